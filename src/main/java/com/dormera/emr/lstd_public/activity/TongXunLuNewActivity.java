/*
 * Shows a contact list of departments and their members and offers a one-tap team call. onCreate
 * requests the list for a type taken from the launching intent. MyHandler receives the
 * PhoneListBean, and generateData groups the members under departments, with an extra on-duty
 * group first. PhoneListAdapter then shows the result fully expanded. The call button opens one of
 * two dialogs depending on the logged-in user's group code. Both dialogs end by constructing
 * HujiaoUtil with the message text, "呼叫团队" and a recipient string.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.PhoneListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.KeYuanBean;
import com.dormera.emr.lstd_public.bean.KeshiBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PhoneListBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.HujiaoUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 */
public class TongXunLuNewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.lv_mail)
    RecyclerView listView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_call)
    TextView tv_call;
    private MessageController messageController;
    private PhoneListAdapter adapter;
    private String type;
    private List<KeshiBean> keshiBeanList = new ArrayList<>();   //返回的科室列表
    /**
     * Replaced whole by each list reply. These are the same member objects that generateData hands
     * to the adapter, and the call dialog reads their checked flag.
     */
    private List<KeYuanBean> keYuanBeanList = new ArrayList<>();   //返回的科员列表
    private MyHandler handler = new MyHandler(this);
    @Override
    protected int getLayout() {
        return R.layout.activity_tongxunlu_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "通讯录");
        // listView is a RecyclerView, given a vertical LinearLayoutManager here before any adapter
        // is set.
        listView.setLayoutManager(new LinearLayoutManager(this));
        messageController = new MessageController(handler, this);
        // An empty type falls back to 卒中 before the request is sent.
        type = getIntent().getStringExtra("type");  //type为空时默认卒中
        if(type.equals("")){
            type = "卒中";
        }
        LogUtil.d("hwz",type);
        // The reply is delivered to handler as GET_MAIL_LIST_SECCESS.
        messageController.getTongXunLuList(type);
        tv_call.setOnClickListener(this);

        //一键呼叫按钮显示
        LoginBean.HzListBean patient = SpUtil.getPatient();
        String patientType;
        if (!TextUtils.isEmpty(patient.getHZStr13())){
            patientType = patient.getHZStr13();
        }else {
            patientType = "卒中";
        }
        // Only the button label changes here. onClick reads HZStr13 again for itself.
        if(!patientType.equals("卒中")){
            tv_call.setText("一键呼叫\n胸痛团队");
        }
    }

    /**
     * 配置listview的数据源
     * @param keshiBeanList   科室数据源
     * @param keyuanBeanList   科员数据源
     * @return  ArrayList<MultiItemEntity>
     */
    private ArrayList<MultiItemEntity> generateData(List<KeshiBean> keshiBeanList, List<KeYuanBean> keyuanBeanList) {

        ArrayList<MultiItemEntity> res = new ArrayList<>();
        // The on-duty group has an empty id and phone and is inserted at index 0 of the list
        // passed in. The caller's list therefore changes too, and this group always comes first.
        KeshiBean keshiBeans = new KeshiBean();
        keshiBeans.setKeShiName("今日值班医生");
        keshiBeans.setPhone("");
        keshiBeans.setKeShiId("");
        keshiBeans.setType(type);
        keshiBeanList.add(0,keshiBeans);
        List<KeYuanBean> beans = new ArrayList<>();
        for (int i = 0; i < keyuanBeanList.size(); i++) {
            //UStr5为1的科员归入今日值班医生，其余按科室id归类
            if(keyuanBeanList.get(i).getUStr5().equals("1")){
                keshiBeans.addSubItem(keyuanBeanList.get(i));
            }else{
                beans.add(keyuanBeanList.get(i));
            }
        }
        LogUtil.d("hwz", "a:" + keyuanBeanList.size());
        LogUtil.d("hwz", "b:" + beans.size());
        for (int i = 0; i < beans.size(); i++) {
            KeYuanBean keYuanBean = beans.get(i);
            String keshiId = keYuanBean.getUKeShiID();
            // The loop does not stop on a match, so a member is added to every group whose id
            // matches.
            for (int j = 0; j < keshiBeanList.size(); j++) {
                KeshiBean keshiBean = keshiBeanList.get(j);
                if (keshiBean.getKeShiId().equals(keshiId)) {
                    keshiBean.addSubItem(keYuanBean);
                }

            }
        }
        // Only the groups go into the result. The members travel inside them as sub items, which
        // expandAll later shows.
        res.addAll(keshiBeanList);
        return res;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_call){
            // Users whose group code is 急救车医生 get a fixed message and call everyone with "*".
            // Other users choose the message and can limit who is called.
            if(SpUtil.getUserInfo().getUGCode().equals("急救车医生")){
                //自动填写内容  呼叫全部人员  不筛选
                String titleStr;
                // The disease name in the message comes from the inherited patient's HZStr13 and
                // defaults to 卒中.
                if(!TextUtils.isEmpty(patient.getHZStr13())){
                    titleStr = patient.getHZStr13();
                }else {
                    titleStr = "卒中";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("一键呼叫");
                builder.setMessage("疑似"+titleStr+"患者正在送往医院，请做好接诊准备。");
                builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Unlike the text shown in the dialog, the text sent also carries the
                        // patient's name.
                        String content = "疑似"+titleStr+"患者"+patient.getXingMing()+"正在送往医院，请做好接诊准备。";
                        new HujiaoUtil(TongXunLuNewActivity.this,content,"呼叫团队","*");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }else{
                //其他人弹出呼叫对话框  相应填写内容  需要筛选 同时呼叫别的医生
                //呼叫 取消 单选状态  其他 出现文本框
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_hujiao,null);
                RadioGroup rg_hujiao = dialogView.findViewById(R.id.rg_hujiao);
                EditText et_hujiuqita = dialogView.findViewById(R.id.et_hujiuqita);       //其他文本
                rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                        // The text field is shown only while the checked button reads 其他, and it
                        // is hidden for every other choice.
                        int radioButtonId = rg_hujiao.getCheckedRadioButtonId();   //RadioButton的id
                        RadioButton value = (RadioButton) dialogView.findViewById(radioButtonId);    //RadioButton的值
                        if(value.getText().toString().equals("其他")){
                            et_hujiuqita.setVisibility(View.VISIBLE);
                        }else{
                            et_hujiuqita.setVisibility(View.GONE);
                        }
                    }
                });
                builder.setView(dialogView);
                builder.setTitle("一键呼叫");
                builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int radioButtonId = rg_hujiao.getCheckedRadioButtonId();   //RadioButton的id
                        // -1 means no option was picked, and the dialog is then dismissed without
                        // a call.
                        if(radioButtonId != -1){
                            RadioButton value = (RadioButton) dialogView.findViewById(radioButtonId);    //RadioButton的值
                            String content;
                            String callPeople = "";     //呼叫的人之前选中的科员
                            // The recipients are the nick names of members whose checked flag is
                            // "1", each followed by a semicolon, e.g. "a;b;". With no member
                            // checked the string becomes "*".
                            for (int i = 0; i < keYuanBeanList.size(); i++) {
                                KeYuanBean keYuanBean = keYuanBeanList.get(i);
                                if (keYuanBean.getChecked() != null && keYuanBean.getChecked().equals("1")) {
                                    callPeople = callPeople + keYuanBean.getUNickName() + ";";
                                }
                            }
                            if(callPeople.equals("")){
                                callPeople = "*";
                            }
                            if(value.getText().toString().equals("其他")){
                                content = et_hujiuqita.getText().toString();
                                // When 其他 is chosen but the text is empty, a toast asks for it and
                                // no call is made. The dialog still closes, as AlertDialog buttons
                                // dismiss it.
                                if(content == null || TextUtils.isEmpty(content)){
                                    Toast.makeText(TongXunLuNewActivity.this,"请填写其他信息",Toast.LENGTH_SHORT).show();
                                }else{
                                    new HujiaoUtil(TongXunLuNewActivity.this,content,"呼叫团队",callPeople);
                                }
                            }else{
                                // Any other choice sends the radio button's own label as the
                                // message.
                                content = value.getText().toString();
                                new HujiaoUtil(TongXunLuNewActivity.this,content,"呼叫团队",callPeople);
                            }
                        }else{
                            dialog.dismiss();
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

        }
    }
    private static class MyHandler extends Handler{
        private final WeakReference<TongXunLuNewActivity> wkActivity;
        private TongXunLuNewActivity activity;

        public MyHandler(TongXunLuNewActivity mActivity){
            wkActivity = new WeakReference<TongXunLuNewActivity>(mActivity);
            activity = wkActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what){
                //获得通信录
                case HandlerCode.GET_MAIL_LIST_SECCESS:
                    PhoneListBean phoneListBean = (PhoneListBean)msg.obj;
                    // Each reply replaces both lists, regroups them and builds a new adapter, so a
                    // repeated reply replaces the old view instead of adding to it.
                    activity.keshiBeanList = phoneListBean.getTxlList();
                    activity.keYuanBeanList = phoneListBean.getUserList();
                    ArrayList<MultiItemEntity> list = activity.generateData(activity.keshiBeanList,activity.keYuanBeanList);
                    activity.adapter = new PhoneListAdapter(list,activity);
                    // Every group is expanded so all members show without taps, and this happens
                    // before the adapter is attached.
                    activity.adapter.expandAll();
                    activity.listView.setAdapter(activity.adapter);
                    break;
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages and cancelling the OkGo request tagged getMailList means a
        // pending reply is not handled after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("getMailList");

    }
}
