/*
 * Builds the full address of each server endpoint the app calls, as public static strings that
 * join a host read from CzjjMap_Application.IP with a path prefix and an endpoint name. Every
 * value is computed once, when the class is first initialized, in the order the fields are
 * declared, so each prefix has to sit above the fields built from it. Callers read the fields
 * directly, since the class has no methods. Non-final fields can be reassigned at runtime, but
 * that changes only that one field and never the strings already built from its old value.
 */
package com.dormera.emr.lstd_public.config;

import com.dormera.emr.lstd_public.CzjjMap_Application;

/**
 * Holds only static fields and is never instantiated here; because HOSTDOMAIN is a non-final copy
 * of another class's field, none of these strings is a compile-time constant, so they are not
 * inlined into callers and every reader sees the values fixed at the moment this class was
 * initialized.
 */
public class UrlConfig {
    //  服务器域名
    public static String HOSTDOMAIN = CzjjMap_Application.IP;
    //  主接口
    public static String BASE_API = HOSTDOMAIN + "/AppApiBdNew4/";
    //  图片、头像地址
    public static String IMG_URL = HOSTDOMAIN + "/";

    public static String BASE_API_XT = HOSTDOMAIN + "/AppApiXT/";

    //  腕带接口
    public static String STRAPS_URL = HOSTDOMAIN + "/DingWei/";

    //  视频图片地址
    public static String VIDEO = HOSTDOMAIN + "/NewsDetailAPPLuTongKa/";

    //  登录接口，体检登录接口
    public static String LOGIN = BASE_API + "checkLogin_1";//  登录接口
    public static String LOGIN_PHONE = BASE_API + "checkLogin_2"; // 动态验证码登录
    public static String LOGIN_DD = BASE_API + "checkLogin_3";
    public static String LOGIN_DD_PHONE = BASE_API + "checkLogin_4"; // 动态验证码
    public static String LOGIN_DD_FREE = BASE_API + "checkLogin_mianfei"; // 免费用
    /**
     * Stroke and free variants come in pairs, one for password login and one for the phone-code
     * login on the line after next, so both of a pair need changing together when an endpoint is
     * renamed.
     */
    public static String LOGIN_DD_STROKE = BASE_API + "checkLogin_yuanqianjijiu"; // 院前急救
    public static String LOGIN_DD_PHONE_FREE = BASE_API + "checkLogin_mianfeiphone"; // *免费用*登录接口（动态验证码登录）
    public static String LOGIN_DD_PHONE_STROKE = BASE_API + "checkLogin_yuanqianjijiuphone"; // *院前急救*登录接口（动态验证码登录）
    public static String TJLOGIN = IMG_URL + "Oauth/Login/Login2";  //  体检登录接口
    public static String TJLOGIN_CODE = IMG_URL + "Login/Yanzhengma"; // 短信验证码
    //  验证接口
    public static final String VERIFY_EMAIL = BASE_API + "GetUNickNameEmail"; //  检验邮箱是否存在
    /**
     * Declared final, unlike the login fields above, so it cannot be reassigned, yet its value is
     * still whatever BASE_API held when the class was initialized.
     */
    public static final String VERIFY_PHONE = BASE_API + "YanZhengUCodeYanZhengMa"; //  检验手机号是否存在
    public static final String VERIFY_PHONE_NEW = BASE_API + "PhoneYanZhengUCodeYanZhengMa"; //  检验手机号是否存在
    //  验证码相关接口
    public static final String GET_VERIFYCODE = BASE_API + "GetYanZhengMa";//  获取邮箱验证码
    public static final String GET_MSG_VERIFYCODE = BASE_API + "FaSongUCodeYanZhengMa";//  获取手机号验证码
    /**
     * The field name differs from its endpoint text, which carries a _YZ suffix, so a search for
     * the server endpoint must use the string value, not the field name.
     */
    public static final String PhoneFaSongUCodeYanZhengMa = BASE_API + "PhoneFaSongUCodeYanZhengMa_YZ";//  获取手机号验证码
    public static final String CHECK_VERIFYCODE = BASE_API + "YanZhengYanZhengMa";//  校验邮箱验证码
    public static final String WJMMYANZHENGMA = BASE_API + "WJMMYanzhengma";//  通过邮箱找回密码
    public static final String CHECK_MSG_VERIFYCODE = BASE_API + "YanZhengDuanXinYanZhengMa";//  校验手机号验证码
    //  改密码
    public static final String UPDATE_PASSWORD = BASE_API + "UpdMiMa"; //  邮箱用户修改密码接口
    public static final String UPDATE_PHONE_PASSWORD = BASE_API + "UpdMiMaPhoneUCode"; //  手机号用户修改密码接口
    /**
     * Lives beside UPDATE_PHONE_PASSWORD as a distinct endpoint whose name has a Phone prefix; the
     * two URLs differ, so callers pick one explicitly.
     */
    public static final String UPDATE_PHONE_PASSWORD_NEW = BASE_API + "PhoneUpdMiMaPhoneUCode"; //  手机号用户修改密码接口
    public static final String EDIT_PASSWORD = BASE_API + "ChangePass"; //  修改密码
    //  创建患者接口
    public static String CREAT_PATIENT = BASE_API + "HuanZheAdd";
    public static String DELETE_PATIENT = BASE_API + "HuanZheDel";
    /**
     * Kept non-final like the other patient fields here, so it can be reassigned at runtime while
     * still depending on BASE_API only through its initial value.
     */
    public static String UpdateHuanZheBiTian = BASE_API + "UpdateHuanZheBiTian"; // 更新必填字段
    //  状态
    public static String GET_STATE = BASE_API + "GetHuanZhe5"; // 登录时获取个人状态接口（判断为哪个登录页面）
    public static String GET_ZLSTATE = BASE_API + "GetHuanZhe3"; // 获取自己的患者任务状态

