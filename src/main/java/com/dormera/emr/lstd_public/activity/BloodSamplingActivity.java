/*
 * Records a patient's blood-sampling time and keeps a strip of attached photos for it. On create
 * it requests the patient's records, and the handler picks the one coded "采血时间", fills the time
 * field and queries attachments under a table name made of TABLE_NAME plus a UUID. Picked images
 * are compressed with Luban and uploaded as one batch under that same UUID-based name. Upload,
 * delete and query results return as handler messages that edit cx_list and refresh the adapter.
 * Save updates the loaded record or adds a new one carrying the UUID in TZZStr3, then the screen
 * posts a refresh event and finishes.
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
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.event.RefreshTimeEvent;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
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
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 采血时间
 */

public class BloodSamplingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_cx_time)
    EditText et_cx_time;
    @BindView(R.id.pingfen_save)
    TextView btn_save;
    @BindView(R.id.rv_caixue)
    RecyclerView rv_caixue;
    /**
     * Built over cx_list; the handler changes cx_list and then calls notifyDataSetChanged to
     * redraw the strip.
     */
    private AddGalleryAdapter RViewAdapter;
    /**
     * Filled with the fetched records, then cleared on save and reused as the one-element array
     * sent to ADD_TGJC.
     */
    private List<TigeBeen> list1;
    private List<FuJian> cx_list;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    /**
     * The fetched "采血时间" record; while null, save takes the add path instead of the update path.
     */
    private TigeBeen tigeBeen;
    /**
     * Set to "CX" before picking or deleting; the handler switches on it to route upload and
     * delete results to cx_list.
     */
    private String type;
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Links the record to its photos: appended to TABLE_NAME to name the attachment table and
     * saved in TZZStr3.
     */
    private UUID uuid;
    private String TABLE_NAME = "CaiXue";
    private String Field = "CaiXueFuJian";
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Files from the latest pick, minus paths still marked ".downloading", so it can be shorter
     * than the picker result.
     */
    private List<File> fuJiansList;

    @Override
    protected int getLayout() {
        return R.layout.activity_blood_sampling;
    }

    /**
     * Lays the photo strip out horizontally.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "采血时间");
        list1 = new ArrayList<>();
        cx_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        // Both controllers report back through mHandler. The handler was created on the main
        // thread while this field was initialised, so replies are handled only after onCreate
        // returns and the adapter exists.
        operationController = new OperationController(mHandler, this);
        uploadFileController = new UploadFileController(mHandler, this);
        operationController.GET_TGJC(patient.getHZID());
        //状态不是 0、2、5 且没有编辑权限时，禁止编辑
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit) {
            setAllViewNotEndable(null);
            // With the views disabled, tapping the toolbar closes the screen.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        checkBaiYinAuthority();
        rv_caixue.setLayoutManager(getManager());
        RViewAdapter = new AddGalleryAdapter(this, cx_list);
        rv_caixue.setAdapter(RViewAdapter);
        RViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the adapter's last slot while fewer than 9 photos exist opens the
                // picker; any other tap previews the whole list starting at the tapped photo.
                if (position == (RViewAdapter.getMaxPosition() - 1) && cx_list.size() < 9) {
                    type = "CX";
                    selectImage(type);
                } else {
                    previewImages(cx_list, position, "采血时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on that last add slot does nothing; on a photo it asks to delete
                // that photo.
                if (position == (RViewAdapter.getMaxPosition() - 1) && cx_list.size() < 9) {

                } else {
                    type = "CX";
                    //删除选中的图片
                    FuJian fuJian = cx_list.get(position);
                    // Deletion is refused when isOutnumber2min reports the entered sampling time
                    // is past, in the toast's words, two minutes.
                    if (DateUtil.isOutnumber2min(et_cx_time.getText().toString().trim())) {
                        ToastUtil.show(BloodSamplingActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });
        et_cx_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String date = sdf.format(new java.util.Date());
                String time = et_cx_time.getText().toString();
                // The field's text is reformatted first so the picker opens on it in "yyyy-MM-dd
                // HH:mm". The confirm callback passed below is empty, and et_cx_time is handed
                // over as the picker's target.
                et_cx_time.setText(TimeFormatUtils.StringTimeToFormatTimeString(time));
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        BloodSamplingActivity.this,
                        et_cx_time.getText().toString(),
                        "yyyy-MM-dd HH:mm"); // 初始日期
                dateTimePicKDialog.dateTimePicKDialogListener(et_cx_time, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String dateTime) {
                    }
                });
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rejected double tap sends nothing.
                if (isFastSaveClick()) {
                    return;
                }
                // Cleared so the add payload holds only the new record, not the records loaded at
                // startup.
                list1.clear();
                String time = et_cx_time.getText().toString();
                if (tigeBeen != null) {
                    tigeBeen.setTZZhi(time);
                    // The UUID is absent until records or an upload supply one, and TZZStr3 is
                    // then left untouched.
                    if (uuid != null) tigeBeen.setTZZStr3(uuid.toString());
                    operationController.updateTGJC(JSON.toJSONString(tigeBeen));
                } else {
                    tigeBeen = new TigeBeen();
                    tigeBeen.setHZID(patient.getHZID() + "");
                    tigeBeen.setTZCode("采血时间");
                    tigeBeen.setTZZhi(time);
                    if (uuid != null) tigeBeen.setTZZStr3(uuid.toString());
                    list1.add(tigeBeen);
                    LogUtil.d("hwz", tigeBeen.toString());
                    operationController.ADD_TGJC(JSON.toJSONString(list1));
                    // Reset so the next save also takes the add path; the reply arrives later
                    // through the handler.
                    tigeBeen = null;
                }
            }
        });
    }

    /**
     * Starts at 0, so the first tap always passes.
     */
    private long saveClickTime = 0;

    /**
     * Returns true when a tap comes within Config.SAVE_CLICK_WAIT_TIME_MS of the last accepted
     * tap. A rejected tap does not move the timestamp. Example with a 1000 ms wait: taps at 5000,
     * 5600 and 6100 give accepted, rejected, accepted.
     */
    private boolean isFastSaveClick() {
        long now = System.currentTimeMillis();
        if (now - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = now;
            return false;
        }
    }

    private void selectImage(final String type) {
        ImageMultipleWrapper wrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        // Caps the pick at the remaining room: 6 existing photos allow 3 more.
        wrapper.selectCount(9 - cx_list.size());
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
                    if (!path.contains(".downloading")) {
                        File file = new File(path);
                        fuJiansList.add(file);
                    }
                }
                // The batch goes to compression, and the upload starts from the compression
                // callback.
                compressImg(fuJiansList);
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, @NonNull String result) {
            }
        }).start();
    }

    /**
     * The table_name argument is replaced in both branches. The name is always TABLE_NAME followed
     * by the UUID, and a UUID is generated on the first upload when none was loaded, so later
     * uploads and queries share it.
     */
    public void UpLoad(List<File> list, int hzid, String table_name, String field, String type) {
        if (uuid != null && !TextUtils.isEmpty(uuid.toString())) {
            table_name = TABLE_NAME + uuid.toString();
        } else {
            uuid = UUID.randomUUID();
            table_name = TABLE_NAME + uuid.toString();
        }
        uploadFileController.uploadFile(list, hzid, table_name, field, type);
    }

    /**
     * Files of 100 KB or less are left as they are, per Luban's ignoreBy, and results go to
     * PathUtils.getPath(). onSuccess fires once per file, and the upload runs only when the
     * success count equals list.size(). So after any onError the count never reaches the total and
     * that batch is not uploaded.
     */
    public void compressImg(final List<File> list) {
        List<String> oriPaths = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            oriPaths.add(list.get(i).getPath());
        }
        Luban.with(this)
                .load(oriPaths)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，全部压缩完成后上传
                        fileList.add(file);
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
     * 删除某个附件
     *
     * @param fuJian
     */
    private void deleteFujian(final FuJian fuJian) {
        // Confirming only sends the delete request keyed by FJStr1. The photo leaves cx_list
        // later, when DELETEFJ_SUCCESS returns that same FJStr1.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //删除操作
                        String fjStr1 = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), fjStr1);
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        alertDialog.show();
        // AlertDialog.getButton returns its buttons only once the dialog is shown, so the styling
        // has to come after show().
        Button posBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE); //得到确认按钮
        posBtn.setTextSize(18);
        posBtn.setTextColor(Color.RED);
        //得到取消按钮
        Button negBtn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negBtn.setTextSize(18);
        negBtn.setTextColor(Color.GRAY);

    }

    //预览图片
    private void previewImages(List<FuJian> list, int position, String title) {
        // Each stored path is prefixed with UrlConfig.IMG_URL; checkable(false) makes the gallery
        // view-only, and the empty result callback ignores any selection.
        ArrayList<String> mPathList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mPathList.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Widget mWidget = Widget.newDarkBuilder(this)
                .title(title)
                .build();

        Album.gallery(this)
                .requestCode(2)
                .checkedList(mPathList)
                .currentPosition(position)
                .navigationAlpha(80)
                .checkable(false)
                .widget(mWidget)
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
        // Drops queued messages and cancels requests under these tags so no reply reaches the
        // finished screen.
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("ADD_TGJC");
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("deleteFile");
    }

    /**
     * Turns controller replies into screen updates, keyed on msg.what; it runs on the main thread,
     * so it can touch views directly.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BloodSamplingActivity> mActivity;
        private BloodSamplingActivity activity;

        private MyHandler(BloodSamplingActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Skips every message when no activity was captured at construction.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS:
                    //获取采血时间记录
                    if (msg.obj != null) {
                        String data = (String) msg.obj;
                        // "[]" means no records, so nothing is parsed and the field stays empty.
                        if (!data.equals("[]")) {
                            List<TigeBeen> list = JSON.parseArray(data, TigeBeen.class);
                            for (int i = 0; i < list.size(); i++) {
                                // Records are appended until the first "采血时间" match; the break
                                // below ends the loop, so records after it are not added to list1.
                                activity.list1.add(list.get(i));
                                if (list.get(i).getTZCode().equals("采血时间")) {
                                    activity.tigeBeen = list.get(i);
                                    if (list.get(i).getTZZhi() != null && !list.get(i).getTZZhi().isEmpty()) {
                                        activity.et_cx_time.setText(list.get(i).getTZZhi());

                                        // The UUID stored in TZZStr3 (written on save) is reused so
                                        // new uploads join the earlier attachments, which are
                                        // queried under it here. UUID.fromString throws
                                        // IllegalArgumentException on malformed text. The UUID is
                                        // only set when TZZhi is non-empty.
                                        if (activity.tigeBeen.getTZZStr3() != null && !TextUtils.isEmpty(activity.tigeBeen.getTZZStr3())) {
                                            activity.uuid = UUID.fromString(activity.tigeBeen.getTZZStr3());
                                        } else {
                                            activity.uuid = UUID.randomUUID();
                                            LogUtil.w("Chen", "生成UUID-------" + activity.uuid.toString());
                                        }
                                        // Attachments are queried only when a time is stored; a
                                        // record with an empty time loads none.
                                        activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.TABLE_NAME + activity.uuid);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS:
                // Add and update share one outcome: the refresh event is posted, RESULT_OK is
                // returned with the launching intent, and the screen closes.
                case HandlerCode.UPTGJC_SUCCESS:
                    EventBus.getDefault().post(new RefreshTimeEvent());
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.SELECTFJ_SUCCESS:
                    //获取附件列表
                    activity.cx_list.clear();
                    List<FuJian> list = (List) msg.obj;
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            //通过FJStr5获取不同的附件来源
                            String fjStr5 = list.get(i).getFJStr5();
                            switch (fjStr5) {
                                case "CX":
                                    activity.cx_list.add(list.get(i));
                                    break;
                            }
                        }
                        if (activity.cx_list.size() > 0) {
                            activity.RViewAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    //文件上传
                    List<FuJian> uploadedList = (List<FuJian>) msg.obj;
                    //按类型加入对应的图片列表
                    switch (activity.type) {
                        case "CX":
                            activity.cx_list.addAll(uploadedList);
                            if (uploadedList.size() > 0) {
                                // An upload into an empty time field fills it with the current
                                // time from TimeFormatUtils.getTimeStr(), so a saved set of photos
                                // carries a time.
                                if (TextUtils.isEmpty(activity.et_cx_time.getText().toString().trim())) {
                                    activity.et_cx_time.setText(TimeFormatUtils.getTimeStr());
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
                case HandlerCode.DELETEFJ_SUCCESS:
                    //文件删除
                    if (msg.obj != null) {
                        // Holds the FJStr1 of the deleted attachment. Only the first match is
                        // removed, and the break stops the loop right after removing it, so the
                        // loop index never runs past the shortened list.
                        String data = (String) msg.obj;
                        switch (activity.type) {
                            case "CX":
                                for (int i = 0; i < activity.cx_list.size(); i++) {
                                    FuJian fuJian = activity.cx_list.get(i);
                                    if (fuJian.getFJStr1().equals(data)) {
                                        activity.cx_list.remove(fuJian);
                                        if (activity.cx_list.size() == 0) {
                                            // Deleting the last photo also clears the time, the
                                            // reverse of the fill done on upload.
                                            activity.et_cx_time.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                    break;
            }
        }
    }
}
