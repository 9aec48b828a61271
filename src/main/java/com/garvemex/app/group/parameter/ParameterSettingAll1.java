/*
 * Opens the settings page that matches a tapped parameter entry, using the inputs the caller put
 * into the bundle: the list index, the device type, the firmware version and the entry name. all()
 * first picks a device family by comparing deviceType against EnumDevType ids, then maps the name
 * to an EnvcCmdName constant with a switch. In some cases it also picks among page variants by
 * exact device type and by version thresholds. Each chosen page is opened the same way: a title is
 * set on a VeinRouter route constant, the shared bundle is attached with setBundle, and the result
 * is handed to fragment.toFragmentPage. Callers must set fragment and bundle before calling all().
 * Most openings also run only when ClickUtils.isFastClick() returns true.
 */
package com.garvemex.app.group.parameter;

import android.os.Bundle;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdName;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.List;

public class ParameterSettingAll1<T> {
    /**
     * Host page that performs every navigation in all(); it is dereferenced on every route that
     * opens a page, so it must be set before all() runs.
     */
    public BaseFragment fragment;
    public int houseId;
    /**
     * Serves as both input and output: all() reads index, deviceType, version and name from it,
     * then writes extra keys (deviceCode, Alarm1, item) into the same object before passing it to
     * the destination page. Because the object is reused, a key written by one call, such as item,
     * is still present on the next call unless that call overwrites it.
     */
    public Bundle bundle;
    /**
     * Position of the selected device in awDataList, copied from the bundle's "index" key on each
     * call to all(); only the WM100/LC50/AW100 branch reads it.
     */
    private int index;
    /**
     * Reloaded from the application-wide data bean at the start of every all() call, so it always
     * reflects the latest list rather than the one from a previous call.
     */
    List<ParticularsBean.DataBean.AwData> awDataList;