    //  患者列表
    public static String GET_PATIENT_LIST = BASE_API + "GetHuanZheList2"; //  获取患者列表信息

    /**
     * The QR path goes through BASE_API, while the barcode path on the line after next goes
     * through the host root.
     */
    public static String CREAT_PATIENT_BY_QRCODE = BASE_API + "HuanZheSaoQR"; ///扫码创建患者

    public static String CREAT_PATIENT_BY_BARCODE = IMG_URL + "HisApi/GetHzInfo_JZH_ZYH"; ///扫码创建患者

    public static String ONSET_TIME_UPDATE = BASE_API + "HuanZheUpdate";
    /**
     * HuanZheUpdate and HuanZheUpdate1 are separate endpoints, so onset-time and arrival-type
     * updates reach different URLs.
     */
    public static String DAOYUAN_TYPE_UPDATE = BASE_API + "HuanZheUpdate1";
    //  评分相关接口
    public static String PINGFEN_ADD = BASE_API + "PingFengAdd1";
    public static String PINGFEN_UPD = BASE_API + "PingFengUpdate";
    //  病历相关接口
    public static String MEDICAL_HISTORY_QUERY = BASE_API + "BingLiSingle";
    public static String MEDICAL_HISTORY_UPDATE = BASE_API + "BingLiUpdate";
    public static String MEDICAL_HISTORY_ADD = BASE_API + "BingLiAdd";
    //  评估编码
    public static final String PingFengCodeList = BASE_API + "PingFengCodeList";
    /**
     * Despite sitting under the scoring group, this endpoint name shares nothing with the PingFeng
     * paths; its value is simply BASE_API plus its own name.
     */
    public static final String GetLvDaoZhuanGui4 = BASE_API + "GetLvDaoZhuanGui4";

    //  转归接口
    public static final String OUTCOME_QUERY = BASE_API + "ZhuanGuiSingle";//  查
    public static final String OUTCOME_UPDATE = BASE_API + "ZhuanGuiUpdate";//  更
    /**
     * Query, update and add each have their own endpoint; nothing here chooses between them, so
     * the caller decides which one fits.
     */
    public static final String OUTCOME_ADD = BASE_API + "ZhuanGuiAdd";//  增

