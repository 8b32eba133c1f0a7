/*
 * Stores login, user, patient, hospital and time-node state as typed accessors over one
 * SharedPreferences file. Objects go through putObject/getObject as Gson JSON, and scalars are
 * written directly. Several keys are built per patient by appending an hzid to a prefix. Demo
 * mode, voice and privacy flags use the default SPUtils file instead, so clearing this file leaves
 * them intact.
 */
package com.dormera.emr.lstd_public.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.bean.HospitalListBean;
import com.dormera.emr.lstd_public.bean.JieDian;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.PatientTime;
import com.dormera.emr.lstd_public.bean.TimeCjBean;
import com.dormera.emr.lstd_public.bean.TimeLineBeanNew;
import com.dormera.emr.lstd_public.bean.ZhuYuanYiSheBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录、用户、患者等本地状态，对象以 JSON 保存在 SPUtils("czMap") 中（退出登录时清空）；隐私政策同意、演练模式、语音播报存于默认 SPUtils，退出登录后仍在
 */
public class SpUtil {

    private static final String SP_NAME = "czMap";

    private static final String KEY_LOGIN_INFO = "loginInfo";
    private static final String KEY_USER = "user";
    private static final String KEY_PATIENT = "patient";
    private static final String KEY_PASSWORD = "passWord";
    private static final String KEY_OPERATE_DOCTOR = "operateDoctor";
    private static final String KEY_PATIENT_STATE = "patientState";
    private static final String KEY_SHOUFEI = "shoufei";
    private static final String KEY_DUIJIE_ZHUYUAN = "duiJieZhuYuan";
    private static final String KEY_YANLIAN = "isYanLian";
    private static final String KEY_YUYIN = "isOpenYuYin";
    private static final String KEY_PRIVACY_POLICY = "privacyPolicy";
    private static final String KEY_LTK_HZID = "ltkHzid";
    private static final String KEY_LTK_HZTYPE = "ltkHzType";
    private static final String KEY_LTK_STATE = "ltkState";
    private static final String KEY_LTK_COUNT = "ltkCount";
    private static final String KEY_HOSPITAL = "hospital";
    private static final String KEY_HOSPITAL_NAME = "hospitalName";
    private static final String KEY_CHUBU_JUECE = "chuBuJueCe_";
    private static final String KEY_TIME_COLLECTION_DATA = "timeCollectionData";
    private static final String KEY_TIME_COLLECTION_LIST = "timeCollectionList_";
    private static final String KEY_TIME_LINE_DATA = "timeLineData_";
    private static final String KEY_TIME_LIST = "timeList";
    private static final String KEY_ZHUYUAN_YISHE = "zhuYuanYiShe";
    private static final String KEY_JIERU_BITIAN = "jieRuBiTian";
    private static final String KEY_RONGSHUAN_BITIAN = "rongshuanBiTian";
    private static final String KEY_ALL_CITY = "allCity";
    private static final String KEY_VERSION = "version";

    /**
     * 绿通卡状态默认值：-1 表示未开始
     */
    private static final int DEFAULT_LTK_STATE = -1;
    /**
     * 绿通卡任务默认总数
     */
    private static final int DEFAULT_LTK_COUNT = 21;

    /**
     * One Gson instance serves every read and write here.
     */
    private static final Gson GSON = new Gson();

    private static SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    /**
     * Null removes the key instead of storing JSON "null", so a later getObject returns null
     * through the empty-string path.
     */
    private static void putObject(String key, Object value) {
        if (value == null) {
            sp().remove(key);
        } else {
            sp().put(key, GSON.toJson(value));
        }
    }

