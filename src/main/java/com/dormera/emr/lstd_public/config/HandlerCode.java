/*
 * Defines a flat table of integer result codes, most of them in success and failure pairs for one
 * operation each, plus one String constant. Nothing is computed at run time: each failure code is
 * either its success code plus one, or a literal of its own, and a few codes are offsets from
 * another group's base. Every field is static final with a constant initializer, so each value is
 * a compile-time constant. The int constants can serve as switch case labels, and their values are
 * copied into the classes that use them, so a changed value needs those classes rebuilt.
 * Declaration order does not follow numeric order, so finding an unused value means checking the
 * whole class.
 */
package com.dormera.emr.lstd_public.config;

/**
 * Has only static members; callers read the fields through the class name, e.g.
 * HandlerCode.LOGIN_SUCCESS, which is 1.
 */
public class HandlerCode {
    //登录和注册
    public static final int LOGIN_SUCCESS = 1;
    /**
     * The failure code is derived from the success code, so LOGIN_FAILED is 1 + 1 = 2, and moving
     * LOGIN_SUCCESS moves it too; the same holds for every FAILED field written as SUCCESS + 1.
     */
    public static final int LOGIN_FAILED = LOGIN_SUCCESS + 1;
    //获取病人状态
    public static final int GET_STATE_SUCCESS = 9;
    /**
     * This pair is 9 and 10, while the values 3 to 8 are declared further down, so values cannot
     * be read off the declaration order.
     */
    public static final int GET_STATE_FAILED = GET_STATE_SUCCESS + 1;
    //发卡
    public static final int GET_PATIENT_BYQRCOD_SUCCESS = 11;
    public static final int GET_PATIENT_BYQRCODE_FAILED = GET_PATIENT_BYQRCOD_SUCCESS + 1;
    //绑定
    public static final int CREAT_PATIENT_SUCCESS = 3;
    /**
     * CREAT_PATIENT_FAILED evaluates to 4, which fills the gap between the login pair and the
     * DELETE_PAITENT pair.
     */
    public static final int CREAT_PATIENT_FAILED = CREAT_PATIENT_SUCCESS + 1;
    //解绑
    public static final int DELETE_PAITENT_SUCCESS = 5;
    public static final int DELETE_PAITENT_FAILED = DELETE_PAITENT_SUCCESS + 1;
    /**
     * GET_PATIENTLIST takes 7 and 8, which closes the run from 1 to 16 together with the pairs
     * above and below.
     */
    public static final int GET_PATIENTLIST_SUCCESS = 7;
    public static final int GET_PATIENTLIST_FAILED = GET_PATIENTLIST_SUCCESS + 1;
    //发病时间的确定
    public static final int ONSET_TIME_UPDATE_SUCCESS = 13;
    public static final int ONSET_TIME_UPDATE_FAILED = ONSET_TIME_UPDATE_SUCCESS + 1;
    //既往史
    public static final int MEDICAL_HISTORY_QUERY_SUCCESS = 15;
    public static final int MEDICAL_HISTORY_QUERY_FAILED = MEDICAL_HISTORY_QUERY_SUCCESS + 1;
    public static final int MEDICAL_HISTORY_UPDATE_SUCCESS = 17;
    public static final int MEDICAL_HISTORY_UPDATE_FAILED = MEDICAL_HISTORY_UPDATE_SUCCESS + 1;
    public static final int MEDICAL_HISTORY_ADD_SUCCESS = 19;
    public static final int MEDICAL_HISTORY_ADD_FAILED = MEDICAL_HISTORY_ADD_SUCCESS + 1;
    //转归
    public static final int OUTCOME_QUERY_SUCCESS = 21;
    public static final int OUTCOME_QUERY_FAILED = OUTCOME_QUERY_SUCCESS + 1;
    public static final int OUTCOME_UPDATE_SUCCESS = 23;
    public static final int OUTCOME_UPDATE_FAILED = OUTCOME_UPDATE_SUCCESS + 1;
    public static final int OUTCOME_ADD_SUCCESS = 25;
    public static final int OUTCOME_ADD_FAILED = OUTCOME_ADD_SUCCESS + 1;
    public static final int GET_QUYU_SUCCESS = 27;
    public static final int GET_QUYU_FAILED = GET_QUYU_SUCCESS + 1;
    public static final int JIEDIAN_ADD_SUCCESS = 29;
    public static final int JIEDIAN_ADD_FAILED = JIEDIAN_ADD_SUCCESS + 1;
    public static final int MESSAGE_ADD_SUCCESS = 31;
    public static final int MESSAGE_ADD_FAILED = MESSAGE_ADD_SUCCESS + 1;
    public static final int GETSYSJC_SUCCESS = 33;
    public static final int GETSYSJC_FAILED = GETSYSJC_SUCCESS + 1;
    public static final int UPSYSJC_SUCCESS = 35;
    public static final int UPSYSJC_FAILED = UPSYSJC_SUCCESS + 1;
    public static final int SELECTFJ_SUCCESS = 37;
    /**
     * DELETEFJ_SUCCESS is derived from another success code rather than paired as a failure,
     * giving 37 + 1 = 38, directly below ADDSYSJC_SUCCESS at 39.
     */
    public static final int DELETEFJ_SUCCESS = SELECTFJ_SUCCESS + 1;
    public static final int ADDSYSJC_SUCCESS = 39;
    public static final int ADDSYSJC_FAILED = ADDSYSJC_SUCCESS + 1;
    public static final int GETYXJC_SUCCESS = 41;
    /**
     * ADDYXJC_SUCCESS is 41 + 1 = 42, next to UPYXJC_SUCCESS at 43; this group declares no failure
     * codes.
     */
    public static final int ADDYXJC_SUCCESS = GETYXJC_SUCCESS + 1;
    public static final int UPYXJC_SUCCESS = 43;
    /**
     * GET_CHUBU_SUCCESS is 45 and ADDUP_CHUBU_SUCCESS is 44, declared in the reverse order of
     * their values.
     */
    public static final int GET_CHUBU_SUCCESS = 45;
    public static final int ADDUP_CHUBU_SUCCESS = 44;
    public static final int GETZGZZL_SUCCESS = 46;
    /**
     * ADDZGZZL_SUCCESS is 46 + 1 = 47, so the ZGZZL group takes 46 to 48.
     */
    public static final int ADDZGZZL_SUCCESS = GETZGZZL_SUCCESS + 1;
    public static final int UPZGZZL_SUCCESS = 48;
    public static final int UPDATEZYGL_SUCCESS = 49;
    public static final int UPDATEZYGL_FAILED = UPDATEZYGL_SUCCESS + 1;
    public static final int GETTGJC_SUCCESS = 51;
    /**
     * ADDTGJC_SUCCESS is 51 + 1 = 52, so the TGJC group takes 51 to 53.
     */
    public static final int ADDTGJC_SUCCESS = GETTGJC_SUCCESS + 1;
    public static final int UPTGJC_SUCCESS = 53;
    public static final int GET_MESSAGESUCCESS = 54;
    public static final int GET_YUANQIANCHUZHI_SUCCESS = 55;
    public static final int GET_YUANQIANCHUZHI_FAILED = GET_YUANQIANCHUZHI_SUCCESS + 1;
    public static final int SET_MESSAGE_READ = 57;
    public static final int DELETE_MESSAGE_SUCCESS = 58;
    public static final int ADD_ZZ_SUCCESS = 60;
    /**
     * GET_ZY_INFO takes 59, between DELETE_MESSAGE_SUCCESS at 58 and ADD_ZZ_SUCCESS at 60.
     */
    public static final int GET_ZY_INFO = 59;
    /**
     * UPZZSTATE_SUCCESS follows ADD_ZZ_SUCCESS, so it is 60 + 1 = 61 and shifts whenever that base
     * changes.
     */
    public static final int UPZZSTATE_SUCCESS = ADD_ZZ_SUCCESS + 1;
    public static final int GET_ZYY_INFO = 62;
    public static final int UPDATE_MSG_SUCCESS = 63;
    //取车状态信息
    public static final int GET_CHUCHE_QINGKUANG_SUCCESS = 64;
    public static final int GET_CHUCHE_QINGKUANG_FAILED = GET_CHUCHE_QINGKUANG_SUCCESS + 1;
    //医院时间轴
    public static final int GET_SHIJIANZHOU_SUCCESS = 66;
    public static final int GET_SHIJIANZHOU_FAILED = GET_SHIJIANZHOU_SUCCESS + 1;
    public static final int ADD_YUANQIANCHUZHI_SUCCESS = 68;
    public static final int ADD_YUANQIANCHUZHI_FAILED = ADD_YUANQIANCHUZHI_SUCCESS + 1;
    public static final int UPDATE_YUANQIANCHUZHI_SUCCESS = 70;
    public static final int UPDATE_YUANQIANCHUZHI_FAILED = UPDATE_YUANQIANCHUZHI_SUCCESS + 1;
    public static final int PINGFEN_ADD_SUCCESS = 72;
    public static final int PINGFEN_ADD_FAILED = PINGFEN_ADD_SUCCESS + 1;
    public static final int PINGFEN_UPDATE_SUCCESS = 74;
    public static final int PINGFEN_UPDATE_FAILED = PINGFEN_UPDATE_SUCCESS + 1;
    public static final int PingFengCodeList_SUCCESS = 76;
    public static final int PingFengCodeList_FAILED = PingFengCodeList_SUCCESS + 1;
    public static final int ADDFUJIAN_SUCCESS = 78;
    public static final int ADDFUJIAN_FAILED = ADDFUJIAN_SUCCESS + 1;
    /**
     * REFUSED_JIESHOU takes the slot after the ADDFUJIAN pair, 78 + 2 = 80, so it moves if
     * ADDFUJIAN_SUCCESS does.
     */
    public static final int REFUSED_JIESHOU = ADDFUJIAN_SUCCESS + 2;
    public static final int GET_JIEZHENINFO = 81;
    public static final int GETWD_SUCCESS = 82;
    public static final int GETWD_FAILED = GETWD_SUCCESS + 1;
    public static final int WDJLSJ_SUCCESS = 84;
    /**
     * WDJLSJ_FAILED is the literal 240 rather than being derived, so changing WDJLSJ_SUCCESS from
     * 84 leaves it at 240.
     */
    public static final int WDJLSJ_FAILED = 240;
    public static final int EVENTBUSMSG = 85;
    public static final int GET_MAIL_LIST_SECCESS = 86;
    public static final int GET_MAIL_LIST_FAILED = GET_MAIL_LIST_SECCESS + 1;
    public static final int GET_VIDEO_SUCCESS = 88;
    public static final int GET_PATIENT_BYBARCODE_SUCCESS = 89;
    public static final int SETJIEZHEN_SUCCESS = 90;
    public static final int SETJIEZHEN_FAILED = SETJIEZHEN_SUCCESS + 1;
    public static final int DOCTOR_SUCCESS = 92;
    public static final int DOCTOR_FAILED = DOCTOR_SUCCESS + 1;
    public static final int SIGN_SUCCESS = 94;
    public static final int SIGN_FAILED = SIGN_SUCCESS + 1;
    public static final int GET_VERSIONINFO_SUCCESS = 97;
    //版本分割线
    public static final String RESERVE = "Login";
    /**
     * ADD_HAOSHI_SUCCESS anchors four codes: 153, 154, and the GET_HAOSHI pair at offsets 2 and 3,
     * which gives 155 and 156; changing 153 shifts all four.
     */
    public static final int ADD_HAOSHI_SUCCESS = 153;
    public static final int ADD_HAOSHI_FAILED = ADD_HAOSHI_SUCCESS + 1;
    public static final int GET_HAOSHI_SUCCESS = ADD_HAOSHI_SUCCESS + 2;
    public static final int GET_HAOSHI_FAILED = ADD_HAOSHI_SUCCESS + 3;
    /**
     * The GET_ACSGeiYao pair at 159 and 160 is declared before the ADD_ACSGeiYao pair, which holds
     * the lower values 157 and 158.
     */
    public static final int GET_ACSGeiYao_SUCCESS = 159;
    public static final int GET_ACSGeiYao_FAILED = 160;
    public static final int ADD_ACSGeiYao_SUCCESS = 157;
    public static final int ADD_ACSGeiYao_FAILED = 158;
    public static final int PFSYC_SUCCESS = 161;
    public static final int PFSYC_FAILED = 162;
    public static final int ADD_RAOXINGJIZHEN_SUCCESS = 163;
    public static final int ADD_RAOXINGJIZHEN_FAILED = 164;
    /**
     * From here several pairs give the failure code the lower value, e.g. 165 for failure and 166
     * for success, so callers must compare against the named field and not assume success plus
     * one.
     */
    public static final int ADD_PINGGU_SUCCESS = 166;
    public static final int ADD_PINGGU_FAILED = 165;
    public static final int QUERY_PINGGU_SUCCESS = 170;
    public static final int QUERY_PINGGU_FAILED = 169;
    public static final int UP_PINGGU_SUCCESS = 168;
    public static final int UP_PINGGU_FAILED = 167;
    public static final int DELETE_TGJC_SUCCESS = 172;
    public static final int DELETE_TGJC_FAILED = 171;
    public static final int REPORT_PATIENT_LOCATION_SUCCESS = 174;
    public static final int REPORT_PATIENT_LOCATION_FAILED = 173;

