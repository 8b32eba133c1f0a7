/*
 * Shows one patient's inpatient screen: a patient header, NIHSS scores, and the 血压, 心率 and 呼吸
 * readings, each with elapsed schedule time and the next due time. The patient comes from SpUtil.
 * initData asks PatientContraller for the record, and the reply is handled in MyHandler. MyHandler
 * resets the schedule accumulators, splits the data into per-type lists, runs the get...Time
 * calculators and feeds the results to four adapters and their labels. New readings go through
 * dialogs and OperationController.ADD_TGJC. An ADDTGJC_SUCCESS message, or an OK result from any
 * screen started here (all use request code 0), reloads the same record.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.NihssListActivity;
import com.dormera.emr.lstd_public.activity.VisitnumberActivity;
import com.dormera.emr.lstd_public.activity.ZYYSDetailsActivity;
import com.dormera.emr.lstd_public.adapter.ZhuYuanAdapter;
import com.dormera.emr.lstd_public.adapter.ZhuYuanHuXiAdapter;
import com.dormera.emr.lstd_public.adapter.ZhuYuanXieYAdapter;
import com.dormera.emr.lstd_public.adapter.ZhuYuanXinLvAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.bean.ZhuYuanYiSheBean;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.ReportListView;
import com.dormera.emr.lstd_public.view.ShowTiGeJianChaDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView, so no bound field
 * may be touched outside that window.
 */
public class ZhuYuanFragment extends Fragment {

    /**
     * Container for the whole record; hidden when there is no patient, while the tip layout below
     * is shown instead.
     */
    @BindView(R.id.ll_zhuyuan_content)
    LinearLayout ll_zhuyuan_content;

    @BindView(R.id.tip_layout_nopatient_zhuyuan)
    RelativeLayout tip_layout_nopatient_zhuyuan;

    @BindView(R.id.list_zhuyuan_nihss)
    ReportListView listZhuyuanNihss;
    @BindView(R.id.list_zhuyuan_xiey)
    ReportListView listZhuyuanXiey;
    @BindView(R.id.list_zhuyuan_xiet)
    ReportListView listZhuyuanXiet;
    @BindView(R.id.list_zhuyuan_huxi)
    ReportListView listZhuyuanHuxi;

    @BindView(R.id.tv_zhuyuan_name)
    TextView tvZhuyuanName;
    @BindView(R.id.tv_zhuyuan_age)
    TextView tvZhuyuanAge;
    @BindView(R.id.tv_zhuyuan_sex)
    TextView tvZhuyuanSex;
    @BindView(R.id.tv_zhuyuan_id)
    TextView tvZhuyuanID;
    @BindView(R.id.tv_zhuyuan_runshuanqian)
    TextView tvZhuyuanRunshuanqian;
    @BindView(R.id.tv_zhuyuan_runshuanhou)
    TextView tvZhuyuanRunshuanhou;
    @BindView(R.id.tv_zhuyuan_jmrs)
    TextView tvZhuyuanJmrs;

    @BindView(R.id.tv_zhuyuan_num)
    TextView tvZhuyuanNum;
    @BindView(R.id.tv_zhuyuan_num_xiey)
    TextView tvZhuyuanNumXiey;
    @BindView(R.id.tv_zhuyuan_runshuanqian_xindian)
    TextView tvZhuyuanRunshuanqianXindian;
    @BindView(R.id.tv_zhuyuan_runshuanqian_xiey)
    TextView tvZhuyuanRunshuanqianXiey;
    @BindView(R.id.tv_zhuyuan_runshuanhou_xindian)
    TextView tvZhuyuanRunshuanhouXindian;
    @BindView(R.id.tv_zhuyuan_num_xiet)
    TextView tvZhuyuanNumXiet;
    @BindView(R.id.tv_zhuyuan_num_huxi)
    TextView tvZhuyuanNumHuxi;
    @BindView(R.id.tv_zhuyuan_runshuanqian_maibo)
    TextView tvZhuyuanRunshuanqianMaibo;


    @BindView(R.id.iv_zhuyuan_nihss)
    ImageView ivZhuyuanNihss;
    @BindView(R.id.iv_zhuyuan_xiey)
    ImageView ivZhuyuanXiey;
    @BindView(R.id.iv_zhuyuan_xindian)
    ImageView ivZhuyuanXindian;
    @BindView(R.id.iv_zhuyuan_xiet)
    ImageView ivZhuyuanXiet;
    @BindView(R.id.iv_zhuyuan_huxi)
    ImageView ivZhuyuanHuxi;

