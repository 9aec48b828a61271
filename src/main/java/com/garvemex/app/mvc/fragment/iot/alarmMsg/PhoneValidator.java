/*
 * Checks a phone field that may hold several numbers separated by semicolons or commas, returning
 * null when all pass or a localized error message for the first one that fails.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator {
    /**
     * 验证电话字符串是否合法（支持多个号码，;/,分割）
     */
    public String validatePhoneValue(String phoneValue) {
        if (phoneValue == null) {
            phoneValue = "";
        }

        phoneValue = phoneValue.trim();

        // 1. 检查空值
        if (phoneValue.isEmpty()) {
            return ResourceTool.resString(R.string.电话号不能为空);
        }

        // 2. 支持 ; , 分割的多个号码
        List<String> phoneList = Arrays.asList(phoneValue.split("[;,]+"));
        boolean hasPhone = false;

        // 3. 验证每个号码
        for (String singlePhone : phoneList) {
            singlePhone = singlePhone.trim();
            if (singlePhone.isEmpty()) continue; // 空号码跳过
            hasPhone = true;

            // A leading + requires one of the four listed country codes followed by at least five
            // digits, e.g. +66 then 12345 passes.
            if (singlePhone.startsWith("+")) {
                // 国际号码规则
                if (!singlePhone.matches("^\\+(66|856|62|60)\\d{5,}$")) {
                    // Supported codes are tried first, otherwise up to three digits are taken. "+8561…" captures 856, while
                    // "+123…" captures 123 and gets the unsupported-country message.
                    Pattern pattern = Pattern.compile("^\\+(66|856|62|60|\\d{1,3})");
                    Matcher matcher = pattern.matcher(singlePhone);
                    if (matcher.find()) {
                        String countryCode = matcher.group(1);
                        List<String> validCountryCodes = Arrays.asList("66", "856", "62", "60");
                        if (!validCountryCodes.contains(countryCode)) {
                            return ResourceTool.resString(R.string.暂不支持该国家的电话号码);
                        }
                    }
                    // Reached both for a supported code with too few digits and when no digits
                    // follow the +.
                    return ResourceTool.resString(R.string.请输入正确的国际电话号码格式);
                }
            } else {
                // 国内号码：手机或座机
                if (!singlePhone.matches("^1[3-9]\\d{9}$") &&
                        !singlePhone.matches("^0\\d{2,3}-?\\d{7,8}$")) {
                    return ResourceTool.resString(R.string.请输入正确的手机或座机号码);
                }
            }
        }

        // Catches input made only of separators, such as ";,", which gets past the first empty
        // check.
        if (!hasPhone) {
            return ResourceTool.resString(R.string.电话号不能为空);
        }

        return null; // 验证通过
    }

    private String trans(String key) {
        return key;
    }
}