    public static final int GET_HOSPITAL_LATANDLNG_SUCCESS = 176;
    public static final int GET_HOSPITAL_LATANDLNG_FAILED = 175;
    public static final int REPORT_PATIENTFBWZ_SUCCESS = 178;
    public static final int REPORT_PATIENTFBWZ_FAILED = 177;
    /**
     * These groups go back to success first: 179 and 180 here, with each later pair two above the
     * one before, up to 211 and 212.
     */
    public static final int GetShiYanShiJianCha4_SUCCESS = 179;
    public static final int GetShiYanShiJianCha4_FAILED = 180;
    public static final int AddShiYanShiJianCha4_SUCCESS = 181;
    public static final int AddShiYanShiJianCha4_FAILED = 182;
    public static final int UpShiYanShiJianCha4_SUCCESS = 183;
    public static final int UpShiYanShiJianCha4_FAILED = 184;
    public static final int GetLvDaoZhuanGui4_SUCCESS = 185;
    public static final int GetLvDaoZhuanGui4_FAILED = 186;
    public static final int GET_VERIFYCODE_PHONE_SUCCESS = 187;
    public static final int GET_VERIFYCODE_PHONE_FAILED = 188;
    public static final int CHECK_VERIFYCODE_PHONE_SUCCESS = 189;
    public static final int CHECK_VERIFYCODE_PHONE_FAILED = 190;
    public static final int UpDateUGCode_SUCCESS = 191;
    public static final int UpDateUGCode_FAILED = 192;
    public static final int GetHospitalListPage_SUCCESS = 193;
    public static final int GetHospitalListPage_FAILED = 194;
    public static final int GET_SHENHEZHUANGTAI_SUCCESS = 195;
    public static final int GET_SHENHEZHUANGTAI_FAILED = 196;
    public static final int GET_WYZY_SUCCESS = 197;
    public static final int GET_WYZY_FAILED = 198;
    public static final int ADD_WYZY_SUCCESS = 199;
    public static final int ADD_WYZY_FAILED = 200;
    public static final int GET_HZJD_SUCCESS = 201;
    public static final int GET_HZJD_FAILED = 202;
    public static final int GET_JDYS_SUCCESS = 203;
    public static final int GET_JDYS_FAILED = 204;
    public static final int AddYiShengTiZheng_SUCCESS = 205;
    public static final int AddYiShengTiZheng_FAILED = 206;
    public static final int UpdYiShengTiZheng_SUCCESS = 207;
    public static final int UpdYiShengTiZheng_FAILED = 208;
    public static final int DelYiShengTiZheng_SUCCESS = 209;
    public static final int DelYiShengTiZheng_FAILED = 210;
    public static final int GetYiShengTiZheng_SUCCESS = 211;
    public static final int GetYiShengTiZheng_FAILED = 212;
    public static final int AddWanDai_SUCCESS = 213;
    /**
     * Literals switch to hexadecimal here; 0xD6 is 214, one above AddWanDai_SUCCESS at 213.
     */
    public static final int AddWanDai_FAILED = 0xD6;
    public static final int JieBangWanDai_SUCCESS = 0xD7;
    public static final int JieBangWanDai_FAILED = 0xD8;
    public static final int GetWanDaiZhuangTai_SUCCESS = 0xD9;
    public static final int GetWanDaiZhuangTai_FAILED = 0xDA;
    /**
     * GET_TOKEN is 0xDB and 0xDC, i.e. 219 and 220.
     */
    public static final int GET_TOKEN_SUCCESS = 0xDB;
    public static final int GET_TOKEN_FAILED = 0xDC;
    /**
     * YingDaHuJiao holds 0xDF and 0xE0 (223 and 224), while AddHuJiaoYiSheng, declared after it,
     * holds the lower 0xDD and 0xDE (221 and 222).
     */
    public static final int YingDaHuJiao_SUCCESS = 0xDF;
    public static final int YingDaHuJiao_FAILED = 0xE0;
    public static final int AddHuJiaoYiSheng_SUCCESS = 0xDD;
    public static final int AddHuJiaoYiSheng_FAILED = 0xDE;
    public static final int AddCuZhongTuanDui_SUCCESS = 0xE1;
    public static final int AddCuZhongTuanDui_FAILED = 0xE2;
    /**
     * 0xE3 to 0xE6 are 227 to 230.
     */
    public static final int AddUpdXuanJiaoJiLu_SUCCESS = 0xE3;
    public static final int AddUpdXuanJiaoJiLu_FAILED = 0xE4;
    public static final int GetXuanJiaoJiLu_SUCCESS = 0xE5;
    public static final int GetXuanJiaoJiLu_FAILED = 0xE6;

