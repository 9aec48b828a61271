package com.garvemex.app.global.base;

/**
 * 权限申请回调接口
 */
public interface PermissionInterface {

    // 返回申请权限需要的请求码
    int getPermissionsRequestCode();

    // 返回申请的权限列表
    String[] getPermissions();

    // 申请的权限通过
    void requestPermissionsSuccess();

    // 申请的权限拒绝
    void requestPermissionsFail();
}
