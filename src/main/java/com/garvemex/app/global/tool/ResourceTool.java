/*
 * Resolves app resources through the application instance and applies the user's saved language
 * choice to resource configurations. set reads the language from the "lan" preference on every
 * call. resString(int) and wrap both call set before their lookup, so a changed preference takes
 * effect on the next string read or wrapped context.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;

import java.util.Locale;

public class ResourceTool {

    /**
     * Returns the int result of I18n.resId for the given name, so unlike the resString(int)
     * overload it yields an ID, not text.
     */
    public static int resString(String strName) {
        return I18n.resId(strName);

    }

    /**
     * 获取资源文件颜色
     */
    public static int resColor(int color) {
        return BaseApplication.instance.getResources().getColor(color);
    }

    /**
     * 获取资源文件图标
     *
     * @param mipmapName 图标名字
     */
    public static int resMipmap(String mipmapName) {
        // getIdentifier returns 0 when no mipmap of that name exists in the app package, so
        // callers get 0 rather than an exception.
        return BaseApplication.instance.getResources().getIdentifier(mipmapName, "mipmap", BaseApplication.instance.getPackageName());
    }


    /**
     * 获取布局文件
     *
     * @param layoutName 布局名字
     */
    public static int resLayout(String layoutName) {
        return BaseApplication.instance.getResources().getIdentifier(layoutName, "layout", BaseApplication.instance.getPackageName());
    }

    public static String resItnToString(String string) {
        return I18n.t(string);
    }

    /**
     * set runs first so that the returned text follows the saved language rather than the system
     * one.
     */
    public static String resString(int string){
        set(BaseApplication.instance.getResources());
        return BaseApplication.instance.getString(string);
    }

    public static void set(Resources resources) {
        Resources res = BaseApplication.instance.getResources();
        Configuration configuration = res.getConfiguration();
        Configuration resConfiguration = resources.getConfiguration();
        String systemLan = SPUtils.getString(BaseApplication.instance, "lan", "");

        // With no saved value both configurations are left alone. An unrecognised value such as
        // "FR" matches no case but still reaches updateConfiguration with the locales unchanged.
        if (!TextUtils.isEmpty(systemLan)) {
            switch (systemLan) {
                case "CN":
                    resConfiguration.setLocale(Locale.CHINESE);
                    configuration.setLocale(Locale.CHINESE);
                    break;
                case "EN":
                    resConfiguration.setLocale(Locale.ENGLISH);
                    configuration.setLocale(Locale.ENGLISH);
                    break;
                case "Bahasa Indonesia":
                    resConfiguration.setLocale(new Locale("id","ID"));
                    configuration.setLocale(new Locale("id","ID"));
                    break;
                case "RU":
                    // 创建一个 Locale 对象，表示俄语语言和俄罗斯地区
                    resConfiguration.setLocale(new Locale( "ru","RU"));
                    configuration.setLocale(new Locale("ru","RU"));
                    break;
            }
            // The application resources and the passed-in resources are updated separately, since
            // the passed object can belong to a different context.
            res.updateConfiguration(configuration, res.getDisplayMetrics());
            resources.updateConfiguration(resConfiguration, resources.getDisplayMetrics());
        }
    }

    public static ContextWrapper wrap(Context context) {
        set(context.getResources());
        return new ContextWrapper(context);
    }

}
