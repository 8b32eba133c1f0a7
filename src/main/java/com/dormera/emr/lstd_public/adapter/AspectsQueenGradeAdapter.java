/*
 * Drives a scoring panel that starts at a total of 10 and subtracts the score of each checked
 * AspectsArray2Bean. On bind it restores checked items from the ";"-separated string stored under
 * "aspects" in the given map, builds a nested AspectsQueenGradeAdapterChild list, and wires up
 * both that list's row clicks and the SegmentedGroup. The group either enables scoring or marks it
 * "未评" and hides the list. Every change updates selectedInfo, writes it into acuteMap under
 * "aspects" and reports the total, acuteMap and aspectsState through the TotalListenter, which
 * getCount must register before any row is bound.
 */
package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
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

public class AspectsQueenGradeAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem,BaseViewHolder> {
    /**
     * Running score: it starts at 10 and drops by each checked item's score. It is reset to 10
     * whenever the selection is rebuilt, marked "未评", or the last item is chosen.
     */
    private int total = 10;
    /**
     * Passed to the listener as SpecialState. It becomes true once the map has entries, a segment
     * is picked or some item is checked, and false after a click leaves no item checked.
     */
    private boolean aspectsState = false;
    /**
     * Working copy of the incoming map that this adapter edits and hands to the listener; the
     * caller's map is only read here.
     */
    private Map<String, String> acuteMap = new HashMap<>();
    /**
     * Holds the checked item texts, each followed by ";" (for example "a;b;"), or "未评" when
     * scoring is switched off.
     */
    private String selectedInfo = "";
    private RecyclerView recyclerView;
    /**
     * While true, row clicks only show a toast. It is set when the stored ZFZ is "未评" or when the
     * second segment is picked, and cleared by rb_aspects_yp.
     */
    private boolean aSwitchFlag = false;
    private String mapType = "aspects";
    private AspectsQueenGradeAdapterChild aspectsGradeAdapterChild ;
    private String zg;
    private Map<String, String> map;
    private SegmentedGroup group;
    /**
     * Tokens of the stored "aspects" string; it stays null when that entry is missing or "null",
     * and then no item is restored.
     */
    private String[] split;
    private TextView textView;

