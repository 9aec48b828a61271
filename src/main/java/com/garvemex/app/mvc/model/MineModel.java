/*
 * Wraps the account-related server calls. Each method builds a RequestParams, sends it through the
 * shared request client and delivers the result on the Android main thread to a GeneralController
 * or a Runnable. getInfo is the main path: on a successful response it flattens the permission map
 * and writes organization, department and user fields through SPUtils and OrgContextUtils. It then
 * hands the response to the caller and starts getConfigSensor and getConfig, which cache the two
 * alias configurations as JSON. The web-info pair caches a list under "systemWebInfo", falls back
 * from the given org id to the current group id when the first list is empty, and clears the cache
 * on failure. The remaining methods request and check verification codes, reset a password and
 * look up the public IP.
 */
package com.garvemex.app.mvc.model;

import android.net.Uri;
import android.text.TextUtils;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DataMapBean;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.IpBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SensorConfigAllBean;
import com.garvemex.app.global.bean.SysWebInfo;
import com.garvemex.app.global.bean.SysWebInfoListBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.tool.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Has no fields, so each call starts its own request, and calls share data only through the values
 * they store with SPUtils.
 */
public class MineModel {

    /**
     * callBack.onData is reached only on the success path below. An unsucceeded response, a null
     * permission map or a transport error writes no preferences, sends no config requests and
     * never reaches callBack.
     */
    public void getInfo(GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.tag = "infoBean";
        mParams.url = "system/user/getInfo";

        AppManager.getInstance().getRequest().get(mParams, InfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<InfoBean>() {
                    @Override
                    public void onNext(InfoBean value) {
                        if (value.isSucceeded()) {
                            InfoBean.Data data = value.getData();
                            // Collects every non-empty string from all map values into one flat
                            // list, and the keys are dropped. A string listed under two keys is
                            // added twice.
                            List<String> permissionList = new ArrayList<>();
                            Map<String, List<String>> permission = data.getPermission();
                            // Returning here skips all caching and the callback, so the controller
                            // never learns this response arrived.
                            if (permission == null) {
                                return;
                            }
                            for (Map.Entry<String, List<String>> stringListEntry : permission.entrySet()) {
                                // 跳过键为 null 的条目
                                if (stringListEntry.getKey() == null) {
                                    continue;
                                }
                                List<String> value1 = stringListEntry.getValue();
                                // 检查 value1 是否为 null，如果不是 null 则处理
                                if (value1 != null) {
                                    // 过滤掉其中的空字符串,仅当 value1 不为 null 时才进行操作
                                    List<String> filteredList = value1.stream()
                                            .filter(s -> !TextUtils.isEmpty(s))
                                            .collect(Collectors.toList());
                                    // 将处理后的列表添加到权限列表中
                                    permissionList.addAll(filteredList);
                                }
                            }

                            // Each of the three sections is optional. A null section leaves the
                            // values stored by an earlier login in place rather than clearing
                            // them.
                            InfoBean.Data.OrgInfo orgInfo = data.getOrgInfo();
                            InfoBean.Data.DeptInfo deptInfo = data.getDeptInfo();
                            InfoBean.Data.UserInfo userInfo = data.getUserInfo();

                            //组织
                            if (orgInfo != null) {
                                // Org id and group id go through OrgContextUtils; that is where
                                // getWebInfo2 later reads the current group id.
                                OrgContextUtils.saveLoginOrg(orgInfo.getId(), orgInfo.getGroupId());
                                SPUtils.putInt(BaseApplication.instance, "grade", orgInfo.getGrade());
                                SPUtils.putString(BaseApplication.instance, "groupType", orgInfo.getType());
                                // The two writes after the name store the flag and then the uuid.
                                // With the flag off, the uuid is overwritten by a fixed string.
                                // With it on, the existing uuid is written back unchanged, or an
                                // empty string if none was stored, so nothing here creates a new
                                // key.
                                SPUtils.putString(BaseApplication.instance, "name", orgInfo.getName());
                                // 启用动态二维码权限
                                SPUtils.putBoolean(BaseApplication.instance, "codeMessageEnable", orgInfo.isCodeMessageEnable());
                                //码密钥
                                SPUtils.putString(BaseApplication.instance, "uuid", !orgInfo.isCodeMessageEnable() ? "QRCODE_UUID_PLACEHOLDER" : SPUtils.getString(BaseApplication.instance, "uuid", ""));
                            }

                            //部门
                            if (deptInfo != null) {
                                SPUtils.putString(BaseApplication.instance, "deptId", deptInfo.getId());
                                SPUtils.putInt(BaseApplication.instance, "deptType", deptInfo.getDeptType());
                            }

                            //用户
                            if (userInfo != null) {
                                SPUtils.putString(BaseApplication.instance, "phone", userInfo.getPhone());
                                SPUtils.putString(BaseApplication.instance, "infoUserName", userInfo.getUserName());

                            }

                            // 缓存权限集合：若旧数据有H4且新数据没有，追加H4
                            List<String> oldPermissionList = SPUtils.getList("permissionList");
                            // Example: an old list [A, H4] and a new list [A] give [A, H4]. An old
                            // list that is null or empty never triggers the append, so the new
                            // list is stored as is.
                            boolean isChangeNickName =
                                    oldPermissionList != null && oldPermissionList.size() != 0 && !permissionList.contains("H4") && oldPermissionList.contains("H4");
                            if (isChangeNickName) permissionList.add("H4");
                            // The merged list replaces the stored one before callBack runs, so a
                            // controller reading "permissionList" inside onData sees the new set.
                            SPUtils.putDataList("permissionList", permissionList);
                            callBack.onData(value);

                            // Both config requests start only after onData returns, run
                            // independently of each other and notify no one. Code reading
                            // "sensorConfigAll" or "macConfigAll" right after onData may still see
                            // the previous values.
                            getConfigSensor();
                            getConfig();

                        }
                    }
                });
    }

