/*
 * Routes a tap on a farm-house tile or on a sensor reading to the matching page, dialog, web view
 * or server request. itemClick first copies the house's name, id, alive count, day age, index
 * score and envcType 0 device into static fields. It takes them from the house bean or, when
 * sensor info is given, from that reading and the matching house in the list. It then switches on
 * a click key to navigate or open a dialog. Edit dialogs report saved values through the caller's
 * listener and confirm with a toast dialog. toFragmentPage and the idle-data request use the
 * context and FragmentManager stored by the latest itemClick, so itemClick must run first.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.DialogDayAge;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.dialog.XKIndexDialog;
import com.garvemex.app.mvc.fragment.iot.DialogAlive;
import com.garvemex.app.mvc.fragment.iot.IOTEnvDialog;
import com.garvemex.app.mvc.fragment.iot.IOTEnvTempDetailDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.tool.SensorConfigTool;
import com.garvemex.app.mvc.twinborn.FarmHouseTwinActivity;
import com.garvemex.app.mvc.view.IotHouseUsedInfoDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Every member is static, so state written by one itemClick call stays until the next call
 * overwrites it.
 */
public class IotClickHandler {

    /**
     * Cleared for each house given to itemClick, then set when a device with envcType 0 is found.
     */
    static DevInfos devInfos;

    /**
     * Values for the house being handled; dialog callbacks read these fields when they fire, so
     * they see whatever the most recent itemClick stored.
     */
    static String houseName;
    static String houseId;
    static String alive;
    static String dayAge;
    static BigDecimal xkIndex;

    /**
     * Stored by itemClick so toFragmentPage and the idle-data response, which take no context or
     * manager of their own, can reach them.
     */
    static FragmentManager mChildFragmentManager;
    static Context mContext;

