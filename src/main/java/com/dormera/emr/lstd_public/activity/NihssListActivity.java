/*
 * Builds the NIHSS score list screen from the scoring records cached in the inpatient bean that
 * SpUtil returns, with one row per record and that record's item details added under it as
 * sub-items. onCreate sets up the RecyclerView and hands the records to generateData. generateData
 * reverses the records and parses each one's saved answers. It pairs them with the option lists in
 * the local "NIHSS" template found by queryMoban, and labels the row from the record's str2 value.
 * The adapter is built once from that result; nihssList, which MyHandler can replace, is a
 * separate list. onDestroy cancels network requests tagged "getZyysState" and drops queued handler
 * messages.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.NihssListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ZhuYuanYiSheBean;
import com.dormera.emr.lstd_public.bean.pingfen.NihssDetailBean;
import com.dormera.emr.lstd_public.bean.pingfen.NihssListBean;
import com.dormera.emr.lstd_public.bean.pingfen.PingFenMoBan;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PingfenController;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.PingFenMoBanDao;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//nihss评分集合
public class NihssListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_nihssList)
    RecyclerView lv_nihssList;

    private NihssListAdapter nihssListAdapter;
    private PingfenController pingfenController;

    /**
     * Created with the activity; onDestroy removes every message and callback still queued on this
     * same instance.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Holds records delivered through MyHandler; it starts empty and is not the list the adapter
     * displays.
     */
    private List<ZhuYuanYiSheBean.PfListBean> nihssList = new ArrayList<>();

    /**
     * PingFengCodeList_SUCCESS replaces nihssList with the List in msg.obj, unless obj equals the
     * string "[]", in which case the current list is kept.
     */
    private static class MyHandler extends Handler {
        /**
         * Weak link to the activity; the activity field below is read from it once, in the
         * constructor, and that stored value is used for every later message.
         */
        private final WeakReference<NihssListActivity> wkActivity;
        private NihssListActivity activity;

        public MyHandler(NihssListActivity mActivity) {
            wkActivity = new WeakReference<NihssListActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without acting when the weak reference was already cleared at construction
            // time.
            if (activity == null) {
                return;
            }
            switch (msg.what) {

                case HandlerCode.PingFengCodeList_SUCCESS:
                    // Only a message whose obj is the literal string "[]" is ignored; a List
                    // object of any size, including an empty one, replaces nihssList.
                    if (!msg.obj.equals("[]")) {
                        activity.nihssList = (List<ZhuYuanYiSheBean.PfListBean>) msg.obj;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "NIHSS评分列表");
        lv_nihssList.setLayoutManager(new LinearLayoutManager(this));
        lv_nihssList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The record list from the SpUtil bean is passed straight in, and generateData reverses
        // that list object in place.
        ArrayList<MultiItemEntity> generate = generateData(SpUtil.getZhuYuanYiSheBean().getPfList());
        nihssListAdapter = new NihssListAdapter(generate, this);
        lv_nihssList.setAdapter(nihssListAdapter);
    }

    /**
     * Turns score records into adapter rows: for each record in reversed order it parses the
     * answers, attaches up to 15 detail items from the NIHSS template, and keeps the row only when
     * str2 is "after", "rs_before" or "rs_after". Example: reversed records with str2 rs_before,
     * after, null, after give rows labelled 溶栓前评分, NO.1, NO.2, and the null one is dropped.
     */
    private ArrayList<MultiItemEntity> generateData(List<ZhuYuanYiSheBean.PfListBean> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        // Counts "after" records only, so their labels run NO.1, NO.2 and so on in reversed-list
        // order, with rows of other types not advancing the number.
        int num_1 = 0;
        //Collections集合倒序 ,reverse()逆转
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            ZhuYuanYiSheBean.PfListBean bean_nihss = list.get(i);
            // PFXiangXi1 is expected to hold the saved NIHSS answers as a JSON object. A record
            // with no parsed answers produces no row.
            StrokeNIHSS beans = JSON.parseObject(bean_nihss.getPFXiangXi1(), StrokeNIHSS.class);
            if (beans == null) {
                continue;
            }

            // The template and the item names do not depend on the record, so each pass of the
            // loop reads the same values. A null template leaves items empty, but the record can
            // still be listed without sub-items.
            PingFenMoBan mban = queryMoban("NIHSS");
            // Names are read by index 0 to 14, in the same order as the template keys below, so
            // this array must hold at least 15 entries.
            String[] nihssJD_name = getResources().getStringArray(R.array.nihssJD_name);//nihss量表项目名称


            List<NihssDetailBean> items = new ArrayList<>();
            if (mban != null) {
                String biaodan_content = mban.getBiaodan_content();
                try {
                    // Each block below reads one template key as an array of options and builds an
                    // item holding its number, key, name, this record's recorded value and the
                    // option array as a JSON string. getJSONArray throws if a key is missing or
                    // its value is not an array.
                    JSONObject jsonObject = new JSONObject(biaodan_content);
                    JSONArray snYSSP = jsonObject.getJSONArray("snYSSP");
                    NihssDetailBean item1 = new NihssDetailBean();
                    item1.setNum("1");
                    item1.setKey("snYSSP");
                    item1.setXiangmuName(nihssJD_name[0]);
                    item1.setXiangmuValue(beans.getSnYSSP());
                    item1.setXiangmuValueContent(snYSSP.toString());
                    items.add(item1);

                    JSONArray snYSSPTW = jsonObject.getJSONArray("snYSSPTW");
                    NihssDetailBean item2 = new NihssDetailBean();
                    item2.setNum("2");
                    item2.setKey("snYSSPTW");
                    item2.setXiangmuName(nihssJD_name[1]);
                    item2.setXiangmuValue(beans.getSnYSSPTW());
                    item2.setXiangmuValueContent(snYSSPTW.toString());
                    items.add(item2);

                    JSONArray snYSSPZL = jsonObject.getJSONArray("snYSSPZL");
                    NihssDetailBean item3 = new NihssDetailBean();
                    item3.setNum("3");
                    item3.setKey("snYSSPZL");
                    item3.setXiangmuName(nihssJD_name[2]);
                    item3.setXiangmuValue(beans.getSnYSSPZL());
                    item3.setXiangmuValueContent(snYSSPZL.toString());
                    items.add(item3);

                    JSONArray snNS = jsonObject.getJSONArray("snNS");
                    NihssDetailBean item4 = new NihssDetailBean();
                    item4.setNum("4");
                    item4.setKey("snNS");
                    item4.setXiangmuName(nihssJD_name[3]);
                    item4.setXiangmuValue(beans.getSnNS());
                    item4.setXiangmuValueContent(snNS.toString());
                    items.add(item4);

                    JSONArray snSY = jsonObject.getJSONArray("snSY");
                    NihssDetailBean item5 = new NihssDetailBean();
                    item5.setNum("5");
                    item5.setKey("snSY");
                    item5.setXiangmuName(nihssJD_name[4]);
                    item5.setXiangmuValue(beans.getSnSY());
                    item5.setXiangmuValueContent(snSY.toString());
                    items.add(item5);

                    JSONArray snMT = jsonObject.getJSONArray("snMT");
                    NihssDetailBean item6 = new NihssDetailBean();
                    item6.setNum("6");
                    item6.setKey("snMT");
                    item6.setXiangmuName(nihssJD_name[5]);
                    item6.setXiangmuValue(beans.getSnMT());
                    item6.setXiangmuValueContent(snMT.toString());
                    items.add(item6);

                    JSONArray snSZYDZC = jsonObject.getJSONArray("snSZYDZC");
                    NihssDetailBean item7 = new NihssDetailBean();
                    item7.setNum("7");
                    item7.setKey("snSZYDZC");
                    item7.setXiangmuName(nihssJD_name[6]);
                    item7.setXiangmuValue(beans.getSnSZYDZC());
                    item7.setXiangmuValueContent(snSZYDZC.toString());
                    items.add(item7);

                    JSONArray snSZYDYC = jsonObject.getJSONArray("snSZYDYC");
                    NihssDetailBean item8 = new NihssDetailBean();
                    item8.setNum("8");
                    item8.setKey("snSZYDYC");
                    item8.setXiangmuName(nihssJD_name[7]);
                    item8.setXiangmuValue(beans.getSnSZYDYC());
                    item8.setXiangmuValueContent(snSZYDYC.toString());
                    items.add(item8);

                    JSONArray snXZYDZC = jsonObject.getJSONArray("snXZYDZC");
                    NihssDetailBean item9 = new NihssDetailBean();
                    item9.setNum("9");
                    item9.setKey("snXZYDZC");
                    item9.setXiangmuName(nihssJD_name[8]);
                    item9.setXiangmuValue(beans.getSnXZYDZC());
                    item9.setXiangmuValueContent(snXZYDZC.toString());
                    items.add(item9);

                    JSONArray snXZYDYC = jsonObject.getJSONArray("snXZYDYC");
                    NihssDetailBean item10 = new NihssDetailBean();
                    item10.setNum("10");
                    item10.setKey("snXZYDYC");
                    item10.setXiangmuName(nihssJD_name[9]);
                    item10.setXiangmuValue(beans.getSnXZYDYC());
                    item10.setXiangmuValueContent(snXZYDYC.toString());
                    items.add(item10);

                    JSONArray snGJST = jsonObject.getJSONArray("snGJST");
                    NihssDetailBean item11 = new NihssDetailBean();
                    item11.setNum("11");
                    item11.setKey("snGJST");
                    item11.setXiangmuName(nihssJD_name[10]);
                    item11.setXiangmuValue(beans.getSnGJST());
                    item11.setXiangmuValueContent(snGJST.toString());
                    items.add(item11);

                    JSONArray snGJ = jsonObject.getJSONArray("snGJ");
                    NihssDetailBean item12 = new NihssDetailBean();
                    item12.setNum("12");
                    item12.setKey("snGJ");
                    item12.setXiangmuName(nihssJD_name[11]);
                    item12.setXiangmuValue(beans.getSnGJ());
                    item12.setXiangmuValueContent(snGJ.toString());
                    items.add(item12);

                    JSONArray snYY = jsonObject.getJSONArray("snYY");
                    NihssDetailBean item13 = new NihssDetailBean();
                    item13.setNum("13");
                    item13.setKey("snYY");
                    item13.setXiangmuName(nihssJD_name[12]);
                    item13.setXiangmuValue(beans.getSnYY());
                    item13.setXiangmuValueContent(snYY.toString());
                    items.add(item13);

                    JSONArray snGYZA = jsonObject.getJSONArray("snGYZA");
                    NihssDetailBean item14 = new NihssDetailBean();
                    item14.setNum("14");
                    item14.setKey("snGYZA");
                    item14.setXiangmuName(nihssJD_name[13]);
                    item14.setXiangmuValue(beans.getSnGYZA());
                    item14.setXiangmuValueContent(snGYZA.toString());
                    items.add(item14);

                    JSONArray snHSZ = jsonObject.getJSONArray("snHSZ");
                    NihssDetailBean item15 = new NihssDetailBean();
                    item15.setNum("15");
                    item15.setKey("snHSZ");
                    item15.setXiangmuName(nihssJD_name[14]);
                    item15.setXiangmuValue(beans.getSnHSZ());
                    item15.setXiangmuValueContent(snHSZ.toString());
                    items.add(item15);

                } catch (JSONException e) {
                    // Items added before the failing key stay in items, the rest are skipped, and
                    // the record is still listed.
                    e.printStackTrace();
                }
            }

            // The row header takes the result, entry time and edit time straight from the record;
            // the type label is set further down from str2.
            NihssListBean nihssListBean = new NihssListBean();
            nihssListBean.setJieGuo(bean_nihss.getJieGuo());
            nihssListBean.setPFLuRuShiJian(bean_nihss.getPFLuRuShiJian());
            nihssListBean.setPFXiuGaiShiJian(bean_nihss.getPFXiuGaiShiJian());
            // The items are stored both as the row's uList and as its sub-items; addSubItem is
            // what gives the adapter child rows under this record.
            nihssListBean.setuList(items);
            for (int j = 0; j < items.size(); j++) {
                nihssListBean.addSubItem(items.get(j));
            }
            // A record with a null or empty str2 produces no row, even when its answers parsed and
            // its items were built.
            if (beans.getStr2() == null || TextUtils.isEmpty(beans.getStr2())) {
                //不做任何处理
            } else {
                switch (beans.getStr2()) {
                    case "after":
                        num_1++;
                        nihssListBean.setPFLeiXing("NO." + num_1);
                        res.add(nihssListBean);
                        break;
                    case "rs_before":
                        nihssListBean.setPFLeiXing("溶栓前评分");
                        res.add(nihssListBean);
                        break;
                    case "rs_after":
                        nihssListBean.setPFLeiXing("溶栓后评分");
                        res.add(nihssListBean);
                        break;
                    // Any other str2 value also drops the record and leaves num_1 unchanged.
                    default:
                        break;
                }
            }

        }
        return res;
    }

    /**
     * Queries the local GreenDao template table by form name and returns the template only when
     * exactly one row matches; both no match and duplicate names give null.
     */
    public PingFenMoBan queryMoban(String biaodan_name) {
        List<PingFenMoBan> list = GreenDaoManager.getInstance()
                .getDaoSession()
                .getPingFenMoBanDao()
                .queryBuilder()
                .where(PingFenMoBanDao.Properties.Biaodan_name.eq(biaodan_name))//添加查询的条件
                .build()
                .list();
        if (list != null && list.size() == 1) {
            return list.get(0);
        } else return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight OkGo requests carrying the tag "getZyysState", then clears myHandler;
        // passing null to removeCallbacksAndMessages matches every pending message and callback.
        OkGo.getInstance().cancelTag("getZyysState");
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_nihsslist;
    }
}
