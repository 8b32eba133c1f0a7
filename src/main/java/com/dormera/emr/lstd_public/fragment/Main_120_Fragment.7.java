package com.dormera.emr.lstd_public.fragment;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.amap.api.maps.model.LatLng;
import com.dormera.emr.lstd_public.CzjjMap_Application;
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
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity1;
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
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.GenerateHeatHospitalActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.NewCrownResultActivity;
import com.dormera.emr.lstd_public.activity.newscreen.bean.activity.SymCheckActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.ReferHosInfo;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PatientExtKt;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Dashboard fragment for a single patient. Each tile title is dispatched in clickAndJump to the
 * screen that records that item. It also listens for location changes and pull-to-refresh.
 */
public class Main_120_Fragment extends Fragment implements View.OnClickListener, LocationChangeListener, OnRefreshListener {
    /**
     * Forwarded as the "lat" extra to SendToHospitalActivity1 when choosing a destination
     * hospital.
     */
    private LatLng latLng;
    /**
     * While true, the 到院交接 and 送往医院 tiles skip their main flows and only show role-specific
     * messages, or do nothing.
     */
    private boolean isComplete = false;
    /**
     * Set to true only when arrival is confirmed in the 到院交接 dialog. After that, later taps go
     * straight to ReplacementActivity without asking again.
     */
    private boolean isArrive = false;
    private DaoyuanDialog.Builder builder;
    private DaoyuanDialog mDialog;
    private String zyInfo;
    private String userStr7;
    private String nihssId, after_nihssId, nihssInfo, after_nihssInfo, mrs_info, mrs_id, gcsInfo, gcsId;
    private String jr_nihssId_before, jr_nihssInfo_before, jr_nihssId_after, jr_nihssInfo_after,
            rs_nihssId_before, rs_nihssInfo_before, rs_nihssId_after, rs_nihssInfo_after,
            jr_mrs_info_after, jr_mrs_id_after, rs_mrs_info_after, rs_mrs_id_after;
    private String fjInfo, fjId, pfid;
    /**
     * Sent as the "rongshuan" extra to both 病人去向 screens. It stays "0" unless reassigned.
     */
    private String isRongShuan = "0";
    private String pingFenInfo;
    private String fast;
    //grace评分
    private String grace_info, grace_id;
    /**
     * YqHzid starts as an empty string, so the 调度单号 screen gets "" rather than null until it is
     * assigned.
     */
    private String zhuanyunInfo, shoufei, daoyuanInfo, YqHzid = "";
    /**
     * When true, 送往医院 bypasses the normal hospital picker and opens the fever-hospital flow, just
     * as a fever patient would.
     */
    private boolean isScreenTabSelected = false;

    public StateBean stateBean;
    private String fast_result;
    private PatientTime patientTime;
    private LoginBean.UserBean userBean;
    private LoginBean.HzListBean hzListBean;
    private String uuCode;
    private String rsddsj;
    private String jrddsj;
    private MessageController messageController;
    private PatientContraller getStateController;

