package com.dormera.emr.lstd_public.fragment;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.amap.api.maps.model.LatLng;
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
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.callback.StateIntentListener;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.FSearchTool;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.dormera.emr.lstd_public.view.DaoyuanDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lists a patient's workflow items. Through clickAndJump it opens the entry screen
 * for the item tapped. Items are matched by their displayed Chinese label, so a label and its case
 * string must stay identical.
 */
public class StateListFragment extends Fragment {
    private Context context;

    private StateBean stateBean;
    private PatientTime patientTime;
    public DaoyuanDialog mDialog;
    public DaoyuanDialog.Builder builder;
    //用户信息
    public LoginBean.UserBean userBean;
    /**
     * Backing list for the FSearchTool, which is built over its key and value properties on each
     * tap while editing is on.
     */
    private List<HzState> hzStates = new ArrayList<>();
    public LoginBean.HzListBean hzListBean;

    public String pingFenInfo, pfid;
    public String fjInfo, fjId, uuCode;

    /**
     * When true, the handover and send-to-hospital flows open nothing.
     */
    public boolean isComplete = false;
    /**
     * Set once arrival is confirmed in the handover dialog. After that, the dialog is skipped.
     */
    public boolean isArrive = false;
    /**
     * A String, passed as is to both whereabouts screens.
     */
    public String isRongShuan = "0";
    public MessageController messageController;

    //MRS字段
    public String mrs_info;
    public String rs_mrs_info_after;
    public String jr_mrs_info_after;
    public String mrs_id;
    public String rs_mrs_id_after;
    public String jr_mrs_id_after;

    //GCS字段
    public String gcsInfo, gcsId;
    public String grace_info, grace_id;
    //NIHSS
    public String nihssInfo, nihssId;
    public String rs_nihssInfo_before, rs_nihssId_before, rs_nihssInfo_after, rs_nihssId_after;
    public String jr_nihssInfo_before, jr_nihssId_before, jr_nihssInfo_after, jr_nihssId_after;
    public String after_nihssInfo, after_nihssId, receive_afterInfo, receive_afterId;
    public String userStr7;
    public String rsddsj;
    public String jrddsj;
    private FSearchTool<HzState> fSearchTool;
    /**
     * zhuanyunInfo gates the handover (empty means no hospital chosen, 待接收 means not agreed).
     * zyInfo gates accepting a transfer.
     */
    public String zhuanyunInfo, zyInfo;

    public LatLng latLng;
    public String shoufei;
    public String daoyuanInfo;


