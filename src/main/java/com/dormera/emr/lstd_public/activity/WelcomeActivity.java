/*
 * Shows a splash screen that fades in a tip image, reads the stored login data, then routes the
 * user once the fade ends. When the animation finishes, the privacy-policy flag decides whether
 * PrivacyPolicyTipActivity is shown first. Its result comes back through onActivityResult, which
 * stores acceptance and continues with the same next() step. next() sends users without stored
 * data to LoginActivity; everyone else is routed by role in MyHandler.toMainActivity. MyHandler is
 * also the Handler given to both controllers, so their LOGIN_SUCCESS reply refreshes the user
 * fields, saves them and routes through that same method.
 */
package com.dormera.emr.lstd_public.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.List;

public class WelcomeActivity extends Activity implements Animator.AnimatorListener {
    private String userType;
    private boolean animatorEnd;
    private ImageView ivWelTip;
    private Bundle bundle;
    /**
     * Created during field initialization, before onCreate, so the controllers built in init can
     * be handed a ready handler.
     */
    private MyHandler myHandler = new MyHandler(this);
    private MessageController messageController;
    private LoginContraller mLoginContraller;
    private LoginBean mLoginBean;
    private String mPassWord;
    private boolean loginSuccess;
    private boolean needLogin = false;
    private String uJiaoSe;
    private String uNickName;
    private LoginBean.UserBean userBean;
    private String lastSignTime;
    private String uuCode = "";
    private final String TOKEN = "YOUR_TOKEN";
    private final int REQUEST_CODE_PRIVACY_POLICY_TIP = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the task already has other activities and this start is a plain launcher tap, the
        // existing task is simply brought forward and this extra splash instance closes at once.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // The theme is applied before setContentView so that the layout inflates with the
        // starting-window theme.
        setTheme(R.style.AppTheme_StartingWindowTheme);
        setContentView(R.layout.activity_splash);
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both calls run synchronously on the main thread inside onCreate, so the fields
        // checkLogin fills are set before onAnimationEnd can fire 800 ms later.
        init();
        checkLogin();

    }

    private void init() {
        bundle = new Bundle();
        ivWelTip = findViewById(R.id.iv_welcome_tip);
        // Fades the tip image from alpha 0 to 1; the listener added after start() still gets the
        // end callback because that callback arrives later on the main thread.
        ObjectAnimator ob = ObjectAnimator.ofFloat(ivWelTip, "alpha", 0f, 1f);
        ob.setDuration(800);
        ob.start();
        ob.addListener(this);
        // Both controllers get myHandler, so their replies arrive as Messages in
        // MyHandler.handleMessage.
        mLoginContraller = new LoginContraller(myHandler, this);
        messageController = new MessageController(myHandler, this);
    }

    private void checkLogin() {
        userBean = SpUtil.getUserInfo();
        mLoginBean = SpUtil.getLoginInfo();
        // The stored password is kept so that the LOGIN_SUCCESS handler can save it again with
        // SpUtil.savePassWord.
        mPassWord = SPUtils.getInstance("name").getString("PASSWORD");
        SPUtils.getInstance("name").getString("HOSPITAL");
        SPUtils.getInstance("name").getString("UNICKNAME");

        // Login is required when either stored object is missing. Otherwise the role fields come
        // from the stored LoginBean, but lastSignTime comes from the stored user info, not from
        // the LoginBean as it does after LOGIN_SUCCESS.
        if (userBean == null || mLoginBean == null) {//本地没有登录信息直接登录
            needLogin = true;
        } else {
            userType = mLoginBean.getUser().getUGCode();
            lastSignTime = userBean.getUStr5();
            uJiaoSe = mLoginBean.getUser().getULeiXing();
            uNickName = mLoginBean.getUser().getUNickName();
            uuCode = mLoginBean.getUser().getUUCode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the tip screen started in onAnimationEnd. Acceptance stores "1",
        // so later launches skip the tip, and the SDKs are initialized before routing. Any other
        // result code, such as a cancel, closes the splash.
        if (requestCode == REQUEST_CODE_PRIVACY_POLICY_TIP) {
            if (resultCode == Activity.RESULT_OK) {
                //同意，初始化app
                SpUtil.savePrivacyPolicy("1");
                CzjjMap_Application.getInstance().sdkInit();
                next();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animatorEnd = true;
        // Only the exact value "1" counts as accepted; null or any other stored value shows the
        // tip again.
        if ("1".equals(SpUtil.getPrivacyPolicy())) {
            next();
        } else {
            PrivacyPolicyTipActivity.start(this, REQUEST_CODE_PRIVACY_POLICY_TIP);
        }
    }

    private void next() {
        // Routes at once using the data read in checkLogin, then starts the polling loop below.
        if (needLogin) {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            finish();
        } else {
            myHandler.toMainActivity();
            checkLoginSuccess();
        }
    }

    private void checkLoginSuccess() {
        // Re-posts itself every 100 ms until loginSuccess is true and then routes again.
        // onDestroy's removeCallbacksAndMessages is what stops a pending check once the activity
        // is gone.
        if (loginSuccess) {
            myHandler.toMainActivity();
        } else {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkLoginSuccess();
                }
            }, 100);
        }
    }


    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests under these tags so that no response is delivered after
        // destruction. Passing null to removeCallbacksAndMessages drops every pending message and
        // runnable, including the 100 ms checks.
        OkGo.getInstance().cancelTag("Login");
        OkGo.getInstance().cancelTag("Loginphone");
        OkGo.getInstance().cancelTag("GetShenHeZhuangTai");
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static so that it does not capture the activity implicitly. Besides the WeakReference it
     * keeps the activity in a plain field taken at construction, and both methods read that field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WelcomeActivity> wkActivity;
        private WelcomeActivity activity;

        public MyHandler(WelcomeActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // Refreshes the role fields from the new LoginBean, sends a message carrying the
            // device ID, saves UUCode and nickname, fills the bundle and then routes.
            if (msg.what == HandlerCode.LOGIN_SUCCESS) {
                activity.mLoginBean = (LoginBean) msg.obj;
                activity.userType = activity.mLoginBean.getUser().getUGCode();
                activity.uJiaoSe = activity.mLoginBean.getUser().getULeiXing();
                activity.uNickName = activity.mLoginBean.getUser().getUNickName();
                String uuCode = activity.mLoginBean.getUser().getUUCode();
                activity.lastSignTime = activity.mLoginBean.getUser().getUStr5();
                // Sender and receiver are both the user's own nickname, and the device ID goes
                // into XXStr15 so the message identifies this device.
                XiaoXi xiaoXi = new XiaoXi();
                String deviceID = Utilss.getDeviceID();
                xiaoXi.setNeiRong("A26");
                xiaoXi.setLeiXing("指令");
                xiaoXi.setUUCode(uuCode);
                //设备ID作为唯一标识
                xiaoXi.setXXStr15(deviceID);
                xiaoXi.setFaSongRen(activity.uNickName);
                xiaoXi.setJieShouRen(activity.uNickName);

                activity.messageController.AddMessage(new Gson().toJson(xiaoXi));

                SharedPreferences preferences = CzjjMap_Application.getInstance().getSharedPreferences("login", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("UUCode", uuCode);
                editor.putString("name", activity.uNickName);
                // commit() writes synchronously, so the values are stored before the next activity
                // starts.
                editor.commit();
                SpUtil.savePassWord(activity.mPassWord);
                activity.bundle.putString("userType", activity.userType);
                activity.bundle.putString("UUCode", uuCode);
                activity.bundle.putString("name", activity.uNickName);
                toMainActivity();
            }

        }

        /**
         * Chooses the next screen. A comma in the account's role string marks a multi-role user,
         * and the role already chosen is read from the default SPUtils key "uJiaoSe". For example,
         * roles "A,B" with no chosen role open QieHuanJiaoSeActivity so the user can pick one.
         */
        private void toMainActivity() {
            Intent intent = null;
            String uJiaoSe = SPUtils.getInstance().getString("uJiaoSe");

            if (!activity.uJiaoSe.equals("") && activity.uJiaoSe.contains(",")) {//多角色用户
                if (!TextUtils.isEmpty(uJiaoSe)) {
                    LogUtil.d("zxq", "toMainActivity userType:" + activity.userType + ";u_juese:" + uJiaoSe);
                    // Sign-in comes first when there is no last sign time or
                    // TimeFormatUtils.checkSignTime reports it as due; SignActivity gets the tag
                    // "Login".
                    if (TextUtils.isEmpty(activity.lastSignTime) || TimeFormatUtils.checkSignTime(activity.lastSignTime)) {
                        intent = new Intent(activity, SignActivity.class);
                        intent.putExtra("tag", "Login");
                    } else if (uJiaoSe.equals("脑心健康管理师")) {
                        //脑心健康管理师
                    } else if (uJiaoSe.equals("绿通卡") || uJiaoSe.equals("跟车医生") || uJiaoSe.equals("院前急救")
                            || uJiaoSe.equals("急救车医生") || uJiaoSe.equals("调度员")) {
                        intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("userType", activity.userType);
                        intent.putExtra("isNeedMsg", true);
                    } else {
                        intent = new Intent(activity, FenZhenHuShiActivity.class);
                        intent.putExtra("userType", activity.userType);
                        intent.putExtra("isNeedMsg", true);
                    }

                } else {
                    // This path can run without LOGIN_SUCCESS, so the bundle is filled here from
                    // the fields set in checkLogin.
                    activity.bundle.putString("userType", activity.userType);
                    activity.bundle.putString("UUCode", activity.uuCode);
                    activity.bundle.putString("name", activity.uNickName);
                    intent = new Intent(activity, QieHuanJiaoSeActivity.class);
                }
            } else {
                //非绿通卡用户需要签到
                if (!activity.userType.equals("绿通卡")) {
                    // Single-role users other than 绿通卡 go through the same sign-in check. The
                    // 脑心健康管理师 test that follows compares the stored chosen role, not userType.
                    LogUtil.d("zxq", "toMainActivity userType:" + activity.userType);
                    //判断是否签到
                    if (activity.lastSignTime == null || activity.lastSignTime.equals("") || TimeFormatUtils.checkSignTime(activity.lastSignTime)) {
                        intent = new Intent(activity, SignActivity.class);
                        intent.putExtra("tag", "Login");
                    } else if (uJiaoSe.equals("脑心健康管理师")) {
                        //脑心健康管理师
                    } else if (activity.userType.equals("跟车医生") || activity.userType.equals("院前急救")
                            || activity.userType.equals("急救车医生") || activity.userType.equals("调度员")) {
                        intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("isNeedMsg", true);
                        intent.putExtra("userType", activity.userType);
                    } else {
                        intent = new Intent(activity, FenZhenHuShiActivity.class);
                        intent.putExtra("isNeedMsg", true);
                        intent.putExtra("userType", activity.userType);
                    }
                }
                // 绿通卡 users skip sign-in and always go to NEWLTKMainsActivity. The wristband
                // number comes from the stored login info, not from activity.mLoginBean.
                if (activity.userType.equals("绿通卡")) {
                    intent = new Intent(activity, NEWLTKMainsActivity.class);
                    String wandai = SpUtil.getLoginInfo().getZiDingYiBianHao();
                    //类型为"2"时重置保存的绿通卡状态、HZID等数据
                    if(SpUtil.getLTKHzTYPE().equals("2")){
                        // With stored type "2", the saved state is reset to -1, the count to 21
                        // and the HZID to empty, and any stored operateDoctor is removed from the
                        // "czMap" preferences.
                        SpUtil.saveLTKState(-1);//设置默认的绿通卡状态
                        SpUtil.saveLTKCount(21);
                        SpUtil.saveLTKHzid("");
                        if(SpUtil.getOperateDoctor()!=null){
                            SPUtils zd = SPUtils.getInstance("czMap");
                            zd.remove("operateDoctor");
                        }
                    }
                    // Finds the first patient whose WanDai equals this device's number and saves
                    // type "1" plus that HZID; break makes the first match win. With no match, or
                    // an empty or null list, the values set above are kept.
                    List<LoginBean.HzListBean> hzList = activity.mLoginBean.getHzList();
                    if (hzList != null && !hzList.isEmpty()) {
                        for (int i = 0; i < hzList.size(); i++) {
                            LoginBean.HzListBean bean = hzList.get(i);
                            if (bean.getWanDai().equals(wandai)) {
                                //找到与本机编号匹配的患者，保存其HZID
                                SpUtil.saveLTKHzTYPE("1");
                                SpUtil.saveLTKHzid(bean.getHZID()+"");
                                break;
                            }
                        }
                    }
                }
            }
            // The 脑心健康管理师 branches leave intent null, so those users stay on this screen without
            // navigating or finishing.
            if (intent == null) {
                return;
            }
            // The bundle travels as the "bundle" extra. Finishing keeps the splash out of the back
            // stack.
            intent.putExtra("bundle", activity.bundle);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
