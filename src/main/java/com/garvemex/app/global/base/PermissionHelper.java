package com.garvemex.app.global.base;

import android.app.Activity;

/**
 * Asks for the permissions a PermissionInterface names; the answer comes back through the
 * activity's onRequestPermissionsResult with getPermissionsRequestCode().
 */
public class PermissionHelper {

    private final Activity activity;
    private final PermissionInterface permissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        this.activity = activity;
        this.permissionInterface = permissionInterface;
    }

    /**
     * Requests only those not yet granted; when all are granted, reports success at once.
     */
    public void requestPermissions() {
        String[] denied = PermissionUtil.getDeniedPermissions(activity, permissionInterface.getPermissions());
        if (denied == null) {
            permissionInterface.requestPermissionsSuccess();
        } else {
            PermissionUtil.requestPermissions(activity, denied, permissionInterface.getPermissionsRequestCode());
        }
    }
}
