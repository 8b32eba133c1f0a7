/*
 * Shows a fixed list of treatment-decision options as checkboxes. It loads the patient's saved
 * choices into them and saves the edited choices back through OperationController. onCreate sends
 * the query and builds one CheckBox per entry of R.array.chubujuece. The reply arrives in
 * MyHandler, which ticks the matching boxes and fills the free-text field. The checkbox listeners
 * keep selectedfenjianzhen in step with the ticked boxes, and the save handler joins that list
 * into the bean and posts it as JSON. Editing is disabled for some patient states and for one user
 * in the emergency department.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.TagBean;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FenjianzhenActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.et_fenjianzhenqita)
    EditText et_fenjianzhenqita;
    @BindView(R.id.cb_layout)
    LinearLayout cb_layout;


    private String title;
    private OperationController operationController;
    /**
     * Holds the record loaded from the server, or a new one made on the first save if none
     * arrived. Save writes into it and posts it whole, so fields it never touches keep their
     * loaded values.
     */
    private ChubuBean chubuBean;
    private String result;
    /**
     * Option labels, index-aligned with checkBoxes: the label at index i belongs to checkBoxes[i].
     * This is how saved text is mapped back to a box.
     */
    private String[] fenjianzhen_results;

    private CheckBox[] checkBoxes;
    private TagAdapter<String> adapter;
    /**
     * Labels of the ticked boxes, in the order they were ticked. Only the checkbox listeners
     * change it, and this order becomes the order of the saved comma string.
     */
    private List<String> selectedfenjianzhen = new ArrayList<>();

    private List<TagBean> list1 = new ArrayList<>();

    private MyHandler myHandler = new MyHandler(this);
    /**
     * Time in milliseconds of the last accepted save click; it starts at 0 so the first click
     * passes.
     */
    private long saveClickTime = 0L;

    /**
     * Receives OperationController results as messages. It indexes checkBoxes and
     * fenjianzhen_results, so both must be built in onCreate before a reply is handled.
     */
    private class MyHandler extends Handler {

        private final WeakReference<FenjianzhenActivity> wkActivity;

        private FenjianzhenActivity activity;

        public MyHandler(FenjianzhenActivity mActivity) {
            wkActivity = new WeakReference<FenjianzhenActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                //添加分渐振接口
                case HandlerCode.ADDUP_CHUBU_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                //查询分渐真接口
                case HandlerCode.GET_CHUBU_SUCCESS:
                    activity.chubuBean = (ChubuBean) msg.obj;
                    String result = activity.chubuBean.getChuBuJueCe();
                    String other = "";
                    if (!TextUtils.isEmpty(chubuBean.getYXYSZXStr1())) {
                        other = activity.chubuBean.getYXYSZXStr1();
                    }
                    // The text is set before any box is ticked, and ticking the 其他 box only shows
                    // the field, so this text survives.
                    et_fenjianzhenqita.setText(other);
                    // The saved choices are one comma-separated string, and a null string gives no
                    // entries. Example: "A,其他" ticks the box labelled A and the 其他 box. Each part
                    // must equal a label exactly, or it ticks nothing.
                    String[] s_a = result == null ? new String[0] : result.split(",");
                    for (int i = 0; i < s_a.length; i++) {
                        if (s_a[i] != null && !TextUtils.isEmpty(s_a[i])) {
                            for (int j = 0; j < activity.fenjianzhen_results.length; j++) {
                                if (s_a[i].equals(activity.fenjianzhen_results[j])) {
                                    // setChecked fires the box's listener, which adds the label to
                                    // selectedfenjianzhen. A repeated entry is not added twice,
                                    // because a box that is already ticked reports no change.
                                    checkBoxes[j].setChecked(true);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        if (title != null) {
            initToolBar(toolbar, true, title);
        } else {
            initToolBar(toolbar, true, "治疗决策");

        }
        // Handing myHandler to the controller is what routes its results into handleMessage above.
        operationController = new OperationController(myHandler, FenjianzhenActivity.this);
        operationController.GET_CHUBU(SpUtil.getPatient().getHZID());
        fenjianzhen_results = getResources().getStringArray(R.array.chubujuece);
        checkBoxes = new CheckBox[fenjianzhen_results.length];

        for (int i = 0; i < fenjianzhen_results.length; i++) {

            CheckBox checkBox = new CheckBox(this); //动态创建一个checkbox
            checkBox.setText(fenjianzhen_results[i]); //设置checkbox的内容

            checkBoxes[i] = checkBox;

            checkBox.setPadding(20, 25, 20, 25);
            checkBox.setTextSize(18);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Ticking 其他 reveals the free-text field. Unticking it clears and hides
                        // the field, so old text is not saved later.
                        if (checkBox.getText().toString().equals("其他")) {
                            et_fenjianzhenqita.setVisibility(View.VISIBLE);
                        }
                        selectedfenjianzhen.add(checkBox.getText().toString().trim());

                    } else {
                        if (checkBox.getText().toString().equals("其他")) {
                            et_fenjianzhenqita.setText("");
                            et_fenjianzhenqita.setVisibility(View.GONE);
                        }
                        // Removes the first list entry equal to this label.
                        selectedfenjianzhen.remove(checkBox.getText().toString().trim());

                    }

                }
            });
            cb_layout.addView(checkBox);

        }
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {
                    return; //防止快速点击
                }
                // Reset on each click so the string is rebuilt only from the current selection.
                result = "";
                // No record was loaded, so a new bean is created carrying only the patient's HZID
                // as a string.
                if (chubuBean == null) {
                    chubuBean = new ChubuBean();
                    chubuBean.setYXYSZX_HZID(""+patient.getHZID());
                }
                // With nothing ticked, result stays "" and YXYSZXStr1 keeps whatever value it had.
                if (selectedfenjianzhen.size() > 0) {
                    for (int i = 0; i < selectedfenjianzhen.size(); i++) {
                        // Example: ticking B and then A gives "B,A".
                        if (i == 0) {
                            result = selectedfenjianzhen.get(i);
                        } else {
                            result += "," + selectedfenjianzhen.get(i);
                        }
                    }
                    // The free text is saved only while 其他 is ticked; otherwise it is stored as
                    // "".
                    if (selectedfenjianzhen.indexOf("其他") > -1) {
                        chubuBean.setYXYSZXStr1(et_fenjianzhenqita.getText().toString());
                    } else {
                        chubuBean.setYXYSZXStr1("");
                    }
                }

                chubuBean.setChuBuJueCe(result);
                LogUtil.d("hwz","既往史"+result);
                operationController.ADD_CHUBU(JSON.toJSONString(chubuBean));

            }
        });

        // Editing stays enabled when the patient state is empty, "0", "2" or "5", or when
        // Config.isCanEdit is set. In any other state all views are disabled and a tap on the
        // toolbar closes the screen.
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5") || Config.isCanEdit) {

        }else {

            setAllViewNotEndable(null);

            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

        }

        // The else branch runs only when the user's department is "急诊科" and their UUCode is
        // "00684". It then disables the views and shows a notice.
        if (StringUtil.isEmpty(userBean.getUKeShi()) || !userBean.getUKeShi().equals("急诊科") || !userBean.getUUCode().equals("00684")){

        }else {

            setAllViewNotEndable(null);

            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            ToastUtil.show(context,"急诊科不能填写该内容",Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns true and shows a notice when a click comes within Config.SAVE_CLICK_WAIT_TIME_MS of
     * the last accepted click. Rejected clicks do not update saveClickTime. Example with a 1000 ms
     * wait: clicks at 0, 600 and 1100 ms are accepted, rejected, then accepted.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currentTime;
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("ADD_CHUBU");
        OkGo.getInstance().cancelTag("addJieDian");
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fenjianzhen;
    }
}
