/*
 * Shows a patient's case record page inside a WebView, full screen with the bottom system bar
 * hidden. onCreate sets up the toolbar and the WebView, then copies a cookie held by the OkGo HTTP
 * client into the WebView's CookieManager. Only after that does it load the patient page, so the
 * page request can carry that cookie. The same patient URL is built in onCreate and in
 * getandSycCookie, and the two must stay identical. onDestroy wipes every WebView cookie.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.maputils.WebViewUtils;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class LTKBingAnActivity extends BaseActivity {
    @BindView(R.id.toolbar)
     Toolbar toolbar;
    @BindView(R.id.web_bingan)
    WebView webView;
    @Override
    protected int getLayout() {
        return R.layout.activity_ltkbing_an;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "病案");
        hideBottomUIMenu();
        // The listener hides the bottom bar again each time the system brings it back, for example
        // after a swipe from the screen edge.
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideBottomUIMenu();
            }
        });
        WebViewUtils.initWebView(webView);
        // Runs before loadUrl so the cookie is already stored when the WebView sends its first
        // request. When patient is null, no cookie is copied and no page is loaded.
        getandSycCookie();
        if (patient != null) {
            String url = CzjjMap_Application.IP + "/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID=" + patient.getHZID();
            webView.loadUrl(url);
        }
    }
    /**
     * Returns true when reading the cookie back for the same URL gives a non-empty value. On API
     * levels below 21, CookieSyncManager must exist before CookieManager is used.
     */
    public boolean syncCookie(String url, String cookie) {
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        String newCookie = cookieManager.getCookie(url);
        return !TextUtils.isEmpty(newCookie);
    }
    /**
     * 获取cookie
     */
    private void getandSycCookie() {
        // Only the first cookie stored for the base API host is passed on; with none stored the
        // page loads without a cookie.
        List<Cookie> cookie = OkGo.getInstance().getCookieJar().getCookieStore()
                .getCookie(HttpUrl.
                        parse(UrlConfig.BASE_API));
        if (patient != null && cookie != null && !cookie.isEmpty()) {
            syncCookie(CzjjMap_Application.IP + "/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID=" + patient.getHZID(), cookie.get(0).toString());
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        clearWebViewCache();
    }
    /**
     * 清除cookie
     */
    public void clearWebViewCache(){
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }
}
