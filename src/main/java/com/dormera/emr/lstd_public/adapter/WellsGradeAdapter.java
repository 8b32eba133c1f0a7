/*
 * Shows the Wells score as one row of type 1 that holds a nested list of grade items, rendered by
 * WellsGradeAdapterChild. On bind, it restores earlier choices from the "wells" entry of the
 * supplied map, a semicolon-joined string of item infos, then recomputes the total. Taps on the
 * nested list change the item states, the selectedInfo string and the running total. The total,
 * the copied map and the selected flag are then pushed to the listener set through getCount. That
 * listener must be registered before the first bind or click, because setTotal calls it directly.
 */
package com.dormera.emr.lstd_public.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.AortaBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.utils.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WellsGradeAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {

    private RecyclerView recyclerView;
    WellsGradeAdapterChild adapterWell;
    private double total=0;
    private double wellCount = 0;
    private String[] split;
    private TextView textView;
    private boolean wellState=false;
    /**
     * Working copy of the caller's map that is handed to the listener; on each bind every entry of
     * map is copied in, and each click then overwrites its "wells" key with selectedInfo.
     */
    private Map<String,String> acuteMap= new HashMap<>();  //储存数据
    /**
     * Semicolon-terminated list of the selected item infos, such as "A;B;", or the single value
     * "无" when the position 0 entry is chosen; clicks edit it in place.
     */
    private String selectedInfo = "";
    /**
     * Caller's map, read but never written here: "wellState" is parsed as a boolean and "wells"
     * holds the saved selection string.
     */
    private Map<String,String> map;

    public WellsGradeAdapter(List<MyMultipleItem> data,Map<String,String> map) {
        super(data);

        this.map = map;
        addItemType(1, R.layout.item_wells_grade);

    }

    //对要绑定在 adapter 的数据进行设置
    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {
        recyclerView = helper.getView(R.id.recyclerView);
        List<AortaBean.WellsBean.WellsGradeBean> listBean = item.getWellsBean().getWellsGrade();
        //Wells评分是否选中
        if (map.size()>0)
        wellState = Boolean.parseBoolean(map.get("wellState"));

        for (Map.Entry<String,String> entry : map.entrySet()) {
            acuteMap.put(entry.getKey(),entry.getValue());
        }
        switch (helper.getItemViewType()) {
            case 1:
                if ( map.get("wells") !=null){
                    selectedInfo = map.get("wells");
                    split =  selectedInfo.split(";");
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterWell = new WellsGradeAdapterChild(R.layout.item_wells_children,listBean);
                recyclerView.addItemDecoration(new SpaceItemDecoration(0,30));
                recyclerView.setAdapter(adapterWell);

                // Must follow setAdapter's setup of adapterWell, since wellClick attaches its
                // listener to that instance.
                wellClick(listBean);

                // total is reset before this loop, so it holds only the matched scores. Matching
                // needs exact equality. With A scoring 1 and B scoring
                // 1.5, "A;B;" adds 2.5 and checks both.
                total = 0;
                if ( split !=null && split.length >0){
                    for (int i=0;i<listBean.size();i++){
                        for (int j = 0; j< split.length; j++){
                            if (listBean.get(i).getInfo().equals(split[j])){
                                total+=listBean.get(i).getScore();
                                listBean.get(i).setState(true);
                            }
                        }
                    }

                }

                setTotal(total,acuteMap,wellState);

                break;

        }
    }

    /**
     * Removes "info;" from selectedInfo when the info occurs in it, so "A;B;" with B removed
     * becomes "A;".
     */
    public void wellReplace(List<AortaBean.WellsBean.WellsGradeBean> listBean,int i){
        String info = listBean.get(i).getInfo();

        if (selectedInfo.contains(info)){
            String replace = selectedInfo.replace(info + ";", "");
            selectedInfo = replace;

        }
    }
    /**
     * Appends "info;" unless the text already occurs, so "A;" with B added becomes "A;B;" and a
     * repeated add changes nothing.
     */
    public void wellAddInfo(List<AortaBean.WellsBean.WellsGradeBean> listBean,int i){
        String info = listBean.get(i).getInfo();
        if (!selectedInfo.contains(info)){
            selectedInfo += info +";";
        }
    }
    //Wells评分总分


    public void wellClick(List<AortaBean.WellsBean.WellsGradeBean> listBean){
        adapterWell.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Position 0 is the exclusive entry: checking it zeroes the total, unchecks every
                // other item and sets selectedInfo to "无"; unchecking it leaves an empty
                // selection.
                if (position == 0) { //无
                    total = 0;
                    //若勾选"无",所有条目不选中
                    if (listBean.get(0).isState()==false){
                        selectedInfo = "无";
                        for (int i=0;i<listBean.size();i++){
                            if (i>0){
                                listBean.get(i).setState(false);
                            }
                        }
                        listBean.get(0).setState(true);

                    } else {
                        selectedInfo = "";
                        listBean.get(0).setState(false);
                    }
                } else {
                    // Any other entry toggles on its own, and picking it clears the exclusive
                    // entry. Its score is added or subtracted in place, so with a total of 1,
                    // checking a 1.5 item gives 2.5, and unchecking it returns 1.
                    double score = listBean.get(position).getScore();

                    if (listBean.get(position).isState()==false){
                        if (selectedInfo.equals("无")){
                            selectedInfo = "";
                        }
                        listBean.get(position).setState(true);
                        listBean.get(0).setState(false);
                        wellAddInfo(listBean,position);
                        total += score;
                    } else {
                        if (selectedInfo.equals("无")){
                            selectedInfo = "";
                        }
                        wellReplace(listBean,position);
                        total -= score;
                        listBean.get(position).setState(false);
                    }

                }

                acuteMap.put("wells",selectedInfo);
                // wellState becomes true at the first checked item and false if none is checked;
                // with an empty list the loop does not run and the previous value stays.
                for (int i = 0;i<listBean.size();i++){
                    if (listBean.get(i).isState()){
                        wellState = true;
                        break;
                    }
                    wellState = false;
                }
                // The nested list is redrawn before the listener is told, so the checkboxes match
                // the states just set.
                adapterWell.notifyDataSetChanged();
                setTotal(total,acuteMap,wellState);
            }
        });
    }

    TotalListenter totalListenter;

    public interface TotalListenter{
        void count(double total,Map<String,String> map,boolean wellState);
    }
    /**
     * Registers the single receiver of count(); a later call replaces the earlier one.
     */
    public void getCount(TotalListenter totalListenter){
        this.totalListenter = totalListenter;
    }

    public void setTotal(double total,Map<String,String> map,boolean wellState){
        totalListenter.count(total,map,wellState);
    }
    /**
     * Drops the reference to the registered listener.
     */
    public void detach(){
        if (totalListenter != null){
            totalListenter = null;
        }

    }



}
