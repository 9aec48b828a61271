package com.garvemex.app.global.okgoHttp;

/**
 * 项目参数数据类
 */
public class AppConstant {
    /**
     * 当前是否调试
     */
    public static final Boolean IS_DEBUG = true;
    /**
     * 用于打印调试
     */
    public static final String DEBUG_TAG = "jingNa";
    /**
     * 数据库名
     */
    public static final String DB_NAME = "vein_db";
    /**
     * SharePreference文件名
     */
    public static final String SHARE_PREFERENCE_NAME = "sp_vein";
    /**
     * 缓存文件的地址
     */
    public static String CACHE_FILE_PATH;

}
