/*
 * Reads this app's own package metadata through PackageManager, returning 0 or null when the
 * lookup throws, and builds a per-user file name.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garvemex.app.global.base.BaseApplication;

public class PackageInfoUtils {
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Stays 0 if the package lookup throws.
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Returns the version name, or null if the lookup throws.
     */
    public static String packageName(Context context) {
        PackageManager manager = context.getPackageManager();
        String versionName = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String packageId(Context context) {
        PackageManager manager = context.getPackageManager();
        String packageId = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // sharedUserId is null when the manifest declares none.
            packageId = info.sharedUserId;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageId;
    }

    public static String getFilePathOfDat(String filename) {
        // The userId is prefixed with no separator: userId "42" and "a.dat" give "42a.dat"; an
        // empty userId leaves the filename as is.
        return SPUtils.getString(BaseApplication.instance, "userId", "") + filename;
    }
}
