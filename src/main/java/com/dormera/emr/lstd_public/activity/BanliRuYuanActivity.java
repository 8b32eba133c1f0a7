/*
 * A form screen that records whether a patient was admitted and when, the admission number and the
 * department, plus up to nine photo attachments. onCreate requests the stored record and the
 * attachment list through the controllers, which report back as messages to MyHandler; the handler
 * fills the views and keeps only attachments tagged BLRY in blry_list. Adding a photo runs
 * selectImage, then compressImg, then UpLoad, and the upload result message appends to blry_list.
 * A long press goes through deleteFujian, and its result message removes the item. Save copies the
 * form into chubuBean and sends it, and the success message closes the screen with RESULT_OK.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.pingfen.ChubuBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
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
import java.util.List;
import java.util.TimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 *  办理入院单
 */
public class BanliRuYuanActivity extends BaseActivity {
    /**
     * Used only on save, to send the patient record after its admission number has been copied
     * into it.
     */
    private PatientContraller patientContraller;

    /**
     * Builds a new horizontal manager on each call, so the attachment row scrolls sideways.
     */
    public LinearLayoutManager getManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        return manager;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_banli_ru_yuan;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_blry)
    SegmentedGroup rg_blry;
    @BindView(R.id.tv_blrysj)
    TextView tv_blrysj;
    @BindView(R.id.tv_blry)
    TextView tv_blry;
    @BindView(R.id.ruyuan_shijian)
    TextView ruyuan_shijian;
    @BindView(R.id.blryLayout)
    LinearLayout blryLayout;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.blry_rclView)
    RecyclerView blry_rclView;
    @BindView(R.id.et_zhuyuanhao)
    EditText et_zhuyuanhao;
    @BindView(R.id.et_ruyuankeshi)
    EditText et_ruyuankeshi;
    /**
     * The attachment query in onCreate and the upload both receive this same key.
     */
    private String TABLE_NAME = "BanLiRuYuan";
    /**
     * Passed by compressImg to UpLoad as fieldLast, which forwards it to the upload controller.
     */
    private String Field = "BanLiRuYuanFuJian";
    /**
     * Set to BLRY before a pick or a delete. The delete and upload branches of the handler switch
     * on it, and a switch on a null String throws, so it must be set before those messages arrive.
     */
    private String type;
    /**
     * Wraps the same blry_list instance, so every change to the list must be followed by
     * notifyDataSetChanged.
     */
    private AddGalleryAdapter RViewAdapter;
    private UploadFileController uploadFileController;
    private OperationController operationController;
    /**
     * Replaced as a whole by the fetched record in GET_CHUBU_SUCCESS; the radio listener and save
     * write into whichever instance is current.
     */
    private ChubuBean chubuBean = new ChubuBean();
    /**
     * The attachments shown in the row. The picker's select count keeps the total at nine or
     * fewer.
     */
    private List<FuJian> blry_list;
    private ArrayList<AlbumFile> mAlbumFiles;
    /**
     * Reused for each pick and cleared before it is refilled, so only the latest selection is
     * compressed.
     */
    private List<File> fuJiansList;

    /**
     * Created while onCreate runs on the main thread, so every controller result is handled on
     * that thread.
     */
    private Handler mHandler = new BanliRuYuanActivity.MyHandler(this);

    /**
     * Routes controller results by msg.what; each branch casts msg.obj to the type that branch
     * expects.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<BanliRuYuanActivity> mActivity;
        private BanliRuYuanActivity activity;

        private MyHandler(BanliRuYuanActivity activity) {
            mActivity = new WeakReference<BanliRuYuanActivity>(activity);
            activity = mActivity.get();
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // The field is captured once in the constructor, so this check sees the value taken at
            // construction time.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.SELECTFJ_SUCCESS://获取附件
                    // Rebuilds the list from scratch. For example, items tagged BLRY, X and BLRY
                    // give a list of two.
                    activity.blry_list.clear();
                    List<FuJian> itemlist = (List<FuJian>) msg.obj;
                    if (itemlist.size() > 0) {
                        for (int i = 0; i < itemlist.size(); i++) {
                            switch (itemlist.get(i).getFJStr5()) {
                                case "BLRY":
                                    activity.blry_list.add(itemlist.get(i));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    if (activity.blry_list.size() > 0) activity.RViewAdapter.notifyDataSetChanged();
                    break;
                // Runs only after onCreate has finished, so the radio listener is already attached
                // when a button is checked below.
                case HandlerCode.GET_CHUBU_SUCCESS://获取出部信息
                    activity.chubuBean = (ChubuBean) msg.obj;
                    String isBanLiRuYuan = activity.chubuBean.getIsBanLiRuYuan();
                    String banLiRuYuanShiJian = activity.chubuBean.getBanLiRuYuanShiJian();
                    String ruYuanKeShi = activity.chubuBean.getYXYSZXStr4();
                    // An empty stored time leaves the field untouched, and a stored time
                    // containing 1970 is shown blank.
                    if (!TextUtils.isEmpty(banLiRuYuanShiJian)) {
                        if (banLiRuYuanShiJian.toString().contains("1970")) {
                            activity.ruyuan_shijian.setText("");
                        } else {
                            activity.ruyuan_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(banLiRuYuanShiJian));
                        }
                    }
                    activity.et_ruyuankeshi.setText(ruYuanKeShi);
                    // Checks the child whose label text equals the stored value. Checking it fires
                    // the radio listener, which writes the value back and shows or hides the
                    // attachment area. Every child is cast to RadioButton.
                    for (int i = 0; i < activity.rg_blry.getChildCount(); i++) {
                        if (((RadioButton) activity.rg_blry.getChildAt(i)).getText().toString().equals(isBanLiRuYuan)) {
                            ((RadioButton) activity.rg_blry.getChildAt(i)).setChecked(true);
                        }
                    }
                    break;
                case HandlerCode.ADDUP_CHUBU_SUCCESS://保存
                    ToastUtil.show(activity, "执行成功", Toast.LENGTH_SHORT);
                    // Returns the intent the screen was started with as its result, then closes.
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.DELETEFJ_SUCCESS://删除
                    // msg.obj holds the FJStr1 of the deleted attachment.
                    if (msg.obj == null) {
                        break;
                    } else {
                        String obj = (String) msg.obj;
                        switch (activity.type) {
                            case "BLRY":
                                // Removes only the first match and then stops. For example, if the
                                // last of two items is deleted, the list empties and the admission
                                // time is cleared.
                                for (int i = 0; i < activity.blry_list.size(); i++) {
                                    FuJian fuJian1 = activity.blry_list.get(i);
                                    if (fuJian1.getFJStr1().equals(obj)) {
                                        activity.blry_list.remove(fuJian1);
                                        if (activity.blry_list.size() == 0) {
                                            activity.ruyuan_shijian.setText("");
                                        }
                                        break;
                                    }
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                                return;
                            default:
                                break;
                        }
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS://批量上传
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    switch (activity.type) {
                        case "BLRY":
                            // For example, with the time field blank, uploading two photos appends
                            // both and stamps the current time, while a later upload keeps the
                            // existing time.
                            activity.blry_list.addAll(list);
                            if (list.size() > 0) {
                                if (TextUtils.isEmpty(activity.ruyuan_shijian.getText().toString().trim())) {
                                    activity.ruyuan_shijian.setText(TimeFormatUtils.getTimeStr());
                                }
                                activity.RViewAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title extra names both the toolbar and the label, and the type extra fills the time
        // label.
        initToolBar(toolbar, true, getIntent().getStringExtra("title"));
        tv_blry.setText(getIntent().getStringExtra("title"));
        tv_blrysj.setText(getIntent().getStringExtra("type"));
        ruyuan_shijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                dff.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String ds2 = ruyuan_shijian.getText().toString();
                // The current text is normalised before the picker opens, and the picker then
                // starts from that value.
                ruyuan_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(ds2));
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(BanliRuYuanActivity.this, ruyuan_shijian.getText().toString(), "yyyy-MM-dd HH:mm");
                dateTimePicKDialog.dateTimePicKDialogListener(ruyuan_shijian, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String time) {
                    }
                });
            }
        });
        // The handler branches touch these lists, so they are created before the requests below go
        // out. The adapter set up later shares blry_list.
        blry_list = new ArrayList<>();
        mAlbumFiles = new ArrayList<>();
        fuJiansList = new ArrayList<>();
        operationController = new OperationController(mHandler, BanliRuYuanActivity.this);
        uploadFileController = new UploadFileController(mHandler, BanliRuYuanActivity.this);
        patientContraller = new PatientContraller(mHandler, BanliRuYuanActivity.this);
        // Both requests are keyed by the patient's HZID, and their results come back as messages
        // to mHandler.
        operationController.GET_CHUBU(patient.getHZID());//获取出部信息
        uploadFileController.selectFile(patient.getHZID(), TABLE_NAME);
        rg_blry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing yes shows the attachment area. Choosing no also clears the bean's time,
                // the shown time and the admission number.
                if (i == R.id.rb_blry_yes) {
                    chubuBean.setIsBanLiRuYuan("是");
                    blryLayout.setVisibility(View.VISIBLE);
                    blry_rclView.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_blry_no) {
                    chubuBean.setIsBanLiRuYuan("否");
                    chubuBean.setBanLiRuYuanShiJian(null);
                    ruyuan_shijian.setText("");
                    et_zhuyuanhao.setText("");
                    blryLayout.setVisibility(View.GONE);
                    blry_rclView.setVisibility(View.GONE);
                }
            }
        });
        // Prefills the admission number from the patient's HZStr1 when it is present.
        if (!TextUtils.isEmpty(patient.getHZStr1())) {
            et_zhuyuanhao.setText(patient.getHZStr1());
        }

        blry_rclView.setLayoutManager(getManager());
        RViewAdapter = new AddGalleryAdapter(this, blry_list);
        blry_rclView.setAdapter(RViewAdapter);
        RViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While fewer than nine attachments exist, the last cell acts as the add tile and
                // opens the picker. At nine, every cell previews instead.
                if (position == RViewAdapter.getMaxPosition()-1 && blry_list.size() < 9) {
                    type = "BLRY";
                    selectImage(type);
                } else {
                    previewImages(blry_list, position, "办理入院时间");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The add tile ignores long presses; other cells ask to delete.
                if (position == RViewAdapter.getMaxPosition()-1 && blry_list.size() < 9) {
                    //不能删除
                } else {
                    type = "BLRY";
                    FuJian fuJian = blry_list.get(position);
                    // Deletion is refused when DateUtil.isOutnumber2min returns true for the
                    // displayed admission time.
                    if (DateUtil.isOutnumber2min(ruyuan_shijian.getText().toString().trim())) {
                        ToastUtil.show(BanliRuYuanActivity.this, "已超过两分钟，无法删除", Toast.LENGTH_SHORT);
                    } else {
                        deleteFujian(fuJian);
                    }
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the click when the previous accepted save was too recent.
                if (isFastSaveClick()) {
                    return;
                }
                chubuBean.setYXYSZX_HZID(patient.getHZID() + "");

                // The time is written only when the field has text: it is copied when the answer
                // is yes and blanked otherwise. An empty field leaves the bean's time as fetched,
                // or null after choosing no.
                if (ruyuan_shijian.getText().toString().length() > 0) {
                    if (chubuBean.getIsBanLiRuYuan() != null) {
                        if (chubuBean.getIsBanLiRuYuan().equals("是")) {
                            chubuBean.setBanLiRuYuanShiJian(ruyuan_shijian.getText().toString());
                        } else {
                            chubuBean.setBanLiRuYuanShiJian("");
                        }
                    } else {
                        chubuBean.setBanLiRuYuanShiJian("");
                    }
                }

                // The admission number goes out as a separate patient update, only when it is
                // non-blank. That update is not awaited before the record is saved.
                if (!TextUtils.isEmpty(et_zhuyuanhao.getText().toString().trim())) {//保存住院号
                    patient.setHZStr1(et_zhuyuanhao.getText().toString().trim());
                    patientContraller.updatePatientInfo(new Gson().toJson(patient), "", "", "");
                }
                chubuBean.setYXYSZXStr4(et_ruyuankeshi.getText().toString());

                // The record is serialised with fastjson. The ADDUP_CHUBU_SUCCESS message later
                // closes the screen.
                operationController.ADD_CHUBU(JSON.toJSONString(chubuBean));
            }
        });
        // The form is made read-only when HZState is non-empty, is not 0, 2 or 5, and
        // Config.isCanEdit is false. Tapping the toolbar then closes the screen.
        if (!StringUtil.isEmpty(patient.getHZState()) && !patient.getHZState().equals("0") && !patient.getHZState().equals("2") && !patient.getHZState().equals("5") && !Config.isCanEdit ) {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Starts at zero, so the first click always passes.
     */
    private long saveClickTime = 0L;

    /**
     * With a wait of W ms, a click within W ms of the last accepted one is rejected and does not
     * move the timestamp, so repeated fast taps stay blocked only until W has passed since the
     * accepted click.
     */
    private boolean isFastSaveClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort( "点击过快, 请稍后重试");
            return true;
        }
        saveClickTime = currentTimeMillis;
        return false;
    }

    // 调用相册
    private void selectImage(final String type) {
        ImageMultipleWrapper wrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(true)
                .columnCount(3);
        // Caps the selection at the remaining room; for example, six attachments allow three more.
        wrapper.selectCount(9 - blry_list.size());


        wrapper.widget(
                Widget.newDarkBuilder(this)
                        .title("选择图片")
                        .statusBarColor(getResources().getColor(R.color.black))
                        .toolBarColor(getResources().getColor(R.color.newMainColor))
                        .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                        .build()
        )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            // Paths containing .downloading are skipped, and the rest go on to
                            // compression.
                            if (!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));
                            }
                        }
                        compressImg(fuJiansList);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();
    }

    // 上传
    public void UpLoad(List<File> list, int hzid, String tabNameLast, String fieldLast, String imageType) {

        // The table name is TABLE_NAME, the one the attachment query in onCreate asks for.
        uploadFileController.uploadFile(list, hzid, TABLE_NAME, fieldLast, imageType);
    }

    // 压缩多张图
    public void compressImg(final List<File> photos) {
        // fileList is local to this call, so each batch counts its own results.
        List<String> images = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            images.add(photos.get(i).getPath());
        }
        Luban.with(this)
                .load(images)
                .ignoreBy(100)//小于100K的图片不压缩
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        fileList.add(file);
                        // Upload waits until the number of compressed files equals the number of
                        // inputs. For example, three photos upload on the third onSuccess. Because
                        // onError does nothing, a failure on any photo means the batch never
                        // uploads.
                        if (fileList.size() == photos.size()) {
                            UpLoad(fileList, patient.getHZID(), TABLE_NAME, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    // 删除图片
    private void deleteFujian(final FuJian fuJian) {
        // Confirming only sends the delete request. The item leaves blry_list when
        // DELETEFJ_SUCCESS arrives with its FJStr1.
        AlertDialog alerDialog = new AlertDialog.Builder(this).setTitle("删除图片").setMessage("确认删除这张图片吗?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String FJStr1 = fuJian.getFJStr1();
                uploadFileController.deleteFile(patient.getHZID(), FJStr1);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        alerDialog.show();
        // Dialog buttons are available only after show(), so the styling has to come after it.
        Button positiveButton = alerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(18f);
        positiveButton.setTextColor(Color.RED);
        Button negativeButton = alerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18f);
        negativeButton.setTextColor(Color.GRAY);
    }

    // 预览图片
    private void previewImages(List<FuJian> paths, int currentPosition, String state) {
        // Each stored path is prefixed with UrlConfig.IMG_URL to form the URL to load. The gallery
        // is opened with checkable false and an empty result action, so nothing is selected or
        // returned.
        ArrayList<String> fuJianNoDeleteList = new ArrayList<>();
        //拿到真实付图片地址
        for (int i = 0; i < paths.size(); i++) {
            fuJianNoDeleteList.add(UrlConfig.IMG_URL + paths.get(i).getCunFangLuJing());
        }
        // Preview images.
        Album.gallery(this)
                .requestCode(2)
                .checkedList(fuJianNoDeleteList)
                .currentPosition(currentPosition)
                .navigationAlpha(80)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(state)
                                .build()
                )
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {
                    }
                })
                .start();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests with these two tags and drops queued messages, so no handler branch
        // runs after the screen is destroyed.
        OkGo.getInstance().cancelTag("GET_CHUBU");
        OkGo.getInstance().cancelTag("ADD_CHUBU");
        mHandler.removeCallbacksAndMessages(null);
    }
}
