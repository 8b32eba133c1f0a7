/*
 * Drives a front-view scoring card: each bound item builds a child list of checkable regions, and
 * a running total starts at 10 and drops by the score of every selected region. Selections are
 * kept as a semicolon-terminated string under the "aspects" key of a copy of the given map and
 * restored from it on bind. A segmented control switches between scoring and a not-rated mode that
 * clears selections and blocks taps. After each change the total, the map copy and a has-selection
 * flag go to the listener set through getCount.
 */
package com.dormera.emr.lstd_public.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.AspectsBean;
import com.dormera.emr.lstd_public.bean.MyMultipleItem;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//正面
public class AspectsFrontGradeAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {
    private RecyclerView recyclerViewFront, recyclerViewQueen;
    private AspectsFrontGradeAdapterChild aspectsGradeAdapterChildFront;
    /**
     * Running score, 10 minus the scores of selected regions; reset to 10 on rebuilding from
     * storage, on switching to not-rated and when the last region is tapped.
     */
    private int total = 10;
    private boolean aspectsState = false;
    private Map<String, String> acuteMap = new HashMap<>();
    private String[] split;
    private String strFront = "";
    /**
     * True while the not-rated segment is active; child taps then only show a toast.
     */
    private boolean aSwitchFlag = false;
    private String mapType = "aspects";
    private Map<String, String> map;
    private String zg;

    public AspectsFrontGradeAdapter(List<MyMultipleItem> data, Map<String, String> map, SegmentedGroup segmentedGroup, String zg) {
        super(data);
        this.group = segmentedGroup;
        this.map = map;
        this.zg = zg;
        addItemType(1, R.layout.item_aspects_front_grade);


    }


