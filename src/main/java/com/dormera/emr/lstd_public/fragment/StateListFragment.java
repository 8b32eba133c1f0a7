package com.dormera.emr.lstd_public.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.adapter.StateAdapter;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.TimeLineBeanNew;
import com.dormera.emr.lstd_public.bean.TimeLineSjcBean;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.callback.StateIntentListener;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.FSearchTool;
import com.dormera.emr.lstd_public.utils.HZStateUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StateListFragment extends Fragment {

    public static final String ARGS_PAGE = "args_page";
    public LatLng latLng;
    private Context context;
    private StateAdapter adapter;
    private TimeLineBeanNew timeLineBeanNew;
    private StateBean stateBean;
    private PatientTime patientTime;
    private OutComeBean.OutCome outComeBean;
    private ChubuBean chubuBean;
    private HzRequiredBean requiredBean;

    private Gson gson;
    private String[] names;
    private List<HzState> hzStates = new ArrayList<>();
    private RecyclerView state_recycleview;
    public String type;
    public MainActivity mainActivity;
    public PatientContraller getStateController;
    private PatientContraller patientContraller;
    public MessageController messageController;
    public LoginBean.UserBean userBean;
    public LoginBean.HzListBean hzListBean;
    public String userStr7;
    public String uuCode;
    public String shoufei;
    public boolean isComplete = false;
    public boolean isArrive = false;
    public DaoyuanDialog.Builder builder;
    public NewMessageDialog.Builder banding_builder;

    public MyHandler myHandler = new MyHandler(this);
    public String pingFenInfo;
    public DaoyuanDialog mDialog;
    public String zhuanyunInfo;
    public String zyInfo;
    public String daoyuanInfo;
    public String illness_level;
    private MaterialDialog dialog;
    public String[] strings;
    public String isRongShuan = "0";

    public String after_nihssId;
    public String after_nihssInfo;
    private FSearchTool<HzState> fSearchTool;
    public String fast_result;
    public String fjId;
    public String fjInfo;
    public String gcsId;
    public String gcsInfo;
    public String grace_id;
    public String grace_info;
    public String jr_mrs_id_after;
    public String jr_mrs_info_after;
    public String jr_nihssId_after;
    public String jr_nihssId_before;
    public String jr_nihssInfo_after;
    public String jr_nihssInfo_before;
    public String jrddsj;
    private StateIntentListener listener;
    public String mrs_id;
    public String mrs_info;
    public String nihssId;
    public String nihssInfo;
    public String pfid;
    public String rs_mrs_id_after;
    public String rs_mrs_info_after;
    public String rs_nihssId_after;
    public String rs_nihssId_before;
    public String rs_nihssInfo_after;
    public String rs_nihssInfo_before;
    public String rsddsj;

    private boolean flagAspectsRsCtFrontYp = false;
    private boolean flagAspectsRsMriFrontYp = false;
    private boolean flagAspectsRsCtQueenYp = false;
    private boolean flagAspectsRsMriQueenYp = false;
    public String receive_afterId;
    public String receive_afterInfo;

    private boolean flagAspectsRsCtFront = false;
    private boolean flagAspectsRsMriFront = false;
    private boolean flagAspectsRsCtQueen = false;
    private boolean flagAspectsRsMriQueen = false;


    private boolean flagAspectsJrCtFront = false;
    private boolean flagAspectsJrMriFront = false;
    private boolean flagAspectsJrCtQueen = false;
    private boolean flagAspectsJrMriQueen = false;
    private int rsI = -1;
    private int jrI = -1;
    private String BaiYinType = "00684";
    private RefreshStateListReciver refreshStateListReciver;
    private LinearLayoutManager mLayoutManager;

    class RefreshStateListReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("kzt", "stateListFragment收到广播" + intent.getAction());
            if (intent.getAction() != null) {
                if (intent.getAction().equals("REFRESH_PAITENT_CREATE")) {
                    // The broadcast can arrive before onCreateView has created the layout manager.
                    // In that case it is ignored.
                    if (mLayoutManager != null) {
                        // This scrolls to the first item first, then turns on stack-from-end so
                        // later layouts fill from the bottom.
                        mLayoutManager.scrollToPositionWithOffset(0, 0);
                        mLayoutManager.setStackFromEnd(true);
                    }
                }
            }
        }

    }

    /**
     * The framework calls this overload as well as onAttach(Context), so context and mainActivity
     * are both set. The cast in the other overload throws ClassCastException for any host other
     * than MainActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    /**
     * 归档前检查时间轴数据异常和必填项，弹出确认框
     */

    private void setZGDialog(final OutComeBean.OutCome outComeBean, TimeLineBeanNew timeLineBeanNew) {
        // Users of this group skip both checks and get a dialog whose confirm submits directly.
        if (userBean.getUGCode().equals("基层医生")) {
            buildDialog("", "", "取消", true);
        } else {
            List<TimeLineSjcBean> sjclist = timeLineBeanNew.getSjclist();
            if (sjclist != null) {
                if (sjclist.size() > 0) {
                    for (int i = 0; i < sjclist.size(); i++) {
                        String zhi = sjclist.get(i).getZhi();
                        if (zhi != null && !zhi.equals("")) {
                            if (!zhi.equals("无")) {
                                //  ODT大于1440或任一项小于0时记为数据异常
                                if ("ODT".equals(sjclist.get(i).getName()) && Integer.parseInt(zhi) > 1440) {
                                    // Names go into the application-wide list. This method only
                                    // appends, so names already in the list also count as
                                    // anomalies.
                                    CzjjMap_Application.sjcNameList.add(sjclist.get(i).getName());
                                } else if (Integer.parseInt(zhi) < 0) {
                                    CzjjMap_Application.sjcNameList.add(sjclist.get(i).getName());
                                }
                            }
                        }
                    }
                }
            }
            if (CzjjMap_Application.sjcNameList.size() > 0) {
                String s = null;
                // Joins the names with commas, e.g. ["ODT", "DNT"] gives "ODT,DNT", which prefixes
                // the dialog text.
                for (int i = 0; i < CzjjMap_Application.sjcNameList.size(); i++) {
                    if (i == 0) {
                        s = CzjjMap_Application.sjcNameList.get(i);
                    } else {
                        s = s + "," + CzjjMap_Application.sjcNameList.get(i);
                    }
                }
                if (s != null && !s.equals("")) {
                    if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
                        buildDialog("必填项有未填写信息，时间轴中数据异常，请修改后再次提交", s + "数据异常且有必填项未填写,", "修改", false);
                    } else {
                        buildDialog("时间轴中数据异常，请修改后再次提交", s + "数据异常,", "修改", false);
                    }
                }
            } else {
                // No anomalies: missing required fields block submission, otherwise a plain
                // confirm that submits.
                if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
                    buildDialog("必填项有未填写信息，请填写后再次提交", "有必填项未填写，", "修改", false);
                } else {
                    buildDialog("", "", "取消", true);
                }
            }
        }
    }

    private void buildDialog(final String toastMsg, String msg, String posBtn, boolean DaLianstate) {
        // Only one archive dialog at a time. A call while one is showing is dropped, along with
        // its message.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(CzjjMap_Application.currentActivity)
                .customView(R.layout.dialog_guidang, false);
        dialog = builder.show();
        View customView = dialog.getCustomView();
        TextView tv_content = (TextView) customView.findViewById(R.id.tv_content);
        RelativeLayout rl_cancel = (RelativeLayout) customView.findViewById(R.id.rl_cancel);
        TextView tv_cancle = (TextView) customView.findViewById(R.id.tv_cancle);
        RelativeLayout rl_ok = (RelativeLayout) customView.findViewById(R.id.rl_ok);
        final TextView tv_ok = (TextView) customView.findViewById(R.id.tv_ok);
        // Any message reporting missing required fields turns the confirm button into "返回", which
        // just closes the dialog. Missing required fields therefore always block submission.
        if (msg.contains("有必填项未填写")) {
            tv_ok.setText("返回");
        }
        // The question is appended to msg, so msg must end with its own separator or be empty.
        tv_content.setText(msg + "确认提交归档？");
        tv_cancle.setText(posBtn);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // With DaLianstate false and unit code "00254", confirming only shows toastMsg and closes,
        // so nothing is submitted. Other units submit even when only time-axis anomalies were
        // found.
        if (!DaLianstate && SpUtil.getUserInfo().getUUCode().equals("00254")) {
            rl_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ToastUtil.show(getActivity(), toastMsg, 0);
                    dialog.dismiss();
                }
            });
        } else {
            rl_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_ok.getText().toString().equals("返回")) {
                        dialog.dismiss();
                    } else {
                        // This sends the fragment's outComeBean field with ZGStr1 cleared, not the
                        // argument given to setZGDialog.
                        outComeBean.setZGStr1("");
                        patientContraller.addOutCome(new Gson().toJson(outComeBean));
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * The page title is kept in the arguments so it survives recreation. onCreate and onCreateView
     * read it back, so the fragment must be created through this method.
     */
    public static StateListFragment newInstance(String page) {
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE, page);
        StateListFragment fragment = new StateListFragment();
        LogUtil.w("Lin", "page" + page + "newInstance--" + fragment.toString());
        fragment.setArguments(args);
        return fragment;
    }

    //    通过onAttach()方法将fragment和宿主activity绑定
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        // userBean must be stored before this fragment is created. Every branch in onCreateView
        // reads it without a null check.
        userBean = SpUtil.getUserInfo();
        type = getArguments().getString(ARGS_PAGE);
        LogUtil.w("Linfeng", type + "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the root's layout_* attributes in fragment_statelist are ignored.
        View view = inflater.inflate(R.layout.fragment_statelist, null);
        // Both controllers post their results to the same handler.
        getStateController = new PatientContraller(myHandler, getActivity());
        patientContraller = new PatientContraller(myHandler, getActivity());
        builder = new DaoyuanDialog.Builder(getActivity());
        banding_builder = new NewMessageDialog.Builder(getActivity());
        messageController = new MessageController(myHandler, getActivity());
        shoufei = SpUtil.getShoufei();

        hzListBean = SpUtil.getPatient();
        userStr7 = userBean.getUStr7();
        // 根据页面和用户类型选择状态列表
        switch (getArguments().getString(ARGS_PAGE)) {
            case "分诊":
                if (hzListBean != null) {
                    if (!userBean.getUGCode().equals("基层医生")) {
                        String hospitalLevel = "";
                        if (!TextUtils.isEmpty(hzListBean.getHZStr6())) {
                            hospitalLevel = hzListBean.getHZStr6();
                        }
                        // HZStr6 is defaulted to "" above, but HZStr4 is not, so it must be
                        // non-null for non-基层医生 users.
                        if (hzListBean.getHZStr4().equals("1") && hospitalLevel.equals("当地120")) {
                            if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理")) {
                                // A unit code equal to BaiYinType selects the _baiyin variant of
                                // each array. Every other code gets the general one.
                                if (userBean.getUUCode().equals(BaiYinType)) {
                                    names = getResources().getStringArray(R.array.state_fenzhen_baiyin_120_baiyin);
                                } else {
                                    names = getResources().getStringArray(R.array.state_fenzhen_baiyin_120);
                                }
                            } else {
                                if (userBean.getUUCode().equals(BaiYinType)) {
                                    names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                                } else {
                                    names = getResources().getStringArray(R.array.state_fenzhen_120);
                                }
                            }
                        } else if ((hzListBean.getHZStr4().equals("2") || hzListBean.getHZStr4().equals("3")) && (hospitalLevel.equals("当地120") || hospitalLevel.equals("外院转诊"))) {
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        } else if (hzListBean.getHZStr4().equals("1") && hospitalLevel.equals("本院急救车") && userBean.getUGCode().equals("卒中急救医生")) {
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen_120);
                            }
                        } else {
                            if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理")) {
                                if (userBean.getUUCode().equals(BaiYinType)) {
                                    names = getResources().getStringArray(R.array.state_fenzhen_baiyin_only);
                                } else {
                                    names = getResources().getStringArray(R.array.state_fenzhen_baiyin);
                                }
                            } else {
                                if (userBean.getUUCode().equals(BaiYinType)) {
                                    names = getResources().getStringArray(R.array.state_fenzhen_only);
                                } else {
                                    names = getResources().getStringArray(R.array.state_fenzhen);
                                }
                            }
                        }
                    } else {
                        names = getResources().getStringArray(R.array.state_jianzhen_basis);
                    }
                }
                break;
            case "检诊":
                LoginBean.HzListBean patient = SpUtil.getPatient();
                if (patient != null) {
                    String HzStr6 = "";
                    if ((patient.getHZStr6() != null) && !TextUtils.isEmpty(patient.getHZStr6())) {
                        HzStr6 = patient.getHZStr6();
                    }
                    // Both spellings of the transfer origin select the same transfer list.
                    if (HzStr6.equals("外院转院") || HzStr6.equals("外院转诊")) {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan_baiyin);
                        } else {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan);
                        }
                    } else {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_baiyin);
                        } else {
                            // Only the exact string "true" selects the charging list. Null or any
                            // other value selects the _free one.
                            if ("true".equals(SpUtil.getShoufei())) {
                                names = getResources().getStringArray(R.array.state_jianzhen);
                            } else {
                                names = getResources().getStringArray(R.array.state_jianzhen_free);
                            }
                        }
                    }
                }
                break;
            case "介入":
                if (userBean.getUUCode().equals(BaiYinType)) {
                    names = getResources().getStringArray(R.array.state_jieru_baiyin);
                } else {
                    if ("true".equals(SpUtil.getShoufei())) {
                        names = getResources().getStringArray(R.array.state_jieru);
                    } else {
                        names = getResources().getStringArray(R.array.state_jieru_free);
                    }
                }
                break;
            case "溶栓":
                if (userBean.getUUCode().equals(BaiYinType)) {
                    names = getResources().getStringArray(R.array.state_rongshuan_baiyin);
                } else {
                    if ("true".equals(SpUtil.getShoufei())) {
                        names = getResources().getStringArray(R.array.state_rongshuan);
                    } else {
                        names = getResources().getStringArray(R.array.state_rongshuan_free);
                    }
                }
                break;
            case "转归":
                if (userBean.getUGCode().equals("基层医生")) {
                    names = getResources().getStringArray(R.array.state_zhuangui_basis);
                } else {
                    LoginBean.HzListBean patient1 = SpUtil.getPatient();
                    // Patient states "2" and "5" get the bohui list. Any other state, or no stored
                    // patient, gets the bohui_submit list.
                    if (patient1 != null && !StringUtil.isEmpty(patient1.getHZState()) && (patient1.getHZState().equals("2") || patient1.getHZState().equals("5"))) {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui);
                    } else {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui_submit);
                    }
                }
                break;
        }

        List<HzState> list = HZStateUtils.getList(names);
        // hzStates is a field that is only appended to here, so the adapter shows every state
        // added to it.
        hzStates.addAll(list);


        state_recycleview = (RecyclerView) view.findViewById(R.id.state_recycleview);
        mLayoutManager = new LinearLayoutManager(getActivity());
        state_recycleview.setLayoutManager(mLayoutManager);
        //item之间分隔线
        state_recycleview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new StateAdapter(getActivity(), hzStates);
        state_recycleview.setAdapter(adapter);
        adapter.setItemClickListener(new StateAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The key is looked up from the position at click time, so clickAndJump gets the
                // key of the row that is currently shown.
                String key = hzStates.get(position).getKey();
                clickAndJump(key, position);
            }
        });

        //注册状态列表广播
        refreshStateListReciver = new RefreshStateListReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_PAITENT_CREATE");
        // The receiver is registered on the host activity, not the view, so it outlives this view
        // until it is unregistered.
        getActivity().registerReceiver(refreshStateListReciver, intentFilter);

//        注册eventbus
        EventBus.getDefault().register(this);
        return view;

    }

}
