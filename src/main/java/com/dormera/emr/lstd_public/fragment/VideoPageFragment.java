/*
 * Shows one paged, pull-to-refresh list of XuanJiao items for the page number passed to
 * newInstance. The page number chooses the type code sent to UploadFileController.getXuanJiaoList.
 * Results arrive in MyHandler, which adds them to the list and adapter through initList and
 * records the page count. Pull-to-refresh resets currentPage to 1, and load-more requests
 * currentPage until it passes maxPage. Tapping an item of type 1 opens its HTML page in
 * XuanJiaoDetailsActivity.
 */
package com.dormera.emr.lstd_public.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.XuanJiaoDetailsActivity;
import com.dormera.emr.lstd_public.adapter.XuanJiaoAdapter;
import com.dormera.emr.lstd_public.bean.XuanJiaoListBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoPageFragment extends Fragment {
    /**
     * The next page to request, starting at 1. initList advances it after each successful
     * response, and a refresh resets it.
     */
    private int currentPage = 1;
    /**
     * The page count from the last successful response. It stays 0 until then, so a load-more
     * before the first response ends loading.
     */
    private int maxPage;
    private int mPage;
    private XuanJiaoListBean xuanJiaoListBean;
    Unbinder bind;

    public static final String ARGS_PAGE = "args_page";

    private XuanJiaoAdapter xuanJiaoAdapter;
    private List<XuanJiaoListBean.XuanJiaoBean> list = new ArrayList<>();

    @BindView(R.id.video_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.sflayout)
    SwipeRefreshLayout sfLayout;
    private UploadFileController uploadFileController;
    private MyHandler myHandler = new MyHandler(this);

    /**
     * The page number travels in the arguments Bundle, which the framework restores on recreation.
     * Creating the fragment any other way leaves getArguments() null, and onCreate then throws.
     */
    public static VideoPageFragment newInstance(int page) {
        LogUtil.d("hwz","newInstance"+page);

        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        VideoPageFragment fragment = new VideoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadFileController = new UploadFileController(myHandler, getActivity());
        // Read before onCreateView, which uses mPage to pick the request type.
        mPage = getArguments().getInt(ARGS_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d("hwz","onCreateView");
        View view = inflater.inflate(R.layout.fragment_video_page, container, false);
        ButterKnife.bind(this, view);
        sfLayout.setColorSchemeResources(R.color.main_color);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        xuanJiaoAdapter = new XuanJiaoAdapter(getActivity(), list);
        xuanJiaoAdapter.bindToRecyclerView(recyclerView);
        // Sets the download folder, allows 3 core download threads, and restores all downloads
        // saved in DownloadManager's store. This runs each time the view is created.
        OkDownload.getInstance().setFolder(PathUtils.getSDCardPath()+"/CZVIDEO/");
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
        OkDownload.restore(DownloadManager.getInstance().getAll());
        // Page number maps to type code: 1 → "2", 2 → "0", 3 → "1". Any other page sends no
        // request. getXuanJiaoList below uses the same mapping with currentPage.
        if(mPage == 1){
            LogUtil.d("hwz","mPage"+" == 1");
            uploadFileController.getXuanJiaoList("2",1,"");
        }else if (mPage == 2){
            LogUtil.d("hwz","mPage"+" == 2");

            uploadFileController.getXuanJiaoList("0",1,"");
        }else if(mPage==3){
            LogUtil.d("hwz","mPage"+" == 2");

            uploadFileController.getXuanJiaoList("1",1,"");
        }

        recyclerView.setAdapter(xuanJiaoAdapter);
        xuanJiaoAdapter.disableLoadMoreIfNotFullPage();
        xuanJiaoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: pageCount 3. After page 1 succeeds, currentPage is 2, so page 2 is
                // requested. After page 3 succeeds, currentPage is 4, which is greater than 3, so
                // loading ends.
                if (currentPage <= maxPage) {
                    getXuanJiaoList();
                } else {
                    xuanJiaoAdapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        xuanJiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XuanJiaoListBean.XuanJiaoBean xuanJiaoBean = xuanJiaoAdapter.getData().get(position);

                // Only items of type 1 open a screen. The item's htmlUrl is passed under the "url"
                // extra, and other types do nothing on tap.
                if(xuanJiaoBean.getType()==1){
                    Intent intent = new Intent(getActivity(), XuanJiaoDetailsActivity.class);
                    intent.putExtra("url",xuanJiaoBean.getHtmlUrl());
                    startActivity(intent);
                }

            }
        });

        //SwipeRefreshLayout刷新监听
        sfLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the handler take its refresh branch, which clears the list
                // and replaces the adapter data.
                currentPage = 1;
                getXuanJiaoList();
            }
        });
        return view;
    }

    //请求指定类型宣教列表的当前页数据
    private void getXuanJiaoList(){
        if(mPage == 1){
            uploadFileController.getXuanJiaoList("2",currentPage,"");
        }else if (mPage == 2){
            uploadFileController.getXuanJiaoList("0",currentPage,"");
        }else if(mPage == 3){
            uploadFileController.getXuanJiaoList("1",currentPage,"");
        }
    }

    private void initList(boolean isRefresh, List<XuanJiaoListBean.XuanJiaoBean> xjbList) {
        // Advances the page by one after every response, even an empty one. A refresh returning
        // data therefore leaves currentPage at 2.
        currentPage = ++currentPage;
        int size = xjbList == null ? 0 : xjbList.size();
        if (isRefresh) {
            xuanJiaoAdapter.setNewData(xjbList);
        } else if(size > 0){
            xuanJiaoAdapter.addData(xjbList);
        }
        //如果小于10条，说明没有更多了
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            xuanJiaoAdapter.loadMoreEnd(isRefresh);
        } else {
            // Reached only with 10 or more items, so another page may exist. For example, 7 items
            // on a refresh go to the branch above and end loading with loadMoreEnd(true).
            xuanJiaoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bind != null)
            bind.unbind();
        // Cancels OkGo requests tagged "getVideoList". Removing all pending messages keeps the
        // handler from touching this fragment after destroy.
        OkGo.getInstance().cancelTag("getVideoList");
        myHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<VideoPageFragment> wkFragment;
        private VideoPageFragment fragment;
        public MyHandler(VideoPageFragment mFragment) {
            this.wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null)
                return;
            switch (msg.what) {
                case HandlerCode.GET_XUANJIAOLIST_SUCCESS:
                    // Assumes msg.obj is a XuanJiaoListBean, otherwise the cast throws.
                    fragment.sfLayout.setRefreshing(false);
                    fragment.xuanJiaoListBean = (XuanJiaoListBean) msg.obj;
                        // A null or empty result goes through initList as a load-more, even during
                        // a refresh. So the adapter keeps its current rows, currentPage still
                        // advances, and loading ends.
                        if (fragment.xuanJiaoListBean.getXjbList() != null&& fragment.xuanJiaoListBean.getXjbList().size()>0) {
                            if (fragment.currentPage==1){
                                fragment.list.clear();
                                fragment.list.addAll(fragment.xuanJiaoListBean.getXjbList());
                                fragment.initList(true,fragment.xuanJiaoListBean.getXjbList());
                            }else {
                                fragment.list.addAll(fragment.xuanJiaoListBean.getXjbList());
                                fragment.initList(false,fragment.xuanJiaoListBean.getXjbList());
                            }
                        } else {
                            if (fragment.xuanJiaoListBean.getXjbList() != null)
                                fragment.list.addAll(fragment.xuanJiaoListBean.getXjbList());
                            fragment.initList(false,fragment.xuanJiaoListBean.getXjbList());
                        }

                        // Set after initList, so the next onLoadMoreRequested compares currentPage
                        // with the newest page count.
                        fragment.maxPage = fragment.xuanJiaoListBean.getPageCount();

                    break;
                case HandlerCode.GET_XUANJIAOLIST_FAILED:
                    fragment.sfLayout.setRefreshing(false);
                    ToastUtil.show(fragment.getActivity(), "服务器繁忙", Toast.LENGTH_SHORT);
                    // Marks the load-more as failed, so the adapter's footer lets the user retry
                    // the same currentPage.
                    fragment.xuanJiaoAdapter.loadMoreFail();
                    break;
            }
        }
    }

    private void setData(boolean isRefresh, List data, BaseQuickAdapter adapter) {
    }
}