    private SegmentedGroup group;

    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {

        recyclerViewFront = helper.getView(R.id.recyclerView_front);

        List<AspectsBean.ASPECTS1Bean.AspectsArray1Bean> aspects_array1 = item.getAspects1Bean().getAspects_array1();


        // A non-empty incoming map means a stored result exists, so it is reported as already set.
        if (map.size() > 0) {
            aspectsState = true;
        }

        for (Map.Entry<String, String> entry : map.entrySet()) {
            acuteMap.put(entry.getKey(), entry.getValue());
        }


        int itemViewType = helper.getItemViewType();
        if (itemViewType == 1) {

            // The stored selection is a semicolon-terminated list such as "A;B;"; splitting it
            // yields the region texts to re-check below.
            if (map.get(mapType) != null && !map.get(mapType).equals("null")) {

                strFront = map.get(mapType);
                split = strFront.split(";");


            }

            recyclerViewFront.setLayoutManager(new LinearLayoutManager(mContext));
            //适配器
            aspectsGradeAdapterChildFront = new AspectsFrontGradeAdapterChild(R.layout.item_aspects_grade_child_front, aspects_array1, zg);
            recyclerViewFront.setAdapter(aspectsGradeAdapterChildFront);
            wellClickFront(aspects_array1, recyclerViewFront);


            if (map != null && map.size() > 0) {
                // A stored ZFZ value equal to the not-rated marker hides the list and blocks taps;
                // otherwise each region whose text matches a stored entry is re-checked and its
                // score subtracted, e.g. stored "A;B;" with scores 1 and 2 gives 10 - 1 - 2 = 7.
                if (!map.get("ZFZ").equals("") && !TextUtils.isEmpty(map.get("ZFZ")) && map.get("ZFZ").equals("未评")) {
                    recyclerViewFront.setVisibility(View.GONE);
                    aSwitchFlag = true;
                } else {
                    total = 10;
                    recyclerViewFront.setVisibility(View.VISIBLE);
                    if (split != null && split.length > 0) {
                        for (int j = 0; j < aspects_array1.size(); j++) {
                            for (int k = 0; k < split.length; k++) {
                                if (aspects_array1.get(j).getInfo().equals(split[k])) {
                                    total = total - aspects_array1.get(j).getScore();
                                    aspects_array1.get(j).setState(true);
                                }
                            }
                        }
                    }
                }
            }
            aspectsGradeAdapterChildFront.notifyDataSetChanged();
            setTotal(total, acuteMap, aspectsState);
        }

        // Re-installed on every bind, so the segmented group drives the most recently bound item's
        // list and child adapter.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_aspects_yp) {
                    recyclerViewFront.setVisibility(View.VISIBLE);
                    // Leaving not-rated mode discards the whole map copy and starts an empty
                    // selection; otherwise the previously recorded selection string is kept.
                    if (acuteMap.get(mapType) != null && !acuteMap.get(mapType).equals("") && !acuteMap.get(mapType).equals("null") && acuteMap.get(mapType).equals("未评")) {
                        acuteMap.clear();
                        strFront = "";
                    } else {
                        strFront = acuteMap.get(mapType) == null || acuteMap.get(mapType).equals("null") ? "" : acuteMap.get(mapType);
                    }
                    aspectsGradeAdapterChildFront.notifyDataSetChanged();
                    aspectsState = true;
                    aSwitchFlag = false;
                } else {

                    // Entering not-rated mode unchecks every region, resets the total and records
                    // the marker string in place of a selection.
                    for (int i = 0; i < aspects_array1.size(); i++) {
                        if (aspects_array1.get(i).isState()) {
                            aspects_array1.get(i).setState(false);
                        }
                    }

                    recyclerViewFront.setVisibility(View.GONE);

                    total = 10;
                    strFront = "未评";


                    aspectsGradeAdapterChildFront.notifyDataSetChanged();
                    aspectsState = true;
                    aSwitchFlag = true;

                }
                acuteMap.put(mapType, strFront);
                setTotal(total, acuteMap, aspectsState);
            }
        });

    }


    /**
     * 移除前面的记录
     */
    public void wellReplaceFront(List<AspectsBean.ASPECTS1Bean.AspectsArray1Bean> aspects_array1, int position) {
        String info = aspects_array1.get(position).getInfo();
        if (strFront.contains(info)) {
            // Prefixing a separator makes every entry ";x;" so only whole entries match, e.g.
            // "A;B;" without B becomes ";A;" and then "A;".
            strFront = (";" + strFront).replace(";" + info + ";", ";").substring(1);
        }
    }

    /**
     * 记录前面
     */
    public void wellAddInfoFront(List<AspectsBean.ASPECTS1Bean.AspectsArray1Bean> aspects_array1, int position) {
        String info = aspects_array1.get(position).getInfo();
        // Appends only when the entry is not already present, keeping each text at most once.
        if (!(";" + strFront).contains(";" + info + ";")) {
            strFront += info + ";";
        }
    }


    /**
     * 记录前面的点击
     */

    public void wellClickFront(final List<AspectsBean.ASPECTS1Bean.AspectsArray1Bean> aspects_array1, final RecyclerView recyclerView) {
        aspectsGradeAdapterChildFront.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!aSwitchFlag) {
                    if (!aspects_array1.get(position).isState()) {
                        //记录
                        wellAddInfoFront(aspects_array1, position);
                        aspects_array1.get(position).setState(true);
                        //减去分数
                        total = total - aspects_array1.get(position).getScore();
                    } else {

                        //移除记录
                        wellReplaceFront(aspects_array1, position);


                        aspects_array1.get(position).setState(false);

                        //增加分数
                        total = total + aspects_array1.get(position).getScore();
                    }
                    // Ends true if any region is selected and false if none is; an empty list
                    // leaves the previous value.
                    for (int i = 0; i < aspects_array1.size(); i++) {
                        if (aspects_array1.get(i).isState()) {
                            aspectsState = true ;
                            break;//只要一个复选框被选中，就把flag设置为true，并且直接跳出循环
                        }
                        aspectsState=false;

                    }

                    // The last region is exclusive: checking it unchecks all others, replaces the
                    // record with it alone and resets the total to 10, while checking any other
                    // region unchecks the last and removes it from the record.
                    if (position == aspects_array1.size() - 1) {

                        //点的是最后一项，选中时清除其他项
                        if (aspects_array1.get(position).isState()) {
                            for (int i = 0; i < aspects_array1.size() - 1; i++) {
                                aspects_array1.get(i).setState(false);
                            }
                            strFront = aspects_array1.get(aspects_array1.size() - 1).getInfo()+";";
                            total=10;
                        } else {
                            total=10;
                        }

                    } else {
                        if (aspects_array1.get(position).isState()) {
                            aspects_array1.get(aspects_array1.size() - 1).setState(false);
                            wellReplaceFront(aspects_array1, aspects_array1.size() - 1);
                        }
                    }

                    aspectsGradeAdapterChildFront.notifyDataSetChanged();
                    // The record is written back under the same key before the listener is told,
                    // so its map reflects this tap.
                    acuteMap.put(mapType, strFront);
                    setTotal(total, acuteMap, aspectsState);

                } else {
                    ToastUtil.show(mContext, "评分未知，修改后在填写", Toast.LENGTH_SHORT);
                }
            }
        });
    }


    TotalListenter totalListenter;

    public void getCount(TotalListenter totalListenter) {
        this.totalListenter = totalListenter;
    }

    /**
     * Expects a listener from getCount before any item binds or is tapped; detach clears it.
     */
    public void setTotal(int total, Map<String, String> acuteMap, boolean aspectsState) {
        totalListenter.count(total, acuteMap, aspectsState);
    }

    public void detach() {
        if (totalListenter != null) {
            totalListenter = null;
        }
    }

    public interface TotalListenter {
        void count(int total, Map<String, String> acuteMap, boolean aspectsState);
    }
}
