/*
 * Accepts a number only when the whole string is exactly 11 digits starting with 1, so
 * "13912345678" passes while "+8613912345678" fails.
 */
package app.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator {

    // 手机号的正则表达式
    private static final String PHONE_REGEX = "^(1)\\d{10}$";

    /**
     * 验证手机号是否符合规则
     * @param phoneNumber 手机号
     * @return 是否符合规则
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        Pattern p = Pattern.compile(PHONE_REGEX);
        Matcher m = p.matcher(phoneNumber);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
