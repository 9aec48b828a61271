package com.garvemex.app.mvc.activity;

import android.content.Context;
import android.text.TextUtils;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.LoginResBody;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.push.PushNotificationHelper;
import com.garvemex.app.global.tool.PackageInfoUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.model.MineModel;

import java.time.LocalDate;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 登录: posts auth/login to the address PackagingConfig.getUrl() gives, stores the session the
 * rest of the app reads, binds the push alias and then hands the reply to the callback, which
 * opens the main page.
 */
public class LoginTool {

    private LoginTool() {
    }

    public static void getLogin(String userName, String password, ToastDialog toastDialog, Context context,
                                OnClickListenerPositionObject callback, String tag) {
        // Requests go to SP "systemUrl" + path, so the public address is stored before the post.
        SPUtils.putString(BaseApplication.instance, "systemUrl", baseUrl(PackagingConfig.getUrl()));
        login(userName, password, toastDialog, context, callback, tag, true);
    }

    private static void login(String userName, String password, ToastDialog toastDialog, Context context,
                              OnClickListenerPositionObject callback, String tag, boolean allowRedirect) {
        RequestParams params = new RequestParams();
        params.params.put("userName", userName);
        params.params.put("password", password);
        // The tag holds "登录", so Request does not treat a refused login as an expired session.
        params.tag = "登录" + tag;
        params.type = "post";
        params.url = "auth/login";
        AppManager.getInstance().getRequest().objectHttp(params, LoginResBody.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<LoginResBody>() {
                    @Override
                    public void onNext(LoginResBody bean) {
                        // A 405 reply carries the tenant server's address in its message; retry there once
                        if (bean != null && allowRedirect && bean.getCode() == 405 && isHttpUrl(bean.getMsg())) {
                            SPUtils.putString(BaseApplication.instance, "systemUrl", baseUrl(bean.getMsg()));
                            login(userName, password, toastDialog, context, callback, tag, false);
                            return;
                        }
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        if (bean == null) {
                            ToastUtils.showToast(ResourceTool.resString(R.string.系统未知错误请联系管理员));
                            return;
                        }
                        if (!bean.isSucceeded() || bean.getData() == null) {
                            ToastUtils.showToast(bean.getMsg());
                            return;
                        }
                        save(context, bean.getData());
                        // The main page builds its tabs from the permissions getInfo stores, so they are loaded first.
                        new MineModel().getInfo(info -> callback.onItemClick(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Stores what the other screens read: the token, the API, H5 and file servers, the server type
     * and user id (the push alias is built from them), the login day (MainActivity logs out after
     * 14 days) and the flag under this version's key (0 logs out).
     */
    private static void save(Context context, LoginResBody.Data data) {
        Context app = BaseApplication.instance;
        SPUtils.putString(app, "token", data.getToken());
        if (!TextUtils.isEmpty(data.getSystemUrl())) {
            SPUtils.putString(app, "systemUrl", baseUrl(data.getSystemUrl()));
        }
        SPUtils.putString(app, "systemUrlH5", data.getSystemUrlH5());
        SPUtils.putString(app, "urlImg", data.getUrlImg());
        SPUtils.putString(app, "systemType", data.getSystemType());
        SPUtils.putString(app, "userId", data.getUserId());
        SPUtils.putString(app, "localDate14", LocalDateTimeUtils.toDateString(LocalDate.now()));
        SPUtils.putInt(app, PackageInfoUtils.packageName(context), 1);
        PushNotificationHelper.bindAliasAfterLogin(data.getSystemType(), data.getUserId());
    }

    private static String baseUrl(String url) {
        String value = url == null ? "" : url.trim();
        return value.isEmpty() || value.endsWith("/") ? value : value + "/";
    }

    private static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String value = url.trim();
        return value.startsWith("http://") || value.startsWith("https://");
    }
}
