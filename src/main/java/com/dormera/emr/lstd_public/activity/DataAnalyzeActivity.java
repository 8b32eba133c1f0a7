/*
 * Shows the page at UrlConfig.IMG_URL plus a fixed path in a WebView with JavaScript and zoom
 * enabled and caching turned off. Before loading, it copies the cookies the OkGo HTTP client holds
 * for that URL into the WebView's CookieManager so the page request carries them. The back key
 * walks the WebView history before it leaves the activity, and on destroy all WebView cookies are
 * removed.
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

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DataAnalyzeActivity extends BaseActivity {

    @BindView(R.id.web_tongji)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The same string picks which OkGo cookies are copied and is also the page loaded, so changing
     * it changes both.
     */
    private String url = UrlConfig.IMG_URL + "CZJJDT/AppTongJi/HuanZheQingKuang";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "质控分析");
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        // Cookies must be in CookieManager before loadUrl, otherwise the first request goes out
        // without them.
        getandSycCookie();
        webView.loadDataWithBaseURL(null,"","text/html","utf-8",null);
        webView.loadUrl(url);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen","拦截url:" + url);
            // This is an exact string comparison, so only this precise URL is cancelled with a
            // toast; returning true stops the load, while any other URL gets the default, which
            // lets the WebView load it.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(DataAnalyzeActivity.this,"国内不能访问google,拦截该url",Toast.LENGTH_LONG).show();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("ansen","是否有上一个页面:" + webView.canGoBack());
        // The key is consumed only when there is history to go back to; on the first page the
        // default handling runs.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK){
            webView.goBack();//返回上一页面
            return true;
        } else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     *
     * @param url 用于同步cookie的url
     * @param cookies 要同步到WebView的cookie
     * @return WebView中该url有cookie时返回true，否则返回false
     */
    public boolean syncCookie(String url, List<Cookie> cookies) {
        // Below API 21, CookieSyncManager has to exist before CookieManager is used.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this);
        }
        final CookieManager cookieManager = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            // OkHttp's Cookie.toString yields a Set-Cookie style string with its attributes, which
            // setCookie parses.
            cookieManager.setCookie(url, cookie.toString());
        }
        // Returns true even for an empty list if the WebView already held a cookie for this URL;
        // getandSycCookie ignores the result.
        return !TextUtils.isEmpty(cookieManager.getCookie(url));
    }
    private void getandSycCookie(){
        // 取OkGo保存的cookie同步到WebView
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(url));
        syncCookie(url, cookies);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_data_analyze;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zhikong_menu,menu);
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
        // removeAllCookie clears the app-wide CookieManager, so the cookies of any other WebView
        // in the app are removed too.
        clearWebViewCache();
    }

    // To clear WebView's cookies.
    public void clearWebViewCache() {
        android.webkit.CookieSyncManager.createInstance(this);
        android.webkit.CookieManager.getInstance().removeAllCookie();
    }
}
