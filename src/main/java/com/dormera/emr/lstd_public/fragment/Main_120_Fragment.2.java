package com.dormera.emr.lstd_public.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.StateAdapter;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.HZStateUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PatientExtKt;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.dormera.emr.lstd_public.view.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Header card and status list for the current 120 patient. The list rows come from a string array
 * chosen by case type, role and tab, and the adapter is built once around hzStateList.
 */
public class Main_120_Fragment extends Fragment implements View.OnClickListener,LocationChangeListener,OnRefreshListener {

    LinearLayout ll_jilu_layout;

    private TabLayout main120_tab;

    private boolean isScreenTabSelected=false;

    RelativeLayout tip_layout_nopatient;
    LinearLayout main_layout;
    LinearLayout doctorHeader_main;
    LinearLayout ll_bingli;
    LinearLayout ll_dingwei;
    TextView tv_idCard;
    TextView txt_jjc_daodaxianchang;
    TextView zuixin;
    TextView zuixinpf;
    TextView tv_zhuangtai;
    TextView departmentText;
    TextView tv_zhixingdoctor_main;
    TextView tv_jiezhendoctor_main;
    ImageView btn_zhuanyuan;
    ImageView iv_yizhuangui;
    ImageView iv_yizhuanyuan;
    RecyclerView lv_status;
    private LinearLayoutManager mLayoutManager;
    private StateAdapter adapter;
    private LoginBean.HzListBean hzListBean;

    private PatientContraller getStateController;

    TextView tv_transport;
    Chronometer cm_transportTime;

    String jizhenName = "";

    private boolean isArrive=false;



    /**
     * 刷新床位卡和时间
     *
     * @param personInfo
     *             首页病人list中的实体
     * @param patientTime
     *             时间list中的
     */
    public void RefreshHead(LoginBean.HzListBean personInfo, PatientTime patientTime) {
        // Clears the status text and the cached name first, so a patient with no data never shows
        // the previous patient's values.
        tv_zhuangtai.setText("");
        jizhenName = "";
        personInfo.getHZStr4();
        personInfo.getCuZhongLeiXing();
        initTime(patientTime);
        // Both a null and an empty name fall back to "暂无".
        if (patientTime.getZhiXingRenName() != null && !"".equals(patientTime.getZhiXingRenName())) {
            tv_zhixingdoctor_main.setText(patientTime.getZhiXingRenName());
        } else {
            tv_zhixingdoctor_main.setText("暂无");
        }
        if (patientTime.getJieZhenRenName() != null && !"".equals(patientTime.getJieZhenRenName())) {
            tv_jiezhendoctor_main.setText(patientTime.getJieZhenRenName());
        } else {
            tv_jiezhendoctor_main.setText("暂无");
        }


    }

    private String[] names;

    private String userStr7;
    private LoginBean.UserBean userBean;

    private List<HzState>hzStateList=new ArrayList<>();