    @BindView(R.id.item_date)
    TextView itemDate;

    @BindView(R.id.item_tianjia)
    ImageView itemTianjia;

    @BindView(R.id.item_date_xiey)
    TextView itemDateXiey;
    @BindView(R.id.item_tianjia_xiey)
    ImageView itemTianjiaXiey;

    @BindView(R.id.item_date_xiet)
    TextView itemDateXiet;
    @BindView(R.id.item_tianjia_xiet)
    ImageView itemTianjiaXiet;

    @BindView(R.id.item_date_huxi)
    TextView itemDateHuxi;
    @BindView(R.id.item_tianjia_huxi)
    ImageView itemTianjiaHuxi;

    @BindView(R.id.tv_fabing)
    TextView tv_fabing;

    @BindView(R.id.layout_zhuyuanId)
    LinearLayout layout_zhuyuanId;

    @BindView(R.id.ll_nihss)
    LinearLayout llNihss;
    @BindView(R.id.ll_xiey)
    LinearLayout llXiey;
    @BindView(R.id.ll_xinlv)
    LinearLayout llXinlv;
    @BindView(R.id.ll_huxi)
    LinearLayout llHuxi;

    /**
     * Both controllers post their results to this handler, so it must exist before initView builds
     * them.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Sends new readings via ADD_TGJC; MyHandler reacts to ADDTGJC_SUCCESS by reloading the
     * record.
     */
    private OperationController operationController;
    /**
     * Loads the record for a patient id through getZyysState.
     */
    private PatientContraller getStateController;

    Unbinder unbinder;
    private ZhuYuanAdapter zhuYuanAdapter;
    private ZhuYuanXinLvAdapter zhuYuanAdapterXL;
    private ZhuYuanXieYAdapter zhuYuanAdapterXieY;
    private ZhuYuanHuXiAdapter zhuYuanAdapterHX;

    /**
     * Copy of the record's tz list in its received order, taken before the handler reverses that
     * list in place.
     */
    private List<TigeBeen> tigeBeenList = new ArrayList<>();
    /**
     * Copy of the record's score list in received order, taken before the in-place reverse.
     */
    private List<ZhuYuanYiSheBean.PfListBean> pfListBeans = new ArrayList<>();

    /**
     * Per-type groupings of the reversed tz list, rebuilt on each load by matching the TZCode
     * value.
     */
    private List<TigeBeen> xeiYBeen = new ArrayList<>();//血压
    private List<TigeBeen> xinLBeen = new ArrayList<>();//心率
    private List<TigeBeen> huXiBeen = new ArrayList<>();//呼吸


    private ZhuYuanYiSheBean zhuYuanYiSheBean;
    private LoginBean.HzListBean hzListBean;

    /**
     * Set on each load from the patient's HZStr1 and passed to VisitnumberActivity; null until the
     * first load arrives.
     */
    private String zhuyuanhao;

    /**************血压******************/
    private String tzzStr1;
    /**
     * Minutes accumulated along the 血压 schedule by getXieYTime; it adds to the current value, so
     * emptyData must zero it before each run.
     */
    private int count = 0;
    /**
     * Elapsed minutes at the next due 血压 slot, which is count plus one more interval.
     */
    private int no = 0;
    /**
     * Difference between the last planned slot and that record's actual time, as returned by
     * TimeFormatUtils.getTimeExpend.
     */
    private String timeExpend;//时间间隔
    /**
     * Planned time of the latest slot, stepped forward from the first record's time.
     */
    private String addTime;//其他时间在血压保存的第一条时间的基础上一次累计；
    /**
     * Planned time of the next slot, shown after the "(elapsed)" prefix.
     */
    private String addTime2;//其他时间在血压保存的第一条时间的基础上一次累计；


    /**************心率******************/
    private String tzzStr1_xl;
    /**
     * Shared by the 心率 and 呼吸 calculations; getXinLvTime resets all of these at its start.
     */
    private int count_xl = 0;
    private int no_xl = 0;
    private String timeExpend_xl;//时间间隔
    private String addTime_xl;//其他时间在心率保存的第一条时间的基础上一次累计；
    private String addTime_xl2;//其他时间在心率保存的第一条时间的基础上一次累计；

    /**
     * Scores whose Str2 is "after", in reversed order; it feeds getHihssTime and the NIHSS
     * adapter.
     */
    private List<ZhuYuanYiSheBean.PfListBean> pflist = new ArrayList<>();

