/*
 * Edits one patient's record of whether an adverse event followed thrombolysis ("溶栓不良事件"). The
 * record covers the event time, whether the event was a bleeding conversion or some other event,
 * the bleeding subtype, severity and conversion flag, and image attachments. initData requests the
 * stored record, and MyHandler applies the reply: it picks add or update mode, restores or creates
 * the attachment uuid, and calls setData to fill the views. Each radio and dialog listener writes
 * its code straight into the shared zaiGuanZhuBean, so the bean is always the source of what gets
 * saved. savaData validates the form and posts the bean as JSON. Images go through selectImage,
 * compressImg and UpLoad, and the handler merges the returned attachments into rsblsj_list.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.ChuxueAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.ChuxueBean;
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
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 词  义：溶栓不良事件
 */
public class RSBLSJActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Yes/no group. Its listener stores "1" for yes; for any other checked id it stores "0" and
     * wipes every dependent field and section.
     */
    @BindView(R.id.rg_rs_buliang)
    SegmentedGroup rg_rs_buliang;

    /**
     * Horizontal strip of attachment thumbnails, backed by rsblsj_list through RViewAdapter.
     */
    @BindView(R.id.rsblsj_rclView)
    RecyclerView rsblsj_rclView;
    @BindView(R.id.tv_import_sing_buliang)
    TextView tv_import_sing_buliang;

    /**
     * Event time shown as "yyyy-MM-dd HH:mm". It may also be filled from hzdyTimeDefault, from the
     * stored record, or with the current time after an upload.
     */
    @BindView(R.id.et_rsblsjsj)
    TextView et_rsblsjsj;
    /**
     * Shows the bleeding subtype name, while the bean holds the numeric code chosen in the picker.
     */
    @BindView(R.id.et_chuxue)
    EditText et_chuxue;
    /**
     * Shows the semicolon-joined summary built by the other-events dialog. Its text is copied into
     * the bean only at save time.
     */
    @BindView(R.id.et_blqt)
    EditText et_blqt;
    @BindView(R.id.rg_blsjlx)
    SegmentedGroup rg_blsjlx;
    @BindView(R.id.rg_chuxueyz)
    SegmentedGroup rg_chuxueyz;
    @BindView(R.id.rg_hebing)
    SegmentedGroup rg_hebing;
    @BindView(R.id.rb_blsjlx1)
    RadioButton rb_blsjlx1;
    @BindView(R.id.rb_blsjlx2)
    RadioButton rb_blsjlx2;
    @BindView(R.id.rb_hb1)
    RadioButton rb_hb1;
    @BindView(R.id.rb_hb2)
    RadioButton rb_hb2;
    @BindView(R.id.rb_rs_bl_no)
    RadioButton rb_rs_bl_no;
    @BindView(R.id.rb_rs_bl_yes)
    RadioButton rb_rs_bl_yes;
    @BindView(R.id.btn_save)
    TextView btn_save;

    /**
     * Shown only while "yes" is checked.
     */
    @BindView(R.id.layout_buliangshijian)
    LinearLayout layout_buliangshijian;
    /**
     * Shown for event type "1" (other events). It and layout_rongshuan_buliang are never visible
     * together after a type change.
     */
    @BindView(R.id.layout_blqt)
    LinearLayout layout_blqt;
    /**
     * Shown for event type "0" (bleeding conversion).
     */
    @BindView(R.id.layout_rongshuan_buliang)
    LinearLayout layout_rongshuan_buliang;

    /**
     * Attachments tagged "RSBL". The add tile and the picker limit keep this list at 9 entries or
     * fewer.
     */
    private List<FuJian> rsblsj_list;
    /**
     * Files from the latest album pick, skipping ".downloading" paths. Rebuilt on each pick.
     */
    private List<File> fuJiansList;
    private ArrayList<AlbumFile> mAlbumFiles;
    private OperationController operationController;
    /**
     * Prefix joined with uuid to form the table key used for uploading and querying this record's
     * attachments.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    private String Field = "ZGZFuJian";
    private AddGalleryAdapter RViewAdapter;

    private UploadFileController uploadFileController;
    /**
     * Record under edit. The handler replaces this instance when the fetch returns, and setData
     * fills the views from it.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * 0 sends ADD_ZGZZL on save and 1 sends UPDATE_ZGZZL. Set from the fetched ZGZZLID.
     */
    private int judgeAddorUpdate = 0;
    /**
     * Attachment category set before picking or deleting. Upload and delete results are applied
     * only when it is "RSBL".
     */
    private String type;
    /**
     * Names the attachment group. Taken from the fetched ZGZZLStr12 or generated, and written back
     * to ZGZZLStr12 on save.
     */
    private UUID uuid;
    /**
     * True while "其他" is checked. It makes the reopened dialog show the free-text field with
     * beiZhu.
     */
    private boolean haveBeizhu = false;
    /**
     * Checked state per entry of R.array.qtblsj, index for index. The dialog shows it and its
     * listener updates it.
     */
    private boolean[] select_qitabl;
    /**
     * Trimmed free text entered for "其他".
     */
    private String beiZhu = "";
    /**
     * Recreated each time the other-events dialog opens, and null until the first opening, hence
     * the null checks in the listeners.
     */
    private EditText editText;
    /**
     * Intent extra used as the default event time when no stored time overrides it.
     */
    private String hzdyTimeDefault;
    /**
     * Receives results from both controllers and routes them by msg.what.
     */
    private MyHandler mHandler = new MyHandler(this);


    /**
     * The record fetch starts in initData, and its result is applied later through MyHandler. Up
     * to three independent checks below can lock the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "溶栓不良事件");
        getIntent().getStringExtra("taskState");
        hzdyTimeDefault = getIntent().getStringExtra("hzdyTimeDefault");
        initData();//初始化数据
        initView();
        //流程限制: 有评分之后(过fms节点时)不能编辑
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            // Runs when HZState is set but is not "0", "2" or "5", and Config.isCanEdit is false.
            // The views are disabled and a toolbar tap only closes the screen.
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The per-patient key for the stored initial decision is the HZID as a string.
        String json = "" + patient.getHZID();
        String chuBuJueCe = SpUtil.getChuBuJueCe(json);
        // Users whose code is Config.BAIYINTYPE get a read-only form when the stored decision
        // contains "常规".
        if (userBean.getUUCode().equals(Config.BAIYINTYPE) && !StringUtil.isEmpty(chuBuJueCe)) {
            if (chuBuJueCe.contains("常规")) {
                setAllViewNotEndable(null);
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

            }
        }
        // Same lock for BAIYINTYPE users whose department is "急诊科", plus a toast.
        if (!StringUtil.isEmpty(userBean.getUKeShi()) && userBean.getUKeShi().equals("急诊科") && userBean.getUUCode().equals(Config.BAIYINTYPE)) {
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

    /**
     * Horizontal orientation so thumbnails scroll sideways.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    private void initData() {
        // Sized from the same string array the dialog shows, so the indices line up.
        select_qitabl = new boolean[getResources().getStringArray(R.array.qtblsj).length];
        rsblsj_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        // Both controllers report back through the same mHandler.
        operationController = new OperationController(mHandler, this);
        uploadFileController = new UploadFileController(mHandler, RSBLSJActivity.this);
        //联网获取是否有相关数据
        operationController.GET_ZGZZL(patient.getHZID());


    }

    /**
     * 界面初始化
     */
    private void initView() {
        //出血类型
        final List<ChuxueBean> list = new ArrayList<>();
        // The list order fixes the picker index "which" and so the stored code. HI-1 to PH-2 (0 to
        // 3) store "0" to "3", SAH-1 (4) stores "7", SAH-2 (5) stores "4", PHr-1 (6) stores "5"
        // and PHr-2 (7) stores "6". setData's switch reverses this mapping, so reordering the
        // entries breaks both directions.
        list.add(new ChuxueBean("HI-1型", "梗死灶边缘斑片状小出血"));
        list.add(new ChuxueBean("HI-2型", "梗死灶内较多融合性斑片状出血，但无占位效应"));
        list.add(new ChuxueBean("PH-1型", "梗死灶内血肿，≤30%，梗死区，有轻度占位效应"));
        list.add(new ChuxueBean("PH-2型", "致命的血肿，＞30%梗死区，有明显的占位效应"));
        list.add(new ChuxueBean("SAH-1型", "局灶性蛛网膜下腔内高密度"));
        list.add(new ChuxueBean("SAH-2型", "弥漫性蛛网膜下腔内高密度"));
        list.add(new ChuxueBean("PHr-1型", "远离梗死区的小到中等血肿，可有轻度占位效应"));
        list.add(new ChuxueBean("PHr-2型", "远离梗死区的大的融合性血肿，有明显占位效应"));
        et_rsblsjsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                formatter.format(new Date());
                // Reformats the current text so the picker opens at the value already shown.
                String time = et_rsblsjsj.getText().toString();
                et_rsblsjsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(time));
                // Hands et_rsblsjsj itself to the picker helper. The confirm callback adds nothing
                // of its own.
                new DateTimePickDialogUtil(
                        RSBLSJActivity.this, et_rsblsjsj.getText().toString(), "yyyy-MM-dd HH:mm").dateTimePicKDialogListener(
                        et_rsblsjsj, new DateTimePickDialogUtil.ConfirmListerer() {
                            @Override
                            public void timeConfirmListener(String dataTime) {

                            }
                        });
            }
        });

        // 初始化adapter
        final ChuxueAdapter chuxueAdapter = new ChuxueAdapter(this, list);
        et_chuxue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(RSBLSJActivity.this);
                alertBuilder.setTitle("出血类型");
                alertBuilder.setAdapter(chuxueAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The display name is set here, and the numeric code is stored below.
                        et_chuxue.setText(list.get(which).getName());
                        if (list.get(which).getName().equals("SAH-1型")) {
                            // SAH-1 is stored as code 7 rather than its list position 4. Types
                            // after it store their position minus one; the rest store their position.
                            zaiGuanZhuBean.setChuXueLeiXing(7 + "");
                        } else {
                            // Example: which=6 (PHr-1) stores "5", while which=2 (PH-1) stores
                            // "2".
                            zaiGuanZhuBean.setChuXueLeiXing((which > 4 ? which - 1 : which) + "");
                        }

                    }
                });
                alertBuilder.create();
                alertBuilder.show();
            }
        });
        //其他不良事件
        et_blqt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RSBLSJActivity.this);
                builder.setTitle("其他不良事件");
                //自定义addView跟备注时间
                editText = new EditText(RSBLSJActivity.this);
                // The free-text field stays hidden unless "其他" is checked.
                builder.setView(editText);
                editText.setHint("请输入其他选项");
                editText.setVisibility(View.GONE);
                //兼容已选中"其他"选项后重新打开选择时，底层checkbox为未选的显示问题
                if (haveBeizhu) {
                    // Restores earlier free text, because editText is a fresh view on every
                    // opening.
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(beiZhu);
                }
                // Passing select_qitabl as the initial state makes earlier choices reappear
                // checked.
                builder.setMultiChoiceItems(R.array.qtblsj, select_qitabl, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        String qAdviceTag1 = getResources().getStringArray(R.array.qtblsj)[which];
                        if (isChecked) {
                            select_qitabl[which] = true;
                            // Checking "其他" reveals the free-text field.
                            if (qAdviceTag1.equals("其他")) {
                                editText.setVisibility(View.VISIBLE);
                                haveBeizhu = true;
                            }
                        } else {
                            select_qitabl[which] = false;
                            // Unchecking "其他" also drops its text and beiZhu.
                            if (qAdviceTag1.equals("其他")) {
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
                    public void onClick(DialogInterface dialogInterface, int i4) {
                        // Builds "label;" for each checked entry in array order. Example: checked
                        // "A" and "其他" with text "x" gives "A;其他;", which becomes "A;其他:x;".
                        String str = "";
                        for (int i = 0; i < select_qitabl.length; i++) {
                            if (select_qitabl[i]) {
                                str = str + getResources().getStringArray(R.array.qtblsj)[i] + ";";
                                if (getResources().getStringArray(R.array.qtblsj)[i].equals("其他")) {
                                    if (!editText.getText().toString().trim().equals("")) {
                                        //记录备注信息
                                        beiZhu = editText.getText().toString().trim();
                                        str = str.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                    } else {
                                        // With empty free text the summary keeps "其他;" and beiZhu
                                        // is cleared.
                                        beiZhu = "";
                                    }
                                }

                            }
                        }
                        // Only the field text changes here; the bean gets it in savaData.
                        et_blqt.setText(str);
                    }
                });
                final AlertDialog alertDialog = builder.create();
                alertDialog.getListView();
                alertDialog.show();
                getWindowManager().getDefaultDisplay();

                WindowManager.LayoutParams layout_content = alertDialog.getWindow().getAttributes();
                // Sets the dialog height to a dp value from Utilss.getHasVirtualKey, converted to
                // pixels.
                layout_content.height = Utilss.dip2px(RSBLSJActivity.this, Utilss.getHasVirtualKey(RSBLSJActivity.this));
                //将属性设置给窗体
                alertDialog.getWindow().setAttributes(layout_content);

            }
        });
        //不良事件类型
        rg_blsjlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Type "0" (bleeding conversion) shows the bleeding section and discards any
                // other-event choices.
                if (checkedId == R.id.rb_blsjlx1) {
                    //出血转化
                    layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                    layout_blqt.setVisibility(View.GONE);
                    zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("0");
                    //其他不良事件
                    et_blqt.setText("");
                    // Clears the checks so the next dialog opens empty.
                    for (int i = 0; i < select_qitabl.length; i++) {
                        select_qitabl[i] = false;
                    }
                    if (editText != null) {
                        editText.setText("");
                    }
                    haveBeizhu = false;

                } else if (checkedId == R.id.rb_blsjlx2) {
                    //其他不良事件
                    et_chuxue.setText("");
                    // clearCheck fires these groups' listeners with -1, which matches no branch
                    // there, so the bean fields are reset explicitly below.
                    rg_chuxueyz.clearCheck();
                    rg_hebing.clearCheck();
                    zaiGuanZhuBean.setChuXueLeiXing("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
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
                    // "1" for rb_hb1 and "0" for rb_hb2.
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("1");

                } else if (checkedId == R.id.rb_hb2) {
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("0");

                }
            }
        });
        // Severity codes "0", "1" and "2" by button id. setData restores them by child index 0 to
        // 2, so the layout's child order must match these ids.
        rg_chuxueyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_chuxue1) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("0");

                } else if (checkedId == R.id.rb_chuxue2) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("1");
                } else if (checkedId == R.id.rb_chuxue3) {
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("2");

                }
            }
        });
        rg_rs_buliang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes shows the event section. Any other id, including "no", goes to the reset
                // branch.
                if (checkedId == rb_rs_bl_yes.getId()) {
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("1");
                    layout_buliangshijian.setVisibility(View.VISIBLE);

                } else {
                    et_rsblsjsj.setText("");
                    // Clearing the type group fires its listener with -1, matching neither type,
                    // so every type-specific field is reset here.
                    rg_blsjlx.clearCheck();
                    //出血转化
                    et_chuxue.setText("");
                    rg_chuxueyz.clearCheck();
                    rg_hebing.clearCheck();
                    zaiGuanZhuBean.setJingMaiBuLiangShiJianLeiXing("");
                    zaiGuanZhuBean.setChuXueLeiXing("");
                    zaiGuanZhuBean.setChuXueYanZhongChengDu("");
                    zaiGuanZhuBean.setShiFouChuXueZhuanHua("");
                    zaiGuanZhuBean.setJingMaiBuLiangShiJian("0");
                    //出血转化
                    layout_buliangshijian.setVisibility(View.GONE);
                    layout_rongshuan_buliang.setVisibility(View.GONE);
                    layout_blqt.setVisibility(View.GONE);
                    //其他不良事件
                    et_blqt.setText("");
                    for (int i = 0; i < select_qitabl.length; i++) {
                        select_qitabl[i] = false;
                    }
                    if (editText != null) {
                        editText.setText("");
                    }
                    haveBeizhu = false;

                }
            }
        });
        //上传附检查报告
        rsblsj_rclView.setLayoutManager(getManager());
        RViewAdapter = new AddGalleryAdapter(this, rsblsj_list);
        rsblsj_rclView.setAdapter(RViewAdapter);
        RViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position getMaxPosition() - 1, while fewer than 9 attachments exist, is the
                // add tile. Any other tap previews the images.
                if (position == (RViewAdapter.getMaxPosition() - 1) && rsblsj_list.size() < 9) {
                    type = "RSBL";
                    selectImage(type);
                } else {
                    previewImages(rsblsj_list, position, "溶栓不良时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add tile does nothing.
                if (position == (RViewAdapter.getMaxPosition() - 1) && rsblsj_list.size() < 9) {
                    return;
                }
                type = "RSBL";
                // Positions below the add tile index rsblsj_list directly.
                FuJian fuJian = rsblsj_list.get(position);
                //时间 大于两分钟不能删除
                if (DateUtil.isOutnumber2min(et_rsblsjsj.getText().toString().trim())) {
                    ToastUtil.show(RSBLSJActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian);
                }

            }
        });
        //点击保存
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a save tap that comes inside the wait window.
                if (isFastSaveClick()) {
                    return;
                }
                savaData();
            }
        });
        // The same shoufei flag decides in the handler whether a tab switch event is posted after
        // saving.
        if (!"true".equals(SpUtil.getShoufei())) {
            btn_save.setText("保 存, 下一步");
        } else {
            btn_save.setText("保 存");

        }
    }


    /**
     * Time of the last accepted save tap. Starting at 0 lets the first tap through.
     */
    private long saveClickTime = 0;

    /**
     * 快速点击
     */
    private boolean isFastSaveClick() {

        long curClickTime = System.currentTimeMillis();

        // A rejected tap leaves saveClickTime unchanged, so the window always counts from the last
        // accepted tap.
        if ((curClickTime - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = curClickTime;
        }

        return false;
    }

    /**
     * 保存
     */
    private void savaData() {
        // A yes/no choice is required. "No" needs nothing else, and "yes" needs a time and a type.
        // Bleeding subtype, severity and conversion are not checked.
        if (rb_rs_bl_yes.isChecked() || rb_rs_bl_no.isChecked()) {
            //判断选择是否不良事件有数据
            if (rb_rs_bl_yes.isChecked() && et_rsblsjsj.getText().toString().length() <= 0) {
                ToastUtil.showShort("请选择不良事件时间");
                return;
            }
            if (rb_rs_bl_yes.isChecked() && (!rb_blsjlx1.isChecked() && !rb_blsjlx2.isChecked())) {
                ToastUtil.showShort("请选择不良事件类型");
                return;
            }

            // Links the record to the patient by HZID as a string.
            zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");
            //经脉不良时间
            if (et_rsblsjsj.getText().toString().length() > 0) {
                // Appends ":00" seconds to the reformatted picker text.
                zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_rsblsjsj.getText().toString()) + ":00");
            } else {
                // An empty time is sent as null, not as an empty string.
                zaiGuanZhuBean.setJingMaiBuLiangShiJianShiJian(null);
            }

            //经脉其他时间
            if (et_blqt.getText().toString().trim().length() > 0) {
                zaiGuanZhuBean.setJingMaiQiTaShiJian(et_blqt.getText().toString().trim());
            } else {
                zaiGuanZhuBean.setJingMaiQiTaShiJian("");
            }

            // uuid is null only if neither the fetch reply nor an upload has set it yet.
            if (uuid != null) {
                zaiGuanZhuBean.setZGZZLStr12(uuid.toString());
            }
            // The outcome arrives as ADDZGZZL_SUCCESS or UPZGZZL_SUCCESS in MyHandler.
            if (judgeAddorUpdate == 0) {
                operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
            } else if (judgeAddorUpdate == 1) {
                operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
            }

        } else {
            ToastUtil.showShort("请选择有无不良事件");
        }
    }

    /**
     * Checking radios here fires their listeners, which rewrite bean fields and visibility. The
     * yes/no group is set last, so "no" finally clears the event fields and hides the sections.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhuBean) {
        // The default time goes in first and is overwritten below if the record has a real time.
        if (!TextUtils.isEmpty(hzdyTimeDefault)) {
            et_rsblsjsj.setText(TimeFormatUtils.StringTimeForMat3(hzdyTimeDefault));
        }
        //输入时间
        if (zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian() != null && !zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian().toString().equals("")) {
            // A stored time containing "1970" is shown as empty.
            if (zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian().toString().contains("1970")) {
                et_rsblsjsj.setText("");
            } else {
                et_rsblsjsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhuBean.getJingMaiBuLiangShiJianShiJian()));
            }
        }

        //出血类型
        if (zaiGuanZhuBean.getChuXueLeiXing() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getChuXueLeiXing())) {
            // Reverses the picker mapping in initView. A code outside "0" to "7" leaves the field
            // unchanged.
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
                case "7":
                    et_chuxue.setText("SAH-1型");
                    break;
            }

        }
        //是否转化
        if (zaiGuanZhuBean.getShiFouChuXueZhuanHua() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getShiFouChuXueZhuanHua())) {
            // Any non-empty value other than "1" checks rb_hb2.
            if (zaiGuanZhuBean.getShiFouChuXueZhuanHua().equals("1")) {
                rb_hb1.setChecked(true);
            } else {
                rb_hb2.setChecked(true);
            }
        }
        //出血严重程度
        if (zaiGuanZhuBean.getChuXueYanZhongChengDu() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getChuXueYanZhongChengDu())) {
            if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("0")) {
                RadioButton radioButton = (RadioButton) rg_chuxueyz.getChildAt(0);
                radioButton.setChecked(true);
            } else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("1")) {
                RadioButton radioButton = (RadioButton) rg_chuxueyz.getChildAt(1);
                radioButton.setChecked(true);
            } else if (zaiGuanZhuBean.getChuXueYanZhongChengDu().equals("2")) {
                RadioButton radioButton = (RadioButton) rg_chuxueyz.getChildAt(2);
                radioButton.setChecked(true);
            }
        }

        //JingMaiBuLiangShiJianLeiXing
        if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing())) {
            // Checking the child fires the type listener, which resets select_qitabl before the
            // parsing below refills it.
            if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing().equals("0")) {
                RadioButton radioButton = (RadioButton) rg_blsjlx.getChildAt(0);
                radioButton.setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.VISIBLE);
                layout_blqt.setVisibility(View.GONE);
            } else if (zaiGuanZhuBean.getJingMaiBuLiangShiJianLeiXing().equals("1")) {
                RadioButton radioButton = (RadioButton) rg_blsjlx.getChildAt(1);
                radioButton.setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.GONE);
                layout_blqt.setVisibility(View.VISIBLE);
                //展示经脉不良事件 其他
                if (zaiGuanZhuBean.getJingMaiQiTaShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiQiTaShiJian())) {
                    String str = zaiGuanZhuBean.getJingMaiQiTaShiJian();
                    et_blqt.setText(zaiGuanZhuBean.getJingMaiQiTaShiJian());
                    //其他选项处理
                    if (str.contains("其他:")) {
                        String[] oeAttr = str.split(":");
                        if (oeAttr.length == 2) {
                            String aa = oeAttr[0];
                            beiZhu = oeAttr[1];
                            haveBeizhu = true;
                            for (int i = 0; i < getResources().getStringArray(R.array.qtblsj).length; i++) {

                                if (aa.contains(getResources().getStringArray(R.array.qtblsj)[i])) {
                                    select_qitabl[i] = true;
                                }

                            }
                        } else {
                            // Text with more than one ':' is matched as a whole. haveBeizhu is set
                            // only if "其他;" also appears.
                            if (str.contains("其他;")) {
                                haveBeizhu = true;
                            }
                            for (int i = 0; i < getResources().getStringArray(R.array.qtblsj).length; i++) {

                                if (str.contains(getResources().getStringArray(R.array.qtblsj)[i])) {
                                    select_qitabl[i] = true;
                                }

                            }

                        }
                    } else {
                        if (str.contains("其他;")) {
                            haveBeizhu = true;
                        }
                        for (int i = 0; i < getResources().getStringArray(R.array.qtblsj).length; i++) {

                            // Matching is by substring, so a label that sits inside a longer
                            // selected label also counts as checked.
                            if (str.contains(getResources().getStringArray(R.array.qtblsj)[i])) {
                                select_qitabl[i] = true;
                            }

                        }

                    }

                }
            }
        }

        //JingMaiBuLiangShiJian
        if (zaiGuanZhuBean.getJingMaiBuLiangShiJian() != null && !TextUtils.isEmpty(zaiGuanZhuBean.getJingMaiBuLiangShiJian())) {
            // Only "1" selects yes. Any other non-empty value selects no, which runs the reset
            // listener.
            if (zaiGuanZhuBean.getJingMaiBuLiangShiJian().equals("1")) {
                rb_rs_bl_yes.setChecked(true);
            } else {
                rb_rs_bl_no.setChecked(true);
                layout_rongshuan_buliang.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击时填入当前时间
     */
    private void setTime(final TextView textView) {
        // Fills the given view with the current time in GMT+08 as "yyyy-MM-dd HH:mm" on each tap.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String time = formatter.format(new Date(System.currentTimeMillis()));
                textView.setText(time);
            }
        });
    }

    /**
     * 文件选择
     */
    private void selectImage(final String type) {

        ImageMultipleWrapper ms = null;

        // Multi-select album with a camera tile, three columns and request code 200.
        ms = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        // Limits the pick to the free slots. Example: with 4 attachments at most 5 more can be
        // chosen.
        ms.selectCount(9 - rsblsj_list.size());
        ms.widget(Widget.newDarkBuilder(this)
                .title("选择图片")
                .statusBarColor(getResources().getColor(R.color.black))
                .toolBarColor(getResources().getColor(R.color.newMainColor)) // Toolbar color.
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor)) // Image selected box color.
                .build()
        ).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                mAlbumFiles = result;
                // Each pick replaces the previous batch rather than adding to it.
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    String path1 = mAlbumFiles.get(i).getPath();
                    if (!path1.contains(".downloading")) {
                        File file = new File(path1);
                        fuJiansList.add(file);
                    }
                }
                // Uploading happens only after compression, inside compressImg.
                compressImg(fuJiansList);
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, String result) {

            }
        }).start();

    }

    /**
     * 上传文件
     */
    public void UpLoad(List<File> list, int hzid, String table_name, String field, String type) {
        // The key is TABLE_NAME plus uuid. A missing uuid is created here, so the first upload
        // fixes the group that savaData stores in ZGZZLStr12.
        String table_name1 = "";
        if (uuid != null && !TextUtils.isEmpty(uuid.toString())) {
            table_name1 = TABLE_NAME + uuid.toString();
        } else {
            uuid = UUID.randomUUID();
            table_name1 = TABLE_NAME + uuid.toString();
        }
        LogUtil.d("hwz", table_name1 + "表明");
        uploadFileController.uploadFile(list, hzid, table_name1, field, type);
    }

    /**
     * 压缩
     *
     * @param files
     */
    public void compressImg(final List<File> files) {
        // Paths go to Luban, and each compressed file is collected.
        List<String> paths = new ArrayList<>();
        final List<File> file = new ArrayList<>();

        for (int i = 0; i < files.size(); i++) {
            paths.add(files.get(i).getPath());
        }
        Luban.with(RSBLSJActivity.this)
                .load(paths)                     //传人要压缩的图片列表
                .ignoreBy(100)                  //忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        file.add(compressedFile);
                        // Uploads once the collected count equals the input count. If any image
                        // fails, onError adds nothing, the count is never reached and the batch is
                        // not uploaded.
                        if (file.size() == files.size()) {
                            UpLoad(file, patient.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();  //启动压缩
    }

    /**
     * Applies controller results on the activity through its fields, and returns early when no
     * activity is held.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RSBLSJActivity> mActivity;
        private RSBLSJActivity activity;

        private MyHandler(RSBLSJActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS://获取信息(回调)
                    // The fetched object replaces the bean that the listeners write into.
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {
                        // ZGZZLID 0 means no record exists yet: add mode, with only the default
                        // time filled.
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                            if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                                activity.et_rsblsjsj.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                            }

                        } else {
                            activity.judgeAddorUpdate = 1;
                            String str12 = activity.zaiGuanZhuBean.getZGZZLStr12();
                            // ZGZZLStr12 holds the uuid string, and the literal "null" counts as
                            // absent. UUID.fromString throws IllegalArgumentException on a
                            // malformed value.
                            if (!TextUtils.isEmpty(str12) && !"null".equals(str12)) {
                                activity.uuid = UUID.fromString(str12);
                                // Requests the attachments stored under TABLE_NAME plus uuid; the
                                // reply comes as SELECTFJ_SUCCESS.
                                activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME + str12);
                            } else {
                                activity.uuid = UUID.randomUUID();
                            }
                            // Views are filled only when an existing record was returned.
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        // A null reply starts a new record in add mode with a new uuid.
                        if (!TextUtils.isEmpty(activity.hzdyTimeDefault)) {
                            activity.et_rsblsjsj.setText(TimeFormatUtils.StringTimeForMat3(activity.hzdyTimeDefault));
                        }
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDZGZZL_SUCCESS://添加成功(回调)
                case HandlerCode.UPZGZZL_SUCCESS://更新成功(回调)
                    // Add and update end the same way: a toast, an optional tab switch, RESULT_OK
                    // and closing the screen.
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);

                    if (!"true".equals(SpUtil.getShoufei())) {
                        EventBus.getDefault().post(new SwitchTabEvent("治疗"));
                    }
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.SELECTFJ_SUCCESS://查询附件(回调)
                    // Rebuilds the list from the reply, keeping only attachments whose FJStr5 is
                    // "RSBL".
                    activity.rsblsj_list.clear();
                    List<FuJian> result = (List<FuJian>) msg.obj;
                    if (result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            String str = result.get(i).getFJStr5();
                            switch (str) {
                                case "RSBL":
                                    activity.rsblsj_list.add(result.get(i));
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (activity.rsblsj_list.size() > 0) {
                            activity.RViewAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case HandlerCode.DELETEFJ_SUCCESS://删除成功(回调)
                    if (null != msg.obj) {
                        // FJStr1 identifies the deleted file, and only the first match is removed.
                        // Emptying the list also clears the event time.
                        String FJStr1 = (String) msg.obj;
                        switch (activity.type) {
                            case "RSBL":
                                for (int i = 0; i < activity.rsblsj_list.size(); i++) {
                                    FuJian fuJian = activity.rsblsj_list.get(i);
                                    if (fuJian.getFJStr1().equals(FJStr1)) {
                                        activity.rsblsj_list.remove(fuJian);
                                        if (activity.rsblsj_list.size() == 0) {
                                            activity.et_rsblsjsj.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS://上传成功(回调)
                    List<FuJian> results = (List<FuJian>) msg.obj;
                    switch (activity.type) {
                        case "RSBL":
                            // New attachments are appended. If the time field is empty it gets the
                            // current time, which starts the two-minute deletion window.
                            activity.rsblsj_list.addAll(results);
                            if (results.size() > 0) {
                                //时间是否选择 无不良事件类型
                                if (TextUtils.isEmpty(activity.et_rsblsjsj.getText().toString().trim())) {
                                    activity.et_rsblsjsj.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 删除图片
     *
     * @param fuJian
     */
    private void deleteFujian(final FuJian fuJian) {
        // Only asks for confirmation. The item leaves rsblsj_list when DELETEFJ_SUCCESS arrives.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String filePath = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), filePath);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // getButton returns the buttons only after show(), so styling must follow show().
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextSize(18);
        btnPositive.setTextColor(Color.RED);

        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextSize(18);
        btnNegative.setTextColor(Color.GRAY);
    }

    /**
     * 预览图片
     *
     * @param list
     * @param position
     * @param title
     */
    private void previewImages(List<FuJian> list, int position, String title) {
        ArrayList<String> checkedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each preview URL is UrlConfig.IMG_URL plus the stored path, and the gallery is
            // view-only.
            String imageUrl = UrlConfig.IMG_URL + list.get(i).getCunFangLuJing();
            checkedList.add(imageUrl);
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(checkedList)
                .currentPosition(position)
                .navigationAlpha(80)
                .checkable(false)
                .widget(Widget.newDarkBuilder(this)
                        .title(title)
                        .build()
                ).onResult(new Action<ArrayList<String>>() {
            @Override
            public void onAction(int requestCode, ArrayList<String> result) {

            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending fetch and drops queued messages so no result reaches the destroyed
        // activity.
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rsblsj;
    }

}