    /**
     * Routes a tile title to its editing screen. Matching is by exact title text, so renaming a
     * tile without updating its case silently disables it. Nearly every screen is opened with
     * request code 0. The hospital-selection screens use 3 so their results can be told apart.
     */
    private void clickAndJump(String title, int position) {
        //判断用户是否签名
        if (!UserUtil.isSign(true))
            return;

        // An empty disease type is treated as "卒中". This default is used only by the 实验室检查 and
        // 影像检查 branches; the other branches read HZStr13 from SpUtil.getPatient() and fall back to
        // the non-chest-pain screen instead.
        String HZStr13 = TextUtils.isEmpty(hzListBean.getHZStr13()) ? "卒中" : hzListBean.getHZStr13();
        switch (title) {
            case "生命体征":
                SynthesizerUtil.startSpeaking("请记录生命体征", hzListBean);
                // userStr7 "1" opens vital signs in pre-hospital mode (typeName 院前处置, type "0").
                // Otherwise only the title is passed. 院内处置 uses type "1" on the same activity.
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
                // Only the exact value "胸痛" selects the chest-pain variant. A null, empty or any
                // other value falls through to YuanQianChuZhiActivityNew.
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
            // Three tile titles share the same patient-info editor.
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
                // Timestamp tiles need patientTime to prefill the current value. If it is null,
                // the user is told to reselect the patient instead of opening an empty editor.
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
            // Transferred-patient guard, repeated in several cases below. A non-empty HZState
            // other than "0", "2" or "5" counts as already transferred and blocks editing. An
            // empty or null state is allowed through.
            case "调度单号":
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
                    // Unlike the time tiles, this passes YqHzid instead of a "shijian" prefill.
                    // JiejingShijianActivity tells the modes apart by the "type" extra.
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
                    // Prefilled from the same getter as 送达医院时间, so both tiles start from the same
                    // stored value.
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
                // This tile has no null guard. With a null patientTime it still opens, just
                // without a "shijian" prefill.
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
                    // Marks that this time editor was opened from this fragment. No other time
                    // tile here sets "main120".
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
                    // The escort doctor (跟车医生) role may still record the initial impression after
                    // transfer. Every other role is stopped by the guard.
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
                // The "type" value tells NewPingFenActivity which NIHSS slot to save into: before,
                // after, rs_before, rs_after, jr_before or jr_after. Each slot has its own id/info
                // field pair.
                patient_Intent1.putExtra("type", "before");
                patient_Intent1.putExtra("pftype", "NIHSS");
                startActivityForResult(patient_Intent1, 0);
                break;
            case "治疗后NIHSS评分":
                Intent after_intent = new Intent(getActivity(), NewPingFenActivity.class);
                after_intent.putExtra("PingFenInfo", after_nihssInfo);
                after_intent.putExtra("pfid", after_nihssId);
                after_intent.putExtra("type", "after");
                // Post-treatment scoring gets the matching pre-treatment info so both can be shown
                // together. The extra key differs per pair (beforeInfo, rsbeforeInfo,
                // jrbeforeInfo), and each must match what the receiving screen reads.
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
                jr_mctaspects_intent.putExtra("key", "jr");
                // HZID is concatenated with "" so the extra is always a String, whatever type
                // getHZID returns.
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
                // First medical contact can be set only once. If it is already non-empty, the tap
                // does nothing. With a null patientTime it also does nothing and shows no message.
                if (patientTime != null) {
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
                // A shoufei value of "true" takes precedence over disease type and opens the
                // results screen. Only otherwise does "卒中" (including the empty default above)
                // choose the stroke-specific screen.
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
                // These scoring screens receive the caller's name and the patient id explicitly,
                // not a prefilled score.
                AcuteLung_intent.putExtra("activityName", "Main_120_Fragment");
                AcuteLung_intent.putExtra("hzid", hzListBean.getHZID());
                startActivityForResult(AcuteLung_intent, 0);
                break;
            case "Wells评分":
                Intent Wells_intent = new Intent(getActivity(), WellsGradeActivity.class);
                Wells_intent.putExtra("activityName", "Main_120_Fragment");
                Wells_intent.putExtra("hzid", hzListBean.getHZID());
                startActivityForResult(Wells_intent, 0);
                break;
            case "HEART评分":
                Intent Heart_intent = new Intent(getActivity(), HeartGradeActivity.class);
                Heart_intent.putExtra("activityName", "Main_120_Fragment");
                Heart_intent.putExtra("hzid", hzListBean.getHZID());
                startActivityForResult(Heart_intent, 0);
                break;
            case "主动脉夹层量表":
                Intent Aorta_intent = new Intent(getActivity(), AortaActivity.class);
                Aorta_intent.putExtra("activityName", "Main_120_Fragment");
                Aorta_intent.putExtra("hzid", hzListBean.getHZID());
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
                rsddsj_intent.putExtra("value", rsddsj);
                startActivityForResult(rsddsj_intent, 0);
                break;
            case "介入到达时间":
                Intent jrddsj_intent = new Intent(getActivity(), RSDDSJActivity.class);
                jrddsj_intent.putExtra("type", "jieru");
                jrddsj_intent.putExtra("value", jrddsj);
                // Logs the arrival time just before it is handed over as "value".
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
                // Any role other than 院前急救 and 跟车医生 records disposition in CZzhuanguiActivity.
                // Those two pre-hospital roles use PatientsWhereaboutsActivity.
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
                if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                        && !SpUtil.getPatient().getHZState().equals("0")
                        && !SpUtil.getPatient().getHZState().equals("2")
                        && !SpUtil.getPatient().getHZState().equals("5")) {
                    // Transferred patients are ignored here with no message, unlike the other
                    // guarded tiles.
                    return;
                }
                SynthesizerUtil.startSpeaking("请提交归档病案信息", hzListBean);
                // For a patient not yet transferred, the outcome is only queried here. What
                // follows depends on the controller's response.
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
                // Handover needs a transport request. An empty zhuanyunInfo means the patient was
                // never sent, and "待接收" means the receiving side has not yet accepted.
                if (zhuanyunInfo != null && !"".equals(zhuanyunInfo)) {
                    if (zhuanyunInfo.equals("待接收")) {
                        ToastUtil.show(getActivity(), "转运请求未同意", Toast.LENGTH_SHORT);
                        return;
                    }
                    // 跟车医生到院后关闭定位服务
                    if (userBean.getUGCode().equals("跟车医生")
                            && isServiceRunning(getActivity(), "com.dormera.emr.lstd_public.service.LocationService")) {
                        Intent close_intent = new Intent();
                        close_intent.setAction("CLOSE_SELF");
                        getActivity().sendBroadcast(close_intent);
                    }
                    // Once isComplete is true, the tap does nothing more than the broadcast above.
                    if (!isComplete) {
                        SynthesizerUtil.startSpeaking("请进行到院交接", hzListBean);
                        // Arrival needs one confirmation. After confirmation, isArrive skips the
                        // dialog on later taps.
                        if (isArrive) {
                            startActivityForResult(new Intent(getActivity(), ReplacementActivity.class), 0);
                        } else {
                            (mDialog = builder.setMessage("已到达医院")
                                    .setPositiveButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // In this dialog builder the button labelled "取消" is
                                            // attached as positive and only dismisses. The "确认"
                                            // action is the one attached as negative.
                                            mDialog.dismiss();
                                        }
                                    }).setNegativeButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // On confirmation, location tracking is stopped, the
                                            // arrival flag is set and sendMessage() is called
                                            // before opening the handover screen.
                                            mDialog.dismiss();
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
                // Sending to hospital is allowed only while the case is not complete. Once it is
                // complete, only role messages are shown.
                if (!isComplete) {
                    // For the 急诊一线 role, the current fast value is copied into fast_result before
                    // any destination flow starts.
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
                        // The dialog buttons are styled after show(), because
                        // AlertDialog.getButton returns null until the dialog has been shown.
                        dialog.show();
                        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setTextSize(18.0F);
                        positiveButton.setTextColor(Color.RED);
                        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        negativeButton.setTextSize(18.0F);
                        negativeButton.setTextColor(Color.GRAY);
                        // Returns so the stroke-build confirmation never falls through to the
                        // picker flows below.
                        return;
                    }
                    // Patients who are not feverish and not on the screening tab take the normal
                    // hospital picker path. The fever path is at the end.
                    if (!PatientExtKt.isFever(hzListBean) && !isScreenTabSelected) {
                        // The escort doctor sends by inter-hospital referral, not the picker, and
                        // always returns here, even when the patient or patientTime is null.
                        if (userBean.getUGCode().equals("跟车医生")) {
                            if (SpUtil.getPatient() != null && patientTime != null) {
                                String zhuanYuanZhuangTai = patientTime.getZhuanYuanZhuangTai();
                                // Referral is allowed only when the transfer status is non-empty
                                // and not "2". An empty status gives the same "already
                                // transferred" toast as "2".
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
                                                    // Denial launches nothing. What the false return
                                                    // means is decided by PermissionHelper.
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
                        // Read before the asynchronous permission request so the callback uses
                        // this value even if stateBean changes.
                        final ReferHosInfo yuSheYiYuan = stateBean.getYuSheYiYuan();
                        // A configured NCP hospital makes the fever-hospital screen take the place
                        // of the normal picker, even for non-fever patients.
                        if (stateBean.getNCPHospital() != null) {
                            PermissionHelper.applyPermissionWithExplain(requireActivity(),
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            Intent ncp_intent = new Intent(getActivity(), GenerateHeatHospitalActivity.class);
                                            ncp_intent.putExtra("ncphos", stateBean.getNCPHospital());
                                            // Request code 3 marks a hospital-selection result.
                                            // The other destination screens in this case use it
                                            // too.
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
                                        Intent send_intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                        send_intent.putExtra("PingFenInfo", pingFenInfo);
                                        send_intent.putExtra("pfid", pfid);
                                        send_intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                        // Without a recorded FAST-ED result, the picker is given
                                        // "未完成" so it never receives an empty score.
                                        String fast_ED = SpUtil.getPatientState().getFast_ED();
                                        if (!TextUtils.isEmpty(fast_ED)) {
                                            send_intent.putExtra("PingFenResult", fast_ED);
                                        } else {
                                            send_intent.putExtra("PingFenResult", "未完成");
                                        }
                                        send_intent.putExtra("uucode", uuCode);
                                        send_intent.putExtra("lat", latLng);
                                        // The preset hospital is optional. The extra is left out
                                        // rather than sent as null.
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
                    // Fever or screening-tab patients always go to the fever-hospital screen. Here
                    // getNCPHospital() is passed without a null check.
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
                // After completion, 院前急救 is told the patient has already arrived. 跟车医生 is told the
                // patient has already been referred. Any other role gets no feedback.
                if (userBean.getUGCode().equals("院前急救")) {
                    ToastUtil.show(getActivity(), "该患者已到院，无法再次转运", Toast.LENGTH_SHORT);
                    return;
                }
                if (userBean.getUGCode().equals("跟车医生")) {
                    ToastUtil.show(getActivity(), "该患者已转至他院，无法再次转诊", Toast.LENGTH_SHORT);
                }
                break;
            case "流行病学史":
                EpidemiologyActivity.Companion.actionStartForResult(getActivity(), "");
                break;
            case "转运状态":
                // Accepting a transport is offered only when the transport status is exactly "0".
                // Any other status makes this tile do nothing.
                String zhuanYunZhuangTai = SpUtil.getPatientState().getZhuanYunZhuangTai();
                if (zhuanYunZhuangTai != null && !TextUtils.isEmpty(zhuanYunZhuangTai)
                        && zhuanYunZhuangTai.equals("0")) {
                    // Acceptance needs zyInfo, which the toast calls the patient's location info.
                    // Without it, acceptance is refused.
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
                                        // Confirming records state "4" for this patient, together
                                        // with the accepting user's code and nickname. Again, the
                                        // "确认" action is the one attached as negative.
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
                // A rejection reason exists only for states "2" and "5". State "0" means the case
                // has not been submitted. Every other value, including empty, is reported as under
                // review.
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
                // The tag extra here is the int 2, while other screens in this method get the
                // string "1". The receiver has to read it with the matching type.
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
            // Titles without a case are ignored silently.
            default:
                break;
        }
    }
}
