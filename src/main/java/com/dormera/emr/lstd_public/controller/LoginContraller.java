/*
 * Wraps the app's login, sign-in and registration HTTP calls around OkGo and reports their
 * outcomes to a screen through an Android Handler. Each public method posts form fields to one
 * UrlConfig endpoint. Its callback parses the JSON reply, sometimes saves parts of it through
 * SpUtil, SPUtils or a GreenDAO table, and then sends a Message whose what is a HandlerCode
 * constant (or the literal 98) with an optional payload in obj. Most server-side failures surface
 * only as a Toast, so the screen receives no Message in those cases. All callbacks rely on the
 * handler and activity given to the two-argument constructor, and most refill one shared message
 * field.
 */
package com.dormera.emr.lstd_public.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.activity.mine.InfoType;
import com.dormera.emr.lstd_public.bean.BaseResponseBean;
import com.dormera.emr.lstd_public.bean.CodeImgBean;
import com.dormera.emr.lstd_public.bean.DateBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.NationalLoginBean;
import com.dormera.emr.lstd_public.bean.SignBean;
import com.dormera.emr.lstd_public.bean.USQInfo;
import com.dormera.emr.lstd_public.bean.pingfen.PingFenMoBan;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.PingFenMoBanDao;
import com.dormera.emr.lstd_public.utils.DBzhuanhuan;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state besides the handler, the activity and the last message. Every request
 * runs asynchronously and reports only when its reply arrives, so several calls may be in flight
 * at once.
 */
public class LoginContraller {
    /**
     * Receives every result Message. It stays null after the no-argument constructor, so on such
     * an instance only loadDepartment, modifyUserInfo and savePingfenmoban avoid touching it.
     */
    private Handler mHandler;
    /**
     * Handed to every StringDialogCallback and to ToastUtil.show in Xiuban.
     */
    private Activity activity;
    /**
     * Holds the last Message built by a callback. Each callback assigns a fresh instance before
     * filling it, because a Message already passed to sendMessage belongs to the handler's queue
     * and must not be filled and sent again.
     */
    private Message message;

    /**
     * Binds the result receiver and the host screen that all later calls use.
     */
    public LoginContraller(Handler handler, Activity activity) {
        mHandler = handler;
        this.activity = activity;
    }

    /**
     * Leaves the handler and activity null; the handler field lists which calls still work on such
     * an instance.
     */
    public LoginContraller() {

    }

    /**
     * Shorthand for the seven-argument Login with showDialog set to true.
     */
    public void Login(String UCode, String UPass, String MD5, String TOKEN, String uuCode, String YanLian) {
        Login ( UCode, UPass, MD5, TOKEN, uuCode, YanLian, true );
    }

