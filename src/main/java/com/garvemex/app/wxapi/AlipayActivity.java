/*
 * Static checks for whether the package in ALIPAY_PACKAGE_NAME or WECHAT_PACKAGE_NAME is
 * installed, done by asking PackageManager for its package info. A null context or
 * NameNotFoundException gives false, and any other exception is logged and counted as installed.
 */
package com.garvemex.app.wxapi;

import android.content.Context;
import android.content.pm.PackageManager;

public class AlipayActivity {
    public static final String WECHAT_PACKAGE_NAME  = "com.tencent.mm";

    public static final String ALIPAY_PACKAGE_NAME  = "com.eg.android.AlipayGphone";//支付宝包名;

    public static boolean isAlipayClientInstalled(Context context) {
        if (context == null) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();

        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES; the returned info is discarded, and only
            // whether the lookup throws matters.
            packageManager.getPackageInfo(ALIPAY_PACKAGE_NAME, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (SecurityException e) {
            e.printStackTrace();
            return true;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
    /**
     * Follows the same rules as isAlipayClientInstalled; a NullPointerException here falls into
     * the generic Exception branch and also returns true.
     */
    public static boolean isWeChatAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            PackageManager pm = context.getPackageManager();
            try {
                pm.getPackageInfo(WECHAT_PACKAGE_NAME, 1);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            } catch (SecurityException e) {
                e.printStackTrace();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
    }

}
