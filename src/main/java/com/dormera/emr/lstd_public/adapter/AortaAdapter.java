/*
 * Builds a three-section scoring form for history, chest-pain features and physical signs. Each
 * section is a nested checkbox list inside one row of a multi-type list, and the adapter reports a
 * summed score to a listener. The first type-1 bind restores all three sections from saved
 * semicolon-separated strings in the input map. After that, each checkbox click rewrites that
 * section's text, its checked flags and its 0-or-1 score. The section strings live in acuteMap
 * under BS, XTTD and TZTD, next to a copy of the input map, and every change passes the total,
 * that map and three "anything ticked" flags through setTotal.
 */
package com.dormera.emr.lstd_public.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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

/**
 * Item types 1, 2 and 3 each carry one section's nested list. The type-1 bind also restores and
 * scores the other two sections and sends the first total.
 */
public class AortaAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {

    /**
     * Read for BS, XTTD and TZTD on the first type-1 bind only, and copied key by key into
     * acuteMap on every bind.
     */
    private Map<String, String> map; // 传过来的数据
    private RecyclerView bsRecyclerView;//病史
    private RecyclerView tzRecyclerView;//躯体征
    private RecyclerView xtRecyclerView;//胸痛特点
    /**
     * After any bind of type 1 or any click, each section score is 1 when an entry past index 0 is
     * checked and 0 otherwise. total is their sum.
     */
    private int bsCount = 0;// 病史得分
    private int xtCount = 0;//胸痛特点得分
    private int tzCount = 0;//躯体征得分
    private int total = 0;// 总分数
    private AortaAdapterChildBS adapterBs;
    private AortaAdapterChildTZ adapterTz;
    private AortaAdapterChildXT adapterXt;
    private CheckBox viewZBSId[];//病史选框Id

    private CheckBox viewTZId[];//体征选框Id
    private CheckBox viewXTId[];//胸痛特点选框Id
    private String ZERO = "0分";
    private String ONE = "1分";
    TotalListenter totalListenter;
    /**
     * True when any entry in that section is checked, the index-0 entry included.
     */
    private boolean bsState = false;
    private boolean xtState = false;
    private boolean tzState = false;
    /**
     * Set after the first type-1 bind so the saved strings are parsed and applied only once.
     * Without it, a rebind would reset bsStr, xtStr and tzStr from map, dropping later clicks, and
     * would add the saved scores again.
     */
    private boolean restored = false;

    /**
     * The same instance is handed to every listener call, so the listener sees later edits through
     * it too.
     */
    private Map<String, String> acuteMap = new HashMap<>();//打包数据的集合

    /**
     * Saved entries of each section, split on ";". Each stays null while its key is absent from
     * map, and the matching set*Info call then does nothing.
     */
    private String[] bsSplit;
    private String[] xtSplit;
    private String[] tzSplit;

    /**
     * Live selection text per section: either "无" alone, or entries each followed by ";", e.g.
     * "A;B;". An empty string means nothing is chosen.
     */
    private String bsStr = "";
    private String xtStr = "";
    private String tzStr = "";
    private TextView zbsScore;
    private TextView ztzScore;
    private TextView zxtScore;