    //  区域接口
    public static final String GET_QUYU = IMG_URL + "QuYuDiTus/getQuYu";//  获取某一区域的所有点
    public static final String GET_BASIS_QUYU = IMG_URL + "QuYuDiTus/getQYByJWD";
    public static final String GET_BASIS_QUYU_YX = IMG_URL + "QuYuDiTus/GetYXHosList";
    /**
     * 时间轴接口
     */
    public static final String ADD_JIEDIAN = BASE_API + "JieDianAdd";//  添加时间轴节点
    public static final String ADD_YS_JIEDIAN = BASE_API + "YiShengJieDianAdd";
    public static final String ADD_MESSAGE = BASE_API + "XiaoXiAdd";
    public static final String ADD_ZHUANZHENHUANZHE = BASE_API + "AddZhuanZhenHuanZhe";// 添加转诊患者
    public static final String FUJIAN_ADDS = BASE_API + "FuJianAdd";
    public static final String UpLoadGongPai = BASE_API + "UpLoadGongPai";
    /**
     * Holds the same text as GET_SHIYANSHIJIEGUO further down; the two are independent fields, so
     * changing one leaves the other pointing at the old endpoint.
     */
    public static final String GET_SYSJC = BASE_API + "GetShiYanShiJianCha";//  获取实验室检查信息
    public static final String ADD_SYSJC = BASE_API + "AddShiYanShiJianCha";
    public static final String UPDATE_SYSJC = BASE_API + "UpdShiYanShiJianCha";

    public static final String ZiYuanGuanLi = BASE_API + "GetZiYuanGuanLi";//  获取资源管理信息
    public static final String UPDATE_ZiYuanGuanLi = BASE_API + "UpdZiYuanGuanLi";

    public static final String GETFUJIAN = BASE_API + "FuJianSingle";//  获取附件信息
    public static final String DELETEFUJIAN = BASE_API + "FuJianDel";//  删除附件信息

    /**
     * Holds the same text as GET_YINGXIANGJIEGUO further down; both would need editing to move
     * that endpoint.
     */
    public static final String GET_YXJC = BASE_API + "GetYingXiangJieGuo";//  获取影像学检查结果信息
    public static final String ADD_YXJC = BASE_API + "AddYingXiangJieGuo";
    public static final String UPDATE_YXJC = BASE_API + "UpdYingXiangJieGuo";

    public static final String GET_CHUBU = BASE_API + "GetZaXiang";//  初步诊断
    /**
     * One endpoint serves both add and update, so the server rather than this URL tells the two
     * apart.
     */
    public static final String ADDUP_CHUBU = BASE_API + "AddUpdZaXiang";//  初步诊断

    public static final String GET_ZGZZL = BASE_API + "GetZaiGuanZhuZhiLiao_HZID";//  在关注治疗
    /**
     * The add and update endpoints carry a 3 suffix while the read endpoint is keyed by a _HZID
     * suffix instead.
     */
    public static final String ADD_ZGZZL = BASE_API + "AddZaiGuanZhuZhiLiao3";//  在关注治疗
    public static final String UPDATE_ZGZZL = BASE_API + "UpdZaiGuanZhuZhiLiao3";//  在关注治疗
    /**
     * The NIHSS add and update form a separate pair from the plain pair above, each with its own
     * URL.
     */
    public static final String ADD_ZGZZLNIHSS = BASE_API + "AddZaiGuanZhuZhiLiaoNIHSS3";//  在关注治疗
    public static final String UPDATE_ZGZZLNIHSS = BASE_API + "UpdZaiGuanZhuZhiLiaoNIHSS3";//  在关注治疗

    public static final String GET_YUANQIANCHUZHI = BASE_API + "GetYuanQianChuZhi";//  院前处置信息

    public static final String GET_TGJC = BASE_API + "TiZhengSingle";//  体格检查信息
    /**
     * GET_TGJC and GET_TGJC3 point at two distinct read endpoints; adding uses the unsuffixed name
     * and updating, below, the 4-suffixed one.
     */
    public static final String GET_TGJC3 = BASE_API + "TiZhengSingle3";//  体格检查信息
    public static final String ADD_TGJC = BASE_API + "TiZhengAdd";//  增加体格检查信息

