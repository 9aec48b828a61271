/*
 * Turns a string into the 32-character lowercase hex form of its MD5 digest. It returns an empty
 * string for null or empty input, or when the digest algorithm is unavailable.
 */
package com.garvemex.app.global.base;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Encryption {

    public static String md5(String psw) {
        if (TextUtils.isEmpty(psw)) {
            return "";
        }
        //基于md5的加密
        MessageDigest digest;
        StringBuilder newPwdBuilder = new StringBuilder();
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] digestDatas = digest.digest(psw.getBytes());//加密后的数据，数组

            for (byte data : digestDatas) {
                // Masking with 0xFF makes a negative byte such as -1 print as ff rather than
                // ffffffff, and one-digit results are padded, so 0x0a becomes 0a.
                String hexString = Integer.toHexString(0xFF & data);//转换为16进制的数值
                if (hexString.length() == 1) {//补位
                    newPwdBuilder.append("0").append(hexString);
                } else {
                    newPwdBuilder.append(hexString);
                }
            }
            return newPwdBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
