/*
 * getIsTwin returns true only for a non-empty string that contains none of the codes 100 through
 * 110 or 199. The test uses contains, so a code found anywhere in the string counts.
 */
package com.garvemex.app.mvc.tool;

import android.text.TextUtils;

public class FarmType {

    public static boolean getIsTwin(String farmType) {
        // A null or empty value gives false. "200" gives true, while "1995" gives false because it
        // contains "199".
        if (TextUtils.isEmpty(farmType)) {
            return false;
        }
        if (farmType.contains("100")) {// 四段式
            return false;
        }
        if (farmType.contains("101")) {
            return false;
        }
        if (farmType.contains("102")) {//增重系统
            return false;
        }
        if (farmType.contains("103")) {
            return false;
        }
        if (farmType.contains("104")) {
            return false;
        }
        if (farmType.contains("105")) {
            return false;
        }
        if (farmType.contains("106")) {
            return false;
        }
        if (farmType.contains("107")) {
            return false;
        }
        if (farmType.contains("108")) {
            return false;
        }

        if (farmType.contains("109")) {
            return false;
        }
        if (farmType.contains("110")) {
            return false;
        }

        if (farmType.contains("199")) {
            return false;
        }
        return true;
    }
}
