/*
 * Builds and drives the tappable status list for one patient on one workflow page. The row labels
 * come from a string array chosen by page name, user role, unit code, charging flag and patient
 * fields. refreshState then lays the server's StateBean records over those rows: it parses the
 * score JSON into fields, merges, applies times, marks required rows and sorts. Replies from the
 * two PatientContraller instances and the MessageController all arrive in MyHandler; its
 * GET_STATE_SUCCESS case feeds refreshState, and its outcome, timeline and required-item cases
 * chain into the archive dialog. A tap stores one StateIntentListener in clickAndJump and hands it
 * to ZhuanGuiEdit, which either runs it or first offers to unlock the record; EventBus events
 * request or deliver fresh state, and a broadcast only scrolls the list.
 */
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
import androidx.core.content.ContextCompat;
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
import com.dormera.emr.lstd_public.config.HandlerCode;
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
import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.bean.GcsBean;
import com.dormera.emr.lstd_public.bean.JieDianNew;
import com.dormera.emr.lstd_public.bean.pingfen.BingQingFenJi;
import com.dormera.emr.lstd_public.bean.pingfen.FAST_ED;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeFastEd;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeMRS;
import com.dormera.emr.lstd_public.bean.pingfen.StrokeNIHSS;
import com.dormera.emr.lstd_public.event.RefreshScreenTag;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.event.RefreshGetState;
import com.dormera.emr.lstd_public.service.RefresRSorJRJieZhenTime;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dormera.emr.lstd_public.activity.ACSActivity;
import com.dormera.emr.lstd_public.activity.AcuteLungActivity;
import com.dormera.emr.lstd_public.activity.AortaActivity;
import com.dormera.emr.lstd_public.activity.AspectsActivityNew;
import com.dormera.emr.lstd_public.activity.BangDingWanDaiActivity;
import com.dormera.emr.lstd_public.activity.BanliRuYuanActivity;
import com.dormera.emr.lstd_public.activity.BingAnActivity;
import com.dormera.emr.lstd_public.activity.BingQingFenJiActivity;
import com.dormera.emr.lstd_public.activity.BloodGlucoseActivity;
import com.dormera.emr.lstd_public.activity.BloodSamplingActivity;
import com.dormera.emr.lstd_public.activity.CZJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.CZzhuanguiActivity;
import com.dormera.emr.lstd_public.activity.ChepaiActivity;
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
import com.dormera.emr.lstd_public.activity.JiejingShijian2Activity;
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
import com.dormera.emr.lstd_public.activity.RuYuanTuJingActivity;
import com.dormera.emr.lstd_public.activity.SYJieRuZhiLiaoActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1;
import com.dormera.emr.lstd_public.activity.ShiYanShiJieGuoActivity;
import com.dormera.emr.lstd_public.activity.ShiyanshiActivity;
import com.dormera.emr.lstd_public.activity.TICIFenjiActivity;
import com.dormera.emr.lstd_public.activity.TiZhongActivity;
import com.dormera.emr.lstd_public.activity.TouLuYingXiangActivity;
import com.dormera.emr.lstd_public.activity.VisitnumberActivity;
import com.dormera.emr.lstd_public.activity.WaiYuanZhuanYuanActivity;
import com.dormera.emr.lstd_public.activity.WellsGradeActivity;
import com.dormera.emr.lstd_public.activity.WriststrapActivity;
import com.dormera.emr.lstd_public.activity.XDTActivity;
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
import com.dormera.emr.lstd_public.activity.YuanQianXinXiActivity;
import com.dormera.emr.lstd_public.activity.ZaiGuanZhuActivity_NEW;
import com.dormera.emr.lstd_public.activity.ZhiQingGongJuActivity;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.afollestad.materialdialogs.DialogAction;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.event.OutComeEvent;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import java.lang.ref.WeakReference;

/**
 * Status list for one patient on one workflow page, chosen by the args_page argument (介入, 分诊, 检诊,
 * 溶栓 or 转归). The public fields hold score records, ids and flags parsed from the latest StateBean,
 * and each refreshState call resets and refills them.
 *
 * Fragment that lists a patient's workflow items. Through clickAndJump it opens the entry screen
 * for the item tapped. Items are matched by their displayed Chinese label, so a label and its case
 * string must stay identical.
 */
public class StateListFragment extends Fragment {

    /**
     * onCreate and onCreateView read the page name through this constant. refreshState, onEvent,
     * the 分检诊结果 tap and onOutComeMessage spell it as the literal "args_page", so the constant and
     * that literal must stay equal or those methods will read null.
     */
    public static final String ARGS_PAGE = "args_page";
    /**
     * Set only when the 送往医院 record splits into exactly four comma parts: latitude from part 2 and
     * longitude from part 1, in the LatLng(latitude, longitude) order. It is sent as the "lat"
     * extra to SendToHospitalActivity1. The reset block in refreshState does not touch it, so it
     * keeps the last four-part value it saw.
     */
    public LatLng latLng;
    /**
     * Hosting activity stored by onAttach(Activity). It is the Context for the unlock dialog, the
     * onset-time and medical-history intents and the 驳回原因 toasts.
     */
    private Context context;
    /**
     * Created once per view over hzStates itself, not over a copy. The in-place clear, addAll,
     * remove and sort in refreshState therefore show up after notifyDataSetChanged.
     */
    private StateAdapter adapter;
    /**
     * Timeline delivered by GET_TIMELINE_SUCCESS. setZGDialog scans its getSjclist() for
     * out-of-range intervals before it picks the archive message.
     */
    private TimeLineBeanNew timeLineBeanNew;
    /**
     * Last StateBean stored by GET_STATE_SUCCESS. The 送往医院 tap reads its getHzz() transfer code,
     * so that tap needs a successful state fetch first. The sticky RefreshGetState path passes its
     * bean straight to refreshState and does not assign this field.
     */
    private StateBean stateBean;
    /**
     * Time record taken from getHztbzt() of the StateBean. Many tap handlers pass its arrival time
     * as "hzdyTimeDefault"; the ones that read it without a null check need refreshState to have
     * run first.
     */
    private PatientTime patientTime;
    /**
     * Outcome record for the archive submission. It is the first item from OUTCOME_QUERY_SUCCESS,
     * or a new one that carries only the HZID when the query returns none. The OK button in
     * buildDialog serialises it with Gson.
     */
    private OutComeBean.OutCome outComeBean;
    private ChubuBean chubuBean;
    /**
     * Required-item result. GET_TIMELINE_SUCCESS sets it to null and GET_HZ_REQUIRED_SUCCESS fills
     * it, so setZGDialog never reads a list from an earlier request. A non-empty getBiTian() makes
     * setZGDialog warn about unfilled items.
     */
    private HzRequiredBean requiredBean;

    /**
     * Gson instance created in onCreate and used to read the 溶栓后 and 介入后 mRS records into FAST_ED
     * objects.
     */
    private Gson gson;
    /**
     * Row labels from the latest page switch; HZStateUtils.getList turns them into rows. When no
     * branch matches, for example a null stored patient on the 分诊 page, the previous array stays
     * in place, which on a fresh instance is null.
     */
    private String[] names;
    /**
     * Rows shown by adapter. refreshState clears and refills this same list, then notifies the
     * adapter.
     *
     * Backing list for the FSearchTool, which is built over its key and value properties on each
     * tap while editing is on.
     */
    private List<HzState> hzStates = new ArrayList<>();
    private RecyclerView state_recycleview;
    /**
     * Page name copied from the arguments in onCreate.
     */
    public String type;
    /**
     * Host activity cast in onAttach(Context), so this fragment can only be attached to a
     * MainActivity. refreshState calls its setBingqingfenjiColor, and GET_STATE_SUCCESS reaches
     * tuichuDenglu through getActivity().
     */
    public MainActivity mainActivity;
    /**
     * Controller used for getState, addJieDian, queryOutCome and getHzRequiredItem. Each reply
     * comes back as a Message on myHandler and is told apart by msg.what.
     */
    public PatientContraller getStateController;
    /**
     * Second controller on the same handler, used for getTimeLine and addOutCome. Its replies land
     * in the same handleMessage switch as those of getStateController.
     */
    private PatientContraller patientContraller;
    /**
     * Sends the 到院交接 notice through AddMessage and the transfer acceptance through
     * AddZhuanZhenState; both report back through myHandler.
     */
    public MessageController messageController;
    //用户信息
    public LoginBean.UserBean userBean;
    /**
     * Current patient. refreshState reloads it from SpUtil and then replaces it with the
     * StateBean's getHZ() when present, so tap handlers after a refresh see the server copy.
     */
    public LoginBean.HzListBean hzListBean;
    /**
     * User field read once in onCreateView. The 生命体征 tap compares it with "1" without a null
     * check, so the user record must carry it.
     */
    public String userStr7;
    /**
     * 送往医院的编码
     */
    public String uuCode;
    /**
     * Charging flag read from SpUtil in onCreateView. The 影像检查 and 实验室检查 taps call equals on it,
     * so it must be non-null; "true" sends them to the result screens instead of the entry
     * screens.
     */
    public String shoufei;
    /**
     * 是否完成到院交接
     *
     * When true, the handover and send-to-hospital flows open nothing.
     */
    public boolean isComplete = false;
    /**
     * Set to true only when the user confirms arrival in the 到院交接 dialog, after which later
     * handover taps skip the dialog. refreshState does not reset it.
     */
    public boolean isArrive = false;
    /**
     * Dialog builder shared by the arrival confirmation and the transfer-acceptance prompt. Each
     * use overwrites mDialog.
     */
    public DaoyuanDialog.Builder builder;
    public NewMessageDialog.Builder banding_builder;

    /**
     * Created during field initialisation, on the thread that constructs the fragment. It receives
     * every controller reply; onDestroy drops the messages still queued on it.
     */
    public MyHandler myHandler = new MyHandler(this);
    /**
     * FAST-ED评分 详细
     */
    public String pingFenInfo;
    /**
     * Last dialog built from builder, kept so its own button listeners can dismiss it.
     */
    public DaoyuanDialog mDialog;
    /**
     * 转运地址
     *
     * zhuanyunInfo gates the handover (empty means no hospital chosen, 待接收 means not agreed).
     */
    public String zhuanyunInfo;
    /**
     * 转运情况
     *
     * zyInfo gates accepting a transfer.
     */
    public String zyInfo;
    /**
     * 到院方式
     */
    public String daoyuanInfo;
    public String illness_level;
    /**
     * Archive confirmation dialog. buildDialog returns early while it is showing, so repeated
     * required-item replies do not stack dialogs.
     */
    private MaterialDialog dialog;
    /**
     * Comma parts of zhuanyunInfo from the latest 送往医院 record that had a value.
     */
    public String[] strings;
    /**
     * 是否溶栓
     *
     * A String, passed as is to both whereabouts screens.
     */
    public String isRongShuan = "0";

    /**
     * PFID of the NIHSS array entry tagged "after"; the 治疗后NIHSS评分 tap sends it with
     * after_nihssInfo.
     */
    public String after_nihssId;
    /**
     * 治疗后 NIHSS评分详情
     */
    public String after_nihssInfo;
    /**
     * Built in clickAndJump only when the record's HZState allows editing, and set to null
     * otherwise. ZhuanGuiEdit treats null as "run the stored listener at once".
     */
    private FSearchTool<HzState> fSearchTool;
    /**
     * GRACE 评分结果
     */
    public String fast_result;
    /**
     * 分级结果id
     */
    public String fjId;
    /**
     * 分级结果详情
     */
    public String fjInfo;
    /**
     * 到院 GCS id
     */
    public String gcsId;
    /**
     * 到院 GCS 详情
     */
    public String gcsInfo;
    /**
     * PFID of the GRACE危险评分 record, sent as "pfid" together with grace_info.
     */
    public String grace_id;
    /**
     * Grace 评分结果
     */
    public String grace_info;
    /**
     * PFID of the 介入后mRS评分 record, sent as "mrs_id" together with jr_mrs_info_after.
     */
    public String jr_mrs_id_after;
    /**
     * 介入后mrs
     */
    public String jr_mrs_info_after;
    /**
     * 介入后 NIHSS id
     */
    public String jr_nihssId_after;
    /**
     * 介入前 NIHSS id
     */
    public String jr_nihssId_before;
    /**
     * 介入后 NIHSS 详情
     */
    public String jr_nihssInfo_after;
    /**
     * 介入前 NIHSS 详情
     */
    public String jr_nihssInfo_before;
    /**
     * 介入到达时间
     */
    public String jrddsj;
    //Fragment接口
    private StateIntentListener listener;
    /**
     * PFID shared by the 发病前mRS评分 and 当前mRS评分 records. When both are present, the one later in the
     * server list wins because both write this field.
     */
    public String mrs_id;
    //MRS字段
    /**
     * mrs
     */
    public String mrs_info;
    /**
     * PFID of the first NIHSS score. It comes from a single-object NIHSS评分 value, or from the
     * array entry whose Str2 tag is "before".
     */
    public String nihssId;
    /**
     * NIHSS评分详细
     */
    public String nihssInfo;
    /**
     * PFID of the FAST-ED record. The FAST-ED, G-FAST, 启动绿通卡定位 and 送往医院 taps send it as "pfid".
     */
    public String pfid;
    /**
     * PFID of the 溶栓后mRS评分 record, sent as "mrs_id" together with rs_mrs_info_after.
     */
    public String rs_mrs_id_after;
    /**
     * 溶栓后mrs
     */
    public String rs_mrs_info_after;
    /**
     * 溶栓后 NIHSS id
     */
    public String rs_nihssId_after;
    /**
     * 溶栓前 NIHSS id
     */
    public String rs_nihssId_before;
    /**
     * 溶栓后 NIHSS 详情
     */
    public String rs_nihssInfo_after;
    /**
     * 溶栓前 NIHSS 详情
     */
    public String rs_nihssInfo_before;
    /**
     * 溶栓到达时间
     */
    public String rsddsj;

