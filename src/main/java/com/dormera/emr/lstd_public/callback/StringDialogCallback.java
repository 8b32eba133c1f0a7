/*
 * Adds a loading spinner and patient scoping on top of the session-expiry check inherited from
 * StringDialog1Callback. onStart shows the spinner and attaches an hzid parameter, and both
 * onFinish and onError dismiss it. onError turns the failure type into a toast. On certificate
 * errors it also rebuilds the shared OkGo client with the app's SSL socket factory, so that later
 * requests use it.
 */
package com.dormera.emr.lstd_public.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;
import android.widget.Toast;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SSLSocketClient;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public abstract class StringDialogCallback extends StringDialog1Callback {

    private boolean isShowDialog;
    /**
     * The dialog is created only when isShowDialog is true, so every use checks both the flag and
     * the dialog for null.
     */
    private ProgressDialog dialog;
    private LoginBean.UserBean mUserBean;
    private boolean isRegistering;
    private String userType;


    public StringDialogCallback(Activity activity) {
        // Shows the spinner by default.
        this(activity, true);
    }

    /**
     * ProgressDialog needs an Activity window, so a live activity must be passed. With false, no
     * dialog is created at all.
     */
    public StringDialogCallback(Activity activity, boolean isShowDialog) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        if (isShowDialog) {
            dialog = new ProgressDialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("正在加载...");

        }
    }

    /**
     * Same setup as the two-argument form, but with a registration-in-progress message instead of
     * the loading one.
     */
    public StringDialogCallback(Activity activity, boolean isShowDialog, String toast) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
        if (isShowDialog) {
            dialog = new ProgressDialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("正在注册中,请稍等...");
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // With a null activity, no spinner is shown and no hzid is attached to the request.
        if (activity != null) {
            // Showing a dialog on a finishing activity can fail with a window error, so the
            // spinner is skipped in that case. The isShowing check prevents a second show.
            if (isShowDialog && dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                dialog.show();
            }
            // The in-memory HZID takes priority, and 0 is treated as unset. For example, HZID 0
            // with a saved patient whose HZID is 15 sends hzid=15. With no saved patient, no hzid
            // is added.
            int hzid = CzjjMap_Application.HZID;
            if (hzid != 0) {
                request.params("hzid", hzid);
            } else {
                LoginBean.HzListBean patient = SpUtil.getPatient();
                if (patient != null) {
                    request.params("hzid", patient.getHZID());

                }
            }
        }
    }

    @Override
    public void onFinish() {
        // The dismiss is wrapped because the activity's window may already be gone when the
        // request ends. Any exception is only logged.
        if (isShowDialog && dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                LogUtil.d("kvd", "网络对话框异常：" + e.toString());
            }
        }

    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // The spinner is dismissed here and again in onFinish. The isShowing check turns the
        // second attempt into a no-op.
        if (isShowDialog && dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                LogUtil.d("kvd", "网络对话框异常：" + e.toString());
            }
        }

        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
        // Each exception type maps to its own toast. Any failure not matched below shows the
        // exception's own message.
        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            ToastUtil.show(activity, "网络连接失败,请检查网络", Toast.LENGTH_SHORT);
        } else if (exception instanceof SocketTimeoutException) {
            ToastUtil.show(activity, "请求超时", Toast.LENGTH_SHORT);
        } else if (exception instanceof HttpException) {
            ToastUtil.show(activity, "服务器错误", Toast.LENGTH_SHORT);
        } else if (exception instanceof CertPathValidatorException || exception instanceof SSLHandshakeException) {
            ToastUtil.show(activity, "证书错误", Toast.LENGTH_SHORT);
            // Rebuild the OkGo client with the app's SSL configuration
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            TrustManager[] trustManager = null;
            trustManager = SSLSocketClient.getTrustManager();

            // The rebuilt client uses 30-second read, write and connect timeouts and a cookie jar
            // that SPCookieStore persists in SharedPreferences. It also uses the first trust
            // manager from SSLSocketClient.
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.cookieJar(new CookieJarImpl(new SPCookieStore(CzjjMap_Application.getInstance())));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), (X509TrustManager) trustManager[0]);
            // Replaces the shared client for every later OkGo request and sets the retry count to
            // 0. The failed request is not sent again, which is why the retry toast follows.
            OkGo.getInstance()
                    .setOkHttpClient(builder.build())
                    .setRetryCount(0)
                    .init(CzjjMap_Application.getInstance());
            ToastUtil.show(activity, "请求失败,请重试", Toast.LENGTH_SHORT);

        } else {
            ToastUtil.show(activity, exception.getMessage(), Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void onSuccess(Response<String> response) {
    }


}