    /**
     * A missing key and unparsable JSON both give null, so callers cannot tell them apart. The
     * Type parameter lets generic lists be read through TypeToken; the result is cast unchecked to
     * T.
     */
    private static <T> T getObject(String key, Type type) {
        String json = sp().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtil.e("SpUtil", "解析失败 " + key + ": " + e);
            return null;
        }
    }

    // ---------------- 登录信息 ----------------

    public static void saveLoginInfo(LoginBean loginBean) {
        putObject(KEY_LOGIN_INFO, loginBean);
    }

    public static LoginBean getLoginInfo() {
        return getObject(KEY_LOGIN_INFO, LoginBean.class);
    }

    public static void saveUserInfo(LoginBean.UserBean userBean) {
        putObject(KEY_USER, userBean);
    }

    public static LoginBean.UserBean getUserInfo() {
        return getObject(KEY_USER, LoginBean.UserBean.class);
    }

    public static void savePassWord(String passWord) {
        // Null removes the key, so getPassWord then returns "".
        if (passWord == null) {
            sp().remove(KEY_PASSWORD);
        } else {
            sp().put(KEY_PASSWORD, passWord);
        }
    }

    public static String getPassWord() {
        return sp().getString(KEY_PASSWORD, "");
    }

    /**
     * 当前新增节点的医生
     */
    public static void saveOperateDoctor(LoginBean.UserBean doctor) {
        putObject(KEY_OPERATE_DOCTOR, doctor);
    }

    public static LoginBean.UserBean getOperateDoctor() {
        return getObject(KEY_OPERATE_DOCTOR, LoginBean.UserBean.class);
    }

    /**
     * 登录接口返回的 IsShouFei，原样保存
     */
    public static void saveShoufei(String shoufei) {
        // A null value is stored as "false", so saving null reads back the same as never saving.
        sp().put(KEY_SHOUFEI, shoufei == null ? "false" : shoufei);
    }

    /**
     * 没有保存过时为 "false"（免费版）
     */
    public static String getShoufei() {
        return sp().getString(KEY_SHOUFEI, "false");
    }

    public static void saveDuiJieZhuYuan(boolean duiJie) {
        sp().put(KEY_DUIJIE_ZHUYUAN, duiJie);
    }

    public static boolean getDuiJieZhuYuan() {
        return sp().getBoolean(KEY_DUIJIE_ZHUYUAN, false);
    }

    /**
     * 演练模式
     */
    public static void saveIsYanLian(boolean isYanLian) {
        SPUtils.getInstance().put(KEY_YANLIAN, isYanLian);
    }

    public static boolean getIsYanLian() {
        return SPUtils.getInstance().getBoolean(KEY_YANLIAN, false);
    }

    /**
     * 语音播报开关
     */
    public static void saveIsOpenYuYin(boolean isOpen) {
        SPUtils.getInstance().put(KEY_YUYIN, isOpen);
    }

    public static boolean getIsOpenYuYin() {
        return SPUtils.getInstance().getBoolean(KEY_YUYIN, false);
    }

    /**
     * 同意隐私政策后为 "1"
     */
    public static void savePrivacyPolicy(String value) {
        SPUtils.getInstance().put(KEY_PRIVACY_POLICY, value);
    }

    public static String getPrivacyPolicy() {
        return SPUtils.getInstance().getString(KEY_PRIVACY_POLICY, "");
    }

    /**
     * 保存当前安装包的版本名
     */
    public static void saveVersion(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // A null versionName is stored as "", matching getVersion's default.
            sp().put(KEY_VERSION, info.versionName == null ? "" : info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("SpUtil", "读取版本失败: " + e);
        }
    }

    public static String getVersion() {
        return sp().getString(KEY_VERSION, "");
    }

    /**
     * 安装包签名证书的 MD5（小写十六进制），取不到时为 ""
     */
    @SuppressWarnings("deprecation")
    public static String getMd5() {
        try {
            CzjjMap_Application app = CzjjMap_Application.getInstance();
            // Only the first signature is hashed below, even if the package has several.
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // For a byte, %02x prints the unsigned two-digit value: -1 gives "ff" and 10 gives
                // "0a". The 16-byte MD5 digest yields 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil.e("SpUtil", "读取签名失败: " + e);
            return "";
        }
    }

    // ---------------- 患者 ----------------

    /**
     * 保存当前患者，传 null 清除
     */
    public static void savePatient(LoginBean.HzListBean patient) {
        putObject(KEY_PATIENT, patient);
    }

    public static LoginBean.HzListBean getPatient() {
        return getObject(KEY_PATIENT, LoginBean.HzListBean.class);
    }

    public static void savePatientState(PatientTime patientTime) {
        putObject(KEY_PATIENT_STATE, patientTime);
    }

    public static PatientTime getPatientState() {
        return getObject(KEY_PATIENT_STATE, PatientTime.class);
    }

    public static void setChuBuJueCe(String hzid, String chuBuJueCe) {
        // The key is the prefix plus hzid: hzid "123" uses "chuBuJueCe_123", and a null hzid
        // becomes "chuBuJueCe_null" through string concatenation. A null decision is stored as "".
        sp().put(KEY_CHUBU_JUECE + hzid, chuBuJueCe == null ? "" : chuBuJueCe);
    }

    /**
     * 患者的初步决策，没有时为 ""
     */
    public static String getChuBuJueCe(String hzid) {
        return sp().getString(KEY_CHUBU_JUECE + hzid, "");
    }

    public static String getJieRuBiTian() {
        return sp().getString(KEY_JIERU_BITIAN, "");
    }

    public static String getRongshuanBiTian() {
        return sp().getString(KEY_RONGSHUAN_BITIAN, "");
    }

    public static ZhuYuanYiSheBean getZhuYuanYiSheBean() {
        return getObject(KEY_ZHUYUAN_YISHE, ZhuYuanYiSheBean.class);
    }

    // ---------------- 绿通卡 ----------------

    public static void saveLTKHzid(String hzid) {
        // Null is stored as "", so it reads back like an unset value.
        sp().put(KEY_LTK_HZID, hzid == null ? "" : hzid);
    }

    /**
     * 绿通卡绑定的患者 HZID，没有时为 ""
     */
    public static String getLTKHzid() {
        return sp().getString(KEY_LTK_HZID, "");
    }

    public static void saveLTKHzTYPE(String type) {
        sp().put(KEY_LTK_HZTYPE, type == null ? "" : type);
    }

    public static String getLTKHzTYPE() {
        return sp().getString(KEY_LTK_HZTYPE, "");
    }

    public static void saveLTKState(int state) {
        sp().put(KEY_LTK_STATE, state);
    }

    public static int getLTKState() {
        return sp().getInt(KEY_LTK_STATE, DEFAULT_LTK_STATE);
    }

    public static void saveLTKCount(int count) {
        sp().put(KEY_LTK_COUNT, count);
    }

    public static int getLTKCount() {
        return sp().getInt(KEY_LTK_COUNT, DEFAULT_LTK_COUNT);
    }

    // ---------------- 医院 ----------------

    public static void saveHospital(HospitalListBean.HospitalBean hospital) {
        putObject(KEY_HOSPITAL, hospital);
    }

    public static HospitalListBean.HospitalBean getHospital() {
        return getObject(KEY_HOSPITAL, HospitalListBean.HospitalBean.class);
    }

    public static void saveHospitalName(String name) {
        sp().put(KEY_HOSPITAL_NAME, name == null ? "" : name);
    }

    public static String getHospitalName() {
        return sp().getString(KEY_HOSPITAL_NAME, "");
    }

    /**
     * 省市区数据
     */
    public static void saveAllCityBean(Object allCityBean) {
        putObject(KEY_ALL_CITY, allCityBean);
    }

    // ---------------- 时间节点缓存 ----------------

    /**
     * 无网时缓存的节点，追加一条
     */
    public static void saveTimeCollectionData(JieDian jieDian) {
        // Reads the whole list, appends, and rewrites the full JSON. Two stored nodes become three
        // on each call, so cost grows with the list.
        List<JieDian> list = getTimeCollectionData();
        if (list == null) {
            // Null covers both nothing stored and unparsable JSON; in the second case the old data
            // is replaced by a list holding only the new node.
            list = new ArrayList<>();
        }
        list.add(jieDian);
        saveTimeCollectionData(list);
    }

    /**
     * 整体替换无网时缓存的节点
     */
    public static void saveTimeCollectionData(List<JieDian> list) {
        putObject(KEY_TIME_COLLECTION_DATA, list);
    }

    public static List<JieDian> getTimeCollectionData() {
        // The TypeToken subclass keeps the element type through erasure, so Gson builds JieDian
        // objects rather than maps.
        return getObject(KEY_TIME_COLLECTION_DATA, new TypeToken<ArrayList<JieDian>>() {
        }.getType());
    }

    public static void saveTimeCollectionList(String hzid, List<TimeCjBean> list) {
        // Each patient has its own key, "timeCollectionList_" plus hzid. A null list removes only
        // that patient's entry.
        putObject(KEY_TIME_COLLECTION_LIST + hzid, list);
    }

    public static List<TimeCjBean> getTimeCollectionList(String hzid) {
        return getObject(KEY_TIME_COLLECTION_LIST + hzid, new TypeToken<ArrayList<TimeCjBean>>() {
        }.getType());
    }

    public static void saveTimeLineData(String hzid, TimeLineBeanNew timeLineBeanNew) {
        putObject(KEY_TIME_LINE_DATA + hzid, timeLineBeanNew);
    }

    public static TimeLineBeanNew getTimeLineData(String hzid) {
        return getObject(KEY_TIME_LINE_DATA + hzid, TimeLineBeanNew.class);
    }

    /**
     * 已记录的节点编码
     */
    public static List<String> getTimeList() {
        return getObject(KEY_TIME_LIST, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
