/*
 * Runs a new-patient form for stroke triage and submits it to the server. Fields are filled by
 * typing, by server lookups from a visit number or a scanned code, or by OCR of camera images.
 * Results from the picker activities return through onActivityResult, and the outcome of each
 * request returns to MyHandler. After a patient is created, the handler records a timeline node;
 * for hospital roles it then offers a one-tap call message before broadcasting a refresh and
 * finishing. submitData reads isWeak, last_normal_time, xinghoucuzhong and patientBean, and
 * sendCallMessage reads hzListBean once the create reply has set it.
 */
package com.dormera.emr.lstd_public.activity;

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
import android.view.Window;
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
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.utils.DateUtil;
import com.dormera.emr.lstd_public.utils.FileUtil;
import com.dormera.emr.lstd_public.utils.LogUtil;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.ToastUtil;
import com.dormera.emr.lstd_public.utils.Zhengze;
import com.dormera.emr.lstd_public.view.SegmentedGroup;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 创建病人主界面
 */

public class CreatPatientActivity_by extends BaseActivity implements View.OnClickListener {

    /**
     * Request code passed when the camera is opened to capture the front of an ID card.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Sends the call message built in sendCallMessage; its reply reaches myHandler as
     * MESSAGE_ADD_SUCCESS.
     */
    private MessageController messageController;

    /**
     * Row that opens DaoYuanFangShiActivity so the user can choose where the patient came from;
     * the choice returns under request code 1.
     */
    @BindView(R.id.rl_hzly)
    RelativeLayout rl_hzly;

    /**
     * Shows the chosen patient source. submitData requires it, and it is compared with "本院急救车" to
     * show the visit number row and, in the handler, to pick the node code.
     */
    @BindView(R.id.tv_hzly)
    TextView tv_hzly;

    /**
     * Shows the onset time returned by OnsetTimeActivity. Tapping it opens that activity rather
     * than a date picker, and submitData appends ":00" to its text.
     */
    @BindView(R.id.tv_fbtime)
    EditText tv_fbtime;

    /**
     * Gets a "yyyy-MM-dd HH:mm" picker from setTime. Lookup replies fill it from the patient's
     * FaBingShiJian.
     */
    @BindView(R.id.ddyy_shijian)
    EditText ddyy_shijian;

    @BindView(R.id.rl_readInfo)
    RelativeLayout rl_readInfo;   //读取身份证信息


    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Looks up a patient by the visit number typed in et_id.
     */
    @BindView(R.id.btn_read)
    Button btn_read;

    /**
     * Opens the camera in general-text mode so a card can be read by recGeneralBasic.
     */
    @BindView(R.id.rl_readYbk)
    RelativeLayout rl_readYbk;

