/*
 * Shows a fixed list of TigeBeen readings, given at construction, in item_tige_jiancha rows.
 * getView reuses recycled rows through the TigeHolder tag and picks the text format by TZCode. It
 * covers seven codes: six append a unit to TZZhi, and "瞳孔" shows two values. There is no method to
 * replace the list later.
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

public class TigeJianchaAdapterNew extends BaseAdapter {

    private Activity activity;
    private DianjiListener dianjiListener;
    private List<TigeBeen> listData;
    private LayoutInflater inflater;
    public TigeJianchaAdapterNew(Activity activity, List<TigeBeen> listData) {
        this.activity=activity;
        this.listData=listData;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public void setDianjiListener(DianjiListener dianjiListener){
        this.dianjiListener=dianjiListener;
    }
    public void setMoren(int state){

    }
    public interface DianjiListener{

    }
    @Override
    public int getCount() {
        // The list passed in must be non-null; it is used as is for the adapter's lifetime.
        return listData.size();
    }
    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TigeHolder holder;
        // New rows inflate the layout and cache the zhong view in the tag, while recycled rows
        // reuse that holder.
        if (convertView == null) {
            holder = new TigeHolder();
            convertView = inflater.inflate(R.layout.item_tige_jiancha, null);
            holder.zhong=(TextView)convertView.findViewById(R.id.zhong);
            convertView.setTag(holder);
        }else{
            holder = (TigeHolder) convertView.getTag();
        }
        TigeBeen item= listData.get(position);

        // getTZCode is called for each test, so a null code throws on the first equals. A code
        // matching no branch leaves the text as it was, which is the previous row's text on a
        // recycled view or the layout's text on a new one.
        if (item.getTZCode().equals("血压")) {
            holder.zhong.setText(item.getTZZhi()+"mmHg");
        } else if(item.getTZCode().equals("体温")) {
            holder.zhong.setText(item.getTZZhi()+"℃");
        } else if(item.getTZCode().equals("心率")) {
            holder.zhong.setText(item.getTZZhi()+"次/分");
        }else if(item.getTZCode().equals("血氧")) {
            holder.zhong.setText(item.getTZZhi()+"%");
        }else if(item.getTZCode().equals("呼吸")) {
            holder.zhong.setText(item.getTZZhi()+"次/分");
        }else if(item.getTZCode().equals("血糖")) {
            holder.zhong.setText(item.getTZZhi()+"mmol/L");
        }else if(item.getTZCode().equals("瞳孔")) {
            // Combines two fields. For example, TZZhi 3 and TZZStr2 4 give "左侧:3;右侧:4".
            holder.zhong.setText("左侧:"+item.getTZZhi()+";右侧:"+item.getTZZStr2());
        }

        return convertView;
    }
    class TigeHolder{
        TextView zhong;
    }
}
