package com.dormera.emr.lstd_public.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.activity.EditPatientInfoActivity;
import com.dormera.emr.lstd_public.activity.MainActivity;
import com.dormera.emr.lstd_public.activity.SendToHospitalActivity;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.HzState;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.bean.TimeLineBeanNew;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.callback.StateIntentListener;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.OutComeEvent;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.utils.FSearchTool;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateListFragment extends Fragment {

    public LoginBean.HzListBean hzListBean;
    public LoginBean.UserBean userBean;
    private Context context;
    public PatientContraller getStateController;
    private PatientContraller patientContraller;
    public MessageController messageController;
    public String pfid;
    public String zhuanyunInfo;
    public String pingFenInfo;
    public String zyInfo;
    private StateBean stateBean;
    private PatientTime patientTime;
    private OutComeBean.OutCome outComeBean;
    private TimeLineBeanNew timeLineBeanNew;

    private HzRequiredBean requiredBean;

    private FSearchTool<HzState> fSearchTool;
    private LinearLayoutManager mLayoutManager;

    /**
     * Handles controller results on the main thread, keyed by msg.what. The chain 21, then 139 for
     * non-primary roles, then 304 ends in the outcome dialog.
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
            // Every branch dereferences the fragment, so a message that arrives with no fragment
            // is dropped.
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case 31:
                    LogUtil.d("hwz", "扫码JIEDIAN_ADD_SUCCESS");
                    //扫二维码成功后刷新状态列表并显示
                    Log.w("Chen", "扫码JIEDIAN_ADD_SUCCESS----" + fragment.hzListBean.getXingMing());
                    // Re-fetches the patient state so the list shows the node that was just added
                    // by the scan.
                    fragment.getStateController.getState(fragment.hzListBean.getHZID());
                    LogUtil.d("hwz", "获取状态成功MESSAGE_ADD_SUCCESS");
                    break;

                case 29:
                    JieDian jieDian = (JieDian) msg.obj;
                    // Nodes with code "214" do not trigger a main-list refresh; every other node
                    // does.
                    if (!jieDian.getJDCode().equals("214")) {
                        EventBus.getDefault().post(new RefreshMainFragmentData());
                    }
                    break;

                case 9:
                    if (msg.obj != null) {
                        // A fresh state result resets the shared point name and dialog flag before
                        // the list is rebuilt.
                        CzjjMap_Application.pointName = "";
                        CzjjMap_Application.isDialogShow = true;
                        fragment.stateBean = (StateBean) msg.obj;
                        if (fragment.stateBean.getUState() != null && !TextUtils.isEmpty(fragment.stateBean.getUState())) {
                            // UState "0" means the account is no longer valid. The user is logged
                            // out and the state is not applied. This cast assumes the host
                            // activity is MainActivity.
                            if (fragment.stateBean.getUState().equals("0")) {
                                //这条账号失效
                                ((MainActivity) fragment.getActivity()).tuichuDenglu();
                                return;
                            }
                        }
                        // The stored patient time must come from the same StateBean that is passed
                        // to refreshState, so both stay in step.
                        fragment.patientTime = fragment.stateBean.getHztbzt();
                        fragment.refreshState(fragment.stateBean);
                    }

                    break;

                case 21:
                    List<OutComeBean.OutCome> outComeBeans = (List<OutComeBean.OutCome>) msg.obj;
                    // Only the first outcome record is used. When none exists, a blank one
                    // carrying this patient's HZID (as a string) stands in, so the dialog always
                    // has an object to fill.
                    if (outComeBeans != null && outComeBeans.size() > 0) {
                        fragment.outComeBean = outComeBeans.get(0);
                    } else {
                        fragment.outComeBean = new OutComeBean.OutCome();
                        fragment.outComeBean.setHZID(fragment.hzListBean.getHZID() + "");
                    }

                    //如果是基层医生直接接口接取必填项，其他先获取TimeLine
                    if (fragment.userBean.getUGCode().equals("基层医生")) {
                        fragment.getStateController.getHzRequiredItem(fragment.hzListBean.getHZID());
                    } else {
                        fragment.patientContraller.getTimeLine(fragment.hzListBean.getHZID() + "");
                    }
                    break;

                case 25:
                    EventBus.getDefault().post(new RefreshMainFragmentData());
                    break;

                case 139:
                    // Clears the shared name list before the new timeline replaces it, so entries
                    // from the previous patient are not mixed in.
                    if (CzjjMap_Application.sjcNameList.size() > 0) {
                        CzjjMap_Application.sjcNameList.clear();
                    }
                    fragment.timeLineBeanNew = (TimeLineBeanNew) msg.obj;
                    // Drops the previous required-items result, so 304 never pairs this timeline
                    // with another patient's required items.
                    fragment.requiredBean = null;
                    //转归单
                    fragment.getStateController.getHzRequiredItem(fragment.hzListBean.getHZID());
                    break;

                case 61:
                    // Only the 院前急救 and 调度员 roles go straight to the transfer screen. Other roles
                    // record node "005", stamped with their role and the current time.
                    if (!fragment.userBean.getUGCode().equals("院前急救") && !fragment.userBean.getUGCode().equals("调度员")) {
                        JieDian jieDian1 = new JieDian();
                        jieDian1.setHZID(fragment.hzListBean.getHZID());
                        jieDian1.setUUCode(fragment.hzListBean.getUUCode());
                        jieDian1.setJDCode("005");
                        jieDian1.setJDStr1(fragment.userBean.getUGCode());
                        jieDian1.setJDZhi(TimeFormatUtils.getTimeStr());
                        fragment.getStateController.addJieDian(JSON.toJSONString(jieDian1));
                    } else {
                        fragment.getStateController.getState(fragment.hzListBean.getHZID());
                        PatientTime patientTime = SpUtil.getPatientState();
                        // Marks the cached patient state as transfer status "4" before the
                        // transfer screen opens, so that screen reads the updated value.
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
                        // zyInfo must be non-null and hold at least two '|' separated fields. The
                        // second field is passed as "lat", and a shorter value throws here.
                        String[] str = fragment.zyInfo.split("\\|");
                        intent.putExtra("lat", str[1]);
                        fragment.startActivityForResult(intent, 0);
                    }
                    break;

                case 304:
                    fragment.requiredBean = (HzRequiredBean) msg.obj;
                    // The outcome dialog only opens when required items came back. The main list
                    // is refreshed in either case.
                    if (fragment.requiredBean.getBiTian() != null)
                        fragment.setZGDialog(fragment.outComeBean, fragment.timeLineBeanNew);
                    EventBus.getDefault().post(new RefreshMainFragmentData());
                    break;
            }
        }
    }

    private StateIntentListener listener;//Fragment接口

    class RefreshStateListReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d("pwm", "stateListFragment收到广播" + intent.getAction());
            if (intent.getAction() != null) {
                // Only the patient-created action is handled. It jumps to the top and stacks from
                // the end so the new patient is visible.
                if (intent.getAction().equals("REFRESH_PAITENT_CREATE")) {
                    if (mLayoutManager != null) {
                        mLayoutManager.scrollToPositionWithOffset(0, 0);
                        mLayoutManager.setStackFromEnd(true);
                    }
                }
            }
        }
    }

    private void sendMessage() {
        //数据源
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        if (zhuanyunInfo != null && !TextUtils.isEmpty(zhuanyunInfo)) {
            // zhuanyunInfo is comma separated. Its first field is the receiving UUCode.
            String[] str = zhuanyunInfo.split(",");

            XiaoXi xiaoXi = new XiaoXi();
            xiaoXi.setHZID("" + hzListBean.getHZID());
            xiaoXi.setLeiXing("到院交接");
            xiaoXi.setFaSongRen(userBean.getUNickName());
            xiaoXi.setUUCode(str[0]);
            //发送信息内容
            if (userBean.getUGCode().equals("院前急救")) {
                xiaoXi.setNeiRong("转运患者" + hzListBean.getXingMing() + "已到达医院");
            } else if (userBean.getUGCode().equals("跟车医生")) {
                xiaoXi.setNeiRong("转院患者" + hzListBean.getXingMing() + "已到达医院");
            } else {
                xiaoXi.setNeiRong("患者" + hzListBean.getXingMing() + "已到达医院");
            }
            messageController.AddMessage(new Gson().toJson(xiaoXi));
        }
    }

    private void ZhuanGuiEdit(String type) {
        // Editing starts locked. Only the unlock dialog's positive button sets it to true.
        Config.isCanEdit = false;
        if (null != fSearchTool) {
            List<HzState> formlogs = fSearchTool.searchTasks(type);
            if (!StringUtil.isEmpty(formlogs)) {
                // The unlock prompt appears only when the 收费 flag is "true" and the first match
                // for this type shows one of the listed statuses. Every other path opens the page
                // read-only. listener must be set before any of these calls.
                if (SpUtil.getShoufei().equals("true")) {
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
     * Unlocking sets the edit flag before calling the listener, so the opened page sees edit mode.
     * Cancelling, or dismissing the dialog, opens nothing.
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

    private MaterialDialog dialog;

    //Fragment 按钮接口实体Set Get
    private void setStateIntentListener(StateIntentListener caback) {
        this.listener = caback;
    }

    /**
     * 判断字符串是否是JSON
     */
    public boolean isJson(String string) {
        try {
            // Any exception thrown by the parse, of any type, is reported as "not JSON".
            com.alibaba.fastjson.JSONObject.parseObject(string);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void outCome(boolean isSpeaking) {
        // The outcome flow runs only for an empty HZState or for states "0", "2" and "5".
        if (StringUtil.isEmpty(hzListBean.getHZState()) || hzListBean.getHZState().equals("0") || hzListBean.getHZState().equals("2") || hzListBean.getHZState().equals("5")) {
            String result = "";
            if (!TextUtils.isEmpty(hzListBean.getHZStr48())) {
                result = hzListBean.getHZStr48();
            }

            if (!result.equals("")) {
                // HZStr48 "1" requires an ID number before the outcome can be queried. "0" or an
                // empty value queries directly. Any other value does nothing.
                if (result.equals("1")) {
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
                        // Voice prompts are optional. The event-driven path passes false, so no
                        // prompt is spoken.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutComeMessage(OutComeEvent event) {
        // The event can arrive after the fragment has left its activity, and the dialogs below
        // need an activity.
        if (isDetached() || getActivity() == null) {
            return;
        }
        LogUtil.d("zxq", "onOutComeMessage");
        // Only the instance created with args_page "转归" reacts, so other pages ignore the event.
        // Arguments must be set.
        if ("转归".equals(getArguments().getString("args_page"))) {
            outCome(false);
        }
    }
}
