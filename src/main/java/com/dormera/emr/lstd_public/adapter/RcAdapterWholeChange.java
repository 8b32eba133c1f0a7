/*
 * Binds each doctor bean into an item_search row whose text is UName, an underscore and UCode,
 * colouring each match of the current search text with main_color. setText and
 * setOnItemClickListener only store values that onBindViewHolder reads later. A row click reports
 * the holder's position at the time of the click.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.DoctorBean;

import java.util.List;

/**
 * Doctor search results shown as "UName_UCode". Every occurrence of the search text in a row is
 * coloured; a null or empty text colours nothing. list is the caller's list, kept by reference.
 */
public class RcAdapterWholeChange extends RecyclerView.Adapter<RcAdapterWholeChange.MyViewHolder> {

    private final Context context;
    public List<DoctorBean.UserListBean> list;
    private String text;
    private onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onClick(View view, int pos);
    }

    public RcAdapterWholeChange(Context context, List<DoctorBean.UserListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the text without refreshing. Rows already bound keep their old colouring until they
     * are bound again.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        DoctorBean.UserListBean bean = list.get(position);
        String name = bean.getUName() + "_" + bean.getUCode();
        // Keeping an empty text out of the loop below matters: start + text.length() must grow on
        // each pass, or the search would never end.
        if (TextUtils.isEmpty(text)) {
            holder.tv_text.setText(name);
        } else {
            SpannableString spannable = new SpannableString(name);
            int color = ContextCompat.getColor(context, R.color.main_color);
            // Worked example: name "aa_aa" and text "aa" colours 0–2 and then 3–5, and the search
            // from 5 returns -1. Matches do not overlap: "aaa" with "aa" colours only 0–2.
            int start = name.indexOf(text);
            while (start >= 0) {
                // A new span object is needed for each match, because setting the same span object
                // again moves it instead of adding a second one.
                spannable.setSpan(new ForegroundColorSpan(color), start, start + text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = name.indexOf(text, start + text.length());
            }
            holder.tv_text.setText(spannable);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, since rows
                // can move after binding. NO_POSITION, for a removed row, sends nothing.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, but onBindViewHolder reads list directly.
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;

        MyViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on each bind.
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
