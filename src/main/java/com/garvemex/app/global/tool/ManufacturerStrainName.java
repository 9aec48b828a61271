/*
 * Joins a manufacturer and a strain into one label, using whichever part exists alone and "--"
 * when both are missing.
 */
package com.garvemex.app.global.tool;

import android.text.TextUtils;

public class ManufacturerStrainName {
    /**
     * 获取厂商名称-品系名称
     */
    public static String getContent(Object manufacturerName, String strainName) {

        // manufacturerName is tested only for null and printed with toString: (null,"B") gives
        // "B", ("A",null) gives "A", ("A","B") gives "A-B", and ("","B") gives "-B".
        if (manufacturerName == null && TextUtils.isEmpty(strainName)) {
            return "--";
        }
        if (manufacturerName == null && !TextUtils.isEmpty(strainName)) {
            return strainName;
        }
        if (manufacturerName != null && TextUtils.isEmpty(strainName)) {
            return manufacturerName.toString();
        } else return manufacturerName + "-" + strainName;
    }
}
