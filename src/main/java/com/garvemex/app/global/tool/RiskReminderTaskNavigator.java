/*
 * Routes a pending-task item to the screen that handles it, based on a task type code. handle
 * takes the type from the task, or derives it from the content code when the type is empty, and
 * then dispatches. Alarm tasks open WebActivity directly through the application context, while
 * renew, account and parameter tasks go through the caller's Navigator. The getTask helpers pull
 * farm, house and device data out of the nested TaskInfo, falling back from id to orgId and
 * between house-level and task-level values. Each branch shows a toast instead of navigating when
 * the data it needs is missing.
 */
package com.garvemex.app.global.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.TaskInfo;
import com.garvemex.app.global.bean.TaskInfo.DeviceInfo;
import com.garvemex.app.global.bean.TaskInfo.HouseInfo;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.activity.WebActivity;

import java.util.List;

/**
 * 待办任务跳转分拣：按任务类型进入告警管理、续费、微信账号或参数设置页面。
 */
public class RiskReminderTaskNavigator {

	private RiskReminderTaskNavigator() {
	}

	public interface Navigator {

		/**
		 * 跳转到目标站内页面。
		 *
		 * @param page 路由对象
		 */
		void toFragmentPage(RouterConfig page);
	}

	/**
	 * 根据待办任务补齐页面参数并完成分拣跳转。
	 *
	 * @param taskInfo 当前待办项。
	 * @param navigator 路由执行器。
	 */
	public static void handle(TaskInfo taskInfo, Navigator navigator) {
		if (taskInfo == null || navigator == null) {
			ToastUtils.showToast("待办数据异常");
			return;
		}
		String taskType = taskInfo.getTaskType();
		if (TextUtils.isEmpty(taskType)) {
			// An explicit taskType wins; the content code is consulted only when the type is null
			// or empty.
			taskType = getTaskTypeByContent(taskInfo.getTaskTypeContent());
		}
		if ("1".equals(taskType)) {
			goAlarmManagement(taskInfo, navigator);
		} else if ("2".equals(taskType)) {
			goRenew(taskInfo, navigator);
		} else if ("3".equals(taskType)) {
			goAccountTask(taskInfo, navigator);
		} else if ("4".equals(taskType) || "0".equals(taskType)) {
			goParaSetting(taskInfo, navigator);
		} else {
			ToastUtils.showToast("请在对应业务模块处理");
		}
	}

	/**
	 * 任务类型为空时，按 taskTypeContent 推断统一分类。
	 *
	 * @param taskTypeContent 后端返回的待办内容类型。
	 * @return 统一后的待办分类。
	 */
	private static String getTaskTypeByContent(String taskTypeContent) {
		// Example: content "12" maps to "6" and content "99" to the default "7"; neither value has
		// a branch in handle, so both end in the generic toast.
		if ("0".equals(taskTypeContent) || "1".equals(taskTypeContent)) {
			return "4";
		}
		if ("2".equals(taskTypeContent) || "3".equals(taskTypeContent) || "4".equals(taskTypeContent)
				|| "5".equals(taskTypeContent) || "8".equals(taskTypeContent) || "9".equals(taskTypeContent)
				|| "10".equals(taskTypeContent)) {
			return "1";
		}
		if ("6".equals(taskTypeContent)) {
			return "2";
		}
		if ("7".equals(taskTypeContent) || "11".equals(taskTypeContent)) {
			return "3";
		}
		if ("12".equals(taskTypeContent)) {
			return "6";
		}
		return "7";
	}

