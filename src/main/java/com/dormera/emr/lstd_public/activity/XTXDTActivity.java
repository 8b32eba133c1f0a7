/*
 * Shows and edits the current patient's body-check records that carry the 心电图 code, lets the user
 * attach images to each record, and saves them. The initial fetch from OperationController and
 * every upload, delete and file lookup from UploadFileController report back as messages to
 * MyHandler, which updates the lists and refreshes the adapter. Loaded records with other codes
 * are kept aside in tigeBeens and sent again with every save. The tigeBeen field remembers which
 * row the latest camera, album or delete action targets, and the handler adds or removes files on
 * that row.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddXTxdtAdapter;
import com.dormera.emr.lstd_public.base.BeaconBaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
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

public class XTXDTActivity extends BeaconBaseActivity implements AddXTxdtAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xdt_add)
    ImageView xdt_add;
    @BindView(R.id.xdt_recycleview)
    RecyclerView xdt_recycleview;
    @BindView(R.id.btn_save)
    TextView btn_save;
    AddXTxdtAdapter addXTxdtAdapter;
    /**
     * Loaded records whose TZCode is not the 心电图 code; they are put at the front of every
     * submitted list.
     */
    List<TigeBeen> tigeBeens = new ArrayList<>();
    /**
     * Rows shown by the adapter, which holds this same list, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<TigeBeen> xdtList = new ArrayList<>();
    private MyHandler mHandler = new MyHandler(this);

    private OperationController operationController;
    private UploadFileController uploadFileController;
    private ArrayList<AlbumFile> mAlbumFiles;
    private List<File> fuJiansList;
    /**
     * Table name and field sent with uploads; Table_name is also the key for the attachment lookup
     * after loading.
     */
    private String Table_name = "TiZheng";
    private String Field = "TZFuJian";
    private LoginBean.HzListBean hzListBean;
    /**
     * Set to 1 when the loaded array is non-empty and to 0 when the reply object is null.
     */
    private int judgeAddorUpdate = 0;
    private List<String> fujianUUids = new ArrayList<>();

    /**
     * Row targeted by the latest camera, album or delete action; the ADDFUJIAN_SUCCESS and
     * DELETEFJ_SUCCESS cases act on it, so it must be set before the matching controller call.
     */
    private TigeBeen tigeBeen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "心电图检查");
        mAlbumFiles=new ArrayList<>();
        fuJiansList=new ArrayList<>();
        // Both controllers post their results to mHandler, so all replies are handled on the main
        // thread.
        uploadFileController = new UploadFileController(mHandler, this);
        operationController = new OperationController(mHandler, this);
        addXTxdtAdapter=new AddXTxdtAdapter(this,xdtList);
        xdt_recycleview.setAdapter(addXTxdtAdapter);
        // The stored patient's HZID is used for the first fetch and for new rows, while uploads,
        // deletes and lookups use the inherited patient's HZID.
        hzListBean = SpUtil.getPatient();
        xdt_recycleview.setLayoutManager(new LinearLayoutManager(this));
        addXTxdtAdapter.setmOnItemClickListener(this);
        // The reply arrives as GETTGJC_SUCCESS, which then requests the attachment list so files
        // can be matched to rows that already exist.
        operationController.GET_TGJC(hzListBean.getHZID());
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastSaveClick()) {
                    return;
                }
                //提交数据！
                if (xdtList.size()>0){
                    // Starting from tigeBeens means saving this screen also resends the records
                    // with other codes.
                    List<TigeBeen> submitList = new ArrayList<>(tigeBeens);
                    List<List<FuJian>> savedFuJian = new ArrayList<>();
                    for(int i=0;i<xdtList.size();i++){
                        TigeBeen tigeBeen=xdtList.get(i);
                        String fjStr1 = null;
                        if (tigeBeen.getFuJianList()!=null&&tigeBeen.getFuJianList().size()>0){
                            for(int j=0;j<tigeBeen.getFuJianList().size();j++){
                                FuJian fuJian=tigeBeen.getFuJianList().get(j);
                                // Builds a pipe-ended list of names, each cut at its first dot;
                                // for example, "a1.jpg" and "b2.png" give "a1|b2|". With no
                                // attachments the value stays null.
                                fjStr1=(fjStr1==null?"":fjStr1)+fuJian.getFJMingCheng().substring(0, fuJian.getFJMingCheng().indexOf("."))+"|";
                            }
                        }
                        // A row is submitted only if it has an attachment, a TZZhi or a TZZStr1;
                        // blank rows are dropped, but they still get TZFuJian set below.
                        if ((tigeBeen.getFuJianList()!=null&&tigeBeen.getFuJianList().size()>0)||(tigeBeen.getTZZhi()!=null&&!TextUtils.isEmpty(tigeBeen.getTZZhi()))||(tigeBeen.getTZZStr1()!=null&&!TextUtils.isEmpty(tigeBeen.getTZZStr1()))){
                            submitList.add(tigeBeen);
                        }
                        // The attachment objects are detached before Gson serializes the list, so
                        // only the name string goes into the JSON; savedFuJian keeps them by the
                        // same index as xdtList.
                        tigeBeen.setTZFuJian(fjStr1);
                        savedFuJian.add(tigeBeen.getFuJianList());
                        tigeBeen.setFuJianList(new ArrayList<>());

                    }
                    String json = new Gson().toJson(submitList);
                    // Restores each row's attachments so the adapter still shows them after the
                    // JSON is built.
                    for(int i=0;i<xdtList.size();i++){
                        xdtList.get(i).setFuJianList(savedFuJian.get(i));
                    }
                    LogUtil.w("Tester", json);
                    // Success comes back as ADDTGJC_SUCCESS or UPTGJC_SUCCESS, which closes the
                    // screen.
                    operationController.ADD_TGJC(json);
                }
            }
        });
        xdt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New blank row with the patient id, the 心电图 code and an empty attachment list, so
                // a later addAll on it has a list to fill.
                TigeBeen tigeBeen=new TigeBeen();
                tigeBeen.setHZID(hzListBean.getHZID()+"");
                tigeBeen.setTZCode("心电图");
                xdtList.add(tigeBeen);
                tigeBeen.setFuJianList(new ArrayList<>());
                addXTxdtAdapter.notifyDataSetChanged();
            }
        });
        // When the patient state is set and is not "0", "2" or "5", and Config.isCanEdit is false,
        // all views are disabled and a toolbar tap closes the screen.
        if (!(StringUtil.isEmpty(patient.getHZState())) && ((!(patient.getHZState().equals("0")) && !(patient.getHZState().equals("2"))
                && !(patient.getHZState().equals("5"))) )) {
                if (!Config.isCanEdit) {
                    setAllViewNotEndable(null);
                    toolbar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
        }
        checkBaiYinAuthority();
    }
    /**
     * 快速点击判断
     */
    
    private long saveClickTime = 0;
    /**
     * Rejects a save that comes within SAVE_CLICK_WAIT_TIME_MS of the last accepted one. With a
     * wait of 1000 ms, a click at t=5000 is stored, one at 5600 is refused with a toast, and one
     * at 6000 is accepted. A refused click does not move the stamp, so the window always counts
     * from the last accepted click.
     */
    private boolean isFastSaveClick(){
        boolean result = false;
        long nowTime = System.currentTimeMillis();
        if(nowTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS){
            result = true;
            ToastUtil.showShort("点击过快, 请稍后重试");
        } else {
            saveClickTime = nowTime;
        }
        return result;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_xtxdt;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
    /**
     * 预览图片
     */
    public void previewImages(final List<FuJian> fuJianList, int position, String Title) {
        // Turns each stored path into a full URL by prefixing IMG_URL; the gallery opens at the
        // given position with checking off, and its result is ignored.
        ArrayList<String> urlList=new ArrayList<>();
        for(int i=0;i<fuJianList.size();i++){
            urlList.add(UrlConfig.IMG_URL+fuJianList.get(i).getCunFangLuJing());
        }
        Album.gallery(XTXDTActivity.this)
                .requestCode(2)
                .checkedList(urlList)
                .currentPosition(position)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(XTXDTActivity.this)
                                .title(Title)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {

                    }
                })
                .start();
    }

    public void opencamera(final TigeBeen tigeBeen, final String Type, List<FuJian> FuJianList) {
        this.tigeBeen = tigeBeen;
        Album.camera(XTXDTActivity.this)
                .image() // Image capture.
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                        // Replaces the shared file list with just the captured photo before
                        // compressing it.
                        fuJiansList.clear();
                        fuJiansList.add(new File(result));
                        compressImg(fuJiansList);
                    }
                })
                .start();
    }

    public void selectImage(final TigeBeen tigeBeen, final String type, List<FuJian> FuJianList) {
        this.tigeBeen = tigeBeen;
        ImageMultipleWrapper albumMultipleWrapper = Album.image(XTXDTActivity.this)
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3);
        switch (type) {
            case "TZ":
                // For "TZ", the album limit is 9 minus the existing attachments; for example, 4
                // existing allow 5 more. Other types allow 9.
                albumMultipleWrapper.selectCount(9 - FuJianList.size());
                break;
            default:
                albumMultipleWrapper.selectCount(9);
                break;
        }
        albumMultipleWrapper.widget(

                Widget.newDarkBuilder(XTXDTActivity.this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(
                                getResources().getColor(R.color.grgray),
                                getResources().getColor(R.color.newMainColor)
                        )
                        .build()
        ).onResult(new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(int requestCode, @NonNull final ArrayList<AlbumFile> result) {
                mAlbumFiles = result;
                // The shared file list is cleared and refilled from the chosen album paths, then
                // passed on to be compressed.
                fuJiansList.clear();
                for (int i = 0; i < mAlbumFiles.size(); i++) {
                    fuJiansList.add(new File(mAlbumFiles.get(i).getPath()));
                }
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

    public void UpLoad(List<File> list, int HZID, String TableName, String Field, String FLei) {
        uploadFileController.uploadFile(list, HZID, TableName, Field, FLei);
    }

    /**
     * 压缩后上传图片
     */
    public void compressImg(final List<File> list) {
        List<String> pathList = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            pathList.add(list.get(i).getPath());
        }
        // Luban compresses each path into PathUtils.getPath() and skips compressing files under
        // 100 KB.
        Luban.with(this)
                .load(pathList)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // onSuccess runs once per input file, and the upload starts only when
                        // every file is done, so the whole batch goes in one call. If any file
                        // fails, the count never matches and nothing is uploaded; for example,
                        // with 3 picked and 1 failing, only the toast appears.
                        fileList.add(file);
                        if (fileList.size() == list.size()) {
                            // Uses the same "TZ" value that the SELECTFJ_SUCCESS case checks in
                            // FJStr5.
                            UpLoad(fileList, patient.getHZID(), Table_name, Field, "TZ");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort("图片压缩失败, 请重新选择");

                    }
                }).launch();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests by these tags, then drops queued handler messages so no result is
        // handled after the screen is destroyed.
        OkGo.getInstance().cancelTag("GET_TGJC");
        OkGo.getInstance().cancelTag("deleteFile");
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("ADD_TGJC");
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks for confirmation, then deletes the file by its FJStr1 name; DELETEFJ_SUCCESS removes
     * the matching entry from the row stored here.
     */
    public void deleteFujian(TigeBeen tigeBeen, final FuJian fuJian) {
        this.tigeBeen = tigeBeen;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String Name = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(), Name);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        // The dialog buttons exist only after show(), so they are styled afterwards.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    /**
     * Turns controller result codes into list and view updates for the activity it was built with.
     */
    private static class MyHandler extends Handler{
        private final WeakReference<XTXDTActivity> mActivity;
        private XTXDTActivity activity;
        private MyHandler(XTXDTActivity activity){
            mActivity = new WeakReference<XTXDTActivity>(activity);
            this.activity=mActivity.get();
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // In every branch xdtList ends up with at least one row. Records with the 心电图 code
                // go to xdtList and all others go to tigeBeens.
                case HandlerCode.GETTGJC_SUCCESS:
                    if (msg.obj != null) {
                        activity.uploadFileController.selectFile(activity.patient.getHZID(),activity.Table_name);

                        String s = (String) msg.obj;
                        // An empty array reply is recognised by comparing the raw text with "[]".
                        if (!s.equals("[]")) {
                            activity.judgeAddorUpdate = 1;
                            List<TigeBeen> tigeBeens = JSON.parseArray(s, TigeBeen.class);
                            for (int i = 0; i < tigeBeens.size(); i++) {
                                if (tigeBeens.get(i).getTZCode().equals("心电图")) {
                                    activity.xdtList.add(tigeBeens.get(i));
                                } else {
                                    activity.tigeBeens.add(tigeBeens.get(i));
                                }
                            }
                            // If every loaded record had another code, a blank row is added so
                            // there is something to edit.
                            if (activity.xdtList.size() <= 0) {
                                TigeBeen tigeBeen = new TigeBeen();
                                tigeBeen.setHZID(activity.hzListBean.getHZID() + "");
                                tigeBeen.setTZCode("心电图");
                                activity.xdtList.add(tigeBeen);
                                tigeBeen.setFuJianList(new ArrayList<>());
                            }
                            activity.addXTxdtAdapter.notifyDataSetChanged();
                        } else {
                            TigeBeen tigeBeen = new TigeBeen();
                            tigeBeen.setHZID(activity.hzListBean.getHZID() + "");
                            tigeBeen.setTZCode("心电图");
                            activity.xdtList.add(tigeBeen);
                            tigeBeen.setFuJianList(new ArrayList<>());
                            activity.addXTxdtAdapter.notifyDataSetChanged();
                        }

                    } else {
                        activity.judgeAddorUpdate = 0;
                        TigeBeen tigeBeen = new TigeBeen();
                        tigeBeen.setHZID(activity.hzListBean.getHZID() + "");
                        tigeBeen.setTZCode("心电图");
                        activity.xdtList.add(tigeBeen);
                        tigeBeen.setFuJianList(new ArrayList<>());
                        activity.addXTxdtAdapter.notifyDataSetChanged();
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    List<FuJian> DataList1 = (List<FuJian>) msg.obj;
                    // Appends the uploaded attachments to the row chosen when the images were
                    // picked.
                    activity.tigeBeen.getFuJianList().addAll(DataList1);
                    activity.addXTxdtAdapter.notifyDataSetChanged();
                    break;
                case HandlerCode.DELETEFJ_SUCCESS:
                    if (msg.obj != null) {
                        String delName = (String) msg.obj;
                        // Removes the first attachment whose FJStr1 equals the returned name, and
                        // stops right after removing it.
                        for (int j = 0; j <activity. tigeBeen.getFuJianList().size(); j++) {
                            FuJian fuJian=activity. tigeBeen.getFuJianList().get(j);
                            if (fuJian.getFJStr1().equals(delName)) {
                                activity. tigeBeen.getFuJianList().remove(fuJian);
                                break;
                            }
                        }
                        activity.addXTxdtAdapter.notifyDataSetChanged();
                    }
                    break;
                case HandlerCode.SELECTFJ_SUCCESS:
                    List<FuJian> TZLit = (List<FuJian>) msg.obj;

                    // Rebuilds each row's attachments from the full file list, keeping "TZ"
                    // entries whose FJStr1 occurs anywhere in the row's TZFuJian. For example,
                    // "a1|b2|" keeps FJStr1 "b2". An empty file list leaves the rows as they are.
                    if (TZLit.size() > 0 && activity.xdtList.size() > 0) {
                        for (int i = 0; i < activity.xdtList.size(); i++) {
                            TigeBeen tigeBeen=activity.xdtList.get(i);
                            List<FuJian> fuJianList = new ArrayList<>();
                            for (int j = 0; j < TZLit.size(); j++) {
                                switch (TZLit.get(j).getFJStr5()) {
                                    case "TZ":
                                        if (tigeBeen.getTZFuJian()!=null&&!TextUtils.isEmpty(tigeBeen.getTZFuJian())&&tigeBeen.getTZFuJian().contains(TZLit.get(j).getFJStr1()))
                                        fuJianList.add(TZLit.get(j));
                                        break;
                                }


                            }
                            tigeBeen.setFuJianList(fuJianList);
                        }
                        activity.addXTxdtAdapter.notifyDataSetChanged();
                    }

                    break;
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:
                    // Both add and update success show a toast, return RESULT_OK with the starting
                    // intent, and close the screen.
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
            }

        }
    }
}
