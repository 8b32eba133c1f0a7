/*
 * Lets the user search hospitals by name within the city code passed in by the caller, shows the
 * matches in a paged list and returns the chosen hospital to the caller. The search button resets
 * paging, clears the shared list and asks SearchRecyclerController for page 1. Pulling up the
 * SpringView footer asks for the next page after 500 ms. Results come back as a message to
 * MyHandler, which appends them to the same list the adapter displays. Tapping a row's child view
 * sets RESULT_OK with the hospital name (and uuCode when present) and closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.SearchRecyclerviewAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.SearchHospitalBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.SearchRecyclerController;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchRecyclerviewActivity extends BaseActivity {


    @BindView(R.id.search_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_id)
    EditText searchId;
    @BindView(R.id.spring_view)
    SpringView springView;
    private String contentStr;
    /**
     * 1-based page number. contentNoNull resets it to 1 and each load-more increments it before
     * the request, so after a search and two pulls it is 3.
     */
    int  pageIndex  =1;
    /**
     * The same list instance is handed to the adapter and read by the row click listener. It is
     * changed in place (clear, addAll) followed by notifyDataSetChanged, so it must not be
     * reassigned once initAdapter has run.
     */
    private List<SearchHospitalBean.DicListBean> data;
    private LinearLayoutManager linearLayoutManager;
    private SearchRecyclerviewAdapter searchRecyclerviewAdapter;
    private SearchRecyclerController searchRecyclerController;
    /**
     * Created at field initialisation so it already exists when init() hands it to the controller.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Sent with every search request. initIntentData replaces a missing extra with "", so it is
     * never null.
     */
    private String mCityCode = ""; // 城市code

    // 隐藏键盘
    private void hideInput(View v) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = new ArrayList<>();
        initIntentData(); // 获取传递过来的 cityCode
        init();
        initData();
    }

    public void init() {
        searchRecyclerController = new SearchRecyclerController(myHandler,this);
    }

    public void initData() {
        initAdapter(data);
    }

    /**
     * 获取传递过来的 cityCode
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent ==null) {
            return;
        }
        mCityCode = intent.getStringExtra("cityCode");
        if (mCityCode ==null) {
            mCityCode = "";
        }
    }

    /**
     * Only the first call builds the layout manager and the adapter around the list. Later calls
     * just refresh the adapter, but the footer and both listeners are set again on every call.
     */
    public void initAdapter(final List<SearchHospitalBean.DicListBean> data) {
        if (searchRecyclerviewAdapter == null) {
            linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            searchRecyclerviewAdapter = new SearchRecyclerviewAdapter(R.layout.item_search_recycler_view, data);
            recyclerView.setAdapter(searchRecyclerviewAdapter);
        } else {
            searchRecyclerviewAdapter.notifyDataSetChanged();
        }
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The 500 ms delay runs on myHandler's thread. The keyword is read again from the
                // box at that moment and trimmed, so text edited after the search is what the next
                // page uses.
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        String pageCount = String.valueOf(pageIndex);
                        // Passes false where contentNoNull passes true for a fresh search.
                        searchRecyclerController.getHospitalList(pageCount, searchId.getText().toString().trim(),mCityCode, false);
                    }
                }, 500);
            }
        });
        searchRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the activity's list directly. This is valid because the
                // adapter displays that same list.
                String uuCode = data.get(position).getUuCode();
                String hosName = data.get(position).getHosName();
                Intent intent = new Intent();
                intent.putExtra("hosName", hosName);
                // With a null or empty uuCode a toast is shown, but the result is still set and
                // the screen still closes, with only hosName in the intent.
                if ((uuCode==null)||(uuCode.equals(""))) {
                    ToastUtil.show(SearchRecyclerviewActivity.this, "该医院暂时无法选择，请联系我们。", Toast.LENGTH_SHORT);
                }else {
                    intent.putExtra("uuCode", uuCode);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @OnClick({R.id.left_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_search:
                contentNoNull();
                break;
        }
    }

    /**
     * 判断搜索框是不是为空
     */
    public void contentNoNull() {
        // The raw text is tested without trimming, so input made only of spaces passes this check.
        contentStr = searchId.getText().toString();
        if (contentStr.equals("")) {
            ToastUtil.show(this, "请输入医院名称。", Toast.LENGTH_SHORT);
        } else {
            pageIndex=1;
            // The list is cleared before requesting page 1 because the handler only appends.
            // Without this, a new search would be added below the old results.
            data.clear();
            searchRecyclerviewAdapter.notifyDataSetChanged();
            String pageCount = String.valueOf(pageIndex);
            searchRecyclerController.getHospitalList(pageCount,contentStr, mCityCode,true);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_recyclerview;
    }

    /**
     * Receives the controller's results as messages on the thread that created the activity. The
     * activity reference is taken from the WeakReference once, in the constructor.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<SearchRecyclerviewActivity> wkActivity;
        private SearchRecyclerviewActivity activity;

        public MyHandler(SearchRecyclerviewActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 医院搜索结果
                case HandlerCode.GetHospitalListPage_SUCCESS:
                    // The keyboard is hidden and the pull animation is stopped first, whatever the
                    // result. A non-empty list is appended. A null or empty list only shows a
                    // toast and leaves the rows as they are, so a load-more past the last page
                    // keeps the current results.
                    activity.hideInput(activity.searchId);
                    SearchHospitalBean obj = (SearchHospitalBean) msg.obj;
                    activity.springView.onFinishFreshAndLoad();
                    if ((obj.getDicList()!=null)&&(obj.getDicList().size()>0)){
                        List<SearchHospitalBean.DicListBean> dicList = obj.getDicList();
                        activity.data.addAll(dicList);
                        activity.searchRecyclerviewAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.show(activity,"抱歉，没有找到医院，请换个关键字搜索。",Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    }
}
