/*
 * Fills a ListView with one row per SbwdListBean, showing its ZiDingYiBianHao, its HuanZheName and
 * whether it is occupied, judged by HZID. Row views are inflated once and reused through a
 * ViewHolder kept in the view tag. The holder also records the text colours and background each
 * row had when inflated, so a reused row can return to its unoccupied look.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.WandaiBean;

import java.util.List;

public class WristAdapter extends BaseAdapter {
    private Context context;
    private List<WandaiBean.SbwdListBean> list;
    public WristAdapter(Context context,List<WandaiBean.SbwdListBean> list){
        this.context = context;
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
        // The list position serves as the item id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Default colours and background are captured only here, at inflation, before any occupied
        // styling touches the view; reading them on reuse could pick up the white text and green
        // background.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_wandai,null);
            holder.name = (TextView) convertView.findViewById(R.id.item_tv_name);
            holder.ll_wandai = (LinearLayout)convertView.findViewById(R.id.ll_wandai);
            holder.qiyong = (TextView)convertView.findViewById(R.id.item_tv_qi);
            holder.shebei = (TextView)convertView.findViewById(R.id.tv_shebei);
            holder.defaultShebeiColors = holder.shebei.getTextColors();
            holder.defaultQiyongColors = holder.qiyong.getTextColors();
            holder.defaultNameColors = holder.name.getTextColors();
            Drawable bg = holder.ll_wandai.getBackground();
            // The ConstantState is stored instead of the Drawable, so each restore builds a new
            // drawable with newDrawable rather than reattaching one instance; it is null when the
            // layout has no background.
            holder.defaultBg = bg == null ? null : bg.getConstantState();
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
      // The occupied branch sets white text and the green background. The unoccupied branch
      // restores the colours and background the view had when it was inflated.
      if (list.get(position).getHZID()==0){
          holder.shebei.setText("未占用");
          holder.shebei.setTextColor(holder.defaultShebeiColors);
          holder.qiyong.setTextColor(holder.defaultQiyongColors);
          holder.name.setTextColor(holder.defaultNameColors);
          holder.ll_wandai.setBackgroundDrawable(holder.defaultBg == null ? null : holder.defaultBg.newDrawable(context.getResources()));
      }else {
          holder.shebei.setText("已占用");
          holder.shebei.setTextColor(context.getResources().getColor(R.color.white));
          holder.qiyong.setTextColor(context.getResources().getColor(R.color.white));
          holder.name.setTextColor(context.getResources().getColor(R.color.white));
          holder.ll_wandai.setBackgroundColor(context.getResources().getColor(R.color.theme_green));
      }
        holder.qiyong.setText(list.get(position).getZiDingYiBianHao());
        holder.name.setText(list.get(position).getHuanZheName());
        return convertView;
    }

    /**
     * Per-row cache of child views plus their inflation-time colours and background, created once
     * per inflated view.
     */
    class ViewHolder{
        private TextView qiyong;
        private TextView name;
        private TextView shebei;
        private LinearLayout ll_wandai;
        private ColorStateList defaultShebeiColors;
        private ColorStateList defaultQiyongColors;
        private ColorStateList defaultNameColors;
        private Drawable.ConstantState defaultBg;
    }
}
