/*
 * Shared base for the informed-consent pages. Subclasses supply their views and map ZaiGuanZhuBean
 * fields, while this class handles loading, the agree/refuse switch, talk and signature times, the
 * minutes between them, photo attachments and saving. OperationController fetches and saves the
 * record, and UploadFileController lists, uploads and deletes photos; both reply on MyHandler. The
 * loaded record decides between add and update, and also sets the UUID that groups its
 * attachments, which submitData writes back into ZGZZLStr12. derive, showHaoshi, getTanhuaTime and
 * getQianziTime keep the two times and the minutes field consistent, and settingHaoshi stops the
 * text watcher from reacting to their own writes.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.ImageUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 知情同意页面（溶栓、介入）共用部分：开始谈话、谈话结束、家属签字时间及照片，是否同意（拒绝时记录拒绝原因），
 * 谈话到签字的耗时，知情工具。各页面给出自己的视图和 ZaiGuanZhuBean 字段
 */
abstract class ZqtyBaseActivity extends BaseActivity implements View.OnClickListener {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    /**
     * Request code for the tool page opened from the tool row; onActivityResult matches on it.
     */
    private static final int REQUEST_ZHIQING = 3;

    /**
     * Attachments are stored under this table name followed by the record's UUID, in the field
     * named by Field.
     */
    private final String TABLE_NAME = "ZaiGuanZhu";
    private final String Field = "ZGZFuJian";
    private final String tanhua_type;
    private final String qianzi_type;
    /**
     * Records which photo group the last pick, upload or delete concerned, and the reply handlers
     * use it to choose the list. Both groups share this one value, so overlapping operations
     * resolve to whichever group set it last.
     */
    private String type;

    private OperationController operationController;
    private UploadFileController uploadFileController;
    private final MyHandler mHandler = new MyHandler(this);
    protected ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * 0 添加，1 更新；由获取结果（46）决定
     */
    private int judgeAddorUpdate = 0;
    /**
     * Groups this record's attachments. It is read from ZGZZLStr12 on load, or generated
     * otherwise, and submitData saves it back.
     */
    private UUID uuid;
    /**
     * 知情工具：0 是，1 否，3 未选
     */
    private int isZhiQin = 3;
    /**
     * Intent extra used only to prefill the talk time of a record that does not exist yet.
     */
    private String hzdyTimeDefault;
    /**
     * 代码写入耗时时不再按耗时推算时间
     */
    private boolean settingHaoshi = false;
    private long saveClickTime = 0;

    private final List<FuJian> tanhua_list = new ArrayList<>();
    private final List<FuJian> qianzi_list = new ArrayList<>();
    private AddGalleryAdapter tanhua_adapter, qianzi_adapter;

    /**
     * @param tanhua_type 谈话照片的附件类型
     * @param qianzi_type 签字照片的附件类型
     */
    ZqtyBaseActivity(String tanhua_type, String qianzi_type) {
        this.tanhua_type = tanhua_type;
        this.qianzi_type = qianzi_type;
        this.type = tanhua_type;
    }

    /**
     * The subclass supplies these views and values; onCreate calls them directly after initHeader,
     * so they must be ready by then.
     */
    abstract Toolbar toolbar();

    abstract RecyclerView listView();

    abstract Button btnSave();

    abstract TextView tanhuaShijian();

    abstract TextView qianziShijian();

    abstract TextView tanhuajieshuShijian();

    abstract LinearLayout llZhiqing();

    abstract TextView tvZhiqinggongju();

    abstract RecyclerView tanhuaRclView();

    abstract RecyclerView qianziRclView();

    abstract SegmentedGroup rgZqty();

    abstract LinearLayout layoutRsAgree();

    abstract RelativeLayout layoutZqJujue();

    abstract SegmentedGroup layoutZqtyJujue();

    abstract EditText haoshi();

    abstract LinearLayout haoshiLayout();

    /**
     * 标题栏及页面自己的启动参数
     */
    abstract void initHeader();

    /**
     * 是否同意："0" 同意，"1" 不同意
     */
    abstract String getAgree(ZaiGuanZhuBean bean);

    abstract void setAgree(ZaiGuanZhuBean bean, String value);

    /**
     * 拒绝的原因文字
     */
    abstract String getJujue(ZaiGuanZhuBean bean);

    abstract void setJujue(ZaiGuanZhuBean bean, String value);

    /**
     * 拒绝原因第一项的文字（第二项为“放弃治疗”）
     */
    abstract String jujueText();