    /**************nihss******************/
    private String tzzStr1_nihss;
    /**
     * NIHSS schedule counterparts of the 血压 fields above, filled by getHihssTime and zeroed only
     * by emptyData.
     */
    private int count_nihss = 0;
    private int no_nihss = 0;
    private String timeExpend_nihss;//时间间隔
    private String addTime_nihss;//其他时间在nihss保存的第一条时间的基础上一次累计；
    private String addTime_nihss2;//其他时间在nihss保存的第一条时间的基础上一次累计；




    /**
     * Inflates with a null parent, binds the views, then reads the stored patient. initView must
     * run before initData because initData uses getStateController.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhuyuan, null);
        unbinder = ButterKnife.bind(this, view);


        hzListBean = SpUtil.getPatient();
        initView();
        initData(hzListBean);

        return view;
    }

    /**
     * Creates the controllers with this fragment's handler and attaches one adapter to each of the
     * four list views. The handler later calls setNihss or setXieY and notifyDataSetChanged on
     * these same instances.
     */
    private void initView() {
        operationController = new OperationController(myHandler,getActivity());
        getStateController = new PatientContraller(myHandler,getActivity());

        zhuYuanAdapter = new ZhuYuanAdapter(getActivity());
        zhuYuanAdapterXieY = new ZhuYuanXieYAdapter(getActivity());

        listZhuyuanNihss.setAdapter(zhuYuanAdapter);
        listZhuyuanXiey.setAdapter(zhuYuanAdapterXieY);

        zhuYuanAdapterXL = new ZhuYuanXinLvAdapter(getActivity());
        zhuYuanAdapterHX = new ZhuYuanHuXiAdapter(getActivity());

        listZhuyuanXiet.setAdapter(zhuYuanAdapterXL);
        listZhuyuanHuxi.setAdapter(zhuYuanAdapterHX);

    }

    /**
     * Can be called again from outside to switch patients. A null patient shows the empty-state
     * tip and sends no request. Otherwise the content is shown and the record is requested; the
     * views fill in only when GET_PATIENT_ZHUYUAN_SUCCESS reaches MyHandler.
     */
    public void initData(LoginBean.HzListBean hzDetailsBean) {
        this.hzListBean = hzDetailsBean;
        zhuYuanYiSheBean = SpUtil.getZhuYuanYiSheBean();

        if (hzDetailsBean == null) {
            tip_layout_nopatient_zhuyuan.setVisibility(View.VISIBLE);
            ll_zhuyuan_content.setVisibility(View.GONE);
        } else {
            tip_layout_nopatient_zhuyuan.setVisibility(View.GONE);
            ll_zhuyuan_content.setVisibility(View.VISIBLE);

            getStateController.getZyysState(hzDetailsBean.getHZID());
        }
    }

    /**
     * Every screen in onViewClicked is started with request code 0, so an OK result from any of
     * them reloads the record, provided a patient is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            //更新数据
            if(hzListBean != null) {
                getStateController.getZyysState(hzListBean.getHZID());
            }
        }
    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep the fragment
     * alive.
     */
    static class MyHandler extends Handler {
        private final WeakReference<ZhuYuanFragment> wkFragment;


