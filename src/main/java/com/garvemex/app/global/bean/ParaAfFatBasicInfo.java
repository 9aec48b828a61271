/*
 * Holds fattening-stage basic info for one device and converts it to and from a hex-string packet.
 * assembleSetReqPack writes the five packet fields in order, and parsePack reads them back in the
 * same order from a given index. parsePack takes addressing and update time from the NfcBean, not
 * from the packet. Lombok supplies the accessors and chained setters.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.feeding.nfc.tool.CommFunc;
import com.garvemex.app.feeding.setting.FieldMapping;
import com.garvemex.app.feeding.setting.NfcBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 育肥基础信息
 */

@Data
@Accessors(chain = true)
@ToString
public class ParaAfFatBasicInfo implements Serializable {

    private int gatewayCode;
    private int subId;
    private int afId;
    @FieldMapping(value = "工作状态")
    private int runStatus;

    @FieldMapping(value = "设备信息")
    private int deviceType;

    @FieldMapping(value = "日龄")
    private BigDecimal dayAge;

    @FieldMapping(value = "猪只头数")
    private BigDecimal pigCount;

    @FieldMapping(value = "个体均重")
    private BigDecimal avgWeight;

    private String updateTime;

    //第　XX　号终端
    private int serialNo;
    //开始设备的起始地址
    private int startAfId;

    //结束设备的地址
    private int endAfId;

    /**
     * Concatenates five hex fields in packet order: runStatus, deviceType, dayAge, pigCount,
     * avgWeight. Their widths are 2, 2, 2, 2 and 4, the same character counts parsePack consumes
     * for each field.
     */
    public static String assembleSetReqPack(ParaAfFatBasicInfo info) {
        String data = "";
        data += CommFunc.IntToHexString(info.getRunStatus(), 2, true);
        data += CommFunc.IntToHexString(info.getDeviceType(), 2, true);
        data += CommFunc.IntToHexString(info.getDayAge(), 2, true);
        data += CommFunc.IntToHexString(info.getPigCount(), 2, true);
        data += CommFunc.IntToHexString(info.getAvgWeight(), 4, true);
        return data;

    }

    // On a parse failure the returned offset points at the start of the field that failed
    public static Map<String, Object> parsePack(NfcBean nfc, String pack, int index) {
        // The result holds two entries: "offset", the index just past the last field read
        // successfully, and "data", the object filled so far.
        Map<String, Object> map = new HashMap<>();

        ParaAfFatBasicInfo data = new ParaAfFatBasicInfo();
        // Addressing and timestamp come from nfc, not from pack; subId is never set here and stays
        // 0.
        data.setGatewayCode(nfc.getGatewayCodeNo()).setAfId(nfc.getAfId()).setSerialNo(nfc.getSerialNo())
                .setUpdateTime(nfc.getUpdateTime());
        try {
            // Each field is taken as a substring, passed through CommFunc.EndianRevert and parsed
            // as base 16. A pack that is too short makes substring throw, and non-hex text makes
            // Integer.valueOf throw; both are caught below.
            data.setRunStatus(Integer.valueOf(CommFunc.EndianRevert(pack.substring(index, index + 2)), 16));
            index = index + 2;
        } catch (Exception e) {
            // Fields not yet read keep their defaults: 0 for the ints and null for the
            // BigDecimals.
            map.put("offset", index);
            map.put("data", data);
            return map;
        }
        try {
            data.setDeviceType(Integer.valueOf(CommFunc.EndianRevert(pack.substring(index, index + 2)), 16));
            index = index + 2;
        } catch (Exception e) {
            map.put("offset", index);
            map.put("data", data);
            return map;
        }
        try {
            data.setDayAge(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(pack.substring(index, index + 2)), 16)));
            index = index + 2;
        } catch (Exception e) {
            map.put("offset", index);
            map.put("data", data);
            return map;
        }
        try {
            data.setPigCount(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(pack.substring(index, index + 2)), 16)));
            index = index + 2;
        } catch (Exception e) {
            map.put("offset", index);
            map.put("data", data);
            return map;
        }

        try {
            // avgWeight takes four hex characters, so a complete read from index 0 spans 12
            // characters. Example: a 7-character pack fails at pigCount and returns offset 6, with
            // only runStatus, deviceType and dayAge set.
            data.setAvgWeight(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(pack.substring(index, index + 4)), 16)));
            index = index + 4;

        } catch (Exception e) {
            map.put("offset", index);
            map.put("data", data);
            return map;
        }
        // On full success the offset is index + 12, so the caller can continue reading from there.
        map.put("offset", index);
        map.put("data", data);
        return map;

    }

}
