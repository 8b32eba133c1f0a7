/*
 * Holds one record of examination results (chest CT, C-reactive test, coagulation, myocardial
 * spectrum), diagnosis flags and times, first and second test results, entry and editing persons,
 * and outcome, as a data class with no logic of its own. Every flag, result and time is kept as an
 * unparsed String that defaults to empty.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean

/**
 * Every parameter has a default, so a record can be built with no arguments, and the data class
 * derives equals, hashCode, toString and copy from all of these properties. HZID and LBID default
 * to 0. Properties declared val, such as ChuBuZhenDuanShiJian, NingXueShuoMing and
 * ZhuanGuiShiJian, cannot be reassigned, so changing them needs copy(); the var ones can be set in
 * place.
 */
data class VirusNumTable(
    var CTXiongBuFuJian:String="",//CT胸部检查：是否有附件
    var CTXiongBuJieGuo:String ="",//CT胸部检查：结果
    var CTXiongBuQiTaJieGuo:String="" ,//CT胸部检查：其他结果描述
    var ChuBuZhenDuan:String  ="",//初步诊断
    var QiTaZhenDuan:String="" ,//其他诊断描述
    var CFanYingJieGuo:String ="",//C反应检测：结果
    var CFanYingFuJian:String="",//C反应检测：附件
    var CFangYingShuoMing:String="" ,//C反应检测：说明
    val ChuBuZhenDuanShiJian:String ="",//初步诊断时间
    var IsXingXingBingDuFeiYan:String ="",//是否是新型冠状病毒肺炎
    var BingDuFeiYanZhenDuanShiJian:String="",//新型冠状病毒肺炎诊断时间
    var BingDuFeiYanQueZhengShiJian:String  ="",//新型冠状病毒肺炎确诊时间
    var BingDuFeiYanZhiYuShiJian:String="",//新型冠状病毒肺炎治愈时间
    var IsYiSiXingXingBingDuFeiYan:String ="",//是否是疑似新型冠状病毒肺炎
    var YiSiBingDuFeiYanQueZhengShiJian:String="",//疑似新型冠状病毒肺炎确诊时间
    var YiSiBingDuFeiYanZhenDuanShiJian:String  ="",//疑似新型冠状病毒肺炎诊断时间
    var YiSiBingDuFeiYanZhiYuShiJian:String ="",//疑似新型冠状病毒肺炎治愈时间
    var ErCiJianCeJieGuo:String="",//二次检测结果
    var IsFaRe:String  ="",//是否发热
    var IsSuanHeJianCe:String  ="",//是否做过核酸检测
    var BingDuState:String  ="",//病毒检测状态
    val HZID:Int=0,
    val LBID:Int=0,
    var LBStr1:String="" ,
    val LBStr2:String="",
    val LBStr3:String="",
    val LBStr4:String="",
    val LBStr5:String="",
    val LuRuRen:String="",//录入人
    var NingXueFuJian:String="",//凝血：是否有附件
    var NingXueJieGuo:String="",//凝血：检查结果
    val NingXueShuoMing:String="",//凝血：检查结果说明
    var  ShouCiJianCeJieGuo:String="",//首次检测结果
    var XinJiPuFuJian: String="",//心肌谱：是否有附件
    var  XinJiPuJieGuo: String="",//心肌谱：检查结果
    val   XinJiPuShuoMing:String="",//心肌谱：检查结果说明
    val XiuGaiRen:String ="",//修改人
    var  ZhuanGui:String="",//转归
    val ZhuanGuiShiJian:String =""//转归时间
)
