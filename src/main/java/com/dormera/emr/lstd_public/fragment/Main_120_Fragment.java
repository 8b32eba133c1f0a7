/*
 * Drives the status page for the current patient. onCreateView reads the saved user and patient.
 * initData then picks a row-name array by case type (HZStr13), role and selected tab, turns it
 * into hzStateList and builds the adapter once. Every reload goes through
 * PatientContraller.getState, whose reply reaches MyHandler; GET_STATE_SUCCESS stores stateBean
 * and calls refreshState(StateBean), which rebuilds the header timers, rewrites every row value
 * and caches score ids and detail JSON. Row clicks go through clickAndJump to editor screens
 * started for a result, and onActivityResult requests the state again when they return.
 * Pull-to-refresh, EventBus subscribers and RefreshStateListReciver broadcasts trigger the same
 * getState call, and all of them write the shared fields on the main thread.
 */
package com.dormera.emr.lstd_public.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.BingAnActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.adapter.StateAdapter;
import com.dormera.emr.lstd_public.adapter.StateAdapterNew;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.RequestCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import com.dormera.emr.lstd_public.view.DragFloatActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.util.Log;
import com.dormera.emr.lstd_public.utils.HZStateUtils;
import com.dormera.emr.lstd_public.utils.PatientExtKt;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.UtilsExtKt;
import com.dormera.emr.lstd_public.view.RecyclerViewDivider;
import android.app.AlertDialog;
import android.widget.Toast;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Build;
import android.view.WindowManager;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.GcsBean;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.FAST_ED;
import com.dormera.emr.lstd_public.bean.pingfen.Fast;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.event.RefreshHzList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.event.HzCzState;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1;
import com.dormera.emr.lstd_public.activity.TransferActivity;
import com.dormera.emr.lstd_public.activity.YuanJianZhuanZhenActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.NCPHospital;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.GenerateHeatHospitalActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.SelectHosActivity;
import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.service.RefreshArriveTimeEvent;
import com.dormera.emr.lstd_public.service.RefreshLocationEvent;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import android.content.DialogInterface;
import android.widget.Button;
import com.dormera.emr.lstd_public.activity.ACSActivity;
import com.dormera.emr.lstd_public.activity.AcuteLungActivity;
import com.dormera.emr.lstd_public.activity.AortaActivity;
import com.dormera.emr.lstd_public.activity.AspectsActivityNew;
import com.dormera.emr.lstd_public.activity.BangDingWanDaiActivity;
import com.dormera.emr.lstd_public.activity.BanliRuYuanActivity;
import com.dormera.emr.lstd_public.activity.BingQingFenJiActivity;
import com.dormera.emr.lstd_public.activity.BloodGlucoseActivity;
import com.dormera.emr.lstd_public.activity.BloodSamplingActivity;
import com.dormera.emr.lstd_public.activity.CZzhuanguiActivity;
import com.dormera.emr.lstd_public.activity.ChepaiActivity;
import com.dormera.emr.lstd_public.activity.ChuBuYinXiangActivity;
import com.dormera.emr.lstd_public.activity.ChuBuZhenDuanActivity;
import com.dormera.emr.lstd_public.activity.ChubuJueceActivity;
import com.dormera.emr.lstd_public.activity.DaoYuanFangShiActivity;
import com.dormera.emr.lstd_public.activity.EditPatientInfoActivity;
import com.dormera.emr.lstd_public.activity.FastFixActivity;
import com.dormera.emr.lstd_public.activity.FenjianzhenActivity;
import com.dormera.emr.lstd_public.activity.GracePingFenActivity;
import com.dormera.emr.lstd_public.activity.HaoShiYuanYinActivity;
import com.dormera.emr.lstd_public.activity.HeartGradeActivity;
import com.dormera.emr.lstd_public.activity.ImageExaminationActivity;
import com.dormera.emr.lstd_public.activity.JMRSActivity;
import com.dormera.emr.lstd_public.activity.JRBLSJActivity;
import com.dormera.emr.lstd_public.activity.JRZQTYActivity;
import com.dormera.emr.lstd_public.activity.JieRuJinJiActivity;
import com.dormera.emr.lstd_public.activity.JieRuPingGuActivity;
import com.dormera.emr.lstd_public.activity.JieRuShiyingActivity;
import com.dormera.emr.lstd_public.activity.JiejingShijianActivity;
import com.dormera.emr.lstd_public.activity.KTJingMaiTongDaoActivity;
import com.dormera.emr.lstd_public.activity.KillipActivity;
import com.dormera.emr.lstd_public.activity.KuaiSuXueTangActivity;
import com.dormera.emr.lstd_public.activity.LaboratoryActivity;
import com.dormera.emr.lstd_public.activity.MedicalHistoryActivity;
import com.dormera.emr.lstd_public.activity.MrsPfActivity;
import com.dormera.emr.lstd_public.activity.NewPingFenActivity;
import com.dormera.emr.lstd_public.activity.OnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.PatientsWhereaboutsActivity;
import com.dormera.emr.lstd_public.activity.RSBLSJActivity;
import com.dormera.emr.lstd_public.activity.RSDDSJActivity;
import com.dormera.emr.lstd_public.activity.RSZQTYActivity;
import com.dormera.emr.lstd_public.activity.RejectReasonActivity;
import com.dormera.emr.lstd_public.activity.RemedyActivity;
import com.dormera.emr.lstd_public.activity.ReplacementActivity;
import com.dormera.emr.lstd_public.activity.RongShuanJinJiZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanPingGuActivity;
import com.dormera.emr.lstd_public.activity.RongShuanShiYingZhengActivity;
import com.dormera.emr.lstd_public.activity.RongShuanZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.ShiYanShiJieGuoActivity;
import com.dormera.emr.lstd_public.activity.ShiyanshiActivity;
import com.dormera.emr.lstd_public.activity.TICIFenjiActivity;
import com.dormera.emr.lstd_public.activity.TiZhongActivity;
import com.dormera.emr.lstd_public.activity.TouLuYingXiangActivity;
import com.dormera.emr.lstd_public.activity.VisitnumberActivity;
import com.dormera.emr.lstd_public.activity.WellsGradeActivity;
import com.dormera.emr.lstd_public.activity.WriststrapActivity;
import com.dormera.emr.lstd_public.activity.XDTActivity;
import com.dormera.emr.lstd_public.activity.XTJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.XTOnsetTimeActivity;
import com.dormera.emr.lstd_public.activity.XTXDTActivity;
import com.dormera.emr.lstd_public.activity.XinLvActivity;
import com.dormera.emr.lstd_public.activity.XueYaActivity;
import com.dormera.emr.lstd_public.activity.YingXiangActivity_NEW;
import com.dormera.emr.lstd_public.activity.YingXiangJieGuoActivity;
import com.dormera.emr.lstd_public.activity.YuanNeiChuZhiActivity;
import com.dormera.emr.lstd_public.activity.YuanQianChuZhiActivity;
import com.dormera.emr.lstd_public.activity.YuanQianChuZhiActivityNew;
import com.dormera.emr.lstd_public.activity.YuanQianJiLuActivity;
import com.dormera.emr.lstd_public.activity.ZaiGuanZhuActivity_NEW;
import com.dormera.emr.lstd_public.activity.ZhiQingGongJuActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.BloodCheckActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.EpidemiologyActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NewCrownResultActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.SymCheckActivity;
import com.dormera.emr.lstd_public.service.LocationService;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.os.Message;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.event.FirstGetStateEvent;
import com.dormera.emr.lstd_public.event.NewPatientEvent;
import com.dormera.emr.lstd_public.event.RefreshSuccessEvent;
import java.lang.ref.WeakReference;

/**
 * Fragment that shows the current patient's transport timers, status list and handover button
 * according to the user's role group. It also takes click, location-change and pull-to-refresh
 * callbacks.
 *
 * Header card and status list for the current 120 patient. The list rows come from a string array
 * chosen by case type, role and tab, and the adapter is built once around hzStateList.
 *
 * This is the status page for the currently selected patient. It shows each workflow row with its
 * display value and caches score ids and detail JSON for the score editors. It listens for
 * location changes and pull-to-refresh.
 *
 * Fragment for the current patient's transfer flow: a button that routes to a hospital or transfer
 * screen by user role and patient state, handling of scan and selection results, and EventBus
 * handlers that refresh state or react to beacon arrivals.
 *
 * Dashboard fragment for a single patient. Each tile title is dispatched in clickAndJump to the
 * screen that records that item. It also listens for location changes and pull-to-refresh.
 *
 * Shows the current patient's state. Reloads come from EventBus events, broadcasts and MyHandler
 * messages, which all write the same fields on the main thread.
 */
public class Main_120_Fragment extends Fragment implements View.OnClickListener, LocationChangeListener, OnRefreshListener {

     /**
      * Created together with the adapter the first time initData has a patient. The
      * REFRESH_PAITENT_CREATE broadcast later scrolls it to the top and sets stackFromEnd on it.
      */
     private LinearLayoutManager mLayoutManager;    //RecyclerView布局管理器
    private StateAdapterNew adapterNew;
    /**
     * Created only while still null in initData, around hzStateList. Later refreshes clear and
     * refill hzStateList and call notifyDataSetChanged; they do not build a new adapter.
     */
    private StateAdapter adapter;
    /**
     * Host activity cast once in onCreateView. refreshState calls setMainTitle and
     * setBingqingfenjiColor on it, and the beacon and logout paths cast getActivity() the same
     * way, so the fragment must sit inside MainActivity or the cast throws ClassCastException.
     */
    private MainActivity mainActivity;
    /**
     * Shared DaoyuanDialog builder for the 到院交接 and 转运状态 confirmations. mDialog keeps whichever
     * dialog was built last so its own button listeners can dismiss it.
     */
    private DaoyuanDialog.Builder builder;
    /**
     * Timing record (getHztbzt) from the last successful state reply, assigned in refreshState. It
     * stays null until the first reply, which is why the time rows in clickAndJump check it and
     * show a reselect toast otherwise.
     */
    private PatientTime patientTime;
    /**
     * Parts of the last 送往医院 value split on commas. Only a four-part split feeds uuCode and
     * latLng.
     */
    private String[] strings;
    /**
     * Row names currently in force. initData, setJiaoSe, setJiaoSeXt, the tab listeners and
     * refreshState assign it, and HZStateUtils.getList turns it into HzState rows.
     */
    private String[] names;
    /**
     * PFID of the NIHSS record tagged "after" in an array-form NIHSS评分 value. It is cleared on
     * every refresh and sent as "pfid" to the 治疗后NIHSS评分 editor.
     */
    private String after_nihssId;
    //治疗后NIHSS评分
    private String after_nihssInfo;
    /**
     * Builder for the rejection dialog in refreshState; its dialog is kept in newMessageDialog so
     * the buttons can dismiss it.
     */
    private NewMessageDialog.Builder banding_builder;
    /**
     * Handover button. Receiving roles see it instead of the status list while the patient is on
     * the way, and a tap opens the QR scanner with RequestCode.SCAN_QRCODE.
     */
    TextView btn_jiaojie;
    ImageView btn_zhuanyuan;
    /**
     * Counts time since onset. initTime sets its base so the elapsed display equals now minus
     * FaBingShiJian.
     */
    Chronometer cm_morbidityTime;
    /**
     * Counts the transport span. initTime1 sets its base from a start time and, depending on the
     * header label and patient state, lets it run or freezes it at a fixed span.
     */
    Chronometer cm_transportTime;
    //到院方式
    private String daoyuanInfo;
    TextView departmentText;
    LinearLayout doctorHeader_main;
    /**
     * FAST-ED text from patientTime, or "暂无评分" when empty. For the 急诊一线 role it is copied into
     * fast_result just before a send-to-hospital flow starts.
     */
    private String fast;
    //GRACE评分结果
    private String fast_result;
    //病情分级评分
    private String fjId;
    /**
     * PFXiangXi1 of the 病情分级 record; it may be null when the record has none. Sent as
     * "PingFenInfo" to BingQingFenJiActivity with fjId.
     */
    private String fjInfo;
    //GCS评分
    private String gcsId;
    /**
     * PFXiangXi1 of the 到院GCS评分 record, itself JSON. It is parsed again as GcsBean for the row
     * text and passed as "PingFenInfo" to the GCS editor.
     */
    private String gcsInfo;
    /**
     * Controller whose replies come back to myHandler as messages. getState is the single reload
     * call used by every refresh trigger in this class.
     */
    private PatientContraller getStateController;
    //Grace评分
    private String grace_id;
    /**
     * PFXiangXi1 of the GRACE危险评分 record, passed to GracePingFenActivity together with grace_id.
     */
    private String grace_info;
    private String guaHaoDan;
    /**
     * Current patient. It starts from SpUtil.getPatient(); each successful reply replaces it with
     * stateBean.getHZ() when present, and events and broadcasts also reassign it. Most click
     * handlers read it without a null check, and onRefresh, RefreshData and initData treat null as
     * "no patient".
     */
    private LoginBean.HzListBean hzListBean;
    //病情分级
    private String illness_level;
    /**
     * Rejected marker, shown only when the server patient's HZState is "2" or "5".
     */
    private ImageView iv_yibohui;
    /**
     * Archived marker, shown for any non-empty HZState other than "0", "2" and "5".
     */
    ImageView iv_yizhuangui;
    /**
     * Transferred marker, shown for hospital roles when IsZhuanYuan is "已转院".
     */
    ImageView iv_yizhuanyuan;
    /**
     * PFID of the 介入后mRS评分 record, cleared each refresh and passed as "mrs_id" to MrsPfActivity.
     */
    private String jr_mrs_id_after;
    //介入后MRS评分
    private String jr_mrs_info_after;
    /**
     * PFID of the NIHSS record tagged "jr_after"; paired with jr_nihssInfo_after for the
     * 介入后即刻NIHSS评分 editor.
     */
    private String jr_nihssId_after;
    /**
     * PFID of the NIHSS record tagged "jr_before"; paired with jr_nihssInfo_before for the
     * 介入前NIHSS评分 editor.
     */
    private String jr_nihssId_before;
    //介入后NIHSS评分
    private String jr_nihssInfo_after;
    //介入前NIHSS评分
    private String jr_nihssInfo_before;
    /**
     * Raw 介入到达时间 value when it holds JSON (contains "{"), otherwise "". It is sent unchanged as
     * "value" to RSDDSJActivity, while the row itself shows a formatted time.
     */
    private String jrddsj;
    /**
     * This is the destination hospital position, set only from a four-part 送往医院 value. It is not
     * cleared by the reset.
     *
     * Forwarded as the "lat" extra to SendToHospitalActivity1 when choosing a destination
     * hospital.
     */
    private LatLng latLng;
    LinearLayout ll_bingli;
    LinearLayout ll_dingwei;
    LinearLayout ll_jilu_layout;
    LinearLayout ll_time_content;
    RecyclerView lv_status;
    /**
     * Last DaoyuanDialog built from builder. It is referenced from inside its own button
     * listeners, so it must be assigned before show().
     */
    private DaoyuanDialog mDialog;
    CardView main_head;
    LinearLayout main_layout;
    /**
     * Sends messages and transfer-state changes; its replies also land in myHandler
     * (MESSAGE_ADD_SUCCESS, UPZZSTATE_SUCCESS).
     */
    private MessageController messageController;
    /**
     * PFID shared by the 发病前mRS评分 and 当前mRS评分 rows. Both are parsed into the same field, so
     * whichever of the two comes later in the reply wins, and both editors receive that one id.
     */
    private String mrs_id;
    //mRS评分
    private String mrs_info;
    /**
     * Rejection notice dialog, kept in a field so its button listeners can dismiss it.
     */
    private NewMessageDialog newMessageDialog;
    //NIHSS评分id
    private String nihssId;
    //NIHSS评分
    private String nihssInfo;
    /**
     * Outcome record to archive. OUTCOME_QUERY_SUCCESS sets it to the first server record or to a
     * new one carrying only HZID, and buildDialog submits it.
     */
    private OutComeBean.OutCome outComeBean;
    //FAST评分id
    private String pfid;
    //FAST评分信息
    private String pingFenInfo;
    /**
     * Preset hospital (getYuSheYiYuan) from the last reply, possibly null. Forwarded as
     * "YuSheYiYuan" or "yushehos" to the transfer screens.
     */
    private ReferHosInfo referHosInfo;
    /**
     * Receiver registered in onCreateView and unregistered in onDestroyView; a new instance is
     * made for each created view.
     */
    private RefreshStateListReciver refreshStateListReciver;
    private HzRequiredBean requiredBean;
    RelativeLayout rl_nihss;
    private String rs_mrs_id_after;
    //溶栓后MRS评分
    private String rs_mrs_info_after;
    private String rs_nihssId_after;
    private String rs_nihssId_before;
    //溶栓后NIHSS评分
    private String rs_nihssInfo_after;
    //溶栓前NIHSS评分
    private String rs_nihssInfo_before;
    /**
     * Raw 溶栓到达时间 value when it holds JSON, otherwise "". Sent as "value" to RSDDSJActivity with
     * type "rongshuan".
     */
    private String rsddsj;
    /**
     * Read once per view from SpUtil.getShoufei(). The string "true" sends 实验室检查 and 影像检查 clicks
     * to the result screens before the case-type choice is made.
     */
    private String shoufei;
    /**
     * Last successful state reply, stored by MyHandler before refreshState runs. The
     * send-to-hospital paths show "未获取到状态信息" and stop while it is null.
     */
    public StateBean stateBean;
    RelativeLayout tip_layout_nopatient;
    RelativeLayout tv_bsjl;
    TextView tv_fast;
    TextView tv_jiezhendoctor_main;
    TextView tv_morbidity;
    TextView tv_transport;
    TextView tv_zhixingdoctor_main;
    TextView tv_zhuangtai;
    private NewMessageDialog twoButtonDialog;
    private String type;
    //登录用户信息
    private LoginBean.UserBean userBean;
    /**
     * The user's UStr7. Where a role branch offers a choice, "1" selects the jijiu_yes_allitem
     * array, and in clickAndJump it adds the 院前处置 extras to the 生命体征 editor.
     */
    private String userStr7;
    /**
     * First part of a four-part 送往医院 value. It keeps its old value when a later value has another
     * shape, and is forwarded as the "uucode" extra.
     */
    private String uuCode;
    //转运信息
    private String zhuanyunInfo;
    TextView zuixin;
    TextView zuixinpf;
    /**
     * HuanZheWeiZhi from the last reply. The 转运状态 row shows its second "|" part, and the 转运状态
     * click refuses to confirm while it is empty.
     */
    private String zyInfo;

    /**
     * Doctor name taken from an LZ_DOCTOR broadcast. It is written into the 接诊 header only after
     * the matching node "214" is stored, in JIEDIAN_ADD_SUCCESS.
     */
    String jizhenName = "";
    /**
     * Tabs shown only when UtilsExtKt.isShowFei() is true; refreshState and the send paths read
     * the selected tab's text.
     */
    private TabLayout main120_tab;
    /**
     * Rows bound to the adapter. Every rebuild clears and refills this same list so the adapter
     * sees the changes after notifyDataSetChanged.
     */
    private List<HzState> hzStateList = new ArrayList<>();
    /**
     * This is set when the delivery time exists or the handover is 已完成. It is false after every
     * reset.
     *
     * While true, the 到院交接 and 送往医院 tiles skip their main flows and only show role-specific
     * messages, or do nothing.
     */
    private boolean isComplete = false;
    /**
     * Becomes true once the user confirms "已到达医院" in the 到院交接 dialog, so later taps open
     * ReplacementActivity directly. initData sets it back to false.
     */
    private boolean isArrive = false;
    /**
     * Created during construction, so it is bound to the Looper of the constructing thread. All
     * controller replies are handled there.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * This is "1" once a 再灌注治疗 value mentions 静脉溶栓. refreshState sets it back to "0" first.
     *
     * Sent as the "rongshuan" extra to both 病人去向 screens. It stays "0" unless reassigned.
     */
    private String isRongShuan = "0";
    //ASPECTS评分完成标记
    private boolean flagAspectsRsCtFront = false;
    /**
     * Each of the eight ASPECTS flags is true when that stage's CT or MRI, Front or Queen record
     * has a ZFZ value. refreshState clears them first and the merge step reads them.
     */
    private boolean flagAspectsRsMriFront = false;
    private boolean flagAspectsRsCtQueen = false;
    private boolean flagAspectsRsMriQueen = false;
    private boolean flagAspectsJrCtFront = false;
    private boolean flagAspectsJrMriFront = false;
    private boolean flagAspectsJrCtQueen = false;
    private boolean flagAspectsJrMriQueen = false;
    /**
     * Index in hzZhuangTai of the last 溶栓前 ASPECTS row met during parsing, or -1. The merged 已完成
     * value is written at this index.
     */
    private int rsI = -1;
    /**
     * Same as rsI, for the 介入前 ASPECTS rows.
     */
    private int jrI = -1;
    /**
     * True while the "新冠排查" tab is chosen, and set to true when the tabs are created because the
     * first tab is then selected. While true, 送往医院 takes the fever-hospital path and
     * REFRESH_PAITENT_CREATE skips the scroll reset.
     */
    private boolean isScreenTabSelected = false;
    //调度单号
    private String YqHzid = "";
    /**
     * Last scanned string that contains "JJHZID" and splits on ";" into more than one part.
     * JIEDIAN_ADD_SUCCESS treats a non-null value as a pending instruction message to send, then
     * clears it.
     */
    private String result = null;

