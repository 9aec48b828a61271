/*
 * Helpers for dismissing the soft keyboard when a touch lands outside an EditText, and for
 * switching the application's resource locale. set relies on getResources, which first resets the
 * shared application Resources configuration to defaults.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.garvemex.app.global.base.BaseApplication;

import java.util.Locale;

public class keyboardUtils {

    /**
     * The event's x and y are compared with the view's window position, so the check assumes
     * window-relative coordinates. The bounds are exclusive, so a touch exactly on an edge counts
     * as outside. Views that are not EditText return false.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            // 判断触摸点是否落在 EditText 区域之外
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果 View 不是 EditText 则忽略
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     *
     * @param token
     */
    public static void hideKeyboard(IBinder token, Context context) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 使用默认配置更新资源
    public static Resources getResources() {
        Resources resources =BaseApplication.instance.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    // 按语言类型切换资源的语言
    public static void set(String languageType) {
        Locale locale = new Locale(languageType);
        // getResources resets the configuration to defaults first, so earlier overrides are
        // discarded and only the new locale is applied on top; languageType is used as a bare
        // language code.
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
    }
}
