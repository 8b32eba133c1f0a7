/*
 * Renders a three-section scoring form as a multi-type RecyclerView list. View type 1 shows the
 * danger-factor ("wx") entries, type 2 the symptom ("zz") entries and type 3 the sign ("tz")
 * entries, each in a nested list with its own child adapter. Saved selections are read from the
 * constructor map, and each checkbox click updates that section's selection string, subtotal and
 * any-selected flag. After each bind and click, the grand total, the edited string map and the
 * three flags go to the registered TotalListenter. The fields are shared across all three binds,
 * so the type 1 row must bind first, because only it restores the saved state.
 */
package com.dormera.emr.lstd_public.adapter;

import android.util.Log;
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

public class AcuteLungAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> {

    /**
     * Saved values passed in by the caller. Restore reads the keys "PFGeneva", "ZhengZhuang" and
     * "TiZheng" from it, and every entry is copied into acuteMap.
     */
    private Map<String, String> map;
    TotalListenter totalListenter;

    private TextView wxInfo;
    private View zzInfo;
    private View tzInfo;
    private TextView wxScore;
    private View zzScore;
    private View tzScore;

    private AcuteLungAdapterWX adapterWx;
    private AcuteLungAdapterZZ adapterZZ;
    private AcuteLungAdapterTZ adapterTZ;
    /**
     * Per-section subtotals: the sum of the parsed scores of the selected non-zero entries.
     * Choosing the position-0 entry resets a subtotal to 0.
     */
    private int wxCount = 0;
    private int zzCount = 0;
    private int tzCount = 0;
    private int total = 0;


    /**
     * A flag is true while at least one entry in its section is checked, including the position-0
     * entry. The flags go to the listener with every total.
     */
    private boolean wxState = false;
    private boolean tzState = false;
    private boolean zzState = false;
    /**
     * Set after the first type 1 bind, so saved strings are parsed and scored only once. Without
     * it, each rebind would add the saved scores again.
     */
    private boolean restored = false;

    /**
     * Outgoing copy of map. Click handlers overwrite its three section keys with the current
     * selection strings, and this map is handed to the listener.
     */
    private Map<String, String> acuteMap;
    /**
     * Each string is either "无" (position 0 chosen), empty, or the info texts of the checked
     * entries, each ending in ';'. For example, "A;B;".
     */
    private String wxStr = "";
    private String zzStr = "";
    private String tzStr = "";
    private String[] wxSplit;
    private String[] zzSplit;
    private String[] tzSplit;

