/*
 * Shows a list of contacts (KeYuanBean) and offers a one-tap team call. onCreate asks
 * MessageController for the list, and the reply comes back as a message on MyHandler. The handler
 * reorders the list through transformationData and passes it to the adapter, replacing datas.
 * Tapping a row opens the dialer with that row's number, so datas and the adapter's list must stay
 * in the same order. The call button opens an AlertDialog whose content depends on the user's
 * UGCode, and then passes a message text, a label and a recipient string to HujiaoUtil.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.TongXunLuAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.KeYuanBean;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.HujiaoUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TongxunluActivity extends BaseActivity {
    @BindView(R.id.lv_mail)
    RecyclerView lv_mail;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private TongXunLuAdapter adapter;
    /**
     * Starts empty so the adapter can be built before the list arrives; the handler later replaces
     * this reference with a new list instead of filling this one.
     */
    private List<KeYuanBean> datas = new ArrayList<KeYuanBean>();
    /**
     * Built during field initialization, before onCreate runs, so it already exists when
     * MessageController is constructed with it.
     */
    private TongxunluActivity.MyHandler myHandler = new TongxunluActivity.MyHandler(this);
    private MessageController messageController;

    /**
     * Builds a new list in which every entry whose UStr5 is "1" comes first, followed by the
     * others in their original order. Because each match is inserted at index 0, the matches come
     * out reversed: input A(0), B(1), C(0), D(1) gives D, B, A, C. A null UStr5 throws
     * NullPointerException, since equals is called on it.
     */
    private List<KeYuanBean> transformationData(List<KeYuanBean> list) {
        List<KeYuanBean> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            KeYuanBean keYuanBean = list.get(i);
            if (keYuanBean.getUStr5().equals("1")) {
                data.add(0, keYuanBean);
            } else {
                data.add(keYuanBean);
            }
        }
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "通讯录");

        // The controller reports results to myHandler. The handler was created on the main thread,
        // so the list reply cannot be handled before onCreate returns, and by then the adapter
        // exists.
        messageController = new MessageController(myHandler, this);
        messageController.getTongXunLu();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lv_mail.setLayoutManager(linearLayoutManager);
        lv_mail.addItemDecoration(new DividerItemDecoration(TongxunluActivity.this, DividerItemDecoration.VERTICAL));
        // The adapter starts with the initial empty datas; later updates go through setNewData.
        adapter = new TongXunLuAdapter(R.layout.item_maillist_lv2, datas, this);
        lv_mail.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up datas by adapter position, so it relies on datas being the list last
                // passed to setNewData. ACTION_DIAL only opens the dialer with the number filled
                // in; it does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + datas.get(position).getUPhone()));
                startActivity(intent);
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LoginBean.UserBean userInfo = SpUtil.getUserInfo();
                // Default wording used when the patient's HZStr13 is empty; a non-empty HZStr13
                // replaces it in both dialog branches.
                String str = "卒中";
                if (!TextUtils.isEmpty(patient.getHZStr13())) {
                    str = patient.getHZStr13();
                }
                // Copied into a final local so the anonymous dialog listeners can capture it.
                final String hint = str;
                // Users whose UGCode is 急救车医生 get a fixed confirmation message; everyone else gets
                // the dialog_hujiao layout, where they pick a reason, and the call goes to the
                // checked contacts.
                if (userInfo.getUGCode().equals("急救车医生")) {
                    //创建一个新的警告窗口
                    AlertDialog.Builder builder = new AlertDialog.Builder(TongxunluActivity.this);
                    builder.setTitle("一键呼叫");
                    builder.setMessage("疑似" + hint + "患者正在送往医院，请做好接诊准备。");
                    builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The sent text adds the patient's name to the dialog's wording, and
                            // the recipient is "*", the same value the other branch uses when no
                            // contact is checked.
                            new HujiaoUtil(TongxunluActivity.this, "疑似" + hint + "患者" + patient.getXingMing() + "正在送往医院，请做好接诊准备。", "呼叫团队", "*");
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TongxunluActivity.this);
                    // Inflated without a parent because setView attaches it as the dialog's
                    // content.
                    final View view = getLayoutInflater().inflate(R.layout.dialog_hujiao, null);
                    final RadioGroup rg_hujiao = view.findViewById(R.id.rg_hujiao);
                    final EditText et_hujiuqita = view.findViewById(R.id.et_hujiuqita);
                    // Shows the free-text field only while the button labeled 其他 is checked, and
                    // hides it for any other choice.
                    rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            int viewId = rg_hujiao.getCheckedRadioButtonId();
                            RadioButton rb = (RadioButton) view.findViewById(viewId);
                            String isCheck = rb.getText().toString();
                            if (isCheck.equals("其他")) {
                                et_hujiuqita.setVisibility(View.VISIBLE);
                            } else {
                                et_hujiuqita.setVisibility(View.GONE);
                            }

                        }
                    });
                    builder.setView(view);
                    builder.setTitle("一键呼叫");
                    builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int viewId = rg_hujiao.getCheckedRadioButtonId();
                            // getCheckedRadioButtonId returns -1 when nothing is selected; then
                            // the dialog is just dismissed and nothing is sent.
                            if (viewId != -1) {
                                RadioButton rb = (RadioButton) view.findViewById(viewId);
                                String isCheck = rb.getText().toString();
                                String yingsheng = "";
                                // Joins the UNickName of every contact whose checked flag is "1",
                                // each followed by a semicolon: checked A and B give "A;B;". A
                                // null flag counts as unchecked.
                                for (int i = 0; i < datas.size(); i++) {
                                    KeYuanBean keYuanBean = datas.get(i);
                                    if (keYuanBean.getChecked() != null && keYuanBean.getChecked().equals("1")) {
                                        yingsheng += keYuanBean.getUNickName() + ";";
                                    }
                                }
                                // With no contact checked, the recipient string falls back to "*".
                                if (yingsheng.equals("")) {
                                    yingsheng = "*";
                                }
                                if (isCheck.equals("其他")) {

                                    String otherMessage = et_hujiuqita.getText().toString();
                                    // Empty free text only shows a toast and sends nothing; the
                                    // dialog still closes after the button press, so the user has
                                    // to reopen it.
                                    if (otherMessage == null || TextUtils.isEmpty(otherMessage)) {
                                        Toast.makeText(TongxunluActivity.this, "请填写其他信息", Toast.LENGTH_SHORT).show();
                                    } else {
                                        new HujiaoUtil(TongxunluActivity.this, otherMessage, "呼叫团队", yingsheng);
                                    }
                                } else {
                                    // For a preset reason, the radio button's own label is sent as
                                    // the message text.
                                    new HujiaoUtil(TongxunluActivity.this, isCheck, "呼叫团队", yingsheng);
                                }

                            } else {
                                dialog.dismiss();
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
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so a list reply queued on this
        // handler is dropped once the activity is destroyed.
        myHandler.removeCallbacksAndMessages(null);
        // Cancels any OkGo request still running under the tag getMailList.
        OkGo.getInstance().cancelTag("getMailList");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mail_list_new;
    }

    /**
     * 弱引用Handler
     */
    private static class MyHandler extends Handler {
        /**
         * The constructor reads mActivity from the weak reference once, and handleMessage then
         * uses that field directly.
         */
        private final WeakReference<TongxunluActivity> wkActivity;
        private TongxunluActivity mActivity;

        public MyHandler(TongxunluActivity activity) {
            wkActivity = new WeakReference<TongxunluActivity>(activity);
            mActivity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.GET_MAIL_LIST_SECCESS:
                    // Message 86 carries a List<KeYuanBean>. datas becomes the reordered copy the
                    // adapter shows, so a tapped position dials that row's number.
                    mActivity.datas = mActivity.transformationData((List<KeYuanBean>) msg.obj);
                    LogUtil.d("hwz", mActivity.datas.size() + "");
                    // setNewData gives the adapter the same list object now held in datas, which
                    // keeps row positions and datas indexes aligned for the dial handler.
                    mActivity.adapter.setNewData(mActivity.datas);
                    break;
            }

        }
    }
}
