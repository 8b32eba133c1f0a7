/*
 * Loads, edits and saves one ZaiGuanZhuBean record for the current patient, along with three image
 * galleries attached to it. onCreate calls initData, which requests the record. MyHandler's
 * GETZGZZL_SUCCESS case then picks add or update mode, fixes uuid, fills the views through setData
 * and requests the file list. Radio groups and the multi-choice dialog write codes into the bean;
 * savaData adds the four time fields and sends the whole bean as JSON. Images go selectImage,
 * compressImg, UpLoad, then ADDFUJIAN_SUCCESS; deletion goes deleteFujian, then DELETEFJ_SUCCESS.
 * Both replies file results by the shared field type, and uuid links uploads to the saved record.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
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
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 是否介入治疗
 */

public class JRZLActivity extends BaseActivity {


    /**
     * Prefix of the upload table name (UpLoad appends the uuid string) and the plain name passed
     * to selectFile when the file list is requested.
     */
    private String TABLE_NAME = "ZaiGuanZhu";
    /**
     * Passed unchanged through compressImg and UpLoad as the field argument of uploadFile; this
     * class reads it nowhere else.
     */
    private String Field = "ZGZFuJian";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * Starts empty and is replaced by the GETZGZZL_SUCCESS reply; listeners write codes into it as
     * the user chooses, and savaData serializes the whole object, so any setter call on it reaches
     * the server on the next save.
     */
    private ZaiGuanZhuBean zaiGuanZhuBean = new ZaiGuanZhuBean();
    /**
     * Labels for the multi-choice dialog; index i here is index i of select_KaiTongJueCe, and the
     * saved value is the chosen labels in this order, each followed by ';'.
     */
    final String[] content = {"动脉溶栓", "机械取栓", "支架"};
    @BindView(R.id.et_dmcc)
    TextView et_dmcc;
    @BindView(R.id.et_qnkztime)
    TextView et_qnkztime;
    @BindView(R.id.et_zytime)
    TextView et_zytime;
    @BindView(R.id.et_zttime)
    TextView et_zttime;
    @BindView(R.id.et_ktcl)
    EditText et_ktcl;
    /**
     * Found with findViewById in initView rather than bound, so they stay null until initView has
     * run.
     */
    private LinearLayout layout_qiunang, layout_qn, ll_ktcl;
    @BindView(R.id.dmcc_rclView)
    RecyclerView dmcc_rclView;//动脉穿刺附件
    @BindView(R.id.juece_zhiqingtongyi1)
    RecyclerView listView1;
    @BindView(R.id.juece_zhiqingtongyi2)
    RecyclerView listView2;
    private AddGalleryAdapter dmccAdapter;
    /**
     * Gallery lists: nxp_list backs listViewAdapter2 (type ZT), djz_list backs listViewAdapter1
     * (type ZY) and dmcc_list backs dmccAdapter (type DMCC). They are created once in initData and
     * afterwards only changed with add, addAll, remove or clear.
     */
    private List<FuJian> nxp_list, djz_list, dmcc_list;
    private AddGalleryAdapter listViewAdapter1, listViewAdapter2;
    /**
     * Checked flag per content index, sized in onCreate; the dialog, setData and the reset branch
     * of rg_jieru all write into this same array.
     */
    private boolean[] select_KaiTongJueCe;

    @BindView(R.id.rg_jieru)
    SegmentedGroup rg_jieru;
    @BindView(R.id.layout_jieru)
    LinearLayout layout_jieru;
    @BindView(R.id.rb_jieru_yes)
    RadioButton rb_jieru_yes;
    @BindView(R.id.rg_zaitong)
    SegmentedGroup rg_zaitong;
    @BindView(R.id.layout_zt)
    LinearLayout layout_zt;

    private int judgeAddorUpdate = 0;// 判断走添加接口还是修改接口  0是添加  1是修改
    private int flag = -1;
    /**
     * Gallery key ZT, ZY or DMCC of the last add-tap or long-press; selectImage's limit and the
     * handler's ADDFUJIAN_SUCCESS and DELETEFJ_SUCCESS cases branch on it.
     */
    private String type;
    /**
     * One key per record: UpLoad creates it if still null and appends it to TABLE_NAME, and
     * savaData copies it into an empty ZGZZLStr12. Uploads and the saved record therefore carry
     * the same string, and GETZGZZL_SUCCESS restores it from ZGZZLStr12 for an existing record.
     */
    private UUID uuid;

