/*
 * Binds wristband records to list rows. The caller passes a list through setData, and getView
 * reuses each row's view binding and picks the number to display. It then shows either an empty
 * name with a gray unbound label or the patient name with a green bound label.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.WandaiBean;
import com.dormera.emr.lstd_public.databinding.ItemBangddingWandaiBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 腕带列表：每行显示腕带编号、绑定的患者和绑定状态（HZID 为 0 表示未绑定）
 */
public class BangDingWanDaiAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty so getCount returns 0 before setData; it must stay non-null because getCount
     * calls size on it.
     */
    private List<WandaiBean.SbwdListBean> list = new ArrayList<>();

    public BangDingWanDaiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference without refreshing, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setData(List<WandaiBean.SbwdListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBangddingWandaiBinding binding;
        if (convertView == null) {
            binding = ItemBangddingWandaiBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // The binding rides on the row's tag so recycled rows skip inflation.
            convertView.setTag(binding);
        } else {
            binding = (ItemBangddingWandaiBinding) convertView.getTag();
        }
        WandaiBean.SbwdListBean bean = list.get(position);
        // A blank custom number falls back to the device number, e.g. custom "" and device "A01"
        // shows A01.
        String number = TextUtils.isEmpty(bean.getZiDingYiBianHao()) ? bean.getSheBeiBianHao() : bean.getZiDingYiBianHao();
        binding.tvAddress.setText("腕带编号：" + (number == null ? "" : number));
        if (bean.getHZID() == 0) {
            // Cleared explicitly because a recycled row may still show the previous patient's
            // name.
            binding.tvName.setText("");
            binding.tvState.setText("未绑定");
            binding.tvState.setTextColor(context.getResources().getColor(R.color.grgray));
        } else {
            binding.tvName.setText(bean.getHuanZheName() == null ? "" : bean.getHuanZheName());
            binding.tvState.setText("已绑定");
            binding.tvState.setTextColor(context.getResources().getColor(R.color.theme_green));
        }
        return convertView;
    }
}
