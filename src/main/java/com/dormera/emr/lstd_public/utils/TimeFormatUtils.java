/*
 * All conversions go through parse, which normalizes the text and then tries a 13-digit epoch
 * value and the three patterns in order; reformat and the public wrappers print the resulting Date
 * with another pattern. A new SimpleDateFormat is created per call instead of being shared, since
 * that class is not thread-safe, so these methods can be called from any thread. Parsing and
 * printing use the device's default time zone.
 */
package com.dormera.emr.lstd_public.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 时间格式化工具类。
 * 服务器时间形如 "yyyy-MM-ddTHH:mm:ss" 或 "yyyy/MM/dd HH:mm:ss"，界面和时间选择器使用 "yyyy-MM-dd HH:mm"。
 */
public class TimeFormatUtils {

    public static final String PATTERN_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_DAY = "yyyy-MM-dd";
    private static final String PATTERN_MONTH_MINUTE = "MM-dd HH:mm";
    private static final String PATTERN_HOUR_MINUTE = "HH:mm";

    private static final Pattern EPOCH_MILLIS = Pattern.compile("^\\d{13}$");

    /**
     * Longest first: the minute pattern would also accept a text with seconds, stopping at the ':'
     * before them and dropping the seconds.
     */
    private static final String[] PARSE_PATTERNS = {PATTERN_SECOND, PATTERN_MINUTE, PATTERN_DAY};

    /**
     * 把 "T" 换成空格、"/" 换成 "-"
     */
    static String normalize(String time) {
        // Trimming here also lets a timestamp with surrounding spaces pass the 13-digit check in
        // parse.
        return time.trim().replace("T", " ").replace("/", "-");
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd"（含 T 或 / 的写法），末尾的毫秒等多余部分忽略；
     * 13 位数字按毫秒时间戳解析；解析不了时返回 null
     */
    static Date parse(String time) {
        // TextUtils.isEmpty catches null and "", but a blank string still goes on and fails every
        // pattern.
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = normalize(time);
        if (EPOCH_MILLIS.matcher(text).matches()) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13 or minute 61
            // instead of rolling them into the next unit.
            sdf.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date date = sdf.parse(text, pos);
            // A match counts when the pattern used the whole text or stopped at a non-digit, so a
            // suffix like ".000" after the seconds is ignored.
            if (date != null && (pos.getIndex() == text.length() || !Character.isDigit(text.charAt(pos.getIndex())))) {
                return date;
            }
        }
        return null;
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按给定格式重排时间；null 得到 ""，解析不了时返回只替换了 "T" 和 "/" 的原文
     */
    private static String reformat(String time, String pattern) {
        if (time == null) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            // Unparseable text comes back trimmed and with "T" and "/" replaced, so callers always
            // get a displayable string and never null.
            return normalize(time);
        }
        return format(date, pattern);
    }

    /**
     * 转为时间选择器使用的 "yyyy-MM-dd HH:mm"
     */
    public static String StringTimeToFormatTimeString(String time) {
        return reformat(time, PATTERN_MINUTE);
    }

    /**
     * 转为 "yyyy-MM-dd HH:mm:ss"
     */
    public static String StringTimeToFormatTime2String(String time) {
        return reformat(time, PATTERN_SECOND);
    }

    /**
     * 转为 "yyyy-MM-dd HH:mm:ss"
     */
    public static String StringTimeForMat(String time) {
        return reformat(time, PATTERN_SECOND);
    }

    /**
     * 转为 "HH:mm"
     */
    public static String StringTimeForMat1(String time) {
        return reformat(time, PATTERN_HOUR_MINUTE);
    }

    /**
     * 转为 "yyyy-MM-dd HH:mm"
     */
    public static String StringTimeForMat3(String time) {
        return reformat(time, PATTERN_MINUTE);
    }

    /**
     * 转为 "MM-dd HH:mm"
     */
    public static String StringTimeForMat4(String time) {
        return reformat(time, PATTERN_MONTH_MINUTE);
    }

