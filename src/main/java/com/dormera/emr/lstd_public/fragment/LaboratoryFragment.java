/*
 * Shows a patient's lab results in an embedded WebView. When the view is created, it binds the
 * views, hides the toolbar, copies a session cookie from the OkGo cookie store into the WebView
 * cookie manager, configures the WebView, and loads a lab-detail page for the stored patient's
 * HZID. The cookie copy runs before loadUrl so the page request can carry it. When the view is
 * destroyed, every cookie in the WebView cookie manager is removed, not only the one copied in.
 * The patient comes from SpUtil and its HZID is read directly, so a patient must be stored before
 * this fragment is shown.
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
import butterknife.Unbinder;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class LaboratoryFragment extends Fragment {

    @BindView(R.id.web_shiyanshi)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Set in initView; its HZID selects both the page that is loaded and the URL the cookie is
     * stored under.
     */
    private LoginBean.HzListBean patient;
    /**
     * Holds the ButterKnife binding made in onCreateView.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root view's layout params are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.activity_shiyanshijieguo_web, null);
        mUnbinder = ButterKnife.bind(this, view);
        // The layout's own toolbar is hidden while it is shown inside this fragment.
        toolbar.setVisibility(View.GONE);
        initView();
        return view;
    }

    private void initView() {
        // The patient must be read before getandSycCookie, because both the cookie URL and the
        // page URL use patient.getHZID().
        patient = SpUtil.getPatient();
        getandSycCookie();
        //WebSettings：对WebView进行配置和管理
        WebSettings webSetting = webView.getSettings();

        //设置自适应屏幕，两者合用
        webSetting.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //设置可以支持缩放
        webSetting.setSupportZoom(true);
        // 设置支持javascript脚本
        webSetting.setJavaScriptEnabled(true);
        //其他细节操作
        webSetting.setBuiltInZoomControls(true); //设置显示缩放按钮
        webSetting.setDisplayZoomControls(false);//不显示webview缩放按钮
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSetting.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSetting.setTextSize(WebSettings.TextSize.LARGER);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // This URL is built the same way as the cookie URL in getandSycCookie; the two must stay
        // equal so the copied cookie applies to this page.
        webView.loadUrl(CzjjMap_Application.IP + "/CZJJDT/TB_Inpatient_Lab_Master/TB_Inpatient_Lab_MasterListDetail_APP?HZID="+patient.getHZID());
    }


    /**
     * 同步一下cookie
     */
    public boolean syncCookie(String url, String cookies) {
        // Before Lollipop, a CookieSyncManager instance has to exist before CookieManager is used;
        // on later versions this step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getActivity());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookies);
        String newCookie = cookieManager.getCookie(url);
        // Returns true only if the manager then reports a non-empty cookie string for the URL;
        // getandSycCookie ignores the result.
        return (TextUtils.isEmpty(newCookie)) ? false : true;
    }

    /**
     * 获取App的cookie
     */
    private void getandSycCookie() {
        // Only the first cookie OkGo holds for BASE_API, if there is one, is copied, as a whole
        // "name=value; ..." string.
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(UrlConfig.BASE_API));
        // With no stored cookie for BASE_API there is nothing to copy, and the page loads without
        // a session cookie.
        if (cookies.isEmpty()) {
            return;
        }
        String fsTokenStr = cookies.get(0).toString(); //服务端登录token
        String url = CzjjMap_Application.IP + "/CZJJDT/TB_Inpatient_Lab_Master/TB_Inpatient_Lab_MasterListDetail_APP?HZID="+patient.getHZID();
        syncCookie(url, fsTokenStr);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // CookieManager is a process-wide singleton, so this also removes cookies that any other
        // WebView in the app has set.
        clearWebViewCache();

    }

    /*
     * 删除缓存页面的所有cookie
     * */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(getActivity()); //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton control,
        // After this, the next time the view is created the cookie is copied again from OkGo.
        cookieManager.removeAllCookie();
    }
}
