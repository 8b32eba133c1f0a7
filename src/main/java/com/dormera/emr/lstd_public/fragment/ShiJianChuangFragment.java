/*
 * Shows a patient's web page in a WebView: page 1 loads the patient detail page and page 2 the
 * time-node page, both keyed by the HZID of the patient from SpUtil. Before loading, the first
 * cookie OkGo holds for UrlConfig.BASE_API is copied into the WebView cookie store for that page's
 * URL. Each instance registers itself in a static field of CzjjMap_Application by page number, and
 * refreshWeb uses those fields to reload a page for the current patient. onDestroy removes all
 * WebView cookies.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class ShiJianChuangFragment extends Fragment {
    public static final String ARGS_PAGE = "args_page";
    private int mPage;
    Unbinder bind;
    /*webview*/
    private WebView webView;
    private LoginBean.HzListBean patient;
    /**
     * Stores the page number under ARGS_PAGE. onCreateView reads it from the arguments without a
     * null check, so instances need to come from here.
     */
    public static ShiJianChuangFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        ShiJianChuangFragment fragment = new ShiJianChuangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_shijian_chuang,container,false);
        ButterKnife.bind(this,view);
        webView = view.findViewById(R.id.web_shijianzhou);
        patient = SpUtil.getPatient();
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setSupportZoom(true);// 设置可以支持缩放
        webView.getSettings().setJavaScriptEnabled(true);// 启用JavaScript
        webView.getSettings().setBuiltInZoomControls(true);
        //不显示webview缩放按钮
        webView.getSettings().setDisplayZoomControls(false);
        // mPage must be set before getandSycCookie, which picks the cookie URL by mPage.
        mPage = getArguments().getInt(ARGS_PAGE);
        getandSycCookie();
        // Only pages 1 and 2 register and load; any other number leaves the view blank.
        if(mPage == 1){
            CzjjMap_Application.shiJianChuangFragment1 = this;
            if (patient!=null) {
                webView.loadUrl(CzjjMap_Application.IP + "/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID="+patient.getHZID());
            }
        }else if(mPage == 2){
            CzjjMap_Application.shiJianChuangFragment2 = this;
            if(patient!=null){
                webView.loadUrl(CzjjMap_Application.IP+"/CZJJDT/JieDian/HuanZheTimeNode_APP?HZID="+patient.getHZID());
            }
        }
        return view;
    }

    /**
     * Returns whether the store holds any cookie for url after the set. Below Lollipop, a
     * CookieSyncManager instance is created before CookieManager is used.
     */
    public boolean syncCookie(String url, String cookieString) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getContext());
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookieString);
        String newCookie = cookieManager.getCookie(url);
        return TextUtils.isEmpty(newCookie) ? false : true;
    }

    /**
     * okgo获取cookie同步到webview
     */
    private void getandSycCookie(){
        //(通过OkHttp框架)  获取cookie
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getCookie(HttpUrl.parse(UrlConfig.BASE_API));
        // Only the first cookie stored for BASE_API, if there is one, is logged and copied.
        if (cookies.isEmpty()) {
            return;
        }
        Log.d("dev_a","cookie: "+cookies.get(0).name());
        // Without a patient there is no page URL to attach the cookie to, so nothing is synced.
        if(patient!=null) {
            //进行同步
            if(mPage == 1) {
                syncCookie(CzjjMap_Application.IP + "/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID="+patient.getHZID(), cookies.get(0).toString());
            }else if(mPage == 2){
                syncCookie(CzjjMap_Application.IP + "/CZJJDT/JieDian/HuanZheTimeNode_APP?HZID="+patient.getHZID(), cookies.get(0).toString());
            }
        }
    }
    public void refreshWeb(int mType){
        LogUtil.d("hwz","refreshWeb");
        // patient is read again so a changed selection loads the new HZID. Cookie sync follows
        // this instance's mPage, while the reload goes to the instance registered for mType.
        patient = SpUtil.getPatient();
        if(patient == null) return;
        getandSycCookie();
        if(mType == 1){
            LogUtil.d("hwz","refreshWeb1");
            CzjjMap_Application.shiJianChuangFragment1.webView.loadUrl(CzjjMap_Application.IP+"/LstdWork/HuanZhe/HuanZheListDetailAPP_Xin?HZID="+patient.getHZID());
        }else if(mType == 2){
            LogUtil.d("hwz","refreshWeb2");
            CzjjMap_Application.shiJianChuangFragment2.webView.loadUrl(CzjjMap_Application.IP+"/CZJJDT/JieDian/HuanZheTimeNode_APP?HZID="+patient.getHZID());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bind!=null)
            bind.unbind();
        // removeAllCookie clears every WebView cookie, not only the ones set for this page.
        clearWebViewCache();
    }
    public void clearWebViewCache(){
        //清理Cookie
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();
    }
}
