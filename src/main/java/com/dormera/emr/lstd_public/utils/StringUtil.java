/*
 * Static string checks plus a list codec: getStringFromSList joins with any separator, but
 * getStringList always splits on ";", so a list survives a round trip only if it was joined with
 * ";" and no item contains ";".
 */
package com.dormera.emr.lstd_public.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * null、空白和 "null" 都算空
     */
    public static boolean isEmpty(String str) {
        // Trims before comparing, so " null " also counts as empty.
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * 整数（可带负号）
     */
    public static boolean isNumeric(String str) {
        // There is no length limit, so twenty digits pass even though they do not fit a long.
        return str != null && str.matches("-?[0-9]+");
    }

    /**
     * 对象为 null 算空；字符串、集合、Map 再看内容
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof String) {
            // Strings go to the String overload, so "null" and blanks are empty here too; any
            // other type, such as an array or a number, is never empty.
            return isEmpty((String) obj);
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /**
     * 用分隔符连接列表，如 (";", [1,2]) 得到 "1;2"
     */
    public static String getStringFromSList(String separator, List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // A null element is appended as the text "null".
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 把 getStringFromSList(";", ...) 得到的字符串拆回可修改的列表，空项丢弃
     */
    public static List<String> getStringList(String str) {
        List<String> list = new ArrayList<>();
        if (isEmpty(str)) {
            return list;
        }
        for (String s : str.split(";")) {
            // Items are trimmed and blank ones dropped, so " a; ;b " gives [a, b].
            if (s.trim().length() > 0) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 是否为 11 位手机号
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles.trim()).matches();
    }
}
