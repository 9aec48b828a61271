// Stand-in for XXPermissions' (com.github.getActivity:XXPermissions, not served) OnPermissionCallback:
// the granted part and the denied part of a request (doNotAskAgain = the system will not ask again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
