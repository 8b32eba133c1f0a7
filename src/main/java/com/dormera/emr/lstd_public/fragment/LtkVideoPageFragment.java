/*
 * Shows a paged list of items in a three-column grid, one of three pages picked by the page
 * argument, and opens H5 items in a details screen. Requests go out through UploadFileController
 * and come back as messages to MyHandler, which fills list, pushes it to the adapter and stores
 * the page count. Swipe-to-refresh and any String event on the default EventBus reset currentPage
 * to 1 and reload, while load-more steps currentPage up to maxPage. The fragment must be created
 * through newInstance, register on EventBus in onCreate, and build its view before any response
 * arrives, since the handler writes to sfLayout and the adapter.
 */
package com.dormera.emr.lstd_public.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.LtkXuanJiaoDetailsActivity;
import com.dormera.emr.lstd_public.adapter.LtkXuanJiaoAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XuanJiaoListBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LtkVideoPageFragment extends Fragment {

    /**
     * Bundle key for the page number; newInstance writes it and onCreate reads it into mPage.
     */
    public final static String ARGS_PAGE = "args_page";
    /**
     * 1, 2 and 3 select the type strings "2", "0" and "1" in every request; any other value sends
     * no request.
     */
    private int mPage;
    /**
     * Page count from the last successful response; it stays 0 until one arrives, so an earlier
     * load-more goes straight to loadMoreEnd.
     */
    private int maxPage;
    @BindView(R.id.video_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.sflayout)
    SwipeRefreshLayout sfLayout; //下拉刷新
    Unbinder bind;
    private XuanJiaoListBean xuanJiaoListBean;
    /**
     * Holds only the items of the newest response, because the handler clears it on each success
     * before adding.
     */
    private List<XuanJiaoListBean.XuanJiaoBean> list = new ArrayList<>();

    /**
     * Handed to UploadFileController in onCreate; handleMessage reacts to the list success and
     * failure codes only.
     */
    private MyHandler myHandler = new MyHandler(this);
    private static class MyHandler extends Handler {
        private final WeakReference<LtkVideoPageFragment> wkFragment;
        private LtkVideoPageFragment fragment;

        public MyHandler(LtkVideoPageFragment mFragment) {
            wkFragment = new WeakReference<LtkVideoPageFragment>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_XUANJIAOLIST_SUCCESS://宣教列表
                    fragment.list.clear();
                    // Stops the refresh spinner, keeps the response, hands a copy of the new items
                    // to initList, then records the page count for load-more.
                    if (fragment.currentPage == 1) {
                        fragment.list.clear();
                    }
                    fragment.sfLayout.setRefreshing(false);
                    fragment.xuanJiaoListBean = (XuanJiaoListBean) msg.obj;
                    fragment.list.addAll(fragment.xuanJiaoListBean.getXjbList());
                    // A copy is passed so the next clear of list does not empty the data given to
                    // the adapter.
                    fragment.initList(new ArrayList<>(fragment.list));
                    // With a page count of 3, load-more requests pages 2 and 3; the step to 4 ends
                    // loading instead of sending a request.
                    fragment.maxPage = fragment.xuanJiaoListBean.getPageCount();
                    break;
                case HandlerCode.GET_XUANJIAOLIST_FAILED:
                    fragment.sfLayout.setRefreshing(false);
                    ToastUtil.show(fragment.getActivity(), "服务器繁忙", Toast.LENGTH_SHORT);
                    // A failed load-more goes back to the page before, so a retry asks for it again.
                    if (fragment.currentPage > 1) {
                        fragment.currentPage--;
                        fragment.xuanJiaoAdapter.loadMoreFail();
                    }
                    break;

            }
        }
    }


    private LtkXuanJiaoAdapter xuanJiaoAdapter;
    /**
     * 1-based page of the next or last request: refresh and events set it to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Read once when the fragment is constructed; its HZID goes into every request, the adapter
     * and the view record.
     */
    private LoginBean.HzListBean patient = SpUtil.getPatient();
    private UploadFileController uploadFileController;
    private boolean flag = false;

    /**
     * Puts the page into the argument bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static LtkVideoPageFragment newInstance(int page) {
        LogUtil.d("hwz", "newInstance" + page);
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        LtkVideoPageFragment fragment = new LtkVideoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; while registered, onEventMessage gets every
        // String posted on the default bus.
        EventBus.getDefault().register(this);

        uploadFileController = new UploadFileController(myHandler, getActivity());
        // Without arguments from newInstance, getArguments returns null and this line throws.
        mPage = getArguments().getInt(ARGS_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.d("hwz", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_video_page, container, false);
        bind = ButterKnife.bind(this, view);
        sfLayout.setColorSchemeResources(R.color.main_color);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        xuanJiaoAdapter = new LtkXuanJiaoAdapter(getActivity(), list,uploadFileController, patient.getHZID());
        recyclerView.setAdapter(xuanJiaoAdapter);
        // Ties the adapter to this RecyclerView, which its load-more and
        // disableLoadMoreIfNotFullPage calls act on.
        xuanJiaoAdapter.bindToRecyclerView(recyclerView);

        // Sets the OkDownload target folder under the SD card path and three core threads, then
        // restores saved download tasks; this runs on each view creation.
        OkDownload.getInstance().setFolder( PathUtils.getSDCardPath() + "/CZVIDEO/");
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
        List<Progress> all = DownloadManager.getInstance().getAll();
        OkDownload.restore(all);


        // First request is always page 1, with the same page-to-type mapping as
        // getXuanJiaoListNew.
        if (mPage == 1) {
            LogUtil.d("hwz", "mPage == 1");
            uploadFileController.getXuanJiaoListNew("2", 1, "", patient.getHZID());
        } else if (mPage == 2) {
            LogUtil.d("hwz", "mPage == 2");
            uploadFileController.getXuanJiaoListNew("0", 1, "", patient.getHZID());
        } else if (mPage == 3) {
            LogUtil.d("hwz", "mPage == 2");
            uploadFileController.getXuanJiaoListNew("1", 1, "", patient.getHZID());
        }
        sfLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getXuanJiaoListNew();
            }
        });
        return view;
    }

    /**
     * Sends the request for currentPage with the type string chosen by mPage: 1 gives "2", 2 gives
     * "0", 3 gives "1".
     */
    private void getXuanJiaoListNew() {
        switch (mPage) {
            case 1:
                uploadFileController.getXuanJiaoListNew("2", currentPage, "", patient.getHZID());
                break;
            case 2:
                uploadFileController.getXuanJiaoListNew("0", currentPage, "", patient.getHZID()  );
                break;
            case 3:
                uploadFileController.getXuanJiaoListNew("1", currentPage, "", patient.getHZID());
                break;
        }
    }

    /**
     * An empty response returns here before touching the adapter, so on a first empty load the
     * load-more and click listeners are never set.
     */
    private void initList(final List<XuanJiaoListBean.XuanJiaoBean> xjbList) {
        if (xjbList.size() == 0) {
            return;
        }
        // Pages after the first are appended; page 1 replaces the adapter data.
        if (currentPage != 1) {
            xuanJiaoAdapter.addData(xjbList);
        } else {
            xuanJiaoAdapter.setNewData(xjbList);
        }
        //视频列表加载更多
        xuanJiaoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the check: with maxPage 2 and currentPage 2, it becomes 3, loading
                // ends, and it stays 3 until a refresh or event resets it.
                currentPage++;
                if (currentPage <= maxPage) {
                    getXuanJiaoListNew();
                } else {
                    xuanJiaoAdapter.loadMoreEnd();
                }
            }
        });
        xuanJiaoAdapter.notifyDataSetChanged();
        // Turns load-more off when the items do not fill the screen.
        xuanJiaoAdapter.disableLoadMoreIfNotFullPage();

        xuanJiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data. Only type 1 (H5) reacts; other types ignore
                // the click.
                XuanJiaoListBean.XuanJiaoBean bean = xuanJiaoAdapter.getData().get(position);
                switch (bean.getType()) {
                    case 1://H5
                        // Records the view for this item's tid and the patient before opening the
                        // page.
                        uploadFileController.addUpdXuanJiaoJiLu(bean.getTid(), patient.getHZID());
                        Intent intent = new Intent(getActivity(), LtkXuanJiaoDetailsActivity.class);
                        intent.putExtra("url", bean.getHtmlUrl());
                        // Request code 1000 is what onActivityResult checks for.
                        startActivityForResult(intent, 1000);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Any result for 1000 posts "s", which reaches onEventMessage of each registered
            // subscriber, this one included, and reloads page 1.
            EventBus.getDefault().post("s");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the root view focusable and focused so its key listener gets events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Volume keys pass through unhandled; any other key event is offered to
                // JZVideoPlayerStandard.backPress, and if that consumes it, "s" is posted to
                // reload and the key is consumed.
                if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                    return false;
                } else {
                    if (JZVideoPlayerStandard.backPress()) {
                        EventBus.getDefault().post("s");
                        return true;
                    }
                    return false;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the views, leaves the bus, cancels OkGo requests tagged "getVideoList" and
        // drops queued handler messages so none reaches handleMessage afterwards.
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag("getVideoList");
        myHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(String message) {
        currentPage = 1;
        getXuanJiaoListNew();
    }

}
