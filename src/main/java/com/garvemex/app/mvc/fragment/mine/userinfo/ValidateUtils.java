/*
 * Checks user-entered phone numbers, emails and user names, and returns a ValidateResult that
 * pairs a pass flag with a message. The messages come from string resources or literals. Each
 * check first rejects null or blank input, then applies its own rule: a regex for phone and email,
 * a length limit for names.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.regex.Pattern;

public class ValidateUtils {

    // 中国大陆手机号正则：11位，以1开头，第二位为3/4/5/6/7/8/9
    private static final String PHONE_REGEX = "^1[3-9]\\d{9}$";

    // 常规邮箱正则
    private static final String EMAIL_REGEX = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";

    // 校验结果类
    public static class ValidateResult {
        private boolean isValid; // 是否校验通过
        private String tipMsg; // 提示文案

        public ValidateResult(boolean isValid, String tipMsg) {
            this.isValid = isValid;
            this.tipMsg = tipMsg;
        }

        public boolean isValid() {
            return isValid;
        }

        public String getTipMsg() {
            return tipMsg;
        }
    }

    // 手机号校验
    public static ValidateResult validatePhone(String phone) {
        // 基础判空
        if (phone == null || phone.trim().isEmpty()) {
            return new ValidateResult(false, ResourceTool.resString(R.string.请输入手机号));
        }
        // 正则校验
        Pattern pattern = Pattern.compile(PHONE_REGEX);
        // The input is trimmed before matching, so " 13812345678 " passes, while "12812345678"
        // fails because the second digit must be 3 to 9.
        boolean matches = pattern.matcher(phone.trim()).matches();
        if (matches) {
            return new ValidateResult(true, ResourceTool.resString(R.string.手机号格式正确));
        } else {
            // The failure text states the 11 digits and the 13 to 19 prefixes that the regex
            // enforces.
            return new ValidateResult(false,ResourceTool.resString(R.string.请输入有效的) + "11" + ResourceTool.resString(R.string.位手机号) + "（" + ResourceTool.resString(R.string.以) + "13/14/15/16/17/18/19" + ResourceTool.resString(R.string.开头) + "）");
        }
    }

    // 邮箱校验
    public static ValidateResult validateEmail(String email) {
        // 基础判空
        if (email == null || email.trim().isEmpty()) {
            return new ValidateResult(false, ResourceTool.resString(R.string.请输入邮箱地址));
        }
        // 正则校验
        Pattern pattern = Pattern.compile(EMAIL_REGEX);
        boolean matches = pattern.matcher(email.trim()).matches();
        if (matches) {
            return new ValidateResult(true, "邮箱格式正确");
        } else {
            return new ValidateResult(false, ResourceTool.resString(R.string.请输入有效的邮箱地址) + "xxx@xxx.com）");
        }
    }

    // 用户名校验
    public static ValidateResult name(String str) {
        // 基础判空
        if (str == null || str.trim().isEmpty()) {
            return new ValidateResult(false,ResourceTool.resString(R.string.请输入用户名));
        }
        // 长度校验
        int maxLength=18;
        // Length counts the untrimmed string, so leading or trailing spaces count toward the
        // limit; 18 characters pass and 19 fail.
        if (str.length()>maxLength){
            return new ValidateResult(false,ResourceTool.resString(R.string.用户名过长最多) + maxLength + ")");
        }else {
            return new ValidateResult(true, "通过");
        }

    }
}