        public MyHandler(ZhuYuanFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ZhuYuanFragment fragment = wkFragment.get();
            // Skips messages that arrive after the fragment is gone or its view is destroyed, when
            // the bound views are no longer usable.
            if (fragment == null || fragment.getView() == null) return;
            switch (msg.what) {
                case HandlerCode.ADDTGJC_SUCCESS: {
                    //重新获取住院数据
                    fragment.getStateController.getZyysState(fragment.hzListBean.getHZID());
                    break;
                }


                case HandlerCode.GET_PATIENT_ZHUYUAN_SUCCESS: {
                    // getXieYTime and getHihssTime only add to their fields, so the accumulators
                    // are zeroed first or a reload would stack onto the previous totals.
                    fragment.emptyData();

                    // This local shadows the field of the same name; the field keeps whatever
                    // SpUtil returned.
                    ZhuYuanYiSheBean zhuYuanYiSheBean = (ZhuYuanYiSheBean) msg.obj;
                    List<ZhuYuanYiSheBean.PfListBean> pfBean = zhuYuanYiSheBean.getPfList();
                    List<TigeBeen> xieY = zhuYuanYiSheBean.getTzList();
                    List<TigeBeen> runshuanqian = zhuYuanYiSheBean.getTzQianList();

                    // The copies are made before the reverse below, so pfListBeans and
                    // tigeBeenList keep the received order while pfBean and xieY are flipped in
                    // place.
                    fragment.pfListBeans.clear();
                    fragment.pfListBeans.addAll(pfBean);

                    fragment.tigeBeenList.clear();
                    fragment.tigeBeenList.addAll(xieY);

                    // From here on, index 0 is the record that came last in the reply; the
                    // schedule calculators start their timeline from that element.
                    Collections.reverse(pfBean);
                    Collections.reverse(xieY);

                    fragment.tvZhuyuanName.setText(zhuYuanYiSheBean.getHZ().getXingMing());
                    fragment.tvZhuyuanAge.setText(zhuYuanYiSheBean.getHZ().getNianLing());
                    fragment.tvZhuyuanSex.setText(zhuYuanYiSheBean.getHZ().getXingBie());
                    fragment.tvZhuyuanID.setText(zhuYuanYiSheBean.getHZ().getHZStr1());
                    fragment.zhuyuanhao = zhuYuanYiSheBean.getHZ().getHZStr1();
                    // The onset time is written only when non-empty; otherwise the view is left
                    // empty.
                    fragment.tv_fabing.setText("");
                    if (zhuYuanYiSheBean.getHZ().getFaBingShiJian() != null) {
                        if(!"".equals(zhuYuanYiSheBean.getHZ().getFaBingShiJian())){
                            fragment.tv_fabing.setText(zhuYuanYiSheBean.getHZ().getFaBingShiJian());
                        }
                    }

                    //nihss评分数据处理
                    fragment.pflist.clear();
                    // Labels are reset first, so a reload without matching scores shows no stale
                    // value.
                    fragment.tvZhuyuanRunshuanqian.setText("溶栓前:");
                    fragment.tvZhuyuanRunshuanhou.setText("溶栓后:");
                    int count = 0;
                    if (pfBean.size() != 0) {
                        for (int i = 0; i < pfBean.size(); i++) {
                            // Each score's PFXiangXi1 is JSON parsed into StrokeNIHSS; Str2
                            // decides where it goes. "rs_before" and "rs_after" fill the two
                            // labels, and a later match overwrites an earlier one. "after" is
                            // collected for the schedule. Any other value is skipped.
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(pfBean.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                            if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                switch (strokeNIHSS.getStr2()) {
                                    case "rs_before":
                                        fragment.tvZhuyuanRunshuanqian.setText("溶栓前:" + fragment.zhuYuanAdapter.getPfStr(pfBean.get(i).getJieGuo()));
                                        break;
                                    case "rs_after":
                                        fragment.tvZhuyuanRunshuanhou.setText("溶栓后:" + fragment.zhuYuanAdapter.getPfStr(pfBean.get(i).getJieGuo()));
                                        break;
                                    case "after":
                                        count++;
                                        fragment.pflist.add(pfBean.get(i));
                                        break;

                                }
                            }
                        }
                    }

                    // With scores, the adapter gets the list, the total planned elapsed time and
                    // the last deviation. For example, 3 "after" scores give count_nihss 30 and a
                    // header of "NO.4".
                    if (fragment.pflist.size() != 0) {
                        fragment.getHihssTime(fragment.pflist);
                        fragment.zhuYuanAdapter.setNihss(fragment.pflist, fragment.setCount(fragment.count_nihss), fragment.timeExpend_nihss);
                        fragment.zhuYuanAdapter.notifyDataSetChanged();

                        // Uses the local count, which equals the number of "after" scores, plus
                        // one for the next entry's number.
                        fragment.tvZhuyuanNum.setText("NO." + (count + 1));
                        fragment.itemDate.setText("(" + fragment.setCount(fragment.no_nihss) + ")" + TimeFormatUtils.StringTimeForMat1(fragment.addTime_nihss2));
                    } else {
                        // No "after" scores: the adapter is cleared and the header falls back to
                        // the first slot.
                        fragment.zhuYuanAdapter.setNihss(null, "", "");

                        fragment.tvZhuyuanNum.setText("NO.1");
                        fragment.itemDate.setText("");
                    }

                    //血压、心率、呼吸
                    fragment.xeiYBeen.clear();
                    fragment.xinLBeen.clear();
                    fragment.huXiBeen.clear();

                    //溶栓前数据
                    fragment.tvZhuyuanRunshuanqianXiey.setText("溶栓前:");
                    fragment.tvZhuyuanRunshuanqianMaibo.setText("溶栓前:");

                    // Scans the pre-treatment list; for each type, the last matching entry wins
                    // and the matching unit is appended.
                    for (int i = 0; i < runshuanqian.size(); i++) {
                        if (runshuanqian.get(i).getTZCode().equals("血压")) {
                            fragment.tvZhuyuanRunshuanqianXiey.setText("溶栓前：" + runshuanqian.get(i).getTZZhi()+"mmHg");
                        }
                        if (runshuanqian.get(i).getTZCode().equals("心率")) {
                            fragment.tvZhuyuanRunshuanqianMaibo.setText("溶栓前：" + runshuanqian.get(i).getTZZhi()+"次/分");
                        }

                    }
                    //全部血压、心率、呼吸数据
                    for (int i = 0; i < xieY.size(); i++) {
                        if (xieY.get(i).getTZCode().equals("血压")) {
                            fragment.xeiYBeen.add(xieY.get(i));
                        }
                        if (xieY.get(i).getTZCode().equals("心率")) {
                            fragment.xinLBeen.add(xieY.get(i));
                        }
                        if (xieY.get(i).getTZCode().equals("呼吸")) {
                            fragment.huXiBeen.add(xieY.get(i));
                        }
                    }

                    //血压数据
                    if (fragment.xeiYBeen.size() != 0) {
                        fragment.getXieYTime(fragment.xeiYBeen);
                        fragment.zhuYuanAdapterXieY.setXieY(fragment.xeiYBeen, fragment.setCount(fragment.count), fragment.timeExpend);
                        fragment.tvZhuyuanNumXiey.setText("NO." + (fragment.xeiYBeen.size() + 1));
                        fragment.itemDateXiey.setText("(" + fragment.setCount(fragment.no) + ")" + TimeFormatUtils.StringTimeForMat1(fragment.addTime2));
                    } else {
                        fragment.zhuYuanAdapterXieY.setXieY(null, "", "");
                        fragment.tvZhuyuanNumXiey.setText("NO.1");
                        fragment.itemDateXiey.setText("");
                    }

                    //心率数据
                    if (fragment.xinLBeen.size() != 0) {
                        // getXinLvTime writes the shared _xl fields, so the 心率 adapter and labels
                        // must be filled before the 呼吸 block recomputes those fields from
                        // huXiBeen.
                        fragment.getXinLvTime(fragment.xinLBeen);
                        fragment.zhuYuanAdapterXL.setXieY(fragment.xinLBeen, fragment.setCount(fragment.count_xl), fragment.timeExpend_xl);
                        fragment.tvZhuyuanNumXiet.setText("NO." + (fragment.xinLBeen.size() + 1));
                        fragment.itemDateXiet.setText("(" + fragment.setCount(fragment.no_xl) + ")" + TimeFormatUtils.StringTimeForMat1(fragment.addTime_xl2));

                    } else {
                        fragment.zhuYuanAdapterXL.setXieY(null, "", "");
                        fragment.tvZhuyuanNumXiet.setText("NO.1");
                        fragment.itemDateXiet.setText("");
                    }

                    //呼吸数据
                    if (fragment.huXiBeen.size() != 0) {
                        // Same calculator and fields as 心率, now run on the 呼吸 list; it resets the
                        // _xl fields at its start, so the earlier values are replaced rather than
                        // added to.
                        fragment.getXinLvTime(fragment.huXiBeen);
                        fragment.zhuYuanAdapterHX.setXieY(fragment.huXiBeen, fragment.setCount(fragment.count_xl), fragment.timeExpend_xl);
                        fragment.tvZhuyuanNumHuxi.setText("NO." + (fragment.huXiBeen.size() + 1));
                        fragment.itemDateHuxi.setText("(" + fragment.setCount(fragment.no_xl) + ")" + TimeFormatUtils.StringTimeForMat1(fragment.addTime_xl2));

                    } else {
                        fragment.zhuYuanAdapterHX.setXieY(null, "", "");
                        fragment.tvZhuyuanNumHuxi.setText("NO.1");
                        fragment.itemDateHuxi.setText("");
                    }

                    // One refresh per adapter after all data is set, so each list redraws with its
                    // new rows.
                    fragment.zhuYuanAdapterXL.notifyDataSetChanged();
                    fragment.zhuYuanAdapterXieY.notifyDataSetChanged();
                    fragment.zhuYuanAdapterHX.notifyDataSetChanged();
                    fragment.zhuYuanAdapter.notifyDataSetChanged();
                    break;
                }

            }
        }
    }

