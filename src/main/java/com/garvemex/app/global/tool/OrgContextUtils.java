/*
 * Tracks which organization or group the app works in. A manual pick is saved under keys suffixed
 * with the current userId, so each account on a device keeps its own pick, and it counts only for
 * users allowed to switch groups. setSelectedGroup also overwrites the plain "groupId" and "id"
 * entries, and saveLoginOrg decides after login whether the server's org or the manual pick is
 * written there. The getters read these entries on each call.
 */
package com.garvemex.app.global.tool;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.garvemex.app.global.base.BaseApplication;

public class OrgContextUtils {

    public static final String EVENT_ORG_CONTEXT_CHANGED = "OrgContextChanged";

    private static final String ROOT_ORG_ID = "100";
    private static final String KEY_SELECTED_GROUP_ID_PREFIX = "selectedGroupId_";
    private static final String KEY_SELECTED_GROUP_NAME_PREFIX = "selectedGroupName_";

    private OrgContextUtils() {
    }

    // 当前上下文机构ID：优先使用用户本次登录手动选择的机构
    public static String getCurrentOrgId() {
        return getCurrentOrgId(BaseApplication.instance);
    }

    // 当前上下文分组ID：优先使用用户本次登录手动选择的分组
    public static String getCurrentGroupId() {
        return getCurrentGroupId(BaseApplication.instance);
    }

    // 当前上下文机构ID：优先使用用户本次登录手动选择的机构
    public static String getCurrentOrgId(Context context) {
        // For a switching user with a pick, both getCurrentOrgId and getCurrentGroupId return the
        // same picked id; otherwise they read "id" and "groupId" respectively.
        String selectedGroupId = getSelectedGroupId(context);
        if (isSwitchableGroupUser(context) && !TextUtils.isEmpty(selectedGroupId)) {
            return selectedGroupId;
        }
        return SPUtils.getString(context, "id", "");
    }

    // 当前上下文分组ID：优先使用用户本次登录手动选择的分组
    public static String getCurrentGroupId(Context context) {
        String selectedGroupId = getSelectedGroupId(context);
        if (isSwitchableGroupUser(context) && !TextUtils.isEmpty(selectedGroupId)) {
            return selectedGroupId;
        }
        return SPUtils.getString(context, "groupId", "");
    }

    // 设置本次登录已选机构和分组
    public static void setSelectedGroup(String orgId, String orgName) {
        // The keys include the stored userId, so userId must be saved before this call; with an
        // empty userId the key is just "selectedGroupId_". An empty orgId changes nothing, and a
        // null orgName is stored as "".
        Application context = BaseApplication.instance;
        if (TextUtils.isEmpty(orgId)) {
            return;
        }
        SPUtils.putString(context, selectedGroupIdKey(context), orgId);
        SPUtils.putString(context, selectedGroupNameKey(context), TextUtils.isEmpty(orgName) ? "" : orgName);
        SPUtils.putString(context, "groupId", orgId);
        SPUtils.putString(context, "id", orgId);
    }

    // 登录成功后保存服务端默认机构；已手动选择分组且服务端返回根机构时保持手动分组
    public static void saveLoginOrg(String orgId, String groupId) {
        Application context = BaseApplication.instance;
        String selectedGroupId = getSelectedGroupId(context);
        // Example: a switching user picked "205"; if the server sends org "100", both entries
        // become "205"; if it sends "300", the server values are stored, but the getters still
        // prefer the pick.
        if (isSwitchableGroupUser(context) && !TextUtils.isEmpty(selectedGroupId) && isRootOrg(orgId, groupId)) {
            SPUtils.putString(context, "groupId", selectedGroupId);
            SPUtils.putString(context, "id", selectedGroupId);
            return;
        }
        SPUtils.putString(context, "groupId", groupId);
        SPUtils.putString(context, "id", orgId);
    }

    // 清空本次登录手动选择的机构和分组
    public static void clearSelectedGroup() {
        Application context = BaseApplication.instance;
        // Only the picked id and name are emptied; "groupId" and "id" keep what was last written.
        SPUtils.putString(context, selectedGroupIdKey(context), "");
        SPUtils.putString(context, selectedGroupNameKey(context), "");
    }

    private static boolean isSwitchableGroupUser(Context context) {
        String userId = SPUtils.getString(context, "userId", "");
        // Switching is allowed for a fixed set of userId values or when the permission list
        // contains "IoT:group:select".
        return "1".equals(userId)
                || "2".equals(userId)
                || "4".equals(userId)
                || "5".equals(userId)
                || "6".equals(userId)
                || SPUtils.getList("permissionList").contains("IoT:group:select");
    }

    private static boolean isRootOrg(String orgId, String groupId) {
        // Either id equal to the root id counts.
        return ROOT_ORG_ID.equals(orgId) || ROOT_ORG_ID.equals(groupId);
    }

    private static String getSelectedGroupId(Context context) {
        return SPUtils.getString(context, selectedGroupIdKey(context), "");
    }

    private static String selectedGroupIdKey(Context context) {
        return KEY_SELECTED_GROUP_ID_PREFIX + SPUtils.getString(context, "userId", "");
    }

    private static String selectedGroupNameKey(Context context) {
        return KEY_SELECTED_GROUP_NAME_PREFIX + SPUtils.getString(context, "userId", "");
    }
}
