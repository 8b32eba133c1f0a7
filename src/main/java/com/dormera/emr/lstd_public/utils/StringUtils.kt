/*
 * Extension helpers for filtering text, checking digits, reading a zero success code, and mapping
 * an InfoType to a label and keyboard input type.
 */
package com.dormera.emr.lstd_public.utils

import android.text.InputType

import com.dormera.emr.lstd_public.activity.mine.InfoType

import java.util.regex.Pattern

/**
 * String 类定义方法
 *
 */
fun String.onlySaveText(): String {
    // Strips ASCII letters, digits and dots, so "张三1.5a" becomes "张三".
    return replace(Regex("[A-Za-z0-9.]"), "")
}

fun String.isNumeric(): Boolean {
    // The pattern "[0-9]*" with matches() makes the empty string count as numeric, while "12a"
    // does not.
    val compile = Pattern.compile("[0-9]*");
    return compile.matcher(this).matches();
}


fun String.isNotNullOrEmpty():Boolean{
    return !isNullOrEmpty()
}

/*
* Int 类定义方法
* */
fun Int.isSuccess():Boolean{
    return this==0
}


/**
 * 类型转换
 */
/*
修改信息
* 1-姓名；2-电话；3-邮箱
* **/
fun InfoType.value(): String {
    return when (value.toString()) {
        "1" -> "姓名"
        "2" -> "电话"
        "3" -> "邮箱"
        else -> "信息"

    }
}

fun InfoType.inputType(): Int {
    // Only the value "2" gets the phone keypad; every other value gets plain text.
    return if (value.toString() == "2") {
        InputType.TYPE_CLASS_PHONE;
    } else {
        InputType.TYPE_CLASS_TEXT;
    }
}
