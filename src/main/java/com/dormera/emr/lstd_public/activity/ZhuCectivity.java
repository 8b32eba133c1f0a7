/*
 * Registration screen for an Android app: the user picks a city, which the server checks for an
 * existing managing hospital, then picks a hospital unit, which is checked for an existing
 * administrator, and only then fills in the detail form. Images from the Matisse picker or the
 * camera pass through fuJiansList into Luban compression and UploadFileController; the upload
 * result comes back through MyHandler and is routed by the `type` field, which records the gallery
 * that started the pick. The returned attachment ids are joined into the static xpStr, zsStr and
 * saoMiaoJianStr, which nextAction validates and verifyCodeAction sends. When started with a USQ
 * id, the earlier registration fills the form and submission goes to appRegisterUpdate instead of
 * CheckVerifyCodePhone.
 */
package com.dormera.emr.lstd_public.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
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
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.adapter.AddGalleryAdapter;
import com.dormera.emr.lstd_public.adapter.SaoMiaoJianRvAdapter;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.BaseResponseBean;
import com.dormera.emr.lstd_public.bean.CodeImgBean;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.USQInfo;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.UrlConfig;
import com.dormera.emr.lstd_public.controller.LoginContraller;
import com.dormera.emr.lstd_public.controller.UploadFileController;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LocationGBPickerUtils;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.PathUtils;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SmsTimeUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Utils;
import com.dormera.emr.lstd_public.utils.Zhengze;
import com.dormera.emr.lstd_public.view.BottomDialog;
import com.dormera.emr.lstd_public.utils.MyRadioGroup;
import com.dormera.emr.lstd_public.view.SegmentedGroup_zhuce;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * <p>
 * 注册界面
 * </p>
 */

