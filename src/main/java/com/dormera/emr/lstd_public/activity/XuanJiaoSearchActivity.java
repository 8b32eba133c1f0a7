/*
 * Searches a list of items by keyword, shows the results page by page in a swipe-to-refresh list,
 * and opens an item's web page when it is tapped. A typed search, a pull-to-refresh and a
 * load-more scroll all call the upload controller with the current page and keyword, and its reply
 * comes back as a message to MyHandler. The handler merges each page into the shared list and then
 * rebuilds the list view through initList. The downloader is set up once at creation, and any
 * playing video is stopped on pause or consumed by the back key.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.XuanJiaoAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.XuanJiaoListBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class XuanJiaoSearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.sflayout)
    SwipeRefreshLayout sfLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Receives the controller's success and failure replies. It is created with the activity, so
     * it exists before the controller is built in onCreate.
     */
    private XuanJiaoSearchActivity.MyHandler myHandler = new XuanJiaoSearchActivity.MyHandler(this);
    private UploadFileController controller;

    private String title;

    /**
     * The page last requested. It is reset to 1 for each new search or refresh and bumped by
     * load-more, and MyHandler reads it to choose between replacing and appending results.
     */
    private int currentPage = 1;
    private int maxPage;
    private XuanJiaoAdapter xuanJiaoAdapter;
    private List<XuanJiaoListBean.XuanJiaoBean> list = new ArrayList<>();
    private XuanJiaoListBean xuanJiaoListBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_xuanjiaosearch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "搜索");
        controller = new UploadFileController(myHandler, XuanJiaoSearchActivity.this);

        tv_search.setOnClickListener(this);
        sfLayout.setColorSchemeResources(R.color.main_color);
        xuanJiaoAdapter = new XuanJiaoAdapter(this, list);
        xuanJiaoAdapter.bindToRecyclerView(recyclerView);


        // Downloads go to a fixed folder on external storage, at most three run at once, and tasks
        // saved in the download database are resumed here.
        OkDownload.getInstance()
                //文件保存的文件夹
                .setFolder(PathUtils.getSDCardPath() + "/" + "CZVIDEO" + "/");
        //最大下载进程数
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
        //恢复之前保存的下载任务
        OkDownload.restore(DownloadManager.getInstance().getAll());


        sfLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                // A refresh repeats the last submitted keyword from page 1, so it sends a null
                // title if nothing has been searched yet.
                controller.getXuanJiaoList("2", currentPage, title);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The keyword is read only on click, so text typed afterwards does not change load-more or
        // refresh requests until the search is pressed again.
        title = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(XuanJiaoSearchActivity.this, "请输入关键字", Toast.LENGTH_SHORT);
        } else {
            currentPage = 1;
            controller.getXuanJiaoList("2", currentPage, title);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
    }

    private static class MyHandler extends Handler {
        private final WeakReference<XuanJiaoSearchActivity> wkActivity;
        private XuanJiaoSearchActivity activity;

        public MyHandler(XuanJiaoSearchActivity mActivity) {//主构造方法
            wkActivity = new WeakReference<XuanJiaoSearchActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //请求成功
                case HandlerCode.GET_XUANJIAOLIST_SUCCESS:
                    if (activity.currentPage == 1) {
                        // Page 1 replaces the results, and later pages append to them.
                        activity.list.clear();
                    }
                    // Passes the current search box text to the adapter, which uses it for each
                    // row.
                    activity.xuanJiaoAdapter.setContent(activity.et_search.getText().toString().trim());
                    activity.sfLayout.setRefreshing(false);
                    activity.xuanJiaoListBean = (XuanJiaoListBean) msg.obj;
                    activity.list.addAll(activity.xuanJiaoListBean.getXjbList());
                    activity.initList(activity.list);
                    // maxPage is stored after initList, so the load-more listener only compares
                    // against it on a later scroll, once this page is already showing.
                    activity.maxPage = activity.xuanJiaoListBean.getPageCount();
                    break;
                //服务器连接出现错误，请稍后重试。
                case HandlerCode.GET_XUANJIAOLIST_FAILED:
                    activity.sfLayout.setRefreshing(false);
                    ToastUtil.show(activity, "服务器繁忙", Toast.LENGTH_SHORT);
                    // A failed load-more goes back to the page before, so a retry asks for it again.
                    if (activity.currentPage > 1) {
                        activity.currentPage--;
                        activity.xuanJiaoAdapter.loadMoreFail();
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds the list after every successful reply. The list holds all pages so far, so the
     * no-results toast appears only when page 1 came back empty.
     */
    private void initList(final List<XuanJiaoListBean.XuanJiaoBean> xjbList) {
        if (xjbList.size() == 0) {
            ToastUtil.show(XuanJiaoSearchActivity.this, "无搜索结果", Toast.LENGTH_SHORT);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL));
            if (currentPage != 1) {
                xuanJiaoAdapter.loadMoreComplete();
            } else {
                xuanJiaoAdapter.setNewData(xjbList);
            }
            xuanJiaoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is bumped before it is checked. With maxPage 3, a scroll at page 3
                    // makes it 4, which is greater than 3, so loadMoreEnd is shown and no request
                    // is sent.
                    currentPage++;
                    if (currentPage <= maxPage) {
                        controller.getXuanJiaoList("2", currentPage, title);
                    } else {
                        xuanJiaoAdapter.loadMoreEnd();
                    }
                }
            });
            recyclerView.setAdapter(xuanJiaoAdapter);
            xuanJiaoAdapter.notifyDataSetChanged();
            // Turns off load-more when the rows do not fill the screen.
            xuanJiaoAdapter.disableLoadMoreIfNotFullPage();
            xuanJiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    XuanJiaoListBean.XuanJiaoBean xuanJiaoBean = xjbList.get(position);
                    // Only type 1 opens the details page with the item's HTML URL. Taps on other
                    // types do nothing here.
                    if (xuanJiaoBean.getType() == 1) {
                        Intent intent = new Intent(XuanJiaoSearchActivity.this,
                                XuanJiaoDetailsActivity.class);
                        intent.putExtra("url", xuanJiaoBean.getHtmlUrl());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back key first and, when it consumes it, the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