    /**
     * The view type numbers 1, 2 and 3 must match the item types that MyMultipleItem reports, or
     * convert picks no case.
     */
    public AcuteLungAdapter(List<MyMultipleItem> data, Map<String, String> map) {
        super(data);
        this.map = map;
        this.acuteMap = new HashMap<>();
        addItemType(1, R.layout.item_acute_lung_dangerous);
        addItemType(2, R.layout.item_acute_lung_symptom);
        addItemType(3, R.layout.item_acute_lung_sign);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMultipleItem item) {

        // Runs on every bind, but only fills keys acuteMap lacks, so edited entries are kept.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!acuteMap.containsKey(entry.getKey())) {
                acuteMap.put(entry.getKey(), entry.getValue());
            }
        }

        AortaBean.AcuteLungBean acuteLungBean = item.getAcuteLungBean();

        RecyclerView recyclerView = helper.getView(R.id.aorta_recyclerView);

        List<AortaBean.AcuteLungBean.ZhengZhuangBean> zhengZhuang = acuteLungBean.getZhengZhuang();
        List<AortaBean.AcuteLungBean.TiZhengBean> tiZheng = acuteLungBean.getTiZheng();
        List<AortaBean.AcuteLungBean.DangerFactorBean> dangerFactor = acuteLungBean.getDangerFactor();
        // Only type 1, on its first bind, parses the saved strings and restores all three
        // sections' scores. Types 2 and 3 reuse the counts and states set here.
        switch (helper.getItemViewType()) {
            case 1:
                // String.split drops trailing empty tokens. A saved "A;B;" therefore becomes
                // ["A","B"].
                if (!restored && map.get("PFGeneva") != null) {
                    wxStr = map.get("PFGeneva");
                    wxSplit = wxStr.split(";");
                }

                if (!restored && map.get("ZhengZhuang") != null) {
                    zzStr = map.get("ZhengZhuang");
                    zzSplit = zzStr.split(";");
                }
                if (!restored && map.get("TiZheng") != null) {
                    tzStr = map.get("TiZheng");
                    tzSplit = tzStr.split(";");
                }
                wxScore = helper.getView(R.id.score);
                wxInfo = helper.getView(R.id.aorta_child_info);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterWx = new AcuteLungAdapterWX(R.layout.item_aorta_children, dangerFactor);
                // Decorations accumulate on the RecyclerView, so each rebind adds another 10-unit
                // spacing decoration.
                recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
                recyclerView.setAdapter(adapterWx);
                // The type 1 bind scores all three sections, which also marks the symptom and sign
                // beans. When types 2 and 3 bind later, their child adapters show those restored
                // checks.
                if (!restored) {
                    setWXInfo(dangerFactor);
                    setTZInfo(tiZheng);
                    setZZInfo(zhengZhuang);
                    restored = true;
                }
                // The click handler must be attached after adapterWx is created. A fresh child
                // adapter is built on every bind, so the listener is reattached each time.
                wxClick(dangerFactor);
                total = wxCount + zzCount + tzCount;
                // The position-0 bean carries the section subtotal, which the child adapter prints
                // next to the section title.
                dangerFactor.get(0).setTest1(wxCount + "");
                setTotal(total, acuteMap,wxState,tzState, zzState);
                break;
            case 2:
                // Types 2 and 3 only read zzCount and tzCount. Those values must already have been
                // restored by the type 1 bind.
                zzScore = helper.getView(R.id.score);
                zzInfo = helper.getView(R.id.aorta_child_info);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterZZ = new AcuteLungAdapterZZ(R.layout.item_aorta_children, zhengZhuang);
                recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
                recyclerView.setAdapter(adapterZZ);
                zzClick(zhengZhuang);
                total = wxCount + zzCount + tzCount;
                zhengZhuang.get(0).setTest1(zzCount + "");
                setTotal(total, acuteMap,wxState,tzState, zzState);
                break;
            case 3:
                tzScore = helper.getView(R.id.score);
                tzInfo = helper.getView(R.id.aorta_child_info);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapterTZ = new AcuteLungAdapterTZ(R.layout.item_aorta_children, tiZheng);
                recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10));
                recyclerView.setAdapter(adapterTZ);
                tzClick(tiZheng);
                total = wxCount + zzCount + tzCount;
                tiZheng.get(0).setTest1(tzCount + "");
                setTotal(total, acuteMap,wxState,tzState, zzState);
                break;

        }
    }

    /**
     * Each saved token is compared with each entry's info text. Every match adds that entry's
     * score and checks it. For example, the tokens ["A","B"] with scores "1" and "2" give wxCount
     * 3. A token that appears twice is counted twice. A non-numeric score makes parseInt throw
     * NumberFormatException.
     */
    public void setWXInfo(List<AortaBean.AcuteLungBean.DangerFactorBean> dangerFactorBean) {
        if (wxSplit != null && wxSplit.length > 0) {
            for (int i = 0; i < dangerFactorBean.size(); i++) {
                for (int j = 0; j < wxSplit.length; j++) {
                    if (dangerFactorBean.get(i).getInfo().equals(wxSplit[j])) {
                        wxCount += Integer.parseInt(dangerFactorBean.get(i).getScore());
                        dangerFactorBean.get(i).setState(true);
                        wxState = true;
                    }
                }
            }
        }
    }


    public void setTZInfo(List<AortaBean.AcuteLungBean.TiZhengBean> tiZhengBeans) {
        if (tzSplit != null && tzSplit.length > 0) {
            for (int i = 0; i < tiZhengBeans.size(); i++) {
                for (int j = 0; j < tzSplit.length; j++) {
                    if (tiZhengBeans.get(i).getInfo().equals(tzSplit[j])) {
                        tzCount += Integer.parseInt(tiZhengBeans.get(i).getScore());
                        tiZhengBeans.get(i).setState(true);
                        tzState = true;
                    }
                }
            }
        }
    }

    public void setZZInfo(List<AortaBean.AcuteLungBean.ZhengZhuangBean> zhengZhuangBeans) {
        if (zzSplit != null && zzSplit.length > 0) {
            for (int i = 0; i < zhengZhuangBeans.size(); i++) {
                for (int j = 0; j < zzSplit.length; j++) {
                    if (zhengZhuangBeans.get(i).getInfo().equals(zzSplit[j])) {
                        zzCount += Integer.parseInt(zhengZhuangBeans.get(i).getScore());
                        zhengZhuangBeans.get(i).setState(true);
                        zzState = true;
                    }
                }
            }
        }

    }


    /**
     * This removes the entry's "info;" segment. For example, "A;B;" with info "A" becomes "B;".
     */
    public void zzReplace(List<AortaBean.AcuteLungBean.ZhengZhuangBean> zhengZhuangBean, int position) {
        String info = zhengZhuangBean.get(position).getInfo();
        if (zzStr.contains(info)) {
            zzStr = zzStr.replace(info + ";", "");
        }
    }

    /**
     * The entry's text is appended only if it is not already a substring of zzStr. The ';'
     * terminator keeps the string splittable on restore.
     */
    public void zzAddInfo(List<AortaBean.AcuteLungBean.ZhengZhuangBean> zhengZhuangBean, int position) {
        String info = zhengZhuangBean.get(position).getInfo();
        if (!zzStr.contains(info)) {
            zzStr += info + ";";
        }
    }

    /**
     * Toggles symptom entries. Position 0 acts as an exclusive "none" choice, and the other
     * positions add or remove their score. After each toggle, the flag, the map entry and the
     * total are refreshed.
     */
    public void zzClick(final List<AortaBean.AcuteLungBean.ZhengZhuangBean> zhengZhuangBeans) {
        adapterZZ.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Tapping position 0 always zeroes the subtotal. If "none" was unchecked, it
                // becomes the only checked entry and the string becomes "无". If it was checked, it
                // is cleared and the string becomes empty.
                if (position == 0) {
                    zzCount = 0;
                    if (!zhengZhuangBeans.get(0).isState()) {
                        zzStr = "无";
                        for (int i = 0; i < zhengZhuangBeans.size(); i++) {
                            if (i > 0) {
                                zhengZhuangBeans.get(i).setState(false);
                            }
                        }
                        zhengZhuangBeans.get(0).setState(true);
                    } else {
                        zzStr = "";
                        zhengZhuangBeans.get(0).setState(false);
                    }
                } else {
                    // Before a regular entry is added or removed, a leading "无" is cleared, so
                    // that the sentinel is never mixed with real entries. For example, "无"
                    // followed by a check on "A" with score 2 gives "A;" and zzCount 2.
                    int count = Integer.parseInt(zhengZhuangBeans.get(position).getScore());
                    if (!zhengZhuangBeans.get(position).isState()) {
                        if (zzStr.equals("无")) {
                            zzStr = "";
                        }
                        zzAddInfo(zhengZhuangBeans, position);
                        zhengZhuangBeans.get(position).setState(true);
                        zhengZhuangBeans.get(0).setState(false);
                        zzCount += count;
                    } else {
                        if (zzStr.equals("无")) {
                            zzStr = "";
                        }
                        zzReplace(zhengZhuangBeans, position);
                        zzCount -= count;
                        zhengZhuangBeans.get(position).setState(false);
                    }
                }
                // The position-0 bean's text is refreshed, and notifyDataSetChanged redraws the
                // child list with the new checks and subtotal.
                zhengZhuangBeans.get(0).setTest1(zzCount + "");
                adapterZZ.notifyDataSetChanged();
                // The loop exits at the first checked entry, so the flag ends true if any entry is
                // checked. An empty list leaves the previous flag unchanged.
                for (int i = 0; i < zhengZhuangBeans.size(); i++) {
                    if (zhengZhuangBeans.get(i).isState()) {
                        zzState = true;
                        break;
                    } else {
                        zzState = false;
                    }
                }
                // This publishes the edited string under the key that restore reads. The next save
                // therefore round-trips through the split in convert.
                acuteMap.put("ZhengZhuang", zzStr);
                Log.i("devtrace", String.valueOf(acuteMap));
                total = wxCount + zzCount + tzCount;
                setTotal(total, acuteMap, wxState, tzState, zzState);

            }
        });
    }

    public void wxReplace(List<AortaBean.AcuteLungBean.DangerFactorBean> dangerFactorBeans, int posttion) {
        String info = dangerFactorBeans.get(posttion).getInfo();
        if (wxStr.contains(info)) {
            wxStr = wxStr.replace(info + ";", "");
        }
    }

    public void wxAddInfo(List<AortaBean.AcuteLungBean.DangerFactorBean> dangerFactorBeans, int posttion) {
        String info = dangerFactorBeans.get(posttion).getInfo();
        if (!wxStr.contains(info)) {
            wxStr += info + ";";
        }
    }

    /**
     * This handler mirrors zzClick for the danger factors. It writes wxStr, wxCount and wxState,
     * and stores the result under "PFGeneva".
     */
    public void wxClick(final List<AortaBean.AcuteLungBean.DangerFactorBean> dangerFactorBeans) {
        adapterWx.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                if (position == 0) {
                    wxCount = 0;
                    if (!dangerFactorBeans.get(0).isState()) {
                        wxStr = "无";
                        for (int i = 0; i < dangerFactorBeans.size(); i++) {
                            if (i > 0) {
                                dangerFactorBeans.get(i).setState(false);
                            }
                        }
                        dangerFactorBeans.get(0).setState(true);
                    } else {
                        wxStr = "";
                        dangerFactorBeans.get(0).setState(false);
                    }
                } else {
                    // A non-numeric score string makes parseInt throw NumberFormatException inside
                    // the click callback.
                    int count = Integer.parseInt(dangerFactorBeans.get(position).getScore());
                    if (!dangerFactorBeans.get(position).isState()) {
                        if (wxStr.equals("无")) {
                            wxStr = "";
                        }
                        wxAddInfo(dangerFactorBeans, position);
                        acuteMap.containsKey(dangerFactorBeans.get(0).getKey());
                        dangerFactorBeans.get(position).setState(true);
                        dangerFactorBeans.get(0).setState(false);
                        wxCount += count;
                    } else {
                        if (wxStr.equals("无")) {
                            wxStr = "";
                        }
                        wxReplace(dangerFactorBeans, position);
                        wxCount -= count;
                        dangerFactorBeans.get(position).setState(false);
                    }
                }
                dangerFactorBeans.get(0).setTest1(wxCount + "");
                adapterWx.notifyDataSetChanged();
                for (int i = 0; i < dangerFactorBeans.size(); i++) {
                    if (dangerFactorBeans.get(i).isState()) {
                        wxState = true;
                        break;
                    } else {
                        wxState = false;
                    }
                }

                acuteMap.put("PFGeneva", wxStr);
                Log.i("devtrace", String.valueOf(acuteMap));
                // The sum is recomputed from all three subtotals, so a click in one section still
                // reports the others' current scores.
                total = wxCount + tzCount + zzCount;
                setTotal(total,acuteMap,wxState,tzState, zzState);
            }
        });
    }

    public void tzAddInfo(List<AortaBean.AcuteLungBean.TiZhengBean> tiZhengBeans, int position) {
        String info = tiZhengBeans.get(position).getInfo();
        if (!tzStr.contains(info)) {
            tzStr += info + ";";
        }
    }

    public void tzReplace(List<AortaBean.AcuteLungBean.TiZhengBean> tiZhengBeans, int position) {
        String info = tiZhengBeans.get(position).getInfo();
        if (tzStr.contains(info)) {
            tzStr = tzStr.replace(info + ";", "");
        }
    }

    /**
     * This handler mirrors zzClick for the signs. It writes tzStr, tzCount and tzState, and stores
     * the result under "TiZheng".
     */
    public void tzClick(final List<AortaBean.AcuteLungBean.TiZhengBean> iZhengBeans) {
        adapterTZ.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                if (position == 0) {
                    tzCount = 0;
                    if (!iZhengBeans.get(0).isState()) {
                        tzStr = "无";
                        for (int i = 0; i < iZhengBeans.size(); i++) {
                            if (i > 0) {
                                iZhengBeans.get(i).setState(false);
                            }
                        }
                        iZhengBeans.get(0).setState(true);
                    } else {
                        tzStr = "";
                        iZhengBeans.get(0).setState(false);
                    }
                } else {
                    int count = Integer.parseInt(iZhengBeans.get(position).getScore());
                    if (!iZhengBeans.get(position).isState()) {
                        if (tzStr.equals("无")) {
                            tzStr = "";
                        }
                        tzAddInfo(iZhengBeans, position);
                        iZhengBeans.get(position).setState(true);
                        iZhengBeans.get(0).setState(false);
                        tzCount += count;
                    } else {
                        if (tzStr.equals("无")) {
                            tzStr = "";
                        }
                        tzReplace(iZhengBeans, position);
                        tzCount -= count;
                        iZhengBeans.get(position).setState(false);
                    }
                }
                iZhengBeans.get(0).setTest1(tzCount + "");
                adapterTZ.notifyDataSetChanged();
                for (int i = 0; i < iZhengBeans.size(); i++) {
                    if (iZhengBeans.get(i).isState()) {
                        tzState = true;
                        break;
                    } else {
                        tzState = false;
                    }
                }
                acuteMap.put("TiZheng", tzStr);
                Log.i("devtrace", String.valueOf(acuteMap));
                total = wxCount + tzCount + zzCount;
                setTotal(total,acuteMap,wxState,tzState, zzState);
            }
        });
    }

    /**
     * The listener must be registered before the first bind, because setTotal calls it without a
     * null check during convert.
     */
    public void getCount (TotalListenter totalListenter) {
        this.totalListenter = totalListenter;
    }

    /**
     * The flag order differs between this method and TotalListenter.count. This method takes wx,
     * tz, zz, and passes them on as wx, zz, tz, so each flag reaches its matching parameter.
     */
    public void setTotal(int total, Map<String, String> acuteMap, boolean wxState, boolean tzState, boolean zzState) {
        totalListenter.count(total, acuteMap, wxState, zzState, tzState);
    }

    /**
     * Drops the listener reference. After this call, any further bind or click reaches setTotal
     * with a null listener.
     */
    public void detach() {
        if (totalListenter != null) {
            totalListenter = null;
        }
    }

    /**
     * The listener receives the grand total, the edited string map and whether each section (wx,
     * zz, tz) has any checked entry.
     */
    public interface TotalListenter {
        void count(int total, Map<String, String> acuteMap, boolean wxState, boolean zzState, boolean tzState);
    }
}