    public static final String UPDATE_TGJC = BASE_API + "TiZhengUpdate4";//  更新体格检查信息
    /**
     * Delete uses a Del prefix rather than the Single/Add/Update suffix pattern of its neighbours.
     */
    public static final String DELETE_TGJC = BASE_API + "DelTiZheng";//  删除体格检查信息

    public static final String GET_MESSAGE = BASE_API + "GetXiaoXiListNew";//  获取消息列表
    /**
     * The paged variant is a separate endpoint from GET_MESSAGE, not a parameter on it.
     */
    public static final String GET_MESSAGE_PAGE = BASE_API + "GetXiaoXiListPage";//  获取消息列表（分页）
    public static final String GET_CHUCHE_QINGKUANG = BASE_API + "GetChuCheQingKuang";
    public static final String GET_SHIJIANZHOU = BASE_API + "GetShiJianZhou";//获取时间轴
    /**
     * Both this and GET_SHIJIANZHOU carry the same Chinese comment but reach different endpoints.
     */
    public static final String GET_LTKSHIJIANZHOU = BASE_API + "GetBingAnShiJianZhou";//获取时间轴

    public static final String ADD_YUANQIANCHUZHI = BASE_API + "AddYuanQianChuZhi";//  添加院前处置信息
    /**
     * The add and update pair sit apart from the GET_YUANQIANCHUZHI read field declared earlier in
     * the class.
     */
    public static final String UPDATE_YUANQIANCHUZHI = BASE_API + "UpdYuanQianChuZhi";//  更新院前处置信息

    public static final String UP_MESSAGE_READ = BASE_API + "UpdXiaoXiQueRenRen";//  更新消息阅读状态
    public static final String DEL_MESSAGE = BASE_API + "XiaoXiDel";//  删除消息
    public static final String UPDATE_MESSAGE = BASE_API + "XiaoXiUpdate";//  更新消息内容

    public static final String GET_ZY_INFO = BASE_API + "GetHuanZheZhuanYunZhong";//获取接诊转诊信息
    public static final String ADD_ZZ = BASE_API + "AddZhuanZhen";//病人转诊
    /**
     * ADD_ZZ and ADD_ZZ_NEW resolve to different endpoint names, so both transfer URLs stay
     * available.
     */
    public static final String ADD_ZZ_NEW = BASE_API + "ZhuanZhenXiaoXi";//病人转诊

    /**
     * The existing comment says this is called after the transfer action, so it goes after ADD_ZZ
     * or ADD_ZZ_NEW in the flow.
     */
    public static final String ADD_ZZSTATE = BASE_API + "UpZhuanZhenZhuangTai";//更新接诊转诊状态（点击转诊后调用）

    public static final String GetHuanZheZhuanYunTongZhi = BASE_API + "GetHuanZheZhuanYunTongZhi";//根据医生ID以及接收状态获取消息内容

    public static final String GetJieZhenInFo = BASE_API + "GetJieZhenInFo";//获取接诊信息

    public static String GETWANDAI = BASE_API + "GetSheBeiWanDai";

    /**
     * Non-final like its neighbours; the wristband fields here use BASE_API, while the later group
     * uses STRAPS_URL.
     */
    public static String JIEBANGWANDAI = BASE_API + "JieBangSheBeiWanDai";

    public static String WanDaiJiLuShiJian = BASE_API + "WanDaiJiLuShiJian";

    /**
     * WanDaiJiLuShiJian and WanDaiJiLuShiJian1 are two separate endpoints.
     */
    public static String WanDaiJiLuShiJian1 = BASE_API + "WanDaiJiLuShiJian1";
    public static String GET_VIDEO_LIST = BASE_API + "GetXuanJiaoFuJian"; //  教学视频的接口