    /**
     * Handles a tap on a list item whose label is key. Requires hzListBean to be set, since its
     * state is read first. Most cases register a StateIntentListener and then call ZhuanGuiEdit
     * with the label, so the listener is in place before ZhuanGuiEdit runs.
     */
    private void clickAndJump(final String key, int position) {
        // Editing is turned off when the patient state is empty or one of 0, 2 or 5, and turned on
        // for any other value. The flag lives in Config, so every tap rewrites it and it reflects
        // the last patient tapped, not this fragment alone. The search tool is built only while
        // editing is on and is set to null otherwise, so any code that reads fSearchTool must
        // allow for null.
        if (StringUtil.isEmpty(hzListBean.getHZState()) || hzListBean.getHZState().equals("0") || hzListBean.getHZState().equals("2") || hzListBean.getHZState().equals("5")) {
            Config.isCanEdit = false;
            fSearchTool = null;
        } else {
            Config.isCanEdit = true;
            fSearchTool = new FSearchTool<>(hzStates, "key", "value");
        }
        // The edit flag and search tool above are updated even when this sign check fails and the
        // tap is dropped. If this check ran first, a failed check would leave the previous
        // patient's edit flag in Config.
        if (!UserUtil.isSign(true)) {
            return;
        }
        // A Java switch on a String matches with equals. Matching is therefore exact and
        // case-sensitive (killip分级 starts with a lower-case k), and a null key throws before any
        // case is tried. A label that matches no case falls to default and the tap does nothing.
        switch (key) {
            // Each mRS phase passes its own id and info pair: the rs_ pair with type rs_after
            // here, the jr_ pair with jr_after for 介入后mRS评分, and the unsuffixed pair with before.
            // Swapping a pair would send one phase's stored values under another phase's type.
            case "溶栓后mRS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), MrsPfActivity.class);
                        intent.putExtra("mrs_id", rs_mrs_id_after);
                        intent.putExtra("mrs_info", rs_mrs_info_after);
                        intent.putExtra("type", "rs_after");
                        // Every screen in this method is started with request code 0, so a result
                        // handler cannot tell the screens apart by request code alone.
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓后mRS评分");
                break;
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
            case "G-FAST评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // Some spoken prompts spell score names differently from the labels. Only
                        // the label is matched, so the prompt text can change without affecting
                        // which case runs.
                        SynthesizerUtil.startSpeaking("请记录G发丝特评分", hzListBean);
                        Intent intent = new Intent(getActivity(), FastFixActivity.class);
                        intent.putExtra("PingFenInfo", pingFenInfo);
                        intent.putExtra("pfid", pfid);
                        // tag is sent as the String 1 here. The 溶栓 criteria screens get tag as the
                        // int 2, so each receiver must read it with the getter that matches its
                        // type.
                        intent.putExtra("tag", "1");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("G-FAST评分");
                break;
            case "FAST-ED评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录FAST-E-D评分", hzListBean);
                        Intent intent = new Intent(getActivity(), NewPingFenActivity.class);
                        // pingFenInfo and pfid are shared by 启动绿通卡定位, G-FAST评分, FAST-ED评分 and
                        // 送往医院. All four screens receive the same stored pair.
                        intent.putExtra("PingFenInfo", pingFenInfo);
                        intent.putExtra("pfid", pfid);
                        intent.putExtra("type", "");
                        intent.putExtra("pftype", "FAST_ED");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("FAST-ED评分");
                break;
            case "主动脉夹层量表":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), AortaActivity.class);
                        intent.putExtra("activityName", "Main_120_Fragment");
                        // Appending an empty string turns the id into a String, so the receiver
                        // must read hzid as a String. This scale and the Wells, HEART and Geneva
                        // items all pass the same activityName.
                        intent.putExtra("hzid", hzListBean.getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("主动脉夹层量表");
                break;
            case "介入前ASPECTS评分":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), AspectsActivityNew.class);
                        intent.putExtra("key", "jr");
                        // The ASPECTS items take the patient id from SpUtil rather than
                        // hzListBean, so SpUtil must hold a patient. key jr or rs selects the
                        // phase.
                        intent.putExtra("hzid", SpUtil.getPatient().getHZID() + "");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("介入前ASPECTS评分");
                break;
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
            case "再灌注治疗":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        startActivityForResult(new Intent(getActivity(), ZaiGuanZhuActivity_NEW.class), 0);
                    }
                });
                ZhuanGuiEdit("再灌注治疗");
                break;
            // All NIHSS items open NewPingFenActivity with pftype NIHSS and differ in the type
            // string and the field pair passed. before uses nihssInfo and nihssId. rs_before and
            // rs_after use the rs_ pairs, jr_before and jr_after the jr_ pairs, by_receive_after
            // the receive_after pair, and after the after_ pair. This item also sends the
            // pre-thrombolysis info as rsbeforeInfo and the first score as first_nihss.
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
            // Two labels share the triage screen, and the tapped label becomes both the spoken
            // prompt and the screen title. getArguments() must be non-null. The type extra is
            // added only when args_page is non-empty, so the receiver must cope with its absence.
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
            case "溶栓医生接诊时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录溶栓医生接诊时间", hzListBean);
                            // Reception times for the 溶栓, 介入 and 卒中 doctors use
                            // JiejingShijian2Activity. The emergency reception and triage times
                            // use JiejingShijianActivity. All five pass the arrival time as
                            // hzdyTimeDefault.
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
            case "溶栓到达时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // Both arrival-time items share RSDDSJActivity. type rongshuan or jieru
                        // selects the phase, and value carries rsddsj or jrddsj, which stay null
                        // until assigned.
                        Intent intent = new Intent(getActivity(), RSDDSJActivity.class);
                        intent.putExtra("type", "rongshuan");
                        intent.putExtra("value", rsddsj);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓到达时间");
                break;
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
                        // The pre-treatment vital-sign items share YuanNeiChuZhiActivity and
                        // differ only in title.
                        Intent intent = new Intent(getActivity(), YuanNeiChuZhiActivity.class);
                        intent.putExtra("title", "溶栓前生命体征");
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓前生命体征");
                break;
            // patientTime is read here without a null check, so the listener needs it set by the
            // time it fires. The same holds for every item that passes hzdyTimeDefault outside a
            // patientTime check.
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
            case "FMC":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        String shouCiJieChuHuanZhe = patientTime.getShouCiJieChuHuanZhe();
                        // FMC is recorded only once. When a first-contact time already exists, the
                        // tap does nothing. Otherwise selectTime is called with 411.
                        if (shouCiJieChuHuanZhe == null || TextUtils.isEmpty(shouCiJieChuHuanZhe)) {
                            selectTime("411");
                        }
                    }
                });
                ZhuanGuiEdit("FMC");
                break;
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
            case "ACS给药":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        startActivityForResult(new Intent(getActivity(), ACSActivity.class), 0);
                    }
                });
                ZhuanGuiEdit("ACS给药");
                break;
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
            // Three labels share the mRS screen with type before and the unsuffixed mrs_id and
            // mrs_info pair. Two of them differ only in the case of MRS. Only 发病前mRS评分 and 当前mRS评分
            // get a spoken prompt, and 发病前MRS评分 opens silently.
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
            case "患者到院时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            // 患者到院时间 and 到达医院时间 both edit the arrival time under different type
                            // strings. Only 到达医院时间 speaks a prompt.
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
            case "是否介入治疗":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录是否介入治疗", hzListBean);
                        // This local uuCode hides the field of the same name. It is read from
                        // userBean, which must be non-null with a non-null code. The two listed
                        // codes get SYJieRuZhiLiaoActivity and every other code gets
                        // CZJieRuZhiLiaoActivity. Both screens get the arrival time.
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
            case "初步决策":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // 初步决策 and 治疗决策 share ChubuJueceActivity, and the tapped label becomes its
                        // title.
                        Intent intent = new Intent(getActivity(), ChubuJueceActivity.class);
                        intent.putExtra("title", key);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("初步决策");
                break;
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
            case "到院交接":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // A null or empty zhuanyunInfo means no hospital has been chosen yet, and
                        // the user is told to send the patient first. The value 待接收 stops the flow
                        // with the 转运请求未同意 toast, before any prompt is spoken.
                        if (zhuanyunInfo != null && !"".equals(zhuanyunInfo)) {
                            if (zhuanyunInfo.equals("待接收")) {
                                ToastUtil.show(getActivity(), "转运请求未同意", 0);
                                return;
                            }
                            // The prompt wording depends on whether the stored user's UUCode
                            // equals 跟车医生. What follows is the same either way.
                            if (SpUtil.getUserInfo().getUUCode().equals("跟车医生")) {
                                SynthesizerUtil.startSpeaking("请进行到院交接", hzListBean);
                            } else {
                                SynthesizerUtil.startSpeaking("请记录到院交接", hzListBean);
                            }
                            // When isComplete is true, the tap only plays the spoken prompt and
                            // opens nothing.
                            if (!isComplete) {
                                // Once an arrival has been confirmed, isArrive stays true. Later
                                // taps then go straight to sendMessage and the handover screen
                                // without asking again.
                                if (isArrive) {
                                    sendMessage();
                                    Intent intent = new Intent(getActivity(), ReplacementActivity.class);
                                    startActivityForResult(intent, 0);
                                } else {
                                    // ask for arrival confirmation before the handover
                                    mDialog = builder.setMessage("已到达医院").setPositiveButton("取消", new View.OnClickListener() {
                                        // The positive slot carries the 取消 label and only closes
                                        // the dialog. Nothing is sent and isArrive stays false.
                                        @Override
                                        public void onClick(View v) {
                                            mDialog.dismiss();
                                        }
                                    }).setNegativeButton("确认", new View.OnClickListener() {
                                        // The negative slot carries the 确认 label. isArrive is set
                                        // before sendMessage, so any later tap skips this dialog.
                                        // The handover screen opens only after the message is
                                        // sent.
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
            case "发病时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录发病时间", hzListBean);
                        // When SpUtil holds no patient, the prompt has already been spoken but no
                        // screen opens. patientTime is read in this branch without a check.
                        if (SpUtil.getPatient() != null) {
                            String hzStr13 = SpUtil.getPatient().getHZStr13();
                            String songDaYiYuanShiJian = patientTime.getSongDaYiYuanShiJian();
                            // Only 胸痛 opens XTOnsetTimeActivity. An empty HZStr13 or any other
                            // value opens OnsetTimeActivity.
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
                        // Both referral labels open the same screen. Only 外院转诊 speaks a prompt.
                        Intent intent = new Intent(getActivity(), WaiYuanZhuanYuanActivity.class);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("外院转院");
                break;
            case "影像检查":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // equals is called on shoufei, so it must be non-null. The string true
                        // opens the results view without a spoken prompt. Any other value opens
                        // the entry screens below.
                        if (shoufei.equals("true")) {
                            startActivityForResult(new Intent(getActivity(), YingXiangJieGuoActivity.class), 0);
                        } else {
                            SynthesizerUtil.startSpeaking("请记录影像检查信息", hzListBean);
                            // An empty HZStr13 counts as 卒中. Only a non-empty value other than 卒中
                            // leads to the general imaging screen. For example, 胸痛 opens
                            // ImageExaminationActivity, while an empty value opens
                            // YingXiangActivity_NEW.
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
            case "患者来源":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(getActivity(), DaoYuanFangShiActivity.class);
                        intent.putExtra("str14", hzListBean.getHZStr14());
                        intent.putExtra("info", daoyuanInfo);
                        // This reads SpUtil.getPatient() without a check, so a patient must be
                        // stored.
                        intent.putExtra("str6", SpUtil.getPatient().getHZStr6());
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("患者来源");
                break;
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
            // Apart from 治疗后NIHSS评分, this is the only NIHSS item that does not read patientTime.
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
                        // jiuzhenka and str6 are sent only when StringUtil.isEmpty reports the
                        // stored patient as non-empty.
                        if (!StringUtil.isEmpty(SpUtil.getPatient())) {
                            intent.putExtra("jiuzhenka", SpUtil.getPatient().getJiuZhenKa());
                            intent.putExtra("str6", SpUtil.getPatient().getHZStr6());
                        }
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("来院方式");
                break;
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
            case "派车时间":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        if (patientTime != null) {
                            SynthesizerUtil.startSpeaking("请记录派车时间", hzListBean);
                            // 派车时间 reads getChuCheShiJian, while 出车时间 reads getChuCheShiJians. The
                            // two getters differ by one letter and feed different items.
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
            case "生命体征":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录生命体征", hzListBean);
                        // equals is called on userStr7, so it must be non-null. Only the value 1
                        // adds typeName 院前处置 and type 0. Any other value sends just the title.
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
            case "病人去向":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录病人去向", hzListBean);
                        // getUGCode() must return non-null. The groups 院前急救 and 跟车医生 get the
                        // whereabouts screen titled 患者去向. Every other group gets
                        // CZzhuanguiActivity titled 病人去向. Both receive isRongShuan.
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
            case "病史记录":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // The prompt and the screen are both skipped when StringUtil.isEmpty
                        // reports hzListBean as empty.
                        if (!StringUtil.isEmpty(hzListBean)) {
                            SynthesizerUtil.startSpeaking("请填写病史记录", hzListBean);
                            startActivityForResult(new Intent(context, MedicalHistoryActivity.class), 0);
                        }
                    }
                });
                ZhuanGuiEdit("病史记录");
                break;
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
            case "绿道转归":
                // Unlike the other items, this calls outCome directly. It registers no listener
                // and does not call ZhuanGuiEdit.
                outCome(true);
                break;
            case "送往医院":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // This is the reverse of the edit check at the top of the method. A
                        // non-empty state other than 0, 2 or 5, which is exactly when editing is
                        // on, counts as already having an outcome and only shows the 已转归 toast. It
                        // reads the state from SpUtil rather than hzListBean, so the two checks
                        // agree only while both hold the same patient. When isComplete is true,
                        // nothing happens at all.
                        if (!StringUtil.isEmpty(SpUtil.getPatient().getHZState())
                                && !SpUtil.getPatient().getHZState().equals("0")
                                && !SpUtil.getPatient().getHZState().equals("2")
                                && !SpUtil.getPatient().getHZState().equals("5")) {
                            ToastUtil.show(getActivity(), "该患者已转归", 0);
                        } else if (!isComplete) {
                            userBean.getUGCode().equals("急诊一线");
                            // Only onGranted opens the hospital picker. The denied callback opens
                            // nothing.
                            PermissionHelper.applyPermissionWithExplain(requireActivity(), "android.permission.ACCESS_FINE_LOCATION", new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // A transfer status of 2 stops here with a toast, even though
                                    // permission was granted.
                                    if (stateBean.getHzz().getZhuanYunZhuangTai().equals("2")) {
                                        ToastUtil.showShort("当前患者已转院");
                                        return;
                                    }
                                    SynthesizerUtil.startSpeaking("请选择送往医院", hzListBean);
                                    Intent intent = new Intent(getActivity(), SendToHospitalActivity1.class);
                                    intent.putExtra("PingFenInfo", pingFenInfo);
                                    intent.putExtra("pfid", pfid);
                                    intent.putExtra("zhuanyuninfo", zhuanyunInfo);
                                    // The FAST-ED result is read from the stored patient state. A
                                    // null or empty value is sent as 未完成, so the picker always
                                    // receives a non-empty PingFenResult.
                                    String fast_ED = SpUtil.getPatientState().getFast_ED();
                                    if (fast_ED != null && !TextUtils.isEmpty(fast_ED)) {
                                        intent.putExtra("PingFenResult", fast_ED);
                                    } else {
                                        intent.putExtra("PingFenResult", "未完成");
                                    }
                                    // This is the fragment's uuCode field, not the user code read
                                    // from userBean in other cases.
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
            case "转运状态":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        String zhuanYunZhuangTai = SpUtil.getPatientState().getZhuanYunZhuangTai();
                        // Only a transfer status of exactly 0 does anything. Any other status,
                        // null or empty, ignores the tap without feedback.
                        if (zhuanYunZhuangTai != null && !TextUtils.isEmpty(zhuanYunZhuangTai) && zhuanYunZhuangTai.equals("0")) {
                            // An empty zyInfo stops the flow with the 患者位置信息为空 toast, and no
                            // acceptance can be sent.
                            if (zyInfo != null && !TextUtils.isEmpty(zyInfo)) {
                                // As in the arrival dialog, the positive slot is labelled 取消 and
                                // the negative slot 确认.
                                mDialog = builder.setMessage("确认接收转运该患者?").setPositiveButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                    }
                                }).setNegativeButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                        // Only the 确认 button sends anything. It passes the patient
                                        // id, state 4, and the current user's code and nickname.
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
            // Mirrors 溶栓后即刻NIHSS评分, but sends the pre-intervention info under jrbeforeInfo instead
            // of rsbeforeInfo.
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
            case "院内处置":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // 院内处置 sends typeName and type 1 but no title, unlike the vital-sign items
                        // that share this screen.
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
                        // HZStr6 and HZStr4 must be non-null. Patients with HZStr6 本院急救车 and
                        // HZStr4 other than 2 get the case view with isJiJiuChe set and a 查看
                        // prompt. All others get the entry screen with a 记录 prompt.
                        if (hzListBean.getHZStr6().equals("本院急救车") && !hzListBean.getHZStr4().equals("2")) {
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
            case "院前处置":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录院前处置", hzListBean);
                        // Only 胸痛 selects YuanQianChuZhiActivity. A missing or empty HZStr13 goes
                        // to YuanQianChuZhiActivityNew, the same as any other value.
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
            case "静脉溶栓":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        startActivityForResult(new Intent(getActivity(), JMRSActivity.class), 0);
                    }
                });
                ZhuanGuiEdit("静脉溶栓");
                break;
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
            case "驳回原因":
                // This case registers no listener and does not call ZhuanGuiEdit; it acts on the
                // stored patient state at once. State 2 or 5 opens the rejection reason screen.
                // State 0 reports the record as not yet submitted. Every other value, including an
                // empty one, reports it as under review. Each break inside an if leaves the whole
                // switch, not just the if.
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
            case "溶栓禁忌症":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录溶栓禁忌症", hzListBean);
                        Intent intent = new Intent(getActivity(), RongShuanJinJiZhengActivity.class);
                        intent.putExtra("isFirst", "");
                        // tag is an int here, unlike the String tag sent to FastFixActivity.
                        intent.putExtra("tag", 2);
                        startActivityForResult(intent, 0);
                    }
                });
                ZhuanGuiEdit("溶栓禁忌症");
                break;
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
            // GCS uses the same scoring screen with pftype GCS, an empty type and an empty
            // jrbeforeInfo.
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
            case "实验室检查":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        // Same rule as 影像检查: shoufei must be non-null, and the string true opens
                        // the results view with no prompt.
                        if (shoufei.equals("true")) {
                            startActivityForResult(new Intent(getActivity(), ShiYanShiJieGuoActivity.class), 0);
                        } else {
                            SynthesizerUtil.startSpeaking("请记录实验室检查信息", hzListBean);
                            // An empty HZStr13 counts as 卒中 and opens ShiyanshiActivity. Any other
                            // non-empty value opens LaboratoryActivity.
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
            // This item sends the first score under beforeInfo rather than first_nihss. It has no
            // arrival time and no spoken prompt.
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
            case "心电图检查":
                setStateIntentListener(new StateIntentListener() {
                    @Override
                    public void onClick() {
                        SynthesizerUtil.startSpeaking("请记录心电图检查信息", hzListBean);
                        // Only 胸痛 selects XTXDTActivity. A missing or empty HZStr13 falls back to
                        // XDTActivity.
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
            default:
                break;
        }
    }
}