    /**
     * Logs in with an account code. The endpoint depends on the installed application's package
     * name: the online and stroke package names each get their own URL, and any other package
     * falls back to LOGIN_DD. The showDialog flag is passed unchanged to StringDialogCallback
     * along with the activity.
     */
    public void Login(final String UCode, String UPass, String MD5, String TOKEN, String uuCode, String YanLian, boolean showDialog) {
        LogUtil.d ( "hwz", "登录" );
        //区分online和stroke
        String packageName = CzjjMap_Application.getInstance().getPackageName();
        final String url;
        // Compares against the application's package name, not the package of this class, so the
        // same code picks a different endpoint in each installed package.
        if ("com.dormera.emr.lstd_online".equals ( packageName )) {
            url = UrlConfig.LOGIN_DD_FREE;
        } else if ("com.dormera.emr.lstd_stroke".equals ( packageName )) {
            url = UrlConfig.LOGIN_DD_STROKE;
        } else {
            url = UrlConfig.LOGIN_DD;
        }
        // Tagged "Login", so a pending request can be cancelled by tag through OkGo. Each argument
        // is sent under the exact form key written next to it.
        OkGo.<String>post ( url )
                .tag ( "Login" )
                .params ( "uCode", UCode )
                .params ( "uPass", UPass )
                .params ( "md5", MD5 )
                .params ( "Token", TOKEN )
                .params ( "uucode", uuCode )
                .params ( "YanLian", YanLian )
                .execute ( new StringDialogCallback ( activity, showDialog ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Keeps the raw body because it is parsed twice: once by Gson into
                        // LoginBean and once by JSONObject for two flags read by name.
                        final String body = response.body ();
                        Gson gson = new Gson ();
                        LoginBean loginBean = gson.fromJson ( body, LoginBean.class );
                        LogUtil.dd ( "loginBean", "" + body );
                        // Err 0 is the success marker. Any other value only toasts the server's
                        // Msg and sends no Message, so the handler gets no callback for a rejected
                        // login.
                        if (loginBean.getErr () == 0) {
                            //保存登录的信息
                            SpUtil.saveLoginInfo ( loginBean );
                            // Stores a lookup in the default SPUtils store from each entry's
                            // ZiDingYiBianHao to its SBYDQStr1. A later entry with the same code
                            // overwrites an earlier one. Example: entries (A1, "溶栓室") and (B2,
                            // "X") store A1 → "急诊溶栓" and B2 → "X".
                            if (loginBean.getSbydqList () != null
                                    && loginBean.getSbydqList ().size () > 0) {
                                for (int j = 0; j < loginBean.getSbydqList ().size (); j++) {
                                    LoginBean.SbydqListBean sbydqListBean = loginBean.getSbydqList ().get ( j );
                                    // This is the only name that is stored as a different text;
                                    // every other name is stored unchanged. Calling equals on
                                    // SBYDQStr1 requires each entry to carry that field.
                                    if (sbydqListBean.getSBYDQStr1 ().equals ( "溶栓室" )) {
                                        SPUtils.getInstance ().put ( sbydqListBean.getZiDingYiBianHao (), "急诊溶栓" );
                                    } else {
                                        SPUtils.getInstance ().put ( sbydqListBean.getZiDingYiBianHao (), sbydqListBean.getSBYDQStr1 () );
                                    }
                                }
                            }
                            // Runs after saveLoginInfo, so both the whole bean and its user part
                            // are saved before the handler is told about the success.
                            SpUtil.saveUserInfo ( loginBean.getUser () );
                            // Both flags are read by key from the raw JSON. getString and
                            // getBoolean throw JSONException when a key is missing, and getBoolean
                            // also throws when the value is neither a boolean nor the text "true"
                            // or "false". IsShouFei is saved first, so a reply that lacks only
                            // IsDuiJieZhuYuan still saves the charge flag and skips the other one.
                            // The catch covers only these lines, so LOGIN_SUCCESS is still sent
                            // when the flags are missing.
                            try {
                                JSONObject jsonObject = new JSONObject ( body );
                                SpUtil.saveShoufei ( jsonObject.getString ( "IsShouFei" ) );
                                SpUtil.saveDuiJieZhuYuan ( jsonObject.getBoolean ( "IsDuiJieZhuYuan" ) );
                                LogUtil.d ( "hwz", "接口获取的住院" + jsonObject.getBoolean ( "IsDuiJieZhuYuan" ) );
                            } catch (JSONException e) {
                                e.printStackTrace ();
                            }
                            // Puts the parsed bean in obj, so the handler gets the reply without
                            // reading preferences again.
                            message = new Message ();
                            message.obj = loginBean;
                            message.what = HandlerCode.LOGIN_SUCCESS;
                            mHandler.sendMessage ( message );
                        } else {
                            // Shows the toast with the application context rather than the
                            // activity.
                            Toast.makeText ( CzjjMap_Application.getInstance (), loginBean.getMsg (), Toast.LENGTH_SHORT ).show ();
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // Only delegates to StringDialogCallback. No Message is sent, so a network
                        // failure reaches the screen only through whatever that base class does.
                        super.onError ( response );
                    }
                } );

    }