    /**
     * Separate from GET_VIDEO_LIST, which hits the endpoint without the _Xin suffix.
     */
    public static String GET_XUANJIAO_LIST = BASE_API + "GetXuanJiaoFuJian_Xin";
    // 获取接诊人员列表
    public static String GET_MAILLIST = BASE_API + "GetTongXunLu3";
    /**
     * GET_MAILLIST and GET_TONGXUNLU use the 3 and 4 versions of the same endpoint family.
     */
    public static String GET_TONGXUNLU = BASE_API + "GetTongXunLu4"; // 医生端通讯录
    public static String SIGN = BASE_API + "AddQianDao"; // 签到接口
    public static final String QIANDAO_XIUBAN = IMG_URL + "TX_YinShiPin/QianDaoXiuBan"; // 签到休班接口
    public static final String TX_GET_QIANDAO = IMG_URL + "TX_YinShiPin/GetQianDao"; // 腾讯签到(个人用户)
    // 获取今日签到用户
    public static String DOCTORNAME = BASE_API + "GetJinRiQianDaoUsers";
    public static final String SET_JIEZHENYISHENG = BASE_API + "BangDingJieZhenYiSheng"; // 绑定接诊医生
    public static final String GET_VERSIONINFO = BASE_API + "DownLoadApp"; // 版本更新信息
    public static final String BANGDING_GREENCARD = BASE_API + "BangDingSheBei";//绑定设备
    /**
     * Same text as GET_YXJC, and the next field matches GET_SYSJC; each pair is two independent
     * strings.
     */
    public static final String GET_YINGXIANGJIEGUO = BASE_API + "GetYingXiangJieGuo";//影像学数据
    public static final String GET_SHIYANSHIJIEGUO = BASE_API + "GetShiYanShiJianCha";//实验室数据
    public static final String GET_HUANZHE = BASE_API + "gethuanzhe";//获取患者id
    public static final String YIJIAN_FANKUI = BASE_API + "AddYiJianFanHui"; //意见反馈
    public static final String BANGDING_WANDAI = BASE_API + "BangDingWanDai";
    /**
     * Uses BASE_API, while the field JieBangWanDai further down uses STRAPS_URL, so the two unbind
     * URLs differ.
     */
    public static final String JIECHU_WANDAI = BASE_API + "JieBangWanDai";

    /**
     * Separate from GETWANDAI, which reaches the endpoint without the 2 suffix.
     */
    public static String GET_WANDAI_LIST = BASE_API + "GetSheBeiWanDai2";
    public static String OPENGREENROAD = BASE_API + "RegisterLvDao"; //  开通绿道
    public static String CREAT_PATIENT_BY = BASE_API + "HuanZheAdd3";
    /**
     * CREAT_PATIENT, CREAT_PATIENT_BY and CREAT_PATIENT_3 reach three distinct endpoints.
     */
    public static String CREAT_PATIENT_3 = BASE_API + "HuanZheAdd4"; // 创建患者
    public static String CREATE_FEVER_PATIENT = BASE_API + "XinGuanHuanZheAdd"; //  发热患者录入接口

    //  创建患者--转院
    //UpDateHuanZheZhuanYunZHuangTai 转院状态接口
    public static final String UpDateHuanZheZhuanYunZHuangTai = BASE_API_XT + "UpDateHuanZheZhuanYunZHuangTai";
    //AddNCPHZHos ,新增用户转院医院
    public static final String AddNCPHZHos = BASE_API_XT + "AddNCPHZHos";
    //GET_NCPHospital 获取用户转院医院列表
    public final static String GET_NCPHospital = BASE_API_XT + "GetNCPHospital";
    /**
     * Built on BASE_API, unlike the three transfer fields just above, which use BASE_API_XT.
     */
    public final static String XTHuanZheShenHeZhuangTai = BASE_API + "XTHuanZheShenHeZhuangTai";