    abstract String getTanhuaShijian(ZaiGuanZhuBean bean);

    abstract String getQianziShijian(ZaiGuanZhuBean bean);

    abstract String getTanhuajieshuShijian(ZaiGuanZhuBean bean);

    /**
     * 保存谈话、签字、谈话结束时间（及页面自己的其他字段）
     */
    abstract void putShijian(ZaiGuanZhuBean bean, String tanhua, String qianzi, String tanhuajieshu);

    /**
     * "0" and "1" are loaded into isZhiQin; any other value leaves it at 3.
     */
    abstract String getZhiQin(ZaiGuanZhuBean bean);

    abstract void putZhiQin(ZaiGuanZhuBean bean, String value);

    /**
     * This activity is started for a result when the tool row is tapped; it receives and returns
     * the "isZhiQin" extra.
     */
    abstract Class<?> gongJuActivity();

    /**
     * 未选是否同意时的提示
     */
    abstract String agreeHint();

    /**
     * 页面自己的其他监听
     */
    void initMoreListener() {
    }

    /**
     * 谈话、签字时间不全时显示的已存耗时；null 为不显示
     */
    String savedHaoshi(ZaiGuanZhuBean bean) {
        return null;
    }

    /**
     * 页面自己的其他字段的显示
     */
    void setMoreData(ZaiGuanZhuBean bean) {
    }

    /**
     * 保存成功、关闭页面前
     */
    void onSaved() {
    }

    /**
     * Routes controller replies to the activity and ignores them once it is gone or finishing.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ZqtyBaseActivity> mActivity;

        private MyHandler(ZqtyBaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ZqtyBaseActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS://获取知情同意
                    // onLoaded treats a null result as no record.
                    activity.onLoaded((ZaiGuanZhuBean) msg.obj);
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS://保存成功
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.onSaved();
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    break;
                case HandlerCode.SELECTFJ_SUCCESS://附件列表
                    // Replaces the contents of both photo groups with the fetched list.
                    activity.showFuJians((List<FuJian>) msg.obj);
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS://上传成功
                    if (msg.obj != null) {
                        // The new photos join the group named by type.
                        activity.addFuJians((List<FuJian>) msg.obj);
                    }
                    break;
                case HandlerCode.ADDFUJIAN_FAILED:
                    ToastUtil.show(activity, "上传失败", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.DELETEFJ_SUCCESS://删除附件
                    if (msg.obj != null) {
                        // obj carries the FJStr1 value of the deleted attachment.
                        activity.removeFuJian((String) msg.obj);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The refusal section and listView start hidden; a loaded record or a consent choice shows
        // the refusal section later through the agree listener.
        initHeader();
        operationController = new OperationController(mHandler, this);
        uploadFileController = new UploadFileController(mHandler, this);
        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");
        listView().setVisibility(View.GONE);
        layoutZqJujue().setVisibility(View.GONE);
        initList();
        initListener();
        if (patient != null) {
            // The fetch reply, GETZGZZL_SUCCESS, decides between add and update and loads the
            // attachments.
            operationController.GET_ZGZZL(patient.getHZID());
        }
        // 已转归的患者只读
        if (patient != null && !StringUtil.isEmpty(patient.getHZState())
                && !patient.getHZState().equals("0") && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void initListener() {
        btnSave().setOnClickListener(this);
        tanhuaShijian().setOnClickListener(this);
        qianziShijian().setOnClickListener(this);
        tanhuajieshuShijian().setOnClickListener(this);
        llZhiqing().setOnClickListener(this);
        // The choice is written straight into zaiGuanZhuBean because submitData sends the bean
        // without reading this group again.
        rgZqty().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 同意："0"，清空拒绝原因；不同意："1"，清空签字时间和耗时
                if (checkedId == R.id.rb_zqty_yes) {
                    setAgree(zaiGuanZhuBean, "0");
                    setJujue(zaiGuanZhuBean, "");
                    layoutZqtyJujue().clearCheck();
                    layoutRsAgree().setVisibility(View.VISIBLE);
                    haoshiLayout().setVisibility(View.VISIBLE);
                    layoutZqJujue().setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_zqty_no) {
                    setAgree(zaiGuanZhuBean, "1");
                    // Choosing "no" clears the signature time and the minutes and hides them, so a
                    // refused record saves no signature time.
                    setHaoshi("");
                    qianziShijian().setText("");
                    layoutRsAgree().setVisibility(View.GONE);
                    haoshiLayout().setVisibility(View.GONE);
                    layoutZqJujue().setVisibility(View.VISIBLE);
                }
            }
        });
        // The first button stores the subclass's jujueText and the second a fixed text; setData
        // maps the stored text back in the same way.
        layoutZqtyJujue().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zqty_jujue_yes) {
                    setJujue(zaiGuanZhuBean, jujueText());
                } else if (checkedId == R.id.rb_zqty_jujue_no) {
                    setJujue(zaiGuanZhuBean, "放弃治疗");
                }
            }
        });
        initMoreListener();
        haoshi().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // settingHaoshi is true while code writes through setHaoshi, so computed minutes
                // never loop back into recalculating the times.
                if (settingHaoshi) {
                    return;
                }
                // Empty or non-numeric text changes nothing, so clearing the field keeps both
                // times.
                if (parseMinutes(s.toString()) < 0) {
                    return;
                }
                // Removes any red left from a negative computed value.
                haoshi().setTextColor(Color.BLACK);
                // 输入耗时：有签字时间时推算谈话时间，否则由谈话时间推算签字时间
                if (!TextUtils.isEmpty(qianziShijian().getText().toString())) {
                    getTanhuaTime();
                } else if (!TextUtils.isEmpty(tanhuaShijian().getText().toString())) {
                    getQianziTime();
                }
            }
        });
    }

    private LinearLayoutManager getManager() {
        // Each RecyclerView gets its own manager, since one instance cannot serve two lists.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    private void initList() {
        tanhuaRclView().setLayoutManager(getManager());
        tanhua_adapter = new AddGalleryAdapter(this, tanhua_list);
        tanhuaRclView().setAdapter(tanhua_adapter);
        // Each group's listener also carries the time view checked before a delete and the title
        // shown in the preview.
        tanhua_adapter.setmOnItemClickListener(new GalleryListener(tanhua_type, tanhua_list, tanhuaShijian(), "开始谈话时间"));
        qianziRclView().setLayoutManager(getManager());
        qianzi_adapter = new AddGalleryAdapter(this, qianzi_list);
        qianziRclView().setAdapter(qianzi_adapter);
        qianzi_adapter.setmOnItemClickListener(new GalleryListener(qianzi_type, qianzi_list, qianziShijian(), "家属签字时间"));
    }

    /**
     * 点击“+”选图上传，点击图片预览，长按删除（对应时间超过两分钟后不能删除）
     */
    private class GalleryListener implements AddGalleryAdapter.OnRecyclerViewItemClickListener {
        private final String fjType;
        private final List<FuJian> list;
        private final TextView timeView;
        private final String title;

