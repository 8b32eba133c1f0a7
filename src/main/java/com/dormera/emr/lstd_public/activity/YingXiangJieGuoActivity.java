/*
 * Shows a patient's imaging results by loading a server page in a WebView, addressed by the
 * patient's HZID. Before loading, getandSycCookie copies a cookie from OkGo's cookie store into
 * the WebView cookie manager, so the page request carries the app's session. When the screen is
 * destroyed, all WebView cookies are cleared.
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

public class YingXiangJieGuoActivity extends BaseActivity {

    @BindView(R.id.web_yingxiang)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_yingxiangjieguo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"影像检查");
        getandSycCookie();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow returns RESULT_OK along with the launching intent.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        // JavaScript is on for the page, and pinch zoom works while the on-screen zoom buttons
        // stay hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextSize(WebSettings.TextSize.LARGER);
        webView.loadUrl(CzjjMap_Application.IP+"/CZJJDT/TB_Inpatient_Image/TB_Inpatient_ImageListDetail_APP?hzid="+patient.getHZID());
    }

    /**
     * Before Lollipop a CookieSyncManager instance must exist before CookieManager is used.
     * Returns true only if a cookie can be read back for the URL afterwards.
     */
    public boolean syncCookie(String url, String cookieInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookieInfo);
        String cookie = cookieManager.getCookie(url);
        return !TextUtils.isEmpty(cookie);
    }

    private void getandSycCookie(){
        // Reads the cookies stored for UrlConfig.BASE_API. If there are none the page loads
        // without a cookie; otherwise only the first cookie is copied, as its string form.
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(UrlConfig.BASE_API));
        if (cookies.isEmpty()) {
            return;
        }
        syncCookie(CzjjMap_Application.IP+"/CZJJDT/TB_Inpatient_Image/TB_Inpatient_ImageListDetail_APP?hzid="+patient.getHZID(), cookies.get(0).toString());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebViewCache();
    }

    /**
     * Removes every WebView cookie, not only the one set for this page.
     */
    public void clearWebViewCache() {
        //清空所有Cookie
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }
}
