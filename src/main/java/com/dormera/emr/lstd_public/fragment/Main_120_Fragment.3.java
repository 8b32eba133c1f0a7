package com.dormera.emr.lstd_public.fragment;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.bean.HzRequiredBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.OutComeBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.callback.LocationChangeListener;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main_120_Fragment extends Fragment implements View.OnClickListener, LocationChangeListener, OnRefreshListener {


    private PatientContraller getStateController;
    private LoginBean.HzListBean hzListBean;
    RecyclerView lv_status;
    TextView tv_fast;
    TextView tv_transport;
    Chronometer cm_transportTime;
    LinearLayout ll_jilu_layout;
    RelativeLayout tv_bsjl;
    TextView btn_jiaojie;
    TextView txt_jjc_daodaxianchang;
    private RefreshStateListReciver refreshStateListReciver;
    private String fast;
    private LoginBean.UserBean userBean;
    private HzRequiredBean requiredBean;
    private OutComeBean.OutCome outComeBean;
    TextView zuixinpf;

    public void initHead(LoginBean.HzListBean hzListBean, PatientTime patientTime) {
        String hzState = hzListBean.getHZStr4();
        if (hzState != null && !TextUtils.isEmpty(hzState)) {
            // "0" and "1" switch the header to the arrived-at-hospital layout and start the timer.
            // "2" and "3" only refresh state. Any other value leaves the views unchanged.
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

    private void initFenZhenHeadView(PatientTime patientTime) {
        fast = patientTime.getFast_ED();
        // A missing score shows the placeholder text instead of an empty label.
        if (fast == null || fast.equals("")) {
            fast = "暂无评分";
        }
        // Only these two user groups get the latest-score view filled. userBean must be set before
        // this runs.
        if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("急救车医生")) {
            zuixinpf.setText(fast);
        }

        tv_fast.setText(fast);
        tv_bsjl.setOnClickListener(this);
    }

    /**
     * Runs on the main thread because the state reload updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMainDataEvent(final RefreshMainFragmentData event) {
        LoginBean.HzListBean hzList = SpUtil.getPatient();

        if (hzList != null) {
            getStateController.getState(hzList.getHZID(), false);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unregistering a receiver that was never registered throws, so a null receiver is
        // skipped.
        if (refreshStateListReciver != null) {
            getActivity().unregisterReceiver(refreshStateListReciver);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // The refresh must be finished here, or the spinner keeps running when there is no
        // patient.
        if (StringUtil.isEmpty(hzListBean)) {
            refreshLayout.finishRefresh();
            ToastUtil.show(getActivity(), "暂无患者", Toast.LENGTH_SHORT);
            return;
        }
        //刷新状态列表
        getStateController.getState(hzListBean.getHZID(), false);

    }

    private void setZGDialog(OutComeBean.OutCome outComeBean) {
        // A non-empty required-field list adds a warning prefix to the message and labels the
        // dismiss button "修改" instead of "取消".
        if (requiredBean != null && requiredBean.getBiTian() != null && requiredBean.getBiTian().size() > 0) {
            buildDialog("有必填项未填写,", "修改");
        } else {
            buildDialog("", "取消");
        }
    }

    public void refreshState() {
        LoginBean.HzListBean hzListBean = SpUtil.getPatient();
        String hzState = hzListBean.getHZState();
        // Any non-empty state triggers the same reload. An empty state does nothing.
        if (!StringUtil.isEmpty(hzState) && hzState.equals("0")) {
            getStateController.getState(hzListBean.getHZID());
        } else if (!StringUtil.isEmpty(hzState)) {
            getStateController.getState(hzListBean.getHZID());
        }

    }

    private void buildDialog(String hint, String btnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //设置提示框的标题
        builder.setTitle("提示").
                //设置提示框的消息
                        setMessage(hint + "确认提交归档？提交归档病案后，将无法修改病案信息，进入病案审核状态。").
                //设置确定按钮
                        setNegativeButton("提交", (dialog, which) -> {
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
     * Matches only ASCII digits, and the star also accepts the empty string: "123" and "" give
     * true, "12a" gives false. A null argument throws NullPointerException.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

}
