/*
 * Lets a user edit one of three screens for a patient, picked by the intent's "title" extra:
 * contrast assessment, vessel recanalization, or, for any other title, the emergency ECG. The
 * screen needs a non-null title, since every mode check calls equals on it. initData creates the
 * two controllers, and both report back through the one MyHandler, so every server reply lands in
 * handleMessage and updates the shared zaiGuanZhuBean, dataList, the image lists and fujianUUids.
 * Chosen images go from the Album picker through Luban compression to uploadFile, and a confirmed
 * long press sends deleteFile. The save button serializes the state to JSON, and the success reply
 * finishes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.bean.ZaiGuanZhuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

// 造影
public class LTKZYPGActivity extends BaseActivity {

    /**
     * doctorname comes from the intent and is written as the modifier on both kinds of save. type
     * holds the image group code "ZY", "ZT" or "XDT", and it is set just before a pick or a delete
     * so that the later upload or delete reply knows which list to change. Field is the attachment
     * column chosen in initData.
     */
    private String doctorname, type, Field;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_zypg)
    TextView tv_zypg;
    @BindView(R.id.layout_zaoying)
    LinearLayout layout_zaoying;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.rg_xgzt)
    SegmentedGroup rg_xgzt;
    @BindView(R.id.xgztLayout)
    RelativeLayout xgztLayout;
    @BindView(R.id.tv_xgzt)
    TextView tv_xgzt;
    /**
     * listView1 and et_zytime are not bound by annotation; initView looks them up with
     * findViewById, so they are null until initView has run.
     */
    RecyclerView listView1;
    EditText et_zytime;
    private OperationController operationController;
    /**
     * Table for the two contrast modes. compressImg chooses between it and Table_name by checking
     * Field.
     */
    private String TABLE_NAME = "ZaiGuanZhuZhiLiao";
    /**
     * Table for ECG mode: rows read by GET_TGJC and the upload table when Field is "TZFuJian".
     */
    private String Table_name = "TiZheng";
    private UploadFileController uploadFileController;
    /**
     * This holds the attachment names for ECG mode. It is filled by the image query and upload
     * replies and rebuilt by delete replies.
     */
    private List<String> fujianUUids = new ArrayList<>();
    /**
     * Only one of the three image lists is passed to listViewAdapter1, picked by title in
     * initView. The replies still add to whichever list matches type or the group code.
     */
    private List<FuJian> zypg_list;//造影评估图片
    private List<FuJian> xdt_list;
    private List<FuJian> xgzt_list;
    private AddGalleryAdapter listViewAdapter1;
    /**
     * All rows from the GETTGJC_SUCCESS reply. saveData1 sends them back with the ECG row replaced
     * or prepended. It stays null when the reply is null or "[]".
     */
    private List<TigeBeen> dataList;
    /**
     * The GETZGZZL_SUCCESS reply replaces this instance, so any edits made to the empty default
     * before that reply are lost. The radio listener, the upload and delete replies and saveData
     * all read or write the current instance.
     */
    ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    TigeBeen been3;

    /**
     * 0 means a save adds a record and 1 means it updates one. Only the GETZGZZL_SUCCESS case
     * sets it.
     */
    private int judgeAddorUpdate = 0;//判断执行什么操作的标志
    /**
     * Holds the ECG value that fuzhi shows, and saveData1 saves its text as TZZhi.
     */
    TextView xindiantu_tv;
    /**
     * fuzhi sets this to 1 when a loaded row has code "心电图". saveData1 then replaces that row
     * instead of adding a new one in front.
     */
    private int xinDianTu = 0;
    /**
     * Passed to both controllers in initData, so it receives their replies on the main thread.
     */
    private LTKZYPGActivity.MyHandler myHandler = new LTKZYPGActivity.MyHandler(this);
    private ArrayList<AlbumFile> mAlbumFiles;//存放选中的图片
    /**
     * Reused on every pick: the Album result callback clears it and then fills it with the picked
     * files before compressing them.
     */
    private List<File> fuJiansList;

    /**
     * 给控件赋值
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhu) {
        // Contrast-assessment mode shows only ZaoYingPingGuShiJian. Every other title shows the
        // recanalization radio choice and ZaiZaoYingPingGuShiJian. An empty or null time leaves
        // the field as it was, and a value containing "1970" blanks it. The only caller is the
        // GETZGZZL_SUCCESS case, and only for a record with a nonzero ZGZZLID.
        if (getIntent().getStringExtra("title").equals("造影评估")) {
            if (zaiGuanZhu.getZaoYingPingGuShiJian() == null || zaiGuanZhu.getZaoYingPingGuShiJian().toString().equals("")) {
            } else {
                if (zaiGuanZhu.getZaoYingPingGuShiJian().toString().contains("1970")) {
                    et_zytime.setText("");
                } else
                    et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhu.getZaoYingPingGuShiJian()));
            }
        } else {
            // XueGuanZaiTong "1" checks child 1 and hides layout_zaoying. Any other non-empty
            // value checks child 0 and shows it. This is the same mapping the radio listener
            // writes, where "0" shows the layout and "1" hides it.
            if (zaiGuanZhu.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhu.getXueGuanZaiTong())) {
                if (zaiGuanZhu.getXueGuanZaiTong().equals("1")) {
                    ((RadioButton) rg_xgzt.getChildAt(1)).setChecked(true);
                    layout_zaoying.setVisibility(View.GONE);
                } else {
                    ((RadioButton) rg_xgzt.getChildAt(0)).setChecked(true);
                    layout_zaoying.setVisibility(View.VISIBLE);
                }
            }
            if (zaiGuanZhu.getZaiZaoYingPingGuShiJian() == null || zaiGuanZhu.getZaiZaoYingPingGuShiJian().toString().equals("")) {
            } else {
                if (zaiGuanZhu.getZaiZaoYingPingGuShiJian().toString().contains("1970")) {
                    et_zytime.setText("");
                } else
                    et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhu.getZaiZaoYingPingGuShiJian()));
            }
        }
    }

    /**
     * Reacts only to code "心电图", and GETTGJC_SUCCESS calls it once per loaded row. Other codes
     * change nothing, so xinDianTu stays 0 when no ECG row exists.
     */
    protected void fuzhi(String tzCode, String tzzhi) {
        if (tzCode.equals("心电图")) {
            xinDianTu = 1;
            if (!tzzhi.equals("")) {
                xindiantu_tv.setText("" + tzzhi);
            } else {
                xindiantu_tv.setText("");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ltkzypg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This relies on super.onCreate having bound the @BindView fields, since toolbar is used
        // right after it.
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, getIntent().getStringExtra("title"));
        // Editing stays open when HZState is empty, "0", "2" or "5", or when Config.isCanEdit is
        // true. For example, state "3" with isCanEdit false disables every view, and a toolbar
        // click then only finishes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2")) {
            if (!patient.getHZState().equals("5") && !Config.isCanEdit) {
                setAllViewNotEndable(null);
                //只保留返回按钮可用
                toolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
        // initData must run before initView. It creates the lists that initView hands to
        // AddGalleryAdapter and the controllers that later clicks use. In the other order the
        // adapter would receive a null list.
        initData();
        initView();
    }

    private void initData() {
        zypg_list = new ArrayList<>();
        xdt_list = new ArrayList<>();
        xgzt_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();

        // Both controllers share myHandler, so uploads, deletes, image queries and record replies
        // all go through one switch.
        operationController = new OperationController(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);
        // ECG mode reads TiZheng rows and stores its attachments under TZFuJian. The two contrast
        // modes read ZaiGuanZhuZhiLiao and use ZGZZLFuJian; their images are queried only once
        // the record has answered (GETZGZZL_SUCCESS), since the record names the images to show.
        if (getIntent().getStringExtra("title").equals("急诊心电图")) {
            Field = "TZFuJian";
            operationController.GET_TGJC(patient.getHZID());
            uploadFileController.selectFile(patient.getHZID(), Table_name);
        } else {
            Field = "ZGZZLFuJian";
            operationController.GET_ZGZZL(patient.getHZID());
        }
    }

    /**
     * Confirming only asks the server to delete the file whose id is FJStr1. The local list and
     * the bean's attachment string change later, in the DELETEFJ_SUCCESS reply, using the type
     * that the caller set just before this call.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fileUUID = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), fileUUID);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();//创建对话框
        alertDialog.show();//显示对话框
        // The buttons are styled after show(), because the dialog's buttons are only available
        // once it is shown.
        Button buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonPositive.setTextSize(18);
        buttonPositive.setTextColor(Color.RED);
        Button buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        buttonNegative.setTextSize(18);
        buttonNegative.setTextColor(Color.GRAY);
    }

    /**
     * Builds full image URLs by putting UrlConfig.IMG_URL in front of each CunFangLuJing and opens
     * the gallery at currentPosition, with checking turned off. The type parameter is used only as
     * the gallery title and hides the field of the same name. The result callback does nothing.
     */
    private void previewImages(List<FuJian> list, int currentPosition, String type) {
        ArrayList<String> pictureList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            pictureList.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(pictureList)
                .currentPosition(currentPosition)// 指定预览的位置。
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(type)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {
                    }
                })
                .start();
    }

    public LinearLayoutManager getManager() {
        // The image strip scrolls sideways, so the layout manager is set to horizontal.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;

    }

    private void initView() {
        listView1 = findViewById(R.id.zy_images);
        xindiantu_tv = findViewById(R.id.xindiantu_tv);
        et_zytime = findViewById(R.id.et_zytime);
        doctorname = getIntent().getStringExtra("doctorname");
        String taskState = getIntent().getStringExtra("taskState");
        // A task state of "已完成" hides the save button, so the screen can only be viewed.
        if (taskState != null && !TextUtils.isEmpty(taskState) && taskState.equals("已完成")) {
            btn_save.setVisibility(View.GONE);
        }
        // The "type" extra here is only the heading text. It is unrelated to the type field, which
        // holds the image group code.
        tv_zypg.setText(getIntent().getStringExtra("type"));
        // Chooses the adapter list and the visible views per mode: "造影评估" shows the time only,
        // "血管再通" shows the radio group and the time, and every other title shows only the ECG
        // value view.
        if (getIntent().getStringExtra("title").equals("造影评估")) {
            listViewAdapter1 = new AddGalleryAdapter(this, zypg_list);
            xgztLayout.setVisibility(View.GONE);
            et_zytime.setVisibility(View.VISIBLE);
            xindiantu_tv.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("title").equals("血管再通")) {
            listViewAdapter1 = new AddGalleryAdapter(this, xgzt_list);
            xgztLayout.setVisibility(View.VISIBLE);
            et_zytime.setVisibility(View.VISIBLE);
            xindiantu_tv.setVisibility(View.GONE);
        } else {
            listViewAdapter1 = new AddGalleryAdapter(this, xdt_list);
            xgztLayout.setVisibility(View.GONE);
            et_zytime.setVisibility(View.GONE);
            xindiantu_tv.setVisibility(View.VISIBLE);
        }
        listView1.setAdapter(listViewAdapter1);
        listView1.setLayoutManager(getManager());
        // Each mode installs its own listener pair. While the list holds fewer than 9 images, the
        // cell at getMaxPosition() - 1 is treated as the add cell and opens the picker, and any
        // other cell opens the preview. At 9 images every cell previews.
        if (getIntent().getStringExtra("title").equals("造影评估")) {
            listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (position == (listViewAdapter1.getMaxPosition() - 1) && zypg_list.size() < 9) {
                        type = "ZY";//造影
                        selectImage(type);
                    } else {
                        previewImages(zypg_list, position, "造影评估");
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // A long press on the add cell does nothing. On an image cell it sets type
                    // before deleteFujian, because the delete reply uses type to decide which list
                    // to edit.
                    if (position == (listViewAdapter1.getMaxPosition() - 1) && zypg_list.size() < 9) {
                    } else {
                        type = "ZY";//造影
                        FuJian fuJian = zypg_list.get(position);
                        deleteFujian(fuJian);
                    }
                }
            });
        } else if (getIntent().getStringExtra("title").equals("血管再通")) {
            listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (position == (listViewAdapter1.getMaxPosition() - 1) && xgzt_list.size() < 9) {
                        type = "ZT";//再通
                        selectImage(type);
                    } else {
                        previewImages(xgzt_list, position, "血管再通");
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    if (position == (listViewAdapter1.getMaxPosition() - 1) && xgzt_list.size() < 9) {
                    } else {
                        type = "ZT";//再通
                        FuJian fuJian = xgzt_list.get(position);
                        deleteFujian(fuJian);
                    }
                }
            });
        } else {
            listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (position == (listViewAdapter1.getMaxPosition() - 1) && xdt_list.size() < 9) {
                        type = "XDT";//心电图
                        selectImage(type);
                    } else {
                        previewImages(xdt_list, position, "心电图");
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    if (position == (listViewAdapter1.getMaxPosition() - 1) && xdt_list.size() < 9) {
                    } else {
                        type = "XDT";//心电图
                        FuJian fuJian = xdt_list.get(position);
                        deleteFujian(fuJian);
                    }
                }
            });
        }

        // Writes the choice straight into the current zaiGuanZhuBean ("0" for yes, "1" for no) and
        // shows or hides the contrast image and time block to match.
        rg_xgzt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_xgzt_yes) {
                    zaiGuanZhuBean.setXueGuanZaiTong("0");
                    layout_zaoying.setVisibility(View.VISIBLE);//显示'造影评估图片，造影评估时间'
                } else if (i == R.id.rb_xgzt_no) {
                    zaiGuanZhuBean.setXueGuanZaiTong("1");
                    layout_zaoying.setVisibility(View.GONE);//隐藏'造影评估图片，造影评估时间'
                }
            }
        });
        setTime(et_zytime);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rejected click returns before any save, so a double tap sends at most one
                // request within the wait window.
                if (isFastSaveClick()) {
                    return;
                }
                // ECG mode saves TiZheng rows through ADD_TGJC, and both contrast modes save the
                // ZaiGuanZhuZhiLiao record.
                if (getIntent().getStringExtra("title").equals("急诊心电图")) {
                    saveData1();
                } else {
                    saveData();
                }
            }
        });
    }

    /**
     * Time of the last accepted save click. It starts at 0, so the first click is always accepted.
     */
    private long saveClickTime = 0;

    /**
     * Only accepted clicks update saveClickTime, so the window is measured from the last accepted
     * click. With a wait of W ms, clicks at 0 and W/2 give one accept and one reject, and a click
     * at W + 1 is accepted again.
     */
    private boolean isFastSaveClick() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = nowTime;
        }
        return false;
    }

    /**
     * The picker text is reformatted, and ":00" is appended to the result before it is stored. An
     * empty field stores null, so the saved record clears that time.
     */
    private void saveData() {
        //造影评估时间
        if (getIntent().getStringExtra("title").equals("造影评估")) {
            if (et_zytime.getText().toString().length() > 0)
                zaiGuanZhuBean.setZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString()) + ":00");
            else
                zaiGuanZhuBean.setZaoYingPingGuShiJian(null);
        } else {
            if (et_zytime.getText().toString().length() > 0)
                zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString()) + ":00");
            else
                zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }
        // This runs after the mode-specific block and sets the same field again. When the field
        // is empty it clears only this mode's time; the other mode's time in the shared record
        // stays as loaded.
        if (et_zytime.getText().toString().length() > 0) {
            if (getIntent().getStringExtra("title").equals("造影评估"))
                zaiGuanZhuBean.setZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString()) + ":00");
            else
                zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString()) + ":00");
        } else {
            if (getIntent().getStringExtra("title").equals("造影评估"))
                zaiGuanZhuBean.setZaoYingPingGuShiJian(null);
            else
                zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }
        // The patient id and the modifier are set on every save, whether the save adds a record or
        // updates one.
        zaiGuanZhuBean.setZGZZL_HZID("" + patient.getHZID());
        zaiGuanZhuBean.setZGZZLXiuGai(doctorname);
        // The value comes from the GETZGZZL_SUCCESS reply: 0 adds a record and 1 updates it. If
        // that reply never arrives, the save adds.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }

    }

    //保存心电图检查数据
    private void saveData1() {
        List<String> strings = new ArrayList<>();
        been3 = new TigeBeen();
        been3.setHZID("" + patient.getHZID());
        been3.setTZCode("心电图");
        //提起检查修改人为登陆人
        been3.setTZXiuGai(doctorname);
        been3.setTZZhi(xindiantu_tv.getText().toString());
        //将附件list转换为String类型存入附件字段
        Set<String> set = new HashSet<>();
        String fujian = "";
        // The HashSet drops repeated names but keeps the first-seen order. For example,
        // fujianUUids [a, b, a] gives "a|b|" and then "a|b" once the trailing bar is cut. With no
        // names, TZFuJian is left unset.
        for (String str : fujianUUids) {
            if (set.add(str)) {
                fujian += str + "|";
            }
        }
        if (!("".equals(fujian))) {
            been3.setTZFuJian(fujian.substring(0, fujian.length() - 1));
        }
        // If an ECG row was loaded (xinDianTu != 0), that row is replaced by been3 and the order
        // is kept. Otherwise been3 is written once, in front of the existing rows. For example,
        // with rows r0 and r1 the result is been3, r0, r1. With no rows at all, only been3 is
        // sent.
        if (dataList != null) {
            for (int s = 0; s < dataList.size(); s++) {
                String tzCode = dataList.get(s).getTZCode();
                if (xinDianTu != 0) {
                    if (tzCode.equals("心电图")) {
                        strings.add(JSON.toJSONString(been3));
                    } else {
                        strings.add(JSON.toJSONString(dataList.get(s)));
                    }
                } else {
                    if (s == 0) {
                        strings.add(JSON.toJSONString(been3));
                    }
                    strings.add(JSON.toJSONString(dataList.get(s)));
                }
            }
        } else {
            strings.add(JSON.toJSONString(been3));
        }
        // Joins the JSON objects with commas and swaps the final comma for "]". For example, two
        // items x and y give "[x,y]".
        int size = strings.size();
        String sendStr = "[";
        for (int a = 0; a < size; a++) {
            sendStr += strings.get(a) + ",";
        }
        sendStr = sendStr.substring(0, sendStr.length() - 1) + "]";
        operationController.ADD_TGJC(sendStr);
    }

    /**
     * Opening the picker hands it the current text and the minute-precision pattern. The confirm
     * callback is empty, so whatever the picker util writes into edittext1 is what saveData later
     * reads.
     */
    private void setTime(final EditText edittext1) {
        edittext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        LTKZYPGActivity.this, edittext1.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(edittext1, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String mtime) {

                    }
                });
            }
        });
    }

    /**
     * 访问Android相册
     */
    private void selectImage(final String type) {
        ImageMultipleWrapper mImageMultipleWrapper =
                Album.image(LTKZYPGActivity.this)
                        .multipleChoice()
                        .requestCode(200);
        ImageMultipleWrapper selectCount = mImageMultipleWrapper.camera(true).columnCount(3);

        switch (type) {
            case "ZY":
                selectCount.selectCount(9 - zypg_list.size());
                break;
            case "XDT":
                selectCount.selectCount(9 - xdt_list.size());
                break;
            case "ZT":
                selectCount.selectCount(9 - xgzt_list.size());
                break;
            default:
                selectCount.selectCount(9);
                break;
        }
        selectCount
                .widget(Widget.newDarkBuilder(LTKZYPGActivity.this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                        .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        // The picked files replace the previous selection. Paths containing
                        // ".downloading" are skipped, and only the rest are compressed and
                        // uploaded.
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            if (!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));//将图片转换成File存进集合并上传
                            }
                        }
                        compressImg(fuJiansList);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();
    }

    /**
     * Passes the batch to uploadFile together with the table, the column and the group code. The
     * ADDFUJIAN_SUCCESS reply then adds the results to the list named by type.
     */
    public void UpLoad(List<File> files, int hzid, String TN, String field, String type) {
        uploadFileController.uploadFile(files, hzid, TN, field, type);
    }

    /*
     *功能描述 进行压缩
     */
    public void compressImg(final List<File> images) {
        // 压缩完的文件
        List<File> newImages = new ArrayList<>();
        // 需要压缩的文件路径，压缩完成顺序不确定，全部压缩完后再上传
        List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            filePaths.add(images.get(i).getPath());
        }
        // Files are read from their paths, and Luban writes its output to PathUtils.getPath().
        // Images under the ignoreBy threshold are passed through without compression.
        Luban.with(this).load(filePaths)// 传入要压缩的图片列表
                .ignoreBy(100)// 忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())// 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    // Compression finishes in no fixed order, so the upload starts only when the
                    // count of results equals the count of inputs. One onError keeps that count
                    // short, and then nothing from the batch is uploaded. Uploads use the table
                    // that initData queries for this mode's Field, together with the current type.
                    @Override
                    public void onSuccess(File file) {
                        newImages.add(file);
                        if (newImages.size() == images.size()) {
                            UpLoad(newImages, patient.getHZID(), Field.equals("TZFuJian") ? Table_name : TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort("图片压缩失败, 请重新选择");
                    }
                }).launch();
    }

    /**
     * Holds the activity it was created with and casts msg.obj per reply code. It returns at once
     * if no activity is held.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<LTKZYPGActivity> wkActivity;
        private LTKZYPGActivity activity;

        public MyHandler(LTKZYPGActivity activity) {
            wkActivity = new WeakReference<LTKZYPGActivity>(activity);
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            List<FuJian> fuJians;
            if (activity == null)
                return;
            switch (msg.what) {

                // Each uploaded file's name is cut at its first ".", so "ZY_abc.jpg" becomes
                // "ZY_abc". In ECG mode these names go into fujianUUids for saveData1. In the
                // contrast modes they are added to the bean's attachment string for the mode.
                case HandlerCode.ADDFUJIAN_SUCCESS://上传图片成功
                    fuJians = (List<FuJian>) msg.obj;
                    for (int k = 0; k < fuJians.size(); k++) {
                        String sz = "";
                        FuJian fuJian1 = fuJians.get(k);
                        if (fuJian1 != null) {
                            sz = fuJian1.getFJMingCheng().substring(0, fuJian1.getFJMingCheng().indexOf("."));
                        }
                        if (activity.getIntent().getStringExtra("title").equals("造影评估")) {
                            String zyfilename = "";
                            if (sz != null) {
                                int zypgIndex = sz.indexOf("ZY_");
                                if (zypgIndex > -1) {
                                    // If the current string has no "ZY_" yet, the new name
                                    // replaces it and the time field is set to now. Otherwise it
                                    // is appended after "|", so "ZY_a" plus "ZY_b" gives
                                    // "ZY_a|ZY_b". Names without "ZY_" are skipped.
                                    if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null) {
                                        zyfilename = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                                    }
                                    if (zyfilename.indexOf("ZY_") < 0) {
                                        activity.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(sz);
                                    } else {
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(zyfilename + "|" + sz);
                                    }
                                }
                            }
                        } else if (activity.getIntent().getStringExtra("title").equals("血管再通")) {
                            String ztfilename = "";
                            if (sz != null) {
                                int zypgIndex = sz.indexOf("ZT_");
                                if (zypgIndex > -1) {
                                    // The same rule as the contrast branch, for the "ZT_" prefix
                                    // and ZaiZaoYingPingGuFuJian: the first image stamps the time,
                                    // and later ones are appended after "|".
                                    if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null) {
                                        ztfilename = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                                    }
                                    if (ztfilename.indexOf("ZT_") < 0) {
                                        activity.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(sz);
                                    } else {
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(ztfilename + "|" + sz);
                                    }
                                }
                            }
                        } else {
                            activity.fujianUUids.add(sz);
                        }
                    }
                    // The returned FuJian objects go into the list for the group that was picked,
                    // and the adapter is refreshed so the new cells appear.
                    switch (activity.type) {
                        case "ZY":
                            activity.zypg_list.addAll(fuJians);
                            if (activity.zypg_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            break;
                        case "XDT":
                            activity.xdt_list.addAll(fuJians);
                            if (activity.xdt_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            break;
                        case "ZT":
                            activity.xgzt_list.addAll(fuJians);
                            if (activity.xgzt_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            break;
                    }

                    break;
                case HandlerCode.DELETEFJ_SUCCESS://删除附件成功
                    // msg.obj holds the deleted FJStr1. Only the first matching image is removed,
                    // and the mode's attachment string is then rebuilt from the images that
                    // remain. For example, removing ZY_b from a, b, c gives "ZY_a|ZY_c".
                    if (msg.obj != null) {
                        // fujianUUids is cleared for every group but refilled only under XDT, from
                        // the names of the ECG images that remain.
                        activity.fujianUUids.clear();
                        String UUID = (String) msg.obj;
                        switch (activity.type) {
                            case "ZY":
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.zypg_list.size(); i++) {
                                    FuJian fuJian = activity.zypg_list.get(i);
                                    if (fuJian.getFJStr1().equals(UUID)) {
                                        activity.zypg_list.remove(fuJian);
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.zypg_list.size(); i++) {
                                    FuJian fuJian = activity.zypg_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian())) {
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() + "|"
                                                + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                activity.listViewAdapter1.notifyDataSetChanged();
                                break;
                            case "XDT":
                                for (int i = 0; i < activity.xdt_list.size(); i++) {
                                    FuJian fuJian = activity.xdt_list.get(i);
                                    if (fuJian.getFJStr1().equals(UUID)) {
                                        activity.xdt_list.remove(fuJian);
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.xdt_list.size(); i++) {
                                    activity.fujianUUids.add(activity.xdt_list.get(i).getFJMingCheng().substring(0, activity.xdt_list.get(i).getFJMingCheng().indexOf(".")));
                                }
                                activity.listViewAdapter1.notifyDataSetChanged();
                                break;
                            case "ZT":
                                // As in the ZY case, the string is emptied first and then rebuilt,
                                // so names that were not in xgzt_list are dropped from
                                // ZaiZaoYingPingGuFuJian.
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.xgzt_list.size(); i++) {
                                    FuJian fuJian = activity.xgzt_list.get(i);
                                    if (fuJian.getFJStr1().equals(UUID)) {
                                        activity.xgzt_list.remove(fuJian);
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.xgzt_list.size(); i++) {
                                    FuJian fuJian = activity.xgzt_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian())) {
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() + "|"
                                                + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                activity.listViewAdapter1.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;

                // Only in the ZY and ZT groups is an image kept, and only if the bean's attachment
                // string contains "<code>_<FJStr1>". So this matching reads the bean filled by
                // the GETZGZZL_SUCCESS reply, which is why the contrast modes send this query from
                // that reply. XDT images are always kept, and their names go into
                // fujianUUids as in the delete reply, so a save keeps them.
                case HandlerCode.SELECTFJ_SUCCESS://查询图片成功
                    if (msg.obj != null) {
                        fuJians = (List<FuJian>) msg.obj;
                        if (fuJians.size() > 0) {
                            for (int i = 0; i < fuJians.size(); i++) {
                                // FJStr5 holds the group code that picks the list, and a code
                                // other than ZY, XDT or ZT is skipped. The bean strings are read
                                // again for each file, but this loop does not change them.
                                String path = fuJians.get(i).getFJStr5();
                                String zypg = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                                String ztzt = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                                switch (path) {
                                    case "ZY":
                                        if (zypg != null && !TextUtils.isEmpty(zypg)
                                                && zypg.contains(path + "_" + fuJians.get(i).getFJStr1())) {
                                            activity.zypg_list.add(fuJians.get(i));
                                        }
                                        break;
                                    case "XDT":
                                        activity.xdt_list.add(fuJians.get(i));
                                        activity.fujianUUids.add(fuJians.get(i).getFJMingCheng().substring(0, fuJians.get(i).getFJMingCheng().indexOf(".")));
                                        break;
                                    case "ZT":
                                        if (ztzt != null && !TextUtils.isEmpty(ztzt)
                                                && ztzt.contains(path + "_" + fuJians.get(i).getFJStr1())) {
                                            activity.xgzt_list.add(fuJians.get(i));
                                        }
                                        break;
                                }
                            }
                            // Any non-empty list triggers a refresh. The adapter shows only the
                            // list for the current mode, so refreshing more than once does no
                            // harm.
                            if (activity.zypg_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            if (activity.xgzt_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            if (activity.xdt_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                // Either result closes the screen with RESULT_OK and passes back the intent it was
                // started with.
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS://新增或修改在关注治疗成功
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // A ZGZZLID of 0 means there is no saved record, so later saves add one. A null
                // reply is replaced by an empty bean. The images are queried next, once the bean
                // holds the names they are matched against.
                case HandlerCode.GETZGZZL_SUCCESS://根据HZID查询在关注治疗成功
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    if (activity.zaiGuanZhuBean != null) {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            activity.judgeAddorUpdate = 0;
                        } else {
                            //给控件赋值
                            activity.judgeAddorUpdate = 1;
                            // Only an existing record fills the views. A new record leaves them at
                            // their layout defaults.
                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        //新增对象
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.judgeAddorUpdate = 0;
                    }
                    // The image query for the contrast table is sent only from here, after the
                    // bean has been set, as the existing note on the query reply explains.
                    activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME);
                    break;
                // ECG save replies end the screen the same way as the record replies.
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS://新增或修改提起检查成功
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GETTGJC_SUCCESS://根据HZID查询提起检查成功
                    // A reply of "[]" leaves dataList null, so saveData1 then sends only the new
                    // ECG row. Otherwise every row is kept, and each row's "tzcode" and "tzzhi"
                    // are passed to fuzhi, which acts only on the ECG row.
                    if (msg.obj != null) {
                        String jsonString = (String) msg.obj;
                        if (!jsonString.equals("[]")) {
                            DataZhuanhuan dataZhuanhuan = new DataZhuanhuan();
                            //dataList中保存了原来的数据
                            activity.dataList = dataZhuanhuan.getTigeBeenList(jsonString);
                            List<Map<String, Object>> zaiguanzhuList = dataZhuanhuan.getList(jsonString);
                            for (int i = 0; i < zaiguanzhuList.size(); i++) {
                                String tzcode = zaiguanzhuList.get(i).get("tzcode").toString();
                                String tzzhi = zaiguanzhuList.get(i).get("tzzhi").toString();
                                activity.fuzhi(tzcode, tzzhi);
                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the two load requests by their tags and drops any queued handler messages,
        // so a reply already in the queue is not handled after the screen is destroyed.
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        myHandler.removeCallbacksAndMessages(null);
    }

}
