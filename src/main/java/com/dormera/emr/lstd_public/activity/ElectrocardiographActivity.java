/*
 * Screen for entering an electrocardiogram finding for the current patient record and attaching
 * images to it. onCreate asks OperationController for the record's exam entries, and MyHandler
 * picks the entry coded "心电图", then requests the record's files through UploadFileController and
 * keeps those whose FJStr1 appears in that entry's TZFuJian. Images from the camera or album are
 * compressed with Luban and uploaded, and each returned FuJian list joins xcg_list, which backs
 * the grid adapter. Saving rebuilds the attachment id string from file names and sends the entry
 * as JSON through ADD_TGJC, and success closes the screen with RESULT_OK.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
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
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.BottomDialog;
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
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 *
 *  心电图检查
 * */

public class ElectrocardiographActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xindiantu_tv)
    TextView xindiantu_tv;
    @BindView(R.id.xcg_lv)
    RecyclerView xcg_lv;
    @BindView(R.id.pingfen_save)
    TextView pingfen_save;

    private OperationController operationController;  //病历相关接口数据调用
    private UploadFileController uploadFileController;  //上传，查看，删除文件
    /**
     * Passed with Field to every upload, and used alone to fetch the record's files.
     */
    private String Table_name = "TiZheng";  //上传文件对应的表
    private String Field = "TZFuJian";   //上传文件对应的字段
    private TigeBeen tigeBeen; //体格检查实体类
    /**
     * Buffer reused per batch: cleared before each camera or album result, then handed to
     * compressImg.
     */
    private List<File> fuJiansList;  //文件数组
    private ArrayList<AlbumFile> mAlbumFiles;  //相册图片

    /**
     * Set to "TZ" before the picker dialog opens or a delete starts, then sent with each upload;
     * SELECTFJ_SUCCESS keeps only files whose FJStr5 equals "TZ".
     */
    private String type; //上传文件的类型标识

    private List<FuJian> xcg_list;  //文件列表
    private AddGalleryAdapter listViewAdapter;  //文件适配器
    private int judgeAddorUpdate = 0;  //是否已有检查数据，0没有，1有
    /**
     * Cleared and refilled from xcg_list on every save.
     */
    private List<String> fujianUUids = new ArrayList<>();
    private ElectrocardiographActivity.MyHandler mHandler = new ElectrocardiographActivity.MyHandler(this);  //创建静态内部类对象
    /**
     * The handler adds every loaded exam entry here, but the save click clears it and adds only
     * the ECG entry before sending.
     */
    private List<TigeBeen> list1;
    private BottomDialog bottomDialog; //底部自定义弹框
    /**
     * Time of the last accepted save click, in milliseconds; rejected clicks do not update it.
     */
    private long saveClickTime = 0; //最后一次保存点击的时间

    /**
     * 静态内部类实现Handler，防止内存泄漏
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ElectrocardiographActivity> mActivity;
        private ElectrocardiographActivity activity;

        private MyHandler(ElectrocardiographActivity activity) {
            mActivity = new WeakReference<ElectrocardiographActivity>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GETTGJC_SUCCESS: //一条病历的检查数据
                    if (msg.obj != null) {
                        // The filter in SELECTFJ_SUCCESS reads tigeBeen, which this case sets
                        // below; if no ECG entry is found, tigeBeen stays null and no images are
                        // listed.
                        activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.Table_name);  //获取文件
                        String obj = (String) msg.obj;
                        // "[]" means the record has no exam entries yet, so judgeAddorUpdate keeps
                        // its value and tigeBeen stays null.
                        if (!obj.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            List<TigeBeen> list = JSON.parseArray(obj, TigeBeen.class);
                            for (int i = 0; i < list.size(); i++) {
                                activity.list1.add(list.get(i));
                                // Only the entry coded "心电图" fills tigeBeen and the text field; if
                                // several match, the last one wins.
                                if (list.get(i).getTZCode().equals("心电图")) {
                                    activity.tigeBeen = list.get(i);
                                    activity.xindiantu_tv.setText(list.get(i).getTZZhi());
                                }
                            }
                        }
                    } else {
                        activity.judgeAddorUpdate = 0;
                    }
                    break;
                case HandlerCode.ADDTGJC_SUCCESS: //保存成功
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.SELECTFJ_SUCCESS: //获取当前病历的所有文件
                    List<FuJian> fuJiansList = (List<FuJian>) msg.obj;
                    if (fuJiansList.size() > 0) {
                        for (int i = 0; i < fuJiansList.size(); i++) {
                            String str = fuJiansList.get(i).getFJStr5();
                            switch (str) {
                                // Only files tagged "TZ" are considered; any other tag is skipped.
                                case "TZ": //查找查体关联图，并存到查体对象中
                                    if (activity.tigeBeen != null && activity.tigeBeen.getTZFuJian() != null){
                                        if (!TextUtils.isEmpty(activity.tigeBeen.getTZFuJian())){
                                            // TZFuJian holds ids joined by "|", and this is a
                                            // substring test: with TZFuJian "a1|b2", a file whose
                                            // FJStr1 is "b2" is listed.
                                            if (activity.tigeBeen.getTZFuJian().contains(fuJiansList.get(i).getFJStr1())) {
                                                activity.xcg_list.add(fuJiansList.get(i));
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                        if (activity.xcg_list.size() > 0) {
                            activity.listViewAdapter.notifyDataSetChanged();  //查找查体对应的集合图片
                        }
                    }
                    break;
                case HandlerCode.DELETEFJ_SUCCESS: //删除
                    if (msg.obj != null) {
                        String fjStr1 = (String) msg.obj;
                        // msg.obj is the deleted file's FJStr1; the first entry with that id is
                        // removed and the loop stops, and the grid refreshes even if nothing
                        // matched.
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian fuJian = activity.xcg_list.get(i);
                            if (fuJian.getFJStr1().equals(fjStr1)) {
                                activity.xcg_list.remove(fuJian);
                                break;
                            }
                        }
                        activity.listViewAdapter.notifyDataSetChanged();
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS: //文件保存成功
                    List<FuJian> fuJianList = (List<FuJian>) msg.obj;
                    // Uploaded files are appended as returned, with no check for ids already in
                    // the list.
                    activity.xcg_list.addAll(fuJianList);
                    activity.listViewAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_electrocardiograph;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "心电图检查");
        xcg_lv = findViewById(R.id.xcg_lv);

        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        xcg_list = new ArrayList<>();
        list1 = new ArrayList<>();

        operationController = new OperationController(mHandler, this);  //关于病历相关接口对象
        // The request starts before uploadFileController is created on the next line, and
        // GETTGJC_SUCCESS calls that controller, so its reply must arrive after onCreate has
        // finished.
        operationController.GET_TGJC(patient.getHZID());
        uploadFileController = new UploadFileController(mHandler, this);  //删除，上传，查看文件对象
        bottomDialog = new BottomDialog(this);  //选择上传图片对话框
        bottomDialog.setDialogListener(dialogListener);  //选择上传图片对话框

        listViewAdapter = new AddGalleryAdapter(this, xcg_list);  //创建适配器
        xcg_lv.setAdapter(listViewAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        xcg_lv.setLayoutManager(gridLayoutManager);

        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {   // 单击添加图片或者浏览图片
                // A tap counts as the add tile only when it lands on the adapter's last position
                // and fewer than 9 images exist; any other tap previews all images, starting at
                // the tapped one.
                if (position != listViewAdapter.getMaxPosition() - 1 || xcg_list.size() >= 9) {
                    previewImages(xcg_list, position, "心电图"); //浏览
                } else {
                    type = "TZ";
                    bottomDialog.show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Long press deletes only image tiles; the same test as the tap excludes the add
                // tile.
                if (position != listViewAdapter.getMaxPosition() - 1 || xcg_list.size() >= 9) {
                    type = "TZ";
                    FuJian fuJian = xcg_list.get(position);
                    deleteFujian(fuJian);
                }
            }
        });

        pingfen_save.setOnClickListener(new View.OnClickListener() {   //保存按钮
            @Override
            public void onClick(View v) {
                if (isFastSaveClick()) return;  //点击过快, 勿重复点击;

                // Cleared first so that only the ECG entry is sent, not every entry the handler
                // loaded.
                list1.clear();
                String trim = xindiantu_tv.getText().toString().trim();
                // tigeBeen is null when no ECG entry was loaded, so a new entry is built with the
                // patient id and the "心电图" code.
                if (tigeBeen != null) {  //第一次进来需要创建新的对象
                    tigeBeen.setTZZhi(trim);
                } else {
                    tigeBeen = new TigeBeen();
                    tigeBeen.setHZID(patient.getHZID()+"");
                    tigeBeen.setTZCode("心电图");
                    tigeBeen.setTZZhi(trim);
                }

                String fujianIds = "";
                Set<String> strs = new HashSet<>();
                fujianUUids.clear();
                for (int i = 0; i < xcg_list.size(); i++) {
                    // The id is the file name up to its first dot, e.g. "abc123.jpg" gives
                    // "abc123", so each FJMingCheng must contain a dot.
                    fujianUUids.add(xcg_list.get(i).getFJMingCheng().substring(0, xcg_list.get(i).getFJMingCheng().indexOf(".")));
                }

                // HashSet.add returns false for repeats, so only the first copy of each id is
                // kept, in list order: ids a, b, a give "a|b|".
                for (String str : fujianUUids) {
                    if (strs.add(str)) {
                        fujianIds += str + "|";
                    }
                }  //可以去除重复数据，获取id用|分割的字符串

                // The trailing "|" is dropped ("a|b|" becomes "a|b"); when no images remain,
                // TZFuJian keeps whatever value it already had.
                if (!"".equals(fujianIds)) {
                    tigeBeen.setTZFuJian(fujianIds.substring(0, fujianIds.length() - 1));
                }
                list1.add(tigeBeen);
                // Gson serializes the one-entry list as a JSON array; the reply arrives as
                // ADDTGJC_SUCCESS or UPTGJC_SUCCESS, and either one closes the screen.
                operationController.ADD_TGJC(new Gson().toJson(list1));
            }
        });

        // Editing stays open when HZState is empty, "0", "2" or "5", or when Config.isCanEdit is
        // set; otherwise views are disabled, tile taps stop working, and tapping the toolbar
        // closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2")&&!patient.getHZState().equals("5") && !Config.isCanEdit) {  //病历状态不允许修改时，禁用编辑
            setAllViewNotEndable(null);
            listViewAdapter.setmOnItemClickListener(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

    }

    /**
     * Returns true and shows a toast when the last accepted click was less than
     * Config.SAVE_CLICK_WAIT_TIME_MS ago. If the wait were 1000 ms, clicks at 0, 600 and 1200 ms
     * would give false, true and false, because the rejected click does not move the timestamp.
     */
    private boolean isFastSaveClick() {
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - saveClickTime;
        if (intervalTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTime;
        return false;
    }


    /**
     * Asks for confirmation, then sends a delete by the file's FJStr1. xcg_list changes only when
     * DELETEFJ_SUCCESS returns that id; cancelling just closes the dialog.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fjStr1 = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), fjStr1);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();  //show之后才能获取按钮并设置字体的颜色
        Button btnPos = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPos.setTextSize(18);
        btnPos.setTextColor(Color.RED);
        Button btnNeg = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNeg.setTextSize(18);
        btnNeg.setTextColor(Color.GRAY);

    }

    /**
     * Builds full image URLs by prefixing UrlConfig.IMG_URL to each stored path, then opens a
     * read-only gallery at index i; the gallery result is ignored.
     */
    private void previewImages(List<FuJian> list, int i, String title) {
        ArrayList<String> photos = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            photos.add(UrlConfig.IMG_URL + list.get(index).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(photos)
                .currentPosition(i)
                .navigationAlpha(80)
                .checkable(false)
                .widget(Widget.newDarkBuilder(this)
                        .title(title)
                        .build())
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }

    /**
     * Each capture replaces the buffer with the single new photo and sends it through the same
     * compress-and-upload path as album picks.
     */
    private void openCamera() {
        Album.camera(this)
                .image() // Image capture.
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {
                        fuJiansList.clear();
                        fuJiansList.add(new File(result));
                        compressImg(fuJiansList);
                    }
                })
                .start();
    }

    /**
     * Opens a multi-select album capped at 9 minus the images already shown, so with 4 images at
     * most 5 more can be picked; any other type allows 9.
     */
    private void selectImage(String type) {
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        switch (type) {
            case "TZ":
                imageMultipleWrapper.selectCount(9 - xcg_list.size()); //最多只能再选9-xcg_list.size()张图片，默认选择9张
                break;
            default:
                imageMultipleWrapper.selectCount(9);
                break;
        }
        imageMultipleWrapper.widget(
                Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), this.getResources().getColor(R.color.newMainColor))
                        .build()
        ).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                mAlbumFiles = result;
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    String str = mAlbumFiles.get(i).getPath();
                    // Paths containing ".downloading" are skipped, and only the remaining files
                    // are compressed.
                    if (!str.contains(".downloading")) {
                        fuJiansList.add(new File(str));  //多选图片
                    }
                }
                compressImg(fuJiansList);
            }
        }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, String result) {
            }
        }).start();
    }

    /**
     * Forwards to uploadFileController; the result arrives as ADDFUJIAN_SUCCESS with the created
     * FuJian list.
     */
    public void UpLoad(List<File> fuJiansList, int pid, String table_name, String field, String type) {
        uploadFileController.uploadFile(fuJiansList, pid, table_name, field, type);  //type和上传的表（病历ID字段，涉及到修改，创建时插入）
    }

    /**
     * Luban calls onSuccess once for each compressed file. The batch is uploaded only when the
     * collected count equals the input count, so it goes up as one request. If any file fails, a
     * toast is shown, the count never matches, and none of that batch is uploaded; an empty input
     * uploads nothing.
     */
    public void compressImg(final List<File> fuJiansList) {
        List<String> photos = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int index = 0; index < fuJiansList.size(); index++) {
            photos.add(fuJiansList.get(index).getPath());
        }
        Luban.with(this)
                .load(photos)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        if (fileList.size() == fuJiansList.size()) {
                            UpLoad(fileList, patient.getHZID(), Table_name, Field, type); //上传压缩后的图片
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort("图片压缩失败, 请重新选择");
                    }
                }).launch();
    }

    /**
     * Every option closes the bottom dialog after starting its action; the album option passes
     * "TZ" so the 9-image cap applies.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            selectImage("TZ");
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            ElectrocardiographActivity.this.openCamera();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests under these tags and removes queued handler messages, so
        // no reply reaches the finished screen.
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("deleteFile");
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("ADD_TGJC");
        mHandler.removeCallbacksAndMessages(null);
    }
}