    @BindView(R.id.toolbar)
    Toolbar toolbar;      //头

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_age)
    EditText et_age;

    @BindView(R.id.et_idCard)
    EditText et_idCard;

    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * Visit number field. btn_read sends it as the barcode, and submitData uses it as JiuZhenKa
     * when the service-fee setting is not "true".
     */
    @BindView(R.id.et_id)
    EditText et_id;

    /**
     * Sex radio buttons. submitData rejects the form unless one of them is checked.
     */
    @BindView(R.id.rbtn_women)
    RadioButton rbtn_women;

    @BindView(R.id.rbtn_man)
    RadioButton rbtn_man;

    @BindView(R.id.rg_sex)
    SegmentedGroup rg_sex;

    /**
     * Visit number row. It is hidden for the 院前急救 and 调度员 roles, and after a source is chosen it
     * is shown only for "本院急救车".
     */
    @BindView(R.id.rl_jiuzhenhao)
    RelativeLayout rl_jiuzhenhao;
  
    /**
     * Request code passed when the camera is opened for general text recognition.
     */
    private final static int REQUEST_CODE_GENERAL_BASIC = 103;
    /**
     * Set to true only in the success callback of initAccessToken.
     */
    private boolean hasGotToken = false;

    private PatientContraller patientContraller;  //抽出来的控制器
    private ProgressDialog mDialog;    //等待的

    /**
     * The patient returned by the last QR or barcode lookup. submitData copies its JiuZhenKa when
     * it has an HZ record.
     */
    private PatientBean patientBean;
    /**
     * Intent extra, normalised to "" in onCreate. A non-empty value sends the form through
     * submitPatientData_by with this value, and an empty one uses submitPatientData.
     */
    private String fast = "";
    private LoginBean.UserBean userBean;

    /**
     * Stroke type sent as CuZhongLeiXing. It stays "" until OnsetTimeActivity returns, then
     * becomes "醒后卒中" or "卒中".
     */
    private String xinghoucuzhong = "";

    /**
     * Account code of the logged-in user, sent with each barcode lookup.
     */
    private String uuCode;
    /**
     * Intent extra. When it is "0", submitData marks the patient's source hospital as "1".
     */
    private String tag = "";
    /**
     * Intent extra. When it is non-empty, the handler uses it as the node time instead of the
     * current time.
     */
    private String ddyyTime;

    /**
     * Wake-up stroke flag from OnsetTimeActivity. It decides whether last_normal_time or the onset
     * field is submitted, and it is sent back when the onset screen is reopened.
     */
    private boolean isWeak;

    /**
     * Last-known-normal time from OnsetTimeActivity. It is submitted as the onset time only while
     * isWeak is true.
     */
    private String last_normal_time;

    /**
     * Layout hidden for the 院前急救 and 调度员 roles together with the visit number row.
     */
    @BindView(R.id.ddyyLayout)
    LinearLayout ddyyLayout;
    /**
     * The patient record the server returned on create. sendCallMessage reads its id, name and
     * sex, so it must be set before any call is sent.
     */
    private LoginBean.HzListBean hzListBean;

    /**
     * Created during field initialisation, so it exists before onCreate passes it to both
     * controllers.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_creatpatient_by;
    }

    /**
     * Prepares the wait dialog, reads the intent extras and the stored user, creates the
     * controllers, wires the listeners, starts OCR token setup and hides rows by role. The bound
     * views are used only after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Spinner shown while a submit is in flight. Back can cancel it, but a touch outside
        // cannot.
        mDialog = new ProgressDialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 水平旋转类型
        mDialog.setMessage("请稍后...");
        // Account code read once from the stored login; it is sent with every barcode lookup.
        uuCode = SpUtil.getUserInfo().getUUCode();
        tag = getIntent().getStringExtra("tag");
        fast = getIntent().getStringExtra("fast");
        ddyyTime = getIntent().getStringExtra("ddyyTime");
        // The extra is absent when the caller does not set it, so it becomes "" and the later
        // equals("") check needs no null test.
        if (fast == null) {
            fast = "";
        }
        patientContraller = new PatientContraller(myHandler, this);//所有的请求都在这里处理.
        messageController = new MessageController(myHandler, this);
        setOnclick();
        initBroadcast();
        // User info is read again here, and its UGCode drives every role check on this screen and
        // in MyHandler.
        userBean = SpUtil.getUserInfo();
        initAccessToken();
        initToolBar(toolbar, true, "新建患者");

        setTime(ddyy_shijian);

        // Pre-hospital and dispatcher users get neither the visit number row nor the layout that
        // holds ddyy_shijian.
        if (userBean.getUGCode().equals("院前急救") || userBean.getUGCode().equals("调度员")) {
            rl_jiuzhenhao.setVisibility(View.GONE);
            ddyyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * ddyy_shijian is not registered here because setTime gives it its own listener.
     */
    private void setOnclick() {
        rl_readInfo.setOnClickListener(this);
        rl_readYbk.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        btn_read.setOnClickListener(this);
        rl_hzly.setOnClickListener(this);
        tv_fbtime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // This camera intent is used only by the two OCR branches; the other branches build their
        // own intents.
        Intent intent = new Intent(CreatPatientActivity_by.this, CameraActivity.class);
        switch (view.getId()) {
            case R.id.btn_read:
                //点击查询 输入的就诊号.
                String barCode = et_id.getText().toString().trim();
                // trim() never returns null, so in practice only empty input is rejected. A found
                // patient comes back as GET_PATIENT_BYBARCODE_SUCCESS.
                if (barCode != null && !barCode.equals("")) {
                    patientContraller.getPatientByBarCode(uuCode, barCode, "", "");
                } else {
                    ToastUtil.show(CreatPatientActivity_by.this, "请输入就诊号", Toast.LENGTH_SHORT);
                }

                break;
            case R.id.rl_hzly:
                // The current source text is passed so the picker can show it; the answer returns
                // under request code 1.
                Intent intent1 = new Intent(this, DaoYuanFangShiActivity.class);
                intent1.putExtra("isCreat", true);
                intent1.putExtra("info", tv_hzly.getText().toString().trim());
                startActivityForResult(intent1, 1);
                break;
            case R.id.rl_readInfo:
                // Captures the front of an ID card into the app's save file, with the OCR license
                // token and native capture enabled.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(this).getLicense());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.rl_readYbk:
                // The general-text capture gets no native token, only an output path and the
                // content type.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
                break;
            case R.id.tv_fbtime:
                // OnsetTimeActivity receives the current onset text, the wake-up flag and the
                // last-known-normal time, and answers under request code 2.
                Intent intent_time = new Intent(CreatPatientActivity_by.this, OnsetTimeActivity.class);
                intent_time.putExtra("isCreat",true);
                intent_time.putExtra("isWeak",isWeak); //是否醒后卒中
                intent_time.putExtra("info",tv_fbtime.getText().toString().trim()); //发病时间
                intent_time.putExtra("info1",last_normal_time); //最后正常时间

                startActivityForResult(intent_time, 2);
                break;
            case R.id.tv_save:
                // Ignores save taps that come within three seconds of the last accepted tap, so
                // one form cannot open several confirm dialogs.
                if (Utils.isFastDoubleClick()) {
                    return;
                } else {
                    submitData();

                }
                break;
        }
    }

    /**
     * Its state is static, so the debounce window is shared by every instance of this activity.
     */
    public static class Utils {
        private static long lastClickTime;
        /**
         * A tap is rejected when 0 < now minus the last accepted time < 3000 ms, and only accepted
         * taps update the time. With an accept at 10000, taps at 11000 and 12500 are rejected, and
         * one at 13000 passes because 3000 is not below 3000. The first call compares against 0,
         * so it always passes.
         */
        public static boolean isFastDoubleClick() {
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            if (0 < timeD && timeD < 3000) {
                return true;
            }
            lastClickTime = time;
            return false;
        }
    }

    /**
     * 点击时弹出日期时间选择框
     */
    private void setTime(final EditText mTname) {
        // Each tap opens a new picker seeded with the field's current text.
        mTname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        CreatPatientActivity_by.this, mTname.getText().toString(),"yyyy-MM-dd HH:mm");
                // The field itself goes to the picker along with an empty confirm callback, so
                // nothing in this class acts on the chosen time.
                dateTimePicKDialog.dateTimePicKDialogListener(mTname, new DateTimePickDialogUtil.ConfirmListerer() {
                    @Override
                    public void timeConfirmListener(String timeStr) {

                    }
                });
            }
        });
    }
    /**
     * Checks the form, builds an HzListBean from it and asks for confirmation before submitting.
     * Each failed check shows a toast and returns without sending anything.
     */
    private void submitData() {
        // Required fields are checked in this order: onset time, name, age, source and sex. Only
        // the first one missing is reported.
        if ("".equals(tv_fbtime.getText().toString())) {
            Toast.makeText(this, "请输入发病时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(et_name.getText().toString())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(et_age.getText().toString())) {
            Toast.makeText(this, "请输入年龄", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(tv_hzly.getText().toString())) {
            Toast.makeText(this, "请选择患者来源", Toast.LENGTH_SHORT).show();
            return;
        }

        if (rbtn_man.isChecked() || rbtn_women.isChecked()) {
        } else {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }

        //校验身份证
        if (!"".equals(et_idCard.getText().toString()) && et_idCard.getText().toString() != null) {
            try {
                if (!Zhengze.IDCardValidate(et_idCard.getText().toString())) {
                    Toast.makeText(this, "请输入有效身份证号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //校验手机号
        if (!"".equals(et_phone.getText().toString()) && et_phone.getText().toString() != null) {
            if (!Zhengze.checkPhone(et_phone.getText().toString())) {
                Toast.makeText(this, "请输入有效手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!userBean.getUGCode().equals("院前急救") && !userBean.getUGCode().equals("急诊医生")
                && !userBean.getUGCode().equals("调度员") && !userBean.getUGCode().equals("急诊护士")
                && !userBean.getUGCode().equals("卒中医生") && !userBean.getUGCode().equals("卒中助理")) {

        }
        if (tv_hzly.equals("")) {
            Toast.makeText(this, "请选择患者来源", Toast.LENGTH_SHORT).show();
            return;
        }

        final LoginBean.HzListBean bean = new LoginBean.HzListBean();

        // A tag of "0" sets LaiYuanYiYuan to "1"; any other value leaves it unset.
        if (tag.equals("0")) {
            bean.setLaiYuanYiYuan("1"); //来源医院.
        }

        // The picker text has no seconds, so ":00" is appended; a value ending "08:30" is sent
        // ending "08:30:00". For wake-up stroke the last-known-normal time is sent, which is also
        // the value shown in the onset field.
        if (isWeak) {
            bean.setFaBingShiJian(last_normal_time+":00");
        }else {
            bean.setFaBingShiJian(tv_fbtime.getText().toString().trim()+":00");
        }

        bean.setHZStr6(tv_hzly.getText().toString().trim());
        bean.setXingMing(et_name.getText().toString().trim());

        // Validation above has already required one radio to be checked, so the empty-sex branch
        // is not reached from this path.
        if (rbtn_man.isChecked()) {
            bean.setXingBie("男");
        } else if (rbtn_women.isChecked()) {
            bean.setXingBie("女");
        } else {
            bean.setXingBie("");
        }
        // The visit card of a looked-up patient is carried over when the lookup returned an HZ
        // record.
        if (patientBean != null) {
            if (patientBean.getHZ() != null) {
                bean.setJiuZhenKa(patientBean.getHZ().getJiuZhenKa());
            }
        }
        //判断是否是正式还是演练
        if (SpUtil.getIsYanLian()) {
            bean.setLaiYuan("1");
            LogUtil.d("hwz", "演练哦");

        } else {
            bean.setLaiYuan("0");
            LogUtil.d("hwz", "正式哦");

        }
        //如果没有配置服务费,就没有患者识别号.
        if (!SpUtil.getShoufei().equals("true")) {
            // This runs after the looked-up card was copied, so a typed visit number replaces it
            // whenever the fee setting is not "true".
            if (!et_id.getText().toString().equals("")) {
                bean.setJiuZhenKa(et_id.getText().toString().trim());
            }
        }
        bean.setNianLing(et_age.getText().toString().trim());
        bean.setShenFenZhengHao(et_idCard.getText().toString().trim());
        bean.setDianHua(et_phone.getText().toString().trim());
        // Triage type is always "卒中"; the wake-up distinction travels in CuZhongLeiXing.
        bean.setFenZhenLeiXing("卒中");
        bean.setCuZhongLeiXing(xinghoucuzhong);
        // Confirming shows the spinner and posts the bean as JSON. The server's answer comes back
        // to MyHandler as CREAT_PATIENT_SUCCESS.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认保存信息？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (!fast.equals("")) {
                            mDialog.show();
                            patientContraller.submitPatientData_by(new Gson().toJson(bean), fast,"");
                        } else {
                            mDialog.show();
                            patientContraller.submitPatientData(new Gson().toJson(bean));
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

        // AlertDialog creates its buttons only when shown, so they are styled after show().
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextSize(18);
        positiveButton.setTextColor(Color.RED);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextSize(18);
        negativeButton.setTextColor(Color.GRAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            tv_hzly.setText(data.getStringExtra("info"));
            // Only "本院急救车" reveals the visit number row; any other source hides it.
            if (data.getStringExtra("info").equals("本院急救车")){
                rl_jiuzhenhao.setVisibility(View.VISIBLE);
            }else {
                rl_jiuzhenhao.setVisibility(View.GONE);
            }
        }
        if (requestCode == 2 && data != null) {
            // On wake-up stroke the last-known-normal time ("info1") is both shown and kept for
            // submit; otherwise the onset time ("info") is shown and last_normal_time keeps its
            // old value.
            isWeak = data.getBooleanExtra("isWeak",false);

            if (isWeak){
                xinghoucuzhong = "醒后卒中";
                last_normal_time = data.getStringExtra("info1");
                tv_fbtime.setText(last_normal_time);
            }else {
                xinghoucuzhong = "卒中";
                tv_fbtime.setText(data.getStringExtra("info"));
            }
        }

        // Code 3 comes from ReadCardActivity. Result code 1 carries a scanned code, 2 carries an
        // ID card image path with its side, and 3 carries a card image for general OCR.
        if (requestCode == 3 && data != null) {
            //扫码标签
            if (resultCode == 1) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                recQrCode(bundle);
            }

            //身份证
            if (resultCode == 2) {
                // Any type other than "front" is read as the back of the card.
                if (data.getStringExtra("type").equals("front")) {
                    recIDCard("front", data.getStringExtra("idcard"));
                } else {
                    recIDCard("back", data.getStringExtra("idcard"));
                }
            }

            //读医保卡
            if (resultCode == 3) {
                recGeneralBasic(data.getStringExtra("yibao"));
            }
        }
    }

    //*************************************************************百度身份证识别*************************************************************
    /**
     * 以License文件方式初始化
     */
    private void initAccessToken() {
        // The application context is passed so the SDK does not hold this activity.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Toast.makeText(CreatPatientActivity_by.this, "licence方式获取token失败", Toast.LENGTH_SHORT).show();
            }
        }, getApplicationContext());
    }

    /**
     * Sends the image to ID card OCR with direction detection and quality 20. On success it fills
     * name, sex, age and ID number; errors are ignored and leave the form unchanged.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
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
                if (result != null) {
                    if (result.getName() != null) {
                        et_name.setText(result.getName().getWords());
                    }
                    if (result.getGender() != null) {
                        // Any recognised gender other than "男" checks the woman button.
                        if (result.getGender().getWords().equals("男")) {
                            rbtn_man.setChecked(true);
                        } else {
                            rbtn_women.setChecked(true);
                        }
                    }
                    if (result.getBirthday() != null) {
                        // Age is current year minus the first four characters of the birthday,
                        // taken as the year. Only YEAR is read from either Calendar, so the month
                        // and day set on birth have no effect. A birth year 40 below the current
                        // year gives "40" even before that year's birthday.
                        String birthYearText = result.getBirthday().toString().substring(0, 4);
                        Calendar now = Calendar.getInstance();
                        Calendar birth = Calendar.getInstance();
                        birth.set(Integer.parseInt(birthYearText), 1, 1);

                        int nowYear = now.get(Calendar.YEAR);
                        int birthYear = birth.get(Calendar.YEAR);

                        et_age.setText(nowYear - birthYear + "");
                    }
                    // The ID field is cleared when the result carries no ID number, so an earlier
                    // value is not kept.
                    et_idCard.setText(result.getIdNumber() != null ? result.getIdNumber().toString() : "");
                }
            }

            @Override
            public void onError(OCRError error) {
            }
        });
    }


    //*************************************************************百度通用识别*************************************************************
    public void recGeneralBasic(String str) {
        // 通用文字识别参数设置
        GeneralBasicParams param = new GeneralBasicParams();

        // 设置是否开启方向检测
        param.setDetectDirection(true);
        param.setImageFile(new File(str));
        // 调用通用文字识别服务
        OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                if (result != null) {
                    for (WordSimple w : result.getWordList()) {
                        String s = w.getWords();
                        //截取姓名
                        if (s.contains("姓名")) {
                            // Drops the first two characters, which works when the line starts
                            // with the label: "姓名张三" gives "张三".
                            et_name.setText(s.substring(2));
                        }
                        //截取性别
                        if (s.contains("性别")) {
                            // The sex is read from the text after the label, which may also hold
                            // the ethnicity, and anything without "男" counts as woman.
                            if (s.substring(s.indexOf("性别") + 2).contains("男")) {
                                rbtn_man.setChecked(true);
                            } else {
                                rbtn_women.setChecked(true);
                            }
                        }
                        //截取年龄
                        if (s.contains("出生") && s.split("年")[0].matches(".*\\d{4}")) {
                            // The year is the last four characters before the first "年", so
                            // "出生1980年5月" yields 1980; lines where those are not four digits are
                            // skipped. The age is then whole years, as in recIDCard.
                            String[] birthParts = s.split("年");
                            String birthYearText = birthParts[0].substring(birthParts[0].length() - 4);
                            Calendar now = Calendar.getInstance();
                            Calendar birth = Calendar.getInstance();
                            birth.set(Integer.parseInt(birthYearText), 1, 1);
                            int nowYear = now.get(Calendar.YEAR);
                            int birthYear = birth.get(Calendar.YEAR);

                            et_age.setText(nowYear - birthYear + "");
                        }
                        //截取身份证
                        if (s.contains("号")) {
                            // Every non-digit is removed and the line is taken as an ID number
                            // only if exactly 18 digits remain. An 11-digit phone line is skipped,
                            // and the same digits are computed again when set.
                            Pattern compile = Pattern.compile("[^0-9]");
                            Matcher matcher = compile.matcher(s);
                            /*计算字符串的长度
                             * 通过计算身份证和电话的长度来判断是电话还是身份证号
                             */
                            int length = matcher.replaceAll("").trim().length();
                            if (length == 18) {
                                et_idCard.setText(matcher.replaceAll("").trim());
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(OCRError error) {
            }
        });
    }

    /**
     * Handles a code scan. result_type 1 is a decoded string and 2 is a failure. A string
     * containing "userid" has the "userid:" prefix removed and goes to the QR lookup; otherwise
     * the first run of digits is used as a barcode, so "ab123cd45" looks up "123". A string with
     * no digits is shown as a long toast.
     */
    private void recQrCode(Bundle bundle) {
        int type = bundle.getInt("result_type");
        if (type == 1) {
            String s = bundle.getString("result_string");
            if (s != null && !TextUtils.isEmpty(s)) {
                if (s.contains("userid")) {
                    LogUtil.d("hwz", s.replace("userid:", ""));
                    patientContraller.getPatientByQrCode(s.replace("userid:", ""));
                } else {
                    Pattern compile = Pattern.compile("\\d+");
                    Matcher matcher = compile.matcher(s);
                    if (matcher.find()) {
                        String s1 = matcher.group().toString();
                        if (s1 != null && !TextUtils.isEmpty(s1)) {
                            patientContraller.getPatientByBarCode(uuCode, s1, "", "");
                        }
                    } else {
                        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (type == 2) {

            Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Receives the controllers' replies on the main thread and updates the activity's fields and
     * views. The activity is taken from the weak reference once, in the constructor.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CreatPatientActivity_by> wkActivity;
        private CreatPatientActivity_by activity;

        public MyHandler(CreatPatientActivity_by mActivity) {
            wkActivity = new WeakReference<CreatPatientActivity_by>(mActivity);
            activity = wkActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // With no activity there is nothing to update, so the message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                //保存患者返回
                case HandlerCode.CREAT_PATIENT_SUCCESS:
                    if (msg.obj != null) {
                        activity.hzListBean = (LoginBean.HzListBean)msg.obj;
                        final LoginBean.HzListBean obj = (LoginBean.HzListBean)msg.obj;
                        //保存患者信息
                        SpUtil.savePatient(obj);
                        if (obj != null) {
                            String laiyuanyiyuan = obj.getHZStr4();
                            if (laiyuanyiyuan != null && !TextUtils.isEmpty(laiyuanyiyuan)) {
                                //判断是否是本院 不是本院不处理弹出提示
                                if (laiyuanyiyuan.equals("1")) {
                                    if (!activity.userBean.getUGCode().equals("院前急救")
                                                && !activity.userBean.getUGCode().equals("调度员")) {
                                            if (activity.userBean.getUGCode().equals("急诊分诊")
                                                    || activity.userBean.getUGCode().equals("分诊护士")
                                                    || activity.userBean.getUGCode().equals("急诊一线")
                                                    || activity.userBean.getUGCode().equals("卒中护士")
                                                    || activity.userBean.getUGCode().equals("急诊医生")
                                                    || activity.userBean.getUGCode().equals("急诊护士")
                                                    || activity.userBean.getUGCode().equals("卒中医生")
                                                    || activity.userBean.getUGCode().equals("卒中助理")) {
                                                String laiyuan = activity.tv_hzly.getText().toString();

                                                if (!laiyuan.equals("")) {
                                                    final JieDian jieDian = new JieDian();
                                                    jieDian.setHZID(obj.getHZID());
                                                    // Node code 003 is used when the patient came by the
                                                    // hospital's own ambulance, and 005 for every other
                                                    // source.
                                                    if (laiyuan.equals("本院急救车")) {
                                                        jieDian.setJDCode("003");
                                                    } else {
                                                        jieDian.setJDCode("005");
                                                    }
                                                    jieDian.setJDStr1(activity.userBean.getUGCode());

                                                    // The time passed in by the caller is used when
                                                    // present; otherwise the current time is formatted
                                                    // by DateUtil.getMillon.
                                                    if (activity.ddyyTime.equals("")) {
                                                        jieDian.setJDZhi(DateUtil.getMillon(System.currentTimeMillis()));

                                                        LogUtil.d("hwz",jieDian.getJDZhi());

                                                    }else {
                                                        jieDian.setJDZhi(activity.ddyyTime);
                                                    }
                                                    activity.patientContraller.addJieDian(JSON.toJSONString(jieDian));
                                                }
                                            }
                                        }else {
                                            final JieDian jieDian = new JieDian();
                                            jieDian.setHZID(obj.getHZID());
                                            jieDian.setJDCode("003");
                                            jieDian.setJDStr1(activity.userBean.getUGCode());
                                            jieDian.setJDZhi(TimeFormatUtils.getTimeStr());
                                            activity.patientContraller.addJieDian(JSON.toJSONString(jieDian));
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Fills the form from a QR lookup. Any sex other than "男" checks the woman button,
                // and an onset time containing "1970" is taken as unset and clears ddyy_shijian.
                case HandlerCode.GET_PATIENT_BYQRCOD_SUCCESS:

                    //查患者
                    activity.patientBean = (PatientBean) msg.obj;
                    activity.et_name.setText(activity.patientBean.getHZ().getXingMing());

                    if (activity.patientBean.getHZ().getXingBie().equals("男")) {
                        activity.rbtn_man.setChecked(true);
                    } else {
                        activity.rbtn_women.setChecked(true);
                    }

                    activity.et_age.setText(activity.patientBean.getHZ().getNianLing() != null ? activity.patientBean.getHZ().getNianLing() : "");
                    activity.et_idCard.setText(activity.patientBean.getHZ().getShenFenZhengHao() != null ? activity.patientBean.getHZ().getShenFenZhengHao() : "");

                    if (activity.patientBean.getHZ().getFaBingShiJian() != null && !activity.patientBean.getHZ().getFaBingShiJian().toString().equals("")) {
                        if (activity.patientBean.getHZ().getFaBingShiJian().toString().contains("1970")) {
                            activity.ddyy_shijian.setText("");
                        } else {
                            activity.ddyy_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.patientBean.getHZ().getFaBingShiJian()));
                        }
                    }
                    break;

                // Fills the form from a barcode lookup and puts the cursor after the visit number.
                // Sex is set only for exactly "男" or "女". An age such as "65岁" is cut before "岁"
                // to give "65", and a "1970" onset is cleared as in the QR case.
                case HandlerCode.GET_PATIENT_BYBARCODE_SUCCESS:

                    //查患者
                    activity.patientBean = (PatientBean) msg.obj;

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

                    //判断是否带有 “岁”
                    if (activity.patientBean.getHZ().getNianLing() != null && activity.patientBean.getHZ().getNianLing().contains("岁")) {
                        //计算岁的下标，然后截取
                        String temp = activity.patientBean.getHZ().getNianLing().toString().trim();

                        int i = temp.indexOf("岁");

                        activity.et_age.setText(temp.substring(0, i));
                    } else {
                        activity.et_age.setText(activity.patientBean.getHZ().getNianLing() != null ? activity.patientBean.getHZ().getNianLing() : "");
                    }

                    activity.et_idCard.setText(activity.patientBean.getHZ().getShenFenZhengHao() != null ? activity.patientBean.getHZ().getShenFenZhengHao() : "");

                    if (activity.patientBean.getHZ().getFaBingShiJian() != null && !activity.patientBean.getHZ().getFaBingShiJian().toString().equals("")) {
                        if (activity.patientBean.getHZ().getFaBingShiJian().toString().contains("1970")) {
                            activity.ddyy_shijian.setText("");
                        } else {
                            activity.ddyy_shijian.setText(TimeFormatUtils.StringTimeToFormatTimeString(activity.patientBean.getHZ().getFaBingShiJian()));
                        }
                    }
                    break;

                // After the node is saved, listed hospital roles get the call dialog, and 院前急救 or
                // 调度员 users broadcast a patient refresh and leave. Other roles stay on this
                // screen.
                case HandlerCode.JIEDIAN_ADD_SUCCESS:
                    //节点添加完成
                    if ((!activity.userBean.getUGCode().equals("院前急救")) && (!activity.userBean.getUGCode().equals("调度员"))) {

                        //医院的人员弹出一键呼叫
                        if (activity.userBean.getUGCode().equals("急诊分诊")
                                || activity.userBean.getUGCode().equals("分诊护士")
                                || activity.userBean.getUGCode().equals("急诊一线")
                                || activity.userBean.getUGCode().equals("卒中护士")
                                || activity.userBean.getUGCode().equals("急诊医生")
                                || activity.userBean.getUGCode().equals("急诊护士")
                                || activity.userBean.getUGCode().equals("卒中医生")
                                || activity.userBean.getUGCode().equals("卒中助理")

                                ) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            final View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_hujiao, null);
                            final RadioGroup rg_hujiao = (RadioGroup) inflate.findViewById(R.id.rg_hujiao);
                            final EditText et_hujiuqita = (EditText) inflate.findViewById(R.id.et_hujiuqita);
                            //选中“其他”时显示输入框
                            rg_hujiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    int checkedRadioButtonId = rg_hujiao.getCheckedRadioButtonId();
                                    if (((RadioButton) inflate.findViewById(checkedRadioButtonId)).getText().toString().equals("其他")) {
                                        et_hujiuqita.setVisibility(View.VISIBLE);
                                    } else {
                                        et_hujiuqita.setVisibility(View.GONE);
                                    }
                                }
                            });
                            // Not cancelable, so the user has to leave through one of its two
                            // buttons.
                            builder.setCancelable(false);
                            builder.setView(inflate);
                            builder.setTitle("一键呼叫");
                            builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // With no target selected, the call button refreshes patients
                                    // and closes the screen. "其他" needs non-empty text, and a
                                    // named target is sent as it is. A sent message finishes the
                                    // screen later, in MESSAGE_ADD_SUCCESS.
                                    int checkedRadioButtonId = rg_hujiao.getCheckedRadioButtonId();
                                    if (checkedRadioButtonId != -1) {
                                        String destName = ((RadioButton) inflate.findViewById(checkedRadioButtonId)).getText().toString();
                                        if (destName.equals("其他")) {
                                            String other = et_hujiuqita.getText().toString();
                                            if (other != null && !TextUtils.isEmpty(other)) {
                                                activity.sendCallMessage(other);
                                            } else {
                                                Toast.makeText(activity, "请填写其他信息", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            activity.sendCallMessage(destName);
                                        }
                                    } else {
                                        //未选择呼叫对象 直接回去
                                        Intent intent = new Intent();
                                        intent.setAction("REFRESH_PAITENT");
                                        activity.sendBroadcast(intent);
                                        activity.finish();
                                        dialog.dismiss();
                                    }
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction("REFRESH_PAITENT");
                                    activity.sendBroadcast(intent);
                                    activity.finish();
                                    dialog.dismiss();
                                }
                            });
                            // The submit spinner is still showing from submitData, so it is closed
                            // before the call dialog appears.
                            activity.mDialog.dismiss();
                            builder.create().show();
                        }
                    } else {
                        //点击回去
                        Intent intent = new Intent();
                        intent.setAction("REFRESH_PAITENT");
                        activity.sendBroadcast(intent);
                        activity.finish();
                    }
                    break;
                // Once the call is stored, both the message list and the patient list are told to
                // refresh before the screen closes.
                case HandlerCode.MESSAGE_ADD_SUCCESS:
                    //发送完消息 关闭页面.
                    Intent intent = new Intent();
                    intent.setAction("REFRESH_MESSAGE");
                    activity.sendBroadcast(intent);

                    Intent intent2 = new Intent();
                    intent2.setAction("REFRESH_PAITENT");
                    activity.sendBroadcast(intent2);

                    activity.finish();

                    break;

            }
        }
    }

    /**
     * 消息接口对接
     *
     * @param destName 发送到人的名字 医院名字
     */
    private void sendCallMessage(String destName) {
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();

        PatientTime patientInfo = SpUtil.getPatientState();

        final XiaoXi xiaoXi = new XiaoXi();
        //病人ID
        xiaoXi.setHZID(hzListBean.getHZID()+"");
        //消息类型: 通知
        xiaoXi.setLeiXing("通知");
        //发送人名字
        xiaoXi.setFaSongRen(userInfo.getUNickName());
        //发送人帐号
        xiaoXi.setUUCode(userInfo.getUUCode());

        //接收人 *代表所有人
        xiaoXi.setJieShouRen("*");

        // HZStr13 is used as the suspected type when it is non-empty, and "卒中" otherwise.
        String zhongLeiXing = !TextUtils.isEmpty(patient.getHZStr13()) ? patient.getHZStr13() : "卒中";

        //分诊人员以外 带上初步诊断
        if (!userInfo.getUGCode().equals("急诊分诊")
                && !userInfo.getUGCode().equals("分诊护士")) {

            String time = patientInfo.getChuBuZhenDuan();
            if (time != "" && !TextUtils.isEmpty(time)) {
                //判断初步诊断是否填写.
                xiaoXi.setNeiRong("患者"+ hzListBean.getXingMing() + "(" + hzListBean.getXingBie() + ")初步诊断为"+ time + ",请立即到达"+destName);
            } else {
                xiaoXi.setNeiRong("患者"+ hzListBean.getXingMing() + "(" + hzListBean.getXingBie()
                        + ")初步诊断暂未填写,请立即到达"+destName);
            }
        } else {

            xiaoXi.setNeiRong("患者" + hzListBean.getXingMing() + "("+hzListBean.getXingBie()+")疑似" + zhongLeiXing + ",请立即到达"+destName);

        }
        // The server's answer arrives as MESSAGE_ADD_SUCCESS, which closes the screen.
        messageController.AddMessage(JSON.toJSONString(xiaoXi));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_patien_menu, menu);
        return true;
    }

    /**
     * The scan item opens ReadCardActivity under request code 3; every item is still passed on to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //通过二维码读取医保卡
        if (item.getItemId() == R.id.action_saoma1) {
            Intent intent = new Intent(CreatPatientActivity_by.this, ReadCardActivity.class);
            startActivityForResult(intent, 3);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("addJieDian");
        OkGo.getInstance().cancelTag("getPatientByBarCode");
        OkGo.getInstance().cancelTag("submitPatientData");
        OkGo.getInstance().cancelTag("AddMessage");
        myHandler.removeCallbacksAndMessages(null);
    }

    private void initBroadcast() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
