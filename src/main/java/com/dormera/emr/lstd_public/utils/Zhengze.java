/*
 * Stateless format checks; IDCardValidate combines a pattern match, a date check through
 * isValidDate and, for 18 characters, a weighted checksum.
 */
package com.dormera.emr.lstd_public.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 正则校验：手机号、邮箱、身份证号
 */
public class Zhengze {

    /**
     * Same pattern as StringUtil.MOBILE, applied after trimming.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 11 位手机号
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 身份证号：18 位校验出生日期和校验码，15 位校验出生日期
     */
    public static boolean IDCardValidate(String idCard) throws java.text.ParseException {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        if (ID_18.matcher(id).matches()) {
            // Characters 7 to 14 hold the birth date as yyyyMMdd.
            if (!isValidDate(id.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Each of the first 17 digits is multiplied by the weight at the same index and
                // summed.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // sum % 11 indexes CHECK_CODES, e.g. a remainder of 2 requires 'X'; a lower-case 'x'
            // is accepted through toUpperCase.
            return Character.toUpperCase(id.charAt(17)) == CHECK_CODES[sum % 11];
        }
        if (ID_15.matcher(id).matches()) {
            // The 15-digit form holds a six-digit yyMMdd date, which gets "19" in front before
            // checking.
            return isValidDate("19" + id.substring(6, 12));
        }
        return false;
    }

    /**
     * yyyyMMdd 是否为不晚于今天的有效日期
     */
    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(yyyyMMdd);
            // Non-lenient parsing rejects e.g. day 32 or month 13, and a date after now is
            // rejected too.
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
