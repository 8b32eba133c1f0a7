/*
 * Shows the list of wristband devices and lets the user bind a free one to the current patient or
 * release one already taken. Requests go through PatientContraller, which reports results as
 * messages to MyHandler. The handler then refreshes the list, opens a release dialog or closes the
 * screen. Tapping an unassigned device binds it straight away, while tapping an assigned one first
 * fetches its patient so the dialog can show that patient's details before releasing.
 */
package com.dormera.emr.lstd_public.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.BangDingWanDaiAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.bean.WandaiBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BangDingWanDaiActivity extends BaseActivity {
    private static class MyHandler extends Handler {

        private final WeakReference<BangDingWanDaiActivity> wkActivity;
        private BangDingWanDaiActivity activity;

        public MyHandler(BangDingWanDaiActivity mActivity) {
            wkActivity = new WeakReference<BangDingWanDaiActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped when no activity was captured at construction.
            if (null == activity) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.JIECHU_WANDAI_SUCCESS: //解除成功
                    // The release dialog's confirm button leaves the dialog open, so it is closed
                    // here once the release succeeds. The list is then reloaded to show the freed
                    // device.
                    activity.newMessageDialog.dismiss();
                    activity.patientContraller.getWanDaiList();
                    ToastUtil.show(activity, "解除成功", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.BANGDING_WANDAI_SUCCESS: //绑定成功
                    // Binding ends the screen, and onDestroy then sends the refresh broadcast.
                    activity.finish();
                    LogUtil.d("hwz", "绑定成功");
                    break;
                case HandlerCode.GET_WANDAI_LIST_SUCCESS: //获得腕带列表
                    List<WandaiBean.SbwdListBean> newList = (List<WandaiBean.SbwdListBean>) msg.obj;
                    // An empty result leaves the previous list and adapter data unchanged.
                    if(newList.size()>0){
                        // The same list object is given to the adapter and kept here, so positions
                        // in the item click handler match the rows shown.
                        activity.wandaiList = newList;
                        activity.adapter.setData(activity.wandaiList);
                        activity.adapter.notifyDataSetChanged();
                    }
                    break;
                case HandlerCode.GET_HUANZHE_SUCCESS: //获得患者
                    PatientBean patientBean = (PatientBean) msg.obj;
                    if (patientBean != null) {
                        activity.initDialog(patientBean);
                    }
                    break;
            }
        }
    }

    @BindView(R.id.lv_wandai)
    ListView lv_wandai;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private BangDingWanDaiAdapter adapter;
    private NewMessageDialog.Builder banding_builder;
    private NewMessageDialog newMessageDialog;
    private List<WandaiBean.SbwdListBean> wandaiList = new ArrayList<>();
    /**
     * Created during field initialisation, before onCreate, so the controller built there can post
     * to it.
     */
    private BangDingWanDaiActivity.MyHandler myHandler = new BangDingWanDaiActivity.MyHandler(this);
    private PatientContraller patientContraller;

    @Override
    protected int getLayout() {
        return R.layout.activity_bangding_wandai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "绑定腕带");
        adapter = new BangDingWanDaiAdapter(BangDingWanDaiActivity.this);
        banding_builder = new NewMessageDialog.Builder(BangDingWanDaiActivity.this);
        patientContraller = new PatientContraller(myHandler, BangDingWanDaiActivity.this);
        patientContraller.getWanDaiList();
        lv_wandai.setAdapter(adapter);
        lv_wandai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WandaiBean.SbwdListBean bean = wandaiList.get(position);
                // An HZID of 0 marks a device with no patient, so it is bound to patient.
                // Otherwise its owner is fetched, and GET_HUANZHE_SUCCESS opens the release
                // dialog.
                if(bean.getHZID()==0){
                    patientContraller.bangDingWanDai(patient.getHZID(), bean.getSheBeiBianHao());
                }else {
                    patientContraller.getHuanZhe(bean.getHZID());
                }
                LogUtil.d("hwz", bean.getSheBeiBianHao());
            }
        });
    }


    /**
     * Rebuilds the dialog from the shared builder on each tap of an assigned device, with the
     * patient's XingMing, XingBie and NianLing joined by spaces as its content.
     */
    private void initDialog(final PatientBean patientBean) {
        newMessageDialog = banding_builder.setMessage("解除绑定")
                .setMessageContent(patientBean.getHZ().getXingMing() + " " + patientBean.getHZ().getXingBie() + " " + patientBean.getHZ().getNianLing())
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newMessageDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Releases by the patient's HZID rather than by the device number.
                        patientContraller.jieChuWanDai(patientBean.getHZ().getHZID());
                    }
                })
                .createTwoButtonDialog();
        newMessageDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The refresh broadcast goes out on every destroy, whether or not anything was bound or
        // released.
        Intent intent = new Intent();
        intent.setAction("REFRESH_PAITENT_ZG");
        sendBroadcast(intent);
        // Clears queued handler messages, then cancels pending OkGo requests registered under each
        // of these four tags.
        myHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("getWanDaiList");
        OkGo.getInstance().cancelTag("jieChuWanDai");
        OkGo.getInstance().cancelTag("bangDingWanDai");
        OkGo.getInstance().cancelTag("getHuanZhe");
    }
}
