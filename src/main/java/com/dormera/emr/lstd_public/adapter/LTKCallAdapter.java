/*
 * ListView adapter that shows one LTKCallBean per row: the keshi text, the phone text and a
 * checkbox. Checkbox states are kept in the adapter, keyed by row position, so they outlive view
 * recycling. The checkbox is disabled on 急诊科 rows.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LTKCallBean;
import com.dormera.emr.lstd_public.utils.Utilss;

import java.util.ArrayList;

public class LTKCallAdapter extends BaseAdapter {
    private ArrayList<LTKCallBean> list;
    private int temp = -1;
    /**
     * Positions never toggled read as false. The keys are positions, so if the list is reordered
     * or changed, stored ticks stay with the positions and not with the beans.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private Context mContext;

    public LTKCallAdapter(ArrayList<LTKCallBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; a null list fails here.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView==null){
            viewHolder = new ViewHolder();
            // A row is inflated only when no view is recycled; its views are cached in a
            // ViewHolder stored as the tag.
            convertView = Utilss.getView(mContext, R.layout.item_ltkcall);
            viewHolder.tv_keshi = (TextView) convertView.findViewById(R.id.tv_keshi);
            viewHolder.rd_call = (CheckBox) convertView.findViewById(R.id.rb_call);
            viewHolder.tv_dactorname = (TextView) convertView.findViewById(R.id.tv_dactorname);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_keshi.setText(list.get(position).getKeshi());
        // The phone value is shown in the tv_dactorname view.
        viewHolder.tv_dactorname.setText(list.get(position).getPhone());
        // getKeshi must not return null here. Disabling only blocks user toggling, so a disabled
        // box still shows any state stored for its position.
        if (list.get(position).getKeshi().equals("急诊科")){
            viewHolder.rd_call.setEnabled(false);
        } else {
            viewHolder.rd_call.setEnabled(true);
        }
        final ViewHolder holder = viewHolder;
        // The listener stores the checked state by position in the adapter; it is not written
        // back to the list items.
        viewHolder.rd_call.setOnCheckedChangeListener(null);
        viewHolder.rd_call.setChecked(checkedStates.get(position));
        viewHolder.rd_call.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedStates.put(position, holder.rd_call.isChecked());
            }
        });

        return convertView;
    }

    class ViewHolder{
        private TextView tv_keshi;
        private CheckBox rd_call;
        private TextView tv_call;
        private TextView tv_dactorname;
    }
}