    public static final int GET_USQ_INFO_SUCCESS = 0xE7;
    public static final int GET_USQ_INFO_FAILED = 0xE8;
    public static final int UPDATE_DAOYUANTYPE_SUCCESS = 0xE7;
    public static final int UPDATE_DAOYUANTYPE_FAILED = 0xE8;

    public static final int ADD_YUANQIAN_INFO_SUCCESS = 0xEB;
    public static final int ADD_YUANQIAN_INFO_FAILED = 0xEC;
    public static final int GET_SMS_CODE = 0xED;
    public static final int GET_USER_LOGINSET_SUCCESS = 0xE9;
    public static final int GET_HOSPITAL_ADMIN_SUCCESS = 0xEB;
    public static final int GET_USER_LOGINSET_FAILED = 0xEA;
    public static final int GET_HOSPITAL_ADMIN_FAILED = 0xEC;
    /**
     * 0xEF is 239, and this code has no failure counterpart.
     */
    public static final int GET_JIUZHENHAO_INFO_SUCCESS = 0xEF;

    public static final int CHECK_CITY_SUCCESS = 0xE9;
    public static final int CHECK_CITY_FAILED = 0xEA;
    //编辑密码验证码
    public static final int GET_VERIFYCODE_SUPDATES = 0x177;
    public static final int AddYuanYQHZID_SUCCESS = 0x178;
    public static final int WJMMYanzhengma_FAILED = 374;
    public static final int WJMMYanzhengma_SUCCESS = 373;
    /**
     * 0x141 and 0x142 are 321 and 322, and the HuanZheZhuanYun pair below uses 0x143 and 0x144,
     * i.e. 323 and 324.
     */
    public static final int XIUBAN_SUCCESS = 0x141;
    public static final int XIUBAN_FAILED = 0x142;
    public static final int GET_TXQIANDAO_FAILED = 230;
    public static final int GET_TXQIANDAO_SUCCESS = 329;

