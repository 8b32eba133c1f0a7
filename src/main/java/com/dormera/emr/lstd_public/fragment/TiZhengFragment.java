/*
 * Shows one patient's vital-sign record (systolic and diastolic pressure, venous-access and oxygen
 * yes/no flags) and a horizontal strip of attached images. onCreateView reads the stored patient,
 * builds two controllers that both report to one shared handler, and lazyLoad asks for the patient
 * record. The handler's reply to that request starts two more lookups, one for the vital-sign
 * record and one for the attachments. Their replies fill the text fields and build the gallery, or
 * replace its list. Tapping a thumbnail opens a full-screen image viewer.
 */
package com.dormera.emr.lstd_public.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.GalleryAdapter;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.bean.YuanQianChuZhiBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TiZhengFragment extends LazyFragment {

    @BindView(R.id.xindian_lv)
    RecyclerView xindian_lv;
    @BindView(R.id.tv_shousuoya)
    TextView tv_shousuoya;
    @BindView(R.id.tv_shuzhangya)
    TextView tv_shuzhangya;
    @BindView(R.id.tv_ktjm)
    TextView tv_ktjm;
    @BindView(R.id.tv_xiyang)
    TextView tv_xiyang;
    @BindView(R.id.tv_xindian)
    TextView tv_xindian;
    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * Set true in onCreateView just before lazyLoad runs, so a load started from there passes this
     * part of the check.
     */
    private boolean isPrepared;

    private Unbinder mUnbinder;
    private YuanQianChuZhiBean.YqczBean yqczBean;

    private UploadFileController fileController;
    private PatientContraller   patientContraller;
    /**
     * Both controllers are built with this handler, so every network result for this screen
     * arrives in handleMessage on the main thread.
     */
    private MyHandler           myHandler = new MyHandler(this);

    /**
     * Passed to selectFile to choose which attachments to fetch.
     */
    private String Table_name = "YuanQianChuZhi";
    private String Field      = "YQCZFuJian";

    private GalleryAdapter horizontalListViewAdapter;
    private LoginBean.HzListBean patient;
    /**
     * The list the gallery shows; a SELECTFJ_SUCCESS message points this field at a new list.
     */
    private List<FuJian> fuJianList = new ArrayList<>();
    private List<String> uslList    = new ArrayList<>();

    private View view;

    /**
     * Static, so it is shared by every instance; when true, lazyLoad sends its request whatever
     * isPrepared and isVisible hold.
     */
    public static boolean isvisibles;

    private static class MyHandler extends Handler {
        private final WeakReference<TiZhengFragment> wkFragment;

        private TiZhengFragment fragment;

        /**
         * The fragment is read from the weak reference once, here, and kept in a plain field that
         * handleMessage then uses.
         */
        public MyHandler(TiZhengFragment mFragment) {
            wkFragment = new WeakReference<>(mFragment);
            this.fragment = wkFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // The adapter exists only once a case-55 message has run initData; a case-37 message
            // that comes first only keeps the list, which initData then shows.
            if (this.fragment == null || this.fragment.view == null) return;

            switch (msg.what) {
                case HandlerCode.SELECTFJ_SUCCESS:
                    // Empties the list object held so far, then points the field at the message's
                    // list and hands that list to any existing adapter.
                    this.fragment.fuJianList.clear();
                    this.fragment.fuJianList = (List<FuJian>) msg.obj;

                    if (this.fragment.horizontalListViewAdapter != null) {
                        this.fragment.horizontalListViewAdapter.setFuJians(this.fragment.fuJianList);
                        this.fragment.horizontalListViewAdapter.notifyDataSetChanged();
                    }
                    break;

                case HandlerCode.GET_YUANQIANCHUZHI_SUCCESS:
                    this.fragment.yqczBean = (YuanQianChuZhiBean.YqczBean)msg.obj;
                    this.fragment.initData(this.fragment.yqczBean);
                    break;

                case HandlerCode.GET_HUANZHE_SUCCESS:
                    LoginBean.HzListBean bean = ((PatientBean) msg.obj).getHZ();
                    // A positive ZZSCHZID takes priority. Otherwise the stored patient's HZID is
                    // used for both lookups.
                    if(bean.getZZSCHZID()>0){
                        this.fragment.patientContraller.getYuanQianChuZhi(bean.getZZSCHZID() + "");
                        this.fragment.fileController.selectFile(bean.getZZSCHZID(), this.fragment.Table_name);
                    }else{
                        this.fragment.patientContraller.getYuanQianChuZhi(this.fragment.patient.getHZID() + "");
                        this.fragment.fileController.selectFile(this.fragment.patient.getHZID(), this.fragment.Table_name);
                    }
                    break;
            }
        }
    }

    private void initData(YuanQianChuZhiBean.YqczBean yqczBean) {
        LoginBean.HzListBean patient = SpUtil.getPatient();
        String ktjm = "否";
        String xiyang = "否";
        // Any value other than "0" shows 是: "0" gives 否, while "1" or "2" gives 是.
        if (!yqczBean.getJingMai().equals("0")) ktjm = "是";
        if (!yqczBean.getXiYang().equals("0")) xiyang = "是";

        // A value of "120" is shown as "120mmHg"; an empty or null value clears the field instead.
        if (!TextUtils.isEmpty(yqczBean.getShouSuoYa())) {
            tv_shousuoya.setText(yqczBean.getShouSuoYa() + "mmHg");
        } else {
            tv_shousuoya.setText("");
        }

        if (!TextUtils.isEmpty(yqczBean.getShuZhangYa())) {
            tv_shuzhangya.setText(yqczBean.getShuZhangYa() + "mmHg");
        } else {
            tv_shuzhangya.setText("");
        }

        tv_ktjm.setText(ktjm);
        tv_xiyang.setText(xiyang);

        // Each call builds a new adapter over the current fuJianList, so attachments that arrived
        // earlier appear at once.
        horizontalListViewAdapter = new GalleryAdapter(getActivity(), fuJianList);
        xindian_lv.setAdapter(horizontalListViewAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //设置方向
        xindian_lv.setLayoutManager(linearLayoutManager);

        horizontalListViewAdapter.setmOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The viewer title is name, sex and age separated by spaces, from the patient read
                // at the start of initData.
                previewImages(fuJianList, position, patient.getXingMing() + " " + patient.getXingBie() + " " + patient.getNianLing());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPrepared = true;
        patient = SpUtil.getPatient();
        // Both controllers must exist before lazyLoad below calls getHuanZhe.
        fileController = new UploadFileController(myHandler, getActivity());
        patientContraller = new PatientContraller(myHandler, getActivity());
        View v = inflater.inflate(R.layout.fragment_tizheng, null);
        // Kept in a field because handleMessage drops every result while it is null.
        view = v;
        mUnbinder = ButterKnife.bind(this, view);
        // Sex and age are joined here with no space between them.
        tv_info.setText(patient.getXingMing() + " " + patient.getXingBie() + patient.getNianLing());
        lazyLoad();
        return view;
    }

    public static TiZhengFragment getInstance(){
        return new TiZhengFragment();
    }

    @Override
    protected void lazyLoad() {
        // Example: with isvisibles false, isPrepared true and isVisible false the method returns
        // without a request; with isvisibles true it always requests.
        if (!isvisibles && (!isPrepared || !isVisible)) {
            return;
        } else {
            // Only starts the chain; the record and attachment lookups are sent from the handler
            // once this reply arrives.
            patientContraller.getHuanZhe(patient.getHZID());
        }
    }

    private void previewImages(List<FuJian> list, int curpostion, String title) {
        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each storage path gets the IMG_URL prefix to form a full address, in list order, so
            // curpostion points at the tapped image.
            list2.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2) // Request code.
                .checkedList(list2)
                .currentPosition(curpostion)
                .navigationAlpha(80) //导航栏不透明度。
                .checkable(false) // Whether to display the selection status.
                .widget(
                        Widget.newDarkBuilder(getActivity())
                                .title(title) // title.
                                .build()
                ) // Image display style.
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // After this, handleMessage ignores any late results until a new view is created.
        view = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged "getYuanQianChuZhi" and then removes queued
        // messages, so no result reaches the handler after destruction.
        OkGo.getInstance().cancelTag("getYuanQianChuZhi");
        myHandler.removeCallbacksAndMessages(null);
    }
}