    public AortaAdapter(List<MyMultipleItem> data, Map<String, String> map) {
        super(data);
        this.map = map;
        addItemType(1, R.layout.item_aorta_bs);
        addItemType(2, R.layout.item_aorta_xt);
        addItemType(3, R.layout.item_aorta_tz);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {
        AortaBean.AortaGradeBean aortaBean = item.getAortaBean();
        // Each layout holds only one of the three nested lists; below, only the view that matches
        // the item type is used.
        bsRecyclerView = helper.getView(R.id.bs_recyclerView);
        xtRecyclerView = helper.getView(R.id.xt_recyclerView);
        tzRecyclerView = helper.getView(R.id.tz_recyclerView);
        List<AortaBean.AortaGradeBean.BingShiBean> bingShi = aortaBean.getBingShi();//病史
        List<AortaBean.AortaGradeBean.XiongTongtdBean> xiongTongtd = aortaBean.getXiongTongtd();//胸痛特点
        List<AortaBean.AortaGradeBean.TiZhengtdBean> tiZhengtd = aortaBean.getTiZhengtd();//体征

        // This runs on every bind, but only copies keys that acuteMap does not hold yet, so keys
        // the click handlers changed keep their values when a row rebinds.
        for (Map.Entry<String, String> entry : map.entrySet()) {//数据处理
            if (!acuteMap.containsKey(entry.getKey())) {
                acuteMap.put(entry.getKey(), entry.getValue());
            }
        }

        switch (helper.getItemViewType()) {
            case 1:
                // Only on the first type-1 bind, the saved strings are loaded so the set*Info
                // calls below can mark them.
                if(!restored && map.get("BS") != null) {
                    bsStr = map.get("BS");
                    bsSplit = bsStr.split(";");
                }
                if(!restored && map.get("XTTD") != null) {
                    xtStr = map.get("XTTD");
                    xtSplit = xtStr.split(";");
                }
                if(!restored && map.get("TZTD") != null) {
                    tzStr = map.get("TZTD");
                    tzSplit = tzStr.split(";");
                }

                // The child adapter is rebuilt on each bind, so bsClick must attach the click
                // listener again to the new instance. Positions in it match bingShi indices
                // because it wraps that same list.
                bsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterBs = new AortaAdapterChildBS(R.layout.item_aorta_children, bingShi);
                bsRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
                bsRecyclerView.setAdapter(adapterBs);
                bsClick(bingShi);
                // Marks the bean objects themselves as checked, so the state survives later
                // rebinds; this is why it runs once.
                if (!restored) {
                    setBSInfo(bingShi);
                    setXTInfo(xiongTongtd);
                    setTZInfo(tiZhengtd);
                    restored = true;
                }
                // Collapses each section to 0 or 1. Any checked entry after index 0 gives 1 and
                // writes "1" as the index-0 entry's score. E.g. saved BS "A;B;" with both entries
                // scored 1 gives bsCount 2 from setBSInfo, then 1 here. A list with a single entry
                // skips the loop body and keeps the earlier count.
                for (int i = 0; i < bingShi.size(); i++) {
                    if (i != 0) {
                        if (bingShi.get(i).isState()){
                            bsCount = 1;
                            bingShi.get(0).setScore("1");
                            break;
                        } else {
                            bsCount = 0;
                        }
                    }
                }
                for (int i = 0; i < tiZhengtd.size(); i++) {
                    if (i != 0) {
                        if (tiZhengtd.get(i).isState()){
                            tzCount = 1;
                            tiZhengtd.get(0).setScore("1");
                            break;
                        } else {
                            tzCount = 0;
                        }
                    }
                }
                for (int i = 0; i < xiongTongtd.size(); i++) {
                    if (i != 0) {
                        if (xiongTongtd.get(i).isState()){
                            xtCount = 1;
                            xiongTongtd.get(0).setScore("1");
                            break;
                        } else {
                            xtCount = 0;
                        }
                    }
                }
                // Sends a total as soon as the type-1 row binds, before any click. A listener must
                // already be set through getCount.
                total = bsCount + xtCount + tzCount;
                setTotal(total, acuteMap, bsState, xtState, tzState);
                break;

            case 2:
                // Binds only the chest-pain list. Its first score comes from the type-1 bind, and
                // later values from xtClick.
                xtRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterXt = new AortaAdapterChildXT(R.layout.item_aorta_children, xiongTongtd);
                xtRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
                xtRecyclerView.setAdapter(adapterXt);
                xtClick(xiongTongtd);
                break;
            case 3:
                tzRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterTz = new AortaAdapterChildTZ(R.layout.item_aorta_children, tiZhengtd);
                tzRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
                tzRecyclerView.setAdapter(adapterTz);
                tzClick(tiZhengtd);
                break;
        }
    }

    //初始化病史状态
    public void setBSInfo(List<AortaBean.AortaGradeBean.BingShiBean> bingShi) {
        if(bsSplit != null && bsSplit.length > 0 ) {
            for (int i = 0; i < bingShi.size(); i++) {// 显示上次数据
                for (int j = 0; j < bsSplit.length; j++) {
                    if(bingShi.get(i).getInfo().equals(bsSplit[j])) {
                        bsCount += Integer.parseInt(bingShi.get(i).getScore());
                        bingShi.get(i).setState(true);
                        bsState = true ;
                    }
                }
            }
        }
    }

    //初始化胸痛特点状态
    public void setXTInfo(List<AortaBean.AortaGradeBean.XiongTongtdBean> xiongTongtd) {
        if(xtSplit != null && xtSplit.length > 0 ) {
            for (int i = 0; i < xiongTongtd.size(); i++) {// 显示上次数据
                for (int j = 0; j < xtSplit.length; j++) {
                    if(xiongTongtd.get(i).getInfo().equals(xtSplit[j])) {
                        xtCount += Integer.parseInt(xiongTongtd.get(i).getScore());
                        xiongTongtd.get(i).setState(true);
                        xtState = true ;
                    }
                }
            }
        }
    }

    //初始化体征状态
    public void setTZInfo(List<AortaBean.AortaGradeBean.TiZhengtdBean> tiZhengtd) {
        if(tzSplit != null && tzSplit.length > 0 ) {
            for (int i = 0; i < tiZhengtd.size(); i++) {// 显示上次数据
                for (int j = 0; j < tzSplit.length; j++) {
                    if(tiZhengtd.get(i).getInfo().equals(tzSplit[j])) {
                        tzCount += Integer.parseInt(tiZhengtd.get(i).getScore());
                        tiZhengtd.get(i).setState(true);
                        tzState = true ;
                    }
                }
            }
        }
    }

    //删除病史
    public void bsReplace(List<AortaBean.AortaGradeBean.BingShiBean> bingShiBeans, int position) {
        // Removes every occurrence of info followed by ";", e.g. "A;B;" minus B gives "A;". The
        // guard is a substring test, so a match without a trailing ";" leaves the text unchanged.
        String info = bingShiBeans.get(position).getInfo();
        if (bsStr.contains(info)) {
            bsStr = bsStr.replace(info + ";", "");
        }
    }

    //增加病史
    public void bsAddInfo(List<AortaBean.AortaGradeBean.BingShiBean> bingShiBeans, int position) {
        // Appends info and ";" unless info already occurs anywhere in bsStr as a substring, e.g.
        // "A;" plus C gives "A;C;".
        String info = bingShiBeans.get(position).getInfo();
        if (!bsStr.contains(info)) {
            bsStr = bsStr + info + ";";
        }
    }

    //点击病史
    public void bsClick(final List<AortaBean.AortaGradeBean.BingShiBean> bingShiBeans) {
        adapterBs.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 0 is the "无" entry. Ticking it unticks every other entry and sets the text
                // to "无"; unticking it empties the text. Either way the score becomes 0.
                if (position == 0) {
                    bsCount = 0;
                    if (!bingShiBeans.get(0).isState()) {
                        bsStr = "无";
                        for (int j = 0; j < bingShiBeans.size(); j++) {
                            if(j > 0){
                                bingShiBeans.get(j).setState(false);
                            }
                        }
                        bingShiBeans.get(0).setState(true);
                    } else {
                        bsStr = "";
                        bingShiBeans.get(0).setState(false);
                    }
                } else {
                    Integer.parseInt(bingShiBeans.get(position).getScore());
                    // Ticking a numbered entry drops "无" from the text and unticks index 0, so "无"
                    // and real entries are not stored together. Unticking removes its token.
                    if (!bingShiBeans.get(position).isState()) {
                        if (bsStr.equals("无")) {
                            bsStr = "";
                        }
                        bsAddInfo(bingShiBeans, position);
                        bingShiBeans.get(position).setState(true);
                        bingShiBeans.get(0).setState(false);
                    } else {
                        if (bsStr.equals("无")) {
                            bsStr = "";
                        }
                        bsReplace(bingShiBeans, position);
                        bingShiBeans.get(position).setState(false);
                    }
                }

                // bsState ends true if any entry is ticked, index 0 included.
                for (int i = 0; i < bingShiBeans.size(); i++) {
                    if (bingShiBeans.get(i).isState()){
                        bsState = true ;
                        break;
                    } else {
                        bsState = false;
                    }
                }

                // Same 0/1 rule as in convert. When only index 0 is ticked, every pass takes the
                // else branch and bsCount is 0.
                for (int i = 0; i < bingShiBeans.size(); i++) {
                    if (i != 0) {
                        if (bingShiBeans.get(i).isState()){
                            bsCount = 1;
                            break;
                        } else {
                            bsCount = 0;
                        }
                    }
                }

                // The index-0 row's shown score mirrors the section score.
                bingShiBeans.get(0).setScore("" + bsCount);
                adapterBs.notifyDataSetChanged();
                // Stored after the text is final, so the listener receives a map that already
                // holds the change.
                acuteMap.put("BS", bsStr);
                Log.i("devuser", "" + acuteMap);
                // xtCount and tzCount keep their last values, so the total combines this change
                // with the other sections' current scores.
                total = bsCount + xtCount + tzCount;
                setTotal(total, acuteMap, bsState, xtState, tzState);
            }
        });
    }

    //删除胸痛特点
    public void xtReplace(List<AortaBean.AortaGradeBean.XiongTongtdBean> xiongTongtdBeans, int position) {
        String info = xiongTongtdBeans.get(position).getInfo();
        if (xtStr.contains(info)) {
            xtStr = xtStr.replace(info+ ";", "");
        }
    }

    //增加胸痛特点
    public void xtAddInfo(List<AortaBean.AortaGradeBean.XiongTongtdBean> xiongTongtdBeans, int position) {
        String info = xiongTongtdBeans.get(position).getInfo();
        if (!xtStr.contains(info)) {
            xtStr = xtStr + info + ";";
        }
    }

    //点击胸痛特点
    public void xtClick(final List<AortaBean.AortaGradeBean.XiongTongtdBean> xiongTongtdBeans) {
        adapterXt.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    xtCount = 0;
                    if (!xiongTongtdBeans.get(0).isState()) {
                        xtStr = "无";
                        for (int j = 0; j < xiongTongtdBeans.size(); j++) {
                            if(j > 0){
                                xiongTongtdBeans.get(j).setState(false);
                            }
                        }
                        xiongTongtdBeans.get(0).setState(true);
                    } else {
                        xtStr = "";
                        xiongTongtdBeans.get(0).setState(false);
                    }
                } else {
                    Integer.parseInt(xiongTongtdBeans.get(position).getScore());
                    if (!xiongTongtdBeans.get(position).isState()) {
                        if (xtStr.equals("无")) {
                            xtStr = "";
                        }
                        xtAddInfo(xiongTongtdBeans, position);
                        xiongTongtdBeans.get(position).setState(true);
                        xiongTongtdBeans.get(0).setState(false);
                    } else {
                        if (xtStr.equals("无")) {
                            xtStr = "";
                        }
                        xtReplace(xiongTongtdBeans, position);
                        xiongTongtdBeans.get(position).setState(false);
                    }
                }

                // xtState is true if any chest-pain entry is ticked, index 0 included.
                for (int i = 0; i < xiongTongtdBeans.size(); i++) {
                    if (xiongTongtdBeans.get(i).isState()){
                        xtState = true ;
                        break;
                    } else {
                        xtState = false;
                    }
                }

                // 1 if any entry past index 0 is ticked, else 0. This value is also written as
                // index 0's score.
                for (int i = 0; i < xiongTongtdBeans.size(); i++) {
                    if (i != 0) {
                        if (xiongTongtdBeans.get(i).isState()){
                            xtCount = 1;
                            break;
                        } else {
                            xtCount = 0;
                        }
                    }
                }

                xiongTongtdBeans.get(0).setScore("" + xtCount);
                adapterXt.notifyDataSetChanged();
                acuteMap.put("XTTD", xtStr);
                Log.i("devuser", "" + acuteMap);
                total = bsCount + xtCount + tzCount;
                setTotal(total, acuteMap, bsState, xtState, tzState);
            }
        });
    }

    //增加体征
    public void tzAddInfo(List<AortaBean.AortaGradeBean.TiZhengtdBean> tiZhengBeans, int position) {
        String info = tiZhengBeans.get(position).getInfo();
        if (!tzStr.contains(info)) {
            tzStr = tzStr + info + ";";
        }
    }

    //删除体征
    public void tzReplace(List<AortaBean.AortaGradeBean.TiZhengtdBean> tiZhengBeans, int position) {
        String info = tiZhengBeans.get(position).getInfo();
        if (tzStr.contains(info)) {
            tzStr = tzStr.replace(info+";", "");
        }
    }

    //点击体征
    public void tzClick(final List<AortaBean.AortaGradeBean.TiZhengtdBean> tiZhengBeans) {
        adapterTz.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    tzCount = 0;
                    if (!tiZhengBeans.get(0).isState()) {
                        tzStr = "无";
                        for (int j = 0; j < tiZhengBeans.size(); j++) {
                            if(j > 0){
                                tiZhengBeans.get(j).setState(false);
                            }
                        }
                        tiZhengBeans.get(0).setState(true);
                    } else {
                        tzStr = "";
                        tiZhengBeans.get(0).setState(false);
                    }
                } else {
                    Integer.parseInt(tiZhengBeans.get(position).getScore());
                    if (!tiZhengBeans.get(position).isState()) {
                        if (tzStr.equals("无")) {
                            tzStr = "";
                        }
                        tzAddInfo(tiZhengBeans, position);
                        tiZhengBeans.get(position).setState(true);
                        tiZhengBeans.get(0).setState(false);
                    } else {
                        if (tzStr.equals("无")) {
                            tzStr = "";
                        }
                        tzReplace(tiZhengBeans, position);
                        tiZhengBeans.get(position).setState(false);
                    }
                }

                for (int i = 0; i < tiZhengBeans.size(); i++) {
                    if (tiZhengBeans.get(i).isState()){
                        tzState = true ;
                        break;
                    } else {
                        tzState = false;
                    }
                }

                // 1 if any sign past index 0 is ticked, else 0. This value is also written as
                // index 0's score.
                for (int i = 0; i < tiZhengBeans.size(); i++) {
                    if (i != 0) {
                        if (tiZhengBeans.get(i).isState()){
                            tzCount = 1;
                            break;
                        } else {
                            tzCount = 0;
                        }
                    }
                }

                tiZhengBeans.get(0).setScore("" + tzCount);
                adapterTz.notifyDataSetChanged();
                acuteMap.put("TZTD", tzStr);
                Log.i("devuser", "" + acuteMap);
                total = bsCount + tzCount + xtCount;
                setTotal(total, acuteMap, bsState, xtState, tzState);
            }
        });
    }

    // 接口回调
    public interface TotalListenter {
        void count(int total, Map<String, String> acuteMap, boolean bsState, boolean xtState, boolean tzState);
    }

    /**
     * Registers the listener; this must happen before the first type-1 bind or click.
     */
    public void getCount(TotalListenter totalListenter) {
        this.totalListenter = totalListenter;
    }

    /**
     * Requires a listener set by getCount, since it is called without a null check.
     */
    public void setTotal(int total, Map<String, String> acuteMap, boolean bsState, boolean xtState, boolean tzState) {
        totalListenter.count(total, acuteMap, bsState, xtState, tzState);
    }

    /**
     * Clears the listener reference; any later setTotal call then has no listener to reach.
     */
    public void detach(){
        if(totalListenter != null){
            totalListenter = null;
        }
    }
}