	/**
	 * 在网页页面中打开当前农场的告警管理。
	 *
	 * @param taskInfo 当前待办项。
	 * @param navigator 路由执行器。
	 */
	private static void goAlarmManagement(TaskInfo taskInfo, Navigator navigator) {
		String farmId = getTaskFarmId(taskInfo);
		// 任务中没有农场 ID 时退回当前机构
		if (TextUtils.isEmpty(farmId)) {
			farmId = OrgContextUtils.getCurrentOrgId();
		}
		if (TextUtils.isEmpty(farmId)) {
			ToastUtils.showToast("未获取到农场信息，请进入告警管理处理");
			return;
		}
		String farmName = getTaskFarmName(taskInfo);
		if (TextUtils.isEmpty(farmName)) {
			farmName = SPUtils.getString(BaseApplication.instance, "name", "");
		}
		String title = ResourceTool.resString(R.string.告警管理);
		// Unlike the other branches this starts an Activity from the application context, which
		// Android allows only with FLAG_ACTIVITY_NEW_TASK set, as done below.
		Intent intent = new Intent(BaseApplication.instance, WebActivity.class);
		intent.putExtra("title", title);
		// The farm ID is passed as a leading "&farmId=" fragment for H5UrlUtils to add to the
		// warning-management URL.
		intent.putExtra("url", H5UrlUtils.getWarnManage("&farmId=" + farmId));
		intent.putExtra("titleName", farmName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BaseApplication.instance.startActivity(intent);
	}

	/**
	 * 携带农场参数进入续费列表页。
	 *
	 * @param taskInfo 当前待办项。
	 * @param navigator 路由执行器。
	 */
	private static void goRenew(TaskInfo taskInfo, Navigator navigator) {
		navigator.toFragmentPage(VeinRouter.RENEWLISTFRAGMENT.setBundle(createFarmBundle(taskInfo)));
	}

	/**
	 * 微信账号待办进入微信页面，其余账号提醒只做提示。
	 *
	 * @param taskInfo 当前待办项。
	 * @param navigator 路由执行器。
	 */
	private static void goAccountTask(TaskInfo taskInfo, Navigator navigator) {
		// This checks the content code, not the type, so a task of type "3" whose content is "7"
		// only shows a toast.
		if ("11".equals(taskInfo.getTaskTypeContent())) {
			navigator.toFragmentPage(VeinRouter.WECHATFRAGMENT);
		} else {
			ToastUtils.showToast("请在 APP 内处理账号提醒");
		}
	}

	/**
	 * 根据任务的设备与农舍信息进入参数设置页。
	 *
	 * @param taskInfo 当前待办项。
	 * @param navigator 路由执行器。
	 */
	private static void goParaSetting(TaskInfo taskInfo, Navigator navigator) {
		DeviceInfo deviceInfo = getTaskDeviceInfo(taskInfo);
		if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
			ToastUtils.showToast("未获取到设备信息，请进入农舍参数设置处理");
			return;
		}
		if (deviceInfo.getDevType() == null || TextUtils.isEmpty(deviceInfo.getSwVersion())) {
			ToastUtils.showToast("未获取到完整设备信息，请进入农舍参数设置处理");
			return;
		}

		HouseInfo houseInfo = getTaskHouseInfo(taskInfo);
		// The house ID prefers id and falls back to orgId. When there is no house it is empty and
		// the method stops here, so houseInfo is non-null for the name lookup further down.
		String houseId = houseInfo == null ? "" : firstNotEmpty(houseInfo.getId(), houseInfo.getOrgId());
		if (TextUtils.isEmpty(houseId)) {
			ToastUtils.showToast("未获取到农舍信息，请进入农舍参数设置处理");
			return;
		}

		String farmId = "";
		String farmName = "";
		if (taskInfo.getFarmInfo() != null) {
			// Farm data is optional here: without farmInfo, farmId and farmName stay empty and the
			// page still opens.
			farmId = firstNotEmpty(taskInfo.getFarmInfo().getId(), taskInfo.getFarmInfo().getOrgId());
			farmName = taskInfo.getFarmInfo().getName();
		}
		DevInfos devInfos = createDevInfos(deviceInfo, houseId, farmId);

		Bundle bundle = new Bundle();
		bundle.putSerializable("data", devInfos);
		bundle.putString("houseId", houseId);
		bundle.putString("farmId", farmId);
		bundle.putString("name", buildFarmHouseName(farmName, houseInfo.getName()));
		navigator.toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
	}

