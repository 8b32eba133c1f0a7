/*
 * Edits the interventional adverse-event part of one patient's ZaiGuanZhuBean record and the image
 * attachments that go with it. OperationController and UploadFileController send requests and post
 * their results to MyHandler, which fills the form, chooses add or update, loads attachments and
 * closes the screen after a save. The yes/no radio group, the multi-choice dialog and savaData
 * share codes, select_qitabl, beiZhu and haveBeizhu, and the dialog text is rebuilt from those
 * fields. Images go from the album picker through Luban compression to UpLoad, and they come back
 * as FuJian entries in jrblsj_list. Attachments are stored under TABLE_NAME plus uuid, and
 * savaData writes that uuid into ZGZZLStr12 so a later load can find them again.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.event.SwitchTabEvent;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utilss;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state lives in instance fields that the handler, the listeners and savaData all change,
 * so any of them may see values another one set.
 */
public class JRBLSJActivity extends BaseActivity {

    /**
     * Files chosen in the last album pick, cleared and refilled on each pick before compression.
     */
    private List<File> fuJiansList;
    /**
     * Attachments shown in the gallery; RViewAdapter is built on this same list object, so it is
     * changed in place and never reassigned.
     */
    private List<FuJian> jrblsj_list;
    private ArrayList<AlbumFile> mAlbumFiles;
    private AddGalleryAdapter RViewAdapter;
    private UploadFileController uploadFileController;
    /**
     * Prefix joined to the uuid string to form the key that attachments are uploaded and queried
     * under, for example "ZaiGuanZhu" followed by the 36-character uuid.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    /**
     * Passed to uploadFile as its sign argument.
     */
    private String Field = "ZGZFuJian";
    /**
     * Set to "JRBL" before picking or previewing; the handler acts on ADDFUJIAN_SUCCESS and
     * DELETEFJ_SUCCESS only for that value.
     */
    private String type;
    /**
     * Raw time from the intent; when non-empty it is formatted by StringTimeForMat3 into
     * et_buliang for new records and at the start of setData.
     */
    private String hzdyTimeDefault;//用于设置默认时间

    /**
     * Replaced by the record from GETZGZZL_SUCCESS; the radio listener writes JieRuZhiLiaoShiJian
     * into whichever object is current.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    private OperationController operationController;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_blsj)
    EditText et_blsj;
    @BindView(R.id.et_buliang)
    TextView et_buliang;
    @BindView(R.id.rg_daxueguan_buliang)
    SegmentedGroup rg_daxueguan_buliang;
    @BindView(R.id.layout_daxueguan_buliang)
    LinearLayout layout_daxueguan_buliang;
    @BindView(R.id.rb_daxueguan_buliang_yes)
    RadioButton rb_daxueguan_buliang_yes;
    @BindView(R.id.rb_daxueguan_buliang_no)
    RadioButton rb_daxueguan_buliang_no;
    @BindView(R.id.tv_import_sign_buliang)
    TextView tv_import_sign_buliang;
    @BindView(R.id.jrblsj_rclView)
    RecyclerView jrblsj_rclView;
    @BindView(R.id.btn_save)
    TextView btn_save;


    /**
     * Labels for the multi-choice dialog; index i here pairs with ids[i], so content1[0] goes with
     * "7" and content1[8], "其他", goes with "5".
     */
    final String[] content1 = {"颅内出血", "动脉夹层", "缺血性并发症/其他部位动脉闭塞", "支架脱离",
            "再闭塞", "消化道出血", "颈动脉海绵窦瘘", "再灌注损伤", "其他"};
    /**
     * Codes saved for each label, in the same order as content1; they are not sorted, so the two
     * arrays must be changed together.
     */
    final String[] ids = {"7", "4", "8", "9", "10", "11", "12", "13", "5"};

    /**
     * Checked state for each content1 index, also handed to the dialog as its initial checks;
     * replaced by a new all-false array when "no" is chosen.
     */
    private boolean[] select_qitabl; // 存放选中条目
    /**
     * Decides whether the dialog's free-text box is visible when the dialog opens.
     */
    private boolean haveBeizhu = false;
    /**
     * Free text typed for "其他"; savaData writes it to ZGZZLStr34.
     */
    private String beiZhu = "";
    /**
     * Selected ids in the order they were clicked, joined with commas on save.
     */
    private List<String> codes = new ArrayList<>();