public class ZhuCectivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;

    private TextView tv_unit;
    private EditText et_sq_name;
    private EditText et_sq_phone;
    private EditText et_gonghao;
    private EditText et_mima;
    private EditText et_mima_qr;
    private RadioButton rb_gly_yes;
    private RadioButton rb_gly_no;
    private MyRadioGroup rg_jiaose;
    private LinearLayout ll_jiaose;
    private Button btn_next;
    private RecyclerView recyclerView;
    /**
     * Created at field initialisation so that it exists before initClick passes it to both
     * controllers; every asynchronous server reply for this screen arrives through it.
     */
    private MyHandler myHandler = new MyHandler(this);

    private BottomDialog bottomDialog;
    /**
     * Holds "XP", "ZS" or "SAO_MIAO_JIAN", set just before the bottom dialog opens. selectImage2,
     * compressImg and the handler all read it later, so it must not change between a pick and its
     * upload reply, or the result lands in the wrong gallery.
     */
    private String type;
    /**
     * Kept index-aligned with xp_fujianUUids: a long click removes the same position from both, so
     * adding to one without the other would shift every later id.
     */
    private List<FuJian> xp_list;
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private AddGalleryAdapter xp_listViewAdapter;
    private List<FuJian> zs_list;
    private AddGalleryAdapter zs_listViewAdapter;
    private RecyclerView zhengShuRecycler;
    private LinearLayout zsLinear;
    private LinearLayout xpLinear;
    private List<FuJian> xcg_list = new ArrayList<>();
    /**
     * Table and field names sent with every upload, whichever gallery the images belong to.
     */
    private String Table_name = "ZhuCe";
    private String Field = "ZCFuJian";
    private UploadFileController uploadFileController;
    private MyRadioGroup rg_jiaose_lc;
    private MyRadioGroup rgJiaoseLc;
    /**
     * Reused buffer for the files of the current pick; each picker result clears it before filling
     * it, so it never carries files from an earlier pick.
     */
    private List<File> fuJiansList = new ArrayList<>();
    private RadioButton rbGlyYeslc;
    private RadioButton rbGlyNoLc;
    private LinearLayout lcLinear;
    private TextView lin_chuang_tv;
    private LinearLayout llJiaoseLc;
    /**
     * Clinical role text, taken from the label of the checked radio button, or forced to a fixed
     * value when the administrator declines a clinical role.
     */
    private String leixing;
    private LoginContraller mLoginContraller;
    private EditText et_sq_yanzhengma;
    private TextView btn_getyanzheng;
    private String unit;
    private String name;
    private String gonghao;
    private String mima;
    private String phone;
    private String yanzhengma;
    /**
     * Hospital code, from the unit search result or from earlier registration data; it is sent
     * with the registration and stored in preferences on success.
     */
    private String bianma;
    private SegmentedGroup_zhuce sg_zhlx;
    /**
     * "1" when the administrator account type is checked, "0" for the other type; empty until the
     * account-type listener first runs.
     */
    private String guanli;
    private EditText zuZhiJiGouDaiMa;
    private String zzjg;
    private String fjStr1;
    private SegmentedGroup_zhuce sgZhlxLc;
    /**
     * "1" or "0" for whether an administrator also gets a clinical role, and reset to "" whenever
     * the administrator type is chosen again, so the user must answer again.
     */
    private String guanliLc;
    private TextView tv_jiao_lc_no;
    /**
     * MediaStore row created before the camera starts; onActivityResult reads the captured picture
     * back from it.
     */
    private Uri imageUri;
    private static final int REQUEST_IMAGE_CAPTURE = 1001;
    /**
     * The unit search uses the literal request code 1 and image previews use 2, so these values
     * must stay apart from both.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 101;
    private ImageView home_pt_img_vcode;
    private EditText home_pt_login_et_vcode;

    private TextView tv_select_city;
    private TextView tv_unit_has_register;
    private TextView tv_select_city_refuse;
    private String cityCode;
    private LinearLayout ll_city_info;
    private LinearLayout ll_unit_info;
    private LinearLayout ll_detail_info;
    private static final int REGISTER_STATE_CREATE = 0;
    private static final int REGISTER_STATE_UPDATE = 1;
    /**
     * Starts in create mode and switches to update mode only in initViewByUSQInfo, after earlier
     * registration data has loaded.
     */
    private int registerState = REGISTER_STATE_CREATE;
    private static final String EXTRA_USQ_ID = "EXTRA_USQ_ID";
    private String usqId;

    /**
     * An empty or missing id leaves the screen in create mode, because initLastData then makes no
     * request.
     */
    public static void start(Context context, String usqID) {
        LogUtil.d("zxq", "usqID:" + usqID);
        Intent intent = new Intent(context, ZhuCectivity.class);
        intent.putExtra(EXTRA_USQ_ID, usqID);
        context.startActivity(intent);
    }

    /**
     * Shared by all three galleries; which gallery the pick serves is decided by `type`, set
     * before the dialog is shown.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            // The gallery picker opens only after read-storage permission is granted, and the
            // dialog is dismissed only on that path.
            PermissionHelper.applyPermissionWithExplain(ZhuCectivity.this,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            selectImage2(type);
                            bottomDialog.dismiss();
                        }

                        @Override
                        public boolean onDenied() {
                            return false;
                        }
                    });
        }

        @Override
        public void openCamera() {
            // No permission is requested here; openCameras only checks that some app can handle
            // the capture intent.
            openCameras();
            bottomDialog.dismiss();
        }

        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };
    /**
     * Each entry is an uploaded file name cut at its first dot, e.g. "a1b2.jpg" gives "a1b2";
     * these three lists are what gets joined into the strings sent on submit.
     */
    private List<String> xp_fujianUUids = new ArrayList<>();
    private List<String> saoMiapJian_fujianUUids = new ArrayList<>();
    private List<String> zs_fujianUUids = new ArrayList<>();

    private LocationGBPickerUtils locationPickerUtils = LocationGBPickerUtils.getInstance();
    private SaoMiaoJianRvAdapter saoMiaoJianAdapter;
    private RecyclerView rv_sao_miao_jian;
    private List<FuJian> saoMiaoJian_list;
    /**
     * Static, so they are shared across instances of this screen; onCreate nulls them so a new
     * screen does not inherit attachments picked on an earlier one.
     */
    private static String saoMiaoJianStr;
    private static String xpStr;
    private static String zsStr;

    /**
     * Fills the form from an earlier registration and does nothing when the reply is missing, has
     * a nonzero err, or has no USQInfo.
     */
    private void initViewByUSQInfo(USQInfo info) {
        if (info == null || info.getErr() != 0 || info.getUSQInfo() == null) {
            return;
        }
        // The city label is the province name followed by the city name, or only the city when
        // both names are equal; e.g. province "A" and city "B" give "AB". The unit and detail
        // sections appear only when all three values are present.
        if (!TextUtils.isEmpty(info.getShengjiname()) && !TextUtils.isEmpty(info.getShijiname()) && !TextUtils.isEmpty(info.getShijicode())) {
            String city = info.getShijiname();
            if (!info.getShengjiname().equals(info.getShijiname())) {
                city = info.getShengjiname() + info.getShijiname();
            }
            cityCode = info.getShijicode();
            tv_select_city.setText(city);
            ll_unit_info.setVisibility(View.VISIBLE);
            ll_detail_info.setVisibility(View.VISIBLE);
        }
        et_sq_name.setText(info.getUSQInfo().getUSQName());
        et_gonghao.setText(info.getUSQInfo().getUSQCode());
        bianma = info.getUSQInfo().getUUCode();
        et_sq_phone.setText(info.getUSQInfo().getUSQPhone());
        // The account type is set to administrator whatever the stored data says.
        rb_gly_yes.setChecked(true);
        // The clinical-role switch is on only when USQStr1 is exactly "1"; any other value, null
        // included, leaves it off.
        rbGlyYeslc.setChecked("1".equals(info.getUSQInfo().getUSQStr1()));
        if (rbGlyYeslc.isChecked() && !TextUtils.isEmpty(info.getUSQInfo().getUSQLeiXing())) {
            leixing = info.getUSQInfo().getUSQLeiXing();
            // Finds the role button whose label equals the stored role, stopping at the first
            // match; when none matches, no button is checked, but leixing still holds the stored
            // text. Every child must be a RadioButton for the cast to succeed.
            for (int i = 0; i < rg_jiaose_lc.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) rg_jiaose_lc.getChildAt(i);
                if (leixing.equals(radioButton.getText().toString())) {
                    radioButton.setChecked(true);
                    break;
                }
            }
        }
        zuZhiJiGouDaiMa.setText(info.getUSQInfo().getUSQZuZhiJiGou());
        tv_unit.setText(info.getUSQInfo().getUSQYiYuanMingCheng());

        // With an existing scan path, the scan id comes from USQStr2 and saoMiaoJianStr is set
        // directly, so nextAction's scan check passes without a new upload.
        if(!TextUtils.isEmpty(info.getFJPath())){
            saoMiapJian_fujianUUids.add(info.getUSQInfo().getUSQStr2());
            saoMiaoJianStr = info.getUSQInfo().getUSQStr2();
            FuJian fuJian = new FuJian();
            fuJian.setCunFangLuJing(info.getFJPath());
            saoMiaoJian_list.add(fuJian);
            saoMiaoJianAdapter.notifyDataSetChanged();
        }
        // Reached only after the early-return checks pass, so a failed or empty reply keeps the
        // screen in create mode.
        if (!TextUtils.isEmpty(usqId)) {
            registerState = REGISTER_STATE_UPDATE;
        }
    }

    /**
     * Receives controller results by message code. 78 is upload done, 189 registration done, 100
     * SMS sent, 373 and 375 picture captcha, 231 earlier registration, 235 admin check, 233 city
     * check.
     */
    private static class MyHandler extends Handler {
        /**
         * The activity is read from the weak reference once, in the constructor, and kept in the
         * strong `activity` field; handleMessage tests only that field.
         */
        private final WeakReference<ZhuCectivity> mFragment;
        private ZhuCectivity activity;

        private MyHandler(ZhuCectivity fragment) {
            mFragment = new WeakReference<>(fragment);
            this.activity = mFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.ADDFUJIAN_SUCCESS:
                    // 附件上传完成
                    List<FuJian> data = (List<FuJian>) msg.obj;
                    // Routes the uploaded files by the gallery recorded in `type` when the reply
                    // arrives; any other value ignores the reply.
                    switch (activity.type) {
                        case "XP":
                            for (int i = 0; i < data.size(); i++) {
                                // Expects each returned name to contain a dot, since the id is the
                                // text before the first one.
                                activity.xp_fujianUUids.add(data.get(i).getFJMingCheng().substring(0, data.get(i).getFJMingCheng().indexOf(".")));
                            }
                            // Photo and certificate galleries accumulate across picks, up to the
                            // three the pickers allow, and the joined id string is rebuilt from
                            // the full id list each time.
                            activity.xp_list.addAll(data);
                            xpStr = listToString(activity.xp_fujianUUids);
                            if (activity.xp_list.size()>0){
                                activity.xp_listViewAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "ZS":
                            for (int i = 0; i < data.size(); i++) {
                                activity.zs_fujianUUids.add(data.get(i).getFJMingCheng().substring(0, data.get(i).getFJMingCheng().indexOf(".")));
                            }
                            activity.zs_list.addAll(data);
                            zsStr = listToString(activity.zs_fujianUUids);
                            if (activity.zs_list.size() > 0){
                                activity.zs_listViewAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "SAO_MIAO_JIAN":
                            // The scan gallery holds a single image: each upload replaces the list
                            // and its ids instead of appending.
                            activity.saoMiaoJian_list.clear();
                            activity.saoMiapJian_fujianUUids.clear();
                            for (int i = 0; i < data.size(); i++) {
                                activity.saoMiapJian_fujianUUids.add(data.get(i).getFJMingCheng().substring(0, data.get(i).getFJMingCheng().indexOf(".")));
                            }
                            activity.saoMiaoJian_list.addAll(data);
                            saoMiaoJianStr = listToString(activity.saoMiapJian_fujianUUids);
                            LogUtil.d("zxq","saoMiaoJianStr:"+saoMiaoJianStr);
                            activity.saoMiaoJianAdapter.notifyDataSetChanged();
                            break;
                    }
                    break;
                case HandlerCode.CHECK_VERIFYCODE_PHONE_SUCCESS:
                    // 注册提交成功
                    String obj = (String) msg.obj;
                    // The same hospital code is written under both "HOSPITAL" and "BIANMA";
                    // gonghao and phone are the values that nextAction last read from the form.
                    SPUtils.getInstance("name").put("HOSPITAL",activity.bianma);
                    SPUtils.getInstance("name").put("UNICKNAME",activity.gonghao);
                    SPUtils.getInstance("name").put("PHONE",activity.phone);
                    SPUtils.getInstance("name").put("ID",obj);
                    SPUtils.getInstance("name").put("BIANMA",activity.bianma);
                    // The review screen opens with status "0", and this screen finishes so that
                    // Back does not return to the submitted form.
                    Intent intent=new Intent(activity,ShenHeActivity.class);
                    intent.putExtra("zhuangtai","0");
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case HandlerCode.GET_VERIFYCODE_SUCCESS:
                    // 短信验证码已发送
                    SmsTimeUtils.check(1,false);
                    SmsTimeUtils.startCountdown(activity.btn_getyanzheng);
                    ToastUtil.show(activity, "验证码已发送至您的手机", Toast.LENGTH_SHORT);
                    break;
                case HandlerCode.WJMMYanzhengma_SUCCESS:
                    // 图形验证码
                    CodeImgBean result = (CodeImgBean) msg.obj;
                    // Decodes the Base64 image from the server into a bitmap; BitmapFactory
                    // returns null for undecodable bytes, which clears the image view.
                    byte[] decodedString = Base64.decode(result.getImgBase64(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    activity.home_pt_img_vcode.setImageBitmap(decodedByte);
                    break;
                case 375:
                    // 重新获取图形验证码
                    activity.mLoginContraller.WJMMYANZHENGMA("ZhuCe");
                    break;
                case HandlerCode.GET_USQ_INFO_SUCCESS:
                    // 已有注册信息
                    USQInfo info = (USQInfo) msg.obj;
                    activity.initViewByUSQInfo(info);
                    break;
                case HandlerCode.GET_HOSPITAL_ADMIN_SUCCESS:
                    // 单位管理员检查结果
                    BaseResponseBean responseBean = (BaseResponseBean) msg.obj;
                    // err 0 hides the notice and opens the detail form; err 1 shows the server
                    // message and hides the form; any other err changes nothing.
                    if (0 == responseBean.getErr()) {
                        activity.tv_unit_has_register.setVisibility(View.GONE);
                        activity.ll_detail_info.setVisibility(View.VISIBLE);
                    } else if (1 == responseBean.getErr()) {
                        activity.tv_unit_has_register.setVisibility(View.VISIBLE);
                        activity.tv_unit_has_register.setText(responseBean.getMsg());
                        activity.ll_detail_info.setVisibility(View.GONE);
                    }
                    break;
                case HandlerCode.CHECK_CITY_SUCCESS:
                    // 城市检查结果
                    BaseResponseBean responseBean1 = (BaseResponseBean) msg.obj;
                    // err 0 means the region has no managing hospital. "Yes" leads to a second
                    // dialog that cannot be cancelled and whose only button finishes the activity;
                    // "No" reveals the unit section so the user can register on their own.
                    if (0 == responseBean1.getErr()) {
                        // 该区域暂无医院进行管理，询问可否进行注册
                        new MaterialDialog.Builder(activity)
                                .title("提示")
                                .content("您所在的区域暂无卒中地图管理医院，是否申请成为所在区域卒中地图管理医院？")
                                .cancelable(false)
                                .positiveText("是")
                                .negativeText("否，自行注册")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        new MaterialDialog.Builder(activity)
                                                .title("提示")
                                                .content("请登录https://map-portal.example/网址，点击卒中地图申报进行注册，成为所在区域管理医院。如有问题请咨询技术支持：010-12345678。")
                                                .cancelable(false)
                                                .positiveText("确认")
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                                        activity.finish();
                                                    }
                                                })
                                                .show();
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        activity.ll_unit_info.setVisibility(View.VISIBLE);
                                    }
                                })
                                .show();
                        // Runs right after the dialog is shown, without waiting for the user's
                        // choice.
                        activity.tv_select_city_refuse.setVisibility(View.GONE);
                    } else if (1 == responseBean1.getErr()) {
                        // 该区域已有管理医院，不可重复注册
                        activity.tv_select_city_refuse.setVisibility(View.VISIBLE);
                        // err 1 names the region's managing hospital and its administrator and
                        // hides both the unit and detail sections, so the form cannot be reached
                        // for this city.
                        activity.tv_select_city_refuse.setText("您所在的区域已有卒中地图管理医院,请联系该区域管理医院进行注册:"+"\n"
                                + "管理医院:"+responseBean1.getHosName()+"\n"
                                + "管理员:"+responseBean1.getGlyName()+"\n"
                                + "如有问题请咨询技术支持：010-12345678。");
                        activity.ll_unit_info.setVisibility(View.GONE);
                        activity.ll_detail_info.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }

    /**
     * Joins with commas and no trailing separator, e.g. ["a","b","c"] gives "a,b,c". A null or
     * empty list gives "", which TextUtils.isEmpty treats as missing, so removing the last scan
     * blocks submission.
     */
    public static String listToString(List<String> stringList) {
        StringBuilder result = new StringBuilder();
        if (stringList != null && stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                if (i < stringList.size() - 1) {
                    result.append(stringList.get(i) + ",");
                } else {
                    result.append(stringList.get(i));
                }
            }
        }

        return result.toString();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the static attachment strings before anything can set them for this instance.
        saoMiaoJianStr = null;
        xpStr = null;
        zsStr = null;

        toolbar = findViewById(R.id.toolbar);
        tv_unit = findViewById(R.id.tv_unit);
        et_sq_name = findViewById(R.id.et_sq_name);
        et_sq_phone = findViewById(R.id.et_sq_phone);
        et_gonghao = findViewById(R.id.et_gonghao);
        et_mima = findViewById(R.id.et_mima);
        et_mima_qr = findViewById(R.id.et_mima_qr);
        rb_gly_yes = findViewById(R.id.rb_gly_yes);
        rb_gly_no = findViewById(R.id.rb_gly_no);
        rg_jiaose = findViewById(R.id.rg_jiaose);
        rg_jiaose_lc = findViewById(R.id.rg_jiaose_lc);
        ll_jiaose = findViewById(R.id.ll_jiaose);
        btn_next = findViewById(R.id.btn_next);
        recyclerView = findViewById(R.id.zhuce_recyclerview);
        rv_sao_miao_jian = findViewById(R.id.rv_sao_miao_jian);
        et_sq_yanzhengma = findViewById(R.id.et_sq_yanzhengma);
        btn_getyanzheng = findViewById(R.id.btn_getyanzheng);
        sg_zhlx = findViewById(R.id.sg_zhlx);
        zuZhiJiGouDaiMa = findViewById(R.id.zuzhi);
        zhengShuRecycler = findViewById(R.id.zheng_shu);
        zsLinear = findViewById(R.id.zs_linear);
        xpLinear = findViewById(R.id.xp_linear);
        lcLinear = findViewById(R.id.lc_linear);
        sgZhlxLc = findViewById(R.id.sg_zhlx_lc);
        rbGlyYeslc = findViewById(R.id.rb_gly_yes_lc);
        rbGlyNoLc = findViewById(R.id.rb_gly_no_lc);
        llJiaoseLc = findViewById(R.id.ll_jiaose_lc);
        rgJiaoseLc = findViewById(R.id.rg_jiaose_lc);
        lin_chuang_tv = findViewById(R.id.lin_chuang_tv);
        tv_jiao_lc_no = findViewById(R.id.tv_jiao_lc_no);

        tv_select_city = findViewById(R.id.tv_select_city);
        tv_select_city_refuse = findViewById(R.id.tv_select_city_refuse);
        tv_unit_has_register = findViewById(R.id.tv_unit_has_register);
        ll_city_info = findViewById(R.id.ll_city_info);
        ll_unit_info = findViewById(R.id.ll_unit_info);
        ll_detail_info = findViewById(R.id.ll_detail_info);
        // Unit, detail and notice views stay hidden until the city and unit checks reply.
        ll_unit_info.setVisibility(View.GONE);
        ll_detail_info.setVisibility(View.GONE);
        tv_select_city_refuse.setVisibility(View.GONE);
        tv_unit_has_register.setVisibility(View.GONE);


        home_pt_login_et_vcode = findViewById(R.id.home_pt_login_et_vcode);
        home_pt_img_vcode = findViewById(R.id.home_pt_img_vcode);

        initToolBar(toolbar, true, "注册中国卒中急救地图app");
        // Only a true result from this check restarts the countdown on the button; the send paths
        // pass false instead.
        if (SmsTimeUtils.check(1,true)){
            SmsTimeUtils.startCountdown(btn_getyanzheng);
        }
        // initClick must run before initData, because initData registers listeners that use
        // mLoginContraller and also requests the first captcha through it.
        initClick();
        initData();
        btn_next.setOnClickListener(this);

        // Runs last, because the reply to the USQ info request fills saoMiaoJian_list and its
        // adapter, which initClick creates.
        initLastData();
    }

    private void initLastData() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // Without an id the screen stays in create mode and sends no request.
        usqId = intent.getStringExtra(EXTRA_USQ_ID);
        if (TextUtils.isEmpty(usqId)) {
            return;
        }
        mLoginContraller.getUSQInfo(usqId);
    }

    public void initClick() {
        // Both controllers report to myHandler, so every server result is handled on the handler's
        // thread by message code.
        mLoginContraller = new LoginContraller(myHandler, this);
        uploadFileController = new UploadFileController(myHandler, this);
        // The stored patient is used only by deleteFujian, for its HZID.
        patient = SpUtil.getPatient();
        xp_list = new ArrayList<>();
        saoMiaoJian_list = new ArrayList<>();
        zs_list = new ArrayList<>();
        bottomDialog = new BottomDialog(this);
        bottomDialog.setDialogListener(dialogListener);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        xp_listViewAdapter = new AddGalleryAdapter(this, xp_list);
        recyclerView.setAdapter(xp_listViewAdapter);
        xp_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The add tile is the last adapter position. With 0 to 2 photos it opens the
                // source dialog; with 3 it shows the limit toast. Any other position previews the
                // photos. E.g. 2 photos: tapping the add tile lets the picker take 3 - 2 = 1 more.
                if (position == xp_listViewAdapter.getMaxPosition() - 1 && xp_list.size() <= 3) {
                    if (xp_list != null && xp_list.size() <= 2) {
                        type = "XP";
                        bottomDialog.show();
                    } else {
                        ToastUtil.show(ZhuCectivity.this, "最多只能上传三张照片,长按图片可删除", Toast.LENGTH_SHORT);
                    }
                } else {
                    previewImages(xp_list, position, "XP");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A position equal to the list size is the add tile and is ignored. Otherwise the
                // photo and its id are removed at the same index and xpStr is rebuilt.
                if (xp_list.size() > 0)
                    if (position != xp_list.size()) {
                        xp_list.remove(position);
                        xp_fujianUUids.remove(position);
                        xpStr = listToString(xp_fujianUUids);
                        xp_listViewAdapter.notifyDataSetChanged();
                    }
            }
        });

        initRVSaoMiaoJian();

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        zhengShuRecycler.setLayoutManager(gridLayoutManager2);

        zs_listViewAdapter = new AddGalleryAdapter(this, zs_list);
        zhengShuRecycler.setAdapter(zs_listViewAdapter);
        zs_listViewAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same three-image rule as the photo gallery, applied to the certificate list.
                if (position == zs_listViewAdapter.getMaxPosition() - 1 && zs_list.size() <= 3) {
                    if (zs_list != null && zs_list.size() <= 2) {
                        type = "ZS";
                        bottomDialog.show();
                    } else {
                        ToastUtil.show(ZhuCectivity.this, "最多只能上传三张照片,长按图片可删除", Toast.LENGTH_SHORT);
                    }
                } else {
                    previewImages(zs_list, position, "ZS");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Removes the certificate and its id at the same index, leaving the add tile
                // alone.
                if (zs_list.size() > 0)
                    if (zs_list.size() != position) {
                        zs_list.remove(position);
                        zs_fujianUUids.remove(position);
                        zsStr = listToString(zs_fujianUUids);
                        zs_listViewAdapter.notifyDataSetChanged();
                    }
            }
        });
    }

    /**
     * The scan grid has two trailing tiles after the images: the second-to-last opens the source
     * dialog and the last shows a bundled sample image.
     */
    private void initRVSaoMiaoJian() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_sao_miao_jian.setLayoutManager(gridLayoutManager);
        rv_sao_miao_jian.setHasFixedSize(true);
        rv_sao_miao_jian.setNestedScrollingEnabled(false);
        saoMiaoJianAdapter = new SaoMiaoJianRvAdapter(this, saoMiaoJian_list);
        rv_sao_miao_jian.setAdapter(saoMiaoJianAdapter);
        saoMiaoJianAdapter.setmOnItemClickListener(new SaoMiaoJianRvAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == saoMiaoJianAdapter.getMaxPosition() - 2) {
                    // The dialog opens only when Utils.ObtainPhotoPermission returns true.
                    if (Utils.ObtainPhotoPermission(ZhuCectivity.this) && saoMiaoJian_list != null) {
                        type = "SAO_MIAO_JIAN";
                        bottomDialog.show();
                    }
                } else if (position == saoMiaoJianAdapter.getMaxPosition() - 1) {
                    PreviewImageActivity.start(ZhuCectivity.this, R.mipmap.sao_miao_jian_sample);
                    overridePendingTransition(0, 0);
                } else {
                    previewImages(saoMiaoJian_list, position, "预览");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Only positions inside the list can be removed, so neither trailing tile can be
                // deleted.
                if (saoMiaoJian_list.size() > 0) {
                    if (position < saoMiaoJian_list.size()) {
                        saoMiaoJian_list.remove(position);
                        saoMiapJian_fujianUUids.remove(position);
                        saoMiaoJianStr = listToString(saoMiapJian_fujianUUids);
                        saoMiaoJianAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initData() {

        // Choosing a clinical role shows the role group; declining it clears any checked role
        // first and then fixes leixing, because clearing a check makes the role listener find no
        // button and leave leixing unchanged.
        sgZhlxLc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_gly_yes_lc) {
                    guanliLc = "1";
                    llJiaoseLc.setVisibility(View.VISIBLE);
                    rgJiaoseLc.setVisibility(View.VISIBLE);
                    tv_jiao_lc_no.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_gly_no_lc) {
                    int childCount = rgJiaoseLc.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        RadioButton childAt = (RadioButton) rgJiaoseLc.getChildAt(i);
                        if (childAt.isChecked()) {
                            rgJiaoseLc.clearCheck();
                            break;
                        }
                    }
                    leixing = "急诊一线";
                    llJiaoseLc.setVisibility(View.VISIBLE);
                    rgJiaoseLc.setVisibility(View.GONE);
                    tv_jiao_lc_no.setVisibility(View.VISIBLE);
                    guanliLc = "0";
                }
            }
        });
        // Choosing administrator clears both the clinical switch and the non-admin role group and
        // empties guanliLc and leixing, so the user must answer the clinical question again.
        // Choosing the other type clears the clinical role group and shows the non-admin role
        // group.
        sg_zhlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_gly_yes) {
                    int childCount = sgZhlxLc.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        RadioButton radioButton = (RadioButton) sgZhlxLc.getChildAt(i);
                        if (radioButton.isChecked()) {
                            sgZhlxLc.clearCheck();
                            break;
                        }
                    }

                    int childCount1 = rg_jiaose.getChildCount();
                    for (int i = 0; i < childCount1; i++) {
                        RadioButton radioButton = (RadioButton) rg_jiaose.getChildAt(i);
                        if (radioButton.isChecked()) {
                            rg_jiaose.clearCheck();
                            break;
                        }
                    }
                    guanliLc = "";
                    leixing = "";
                    guanli = "1";
                    ll_jiaose.setVisibility(View.GONE);
                    llJiaoseLc.setVisibility(View.GONE);
                    lcLinear.setVisibility(View.VISIBLE);
                    zsLinear.setVisibility(View.GONE);

                    zuZhiJiGouDaiMa.setVisibility(View.GONE);
                    lin_chuang_tv.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_gly_no) {

                    int childCount = rgJiaoseLc.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        RadioButton radioButton = (RadioButton) rgJiaoseLc.getChildAt(i);
                        if (radioButton.isChecked()) {
                            rgJiaoseLc.clearCheck();
                            break;
                        }
                    }
                    leixing = "";
                    ll_jiaose.setVisibility(View.VISIBLE);
                    guanli = "0";
                    zsLinear.setVisibility(View.GONE);
                    lcLinear.setVisibility(View.GONE);
                    zuZhiJiGouDaiMa.setVisibility(View.GONE);

                    llJiaoseLc.setVisibility(View.GONE);
                    rgJiaoseLc.setVisibility(View.GONE);

                    lin_chuang_tv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Set after the listener is attached, so when this changes the check state the listener
        // runs and sets guanli and the matching visibility.
        rb_gly_yes.setChecked(true);
        rg_jiaose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // After clearCheck the checked id matches no view, so leixing keeps its value
                // instead of being set to null.
                RadioButton group = findViewById(radioGroup.getCheckedRadioButtonId());
                if (group != null) {
                    leixing = group.getText().toString();
                }
            }
        });
        rgJiaoseLc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton group1 = findViewById(group.getCheckedRadioButtonId());
                if (group1 != null) {
                    leixing = group1.getText().toString();
                }
            }
        });
        // Passes the chosen city code to the unit search; its result returns to onActivityResult
        // with request code 1.
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ZhuCectivity.this, SearchRecyclerviewActivity.class);
                i.putExtra("cityCode",cityCode);
                startActivityForResult(i, 1);
            }
        });
        btn_getyanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = et_sq_phone.getText().toString().trim();

                String code = home_pt_login_et_vcode.getText().toString().trim();

                // The phone is validated before the picture captcha, and the trimmed captcha is
                // what gets sent.
                if (phone == null || TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (Zhengze.checkPhone(phone)) {
                    if (TextUtils.isEmpty(home_pt_login_et_vcode.getText().toString())) {
                        ToastUtil.showShort("请输入图形验证码");
                    } else {
                        // The countdown starts before the request is sent. Message 100 restarts it
                        // when the server confirms.
                        SmsTimeUtils.check(1,false);
                        SmsTimeUtils.startCountdown(btn_getyanzheng);
                        mLoginContraller.getVeriftCode(phone, code,"ZhuCe");
                    }
                } else {
                    Toast.makeText(ZhuCectivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The first picture captcha loads when the screen opens; tapping the image requests
        // another.
        mLoginContraller.WJMMYANZHENGMA("ZhuCe");
        home_pt_img_vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginContraller.WJMMYANZHENGMA("ZhuCe");
            }
        });

        tv_select_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationPickerUtils.showProvincePicker(ZhuCectivity.this, "医院所在城市", new LocationGBPickerUtils.OnLocationPickerUtilsListener() {
                    @Override
                    public void onSelected(String name, String codes) {
                        LogUtil.d("zxq", "showProvincePicker onSelected value:" + name + ";codes:" + codes);
                        tv_select_city.setText(name);
                        cityCode = codes;
                        mLoginContraller.checkCity(cityCode);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the next button uses this activity as its click listener.
        switch (v.getId()) {
            case R.id.btn_next:
                nextAction();
                break;
        }
    }

    /**
     * Copies the form into fields, because the success handler later reads gonghao, phone and
     * bianma from them. Every check shows a toast and returns on the first failure, so at most one
     * message appears.
     */
    private void nextAction() {
        phone = et_sq_phone.getText().toString().trim();
        unit = tv_unit.getText().toString().trim();
        name = et_sq_name.getText().toString().trim();
        gonghao = et_gonghao.getText().toString().trim();
        mima = et_mima.getText().toString().trim();
        yanzhengma = et_sq_yanzhengma.getText().toString().trim();
        String mima_qr = et_mima_qr.getText().toString().trim();
        zzjg = zuZhiJiGouDaiMa.getText().toString().trim();

        if (unit == null || TextUtils.isEmpty(unit)) {
            ToastUtil.show(this, "请选择单位", Toast.LENGTH_SHORT);
            return;
        } else if (TextUtils.isEmpty(guanli) || guanli == null || guanli.equals("")) {
            ToastUtil.show(this, "请选择账号类型", Toast.LENGTH_SHORT);
            return;
        } else if (!guanli.equals("1")) {
            if (TextUtils.isEmpty(leixing)|| leixing==null||leixing.equals("")){
                ToastUtil.show(this, "请选择临床医生角色", Toast.LENGTH_SHORT);
                return;
            }
        }else {
            if (name == null || TextUtils.isEmpty(name)) {
                ToastUtil.show(this, "请输入姓名", Toast.LENGTH_SHORT);
                return;
            } else if (gonghao == null || TextUtils.isEmpty(gonghao)) {
                ToastUtil.show(this, "请输入工号", Toast.LENGTH_SHORT);
                return;
            } else if (TextUtils.isEmpty(guanliLc) || guanliLc == null || guanliLc.equals("")) {
                ToastUtil.show(this, "请选择是否创建临床医生角色", Toast.LENGTH_SHORT);
                return;
            } else if (guanliLc.equals("1")) {
                if (TextUtils.isEmpty(leixing)|| leixing==null||leixing.equals("")){
                    ToastUtil.show(this, "请选择临床医生角色", Toast.LENGTH_SHORT);
                    return;
                }
            }
            if (saoMiaoJianStr==null || TextUtils.isEmpty(saoMiaoJianStr)) {
                ToastUtil.show(this, CzjjMap_Application.getInstance().getResources().getString(R.string.zhuce_sao_miao_jian_title), Toast.LENGTH_SHORT); //注册签约授权扫描件
                return;
            }
        }
        // Shared checks for both account types, in order: name, staff number, scan, phone,
        // password, length, confirmation, phone format, match, SMS code. The length check rejects
        // "12345" and accepts "123456".
        if (name == null || TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入姓名", Toast.LENGTH_SHORT);
            return;
        } else if (gonghao == null || TextUtils.isEmpty(gonghao)) {
            ToastUtil.show(this, "请输入工号", Toast.LENGTH_SHORT);
            return;
        } else if (saoMiaoJianStr==null || TextUtils.isEmpty(saoMiaoJianStr)) {
            ToastUtil.show(this, CzjjMap_Application.getInstance().getResources().getString(R.string.zhuce_sao_miao_jian_title), Toast.LENGTH_SHORT); //注册签约授权扫描件
            return;
        } else if (phone == null || TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号", Toast.LENGTH_SHORT);
            return;
        } else if (mima == null || TextUtils.isEmpty(mima)) {
            ToastUtil.show(this, "请输入密码", Toast.LENGTH_SHORT);
            return;
        } else if (mima.length() < 6) {
            ToastUtil.show(this, "请设置6位以上密码", Toast.LENGTH_SHORT);
            return;
        } else if (mima_qr == null || TextUtils.isEmpty(mima_qr)) {
            ToastUtil.show(this, "请再次输入密码", Toast.LENGTH_SHORT);
            return;
        } else if (!Zhengze.checkPhone(phone)) {
            ToastUtil.show(this, "请输入正确的手机号", Toast.LENGTH_SHORT);
            return;
        } else if (!mima.equals(mima_qr)) {
            ToastUtil.show(this, "两次密码不一致", Toast.LENGTH_SHORT);
            return;
        } else if (yanzhengma == null || TextUtils.isEmpty(yanzhengma)) {
            ToastUtil.show(this, "请输入验证码", Toast.LENGTH_SHORT);
            return;
        }
        verifyCodeAction();
    }

    /**
     * Guanli "0" sends only the photo ids and passes null for the certificate, organisation code,
     * clinical answer and scan. Administrators are sent through the create or the update call
     * according to registerState, and the update call also carries usqId.
     */
    private void verifyCodeAction() {
        if (!TextUtils.isEmpty(guanli) && guanli.equals("0")) {
            LogUtil.e("zxq","verifyCodeAction not guanli, do not go here, guanli is default 1");
            mLoginContraller.CheckVerifyCodePhone(name, gonghao, yanzhengma, bianma, phone, mima, leixing, guanli, xpStr, null, null, unit, null,null);
        } else {
            LogUtil.d("zxq", "verifyCodeAction guanli");
            if (registerState == REGISTER_STATE_CREATE) {
                mLoginContraller.CheckVerifyCodePhone(name, gonghao, yanzhengma, bianma, phone, mima, leixing, guanli, xpStr, zsStr, zzjg, unit, guanliLc,saoMiaoJianStr);
            } else if (registerState == REGISTER_STATE_UPDATE) {
                mLoginContraller.appRegisterUpdate(name, gonghao, yanzhengma, bianma, phone, mima, leixing, guanli, xpStr, zsStr, zzjg, unit, guanliLc,saoMiaoJianStr,usqId);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The unit search result is read whenever data is present, whatever the result code. The
        // new hospital code triggers the administrator check, whose reply decides whether the
        // detail form shows.
        if (null != data) {
            if (requestCode == 1) {
                tv_unit.setText(data.getStringExtra("hosName"));
                bianma = data.getStringExtra("uuCode");
                mLoginContraller.getHospitalAdmin(bianma);
            }
        }

        // Files whose path contains ".downloading" are skipped, and the rest are compressed and
        // then uploaded for the gallery named by `type`.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            fuJiansList.clear();
            for (Uri uri : mSelected
            ) {
                File file = FileUtil.uriToFile(this, uri);
                if (file != null) {
                    if (!file.getAbsolutePath().contains(".downloading")) {
                        fuJiansList.add(file);
                    }
                }
            }
            compressImg(fuJiansList);
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            fuJiansList.clear();
            File file = FileUtil.uriToFile(this, imageUri);
            if (file != null) {
                fuJiansList.add(file);

                compressImg(fuJiansList);
            }

        }
    }

    /**
     * Inserts an empty MediaStore image row and passes its URI as EXTRA_OUTPUT, so the camera
     * stores the full-size picture there. When no app resolves the intent, nothing starts,
     * although the bottom dialog is still dismissed.
     */
    private void openCameras() {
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

    @Override
    protected int getLayout() {
        return R.layout.activity_zhu_cectivity;
    }

    @Override
    protected void onDestroy() {
        // Cancels the two tagged OkGo requests and drops any queued handler messages, so no late
        // reply reaches this activity after destruction.
        super.onDestroy();
        OkGo.getInstance().cancelTag("GetVerifyCodePhone");
        OkGo.getInstance().cancelTag("CheckVerifyCodePhone");
        myHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Builds full image URLs by prefixing UrlConfig.IMG_URL to each stored path and opens a
     * read-only gallery at the tapped position; the result callback does nothing.
     */
    private void previewImages(List<FuJian> fuJianList, int position, String title) {
        ArrayList<String> fujianPathList = new ArrayList<>();
        for (int i = 0; i < fuJianList.size(); i++) {
            fujianPathList.add(UrlConfig.IMG_URL + fuJianList.get(i).getCunFangLuJing());
        }
        Album.gallery(this)
                .requestCode(2)
                .checkedList(fujianPathList)
                .currentPosition(position)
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
     * Uses the given path as-is, without the URL prefix, and shows a toast instead when the path
     * is empty.
     */
    private void previewSample(String filePath,String title){
        if (!TextUtils.isEmpty(filePath)){
            ArrayList<String> fujianPathList = new ArrayList<>();
            fujianPathList.add(filePath);
            Album.gallery(this)
                    .requestCode(2)
                    .checkedList(fujianPathList)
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
        }else {
            ToastUtil.showShort("未找到预览文件");
        }
    }

    /**
     * After confirmation, asks the server to delete the file by the patient's HZID and the
     * attachment's FJStr1; no local list or id string is changed here.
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
        alertDialog.show();
        // Buttons are styled only after show(), because AlertDialog returns them from getButton
        // only once the dialog has been shown.
        Button pBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pBtn.setTextSize(18);
        pBtn.setTextColor(Color.RED);
        Button nBtn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nBtn.setTextSize(18);
        nBtn.setTextColor(Color.GRAY);
    }

    private void selectImage2(String type) {
        // Limits the pick to the free slots of the target gallery, e.g. one existing photo allows
        // 3 - 1 = 2. The scan allows one image, and any other type allows three.
        int maxSelect = 1;
        switch (type) {
            case "XP":
                maxSelect = 3 - xp_list.size();
                break;
            case "ZS":
                maxSelect = 3 - zs_list.size();
                break;
            case "SAO_MIAO_JIAN":
                maxSelect = 1;
                break;
            default:
                maxSelect = 3;
                break;
        }

        // Only JPEG and PNG can be picked; the result returns to onActivityResult under
        // REQUEST_CODE_SELECT_IMAGE.
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        Matisse.from(this)
                .choose(mimeTypes)
                .countable(false)//true-显示选中图片数，false-不显示数字只是一个对号√
                .maxSelectable(maxSelect)//最多选择
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_SELECT_IMAGE);
    }

    /**
     * Album-library picker with the same slot limits as selectImage2, with its in-picker camera
     * turned off; its result arrives in the callback and is compressed directly instead of passing
     * through onActivityResult.
     */
    private void selectImage(final String type) {
        ImageMultipleWrapper imageMultipleWrapper = Album.image(this)
                .multipleChoice()
                .requestCode(200)
                .camera(false)
                .columnCount(3);
        switch (type) {
            case "XP":
                imageMultipleWrapper.selectCount(3 - xp_list.size());
                break;
            case "ZS":
                imageMultipleWrapper.selectCount(3 - zs_list.size());
                break;
            case "SAO_MIAO_JIAN":
                imageMultipleWrapper.selectCount(1);
                break;
            default:
                imageMultipleWrapper.selectCount(3);
                break;
        }
        imageMultipleWrapper.widget(Widget.newDarkBuilder(ZhuCectivity.this)
                .title("选择图片")
                .statusBarColor(getResources().getColor(R.color.black))
                .toolBarColor(getResources().getColor(R.color.newMainColor))
                .mediaItemCheckSelector(getResources().getColor(R.color.grgray), getResources().getColor(R.color.newMainColor))
                .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, ArrayList<AlbumFile> result) {
                        mAlbumFiles = result;
                        fuJiansList.clear();
                        for (int i = 0; i < mAlbumFiles.size(); i++) {
                            String path = mAlbumFiles.get(i).getPath();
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

    // 图片压缩
    public void compressImg(final List<File> files) {
        // Luban leaves files under 100 KB uncompressed and writes its output to
        // PathUtils.getPath().
        List<String> paths = new ArrayList<>();
        final List<File> list2 = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            paths.add(files.get(i).getPath());
        }
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(PathUtils.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.d("hwz", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，全部压缩完成后上传
                        list2.add(file);
                        // Uploads once per batch, when the number of compressed files equals the
                        // number picked; e.g. three files upload on the third success. A single
                        // failure keeps the count short, so nothing from that batch is uploaded.
                        if (list2.size() == (files.size())) {
                            UpLoad(list2, Table_name, Field, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩出现问题时调用
                        LogUtil.d("hwz", "压缩失败" + e.toString());
                        ToastUtil.showShort("图片压缩失败, 请重新选择");

                    }
                }).launch();
    }

    // 上传照片
    public void UpLoad(List<File> file, String Table_name, String Field, String type) {
        // The upload result returns to the handler, which adds the files to the gallery that
        // `type` names at that moment.
        LogUtil.d("hwz", "上传" + file.size() + "张图片");
        uploadFileController.uploadFile(file, Table_name, Field, type);
    }

}
