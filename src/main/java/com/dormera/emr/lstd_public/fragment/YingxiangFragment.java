/*
 * Shows a web page of imaging results for the patient saved in SpUtil inside a WebView.
 * onCreateView binds the views, hides the toolbar and calls initView. initView reads the patient,
 * copies the first OkGo cookie stored for UrlConfig.BASE_API into the WebView cookie store for the
 * page URL, configures the WebView, and loads that URL, which is built from CzjjMap_Application.IP
 * and the patient's HZID. Because the cookie is set before loadUrl, the first page request can
 * carry it. When the view is destroyed, every WebView cookie is removed, so each new view copies
 * it again.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Describe:影像结果
 */

public class YingxiangFragment extends Fragment {
    @BindView(R.id.web_yingxiang)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set at the start of initView. Both the cookie URL and the page URL read its HZID, so it must
     * be set before getandSycCookie runs.
     */
    private LoginBean.HzListBean patient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_yingxiangjieguo, null);
        ButterKnife.bind(this, view);
        toolbar.setVisibility(View.GONE);
        initView();
        return view;
    }

    private void initView() {
        patient= SpUtil.getPatient();
        // Runs before loadUrl so the cookie is already in CookieManager when the page is
        // requested.
        getandSycCookie();
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        //设置编码格式
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);//设置自动加载图片
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置成单列自适应宽
        mWebSettings.setSupportZoom(true);//支持缩放
        mWebSettings.setJavaScriptEnabled(true);//支持JavaScript
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setTextSize(WebSettings.TextSize.LARGER);
        // Built the same way as the URL in getandSycCookie, so the cookie set there applies to
        // this request.
        webView.loadUrl(CzjjMap_Application.IP + "/CZJJDT/TB_Inpatient_Image/TB_Inpatient_ImageListDetail_APP?hzid=" + patient.getHZID());
    }

    /**
     * Returns true only when CookieManager reports a non-empty cookie string for url after the
     * set; getandSycCookie ignores the result. Below Lollipop, a CookieSyncManager instance is
     * created first, because CookieManager relies on it there.
     */
    public boolean syncCookie(String url, String cookie) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getActivity());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        String newCookie = cookieManager.getCookie(url);
        return TextUtils.isEmpty(newCookie) ? false : true;
    }

    private void getandSycCookie() {

        // Only the first cookie stored for BASE_API, if there is one, is copied into the WebView.
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(UrlConfig.BASE_API));
        if (cookies.isEmpty()) {
            return;
        }

        //同步cookie
        syncCookie(CzjjMap_Application.IP + "/CZJJDT/TB_Inpatient_Image/TB_Inpatient_ImageListDetail_APP?hzid=" + patient.getHZID(), cookies.get(0).toString());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearWebViewCache();
    }

    public void clearWebViewCache() {

        //清除cookie
        CookieSyncManager.createInstance(getActivity());
        // Removes every cookie in the app's WebView cookie store, not only the one copied in
        // getandSycCookie.
        CookieManager.getInstance().removeAllCookie();
    }
}
