/*
 * Edits one patient's laboratory-check record: exam times for blood routine, electrolytes and
 * coagulation, plus up to nine photo attachments in each of five image groups. initData creates
 * the lists and controllers and requests the record. MyHandler then receives every controller
 * result on the main thread, and the record load in turn starts the attachment query. Picked
 * images are compressed with Luban, uploaded, and their base names are joined with "|" into the
 * record's attachment fields. The shared `type` field carries the group of the last tapped tile to
 * the later upload and delete results. Save sends the record as JSON, as an update when it already
 * has an id and as an add otherwise.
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
import com.dormera.emr.lstd_public.bean.ShiYanShiBean;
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
 * Acts as the click listener for the save button. Each of the five image groups pairs a FuJian
 * list, an adapter, a RecyclerView and a time view.
 */
public class LaboratoryActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //提交按钮
    @BindView(R.id.btn_save)
    TextView btn_save;
    // TABLE_NAME 数据表名
    private String TABLE_NAME = "ShiYanShiJianCha";
    // Fields 字段名
    private String Field = "SYSJCFuJian";
    //血常规列表
    private List<FuJian> xcg_list;
    /**
     * Each adapter is built over its list in initView and shares that list, so adding to or
     * removing from the list followed by notifyDataSetChanged is how the strip is redrawn.
     */
    private AddGalleryAdapter xcgAdapter;
    @BindView(R.id.xcg_lv)
    RecyclerView xcg_lv;//血常规照片
    @BindView(R.id.xcg_time)
    TextView xcg_time;//时间
    //凝血列表
    private List<FuJian> nxp_list;
    private AddGalleryAdapter nxpAdapter;
    @BindView(R.id.nxp_lv)
    RecyclerView nxp_lv;//凝血照片
    @BindView(R.id.nxp_time)
    TextView nxp_time;//时间
    //电解质列表
    private List<FuJian> djz_list;
    private AddGalleryAdapter djzAdapter;
    @BindView(R.id.djz_lv)
    RecyclerView djz_lv;//电解质照片
    @BindView(R.id.djz_time)
    TextView djz_time;//时间
    //肝功能列表
    private List<FuJian> gg_list;
    private AddGalleryAdapter ggAdapter;
    @BindView(R.id.gg_lv)
    RecyclerView gg_lv;//肝功能照片
    @BindView(R.id.gg_time)
    TextView gg_time;//时间
    //肾功能列表
    private List<FuJian> sg_list;
    private AddGalleryAdapter sgAdapter;
    @BindView(R.id.sg_lv)
    RecyclerView sg_lv;//肾功能照片
    @BindView(R.id.sg_time)
    TextView sg_time;//时间
    /**
     * Group code of the tile last tapped or long-pressed: "XCG", "NXP", "DJZ", "GG" or "SG". It is
     * null until the first such tap. It is read later by compressImg, ADDFUJIAN_SUCCESS and
     * DELETEFJ_SUCCESS, so it decides which group an asynchronous result lands in.
     */
    private String type;
    //相册集合
    private ArrayList<AlbumFile> mAlbumFiles;
    //图片地址集合
    private List<File> fuJiansList;
    /**
     * The record being edited and the body sent on save. Its attachment fields hold base names
     * joined by "|", for example "XCG_a|XCG_b". It is replaced wholesale by the loaded record in
     * GETSYSJC_SUCCESS.
     */
    private ShiYanShiBean yiXianYingXiangBean = new ShiYanShiBean();
    private UploadFileController uploadFileController;
    private OperationController operationController;
    /**
     * Created during field initialization with this activity. Both controllers post their results
     * to this one handler.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Receives the controller results on the main thread, keyed by msg.what: record loaded,
     * added, updated, files uploaded, attachments queried, attachment deleted.
     */
    private static class MyHandler extends Handler {
        /**
         * The handler holds the activity through a WeakReference. The referent is read once, in
         * the constructor, into `activity`.
         */
        private final WeakReference<LaboratoryActivity> wkActivity;
        private LaboratoryActivity activity;

        public MyHandler(LaboratoryActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Tests the reference captured in the constructor, so this returns only when a null
            // activity was passed in.
            if (activity == null) {
                return;
            }
            // Dispatches on msg.what. Each case casts msg.obj to the type that result carries: a
            // ShiYanShiBean, a List of FuJian, or a String id.
            switch (msg.what) {
                case HandlerCode.GETSYSJC_SUCCESS: // 检查数据查询成功
                    if (null != msg.obj) {
                        //解析检查数据
                        activity.yiXianYingXiangBean = (ShiYanShiBean) msg.obj;
                        // The attachment query starts only after the record has loaded, because
                        // SELECTFJ_SUCCESS keeps an attachment only if its name appears in this
                        // record's attachment fields. If it were queried before the record arrived,
                        // every attachment would be filtered out.
                        activity.uploadFileController.selectFile(activity.patient.getHZID(),activity.TABLE_NAME);
                    }
                    // The time fields are read even when msg.obj was null, and then they come from
                    // the bean made in initData. A time whose string contains "1970" is shown
                    // blank; otherwise it is reformatted for display. Only these three groups have
                    // time fields on the record. Blank text here matters, because onClick saves an
                    // empty time view as null.
                    if (!TextUtils.isEmpty(activity.yiXianYingXiangBean.getXueChangGuiShiJian())){
                       if (activity.yiXianYingXiangBean.getXueChangGuiShiJian().toString().contains("1970")){
                           activity.xcg_time.setText("");
                       }else {
                           activity.xcg_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getXueChangGuiShiJian()));
                       }
                    }
                    if (!TextUtils.isEmpty(activity.yiXianYingXiangBean.getDianJieZhiQuanTaoShiJian())){
                        if (activity.yiXianYingXiangBean.getDianJieZhiQuanTaoShiJian().toString().contains("1970")){
                            activity.djz_time.setText("");
                        }else {
                            activity.djz_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getDianJieZhiQuanTaoShiJian()));
                        }
                    }
                    if (!TextUtils.isEmpty(activity.yiXianYingXiangBean.getNingXuePuShiJian())){
                        if (activity.yiXianYingXiangBean.getNingXuePuShiJian().toString().contains("1970")){
                            activity.nxp_time.setText("");
                        }else {
                            activity.nxp_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.yiXianYingXiangBean.getNingXuePuShiJian()));
                        }
                    }
                    break;
                // A new record was stored. The caller's own intent is returned with RESULT_OK and
                // the screen closes.
                case HandlerCode.ADDSYSJC_SUCCESS: // 添加成功
                    ToastUtil.show(activity,"添加成功",Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // Same ending as an add, for an existing record that was updated.
                case HandlerCode.UPSYSJC_SUCCESS: // 修改成功
                    ToastUtil.show(activity,"修改成功",Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // For each uploaded FuJian, the base name is FJMingCheng cut at the first dot, so
                // "XCG_7.jpg" becomes "XCG_7". A null entry leaves "" and matches no group. The
                // prefix found anywhere in that name selects the record field. If the field holds
                // no name with that prefix yet, the new name replaces it and the group's time is
                // set to now. Otherwise it is appended: field "XCG_1" plus "XCG_2" gives
                // "XCG_1|XCG_2".
                case HandlerCode.ADDFUJIAN_SUCCESS: // 图片上传成功
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    for (int i = 0; i < list.size(); i++) {
                        FuJian daoRuFuJian = list.get(i);
                        String fjMingCheng ="";
                        if (daoRuFuJian!=null){
                            // The substring assumes FJMingCheng contains a dot; indexOf returns -1
                            // otherwise and substring would throw.
                            fjMingCheng = daoRuFuJian.getFJMingCheng().substring(0, daoRuFuJian.getFJMingCheng().indexOf("."));
                        }
                        if (fjMingCheng != null && fjMingCheng.indexOf("XCG_") > -1) {
                            String insPath = "";
                            if (activity.yiXianYingXiangBean.getXueChangGuiFuJian() != null)
                                insPath = activity.yiXianYingXiangBean.getXueChangGuiFuJian();
                            if (insPath.indexOf("XCG_") < 0) {
                                // Setting the time to now on the first image of a group starts the
                                // two-minute window that the long-press handlers check before
                                // allowing a delete.
                                activity.xcg_time.setText(TimeFormatUtils.getTimeStr());
                                activity.yiXianYingXiangBean.setXueChangGuiFuJian(fjMingCheng);
                            } else {
                                activity.yiXianYingXiangBean.setXueChangGuiFuJian(insPath + "|" + fjMingCheng);
                            }
                        } else if (fjMingCheng != null && fjMingCheng.indexOf("DJZ_") > -1) {
                            String endPath = "";
                            if (activity.yiXianYingXiangBean.getDianJieZhiQuanTaoFuJian() != null)
                                endPath = activity.yiXianYingXiangBean.getDianJieZhiQuanTaoFuJian();
                            if (endPath.indexOf("DJZ_") < 0) {
                                activity.djz_time.setText(TimeFormatUtils.getTimeStr());
                                activity.yiXianYingXiangBean.setDianJieZhiQuanTaoFuJian(fjMingCheng);
                            } else {
                                activity.yiXianYingXiangBean.setDianJieZhiQuanTaoFuJian(endPath + "|" + fjMingCheng);
                            }
                        } else if (fjMingCheng != null && fjMingCheng.indexOf("NXP_") > -1) {
                            String eePath = "";
                            if (activity.yiXianYingXiangBean.getNingXuePuAFuJian() != null)
                                eePath = activity.yiXianYingXiangBean.getNingXuePuAFuJian();
                            if (eePath.indexOf("NXP_") < 0) {
                                activity.nxp_time.setText(TimeFormatUtils.getTimeStr());
                                activity.yiXianYingXiangBean.setNingXuePuAFuJian(fjMingCheng);
                            } else {
                                activity.yiXianYingXiangBean.setNingXuePuAFuJian(eePath + "|" + fjMingCheng);
                            }
                        }
                    }
                    // The uploaded items are appended to the list of the group in `type`, which is
                    // the group whose add tile opened the picker. For "GG" and "SG" only the list
                    // changes, because no prefix branch above writes a record field for them.
                    switch (activity.type) {
                        case "NXP":
                            activity.nxp_list.addAll(list);
                            if (list.size() > 0) {
                                activity.nxpAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "DJZ":
                            activity.djz_list.addAll(list);
                            if (list.size() > 0) {
                                activity.djzAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "XCG":
                            activity.xcg_list.addAll(list);
                            if (list.size() > 0) {
                                activity.xcgAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "GG":
                            activity.gg_list.addAll(list);
                            if (list.size() > 0) {
                                activity.ggAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "SG":
                            activity.sg_list.addAll(list);
                            if (list.size() > 0) {
                                activity.sgAdapter.notifyDataSetChanged();
                            }
                            break;
                    }

                    break;

                // Rebuilds the image strips from the server's attachments for this patient and
                // table. FJStr5 is the group code. An item is kept only if its group's record
                // field contains code + "_" + FJStr1: FJStr5 "NXP" with FJStr1 "abc" is kept when
                // the coagulation field contains "NXP_abc". Codes other than XCG, DJZ and NXP fall
                // through the switch and are dropped.
                case HandlerCode.SELECTFJ_SUCCESS: // 附件查询成功
                    List<FuJian> fuJians = (List<FuJian>) msg.obj;
                    // An empty result leaves every list and adapter untouched.
                    if (fuJians.size() > 0) {
                        for (int i = 0; i < fuJians.size(); i++) {
                            String fjStr5 = fuJians.get(i).getFJStr5();
                            // The three fields are re-read for each item. They do not change
                            // inside this loop, since this case only reads the bean.
                            String insPath = activity.yiXianYingXiangBean.getXueChangGuiFuJian();
                            String endPath = activity.yiXianYingXiangBean.getDianJieZhiQuanTaoFuJian();
                            String eePath = activity.yiXianYingXiangBean.getNingXuePuAFuJian();
                            // A switch on a String throws NullPointerException if an attachment
                            // comes back with a null FJStr5.
                            switch (fjStr5) {
                                case "XCG":
                                    if (insPath != null && !TextUtils.isEmpty(insPath) && insPath.contains(fjStr5 + "_" + fuJians.get(i).getFJStr1())) {
                                        activity.xcg_list.add(fuJians.get(i));
                                    }
                                    break;
                                case "DJZ":
                                    if (endPath != null && !TextUtils.isEmpty(endPath) && endPath.contains(fjStr5 + "_" + fuJians.get(i).getFJStr1())) {
                                        activity.djz_list.add(fuJians.get(i));
                                    }
                                    break;
                                case "NXP":
                                    if (eePath != null && !TextUtils.isEmpty(eePath) && eePath.contains(fjStr5 + "_" + fuJians.get(i).getFJStr1())) {
                                        activity.nxp_list.add(fuJians.get(i));
                                    }
                                    break;
                            }
                        }
                        // Each adapter is notified only when its list has items. Those lists start
                        // empty in initData, so an empty list needs no redraw.
                        if (activity.nxp_list.size() > 0) {
                            activity.nxpAdapter.notifyDataSetChanged();
                        }
                        if (activity.djz_list.size() > 0) {
                            activity.djzAdapter.notifyDataSetChanged();
                        }
                        if (activity.xcg_list.size() > 0) {
                            activity.xcgAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // msg.obj is the FJStr1 that deleteFujian sent. The group comes from `type`, which
                // the long-press set before the dialog. In each branch the record field is
                // cleared, the first list item with that FJStr1 is removed, and the field is
                // rebuilt from the remaining items' base names. Example: [XCG_1, XCG_2, XCG_3]
                // with XCG_2 deleted gives "XCG_1|XCG_3".
                case HandlerCode.DELETEFJ_SUCCESS: // 附件删除成功
                    if (msg.obj != null) {
                        String fjStr1 = (String) msg.obj;
                        switch (activity.type) {
                            case "XCG":
                                // The field is cleared first, so the rebuild loop below starts
                                // from an empty string and its first item takes the else branch
                                // with no leading "|".
                                activity.yiXianYingXiangBean.setXueChangGuiFuJian("");
                                for (int i = 0; i < activity.xcg_list.size(); i++) {
                                    FuJian fuJian = activity.xcg_list.get(i);
                                    // FJStr1 is compared with equals on the list item, so an item
                                    // whose FJStr1 is null would throw here.
                                    if (fuJian.getFJStr1().equals(fjStr1)) {
                                        activity.xcg_list.remove(fuJian);
                                        // Blanking the time view when the group empties makes
                                        // onClick save that group's time as null.
                                        if (activity.xcg_list.size()==0){
                                            activity.xcg_time.setText("");
                                        }
                                        // Stops right after removing, so only the first match goes
                                        // and the loop never steps over indices that the removal
                                        // shifted.
                                        break;
                                    }

                                }
                                // The field is rebuilt from the list rather than edited in place,
                                // so it always matches what remains in the strip. An empty list
                                // leaves it as "".
                                for (int i = 0; i < activity.xcg_list.size(); i++) {
                                    FuJian fuJian = activity.xcg_list.get(i);
                                    if (activity.yiXianYingXiangBean.getXueChangGuiFuJian() != null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getXueChangGuiFuJian())) {
                                        activity.yiXianYingXiangBean.setXueChangGuiFuJian(activity.yiXianYingXiangBean.getXueChangGuiFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        activity.yiXianYingXiangBean.setXueChangGuiFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                activity.xcgAdapter.notifyDataSetChanged();
                                break;
                            case "DJZ":
                                // Electrolyte branch: same clear, remove-first-match and rebuild
                                // steps as the XCG branch, on djz_list and the electrolyte field.
                                activity.yiXianYingXiangBean.setDianJieZhiQuanTaoFuJian("");
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fuJian = activity.djz_list.get(i);
                                    if (fuJian.getFJStr1().equals(fjStr1)) {
                                        activity.djz_list.remove(fuJian);
                                        if (activity.djz_list.size()==0){
                                            activity.djz_time.setText("");
                                        }
                                        break;
                                    }

                                }
                                for (int i = 0; i < activity.djz_list.size(); i++) {
                                    FuJian fuJian = activity.djz_list.get(i);
                                    if (activity.yiXianYingXiangBean.getDianJieZhiQuanTaoFuJian() != null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getDianJieZhiQuanTaoFuJian())) {
                                        activity.yiXianYingXiangBean.setDianJieZhiQuanTaoFuJian(activity.yiXianYingXiangBean.getDianJieZhiQuanTaoFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        activity.yiXianYingXiangBean.setDianJieZhiQuanTaoFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                activity.djzAdapter.notifyDataSetChanged();
                                break;
                            case "NXP":
                                // Coagulation branch: same steps on nxp_list and the
                                // NingXuePuAFuJian field.
                                activity.yiXianYingXiangBean.setNingXuePuAFuJian("");
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fuJian = activity.nxp_list.get(i);
                                    if (fuJian.getFJStr1().equals(fjStr1)) {
                                        activity.nxp_list.remove(fuJian);
                                        if (activity.nxp_list.size()==0){
                                            activity.nxp_time.setText("");
                                        }
                                        break;
                                    }

                                }
                                for (int i = 0; i < activity.nxp_list.size(); i++) {
                                    FuJian fuJian = activity.nxp_list.get(i);
                                    if (activity.yiXianYingXiangBean.getNingXuePuAFuJian() != null && !TextUtils.isEmpty(activity.yiXianYingXiangBean.getNingXuePuAFuJian())) {
                                        activity.yiXianYingXiangBean.setNingXuePuAFuJian(activity.yiXianYingXiangBean.getNingXuePuAFuJian() + "|" + fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    } else {
                                        activity.yiXianYingXiangBean.setNingXuePuAFuJian(fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf(".")));
                                    }
                                }
                                activity.nxpAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayout() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_laboratory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView builds the adapters over the lists
        // that initData creates; in the other order the adapters would get null lists.
        initToolBar(toolbar, true, "实验室检查");
        initData();
        initView();
        // The screen is made read-only when the patient state is non-empty, is none of "0", "2" or
        // "5", and Config.isCanEdit is false. setAllViewNotEndable(null) is called, and a tap
        // anywhere on the toolbar then closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && (!patient.getHZState().equals("0"))&& (!patient.getHZState().equals("2"))&&(!patient.getHZState().equals("5")) && (!Config.isCanEdit)) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }


    private void initView() {
                // Only the three groups whose times the record stores get a time picker.
                setTime(xcg_time);
                setTime(nxp_time);
                setTime(djz_time);
                // Each strip gets its own LinearLayoutManager, because a RecyclerView needs a
                // manager that no other RecyclerView is using. Every strip scrolls horizontally.
                LinearLayoutManager xcg_layoutManager = new LinearLayoutManager(this);
                xcg_layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                LinearLayoutManager djz_layoutManager = new LinearLayoutManager(this);
                djz_layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                LinearLayoutManager nxp_layoutManager = new LinearLayoutManager(this);
                nxp_layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                LinearLayoutManager gg_layoutManager = new LinearLayoutManager(this);
                gg_layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                LinearLayoutManager sg_layoutManager = new LinearLayoutManager(this);
                sg_layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                xcg_lv.setLayoutManager(xcg_layoutManager);
                djz_lv.setLayoutManager(djz_layoutManager);
                nxp_lv.setLayoutManager(nxp_layoutManager);
                gg_lv.setLayoutManager(gg_layoutManager);
                sg_lv.setLayoutManager(sg_layoutManager);
                xcgAdapter = new AddGalleryAdapter(this, xcg_list);
                xcg_lv.setAdapter(xcgAdapter);
                xcgAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Position getMaxPosition() - 1 is treated as the add tile while the group
                        // holds fewer than 9 images. Tapping it records the group in `type` and
                        // opens the picker. Any other position opens the preview at that index.
                        if (position == xcgAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                            type = "XCG";
                            selectImage(type);
                        } else {
                            previewImages(xcg_list, position, "血常规");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, final int position) {
                        // A long-press on the add tile does nothing, so only real images can be
                        // deleted.
                        if (position == xcgAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                            return;
                        }
                        // `type` is set before the dialog so that the later delete result
                        // (DELETEFJ_SUCCESS) updates this group.
                        type = "XCG";
                        FuJian xcgFuJian = xcg_list.get(position);
                        // Deletion is offered only while DateUtil.isOutnumber2min reports false
                        // for the group's displayed time. That time is set to now when the group's
                        // first image is recorded, so a fresh upload can be undone for a short
                        // while and older images are refused with a toast.
                        boolean outnumber2min = DateUtil.isOutnumber2min(xcg_time.getText().toString().trim());
                        if (outnumber2min){
                            ToastUtil.show(LaboratoryActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                        }else {
                            deleteFujian(xcgFuJian);
                        }
                    }
                });
                // The other four adapters are built over their group lists in the same way as the
                // blood-routine adapter.
                djzAdapter = new AddGalleryAdapter(this, djz_list);
                djz_lv.setAdapter(djzAdapter);
                nxpAdapter = new AddGalleryAdapter(this, nxp_list);
                nxp_lv.setAdapter(nxpAdapter);
                ggAdapter = new AddGalleryAdapter(this, gg_list);
                gg_lv.setAdapter(ggAdapter);
                sgAdapter = new AddGalleryAdapter(this, sg_list);
                sg_lv.setAdapter(sgAdapter);
                // Electrolyte listeners: same add-tile, preview and timed-delete logic as blood
                // routine, with code "DJZ".
                djzAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == djzAdapter.getMaxPosition() - 1 && djz_list.size() < 9) {
                            type = "DJZ";
                            selectImage(type);
                        } else {
                            previewImages(djz_list, position, "电解质");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, final int position) {
                        if (position == djzAdapter.getMaxPosition() - 1 && djz_list.size() < 9) {
                            return;
                        }
                        type = "DJZ";
                        FuJian daoRuFuJian = djz_list.get(position);
                        boolean outnumber2min = DateUtil.isOutnumber2min(djz_time.getText().toString().trim());
                        if (outnumber2min){
                            ToastUtil.show(LaboratoryActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                        }else {
                            deleteFujian(daoRuFuJian);
                        }
                    }
                });
                // Coagulation listeners: same logic, with code "NXP" and nxp_time as the delete
                // window.
                nxpAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == nxpAdapter.getMaxPosition() - 1 && nxp_list.size() < 9) {
                            type = "NXP";
                            selectImage(type);
                        } else {
                            previewImages(nxp_list, position, "凝血");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, final int position) {
                        if (position == nxpAdapter.getMaxPosition() - 1 && nxp_list.size() < 9) {
                            return;
                        }
                        type = "NXP";
                        FuJian daoRuFuJian = nxp_list.get(position);
                        boolean outnumber2min = DateUtil.isOutnumber2min(nxp_time.getText().toString().trim());
                        if (outnumber2min){
                            ToastUtil.show(LaboratoryActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                        }else {
                            deleteFujian(daoRuFuJian);
                        }
                    }
                });
                // Liver-function listeners: same logic, with code "GG" and gg_time as the delete
                // window.
                ggAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == ggAdapter.getMaxPosition() - 1 && gg_list.size() < 9) {
                            type = "GG";
                            selectImage(type);
                        } else {
                            previewImages(gg_list, position, "肝功");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, final int position) {
                        if (position == ggAdapter.getMaxPosition() - 1 && gg_list.size() < 9) {
                            return;
                        }
                        type = "GG";
                        FuJian daoRuFuJian = gg_list.get(position);
                        boolean outnumber2min = DateUtil.isOutnumber2min(gg_time.getText().toString().trim());
                        if (outnumber2min){
                            ToastUtil.show(LaboratoryActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                        }else {
                            deleteFujian(daoRuFuJian);
                        }
                    }
                });
                // Kidney-function listeners: same logic, with code "SG" and sg_time as the delete
                // window.
                sgAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == sgAdapter.getMaxPosition() - 1 && sg_list.size() < 9) {
                            type = "SG";
                            selectImage(type);
                        } else {
                            previewImages(sg_list, position, "肾功");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, final int position) {
                        if (position == sgAdapter.getMaxPosition() - 1 && sg_list.size() < 9) {
                            return;
                        }
                        type = "SG";
                        FuJian daoRuFuJian = sg_list.get(position);
                        boolean outnumber2min = DateUtil.isOutnumber2min(sg_time.getText().toString().trim());
                        if (outnumber2min){
                            ToastUtil.show(LaboratoryActivity.this,"已超过两分钟，无法删除",Toast.LENGTH_SHORT);
                        }else {
                            deleteFujian(daoRuFuJian);
                        }
                    }
                });
                // Registers the activity itself as the save button's listener, which onClick
                // handles through R.id.btn_save.
                btn_save.setOnClickListener(LaboratoryActivity.this);
    }

    /**
     * Asks for confirmation, then deletes on the server by FJStr1. The local list and record field
     * change only when DELETEFJ_SUCCESS comes back.
     */
    private void deleteFujian(final FuJian daoRuFuJian) {
        // Confirm calls deleteFile with the patient id and the item's FJStr1. Cancel only
        // dismisses the dialog, so nothing changes locally or on the server.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list and record are not touched here. Only a DELETEFJ_SUCCESS
                        // carrying this same FJStr1 removes the item, so a failed server delete
                        // leaves the strip as it was.
                        String fjStr1 = daoRuFuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(),fjStr1);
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
        // The buttons are styled after show(), because AlertDialog creates its button views while
        // being shown and getButton could return null before that.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    private void initData() {
                // Each group starts with an empty list, and each adapter later shares the same
                // instance. Replacing a list afterwards would detach it from its adapter.
                xcg_list = new ArrayList<>();
                nxp_list = new ArrayList<>();
                djz_list = new ArrayList<>();
                gg_list = new ArrayList<>();
                sg_list = new ArrayList<>();
                mAlbumFiles = new ArrayList<>();
                fuJiansList = new ArrayList<>();
                // Both controllers report to myHandler, so every network result is handled in
                // MyHandler.handleMessage on the main thread.
                uploadFileController = new UploadFileController(myHandler,this);
                operationController = new OperationController(myHandler, this);
                // The new record is keyed to the current patient. The loaded record, if any,
                // replaces this bean when GETSYSJC_SUCCESS arrives.
                yiXianYingXiangBean.setSYSJCID_HZID("" + patient.getHZID());
                // Starts the chain: GETSYSJC_SUCCESS stores the record and then calls selectFile,
                // whose SELECTFJ_SUCCESS fills the image lists.
                operationController.GET_SYSJC(patient.getHZID());
    }

    //预览图片
    private void previewImages(List<FuJian> list, int position, String title) {
        // Builds the full URL of each image by prefixing UrlConfig.IMG_URL to its stored path. The
        // whole group is passed with the tapped position, so the gallery opens at that image and
        // can page through the rest.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageUrls.add(UrlConfig.IMG_URL+ list.get(i).getCunFangLuJing());
        }
        // A view-only gallery: checkable(false) and an empty result action, so closing it changes
        // nothing in the group.
        Album.gallery(LaboratoryActivity.this)
                .requestCode(2)
                .checkedList(imageUrls)
                .currentPosition(position) // 第几个。
                .navigationAlpha(80)
                .checkable(false) // 是否支持用户勾选。
                .widget(Widget.newDarkBuilder(LaboratoryActivity.this)
                        .title(title)// 设置标题。
                        .build())
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {
                    }
                }).start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // A save within the wait time of the last accepted save is dropped, so one record
                // is not sent twice.
                if (this.isFastSaveClick()) {
                    break;
                }
                // Time views hold minute precision ("yyyy-MM-dd HH:mm"). The text is passed
                // through TimeFormatUtils and ":00" is appended as the seconds. An empty view
                // stores null, so a cleared group time is saved as missing.
                if (xcg_time.getText().toString().length() > 0) {
                    yiXianYingXiangBean.setXueChangGuiShiJian(TimeFormatUtils.StringTimeToFormatTimeString(xcg_time.getText().toString()) + ":00");
                } else {
                    yiXianYingXiangBean.setXueChangGuiShiJian(null);
                }

                if (djz_time.getText().toString().length() > 0) {
                    yiXianYingXiangBean.setDianJieZhiQuanTaoShiJian(TimeFormatUtils.StringTimeToFormatTimeString(djz_time.getText().toString()) + ":00");
                } else {
                    yiXianYingXiangBean.setDianJieZhiQuanTaoShiJian(null);
                }
                if (nxp_time.getText().toString().length() > 0) {
                    yiXianYingXiangBean.setNingXuePuShiJian(TimeFormatUtils.StringTimeToFormatTimeString(nxp_time.getText().toString()) + ":00");
                } else {
                    yiXianYingXiangBean.setNingXuePuShiJian(null);
                }
                // A record that came back from the server carries SYSJCID and is updated.
                // Otherwise a new one is added. Both results finish the screen with RESULT_OK
                // (UPSYSJC_SUCCESS and ADDSYSJC_SUCCESS).
                if (yiXianYingXiangBean.getSYSJCID() != null) {
                    // The whole bean, attachment name fields included, is serialized with
                    // fastjson. Attachment fields that were changed after load are sent with it.
                    operationController.UPDATE_SYSJC(JSON.toJSONString(yiXianYingXiangBean));
                } else {
                    operationController.ADD_SYSJC(JSON.toJSONString(yiXianYingXiangBean));
                }
                break;
        }
    }
    // 上次保存点击时间
    private long saveClickTime = 0;

    /**
     * 是否是快速点击保存
     * @return true: 快速点击 false: 不是快速点击
     */
    private boolean isFastSaveClick() {
        // Only an accepted click moves saveClickTime. With a wait of W ms, clicks at t and t+W/2
        // give a rejected second click, and a click at t+W is accepted because the time is
        // measured from t.
        long time = System.currentTimeMillis();
        if ((time - saveClickTime) < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }

        saveClickTime = time;
        return false;
    }

    private void selectImage(final String type) {
        // Multi-select picker with the camera allowed and three columns. Request code 200 belongs
        // to this picker, and 2 to the preview.
        ImageMultipleWrapper yanzhenjieWrapper = Album.image(LaboratoryActivity.this) // 选择图片。
                .multipleChoice() // 多选。
                .requestCode(200)
                .camera(true) // 支持相机。
                .columnCount(3);
        // Caps the selection at the room left in the group: 6 images already leaves 9-6 = 3 more.
        // The default of 9 covers any other code.
        switch (type) {
            case "XCG":
                yanzhenjieWrapper.selectCount(9-xcg_list.size());
                break;
            case "NXP":
                yanzhenjieWrapper.selectCount(9-nxp_list.size());
                break;
            case "DJZ":
                yanzhenjieWrapper.selectCount(9-djz_list.size());
                break;
            case "GG":
                yanzhenjieWrapper.selectCount(9-gg_list.size());
                break;
            case "SG":
                yanzhenjieWrapper.selectCount(9-sg_list.size());
                break;
            default:
                yanzhenjieWrapper.selectCount(9);
                break;
        }
        yanzhenjieWrapper.widget(Widget.newDarkBuilder(LaboratoryActivity.this)
                .title("选择图片") // 设置标题。
                .statusBarColor(getResources().getColor(R.color.black)) // 设置状态栏颜色。
                .toolBarColor(getResources().getColor(R.color.newMainColor)) // 设置Toolbar颜色。
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor)) // 设置图片或者视频选中和未选中状态的Check勾选和颜色。
                .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // 压缩并上传选中的图片。
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        compressImg(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                }).start();
    }
    /*
    * 自定义的图片上传方法
    * */
    public void UpLoad(List<File> files, int hzid, String tABLE_NAME, String field,String type) {
        // Sends the files tagged with the table, field and group code. The result arrives as
        // ADDFUJIAN_SUCCESS.
        uploadFileController.uploadFile(files,hzid,tABLE_NAME,field,type);
    }

    /**
     * 上传图片前调用的方法，压缩全部完成后上传
     */
    public void compressImg(final List<AlbumFile> list) {
        // Each picked image goes through Luban into PathUtils.getPath(). Luban's ignoreBy(100)
        // leaves files under 100 KB uncompressed. Compressed files are collected in fileList, and
        // one upload is sent when the count equals the number picked: with 3 images, the third
        // onSuccess triggers it.
        List<String> paths = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i).getPath();
            paths.add(path);
        }
        Luban.with(this)
                .load(paths)// 传入要压缩的图片列表
                .ignoreBy(100)// 忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())// 设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        if (fileList.size()==list.size()){
                            // `type` is read when the last file finishes, not when the picker
                            // returned. The upload is tagged with whichever group is current at
                            // that moment.
                            UpLoad(fileList, patient.getHZID(), TABLE_NAME, Field,type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed image never reaches fileList, so the count can't match the
                        // selection and nothing from that batch is uploaded. Only the toast is
                        // shown.
                        ToastUtil.show(context,"照片压缩失败",Toast.LENGTH_SHORT);
                    }

                }).launch();//启动压缩


    }
    /**
     * Makes a time view open a date-time picker when tapped.
     */
    private void setTime(final TextView tx) {
                tx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is first set to the current time in GMT+08, formatted as
                        // "yyyy-MM-dd HH:mm". The picker is then seeded with that text.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        sDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                        String date = sDateFormat.format(new Date(System.currentTimeMillis())); // 当前时间
                        tx.setText(date);
                        DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(
                                LaboratoryActivity.this, tx.getText().toString(), "yyyy-MM-dd HH:mm");
                        // The picker is handed the TextView itself, and the confirm callback adds
                        // nothing. Whatever text the view holds at save time is what onClick
                        // converts.
                        dateTimePickDialogUtil.dateTimePicKDialogListener(tx, new DateTimePickDialogUtil.ConfirmListerer() {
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
        // Cancels OkGo requests under all six tags, so none of them completes for a screen that is
        // gone.
        OkGo.getInstance().cancelTag("GET_SYSJC");
        OkGo.getInstance().cancelTag("UPDATE_SYSJC");
        OkGo.getInstance().cancelTag("ADD_SYSJC");
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("deleteFile");
        OkGo.getInstance().cancelTag("selectFile");
        // Drops any results already queued, so MyHandler does not handle them after the activity
        // is destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }
}