    public static final int UpDateHuanZheZhuanYunZHuangTai_SUCCESS = 0x143;
    public static final int UpDateHuanZheZhuanYunZHuangTai_FAILED = 0x144;
    /**
     * Decimal literals resume here with 304 and 305, below the hexadecimal values above.
     */
    public static final int GET_HZ_REQUIRED_SUCCESS = 304;
    public static final int GET_HZ_REQUIRED_FAILED = 305;

    public static final int GET_ZHUYUANHAO_INFO_SUCCESS = 306;
    public static final int GET_ZHUYUANHAO_INFO_FAILED = 307;
    //患者转出医院
    public static final int GetZhuanZhenYiYuan_SUCCESS = 309;
    public static final int GetZhuanZhenYiYuan_FAILED = 310;
    //协同患者审核状态
    public static final int XTHuanZheShenHeZhuangTai_SUCCESS = 311;
    public static final int XTHuanZheShenHeZhuangTai_FAILED = 312;
    //院区信息
    public static final int GET_YUANQIAN_INFO_SUCCESS = 237;
    public static final int GET_YUANQIAN_INFO_FAILED = 238;
    /**
     * This pair at 137 and 138 belongs numerically to the run from 135 to 152 declared below.
     */
    public static final int GET_PATIENT_ZHUYUAN_SUCCESS = 137;
    public static final int GET_PATIEN_ZHUYUAN_FAILED = 138;
    //住院患者列表
    public static final int GET_PATIENTLIST_ZHUYUAN_SUCCESS = 135;
    public static final int GET_PATIENTLIST_ZHUYUAN_FAILED = 136;
    //时间轴
    public static final int GET_TIMELINE_SUCCESS = 139;
    public static final int GET_TIMELINE_FAILED = 140;

