/*
 * Shows a contact directory and sends one-tap call messages from it. onCreate loads the stored
 * patient, and init fetches the directory through MessageController. The reply comes back to
 * MyHandler, which stores the doctor and department lists and builds a two-group expandable list
 * with generateData. Tapping tv_call opens one of two dialogs, chosen by the user's UGCode, and
 * either one hands the message text and recipients to HujiaoUtil. The call dialog reads
 * keYuanBeanList, so choosing recipients depends on the directory reply having arrived first;
 * onDestroy stops that reply from reaching a destroyed screen.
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
import com.dormera.emr.lstd_public.adapter.MailListAdapter;
import com.dormera.emr.lstd_public.adapter.PhoneListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.KeYuanBean;
import com.dormera.emr.lstd_public.bean.KeshiBean;
import com.dormera.emr.lstd_public.bean.KeshiNewBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.MailListBean;
import com.dormera.emr.lstd_public.bean.PhoneListBean;
import com.dormera.emr.lstd_public.bean.TXLListBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.HujiaoUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MailListNewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_mail)
    RecyclerView lv_mail;
    @BindView(R.id.tv_call)
    TextView tv_call;

    private MessageController messageController;
    private MailListAdapter adapter;
    private List<MailListBean.TxlListBean> mailList = new ArrayList<>();
    /**
     * Built with this activity during field initialisation, before onCreate runs; init passes it
     * to MessageController as the target for the directory reply.
     */
    private MailListNewActivity.MyHandler myHandler = new MailListNewActivity.MyHandler(this);
    private List<MultiItemEntity> list = new ArrayList<>();
    private PhoneListAdapter phoneListAdapter;
    private List<KeshiBean> keshiBeanList = new ArrayList<>();
    private List<KeYuanBean> keYuanBeanList = new ArrayList<>();
    /**
     * Read once in onCreate, so later changes to the stored patient are not seen; only the
     * ambulance-doctor branch of onClick uses it.
     */
    private LoginBean.HzListBean hzListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hzListBean = SpUtil.getPatient();
        init();
        setOnclick();
    }

    private void init() {
        initToolBar(toolbar, true, "通讯录");
        lv_mail.setLayoutManager(new LinearLayoutManager(this));

        messageController = new MessageController(myHandler, this);
        // Asynchronous: the list stays empty until MyHandler receives GET_MAIL_LIST_SECCESS and
        // sets the adapter.
        messageController.getMailList();
    }

    private void setOnclick() {
        tv_call.setOnClickListener(this);
    }

    /**
     * Builds the top level of the expandable list: a "医生团队" header holding every KeYuanBean, then
     * a "科室电话" header holding every KeshiBean, each in input order. Both headers are added even
     * when a list is empty, so the result always has two entries; with 3 doctors and 0
     * departments, the second header simply has no children.
     */
    private ArrayList<MultiItemEntity> generateData(List<KeshiBean> keshiBeanList, List<KeYuanBean> keyuanBeanList) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        KeshiNewBean keshibean = new KeshiNewBean();
        keshibean.setKeShiName("医生团队");
        keshibean.setPhone("");
        res.add(keshibean);
        for (int j = 0; j < keyuanBeanList.size(); j++) {
            KeYuanBean keYuanBean = keyuanBeanList.get(j);
            keshibean.addSubItem(keYuanBean);
        }

        TXLListBean txl = new TXLListBean();
        txl.setKeShiName("科室电话");
        txl.setPhone("");
        res.add(txl);
        for (int i = 0; i < keshiBeanList.size(); i++) {
            KeshiBean keshiBean = keshiBeanList.get(i);
            txl.addSubItem(keshiBean);
        }

        return res;
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_call) {
            // Users whose UGCode is exactly "急救车医生" get a fixed pre-arrival notice sent to "*";
            // all other users pick a message and recipients in a custom dialog.
            if (SpUtil.getUserInfo().getUGCode().equals("急救车医生")) {
                String id="卒中";
                // The condition label defaults to "卒中" and is replaced by HZStr13 only when that
                // is non-empty, so a blank value still yields a complete sentence.
                if(!TextUtils.isEmpty(hzListBean.getHZStr13())){
                    id=hzListBean.getHZStr13();}
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("一键呼叫");
                builder.setMessage("疑似"+id+"患者正在送往医院，请做好接诊准备。");
                // The anonymous listener below needs an effectively final value, and id may be
                // reassigned above, hence the copy.
                String finalId = id;
                builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new HujiaoUtil(MailListNewActivity.this,"疑似" + finalId + "患者" + hzListBean.getXingMing() + "正在送往医院，请做好接诊准备。","呼叫团队","*");

                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflater = getLayoutInflater().inflate(R.layout.dialog_hujiao, null);
                RadioGroup rg_hujiao = inflater.findViewById(R.id.rg_hujiao);
                EditText et_hujiuqita = inflater.findViewById(R.id.et_hujiuqita);
                // Shows the free-text box only while the checked button's label is "其他", and hides
                // it for every other choice.
                rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        int checkedRadioButtonId = rg_hujiao.getCheckedRadioButtonId();
                        RadioButton radioButton = inflater.findViewById(checkedRadioButtonId);
                        String hujiaoid = radioButton.getText().toString();
                        if (hujiaoid.equals("其他")) {
                            et_hujiuqita.setVisibility(View.VISIBLE);
                        } else {
                            et_hujiuqita.setVisibility(View.GONE);
                        }
                    }
                });
                builder.setView(inflater);
                builder.setTitle("一键呼叫");
                builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int checkedRadioButtonId = rg_hujiao.getCheckedRadioButtonId();
                        String hujiaoid="";
                        // -1 means no button is checked; the dialog then closes without calling
                        // anyone.
                        if (checkedRadioButtonId!=-1){
                            RadioButton radioButton = inflater.findViewById(checkedRadioButtonId);
                            hujiaoid = radioButton.getText().toString();
                        }else {
                            dialog.dismiss();
                            return;
                        }

                        String user="";
                        // Collects the nickname of each doctor whose checked flag is the string
                        // "1", each followed by ";". For checked nicknames X and Y, the result is
                        // "X;Y;", keeping the trailing separator.
                        for (int i = 0; i < keYuanBeanList.size(); i++) {
                            KeYuanBean t = keYuanBeanList.get(i);
                            if(t.getChecked() !=null&&t.getChecked().equals("1")){
                                user+=t.getUNickName()+";";
                            }
                        }
                        // With no one checked, the recipient string becomes "*", the same value
                        // the ambulance branch sends.
                        if(user.equals(""))user="*";
                        if (hujiaoid.equals("其他")) {
                            String hujiao = et_hujiuqita.getText().toString();
                            // Blank custom text only shows a toast. The positive button still
                            // closes the dialog, so the user has to open it again to retry.
                            if (hujiao != null&&!TextUtils.isEmpty(hujiao)) {
                                new HujiaoUtil(MailListNewActivity.this, hujiao, "呼叫团队",user);
                            } else {
                                Toast.makeText(MailListNewActivity.this, "请填写其他信息", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            new HujiaoUtil(MailListNewActivity.this, hujiaoid, "呼叫团队",user);
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The first step cancels OkGo requests tagged "getMailList", and the second drops messages
        // already queued on myHandler, so neither can update views after destruction.
        OkGo.getInstance().cancelTag("getMailList");
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it runs on
     * the creating thread's looper and writes results into the activity's fields.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MailListNewActivity> wkActivity;
        private MailListNewActivity activity;

        public MyHandler(MailListNewActivity mActivity) {
            super();
            wkActivity = new WeakReference<MailListNewActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the directory-success code is handled; any other what value is ignored.
            if (activity == null)
                return;
            // Phone list loaded
            if (msg.what == HandlerCode.GET_MAIL_LIST_SECCESS) {
                PhoneListBean phoneListBean = (PhoneListBean) msg.obj;
                // Replaces the lists the call dialog reads. Until this reply arrives,
                // keYuanBeanList is empty and every call goes to "*".
                activity.keshiBeanList = phoneListBean.getTxlList();
                activity.keYuanBeanList = phoneListBean.getUserList();
                // A new adapter is built on each success, and expandAll opens both group headers
                // so doctors and departments show without tapping.
                activity.adapter = new MailListAdapter(activity.generateData(activity.keshiBeanList, activity.keYuanBeanList), activity);
                activity.adapter.expandAll();
                activity.lv_mail.setAdapter(activity.adapter);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mail_list_new;
    }
}
