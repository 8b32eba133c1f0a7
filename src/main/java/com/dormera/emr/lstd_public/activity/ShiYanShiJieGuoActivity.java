/*
 * Shows a patient's lab results in a WebView, loading a server page keyed by the patient's HZID
 * after copying the HTTP client's stored cookie into the WebView's cookie store, so the page
 * request carries the same session. onCreate runs the steps in order: toolbar setup, cookie copy,
 * WebView settings, then loadUrl. The cookie step must come before loadUrl or the first request
 * goes out without it. The back arrow returns RESULT_OK to the caller, and onDestroy removes every
 * WebView cookie.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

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

public class ShiYanShiJieGuoActivity extends BaseActivity {
    @BindView(R.id.web_shiyanshi)
    WebView webView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;



    @Override
    protected int getLayout() {
        // The layout must contain views with ids web_shiyanshi and toolbar, which the @BindView
        // fields above expect.
        return R.layout.activity_shiyanshijieguo_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views and patient used below must be ready once this call returns.
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"实验室检查");
        // Runs before loadUrl, so the cookie is already in CookieManager when the page is first
        // requested.
        getandSycCookie();//同步cookie

        WebSettings w=webView.getSettings();
        w.setUseWideViewPort(true);//设定支持viewport
        w.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小
        w.setDefaultTextEncodingName("utf-8");
        w.setLoadsImagesAutomatically(true); // 设置是否自动加载图片
        w.setRenderPriority(WebSettings.RenderPriority.HIGH);
        w.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕的大小
        w.setSupportZoom(true);// 支持缩放
        w.setJavaScriptEnabled(true);
        w.setBuiltInZoomControls(true);// 设置内置的缩放控件
        w.setDisplayZoomControls(false);//是否有可见的缩放按钮，可以不用。
        w.setTextSize(WebSettings.TextSize.LARGER);
        // getandSycCookie builds the same URL; keep host and path in step, since CookieManager
        // stores the cookie against that URL's domain and path.
        String url = CzjjMap_Application.IP + "/CZJJDT/TB_Inpatient_Lab_Master/TB_Inpatient_Lab_MasterListDetail_APP?HZID="+patient.getHZID();
        webView.loadUrl(url);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the launching intent back unchanged, with RESULT_OK.
                setResult(RESULT_OK,getIntent()) ;//传递数据
                finish();
            }
        });

    }
    /**
     * 同步一下cookie
     */
    public boolean syncCookie(String url, String cookies) {
        // Before Lollipop, CookieSyncManager has to be created before CookieManager is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();

        //设置关键的cookie，其实传递一个cookie字符串过去就可以，不需要在这里解析
        cookieManager.setCookie(url, cookies);//如果没有特殊需求，这里只需要将session id以"key=value"形式作为cookie即可
        // Reads the store back: the result is true only if some cookie string is now held for url.
        String newCookie = cookieManager.getCookie(url);

        return !TextUtils.isEmpty(newCookie);
    }

    private void getandSycCookie(){
        // Copies only the first cookie stored for BASE_API, if there is one, into the
        // WebView.
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(UrlConfig.BASE_API));
        // With no stored cookie, the WebView cookie store is left as it is.
        if (cookies.isEmpty()) {
            return;
        }
       // Cookie.toString gives a Set-Cookie style string (name=value plus attributes), which
       // setCookie takes as it is.
       syncCookie(CzjjMap_Application.IP + "/CZJJDT/TB_Inpatient_Lab_Master/TB_Inpatient_Lab_MasterListDetail_APP?HZID="+patient.getHZID(),cookies.get(0).toString());
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebViewCache();
    }

    public void clearWebViewCache(){
        // CookieManager is shared by the whole process, so this clears cookies for every WebView
        // in the app, not only this page's.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

}
