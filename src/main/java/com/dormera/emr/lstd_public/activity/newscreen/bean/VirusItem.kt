/*
 * A mutable record where every property has a default, so an instance can be built empty or with
 * only some named arguments.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean

data class VirusItem(
    var BDID: Int = 0,
    var BDStr1: String = "",
    var BDStr2: String = "",
    var BDStr3: String = "",
    var BDStr4: String = "",
    var BDStr5: String = "",
    var HZID: Int = 0,
    var JIanChaShiJian: String = "",
    var JIanChaYiSheng: String = "",
    var JianChaChangJing: String = "",
    var JianChaFuJian: String = "",
    var JianChaJieGuo: String = "",//检测结果
    var JianChaLeiXing: String = "",//检测类型
    var LuRuRen: String = "",
    var QiTaJieGuo: String = "",
    var XiuGaiRen: String = "",
    var YiShengXingMing: String = "",
    var JieGuoShiJian: String = "",//验证结果时间
) {


    /**
     * Sets only JianChaChangJing and JianChaLeiXing from its two arguments; all other properties
     * keep their defaults, so BDID and HZID stay 0.
     */
    constructor( changJing:String,testType:String):this(
            JianChaChangJing = changJing,
            JianChaLeiXing = testType)


}
