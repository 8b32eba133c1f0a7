/*
 * Runs the login screen: the user either enters a hospital code and work number or a phone number,
 * plus a password, or taps a MIFARE Classic card over NFC. The credentials go to LoginContraller,
 * and its replies come back as Message objects on MyHandler. On success, setLoginData stores the
 * user and credentials in several preference stores and picks the next screen from the role or
 * roles and the last sign-in value. The text of the mobileLogin view doubles as the form mode, so
 * gongHaoOrMobile, username, setLoginData and initView all branch on the same two label strings
 * and must stay in step. checkLogin runs at the end of onCreate and either logs in at once with
 * the restored fields or settles the form mode from the saved login_way.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.fenzhen.FenZhenHuShiActivity;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.IPDialog;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.utils.Zhengze;
import com.dormera.emr.lstd_public.view.ClearEditText;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so every view registered in initView is handled by the
 * one onClick switch on view id. LoginContraller and MessageController are both built with
 * myHandler, so their replies arrive in handleMessage on the thread that created the activity.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    Toolbar toolbar;
    private ClearEditText etMobile;
    private TextView resetPassword, registerMap, tv_tongji, tv_lvdao;
    private EditText et_name, et_pwd;
    private EditText et_hospital;
    private String username, password;
    private String mobileStr;
    private ImageView iv_eye_pass;
    private int eyeState = 0; // 眼睛的状态 state 0代表闭眼  state 1代表睁眼
    private Button btn_login;
    /**
     * Created during field initialisation, before onCreate, so it already exists when the
     * controllers are built with it; onDestroy clears its queued messages.
     */
    private MyHandler myHandler = new MyHandler(this);
    private LinearLayout ll_login;
    private LoginContraller mLoginContraller;
    private TextView tv_changeip;
    /**
     * Filled by setLoginData with userType, UUCode and name, then passed as the "bundle" extra to
     * whichever screen comes next. It is created in onCreate, so setLoginData must not run before
     * that.
     */
    private Bundle bundle;
    private LoginBean mLoginBean;
    private String hospital;
    private TextView mobileLogin;
    private MessageController messageController;
    private TextView btn_to_national;
    private CheckBox checkbox_user;
    private TextView tv_user_policy;
    private NfcAdapter nfcAdapter;
    private MaterialDialog policyDialog;
    private PendingIntent mPendingIntent;
    private IntentFilter[] mIntentFilters;
    private String[][] mTechList;
    private LoginBean.UserBean userBean;
    /**
     * Holds the strings read from the card blocks, in block order. resolveIntent expects seven
     * entries and uses the first as the account and the seventh as the password.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Runs after a successful login, either from MyHandler or from the national login result. It
     * first sends an "A26" command message for this device through messageController, saves UUCode
     * and name to the "login" preferences, and copies them into bundle. Then it routes by role.
     * Example: a ULeiXing of "A,B" contains a comma, so the stored "uJiaoSe" choice decides the
     * route, and an empty choice goes to QieHuanJiaoSeActivity.
     */
    private void setLoginData(LoginBean data) {
        mLoginBean = data;
        String userType = mLoginBean.getUser().getUGCode();
        String nikename = mLoginBean.getUser().getUNickName();
        String UUCode = mLoginBean.getUser().getUUCode();
        String UPass = mLoginBean.getUser().getUPass2();


        String u_juese = mLoginBean.getUser().getULeiXing();
        // UStr5 is treated as the last sign-in value: it is logged as such and handed to
        // TimeFormatUtils.checkSignTime below.
        String ip = mLoginBean.getUser().getUStr5();

        XiaoXi info = new XiaoXi();
        String deviceID = Utilss.getDeviceID();
        info.setNeiRong("A26");
        info.setLeiXing("指令");
        info.setUUCode(UUCode);
        info.setXXStr15(deviceID);
        info.setFaSongRen(nikename);
        info.setJieShouRen(nikename);
        // The sender and receiver of this message are both the logged-in nickname, and XXStr15
        // carries the device id from Utilss.
        messageController.AddMessage(new Gson().toJson(info));

        SharedPreferences lgvsp = CzjjMap_Application.getInstance().getSharedPreferences("login", MODE_PRIVATE);
        SharedPreferences.Editor editor = lgvsp.edit();
        editor.putString("UUCode", UUCode);
        editor.putString("name", nikename);
        // commit writes synchronously, unlike apply, so these values are stored before this method
        // starts another screen.
        editor.commit();
        // Saves the password field, which username() or resolveIntent set before sending the
        // request, not the current text of et_pwd.
        SpUtil.savePassWord(password);

        bundle.putString("userType", userType);
        bundle.putString("UUCode", UUCode);
        bundle.putString("name", nikename);

        // The label "切换工号登录" means the form is in phone mode, so only the phone number is
        // remembered. Otherwise the hospital code and work number are remembered. The password
        // text is saved in both cases, and initView restores all of these on the next launch.
        if (mobileLogin.getText().toString().equals("切换工号登录")) {
            //保存手机号登陆成功的账密
            SPUtils.getInstance("name").put("PHONE", etMobile.getText().toString());
        } else {
            //保存工号登陆成功的账密
            SPUtils.getInstance("name").put("HOSPITAL", et_hospital.getText().toString());
            SPUtils.getInstance("name").put("UNICKNAME", et_name.getText().toString());
        }
        SPUtils.getInstance("name").put("PASSWORD", et_pwd.getText().toString());
        LogUtil.d("hwz", "用户上次签到时间" + ip);
        // A comma in ULeiXing marks several roles. In that case the role chosen earlier and stored
        // as "uJiaoSe" is used instead of UGCode.
        if (!u_juese.equals("") && u_juese.contains(",")) {
            String u_juese_temp = SPUtils.getInstance().getString("uJiaoSe");
            if (!TextUtils.isEmpty(u_juese_temp)) {
                LogUtil.d("zxq", "u_juese:" + u_juese_temp);
                // 有上次签到时间且签到仍有效时直接进入对应界面，否则进入签到界面
                if (!(ip == null || ip.equals(""))) {
                    // Only a false result skips SignActivity. A true result, or an empty UStr5,
                    // falls out of both ifs to the SignActivity start with the "Login" tag below.
                    if (!TimeFormatUtils.checkSignTime(ip)) {
                        // Among multi-role users, "绿通卡" and "跟车医生" go to MainActivity and every
                        // other chosen role goes to FenZhenHuShiActivity, each with isNeedMsg set.
                        if (!(u_juese_temp.equals("绿通卡"))&&!(u_juese_temp.equals("跟车医生"))) {
                            Intent intent = new Intent(LoginActivity.this, FenZhenHuShiActivity.class);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isNeedMsg", true);
                            startActivity(intent);
                            LoginActivity.this.finish();

                        }else {
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isNeedMsg", true);
                            startActivity(intent);
                            LoginActivity.this.finish();
                        }
                        // Returning here keeps the SignActivity start below from also running
                        // after finish().
                        return;
                    }
                }
                Intent intent = new Intent(LoginActivity.this, SignActivity.class);
                intent.putExtra("bundle", bundle);
                intent.putExtra("tag", "Login");
                startActivity(intent);
                finish();
            } else {
                // userType, UUCode and name are already in bundle from above; these puts write the
                // same values again.
                bundle.putString("userType", userType);
                bundle.putString("UUCode", UUCode);
                bundle.putString("name", nikename);
                Intent intent = new Intent(LoginActivity.this, QieHuanJiaoSeActivity.class);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                LoginActivity.this.finish();
            }
        } else {
            // On the single-role path, UGCode alone decides. Any type except "绿通卡" goes through
            // the same sign-in check as above. The "绿通卡" block that follows is then skipped,
            // because its condition is the exact opposite of this one.
            if (!(userType.equals("绿通卡"))) {

                LogUtil.d("zxq", "userType:" + userType);
                // 有上次签到时间且签到仍有效时直接进入对应界面，否则进入签到界面
                if (!(ip == null || ip.equals(""))) {
                    if (!TimeFormatUtils.checkSignTime(ip)) {
                        // These four types open MainActivity; every other type that is not "绿通卡"
                        // opens FenZhenHuShiActivity.
                        if (userType.equals("跟车医生") || userType.equals("院前急救") || userType.equals("急救车医生")
                                || userType.equals("调度员")) {
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isNeedMsg", true);
                            startActivity(intent);
                            LoginActivity.this.finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, FenZhenHuShiActivity.class);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isNeedMsg", true);
                            startActivity(intent);
                            LoginActivity.this.finish();
                        }
                        return;
                    }
                }
                Intent intent = new Intent(LoginActivity.this, SignActivity.class);
                intent.putExtra("bundle", bundle);
                intent.putExtra("tag", "Login");
                startActivity(intent);
                finish();
            }
            // A "绿通卡" user gets no sign-in check and goes straight to NEWLTKMainsActivity after
            // the hzList match below.
            if ((userType.equals("绿通卡"))) {
                //绿通卡
                Intent intent = new Intent(LoginActivity.this, NEWLTKMainsActivity.class);
                intent.putExtra("bundle", bundle);
                // ZiDingYiBianHao comes from the login info stored in SpUtil, not from the data
                // argument. The loop looks for the first hzList entry whose WanDai equals it.
                // Example: with three entries and a match at index 1, type "1" and that entry's
                // HZID are saved and the loop stops.
                String phone = SpUtil.getLoginInfo().getZiDingYiBianHao();
                List<LoginBean.HzListBean> list = mLoginBean.getHzList();
                String hzid = "";
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        LoginBean.HzListBean bean = list.get(i);
                        String wd = bean.getWanDai();
                        if (wd.equals(phone)) {
                            SpUtil.saveLTKHzTYPE("1");
                            hzid = bean.getHZID() + "";
                            SpUtil.saveLTKHzid(hzid);
                            break;
                        }
                    }
                }
                // A match above sets the type to "1", so this reset runs only when nothing matched
                // and the stored type was already "2". It resets the saved state, count and hzid,
                // and removes any "operateDoctor" entry from the "czMap" store before the screen
                // opens.
                if (SpUtil.getLTKHzTYPE().equals("2")) {
                    SpUtil.saveLTKState(-1);
                    SpUtil.saveLTKCount(21);
                    SpUtil.saveLTKHzid("");
                    if (SpUtil.getOperateDoctor() != null)
                        SPUtils.getInstance("czMap").remove("operateDoctor");
                }

                startActivity(intent);
                finish();
            }

        }


    }

    /**
     * Sets up the controllers, the NFC pending intent and the views, then runs checkLogin last.
     * That order matters because auto-login reads the fields initView fills in and needs the
     * policy dialog initView builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //避免启动多个activity
        Intent intent = getIntent();
        // When the launch only brought an existing task to the front, this new instance closes at
        // once, so a second login screen is not stacked on it.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            finish();
            return;
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolBar(toolbar, true, "卒中急救地图");
        Config.isFirstSaveLocationState = true;

        bundle = new Bundle();
        mLoginContraller = new LoginContraller(myHandler, this);
        messageController = new MessageController(myHandler, this);
        // isLogout comes from whoever started this screen. When it is true, a dialog offers to log
        // in again with the restored fields.
        boolean isLogout = getIntent().getBooleanExtra("isLogout", false);
        LogUtil.d("hwz", "是否被挤掉：" + isLogout);
        if (isLogout) {
            showLoginDialog();
        }
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // FLAG_ACTIVITY_SINGLE_TOP makes a scanned tag arrive in onNewIntent of this running
        // instance instead of starting a new one. The intent must be mutable so the system can add
        // the tag extras to it.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

        //处理的信息的种类
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);

        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }

        mIntentFilters = new IntentFilter[]{
                ndef
        };
        //技术支持列表
        mTechList = new String[][]{
                new String[]{
                        MifareClassic.class.getName()
                }
        };
        initView();
        // With no Bluetooth adapter, the error dialog shows and onCreate returns before
        // checkLogin, so neither auto-login nor the mode restore runs on such a device. The views
        // are already bound at that point, so manual login still works.
        final BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            new MaterialDialog.Builder(this)
                    .title("错误")
                    .content("你的设备不具备蓝牙功能!")
                    .show();
            return;
        }
        mBtAdapter.isEnabled();
        checkLogin();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * tv_tongji is registered for clicks in initView but has no case here, so its clicks fall to
     * default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_to_national:
                // Request code 300 pairs with onActivityResult, which on RESULT_OK finishes the
                // login through setLoginData.
                Intent intent = new Intent(this, NationalLoginActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_changeip:
                // tv_changeip is visible only while the hospital field reads exactly "admin"; see
                // the watcher in initView.
                IPDialog.getInstance(LoginActivity.this);
                break;
            case R.id.resetPassword://重置密码
                startActivity(new Intent(this, SendEmailActivity.class));
                break;
            case R.id.registerMap://注册
                startActivity(new Intent(this, JiTiRegistActivity.class));
                break;
            case R.id.iv_eye_pass://点击眼睛
                reveal();
                break;
            case R.id.mobileLogin:

                gongHaoOrMobile();

                break;
            case R.id.tv_lvdao:


                // The "ID" saved in the "name" store decides the path. With an ID,
                // GetShenHeZhuangTai is queried, and its answer is handled under
                // GET_SHENHEZHUANGTAI_SUCCESS in MyHandler. Without one, registration opens
                // directly.
                String id = SPUtils.getInstance("name").getString("ID");
                if (!TextUtils.isEmpty(id)) {
                     //如果有保存id，就直接去调用接口查看状态

                    mLoginContraller.GetShenHeZhuangTai(id);
                    //如果没有保存id，就直接去注册
                } else {
                    startActivity(new Intent(this, ZhuCectivity.class));
                }
                break;

            case R.id.btn_login://登录
                checkBeforeLogin();
                break;

            default:
                break;
        }
    }

    //切换工号或者手机号的方法
    public void gongHaoOrMobile() {
        // Toggles the form between work-number mode and phone mode, reading the label text as the
        // current mode. Each switch records the new "login_way", clears the saved credentials of
        // the mode being left along with the saved password, and empties et_pwd, so a remembered
        // password never carries over to the other account type. Example: the label "切换手机号登录"
        // means work-number mode is current, so this call moves to phone mode and relabels the
        // view "切换工号登录".
        if (mobileLogin.getText().toString().equals("切换手机号登录")) {
            SPUtils.getInstance().put("login_way", "phone");
            SPUtils.getInstance("name").put("HOSPITAL", "");
            SPUtils.getInstance("name").put("UNICKNAME", "");
            SPUtils.getInstance("name").put("PASSWORD", "");
            //切换控件，保留手机号
            mobileLogin.setText("切换工号登录");
            et_name.setVisibility(View.GONE);
            etMobile.setVisibility(View.VISIBLE);
            et_hospital.setVisibility(View.GONE);
            et_pwd.setText("");

        } else {
            SPUtils.getInstance().put("login_way", "name");
            SPUtils.getInstance("name").put("PHONE", "");
            SPUtils.getInstance("name").put("PASSWORD", "");
            //切换控件，保留工号
            mobileLogin.setText("切换手机号登录");
            et_hospital.setVisibility(View.VISIBLE);
            et_name.setVisibility(View.VISIBLE);
            etMobile.setVisibility(View.GONE);
            et_pwd.setText("");
        }
    }

    /**
     * 申请权限
     *
     * @param permissionArray
     */
    private void applyPermissionWithExplain(final String[] permissionArray) {
        PermissionHelper.applyPermission(this, permissionArray, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public boolean onDenied() {
                return false;
            }
        });
    }


    private void requestLoginPermission() {
        ArrayList<String> list = new ArrayList<>();
        PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE);
        applyPermissionWithExplain(list.toArray(new String[list.size()]));
    }

    private void checkBeforeLogin() {
        username();
    }

    /**
     * Validates the form for the current mode and sends the login request; the reply comes back on
     * myHandler. If the policy box is unticked, it only shows policyDialog, whose confirm button
     * ticks the box and calls this method again. It is also the entry point for auto-login from
     * checkLogin, the relogin dialog and request code 200, so it works only from what the fields
     * already hold.
     */
    private void username() {
        if (!checkbox_user.isChecked()) {
            policyDialog.show();
            return;
        }

        // Values are trimmed, so input made only of spaces counts as empty in the checks below.
        hospital = et_hospital.getText().toString().trim();
        username = et_name.getText().toString().trim();
        password = et_pwd.getText().toString().trim();
        mobileStr = etMobile.getText().toString().trim();


        // Only 正式 requests carry this md5. 演练 requests, chosen by SpUtil.getIsYanLian, send an
        // empty md5 and "1" as the last argument.
        String md5 = SpUtil.getMd5();
        if (mobileLogin.getText().toString().equals("切换手机号登录")) {//工号登录

            // Checks run in field order and stop at the first empty field, so only one toast shows
            // per attempt.
            if (hospital.equals("")) {
                Toast.makeText(this, "请输入您的医院编码", Toast.LENGTH_SHORT).show();
                return;
            } else if (username.equals("")) {
                Toast.makeText(this, "请输入您的工号", Toast.LENGTH_SHORT).show();
                return;
            } else if (password.equals("")) {
                Toast.makeText(this, "请输入您的登录用密码", Toast.LENGTH_SHORT).show();
                return;
            } else {

                String UAddress = "YOUR_APP_KEY";
                // The account sent is the hospital code and work number joined by a hyphen; for
                // example, hospital "H01" and work number "1002" give "H01-1002".
                String UDiZhi = hospital + "-" + username;
                if (SpUtil.getIsYanLian()) {
                    LogUtil.d("hwz", "演练登录列表");
                    mLoginContraller.Login(UDiZhi, password, "", UAddress, null, "1");// 演练
                } else {
                    LogUtil.d("hwz", "正式登录列表");
                    mLoginContraller.Login(UDiZhi, password, md5, UAddress, null, "");// 正式
                }
            }
        } else {//手机登录
            if (this.mobileStr.equals("")) {
                Toast.makeText(this, "请输入您的登录手机号", Toast.LENGTH_SHORT).show();
                return;
            } else if (password.equals("")) {
                Toast.makeText(this, "请输入您的登录用密码", Toast.LENGTH_SHORT).show();
                return;
            } else if (!Zhengze.checkPhone(mobileStr)) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            } else {
                String UAddress = "YOUR_APP_KEY";
                // In phone mode the number alone is the account, and it is sent through LoginPhone
                // rather than Login.
                String UDiZhi = mobileStr;
                if (SpUtil.getIsYanLian()) {
                    LogUtil.d("hwz", "手机演练登录列表");
                    mLoginContraller.LoginPhone(UDiZhi, password, "", UAddress, null, "1");// 演练
                } else {
                    LogUtil.d("hwz", "手机正式登录列表");
                    mLoginContraller.LoginPhone(UDiZhi, password, md5, UAddress, null, "");// 正式
                }
            }

        }
        // This point is reached only when a request was sent, since every validation failure
        // returns earlier. A failure to save the version is printed and does not stop the login.
        try {
            SpUtil.saveVersion(LoginActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 眼睛点击触发
     */
    private void reveal() {
        // eyeState 0 switches the field to a visible-password input type and swaps the icon; state
        // 1 restores the hidden type and the other icon. The state flips after each switch, so
        // clicks alternate.
        if (eyeState == 0) {
            et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv_eye_pass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_black_outer));
            // 切换后将EditText光标置于末尾
            CharSequence charSequence = et_pwd.getText().toString();
            et_pwd.setSelection(charSequence.length());
            eyeState = 1;
        } else if (eyeState == 1) {
            et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv_eye_pass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_eye_black_error));
            // 切换后将EditText光标置于末尾
            CharSequence charSequenceErr = et_pwd.getText().toString();
            et_pwd.setSelection(charSequenceErr.length());
            eyeState = 0;
        }
    }

    /**
     * Builds the dialog that username() shows when the policy box is unticked. It must exist
     * before any login attempt, which is why initView calls it last and onCreate runs checkLogin
     * only after initView.
     */
    private void initPolicyDialog() {
        policyDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_user_policy, false)
                .build();

        View customView = policyDialog.getCustomView();
        TextView tv_content = (TextView) customView.findViewById(R.id.tv_content);
        TextView tv_confirm = (TextView) customView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) customView.findViewById(R.id.tv_cancel);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        tv_content.setMovementMethod(new LinkMovementMethod());
        // The span offsets below are character indices into this text: 19 to 23 covers "用户协议" and
        // 24 to 28 covers "隐私条款". Editing the sentence means recounting them.
        String str_content = "为保障与你相关的合法权益，请阅读并同意用户协议和隐私条款";
        SpannableString spannableString = new SpannableString(str_content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, UserWebviewActivity.class);
                intent.putExtra("tag", "用户协议");
                startActivity(intent);
                // A transparent highlight colour keeps the tapped span from being drawn with a
                // highlight background.
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);       //设置超链接文字颜色
                ds.setUnderlineText(false);      //去除超链接的下划线
            }
        }, 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, UserWebviewActivity.class);
                intent.putExtra("tag", "隐私政策");
                startActivity(intent);
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);       //设置超链接文字颜色
                ds.setUnderlineText(false);      //去除超链接的下划线
            }
        }, 24, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SpannableString对象设置给TextView
        tv_content.setText(spannableString);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming counts as accepting the policy, so the box is ticked and the blocked
                // login is retried at once.
                checkbox_user.setChecked(true);
                policyDialog.dismiss();
                username();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                policyDialog.dismiss();
            }
        });
    }

    /**
     * Binds the views, builds the policy links and the policy dialog, and restores the credentials
     * that setLoginData saved in the "name" store.
     */
    private void initView() {


        et_hospital = (EditText) findViewById(R.id.et_hospital);
        resetPassword = (TextView) findViewById(R.id.resetPassword);
        registerMap = (TextView) findViewById(R.id.registerMap);
        tv_tongji = (TextView) findViewById(R.id.tv_tongji);
        tv_lvdao = (TextView) findViewById(R.id.tv_lvdao);
        et_name = (EditText) findViewById(R.id.et_name);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        iv_eye_pass = (ImageView) findViewById(R.id.iv_eye_pass);
        btn_login = (Button) findViewById(R.id.btn_login);
        ll_login = (LinearLayout) findViewById(R.id.ll_login);
        tv_changeip = (TextView) findViewById(R.id.tv_changeip);
        mobileLogin = (TextView) findViewById(R.id.mobileLogin);
        btn_to_national = (TextView) findViewById(R.id.btn_to_national);
        checkbox_user = (CheckBox) findViewById(R.id.checkbox_user);
        tv_user_policy = (TextView) findViewById(R.id.tv_user_policy);
        tv_user_policy.setMovementMethod(new LinkMovementMethod());
        // Offsets 2 to 6 cover "用户协议" and 7 to 11 cover "隐私政策" in this text. Unlike the spans in
        // the dialog, these keep the default underlined link style, because updateDrawState is not
        // overridden.
        String str_content = "同意用户协议和隐私政策";
        SpannableString spannableString = new SpannableString(str_content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, UserWebviewActivity.class);
                intent.putExtra("tag", "用户协议");
                startActivity(intent);
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                }
            }

        }, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, UserWebviewActivity.class);
                intent.putExtra("tag", "隐私政策");
                startActivity(intent);
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                }
            }
        }, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SpannableString对象设置给TextView
        tv_user_policy.setText(spannableString);

        etMobile = (ClearEditText) findViewById(R.id.et_mobile);

        //得到保存的工号登录的账密并保存
        String hp = SPUtils.getInstance("name").getString("HOSPITAL");
        if (!TextUtils.isEmpty(hp)) {
            et_hospital.setText(hp);
            et_hospital.setSelection(hp.length());
        }
        String un = SPUtils.getInstance("name").getString("UNICKNAME");
        if (!TextUtils.isEmpty(un)) {
            et_name.setText(un);
            et_name.setSelection(un.length());
        }
        // A saved phone number overrides the mode: the form switches to phone mode even if
        // work-number values were also restored above.
        String ph = SPUtils.getInstance("name").getString("PHONE");
        if (!TextUtils.isEmpty(ph)) {
            etMobile.setText(ph);
            etMobile.setSelection(ph.length());
            //直接切换成手机号登录具式，因为只有它得到了账号信息
            mobileLogin.setText("切换工号登录");
            et_name.setVisibility(View.GONE);
            etMobile.setVisibility(View.VISIBLE);
            et_hospital.setVisibility(View.GONE);
        }

        // The password is restored for either mode; gongHaoOrMobile clears it whenever the mode
        // changes.
        String pwd = SPUtils.getInstance("name").getString("PASSWORD");
        if (!TextUtils.isEmpty(pwd)) {
            et_pwd.setText(pwd);
            et_pwd.setSelection(pwd.length());
        }

        // msg is a fixed non-empty literal, so the mode toggle and tv_lvdao are always shown.
        String msg = "online";
        if (!TextUtils.isEmpty(msg)) {
            mobileLogin.setVisibility(View.VISIBLE);
            tv_lvdao.setVisibility(View.VISIBLE);
        } else {
            mobileLogin.setVisibility(View.GONE);
            tv_lvdao.setVisibility(View.GONE);
        }


        resetPassword.setOnClickListener(this);
        registerMap.setOnClickListener(this);
        iv_eye_pass.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_changeip.setOnClickListener(this);
        tv_tongji.setOnClickListener(this);
        tv_lvdao.setOnClickListener(this);
        mobileLogin.setOnClickListener(this);
        btn_to_national.setOnClickListener(this);

        // Typing exactly "admin" in the hospital field, case-sensitive and untrimmed, reveals
        // tv_changeip and closes the keyboard. Any other text hides it again.
        et_hospital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("admin")) {
                    tv_changeip.setVisibility(View.VISIBLE);
                    Utilss.closeKeyboard(LoginActivity.this);
                } else {
                    tv_changeip.setVisibility(View.GONE);
                }
            }
        });
        initPolicyDialog();
    }

    /**
     * Decides the start state. When SpUtil holds both the user info and the login info, it logs in
     * at once with the fields initView restored. Otherwise it sets the label opposite to the saved
     * "login_way" and lets gongHaoOrMobile toggle onto that mode; for example, "phone" sets
     * "切换手机号登录", and the toggle then shows the phone field. Every toggle clears the password, so
     * this path always starts with an empty password field.
     */
    private void checkLogin() {

        userBean = SpUtil.getUserInfo();
        LoginBean loginBean = SpUtil.getLoginInfo();

        if (userBean != null && loginBean != null) {
            LogUtil.d("hwz", "执行自动登录");
            username();
        } else {
            String login_way = SPUtils.getInstance().getString("login_way");
            if (!TextUtils.isEmpty(login_way)) {
                if (login_way.equals("phone"))
                    mobileLogin.setText("切换手机号登录");
                else
                    mobileLogin.setText("切换工号登录");
                gongHaoOrMobile();
            } else {
                gongHaoOrMobile();
            }
        }
    }


    /**
     * Reads one 16-byte block. The sector holding it must already be authenticated, which
     * performReadandWrite does first.
     */
    private byte[] readBlock(MifareClassic mfc, int blockIndex) throws IOException {
        /**读取指定区块*/
        byte[] data = mfc.readBlock(blockIndex);
        return data;
    }

    /**
     * Walks back from the end while the byte is zero, then decodes the rest as UTF-8. Example:
     * bytes 41 42 00 00 keep length 2, so only the first two bytes are decoded. Zero bytes in the
     * middle are kept, and a block of only zero bytes gives a zero-length string.
     */
    private String convertBytes2String(byte[] data) throws UnsupportedEncodingException {
        /**byte[]字节数组转换，去掉末尾的0*/
        int i = data.length;
        while (i > 0) {
            if (data[i - 1] == 0) {
                i--;
            } else {
                break;
            }
        }
        return new String(data, 0, i, "UTF-8");
    }

    /**
     * 读取卡片数据，认证尝试次数在所有区块间累计
     */
    private void performReadandWrite(MifareClassic mfc) throws IOException {
        // Authenticates the sector of each listed block with key A and, on success, appends the
        // block's text to list. A block's loop ends only on success or once the shared counter
        // passes 100, so list always holds the blocks in order up to the first one that never
        // authenticated. Example: 101 failed tries on block 1 make every later loop exit at once,
        // list stays empty, and resolveIntent rejects the card.
        list.clear();
        boolean auth = false;
        // Blocks 3 and 7 are left out; in the four-block sector layout they are the trailer blocks
        // of sectors 0 and 1, which hold keys rather than data. blockToSector maps blocks 1 and 2
        // to sector 0, blocks 4 to 6 to sector 1, and blocks 8 and 9 to sector 2.
        int[] blockArray = new int[]{1, 2, 4, 5, 6, 8, 9};//读取的区块
        int count = 0;

        for (int i = 0; i < blockArray.length; i++) {
            while (true) {
                if (count > 100) {
                    Log.w("Chen", blockArray[i] + "---break");
                    break;
                }
                count++;
                Log.w("Chen", count + "---count");

                //计算该块所在的扇区
                int sectorAddress = mfc.blockToSector(blockArray[i]);
                /**认证该扇区KEY_DEFAULT 密码*/
                auth = mfc.authenticateSectorWithKeyA(sectorAddress, MifareClassic.KEY_DEFAULT);

                if (auth) {
                    Log.w("Chen", blockArray[i] + "---KEY_DEFAULT成功");
                    byte[] bytes = readBlock(mfc, blockArray[i]);
                    String convertedString = convertBytes2String(bytes);
                    list.add(convertedString);
                }
                if (auth) {
                    break;
                }
            }
        }
    }


    /**
     * 读取卡片中的账号和密码并登录
     *
     * @param intent
     */

    private void resolveIntent(Intent intent) throws IOException {
        /**得到Tag对象*/
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // MifareClassic.get returns null for tags without that technology, which is the case the
        // toast below reports.
        MifareClassic mfc = MifareClassic.get(tag);
        if (mfc == null) {
            ToastUtil.show(LoginActivity.this, "扫描的不是RFID卡片", 0);
            return;
        }

        if (!mfc.isConnected()) {
            mfc.connect();
        }
        /**读写数据*/
        performReadandWrite(mfc);

        // 未能读全所需区块时按卡片信息有误处理
        if (list.size() < 7) {
            ToastUtil.show(LoginActivity.this, "卡片信息有误，请手动登录", 0);
            return;
        }

        // Entry 0 is block 1 and entry 6 is block 9, given the block order in performReadandWrite.
        // The card account is used as stored, without the hospital-code prefix that typed
        // work-number logins add.
        String username = list.get(0);
        String password = list.get(6);

        if (!"".equals(username) && !"".equals(password)) {
            // Setting the field lets setLoginData save the card password after a successful login.
            this.password = password;
            String UAddress = "YOUR_APP_KEY";
            // Card logins pass an empty md5 in both 正式 and 演练 modes, unlike typed logins.
            if (SpUtil.getIsYanLian()) {
                LogUtil.d("hwz", "演练登录列表");
                mLoginContraller.Login(username, password, "", UAddress, null, "1");// 演练
            } else {
                LogUtil.d("hwz", "正式登录列表");
                mLoginContraller.Login(username, password, "", UAddress, null, "");// 正式
            }
        } else {
            ToastUtil.show(LoginActivity.this, "卡片信息有误，请手动登录", 0);
        }

        LogUtil.d("hwz", "用户名" + username);
    }


    /**
     * Receives controller replies and forwards them to the activity. Only LOGIN_SUCCESS and
     * GET_SHENHEZHUANGTAI_SUCCESS are acted on; other codes are ignored.
     */
    private static class MyHandler extends Handler {
        private LoginActivity activity;
        private final WeakReference<LoginActivity> wkActivity;

        public MyHandler(LoginActivity mActivity) {
            wkActivity = new WeakReference<LoginActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null)
                return;

            switch (msg.what) {
                case HandlerCode.LOGIN_SUCCESS:
                    activity.startDaemonService();
                    activity.startPlayMusicService();
                    // For LOGIN_SUCCESS, msg.obj must be a LoginBean. The two service calls run
                    // before routing.
                    LoginBean data = (LoginBean) msg.obj;
                    activity.setLoginData(data);
                    break;
                case HandlerCode.GET_SHENHEZHUANGTAI_SUCCESS:
                    String phone = SPUtils.getInstance("name").getString("PHONE");
                    String id = SPUtils.getInstance("name").getString("ID");
                    // msg.obj is a Bundle here. Its status is read under the key "zhangtai", while
                    // the extra passed on to ShenHeActivity is named "zhuangtai".
                    Bundle statusBundle = (Bundle) msg.obj;
                    Intent intent = null;
                    String zhuangtai = statusBundle.getString("zhangtai");
                    String boHuiYuanYin = statusBundle.getString("boHuiYuanYin");
                    intent = new Intent(activity, ShenHeActivity.class);
                    // A null or empty status is treated like an unknown one and opens ZhuCectivity
                    // directly.
                    if(zhuangtai != null && !TextUtils.isEmpty(zhuangtai)){
                        switch (zhuangtai) {
                            case "0"://未注册
                                final AlertDialog dialog = new AlertDialog.Builder(activity).
                                        setTitle("手机号：" + phone + " 未注册").
                                        setMessage("是否现在注册").
                                        setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                activity.startActivity(new Intent(activity, ZhuCectivity.class));
                                            }
                                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).create();
                                // The buttons are styled after show() because AlertDialog creates
                                // them only when it is shown; getButton returns null before that.
                                dialog.show();
                                Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                btnPositive.setTextSize(18);
                                btnPositive.setTextColor(Color.RED);
                                Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                btnNegative.setTextSize(18);
                                btnNegative.setTextColor(Color.GRAY);
                                break;
                            // Statuses "1" and "3" pass only the status; "2" also passes
                            // boHuiYuanYin and the saved ID as "usdId".
                            case "1":
                                intent.putExtra("zhuangtai", "1");
                                activity.startActivity(intent);
                                break;
                            case "2":
                                intent.putExtra("zhuangtai", "2");
                                intent.putExtra("boHuiYuanYin", boHuiYuanYin);
                                intent.putExtra("usdId", id);
                                activity.startActivity(intent);
                                break;
                            case "3":
                                intent.putExtra("zhuangtai", "3");
                                activity.startActivity(intent);
                                break;
                            default:
                                /*注册*/
                                intent = new Intent(activity, ZhuCectivity.class);
                                activity.startActivity(intent);
                                break;
                        }
                    }else {
                        /*注册*/
                        intent = new Intent(activity, ZhuCectivity.class);
                        activity.startActivity(intent);
                    }


                    break;
            }

        }
    }

    private void startDaemonService() {
    }

    private void startPlayMusicService() {
    }

    // 掉线提示框
    private void showLoginDialog() {
        // Offers to retry with the restored fields. The positive button calls username(), which
        // still requires the policy box and a valid form.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("该账号已在另一移动设备登录")
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        username();
                    }
                }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        }).create();
        builder.create().show();
    }

    /**
     * Tags from foreground dispatch arrive here, because the pending intent targets this activity
     * with SINGLE_TOP. Only the three NFC discovery actions are read. An IOException from
     * connecting or reading is only printed, so a failed read shows no message.
     */
    @Override
    public void onNewIntent(Intent intent) {
        String action = intent.getAction();
        byte[] uids = "".getBytes();
        //设置的过滤器种类
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            //获取该Intent携带的tag对象
            try {
                resolveIntent(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null filters and tech lists make foreground dispatch send every tag to this screen while it
     * is resumed. Dispatch has to be disabled again in onPause, because NfcAdapter allows it only
     * while the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    /**
     * Cancels the OkGo requests tagged "Login", "Loginphone" and "GetShenHeZhuangTai" and drops
     * queued handler messages, so no reply reaches setLoginData or starts a screen after this
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("Login");
        OkGo.getInstance().cancelTag("Loginphone");
        OkGo.getInstance().cancelTag("GetShenHeZhuangTai");
        myHandler.removeCallbacksAndMessages(null);
    }

    private void applyPermission(String[] permission) {
    }

    /**
     * Anything but RESULT_OK is ignored. Code 300 is the national login started in onClick; it
     * finishes through setLoginData with the login info read from SpUtil, not from the result
     * intent. Code 200 re-runs username().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 200:
                username();
                break;
            case 300:
                setLoginData(SpUtil.getLoginInfo());
        }
    }

    private void setPermission() {
    }

    public void showSettingDialog(final Context context, final List<String> deniedPermissions) {
    }


}
