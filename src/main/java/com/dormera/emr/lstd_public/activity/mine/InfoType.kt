/*
 * Profile field kinds; each value is matched as a request code.
 */
package com.dormera.emr.lstd_public.activity.mine

/**
 * @Description:    用户信息的类型
 */
enum class InfoType(val value:Int) {
    NAME(0x0001),
    PHONE(0x0002),
    MAILBOX(0x003),
    JOBTITLE(0x0004),
    DEPARTMENT(0x0005)
}
