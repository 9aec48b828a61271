/*
 * Logs the user out on the main thread: deletes the JPush alias under the DELETE sequence, clears
 * stored user data and opens LoginActivity as the only activity. Both overloads run these steps;
 * the second also runs a caller action between clearing and the jump. If any step throws, the
 * exception is printed and the login screen still opens.
 */
package com.garvemex.app.global.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.EnumPush;
import com.garvemex.app.mvc.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class AppLogoutUtils {
    private AppLogoutUtils() {
    }

    /**
     * 统一处理APP退出流程：删除JPush Alias、清除用户相关SP数据、跳转登录
     *
     * @param context 用于跳转登录页的上下文
     */
    public static void logout(final Context context) {
        // 切换到主线程执行
        new Handler(Looper.getMainLooper()).post(() -> {
            // Posted rather than run directly, so the caller returns before these steps happen,
            // even when it is already on the main thread.
            try {
                // 1. 删除极光推送别名（删除推送关联）
                JPushInterface.deleteAlias(BaseApplication.instance, EnumPush.DELETE.getDataId());
                // 2. 清除用户相关数据
                clearSPData();
                jumpToLogin(context);
            } catch (Exception e) {
                e.printStackTrace();
                // Reaching here means some clearing may have been skipped, yet the user still
                // lands on the login screen.
                jumpToLogin(context);
            }
        });
    }

    /**
     * 清除SP中用户相关数据
     */
    private static void clearSPData() {
        // 1. 清除组织缓存
        OrgContextUtils.clearSelectedGroup();
        // 2. 先写入空列表，再移除权限数据
        List<String> permissionList = new ArrayList<>();
        SPUtils.putDataList("permissionList", permissionList);
        SPUtils.putDataList("permissionList", null);
        // 3. 再清理其他相关SP数据
        SPUtils.putString(BaseApplication.instance, "uuid", null);
        SPUtils.putString(BaseApplication.instance, "token", "");
        SPUtils.putString(BaseApplication.instance, "systemUrl", null);
        SPUtils.putString(BaseApplication.instance, "systemWebInfo", null);
    }

    /**
     * 跳转到登录界面（清空任务栈，防止回退回首页）
     */
    private static void jumpToLogin(Context context) {
        // Works from a non-activity context because FLAG_ACTIVITY_NEW_TASK is set.
        Intent intent = new Intent(context, LoginActivity.class);
        // 清空所有Activity（包括首页），重新创建登录页作为根Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 可选：提供扩展的退出方法，允许在清除后执行额外操作（如传入Activity做finish）
     */
    public static void logout(final Context context, final Runnable beforeJumpAction) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JPushInterface.deleteAlias(BaseApplication.instance, EnumPush.DELETE.getDataId());
                // 然后清除用户相关数据
                clearSPData();
                // 执行自定义动作（如关闭当前Activity、弹Toast等）
                if (beforeJumpAction != null) {
                    // Runs after the data is cleared and before the jump; if it throws, the catch
                    // still opens the login screen.
                    beforeJumpAction.run();
                }
                // 最后跳转登录页
                jumpToLogin(context);
            } catch (Exception e) {
                e.printStackTrace();
                jumpToLogin(context);
            }
        });
    }
}
