/*
 * Shows each string in list as a button in a RecyclerView and marks one of them as chosen: the
 * button gets its selected state, its text turns white and the companion TextView appears. On
 * bind, the entry equal to uJiaoSe is marked. On a tap, every button recorded so far is reset, the
 * tapped one is marked, uJiaoSe is updated and the listener is told the position. Buttons and text
 * views are kept in two parallel lists for that reset.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class QieHuanJiaoSeAdapter extends RecyclerView.Adapter<QieHuanJiaoSeAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;
    private String uJiaoSe;
    /**
     * Each bind adds one entry here, so a recycled holder is recorded more than once; this list
     * and tvList grow together and share indexes.
     */
    private List<Button> btList = new ArrayList<>();
    private List<TextView> tvList = new ArrayList<>();
    private QieHuanJiaoSeAdapter.OnItemClickListener listener;

    public QieHuanJiaoSeAdapter(Context context, List<String> list, String uJiaoSe) {
        this.context = context;
        this.list = list;
        this.uJiaoSe = uJiaoSe;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qiehuanjiaose, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Every holder is first reset to the unselected look, because a recycled holder may still
        // carry the previous item's state.
        holder.itemJiaoseBt.setText(list.get(position));
        holder.itemJiaoseBt.setSelected(false);
        holder.itemJiaoseBt.setTextColor(Color.parseColor("#999999"));
        holder.itemJiaoseTv.setVisibility(View.INVISIBLE);
        //当前页面角色选中
        if (uJiaoSe != null) {
            if (uJiaoSe.equals(list.get(position))) {
                holder.itemJiaoseBt.setSelected(true);
                holder.itemJiaoseBt.setTextColor(Color.parseColor("#ffffff"));
                holder.itemJiaoseTv.setVisibility(View.VISIBLE);
            }
        }
        btList.add(holder.itemJiaoseBt);
        tvList.add(holder.itemJiaoseTv);
        holder.itemJiaoseBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("hwz", "数据长度" + list.size());
                LogUtil.d("hwz", "按钮长度" + btList.size());
                // Resets each recorded button, including ones now showing other items or off
                // screen, before marking the tapped one.
                for (int i = 0; i < btList.size(); i++) {
                    btList.get(i).setSelected(false);
                    btList.get(i).setTextColor(Color.parseColor("#999999"));
                    tvList.get(i).setVisibility(View.INVISIBLE);
                }
                holder.itemJiaoseBt.setSelected(true);
                holder.itemJiaoseBt.setTextColor(Color.parseColor("#ffffff"));
                holder.itemJiaoseTv.setVisibility(View.VISIBLE);
                // position is the value captured at bind time; setOnItemClickListener must have
                // been called first, because listener is used without a null check.
                uJiaoSe = list.get(position);
                listener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(QieHuanJiaoSeAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_jiaose_bt)
        Button itemJiaoseBt;
        @BindView(R.id.item_jiaose_tv)
        TextView itemJiaoseTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
