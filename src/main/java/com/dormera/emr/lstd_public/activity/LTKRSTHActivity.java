/*
 * Records one timestamp for a patient task; the "title" intent extra names the task and chooses
 * both the data source and the field written. initData asks OperationController to load a
 * ZaiGuanZhuBean record, the vital-sign list or a ChubuBean record, and myHandler stores the reply
 * and shows any saved time in et_rsddsj. Tapping the field opens a date-time picker; tapping save
 * writes the picked time into the matching bean or list entry and sends it back. The handler, the
 * save methods and the view-fill methods share zaiGuanZhuBean, chubuBean, tgjcList and
 * judgeAddorUpdate. Any save-success message ends the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LTKRSTHActivity extends BaseActivity {
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rsddsj)
    TextView tv_rsddsj;
    /**
     * Looked up by id in initView rather than bound, and both the time picker and every fill
     * method write into it.
     */
    private TextView et_rsddsj;

    private String doctorname;

    private OperationController operationController;

    /**
     * setTime's listener opens the picker only while this is true.
     */
    private boolean isEnable = true;

    /**
     * Replaced by the GETZGZZL_SUCCESS reply, or by a fresh empty bean when that reply carries
     * null, so save always has a non-null bean.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    //初步信息
    private ChubuBean chubuBean = new ChubuBean();
    /**
     * Stays null until a GETTGJC_SUCCESS reply other than "[]"; saveChouxue treats null as an
     * empty list.
     */
    private List<TigeBeen> tgjcList;
    //判断是新增还是更新
    private int judgeAddorUpdate = 0;

    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, getIntent().getStringExtra("title"));
        //不可编辑状态下禁用所有控件，点击标题栏返回
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        initData();
        initView();
    }

    private void initData() {
        //获取数据
        operationController = new OperationController(myHandler, this);
        String title = getIntent().getStringExtra("title");
        // Each title loads only the source its save writes to: 穿刺, 谈话 and 签字 tasks use ZGZZL, 抽血化验
        // uses the vital-sign list, and 入院, 留观 and 离院 use CHUBU; any other title loads nothing.
        switch (title) {
            case "完成穿刺":
            case "介入谈话":
            case "溶栓谈话":
            case "介入签字":
            case "溶栓签字":
                operationController.GET_ZGZZL(SpUtil.getPatient().getHZID());
                break;
            case "抽血化验":
                operationController.GET_TGJC(SpUtil.getPatient().getHZID());
                break;
            case "办理入院":
            case "急诊留观":
            case "签字离院":
                operationController.GET_CHUBU(SpUtil.getPatient().getHZID());
                break;

        }
    }

    private void initView() {
        //已完成的任务无保存按钮
        String taskState = getIntent().getStringExtra("taskState");
        if (taskState != null && !TextUtils.isEmpty(taskState)) {
            // Only the exact value 已完成 hides the save button; any other state keeps it.
            if (taskState.equals("已完成")) {
                btn_save.setVisibility(View.GONE);
            }
        }
        et_rsddsj = (TextView) findViewById(R.id.et_rsddsj);
        // The label beside the time field shows the type extra.
        tv_rsddsj.setText(getIntent().getStringExtra("type"));
        setTime(et_rsddsj);
        // This name is written as the modifier on every record saved from this screen
        // (ZGZZLXiuGai, YXYSZXXiuGai, TZXiuGai).
        doctorname = getIntent().getStringExtra("doctorname");
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) {return;}
                saveData();
            }
        });
    }

    private long saveClickTime = 0;
    // 防止快速重复点击保存, 点击间隔为Config.SAVE_CLICK_WAIT_TIME_MS
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        // For example, with a wait of W ms, a second click W−1 ms after an accepted one is
        // rejected, and one W ms after it passes.
        if (currentTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        // The time is stored only when a click is accepted, so rejected clicks do not extend the
        // wait.
        saveClickTime = currentTime;
        return false;
    }

    private void saveData() {
        // 入院/留观/离院 times belong to the ChubuBean record and 抽血化验 to the vital-sign list.
        String saveTitle = getIntent().getStringExtra("title");
        if (et_rsddsj.getText().toString().length() > 0) {
            // The picker works to the minute (yyyy-MM-dd HH:mm), and ":00" is appended to the
            // converted text before it is stored.
            String time = TimeFormatUtils.StringTimeToFormatTimeString(et_rsddsj.getText().toString()) + ":00";
            switch (saveTitle) {
                case "办理入院":
                    chubuBean.setBanLiRuYuanShiJian(time);
                    saveChubu();
                    return;
                case "急诊留观":
                // 急诊留观 and 签字离院 share LiuGuanLiYuanShiJian, which matches setData1 showing that
                // same field for both titles.
                case "签字离院":
                    chubuBean.setLiuGuanLiYuanShiJian(time);
                    // The return keeps these titles off the ZaiGuanZhuBean add/update path below.
                    saveChubu();
                    return;
                case "抽血化验":
                    saveChouxue(time);
                    return;
            }
        }
        // The patient id and doctor name are set on every save of the ZaiGuanZhuBean record.
        zaiGuanZhuBean.setZGZZL_HZID("" + SpUtil.getPatient().getHZID());
        zaiGuanZhuBean.setZGZZLXiuGai(doctorname);
        if (et_rsddsj.getText().toString().length() > 0) {
            String title = getIntent().getStringExtra("title");
            switch (title) {
                case "介入签字":
                    zaiGuanZhuBean.setJRQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsddsj.getText().toString()) + ":00");
                    break;

                case "介入谈话":
                    zaiGuanZhuBean.setJRTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsddsj.getText().toString()) + ":00");
                    break;

                case "完成穿刺":
                    zaiGuanZhuBean.setDongMaiChuCiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsddsj.getText().toString()) + ":00");
                    break;

                case "溶栓签字":
                    zaiGuanZhuBean.setRSQianZiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsddsj.getText().toString()) + ":00");
                    break;

                case "溶栓谈话":
                    zaiGuanZhuBean.setRSTanHuaShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsddsj.getText().toString()) + ":00");
                    break;
            }

        }
        // 0 adds and 1 updates. Only the GETZGZZL_SUCCESS response changes it, so a save before
        // that response arrives adds.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    private void saveChubu() {
        // The patient id and modifier are set on the bean loaded by GET_CHUBU, so its other stored
        // times are sent back unchanged in the same ADD_CHUBU call.
        chubuBean.setYXYSZX_HZID("" + SpUtil.getPatient().getHZID());
        chubuBean.setYXYSZXXiuGai(doctorname);
        operationController.ADD_CHUBU(JSON.toJSONString(chubuBean));
    }

    /**
     * Sends the stored vital-sign list back with 采血时间 set to time, adding the entry when missing.
     */
    private void saveChouxue(String time) {
        List<String> items = new ArrayList<>();
        boolean found = false;
        if (tgjcList != null) {
            for (TigeBeen bean : tgjcList) {
                // Every entry coded 采血时间 gets the new value, not just the first one; all entries
                // are still serialized, so values of other codes are sent back as loaded.
                if ("采血时间".equals(bean.getTZCode())) {
                    bean.setTZZhi(time);
                    found = true;
                }
                items.add(JSON.toJSONString(bean));
            }
        }
        // For example, a loaded list of three entries without 采血时间 yields four items, while a null
        // or empty list yields one, so the array sent is never empty.
        if (!found) {
            TigeBeen tigeBeen = new TigeBeen();
            tigeBeen.setHZID("" + SpUtil.getPatient().getHZID());
            tigeBeen.setTZCode("采血时间");
            tigeBeen.setTZXiuGai(doctorname);
            tigeBeen.setTZZhi(time);
            items.add(JSON.toJSONString(tigeBeen));
        }
        // Each bean is serialized on its own and the pieces are joined into a JSON array by hand,
        // e.g. items a and b become "[a,b]".
        operationController.ADD_TGJC("[" + TextUtils.join(",", items) + "]");
    }

    /**
     * 赋值(ZaiGuanZhuBean)
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        String title = getIntent().getStringExtra("title");
        // The title selects which ZaiGuanZhuBean time is shown. An empty value leaves the field as
        // it is, a value containing "1970" clears it, and any other value is converted for
        // display.
        switch (title) {
            case "介入签字":
                if (TextUtils.isEmpty(zaiGuanZhuBean.getJRQianZiShiJian())) {

                } else {
                    if (zaiGuanZhuBean.getJRQianZiShiJian().toString().contains("1970")){
                        et_rsddsj.setText("");
                    }else {
                    et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRQianZiShiJian()));}
                }
                break;
            case "介入谈话":
                if (TextUtils.isEmpty(zaiGuanZhuBean.getJRTanHuaShiJian())) {

                } else {
                    if (zaiGuanZhuBean.getJRTanHuaShiJian().toString().contains("1970")){
                        et_rsddsj.setText("");
                    }else {
                    et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJRTanHuaShiJian()));}
                }
                break;
            case "溶栓签字":
                if (TextUtils.isEmpty(zaiGuanZhuBean.getRSQianZiShiJian())) {

                } else {
                    if (zaiGuanZhuBean.getRSQianZiShiJian().toString().contains("1970")){
                        et_rsddsj.setText("");
                    }else {
                    et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getRSQianZiShiJian()));}
                }
                break;
            case "溶栓谈话":
                if (TextUtils.isEmpty(zaiGuanZhuBean.getRSTanHuaShiJian())) {

                } else {
                    if (zaiGuanZhuBean.getRSTanHuaShiJian().toString().contains("1970")){
                        et_rsddsj.setText("");
                    }else {
                    et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getRSTanHuaShiJian()));}
                }
                break;
            case "完成穿刺":
                if (TextUtils.isEmpty(zaiGuanZhuBean.getDongMaiChuCiShiJian())) {

                } else {
                    if (zaiGuanZhuBean.getDongMaiChuCiShiJian().toString().contains("1970")){
                        et_rsddsj.setText("");
                    }else {
                    et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getDongMaiChuCiShiJian()));}
                }
                break;
            default:
        }

    }

    /**
     * 赋值(初步项)
     */
    private void setData1() {

        String banLiRuYuanShiJian = chubuBean.getBanLiRuYuanShiJian();
        String liuGuanLiYuanShiJian = chubuBean.getLiuGuanLiYuanShiJian();
        // 办理入院 shows BanLiRuYuanShiJian, while 急诊留观 and 签字离院 both show LiuGuanLiYuanShiJian; an
        // empty value clears the field.
        if (getIntent().getStringExtra("title").equals("办理入院")) {
            if (TextUtils.isEmpty(banLiRuYuanShiJian)) {
                et_rsddsj.setText("");
            } else {
                et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(banLiRuYuanShiJian));
            }
        } else if (getIntent().getStringExtra("title").equals("急诊留观")) {
            if (TextUtils.isEmpty(liuGuanLiYuanShiJian)) {
                et_rsddsj.setText("");
            } else {
                et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(liuGuanLiYuanShiJian));
            }
        } else if (getIntent().getStringExtra("title").equals("签字离院")) {
            if (TextUtils.isEmpty(liuGuanLiYuanShiJian)) {
                et_rsddsj.setText("");
            } else {
                et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(liuGuanLiYuanShiJian));
            }
        }
    }

    /**
     * 赋值（抽血化验）
     *
     * @param tzcode
     * @param tzzhi
     */
    protected void fuzhi(String tzcode, String tzzhi) {
        // Called once for each vital-sign entry, but it writes only for the 采血时间 code under the
        // 抽血化验 title; if several entries match, the last one processed stays in the field.
        if (getIntent().getStringExtra("title").equals("抽血化验")) {
            if (tzcode.equals("采血时间")) {
                if (TextUtils.isEmpty(tzzhi)) {

                } else {
                    if (tzzhi.toString().contains("1970")){
                        et_rsddsj.setText("");
                    }else {
                        et_rsddsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(tzzhi));
                    }
                }
            }
        }
    }

    private void setTime(final TextView et_rsddsj) {
        et_rsddsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnable) {
                    return;
                }
                // The picker starts from the field's current text in the same minute-level format
                // that saveData converts, and it is handed the field itself.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(LTKRSTHActivity.this, et_rsddsj.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(et_rsddsj, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rsddsj;
    }

    /**
     * 封装异步消息处理类
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LTKRSTHActivity> wkActivity;
        private LTKRSTHActivity activity;

        public MyHandler(LTKRSTHActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // All five save-success codes share one exit: a toast, RESULT_OK with the original
            // intent, then finish, so the caller can tell that a save happened.
            switch (msg.what) {
                case HandlerCode.ADDUP_CHUBU_SUCCESS:
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;

                case HandlerCode.GETZGZZL_SUCCESS:
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {
                        // An id of 0 means no stored record, so a save adds one and the field
                        // stays empty; any other id switches save to update and shows the stored
                        // time.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            activity.judgeAddorUpdate = 1;
                            activity.setData(activity.zaiGuanZhuBean);
                        }

                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;

                case HandlerCode.GETTGJC_SUCCESS:
                    if (msg.obj != null) {
                        // The reply is a JSON string that is parsed twice: once into typed
                        // TigeBeen objects kept for saving, and once into maps whose tzcode and
                        // tzzhi values fill the field.
                        String rst = (String) msg.obj;
                        // A "[]" reply leaves tgjcList unchanged, so a later save builds a list
                        // with only the new 采血时间 entry.
                        if (!rst.equals("[]")) {
                            DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
                            activity.tgjcList = dataZhuanhuan.getTigeBeenList(rst);
                            List list = dataZhuanhuan.getList(rst);
                            for (int i = 0; i < list.size(); i++) {
                                Map<String, Object> map = (Map) list.get(i);
                                String tzcode = map.get("tzcode").toString();
                                String tzzhi = map.get("tzzhi").toString();
                                activity.fuzhi(tzcode, tzzhi);
                            }
                        }
                    }
                    break;

                case HandlerCode.GET_CHUBU_SUCCESS:
                    // With no stored record an empty ChubuBean is kept, so a save creates one.
                    activity.chubuBean = (ChubuBean) msg.obj;
                    if (activity.chubuBean == null) {
                        activity.chubuBean = new ChubuBean();
                    }
                    activity.setData1();
                    break;

            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests under these three OkGo tags are cancelled and queued handler messages
        // are removed, so no reply reaches the activity after it is destroyed.
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
    }
}
