/*
 * Checks the server for a newer full app build and, when one exists, shows an update dialog
 * through UpdateManager. getVersion builds a POST request whose address comes from url(), then
 * handles the response on the main thread. url() picks an update channel number from the stored
 * permission list and the packaging name. Two values decide whether a newer build is shown or held
 * back: the stored "talkLater" integer and the type flag.
 */
package com.garvemex.app.mvc.model;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.UpdataBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.PackageInfoUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.tool.UpdateManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class VersionsModel {
    public void getVersion(FragmentManager supportFragmentManager, Context context, boolean type) {
        String infoUserName = SPUtils.getString(context, "infoUserName", "");
        // When the stored user name is "demo_user", the check ends here and no request is sent.
        if (infoUserName.equals("demo_user")) {
            return;
        }
        RequestParams params = new RequestParams();
        params.tag = "更新弹窗-全量";
        params.type = "post";
        // versionType=0 asks for the full package. url() already ends in a query, so this
        // parameter is joined with '&'.
        params.url = url() + "&versionType=0";// 0 全量
        AppManager.getInstance().getRequest().<UpdataBean>objectHttp(params, UpdataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<UpdataBean>() {
                    @Override
                    public void onNext(UpdataBean baseResponseBean) {
                        // A null response, a code other than 200, or a missing data object ends
                        // the check with nothing shown.
                        if (baseResponseBean != null) {
                            if (baseResponseBean.getCode() == 200) {
                                UpdataBean.Data data = baseResponseBean.getData();
                                if (data != null) {
                                    // talkLater holds a version code, with 0 meaning none is
                                    // stored. Without type, the dialog appears only for a server
                                    // version above it. Example: server 42 and installed 40; with
                                    // talkLater 41 it shows, and with talkLater 42 it stays
                                    // hidden.
                                    int talkLater = SPUtils.getInt(BaseApplication.instance, "talkLater", 0);
                                    if (data.getVersionCode() > PackageInfoUtils.packageCode(context)) {
                                        // type set to true marks a check the user asked for. It
                                        // shows the dialog even when talkLater covers this
                                        // version, and it shows a toast when the app is already
                                        // current.
                                        if (type || talkLater == 0 || talkLater < data.getVersionCode()) {
                                            UpdateManager updateManager = new UpdateManager(context);
                                            updateManager.showNoticeDialog(data, supportFragmentManager);
                                        }
                                    } else {
                                        if (type) {
                                            ToastUtils.showToast("已经是最高版本啦～");
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The first matching rule wins, in this order: four permission entries, then the packaging
     * name, then the GPS permissions. A user holding "system:aijia:main" and a GPS permission
     * therefore gets type=3. With no stored list the result is type=1, even for a matching
     * packaging name.
     */
    public String url() {
        List<String> permissionList = SPUtils.getList("permissionList");
        String url = "system/appUpdateInfo?type=1";
        if (permissionList == null) return url;
        if (permissionList.contains("system:aijia:main")) {
            url = "system/appUpdateInfo?type=3";
        } else if (permissionList.contains("system:yc:main")) {
            url = "system/appUpdateInfo?type=4";
        } else if (permissionList.contains("system:liyuan:app")) {
            url = "system/appUpdateInfo?type=5";
        } else if (permissionList.contains("system:english:app")) {
            url = "system/appUpdateInfo?type=6";
        } else if (PackagingConfig.getName().equals("sm")) {
            url = "system/appUpdateInfo?type=7";
        } else if (PackagingConfig.getName().equals("lc")) {
            url = "system/appUpdateInfo?type=8";
        } else if (PackagingConfig.getName().equals("neutral")) {
            url = "system/appUpdateInfo?type=9";
            // 有GPS相关权限的
        } else if (permissionList.contains("system:GPS:car") || permissionList.contains("system:GPS:admin")) {
            url = "system/appUpdateInfo?type=10";
        }
        return url;
    }
}
