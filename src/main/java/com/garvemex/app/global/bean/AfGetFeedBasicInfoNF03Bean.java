/*
 * Decodes and encodes a device's working-parameter block carried as a hex string, with two hex
 * characters per byte. parsePack reads each field at a running character offset, fills the device
 * identity from NfcBean, and returns a map holding the bean and the new offset. assembleSetReqPack
 * writes the same fields in the same order and zero-fills the reserved bytes. Any change to one
 * method's layout must be mirrored in the other.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.feeding.nfc.tool.CommFunc;
import com.garvemex.app.feeding.setting.NfcBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

//查询工作参数
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AfGetFeedBasicInfoNF03Bean extends BaseResponseBean implements Serializable {

    private boolean buzzerFlag;
    private String feedDelay;
    private String updateTime;
    /**
     * afId, gatewayCode, serialNo and updateTime are filled by parsePack from the NfcBean, not
     * from packet bytes, and assembleSetReqPack does not encode them.
     */
    private int afId;
    private int startAfId;
    private int serialNo;
    private int subId;
    private int endAfId;
    private int feedModel;//投喂方式
    private int gatewayCode;
    private int id;
    private String buzzerTime;
    private boolean hydratingFlag;
    private String eachArchFeedVal;
    private String manualAdjust;
    private String eachArchWaterVal;
    private int supManualMode;
    private Float thresholdVoltage;//阈值电压
    private Integer dryMaterial;// 干料重量


    /**
     * currentPosition counts hex characters, not bytes. Starting at 10, the fields use characters
     * 10-13 (feed value), 14-17 (delay), 18-19 and 20-21 (flags), 22-23 (buzzer time), 24-27
     * (manual adjust) and 28-31 (water). The reserved bytes skip 32-39, feed model is 40-41, and
     * the returned offset is 42.
     */
    public static Map<String, Object> parsePack(NfcBean devInfo, String rtnMsgContent, int currentPosition) {
        Map<String, Object> rtnPackInfoMap = new HashMap<>();
        AfGetFeedBasicInfoNF03Bean afGetFeedBasicInfoNF03Bean = new AfGetFeedBasicInfoNF03Bean()
                .setGatewayCode(devInfo.getGatewayCodeNo())
                .setAfId(devInfo.getAfId())
                .setSerialNo(devInfo.getSerialNo())
                .setUpdateTime(devInfo.getUpdateTime());
        // If the content is too short, substring throws and the map holds only packStatus=false,
        // with no offset or data keys, so callers must check which keys are present.
        try {
            // The start index is evaluated before the += in the end argument, so each substring
            // takes the next field and also advances the offset.
            afGetFeedBasicInfoNF03Bean.setEachArchFeedVal(
                    CommFunc.getUIntValFromHexPackBigDecimal(rtnMsgContent.substring(currentPosition,
                            currentPosition += 4)) + "");
            afGetFeedBasicInfoNF03Bean.setFeedDelay(
                    CommFunc.getUIntValFromHexPackBigDecimal(rtnMsgContent.substring(currentPosition,
                            currentPosition += 4)) + "");
            // A flag is true only for exactly "01"; any other byte value yields false.
            afGetFeedBasicInfoNF03Bean.setHydratingFlag(
                    "01".equals(rtnMsgContent.substring(currentPosition,
                            currentPosition += 2)));
            afGetFeedBasicInfoNF03Bean.setBuzzerFlag(
                    "01".equals(rtnMsgContent.substring(currentPosition,
                            currentPosition += 2)));
            afGetFeedBasicInfoNF03Bean.setBuzzerTime(
                    CommFunc.getUIntValFromHexPackBigDecimal(rtnMsgContent.substring(currentPosition,
                            currentPosition += 2)) + "");
            afGetFeedBasicInfoNF03Bean.setManualAdjust(CommFunc.getUIntValFromHexPackBigDecimal(rtnMsgContent.substring(currentPosition,
                            currentPosition += 4)) + "");
            afGetFeedBasicInfoNF03Bean.setEachArchWaterVal(CommFunc.getUIntValFromHexPackBigDecimal(rtnMsgContent.substring(currentPosition,
                            currentPosition += 4)) + "");

            //跳过保留字段
            currentPosition += 8;
            afGetFeedBasicInfoNF03Bean.setFeedModel(CommFunc.getUIntValFromHexPackBigDecimal(rtnMsgContent.substring(currentPosition,
                    currentPosition += 2)).intValue());


            // The offset lets the caller continue parsing whatever follows this block.
            rtnPackInfoMap.put("offset", currentPosition);
            rtnPackInfoMap.put("data", afGetFeedBasicInfoNF03Bean);

        } catch (Exception e) {
            rtnPackInfoMap.put("packStatus", false);
        }
        return rtnPackInfoMap;
    }

    /**
     * Produces 16 bytes (32 hex characters) whose byte indices are shown in the trailing comments.
     * The eight zero characters match the 8 characters that parsePack skips.
     */
    public static String assembleSetReqPack(AfGetFeedBasicInfoNF03Bean appBasicInfoSetReq) {
        StringBuilder stringBuilder = new StringBuilder()
                .append(CommFunc.IntToHexString(appBasicInfoSetReq.getEachArchFeedVal(), 4, true))//0,1
                .append(CommFunc.IntToHexString(appBasicInfoSetReq.getFeedDelay(), 4, true))//2,3
                .append(appBasicInfoSetReq.isHydratingFlag() ? "01" : "00")//4
                .append(appBasicInfoSetReq.isBuzzerFlag() ? "01" : "00")//5
                .append(CommFunc.IntToHexString(appBasicInfoSetReq.getBuzzerTime(), 2, true))//6
                .append(CommFunc.IntToHexString(appBasicInfoSetReq.getManualAdjust(), 4, true))//7,8
                .append(CommFunc.IntToHexString(appBasicInfoSetReq.getEachArchWaterVal(), 4, true))//9,10

                .append(String.format("%08X", 0x00))//11,12,13,14 保留字段，填0

                .append(CommFunc.IntToHexString(appBasicInfoSetReq.getFeedModel(), 2, true))//15
                ;
        return stringBuilder.toString();
    }

}
