/*
 * Eager singleton that runs start-up setup when init is called with a context, and keeps one
 * shared Request for the whole app. init prepares preferences, logging and both toast helpers,
 * then creates the external cache folder unless the packaging name is "yysc", in which case
 * AppConstant.CACHE_FILE_PATH is not set.
 */
package com.garvemex.app.global.okgoHttp;

import android.content.Context;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.io.File;

/**
 * App 管理类(执行初始化工作和保存全局请求管理类)
 */
public class AppManager {

    //AppManager 单例实现
    private static AppManager instance = new AppManager();

    //全局的请求管理类
    private Request request = new Request();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }


    /**
     * 执行初始化工作
     *
     * @param context
     */
    public void init(Context context) {
        SPUtils.init(AppConstant.SHARE_PREFERENCE_NAME);
        Logger.init(AppConstant.DEBUG_TAG, AppConstant.IS_DEBUG);
        ToastUtils.init(context);
        com.garvemex.app.global.base.ToastUtils.init(context);
        if (!PackagingConfig.getName().equals("yysc")) {
            initDir(context);
        }
    }

    public Request getRequest() {
        return request;
    }

    /**
     * 创建缓存文件夹
     */
    private void initDir(Context context) {
        // Without external storage the method returns early and CACHE_FILE_PATH keeps its previous
        // value.
        if (context.getExternalFilesDir(null) == null) {
            return;
        }
        AppConstant.CACHE_FILE_PATH = context.getExternalFilesDir(null).getAbsolutePath() + "/kcxd/";
        //创建缓存目录
        try {
            File file = new File(AppConstant.CACHE_FILE_PATH);
            if (!file.exists()) {
                // mkdirs also creates any missing parent folders; a failure is only printed, not
                // rethrown.
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