    /**
     * Logs in with a phone number. Works like Login, except that the first argument goes out as
     * phoneNum instead of uCode, the dialog flag is always true, the tag is "Loginphone", and the
     * error body is logged. The endpoint is chosen by package name the same way, using the PHONE
     * URLs.
     */
    public void LoginPhone(String UCode, String UPass, String MD5, String TOKEN, String uuCode, String YanLian) {
        LogUtil.d ( "hwz", "手机号登录" );
        //区分online和stroke
        String packageName = CzjjMap_Application.getInstance().getPackageName();
        final String url;
        if ("com.dormera.emr.lstd_online".equals ( packageName )) {
            url = UrlConfig.LOGIN_DD_PHONE_FREE;
        } else if ("com.dormera.emr.lstd_stroke".equals ( packageName )) {
            url = UrlConfig.LOGIN_DD_PHONE_STROKE;
        } else {
            url = UrlConfig.LOGIN_DD_PHONE;
        }
        OkGo.<String>post ( url )
                .tag ( "Loginphone" )
                .params ( "phoneNum", UCode )
                .params ( "uPass", UPass )
                .params ( "md5", MD5 )
                .params ( "Token", TOKEN )
                .params ( "uucode", uuCode )
                .params ( "YanLian", YanLian )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d ( "hwz", response.body () );
                        final String body = response.body ();
                        Gson gson = new Gson ();
                        LoginBean loginBean = gson.fromJson ( body, LoginBean.class );
                        LogUtil.dd ( "loginBean", body + "" );

                        if (loginBean.getErr () == 0) {
                            //保存登录的信息
                            SpUtil.saveLoginInfo ( loginBean );
                            // Checks only for null. An empty list runs the loop zero times, which
                            // gives the same result as the size check in Login.
                            if (loginBean.getSbydqList () != null) {
                                for (int j = 0; j < loginBean.getSbydqList ().size (); j++) {
                                    LoginBean.SbydqListBean sbydqListBean = loginBean.getSbydqList ().get ( j );
                                    if (sbydqListBean.getSBYDQStr1 ().equals ( "溶栓室" )) {
                                        SPUtils.getInstance ().put ( sbydqListBean.getZiDingYiBianHao (), "急诊溶栓" );
                                    } else {
                                        SPUtils.getInstance ().put ( sbydqListBean.getZiDingYiBianHao (), sbydqListBean.getSBYDQStr1 () );
                                    }
                                }
                            }
                            SpUtil.saveUserInfo ( loginBean.getUser () );
                            try {
                                JSONObject jsonObject = new JSONObject ( body );
                                // Reads the same two flags as Login, with the same partial save
                                // when only IsDuiJieZhuYuan is missing; here the value is not
                                // logged.
                                SpUtil.saveShoufei ( jsonObject.getString ( "IsShouFei" ) );
                                SpUtil.saveDuiJieZhuYuan ( jsonObject.getBoolean ( "IsDuiJieZhuYuan" ) );
                            } catch (JSONException e) {
                                e.printStackTrace ();
                            }
                            message = new Message ();
                            message.obj = loginBean;
                            message.what = HandlerCode.LOGIN_SUCCESS;
                            mHandler.sendMessage ( message );
                        } else {
                            Toast.makeText ( CzjjMap_Application.getInstance (), loginBean.getMsg (), Toast.LENGTH_SHORT ).show ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                        // Logs the failed response's body after the base class has handled it.
                        LogUtil.d ( "hwz", response.body () );
                    }
                } );

    }

    /**
     * Thin wrapper: the caller supplies the callback and does all parsing, so nothing is sent to
     * the handler from here.
     */
    public void loadDepartment(StringDialogCallback stringDialogCallback) {
        OkGo.<String>post ( UrlConfig.GET_DEPARTMENT_INFO )
                .execute ( stringDialogCallback );
    }

    /**
     * Sends the key returned by type.getValue() together with the new value. The result is handled
     * entirely by the caller's callback.
     */
    public void modifyUserInfo(InfoType type, String value, StringDialogCallback stringDialogCallback) {
        OkGo.<String>post ( UrlConfig.MODIFY_USER_INFO )
                .params ( "key", type.getValue () )
                .params ( "value", value )
                .execute ( stringDialogCallback );
    }

    /**
     * Logs in against TJLOGIN with name, pwd and yzm sent unchanged. Unlike the other logins, it
     * reads the lower-case keys code and msg and saves nothing.
     */
    public void TJLogin(String name, String pwd, String yzm) {

        OkGo.<String>post ( UrlConfig.TJLOGIN )
                .tag ( "login" )
                .params ( "name", name )
                .params ( "pwd", pwd )
                .params ( "yzm", yzm )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body ();
                        Log.w ( "Tom", body );
                        try {
                            // Both code and msg must be present. A missing key throws
                            // JSONException, and nothing reaches the handler.
                            JSONObject jsonObject = new JSONObject ( body );
                            String code = jsonObject.getString ( "code" );
                            String msg = jsonObject.getString ( "msg" );
                            // An empty code sends nothing. Only the exact text "3103" counts as
                            // success and carries no obj; any other code sends TJLOGIN_FAILED with
                            // msg in obj. Android's getString turns a numeric 3103 into "3103" as
                            // well. Example: {"code":"3103","msg":"ok"} gives TJLOGIN_SUCCESS,
                            // while {"code":"1","msg":"bad"} gives TJLOGIN_FAILED carrying "bad".
                            if (code != null && !TextUtils.isEmpty ( code )) {
                                message = new Message ();
                                if (code.equals ( "3103" )) {
                                    message.what = HandlerCode.TJLOGIN_SUCCESS;
                                } else {
                                    message.what = HandlerCode.TJLOGIN_FAILED;
                                    message.obj = msg;
                                }
                                mHandler.sendMessage ( message );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /***
     * 获取验证码
     */

    public void getCode() {
        // Fetches the TJLOGIN captcha image as a Bitmap with a GET request. Each callback below
        // builds its own Message before sending.
        message = new Message ();
        // BitmapCallback takes a maximum width and height for decoding, here 1000 by 1000.
        OkGo.<Bitmap>get ( UrlConfig.TJLOGIN_CODE )
                .tag ( "getCode" )
                .execute ( new BitmapCallback ( 1000, 1000 ) {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        // On success, the decoded Bitmap goes to the handler in obj under
                        // TJLOGIN_CODE_SUCCESS.
                        message = new Message ();
                        message.obj = response.body ();
                        message.what = HandlerCode.TJLOGIN_CODE_SUCCESS;
                        mHandler.sendMessage ( message );
                    }

                    @Override
                    public void onError(Response<Bitmap> response) {
                        super.onError ( response );
                        // A failure is reported as well, with TJLOGIN_CODE_FAILED and no obj.
                        message = new Message ();
                        message.what = HandlerCode.TJLOGIN_CODE_FAILED;
                        mHandler.sendMessage ( message );
                    }
                } );
    }

    /**
     * Replaces the locally stored PingFenMoBan rows with the entries parsed from result. Returns
     * true for an empty string, where nothing is written, and after a successful write. Returns
     * false if any step throws, including DBzhuanhuan's parsing and the database calls.
     */
    public boolean savePingfenmoban(String result) {
        try {
            if (!"".equals ( result )) {
                DBzhuanhuan dBzhuanhuan = new DBzhuanhuan ();
                // DBzhuanhuan.getMap turns the text into a map. Its keys become Biaodan_name and
                // its values become Biaodan_content; a null map leaves the list empty.
                Map map = dBzhuanhuan.getMap ( result );
                List<PingFenMoBan> lists = new ArrayList<PingFenMoBan> ();
                if (map != null) {
                    for (Object key : map.keySet ()) {
                        PingFenMoBan pingFenMoBan = new PingFenMoBan ();
                        pingFenMoBan.setBiaodan_name ( key + "" );
                        // A null value is stored as an empty string rather than skipped, so each
                        // key yields exactly one row.
                        pingFenMoBan.setBiaodan_content ( map.get ( key ) != null ? map.get ( key ).toString () : "" );
                        lists.add ( pingFenMoBan );
                    }
                }

                PingFenMoBanDao pingFenMoBanDao = GreenDaoManager.getInstance ().getDaoSession ().getPingFenMoBanDao ();

                // Clears the table only when more than one entry arrived. Example: three entries
                // clear the table and insert three rows. One entry keeps the old rows and inserts
                // or replaces that single one by the entity's key. Zero entries leave the table as
                // it was.
                if (lists.size () > 1) {
                    pingFenMoBanDao.deleteAll ();
                }

                // GreenDAO's insertOrReplaceInTx writes the whole list inside one database
                // transaction.
                pingFenMoBanDao.insertOrReplaceInTx ( lists );
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Posts a sign-in with no parameters. On a reply, it copies DateBean's dt into the stored
     * user's UStr5 and saves the login bean again, so later reads of SpUtil.getLoginInfo see the
     * new value.
     */
    public void Sign() {
        OkGo.<String>post ( UrlConfig.SIGN )
                .tag ( "Sign" )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d ( "hwz", "签到成功" + response.body () );
                        // Works on the bean saved by saveLoginInfo during login. Without a stored
                        // login or user, nothing is saved, but SIGN_SUCCESS is still sent.
                        final LoginBean loginBean = SpUtil.getLoginInfo ();
                        if (null != loginBean) {
                            LoginBean.UserBean userBean = loginBean.getUser ();
                            if (null != userBean) {
                                // Parses the body as a DateBean only to take its dt field.
                                userBean.setUStr5 ( new Gson ().fromJson ( response.body (), DateBean.class ).getDt () );
                                loginBean.setUser ( userBean );
                                //保存登录的信息
                                SpUtil.saveLoginInfo ( loginBean );
                            }
                        }
                        // Sent after every successful HTTP reply, whichever branch above ran.
                        mHandler.sendEmptyMessage ( HandlerCode.SIGN_SUCCESS );
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only logs: the base onError is not called, and the handler receives no
                        // message.
                        LogUtil.d ( "hwz", "签到失败" + response.message () );
                    }
                } );
    }

    /**
     * Posts qDID as QDID to QIANDAO_XIUBAN without a dialog. Err 0 sends XIUBAN_SUCCESS; any other
     * Err shows Msg through ToastUtil and sends nothing.
     */
    public void Xiuban(String qDID) {
        OkGo.<String>post ( UrlConfig.QIANDAO_XIUBAN )
                .tag ( "Xiuban" )
                .params ( "QDID", qDID )
                .execute ( new StringDialogCallback ( activity, false ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d ( "lahu", "休班成功" + response.body () );
                        try {
                            JSONObject jsonObject = new JSONObject ( response.body () );
                            // A reply without Err, or a failed reply without Msg, throws
                            // JSONException, which is only printed.
                            if (jsonObject.getInt ( "Err" ) == 0) {
                                mHandler.sendEmptyMessage ( HandlerCode.XIUBAN_SUCCESS );
                            } else {
                                ToastUtil.show ( activity, jsonObject.getString ( "Msg" ), 3 );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d ( "lahu", "休班失败" + response.body () );
                    }
                } );
    }

    /**
     * 验证手机号
     */
    public void VerifyCodeCheck(String ISName, final String VerifyCode) {
        // Checks a phone code against VERIFY_PHONE_NEW using only the phone and the code. Success
        // is sent as what = 98 with no obj, a literal rather than a HandlerCode constant, so the
        // receiving handler must test for 98. Msg is read before Err is tested, so a reply without
        // Msg sends nothing even when Err is 0. Both overloads use the tag "VerifyEmail", so
        // cancelling that tag stops either request.
        OkGo.<String>post ( UrlConfig.VERIFY_PHONE_NEW )
                .tag ( "VerifyEmail" )
                .params ( "Phone", ISName )
                .params ( "YanZhengMa", VerifyCode )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = 98;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 验证手机号
     */
    public void VerifyCodeCheck(String UCode, String Phone, final String VerifyCode) {
        // Works like the two-argument check, but also sends UCode and targets VERIFY_PHONE.
        // Success is reported with the same what = 98, so one handler can serve both overloads.
        OkGo.<String>post ( UrlConfig.VERIFY_PHONE )
                .tag ( "VerifyEmail" )
                .params ( "UCode", UCode )
                .params ( "Phone", Phone )
                .params ( "YanZhengMa", VerifyCode )
                .execute ( new StringDialogCallback ( activity, true )  {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = 98;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 获取验证码
     */
    public void getVeriftCode(String num, String TPYZM, String type) {
        // Requests a code for num, passing TPYZM and type unchanged. It shares the
        // "GET_MSG_VERIFYCODE" tag and the GET_VERIFYCODE_SUCCESS code with GetVerifyCode, so a
        // handler cannot tell from the message which of the two produced it.
        OkGo.<String>post ( UrlConfig.PhoneFaSongUCodeYanZhengMa )
                .tag ( "GET_MSG_VERIFYCODE" )
                .params ( "Phone", num )
                .params ( "TPYZM", TPYZM )
                .params ( "type", type )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.GET_VERIFYCODE_SUCCESS;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 忘记密码 获取图片验证码
     */
    public void WJMMYANZHENGMA(String phone) {
        // Sends the argument named phone under the key "type". Unlike most methods here, the
        // handler hears back on every outcome except a malformed reply. Err 0 sends
        // WJMMYanzhengma_SUCCESS with a CodeImgBean. Any other Err sends WJMMYanzhengma_FAILED and
        // toasts Msg, and a network error also sends FAILED.
        OkGo.<String>post ( UrlConfig.WJMMYANZHENGMA )
                .tag ( "WJMMYANZHENGMA" )
                .params ( "type", phone )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.WJMMYanzhengma_SUCCESS;
                                Gson gson = new Gson ();
                                // Parses the body a second time, with Gson, to put the whole reply
                                // into obj as a CodeImgBean.
                                CodeImgBean codeImgBean = gson.fromJson ( response.body (), CodeImgBean.class );
                                message.obj = codeImgBean;
                                mHandler.sendMessage ( message );
                            } else {
                                // Sends the failure Message first and then shows the toast; both
                                // always happen on this branch.
                                message.what = HandlerCode.WJMMYanzhengma_FAILED;
                                mHandler.sendMessage ( message );
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                        message = new Message ();
                        message.what = HandlerCode.WJMMYanzhengma_FAILED;
                        mHandler.sendMessage ( message );
                    }
                } );
    }

    /**
     * 获取验证码
     */
    public void GetVerifyCode(String UCode, String Phone) {
        // Requests a code for UCode and Phone. Err 0 sends GET_VERIFYCODE_SUCCESS with no obj; any
        // other Err only toasts Msg.
        OkGo.<String>post ( UrlConfig.GET_MSG_VERIFYCODE )
                .tag ( "GET_MSG_VERIFYCODE" )
                .params ( "UCode", UCode )
                .params ( "Phone", Phone )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.GET_VERIFYCODE_SUCCESS;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 验证验证码
     */
    public void CheckVerifyCode(String UCode, String Phone, String YanZhengMa) {
        // Checks the code for UCode and Phone; YanZhengMa goes out unchanged. Success sends
        // CHECK_VERIFYCODE_SUCCESS with no obj, and failure toasts Msg.
        OkGo.<String>post ( UrlConfig.CHECK_MSG_VERIFYCODE )
                .tag ( "CheckVerifyCode" )
                .params ( "UCode", UCode )
                .params ( "Phone", Phone )
                .params ( "YanZhengMa", YanZhengMa )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.CHECK_VERIFYCODE_SUCCESS;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 修改密码
     */
    public void EditPassword(String ISName, String VerifyCode, String PassWord) {
        // Sets a new password by phone and code on UPDATE_PHONE_PASSWORD_NEW; VerifyCode is sent
        // as YanZhengMa and PassWord as NewPass. Both EditPassword overloads send
        // EDIT_PASSWORD_SUCCESS and share the "EditPassword" tag.
        OkGo.<String>post ( UrlConfig.UPDATE_PHONE_PASSWORD_NEW )
                .tag ( "EditPassword" )
                .params ( "Phone", ISName )
                .params ( "YanZhengMa", VerifyCode )
                .params ( "NewPass", PassWord )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.EDIT_PASSWORD_SUCCESS;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 修改密码
     */
    public void EditPassword(String UCode, String Phone, String VerifyCode, String PassWord) {
        // Adds UCode and targets UPDATE_PHONE_PASSWORD. Results are reported exactly as in the
        // three-argument form.
        OkGo.<String>post ( UrlConfig.UPDATE_PHONE_PASSWORD )
                .tag ( "EditPassword" )
                .params ( "UCode", UCode )
                .params ( "Phone", Phone )
                .params ( "YanZhengMa", VerifyCode )
                .params ( "NewPass", PassWord )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.EDIT_PASSWORD_SUCCESS;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 获取手机验证码
     */
    public void GetVerifyCodePhone(String phone) {
        // Sends phone under the lower-case key "phone", where other methods use "Phone". Success
        // sends GET_VERIFYCODE_PHONE_SUCCESS with no obj.
        OkGo.<String>post ( UrlConfig.GET_VERIFYCODEPHONE )
                .tag ( "GetVerifyCodePhone" )
                .params ( "phone", phone )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.GET_VERIFYCODE_PHONE_SUCCESS;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 提交申请
     */
    public void CheckVerifyCodePhone(String name, String UCode, String Yzm, String UUCode, String UPhone, String UPass, String ULeiXing, String guanli, String FuJians) {
        // Submits the nine registration fields to CHECK_VERIFYCODEPHONE. Success sends
        // CHECK_VERIFYCODE_PHONE_SUCCESS with no obj and saves nothing. StringDialogCallback
        // receives an extra empty-string argument here, as in the other registration calls.
        OkGo.<String>post ( UrlConfig.CHECK_VERIFYCODEPHONE )
                .tag ( "CheckVerifyCodePhone" )
                .params ( "Name", name )
                .params ( "UCode", UCode )
                .params ( "Yzm", Yzm )
                .params ( "UUCode", UUCode )
                .params ( "UPhone", UPhone )
                .params ( "UPass", UPass )
                .params ( "ULeiXing", ULeiXing )
                .params ( "Guanli", guanli )
                .params ( "FuJians", FuJians )
                .execute ( new StringDialogCallback ( activity, true ,"") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.CHECK_VERIFYCODE_PHONE_SUCCESS;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 提交申请
     */
    public void CheckVerifyCodePhone(String name, String UCode, String Yzm, String UUCode, String UPhone, String UPass, final String ULeiXing, final String guanli, String FuJians, String ZuzhijiguoImg, String ZuzhijiguoDialog, String YYName, final String USQStr1, String USQStr2) {
        // Submits the full registration. On Err 0, it first records guanli, ULeiXing, UCode and
        // USQStr1 in the "name" SPUtils store under GUANLI, LEIXING, GONGHAO and GUANLI2. It then
        // sends CHECK_VERIFYCODE_PHONE_SUCCESS with the reply's id in obj. The callback reads
        // those arguments, so they are declared final or kept effectively final.
        OkGo.<String>post ( UrlConfig.CHECK_VERIFYCODEPHONE )
                .tag ( "CheckVerifyCodePhone" )
                .params ( "Name", name )
                .params ( "UCode", UCode )
                .params ( "Yzm", Yzm )
                .params ( "UUCode", UUCode )
                .params ( "UPhone", UPhone )
                .params ( "UPass", UPass )
                .params ( "ULeiXing", ULeiXing )
                .params ( "Guanli", guanli )
                .params ( "FuJians", FuJians )
                .params ( "ZuZhiJiGouImg", ZuzhijiguoImg )
                .params ( "ZuZhiJiGou", ZuzhijiguoDialog )
                .params ( "YYName", YYName )
                .params ( "USQStr1", USQStr1 )
                .params ( "USQStr2", USQStr2 )
                .execute ( new StringDialogCallback ( activity, true ,"") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                // The preferences are written before id is read. A reply with Err
                                // 0 but no id therefore leaves them saved, while the JSONException
                                // stops the Message.
                                SPUtils.getInstance ( "name" ).put ( "GUANLI", guanli );
                                SPUtils.getInstance ( "name" ).put ( "LEIXING", ULeiXing );
                                SPUtils.getInstance ( "name" ).put ( "GONGHAO", UCode );
                                SPUtils.getInstance ( "name" ).put ( "GUANLI2", USQStr1 );
                                message.what = HandlerCode.CHECK_VERIFYCODE_PHONE_SUCCESS;
                                message.obj = jsonObject.getString ( "id" );
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * 更新资料  appRegisterUpdate
     */
    public void appRegisterUpdate(String name, String ucode, String yzm, String uuCode, String uphone, String upass,
                                  final String uleixing, final String guanli, String fuJians, String zuzhijiguoImg,
                                  String zuzhijiguoDialog, String yyName, final String usqStr1, String usqStr2, String usqId) {
        LogUtil.d ( "zxq", "appRegisterUpdate usqId:" + usqId );
        // Updates the application identified by usqId, sent as USQID, with the same fields as the
        // full submit. It saves the same four preferences and reports the same
        // CHECK_VERIFYCODE_PHONE_SUCCESS code and id. A handler shared with the submit path
        // therefore cannot tell the two apart from the message. The request tag is the endpoint
        // URL itself.
        OkGo.<String>post ( UrlConfig.APP_REGISTER_UPDATE )
                .tag ( UrlConfig.APP_REGISTER_UPDATE )
                .params ( "Name", name )
                .params ( "UCode", ucode )
                .params ( "Yzm", yzm )
                .params ( "UUCode", uuCode )
                .params ( "UPhone", uphone )
                .params ( "UPass", upass )
                .params ( "ULeiXing", uleixing )
                .params ( "Guanli", guanli )
                .params ( "FuJians", fuJians )
                .params ( "ZuZhiJiGouImg", zuzhijiguoImg )
                .params ( "ZuZhiJiGou", zuzhijiguoDialog )
                .params ( "YYName", yyName )
                .params ( "USQStr1", usqStr1 )
                .params ( "USQStr2", usqStr2 )
                .params ( "USQID", usqId )
                .execute ( new StringDialogCallback ( activity, true ,"") {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                // Same order as in the submit: the preferences stay saved even if
                                // the id lookup below throws.
                                SPUtils.getInstance ( "name" ).put ( "GUANLI", guanli );
                                SPUtils.getInstance ( "name" ).put ( "LEIXING", uleixing );
                                SPUtils.getInstance ( "name" ).put ( "GONGHAO", ucode );
                                SPUtils.getInstance ( "name" ).put ( "GUANLI2", usqStr1 );
                                message.what = HandlerCode.CHECK_VERIFYCODE_PHONE_SUCCESS;
                                message.obj = jsonObject.getString ( "id" );
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }


    public void GetShenHeZhuangTai(String USQID) {
        // Queries GET_SHENHEZHUANGTAI for USQID. zhangtai is required, so a missing key aborts
        // with JSONException. BoHuiYuanYin is read with optString, which yields an empty string
        // when the key is absent.
        OkGo.<String>post ( UrlConfig.GET_SHENHEZHUANGTAI )
                .tag ( "GetShenHeZhuangTai" )
                .params ( "USQID", USQID )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body ();
                        try {
                            JSONObject jsonObject = new JSONObject ( s );
                            int err = jsonObject.getInt ( "Err" );
                            String msg = jsonObject.getString ( "Msg" );
                            message = new Message ();
                            if (err == 0) {// 成功
                                message.what = HandlerCode.GET_SHENHEZHUANGTAI_SUCCESS;
                                String zhangtai = jsonObject.getString ( "zhangtai" );
                                String bohuiyuanyin = jsonObject.optString("BoHuiYuanYin");
                                // Packs both values into a Bundle carried in obj rather than set
                                // with setData. The Bundle key boHuiYuanYin starts lower-case,
                                // while the JSON key does not.
                                Bundle bundle = new Bundle ();
                                bundle.putString ( "zhangtai", zhangtai );
                                bundle.putString ( "boHuiYuanYin", bohuiyuanyin );
                                message.obj = bundle;
                                mHandler.sendMessage ( message );
                            } else {
                                Toast.makeText ( CzjjMap_Application.getInstance (), msg, Toast.LENGTH_SHORT ).show ();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    //获取签到信息
    public void getSignInfo() {
        // Loads sign-in data without a dialog; Message.obtain takes a pooled instance instead of
        // allocating a new one. Err 0 sends GET_TXQIANDAO_SUCCESS with the SignBean. Any other Err
        // toasts Msg and sends GET_TXQIANDAO_FAILED, and a network error sends FAILED without
        // calling the base onError.
        OkGo.<String>post ( UrlConfig.TX_GET_QIANDAO )
                .tag ( "getSignInfo" )
                .execute ( new StringDialogCallback ( activity, false ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d ( "lahu", "获取签到信息：" + response.body () );
                        SignBean signBean = new Gson ().fromJson ( response.body (), SignBean.class );
                        if (signBean.getErr () == 0) {
                            message = Message.obtain ();
                            message.obj = signBean;
                            message.what = HandlerCode.GET_TXQIANDAO_SUCCESS;
                            mHandler.sendMessage ( message );
                        } else {
                            ToastUtil.showShort ( signBean.getMsg () );
                            mHandler.sendEmptyMessage ( HandlerCode.GET_TXQIANDAO_FAILED );
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mHandler.sendEmptyMessage ( HandlerCode.GET_TXQIANDAO_FAILED );
                    }
                } );

    }


    /**
     * Sends tag as SheBeiHao to GET_USER_LOGINSET. A plain StringCallback is used, so no dialog
     * and no activity are involved, and a local Message replaces the shared field. Only Err 0
     * sends GET_USER_LOGINSET_SUCCESS, with ZhuangTai as a string in obj; any other reply or a
     * network error is only logged.
     */
    public void GET_USER_LOGIN_TAG( final String tag) {
        OkGo.<String>post ( UrlConfig.GET_USER_LOGINSET )
                .tag("GET_USER_LOGIN_TAG")
                .params ( "SheBeiHao", tag )
                .execute ( new StringCallback (  ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d ( "hwz", tag+"获取设备号成功" + response.body () );
                        try {
                            JSONObject jsonObject = new JSONObject ( response.body () );
                            if (jsonObject.getInt ( "Err" ) == 0) {
                                String zhuangTai = jsonObject.getString ( "ZhuangTai" );
                                Message message = new Message ();
                                message.what = HandlerCode.GET_USER_LOGINSET_SUCCESS;
                                message.obj = zhuangTai;
                                mHandler.sendMessage ( message );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.d ( "hwz", "获取设备号失败" + response.message () );
                    }
                } );

    }

    /**
     * Fetches details for userId, sent as USQID. Err 0 sends GET_USQ_INFO_SUCCESS with the USQInfo
     * bean; any other Err sends nothing and shows nothing.
     */
    public void getUSQInfo(String userId) {
        OkGo.<String>post ( UrlConfig.GET_USQ_INFO )
                .tag ( "GET_USQ_INFO" )
                .params ( "USQID", userId )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body ();
                        try {
                            USQInfo baseResponseBean = new Gson ().fromJson ( response.body (), USQInfo.class );
                            JSONObject jsonObject = new JSONObject ( body );
                            message = new Message ();
                            if (baseResponseBean.getErr () == 0) {
                                message.what = HandlerCode.GET_USQ_INFO_SUCCESS;
                                message.obj = baseResponseBean;
                                mHandler.sendMessage ( message );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                    }
                } );
    }

    /**
     * Sends code as NECode. Err 0 and Err 1 are both forwarded as CHECK_CITY_SUCCESS with the
     * BaseResponseBean, so the handler must tell them apart with getErr. Any other value toasts
     * Msg.
     */
    public void checkCity(String code) {
        OkGo.<String>post ( UrlConfig.GET_QU_YU_DI_TU )
                .tag ( UrlConfig.GET_QU_YU_DI_TU )
                .params ( "NECode", code )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body ();
                        try {
                            BaseResponseBean baseResponseBean = new Gson ().fromJson ( body, BaseResponseBean.class );
                            message = new Message ();
                            if (baseResponseBean.getErr () == 0 || baseResponseBean.getErr () == 1) {// 0和1都交给handler处理
                                message.what = HandlerCode.CHECK_CITY_SUCCESS;
                                message.obj = baseResponseBean;
                                mHandler.sendMessage ( message );
                            } else {
                                ToastUtil.showShort ( baseResponseBean.getMsg () );
                            }
                        } catch (Exception e) {
                            // Catching Exception rather than only JSONException also covers Gson
                            // parse failures and a null bean. All of these toast the same fixed
                            // failure text that a network error shows.
                            e.printStackTrace ();
                            ToastUtil.showShort ( "数据获取失败" );
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                        ToastUtil.showShort ( "数据获取失败" );
                    }
                } );
    }

    /**
     * Queries GET_HOSPITAL_ADMIN for code, sent as UUcode. Err 0 and 1 are forwarded the same way,
     * here under GET_HOSPITAL_ADMIN_SUCCESS, and failures produce the same toasts.
     */
    public void getHospitalAdmin(String code) {
        OkGo.<String>post ( UrlConfig.GET_HOSPITAL_ADMIN )
                .tag ( UrlConfig.GET_HOSPITAL_ADMIN )
                .params ( "UUcode", code )
                .execute ( new StringDialogCallback ( activity, true ) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body ();
                        try {
                            BaseResponseBean baseResponseBean = new Gson ().fromJson ( body, BaseResponseBean.class );
                            message = new Message ();
                            if (baseResponseBean.getErr () == 0 || baseResponseBean.getErr () == 1) {// 0和1都交给handler处理
                                message.what = HandlerCode.GET_HOSPITAL_ADMIN_SUCCESS;
                                message.obj = baseResponseBean;
                                mHandler.sendMessage ( message );
                            } else {
                                ToastUtil.showShort ( baseResponseBean.getMsg () );
                            }
                        } catch (Exception e) {
                            e.printStackTrace ();
                            ToastUtil.showShort ( "数据获取失败" );
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError ( response );
                        ToastUtil.showShort ( "数据获取失败" );
                    }
                } );
    }

    /**
     * 国家网络登录接口
     */
    public void nationalLogin(String phoneNum, String uPass) {

        // Logs in against NATIONAL_LOGIN with banben fixed to "mianfei". Unlike Login, nothing is
        // saved. The only Message is GET_SMS_CODE, sent when Err is 0 and YanZhengMa is exactly
        // "1". Err 0 with any other YanZhengMa, including an empty or missing one, sends nothing.
        OkGo.<String>post(UrlConfig.NATIONAL_LOGIN)
                .tag("nationalLogin")
                .params("phoneNum",phoneNum)
                .params("uPass",uPass)
                .params("banben","mianfei")
                .execute(new StringDialogCallback(activity,true){
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body ();
                        Gson gson = new Gson ();
                        NationalLoginBean loginBean = gson.fromJson ( body, NationalLoginBean.class );
                        LogUtil.dd ( "loginBean", "" + body );
                        if (loginBean.getErr () == 0) {
                            String yanZhengMa = loginBean.getYanZhengMa();
                            if (!TextUtils.isEmpty(yanZhengMa) && yanZhengMa.equals("1") ){
                                message = new Message ();
                                message.what = HandlerCode.GET_SMS_CODE;
                                mHandler.sendMessage ( message );
                            }


                        } else {
                            // A non-zero Err toasts Msg through the application context, and the
                            // handler receives nothing.
                            Toast.makeText ( CzjjMap_Application.getInstance (), loginBean.getMsg (), Toast.LENGTH_SHORT ).show ();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

}
