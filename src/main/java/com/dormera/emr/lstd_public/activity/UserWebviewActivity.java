/*
 * Shows one of three server pages in a WebView, chosen by the "tag" intent extra: the user
 * agreement, a quality-analysis report behind a signed query, or, for any other tag, the privacy
 * policy. The WebView is set up first, then the page is picked and loaded. Tapping the toolbar's
 * back arrow returns `RESULT_OK` with the launching intent. Destroying the screen removes every
 * WebView cookie the app holds.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;

public class UserWebviewActivity extends BaseActivity {

    @BindView(R.id.web_shiyanshi)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_shiyanshijieguo_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Wide viewport plus overview mode lets a desktop-width page open fitted to the screen.
        // Built-in zoom stays usable by pinch while the on-screen zoom buttons are hidden.
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //设置字体大小
        settings.setTextSize(WebSettings.TextSize.LARGER);
        Intent intent = getIntent();
        // "用户协议" and "zb_reporting" are the only tags with their own page; every other value falls
        // through to the privacy policy.
        String tag = intent.getStringExtra("tag");
        if (tag.equals("用户协议")){
            initToolBar(toolbar, true, "用户协议");
            webView.loadUrl(CzjjMap_Application.IP +"/www/agreement/UserAgreement.html");
        }else if( tag.equals("zb_reporting")){
            initToolBar(toolbar, true, "质控分析");
            loadUrlZBReportingUrl();
        }else {
            initToolBar(toolbar, true, "隐私政策");
            // Only the privacy page turns off the cache, so the server's current copy is fetched
            // on every open.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.loadUrl(CzjjMap_Application.IP +"/www/agreement/PrivacyPolicy.html");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK,getIntent());
                finish();
            }
        });
    }

    /**
     * Builds and loads the signed report URL. The token is the MD5 hex string of a fixed prefix,
     * then the current time string, then the user's `UUCode`. The time and `uuCode` are sent in
     * clear next to the token so the server can rebuild and compare it. Only spaces in the time
     * string are encoded (as `%20`); every other character is sent as is.
     */
    private void loadUrlZBReportingUrl()
    {
        String timaSpan = TimeUtils.getNowString();
        LogUtil.d("zxq", "desUrl timaSpan" + timaSpan);
        String uuCode = SpUtil.getUserInfo().getUUCode();
        String relPreToken = "SECRET_KEY_PLACEHOLDER" + timaSpan + uuCode;
        String token = EncryptUtils.encryptMD5ToString(relPreToken);
        String desUrl = CzjjMap_Application.IP + "/ZBDataQualityInterface/ZBDataQuality/ZBDataQualityList" + "?timaSpan=" + timaSpan.replace(" ", "%20") + "&token=" + token + "&uuCode=" + uuCode;
        LogUtil.d("zxq", "desUrl:" + desUrl);
        webView.loadUrl(desUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cookies are removed after the superclass teardown, every time the screen is destroyed.
        clearWebViewCache();
    }

    /**
     * `CookieSyncManager` is created before the cookie manager is used, as older platform versions
     * require. `removeAllCookie` clears every cookie in the app's WebView store, not only those of
     * the page shown here.
     */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }
}
