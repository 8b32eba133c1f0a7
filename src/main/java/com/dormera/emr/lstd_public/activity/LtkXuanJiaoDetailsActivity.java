/*
 * Shows a page at CzjjMap_Application.IP plus the "url" extra in a WebView. The OkGo cookies
 * stored for that address are first copied into the WebView cookie manager, so the page loads with
 * the app's session. Back walks the WebView history first. When there is no history left, the
 * screen closes with result 1001, as it also does from the toolbar arrow. onDestroy removes all
 * WebView cookies.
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
import android.view.View;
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
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class LtkXuanJiaoDetailsActivity extends BaseActivity {

    @BindView(R.id.web_shiyanshi)
    WebView webView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_shiyanshijieguo_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle("详情");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the same result code 1001 as onBackPressed, so the caller sees one code
                // for both ways out.
                setResult(1001);
                finish();
            }
        });
        // The extra is a path appended to CzjjMap_Application.IP, both here and in
        // getandSycCookie; a missing extra would append the text "null".
        url = getIntent().getStringExtra("url");
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();

        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setDefaultTextEncodingName("utf-8");//设置字符编码
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);  //提高渲染的优先级

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局

        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        // Cookies are copied before loadUrl so the first page request already carries them.
        getandSycCookie();

        //WebView加载web资源
        webView.loadUrl( CzjjMap_Application.IP + url);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen", "拦截url:" + url);
            // Only this exact address is consumed with a toast; every other URL goes to the
            // default WebViewClient handling.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(LtkXuanJiaoDetailsActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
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

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("ansen", "是否有上一个页面:" + webView.canGoBack());
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 同步cookie到WebView
     */
    public boolean syncCookie(String url, List<Cookie> value) {
        // Before API 21, CookieSyncManager must be created before CookieManager is used.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this);
        }
        // With no OkGo cookies, nothing is written and false is returned.
        if (value == null || value.isEmpty()) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Only the first two cookies are copied; a third or later cookie for the same address is
        // not passed to the WebView.
        cookieManager.setCookie(url, value.get(0).toString());//cookies是在HttpClient中获得的cookie
        if(value.size()>1){
            cookieManager.setCookie(url, value.get(1).toString());//有些cookie中还有token，也要做存储
        }
        String newCookie = cookieManager.getCookie(url);
        // True when the manager holds any cookie for the URL afterwards, which can include cookies
        // stored earlier.
        return !TextUtils.isEmpty(newCookie);
    }

    private void getandSycCookie() {
        // Looks up OkGo's cookie store for the same full address that is later loaded, so matching
        // follows that URL's host and path.
        List<Cookie> cookieList = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(CzjjMap_Application.IP + url));
        syncCookie(CzjjMap_Application.IP + url, cookieList);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is inflated unless the stored user's UGCode equals one fixed literal; returning
        // true shows whatever was inflated.
        if (!SpUtil.getUserInfo().getUGCode().equals("绿通卡")) {
            getMenuInflater().inflate(R.menu.zhikong_menu, menu);
        }
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the default handling.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearWebViewCache();
    }

    /**
     * 清除WebView的Cookie
     */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(this);
        // Removes every cookie in the app's WebView cookie store, not only the ones copied for
        // this page, so other WebViews lose their cookies too.
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void onBackPressed() {
        // Sets result 1001 before the default back handling finishes the activity.
        setResult(1001);
        super.onBackPressed();
    }
}
