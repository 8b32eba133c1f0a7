/*
 * Records the thrombolysis decision for the current patient: the time, a yes or no choice on
 * intravenous thrombolysis, and up to nine attached images. onCreate asks PingGuContraller for the
 * saved "RSPG" assessment, and MyHandler receives the reply. The reply decides whether Save will
 * add a new record or update the existing one, and it then loads the matching attachments. Images
 * are picked or shot, compressed with Luban, uploaded through UploadFileController, and appended
 * when the upload succeeds. Every network result comes back as a Message to MyHandler, which
 * changes the activity's fields and views on the thread the handler was built on.
 */
package com.dormera.emr.lstd_public.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.PingGuBean;
import com.dormera.emr.lstd_public.bean.PingGuQueryBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PingGuContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.XunFeiUtils;
import com.dormera.emr.lstd_public.view.BottomDialog;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 溶栓决策
 */

public class RongShuanPingGuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jrpg_shijian)
    TextView et_cx_time;
    @BindView(R.id.jrpg_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rg_jmrs)
    SegmentedGroup rg_jmrs;
    @BindView(R.id.jrpg_et)
    EditText editText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.jrpg_yuyinshibie)
    ImageView yuYinShiBie;

    private PingGuContraller pingGuContraller;
    private PingGuBean pingGuBean;
    /**
     * Taken from patient.getHZID() in onCreate; sent as a string in the query, the save payload
     * and attachment calls.
     */
    private int patientId;
    /**
     * True when the query returned no saved record (HZID 0), so submitData calls pingGuAdd; false
     * means pingGuUp with the stored ID.
     */
    private boolean isCreat;
    /**
     * Set only after the query reply arrives; submitData refuses to save before then, because
     * isCreat and the ID are unknown until that point.
     */
    private boolean isLoaded;
    /**
     * ZGZPGID, luRuShiJian and luRuRen are copied from the saved record so an update sends back
     * its ID and its original entry user and time.
     */
    private int ZGZPGID;
    private String luRuShiJian;
    private String luRuRen;

    private List<PingGuBean> list_MedicalHistory = new ArrayList<>();

    /**
     * Built during field initialisation, so the Handler() constructor binds it to the looper of
     * the thread that creates the activity; the controllers post their results here.
     */
    private RongShuanPingGuActivity.MyHandler mHandler = new RongShuanPingGuActivity.MyHandler(this);
    /**
     * Attachments shown in the grid; the source for both the nine-image limit and the "|"-joined
     * attachment string sent on save.
     */
    private List<FuJian> xcg_list = new ArrayList<>();
    /**
     * Scratch list of local files to compress; cleared before each camera or gallery result, so
     * only the latest batch is uploaded.
     */
    private List<File> fuJiansList = new ArrayList<>();
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private AddGalleryAdapter listViewAdapter;
    private UploadFileController uploadFileController;
    private List<String> fujianUUids = new ArrayList<>();
    /**
     * Table_name and Field identify where uploaded files are filed; Table_name is also the key for
     * reloading them in selectFile.
     */
    private String Table_name = "RongShuanPingGu";
    private String Field = "RSPGFuJian";
    private BottomDialog bottomDialog;
    /**
     * Filled only by the radio listener, either "是静脉溶栓" or "否静脉溶栓"; stays "" if neither is chosen,
     * and that empty value is saved.
     */
    private String result = "";
    /**
     * Attachment category passed to uploads and also saved as the assessment type; the handler
     * keeps only attachments whose FJStr5 equals "RSPG".
     */
    private String type = "RSPG";
    private XunFeiUtils jierupinggu_xunFeiUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The controller and the upload controller both report back through mHandler, so the query
        // below must be issued after mHandler exists.
        pingGuContraller = new PingGuContraller(mHandler, this);
        pingGuBean = new PingGuBean();
        patientId = patient.getHZID();

        // Asynchronous; the reply arrives as QUERY_PINGGU_SUCCESS and fills in the form later,
        // after the views below are already set up.
        pingGuContraller.pingGuQuery(patientId + "", "RSPG");

        uploadFileController = new UploadFileController(mHandler, this);

        initToolBar(toolbar, true, "溶栓决策");
        tvSave.setOnClickListener(this);
        et_cx_time.setOnClickListener(this);
        listViewAdapter = new AddGalleryAdapter(this, xcg_list);
        recyclerView.setAdapter(listViewAdapter);
        bottomDialog = new BottomDialog(this);
        bottomDialog.setDialogListener(dialogListener);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position just before getMaxPosition() opens the picker, but only while fewer
                // than nine images exist; any other tap previews the images starting at that
                // position.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    type = "RSPG";
                    bottomDialog.show();
                } else {
                    previewImages(xcg_list, position, "溶栓决策");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the picker slot does nothing; on a real image it asks before
                // deleting that attachment.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    return;
                }
                type = "RSPG";
                FuJian model = xcg_list.get(position);
                deleteFujian(model);
            }
        });
        rg_jmrs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // RadioGroup.check() in the handler also fires this listener, so restoring a saved
                // choice sets result too.
                if (i == R.id.rb_yes) {
                    result = "是静脉溶栓";
                } else if (i == R.id.rb_no) {
                    result = "否静脉溶栓";
                }
            }
        });

        // Editing stays enabled when the patient state is empty, "0", "2" or "5", or when
        // Config.isCanEdit is set; any other state makes the screen read-only.
        if ((StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5")) || Config.isCanEdit) {
            //修改状态，不做处理
        } else {
            setAllViewNotEndable(null);
            // In read-only mode a toolbar click closes the screen, and clearing the grid listener
            // below stops both adding and previewing images.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            //只读状态下禁用图片的添加与预览
            listViewAdapter.setmOnItemClickListener(null);
        }

    }

    private long saveClickTime = 0;

    /**
     * Debounces Save. A click inside Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted click is
     * rejected without updating saveClickTime, so the window is always measured from the last
     * click that went through.
     */
    private boolean isFastSaveClick() {
        long currClickTime = System.currentTimeMillis();
        long diffTime = currClickTime - saveClickTime;

        if (diffTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currClickTime;
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rong_shuan_ping_gu;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jrpg_shijian:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                Date curDate = new Date(System.currentTimeMillis());
                String date = sdf.format(curDate);   //转换
                String Jstring = et_cx_time.getText().toString();  // 转换
                // Normalises whatever text the field holds before the picker reads it as its
                // starting value in "yyyy-MM-dd HH:mm".
                Jstring = TimeFormatUtils.StringTimeToFormatTimeString(Jstring);
                et_cx_time.setText(Jstring);
                // The picker receives et_cx_time itself and writes the confirmed time into it; the
                // confirm callback adds nothing further.
                DateTimePickDialogUtil dateTime = new DateTimePickDialogUtil(this, et_cx_time.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTime.dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String SDateTiem) {

                    }
                });
                break;
            case R.id.tv_save:
                // A rejected fast click returns before any validation or request runs.
                if (isFastSaveClick()) return;
                submitData();
                break;
        }
    }

    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {

        @Override
        public void chooseImg() {
            // Passing "RSPG" makes selectImage limit the picker to the free slots left under nine.
            selectImage("RSPG");
            bottomDialog.dismiss();

        }

        @Override
        public void openCamera() {
            RongShuanPingGuActivity.this.openCamera();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };

    private void openCamera() {
        Album.camera(this)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                        // The camera returns one path; it replaces the scratch list and goes
                        // through the same compress-then-upload path as gallery picks.
                        fuJiansList.clear();
                        fuJiansList.add(new File(result));
                        compressImg(fuJiansList);

                    }
                })
                .start();
    }

    private void previewImages(List<FuJian> imgUrl_list, int position_, String title) {
        ArrayList<String> allPath = new ArrayList<>();
        for (int i = 0; i < imgUrl_list.size(); i++) {
            // Attachments store a relative path, so each preview URL is UrlConfig.IMG_URL followed
            // by getCunFangLuJing().
            allPath.add(UrlConfig.IMG_URL + imgUrl_list.get(i).getCunFangLuJing());
        }
        // Opens a read-only gallery (checkable(false)) at the tapped index; the result callback is
        // empty, so nothing changes after preview.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(allPath)
                .currentPosition(position_)
                .navigationAlpha(80)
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

    @SuppressLint("WrongConstant")
    private void setDialog() {
        //创建底部弹出框
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        //事件
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom, null);
        contentView.findViewById(R.id.btn_choose_img).setOnClickListener(this);
        contentView.findViewById(R.id.btn_open_camera).setOnClickListener(this);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        lp.alpha = 9f;
        window.setAttributes(lp);
        bottomDialog.show();

    }

    private void deleteFujian(final FuJian fuJian) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // FJStr1 is the attachment's identifier. The grid is updated only when
                        // DELETEFJ_SUCCESS returns that identifier, not at this point.
                        String url = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), url);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();            //创建AlertDialog对象
        dialog.show();
        // getButton only returns buttons after show(), so the styling must follow dialog.show().
        Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setTextSize(18);
        btnPositive.setTextColor(Color.RED);
        Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnNegative.setTextSize(18);
        btnNegative.setTextColor(Color.GRAY);
    }

    /**
     * Opens the multi-select gallery without a camera tile. For "RSPG" the cap is nine minus the
     * images already shown; for example, with 3 attached the user may pick 6.
     */
    private void selectImage(String type_) {
        ImageMultipleWrapper wrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3);
        switch (type_) {
            case "RSPG":
                wrapper.selectCount(9 - xcg_list.size());
                break;
            default:
                wrapper.selectCount(9);
                break;
        }

        wrapper.widget(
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
                    String path = mAlbumFiles.get(i).getPath();
                    // Paths containing ".downloading" are skipped, so they are neither compressed
                    // nor uploaded.
                    if (!path.contains(".downloading")) {
                        File file = new File(path);
                        fuJiansList.add(file);
                    }
                    LogUtil.d("hwz", "路径" + mAlbumFiles.get(i).getPath());
                }
                compressImg(fuJiansList);
            }
        }).start();
    }

    /**
     * Compresses each file into PathUtils.getPath() and uploads the whole batch once. Results are
     * counted in fileList, so the upload fires only when the number of compressed files equals the
     * number given.
     */
    public void compressImg(final List<File> files) {
        List<String> resultList = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            resultList.add(files.get(i).getPath());
        }
        Luban.with(this)
                .load(resultList)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("hwz", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        // Three picked files cause one upload call after the third onSuccess; an
                        // onError only logs, so that batch never reaches this count.
                        if (fileList.size() == files.size()) {
                            UpLoad(fileList, patient.getHZID(), Table_name, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("hwz", "压缩失败" + e.toString());
                    }
                }).launch();
    }

    /**
     * The upload result comes back asynchronously as ADDFUJIAN_SUCCESS, which appends the returned
     * attachments to the grid.
     */
    public void UpLoad(List<File> fileList, int patientID, String tableName, String field, String type) {
        LogUtil.d("hwz", "上传" + fileList.size() + "张图片");
        uploadFileController.uploadFile(fileList, patientID, tableName, field, type);
    }

    private void submitData() {
        if (!isLoaded) {
            ToastUtil.showShort("数据加载中, 请稍后重试");
            return;
        }
        // A decision time is required; without it nothing is sent.
        if (et_cx_time.getText().toString().equals("") || TextUtils.isEmpty(et_cx_time.getText().toString())) {
            ToastUtil.show(this, "请选择完成决策时间", Toast.LENGTH_SHORT);
            return;
        }
        pingGuBean.setZGZPGShiJian(et_cx_time.getText().toString());
        pingGuBean.setZGZPGJieGuo(result);
        pingGuBean.setZGZPGLeiXing(type);
        pingGuBean.setHZID(patientId + "");
        // Joins attachment identifiers with "|"; for example, two images "a" and "b" give "a|b",
        // and no images give "".
        StringBuilder fuJian = new StringBuilder();
        for (FuJian f : xcg_list) {
            if (fuJian.length() > 0) {
                fuJian.append("|");
            }
            fuJian.append(f.getFJStr1());
        }
        pingGuBean.setZGZPGFuJian(fuJian.toString());
        // New records are sent as JSON to pingGuAdd. Updates first add the stored ID, entry user
        // and entry time, then go to pingGuUp.
        if (isCreat) {
            Gson gson = new Gson();
            pingGuContraller.pingGuAdd(gson.toJson(pingGuBean));
        } else {
            pingGuBean.setZGZPGID(ZGZPGID + "");
            pingGuBean.setZGZPGLuRu(luRuRen);
            pingGuBean.setZGZPGLuRuShiJian(luRuShiJian);
            Gson gson = new Gson();
            pingGuContraller.pingGuUp(gson.toJson(pingGuBean));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged "rongShuanPingGu" and drops queued messages, so no
        // result reaches a destroyed activity.
        OkGo.getInstance().cancelTag("rongShuanPingGu");
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Routes every controller result to the activity. zgzpgBean keeps the queried record so a
     * later attachment list can be filtered against it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RongShuanPingGuActivity> mActivity;
        private RongShuanPingGuActivity activity;
        private PingGuQueryBean.ZgzpgBean zgzpgBean;

        private MyHandler(RongShuanPingGuActivity activity) {
            mActivity = new WeakReference<RongShuanPingGuActivity>(activity);
            // The activity is read from the weak reference once, here, and kept in a plain field
            // that handleMessage uses.
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            Intent intent = activity.getIntent();
            switch (msg.what) {
                case HandlerCode.SELECTFJ_SUCCESS:

                    // Keeps an attachment only if its category is "RSPG" and its FJStr1 appears as
                    // a substring of the saved record's attachment string; with no saved string,
                    // none are added.
                    List<FuJian> FJList = (List<FuJian>) msg.obj;
                    if (FJList.size() > 0) {
                        for (int i = 0; i < FJList.size(); i++) {
                            if (FJList.get(i).getFJStr5().equals("RSPG")) {
                                if (zgzpgBean != null && zgzpgBean.getZGZPGFuJian() != null && !TextUtils.isEmpty(zgzpgBean.getZGZPGFuJian())) {
                                    if (zgzpgBean.getZGZPGFuJian().contains(FJList.get(i).getFJStr1())) {
                                        activity.xcg_list.add(FJList.get(i));
                                    }
                                }
                            }
                        }
                        activity.listViewAdapter.notifyDataSetChanged();
                        if (activity.xcg_list.size() > 0) {
                            LogUtil.d("HWZ", "最终张数" + activity.xcg_list.size());
                            activity.listViewAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case HandlerCode.ADD_PINGGU_SUCCESS:
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.UP_PINGGU_SUCCESS:
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.QUERY_PINGGU_SUCCESS:
                    // Marks loading as finished whether or not a record exists; HZID 0 means no
                    // saved assessment for this patient.
                    zgzpgBean = (PingGuQueryBean.ZgzpgBean) msg.obj;
                    activity.isLoaded = true;
                    if (zgzpgBean.getHZID() != 0) {
                        activity.ZGZPGID = zgzpgBean.getZGZPGID();
                        activity.luRuRen = zgzpgBean.getZGZPGLuRu();
                        activity.luRuShiJian = zgzpgBean.getZGZPGLuRuShiJian();
                        activity.pingGuBean.setZGZPGFuJian(zgzpgBean.getZGZPGFuJian());
                        // A result other than the two known strings leaves both buttons unchecked,
                        // so result stays "".
                        if (zgzpgBean.getZGZPGJieGuo().equals("是静脉溶栓")) {
                            activity.rg_jmrs.check(R.id.rb_yes);
                        } else if (zgzpgBean.getZGZPGJieGuo().equals("否静脉溶栓")) {
                            activity.rg_jmrs.check(R.id.rb_no);
                        }
                        activity.et_cx_time.setText(zgzpgBean.getZGZPGShiJian());
                        activity.isCreat = false;
                        // Attachments are requested only after zgzpgBean is stored, since
                        // SELECTFJ_SUCCESS filters against it.
                        activity.uploadFileController.selectFile(activity.patientId, activity.Table_name);
                    } else {
                        activity.isCreat = true;
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    //上传成功，追加附件并刷新
                    List<FuJian> fjList = (List<FuJian>) msg.obj;
                    LogUtil.d("hwz", "追加前" + activity.fujianUUids.size());
                    LogUtil.d("hwz", "追加长度" + fjList.size());
                    // New uploads are appended after existing images, and the joined string on
                    // save follows this order.
                    activity.xcg_list.addAll(fjList);
                    LogUtil.d("hwz", "追加后" + activity.fujianUUids.size());
                    activity.listViewAdapter.notifyDataSetChanged();
                    break;
                case HandlerCode.DELETEFJ_SUCCESS:
                    //删除图片，并更新界面
                    if (msg.obj != null) {
                        String uuid = (String) msg.obj;
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian fuJian = activity.xcg_list.get(i);
                            // Removes only the first attachment whose FJStr1 equals the returned
                            // identifier, then stops scanning.
                            if (fuJian.getFJStr1().equals(uuid)) {
                                activity.xcg_list.remove(fuJian);
                                break;
                            }
                        }
                        // The saved attachment string is cleared here; submitData rebuilds it from
                        // xcg_list anyway, so the grid contents decide what is saved.
                        activity.pingGuBean.setZGZPGFuJian("");
                        activity.listViewAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