    /**
     * Rebuilds the card and status list for one patient. A null patient shows the no-patient tip
     * and stops, after the two badges are hidden. The parameter shadows the field of the same
     * name, and the tab listeners below capture the parameter.
     */
    public void initData(final LoginBean.HzListBean hzListBean) {
        iv_yizhuangui.setVisibility(View.GONE);
        iv_yizhuanyuan.setVisibility(View.GONE);
        if(hzListBean==null){
            tip_layout_nopatient.setVisibility(View.VISIBLE);//无病人
            main_layout.setVisibility(View.GONE);
            return;
        }else{
            tip_layout_nopatient.setVisibility(View.GONE);//显示病人
            main_layout.setVisibility(View.VISIBLE);
        }

        isArrive=false;
        // Emptying the list here keeps the previous patient's rows from stacking with the rows
        // appended below.
        if(hzStateList!=null&&hzStateList.size()>0){
            hzStateList.clear();
        }else{
            Log.w("Chen","新建hzStateList");
            hzStateList=new ArrayList<>();
        }
        LogUtil.d("hwz", "120获取状态成功initData");
        tv_idCard.setText(hzListBean.getShenFenZhengHao());
        String isXinjian =hzListBean.getHZStr4();

        // The location row shows only for these two roles, and only when the shoufei flag is
        // "true".
        if((SpUtil.getUserInfo().getUGCode().equals("急救车医生")||(SpUtil.getUserInfo().getUGCode().equals("卒中护士")))){
            if (SpUtil.getShoufei().equals("true")) {
                ll_dingwei.setVisibility(View.VISIBLE);
            } else {
                ll_dingwei.setVisibility(View.GONE);
            }
        }else{
            ll_dingwei.setVisibility(View.GONE);
        }
        if(SpUtil.getUserInfo().getUGCode().equals("卒中护士")){
            doctorHeader_main.setVisibility(View.VISIBLE);
        }else{
            doctorHeader_main.setVisibility(View.GONE);
        }
        // A stored role in "uJiaoSe" takes priority over the login group code when picking the row
        // array below.
        final String jiaose = SPUtils.getInstance().getString("uJiaoSe");
        String hzState;
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())) {
            hzState = hzListBean.getHZStr13();
        } else {
            // An empty case type is handled as stroke.
            hzState = "卒中";//为空时按卒中处理
        }
        if (hzState.equals("胸痛")) {
            zuixin.setVisibility(View.GONE);
            zuixinpf.setVisibility(View.GONE);
            if(UtilsExtKt.isShowFei()){
                // For chest pain the screening tab is built only for these two groups. Every other
                // group gets the tab hidden and keeps the role-based rows.
                if(userBean.getUGCode().equals("院前急救") ||
                        userBean.getUGCode().equals("急救车医生")){
                    // Old tabs and listeners are removed first, so repeated calls do not stack
                    // duplicate tabs or fire several listeners.
                    main120_tab.removeAllTabs();
                    main120_tab.clearOnTabSelectedListeners();
                    main120_tab.setVisibility(View.VISIBLE);
                    main120_tab.addTab(main120_tab.newTab().setText("新冠排查"));
                    main120_tab.addTab(main120_tab.newTab().setText("胸痛急救"));
                    // Adding the first tab to an empty TabLayout selects it before the listener
                    // exists, so no callback runs. The flag is set by hand, and the initial rows
                    // come from setJiaoSeXt below.
                    isScreenTabSelected= true;
                    main120_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            String text = tab.getText().toString();
                            // The switch matches the tab labels added above. A renamed label
                            // leaves names as it was.
                            switch (text) {
                                case "新冠排查":
                                    isScreenTabSelected= true;
                                    names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                                    break;
                                case "胸痛急救":
                                    isScreenTabSelected= false;
                                    if (userBean.getUGCode().equals("急救车医生")) {
                                        names = getResources().getStringArray(R.array.xt_jijiuche);
                                    }else{
                                        names=getActivity().getResources().getStringArray(R.array.xt_yuanqian);
                                    }
                                    break;
                            }
                            // Each tab switch replaces the rows, redraws, then asks the controller
                            // for this patient's state again so the new rows get filled.
                            hzStateList.clear();
                            List<HzState> list = HZStateUtils.getList(names);
                            hzStateList.addAll(list);

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            if (hzListBean != null) {
                                getStateController.getState(hzListBean.getHZID());
                            }

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                } else {
                    main120_tab.setVisibility(View.GONE);
                }
            }
            if (!jiaose.equals("")) {
                setJiaoSeXt(isXinjian, jiaose);
            } else {
                setJiaoSeXt(isXinjian, userBean.getUGCode());
            }
        } else if (hzState.equals("卒中")) {
            zuixin.setVisibility(View.VISIBLE);
            zuixinpf.setVisibility(View.VISIBLE);
            if(UtilsExtKt.isShowFei()){
                // Stroke shows the tab for every role, unlike the chest pain branch.
                main120_tab.removeAllTabs();
                main120_tab.clearOnTabSelectedListeners();
                main120_tab.setVisibility(View.VISIBLE);
                main120_tab.addTab(main120_tab.newTab().setText("新冠排查"));
                main120_tab.addTab(main120_tab.newTab().setText("卒中急救"));
                isScreenTabSelected= true;
                main120_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        String text = tab.getText().toString();
                        switch (text) {
                            case "新冠排查":
                                isScreenTabSelected= true;
                                names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                                break;
                            case "卒中急救":
                                isScreenTabSelected= false;
                                if (userBean.getUGCode().equals("急救车医生")) {
                                    names = getResources().getStringArray(R.array.jijiuche_item);
                                }else{
                                    names=getActivity().getResources().getStringArray(R.array.yuanqian);
                                }
                                break;
                        }
                        hzStateList.clear();
                        List<HzState> list = HZStateUtils.getList(names);
                        hzStateList.addAll(list);

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (hzListBean != null) {
                            getStateController.getState(hzListBean.getHZID());
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }
            if (!jiaose.equals("")) {
                setJiaoSe(isXinjian, jiaose);
            } else {
                setJiaoSe(isXinjian, userBean.getUGCode());
            }
        } else {
            // Any other case type has no score row, department or tab. It always uses a screening
            // array chosen only by whether the user is an ambulance doctor.
            departmentText.setVisibility(View.GONE);
            zuixin.setVisibility(View.GONE);
            zuixinpf.setVisibility(View.GONE);
            main120_tab.setVisibility(View.GONE);
            if (userBean.getUGCode().equals("急救车医生")) {
                names = getActivity().getResources().getStringArray(R.array.new_screen_names_jijiuche);
            } else {
                names = getActivity().getResources().getStringArray(R.array.new_screen_names_more);
            }
        }
        btn_zhuanyuan.setOnClickListener(this);
        ll_bingli.setOnClickListener(this);

        // Rows are appended after the list was emptied above, so each call shows one set of rows.
        List<HzState> list = HZStateUtils.getList(names);
        hzStateList.addAll(list);
        // The layout manager, divider and adapter are set up once. Later calls reuse the adapter
        // over the same list, so the divider is not added twice.
        if (adapter == null) {
            Log.w("Chen","新建adapter");
            mLayoutManager = new LinearLayoutManager(getActivity());
            lv_status.setLayoutManager(mLayoutManager);
            lv_status.setHasFixedSize(true);
            lv_status.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 5, Color.parseColor("#eeeeee")));
            adapter = new StateAdapter(getActivity(), hzStateList);
            lv_status.setNestedScrollingEnabled(false);
            lv_status.setAdapter(adapter);
        }

        adapter.setItemClickListener(new StateAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The key is read from the live list at click time, so it follows whatever rows
                // the last tab switch loaded.
                String key = hzStateList.get(position).getKey();
                clickAndJump(key,position);

            }
        });
    }

    /**
     * Picks the chest pain row array by role. When the hzListBean field is null, names is left
     * unchanged.
     */
    private void setJiaoSeXt(String isXinjian, String jiaose) {
        if (hzListBean != null) {
            switch (jiaose) {
                case "调度员":
                    names = getActivity().getResources().getStringArray(R.array.diaoduyuan);
                    break;
                case "院前急救":
                    names = getActivity().getResources().getStringArray(R.array.xt_yuanqian);
                    break;
                case "急救车医生":
                    names = getActivity().getResources().getStringArray(R.array.xt_jijiuche);
                    break;
                case "跟车医生":
                    names = getActivity().getResources().getStringArray(R.array.xt_genche);
                    break;
                default:
                    // With shoufei "true", the full list is used only when the stored patient's
                    // state is "2" or "5". A missing patient, or an empty state, gets the submit
                    // variant.
                    if (SpUtil.getShoufei().equals("true")) {
                        LoginBean.HzListBean patient = SpUtil.getPatient();
                        if (StringUtil.isEmpty(patient) || StringUtil.isEmpty(patient.getHZState())) {
                            names = getResources().getStringArray(R.array.jijiu_yes_xt_list_submit);
                        } else {
                            if (patient.getHZState().equals("2") || patient.getHZState().equals("5")) {
                                names = getResources().getStringArray(R.array.jijiu_yes_xt_list);
                                break;
                            } else {
                                names = getResources().getStringArray(R.array.jijiu_yes_xt_list_submit);
                                break;
                            }
                        }
                    } else {
                        names = getActivity().getResources().getStringArray(R.array.jijiu_yes_xt_list);
                        break;
                    }
            }
        }
    }

    /**
     * Picks the stroke row array and header controls by role. A role not listed keeps the previous
     * names.
     */
    private void setJiaoSe(String isXinjian, String jiaose) {
        switch (jiaose) {
            case "调度员":
                zuixin.setText("FAST-ED：");
                names = getActivity().getResources().getStringArray(R.array.diaoduyuan);
                break;
            case "院前急救":
                btn_zhuanyuan.setImageResource(R.mipmap.btn_zhuanyun_new);
                btn_zhuanyuan.setVisibility(View.VISIBLE);
                zuixin.setText("FAST-ED：");
                names = getActivity().getResources().getStringArray(R.array.yuanqian);
                tv_transport.setText("待转运");
                // With isShowFei on, both fever branches load the same screening array. Fever only
                // decides whether the score row is hidden.
                if(UtilsExtKt.isShowFei()){
                    if(PatientExtKt.isFeverNow()){//如果是发热，显示新冠
                        names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                        zuixin.setVisibility(View.GONE);
                        zuixinpf.setVisibility(View.GONE);
                    }else{
                        names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                        zuixin.setVisibility(View.VISIBLE);
                        zuixinpf.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case "急救车医生":
                btn_zhuanyuan.setImageResource(R.mipmap.btn_zhuanyun_new);
                btn_zhuanyuan.setVisibility(View.VISIBLE);
                zuixin.setText("FAST-ED：");
                names = getActivity().getResources().getStringArray(R.array.jijiuche_item);
                if(UtilsExtKt.isShowFei()){
                    if(PatientExtKt.isFeverNow()){
                        names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                        zuixin.setVisibility(View.GONE);
                        zuixinpf.setVisibility(View.GONE);
                    }else{
                        names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                        zuixin.setVisibility(View.VISIBLE);
                        zuixinpf.setVisibility(View.VISIBLE);
                    }
                }
                tv_transport.setText("待转运");
                break;
            case "卒中护士":
                // Both values of userStr7 load the same array for this role.
                if(userStr7.equals("1")){
                    names = getActivity().getResources().getStringArray(R.array.jijiu_yes_allitem);
                }else{
                    names = getActivity().getResources().getStringArray(R.array.jijiu_yes_allitem);
                }
                break;
            case "跟车医生":
                names = getActivity().getResources().getStringArray(R.array.genche);
                break;
            case "卒中医生":
            case "卒中助理":
            case "介入二线":
            case "急诊一线":
            case "溶栓二线":
                btn_zhuanyuan.setImageResource(R.mipmap.btn_zhuanzhen);
                btn_zhuanyuan.setVisibility(View.VISIBLE);
                // userStr7 "1" selects the "yes" item list, and any other value selects the "no"
                // list.
                if(userStr7.equals("1")){
                    names = getActivity().getResources().getStringArray(R.array.jijiu_yes_allitem);
                }else{
                    names = getActivity().getResources().getStringArray(R.array.jijiu_no_allitem);
                }
                break;
            case "分诊护士":
            case "急诊分诊":
                btn_zhuanyuan.setImageResource(R.mipmap.btn_zhuanzhen);
                btn_zhuanyuan.setVisibility(View.VISIBLE);
                // Only "0" and "1" mark the patient as arrived and show the transport timer. "2"
                // and "3" only choose the rows, and other values leave names unchanged.
                switch (isXinjian) {
                    case "0":
                    case "1":
                        if(userStr7.equals("1")){
                            names = getActivity().getResources().getStringArray(R.array.jijiu_yes_allitem);
                        }else{
                            names = getActivity().getResources().getStringArray(R.array.jijiu_no_allitem);
                        }
                        ll_jilu_layout.setVisibility(View.GONE);
                        tv_transport.setText("已到院");
                        txt_jjc_daodaxianchang.setVisibility(View.GONE);
                        cm_transportTime.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                        if(userStr7.equals("1")){
                            names = getActivity().getResources().getStringArray(R.array.jijiu_yes_allitem);
                        }else{
                            names = getActivity().getResources().getStringArray(R.array.jijiu_no_allitem);
                        }
                        break;
                }

                break;
            case "急诊医生":
            case "急诊护士":
                btn_zhuanyuan.setImageResource(R.mipmap.btn_zhuanzhen);
                btn_zhuanyuan.setVisibility(View.VISIBLE);
                if(userStr7.equals("1")){
                    names = getActivity().getResources().getStringArray(R.array.jijiu_yes_allitem);
                }else{
                    names = getActivity().getResources().getStringArray(R.array.jijiu_no_allitem);
                }
                break;
            default:
                break;
        }

        // The regional flag decides the transfer button last, overriding the visibility each role
        // set above. Without login info, the role's setting stays.
        LoginBean loginInfo = SpUtil.getLoginInfo();
        if (loginInfo != null) {
            boolean isquyu = loginInfo.isIsquyu();
            if (isquyu) {
                btn_zhuanyuan.setVisibility(View.VISIBLE);
            } else {
                btn_zhuanyuan.setVisibility(View.GONE);
            }

        }

    }


}
