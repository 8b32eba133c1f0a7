/*
 * Fills a dropdown of patients and highlights the row at selectedPosition. Each row shows a name
 * and, where it applies, a sex-and-age line. getView reuses recycled row views through a tagged
 * ViewHolder and picks the texts from the HzListBean fields. A row whose HZID is "xinjian" shows
 * only its name, and a row whose name equals its GuaHaoDan hides the second line.
 * setSelectedPosition and setData only change fields; the rows show the change when they are next
 * drawn.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LoginBean;

import java.util.List;

public class SpinnerPatientTitleAdapter extends BaseAdapter {

    private List<LoginBean.HzListBean> listdata;
    private Context context;
    /**
     * Defaults to the first row. getView compares it with each position to choose the highlight
     * colours.
     */
    private int selectedPosition = 0;//选中的位置
    public SpinnerPatientTitleAdapter(List<LoginBean.HzListBean> listdata,Context context) {
        this.listdata=listdata;
        this.context=context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setData(List<LoginBean.HzListBean> hzListBeans){
        // Empties the list object held until now, which is the list the caller passed in earlier,
        // and then switches to the new reference.
        listdata.clear(); //清空数据源
        listdata = hzListBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        if (listdata!=null){
            return listdata.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the three views only for a new row. A recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.spn_title_item,parent,false);
            holder.txt_spntitle_content = (TextView) convertView.findViewById(R.id.item_patient_name);
            holder.item_patient_sex=(TextView)convertView.findViewById(R.id.item_patient_sex);
            holder.item_layout=(RelativeLayout) convertView.findViewById(R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //姓名与挂号单相同时隐藏性别年龄
        if (listdata.get(position).getXingMing().equals(listdata.get(position).getGuaHaoDan())) {
            holder.item_patient_sex.setVisibility(View.GONE);
        } else {
            holder.item_patient_sex.setVisibility(View.VISIBLE);
        }

        String XingBie="";//性别
        String NianLing="";//年龄
        String XingMing="";//姓名
        String GuaHaoDan="";//挂号单
        if (listdata.get(position).getXingMing()!=""){
            XingMing=listdata.get(position).getXingMing();
        }
        if (!"".equals(listdata.get(position).getNianLing())) {
            // Appends the age unit, so an age of 45 becomes "45岁". An empty age leaves NianLing
            // empty, and the second line then shows only the sex followed by two spaces.
            NianLing = listdata.get(position).getNianLing() + "岁";
        }
        if (listdata.get(position).getXingBie()!="") {
            XingBie = XingBie + listdata.get(position).getXingBie();
        }
        GuaHaoDan=listdata.get(position).getGuaHaoDan();
        // Rows marked with HZID "xinjian" show only the name. The sex text is blanked, but its
        // visibility is left as the earlier check set it.
        if ("xinjian".equals(listdata.get(position).getHZID())){
            holder.txt_spntitle_content.setText(XingMing);
            holder.item_patient_sex.setText("");
        }else {
            // When the name equals the GuaHaoDan value, that value becomes the title and the
            // second line is hidden, which agrees with the check above.
            if(GuaHaoDan.equals(XingMing)){
                holder.txt_spntitle_content.setText(listdata.get(position).getGuaHaoDan());
                holder.item_patient_sex.setVisibility(View.GONE);
            } else {
                holder.item_patient_sex.setVisibility(View.VISIBLE);
                holder.txt_spntitle_content.setText(XingMing);
                holder.item_patient_sex.setText(XingBie+"  "+NianLing);
            }
        }
        // All three colours are set in both branches, because a recycled row may still carry the
        // other state's colours.
        if (selectedPosition == position) {
            holder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
            holder.txt_spntitle_content.setTextColor(context.getResources().getColor(R.color.newMainColor));
            holder.item_patient_sex.setTextColor(context.getResources().getColor(R.color.newMainColor));
        } else {
            holder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txt_spntitle_content.setTextColor(context.getResources().getColor(R.color.black));
            holder.item_patient_sex.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        return convertView;
    }

    class ViewHolder {
        TextView txt_spntitle_content;
        TextView item_patient_sex;
        RelativeLayout item_layout;
    }

}