	/**
	 * 同时以 farmId/orgId/id 与 name/farmName 传递农场参数。
	 *
	 * @param taskInfo 当前待办项。
	 * @return 可传递给下一站的农场参数包。
	 */
	private static Bundle createFarmBundle(TaskInfo taskInfo) {
		Bundle bundle = new Bundle();
		// Without farmInfo the bundle stays empty; an empty ID or name is left out rather than
		// stored as an empty string.
		if (taskInfo.getFarmInfo() != null) {
			String farmId = getTaskFarmId(taskInfo);
			String farmName = getTaskFarmName(taskInfo);
			if (!TextUtils.isEmpty(farmId)) {
				bundle.putString("farmId", farmId);
				bundle.putString("orgId", farmId);
				bundle.putString("id", farmId);
			}
			if (!TextUtils.isEmpty(farmName)) {
				bundle.putString("name", farmName);
				bundle.putString("farmName", farmName);
			}
		}
		return bundle;
	}

	/**
	 * 取出任务内层的农场 ID，兼容 id 与 orgId 两种返回格式。
	 *
	 * @param taskInfo 当前待办项。
	 * @return 农场 ID，缺失时返回空串。
	 */
	private static String getTaskFarmId(TaskInfo taskInfo) {
		if (taskInfo == null || taskInfo.getFarmInfo() == null) {
			return "";
		}
		return firstNotEmpty(taskInfo.getFarmInfo().getId(), taskInfo.getFarmInfo().getOrgId());
	}

	/**
	 * 取出任务内层的农场名称，缺失时返回空串。
	 *
	 * @param taskInfo 当前待办项。
	 * @return 农场名称。
	 */
	private static String getTaskFarmName(TaskInfo taskInfo) {
		if (taskInfo == null || taskInfo.getFarmInfo() == null) {
			return "";
		}
		return taskInfo.getFarmInfo().getName();
	}

	/**
	 * 取任务中的第一个栋舍。
	 *
	 * @param taskInfo 当前待办项。
	 * @return 栋舍信息。
	 */
	private static HouseInfo getTaskHouseInfo(TaskInfo taskInfo) {
		List<HouseInfo> houseInfoList = taskInfo.getHouseInfoList();
		if (houseInfoList == null || houseInfoList.size() == 0) {
			return null;
		}
		// Only the first house is used, even when the task lists several.
		return houseInfoList.get(0);
	}

	/**
	 * 设备来源同时存在任务层、栋舍层两套位置，这里统一把“设备定位”收敛到单个对象。
	 *
	 * @param taskInfo 当前待办项。
	 * @return 可用于参数页的设备信息，没有时返回 null。
	 */
	private static DeviceInfo getTaskDeviceInfo(TaskInfo taskInfo) {
		String taskDeviceId = taskInfo.getDeviceId();
		HouseInfo houseInfo = getTaskHouseInfo(taskInfo);
		// Resolution order: a matching device in the first house, then a new device holding the
		// task's deviceId, then one holding the house's deviceId. Example: task deviceId "D9" with
		// no house devices yields a device whose ID is "D9".
		DeviceInfo selectedDeviceInfo = getTaskDeviceInfoFromHouse(houseInfo, taskDeviceId);
		if (selectedDeviceInfo != null) {
			return selectedDeviceInfo;
		}
		if (!TextUtils.isEmpty(taskInfo.getDeviceId())) {
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.setDeviceId(taskInfo.getDeviceId());
			return deviceInfo;
		}
		if (houseInfo == null) {
			return null;
		}
		if (!TextUtils.isEmpty(houseInfo.getDeviceId())) {
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.setDeviceId(houseInfo.getDeviceId());
			return deviceInfo;
		}
		return null;
	}

