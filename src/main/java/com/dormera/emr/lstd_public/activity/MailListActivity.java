/*
 * Shows the address book and offers a one-key team call. init asks MessageController for the
 * contact list. MyHandler receives GET_MAIL_LIST_SECCESS, replaces keshiBeanList with the received
 * list, and shows it through a new MailListAdapter. tv_call opens a dialog of call locations, and
 * the chosen label or the typed 其他 text is passed to HujiaoUtil with "呼叫团队" and "*". onDestroy
 * cancels the pending request and drops queued messages.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.MailListAdapter;
import com.dormera.emr.lstd_public.adapter.PhoneListAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.KeshiBean;
import com.dormera.emr.lstd_public.bean.MailListBean;
import com.dormera.emr.lstd_public.bean.PhoneListBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.HujiaoUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MailListActivity extends BaseActivity implements  View.OnClickListener {
    @BindView(R.id.lv_mail)
    RecyclerView lv_mail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_call)
    TextView tv_call;

    private List<MailListBean.TxlListBean> mailList = new ArrayList<>();
    private MailListAdapter adapter;
    private MessageController messageController;

    /**
     * Built during field initialisation, so init can pass it to the controller.
     */
    private MyHandler myHandler = new MyHandler(this);

    private List<MultiItemEntity> list = new ArrayList<>();
    private PhoneListAdapter phoneListAdapter;
    /**
     * Replaced by the handler each time a contact list arrives.
     */
    private List<KeshiBean> keshiBeanList=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_maillist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // tv_call is bound by BindView and is ready once onCreate has run the base setup.
        setOnclick();
    }

    private void init() {
        initToolBar(toolbar, true, "通讯录");
        lv_mail.setLayoutManager(new LinearLayoutManager(this));
        lv_mail.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The controller reports through myHandler, and the contact list arrives as
        // GET_MAIL_LIST_SECCESS.
        // onDestroy cancels OkGo requests tagged "getMailList".
        messageController = new MessageController(myHandler, this);
        // 通信录联系人列表
        messageController.getMailList();
    }

    private void setOnclick() {
        tv_call.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_call is the only view registered with this listener.
        if (id ==R.id.tv_call) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_hujiao, null);
            RadioGroup rg_hujiao = inflate.findViewById(R.id.rg_hujiao);
            EditText et_hujiuqita = inflate.findViewById(R.id.et_hujiuqita);
            // Shows the free-text field only while the checked button's label is 其他.
            rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int id = rg_hujiao.getCheckedRadioButtonId();
                    String string = ((RadioButton) inflate.findViewById(id)).getText().toString();
                    if (string.equals("其他")) {
                        et_hujiuqita.setVisibility(View.VISIBLE);
                    } else {
                        et_hujiuqita.setVisibility(View.GONE);
                    }
                }
            });
            builder.setView(inflate);
            builder.setTitle("一键呼叫");
            builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    int id = rg_hujiao.getCheckedRadioButtonId();
                    // AlertDialog closes on any button press. So with 其他 and empty text, the toast
                    // appears and no call is made, and with nothing checked, only the dialog
                    // closes.
                    if (id != -1) {
                        String string = ((RadioButton) inflate.findViewById(id)).getText().toString();
                        if (string.equals("其他")) {
                            String trim = et_hujiuqita.getText().toString(); //当前选择呼叫说的值
                            if (trim != null && !TextUtils.isEmpty(trim)) {
                                new HujiaoUtil(MailListActivity.this, trim, "呼叫团队", "*");
                            } else {
                                Toast.makeText(MailListActivity.this, "请填写其他信息", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // HujiaoUtil receives the selected button's label as the call text.
                            new HujiaoUtil(MailListActivity.this, string, "呼叫团队", "*");
                        }
                    } else {
                        dialog.dismiss();
                    }

                }
            });
            // Left empty because AlertDialog closes itself when the button is pressed.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();
        }

    }

    /**
     * Wraps each KeshiBean as a list entry, keeping the server's order.
     */
    private ArrayList<MultiItemEntity> generateData(List<KeshiBean> keshiBeanList) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < keshiBeanList.size(); i++) {
            KeshiBean keshiBean = keshiBeanList.get(i);
            // Every KeshiBean's uList and every member's UStr5 must be non-null, because this loop
            // dereferences them.
            for (int j = 0; j < keshiBean.getuList().size(); j++) {
                boolean isInTeam = keshiBean.getuList().get(j).getUStr5().equals("False");
            }
            res.add(keshiBean);
        }

        return res;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the contact-list request started in init, so it can't complete after
        // destruction.
        OkGo.getInstance().cancelTag("getMailList");
        myHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        private final WeakReference<MailListActivity> wkActivity;
        private MailListActivity activity;

        public MyHandler(MailListActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // 通讯录获取成功
                case HandlerCode.GET_MAIL_LIST_SECCESS:
                    // Here msg.obj must be a PhoneListBean. Its list replaces
                    // keshiBeanList.
                    PhoneListBean bean = (PhoneListBean) msg.obj;
                    activity.keshiBeanList = bean.getTxlList();
                    // A new adapter is built from the freshly generated entries each time a list
                    // arrives.
                    activity.adapter = new MailListAdapter(activity.generateData(activity.keshiBeanList), activity);
                    activity.lv_mail.setAdapter(activity.adapter);
                    break;
            }
        }
    }
}
