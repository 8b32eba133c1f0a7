/*
 * Edits one intervention-decision record of type "JRPG" for the current patient: a yes/no result,
 * a time and a grid of image attachments. onCreate asks PingGuContraller for the stored record,
 * and the MyHandler reply either switches to create mode or fills the form and then asks
 * UploadFileController for the patient's attachments, which are filtered against the record's
 * attachment string. Images picked from the album or taken with the camera are compressed with
 * Luban and uploaded, and upload and delete replies edit xcg_list, the list behind the grid
 * adapter. Saving joins the attachment names with "|" into the bean and sends it as JSON to add or
 * update, and either success reply finishes with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * Relies on BaseActivity for the patient field, initToolBar and setAllViewNotEndable, and handles
 * clicks for the save button and the time field itself.
 */
public class JieRuPingGuActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rg_jrzl)
    SegmentedGroup rg_jrzl;
    @BindView(R.id.jrpg_et)
    EditText editText;
    @BindView(R.id.jrpg_shijian)
    TextView et_rsblsjsj;
    @BindView(R.id.jrpg_yuyinshibie)
    ImageView yuYinShiBie;
    private PingGuContraller pingGuContraller;
    /**
     * True when the query found no stored record (HZID 0), which makes submitData call pingGuAdd
     * instead of pingGuUp.
     */
    private boolean isCreat;
    /**
     * These three values come from the loaded record and are sent back unchanged on update, so the
     * record keeps its ID and original entry person and time.
     */
    private int ZGZPGID;
    private String luRuRen;
    private String luRuShiJian;
    /**
     * Copied from patient.getHZID() in onCreate and used for the query, the attachment lookup and
     * the bean's HZID.
     */
    private int patientId;

    @Override
    protected int getLayout() {
        return R.layout.activity_jie_ru_ping_gu;
    }

    /**
     * Routes controller replies by message code onto this activity. QUERY_PINGGU_SUCCESS loads the
     * record, SELECTFJ_SUCCESS the stored attachments, ADDFUJIAN_SUCCESS new uploads,
     * DELETEFJ_SUCCESS a deletion, and ADD_PINGGU_SUCCESS and UP_PINGGU_SUCCESS a finished save.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<JieRuPingGuActivity> mActivity;
        /**
         * Read once from the weak reference in the constructor and kept as a strong reference, so
         * the null check below only sees what was present at construction.
         */
        private JieRuPingGuActivity activity;
        /**
         * Holds the last queried record; the SELECTFJ_SUCCESS branch needs its attachment string
         * to decide which files belong to this record.
         */
        private PingGuQueryBean.ZgzpgBean zgzpgBean;

        private MyHandler(JieRuPingGuActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // The launching intent is handed back unchanged as the result data on both save
            // replies.
            Intent intent = activity.getIntent();
            switch (msg.what) {
                case HandlerCode.ADD_PINGGU_SUCCESS:
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.UP_PINGGU_SUCCESS:
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                    break;
                case HandlerCode.QUERY_PINGGU_SUCCESS:
                    zgzpgBean = (PingGuQueryBean.ZgzpgBean) msg.obj;
                    // An HZID of 0 in the reply means no record exists for this patient, so the
                    // screen stays empty and works in create mode.
                    if (zgzpgBean.getHZID() != 0) {
                        activity.ZGZPGID = zgzpgBean.getZGZPGID();
                        activity.luRuRen = zgzpgBean.getZGZPGLuRu();
                        activity.luRuShiJian = zgzpgBean.getZGZPGLuRuShiJian();
                        activity.pingGuBean.setZGZPGFuJian(zgzpgBean.getZGZPGFuJian());
                        // Checking a button also fires the listener set in onCreate, so result
                        // gets the same string again and a plain re-save keeps the loaded choice.
                        if (zgzpgBean.getZGZPGJieGuo().equals("是介入治疗")) {
                            activity.rg_jrzl.check(R.id.rb_yes);
                        } else if (zgzpgBean.getZGZPGJieGuo().equals("否介入治疗")) {
                            activity.rg_jrzl.check(R.id.rb_no);
                        }
                        activity.et_rsblsjsj.setText(zgzpgBean.getZGZPGShiJian());
                        activity.isCreat = false;
                        // Attachments are requested only after the record is in hand, which lets
                        // the filter below compare against zgzpgBean's attachment string.
                        activity.uploadFileController.selectFile(activity.patientId, activity.Table_name);
                    } else {
                        activity.isCreat = true;
                    }
                    break;
                case HandlerCode.SELECTFJ_SUCCESS:
                    // Only entries whose FJStr5 is "JRPG" are considered; others for the same
                    // patient are skipped.
                    List<FuJian> fuJians = (List<FuJian>) (msg.obj);
                    if (fuJians.size() > 0) {
                        for (int i = 0; i < fuJians.size(); i++) {
                            String fjStr5 = fuJians.get(i).getFJStr5();
                            switch (fjStr5) {
                                case "JRPG":
                                    // Relies on the QUERY_PINGGU_SUCCESS reply having been
                                    // handled first. Until then zgzpgBean is null and no
                                    // attachment is shown.
                                    if (zgzpgBean != null && zgzpgBean.getZGZPGFuJian() != null) {
                                        if (!TextUtils.isEmpty(zgzpgBean.getZGZPGFuJian())) {
                                            // A plain substring test: with a record string of
                                            // "a.jpg|b.jpg", an entry whose FJStr1 is "b.jpg" is
                                            // added to the grid.
                                            if (zgzpgBean.getZGZPGFuJian().contains(((fuJians.get(i).getFJStr1())))) {
                                                activity.xcg_list.add(fuJians.get(i));
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                        activity.listViewAdapter.notifyDataSetChanged();
                        if (activity.xcg_list.size() > 0) {
                            LogUtil.d("HWZ", "最终张数" + activity.xcg_list.size());
                            activity.listViewAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    // The reply carries the newly stored attachments, which are appended to the
                    // entries already shown.
                    List<FuJian> uploadedFuJians = (List<FuJian>) msg.obj;
                    LogUtil.d("hwz", "追加前" + activity.fujianUUids.size());
                    LogUtil.d("hwz", "追加长度" + uploadedFuJians.size());
                    LogUtil.d("hwz", "追加后" + activity.fujianUUids.size());
                    activity.xcg_list.addAll(uploadedFuJians);
                    activity.listViewAdapter.notifyDataSetChanged();
                    break;
                case HandlerCode.DELETEFJ_SUCCESS:
                    // Removes only the first entry whose FJStr1 equals the deleted name, then
                    // clears the bean's attachment string; submitData rebuilds that string from
                    // xcg_list anyway.
                    String filename = (String) msg.obj;
                    if (msg.obj != null) {
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian fuJian = activity.xcg_list.get(i);
                            if (fuJian.getFJStr1().equals(filename)) {
                                activity.xcg_list.remove(fuJian);
                                break;
                            }
                        }
                        activity.pingGuBean.setZGZPGFuJian("");
                        activity.listViewAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Built in a field initializer on the main thread, so replies are handled on the main looper
     * after onCreate has returned.
     */
    private MyHandler mHandler = new MyHandler(this);
    private BottomDialog bottomDialog;
    /**
     * Backing list of the grid, shared by reference with AddGalleryAdapter; every change here is
     * followed by notifyDataSetChanged.
     */
    private List<FuJian> xcg_list = new ArrayList<>();
    /**
     * Scratch list of files handed to compressImg; it is cleared before each camera shot or album
     * pick.
     */
    private List<File> fuJiansList = new ArrayList<>();
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private List<String> fujianUUids = new ArrayList<>();
    /**
     * Table and field names passed to uploadFile; Table_name also selects the attachments in
     * selectFile.
     */
    private String Table_name = "JieRuPingGu";
    private String Field = "JRPGFuJian";
    private UploadFileController uploadFileController;
    private AddGalleryAdapter listViewAdapter;
    @BindView(R.id.jrpg_recyclerview)
    RecyclerView recyclerView;
    private PingGuBean pingGuBean;
    /**
     * Stays empty until a radio button is checked, and is submitted as-is even if nothing was
     * chosen.
     */
    private String result = "";
    /**
     * Sent as the record's ZGZPGLeiXing and as the upload type, so it must match the "JRPG" used
     * by the query and the attachment filter.
     */
    private String type = "JRPG";
    private List<PingGuBean> list_MedicalHistory = new ArrayList<>();
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * 语音识别
     */
    private XunFeiUtils jierupinggu_xunFeiUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pingGuContraller = new PingGuContraller(mHandler, this);
        pingGuBean = new PingGuBean();
        patientId = patient.getHZID();
        // The query is sent before the views are set up; its reply is only processed once onCreate
        // has finished.
        pingGuContraller.pingGuQuery(patientId + "", "JRPG");
        uploadFileController = new UploadFileController(mHandler, this);
        initToolBar(toolbar, true, "介入决策");
        tvSave.setOnClickListener(this);
        et_rsblsjsj.setOnClickListener(this);

        listViewAdapter = new AddGalleryAdapter(this, xcg_list);
        recyclerView.setAdapter(listViewAdapter);
        bottomDialog = new BottomDialog(this);
        bottomDialog.setDialogListener(dialogListener);
        // Three columns per row in the attachment grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item at getMaxPosition() - 1 is treated as the add tile while fewer than
                // nine images are shown; any other tap opens the preview at that position.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    type = "JRPG";
                    bottomDialog.show();
                } else {
                    previewImages(xcg_list, position, "介入决策");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add tile does nothing; a long press on an image asks to
                // delete it.
                if (position == listViewAdapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    return;
                }
                type = "JRPG";
                FuJian fuJian = xcg_list.get(position);
                deleteFujian(fuJian);
            }
        });
        rg_jrzl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // These strings are the same ones compared in the QUERY_PINGGU_SUCCESS branch, so
                // saved values map back to the right button.
                if (checkedId == R.id.rb_yes) {
                    result = "是介入治疗";
                } else if (checkedId == R.id.rb_no) {
                    result = "否介入治疗";
                }
            }
        });

        //根据患者状态判断是否可以编辑
        if (!StringUtil.isEmpty(patient.getHZState()) &&
                !patient.getHZState().equals("0")
                && !patient.getHZState().equals("2")
                && !patient.getHZState().equals("5")
                && !Config.isCanEdit) {
            // The screen becomes read-only when the state is set and is not "0", "2" or "5", and
            // Config.isCanEdit is false; for example state "3" with isCanEdit false locks it.
            setAllViewNotEndable(null);
            //禁止点击放大图片
            listViewAdapter.setmOnItemClickListener(null);
            // In read-only mode a toolbar tap closes the screen.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Ignores a save that follows the last accepted one too closely.
                if (isFastSaveClick()) {
                    return;
                }
                submitData();
                break;
            case R.id.jrpg_shijian:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String hyrq_now = sdf.format(new Date());
                String time = et_rsblsjsj.getText().toString();
                // The shown time is reformatted first so the picker can start from it as its
                // initial value.
                et_rsblsjsj.setText(TimeFormatUtils.StringTimeToFormatTimeString(time));
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(JieRuPingGuActivity.this, et_rsblsjsj.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePickDialog.dateTimePicKDialogListener(et_rsblsjsj, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {

                    }
                });
                break;
        }
    }

    private long saveClickTime = 0;

    /**
     * 避免保存按钮重复点击
     *
     * @return 点击过快时返回 true
     */
    private boolean isFastSaveClick() {
        long time = System.currentTimeMillis();
        // saveClickTime starts at 0, so the first click always passes; a rejected click leaves the
        // timer unchanged, so the wait counts from the last accepted save.
        if (time - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = time;
            return false;
        }
    }

    private void openCamera() {
        Album.camera(this)
                .image()                                                            // Image capture.
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                        // A camera shot becomes a one-file batch that goes through the same
                        // compress and upload path as album picks.
                        fuJiansList.clear();
                        fuJiansList.add(new File(result));
                        compressImg(fuJiansList);
                    }
                }).start();
    }

    /**
     * 预览
     */
    private void previewImages(List<FuJian> list, int position, String title) {
        ArrayList<String> imagePathList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Preview URLs are built by prefixing UrlConfig.IMG_URL to each attachment's stored
            // path, in grid order, so position maps straight to the tapped item.
            imagePathList.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(imagePathList)
                .currentPosition(position)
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
                        // NO-OP
                    }
                })
                .start();
    }

    private void setDialog() {
        // Builds a bottom sheet with image, camera and cancel buttons routed to this activity's
        // onClick.
        Dialog mCameraDialog = new Dialog(this,
                R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this)
                .inflate(
                        R.layout.dialog_bottom, null);
        //初始化视图
        root.findViewById(R.id.btn_choose_img).setOnClickListener(this);
        root.findViewById(R.id.btn_open_camera).setOnClickListener(this);
        root.findViewById(R.id.btn_cancel).setOnClickListener(this);

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // Measuring with zero specs, which is MeasureSpec.UNSPECIFIED, gives the layout's natural
        // height for the dialog window.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    private void deleteFujian(final FuJian fuJian) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String filename = fuJian.getFJStr1();
                        // The item stays in the grid until the DELETEFJ_SUCCESS reply arrives.
                        // Confirming only sends the request.
                        uploadFileController.deleteFile(patient.getHZID(), filename);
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
        // AlertDialog only returns its buttons after show(), so the styling has to come after that
        // call.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);

        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    /**
     * Each choice dismisses the bottom dialog after starting the picker or the camera.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {

        @Override
        public void chooseImg() {
            selectImage("JRPG");
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            JieRuPingGuActivity.this.openCamera();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };

    private void selectImage(String type) {
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3);

        // The default branch allows nine images; "JRPG" allows only the free slots, so with three
        // shown the picker offers six.
        switch (type) {
            default:
                imageMultipleWrapper.selectCount(9);
                break;
            case "JRPG":
                imageMultipleWrapper.selectCount(9 - xcg_list.size());
                break;
        }
        imageMultipleWrapper.widget(
                        Widget.newDarkBuilder(this)
                                .title("选择图片")
                                .statusBarColor(getResources().getColor(R.color.black))
                                .toolBarColor(getResources().getColor(R.color.newMainColor))
                                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                                .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            // Files whose path still contains ".downloading" are skipped, so only
                            // finished files are compressed.
                            if (!path.contains(".downloading")) {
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
     * 图片压缩
     */
    public void compressImg(final List<File> filelist) {
        // Luban takes path strings, so the files are converted to paths first; mFileList is new on
        // each call, so separate batches never mix.
        List<String> fileList = new ArrayList<>();
        final List<File> mFileList = new ArrayList<>();
        for (int i = 0; i < filelist.size(); i++) {
            fileList.add(filelist.get(i).getPath());
        }
        Luban.with(this)
                .load(fileList)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        LogUtil.d("hwz", "开始压缩");

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        mFileList.add(file);
                        // The upload starts only after one result per input file; with three files
                        // it fires on the third onSuccess. If any file fails, the count never
                        // reaches the input size and nothing from that batch is uploaded.
                        if (mFileList.size() == filelist.size()) {
                            UpLoad(mFileList, patient.getHZID(), Table_name, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtil.d("hwz", "压缩失败" + e.toString());
                        ToastUtil.showShort("图片压缩失败, 请重新选择");

                    }
                }).launch();    //启动压缩

    }

    /**
     * 上传照片
     */
    public void UpLoad(List<File> filelist, int dataId, String table_name, String Field, String type) {
        LogUtil.d("hwz", "上传" + filelist.size() + "张图片");
        // The controller's ADDFUJIAN_SUCCESS reply appends the stored files to the grid; dataId is
        // the patient's HZID.
        uploadFileController.uploadFile(filelist, dataId, table_name, Field, type);
    }

    private void submitData() {
        // Reads the current form state just before sending, so unsaved edits are what gets
        // submitted.
        pingGuBean.setZGZPGShiJian(et_rsblsjsj.getText().toString());
        pingGuBean.setZGZPGJieGuo(result);
        pingGuBean.setZGZPGLeiXing(type);
        pingGuBean.setHZID(patientId + "");
        // Attachment names are joined in grid order with "|": entries "a.jpg" and "b.jpg" give
        // "a.jpg|b.jpg", and an empty grid gives an empty string.
        StringBuilder fuJian = new StringBuilder();
        for (FuJian f : xcg_list) {
            if (fuJian.length() > 0) {
                fuJian.append("|");
            }
            fuJian.append(f.getFJStr1());
        }
        pingGuBean.setZGZPGFuJian(fuJian.toString());
        // An add sends no ZGZPGID. An update resends the ID and the original entry person and time
        // read in the QUERY_PINGGU_SUCCESS reply.
        if (isCreat) {
            String json = new Gson().toJson(pingGuBean);
            pingGuContraller.pingGuAdd(json);
        } else {
            pingGuBean.setZGZPGID(ZGZPGID + "");
            pingGuBean.setZGZPGLuRu(luRuRen);
            pingGuBean.setZGZPGLuRuShiJian(luRuShiJian);
            String json = new Gson().toJson(pingGuBean);
            pingGuContraller.pingGuUp(json);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests under the "jieRuPingGu" tag.
        OkGo.getInstance().cancelTag("jieRuPingGu");
        // Drops queued replies so none reach the handler after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
