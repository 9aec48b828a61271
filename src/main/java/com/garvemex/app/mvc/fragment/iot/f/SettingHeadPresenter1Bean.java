/*
 * Decides whether the user may go on with an action, based on a code-verification flag and a
 * stored uuid, both kept in SPUtils preferences. getCode is the entry point. With verification
 * off, it stores the bypass uuid and approves. With verification on but no uuid, it opens the
 * verification screen and denies. Otherwise checkMessage decides: a demo system approves locally,
 * and any other system asks the server whether the uuid has expired. The answer always reaches the
 * caller through CodeCheckCallback, and on the network path it arrives later, on the main thread.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.content.Context;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.CodeVerificationLauncher;
import com.garvemex.app.mvc.activity.SystemType;

import rx.android.schedulers.AndroidSchedulers;

public class SettingHeadPresenter1Bean {
    /**
     * Stored as the uuid whenever verification is skipped, either because the feature is off or
     * because the system is a demo.
     */
    private static final String UUID_BYPASS = "UUID_BYPASS_PLACEHOLDER";

    /**
     * canProceed is true only when the caller may continue; every path of getCode calls it exactly
     * once when it is non-null.
     */
    public interface CodeCheckCallback {
        void onCodeCheckResult(boolean canProceed);
    }

    /**
     * 获取验证码结果
     */
    public static void getCode(Context context, CodeCheckCallback callback) {
        // Defaults to false, so a missing preference means verification is off.
        boolean b = SPUtils.getBoolean(BaseApplication.instance, "codeMessageEnable", false);
        if (b) {
            String uuid = SPUtils.getString(BaseApplication.instance, "uuid", "");
            if (TextUtils.isEmpty(uuid)) {
                // The denial is reported right away, before the verification screen finishes, so
                // the caller has to ask again afterwards.
                CodeVerificationLauncher.start(context);
                // 验证码验证未通过，不允许继续
                if (callback != null) callback.onCodeCheckResult(false);
            } else {
                checkMessage(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object o) {
                        // The cast is safe because checkMessage only ever passes Boolean true or
                        // false.
                        if (callback != null)
                            callback.onCodeCheckResult((Boolean) o);
                    }
                });
            }
        } else {
            SPUtils.putString(BaseApplication.instance, "uuid", UUID_BYPASS);
            if (callback != null) callback.onCodeCheckResult(true);
        }
    }


    /**
     * 检查UUID是否过期
     */
    private static void checkMessage(OnClickListenerPositionObject onClickListenerPositionObject) {
        // Checked before any request, so demo systems never reach the server.
        if (isDemoSystem()) {// 如果是演示系统，保存一个演示uuid并直接通过
            SPUtils.putString(BaseApplication.instance, "uuid", UUID_BYPASS);
            if (onClickListenerPositionObject != null) {
                onClickListenerPositionObject.onItemClick(true);
            }
            return;
        }
        RequestParams params = new RequestParams();
        params.tag = "UUId是否过期";
        params.url = "system/app/checkPcs";
        AppManager.getInstance().getRequest().get(params, ObjectData.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {
            @Override
            public void onNext(ObjectData t) {
                if (t != null) {
                    // 1004: UUID已过期，需要重新验证
                    if (t.getCode() == 1004) {
                        // 1004 means expired: the screen is opened and the callback is denied
                        // before the uuid is cleared. Because the uuid is now null, the next
                        // getCode sees it as empty and opens verification without a request.
                        CodeVerificationLauncher.start(BaseApplication.instance);
                        if (onClickListenerPositionObject != null)
                            onClickListenerPositionObject.onItemClick(false);
                        SPUtils.putString(BaseApplication.instance, "uuid", null);
                    } else {
                        if (onClickListenerPositionObject != null) {
                            onClickListenerPositionObject.onItemClick(true);
                        }
                    }
                } else {
                    // A null reply counts as a denial, the same as an error.
                    if (onClickListenerPositionObject != null) {
                        onClickListenerPositionObject.onItemClick(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures deny, so the caller is always answered.
                if (onClickListenerPositionObject != null) {
                    onClickListenerPositionObject.onItemClick(false);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private static boolean isDemoSystem() {
        // Matches by substring, so any stored systemType containing the demo type counts as demo.
        return SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.DEMO.getType());
    }

}