    /**
     * GetJieDianList takes 141 and 142, after the GET_TIMELINE pair at 139 and 140.
     */
    public static final int GetJieDianList_SUCCESS = 141;
    public static final int GetJieDianList_FAILED = 142;
    public static final int UPDATE_JD_SUCCESS = 143;
    public static final int UPDATE_JD_FAILED = 144;

    public static final int GET_SERVERTIME_SUCCESS = 145;
    public static final int GET_SERVERTIME_FAILED = 146;

    public static final int UPDATE_LOCATION_SUCCESS = 147;
    public static final int UPDATE_LOCATION_FAILED = 148;
    public static final int GET_YUANQIANDATA_SUCCESS = 149;
    public static final int GET_YUANQIANDATA_FAILED = 150;
    //删除节点
    public static final int DELETE_JD_SUCCESS = 151;
    public static final int DELETE_JD_FAILED = 152;


    /**
     * Codes from 98 to 134 fill the gap between GET_VERSIONINFO_SUCCESS at 97 and the block
     * starting at 135; this pair is 100 and 101.
     */
    public static final int GET_VERIFYCODE_SUCCESS = 100;
    public static final int GET_VERIFYCODE_FAILED = GET_VERIFYCODE_SUCCESS + 1;
    //邮箱验证
    public static final int VERIFY_EMAIL_SUCCESS = 98;
    public static final int VERIFY_EMAIL_FAILED = VERIFY_EMAIL_SUCCESS + 1;
    public static final int CHECK_VERIFYCODE_SUCCESS = 102;
    public static final int CHECK_VERIFYCODE_FAILED = CHECK_VERIFYCODE_SUCCESS + 1;
    public static final int EDIT_PASSWORD_SUCCESS = 104;
    public static final int EDIT_PASSWORD_FAILED = EDIT_PASSWORD_SUCCESS + 1;
    //解绑自己
    public static final int JIEBANG_SUCCESS = 106;
    public static final int JIEBANG_FAILED = JIEBANG_SUCCESS + 1;
    /**
     * TJLOGIN_FAILED is the literal 116, and TJLOGIN_SUCCESS further down is 115, so the pair
     * keeps the one-apart layout only through the chosen literals.
     */
    public static final int TJLOGIN_FAILED = 116;

