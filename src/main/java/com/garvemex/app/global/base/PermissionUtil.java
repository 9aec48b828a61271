/*
 * Static helpers for Android runtime permissions: check one permission, request a set from an
 * Activity, and reduce a set to those not yet granted. Below API 23 each method treats every
 * permission as granted at install time, so checks pass, requests are skipped and no denials are
 * reported.
 */
package com.garvemex.app.global.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */
public class PermissionUtil {

    /**
     * 判断有没有该权限
     */
    public static boolean hasPermission(Context context, String permission) {

        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    // 申请权限
    public static void requestPermissions(Activity context, String[] permissions, int requestCode) {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // Returns at once; the user's answer arrives later in the Activity's
        // onRequestPermissionsResult under requestCode.
        context.requestPermissions(permissions, requestCode);
    }

    /**
     * 获取有没有通过权限
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {

        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission);
                }
            }

            // Returns null rather than an empty array when nothing is denied, and also below API
            // 23, so callers must check for null. For example, two permissions with only CAMERA
            // denied give a one-element array.
            if (deniedPermissionList.size() > 0) {
                return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
            }
        }
        return null;

    }

}
