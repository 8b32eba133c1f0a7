/*
 * Binds a device from a shared list to the current patient, unbinds a device, and can send a lock
 * message for a device bound to this patient. onCreate asks VisitController for the device list,
 * and MyHandler's GETWD_SUCCESS stores it in sbwdList and builds the grid in HistoryInfo. A device
 * can be bound by tapping a free grid cell, by scanning its code (request 1, checked in
 * recQrCode), or by typing its number and saving. Each path ends in saveWanDai, which stores the
 * number in tiaoMa and sends the bind request. Message 13 then records a time node through
 * updateTime, speaks a confirmation, and finishes with state "OK" and tiaoMa. A long press unbinds
 * the device and finishes with state "CANCEL".
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.WristAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.WandaiBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.callback.StringDialogCallback;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.VisitController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.SynthesizerUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 绿色通道等设备绑定界面
 */

public class WriststrapActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_fr_jiuzhenhao)
    EditText edtFrJiuzhenhao;
    //保存绿色通道编号
    @BindView(R.id.btn_save_number)
    Button btn_save_number;
    @BindView(R.id.scanBtn)
    Button scanBtn;
    @BindView(R.id.gv_list)
    GridView gv_list;
    @BindView(R.id.btn_bangding)
    Button btn_bangding;
    @BindView(R.id.btn_dayin)
    Button btn_dayin;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    //快速点击校验
    private long saveClickTime = 0;

    private VisitController mVisitController;
    private PatientContraller patientContraller;
    /**
     * Shared by both controllers, so replies from either arrive in the same handleMessage.
     */
    private MyHandler mHandler = new MyHandler(this);
    private WristAdapter wristAdapter;
    private LoginBean.UserBean userBean;
    /**
     * Stays null until the device list reply arrives; recQrCode ignores scans until then.
     */
    private List<WandaiBean.SbwdListBean> sbwdList;

    /**
     * Set in saveWanDai before the bind request is sent, so message 13 can return the number that
     * was just bound.
     */
    private String tiaoMa="";
    @Override
    protected int getLayout() {
        return R.layout.activity_wriststrap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "启动绿通卡定位");
        userBean = SpUtil.getUserInfo();
        mVisitController = new VisitController(mHandler, this);
        patientContraller = new PatientContraller(mHandler, this);
        // Starts the device-list request; its reply is GETWD_SUCCESS, which builds the grid.
        mVisitController.VisitList();
        btn_save_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) return;

                // Only an exactly empty string is rejected; text made of spaces still goes to
                // saveWanDai.
                if ("".equals(edtFrJiuzhenhao.getText().toString())) {
                    Toast.makeText(WriststrapActivity.this, "请输入腕带号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!"".equals(edtFrJiuzhenhao.getText().toString())) {
                    String jzh = edtFrJiuzhenhao.getText().toString();
                    saveWanDai(jzh);
                }
            }
        });

        scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the scanner only when the camera permission is granted; the result
                // returns under request code 1.
                if (PermissionHelper.applyPermissionWithExplain(WriststrapActivity.this, Manifest.permission.CAMERA, null)) {
                    Intent intent = new Intent(WriststrapActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    return;
                }
            }
        });

        //患者处于不可编辑的状态时禁用所有控件
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")&&!Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * 快速保存按钮点击校验, 防止保存按钮被快速点击产生多条数据
     */
    private boolean isFastSaveClick() {
        // Only an accepted click moves saveClickTime forward, so repeated fast clicks do not
        // extend the wait. A second click within Config.SAVE_CLICK_WAIT_TIME_MS of the last
        // accepted one is refused.
        long timeInMillis = System.currentTimeMillis();
        if (timeInMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = timeInMillis;
        return false;
    }

    /**
     * 修改病人绑定绿通卡时间
     */
    private void updateTime() {
        JieDian jieDian = new JieDian();
        // The id is turned into text and parsed back to an int, so it must be a whole number that
        // fits in an int.
        jieDian.setHZID(Integer.parseInt(patient.getHZID() + ""));
        jieDian.setJDCode("201");
        // The node value is the current time string from TimeFormatUtils, sent as JSON through
        // PatientContraller.
        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
        patientContraller.addJieDian(JSON.toJSONString(jieDian));
    }

    /**
     * 保存绿色通道
     */
    private void saveWanDai(String number) {
        LogUtil.d("hwz", patient.getHZID() + "|" + number);
        tiaoMa=number;
        // The reply is message 13, handled in MyHandler, which finishes the screen.
        mVisitController.VisitAddWD(patient.getHZID(), number);
    }

    /**
     * 设置适配器  显示绿色通道编号
     */
    private void HistoryInfo(final List<WandaiBean.SbwdListBean> historyinfoBeans) {
        wristAdapter = new WristAdapter(WriststrapActivity.this, historyinfoBeans);
        gv_list.setAdapter(wristAdapter);
        // The listeners read the list passed in, which is the same list object stored in sbwdList.
        gv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // HZID above zero means the device is held by some patient; only a match with the
                // current patient allows a lock.
                if (historyinfoBeans.get(position).getHZID()>0){//设备已被使用
                    if (historyinfoBeans.get(position).getHZID()==patient.getHZID()){
                            AlertDialog alertDialog = new AlertDialog.Builder(WriststrapActivity.this)
                                    .setTitle("锁定患者")
                                    .setMessage("是否锁定患者？")
                                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            XiaoXi xiaoXi=new XiaoXi();
                                            xiaoXi.setHZID(patient.getHZID()+"");
                                            xiaoXi.setLeiXing("指令");
                                            xiaoXi.setFaSongRen(userBean.getUNickName());
                                            xiaoXi.setUUCode(userBean.getUUCode());
                                            // The message body "A10" is sent as it stands, with
                                            // type "指令", to the doctor who bound the device.
                                            xiaoXi.setNeiRong("A10");
                                            xiaoXi.setJieShouRen(historyinfoBeans.get(position).getBangDingYiSheng());
                                            // Posts straight through OkGo rather than a
                                            // controller, so the reply is handled in this callback
                                            // and not in MyHandler.
                                            OkGo.<String>post(UrlConfig.ADD_MESSAGE).params("entity_",JSON.toJSONString(xiaoXi)).execute(new StringDialogCallback(WriststrapActivity.this,true) {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    LogUtil.d("hwz","消息添加成功"+response.body());
                                                    JSONObject object= JSON.parseObject(response.body());
                                                    int code = object.getIntValue("Err");
                                                    // Any Err value other than 0 leaves the user without
                                                    // a message; only success shows a toast.
                                                    if (code==0){
                                                        ToastUtil.show(WriststrapActivity.this,"锁定成功",Toast.LENGTH_SHORT);
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<String> response) {
                                                    LogUtil.d("hwz","消息添加失败"+response.message());
                                                }
                                            });
                                        }
                                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).create();
                            alertDialog.show();
                            // The buttons are styled after show(), once the dialog has created
                            // them.
                            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            btnPositive.setTextSize(18);
                            btnPositive.setTextColor(Color.RED);
                            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            btnNegative.setTextSize(18);
                            btnNegative.setTextColor(Color.GRAY);
                    }else{
                        Toast.makeText(WriststrapActivity.this,"无法锁定，与当前患者不匹配",Toast.LENGTH_SHORT).show();
                    }
                } else if (historyinfoBeans.get(position).getHZID()==0){//设备能使用绑定的情况
                    // Scans the whole list, not just the tapped cell, so a patient can hold at
                    // most one device through this path.
                    for (int i = 0; i < historyinfoBeans.size(); i++) {
                        if (historyinfoBeans.get(i).getHZID() == patient.getHZID()) {
                            //如果该患者已经被绑定了,不让其再次绑定
                            Toast.makeText(WriststrapActivity.this, "无需绑定多个设备", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    String bianhao = historyinfoBeans.get(position).getZiDingYiBianHao();
                    saveWanDai(bianhao);
                    wristAdapter.notifyDataSetChanged();
                }
            }
        });
        gv_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the bound patient's HZID, not a device number, to the unbind call. The
                // screen then finishes without waiting for its reply.
                if (historyinfoBeans.get(position).getHZID()!=0){//解绑腕带,改为0
                  mVisitController.Jiebang(historyinfoBeans.get(position).getHZID());
                  wristAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("state","CANCEL");
                    setResult(RESULT_OK, intent);
                   // The spoken text names the patient stored on the device entry, not necessarily
                   // the current patient.
                   SynthesizerUtil.startSpeaking("绿通卡已解除绑定"+historyinfoBeans.get(position).getHuanZheName()+"患者", SpUtil.getPatient());
                  finish();
                }
                // Returning true consumes the long press, so no normal click follows.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 1000 branch only copies a successful scan into the number field; the user must still
        // press save.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text in result_string, and 2 reports a decode
                // failure.
                if (bundle.getInt("result_type") == 1) {
                    String cameraScanResult = bundle.getString("result_string");
                    if (cameraScanResult != null && !TextUtils.isEmpty(cameraScanResult)) {
                        edtFrJiuzhenhao.setText(cameraScanResult);
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(WriststrapActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {//扫描绑定绿通卡
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Scans made with request code 1 are checked against the device list in recQrCode.
            recQrCode(bundle);
        }
    }

    private void recQrCode(Bundle bundle) {
        if (bundle.getInt("result_type") == 1) {
            String classNumber = bundle.getString("result_string");
            // Matching compares the scanned text exactly with each device's ZiDingYiBianHao; text
            // that matches no device does nothing.
            if (classNumber != null && !TextUtils.isEmpty(classNumber) && sbwdList != null) {
                for (int i = 0; i < sbwdList.size(); i++) {
                    WandaiBean.SbwdListBean historyinfoBean = sbwdList.get(i);
                    if (historyinfoBean.getZiDingYiBianHao().equals(classNumber)) {
                        if (historyinfoBean.getHZID()>0){//通卡未解绑
                            Toast.makeText(WriststrapActivity.this,"该设备已被绑定",Toast.LENGTH_SHORT).show();
                        }else if (historyinfoBean.getHZID()==0){//未被绑定
                            // Uses the same one-device-per-patient check as a grid tap before
                            // binding.
                            for (int j = 0; j < sbwdList.size(); j++) {
                                if (sbwdList.get(j).getHZID()==patient.getHZID()){
                                    Toast.makeText(WriststrapActivity.this,"无需绑定多个设备",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            saveWanDai(classNumber);
                            wristAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (bundle.getInt("result_type") == 2) {
            Toast.makeText(WriststrapActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged "VisitList" and "Jiebang" so their callbacks do not run after
        // destroy.
        OkGo.getInstance().cancelTag("VisitList");
        OkGo.getInstance().cancelTag("Jiebang");
        // Removes queued handler messages so a late reply cannot call finish or setResult on a
        // destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<WriststrapActivity> mActivity;
        /**
         * Taken once from the weak reference at construction; the null check in handleMessage only
         * covers the case where it was already null then.
         */
        private WriststrapActivity activity;

        private MyHandler(WriststrapActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 13:
                    // Sends the bind-time node before finishing. Its reply comes back to this same
                    // handler, which ignores any code it does not list.
                    activity.updateTime();//修改病人绑定绿通卡的状态
                    Intent intent = new Intent();
                    intent.putExtra("state","OK");
                    intent.putExtra("tiaoMa",activity.tiaoMa);
                    // Speaks the name of the patient from SpUtil, which is assumed to be the one
                    // just bound.
                    SynthesizerUtil.startSpeaking("绿通卡已绑定"+ SpUtil.getPatient().getXingMing()+"患者", SpUtil.getPatient());
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.GETWD_SUCCESS:
                    // The unchecked cast relies on the controller sending a list of SbwdListBean
                    // for this code; a null list leaves the grid empty.
                    activity.sbwdList = (List<WandaiBean.SbwdListBean>) msg.obj;
                    Log.e("TAG", "sbwdList"+activity.sbwdList);
                    if (activity.sbwdList != null) {
                        activity.HistoryInfo(activity.sbwdList);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
