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

    /**
     * Bound by ButterKnife, so toolbar and lv_nihssList are only usable after super.onCreate
     * returns.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_nihssList)
    RecyclerView lv_nihssList;

    private NihssListAdapter nihssListAdapter;
    private PingfenController pingfenController;

    private MyHandler myHandler = new MyHandler(this);
    private List<ZhuYuanYiSheBean.PfListBean> nihssList = new ArrayList<>();

    /**
     * PingFengCodeList_SUCCESS replaces nihssList with the List in msg.obj, unless obj equals the
     * string "[]", in which case the current list is kept.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<NihssListActivity> wkActivity;
        private NihssListActivity activity;

        public MyHandler(NihssListActivity mActivity) {
            wkActivity = new WeakReference<NihssListActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // activity is taken from the weak reference once, in the constructor.
            if (activity == null) {
                return;
            }
            switch (msg.what) {

                case HandlerCode.PingFengCodeList_SUCCESS:
                    // The cast is unchecked, so anything other than "[]" must be a List of
                    // PfListBean.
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
        // Each PfListBean becomes one expandable row whose sub-items are its 15 NIHSS items.
        ArrayList<MultiItemEntity> generate = generateData(SpUtil.getZhuYuanYiSheBean().getPfList());
        nihssListAdapter = new NihssListAdapter(generate, this);
        lv_nihssList.setAdapter(nihssListAdapter);
    }

    /**
     * Builds the adapter rows from the stored score records. The list is reversed in place, so the
     * caller's list changes order too. Records whose Str2 is null, empty or unrecognised produce
     * no row.
     */
    private ArrayList<MultiItemEntity> generateData(List<ZhuYuanYiSheBean.PfListBean> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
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

            // The template is looked up again for every record. It is null unless exactly one row
            // is named "NIHSS".
            PingFenMoBan mban = queryMoban("NIHSS");
            // Items 1 to 15 read indexes 0 to 14, so this array needs at least 15 entries.
            String[] nihssJD_name = getResources().getStringArray(R.array.nihssJD_name);//nihss量表项目名称


            List<NihssDetailBean> tests = new ArrayList<>();
            // Without a template the record still gets a row, but with no sub-items.
            if (mban != null) {
                String biaodan_content = mban.getBiaodan_content();
                try {
                    // Each item pairs the stored answer with the template's option array for the
                    // same key. getJSONArray throws on the first key that is missing or not an
                    // array.
                    JSONObject jsonObject = new JSONObject(biaodan_content);
                    JSONArray snYSSP = jsonObject.getJSONArray("snYSSP");
                    NihssDetailBean test = new NihssDetailBean();
                    test.setNum("1");
                    test.setKey("snYSSP");
                    test.setXiangmuName(nihssJD_name[0]);
                    test.setXiangmuValue(beans.getSnYSSP());
                    test.setXiangmuValueContent(snYSSP.toString());
                    tests.add(test);

                    JSONArray snYSSPTW = jsonObject.getJSONArray("snYSSPTW");
                    NihssDetailBean test2 = new NihssDetailBean();
                    test2.setNum("2");
                    test2.setKey("snYSSPTW");
                    test2.setXiangmuName(nihssJD_name[1]);
                    test2.setXiangmuValue(beans.getSnYSSPTW());
                    test2.setXiangmuValueContent(snYSSPTW.toString());
                    tests.add(test2);

                    JSONArray snYSSPZL = jsonObject.getJSONArray("snYSSPZL");
                    NihssDetailBean test3 = new NihssDetailBean();
                    test3.setNum("3");
                    test3.setKey("snYSSPZL");
                    test3.setXiangmuName(nihssJD_name[2]);
                    test3.setXiangmuValue(beans.getSnYSSPZL());
                    test3.setXiangmuValueContent(snYSSPZL.toString());
                    tests.add(test3);

                    JSONArray snNS = jsonObject.getJSONArray("snNS");
                    NihssDetailBean test4 = new NihssDetailBean();
                    test4.setNum("4");
                    test4.setKey("snNS");
                    test4.setXiangmuName(nihssJD_name[3]);
                    test4.setXiangmuValue(beans.getSnNS());
                    test4.setXiangmuValueContent(snNS.toString());
                    tests.add(test4);

                    JSONArray snSY = jsonObject.getJSONArray("snSY");
                    NihssDetailBean test5 = new NihssDetailBean();
                    test5.setNum("5");
                    test5.setKey("snSY");
                    test5.setXiangmuName(nihssJD_name[4]);
                    test5.setXiangmuValue(beans.getSnSY());
                    test5.setXiangmuValueContent(snSY.toString());
                    tests.add(test5);

                    JSONArray snMT = jsonObject.getJSONArray("snMT");
                    NihssDetailBean test6 = new NihssDetailBean();
                    test6.setNum("6");
                    test6.setKey("snMT");
                    test6.setXiangmuName(nihssJD_name[5]);
                    test6.setXiangmuValue(beans.getSnMT());
                    test6.setXiangmuValueContent(snMT.toString());
                    tests.add(test6);

                    JSONArray snSZYDZC = jsonObject.getJSONArray("snSZYDZC");
                    NihssDetailBean test7 = new NihssDetailBean();
                    test7.setNum("7");
                    test7.setKey("snSZYDZC");
                    test7.setXiangmuName(nihssJD_name[6]);
                    test7.setXiangmuValue(beans.getSnSZYDZC());
                    test7.setXiangmuValueContent(snSZYDZC.toString());
                    tests.add(test7);

                    JSONArray snSZYDYC = jsonObject.getJSONArray("snSZYDYC");
                    NihssDetailBean test8 = new NihssDetailBean();
                    test8.setNum("8");
                    test8.setKey("snSZYDYC");
                    test8.setXiangmuName(nihssJD_name[7]);
                    test8.setXiangmuValue(beans.getSnSZYDYC());
                    test8.setXiangmuValueContent(snSZYDYC.toString());
                    tests.add(test8);

                    JSONArray snXZYDZC = jsonObject.getJSONArray("snXZYDZC");
                    NihssDetailBean test9 = new NihssDetailBean();
                    test9.setNum("9");
                    test9.setKey("snXZYDZC");
                    test9.setXiangmuName(nihssJD_name[8]);
                    test9.setXiangmuValue(beans.getSnXZYDZC());
                    test9.setXiangmuValueContent(snXZYDZC.toString());
                    tests.add(test9);

                    JSONArray snXZYDYC = jsonObject.getJSONArray("snXZYDYC");
                    NihssDetailBean test10 = new NihssDetailBean();
                    test10.setNum("10");
                    test10.setKey("snXZYDYC");
                    test10.setXiangmuName(nihssJD_name[9]);
                    test10.setXiangmuValue(beans.getSnXZYDYC());
                    test10.setXiangmuValueContent(snXZYDYC.toString());
                    tests.add(test10);

                    JSONArray snGJST = jsonObject.getJSONArray("snGJST");
                    NihssDetailBean test11 = new NihssDetailBean();
                    test11.setNum("11");
                    test11.setKey("snGJST");
                    test11.setXiangmuName(nihssJD_name[10]);
                    test11.setXiangmuValue(beans.getSnGJST());
                    test11.setXiangmuValueContent(snGJST.toString());
                    tests.add(test11);

                    JSONArray snGJ = jsonObject.getJSONArray("snGJ");
                    NihssDetailBean test12 = new NihssDetailBean();
                    test12.setNum("12");
                    test12.setKey("snGJ");
                    test12.setXiangmuName(nihssJD_name[11]);
                    test12.setXiangmuValue(beans.getSnGJ());
                    test12.setXiangmuValueContent(snGJ.toString());
                    tests.add(test12);

                    JSONArray snYY = jsonObject.getJSONArray("snYY");
                    NihssDetailBean test13 = new NihssDetailBean();
                    test13.setNum("13");
                    test13.setKey("snYY");
                    test13.setXiangmuName(nihssJD_name[12]);
                    test13.setXiangmuValue(beans.getSnYY());
                    test13.setXiangmuValueContent(snYY.toString());
                    tests.add(test13);

                    JSONArray snGYZA = jsonObject.getJSONArray("snGYZA");
                    NihssDetailBean test14 = new NihssDetailBean();
                    test14.setNum("14");
                    test14.setKey("snGYZA");
                    test14.setXiangmuName(nihssJD_name[13]);
                    test14.setXiangmuValue(beans.getSnGYZA());
                    test14.setXiangmuValueContent(snGYZA.toString());
                    tests.add(test14);

                    JSONArray snHSZ = jsonObject.getJSONArray("snHSZ");
                    NihssDetailBean test15 = new NihssDetailBean();
                    test15.setNum("15");
                    test15.setKey("snHSZ");
                    test15.setXiangmuName(nihssJD_name[14]);
                    test15.setXiangmuValue(beans.getSnHSZ());
                    test15.setXiangmuValueContent(snHSZ.toString());
                    tests.add(test15);

                } catch (JSONException e) {
                    // Items added before the failing key stay in tests, the rest are skipped, and
                    // the record is still listed.
                    e.printStackTrace();
                }
            }

            NihssListBean nihssListBean = new NihssListBean();
            nihssListBean.setJieGuo(bean_nihss.getJieGuo());
            nihssListBean.setPFLuRuShiJian(bean_nihss.getPFLuRuShiJian());
            nihssListBean.setPFXiuGaiShiJian(bean_nihss.getPFXiuGaiShiJian());
            nihssListBean.setuList(tests);
            // The same items go into uList and into the expandable sub-items, so both stay the
            // same length.
            for (int j = 0; j < tests.size(); j++) {
                nihssListBean.addSubItem(tests.get(j));
            }
            if (beans.getStr2() == null || TextUtils.isEmpty(beans.getStr2())) {
                //不做任何处理
            } else {
                // Only these three Str2 values add a row. Any other value drops the record.
                switch (beans.getStr2()) {
                    case "after":
                        // "after" records are numbered in the reversed order. For example, stored
                        // [A after, B rs_before, C after] becomes C, B, A, so C is NO.1 and A is
                        // NO.2.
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
                    default:
                        break;
                }
            }

        }
        return res;
    }

    /**
     * Returns null when no row or more than one row has this name, so duplicates behave like a
     * missing template.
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
        // Cancels OkGo requests tagged "getZyysState" so their callbacks do not run against a
        // destroyed activity.
        OkGo.getInstance().cancelTag("getZyysState");
        // Passing null clears every pending message and callback, so handleMessage is not called
        // after destroy.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_nihsslist;
    }
}