    /**
     * 服务器时间转为 "yyyy-MM-dd HH:mm:ss"，用于回传
     */
    public static String getStrTime(String time) {
        return reformat(time, PATTERN_SECOND);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTimeStr() {
        return format(new Date(), PATTERN_SECOND);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm"
     */
    public static String getTimeStr1() {
        return format(new Date(), PATTERN_MINUTE);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"，用于本地记录
     */
    public static String getLocalTime() {
        return format(new Date(), PATTERN_SECOND);
    }

    /**
     * A null date gives "" instead of an exception, which is how getAddTime2 turns a failed
     * getAddTime into "".
     */
    public static String dateToStrLong(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return format(date, pattern);
    }

    /**
     * 时间加上若干分钟；解析不了时返回 null
     */
    public static Date getAddTime(String time, int minutes) {
        Date date = parse(time);
        if (date == null) {
            return null;
        }
        // The 60L makes the product long, so large minute counts cannot overflow int; negative
        // minutes move backwards.
        return new Date(date.getTime() + minutes * 60L * 1000L);
    }

    /**
     * getAddTime 的结果转为 "yyyy-MM-dd HH:mm:ss"，null 得到 ""
     */
    public static String getAddTime2(Date date) {
        return dateToStrLong(date, PATTERN_SECOND);
    }

    /**
     * 从 start 到 end 经过的整分钟数（end 早于 start 时为负）；解析不了时为 ""
     */
    public static String getTimeExpend(String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        if (startDate == null || endDate == null) {
            return "";
        }
        // Division truncates toward zero: 90 seconds give "1" and minus 90 seconds give "-1".
        return String.valueOf((endDate.getTime() - startDate.getTime()) / (60L * 1000L));
    }

    /**
     * 两个时间相差的整小时数（不分先后）；解析不了时为 0
     */
    public static long getDisTimeHours(String time1, String time2) {
        Date date1 = parse(time1);
        Date date2 = parse(time2);
        if (date1 == null || date2 == null) {
            return 0;
        }
        // Truncated, so 150 minutes apart gives 2.
        return Math.abs(date2.getTime() - date1.getTime()) / (60L * 60L * 1000L);
    }

    /**
     * time 是否晚于 reference。time 解析不了为 false；reference 解析不了为 true
     */
    public static boolean compareTime(String time, String reference) {
        Date date = parse(time);
        if (date == null) {
            return false;
        }
        Date referenceDate = parse(reference);
        if (referenceDate == null) {
            return true;
        }
        return date.after(referenceDate);
    }

    /**
     * time1 晚于 time2 返回 1，早于返回 -1，相同或解析不了返回 0
     */
    public static int compareTimeTwo(String time1, String time2) {
        Date date1 = parse(time1);
        Date date2 = parse(time2);
        if (date1 == null || date2 == null) {
            return 0;
        }
        // signum pins the result to -1, 0 or 1.
        return Integer.signum(date1.compareTo(date2));
    }

    /**
     * 签到是否已失效：签到时间不是今天（或解析不了）时返回 true，需要重新签到
     */
    public static boolean checkSignTime(String signTime) {
        Date date = parse(signTime);
        if (date == null) {
            return true;
        }
        Calendar sign = Calendar.getInstance();
        sign.setTime(date);
        Calendar now = Calendar.getInstance();
        // Year and day of year are compared in the default time zone, so a sign-in just before
        // midnight counts as stale a minute later.
        return sign.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                || sign.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 米转公里，保留一位小数
     */
    public static String getKm(int meters) {
        // Rounds half up on the decimal value, e.g. 1234 gives "1.2" and 1250 gives "1.3".
        return String.format(Locale.CHINA, "%.1f", meters / 1000.0);
    }

    /**
     * 秒转分钟，不足一分钟按一分钟计
     */
    public static String getMin(int seconds) {
        // Adding 59 before integer division rounds up: 61 gives 2, 60 gives 1, 0 gives 0.
        return String.valueOf((seconds + 59) / 60);
    }
}
