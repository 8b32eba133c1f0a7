/*
 * Lists hospital area records, one row each, showing each record's name, area, manager and phone
 * in the matching text views of the row layout.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.AreaBean;

import java.util.ArrayList;

public class AreraAdapter extends RecyclerView.Adapter<AreraAdapter.ViewHolder> {
    TextView tv_hospital_name, tv_hospital_area, tv_hospital_manager, tv_hospital_phone;
    private Context mContext;
    /**
     * Starts empty and is the data source for both the row count and binding by position.
     */
    private ArrayList<AreaBean> list = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tjarea, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each field is read from the record at the bound position and written into the holder's
        // views.
        holder.tv_hospital_name.setText(list.get(position).getHospitalname());
        holder.tv_hospital_area.setText(list.get(position).getHospital_arrea());
        holder.tv_hospital_manager.setText(list.get(position).getHospital_manager());
        holder.tv_hospital_phone.setText(list.get(position).getHospital_phone());
    }



    @Override
    public int getItemCount() {
        return list.isEmpty() ? 0 : list.size();
    }

    /**
     * Looks up the four text views once when the holder is created, so binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_hospital_name, tv_hospital_area, tv_hospital_manager, tv_hospital_phone;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_hospital_name = (TextView) itemView.findViewById(R.id.tv_hospital_name);
            tv_hospital_area = (TextView) itemView.findViewById(R.id.tv_hospital_area);
            tv_hospital_manager = (TextView) itemView.findViewById(R.id.tv_hospital_manager);
            tv_hospital_phone = (TextView) itemView.findViewById(R.id.tv_hospital_phone);

        }
    }
}
