/*
 * Shows the logged-in user's profile card and a settings menu, loading the cached user from SpUtil
 * in onCreateView and choosing which rows are visible from the user's group code, the charge flag
 * and the admin flag. Every row click goes through one onClick switch that opens another screen,
 * and many rows first require UserUtil.isSign(true). Controller results come back as Messages to
 * MyHandler, which updates cached preferences, the sign-in label, the stored sign record id and
 * the new-version dot. A local "Sign" broadcast, onResume and onHiddenChanged keep the sign-in
 * label current. tuichuDenglu clears cookies, preferences and services before restarting at
 * LoginActivity, and onDestroy releases the receiver and EventBus registration made in
 * initFragment.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.BeaconActivity;
import com.dormera.emr.lstd_public.activity.BendiActivity;
import com.dormera.emr.lstd_public.activity.CheckVersionActivity;
import com.dormera.emr.lstd_public.activity.DataAnalyzeActivity;
import com.dormera.emr.lstd_public.activity.DeviceScanActivityV2;
import com.dormera.emr.lstd_public.activity.JJZYGLActivity;
import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.activity.LogoutActivity;
import com.dormera.emr.lstd_public.activity.PasswordEditActivity;
import com.dormera.emr.lstd_public.activity.QieHuanJiaoSeActivity;
import com.dormera.emr.lstd_public.activity.RFIDCardActivity;
import com.dormera.emr.lstd_public.activity.SignActivity;
import com.dormera.emr.lstd_public.activity.UserWebviewActivity;
import com.dormera.emr.lstd_public.activity.YiJianFanKuiActivity;
import com.dormera.emr.lstd_public.activity.mine.EditUserInfoActivity;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.base.BaseLazyLoadFragment;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.SignBean;
import com.dormera.emr.lstd_public.bean.VersionBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.VisitController;
import com.dormera.emr.lstd_public.event.RefreshUserInfoEvent;
import com.dormera.emr.lstd_public.event.RefreshZhuanYun;
import com.dormera.emr.lstd_public.paho.Connection;
import com.dormera.emr.lstd_public.paho.internal.Connections;
import com.dormera.emr.lstd_public.service.DaemonService;
import com.dormera.emr.lstd_public.service.LocationService;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.service.MyMqttService;
import com.dormera.emr.lstd_public.service.PlayerMusicService;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.UserUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseLazyLoadFragment implements View.OnClickListener {

    private LoginContraller contraller;

    /**
     * Receives controller results on the main looper and dispatches on msg.what. The fragment is
     * read from the weak reference once, in the constructor, and handleMessage returns early when
     * that captured value is null.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MineFragment> wkFragment;
        private MineFragment fragment;

        public MyHandler(MineFragment mFragment) {
            wkFragment = new WeakReference<MineFragment>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.fragment == null) {
                return;
            }
            switch (msg.what) {
                //更新
                case HandlerCode.GET_VERSIONINFO_SUCCESS:
                    // The payload is a VersionBean whose version is compared with the installed
                    // versionName to show or hide the update dot.
                    if (msg.obj != null) {
                        VersionBean versionBean = (VersionBean) msg.obj;
                        this.fragment.checkVersion(versionBean);
                    }
                    break;
                // After a patient is unbound from the card, the saved patient id becomes "", so a
                // later click on the unbind row finds "" and shows no dialog. The patient and
                // operating-doctor entries are removed from the "czMap" store only when they are
                // currently present.
                case HandlerCode.JIEBANG_SUCCESS:
                    //清除缓存的患者信息
                    SpUtil.saveLTKHzid("");
                    if (SpUtil.getPatient() != null) {
                        SPUtils.getInstance("czMap").remove("patient");
                    }
                    if (SpUtil.getOperateDoctor() != null) {
                    	SPUtils.getInstance("czMap").remove("operateDoctor");
                    }
                    break;
                // An empty UStr5 is what onResume and onHiddenChanged read as "not signed in", so
                // the user is saved back with it cleared and the label is updated right away.
                case HandlerCode.XIUBAN_SUCCESS:
                    if (fragment != null) {
                        fragment.userBean.setUStr5("");
                        SpUtil.saveUserInfo(fragment.userBean);
                        fragment.tv_sign.setText("未签到");
                    }
                    break;
                // Only the sign record id is kept, in the static qdid, which isRestDialog later
                // sends to Xiuban; without a record, qdid stays 0.
                case HandlerCode.GET_TXQIANDAO_SUCCESS:
                    if (msg.obj != null) {
                        SignBean.QianDaoBean qianDaoBean = ((SignBean) msg.obj).getQianDao();
                        if (qianDaoBean != null) {
                            String qianDaoShiJian = qianDaoBean.getQianDaoShiJian();
                            qdid = qianDaoBean.getQDID();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Ignores the activity argument and always returns a new, argument-less instance.
     */
    public static MineFragment getInstance(BaseActivity activity) {
        return new MineFragment();
    }

    private OperationController operationController;
    private View view;
    private LoginBean.UserBean userBean;
    /**
     * 是否演练模式
     */
    private boolean isYanLian;
    private LinearLayout ll_edit_user_info, mimaLayout, ll_fankui,ll_reporting;
    private RelativeLayout ll_version, ll_bendi,ll_jiancha;
    private ImageView iv_point;
    private MineBroadcastReceiver mineBroadcastReceiver;
    private Switch sw_yanlian, sw_bobao;
    private LinearLayout layout_rfidCard;
    private LinearLayout layout_yanlian, layout_jiebang,layout_beacon;
    private LinearLayout layout_checkVersion;
    private CardView cv_map, cv_lv;
    /**
     * Static, so the value is shared by every instance of this fragment and survives view
     * re-creation.
     */
    private static int qdid;
    private LinearLayout ll_sign;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        operationController = new OperationController(myHandler, getActivity());
        contraller = new LoginContraller(myHandler, getActivity());

        userBean = SpUtil.getUserInfo();
        isYanLian = SpUtil.getIsYanLian();
        initFragment(view);
        initUserInfo(view);
        LogUtil.d("zxq", "minefragment onCreateView");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        //获取参数
        if (bundle != null) {
            String login_out = bundle.getString("login_out");
            if (login_out != null) {
                tuichuDenglu();
            }
        }
    }

    /**
     * Registered for the "Sign" action only; when it arrives, the label switches to signed in
     * without reloading the user.
     */
    class MineBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Sign")) {
                tv_sign.setText("已签到");
            }
        }
    }

    private LinearLayout jjzyglLayout;
    private TextView tv_sign;
    private LinearLayout ll_qiehuan;
    /**
     * Binds the menu rows and sets their click handlers, then decides visibility in several
     * passes. Later passes override earlier ones, so the order of the blocks below decides the
     * final state of a row.
     */
    private void initFragment(View v) {

        Switch yinxiaoSwitch = v.findViewById(R.id.yinxiaoSwitch);
        iv_point = v.findViewById(R.id.iv_point);
        sw_yanlian = v.findViewById(R.id.sw_yanlian);
        sw_bobao = v.findViewById(R.id.sw_bobao);
        mimaLayout = v.findViewById(R.id.mimaLayout);
        ll_edit_user_info = v.findViewById(R.id.ll_edit_user_info);
        jjzyglLayout = v.findViewById(R.id.jjzyglLayout);//急救中转
        layout_beacon = v.findViewById(R.id.layout_beacon);//蓝牙设备
        layout_checkVersion = v.findViewById(R.id.layout_checkVersion);
        layout_jiebang = v.findViewById(R.id.layout_jiebang);//绿通卡解绑
        cv_map = v.findViewById(R.id.cv_map);
        cv_lv = v.findViewById(R.id.cv_lv);
        tv_zhebeihao = v.findViewById(R.id.tv_zhebeihao);

        ll_qiehuan = v.findViewById(R.id.ll_qiehuan);//角色名称
        layout_rfidCard = v.findViewById(R.id.layout_rfidCard);//RFID标签
        layout_yanlian = v.findViewById(R.id.layout_yanlian);//演练模式
        ll_fankui = v.findViewById(R.id.ll_fankui);//意见反馈
        ll_version = v.findViewById(R.id.ll_version);
        ll_bendi = v.findViewById(R.id.ll_bendi);//本地数据
        ll_jiancha = v.findViewById(R.id.ll_jiancha);//设备检测
        LinearLayout ll_shujufenxi = v.findViewById(R.id.ll_shujufenxi);
        //签到
        tv_sign = v.findViewById(R.id.tv_sign);
        ll_sign = v.findViewById(R.id.ll_sign);

        ll_reporting = v.findViewById(R.id.ll_reporting);
        v.findViewById(R.id.logoutLayout).setOnClickListener(this);
        mimaLayout.setOnClickListener(this);
        ll_qiehuan.setOnClickListener(this);
        ll_edit_user_info.setOnClickListener(this);
        jjzyglLayout.setOnClickListener(this);
        layout_beacon.setOnClickListener(this);
        ll_sign.setOnClickListener(this);
        ll_reporting.setOnClickListener(this);
        layout_checkVersion.setOnClickListener(this);
        //绿通卡解绑
        layout_jiebang.setOnClickListener(this);
        ll_shujufenxi.setOnClickListener(this);
        ll_fankui.setOnClickListener(this);
        ll_version.setOnClickListener(this);
        layout_rfidCard.setOnClickListener(this);
        ll_bendi.setOnClickListener(this);
        // initFragment runs on every view creation, so a receiver from an earlier view is
        // unregistered before it is replaced; otherwise two receivers would stay registered.
        if (mineBroadcastReceiver != null) {
            this.getActivity().unregisterReceiver(mineBroadcastReceiver);
        }
        mineBroadcastReceiver = new MineBroadcastReceiver();
        //注册签到广播
        IntentFilter intentFilter = new IntentFilter();
        //设置拦截的广播
        intentFilter.addAction("Sign");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this.getActivity(), mineBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Pre-hospital emergency and dispatcher users do not get the emergency transfer management
        // row; every other group does.
        if ("院前急救".equals(userBean.getUGCode()) || "调度员".equals(userBean.getUGCode())) {
            jjzyglLayout.setVisibility(View.GONE);
        } else {
            jjzyglLayout.setVisibility(View.VISIBLE);
        }
        // The card role gets the card panel, the beacon and unbind rows, and no map card, sign-in,
        // RFID, drill or reporting rows. Every other role gets the map card and sign-in row, and
        // the RFID row only when the charge flag is the string "true".
        if ("绿通卡".equals(userBean.getUGCode())) {
            layout_beacon.setVisibility(View.VISIBLE);//绿通卡角色展示蓝牙设备
            layout_jiebang.setVisibility(View.VISIBLE);//绿通卡角色展示绿通卡解绑
            layout_rfidCard.setVisibility(View.GONE);
            layout_yanlian.setVisibility(View.GONE);
            cv_map.setVisibility(View.GONE);
            ll_sign.setVisibility(View.GONE);
            ll_reporting.setVisibility(View.GONE);
            cv_lv.setVisibility(View.VISIBLE);
            LoginBean zhuangtaixinxi = SpUtil.getLoginInfo();
            // The device-number label is overwritten only when the saved login info has a
            // non-empty custom number; otherwise the layout text stays.
            if (zhuangtaixinxi.getZiDingYiBianHao() != null && !"".equals(zhuangtaixinxi.getZiDingYiBianHao()))
                tv_zhebeihao.setText(zhuangtaixinxi.getZiDingYiBianHao());

        } else {
            ll_sign.setVisibility(View.VISIBLE);
            cv_map.setVisibility(View.VISIBLE);
            cv_lv.setVisibility(View.GONE);
            layout_jiebang.setVisibility(View.GONE);
            layout_beacon.setVisibility(View.GONE);//其他角色不展示蓝牙设备
            if (SpUtil.getShoufei().equals("true")) {
                layout_rfidCard.setVisibility(View.VISIBLE);
            } else {
                layout_rfidCard.setVisibility(View.GONE);
            }
        }
        // This pass overrides the beacon visibility set in both branches above, so the charge flag
        // alone decides it here. For example, a card-role user with the flag "false" ends up with
        // the beacon row hidden.
        if (SpUtil.getShoufei().equals("true")) {
            layout_beacon.setVisibility(View.VISIBLE);
        } else {
            layout_beacon.setVisibility(View.GONE);
        }


        // Only the card role and stroke nurses keep the local data and device check rows.
        if (!userBean.getUGCode().equals("绿通卡") && !userBean.getUGCode().equals("卒中护士")) {
            //设备检测
            ll_bendi.setVisibility(View.GONE);
            ll_jiancha.setVisibility(View.GONE);
        }

        //设备检测页面
        ll_jiancha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DeviceScanActivityV2.class));
            }
        });


        TextView banbenhao = v.findViewById(R.id.banbenhao);
        banbenhao.setText(SpUtil.getVersion());
        // The saved drill state is applied before the listener below is attached, so restoring it
        // does not reset counters, clear the patient or post an event.
        if (SpUtil.getIsYanLian()) {
            sw_yanlian.setChecked(true);
        } else {
            sw_yanlian.setChecked(false);
        }
        // Each toggle resets both case counters to 0, saves the mode, announces it when a
        // synthesizer exists, and clears the cached patient. It then posts RefreshZhuanYun with
        // yanLian set to true in both directions, so subscribers refresh whichever mode was
        // chosen.
        sw_yanlian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Config.CuZhongSize = 0;
                Config.XiongTongSize = 0;
                if (isChecked) {
                    SpUtil.saveIsYanLian(true);
                    if (SpeechSynthesizer.getSynthesizer() != null) {
                        SpeechSynthesizer.getSynthesizer().startSpeaking("您已开启演练模式", null);
                    }
                } else {
                    SpUtil.saveIsYanLian(false);
                    if (SpeechSynthesizer.getSynthesizer() != null) {
                        SpeechSynthesizer.getSynthesizer().startSpeaking("您已开启实战模式", null);
                    }
                }
                SpUtil.savePatient(null);
                RefreshZhuanYun refreshZhuanYun = new RefreshZhuanYun();
                refreshZhuanYun.setYanLian(true);
                EventBus.getDefault().post(refreshZhuanYun);
            }
        });

        // Turning announcements on creates the speech synthesizer and saves the flag. Turning them
        // off destroys the current synthesizer and saves false.
        sw_bobao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    LogUtil.d("hwz", "开启语音");
                    // 初始化合成对象
                    SpeechSynthesizer.createSynthesizer(getActivity(), new InitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });
                    SpUtil.saveIsOpenYuYin(true);
                } else {
                    LogUtil.d("hwz", "关闭语音");
                    SpeechSynthesizer.getSynthesizer().destroy();
                    SpUtil.saveIsOpenYuYin(false);
                }
            }
        });
        // The listener is attached before this, so a state change made here runs it; for example,
        // unchecked to checked creates the synthesizer and saves true again.
        if (SpUtil.getIsOpenYuYin()) {
            sw_bobao.setChecked(true);
        } else {
            sw_bobao.setChecked(false);
        }
        //IsDTAdmin 为 1 时显示数据分析
        String isDTAdmin = userBean.getIsDTAdmin();
        // When IsDTAdmin is null or empty, the data-analysis row keeps its layout visibility; "1"
        // shows it, and any other value hides it.
        if (isDTAdmin != null && !"".equals(isDTAdmin)) {
            if (isDTAdmin.equals("1")) ll_shujufenxi.setVisibility(View.VISIBLE);
            else ll_shujufenxi.setVisibility(View.GONE);
        }
        // For dispatchers and pre-hospital users, this final pass hides role switching, RFID,
        // beacon and data analysis, whatever the earlier passes set.
        if ("院前急救".equals(userBean.getUGCode()) || "调度员".equals(userBean.getUGCode())) {
            ll_qiehuan.setVisibility(View.GONE);
            layout_rfidCard.setVisibility(View.GONE);
            layout_beacon.setVisibility(View.GONE);
            ll_shujufenxi.setVisibility(View.GONE);
        }

        // Registered on the first view creation and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private TextView renzheng;
    private TextView jiaosexingming;
    private TextView keshi;
    private TextView zhicheng;
    private TextView dianhua;
    private TextView xitongjuese;
    private Button button;
    private TextView tv_zhebeihao;


    /**
     * Fills the profile card. UStr10 gives the verification label: "3" means verified in black,
     * "2" means rejected in red, and any other non-empty value means unverified in red. A null or
     * empty value shows verified.
     */
    private void initUserInfo(View v) {
        renzheng = v.findViewById(R.id.renzheng);

        if (userBean.getUStr10() != null && !userBean.getUStr10().equals("")) {
            if (userBean.getUStr10().equals("3")) //3是认证
            {
                renzheng.setText("已认证");
                renzheng.setTextColor(getActivity().getResources().getColor(R.color.black));
            } else if (userBean.getUStr10().equals("2")) //2是驳回
            {
                renzheng.setText("已驳回");
                renzheng.setTextColor(getActivity().getResources().getColor(R.color.red));
            } else {
                renzheng.setText("未认证");
                renzheng.setTextColor(getActivity().getResources().getColor(R.color.red));
            }
        } else {
            //默认
            renzheng.setText("已认证");
            renzheng.setTextColor(getActivity().getResources().getColor(R.color.black));
        }
        jiaosexingming = v.findViewById(R.id.jiaosexingming);
        keshi = v.findViewById(R.id.keshi);
        zhicheng = v.findViewById(R.id.zhicheng);
        dianhua = v.findViewById(R.id.dianhua);

        jiaosexingming.setText(userBean.getUName());
        xitongjuese = v.findViewById(R.id.xitongjuese);
        // UStr8 is shown as the role when non-empty; otherwise the group code is shown.
        if (userBean.getUStr8() != null && !userBean.getUStr8().equals("")) {
            xitongjuese.setText(userBean.getUStr8());
        } else {
            xitongjuese.setText(userBean.getUGCode());
        }
        keshi.setText(userBean.getUKeShi());
        // The group position takes priority, and the department position is used only when the
        // group position is empty.
        if (TextUtils.isEmpty(userBean.getUQunZuZhiWei())) {
            zhicheng.setText(userBean.getUKeShiZhiWei());
        } else {
            zhicheng.setText(userBean.getUQunZuZhiWei());
        }
        dianhua.setText(userBean.getUPhone());

        button = v.findViewById(R.id.exitBtn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("退出登录")
                        .setMessage("确认退出登录？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tuichuDenglu();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();

                //修改按钮字体和颜色
                Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // AlertDialog creates its buttons during show(), so getButton can only be styled
                // after the dialog is shown.
                btnPositive.setTextSize(18);
                btnPositive.setTextColor(Color.RED);
                Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNegative.setTextSize(18);
                btnNegative.setTextColor(Color.GRAY);
            }
        });
        // Requests the current sign-in record; the result reaches MyHandler through the handler
        // given to contraller.
        contraller.getSignInfo();
    }

    /**
     * 刷新登录人信息
     */
    private void refreshUserInfo() {
        jiaosexingming.setText(userBean.getUName());

        if (userBean.getUStr8() != null && !userBean.getUStr8().equals("")) {
            xitongjuese.setText(userBean.getUStr8());
        } else {
            xitongjuese.setText(userBean.getUGCode());
        }
        keshi.setText(userBean.getUKeShi());

        if (TextUtils.isEmpty(userBean.getUQunZuZhiWei())) {
            zhicheng.setText(userBean.getUKeShiZhiWei());
        } else {
            zhicheng.setText(userBean.getUQunZuZhiWei());
        }
        dianhua.setText(userBean.getUPhone());
    }

    /**
     * 退出登录 断开连接
     */
    public void tuichuDenglu() {
        if (SpeechSynthesizer.getSynthesizer() != null) {
            SpeechSynthesizer.getSynthesizer().stopSpeaking();
        }
        //清除cookie
        String url = UrlConfig.BASE_API;
        HttpUrl httpUrl = HttpUrl.parse(url);
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();

        //清除缓存
        SPUtils.getInstance("czMap").remove("loginInfo");
        SPUtils.getInstance("czMap").remove("patient");
        SPUtils.getInstance("czMap").remove("user");
        SPUtils.getInstance("czMap").remove("passWord");
        SPUtils.getInstance("czMap").clear();
        SPUtils.getInstance().remove("uJiaoSe");
        //退出登录关闭定位服务
        stopLocationService();

        // The monitor service is stopped only when Config.isServiceRun is set, and isCreatNew is
        // cleared before stopService is called.
        if (Config.isServiceRun) {
            Config.isCreatNew = false;
            Intent intent = new Intent(getContext().getApplicationContext(), MonitorService.class);
            getContext().stopService(intent);
        }

        Connections connections = Connections.getInstance(getActivity());
        connections.getConnections();
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the cleared values are on
        // disk before the login screen starts.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("connection", 0);
        SharedPreferences.Editor edit1 = getActivity().getSharedPreferences("login", 0).edit();
        edit1.putString("uleixing", "");
        edit1.commit();

        Intent mqttService = new Intent(CzjjMap_Application.getInstance(), MyMqttService.class);
        CzjjMap_Application.getInstance().stopService(mqttService);
        sharedPreferences.edit().clear().commit();


        // Cancelling every queued request keeps late responses from reaching handlers after the
        // session is gone.
        OkGo.getInstance().cancelAll();
        Intent intent1 = new Intent(getActivity(), LoginActivity.class);
        //开启LoginActivity清空之前的Activity
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent1);
        getActivity().finish();
    }

    /**
     * Disconnects the connection's client; an MqttException is only logged, so the caller never
     * sees a failure.
     */
    public void disconnect(Connection c) {
        try {
            c.getClient().disconnect();
        } catch (MqttException e) {
            Log.e("Chen", "Exception occurred during disconnect: " + e.getMessage());
        }
    }

    /**
     * 停止守护后台服务
     */
    private void stopDaemonService() {
        // Stops the daemon service through an explicit intent; calling this on a service that is
        // not running has no effect.
        Intent intent = new Intent(getActivity(), DaemonService.class);
        getActivity().stopService(intent);
    }

    /**
     * 停止播放本地音乐
     */
    private void stopPlayMusicService() {
        // Stops the local music playback service the same way.
        Intent intent = new Intent(getActivity(), PlayerMusicService.class);
        getActivity().stopService(intent);
    }

    /**
     * 结束定位服务
     */
    private void stopLocationService() {
        // Stops the location service; tuichuDenglu calls it so tracking ends together with the
        // session.
        Intent intent = new Intent(getActivity(), LocationService.class);
        getActivity().stopService(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logoutLayout:
                Intent intent = new Intent(getActivity(), LogoutActivity.class);
                startActivity(intent);
                break;
            case R.id.mimaLayout:
                if (UserUtil.isSign(true)) {
                    Intent passwordEditIntent = new Intent(getActivity(), PasswordEditActivity.class);
                    startActivity(passwordEditIntent);
                }
                break;
            case R.id.ll_edit_user_info: //编辑信息
                if (UserUtil.isSign(true)) {
                    Intent userIntent = new Intent(getActivity(), EditUserInfoActivity.class);
                    startActivity(userIntent);
                }
                break;
            case R.id.ll_version:
                Intent checkIntent = new Intent(getActivity(), CheckVersionActivity.class);
                // Passes 1 when the last version check found a different server version and 0
                // otherwise, including when no check has completed.
                checkIntent.putExtra("isHaveNew", isHaveNewVersion);
                startActivity(checkIntent);
                break;
            case R.id.ll_qiehuan://切换角色

                Intent qieHuanIntent = new Intent(getActivity(), QieHuanJiaoSeActivity.class);

                qieHuanIntent.putExtra("from", "qiehuan");
                // Passes on the role list saved under "uJiaoSe" in the default store, the same key
                // tuichuDenglu removes.
                String str = SPUtils.getInstance().getString("uJiaoSe");
                qieHuanIntent.putExtra("uJiaoSe", str);
                startActivity(qieHuanIntent);
                break;
            case R.id.ll_fankui: //意见反馈
                Intent fankuiIntent = new Intent(getActivity(), YiJianFanKuiActivity.class);
                startActivity(fankuiIntent);
                break;
            case R.id.jjzyglLayout: //急救资源管理
                if (UserUtil.isSign(true)) {
                    Intent jjzyIntent = new Intent(getActivity(), JJZYGLActivity.class);
                    startActivity(jjzyIntent);
                }
                break;
            case R.id.layout_beacon://蓝牙设备
                if (UserUtil.isSign(true)) {
                    BeaconActivity.startActivity(getActivity(), 0);
                }
                break;
            case R.id.ll_shujufenxi: //数据分析
                Intent intentA = new Intent(getActivity(), DataAnalyzeActivity.class);
                startActivity(intentA);
                break;
            case R.id.layout_rfidCard:
                if (UserUtil.isSign(true)) {
                    Intent intentB = new Intent(getActivity(), RFIDCardActivity.class);
                    startActivity(intentB);
                }
                break;
            case R.id.layout_jiebang:
                if (UserUtil.isSign(true)) {
                    String patientId = SpUtil.getLTKHzid();
                    // An empty saved id means no patient is bound to the card, so the click does
                    // nothing.
                    if (!patientId.equals("")) {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setTitle("患者解绑")
                                .setMessage("确认解除该患者和绿通卡的绑定？")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The id is read again when the user confirms and parsed
                                        // as an int, so a non-numeric stored id throws
                                        // NumberFormatException here.
                                        new VisitController(myHandler, getActivity()).Jiebang(Integer.parseInt(SpUtil.getLTKHzid()));
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        //修改提示框文字及颜色
                        dialog.show();
                        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        btnPositive.setTextSize(18);
                        btnPositive.setTextColor(Color.RED);
                        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        btnNegative.setTextSize(18);
                        btnNegative.setTextColor(Color.GRAY);
                    }
                }

                break;

            case R.id.ll_bendi:
                startActivity(new Intent(getActivity(), BendiActivity.class));
                break;
            // UStr5 treated as a sign-in for today is non-empty with checkSignTime false, the
            // opposite of the onResume test. Signed-in users are asked about switching to rest
            // today, and everyone else goes to SignActivity tagged "mine".
            case R.id.ll_sign:
                //今天已签到：弹窗提示是否切换为今日休班
                //未签到：跳转至签到界面
                if (!TimeFormatUtils.checkSignTime(userBean.getUStr5()) && !userBean.getUStr5().equals("")) {
                    //判断是否是Android6.0 以上
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The rest dialog is shown as an overlay window, so from API 23 it needs
                        // draw-over-apps permission; when the permission is refused, only a toast
                        // appears.
                        if (!PermissionUtils.isGrantedDrawOverlays()) {
                            PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    isRestDialog();
                                }

                                @Override
                                public void onDenied() {
                                    ToastUtils.showShort("未授权悬浮窗权限");
                                }
                            });
                        } else {
                            isRestDialog();
                        }
                    } else {
                        isRestDialog();
                    }
                } else {
                    Intent signIntent = new Intent(getActivity(), SignActivity.class);
                    signIntent.putExtra("tag", "mine");
                    startActivity(signIntent);
                }
                break;
            case R.id.ll_reporting: //结构化上报

                startReportingWeb();

        }
    }

    /**
     * 打开结构化上报页面
     */
    private void startReportingWeb() {

        // requireActivity throws IllegalStateException if the fragment is detached; the
        // "zb_reporting" tag tells the web view which page to open.
        Intent intent = new Intent(requireActivity(), UserWebviewActivity.class);
        intent.putExtra("tag", "zb_reporting");
        startActivity(intent);
    }

    @Override
    protected void lazyLoadData() {
        checkVersion();

        // Refreshes only the role label when the fragment is first shown, with the same UStr8
        // fallback as initUserInfo.
        if (userBean.getUStr8() != null && !userBean.getUStr8().equals("")) {
            xitongjuese.setText(userBean.getUStr8());
        } else {
            xitongjuese.setText(userBean.getUGCode());
        }

    }

    @Override
    public void onResume() {
        // Reloads userBean from preferences on every resume, so changes saved by other screens
        // replace the copy read in onCreateView.
        super.onResume();
        LogUtil.d("zxq", this.getClass().getSimpleName() + " onResume");
        checkVersion();
        userBean = SpUtil.getUserInfo();
        LogUtil.d("hwz", "签到时间" + userBean.getUStr5());
        //页面展示新的信息
        if (TimeFormatUtils.checkSignTime(userBean.getUStr5()) || userBean.getUStr5().equals("")) {
            tv_sign.setText("未签到");
        } else {
            tv_sign.setText("已签到");
        }

        refreshUserInfo();
    }

    /**
     * fragment 显示或隐藏切换时调用，显示时刷新签到状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // onHiddenChanged can run when no view exists, so tv_sign is checked for null before the
        // label is set.
        if (!hidden) {
            userBean = SpUtil.getUserInfo();
            LogUtil.d("hwz", "onHiddenChanged" + userBean.getUStr5());
            if (tv_sign != null) {
                if (TimeFormatUtils.checkSignTime(userBean.getUStr5()) || userBean.getUStr5().equals("")) {
                    tv_sign.setText("未签到");
                } else {
                    tv_sign.setText("已签到");
                }
            }


        }
    }

    /*  弹对话框提示用户是否切换为今日休班  */
    public NewMessageDialog.Builder builder;
    public NewMessageDialog newMessageDialog;

    /**
     * Builds a two-button dialog where the button set as positive is labelled 否 and only
     * dismisses. The negative button, 是, calls Xiuban with qdid as a string, for example "0" if no
     * sign record has arrived.
     */
    private void isRestDialog() {
        builder = new NewMessageDialog.Builder(getActivity());
        newMessageDialog = builder.setMessage("提示")
                .setMessageContent("是否切换工作状态为今日休班？")
                .setPositiveButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newMessageDialog.dismiss();
                    }
                })
                .setNegativeButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用休班接口
                        contraller.Xiuban("" + qdid);
                        newMessageDialog.dismiss();
                    }
                }).createTwoButtonDialog();
        // The window type must be set before show(), because it applies when the window is added.
        compatibleSDK();
        newMessageDialog.show();
    }


    /**
     * 兼容8.0以上添加Alert弹窗方法1:要求 权限：【悬浮窗】
     */
    private void compatibleSDK() {
        // API 26 and above require TYPE_APPLICATION_OVERLAY, and older versions use TYPE_PHONE;
        // both need the overlay permission that onClick checks before calling isRestDialog.
        if (newMessageDialog != null) {
            //兼容android 8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //TYPE_APPLICATION_OVERLAY  added in 26
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                //TYPE_PHONE     deprecated in 26
                newMessageDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Clearing pending messages keeps MyHandler from touching views after destruction. The
        // receiver is unregistered here because initFragment only replaces it on the next view
        // creation.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        myHandler.removeCallbacksAndMessages(null);
        //移除签到监听广播
        if (mineBroadcastReceiver != null)
            this.getActivity().unregisterReceiver(mineBroadcastReceiver);
    }

    /**
     * Field initializers run when the instance is constructed, so myHandler exists before
     * onCreateView passes it to the controllers.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * 0 means no update was detected and 1 means the server reported a different version; it is
     * sent to CheckVersionActivity as "isHaveNew".
     */
    private int isHaveNewVersion = 0;

    private void checkVersion() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfoMessage(RefreshUserInfoEvent event) {
    }

    /**
     * 获取当前app版本信息
     */
    private String getVersionCode() throws Exception {
        // Returns the installed versionName, not the numeric version code, and throws if the
        // package lookup fails.
        PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * 与服务器版本比较，有新版本时显示提示点
     */
    private void checkVersion(VersionBean versionBean) {
        // Any difference between the strings counts as new, not only a higher version; for
        // example, installed "2.1.0" against server "2.0.9" still shows the dot and sets the flag
        // to 1. On an exception, the dot and flag keep their previous state.
        try {
            if (!getVersionCode().equals(versionBean.getVersionCode())) {
                iv_point.setVisibility(View.VISIBLE);
                isHaveNewVersion = 1;
            } else {
                iv_point.setVisibility(View.GONE);
                isHaveNewVersion = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