    /**
     * 添加血压
     */
    private void saveData(String data1,String data2,String time) {
        // Builds a JSON array by hand: elements are joined with commas, the trailing comma is cut
        // and "]" is added. With the single element here the result is "[" + object + "]". TZZhi
        // holds both values as "data1/data2", for example "120/80".
        List<String> jsonStr = new ArrayList<>();
        TigeBeen tigeBeen = new TigeBeen();
        tigeBeen.setHZID(hzListBean.getHZID()+"");
        tigeBeen.setTZCode("血压");
        tigeBeen.setTZZhi(data1 + "/" + data2);
        tigeBeen.setTZZStr1(time);
        jsonStr.add(JSON.toJSONString(tigeBeen));

        String numsStr = "[";
        for (int i = 0; i < jsonStr.size(); i++) {
            numsStr = numsStr + jsonStr.get(i) + ",";
        }
        numsStr = numsStr.substring(0, numsStr.length() - 1);
        numsStr = numsStr + "]";

        operationController.ADD_TGJC(numsStr);
    }


    //血压编辑框判断逻辑
    private void tanchukuang() {
        // Two input rows, each map holding the text under "zuo" and the unit under "you". add2
        // receives the two values in that order.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("zuo", "收缩压");
        map.put("you", "mmHg");
        list.add(map);
        Map<String, String> map2 = new HashMap<>();
        map2.put("zuo", "舒张压");
        map2.put("you", "mmHg");
        list.add(map2);

        new ShowTiGeJianChaDialog(list, getActivity(), new ShowTiGeJianChaDialog.ShowLvListener() {
            @Override
            public void add1(String data1, String time) {

            }

            @Override
            public void add2(String data1, String data2, String time) {//血压确定按钮
                // An empty value shows a toast and nothing is saved; the dialog flow continues.
                if (data1.isEmpty() || data2.isEmpty()) {
                    Utilss.showToastShort(getActivity(), "输入值不可为空");
                } else {
                    //血压最大值范围判断
                    if (Double.parseDouble(data1) - 300 > 0 || Double.parseDouble(data2) - 300 > 0) {
                        Utilss.showToastShort(getActivity(), "血压超出范围");
                    } else {
                        saveData(data1, data2, time);
                        Utilss.closeKeyboard(getActivity());
                    }
                }
            }

            @Override
            public void add3(EditText time) {
            }
        }, true, "");
    }

