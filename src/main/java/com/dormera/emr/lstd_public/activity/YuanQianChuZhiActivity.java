/*
 * Screen for entering and saving a patient's pre-hospital handling: blood pressure, blood glucose,
 * IV line, oxygen and an ECG with image attachments. onCreate asks PatientContraller for any
 * existing record, and results come back as messages to MyHandler. An existing record switches the
 * screen to update mode and fills the form through initHistory, which then asks
 * UploadFileController for the stored attachments. New images go from the camera or gallery
 * through compressImg and UpLoad, and each upload result adds pipe-separated ids to qianZiFuJian.
 * Saving runs submitData, which checks the values, builds the bean as JSON, and sends an add or an
 * update; success finishes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.YuanQianChuZhiBean;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.ShowTipDialog;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 院前处置界面
 */
public class YuanQianChuZhiActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Checked means blood pressure was not measured; onCheckedChanged then clears and disables
     * both pressure fields.
     */
    @BindView(R.id.cb_xueya)
    CheckBox cb_xueya;
    /**
     * Checked means blood glucose was not measured; onCheckedChanged then clears and disables the
     * glucose field.
     */
    @BindView(R.id.cb_xuetang)
    CheckBox cb_xuetang;
    /**
     * Checked means no ECG; checking it drops every attachment and the ECG text, and the photo and
     * gallery buttons uncheck it again.
     */
    @BindView(R.id.cb_xindian)
    CheckBox cb_xindian;
    /**
     * Shown only when the patient category in onCreate is 卒中 or empty.
     */
    @BindView(R.id.xdt_layout)
    RelativeLayout xdt_layout;
    //心电图是否检查
    @BindView(R.id.xindian_isJiance)
    RelativeLayout xindian_isJiance;
    //收缩压
    @BindView(R.id.et_shousuoya)
    EditText et_shousuoya;
    //舒张压
    @BindView(R.id.et_shuzhangya)
    EditText et_shuzhangya;
    /**
     * Blood glucose entry; submitData rounds it to two decimals before the range check.
     */
    @BindView(R.id.et_xuetang)
    EditText et_xuetang;
    //是否建立静脉通道
    @BindView(R.id.jingmai_yes)
    TextView jingmai_yes;//是
    /**
     * jingmai_yes and jingmai_no act as a two-button toggle: onClick highlights the pressed one
     * and sets isJingMai to "1" or "0".
     */
    @BindView(R.id.jingmai_no)
    TextView jingmai_no;//否

    //是否吸氧
    @BindView(R.id.xiyang_yes)
    TextView xiyang_yes;//是
    /**
     * xiyang_yes and xiyang_no follow the same toggle pattern for isXiYang.
     */
    @BindView(R.id.xiyang_no)
    TextView xiyang_no;//否
    /**
     * Pressing the camera button unchecks cb_xindian first, so taking an ECG photo also marks the
     * ECG as done.
     */
    @BindView(R.id.xindian_photo)
    ImageView xindian_photo;//拍照上传
    @BindView(R.id.xiangce)
    ImageView xiangce;//相册上传
    /**
     * Horizontal strip showing fuJien; it stays hidden until there is at least one attachment.
     */
    @BindView(R.id.xindian_lv)
    RecyclerView xindian_lv;//预览图片
    /**
     * Holds the ECG text; made visible after a photo is picked or when a saved record has text.
     */
    @BindView(R.id.ll_xindiantu)
    LinearLayout ll_xindiantu;
    /**
     * Built over the same fuJien list object, so adding to or removing from fuJien followed by
     * notifyDataSetChanged refreshes the strip.
     */
    private AddGalleryAdapter listViewAdapter;
    /**
     * Free-text ECG note, saved as YQCZStr1.
     */
    @BindView(R.id.xindiantu_tv)
    EditText xindiantu_tv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Save button; clicks go through isFastSaveClick before submitData runs.
     */
    @BindView(R.id.tv_save)
    TextView btn_save;
    /**
     * Codes for IV line, oxygen and ECG: "1" yes, "0" no, empty while nothing is chosen yet.
     */
    private String isJingMai = "";
    private String isXiYang = "";
    private String isXinDian = "";
    /**
     * Recomputed in submitData from whether either pressure field has text, so the checkbox value
     * set in onCheckedChanged is overwritten on save.
     */
    private String isXueYa;
    /**
     * Recomputed in submitData from the formatted glucose value.
     */
    private String isXueTang;
    private PatientContraller patientContraller;
    private UploadFileController uploadFileController;
    /**
     * Table_name, Field and type are passed unchanged to every upload, and Table_name also to
     * selectFile when stored attachments are loaded.
     */
    private String Table_name = "YuanQianChuZhi";
    private String Field = "YQCZFuJian";
    /**
     * Replaced by each gallery result; used only to build the list of files to compress.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private String type = "YQCZ";
    //心电图附件
    private List<FuJian> fuJien = new ArrayList<>();
    /**
     * Original files picked or captured, cleared before each new pick.
     */
    private List<File> fuJiansList = new ArrayList<>();
    //压缩后的文件集合
    private List<File> fileList = new ArrayList<>();
    /**
     * Ids cut from the names of the latest upload batch; rebuilt on each ADDFUJIAN_SUCCESS.
     */
    private List<String> fujianUUids = new ArrayList<>();
    /**
     * New attachment ids since the screen opened, each followed by "|", such as "a1|b2|"; appended
     * to the stored ids when saving.
     */
    String qianZiFuJian = "";
    /**
     * Every id ever added to qianZiFuJian, so a name that comes back twice is not added again;
     * deletions do not remove ids from this set.
     */
    private Set<String> set = new HashSet<>();
    /**
     * Stored ECG attachment id string from the existing record; SELECTFJ_SUCCESS keeps only files
     * whose FJStr1 occurs in it.
     */
    private String historyImage;
    private String xueyajiance;
    private String xuetangjiance;
    /**
     * Set when a saved record is found; submitData then sends an update with the record's YQCZID
     * instead of an add.
     */
    private boolean isUpdate = false;
    private List<FuJian> relFujian = new ArrayList<>();
    /**
     * bean is the object sent on save and is reused between attempts, while yqczBean is the record
     * loaded from the server and stays null in add mode.
     */
    private YuanQianChuZhiBean.YqczBean bean = new YuanQianChuZhiBean.YqczBean();
    private YuanQianChuZhiBean.YqczBean yqczBean;

    /**
     * Receives every controller result on the main thread, because the controllers are created
     * with mHandler, and sends each message code to the matching screen update.
     */
    private static class MyHandler extends Handler {
        private YuanQianChuZhiActivity activity;
        private final WeakReference<YuanQianChuZhiActivity> mActivity;

        /**
         * The target is read once from the weak reference when the handler is built, so activity
         * is set for the whole life of the handler.
         */
        private MyHandler(YuanQianChuZhiActivity activity) {
            mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                //获取院前处置
                case HandlerCode.GET_YUANQIANCHUZHI_SUCCESS: {
                    // The controller sends the record as msg.obj; a null object leaves the screen
                    // in add mode with an empty form.
                    activity.yqczBean = (YuanQianChuZhiBean.YqczBean) msg.obj;
                    if (activity.yqczBean != null) {
                        activity.isUpdate = true;
                        activity.initHistory(activity.yqczBean);
                    }
                    break;
                }
                // Stored attachments for the patient and table; the check is a substring test, so
                // an FJStr1 of "a1" passes when historyImage is "a1|b2|".
                case HandlerCode.SELECTFJ_SUCCESS: {
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    for (int i = 0; i < list.size(); i++) {
                        if (activity.historyImage.contains(list.get(i).getFJStr1())) {
                            activity.fuJien.add(list.get(i));
                        }
                    }
                    if (activity.fuJien.size() > 0) {
                        activity.xindian_lv.setVisibility(View.VISIBLE);
                    }
                    activity.listViewAdapter.setFuJians(activity.fuJien);
                    activity.listViewAdapter.notifyDataSetChanged();
                    break;
                }
                // Add and update both end the same way: return RESULT_OK with the original intent
                // and close.
                case HandlerCode.ADD_YUANQIANCHUZHI_SUCCESS:
                case HandlerCode.UPDATE_YUANQIANCHUZHI_SUCCESS: {
                    activity.setResult(RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;
                }
                // Each name is cut before its first dot, so "abc.jpg" gives "abc", and the cut
                // name becomes the id added to qianZiFuJian.
                case HandlerCode.ADDFUJIAN_SUCCESS: {
                    activity.fujianUUids.clear();
                    List<FuJian> list = (List<FuJian>) msg.obj;
                    for (int i = 0; i < list.size(); i++) {
                        activity.fujianUUids.add(list.get(i).getFJMingCheng().substring(0, list.get(i).getFJMingCheng().indexOf(".")));
                    }
                    activity.fuJien.addAll(list);
                    // set.add returns false for a name already seen, which keeps qianZiFuJian free
                    // of duplicates across several uploads.
                    for (String name : activity.fujianUUids) {
                        if (activity.set.add(name)) {
                            activity.qianZiFuJian = activity.qianZiFuJian + name + "|";
                        }
                    }
                    activity.xindian_lv.setVisibility(View.VISIBLE);
                    LogUtil.d("yqcz", "数据长度" + activity.fuJien.size());
                    activity.listViewAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Copies a saved record into the form and the state fields. It must run after onCreate has
     * made the controllers and the adapter, because it starts the attachment lookup and later
     * messages fill the adapter.
     */
    private void initHistory(YuanQianChuZhiBean.YqczBean yqczBean) {
        historyImage = yqczBean.getXinDianTuFuJianId();
        xueyajiance = yqczBean.getXueYaJianCe();
        xuetangjiance = yqczBean.getXueTangJianCe();
        isJingMai = yqczBean.getJingMai();
        isXiYang = yqczBean.getXiYang();
        isXinDian = yqczBean.getXinDianTu();//作为选择判断
        String yqczStr1 = yqczBean.getYQCZStr1();

        // Any ECG code other than "1" checks the no-ECG box; that also fires onCheckedChanged,
        // which clears attachments and blanks the stored id string in yqczBean.
        if (!isXinDian.equals("1")) {
            cb_xindian.setChecked(true);
        }
        if (yqczStr1 != null && !yqczStr1.equals("")) {
            ll_xindiantu.setVisibility(View.VISIBLE);
            xindiantu_tv.setText(yqczStr1);
        }
        // "0" means not measured, so the box is checked; any other value fills both pressure
        // fields from the record.
        if (xueyajiance.equals("0")) {
            cb_xueya.setChecked(true);
        } else {
            et_shousuoya.setText(yqczBean.getShouSuoYa());
            et_shuzhangya.setText(yqczBean.getShuZhangYa());
        }
        if (xuetangjiance.equals("0")) {
            cb_xuetang.setChecked(true);
        } else {
            et_xuetang.setText(yqczBean.getXueTang());
        }
        // performClick sends the saved choice through onClick, so the value and the highlight are
        // set the same way as a tap; a code other than "0" or "1" leaves both buttons unselected.
        if (isJingMai.equals("0")) {
            jingmai_no.performClick();
        } else if (isJingMai.equals("1")) {
            jingmai_yes.performClick();
        }
        if (isXiYang.equals("0")) {
            xiyang_no.performClick();
        } else if (isXiYang.equals("1")) {
            xiyang_yes.performClick();
        }
        // The reply arrives as SELECTFJ_SUCCESS and needs historyImage, which was set above.
        uploadFileController.selectFile(patient.getHZID(), Table_name);
        // The form stays editable when the patient state is empty, "0", "2" or "5", or when
        // Config.isCanEdit is true; otherwise all views are disabled and a toolbar tap closes the
        // screen.
        if (StringUtil.isEmpty(patient.getHZState())|| patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5")|| Config.isCanEdit) {

        }else {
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
     * Built along with the activity so it exists before onCreate hands it to both controllers.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_yuanqianchuzhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar, true, "院前处置");
        // An empty category counts as 卒中; only that category shows the ECG sections.
        String xindian = TextUtils.isEmpty(patient.getHZStr13()) ? "卒中" : patient.getHZStr13();
        if (xindian.equals("卒中")) {
            xdt_layout.setVisibility(View.VISIBLE);
            xindian_isJiance.setVisibility(View.VISIBLE);
        } else {
            xdt_layout.setVisibility(View.GONE);
            xindian_isJiance.setVisibility(View.GONE);
        }
        btn_save.setOnClickListener(this);
        jingmai_yes.setOnClickListener(this);
        jingmai_no.setOnClickListener(this);
        xiyang_yes.setOnClickListener(this);
        xiyang_no.setOnClickListener(this);
        xiangce.setOnClickListener(this);
        xindian_photo.setOnClickListener(this);
        cb_xueya.setOnCheckedChangeListener(this);
        cb_xuetang.setOnCheckedChangeListener(this);
        cb_xindian.setOnCheckedChangeListener(this);

        // Both controllers post their results to mHandler, which is how every network reply
        // reaches this screen.
        uploadFileController = new UploadFileController(mHandler, this);
        patientContraller = new PatientContraller(mHandler, this);
        listViewAdapter = new AddGalleryAdapter(this, fuJien);
        xindian_lv.setAdapter(listViewAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置横向滚动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xindian_lv.setLayoutManager(manager);
        listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the full-screen gallery at the tapped image, titled with the patient's
                // name, sex and age.
                previewImages(fuJien, position, patient.getXingMing() + " " + patient.getXingBie() + " " + patient.getNianLing());
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                ShowTipDialog.getInstance("提示", "确定删除这张图片？", YuanQianChuZhiActivity.this, false, new ShowTipDialog.TipListener() {
                    @Override
                    public void onFonfirm() {
                        // Removes "id|" from the pending new ids and, in update mode, from the
                        // stored id string too, so the deleted image is left out of the id string
                        // sent on the next save.
                        String oldId = fuJien.get(position).getFJStr1() + "|";
                        if (isUpdate) {
                            yqczBean.setXinDianTuFuJianId(yqczBean.getXinDianTuFuJianId().replace(oldId, ""));
                            qianZiFuJian = qianZiFuJian.replace(oldId, "");
                        } else {
                            qianZiFuJian = qianZiFuJian.replace(oldId, "");
                        }
                        fuJien.remove(position);
                        listViewAdapter.notifyDataSetChanged();
                        xindian_lv.setAdapter(xindian_lv.getAdapter());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        //默认拉取数据
        patientContraller.getYuanQianChuZhi(patient.getHZID() + "");

        // The same edit check as in initHistory, run here so a patient without a saved record is
        // also locked.
        if (StringUtil.isEmpty(patient.getHZState()) || patient.getHZState().equals("0") || patient.getHZState().equals("2") || patient.getHZState().equals("5") || Config.isCanEdit) {

        }else {
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    //预览图片
    private void previewImages(List<FuJian> previewList, int position, String title) {
        // Each preview URL is UrlConfig.IMG_URL followed by the attachment's storage path; the
        // gallery is view-only, since checkable is false.
        ArrayList<String> mAlbumFiles = new ArrayList<>();
        for (int i = 0; i < previewList.size(); i++) {
            mAlbumFiles.add( UrlConfig.IMG_URL + previewList.get(i).getCunFangLuJing());
        }
        Widget widget = Widget.newDarkBuilder(this)
                .title(title)
                .build();
        Album.gallery(this)
                .requestCode(2)
                .checkedList(mAlbumFiles)
                .currentPosition(position)
                .navigationAlpha(80)
                .checkable(false)
                .widget(widget)
                .onResult(new Action<ArrayList<String>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<String> result) {

                    }
                })
                .start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save://保存数据

                // A second tap within the wait window only shows a toast and submits nothing.
                if (isFastSaveClick()) {
                    return;
                }
                LogUtil.d("yqcz", "压缩过数量" + fileList.size());
                submitData();
                break;
            case R.id.xindian_photo: {//拍照添加图片
                // Unchecking before picking sets isXinDian to "1" through onCheckedChanged and
                // stops the checkbox from clearing the new images.
                cb_xindian.setChecked(false);
                takePicture();
            }
            break;
            case R.id.xiangce: {//相册添加图片
                cb_xindian.setChecked(false);
                selectImage();
            }
            break;
            case R.id.jingmai_no: {
                isJingMai = "0";
                jingmai_no.setBackgroundResource(R.color.newMainColor);
                jingmai_no.setTextColor(getResources().getColor(R.color.white));

                jingmai_yes.setBackgroundResource(R.color.white);
                jingmai_yes.setTextColor(getResources().getColor(R.color.black));
                break;
            }
            case R.id.jingmai_yes: {
                isJingMai = "1";
                jingmai_yes.setBackgroundResource(R.color.newMainColor);
                jingmai_yes.setTextColor(getResources().getColor(R.color.white));

                jingmai_no.setBackgroundResource(R.color.white);
                jingmai_no.setTextColor(getResources().getColor(R.color.black));
                break;
            }
            case R.id.xiyang_no: {
                isXiYang = "0";
                xiyang_no.setBackgroundResource(R.color.newMainColor);
                xiyang_no.setTextColor(getResources().getColor(R.color.white));

                xiyang_yes.setBackgroundResource(R.color.white);
                xiyang_yes.setTextColor(getResources().getColor(R.color.black));
                break;
            }
            case R.id.xiyang_yes: {
                isXiYang = "1";
                xiyang_yes.setBackgroundResource(R.color.newMainColor);
                xiyang_yes.setTextColor(getResources().getColor(R.color.white));

                xiyang_no.setBackgroundResource(R.color.white);
                xiyang_no.setTextColor(getResources().getColor(R.color.black));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Debounce for the save button: a click counts only if at least Config.SAVE_CLICK_WAIT_TIME_MS
     * has passed since the last accepted click, and rejected clicks do not move the timestamp.
     * saveClickTime starts at 0, so the first click always goes through.
     */
    private boolean isFastSaveClick() {
        long currClickT = System.currentTimeMillis();
        if (currClickT - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = currClickT;
            return false;
        }
    }

    private long saveClickTime = 0;

    /**
     * Checks the values and sends the record; any failed range check shows a toast and returns
     * before anything is sent.
     */
    private void submitData() {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        bean.setYQCZ_HZID(patient.getHZID());
        String st = et_shousuoya.getText().toString().trim();
        String sz = et_shuzhangya.getText().toString().trim();
        String xt = et_xuetang.getText().toString().trim();
        // Blood pressure is checked only when its box is unchecked and the field has text; each
        // value must be between 0 and 999.
        if (!cb_xueya.isChecked() && !TextUtils.isEmpty(st) && (Double.parseDouble(st) > 999 || Double.parseDouble(st) < 0)) {
            ToastUtil.show(this, "收缩压超出范围", Toast.LENGTH_SHORT);
            return;
        } else if (!cb_xueya.isChecked() && !TextUtils.isEmpty(sz) && (Double.parseDouble(sz) > 999 || Double.parseDouble(sz) < 0)) {
            ToastUtil.show(this, "舒张压超出范围", Toast.LENGTH_SHORT);
            return;
        }
        if (!cb_xuetang.isChecked() && !TextUtils.isEmpty(xt)) {
            // Rounded with "#.00", so 5.678 becomes "5.68" and is then kept within 0 to 99.99; a
            // checked box or an empty field sends null.
            xt = decimalFormat.format(Double.parseDouble(xt));
            if (Double.parseDouble(xt) > 99.99 || Double.parseDouble(xt) < 0) {
                ToastUtil.show(this, "血糖值超出范围", Toast.LENGTH_SHORT);
                return;
            }
        } else {
            xt = null;
        }

        // Measured means at least one pressure field has text, for example systolic "120" with
        // diastolic empty still gives "1".
        if (TextUtils.isEmpty(st) && TextUtils.isEmpty(sz)) {
            isXueYa = "0";//没有检测
        } else {
            isXueYa = "1";//检测
        }
        if (!TextUtils.isEmpty(xt)) {
            isXueTang = "1";
        } else {
            isXueTang = "0";
        }

        // A checked box gives "0", and unchecked with attachments gives "1"; unchecked without
        // attachments keeps whatever isXinDian already held.
        if (cb_xindian.isChecked()) {
            isXinDian = "0";
        } else {
            if (fuJien.size() > 0) {
                isXinDian = "1";
            }
        }
        bean.setXinDianTu(isXinDian);
        bean.setShouSuoYa(st);
        bean.setShuZhangYa(sz);
        bean.setXueTang(xt);
        bean.setJingMai(isJingMai);
        bean.setXiYang(isXiYang);
        bean.setXueYaJianCe(isXueYa);
        bean.setXueTangJianCe(isXueTang);
        bean.setYQCZStr1(xindiantu_tv.getText().toString());
        if (isUpdate) {
            bean.setYQCZID(yqczBean.getYQCZID());
            // Update mode sends the stored ids plus this session's new ids, for example "a1|" +
            // "b2|" = "a1|b2|"; add mode sends only the new ids.
            bean.setXinDianTuFuJianId(yqczBean.getXinDianTuFuJianId() + qianZiFuJian);
            patientContraller.updateYuanQianChuZhi(new Gson().toJson(bean));
            LogUtil.d("yqcz", "院前处置bean:" + new Gson().toJson(bean));
        } else {
            bean.setXinDianTuFuJianId(qianZiFuJian);
            patientContraller.addYuanQianChuZhi(new Gson().toJson(bean));
            LogUtil.d("yqcz", "院前处置bean:" + new Gson().toJson(bean));
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_xueya:
                //没检测
                if (isChecked) {
                    isXueYa = "0";
                    et_shousuoya.setText("");
                    et_shousuoya.setEnabled(false);
                    et_shuzhangya.setText("");
                    et_shuzhangya.setEnabled(false);
                } else {
                    isXueYa = "1";
                    et_shousuoya.setEnabled(true);
                    et_shuzhangya.setEnabled(true);
                }
                break;
            case R.id.cb_xuetang:
                if (isChecked) {
                    isXueTang = "0";
                    et_xuetang.setText("");
                    et_xuetang.setEnabled(false);
                } else {
                    isXueTang = "1";
                    et_xuetang.setEnabled(true);
                }
                break;
            case R.id.cb_xindian:
                // Checking no-ECG removes all attachments from the list, the pending ids and, in
                // update mode, the stored id string, and hides the ECG views; the uploaded files
                // themselves are not deleted here.
                if (isChecked) {
                    isXinDian = "0";
                    fuJien.clear();
                    if (isUpdate) {
                        yqczBean.setXinDianTuFuJianId("");
                    }
                    qianZiFuJian = "";
                    listViewAdapter.notifyDataSetChanged();
                    xindian_lv.setVisibility(View.GONE);
                    ll_xindiantu.setVisibility(View.GONE);
                    xindiantu_tv.setText("");
                } else {
                    isXinDian = "1";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Captures one photo and sends it straight to compression; the cancel action does nothing.
     */
    private void takePicture() {
        Album.camera(this)
                .image() // Image capture.
                .requestCode(2)
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {
                        fuJiansList.clear();
                        fuJiansList.add(new File(result));
                        compressImg(fuJiansList);//压缩图片
                        ll_xindiantu.setVisibility(View.VISIBLE);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();
    }

    /**
     * Multiple choice gallery with three columns and up to nine images, camera hidden.
     */
    private void selectImage() {
        Widget widget = Widget.newDarkBuilder(this)
                .title("选择图片")
                .statusBarColor(getResources().getColor(R.color.black))
                .toolBarColor(getResources().getColor(R.color.newMainColor))
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor)) // Image or video selection box.
                .build();

        Album.image(this)
                .multipleChoice() // 多选
                .requestCode(200)
                .camera(false)
                .columnCount(3)
                .selectCount(9)
                .widget(widget)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
                            // Paths containing ".downloading" are skipped; compressImg compares
                            // against the filtered list, so the upload still fires when every kept
                            // file is compressed.
                            if(!path.contains(".downloading")) {
                                fuJiansList.add(new File(path));
                            }
                        }
                       compressImg(fuJiansList);//压缩图片
                        ll_xindiantu.setVisibility(View.VISIBLE);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, String result) {

                    }
                })
                .start();
    }

    /**
     * 压缩图片，完成后传输服务器
     *
     * @param imageArray
     */
    public void compressImg(final List<File> imageArray) {
        // Compresses each image with Luban into PathUtils.getPath(); Luban's ignoreBy(100) leaves
        // files of 100 KB or less uncompressed. Each result is collected in fileList, and the
        // whole batch is uploaded once the count equals the input size.
        List<String> stringList = new ArrayList<>();
        fileList.clear();
        for (int i = 0; i < imageArray.size(); i++) {
            stringList.add(imageArray.get(i).getPath());
        }
        Luban.with(this)
                .load(stringList)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.d("yqcz", "压缩成功");
                        fileList.add(file);
                        // Upload starts only when every file has succeeded; if any compression
                        // fails the count never reaches the total, nothing is uploaded, and the
                        // user is asked to pick again.
                        if (fileList.size() == imageArray.size()) {
                            //全部压缩完成后上传
                            UpLoad(fileList, patient.getHZID(), Table_name, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("yqcz", "压缩失败" + e);
                        ToastUtil.showShort("图片压缩失败, 请重新选择");
                    }
                }).launch();
    }

    /**
     * 上传图片
     */
    public void UpLoad(List<File> files, int HZID, String Table_name, String Field, String Type) {
        // The upload result comes back as ADDFUJIAN_SUCCESS with the stored attachments in
        // msg.obj.
        uploadFileController.uploadFile(files, HZID, Table_name, Field, Type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels each pending request by its tag and drops queued handler messages, so no reply
        // changes the screen after it is destroyed.
        OkGo.getInstance().cancelTag("getYuanQianChuZhi");//获取院前处置信息
        OkGo.getInstance().cancelTag("uploadFile");
        OkGo.getInstance().cancelTag("selectFile");
        OkGo.getInstance().cancelTag("updateYuanQianChuZhi");
        OkGo.getInstance().cancelTag("addYuanQianChuZhi");
        mHandler.removeCallbacksAndMessages(null);
    }

}