	/**
	 * 待办任务优先按 taskDeviceId 匹配栋舍设备；匹配不到再选 envcType 为空或 0 的设备，
	 * 最后退回第一个设备。
	 *
	 * @param houseInfo 栋舍信息。
	 * @param taskDeviceId 待办任务声明的设备 ID。
	 * @return 目标设备，未命中时返回 null。
	 */
	private static DeviceInfo getTaskDeviceInfoFromHouse(HouseInfo houseInfo, String taskDeviceId) {
		if (houseInfo == null) {
			return null;
		}
		List<DeviceInfo> devInfoList = houseInfo.getDevInfos();
		if (devInfoList == null || devInfoList.size() == 0) {
			return null;
		}
		// Example: with devices [A(envcType 2), B(envcType 0)] and taskDeviceId "X", no ID
		// matches, so the second loop returns B.
		if (!TextUtils.isEmpty(taskDeviceId)) {
			for (DeviceInfo deviceInfo : devInfoList) {
				if (deviceInfo != null && taskDeviceId.equals(deviceInfo.getDeviceId())) {
					return deviceInfo;
				}
			}
		}
		// Devices with no ID are skipped, so any device returned by this loop has a non-empty ID.
		for (DeviceInfo deviceInfo : devInfoList) {
			if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
				continue;
			}
			Integer envcType = deviceInfo.getEnvcType();
			if (envcType == null || envcType == 0) {
				return deviceInfo;
			}
		}
		// The last resort is the first device, returned only if it has an ID; otherwise the caller
		// falls back to the task-level IDs.
		DeviceInfo deviceInfo = devInfoList.get(0);
		return deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId()) ? null : deviceInfo;
	}

	/**
	 * 由待办设备信息生成参数页使用的 DevInfos。
	 *
	 * @param deviceInfo 待办设备信息。
	 * @param houseId 栋舍 ID。
	 * @param farmId 农场 ID。
	 * @return 参数页使用的实体。
	 */
	private static DevInfos createDevInfos(DeviceInfo deviceInfo, String houseId, String farmId) {
		DevInfos devInfos = new DevInfos();
		devInfos.setDeviceId(deviceInfo.getDeviceId());
		devInfos.setDeviceCode(deviceInfo.getDeviceCode());
		devInfos.setDeviceName(deviceInfo.getDeviceName());
		devInfos.setDeviceType(deviceInfo.getDeviceType());
		devInfos.setSwVersion(deviceInfo.getSwVersion());
		devInfos.setHouseId(houseId);
		devInfos.setFarmId(farmId);
		// Nullable fields are copied only when present; otherwise DevInfos keeps its own defaults.
		if (deviceInfo.getEnvcType() != null) {
			devInfos.setEnvcType(deviceInfo.getEnvcType());
		}
		if (deviceInfo.getDevType() != null) {
			devInfos.setDevType(deviceInfo.getDevType());
		}
		if (deviceInfo.getDevStatus() != null) {
			devInfos.setDevStatus(deviceInfo.getDevStatus());
		}
		return devInfos;
	}

	/**
	 * 拼接农场与农舍名称作为标题。
	 *
	 * @param farmName 农场名称。
	 * @param houseName 农舍名称。
	 * @return 标题文案。
	 */
	private static String buildFarmHouseName(String farmName, String houseName) {
		if (TextUtils.isEmpty(farmName)) {
			// Example: ("Farm A", "H2") gives "Farm A-H2", ("", "H2") gives "H2", and two empty
			// names give "".
			return TextUtils.isEmpty(houseName) ? "" : houseName;
		}
		if (TextUtils.isEmpty(houseName)) {
			return farmName;
		}
		return farmName + "-" + houseName;
	}

	/**
	 * 选择两个字符串里的第一个非空值。
	 *
	 * @param first 首选值。
	 * @param second 备选值。
	 * @return 首选值为空时返回备选值。
	 */
	private static String firstNotEmpty(String first, String second) {
		// Emptiness is tested with TextUtils.isEmpty, so "" counts the same as null; second is
		// returned as is, even when it is empty too.
		return TextUtils.isEmpty(first) ? second : first;
	}
}
