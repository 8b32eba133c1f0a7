/*
 * Creates a new stroke patient record from a form whose fields can be typed in, read by Baidu OCR
 * from a photo of an ID card or of another card, or filled from a patient found by bar code or QR
 * code through PatientContraller. Saving validates the form, builds a LoginBean.HzListBean, asks
 * for confirmation and sends it as JSON. Every network reply comes back to MyHandler as a
 * HandlerCode message and drives the next step. A saved patient may get a node posted through
 * addJieDian; a posted node either closes the screen or opens a call dialog whose message goes
 * through MessageController. A sent message broadcasts refresh actions and closes the screen, and
 * onDestroy cancels the request tags and clears the handler queue.
 */
package com.dormera.emr.lstd_public.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.config.RequestCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.NewMessageDialog;
import com.dormera.emr.lstd_public.utils.PermissionHelper;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Zhengze;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The screen implements View.OnClickListener itself, so one onClick switch on view id serves every
 * control registered in setOnclick.
 */
public class CreatPatientActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fbtime)
    EditText tv_fbtime;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_age)
    EditText et_age;
    @BindView(R.id.rg_sex)
    SegmentedGroup rg_sex;
    @BindView(R.id.rbtn_man)
    RadioButton rbtn_man;
    @BindView(R.id.rbtn_women)
    RadioButton rbtn_women;
    @BindView(R.id.rl_readYbk)
    RelativeLayout rl_readYbk;
    @BindView(R.id.rl_readInfo)
    RelativeLayout rl_readInfo;
    @BindView(R.id.et_idCard)
    EditText et_idCard;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.rl_jiuzhenhao)
    RelativeLayout rl_jiuzhenhao;
    @BindView(R.id.ddyyLayout)
    LinearLayout ddyyLayout;
    @BindView(R.id.ddyy_shijian)
    EditText ddyy_shijian;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(R.id.btn_read)
    Button btn_read;
    /**
     * Both controllers are built in onCreate around myHandler and report only through its
     * messages, never by return value.
     */
    private PatientContraller patientContraller;
    /**
     * Set from the saved patient in CREAT_PATIENT_SUCCESS; sendCallMessage reads its ID, name, sex
     * and HZStr13, so a call can only follow a save.
     */
    private LoginBean.HzListBean hzListBean;
    private MessageController messageController;
    /**
     * User code of the logged-in user, sent with every bar code lookup.
     */
    private String uuCode;
    private LoginBean.UserBean userBean;
    /**
     * Patient found by bar code or QR code; submitData copies its JiuZhenKa into the new record
     * when it has an HZ part.
     */
    private PatientBean patientBean;
    /**
     * Set from a looked-up patient's FaBingShiJian; empty when that time contains "1970".
     */
    private String GHTime;
    /**
     * Time parsed from a looked-up patient's FaBingShiJian; submitData compares the ddyy_shijian
     * field with it before saving.
     */
    private String guahao_Time;
    /**
     * Set from the onset picker's reply; when true, submitData sends last_normal_time as the onset
     * time instead of the field text.
     */
    private boolean isWeak;
    /**
     * Last time seen normal, returned by the onset picker as "info1" when isWeak is true.
     */
    private String last_normal_time;
    /**
     * Sent back to the onset picker as "info2" so it can show its prior state.
     */
    private String find_abnormal_time;


    /**
     * 标识是否已经拿到token
     */
    private boolean hasGotToken = false;

    /**
     * Request code for the ID card front photo; onActivityResult sends its image to recIDCard.
     */
    private final static int REQUEST_CODE_CAMERA = 102;
    /**
     * Request code for the general text photo; onActivityResult sends its image to
     * recGeneralBasic.
     */
    private final static int REQUEST_CODE_GENERAL_BASIC = 103;
    private ProgressDialog mDialog;

    /**
     * Taken from the "fast" extra and kept non-null; the confirm button only submits while it is
     * empty.
     */
    private String fast = "";

    /**
     * Stroke type sent as CuZhongLeiXing; stays empty until the onset picker returns, then holds
     * "醒后卒中" or "卒中".
     */
    private String xinghoucuzhong = "";
    /**
     * Taken from the "tag" extra; "0" marks the new record with LaiYuanYiYuan "1".
     */
    private String tag = "";

    /**
     * Built at field init so it exists before onCreate hands it to both controllers.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user code is needed by the bar code lookup from the read button and from scans.
        uuCode = SpUtil.getUserInfo().getUUCode();
        tag = this.getIntent().getStringExtra("tag");
        fast = this.getIntent().getStringExtra("fast");
        // Replacing null with "" lets the save dialog call fast.equals without a null check.
        if (fast == null) {
            fast = "";
        }

        // The controllers are built after the extras are read and before any click can start a
        // request through them.
        patientContraller = new PatientContraller(myHandler, this);
        messageController = new MessageController(myHandler, this);

        setOnclick();
        userBean = SpUtil.getUserInfo();

        // The OCR token request starts here so it can complete before the user takes a photo.
        initAccessToken();
        initToolBar(toolbar, true, "新建患者");

        // Hands the hospital arrival time field and this activity to DateUtil.selectTime.
        DateUtil.selectTime(ddyy_shijian, this);

        // Users in the "院前急救" or "调度员" groups get neither the visit number row nor the arrival
        // time row.
        if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员")) {
            rl_jiuzhenhao.setVisibility(View.GONE);
            ddyyLayout.setVisibility(View.GONE);
        }
        //为true的时候代表要进行读取
        if (!(SpUtil.getShoufei().equals("true"))) {
            // The read button is shown only when SpUtil.getShoufei() is "true"; otherwise
            // submitData takes the typed et_id as the visit card number.
            btn_read.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_creat_patien;
    }


    /**
     * Builds a notification for every receiver ("*") asking callPerson to come at once, and posts
     * it as JSON. The text depends on the user group: the "急诊分诊" and "分诊护士" groups name the
     * suspected condition from HZStr13, falling back to "卒中"; other groups quote the initial
     * diagnosis from the stored patient state, or say it is not yet filled in.
     */
    private void sendCallMessage(String callPerson) {
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();
        PatientTime patientState = SpUtil.getPatientState();
        XiaoXi xiaoXi = new XiaoXi();
        xiaoXi.setHZID(hzListBean.getHZID() + "");
        xiaoXi.setLeiXing("通知");
        xiaoXi.setFaSongRen(userInfo.getUNickName());
        xiaoXi.setUUCode(userInfo.getUUCode());
        xiaoXi.setJieShouRen("*");
        String bingWeiMingCheng = hzListBean.getHZStr13();
        if (TextUtils.isEmpty(bingWeiMingCheng)) {
            bingWeiMingCheng = "卒中";
        }

        if (!userInfo.getUGCode().equals("急诊分诊") && !userInfo.getUGCode().equals("分诊护士")) {
            String chuBuZhenDuan = patientState.getChuBuZhenDuan();
            if (chuBuZhenDuan == "" || TextUtils.isEmpty(chuBuZhenDuan)) {
                xiaoXi.setNeiRong("患者" + hzListBean.getXingMing() + "(" + hzListBean.getXingBie() + ")初步诊断暂未填写,请立即到达" + callPerson);
            } else {
                xiaoXi.setNeiRong("患者" + hzListBean.getXingMing() + "(" + hzListBean.getXingBie() + ")初步诊断为" + chuBuZhenDuan + ",请立即到达" + callPerson);
            }
        } else {
            xiaoXi.setNeiRong("患者" + hzListBean.getXingMing() + "(" + hzListBean.getXingBie() + ")疑似" + bingWeiMingCheng + ",请立即到达" + callPerson);
        }
        // On success MyHandler gets MESSAGE_ADD_SUCCESS, which broadcasts the refresh actions and
        // closes the screen.
        messageController.AddMessage(JSON.toJSONString(xiaoXi));
    }

    @Override
    public void onClick(View v) {
        // A CameraActivity intent is built for every click but is only started by the two OCR
        // cases.
        Intent intent = new Intent(this, CameraActivity.class);
        switch (v.getId()) {
            case R.id.btn_read:
                String toString = et_id.getText().toString().trim();
                if (toString != null && !toString.equals("")) {
                    // The lookup reply arrives as GET_PATIENT_BYBARCODE_SUCCESS and fills the form
                    // in MyHandler.
                    patientContraller.getPatientByBarCode(uuCode, toString, "", "");
                } else {
                    ToastUtil.show(this, "请输入就诊号", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.rl_readInfo:
                //身份证识别
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                // Passes the OCR license to the camera screen and enables its native mode for the
                // ID card capture.
                intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
                intent.putExtra("nativeEnable", true);

                // The camera returns this content type in its result, and onActivityResult uses it
                // to pick the front side for recognition.
                intent.putExtra("contentType", CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.rl_readYbk:
                //医保卡识别
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                // General mode; the photo comes back under REQUEST_CODE_GENERAL_BASIC and is read
                // line by line for name, sex, birth year and ID number.
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
                break;
            case R.id.tv_fbtime:
                // Opens the onset picker with the current onset text and times so it can reopen in
                // its prior state; its reply uses request code 2.
                Intent intent1 = new Intent(this, OnsetTimeActivity.class);
                intent1.putExtra("isCreat", true);
                intent1.putExtra("isWeak", isWeak);
                intent1.putExtra("info", tv_fbtime.getText().toString().trim());
                intent1.putExtra("info1", last_normal_time);
                intent1.putExtra("info2", find_abnormal_time);
                startActivityForResult(intent1, 2);
                break;

            case R.id.tv_save:
                // A second save tap within three seconds of the last accepted one is ignored,
                // which keeps one form from being submitted twice.
                if (isFastDoubleClick()) {
                    return;
                }
                submitData();
                break;
            default:
                break;
        }

    }

    private long lastClickTime;

    /**
     * Returns true when the last accepted click was less than 3000 ms ago. Only accepted clicks
     * update lastClickTime, so the window is never pushed back by ignored taps. Example: accepted
     * at t, tap at t+1500 returns true, tap at t+3500 returns false and becomes the new reference.
     * A zero or negative interval, as from a clock moved back, counts as not a double click.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeInterval = time - lastClickTime;
        if (0 < timeInterval && timeInterval < 3000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Registers only the views whose ids the onClick switch handles.
     */
    private void setOnclick() {
        rl_readInfo.setOnClickListener(this);
        rl_readYbk.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        btn_read.setOnClickListener(this);
        tv_fbtime.setOnClickListener(this);
    }

    NewMessageDialog twoButtonDialog = null;

    /**
     * Checks onset time, name, age and sex in that order and stops at the first gap with a toast;
     * ID card and phone are optional and checked only when filled. It then builds the record from
     * the form, the looked-up patient and stored settings, aligns the arrival time field, and
     * shows a confirm dialog that sends the record.
     */
    private void submitData() {
        // 判断发病时间是否填写
        if ("".equals(tv_fbtime.getText().toString())) {
            Toast.makeText(this, "请输入发病时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // 判断姓名是否为空
        if ("".equals(et_name.getText().toString())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // 判断年龄是否为空
        if ("".equals(et_age.getText().toString())) {
            Toast.makeText(this, "请输入年龄", Toast.LENGTH_SHORT).show();
            return;
        }
        // 判断性别是否选择
        if (!(rbtn_man.isChecked()) && !(rbtn_women.isChecked())) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }
        // 身份证 非空
        if (!("".equals(et_idCard.getText().toString())) && et_idCard.getText().toString() != null) {
            try {
                // 身份证 有效性
                boolean idcard = Zhengze.IDCardValidate(et_idCard.getText().toString());
                if (!idcard) {
                    Toast.makeText(this, "请输入有效身份证号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 电话号码 非空
        if (!("".equals(et_phone.getText().toString())) && et_phone.getText().toString() != null) {
            // 电话号码 有效性
            boolean phone = Zhengze.checkPhone(et_phone.getText().toString());
            if (!phone) {
                Toast.makeText(this, "请输入有效手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员")
                || userBean.getUGCode().equals("急诊医生") || userBean.getUGCode().equals("急诊护士") || userBean.getUGCode().equals("卒中医生")
                || userBean.getUGCode().equals("卒中助理")) {

        } else {

        }
        LoginBean.HzListBean patientInfo = new LoginBean.HzListBean();
        // Only tag "0" sets LaiYuanYiYuan; any other tag leaves it unset.
        if (tag.equals("0")) {
            patientInfo.setLaiYuanYiYuan("1");
        }
        // 发病时间
        if (isWeak) {
            patientInfo.setFaBingShiJian(last_normal_time + ":00");
        } else {
            patientInfo.setFaBingShiJian(tv_fbtime.getText().toString().trim() + ":00");
        }
        // 姓名
        patientInfo.setXingMing(et_name.getText().toString().trim());

        // 性别
        if (rbtn_man.isChecked()) {
            patientInfo.setXingBie("男");
        } else if (rbtn_women.isChecked()) {
            patientInfo.setXingBie("女");
        } else {
            patientInfo.setXingBie("");
        }

        // 就诊卡号
        if (patientBean != null) {
            if (patientBean.getHZ() != null) {
                patientInfo.setJiuZhenKa(patientBean.getHZ().getJiuZhenKa());
            }
        }

        // Drill mode marks the record with LaiYuan "1"; normal use sends "0".
        if (SpUtil.getIsYanLian()) {
            patientInfo.setLaiYuan("1");
            LogUtil.d("hwz", "演练哦");
        } else {
            patientInfo.setLaiYuan("0");
            LogUtil.d("hwz", "正式哦");
        }

        // When the read button is hidden, a typed visit number is used and overrides any card
        // number from a lookup.
        if (!(SpUtil.getShoufei().equals("true")) && !(et_id.getText().toString().equals(""))) {
            patientInfo.setJiuZhenKa(et_id.getText().toString().trim());
        }

        // 年龄 身份证号码 电话 分诊类型
        patientInfo.setNianLing(et_age.getText().toString().trim());
        patientInfo.setShenFenZhengHao(et_idCard.getText().toString().trim());
        patientInfo.setDianHua(et_phone.getText().toString().trim());
        // Triage type is fixed to "卒中" for every record made here.
        patientInfo.setFenZhenLeiXing("卒中");
        patientInfo.setCuZhongLeiXing(xinghoucuzhong);

        // Records from the "院前急救" group are tagged with HZStr6 "120转运".
        if (SpUtil.getUserInfo().getUGCode().equals("院前急救")) {
            patientInfo.setHZStr6("120转运");
        }

        //比对时间
        if (guahao_Time != null && !TextUtils.isEmpty(guahao_Time)) {

            String deng_Time = ddyy_shijian.getText().toString();
            if (deng_Time != null && !TextUtils.isEmpty(deng_Time)) {
                int compareTimeTwo = TimeFormatUtils.compareTimeTwo(deng_Time, this.guahao_Time);
                LogUtil.d("Chen", "比较时间大小:" + compareTimeTwo);
                if (compareTimeTwo == 1) {
                    ddyy_shijian.setText(this.guahao_Time);
                }

            }

        }

        // patientInfo is captured by the confirm listener, so it is sent as it stood when the
        // dialog opened.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认保存信息？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (fast.equals("")) {
                            // The reply comes back as CREAT_PATIENT_SUCCESS; nothing is sent when
                            // fast is non-empty.
                            patientContraller.submitPatientData(new Gson().toJson(patientInfo));
                        }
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
        // Dialog buttons can only be fetched after show(), so they are styled afterwards.
        Button button1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button1.setTextSize(18);
        button1.setTextColor(Color.RED);
        Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button2.setTextSize(18);
        button2.setTextColor(Color.GRAY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The onset picker reply is taken only when it carries no "result_type" extra; a null
        // reply leaves the onset state unchanged.
        if (requestCode == 2 && (data == null || !data.hasExtra("result_type"))) {
            if (data != null) {
                isWeak = data.getBooleanExtra("isWeak", false);
                // Wake-up onset shows the last-normal time in the field; otherwise the plain onset
                // time "info" is shown and the stroke type becomes "卒中".
                if (isWeak) {
                    xinghoucuzhong = "醒后卒中";
                    last_normal_time = data.getStringExtra("info1");
                    tv_fbtime.setText(last_normal_time);
                } else {
                    xinghoucuzhong = "卒中";
                    tv_fbtime.setText(data.getStringExtra("info"));
                }
            }
        }

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            // The image path is rebuilt from FileUtil.getSaveFile, the same path handed to the
            // camera as outputFilePath.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                // Only the front and back ID card content types start recognition; any other type
                // is ignored.
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        }

        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK && data != null) {
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            recGeneralBasic(filePath);
        }
        // 扫码结果：result_type 为 1 成功，2 失败
        if (requestCode == RequestCode.SCAN_QRCODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result != null && !TextUtils.isEmpty(result)) {
                    if (result.contains("userid")) {
                        LogUtil.d("hwz", result.replace("userid:", ""));
                        patientContraller.getPatientByQrCode(result.replace("userid:", ""));
                    } else {
                        Pattern p = Pattern.compile("\\d+");
                        Matcher matcher = p.matcher(result);
                        if (matcher.find()) {
                            String s1 = matcher.group().toString();
                            if (s1 != null && !TextUtils.isEmpty(s1)) {
                                patientContraller.getPatientByBarCode(uuCode, s1, "", "");
                            }
                        } else {
                            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                        }
                    }
                }

            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Requests the OCR access token by license; success sets hasGotToken, and failure prints the
     * error and shows a toast.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Toast.makeText(CreatPatientActivity.this, "licence方式获取token失败", Toast.LENGTH_SHORT).show();
            }
        }, getApplicationContext());
    }

    /**
     * 识别身份证并填入姓名、性别、年龄和身份证号
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        // The image is the file the camera saved at the shared FileUtil path.
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。 不设置则默认值为20
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Each field is set only when OCR returned it; any gender other than "男" selects
                // female.
                if (result != null) {
                    if (result.getName() != null) {
                        et_name.setText(result.getName().getWords());
                    }
                    if (result.getGender() != null) {
                        if (result.getGender().getWords().equals("男")) {
                            rbtn_man.setChecked(true);
                        } else {
                            rbtn_women.setChecked(true);
                        }
                    }
                    if (result.getBirthday() != null) {
                        // The first four characters of the birthday are taken as the year. Age is
                        // the current year minus that year, with no month or day adjustment, so
                        // someone born in year Y shows the same age all year. Only YEAR is read
                        // from birth, so the month and day given to set do not matter.
                        String s1 = result.getBirthday().toString().substring(0, 4);
                        Calendar now = Calendar.getInstance();
                        Calendar birth = Calendar.getInstance();
                        birth.set(Integer.parseInt(s1), 1, 1);
                        int year = now.get(Calendar.YEAR);
                        int year1 = birth.get(Calendar.YEAR);

                        et_age.setText((year - year1) + "");
                    }
                    // The ID field is always overwritten, with "" when no number was read.
                    et_idCard.setText(result.getIdNumber() != null ? result.getIdNumber().toString() : "");
                }
            }

            @Override
            public void onError(OCRError ocrError) {

            }
        });
    }

    /**
     * 通用文字识别参数设置
     *
     * @param filePath 通用文字识别保存的路径，
     */
    public void recGeneralBasic(final String filePath) {
        // Direction detection is on, so a rotated photo can still be read.
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(filePath));

        OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                if (result != null) {
                    // Every line is tested against every label, so a later matching line
                    // overwrites what an earlier one set.
                    for (WordSimple wordSimple : result.getWordList()) {
                        String words = wordSimple.getWords();
                        if (words.contains("姓名")) {
                            // Drops the first two characters of the line, the "姓名" label when the
                            // line starts with it: "姓名张三" gives "张三".
                            et_name.setText(words.substring(2));
                        }
                        if (words.contains("性别")) {
                            // Sex is read from the text after the label, which may also hold the
                            // ethnicity. Anything without "男" selects female.
                            String sex = words.substring(words.indexOf("性别") + 2);
                            if (sex.contains("男")) {
                                rbtn_man.setChecked(true);
                            } else {
                                rbtn_women.setChecked(true);
                            }
                        }
                        // A birth line is used only when its text before the first "年" ends with
                        // four digits, so the year can be cut and parsed as a number.
                        if (words.contains("出生") && words.split("年")[0].matches(".*\\d{4}")) {
                            String[] split = words.split("年");
                            // Takes the four characters just before the first "年" as the year.
                            // Lines where those are not four digits are skipped.
                            String BirthYear = split[0].substring(split[0].length() - 4);
                            Calendar now = Calendar.getInstance();
                            Calendar birth = Calendar.getInstance();
                            birth.set(Integer.parseInt(BirthYear), 1, 1);
                            int year = now.get(Calendar.YEAR);
                            int year1 = birth.get(Calendar.YEAR);
                            et_age.setText((year - year1) + "");
                        }
                        // All non-digits are removed from any line containing "号", and the field
                        // is set only when exactly 18 digits remain.
                        if (words.contains("号")) {
                            Pattern p = Pattern.compile("[^0-9]");
                            Matcher m = p.matcher(words);
                            String trim = m.replaceAll("").trim();
                            if (trim.length() == 18) {
                                et_idCard.setText(m.replaceAll("").trim());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError ocrError) {
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.create_patien_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The scanner opens only when PermissionHelper reports camera permission granted; its
        // result comes back under RequestCode.SCAN_QRCODE.
        if (item.getItemId() == R.id.action_saoma1) {
            if (PermissionHelper.applyPermissionWithExplain(this, Manifest.permission.CAMERA, null)) {
                Intent intent = new Intent(CreatPatientActivity.this, CaptureActivity.class);
                startActivityForResult(intent, RequestCode.SCAN_QRCODE);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the request tags and clearing queued messages stops replies from reaching
        // this activity's views after it is gone.
        super.onDestroy();
        OkGo.getInstance().cancelTag("addJieDian");
        OkGo.getInstance().cancelTag("getPatientByBarCode");
        OkGo.getInstance().cancelTag("submitPatientData");
        OkGo.getInstance().cancelTag("AddMessage");
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Routes controller replies by msg.what to the activity's fields and views on the thread of
     * the Looper this Handler was created with.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CreatPatientActivity> wkActivity;
        private CreatPatientActivity activity;

        public MyHandler(CreatPatientActivity mActivity) {
            wkActivity = new WeakReference<CreatPatientActivity>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity reference is taken once in the constructor, so this check only covers a
            // null passed at construction.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Keeps the saved patient for sendCallMessage and stores it through SpUtil. When
                // HZStr4 is "1", a node is posted: code "003" stamped with the current time for
                // the "院前急救" and "调度员" groups, or code "005" stamped with the arrival field plus
                // ":00" for the four triage groups. Other groups, or another HZStr4, end here with
                // the screen left open.
                case HandlerCode.CREAT_PATIENT_SUCCESS:
                    // 患者保存成功
                    if (msg.obj != null) {
                        activity.hzListBean = (LoginBean.HzListBean) msg.obj;
                        LoginBean.HzListBean savedPatient = (LoginBean.HzListBean) msg.obj;
                        SpUtil.savePatient(savedPatient);
                        if (savedPatient != null) {
                            String hzStr4 = savedPatient.getHZStr4();
                            if (hzStr4 != null && !TextUtils.isEmpty(hzStr4)) {
                                if (hzStr4.equals("1")) {
                                    if (activity.userBean.getUGCode().equals("院前急救") || activity.userBean.getUGCode().equals("调度员")) {
                                        JieDian jieDian = new JieDian();
                                        jieDian.setHZID(savedPatient.getHZID());
                                        jieDian.setUUCode(savedPatient.getUUCode());
                                        jieDian.setJDCode("003");
                                        jieDian.setJDStr1(activity.userBean.getUGCode());
                                        jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                                        activity.patientContraller.addJieDian(JSON.toJSONString(jieDian));
                                    } else if (activity.userBean.getUGCode().equals("急诊分诊") || activity.userBean.getUGCode().equals("分诊护士") ||
                                            activity.userBean.getUGCode().equals("急诊一线") || activity.userBean.getUGCode().equals("卒中护士")) {
                                        JieDian jieDian = new JieDian();
                                        jieDian.setHZID(savedPatient.getHZID());
                                        jieDian.setUUCode(savedPatient.getUUCode());
                                        jieDian.setJDCode("005");
                                        jieDian.setJDStr1(activity.userBean.getUGCode());
                                        jieDian.setJDZhi(activity.ddyy_shijian.getText().toString() + ":00");
                                        activity.patientContraller.addJieDian(JSON.toJSONString(jieDian));
                                    }
                                }
                            }

                        }


                    }
                    break;
                // QR and bar code lookups fill the form the same way; the looked-up patient must
                // have an HZ part.
                case HandlerCode.GET_PATIENT_BYQRCOD_SUCCESS:
                case HandlerCode.GET_PATIENT_BYBARCODE_SUCCESS:
                    // 查询到患者信息
                    activity.patientBean = (PatientBean) msg.obj;
                    // A non-empty card number is shown with the cursor placed at its end.
                    if (activity.patientBean.getHZ().getJiuZhenKa() != null && !TextUtils.isEmpty(activity.patientBean.getHZ().getJiuZhenKa())) {
                        activity.et_id.setText(activity.patientBean.getHZ().getJiuZhenKa().toString());
                        activity.et_id.setSelection(activity.patientBean.getHZ().getJiuZhenKa().toString().length());
                    }
                    activity.et_name.setText(activity.patientBean.getHZ().getXingMing());
                    if (activity.patientBean.getHZ().getXingBie().equals("男")) {
                        activity.rbtn_man.setChecked(true);
                    } else if (activity.patientBean.getHZ().getXingBie().equals("女")) {
                        activity.rbtn_women.setChecked(true);
                    }
                    // An age like "65岁" is cut before "岁" to "65"; an age without it is shown as
                    // is, and null as "".
                    if (activity.patientBean.getHZ().getNianLing() != null && activity.patientBean.getHZ().getNianLing().contains("岁")) {
                        String ss = activity.patientBean.getHZ().getNianLing().toString().trim();
                        activity.et_age.setText(ss.substring(0, ss.indexOf("岁")));
                    } else {
                        activity.et_age.setText(activity.patientBean.getHZ().getNianLing() != null ?
                                activity.patientBean.getHZ().getNianLing() : "");
                    }
                    activity.et_idCard.setText(activity.patientBean.getHZ().getShenFenZhengHao() != null ?
                            activity.patientBean.getHZ().getShenFenZhengHao() : "");
                    // A time containing "1970" clears GHTime; any other is reformatted by
                    // TimeFormatUtils.
                    if (activity.patientBean.getHZ().getFaBingShiJian() != null && !activity.patientBean.getHZ().getFaBingShiJian().toString().equals("")) {
                        if (activity.patientBean.getHZ().getFaBingShiJian().toString().contains("1970")) {
                            activity.GHTime = "";
                        } else {
                            activity.GHTime = TimeFormatUtils.StringTimeToFormatTimeString(activity.patientBean.getHZ().getFaBingShiJian());
                        }
                    }

                    // 挂号完成时间
                    if (activity.patientBean.getHZ().getFaBingShiJian() != null && !TextUtils.isEmpty(activity.patientBean.getHZ().getFaBingShiJian())) {
                        String zaoquancheTime = activity.patientBean.getHZ().getFaBingShiJian();
                        LogUtil.w("Chen", "获取到的挂号时间:" + zaoquancheTime);
                        //判断获取的时间里是否有"/"。如果有，就转换为"-"
                        if (zaoquancheTime.contains("/")) {
                            zaoquancheTime = zaoquancheTime.replace("/", "-");
                            // 格式化时间
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                Date date = format.parse(zaoquancheTime);
                                activity.guahao_Time = format.format(date);
                                LogUtil.w("Chen", "转换后的挂号时间:" + activity.guahao_Time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // 格式化时间
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            try {
                                Date date = format.parse(zaoquancheTime);
                                activity.guahao_Time = format.format(date);
                                LogUtil.w("Chen", "转换后的挂号时间:" + activity.guahao_Time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    break;
                // Both refresh broadcasts go out before the screen closes.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    // 消息发送成功
                    Intent intent1 = new Intent();
                    intent1.setAction("REFRESH_MESSAGE");

                    activity.sendBroadcast(intent1);

                    Intent intent5 = new Intent();
                    intent5.setAction("REFRESH_PAITENT");
                    activity.sendBroadcast(intent5);
                    activity.finish();
                    break;
                // The "院前急救" and "调度员" groups refresh the patient list and close at once. The four
                // triage groups get a call dialog instead; other groups stay on the screen.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    // 节点添加成功
                    if (activity.userBean.getUGCode().equals("院前急救") || activity.userBean.getUGCode().equals("调度员")) {
                        Intent intent4 = new Intent();
                        intent4.setAction("REFRESH_PAITENT");

                        activity.sendBroadcast(intent4);
                        activity.finish();
                    } else if (activity.userBean.getUGCode().equals("急诊分诊") || activity.userBean.getUGCode().equals("分诊护士") ||
                            activity.userBean.getUGCode().equals("急诊一线") || activity.userBean.getUGCode().equals("卒中护士")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        final View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_hujiao, null);
                        final RadioGroup rg_hujiao = inflate.findViewById(R.id.rg_hujiao);
                        final EditText et_hujiuqita = inflate.findViewById(R.id.et_hujiuqita);
                        // The free-text box is shown only while "其他" is the checked option.
                        rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                int id = rg_hujiao.getCheckedRadioButtonId();
                                RadioButton radioButton1 = inflate.findViewById(id);
                                String info = radioButton1.getText().toString();
                                if (info.equals("其他")) {
                                    et_hujiuqita.setVisibility(View.VISIBLE);
                                } else {
                                    et_hujiuqita.setVisibility(View.GONE);
                                }
                            }
                        });
                        // Not cancelable, so the dialog can only be left through its two buttons.
                        builder.setCancelable(false);
                        builder.setView(inflate);
                        builder.setTitle("一键呼叫");
                        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With no option checked, the screen refreshes and closes without
                                // a call. With "其他", the typed text is the receiver and must not
                                // be empty; any other option's own label becomes the receiver.
                                int id = rg_hujiao.getCheckedRadioButtonId();
                                if (id != -1) {
                                    RadioButton radioButton1 = inflate.findViewById(id);
                                    String info = radioButton1.getText().toString();
                                    if (info.equals("其他")) {
                                        String s = et_hujiuqita.getText().toString();
                                        if (s != null && !TextUtils.isEmpty(s)) {
                                            activity.sendCallMessage(s);
                                        } else {
                                            Toast.makeText(activity, "请填写其他信息", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        activity.sendCallMessage(info);
                                    }
                                } else {
                                    Intent intent4 = new Intent();
                                    intent4.setAction("REFRESH_PAITENT");

                                    activity.sendBroadcast(intent4);
                                    activity.finish();
                                    dialog.dismiss();
                                }

                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling skips the call, refreshes the patient list and closes
                                // the screen.
                                Intent intent4 = new Intent();
                                intent4.setAction("REFRESH_PAITENT");

                                activity.sendBroadcast(intent4);
                                activity.finish();
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                    }

                    break;
            }
        }
    }
}