    /**
     * 判断，保存时 0 执行add  1 执行upddate
     */
    private int judgeAddorUpdate = 0;
    // 介入治疗事件内容
    private int select_JieRuZhiLiaoShiJianNeiRong = -1;

    /**
     * uuid
     */
    private UUID uuid;

    @Override
    protected int getLayout() {
        return R.layout.activity_jrblsj;
    }

    /**
     * Built during field initialization, before onCreate, so the controllers created in initData
     * can already post to it.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Time of the last accepted save click; starting at 0 lets the first click through.
     */
    private long saveClickTime = 0;

    /**
     * Receives controller results and applies them to the activity's fields and views.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JRBLSJActivity> wkActivity;
        private JRBLSJActivity activity;

        public MyHandler(JRBLSJActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            // The activity is read from the weak reference once, here, and the null check in
            // handleMessage tests this stored value.
            activity = wkActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {return;}
            switch (msg.what) {
                // 文件上传成功
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    List<FuJian> fuJians = (List<FuJian>) msg.obj;
                    switch (activity.type) {
                        case "JRBL":
                            activity.jrblsj_list.addAll(fuJians);
                            // The first successful upload stamps the current time from
                            // DateUtil.getMillon into the event-time field when that field is
                            // empty; a non-empty time is kept.
                            if (fuJians.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_buliang.getText().toString().trim())) {
                                    String timeMillon = DateUtil.getMillon(System.currentTimeMillis());
                                    activity.et_buliang.setText(timeMillon);
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;

                // 文件查询成功
                case HandlerCode.SELECTFJ_SUCCESS:
                    // Cleared before refilling so that a repeated query does not duplicate
                    // entries.
                    activity.jrblsj_list.clear();
                    List<FuJian> fuJiansList = (List<FuJian>) msg.obj;
                    if (fuJiansList.size() > 0) {
                        for (int i = 0; i < fuJiansList.size(); i++) {
                            String fjstr5 = fuJiansList.get(i).getFJStr5();
                            // Only attachments tagged "JRBL" in FJStr5 are shown; others are
                            // dropped.
                            switch (fjstr5) {
                                case "JRBL":
                                    activity.jrblsj_list.add(fuJiansList.get(i));
                                    break;
                            }
                        }
                        if (activity.jrblsj_list.size() > 0) {
                            activity.RViewAdapter.notifyDataSetChanged();
                        }
                    }
                    break;

                // 文件删除成功
                case HandlerCode.DELETEFJ_SUCCESS:
                    if (msg.obj != null) {
                        String path = (String) msg.obj;
                        switch (activity.type) {
                            case "JRBL":
                                // Removes the first attachment whose FJStr1 equals the deleted
                                // path and stops right after the removal, so the index loop never
                                // steps past a shifted element; removing the last one also empties
                                // the time field.
                                for (int i = 0; i < activity.jrblsj_list.size(); i++) {
                                    FuJian f = activity.jrblsj_list.get(i);
                                    if (f.getFJStr1().equals(path)) {
                                        activity.jrblsj_list.remove(f);
                                        if (activity.jrblsj_list.size() == 0) {
                                            activity.et_buliang.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;

                // 获取记录成功
                case HandlerCode.GETZGZZL_SUCCESS:
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    // A null record resets the screen for a new entry: default time, a fresh bean,
                    // a new uuid and add mode.
                    if (activity.zaiGuanZhuBean != null) {
                        // A ZGZZLID of 0 means no saved row, so save will add; uuid stays unset
                        // here and UpLoad or savaData deal with that.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                            if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                                activity.et_buliang.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            }
                        } else {
                            activity.judgeAddorUpdate = 1;
                            // A saved row without ZGZZLStr12 gets a new UUID that savaData stores;
                            // with one, the attachments are queried under TABLE_NAME plus that
                            // UUID.
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12())) {
                                activity.uuid = UUID.randomUUID();
                                LogUtil.w("Rowan", "生成UUID-------" + activity.uuid.toString());
                            } else {
                                // UUID.fromString throws IllegalArgumentException if ZGZZLStr12
                                // does not hold a UUID string.
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                                activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME + activity.uuid.toString());
                            }
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                            activity.et_buliang.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                        }
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;

                // 新增 / 更新成功
                case HandlerCode.ADDZGZZL_SUCCESS:
                // Add and update end the same way: an optional tab switch, a toast, RESULT_OK with
                // the incoming intent, and finish.
                case HandlerCode.UPZGZZL_SUCCESS:
                    LogUtil.d("plm", "JRBLSJActivity ADDZGZZL_SUCCESS UPZGZZL_SUCCESS");
                    // 非收费统计的， 保存后自动跳转到病例转归
                    if (!"true".equals(SpUtil.getShoufei())) {
                        EventBus.getDefault().post(new SwitchTabEvent("转归"));
                    }

                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, and both need patient and userBean from BaseActivity;
        // the three read-only checks come after the views are wired.
        initToolBar(toolbar, true, "介入不良事件");

        String taskState = getIntent().getStringExtra("taskState");
        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");

        initData();
        initView();

        //变为只读状态
        if (!StringUtil.isEmpty(patient.getHZState())
                && !patient.getHZState().equals("0") && !patient.getHZState().equals("2")
                 && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // ChuBuJueCe is stored per HZID; for user code "00684" a value containing "常规" also makes
        // the screen read-only.
        String chuBuJueCe = SpUtil.getChuBuJueCe("" + patient.getHZID());
        if (userBean.getUUCode().equals("00684")
                && !StringUtil.isEmpty(chuBuJueCe)
                && (chuBuJueCe.contains("常规"))) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // For the same user code, the department "急诊科" makes the screen read-only and also shows a
        // toast.
        if (!StringUtil.isEmpty(userBean.getUKeShi())) {
            if (userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals("00684")) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                ToastUtil.show(context, "急诊科不能填写该内容", Toast.LENGTH_SHORT);
            }
        }

    }


    /**
     * Returns a new horizontal layout manager on each call, so the gallery scrolls sideways.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * Must run before initView: the adapter is built on jrblsj_list, and the controllers post to
     * myHandler. The GET_ZGZZL answer comes back as GETZGZZL_SUCCESS.
     */
    private void initData() {
        // Sized from content1 so that each index lines up with a label and an id.
        select_qitabl = new boolean[content1.length];
        jrblsj_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);
        operationController.GET_ZGZZL(patient.getHZID());
    }

    // 设定页面的数据
    private void setData(ZaiGuanZhuBean bean) {
        // The default time is written first and then replaced by the saved time when the record
        // has one.
        if (!TextUtils.isEmpty(hzdyTimeDefault)) {
            et_buliang.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
        }
        String jieRuZhiLiaoShiJianShiJian = bean.getJieRuZhiLiaoShiJianShiJian() == null ? "" : bean.getJieRuZhiLiaoShiJianShiJian().toString();
        if (!jieRuZhiLiaoShiJianShiJian.equals("") && bean.getJieRuZhiLiaoShiJianShiJian().toString() != null) {
            // A saved time containing "1970" counts as no time and clears the field, so a stored
            // epoch value shows as blank.
            if (bean.getJieRuZhiLiaoShiJianShiJian().toString().contains("1970")) {
                et_buliang.setText("");
            } else {
                et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(bean.getJieRuZhiLiaoShiJianShiJian()));
            }
        }

        // "1" checks the first radio and shows the detail layout; any other non-empty value checks
        // the second and hides it; null or empty leaves both radios as they are.
        if (bean.getJieRuZhiLiaoShiJian() != null && !TextUtils.isEmpty(bean.getJieRuZhiLiaoShiJian())) {
            if (bean.getJieRuZhiLiaoShiJian().equals("1")) {
                ((RadioButton) rg_daxueguan_buliang.getChildAt(0))
                        .setChecked(true);
                layout_daxueguan_buliang.setVisibility(View.VISIBLE);

                if (bean.getJieRuZhiLiaoShiJianNeiRong() != null && !TextUtils.isEmpty(bean.getJieRuZhiLiaoShiJianNeiRong())) {
                    // 设置已选的不良事件
                    String jieRuZhiLiaoShiJianNeiRong = bean.getJieRuZhiLiaoShiJianNeiRong();
                    String zgzzlStr34 = bean.getZGZZLStr34();
                    // A ZGZZLStr34 such as "颅内出血;其他:abc" splits on ":" into two parts, so beiZhu
                    // becomes "abc" and the checks come from the saved code string.
                    if (zgzzlStr34.contains("其他:")){
                        String[] split = zgzzlStr34.split(":");
                        if (split.length==2) {
                            String beiZhuStr = split[0];
                            beiZhu = split[1];
                            haveBeizhu = true;
                            for (int i = 0; i < ids.length; i++) {
                                if (jieRuZhiLiaoShiJianNeiRong.contains(ids[i])) {
                                    select_qitabl[i] = true;
                                }
                            }
                        }else {
                            // With any other number of parts, checks are found by searching
                            // ZGZZLStr34 for each label's text, and "其他;" turns the note box on.
                            if (zgzzlStr34.contains("其他;")){
                                haveBeizhu = true;
                            }
                            for (int i = 0; i < content1.length; i++) {
                                if (zgzzlStr34.contains(content1[i])) {
                                    select_qitabl[i] = true;
                                }
                            }
                        }
                    }else {
                        // Without "其他:", any non-empty ZGZZLStr34 is taken as the note itself,
                        // which is the form savaData writes, and the checks come from the code
                        // string.
                        if (!TextUtils.isEmpty(zgzzlStr34)) {
                            haveBeizhu = true;
                            beiZhu = zgzzlStr34;
                        }
                        if(zgzzlStr34.contains("其他;")){
                            haveBeizhu = true;
                        }
                        for (int i = 0; i < ids.length; i++) {
                            if (jieRuZhiLiaoShiJianNeiRong.contains(ids[i])) {
                                select_qitabl[i] = true;
                            }
                        }
                    }

                    // Rebuilds codes from the saved string; "7,5" gives ["7", "5"], and a value
                    // without a comma is added whole.
                    if (jieRuZhiLiaoShiJianNeiRong.contains(",")) {
                        String[] ret = jieRuZhiLiaoShiJianNeiRong.split(",");
                        for (int i = 0; i < ret.length; i++) {
                            codes.add(ret[i]);
                        }
                    } else {
                        codes.add(jieRuZhiLiaoShiJianNeiRong);
                    }




                    // The label text is rebuilt in content1 order with ";" after each label;
                    // checks at 0 and 8 give "颅内出血;其他;", without the note.
                    String text = "";
                    for (int i = 0; i < select_qitabl.length; i++) {
                        if (select_qitabl[i]) {
                            text += content1[i] + ";";
                        }
                    }
                    et_blsj.setText(text);
                }
            } else {
                ((RadioButton) rg_daxueguan_buliang.getChildAt(1))
                        .setChecked(true);
                layout_daxueguan_buliang.setVisibility(View.GONE);
            }
        }
    }


    private void initView() {
        // Reformats the current text before opening the picker, which starts at that value with
        // the "yyyy-MM-dd HH:mm" pattern and gets et_buliang as its target view; the confirm
        // callback adds nothing.
        et_buliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));//8小时时差
                String c_qianxiRiQi = et_buliang.getText().toString();
                et_buliang.setText(TimeFormatUtils.StringTimeToFormatTimeString(c_qianxiRiQi));
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(JRBLSJActivity.this, et_buliang.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(et_buliang, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String selectTime) {

                    }
                });
            }
        });

        // 设置有无不良事件按钮组点击响应
        rg_daxueguan_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "Yes" shows the detail layout and sets "1"; "no" hides it, sets "0" and clears
                // the codes, checks, note, label text and time, so a later save sends empty
                // content.
                if (checkedId == rb_daxueguan_buliang_yes.getId()) {
                    layout_daxueguan_buliang.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("1");
                } else {
                    layout_daxueguan_buliang.setVisibility(View.GONE);
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("0");
                    codes.clear();
                    // A new array is used instead of clearing the old one, and each dialog opening
                    // reads whatever array is current.
                    select_qitabl = new boolean[content1.length];
                    beiZhu = "";
                    haveBeizhu = false;
                    et_blsj.setText("");
                    et_buliang.setText("");
                }
            }
        });

        et_blsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; the note box starts hidden and is shown with
                // beiZhu only when haveBeizhu is set.
                AlertDialog.Builder builder = new AlertDialog.Builder(JRBLSJActivity.this);//创建构造器
                builder.setTitle("不良事件");
                final EditText editText = new EditText(JRBLSJActivity.this);
                builder.setView(editText);
                editText.setHint("请输入其他选项");
                editText.setTextSize(16);
                editText.setVisibility(View.GONE);
                if(haveBeizhu){
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(beiZhu);

                }
                //设置内容
                builder.setMultiChoiceItems(content1, select_qitabl, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) { // dialog里的每一个item被点击
                        String string = content1[which];
                        if (isChecked) {
                            // Checking appends the id and unchecking removes its first occurrence,
                            // so the saved order follows the clicks; checking 其他 and then 颅内出血
                            // gives "5,7".
                            codes.add(ids[which]);
                            select_qitabl[which] = true;
                            if (string.equals("其他")) {
                                editText.setVisibility(View.VISIBLE);
                                haveBeizhu = true;
                            }
                        } else {
                            codes.remove(ids[which]);
                            select_qitabl[which] = false;
                            // Unchecking "其他" hides the note box and also clears the stored note.
                            if (string.equals("其他")) {
                                editText.setVisibility(View.GONE);
                                editText.setText("");
                                beiZhu = "";
                                haveBeizhu = false;
                            }
                        }
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Each checked label adds "label;"; when "其他" is checked and the note is
                        // non-empty, its "其他;" becomes "其他:" followed by the note, so 颅内出血 plus 其他
                        // with note "x" gives "颅内出血;其他:x".
                        String text = "";
                        for (int j = 0; j < select_qitabl.length; j++) {
                            if (select_qitabl[j]) {
                                text += content1[j] + ";";
                                // "其他" is last in content1, so the note always ends up at the end
                                // of the text.
                                if (content1[j].equals("其他")) {
                                    if (!editText.getText().toString().trim().equals("")){
                                        beiZhu = editText.getText().toString().trim();
                                        String replace = text.replace("其他;", "其他:");
                                        text = replace+editText.getText().toString().trim();
                                    }else {
                                        // A blank note leaves "其他;" in the text and clears beiZhu.
                                        beiZhu = "";
                                    }
                                }
                            }
                        }
                        et_blsj.setText(text);
                    }
                });
                // The list view is taken from the built dialog before show, and its item count is
                // logged after layout.
                AlertDialog mAlertDialog = builder.create();
                ListView lv = mAlertDialog.getListView();

                mAlertDialog.show();

                getWindowManager().getDefaultDisplay();
                // After show, the window height is set to the dip2px conversion of
                // Utilss.getHasVirtualKey's result.
                WindowManager.LayoutParams p = mAlertDialog.getWindow().getAttributes();
                int hasVirtualKey = Utilss.getHasVirtualKey(JRBLSJActivity.this);
                p.height = Utilss.dip2px(JRBLSJActivity.this, hasVirtualKey);
                mAlertDialog.getWindow().setAttributes(p);

                final int count = lv.getAdapter().getCount();
                lv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (count == lv.getChildCount()) {
                            LogUtil.d("kto", "可以了");
                            int count = lv.getChildCount();
                            for (int i = 0; i < count; i++) {
                            }
                        }
                    }
                });
                LogUtil.d("kto", "count:" + count);
            }
        });
        // The adapter is bound to jrblsj_list, which the handler changes in place before it calls
        // notifyDataSetChanged.
        jrblsj_rclView.setLayoutManager(getManager());
        RViewAdapter = new AddGalleryAdapter(this, jrblsj_list);
        jrblsj_rclView.setAdapter(RViewAdapter);
        RViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 添加 (最大可传入9张。多了无法展示)
                if (position == RViewAdapter.getMaxPosition() - 1 && jrblsj_list.size() < 9) {
                    type = "JRBL";
                    selectImage(type);
                } else {
                    type = "JRBL";
                    previewImages(jrblsj_list, position, "介入不良时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // 添加 (最大可传入9张。多了无法展示)
                if (position == RViewAdapter.getMaxPosition() - 1 && jrblsj_list.size() < 9) {
                    return;
                } else {
                    FuJian fuJian = jrblsj_list.get(position);
                    // 判断，如果不良事件时间距当前时间超过2分钟，那么无法删除
                    if (DateUtil.isOutnumber2min(et_buliang.getText().toString().trim())) {
                        ToastUtil.show(JRBLSJActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    }else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are dropped before savaData, so a single tap cannot send two
                // add requests.
                if (isFastSaveClick()) {
                    return;
                }
                savaData();
            }
        });
        // 免收费的
        if (!"true".equals(SpUtil.getShoufei())) {
            btn_save.setText("保 存, 下一步");
        } else {
            btn_save.setText("保 存");
        }
    }

    /**
     * A click less than Config.SAVE_CLICK_WAIT_TIME_MS after the last accepted one is rejected and
     * not recorded; with a wait of 1000 ms, clicks at 0, 600 and 1100 ms give accept, reject,
     * accept.
     */
    private boolean isFastSaveClick() {
        long currTime = System.currentTimeMillis();
        if (currTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currTime;
        return false;
    }


    /**
     * 保存介入不良事件数据
     */
    private void savaData() {

        // Checks in order: a radio must be chosen, and with "yes" both the time and the label text
        // must be non-empty; the first failure shows a toast and stops.
        if (!rb_daxueguan_buliang_yes.isChecked() && !rb_daxueguan_buliang_no.isChecked()) {
            ToastUtil.showShort("请选择有无不良事件");
            return;
        }

        if(rb_daxueguan_buliang_yes.isChecked() && et_buliang.getText().toString().length() <= 0){
            ToastUtil.showShort("请选择不良事件时间");
            return;
        }

        if(rb_daxueguan_buliang_yes.isChecked() && et_blsj.getText().toString().length() <= 0){
            ToastUtil.showShort("请选择不良事件");
            return;
        }
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        if (et_buliang.getText().toString().length() > 0) {
            // The minute-precision field gains ":00" for seconds; an empty field, as after "no",
            // stores null.
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_buliang.getText().toString()) + ":00");
        } else {// 否
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianShiJian(null);
        }

        // ["7", "5"] is joined to "7,5"; beiZhu is saved only along with codes, and with no codes
        // both fields are emptied.
        String codestR = "";
        if (codes.size() > 0) {
            for (int i = 0; i < codes.size(); i++) {
                if (i == 0) {
                    codestR = codes.get(i);
                } else {
                    codestR += "," + codes.get(i);
                }
            }
            LogUtil.d("kto", "codes=" + codestR);
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong(codestR);
            // Only the note goes into ZGZZLStr34, not the dialog text, which setData reads back
            // through its branch for values without "其他:".
            zaiGuanZhuBean.setZGZZLStr34(beiZhu);
        } else {
            zaiGuanZhuBean.setJieRuZhiLiaoShiJianNeiRong("");
            zaiGuanZhuBean.setZGZZLStr34("");
        }

        // 如果记录uuid为空，那么使用当前页面的uuid
        if (zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())) {
            LogUtil.w("Rowan", "setZGZZLStr12()-------" + TABLE_NAME + uuid);
            String string = "";
            if (uuid != null && uuid.toString().length() > 0) {
                string = uuid.toString();
            }
            zaiGuanZhuBean.setZGZZLStr12(string);
            LogUtil.d("kto", zaiGuanZhuBean.getZGZZLStr12());
        }
        // Add or update is chosen from the mode set when the record loaded; both send the bean as
        // fastjson text, and the result comes back as ADDZGZZL_SUCCESS or UPZGZZL_SUCCESS.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    /**
     * Opens the date-time picker on a tap of the given field, seeded with its text, with the field
     * as the picker's target.
     */
    private void setTime(final EditText editText) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(JRBLSJActivity.this, editText.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(editText, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String selectTime) {

                    }
                });
            }
        });
    }

    /**
     * Opens a multi-select picker with the camera enabled and three columns; the limit is 9 minus
     * the current count, so with 3 attached up to 6 more can be chosen.
     */
    private void selectImage(final String type) {
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        imageMultipleWrapper.selectCount(9 - jrblsj_list.size());

        imageMultipleWrapper.widget(
                Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                        .build()
        ).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                // Paths containing ".downloading" are skipped; the remaining files are compressed
                // and then uploaded.
                mAlbumFiles = result;
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    String path = mAlbumFiles.get(i).getPath();
                    // 跳过未下载完成的文件
                    if (!path.contains(".downloading")) {
                        fuJiansList.add(new File(path));
                    }
                }
                compressImg(fuJiansList);
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, @NonNull String result) {
            }
        }).start();
    }

    /**
     * When no uuid exists, a new one is created here, so uploads for a new record share a key that
     * savaData later stores in ZGZZLStr12; the upload result arrives as ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> files, int hzid, String data, String sign, String type) {
        String tableName;
        if (uuid == null || TextUtils.isEmpty(uuid.toString())) {
            uuid = UUID.randomUUID();
            tableName = TABLE_NAME + uuid.toString();
        } else {
            tableName = TABLE_NAME + uuid.toString();
        }
        LogUtil.d("kto", tableName + "表明");
        uploadFileController.uploadFile(files, hzid, tableName, sign, type);
    }

    /**
     * Luban compresses each path into PathUtils.getPath() using its ignoreBy(100) size threshold,
     * and the result is collected per file.
     */
    public void compressImg(final List<File> files) {
        List<String> fileStrs = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            fileStrs.add(files.get(i).getPath());
        }
        Luban.with(this)
                .load(fileStrs)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        // The upload starts only when the number of results equals the number of
                        // inputs, so 3 picks upload after the third success; a failure or an empty
                        // list means no upload.
                        if (fileList.size() == files.size()) {
                            UpLoad(fileList, patient.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    /**
     * 删除图片
     *
     * @param fuJian
     */
    private void deleteFujian(final FuJian fuJian) {
        // Confirming only sends the delete request by FJStr1. The list changes only when
        // DELETEFJ_SUCCESS arrives.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String cunFangLuJing = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), cunFangLuJing);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
        // The variable names are swapped: the confirm button is styled red and the cancel button
        // gray. AlertDialog creates its buttons on show, so they are fetched only after the dialog
        // is shown.
        Button negative = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        negative.setTextSize(18);
        negative.setTextColor(Color.RED);

        Button positive = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positive.setTextSize(18);
        positive.setTextColor(Color.GRAY);

    }

    /**
     * 图片预览
     *
     * @param imagePathList
     * @param position
     */
    private void previewImages(List<FuJian> imagePathList, int position, String title) {
        // Each URL is UrlConfig.IMG_URL plus the attachment's CunFangLuJing, in list order, so the
        // position matches the tapped image.
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < imagePathList.size(); i++) {
            urls.add(UrlConfig.IMG_URL + imagePathList.get(i).getCunFangLuJing());
        }
        // Opens the gallery at the tapped image; checkable(false) hides the checkboxes and the
        // result is ignored.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(urls)
                .currentPosition(position)
                .navigationAlpha(80)
                // 当这个值为true时才显示checkbox。
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(title)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {
                    }
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests with these tags, then removes pending handler messages so that
        // no late result reaches the finished screen.
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("deleteFile");
        OkGo.getInstance().cancelTag("selectFile");
        OkGo.getInstance().cancelTag("ADD_ZGZZL");
        OkGo.getInstance().cancelTag("UPDATE_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
    }

}
