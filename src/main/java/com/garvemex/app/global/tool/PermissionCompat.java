/*
 * Decides whether a permission list grants a permission string. matches first looks for an exact
 * entry. Failing that, a "*:*:*" entry grants the permission unless it is null, empty, the
 * wildcard itself, in a fixed exact-only set, contains ":not" or ends with ":hidden". The
 * exact-only set is built once when the class loads and cannot be modified.
 */
package com.garvemex.app.global.tool;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 权限列表兼容判定工具。
 */
public final class PermissionCompat {

    public static final String WILDCARD_PERMISSION = "*:*:*";

    private static final Set<String> EXACT_ONLY_PERMISSIONS = createExactOnlyPermissions();

    private PermissionCompat() {
    }

    /**
     * 判断权限列表中是否命中某个权限点。
     * 完全命中直接通过；携带 *:*:* 时按本地规则放开可推导权限。
     */
    public static boolean matches(List<String> perms, String permission) {
        if (containsExact(perms, permission)) {
            return true;
        }
        // Example: perms ["*:*:*"] grants "report:layer:view" but not "report:layer:new"
        // (exact-only) or "a:b:hidden". With perms ["report:layer:new"], that string passes
        // through the exact check.
        return containsExact(perms, WILDCARD_PERMISSION) && shouldGrantByWildcard(permission);
    }

    /**
     * 仅按字面量判断列表中是否存在指定权限点。
     */
    public static boolean containsExact(List<String> perms, String permission) {
        // A null list or a null permission yields false rather than throwing. Null elements are
        // skipped, since equals is called on the permission.
        if (perms == null || permission == null) {
            return false;
        }
        for (String current : perms) {
            if (permission.equals(current)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断某个权限点是否可由通配符 *:*:* 推导授权。
     */
    private static boolean shouldGrantByWildcard(String permission) {
        if (permission == null || permission.length() == 0 || WILDCARD_PERMISSION.equals(permission)) {
            return false;
        }
        return !isExactOnly(permission);
    }

    /**
     * 这些权限/菜单点不能仅靠 *:*:* 推导，必须显式返回。
     */
    private static boolean isExactOnly(String permission) {
        if (EXACT_ONLY_PERMISSIONS.contains(permission)) {
            return true;
        }
        // Substring test, so "x:notice" and "a:nothing:b" also count as exact-only.
        if (permission.contains(":not")) {
            return true;
        }
        return permission.endsWith(":hidden");
    }

    private static Set<String> createExactOnlyPermissions() {
        Set<String> permissions = new HashSet<>();
        permissions.add("system:GPS:admin");
        permissions.add("system:GPS:car");
        permissions.add("system:aijia:main");
        permissions.add("system:english:app");
        permissions.add("system:lc:main");
        permissions.add("system:liyuan:app");
        permissions.add("system:rd:main");
        permissions.add("system:yc:main");
        permissions.add("system:ytzh:dataCenter:main");
        permissions.add("system:ytzh:hatchery:main");
        permissions.add("system:ytzh:report:main");
        permissions.add("report:breeder:new");
        permissions.add("report:layer:new");
        permissions.add("H4");
        permissions.add("IoT_farm_easyBLE");
        permissions.add("ytzh:notice");
        return Collections.unmodifiableSet(permissions);
    }
}
