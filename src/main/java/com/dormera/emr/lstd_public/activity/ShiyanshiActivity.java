/*
 * Shows and edits one patient's laboratory-check record, with optional photo attachments for the
 * coagulation (NX), blood-routine (XCG) and liver/kidney/electrolyte (SG) sections. onCreate asks
 * OperationController for the record. MyHandler receives the answer on the main thread, fills the
 * views through showData, then asks UploadFileController for attachments and sorts them into the
 * section grids. Adding an image runs grid tap, BottomDialog, Matisse picker or camera,
 * onActivityResult, compressImg (Luban), UpLoad, then ADDFUJIAN_SUCCESS, which appends to the
 * section list. Save copies the views into sysjcNewBean, joins each section's attachment names
 * into a pipe-separated string and posts the bean as JSON to add or update. The field type holds
 * the section last touched and steers picker size, upload routing and delete routing.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.SysjcNewBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 检验检查 - 实验室检查
 */
public class ShiyanshiActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //凝血
    @BindView(R.id.iv_ningxue)
    ImageView iv_ningxue;
    /**
     * Panel holding the coagulation inputs; it is shown or hidden both by the iv_ningxue arrow and
     * by the yes/no choice in rg_ningxue.
     */
    @BindView(R.id.ll_ningxue)
    LinearLayout ll_ningxue;
    /**
     * Yes/no choice for the coagulation section; on save rb_nx_yes becomes "0" and rb_nx_no
     * becomes "1" in IsNingXue.
     */
    @BindView(R.id.rg_ningxue)
    SegmentedGroup rg_ningxue;
    @BindView(R.id.rb_nx_yes)
    RadioButton rb_nx_yes;
    @BindView(R.id.rb_nx_no)
    RadioButton rb_nx_no;

    @BindView(R.id.iv_xuezhi)
    ImageView iv_xuezhi;
    @BindView(R.id.ll_xuezhi)
    LinearLayout ll_xuezhi;
    @BindView(R.id.iv_xuechanggui)
    ImageView iv_xuechanggui;
    @BindView(R.id.ll_xuechanggui)
    LinearLayout ll_xuechanggui;
    /**
     * Yes/no choice for blood routine, stored as "0"/"1" in IsXueChangGui and also toggling
     * ll_xuechanggui.
     */
    @BindView(R.id.rg_xcg)
    SegmentedGroup rg_xcg;
    @BindView(R.id.rb_xcg_yes)
    RadioButton rb_xcg_yes;
    @BindView(R.id.rb_xcg_no)
    RadioButton rb_xcg_no;
    @BindView(R.id.iv_tongxing)
    ImageView iv_tongxing;
    @BindView(R.id.ll_tongxing)
    LinearLayout ll_tongxing;
    @BindView(R.id.iv_shengong)
    ImageView iv_shengong;
    @BindView(R.id.ll_shengong)
    LinearLayout ll_shengong;
    /**
     * Yes/no choice for the SG section, stored as "0"/"1" in IsGanShenGongDianJieZhi and also
     * toggling ll_shengong.
     */
    @BindView(R.id.rg_sg)
    SegmentedGroup rg_sg;
    @BindView(R.id.rb_sg_yes)
    RadioButton rb_sg_yes;
    @BindView(R.id.rb_sg_no)
    RadioButton rb_sg_no;
    @BindView(R.id.iv_mianyi)
    ImageView iv_mianyi;
    @BindView(R.id.ll_mianyi)
    LinearLayout ll_mianyi;
    @BindView(R.id.iv_shenghua)
    ImageView iv_shenghua;
    @BindView(R.id.ll_shenghua)
    LinearLayout ll_shenghua;


    /**
     * Date-time field wired through setTime; its text is saved to SYSJC_Str1 and shown again from
     * it in showData.
     */
    @BindView(R.id.tv_sys_sj)
    TextView tv_sys_sj;
    /**
     * Each EditText from here to et_jgdb maps to one SysjcNewBean property, written in the save
     * listener and read back in showData. A field left blank on save is not written, so the bean
     * keeps the value that was loaded.
     */
    @BindView(R.id.et_pt)
    EditText et_pt;
    @BindView(R.id.et_hhbfnxhm)
    EditText et_hhbfnxhm;
    @BindView(R.id.et_gysz)
    EditText et_gysz;
    @BindView(R.id.et_dgc)
    EditText et_dgc;
    @BindView(R.id.et_dmdzdbdgc)
    EditText et_dmdzdbdgc;
    @BindView(R.id.et_gmdzdbdgc)
    EditText et_gmdzdbdgc;
    @BindView(R.id.et_xhdbnd)
    EditText et_xhdbnd;
    @BindView(R.id.et_bxbjs)
    EditText et_bxbjs;
    @BindView(R.id.et_xxbjs)
    EditText et_xxbjs;
    @BindView(R.id.et_tongxing)
    EditText et_tongxing;
    @BindView(R.id.et_xueqingjigan)
    EditText et_xueqingjigan;
    @BindView(R.id.et_xueqingniaosudan)
    EditText et_xueqingniaosudan;
    @BindView(R.id.et_niaosuan)
    EditText et_niaosuan;
    @BindView(R.id.et_fanyingdanbai)
    EditText et_fanyingdanbai;
    @BindView(R.id.et_chaomindanbai)
    EditText et_chaomindanbai;
    @BindView(R.id.et_jgdb)
    EditText et_jgdb;
    /**
     * The _jy TextViews are date-time pickers set up by setTime. tv_nx_jy, tv_xcg_jy and tv_sg_jy
     * are also filled with the upload time when the first image of their section is uploaded while
     * the field is blank.
     */
    @BindView(R.id.tv_xzsx_jy)
    TextView tv_xzsx_jy;
    @BindView(R.id.tv_nx_jy)
    TextView tv_nx_jy;
    @BindView(R.id.tv_xcg_jy)
    TextView tv_xcg_jy;
    @BindView(R.id.tv_tx_jy)
    TextView tv_tx_jy;
    @BindView(R.id.tv_sg_jy)
    TextView tv_sg_jy;
    @BindView(R.id.tv_my_jy)
    TextView tv_my_jy;
    @BindView(R.id.tv_xzsh_jy)
    TextView tv_xzsh_jy;

    /**
     * Three-column grid of coagulation images backed by nx_list.
     */
    @BindView(R.id.recyclerView_nx)
    RecyclerView recyclerView_nx;
    /**
     * Wraps nx_list itself rather than a copy, so the code changes nx_list in place (clear, add,
     * remove) and then calls notifyDataSetChanged.
     */
    private AddGalleryAdapter nx_listViewAdapter;

    /**
     * Three-column grid of blood-routine images backed by xcg_list.
     */
    @BindView(R.id.recyclerView_xcg)
    RecyclerView recyclerView_xcg;
    private AddGalleryAdapter xcg_listViewAdapter;

    /**
     * Three-column grid of SG images backed by sg_list.
     */
    @BindView(R.id.recyclerView_sg)
    RecyclerView recyclerView_sg;
    private AddGalleryAdapter sg_listViewAdapter;
    private AddGalleryAdapter ggn_listViewAdapter;

    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.tv_import_sign_ning)
    TextView tvImportSignNing;
    @BindView(R.id.tv_import_sign_xue)
    TextView tvImportSignXue;
    @BindView(R.id.tv_import_sign_gan)
    TextView tvImportSignGan;

    /**
     * Table name sent with every upload and used to query this record's attachments; Field is the
     * column name sent with uploads.
     */
    private String Table_name="SYSJianCha";
    private String Field="SYSFuJian";

    /**
     * One attachment list per section, all created in onCreate before the adapters wrap them. They
     * are cleared and refilled on SELECTFJ_SUCCESS, appended to on upload success, and kept at no
     * more than 9 items by the add-cell checks and picker limits.
     */
    private List<FuJian> nx_list;//凝血
    private List<FuJian> xcg_list;//血常规
    private List<FuJian> ggn_list;//肝功能
    private List<FuJian> sg_list;//肝肾功电解质

    /**
     * Scratch list of local image files from the last pick or camera shot; it is cleared before
     * each result is collected and then handed to compressImg.
     */
    private List<File> fuJiansList=new ArrayList<File>();//附件
    /**
     * Holds the most recent result of the Album picker used by selectImage.
     */
    private ArrayList<AlbumFile> mAlbumFiles=new ArrayList<>();

    /**
     * Per-section lists of attachment names without their extension, rebuilt from the section
     * lists on every save before being joined into SYSJC_Str9 to SYSJC_Str12.
     */
    private List<String>nx_fujianUUids=new ArrayList<>();
    private List<String>xcg_fujianUUids=new ArrayList<>();
    private List<String>ggn_fujianUUids=new ArrayList<>();
    private List<String>sg_fujianUUids=new ArrayList<>();

    private OperationController operationController;//网络请求对象
    private UploadFileController uploadFileController;//附件上传对象
    /**
     * Starts empty and is replaced by the server record on GetShiYanShiJianCha4_SUCCESS. A SYSJCID
     * of 0 means no stored record, so save calls add instead of update.
     */
    private SysjcNewBean sysjcNewBean=new SysjcNewBean();//检查实体对象

    /**
     * Patient read from SpUtil in onCreate; its HZID keys the GET request and the save calls.
     * Uploads, deletes and attachment queries use patient.getHZID() instead.
     */
    private LoginBean.HzListBean hzListBean;
    private BottomDialog bottomDialog;
    /**
     * Request code of the camera intent, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * MediaStore entry made by openCameras; the camera writes the full-size photo there, and
     * onActivityResult turns it into a File.
     */
    private Uri imageUri;
    /**
     * Section tag ("NX", "XCG", "SG", or "GGN" in the switches) set by the last grid tap or long
     * press. selectImage2 uses it to size the picker, compressImg captures it, and
     * DELETEFJ_SUCCESS uses it to pick the list to update.
     */
    private String type;
    /**
     * Section tag of the batch being uploaded, set just before UpLoad and read by
     * ADDFUJIAN_SUCCESS.
     */
    private String uploadingType;
    /**
     * Passed to both controllers, so all network results come back through handleMessage on the
     * main thread.
     */
    MyHandler myHandler = new MyHandler(this);
    /**
     * Time of the last accepted save tap; it starts at 0, so the first tap always passes
     * isFastSaveClick.
     */
    private long saveClickTime = 0;

    //自定义底部弹窗的点击监听
   private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            // Opens the picker for the section stored in type, which the grid tap set just before
            // showing this dialog.
            selectImage2(type);
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            openCameras();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };

    @Override
    protected int getLayout() {
        // Layout resource id for this screen, supplied through the BaseActivity override.
        return R.layout.activity_shiyanshi1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"实验室检查");

        // SpUtil.getPatient() supplies the patient whose HZID the GET request and the save
        // fallback both use.
        hzListBean = SpUtil.getPatient();
        operationController = new OperationController(myHandler, this);
        uploadFileController=new UploadFileController(myHandler,this);


        // Asynchronous request; the record arrives in MyHandler. Attachments are fetched only
        // after it arrives, because sorting them needs SYSJC_Str9 to SYSJC_Str12 from the record.
        operationController.GET_SYSJC_New(hzListBean.getHZID());//网络获取实验室检查的数据
        bottomDialog = new BottomDialog(ShiyanshiActivity.this);//自定义底部弹窗
        // The listener routes "choose image", "camera" and "cancel" from the bottom sheet to
        // selectImage2, openCameras or a plain dismiss.
        bottomDialog.setDialogListener(dialogListener);//设置弹窗的监听


        // The lists must exist before the adapters below are built on them, and they are never
        // reassigned afterwards, so each adapter keeps seeing the list it was given.
        nx_list = new ArrayList<>();
        xcg_list = new ArrayList<>();
        ggn_list = new ArrayList<>();
        sg_list=new ArrayList<>();

        //收费版本时隐藏标记
        if(SpUtil.getShoufei().equals("true")){
            // When the stored flag string equals "true" the three import-sign labels are hidden;
            // any other value shows them.
            tvImportSignNing.setVisibility(View.GONE);
            tvImportSignXue.setVisibility(View.GONE);
            tvImportSignGan.setVisibility(View.GONE);
        }else {
            tvImportSignNing.setVisibility(View.VISIBLE);
            tvImportSignXue.setVisibility(View.VISIBLE);
            tvImportSignGan.setVisibility(View.VISIBLE);
        }




        //设置批量上传附件的添加附件和Adapter的关联
        nx_listViewAdapter = new AddGalleryAdapter(this, nx_list);
        // Nested scrolling is turned off so the grid scrolls with the outer page rather than on
        // its own.
        recyclerView_nx.setNestedScrollingEnabled(false);
        recyclerView_nx.setHasFixedSize(true);
        recyclerView_nx.setAdapter(nx_listViewAdapter);
        // Three images per row.
        GridLayoutManager nxManager = new GridLayoutManager(this, 3);
        recyclerView_nx.setLayoutManager(nxManager);

        // A tap is "add" only when it hits position getMaxPosition()-1 and nx_list holds fewer
        // than 9 images. At 9 images the same position falls through to preview.
        nx_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //单击了最后一个,并且数量小于9的时候是添加
                if (position == nx_listViewAdapter.getMaxPosition() - 1 && nx_list.size() < 9) {
                    //跳转到选择图片界面
                  type="NX";
                  // type is set before the sheet opens, so the picker limit and the later upload
                  // routing both use the coagulation list.
                  bottomDialog.show();
                } else {
                    //预览图片
                    previewImages(nx_list, position,"NX");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add cell does nothing. On an image it asks for confirmation
                // and deletes that attachment, with type set so DELETEFJ_SUCCESS removes it from
                // nx_list.
                if (position == nx_listViewAdapter.getMaxPosition() - 1 && nx_list.size() < 9) {
                    return;
                }
                type="NX";
                // Positions below the add cell index nx_list directly.
                FuJian Fujian = nx_list.get(position);
                deleteFujian(Fujian);
            }
        });

        //设置批量上传附件的添加附件和Adapter的关联
        xcg_listViewAdapter = new AddGalleryAdapter(this, xcg_list);
        recyclerView_xcg.setNestedScrollingEnabled(false);
        recyclerView_xcg.setHasFixedSize(true);
        recyclerView_xcg.setAdapter(xcg_listViewAdapter);
        GridLayoutManager xcgManager = new GridLayoutManager(this, 3);
        recyclerView_xcg.setLayoutManager(xcgManager);

        // Same add/preview rule as the coagulation grid, applied to xcg_list with tag "XCG".
        xcg_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //单击了最后一个,并且数量小于9的时候是添加
                if (position == xcg_listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    //跳转到选择图片界面
                    type="XCG";
                    bottomDialog.show();
                } else {
                    //预览图片
                    previewImages(xcg_list, position,"XCG");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Same long-press rule: the add cell is ignored and any other cell deletes the
                // xcg_list entry at that position.
                if (position == xcg_listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    return;
                }
                type="XCG";
                FuJian Fujian = xcg_list.get(position);
                deleteFujian(Fujian);
            }
        });


        // Only shows or hides the panel; the choice itself is read from the radio buttons at save
        // time.
        rg_ningxue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    //是否进行凝血检查(0是/1否）
                    case R.id.rb_nx_yes:

                        ll_ningxue.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_nx_no:

                        ll_ningxue.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // "No" hides the blood-routine panel and "yes" shows it; the "0"/"1" value is taken at
        // save time.
        rg_xcg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    //是否进行血常规检查(0是/1否）
                    case R.id.rb_xcg_yes:

                        ll_xuechanggui.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_xcg_no:

                        ll_xuechanggui.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // "No" hides the SG panel and "yes" shows it; the "0"/"1" value is taken at save time.
        rg_sg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    //是否进行肝肾功电解质检查(0是/1否）
                    case R.id.rb_sg_yes:

                        ll_shengong.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_sg_no:

                        ll_shengong.setVisibility(View.GONE);
                        break;
                }
            }
        });


        //设置批量上传附件的添加附件和Adapter的关联
        sg_listViewAdapter = new AddGalleryAdapter(this, sg_list);
        recyclerView_sg.setNestedScrollingEnabled(false);
        recyclerView_sg.setHasFixedSize(true);
        recyclerView_sg.setAdapter(sg_listViewAdapter);
        GridLayoutManager sgManager = new GridLayoutManager(this, 3);
        recyclerView_sg.setLayoutManager(sgManager);

        // Same add/preview rule with sg_list and tag "SG"; past 9 images the last cell opens
        // preview instead of the sheet.
        sg_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //单击了最后一个,并且数量小于9的时候是添加
                if (position == sg_listViewAdapter.getMaxPosition() - 1 && sg_list.size() < 9) {
                    //跳转到选择图片界面
                    type="SG";
                    bottomDialog.show();
                } else {
                    //预览图片
                    previewImages(sg_list, position,"SG");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Same long-press rule: the add cell is ignored and any other cell deletes the
                // sg_list entry at that position.
                if (position == sg_listViewAdapter.getMaxPosition() - 1 && sg_list.size() < 9) {
                    return;
                }
                type="SG";
                FuJian Fujian = sg_list.get(position);
                deleteFujian(Fujian);
            }
        });





        // Each of these fields opens a date-time picker seeded with its current text, and the
        // chosen value replaces that text.
        setTime(tv_sys_sj);
        setTime(tv_nx_jy);
        setTime(tv_xzsx_jy);
        setTime(tv_xcg_jy);
        setTime(tv_tx_jy);
        setTime(tv_sg_jy);
        setTime(tv_my_jy);
        setTime(tv_xzsh_jy);



        // The arrow toggles its panel between visible and gone and swaps its icon to match. The
        // same pattern repeats for the six arrows below, each tied to its own panel.
        iv_ningxue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_ningxue.getVisibility()==View.VISIBLE){
                    ll_ningxue.setVisibility(View.GONE);
                    iv_ningxue.setImageResource(R.mipmap.jiantou_close);
                }else {
                    ll_ningxue.setVisibility(View.VISIBLE);
                    iv_ningxue.setImageResource(R.mipmap.jiantou_open);
                }

            }
        });
        // iv_xuezhi has no yes/no group, so this arrow is the only thing that toggles ll_xuezhi.
        iv_xuezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_xuezhi.getVisibility()==View.VISIBLE){
                    ll_xuezhi.setVisibility(View.GONE);
                    iv_xuezhi.setImageResource(R.mipmap.jiantou_close);
                }else {
                    ll_xuezhi.setVisibility(View.VISIBLE);
                    iv_xuezhi.setImageResource(R.mipmap.jiantou_open);
                }

            }
        });
        iv_xuechanggui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_xuechanggui.getVisibility()==View.VISIBLE){
                    ll_xuechanggui.setVisibility(View.GONE);
                    iv_xuechanggui.setImageResource(R.mipmap.jiantou_close);
                }else {
                    ll_xuechanggui.setVisibility(View.VISIBLE);
                    iv_xuechanggui.setImageResource(R.mipmap.jiantou_open);
                }

            }
        });
        iv_tongxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_tongxing.getVisibility()==View.VISIBLE){
                    ll_tongxing.setVisibility(View.GONE);
                    iv_tongxing.setImageResource(R.mipmap.jiantou_close);
                }else {
                    ll_tongxing.setVisibility(View.VISIBLE);
                    iv_tongxing.setImageResource(R.mipmap.jiantou_open);
                }

            }
        });
        iv_shengong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_shengong.getVisibility()==View.VISIBLE){
                    ll_shengong.setVisibility(View.GONE);
                    iv_shengong.setImageResource(R.mipmap.jiantou_close);
                }else {
                    ll_shengong.setVisibility(View.VISIBLE);
                    iv_shengong.setImageResource(R.mipmap.jiantou_open);
                }

            }
        });
        // iv_mianyi is the only control that toggles ll_mianyi.
        iv_mianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_mianyi.getVisibility()==View.VISIBLE){
                    ll_mianyi.setVisibility(View.GONE);
                    iv_mianyi.setImageResource(R.mipmap.jiantou_close);
                }else {
                    ll_mianyi.setVisibility(View.VISIBLE);
                    iv_mianyi.setImageResource(R.mipmap.jiantou_open);
                }

            }
        });
        // iv_shenghua is the only control that toggles ll_shenghua.
        iv_shenghua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_shenghua.getVisibility()==View.VISIBLE){
                    ll_shenghua.setVisibility(View.GONE);
                    iv_shenghua.setImageResource(R.mipmap.jiantou_close);
                }else {
                    ll_shenghua.setVisibility(View.VISIBLE);
                    iv_shenghua.setImageResource(R.mipmap.jiantou_open);
                }

            }
        });

       //保存
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked first, so a quick second tap is rejected before any field is read or a
                // second add request goes out.
                if (isFastSaveClick()) {
                    return;
                }
                // If neither button of a pair is checked, the loaded flag stays as it was.
                if(rb_nx_yes.isChecked()){
                    sysjcNewBean.setIsNingXue("0");
                }
                if(rb_nx_no.isChecked()){
                    sysjcNewBean.setIsNingXue("1");
                }
                if(rb_xcg_yes.isChecked()){
                    sysjcNewBean.setIsXueChangGui("0");
                }
                if(rb_xcg_no.isChecked()){
                    sysjcNewBean.setIsXueChangGui("1");
                }
                if(rb_sg_yes.isChecked()){
                    sysjcNewBean.setIsGanShenGongDianJieZhi("0");
                }
                if(rb_sg_no.isChecked()){
                    sysjcNewBean.setIsGanShenGongDianJieZhi("1");
                }
                // Most text fields below are copied only when non-empty, so clearing one in the UI
                // leaves the earlier value in the bean.
                String sysSj =  tv_sys_sj.getText().toString();
                if(sysSj!=null&&!TextUtils.isEmpty(sysSj)){
                    sysjcNewBean.setSYSJC_Str1(sysSj);
                }

                String pt =  et_pt.getText().toString();
                if(pt!=null&&!TextUtils.isEmpty(pt)){
                    sysjcNewBean.setGuoJiBiaoZhunHuaBiZhi(pt);
                }
                String hhbfnxhm =  et_hhbfnxhm.getText().toString();
                if(hhbfnxhm!=null&&!TextUtils.isEmpty(hhbfnxhm)){
                    sysjcNewBean.setHuoHuaBuFenNingXueMeiSJ(hhbfnxhm);
                }


                // Unlike most fields, the coagulation check time is set to "" when blank, so
                // clearing it does clear the stored value; the blood-routine and SG times below
                // work the same way.
                String nxJy =  tv_nx_jy.getText().toString();
                if(nxJy!=null&&!TextUtils.isEmpty(nxJy)){
                    sysjcNewBean.setNingXueJYSJ(nxJy);
                }else {
                    sysjcNewBean.setNingXueJYSJ("");
                }

                String gysz =  et_gysz.getText().toString();
                if(gysz!=null&&!TextUtils.isEmpty(gysz)){
                    sysjcNewBean.setGanYouSanZhi(gysz);
                }

                String dgc =  et_dgc.getText().toString();
                if(dgc!=null&&!TextUtils.isEmpty(dgc)){
                    sysjcNewBean.setDanGuChun(dgc);
                }
                String dmdzdbdgc =  et_dmdzdbdgc.getText().toString();
                if(dmdzdbdgc!=null&&!TextUtils.isEmpty(dmdzdbdgc)){
                    sysjcNewBean.setDiMiDuDanGuChun(dmdzdbdgc);
                }
                String gmdzdbdgc =  et_gmdzdbdgc.getText().toString();
                if(gmdzdbdgc!=null&&!TextUtils.isEmpty(gmdzdbdgc)){
                    sysjcNewBean.setGaoMiDuDanGuChun(gmdzdbdgc);
                }


                // The blood-lipid time picker is stored in XueZhiBaoGao.
                String xzsxJy =  tv_xzsx_jy.getText().toString();
                if(xzsxJy!=null&&!TextUtils.isEmpty(xzsxJy)){
                    sysjcNewBean.setXueZhiBaoGao(xzsxJy);
                }


                String xhdbnd =  et_xhdbnd.getText().toString();
                if(xhdbnd!=null&&!TextUtils.isEmpty(xhdbnd)){
                    sysjcNewBean.setXueHongDanBaiNongDu(xhdbnd);
                }
                String bxbjs =  et_bxbjs.getText().toString();
                if(bxbjs!=null&&!TextUtils.isEmpty(bxbjs)){
                    sysjcNewBean.setBaiXiBaoJiShu(bxbjs);
                }
                String xxbjs =  et_xxbjs.getText().toString();
                if(xxbjs!=null&&!TextUtils.isEmpty(xxbjs)){
                    sysjcNewBean.setXueXiaoBan(xxbjs);
                }

                String xcgJy =  tv_xcg_jy.getText().toString();
                if(xcgJy!=null&&!TextUtils.isEmpty(xcgJy)){
                    sysjcNewBean.setXueChangGuiJYSJ(xcgJy);
                }else {
                    sysjcNewBean.setXueChangGuiJYSJ("");
                }

                // This pair is the ammonia value and its time field (TongXingBanGuangAnSuan and
                // ...BaoGao); like the other non-time fields, blanks are skipped.
                String tongxing =  et_tongxing.getText().toString();
                if(tongxing!=null&&!TextUtils.isEmpty(tongxing)){
                    sysjcNewBean.setTongXingBanGuangAnSuan(tongxing);
                }
                String txJy =  tv_tx_jy.getText().toString();
                if(txJy!=null&&!TextUtils.isEmpty(txJy)){
                    sysjcNewBean.setTongXingBanGuangAnSuanBaoGao(txJy);
                }
                String xueqingjigan =  et_xueqingjigan.getText().toString();
                if(xueqingjigan!=null&&!TextUtils.isEmpty(xueqingjigan)){
                    sysjcNewBean.setXueQingJiGan(xueqingjigan);
                }
                String xueqingniaosudan =  et_xueqingniaosudan.getText().toString();
                if(xueqingniaosudan!=null&&!TextUtils.isEmpty(xueqingniaosudan)){
                    sysjcNewBean.setXueQingNiaoSuYang(xueqingniaosudan);
                }
                String niaosuan =  et_niaosuan.getText().toString();
                if(niaosuan!=null&&!TextUtils.isEmpty(niaosuan)){
                    sysjcNewBean.setNiaoSuan(niaosuan);
                }

                String sgJy =  tv_sg_jy.getText().toString();
                if(sgJy!=null&&!TextUtils.isEmpty(sgJy)){
                    sysjcNewBean.setShenGongBaoGao(sgJy);
                }else {
                    sysjcNewBean.setShenGongBaoGao("");
                }

                String fanyingdanbai =  et_fanyingdanbai.getText().toString();
                if(fanyingdanbai!=null&&!TextUtils.isEmpty(fanyingdanbai)){
                    sysjcNewBean.setCFanYingDanBai(fanyingdanbai);
                }
                String chaomindanbai =  et_chaomindanbai.getText().toString();
                if(chaomindanbai!=null&&!TextUtils.isEmpty(chaomindanbai)){
                    sysjcNewBean.setChaoCFanYingDanBai(chaomindanbai);
                }

                // The immunology time goes to MianYiBaoGao; like other non-reset fields it is
                // written only when non-empty.
                String myJy =  tv_my_jy.getText().toString();
                if(myJy!=null&&!TextUtils.isEmpty(myJy)){
                    sysjcNewBean.setMianYiBaoGao(myJy);
                }

                String jgdb =  et_jgdb.getText().toString();
                if(jgdb!=null&&!TextUtils.isEmpty(jgdb)){
                    sysjcNewBean.setJiDanBaiZhi(jgdb);
                }
                String xzshJy =  tv_xzsh_jy.getText().toString();
                if(xzshJy!=null&&!TextUtils.isEmpty(xzshJy)){
                    sysjcNewBean.setJiDanBaiJYSJ(xzshJy);
                }


                // Each attachment name is cut at its first '.', for example "a1b2.jpg" becomes
                // "a1b2". Every FJMingCheng must contain a '.' for this substring call.
                nx_fujianUUids.clear();
                for(int i=0;i<nx_list.size();i++){
                    nx_fujianUUids.add(nx_list.get(i).getFJMingCheng().substring(0,nx_list.get(i).getFJMingCheng().indexOf(".")));
                }
                // Duplicates are dropped in first-seen order and the rest are joined with '|'. For
                // example ["a","b","a"] becomes "a|b|" and then "a|b" after the last character is
                // cut. An empty list leaves SYSJC_Str9 at its loaded value.
                if(nx_fujianUUids.size()>0) {
                    String fuJianUuids = "";
                    Set temp = new HashSet();
                    for (Iterator it = nx_fujianUUids.iterator(); it.hasNext();) {
                        String pid = (String) it.next();
                        if (temp.add(pid)) {
                            fuJianUuids = fuJianUuids + pid + "|";
                        }
                    }
                    if (!"".equals(fuJianUuids)) {
                        fuJianUuids = fuJianUuids.substring(0, fuJianUuids.length() - 1);
                        sysjcNewBean.setSYSJC_Str9(fuJianUuids);
                    }
                }
                // Same build for blood routine, stored in SYSJC_Str10.
                xcg_fujianUUids.clear();
                for(int i=0;i<xcg_list.size();i++){
                    xcg_fujianUUids.add(xcg_list.get(i).getFJMingCheng().substring(0,xcg_list.get(i).getFJMingCheng().indexOf(".")));
                }
                if(xcg_fujianUUids.size()>0) {
                    String fuJianUuids = "";
                    Set temp = new HashSet();
                    for (Iterator it = xcg_fujianUUids.iterator(); it.hasNext();) {
                        String pid = (String) it.next();
                        if (temp.add(pid)) {
                            fuJianUuids = fuJianUuids + pid + "|";
                        }
                    }
                    if (!"".equals(fuJianUuids)) {
                        fuJianUuids = fuJianUuids.substring(0, fuJianUuids.length() - 1);
                        sysjcNewBean.setSYSJC_Str10(fuJianUuids);
                    }
                }
                // Same build for ggn_list, stored in SYSJC_Str11.
                ggn_fujianUUids.clear();
                for(int i=0;i<ggn_list.size();i++){
                    ggn_fujianUUids.add(ggn_list.get(i).getFJMingCheng().substring(0,ggn_list.get(i).getFJMingCheng().indexOf(".")));
                }
                if(ggn_fujianUUids.size()>0) {
                    String fuJianUuids = "";
                    Set temp = new HashSet();
                    for (Iterator it = ggn_fujianUUids.iterator(); it.hasNext();) {
                        String pid = (String) it.next();
                        if (temp.add(pid)) {
                            fuJianUuids = fuJianUuids + pid + "|";
                        }
                    }
                    if (!"".equals(fuJianUuids)) {
                        fuJianUuids = fuJianUuids.substring(0, fuJianUuids.length() - 1);
                        sysjcNewBean.setSYSJC_Str11(fuJianUuids);
                    }
                }
                // Same build for the SG section, stored in SYSJC_Str12.
                sg_fujianUUids.clear();
                for(int i=0;i<sg_list.size();i++){
                    sg_fujianUUids.add(sg_list.get(i).getFJMingCheng().substring(0,sg_list.get(i).getFJMingCheng().indexOf(".")));
                }
                if(sg_fujianUUids.size()>0) {
                    String fuJianUuids = "";
                    Set temp = new HashSet();
                    for (Iterator it = sg_fujianUUids.iterator(); it.hasNext();) {
                        String pid = (String) it.next();
                        if (temp.add(pid)) {
                            fuJianUuids = fuJianUuids + pid + "|";
                        }
                    }
                    if (!"".equals(fuJianUuids)) {
                        fuJianUuids = fuJianUuids.substring(0, fuJianUuids.length() - 1);
                        sysjcNewBean.setSYSJC_Str12(fuJianUuids);
                    }
                }


                // An HZID of 0 means no record was loaded into the bean, so the patient's ID is
                // filled in before sending.
                if(sysjcNewBean.getHZID()==0){
                    sysjcNewBean.setHZID(hzListBean.getHZID());
                }
                //上传实验室检查
                Gson gson = new Gson();
                LogUtil.w("Chen","上传实验室检查数据"+gson.toJson(sysjcNewBean));
                // A non-zero SYSJCID comes from a loaded record, so update is used; otherwise add.
                // Either success message finishes the activity with RESULT_OK.
                if (sysjcNewBean.getSYSJCID() != 0) {
                    operationController.UpdShiYanShiJianCha4(gson.toJson(sysjcNewBean), hzListBean.getHZID());

                } else {
                    operationController.AddShiYanShiJianCha4(gson.toJson(sysjcNewBean), hzListBean.getHZID());

                }


            }
        });

        // When the patient's HZState is non-empty, not "0", "2" or "5", and Config.isCanEdit is
        // false, every view is disabled and tapping the toolbar closes the screen.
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
     * Returns true and shows a toast when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed
     * since the last accepted tap. A rejected tap does not move saveClickTime, so the window
     * always counts from the last accepted tap.
     */
    private  boolean isFastSaveClick () {
        long nowTime = System.currentTimeMillis();
        if (nowTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = nowTime;
            return false;
        }
    }

    /**
     * Inserts an empty MediaStore image row to get a content Uri, then asks the camera app to
     * write the full photo there through EXTRA_OUTPUT. If no app can handle ACTION_IMAGE_CAPTURE,
     * nothing is launched.
     */
    private void openCameras() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
        imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent takePictureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    //预览图片列表
    private void previewImages(List<FuJian> list, int position, String fileType) {

        ArrayList<String> fuJianArrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            fuJianArrayList.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(fuJianArrayList)
                .currentPosition(position)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(fileType)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {

                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }

    //从服务器删除附件
    private void deleteFujian(FuJian fuJian) {

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String fuJianName = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), fuJianName);

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();

        // The dialog is shown before getButton because AlertDialog creates its buttons only when
        // shown; the red and gray styling is applied afterwards.
        dialog.show();

        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextSize(18);
        btnPositive.setTextColor(Color.RED);
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextSize(18);
        btnNegative.setTextColor(Color.GRAY);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 101 is the request code that selectImage2 gives Matisse. URIs that give no File, or
        // whose path contains ".downloading", are skipped before compression.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<Uri> obtainResult = Matisse.obtainResult(data);
            fuJiansList.clear();
            for(Uri uri:obtainResult){
                File fileItem = FileUtil.uriToFile(this, uri);
                if(fileItem!=null){
                    if(!fileItem.getAbsolutePath().contains(".downloading")){
                        fuJiansList.add(fileItem);
                    }
                }
            }
            compressImg(fuJiansList);

        }
        //拍完照回调
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            fuJiansList.clear();
            File file = imageUri != null ? FileUtil.uriToFile(this, imageUri) : null;
            if (file != null) {
                fuJiansList.add(file);
                compressImg(fuJiansList);
            }
        }

    }

    //新的上传图片的方法
    private void selectImage2(String type){

        int pictureSize=0;
        switch (type){
            case "NX":
                pictureSize= 9-nx_list.size();
                break;
            case "XCG":
                pictureSize= 9-xcg_list.size();
                break;
            case "GGN":
                pictureSize= 9-ggn_list.size();
                break;
            case "SG":
                pictureSize= 9-sg_list.size();
                break;
            default:
                pictureSize= 9;
                break;
        }
        if(pictureSize<=0){
            ToastUtil.showShort("最多上传 9 个文件");
        }else {
            //选择图片
            Set<MimeType> mimeTypes = new HashSet<>();
            mimeTypes.add(MimeType.JPEG);
            mimeTypes.add(MimeType.PNG);
            Matisse.from(ShiyanshiActivity.this)
                    .choose(mimeTypes)
                    .countable(false)
                    .maxSelectable(pictureSize)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideEngine())
                    .forResult(101);
        }

    }
    //选择图片
    private void selectImage(String type) {
        ImageMultipleWrapper wrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(false) // 设置是否有拍照功能。
                .columnCount(3); // 每行显示的列数
        switch (type){
            case "NX":
                wrapper.selectCount(9-nx_list.size());
                break;
            case "XCG":
                wrapper.selectCount(9-xcg_list.size());
                break;
            case "GGN":
                wrapper.selectCount(9-ggn_list.size());
                break;
            case "SG":
                wrapper.selectCount(9-sg_list.size());
                break;
            default:
                wrapper.selectCount(9);
                break;
        }
        wrapper
                .widget(
                        Widget.newDarkBuilder(this)
                                .title("选择图片")
                                .statusBarColor(getResources().getColor(R.color.black))
                                .toolBarColor(getResources().getColor(R.color.newMainColor))
                                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {

                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path=mAlbumFiles.get(i).getPath();
                            if(!path.contains(".downloading")){
                                fuJiansList.add(new File(path));
                            }

                            LogUtil.d("hwz", "路径" + mAlbumFiles.get(i).getPath());
                        }

                        compressImg(fuJiansList);
                    }
                })
                .start();
    }

    /**
     * 压缩图片
     */
    public void compressImg(final List<File> paths) {
        List<String> pathsCompress = new ArrayList<>();
        List<File> pathsCompressFile = new ArrayList<>();
        final String uploadType = type;
        for (int i = 0; i < paths.size(); i++) {
            pathsCompress.add(paths.get(i).getPath());
        }
        Luban.with(this)
                .load(pathsCompress)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.d("hwz", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // pathsCompressFile is local to this call, so files from two batches
                        // compressing at the same time are counted separately.
                        pathsCompressFile.add(file);
                        if (pathsCompressFile.size() == paths.size()) {
                            // type is taken when compressImg was called, not when the last
                            // file finishes compressing.
                            uploadingType = uploadType;
                            UpLoad(pathsCompressFile,  patient.getHZID(),Table_name,Field,uploadType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        LogUtil.d("hwz", "压缩失败" + e.toString());
                    }
                }).launch();
    }

    /**
     * 上传图片到服务器
     * @param pathsCompressFile 压缩后的本地文件
     */
    public void UpLoad(List<File> pathsCompressFile, int hzid, String table_name, String field, String type) {
        LogUtil.d("hwz", "上传" + pathsCompressFile.size() + "张图片");
        uploadFileController.uploadFile(pathsCompressFile, hzid,table_name,field,type);
    }

    /**
     * A flag of "0" checks the yes button and "1" checks the no button; empty or other values
     * leave both pairs as they are.
     */
    private void showData(SysjcNewBean sysjcNewBean) {

        String isNingXue = sysjcNewBean.getIsNingXue();//凝血
        if(!TextUtils.isEmpty(isNingXue)){
            if(isNingXue.equals("0")){
                rb_nx_yes.setChecked(true);
            }
            if(isNingXue.equals("1")){
                rb_nx_no.setChecked(true);
            }
        }
        String isXueChangGui = sysjcNewBean.getIsXueChangGui();//血常规
        if(!TextUtils.isEmpty(isXueChangGui)){
            if(isXueChangGui.equals("0")){
                rb_xcg_yes.setChecked(true);
            }
            if(isXueChangGui.equals("1")){
                rb_xcg_no.setChecked(true);
            }
        }
        String isGanShenGongDianJieZhi = sysjcNewBean.getIsGanShenGongDianJieZhi();//肝肾功电解质
        if(!TextUtils.isEmpty(isGanShenGongDianJieZhi)){
            if(isGanShenGongDianJieZhi.equals("0")){
                rb_sg_yes.setChecked(true);
            }
            if(isGanShenGongDianJieZhi.equals("1")){
                rb_sg_no.setChecked(true);
            }
        }

        // Text values are copied as stored; a null property shows as empty text.
        tv_sys_sj.setText(sysjcNewBean.getSYSJC_Str1());
        et_pt.setText(sysjcNewBean.getGuoJiBiaoZhunHuaBiZhi());
        et_hhbfnxhm.setText(sysjcNewBean.getHuoHuaBuFenNingXueMeiSJ());

        tv_nx_jy.setText(sysjcNewBean.getNingXueJYSJ());
        et_gysz.setText(sysjcNewBean.getGanYouSanZhi());
        et_dgc.setText(sysjcNewBean.getDanGuChun());
        et_dmdzdbdgc.setText(sysjcNewBean.getDiMiDuDanGuChun());
        et_gmdzdbdgc.setText(sysjcNewBean.getGaoMiDuDanGuChun());

        tv_xzsx_jy.setText(sysjcNewBean.getXueZhiBaoGao());
        et_xhdbnd.setText(sysjcNewBean.getXueHongDanBaiNongDu());
        et_bxbjs.setText(sysjcNewBean.getBaiXiBaoJiShu());
        et_xxbjs.setText(sysjcNewBean.getXueXiaoBan());

        tv_xcg_jy.setText(sysjcNewBean.getXueChangGuiJYSJ());
        et_tongxing.setText(sysjcNewBean.getTongXingBanGuangAnSuan());
        tv_tx_jy.setText(sysjcNewBean.getTongXingBanGuangAnSuanBaoGao());
        et_xueqingjigan.setText(sysjcNewBean.getXueQingJiGan());
        et_xueqingniaosudan.setText(sysjcNewBean.getXueQingNiaoSuYang());
        et_niaosuan.setText(sysjcNewBean.getNiaoSuan());

        tv_sg_jy.setText(sysjcNewBean.getShenGongBaoGao());
        et_fanyingdanbai.setText(sysjcNewBean.getCFanYingDanBai());
        et_chaomindanbai.setText(sysjcNewBean.getChaoCFanYingDanBai());

        tv_my_jy.setText(sysjcNewBean.getMianYiBaoGao());
        et_jgdb.setText(sysjcNewBean.getJiDanBaiZhi());
        tv_xzsh_jy.setText(sysjcNewBean.getJiDanBaiJYSJ());


    }

    //设置时间选择框
    private void setTime(TextView textView){
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickDialogUtil(ShiyanshiActivity.this,  textView.getText().toString(),"yyyy-MM-dd HH:mm").dateTimePicKDialogListener(textView, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String text) {
                         textView.setText(text);
                    }
                });

            }
        });
    }
    /**
     * Turns controller messages into activity updates according to msg.what; every branch works on
     * the activity captured when the handler was constructed.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ShiyanshiActivity> mActivity;
        private ShiyanshiActivity activity;

        private MyHandler(ShiyanshiActivity  activity) {
            mActivity = new WeakReference<ShiyanshiActivity >(activity);
            this.activity = mActivity.get();

        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case HandlerCode.GetShiYanShiJianCha4_SUCCESS://获取实验室检查成功
                    if (msg.obj != null) {
                        // The whole bean is replaced, so its SYSJCID and attachment strings drive
                        // the later save and the attachment sorting.
                        activity.sysjcNewBean = (SysjcNewBean) msg.obj;//拿到数据
                        // The attachment query follows showData because SELECTFJ_SUCCESS filters
                        // attachments by this bean's SYSJC_Str9, Str10 and Str12.
                        activity.showData(activity.sysjcNewBean);//显示数据

                        //然后显示图片附件,先获取,然后显示,添加,删除;
                        activity.uploadFileController.selectFile(activity.patient.getHZID(),activity.Table_name);

                    }
                    break;
                case HandlerCode.GetShiYanShiJianCha4_FAILED://获取实验室检查失败
                    ToastUtil.show(activity, "获取失败", Toast.LENGTH_SHORT);
                    break;

                case HandlerCode.AddShiYanShiJianCha4_SUCCESS://保存实验室检查成功
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    // Reports success to the caller with an empty intent and closes; the update
                    // branch below does the same.
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    break;
                case HandlerCode.UpShiYanShiJianCha4_SUCCESS://保存实验室检查成功
                    ToastUtil.show(activity, "保存成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    break;
                case HandlerCode.AddShiYanShiJianCha4_FAILED://保存实验室检查失败
                    ToastUtil.show(activity, "保存失败", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.UpShiYanShiJianCha4_FAILED://保存实验室检查失败
                    ToastUtil.show(activity, "保存失败", Toast.LENGTH_SHORT);
                    break;


                case HandlerCode.SELECTFJ_SUCCESS://查询附件成功

                    // All four lists are cleared, then each attachment is placed by its FJStr5
                    // tag. It is kept only if its FJStr1 occurs as a substring of that section's
                    // joined string: with SYSJC_Str9 "a1|b2", an NX item named "b2" goes to
                    // nx_list. Tags other than NX, XCG and SG are dropped.
                    List<FuJian> data = (List<FuJian>) msg.obj;
                    activity.nx_list.clear();//凝血
                    activity.xcg_list.clear();//血常规
                    activity.ggn_list.clear();//肝功能
                    activity.sg_list.clear();//肝肾功电解质

                    if (data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {

                            String sectionTag=data.get(i).getFJStr5();
                            // The joined strings are re-read on each pass, but they come from the
                            // same bean and do not change within the loop.
                            String nxNames = activity.sysjcNewBean.getSYSJC_Str9();//凝血
                            String xcgNames= activity.sysjcNewBean.getSYSJC_Str10();//血常规
                            String ggnNames= activity.sysjcNewBean.getSYSJC_Str11();//肝功能
                            String sgNames= activity.sysjcNewBean.getSYSJC_Str12();//肝肾功电解质
                            switch (sectionTag){
                                case "NX":
                                    if (nxNames != null && !TextUtils.isEmpty(nxNames) && (nxNames).contains(data.get(i).getFJStr1())) {//名称拼接
                                      activity.  nx_list.add(data.get(i));
                                    }
                                    break;
                                case "XCG":
                                    if (xcgNames != null && !TextUtils.isEmpty(xcgNames) && (xcgNames).contains(data.get(i).getFJStr1())) {//名称拼接
                                        activity.  xcg_list.add(data.get(i));
                                    }
                                    break;
                                case "SG":
                                    if (sgNames != null && !TextUtils.isEmpty(sgNames) && (sgNames).contains(data.get(i).getFJStr1())) {//名称拼接
                                        activity.  sg_list.add(data.get(i));
                                    }
                                    break;
                            }

                        }
                        if (activity.nx_list.size() > 0) {
                            activity.nx_listViewAdapter.notifyDataSetChanged();
                        }
                        if (activity.xcg_list.size() > 0) {
                            activity.xcg_listViewAdapter.notifyDataSetChanged();
                        }
                        if (activity.sg_list.size() > 0) {
                            activity.sg_listViewAdapter.notifyDataSetChanged();
                        }


                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS://上传附件成功
                    // The time stamp is taken once for the whole batch. If the target section was
                    // empty and its check time blank, the time field gets this stamp first; for
                    // example, 2 images into an empty NX section set tv_nx_jy and then append both
                    // entries.
                    List<FuJian> uploadFileData = (List<FuJian>) msg.obj;
                    String uploadFileTime = DateUtil.getMillon(System.currentTimeMillis());
                    // The reply is routed by activity.uploadingType, which holds the section
                    // of the upload that was sent. An upload is attributed to the section chosen
                    // when the pick started.
                    switch (activity.uploadingType){
                        case "NX":
                            if (uploadFileData.size() > 0 && activity.nx_list.size() == 0 && (activity.tv_nx_jy.getText() == null || TextUtils.isEmpty(activity.tv_nx_jy.getText()))) {
                                activity.tv_nx_jy.setText(uploadFileTime);
                            }
                            activity.nx_list.addAll(uploadFileData);//将上传的附件添加到列表
                            if (activity.nx_list.size() > 0) {
                                activity.nx_listViewAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "XCG":
                            if (uploadFileData.size() > 0 && activity.xcg_list.size() == 0 && (activity.tv_xcg_jy.getText() == null || TextUtils.isEmpty(activity.tv_xcg_jy.getText()))) {
                                activity.tv_xcg_jy.setText(uploadFileTime);
                            }
                            activity.xcg_list.addAll(uploadFileData);//将上传的附件添加到列表
                            if (activity.xcg_list.size() > 0) {
                                activity.xcg_listViewAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Uploads tagged GGN do not change any list or view.
                        case "GGN":

                            break;
                        case "SG":
                            if (uploadFileData.size() > 0 && activity.sg_list.size() == 0 && (activity.tv_sg_jy.getText() == null || TextUtils.isEmpty(activity.tv_sg_jy.getText()))) {
                                activity.tv_sg_jy.setText(uploadFileTime);
                            }
                            activity.sg_list.addAll(uploadFileData);//将上传的附件添加到列表
                            if (activity.sg_list.size() > 0) {
                                activity.sg_listViewAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
                // msg.obj is the server-side file name. The list is chosen by type, which the long
                // press set, and only the first entry whose FJStr1 matches is removed before the
                // grid is refreshed.
                case HandlerCode.DELETEFJ_SUCCESS://删除附件成功
                    if (msg.obj == null) {
                        break;
                    }
                    String deleteFileName =(String) msg.obj;//删除的文件名
                    switch (activity.type){
                        case "NX":
                            for (int i = 0; i < activity.nx_list.size(); i++) {
                                FuJian fujian = activity.nx_list.get(i);
                                if (fujian.getFJStr1().equals(deleteFileName)) {
                                    activity.nx_list.remove(fujian);
                                    break;
                                }
                            }
                            activity.nx_listViewAdapter.notifyDataSetChanged();

                            break;
                        case "XCG":
                            for (int i = 0; i < activity.xcg_list.size(); i++) {
                                FuJian fujian = activity.xcg_list.get(i);
                                if (fujian.getFJStr1().equals(deleteFileName)) {
                                    activity. xcg_list.remove(fujian);
                                    break;
                                }
                            }
                            activity.xcg_listViewAdapter.notifyDataSetChanged();

                            break;
                        case "GGN":
                            for (int i = 0; i < activity.ggn_list.size(); i++) {
                                FuJian fujian = activity.ggn_list.get(i);
                                if (fujian.getFJStr1().equals(deleteFileName)) {
                                    activity. ggn_list.remove(fujian);
                                    break;
                                }
                            }
                            activity.ggn_listViewAdapter.notifyDataSetChanged();

                            break;
                        case "SG":
                            for (int i = 0; i < activity.sg_list.size(); i++) {
                                FuJian fujian = activity.sg_list.get(i);
                                if (fujian.getFJStr1().equals(deleteFileName)) {
                                    activity.sg_list.remove(fujian);
                                    break;
                                }
                            }
                            activity.sg_listViewAdapter.notifyDataSetChanged();

                            break;
                    }


                    break;

            }
        }}

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Pending messages are removed so no result reaches handleMessage after the activity
            // is gone.
            myHandler.removeCallbacksAndMessages(null);
            // Each in-flight OkGo request is cancelled by its tag; these strings must match the
            // tags the controllers attach to their requests.
            OkGo.getInstance().cancelTag("GetShiYanShiJianCha4");
            OkGo.getInstance().cancelTag("AddShiYanShiJianCha4");
            OkGo.getInstance().cancelTag("UpdShiYanShiJianCha4");
            OkGo.getInstance().cancelTag("deleteFile");
            OkGo.getInstance().cancelTag("uploadFile");
            OkGo.getInstance().cancelTag("selectFile");
        }
    }
