/*
 * Shows the key and value pairs of one module's TmList, one inflated item_zl_count row per entry.
 * mPosition holds the outer row's position, so a click can be reported as that position plus the
 * child index. AssistantNewAdapter creates this adapter and later swaps its data through setData.
 * Values equal to "未完成" are shown in gray and all others in green.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LTKTaskBean;

import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    private List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> images;
    private AssistantNewAdapter.OnItemClickListener mItemClickListener;
    private int mPosition;

    /**
     * Does not notify, so the caller must call notifyDataSetChanged, as AssistantNewAdapter does.
     */
    public void setData(int position, List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> images) {
        this.images = images;
        mPosition = position;
    }

    public ChildAdapter(int position, List<LTKTaskBean.NewLTKMoKuaiBean.TmListBean> images, Context context, AssistantNewAdapter.OnItemClickListener mItemClickListener) {
        mPosition = position;
        this.images = images;
        this.context = context;
        this.mItemClickListener = mItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zl_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null value becomes "" only for the color check below; the text view still receives the
        // raw value.
        String keyValue = images.get(position).getValue() != null ? images.get(position).getValue() : "";
        // The adapter itself is the listener for every row, so it tells rows apart only by the
        // clicked view's tag.
        holder.itemView.setOnClickListener(this);
        String keyItem = images.get(position).getKey();
        // The key "到院方式" is shown as "患者来源"; other keys are shown as they are.
        if (keyItem.equals("到院方式")) {
            keyItem = "患者来源";
        }
        holder.mView.setText(keyItem);
        holder.tv_zlvalue.setText(images.get(position).getValue());
        if (keyValue.equals("未完成")){
            holder.tv_zlvalue.setTextColor(context.getResources().getColor(R.color.text_gray));
        }else {
            holder.tv_zlvalue.setTextColor(context.getResources().getColor(R.color.theme_green));
        }

        // Stores the child index as an Integer tag on rllayout.
        holder.rllayout.setTag(position);


    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(mPosition, (int) v.getTag());
        }
    }

    /**
     * Its four view fields are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_key)
        TextView mView;
        @BindView(R.id.tv_zlvalue)
        TextView tv_zlvalue;
        @BindView(R.id.iv_wancheng)
        ImageView iv_wancheng;
        @BindView(R.id.rllayout)
        LinearLayout rllayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
