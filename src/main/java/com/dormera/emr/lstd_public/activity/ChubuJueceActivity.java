/*
 * Lets the user view and save an initial treatment decision for the current patient. onCreate
 * picks the decision labels and conservative-treatment tag labels from resources, based on the
 * patient's HZStr13 value. It builds one radio button per label, with a hidden tag flow placed
 * right after the "保守治疗" button, then asks OperationController to load any saved decision.
 * MyHandler receives the results: a loaded ChubuBean restores the checked option, note and tags,
 * and a save success returns RESULT_OK and closes the screen. The save button writes the checked
 * option, plus the "其他" note or comma-joined tags, into chubuBean and posts it as JSON.
 */
package com.dormera.emr.lstd_public.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TagBean;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;
import com.dormera.emr.lstd_public.view.TagView;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChubuJueceActivity extends BaseActivity {

    /**
     * Holds the generated decision buttons and also the tag flow layout, so not every child is a
     * RadioButton.
     */
    @BindView(R.id.is_si_wang)
    RadioGroup isSiwang;

    /**
     * Decision labels, one radio button each; assigned in onCreate only when patient is non-null.
     */
    String[] stringArray;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.save)
    TextView save;

    /**
     * Note container, shown by the checked-change listener only while "其他" is checked.
     */
    @BindView(R.id.qita_beizhu)
    LinearLayout beizhu;
    /**
     * Its text is saved into YXYSZXStr1 when "其他" is the chosen decision.
     */
    @BindView(R.id.edt_zhuangui1_qita_beizhu)
    EditText beizhuXinxi;

    /**
     * Not bound from the layout; created in onCreate when the "保守治疗" label is reached.
     */
    TagFlowLayout tagFlowLayout;

    LoginBean.UserBean userInfo;

    /**
     * Tag labels passed to the adapter in setTagAdapter, so they must be assigned before that
     * call.
     */
    private String[] baoshou_datas;

    private OperationController operationController;
    private TagAdapter<String> tagAdapter;
    /**
     * Null until a saved decision is loaded or the first save runs; later saves update this same
     * object.
     */
    private ChubuBean chubuBean;
    private String title;
    private int checkid = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_chubu_juece;
    }

    /**
     * Initialised with the field, so it exists before onCreate hands it to OperationController.
     */
    private ChubuJueceActivity.MyHandler myHandler = new ChubuJueceActivity.MyHandler(this);

    /**
     * Labels of the currently selected tags in selection order; add in onSelected, remove in
     * unSelected, joined with commas on save.
     */
    private List<String> baoshou_submit_datas = new ArrayList<>();

    /**
     * TagBean entries (position and TextView) used to make "无" exclusive of the other tags.
     */
    private List<TagBean> list1 = new ArrayList<>();

    /**
     * Time of the last accepted save click; starting at 0 lets the first click through.
     */
    private long saveClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A "title" extra replaces the default toolbar title.
        title = getIntent().getStringExtra("title");
        if (title != null) {
            initToolBar(toolbar, true, title);
        } else {
            initToolBar(toolbar, true, "治疗决策");
        }

        String taskState = getIntent().getStringExtra("taskState");
        // Save is hidden for any non-empty taskState other than "未完成"; a missing or empty extra
        // leaves it visible.
        if (taskState != null && TextUtils.isEmpty(taskState) == false) {
            if (taskState.equals("未完成")) {
            } else {
                save.setVisibility(View.GONE);
            }
        }

        if (patient != null) {
            String hzStr13 = patient.getHZStr13();
            if (hzStr13 != null && TextUtils.isEmpty(hzStr13) == false) {
                // Only an HZStr13 exactly equal to "胸痛" selects the chest-pain arrays; null, empty
                // or other values use the default pair.
                if (hzStr13.equals("胸痛")) {//胸痛专病初步决策
                    stringArray = getResources().getStringArray(R.array.chubujuece_xt);
                    baoshou_datas = getResources().getStringArray(R.array.baoshouzhiliao_xt);
                } else {//非胸痛专病初步决策
                    stringArray = getResources().getStringArray(R.array.chubujuece);
                    baoshou_datas = getResources().getStringArray(R.array.baoshouzhiliao);
                }
            } else {
                stringArray = getResources().getStringArray(R.array.chubujuece);
                baoshou_datas = getResources().getStringArray(R.array.baoshouzhiliao);
            }
        }

        // Each label becomes a full-width button; e.g. with "保守治疗" as the second label the
        // children are button, button, tags, button…, so child indexes stop matching label indexes
        // after it.
        for (int i = 0; i < stringArray.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setBackgroundColor(Color.WHITE);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = 5;
            radioButton.setTextSize(20);
            radioButton.setPadding(50, 30, 50, 30);
            radioButton.setText(stringArray[i]);

            if (radioButton.getText().toString().equals("保守治疗")) {
                tagFlowLayout = new TagFlowLayout(this);
                tagFlowLayout.setPadding(30, 10, 30, 10);
                tagFlowLayout.setVisibility(View.GONE);
                // setTagAdapter needs both baoshou_datas and the new tagFlowLayout, which is why
                // it runs only after both are set.
                setTagAdapter();
                isSiwang.addView(radioButton, params);
                isSiwang.addView(tagFlowLayout);
            } else {
                isSiwang.addView(radioButton, params);
            }
        }

        userInfo = SpUtil.getUserInfo();

        operationController = new OperationController(myHandler, this);
        // The loaded decision comes back asynchronously and is applied in MyHandler.
        operationController.GET_CHUBU(patient.getHZID());

        isSiwang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks the checked button up by id; RadioGroup gives generated ids to children
                // added without one.
                RadioButton rb_dead = findViewById(isSiwang.getCheckedRadioButtonId());
                if (rb_dead.getText().toString().equals("其他")) {
                    beizhu.setVisibility(View.VISIBLE);
                } else {
                    beizhu.setVisibility(View.GONE);
                }

                // Leaving "保守治疗" clears both the submit list and the adapter selection, so stale
                // tags are not saved with another decision.
                if (rb_dead.getText().toString().equals("保守治疗")) {
                    tagFlowLayout.setVisibility(View.VISIBLE);
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                    baoshou_submit_datas.clear();
                    tagAdapter.setSelectedList();
                }

                checkid = checkedId;
            }
        });

        //保存
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click within the wait window is dropped with a toast.
                if (isFastSaveClick()) return;
                RadioButton rb;
                rb = findViewById(isSiwang.getCheckedRadioButtonId());
                // With nothing checked the click does nothing.
                if (rb == null) return;//未选择任何决策
                // A new bean is tied to the patient's HZID; a loaded bean keeps its existing
                // fields, and YXYSZXStr1 and YXYSZXStr2 change only for their own decisions.
                if (chubuBean == null) {//表示没有保存过
                    chubuBean = new ChubuBean();
                    chubuBean.setYXYSZX_HZID(patient.getHZID() + "");
                }
                chubuBean.setChuBuJueCe(rb.getText().toString());
                if (rb.getText().toString().equals("其他")) {
                    chubuBean.setYXYSZXStr1(beizhuXinxi.getText().toString());
                }

                if (rb.getText().toString().equals("保守治疗")) {
                    String data = null;
                    // Joins the labels, e.g. ["A","B","C"] gives "A,B,C"; an empty list leaves
                    // data null.
                    for (int i = 0; i < baoshou_submit_datas.size(); i++) {
                        if (i == 0) {
                            data = baoshou_submit_datas.get(i);
                        } else {
                            data = data + "," + baoshou_submit_datas.get(i);
                        }
                    }
                    chubuBean.setYXYSZXStr2(data);
                }
                // On success MyHandler receives ADDUP_CHUBU_SUCCESS and closes the screen.
                operationController.ADD_CHUBU(JSON.toJSONString(chubuBean));
            }
        });

        //判断患者是否对医生可用
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5")) {
            //能编辑
        } else if (Config.isCanEdit) {
            // 能编辑
        } else {//不能编辑,灰掉所有view
            // Reached when HZState is non-empty, is none of "0", "2" or "5", and Config.isCanEdit
            // is false; every view is disabled, and a toolbar click then just finishes.
            setAllViewNotEndable(null);
            //toolbar返回按钮设置下返回
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }


    /**
     * 用于防止 保存快速点击
     */
    private boolean isFastSaveClick() {
        // Only accepted clicks update saveClickTime, so repeated quick taps measure from the last
        // accepted one and do not push the window forward.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currentTimeMillis;
            return false;
        }
    }

    /**
     * Adapter over baoshou_datas whose selection callbacks style each tag and keep
     * baoshou_submit_datas and list1 in step with it.
     */
    private void setTagAdapter() {
        tagAdapter = new TagAdapter<String>(baoshou_datas) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated without attaching; the flow layout adds the returned view itself.
                View v = getLayoutInflater().inflate(R.layout.tv, tagFlowLayout, false);
                TextView tv = v.findViewById(R.id.tv);
                tv.setText(o);
                return v;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                LogUtil.d("app", "onSelected" + position);
                view.setBackgroundResource(0);
                TextView tvVie = view.findViewById(R.id.tv);
                tvVie.setTextColor(getResources().getColor(R.color.white));
                tvVie.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));

                TagBean rankTag = new TagBean();
                rankTag.setPosition(position);
                rankTag.setTextView(tvVie);
                // Records the trimmed label that is later joined into YXYSZXStr2.
                baoshou_submit_datas.add(tvVie.getText().toString().trim());

                //更新view
                if ("无".equals(tvVie.getText().toString().trim())){
                    for (int i = 0;i < list1.size();i++){
                        TagBean temp = list1.get(i);
                        if (temp.getTextView().getText().toString().trim().equals("无") != true){//除了“无”其他全部置为未选中
                            tagAdapter.unSelected(temp.getPosition(),temp.getTextView());
                        }
                    }
                    list1.clear();
                    list1.add(rankTag);
                }else {
                    // Picking any other tag unselects a tracked "无", so "无" and other tags are not
                    // selected together.
                    list1.add(rankTag);
                    for (int i = 0;i < list1.size();i++){
                        TagBean temp = list1.get(i);
                        if (temp.getTextView().getText().toString().trim().equals("无") == true){//“无”置为未选中
                            tagAdapter.unSelected(temp.getPosition(),temp.getTextView());
                        }
                    }
                }
                // Marks the child at this position checked so the TagView's own state matches the
                // styling.
                TagView tagVie = (TagView) tagFlowLayout.getChildAt(position);
                tagVie.setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                // Restores the unselected style and takes the label out of the submit list.
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView tvVie = view.findViewById(R.id.tv);
                tvVie.setBackgroundResource(0);
                tvVie.setTextColor(getResources().getColor(R.color.hui));
                tvVie.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                baoshou_submit_datas.remove(tvVie.getText().toString().trim());

                LogUtil.d("hwz", "移除" + tvVie.getText().toString().trim() + "|" + baoshou_submit_datas.remove(tvVie.getText().toString().trim()));
                LogUtil.d("hwz", "数据长度" + baoshou_submit_datas.size());

                TagView tagVie = (TagView) tagFlowLayout.getChildAt(position);
                tagVie.setChecked(false);
            }
        };
        // Adapter is attached here, so the tags exist as soon as the layout is added to the group.
        tagFlowLayout.setAdapter(tagAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests by tag and drops queued messages, so no result reaches the
        // finished activity.
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("ADD_CHUBU");
        OkGo.getInstance().cancelTag("addJieDian");
        myHandler.removeCallbacksAndMessages(null);
    }

    private class MyHandler extends Handler {
        private final WeakReference<ChubuJueceActivity> wkActivity;
        private ChubuJueceActivity activity;

        public MyHandler(ChubuJueceActivity mActivity) {
            wkActivity = new WeakReference<ChubuJueceActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns early when no activity was captured.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.ADDUP_CHUBU_SUCCESS://提交成功
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GET_CHUBU_SUCCESS://获取已保存的决策
                    // Kept so a later save updates this record instead of creating a new one.
                    activity.chubuBean = (ChubuBean) msg.obj;
                    String chubujuece = activity.chubuBean.getChuBuJueCe();
                    // No saved decision: the default, unchecked state stays.
                    if (chubujuece == null) break;
                    String yxyszxStr1 = activity.chubuBean.getYXYSZXStr1();//其他的内容
                    String yxyszxStr2 = activity.chubuBean.getYXYSZXStr2();//保守治疗的内容
                    // Restores tags by substring: every adapter item whose label appears in the
                    // stored string is selected, e.g. "A,B" selects items labelled A and B.
                    if (yxyszxStr2 != null && TextUtils.isEmpty(yxyszxStr2) == false) {
                        Set<Integer> set = new HashSet<>();
                        for (int i = 0; i < tagAdapter.getCount(); i++) {
                            if (yxyszxStr2.contains(tagAdapter.getItem(i))) {
                                set.add(i);
                            }
                        }
                        LogUtil.d("hwz", "set" + set.size());
                        tagAdapter.setSelectedList(set);
                    }

                    // The instanceof check skips the tag flow layout among the group's children;
                    // the button whose text equals the saved decision is checked.
                    for (int i = 0; i < activity.isSiwang.getChildCount(); i++) {
                        if (activity.isSiwang.getChildAt(i) instanceof RadioButton && chubujuece.equals(((RadioButton) activity.isSiwang.getChildAt(i)).getText().toString())) {
                            ((RadioButton) activity.isSiwang.getChildAt(i)).setChecked(true);
                        }
                    }

                    // Shows the saved note for "其他", or the tag flow for "保守治疗".
                    if (chubujuece.equals("其他")) {
                        activity.beizhuXinxi.setVisibility(View.VISIBLE);
                        activity.beizhuXinxi.setText(yxyszxStr1);
                    } else if (chubujuece.equals("保守治疗")) {
                        activity.tagFlowLayout.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
