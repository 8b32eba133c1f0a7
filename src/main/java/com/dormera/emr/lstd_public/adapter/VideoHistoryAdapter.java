/*
 * Simple quick-adapter list in which each string item fills the name view of the row layout the
 * caller passes in.
 */
package com.dormera.emr.lstd_public.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;

import java.util.List;

/**
 * Rows of watched videos: each row shows the video's name.
 */
public class VideoHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VideoHistoryAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to the constructor must contain a view with the id name.
        helper.setText(R.id.name, item);
    }
}