    /**
     * 点击数据事件
     *
     * @param data                    此时的农舍数据
     * @param farmId                  farmId
     * @param farmName                farmName
     * @param tag                     点击类型
     * @param context                 上下文
     * @param childFragmentManager    弹框使用的 FragmentManager
     * @param houseIdList             全部农舍数据
     * @param onClickListenerPosition 修改后的回调
     * @param sensorInfos             传感器数据
     */
    public static void itemClick(IotHouseBean.Data data,
                                 String farmId, String farmName, Object tag, Context context,
                                 FragmentManager childFragmentManager,
                                 List<IotHouseBean.Data> houseIdList,
                                 OnClickListenerPositionObjectObject onClickListenerPosition,
                                 SensorInfos sensorInfos) {
        // Set before any branch runs, because the navigation calls below go through
        // toFragmentPage, which reads mContext.
        mContext = context;
        mChildFragmentManager = childFragmentManager;
        // Permission strings from shared preferences; the edit branches need "IoT:farm:edit" in
        // this list.
        List list = SPUtils.getList("permissionList");
        List<Object> devIds = new ArrayList<>();
        // With a null house bean these fields keep the values of an earlier call unless
        // sensorInfos supplies new ones below.
        if (data != null) {
            houseName = data.getName();
            houseId = data.getOrgId();
            // Joining with an empty string turns the values into text; a null value becomes the
            // text "null".
            alive = data.getAlive() + "";
            dayAge = data.getDayAge() + "";
            xkIndex = data.getXkIndexScore();
            // Reset so a device from the previous house is not reused. forEach keeps overwriting,
            // so the last envcType 0 device wins. It is a field because a lambda cannot assign a
            // local variable.
            devInfos = null;
            data.getDevInfos().forEach(devInfos1 -> {
                if (devInfos1.getEnvcType() == 0) {
                    devInfos = devInfos1;
                }
            });
        }

        // Runs after the house-bean block, so when both are given the sensor reading's values win.
        if (sensorInfos != null) {
            houseName = sensorInfos.getHouseName();
            houseId = sensorInfos.getHouseId();
            // A reading has one value, so alive and dayAge both take getVal here.
            alive = sensorInfos.getVal();
            dayAge = sensorInfos.getVal();
            devInfos = null;
            houseIdList.forEach(houseInfos -> {
                // equals is called on each house's orgId, so a house with a null orgId would throw
                // here.
                if (houseInfos.getOrgId().equals(sensorInfos.getHouseId())) {
                    houseInfos.getDevInfos().forEach(devInfos1 -> {
                        if (devInfos1.getEnvcType() == 0) {
                            devInfos = devInfos1;
                        }
                    });
                }
            });
        }

        Bundle bundle = new Bundle();
        // Page title joins farm and house names, e.g. "Farm A" and "House 3" give "Farm A-House
        // 3".
        bundle.putString("name", farmName + "-" + houseName);

        // tag is cast to SensorType only when sensor info is given; otherwise the switch uses
        // tag's toString.
        SensorType sensorType = null;
        if (sensorInfos != null) {
            sensorType = ((SensorType) tag);
        }


        switch (sensorInfos != null ? sensorType.getType() : tag.toString()) {
            case "par":
            case "house":
                bundle.putString("id", houseId);
                bundle.putString("farmId", farmId);
                // Each entry is "name-orgId", e.g. a house named "House 3" with orgId "42" gives
                // "House 3-42".
                bundle.putSerializable("houseInfos", (Serializable) houseIdList.stream().map(iotHouseBean -> iotHouseBean.getName()
                                + "-" + iotHouseBean.getOrgId())
                        .collect(Collectors.toList()));
                toFragmentPage(VeinRouter.IOTHOUSEOVERVIEWFRAGMENT.setBundle(bundle));
                break;
            case "dayAge":
                if (!list.contains("IoT:farm:edit")) {
                    ToastUtils.showToast(ResourceTool.resString(R.string.当前账号暂无修改权限));
                    return;
                }
                // The day-age dialog opens only when the code check reports isEqual true;
                // otherwise nothing is shown.
                SettingHeadPresenter1Bean.getCode(context, new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean isEqual) {
                        if (isEqual) {
                            DialogDayAge dialogDeadRatio = new DialogDayAge(houseId, "" + dayAge);
                            dialogDeadRatio.show(childFragmentManager, "");
                            dialogDeadRatio.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... o) {
                                    if (onClickListenerPosition != null) {
                                        // Integer.valueOf needs numeric text from the dialog, else
                                        // it throws NumberFormatException. This path passes an
                                        // Integer, while the dayAge path in the default branch
                                        // passes the raw String.
                                        onClickListenerPosition.onItemClick("dayAge", Integer.valueOf(o[0]));
                                    }
                                    dialogDeadRatio.dismiss();
                                    ToastDialog toastDialog = new ToastDialog();
                                    toastDialog.show(childFragmentManager, "");
                                    // The no-argument Handler binds to the calling thread's
                                    // Looper. The message is set 100 ms later because show only
                                    // commits a fragment transaction, so the dialog is not built
                                    // at once.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                                        }
                                    }, 100);
                                }
                            });
                        }
                    }
                });
                break;
            case "expire":
                Bundle args7 = new Bundle();
                // The renewal list opens with an empty bundle; no house or farm id is passed.
                toFragmentPage(VeinRouter.RENEWLISTFRAGMENT.setBundle(args7));
                break;
            case "set":
                // Without an envcType 0 device the settings page gets no "data" entry. When there
                // is one, the shared bean is stamped with the current house id.
                if (devInfos != null) {
                    devInfos.setHouseId(houseId);
                    bundle.putSerializable("data", devInfos);
                }
                bundle.putString("farmId", farmId);
                bundle.putString("houseName", houseName);
                toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                break;
            case "index": //健康指数
                // dayAge is parsed here, so it must hold integer text; "null" or a decimal throws.
                new XKIndexDialog(farmId, houseId, xkIndex, Integer.valueOf(dayAge)).show(childFragmentManager, "");

                break;
            case "idle":
                //显示主动处理空闲农舍提示框
                devIds.clear();
                // Nothing is sent when no device is known for this house.
                if (devInfos != null) {
                    // The request body is a one-element list holding this house's device id.
                    devIds.add(devInfos.getDeviceId());
                    getHandleEmptyDevTemp(devIds);
                }
                break;
            case "houseTwin": //农舍孪生
                Intent intent = new Intent(context, FarmHouseTwinActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("farmId", farmId);
                intent.putExtra("title", ResourceTool.resString(R.string.农舍孪生));
                intent.putExtra("titleName", farmName);
                // The activity is started from the application object rather than an Activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
                break;
            case "alarm":
                Bundle args3 = new Bundle();
                args3.putString("orgId", houseId);
                args3.putString("name", houseName);
                args3.putString("type", "house");
                toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(args3));
                break;
            default:
                // Any key not matched above lands here, and tag must then be a SensorType or this
                // cast throws ClassCastException.
                sensorType = ((SensorType) tag);
                // Codes 9 and up, except 100, 101, "hp" and "blowerNp", go to the detail branches
                // below. Lower codes, and those exceptions, fall to the plain environment dialog
                // at the end. E.g. value 3 gives IOTEnvDialog, while value 205 with type "alive"
                // gives the alive editor.
                if (sensorType.getValue() >= 9 && sensorType.getValue() != 100 && sensorType.getValue() != 101
                        && !sensorType.getType().equals("hp") && !sensorType.getType().equals("blowerNp")) {
                    // Usage types: codes 200–204 or 206, or types natgas, gas and realHeat. E.g.
                    // value 202 opens the usage web page.
                    if (sensorType.getValue() >= 200 && sensorType.getValue() <= 204
                            || sensorType.getValue() == 206 || sensorType.getType().equals("natgas")
                            || sensorType.getType().equals("gas") || sensorType.getType().equals("realHeat")) {
                        // The title is passed through Uri.encode so spaces and separators in names
                        // stay inside the title parameter.
                        String usedInfoUrl = H5UrlUtils.getGouseUsedInfo("&farmId=" + farmId +
                                "&houseId=" + houseId +
                                "&type=" + sensorType.getType() +
                                "&title=" + Uri.encode(farmName + "-" + houseName + "-" + ResourceTool.resItnToString(sensorType.getName())));

                        IotHouseUsedInfoDialog dialog = new IotHouseUsedInfoDialog();
                        dialog.show(childFragmentManager, usedInfoUrl);

                    } else if (sensorType.getValue() >= 300 && sensorType.getValue() <= 316
                            || sensorType.getValue() == 10
                            || sensorType.getValue() >= 207 && sensorType.getValue() <= 210) {
                        // Codes 300–316, 10 and 207–210 open the temperature detail dialog, but
                        // only when a device was found; otherwise the tap does nothing.
                        if (devInfos != null) {
                            new IOTEnvTempDetailDialog(sensorType, SensorConfigTool.getName(sensorType, houseId, 0),
                                    farmName + "-" + houseName,
                                    devInfos.getDeviceId(),
                                    houseId)
                                    .show(childFragmentManager, "");
                        }
                    } else if (sensorType.getType().equals("alive")) {
                        // Same permission gate and code check as the dayAge case; the new alive
                        // value goes to the listener as text.
                        if (!list.contains("IoT:farm:edit")) {
                            ToastUtils.showToast(ResourceTool.resString(R.string.当前账号暂无修改权限));
                            return;
                        }
                        SettingHeadPresenter1Bean.getCode(context, new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isEqual) {
                                if (isEqual) {
                                    DialogAlive dialogAlive = new DialogAlive(houseId, "" + alive);
                                    dialogAlive.setOnOtherListener(new OnOtherListener() {
                                        @Override
                                        public void onOther(String... o) {
                                            dialogAlive.dismiss();
                                            if (onClickListenerPosition != null) {
                                                onClickListenerPosition.onItemClick("alive", o[0]);
                                            }
                                            ToastDialog toastDialog = new ToastDialog();
                                            toastDialog.show(childFragmentManager, "");
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                                                }
                                            }, 100);
                                        }
                                    });
                                    dialogAlive.show(childFragmentManager, "");
                                }
                            }
                        });
                    } else if (sensorType.getType().equals("dayAge")) {
                        if (!list.contains("IoT:farm:edit")) {
                            ToastUtils.showToast(ResourceTool.resString(R.string.当前账号暂无修改权限));
                            return;
                        }
                        // Unlike the "dayAge" case above, this branch opens the editor without the
                        // code check.
                        DialogDayAge dialogDeadRatio = new DialogDayAge(houseId, "" + dayAge);
                        dialogDeadRatio.show(childFragmentManager, "");
                        dialogDeadRatio.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... o) {
                                if (onClickListenerPosition != null) {
                                    onClickListenerPosition.onItemClick("dayAge", o[0]);
                                }
                                dialogDeadRatio.dismiss();
                                ToastDialog toastDialog = new ToastDialog();
                                toastDialog.show(childFragmentManager, "");
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                                    }
                                }, 100);
                            }
                        });
                    } else if (sensorType.getType().equals("todayDead")) {
                        //跳转到死淘率 弹框
                        String usedInfoUrl = H5UrlUtils.getDeadLineInfo("&farmId=" + farmId +
                                "&houseId=" + houseId +
                                "&title=" + farmName + "-" + houseName);

                        // The death-rate page uses the same dialog as usage. Its title is joined
                        // without Uri.encode.
                        IotHouseUsedInfoDialog dialog = new IotHouseUsedInfoDialog();
                        dialog.show(childFragmentManager, usedInfoUrl);
                    } else if (sensorType.getType().equals("warn")) {
                        // Same alarm page as the "alarm" case, but the name carries the farm
                        // prefix.
                        Bundle args5 = new Bundle();
                        args5.putString("orgId", houseId);
                        args5.putString("name", farmName + "-" + houseName);
                        args5.putString("type", "house");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(args5));
                    }
                } else if (devInfos != null) {
                    new IOTEnvDialog((SensorType) tag,
                            sensorType.getName(),
                            farmName + "-" + houseName,
                            devInfos.getDeviceId())
                            .show(childFragmentManager, "");
                }
                break;
        }
    }

    /**
     * Relies on mContext from the latest itemClick; calling it first passes a null context to the
     * router.
     */
    public static void toFragmentPage(RouterConfig builder) {
        AppRouter.toFragment(mContext, builder);
    }

    /**
     * 主动处理空闲数据请求
     */
    public static void getHandleEmptyDevTemp(Object devIds) {
        // POST to the idle-device endpoint with the device-id list as body.
        RequestParams builder = new RequestParams();
        builder.url = "data/devInfo/handleEmptyDevTemp";
        builder.tag = "\u4e3b\u52a8\u5904\u7406\u6570\u636e";
        builder.object = devIds;
        builder.type = "post";
        // Results are delivered on the main thread, which the dialog shown in onNext requires.
        AppManager.getInstance().getRequest()
                .objectHttp(builder, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())//在主线程回调
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        // A null response is dropped silently, so the user sees no dialog.
                        if (dateBean == null) {
                            return;
                        }

                        HintDialog hintDialog = new HintDialog();
                        // On success a fixed wait-and-refresh message is shown; otherwise the
                        // server's msg text is shown.
                        hintDialog.setData("", dateBean.isSucceeded() ? ResourceTool.resString(R.string.数据获取中请等待分钟后动下拉列表刷新) : dateBean.getMsg(),false);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... o) {
                                // Only "affirm" closes the dialog; other keys from the hint dialog
                                // are ignored.
                                switch (o[0]) {
                                    case "affirm":
                                        hintDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        // Shown with the manager stored by the latest itemClick, which may differ
                        // from the one current when the request was sent.
                        hintDialog.show(mChildFragmentManager, "");
                    }
                });
    }
}