    /**
     * Replaced by each chooser result; only its paths are read, to build fuJiansList.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Cleared and refilled for every chooser result, then handed to compressImg.
     */
    private List<File> fuJiansList;
    private SegmentedGroup rg_qiunang;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.rg_redmedy)
    SegmentedGroup rg_redmedy;
    @BindView(R.id.rb_jr_yes)
    RadioButton rb_jr_yes;
    @BindView(R.id.rb_jr_no)
    RadioButton rb_jr_no;

    /**
     * Given to both controllers in initData; handleMessage reacts to the HandlerCode reply codes.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Time in ms of the last accepted save click; starting at 0 lets the first click through.
     */
    private long saveClickTime = 0L;

    @Override
    protected int getLayout() {
        return R.layout.activity_jrzl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true, "是否介入治疗");
        select_KaiTongJueCe = new boolean[content.length];
        // A taskState extra equal to the literal below hides the save button; a missing or empty
        // extra leaves it visible.
        String stringExtra = getIntent().getStringExtra("taskState");
        if (stringExtra != null && !TextUtils.isEmpty(stringExtra)) {
            if (stringExtra.equals("已完成")) {
                btn_save.setVisibility(View.GONE);
            }
        }

        initData();
        initView();

        // For a user whose UGCode equals this literal, the title set above is replaced by a second
        // one.
        if (SpUtil.getUserInfo().getUGCode().equals("绿通卡")) {
            initToolBar(toolbar, true, "介入记录");
        }
        // When HZState is non-empty, is none of "0", "2" and "5", and Config.isCanEdit is false,
        // setAllViewNotEndable(null) is called and a tap on the toolbar finishes the activity.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Creates the gallery lists before initView hands them to the adapters, builds both
     * controllers on myHandler, and requests the patient's record. The GETZGZZL_SUCCESS reply then
     * fills the form and asks for the file list.
     */
    private void initData() {
        nxp_list = new ArrayList<>();
        djz_list = new ArrayList<>();
        dmcc_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        operationController = new OperationController(myHandler, JRZLActivity.this);
        uploadFileController = new UploadFileController(myHandler, JRZLActivity.this);

        operationController.GET_ZGZZL(patient.getHZID());
    }

    /**
     * Only asks for confirmation and sends the server delete; the local list changes later, in
     * DELETEFJ_SUCCESS, which uses whatever type holds when that reply arrives.
     */
    private void deleteFujian(final FuJian fujian) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // FJStr1 is what the server delete uses. The DELETEFJ_SUCCESS reply is
                        // matched against FJStr1 to remove the image locally.
                        String cunFangLuJing = fujian.getFJStr1();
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
        // getButton is called after show because an AlertDialog builds its buttons when first
        // shown; before that it returns null.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancelButton.setTextSize(18);
        cancelButton.setTextColor(Color.GRAY);
    }

    /**
     * Builds full URLs by prefixing UrlConfig.IMG_URL to each item's CunFangLuJing and opens the
     * gallery at currentPosition, with checking turned off. The result callback is empty, so a
     * preview never changes the lists.
     */
    private void previewImages(List<FuJian> fuJianList, int currentPosition, String title) {
        ArrayList<String> previewImgs = new ArrayList<>();
        for (int i = 0; i < fuJianList.size(); i++) {
            previewImgs.add(UrlConfig.IMG_URL + fuJianList.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(previewImgs)
                .currentPosition(currentPosition)
                .navigationAlpha(80)// 导航栏透明度
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(title)     // 标题文本。
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {
                    }
                })
                .start();
    }

    /**
     * Returns a new horizontal manager on each call, because a LayoutManager can be attached to
     * only one RecyclerView and the three galleries each need their own.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(JRZLActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * Wires the four time fields to the picker, the three galleries to their adapters, and the
     * radio groups and the multi-choice text to the bean. The time fields are read only later, in
     * savaData.
     */
    private void initView() {
        //日期时间选择器
        et_dmcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(et_dmcc);
            }
        });
        //日期时间选择器
        et_zttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(et_zttime);
            }
        });
        //日期时间选择器
        et_zytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(et_zytime);
            }
        });

        //日期时间选择器
        et_qnkztime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeDialog(et_qnkztime);
            }
        });

        // In each click handler below, position getMaxPosition() - 1 counts as the add slot only
        // while the list holds fewer than 9 items.
        dmcc_rclView.setLayoutManager(getManager());
        dmccAdapter = new AddGalleryAdapter(JRZLActivity.this, dmcc_list);
        dmcc_rclView.setAdapter(dmccAdapter);

        listView1.setLayoutManager(getManager());
        listViewAdapter1 = new AddGalleryAdapter(JRZLActivity.this, djz_list);
        listView1.setAdapter(listViewAdapter1);

        listView2.setLayoutManager(getManager());
        listViewAdapter2 = new AddGalleryAdapter(JRZLActivity.this, nxp_list);
        listView2.setAdapter(listViewAdapter2);

        layout_qiunang = (LinearLayout) findViewById(R.id.layout_qiunang);
        rg_qiunang = (SegmentedGroup) findViewById(R.id.rg_qiunang);

        layout_qn = (LinearLayout) findViewById(R.id.layout_qn);
        ll_ktcl = (LinearLayout) findViewById(R.id.ll_ktcl);
        if (patient != null) {
            String hzStr13 = patient.getHZStr13();
            // Only this exact HZStr13 value hides the multi-choice row and shows the rg_qiunang
            // row; null, empty or any other value keeps the visibility set in the layout.
            if ((hzStr13 != null && !TextUtils.isEmpty(hzStr13)) && hzStr13.equals("胸痛")) {
                ll_ktcl.setVisibility(View.GONE);
                layout_qiunang.setVisibility(View.VISIBLE);
            }
        }

        // Yes shows layout_qn; no hides it and clears et_qnkztime, so savaData then sends null for
        // ZGZZLStr20. Any other id, such as the -1 sent when the group is cleared, changes
        // nothing.
        rg_qiunang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_qiunang_yes) {
                    layout_qn.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setZGZZLStr19("0");//0是有  1是无
                } else if (checkedId == R.id.rb_qiunang_no) {
                    layout_qn.setVisibility(View.GONE);
                    et_qnkztime.setText("");
                    zaiGuanZhuBean.setZGZZLStr19("1");//0是有  1是无
                }
            }
        });

        // Example: with 9 items in dmcc_list the size test fails, so even the last position opens
        // a preview. With fewer items, a tap on the add slot sets type and opens the chooser.
        dmccAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ((position == dmccAdapter.getMaxPosition() - 1) && dmcc_list.size() < 9) {
                    type = "DMCC";
                    selectImage(type);
                } else {
                    previewImages(dmcc_list, position, "动脉穿刺");
                }
            }

            // A long-press on the add slot does nothing; on a real item it asks to delete that
            // item.
            @Override
            public void onItemLongClick(View view, int position) {
                if ((position == dmccAdapter.getMaxPosition() - 1) && dmcc_list.size() < 9) {
                    return;
                }
                // type is set before the dialog so that the DELETEFJ_SUCCESS reply removes from
                // dmcc_list.
                type = "DMCC";
                final FuJian fuJian1 = dmcc_list.get(position);
                // The check uses the time shown in et_dmcc, which ADDFUJIAN_SUCCESS stamps on the
                // first DMCC upload. Once DateUtil.isOutnumber2min reports it, only a toast
                // appears and nothing is deleted.
                if (DateUtil.isOutnumber2min(et_dmcc.getText().toString().trim())) {
                    ToastUtil.show(JRZLActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                } else {
                    deleteFujian(fuJian1);
                }
            }
        });

        listViewAdapter1.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ((position == listViewAdapter1.getMaxPosition() - 1) && djz_list.size() < 9) {
                    type = "ZY";
                    selectImage(type);
                } else {
                    previewImages(djz_list, position, "造影评估");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Unlike DMCC, ZY items can be deleted at any time, with no time check; the ZT
                // handler below works the same way.
                if ((position == listViewAdapter1.getMaxPosition() - 1) && djz_list.size() < 9) {
                    return;
                }
                type = "ZY";
                final FuJian fuJian1 = djz_list.get(position);
                deleteFujian(fuJian1);


            }
        });

        listViewAdapter2.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ((position == listViewAdapter2.getMaxPosition() - 1) && nxp_list.size() < 9) {
                    type = "ZT";
                    selectImage(type);
                } else {
                    previewImages(nxp_list, position, "血管再通");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if ((position == listViewAdapter2.getMaxPosition() - 1) && nxp_list.size() < 9) {
                    return;
                }
                type = "ZT";
                final FuJian fuJian1 = nxp_list.get(position);
                deleteFujian(fuJian1);
            }
        });

        // Yes shows layout_jieru and stores "1". Any other id, including -1 after a clear, resets
        // the section: time fields, ZY and ZT galleries, the multi-choice text and flags,
        // rg_zaitong, and the related bean fields; the last step stores "0". The galleries are
        // cleared only locally; no server delete is sent.
        rg_jieru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_jieru_yes.getId()) {
                    layout_jieru.setVisibility(View.VISIBLE);

                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("1");//1是有 0是没有

                } else {
                    et_dmcc.setText("");
                    et_zytime.setText("");
                    if (djz_list.size() > 0) {
                        djz_list.clear();
                        listViewAdapter1.notifyDataSetChanged();
                    }
                    zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                    // If a button was checked, clearCheck fires rg_zaitong's listener with an id
                    // that matches neither branch, so that listener changes nothing here;
                    // XueGuanZaiTong is reset explicitly below.
                    rg_zaitong.clearCheck();
                    et_zytime.setText("");
                    et_ktcl.setText("");
                    zaiGuanZhuBean.setKaiTongJueCe("");
                    Arrays.fill(select_KaiTongJueCe, false);
                    et_zttime.setText("");
                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        // The joined ZT names are cleared only when nxp_list had items, while the
                        // ZY names are cleared whatever djz_list held.
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }
                    zaiGuanZhuBean.setZGZZLStr19("");//撤销清空
                    // This empty value is overwritten by "0" at the end of the branch, so "0" is
                    // what gets saved.
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("");//撤销清空
                    zaiGuanZhuBean.setXueGuanZaiTong("");//撤销清空
                    zaiGuanZhuBean.setJieRuZhiLiaoShiJian("");//撤销清空

                    layout_jieru.setVisibility(View.GONE);
                    zaiGuanZhuBean.setShiFouJieRuZhiLiao("0");//1是有 0是没有
                }
            }
        });

        // Yes shows layout_zt and stores "0". No hides it, clears et_zttime and, when there are
        // items, the ZT gallery and its joined names, then stores "1". A cleared group matches
        // neither branch.
        rg_zaitong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zaitong_yes) {
                    layout_zt.setVisibility(View.VISIBLE);
                    zaiGuanZhuBean.setXueGuanZaiTong("0");//0是有  1是无
                } else if (checkedId == R.id.rb_zaitong_no) {
                    layout_zt.setVisibility(View.GONE);
                    et_zttime.setText("");
                    if (nxp_list.size() > 0) {
                        nxp_list.clear();
                        listViewAdapter2.notifyDataSetChanged();
                        zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                    }
                    zaiGuanZhuBean.setXueGuanZaiTong("1");//0是有  1是无
                }
            }
        });

        et_ktcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(JRZLActivity.this);
                builder.setTitle("开通策略");
                // The array is handed to the dialog, which writes each toggle back into it, so
                // this listener needs no code and the next open shows the same ticks.
                builder.setMultiChoiceItems(content, select_KaiTongJueCe, new DialogInterface.OnMultiChoiceClickListener() {
                    public void onClick(DialogInterface dialog, int which,
                                        boolean isChecked) {

                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds the text from the array in content order, e.g. ticking entries 0
                        // and 2 gives content[0] + ";" + content[2] + ";". With nothing ticked it
                        // gives "", which clears both the field and the bean value.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < content.length; i++) {
                            if (select_KaiTongJueCe[i]) {
                                sb.append(content[i] + ";");
                            }
                        }
                        et_ktcl.setText(sb.toString());

                        zaiGuanZhuBean.setKaiTongJueCe(sb.toString());

                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
        });

        // Any id other than rb_jr_yes, including -1 after a clear, stores "1".
        rg_redmedy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_jr_yes.getId()) {
                    zaiGuanZhuBean.setZGZZLStr6("0");//0是有 1是没有
                } else {
                    zaiGuanZhuBean.setZGZZLStr6("1");//0是有 1是没有
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastSaveClick()) {
                    return;
                }

                savaData();


            }
        });

    }

    /**
     * Rejects a click that comes less than Config.SAVE_CLICK_WAIT_TIME_MS after the last accepted
     * one. A rejected click does not update saveClickTime, so the wait counts from the accepted
     * click. With a 1000 ms wait, clicks at t, t+600 and t+1100 give accept, reject, accept.
     */
    private boolean isFastSaveClick() {
        long currentSaveClickTime = System.currentTimeMillis();
        if (currentSaveClickTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentSaveClickTime;
        return false;
    }

    /**
     * Fills the patient id, the four times and, if missing, the uuid key, then sends the whole
     * bean as JSON to the add or update call chosen by judgeAddorUpdate. The success reply closes
     * the screen.
     */
    private void savaData() {

        zaiGuanZhuBean.setZGZZL_HZID(patient.getHZID() + "");

        // Each non-empty field is passed through TimeFormatUtils and given ":00" seconds; an empty
        // field is sent as null, so clearing a field on screen clears the stored time.
        if (et_dmcc.getText().toString().length() > 0) {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_dmcc.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setDongMaiChuCiShiJian(null);
        }

        if (et_qnkztime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZGZZLStr20(TimeFormatUtils.StringTimeToFormatTimeString(et_qnkztime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZGZZLStr20(null);
        }

        if (et_zttime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zttime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZaiZaoYingPingGuShiJian(null);
        }

        if (et_zytime.getText().toString().length() > 0) {
            zaiGuanZhuBean.setZaoYingPingGuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(et_zytime.getText().toString()) + ":00");
        } else {
            zaiGuanZhuBean.setZaoYingPingGuShiJian(null);
        }

        // ZGZZLStr12 links the record to the upload table name. It is filled only when empty, and
        // becomes "" if neither a load nor an upload has created uuid yet.
        if (zaiGuanZhuBean.getZGZZLStr12() == null || TextUtils.isEmpty(zaiGuanZhuBean.getZGZZLStr12())) {
            LogUtil.w("Chen", "setZGZZLStr12()-------" + TABLE_NAME + uuid);
            zaiGuanZhuBean.setZGZZLStr12(uuid != null && uuid.toString().length() > 0 ? uuid.toString() : "");
            LogUtil.d("hwz", zaiGuanZhuBean.getZGZZLStr12());
        }

        // judgeAddorUpdate is set by case GETZGZZL_SUCCESS, so a save before that reply arrives
        // always adds.
        if (judgeAddorUpdate == 0) {
            operationController.ADD_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));

        } else if (judgeAddorUpdate == 1) {
            operationController.UPDATE_ZGZZL(JSON.toJSONString(zaiGuanZhuBean));
        }
    }

    /**
     * Opens the multi-select chooser with the camera enabled, limited to the room left under 9 in
     * the chosen gallery, e.g. 6 ZT items leave 3. The result is filtered and passed to
     * compressImg.
     */
    private void selectImage(final String type) {
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);

        switch (type) {
            case "ZT":
                imageMultipleWrapper.selectCount(9 - nxp_list.size());
                break;
            case "ZY":
                imageMultipleWrapper.selectCount(9 - djz_list.size());
                break;
            case "DMCC":
                imageMultipleWrapper.selectCount(9 - dmcc_list.size());
                break;
            default:
                // Any other type gets the full 9.
                imageMultipleWrapper.selectCount(9);
        }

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
                mAlbumFiles = result;
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    String s = mAlbumFiles.get(i).getPath();
                    // Paths containing ".downloading" are skipped, so fewer files than were picked
                    // may go on to compression and upload.
                    if (!s.contains(".downloading")) {
                        fuJiansList.add(new File(s));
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
     * Creates uuid on first use and uploads under TABLE_NAME followed by the 36-character uuid
     * string, so every image of one record shares one name. The tableName argument is not read;
     * the name comes from the field.
     */
    public void UpLoad(List<File> file, int HZID, String tableName, String Field, String type) {

        if (uuid == null || TextUtils.isEmpty(uuid.toString())) {
            uuid = UUID.randomUUID();
        }

        String uploadTableName = TABLE_NAME + uuid.toString();
        LogUtil.d("hwz", uploadTableName + "表明");
        uploadFileController.uploadFile(file, HZID, uploadTableName, Field, type);
    }


    /**
     * Compresses each path with Luban into PathUtils.getPath(), leaving files of 100 KB or less
     * uncompressed. Results are collected in this call's own fileList, and UpLoad runs once with
     * all of them. An empty list uploads nothing.
     */
    public void compressImg(final List<File> list) {
        final List<File> fileList = new ArrayList<>();//压缩
        List<String> listC = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Luban takes paths; the File list is used afterwards only for its size in the
            // completion check.
            listC.add(list.get(i).getPath());
        }
        Luban.with(this)
                .load(listC)                                   // 传人要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())   // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        // The upload starts when as many results as inputs have arrived. type is
                        // read at that moment, not when the pick was made.
                        if (fileList.size() == list.size()) {
                            UpLoad(fileList, patient.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }

    /**
     * First passes the field's text through TimeFormatUtils so the picker opens at the existing
     * value, then hands the same TextView to DateTimePickDialogUtil. The confirm callback is
     * empty; savaData reads the time from the TextView text.
     */
    public void openTimeDialog(final TextView textView) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        textView.setText(TimeFormatUtils.StringTimeToFormatTimeString(textView.getText().toString()));
        DateTimePickDialogUtil dateTimePicKDialog =
                new DateTimePickDialogUtil(JRZLActivity.this, textView.getText().toString(), "yyyy-MM-dd HH:mm");
        dateTimePicKDialog.dateTimePicKDialogListener(textView, new DateTimePickDialogUtil.ConfirmListerer() {
            @Override
            public void timeConfirmListener(String time) {
            }
        });
    }

    /**
     * Static nested class, so it reaches the activity only through the reference taken in its
     * constructor; onDestroy removes any messages still queued.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JRZLActivity> wkActivity;
        private JRZLActivity activity;

        public MyHandler(JRZLActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETZGZZL_SUCCESS:
                    activity.zaiGuanZhuBean = (ZaiGuanZhuBean) msg.obj;
                    // The file list is requested as soon as the record arrives, because case
                    // SELECTFJ_SUCCESS filters ZY and ZT files against this record's joined names.
                    activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME);
                    // ZGZZLID 0 means add mode and leaves the form blank; any other id means
                    // update mode, restores or creates uuid and fills the views. In add mode with
                    // a non-null reply, uuid is left for UpLoad to create. A null reply gives a
                    // fresh bean, a new uuid and add mode.
                    if (activity.zaiGuanZhuBean != null) {
                        if (activity.zaiGuanZhuBean.getZGZZLID() == 0) {
                            //添加
                            activity.judgeAddorUpdate = 0;
                        } else {
                            //修改
                            activity.judgeAddorUpdate = 1;
                            if (activity.zaiGuanZhuBean.getZGZZLStr12() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZGZZLStr12())) {
                                // UUID.fromString throws IllegalArgumentException if the stored
                                // text is not in UUID form.
                                activity.uuid = UUID.fromString(activity.zaiGuanZhuBean.getZGZZLStr12());
                            } else {
                                activity.uuid = UUID.randomUUID();
                                LogUtil.w("Chen", "生成UUID-------" + activity.uuid.toString());
                            }

                            activity.setData(activity.zaiGuanZhuBean);
                        }
                    } else {
                        activity.zaiGuanZhuBean = new ZaiGuanZhuBean();
                        activity.uuid = UUID.randomUUID();
                        activity.judgeAddorUpdate = 0;
                    }

                    break;

                // Add and update success are handled alike: the starting intent is returned with
                // RESULT_OK and the screen closes.
                case HandlerCode.ADDZGZZL_SUCCESS:
                case HandlerCode.UPZGZZL_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // Each uploaded name is cut at its first '.', and names containing ZY_ or ZT_ are
                // joined with '|' into the matching bean field. The first one also stamps the
                // matching time field. Example: an empty field and names ZY_a.jpg, ZY_b.jpg give
                // ZY_a, then ZY_a|ZY_b, and et_zytime is set once. DMCC names are not recorded in
                // the bean.
                case HandlerCode.ADDFUJIAN_SUCCESS:

                    List<FuJian> fuJianList = (List<FuJian>) msg.obj;
                    for (int i = 0; i < fuJianList.size(); i++) {
                        FuJian fuJian = fuJianList.get(i);
                        String s;
                        if (fuJian != null) {
                            s = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                        } else {
                            s = "";
                        }
                        if (s != null && s.indexOf("ZY_") > -1) {
                            String fuJianStr = "";
                            if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null) {
                                fuJianStr = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            }
                            if (fuJianStr.indexOf("ZY_") < 0) {
                                activity.et_zytime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(s);
                            } else {
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fuJianStr + "|" + s);
                            }
                        } else if (s != null && s.indexOf("ZT_") > -1) {
                            String fuJianStr = "";
                            if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null) {
                                fuJianStr = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            }
                            if (fuJianStr.indexOf("ZT_") < 0) {
                                activity.et_zttime.setText(TimeFormatUtils.getTimeStr());
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(s);
                            } else {
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fuJianStr + "|" + s);
                            }
                        }
                    }
                    // type holds the group last picked from or long-pressed, and this reply is
                    // sorted by it. It must not change between selectImage and the matching
                    // ADDFUJIAN_SUCCESS reply, or between deleteFujian and the matching
                    // DELETEFJ_SUCCESS reply, or the files are filed under the wrong group.
                    switch (activity.type) {
                        case "ZT":
                            activity.nxp_list.addAll(fuJianList);
                            if (activity.nxp_list.size() > 0) {
                                activity.listViewAdapter2.notifyDataSetChanged();
                            }
                            break;
                        case "ZY":
                            activity.djz_list.addAll(fuJianList);
                            if (activity.djz_list.size() > 0) {
                                activity.listViewAdapter1.notifyDataSetChanged();
                            }
                            break;
                        // The current time is written to et_dmcc only when the field is empty, so
                        // the first DMCC batch fixes the start of the two-minute delete window.
                        case "DMCC":
                            activity.dmcc_list.addAll(fuJianList);
                            if (fuJianList.size() > 0) {
                                if (TextUtils.isEmpty(activity.et_dmcc.getText().toString().trim())) {
                                    activity.et_dmcc.setText(DateUtil.getMillon(System.currentTimeMillis()));
                                }
                                activity.dmccAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }

                    break;
                // msg.obj is compared with FJStr1 (see deleteFujian). For ZT and ZY, the joined
                // field is emptied and rebuilt from the items still in the list. Example:
                // ZT_a.jpg, ZT_b.jpg and ZT_c.jpg with ZT_b deleted give ZT_a|ZT_c; deleting the
                // last item leaves "".
                case HandlerCode.DELETEFJ_SUCCESS:
                    if (msg.obj != null) {
                        String mingCheng = (String) msg.obj;
                        switch (activity.type) {
                            case "ZT":
                                activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian("");
                                // The break removes only the first match and ends the loop right
                                // after the removal, so no index shifts while iterating.
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fuJian = activity.nxp_list.get(i);
                                    if (fuJian.getFJStr1().equals(mingCheng)) {
                                        activity.nxp_list.remove(fuJian);//先删除本地然后在设置方法给的参数
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fuJian = activity.nxp_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian())) {
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        activity.zaiGuanZhuBean.setZaiZaoYingPingGuFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                activity.listViewAdapter2.notifyDataSetChanged();
                                break;
                            case "ZY":
                                activity.zaiGuanZhuBean.setZaoYingPingGuFuJian("");
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fuJian = activity.djz_list.get(i);
                                    if (fuJian.getFJStr1().equals(mingCheng)) {
                                        activity.djz_list.remove(fuJian);
                                        break;
                                    }
                                }
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fuJian = activity.djz_list.get(i);
                                    if (activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() != null && !TextUtils.isEmpty(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian())) {
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(activity.zaiGuanZhuBean.getZaoYingPingGuFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        activity.zaiGuanZhuBean.setZaoYingPingGuFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                activity.listViewAdapter1.notifyDataSetChanged();
                                break;
                            // DMCC has no joined field. When the list becomes empty, et_dmcc is
                            // cleared, so the next upload stamps a fresh time.
                            case "DMCC":
                                for (int i = 0; i < activity.dmcc_list.size(); i++) {
                                    FuJian fuJian = activity.dmcc_list.get(i);
                                    if (fuJian.getFJStr1().equals(mingCheng)) {
                                        activity.dmcc_list.remove(fuJian);
                                        if (activity.dmcc_list.size() == 0) {
                                            activity.et_dmcc.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.dmccAdapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Sorts the server list by FJStr5. DMCC items are always kept. ZY and ZT items are
                // kept only if the matching joined field contains type + "_" + FJStr1, e.g. FJStr1
                // abc of type ZY is kept when ZaoYingPingGuFuJian holds ZY_abc. Only dmcc_list is
                // cleared first, so kept ZY and ZT items are added to whatever those lists already
                // hold.
                case HandlerCode.SELECTFJ_SUCCESS:
                    activity.dmcc_list.clear();
                    List<FuJian> fuJianList1 = (List<FuJian>) msg.obj;
                    // With an empty reply, the clear above is the only change and no adapter is
                    // notified.
                    if (fuJianList1.size() > 0) {
                        for (int i = 0; i < fuJianList1.size(); i++) {
                            String fileType = fuJianList1.get(i).getFJStr5();
                            String zaoYingPingGuFuJian = activity.zaiGuanZhuBean.getZaoYingPingGuFuJian();
                            String zaiZaoYingPingGuFuJian = activity.zaiGuanZhuBean.getZaiZaoYingPingGuFuJian();
                            switch (fileType) {
                                case "ZY":
                                    if (zaoYingPingGuFuJian != null && !TextUtils.isEmpty(zaoYingPingGuFuJian)) {
                                        if (zaoYingPingGuFuJian.contains(fileType + "_" + fuJianList1.get(i).getFJStr1())) {
                                            activity.djz_list.add(fuJianList1.get(i));
                                        }
                                    }
                                    break;
                                case "ZT":
                                    if (zaiZaoYingPingGuFuJian != null && !TextUtils.isEmpty(zaiZaoYingPingGuFuJian)) {
                                        if (zaiZaoYingPingGuFuJian.contains(fileType + "_" + fuJianList1.get(i).getFJStr1())) {
                                            activity.nxp_list.add(fuJianList1.get(i));
                                        }
                                    }

                                    break;
                                case "DMCC":
                                    activity.dmcc_list.add(fuJianList1.get(i));
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (activity.dmcc_list.size() > 0) {
                            activity.dmccAdapter.notifyDataSetChanged();
                        }
                        if (activity.djz_list.size() > 0) {
                            activity.listViewAdapter1.notifyDataSetChanged();
                        }
                        if (activity.nxp_list.size() > 0) {
                            activity.listViewAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Cancels OkGo requests under six tags and removes every queued message from myHandler, so no
     * queued reply is handled after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("ADD_ZGZZL");
        OkGo.getInstance().cancelTag("UPDATE_ZGZZL");
        OkGo.getInstance().cancelTag("GET_ZGZZL");
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("deleteFile");
        OkGo.getInstance().cancelTag("selectFile");

        myHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Copies a loaded record into the views. A time value containing "1970" leaves its field
     * empty; other non-empty values are shown through TimeFormatUtils. Radio groups are set by
     * child index, and checking a child fires the matching initView listener, which writes its
     * code back into the bean and shows or hides sections.
     */
    private void setData(ZaiGuanZhuBean zaiGuanZhu) {
        if (zaiGuanZhu.getZGZZLStr20() != null && !zaiGuanZhu.getZGZZLStr20().toString().equals("")) {
            if (zaiGuanZhu.getZGZZLStr20().toString().contains("1970")) {
                et_qnkztime.setText("");
            } else {
                et_qnkztime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhu.getZGZZLStr20()));
            }
        }


        // "1" checks child 1 and any other non-empty value checks child 0; null or empty leaves
        // the group as it is.
        if (zaiGuanZhu.getZGZZLStr19() != null && !TextUtils.isEmpty(zaiGuanZhu.getZGZZLStr19())) {
            //球囊
            if (zaiGuanZhu.getZGZZLStr19().equals("1")) {
                ((RadioButton) rg_qiunang.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_qiunang.getChildAt(0)).setChecked(true);
            }
        }

        if (zaiGuanZhu.getDongMaiChuCiShiJian() != null && !zaiGuanZhu.getDongMaiChuCiShiJian().toString().equals("")) {
            if (zaiGuanZhu.getDongMaiChuCiShiJian().toString().contains("1970")) {
                et_dmcc.setText("");
            } else {
                et_dmcc.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhu.getDongMaiChuCiShiJian()));
            }
        }

        if (zaiGuanZhu.getZaiZaoYingPingGuShiJian() != null && !zaiGuanZhu.getZaiZaoYingPingGuShiJian().toString().equals("")) {
            if (zaiGuanZhu.getZaiZaoYingPingGuShiJian().toString().contains("1970")) {
                et_zttime.setText("");
            } else {
                et_zttime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhu.getZaiZaoYingPingGuShiJian()));
            }

        }

        if (zaiGuanZhu.getZaoYingPingGuShiJian() != null && !zaiGuanZhu.getZaoYingPingGuShiJian().toString().equals("")) {
            if (zaiGuanZhu.getZaoYingPingGuShiJian().toString().contains("1970")) {
                et_zytime.setText("");
            } else {
                et_zytime.setText(TimeFormatUtils.StringTimeToFormatTimeString(zaiGuanZhu.getZaoYingPingGuShiJian()));
            }
        }

        if (zaiGuanZhu.getKaiTongJueCe() != null && !TextUtils.isEmpty(zaiGuanZhu.getKaiTongJueCe())) {

            // The stored text is split on ';', and only parts equal to a content label are ticked
            // and shown, in content order. Example: content[2] + ";x;" shows as content[2] + ";",
            // and the unknown part is dropped.
            String kaitongJueCe[] = zaiGuanZhu.getKaiTongJueCe().split(";");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < content.length; i++) {
                for (int j = 0; j < kaitongJueCe.length; j++) {
                    if (kaitongJueCe[j] != null && !TextUtils.isEmpty(kaitongJueCe[j])) {
                        if (kaitongJueCe[j].equals(content[i])) {
                            select_KaiTongJueCe[i] = true;
                            sb.append(content[i] + ";");
                        }
                    }
                }

            }
            et_ktcl.setText(sb.toString());

        }


        // Same mapping as the group above: "1" checks child 1 and anything else checks child 0.
        if (zaiGuanZhu.getXueGuanZaiTong() != null && !TextUtils.isEmpty(zaiGuanZhu.getXueGuanZaiTong())) {
            if (zaiGuanZhu.getXueGuanZaiTong().equals("1")) {
                ((RadioButton) rg_zaitong.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) rg_zaitong.getChildAt(0)).setChecked(true);
            }
        }

        // rg_jieru is set after the time fields and the multi-choice text. If checking child 1
        // changes the selection, its listener runs the reset branch and clears the values just
        // filled.
        if (zaiGuanZhu.getShiFouJieRuZhiLiao() != null && !TextUtils.isEmpty(zaiGuanZhu.getShiFouJieRuZhiLiao())) {
            if (zaiGuanZhu.getShiFouJieRuZhiLiao().equals("1")) {
                ((RadioButton) rg_jieru.getChildAt(0)).setChecked(true);
                layout_jieru.setVisibility(View.VISIBLE);
            } else {
                ((RadioButton) rg_jieru.getChildAt(1)).setChecked(true);
                layout_jieru.setVisibility(View.GONE);

            }
        }

        // "0" checks rb_jr_yes and any other non-empty value checks rb_jr_no, matching the codes
        // rg_redmedy stores.
        if (zaiGuanZhu.getZGZZLStr6() != null && !zaiGuanZhu.getZGZZLStr6().equals("")) {
            if (zaiGuanZhu.getZGZZLStr6().equals("0")) {
                rb_jr_yes.setChecked(true);
            } else {
                rb_jr_no.setChecked(true);
            }
        }

    }
}