        GalleryListener(String fjType, List<FuJian> list, TextView timeView, String title) {
            this.fjType = fjType;
            this.list = list;
            this.timeView = timeView;
            this.title = title;
        }

        /**
         * Position size counts as the add item only while fewer than 9 photos are held: with 3
         * photos position 3 adds, and with 9 no position does.
         */
        private boolean isAddSlot(int position) {
            return list.size() < 9 && position == list.size();
        }

        @Override
        public void onItemClick(View view, int position) {
            if (isAddSlot(position)) {
                // type is set before picking so that the upload reply lands in this group.
                type = fjType;
                ImageUtils.selectImage(ZqtyBaseActivity.this, list, fjType, new ImageUtils.SelectImageResllt() {
                    @Override
                    public void selected(String type, List<File> fujians) {
                        upLoad(fujians, type);
                    }
                });
            } else {
                ImageUtils.previewImages(ZqtyBaseActivity.this, list, position, title);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
            if (isAddSlot(position)) {
                return;
            }
            type = fjType;
            // The age check uses this group's own time view, so an empty or old time there decides
            // whether a delete is allowed.
            if (DateUtil.isOutnumber2min(timeView.getText().toString().trim())) {
                ToastUtil.show(ZqtyBaseActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                return;
            }
            deleteFujian(list.get(position));
        }
    }

    private void upLoad(List<File> files, String fjType) {
        type = fjType;
        // The UUID is created if the load has not yet set one, so every upload uses a table key.
        if (uuid == null) {
            uuid = UUID.randomUUID();
        }
        uploadFileController.uploadFile(files, patient.getHZID(), TABLE_NAME + uuid.toString(), Field, fjType);
    }

    private void deleteFujian(final FuJian fuJian) {
        AlertDialog deleteDialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by FJStr1; the reply returns that value, and removeFuJian
                        // matches it.
                        uploadFileController.deleteFile(patient.getHZID(), fuJian.getFJStr1());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        deleteDialog.show();
        // Buttons exist only once the dialog is shown, so they are styled after show().
        Button positiveButton = deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button negativeButton = deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    private void showFuJians(List<FuJian> fujians) {
        tanhua_list.clear();
        qianzi_list.clear();
        if (fujians != null) {
            for (FuJian fuJian : fujians) {
                // Photos are split by FJStr5; anything matching neither type is not shown.
                if (tanhua_type.equals(fuJian.getFJStr5())) {
                    tanhua_list.add(fuJian);
                } else if (qianzi_type.equals(fuJian.getFJStr5())) {
                    qianzi_list.add(fuJian);
                }
            }
        }
        tanhua_adapter.notifyDataSetChanged();
        qianzi_adapter.notifyDataSetChanged();
    }

    /**
     * 上传成功的图片加入最近操作的一组；该组时间为空时填入当前时间
     */
    private void addFuJians(List<FuJian> successData) {
        if (successData.isEmpty()) {
            return;
        }
        // type picks the group, and a blank time in that group is filled with now through
        // setTimeAndDerive, which also updates the minutes or the other time.
        if (tanhua_type.equals(type)) {
            tanhua_list.addAll(successData);
            if (TextUtils.isEmpty(tanhuaShijian().getText().toString().trim())) {
                setTimeAndDerive(tanhuaShijian(), DateUtil.getMillon(System.currentTimeMillis()));
            }
            tanhua_adapter.notifyDataSetChanged();
        } else if (qianzi_type.equals(type)) {
            qianzi_list.addAll(successData);
            if (TextUtils.isEmpty(qianziShijian().getText().toString().trim())) {
                setTimeAndDerive(qianziShijian(), DateUtil.getMillon(System.currentTimeMillis()));
            }
            qianzi_adapter.notifyDataSetChanged();
        }
    }

    private void removeFuJian(String guid) {
        // Any type other than the talk type selects the signature list.
        List<FuJian> list = tanhua_type.equals(type) ? tanhua_list : qianzi_list;
        for (int i = 0; i < list.size(); i++) {
            // Only the first photo with a matching FJStr1 is removed.
            if (guid.equals(list.get(i).getFJStr1())) {
                list.remove(i);
                break;
            }
        }
        if (tanhua_type.equals(type)) {
            tanhua_adapter.notifyDataSetChanged();
        } else {
            qianzi_adapter.notifyDataSetChanged();
        }
    }

    private void onLoaded(ZaiGuanZhuBean bean) {
        if (bean == null || bean.getZGZZLID() == 0) {
            // 没有记录：保存时添加
            zaiGuanZhuBean = bean != null ? bean : new ZaiGuanZhuBean();
            judgeAddorUpdate = 0;
            // The prefill happens only while the view is still blank, so a time picked before the
            // reply arrived is kept.
            if (!TextUtils.isEmpty(hzdyTimeDefault) && TextUtils.isEmpty(tanhuaShijian().getText().toString())) {
                tanhuaShijian().setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
            }
        } else {
            zaiGuanZhuBean = bean;
            judgeAddorUpdate = 1;
            setData(bean);
        }
        // 附件按 ZGZZLStr12 中的 uuid 归组
        String str12 = zaiGuanZhuBean.getZGZZLStr12();
        // The literal text "null" counts as empty. An unparsable value falls back to a fresh UUID,
        // and no attachment fetch follows.
        if (!TextUtils.isEmpty(str12) && !"null".equals(str12)) {
            try {
                uuid = UUID.fromString(str12);
            } catch (IllegalArgumentException e) {
                uuid = null;
            }
        }
        if (uuid == null) {
            uuid = UUID.randomUUID();
        } else {
            // Only an existing UUID can have stored photos, so the fetch is skipped for a new one.
            uploadFileController.selectFile(patient.getHZID(), TABLE_NAME + uuid.toString());
        }
    }

    private static String showTime(String time) {
        if (TextUtils.isEmpty(time) || time.contains("1970")) {
            return "";
        }
        return TimeFormatUtils.StringTimeToFormatTimeString(time);
    }

    private void setData(ZaiGuanZhuBean bean) {
        String agree = getAgree(bean);
        String jujue = getJujue(bean);
        // Checking a button fires the listeners from initListener, which set the bean and
        // visibility. This runs before the times are filled because choosing "no" clears the
        // signature time and minutes.
        if ("1".equals(agree)) {
            ((RadioButton) rgZqty().getChildAt(1)).setChecked(true);
            // A refusal equal to jujueText checks the first reason, and any other non-empty text
            // checks the second.
            if (jujueText().equals(jujue)) {
                ((RadioButton) layoutZqtyJujue().getChildAt(0)).setChecked(true);
            } else if (!TextUtils.isEmpty(jujue)) {
                ((RadioButton) layoutZqtyJujue().getChildAt(1)).setChecked(true);
            }
        } else if ("0".equals(agree)) {
            ((RadioButton) rgZqty().getChildAt(0)).setChecked(true);
        }
        tanhuaShijian().setText(showTime(getTanhuaShijian(bean)));
        qianziShijian().setText(showTime(getQianziShijian(bean)));
        tanhuajieshuShijian().setText(showTime(getTanhuajieshuShijian(bean)));
        String saved = savedHaoshi(bean);
        // With both times present the minutes are recalculated; otherwise the subclass's saved
        // minutes are shown if they parse as a whole number.
        if (!TextUtils.isEmpty(tanhuaShijian().getText().toString()) && !TextUtils.isEmpty(qianziShijian().getText().toString())) {
            showHaoshi(tanhuaShijian().getText().toString(), qianziShijian().getText().toString());
        } else if (saved != null && parseMinutes(saved) >= 0) {
            setHaoshi(saved);
        }
        setMoreData(bean);
        String zhiQin = getZhiQin(bean);
        if ("0".equals(zhiQin)) {
            setZhiQin(0);
        } else if ("1".equals(zhiQin)) {
            setZhiQin(1);
        }
    }

    private void setZhiQin(int value) {
        // The value is stored even when it is neither 0 nor 1, but only 0 and 1 change the label.
        isZhiQin = value;
        if (value == 0) {
            tvZhiqinggongju().setText("是");
            tvZhiqinggongju().setTextColor(getResources().getColor(R.color.main_color));
        } else if (value == 1) {
            tvZhiqinggongju().setText("否");
            tvZhiqinggongju().setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void setHaoshi(String text) {
        // The flag stays raised only for this write, so afterTextChanged ignores it.
        settingHaoshi = true;
        haoshi().setText(text);
        settingHaoshi = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                if (isFastSaveClick()) {
                    return;
                }
                submitData();
                break;
            case R.id.tanhua_shijian:
                pickTime(tanhuaShijian());
                break;
            case R.id.qianzi_shijian:
                pickTime(qianziShijian());
                break;
            case R.id.tanhuajieshu_shijian:
                pickTime(tanhuajieshuShijian());
                break;
            case R.id.ll_zhiqing:
                Intent intent = new Intent(this, gongJuActivity());
                // The tool page receives the current choice, and its answer comes back in
                // onActivityResult.
                intent.putExtra("isZhiQin", isZhiQin);
                startActivityForResult(intent, REQUEST_ZHIQING);
                break;
        }
    }

    private void pickTime(final TextView textView) {
        String current = textView.getText().toString();
        // The current text is reformatted before the picker opens. On confirm, derive updates the
        // linked fields; it ignores the end-of-talk view.
        textView.setText(TimeFormatUtils.StringTimeToFormatTimeString(current));
        new DateTimePickDialogUtil(this, textView.getText().toString(), PATTERN).dateTimePicKDialogListener(textView, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String time) {
                derive(textView);
            }
        });
    }

    private void setTimeAndDerive(TextView textView, String time) {
        textView.setText(time);
        derive(textView);
    }

    /**
     * 改了谈话或签字时间：两者都有时重算耗时；只有一个且有耗时时推算另一个
     */
    private void derive(TextView changed) {
        // Only the talk and signature times are linked to the minutes field.
        if (changed != tanhuaShijian() && changed != qianziShijian()) {
            return;
        }
        String tanhua = tanhuaShijian().getText().toString();
        String qianzi = qianziShijian().getText().toString();
        if (!TextUtils.isEmpty(tanhua) && !TextUtils.isEmpty(qianzi)) {
            showHaoshi(tanhua, qianzi);
        } else if (parseMinutes(haoshi().getText().toString()) >= 0) {
            if (changed == tanhuaShijian() && !TextUtils.isEmpty(tanhua)) {
                getQianziTime();
            } else if (changed == qianziShijian() && !TextUtils.isEmpty(qianzi)) {
                getTanhuaTime();
            }
        }
    }

    /**
     * 耗时输入的整分钟数；为空或不是非负整数时为 -1
     */
    static int parseMinutes(String text) {
        // Accepts 1 to 6 digits after trimming, so Integer.parseInt cannot overflow. "15" and " 15
        // " give 15, while "-5", "1.5", "" and "1000000" give -1.
        String minutes = text.trim();
        if (!minutes.matches("[0-9]{1,6}")) {
            return -1;
        }
        return Integer.parseInt(minutes);
    }

    /**
     * 耗时 = 签字时间 - 谈话时间（整分钟）；为负时红色显示
     */
    private void showHaoshi(String tanhua, String qianzi) {
        // An empty result means the difference could not be computed, and the field is left
        // unchanged. For example, a talk time of 10:15 and a signature time of 10:00 give "-15",
        // shown in red.
        String minutes = TimeFormatUtils.getTimeExpend(tanhua, qianzi);
        if (TextUtils.isEmpty(minutes)) {
            return;
        }
        haoshi().setTextColor(Long.parseLong(minutes) >= 0 ? Color.BLACK : Color.RED);
        setHaoshi(minutes);
    }

    /**
     * 谈话时间 = 签字时间 - 耗时
     */
    private void getTanhuaTime() {
        // Callers reach this only with minutes of 0 or more. For example, a signature time of
        // 10:15 with 15 minutes gives a talk time of 10:00, and an unparsable signature time
        // leaves the talk time as it is.
        int minutes = parseMinutes(haoshi().getText().toString());
        Date date = TimeFormatUtils.getAddTime(qianziShijian().getText().toString(), -minutes);
        if (date != null) {
            tanhuaShijian().setText(TimeFormatUtils.dateToStrLong(date, PATTERN));
        }
    }

    /**
     * 签字时间 = 谈话时间 + 耗时；晚于当前时间时不写入，并清空耗时
     */
    private void getQianziTime() {
        int minutes = parseMinutes(haoshi().getText().toString());
        Date date = TimeFormatUtils.getAddTime(tanhuaShijian().getText().toString(), minutes);
        if (date == null) {
            return;
        }
        // A signature time in the future is never written; the dialog cannot be dismissed except
        // by its button, which clears the minutes.
        if (date.getTime() > System.currentTimeMillis()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("签字时间不能晚于当前时间！请确认耗时时间是否填写正确！")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Clearing through setHaoshi leaves both times as they are and keeps
                            // the watcher quiet.
                            setHaoshi("");
                        }
                    })
                    .create();
            alertDialog.show();
        } else {
            qianziShijian().setText(TimeFormatUtils.dateToStrLong(date, PATTERN));
        }
    }

    private boolean isFastSaveClick() {
        long currTime = System.currentTimeMillis();
        // A tap within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted tap is refused without
        // resetting the timer.
        if (currTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currTime;
        return false;
    }

    private static String saveTime(TextView textView) {
        String text = textView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Adds ":00" seconds to the minute-precision value shown.
        return TimeFormatUtils.StringTimeToFormatTimeString(text) + ":00";
    }

    private void submitData() {
        // A consent choice is the only required input; every time may be empty.
        if (rgZqty().getCheckedRadioButtonId() != R.id.rb_zqty_yes && rgZqty().getCheckedRadioButtonId() != R.id.rb_zqty_no) {
            ToastUtil.showShort(agreeHint());
            return;
        }
        if (patient == null) {
            return;
        }
        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
        putShijian(zaiGuanZhuBean, saveTime(tanhuaShijian()), saveTime(qianziShijian()), saveTime(tanhuajieshuShijian()));
        // The tool choice is written only once made; while it is 3 the bean keeps its loaded
        // value.
        if (isZhiQin == 0 || isZhiQin == 1) {
            putZhiQin(zaiGuanZhuBean, isZhiQin + "");
        }
        if (uuid != null) {
            // Saving the UUID lets the next load find this record's photos.
            zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
        }
        // judgeAddorUpdate was set by onLoaded, so a save before the fetch reply arrives is sent
        // as an add.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ZHIQING && resultCode == RESULT_OK && data != null) {
            // The current value is kept when the extra is missing.
            setZhiQin(data.getIntExtra("isZhiQin", isZhiQin));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending replies so that none reach the destroyed page.
        mHandler.removeCallbacksAndMessages(null);
    }
}
