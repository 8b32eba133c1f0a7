/*
 * Lets a screen pick images from the album or camera, compress them and upload them as patient
 * attachments, then keep a thumbnail strip in sync with the server. Picks and photos land in
 * fuJiansList, go through Luban compression, and are sent through UploadFileController. The
 * controller reports back through MyHandler, which edits cxList, the same list the adapter draws.
 * Subclasses supply the attachment type through getFjStr5(), and needUpload decides whether
 * uploads carry the patient's HZID or 0.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class ImgUploadActivity extends BaseActivity {
    /**
     * Static, so every instance shares this field name and Table_name below; both are passed on
     * each upload.
     */
    public static String Field = "XGFuJian";
    public static String Table_name = "";
    public AddGalleryAdapter rvAdapter;
    public BottomDialog bottomDialog;
    /**
     * Holds only the latest pick or photo before compression; each pick clears it first.
     */
    List<File> fuJiansList = new ArrayList<>();
    /**
     * Attachments shown in the strip; the adapter receives this same list, so editing it and
     * calling notifyDataSetChanged redraws the strip.
     */
    List<FuJian> cxList = new ArrayList<>();
    UploadFileController uploadFileController;
    private MyHandler handler = new MyHandler(this);
    /**
     * Gallery picks use getFjStr5() as the server type, while camera shots go through
     * compressImg(List), which picks the type from needUpload.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            selectImage("TZ", cxList, fuJiansList,getFjStr5());
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            opencamera(fuJiansList);
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };
    /**
     * When true, uploads carry the patient's HZID and camera shots are typed "CT"; when false,
     * HZID is 0 and camera shots use getFjStr5().
     */
    public boolean needUpload = true;

    @Override
    protected int getLayout() {
        return 0;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomDialog = new BottomDialog(this);
        bottomDialog.setDialogListener(dialogListener);
        // The controller posts its results to handler, so list updates run in
        // MyHandler.handleMessage.
        uploadFileController = new UploadFileController(handler, this);
        rvAdapter = new AddGalleryAdapter(this, cxList);
        rvAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last slot, getMaxPosition() - 1, opens the source dialog only while fewer
                // than nine attachments are held; at nine, a tap there previews the attachment
                // instead.
                if (position == rvAdapter.getMaxPosition() - 1 && cxList.size()<9) {
                    bottomDialog.show();
                } else {
                    previewImages(cxList, position, "影像检查");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on the add slot does nothing; on any other slot it asks to delete
                // the attachment at that position.
                if (position == rvAdapter.getMaxPosition() - 1 && cxList.size()<9) {
                } else {
                    deleteFujian(cxList.get(position));
                }
            }
        });
    }

    /**
     * Horizontal layout for the thumbnail strip; each call returns a new manager.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    public void deleteFujian(final FuJian fuJian) {
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.delete_file))
                .setMessage(getString(R.string.q_delete_file))
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // FJStr1 serves as the attachment id; the DELETEFJ_SUCCESS branch matches
                        // the same field to drop the entry locally.
                        String id = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), id);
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
        // Buttons are styled after show(), once the dialog has built them.
        Button btn1 = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        btn1.setTextSize(18);
        btn1.setTextColor(Color.RED);
        Button btn2 = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
        btn2.setTextSize(18);
        btn2.setTextColor(Color.GRAY);
    }

    /**
     * 选择相册
     *
     * @param fjType        附件类型
     * @param cxFuJian      查询出的附件信息
     * @param opFuJian      即将操作的附件信息
     */
    public void selectImage(final String fjType, List<FuJian> cxFuJian, final List<File> opFuJian) {
        // Three-argument form fixes the server type to "CT".
        selectImage(fjType, cxFuJian, opFuJian,"CT");
    }


    /**
     * 选择相册
     *
     * @param fjType        附件类型
     * @param cxFuJian      查询出的附件信息
     * @param opFuJian      即将操作的附件信息
     */
    public void selectImage(final String fjType, List<FuJian> cxFuJian, final List<File> opFuJian, final String serverType) {
        ImageMultipleWrapper galleryMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3);
        // "TZ" caps the pick so the total stays at nine: with 4 attachments held, up to 5 may be
        // chosen; any other type allows 9 regardless of count.
        switch (fjType) {
            case "TZ":
                galleryMultipleWrapper.selectCount(9 - cxFuJian.size());
                break;
            default:
                galleryMultipleWrapper.selectCount(9 );
                break;
        }
        galleryMultipleWrapper.widget(Widget.newDarkBuilder(this)
                .title("选择图片")
                .statusBarColor(getResources().getColor(R.color.black))//状态栏背景颜色
                .toolBarColor(getResources().getColor(R.color.newMainColor))//标题栏颜色
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))//图片或视频选择框的选中和未选中的图标颜色
                .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Clearing first means opFuJian holds only this pick; earlier picks are
                        // not resent.
                        opFuJian.clear();
                        for (int i = 0; i < result.size(); i++) {
                            opFuJian.add(new File(result.get(i).getPath()));
                        }
                        compressImg(opFuJian, serverType);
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
     * 拍照
     *
     * @param opFuJian      即将操作的附件信息
     */
    public void opencamera(final List<File> opFuJian) {
        // Takes one photo and sends it through compressImg(List).
        Album.camera(this)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                        opFuJian.clear();
                        opFuJian.add(new File(result));
                        compressImg(opFuJian);
                    }
                }).start();
    }

    /**
     * Picks the type by needUpload: "CT" when true, getFjStr5() when false.
     */
    public void compressImg(final List<File> opFuJian){
        if (!needUpload) {
            compressImg(opFuJian, getFjStr5());
        } else {
            compressImg(opFuJian, "CT");
        }
    }

    /**
     * Compresses the files, then uploads the results in one batch tagged with type.
     */
    public void compressImg(final List<File> opFuJian,final String type) {
        List<String> tempPath = new ArrayList<>();
        for (int i = 0; i < opFuJian.size(); i++) {
            tempPath.add(opFuJian.get(i).getPath());
        }
        // Collects compressed files across callbacks; one list per call, so concurrent calls do
        // not mix batches.
        final List<File> fileList = new ArrayList<>();
        // Luban leaves images under 100 KB uncompressed and writes the others to
        // PathUtils.getPath().
        Luban.with(this)
                .load(tempPath)                                   //传人要压缩的图片列表
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    // Per-call error count; a fresh listener is built for each compressImg call,
                    // so counts never carry over.
                    private int failed;

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        uploadWhenDone();
                    }

                    private void uploadWhenDone() {
                        // The upload starts once, when the compressed and failed counts together
                        // reach the input count. Files that report onError are left out of the
                        // batch. fileList follows completion order, not selection order.
                        if (fileList.size() + failed == opFuJian.size() && !fileList.isEmpty()) {
                            if (needUpload) {
                                // patient comes from BaseActivity; its HZID ties the upload to
                                // that patient.
                                UpLoad(fileList, patient.getHZID(), Table_name, Field, type);
                            } else {
                                UpLoad(fileList, 0, Table_name, Field, type);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed++;
                        uploadWhenDone();
                    }
                }).launch();//启动压缩

    }

    // 上传文件
    public void UpLoad(List<File> fuJian, int HZID, String TABLENAME, String FIELD,String fjStr5) {
        // Forwards to the controller; its outcome arrives later as an ADDFUJIAN_SUCCESS message.
        uploadFileController.uploadFile(fuJian, HZID, TABLENAME, FIELD, fjStr5);
    }

    /**
     * 图片预览
     */
    public void previewImages(List<FuJian> cxFuJian, int position, String title) {
        // Builds full image URLs in cxList order, so position picks the same item in the viewer as
        // in the strip.
        ArrayList<String> mImgUrls = new ArrayList<>();
        for (int i = 0; i < cxFuJian.size(); i++) {
            mImgUrls.add(UrlConfig.IMG_URL + cxFuJian.get(i).getCunFangLuJing());
        }
        // Read-only viewer: checkable(false) and the empty result action mean nothing comes back
        // from it.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(mImgUrls)
                .currentPosition(position) // Preview picture position.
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

    /**
     * Type tag sent with gallery uploads, and with camera uploads when needUpload is false.
     */
    public abstract String getFjStr5();

    /**
     * Runs controller results on the main thread and edits the shared cxList before telling the
     * adapter.
     */
    private static class MyHandler extends Handler {
        /**
         * The weak reference is read once in the constructor, and handleMessage uses the activity
         * field it fills.
         */
        private final WeakReference<ImgUploadActivity> wkActivity;
        private ImgUploadActivity activity;

        public MyHandler(ImgUploadActivity activity) {
            wkActivity = new WeakReference<ImgUploadActivity>(activity);
            this.activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerCode.ADDFUJIAN_SUCCESS://  附件上传已完成
                    // A completed upload adds the server's returned attachments after the existing
                    // ones.
                    List<FuJian> temp = (List<FuJian>) msg.obj;
                    activity.cxList.addAll(temp);
                    activity.rvAdapter.notifyDataSetChanged();
                    break;
                case HandlerCode.SELECTFJ_SUCCESS: //操作已经完成
                    // A query result replaces the whole list; with an empty result the strip is
                    // cleared and still refreshed.
                    activity.cxList.clear();
                    List<FuJian> fuJians = (List<FuJian>) msg.obj;
                    if (fuJians.size() > 0) {
                        for (int i = 0; i < fuJians.size(); i++) {
                            activity.cxList.add(fuJians.get(i));
                        }
                        if (activity.cxList.size() > 0) {
                            activity.rvAdapter.notifyDataSetChanged();
                        }
                    } else {
                        activity.rvAdapter.notifyDataSetChanged();
                    }
                    break;
                case HandlerCode.DELETEFJ_SUCCESS:// 删除病历文件完成
                    // Removes only the first attachment whose FJStr1 matches; a null id leaves the
                    // list and the strip untouched.
                    if (msg.obj != null) {
                        String fujianId = (String) msg.obj;
                        for (int i = 0; i < activity.cxList.size(); i++) {
                            FuJian fuJian = activity.cxList.get(i);
                            if (fuJian.getFJStr1().equals(fujianId)) {
                                activity.cxList.remove(fuJian);
                                break;
                            }
                        }
                        activity.rvAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