    private boolean flagAspectsRsCtFrontYp = false;
    private boolean flagAspectsRsMriFrontYp = false;
    private boolean flagAspectsRsCtQueenYp = false;
    private boolean flagAspectsRsMriQueenYp = false;
    /**
     * 接诊后 NIHSS id
     */
    public String receive_afterId;
    /**
     * Detail JSON of the NIHSS entry tagged "by_receive_after". Through setNihssState it decides
     * what the 接诊后NIHSS评分 row shows.
     */
    public String receive_afterInfo;
    /**
     * 溶栓前 CT ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsRsCtFront = false;
    /**
     * 溶栓前 MRI ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsRsMriFront = false;
    /**
     * 溶栓前 CT ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsRsCtQueen = false;
    /**
     * 溶栓前 MRI ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsRsMriQueen = false;
    /**
     * 介入前 CT ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsJrCtFront = false;
    /**
     * 介入前 MRI ASPECTS 评分(Front) 是否有结果
     */
    private boolean flagAspectsJrMriFront = false;
    /**
     * 介入前 CT ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsJrCtQueen = false;
    /**
     * 介入前 MRI ASPECTS 评分(Queen) 是否有结果
     */
    private boolean flagAspectsJrMriQueen = false;
    /**
     * ASPECTS 评分所在行的下标
     */
    private int rsI = -1;
    /**
     * Same role as rsI for the four 介入前 ASPECTS keys; -1 while none of them has been seen.
     */
    private int jrI = -1;
    /**
     * Unit code compared with the user's getUUCode() in most page switches to choose the _baiyin
     * array variants, and in the required-item pass for two time rows.
     */
    private String BaiYinType = "00684";
    /**
     * Registered at most once per fragment instance in onCreateView and released in onDestroy.
     */
    private RefreshStateListReciver refreshStateListReciver;
    /**
     * Kept as a field so the broadcast receiver can scroll the list it lays out.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * Reacts only to REFRESH_PAITENT_CREATE: it scrolls back to the first row and switches the
     * layout to stack from the end. It reloads no data; fresh rows come through refreshState.
     */
    class RefreshStateListReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("kzt", "stateListFragment收到广播" + intent.getAction());
            // getAction() can return null for an intent sent without an action, so it is checked
            // before the string comparison.
            if (intent.getAction() != null) {
                if (intent.getAction().equals("REFRESH_PAITENT_CREATE")) {
                    if (mLayoutManager != null) {
                        mLayoutManager.scrollToPositionWithOffset(0, 0);
                        mLayoutManager.setStackFromEnd(true);
                    }
                }
            }
        }

    }

    /**
     * In AndroidX, onAttach(Context) calls this overload when the host is an activity. Because the
     * override below calls super first, attaching sets both context and mainActivity.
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
        // Chooses the archive prompt. 基层医生 users get a plain confirmation. For everyone else, each
        // timeline interval is checked: a non-empty value other than 无 must be integer text, or
        // Integer.parseInt throws. ODT above 1440, or any value below 0, is appended to the shared
        // CzjjMap_Application.sjcNameList, which GET_TIMELINE_SUCCESS empties first. Example:
        // ODT=1500, DNT=-3, DPT=20 gives the list [ODT, DNT].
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
                                    CzjjMap_Application.sjcNameList.add(sjclist.get(i).getName());
                                } else if (Integer.parseInt(zhi) < 0) {
                                    CzjjMap_Application.sjcNameList.add(sjclist.get(i).getName());
                                }
                            }
                        }
                    }
                }
            }
            // Joins the flagged names with commas, so [ODT, DNT] becomes "ODT,DNT". That string
            // prefixes the dialog message.
            if (CzjjMap_Application.sjcNameList.size() > 0) {
                String s = null;
                for (int i = 0; i < CzjjMap_Application.sjcNameList.size(); i++) {
                    if (i == 0) {
                        s = CzjjMap_Application.sjcNameList.get(i);
                    } else {
                        s = s + "," + CzjjMap_Application.sjcNameList.get(i);
                    }
                }
                if (s != null && !s.equals("")) {
                    // Abnormal data plus missing required items. The message contains 有必填项未填写, so
                    // buildDialog relabels OK as 返回. Users whose unit code is 00254 see the toast
                    // instead; everyone else's OK just closes without submitting.
                    if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
                        buildDialog("必填项有未填写信息，时间轴中数据异常，请修改后再次提交", s + "数据异常且有必填项未填写,", "修改", false);
                    } else {
                        // Abnormal data only. OK keeps its label, so it submits the outcome,
                        // except for users whose unit code is 00254, for whom it shows this toast
                        // and closes.
                        buildDialog("时间轴中数据异常，请修改后再次提交", s + "数据异常,", "修改", false);
                    }
                }
            } else {
                // No abnormal data. Missing required items still produce a 返回 button; with none
                // missing the dialog is a plain submit confirmation with DaLianstate true.
                if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
                    buildDialog("必填项有未填写信息，请填写后再次提交", "有必填项未填写，", "修改", false);
                } else {
                    buildDialog("", "", "取消", true);
                }
            }
        }
    }

    /**
     * Shows the archive dialog with msg followed by 确认提交归档？, and posBtn on the left button, which
     * only dismisses. The OK button has three outcomes, tested in order. When DaLianstate is false
     * and the user's unit code is 00254, it shows toastMsg and closes. When msg contained 有必填项未填写,
     * its label is 返回 and it only closes. Otherwise it submits outComeBean.
     */
    private void buildDialog(final String toastMsg, String msg, String posBtn, boolean DaLianstate) {
        // Only one archive dialog may be open at a time; a call made while one is showing is
        // dropped.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The dialog is built on CzjjMap_Application.currentActivity, the activity the application
        // tracks as current, not on this fragment's activity.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(CzjjMap_Application.currentActivity)
                .customView(R.layout.dialog_guidang, false);
        dialog = builder.show();
        View customView = dialog.getCustomView();
        TextView tv_content = (TextView) customView.findViewById(R.id.tv_content);
        RelativeLayout rl_cancel = (RelativeLayout) customView.findViewById(R.id.rl_cancel);
        TextView tv_cancle = (TextView) customView.findViewById(R.id.tv_cancle);
        RelativeLayout rl_ok = (RelativeLayout) customView.findViewById(R.id.rl_ok);
        final TextView tv_ok = (TextView) customView.findViewById(R.id.tv_ok);
        // The OK handler tests for the exact label 返回, so this string and the one compared below
        // must stay identical.
        if (msg.contains("有必填项未填写")) {
            tv_ok.setText("返回");
        }
        // With an empty msg the content is only the question, as in the plain-confirmation calls.
        tv_content.setText(msg + "确认提交归档？");
        tv_cancle.setText(posBtn);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // DaLianstate is true only for the plain-confirmation calls, so the 00254 toast path can
        // only apply when data is abnormal or required items are missing.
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
                        // ZGStr1 is emptied before the record is serialised and sent with
                        // addOutCome. The reply OUTCOME_ADD_SUCCESS posts RefreshMainFragmentData.
                        outComeBean.setZGStr1("");
                        patientContraller.addOutCome(new Gson().toJson(outComeBean));
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Stores the page name in the arguments; onCreate reads them back without a null check, so
     * instances must come from here. The value must be 分诊, 检诊, 介入, 溶栓 or 转归: any other value
     * matches no page switch and leaves names unset.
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
        // super runs first because it is what calls onAttach(Activity) and sets context. The cast
        // then throws ClassCastException for any host that is not a MainActivity.
        super.onAttach(context);
        mainActivity = (MainActivity) context;

    }

    /**
     * Reads the user record and page name before any view exists. userBean must be non-null,
     * because the page switches and most tap handlers call its getters without checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        userBean = SpUtil.getUserInfo();
        type = getArguments().getString(ARGS_PAGE);
        LogUtil.w("Linfeng", type + "onCreate");
    }

    /**
     * Creates the controllers, picks this page's labels, shows them as blank rows and wires taps.
     * Inflating with a null parent means the root's XML layout parameters are not resolved against
     * the container. EventBus is registered last: the sticky RefreshGetState is delivered during
     * register(), and its handler ends in refreshState, which needs the adapter to exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_statelist, null);
        // Two PatientContraller objects share myHandler, so their replies can only be told apart
        // by msg.what, not by which controller sent them.
        getStateController = new PatientContraller(myHandler, getActivity());
        patientContraller = new PatientContraller(myHandler, getActivity());
        builder = new DaoyuanDialog.Builder(getActivity());
        banding_builder = new NewMessageDialog.Builder(getActivity());
        messageController = new MessageController(myHandler, getActivity());
        // Read once here; later changes to the stored flag reach the 影像检查 and 实验室检查 taps only when
        // the view is created again, while the page switches read SpUtil.getShoufei() afresh.
        shoufei = SpUtil.getShoufei();

        // Stored patient used by the 分诊 branch below; the 检诊 and 转归 branches read SpUtil again.
        hzListBean = SpUtil.getPatient();
        userStr7 = userBean.getUStr7();
        // 根据页面和用户类型选择状态列表
        switch (getArguments().getString(ARGS_PAGE)) {
            // This list is what shows until the first refreshState call chooses labels again using
            // its own copy of these rules.
            case "分诊":
                // With no stored patient, this page leaves names unchanged, which on a fresh
                // instance means null.
                if (hzListBean != null) {
                    if (!userBean.getUGCode().equals("基层医生")) {
                        String hospitalLevel = "";
                        // HZStr6 is normalised to "" so the equals calls below cannot throw;
                        // HZStr4 is not normalised, so patients shown on this page must carry it.
                        if (!TextUtils.isEmpty(hzListBean.getHZStr6())) {
                            hospitalLevel = hzListBean.getHZStr6();
                        }
                        if (hzListBean.getHZStr4().equals("1") && hospitalLevel.equals("当地120")) {
                            // Four roles (急诊医生, 急诊护士, 卒中医生, 卒中助理) get the baiyin_120 lists and
                            // other roles the plain 120 lists. Within each, users whose unit code
                            // equals BaiYinType get the extra _baiyin variant.
                            if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("卒中医生") || userBean.getUGCode().equals("卒中助理")) {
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
                            // HZStr4 of 2 or 3, arriving by 当地120 or 外院转诊, always gets
                            // state_fenzhen_120 whatever the role or unit.
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        } else if (hzListBean.getHZStr4().equals("1") && hospitalLevel.equals("本院急救车") && userBean.getUGCode().equals("卒中急救医生")) {
                            // For 本院急救车 patients with HZStr4 1, only the 卒中急救医生 role gets the 120
                            // lists here; other roles fall through to the general branch below.
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen_120);
                            }
                        } else {
                            // All remaining cases: the same four roles pick baiyin or baiyin_only,
                            // other roles fenzhen or fenzhen_only, each by unit code.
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
                        // 基层医生 users see state_jianzhen_basis even on the 分诊 page.
                        names = getResources().getStringArray(R.array.state_jianzhen_basis);
                    }
                }
                break;
            case "检诊":
                // Patients whose HZStr6 is 外院转院 or 外院转诊 get the waiyuanzhuanyuan lists. Others get
                // the BaiYinType list, or else the charged list when SpUtil.getShoufei() is "true"
                // and the free list otherwise. Nothing is chosen when no patient is stored.
                LoginBean.HzListBean patient = SpUtil.getPatient();
                if (patient != null) {
                    String HzStr6 = "";
                    if ((patient.getHZStr6() != null) && !TextUtils.isEmpty(patient.getHZStr6())) {
                        HzStr6 = patient.getHZStr6();
                    }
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
                            if ("true".equals(SpUtil.getShoufei())) {
                                names = getResources().getStringArray(R.array.state_jianzhen);
                            } else {
                                names = getResources().getStringArray(R.array.state_jianzhen_free);
                            }
                        }
                    }
                }
                break;
            // 介入 and 溶栓 choose only by unit code and charging flag; the patient record is not
            // consulted.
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
            // 基层医生 users get the basis list. For others, HZState 2 or 5 selects
            // state_zhuangui_bohui, and any other state, or no stored patient, selects
            // state_zhuangui_bohui_submit.
            case "转归":
                if (userBean.getUGCode().equals("基层医生")) {
                    names = getResources().getStringArray(R.array.state_zhuangui_basis);
                } else {
                    LoginBean.HzListBean patient1 = SpUtil.getPatient();
                    if (patient1 != null && !StringUtil.isEmpty(patient1.getHZState()) && (patient1.getHZState().equals("2") || patient1.getHZState().equals("5"))) {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui);
                    } else {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui_submit);
                    }
                }
                break;
        }

        List<HzState> list = HZStateUtils.getList(names);
        // hzStates is a field that outlives the view, so it is cleared before the page rows are
        // added again.
        hzStates.clear();
        hzStates.addAll(list);


        state_recycleview = (RecyclerView) view.findViewById(R.id.state_recycleview);
        mLayoutManager = new LinearLayoutManager(getActivity());
        state_recycleview.setLayoutManager(mLayoutManager);
        //item之间分隔线
        state_recycleview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter keeps hzStates by reference. refreshState and onEvent change this list in
        // place rather than replacing it, which is what keeps the adapter and the list in step.
        adapter = new StateAdapter(getActivity(), hzStates);
        state_recycleview.setAdapter(adapter);
        // The key is read from hzStates at tap time. refreshState can drop the first row and sort
        // by importance, so a position always refers to the current order of the list.
        adapter.setItemClickListener(new StateAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String key = hzStates.get(position).getKey();
                clickAndJump(key, position);
            }
        });

        //注册状态列表广播
        if (refreshStateListReciver == null) {
            // The null check stops a recreated view from registering a second receiver on the same
            // instance. RECEIVER_NOT_EXPORTED keeps other apps from delivering this action.
            refreshStateListReciver = new RefreshStateListReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("REFRESH_PAITENT_CREATE");
            ContextCompat.registerReceiver(getActivity(), refreshStateListReciver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

//        注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, and onCreateView can run
            // again for this instance. Registering also delivers any sticky RefreshGetState at
            // once, which is why it comes after the adapter is set.
            EventBus.getDefault().register(this);
        }
        return view;

    }

    // 按当前页面和患者记录重建状态列表
    private void refreshState(StateBean stateBean) {
        // Rebuilds the list from stateBean in stages: choose labels and show blank rows, clone the
        // server records, reset every parsed field, read each record by key, fold the eight
        // ASPECTS keys into two rows, merge, apply times and scores, mark required rows, sort and
        // notify. A null stateBean returns before the list is touched; a bean with no records
        // leaves the blank rows showing.
        hzListBean = SpUtil.getPatient();
        if (stateBean == null) {
            return;
        }
        patientTime = stateBean.getHztbzt();
        hzStates.clear(); //清空数据状态
        //region 获取状态记录
        switch (getArguments().getString("args_page")) {
            // Labels are chosen again from the current patient and user, so a patient whose
            // HZStr6, HZStr4 or HZState changed gets the matching list on every refresh.
            case "介入":  //介入流程赋值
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
            // No patient means no new choice: names keeps whatever the last switch chose.
            case "分诊"://分诊 区分去医院不同的
                if (hzListBean != null) {
                    //region 医院状态
                    String hzStr6 = "";
                    if (hzListBean.getHZStr6() != null && !TextUtils.isEmpty(hzListBean.getHZStr6())) {
                        hzStr6 = hzListBean.getHZStr6();
                    }
                    //endregion
                    if (userBean.getUGCode().equals("基层医生")) {
                        // Here 基层医生 is tested before HZStr4, so those users get the basis list
                        // whatever the arrival route.
                        names = getResources().getStringArray(R.array.state_jianzhen_basis);
                    } else {
                        if (hzListBean.getHZStr4().equals("1") && hzStr6.equals("当地120")) {
                            if (userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("卒中医生")
                                    || userBean.getUGCode().equals("卒中助理")) {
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
                        } else if (hzListBean.getHZStr4().equals("1") && hzStr6.equals("本院急救车") && userBean.getUGCode().equals("卒中急救医生")) {
                            if (userBean.getUUCode().equals(BaiYinType)) {
                                names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                            } else {
                                names = getResources().getStringArray(R.array.state_fenzhen_120);
                            }
                        } else if (hzListBean.getHZStr4().equals("1") && hzStr6.equals("本院急救车")) {
                            // Here any role with HZStr4 1 and 本院急救车 gets state_fenzhen_120 once
                            // the 卒中急救医生 branch above has missed.
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        } else if (hzListBean.getHZStr4().equals("2") && hzStr6.equals("当地120")) {
                            // HZStr4 2 with 当地120 also gets the 120 list; HZStr4 3 falls through
                            // to the role-based lists below.
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        } else {//自驾或者其他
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

                    }

                }

                break;
            case "检诊":
                LoginBean.HzListBean patient = SpUtil.getPatient();
                if (patient != null) {
                    String hzStr6 = "";
                    if (patient.getHZStr6() != null && !TextUtils.isEmpty(patient.getHZStr6())) {
                        hzStr6 = patient.getHZStr6();
                    }
                    if (hzStr6.equals("外院转院") || hzStr6.equals("外院转诊")) {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan_baiyin);
                        } else {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan);
                        }
                    } else {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_baiyin);
                        } else {
                            if ("true".equals(SpUtil.getShoufei())) {
                                names = getResources().getStringArray(R.array.state_jianzhen);
                            } else {
                                names = getResources().getStringArray(R.array.state_jianzhen_free);
                            }
                        }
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
                // For 基层医生: no time record, or an empty IsZhuanYuan, gives the basis list; 已转院
                // gives basis_jioajie; any other non-empty IsZhuanYuan leaves names as the
                // previous choice.
                if (userBean.getUGCode().equals("基层医生")) {
                    if (patientTime != null) {
                        if (!TextUtils.isEmpty(patientTime.getIsZhuanYuan())) {
                            if (patientTime.getIsZhuanYuan().equals("已转院")) {
                                names = getResources().getStringArray(R.array.state_zhuangui_basis_jioajie);
                            }
                        } else {
                            names = getResources().getStringArray(R.array.state_zhuangui_basis);
                        }
                    } else {
                        names = getResources().getStringArray(R.array.state_zhuangui_basis);
                    }
                } else {
                    //返回当前病人
                    LoginBean.HzListBean patient1 = SpUtil.getPatient();
                    // Unlike onCreateView, patient1 is not null-checked here, so the 转归 page needs
                    // a stored patient.
                    if (!StringUtil.isEmpty(patient1.getHZState()) && (patient1.getHZState().equals("2") || patient1.getHZState().equals("5"))) {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui);
                    } else {
                        names = getResources().getStringArray(R.array.state_zhuangui_bohui_submit);
                    }
                }
                break;
        }
        //endregion
        //region 适配状态数据列表

        List<HzState> hzStateList = HZStateUtils.getList(names);
        // The blank page rows are shown, and the adapter told, before any parsing. They stay
        // visible until the merged list replaces them, or for good when the bean has no records.
        hzStates.addAll(hzStateList);
        adapter.notifyDataSetChanged();
        //endregion
        //region 获取状态记录
        List<HzState> hzZhuangTai = stateBean.getHZZhuangTai();
        // getHZZhuangTai() must be non-null, since the for-each throws on null. Records are cloned
        // so the key and value rewrites below never change the StateBean that was passed in.
        ArrayList<HzState> cloneList = new ArrayList<>();
        for (HzState bean : hzZhuangTai) {  //生成克隆数据
            cloneList.add(bean.clone());
        }
        /*
        FAST-ED详情 重置
         */
        pingFenInfo = "";
        // Every value derived from a record is emptied first, so a score removed on the server
        // does not keep its old id or detail from the previous refresh. latLng, uuCode, strings
        // and isArrive are outside this reset.
        pfid = "";
        /*
        NIHSS评分详细 重置
         */
        nihssInfo = "";
        nihssId="";
        after_nihssId="";
        /*
        接诊id 重置
         */
        receive_afterId = "";
        receive_afterInfo = "";
        after_nihssInfo = "";
        /*
        分级结果id
         */
        fjId = "";
        fjInfo="";

        // fast_result holds the GRACE JieGuo or 未完成 after the parse below, and stays empty when no
        // GRACE record exists.
        fast_result = "";
        rsddsj = "";
        jrddsj = "";
        // isComplete goes back to false and only a 到院交接 record reading 已完成 sets it again; while it
        // is true, the handover and send-to-hospital taps open nothing.
        isComplete = false;
        // isRongShuan goes back to "0"; only a 再灌注治疗 value containing 静脉溶栓 sets "1" again.
        isRongShuan = "0";
        illness_level = "";
        /*
        转运到院地址 重置
         */
        zhuanyunInfo = "";
        // daoyuanInfo and zhuanyunInfo empty until their records are read; an empty zhuanyunInfo
        // makes the 到院交接 tap ask to send the patient first.
        daoyuanInfo = "";
        /*
        溶栓后 NIHSS 详情
         */
       rs_nihssId_after="";
       rs_nihssInfo_after="";
       /*
        溶栓前 NIHSS 详情
         */
       rs_nihssId_before = "";
       rs_nihssInfo_before = "";
        /*
        介入后 NIHSS 详情
         */
        jr_nihssInfo_after = "";
        /*
        介入后 NIHSS id
         */
        jr_nihssId_after = "";
        /*
        介入前 NIHSS id
         */
        jr_nihssId_before = "";
        /*
        介入前 NIHSS 详情
         */
        jr_nihssInfo_before = "";
       /*
        grace_id重置
         */
       grace_id = "";
       grace_info = "";
        /*
        转运情况重置
         */
        zyInfo = "";
        /*
        mrs重置
         */
        mrs_id="";
        mrs_info = "";
        /*
        溶栓后 mrs重置
         */
        rs_mrs_id_after = "";
        rs_mrs_info_after = "";
        /*
        介入后 mrs重置
         */
        jr_mrs_id_after = "";
        jr_mrs_info_after = "";

        // GCS detail and id are filled only from a JSON-object 到院GCS评分 value.
        gcsInfo = "";
        gcsId = "";

        // -1 means no ASPECTS key was seen. The fold below sets these indexes only when it meets
        // one of the eight keys.
        rsI = -1;
        jrI = -1;
        flagAspectsRsCtFront = false;
        flagAspectsRsMriFront = false;
        flagAspectsRsCtQueen = false;
        flagAspectsRsMriQueen = false;

        flagAspectsJrCtFront = false;
        flagAspectsJrMriFront = false;
        flagAspectsJrCtQueen = false;
        flagAspectsJrMriQueen = false;
       //endregion
        if (stateBean.getHZ() != null) {
            // The server copy of the patient replaces the SpUtil copy when present; later steps
            // read HZStr4, HZStr6, HZStr2 and HZID from it.
            hzListBean = stateBean.getHZ();
        }
        patientTime = stateBean.getHztbzt();

        LogUtil.w("cl", cloneList.toString());
        // With no records, nothing below runs: the blank rows stay, and no merge, required marking
        // or sorting happens.
        if (cloneList.size() > 0) {
            //region 数据填充
            for (int x = 0; x < cloneList.size(); x++) {
                // Matches any key containing both FAST and ED, so FAST-ED评分 but neither FAST评分 nor
                // G-FAST评分. The row keeps the raw JSON for now; the loop after the merge replaces
                // it with the score from pingFenInfo. A value that is neither 未完成 nor JSON makes
                // fastjson throw, so the server must send one or the other.
                if (cloneList.get(x).getKey().contains("FAST") && cloneList.get(x).getKey().contains("ED")) {
                    String value = "";
                    // null, the empty string and the literal text "null" all count as no value;
                    // the same three-way test recurs for most keys below.
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            // fastjson maps the record onto FAST_ED; PFXiangXi1 holds the detail
                            // JSON that the FAST-ED screen reloads, and PFID identifies the saved
                            // score.
                            FAST_ED fast_ed = JSON.parseObject(value, FAST_ED.class);
                            if (fast_ed != null) {
                                pingFenInfo = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                pfid = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                            } else {
                                cloneList.get(x).setValue("未完成");
                            }
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if (cloneList.get(x).getKey().equals("GRACE危险评分")) {
                    // fast_result takes the record's JieGuo, or 未完成 when the value is missing or
                    // does not parse; grace_info and grace_id feed the GRACE tap. A parsed record
                    // keeps its raw JSON as the row value.
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                            fast_result = "未完成";
                        } else {
                            FAST_ED fast_ed = JSON.parseObject(value, FAST_ED.class);
                            if (fast_ed != null) {
                                grace_info = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                grace_id = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                fast_result = fast_ed.getJieGuo() != null ? fast_ed.getJieGuo() : "";
                            } else {
                                cloneList.get(x).setValue("未完成");
                                fast_result = "未完成";
                            }
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                        fast_result = "未完成";
                    }
                } else if ("主动脉夹层量表".equals(cloneList.get(x).getKey())) {
                    // Scale rows read PFXiangXi1 as a StrokeNIHSS and show "ZFZ,Str1"; for example
                    // ZFZ 5 and Str1 中危 give "5,中危". Without a total or a non-empty Str1 the row
                    // shows 未完成.
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                // JSONTokener tells objects apart from other values. Arrays and
                                // plain text keep the raw value, and malformed JSON only prints a
                                // stack trace, leaving the row as sent.
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("Geneva评分".equals(cloneList.get(x).getKey())) {
                    // Same reading and display as 主动脉夹层量表: "ZFZ,Str1" when both are present, else
                    // 未完成.
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("Wells评分".equals(cloneList.get(x).getKey())) {
                    // Same reading and display as 主动脉夹层量表.
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("HEART评分".equals(cloneList.get(x).getKey())) {
                    // Same reading and display as 主动脉夹层量表.
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() + "," + strokeNIHSS.getStr1();
                                        }
                                        cloneList.get(x).setValue(str);
                                    } else {
                                        cloneList.get(x).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("NIHSS评分".equals(cloneList.get(x).getKey())) {
                    // "[]" skips the row entirely, and an empty value leaves it untouched. A
                    // single object with Str2 fills nihssInfo and nihssId and shows Str1. An array
                    // is spread over seven field pairs by each entry's Str2 tag; the NIHSS taps
                    // send the same tags back as "type".
                    if (!"[]".equals(cloneList.get(x).getValue())) {  //包含NIHSS评分
                        String value = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            value = cloneList.get(x).getValue();
                        }
                        if (value != null && !"".equals(value)) {
                            if (value.equals("未完成")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                try {
                                    Object object = new JSONTokener(value).nextValue();
                                    if (object instanceof JSONObject) {
                                        BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                        // Str2 marks a filled-in score; without it the object
                                        // counts as 未完成 and no field is set.
                                        if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                            nihssInfo = jsonObject.getPFXiangXi1();
                                            nihssId = jsonObject.getPFID() != null ? jsonObject.getPFID() : "";
                                            String str = "";
                                            if (strokeNIHSS.getStr1() != null) {
                                                str = strokeNIHSS.getStr1();
                                            }
                                            cloneList.get(x).setValue(str);
                                        } else {
                                            cloneList.get(x).setValue("未完成");
                                        }
                                    } else if (object instanceof JSONArray) {//数组
                                        // Each array entry goes to the pair named by its Str2 tag.
                                        // For example, entries tagged rs_before and jr_after fill
                                        // rs_nihss*_before and jr_nihss*_after and leave the other
                                        // pairs empty. A later entry with the same tag overwrites
                                        // an earlier one.
                                        List<BingQingFenJi> fenjis = JSON.parseArray(value, BingQingFenJi.class);
                                        if (fenjis != null && fenjis.size() > 0) {
                                            for (int y = 0; y < fenjis.size(); y++) {
                                                StrokeNIHSS strokeNIHSS = JSON.parseObject(fenjis.get(y).getPFXiangXi1(), StrokeNIHSS.class);
                                                // Tags other than the seven cases are ignored, so a
                                                // new tag needs its own case here, plus a field pair
                                                // and a row.
                                                if (strokeNIHSS.getStr2() != null && !TextUtils.isEmpty(strokeNIHSS.getStr2())) {
                                                    switch (strokeNIHSS.getStr2()) {
                                                        case "after":
                                                            this.after_nihssId = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.after_nihssInfo = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "before":
                                                            this.nihssId = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.nihssInfo = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "by_receive_after":
                                                            this.receive_afterId = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.receive_afterInfo = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "rs_before":
                                                            this.rs_nihssId_before = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.rs_nihssInfo_before = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "rs_after":
                                                            this.rs_nihssId_after = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.rs_nihssInfo_after = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "jr_before":
                                                            this.jr_nihssId_before = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.jr_nihssInfo_before = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                        case "jr_after":
                                                            this.jr_nihssId_after = fenjis.get(y).getPFID() != null ? fenjis.get(y).getPFID() : "";
                                                            this.jr_nihssInfo_after = fenjis.get(y).getPFXiangXi1();
                                                            break;
                                                    }
                                                } else {
                                                    // An entry without Str2 marks the row 未完成, but the
                                                    // loop goes on, so tagged entries after it are still
                                                    // stored.
                                                    cloneList.get(x).setValue("未完成");
                                                }
                                            }
                                        } else {
                                            cloneList.get(x).setValue("未完成");
                                        }
                                        LogUtil.w("CHen","NIHSS评分执行");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogUtil.w("CHen","NIHSS评分执行异常");
                                }
                            }
                        }
                    }
                } else if ("到院GCS评分".equals(cloneList.get(x).getKey())) {
                    // Only a JSON object fills gcsInfo and gcsId. The row keeps the raw value
                    // until the loop after the merge shows GcsBean.Str1; text that is neither 未完成
                    // nor JSON stays as sent.
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else if (isJson(value)) {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    gcsInfo = jsonObject.getPFXiangXi1();
                                    gcsId = jsonObject.getPFID() != null ? jsonObject.getPFID() : "";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.w("hwz" ,"GCS评分执行异常");
                            }
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("治疗后NIHSS评分".equals(cloneList.get(x).getKey())) {
                    // "[]" means no record. Otherwise the row shows Str1 from after_nihssInfo only
                    // if the NIHSS评分 record came earlier in the list; the loop after the merge
                    // applies setNihssState in any case.
                    if ("[]".equals(cloneList.get(x).getValue())) {  //没数据
                        cloneList.get(x).setValue("未完成");
                    } else {
                        if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        }
                    }

                } else if ("溶栓前NIHSS评分".equals(cloneList.get(x).getKey())) {
                    // These four rows read fields filled by the NIHSS评分 record and show Str1, or
                    // else Str3. The result is provisional: setNihssState overrides it after the
                    // merge.
                    if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("溶栓后即刻NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入前NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("介入后即刻NIHSS评分".equals(cloneList.get(x).getKey())) {
                    if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                        StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr1());
                        } else if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                            cloneList.get(x).setValue(strokeNIHSS.getStr3());
                        }
                    }
                } else if ("病情分级".equals(cloneList.get(x).getKey())) {
                    // A JSON value fills fjId and fjInfo and shows JieGuo. For HZStr4 2 or 3, the
                    // header colour follows that JieGuo, or patientTime's BingQingFenJi when the
                    // record is missing or parses to null; other HZStr4 values are coloured once,
                    // after the loop. Text that is neither 未完成 nor JSON stays as sent.
                    String bingStr = "";
                    if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                        bingStr = hzListBean.getHZStr4();
                    }
                    String stateValue = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        stateValue = cloneList.get(x).getValue();
                    }
                    if (stateValue != null && !"".equals(stateValue)) {
                        if (stateValue.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else if (isJson(stateValue)) {
                            BingQingFenJi bingQingFenJi = JSON.parseObject(stateValue, BingQingFenJi.class);
                            if (bingQingFenJi != null) {
                                fjId = bingQingFenJi.getPFID() != null ? bingQingFenJi.getPFID() : "";
                                fjInfo = bingQingFenJi.getPFXiangXi1();
                                LogUtil.w("hwz","病情分级---"+fjInfo);
                                stateValue = bingQingFenJi.getJieGuo() != null ? bingQingFenJi.getJieGuo() : "";

                                if (bingStr.equals("2") || bingStr.equals("3")) {
                                    // Uses the JieGuo just read, so the header colour and the row
                                    // text agree.
                                    mainActivity.setBingqingfenjiColor(stateValue);
                                }
                                cloneList.get(x).setValue(stateValue);
                            } else {
                                cloneList.get(x).setValue("未完成");
                                if (bingStr.equals("2") || bingStr.equals("3")) {
                                    mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                                }
                            }
                        }
                    } else {
                        if (bingStr.equals("2") || bingStr.equals("3")) {
                            mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
                        }
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("发病前mRS评分".equals(cloneList.get(x).getKey()) || "当前mRS评分".equals(cloneList.get(x).getKey())) {
                    // Both mRS keys share mrs_info and mrs_id. Gson reads the object into FAST_ED,
                    // then fastjson reads its PFXiangXi1 as StrokeMRS. A non-empty Str2 stores the
                    // pair and shows the total ZFZ; otherwise the row shows 未完成.
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                LogUtil.w("Chen",""+object.toString());
                                if (object instanceof JSONObject) {
                                    Gson gson=new Gson();
                                    FAST_ED fast_ed=gson.fromJson(object.toString(),FAST_ED.class);
                                    if(fast_ed==null){
                                        cloneList.get(x).setValue("未完成");
                                    }else{
                                        // PFXiangXi1 must be JSON text for this nested parse;
                                        // plain text would make fastjson throw, since only
                                        // org.json's JSONException is caught.
                                        StrokeMRS mrs = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                        if (mrs.getStr2() != null && !TextUtils.isEmpty(mrs.getStr2())) {
                                            mrs_info = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                            mrs_id = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            cloneList.get(x).setValue(mrs.getZFZ());
                                        } else {
                                            cloneList.get(x).setValue("未完成");
                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }else if("溶栓后mRS评分".equals(cloneList.get(x).getKey())){
                        // The after-treatment mRS only stores its pair here; the row gets ZFZ
                        // after the merge. A record without Str2 shows 未完成.
                        String value = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            value = cloneList.get(x).getValue();
                        }
                        if (value != null && !"".equals(value)) {
                            if (value.equals("未完成")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                try {
                                    Object object = new JSONTokener(value).nextValue();
                                    LogUtil.w("Chen",""+object.toString());
                                    if(object instanceof JSONObject){
                                        FAST_ED fast_ed = gson.fromJson(object.toString(),FAST_ED.class);
                                        if(fast_ed==null){
                                            cloneList.get(x).setValue("未完成");
                                        }else{
                                            StrokeMRS mrs = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                            if (mrs.getStr2() != null && !TextUtils.isEmpty(mrs.getStr2())) {
                                                rs_mrs_info_after = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                                rs_mrs_id_after = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            } else {
                                                cloneList.get(x).setValue("未完成");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if("介入后mRS评分".equals(cloneList.get(x).getKey())){
                        // Same as 溶栓后mRS评分, but for the 介入后 pair.
                        String value = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            value = cloneList.get(x).getValue();
                        }
                        if (value != null && !"".equals(value)) {
                            if (value.equals("未完成")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                try {
                                    Object object = new JSONTokener(value).nextValue();
                                    LogUtil.w("Chen",""+object.toString());
                                    if(object instanceof JSONObject){
                                        FAST_ED fast_ed = gson.fromJson(object.toString(),FAST_ED.class);
                                        if(fast_ed==null){
                                            cloneList.get(x).setValue("未完成");
                                        }else{
                                            StrokeMRS mrs = JSON.parseObject(fast_ed.getPFXiangXi1(), StrokeMRS.class);
                                            if (mrs.getStr2() != null && !TextUtils.isEmpty(mrs.getStr2())) {
                                                jr_mrs_info_after = fast_ed.getPFXiangXi1() != null ? fast_ed.getPFXiangXi1() : "";
                                                jr_mrs_id_after = fast_ed.getPFID() != null ? fast_ed.getPFID() : "";
                                            } else {
                                                cloneList.get(x).setValue("未完成");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("送往医院".equals(cloneList.get(x).getKey())) {
                        // zhuanyunInfo keeps the whole value for the handover and send-to-hospital
                        // taps. Four comma parts are read as code, longitude, latitude and display
                        // text: "X,120.1,30.2,H" sets uuCode X, latLng (30.2, 120.1) and shows H.
                        // Two parts show the second; other shapes keep the raw text.
                        String stateValue;
                        LogUtil.d("hwz" , "送往医院1");
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            stateValue = cloneList.get(x).getValue();
                        } else {
                            stateValue = "";
                        }
                        zhuanyunInfo = stateValue;
                        if (stateValue != null && !"".equals(stateValue)) {
                            LogUtil.d("hwz","送往医院2"+zhuanyunInfo);
                            strings = zhuanyunInfo.split(",");
                            if (strings.length == 4) {
                                // Parts 1 and 2 must be numeric, or Double.parseDouble throws.
                                latLng = new LatLng(Double.parseDouble(strings[2]), Double.parseDouble(strings[1]));
                                uuCode = strings[0];
                                cloneList.get(x).setValue(strings[3]);
                            } else if (strings.length == 2) {//取最后面
                                cloneList.get(x).setValue(strings[1]);
                            }
                        }
                } else if ("到院交接".equals(cloneList.get(x).getKey())) {
                        // The two checks below net to one rule. 已完成 sets isComplete and shows 已完成
                        // for every role; any other value, empty or not, ends as 未完成.
                        String daoyuanstate;
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            daoyuanstate = cloneList.get(x).getValue();
                        } else {
                            daoyuanstate = "";
                        }
                        if (daoyuanstate != null && !"".equals(daoyuanstate)) {
                            if (daoyuanstate.equals("已完成")) {
                                isComplete = true;
                                if (userBean.getUGCode().equals("院前急救")) {
                                    cloneList.get(x).setValue("已完成");
                                } else if (userBean.getUGCode().equals("跟车医生")) {
                                    cloneList.get(x).setValue("已完成");
                                }else{
                                    cloneList.get(x).setValue("已完成");
                                }
                            } else {
                                cloneList.get(x).setValue(daoyuanstate);
                            }

                        if (daoyuanstate.equals("已完成")) {
                            if (userBean.getUGCode().equals("院前急救")) {
                                cloneList.get(x).setValue("已完成");
                            } else if (userBean.getUGCode().equals("跟车医生")) {
                                cloneList.get(x).setValue("已完成");
                            }else{
                                cloneList.get(x).setValue("已完成");
                            }
                            isComplete = true;
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("院前处置".equals(cloneList.get(x).getKey())) {
                        // 院前处置 and 院内处置 show their stored text, or 未完成 when empty.
                        String chuZhinstate = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            chuZhinstate = cloneList.get(x).getValue();
                        }
                        if (chuZhinstate != null && !"".equals(chuZhinstate)) {
                            cloneList.get(x).setValue(chuZhinstate);
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("院内处置".equals(cloneList.get(x).getKey())) {
                        String chuZhinstate = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            chuZhinstate = cloneList.get(x).getValue();
                        }
                        if (chuZhinstate != null && !"".equals(chuZhinstate)) {
                            cloneList.get(x).setValue(chuZhinstate);
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                    } else if ("体重".equals(cloneList.get(x).getKey())) {
                        // A weight of just "KG" counts as not entered.
                        String weightStr = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            weightStr = cloneList.get(x).getValue();
                        }

                        if (weightStr != null && !"".equals(weightStr)) {
                            if (weightStr.equals("未完成") || weightStr.equals("KG")) {
                                cloneList.get(x).setValue("未完成");
                            } else {
                                cloneList.get(x).setValue(weightStr);
                            }
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("采血时间".equals(cloneList.get(x).getKey())) {
                        // The sampling time is shown through StringTimeForMat3; an empty value
                        // shows 未完成.
                        String state = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            state = cloneList.get(x).getValue();
                        }
                        if (state != null && !"".equals(state)) {
                            cloneList.get(x).setValue(TimeFormatUtils.StringTimeForMat3(state));
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("开通静脉通道".equals(cloneList.get(x).getKey())) {
                        // The IV-line time is formatted the same way as the sampling time.
                        String state = "";
                        if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                            state = cloneList.get(x).getValue();
                        }
                        if (state != null && !"".equals(state)) {
                            String time = TimeFormatUtils.StringTimeForMat3(state);
                            cloneList.get(x).setValue(time);
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("介入知情同意".equals(cloneList.get(x).getKey())) {
                        // Every consent value except 未完成 goes through StringTimeForMat4.
                        if (!"未完成".equals(cloneList.get(x).getValue())) {
                            cloneList.get(x).setValue(TimeFormatUtils.StringTimeForMat4(cloneList.get(x).getValue()));
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("溶栓知情同意".equals(cloneList.get(x).getKey())) {
                        if (!"未完成".equals(cloneList.get(x).getValue())) {
                            cloneList.get(x).setValue(TimeFormatUtils.StringTimeForMat4(cloneList.get(x).getValue()));
                        } else {
                            cloneList.get(x).setValue("未完成");
                        }
                } else if ("再灌注治疗".equals(cloneList.get(x).getKey())) {
                    //如果为静脉溶栓则
                    if (cloneList.get(x).getValue() != null && cloneList.get(x).getValue().contains("静脉溶栓")) {
                        // The 病人去向 tap sends isRongShuan as "rongshuan".
                        isRongShuan = "1";
                    }
                }
                // This is a separate if, outside the chain above, so it is tested against every
                // record. rsddsj keeps the raw JSON for the 溶栓到达时间 tap. A JieDianNew with JDZhi
                // shows as " HH:mm yyyy-MM-dd", with a leading space; a value without "{" clears
                // rsddsj and shows 未完成.
                if ("溶栓到达时间".equals(cloneList.get(x).getKey())) {
                    String value = cloneList.get(x).getValue();
                    rsddsj = value;
                    if (value != null && !TextUtils.isEmpty(value)) {
                        if (rsddsj.contains("{")) {
                            JieDianNew jieDianNew = JSON.parseObject(rsddsj, JieDianNew.class);
                            if (jieDianNew.getJDZhi() != null) {
                                cloneList.get(x).setValue(TimeFormatUtils.dateToStrLong(jieDianNew.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                cloneList.get(x).setValue("未完成");
                            }
                        } else {
                            rsddsj = "";
                            cloneList.get(x).setValue("未完成");
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                // Same handling for the 介入 arrival time and jrddsj.
                if ("介入到达时间".equals(cloneList.get(x).getKey())) {
                    String value = cloneList.get(x).getValue();
                    jrddsj = value;
                    if (value != null && !TextUtils.isEmpty(value)) {
                        if (jrddsj.contains("{")) {
                            JieDianNew jieDianNew = JSON.parseObject(jrddsj, JieDianNew.class);
                            if (jieDianNew.getJDZhi() != null) {
                                cloneList.get(x).setValue(TimeFormatUtils.dateToStrLong(jieDianNew.getJDZhi(), " HH:mm yyyy-MM-dd"));
                            } else {
                                cloneList.get(x).setValue("未完成");
                            }
                        } else {
                            jrddsj = "";
                            cloneList.get(x).setValue("未完成");
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                if ("医生到达时间".equals(cloneList.get(x).getKey())) {
                    String value = cloneList.get(x).getValue();
                    cloneList.get(x).setValue(value);
                }
                // 初步诊断 is left as sent when empty, unlike 初步诊断2 below, which shows 未完成.
                if ("初步诊断".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !value.equals("") && !value.equals("未完成")) {
                        cloneList.get(x).setValue(value);
                    }
                }
                if ("初步诊断2".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !value.equals("")) {
                        if (!value.equals("未完成")) {
                            cloneList.get(x).setValue(value);
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                // daoyuanInfo keeps the value even when it is empty; the 患者来源 and 来院方式 taps send
                // it as "info".
                if ("到院方式".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    daoyuanInfo = value;
                    if (value != null && !"".equals(value)) {
                        cloneList.get(x).setValue(value);
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                // Wristband rows show 未绑定 instead of 未完成 for empty or 未完成 values.
                if ("绑定腕带".equals(cloneList.get(x).getKey())) {
                    cloneList.get(x).setKey("绑定腕带");
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if ("未完成".equals(value)) {
                            cloneList.get(x).setValue("未绑定");
                        }
                    } else {
                        cloneList.get(x).setValue("未绑定");
                    }
                }
                // Vital signs show their stored text, or 未完成 when empty.
                if ("生命体征".equals(cloneList.get(x).getKey())) {
                    cloneList.get(x).setKey("生命体征");
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        cloneList.get(x).setValue(value);
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                // 入院途径 sits in the else of this test, so it is only checked for keys other than
                // 院前记录.
                if ("院前记录".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if ("未完成".equals(value)) {
                            cloneList.get(x).setValue("未完成");
                        } else {
                            cloneList.get(x).setValue(value);
                        }
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                } else if ("入院途径".equals(cloneList.get(x).getKey())) {
                    String value = "";
                    if (cloneList.get(x).getValue() != null && !"".equals(cloneList.get(x).getValue()) && !"null".equals(cloneList.get(x).getValue())) {
                        value = cloneList.get(x).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        cloneList.get(x).setValue(value);
                    } else {
                        cloneList.get(x).setValue("未完成");
                    }
                }
                //保存初步决策
                if (("分检诊结果".equals(cloneList.get(x).getKey()) || "初步处置".equals(cloneList.get(x).getKey()))
                        && !StringUtil.isEmpty(cloneList.get(x).getValue())) {
                    // Each refresh stores a non-empty 分检诊结果 or 初步处置 value in SpUtil under the
                    // patient's HZID as a string. Both keys go through the same call, so with both
                    // present the later record is written last.
                    SpUtil.setChuBuJueCe("" + hzListBean.getHZID(), cloneList.get(x).getValue());
                }
            }
            //endregion
            //region 设置完成状态，融合
            //region  溶栓前、介入前 ASPECTS 评分合并为同一行
            for (int y = 0; y < cloneList.size(); y++) {
                // Second pass. The eight CT/MRI, Front/Queen ASPECTS keys are renamed to
                // 溶栓前ASPECTS评分 or 介入前ASPECTS评分. Each flag records whether its record has a total
                // ZFZ, and rsI or jrI ends at the index of the last such key that was empty, 未完成
                // or a JSON object.
                if ("溶栓前CtAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            // A 未完成 record still moves rsI, so the row index follows the last
                            // ASPECTS key met, whether done or not.
                            rsI = y;
                            flagAspectsRsCtFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    // A total ZFZ alone counts as done; Str1 is not checked for
                                    // ASPECTS.
                                    if (strokeNIHSS.getZFZ() != null) {
                                        cloneList.get(y).setValue("已完成");
                                        flagAspectsRsCtFront = true;
                                        this.rsI = y;
                                    } else {
                                        this.rsI = y;
                                        flagAspectsRsCtFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsCtFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("溶栓前MriAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            rsI = y;
                            flagAspectsRsMriFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        rsI = y;
                                        flagAspectsRsMriFront = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        rsI = y;
                                        flagAspectsRsMriFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsMriFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("溶栓前CtAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            rsI = y;
                            flagAspectsRsCtQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        rsI = y;
                                        flagAspectsRsCtQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        rsI = y;
                                        flagAspectsRsCtQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsCtQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("溶栓前MriAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("溶栓前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            rsI = y;
                            flagAspectsRsMriQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        rsI = y;
                                        flagAspectsRsMriQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        rsI = y;
                                        flagAspectsRsMriQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        rsI = y;
                        flagAspectsRsMriQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                }
                //介入前 ASPECTS 评分
                else if ("介入前CtAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    // The 介入前 keys follow the same rules as the 溶栓前 ones, with jrI and the Jr
                    // flags.
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrCtFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrCtFront = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrCtFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrCtFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("介入前MriAspectsFront评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrMriFront = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrMriFront = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrMriFront = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrMriFront = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("介入前CtAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrCtQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrCtQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrCtQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrCtQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                } else if ("介入前MriAspectsQueen评分".equals(cloneList.get(y).getKey())) {
                    cloneList.get(y).setKey("介入前ASPECTS评分");
                    String value = "";
                    if (cloneList.get(y).getValue() != null && !"".equals(cloneList.get(y).getValue()) && !"null".equals(cloneList.get(y).getValue())) {
                        value = cloneList.get(y).getValue();
                    }
                    if (value != null && !"".equals(value)) {
                        if (value.equals("未完成")) {
                            jrI = y;
                            flagAspectsJrMriQueen = false;
                            cloneList.get(y).setValue("未完成");
                        } else {
                            try {
                                Object object = new JSONTokener(value).nextValue();
                                if (object instanceof JSONObject) {
                                    BingQingFenJi jsonObject = JSON.parseObject(value, BingQingFenJi.class);
                                    StrokeNIHSS strokeNIHSS = JSON.parseObject(jsonObject.getPFXiangXi1(), StrokeNIHSS.class);
                                    if (strokeNIHSS.getZFZ() != null) {
                                        String str = "";
                                        if (strokeNIHSS.getZFZ() != null) {
                                            str = strokeNIHSS.getZFZ() +"," + strokeNIHSS.getStr1();
                                        }
                                        jrI = y;
                                        flagAspectsJrMriQueen = true;
                                        cloneList.get(y).setValue("已完成");
                                    } else {
                                        jrI = y;
                                        flagAspectsJrMriQueen = false;
                                        cloneList.get(y).setValue("未完成");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        jrI = y;
                        flagAspectsJrMriQueen = false;
                        cloneList.get(y).setValue("未完成");
                    }
                }

            }
            //endregion
            //region 匹配溶栓
            if ((flagAspectsRsCtFront && flagAspectsRsMriFront) ||
                    (flagAspectsRsCtQueen && flagAspectsRsMriQueen) ||
                    (flagAspectsRsCtQueen && flagAspectsRsMriFront) ||
                    (flagAspectsRsCtFront && flagAspectsRsMriQueen)) {

                // Any CT result paired with any MRI result marks the row at rsI as 已完成. Example:
                // CtFront done at index 10 and MriFront 未完成 at index 11 leave rsI at 11. No pair
                // matches, but the single-flag branch below still writes 已完成 to index 11.
                if (rsI != -1) {
                    cloneList.get(rsI).setValue("已完成"); //覆盖掉原来显示的  已完成\未完成
                }

            } else {//选择当前有数据的
                // A flag can only be true after rsI was set, so the index is valid here.
                if (flagAspectsRsMriQueen || flagAspectsRsCtQueen || flagAspectsRsMriFront || flagAspectsRsCtFront) {//这种情况下就说明只有一个数据
                    cloneList.get(rsI).setValue("已完成");

                }
            }
            //endregion
            //region 匹配介入
            if ((flagAspectsJrCtFront && flagAspectsJrMriFront) ||
                    (flagAspectsJrCtQueen && flagAspectsJrMriQueen) ||
                    (flagAspectsJrCtQueen && flagAspectsJrMriFront) ||
                    (flagAspectsJrCtFront && flagAspectsJrMriQueen)) {

                // Same matching for the 介入前 rows, through jrI.
                if (jrI != -1) {
                    cloneList.get(jrI).setValue("已完成"); //覆盖掉原来显示的  已完成\未完成
                }

            } else {//选择当前有数据的
                if (flagAspectsJrMriQueen || flagAspectsJrCtQueen || flagAspectsJrMriFront || flagAspectsJrCtFront) {//这种情况下就说明只有一个数据
                    cloneList.get(jrI).setValue("已完成");
                }
            }
            //endregion
            //endregion
            //匹配病情分级
            String bingStr = "";
            if (hzListBean.getHZStr4() != null && !TextUtils.isEmpty(hzListBean.getHZStr4())) {
                bingStr = hzListBean.getHZStr4();
            }
            // HZStr4 values other than 2 and 3 take the header colour from patientTime's
            // BingQingFenJi, so patientTime must be non-null here.
            if (!bingStr.equals("2") && !bingStr.equals("3")) {
                mainActivity.setBingqingfenjiColor(patientTime.getBingQingFenJi());
            }

            //合并页面状态与记录
            List<HzState> newStates = HZStateUtils.getStateList(hzStates, cloneList);


            // An empty merge leaves the blank rows in place. Otherwise the time rows below are
            // overwritten from hztbzt through StringTimeForMat3 when the time is non-empty; an
            // empty time keeps the merged value.
            if (newStates.size() > 0) {
                for (int x = 0; x < newStates.size(); x++) {
                    // 患者到院时间 and 到达医院时间 both read getSongDaYiYuanShiJian(), so they always show
                    // the same time.
                    if ("患者到院时间".equals(newStates.get(x).getKey())) {
                        String daoYUanSim = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                        if (daoYUanSim != null && !TextUtils.isEmpty(daoYUanSim)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(daoYUanSim));
                        }
                    }
                    if ("呼救时间".equals(newStates.get(x).getKey())) {
                        String huJiu = stateBean.getHztbzt().getHuJiuShiJian();
                        if (huJiu != null && !TextUtils.isEmpty(huJiu)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(huJiu));
                        }
                    }
                    if ("急诊分诊时间".equals(newStates.get(x).getKey())) {
                        String jiZhen = stateBean.getHztbzt().getJiZhenFenZhenShiJian();
                        if (jiZhen != null && !TextUtils.isEmpty(jiZhen)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jiZhen));
                        }
                    }
                    if ("急诊医生接诊时间".equals(newStates.get(x).getKey())) {
                        String jiZhenDocter = stateBean.getHztbzt().getJiZhenYiShengShiJian();
                        if (jiZhenDocter != null && !TextUtils.isEmpty(jiZhenDocter)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jiZhenDocter));
                        }
                    }
                    if ("卒中医生接诊时间".equals(newStates.get(x).getKey())) {
                        String cuZhongDoctor = stateBean.getHztbzt().getCuZhongShouZhenShiJian();
                        if (cuZhongDoctor != null && !TextUtils.isEmpty(cuZhongDoctor)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(cuZhongDoctor));
                        }
                    }
                    if ("溶栓医生接诊时间".equals(newStates.get(x).getKey())) {
                        String rongShuanDocter = stateBean.getHztbzt().getRongShuanYiShengShiJian();
                        if (rongShuanDocter != null && !TextUtils.isEmpty(rongShuanDocter)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(rongShuanDocter));
                        }
                    }
                    if ("介入医生接诊时间".equals(newStates.get(x).getKey())) {
                        String jieRuDocter = stateBean.getHztbzt().getJieRuYiShengShiJian();
                        if (jieRuDocter != null && !TextUtils.isEmpty(jieRuDocter)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jieRuDocter));
                        }
                    }
                    if ("到达医院时间".equals(newStates.get(x).getKey())) {
                        String daoYUan = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                        if (daoYUan != null && !TextUtils.isEmpty(daoYUan)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(daoYUan));
                        }
                    }
                    if ("派车时间".equals(newStates.get(x).getKey())) {
                        String pai = stateBean.getHztbzt().getChuCheShiJian();
                        if (pai != null && !TextUtils.isEmpty(pai)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(pai));
                        }
                    }
                    if ("接警时间".equals(newStates.get(x).getKey())) {
                        String jingshi = stateBean.getHztbzt().getJieJingShiJian();
                        if (jingshi != null && !TextUtils.isEmpty(jingshi)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(jingshi));
                        }
                    }
                    if ("到达现场时间".equals(newStates.get(x).getKey())) {
                        String dadaxc = stateBean.getHztbzt().getSLDaoDaXianChengShiJian();
                        if (dadaxc != null && !TextUtils.isEmpty(dadaxc)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(dadaxc));
                        }
                    }
                    if ("离开现场时间".equals(newStates.get(x).getKey())) {
                        String likai = stateBean.getHztbzt().getLiKaiXianChang();
                        if (likai != null && !TextUtils.isEmpty(likai)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(likai));
                        }
                    }
                    if ("出车时间".equals(newStates.get(x).getKey())) {
                        String chuche = stateBean.getHztbzt().getChuCheShiJians();
                        if (chuche != null && !TextUtils.isEmpty(chuche)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(chuche));
                        }
                    }
                    if ("出车时间".equals(newStates.get(x).getKey())) {
                        String chuche = stateBean.getHztbzt().getChuCheShiJians();
                        if (chuche != null && !TextUtils.isEmpty(chuche)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(chuche));
                        }
                    }
                    if ("患者上车时间".equals(newStates.get(x).getKey())) {
                        String shangche = stateBean.getHztbzt().getHuanZheShangChe();
                        if (shangche != null && !TextUtils.isEmpty(shangche)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(shangche));
                        }
                    }
                    if ("FMC".equals(newStates.get(x).getKey())) {
                        String FCM = stateBean.getHztbzt().getShouCiJieChuHuanZhe();
                        if (FCM != null && !TextUtils.isEmpty(FCM)) {
                            newStates.get(x).setValue(TimeFormatUtils.StringTimeForMat3(FCM));
                        }
                    }
                    // ZhuanYunZhuangTai 0 or empty gives 待转运 and 1 gives 转运中. Codes 2, 3 and 4
                    // show the part after "|" in HuanZheWeiZhi when it splits into exactly two
                    // parts ("P|病房" shows 病房), and 转运完成 otherwise. Other codes keep the merged
                    // value. zyInfo keeps HuanZheWeiZhi for the 转运状态 tap and for
                    // UPZZSTATE_SUCCESS.
                    if ("转运状态".equals(newStates.get(x).getKey())) {
                        zyInfo = stateBean.getHztbzt().getHuanZheWeiZhi();
                        String zhuangState = stateBean.getHztbzt().getZhuanYunZhuangTai();
                        if (zhuangState != null && !TextUtils.isEmpty(zhuangState)) {
                            if (zhuangState.equals("0")) {
                                newStates.get(x).setValue("待转运");
                            } else if (zhuangState.equals("1")) {
                                newStates.get(x).setValue("转运中");
                            } else if (zhuangState.equals("4") || zhuangState.equals("2") || zhuangState.equals("3")) {
                                if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {
                                    String[] zhuang = zyInfo.split("\\|");
                                    if(zhuang.length == 2) {
                                        if (zhuang[1] != null) {
                                            newStates.get(x).setValue(zhuang[1]);
                                        }else {
                                            newStates.get(x).setValue("转运完成");
                                        }
                                    } else {
                                        newStates.get(x).setValue("转运完成");
                                    }
                                } else {
                                    newStates.get(x).setValue("转运完成");
                                }
                            }

                        } else {
                            newStates.get(x).setValue("待转运");
                        }

                    }

                    // Score rows are set last, from the parsed fields. setNihssState here decides
                    // what the NIHSS rows finally show, overriding the first pass.
                    if ("溶栓前NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (rs_nihssInfo_before != null && !TextUtils.isEmpty(rs_nihssInfo_before)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_before, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("溶栓后即刻NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (rs_nihssInfo_after != null && !TextUtils.isEmpty(rs_nihssInfo_after)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(rs_nihssInfo_after, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("治疗后NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (after_nihssInfo != null && !TextUtils.isEmpty(after_nihssInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(after_nihssInfo, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("介入前NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (jr_nihssInfo_before != null && !TextUtils.isEmpty(jr_nihssInfo_before)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_before, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("介入后即刻NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (jr_nihssInfo_after != null && !TextUtils.isEmpty(jr_nihssInfo_after)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(jr_nihssInfo_after, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("首次NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (nihssInfo != null && !TextUtils.isEmpty(nihssInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(nihssInfo, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("接诊后NIHSS评分".equals(newStates.get(x).getKey())) {
                        if (receive_afterInfo != null && !TextUtils.isEmpty(receive_afterInfo)) {
                            StrokeNIHSS strokeNIHSS = JSON.parseObject(receive_afterInfo, StrokeNIHSS.class);
                            setNihssState(strokeNIHSS, newStates.get(x));
                        }
                    } else if ("到院GCS评分".equals(newStates.get(x).getKey())) {
                        // GCS shows Str1 from gcsInfo, and the after-treatment mRS rows below show
                        // ZFZ from their detail JSON.
                        if (gcsInfo != null && !TextUtils.isEmpty(gcsInfo)) {
                            GcsBean gcsBean = JSON.parseObject(gcsInfo, GcsBean.class);
                            newStates.get(x).setValue(gcsBean.getStr1());
                        }
                    } else if ("溶栓后mRS评分".equals(newStates.get(x).getKey())) {
                        if (rs_mrs_info_after != null && !TextUtils.isEmpty(rs_mrs_info_after)) {
                            StrokeMRS strokeNIHSS = JSON.parseObject(rs_mrs_info_after, StrokeMRS.class);
                            newStates.get(x).setValue(strokeNIHSS.getZFZ());
                        }
                    } else if ("介入后mRS评分".equals(newStates.get(x).getKey())) {
                        if (jr_mrs_info_after != null && !TextUtils.isEmpty(jr_mrs_info_after)) {
                            StrokeMRS strokeNIHSS = JSON.parseObject(jr_mrs_info_after, StrokeMRS.class);
                            newStates.get(x).setValue(strokeNIHSS.getZFZ());
                        }
                    } else if ("FAST-ED评分".equals(newStates.get(x).getKey())) { //fastED评分详情
                        // FAST-ED shows the total up to the first full-width comma, so "6，高风险"
                        // shows 6; a total without that comma is shown whole.
                        if (pingFenInfo != null && !TextUtils.isEmpty(pingFenInfo)) {
                            StrokeFastEd strokeFastEd = JSON.parseObject(pingFenInfo, StrokeFastEd.class);
                            if (strokeFastEd.getZFZ().contains("，")) {
                                String str[] = strokeFastEd.getZFZ().split("，");
                                newStates.get(x).setValue(str[0]);
                            } else {
                                newStates.get(x).setValue(strokeFastEd.getZFZ());
                            }
                        }
                    }
                }
                // HZStr13 defaults to 卒中. For 卒中 patients whose hztbzt has no ChuBuZhenDuan, a
                // RefreshScreenTag carrying NCPShaiCha, or an empty string, is posted. getHZ()
                // must be non-null at this point, even though the earlier swap tolerated null.
                String bizhi = "";
                if (stateBean.getHZ().getHZStr13() != null && !TextUtils.isEmpty(stateBean.getHZ().getHZStr13())) {
                    bizhi = stateBean.getHZ().getHZStr13();
                } else {
                    bizhi = "卒中";
                }

                if (bizhi.equals("卒中")) {
                    String ncpKey = stateBean.getNCPShaiCha();
                    if (TextUtils.isEmpty(stateBean.getHztbzt().getChuBuZhenDuan())) {

                        if (!TextUtils.isEmpty(ncpKey)) {
                            EventBus.getDefault().post(new RefreshScreenTag(ncpKey));
                        } else {
                            EventBus.getDefault().post(new RefreshScreenTag(""));
                        }
                    }

                }

                //重置数据
                hzStates.clear();
                // hzStates is cleared and refilled rather than replaced, because the adapter holds
                // this same list object.
                hzStates.addAll(newStates);
                // For 院前急救 users, on any patient whose HZStr4 is not 0, a leading 转运状态 row is
                // dropped. Only index 0 is checked, and the list must not be empty.
                if (!hzListBean.getHZStr4().equals("0")) {
                    if (userBean.getUGCode().equals("院前急救")) {
                        if (hzStates.get(0).getKey().equals("转运状态")) {
                            hzStates.remove(0);
                        }
                    }
                }
                LogUtil.w("列表数据", "列表数据----" + hzStates.toString());
                HzState hzState = null;
                //region 查询是否静脉溶栓、是否介入治疗
                for (int i = 0; i < hzStates.size(); i++) {
                    // Each 是否静脉溶栓 and 是否介入治疗 row starts a GET_CHUBU request for the stored
                    // patient's HZID.
                    hzState = hzStates.get(i);
                    if (hzState.getKey().equals("是否静脉溶栓")) {
                        getChubu(SpUtil.getPatient().getHZID(),hzState,0);
                    }
                    if (hzState.getKey().equals("是否介入治疗")) {
                        getChubu(SpUtil.getPatient().getHZID(),hzState,1);
                    }
                }
                //endregion
                //标记必填项
                List<String> biTianXiang = stateBean.getBiTianXiang();
                // Marks required rows. getBiTianXiang() must be non-null. The inner loop runs once
                // per required name, so the row overrides inside it (doctor time, arrival time,
                // first NIHSS, 院前信息) only happen when the list has at least one entry.
                boolean flagShouFei = SpUtil.getShoufei().equals("true");
                HzState hzStateNow = null;
                for (int i = 0; i < hzStates.size(); i++) { //数据长度
                    hzStateNow = hzStates.get(i);//当前状态
                    // 已完成的 NIHSS 评分不再检查必填项
                    for (int j = 0; j < biTianXiang.size()
                            && (!hzStateNow.getKey().contains("NIHSS") || !hzStateNow.getValue().equals("已完成")); j++) {
                        // 基本信息 in the required list maps to the 患者信息 or 患者基本信息 row, which is
                        // flagged and, when charging is on, shows 此项必填.
                        if(biTianXiang.get(j).equals("基本信息") && hzStateNow.getKey().equals("患者信息")
                                || biTianXiang.get(j).equals("基本信息") && hzStateNow.getKey().equals("患者基本信息")){   //把基本信息替换成对应的状态
                            if(flagShouFei) { //收费
                                hzStateNow.setValue("此项必填");
                            }
                            hzStateNow.setImport(true);
                        }
                        // An exact key match flags the row as important. For the 溶栓 and 介入 keys,
                        // the value is written back unchanged.
                        if (hzStateNow.getKey().equals(biTianXiang.get(j))) {
                            hzStateNow.setImport(true);
                            if ((hzStateNow.getKey().equals("是否静脉溶栓") || hzStateNow.getKey().equals("溶栓前NIHSS评分") || hzStateNow.getKey().equals("溶栓后即刻NIHSS评分") || hzStateNow.getKey().equals("溶栓不良事件"))) {
                                if (!StringUtil.isEmpty(SpUtil.getRongshuanBiTian()) && SpUtil.getRongshuanBiTian().equals("true")) {
                                    if (!hzStateNow.getKey().equals("是否静脉溶栓") || hzStateNow.getValue().equals("已溶栓")) {
                                        if (hzStateNow.getKey().equals("是否静脉溶栓") && hzStateNow.getValue().equals("已溶栓")) {
                                            hzStateNow.setValue("已溶栓");
                                        }
                                    }
                                }
                            } else if (hzStateNow.getKey().equals("是否介入治疗") || hzStateNow.getKey().equals("介入前NIHSS评分") || hzStateNow.getKey().equals("介入后即刻NIHSS评分") || hzStateNow.getKey().equals("介入不良事件")) {
                                if (!StringUtil.isEmpty(SpUtil.getJieRuBiTian()) && SpUtil.getJieRuBiTian().equals("true")) {
                                    if (!hzStateNow.getKey().equals("是否介入治疗") || hzStateNow.getValue().equals("已介入")) {
                                        if (hzStateNow.getKey().equals("是否介入治疗") && hzStateNow.getValue().equals("已介入")) {
                                            hzStateNow.setValue("已介入");
                                        }
                                    }
                                }

                            }
                        }
                        // For BaiYinType users the emergency-doctor time is shown from hztbzt, or
                        // 此项必填 when it is missing and charging is on.
                        if (hzStateNow.getKey().equals("急诊医生接诊时间")){
                            if(userBean.getUUCode().equals(BaiYinType)){
                                String jizhenDoctor = stateBean.getHztbzt().getJiZhenYiShengShiJian();
                                if(!StringUtil.isEmpty(jizhenDoctor)) {
                                    hzStateNow.setValue(TimeFormatUtils.StringTimeForMat3(jizhenDoctor));
                                }else {
                                    if(flagShouFei) { //收费
                                        hzStateNow.setValue("此项必填");
                                    }
                                }
                            }

                        }

                        // Same rule for the hospital arrival time: BaiYinType users get the
                        // formatted time, or 此项必填 when charged and missing.
                        if (hzStateNow.getKey().equals("到达医院时间")){
                            if(userBean.getUUCode().equals(BaiYinType)){
                                String daoyuandocter = stateBean.getHztbzt().getSongDaYiYuanShiJian();
                                if(!StringUtil.isEmpty(daoyuandocter)) {
                                    hzStateNow.setValue(TimeFormatUtils.StringTimeForMat3(daoyuandocter));
                                } else if(userBean.getUUCode().equals(BaiYinType)){
                                    if(flagShouFei) { //收费
                                        hzStateNow.setValue("此项必填");
                                    }
                                }
                            }


                        }
                        // First NIHSS for every user: setNihssState from nihssInfo, or 此项必填 when
                        // charging is on and no record exists.
                        if (hzStateNow.getKey().equals("首次NIHSS评分")){
                            if (nihssInfo != null && !TextUtils.isEmpty(nihssInfo)) {
                                StrokeNIHSS strokeNIHSS = JSON.parseObject(nihssInfo, StrokeNIHSS.class);
                                setNihssState(strokeNIHSS, hzStateNow);
                            } else if(flagShouFei) { //收费
                                hzStateNow.setValue("此项必填");
                            }

                        }

                        // 本院急救车 patients whose HZStr2 is not 2 show 去查看; HZStr2 must be non-null
                        // for them.
                        if (hzStateNow.getKey().equals("院前信息")){
                            if(hzListBean.getHZStr6() != null && hzListBean.getHZStr6().equals("本院急救车") && !hzListBean.getHZStr2().equals("2")){
                                hzStateNow.setValue("去查看");
                            }
                        }




                    }
                }
                // Star marks: names in getBiTianXingHao() flag rows as important without changing
                // their values, with the same 基本信息 mapping.
                List<String> biTianXingHao = stateBean.getBiTianXingHao();
                HzState state_biTianXingHao = null;
                for (int z = 0; z < hzStates.size(); z++) {
                    state_biTianXingHao = hzStates.get(z);
                    for (int k = 0; k < biTianXingHao.size(); k++) {
                        if (biTianXingHao.get(k).equals("基本信息") && state_biTianXingHao.getKey().equals("患者信息")
                                || biTianXingHao.get(k).equals("基本信息") && state_biTianXingHao.getKey().equals("患者基本信息")) {   //把基本信息替换成对应的状态
                            state_biTianXingHao.setImport(true);
                        }
                        if (state_biTianXingHao.getKey().equals(biTianXingHao.get(k))) {
                            state_biTianXingHao.setImport(true);
                        }
                    }
                }
                // Important rows are reordered by HZStateUtils.sortByImport before the adapter is
                // told, and taps read keys in this sorted order.
                HZStateUtils.sortByImport(hzStates);
                adapter.notifyDataSetChanged();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

        }
    }



    /**
     * Requests the patient's state again whenever this event arrives. The reply comes back as
     * GET_STATE_SUCCESS and ends in refreshState; hzListBean must already be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefresRSorJRJieZhenTime(RefresRSorJRJieZhenTime refreshArriveTimeEvent) {
        getStateController.getState(hzListBean.getHZID());
        LogUtil.d("hwz","RefresRSorJRJieZhenTime");
    }


    /**
     * Sticky, so it also runs during EventBus registration with the last event posted. It rebuilds
     * the page rows for 检诊 and 分诊, but refreshState clears and chooses them again, so those rows
     * remain only when the event's StateBean is null. The event's bean is not stored in the
     * stateBean field.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final RefreshGetState event) {
        LogUtil.w("生命周期", "State");
        if (event != null) {
            StateBean stateBean = event.getStateBean();
            // Cleared before the rows are added so a repeated event cannot double the list.
            hzStates.clear();
            LoginBean.HzListBean patient = SpUtil.getPatient();
            String page = getArguments().getString("args_page");
            String name = "";
            if (page.equals("检诊")) {
                if (patient != null) {
                    if (patient.getHZStr6() != null && !TextUtils.isEmpty(patient.getHZStr6())) {
                        name = patient.getHZStr6();
                    }
                    if (name.equals("外院转院") || name.equals("外院转诊")) {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan_baiyin);
                        } else {
                            names = getResources().getStringArray(R.array.state_jianzhen_waiyuanzhuanyuan);
                        }
                    } else {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_jianzhen_baiyin);
                        } else {
                            if(!"true".equals(SpUtil.getShoufei())){
                                names = getResources().getStringArray(R.array.state_jianzhen_free);
                            }else{
                                names = getResources().getStringArray(R.array.state_jianzhen);
                            }
                        }
                    }
                }
            } else if (page.equals("分诊")) {
                if (patient != null) {
                    if (patient.getHZStr6() != null && !TextUtils.isEmpty(patient.getHZStr6())) {
                        name = patient.getHZStr6();
                    }
                    if (patient.getHZStr4().equals("1") && name.equals("当地120")) {
                        if (userBean.getUGCode().equals("急诊医生") ||
                                userBean.getUGCode().equals("急诊护士") ||
                                userBean.getUGCode().equals("卒中医生") ||
                                userBean.getUGCode().equals("卒中助理")) {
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
                    } else if (hzListBean.getHZStr4().equals("1") && name.equals("本院急救车") && userBean.getUGCode().equals("卒中急救医生")) {
                        if (userBean.getUUCode().equals(BaiYinType)) {
                            names = getResources().getStringArray(R.array.state_fenzhen_120_baiyin);
                        } else {
                            names = getResources().getStringArray(R.array.state_fenzhen_120);
                        }

                    } else {
                        if (userBean.getUGCode().equals("急诊医生") ||
                                userBean.getUGCode().equals("急诊护士") ||
                                userBean.getUGCode().equals("卒中医生") ||
                                userBean.getUGCode().equals("卒中助理")) {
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
                }
            }
            List<HzState> list = HZStateUtils.getList(names);
            hzStates.addAll(list);
            // refreshState receives the event's bean directly; a null bean returns at once and
            // leaves the rows built above, without notifying the adapter.
            refreshState(stateBean);
            LogUtil.w("Chen", "受到数据");
        }

    }


    /**
     * Releases what onCreateView registered. The receiver is unregistered from getActivity(), the
     * activity it was registered on, so getActivity() must still be non-null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }
        // Messages already queued for the handler are dropped, so none of them reaches
        // refreshState after destruction.
        myHandler.removeCallbacksAndMessages(null);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Records a time node for jdcode with the current time, the user's role and the 急救车医生 type.
     * The FMC tap passes 411. The reply JIEDIAN_ADD_SUCCESS refreshes the main screen for any code
     * except 214. A null code sends nothing.
     */
    public void selectTime(String jdcode) {
        if (jdcode != null) {
            JieDian jieDian = new JieDian();
            jieDian.setHZID(hzListBean.getHZID());
            jieDian.setJDCode(jdcode);
            jieDian.setJDStr1(userBean.getUGCode());
            jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
            jieDian.setJDLeiXing("急救车医生");
            getStateController.addJieDian(JSON.toJSONString(jieDian));
        }
    }

    /**
     * Posts the HZID to UrlConfig.GET_CHUBU under the tag GET_CHUBU, so OkGo can cancel it by that
     * tag. The success handler logs the body and parses it for its Err value, so the body must be
     * JSON or fastjson throws.
     */
    public void getChubu(int hzId, final HzState state, final int type) {
        PostRequest<String> post = OkGo.<String>post(UrlConfig.GET_CHUBU).tag("GET_CHUBU")
                .params("YXYSZX_HZID", hzId);
        post.execute(new StringDialogCallback(getActivity(), false) {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d("hwz","获取初步诊断成功"+response.body());
                JSON.parseObject(response.body()).getIntValue("Err");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }

    /**
     * Sets the importance flag on the three 溶栓 follow-up rows (before and after NIHSS, adverse
     * events). Callers must notify the adapter themselves.
     */
    private void setRongshuanImportState(boolean isImport) {
        for (int i = 0; i < hzStates.size(); i++) {
            String key = hzStates.get(i).getKey();
            if (key.equals("溶栓前NIHSS评分") ||
                    key.equals("溶栓后即刻NIHSS评分") ||
                    key.equals("溶栓不良事件")

            ) {
                hzStates.get(i).setImport(isImport);
            }
        }
    }

    /**
     * Same for the three 介入 follow-up rows.
     */
    private void setJieRuImportState(boolean isImport) {
        for (int i = 0; i < hzStates.size(); i++) {
            String key = hzStates.get(i).getKey();
            if (key.equals("介入前NIHSS评分") ||
                    key.equals("介入后即刻NIHSS评分") ||
                    key.equals("介入不良事件")
            ) {
                hzStates.get(i).setImport(isImport);
            }
        }
    }

    /**
     * Sets both groups, six rows in all, in one pass.
     */
    private void setImportState(boolean isImport) {
        for (int i = 0; i < hzStates.size(); i++) {
            String key = hzStates.get(i).getKey();
            if (key.equals("溶栓前NIHSS评分") ||
                    key.equals("溶栓后即刻NIHSS评分") ||
                    key.equals("溶栓不良事件") ||
                    key.equals("介入前NIHSS评分") ||
                    key.equals("介入后即刻NIHSS评分") ||
                    key.equals("介入不良事件")
                    )
            {
                hzStates.get(i).setImport(isImport);
            }
        }
    }

    /**
     * Turns a StrokeNIHSS into row text. Str1 together with Str3 shows Str1 up to the first
     * full-width comma, so "8，中度" shows 8. Str1 alone shows 部分完成 unless it is 未评, which is shown
     * as is. Without Str1, a Str3 gives 部分完成, and no Str3, ZFZ or Str1 gives 未完成; a record with
     * only ZFZ leaves the row unchanged.
     */
    private void setNihssState(StrokeNIHSS strokeNIHSS, HzState hzState) {
        LogUtil.d("99788", strokeNIHSS.toString() + "->" + hzState.toString());
        if (strokeNIHSS.getStr1() != null && !TextUtils.isEmpty(strokeNIHSS.getStr1())) {
            if (strokeNIHSS.getStr3() == null || TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                if (!strokeNIHSS.getStr1().equals("未评")) {
                    hzState.setValue("部分完成");
                } else {
                    hzState.setValue(strokeNIHSS.getStr1().split("，")[0]);
                }
            } else {
                hzState.setValue(strokeNIHSS.getStr1().split("，")[0]);
            }
        } else {
            if (strokeNIHSS.getStr3() != null && !TextUtils.isEmpty(strokeNIHSS.getStr3())) {
                hzState.setValue("部分完成");
            }
            // Runs after the Str3 check, so it only changes the row when all three fields are
            // empty.
            if (TextUtils.isEmpty(strokeNIHSS.getStr3()) && TextUtils.isEmpty(strokeNIHSS.getZFZ()) && TextUtils.isEmpty(strokeNIHSS.getStr1())) {
                hzState.setValue("未完成");
            }
        }
    }


    /**
     * Handles a tap by row label. Records in HZState empty, 0, 2 or 5 get isCanEdit false and no
     * search tool; other states build one so ZhuanGuiEdit can look up the tapped row. A failed
     * UserUtil.isSign(true) stops here. Each case stores its screen-opening code with
     * setStateIntentListener before calling ZhuanGuiEdit, because ZhuanGuiEdit and the unlock
     * dialog invoke whatever listener is stored.
     */
    private void clickAndJump(final String key, int position) {
        if (StringUtil.isEmpty(hzListBean.getHZState()) || hzListBean.getHZState().equals("0") || hzListBean.getHZState().equals("2") || hzListBean.getHZState().equals("5")) {
            Config.isCanEdit = false;
            fSearchTool = null;
        } else {
            Config.isCanEdit = true;
            // The search tool is rebuilt on every tap over the current hzStates, so it sees the
            // values of the latest refresh.
            fSearchTool = new FSearchTool<>(hzStates, "key", "value");
        }
        if (!UserUtil.isSign(true)) {
            return;
        }
        // Labels must equal these case strings exactly, including full-width characters and letter
        // case.
        switch (key) {
            // After-thrombolysis mRS: type rs_after with the rs_mrs pair.
            case "溶栓后mRS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), MrsPfActivity.class);
                        intent.putExtra("mrs_id", rs_mrs_id_after);
                        intent.putExtra("mrs_info", rs_mrs_info_after);
                        intent.putExtra("type", "rs_after");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓后mRS评分");
                break;
            // Opens WriststrapActivity with the FAST-ED detail and id.
            case "启动绿通卡定位":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), WriststrapActivity.class);
                        intent.putExtra("PingFenInfo", pingFenInfo);
                        intent.putExtra("pfid", pfid);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("启动绿通卡定位");
                break;
            // Speaks a prompt, then opens FastFixActivity with tag "1" as a String, plus the
            // FAST-ED detail and id.
            case "G-FAST评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录G发丝特评分", hzListBean);
                        Intent intent = new Intent(getActivity(), FastFixActivity.class);
                        intent.putExtra("PingFenInfo", pingFenInfo);
                        intent.putExtra("pfid", pfid);
                        intent.putExtra("tag", "1");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("G-FAST评分");
                break;
            // FAST-ED edits go to NewPingFenActivity with pftype FAST_ED and an empty type;
            // pingFenInfo and pfid let it load the saved score.
            case "FAST-ED评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录FAST-E-D评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", pingFenInfo);
                        intent.putExtra("pfid", pfid);
                        intent.putExtra("type", "");
                        intent.putExtra("pftype", "FAST_ED");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("FAST-ED评分");
                break;
            // Scale screens receive activityName Main_120_Fragment and the HZID as a string; the
            // Wells, HEART and Geneva taps below send the same pair.
            case "主动脉夹层量表":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), AortaActivity.class);
                        intent.putExtra("activityName", "Main_120_Fragment");
                        intent.putExtra("hzid", hzListBean.getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("主动脉夹层量表");
                break;
            // ASPECTS screens receive key jr or rs; the HZID comes from SpUtil's stored patient
            // rather than hzListBean.
            case "介入前ASPECTS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), AspectsActivityNew.class);
                        intent.putExtra("key", "jr");
                        intent.putExtra("hzid", SpUtil.getPatient().getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入前ASPECTS评分");
                break;
            // Opens WellsGradeActivity with the same activityName and HZID pair as the other scale
            // screens.
            case "Wells评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), WellsGradeActivity.class);
                        intent.putExtra("activityName", "Main_120_Fragment");
                        intent.putExtra("hzid", hzListBean.getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("Wells评分");
                break;
            // Opens ZaiGuanZhuActivity_NEW without extras.
            case "再灌注治疗":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        startActivityForResult(new Intent(getActivity(), ZaiGuanZhuActivity_NEW.class), 0);
                    }
                });
                ZhuanGuiEdit("再灌注治疗");
                break;
            // Each NIHSS tap sends its record pair and a type equal to the Str2 tag that
            // refreshState reads back, here rs_after. The pre-thrombolysis score and the first
            // NIHSS are sent as well.
            case "溶栓后即刻NIHSS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录溶栓后即刻NIECE评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", rs_nihssInfo_after);
                        intent.putExtra("pfid", rs_nihssId_after);
                        intent.putExtra("type", "rs_after");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                        intent.putExtra("rsbeforeInfo", rs_nihssInfo_before);
                        intent.putExtra("first_nihss", nihssInfo);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓后即刻NIHSS评分");
                break;
            // Two labels share FenjianzhenActivity: "type" is the page name when present, and
            // "title" is the tapped label.
            case "分检诊结果":
            case "初步处置":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录" + key, hzListBean);
                        Intent intent = new Intent(getActivity(), FenjianzhenActivity.class);
                        String page = getArguments().getString("args_page");
                        if (!TextUtils.isEmpty(page)) {
                            intent.putExtra("type", page);
                        }
                        intent.putExtra("title", key);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit(key);
                break;
            // The 溶栓, 介入 and 卒中 doctor receiving times use JiejingShijian2Activity; the other time
            // rows use JiejingShijianActivity. "shijian" carries the current value; a null
            // patientTime shows a toast instead.
            case "溶栓医生接诊时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录溶栓医生接诊时间", hzListBean);
                            String rongShuanYiShengShiJian = patientTime.getRongShuanYiShengShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijian2Activity.class);
                            intent.putExtra("shijian", rongShuanYiShengShiJian);
                            intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                            intent.putExtra("type", "溶栓医生接诊时间");
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("溶栓医生接诊时间");
                break;
            // 介入前生命体征 and 溶栓前生命体征 reuse YuanNeiChuZhiActivity and differ only by title.
            case "介入前生命体征":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                        intent.putExtra("title", "介入前生命体征");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入前生命体征");
                break;
            // Adverse-event, consent and several NIHSS taps read patientTime without a null check,
            // so they need a refresh to have run.
            case "溶栓不良事件":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录溶栓不良事件", hzListBean);
                        String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                        startActivityForResult(new Intent(getActivity(), RSBLSJActivity.class).putExtra("hzdyTimeDefault", songDaYiYuanShiJian), 0);
                    }
                });
                ZhuanGuiEdit("溶栓不良事件");
                break;
            // Sends rsddsj: the raw arrival-time JSON, or an empty string when refreshState found
            // no "{".
            case "溶栓到达时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), RSDDSJActivity.class);
                        intent.putExtra("type", "rongshuan");
                        intent.putExtra("value", rsddsj);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓到达时间");
                break;
            // Opens KillipActivity without extras.
            case "killip分级":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), KillipActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("killip分级");
                break;
            // Sends the current emergency-doctor time and the arrival time as the default.
            case "急诊医生接诊时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录急诊医生接诊时间", hzListBean);
                            String jiZhenYiShengShiJian = patientTime.getJiZhenYiShengShiJian();
                            String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("shijian", jiZhenYiShengShiJian);
                            intent.putExtra("type", "急诊医生接诊时间");
                            intent.putExtra("hzdyTimeDefault", songDaYiYuanShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("急诊医生接诊时间");
                break;
            // Consent screen with the arrival time as its default.
            case "溶栓知情同意":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录溶栓知情同意信息", hzListBean);
                        String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                        startActivityForResult(new Intent(getActivity(), RSZQTYActivity.class).putExtra("hzdyTimeDefault", songDaYiYuanShiJian), 0);
                    }
                });
                ZhuanGuiEdit("溶栓知情同意");
                break;
            case "溶栓前生命体征":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                        intent.putExtra("title", "溶栓前生命体征");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓前生命体征");
                break;
            // Type before matches the Str2 tag that refreshState stores into nihssInfo and
            // nihssId.
            case "首次NIHSS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录首次NIECE评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", nihssInfo);
                        intent.putExtra("pfid", nihssId);
                        intent.putExtra("type", "before");
                        intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("首次NIHSS评分");
                break;
            // Sends the current triage time and the arrival time as the default.
            case "急诊分诊时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录急诊分诊时间", hzListBean);
                            String jiZhenFenZhenShiJian = patientTime.getJiZhenFenZhenShiJian();
                            String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("shijian", jiZhenFenZhenShiJian);
                            intent.putExtra("type", "急诊分诊时间");
                            intent.putExtra("hzdyTimeDefault", songDaYiYuanShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("急诊分诊时间");
                break;
            // FMC opens no screen. An empty first-contact time is stamped now through
            // selectTime("411"); a time already set makes the tap do nothing.
            case "FMC":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        String shouCiJieChuHuanZhe = patientTime.getShouCiJieChuHuanZhe();
                        if (shouCiJieChuHuanZhe == null || TextUtils.isEmpty(shouCiJieChuHuanZhe)) {
                            selectTime("411");
                        }
                    }
                });
                ZhuanGuiEdit("FMC");
                break;
            // Opens CZJieRuZhiLiaoActivity without the arrival-time extra that 是否介入治疗 sends.
            case "PCI":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), CZJieRuZhiLiaoActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("PCI");
                break;
            // Weight, heart rate, blood pressure and glucose open their own screens without
            // extras.
            case "体重":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录患者体重", hzListBean);
                        Intent intent = new Intent(getActivity(), TiZhongActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("体重");
                break;
            case "心率":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), XinLvActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("心率");
                break;
            case "血压":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), XueYaActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("血压");
                break;
            case "血糖":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), BloodGlucoseActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("血糖");
                break;
            // Opens TouLuYingXiangActivity after a spoken prompt.
            case "开具头颅CT单时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录头颅CT单时间", hzListBean);
                        Intent intent = new Intent(getActivity(), TouLuYingXiangActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("开具头颅CT单时间");
                break;
            // Opens VisitnumberActivity titled 就诊号.
            case "就诊号":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), VisitnumberActivity.class);
                        intent.putExtra("title", "就诊号");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("就诊号");
                break;
            // Opens ChepaiActivity after a spoken prompt.
            case "车牌号":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录急救车车牌号", hzListBean);
                        Intent intent = new Intent(getActivity(), ChepaiActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("车牌号");
                break;
            // Opens ACSActivity without extras.
            case "ACS给药":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        startActivityForResult(new Intent(getActivity(), ACSActivity.class), 0);
                    }
                });
                ZhuanGuiEdit("ACS给药");
                break;
            // Type rs_before, with the first NIHSS sent as "first_nihss".
            case "溶栓前NIHSS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录溶栓前NIECE评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", rs_nihssInfo_before);
                        intent.putExtra("pfid", rs_nihssId_before);
                        intent.putExtra("type", "rs_before");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                        intent.putExtra("first_nihss", nihssInfo);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓前NIHSS评分");
                break;
            // Three spellings share the mRS screen, with type before and the shared mrs pair; only
            // two of them speak a prompt.
            case "当前mRS评分":
            case "发病前MRS评分":
            case "发病前mRS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if ("发病前mRS评分".equals(key)) {
                            SynthesizerUtil.startSpeaking("请记录发病前M-R-S评分", hzListBean);
                        } else if ("当前mRS评分".equals(key)) {
                            SynthesizerUtil.startSpeaking("请记录当前M-R-S评分", hzListBean);
                        }
                        Intent intent = new Intent(getActivity(), MrsPfActivity.class);
                        intent.putExtra("mrs_id", mrs_id);
                        intent.putExtra("mrs_info", mrs_info);
                        intent.putExtra("type", "before");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit(key);
                break;
            // Adverse-event screen with the arrival time as its default.
            case "介入不良事件":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录介入不良事件", hzListBean);
                        String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                        startActivityForResult(new Intent(getActivity(), JRBLSJActivity.class).putExtra("hzdyTimeDefault", songDaYiYuanShiJian), 0);
                    }
                });
                ZhuanGuiEdit("介入不良事件");
                break;
            // Same screen as 溶栓到达时间, with type jieru and jrddsj.
            case "介入到达时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), RSDDSJActivity.class);
                        intent.putExtra("type", "jieru");
                        intent.putExtra("value", jrddsj);
                        LogUtil.d("hwz", "将要传递" + jrddsj);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入到达时间");
                break;
            // Type rs; the HZID comes from SpUtil's stored patient.
            case "溶栓前ASPECTS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录ASPECTS评分", hzListBean);
                        Intent intent = new Intent(getActivity(), AspectsActivityNew.class);
                        intent.putExtra("key", "rs");
                        intent.putExtra("hzid", SpUtil.getPatient().getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓前ASPECTS评分");
                break;
            // Sends the current boarding time; no arrival default.
            case "患者上车时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录患者上车时间", hzListBean);
                            String huanZheShangChe = patientTime.getHuanZheShangChe();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "患者上车时间");
                            intent.putExtra("shijian", huanZheShangChe);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("患者上车时间");
                break;
            // Sends the arrival time itself as "shijian", with no spoken prompt.
            case "患者到院时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "患者到院时间");
                            intent.putExtra("shijian", songDaYiYuanShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("患者到院时间");
                break;
            // Opens the patient editor; this is also where outCome sends users missing an ID-card
            // number.
            case "患者基本信息":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请编辑患者信息", hzListBean);
                        Intent intent = new Intent(getActivity(), EditPatientInfoActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit(key);
                break;
            // Opens JieRuPingGuActivity without extras.
            case "介入决策":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), JieRuPingGuActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入决策");
                break;
            // 介入结果 and 溶栓结果 share RemedyActivity and differ only by title.
            case "介入结果":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), RemedyActivity.class);
                        intent.putExtra("title", "介入结果");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入结果");
                break;
            // Unit codes 00161 and 01039 get SYJieRuZhiLiaoActivity and all others
            // CZJieRuZhiLiaoActivity; both receive the arrival time.
            case "是否介入治疗":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录是否介入治疗", hzListBean);
                        String uuCode = userBean.getUUCode();
                        if (uuCode.equals("00161") || uuCode.equals("01039")) {
                            Intent intent = new Intent(getActivity(), SYJieRuZhiLiaoActivity.class);
                            intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                            startActivityForResult(intent, 0);
                        } else {
                            Intent intent = new Intent(getActivity(), CZJieRuZhiLiaoActivity.class);
                            intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                            startActivityForResult(intent, 0);
                        }
                    }
                });
                ZhuanGuiEdit("是否介入治疗");
                break;
            // Opens TICIFenjiActivity without extras.
            case "术后即刻TICI分级":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), TICIFenjiActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("术后即刻TICI分级");
                break;
            // 初步决策 and 治疗决策 both open ChubuJueceActivity, titled with the tapped label.
            case "初步决策":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), ChubuJueceActivity.class);
                        intent.putExtra("title", key);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("初步决策");
                break;
            // Sends the label as "name".
            case "初步诊断":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录初步诊断", hzListBean);
                        Intent intent = new Intent(getActivity(), ChuBuZhenDuanActivity.class);
                        intent.putExtra("name", key);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("初步诊断");
                break;
            // Sends the patient's HZStr19 as "str19".
            case "入院途径":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), RuYuanTuJingActivity.class);
                        intent.putExtra("str19", hzListBean.getHZStr19());
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("入院途径");
                break;
            // Opens BanliRuYuanActivity with a title and the type 办理入院时间.
            case "办理入院":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), BanliRuYuanActivity.class);
                        intent.putExtra("title", "办理入院");
                        intent.putExtra("type", "办理入院时间");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("办理入院");
                break;
            // Consent screen with the arrival time as its default.
            case "介入知情同意":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录介入知情同意信息", hzListBean);
                        String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                        startActivityForResult(new Intent(getActivity(), JRZQTYActivity.class).putExtra("hzdyTimeDefault", songDaYiYuanShiJian), 0);
                    }
                });
                ZhuanGuiEdit("介入知情同意");
                break;
            // Sends the current dispatch time as "shijian".
            case "出车时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录出车时间", hzListBean);
                            String chuCheShiJians = patientTime.getChuCheShiJians();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "出车时间");
                            intent.putExtra("shijian", chuCheShiJians);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("出车时间");
                break;
            // Handover. A missing 送往医院 value gives a toast, and 待接收 means the transfer has not
            // been agreed. The spoken text depends on the user's unit code being 跟车医生. Once
            // isComplete is true nothing opens; once arrival is confirmed, sendMessage runs before
            // ReplacementActivity opens.
            case "到院交接":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (zhuanyunInfo != null && !"".equals(zhuanyunInfo)) {
                            if (zhuanyunInfo.equals("待接收")) {
                                ToastUtil.show(getActivity(), "转运请求未同意", 0);
                                return;
                            }
                            if (SpUtil.getUserInfo().getUUCode().equals("跟车医生")) {
                                SynthesizerUtil.startSpeaking("请进行到院交接", hzListBean);
                            } else {
                                SynthesizerUtil.startSpeaking("请记录到院交接", hzListBean);
                            }
                            if (!isComplete) {
                                if (isArrive) {
                                    sendMessage();
                                    Intent intent = new Intent(getActivity(), ReplacementActivity.class);
                                    startActivityForResult(intent, 0);
                                } else {
                                    // ask for arrival confirmation before the handover
                                    mDialog = builder.setMessage("已到达医院").setPositiveButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                        }
                                    }).setNegativeButton("确认", new View.OnClickListener() {
                                        // This is the 确认 handler, registered through
                                        // setNegativeButton while 取消 sits on the positive slot. It
                                        // sets isArrive before sending the notice and opening the
                                        // handover screen.
                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                            isArrive = true;
                                            sendMessage();
                                            Intent intent = new Intent(getActivity(), ReplacementActivity.class);
                                            startActivityForResult(intent, 0);
                                        }
                                    }).createTwoButtonDialog();
                                    mDialog.show();
                                }
                            }
                        } else {
                            ToastUtil.show(getActivity(), "请将患者送往医院,再进行到院交接操作", 0);
                        }
                    }
                });
                ZhuanGuiEdit("到院交接");
                break;
            // 胸痛 patients, judged by HZStr13, get XTOnsetTimeActivity and all others
            // OnsetTimeActivity; nothing opens without a stored patient. The intents are built on
            // the context saved in onAttach.
            case "发病时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录发病时间", hzListBean);
                        if (SpUtil.getPatient() != null) {
                            String hzStr13 = SpUtil.getPatient().getHZStr13();
                            String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                            if (hzStr13 != null && !TextUtils.isEmpty(hzStr13)) {
                                if (hzStr13.equals("胸痛")) {
                                    startActivityForResult(new Intent(context, XTOnsetTimeActivity.class).putExtra("hzdyTimeDefault", songDaYiYuanShiJian), 0);
                                } else {
                                    startActivityForResult(new Intent(context, OnsetTimeActivity.class).putExtra("hzdyTimeDefault", songDaYiYuanShiJian), 0);
                                }
                            } else {
                                startActivityForResult(new Intent(context, OnsetTimeActivity.class).putExtra("hzdyTimeDefault", songDaYiYuanShiJian), 0);
                            }
                        }
                    }
                });
                ZhuanGuiEdit("发病时间");
                break;
            // Sends the current call-for-help time; the inner null check repeats the outer one.
            case "呼救时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录呼救时间", hzListBean);
                            String huJiuShiJian = patientTime.getHuJiuShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "呼救时间");
                            if (patientTime != null) {
                                intent.putExtra("shijian", huJiuShiJian);
                            }
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("呼救时间");
                break;
            // Type jr_after with the jr_mrs pair.
            case "介入后mRS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), MrsPfActivity.class);
                        intent.putExtra("mrs_id", jr_mrs_id_after);
                        intent.putExtra("mrs_info", jr_mrs_info_after);
                        intent.putExtra("type", "jr_after");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入后mRS评分");
                break;
            // Sends the current scene-leaving time.
            case "离开现场时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录离开现场时间", hzListBean);
                            String liKaiXianChang = patientTime.getLiKaiXianChang();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "离开现场时间");
                            intent.putExtra("shijian", liKaiXianChang);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("离开现场时间");
                break;
            // 外院转诊 and 外院转院 open the same screen; only 外院转诊 speaks a prompt.
            case "外院转诊":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录外院转诊信息", hzListBean);
                        Intent intent = new Intent(getActivity(), WaiYuanZhuanYuanActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("外院转诊");
                break;
            case "外院转院":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), WaiYuanZhuanYuanActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("外院转院");
                break;
            // With charging "true" the result screen opens without a prompt. Otherwise HZStr13,
            // defaulting to 卒中, chooses the stroke or the general entry screen.
            case "影像检查":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (shoufei.equals("true")) {
                            startActivityForResult(new Intent(getActivity(), YingXiangJieGuoActivity.class), 0);
                        } else {
                            SynthesizerUtil.startSpeaking("请记录影像检查信息", hzListBean);
                            if ((!TextUtils.isEmpty(hzListBean.getHZStr13()) ? hzListBean.getHZStr13() : "卒中").equals("卒中")) {
                                startActivityForResult(new Intent(getActivity(), YingXiangActivity_NEW.class), 0);
                            } else {
                                startActivityForResult(new Intent(getActivity(), ImageExaminationActivity.class), 0);
                            }
                        }
                    }
                });
                ZhuanGuiEdit("影像检查");
                break;
            // Opens KuaiSuXueTangActivity after a spoken prompt.
            case "快速血糖":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录快速血糖", hzListBean);
                        Intent intent = new Intent(getActivity(), KuaiSuXueTangActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("快速血糖");
                break;
            // 患者来源 and 来院方式 open DaoYuanFangShiActivity with HZStr14, daoyuanInfo and HZStr6. 来院方式
            // adds the visit card and reads HZStr6 only when a patient is stored, while 患者来源
            // requires one.
            case "患者来源":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), DaoYuanFangShiActivity.class);
                        intent.putExtra("str14", hzListBean.getHZStr14());
                        intent.putExtra("info", daoyuanInfo);
                        intent.putExtra("str6", SpUtil.getPatient().getHZStr6());
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("患者来源");
                break;
            // Sends the current alarm time.
            case "接警时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录接警时间", hzListBean);
                            String jieJingShiJian = patientTime.getJieJingShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "接警时间");
                            intent.putExtra("shijian", jieJingShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("接警时间");
                break;
            // Type by_receive_after, with the first NIHSS sent as "first_nihss".
            case "接诊后NIHSS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录接诊后NIHSS评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", receive_afterInfo);
                        intent.putExtra("pfid", receive_afterId);
                        intent.putExtra("type", "by_receive_after");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("first_nihss", nihssInfo);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("接诊后NIHSS评分");
                break;
            case "来院方式":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录来院方式", hzListBean);
                        SpUtil.getUserInfo().getUGCode();
                        Intent intent = new Intent(getActivity(), DaoYuanFangShiActivity.class);
                        intent.putExtra("str14", hzListBean.getHZStr14());
                        intent.putExtra("info", daoyuanInfo);
                        if (!StringUtil.isEmpty(SpUtil.getPatient())) {
                            intent.putExtra("jiuzhenka", SpUtil.getPatient().getJiuZhenKa());
                            intent.putExtra("str6", SpUtil.getPatient().getHZStr6());
                        }
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("来院方式");
                break;
            // Same screen as 初步决策, titled 治疗决策.
            case "治疗决策":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), ChubuJueceActivity.class);
                        intent.putExtra("title", key);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("治疗决策");
                break;
            // Sends getChuCheShiJian(), which is a different getter from the 出车时间 row's
            // getChuCheShiJians().
            case "派车时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录派车时间", hzListBean);
                            String chuCheShiJian = patientTime.getChuCheShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "派车时间");
                            intent.putExtra("shijian", chuCheShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("派车时间");
                break;
            // Opens RongShuanPingGuActivity without extras.
            case "溶栓决策":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), RongShuanPingGuActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓决策");
                break;
            case "溶栓结果":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), RemedyActivity.class);
                        intent.putExtra("title", "溶栓结果");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓结果");
                break;
            // userStr7 must be non-null. "1" adds typeName 院前处置 and type 0, while the 院内处置 tap
            // sends type 1.
            case "生命体征":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录生命体征", hzListBean);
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
                    }
                });
                ZhuanGuiEdit("生命体征");
                break;
            // 院前急救 and 跟车医生 roles get PatientsWhereaboutsActivity titled 患者去向; others get
            // CZzhuanguiActivity. Both receive isRongShuan.
            case "病人去向":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录病人去向", hzListBean);
                        if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("跟车医生")) {
                            Intent intent = new Intent(getActivity(), PatientsWhereaboutsActivity.class);
                            intent.putExtra("title", "患者去向");
                            intent.putExtra("rongshuan", isRongShuan);
                            startActivityForResult(intent, 0);
                        } else {
                            Intent intent = new Intent(getActivity(), CZzhuanguiActivity.class);
                            intent.putExtra("title", "病人去向");
                            intent.putExtra("rongshuan", isRongShuan);
                            startActivityForResult(intent, 0);
                        }
                    }
                });
                ZhuanGuiEdit("病人去向");
                break;
            // Opens the history screen only when hzListBean is not empty by StringUtil's test.
            case "病史记录":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (!StringUtil.isEmpty(hzListBean)) {
                            SynthesizerUtil.startSpeaking("请填写病史记录", hzListBean);
                            startActivityForResult(new Intent(context, MedicalHistoryActivity.class), 0);
                        }
                    }
                });
                ZhuanGuiEdit("病史记录");
                break;
            // Sends fjInfo and fjId from the 病情分级 record.
            case "病情分级":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录病情分级", hzListBean);
                        Intent intent = new Intent(getActivity(), BingQingFenJiActivity.class);
                        intent.putExtra("PingFenInfo", fjInfo);
                        intent.putExtra("pfid", fjId);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("病情分级");
                break;
            // Opens ZhiQingGongJuActivity without extras.
            case "知情工具":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), ZhiQingGongJuActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("知情工具");
                break;
            // Type jr_before, with the first NIHSS sent as "first_nihss".
            case "介入前NIHSS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录介入前NIECE评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", jr_nihssInfo_before);
                        intent.putExtra("pfid", jr_nihssId_before);
                        intent.putExtra("type", "jr_before");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                        intent.putExtra("first_nihss", nihssInfo);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入前NIHSS评分");
                break;
            // Opens BangDingWanDaiActivity without extras.
            case "绑定腕带":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), BangDingWanDaiActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("绑定腕带");
                break;
            // Runs outCome(true) directly, with no listener and no unlock prompt.
            case "绿道转归":
                outCome(true);
                break;
            // Any HZState other than empty, 0, 2 or 5 shows 该患者已转归, and a completed handover opens
            // nothing. Otherwise fine location is requested; on grant, a transfer code of 2 in the
            // stored StateBean stops with a toast. Failing that, SendToHospitalActivity1 opens
            // with the FAST-ED data, zhuanyunInfo, uuCode and latLng.
            case "送往医院":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                                && !SpUtil.getPatient().getHZState().equals("0")
                                && !SpUtil.getPatient().getHZState().equals("2")
                                && !SpUtil.getPatient().getHZState().equals("5")) {
                            ToastUtil.show(getActivity(), "该患者已转归", 0);
                        } else if (!isComplete) {
                            userBean.getUGCode().equals("急诊一线");
                            PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // stateBean is the field set by GET_STATE_SUCCESS, and
                                    // getHzz().getZhuanYunZhuangTai() must be non-null here.
                                    if (stateBean.getHzz().getZhuanYunZhuangTai().equals("2")) {
                                        ToastUtil.showShort("当前患者已转院");
                                        return;
                                    }
                                    SynthesizerUtil.startSpeaking("请选择送往医院", hzListBean);
                                    Intent intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                    intent.putExtra("PingFenInfo", pingFenInfo);
                                    intent.putExtra("pfid", pfid);
                                    intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                    // The FAST-ED result comes from the saved patient state in
                                    // SpUtil, not from this fragment's fields; an empty one is
                                    // sent as 未完成.
                                    String fast_ED = SpUtil.getPatientState().getFast_ED();
                                    if (fast_ED != null && !TextUtils.isEmpty(fast_ED)) {
                                        intent.putExtra("PingFenResult", fast_ED);
                                    } else {
                                        intent.putExtra("PingFenResult", "未完成");
                                    }
                                    intent.putExtra("uucode", uuCode);
                                    intent.putExtra("lat", latLng);
                                    startActivityForResult(intent, 0);
                                }

                                @Override
                                public boolean onDenied() {
                                    return false;
                                }
                            });
                        }
                    }
                });
                ZhuanGuiEdit("送往医院");
                break;
            // Acts only when the saved ZhuanYunZhuangTai is 0. With a known patient position it
            // asks to accept the transfer, then sends state 4 for the HZID with the user's unit
            // code and nickname; without one it shows a toast.
            case "转运状态":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        String zhuanYunZhuangTai = SpUtil.getPatientState().getZhuanYunZhuangTai();
                        if (zhuanYunZhuangTai != null && !TextUtils.isEmpty(zhuanYunZhuangTai) && zhuanYunZhuangTai.equals("0")) {
                            if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {
                                mDialog = builder.setMessage("确认接收转运该患者?").setPositiveButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                    }
                                }).setNegativeButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                        messageController.AddZhuanZhenState(SpUtil.getPatient().getHZID(), "4", userBean.getUUCode(), userBean.getUNickName());
                                    }
                                }).createTwoButtonDialog();
                                mDialog.show();
                            } else {
                                ToastUtil.show(getActivity(), "患者位置信息为空", 0);
                            }
                        }
                    }
                });
                ZhuanGuiEdit("转运状态");
                break;
            // Opens BloodSamplingActivity after a spoken prompt.
            case "采血时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录采血时间", hzListBean);
                        startActivityForResult(new Intent(getActivity(), BloodSamplingActivity.class), 0);
                    }
                });
                ZhuanGuiEdit("采血时间");
                break;
            // Type jr_after; the pre-intervention score goes as "jrbeforeInfo".
            case "介入后即刻NIHSS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录介入后即刻NIECE评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", jr_nihssInfo_after);
                        intent.putExtra("pfid", jr_nihssId_after);
                        intent.putExtra("type", "jr_after");
                        intent.putExtra("pftype", "NIHSS");
                        intent.putExtra("jrbeforeInfo", jr_nihssInfo_before);
                        intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                        intent.putExtra("first_nihss", nihssInfo);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入后即刻NIHSS评分");
                break;
            // Opens YuanNeiChuZhiActivity with typeName 院内处置 and type 1.
            case "院内处置":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                        intent.putExtra("typeName", "院内处置");
                        intent.putExtra("type", "1");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("院内处置");
                break;
            case "院前信息":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // HZStr4 must be non-null when HZStr6 is 本院急救车. Patients with HZStr6
                        // 本院急救车 and HZStr4 other than 2 get the case view with isJiJiuChe set and
                        // a 查看 prompt. All others get the entry screen with a 记录 prompt.
                        if ("本院急救车".equals(hzListBean.getHZStr6()) && !hzListBean.getHZStr4().equals("2")) {
                            SynthesizerUtil.startSpeaking("请查看院前信息", hzListBean);
                            Intent intent = new Intent(getActivity(), BingAnActivity.class);
                            intent.putExtra("isJiJiuChe", true);
                            startActivityForResult(intent, 0);
                        } else {
                            SynthesizerUtil.startSpeaking("请记录院前信息", hzListBean);
                            Intent intent = new Intent(getActivity(), YuanQianXinXiActivity.class);
                            startActivityForResult(intent, 0);
                        }
                    }
                });
                ZhuanGuiEdit("院前信息");
                break;
            // 胸痛 patients get YuanQianChuZhiActivity, and all others, including an empty HZStr13,
            // get YuanQianChuZhiActivityNew.
            case "院前处置":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录院前处置", hzListBean);
                        if (SpUtil.getPatient().getHZStr13() != null && !TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())) {
                            if (SpUtil.getPatient().getHZStr13().equals("胸痛")) {
                                startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivity.class), 0);
                            } else {
                                startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivityNew.class), 0);
                            }
                        } else {
                            startActivityForResult(new Intent(getActivity(), YuanQianChuZhiActivityNew.class), 0);
                        }
                    }
                });
                ZhuanGuiEdit("院前处置");
                break;
            // Opens YuanQianJiLuActivity without extras.
            case "院前记录":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), YuanQianJiLuActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("院前记录");
                break;
            // Opens JMRSActivity without extras.
            case "静脉溶栓":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        startActivityForResult(new Intent(getActivity(), JMRSActivity.class), 0);
                    }
                });
                ZhuanGuiEdit("静脉溶栓");
                break;
            // Opens RongShuanZhiLiaoActivity with the arrival time as its default.
            case "是否静脉溶栓":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录是否静脉溶栓", hzListBean);
                        SpUtil.getUserInfo().getUUCode();
                        Intent intent = new Intent(getActivity(), RongShuanZhiLiaoActivity.class);
                        intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("是否静脉溶栓");
                break;
            // Bypasses ZhuanGuiEdit. HZState 2 or 5 opens RejectReasonActivity, 0 shows 病案尚未提交,
            // and any other value, empty included, shows 病案审核中.
            case "驳回原因":
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState()) && (SpUtil.getPatient().getHZState().equals("2") || SpUtil.getPatient().getHZState().equals("5"))) {
                    startActivityForResult(new Intent(getActivity(), RejectReasonActivity.class), 0);
                    break;
                }
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState()) && SpUtil.getPatient().getHZState().equals("0")) {
                    ToastUtil.show(context, "病案尚未提交", 0);
                    break;
                }
                ToastUtil.show(context, "病案审核中", 0);
                break;
            // "tag" is an int here but a String in the FastFixActivity intents, so each receiving
            // screen must read the matching type.
            case "溶栓禁忌症":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录溶栓禁忌症", hzListBean);
                        Intent intent = new Intent(getActivity(), RongShuanJinJiZhengActivity.class);
                        intent.putExtra("isFirst", "");
                        intent.putExtra("tag", 2);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓禁忌症");
                break;
            // Same int tag as the contraindication screen.
            case "溶栓适应症":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录溶栓适应症", hzListBean);
                        Intent intent = new Intent(getActivity(), RongShuanShiYingZhengActivity.class);
                        intent.putExtra("tag", 2);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓适应症");
                break;
            // GCS uses NewPingFenActivity with pftype GCS, an empty type, and gcsInfo with gcsId.
            case "到院GCS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录首次GCS评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", gcsInfo);
                        intent.putExtra("pfid", gcsId);
                        intent.putExtra("type", "");
                        intent.putExtra("pftype", "GCS");
                        intent.putExtra("jrbeforeInfo", "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("到院GCS评分");
                break;
            // Sends the current hospital arrival time.
            case "到达医院时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录到达医院时间", hzListBean);
                            String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "到达医院时间");
                            intent.putExtra("shijian", songDaYiYuanShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("到达医院时间");
                break;
            // Opens KTJingMaiTongDaoActivity after a spoken prompt.
            case "开通静脉通道":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录开通静脉通道信息", hzListBean);
                        Intent intent = new Intent(getActivity(), KTJingMaiTongDaoActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("开通静脉通道");
                break;
            // Same choice as 影像检查: result screen when charged, otherwise a stroke or general entry
            // screen by HZStr13.
            case "实验室检查":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (shoufei.equals("true")) {
                            startActivityForResult(new Intent(getActivity(), ShiYanShiJieGuoActivity.class), 0);
                        } else {
                            SynthesizerUtil.startSpeaking("请记录实验室检查信息", hzListBean);
                            if ((!TextUtils.isEmpty(hzListBean.getHZStr13()) ? hzListBean.getHZStr13() : "卒中").equals("卒中")) {
                                startActivityForResult(new Intent(getActivity(), ShiyanshiActivity.class), 0);
                            } else {
                                startActivityForResult(new Intent(getActivity(), LaboratoryActivity.class), 0);
                            }
                        }
                    }
                });
                ZhuanGuiEdit("实验室检查");
                break;
            // Opens HaoShiYuanYinActivity after a spoken prompt.
            case "耗时原因分析":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请进行耗时原因分析", hzListBean);
                        Intent intent = new Intent(getActivity(), HaoShiYuanYinActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("耗时原因分析");
                break;
            // Type after, with the first score as "beforeInfo"; the 溶栓 and 介入 after-screens use
            // rsbeforeInfo and jrbeforeInfo instead.
            case "治疗后NIHSS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        intent.putExtra("PingFenInfo", after_nihssInfo);
                        intent.putExtra("pfid", after_nihssId);
                        intent.putExtra("type", "after");
                        intent.putExtra("beforeInfo", nihssInfo);
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("治疗后NIHSS评分");
                break;
            // Opens HeartGradeActivity with the scale pair.
            case "HEART评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), HeartGradeActivity.class);
                        intent.putExtra("activityName", "Main_120_Fragment");
                        intent.putExtra("hzid", hzListBean.getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("HEART评分");
                break;
            // Sends the current intervention-doctor time and the arrival default.
            case "介入医生接诊时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录介入医生接诊时间", hzListBean);
                            String jieRuYiShengShiJian = patientTime.getJieRuYiShengShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijian2Activity.class);
                            intent.putExtra("shijian", jieRuYiShengShiJian);
                            intent.putExtra("type", "介入医生接诊时间");
                            intent.putExtra("hzdyTimeDefault", patientTime.getSongDaYiYuanShiJian());
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("介入医生接诊时间");
                break;
            // Sends the current scene-arrival time.
            case "到达现场时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录到达现场时间", hzListBean);
                            String slDaoDaXianChengShiJian = patientTime.getSLDaoDaXianChengShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijianActivity.class);
                            intent.putExtra("type", "到达现场时间");
                            intent.putExtra("shijian", slDaoDaXianChengShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("到达现场时间");
                break;
            // Sends an empty "yisheng" along with the stroke-doctor time and the arrival default.
            case "卒中医生接诊时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录卒中医生接诊时间", hzListBean);
                            String cuZhongShouZhenShiJian = patientTime.getCuZhongShouZhenShiJian();
                            String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                            Intent intent = new Intent(getActivity(), JiejingShijian2Activity.class);
                            intent.putExtra("shijian", cuZhongShouZhenShiJian);
                            intent.putExtra("type", "卒中医生接诊时间");
                            intent.putExtra("yisheng", "");
                            intent.putExtra("hzdyTimeDefault", songDaYiYuanShiJian);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.show(getActivity(), "数据错误,请从患者列表重新选取该患者", 1);
                        }
                    }
                });
                ZhuanGuiEdit("卒中医生接诊时间");
                break;
            // Opens AcuteLungActivity with the scale pair.
            case "Geneva评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), AcuteLungActivity.class);
                        intent.putExtra("activityName", "Main_120_Fragment");
                        intent.putExtra("hzid", hzListBean.getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("Geneva评分");
                break;
            // GRACE sends grace_info and grace_id with pftype NIHSS.
            case "GRACE危险评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), GracePingFenActivity.class);
                        intent.putExtra("PingFenInfo", grace_info);
                        intent.putExtra("pfid", grace_id);
                        intent.putExtra("pftype", "NIHSS");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("GRACE危险评分");
                break;
            // Opens FastFixActivity with tag "1" only, without the FAST-ED data that the G-FAST
            // tap sends.
            case "FAST评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), FastFixActivity.class);
                        intent.putExtra("tag", "1");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("FAST评分");
                break;
            // 胸痛 patients get XTXDTActivity and all others XDTActivity.
            case "心电图检查":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录心电图检查信息", hzListBean);
                        if (SpUtil.getPatient().getHZStr13() != null && !TextUtils.isEmpty(SpUtil.getPatient().getHZStr13())) {
                            if (SpUtil.getPatient().getHZStr13().equals("胸痛")) {
                                startActivityForResult(new Intent(getActivity(), XTXDTActivity.class), 0);
                            } else {
                                startActivityForResult(new Intent(getActivity(), XDTActivity.class), 0);
                            }
                        } else {
                            startActivityForResult(new Intent(getActivity(), XDTActivity.class), 0);
                        }
                    }
                });
                ZhuanGuiEdit("心电图检查");
                break;
            // Contraindication and indication screens for 介入 open without extras.
            case "介入禁忌症":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录介入禁忌症", hzListBean);
                        Intent intent = new Intent(getActivity(), JieRuJinJiActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入禁忌症");
                break;
            case "介入适应症":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录介入适应症", hzListBean);
                        Intent intent = new Intent(getActivity(), JieRuShiyingActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入适应症");
                break;
            // Labels without a case do nothing, so a label added to a string array needs a
            // matching case here.
            default:
                break;
        }
    }

    /**
     * Routes controller replies by msg.what. It is static and reaches the fragment through the
     * fragment field, read from the WeakReference once in the constructor; the null check in
     * handleMessage tests that field.
     */
    private static class MyHandler extends Handler {
        private StateListFragment fragment;

        private final WeakReference<StateListFragment> wkFragment;

        public MyHandler(StateListFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Every case dereferences the fragment, so nothing runs when it is missing.
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                // Requests the state again so the list reflects the newly added record.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    LogUtil.d("hwz", "扫码JIEDIAN_ADD_SUCCESS");
                    //扫二维码成功后刷新状态列表并显示
                    Log.w("Chen", "扫码JIEDIAN_ADD_SUCCESS----" + fragment.hzListBean.getXingMing());
                    fragment.getStateController.getState(fragment.hzListBean.getHZID());
                    LogUtil.d("hwz", "获取状态成功MESSAGE_ADD_SUCCESS");
                    break;

                // msg.obj must be the JieDian that was sent; any code except 214 posts
                // RefreshMainFragmentData.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    JieDian jieDian = (JieDian) msg.obj;
                    if (!jieDian.getJDCode().equals("214")) {
                        EventBus.getDefault().post(new RefreshMainFragmentData());
                    }
                    break;

                // Resets two application-wide flags. An account state of 0 logs out through
                // MainActivity.tuichuDenglu and skips the refresh; otherwise the bean and its time
                // record are stored and refreshState runs.
                case HandlerCode.GET_STATE_SUCCESS:
                    if (msg.obj != null) {
                        CzjjMap_Application.pointName = "";
                        CzjjMap_Application.isDialogShow = true;
                        fragment.stateBean = (StateBean) msg.obj;
                        if (fragment.stateBean.getUState() != null && !TextUtils.isEmpty(fragment.stateBean.getUState())) {
                            if (fragment.stateBean.getUState().equals("0")) {
                                //这条账号失效
                                ((MainActivity) fragment.getActivity()).tuichuDenglu();
                                return;
                            }
                        }
                        fragment.patientTime = fragment.stateBean.getHztbzt();
                        fragment.refreshState(fragment.stateBean);
                    }

                    break;

                // Archive chain: outCome calls queryOutCome, which lands here. 基层医生 users then
                // fetch required items directly; others fetch the timeline, whose reply fetches
                // required items, whose reply opens setZGDialog. With no saved outcome, a new one
                // carrying only the HZID is submitted later.
                case HandlerCode.OUTCOME_QUERY_SUCCESS:
                    List<OutComeBean.OutCome> outComeBeans = (List<OutComeBean.OutCome>) msg.obj;
                    if (outComeBeans != null && outComeBeans.size() > 0) {
                        fragment.outComeBean = outComeBeans.get(0);
                    } else {
                        fragment.outComeBean = new OutComeBean.OutCome();
                        fragment.outComeBean.setHZID(fragment.hzListBean.getHZID() + "");
                    }

                    //如果是基层医生直接接口接取必填项，其他先获取TimeLine
                    if (fragment.userBean.getUGCode().equals("基层医生")) {
                        // 基层医生 users skip the timeline, so setZGDialog takes its 基层医生 branch,
                        // which does not read timeLineBeanNew.
                        fragment.getStateController.getHzRequiredItem(fragment.hzListBean.getHZID());
                    } else {
                        fragment.patientContraller.getTimeLine(fragment.hzListBean.getHZID() + "");
                    }
                    break;

                case HandlerCode.OUTCOME_ADD_SUCCESS:
                    EventBus.getDefault().post(new RefreshMainFragmentData());
                    break;

                // Clears the shared abnormal-name list before setZGDialog refills it, and sets
                // requiredBean to null so only the reply to the request below is used.
                case HandlerCode.GET_TIMELINE_SUCCESS:
                    if (CzjjMap_Application.sjcNameList.size() > 0) {
                        CzjjMap_Application.sjcNameList.clear();
                    }
                    fragment.timeLineBeanNew = (TimeLineBeanNew) msg.obj;
                    fragment.requiredBean = null;
                    //转归单
                    fragment.getStateController.getHzRequiredItem(fragment.hzListBean.getHZID());
                    break;

                // Roles other than 院前急救 and 调度员 stamp node 005 for the patient's unit. Those two
                // roles instead refresh, save ZhuanYunZhuangTai 4 locally and open
                // SendToHospitalActivity. Its "lat" is the text after "|" in zyInfo, so zyInfo
                // must contain "|".
                case HandlerCode.UPZZSTATE_SUCCESS:
                    if (!fragment.userBean.getUGCode().equals("院前急救") && !fragment.userBean.getUGCode().equals("调度员")) {
                        JieDian jieDian1 = new JieDian();
                        jieDian1.setHZID(fragment.hzListBean.getHZID());
                        jieDian1.setUUCode(fragment.hzListBean.getUUCode());
                        jieDian1.setJDCode("005");
                        jieDian1.setJDStr1(fragment.userBean.getUGCode());
                        jieDian1.setJDZhi(TimeFormatUtils.getTimeStr());
                        fragment.getStateController.addJieDian(JSON.toJSONString(jieDian1));
                    } else {
                        // The local state is set to 4 right after the request, so the 转运状态 tap,
                        // which acts only on 0, does nothing for this patient afterwards.
                        fragment.getStateController.getState(fragment.hzListBean.getHZID());
                        PatientTime patientTime = SpUtil.getPatientState();
                        patientTime.setZhuanYunZhuangTai("4");
                        SpUtil.savePatientState(patientTime);
                        //这时候跳转到接诊界面进行转运信息填写
                        Intent intent = new Intent(fragment.getActivity(), SendToHospitalActivity.class);
                        intent.putExtra("PingFenInfo", fragment.pingFenInfo);
                        //评分ID
                        intent.putExtra("pfid", fragment.pfid);
                        intent.putExtra("zhuanyuninfo", fragment.zyInfo);
                        String fast = SpUtil.getPatientState().getG_Fast();
                        //获取评分结果
                        if (fast != null && !TextUtils.isEmpty(fast)) {
                            intent.putExtra("PingFenResult", fast);
                        } else {
                            intent.putExtra("PingFenResult", "未完成");
                        }
                        String[] str = fragment.zyInfo.split("\\|");
                        intent.putExtra("lat", str[1]);
                        fragment.startActivityForResult(intent, 0);
                    }
                    break;

                // The dialog appears only when getBiTian() is non-null, and setZGDialog then
                // decides its text. The main screen is refreshed in every case.
                case HandlerCode.GET_HZ_REQUIRED_SUCCESS:
                    fragment.requiredBean = (HzRequiredBean) msg.obj;
                    if (fragment.requiredBean.getBiTian() != null)
                        fragment.setZGDialog(fragment.outComeBean, fragment.timeLineBeanNew);
                    EventBus.getDefault().post(new RefreshMainFragmentData());
                    break;
            }
        }
    }

    /**
     * Notifies the receiving unit on handover. UUCode is the first comma part of zhuanyunInfo, so
     * "X,120.1,30.2,H" gives X. The text names the patient and depends on the role. An empty
     * zhuanyunInfo sends nothing, and the patient comes from SpUtil, not the field.
     */
    private void sendMessage() {
        //数据源
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        if (zhuanyunInfo != null && !TextUtils.isEmpty(zhuanyunInfo)) {
            String[] str = zhuanyunInfo.split(",");

            XiaoXi xiaoXi = new XiaoXi();
            xiaoXi.setHZID("" + hzListBean.getHZID());
            xiaoXi.setLeiXing("到院交接");
            xiaoXi.setFaSongRen(userBean.getUNickName());
            xiaoXi.setUUCode(str[0]);
            //发送信息内容
            if (userBean.getUGCode().equals("院前急救")) {
                // 院前急救 gets 转运患者…已到达医院, 跟车医生 gets 转院患者…, and every other role gets 患者…已到达医院.
                xiaoXi.setNeiRong("转运患者" + hzListBean.getXingMing() + "已到达医院");
            } else if (userBean.getUGCode().equals("跟车医生")) {
                xiaoXi.setNeiRong("转院患者" + hzListBean.getXingMing() + "已到达医院");
            } else {
                xiaoXi.setNeiRong("患者" + hzListBean.getXingMing() + "已到达医院");
            }
            // Serialised with Gson and sent through AddMessage; the reply arrives on myHandler.
            messageController.AddMessage(new Gson().toJson(xiaoXi));
        }
    }

    /**
     * Gate run before a screen opens; isCanEdit is cleared first. With a search tool and charging
     * "true", the first row found for the label opens the unlock dialog when its key equals the
     * label and its value contains 部分完成, 已评, 未完成, 此项必填, 同意 or 拒绝, for example a 体重 row reading
     * 未完成. Every other case runs the listener at once with isCanEdit false.
     */
    private void ZhuanGuiEdit(String type) {
        Config.isCanEdit = false;
        if (null != fSearchTool) {
            List<HzState> formlogs = fSearchTool.searchTasks(type);
            if (!StringUtil.isEmpty(formlogs)) {
                if (SpUtil.getShoufei().equals("true")) {
                    // contains, not equals, so a value such as "不同意" also matches 同意.
                    if (formlogs.get(0).getKey().equals(type) && (formlogs.get(0).getValue().contains("部分完成")||formlogs.get(0).getValue().contains("已评")||formlogs.get(0).getValue().contains("未完成")||formlogs.get(0).getValue().contains("此项必填")||formlogs.get(0).getValue().contains("同意")||formlogs.get(0).getValue().contains("拒绝"))) {
                        showZhuanGuiEditDialog();
                    } else {
                        Config.isCanEdit = false;
                        listener.onClick();
                    }
                } else {
                    Config.isCanEdit = false;
                    listener.onClick();
                }
            } else {
                Config.isCanEdit = false;
                listener.onClick();
            }
        } else {
            Config.isCanEdit = false;
            listener.onClick();
        }
    }

    /**
     * 解锁 sets Config.isCanEdit to true before running the stored listener, while 取消 leaves it
     * false and opens nothing. The dialog is built on the context saved in onAttach.
     */
    private void showZhuanGuiEditDialog() {
        new MaterialDialog.Builder(context)
                .title("提示")
                .content("如需编辑可解锁病案")
                .positiveText("解锁").cancelable(true)
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Config.isCanEdit = true;
                        listener.onClick();
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Config.isCanEdit = false;
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //Fragment 按钮接口实体Set Get
    private void setStateIntentListener(StateIntentListener caback) {
        // Single slot: each clickAndJump case overwrites it, and the unlock dialog runs whatever
        // listener is stored when 解锁 is pressed.
        this.listener = caback;
    }

    /**
     * 判断字符串是否是JSON
     */
    public boolean isJson(String string) {
        // True when fastjson parses the text as a JSON object; any exception gives false.
        try {
            com.alibaba.fastjson.JSONObject.parseObject(string);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts the archive chain only for HZState empty, 0, 2 or 5. HZStr48 1 needs an ID-card
     * number, and without one a dialog offers the patient editor. HZStr48 1 with a number, 0 or
     * empty all query the outcome; other HZStr48 values do nothing. isSpeaking only controls the
     * spoken prompt.
     */
    private void outCome(boolean isSpeaking) {
        if (StringUtil.isEmpty(hzListBean.getHZState()) || hzListBean.getHZState().equals("0") || hzListBean.getHZState().equals("2") || hzListBean.getHZState().equals("5")) {
            String result = "";
            if (!TextUtils.isEmpty(hzListBean.getHZStr48())) {
                result = hzListBean.getHZStr48();
            }

            if (!result.equals("")) {
                if (result.equals("1")) {
                    // An empty ID-card number stops the chain here; 去填写 opens
                    // EditPatientInfoActivity from this fragment so the result returns to it.
                    if (TextUtils.isEmpty(hzListBean.getShenFenZhengHao())) {
                        new MaterialDialog.Builder(getActivity())
                                .title("提示")
                                .content("患者身份证号未填写不能进行提交归档")
                                .positiveText("去填写")
                                .negativeText("取消")
                                .cancelable(true)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(getActivity(), EditPatientInfoActivity.class);
                                        StateListFragment.this.startActivityForResult(intent, 0);
                                    }
                                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build().show();
                    } else {
                        if (isSpeaking) {
                            SynthesizerUtil.startSpeaking("请提交归档病案信息", hzListBean);
                        }
                        getStateController.queryOutCome(hzListBean.getHZID() + "");
                    }
                } else if (result.equals("0")) {
                    if (isSpeaking) {
                        SynthesizerUtil.startSpeaking("请提交归档病案信息", hzListBean);
                    }
                    getStateController.queryOutCome(hzListBean.getHZID() + "");
                }
            } else {
                if (isSpeaking) {
                    SynthesizerUtil.startSpeaking("请提交归档病案信息", hzListBean);
                }
                getStateController.queryOutCome(hzListBean.getHZID() + "");
            }
        }
    }

    /**
     * Runs on the main thread and returns when the fragment is detached or has no activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutComeMessage(OutComeEvent event) {
        if (isDetached() || getActivity() == null) {
            return;
        }
        LogUtil.d("zxq", "onOutComeMessage");
        // Only a fragment on the 转归 page acts on this event; it passes false, so no prompt is
        // spoken.
        if ("转归".equals(getArguments().getString("args_page"))) {
            outCome(false);
        }
    }
}
