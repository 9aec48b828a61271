/*
 * Builds a plain-text diagnostics report about the app, device, permissions, network, hardware
 * features, storage and push registration, and shows it in a centered dialog with copy and close
 * buttons. initData builds the report once and stores it in diagnosticsText, so the copy button
 * puts exactly the text on screen onto the clipboard. Every section helper writes "label：value"
 * lines through appendLine, which turns a null or empty value into "空". Each helper that takes a
 * Context checks it for null first and writes a cannot-read marker instead, so a dialog without a
 * context still yields a complete report.
 */
package com.garvemex.app.mvc.fragment.mine;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.databinding.DialogPermissionDiagnosticsBinding;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.okgoHttp.AppConstant;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class PermissionDiagnosticsDialog extends CenterDialog<DialogPermissionDiagnosticsBinding> {

    /**
     * Permission names are kept as literal strings. They are only matched against the manifest's
     * requested list and passed to checkSelfPermission, and the API-level checks in the callers
     * decide whether a runtime grant is reported at all.
     */
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    private static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    private static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    /**
     * Snapshot of the report, null until initData runs. copyDiagnostics reuses it instead of
     * rebuilding, so the copied text matches what was displayed even if device state has changed
     * since.
     */
    private String diagnosticsText;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The report is assigned before the copy listener is attached, so a click can never see
        // the field still null.
        diagnosticsText = buildDiagnosticsText();
        getViewBinding().content.setText(diagnosticsText);
        getViewBinding().copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDiagnostics();
            }
        });
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sections are appended in a fixed order. Within each one, a failed lookup is written as a
     * marker line rather than thrown, so one broken query cannot cut the report short.
     */
    private String buildDiagnosticsText() {
        Context context = getContext();
        StringBuilder builder = new StringBuilder();

        appendSection(builder, "应用信息");
        appendLine(builder, "包名", context == null ? "未知" : context.getPackageName());
        appendLine(builder, "版本", getVersionText(context));
        appendLine(builder, "打包类型", PackagingConfig.getName());
        // systemType is shown verbatim, but systemUrl goes through hasValueText, so the report
        // only says whether a URL is cached and never includes the URL itself.
        appendLine(builder, "systemType", valueOrEmpty(context == null ? "" : SPUtils.getString(context, "systemType", "")));
        appendLine(builder, "systemUrl", hasValueText(context == null ? "" : SPUtils.getString(context, "systemUrl", "")));
        appendUserInfo(builder, context);

        appendSection(builder, "设备信息");
        appendLine(builder, "厂商", valueOrEmpty(Build.MANUFACTURER));
        appendLine(builder, "品牌", valueOrEmpty(Build.BRAND));
        appendLine(builder, "型号", valueOrEmpty(Build.MODEL));
        appendLine(builder, "Android", Build.VERSION.RELEASE + " / API " + Build.VERSION.SDK_INT);
        appendLine(builder, "系统显示版本", valueOrEmpty(Build.DISPLAY));
        appendLine(builder, "系统增量版本", valueOrEmpty(Build.VERSION.INCREMENTAL));
        appendLine(builder, "设备代号", valueOrEmpty(Build.DEVICE));

        appendSection(builder, "权限状态");
        appendPermission(builder, context, "相机", Manifest.permission.CAMERA);
        appendPermission(builder, context, "读取存储", Manifest.permission.READ_EXTERNAL_STORAGE);
        appendPermission(builder, context, "写入存储", Manifest.permission.WRITE_EXTERNAL_STORAGE);
        appendPermissionSince(builder, context, "读取图片(Android 13+)", READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU);
        appendPermission(builder, context, "读取联系人", Manifest.permission.READ_CONTACTS);
        appendPermission(builder, context, "读取电话状态", Manifest.permission.READ_PHONE_STATE);
        appendPermission(builder, context, "精确定位", Manifest.permission.ACCESS_FINE_LOCATION);
        appendPermission(builder, context, "大致定位", Manifest.permission.ACCESS_COARSE_LOCATION);
        appendPermissionSince(builder, context, "蓝牙扫描(Android 12+)", BLUETOOTH_SCAN, Build.VERSION_CODES.S);
        appendPermissionSince(builder, context, "蓝牙连接(Android 12+)", BLUETOOTH_CONNECT, Build.VERSION_CODES.S);
        appendNotification(builder, context);
        appendInstallPermission(builder, context);

        appendSection(builder, "网络状态");
        appendNetworkStatus(builder, context);

        appendSection(builder, "功能状态");
        appendNfcStatus(builder, context);
        appendBluetoothStatus(builder);
        appendLocationStatus(builder, context);

        // These storage and push lines have no section header of their own, so in the report they
        // appear under 【功能状态】.
        appendLine(builder, "App私有缓存目录", getCachePathStatus(context));
        appendLine(builder, "更新缓存路径", valueOrEmpty(AppConstant.CACHE_FILE_PATH));
        appendUpdateStorageStatus(builder, context);
        appendPushStatus(builder, context);
        return builder.toString();
    }

    /**
     * If the cached InfoBean has a full data → userInfo chain, both account and nickname are
     * written. Otherwise it falls back to the "infoUserName" preference, and no nickname line is
     * written.
     */
    private void appendUserInfo(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "用户账号", "无法读取");
            return;
        }

        InfoBean bean = SPUtils.getInfoBean(context);
        if (bean != null && bean.getData() != null && bean.getData().getUserInfo() != null) {
            InfoBean.Data.UserInfo userInfo = bean.getData().getUserInfo();
            appendLine(builder, "用户账号", valueOrEmpty(userInfo.getUserName()));
            appendLine(builder, "用户昵称", valueOrEmpty(userInfo.getNickName()));
            return;
        }

        appendLine(builder, "用户账号", valueOrEmpty(SPUtils.getString(context, "infoUserName", "")));
    }

    private void appendPermission(StringBuilder builder, Context context, String name, String permission) {
        appendLine(builder, name, getPermissionReport(context, permission));
    }

    /**
     * Below apiLevel the grant check is skipped and only the declaration is shown, with a "not
     * needed" note. For example, READ_MEDIA_IMAGES on API 30 (below TIRAMISU, 33) gives
     * "已声明，当前系统不需要" or "未声明，当前系统不需要".
     */
    private void appendPermissionSince(StringBuilder builder, Context context, String name, String permission, int apiLevel) {
        if (Build.VERSION.SDK_INT < apiLevel) {
            appendLine(builder, name, getPermissionDeclarationStatus(context, permission) + "，当前系统不需要");
            return;
        }
        appendPermission(builder, context, name, permission);
    }

    /**
     * Combines declaration and grant as "declaration，grant", e.g. "已声明，未授权" for a permission
     * listed in the manifest but not granted.
     */
    private String getPermissionReport(Context context, String permission) {
        return getPermissionDeclarationStatus(context, permission) + "，" + getPermissionGrantStatus(context, permission);
    }

    private String getPermissionGrantStatus(Context context, String permission) {
        if (context == null) {
            return "授权状态无法读取";
        }
        try {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ? "已授权" : "未授权";
        } catch (Exception e) {
            return "授权状态无法读取";
        }
    }

    /**
     * Re-reads the package's requested permissions on every call and scans them for an exact
     * string match. A null array means nothing is declared. Any exception, including a missing
     * package, maps to the cannot-read text instead of propagating.
     */
    private String getPermissionDeclarationStatus(Context context, String permission) {
        if (context == null) {
            return "声明状态无法读取";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions == null) {
                return "未声明";
            }
            for (String requestedPermission : packageInfo.requestedPermissions) {
                if (permission.equals(requestedPermission)) {
                    return "已声明";
                }
            }
            return "未声明";
        } catch (Exception e) {
            return "声明状态无法读取";
        }
    }

    /**
     * Always writes three lines: runtime permission, master switch and channels. The master switch
     * comes from NotificationManagerCompat and is reported independently of the runtime
     * permission, so both can disagree.
     */
    private void appendNotification(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "通知运行时权限", "无法读取");
            appendLine(builder, "通知总开关", "无法读取");
            appendLine(builder, "通知通道", "无法读取");
            return;
        }

        // This value is used only in the pre-Android-13 branch. The 13+ branch gets the
        // declaration again through getPermissionReport.
        String declarationStatus = getPermissionDeclarationStatus(context, POST_NOTIFICATIONS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appendLine(builder, "通知运行时权限", getPermissionReport(context, POST_NOTIFICATIONS));
        } else {
            appendLine(builder, "通知运行时权限", declarationStatus + "，当前系统不需要运行时授权");
        }
        appendLine(builder, "通知总开关", NotificationManagerCompat.from(context).areNotificationsEnabled() ? "已开启" : "未开启");
        appendNotificationChannelStatus(builder, context);
    }

    /**
     * Notification channels exist only from API 26 (O). A channel counts as closed when its
     * importance is IMPORTANCE_NONE, so 5 channels with 2 at NONE gives "共5个，关闭2个". The context
     * here is non-null because the only caller has already checked it.
     */
    private void appendNotificationChannelStatus(StringBuilder builder, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            appendLine(builder, "通知通道", "当前系统不支持通知通道");
            return;
        }

        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                appendLine(builder, "通知通道", "无法读取");
                return;
            }

            List<NotificationChannel> channels = manager.getNotificationChannels();
            if (channels == null || channels.size() == 0) {
                appendLine(builder, "通知通道", "无通知通道");
                return;
            }

            int disabledCount = 0;
            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    disabledCount++;
                }
            }
            appendLine(builder, "通知通道", "共" + channels.size() + "个，关闭" + disabledCount + "个");
        } catch (Exception e) {
            appendLine(builder, "通知通道", "无法读取");
        }
    }

    /**
     * canRequestPackageInstalls exists only from API 26, so older systems get just the declaration
     * with a note that no separate grant is needed.
     */
    private void appendInstallPermission(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "安装未知应用", "无法读取");
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            appendLine(builder, "安装未知应用", getPermissionDeclarationStatus(context, REQUEST_INSTALL_PACKAGES) + "，当前系统不需要单独授权");
            return;
        }

        appendLine(builder, "安装未知应用", getPermissionDeclarationStatus(context, REQUEST_INSTALL_PACKAGES)
                + "，" + (context.getPackageManager().canRequestPackageInstalls() ? "已授权" : "未授权"));
    }

    /**
     * With a null context only the connection line is written, with no permission or type lines.
     * The permission line joins the INTERNET and ACCESS_NETWORK_STATE declaration states, e.g.
     * "已声明，未声明".
     */
    private void appendNetworkStatus(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "网络连接", "无法读取");
            return;
        }

        appendLine(builder, "网络权限",
                getPermissionDeclarationStatus(context, Manifest.permission.INTERNET)
                        + "，" + getPermissionDeclarationStatus(context, Manifest.permission.ACCESS_NETWORK_STATE));

        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                appendLine(builder, "网络连接", "无法读取");
                return;
            }

            // No active network is reported as "not connected" with type "none", rather than as a
            // read failure.
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null) {
                appendLine(builder, "网络连接", "未连接");
                appendLine(builder, "网络类型", "无");
                return;
            }

            appendLine(builder, "网络连接", networkInfo.isConnected() ? "已连接" : "未连接");
            appendLine(builder, "网络类型", valueOrEmpty(networkInfo.getTypeName()));
        } catch (Exception e) {
            appendLine(builder, "网络连接", "无法读取");
        }
    }

    private void appendNfcStatus(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "NFC", "无法读取");
            return;
        }

        // getDefaultAdapter returns null on devices without NFC hardware, which is reported as
        // "not supported" rather than "cannot read".
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter == null) {
            appendLine(builder, "NFC", "设备不支持");
            return;
        }
        appendLine(builder, "NFC", adapter.isEnabled() ? "设备支持，已开启" : "设备支持，未开启");
    }

    /**
     * Needs no context because it uses the static default adapter. SecurityException is caught
     * separately so the message can point to the Bluetooth connect permission, while any other
     * exception gets the generic cannot-read text.
     */
    private void appendBluetoothStatus(StringBuilder builder) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                appendLine(builder, "蓝牙", "设备不支持");
                return;
            }
            appendLine(builder, "蓝牙", adapter.isEnabled() ? "已开启" : "未开启");
        } catch (SecurityException e) {
            appendLine(builder, "蓝牙", "无法读取，可能缺少蓝牙连接权限");
        } catch (Exception e) {
            appendLine(builder, "蓝牙", "无法读取");
        }
    }

    private void appendLocationStatus(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "定位服务", "无法读取");
            return;
        }

        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                appendLine(builder, "定位服务", "无法读取");
                return;
            }

            // Location counts as on if either provider is enabled. For example, GPS off and
            // network on gives "已开启".
            boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            appendLine(builder, "定位服务", gpsEnabled || networkEnabled ? "已开启" : "未开启");
        } catch (Exception e) {
            appendLine(builder, "定位服务", "无法读取");
        }
    }

    /**
     * Prefers the app-specific external files directory and falls back to the internal files
     * directory, then appends whether that directory is writable.
     */
    private String getCachePathStatus(Context context) {
        if (context == null) {
            return "无法读取";
        }
        File file = context.getExternalFilesDir(null);
        if (file == null) {
            file = context.getFilesDir();
        }
        if (file == null) {
            return "无法读取";
        }
        return file.getAbsolutePath() + (file.canWrite() ? "，可写" : "，不可写");
    }

    /**
     * Reports the update root, its "updateAPK" subdirectory and the free space at the root.
     * Nothing is created here; only existence and writability are probed.
     */
    private void appendUpdateStorageStatus(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "更新目录状态", "无法读取");
            return;
        }

        File rootDir = getUpdateCacheRootDir(context);
        File apkDir = new File(rootDir, "updateAPK");
        appendLine(builder, "更新根目录状态", getFileStatus(rootDir));
        appendLine(builder, "更新APK目录状态", getFileStatus(apkDir));
        appendLine(builder, "更新目录剩余空间", getUsableSpaceText(rootDir));
    }

    /**
     * Resolution order: AppConstant.CACHE_FILE_PATH when non-empty, otherwise "kcxd" under the
     * external files directory, otherwise "kcxd" under the internal files directory.
     */
    private File getUpdateCacheRootDir(Context context) {
        if (!TextUtils.isEmpty(AppConstant.CACHE_FILE_PATH)) {
            return new File(AppConstant.CACHE_FILE_PATH);
        }

        File externalRoot = context.getExternalFilesDir(null);
        if (externalRoot != null) {
            return new File(externalRoot, "kcxd");
        }
        return new File(context.getFilesDir(), "kcxd");
    }

    /**
     * An existing path reports whether it is writable. A missing path reports whether it could be
     * created, judged by canCreatePath.
     */
    private String getFileStatus(File file) {
        if (file == null) {
            return "无法读取";
        }

        StringBuilder status = new StringBuilder(file.getAbsolutePath());
        if (file.exists()) {
            status.append("，存在");
            status.append(file.canWrite() ? "，可写" : "，不可写");
        } else {
            status.append("，不存在");
            status.append(canCreatePath(file) ? "，可创建" : "，不可创建");
        }
        return status.toString();
    }

    /**
     * Walks up from the parent to the nearest existing ancestor and reports whether that ancestor
     * is writable. For example, for a missing /a/b/c where /a exists but /a/b does not, the result
     * is /a.canWrite(). If no ancestor exists, the result is false.
     */
    private boolean canCreatePath(File file) {
        File parent = file == null ? null : file.getParentFile();
        while (parent != null && !parent.exists()) {
            parent = parent.getParentFile();
        }
        return parent != null && parent.canWrite();
    }

    private String getUsableSpaceText(File file) {
        if (file == null) {
            return "无法读取";
        }

        // A missing file is measured through its direct parent only, without walking further up as
        // canCreatePath does.
        File resolvedFile = file.exists() ? file : file.getParentFile();
        if (resolvedFile == null) {
            return "无法读取";
        }
        return formatBytes(resolvedFile.getUsableSpace());
    }

    /**
     * Values under 1024 are printed as whole bytes. Larger values are divided by 1024 until they
     * drop below 1024 or reach GB, so 1536 gives "1.5KB" and 5 TiB gives "5120.0GB". Locale.CHINA
     * keeps '.' as the decimal separator.
     */
    private String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }

        double value = bytes;
        String[] units = {"B", "KB", "MB", "GB"};
        int index = 0;
        while (value >= 1024 && index < units.length - 1) {
            value /= 1024;
            index++;
        }
        return String.format(Locale.CHINA, "%.1f%s", value, units[index]);
    }

    /**
     * The alias and the JPush registration ID go through hasValueText, so the report shows only
     * whether each is present. A JPush failure becomes the cannot-read text.
     */
    private void appendPushStatus(StringBuilder builder, Context context) {
        if (context == null) {
            appendLine(builder, "推送别名", "无法读取");
            appendLine(builder, "JPush注册ID", "无法读取");
            return;
        }

        appendLine(builder, "推送别名", hasValueText(SPUtils.getString(context, "alias", "")));
        try {
            appendLine(builder, "JPush注册ID", hasValueText(JPushInterface.getRegistrationID(context)));
        } catch (Exception e) {
            appendLine(builder, "JPush注册ID", "无法读取");
        }
    }

    /**
     * Formats the version as "versionName (versionCode)". A null versionName is concatenated as
     * the text "null" rather than replaced by "空". Only NameNotFoundException is caught here.
     */
    private String getVersionText(Context context) {
        if (context == null) {
            return "未知";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "未知";
        }
    }

    /**
     * Adds a blank line before every header except the first, and wraps the title in 【】.
     */
    private void appendSection(StringBuilder builder, String title) {
        if (builder.length() > 0) {
            builder.append('\n');
        }
        builder.append("【").append(title).append("】").append('\n');
    }

    /**
     * Uses a full-width colon. Every line ends in '\n', so the finished report ends with a
     * trailing newline.
     */
    private void appendLine(StringBuilder builder, String label, String value) {
        builder.append(label).append("：").append(valueOrEmpty(value)).append('\n');
    }

    /**
     * Both null and "" become "空", so a missing value still shows a visible marker.
     */
    private String valueOrEmpty(String value) {
        return TextUtils.isEmpty(value) ? "空" : value;
    }

    /**
     * Returns only "空" or "已缓存" (cached), so the value's contents never reach the report or the
     * clipboard.
     */
    private String hasValueText(String value) {
        return TextUtils.isEmpty(value) ? "空" : "已缓存";
    }

    /**
     * With no context this returns silently without a toast. The clip holds the stored snapshot,
     * not a freshly built report.
     */
    private void copyDiagnostics() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            ToastUtils.showToast("复制失败");
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("应用诊断", diagnosticsText));
        ToastUtils.showToast("应用诊断已复制");
    }
}
