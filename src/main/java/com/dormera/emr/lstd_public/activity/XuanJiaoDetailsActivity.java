/*
 * Shows a web page whose address is the intent extra "url" appended to CzjjMap_Application.IP.
 * Before loading, getandSycCookie copies the cookies that OkGo's cookie store holds for that
 * address into the WebView's CookieManager, so the page receives them. The back key walks the
 * WebView history before leaving the page. onDestroy removes every WebView cookie.
 */
package com.dormera.emr.lstd_public.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 网页详情
 */

public class XuanJiaoDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_shiyanshi)
    WebView webView;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the action bar before the up arrow is enabled; initToolBar then
        // applies the title "详情".
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initToolBar(toolbar,true,"详情");
        url=getIntent().getStringExtra("url");
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true); // 自适应宽度
        settings.setLoadWithOverviewMode(true); // 自适应屏幕
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Wide viewport, overview mode and single-column layout fit the page to the screen width;
        // zoom is allowed by gesture without on-screen buttons.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Must run before loadUrl so the first request already carries the copied cookies.
        getandSycCookie();
        webView.loadUrl(CzjjMap_Application.IP+url);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.i("robin", "拦截url:" + url);
            // Only this exact URL is blocked: returning true stops the WebView from loading it and
            // shows a toast; any other URL gets the default handling.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(XuanJiaoDetailsActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("robin", "是否有上一个页面:" + webView.canGoBack());
        // Back goes to the previous web page while one exists; otherwise the default key handling
        // applies.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();// 返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //同步一下cookie
    public boolean syncCookie(String url, List<Cookie> cookies) {
        // Below API 21 a CookieSyncManager must be created before CookieManager is used.
        if (Build.VERSION.SDK_INT < 21) {
            android.webkit.CookieSyncManager.createInstance(this);
        }
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        // Copies at most the first two cookies; any further ones are not passed to the WebView.
        if (!cookies.isEmpty()) {
            cookieManager.setCookie(url, cookies.get(0).toString());
        }
        if (cookies.size() > 1) {
            cookieManager.setCookie(url, cookies.get(1).toString());
        }
        // Returns true when the WebView holds any cookie for url after the copy.
        return !TextUtils.isEmpty(cookieManager.getCookie(url));
    }

    /**
     * 第一步，取出服务器响应的Cookie
     * 第二步，同步Cookie
     */
    private void getandSycCookie() {
        // The lookup URL is built the same way as the one loaded in onCreate, so the cookies match
        // the page.
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(CzjjMap_Application.IP + url));
        syncCookie(CzjjMap_Application.IP + url, cookies);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zhikong_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearWebViewCache();
    }

    // 清除WebView的Cookie
    public void clearWebViewCache(){
        CookieSyncManager.createInstance(this);
        // removeAllCookie clears every WebView cookie, not only those for this page, so later
        // WebView pages start without them until they are copied again.
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shiyanshijieguo_web;
    }
}
