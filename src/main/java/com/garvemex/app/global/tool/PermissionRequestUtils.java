/*
 * Runs a caller's action only once a set of Android runtime permissions (storage, camera, or both)
 * is held, using the XXPermissions library. Each public entry point first checks the grant with
 * isGranted and, if it is already held, runs the action at once. Otherwise it starts a request
 * whose callback runs the action only when every requested permission is granted, and shows a
 * toast when they are not. The purpose variants all go through runWithPermissionsPurpose, which
 * shows an explanatory HintDialog before the request, but only for two packaging names. Of all
 * callers, only the camera purpose variant asks the callback to open the system permission page
 * after a permanent denial.
 */
package com.garvemex.app.global.tool;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.util.List;

public final class PermissionRequestUtils {

	private PermissionRequestUtils() {
	}

	public static void runWithStoragePermission(Fragment fragment, String deniedMessage, Runnable action) {
		// A fragment with no context is not attached, so neither the grant check nor the request
		// can run, and the action is dropped without notice.
		if (fragment == null || fragment.getContext() == null) {
			return;
		}
		if (XXPermissions.isGranted(fragment.getContext(), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
			runAction(action);
			return;
		}
		XXPermissions.with(fragment).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
				.request(new StoragePermissionCallback(deniedMessage, action));
	}

	public static void runWithStoragePermission(Activity activity, String deniedMessage, Runnable action) {
		if (activity == null) {
			return;
		}
		if (XXPermissions.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
			runAction(action);
			return;
		}
		XXPermissions.with(activity).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
				.request(new StoragePermissionCallback(deniedMessage, action));
	}

	public static void runWithStorageAndCameraPermission(Fragment fragment, String deniedMessage, Runnable action) {
		if (fragment == null || fragment.getContext() == null) {
			return;
		}
		if (XXPermissions.isGranted(fragment.getContext(), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
			runAction(action);
			return;
		}
		XXPermissions.with(fragment).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
				.request(new StoragePermissionCallback(deniedMessage, action));
	}

	public static void runWithCameraPermissionPurpose(Fragment fragment, String purpose, String deniedMessage, Runnable action) {
		// Only this variant passes true, so a camera denial that is marked permanent sends the
		// user to the app's permission settings.
		runWithPermissionsPurpose(fragment, ResourceTool.resString(R.string.权限使用说明), purpose, deniedMessage,
				action, true, "android.permission.CAMERA");
	}

	public static void runWithStoragePermissionPurpose(Fragment fragment, String purpose, String deniedMessage, Runnable action) {
		runWithPermissionsPurpose(fragment, ResourceTool.resString(R.string.权限使用说明), purpose, deniedMessage,
				action, false, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	public static void runWithStorageAndCameraPermissionPurpose(Fragment fragment, String purpose, String deniedMessage, Runnable action) {
		runWithPermissionsPurpose(fragment, ResourceTool.resString(R.string.权限使用说明), purpose, deniedMessage,
				action, false, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
	}

	private static void runWithPermissionsPurpose(final Fragment fragment, String title, String purpose,
												  final String deniedMessage, final Runnable action, final boolean openSettingsOnNever,
												  final String... permissions) {
		// isAdded is also required here because the explanation dialog is shown through the child
		// fragment manager.
		if (fragment == null || fragment.getContext() == null || !fragment.isAdded()) {
			return;
		}
		if (XXPermissions.isGranted(fragment.getContext(), permissions)) {
			runAction(action);
			return;
		}
		// The dialog is skipped and the request starts directly when the packaging name is not one
		// of the two listed, or when no purpose text is given.
		if (!shouldShowPermissionPurpose() || TextUtils.isEmpty(purpose)) {
			XXPermissions.with(fragment).permission(permissions)
					.request(new StoragePermissionCallback(deniedMessage, action, openSettingsOnNever));
			return;
		}
		final HintDialog hintDialog = new HintDialog();
		hintDialog.setData(title, purpose, true);
		hintDialog.setOnOtherListener(new OnOtherListener() {
			@Override
			public void onOther(String... content) {
				// The request starts only from this listener, so the system prompt follows the
				// user's response to the explanation.
				hintDialog.dismiss();
				XXPermissions.with(fragment).permission(permissions)
						.request(new StoragePermissionCallback(deniedMessage, action, openSettingsOnNever));
			}
		});
		hintDialog.show(fragment.getChildFragmentManager(), "permissionPurpose");
	}

	private static boolean shouldShowPermissionPurpose() {
		String packageName = PackagingConfig.getName();
		return "yysc".equals(packageName) || "yysd".equals(packageName);
	}

	private static void runAction(Runnable action) {
		if (action != null) {
			action.run();
		}
	}

	private static void showDeniedMessage(String deniedMessage) {
		// A null or empty message falls back to a generic read/write failure string from
		// resources.
		if (TextUtils.isEmpty(deniedMessage)) {
			ToastUtils.showToast(ResourceTool.resString(R.string.获取读写权限失败));
		} else {
			ToastUtils.showToast(deniedMessage);
		}
	}

	private static class StoragePermissionCallback implements OnPermissionCallback {

		private final String deniedMessage;
		private final Runnable onGranted;
		private final boolean openSettingsOnNever;

		StoragePermissionCallback(String deniedMessage, Runnable onGranted) {
			this(deniedMessage, onGranted, false);
		}

		StoragePermissionCallback(String deniedMessage, Runnable onGranted, boolean openSettingsOnNever) {
			this.deniedMessage = deniedMessage;
			this.onGranted = onGranted;
			this.openSettingsOnNever = openSettingsOnNever;
		}

		@Override
		public void onGranted(List<String> permissions, boolean all) {
			// all is false when only some permissions were granted; the action is then withheld
			// and the denial toast is shown instead.
			if (all) {
				runAction(onGranted);
			} else {
				showDeniedMessage(deniedMessage);
			}
		}

		@Override
		public void onDenied(List<String> permissions, boolean never) {
			showDeniedMessage(deniedMessage);
			// The settings page opens only when the denial is permanent and the caller opted in,
			// and it is started with the application context.
			if (never && openSettingsOnNever) {
				XXPermissions.startPermissionActivity(BaseApplication.instance, permissions);
			}
		}
	}
}
