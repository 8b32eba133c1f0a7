package com.chad.library.adapter.base;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: an adapter whose items pick their layout by
 * MultiItemEntity.getItemType(), registered with addItemType.
 */

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private static final int TYPE_NOT_FOUND = -404;

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        // A null item throws NullPointerException here, while the library gives it a default view
        // type.
        return mData.get(index).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(layouts.get(viewType, TYPE_NOT_FOUND), parent, false));
    }
}
