/*
 * Records eight imaging sections for the current patient: CT, CTP, CTA, DWI, MRA, PWI, ESWAN and
 * FLAIR. Each section has a start-time text view and a horizontal gallery of up to 9 uploaded
 * images. Loading starts in initData with GET_YXJC, whose reply stores the record and then queries
 * the attachments, which MyHandler sorts into the eight lists. Tapping a gallery's add cell sets
 * the shared type field and runs selectImage, compressImg and UpLoad; MyHandler then appends the
 * result to a list and to the record's name strings. A long-press runs deleteFujian, which removes
 * the image only when the server confirms. The save button copies the eight times into
 * yiXianYingXiangBean and sends it as JSON, and the screen closes on success.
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
import com.dormera.emr.lstd_public.bean.YiXianYingXiangBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 影像检查
 */
public class ImageExaminationActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Passed to initToolBar in onCreate. When the record's state is not editable, clicking the
     * toolbar closes the screen.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds "yyyy-MM-dd HH:mm" text, from setTime, the first CT upload or the loaded record.
     * onClick turns it into the bean's CT time, and the long-press delete check reads it.
     */
    @BindView(R.id.ct_time)
    TextView ct_time;                                                                          //ct平扫开始时间
    /**
     * Built in initView around the same ct_list object, so any change to ct_list needs a
     * notifyDataSetChanged call on this adapter before it shows.
     */
    AddGalleryAdapter ctAdapter;
    /**
     * Created empty in initData and never reassigned, because ctAdapter keeps this exact object.
     * Filled by case SELECTFJ_SUCCESS and case ADDFUJIAN_SUCCESS, and shrunk by case
     * DELETEFJ_SUCCESS.
     */
    private List<FuJian> ct_list;                                                              //ct平扫影像数据
    /**
     * Gets its own horizontal manager from getManager in initView.
     */
    @BindView(R.id.ct_lv)
    RecyclerView ct_lv;

    /**
     * The CTP section's start time. onClick stores it through setCTAGuanZhuShiJian, and the loaded
     * record fills it from getCTAGuanZhuShiJian.
     */
    @BindView(R.id.gz_time)
    TextView gz_time;                                                                          //灌注开始时间
    /**
     * Built around gz_list, which holds the items whose FJStr5 is "CTP".
     */
    AddGalleryAdapter gzAdapter;
    private List<FuJian> gz_list;                                                              //灌注影像数据
    @BindView(R.id.gz_lv)
    RecyclerView gz_lv;

    /**
     * The CTA section's start time, stored through setCTAShiJian. Like ct_time and gz_time,
     * initView passes it to setTime.
     */
    @BindView(R.id.cta_time)
    TextView cta_time;                                                                          //cta检查开始时间
    /**
     * Built around cta_list, which holds the items whose FJStr5 is "CTA".
     */
    AddGalleryAdapter ctaAdapter;
    private List<FuJian> cta_list;                                                              //cta检查影像数据
    @BindView(R.id.cta_lv)
    RecyclerView cta_lv;

    /**
     * initView does not pass this view to setTime. Its text comes from case ADDFUJIAN_SUCCESS on
     * the first DWI upload or from case GETYXJC_SUCCESS.
     */
    @BindView(R.id.dwi_time)
    TextView dwi_time;
    /**
     * Built around dwi_list. Its add and delete paths set type to "DWI".
     */
    AddGalleryAdapter dwiAdapter;
    private List<FuJian> dwi_list;                                                              //dwi检查影像数据
    @BindView(R.id.dwi_lv)
    RecyclerView dwi_lv;

    /**
     * initView does not pass this view to setTime either. It is written by the first MRA upload or
     * by the loaded record.
     */
    @BindView(R.id.mra_time)
    TextView mra_time;
    /**
     * Built around mra_list. Its add and delete paths set type to "MRA".
     */
    AddGalleryAdapter mraAdapter;
    private List<FuJian> mra_list;                                                              //mra检查影像数据
    @BindView(R.id.mra_lv)
    RecyclerView mra_lv;

    /**
     * Holds the PWI start time. onClick saves it through setPWIShiJian, and case DELETEFJ_SUCCESS
     * clears it when pwi_list becomes empty.
     */
    @BindView(R.id.pwi_time)
    TextView pwi_time;
    /**
     * Built around pwi_list. Its add and delete paths set type to "PWI".
     */
    AddGalleryAdapter pwiAdapter;
    private List<FuJian> pwi_list;                                                              //pwi检查影像数据
    @BindView(R.id.pwi_lv)
    RecyclerView pwi_lv;

    /**
     * Holds the ESWAN start time. The bean spells its accessors ESAWN, so the section maps to
     * setESAWNShiJian and setESAWNFuJian.
     */
    @BindView(R.id.eswan_time)
    TextView eswan_time;
    /**
     * Built around eswan_list. Its add and delete paths set type to "ESWAN".
     */
    AddGalleryAdapter eswanAdapter;
    private List<FuJian> eswan_list;                                                              //eswan检查影像数据
    @BindView(R.id.eswan_lv)
    RecyclerView eswan_lv;

    /**
     * Holds the FLAIR start time. onClick saves it through setFLAIRShiJian.
     */
    @BindView(R.id.flair_time)
    TextView flair_time;
    /**
     * Built around flair_list. Its add and delete paths set type to "FLAIR".
     */
    AddGalleryAdapter flairAdapter;
    private List<FuJian> flair_list;                                                              //flair检查影像数据
    @BindView(R.id.flair_lv)
    RecyclerView flair_lv;

    /**
     * Its click goes to this activity's onClick, which guards against repeated taps and then adds
     * or updates the record.
     */
    @BindView(R.id.btn_save)
    TextView btn_save;

    /**
     * Replaced by each picker result in selectImage. Only paths from it are copied into
     * fuJiansList.
     */
    private ArrayList<AlbumFile> mAlbumFiles;                                                    //相册
    /**
     * Shared by selectImage and takePicture. Each of them clears it and refills it before calling
     * compressImg, so a new pick drops the files of the previous one.
     */
    private List<File> fuJiansList;                                                //本地附件
    /**
     * Sends uploads, deletes and the attachment query. Its replies come back through myHandler.
     */
    private UploadFileController uploadFileController;                                           //附件控制器;
    /**
     * Sends GET_YXJC, ADD_YXJC and UPDATE_YXJC. Its replies come back through myHandler.
     */
    private OperationController operationController;                                            //操作控制器


    /**
     * TABLE_NAME is sent with every upload and with the attachment query in case
     * GETYXJC_SUCCESS. Field is sent with uploads only.
     */
    private String TABLE_NAME = "YingXiangJieGuo", Field = "YXJCFuJian";
    /**
     * Set by a click or long-press just before picking or deleting. Cases ADDFUJIAN_SUCCESS and
     * DELETEFJ_SUCCESS read it when the response arrives, and compressImg reads it at upload time.
     * Whatever value it holds then decides which list gains the uploaded images or loses the
     * deleted one.
     */
    private String type;                                                                          //本地操作影像类型(获取时往哪里添加数据)
    /**
     * Starts with only YXJG_HZID set, and case GETYXJC_SUCCESS replaces it with the record from the
     * server. Its ...FuJian strings hold attachment names joined by '|', and its ...ShiJian strings
     * hold the section start times.
     */
    private YiXianYingXiangBean yiXianYingXiangBean=new YiXianYingXiangBean();

    /**
     * Created as a field so that it exists before initData gives it to both controllers.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Time in epoch milliseconds of the last save click that was let through. A refused click
     * leaves it unchanged.
     */
    private long saveClickTime = 0;

    @Override
    protected int getLayout() {
        // The layout that holds the toolbar, the eight time views, the eight galleries and the
        // save button.
        return R.layout.activity_image_examination;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the screen is set up before the toolbar and views are
        // used.
        super.onCreate(savedInstanceState);

        // Shows the title with the flag passed as true and the title "影像检查".
        initToolBar(toolbar,true,"影像检查");
        // initData must come before initView, because initView hands the eight lists to new
        // adapters, and those lists only exist after initData.
        initData();
        initView();
        //当前状态不可编辑时禁用所有控件，点击标题栏关闭页面
        if (!StringUtil.isEmpty(patient.getHZState()) &&
                !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5")&& !Config.isCanEdit){
            // An empty HZState leaves the screen editable. So do the states "0", "2" and "5", and
            // so does Config.isCanEdit being true. Every other state turns all the controls off.
            setAllViewNotEndable(null);
            // Once the controls are off, the toolbar becomes the way to leave the screen.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Makes a time view open a date-time picker. On each click the view's text is first set to the
     * current time, so the picker opens at now and not at the earlier value.
     */
    private void setTime(final TextView time){
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minute precision, the same pattern the picker is given, for example "yyyy-MM-dd
                // 14:05".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // Uses the fixed GMT+08 zone whatever the device zone is.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                time.setText(sdf.format(new Date(System.currentTimeMillis())));
                // The picker is given the text just written, so its starting value is the current
                // time.
                DateTimePickDialogUtil dateTimePicKDialog =
                        new DateTimePickDialogUtil(ImageExaminationActivity.this, time.getText().toString(),"yyyy-MM-dd HH:mm");
                // The TextView itself is passed to the picker. The confirm callback is empty, so
                // this class does no work of its own when a time is confirmed.
                dateTimePicKDialog.dateTimePicKDialogListener(time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String currenttime) {

                    }
                });
            }
        });
    }

    /**
     * Wires the save button, the three pickers, the eight adapters with their layouts, and a click
     * handler and a long-press handler for each gallery.
     */
    private void initView() {
        btn_save.setOnClickListener(this);

        setTime(ct_time);
        setTime(gz_time);
        setTime(cta_time);
        // Each adapter gets its section's list object. The handler later changes these same lists
        // and then calls notifyDataSetChanged.
        ctAdapter = new AddGalleryAdapter(this, ct_list);
        ct_lv.setAdapter(ctAdapter);

        gzAdapter = new AddGalleryAdapter(this, gz_list);
        gz_lv.setAdapter(gzAdapter);

        ctaAdapter = new AddGalleryAdapter(this, cta_list);
        cta_lv.setAdapter(ctaAdapter);

        dwiAdapter = new AddGalleryAdapter(this, dwi_list);
        dwi_lv.setAdapter(dwiAdapter);

        mraAdapter = new AddGalleryAdapter(this, mra_list);
        mra_lv.setAdapter(mraAdapter);

        pwiAdapter = new AddGalleryAdapter(this, pwi_list);
        pwi_lv.setAdapter(pwiAdapter);

        eswanAdapter = new AddGalleryAdapter(this, eswan_list);
        eswan_lv.setAdapter(eswanAdapter);

        flairAdapter = new AddGalleryAdapter(this, flair_list);
        flair_lv.setAdapter(flairAdapter);

        // A RecyclerView cannot share a LayoutManager with another RecyclerView, so getManager is
        // called once for each of the eight views.
        ct_lv.setLayoutManager(getManager());
        gz_lv.setLayoutManager(getManager());
        cta_lv.setLayoutManager(getManager());
        dwi_lv.setLayoutManager(getManager());
        mra_lv.setLayoutManager(getManager());
        pwi_lv.setLayoutManager(getManager());
        eswan_lv.setLayoutManager(getManager());
        flair_lv.setLayoutManager(getManager());


        // The position getMaxPosition() - 1 counts as the add cell only while ct_list holds fewer
        // than 9 images. Any other position, or that last position once 9 are held, opens the
        // preview.
        ctAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With 9 images the size test fails, so a tap on the last position opens the
                // preview and no picker starts.
                if (position == ctAdapter.getMaxPosition() - 1 && (ct_list.size() < 9)) {
                    // type must be set before selectImage so that case ADDFUJIAN_SUCCESS adds the
                    // uploaded images to ct_list.
                    type = "CT";
                    selectImage(type);
                } else {
                    // Shows the images in full-screen preview under the title "CT平扫", starting at
                    // the tapped position.
                    previewImages(ct_list, position,"CT平扫");
                }
            }

            // A long-press on the add cell does nothing. On an image it checks the time limit and
            // then offers to delete it.
            @Override
            public void onItemLongClick(View view, int position) {
                if (position == ctAdapter.getMaxPosition() - 1 && (ct_list.size() < 9)) {
                } else {
                    // type is set here so that case DELETEFJ_SUCCESS removes the deleted image from
                    // ct_list.
                    type = "CT";
                    // The position maps straight to ct_list, the same list the adapter shows.
                    FuJian fuJian = ct_list.get(position);
                    // The limit is measured from the section start time shown in ct_time, not from
                    // the time this image was uploaded.
                    boolean outDate =DateUtil.isOutnumber2min(ct_time.getText().toString().trim());
                    // When the check fails, only a toast is shown and nothing is sent to the
                    // server.
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        // deleteFujian only asks for confirmation and sends the request. ct_list
                        // changes in case DELETEFJ_SUCCESS.
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        // The CTP gallery works the same way as the CT one, with type "CTP", gz_list and gz_time.
        // Its preview title is "CTP".
        gzAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == gzAdapter.getMaxPosition() - 1 && (gz_list.size() < 9)) {
                    type = "CTP";
                    selectImage(type);
                } else {
                    previewImages(gz_list, position,"CTP");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == gzAdapter.getMaxPosition() - 1 && (gz_list.size() < 9)) {

                } else {
                    type = "CTP";
                    FuJian fuJian = gz_list.get(position);
                    // The delete limit for CTP images is read from gz_time.
                    boolean outDate =DateUtil.isOutnumber2min(gz_time.getText().toString().trim());
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        // The CTA gallery works the same way, with type "CTA", cta_list and cta_time.
        ctaAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == ctaAdapter.getMaxPosition() - 1 && (cta_list.size() < 9)) {
                    type = "CTA";
                    selectImage(type);
                } else {
                    previewImages(cta_list, position,"CTA");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == ctaAdapter.getMaxPosition() - 1 && (cta_list.size() < 9)) {

                } else {
                    type = "CTA";
                    FuJian fuJian = cta_list.get(position);
                    // The delete limit for CTA images is read from cta_time.
                    boolean outDate =DateUtil.isOutnumber2min(cta_time.getText().toString().trim());
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        // The DWI gallery works the same way, with type "DWI", dwi_list and dwi_time.
        dwiAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == dwiAdapter.getMaxPosition() - 1 && (dwi_list.size() < 9)) {
                    type = "DWI";
                    selectImage(type);
                } else {
                    previewImages(dwi_list, position,"DWI");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == dwiAdapter.getMaxPosition() - 1 && (dwi_list.size() < 9)) {
                } else {
                    type = "DWI";
                    FuJian fuJian = dwi_list.get(position);
                    // dwi_time is filled only by an upload or by the loaded record, so this check
                    // uses that value.
                    boolean outDate =DateUtil.isOutnumber2min(dwi_time.getText().toString().trim());
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        // The MRA gallery works the same way, with type "MRA", mra_list and mra_time.
        mraAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == mraAdapter.getMaxPosition() - 1 && (mra_list.size() < 9)) {
                    type = "MRA";
                    selectImage(type);
                } else {
                    previewImages(mra_list, position,"MRA");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == mraAdapter.getMaxPosition() - 1 && (mra_list.size() < 9)) {

                } else {
                    type = "MRA";
                    FuJian fuJian = mra_list.get(position);
                    // The delete limit for MRA images is read from mra_time.
                    boolean outDate =DateUtil.isOutnumber2min(mra_time.getText().toString().trim());
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        // The PWI gallery works the same way, with type "PWI", pwi_list and pwi_time.
        pwiAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == pwiAdapter.getMaxPosition() - 1 && (pwi_list.size() < 9)) {
                    type = "PWI";
                    selectImage(type);
                } else {
                    previewImages(pwi_list, position,"PWI");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == pwiAdapter.getMaxPosition() - 1 && (pwi_list.size() < 9)) {

                }else {
                    type = "PWI";
                    FuJian fuJian = pwi_list.get(position);
                    // The delete limit for PWI images is read from pwi_time.
                    boolean outDate =DateUtil.isOutnumber2min(pwi_time.getText().toString().trim());
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        // The ESWAN gallery works the same way, with type "ESWAN", eswan_list and eswan_time.
        eswanAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == eswanAdapter.getMaxPosition() - 1 && (eswan_list.size() < 9)) {
                    type = "ESWAN";
                    selectImage(type);
                } else {
                    previewImages(eswan_list, position,"ESWAN");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == eswanAdapter.getMaxPosition() - 1 && (eswan_list.size() < 9)) {
                } else {
                    type = "ESWAN";
                    FuJian fuJian = eswan_list.get(position);
                    // The delete limit for ESWAN images is read from eswan_time.
                    boolean outDate =DateUtil.isOutnumber2min(eswan_time.getText().toString().trim());
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        // The FLAIR gallery works the same way, with type "FLAIR", flair_list and flair_time.
        flairAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == flairAdapter.getMaxPosition() - 1 && (flair_list.size() < 9)) {
                    type = "FLAIR";
                    selectImage(type);
                } else {
                    previewImages(flair_list, position,"FLAIR");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position == flairAdapter.getMaxPosition() - 1 && (flair_list.size() < 9)) {
                } else {
                    type = "FLAIR";
                    FuJian fuJian = flair_list.get(position);
                    // The delete limit for FLAIR images is read from flair_time.
                    boolean outDate =DateUtil.isOutnumber2min(flair_time.getText().toString().trim());
                    if(outDate){
                        ToastUtil.show(ImageExaminationActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                    }else{
                        deleteFujian(fuJian);
                    }
                }
            }
        });
    }

    //recyclerview添加LinearLayout布局管理器设置为水平布局
    public LinearLayoutManager getManager(){
        // Returns a new manager on every call, because one manager can be attached to only one
        // RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    /**
     * 从数据库删除影像
     * @param fuJian
     */
    private void deleteFujian(final FuJian fuJian) {
        // Only asks the server to delete the image. It stays in its list until MyHandler case
        // DELETEFJ_SUCCESS answers with the same FJStr1. Cancel just dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // FJStr1 is taken from the item the user long-pressed, and it is the same
                        // value case DELETEFJ_SUCCESS gets back and matches.
                        String FJStr1 = fuJian.getFJStr1();
                        // The delete is keyed by the patient HZID and the attachment's FJStr1, and
                        // case DELETEFJ_SUCCESS matches the list item by that same FJStr1.
                        uploadFileController.deleteFile(patient.getHZID(), FJStr1);                           //删除数据
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel sends nothing, so the list and the record's name string keep the
                        // image.
                        dialog.dismiss();
                    }
                })
                .create();
        // The dialog is shown before its buttons are styled, because getButton has no buttons to
        // return until the dialog is shown.
        dialog.show();

        // Confirm is drawn at 18sp in red and cancel at 18sp in gray.
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ok.setTextSize(18f);
        ok.setTextColor(  Color.RED);
        Button can = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        can.setTextSize(18f);
        can.setTextColor(  Color.GRAY);

    }

    /**
     * Starts the load chain. GET_YXJC answers with GETYXJC_SUCCESS, which stores the record and
     * queries the attachments. That query answers with SELECTFJ_SUCCESS, which filters attachments
     * against the record's name strings, so it depends on case GETYXJC_SUCCESS having run first.
     */
    private void initData() {
        // Each section list starts empty and is never replaced later. Case SELECTFJ_SUCCESS and
        // later uploads only add to these same objects.
        ct_list = new ArrayList<>();
        gz_list = new ArrayList<>();
        cta_list = new ArrayList<>();
        dwi_list = new ArrayList<>();
        mra_list = new ArrayList<>();
        pwi_list = new ArrayList<>();
        eswan_list = new ArrayList<>();
        flair_list = new ArrayList<>();
        mAlbumFiles =  new ArrayList<>();
        // The shared file list that selectImage and takePicture refill before each compression.
        fuJiansList = new ArrayList<>();
        // Both controllers post their replies to myHandler, so all server results reach the screen
        // through MyHandler.handleMessage.
        uploadFileController = new UploadFileController(myHandler,this);
        operationController = new OperationController(myHandler,this);
        // Ties the record to the patient before any server response. If case GETYXJC_SUCCESS
        // returns no record, onClick saves this bean through ADD_YXJC as long as YXJGID stays null.
        yiXianYingXiangBean.setYXJG_HZID(""+patient.getHZID());
        // Sent last, after the lists and controllers exist, so the reply always has somewhere to
        // go.
        operationController.GET_YXJC(patient.getHZID());
    }



    //调用本地相册预览图片
    private void previewImages(List<FuJian> mAlbumFiles, int currentPosition,String galleryTile) {
        // The local list and the parameter use the same names as the fields but hide them. Only
        // this method's lists are used here.
        ArrayList<String> fuJiansList = new ArrayList<>();
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            // Each entry is UrlConfig.IMG_URL followed by the item's CunFangLuJing, in list order,
            // so currentPosition points at the tapped image.
            fuJiansList.add(UrlConfig.IMG_URL + mAlbumFiles.get(i).getCunFangLuJing());
        }

        // Opens a view-only gallery, since checkable(false). The onResult action is empty, so
        // nothing comes back from the preview.
        Album.gallery(this)
                .requestCode(2)                                                   // Request code of activity or fragment.
                .checkedList(fuJiansList)                                          // Image data source.
                .currentPosition(currentPosition)                                      // First display index of image, default is 0.
                .navigationAlpha(80)                                                  // BottomNavigation background transparency, 0 / 255 ~ 255 / 255.
                .checkable(false)                                                     // Open multiple selection, false means show only.
                .widget(                                                              // To realize interface.
                        Widget.newDarkBuilder(this)                                   // Dark style.
                                .title(galleryTile)                                            // Change the title of the page.
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {                                // After you select and confirm, for example, return to the next step after selecting the picture.
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {

                    }
                })
                .start();
    }


    /**
     * 防连击检测
     * @return
     */
    private boolean isFastSaveClick() {
        // With a wait of, say, 1000 ms, a click 400 ms after the last accepted one is refused. The
        // stamp stays, so a click 1100 ms after that accepted one passes.
        long current = System.currentTimeMillis();
        if (current - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        // Only a click that passes moves the stamp forward.
        saveClickTime = current;
        return false;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.btn_save:
                // A refused click returns before any field of the bean is touched.
                if (isFastSaveClick()) return;

                // A time view with text is sent through
                // TimeFormatUtils.StringTimeToFormatTimeString, and ":00" is added to the result.
                // An empty view sets the field to null, so saving clears that section's time.
                if(ct_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setCTPingSaoShiJian(TimeFormatUtils.StringTimeToFormatTimeString(ct_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setCTPingSaoShiJian(null);
                }
                // The CTP time view maps to the bean's CTAGuanZhuShiJian field.
                if(gz_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setCTAGuanZhuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(gz_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setCTAGuanZhuShiJian(null);
                }
                if(cta_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setCTAShiJian(TimeFormatUtils.StringTimeToFormatTimeString(cta_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setCTAShiJian(null);
                }
                if(dwi_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setDWIShiJian(TimeFormatUtils.StringTimeToFormatTimeString(dwi_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setDWIShiJian(null);
                }
                if(mra_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setMRAShiJian(TimeFormatUtils.StringTimeToFormatTimeString(mra_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setMRAShiJian(null);
                }
                if(pwi_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setPWIShiJian(TimeFormatUtils.StringTimeToFormatTimeString(pwi_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setPWIShiJian(null);
                }
                // The ESWAN time is written through the setter spelled setESAWNShiJian.
                if(eswan_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setESAWNShiJian(TimeFormatUtils.StringTimeToFormatTimeString(eswan_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setESAWNShiJian(null);
                }
                if(flair_time.getText().toString().length()>0){
                    yiXianYingXiangBean.setFLAIRShiJian(TimeFormatUtils.StringTimeToFormatTimeString(flair_time.getText().toString())+":00");
                }else{
                    yiXianYingXiangBean.setFLAIRShiJian(null);
                }
                // A bean carrying YXJGID came from case GETYXJC_SUCCESS and is updated; one without
                // it is added. The response arrives as ADDYXJC_SUCCESS or UPYXJC_SUCCESS, and both
                // close the screen.
                if (yiXianYingXiangBean.getYXJGID()!=null) {
                    // The bean is sent as JSON with every field it carries, including the
                    // ...FuJian name strings built by the upload and delete handlers.
                    operationController.UPDATE_YXJC(JSON.toJSONString(yiXianYingXiangBean));
                } else {
                    operationController.ADD_YXJC(JSON.toJSONString(yiXianYingXiangBean));
                }
                // No other view id is handled. Only btn_save is registered with this listener in
                // initView.
                break;
        }
    }

    /**
     * 拍摄后压缩并上传到服务器
     */
    private void takePicture() {
        // Takes one photo. The result replaces fuJiansList with that single file, which then goes
        // through the same compress-and-upload path as gallery picks, under whatever type holds at
        // that moment.
        Album.camera(this)
                .image()
                .requestCode(2)
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                        // Cleared first so that no file from an earlier pick is uploaded again.
                        fuJiansList.clear();
                        fuJiansList.add(new File(result));
                        compressImg(fuJiansList);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })
                .start();
    }

    /**
     * 相册选择影像
     * @param type
     */
    private void selectImage(final String type) {

        // The picker allows several choices, uses request code 200, has a camera entry and shows 3
        // columns.
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)                                                 // 多选模式。
                .multipleChoice().requestCode(200).camera(true).columnCount(3);
        // The parameter type hides the field of the same name. At every call site shown it holds
        // the value that was just stored in the field.
        switch (type){
            case "CT":
                // The picker's limit is the room left in the section. For example, with 6 images
                // in ct_list, at most 3 more can be picked.
                imageMultipleWrapper.selectCount(9-ct_list.size());
                break;
            case "CTA":
                imageMultipleWrapper.selectCount(9-cta_list.size());
                break;
            case "CTP":
                imageMultipleWrapper.selectCount(9-gz_list.size());
                break;
            case "DWI":
                imageMultipleWrapper.selectCount(9-dwi_list.size());
                break;
            case "MRA":
                imageMultipleWrapper.selectCount(9-mra_list.size());
                break;
            case "PWI":
                imageMultipleWrapper.selectCount(9-pwi_list.size());
                break;
            case "ESWAN":
                imageMultipleWrapper.selectCount(9-eswan_list.size());
                break;
            case "FLAIR":
                imageMultipleWrapper.selectCount(9-flair_list.size());
                break;
            default:
                // An unknown type gets the full limit of 9.
                imageMultipleWrapper.selectCount(9);
                break;
        }
        imageMultipleWrapper.widget(
                        Widget.newDarkBuilder(this)
                                .title("选择图片")                                                                  // Title.
                                .statusBarColor(getResources().getColor(R.color.black))                                        // StatusBar color.
                                .toolBarColor(getResources().getColor(R.color.newMainColor))                                   // Toolbar color.
                                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor)) // Image or video selection box.
                                .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // The picker result replaces mAlbumFiles.
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size();i++) {
                            String resultPath=mAlbumFiles.get(i).getPath();
                            // Paths containing ".downloading" are skipped. For example, 3 picks
                            // with one such path give 2 files to compress.
                            if(!resultPath.contains(".downloading"))
                                fuJiansList.add(new File(mAlbumFiles.get(i).getPath()));
                        }
                        // Compression and upload start right away. The upload is tagged with the
                        // type field as it stands when compression ends.
                        compressImg(fuJiansList);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * Uploads under the patient HZID, TABLE_NAME and Field, with type passed through. The result
     * is handled in MyHandler case ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> fuJiansList, int fuJian_HZID, String table_name, String field, String type) {
        // Handing over the list of compressed files is the last step on this side. Everything
        // after it happens in case ADDFUJIAN_SUCCESS.
        uploadFileController.uploadFile(fuJiansList, fuJian_HZID,table_name,field,type);                           //上传附件
    }

    /**
     * 图片压缩上传
     * @param fuJiansList
     */
    public void compressImg(final List<File> fuJiansList) {
        // paths is the input to Luban. files collects each compressed output as it arrives.
        List<String> paths = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < fuJiansList.size(); i++) {
            paths.add(fuJiansList.get(i).getPath());
        }
        // Luban's ignoreBy takes a size in KB. Output files are written to PathUtils.getPath().
        Luban.with(this)
                .load(paths)                                   // 传入要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())                        // 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，全部压缩完成后上传
                        files.add(file);
                        // The upload starts once the count of outputs equals the count of inputs.
                        // For 3 images, onSuccess runs three times and the third call uploads all
                        // 3. If any image reaches onError, the count never matches and nothing is
                        // uploaded.
                        if (files.size() == fuJiansList.size()) {
                            UpLoad(files, patient.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }


    /**
     * Turns controller results into screen updates: SELECTFJ_SUCCESS attachment list,
     * ADDFUJIAN_SUCCESS uploaded attachments, DELETEFJ_SUCCESS deleted attachment, GETYXJC_SUCCESS
     * record loaded, ADDYXJC_SUCCESS record added, UPYXJC_SUCCESS record updated.
     */
    private static class MyHandler extends Handler {                                                       //持有弱引用缓存
        /**
         * Kept so the handler can be built from the activity.
         */
        private final WeakReference<ImageExaminationActivity> wkActivity;
        /**
         * Read once from wkActivity in the constructor, and used by every case after that.
         */
        private ImageExaminationActivity activity;

        public MyHandler(ImageExaminationActivity mActivity) {
            wkActivity = new WeakReference<ImageExaminationActivity>(mActivity);
            activity = wkActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            // With no activity, every message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what){
                case HandlerCode.SELECTFJ_SUCCESS:                                                  //查询附件成功
                    // The attachments stored under the patient HZID and TABLE_NAME, as queried in
                    // case GETYXJC_SUCCESS.
                    List<FuJian> FuJians = (List<FuJian>) msg.obj;
                    // An empty result leaves all eight lists and adapters as they are.
                    if (FuJians.size() > 0) {
                        // The record's eight name strings, read once. Each one lists the names of
                        // the images that belong to its section.
                        String ctPingSaoFuJian=activity.yiXianYingXiangBean.getCTPingSaoFuJian(),
                                ctaGuanZhuFuJian=activity.yiXianYingXiangBean.getCTAGuanZhuFuJian(),
                                ctaFuJian=activity.yiXianYingXiangBean.getCTAFuJian(),
                                dwiFuJian=activity.yiXianYingXiangBean.getDWIFuJian(),
                                mraFuJian=activity.yiXianYingXiangBean.getMRAFuJian(),
                                pwiFuJian=activity.yiXianYingXiangBean.getPWIFuJian(),
                                eswanFuJian=activity.yiXianYingXiangBean.getESAWNFuJian(),
                                flairFuJian=activity.yiXianYingXiangBean.getFLAIRFuJian();
                        for (int i = 0; i < FuJians.size(); i++) {
                            // FJStr5 names the section an attachment was uploaded under.
                            String type=FuJians.get(i).getFJStr5();
                            switch (type){
                                case "CT":
                                    // An item is kept only if the section string contains FJStr5 +
                                    // "_" + FJStr1. For example, FJStr5 "CT" with FJStr1 "abc" is
                                    // added to ct_list only if the CT string contains "CT_abc".
                                    // Attachments the record does not list are left out.
                                    if(ctPingSaoFuJian != null && !TextUtils.isEmpty(ctPingSaoFuJian) && ctPingSaoFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.ct_list.add(FuJians.get(i));
                                    }
                                    break;
                                case "CTA":
                                    // Same test for CTA against getCTAFuJian.
                                    if(ctaFuJian != null && !TextUtils.isEmpty(ctaFuJian) && ctaFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.cta_list.add(FuJians.get(i));
                                    }
                                    break;
                                case "CTP":
                                    // CTP items are tested against getCTAGuanZhuFuJian and go into
                                    // gz_list.
                                    if(ctaGuanZhuFuJian != null && !TextUtils.isEmpty(ctaGuanZhuFuJian) && ctaGuanZhuFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.gz_list.add(FuJians.get(i));
                                    }
                                    break;
                                case "DWI":
                                    // DWI items are tested against getDWIFuJian.
                                    if(dwiFuJian != null && !TextUtils.isEmpty(dwiFuJian) && dwiFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.dwi_list.add(FuJians.get(i));
                                    }
                                    break;
                                case "MRA":
                                    // MRA items are tested against getMRAFuJian.
                                    if(mraFuJian != null && !TextUtils.isEmpty(mraFuJian) && mraFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.mra_list.add(FuJians.get(i));
                                    }
                                    break;
                                case "PWI":
                                    // PWI items are tested against getPWIFuJian.
                                    if(pwiFuJian != null && !TextUtils.isEmpty(pwiFuJian) && pwiFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.pwi_list.add(FuJians.get(i));
                                    }
                                    break;
                                case "ESWAN":
                                    // ESWAN items are tested against getESAWNFuJian.
                                    if(eswanFuJian != null && !TextUtils.isEmpty(eswanFuJian) && eswanFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.eswan_list.add(FuJians.get(i));
                                    }
                                    break;
                                case "FLAIR":
                                    // FLAIR items are tested against getFLAIRFuJian.
                                    if(flairFuJian != null && !TextUtils.isEmpty(flairFuJian) && flairFuJian.contains(type+"_"+FuJians.get(i).getFJStr1())){
                                        activity.flair_list.add(FuJians.get(i));
                                    }
                                    break;
                            }
                        }
                        // Only galleries whose list holds at least one item are refreshed.
                        if(activity.ct_list.size()>0){
                            activity.ctAdapter.notifyDataSetChanged();
                        }
                        if(activity.gz_list.size()>0){
                            activity.gzAdapter.notifyDataSetChanged();
                        }
                        if(activity.cta_list.size()>0){
                            activity.ctaAdapter.notifyDataSetChanged();
                        }
                        if(activity.dwi_list.size()>0){
                            activity.dwiAdapter.notifyDataSetChanged();
                        }
                        if(activity.mra_list.size()>0){
                            activity.mraAdapter.notifyDataSetChanged();
                        }
                        if(activity.pwi_list.size()>0){
                            activity.pwiAdapter.notifyDataSetChanged();
                        }
                        if(activity.eswan_list.size()>0){
                            activity.eswanAdapter.notifyDataSetChanged();
                        }
                        if(activity.flair_list.size()>0){
                            activity.flairAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS:                                                  //添加附件成功
                    // The attachments the server created for one upload call.
                    List<FuJian> fuJians = (List<FuJian>) msg.obj;
                    // Starts as the section set by the last click. Each item whose name has a
                    // known prefix overwrites it, so the last match decides the target list.
                    String upType = activity.type;
                    for (int j = 0; j < fuJians.size(); j++) {
                        FuJian fuJian = fuJians.get(j);
                        String FJStr1 = "";
                        if (fuJian != null) {
                            // The name up to its first '.', for example "CT_x.jpg" gives "CT_x". A
                            // null item leaves it "", which matches no prefix.
                            FJStr1 = fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."));
                        }
                        // The sections are told apart by the prefix inside the file name, such as
                        // "CT_" or "CTP_", not by the type field.
                        if (FJStr1 != null && FJStr1.indexOf("CT_") > -1) {
                                upType = "CT";
                                String ctPingSaoFuJian="";
                                // A null CT string is treated as "" so that indexOf and
                                // concatenation work.
                                if(activity.yiXianYingXiangBean.getCTPingSaoFuJian()!=null)
                                    ctPingSaoFuJian=activity.yiXianYingXiangBean.getCTPingSaoFuJian();

                                // For example, with the CT string "" the first upload sets the
                                // start time and makes the string "CT_a". The next upload finds
                                // "CT_" and appends, giving "CT_a|CT_b".
                                if (ctPingSaoFuJian.indexOf("CT_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.ct_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.ct_time, false);
                                    activity.yiXianYingXiangBean.setCTPingSaoFuJian(FJStr1);
                                } else {
                                    // Names are joined with '|'. Case SELECTFJ_SUCCESS finds them
                                    // with contains when the screen loads again.
                                    activity.yiXianYingXiangBean.setCTPingSaoFuJian(ctPingSaoFuJian+"|"+FJStr1);
                                }
                        } else if (FJStr1 != null && FJStr1.indexOf("CTP_") > -1) {
                                // CTP names go into CTAGuanZhuFuJian, and the first one sets
                                // gz_time.
                                upType = "CTP";
                                String ctaGuanZhuFuJian="";
                                if(activity.yiXianYingXiangBean.getCTAGuanZhuFuJian()!=null)
                                    ctaGuanZhuFuJian=activity.yiXianYingXiangBean.getCTAGuanZhuFuJian();

                                if (ctaGuanZhuFuJian.indexOf("CTP_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.gz_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.gz_time, false);
                                    activity.yiXianYingXiangBean.setCTAGuanZhuFuJian(FJStr1);
                                } else {
                                    activity.yiXianYingXiangBean.setCTAGuanZhuFuJian(ctaGuanZhuFuJian+"|"+FJStr1);
                                }
                        } else if (FJStr1 != null && FJStr1.indexOf("CTA_") > -1) {
                                // CTA names go into CTAFuJian, and the first one sets cta_time.
                                upType = "CTA";
                                String ctaFuJian="";
                                if(activity.yiXianYingXiangBean.getCTAFuJian()!=null)
                                    ctaFuJian=activity.yiXianYingXiangBean.getCTAFuJian();

                                if (ctaFuJian.indexOf("CTA_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.cta_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.cta_time, false);
                                    activity.yiXianYingXiangBean.setCTAFuJian(FJStr1);
                                } else {
                                    activity.yiXianYingXiangBean.setCTAFuJian(ctaFuJian+"|"+FJStr1);
                                }
                        } else if (FJStr1 != null && FJStr1.indexOf("DWI_") > -1) {
                                // DWI names go into DWIFuJian, and the first one sets dwi_time.
                                upType = "DWI";
                                String dwiFuJian="";
                                if(activity.yiXianYingXiangBean.getDWIFuJian()!=null)
                                    dwiFuJian=activity.yiXianYingXiangBean.getDWIFuJian();

                                if (dwiFuJian.indexOf("DWI_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.dwi_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.dwi_time, false);
                                    activity.yiXianYingXiangBean.setDWIFuJian(FJStr1);
                                } else {
                                    activity.yiXianYingXiangBean.setDWIFuJian(dwiFuJian+"|"+FJStr1);
                                }
                        } else if (FJStr1 != null && FJStr1.indexOf("MRA_") > -1) {
                                // MRA names go into MRAFuJian, and the first one sets mra_time.
                                upType = "MRA";
                                String mraFuJian="";
                                if(activity.yiXianYingXiangBean.getMRAFuJian()!=null)
                                    mraFuJian=activity.yiXianYingXiangBean.getMRAFuJian();

                                if (mraFuJian.indexOf("MRA_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.mra_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.mra_time, false);
                                    activity.yiXianYingXiangBean.setMRAFuJian(FJStr1);
                                } else {
                                    activity.yiXianYingXiangBean.setMRAFuJian(mraFuJian+"|"+FJStr1);
                                }
                        } else if (FJStr1 != null && FJStr1.indexOf("PWI_") > -1) {
                                // PWI names go into PWIFuJian, and the first one sets pwi_time.
                                upType = "PWI";
                                String pwiFuJian="";
                                if(activity.yiXianYingXiangBean.getPWIFuJian()!=null)
                                    pwiFuJian=activity.yiXianYingXiangBean.getPWIFuJian();

                                if (pwiFuJian.indexOf("PWI_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.pwi_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.pwi_time, false);
                                    activity.yiXianYingXiangBean.setPWIFuJian(FJStr1);
                                } else {
                                    activity.yiXianYingXiangBean.setPWIFuJian(pwiFuJian+"|"+FJStr1);
                                }
                        } else if (FJStr1 != null && FJStr1.indexOf("ESWAN_") > -1) {
                                // ESWAN names go into the field spelled ESAWNFuJian, and the first
                                // one sets eswan_time.
                                upType = "ESWAN";
                                String esawnFuJian="";
                                if(activity.yiXianYingXiangBean.getESAWNFuJian()!=null)
                                    esawnFuJian=activity.yiXianYingXiangBean.getESAWNFuJian();

                                if (esawnFuJian.indexOf("ESWAN_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.eswan_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.eswan_time, false);
                                    activity.yiXianYingXiangBean.setESAWNFuJian(FJStr1);
                                } else {
                                    activity.yiXianYingXiangBean.setESAWNFuJian(esawnFuJian+"|"+FJStr1);
                                }
                        } else if (FJStr1 != null && FJStr1.indexOf("FLAIR_") > -1) {
                                // FLAIR names go into FLAIRFuJian, and the first one sets
                                // flair_time.
                                upType = "FLAIR";
                                String flairFuJian="";
                                if(activity.yiXianYingXiangBean.getFLAIRFuJian()!=null)
                                    flairFuJian=activity.yiXianYingXiangBean.getFLAIRFuJian();

                                if (flairFuJian.indexOf("FLAIR_") < 0) {                                         //第一次添加时才添加开始时间
                                    activity.flair_time.setText(TimeFormatUtils.getTimeStr());                    //实时显示开始时间
                                    DateUtil.setCurrentTime(activity.flair_time, false);
                                    activity.yiXianYingXiangBean.setFLAIRFuJian(FJStr1);
                                } else {
                                    activity.yiXianYingXiangBean.setFLAIRFuJian(flairFuJian+"|"+FJStr1);
                                }
                        }
                    }

                    // The uploaded items are appended to the list chosen by the names' prefix,
                    // like the bean strings above; type is used only if no prefix matched.
                    switch (upType){
                        case "CT":
                            // All uploaded items go to the one list upType picked, in the order
                            // the server returned them.
                            activity.ct_list.addAll(fuJians);
                            if(activity.ct_list.size()>0){
                                activity.ctAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "CTP":
                            activity.gz_list.addAll(fuJians);
                            if(activity.gz_list.size()>0){
                                activity.gzAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "CTA":
                            activity.cta_list.addAll(fuJians);
                            if(activity.cta_list.size()>0){
                                activity.ctaAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "DWI":
                            activity.dwi_list.addAll(fuJians);
                            if(activity.dwi_list.size()>0){
                                activity.dwiAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "MRA":
                            activity.mra_list.addAll(fuJians);
                            if(activity.mra_list.size()>0){
                                activity.mraAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "PWI":
                            activity.pwi_list.addAll(fuJians);
                            if(activity.pwi_list.size()>0){
                                activity.pwiAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "ESWAN":
                            activity.eswan_list.addAll(fuJians);
                            if(activity.eswan_list.size()>0){
                                activity.eswanAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "FLAIR":
                            activity.flair_list.addAll(fuJians);
                            if(activity.flair_list.size()>0){
                                activity.flairAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;

                case HandlerCode.DELETEFJ_SUCCESS:                                                  //删除附件成功
                    // Without a returned FJStr1, nothing changes and the image stays in its list.
                    if (msg.obj == null) {
                        break;
                    }
                    // The FJStr1 sent by deleteFujian, which is used to find the item to remove.
                    String deletedFJStr1 = (String) msg.obj;
                    // The section comes from type, as set by the long-press. A later click that
                    // changes type before this reply arrives sends it to that other section.
                    switch (activity.type){
                        case "CT":
                            // The string is cleared and then rebuilt from what is left in the
                            // list, so the deleted name drops out. For example, after deleting b
                            // from a, b, c, the string goes from "" to "CT_a" and then to
                            // "CT_a|CT_c".
                            activity.yiXianYingXiangBean.setCTPingSaoFuJian("");
                            for (int i = 0; i < activity.ct_list.size(); i++) {
                                FuJian fuJian = activity.ct_list.get(i);
                                // Only the first item with that FJStr1 is removed, and the loop
                                // stops there.
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.ct_list.remove(fuJian);
                                    // Removing the last image also blanks the start time. The
                                    // string is now "", so the next upload counts as the first one
                                    // and sets a new start time.
                                    if(activity.ct_list.size()==0){
                                        activity.ct_time.setText("");
                                    }
                                    break;
                                }
                            }
                            // Rebuilds the string from each remaining item's FJMingCheng up to its
                            // first '.', the same form case ADDFUJIAN_SUCCESS appends.
                            for (int i = 0; i < activity.ct_list.size(); i++) {
                                FuJian fuJian = activity.ct_list.get(i);
                                if(activity.yiXianYingXiangBean.getCTPingSaoFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getCTPingSaoFuJian()))
                                    activity.yiXianYingXiangBean.setCTPingSaoFuJian(activity.yiXianYingXiangBean.getCTPingSaoFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setCTPingSaoFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            // The gallery is refreshed even when no item matched, because the
                            // string was rebuilt either way.
                            activity.ctAdapter.notifyDataSetChanged();
                            break;
                        case "CTP":
                            // CTP removal rebuilds CTAGuanZhuFuJian from gz_list and blanks
                            // gz_time when the list becomes empty.
                            activity.yiXianYingXiangBean.setCTAGuanZhuFuJian("");
                            for (int i = 0; i < activity.gz_list.size(); i++) {
                                FuJian fuJian = activity.gz_list.get(i);
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.gz_list.remove(fuJian);
                                    if(activity.gz_list.size()==0){
                                        activity.gz_time.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.gz_list.size(); i++) {
                                FuJian fuJian = activity.gz_list.get(i);
                                if(activity.yiXianYingXiangBean.getCTAGuanZhuFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getCTAGuanZhuFuJian()))
                                    activity.yiXianYingXiangBean.setCTAGuanZhuFuJian(activity.yiXianYingXiangBean.getCTAGuanZhuFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setCTAGuanZhuFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            activity.gzAdapter.notifyDataSetChanged();
                            break;
                        case "CTA":
                            // CTA removal rebuilds CTAFuJian from cta_list.
                            activity.yiXianYingXiangBean.setCTAFuJian("");
                            for (int i = 0; i < activity.cta_list.size(); i++) {
                                FuJian fuJian = activity.cta_list.get(i);
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.cta_list.remove(fuJian);
                                    if(activity.cta_list.size()==0){
                                        activity.cta_time.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.cta_list.size(); i++) {
                                FuJian fuJian = activity.cta_list.get(i);
                                if(activity.yiXianYingXiangBean.getCTAFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getCTAFuJian()))
                                    activity.yiXianYingXiangBean.setCTAFuJian(activity.yiXianYingXiangBean.getCTAFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setCTAFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            activity.ctaAdapter.notifyDataSetChanged();
                            break;
                        case "DWI":
                            // DWI removal rebuilds DWIFuJian from dwi_list.
                            activity.yiXianYingXiangBean.setDWIFuJian("");
                            for (int i = 0; i < activity.dwi_list.size(); i++) {
                                FuJian fuJian = activity.dwi_list.get(i);
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.dwi_list.remove(fuJian);
                                    if(activity.dwi_list.size()==0){
                                        activity.dwi_time.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.dwi_list.size(); i++) {
                                FuJian fuJian = activity.dwi_list.get(i);
                                if(activity.yiXianYingXiangBean.getDWIFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getDWIFuJian()))
                                    activity.yiXianYingXiangBean.setDWIFuJian(activity.yiXianYingXiangBean.getDWIFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setDWIFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            activity.dwiAdapter.notifyDataSetChanged();
                            break;
                        case "MRA":
                            // MRA removal rebuilds MRAFuJian from mra_list.
                            activity.yiXianYingXiangBean.setMRAFuJian("");
                            for (int i = 0; i < activity.mra_list.size(); i++) {
                                FuJian fuJian = activity.mra_list.get(i);
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.mra_list.remove(fuJian);
                                    if(activity.mra_list.size()==0){
                                        activity.mra_time.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.mra_list.size(); i++) {
                                FuJian fuJian = activity.mra_list.get(i);
                                if(activity.yiXianYingXiangBean.getMRAFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getMRAFuJian()))
                                    activity.yiXianYingXiangBean.setMRAFuJian(activity.yiXianYingXiangBean.getMRAFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setMRAFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            activity.mraAdapter.notifyDataSetChanged();
                            break;
                        case "PWI":
                            // PWI removal rebuilds PWIFuJian from pwi_list.
                            activity.yiXianYingXiangBean.setPWIFuJian("");
                            for (int i = 0; i < activity.pwi_list.size(); i++) {
                                FuJian fuJian = activity.pwi_list.get(i);
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.pwi_list.remove(fuJian);
                                    if(activity.pwi_list.size()==0){
                                        activity.pwi_time.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.pwi_list.size(); i++) {
                                FuJian fuJian = activity.pwi_list.get(i);
                                if(activity.yiXianYingXiangBean.getPWIFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getPWIFuJian()))
                                    activity.yiXianYingXiangBean.setPWIFuJian(activity.yiXianYingXiangBean.getPWIFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setPWIFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            activity.pwiAdapter.notifyDataSetChanged();
                            break;
                        case "ESWAN":
                            // ESWAN removal rebuilds the field spelled ESAWNFuJian from
                            // eswan_list.
                            activity.yiXianYingXiangBean.setESAWNFuJian("");
                            for (int i = 0; i < activity.eswan_list.size(); i++) {
                                FuJian fuJian = activity.eswan_list.get(i);
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.eswan_list.remove(fuJian);
                                    if(activity.eswan_list.size()==0){
                                        activity.eswan_time.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.eswan_list.size(); i++) {
                                FuJian fuJian = activity.eswan_list.get(i);
                                if(activity.yiXianYingXiangBean.getESAWNFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getESAWNFuJian()))
                                    activity.yiXianYingXiangBean.setESAWNFuJian(activity.yiXianYingXiangBean.getESAWNFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setESAWNFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            activity.eswanAdapter.notifyDataSetChanged();
                            break;
                        case "FLAIR":
                            // FLAIR removal rebuilds FLAIRFuJian from flair_list.
                            activity.yiXianYingXiangBean.setFLAIRFuJian("");
                            for (int i = 0; i < activity.flair_list.size(); i++) {
                                FuJian fuJian = activity.flair_list.get(i);
                                if (fuJian.getFJStr1().equals(deletedFJStr1)) {
                                    activity.flair_list.remove(fuJian);
                                    if(activity.flair_list.size()==0){
                                        activity.flair_time.setText("");
                                    }
                                    break;
                                }
                            }
                            for (int i = 0; i < activity.flair_list.size(); i++) {
                                FuJian fuJian = activity.flair_list.get(i);
                                if(activity.yiXianYingXiangBean.getFLAIRFuJian()!=null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getFLAIRFuJian()))
                                    activity.yiXianYingXiangBean.setFLAIRFuJian(activity.yiXianYingXiangBean.getFLAIRFuJian()+"|"+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                else
                                    activity.yiXianYingXiangBean.setFLAIRFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                            }
                            activity.flairAdapter.notifyDataSetChanged();
                            break;
                    }
                    break;
                    case HandlerCode.GETYXJC_SUCCESS:                                                  //查询成功
                    // With no record, the bean keeps only the patient HZID from initData, no
                    // attachment query is sent and the galleries stay empty.
                    if(msg.obj!=null) {
                        // The server record replaces the bean, including YXJGID, which makes
                        // onClick choose update over add. The attachment query is sent only after
                        // the bean is in place, because case SELECTFJ_SUCCESS filters against it.
                        activity.yiXianYingXiangBean = (YiXianYingXiangBean) msg.obj;
                        activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME);
                    }
                    // Each section time follows the same three cases. A null or empty value leaves
                    // the view as it is, a value containing "1970" blanks the view, and any other
                    // value is formatted into the view.
                    if(activity.yiXianYingXiangBean.getCTPingSaoShiJian()==null || activity.yiXianYingXiangBean.getCTPingSaoShiJian().toString().equals("")){
                        //do nothing
                    }else if(activity.yiXianYingXiangBean.getCTPingSaoShiJian().toString().contains("1970")){
                        activity.ct_time.setText("");
                    }else{
                        // The stored value is formatted back into the view's text, and then
                        // DateUtil.setCurrentTime is applied to the view with false.
                        activity.ct_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getCTPingSaoShiJian()));
                        DateUtil.setCurrentTime(activity.ct_time, false);
                    }
                    // The CTP time comes from getCTAGuanZhuShiJian into gz_time.
                    if(activity.yiXianYingXiangBean.getCTAGuanZhuShiJian()==null || activity.yiXianYingXiangBean.getCTAGuanZhuShiJian().toString().equals("")){

                    }else if(activity.yiXianYingXiangBean.getCTAGuanZhuShiJian().toString().contains("1970")){
                        activity.gz_time.setText("");
                    }else{
                        activity.gz_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getCTAGuanZhuShiJian()));
                        DateUtil.setCurrentTime(activity.gz_time, false);
                    }
                    if(activity.yiXianYingXiangBean.getCTAShiJian()==null || activity.yiXianYingXiangBean.getCTAShiJian().toString().equals("")){

                    }else if(activity.yiXianYingXiangBean.getCTAShiJian().toString().contains("1970")){
                        activity.cta_time.setText("");
                    }else{
                        activity.cta_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getCTAShiJian()));
                        DateUtil.setCurrentTime(activity.cta_time, false);
                    }
                    if(activity.yiXianYingXiangBean.getDWIShiJian()==null || activity.yiXianYingXiangBean.getDWIShiJian().toString().equals("")){

                    }else if(activity.yiXianYingXiangBean.getDWIShiJian().toString().contains("1970")){
                        activity.dwi_time.setText("");
                    }else{
                        activity.dwi_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getDWIShiJian()));
                        DateUtil.setCurrentTime(activity.dwi_time, false);
                    }
                    if(activity.yiXianYingXiangBean.getMRAShiJian()==null || activity.yiXianYingXiangBean.getMRAShiJian().toString().equals("")){

                    }else if(activity.yiXianYingXiangBean.getMRAShiJian().toString().contains("1970")){
                        activity.mra_time.setText("");
                    }else{
                        activity.mra_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getMRAShiJian()));
                        DateUtil.setCurrentTime(activity.mra_time, false);
                    }
                    if(activity.yiXianYingXiangBean.getPWIShiJian()==null || activity.yiXianYingXiangBean.getPWIShiJian().toString().equals("")){

                    }else if(activity.yiXianYingXiangBean.getPWIShiJian().toString().contains("1970")){
                        activity.pwi_time.setText("");
                    }else{
                        activity.pwi_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getPWIShiJian()));
                        DateUtil.setCurrentTime(activity.pwi_time, false);
                    }

                    // The ESWAN time is read through getESAWNShiJian.
                    if(activity.yiXianYingXiangBean.getESAWNShiJian()==null || activity.yiXianYingXiangBean.getESAWNShiJian().toString().equals("")){

                    }else if(activity.yiXianYingXiangBean.getESAWNShiJian().toString().contains("1970")){
                        activity.eswan_time.setText("");
                    }else{
                        activity.eswan_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getESAWNShiJian()));
                        DateUtil.setCurrentTime(activity.eswan_time, false);
                    }
                    if(activity.yiXianYingXiangBean.getFLAIRShiJian()==null || activity.yiXianYingXiangBean.getFLAIRShiJian().toString().equals("")){

                    }else if(activity.yiXianYingXiangBean.getFLAIRShiJian().toString().contains("1970")){
                        activity.flair_time.setText("");
                    }else{
                        activity.flair_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getFLAIRShiJian()));
                        DateUtil.setCurrentTime(activity.flair_time, false);
                    }
                    break;
                case HandlerCode.ADDYXJC_SUCCESS: // 添加成功
                    // Reached after ADD_YXJC from onClick. Any other reply code is not handled
                    // here, so the screen stays open.
                    ToastUtil.show(activity, "添加成功", Toast.LENGTH_SHORT);
                    // Returns the launching intent with RESULT_OK, so the caller gets a success
                    // result.
                    activity.setResult(RESULT_OK, activity.getIntent());                                    //通知刷新列表
                    activity.finish();                                                                      //成功才关闭
                    break;

                case HandlerCode.UPYXJC_SUCCESS: // 更新成功
                    // Reached after UPDATE_YXJC, used when the loaded bean carried a YXJGID. It
                    // closes the screen the same way an add does.
                    ToastUtil.show(activity, "修改成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged GET_YXJC, UPDATE_YXJC and ADD_YXJC.
        OkGo.getInstance().cancelTag("GET_YXJC");
        OkGo.getInstance().cancelTag("UPDATE_YXJC");
        OkGo.getInstance().cancelTag("ADD_YXJC");
        OkGo.getInstance().cancelTag("GET_YXJC");
        // A null token removes every queued message and callback, so no reply already waiting in
        // the queue reaches the views after the screen is gone.
        myHandler.removeCallbacksAndMessages(null);
    }
}
