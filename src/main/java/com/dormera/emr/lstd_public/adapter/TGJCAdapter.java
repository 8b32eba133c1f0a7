/*
 * Shows a list of TigeBeen readings, one per row, using the item_tige_jiancha layout. getView
 * builds each row or reuses a recycled one through the TigeHolder cache, writes TZZhi with a unit
 * chosen by TZCode, and hides the divider on the last row. setNewData swaps the whole list and
 * asks the ListView to redraw, so getCount and getView then read the new list.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.TigeBeen;

import java.util.List;

public class TGJCAdapter extends BaseAdapter {

    private Activity activity;
    private TigeJianchaAdapter.DianjiListener dianjiListener;
    private List<TigeBeen> listData;
    private LayoutInflater inflater;
    public TGJCAdapter(Activity activity,List<TigeBeen> listData) {
        this.activity=activity;
        this.listData=listData;
        // The inflater is looked up once here and reused for every new row in getView.
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Replaces the backing list reference, then notifyDataSetChanged makes the ListView call
     * getCount and getView again against it.
     */
    public void setNewData(List<TigeBeen> listData){
        this.listData= listData;
        notifyDataSetChanged();
    }
    public void setDianjiListener(TigeJianchaAdapter.DianjiListener dianjiListener){
        this.dianjiListener=dianjiListener;
    }
    public void setMoren(int state){

    }
    public interface DianjiListener{
    }
    @Override
    public int getCount() {
        // There is no null guard, so listData must be non-null from construction and after every
        // setNewData call.
        return listData.size();
    }
    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than identity and change
        // when setNewData reorders the data.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TigeHolder holder;
        // A new row is inflated and its views are found once, with the holder stored as the view's
        // tag; a recycled row gets its holder back from the tag instead of searching again.
        if (convertView == null) {
            holder = new TigeHolder();
            convertView = inflater.inflate(R.layout.item_tige_jiancha, null);
            holder.zhong=(TextView)convertView.findViewById(R.id.zhong);
            holder.tv_leixing=(TextView)convertView.findViewById(R.id.tv_leixing);
            holder.tv_time=(TextView)convertView.findViewById(R.id.tv_time);

            holder.view_line=convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        }else{
            holder = (TigeHolder) convertView.getTag();
        }
        final TigeBeen bean=listData.get(position);
        String code = bean.getTZCode();
        // A switch on a String throws NullPointerException when TZCode is null. These five codes
        // add a unit, e.g. TZZhi 120/80 with 血压 shows 120/80mmHg; other codes show the value alone.
        switch (code){
            case "血压":
                holder.zhong.setText(bean.getTZZhi()+"mmHg");
                break;
            case "呼吸":
                holder.zhong.setText(bean.getTZZhi()+"次/分");
                break;
            case "心率":
                holder.zhong.setText(bean.getTZZhi()+"次/分");
                break;
            case "血氧":
                holder.zhong.setText(bean.getTZZhi()+"%");
                break;
            case "血糖":
                holder.zhong.setText(bean.getTZZhi()+"mmol/L");
                break;
            default:
                holder.zhong.setText(String.valueOf(bean.getTZZhi()));
                break;
        }

        // Both branches are needed because a recycled view may have been the last row before. With
        // 3 items, only position 2 hides view_line.
        if(position==listData.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }else{
            holder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    class TigeHolder{
        TextView zhong;
        View view_line;
        TextView tv_leixing;
        TextView tv_time;
    }
}