    public AspectsQueenGradeAdapter(List<MyMultipleItem> data, Map<String, String> map, SegmentedGroup group, String zg) {
        super(data);
        this.group = group;
        this.map = map;
        this.zg = zg;
        addItemType(1, R.layout.item_aspects_queen_grade);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {
        // recyclerView and aspectsGradeAdapterChild are fields overwritten on every bind, so the
        // group listener and the click handler act on whichever row was bound last.
        recyclerView = helper.getView(R.id.recyclerView_queen);
        List<AspectsBean.ASPECTS1Bean.AspectsArray2Bean> aspects1Beans = item.getAspects1Bean().getAspects_array2();

        // acuteMap is refilled on each bind by copying entries over it; keys already in acuteMap
        // that the map lacks are kept.
        if (map.size() > 0) {
            aspectsState = true;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            acuteMap.put(entry.getKey(), entry.getValue());
        }
        switch (helper.getItemViewType()) {
            case 1:
                if (map.get(mapType) != null && !map.get(mapType).equals("null")) {
                    selectedInfo = map.get(mapType);
                    split = selectedInfo.split(";");
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                aspectsGradeAdapterChild = new AspectsQueenGradeAdapterChild(R.layout.item_aspects_grade_child_queen, aspects1Beans,zg);
                recyclerView.setAdapter(aspectsGradeAdapterChild);
                wellClick(aspects1Beans);
                /************************************** 回显把数据进行对比 ****************************************/
                if (map != null && map.size() > 0) {
                    // This branch is taken unless ZFZ is exactly "未评". It shows the list, checks
                    // each item whose text equals a stored token and lowers total by that item's
                    // score; for example, tokens "a" and "b" with scores 1 and 2 give 10-1-2 = 7.
                    if (map.get("ZFZ").equals("") || TextUtils.isEmpty(map.get("ZFZ")) || !map.get("ZFZ").equals("未评")) {
                        total = 10;
                        recyclerView.setVisibility(View.VISIBLE);

                        if (split != null && split.length > 0) {
                            for (int i = 0; i < aspects1Beans.size(); i++) {
                                for (int j = 0; j < split.length; j++) {
                                    if (aspects1Beans.get(i).getInfo().equals(split[j])) {
                                        total -= aspects1Beans.get(i).getScore();
                                        aspects1Beans.get(i).setState(true);
                                    }
                                }
                            }
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        // Scoring was stored as "未评", so clicks stay blocked until rb_aspects_yp
                        // is chosen.
                        aSwitchFlag = true;
                    }
                }
                // Reports even when the map is empty, so the listener still receives the starting
                // total of 10.
                setTotal(total, acuteMap, aspectsState);
                break;

            default:
                break;
        }

        // Replaces the group's listener on every bind; the new listener captures this row's
        // aspects1Beans.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_aspects_yp) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Keeps the existing selection unless the stored value is "未评". In that case
                    // the whole acuteMap (every key) is cleared and the selection starts empty. A
                    // null or "null" value also starts an empty selection.
                    if (acuteMap.get(mapType) == null || acuteMap.get(mapType).equals("") || acuteMap.get(mapType).equals("null") || !acuteMap.get(mapType).equals("未评")) {
                        selectedInfo = acuteMap.get(mapType) == null || acuteMap.get(mapType).equals("null") ? "" : acuteMap.get(mapType);
                    } else {
                        acuteMap.clear();
                        selectedInfo = "";
                    }
                    aspectsGradeAdapterChild.notifyDataSetChanged();
                    aspectsState = true;
                    aSwitchFlag = false;
                } else {
                    for (int i = 0; i < aspects1Beans.size(); i++) {
                        if (aspects1Beans.get(i).isState()) {
                            aspects1Beans.get(i).setState(false);
                        }
                    }

                    recyclerView.setVisibility(View.GONE);
                    total = 10;
                    selectedInfo = "未评";
                    aspectsGradeAdapterChild.notifyDataSetChanged();
                    aspectsState = true;
                    aSwitchFlag = true;
                }
                // Both branches end here, so acuteMap always holds the current selectedInfo before
                // the total is reported.
                acuteMap.put(mapType, selectedInfo);
                setTotal(total, acuteMap, aspectsState);
            }
        });
    }

    /**
     * Removes one exact entry from selectedInfo. Prefixing ";" lets the first entry match with a
     * delimiter on both sides: "a;b;c;" with info "b" becomes ";a;b;c;", then ";a;c;", and finally
     * "a;c;". The contains check is a plain substring test, but the replace only strikes whole
     * entries.
     */
    public void wellReplace( List<AspectsBean.ASPECTS1Bean.AspectsArray2Bean> aspects1Beans,int i) {
        String info = aspects1Beans.get(i).getInfo();
        if (selectedInfo.contains(info)) {
            selectedInfo = (";" + selectedInfo).replace(";" + info + ";", ";").substring(1);
        }
    }

    /**
     * Appends info plus ";" unless it is already a whole entry. With "a;" and info "ab", it looks
     * for ";ab;" in ";a;" and the result is "a;ab;"; adding "a" again leaves the string unchanged.
     */
    public void wellAddInfo(List<AspectsBean.ASPECTS1Bean.AspectsArray2Bean> aspects1Beans,int i) {
        String info = aspects1Beans.get(i).getInfo();
        if (!(";" + selectedInfo).contains(";" + info + ";")) {
            selectedInfo = selectedInfo+info + ";";
        }
    }

    /**
     * Must run after aspectsGradeAdapterChild is created, since it attaches the handler to that
     * instance.
     */
    public void wellClick(final List<AspectsBean.ASPECTS1Bean.AspectsArray2Bean> aspects1Beans){
        aspectsGradeAdapterChild.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the item, adds or removes its text in selectedInfo, and moves
                // total by the item's score in the opposite direction.
                if (!aSwitchFlag) {
                    if (!aspects1Beans.get(position).isState()) {
                        wellAddInfo(aspects1Beans, position);
                        aspects1Beans.get(position).setState(true);
                        total -= aspects1Beans.get(position).getScore();
                    } else {
                        wellReplace(aspects1Beans, position);
                        aspects1Beans.get(position).setState(false);
                        total += aspects1Beans.get(position).getScore();

                    }
                    // Sets aspectsState to whether any item is checked; an empty list leaves it as
                    // it was.
                    for (int i = 0; i < aspects1Beans.size(); i++) {
                        if (aspects1Beans.get(i).isState()) {
                            aspectsState = true;
                            break;
                        } else {
                            aspectsState = false;
                        }
                    }

                    // The last item excludes all others. Checking it unchecks the rest, makes
                    // selectedInfo just its text and sets total to 10 without subtracting
                    // anything; unchecking it also sets total to 10. For example, with items
                    // scored 1 and 2 checked (total 7), checking the last item "x" gives total 10
                    // and selectedInfo "x;".
                    if (position == aspects1Beans.size() - 1) {
                        if (aspects1Beans.get(position).isState()) {
                            for (int i = 0; i < aspects1Beans.size() - 1; i++) {
                                aspects1Beans.get(i).setState(false);

                            }
                            selectedInfo = aspects1Beans.get(aspects1Beans.size() - 1).getInfo() + ";";
                            total = 10;
                        } else {
                            total = 10;
                        }
                    } else {
                        // Checking any other item unchecks the last one and removes its text.
                        // Total needs no change, because choosing the last item had already reset
                        // total to 10.
                        if (aspects1Beans.get(position).isState()) {
                            aspects1Beans.get(aspects1Beans.size() - 1).setState(false);
                            wellReplace(aspects1Beans, aspects1Beans.size() - 1);
                        }
                    }
                    aspectsGradeAdapterChild.notifyDataSetChanged();
                    acuteMap.put(mapType, selectedInfo);
                    setTotal(total, acuteMap, aspectsState);
                } else {
                    ToastUtil.show(mContext, "评分未知，修改后在填写", Toast.LENGTH_SHORT);
                }
            }
        });
    }

   /**
    * Callback that receives the total, the working map and aspectsState after each change.
    */
   public interface TotalListenter{
        void count(int total,Map<String, String> acuteTotalMap,boolean SpecialState);
    }

    TotalListenter totalListenter;

    public void getCount(TotalListenter totalListenter){
        this.totalListenter = totalListenter;
    }

    /**
     * Calls the listener directly, so one must be registered through getCount and not yet removed
     * by detach.
     */
    public void setTotal(int total,Map<String, String> acuteTotalMap,boolean SpecialState){
        totalListenter.count(total,acuteTotalMap,SpecialState);
    }

    /**
     * Drops the listener reference, after which no further bind or click may reach setTotal.
     */
    public void detach() {
        if (totalListenter != null) {
            totalListenter = null;
        }
    }
}