      @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_main_120, container, false);
        // EventBus throws if this subscriber is registered again while still registered. It stays
        // registered until onDestroy, so a view created again for the same fragment skips it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Must run before initData, because initData writes to the views that findView looks up.
        findView(view);
          LogUtil.d("hwz","Main_120_Fragment 频率"+SpUtil.getLoginInfo().getPinlv());
          // Read once here; changes to the stored flag are not seen by clickAndJump until the view
          // is created again.
          shoufei = SpUtil.getShoufei();
          builder = new DaoyuanDialog.Builder(getActivity());
        // This cast throws ClassCastException if the host is not MainActivity.
        mainActivity = (MainActivity) getActivity();
        banding_builder = new NewMessageDialog.Builder(getActivity());
        // Both controllers report through myHandler, so their replies are handled one at a time on
        // the handler's thread.
        messageController = new MessageController(myHandler, getActivity());
        getStateController = new PatientContraller(myHandler, getActivity());
        // userBean is dereferenced at once for userStr7, so a saved user must exist before this
        // fragment is shown.
        userBean = SpUtil.getUserInfo();
        hzListBean = SpUtil.getPatient();
        userStr7 = userBean.getUStr7();
          // With no saved patient this shows the no-patient layout and returns before the adapter
          // exists. A later initData with a patient creates it.
          initData(hzListBean);
          //刷新 病人列表 Receiver
          refreshStateListReciver = new RefreshStateListReciver();

          // Six actions are registered. RefreshStateListReciver handles REFRESH_PAITENT_ZG,
          // LZ_DOCTOR, REFRESH_PAITENT_CREATE and REFRESH_PAITENT_STATE; the others reach its
          // final else branch, which changes nothing.
          IntentFilter filter = new IntentFilter();
          filter.addAction("REFRESH_MESSAGE");
          filter.addAction("REFRESH_PAITENT_ZG");
          filter.addAction("LZ_DOCTOR");
          filter.addAction("REFRESH_PAITENT_CREATE");
          filter.addAction("StartLocation");
          filter.addAction("REFRESH_PAITENT_STATE");
          // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. Registration is
          // on the activity, so onDestroyView must unregister through getActivity().
          ContextCompat.registerReceiver(getActivity(), refreshStateListReciver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
          return view;
    }

    TextView tv_idCard;
    SmartRefreshLayout refreshLayout;
    private DragFloatActionButton floatBtn;
    TextView txt_jjc_daodaxianchang;


    /**
     * Looks up every view, wires the pull-to-refresh callback to onRefresh and registers this
     * fragment as the static location listener.
     */
    private void findView(View view) {
        ll_time_content = view.findViewById(R.id.ll_time_content);
        main120_tab = view.findViewById(R.id.main120_tab);
        tv_idCard = (TextView) view.findViewById(R.id.tv_idCard);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh calls onRefresh; the spinner is closed later by MyHandler on
        // GET_STATE_SUCCESS or GET_STATE_FAILED.
        refreshLayout.setOnRefreshListener(this);
        floatBtn = (DragFloatActionButton) view.findViewById(R.id.btn_float);
        cm_morbidityTime = (Chronometer) view.findViewById(R.id.cm_morbidityTime_main);
        cm_transportTime = (Chronometer) view.findViewById(R.id.cm_transportTime_main);
        tv_morbidity = (TextView) view.findViewById(R.id.tv_morbidity);
        tv_transport = (TextView) view.findViewById(R.id.tv_transport);
        txt_jjc_daodaxianchang = view.findViewById(R.id.txt_jjc_daodaxianchang);
        lv_status = (RecyclerView) view.findViewById(R.id.lv_state);
        ll_jilu_layout = (LinearLayout) view.findViewById(R.id.ll_jilu_layout);
        tv_fast = (TextView) view.findViewById(R.id.tv_fast);
        tv_zhuangtai = (TextView) view.findViewById(R.id.tv_zhuangtai);
        tv_bsjl = (RelativeLayout) view.findViewById(R.id.tv_bsjl);
        btn_jiaojie = (TextView) view.findViewById(R.id.btn_jiaojie);
        btn_zhuanyuan = (ImageView) view.findViewById(R.id.btn_zhuanyuan);
        iv_yizhuanyuan = (ImageView) view.findViewById(R.id.iv_yizhuanyuan);
        iv_yizhuangui = (ImageView) view.findViewById(R.id.iv_yizhuangui);
        iv_yibohui = (ImageView) view.findViewById(R.id.iv_yibohui);
        main_layout = (LinearLayout) view.findViewById(R.id.main_layout);
        tip_layout_nopatient = (RelativeLayout) view.findViewById(R.id.tip_layout_nopatient_120);
        ll_bingli = view.findViewById(R.id.ll_bingli);
        rl_nihss = (RelativeLayout) view.findViewById(R.id.rl_nihss);
        main_head = view.findViewById(R.id.main_head);
        departmentText = view.findViewById(R.id.departmentText);
        // Static registration: BeaconBaseActivity keeps this fragment as the listener, and
        // onLocationChanged writes the text on the UI thread.
        BeaconBaseActivity.setLocationChangeListener(this);
        ll_dingwei = view.findViewById(R.id.ll_dingwei);
        doctorHeader_main = view.findViewById(R.id.doctorHeader_main);
        tv_jiezhendoctor_main = view.findViewById(R.id.tv_jiezhendoctor_main);
        tv_zhixingdoctor_main = view.findViewById(R.id.tv_zhixingdoctor_main);
        zuixin = view.findViewById(R.id.zuixin);
        zuixinpf = view.findViewById(R.id.zuixinpf);
        // The floating button opens the same case screen as ll_bingli.
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BingAnActivity.class));
            }
        });
    }

    /**
     * 按转运状态和用户角色显示转运时间与交接按钮
     */
    public void initState(PatientTime patientTime,String isXinjian) {
        // The header depends on both the transport status code and the role group; codes other
        // than empty and "0" to "3" change nothing here except the transferred marker below.
        String zhuanYunZhuangTai = patientTime.getZhuanYunZhuangTai();
        // An empty status counts as finished: ambulance-side roles see "转运结束", all others "已到院".
        // The list is shown and the handover button hidden, but the chronometer base is left as it
        // was.
        if (zhuanYunZhuangTai == null || "".equals(zhuanYunZhuangTai)) {
            if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("跟车医生")) {
                tv_transport.setText("转运结束");
            } else {
                tv_transport.setText("已到院");
            }
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
        } else {
            switch (zhuanYunZhuangTai) {
                case "0"://0转运中
                    // In status "0" nothing changes unless HZStr4 is non-empty. Receiving roles
                    // then get the scan button only when HZStr4 is "3"; otherwise the list comes
                    // back.
                    if (isXinjian !=null&&!TextUtils.isEmpty(isXinjian)){
                        if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线")
                                || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊")
                                || userBean.getUGCode().equals("分诊护士")) {
                            if(isXinjian.equals("3")){
                                btn_jiaojie.setVisibility(View.VISIBLE);
                                btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Checked without a callback: when permission is not yet
                                        // granted the helper asks for it and this tap ends, so the
                                        // user must tap again.
                                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null)) {
                                            return;
                                        }
                                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class),RequestCode.SCAN_QRCODE);
                                    }
                                });
                                // The list stays hidden until the handover scan succeeds and a
                                // reload shows it again.
                                lv_status.setVisibility(View.GONE);
                            }else {
                                btn_jiaojie.setVisibility(View.GONE);
                                lv_status.setVisibility(View.VISIBLE);
                            }
                        } else if (userBean.getUGCode().equals("急救车医生")) {
                            tv_transport.setText("转运结束");
                            txt_jjc_daodaxianchang.setVisibility(View.GONE);
                            cm_transportTime.setVisibility(View.VISIBLE);
                            initTime1(patientTime.getLiKaiXianChang());
                        } else {
                            // Remaining roles see "预计到达" with the placeholder "暂无" instead of a
                            // running timer.
                            tv_transport.setText("预计到达");
                            txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                            cm_transportTime.setVisibility(View.GONE);
                            txt_jjc_daodaxianchang.setText("暂无");
                        }
                    }
                    break;
                case "1"://1预计到达时间
                    // Status "1": receiving roles get the scan button instead of the list. The
                    // expected-arrival text below is set for every role.
                    if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线")
                            || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊")
                            || userBean.getUGCode().equals("分诊护士")) {
                        lv_status.setVisibility(View.GONE);
                        btn_jiaojie.setVisibility(View.VISIBLE);
                        btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The outer call requests the camera and onGranted starts the
                                // scanner. The inner check is repeated before launch and returns
                                // early if it fails.
                                PermissionHelper.applyPermissionWithExplain(requireActivity(), Manifest.permission.CAMERA, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null)) {
                                            return;
                                        }
                                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class),RequestCode.SCAN_QRCODE);
                                    }

                                    @Override
                                    public boolean onDenied() {
                                        return false;
                                    }
                                });
                            }
                        });
                    }

                    tv_transport.setText("预计到达");
                    // A null expected time becomes "" so the equals check below is safe; an empty
                    // value shows "暂无时间", any other is formatted by StringTimeForMat4.
                    String yuJiDaoDaShiJian = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuJiDaoDaShiJian = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    if (yuJiDaoDaShiJian.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian));
                    }
                    break;
                case "2"://到院
                    // Status "2": receiving roles get the list back and lose the scan button.
                    if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线")
                            || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊")
                            || userBean.getUGCode().equals("分诊护士")) {
                        lv_status.setVisibility(View.VISIBLE);
                        btn_jiaojie.setVisibility(View.GONE);
                    }
                    // Ambulance-side roles count from leaving the scene and stop at once, which
                    // freezes the span that initTime1 computed. Everyone else counts from the
                    // delivery time.
                    if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生") || userBean.getUGCode().equals("跟车医生")) {
                        tv_transport.setText("转运结束");
                        initTime1(patientTime.getLiKaiXianChang());
                        cm_transportTime.stop();
                    } else {
                        tv_transport.setText("已到院");
                        initTime1(patientTime.getSongDaYiYuanShiJian());
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    // Status "3" shows the expected arrival like "1" but sets no scan button and
                    // leaves list visibility unchanged.
                    tv_transport.setText("预计到达");
                    yuJiDaoDaShiJian = "";
                    if (patientTime.getYuJiDaoDaShiJian() != null) {
                        yuJiDaoDaShiJian = patientTime.getYuJiDaoDaShiJian();
                    }
                    txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                    cm_transportTime.setVisibility(View.GONE);
                    if (yuJiDaoDaShiJian.equals("")) {
                        txt_jjc_daodaxianchang.setText("暂无时间");
                    } else {
                        txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian));
                    }
                    break;
            }
        }

        // Only hospital roles get the transferred marker. "已转院" also stops both chronometers, so
        // neither timer keeps running for a transferred patient.
        if (userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士")
                || userBean.getUGCode().equals("急诊一线")
                || userBean.getUGCode().equals("介入二线")
                || userBean.getUGCode().equals("溶栓二线")
                || userBean.getUGCode().equals("卒中护士")) {
            if (patientTime.getIsZhuanYuan() != null && !TextUtils.isEmpty(patientTime.getIsZhuanYuan())) {
                if (patientTime.getIsZhuanYuan().equals("已转院")) {
                    iv_yizhuanyuan.setVisibility(View.VISIBLE);
                    cm_transportTime.stop();
                    cm_morbidityTime.stop();
                } else {
                    iv_yizhuanyuan.setVisibility(View.GONE);
                }
            } else {
                iv_yizhuanyuan.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 以当前时间为给定节点保存一条急救车医生节点记录
     */
    public void selectTime(String jdcode) {
        // A null code is ignored. The node stores this patient's HZID, the code, the role as
        // JDStr1, the current time as JDZhi and the type "急救车医生", and is sent as fastjson text.
        // The reply arrives as JIEDIAN_ADD_SUCCESS, which reloads state unless the code is "214"
        // or a scan result is pending.
        if (jdcode != null) {
            JieDian j = new JieDian();
            j.setHZID(hzListBean.getHZID());
            j.setJDCode(jdcode);
            j.setJDStr1(userBean.getUGCode());//jd对象 JDStr1字段
            j.setJDZhi(TimeFormatUtils.getTimeStr());
            j.setJDLeiXing("急救车医生");
            getStateController.addJieDian(JSON.toJSONString(j));
        }
    }



    /**
     * 刷新床位卡和时间
     *
     * @param personInfo
     *             首页病人list中的实体
     * @param patientTime
     *             时间list中的
     */
    public void RefreshHead(LoginBean.HzListBean personInfo, PatientTime patientTime) {
        // Cleared first so that a 初步诊断 or FAST评分 value from this reply can fill it. The FAST评分
        // block only writes when this text is empty.
        tv_zhuangtai.setText("");
        jizhenName = "";
        personInfo.getHZStr4();
        personInfo.getCuZhongLeiXing();
        // The onset timer is set before the FAST header, and both before the doctor names below.
        initTime(patientTime);
        initFenZhenHeadView(patientTime);
        // Missing names show "暂无". The LZ_DOCTOR receiver reads the 接诊 text and records node "214"
        // only while it is "暂无" or empty.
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

    /**
     * Builds the row list for a patient. The case type picks the branch, the role (uJiaoSe if set,
     * else the role group) picks the array, and the tabs may replace it; the rows then go into
     * hzStateList and the adapter is created on first use.
     */
    public void initData(final LoginBean.HzListBean hzListBean) {
        // Both markers are hidden before the null check, so the no-patient view never shows a
        // marker left from a previous patient.
        iv_yizhuangui.setVisibility(View.GONE);
        iv_yizhuanyuan.setVisibility(View.GONE);
        // A null patient returns before any row or adapter work; callers such as
        // onRefreshMainDataEvent1 then call initData again with a patient.
        if(hzListBean==null){
            tip_layout_nopatient.setVisibility(View.VISIBLE);//无病人
            main_layout.setVisibility(View.GONE);
            return;
        }else{
            tip_layout_nopatient.setVisibility(View.GONE);//显示病人
            main_layout.setVisibility(View.VISIBLE);
        }

        // A new patient starts without the arrival confirmation, so 到院交接 asks again.
        isArrive=false;
        if(hzStateList!=null&&hzStateList.size()>0){
            hzStateList.clear();
        }else{
            Log.w("Chen","新建hzStateList");
            hzStateList=new ArrayList<>();
        }
        LogUtil.d("hwz", "120获取状态成功initData");
        tv_idCard.setText(hzListBean.getShenFenZhengHao());
        // HZStr4 decides, in setJiaoSe, which rows and header text the 分诊护士 and 急诊分诊 roles get.
        String isXinjian =hzListBean.getHZStr4();

        // The location bar shows only for the 急救车医生 and 卒中护士 roles, and only when shoufei is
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
        // A non-empty stored uJiaoSe overrides the role group when choosing row arrays, here and
        // in refreshState.
        final String jiaose = SPUtils.getInstance().getString("uJiaoSe");
        String hzState;
        // An empty case type is handled as "卒中", here and in refreshState, initTime and
        // clickAndJump.
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())) {
            hzState = hzListBean.getHZStr13();
        } else {
            hzState = "卒中";//为空时按卒中处理
        }
        // Chest pain hides the latest-score header. Tabs appear only when isShowFei() is true and
        // the role is 院前急救 or 急救车医生.
        if (hzState.equals("胸痛")) {
            zuixin.setVisibility(View.GONE);
            zuixinpf.setVisibility(View.GONE);
            if(UtilsExtKt.isShowFei()){
                if(userBean.getUGCode().equals("院前急救") ||
                        userBean.getUGCode().equals("急救车医生")){
                    // Tabs and listeners are removed before re-adding, so calling initData again
                    // does not stack duplicate tabs or duplicate listeners.
                    main120_tab.removeAllTabs();
                    main120_tab.clearOnTabSelectedListeners();
                    main120_tab.setVisibility(View.VISIBLE);
                    main120_tab.addTab(main120_tab.newTab().setText("新冠排查"));
                    main120_tab.addTab(main120_tab.newTab().setText("胸痛急救"));
                    // Adding the first tab selects it before any listener is attached, so the
                    // listener never sees that selection; the flag is set by hand to match.
                    isScreenTabSelected= true;
                    main120_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Switching tabs swaps the row array, rebuilds the rows without values
                            // and requests the state, so refreshState fills them again.
                            String text = tab.getText().toString();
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
                            // The same list object is cleared and refilled in place, so the
                            // adapter keeps pointing at it.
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
            // setJiaoSeXt picks the chest-pain array by role; unknown roles fall into its default
            // branch.
            if (!jiaose.equals("")) {
                setJiaoSeXt(isXinjian, jiaose);
            } else {
                setJiaoSeXt(isXinjian, userBean.getUGCode());
            }
        } else if (hzState.equals("卒中")) {
            // Stroke shows the latest-score header. With isShowFei() true the tabs are added for
            // every role, unlike chest pain.
            zuixin.setVisibility(View.VISIBLE);
            zuixinpf.setVisibility(View.VISIBLE);
            if(UtilsExtKt.isShowFei()){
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
            // setJiaoSe also changes the transfer button and header texts, not just the row array.
            if (!jiaose.equals("")) {
                setJiaoSe(isXinjian, jiaose);
            } else {
                setJiaoSe(isXinjian, userBean.getUGCode());
            }
        } else {
            // Any other case type uses a screening array and no tabs; the 急救车医生 role gets its own
            // variant.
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
        // These listeners are set again on every call; with one shared listener (this) that has no
        // side effect.
        btn_zhuanyuan.setOnClickListener(this);
        ll_bingli.setOnClickListener(this);

        // If no branch set names in this call, the previous array is reused.
        List<HzState> list = HZStateUtils.getList(names);
        hzStateList.addAll(list);
        // The layout manager, divider and adapter are created once; repeated calls would otherwise
        // add another divider decoration each time.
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

        // The key is read at click time, so a row that refreshState renamed (for example "到院方式" to
        // "来院方式") routes by its new name in clickAndJump.
        adapter.setItemClickListener(new StateAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String key = hzStateList.get(position).getKey();
                clickAndJump(key,position);

            }
        });
    }

    /**
     * Chest-pain row choice. Nothing changes when hzListBean is null, so names keeps its previous
     * value.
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
                    // With shoufei "true", the saved patient's HZState picks the array: "2" or "5"
                    // give jijiu_yes_xt_list; an empty patient, an empty state or any other state
                    // give the _submit variant.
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
     * Sets names, the transfer button image and header texts by role. Roles not listed leave names
     * unchanged, and the isquyu check at the end decides the transfer button's visibility for
     * every role.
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
                // With isShowFei() true both ambulance roles get new_screen_names;
                // PatientExtKt.isFeverNow() only decides whether the latest-score header stays
                // visible.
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
                // A null HZStr4 is switched as "". "0" and "1" also hide the record block and show
                // the arrived header; "2" and "3" change only names; any other value leaves names
                // unchanged.
                switch (isXinjian != null ? isXinjian : "") {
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

        // When login info exists, its isquyu flag alone decides the transfer button's visibility
        // and overrides what the role branch set above.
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

    /**
     * Sets the header from HZStr4. "0" and "1" first show the arrived layout counted from the
     * delivery time and then let initState adjust it; "2" and "3" go straight to initState; other
     * or empty values change nothing.
     */
    public void initHead(LoginBean.HzListBean hzListBean, PatientTime patientTime) {
        String hzState = hzListBean.getHZStr4();
        if (hzState != null && !TextUtils.isEmpty(hzState)) {
            switch (hzState) {
                case "0":
                case "1":
                    btn_jiaojie.setVisibility(View.GONE);
                    lv_status.setVisibility(View.VISIBLE);
                    ll_jilu_layout.setVisibility(View.GONE);
                    tv_transport.setText("已到院");
                    initTime1(patientTime.getSongDaYiYuanShiJian());
                    txt_jjc_daodaxianchang.setVisibility(View.GONE);
                    cm_transportTime.setVisibility(View.VISIBLE);
                    String isXinjian = hzState;
                    initState(patientTime, isXinjian);
                    break;
                case "2":
                case "3":
                    initState(patientTime, hzState);
                    break;
                default:
                    break;

            }

        }
    }

    /**
     * Sets the FAST-ED header text, falling back to "暂无评分". The latest-score header only gets it
     * for the 院前急救 and 急救车医生 roles.
     */
    private void initFenZhenHeadView(PatientTime patientTime) {
        fast = patientTime.getFast_ED();
        if (fast == null || fast.equals("")) {
            fast = "暂无评分";
        }
        if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生")) {
            zuixinpf.setText(fast);
        }

        tv_fast.setText(fast);
        // The transfer record block opens TransferActivity through onClick, and only while HZState
        // is empty, "0", "2" or "5".
        tv_bsjl.setOnClickListener(this);
    }

    /**
     * Reloads using the saved patient, not the field, so it follows whichever patient was saved
     * last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent(final RefreshMainFragmentData event) {
        LoginBean.HzListBean hzList = SpUtil.getPatient();

        if (hzList != null) {
            getStateController.getState(hzList.getHZID(), false);
        }
    }

    /**
     * Unregisters the receiver that onCreateView registered on the same activity. A view created
     * again registers a new receiver.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }

    }

    /**
     * Without a patient the spinner closes at once with a toast. Otherwise it stays open until
     * MyHandler sees GET_STATE_SUCCESS or GET_STATE_FAILED.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        if (StringUtil.isEmpty(hzListBean)) {
            refreshLayout.finishRefresh();
            ToastUtil.show(getActivity(), "暂无患者", Toast.LENGTH_SHORT);
            return;
        }
        //刷新状态列表
        getStateController.getState(hzListBean.getHZID(), false);

    }

    /**
     * Non-empty required items prefix the message with "有必填项未填写," and label the dismiss button
     * "修改"; otherwise the prefix is empty and the button reads "取消".
     */
    private void setZGDialog(OutComeBean.OutCome outComeBean) {
        if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
            buildDialog("有必填项未填写,", "修改");
        } else {
            buildDialog("", "取消");
        }
    }

    /**
     * Any non-empty HZState of the saved patient leads to getState; an empty state does nothing.
     */
    public void refreshState() {
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        String hzState = hzListBean.getHZState();
        if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
            getStateController.getState(hzListBean.getHZID());
        } else if (!StringUtil.isEmpty(hzState)) {
            getStateController.getState(hzListBean.getHZID());
        }

    }

    /**
     * The negative button, labelled "提交", submits; the positive button only dismisses. outComeBean
     * must already be set, which the chain OUTCOME_QUERY_SUCCESS, getHzRequiredItem,
     * GET_HZ_REQUIRED_SUCCESS, setZGDialog ensures.
     */
    private void buildDialog(String hint, String btnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //设置提示框的标题
        builder.setTitle("提示").
                //设置提示框的消息
                        setMessage(hint + "确认提交归档？提交归档病案后，将无法修改病案信息，进入病案审核状态。").
                //设置确定按钮
                        setNegativeButton("提交", (dialog, which) -> {
                            // ZGStr1 is cleared before the record is sent as Gson JSON. The reply,
                            // OUTCOME_ADD_SUCCESS, then sets Config.isCanRefreshStopTime and
                            // reloads.
                            outComeBean.setZGStr1("");
                            getStateController.addOutCome(new Gson().toJson(outComeBean));
                        }).setPositiveButton(btnText, (dialog, which) -> {
            dialog.dismiss();
        });

        //使用builder创建出对话框对象
        AlertDialog dialog = builder.create();

        //显示对话框
        dialog.show();
    }

    /**
     * The whole string must be digits, and "*" also accepts an empty string: "" and "42" give
     * true, "4a" gives false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    // 根据服务端返回的状态刷新患者信息、状态列表与各项评分
    private void refreshState(StateBean stateBean) {
        // Without a patient the reply is ignored, though MyHandler has already stored stateBean.
        if (hzListBean == null) {
            return;
        }
        String uJiaoSe = SPUtils.getInstance().getString("uJiaoSe");
        String isXinjian = hzListBean.getHZStr4();
        //设置角色
        String cuZhongLeiXing;
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())) {
            cuZhongLeiXing = hzListBean.getHZStr13();
        } else {
            cuZhongLeiXing = "卒中";
        }
        // Chest-pain rows are rebuilt from the role array on every reply, before values are
        // merged. Stroke rows keep the names chosen earlier.
        if (cuZhongLeiXing.equals("胸痛")) {
            if (!uJiaoSe.equals("")) {
                setJiaoSeXt(isXinjian, uJiaoSe);
                hzStateList.clear();
                List<HzState> list = HZStateUtils.getList(names);
                hzStateList.addAll(list);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                setJiaoSeXt(isXinjian, userBean.getUGCode());
                hzStateList.clear();
                List<HzState> list = HZStateUtils.getList(names);
                hzStateList.addAll(list);
                if (adapter != null)
                    adapter.notifyDataSetChanged();

            }
        }

        // With no tabs the selected position is -1 and getTabAt returns null, so this block only
        // runs when a tab exists. With "新冠排查" selected, the rows become the screening array
        // whatever the case type.
        if (main120_tab != null && main120_tab.getTabAt(main120_tab.getSelectedTabPosition()) != null) {

            if (main120_tab.getTabAt(main120_tab.getSelectedTabPosition()).getText().equals("新冠排查")) {
                names = getActivity().getResources().getStringArray(R.array.new_screen_names);
                hzStateList.clear();
                List<HzState> list = HZStateUtils.getList(names);
                hzStateList.addAll(list);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
        // Server rows. Their values are rewritten in place below and then merged into hzStateList.
        List<HzState> hzZhuangTai = stateBean.getHZZhuangTai();
        //强制重置评分
        pingFenInfo = "";
        // Every cached score id and detail, the ASPECTS flags and indexes, isComplete and
        // isRongShuan are cleared. Otherwise a value from the previous reply or patient would stay
        // when the server no longer sends it.
        pfid = "";
        nihssInfo = "";
        nihssId = "";
        after_nihssId = "";
        after_nihssInfo = "";
        fjId = "";
        fjInfo = "";
        fast_result = "";
        type = "";
        rsddsj = "";
        jrddsj = "";
        isComplete = false;
        isRongShuan = "0";
        illness_level = "";
        zhuanyunInfo = "";
        daoyuanInfo = "";
        rs_nihssId_after = "";
        rs_nihssInfo_after = "";
        rs_nihssId_before = "";
        rs_nihssInfo_before = "";
        jr_nihssId_after = "";
        jr_nihssInfo_after = "";
        jr_nihssId_before = "";
        jr_nihssInfo_before = "";
        grace_id = "";
        grace_info = "";
        zyInfo = "";
        mrs_id = "";
        mrs_info = "";
        rs_mrs_id_after = "";
        rs_mrs_info_after = "";
        jr_mrs_id_after = "";
        jr_mrs_info_after = "";
        gcsId="";
        gcsInfo="";
        rsI=-1;
        jrI=-1;
        flagAspectsRsCtFront=false;
        flagAspectsRsMriFront=false;
        flagAspectsRsCtQueen=false;
        flagAspectsRsMriQueen=false;
        flagAspectsJrCtFront=false;
        flagAspectsJrMriFront=false;
        flagAspectsJrCtQueen=false;
        flagAspectsJrMriQueen=false;
        // The location text stays "当前位置" until the next onLocationChanged.
        departmentText.setText("当前位置");
        // The server copy of the patient replaces the field only when the reply carries one.
        if (stateBean.getHZ() != null) {
            hzListBean = stateBean.getHZ();
        }
        patientTime = stateBean.getHztbzt();
        referHosInfo = null;
        // The preset hospital is replaced on every reply, so a reply without one clears it.
        referHosInfo =stateBean.getYuSheYiYuan();


        // The local cuZhongLeiXing comes from HZStr13, the case type, while HZStr13 here holds
        // getCuZhongLeiXing(). Stroke with "醒后卒中" and any other type with "不明确" get a suffixed
        // label. RefreshHead's initTime may then rewrite it with a line break.
        String HZStr13 = hzListBean.getCuZhongLeiXing();
        if (cuZhongLeiXing.equals("卒中")) {
            if ("醒后卒中".equals(HZStr13)) {
                tv_morbidity.setText("已发病(醒后)");
            } else {
                tv_morbidity.setText("已发病");
            }
        } else {
            if ("不明确".equals(HZStr13)) {
                tv_morbidity.setText("已发病(不明确)");
            } else {
                tv_morbidity.setText("已发病");
            }
        }
        mainActivity.setMainTitle(hzListBean);
        main_layout.setVisibility(View.VISIBLE);
        tip_layout_nopatient.setVisibility(View.GONE);
        lv_status.setVisibility(View.VISIBLE);
        if (hzListBean != null) {
            // The archived marker shows for any non-empty state other than "0", "2" and "5".
            if (!StringUtil.isEmpty(hzListBean.getHZState()) && !hzListBean.getHZState().equals("0") && !hzListBean.getHZState().equals("2") && !hzListBean.getHZState().equals("5")) {
                iv_yizhuangui.setVisibility(View.VISIBLE);
            } else {
                iv_yizhuangui.setVisibility(View.GONE);
            }
        } else {
            iv_yizhuangui.setVisibility(View.GONE);
        }

        if (stateBean.getHZ() != null) {
            // "2" and "5" show the rejected marker. The notice dialog shows at most once while
            // Config.isFirstShowReason is true.
            if (!StringUtil.isEmpty(stateBean.getHZ().getHZState()) && (stateBean.getHZ().getHZState().equals("2") || stateBean.getHZ().getHZState().equals("5"))) {

                iv_yibohui.setVisibility(View.VISIBLE);

                if (Config.isFirstShowReason) {
                    // When CzjjMap_Application.HZID equals this patient's HZID, the flag is
                    // cleared and the method returns at once. No dialog shows, and no header or
                    // row work below runs for this reply.
                    if (CzjjMap_Application.HZID == stateBean.getHZ().getHZID()) {

                        Config.isFirstShowReason = false;
                        return;
                    }
                    // Both buttons only dismiss; the reason text comes from HZStateReason.
                    newMessageDialog = banding_builder
                            .setMessage("该病案已被驳回，请及时修改")
                            .setMessageContent(stateBean.getHZ().getHZStateReason())
                            .setPositiveButton("忽略", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newMessageDialog.dismiss();
                                }
                            })
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newMessageDialog.dismiss();
                                }
                            })
                            .createTwoButtonDialog();
                    // The window is made an overlay so the notice can appear over other screens:
                    // TYPE_APPLICATION_OVERLAY from Android O, TYPE_SYSTEM_ALERT before. Both need
                    // the overlay permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }

                    newMessageDialog.show();
                    Config.isFirstShowReason = false;
                }
            } else {
                iv_yibohui.setVisibility(View.GONE);
            }
        } else {
            iv_yibohui.setVisibility(View.GONE);
        }


        // Other screens get the server patient, which may be null, through a RefreshHzList event.
        RefreshHzList refreshHzList = new RefreshHzList();
        refreshHzList.setHzListBean(stateBean.getHZ());
        EventBus.getDefault().post(refreshHzList);
        if (userBean.getUGCode().equals("绿通卡") || userBean.getUGCode().equals("卒中护士") || userBean.getUGCode().equals("急救车医生")) {
            MainActivity activity = (MainActivity) getActivity();
        }


        // Reset to "未评" so a reply without a FAST row does not keep the previous score.
        zuixinpf.setText("未评");
        patientTime = stateBean.getHztbzt();
        // Header timers and texts are redrawn only while Config.isCanRefreshStopTime is true.
        // OUTCOME_ADD_SUCCESS sets it false for archived states, so those headers keep their last
        // drawn values.
        if (Config.isCanRefreshStopTime) {
            refreshZhuanYunState(stateBean);
            RefreshHead(hzListBean, stateBean.getHztbzt());
        }

        // The rows are handled in three steps: this loop turns each value into display text and
        // caches score data, the next loop merges the ASPECTS rows, and the final step merges into
        // hzStateList and fills timing rows from patientTime.
        if (hzZhuangTai != null && hzZhuangTai.size() > 0) {
            for (int j = 0; j < hzZhuangTai.size(); j++) {
                // Any key containing "G-FAST" is handled here. "G-FAST评分" has no "ED", so the
                // FAST-ED block below does not take it again.
                if (hzZhuangTai.get(j).getKey().contains("G-FAST")) {
                    String pingfen="";
                    // null, "" and the literal text "null" all count as empty and give "未完成".
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }

                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            // The value is a score record as JSON. PFXiangXi1 and PFID are cached
                            // for the editors, and JieGuo becomes the display text.
                            FAST_ED fast = JSON.parseObject(pingfen, FAST_ED.class);
                            String jieGuo1="";
                            if (fast != null) {
                                if (fast.getPFXiangXi1() != null) {
                                    pingFenInfo = fast.getPFXiangXi1();
                                } else {
                                    pingFenInfo = "";
                                }
                                if (fast.getPFID() != null) {
                                    pfid = fast.getPFID();
                                } else {
                                    pfid = "";
                                }
                                if (fast.getJieGuo() != null) {
                                    jieGuo1 = fast.getJieGuo();
                                }

                                //获取后台评分结果最新评分
                                if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员") || userBean.getUGCode().equals("急救车医生")) {
                                    // For 院前急救, 调度员 and 急救车医生 only the text before the first
                                    // full-width comma "，" is shown and mirrored in the header;
                                    // JieGuo "A，B" shows "A". Other roles see the whole JieGuo.
                                    if (jieGuo1.contains("，")) {
                                        String[] split = jieGuo1.split("，");
                                        zuixinpf.setText(split[0]);
                                        hzZhuangTai.get(j).setValue(split[0]);
                                    } else {
                                        zuixinpf.setText(jieGuo1);
                                        hzZhuangTai.get(j).setValue(jieGuo1);
                                    }
                                } else {
                                    hzZhuangTai.get(j).setValue(jieGuo1);
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                // An empty or "未完成" dispatch number shows "未填写" and leaves YqHzid "", which is
                // what the 调度单号 editor receives.
                if ("调度单号".equals(hzZhuangTai.get(j).getKey())) {
                    YqHzid = hzZhuangTai.get(j).getValue();
                    if (YqHzid != null && !TextUtils.isEmpty(YqHzid)) {
                        if (YqHzid.equals("未完成")) {
                            hzZhuangTai.get(j).setValue("未填写");
                            YqHzid = "";
                        } else {
                            hzZhuangTai.get(j).setValue(YqHzid);
                            YqHzid = hzZhuangTai.get(j).getValue();
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未填写");
                        YqHzid = "";
                    }
                }
                // Matches keys containing both "FAST" and "ED". It uses the same parse as G-FAST
                // and writes the same pingFenInfo and pfid, so a later row of either kind
                // overwrites them.
                if (hzZhuangTai.get(j).getKey().contains("FAST") && hzZhuangTai.get(j).getKey().contains("ED")) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            FAST_ED fast = JSON.parseObject(pingfen, FAST_ED.class);

                            if (fast != null) {
                                String jieGuo1="";
                                if (fast.getPFXiangXi1() != null) {
                                    pingFenInfo = fast.getPFXiangXi1();
                                } else {
                                    pingFenInfo = "";
                                }
                                if (fast.getPFID() != null) {
                                    pfid = fast.getPFID();
                                } else {
                                    pfid = "";
                                }
                                if (fast.getJieGuo() != null){
                                    jieGuo1 = fast.getJieGuo();
                                }

                                //获取后台评分结果最新评分
                                if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员") || userBean.getUGCode().equals("急救车医生")) {
                                    if (jieGuo1.contains("，")) {
                                        String[] split = jieGuo1.split("，");
                                        zuixinpf.setText(split[0]);
                                        hzZhuangTai.get(j).setValue(split[0]);
                                    } else {
                                        zuixinpf.setText(jieGuo1);
                                        hzZhuangTai.get(j).setValue(jieGuo1);
                                    }
                                } else {
                                    hzZhuangTai.get(j).setValue(jieGuo1);
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");

                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if (hzZhuangTai.get(j).getKey().equals("GRACE危险评分")) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            FAST_ED fast = JSON.parseObject(pingfen, FAST_ED.class);
                            String jieGuo1="";
                            if (fast != null) {
                                if (fast.getPFXiangXi1() != null) {
                                    grace_info = fast.getPFXiangXi1();
                                } else {
                                    grace_info = "";
                                }
                                if (fast.getPFID() != null) {
                                    grace_id = fast.getPFID();
                                } else {
                                    grace_id = "";
                                }
                                if (fast.getJieGuo() != null){
                                    jieGuo1 = fast.getJieGuo();
                                }
                                hzZhuangTai.get(j).setValue(jieGuo1);
                                fast_result =jieGuo1;

                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                                fast_result = "未完成";
                            }
                        } else {
                            fast_result = "未完成";
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                        fast_result = "未完成";
                    }
                } else if ("到院GCS评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            // JSONTokener decides the shape first. Only a JSON object is parsed;
                            // an array or plain text keeps its raw value, and malformed text
                            // throws JSONException, which is logged and leaves the row unchanged.
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi gcs = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    gcsInfo = gcs.getPFXiangXi1();
                                    if (gcs.getPFID() != null) {
                                        gcsId = gcs.getPFID();
                                    } else {
                                        gcsId = "";
                                    }
                                    // gcsInfo is itself JSON and is parsed again. The row shows
                                    // its Str1. If the record lacks that detail, gcsInfo stays
                                    // null and the row keeps its raw value.
                                    GcsBean gcsBean = JSON.parseObject(gcsInfo, GcsBean.class);
                                    // The row shows GcsBean's Str1. A null detail parses to null
                                    // here and the raw value stays.
                                    if (gcsBean != null) {
                                        hzZhuangTai.get(j).setValue(gcsBean.getStr1());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.w("StateLog","GCS评分执行异常");
                            }


                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("主动脉夹层量表".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    // Shown only when ZFZ is non-null and Str1 non-empty, as
                                    // "ZFZ,Str1": ZFZ "5" with Str1 "X" shows "5,X". Otherwise the
                                    // row shows "未完成".
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        // This scale writes nihssInfo and nihssId, the same fields
                                        // as 首次NIHSS, so whichever of these rows comes last in the
                                        // reply decides what the NIHSS editor opens with.
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("Geneva评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    // Same rule as 主动脉夹层量表: "ZFZ,Str1" when both are present, else
                                    // "未完成"; it also writes the shared nihssInfo and nihssId.
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("Wells评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    // Same rule and the same shared nihssInfo and nihssId as
                                    // Geneva评分.
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("HEART评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                if (objectTwo instanceof JSONObject){
                                    BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    String jieguo1 = "";
                                    // Same rule and the same shared nihssInfo and nihssId as
                                    // Wells评分.
                                    if (strokeNihss.getZFZ() != null && !TextUtils.isEmpty(strokeNihss.getStr1())) {
                                        nihssInfo = nihss.getPFXiangXi1();
                                        if (nihss.getPFID() != null) {
                                            nihssId = nihss.getPFID();
                                        } else {
                                            nihssId = "";
                                        }
                                        if (strokeNihss.getZFZ() != null) {
                                            jieguo1 = strokeNihss.getZFZ() + ","+strokeNihss.getStr1() ;
                                        }
                                        hzZhuangTai.get(j).setValue(jieguo1);
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // An empty array "[]" skips all parsing and the raw "[]" stays as the row value.
                    if(!"[]".equals(hzZhuangTai.get(j).getValue())){
                        // null, "" and "null" skip the parse and leave the raw value; an explicit
                        // "未完成" stays "未完成".
                        String pingfen="";
                        if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                            pingfen = hzZhuangTai.get(j).getValue();
                        }
                        if (pingfen != null && !"".equals(pingfen)) {
                            if (!pingfen.equals("未完成")) {
                                try {
                                    Object objectTwo = new JSONTokener(pingfen).nextValue();
                                    if (objectTwo instanceof JSONObject){
                                        BingQingFenJi nihss = JSON.parseObject(pingfen, BingQingFenJi.class);
                                        StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                        String jieguo1;
                                        // Object form: one record, accepted only if its detail has
                                        // a non-empty Str2; Str1 becomes the display text and the
                                        // record is cached as the first NIHSS.
                                        if (strokeNihss.getStr2() != null && !TextUtils.isEmpty(strokeNihss.getStr2())) {
                                            nihssInfo = nihss.getPFXiangXi1();
                                            if (nihss.getPFID() != null) {
                                                nihssId = nihss.getPFID();
                                            } else {
                                                nihssId = "";
                                            }
                                            if (strokeNihss.getStr1() != null) {
                                                jieguo1 = strokeNihss.getStr1();
                                            } else {
                                                jieguo1 = "";
                                            }
                                            hzZhuangTai.get(j).setValue(jieguo1);
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    }else if (objectTwo instanceof JSONArray) {
                                        // Array form: each record goes to one of six caches by its
                                        // Str2 tag. The row's own value stays the raw array text
                                        // unless a record lacks Str2 or the list is empty, in
                                        // which case it becomes "未完成".
                                        List<BingQingFenJi> list = JSON.parseArray(pingfen, BingQingFenJi.class);
                                        if(list!=null&&list.size()>0){
                                            for (int i = 0; i <list.size() ; i++) {
                                                StrokeNIHSS strokeNihss = JSON.parseObject(list.get(i).getPFXiangXi1(), StrokeNIHSS.class);
                                                if (strokeNihss.getStr2() != null && !TextUtils.isEmpty(strokeNihss.getStr2())) {
                                                    // The tags match the "type" extras that clickAndJump
                                                    // sends to NewPingFenActivity, so each editor
                                                    // reopens the record it wrote. Str2 values other
                                                    // than these six are ignored.
                                                    switch (strokeNihss.getStr2()){
                                                        case "before":
                                                            nihssInfo = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                nihssId = list.get(i).getPFID();
                                                            } else {
                                                                nihssId = "";
                                                            }
                                                            break;

                                                        case "after":
                                                            after_nihssInfo = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                after_nihssId = list.get(i).getPFID();
                                                            } else {
                                                                after_nihssId = "";
                                                            }
                                                            break;

                                                        case "rs_before":
                                                            rs_nihssInfo_before = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                rs_nihssId_before = list.get(i).getPFID();
                                                            } else {
                                                                rs_nihssId_before = "";
                                                            }
                                                            break;

                                                        case "rs_after":
                                                            rs_nihssInfo_after = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                rs_nihssId_after = list.get(i).getPFID();
                                                            } else {
                                                                rs_nihssId_after = "";
                                                            }
                                                            break;

                                                        case "jr_before":
                                                            jr_nihssInfo_before = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                jr_nihssId_before = list.get(i).getPFID();
                                                            } else {
                                                                jr_nihssId_before = "";
                                                            }
                                                            break;

                                                        case "jr_after":
                                                            jr_nihssInfo_after = list.get(i).getPFXiangXi1();
                                                            if (list.get(i).getPFID() != null) {
                                                                jr_nihssId_after = list.get(i).getPFID();
                                                            } else {
                                                                jr_nihssId_after = "";
                                                            }
                                                            break;
                                                    }

                                                } else {
                                                    hzZhuangTai.get(j).setValue("未完成");
                                                }
                                            }
                                        }else{
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        }
                    }
                } else if ("治疗后NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // "[]" means no record. Otherwise the row shows Str1 from the "after" cache,
                    // which the NIHSS row fills only if it comes earlier in the reply;
                    // setNihssState rewrites the value after the merge in any case.
                    if ("[]".equals(hzZhuangTai.get(j).getValue())){
                        hzZhuangTai.get(j).setValue("未完成");
                    }else
                    if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                        hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                    }
                } else if ("溶栓前NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // Shows Str1, or Str3 when Str1 is empty. The value stays as sent when the
                    // cache is empty or both fields are empty.
                    if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }

                    }
                } else if ("溶栓后即刻NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入前NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入后即刻NIHSS评分".equals(hzZhuangTai.get(j).getKey())) {
                    if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            hzZhuangTai.get(j).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("病情分级".equals(hzZhuangTai.get(j).getKey())) {
                    // The grading record gives fjId, fjInfo and the JieGuo text.
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            BingQingFenJi testPaper = JSON.parseObject(pingfen, BingQingFenJi.class);
                            if (testPaper != null) {
                                if (testPaper.getPFID() != null) {
                                    fjId = testPaper.getPFID();
                                } else {
                                    fjId = "";
                                }
                                fjInfo = testPaper.getPFXiangXi1();
                                String jieguo5;
                                if (testPaper.getJieGuo() != null) {
                                    jieguo5 = testPaper.getJieGuo();
                                } else {
                                    jieguo5 = "";
                                }
                                String str4 = "";
                                if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                                    str4 = hzListBean.getHZStr4();
                                }
                                // For HZStr4 "2" or "3" the top bar color follows this JieGuo;
                                // otherwise it follows patientTime.getBingQingFenJi() after the
                                // loops.
                                if (str4.equals("2") || str4.equals("3")) {
                                    mainActivity.setBingqingfenjiColor(jieguo5);
                                }
                                hzZhuangTai.get(j).setValue(jieguo5);

                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("体重".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        // "KG" alone counts as unfilled, like "未完成"; any other non-empty text is
                        // kept.
                        if (!pingfen.equals("未完成") && !pingfen.equals("KG")) {
                            hzZhuangTai.get(j).setValue(pingfen);

                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("发病前mRS评分".equals(hzZhuangTai.get(j).getKey()) || "当前mRS评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                LogUtil.w("MrsLog", "" + objectTwo.toString());
                                if (objectTwo instanceof JSONObject) {
                                    Gson gson = new Gson();
                                    // The record is read with Gson, but its PFXiangXi1 detail with
                                    // fastjson. The score counts only when the detail's Str2 is
                                    // non-empty, and then the row shows ZFZ.
                                    FAST_ED fast= gson.fromJson(objectTwo.toString(),FAST_ED.class);
                                    if (fast != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() != null && !TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            if (fast.getPFXiangXi1() != null) {
                                                mrs_info = fast.getPFXiangXi1();
                                            } else {
                                                mrs_info = "";
                                            }
                                            if (fast.getPFID() != null) {
                                                mrs_id = fast.getPFID();
                                            } else {
                                                mrs_id = "";
                                            }
                                            hzZhuangTai.get(j).setValue(strokeMRS.getZFZ());
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("溶栓后mRS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // Same parse as the mRS rows above, cached in rs_mrs_info_after and
                    // rs_mrs_id_after for the 溶栓后mRS评分 editor.
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                LogUtil.w("MrsLog", "" + objectTwo.toString());
                                if (objectTwo instanceof JSONObject) {
                                    Gson gson = new Gson();
                                    FAST_ED fast= gson.fromJson(objectTwo.toString(),FAST_ED.class);
                                    if (fast != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() != null && !TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            if (fast.getPFXiangXi1() != null) {
                                                rs_mrs_info_after = fast.getPFXiangXi1();
                                            } else {
                                                rs_mrs_info_after = "";
                                            }
                                            if (fast.getPFID() != null) {
                                                rs_mrs_id_after = fast.getPFID();
                                            } else {
                                                rs_mrs_id_after = "";
                                            }
                                            hzZhuangTai.get(j).setValue(strokeMRS.getZFZ());
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("介入后mRS评分".equals(hzZhuangTai.get(j).getKey())) {
                    // Same parse again, cached in jr_mrs_info_after and jr_mrs_id_after.
                    String pingfen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pingfen = hzZhuangTai.get(j).getValue();
                    }
                    if (pingfen != null && !"".equals(pingfen)) {
                        if (!pingfen.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(pingfen).nextValue();
                                LogUtil.w("MrsLog", "" + objectTwo.toString());
                                if (objectTwo instanceof JSONObject) {
                                    Gson gson = new Gson();
                                    FAST_ED fast= gson.fromJson(objectTwo.toString(),FAST_ED.class);
                                    if (fast != null) {
                                        StrokeMRS strokeMRS = JSON.parseObject(fast.getPFXiangXi1(), StrokeMRS.class);
                                        if (strokeMRS.getStr2() != null && !TextUtils.isEmpty(strokeMRS.getStr2())) {
                                            if (fast.getPFXiangXi1() != null) {
                                                jr_mrs_info_after = fast.getPFXiangXi1();
                                            } else {
                                                jr_mrs_info_after = "";
                                            }
                                            if (fast.getPFID() != null) {
                                                jr_mrs_id_after = fast.getPFID();
                                            } else {
                                                jr_mrs_id_after = "";
                                            }
                                            hzZhuangTai.get(j).setValue(strokeMRS.getZFZ());
                                        } else {
                                            hzZhuangTai.get(j).setValue("未完成");
                                        }
                                    } else {
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("送往医院".equals(hzZhuangTai.get(j).getKey())) {
                    LogUtil.d("StateLog","送往医院1");
                    String zhuanyun="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        zhuanyun = hzZhuangTai.get(j).getValue();
                    }
                    // The full raw value is kept even when the row shows only a name; sendMessage
                    // and 到院交接 use it.
                    zhuanyunInfo =zhuanyun;
                    if (zhuanyunInfo != null && !"".equals(zhuanyunInfo)) {

                        LogUtil.d("StateLog","送往医院2"+zhuanyunInfo);
                        strings = zhuanyunInfo.split(",");
                        // Four comma parts are code, longitude, latitude and name:
                        // "U,120.1,30.2,H" gives uuCode "U", latLng (30.2, 120.1) and row "H". Two
                        // parts show the second. Other counts keep the raw text. Non-numeric
                        // coordinates throw NumberFormatException.
                        if (strings.length == 4) {
                            latLng = new LatLng(Double.parseDouble(strings[2]), Double.parseDouble(strings[1]));
                            uuCode = strings[0];
                            hzZhuangTai.get(j).setValue(strings[3]);
                        } else if (strings.length == 2) {
                            hzZhuangTai.get(j).setValue(strings[1]);
                        }
                    }
                } else if ("新冠送往医院".equals(hzZhuangTai.get(j).getKey())) {
                    String zhuanyun="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        zhuanyun = hzZhuangTai.get(j).getValue();
                    }
                    // A recorded delivery time marks the transfer complete, which blocks the
                    // normal send and handover flows.
                    if (!TextUtils.isEmpty(stateBean.getHztbzt().getSongDaYiYuanShiJian())) {
                        isComplete = true;
                    }
                    TabLayout.Tab tab = main120_tab != null ? main120_tab.getTabAt(main120_tab.getSelectedTabPosition()) : null;
                    // The raw value is copied to hzStateList's 送往医院 row, not to hzZhuangTai, when
                    // the screening tab is selected or PatientExtKt.isFeverNow() is true. The &&
                    // binds before ||.
                    if (main120_tab != null || PatientExtKt.isFeverNow()) {
                        if (tab != null && tab.getText().equals("新冠排查") || PatientExtKt.isFeverNow()) {
                            for (int i = 0; i <  hzStateList.size(); i++) {
                                HzState hzState =hzStateList.get(i);
                                if (hzState.getKey().equals("送往医院")) {
                                    hzState.setValue(zhuanyun);
                                    break;
                                }
                            }
                        }
                    }
                } else if ("到院交接".equals(hzZhuangTai.get(j).getKey())) {
                    String daoyuan_jiaojie="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        daoyuan_jiaojie = hzZhuangTai.get(j).getValue();
                    }
                    if (daoyuan_jiaojie != null && !"".equals(daoyuan_jiaojie)) {
                        // "已完成" sets isComplete. Any other non-empty value is written, then
                        // replaced with "未完成" by the second check below, so the row only ever
                        // shows "已完成" or "未完成".
                        if (daoyuan_jiaojie.equals("已完成")) {
                            isComplete = true;
                            if (!userBean.getUGCode().equals("院前急救")) {
                                if (userBean.getUGCode().equals("跟车医生")) {

                                }
                            }
                            hzZhuangTai.get(j).setValue("已完成");
                        } else {
                            hzZhuangTai.get(j).setValue(daoyuan_jiaojie);
                        }
                        if (daoyuan_jiaojie.equals("已完成")) {
                            if (!userBean.getUGCode().equals("院前急救")) {
                                if (userBean.getUGCode().equals("跟车医生")) {

                                }
                            }
                            isComplete = true;
                            hzZhuangTai.get(j).setValue("已完成");
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("院前处置".equals(hzZhuangTai.get(j).getKey())) {
                    // Non-empty text is kept as is; empty becomes "未完成".
                    String chuzhi="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        chuzhi = hzZhuangTai.get(j).getValue();
                    }
                    if (chuzhi != null && !"".equals(chuzhi)) {

                        hzZhuangTai.get(j).setValue(chuzhi);

                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("院内处置".equals(hzZhuangTai.get(j).getKey())) {
                    String chuzhi="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        chuzhi = hzZhuangTai.get(j).getValue();
                    }
                    if (chuzhi != null && !"".equals(chuzhi)) {

                        hzZhuangTai.get(j).setValue(chuzhi);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("是否PCI".equals(hzZhuangTai.get(j).getKey())) {
                    String pci="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pci = hzZhuangTai.get(j).getValue();
                    }
                    if (pci != null && !"".equals(pci)) {

                        hzZhuangTai.get(j).setValue(pci);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("介入知情同意".equals(hzZhuangTai.get(j).getKey())) {
                    // Any value other than "未完成" is taken as a time and formatted with
                    // StringTimeForMat4.
                    if (!"未完成".equals(hzZhuangTai.get(j).getValue())) {

                        hzZhuangTai.get(j).setValue(TimeFormatUtils.StringTimeForMat4(hzZhuangTai.get(j).getValue()));
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("PCI知情同意".equals(hzZhuangTai.get(j).getKey())) {
                    if (!"未完成".equals(hzZhuangTai.get(j).getValue())) {

                        hzZhuangTai.get(j).setValue(TimeFormatUtils.StringTimeForMat4(hzZhuangTai.get(j).getValue()));
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("溶栓知情同意".equals(hzZhuangTai.get(j).getKey())) {
                    if (!"未完成".equals(hzZhuangTai.get(j).getValue())) {

                        hzZhuangTai.get(j).setValue(TimeFormatUtils.StringTimeForMat4(hzZhuangTai.get(j).getValue()));
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                } else if ("再灌注治疗".equals(hzZhuangTai.get(j).getKey())) {
                    // This is the only place isRongShuan becomes "1"; refreshState resets it to "0"
                    // first. A null row value leaves it "0".
                    if (hzZhuangTai.get(j).getValue() != null && hzZhuangTai.get(j).getValue().contains("静脉溶栓")) {
                        isRongShuan = "1";
                    }
                }

                // These checks run after the else-if chain above, so they apply to every row. JSON
                // values are shown as JDZhi in the pattern " HH:mm yyyy-MM-dd" (leading space),
                // while rsddsj keeps the raw JSON for the editor. Non-JSON text clears rsddsj and
                // shows "未完成".
                if ("溶栓到达时间".equals(hzZhuangTai.get(j).getKey())) {
                    rsddsj = hzZhuangTai.get(j).getValue();
                    if (rsddsj != null && !TextUtils.isEmpty(rsddsj)) {
                        if (rsddsj.contains("{")) {
                            JieDianNew ten = JSON.parseObject(rsddsj, JieDianNew.class);
                            if (ten.getJDZhi() != null) {

                                hzZhuangTai.get(j).setValue(TimeFormatUtils.dateToStrLong(ten.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");

                            }
                        } else {
                            rsddsj = "";
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                // Same handling as 溶栓到达时间, storing the raw JSON in jrddsj.
                if ("介入到达时间".equals(hzZhuangTai.get(j).getKey())) {
                    jrddsj = hzZhuangTai.get(j).getValue();
                    if (jrddsj != null && !TextUtils.isEmpty(jrddsj)) {
                        if (jrddsj.contains("{")) {
                            JieDianNew ten = JSON.parseObject(jrddsj, JieDianNew.class);
                            if (ten.getJDZhi() != null) {

                                hzZhuangTai.get(j).setValue(TimeFormatUtils.dateToStrLong(ten.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                hzZhuangTai.get(j).setValue("未完成");
                            }
                        } else {
                            jrddsj = "";
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }

                if ("医生到达时间".equals(hzZhuangTai.get(j).getKey())) {
                        String yisheng = hzZhuangTai.get(j).getValue();
                        hzZhuangTai.get(j).setValue(yisheng);
                }
                if ("FAST评分".equals(hzZhuangTai.get(j).getKey())) {
                    String pgjg="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        pgjg = hzZhuangTai.get(j).getValue();
                    }

                    // Two levels of JSON: the record's PFXiangXi1 is parsed again as Fast. FaPFJG
                    // becomes the row text, or "已完成" when the detail or result is missing.
                    if (!TextUtils.isEmpty(pgjg) && !"未完成".equals(pgjg)) {

                        FAST_ED fast = JSON.parseObject(pgjg, FAST_ED.class);
                        if (fast != null) {
                            String fjInfo = "";
                            if (fast.getPFXiangXi1() != null) {
                                fjInfo = fast.getPFXiangXi1();
                            }
                            if (fjInfo != null && !"".equals(fjInfo)) {
                                Fast fast1 = JSON.parseObject(fjInfo, Fast.class);
                                String pgjg1 = fast1.getFaPFJG();
                                if (pgjg1 != null && !TextUtils.isEmpty(pgjg1)) {
                                    hzZhuangTai.get(j).setValue(pgjg1);
                                    // The result goes into the header only while it is still
                                    // empty, which RefreshHead ensures at the start of a reply
                                    // only while timers may be refreshed.
                                    if (tv_zhuangtai.getText().toString().trim().equals("")) {

                                        tv_zhuangtai.setText(pgjg1);
                                    }
                                } else {
                                    hzZhuangTai.get(j).setValue("已完成");
                                }
                            } else {
                                hzZhuangTai.get(j).setValue("已完成");
                            }
                        } else {
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }

                }
                if ("初步诊断".equals(hzZhuangTai.get(j).getKey())) {
                    String cizhen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        cizhen = hzZhuangTai.get(j).getValue();
                    }
                    // A diagnosis fills the status text but hides it. For "蛛网膜下腔出血" the text size
                    // drops to 12 when the patient's name is longer than three characters, else
                    // 15.
                    if (cizhen != null && !cizhen.equals("") && !cizhen.equals("未完成")) {
                        tv_zhuangtai.setVisibility(View.GONE);
                        tv_zhuangtai.setText(cizhen);
                        if(cizhen.equals("蛛网膜下腔出血")&&hzListBean.getXingMing()!=null&&!"".equals(hzListBean.getXingMing())){
                            if(hzListBean.getXingMing().length()>3){
                                tv_zhuangtai.setTextSize(12);
                            }else {
                                tv_zhuangtai.setTextSize(15);
                            }

                        }
                    }
                }
                // Processed later in the same row, so a 初步诊断2 value overwrites a 初步诊断 one.
                if ("初步诊断2".equals(hzZhuangTai.get(j).getKey())) {
                    String cizhen="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        cizhen = hzZhuangTai.get(j).getValue();
                    }
                    if (cizhen != null && !cizhen.equals("") && !cizhen.equals("未完成")) {
                        tv_zhuangtai.setVisibility(View.GONE);
                        tv_zhuangtai.setText(cizhen);
                    }
                }
                if ("到院方式".equals(hzZhuangTai.get(j).getKey())) {
                    // Renamed so that clickAndJump's "来院方式" case handles the row. daoyuanInfo
                    // keeps the value for DaoYuanFangShiActivity's "info" extra.
                    hzZhuangTai.get(j).setKey("来院方式");
                    String daoyuan="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        daoyuan = hzZhuangTai.get(j).getValue();
                    }
                    daoyuanInfo = daoyuan;
                    if (daoyuanInfo != null && !"".equals(daoyuanInfo)) {
                        hzZhuangTai.get(j).setValue(daoyuanInfo);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                if ("绑定腕带".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("绑定腕带");
                    String isbindingbraceletstring="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        isbindingbraceletstring = hzZhuangTai.get(j).getValue();
                    }
                    if (isbindingbraceletstring != null && !"".equals(isbindingbraceletstring)) {
                        // "未完成" or empty becomes "未绑定"; any other value is kept.
                        if ("未完成".equals(isbindingbraceletstring)) {
                            hzZhuangTai.get(j).setValue("未绑定");
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未绑定");
                    }
                }
                if ("初步印象".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("初步印象");
                    String yinxiang="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        yinxiang = hzZhuangTai.get(j).getValue();
                    }
                    // Empty becomes "未完成"; any non-empty value, "未完成" included, is left as sent.
                    if (yinxiang != null && !"".equals(yinxiang)) {
                        if ("未完成".equals(yinxiang)) {
                            hzZhuangTai.get(j).setValue(yinxiang);
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                if ("生命体征".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("生命体征");
                    String shegnming="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        shegnming = hzZhuangTai.get(j).getValue();
                    }
                    if (shegnming != null && !"".equals(shegnming)) {
                        hzZhuangTai.get(j).setValue(shegnming);
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                if ("院前记录".equals(hzZhuangTai.get(j).getKey())) {
                    String yuanqian="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        yuanqian = hzZhuangTai.get(j).getValue();
                    }
                    if (yuanqian != null && !"".equals(yuanqian)) {
                        if ("未完成".equals(yuanqian)) {
                            hzZhuangTai.get(j).setValue("未完成");
                        } else {
                            hzZhuangTai.get(j).setValue(yuanqian);
                        }
                    } else {
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }

            }

            // A second pass handles the ASPECTS rows. Each stage's four raw keys (CT or MRI, Front
            // or Queen) are renamed to one display key, and rsI or jrI records the last such row
            // index.
            for (int j = 0; j < hzZhuangTai.size(); j++) {
                if ("溶栓前CtAspectsFront评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    // A non-null ZFZ marks this record complete. Otherwise it
                                    // becomes "未完成", but the merge step below may overwrite it.
                                    if (strokeNihss.getZFZ() != null) {
                                        hzZhuangTai.get(j).setValue("已完成");
                                        flagAspectsRsCtFront = true;
                                        rsI=j;
                                    } else {
                                        rsI=j;
                                        flagAspectsRsCtFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            rsI=j;
                            flagAspectsRsCtFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        rsI=j;
                        flagAspectsRsCtFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                else if ("溶栓前MriAspectsFront评分".equals(hzZhuangTai.get(j).getKey()) ) {
                    hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNihss.getZFZ() != null) {
                                        rsI=j;
                                        flagAspectsRsMriFront = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        rsI=j;
                                        flagAspectsRsMriFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            rsI=j;
                            flagAspectsRsMriFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        rsI=j;
                        flagAspectsRsMriFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("溶栓前CtAspectsQueen评分".equals(hzZhuangTai.get(j).getKey())) {
                                hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                                String aspects="";
                                if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                                    aspects = hzZhuangTai.get(j).getValue();
                                }
                                if (aspects != null && !"".equals(aspects)) {
                                    if (!aspects.equals("未完成")) {
                                        try {
                                            Object objectTwo = new JSONTokener(aspects).nextValue();
                                            if (objectTwo instanceof JSONObject) {
                                                BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                                StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                                if (strokeNihss.getZFZ() != null) {
                                                    rsI=j;
                                                    flagAspectsRsCtQueen = true;
                                                    hzZhuangTai.get(j).setValue("已完成");
                                                } else {
                                                    rsI=j;
                                                    flagAspectsRsCtQueen = false;
                                                    hzZhuangTai.get(j).setValue("未完成");
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        rsI=j;
                                        flagAspectsRsCtQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                } else {
                                    rsI=j;
                                    flagAspectsRsCtQueen = false;
                                    hzZhuangTai.get(j).setValue("未完成");
                                }
                            } else if ("溶栓前MriAspectsQueen评分".equals(hzZhuangTai.get(j).getKey()) ) {
                                hzZhuangTai.get(j).setKey("溶栓前ASPECTS评分");
                                String aspects="";
                                if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                                    aspects = hzZhuangTai.get(j).getValue();
                                }
                                if (aspects != null && !"".equals(aspects)) {
                                    if (!aspects.equals("未完成")) {
                                        try {
                                            Object objectTwo = new JSONTokener(aspects).nextValue();
                                            if (objectTwo instanceof JSONObject) {
                                                BingQingFenJi nihss = JSON.parseObject(aspects, BingQingFenJi.class);
                                                StrokeNIHSS strokeNihss = JSON.parseObject(nihss.getPFXiangXi1(), StrokeNIHSS.class);
                                                if (strokeNihss.getZFZ() != null) {
                                                    rsI=j;
                                                    flagAspectsRsMriQueen = true;
                                                    hzZhuangTai.get(j).setValue("已完成");
                                                } else {
                                                    rsI=j;
                                                    flagAspectsRsMriQueen = false;
                                                    hzZhuangTai.get(j).setValue("未完成");
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        rsI=j;
                                        flagAspectsRsMriQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                } else {
                                    rsI=j;
                                    flagAspectsRsMriQueen = false;
                                    hzZhuangTai.get(j).setValue("未完成");
                                }
                            }else if ("介入前CtAspectsFront评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);

                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrCtFront = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrCtFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrCtFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrCtFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
                else if ("介入前MriAspectsFront评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);

                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrMriFront = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrMriFront = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrMriFront = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrMriFront = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("介入前CtAspectsQueen评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);

                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrCtQueen = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrCtQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrCtQueen = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrCtQueen = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }else if ("介入前MriAspectsQueen评分".equals(hzZhuangTai.get(j).getKey())) {
                    hzZhuangTai.get(j).setKey("介入前ASPECTS评分");
                    String aspects="";
                    if (hzZhuangTai.get(j).getValue() != null && !"".equals(hzZhuangTai.get(j).getValue()) && !"null".equals(hzZhuangTai.get(j).getValue())) {
                        aspects = hzZhuangTai.get(j).getValue();
                    }
                    if (aspects != null && !"".equals(aspects)) {
                        if (!aspects.equals("未完成")) {
                            try {
                                Object objectTwo = new JSONTokener(aspects).nextValue();
                                if (objectTwo instanceof JSONObject) {
                                    BingQingFenJi nihssStr = JSON.parseObject(aspects, BingQingFenJi.class);
                                    StrokeNIHSS strokeNihss = JSON.parseObject(nihssStr.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNihss.getZFZ() != null) {
                                        if (strokeNihss.getZFZ() != null) {
                                            strokeNihss.getZFZ();
                                            strokeNihss.getStr1();
                                        }
                                        jrI=j;
                                        flagAspectsJrMriQueen = true;
                                        hzZhuangTai.get(j).setValue("已完成");
                                    } else {
                                        jrI=j;
                                        flagAspectsJrMriQueen = false;
                                        hzZhuangTai.get(j).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            jrI=j;
                            flagAspectsJrMriQueen = false;
                            hzZhuangTai.get(j).setValue("未完成");
                        }
                    } else {
                        jrI=j;
                        flagAspectsJrMriQueen = false;
                        hzZhuangTai.get(j).setValue("未完成");
                    }
                }
            }

                    // 任一ASPECTS评分完成时，合并后的ASPECTS项显示为已完成
                    if((flagAspectsRsCtFront&&flagAspectsRsMriFront||flagAspectsRsCtQueen&&flagAspectsRsMriQueen||flagAspectsRsCtQueen&&flagAspectsRsMriFront||flagAspectsRsCtFront&&flagAspectsRsMriQueen)&&rsI!=-1){
                        // The stage's last row shows "已完成" when any of its four flags is true. For
                        // example, CT Front done at index 5 and MRI Front empty at index 6: row 6
                        // was set "未完成", rsI is 6, and it is now set "已完成".
                        hzZhuangTai.get(rsI).setValue("已完成");
                    }else if(flagAspectsRsMriQueen||flagAspectsRsCtQueen||flagAspectsRsMriFront||flagAspectsRsCtFront){
                        hzZhuangTai.get(rsI).setValue("已完成");
                    }

                    // Same merge for the 介入前 rows, written at jrI.
                    if((flagAspectsJrCtFront&&flagAspectsJrMriFront||flagAspectsJrCtQueen&&flagAspectsJrMriQueen||flagAspectsJrCtQueen&&flagAspectsJrMriFront||flagAspectsJrCtFront&&flagAspectsJrMriQueen)&&jrI!=-1){
                        hzZhuangTai.get(jrI).setValue("已完成");
                    }else if(flagAspectsJrMriQueen||flagAspectsJrCtQueen||flagAspectsJrMriFront||flagAspectsJrCtFront){
                        hzZhuangTai.get(jrI).setValue("已完成");
                    }

                String str4 = "";
                if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                    str4 = hzListBean.getHZStr4();
                }
                // HZStr4 other than "2" or "3" colors the top bar from the timing record, since
                // the 病情分级 row only colors it for those two values.
                if (!str4.equals("2") && !str4.equals("3")) {
                    mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                }

                if (hzStateList != null && hzStateList.size() > 0) {
                    // The server values are merged into the current rows. A non-empty result then
                    // has its timing rows filled from patientTime and replaces hzStateList's
                    // contents; an empty result leaves the old rows.
                    List<HzState> list = HZStateUtils.getStateList(hzStateList, hzZhuangTai);
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Each timing row shows its patientTime field formatted by
                            // StringTimeForMat3, or "未完成" when empty.
                            if ("呼救时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getHuJiuShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            if ("到达医院时间".equals(list.get(i).getKey()) || "送达医院时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            if ("派车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getChuCheShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            if ("接警时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getJieJingShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("到达现场时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getSLDaoDaXianChengShiJian();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("离开现场时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getLiKaiXianChang();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }
                            // 出车时间 reads getChuCheShiJians, not the getChuCheShiJian used by 派车时间.
                            if ("出车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getChuCheShiJians();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("出车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getChuCheShiJians();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            if ("患者上车时间".equals(list.get(i).getKey())) {
                                String str = stateBean.getHztbzt().getHuanZheShangChe();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(str));
                                } else {
                                    list.get(i).setValue("未完成");
                                }
                            }

                            // FMC is set only when a time exists; otherwise the merged value
                            // stays.
                            if ("FMC".equals(list.get(i).getKey())) {
                                String fmc = stateBean.getHztbzt().getShouCiJieChuHuanZhe();
                                if (fmc != null && !TextUtils.isEmpty(fmc)) {
                                    list.get(i).setValue(TimeFormatUtils.StringTimeForMat3(fmc));
                                }
                            }
                            if ("转运状态".equals(list.get(i).getKey())) {
                                zyInfo = stateBean.getHztbzt().getHuanZheWeiZhi();
                                // "0" shows "待转运", "1" shows "转运中". "2", "3" or "4" show the
                                // second part of zyInfo split on "|" ("A|B" shows "B"), or "转运完成"
                                // when it is not exactly two parts. An empty status shows "待转运",
                                // and other codes keep the merged value.
                                String str = stateBean.getHztbzt().getZhuanYunZhuangTai();
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    if (str.equals("0")) {
                                        list.get(i).setValue("待转运");
                                    } else if (str.equals("1")) {
                                        list.get(i).setValue("转运中");
                                    } else if (str.equals("4") || str.equals("2") || str.equals("3")) {
                                        if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {
                                            String[] array = zyInfo.split("\\|");
                                            if (array.length == 2 && array[1] != null) {
                                                list.get(i).setValue(array[1]);
                                            } else {
                                                list.get(i).setValue("转运完成");
                                            }
                                        } else {
                                            list.get(i).setValue("转运完成");
                                        }
                                    }
                                } else {
                                    list.get(i).setValue("待转运");
                                }
                            }

                            // The NIHSS rows are recomputed from the caches with setNihssState, so
                            // the result does not depend on row order in the reply.
                            if ("溶栓前NIHSS评分".equals(list.get(i).getKey())) {
                                if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("溶栓后即刻NIHSS评分".equals(list.get(i).getKey())) {
                                if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("治疗后NIHSS评分".equals(list.get(i).getKey())) {
                                if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("介入前NIHSS评分".equals(list.get(i).getKey())) {
                                if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("介入后即刻NIHSS评分".equals(list.get(i).getKey())) {
                                if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            } else if ("首次NIHSS评分".equals(list.get(i).getKey())) {
                                if (nihssInfo != null && !TextUtils.isEmpty(nihssInfo)) {
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(nihssInfo, StrokeNIHSS.class);
                                    setNihssState(strokeNIHSS, list.get(i));
                                }
                            }
                        }
                        hzStateList.clear();
                        hzStateList.addAll(list);
                    }
                    // For 院前急救, once HZStr4 is not "0", a leading 转运状态 row is removed.
                    if (!str4.equals("0")) {
                        if (userBean.getUGCode().equals("院前急救")) {
                            if (hzStateList.get(0).getKey().equals("转运状态"))
                                hzStateList.remove(0);
                        }
                    }
                    for (int i = 0; i < hzStateList.size(); i++) {
                        HzState hzState = hzStateList.get(i);
                        // With shoufei "true", any of these 是否静脉溶栓 values clears the import flag
                        // on the six thrombolysis and intervention rows through
                        // setImportState(false).
                        if (hzState.getKey().equals("是否静脉溶栓")) {
                            switch (hzState.getValue()) {
                                case "已溶栓":
                                case "未完成":
                                case "未溶栓":
                                case "部分完成":
                                    if ("true".equals(SpUtil.getShoufei())) {
                                        LogUtil.d("ImportLog","setImportState false");
                                        setImportState(false);
                                    }
                                    break;
                            }
                        }
                        // Same for 是否介入治疗, which also accepts "此项必填".
                        if (hzState.getKey().equals("是否介入治疗")) {
                            switch (hzState.getValue()) {
                                case "已介入":
                                case "未介入":
                                case "未完成":
                                case "部分完成":
                                case "此项必填":
                                    if ("true".equals(SpUtil.getShoufei())) {
                                        LogUtil.d("ImportLog","setImportState false");
                                        setImportState(false);
                                    }
                                    break;
                            }
                        }
                    }
                    // Rows named in the required list get the import flag, and "基本信息" also marks
                    // 患者信息 and 患者基本信息.
                    List<String> bitianList = stateBean.getBiTianXingHao();
                    for (int i = 0; i < hzStateList.size(); i++) {
                        HzState hzState = hzStateList.get(i);
                        for (int j = 0; j < bitianList.size(); j++) {
                            if (hzState.getKey().equals(bitianList.get(j))) {
                                hzState.setImport(true);
                            }
                            // A completed NIHSS row leaves the inner loop after the first required
                            // name. With the required list ["A", "溶栓前NIHSS评分"], a completed
                            // 溶栓前NIHSS评分 row is compared only with "A" and stays unmarked.
                            if (hzState.getKey().contains("NIHSS")) {
                                if (hzState.getValue().equals("已完成")) {
                                    break;
                                }
                            }
                            if (bitianList.get(j).equals("基本信息") && hzState.getKey().equals("患者信息")) {
                                hzState.setImport(true);
                            } else if (bitianList.get(j).equals("基本信息") && hzState.getKey().equals("患者基本信息")) {
                                hzState.setImport(true);
                            }
                        }
                    }
                    // Called on hzStateList before notifyDataSetChanged, so any reordering it
                    // makes is what the list shows.
                    HZStateUtils.sortByImport(hzStateList);

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }

        }
    /**
     * Looks for a running service by exact class name. An empty name returns false at once.
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        if (TextUtils.isEmpty(ServiceName)){
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService("activity");
        // At most 30 entries are returned, and from Android O on only this app's own services are
        // listed.
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置溶栓、介入的NIHSS评分及不良事件项的import标记
     * @param isImport 标记值
     */
    private void setImportState(boolean isImport){
        // Only these six keys change; every other row keeps its import flag.
        for (int i=0;i<hzStateList.size();i++){
            String key=hzStateList.get(i).getKey();
            if (key.equals("溶栓前NIHSS评分")||key.equals("溶栓后即刻NIHSS评分")||key.equals("溶栓不良事件")||
                    key.equals("介入前NIHSS评分")||key.equals("介入后即刻NIHSS评分")||key.equals("介入不良事件")){
                hzStateList.get(i).setImport(isImport);
            }
        }
    }

    /**
     * 根据NIHSS评分填写情况为状态项赋值
     * @param nihss 用于溶栓或者介入的对象
     * @param hzState 页面上的状态项
     */
    private void setNihssState(StrokeNIHSS nihss,HzState hzState){
        // Str1 and Str3 both set show Str1. Str1 alone shows "部分完成", unless Str1 is "未评", which is
        // shown as is.
        if (nihss.getStr1()!=null&&!TextUtils.isEmpty(nihss.getStr1())){
            if (nihss.getStr3()!=null&&!TextUtils.isEmpty(nihss.getStr3())){
                hzState.setValue(nihss.getStr1());
            }else {
                if (!nihss.getStr1().equals("未评"))
                    hzState.setValue("部分完成");
                else
                    hzState.setValue(nihss.getStr1());
            }
        }else {
            // Str3 alone shows "部分完成". With Str1, Str3 and ZFZ all empty the row shows "未完成"; with
            // only ZFZ set the value is left unchanged.
            if (nihss.getStr3()!=null&&!TextUtils.isEmpty(nihss.getStr3())){
                hzState.setValue("部分完成");
            }
            //均未填写时为未完成
            if (TextUtils.isEmpty(nihss.getStr3())&&TextUtils.isEmpty(nihss.getZFZ())
                    &&TextUtils.isEmpty(nihss.getStr1())){
                hzState.setValue("未完成");
            }
        }
    }
    /**
     * The event's content is not read; Config.XiongTongSize and Config.CuZhongSize decide whether
     * a patient page or the no-patient tip is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshData(HzCzState dataEvent) {

        // Hospital roles. Chest-pain count above zero shows the page and loads the saved patient
        // if none is held. Both counts zero hide it and clear hzListBean.
        if (!StringUtil.isEmpty(userBean) && !StringUtil.isEmpty(userBean.getUGCode())
                && (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("调度员") && !userBean.getUGCode().equals("急救车医生"))) {

            if (Config.XiongTongSize > 0) {
                if (hzListBean == null) hzListBean = SpUtil.getPatient();
                main_layout.setVisibility(View.VISIBLE);
                tip_layout_nopatient.setVisibility(View.GONE);
            } else if (Config.XiongTongSize == 0 && Config.CuZhongSize == 0) {
                main_layout.setVisibility(View.GONE);
                tip_layout_nopatient.setVisibility(View.VISIBLE);
                hzListBean = null;

            }
            lv_status.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(userBean) && !StringUtil.isEmpty(userBean.getUGCode()) && (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员") || userBean.getUGCode().equals("急救车医生"))) {
            if (Config.XiongTongSize > 0 || Config.CuZhongSize > 0) {
                main_layout.setVisibility(View.VISIBLE);
                tip_layout_nopatient.setVisibility(View.GONE);
                lv_status.setVisibility(View.VISIBLE);
            } else if (Config.XiongTongSize == 0 && Config.CuZhongSize == 0) {

                main_layout.setVisibility(View.GONE);
                tip_layout_nopatient.setVisibility(View.VISIBLE);
                hzListBean = null;
                lv_status.setVisibility(View.GONE);
                SpUtil.savePatient(null);

            } else if (Config.XiongTongSize <= 0 && Config.CuZhongSize != 0) {

                if (Config.XiongTongSize == 0 || Config.CuZhongSize > 0) {
                    main_layout.setVisibility(View.VISIBLE);
                    tip_layout_nopatient.setVisibility(View.GONE);
                    lv_status.setVisibility(View.VISIBLE);
                }
            } else {
                main_layout.setVisibility(View.VISIBLE);
                tip_layout_nopatient.setVisibility(View.GONE);
                lv_status.setVisibility(View.VISIBLE);
            }
        }
    }

    // 刷新转运状态
    private void refreshZhuanYunState(StateBean resut) {

        // The status code picks the header text, the transport timer's start time and whether the
        // list or the scan button is shown.
        String zhuanyunState = resut.getHztbzt().getZhuanYunZhuangTai();
        LogUtil.d("hwz", "转运状态" + zhuanyunState+"|"+hzListBean.getHZID());

        // An empty status leaves the header as it was.
        if (zhuanyunState == null || TextUtils.isEmpty(zhuanyunState)) {
            return;
        }
        // "0" and "3" show "待转运". The 调度员 role counts from the arrival-at-scene time; others use
        // the same time from patientTime, or freeze at "暂无时间" when it is empty.
        if (zhuanyunState.equals("0") || zhuanyunState.equals("3")) {//待转运
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            tv_transport.setText("待转运");
            if (userBean.getUGCode().equals("调度员")){
                initTime1(resut.getHztbzt().getSLDaoDaXianChengShiJian());
            }else {
                if (patientTime.getSLDaoDaXianChengShiJian() != null && !TextUtils.isEmpty(patientTime.getSLDaoDaXianChengShiJian())) {
                    initTime1(patientTime.getSLDaoDaXianChengShiJian());
                } else {

                    cm_transportTime.setBase(android.os.SystemClock.elapsedRealtime());
                    cm_transportTime.setText("暂无时间");
                    cm_transportTime.stop();
                }
            }

        } else if (zhuanyunState.equals("4") || zhuanyunState.equals("2")) {//已到院 或 转运结束

            // "4" and "2": hospital roles count from the delivery time; ambulance-side roles see
            // "转运结束" and get the fixed span from leaving the scene, with the timer stopped.
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            if (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("急救车医生") && !userBean.getUGCode().equals("跟车医生")) {
                initTime1(resut.getHztbzt().getSongDaYiYuanShiJian());
                tv_transport.setText("已到院");
            } else {
                tv_transport.setText("转运结束");
                initTime1(resut.getHztbzt().getLiKaiXianChang());
                cm_transportTime.stop();
            }
            LogUtil.d("hwz", "已到院" + resut.getHztbzt().getSongDaYiYuanShiJian());

        } else if (zhuanyunState.equals("1")) {//转运中
            // "1": receiving roles swap the list for the scan button and see the expected arrival;
            // other roles see "转运中" counting from leaving the scene.
            if (userBean.getUGCode().equals("急诊一线") || userBean.getUGCode().equals("溶栓二线") || userBean.getUGCode().equals("介入二线") || userBean.getUGCode().equals("急诊分诊") || userBean.getUGCode().equals("分诊护士")) {
                lv_status.setVisibility(View.GONE);
                btn_jiaojie.setVisibility(View.VISIBLE);
                btn_jiaojie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PermissionHelper.applyPermissionWithExplain(getActivity(), Manifest.permission.CAMERA, null))
                            return;
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivityForResult(intent, RequestCode.SCAN_QRCODE);
                    }
                });
                tv_transport.setText("预计到达");
                String yuJiDaoDaShiJian = "";
                if (patientTime.getYuJiDaoDaShiJian() != null) {
                    yuJiDaoDaShiJian = patientTime.getYuJiDaoDaShiJian();
                }
                txt_jjc_daodaxianchang.setVisibility(View.VISIBLE);
                cm_transportTime.setVisibility(View.GONE);
                if (yuJiDaoDaShiJian.equals("")) {
                    txt_jjc_daodaxianchang.setText("暂无时间");
                } else {
                    txt_jjc_daodaxianchang.setText(TimeFormatUtils.StringTimeForMat4(yuJiDaoDaShiJian));
                }

            } else {

                tv_transport.setText("转运中");
                initTime1(resut.getHztbzt().getLiKaiXianChang());
            }


        } else if (zhuanyunState.equals("5")) {//已接警
            // "5" shows "已接警" counting from the alarm time.
            lv_status.setVisibility(View.VISIBLE);
            btn_jiaojie.setVisibility(View.GONE);
            txt_jjc_daodaxianchang.setVisibility(View.GONE);
            cm_transportTime.setVisibility(View.VISIBLE);
            tv_transport.setText("已接警");
            initTime1(resut.getHztbzt().getJieJingShiJian());

        }
    }

    /**
     * 发送一条到院交接的消息
     */
    private void sendMessage() {
        // Only sent when zhuanyunInfo is non-empty.
        LoginBean.HzListBean patientBean = SpUtil.getPatient();
        String zhuanyunInfo = this.zhuanyunInfo;
        if (zhuanyunInfo != null && !TextUtils.isEmpty(zhuanyunInfo)) {
            String[] arrs = zhuanyunInfo.split(",");
            String text = "";
            XiaoXi xiaoxi = new XiaoXi();
            xiaoxi.setHZID("" + patientBean.getHZID());
            xiaoxi.setLeiXing("到院交接");
            xiaoxi.setFaSongRen(userBean.getUNickName());
            // The first comma part is used as UUCode; for a four-part value that is the same code
            // as uuCode.
            xiaoxi.setUUCode(arrs[0]);
            // The text is chosen by role: 院前急救 and 跟车医生 get their own wording, and every other
            // role the generic one.
            if (userBean.getUGCode().equals("院前急救")) {
                text = "转运患者" + patientBean.getXingMing() + "已到达医院";
            } else if (userBean.getUGCode().equals("跟车医生")) {
                text = "转院患者" + patientBean.getXingMing() + "已到达医院";
            } else {
                text = "患者" + patientBean.getXingMing() + "已到达医院";
            }
            xiaoxi.setNeiRong(text);
            String json = new Gson().toJson(xiaoxi);
            // The reply, MESSAGE_ADD_SUCCESS, reloads the state.
            messageController.AddMessage(json);
        }
    }

    /**
     * Sets the time bar background from a color resource and tints the vehicle icon for contrast:
     * black on white, white on any other color.
     */
    private void setLevleColor(int color, int fontColor) {
        ll_time_content.setBackgroundColor(getActivity().getResources().getColor(color));
        if (color == R.color.white) {
            btn_zhuanyuan.setImageDrawable(getTintDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.jiuhuche), ContextCompat.getColor(getActivity(), R.color.black)));
        } else {
            btn_zhuanyuan.setImageDrawable(getTintDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.jiuhuche), ContextCompat.getColor(getActivity(), R.color.white)));
        }

    }

    /**
     * Tints a copy so that other users of the same drawable resource are not recolored.
     */
    private Drawable getTintDrawable(Drawable drawable, int color) {
        Drawable.ConstantState state = drawable.getConstantState();
        // newDrawable from the constant state plus mutate gives the copy its own state; without a
        // constant state the original itself is wrapped.
        Drawable drawable2 = DrawableCompat.wrap(state == null ? drawable : state.newDrawable()).mutate();
        // Bounds come from the original's intrinsic size, since a new drawable starts with empty
        // bounds.
        drawable2.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DrawableCompat.setTint(drawable2, color);
        return drawable2;
    }

    /**
     * Starts the onset timer from FaBingShiJian, or freezes it at "暂无时间" when there is none.
     */
    public void initTime(PatientTime patientTime) {
        if (patientTime.getFaBingShiJian() != null && !"".equals(patientTime.getFaBingShiJian())) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                // "T" and "/" are replaced first so ISO-style and slash-separated times fit
                // yyyy-MM-dd HH:mm:ss. An unparsable value returns and leaves the timer as it was.
                date = formatter.parse(patientTime.getFaBingShiJian().replace("T", " ").replace("/", "-"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                System.currentTimeMillis();
                return;
            }
            String dateStr = date.getTime() + "";
            String timeStr = "" + dateStr;          //获取开始时间

            if (timeStr == null || timeStr.equals("") || timeStr.equals("null") || timeStr.equals("0"))
                timeStr = System.currentTimeMillis() + "";
            // Same label rule as refreshState, but with a line break before the suffix.
            String cuZhongLeiXing = hzListBean.getCuZhongLeiXing();
            String hzStr13 = hzListBean.getHZStr13();
            if (TextUtils.isEmpty(hzListBean.getHZStr13())) {
                hzStr13 = "卒中";
            }
            if (hzStr13.equals("卒中")) {
                if ("醒后卒中".equals(cuZhongLeiXing))
                    tv_morbidity.setText("已发病\n(醒后)");
                else
                    tv_morbidity.setText("已发病");
            } else {
                if ("不明确".equals(cuZhongLeiXing))
                    tv_morbidity.setText("已发病\n(不明确)");
                else
                    tv_morbidity.setText("已发病");
            }


            // The timer shows elapsedRealtime minus base, so base is moved back by the time since
            // onset. An onset 90 minutes ago gives mis 5,400,000 ms and a display of 1:30:00. A
            // future onset shows 00:00.
            long mis = (new Date()).getTime() - Long.parseLong(timeStr);
            long baseTime = android.os.SystemClock.elapsedRealtime();
            if (mis > 0) {
                cm_morbidityTime.setBase(baseTime - mis);
            } else {
                cm_morbidityTime.setBase(baseTime);
            }
            cm_morbidityTime.start();
            if (hzListBean != null) {
                // Any non-empty state other than "0" stops the timer right after it starts,
                // freezing it at the current span.
                if (!StringUtil.isEmpty(hzListBean.getHZState()) && !hzListBean.getHZState().equals("0")) {
                    cm_morbidityTime.stop();
                }
            }
        } else {
            // Stopping does not reset the text, so "暂无时间" stays until the timer is started again.
            System.currentTimeMillis();
            cm_morbidityTime.setBase(android.os.SystemClock.elapsedRealtime());
            cm_morbidityTime.stop();
            cm_morbidityTime.setText("暂无时间");
        }
    }

    /**
     * Sets the transport timer from a start time in yyyy-MM-dd HH:mm:ss with no "T" or "/"
     * rewriting. An empty value freezes it at "暂无时间".
     */
    public void initTime1(String data) {

        // Without a saved patient the time is parsed but the timer is left unchanged.
        LoginBean.HzListBean patient = SpUtil.getPatient();

        if (data != null && !"".equals(data)) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = formatter.parse(data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // An unparsable value returns and leaves the timer as it was.
            if (date == null) {
                System.currentTimeMillis();
                return;
            }
            String jishiqiStr = date.getTime() + "";
            String timeStr = "" + jishiqiStr;          //获取开始时间


            if (timeStr == null || timeStr.equals("") || timeStr.equals("null") || timeStr.equals("0"))
                timeStr = System.currentTimeMillis() + "";

            if (patient != null) {
                // The header text must be set before this call. "转运结束" gives a fixed span from the
                // start to the delivery time: 45 minutes apart shows 45:00, stopped.
                if (tv_transport.getText().equals("转运结束")) {//转运结束
                    String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                    if (!TextUtils.isEmpty(songDaYiYuanShiJian)) {
                        try {
                            Date date1 = formatter.parse(songDaYiYuanShiJian);
                            long mis = date1.getTime() - Long.parseLong(timeStr);
                            long baseTime = android.os.SystemClock.elapsedRealtime();
                            if (mis > 0) {
                                cm_transportTime.setBase(baseTime - mis);
                            } else {
                                cm_transportTime.setBase(baseTime);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    cm_transportTime.stop();
                } else if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0")) {
                    // An archived or rejected state (non-empty, not "0") gives a fixed span from
                    // the start to ZhuanGuiShiJian, stopped.
                    String zhuanGuiShiJian = patientTime.getZhuanGuiShiJian();
                    if (!TextUtils.isEmpty(zhuanGuiShiJian)) {
                        try {
                            Date date1 = formatter.parse(zhuanGuiShiJian);
                            long mis = date1.getTime() - Long.parseLong(timeStr);
                            long baseTime = android.os.SystemClock.elapsedRealtime();
                            if (mis > 0) {
                                cm_transportTime.setBase(baseTime - mis);
                            } else {
                                cm_transportTime.setBase(baseTime);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    cm_transportTime.stop();
                } else {
                    LogUtil.d("hwz", "jishiqiStr" + timeStr);
                    // Otherwise the timer runs from the start time to now; a future start shows
                    // 00:00.
                    long mis = System.currentTimeMillis() - Long.parseLong(timeStr);
                    long baseTime = android.os.SystemClock.elapsedRealtime();
                    if (mis > 0) {
                        cm_transportTime.setBase(baseTime - mis);
                    } else {
                        cm_transportTime.setBase(baseTime);
                    }
                    cm_transportTime.start();
                }
            }
        } else {
            System.currentTimeMillis();
            cm_transportTime.setBase(android.os.SystemClock.elapsedRealtime());
            cm_transportTime.setText("暂无时间");
            cm_transportTime.stop();
        }

    }
    /**
     * Parses yyyy-MM-dd HH:mm:ss to epoch milliseconds, or returns 0 when parsing fails.
     */
    private long StringToTime(String data) {
        long res = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(data);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("hwz","main_120_fragment_onActivityResult");
        // Any OK result other than a scan (request code 2) refreshes
        // state whatever the request code.
        if (resultCode == Activity.RESULT_OK && requestCode != RequestCode.SCAN_QRCODE) {
            // The application's HZID is updated to the saved patient before the reload.
            if (SpUtil.getPatient() != null) {
                CzjjMap_Application.HZID = SpUtil.getPatient().getHZID();
                getStateController.getState(CzjjMap_Application.HZID);
                LogUtil.d("hwz", "获取状态成功onActivityResult" + CzjjMap_Application.HZID);
            }

        }else if (requestCode == RequestCode.SCAN_QRCODE && resultCode == Activity.RESULT_OK) {
            //处理扫描结果
            if (data!=null){
                Bundle bundle = data.getExtras();
                if (bundle==null){
                    return;
                }
                // result_type 1 carries the scanned string and 2 means the scan failed; other
                // types do nothing.
                if (bundle.getInt("result_type") == 1) {
                    result = bundle.getString("result_string");
                    // Strings without "JJHZID" are only shown as a toast. Strings with it must
                    // split on ";" into more than one part with a non-empty first part, or result
                    // is cleared.
                    if (result.contains("JJHZID")){
                        String[] kk = result.split(";");
                        if (kk.length > 1 && kk[0]!=null&&!TextUtils.isEmpty(kk[0])){
                            // result stays set afterwards, so the next JIEDIAN_ADD_SUCCESS builds
                            // the instruction message from it.
                            HistoryInfo(result);
                        } else {
                            result = null;
                        }
                    }else {
                        ToastUtil.show(getActivity(),result,0);
                        result = null;
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "扫描二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestCode == 3||resultCode == 555){
            // Reached for request code 3 or result code 555 when the first branch did not apply,
            // so a hospital picker closed without RESULT_OK still reloads.
            CzjjMap_Application.HZID = SpUtil.getPatient().getHZID();
            getStateController.getState(CzjjMap_Application.HZID);
            if (userBean.getUGCode().equals("院前急救")){

            }
        }

    }

    /**
     * Takes the first comma item of the second ";" part: "a;b,c" gives "b". It is sent as a
     * transfer-state change with status "2" and the user's UUCode; without a saved patient nothing
     * is sent.
     */
    private void HistoryInfo(String result) {
        String[] kk = result.split(";")[1].split(",");
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        if (hzListBean != null) {
            messageController.AddZhuanZhenState(hzListBean.getHZID(), "2",userBean.getUUCode(),kk[0]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bingli:
                //病案
                LogUtil.d("hwz","进入病案");
                startActivity(new Intent(getActivity(), BingAnActivity.class));
                break;

            // Needs a signature first. The transfer record opens only for HZState empty, "0", "2"
            // or "5"; other states get "该患者已转归".
            case R.id.tv_bsjl:
                if (!UserUtil.isSign(true)) {
                    return;
                }
                //转运记录
                if (StringUtil.isEmpty(hzListBean.getHZState())||hzListBean.getHZState().equals("0")||hzListBean.getHZState().equals("2")||hzListBean.getHZState().equals("5")) {
                    startActivity(new Intent(getActivity(), TransferActivity.class));
                } else
                    Toast.makeText(getActivity(),"该患者已转归",Toast.LENGTH_SHORT).show();
                break;

            // Transfer button. Archived patients are refused except for 跟车医生, and once isComplete
            // is set only role-specific toasts remain.
            case R.id.btn_zhuanyuan:
                //转运
                if (UserUtil.isSign(true)) {
                    //患者状态是否需要转院
                    if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())&&!SpUtil.getPatient().getHZState().equals("0")&&!SpUtil.getPatient().getHZState().equals("2")&&!SpUtil.getPatient().getHZState().equals("5")&&!userBean.getUGCode().equals("跟车医生")){
                        ToastUtil.show(getActivity(),"该患者已转归",0);
                        return;
                    }
                    if (!isComplete) {
                        // For 急诊一线 the FAST-ED header text is kept as fast_result before any send
                        // flow starts.
                        if (userBean.getUGCode().equals("急诊一线")) {
                            fast_result = fast;
                        }
                        // A fever patient goes to GenerateHeatHospitalActivity with the reply's
                        // NCP hospital, started with request code 3.
                        if (PatientExtKt.isFever(hzListBean)){
                            if (stateBean == null) {
                                ToastUtil.showShort("未获取到状态信息, 请重试");
                                return;
                            }
                            PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent1 = new Intent(
                                            getActivity(),
                                            GenerateHeatHospitalActivity.class);
                                    intent1.putExtra("ncphos", stateBean.getNCPHospital());
                                    startActivityForResult(intent1, 3);
                                }
                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                        }else if (userBean.getUGCode().equals("跟车医生")) {
                            // 跟车医生 starts an inter-hospital transfer only when ZhuanYuanZhuangTai
                            // is non-empty and not "2"; otherwise a toast says the patient was
                            // already transferred.
                            if (SpUtil.getPatient() != null&&patientTime != null) {
                                String ss = patientTime.getZhuanYuanZhuangTai();
                                if (!TextUtils.isEmpty(ss) && !ss.equals("2")) {
                                    PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            startYuanJianZhuanZhen();
                                        }
                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                                } else {
                                    ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", 0);
                                }
                            }
                        } else {
                            if (stateBean == null) {
                                ToastUtil.showShort("未获取到状态信息, 请重试");
                                return;
                            }

                            SynthesizerUtil.startSpeaking("请选择送往医院", hzListBean);

                            final ReferHosInfo yushehos = stateBean.getYuSheYiYuan();
                            final NCPHospital ncpHospital = stateBean.getNCPHospital();
                            // With neither a preset nor an NCP hospital the picker opens:
                            // SelectHosActivity when isShowFei() is true, else
                            // SendToHospitalActivity1, carrying the cached FAST data,
                            // zhuanyunInfo, uucode and lat.
                            if (yushehos == null && ncpHospital == null) {
                                PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        Intent intent;
                                        if (UtilsExtKt.isShowFei()) {
                                            intent = new Intent(getActivity(), SelectHosActivity.class);
                                        } else {
                                            intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                        }
                                        intent.putExtra("PingFenInfo", pingFenInfo);
                                        intent.putExtra("pfid", pfid);
                                        intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                        // The FAST-ED result comes from the saved patient state,
                                        // with "未完成" as the fallback.
                                        String fast_ED = SpUtil.getPatientState().getFast_ED();

                                        if (!TextUtils.isEmpty(fast_ED)) {
                                            intent.putExtra("PingFenResult", fast_ED);
                                        } else {
                                            intent.putExtra("PingFenResult", "未完成");
                                        }
                                        intent.putExtra("uucode", uuCode);
                                        intent.putExtra("lat", latLng);
                                        if (yushehos != null) {
                                            intent.putExtra("yushehos", yushehos);
                                        }
                                        startActivityForResult(intent, 3);
                                    }

                                    @Override
                                    public boolean onDenied() {
                                        return false;
                                    }
                                });
                            } else {
                                //送往发热医院
                                if (ncpHospital != null) {
                                    // An NCP hospital takes priority over a preset one and leads
                                    // to the fever-hospital screen.
                                    PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            Intent intent1 = new Intent(
                                                    getActivity(),
                                                    GenerateHeatHospitalActivity.class);
                                            intent1.putExtra("ncphos", stateBean.getNCPHospital());
                                            startActivityForResult(intent1, 3);
                                        }
                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                                } else {
                                    //送往预设医院
                                    PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION", new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            // Preset hospital only, after a coarse-location
                                            // request: SendToHospitalActivity1 with the same
                                            // extras plus "yushehos".
                                            Intent intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                            intent.putExtra("PingFenInfo", pingFenInfo);
                                            intent.putExtra("pfid", pfid);
                                            intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                            String fast_ED = SpUtil.getPatientState().getFast_ED();
                                            if (!TextUtils.isEmpty(fast_ED)) {
                                                intent.putExtra("PingFenResult", fast_ED);
                                            } else {
                                                intent.putExtra("PingFenResult", "未完成");
                                            }
                                            if (yushehos != null) {
                                                intent.putExtra("yushehos", yushehos);
                                            }
                                            intent.putExtra("uucode", uuCode);
                                            intent.putExtra("lat", latLng);
                                            startActivityForResult(intent, 3);
                                        }
                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                                }

                            }
                        }

                    } else {
                        // After completion only 院前急救 and 跟车医生 see a message; other roles get
                        // nothing.
                        if (userBean.getUGCode().equals("院前急救")){
                            ToastUtil.show(getActivity(),"该患者已到院，无法再次转运",0);
                        }else if (userBean.getUGCode().equals("跟车医生")){
                            ToastUtil.show(getActivity(),"该患者已转至他院，无法再次转诊",0);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进入院间转诊界面
     */
    private void startYuanJianZhuanZhen() {
        // Started with request code 3, so onActivityResult reloads the state whatever the result.
        Intent intent = new Intent(getActivity(), YuanJianZhuanZhenActivity.class);
        String fast_ED = SpUtil.getPatientState().getFast_ED();

        if (fast_ED != null && !TextUtils.isEmpty(fast_ED)) {
            intent.putExtra("PingFenResult", fast_ED);
        } else {
            intent.putExtra("PingFenResult", "未完成");
        }
        // The preset hospital is added only when the last reply had one.
        if (referHosInfo != null) {
            intent.putExtra("YuSheYiYuan", referHosInfo);
        }
        intent.putExtra("zhuanyuninfo", zhuanyunInfo);
        startActivityForResult(intent, 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshArriveTime(RefreshArriveTimeEvent refreshArriveTimeEvent) {
        // Reloads using the held patient, without a null check.
        getStateController.getState(hzListBean.getHZID());
        LogUtil.d("hwz","RefreshArriveTimeEvent_main120");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationEvent(SynchronizationEvent event) {
        // Only an event for the saved patient triggers anything; the id is compared as text and
        // then parsed to int.
        if (event != null&& event.getHzid()!=null) {
            String id = event.getHzid();
            if (SpUtil.getPatient()!=null&&id.equals(""+SpUtil.getPatient().getHZID())){
                getStateController.getState(Integer.parseInt(id));
                // Also refreshes the case-collection and timeline fragments held statically by the
                // application, when present.
                if (CzjjMap_Application.timeCaiJiFragment!=null){
                    CzjjMap_Application.timeCaiJiFragment.getTimeData();//病例采集获取状态
                }
                if (CzjjMap_Application.timeLineFragment!=null){
                    CzjjMap_Application.timeLineFragment.getTimeLine();
                }
            }
        }
    }

    /**收到beacon位置事件，提示到达或记录时间**/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(final RefreshLocationEvent event) {
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        LogUtil.d("hwz","main收到vent");
        // The location must be non-empty and have a stored name in SPUtils; otherwise the event is
        // ignored.
        if (TextUtils.isEmpty(event.getLocation())){
            return;
        }
        String sbbhh = SPUtils.getInstance().getString(event.getLocation());
        if (TextUtils.isEmpty(sbbhh)){
            return;
        }
        // While a prompt is showing, further beacon events are dropped.
        if (twoButtonDialog!=null && twoButtonDialog.isShowing()){
            return;
        }


        LogUtil.d("hwz","收到event赋值----"+event.getLocation());
        // The handler runs on the main thread, where the arrival prompt is built. A
        // non-null result means a time for this patient and beacon is already stored, so neither
        // the prompt nor the direct record runs.
        LocalBeaconTime localBeaconTime = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao().queryBuilder().where(LocalBeaconTimeDao.Properties.Hzid.eq(hzListBean.getHZID()),LocalBeaconTimeDao.Properties.Sbbh.eq(event.getLocation())).build().forCurrentThread().unique();
        // An empty case type counts as "卒中" when choosing the gating rules below.
        String HzStr13 = "卒中";
        if (!TextUtils.isEmpty(hzListBean.getHZStr13())){
            HzStr13 = hzListBean.getHZStr13();
        }

        // Users whose nickname starts with one of the two listed prefixes get a confirmation
        // prompt. Others have the beacon time recorded directly, in the else branch.
        if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())&&localBeaconTime==null&&(userBean.getUNickName().startsWith("00161")||userBean.getUNickName().startsWith("00100"))) {
            // Built on the application context, so it needs an overlay window type to show.
            twoButtonDialog = new NewMessageDialog.Builder(CzjjMap_Application.getInstance())
                    .setMessage(SpUtil.getPatient().getXingMing()+" "+SpUtil.getPatient().getXingBie()+" "+SpUtil.getPatient().getNianLing())
                    .setMessageContent("到达"+sbbhh)
                    .setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    twoButtonDialog.hide();
                                    twoButtonDialog = null;
                                    // Cancelling restarts the application's beacon scanner.
                                    CzjjMap_Application.getInstance().getBeaconScanner().start();//取消，扫描器依旧再启
                                }
                            });
                        }
                    }).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The time is recorded only if the location has still not been
                            // recorded for this patient.
                            if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())) {
                                LogUtil.d("hwz","记录时间Ass"+event.getMinbrtBeacon());
                                ((MainActivity)getActivity()).RecordBeacon(event.getMinbrtBeacon(),true);
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    twoButtonDialog.hide();
                                    twoButtonDialog = null;
                                }
                            });
                        }
                    }).createTwoButtonDialog();
            if (twoButtonDialog != null) {
                // The prompt shows only for a non-empty state other than "2" and "5". When it does
                // not show, twoButtonDialog stays set but hidden, so the next event builds a new
                // one.
                if (!StringUtil.isEmpty(hzListBean.getHZState()) && !hzListBean.getHZState().equals("2") && !hzListBean.getHZState().equals("5")) {
                    if (HzStr13.equals("卒中")){
                        // For stroke cases, location "3007" never prompts, and "3002" or "3004"
                        // prompt only once "3005" or "3003" is in currentHzStr3.
                        if (event.getLocation().equals("3007")){
                            return;
                        }
                        if (event.getLocation().equals("3002")||event.getLocation().equals("3004")){//监测脑卒中是否到达
                            if (!CzjjMap_Application.currentHzStr3.contains("3005")&&!CzjjMap_Application.currentHzStr3.contains("3003")){
                                LogUtil.d("hwz","即将显示");
                                return;
                            }
                        }
                    }else {
                        // For other cases, "3002" or "3004" prompt only once "3008", "3003" or
                        // "3007" is in currentHzStr3.
                        if (event.getLocation().equals("3002")||event.getLocation().equals("3004")){//监测通用是否到达
                            if (!CzjjMap_Application.currentHzStr3.contains("3008")&&!CzjjMap_Application.currentHzStr3.contains("3003")&&!CzjjMap_Application.currentHzStr3.contains("3007")){
                                return;
                            }
                        }
                    }

                    LogUtil.d("hwz","Main弹出");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!twoButtonDialog.isShowing()) {
                                // The overlay type is set before show, as for the rejection
                                // notice.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    twoButtonDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                } else {
                                    twoButtonDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                }
                                twoButtonDialog.show();
                            }
                        }

                    });

                }
            }
        }else if (!CzjjMap_Application.currentHzStr3.contains(event.getLocation())&&localBeaconTime ==null){
            // Direct recording without a prompt, when this location has no stored time for the
            // patient.
            LogUtil.d("hwz","记录时间Ass"+event.getMinbrtBeacon());
            ((MainActivity)getActivity()).RecordBeacon(event.getMinbrtBeacon(),true);
        }

    }

    /**
     * Maps a row title to its editor, started for a result so onActivityResult reloads. Several
     * rows are refused for archived patients, and time rows need patientTime.
     */
    private void clickAndJump(String title, int position) {
        //判断用户是否签名
        if (!UserUtil.isSign(true))
            return;

        // An empty case type counts as "卒中" for the lab and imaging choices.
        String HZStr13 = TextUtils.isEmpty(hzListBean.getHZStr13()) ? "卒中" : hzListBean.getHZStr13();
        switch (title) {
            case "生命体征":
                SynthesizerUtil.startSpeaking("请记录生命体征", hzListBean);
                // With userStr7 "1" the vital-signs editor also receives typeName "院前处置" and type
                // "0".
                if (userStr7.equals("1")) {
                    Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                    intent.putExtra("title", "生命体征");
                    intent.putExtra("typeName", "院前处置");
                    intent.putExtra("type", "0");
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                    intent.putExtra("title", "生命体征");
                    startActivityForResult(intent, 0);
                }

                break;
            case "院前处置":
                SynthesizerUtil.startSpeaking("请记录院前处置", hzListBean);
                // Chest-pain cases use YuanQianChuZhiActivity; every other or empty type uses the
                // newer editor.
                if (SpUtil.getPatient().getHZStr13() != null && !TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())) {
                    if (SpUtil.getPatient().getHZStr13().equals("胸痛")) {
                        startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivity.class), 0);
                    } else {
                        startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivityNew.class), 0);
                    }
                } else {
                    startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivityNew.class), 0);
                }

                break;
            case "院内处置":
                Intent yunei_intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                yunei_intent.putExtra("typeName", "院内处置");
                yunei_intent.putExtra("type", "1");
                startActivityForResult(yunei_intent, 0);
                break;
            case "患者信息":
            case "患者基本信息":
            case "基本信息":
                SynthesizerUtil.startSpeaking("请编辑患者信息", hzListBean);
                startActivityForResult(new Intent(getActivity(), EditPatientInfoActivity.class), 0);
                break;
            case "就诊号":
                Intent Visitnumber_intent = new Intent(getActivity(), VisitnumberActivity.class);
                Visitnumber_intent.putExtra("title", "就诊号");
                startActivityForResult(Visitnumber_intent, 0);
                break;
            case "车牌号":
                SynthesizerUtil.startSpeaking("请记录急救车车牌号", hzListBean);
                startActivityForResult(new Intent(getActivity(), ChepaiActivity.class), 0);
                break;
            case "接警时间":
                // Time rows pass their field name as "type" and the current value as "shijian" to
                // JiejingShijianActivity. A null patientTime gets the reselect toast instead.
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录接警时间", hzListBean);
                    Intent JRZQTY_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    JRZQTY_intent.putExtra("type", "接警时间");
                    if (patientTime != null) {
                        JRZQTY_intent.putExtra("shijian", patientTime.getJieJingShiJian());
                    }

                    startActivityForResult(JRZQTY_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }

                break;
            case "派车时间":
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录派车时间", hzListBean);
                    Intent paiche_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    paiche_intent.putExtra("type", "派车时间");
                    if (patientTime != null) {
                        paiche_intent.putExtra("shijian", patientTime.getChuCheShiJian());
                    }

                    startActivityForResult(paiche_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }

                break;
            case "出车时间":
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录出车时间", hzListBean);
                    Intent JRZQTY_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    JRZQTY_intent.putExtra("type", "出车时间");
                    if (patientTime != null) {
                        JRZQTY_intent.putExtra("shijian", patientTime.getChuCheShiJians());
                    }

                    startActivityForResult(JRZQTY_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }

                break;
            case "调度单号":
                // States other than empty, "0", "2" and "5" count as archived and block editing.
                // The same gate protects the other on-scene and delivery time rows below.
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                    return;
                }
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录调度单号", hzListBean);
                    Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    intent.putExtra("type", "调度单号");
                    // YqHzid is "" when the dispatch number was missing or "未完成".
                    intent.putExtra("YqHzid", YqHzid);
                    startActivityForResult(intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "发病时间":
                SynthesizerUtil.startSpeaking("请记录发病时间", hzListBean);
                String HZStr = SpUtil.getPatient().getHZStr13();
                if (HZStr != null && !TextUtils.isEmpty(HZStr)) {
                    if (HZStr.equals("胸痛")) {
                        startActivityForResult(new Intent(getActivity(), XTOnsetTimeActivity.class), 0);
                    } else {
                        startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                    }

                } else {
                    startActivityForResult(new Intent(getActivity(), OnsetTimeActivity.class), 0);
                }
                break;
            case "送达医院时间":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                    return;
                }
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录送达医院时间", hzListBean);
                    String shijian = patientTime.getSongDaYiYuanShiJian();
                    Intent JRZQTY_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    JRZQTY_intent.putExtra("type", "送达医院时间");
                    JRZQTY_intent.putExtra("shijian", shijian);
                    startActivityForResult(JRZQTY_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "到达医院时间":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                    return;
                }
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录到达医院时间", hzListBean);
                    String shijian = patientTime.getSongDaYiYuanShiJian();
                    Intent daoda_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    daoda_intent.putExtra("type", "到达医院时间");
                    daoda_intent.putExtra("shijian", shijian);
                    startActivityForResult(daoda_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "到院时间":
                Intent daoyuan_time_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                daoyuan_time_intent.putExtra("type", "到院时间");
                if (patientTime != null) {
                    daoyuan_time_intent.putExtra("shijian", patientTime.getSongDaYiYuanShiJian());
                }
                startActivityForResult(daoyuan_time_intent, 0);
                break;
            case "患者到院时间":
                if (patientTime != null) {
                    String shijian = patientTime.getSongDaYiYuanShiJian();
                    Intent JRZQTY_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    JRZQTY_intent.putExtra("type", "患者到院时间");
                    JRZQTY_intent.putExtra("shijian", shijian);
                    startActivityForResult(JRZQTY_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "离开现场时间":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                    return;
                }
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录离开现场时间", hzListBean);
                    String shijian = patientTime.getLiKaiXianChang();
                    Intent likai_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    likai_intent.putExtra("type", "离开现场时间");
                    likai_intent.putExtra("shijian", shijian);
                    startActivityForResult(likai_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "到达现场时间":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                    return;
                }
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录到达现场时间", hzListBean);
                    String shijian = patientTime.getSLDaoDaXianChengShiJian();
                    Intent xianchang_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    xianchang_intent.putExtra("type", "到达现场时间");
                    xianchang_intent.putExtra("shijian", shijian);
                    xianchang_intent.putExtra("main120", "main120");
                    startActivityForResult(xianchang_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "患者来源":
            case "来院方式":
                SpUtil.getUserInfo().getUGCode();
                Intent daoyuan_intent = new Intent(getActivity(), DaoYuanFangShiActivity.class);
                // HZStr14, the cached 来院方式 value and the saved patient's HZStr6 are passed to
                // DaoYuanFangShiActivity.
                daoyuan_intent.putExtra("str14", hzListBean.getHZStr14());
                daoyuan_intent.putExtra("info", daoyuanInfo);
                daoyuan_intent.putExtra("str6", SpUtil.getPatient().getHZStr6());

                startActivityForResult(daoyuan_intent, 0);
                break;
            case "初步印象":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    // 跟车医生 may still edit 初步印象 for an archived patient; other roles are refused.
                    if (!userBean.getUGCode().equals("跟车医生")) {
                        ToastUtil.show(getActivity(), "该患者已转归", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                SynthesizerUtil.startSpeaking("请记录初步印象", hzListBean);
                startActivityForResult(new Intent(getActivity(), ChuBuYinXiangActivity.class), 0);
                break;
            case "初步诊断":
                Intent zhenduan_intent = new Intent(getActivity(), ChuBuZhenDuanActivity.class);
                zhenduan_intent.putExtra("name", title);
                startActivityForResult(zhenduan_intent, 0);
                break;
            case "初步决策":
            case "治疗决策":
                Intent chubuJJ_intent = new Intent(getActivity(), ChubuJueceActivity.class);
                chubuJJ_intent.putExtra("title", title);
                startActivityForResult(chubuJJ_intent, 0);
                break;
            case "分检诊结果":
            case "初步处置":
                Intent fenjian_intent = new Intent(getActivity(), FenjianzhenActivity.class);
                fenjian_intent.putExtra("title", title);
                startActivityForResult(fenjian_intent, 0);
                break;
            case "FAST-ED评分":
                SynthesizerUtil.startSpeaking("请记录FAST-E-D评分", hzListBean);
                Intent patient_Intent = new Intent(getActivity(), NewPingFenActivity.class);
                patient_Intent.putExtra("PingFenInfo", pingFenInfo);
                patient_Intent.putExtra("pfid", pfid);
                // The "type" extra for each NIHSS editor matches the Str2 tag that refreshState
                // parses, so "rs_before" reopens the record cached in rs_nihssInfo_before.
                patient_Intent.putExtra("type", "");
                patient_Intent.putExtra("pftype", "FAST_ED");
                patient_Intent.putExtra("tag", "1");
                startActivityForResult(patient_Intent, 0);
                break;
            case "FAST评分":
                Intent fast_intent = new Intent(getActivity(), FastFixActivity.class);
                fast_intent.putExtra("tag", "1");
                startActivityForResult(fast_intent, 0);
                break;
            case "G-FAST评分":
                Intent gfast_intent = new Intent(getActivity(), FastFixActivity.class);
                gfast_intent.putExtra("PingFenInfo", pingFenInfo);
                gfast_intent.putExtra("pfid", pfid);
                gfast_intent.putExtra("tag", "1");
                startActivityForResult(gfast_intent, 0);
                break;
            case "启动绿通卡定位":
                Intent wrist_intent = new Intent(getActivity(), WriststrapActivity.class);
                wrist_intent.putExtra("PingFenInfo", pingFenInfo);
                wrist_intent.putExtra("pfid", pfid);
                startActivityForResult(wrist_intent, 0);
                break;
            case "首次NIHSS评分":
                Intent patient_Intent1 = new Intent(getActivity(), NewPingFenActivity.class);
                patient_Intent1.putExtra("PingFenInfo", nihssInfo);
                patient_Intent1.putExtra("pfid", nihssId);
                patient_Intent1.putExtra("type", "before");
                patient_Intent1.putExtra("pftype", "NIHSS");
                startActivityForResult(patient_Intent1, 0);
                break;
            case "治疗后NIHSS评分":
                Intent after_intent = new Intent(getActivity(), NewPingFenActivity.class);
                after_intent.putExtra("PingFenInfo", after_nihssInfo);
                after_intent.putExtra("pfid", after_nihssId);
                after_intent.putExtra("type", "after");
                // The after editor also receives the first NIHSS detail as "beforeInfo"; the
                // immediate rs_after and jr_after editors get their stage's before detail the same
                // way.
                after_intent.putExtra("beforeInfo", nihssInfo);
                after_intent.putExtra("pftype", "NIHSS");
                startActivityForResult(after_intent, 0);
                break;
            case "溶栓前NIHSS评分":
                Intent rs_before_intent = new Intent(getActivity(), NewPingFenActivity.class);
                rs_before_intent.putExtra("PingFenInfo", rs_nihssInfo_before);
                rs_before_intent.putExtra("pfid", rs_nihssId_before);
                rs_before_intent.putExtra("type", "rs_before");
                rs_before_intent.putExtra("pftype", "NIHSS");
                startActivityForResult(rs_before_intent, 0);
                break;
            case "溶栓后即刻NIHSS评分":
                Intent rs_after_intent = new Intent(getActivity(), NewPingFenActivity.class);
                rs_after_intent.putExtra("PingFenInfo", rs_nihssInfo_after);
                rs_after_intent.putExtra("pfid", rs_nihssId_after);
                rs_after_intent.putExtra("type", "rs_after");
                rs_after_intent.putExtra("pftype", "NIHSS");
                rs_after_intent.putExtra("rsbeforeInfo", rs_nihssInfo_before);
                startActivityForResult(rs_after_intent, 0);
                break;
            case "介入前NIHSS评分":
                Intent jr_before_intent = new Intent(getActivity(), NewPingFenActivity.class);
                jr_before_intent.putExtra("PingFenInfo", jr_nihssInfo_before);
                jr_before_intent.putExtra("pfid", jr_nihssId_before);
                jr_before_intent.putExtra("type", "jr_before");
                jr_before_intent.putExtra("pftype", "NIHSS");
                startActivityForResult(jr_before_intent, 0);
                break;
            case "介入后即刻NIHSS评分":
                Intent jr_after_intent = new Intent(getActivity(), NewPingFenActivity.class);
                jr_after_intent.putExtra("PingFenInfo", jr_nihssInfo_after);
                jr_after_intent.putExtra("pfid", jr_nihssId_after);
                jr_after_intent.putExtra("type", "jr_after");
                jr_after_intent.putExtra("pftype", "NIHSS");
                jr_after_intent.putExtra("jrbeforeInfo", jr_nihssInfo_before);
                startActivityForResult(jr_after_intent, 0);
                break;
            case "到院GCS评分":
                Intent gcs_intent = new Intent(getActivity(), NewPingFenActivity.class);
                gcs_intent.putExtra("PingFenInfo", gcsInfo);
                gcs_intent.putExtra("pfid", gcsId);
                gcs_intent.putExtra("type", "");
                gcs_intent.putExtra("pftype", "GCS");
                gcs_intent.putExtra("jrbeforeInfo", "");
                startActivityForResult(gcs_intent, 0);
                break;
            case "GRACE危险评分":
                Intent grace_intent = new Intent(getActivity(), GracePingFenActivity.class);
                grace_intent.putExtra("PingFenInfo", grace_info);
                grace_intent.putExtra("pfid", grace_id);
                // The GRACE editor receives pftype "NIHSS" along with the GRACE data.
                grace_intent.putExtra("pftype", "NIHSS");
                startActivityForResult(grace_intent, 0);
                break;
            case "呼救时间":
                if (patientTime != null) {
                    SynthesizerUtil.startSpeaking("请记录呼救时间", hzListBean);
                    String hujiu = patientTime.getHuJiuShiJian();
                    Intent hujiu_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    hujiu_intent.putExtra("type", "呼救时间");
                    if (patientTime != null) {
                        hujiu_intent.putExtra("shijian", hujiu);
                    }

                    startActivityForResult(hujiu_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "患者上车时间":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    ToastUtil.show(getActivity(), "患者已转归", Toast.LENGTH_SHORT);
                    return;
                }
                if (patientTime != null) {
                    String shijian = patientTime.getHuanZheShangChe();
                    Intent JRZQTY_intent = new Intent(getActivity(), JiejingShijianActivity.class);
                    JRZQTY_intent.putExtra("type", "患者上车时间");
                    JRZQTY_intent.putExtra("shijian", shijian);
                    startActivityForResult(JRZQTY_intent, 0);
                } else {
                    ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", Toast.LENGTH_LONG);
                }
                break;
            case "溶栓不良事件":
                Intent rsblsj_intent = new Intent(getActivity(), RSBLSJActivity.class);
                startActivityForResult(rsblsj_intent, 0);
                break;
            case "介入前ASPECTS评分":
                Intent jr_mctaspects_intent = new Intent(getActivity(), AspectsActivityNew.class);
                // Both ASPECTS editors get a stage key, "jr" or "rs", and the patient id as text.
                jr_mctaspects_intent.putExtra("key", "jr");
                jr_mctaspects_intent.putExtra("hzid", SpUtil.getPatient().getHZID() + "");
                startActivityForResult(jr_mctaspects_intent, 0);
                break;
            case "溶栓前ASPECTS评分":
                Intent rs_mctaspects_intent = new Intent(getActivity(), AspectsActivityNew.class);
                rs_mctaspects_intent.putExtra("key", "rs");
                rs_mctaspects_intent.putExtra("hzid", SpUtil.getPatient().getHZID() + "");
                startActivityForResult(rs_mctaspects_intent, 0);
                break;
            case "介入不良事件":
                Intent jrblsj_intent = new Intent(getActivity(), JRBLSJActivity.class);
                startActivityForResult(jrblsj_intent, 0);
                break;
            case "介入前生命体征":
                Intent jieRushengming_intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                jieRushengming_intent.putExtra("title", "介入前生命体征");
                startActivityForResult(jieRushengming_intent, 0);
                break;
            case "溶栓前生命体征":
                Intent rs_intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                rs_intent.putExtra("title", "溶栓前生命体征");
                startActivityForResult(rs_intent, 0);
                break;
            case "采血时间":
                Intent CaiXue_intent = new Intent(getActivity(), BloodSamplingActivity.class);
                startActivityForResult(CaiXue_intent, 0);
                break;
            case "心电图检查":
                SynthesizerUtil.startSpeaking("请记录心电图检查信息", hzListBean);
                String XinDiantu = SpUtil.getPatient().getHZStr13();
                if (XinDiantu != null && !TextUtils.isEmpty(XinDiantu)) {
                    if (XinDiantu.equals("胸痛")) {
                        Intent XTXDT_intent = new Intent(getActivity(), XTXDTActivity.class);
                        startActivityForResult(XTXDT_intent, 0);
                    } else {
                        Intent XDT_intent = new Intent(getActivity(), XDTActivity.class);
                        startActivityForResult(XDT_intent, 0);
                    }
                } else {
                    Intent XDT_intent = new Intent(getActivity(), XDTActivity.class);
                    startActivityForResult(XDT_intent, 0);
                }

                break;
            case "排查结果":
                Intent paicha_intent = new Intent(getActivity(), NewCrownResultActivity.class);
                startActivityForResult(paicha_intent, 0);
                break;
            case "FMC":
                if (patientTime != null) {
                    // Once an FMC time exists the click does nothing. Otherwise selectTime stores
                    // node "411" with the current time.
                    String Shoufei = patientTime.getShouCiJieChuHuanZhe();
                    if (Shoufei != null && !TextUtils.isEmpty(Shoufei)) {
                        return;
                    }
                    selectTime("411");
                }

                break;
            case "开具头颅CT单时间":
                Intent TouLuYingXiangActivity_intent = new Intent(getActivity(), TouLuYingXiangActivity.class);
                startActivityForResult(TouLuYingXiangActivity_intent, 0);
                break;
            case "实验室检查":
                // shoufei "true" wins over the case type. Otherwise stroke and other types each
                // get their own screen, as for 影像检查.
                if (shoufei.equals("true")) {
                    startActivityForResult(new Intent(getActivity(), ShiYanShiJieGuoActivity.class), 0);
                } else if (HZStr13.equals("卒中")) {
                    startActivityForResult(new Intent(getActivity(), ShiyanshiActivity.class), 0);
                } else {
                    startActivityForResult(new Intent(getActivity(), LaboratoryActivity.class), 0);
                }
                break;
            case "影像检查":
                if (shoufei.equals("true")) {
                    startActivityForResult(new Intent(getActivity(), YingXiangJieGuoActivity.class), 0);
                } else if (HZStr13.equals("卒中")) {
                    startActivityForResult(new Intent(getActivity(), YingXiangActivity_NEW.class), 0);
                } else {
                    startActivityForResult(new Intent(getActivity(), ImageExaminationActivity.class), 0);
                }
                break;
            case "术后即刻TICI分级":
                Intent shuhou_intent = new Intent(getActivity(), TICIFenjiActivity.class);
                startActivityForResult(shuhou_intent, 0);
                break;
            // Both mRS rows open the same record with type "before", since refreshState caches
            // both in mrs_id and mrs_info.
            case "发病前mRS评分":
                Intent mrspf_intent = new Intent(getActivity(), MrsPfActivity.class);
                mrspf_intent.putExtra("mrs_id", mrs_id);
                mrspf_intent.putExtra("mrs_info", mrs_info);
                mrspf_intent.putExtra("type", "before");
                startActivityForResult(mrspf_intent, 0);
                break;
            case "当前mRS评分":
                Intent mrspf_intent1 = new Intent(getActivity(), MrsPfActivity.class);
                mrspf_intent1.putExtra("mrs_id", mrs_id);
                mrspf_intent1.putExtra("mrs_info", mrs_info);
                mrspf_intent1.putExtra("type", "before");
                startActivityForResult(mrspf_intent1, 0);
                break;
            case "溶栓后mRS评分":
                Intent rs_mrs_intent = new Intent(getActivity(), MrsPfActivity.class);
                rs_mrs_intent.putExtra("mrs_id", rs_mrs_id_after);
                rs_mrs_intent.putExtra("mrs_info", rs_mrs_info_after);
                rs_mrs_intent.putExtra("type", "rs_after");
                startActivityForResult(rs_mrs_intent, 0);
                break;
            case "介入后mRS评分":
                Intent jr_mrs_intent = new Intent(getActivity(), MrsPfActivity.class);
                jr_mrs_intent.putExtra("mrs_id", jr_mrs_id_after);
                jr_mrs_intent.putExtra("mrs_info", jr_mrs_info_after);
                jr_mrs_intent.putExtra("type", "jr_after");
                startActivityForResult(jr_mrs_intent, 0);
                break;
            case "快速血糖":
                SynthesizerUtil.startSpeaking("请记录快速血糖", hzListBean);
                Intent kuaisu_intent = new Intent(getActivity(), KuaiSuXueTangActivity.class);
                startActivityForResult(kuaisu_intent, 0);
                break;
            case "是否静脉溶栓":
                Intent JMRuShuan_intent = new Intent(getActivity(), RongShuanZhiLiaoActivity.class);
                startActivityForResult(JMRuShuan_intent, 0);
                break;
            case "病情分级":
                SynthesizerUtil.startSpeaking("请记录病情分级", hzListBean);
                Intent bingqingfenji_intent = new Intent(getActivity(), BingQingFenJiActivity.class);
                bingqingfenji_intent.putExtra("PingFenInfo", fjInfo);
                bingqingfenji_intent.putExtra("pfid", fjId);
                startActivityForResult(bingqingfenji_intent, 0);
                break;
            case "症状排查":
                Intent NewCrown_intent = new Intent(getActivity(), SymCheckActivity.class);
                startActivityForResult(NewCrown_intent, 0);
                break;
            case "静脉溶栓":
                Intent JiMai_intent = new Intent(getActivity(), JMRSActivity.class);
                startActivityForResult(JiMai_intent, 0);
                break;
            case "开通静脉通道":
                Intent KTJingMaiTongDao_intent = new Intent(getActivity(), KTJingMaiTongDaoActivity.class);
                startActivityForResult(KTJingMaiTongDao_intent, 0);
                break;
            case "Geneva评分":
                Intent AcuteLung_intent = new Intent(getActivity(), AcuteLungActivity.class);
                // These four scale screens get the caller name "Main_120_Fragment" and the patient
                // id as text.
                AcuteLung_intent.putExtra("activityName", "Main_120_Fragment");
                AcuteLung_intent.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(AcuteLung_intent, 0);
                break;
            case "Wells评分":
                Intent Wells_intent = new Intent(getActivity(), WellsGradeActivity.class);
                Wells_intent.putExtra("activityName", "Main_120_Fragment");
                Wells_intent.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(Wells_intent, 0);
                break;
            case "HEART评分":
                Intent Heart_intent = new Intent(getActivity(), HeartGradeActivity.class);
                Heart_intent.putExtra("activityName", "Main_120_Fragment");
                Heart_intent.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(Heart_intent, 0);
                break;
            case "主动脉夹层量表":
                Intent Aorta_intent = new Intent(getActivity(), AortaActivity.class);
                Aorta_intent.putExtra("activityName", "Main_120_Fragment");
                Aorta_intent.putExtra("hzid", hzListBean.getHZID() + "");
                startActivityForResult(Aorta_intent, 0);
                break;
            case "知情工具":
                Intent ZhiQingGongJu_intent = new Intent(getActivity(), ZhiQingGongJuActivity.class);
                startActivityForResult(ZhiQingGongJu_intent, 0);
                break;
            case "心率":
                Intent xinglv_intent = new Intent(getActivity(), XinLvActivity.class);
                startActivityForResult(xinglv_intent, 0);
                break;
            case "体重":
                Intent Tizhong_intent = new Intent(getActivity(), TiZhongActivity.class);
                startActivityForResult(Tizhong_intent, 0);
                break;
            case "血压":
                Intent Xueya_intent = new Intent(getActivity(), XueYaActivity.class);
                startActivityForResult(Xueya_intent, 0);
                break;
            case "血糖":
                startActivityForResult(new Intent(getActivity(), BloodGlucoseActivity.class), 0);
                break;
            case "血常规检测":
                startActivityForResult(new Intent(getActivity(), BloodCheckActivity.class), 0);
                break;
            case "再灌注治疗":
                startActivityForResult(new Intent(getActivity(), ZaiGuanZhuActivity_NEW.class), 0);
                break;
            case "是否PCI":
            case "是否介入治疗":
                startActivityForResult(new Intent(getActivity(), XTJieRuZhiLiaoActivity.class), 0);
                break;
            case "溶栓到达时间":
                Intent rsddsj_intent = new Intent(getActivity(), RSDDSJActivity.class);
                rsddsj_intent.putExtra("type", "rongshuan");
                // rsddsj carries the raw JSON or "", not the formatted row text.
                rsddsj_intent.putExtra("value", rsddsj);
                startActivityForResult(rsddsj_intent, 0);
                break;
            case "介入到达时间":
                Intent jrddsj_intent = new Intent(getActivity(), RSDDSJActivity.class);
                jrddsj_intent.putExtra("type", "jieru");
                jrddsj_intent.putExtra("value", jrddsj);
                LogUtil.d("Main_120_Fragment", "将要传递" + jrddsj);
                startActivityForResult(jrddsj_intent, 0);
                break;
            case "killip分级":
                startActivityForResult(new Intent(getActivity(), KillipActivity.class), 0);
                break;
            case "溶栓知情同意":
                startActivityForResult(new Intent(getActivity(), RSZQTYActivity.class), 0);
                break;
            case "ACS给药":
                startActivityForResult(new Intent(getActivity(), ACSActivity.class), 0);
                break;
            case "介入决策":
                startActivityForResult(new Intent(getActivity(), JieRuPingGuActivity.class), 0);
                break;
            case "介入结果":
                Intent jieru_result_intent = new Intent(getActivity(), RemedyActivity.class);
                jieru_result_intent.putExtra("title", "介入结果");
                startActivityForResult(jieru_result_intent, 0);
                break;
            case "溶栓决策":
                startActivityForResult(new Intent(getActivity(), RongShuanPingGuActivity.class), 0);
                break;
            case "溶栓结果":
                Intent rongshuan_result_intent = new Intent(getActivity(), RemedyActivity.class);
                rongshuan_result_intent.putExtra("title", "溶栓结果");
                startActivityForResult(rongshuan_result_intent, 0);
                break;
            case "办理入院":
                Intent ruyuan_intent = new Intent(getActivity(), BanliRuYuanActivity.class);
                ruyuan_intent.putExtra("title", "办理入院");
                ruyuan_intent.putExtra("type", "办理入院时间");
                startActivityForResult(ruyuan_intent, 0);
                break;
            case "介入知情同意":
                startActivityForResult(new Intent(getActivity(), JRZQTYActivity.class), 0);
                break;
            case "PCI知情同意":
                SynthesizerUtil.startSpeaking("请记录PCI知情同意信息", hzListBean);
                startActivityForResult(new Intent(getActivity(), JRZQTYActivity.class), 0);
                break;
            case "病人去向":
                SynthesizerUtil.startSpeaking("请记录病人去向", hzListBean);
                // Hospital roles use CZzhuanguiActivity; 院前急救 and 跟车医生 use
                // PatientsWhereaboutsActivity. Both receive isRongShuan.
                if (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("跟车医生")) {
                    Intent zhuangui_intent = new Intent(getActivity(), CZzhuanguiActivity.class);
                    zhuangui_intent.putExtra("title", "病人去向");
                    zhuangui_intent.putExtra("rongshuan", isRongShuan);
                    startActivityForResult(zhuangui_intent, 0);
                } else {
                    Intent quxiang_intent = new Intent(getActivity(), PatientsWhereaboutsActivity.class);
                    quxiang_intent.putExtra("title", "病人去向");
                    quxiang_intent.putExtra("rongshuan", isRongShuan);
                    startActivityForResult(quxiang_intent, 0);
                }
                break;
            case "病史记录":
                SynthesizerUtil.startSpeaking("请填写病史记录", hzListBean);
                startActivityForResult(new Intent(getActivity(), MedicalHistoryActivity.class), 0);
                break;
            case "绑定腕带":
                startActivityForResult(new Intent(getActivity(), BangDingWanDaiActivity.class), 0);
                break;
            case "绿道转归":
                // Archiving starts only for an unsubmitted or rejected case: queryOutCome leads
                // through OUTCOME_QUERY_SUCCESS and GET_HZ_REQUIRED_SUCCESS to the confirmation
                // dialog.
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    return;
                }
                SynthesizerUtil.startSpeaking("请提交归档病案信息", hzListBean);
                getStateController.queryOutCome("" + hzListBean.getHZID());
                break;
            case "到院交接":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    if (!userBean.getUGCode().equals("跟车医生")) {
                        ToastUtil.show(getActivity(), "该患者已转归", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                if (zhuanyunInfo != null && !"".equals(zhuanyunInfo)) {
                    // "待接收" means the transfer request has not been accepted, so handover is
                    // refused.
                    if (zhuanyunInfo.equals("待接收")) {
                        ToastUtil.show(getActivity(), "转运请求未同意", Toast.LENGTH_SHORT);
                        return;
                    }
                    // 跟车医生到院后关闭定位服务
                    if (userBean.getUGCode().equals("跟车医生")
                            && isServiceRunning(getActivity(), "com.dormera.emr.lstd_public.service.LocationService")) {
                        // Asks the running location service to stop itself through a CLOSE_SELF
                        // broadcast.
                        Intent close_intent = new Intent();
                        close_intent.setAction("CLOSE_SELF");
                        getActivity().sendBroadcast(close_intent);
                    }
                    // Once isComplete is set the click does nothing further.
                    if (!isComplete) {
                        SynthesizerUtil.startSpeaking("请进行到院交接", hzListBean);
                        // After one confirmation, later taps go straight to ReplacementActivity.
                        if (isArrive) {
                            startActivityForResult(new Intent(getActivity(), ReplacementActivity.class), 0);
                        } else {
                            (mDialog = builder.setMessage("已到达医院")
                                    .setPositiveButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                        }
                                    }).setNegativeButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                            // Confirming stops the location service, sets
                                            // isArrive, sends the arrival message and opens
                                            // ReplacementActivity.
                                            Intent service_intent = new Intent(getActivity(), LocationService.class);
                                            getActivity().stopService(service_intent);
                                            isArrive = true;
                                            sendMessage();
                                            Intent replacement_intent = new Intent(getActivity(), ReplacementActivity.class);
                                            startActivityForResult(replacement_intent, 0);
                                        }
                                    }).createTwoButtonDialog()).show();
                        }
                    }
                } else {
                    ToastUtil.show(getActivity(), "请将患者送往医院,再进行到院交接操作", Toast.LENGTH_SHORT);
                }
                break;
            case "送往医院":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    if (!userBean.getUGCode().equals("跟车医生")) {
                        ToastUtil.show(getActivity(), "该患者已转归", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // Before completion the flow depends on fever status, the screening tab and the
                // role; after completion only role toasts are shown.
                if (!isComplete) {
                    if (userBean.getUGCode().equals("急诊一线")) {
                        fast_result = fast;
                    }
                    // Only in the package build "com.dormera.emr.lstd_stroke", for a user with a
                    // non-empty uStr28, sending means a yes/no confirmation that records that
                    // preset destination. No picker is shown.
                    if ("com.dormera.emr.lstd_stroke".equals(CzjjMap_Application.getInstance().getPackageName())
                            && !TextUtils.isEmpty(userBean.getuStr28())) {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle("提示")
                                .setMessage("是否送往医院?")
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        messageController.ADD_ZHUANZHENHUANZHE_LYFS("" + hzListBean.getHZID(),
                                                userBean.getuStr28(), "1");
                                    }
                                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        dialog.show();
                        // getButton returns the buttons only after show(), so the styling must
                        // follow show().
                        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setTextSize(18.0F);
                        positiveButton.setTextColor(Color.RED);
                        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        negativeButton.setTextSize(18.0F);
                        negativeButton.setTextColor(Color.GRAY);
                        return;
                    }
                    // Every later path reads the last reply, so none starts without one.
                    if (stateBean == null) {
                        ToastUtil.showShort("未获取到状态信息, 请重试");
                        return;
                    }
                    // A non-fever patient outside the screening tab takes the normal flow; fever
                    // patients and the screening tab go to the fever-hospital screen below.
                    if (!PatientExtKt.isFever(hzListBean) && !isScreenTabSelected) {
                        if (userBean.getUGCode().equals("跟车医生")) {
                            if (SpUtil.getPatient() != null && patientTime != null) {
                                String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                                // Same rule as the transfer button: only a non-empty
                                // ZhuanYuanZhuangTai other than "2" starts the inter-hospital
                                // transfer.
                                if (!TextUtils.isEmpty(zhuanYuanZhuangTai) && !zhuanYuanZhuangTai.equals("2")) {
                                    PermissionHelper.applyPermissionWithExplain(requireActivity(),
                                            "android.permission.ACCESS_FINE_LOCATION",
                                            new PermissionHelper.PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    startYuanJianZhuanZhen();
                                                }

                                                @Override
                                                public boolean onDenied() {
                                                    return false;
                                                }
                                            });
                                } else {
                                    ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                                }
                            }
                            return;
                        }
                        SynthesizerUtil.startSpeaking("请选择送往医院", hzListBean);
                        final ReferHosInfo yuSheYiYuan = stateBean.getYuSheYiYuan();
                        // An NCP hospital in the reply takes priority over a preset one.
                        if (stateBean.getNCPHospital() != null) {
                            PermissionHelper.applyPermissionWithExplain(requireActivity(),
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            Intent ncp_intent = new Intent(getActivity(), GenerateHeatHospitalActivity.class);
                                            ncp_intent.putExtra("ncphos", stateBean.getNCPHospital());
                                            startActivityForResult(ncp_intent, 3);
                                        }

                                        @Override
                                        public boolean onDenied() {
                                            return false;
                                        }
                                    });
                            return;
                        }
                        PermissionHelper.applyPermissionWithExplain(requireActivity(),
                                "android.permission.ACCESS_FINE_LOCATION",
                                new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        // Normal path: SendToHospitalActivity1 with the cached
                                        // FAST data, transport info, uucode, lat and any preset
                                        // hospital, request code 3.
                                        Intent send_intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                        send_intent.putExtra("PingFenInfo", pingFenInfo);
                                        send_intent.putExtra("pfid", pfid);
                                        send_intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                        String fast_ED = SpUtil.getPatientState().getFast_ED();
                                        if (!TextUtils.isEmpty(fast_ED)) {
                                            send_intent.putExtra("PingFenResult", fast_ED);
                                        } else {
                                            send_intent.putExtra("PingFenResult", "未完成");
                                        }
                                        send_intent.putExtra("uucode", uuCode);
                                        send_intent.putExtra("lat", latLng);
                                        if (yuSheYiYuan != null) {
                                            send_intent.putExtra("yushehos", yuSheYiYuan);
                                        }
                                        startActivityForResult(send_intent, 3);
                                    }

                                    @Override
                                    public boolean onDenied() {
                                        return false;
                                    }
                                });
                        return;
                    }
                    PermissionHelper.applyPermissionWithExplain(requireActivity(),
                            "android.permission.ACCESS_FINE_LOCATION",
                            new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent fever_intent = new Intent(getActivity(), GenerateHeatHospitalActivity.class);
                                    fever_intent.putExtra("ncphos", stateBean.getNCPHospital());
                                    startActivityForResult(fever_intent, 3);
                                }

                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                    return;
                }
                if (userBean.getUGCode().equals("院前急救")) {
                    ToastUtil.show(getActivity(), "该患者已到院，无法再次转运", Toast.LENGTH_SHORT);
                    return;
                }
                if (userBean.getUGCode().equals("跟车医生")) {
                    ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                }
                break;
            case "流行病学史":
                // Opened through the Kotlin companion helper with an empty argument.
                EpidemiologyActivity.Companion.actionStartForResult(getActivity(), "");
                break;
            case "转运状态":
                String zhuanYunZhuangTai = SpUtil.getPatientState().getZhuanYunZhuangTai();
                // Acceptance is offered only while the saved transport status is "0" and zyInfo is
                // known; any other status does nothing.
                if (zhuanYunZhuangTai != null && !TextUtils.isEmpty(zhuanYunZhuangTai)
                        && zhuanYunZhuangTai.equals("0")) {
                    if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {
                        (mDialog = builder.setMessage("确认接收转运该患者?")
                                .setPositiveButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                    }
                                }).setNegativeButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                        // Sends status "4" with the user's UUCode and nickname;
                                        // UPZZSTATE_SUCCESS handles the reply.
                                        messageController.AddZhuanZhenState(SpUtil.getPatient().getHZID(), "4",
                                                userBean.getUUCode(), userBean.getUNickName());
                                    }
                                }).createTwoButtonDialog()).show();
                    } else {
                        ToastUtil.show(getActivity(), "患者位置信息为空", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case "院前记录":
                startActivityForResult(new Intent(getActivity(), YuanQianJiLuActivity.class), 0);
                break;
            case "驳回原因":
                // "2" or "5" open the reason screen, "0" reports "病案尚未提交", and anything else,
                // empty included, reports "病案审核中".
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState()) && (SpUtil.getPatient().getHZState()
                        .equals("2") || SpUtil.getPatient().getHZState().equals("5"))) {
                    startActivityForResult(new Intent(getActivity(), RejectReasonActivity.class), 0);
                } else if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && SpUtil.getPatient().getHZState().equals("0")) {
                    ToastUtil.show(getContext(), "病案尚未提交", Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.show(getContext(), "病案审核中", Toast.LENGTH_SHORT);
                }
                break;
            case "溶栓禁忌症":
                Intent jinji_intent = new Intent(getActivity(), RongShuanJinJiZhengActivity.class);
                jinji_intent.putExtra("isFirst", "");
                // The tag is sent as int 2, whereas most other extras in this method are strings.
                jinji_intent.putExtra("tag", 2);
                startActivityForResult(jinji_intent, 0);
                break;
            case "溶栓适应症":
                Intent shiying_intent = new Intent(getActivity(), RongShuanShiYingZhengActivity.class);
                shiying_intent.putExtra("tag", 2);
                startActivityForResult(shiying_intent, 0);
                break;
            case "耗时原因分析":
                SynthesizerUtil.startSpeaking("请进行耗时原因分析", hzListBean);
                startActivityForResult(new Intent(getActivity(), HaoShiYuanYinActivity.class), 0);
                break;
            case "介入禁忌症":
                startActivityForResult(new Intent(getActivity(), JieRuJinJiActivity.class), 0);
                break;
            case "介入适应症":
                startActivityForResult(new Intent(getActivity(), JieRuShiyingActivity.class), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued controller replies so none reach a destroyed fragment; EventBus is
        // unregistered here because it stays registered across view recreation.
        myHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes only replies already queued at pause time; replies arriving later are still
        // handled.
        myHandler.removeCallbacksAndMessages(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent1(final NewPatientEvent event) {
        // A null patient is ignored. Otherwise the new patient is kept, a page that has shown no
        // patient yet builds its rows first, and autoRefresh shows the header and fires the
        // refresh callback.
        if (event.getHzListBean() != null) {
            hzListBean = event.getHzListBean();
            if (adapter == null) initData(hzListBean);
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstEvent(final FirstGetStateEvent event) {
        // The event's patient goes to initData as a parameter only; the hzListBean field is not
        // changed here.
        if (event.getHzListBean() != null) {
            initData(event.getHzListBean());
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onLocationChanged(final String location) {
        // Posted to the UI thread because the caller may be on another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                departmentText.setText(location);
            }
        });
    }


    /**
     * Runs on the main thread, since it is registered without a Handler. Every broadcast first
     * reloads hzListBean from the saved patient.
     */
    class RefreshStateListReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("hwz", "120fragment收到广播" + intent.getAction());
            hzListBean = SpUtil.getPatient();
            if (intent.getAction() != null) {
                // REFRESH_PAITENT_ZG only reloads the state.
                if (intent.getAction().equals("REFRESH_PAITENT_ZG")) {
                    if (hzListBean != null) {
                        getStateController.getState(hzListBean.getHZID());
                    }
                    LogUtil.d("hwz", "获取状态成功REFRESH_PAITENT_ZG");
                } else if (intent.getAction().equals("LZ_DOCTOR")) {

                    if (null != intent.getAction() && !intent.getAction().isEmpty()) {


                        // A non-empty uName goes into the 执行 header at once, even when no patient
                        // is held.
                        String doctorName = intent.getStringExtra("uName");
                        if (doctorName != null && !doctorName.isEmpty()) {
                            tv_zhixingdoctor_main.setText(doctorName);
                        }
                        if (hzListBean == null) return;

                        //尚无接诊医生时记录接诊节点
                        if (tv_jiezhendoctor_main.getText().toString().trim().equals("暂无")
                                || TextUtils.isEmpty(tv_jiezhendoctor_main.getText().toString().trim())) {
                            // While the 接诊 header is "暂无" or empty, node "214" is stored with the
                            // current time. JIEDIAN_ADD_SUCCESS then writes jizhenName into the
                            // header instead of reloading.
                            jizhenName = doctorName;
                            JieDian jiedian_522 = new JieDian();
                            jiedian_522.setHZID(SpUtil.getPatient().getHZID());
                            jiedian_522.setJDCode("214");
                            jiedian_522.setJDStr1(userBean.getUGCode());
                            jiedian_522.setJDZhi(TimeFormatUtils.getTimeStr());
                            getStateController.addJieDian(JSON.toJSONString(jiedian_522));
                        }

                        String doctorNickname = intent.getStringExtra("uNickname");
                        if (doctorNickname != null && !doctorNickname.isEmpty()) {
                            // A non-empty uNickname is stored as the patient's doctor.
                            getStateController.PutDoctor(hzListBean.getHZID() + "", intent.getStringExtra("uNickname"));
                        }

                    }
                    LogUtil.d("Feng", "获取状态成功LZ_DOCTOR");
                } else if (intent.getAction().equals("REFRESH_PAITENT_CREATE")) {
                    // For a newly created patient, unless fever or the screening tab applies, the
                    // list scrolls to the top and stacks from the end, and the rows are rebuilt
                    // for the saved patient.
                    if (mLayoutManager != null && !PatientExtKt.isFeverNow() && !isScreenTabSelected) {
                        mLayoutManager.scrollToPositionWithOffset(0, 0);
                        mLayoutManager.setStackFromEnd(true);
                    }
                    //获取病人数据
                    LoginBean.HzListBean patient = SpUtil.getPatient();
                    if (patient != null) {
                        initData(patient);
                    }
                } else if (intent.getAction().equals("REFRESH_PAITENT_STATE")) {
                    String hzid = intent.getStringExtra("hzid");
                    // Only a matching hzid reloads the state and the two statically held
                    // fragments. A missing hzid extra makes equals throw.
                    if (SpUtil.getPatient() != null && hzid.equals(SpUtil.getPatient().getHZID() + "")) {
                        //重新获取状态
                        getStateController.getState(Integer.parseInt(hzid));
                        if (CzjjMap_Application.timeCaiJiFragment != null) {
                            CzjjMap_Application.timeCaiJiFragment.getTimeData();
                        }
                        if (CzjjMap_Application.timeLineFragment != null) {
                            CzjjMap_Application.timeLineFragment.getTimeLine();
                        }
                    }
                } else {
                    userBean.getUGCode().equals("急诊一线");
                }
            }
        }
    }


    /**
     * Turns controller replies into UI work by msg.what, reaching the fragment's fields directly.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Main_120_Fragment> wkFragment;
        private Main_120_Fragment fragment;

        public MyHandler(Main_120_Fragment mFragment) {
            wkFragment = new WeakReference<Main_120_Fragment>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // With no fragment every message is dropped.
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.OUTCOME_QUERY_SUCCESS:
                    List<OutComeBean.OutCome> outComes = (List<OutComeBean.OutCome>) msg.obj;
                    // The first outcome record is used; with none, a new record carrying only HZID
                    // is prepared. The required-item request comes next, and its reply opens the
                    // archive dialog.
                    if (outComes != null && outComes.size() > 0) {
                        fragment.outComeBean = outComes.get(0);
                    } else {
                        fragment.outComeBean = new OutComeBean.OutCome();
                        fragment.outComeBean.setHZID(fragment.hzListBean.getHZID() + "");
                    }
                    fragment.requiredBean = null;
                    //申请的检查项目
                    fragment.getStateController.getHzRequiredItem(fragment.hzListBean.getHZID());
                    break;
                case HandlerCode.GET_STATE_FAILED:
                    // A failed load only closes an open spinner with the failure flag; rows and
                    // header stay as they were.
                    if (fragment.refreshLayout.getState().isOpening) {
                        fragment.refreshLayout.finishRefresh(false);
                    }
                    break;

                case HandlerCode.GET_STATE_SUCCESS:
                    // A reply without a payload changes nothing, and the spinner stays open.
                    if (msg.obj != null) {
                        //刷新成功
                        if (fragment.refreshLayout.getState().isOpening) {
                            fragment.refreshLayout.finishRefresh();
                        }
                        // Other screens get RefreshSuccessEvent(1), and the application's point
                        // name and dialog flag are reset before the reply is applied.
                        EventBus.getDefault().post(new RefreshSuccessEvent(1));
                        CzjjMap_Application.pointName = "";
                        CzjjMap_Application.isDialogShow = true;
                        fragment.stateBean = (StateBean) msg.obj;
                        // UState "0" calls MainActivity.tuichuDenglu instead of applying the
                        // reply.
                        if (!TextUtils.isEmpty(fragment.stateBean.getUState()) && fragment.stateBean.getUState().equals("0")) {
                            ((MainActivity) fragment.getActivity()).tuichuDenglu();
                        } else {
                            fragment.refreshState(fragment.stateBean);
                        }
                    }

                    break;

                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // A pending scan result turns this reply into an instruction message. The
                    // receiver is the first comma item of the second ";" part plus ";" ("a;b,c"
                    // gives "b;"), and the content is "A8".
                    if (fragment.result != null) {
                        String[] r = fragment.result.split(";");
                        String[] g = r[1].split(",");
                        XiaoXi xiaoXi = new XiaoXi();
                        xiaoXi.setHZID(fragment.hzListBean.getHZID() + "");
                        xiaoXi.setLeiXing("指令");
                        xiaoXi.setUUCode(fragment.userBean.getUUCode());
                        xiaoXi.setFaSongRen(fragment.userBean.getUCode() + "");
                        xiaoXi.setJieShouRen(g[0] + ";");
                        xiaoXi.setXXStr8(fragment.userBean.getUNickName());
                        xiaoXi.setXXStr9(fragment.hzListBean.getXingMing());
                        xiaoXi.setNeiRong("A8");
                        // Cleared before sending, so each scan sends at most one message.
                        fragment.result = null;
                        fragment.messageController.AddMessage(JSON.toJSONString(xiaoXi));

                    } else {
                        JieDian jieDian = (JieDian) msg.obj;
                        // Node "214" only updates the 接诊 header; any other node reloads the state.
                        if (!jieDian.getJDCode().equals("214")) {
                            fragment.getStateController.getState(fragment.hzListBean.getHZID());
                        } else {
                            fragment.tv_jiezhendoctor_main.setText(fragment.jizhenName);
                        }

                    }
                    break;

                //扫码加点的通知
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    //重新获取状态
                    LogUtil.d("hwz", "扫码JIEDIAN_ADD_SUCCESS");
                    // A sent message reloads the state, including after the arrival message from
                    // sendMessage.
                    Log.w("Chen", "扫码JIEDIAN_ADD_SUCCESS----" + fragment.hzListBean.getXingMing());
                    fragment.getStateController.getState(fragment.hzListBean.getHZID());
                    LogUtil.d("hwz", "获取状态成功MESSAGE_ADD_SUCCESS");
                    break;
                case HandlerCode.GET_HOSPITAL_LATANDLNG_SUCCESS:
                    HospitalListBean.HospitalBean hospitalBean = new HospitalListBean.HospitalBean();
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    try {
                        // The hospital coordinates are saved, then LocationService is stopped and
                        // started again.
                        String lat = jsonObject.getString("Lat");
                        String lnt = jsonObject.getString("Lnt");
                        hospitalBean.setLat(lat);
                        hospitalBean.setLong(lnt);
                        SpUtil.saveHospital(hospitalBean);
                        Intent intent = new Intent(fragment.getActivity(), LocationService.class);
                        fragment.getActivity().stopService(intent);
                        fragment.getActivity().startService(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                //根据当前用户权限进行转运或加点

                case HandlerCode.UPZZSTATE_SUCCESS:
                    // For 院前急救, after a transfer-state change the state reloads, the saved
                    // transport status becomes "4", and the hospital picker opens with request
                    // code 3.
                    if (fragment.userBean.getUGCode().equals("院前急救")) {
                        LoginBean.HzListBean patient = SpUtil.getPatient();
                        if (patient != null) {
                            //重新获取状态
                            fragment.getStateController.getState(patient.getHZID());
                        }
                        PatientTime patientState = SpUtil.getPatientState();
                        patientState.setZhuanYunZhuangTai("4");
                        SpUtil.savePatientState(patientState);
                        if (fragment.getActivity() != null) {
                            PermissionHelper.applyPermissionWithExplain(fragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(fragment.getActivity(), SendToHospitalActivity1.class);
                                    intent.putExtra("PingFenInfo", fragment.pingFenInfo);
                                    intent.putExtra("pfid", fragment.pfid);
                                    intent.putExtra("zhuanyuninfo", fragment.zhuanyunInfo);
                                    String fast_ed = SpUtil.getPatientState().getFast_ED();
                                    if (!TextUtils.isEmpty(fast_ed)) {
                                        intent.putExtra("PingFenResult", fast_ed);
                                    } else {
                                        intent.putExtra("PingFenResult", "未完成");
                                    }

                                    if (fragment.referHosInfo != null) {
                                        intent.putExtra("yushehos", fragment.referHosInfo);
                                    }
                                    intent.putExtra("uucode", fragment.uuCode);

                                    intent.putExtra("lat", fragment.latLng);
                                    fragment.startActivityForResult(intent, 3);
                                }
                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                        }

                    } else {
                        // Other roles store node "005" with the current time and the patient's
                        // UUCode; its reply then reloads the state.
                        JieDian jiedian_5 = new JieDian();
                        jiedian_5.setHZID(fragment.hzListBean.getHZID());
                        jiedian_5.setUUCode(fragment.hzListBean.getUUCode());
                        jiedian_5.setJDCode("005");
                        jiedian_5.setJDStr1(fragment.userBean.getUGCode());
                        jiedian_5.setJDZhi(TimeFormatUtils.getTimeStr());
                        fragment.getStateController.addJieDian(JSON.toJSONString(jiedian_5));
                    }
                    break;

                case HandlerCode.OUTCOME_ADD_SUCCESS:
                    LoginBean.HzListBean hzPatient = SpUtil.getPatient();
                    String hzState = hzPatient.getHZState();
                    // After archiving, timers may be redrawn only when the state is "0"; any other
                    // non-empty state blocks them. Both reload, and an empty state does nothing.
                    if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
                        Config.isCanRefreshStopTime = true;
                        fragment.getStateController.getState(hzPatient.getHZID());
                    } else if (!StringUtil.isEmpty(hzState)) {
                        Config.isCanRefreshStopTime = false;
                        fragment.getStateController.getState(hzPatient.getHZID());
                    }
                    break;

                case HandlerCode.GET_HZ_REQUIRED_SUCCESS:
                    // The required items have arrived, so the archive confirmation is shown for
                    // the outcome already prepared.
                    fragment.setZGDialog(fragment.outComeBean);
                    break;

            }
        }
    }


}
