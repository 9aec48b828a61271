/*
 * Shows long toasts by reusing one shared Toast; init must store a context before the first call.
 */
package com.garvemex.app.global.base;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {


    private static Toast toast;
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static void showToast(String toastStr) {
        // Null text becomes empty before it reaches the toast.
        if (null == toastStr) {
            toastStr = "";
        }
        // Created once, later calls replace the text.
        if (toast == null) {
            toast = Toast.makeText(mContext, toastStr, Toast.LENGTH_LONG);
        }
        toast.setText(toastStr);
        toast.show();
    }

}