    /**
     * GET_SHIYANSHIJIEGUO is 110 and 111, declared before GET_YINGXIANGJIEGUO at 108 and 109.
     */
    public static final int GET_SHIYANSHIJIEGUO_SUCCESS = 110;
    public static final int GET_SHIYANSHIJIEGUO_FAILED = GET_SHIYANSHIJIEGUO_SUCCESS + 1;
    public static final int GET_YINGXIANGJIEGUO_SUCCESS = 108;
    public static final int GET_YINGXIANGJIEGUO_FAILED = GET_YINGXIANGJIEGUO_SUCCESS + 1;

    public static final int GET_XUANJIAOLIST_SUCCESS = 112;
    public static final int GET_XUANJIAOLIST_FAILED = GET_XUANJIAOLIST_SUCCESS + 1;
    /**
     * ADD_ZZ_SUCCESS_NEW is the literal 114 and does not depend on ADD_ZZ_SUCCESS, which is 60.
     */
    public static final int ADD_ZZ_SUCCESS_NEW = 114;
    public static final int TJLOGIN_SUCCESS = 115;

    /**
     * TJLOGIN_CODE takes 117 and 118, just above the TJLOGIN pair.
     */
    public static final int TJLOGIN_CODE_SUCCESS = 117;
    public static final int TJLOGIN_CODE_FAILED = 118;