    //NCP
    //上传NCP两表的值
    public static String ADD_NPC = BASE_API_XT + "BingDuFeiYanNCPLiangBiaoAdd";
    //更新NCP两表的值
    public static String UPDATA_NPC = BASE_API_XT + "BingDuFeiYanNCPLiangBiaoUpdate";
    //获取NCP列表
    public static String QUERY_ALL_NPC = BASE_API_XT + "GetBingDuFeiYanNCPLiangBiaoList";
    //  获取某一份NCP具体信息
    public static String QUERY_SINGLE_NCP = BASE_API_XT + "GetBingDuFeiYanNCPLiangBiao";
    /**
     * Also under BASE_API_XT, like the other NCP fields, and fetches by a different endpoint from
     * QUERY_SINGLE_NCP.
     */
    public static String QUERY_SINGLE_NCP_BY_HZID = BASE_API_XT + "GetYuanQianFeiYanNCPLiangBiao";

    public static String PUT_DOCTOR = BASE_API + "AddCategorysExecutor";
    public static String UPDATE_PATIENT_INFO = BASE_API + "HuanZheUpdate_4"; // 更新患者信息
    public static String ZYYS_GET_STATE = BASE_API + "ZYYS_GetHuanZhe"; // 住院医生获取患者状态
    public static String GET_PATIENTlIST_ZHUYUAN = BASE_API + "ZYYS_GetHuanZheList"; // 获取患者列表，医生身份
    public static String GET_TIME_LINE = BASE_API + "GetJieDians3"; // 获取时间轴
    /**
     * Holds the same text as GetJieDianListXin below; they are independent fields, so reassigning
     * one does not change the other.
     */
    public static String GetJieDianList = BASE_API + "GetJieDianListXin";
    //获取时间轴
    public static String GetJieDianListXin = BASE_API + "GetJieDianListXin";
    //修改时间节点
    public static String UPDATE_JD = BASE_API + "UpdateJieDian";
    //批量删除节点
    public static String DELETE_JD = BASE_API + "DelJieDianXin";
    //  获取服务器时间
    public static String GET_SERVERTIME = BASE_API + "GetJieKouDate";
    //  上报现场位置
    public static String UPDATE_LOCATION = BASE_API + "AddDiTuDiZhi";
    public static String GET_YUANQIANDATA = BASE_API + "GetYuanQianJieDian"; //  获取院前节点数据
    public static String ADD_HAOSHI = BASE_API + "AddHaoShiYuanYin"; //  添加耗时原因
    public static String GET_HAOSHI = BASE_API + "SelHaoShiYuanYin"; //  获取耗时原因
    public static String ADD_ACSGeiYao = BASE_API + "AddACSGeiYao"; //  添加ACS给药
    public static String GET_ACSGeiYao = BASE_API + "GetACSGeiYao"; //  获取ACS给药
    /**
     * Non-final like the neighbouring node and timing fields, so it can be reassigned at runtime.
     */
    public static String PFSYC = BASE_API + "GetGRACEPingfen"; //   GRACE评分发送接口
    //影像学检查相关
    public static final String GET_YXJC_NEW = BASE_API + "GetYingXiangJieGuo4";//  获取影像学检查结果信息
    public static final String ADD_YXJC_NEW = BASE_API + "AddYingXiangJieGuo1";//  新增影像学检查结果信息
    /**
     * The read uses the 4 suffix, adding the 1 suffix and updating the 4 suffix, so these three
     * differ from GET_YXJC, ADD_YXJC and UPDATE_YXJC.
     */
    public static final String UPDATE_YXJC_NEW = BASE_API + "UpdYingXiangJieGuo4";//  更新影像学检查结果信息


    //  非现场
    public static final String HuanZheAddRaoXing =BASE_API + "HuanZheAddRaoXing";//  创建患者非现场上报
    public static final String ZaiGuanZhuPingGuAdd =BASE_API + "ZaiGuanZhuPingGuAdd";//  新增再灌注评估
    public static final String ZaiGuanZhuPingGuUpd =BASE_API + "ZaiGuanZhuPingGuUpd";//  更新再灌注评估
    /**
     * The three reperfusion fields share BASE_API and differ only in endpoint name.
     */
    public static final String GetZaiGuanZhuPingGu = BASE_API + "GetZaiGuanZhuPingGu";//  获取再灌注评估



