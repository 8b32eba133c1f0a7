/*
 * Starts fullscreen playback in onCreate and keeps a paged list that MyHandler fills from
 * list-result messages. A success message carries a XuanJiaoListBean. Its items replace the list
 * on page 1 and are appended on later pages, and initList then hands them to the adapter and
 * installs the load-more and click listeners. currentPage and maxPage are shared by the handler
 * and the load-more listener: each load-more call advances currentPage and asks for that page
 * until it passes maxPage.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.LtkXuanJiaoAdapter;
import com.dormera.emr.lstd_public.adapter.VideoHistoryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.XuanJiaoListBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * On create, plays the video from the "a" and "b" extras fullscreen; the list, paging and refresh
 * parts depend on the GET_XUANJIAOLIST_SUCCESS and GET_XUANJIAOLIST_FAILED messages.
 */
public class LtkVideoPageActivity extends BaseActivity {
    public static final String ARGS_PAGE = "args_page";
    /**
     * Never changes in this class, so the first argument of getXuanJiaoList is always 1 - 1 + "" =
     * "0".
     */
    private int mPage = 1;

    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @Override
    protected int getLayout() {
        return R.layout.activity_ltk_video_page;
    }

    @BindView(R.id.video_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.sflayout)
    SwipeRefreshLayout sfLayout;   //下拉刷新控件

    private LtkXuanJiaoAdapter xuanJiaoAdapter;

    private List<XuanJiaoListBean.XuanJiaoBean> list = new ArrayList<>();

    private int maxPage;
    private XuanJiaoListBean xuanJiaoListBean;
    private UploadFileController uploadFileController;
    /**
     * Created during field initialisation with this activity, so it is ready before onCreate runs.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Page 1 means a fresh load: the handler clears the list and initList calls setNewData instead
     * of addData.
     */
    private int currentPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("hwz","onCreateView");
        // Uses the "a" extra as the video address and "b" as the second argument; getStringExtra
        // gives null for an extra that was not supplied.
        JZVideoPlayerStandard.startFullscreen(LtkVideoPageActivity.this, JZVideoPlayerStandard.class, getIntent().getStringExtra("a"), getIntent().getStringExtra("b"));
    }

    /**
     * Turns list-request results, delivered as messages, into list and refresh-indicator updates
     * on the main thread.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LtkVideoPageActivity> wkActivity;
        private LtkVideoPageActivity activity;

        public MyHandler(LtkVideoPageActivity activity) {
            wkActivity = new WeakReference<LtkVideoPageActivity>(activity);
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is read from the weak reference once, in the constructor; this check
            // only skips messages when it was null then.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_XUANJIAOLIST_SUCCESS://查询宣教成功
                    if (activity.currentPage == 1) {
                        activity.list.clear();
                    }

                    // Stops the pull-to-refresh spinner whether the page came from a refresh or
                    // from load-more.
                    activity.sfLayout.setRefreshing(false);
                    activity.xuanJiaoListBean = (XuanJiaoListBean) msg.obj;
                    activity.list.addAll(activity.xuanJiaoListBean.getXjbList());

                    activity.initList(activity.list);
                    // maxPage is stored after initList, and the load-more listener reads it only
                    // on its next call.
                    activity.maxPage = activity.xuanJiaoListBean.getPageCount();
                    break;
                case HandlerCode.GET_XUANJIAOLIST_FAILED://失败
                    activity.sfLayout.setRefreshing(false);
                    ToastUtil.show(activity, "服务器繁忙", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    private void initList(final List<XuanJiaoListBean.XuanJiaoBean> xjbList) {
        // An empty list changes nothing: the adapter keeps its old data and no listeners are set.
        if (xjbList.size() != 0) {
            if (currentPage == 1) {
                xuanJiaoAdapter.setNewData(xjbList);
            } else {
                xuanJiaoAdapter.addData(xjbList);
            }
            xuanJiaoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // currentPage is raised before the check. For example, with maxPage 3, calls
                    // request pages 2 and 3, and the third call sets currentPage to 4 and ends
                    // loading. currentPage stays at 4 afterwards.
                    currentPage++;
                    if (currentPage <= maxPage) {
                        uploadFileController.getXuanJiaoList(mPage - 1 + "", currentPage, "");
                    } else {
                        xuanJiaoAdapter.loadMoreEnd();
                    }
                }
            });
            recyclerView.setAdapter(xuanJiaoAdapter);
            xuanJiaoAdapter.notifyDataSetChanged();
            // Turns load-more off when the items do not fill the RecyclerView, so a short first
            // page does not fire a request at once.
            xuanJiaoAdapter.disableLoadMoreIfNotFullPage();
            xuanJiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the list passed to this initList call. Only items of
                    // type 1 open XuanJiaoDetailsActivity with their HTML address; taps on other
                    // types do nothing.
                    XuanJiaoListBean.XuanJiaoBean xjb = xjbList.get(position);
                    if (xjb.getType() == 1) {
                        Intent intent = new Intent(LtkVideoPageActivity.this, XuanJiaoDetailsActivity.class);
                        intent.putExtra("url", xjb.getHtmlUrl());
                        startActivity(intent);
                    }

                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only requests tagged "getVideoList"; requests with other tags keep running.
        OkGo.getInstance().cancelTag("getVideoList");
        // Drops queued list replies so none reach the activity after it is destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the player leaves fullscreen; otherwise it reaches super,
        // so the key finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && JZVideoPlayerStandard.backPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills a horizontal history row with 20 copies of one fixed title through
     * VideoHistoryAdapter.
     */
    public void initAdapter() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            strings.add("复仇者联盟");
        }
        VideoHistoryAdapter adapter = new VideoHistoryAdapter(R.layout.item_video_history, strings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(linearLayoutManager);
        rvHistory.setAdapter(adapter);
    }
}
