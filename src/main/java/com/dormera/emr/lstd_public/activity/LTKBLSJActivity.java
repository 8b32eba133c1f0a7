/*
 * An Android screen that loads, edits and saves one adverse-event record for the current patient.
 * onCreate asks OperationController to load the record, and the reply comes back through
 * MyHandler, which chooses between adding and updating and fills the views through setData.
 * Radio-group and pick-list listeners write coded strings straight into the shared zaiGuanZhuBean
 * and show or hide the layouts that depend on them. Saving copies the two time fields into the
 * bean, serialises it to JSON with fastjson and sends an add or update request; a success reply
 * closes the screen with RESULT_OK.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.ChuxueAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ChuxueBean;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LTKBLSJActivity extends BaseActivity {



        @BindView(R.id.toolbar)
        Toolbar toolbar;

        @BindView(R.id.rg_blsjlx)
        SegmentedGroup rg_blsjlx;
        @BindView(R.id.rb_hb1)
        RadioButton rb_hb1;
        @BindView(R.id.rb_hb2)
        RadioButton rb_hb2;

        @BindView(R.id.et_chuxue)
        EditText et_chuxue;
        @BindView(R.id.layout_rongshuan_buliang)
        LinearLayout layout_rongshuan_buliang;
        @BindView(R.id.rg_chuxueyz)
        SegmentedGroup rg_chuxueyz;

        @BindView(R.id.et_blqt)
        EditText et_blqt;
        @BindView(R.id.layout_blqt)
        LinearLayout layout_blqt;

        @BindView(R.id.rg_rs_buliang)
        SegmentedGroup rg_rs_buliang;
        /**
         * Not bound by annotation: initView assigns it with findViewById, so it is null until
         * then, and setData must not run before initView.
         */
        EditText et_rsblsjsj;
        @BindView(R.id.rb_rs_bl_yes)
        RadioButton rb_rs_bl_yes;
        @BindView(R.id.rg_daxueguan_buliang)
        SegmentedGroup rg_daxueguan_buliang;
        @BindView(R.id.layout_daxueguan_buliang)
        LinearLayout layout_daxueguan_buliang;

        @BindView(R.id.layout_buliangshijian)
        LinearLayout layout_buliangshijian;
        @BindView(R.id.et_buliang)
        EditText et_buliang;
        @BindView(R.id.et_blsj)
        EditText et_blsj;
        @BindView(R.id.btn_save)
        TextView btn_save;

        @BindView(R.id.rb_daxueguan_buliang_yes)
        RadioButton rb_daxueguan_buliang_yes;
        @BindView(R.id.rb_rs_bl_no)
        RadioButton rb_rs_bl_no;
        @BindView(R.id.rg_hebing)
        SegmentedGroup rg_hebing;

        private OperationController operationController;
        /**
         * One bean for the whole screen: every listener and savaData go through this field at call
         * time, so when the load reply swaps in a saved bean, later edits land in that bean.
         */
        private ZaiGuanZhuBean zaiGuanZhuBean;
        /**
         * 0 sends ADD_ZGZZL on save and 1 sends UPDATE_ZGZZL; only the load reply changes it.
         */
        private int judgeAddorUpdate = 0;
        /**
         * Index into R.array.qtblsj of the current "other event" choice; -1 leaves no item
         * preselected in the choice dialog.
         */
        private int select_qitabl  = -1;

        /**
         * Labels indexed by the code stored in JieRuZhiLiaoShiJianNeiRong, so the valid codes are
         * "0" to "5"; for example "2" shows 脑实质出血.
         */
        final String[] content1 = {"下游栓塞","新流域栓塞","脑实质出血","蛛网膜下腔出血","动脉夹层","其他"};

        /**
         * Index into content1 of the current choice, also used as the preselected item of its
         * dialog; -1 means none.
         */
        private int select_JieRuZhiLiaoShiJianNeiRong = -1;

        /**
         * Built during field initialisation, so it exists before initData hands it to the
         * controller.
         */
        private MyHandler myHandler = new MyHandler(this);
        /**
         * An empty bean is ready before any load reply, so listeners and savaData can write into
         * it even when no saved record exists.
         */
        public LTKBLSJActivity() {
            zaiGuanZhuBean = new ZaiGuanZhuBean();
        }

        /**
         * Receives the controller's replies as messages and drives the activity from them: the
         * load reply chooses add or update mode, and the save replies end the screen.
         */
        private static class MyHandler extends Handler {

            private final WeakReference<LTKBLSJActivity> wkActivity;
            /**
             * Filled once from the weak reference when the handler is built, and read from here in
             * handleMessage.
             */
            private LTKBLSJActivity activity;

            public MyHandler(LTKBLSJActivity mActivity) {
                wkActivity = new WeakReference<>(mActivity);
                activity = wkActivity.get();
            }

            @Override
            public void handleMessage(Message msg) {
                if (activity == null) return;
                switch (msg.what) {
                    case HandlerCode.GETZGZZL_SUCCESS:
                        // A saved record from the load reply replaces the bean that the listeners
                        // write into. Otherwise the current bean and its choices are kept.
                        ZaiGuanZhuBean loaded = (ZaiGuanZhuBean)msg.obj;
                        if(loaded!=null){
                            // ZGZZLID 0 means no saved record yet, so the form stays as it is and
                            // saving adds one. A nonzero ID fills the form and switches to update.
                            if (loaded.getZGZZLID() == 0){
                                activity.judgeAddorUpdate = 0;
                            }else {
                                activity.zaiGuanZhuBean = loaded;
                                activity.judgeAddorUpdate = 1;
                                activity.setData(activity.zaiGuanZhuBean);
                            }
                        }else {
                            // A null reply keeps the existing bean so the listeners and
                            // savaData never dereference null.
                            activity.judgeAddorUpdate = 0;
                        }
                        break;
                    case HandlerCode.ADDZGZZL_SUCCESS:
                    case HandlerCode.UPZGZZL_SUCCESS:
                        // Add and update replies end the same way: a toast, the launching intent
                        // returned with RESULT_OK, then finish.
                        ToastUtil.show(activity, "执行成功", 0);
                        activity.setResult(RESULT_OK,activity.getIntent());
                        activity.finish();
                        break;
                }
            }
        }

         /**
          * Fills the views from a loaded bean, one field at a time, skipping each null or empty
          * value. With initView's listeners in place, each setChecked call also runs its group's
          * listener, which writes the code back into the bean and shows or hides layouts. The
          * later blocks can therefore undo visibility set by earlier ones.
          */
         private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
            if (TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian())) {
            } else {
                // A stored time containing "1970" is shown as a blank field instead of a date.
                if (zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian().toString().contains("1970")) {
                    et_rsblsjsj.setText("");
                } else {
                    et_rsblsjsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian()));
                }
            }
            // Codes "0" to "6" follow the same order as the list in initView, so the index saved
            // by the dialog maps back to its name. For example, choosing PH-1型 saves "2", and "2"
            // shows PH-1型 here. Any other code leaves the field's text unchanged.
            if ((zaiGuanZhuBean.getChuXueLeiXing() != null ) && (!TextUtils.isEmpty(zaiGuanZhuBean.getChuXueLeiXing()))) {
                switch (zaiGuanZhuBean.getChuXueLeiXing()) {
                    case "0":
                        et_chuxue.setText("HI-1型");
                        break;
                    case "1":
                        et_chuxue.setText("HI-2型");
                        break;
                    case "2":
                        et_chuxue.setText("PH-1型");
                        break;
                    case "3":
                        et_chuxue.setText("PH-2型");
                        break;
                    case "4":
                        et_chuxue.setText("SAH-2型");
                        break;
                    case "5":
                        et_chuxue.setText("PHr-1型");
                        break;
                    case "6":
                        et_chuxue.setText("PHr-2型");
                        break;
                    default:
                        break;
                }
            }
            if ((zaiGuanZhuBean.getJingMaiQiTaShiJian() != null ) && (!TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiQiTaShiJian()))) {
                // The stored value must be a decimal index within R.array.qtblsj. It also becomes
                // select_qitabl, so the dialog opens with this item checked.
                int index = Integer.parseInt(zaiGuanZhuBean.getJingMaiQiTaShiJian());
                String s = getResources().getStringArray(R.array.qtblsj)[index];
                select_qitabl = index;
                et_blqt.setText(s);
            }
            if ((zaiGuanZhuBean.getShiFouChuXueZhuanHua() != null ) && (!TextUtils.isEmpty(zaiGuanZhuBean.getShiFouChuXueZhuanHua())) ) {
                // Every value other than "1" checks rb_hb2, whose listener then writes "0"; a
                // stored "2" is therefore saved back as "0".
                if (zaiGuanZhuBean.getShiFouChuXueZhuanHua().equals("1")) {
                    rb_hb1.setChecked(true);
                } else {
                    rb_hb2.setChecked(true);
                }
            }
            if ((zaiGuanZhuBean.getChuXueYanZhongChengDu() != null ) && (!TextUtils.isEmpty(zaiGuanZhuBean.getChuXueYanZhongChengDu())) ) {
                // The group's first three children must be in the same order as codes "0" to "2",
                // matching the rb_chuxue1 to rb_chuxue3 mapping in the listener.
                if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("0")) {
                    (( RadioButton) rg_chuxueyz.getChildAt(0)).setChecked(true);
                } else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("1")) {
                    (( RadioButton) rg_chuxueyz.getChildAt(1)).setChecked(true);
                } else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("2")) {
                    (( RadioButton) rg_chuxueyz.getChildAt(2)).setChecked(true);
                }
            }
            // Type "0" shows the thrombolysis section and hides the other-event section, and type
            // "1" does the reverse. Any other value changes neither the check nor visibility.
            if ((zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing() != null ) && (!TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing()))) {
                if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing().equals("0")) {
                    (( RadioButton) rg_blsjlx.getChildAt(0)).setChecked(true);
                    layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                    layout_blqt.setVisibility(View.GONE);
                } else if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing().equals("1")) {
                    (( RadioButton) rg_blsjlx.getChildAt(1)).setChecked(true);
                    layout_rongshuan_buliang.setVisibility(View.GONE);
                    layout_blqt.setVisibility(View.VISIBLE);
                }

            }
            if ((zaiGuanZhuBean.getJingMaiBuLiangShiJian() != null ) && (!TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJian())) ) {
                // Runs after the type block, so a "0" here hides layout_rongshuan_buliang again
                // even when type "0" had just shown it. Through the listener it also hides
                // layout_buliangshijian.
                if (zaiGuanZhuBean.getJingMaiBuLiangShiJian().equals("1")) {
                    rb_rs_bl_yes.setChecked(true);
                } else {
                    rb_rs_bl_no.setChecked(true);
                    layout_rongshuan_buliang.setVisibility(View.GONE);
                }
            }
            if (TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian())) {

            } else {
                if (zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")) {
                    et_buliang.setText("");
                } else {
                    et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJieRuZhiLiaoShiJianShiJian()));
                }
            }
            if ((zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong() != null ) && (!TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong()))) {
                // The stored value must be a decimal index from 0 to 5, because it indexes
                // content1 directly.
                select_JieRuZhiLiaoShiJianNeiRong = Integer.parseInt(zaiGuanZhuBean.getJieRuZhiLiaoShiJianNeiRong());
                et_blsj.setText(content1[select_JieRuZhiLiaoShiJianNeiRong]);
            }
            if ((zaiGuanZhuBean.getJieRuZhiLiaoShiJian() != null) && (!TextUtils.isEmpty(zaiGuanZhuBean.getJieRuZhiLiaoShiJian()))) {
                // "1" checks the first child and shows the detail layout. Any other value checks
                // the second child, hides the layout and, through the listener, saves "0".
                if (zaiGuanZhuBean.getJieRuZhiLiaoShiJian().equals("1")) {
                    (( RadioButton) rg_daxueguan_buliang.getChildAt(0)).setChecked(true);
                    layout_daxueguan_buliang.setVisibility(View.VISIBLE);
                } else {
                    (( RadioButton) rg_daxueguan_buliang.getChildAt(1)).setChecked(true);
                    layout_daxueguan_buliang.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The load request starts before initView installs the listeners. The reply is handled
            // later through the handler's message queue, by which time the listeners exist.
            initToolBar(toolbar, true, "不良事件");
            initData();
            initView();
            if(!StringUtil.isEmpty(patient.getHZState())){
                // Unless Config.isCanEdit is set, any patient state other than "0", "2" or "5"
                // disables the views and makes a toolbar tap close the screen. An empty state
                // skips this check entirely.
                if (!patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit){
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        }

        private void initData() {
            operationController = new OperationController(myHandler,this);
            // Requests the saved record for this patient; the answer arrives as GETZGZZL_SUCCESS
            // in MyHandler.
            operationController.GET_ZGZZL(patient.getHZID());
        }

        private void initView() {
            String taskState = getIntent().getStringExtra("taskState");
            if (taskState!=null&&!TextUtils.isEmpty(taskState)){
                // A task marked 已完成 hides the save button, so the form can still be viewed but not
                // sent.
                if (taskState.equals("已完成")){
                    btn_save.setVisibility(View.GONE);
                }
            }
            et_rsblsjsj = (EditText) findViewById(R.id.et_rsblsjsj);
            // List order fixes the codes: the position picked in the dialog is saved as
            // ChuXueLeiXing, from 0 for HI-1型 to 6 for PHr-2型.
            final List<ChuxueBean> list = new ArrayList<>();
            list.add(new ChuxueBean("HI-1型", "梗死灶边缘斑片状小出血"));
            list.add(new ChuxueBean("HI-2型", "梗死灶内较多融合性斑片状出血，但无占位效应"));
            list.add(new ChuxueBean("PH-1型", "梗死灶内血肿，≤30%，梗死区，有轻度占位效应"));
            list.add(new ChuxueBean("PH-2型", "致命的血肿，＞30%梗死区，有明显的占位效应"));
            list.add(new ChuxueBean("SAH-2型", "弥漫性蛛网膜下腔内高密度"));
            list.add(new ChuxueBean("PHr-1型", "远离梗死区的小到中等血肿，可有轻度占位效应"));
            list.add(new ChuxueBean("PHr-2型", "远离梗死区的大的融合性血肿，有明显占位效应"));

            // Time fields are not written into the bean when picked; savaData copies their text
            // into it at save time.
            setTime(et_rsblsjsj);

            final ChuxueAdapter chuxueAdapter = new ChuxueAdapter(this, list);
            et_chuxue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LTKBLSJActivity.this);
                    builder.setTitle("出血类型");

                    builder.setAdapter(chuxueAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            et_chuxue.setText(list.get(i).getName());
                            // Saves the position as a string, for example "3" for PH-2型.
                            zaiGuanZhuBean.setChuXueLeiXing(i+"");
                        }
                    });
                    builder.create();
                    builder.show();
                }
            });

            et_blqt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LTKBLSJActivity.this);
                    builder.setTitle("其他不良事件");
                    // Checks the stored choice when the dialog opens, and saves a new choice to
                    // the bean as soon as it is tapped.
                    builder.setSingleChoiceItems(R.array.qtblsj, select_qitabl, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            zaiGuanZhuBean.setJingMaiQiTaShiJian(which+"");
                            select_qitabl = which;
                            String s = getResources().getStringArray(R.array.qtblsj)[which];
                            et_blqt.setText(s);
                        }
                    });
                    // The button only closes the dialog, because the choice was already saved when
                    // it was tapped.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.create().show();
                }
            });

            // Type "0" shows the thrombolysis section and type "1" shows the other-event section;
            // only one of them is visible at a time.
            rg_blsjlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_blsjlx1){
                        layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                        layout_blqt.setVisibility(View.GONE);
                        zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("0");
                    }else if (checkedId == R.id.rb_blsjlx2) {
                        layout_rongshuan_buliang.setVisibility(View.GONE);
                        layout_blqt.setVisibility(View.VISIBLE);
                        zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("1");
                    }
                }
            });

            rg_hebing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_hb1) {
                        zaiGuanZhuBean.setShiFouChuXueZhuanHua("1");
                    } else if (checkedId == R.id.rb_hb2) {
                        zaiGuanZhuBean.setShiFouChuXueZhuanHua("0");
                    }

                }
            });

            rg_chuxueyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_chuxue1){
                        zaiGuanZhuBean.setChuXueYanZhongChengDu("0");
                    }else if(checkedId==R.id.rb_chuxue2){
                        zaiGuanZhuBean.setChuXueYanZhongChengDu("1");
                    }else if(checkedId==R.id.rb_chuxue3){
                        zaiGuanZhuBean.setChuXueYanZhongChengDu("2");
                    }
                }
            });

            rg_rs_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Every id other than the yes button, including -1 when the group is cleared,
                    // takes the "no" path and hides both dependent sections.
                    if (checkedId == rb_rs_bl_yes.getId()) {
                        zaiGuanZhuBean.setJingMaiBuLiangShiJian("1");
                        layout_buliangshijian.setVisibility(View.VISIBLE);
                    } else {
                        zaiGuanZhuBean.setJingMaiBuLiangShiJian("0");
                        layout_buliangshijian.setVisibility(View.GONE);
                        layout_rongshuan_buliang.setVisibility(View.GONE);

                    }

                }
            });

            setTime(et_buliang);

            // Yes saves "1" and shows the detail layout; anything else saves "0" and hides it.
            rg_daxueguan_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == rb_daxueguan_buliang_yes.getId()) {
                        layout_daxueguan_buliang.setVisibility(View.VISIBLE);
                        zaiGuanZhuBean.setJieRuZhiLiaoShiJian("1");
                    } else {
                        layout_daxueguan_buliang.setVisibility(View.GONE);
                        zaiGuanZhuBean.setJieRuZhiLiaoShiJian("0");
                    }


                }
            });

            et_blsj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LTKBLSJActivity.this);
                    builder.setTitle("不良事件");
                    // Same pattern as the other-event dialog: the tap saves the code, updates the
                    // label and remembers the index for the next opening.
                    builder.setSingleChoiceItems(content1, select_JieRuZhiLiaoShiJianNeiRong, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LTKBLSJActivity.this.zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong(which + "");
                            et_blsj.setText(content1[which]);
                            select_JieRuZhiLiaoShiJianNeiRong = which;
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks inside the wait window are dropped before any request is built.
                    if (isFastSaveClick()) return;
                    savaData();
                }
            });
        }

        /**
         * Time of the last accepted save click; starting at 0 lets the first click through.
         */
        private long saveClickTime = 0;
        private boolean isFastSaveClick() {
            long currentTime = System.currentTimeMillis();
            // A rejected click does not move saveClickTime. With a wait of W milliseconds and an
            // accepted click at t, a click at t+W/2 is refused and one at t+W is allowed.
            if ((currentTime - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
                ToastUtil.showShort("点击过快, 请稍后重试");
                return true;
            }
            saveClickTime = currentTime;
            return false;
        }

        /**
         * Fills the fields that no listener sets, then sends the whole bean as JSON. The reply
         * arrives in MyHandler as ADDZGZZL_SUCCESS or UPZGZZL_SUCCESS, which closes the screen.
         */
        private void savaData() {
            zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
            // getStringExtra returns null when the launching intent carries no "doctorname".
            zaiGuanZhuBean.setZGZZLXiuGai(getIntent().getStringExtra("doctorname"));
            if (et_rsblsjsj.getText().toString().length()>0){
                // The picker pattern has no seconds, so ":00" is appended to the formatted time.
                // An empty field sets the time to null, which clears any previously loaded value.
                zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsblsjsj.getText().toString())+":00");
            }else {
                zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(null);
            }
            if (et_buliang.getText().toString().length()>0){
                zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_buliang.getText().toString())+":00");
            }else {
                zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(null);
            }
            // Only 0 and 1 are ever assigned, so each save sends exactly one of the two requests.
            if (judgeAddorUpdate == 0){    //新增
                operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
            }else {//修改
                if (judgeAddorUpdate == 1){
                    operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
                }
            }
        }

        /**
         * Opens DateTimePickDialogUtil with the field's current text as the start value and the
         * "yyyy-MM-dd HH:mm" pattern. The confirm callback is empty, so nothing here updates the
         * bean; savaData reads the time from the field's text instead.
         */
        private void setTime(final EditText editText) {
            editText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(LTKBLSJActivity.this, editText.getText().toString(), "yyyy-MM-dd HH:mm");
                    dateTimePicKDialog.dateTimePicKDialogListener(editText, new DateTimePickDialogUtil.ConfirmListerer() {
                        @Override
                        public void timeConfirmListener(String time) {
                        }
                    });
                }
            });
        }

     @Override
     protected void onDestroy() {
        super.onDestroy();
        // Cancels any requests still running under these three tags and drops queued messages, so
        // no reply is handled by a destroyed screen.
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        OkGo.getInstance().cancelTag("ADD_ZGZZL");
        OkGo.getInstance().cancelTag("UPDATE_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        // Layout resource for this screen, supplied through the base class's getLayout override.
        return R.layout.activity_ltkblsj;
    }
}