    public static final int GET_LTKSHIJIANZHOU_SUCCESS = 119;
    public static final int GET_LTKSHIJIANZHOU_FAILED = GET_LTKSHIJIANZHOU_SUCCESS + 1;
    /**
     * The failure value is the literal 122 here rather than GET_HUANZHE_SUCCESS + 1, so changing
     * 121 does not move it.
     */
    public static final int GET_HUANZHE_SUCCESS = 121;
    public static final int GET_HUANZHE_FAILED = 122;
    public static final int YIJIAN_FANKUI_SUCCESS = 123;
    public static final int YIJIAN_FANKUI_FAILED = YIJIAN_FANKUI_SUCCESS + 1;
    //绑定腕带
    public static final int BANGDING_WANDAI_SUCCESS = 125;
    public static final int BANGDING_WANDAI_FAILED = BANGDING_WANDAI_SUCCESS + 1;
    public static final int JIECHU_WANDAI_SUCCESS = 127;
    public static final int JIECHU_WANDAI_FAILED = JIECHU_WANDAI_SUCCESS + 1;
    //获取腕带列表
    public static final int GET_WANDAI_LIST_SUCCESS = 129;
    public static final int GET_WANDAI_LIST_FAILED = GET_WANDAI_LIST_SUCCESS + 1;
    public static final int SHENQING_LVDAO_SUCCESS = 131;
    public static final int SHENQING_LVDAO_FAILED = SHENQING_LVDAO_SUCCESS + 1;
    /**
     * UPDATE_PATIENT_INFO_FAILED is 133 + 1 = 134, the highest value in the run from 98.
     */
    public static final int UPDATE_PATIENT_INFO_SUCCESS = 133;
    public static final int UPDATE_PATIENT_INFO_FAILED = UPDATE_PATIENT_INFO_SUCCESS + 1;

}
