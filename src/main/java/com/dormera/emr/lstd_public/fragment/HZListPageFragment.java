/*
 * Shows one paged, pull-to-refresh patient list for the type tag passed in its arguments, and
 * keeps the single selected patient in step with SpUtil, the hosting activity and the other list
 * pages. refresh and loadMore ask PatientContraller for a page, and the result comes back as a
 * Message to MyHandler. MyHandler fills the adapter through setData, picks a patient to select
 * automatically and posts HzListDataEvent and HzCzState summaries. EventBus subscribers react to
 * selections on other pages, transfers, pushed messages and state changes by clearing the
 * highlight, replacing single rows or asking for the first page again. mPageNumber is shared
 * state: refresh sets it to 1, setData advances it after every page, and the handler reads 1 as
 * meaning a refresh rather than a load-more.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.HzListAdapter;
import com.dormera.emr.lstd_public.bean.BaseBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientListBean;
import com.dormera.emr.lstd_public.callback.HzlistDiffUtilCallBack;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.event.AnKangTypeEvent;
import com.dormera.emr.lstd_public.event.CloseEvent;
import com.dormera.emr.lstd_public.event.FirstGetStateEvent;
import com.dormera.emr.lstd_public.event.HZTypeEvent;
import com.dormera.emr.lstd_public.event.HzCzState;
import com.dormera.emr.lstd_public.event.HzListDataEvent;
import com.dormera.emr.lstd_public.event.RefreshHomeHzStateEvent;
import com.dormera.emr.lstd_public.event.RefreshHzList;
import com.dormera.emr.lstd_public.event.RefreshHzListEvent;
import com.dormera.emr.lstd_public.event.RefreshMainFragmentData;
import com.dormera.emr.lstd_public.event.RefreshZhuanYun;
import com.dormera.emr.lstd_public.event.SynchronizationEvent;
import com.dormera.emr.lstd_public.event.TitleEvent;
import com.dormera.emr.lstd_public.service.MonitorService;
import com.dormera.emr.lstd_public.utils.GsonUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.RecyclerViewDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HZListPageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HzListAdapter.OnItemClickListener {
    /**
     * Argument key for the page's type tag; newInstance writes it and initData copies it into both
     * anInt and hztype.
     */
    public static final String ARGS_PAGE = "args_page";

    /**
     * Page type tag from the arguments. It is compared with a patient's HZStr13 to decide whether
     * a stored patient belongs on this page, and with fixed tags such as "卒中" and "胸痛" in the
     * transfer and default-selection rules.
     */
    private String anInt = "";
    //新建或转运后刷新时是否自动选中第一条
    private boolean isNewCreate = false;
    // RecylerView 的列表实现
    @BindView(R.id.rv_hz_list)
    RecyclerView rvHzList;
    // 刷新布局
    @BindView(R.id.srl_hz_list)
    SwipeRefreshLayout srlHzList;
    // adapter数据
    private ArrayList<LoginBean.HzListBean> hzListBeans;
    // 适配器
    private HzListAdapter hzListAdapter;
    // 页码
    private int mPageNumber = 1;
    // 每页加载的数量
    private int mPageCount = 20;
    /**
     * Type sent with every list request; initData overwrites the "卒中" default with the argument,
     * so after onCreateView it always equals anInt.
     */
    private String hztype = "卒中";

    @BindView(R.id.tv_tipRefresh)
    TextView tvRefreshTip;

    /**
     * Created during field initialization, so it exists before initView hands it to
     * PatientContraller, which reports list and update results to it.
     */
    private MyHandler myHandler = new MyHandler(HZListPageFragment.this);
    private PatientContraller patientContraller;
    private OnFragmentInteractionListener mListener;
    //选择转运的患者是否与当前选中的患者相同
    private boolean isSamePatient;
    //接收的转运的患者信息(用于自动选中)
    private LoginBean.HzListBean transportHz;
    /**
     * Set by a long-press edit of the stored patient; the next successful first page selects its
     * first row and clears the flag.
     */
    private boolean selectFirst;
    private ShowTipDialog twoButtonDialog;
    public NewMessageDialog newMessageDialog;
    public NewMessageDialog.Builder builder;

    public HZListPageFragment() {
        // Required empty public constructor
    }

    /**
     * The only way the page gets its tag: initData reads ARGS_PAGE from the arguments and would
     * fail on a fragment built without them.
     */
    public static HZListPageFragment newInstance(String string) {
        HZListPageFragment fragment = new HZListPageFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE, string);
        LogUtil.d("99788", string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = new NewMessageDialog.Builder(CzjjMap_Application.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hzlist, container, false);
        // Binding must come before initView, which uses rvHzList and srlHzList.
        ButterKnife.bind(this, view);
        // initData must run first: it creates the list the adapter wraps and sets hztype, which
        // refresh sends with the request.
        initData();
        initView();
        // Registered with each new view, because onDestroyView unregisters when the pager detaches
        // this page.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // On the first call lastClickTime is 0, so isFastDoubleClick sees a huge gap and lets this
        // request through.
        refresh();
        LogUtil.d("患者列表", "初始化");
        //初始化获取患者
        LoginBean.HzListBean patient = SpUtil.getPatient();
        if (patient != null){
            String tag = TextUtils.isEmpty(patient.getHZStr13())?"卒中":patient.getHZStr13();
            if (tag.equals(anInt)){
                if (mListener != null){
                    hzListAdapter.setHzListBean(patient);
                    mListener.onFragmentInteraction(patient,false);
                }
            }
        }
        return view;
    }

    private void initData() {
        hzListBeans = new ArrayList<>();
        anInt = getArguments().getString(ARGS_PAGE);
        LogUtil.d("99788", "anInt->" + getArguments().getString(ARGS_PAGE));
        hztype = anInt;
    }

    /**
     * 初始化View对象
     */
    private void initView() {
        patientContraller = new PatientContraller(myHandler, getActivity());
        // 设置刷新接口
        srlHzList.setOnRefreshListener(this);
        // The adapter wraps hzListBeans, so later setNewData and addData calls work on the
        // adapter's data rather than this field.
        hzListAdapter = new HzListAdapter(R.layout.spn_title_item, hzListBeans, getActivity());
        // 设置加载更多接口
        hzListAdapter.setOnLoadMoreListener(this);
        hzListAdapter.setOnItemClickListener(this);
        // 设置布局
        rvHzList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHzList.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, 5, Color.parseColor("#eeeeee")));
        // 设置适配器
        rvHzList.setAdapter(hzListAdapter);
    }

    /**
     * 设置数据
     *
     * @param isRefresh 是否刷新数据，即第一次加载数据
     * @param data      加载的数据
     */
    private void setData(boolean isRefresh, List<LoginBean.HzListBean> data) {
        // Advanced on every call, refresh or not and even for an empty page, so after a refresh it
        // is 2 and the next loadMore asks for page 2.
        mPageNumber++;
        // A null page counts as zero rows, which ends load-more below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            hzListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                // Appending only happens when the adapter already holds rows; a later page
                // arriving after the list was cleared is dropped.
                if (!StringUtil.isEmpty(hzListAdapter.getData())) {
                    //判断集合是否已经包含当前数据 不包含新增
                    if (!hzListAdapter.getData().contains(data)) {
                        hzListAdapter.addData(data);
                    }
                }
            }
        }
        //返回数量不足一页时说明已全部加载
        if (size < mPageCount) {
            hzListAdapter.loadMoreEnd(isRefresh);
        } else {
            //本页加载完成
            hzListAdapter.loadMoreComplete();
        }
    }


    private long lastClickTime;

    /**
     * 防止短时间内多次点击同一个地方发送重复请求
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Restarts paging at page 1 and turns load-more off so a scroll-triggered page cannot run
     * alongside the refresh. In the mode where SpUtil.getIsYanLian is true the request carries "1"
     * and skips the 800 ms throttle; otherwise a second refresh within 800 ms is dropped and
     * TitleEvent is not posted.
     */
    public void refresh() {
        //重设加载更多
        mPageNumber = 1;
        //防止下拉刷新时错乱
        hzListAdapter.setEnableLoadMore(false);
        if (SpUtil.getIsYanLian()) {
            EventBus.getDefault().post(new TitleEvent());
            patientContraller.getPatientList("1", mPageNumber, hztype, mPageCount, false);
        } else {
            if (!isFastDoubleClick()) {
                EventBus.getDefault().post(new TitleEvent());
                patientContraller.getPatientList("", mPageNumber, hztype, mPageCount, false);
            }
        }
    }

    /**
     * Uses mPageNumber as already advanced by setData and is not throttled; the first argument
     * follows the same getIsYanLian rule as refresh.
     */
    private void loadMore() {
        if (SpUtil.getIsYanLian()) {
            patientContraller.getPatientList("1", mPageNumber, hztype, mPageCount, false);
        } else {
            patientContraller.getPatientList("", mPageNumber, hztype, mPageCount, false);
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void OnItemClick(View view, BaseViewHolder viewHolder, int position) {
        final LoginBean.HzListBean bean = hzListAdapter.getItem(position);
        // When Config.isShowJieZhen is set, a click does not select the patient; it only asks for
        // confirmation, then sends requestJieZhen and posts CloseEvent.
        if (Config.isShowJieZhen) {
            //判断是否需要确认接诊
            new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("确认接诊该患者吗？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            requestJieZhen(bean.getHZID());
                            EventBus.getDefault().post(new CloseEvent());
                            dialog.dismiss();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            // A plain click records the selection in three places: CzjjMap_Application.HZID,
            // SpUtil and the adapter highlight. The listener is then told with click=true.
            hzListAdapter.setHzListBean(null);
            CzjjMap_Application.HZID = bean.getHZID();
            //选中
            Config.isFirstShowReason = true;
            SpUtil.savePatient(bean);
            hzListAdapter.setHzListBean(bean);
            //接受数据
            mListener.onFragmentInteraction(bean, true);
            hzListAdapter.notifyDataSetChanged();
            //点击切换患者查看地图数据
            if (Config.isServiceRun) {
                Config.isCreatNew = false;
                Intent intent = new Intent(getContext().getApplicationContext(), MonitorService.class);
                getContext().stopService(intent);
                Config.isServiceRun = false;
                Config.isCreatNew = true;

                //重新启动service
                startLocationService();
            }
            // Every page receives this HZTypeEvent; pages of another type clear their highlight in
            // setOtherTypeState, and an empty HZStr13 is sent as "卒中".
            if (!StringUtil.isEmpty(bean.getHZStr13())) {
                EventBus.getDefault().post(new HZTypeEvent(bean.getHZStr13()));
            } else {
                EventBus.getDefault().post(new HZTypeEvent("卒中"));
            }
        }
    }

    @Override
    public boolean OnItemLongClick(View view, BaseViewHolder viewHolder, int position) {
        // Long press toggles LaiYuan between "0" and "1": "0" shows the second prompt and becomes
        // "1", "1" shows the first and becomes "0". "2", "3" and any other value only show a toast
        // and return false, so the press is not consumed.
        final LoginBean.HzListBean patient = hzListAdapter.getItem(position);
        final String LaiYuan = patient.getLaiYuan();
        String[] strings = new String[]{"变更为“实战”数据？", "变更为“演练”数据？"};
        String message = "";
        if (LaiYuan.equals("0")) {
            message = strings[1];
        } else if (LaiYuan.equals("1")) {
            message = strings[0];
        } else if (LaiYuan.equals("2")) {
            ToastUtil.show(getActivity(), "该患者为补录数据,不可变更", Toast.LENGTH_SHORT);
            return false;
        } else if (LaiYuan.equals("3")) {
            ToastUtil.show(getActivity(), "该患者为导入数据,不可变更", Toast.LENGTH_SHORT);
            return false;
        } else {
            ToastUtil.show(getActivity(), "该患者为补录数据", Toast.LENGTH_SHORT);
            return false;
        }
        twoButtonDialog = ShowTipDialog.getInstance("", message, getActivity(), false, new ShowTipDialog.TipListener() {
            @Override
            public void onFonfirm() {
                if (LaiYuan.equals("0")) {
                    patient.setLaiYuan("1");
                } else if (LaiYuan.equals("1")) {
                    patient.setLaiYuan("0");
                }
                // If the edited patient is the stored one, selectFirst makes the refresh started
                // by UPDATE_PATIENT_INFO_SUCCESS select the first row again.
                LoginBean.HzListBean patient2 = SpUtil.getPatient();
                if (patient2 != null) {
                    if (patient.getHZID() == patient2.getHZID()) {
                        selectFirst = true;
                    }
                }
                // The activity gets the changed patient before the update request goes out;
                // success reaches MyHandler, which refreshes the list.
                mListener.ChangePaitent(patient);
                try {
                    patientContraller.updatePatientInfo(new Gson().toJson(patient), "", "", "", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOtherTypeState(HZTypeEvent hzTypeEvent) {
        LogUtil.d("99788", "当前页面:" + hztype + "/发送来的数据:" + hzTypeEvent.getHzType());
        if (!hztype.equals(hzTypeEvent.getHzType())) {
            hzListAdapter.setHzListBean(null);
            hzListAdapter.notifyDataSetChanged();
            LogUtil.d("99788", "修改:");
        }
    }

    //根据不同的安康码状态处理数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAnKangTypeState(AnKangTypeEvent hzTypeEvent) {
        //刷新所有任务状态
        if (hztype.equals("卒中")) {
            hzListAdapter.setHzListBean(null);
            SpUtil.savePatient(null);
            refresh();
        } else if (hztype.contains("120")) {
            if (CzjjMap_Application.HZID == hzTypeEvent.getHZID()) {
                hzListAdapter.setHzListBean(null);
            }
            refresh();
        }
    }

    /**
     * Posts the patient id to UPDATE_JIEZHEN. A reply whose err is not 0 shows the server's msg;
     * err 0 posts AnKangTypeEvent("卒中"), which clears the selection and refreshes the lists.
     */
    private void requestJieZhen(final int HZID) {
        OkGo.<String>post(UrlConfig.UPDATE_JIEZHEN).tag("UPDATE_JIEZHEN")
                .params("id", HZID)
                .execute(new StringDialogCallback(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final BaseBean bean = GsonUtil.GsonToBean(BaseBean.class, response.body());
                        LogUtil.e("geb", "BaseBean:" + response.body());
                        if (bean.getErr() != 0) {
                            ToastUtil.show(CzjjMap_Application.getContext(), bean.getMsg(), Toast.LENGTH_SHORT);
                        } else {
                            EventBus.getDefault().post(new AnKangTypeEvent("卒中"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.e("geb", "BaseBean:" + HZID);
                        LogUtil.e("geb", "BaseBean:" + response.body());
                    }
                });
    }

    /**
     * On API 26 and above a notification channel is created before startForegroundService; below
     * that startService is used. Both start only when Config.isServiceRun is false, and the flag
     * is set true afterwards in every case.
     */
    private void startLocationService() {
        intent = new Intent(getContext().getApplicationContext(), MonitorService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!Config.isServiceRun) {
                String name = getString(R.string.channel_name);
                NotificationChannel channel = new NotificationChannel("com.appname.notification.channel", name, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("卒中急救地图正在运行");
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager mNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(channel);
                getContext().startForegroundService(intent);
            }
        } else {
            if (!Config.isServiceRun) {
                getContext().startService(intent);
            }
        }
        Config.isServiceRun = true;
    }

    /**
     * 收到更新患者状态和基础数据时的通知
     *
     * @param event 更新病人状态和基础数据的消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RefreshHzListEvent event) {
        //刷新最新操作记录数据与急救数据  直接更新患者数据源item  不刷数据
        if (event.getHzListBean() == null) {
            //刷新患者列表 会自动选中第一条
            boolean newCreate = event.isNewCreate();
            // This local shadows the field; the page's own type is read through this.hztype below.
            String hztype = event.getHztype();
            LoginBean.HzListBean patient = SpUtil.getPatient();
            // No patient may be selected (for example right after an accept cleared it).
            String patientType = patient == null ? null : patient.getHZStr13();
            LogUtil.d("geb", "refreshHzListEvent:" + event.getHztype());
            LogUtil.d("geb", "HzListType:" + patientType + "+++++++");
            //判断指定刷新的页面是否为当前页面 无需手动选中,item更新时自动选中
            if (!TextUtils.isEmpty(hztype) && hztype.equals(this.hztype)) {
                isNewCreate = newCreate;
                refresh();
            } else {
                //刷新的类型与当前选中患者的类型不同时刷新
                if (!TextUtils.isEmpty(hztype) && !hztype.equals(patientType)) {
                    refresh();
                    hzListAdapter.notifyDataSetChanged();
                }
                //如果是新创建  始终刷新  无论任务是否属于当前页面  无需手动选中
                if (isNewCreate) {
                    //自动生成/转运的新患者  需要刷新 若刷新页面完为第一条数据 item内部将自动选中第一条;
                    refresh();
                    hzListAdapter.notifyDataSetChanged();
                }
            }

        } else {
            // Every row whose HZID matches is replaced and redrawn; paging and selection stay as
            // they are.
            for (int i = 0; i < hzListAdapter.getData().size(); i++) {
                if (hzListAdapter.getData().get(i).getHZID() == event.getHzListBean().getHZID()) {
                    hzListAdapter.getData().set(i, event.getHzListBean());
                    hzListAdapter.notifyItemChanged(i);
                    LogUtil.d("hwz", "onDataSynEvent");
                }
            }
        }
    }

    /**
     * Same in-place row replacement as above, but not sticky and guarded against a missing adapter
     * or empty data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent1(RefreshHzList event) {
        //刷新最新操作记录数据与急救数据  直接更新患者数据源item  不刷数据
        if (hzListAdapter == null) {
            return;
        }
        List<LoginBean.HzListBean> data = hzListAdapter.getData();
        if (event.getHzListBean() != null && data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getHZID() == event.getHzListBean().getHZID()) {
                    data.set(i, event.getHzListBean());
                    hzListAdapter.notifyItemChanged(i);
                    LogUtil.d("hwz", "onDataSynEvent");
                }
            }
        }
    }

    /**
     * 当前页面选中了其他患者时取消原来的选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeepSingleSelectedEvent(RefreshHomeHzStateEvent event) {
        // Keeps one highlight per type: on the page named by the event, a highlighted patient
        // whose HZID differs from the event's is cleared.
        String hztype = event.getHztype();
        int hzID = event.getHzID();
        if (!TextUtils.isEmpty(hztype) && hztype.equals(this.hztype)) {
            if (hzListAdapter != null && hzListAdapter.getHzListBean() != null) {
                if (hzID != hzListAdapter.getHzListBean().getHZID()) {
                    hzListAdapter.setHzListBean(null);
                    hzListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //主页面的数据推送 选中消息对应的患者并刷新列表
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onRefreshMainDataEvent(RefreshMainFragmentData event) {
        if (!StringUtil.isEmpty(event.getXiaoXi_hzid())) {
            if (hzListAdapter == null) {
                return;
            }
            List<LoginBean.HzListBean> data = hzListAdapter.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (String.valueOf(data.get(i).getHZID()).equals(event.getXiaoXi_hzid())) {
                        Message message = new Message();
                        message.obj = i;
                        message.what = 101;
                        hzListAdapter.setHzListBean(data.get(i));
                        myHandler.sendMessage(message);
                        LogUtil.d("hwz", "onRefreshMainDataEvent");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued list results and redraw messages so none are handled after the fragment is
        // destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach no activity callbacks are sent; MyHandler.selectedHz checks for null.
        mListener = null;
    }

    /**
     * 患者列表的处理消息类
     */
    private static class MyHandler extends Handler {
        private final WeakReference<HZListPageFragment> wkFragment;
        private HZListPageFragment fragment;

        public MyHandler(HZListPageFragment mFragment) {
            wkFragment = new WeakReference<HZListPageFragment>(mFragment);
            fragment = wkFragment.get();
        }

        /**
         * Selection used by the automatic rules: highlight, SpUtil and the listener with
         * click=false. Unlike OnItemClick it does not set CzjjMap_Application.HZID or restart
         * MonitorService.
         */
        private void selectedHz(LoginBean.HzListBean hzListBean) {
            fragment.hzListAdapter.setHzListBean(hzListBean);
            SpUtil.savePatient(hzListBean);
            if (fragment.mListener != null) {
                fragment.mListener.onFragmentInteraction(hzListBean, false);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // Failure on the first page just stops the spinner and leaves load-more off;
                // failure on a later page shows the adapter's load-more failure footer.
                case HandlerCode.GET_PATIENTLIST_FAILED://请求失败
                    if (fragment.mPageNumber == 1) {
                        fragment.hzListAdapter.setEnableLoadMore(false);
                        fragment.srlHzList.setRefreshing(false);
                    } else {
                        //加载时出错 显示错误页面
                        fragment.hzListAdapter.loadMoreFail();
                    }
                    break;
                case HandlerCode.GET_PATIENTLIST_SUCCESS://获取列表成功
                    PatientListBean patientListBean = (PatientListBean) msg.obj;
                    // Config.hztype is global and set by whichever page's result arrived last; the
                    // branches below read it, not this page's tag.
                    Config.hztype = msg.arg1;
                    final List<LoginBean.HzListBean> hzList = patientListBean.getHzList();
                    LogUtil.d("geb", "size:" + (hzList == null ? 0 : hzList.size()));
                    // Types 4 and 1 report through setCzType and CuZhongSize, type 2 through
                    // setXtType and XiongTongSize, type 3 only switches the adapter flag on; every
                    // non-empty page posts hasData true.
                    if (hzList != null && hzList.size() > 0) {
                        HzListDataEvent event = new HzListDataEvent();
                        if (Config.hztype == 4) {
                            fragment.hzListAdapter.setHZType(false);
                            event.setCzType(Config.hztype);
                            Config.CuZhongSize = hzList.size();
                            HzCzState state = new HzCzState();
                            EventBus.getDefault().post(state);
                        }
                        if (Config.hztype == 1) {
                            fragment.hzListAdapter.setHZType(false);
                            event.setCzType(Config.hztype);
                            Config.CuZhongSize = hzList.size();
                            HzCzState state = new HzCzState();
                            EventBus.getDefault().post(state);
                        }
                        if (Config.hztype == 2) {
                            fragment.hzListAdapter.setHZType(false);
                            event.setXtType(Config.hztype);
                            Config.XiongTongSize = hzList.size();
                            HzCzState state = new HzCzState();
                            EventBus.getDefault().post(state);
                        }
                        if (Config.hztype == 3){
                            fragment.hzListAdapter.setHZType(true);
                        }
                        event.setHasData(true);
                        EventBus.getDefault().post(event);
                        //刷新时
                        if (fragment.mPageNumber == 1) {
                            //默认设置选中第一条
                            LoginBean.HzListBean firstBean = hzList.get(0);
                            //转运的患者为唯一数据时自动选中
                            if (hzList.size() == 1 && fragment.transportHz != null && firstBean.getHZID() == fragment.transportHz.getHZID()) {
                                selectedHz(firstBean);
                                //更新卒中页面提示状态  无论是不是卒中任务
                                EventBus.getDefault().post(new FirstGetStateEvent(firstBean));
                            }
                            if (fragment.selectFirst) {
                                selectedHz(firstBean);
                                fragment.selectFirst = false;
                            }
                            if (fragment.isNewCreate) {
                                selectedHz(firstBean);
                                fragment.isNewCreate = false;
                            } else {
                                //不是同一个患者时对比差异更新列表
                                if (!fragment.isSamePatient) {
                                    List<LoginBean.HzListBean> Data = fragment.hzListAdapter.getData();
                                    if (Data != null && Data.size() > 0) {
                                        HzlistDiffUtilCallBack hzlistDiffUtilCallBack = new HzlistDiffUtilCallBack(Data, hzList);
                                        DiffUtil.DiffResult result = DiffUtil.calculateDiff(hzlistDiffUtilCallBack, true);
                                        result.dispatchUpdatesTo(fragment.hzListAdapter);
                                    }
                                }
                                //没有已选患者时默认选中第一条
                                if (SpUtil.getPatient() == null) {
                                    boolean czPage = fragment.hztype.contains("120");
                                    //仅限非120的卒中页面
                                    if (!czPage) {
                                        if (fragment.anInt.equals("卒中")) {
                                            LogUtil.d("99788", "当前患者为空，默认第一>" + fragment.anInt);
                                            selectedHz(firstBean);
                                        }
                                    }
                                }
                            }
                            // Replaces the rows and moves mPageNumber to 2, then stops the
                            // pull-to-refresh spinner.
                            fragment.setData(true, hzList);
                            fragment.srlHzList.setRefreshing(false);
                        } else {
                            //加载数据
                            fragment.setData(false, hzList);
                        }
                        // A full redraw follows whatever the diff dispatched, so every highlight
                        // change made above is shown.
                        fragment.hzListAdapter.notifyDataSetChanged();
                    } else if (fragment.mPageNumber != 1) {
                        fragment.setData(false, hzList);
                    } else {
                        // For an empty or null first page, the list is cleared. Sizes are reset for
                        // types 1 and 2 only, not 4.
                        fragment.hzListAdapter.setNewData(new ArrayList<LoginBean.HzListBean>());
                        // 防止下拉刷新时错乱
                        fragment.hzListAdapter.setEnableLoadMore(false);
                        fragment.srlHzList.setRefreshing(false);
                        //回传实体
                        HzListDataEvent event = new HzListDataEvent();
                        // Sent for every type, so listeners learn that this request returned no
                        // rows.
                        event.setHasData(false);
                        if (Config.hztype == 1) {
                            event.setCzType(Config.hztype);
                            Config.CuZhongSize = 0;
                            HzCzState state = new HzCzState();
                            EventBus.getDefault().post(state);
                        }
                        if (Config.hztype == 2) {
                            event.setXtType(Config.hztype);
                            Config.XiongTongSize = 0;
                            HzCzState state = new HzCzState();
                            EventBus.getDefault().post(state);
                        }
                        EventBus.getDefault().post(event);
                    }
                    break;
                // Sent by onRefreshMainDataEvent after it changed the highlight off the main
                // thread.
                case 101:
                    //刷数据
                    fragment.hzListAdapter.notifyDataSetChanged();
                    break;
                // An updatePatientInfo from the long-press edit succeeded; the refresh lets
                // selectFirst take effect.
                case HandlerCode.UPDATE_PATIENT_INFO_SUCCESS:
                    fragment.refresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationEvent(SynchronizationEvent event) {
        // Refreshes only while this page has a highlighted patient.
        if (hzListAdapter.getHzListBean() != null) {
            refresh();
        }
    }

    /**
     * Reused by startLocationService for the MonitorService intent.
     */
    Intent intent;

    //指定任务接收的转运消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ZhuanyuanEvent(RefreshZhuanYun refreshZhuanYun) {
        if (TextUtils.isEmpty(anInt)) return;
        if (refreshZhuanYun.getTag() == 1) {
            transportHz = refreshZhuanYun.getPatient();
        }
        boolean isYanLian = refreshZhuanYun.isYanLian();
        if (isYanLian && anInt.equals("卒中")) {
            LogUtil.d("99788", "" + isYanLian);
            isNewCreate = true;
        }
        if (anInt.equals("胸痛")) {
            hzListAdapter.setHzListBean(null);
        }
        refresh();//刷新
    }

    /**
     * 定义与Activity交互的接口
     */
    public interface OnFragmentInteractionListener {
        //选择改变
        void onFragmentInteraction(LoginBean.HzListBean hzListBean, boolean click);

        void ChangePaitent(LoginBean.HzListBean hzListBean);
    }
}