    // 实验室检查
    public static String GetShiYanShiJianCha4 = BASE_API + "GetShiYanShiJianCha4";
    public static String AddShiYanShiJianCha4 = BASE_API + "AddShiYanShiJianCha4";
    /**
     * The 4-suffixed lab fields are independent of GET_SYSJC, ADD_SYSJC and UPDATE_SYSJC declared
     * earlier.
     */
    public static String UpdShiYanShiJianCha4 = BASE_API + "UpdShiYanShiJianCha4";
    //上报病人实时位置
    public static final String Report_PatientLocation = BASE_API + "ShangBaoHuanZheWeizhi";
    // 获取指定医院的经纬度
    public static final String GetHospital_LatAndLng = IMG_URL + "QuYuDiTus/getHosLngLat?uuCode=";
    //上报病人位置（非实时）
    public static final String Report_PatientFBWZ = BASE_API + "ShangBaoHuanZheWeizhiSC";
    /**
     * Pairs with CHECK_VERIFYCODEPHONE below, whose endpoint is the registration call that takes
     * the code.
     */
    public static final String GET_VERIFYCODEPHONE = BASE_API + "GetPhoneYZMForAct";//  获取手机号验证码
    public static final String CHECK_VERIFYCODEPHONE = BASE_API + "AppRegister3";//  注册
    /**
     * Belongs to the registration flow started by the code request and CHECK_VERIFYCODEPHONE
     * above.
     */
    public static final String APP_REGISTER_UPDATE = BASE_API + "AppRegisterUpdate";//  修改界面身份认证提交状态修改

    public static final String UpDateUGCode = BASE_API + "UpDateUGCode";

    /**
     * Paging happens on the server side; the URL itself carries no page parameters.
     */
    public static final String GetHospitalListPage = BASE_API + "GetNECodeHospitalListPage";//  分页获取医院列表

    public static final String GET_SHENHEZHUANGTAI = BASE_API + "GetShenHeZhuangTai";

    public static final String GET_USQ_INFO = BASE_API + "GetUSQInfo";//获取紧急上墙医院
    public static final String GET_WYZY = BASE_API + "GetWaiYuanZhuanYuan";// 获取外院转院
    public static final String ADD_WYZY = BASE_API + "UpdAddWaiYuanZhuanYuan";// 新增修改外院转院
    public static final String GET_HZJD = BASE_API + "GetHuanZheJiDian"; //  根据患者id信息获取所有有权限的节点信息
    /**
     * Distinct from DELETE_JD, which reaches the DelJieDianXin endpoint.
     */
    public static final String DELETE_JD_NEW = BASE_API + "DelJieDian1"; //  删除时间轴节点
    public static final String GET_YISHENG_LIST = BASE_API + "GetJIeDianYiSheng1"; //  根据患者id获取该患者的主接诊、辅医和责任人列表
    public static final String MODIFY_USER_INFO = BASE_API + "/UpdateUsers1";
    public static final String MODIFY_AVATAR_URL = BASE_API + "/ProcessImgUpload";
    public static final String GET_DEPARTMENT_INFO = BASE_API + "/GetKeShi";//  获取科室信息
    /**
     * Concatenated from HOSTDOMAIN with its own leading slash, which gives the same host-root form
     * as IMG_URL plus "TX_YinShiPin/GetToken".
     */
    public static final String GET_TOKEN = HOSTDOMAIN + "/TX_YinShiPin/GetToken"; //腾讯视频服务器获得授权码
    public static final String AddYiShengTiZheng =BASE_API + "AddYiShengTiZheng";//体征
    public static final String UpdYiShengTiZheng =BASE_API + "UpdYiShengTiZheng";//体征
    public static final String DelYiShengTiZheng =BASE_API + "DelYiShengTiZheng";//体征
    public static final String GetYiShengTiZheng =BASE_API + "GetYiShengTiZheng";//体征
    /**
     * All five fields here use BASE_API and differ only in endpoint name.
     */
    public static final String GetYiShengHuanZheList =BASE_API + "GetYiShengHuanZheList";//体征

