/*
 * Lets the user write feedback text, attach up to nine images and submit both. Tapping the grid's
 * add cell requests storage and camera permissions and opens the album picker. The chosen images
 * are compressed, uploaded through uploadFileController, and returned to MyHandler, which adds
 * them to yjfk_list and records their IDs in fujianUUids. Long-pressing an image asks for
 * confirmation and sends a delete, and the grid changes only when the handler gets the success
 * message. Submitting joins the unique attachment IDs and sends them with the text through
 * messageController, and a success message closes the screen.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.ScreenOrientationActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.XunFeiUtils;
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
 * Implements View.OnClickListener only for the submit button; grid taps go through the adapter's
 * own listener set in onCreate.
 */
public class YiJianFanKuiActivity extends ScreenOrientationActivity implements View.OnClickListener {

    @BindView(R.id.et_yijian)
    EditText mResultText;
    @BindView(R.id.iv_yuyinn)
    Button iv_yuyin;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.yjfk_lv)
    RecyclerView yjfk_lv;

    /**
     * Binds voice input to iv_yuyin and mResultText; it is released in onDestroy.
     */
    private XunFeiUtils xunFeiUtils;
    /**
     * The adapter is built around yjfk_list itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private AddGalleryAdapter listViewAdapter;
    private UploadFileController uploadFileController;
    private MessageController messageController;
    /**
     * Attachments shown in the grid, from both the initial load and new uploads. The click
     * handlers stop adding once it holds nine.
     */
    private List<FuJian> yjfk_list;

    private String Table_name = "YiJianFanKui";
    /**
     * Set to "YJFK" before picking or deleting; selectImage uses it to size the picker limit and
     * compressImg passes it on to the upload.
     */
    private String type;

    /**
     * The most recent picker result; each pick replaces it.
     */
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Files from the latest pick that will be compressed; cleared at the start of every pick.
     */
    private List<File> fuJiansList;

    /**
     * Server IDs of the uploaded attachments, each being the part of FJMingCheng before the first
     * '.'; it may hold repeats, which onClick removes.
     */
    private List<String> fujianUUids= new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Both controllers post their results to this one handler, so every network outcome reaches
     * the screen through MyHandler.
     */
    private YiJianFanKuiActivity.MyHandler myHandler = new YiJianFanKuiActivity.MyHandler(this);


    @Override
    protected int getLayout() {
        return R.layout.activity_yijianfankui;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"意见反馈");
        requestPermissions();

        xunFeiUtils=new XunFeiUtils(this);
        xunFeiUtils.setButton(iv_yuyin);
        xunFeiUtils.setEditText(mResultText);

        // Both controllers share myHandler, so their message codes must not overlap.
        messageController = new MessageController(myHandler,this);
        uploadFileController = new UploadFileController(myHandler,this);

        btn_ok.setOnClickListener(this);


        mAlbumFiles=new ArrayList<>();
        yjfk_list=new ArrayList<>();
        fuJiansList=new ArrayList<>();
        //表格数据显示
        listViewAdapter = new AddGalleryAdapter(this,yjfk_list);
        yjfk_lv.setAdapter(listViewAdapter);
        // Shows three attachment cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        yjfk_lv.setLayoutManager(layoutManager);
        yjfk_lv.setNestedScrollingEnabled(false);

        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While fewer than nine images are held, the cell at getMaxPosition() - 1 counts
                // as the add cell and opens the picker; any other tap previews the images starting
                // at that position.
                if (position == listViewAdapter.getMaxPosition() - 1 && yjfk_list.size() < 9) {
                    ArrayList<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.CAMERA);
                    // Read-storage and camera are always requested, but write-storage is added
                    // only when it is not yet granted.
                    if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    PermissionHelper.applyPermission(YiJianFanKuiActivity.this, permissions.toArray(new String[permissions.size()]), " 为了正常使用本地缓存功能和选择图片功能，需要获取您的存储空间使用权限和拍照权限，请允许。", new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            type = "YJFK";
                            selectImage(type);
                        }

                        @Override
                        public boolean onDenied() {
                            return false;
                        }
                    });
                } else {
                    previewImages(yjfk_list, position, "意见反馈");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add cell is ignored; on any other cell the position indexes
                // yjfk_list directly.
                if (position == listViewAdapter.getMaxPosition() - 1 && yjfk_list.size() < 9) {
                    return;
                }
                type = "YJFK";
                FuJian fuJian = yjfk_list.get(position);
                deleteFujian(fuJian);
            }
        });
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_ok){
            // Surrounding whitespace is trimmed, so input made only of spaces counts as empty and
            // is rejected with a toast.
            String message=mResultText.getText().toString().trim();
            if(message==null||message.equals("")){
                ToastUtil.show(this,"请输入内容",Toast.LENGTH_SHORT);
                return;
            }
            // The HashSet drops repeated IDs while the loop keeps first-seen order and adds a "|"
            // after each one. For example, ["a","b","a"] gives "a|b|", and the substring below
            // cuts it to "a|b". With no attachments an empty string is sent.
            Set<String> temp= new HashSet<String>();
            String dataId="";
            for (String data: fujianUUids) {
                if(temp.add(data)){
                    dataId+=data+"|";
                }
            }
            if(!"".equals(dataId))
                messageController.YijianFankui(mResultText.getText().toString().trim(),dataId.substring(0, dataId.length() - 1));
            else
                messageController.YijianFankui(mResultText.getText().toString().trim(),"");
        }
    }

    /**
     * Only confirms and sends the delete request; yjfk_list and fujianUUids change later, when
     * DELETEFJ_SUCCESS arrives with the same FJStr1.
     */
    private void deleteFujian(final FuJian fuJian) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String MingCheng = fuJian.getFJStr1();
                        // Sends the attachment's FJStr1 and the patient's HZID, or 0 when there is
                        // no patient.
                        uploadFileController.deleteFile(patient == null ? 0 : patient.getHZID(), MingCheng);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // A dialog's buttons can only be fetched once it is shown, so the styling below has to
        // come after show().
        dialog.show();
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextSize(18);
        button.setTextColor(Color.RED);
        Button button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button2.setTextSize(18);
        button2.setTextColor(Color.GRAY);
    }

    /**
     * Turns each attachment's storage path into a full address by prefixing UrlConfig.IMG_URL,
     * then opens a read-only gallery at the tapped position. The gallery's result is ignored.
     */
    private void previewImages(List<FuJian> fjimages, int position, String title) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < fjimages.size(); i++) {
            list.add(UrlConfig.IMG_URL + fjimages.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(list)
                .currentPosition(position)
                .navigationAlpha(180 - 100)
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
     * Opens the multi-select picker with the camera enabled. For "YJFK" the limit is nine minus
     * the images already held, so with four attached up to five more can be picked.
     */
    private void selectImage(final String type) {
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        switch (type) {
            case "YJFK":
                imageMultipleWrapper.selectCount(9 - yjfk_list.size());
                break;
            default:
                imageMultipleWrapper.selectCount(9);
                break;
        }
        imageMultipleWrapper.widget(Widget.newDarkBuilder(this)
                .title("选择图片")
                .statusBarColor(getResources().getColor(R.color.black))
                .toolBarColor(getResources().getColor(R.color.newMainColor))
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {

                        // Paths containing ".downloading" are skipped and every other picked file
                        // is compressed. Cancelling the picker does nothing.
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            if (!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));
                            }
                        }
                        compressImg(fuJiansList);
                    }
                }).onCancel(new Action<String>() {
            @Override
            public void onAction(int requestCode, @NonNull String result) {

            }
        })
                .start();
    }

    /**
     * Passes the batch straight to uploadFileController, whose result comes back to MyHandler as
     * ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> list, int HZID, String table_name, String Field, String type) {
        uploadFileController.uploadFile(list, HZID, table_name, Field, type);
    }

    /**
     * Field name sent with every upload from this screen.
     */
    private String Field = "YJFKFuJian";

    /**
     * Compresses every picked image into PathUtils.getPath(). Luban's ignoreBy(100) leaves files
     * of 100 KB or less uncompressed.
     */
    public void compressImg(final List<File> fuJians) {
        List<String> imglist = new ArrayList<>();
        final List<File> lislist = new ArrayList<>();
        for (int i = 0; i < fuJians.size(); i++) {
            imglist.add(fuJians.get(i).getPath());
        }
        Luban.with(this).load(imglist).ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Results arrive one file at a time. The upload starts only when the count
                        // matches the input, so three picks lead to one upload of three files. If
                        // any file fails, the count never reaches the total and nothing is
                        // uploaded.
                        lislist.add(file);
                        if (lislist.size() == fuJians.size()) {
                            UpLoad(lislist, patient == null ? 0 : patient.getHZID(), Table_name, Field, type);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort("图片压缩失败, 请重新选择");

                    }
                }).launch();
    }

    /**
     * Holds the activity through a WeakReference, but reads it once at construction into activity,
     * and every later message uses that field.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<YiJianFanKuiActivity> wkActivity;
        private YiJianFanKuiActivity activity;

        public MyHandler(YiJianFanKuiActivity mActivity) {
            wkActivity = new WeakReference<YiJianFanKuiActivity>(mActivity);
            activity = wkActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // Casts msg.obj to a list of FuJian for the two list cases; the delete case carries a
            // String instead.
            List<FuJian> list_fujian = new ArrayList<>();
            switch (msg.what) {
                // existing feedback attachments loaded
                case HandlerCode.SELECTFJ_SUCCESS:
                    // Loads the attachments that already exist, keeping only those whose FJStr5 is
                    // "YJFK". The grid is refreshed only when at least one is kept.
                    list_fujian = (List<FuJian>) msg.obj;
                    if (list_fujian.size() > 0) {
                        for (int i = 0; i < list_fujian.size(); i++) {
                            String Fj_yijian = list_fujian.get(i).getFJStr5();
                            switch (Fj_yijian) {
                                case "YJFK":
                                    activity.yjfk_list.add(list_fujian.get(i));
                                    break;
                            }
                        }
                        if (activity.yjfk_list.size() > 0) {
                            activity.listViewAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // newly uploaded attachments
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    list_fujian = (List<FuJian>) msg.obj;
                    for (int i = 0; i < list_fujian.size(); i++) {
                        // Records each new attachment's ID as the text before the first '.' of its
                        // name; for example, "abc123.jpg" becomes "abc123".
                        activity.fujianUUids.add(list_fujian.get(i).getFJMingCheng().substring(0, list_fujian.get(i).getFJMingCheng().indexOf(".")));
                    }
                    activity.yjfk_list.addAll(list_fujian);
                    activity.listViewAdapter.notifyDataSetChanged();
                    break;
                // attachment deleted
                case HandlerCode.DELETEFJ_SUCCESS:
                    if(msg.obj!=null){
                        // msg.obj is the FJStr1 of the deleted attachment. The first match is
                        // removed, then fujianUUids is rebuilt from what remains so the IDs sent
                        // on submit always match the grid.
                        activity.fujianUUids.clear();
                        String fjstr1 = (String) msg.obj;
                        FuJian fuJian;
                        for (int i = 0; i < activity.yjfk_list.size(); i++) {
                            fuJian = activity.yjfk_list.get(i);
                            if (fuJian.getFJStr1().equals(fjstr1)) {
                                activity.yjfk_list.remove(fuJian);
                                break;
                            }
                        }
                        for (int i = 0; i < activity.yjfk_list.size(); i++) {
                            activity.fujianUUids.add(activity.yjfk_list.get(i).getFJMingCheng().substring(0, activity.yjfk_list.get(i).getFJMingCheng().indexOf(".")));
                        }
                        activity.listViewAdapter.notifyDataSetChanged();
                    }

                    break;
                // feedback submitted
                case HandlerCode.YIJIAN_FANKUI_SUCCESS:
                    // Submission succeeded, so the screen closes after a toast.
                    ToastUtil.show(activity,"提交成功", Toast.LENGTH_SHORT);
                    activity.finish();
                    break;
            }
        }
    }

    private void requestPermissions() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice helper and cancels pending OkGo requests tagged "YijianFankui".
        xunFeiUtils.Destroy();
        OkGo.getInstance().cancelTag("YijianFankui");
    }

}