    /**
     * Dispatches exactly one navigation, or none, per call. The device families are tested in a
     * fixed if/else-if order and every family's ids are listed only once, so at most one branch
     * runs. Any deviceType outside all the listed families, or any name with no matching case,
     * returns without opening a page.
     */
    public void all() {
        // Android's Bundle.getInt returns 0 for a missing key, so a caller that omits "index" gets
        // the first list entry; getFloat likewise yields 0.0 for a missing version, which falls
        // into the lowest-version page variant in every threshold check below.
        index = bundle.getInt("index");
        int deviceType = bundle.getInt("deviceType");
        // Version is compared as a float against float literals, so a bundle value stored from the
        // same literal matches exactly. For example, 2.91f satisfies version >= 2.91F.
        float version = bundle.getFloat("version");
        String name = bundle.getString("name");
        // This lookup runs for every device type, not only the family that uses the list, so the
        // data bean must be available whenever all() is called.
        awDataList = BaseApplication.getDataBean().getAwDataList();
        // WM100, LC50 and AW100 form the only family that reads awDataList; it also compares
        // constants by name instead of by ordinal.
        if (deviceType == EnumDevType.WM100.getDevId() ||
                deviceType == EnumDevType.LC50.getDevId() ||
                deviceType == EnumDevType.AW100.getDevId()) {
            // Adds the selected device's code to the bundle before any page opens, so every page
            // in this family receives it. Index must lie within awDataList, or get() throws before
            // any navigation happens.
            bundle.putInt("deviceCode", awDataList.get(index).getDevInfo().getDeviceCode());
            // A null name, or one that maps to no EnvcCmdName constant, opens no page.
            if (name != null && EnvcCmdName.getByCmdType(name) != null) {
                // getByCmdType is called a second time here after the null check on the line
                // above; the switch relies on both calls returning the same constant.
                switch (EnvcCmdName.getByCmdType(name)) {
                    case BasicInfo:
                        // A page is opened only when ClickUtils.isFastClick() returns true;
                        // otherwise the case does nothing. The same gate wraps most cases below.
                        if (ClickUtils.isFastClick()) {
                            // Only BasicInfo passes Alarm1, taken from the alarm info of the same
                            // list entry as deviceCode, so the water-line page gets both values
                            // from one device.
                            bundle.putString("Alarm1", awDataList.get(index).getAlarmInfo().getAlarm1());
                            // The title is set on the shared route constant immediately before
                            // navigating, so the page opened next shows the current entry's name.
                            // setBundle's return value is what toFragmentPage receives.
                            VeinRouter.WATERLINEFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.WATERLINEFRAGMENT.setBundle(bundle));
                        }
                        break;
                    // The collector, controller_configuration and wash cases forward the bundle as
                    // received plus deviceCode, without adding any further keys.
                    case collector:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.COLLECTORFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.COLLECTORFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case controller_configuration:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.COLLECTORCONFIGURATIONFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.COLLECTORCONFIGURATIONFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case wash:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.FLUSHTHEMEDICINESFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.FLUSHTHEMEDICINESFRAGMENT.setBundle(bundle));
                        }
                        break;
                }
            }
        } else if (deviceType == EnumDevType.F101.getDevId() ||
                deviceType == EnumDevType.F201.getDevId() ||
                deviceType == EnumDevType.F301.getDevId()) {
            // A name that maps to no EnvcCmdName constant opens nothing, here and in the M and S1
            // branches below (a switch on a null enum reference would throw).
            if (EnvcCmdName.getByCmdType(name) == null) return;
            switch (EnvcCmdName.getByCmdType(name)) {
                case Work_pattern:
                    if (ClickUtils.isFastClick()) {
                        VeinRouter.STOCKLINEWORK.setTitle(name);
                        fragment.toFragmentPage(VeinRouter.STOCKLINEWORK.setBundle(bundle));
                    }
                    break;
                case Operating_Parameter:
                    if (ClickUtils.isFastClick()) {
                        VeinRouter.PERATINGFRAGMENT.setTitle(name);
                        fragment.toFragmentPage(VeinRouter.PERATINGFRAGMENT.setBundle(bundle));
                    }
                    break;
            }
        } else if (deviceType == EnumDevType.F100.getDevId() ||
                deviceType == EnumDevType.F100PRO.getDevId() ||
                deviceType == EnumDevType.F80E.getDevId() ||
                deviceType == EnumDevType.F80.getDevId() ||
                deviceType == EnumDevType.FX.getDevId() ||
                deviceType == EnumDevType.D1.getDevId()
        ) {
            if (EnvcCmdName.getByCmdType(name) != null) {
                // The type name is stored before the switch, so it is recorded even if no case
                // matches or the fast-click check fails.
                BaseApplication.setTypeName(name);
                // Cases are EnvcCmdName ordinals.
                switch (EnvcCmdName.getByCmdType(name).ordinal()) {
                    // Case labels follow EnvcCmdName's declaration order, so inserting or
                    // reordering constants there changes which page each number opens. Ordinals
                    // without a case label open nothing.
                    case 0:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.BASIC_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 8:
                        if (ClickUtils.isFastClick()) {
                            // Three sensor pages exist: one for FX, a shared one for F80E and D1,
                            // and the default page for F100, F100PRO and F80.
                            if (deviceType == EnumDevType.FX.getDevId()) {
                                VeinRouter.SENSOR_FRAGMENT_FX.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.SENSOR_FRAGMENT_FX.setBundle(bundle));
                            } else if (deviceType == EnumDevType.F80E.getDevId() || deviceType == EnumDevType.D1.getDevId()) {
                                VeinRouter.SENSOR_FRAGMENT_F80E.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.SENSOR_FRAGMENT_F80E.setBundle(bundle));
                            } else {
                                VeinRouter.SENSOR_FRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.SENSOR_FRAGMENT.setBundle(bundle));
                            }
                        }
                        break;
                    // Temperature-curve routing depends on model and version. F80E needs 3.36 or
                    // later for the 291 page (3.36 → 291, 3.35 → base). F80 always gets 291. FX
                    // needs 1.2. The remaining models split into three ranges.
                    case 5:
                        if (ClickUtils.isFastClick()) {
                            if (deviceType == EnumDevType.F80E.getDevId()) {
                                if (version >= 3.36F) {
                                    VeinRouter.CURVE_291_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.CURVE_291_FRAGMENT.setBundle(bundle));
                                } else {
                                    VeinRouter.CURVE_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.CURVE_FRAGMENT.setBundle(bundle));
                                }
                            } else if (deviceType == EnumDevType.F80.getDevId()) {
                                VeinRouter.CURVE_291_FRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.CURVE_291_FRAGMENT.setBundle(bundle));
                            } else if (deviceType == EnumDevType.FX.getDevId()) {
                                if (version >= 1.2F) {
                                    VeinRouter.CURVE_291_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.CURVE_291_FRAGMENT.setBundle(bundle));
                                } else {
                                    VeinRouter.CURVE_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.CURVE_FRAGMENT.setBundle(bundle));
                                }
                            } else {
                                // For F100, F100PRO and D1: 2.88 falls in [2.86, 2.91) and opens
                                // the 286 page, 2.91 or higher opens the 291 page, and 2.85 opens
                                // the base curve page. The two ranges do not overlap, so the order
                                // of the tests does not affect the result.
                                if (version >= 2.86F && version < 2.91f) {
                                    VeinRouter.CURVE_286_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.CURVE_286_FRAGMENT.setBundle(bundle));
                                } else if (version >= 2.91F) {
                                    VeinRouter.CURVE_291_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.CURVE_291_FRAGMENT.setBundle(bundle));
                                } else {
                                    VeinRouter.CURVE_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.CURVE_FRAGMENT.setBundle(bundle));
                                }
                            }
                        }
                        break;
                    case 16:
                        if (ClickUtils.isFastClick()) {
                            // This title is a fixed string literal, not the tapped name, so the
                            // page heading does not follow the entry text.
                            VeinRouter.SIMULATION_FRAGMENT_F100.setTitle("模拟量数据");
                            fragment.toFragmentPage(VeinRouter.SIMULATION_FRAGMENT_F100.setBundle(bundle));
                        }
                        break;
                    // FX, F80 and F80E always get the base minimum-ventilation page. For the
                    // others, only [2.86, 2.90) opens the 286 variant. The upper bound is 2.90
                    // here but 2.91 in the curve case: a version of 2.90 opens MIN_FRAGMENT here
                    // yet CURVE_286_FRAGMENT in the curve case.
                    case 6:
                        if (ClickUtils.isFastClick()) {
                            if (deviceType == EnumDevType.FX.getDevId()) {
                                VeinRouter.MIN_FRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.MIN_FRAGMENT.setBundle(bundle));
                            } else if (deviceType == EnumDevType.F80.getDevId()) {
                                VeinRouter.MIN_FRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.MIN_FRAGMENT.setBundle(bundle));
                            } else if (deviceType == EnumDevType.F80E.getDevId()) {
                                VeinRouter.MIN_FRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.MIN_FRAGMENT.setBundle(bundle));
                            } else {
                                if (version >= 2.86F && version < 2.90f) {
                                    VeinRouter.MIN_286_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.MIN_286_FRAGMENT.setBundle(bundle));
                                } else {
                                    VeinRouter.MIN_FRAGMENT.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.MIN_FRAGMENT.setBundle(bundle));
                                }
                            }
                        }
                        break;
                    case 9:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SENSOR_ASSIST_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.SENSOR_ASSIST_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    // This case opens its page on every call; unlike most cases, it has no
                    // ClickUtils check.
                    case 7:
                        if (deviceType == EnumDevType.D1.getDevId()) {
                            VeinRouter.VENTILATEF100FRAGMENT_D1.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.VENTILATEF100FRAGMENT_D1.setBundle(bundle));
                        } else if (deviceType == EnumDevType.FX.getDevId()) {
                            VeinRouter.VENTILATEF100FRAGMENT_FX.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.VENTILATEF100FRAGMENT_FX.setBundle(bundle));
                        } else if (deviceType == EnumDevType.F80E.getDevId()) {
                            VeinRouter.VENTILATEF100FRAGMENT_F80E.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.VENTILATEF100FRAGMENT_F80E.setBundle(bundle));
                        } else if (deviceType == EnumDevType.F80.getDevId()) {
                            VeinRouter.VENTILATEF100FRAGMENT_F80.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.VENTILATEF100FRAGMENT_F80.setBundle(bundle));
                        } else {
                            // Version ranges for the remaining models: above 2.85 →
                            // VENTILATEF100FRAGMENT; 2.77 to 2.85 inclusive → the 285 page; below
                            // 2.77 → the F80E page. Examples: 2.86 → base, 2.85 → 285, 2.50 →
                            // F80E.
                            if (version > 2.85F) {
                                VeinRouter.VENTILATEF100FRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.VENTILATEF100FRAGMENT.setBundle(bundle));
                            } else if (version >= 2.77F && version <= 2.85F) {
                                VeinRouter.VENTILATEF100FRAGMENT_285.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.VENTILATEF100FRAGMENT_285.setBundle(bundle));
                            } else {
                                VeinRouter.VENTILATEF100FRAGMENT_F80E.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.VENTILATEF100FRAGMENT_F80E.setBundle(bundle));
                            }
                        }
                        break;
                    case 10:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.RELAY_FRAGMENT_F100.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.RELAY_FRAGMENT_F100.setBundle(bundle));
                        }
                        break;
                    case 11:
                        if (ClickUtils.isFastClick()) {
                            if (deviceType == EnumDevType.F80E.getDevId()) {
                                VeinRouter.CONTROL_FRAGMENT_F80E.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.CONTROL_FRAGMENT_F80E.setBundle(bundle));
                            } else {
                                VeinRouter.CONTROL_FRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.CONTROL_FRAGMENT.setBundle(bundle));
                            }
                        }
                        break;
                    // FX and F80 always get the 287_F100 production-data page. F100 gets it from
                    // 2.87 on. F100PRO, F80E, D1 and F100 below 2.87 get the F80E variant.
                    case 18:
                        if (ClickUtils.isFastClick()) {
                            if (deviceType == EnumDevType.FX.getDevId() || deviceType == EnumDevType.F80.getDevId()) {
                                VeinRouter.DATAFRAGMENT_F_287_F100.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.DATAFRAGMENT_F_287_F100.setBundle(bundle));
                            } else {
                                if (version >= 2.87f && deviceType == EnumDevType.F100.getDevId()) {
                                    VeinRouter.DATAFRAGMENT_F_287_F100.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.DATAFRAGMENT_F_287_F100.setBundle(bundle));
                                } else {
                                    VeinRouter.DATAFRAGMENT_F_287_F80E.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.DATAFRAGMENT_F_287_F80E.setBundle(bundle));
                                }
                            }
                        }
                        break;
                    // F80E and F80 open the older call page; every other model in this family
                    // opens the K-suffixed sensor page.
                    case 27:
                        if (ClickUtils.isFastClick()) {
                            if (deviceType == EnumDevType.F80E.getDevId() || deviceType == EnumDevType.F80.getDevId()) {
                                VeinRouter.CALLOLDFRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.CALLOLDFRAGMENT.setBundle(bundle));
                            } else {
                                VeinRouter.SENSORFRAGMENTK.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.SENSORFRAGMENTK.setBundle(bundle));
                            }
                        }
                        break;
                    // Cases 12, 13 and 14 open the same assist page and differ only in the item
                    // value (0, 1, 2) written into the bundle first, which is how the page learns
                    // which sub-item to show. F80E uses its own assist page variant.
                    case 12:
                        if (ClickUtils.isFastClick()) {
                            bundle.putInt("item", 0);
                            if (deviceType == EnumDevType.F80E.getDevId()) {
                                VeinRouter.ASSIST_FRAGMENTF80.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENTF80.setBundle(bundle));
                            } else {
                                VeinRouter.ASSIST_FRAGMENT1.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT1.setBundle(bundle));
                            }
                        }
                        break;
                    case 20:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.NUMBERFANFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.NUMBERFANFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 21:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.OUTDOOR_291_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.OUTDOOR_291_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 13:
                        if (ClickUtils.isFastClick()) {
                            bundle.putInt("item", 1);
                            if (deviceType == EnumDevType.F80E.getDevId()) {
                                VeinRouter.ASSIST_FRAGMENTF80.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENTF80.setBundle(bundle));
                            } else {
                                VeinRouter.ASSIST_FRAGMENT1.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT1.setBundle(bundle));
                            }
                        }
                        break;
                    case 14:
                        if (ClickUtils.isFastClick()) {
                            bundle.putInt("item", 2);
                            if (deviceType == EnumDevType.F80E.getDevId()) {
                                VeinRouter.ASSIST_FRAGMENTF80.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENTF80.setBundle(bundle));
                            } else {
                                VeinRouter.ASSIST_FRAGMENT1.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT1.setBundle(bundle));
                            }
                        }
                        break;
                    case 15:
                        // Because && binds tighter than ||, this reads as (F100 with version ≥
                        // 2.97) or (FX with version ≥ 1.24). Only those devices get the 297 assist
                        // page. For example, F100PRO at 3.0 falls through to the else branch.
                        if (version >= 2.97F && deviceType == EnumDevType.F100.getDevId() ||
                                version >= 1.24F && deviceType == EnumDevType.FX.getDevId()) {
                            if (ClickUtils.isFastClick()) {
                                VeinRouter.ASSIST_FRAGMENT297.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT297.setBundle(bundle));
                            }
                        } else {
                            // On the older path, F80E opens its assist page with item 3 on every
                            // call, skipping the ClickUtils check that the other models in the
                            // inner else still go through.
                            if (deviceType == EnumDevType.F80E.getDevId()) {
                                bundle.putInt("item", 3);
                                // The title comes from the NH3 constant's own name, not from the
                                // tapped entry, so the heading is fixed whatever name was passed.
                                VeinRouter.ASSIST_FRAGMENTF80.setTitle(EnvcCmdName.NH3.getName());
                                fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENTF80.setBundle(bundle));
                            } else {
                                if (ClickUtils.isFastClick()) {
                                    bundle.putInt("item", 3);
                                    VeinRouter.ASSIST_FRAGMENT1.setTitle(name);
                                    fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT1.setBundle(bundle));
                                }
                            }
                        }
                        break;
                    // Cases 22, 23 and 24 open the generic assist page for every model in this
                    // family and differ only in the item value (0, 1, 2) they write.
                    case 22:
                        if (ClickUtils.isFastClick()) {
                            bundle.putInt("item", 0);
                            VeinRouter.ASSIST_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 23:
                        if (ClickUtils.isFastClick()) {
                            bundle.putInt("item", 1);
                            VeinRouter.ASSIST_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 24:
                        if (ClickUtils.isFastClick()) {
                            bundle.putInt("item", 2);
                            VeinRouter.ASSIST_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.ASSIST_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 17:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.ENVIRONMENT_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.ENVIRONMENT_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 25:
                        if (ClickUtils.isFastClick()) {
                            // Titles here come from EnumContent constants, not from the tapped
                            // name.
                            VeinRouter.ELECTRICITY.setTitle(EnumContent.GROUP_FJDLKC.getName());
                            fragment.toFragmentPage(VeinRouter.ELECTRICITY.setBundle(bundle));
                        }
                        break;
                    case 26:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.MUGGYFRAGMENT.setTitle(EnumContent.SRBC_DATA.getName());
                            fragment.toFragmentPage(VeinRouter.MUGGYFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case 32:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.TEMPERATUREPARTITIONFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.TEMPERATUREPARTITIONFRAGMENT.setBundle(bundle));
                        }
                        break;
                }
            }
        } else if (deviceType == EnumDevType.M_3G.getDevId() ||
                deviceType == EnumDevType.M_PRO.getDevId() ||
                deviceType == EnumDevType.M_SE.getDevId() ||
                deviceType == EnumDevType.BH9100.getDevId() ||
                deviceType == EnumDevType.M_PLUS.getDevId()) {
            if (EnvcCmdName.getByCmdType(name) == null) return;
            switch (EnvcCmdName.getByCmdType(name)) {
                case BasicInfo:
                    if (ClickUtils.isFastClick()) {
                        VeinRouter.BASIC_FRAGMENT.setTitle(name);
                        fragment.toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                    }
                    break;
            }
        } else if (deviceType == EnumDevType.S1.getDevId() ||
                deviceType == EnumDevType.S1_3G.getDevId() ||
                deviceType == EnumDevType.S1_HD.getDevId()) {
            if (EnvcCmdName.getByCmdType(name) == null) return;
            switch (EnvcCmdName.getByCmdType(name)) {
                case BasicInfo:
                    if (ClickUtils.isFastClick()) {
                        VeinRouter.BASIC_FRAGMENT.setTitle(name);
                        fragment.toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                    }
                    break;
                case SensorInfo:
                    if (ClickUtils.isFastClick()) {
                        VeinRouter.SENSOR_FRAGMENT_S1.setTitle(name);
                        fragment.toFragmentPage(VeinRouter.SENSOR_FRAGMENT_S1.setBundle(bundle));
                    }
                    break;
                case TempCurve:
                    if (ClickUtils.isFastClick()) {
                        VeinRouter.CURVE_FRAGMENT_K.setTitle(name);
                        fragment.toFragmentPage(VeinRouter.CURVE_FRAGMENT_K.setBundle(bundle));
                    }
                    break;
                // Production_Data and Fuel_Gas_Set open their pages on every call, with no
                // ClickUtils check.
                case Production_Data:
                    VeinRouter.DATAFRAGMENT_F_287_F100.setTitle(name);
                    fragment.toFragmentPage(VeinRouter.DATAFRAGMENT_F_287_F100.setBundle(bundle));
                    break;
                case Fuel_Gas_Set:
                    VeinRouter.GASFRAGMENT.setTitle(name);
                    fragment.toFragmentPage(VeinRouter.GASFRAGMENT.setBundle(bundle));
                    break;
            }
        } else if (deviceType == EnumDevType.H1.getDevId() ||
                deviceType == EnumDevType.H2.getDevId() ||
                deviceType == EnumDevType.BC_S1.getDevId() ||
                deviceType == EnumDevType.P1.getDevId() ||
                deviceType == EnumDevType.K16PRO.getDevId() ||
                deviceType == EnumDevType.K9.getDevId() ||
                deviceType == EnumDevType.K16.getDevId() ||
                deviceType == EnumDevType.D20.getDevId()
        ) {
            if (EnvcCmdName.getByCmdType(name) != null) {
                switch (EnvcCmdName.getByCmdType(name)) {
                    case BasicInfo:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.BASIC_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case SensorInfo:
                        if (ClickUtils.isFastClick()) {
                            if (deviceType == EnumDevType.D20.getDevId()) {
                                VeinRouter.SENSOR_FRAGMENT_D20.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.SENSOR_FRAGMENT_D20.setBundle(bundle));
                            } else {
                                VeinRouter.SENSOR_FRAGMENT_K.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.SENSOR_FRAGMENT_K.setBundle(bundle));
                            }
                        }
                        break;
                    case TempCurve:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.CURVE_FRAGMENT_K.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.CURVE_FRAGMENT_K.setBundle(bundle));
                        }
                        break;
                    case Analog_Quantity:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SIMULATION_FRAGMENT_KALL.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.SIMULATION_FRAGMENT_KALL.setBundle(bundle));
                        }
                        break;
                    case Static_Pressure:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.STATICFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.STATICFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case RelayInfo:
                        if (ClickUtils.isFastClick()) {
                            if (deviceType == EnumDevType.D20.getDevId()) {
                                VeinRouter.RELAY_FRAGMENT_D20.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.RELAY_FRAGMENT_D20.setBundle(bundle));
                            } else {
                                VeinRouter.RELAY_FRAGMENT_K.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.RELAY_FRAGMENT_K.setBundle(bundle));
                            }
                        }
                        break;
                    case MinVent:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.MINVENTILATEFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.MINVENTILATEFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case Sensor_assist:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SENSOR_ASSIST_FRAGMENT_K.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.SENSOR_ASSIST_FRAGMENT_K.setBundle(bundle));
                        }
                        break;
                    case Production_Data:
                        if (ClickUtils.isFastClick()) {
                            // Precedence makes this K16PRO, or D20, or (K9 with version ≥ 2.07). A
                            // K9 at 2.06 and all of H1, H2, BC_S1, P1 and K16 get the F80E
                            // production-data variant.
                            if (deviceType == EnumDevType.K16PRO.getDevId() ||
                                    deviceType == EnumDevType.D20.getDevId() ||
                                    deviceType == EnumDevType.K9.getDevId() && version >= 2.07f) {
                                VeinRouter.DATAFRAGMENT_F_287_F100.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.DATAFRAGMENT_F_287_F100.setBundle(bundle));
                            } else {
                                VeinRouter.DATAFRAGMENT_F_287_F80E.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.DATAFRAGMENT_F_287_F80E.setBundle(bundle));
                            }
                        }
                        break;
                    case External_alarm:
                        if (ClickUtils.isFastClick()) {
                            // External alarm opens a page only for K16PRO at version 3.49 or
                            // later; every other device and version in this family does nothing
                            // for this entry.
                            if (version >= 3.49f && deviceType == EnumDevType.K16PRO.getDevId()) {
                                VeinRouter.CALLOLDFRAGMENT.setTitle(name);
                                fragment.toFragmentPage(VeinRouter.CALLOLDFRAGMENT.setBundle(bundle));
                            }
                        }
                        break;
                    case Spray_Parameters:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SPRAYPARAMETERSFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.SPRAYPARAMETERSFRAGMENT.setBundle(bundle));
                        }
                        break;
                }
            }
        } else if (deviceType == EnumDevType.BC_M1.getDevId()) {
            if (EnvcCmdName.getByCmdType(name) != null) {
                switch (EnvcCmdName.getByCmdType(name)) {
                    case BasicInfo:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.BASIC_FRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case SensorInfo:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SENSORLFFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.SENSORLFFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case TempCurve:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.CURVE_FRAGMENT_LF.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.CURVE_FRAGMENT_LF.setBundle(bundle));
                        }
                        break;
                    case Analog_Quantity:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.ANALOGFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.ANALOGFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case VentGrade:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.RANKLFRECYCLERVIEWFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.RANKLFRECYCLERVIEWFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case RelayInfo:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.RELAYLFFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.RELAYLFFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case SControlPara:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.CONTROLSFRAGMENT_LF.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.CONTROLSFRAGMENT_LF.setBundle(bundle));
                        }
                        break;
                    case Cluster_machine_assistance:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SLAVEFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.SLAVEFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case From_the_machine_management:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.ADMINISTRATIONFRAGMENT.setTitle(name);
                            fragment.toFragmentPage(VeinRouter.ADMINISTRATIONFRAGMENT.setBundle(bundle));
                        }
                        break;
                }
            }
        }
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    /**
     * Must be called before all(), since every route in all() navigates through this reference.
     */
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public int getHouseId() {
        return houseId;
    }

    /**
     * all() never reads houseId; it is only kept for callers through this setter and its getter.
     */
    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Must be called before all() with a bundle that holds the index, deviceType, version and name
     * keys. all() writes extra keys into this same object and does not copy it.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
