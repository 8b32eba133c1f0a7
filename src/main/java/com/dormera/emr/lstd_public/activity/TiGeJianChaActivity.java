/*
 * Screen titled 体格检查 that loads, edits and saves one patient's readings: the codes 体重, 血压, 血糖, 心率,
 * 呼吸 and 血氧 with their units, a 意识 tag, and a 心电图 text with up to nine image attachments. onCreate
 * asks OperationController for saved records. Replies arrive as messages on MyHandler, which fills
 * the text views and tag, then asks UploadFileController for attachments and keeps only those
 * listed in the 心电图 record. Images picked from the album or camera are compressed with Luban and
 * uploaded as a batch, and upload and delete replies update xcg_list and the grid adapter. Saving
 * sends a JSON array with one object per filled field, and a success reply finishes with
 * RESULT_OK.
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
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.TagBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.TiGeDialog;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.dormera.emr.lstd_public.view.FlowLayout;
import com.dormera.emr.lstd_public.view.TagAdapter;
import com.dormera.emr.lstd_public.view.TagFlowLayout;
import com.dormera.emr.lstd_public.view.TagView;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TiGeJianChaActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_tizhong)
    LinearLayout ll_tizhong;
    @BindView(R.id.ll_xueya)
    LinearLayout ll_xueya;
    @BindView(R.id.ll_xuetang)
    LinearLayout ll_xuetang;
    @BindView(R.id.ll_xinlv)
    LinearLayout ll_xinlv;
    @BindView(R.id.ll_huxi)
    LinearLayout ll_huxi;
    @BindView(R.id.ll_xueyang)
    LinearLayout ll_xueyang;
    @BindView(R.id.tv_huxi)
    TextView tv_huxi;
    @BindView(R.id.tv_xinlv)
    TextView tv_xinlv;
    @BindView(R.id.tv_xuetang)
    TextView tv_xuetang;
    @BindView(R.id.tv_tg_xueya)
    TextView tv_xueya;
    @BindView(R.id.tv_tizhong)
    TextView tv_tizhong;
    @BindView(R.id.tv_xueyang)
    TextView tv_xueyang;
    @BindView(R.id.tf_yishi)
    TagFlowLayout tf_yishi;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Holds the 心电图 value: it is filled from the loaded record's TZZhi and written back into
     * tigeBeen on save.
     */
    @BindView(R.id.xindiantu_tv)
    EditText et_xindiantu;
    /**
     * Hidden in onCreate when the patient's HZStr13 equals "胸痛".
     */
    @BindView(R.id.ll_lv_map)
    LinearLayout ll_lv_map;
    /**
     * Grid of attachment thumbnails with three columns, backed by xcg_list through
     * AddGalleryAdapter.
     */
    @BindView(R.id.juece_zhiqingtongyi)
    RecyclerView rec_xindian;
    private AddGalleryAdapter adapter;
    /**
     * Set to "TZ" before the picker dialog opens or a delete is confirmed; compressImg passes it
     * as the last argument of the upload.
     */
    private String type;
    private BottomDialog bottomDialog;
    /**
     * Options for the 意识 tags, read from R.array.tg_yishi; it must be loaded before
     * tg_yishiAdapter is built because the adapter takes this array.
     */
    private String[] data_yishi;

    private OperationController operationController;

    private TagAdapter<String> tg_yishiAdapter;
    /**
     * Text of the most recently selected 意识 tag. unSelected sets it to "", and commitData sends a
     * 意识 record only when it is non-empty.
     */
    private String tg_yishi_select ;


    /**
     * The 心电图 record: it is set when loading finds that code, or created in commitData. Its
     * TZFuJian holds attachment ids joined by "|", and the attachment query reply is filtered
     * against it.
     */
    private TigeBeen tigeBeen;
    /**
     * JSON strings, one per record to save; commitData clears and rebuilds it on every save so
     * repeated presses don't add duplicates.
     */
    private List<String> tigeList = new ArrayList<>();

    /**
     * Shared by both controllers, so every server reply for this screen goes through
     * handleMessage.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Dispatches controller replies by msg.what and updates the activity's views and lists on the
     * handler's thread.
     */
    private static class MyHandler extends Handler {

        /**
         * Activity captured once at construction; handleMessage returns early when the captured
         * reference is null.
         */
        private final WeakReference<TiGeJianChaActivity> mActivity;
        private TiGeJianChaActivity activity;

        private MyHandler(TiGeJianChaActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                // Upload reply: msg.obj is the list of newly stored attachments, appended after
                // those already shown.
                case HandlerCode.ADDFUJIAN_SUCCESS: {// 新增的附件列表
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    activity.xcg_list.addAll(list);
                    activity.adapter.notifyDataSetChanged();
                    break;
                }
                // Query reply: an entry is kept only when its FJStr5 is "TZ" and its FJStr1 occurs
                // in tigeBeen's TZFuJian string. The test is a substring test, so with TZFuJian
                // "a1|b2" an entry with FJStr1 "b2" is kept. If tigeBeen is still null when this
                // reply is handled, nothing is kept.
                case HandlerCode.SELECTFJ_SUCCESS: {// 查询到的附件列表
                    List<FuJian> list = (List<FuJian>) msg.obj;

                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String Code = list.get(i).getFJStr5();
                            switch (Code) {
                                case "TZ":
                                    if (activity.tigeBeen != null && activity.tigeBeen.getTZFuJian() != null && !TextUtils.isEmpty(activity.tigeBeen.getTZFuJian())  && activity.tigeBeen.getTZFuJian().contains(list.get(i).getFJStr1())) {
                                        activity.xcg_list.add(list.get(i));
                                    }
                                    break;

                            }
                        }
                        // The grid is refreshed only when at least one attachment is held.
                        if (activity.xcg_list.size() > 0) {
                            activity.adapter.notifyDataSetChanged();
                        }
                    }
                    break;

                }
                // Load reply: the string "[]" means no saved records, and then the attachment
                // query is skipped as well.
                case HandlerCode.GETTGJC_SUCCESS: {// 体格检查数据
                    String json = (String) msg.obj;
                    if (!json.equals("[]")) {
                        // The attachment query is sent before the records are parsed, so tigeBeen
                        // must be set by the record loop before this query's reply is handled.
                        activity.uploadFileController.selectFile(activity.patient.getHZID(), activity.Table_name);
                        DataZhuanhuan OperationJson = new DataZhuanhuan();
                        List<TigeBeen> mList = OperationJson.getTigeBeenList(json);
                        for (int i = 0; i < mList.size(); i++) {
                            TigeBeen data = mList.get(i);
                            String Code = data.getTZCode();
                            String Zhi = data.getTZZhi();


                            String shiJian = data.getTZZStr1();//时间
                            String fangShi = data.getTZZStr2();//方式
                            // Routes each record by code. 心电图 becomes tigeBeen and fills the text
                            // box, 意识 selects the matching tag, and every other code goes to fuzhi
                            // with its time reformatted by biaozhunTime.
                            if (Code.equals("心电图")){
                                activity.tigeBeen= data;
                                activity.et_xindiantu.setText(Zhi);
                            }else if(Code.equals("意识")){
                                activity.selectTag(data.getTZZhi());
                            }else {
                                String zhixingTime = activity.biaozhunTime(shiJian);
                                activity.fuzhi(Code, Zhi, zhixingTime, fangShi);
                            }
                        }
                    }
                    break;
                }
                // A reply to an add and a reply to an update are handled the same way: the screen
                // returns RESULT_OK with its original intent and closes.
                case HandlerCode.ADDTGJC_SUCCESS:
                case HandlerCode.UPTGJC_SUCCESS:// 保存成功
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                // msg.obj carries the deleted FJStr1. Only the first matching entry is removed,
                // and a null obj leaves the list and grid untouched.
                case HandlerCode.DELETEFJ_SUCCESS://删除图片成功
                    if (msg.obj!=null){
                        String FuJianID = (String) msg.obj;
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian fuJian = activity.xcg_list.get(i);
                            if (fuJian.getFJStr1().equals(FuJianID)){
                                activity.xcg_list.remove(fuJian);
                                break;
                            }
                        }
                        activity.adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    private int judgeAddorUpdate=3;
    /**
     * Attachments shown in the grid. The add cell and selectImage limit this list to nine entries.
     */
    private List<FuJian> xcg_list = new ArrayList<>();
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * Files waiting for compression; it is cleared at the start of each camera capture or album
     * pick.
     */
    private List<File> fuJiansList = new ArrayList<>();
    /**
     * Attachment ids taken from xcg_list at save time and joined into TZFuJian.
     */
    private List<String> fujianUUids = new ArrayList<>();
    private UploadFileController uploadFileController;
    /**
     * Table and field names sent with every upload and attachment query, so the attachments are
     * stored under the TZFuJian field of the TiZheng records.
     */
    private String Table_name = "TiZheng";
    private String Field = "TZFuJian";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar(toolbar, true,"体格检查");
        // When the patient's HZStr13 is "胸痛", the attachment area is hidden.
        if (patient != null) {
            String hzStr13 = patient.getHZStr13();
            if (hzStr13 != null && !TextUtils.isEmpty(hzStr13)) {
                if (hzStr13.equals("胸痛")) {
                    ll_lv_map.setVisibility(View.GONE);
                }
            }
        }
        // Both controllers must exist before GET_TGJC is called, because the load reply triggers
        // uploadFileController.selectFile.
        operationController = new OperationController(myHandler,this);

        uploadFileController = new UploadFileController(myHandler, this);
        setOnlick();
        data_yishi = getResources().getStringArray(R.array.tg_yishi);
        operationController.GET_TGJC(patient.getHZID());
        adapter = new AddGalleryAdapter(this, xcg_list);

        // Renders each 意识 option from R.layout.tv and restyles it when the selection changes.
        tg_yishiAdapter = new TagAdapter<String>(data_yishi)
        {
            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                View view = getLayoutInflater().inflate(R.layout.tv, tf_yishi,false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                // Highlights the chosen tag and stores its text in tg_yishi_select. It also
                // records a TagBean in list; this list only grows, and every recorded entry whose
                // text is "无" is passed to unSelected.
                super.onSelected(position, view);
                view.setBackgroundResource(0);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv_select));
                TagBean tagBean = new TagBean();
                tagBean.setPosition(position);
                tagBean.setTextView(tv);
                tg_yishi_select = tv.getText().toString().trim();
                list.add(tagBean);
                for (int i = 0; i < list.size(); i++) {
                    TagBean bean = list.get(i);
                    if (bean.getTextView().getText().toString().trim().equals("无")) {
                        tg_yishiAdapter.unSelected(bean.getPosition(), bean.getTextView());
                    }
                }

                ((TagView) tf_yishi.getChildAt(position)).setChecked(true);
            }

            @Override
            public void unSelected(int position, View view) {
                // Restores the unselected style and clears tg_yishi_select, so the next save sends
                // no 意识 record unless another tag is selected.
                super.unSelected(position, view);
                LogUtil.d("app", "unSelected" + position);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setBackgroundResource(0);
                tv.setTextColor(getResources().getColor(R.color.hui));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_tv));
                tg_yishi_select="";
                ((TagView) tf_yishi.getChildAt(position)).setChecked(false);
            }
        };
        tf_yishi.setAdapter(tg_yishiAdapter);
        rec_xindian.setAdapter(adapter);
        bottomDialog = new BottomDialog(this);
        bottomDialog.setDialogListener(dialogListener);
        //网格布局, 每行3列
        GridLayoutManager manager = new GridLayoutManager(this,3);
        // Three columns per row, matching the picker's column count.
        rec_xindian.setLayoutManager(manager);
        adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.d("hwz","点击"+position);
                // A tap at position adapter.getMaxPosition() - 1 while fewer than nine images are
                // held is the add cell and opens the source dialog; any other tap previews the
                // images starting at that position.
                if (position == adapter.getMaxPosition() -1  && xcg_list.size()<9){
                    type = "TZ";
                    bottomDialog.show();

                }else {
                    previewImages(xcg_list,position,"心电图");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on any cell except the add cell asks to delete that attachment; the
                // add cell itself has no entry in xcg_list.
                if (!(position == adapter.getMaxPosition() -1  && xcg_list.size()<9)){
                    type = "TZ";
                    FuJian fuJian = xcg_list.get(position);
                    deleteFujian(fuJian);
                }

            }
        });
    }

    private List<TagBean> list =new ArrayList<>();
    /**
     * Asks for confirmation. On confirm it sends a delete request by the attachment's FJStr1 and
     * leaves the list unchanged, because the entry is removed only when DELETEFJ_SUCCESS arrives.
     */
    private void deleteFujian(FuJian fuJian) {
        AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                .setTitle("删除图片")
                .setMessage("确认删除这张图片吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {//添加"确认"按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String FuJianUUID = fuJian.getFJStr1();
                        uploadFileController.deleteFile(patient.getHZID(),FuJianUUID);

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // The dialog is shown before its buttons are styled, because AlertDialog.getButton returns
        // null until the dialog has been created.
        alertDialog2.show();
        Button button = alertDialog2.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextSize(18);
        button.setTextColor(Color.RED);
        Button button1 = alertDialog2.getButton(AlertDialog.BUTTON_NEGATIVE);
        button1.setTextSize(18);
        button1.setTextColor(Color.GRAY);
    }

    /**
     * Handles the three choices of the source dialog and closes the dialog after each one.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            selectImage("TZ");
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            // The qualified call reaches the activity's camera method, not this listener method of
            // the same name.
            TiGeJianChaActivity.this.openCamera();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };

    private void setOnlick() {
        ll_tizhong.setOnClickListener(this);
        ll_xueya.setOnClickListener(this);
        ll_xuetang.setOnClickListener(this);
        ll_xinlv.setOnClickListener(this);
        ll_huxi.setOnClickListener(this);
        ll_xueyang.setOnClickListener(this);
        tv_save.setOnClickListener(this);

    }
    private void openCamera() {
        // The captured photo path replaces fuJiansList, so a batch of one file is compressed and
        // then uploaded.
        Album.camera(this)
                .image() // Image capture.
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                        // 图片路径path.
                        fuJiansList.clear();
                        fuJiansList.add(new File(result));
                        compressImg(fuJiansList);
                    }
                })
                .start();
    }
    //时间字符串转标准时间格式
    protected String biaozhunTime(String format){
        try{
            if (format!=null){
                SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ParsePosition pos = new ParsePosition(0);
                Date date = sdf.parse(format.replace("T", " "), pos);
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdf.format(date);
            }else return format!=null?format.replace("T", " "):"";
        }catch (Exception e){
            return format!=null?format.replace("T", " "):"";
        }
    }
    /*
 * 从相册选择
 * */
    private void selectImage(String type) {
        // Multi-select picker using request code 200, with the camera allowed and three columns.
        ImageMultipleWrapper imageMultipleWrapper =
                Album.image(this)
                        .multipleChoice()
                        .requestCode(200)
                        .camera(true)
                        .columnCount(3);

        switch (type) {
            case "TZ":
                // For "TZ" the limit is whatever is left of nine, so with four attachments shown
                // at most five more can be picked.
                imageMultipleWrapper.selectCount(9 - xcg_list.size());
                break;
            default:
                imageMultipleWrapper.selectCount(9);
                break;
        }

        imageMultipleWrapper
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
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        String path = "";
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            AlbumFile albumFile = mAlbumFiles.get(i);
                            path = albumFile.getPath();
                            // Paths containing ".downloading" are skipped, so only complete files
                            // are compressed and uploaded.
                            if (path.contains(".downloading")) {//不是完整图片
                                continue;
                            }
                            fuJiansList.add(new File(path));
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

    /**
     * Builds full image URLs by prefixing UrlConfig.IMG_URL to each CunFangLuJing and opens a
     * read-only gallery at the tapped position, titled with the given type.
     */
    private void previewImages(List<FuJian> list, int position,String type) {
        ArrayList<String> picturesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            picturesList.add(UrlConfig.IMG_URL + list.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(picturesList) // 相册选中的图片集合。
                .currentPosition(position) // 当前选中的Item位置，默认从0开始。
                .navigationAlpha(80) // 底部导航栏透明度。
                .checkable(false) // 对勾时是否可点击。
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(type)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<String> result) {
                        // 不做处理。
                    }
                }).start();
    }

    /**
     * Compresses the given files into PathUtils.getPath(); ignoreBy(100) leaves files under 100 KB
     * as they are. Results are collected in fileList2, and the batch is uploaded when that count
     * equals the input count, so three picked files upload after the third onSuccess. onError adds
     * nothing, so after a failure the counts never match and that batch is not uploaded.
     */
    public void compressImg(List<File> fileList) {
        List<String> list = new ArrayList<>();
        List<File> fileList2 = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            list.add(fileList.get(i).getPath());
        }
        Luban.with(this)
                .load(list)                     //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(PathUtils.getPath())                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，全部压缩完成后上传
                        fileList2.add(file);
                        if (fileList2.size()==fileList.size()) {
                            // Uses the activity's type field, which was last set before the picker
                            // opened.
                            UpLoad(fileList2, patient.getHZID(), Table_name,Field,type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    /**
     * Passes one compressed batch to the upload controller; the reply comes back as
     * ADDFUJIAN_SUCCESS.
     */
    public void UpLoad(List<File> fileList, int HZID, String TableName, String Field, String type) {
        uploadFileController.uploadFile(fileList, HZID, TableName, Field, type);
    }

    /**
     * Writes a loaded value into the matching text view followed by its unit, for example 体重 "65"
     * shows as "65KG". commitData later strips the same unit. Codes not listed are ignored.
     */
    private void fuzhi(String code, String zhi, String shijian, String fanshe) {
        switch (code) {
            case "体重":
                tv_tizhong.setText(zhi + "KG");
                break;
            case "血压":
                tv_xueya.setText(zhi + "mmHg");
                break;
            case "血糖":
                tv_xuetang.setText(zhi + "mmol/L");
                break;
            case "心率":
                tv_xinlv.setText(zhi + "次/分");
                break;
            case "呼吸":
                tv_huxi.setText(zhi + "次/分");
                break;
            case "血氧":
                tv_xueyang.setText(zhi + "%");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each reading row opens a TiGeDialog with that row's unit and its text view as the
        // target. Save presses are throttled before commitData runs.
        switch (v.getId()) {
            case R.id.ll_tizhong:
                TiGeDialog dialog = new TiGeDialog(TiGeJianChaActivity.this, "KG", tv_tizhong);
                dialog.showDiaglog();
                break;
            case R.id.ll_xueya:
                TiGeDialog dialog1 = new TiGeDialog(TiGeJianChaActivity.this, "mmHg", tv_xueya);
                dialog1.showDiaglog();
                break;
            case R.id.ll_xuetang:
                TiGeDialog dialog2 = new TiGeDialog(TiGeJianChaActivity.this, "mmol/L", tv_xuetang);
                dialog2.showDiaglog();
                break;
            case R.id.ll_xinlv:
                TiGeDialog dialog3 = new TiGeDialog(TiGeJianChaActivity.this, "次/分", tv_xinlv);
                dialog3.showDiaglog();
                break;
            case R.id.ll_huxi:
                TiGeDialog dialog4 = new TiGeDialog(TiGeJianChaActivity.this, "次/分", tv_huxi);
                dialog4.showDiaglog();
                break;
            case R.id.ll_xueyang:
                TiGeDialog dialog5 = new TiGeDialog(TiGeJianChaActivity.this, "%", tv_xueyang);
                dialog5.showDiaglog();
                break;
            case R.id.tv_save:
                if (isFastSaveClick()){
                    return;
                }
                commitData();
                break;
        }
    }

    /**
     * Returns true and shows a toast when less than Config.SAVE_CLICK_WAIT_TIME_MS has passed
     * since the last accepted press. A rejected press does not update saveClickTime, so the wait
     * always counts from the last save that went through.
     */
    private boolean isFastSaveClick() {
        long thists = System.currentTimeMillis();
        long waitTimeMs = thists - saveClickTime;
        if ( waitTimeMs < Config.SAVE_CLICK_WAIT_TIME_MS  ) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        }

        saveClickTime = thists;
        return false;
    }

    private long saveClickTime = 0;

    /**
     * For each option equal to data, the adapter's selection is replaced by that single index. A
     * null or unknown value matches nothing and leaves the current selection unchanged.
     */
    private void selectTag(String data) {

        for (int i = 0; i < tg_yishiAdapter.getCount(); i++) {
            if (tg_yishiAdapter.getItem(i).equals(data)) {
                LogUtil.d("hwz",tg_yishiAdapter.getItem(i));
                Set<Integer> integerSet = new HashSet<>();
                integerSet.add(i);
                tg_yishiAdapter.setSelectedList(integerSet);
            }
        }
    }

    /**
     * 提交体格检查数据
     */
    private void commitData() {

        // Values are read with their unit suffixes, which are removed below before sending.
        String tizhong = tv_tizhong.getText().toString().trim();
        String xueya = tv_xueya.getText().toString().trim();
        String xuetang = tv_xuetang.getText().toString().trim();
        String xinlv = tv_xinlv.getText().toString().trim();
        String huxi = tv_huxi.getText().toString().trim();
        String xueyang = tv_xueyang.getText().toString().trim();
        Gson gson = new Gson();
        String HuanZheId=""+patient.getHZID();
        // Each save rebuilds the list from the current screen.
        tigeList.clear();

        // Each non-empty reading becomes one record with the patient id, its code and the value
        // without its unit, for example "65KG" becomes TZZhi "65".
        if (tizhong != null && !tizhong.isEmpty()) {
            TigeBeen tigeBeen = new TigeBeen();

            tigeBeen.setHZID(HuanZheId);
            tigeBeen.setTZCode("体重");
            tigeBeen.setTZZhi(tizhong.replace("KG", ""));
            tigeList.add(gson.toJson(tigeBeen));
        }

        if (xueya != null && !xueya.isEmpty()) {
            TigeBeen tigeBeen = new TigeBeen();

            tigeBeen.setHZID(HuanZheId);
            tigeBeen.setTZCode("血压");
            tigeBeen.setTZZhi(xueya.replace("mmHg", ""));
            tigeList.add(gson.toJson(tigeBeen));
        }

        if (xuetang != null && !xuetang.isEmpty()) {
            TigeBeen tigeBeen = new TigeBeen();

            tigeBeen.setHZID(HuanZheId);
            tigeBeen.setTZCode("血糖");
            tigeBeen.setTZZhi(xuetang.replace("mmol/L", ""));
            tigeList.add(gson.toJson(tigeBeen));
        }

        if (xinlv != null && !xinlv.isEmpty()) {
            TigeBeen tigeBeen = new TigeBeen();

            tigeBeen.setHZID(HuanZheId);
            tigeBeen.setTZCode("心率");
            tigeBeen.setTZZhi(xinlv.replace("次/分", ""));
            tigeList.add(gson.toJson(tigeBeen));
        }

        if (huxi != null && !huxi.isEmpty()) {
            TigeBeen tigeBeen = new TigeBeen();

            tigeBeen.setHZID(HuanZheId);
            tigeBeen.setTZCode("呼吸");
            tigeBeen.setTZZhi(huxi.replace("次/分", ""));
            tigeList.add(gson.toJson(tigeBeen));
        }

        if (xueyang != null && !xueyang.isEmpty()) {
            TigeBeen tigeBeen = new TigeBeen();

            tigeBeen.setHZID(HuanZheId);
            tigeBeen.setTZCode("血氧");
            tigeBeen.setTZZhi(xueyang.replace("%", ""));
            tigeList.add(gson.toJson(tigeBeen));
        }

        // The 意识 record is sent only while a tag is selected.
        if (tg_yishi_select != null && !TextUtils.isEmpty(tg_yishi_select)) {
            TigeBeen tigeBeen = new TigeBeen();

            tigeBeen.setHZID(HuanZheId);
            tigeBeen.setTZCode("意识");
            tigeBeen.setTZZhi(tg_yishi_select);
            tigeList.add(gson.toJson(tigeBeen));
        }


        String xdt = et_xindiantu.getText().toString().trim();
            fujianUUids.clear();
            for (int i = 0; i < xcg_list.size(); i++) {
                // Each attachment id is the part of FJMingCheng before the first dot, so "abc.jpg"
                // gives "abc".
                fujianUUids.add(xcg_list.get(i).getFJMingCheng().substring(0,xcg_list.get(i).getFJMingCheng().indexOf(".")));// 附件UUID
            }
        // The 心电图 record is sent when it has attachments or text. A loaded tigeBeen is reused so
        // its other fields travel back unchanged; otherwise a new record is built for this
        // patient.
        if (fujianUUids.size() > 0 || !xdt.equals("")) {
            if (tigeBeen != null) {
                tigeBeen.setTZZhi(xdt);
            } else {
                tigeBeen = new TigeBeen();
                tigeBeen.setHZID("" + patient.getHZID());
                tigeBeen.setTZCode("心电图");
                tigeBeen.setTZZhi(xdt);
            }

            //利用set的元素不能重复的特性去重
            Set<String> set = new HashSet<String>();
            // Ids are joined with "|" in first-seen order, duplicates are dropped through the set,
            // and the trailing bar is cut: ["a","b","a"] becomes "a|b".
            String fjUUIds = "";
            for (String str: fujianUUids) {
                if (set.add(str)) fjUUIds = fjUUIds + str + "|";

            }

            // With no ids, TZFuJian keeps whatever value the loaded record had.
            if (!"".equals(fjUUIds)) {
                tigeBeen.setTZFuJian(fjUUIds.substring(0, fjUUIds.length() - 1));
            }
            LogUtil.d("hwz","附件"+tigeBeen.getTZFuJian());
            tigeList.add(gson.toJson(tigeBeen));
        }

        // Joins the JSON objects into an array by hand: two records give "[{..},{..}]", and no
        // records give "[]".
        int wait_waterList_length = tigeList.size();
        String all = "[";
        for (int i = 0; i < wait_waterList_length; i++) {
            all = all + tigeList.get(i) + ",";
        }
        // 去掉末尾的逗号
        String last = wait_waterList_length > 0 ? all.substring(0, all.length() - 1) : all;
        last += "]";
        // Sends the whole array in one request; ADDTGJC_SUCCESS or UPTGJC_SUCCESS then closes the
        // screen.
        operationController.ADD_TGJC(last);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tigejiancha;
    }
}
