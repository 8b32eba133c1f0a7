/*
 * Shows a server web page in a WebView, picked by intent extras: pre-hospital details when
 * "isJiJiuChe" is true, a stroke screening page when "isStroke" is true, and otherwise the current
 * patient's record. Before any other setup, on API 28 and above, a process other than the two
 * named ones gets its own WebView data-directory suffix. Android does not let processes share a
 * WebView data directory. Settings are then applied and a stored OkGo cookie is copied into the
 * WebView cookie store before the page loads. Pages that report an SSL error are cancelled, not
 * shown.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class BingAnActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.web_shijianzhou)
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setDataDirectorySuffix works only before the first WebView in the process is created.
        // Once one exists it throws IllegalStateException, which the catch below absorbs, so this
        // step runs ahead of super.onCreate.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName(BingAnActivity.this);
            // A null process name, or either of the two named processes, keeps the default
            // directory. Any other process name becomes the suffix.
            if (processName != null && !"com.dormera.emr.lstd_online".equals(processName)&&
                    !"com.dormera.emr.lstd_stroke".equals(processName)) {//判断不等于默认进程(如主进程)
                try {
                    WebView.setDataDirectorySuffix(processName);//设置webview目录
                } catch (IllegalStateException e) {
                    // WebView already initialised in this process; the suffix can no longer change.
                }
            }
        }
        super.onCreate(savedInstanceState);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);      //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮

        // With LOAD_NO_CACHE, every page load is fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //写入cookies
        getandSycCookie();

        // getandSycCookie runs before loadUrl, so the first request already carries the copied
        // cookie.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书校验失败时不加载页面
            }
        });


        // isJiJiuChe is checked first and wins when both extras are true. When both are false, the
        // record page loads only if patient is not null.
        boolean isStore = getIntent().getBooleanExtra("isStroke",false);
        boolean isJiJiuChe = getIntent().getBooleanExtra("isJiJiuChe", false);
        if (isJiJiuChe) {
            initToolBar(toolbar, true, "院前信息");
            webView.loadUrl(CzjjMap_Application.IP + "/LstdWork/HuanZhe/GetYuanQianXinXi?HZID=" + patient.getHZID());
        } else if(isStore) {
            initToolBar(toolbar, true, "中风识别高危因素筛查");
            webView.loadUrl("https://pro.chinasdc.cn/Home/LoginMobile?ltype=zfsb");
        }else {
            initToolBar(toolbar, true, "病案");
            if (patient != null) {
                webView.loadUrl(CzjjMap_Application.IP + "/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID=" + patient.getHZID());
            }
        }
    }

    /**
     * Scans the running app processes for the entry whose pid equals this process's pid. Returns
     * null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) { return null; }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) { return processInfo.processName; }
        }
        return null;
    }

    /**
     * Before Lollipop, CookieSyncManager must exist before CookieManager is used. Returns true
     * when reading the cookie back for url gives a non-empty string.
     */
    public boolean syncCookie(String url, String cookieStr){
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.LOLLIPOP){
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager=CookieManager.getInstance();
        cookieManager.setCookie(url,cookieStr);
        String newCooking=cookieManager.getCookie(url);
        return TextUtils.isEmpty(newCooking)?false:true;
    }

    private void getandSycCookie() {
        // Only the first OkGo cookie stored for BASE_API is copied. It is copied only when a
        // patient is present and a cookie is stored.
        HttpUrl httpUrl = HttpUrl.parse(UrlConfig.BASE_API);
        List<Cookie> cookiess = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(httpUrl);
        if (patient != null && cookiess != null && !cookiess.isEmpty()) {
            // okhttp's Cookie.toString gives a Set-Cookie style string with its attributes, which
            // is the form CookieManager.setCookie takes.
            syncCookie(CzjjMap_Application.IP + "/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID=" + patient.getHZID(), cookiess.get(0).toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bingan;
    }


}