    //体格检查编辑框判断逻辑
    private void tanchukuangMb(TigeBeen tigeBeen, String leixing) {
        // One input row labelled with the given type and per-minute unit. The prepared bean
        // (patient id and TZCode) goes to the dialog.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("zuo", leixing);
        map.put("you", "次/分");
        list.add(map);

        new ShowTiGeJianChaDialog(list, getActivity(), new ShowTiGeJianChaDialog.ShowLvListener1() {
            @Override
            public void add(TigeBeen tigeBeen) {
                List<TigeBeen> jsonStr = new ArrayList<>();
                jsonStr.add(tigeBeen);
                operationController.ADD_TGJC(JSON.toJSONString(jsonStr));
            }

        }, true, tigeBeen);
    }


    /**
     * Unbinds the views and drops queued messages; any message still delivered is stopped by the
     * getView() check in MyHandler.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        myHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Each listed view routes here and is told apart by its id. Every started screen uses request
     * code 0, which onActivityResult treats as a reload trigger.
     */
    @OnClick({2131297157, 2131297258, 2131297260, 2131297160, 2131297159, 2131297257, 2131297259, 2131297158,
            2131298735, 2131298736, 2131298896, 2131298823, 2131297425})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_zhuyuanId://住院号
                // Passes the current zhuyuanhao, which stays null if no record has loaded yet.
                Intent intentZhuyuan = new Intent(getActivity(), VisitnumberActivity.class);
                intentZhuyuan.putExtra("title", "住院号");
                intentZhuyuan.putExtra("zhuyuanhao", zhuyuanhao);
                startActivityForResult(intentZhuyuan, 0);
                break;
            case R.id.item_tianjia://nihss评分
                // The "after" type matches the Str2 case in MyHandler that collects scores into
                // the NIHSS schedule; the other extras are sent empty.
                Intent intent2 = new Intent(getActivity(), NewPingFenActivity.class);
                intent2.putExtra("PingFenInfo", "");
                intent2.putExtra("pfid", "");
                intent2.putExtra("type", "after");
                intent2.putExtra("pftype", "NIHSS");
                intent2.putExtra("rsbeforeInfo", "");
                intent2.putExtra("tag", 1 + "");
                startActivityForResult(intent2, 0);
                break;
            case R.id.item_tianjia_xiey://血压添加
                // Opens the two-value dialog; saving happens inside its add2 callback.
                tanchukuang();
                break;
            case R.id.item_tianjia_xiet://心率添加
                // Uses hzListBean directly; these add buttons sit inside the content layout that
                // initData hides when there is no patient.
                TigeBeen tigeBeen = new TigeBeen();
                tigeBeen.setHZID(hzListBean.getHZID()+"");
                tigeBeen.setTZCode("心率");
                tanchukuangMb(tigeBeen, "心率");