    public static final String AddWanDai =STRAPS_URL + "AddWanDai";//绑定腕带
    public static final String JieBangWanDai=STRAPS_URL + "JieBangWanDai";//解绑腕带
    /**
     * Reads status from the same STRAPS_URL prefix used for binding and unbinding.
     */
    public static final String GetWanDaiZhuangTai=STRAPS_URL + "GetWanDaiZhuangTai";//获取腕带状态
    public static final String AddHuJiaoYiSheng =BASE_API + "AddHuJiaoYiSheng";//呼叫专家
    /**
     * The answer to a call goes to its own endpoint, separate from the AddHuJiaoYiSheng call
     * request.
     */
    public static final String YingDaHuJiao =BASE_API + "YingDaHuJiao";//回应呼叫专家
    public static final String AddCuZhongTuanDui =BASE_API + "AddCuZhongTuanDui";//添加卒中团队
    /**
     * Add and get for the team are two endpoints under BASE_API.
     */
    public static final String GetCuZhongTuanDui =BASE_API + "GetCuZhongTuanDui";//获取卒中团队

    public static final String GetXuanJiaoJiLu =BASE_API + "GetXuanJiaoJiLu";//获取宣教记录
    public static final String AddUpdXuanJiaoJiLu =BASE_API + "AddUpdXuanJiaoJiLu";//新增修改宣教记录
    /**
     * Different from GET_VIDEO_LIST and GET_XUANJIAO_LIST, which reach other endpoint names.
     */
    public static final String GetXuanJiaoFuJian_LvTongKa =BASE_API + "GetXuanJiaoFuJian_LvTongKa";//根据用户身份，获取视频内容

    /**
     * Final like its neighbours, so its value is fixed once BASE_API was read at initialization.
     */
    public static final String GET_USER_LOGINSET= BASE_API + "GetUserLoginSet";//登录信息提示

    //院前数据接口
    //// 添加院前信息
    public static final String ADD_YUANQIAN_INFO= BASE_API + "AddUpdYuanQianXinXi";
    //// 获取院前信息
    public static final String GET_YUANQIAN_INFO= BASE_API + "GetYuanQianXinXi";

    /**
     * A single endpoint name under BASE_API; any multipart handling is left to the caller.
     */
    public static final String URL_FORM_UPLOAD = BASE_API + "addtext"; //  上传文件

    // 节点异常
    public static final String ADD_UPD_JIEDIANYICHANG= BASE_API + "AddUpdJieDianYiChang";
    /**
     * Reads go to a separate endpoint from the combined add-or-update call on the line above.
     */
    public static final String GET_JIEDIANYICHANG= BASE_API + "GetJieDianYiChang";
    public static final String UPDATE_JIEZHEN = BASE_API + "AnKangJieZhen";//接诊
    /**
     * Reverses the intake recorded through UPDATE_JIEZHEN, using a separate endpoint.
     */
    public static final String UPDATE_CHEHUIJIEZHEN = BASE_API + "AnKangCheHuiJieZhen";//撤回接诊


    //获取地理位置
    public static final String GET_GB_NATIVE = BASE_API + "GetGB_native";
    /**
     * Goes through BASE_API, unlike the QuYuDiTus paths built on IMG_URL earlier.
     */
    public static final String GET_QU_YU_DI_TU = BASE_API + "getQuYuDiTu";
    ///医院获取接口
    public final static String GET_HOSPITAL_ADMIN = BASE_API + "GetHospitalAdmin";

    //  版本管理接口
    public final static String UPDATE_VERSION = BASE_API + "AppVersionConfiguration";

    // 非密 --> 密 创建患者接口
    public final static String AddYuanYQHZID2= BASE_API + "AddYuanYQHZID";

    //  国家登录逻辑
    public final static String NATIONAL_LOGIN = BASE_API + "chongjian_checkLogin";

    /**
     * The code-based variant of NATIONAL_LOGIN, a separate endpoint with a _YZM suffix.
     */
    public final static String NATIONAL_LOGIN_CODE = BASE_API + "chongjian_checkLogin_YZM";

    //  注销账号
    public final static String LOGOUT_ACCOUNT = BASE_API + "JinYongZhangHao";

}