    /**
     * Re-serializes the whole response as JSON under "macConfigAll". A failed or unsucceeded
     * response leaves the previous value untouched.
     */
    public void getConfig() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取风机自定义名称配置";
        requestParams.url = "data/mac/config/all";
        AppManager.getInstance().getRequest().get(requestParams, SensorConfigAllBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<SensorConfigAllBean>() {
                    @Override
                    public void onNext(SensorConfigAllBean value) {
                        if (value.isSucceeded()) {
                            SPUtils.putString(BaseApplication.instance, "macConfigAll", JsonUtils.toJson(value));
                        }
                    }
                });
    }

    /**
     * Same flow as getConfig, but stored under "sensorConfigAll"; both responses parse into
     * SensorConfigAllBean.
     */
    public void getConfigSensor() {
        RequestParams requestParams = new RequestParams();
        requestParams.url = "data/sensor/config/all";
        requestParams.tag = "获取用户所有农场传感器别名配置";
        AppManager.getInstance().getRequest().get(requestParams, SensorConfigAllBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<SensorConfigAllBean>() {
                    @Override
                    public void onNext(SensorConfigAllBean value) {
                        if (value.isSucceeded()) {
                            SPUtils.putString(BaseApplication.instance, "sensorConfigAll", JsonUtils.toJson(value));
                        }

                    }
                });
    }

    //获取web信息
    public void getWebInfo(String orgId) {
        getWebInfo(orgId, null);
    }

    /**
     * Every outcome ends by running onComplete, either here or through getWebInfo2, so a caller
     * can wait on it before reading "systemWebInfo".
     */
    public void getWebInfo(String orgId, Runnable onComplete) {
        RequestParams mParams = new RequestParams();
        // A null orgId is concatenated as the literal text null.
        mParams.url = "system/webInfo?orgId=" + orgId;
        mParams.tag = "获取web配置好的信息";

        AppManager.getInstance().getRequest().get(mParams, SysWebInfoListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<SysWebInfoListBean>() {
                    @Override
                    public void onNext(SysWebInfoListBean value) {
                        // A null or unsucceeded response keeps whatever "systemWebInfo" already
                        // held, while a transport error in onError clears it.
                        if (value != null && value.isSucceeded()) {
                            List<SysWebInfo> resultList = value.getData();
                            // An empty or missing list retries with the current group id, passing
                            // onComplete along. The return keeps it from also running here.
                            if (resultList == null || resultList.size() == 0) {
                                getWebInfo2(onComplete);
                                return;
                            }
                            SPUtils.putDataList("systemWebInfo", resultList);
                        }
                        runWebInfoCallback(onComplete);
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearWebInfoCache();
                        runWebInfoCallback(onComplete);
                    }
                });
    }

    public void getWebInfo2() {
        getWebInfo2(null);
    }

    /**
     * Unlike getWebInfo, any outcome other than a non-empty list clears "systemWebInfo", and there
     * is no further fallback.
     */
    public void getWebInfo2(Runnable onComplete) {
        RequestParams mParams = new RequestParams();
        // The org id comes from the group context held by OrgContextUtils, which getInfo fills
        // through saveLoginOrg.
        mParams.url = "system/webInfo?orgId=" + OrgContextUtils.getCurrentGroupId();
        mParams.tag = "获取web配置好的信息";

        AppManager.getInstance().getRequest().get(mParams, SysWebInfoListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<SysWebInfoListBean>() {
                    @Override
                    public void onNext(SysWebInfoListBean value) {
                        if (value != null && value.isSucceeded()) {
                            List<SysWebInfo> resultList = value.getData();
                            if (resultList == null || resultList.size() == 0) {
                                clearWebInfoCache();
                            } else {
                                SPUtils.putDataList("systemWebInfo", resultList);
                            }
                        } else {
                            clearWebInfoCache();
                        }
                        runWebInfoCallback(onComplete);
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearWebInfoCache();
                        runWebInfoCallback(onComplete);
                    }
                });
    }

    /**
     * Uses the same key that SPUtils.putDataList writes the list under, passing null as the value.
     */
    private void clearWebInfoCache() {
        SPUtils.putString(BaseApplication.instance, "systemWebInfo", null);
    }

    /**
     * The null check lets the one-argument overloads pass no callback.
     */
    private void runWebInfoCallback(Runnable onComplete) {
        if (onComplete != null) {
            onComplete.run();
        }
    }

    //获取验证码
    public void getCode(String phone, String name, int codeType, GeneralController callBack) {
        // Passes a null base, so appendBaseUrl leaves the path relative.
        getCode(null, phone, name, codeType, callBack);
    }

    /**
     * codeType 0 requests the plain reset code; any other value requests the voice code. Phone and
     * name are encoded into the query. Errors reach callBack as null.
     */
    public void getCode(String publicBaseUrl, String phone, String name, int codeType, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        String baseUrl = codeType == 0 ? "system/user/restPwdByPhone" : "system/user/restPwdByPhone/voiceVerifyCode";
        // Uri.encode escapes reserved characters, so a name such as "a&b" becomes "a%26b" and
        // cannot split the query into extra parameters.
        mParams.url = appendBaseUrl(publicBaseUrl, baseUrl) + "?phone=" + Uri.encode(phone) + "&userName=" + Uri.encode(name);
        mParams.tag = "获取验证码";

        AppManager.getInstance().getRequest().get(mParams, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData value) {
                        // The response is forwarded whether or not it succeeded, so the controller
                        // must check it and must also accept null from onError.
                        callBack.onData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onData(null);
                    }
                });
    }

    /**
     * Sends a GET to a caller-built url exactly as given, with the same null-on-error contract as
     * getCode.
     */
    public void getCode1(String url, GeneralController callBack) {
        RequestParams mParams = new RequestParams();
        mParams.url = url;
        mParams.tag = "获取验证码";

        AppManager.getInstance().getRequest().get(mParams, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData value) {
                        callBack.onData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onData(null);
                    }
                });
    }

    /**
     * Example: base "host/api" and path "a/b" give "host/api/a/b". A base already ending in "/"
     * gets no second slash, and a null or empty base returns the path untouched.
     */
    private String appendBaseUrl(String publicBaseUrl, String relativeUrl) {
        if (TextUtils.isEmpty(publicBaseUrl)) {
            return relativeUrl;
        }
        String newBaseUrl = publicBaseUrl.endsWith("/") ? publicBaseUrl : publicBaseUrl + "/";
        return newBaseUrl + relativeUrl;
    }

    //   通过验证验证码
    public void getPhoneCode(RequestParams mParams, GeneralController callBack) {
        // Overwrites type and tag on the caller's params object, so a reused RequestParams keeps
        // "post" afterwards.
        mParams.type = "post";
        mParams.tag = "校验验证码";
        AppManager.getInstance().getRequest().objectHttp(mParams, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData value) {
                        // callBack only hears about success. A failed check is shown to the user
                        // as the server message, or a generic error text when it is missing.
                        if (value.isSucceeded()) {
                            // callBack receives only the data payload, not the whole response.
                            callBack.onData(value.getData());
                            Message.msg(ResourceTool.resString(R.string.验证成功));
                        } else {
                            Message.msg(value.getMsg() != null ? value.getMsg().toString() : ResourceTool.resString(R.string.系统未知错误请联系管理员));
                        }
                    }
                });
    }

    //  验证码修改密码
    public void getRestPwdByPhone(RequestParams params, GeneralController callBack) {
        // Mutates the caller's params to a PUT. Only a non-null, succeeded DataMapBean reaches
        // callBack, and it arrives whole rather than as its data field.
        params.type = "put";
        params.tag = "修改密码";
        AppManager.getInstance().getRequest().objectHttp(params, DataMapBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<DataMapBean>() {
                    @Override
                    public void onNext(DataMapBean value) {
                        if (value != null && value.isSucceeded()) {
                            callBack.onData(value);
                        } else
                            Message.msg(value != null && value.getMsg() != null ? value.getMsg().toString() : ResourceTool.resString(R.string.系统未知错误请联系管理员));
                    }
                });
    }

    /**
     * Uses getIP and a plain rx Subscriber instead of NetSubscribe, with an absolute address.
     * onError reports null, so the controller receives either an IpBean or null.
     */
    public void getIp(GeneralController generalController) {
        RequestParams mParams = new RequestParams();
        mParams.tag = "获取IP地址";
        mParams.url = "https://ip.cn/api/index?ip=&type=0";
        AppManager.getInstance().getRequest().getIP(mParams, IpBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IpBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        generalController.onData(null);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(IpBean dateBean) {
                        generalController.onData(dateBean);
                    }
                });

    }
}
