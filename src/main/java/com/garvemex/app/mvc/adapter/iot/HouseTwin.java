/*
 * Decides whether a list of devices includes at least one whose device type belongs to a fixed set
 * of models. The check streams over the DevInfos list and keeps only entries whose getDevType
 * equals the dev id of one of 27 EnumDevType constants. The result is true when at least one entry
 * matched. There is no state: the class has only this static method.
 */
package com.garvemex.app.mvc.adapter.iot;

import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds only the static check below and has no fields.
 */
public class HouseTwin {

    /**
     * 判断是否是数字当前型号
     */
    public static boolean isHouseTwin(List<DevInfos> devinfos) {
        // Collects every match and then tests size > 0, so the whole list is always scanned. An
        // empty list returns false, and a null list throws NullPointerException. For example, a
        // list with one K9 device and one device of an unlisted type yields one match and returns
        // true. Adding a model means adding another comparison to this filter.
        return devinfos.stream()
                .filter(infos ->
                        infos.getDevType() == EnumDevType.F100.getDevId() ||
                                infos.getDevType() == EnumDevType.K9.getDevId() ||
                                infos.getDevType() == EnumDevType.K16.getDevId() ||
                                infos.getDevType() == EnumDevType.K16PRO.getDevId() ||
                                infos.getDevType() == EnumDevType.FX.getDevId() ||
                                infos.getDevType() == EnumDevType.P1.getDevId() ||
                                infos.getDevType() == EnumDevType.D1.getDevId() ||
                                infos.getDevType() == EnumDevType.D1000_DX.getDevId() ||
                                infos.getDevType() == EnumDevType.D100_NP.getDevId() ||
                                infos.getDevType() == EnumDevType.D100_DEO.getDevId() ||
                                infos.getDevType() == EnumDevType.F80.getDevId() ||
                                infos.getDevType() == EnumDevType.F80E.getDevId() ||
                                infos.getDevType() == EnumDevType.F100PRO.getDevId() ||
                                infos.getDevType() == EnumDevType.MUNTER.getDevId() ||
                                infos.getDevType() == EnumDevType.BI_DA.getDevId() ||
                                infos.getDevType() == EnumDevType.FX_NEW.getDevId() ||
                                infos.getDevType() == EnumDevType.FX_PRO.getDevId() ||
                                infos.getDevType() == EnumDevType.S1.getDevId() ||
                                infos.getDevType() == EnumDevType.M_3G.getDevId() ||
                                infos.getDevType() == EnumDevType.M_PRO.getDevId() ||
                                infos.getDevType() == EnumDevType.BH9100.getDevId() ||
                                infos.getDevType() == EnumDevType.M_SG.getDevId() ||
                                infos.getDevType() == EnumDevType.D60.getDevId() ||
                                infos.getDevType() == EnumDevType.X60.getDevId() ||
                                infos.getDevType() == EnumDevType.D20.getDevId() ||
                                infos.getDevType() == EnumDevType.WIRELESS_SENSOR.getDevId() ||
                                infos.getDevType() == EnumDevType.FENG_JI_X20.getDevId()
                )
                .collect(Collectors.toList()).size() > 0;
    }
}