                break;

            case R.id.item_tianjia_huxi:
                //呼吸添加
                TigeBeen tigeBeenHuxi = new TigeBeen();
                tigeBeenHuxi.setHZID(hzListBean.getHZID()+"");
                tigeBeenHuxi.setTZCode("呼吸");
                tanchukuangMb(tigeBeenHuxi, "呼吸");

                break;

            case R.id.tv_Nihss://nihss评分
                Intent intent1 = new Intent(getActivity(), NihssListActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.tv_Xueya://血压
                // One details screen serves three types, chosen by the "type" extra; the 心率 entry
                // passes "脉搏" as its type.
                Intent intentXieY = new Intent(getActivity(), ZYYSDetailsActivity.class);
                intentXieY.putExtra("type", "血压");
                startActivityForResult(intentXieY, 0);
                break;
            case R.id.tv_maibo://心率
                Intent intentXL = new Intent(getActivity(), ZYYSDetailsActivity.class);
                intentXL.putExtra("type", "脉搏");
                startActivityForResult(intentXL, 0);
                break;
            case R.id.tv_huxi://呼吸
                Intent intentHX = new Intent(getActivity(), ZYYSDetailsActivity.class);
                intentHX.putExtra("type", "呼吸");
                startActivityForResult(intentHX, 0);
                break;
            default:
                break;
        }
    }

    //血压计算
    public void getXieYTime(List<TigeBeen> xieY) {
        //用时要在所获得的第一条时间的基础上累计；
        for (int i = 0; i < xieY.size(); i++) {
            if (i == 0) {
                // The first reading only sets the start; it adds no interval and no deviation.
                tzzStr1 = xieY.get(i).getTZZStr1();
                addTime = tzzStr1;
            } else if (i > 0 && i <= 7) {
                count = count + 15;
                // getAddTime adds the minutes and getAddTime2 reformats the result, which becomes
                // the base for the next step.
                addTime = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime, 15));
                // Overwritten on each step, so only the last reading's deviation from its planned
                // slot is kept.
                timeExpend = TimeFormatUtils.getTimeExpend(addTime, xieY.get(i).getTZZStr1());//15分钟一次
            } else if (i > 7 && i <= 19) {
                count = count + 30;
                addTime = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime, 30));
                timeExpend = TimeFormatUtils.getTimeExpend(addTime, xieY.get(i).getTZZStr1());//30分钟一次
            } else if (i > 19 && i <= 35) {
                count = count + 60;
                addTime = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime, 60));
                timeExpend = TimeFormatUtils.getTimeExpend(addTime, xieY.get(i).getTZZStr1());//1小时一次
            }
        }

        // The size bands match the index bands above. With 8 readings, indices 1 to 7 give 105
        // minutes and the next slot, index 8, is 30 minutes later. Above 35 readings no branch
        // runs, and no and addTime2 keep their emptyData values.
        if (xieY.size() <= 7) {
            no = count + 15;
            addTime2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime, 15));//下一次的血压时间
        } else if (xieY.size() > 7 && xieY.size() <= 19) {
            no = count + 30;
            addTime2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime, 30));//下一次的血压时间
        } else if (xieY.size() > 19 && xieY.size() <= 35) {
            no = count + 60;
            addTime2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime, 60));//下一次的血压时间
        }

    }


    //心率计算
    public void getXinLvTime(List<TigeBeen> xieY) {
        //用时要在所获得的第一条时间的基础上累计；
        tzzStr1_xl = "";
        count_xl=0;
        addTime_xl="";
        addTime_xl2="";
        timeExpend_xl="";
        no_xl=0;
        for (int i = 0; i < xieY.size(); i++) {
            if (i == 0) {
                tzzStr1_xl = xieY.get(i).getTZZStr1();
                addTime_xl = tzzStr1_xl;
            } else if (i > 0 && i <= 11) {
                count_xl = count_xl + 60;
                addTime_xl = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_xl, 60));
                timeExpend_xl = TimeFormatUtils.getTimeExpend(addTime_xl, xieY.get(i).getTZZStr1());//一小时一次
            } else if (i > 11 && i <= 23) {
                count_xl = count_xl + 120;
                addTime_xl = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_xl, 120));
                timeExpend_xl = TimeFormatUtils.getTimeExpend(addTime_xl, xieY.get(i).getTZZStr1());//两个小时一次
            }
        }

        // With 12 readings, indices 1 to 11 give 660 minutes; size 12 falls in the second band, so
        // no_xl = 780, shown as "13小时". Above 23 readings both results stay at their cleared
        // values.
        if (xieY.size() <= 11) {
            addTime_xl2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_xl, 60));//下一次的心率时间
            no_xl = count_xl + 60;
            LogUtil.d("wzz-11", setCount(no_xl)+" "+xieY.size());
        } else if (xieY.size() > 11 && xieY.size() <= 23) {
            addTime_xl2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_xl, 120));//下一次的心率时间
            no_xl = count_xl + 120;
            LogUtil.d("wzz-11", setCount(no_xl)+" "+xieY.size());
        }

    }

    //NIHSS评分计算
    public void getHihssTime(List<ZhuYuanYiSheBean.PfListBean> pfBean) {
        //用时要在所获得的第一条时间的基础上累计；
        for (int i = 0; i < pfBean.size(); i++) {
            if (i == 0) {
                tzzStr1_nihss = pfBean.get(i).getPFLuRuShiJian();
                addTime_nihss = tzzStr1_nihss;
            } else if (i > 0 && i <= 7) {
                count_nihss = count_nihss + 15;
                addTime_nihss = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_nihss, 15));
                timeExpend_nihss = TimeFormatUtils.getTimeExpend(addTime_nihss, pfBean.get(i).getPFLuRuShiJian());//15分钟一次
            } else if (i > 7 && i <= 14) {
                count_nihss = count_nihss + 60;
                addTime_nihss = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_nihss, 60));
                timeExpend_nihss = TimeFormatUtils.getTimeExpend(addTime_nihss, pfBean.get(i).getPFLuRuShiJian());//1小时一次
            } else if (i > 14 && i <= 17) {
                count_nihss = count_nihss + 240;
                addTime_nihss = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_nihss, 240));
                timeExpend_nihss = TimeFormatUtils.getTimeExpend(addTime_nihss, pfBean.get(i).getPFLuRuShiJian());//4小时一次
            }
        }

        // The next-slot interval follows the same bands. For example, 10 scores give 7×15 + 2×60 =
        // 225 minutes, then no_nihss = 285 ("4小时45分钟"). Above 17 scores nothing is set here.
        if (pfBean.size() <= 7) {
            no_nihss = count_nihss + 15;
            addTime_nihss2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_nihss, 15));//下一次的NIHSS评分时间
        } else if (pfBean.size() > 7 && pfBean.size() <= 14) {
            no_nihss = count_nihss + 60;
            addTime_nihss2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_nihss, 60));//下一次的NIHSS评分时间
        } else if (pfBean.size() > 14 && pfBean.size() <= 17) {
            no_nihss = count_nihss + 240;
            addTime_nihss2 = TimeFormatUtils.getAddTime2(TimeFormatUtils.getAddTime(addTime_nihss, 240));//下一次的NIHSS评分时间
        }
    }

    //计算是分钟还是小时
    public String setCount(int count) {
        int h = count / 60;
        int m = count % 60;
        if (h == 0) {
            return m + "分钟";
        } else {
            if (m == 0) {
                return h + "小时";
            } else {
                return h + "小时" + m + "分钟";
            }
        }
    }

    /**
     * Must run before the 血压 and NIHSS calculators, since they only add to count, count_nihss and
     * their time fields. The _xl fields are also reset inside getXinLvTime itself.
     */
    public void emptyData() {
        count = 0;
        count_nihss = 0;
        count_xl = 0;

        no = 0;
        no_nihss = 0;
        no_xl = 0;

        tzzStr1 = "";
        tzzStr1_nihss = "";
        tzzStr1_xl = "";

        timeExpend = "";
        timeExpend_nihss = "";
        timeExpend_xl = "";

        addTime = "";
        addTime_nihss = "";
        addTime_xl = ",";

        addTime_nihss2 = "";
        addTime2 = "";
    }
}
