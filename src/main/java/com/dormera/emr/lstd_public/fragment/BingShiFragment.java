/*
 * Shows the selected patient's medical record on a lazily loaded pager page. onCreateView reads
 * the patient and their timing state from SpUtil, then calls lazyLoad, which binds the views and
 * starts a patient lookup. Replies arrive as messages on MyHandler: the patient reply picks the ID
 * used to query both the history and the attachments, the history reply fills the text fields, and
 * the attachment reply refreshes the horizontal image gallery. Tapping a gallery item opens a
 * full-screen preview of every attachment image.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.GalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.bean.MedicalHistoryBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BingShiFragment extends LazyFragment {

    private View view;
    private RecyclerView xindian_lv;
    private TextView tv_info, tv_ys, tv_fast, tv_zhusu, tv_zhengzhuang, tv_jiwangshi, tv_yongyaoshi, tv_fbsj;
    private RelativeLayout rl_zhuanyuan, rl_chuzhi;
    private View line_zhuanyuan, line_chuzhi;
    private TextView tv_transfers, tv_reason, tv_condition, tv_disposal;
    private LoginBean.HzListBean patient;
    /**
     * Static and public, so one value is shared by every instance; when it is true, lazyLoad runs
     * whatever this instance's own visibility is.
     */
    public static boolean isvisibles;
    /**
     * Set in onCreateView so that lazyLoad only touches views after the layout has been inflated.
     */
    private boolean isPrepared;
    private GalleryAdapter horizontalListViewAdapter;
    private UploadFileController fileController;
    /**
     * The same list is read by the adapter and by the click listener; an attachment reply replaces
     * the reference.
     */
    private List<FuJian> fuJianList = new ArrayList<>();

    private PatientTime patientTime;
    private PatientContraller patientContraller;
    private MedicalHistoryBean.HistoryBean bingLi;
    /**
     * Created at field initialisation so it already exists when onCreateView passes it to both
     * controllers.
     */
    private MyHandler myHandler = new MyHandler(this);
    private List<MedicalHistoryBean.HistoryBean> list = new ArrayList<>();

    /**
     * Table name passed with the patient ID when querying uploaded files.
     */
    private String Table_name = "BingLi";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPrepared = true;
        patientContraller = new PatientContraller(myHandler, getActivity());
        view = inflater.inflate(R.layout.fragment_bingshi, null);
        patient = SpUtil.getPatient();
        patientTime = SpUtil.getPatientState();
        //由于使用的是ViewPager,加载slideviewitem默认是加载第一页相关内容的。而我们使用懒加载，因为这第一页的fragment可见，而导致未加载。所以，这里我们手动加载一次数据  加载第一页的数据
        lazyLoad();
        return view;
    }

    /**
     * Set by getInstance and used only as the toast context when no patient ID is available.
     */
    private static BaseActivity mActivity = null;

    public BingShiFragment() {
    }

    public static BingShiFragment getInstance(BaseActivity mActivitys) {
        BingShiFragment fragment = new BingShiFragment();
        mActivity = mActivitys;
        return fragment;
    }


    private void QueryHistoryInfo() {
        //病历查询，根据选中的患者进行查询。
        if (patient.getHZID() + "" != null && !"".equals("" + patient.getHZID())) {
            //如果超候诊时已生成发病时间，则根据超候诊时生成的病历查找；否则查找普通病历
            patientContraller.getHuanZhe(patient.getHZID());
        } else {
            Toast.makeText(mActivity, "当前未选择患者", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses only the first record of the list; the doctor name comes from patientTime, not from the
     * record, and any null field is shown as empty text.
     */
    private void HistoryInfo(List<MedicalHistoryBean.HistoryBean> binglis) {
        //所有（默认选中首个元素）居民病历信息
        if (binglis != null && binglis.size() != 0) {
            bingLi = binglis.get(0);
            //设置医生姓名
            String ZhenDuan = "";
            if (patientTime.getZYYSName() != null) {
                ZhenDuan = patientTime.getZYYSName();
            }

            tv_ys.setText(ZhenDuan);

            ZhenDuan = "";
            if (bingLi.getZhuSu() != null) {
                ZhenDuan = bingLi.getZhuSu();
            }
            tv_zhusu.setText(ZhenDuan);//主诉

            ZhenDuan = "";
            if (bingLi.getXianBingShi() != null) {
                ZhenDuan = bingLi.getXianBingShi();
            }
            tv_zhengzhuang.setText(ZhenDuan);//现病史

            ZhenDuan = "";
            if (bingLi.getYongYaoShi() != null) {
                ZhenDuan = bingLi.getYongYaoShi();
            }
            tv_yongyaoshi.setText(ZhenDuan);//服药史

            ZhenDuan = "";
            if (bingLi.getJiWangShi() != null) {
                ZhenDuan = bingLi.getJiWangShi();
            }
            tv_jiwangshi.setText(ZhenDuan);//既往史
        } else {
            // Reached when the list is null or empty; the text fields keep whatever they showed
            // before.
            ToastUtil.show(getActivity(), "暂无数据", Toast.LENGTH_SHORT);
        }
    }

    //初始化数据
    @Override
    protected void lazyLoad() {
        //在这里实现Fragment数据的缓加载.
        if (isvisibles || (isPrepared && isVisible)) {
            // initView must run before the query, because the handler's replies use the adapter
            // and upload controller created there; each pass recreates both.
            initView();
            QueryHistoryInfo();//查询居民病历信息
        }
    }

    //初始化控件
    private void initView() {
        xindian_lv = view.findViewById(R.id.bingshi_lv);
        tv_info = view.findViewById(R.id.tv_info);
        tv_ys = view.findViewById(R.id.tv_ys);
        tv_fbsj = view.findViewById(R.id.tv_fbsj);//发病时间
        tv_fast = view.findViewById(R.id.tv_fast);
        tv_zhusu = view.findViewById(R.id.tv_zhusu);
        tv_zhengzhuang = view.findViewById(R.id.tv_zhengzhuang);
        tv_jiwangshi = view.findViewById(R.id.tv_jiwangshi);
        tv_yongyaoshi = view.findViewById(R.id.tv_yongyaoshi);

        rl_zhuanyuan = view.findViewById(R.id.rl_zhuanyuan);
        line_zhuanyuan = view.findViewById(R.id.line_zhuanyuan);
        rl_chuzhi = view.findViewById(R.id.rl_chuzhi);
        line_chuzhi = view.findViewById(R.id.line_chuzhi);

        tv_transfers = view.findViewById(R.id.tv_transfers);
        tv_reason = view.findViewById(R.id.tv_reason);
        tv_condition = view.findViewById(R.id.tv_condition);
        tv_disposal = view.findViewById(R.id.tv_disposal);

        //设置发病时间(由于病历里没有发病时间字段，是根据超候诊生成病历修改的发病时间信息)
        String fabingshijian = TimeFormatUtils.StringTimeForMat(patientTime.getFaBingShiJian());
        tv_fbsj.setText(fabingshijian);
        // The transfer and disposal rows and their divider lines appear only when HZStr6 exactly
        // equals "转院患者"; any other value, including null, hides all four.
        if ("转院患者".equals(patient.getHZStr6())) {
            rl_zhuanyuan.setVisibility(View.VISIBLE);
            rl_chuzhi.setVisibility(View.VISIBLE);
            line_zhuanyuan.setVisibility(View.VISIBLE);
            line_chuzhi.setVisibility(View.VISIBLE);
        } else {
            rl_zhuanyuan.setVisibility(View.GONE);
            rl_chuzhi.setVisibility(View.GONE);
            line_zhuanyuan.setVisibility(View.GONE);
            line_chuzhi.setVisibility(View.GONE);
        }

        // A null reason or disposal leaves the text from the layout unchanged.
        if (patient.getHZStr7() != null) {
            tv_reason.setText(patient.getHZStr7());
        }
        if (patient.getHZStr8() != null) {
            tv_disposal.setText(patient.getHZStr8());
        }
        //设置病历并压信息状态快速标记
        String fast_ED = patientTime.getFast_ED();
        // The fast-track label is only overwritten when the flag is non-empty.
        if (fast_ED != null && !TextUtils.isEmpty(fast_ED)) {
            tv_fast.setText(fast_ED);
        }

        //设置病历上方居民信息
        tv_info.setText(patient.getXingMing() + " " + patient.getXingBie() + patient.getNianLing());
        // A horizontal layout turns the RecyclerView into a one-row image strip.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        xindian_lv.setLayoutManager(linearLayoutManager);
        // The adapter starts with the current list, which is usually empty until the attachment
        // reply arrives.
        horizontalListViewAdapter = new GalleryAdapter(getActivity(), fuJianList);
        xindian_lv.setAdapter(horizontalListViewAdapter);

        horizontalListViewAdapter.setmOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The listener reads the fuJianList field each time, so it always previews the
                // latest list; the title puts a space between sex and age, unlike the header line.
                previewImages(fuJianList, pos, patient.getXingMing() + " " + patient.getXingBie() + " " + patient.getNianLing());
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

        //上传文件控制器
        fileController = new UploadFileController(myHandler, getActivity());

        LogUtil.d("hwz", "患者id" + patient.getHZID());
    }

    /**
     * 预览上传的图片
     *
     * @param imagePath 图片地址的集合
     * @param position  图片index
     * @param title     图片名称
     */
    private void previewImages(List<FuJian> imagePath, int position, String title) {
        // Turns each stored path into a full URL by prefixing IMG_URL; position indexes the same
        // list, so pos 2 opens the third image.
        ArrayList<String> listpath = new ArrayList<>();
        for (int i = 0; i < imagePath.size(); i++) {
            listpath.add(UrlConfig.IMG_URL + imagePath.get(i).getCunFangLuJing());
        }

        // Opens the Album gallery in view-only mode (checkable false) with a dark title bar; the
        // result callback does nothing.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(listpath)
                .currentPosition(position)           // 第一个显示图片的index。
                .navigationAlpha(80)            // NavigationBar透明度[0~255]。
                .checkable(false)        // 是否支持用户选择图片。
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(title)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }


    /**
     * Receives controller replies on the main thread and switches on msg.what.
     */
    private static class MyHandler extends Handler {
        //使用弱引用、防止内存溢出
        private final WeakReference<BingShiFragment> wkFragment;
        private BingShiFragment fragment;

        public MyHandler(BingShiFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            fragment = wkFragment.get();

        }

        @Override
        public void handleMessage(Message msg) {
            // Skips every message when no fragment was captured at construction.
            if (fragment == null) return;
            switch (msg.what) {
                case HandlerCode.MEDICAL_HISTORY_QUERY_SUCCESS://查询病历
                    // Keeps the records on the fragment before showing the first one.
                    fragment.list = (List<MedicalHistoryBean.HistoryBean>) msg.obj;
                    fragment.HistoryInfo(fragment.list);//查询病历信息展示图片之类
                    break;
                case HandlerCode.SELECTFJ_SUCCESS://查询患者已上传的病历图片
                    fragment.fuJianList.clear();
                    // Swaps in the new list and hands it to the adapter, which then redraws the
                    // strip.
                    fragment.fuJianList = (List<FuJian>) msg.obj;
                    fragment.horizontalListViewAdapter.setFuJians(fragment.fuJianList);
                    fragment.horizontalListViewAdapter.notifyDataSetChanged();
                    break;
                case HandlerCode.GET_HUANZHE_SUCCESS://患者里面获取超候诊回传数据、然后根据里面数据判断查询那个病历
                    LoginBean.HzListBean patientRe = ((PatientBean) msg.obj).getHZ();
                    // A ZZSCHZID above zero takes priority for both the history and the file
                    // queries; with 0 or less, both fall back to the stored patient's HZID, so the
                    // two queries always use the same ID.
                    if (patientRe.getZZSCHZID() > 0) {
                        fragment.patientContraller.queryMedicalHistory(patientRe.getZZSCHZID() + "");//根据患者id查找病历信息
                        //上传的文件根据主诊后患者id进行查询
                        fragment.fileController.selectFile(patientRe.getZZSCHZID(), fragment.Table_name);//查询病历中的图片
                    } else {
                        fragment.patientContraller.queryMedicalHistory(fragment.patient.getHZID() + "");//根据患者id查找病历信息
                        //上传的文件根据患者id进行查询
                        fragment.fileController.selectFile(fragment.patient.getHZID(), fragment.Table_name);//查询病历中的图片
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight history request and drops queued messages, so no reply reaches
        // views after the fragment is destroyed.
        OkGo.getInstance().cancelTag("queryMedicalHistory");
        myHandler.removeCallbacksAndMessages(null);
        // The static reference is cleared only when it points at this fragment's own activity.
        if (mActivity == getActivity()) {
            mActivity = null;
        }
    }

}
