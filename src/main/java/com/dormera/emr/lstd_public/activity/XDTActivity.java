/*
 * Records one patient's ECG check. On start it loads the patient's vital-sign records, fills the
 * form from the matching ECG record, and then loads that record's image attachments into a grid.
 * Server replies arrive as Messages on MyHandler, which updates the shared fields (tb_xdt,
 * tigeBeen, xcg_list, select_xdtyc) that the click handlers and saveData later read. New images
 * come from the gallery picker or the camera, are compressed with Luban and uploaded, and the
 * upload reply appends them to the grid; a long press deletes one on the server first and only
 * then from the list. Saving writes the result, exception text, time, attachment ids and the
 * yes/no choice into a TigeBeen, adding a record when none was loaded and updating it otherwise,
 * and an add or update success reply closes the screen with RESULT_OK.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.config.Config;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.OperationController;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.StringUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is its own click listener; onClick handles tv_exceptionType and tv_save, both
 * registered in onCreate.
 */
public class XDTActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Both request codes are matched in onActivityResult: this one for the Matisse picker started
     * by selectImage2, REQUEST_IMAGE_CAPTURE for the camera started by openCamera.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 101;      //选取系统图库照片
    private static final int REQUEST_IMAGE_CAPTURE = 1;            //调用相机拍摄照片
    /**
     * MediaStore row created by openCamera; kept as a field because the captured file is read back
     * from it only when the camera result returns.
     */
    private Uri imageUri;
    /**
     * Table and field names sent with the attachment query and with every upload, tying the files
     * to the vital-sign table's attachment column.
     */
    private String Table_name="TiZheng";
    private String Field = "TZFuJian";
    @BindView(R.id.ll_lv_map)
    LinearLayout ll_lv_map;
    @BindView(R.id.rec_xdt) RecyclerView rec_xindian;
    @BindView(R.id.rg_checkResult) SegmentedGroup rg_checkResult;
    @BindView(R.id.ll_exceptionType) LinearLayout ll_exceptionType;
    @BindView(R.id.tv_save) TextView tv_save;
    @BindView(R.id.tv_exceptionType) TextView tv_exceptionType;
    @BindView(R.id.rb_normal)  RadioButton rb_normal;
    @BindView(R.id.rb_exception) RadioButton rb_exception;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_xdtTime)
    TextView tv_xdtTime;
    /**
     * Scratch list rebuilt from xcg_list on each save; it holds one id per attachment, repeats
     * included, before saveData removes them.
     */
    private List<String> fujianUUids =new ArrayList<>();
    /**
     * Attachments shown in the grid and the adapter's backing list; filled by the SELECTFJ and
     * ADDFUJIAN replies, trimmed by the DELETEFJ reply, and held under 9 by the add cell and the
     * picker count.
     */
    private List<FuJian> xcg_list = new ArrayList<>();
    private AddGalleryAdapter adapter;
    private LoginBean.UserBean userBean;
    private OperationController operationController;
    private UploadFileController uploadFileController;
    private ArrayList<AlbumFile> mAlbumFiles =new ArrayList<>();
    private List<File> fuJiansList = new ArrayList<>();
    /**
     * Attachment tag passed to the upload; set to "TZ" before the bottom dialog opens, which is
     * the same tag the SELECTFJ reply keeps.
     */
    private String type;
    /**
     * The loaded ECG record whose TZFuJian decides which returned attachments belong to this
     * screen; null until the GETTGJC reply finds one.
     */
    private TigeBeen tigeBeen;
    private String xd_fujian;//心电图附件
    //心电图异常
    private boolean[] select_xdtyc;
    private AlertDialog dialog_xdt;
    /**
     * True while 其他 is chosen; it makes the dialog show its text box, and beiZhu holds the free
     * text last confirmed or loaded.
     */
    private boolean haveBeizhu = false;
    private String beiZhu = "";
    /**
     * Same record as tigeBeen once loaded; saveData updates it when non-null and adds a new record
     * when null.
     */
    private TigeBeen tb_xdt;
    /**
     * Set only by the rg_checkResult listener, to 正常 or 异常, and saved as the part before '/' in
     * TZZhi; stays empty if neither button was ever checked.
     */
    private String xindiantu_jieguo="";
    private BottomDialog bottomDialog;
    ImageView juece_photo;
    /**
     * Receives the replies of both controllers, which are built with it in onCreate.
     */
    private MyHandler handler =new MyHandler(this);
    /**
     * Time of the last save click that was let through; read and updated only by isFastSaveClick.
     */
    private long saveClickTime = 0L;
    @BindView(R.id.rg_xdt)
    RadioGroup rg_xdt;
    @BindView(R.id.rb_xdt_no)
    RadioButton rb_xdt_no;
    @BindView(R.id.rb_xdt_yes)
    RadioButton rb_xdt_yes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(toolbar,true,"心电图检查");
        userBean = SpUtil.getUserInfo();
        adapter = new AddGalleryAdapter(this, xcg_list);
        rec_xindian.setNestedScrollingEnabled(false);
        rec_xindian.setHasFixedSize(true);
        rec_xindian.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(this, 3); // 创建横向3列布局管理器
        rec_xindian.setLayoutManager(manager); // 给RecyclerView设置布局管理器
        // While fewer than 9 attachments are held, position getMaxPosition() - 1 is treated as the
        // add cell and opens the bottom dialog; any other position previews on tap or asks to
        // delete on long press. With 9 attachments no position counts as the add cell.
        adapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.d("hwz","点击"+position);
                if (position == adapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    type="TZ";
                    bottomDialog.show();
                } else {
                    previewImages(xcg_list, position,"心电图");
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                //长按删除
                if (position == adapter.getMaxPosition() - 1 && xcg_list.size() < 9) {
                    return;
                } else {
                    type="TZ";
                    FuJian bean = xcg_list.get(position);
                    deleteFujian(bean);
                }
            }
        });
        // Built after the adapter listener, which reads bottomDialog only when a cell is clicked.
        bottomDialog = new BottomDialog(this);
        bottomDialog.setDialogListener(dialogListener);
        operationController=new OperationController(handler,this);
        // Starts loading; the GETTGJC reply both fills the form and sends the attachment query.
        operationController.GET_TGJC(SpUtil.getPatient().getHZID());
        uploadFileController =new UploadFileController(handler,this);
        setTime(tv_xdtTime);
        // Sized from the same array the dialog lists, so index j here and item j in the dialog
        // name the same exception.
        select_xdtyc = new boolean[getResources().getStringArray(R.array.xindiantu_exception).length];
        rg_checkResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing 正常 clears the exception text and every flag, so a later save stores
                // "正常/" and the dialog reopens with nothing ticked.
                if (checkedId == R.id.rb_normal) { //正常
                    xindiantu_jieguo = "正常";
                    ll_exceptionType.setVisibility(View.GONE);
                    tv_exceptionType.setText("");
                    // 设置全部不选
                    for (int i = 0; i < select_xdtyc.length; i++) {
                        select_xdtyc[i] = false;
                    }
                } else if (checkedId == R.id.rb_exception) { //异常
                    // 异常 only shows the exception row; earlier flags and text are kept.
                    xindiantu_jieguo = "异常";
                    ll_exceptionType.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_save.setOnClickListener(this);
        tv_exceptionType.setOnClickListener(this);
        // Unless the patient state is empty, "0", "2" or "5", or Config.isCanEdit is set, the
        // screen is made read-only through setAllViewNotEndable and a tap on the toolbar finishes
        // the activity.
        if (!StringUtil.isEmpty(patient.getHZState())&&!patient.getHZState().equals("0")&&!patient.getHZState().equals("2")&&!patient.getHZState().equals("5")&&!Config.isCanEdit){
            setAllViewNotEndable(null);
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // The yes/no group here only shows or hides ll_lv_map; saveData reads the same buttons to
        // store ShiFouTiZheng.
        rg_xdt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.rb_xdt_no:
                        ll_lv_map.setVisibility(View.GONE);
                        break;
                    case R.id.rb_xdt_yes:
                        ll_lv_map.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        checkBaiYinAuthority();
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_czxdt;
    }
    /**
     * Dispatches controller replies by msg.what; each case reads or writes the activity's fields
     * directly through the reference taken in the constructor.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<XDTActivity> wkActivity;
        private XDTActivity activity;

        public MyHandler(XDTActivity mActivity) {
            wkActivity = new WeakReference<>(mActivity);
            activity = wkActivity.get();
        }
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what){
                // Add and update replies end the same way: a toast, RESULT_OK with the launching
                // intent, then finish.
                case HandlerCode.ADDTGJC_SUCCESS:
                    ToastUtil.show(activity,"执行成功",Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK,activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.UPTGJC_SUCCESS:
                    ToastUtil.show(activity,"更新成功",Toast.LENGTH_SHORT);
                    activity.setResult(RESULT_OK,activity.getIntent());
                    activity.finish();
                    break;
                case HandlerCode.GETTGJC_SUCCESS:
                    // The attachment query is sent only now: its reply (37) filters on the ECG
                    // record that this case sets.
                    activity.uploadFileController.selectFile(SpUtil.getPatient().getHZID(), activity.Table_name);
                    // A reply of "[]" means no records, so the form keeps its defaults and tb_xdt
                    // stays null, making the next save an add.
                    if (msg.obj!=null){
                        String obj = (String) msg.obj;
                        if(!obj.equals("[]")){
                            // DataZhuanhuan parses the reply text into records, which are checked
                            // one by one below.
                            List<TigeBeen> beenList = new DataZhuanhuan().getTigeBeenList(obj);
                            for (int i=0;i<beenList.size();i++){
                                TigeBeen tb= beenList.get(i);
                                //院前急救只读取本用户组的记录，其他用户读取非院前急救的记录
                                if (activity.userBean.getUGCode().equals("院前急救")){
                                    // Records with a null TZZStr6 pass neither filter and are
                                    // skipped for every user. Each matching record goes through
                                    // fuzhi, which acts only on 心电图; if several ECG records match,
                                    // the last one in the list sets tigeBeen and tb_xdt.
                                    if (tb.getTZZStr6()!=null&&tb.getTZZStr6().equals(activity.userBean.getUGCode())){
                                        String tz_code = tb.getTZCode();
                                        String tz_zhi=tb.getTZZhi();
                                        String zhi_time =tb.getTZZStr1();
                                        String zhi_xiugai=tb.getTZZStr2();
                                        String zhi_leixing=tb.getTZZhiLeiXing();
                                        activity.fuzhi(tz_code,tz_zhi,zhi_time,zhi_xiugai);
                                        if (tz_code.equals("心电图")){
                                            activity.tigeBeen =tb;
                                            activity.xd_fujian=tb.getTZFuJian();
                                            activity.tv_xdtTime.setText(zhi_time);
                                            activity.tb_xdt = tb;
                                        }
                                        String shiFouTiZheng = tb.getShiFouTiZheng();
                                        // ShiFouTiZheng "0" checks yes and "1" checks no, the same
                                        // codes saveData writes; the check fires the rg_xdt
                                        // listener, which shows or hides ll_lv_map. Any other
                                        // value leaves the group as it is.
                                        if (tz_code.equals("心电图") && !TextUtils.isEmpty(shiFouTiZheng)) {
                                            if (shiFouTiZheng.equals("0")) {
                                                activity.rb_xdt_yes.setChecked(true);
                                            }else if (shiFouTiZheng.equals("1")) {
                                                activity.rb_xdt_no.setChecked(true);
                                            }
                                        }
                                    }
                                }else if(!activity.userBean.getUGCode().equals("院前急救")){
                                    // Non-院前急救 users see each record whose TZZStr6 is set and
                                    // differs from 院前急救, which includes the 院内 and 急救车医生 records
                                    // saveData writes.
                                    if (tb.getTZZStr6()!=null&&!tb.getTZZStr6().equals("院前急救")){
                                        String tz_code = tb.getTZCode();
                                        String tz_zhi=tb.getTZZhi();
                                        String zhi_time =tb.getTZZStr1();
                                        String zhi_xiugai=tb.getTZZStr2();
                                        String zhi_leixing=tb.getTZZhiLeiXing();
                                        String shiFouTiZheng = tb.getShiFouTiZheng();
                                        if (tz_code.equals("心电图") && !TextUtils.isEmpty(shiFouTiZheng)) {
                                            if (shiFouTiZheng.equals("0")) {
                                                activity.rb_xdt_yes.setChecked(true);
                                            }else if (shiFouTiZheng.equals("1")) {
                                                activity.rb_xdt_no.setChecked(true);
                                            }
                                        }
                                        activity.fuzhi(tz_code,tz_zhi,zhi_time,zhi_xiugai);
                                        if (tz_code.equals("心电图")){
                                            activity.tigeBeen =tb;
                                            activity.xd_fujian=tb.getTZFuJian();
                                            activity.tv_xdtTime.setText(zhi_time);
                                            activity.tb_xdt = tb;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case HandlerCode.SELECTFJ_SUCCESS:
                    final List<FuJian> li = (List<FuJian>) msg.obj;
                    if (li.size() > 0) {
                        for (int i = 0; i < li.size(); i++) {
                            String fjStr5 = li.get(i).getFJStr5();
                            switch (fjStr5) {
                                case "TZ":
                                    // Only attachments tagged "TZ" whose FJStr1 occurs as a
                                    // substring of the loaded record's TZFuJian are kept; with
                                    // TZFuJian "a1|b2", an attachment with FJStr1 "b2" is kept. If
                                    // no ECG record was loaded, tigeBeen is null and nothing is
                                    // kept.
                                    if(activity.tigeBeen!=null&&activity.tigeBeen.getTZFuJian()!=null&&activity.tigeBeen.getTZFuJian().contains(li.get(i).getFJStr1())){
                                        activity.xcg_list.add(li.get(i));
                                    }
                                    break;
                            }
                        }
                        // The grid is refreshed and shown only when something was kept.
                        if ( activity.xcg_list.size() > 0) {
                            activity.adapter.notifyDataSetChanged();
                            activity.rec_xindian.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    List<FuJian> li_img = (List<FuJian>) msg.obj;
                    // If no time was chosen yet, the first successful upload fills in the current
                    // time from DateUtil.getMillon, so a saved record with images carries a time.
                    if (TextUtils.isEmpty(activity.tv_xdtTime.getText().toString())){
                        String millon = DateUtil.getMillon(System.currentTimeMillis());
                        activity.tv_xdtTime.setText(millon);
                    }
                    // Uploaded items go after the existing ones, and the larger size then moves
                    // the add cell in the click rules.
                    activity.xcg_list.addAll(li_img);
                    activity.adapter.notifyDataSetChanged();
                    activity.rec_xindian.setVisibility(View.VISIBLE);
                    break;
                case HandlerCode.DELETEFJ_SUCCESS:
                    if (msg.obj!=null){
                        // The reply carries the deleted file's FJStr1; only the first matching
                        // item is removed, and the loop stops right away since removal shifts the
                        // later indexes.
                        String sid = (String)msg.obj;
                        for (int i = 0; i < activity.xcg_list.size(); i++) {
                            FuJian fuJian = activity.xcg_list.get(i);
                            if (fuJian.getFJStr1().equals(sid)) {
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

    /**
     * With Config.SAVE_CLICK_WAIT_TIME_MS = W, a click at time 0 is accepted, one at W−1 is
     * rejected with a toast and does not move the mark, and one at W is accepted; the wait counts
     * from the last accepted click, not the last tap.
     */
    private boolean isFastSaveClick() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - saveClickTime < Config.SAVE_CLICK_WAIT_TIME_MS) {
            ToastUtil.showShort("点击过快, 请稍后重试");
            return true;
        } else {
            saveClickTime = nowTime;
            return false;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exceptionType:
                if (dialog_xdt != null) {
                    dialog_xdt = null;
                }
                //创建对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("异常结果");
                // Text box for the 其他 free text; shown at once when 其他 was already chosen, holding
                // the last confirmed or loaded text.
                final EditText editText = new EditText(this);
                //设置对话框使用的输入框为简单文本输入框
                builder.setView(editText);
                editText.setHint("请输入其他选项");
                editText.setVisibility(View.GONE);
                if (haveBeizhu) {
                    editText.setVisibility(View.VISIBLE);
                    editText.setText(beiZhu);
                }
                // The dialog shows the flags in select_xdtyc and each tap writes back into that
                // array, so the choices stay even when 取消 closes the dialog; only 确定 rewrites
                // tv_exceptionType. Unticking 其他 clears the free text at once.
                builder.setMultiChoiceItems(R.array.xindiantu_exception, select_xdtyc, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        String s = getResources().getStringArray(R.array.xindiantu_exception)[which];
                        if (isChecked) {
                            select_xdtyc[which] = true;
                            if (s.equals("其他")) {
                                editText.setVisibility(View.VISIBLE);
                                haveBeizhu = true;
                            }
                        } else {
                            select_xdtyc[which] = false;
                            if (s.equals("其他")) {
                                editText.setVisibility(View.GONE);
                                editText.setText("");
                                beiZhu = "";
                                haveBeizhu = false;
                            }
                        }
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Builds the text in array order, each item followed by ';'. With A and 其他
                        // ticked and text "x": after A "A;", after 其他 "A;其他;", then the replace
                        // gives "A;其他:x;". With blank text the item stays "其他;" and beiZhu is
                        // emptied. fuzhi parses this same form back.
                        String exceptionType = "";
                        for (int j = 0; j < select_xdtyc.length; j++) {
                            if (select_xdtyc[j]) {
                                exceptionType = exceptionType + getResources().getStringArray(R.array.xindiantu_exception)[j] + ";";
                                if (getResources().getStringArray(R.array.xindiantu_exception)[j].equals("其他")) {
                                    if (!editText.getText().toString().trim().equals("")) {
                                        beiZhu = editText.getText().toString().trim();
                                        exceptionType = exceptionType.replace("其他;", "其他:") + editText.getText().toString().trim() + ";";
                                    } else {
                                        beiZhu = "";
                                    }
                                }
                            }
                        }
                        tv_exceptionType.setText(exceptionType);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // A new dialog is built on each tap, so it reflects the current flags and beiZhu.
                dialog_xdt = builder.create();
                dialog_xdt.show();
                break;
            case R.id.tv_save://保存
                // Rapid taps are dropped before any record is built, so one accepted tap sends one
                // add or update request.
                if (isFastSaveClick()) {
                    return;
                }
                saveData();
                break;
        }
    }

    /**
     * Fills the form from one stored record; only the code 心电图 is handled, other codes fall
     * through the switch untouched.
     */
    protected void fuzhi(String code, String zhi, String shijian, String fanshe) {
        switch (code){
            case "心电图":
                // Resetting first means a record with no exception text leaves nothing ticked from
                // an earlier one.
                haveBeizhu = false;
                beiZhu = "";
                // 设置全部不选
                for (int i = 0; i < select_xdtyc.length; i++) {
                    select_xdtyc[i] = false;
                }
                // zhi has the form "结果/异常串", as built in saveData. A bare "/" means both parts
                // were empty. Only the first '/' separates the parts, so the exception text may
                // itself contain '/'.
                if (!zhi.equals("/")) {
                    String[] xdt = zhi.split("/", 2);
                    // rg_checkResult.check fires its listener, which is what sets
                    // xindiantu_jieguo; 正常 also clears the flags again. For example "正常/" splits
                    // into "正常" and "". A first part that is neither value leaves the group and
                    // xindiantu_jieguo unchanged.
                    if (xdt[0].equals("正常")) {
                        rg_checkResult.check(R.id.rb_normal);
                    } else if (xdt[0].equals("异常")) {
                        rg_checkResult.check(R.id.rb_exception);
                        // A value with no '/' splits into one part, so no exception text is
                        // restored.
                        if (xdt.length == 2) {
                            tv_exceptionType.setText(xdt[1]);
                            String[] xindiantuyichang = getResources().getStringArray(R.array.xindiantu_exception);
                            String s0 ="";
                            // For "异常/A;其他:x;", xdt[1] "A;其他:x;" splits into "A;其他" and "x;",
                            // giving beiZhu "x" and s0 "A;其他". If the free text itself holds ':',
                            // the length check fails and that branch is skipped.
                            String[] split = xdt[1].split(":");
                            if(split.length==2){
                                haveBeizhu = true;
                                beiZhu = split[1].replace(";","");
                                s0 =split[0];
                            }else {
                                // Without ':' the text is taken whole; "其他;" alone means 其他 was
                                // ticked with no free text, so the text box still shows next time.
                                if (split[0].contains("其他")){
                                    haveBeizhu = true;
                                }
                                s0 = split[0];
                            }
                            LogUtil.d("hwz","s="+s0);
                            // An item is ticked when its name appears anywhere in s0, matching the
                            // "item;" pieces built by the 确定 handler.
                            for (int j = 0; j < xindiantuyichang.length; j++) {
                                if (s0.contains(xindiantuyichang[j])) {
                                    select_xdtyc[j] = true;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
    /**
     * Builds the ECG record from the current form; both branches fill the same fields and differ
     * only in the target object and the request sent.
     */
    private void saveData() {
        List<TigeBeen> dataLis =new ArrayList<>();
        // tb_xdt is null when no ECG record was loaded; the new record is sent as a one-element
        // JSON array through ADD_TGJC.
        if (tb_xdt==null){
            TigeBeen tb = new TigeBeen();
            tb.setHZID(patient.getHZID()+"");
            tb.setTZCode("心电图");
            // TZZhi joins result and exception text with '/', e.g. "异常" and "A;其他:x;" give
            // "异常/A;其他:x;"; with nothing chosen it is "/", which fuzhi skips on load.
            tb.setTZZhi(xindiantu_jieguo+"/"+tv_exceptionType.getText().toString());
            tb.setTZZStr1(tv_xdtTime.getText().toString());
            // 院前急救 and 急救车医生 store their own group code in TZZStr6, all others "院内"; the GETTGJC
            // filter reads this field back.
            if (userBean.getUGCode().equals("院前急救")||userBean.getUGCode().equals("急救车医生")){
                tb.setTZZStr6(userBean.getUGCode());
            }else {
                tb.setTZZStr6("院内");
            }
            //心电图附件id 的相关设置
            Set<String > set =new HashSet<>();
            fujianUUids.clear();
            for(int i=0;i<xcg_list.size();i++){
                // The id is the file name up to its first '.', e.g. "abc.jpg" gives "abc".
                fujianUUids.add(xcg_list.get(i).getFJMingCheng().substring(0,xcg_list.get(i).getFJMingCheng().indexOf(".")));
            }
            String stringID="";
            for(String id:fujianUUids){
                // Set.add returns false on repeats, so each id is appended once in first-seen
                // order; ids "a", "b", "a" give "a|b|", and the trailing '|' is then cut to "a|b".
                if (set.add(id)){
                    stringID+=id+"|";
                }
            }
            // TZFuJian is set only when at least one id exists.
            if (!"".equals(stringID)){
                tb.setTZFuJian(stringID.substring(0, stringID.length()-1));
            }
            // "0" for yes and "1" for no, the codes the GETTGJC reply maps back; with neither
            // checked, ShiFouTiZheng is not set.
            if(rb_xdt_yes.isChecked()){
                tb.setShiFouTiZheng("0");
            }
            if (rb_xdt_no.isChecked()){
                tb.setShiFouTiZheng("1");
            }
            LogUtil.d("hwz","上传的id"+tb.getTZFuJian());
            dataLis.add(tb);
            operationController.ADD_TGJC(JSON.toJSONString(dataLis));
        }else {
            tb_xdt.setHZID(patient.getHZID()+"");
            tb_xdt.setTZCode("心电图");
            tb_xdt.setTZZhi(xindiantu_jieguo+"/"+tv_exceptionType.getText().toString());
            tb_xdt.setTZZStr1(tv_xdtTime.getText().toString());
            if (userBean.getUGCode().equals("院前急救")||userBean.getUGCode().equals("急救车医生")){
                tb_xdt.setTZZStr6(userBean.getUGCode());
            }else {
                tb_xdt.setTZZStr6("院内");
            }
            //心电图附件id 的相关设置
            Set<String > set =new HashSet<>();
            fujianUUids.clear();
            for(int i=0;i<xcg_list.size();i++){
                fujianUUids.add(xcg_list.get(i).getFJMingCheng().substring(0,xcg_list.get(i).getFJMingCheng().indexOf(".")));
            }
            String stringID="";
            if(fujianUUids.size()>0){
                for(String id:fujianUUids){
                    if (set.add(id)){
                        stringID+=id+"|";
                    }
                }
            }
            if (!"".equals(stringID)){
                tb_xdt.setTZFuJian(stringID.substring(0, stringID.length()-1));
            }
            if (rb_xdt_yes.isChecked()){
                tb_xdt.setShiFouTiZheng("0");
            }
            if (rb_xdt_no.isChecked()){
                tb_xdt.setShiFouTiZheng("1");
            }
            LogUtil.d("hwz","上传的id"+tb_xdt.getTZFuJian());
            // The update sends the single object as JSON through Gson, while the add path sends an
            // array through fastjson.
            Gson gson = new Gson();
            String json = gson.toJson(tb_xdt);
            operationController.updateTGJC(json);
        }
    }

    /**
     * Makes the text view open a date-time picker seeded with its current text in "yyyy-MM-dd
     * HH:mm"; both callbacks are empty, so the shown time changes only through what
     * DateTimePickDialogUtil does with the text view it is given.
     */
    private void setTime(TextView text){
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(XDTActivity.this,text.getText().toString(),"yyyy-MM-dd HH:mm");
                dateTimePickDialogUtil.dateTimeLinePicKDialogListener(text, new DateTimePickDialogUtil.MyListener() {
                    @Override
                    public void deleteLister() {
                    }

                    @Override
                    public void timeConfirmListener(String datetime) {

                    }
                });
            }
        });
    }
    /** 压缩图片，全部压缩完成后上传 **/
    public void compressImg(final List<File> photos) {
        // Luban takes file paths and reports each compressed file separately in onSuccess.
        List photoList = new ArrayList<String>();
        final List<File> photoFile = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            photoList.add(photos.get(i).getPath());
        }
        // ignoreBy(100) sets Luban's size threshold, and output goes to the folder from
        // PathUtils.getPath().
        Luban.with(this).load(photoList).ignoreBy(100).setTargetDir(PathUtils.getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                photoFile.add(file);
                // The upload starts only when the number of compressed files reaches the input
                // count, so the batch goes in one call; since onError is empty, one failed file
                // leaves the batch never uploaded, and an empty input never triggers it.
                if(photoFile.size()==photos.size()){
                    //上传图片
                    UpLoad(photoFile,SpUtil.getPatient().getHZID(),Table_name,Field,type);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Asks for confirmation, then sends the delete by FJStr1; the grid changes only when the
     * DELETEFJ reply arrives.
     */
    private void deleteFujian(FuJian fuJian) {
        final FuJian f = fuJian;
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("删除图片").setMessage("确认删除这张图片吗?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String fileSid = f.getFJStr1();
                uploadFileController.deleteFile(SpUtil.getPatient().getHZID(),fileSid);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        dialog.show();

        // The buttons are styled after show(), once the dialog has created them.
        Button btnPositive = dialog.getButton(dialog.BUTTON_POSITIVE);
        btnPositive.setTextSize(18);
        btnPositive.setTextColor(Color.RED);
        final Button btnNegative = dialog.getButton(dialog.BUTTON_NEGATIVE);
        btnNegative.setTextSize(18);

        btnNegative.setTextColor(Color.GRAY);
    }

    /**
     * Each attachment's URL is UrlConfig.IMG_URL plus its CunFangLuJing, so the gallery can page
     * through all of them starting at the tapped one; it is view-only and its result callback does
     * nothing.
     */
    private void previewImages(List<FuJian> xcg_list, int position, String title) {
        ArrayList<String> url_Path = new ArrayList<>();
        for (int i = 0; i < xcg_list.size(); i++) {
            url_Path.add(UrlConfig.IMG_URL + xcg_list.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(url_Path)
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
                    }
                })
                .start();
    }
    /**
     * Both paths clear fuJiansList, collect the new files and hand them to compressImg; a result
     * other than RESULT_OK does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SELECT_IMAGE:
                if (resultCode == RESULT_OK) {
                    List<Uri> uris = Matisse.obtainResult(data);
                    fuJiansList.clear();
                    for (Uri uri : uris) {
                        File file = FileUtil.uriToFile(this, uri);
                        // Files that cannot be resolved, or whose path still contains
                        // ".downloading", are skipped.
                        if (file != null && !file.getAbsolutePath().contains(".downloading")) {
                            fuJiansList.add(file);
                        }
                    }
                    compressImg(fuJiansList);
                }
                break;
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == RESULT_OK) {

                    fuJiansList.clear();

                    // The photo is read from imageUri, the row openCamera created before launching
                    // the camera.
                    File file = FileUtil.uriToFile(this,imageUri);
                    if (file != null) {
                        fuJiansList.add(file);
                    }
                    compressImg(fuJiansList);
                }
                break;
        }
    }
    private void selectImage2(final String type){
        // Lets the picker take only as many as fit under 9, e.g. 6 held allows 3 more.
        final int needCount = 9 - xcg_list.size();
        Set<MimeType> mineTypes = new HashSet<>();
        mineTypes.add(MimeType.JPEG);
        mineTypes.add(MimeType.PNG);
        Matisse.from(this)
                .choose(mineTypes) // 图片类型
                .countable(false) // true:选中后显示数字;false:选中后显示对号
                .maxSelectable(needCount) // 可选的最大数
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size)) // 图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 图像选择和预览活动所需的方向
                .thumbnailScale(0.85f) // 缩放比例
                .theme(R.style.Matisse_Dracula) // 主题  暗色主题 R.style.Matisse_Dracula
                .imageEngine(new GlideEngine()) // 加载方式
                .forResult(REQUEST_CODE_SELECT_IMAGE); // 请求码
    }
    /**
     * Bottom dialog actions; each closes the dialog after starting its action.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog
            .BottomDialogListener() {
        @Override
        public void chooseImg() {
            selectImage2("TZ");
            bottomDialog.dismiss();
        }

        @Override
        public void openCamera() {
            XDTActivity.this.openCamera();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }

    };
    /**
     * The MediaStore row supplies the URI the camera writes into; the camera is launched only when
     * some activity can handle the intent.
     */
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Encodes the bitmap to JPEG at the given quality and decodes the bytes back, so the returned
     * bitmap carries the JPEG loss.
     */
    public static Bitmap compressBitmapQuality(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // quality取值0-100，数值越低压缩越厉害
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    /**
     * Writes the bitmap as JPEG at quality 100 to path, replacing any existing file; returns false
     * if opening or writing throws IOException.
     */
    private static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        try {
            File file = new File(path);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Passes the files with the patient id, table, field and tag to the upload controller; its
     * ADDFUJIAN_SUCCESS reply then appends them to the grid.
     */
    public void UpLoad(List<File> file, int lishiId, String table_name, String fuJian,String type) {
        uploadFileController.uploadFile(file, lishiId, table_name, fuJian, type);
    }

}
