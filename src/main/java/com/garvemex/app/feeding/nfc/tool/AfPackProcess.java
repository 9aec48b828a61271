/*
 * Converts feeder packets between hex text and bean objects in both directions. processAfPackData
 * cuts the header values and the body out of a received packet into static fields. infoPack then
 * walks the body through the shared offset, picking a layout from the device type in the version
 * word and calling the section parsers in a fixed order; each parser reads at offset and moves it
 * past what it read. Because that state belongs to the last packet, the parsers work only after
 * processAfPackData and only in infoPack's order. assembleAFDevCleanInfo writes the same sections
 * back with matching widths, and assemblyPublicPart wraps them with header, marker byte, CRC and
 * trailer.
 */
package com.garvemex.app.feeding.nfc.tool;

import com.garvemex.app.feeding.setting.AfCmdType;
import com.garvemex.app.feeding.setting.NfcBean;
import com.garvemex.app.global.bean.AfGetFeedBasicInfoBean;
import com.garvemex.app.global.bean.AfGetFeedBasicInfoNF03Bean;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.bean.AfGetMealCurveBean;
import com.garvemex.app.global.bean.BLanKingBean;
import com.garvemex.app.global.bean.BackfatBean;
import com.garvemex.app.global.bean.FeedingAdjustmentBean;
import com.garvemex.app.global.bean.FeedingbaicBean;
import com.garvemex.app.global.bean.ParaAfFatBasicInfo;
import com.garvemex.app.global.bean.ParityBean;
import com.garvemex.app.global.bean.ResidueGradeBean;
import com.garvemex.app.global.bean.SowSizeBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 饲喂器数据解析
 */
public class AfPackProcess {

    /**
     * Each byte is two hex characters, so a 2-byte field advances it by 4. Each section parser in
     * this class reads packData from here and leaves it just past its last field. infoPack resets
     * it to 0 before the first read.
     */
    static int offset; //报文十六进制字符偏移量
    /**
     * Body of the last packet only: the 26 header characters and everything past the declared byte
     * length are cut off, so position 0 is the first body byte.
     */
    static String packData;

    /**
     * Assigned only when the packet's gateway field is not FFFFFFFF. Such a packet keeps the value
     * left by the previous packet, or 0 if none came before.
     */
    static int gatewayCode;

    /**
     * Feeder number from header chars 14-18. Like the other static header values, it is copied
     * into every bean the parsers build and is replaced by each new packet.
     */
    static int afId;

    /**
     * Header chars 18-22. infoPack copies it into the NfcBean, and assemblyPublicPart writes it
     * from there back into the reply header.
     */
    static int serialNo;

    /**
     * Chosen from header chars 4-6 and used by infoPack to pick which flag bits to read. A null
     * value makes infoPack's switch throw NullPointerException.
     */
    static AfCmdType afCmdType;

    /**
     * Parse time stamped on every bean, as LocalDateTime text cut to whole seconds. When the
     * seconds are zero too, toString leaves them out and the text ends at the minutes.
     */
    static String packDateTime;

    /**
     * Reads the header by fixed position: chars 4-6 command, 6-14 gateway, 14-18 feeder id, 18-22
     * serial, 22-26 body length in bytes, with the body from 26 on. Returns null with a toast when
     * the marker byte is not "00". Exceptions thrown while parsing are not caught here and reach
     * the caller.
     */
    public static NfcBean processAfPackData(String strPackAll) {
        LogUtils.e("报文：" + strPackAll);
        NfcBean nfcBean = new NfcBean();
        packDateTime = LocalDateTime.now().withNano(0).toString();
        afCmdType = AfCmdType.getByCmdType(strPackAll.substring(4, 6));
        // Integer.valueOf with radix 16 throws NumberFormatException on FFFFFFFF, which exceeds
        // Integer.MAX_VALUE, so this exact value must be kept out of the conversion below.
        if (!CommFunc.EndianRevert(strPackAll.substring(6, 14)).equals("FFFFFFFF")) {
            gatewayCode = Integer.valueOf(CommFunc.EndianRevert(strPackAll.substring(6, 14)), 16);
        }
        afId = Integer.valueOf(CommFunc.EndianRevert(strPackAll.substring(14, 18)), 16);
        serialNo = Integer.valueOf(CommFunc.EndianRevert(strPackAll.substring(18, 22)), 16);

        // The length counts bytes, so the body spans twice as many hex chars: a length of 200
        // (0x00C8) takes chars 26 to 426. A packet shorter than that makes the next substring
        // throw.
        int packDataLenth = Integer.valueOf(CommFunc.EndianRevert(strPackAll.substring(22, 26)), 16);

        packData = strPackAll.substring(26, 26 + packDataLenth * 2);

        // The tail is the marker byte, four CRC chars and the four-char trailer, in the order
        // assemblyPublicPart builds it, so chars length-10 to length-8 are the marker. Only this
        // byte is compared here.
        Boolean checkFlag = "00".equals(strPackAll.substring(strPackAll.length() - 10, strPackAll.length() - 8)); //校验和不同 不进行后续解析
        if (checkFlag) {
            // infoPack reads the static header values and packData just assigned, so they must be
            // set before it runs.
            nfcBean = infoPack();
            nfcBean.setAfId(afId);
        } else {
            ToastUtils.showToast("报文错误！");
            return null;
        }
        return nfcBean;
    }

    /**
     * Builds an NfcBean from the static packet state: first the flag word, feeder number and
     * version word, then the fixed readings and sections of the layout chosen by device type. Each
     * read advances offset, so the statements must stay in body order; moving or removing one
     * shifts every later field.
     */
    public static NfcBean infoPack() {
        NfcBean data = new NfcBean().setGatewayCodeNo(gatewayCode)
                .setAfId(afId)
                .setSerialNo(serialNo)
                .setUpdateTime(packDateTime);
        // Start of the body, so that the offset left by an earlier packet does not carry over.
        offset = 0;
        // The first body word is a flag mask. Integer.toBinaryString puts the high bit first, so
        // after padding to 16 chars, char 15 holds bit 0 and char 4 holds bit 11.
        String temp = Integer.toBinaryString(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
        temp = CommFunc.ComplementBitFront(temp, 16);
        switch (afCmdType) {
            // NF01 uses bits 0-11. Example: mask 0x0003 pads to 0000000000000011, so afIdInt and
            // sowBasicInfoInt become 1 and the other ten flags 0.
            case Device_to_send_NF01:
                data.setAfIdInt(Integer.parseInt(temp.substring(15, 16), 2));
                data.setSowBasicInfoInt(Integer.parseInt(temp.substring(14, 15), 2));
                data.setAFFeedCurvePackInt(Integer.parseInt(temp.substring(13, 14), 2));
                data.setAFMealCurvePackInt(Integer.parseInt(temp.substring(12, 13), 2));
                data.setAFSowBackFatPackInt(Integer.parseInt(temp.substring(11, 12), 2));
                data.setAFSowLitterSizeInt(Integer.parseInt(temp.substring(10, 11), 2));
                data.setAfGetSowParityInt(Integer.parseInt(temp.substring(9, 10), 2));
                data.setAfGetResidueGradeInt(Integer.parseInt(temp.substring(8, 9), 2));
                data.setFeedCurveAdjustInt(Integer.parseInt(temp.substring(7, 8), 2));
                data.setSowEarMarkInt(Integer.parseInt(temp.substring(6, 7), 2));
                data.setStandardFoodInt(Integer.parseInt(temp.substring(5, 6), 2));
                data.setAfControlInt(Integer.parseInt(temp.substring(4, 5), 2));
                break;
            // NF02 uses bits 0-9. It has no litter-size or feed-control bit, so parity, residue
            // grade, adjustment, ear mark and calibration each sit one bit lower than in NF01.
            case Device_to_send_NF02:
                data.setAfIdInt(Integer.parseInt(temp.substring(15, 16), 2));
                data.setSowBasicInfoInt(Integer.parseInt(temp.substring(14, 15), 2));
                data.setAFFeedCurvePackInt(Integer.parseInt(temp.substring(13, 14), 2));
                data.setAFMealCurvePackInt(Integer.parseInt(temp.substring(12, 13), 2));
                data.setAFSowBackFatPackInt(Integer.parseInt(temp.substring(11, 12), 2));
                data.setAfGetSowParityInt(Integer.parseInt(temp.substring(10, 11), 2));
                data.setAfGetResidueGradeInt(Integer.parseInt(temp.substring(9, 10), 2));
                data.setFeedCurveAdjustInt(Integer.parseInt(temp.substring(8, 9), 2));
                data.setSowEarMarkInt(Integer.parseInt(temp.substring(7, 8), 2));
                data.setStandardFoodInt(Integer.parseInt(temp.substring(6, 7), 2));
                break;
            // Every other command type takes bits 0-5, with the NF03 basic-info flag at bit 1 and
            // the NF03 control flag at bit 4.
            default:
                data.setAfIdInt(Integer.parseInt(temp.substring(15, 16), 2));
                data.setSowBasicInfoN03FInt(Integer.parseInt(temp.substring(14, 15), 2));
                data.setAFFeedCurvePackInt(Integer.parseInt(temp.substring(13, 14), 2));
                data.setAFMealCurvePackInt(Integer.parseInt(temp.substring(12, 13), 2));
                data.setAfControlNf03Int(Integer.parseInt(temp.substring(11, 12), 2));
                data.setStandardFoodInt(Integer.parseInt(temp.substring(10, 11), 2));
                break;
        }

        // The second word is the feeder number and the third the version word.
        offset += 4;
        data.setAfIdNo(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
        offset += 4;
        temp = Integer.toBinaryString(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
        // Values of 4096 or more carry a type above bit 11. The low 11 bits give the version in
        // hundredths and the bits from 12 up give the type; bit 11 is read by neither. Example:
        // 0x1064 = 4196 is 1000001100100; its last 11 chars are 100, giving version 1.0, and its
        // first char 1 gives type 1.
        if (temp.length() > 12) {
            data.setAfSwVersion((float) Integer.parseInt(temp.substring(temp.length() - 11), 2) / 100);
            data.setAfDevType(Integer.parseInt(temp.substring(0, temp.length() - 12), 2));
        } else {
            data.setAfSwVersion((float) Integer.parseInt(temp, 2) / 100);
            data.setAfDevType(0);
        }


        offset += 4;
        // The device type picks the rest of the layout. A type outside 0-3 reads nothing more, and
        // the bean holds only the header values, flags and version.
        switch (data.getAfDevType()) {
            // Type 1, which assembleAFDevCleanInfo treats as NF02: seven 2-byte readings
            // (temperature, food used, blanking count, warning bits, set, adjusted and maximum
            // feed), then the NF02 sections.
            case 1:
                // Temperature is in tenths: a converted value of 253 gives 25.3.
                data.setAfTmp((float) CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 4))) / (float) 10);
                offset += 4;
                data.setFoodUsed(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                data.setBlankingTimes(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                // The warning word is passed as its raw 4 chars. parseWarnInfoFromRTV2 returns the
                // bit string and the set-bit count, which are split at the comma into warnMsgStr
                // and warnMsg.
                temp = parseWarnInfoFromRTV2(packData.substring(offset, offset + 4));
                data.setWarnMsgStr(temp.split(",")[0]);
                data.setWarnMsg(Integer.valueOf(temp.split(",")[1]));
                offset += 4;
                data.setSetFeedVal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                // The adjusted feed goes through getIntegerFromShortHexStr, as temperature does,
                // and is stored as text.
                data.setCurAdjustFeed(CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 4))) + "");
                offset += 4;
                data.setMaxFeedVal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;

                // NF02 sections in order, each starting where the last stopped: basic info 2
                // bytes, two feed curves 80, meal curve 60, back fat 28, parity 4, residue grade
                // 7, adjustment 10, ear mark 22, calibration 3. They are read whatever the flag
                // bits say, so the body must hold all of them.
                data.setSowBasicInfo(parseAFSowBasicInfoPack());

                data.setAFFeedCurvePack(parseAFFeedCurvePack2());

                data.setAFMealCurvePack(parseAFMealCurvePack());

                data.setAFSowBackFatPack(parseAFSowBackFatPack2());

                data.setParityBean(parseAFSowParityPack());

                data.setAfGetResidueGrade(parseAFResidueGradePack());

                data.setFeedCurveAdjust(parseAFFeedingAdjustmentPack());

                data.setSowEarMark(parseAFSowFieldBindingPack());

                data.setStandardFood(parseAFBlankingCalibrationPack());

                break;
            // Type 0, NF01: nine 2-byte readings, adding water used and an arch count to the NF02
            // set, before the sections.
            case 0:
                data.setAfTmp((float) CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 4))) / (float) 10);
                offset += 4;
                data.setFoodUsed(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                data.setWaterUsed(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                data.setArchCnt(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                data.setBlankingTimes(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                temp = parseWarnInfoFromRTV2(packData.substring(offset, offset + 4));
                data.setWarnMsgStr(temp.split(",")[0]);
                data.setWarnMsg(Integer.valueOf(temp.split(",")[1]));
                offset += 4;
                data.setSetFeedVal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                data.setCurAdjustFeed(CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 4))) + "");
                offset += 4;
                data.setMaxFeedVal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                // The NF01 sections follow in order: basic info 2 bytes, feed curve 73, meal curve
                // 60, back fat 4, litter size 4, parity 4, residue grade 7, adjustment 10, ear
                // mark 22, calibration 3 and feed control 12. All are read regardless of the flag
                // bits.
                offset += 4;

                //母猪基础信息
                data.setSowBasicInfo(parseAFSowBasicInfoPack());
                //采食曲线
                data.setAFFeedCurvePack(parseAFFeedCurvePack());
                //喂食曲线
                data.setAFMealCurvePack(parseAFMealCurvePack());
                //背膘设定
                data.setAFSowBackFatPack(parseAFSowBackFatPack());
                //窝产重设定
                data.setAFSowLitterSize(parseAFSowLitterSizePack());
                //胎次设定
                data.setParityBean(parseAFSowParityPack());
                //剩料等级值
                data.setAfGetResidueGrade(parseAFResidueGradePack());
                //喂料调控设定
                data.setFeedCurveAdjust(parseAFFeedingAdjustmentPack());
                //母猪耳标设定
                data.setSowEarMark(parseAFSowFieldBindingPack());
                //料层标定
                data.setStandardFood(parseAFBlankingCalibrationPack());
                //饲喂控制
                data.setAfControl(parseAFFeedControlPack());

                break;
            // Types 2 and 3 share one layout, and assemblyPublicPart answers both with the NF03
            // command.
            case 2:
            case 3:
                data.setAfTmp((float) CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 4))) / (float) 10);
                offset += 4;
                // Food and water used are in hundredths: 1234 gives 12.34.
                data.setFoodUsed((float) Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) / 100);
                offset += 4;
                data.setWaterUsed((float) Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) / 100);

                offset += 4;
                data.setBlankingTimes(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16));
                offset += 4;
                // The water-food ratio is a single byte in tenths, so offset moves by 2 here, not
                // 4: 25 gives 2.5.
                data.setWaterFoodRatio((float) CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 2))) / 10);
                offset += 2;

                // Feed and clean times are kept as decimal text of the raw 2-byte values.
                data.setFeedTime(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) + "");
                offset += 4;
                data.setCleanTime(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) + "");
                offset += 4;
                temp = parseWarnInfoFromRTV2(packData.substring(offset, offset + 4));
                data.setWarnMsgStr(temp.split(",")[0]);
                data.setWarnMsg(Integer.valueOf(temp.split(",")[1]));
                offset += 4;

                //母猪过背膘设定参数
                Map<String, Object> parameterSetting = ParaAfFatBasicInfo.parsePack(data, packData, offset);
                // These bean parsers take packData and offset as arguments and return the new
                // position under "offset", with the bean under "data". Copying the position back
                // keeps the static offset correct for the next section.
                offset = Integer.valueOf(parameterSetting.get("offset").toString());
                data.setSowBasicInfoNf03((ParaAfFatBasicInfo) parameterSetting.get("data"));

                Map<String, Object> FeedCurve = AfGetFeedCurveBean.parsePack(data, packData, offset);
                offset = Integer.valueOf(FeedCurve.get("offset").toString());
                data.setAFFeedCurvePack((AfGetFeedCurveBean) FeedCurve.get("data"));

                Map<String, Object> MealCurve = AfGetMealCurveBean.parsePack(data, packData, offset);
                offset = Integer.valueOf(MealCurve.get("offset").toString());
                data.setAFMealCurvePack((AfGetMealCurveBean) MealCurve.get("data"));

                // After the NF03 control section only the 3-byte calibration section is read,
                // again through the static offset.
                Map<String, Object> NF03 = AfGetFeedBasicInfoNF03Bean.parsePack(data, packData, offset);
                offset = Integer.valueOf(NF03.get("offset").toString());
                data.setAfControlNF03((AfGetFeedBasicInfoNF03Bean) NF03.get("data"));

                //料层标定
                data.setStandardFood(parseAFBlankingCalibrationPack());

                break;
        }

        return data;
    }

    // 解析提示信息
    private static String parseWarnInfoFromRTV2(String info) {
        // Returns the bits of the value lowest first, then a comma, then how many bits are set.
        // For the 4-char warning word the loop yields 16 digits; a parsed value of 5 gives
        // "1010000000000000,2".
        Long warnVallong = CommFunc.getULongValFromHexPackStr(info);
        StringBuilder sb = new StringBuilder();
        int count = 0;
        // The loop runs over four bits per hex char of the input, so the digit count follows the
        // input width, not the value.
        for (int i = 0; i < info.length() * 4; i++) {
            Long tmp = 0x0001L & (warnVallong >> i);
            count += (tmp == 1) ? 1 : 0;
            sb.append(tmp);
        }
        sb.append(",").append(count);

        return sb.toString();
    }

    //母猪基础信息
    public static FeedingbaicBean parseAFSowBasicInfoPack() {
        // Reads two one-byte fields, sow type then day age. Any exception is logged and yields
        // null, and offset keeps any advance made before the failing read.
        FeedingbaicBean sowBasicInfo = new FeedingbaicBean().setGatewayCode(gatewayCode)
                .setAfId(afId)
                .setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            sowBasicInfo.setSowType(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16));
            offset += 2;
            sowBasicInfo.setDayAge(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
        } catch (Exception e) {
            LogUtils.e("parseAFSowBasicInfoPack error : " + e);
            sowBasicInfo = null;
        }
        return sowBasicInfo;
    }

    //母猪采食量信息
    public static AfGetFeedCurveBean parseAFFeedCurvePack() {
        // NF01 feed curve: three bytes (water flag, water delay, water-food ratio), then ten
        // 7-byte entries, 73 bytes in all. Unlike most parsers here it has no try block, so a
        // short body throws to the caller rather than returning null.
        AfGetFeedCurveBean afFeedCurveBean = new AfGetFeedCurveBean();
        afFeedCurveBean.setGatewayCode(gatewayCode);
        afFeedCurveBean.setAfId(afId);
        afFeedCurveBean.setSerialNo(serialNo);
        AfGetFeedCurveBean.FeedCurveMain feedCurveMain = new AfGetFeedCurveBean.FeedCurveMain()
                .setGatewayCode(gatewayCode).setAfId(afId).setUpdateTime(packDateTime.toString());
        List<AfGetFeedCurveBean.FeedCurveDetailsList> feedCurveDetailsLists = new ArrayList<>();
        AfGetFeedCurveBean.FeedCurveDetailsList feedCurveDetail;
        // A flag is true only for exactly "01"; "00" and any other byte read as false.
        feedCurveMain.setWaterFlag("01".equals(packData.substring(offset, offset + 2)));
        offset += 2;
        feedCurveMain.setWaterDelay(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
        offset += 2;
        // The ratio is in tenths. new BigDecimal of a float keeps its binary value: 25 gives
        // exactly 2.5, but 23 gives 2.2999999523162841796875 rather than 2.3.
        feedCurveMain.setWaterFoodRatio(new BigDecimal((float) Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16) / 10f));
        offset += 2;
        // Always ten entries with ids 0-9. Each holds a flag, day age, 2-byte feed amount, 2-byte
        // single amount and an allowed-excess byte.
        for (int i = 0; i < 10; i++) {
            feedCurveDetail = new AfGetFeedCurveBean.FeedCurveDetailsList()
                    .setGatewayCode(gatewayCode)
                    .setAfId(afId)
                    .setFeedCurveId(i);

            feedCurveDetail.setFlag("01".equals(packData.substring(offset, offset + 2)));
            offset += 2;
            feedCurveDetail.setDayAge(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            feedCurveDetail.setFeedAmount(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
            feedCurveDetail.setSingleFeedAmount(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
            feedCurveDetail.setAllowExceedFood(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            feedCurveDetailsLists.add(feedCurveDetail);
        }

        afFeedCurveBean.setFeedCurveMain(feedCurveMain);
        afFeedCurveBean.setFeedCurveDetailsList(feedCurveDetailsLists);
        return afFeedCurveBean;
    }

    //母猪采食量信息
    public static AfGetFeedCurveBean parseAFFeedCurvePack2() {
        // NF02 feed curves: no header bytes, then two runs of ten 4-byte entries (flag, day age,
        // 2-byte amount), 80 bytes. feedCurveMain gets only ids and time, and the entries go to
        // FeedCurve2DetailsList.
        AfGetFeedCurveBean afFeedCurveBean = new AfGetFeedCurveBean();
        afFeedCurveBean.setGatewayCode(gatewayCode);
        afFeedCurveBean.setAfId(afId);
        afFeedCurveBean.setSerialNo(serialNo);
        AfGetFeedCurveBean.FeedCurveMain feedCurveMain = new AfGetFeedCurveBean.FeedCurveMain()
                .setGatewayCode(gatewayCode).setAfId(afId).setUpdateTime(packDateTime.toString());
        List<AfGetFeedCurveBean.FeedCurveDetailsList> feedCurveDetailsLists = new ArrayList<>();
        AfGetFeedCurveBean.FeedCurveDetailsList feedCurveDetail;
        try {
            for (int i = 0; i < 10; i++) {
                feedCurveDetail = new AfGetFeedCurveBean.FeedCurveDetailsList()
                        .setGatewayCode(gatewayCode)
                        .setAfId(afId)
                        .setFeedCurveId(i)
                        .setFeedCurveType(0);
                feedCurveDetail.setFlag("01".equals(packData.substring(offset, offset + 2)));
                offset += 2;
                feedCurveDetail.setDayAge(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
                offset += 2;
                feedCurveDetail.setFeedAmount(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
                offset += 4;
                feedCurveDetailsLists.add(feedCurveDetail);
            }
            // The second run restarts ids at 0, so curve type 1 rather than the id tells it apart
            // from the first run.
            for (int i = 0; i < 10; i++) {
                feedCurveDetail = new AfGetFeedCurveBean.FeedCurveDetailsList()
                        .setGatewayCode(gatewayCode)
                        .setAfId(afId)
                        .setFeedCurveId(i)
                        .setFeedCurveType(1);

                feedCurveDetail.setFlag("01".equals(packData.substring(offset, offset + 2)));
                offset += 2;
                feedCurveDetail.setDayAge(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
                offset += 2;
                feedCurveDetail.setFeedAmount(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
                offset += 4;
                feedCurveDetailsLists.add(feedCurveDetail);
            }

            afFeedCurveBean.setFeedCurveMain(feedCurveMain);
            afFeedCurveBean.setFeedCurve2DetailsList(feedCurveDetailsLists);
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            afFeedCurveBean = null;
        }
        return afFeedCurveBean;
    }

    //分餐曲线
    public static AfGetMealCurveBean parseAFMealCurvePack() {
        // Ten 6-byte entries, 60 bytes: flag, start hour, start minute, end hour, end minute and a
        // ratio byte, with ids 0-9. On error it logs and returns null.
        AfGetMealCurveBean mealCurvePacks = new AfGetMealCurveBean();
        mealCurvePacks.setGatewayCode(gatewayCode);
        mealCurvePacks.setAfId(afId);
        mealCurvePacks.setSerialNo(serialNo);

        List<AfGetMealCurveBean.MealCurveList> mealCurvePackLists = new ArrayList<>();
        AfGetMealCurveBean.MealCurveList mealCurveList;
        try {
            for (int i = 0; i < 10; i++) {
                mealCurveList = new AfGetMealCurveBean.MealCurveList()
                        .setGatewayCode(gatewayCode)
                        .setAfId(afId)
                        .setMealCurveId(i)
                        .setUpdateTime(packDateTime.toString());

                mealCurveList.setFlag("01".equals(packData.substring(offset, offset + 2)));
                offset += 2;
                mealCurveList.setStartHour(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16));
                offset += 2;
                mealCurveList.setStartMin(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16));
                offset += 2;
                mealCurveList.setEndHour(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16));
                offset += 2;
                mealCurveList.setEndMin(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16));
                offset += 2;
                mealCurveList.setRatio(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
                offset += 2;
                mealCurvePackLists.add(mealCurveList);

            }
            mealCurvePacks.setMealCurveList(mealCurvePackLists);

        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            mealCurvePacks = null;
        }
        return mealCurvePacks;
    }

    //背膘设定解析
    public static BackfatBean parseAFSowBackFatPack() {
        // NF01 back fat: one byte each for back fat and standard back fat, then a 2-byte
        // fluctuation, 4 bytes in all. Dividing by 1f leaves the value unscaled, so 30 stays 30.
        BackfatBean parameterSetting = new BackfatBean().setGatewayCode(gatewayCode).setAfId(afId).setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            parameterSetting.setBackFat((new BigDecimal((float) Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16) / 1f)));
            offset += 2;
            parameterSetting.setStandardBackFat(new BigDecimal((float) Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16) / 1f));
            offset += 2;
            parameterSetting.setFluctuateBackFat(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            parameterSetting = null;
        }
        return parameterSetting;
    }

    //背膘设定解析
    public static BackfatBean parseAFSowBackFatPack2() {
        // NF02 back fat: six one-byte fields, 20 skipped bytes, then the 2-byte fluctuation, 28
        // bytes in all. There is no try block, so errors reach the caller.
        BackfatBean parameterSetting = new BackfatBean().setGatewayCode(gatewayCode).setAfId(afId).setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());

        parameterSetting.setBackFat((new BigDecimal((float) Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16) / 1f)));
        offset += 2;
        parameterSetting.setBeforeBackFat(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
        offset += 2;
        parameterSetting.setMiddleBackFat(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
        offset += 2;
        parameterSetting.setLaterBackFat(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
        offset += 2;
        parameterSetting.setBeforeEndDayage(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
        offset += 2;
        parameterSetting.setMiddleEndDayage(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));

        offset += 2;
        // Skips 40 chars, the 20 bytes that assembleAFSowBackFatPack2 fills with zeros, so both
        // sides keep the fluctuation at the same place.
        offset += 40;
        LogUtils.e(packData.substring(offset, offset + 4) + "__________________________");
        parameterSetting.setFluctuateBackFat(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
        offset += 4;

        return parameterSetting;
    }

    //母猪产崽信息
    public static SowSizeBean parseAFSowLitterSizePack() {
        // Litter size, read for NF01 only: value and standard value one byte each, then a 2-byte
        // fluctuation.
        SowSizeBean parameterSetting = new SowSizeBean().setGatewayCode(gatewayCode).setAfId(afId).setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            parameterSetting.setLitterVal(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            parameterSetting.setStandardLitterVal(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            parameterSetting.setFluctuateLitterVal(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            parameterSetting = null;
        }
        return parameterSetting;
    }

    //母猪胎次信息
    public static ParityBean parseAFSowParityPack() {
        // Parity has the same 4-byte shape as litter size: count, standard count, 2-byte
        // fluctuation.
        ParityBean parameterSetting = new ParityBean().setSerialNo(serialNo).setAfId(afId).setGatewayCode(gatewayCode)
                .setUpdateTime(packDateTime.toString());

        try {
            parameterSetting.setParityCnt(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            parameterSetting.setStandardParityCnt(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            parameterSetting.setFluctuateParityCnt(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            parameterSetting = null;
        }
        return parameterSetting;
    }

    //剩料等级值
    public static ResidueGradeBean parseAFResidueGradePack() {
        // One grade byte, then three 2-byte values A, B and C, 7 bytes in all.
        ResidueGradeBean surplusFoodGrade = new ResidueGradeBean().setGatewayCode(gatewayCode).setAfId(afId).setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            surplusFoodGrade.setSurplusFoodGrade(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16));
            offset += 2;
            surplusFoodGrade.setSurplusFoodGradeA(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
            surplusFoodGrade.setSurplusFoodGradeB(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
            surplusFoodGrade.setSurplusFoodGradeC(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            surplusFoodGrade = null;
        }
        return surplusFoodGrade;
    }

    //饲喂量调整设定
    public static FeedingAdjustmentBean parseAFFeedingAdjustmentPack() {
        // Flag, start day age, 2-byte count, buffer days and 2-byte manual adjustment, then 3
        // skipped bytes: 10 bytes in all. Count and manual adjustment go through
        // getIntegerFromShortHexStr, the others through Integer.valueOf.
        FeedingAdjustmentBean feedCurveAdjust = new FeedingAdjustmentBean().setGatewayCode(gatewayCode).setAfId(afId + "").setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            feedCurveAdjust.setFeedAdjustFlag("01".equals(packData.substring(offset, offset + 2)));
            offset += 2;
            feedCurveAdjust.setAdjustStartDayAge(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            feedCurveAdjust.setAdjustCount(new BigDecimal(CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 4)))));
            offset += 4;
            feedCurveAdjust.setBufferDays(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            feedCurveAdjust.setManualAdjustFeed(new BigDecimal(CommFunc.getIntegerFromShortHexStr(CommFunc.EndianRevert(packData.substring(offset, offset + 4)))));
            offset += 4;
            // Skips the 3 bytes that assembleAFFeedCurveAdjustPack writes as zeros.
            offset += 6;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            feedCurveAdjust = null;
        }
        return feedCurveAdjust;
    }


    //母猪场与耳标标定解析
    public static FeedingAdjustmentBean parseAFSowFieldBindingPack() {
        // A 20-byte ear-mark field, then a 2-byte target feeder number, 22 bytes in all. On error
        // it logs and returns null.
        FeedingAdjustmentBean sowEarMark = new FeedingAdjustmentBean().setGatewayCode(gatewayCode).setAfId(afId + "").setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            // The ear mark occupies a fixed 20-byte field. The text ends at the first "00" byte,
            // or fills the whole field when there is none.
            String earMark = packData.substring(offset, offset + 40);

            int earMarkIndex = earMark.length();
            // Steps by whole bytes, so a 00 that spans a byte border, as in 10 05, is not taken
            // for the end.
            for (int i = 0; i + 2 <= earMark.length(); i += 2) {
                if ("00".equals(earMark.substring(i, i + 2))) {
                    earMarkIndex = i;
                    break;
                }
            }
            StringBuilder tem = new StringBuilder();
            for (int i = 0; i < earMarkIndex / 2; i++) {
                // Each byte becomes one char from 0 to 255 and is inserted at the front, which
                // reverses the byte order: bytes 41 42 43 before the 00 give "CBA".
                tem.insert(0, (char) Integer.parseInt(earMark.substring(i * 2, (i + 1) * 2), 16));
            }

            sowEarMark.setEarMark(tem.toString());
            // The whole 40-char field is passed over whatever the text length.
            offset += 40;
            sowEarMark.setToAfId(BigDecimalUtil.toBigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) + ""));
            offset += 4;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            sowEarMark = null;
        }
        return sowEarMark;
    }

    //料层标定
    public static BLanKingBean parseAFBlankingCalibrationPack() {
        // Calibration: a one-byte time, then a 2-byte standard amount, 3 bytes in all. It is the
        // last section read for NF02 and NF03.
        BLanKingBean standardFood = new BLanKingBean().setGatewayCode(gatewayCode).setAfId(afId).setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            standardFood.setEmCalibrationTime(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16)));
            offset += 2;
            standardFood.setStandardFood(new BigDecimal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16)));
            offset += 4;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            standardFood = null;
        }
        return standardFood;
    }

    //饲喂控制
    public static AfGetFeedBasicInfoBean parseAFFeedControlPack() {
        // NF01 feed control, 12 bytes: a 1-byte type, two 2-byte values, a flag byte, a 2-byte
        // value, two 1-byte values, then a final 2-byte value, in setter order.
        AfGetFeedBasicInfoBean afControl = new AfGetFeedBasicInfoBean().setGatewayCode(gatewayCode).setAfId(afId).setSerialNo(serialNo)
                .setUpdateTime(packDateTime.toString());
        try {
            afControl.setFeedType(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16));
            offset += 2;
            afControl.setEachArchFeedVal(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) + "");
            offset += 4;
            afControl.setFeedInterval(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) + "");
            offset += 4;
            afControl.setFeedFlag("01".equals(packData.substring(offset, offset + 2)));
            offset += 2;
            afControl.setWaitEatTime(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) + "");
            offset += 4;
            afControl.setWaitArchingFoodTime(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16) + "");
            offset += 2;
            afControl.setLockingTime(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 2)), 16) + "");
            offset += 2;
            afControl.setDelayLevel(Integer.valueOf(CommFunc.EndianRevert(packData.substring(offset, offset + 4)), 16) + "");
            offset += 4;
        } catch (Exception e) {
            LogUtils.e("parseAFFeedCurvePack error : " + e);
            afControl = null;
        }
        return afControl;
    }

    //组包公共部分
    public static String assemblyPublicPart(NfcBean nfcBean, String info) {
        //报文头
        String assemblePack = "EB90";
        // This local hides the static afCmdType. Device type 1 selects phone_to_send_NF02, 0
        // selects phone_to_send_NF01, and any other type selects PHONE_TO_SEND_NF03.
        AfCmdType afCmdType = null;
        switch (nfcBean.getAfDevType()) {
            case 1:
                afCmdType = AfCmdType.phone_to_send_NF02;
                break;
            case 0:
                afCmdType = AfCmdType.phone_to_send_NF01;
                break;
            default:
                afCmdType = AfCmdType.PHONE_TO_SEND_NF03;
                break;
        }

        assemblePack += afCmdType.getCmdValue();
        // The header values go in the same slots processAfPackData reads: gateway 8 chars, feeder
        // id 4, serial 4, each through EndianRevert as on parse. No length word follows, so the
        // first four chars of info land in chars 22-26, the slot read as body length.
        assemblePack += CommFunc.EndianRevert(String.format("%08X", nfcBean.getGatewayCodeNo()));
        assemblePack += CommFunc.EndianRevert(String.format("%04X", nfcBean.getAfId()));
        assemblePack += CommFunc.EndianRevert(String.format("%04X", nfcBean.getSerialNo()));

        //包体数据
        assemblePack += info;
        // Marker byte that processAfPackData checks at length-10. It comes before the CRC, so the
        // CRC covers it.
        assemblePack += "00";
        //CRC
        byte[] crcBytes = CommFunc.hexStringToByte(assemblePack);
        // The CRC runs over the bytes of everything built so far, from the EB90 header through the
        // marker. It is written as four hex chars ahead of the EB0D trailer.
        int crcNum = CommFunc.getCRC16(crcBytes);
        assemblePack += CommFunc.EndianRevert(String.format("%04X", crcNum));
        assemblePack += "EB0D";
        return assemblePack;
    }

    //组报文 母猪基础信息
    public static String assembleAfSowBasicInfoPack(FeedingbaicBean sowBasicInfo) {
        // Two one-byte fields, sow type and day age, mirroring parseAFSowBasicInfoPack. The width
        // arguments 2 and 4 used across these builders match the 2- and 4-char fields the parsers
        // read.
        String temp = "";
        temp += CommFunc.IntToHexString(sowBasicInfo.getSowType(), 2, true);

        temp += CommFunc.IntToHexString(sowBasicInfo.getDayAge().intValue(), 2, true);

        return temp.toUpperCase();
    }

    //组报文 采食量信息
    public static String assembleAfFeedCurvePack(AfGetFeedCurveBean feedCurveAll) {
        // Writes the 73-byte NF01 curve that parseAFFeedCurvePack reads. The parser reads exactly
        // ten entries, so the list needs ten or every later section shifts.
        AfGetFeedCurveBean.FeedCurveMain feedCurveMain = feedCurveAll.getFeedCurveMain();
        List<AfGetFeedCurveBean.FeedCurveDetailsList> feedCurveDetailsList = feedCurveAll.getFeedCurveDetailsList();
        StringBuilder sb = new StringBuilder();
        sb.append(feedCurveMain.isWaterFlag() ? "01" : "00");
        sb.append(CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(feedCurveMain.getWaterDelay()), 2, true));
        // The ratio goes back to tenths, cut toward zero by the int cast: 2.5 gives 25.
        sb.append(CommFunc.IntToHexString((int) (Float.valueOf(feedCurveMain.getWaterFoodRatio().toPlainString()) * 10), 2, true));
        feedCurveDetailsList.forEach(afFeedCurve -> {
            sb.append(afFeedCurve.isFlag() ? "01" : "00");
            sb.append(CommFunc.IntToHexString(afFeedCurve.getDayAge() + "", 2, true));
            sb.append(CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(afFeedCurve.getFeedAmount()), 4, true));
            sb.append(CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(afFeedCurve.getSingleFeedAmount()), 4, true));
            sb.append(CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(afFeedCurve.getAllowExceedFood()), 2, true));
        });
        return sb.toString().toUpperCase();
    }

    //组报文 采食量信息
    public static String assembleAfFeedCurvePack2(AfGetFeedCurveBean feedCurveAll) {
        feedCurveAll.getFeedCurveMain();
        // Writes FeedCurve2DetailsList as 4-byte entries with no header. parseAFFeedCurvePack2
        // reads twenty, ten of type 0 then ten of type 1, so the list must match that count and
        // order.
        List<AfGetFeedCurveBean.FeedCurveDetailsList> feedCurveDetailsList = feedCurveAll.getFeedCurve2DetailsList();
        StringBuilder sb = new StringBuilder();
        feedCurveDetailsList.forEach(afFeedCurve -> {
            sb.append(afFeedCurve.isFlag() ? "01" : "00");
            sb.append(CommFunc.IntToHexString(afFeedCurve.getDayAge().intValue(), 2, true));
            sb.append(CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(afFeedCurve.getFeedAmount()), 4, true));
        });
        return sb.toString().toUpperCase();
    }

    //组报文 分餐曲线信息
    public static String assembleMealCurvePack(AfGetMealCurveBean mealCurveAll) {
        // Six bytes per entry in parse order. Ten entries are needed to fill the 60 bytes the
        // parser reads.
        StringBuilder sb = new StringBuilder();
        mealCurveAll.getMealCurveList().forEach(mealCurveList -> {
            sb.append(mealCurveList.isFlag() ? "01" : "00");
            sb.append(CommFunc.IntToHexString(mealCurveList.getStartHour(), 2, true));
            sb.append(CommFunc.IntToHexString(mealCurveList.getStartMin(), 2, true));
            sb.append(CommFunc.IntToHexString(mealCurveList.getEndHour(), 2, true));
            sb.append(CommFunc.IntToHexString(mealCurveList.getEndMin(), 2, true));
            sb.append(CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(mealCurveList.getRatio()), 2, true));
        });
        return sb.toString().toUpperCase();
    }

    //组报文 母猪背膘信息
    public static String assembleAFSowBackFatPack(BackfatBean sowBackFat) {
        String temp = "";
        // Dividing by 1 leaves back fat unscaled, and the int cast drops any fraction, so 25.7
        // becomes 25.
        temp += CommFunc.IntToHexString((int) (Float.parseFloat(BigDecimalUtil.stripTrailingZeros(sowBackFat.getBackFat())) / 1), 2, true);
        temp += CommFunc.IntToHexString((int) (Float.parseFloat(BigDecimalUtil.stripTrailingZeros(sowBackFat.getStandardBackFat())) / 1), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowBackFat.getFluctuateBackFat()), 4, true);
        return temp.toUpperCase();
    }

    //组报文 母猪背膘信息
    public static String assembleAFSowBackFatPack2(BackfatBean sowBackFat) {
        // NF02 back fat, 28 bytes: six one-byte fields, 20 zero bytes, then a 2-byte fluctuation.
        String temp = "";
        temp += CommFunc.IntToHexString((int) (Float.parseFloat(BigDecimalUtil.stripTrailingZeros(sowBackFat.getBackFat())) / 1), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowBackFat.getBeforeBackFat()), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowBackFat.getMiddleBackFat()), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowBackFat.getLaterBackFat()), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowBackFat.getBeforeEndDayage()), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowBackFat.getMiddleEndDayage()), 2, true);
        // %040X of 0 gives forty '0' chars, the 20 bytes that parseAFSowBackFatPack2 skips.
        temp += String.format("%040X", 0x0000000000);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowBackFat.getFluctuateBackFat()), 4, true);
        return temp.toUpperCase();
    }

    //组报文 母猪窝产信息
    public static String assembleAFSowLitterValPack(SowSizeBean sowLitterVal) {
        String temp = "";

        // Litter value, standard value and 2-byte fluctuation: the 4 bytes
        // parseAFSowLitterSizePack reads.
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowLitterVal.getLitterVal()), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowLitterVal.getStandardLitterVal()), 2, true);
        temp += CommFunc.IntToHexString(BigDecimalUtil.stripTrailingZeros(sowLitterVal.getFluctuateLitterVal()), 4, true);

        return temp.toUpperCase();
    }

    //组报文 母猪胎次信息
    public static String assembleAFSowParityCntPack(ParityBean parityBean) {
        String temp = "";
        // The same 4-byte shape, for parity.
        temp += CommFunc.IntToHexString(parityBean.getParityCnt(), 2, true);
        temp += CommFunc.IntToHexString(parityBean.getStandardParityCnt(), 2, true);
        temp += CommFunc.IntToHexString(parityBean.getFluctuateParityCnt(), 4, true);

        return temp.toUpperCase();
    }

    //组报文 剩料等级值
    public static String assembleAFSurplusFoodGradePack(ResidueGradeBean sowParityCnt) {
        String temp = "";
        // A grade byte, then the three 2-byte values, 7 bytes in all.
        temp += CommFunc.IntToHexString(sowParityCnt.getSurplusFoodGrade(), 2, true);
        temp += CommFunc.IntToHexString(sowParityCnt.getSurplusFoodGradeA(), 4, true);
        temp += CommFunc.IntToHexString(sowParityCnt.getSurplusFoodGradeB(), 4, true);
        temp += CommFunc.IntToHexString(sowParityCnt.getSurplusFoodGradeC(), 4, true);

        return temp.toUpperCase();
    }

    //组报文 饲喂调控设定
    public static String assembleAFFeedCurveAdjustPack(FeedingAdjustmentBean feedCurveAdjust) {
        String temp = "";

        // Seven data bytes plus three zero bytes from %06X make the 10 bytes that
        // parseAFFeedingAdjustmentPack consumes.
        temp += feedCurveAdjust.isFeedAdjustFlag() ? "01" : "00";
        temp += CommFunc.IntToHexString(feedCurveAdjust.getAdjustStartDayAge(), 2, true);
        temp += CommFunc.IntToHexString(feedCurveAdjust.getAdjustCount(), 4, true);
        temp += CommFunc.IntToHexString(feedCurveAdjust.getBufferDays(), 2, true);
        temp += CommFunc.IntToHexString(feedCurveAdjust.getManualAdjustFeed(), 4, true);
        temp += String.format("%06X", 0x000000);

        return temp.toUpperCase();
    }


    //组报文 母猪场与耳标标定
    public static String assembleAFSowEarMarkPack(FeedingAdjustmentBean sowEarMark) {
        String temp = "";
        char[] fileName = sowEarMark.getEarMark().toString().toCharArray();

        // 遍历每个字符并转换为整数值再转换为十六进制字符串
        StringBuilder hexString = new StringBuilder();
        for (char c : fileName) {
            // Each char is written as its code in hex. %02X yields exactly two digits only for
            // codes below 0x100.
            hexString.append(String.format("%02X", (int) c));
        }

        StringBuilder earMark = new StringBuilder(CommFunc.EndianRevert(hexString.toString()));
        // Pads on the right with '0' up to 40 chars. If the hex text is already 40 chars or
        // longer, fillNum is zero or negative and nothing is added, so the field keeps 40 chars
        // only for marks of at most 20 single-byte chars.
        int fillNum = 40 - earMark.length();
        for (int i = 0; i < fillNum; i++) {
            earMark.append("0");
        }

        temp += earMark;
        // 2-byte target feeder number after the 20-byte field.
        temp += CommFunc.IntToHexString(sowEarMark.getToAfId(), 4, true);

        return temp.toUpperCase();
    }

    //组报文 标定料量
    public static String assembleAFStandardFoodPack(BLanKingBean bLanKingBean) {
        String temp = "";
        // 3 bytes, matching parseAFBlankingCalibrationPack.
        temp += CommFunc.IntToHexString(bLanKingBean.getEmCalibrationTime(), 2, true);
        temp += CommFunc.IntToHexString(bLanKingBean.getStandardFood(), 4, true);
        return temp.toUpperCase();
    }

    //组报文 饲喂控制设定
    public static String assembleAFControlPack(AfGetFeedBasicInfoBean afControl) {
        String temp = "";
        // 12 bytes, in the order parseAFFeedControlPack reads them.
        temp += CommFunc.IntToHexString(afControl.getFeedType(), 2, true);
        temp += CommFunc.IntToHexString(afControl.getEachArchFeedVal(), 4, true);
        temp += CommFunc.IntToHexString(afControl.getFeedInterval(), 4, true);
        temp += afControl.isFeedFlag() ? "01" : "00";
        temp += CommFunc.IntToHexString(afControl.getWaitEatTime(), 4, true);
        temp += CommFunc.IntToHexString(afControl.getWaitArchingFoodTime(), 2, true);
        temp += CommFunc.IntToHexString(afControl.getLockingTime(), 2, true);
        temp += CommFunc.IntToHexString(afControl.getDelayLevel(), 4, true);

        return temp.toUpperCase();
    }

    //组报文 对 饲喂器的的控制和设定
    public static String assembleAFDevCleanInfo(NfcBean devCleanInfo) {
        // Rebuilds the full body for the bean's device type in the order infoPack reads it: fixed
        // word, flag mask, feeder number, version word, readings, sections and zero padding. It
        // then wraps the body with assemblyPublicPart. Values scaled on parse are scaled back
        // here: temperature times 10, and food and water times 100 for types 2 and 3.
        StringBuilder assemblePack = new StringBuilder();
        String temp = "";
        // The version is stored as hundredths in 12 bits and the type in 4, so devType + version
        // is the 16-bit version word. Example: type 1 with version 1.0 gives 0001 000001100100 =
        // 0x1064, which infoPack reads back as type 1 and 1.0.
        String version = CommFunc.ComplementBitFront(Integer.toBinaryString((int) (devCleanInfo.getAfSwVersion() * 100)), 12);
        String devType = CommFunc.ComplementBitFront(Integer.toBinaryString(devCleanInfo.getAfDevType()), 4);
        switch (devCleanInfo.getAfDevType()) {
            case 1: //NF02
                assemblePack.append("EE00");
                temp = String.format("%06X", 0x000000);
                // Flags are appended from the highest bit down to afIdInt at bit 0, the positions
                // infoPack reads; six zeros plus ten digits make 16. Each flag must be 0 or 1,
                // since a larger value adds digits and shifts the bits below it.
                temp += Integer.toBinaryString(devCleanInfo.getStandardFoodInt());
                temp += Integer.toBinaryString(devCleanInfo.getSowEarMarkInt());
                temp += Integer.toBinaryString(devCleanInfo.getFeedCurveAdjustInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfGetResidueGradeInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfGetSowParityInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFSowBackFatPackInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFMealCurvePackInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFFeedCurvePackInt());
                temp += Integer.toBinaryString(devCleanInfo.getSowBasicInfoInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfIdInt());
                // Example: with only afIdInt and sowBasicInfoInt set, the mask is
                // 0000000000000011, written as the value 3.
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(temp, 2), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getAfIdNo(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(devType + version, 2), 4, true));
                // Temperature goes back to tenths, truncated by the cast: 25.3 gives 253.
                assemblePack.append(CommFunc.IntToHexString((int) (devCleanInfo.getAfTmp() * 10), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getFoodUsed() + "", 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getBlankingTimes(), 4, true));
                // warnMsgStr holds the bits lowest first, as parseWarnInfoFromRTV2 built them. It
                // goes through CommFunc.daoXu before being read as a binary number.
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(CommFunc.daoXu(devCleanInfo.getWarnMsgStr()), 2), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getSetFeedVal(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getCurAdjustFeed(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getMaxFeedVal(), 4, true));
                assemblePack.append(assembleAfSowBasicInfoPack(devCleanInfo.getSowBasicInfo()));
                assemblePack.append(assembleAfFeedCurvePack2(devCleanInfo.getAFFeedCurvePack()));
                assemblePack.append(assembleMealCurvePack(devCleanInfo.getAFMealCurvePack()));
                assemblePack.append(assembleAFSowBackFatPack2(devCleanInfo.getAFSowBackFatPack()));
                assemblePack.append(assembleAFSowParityCntPack(devCleanInfo.getParityBean()));
                assemblePack.append(assembleAFSurplusFoodGradePack(devCleanInfo.getAfGetResidueGrade()));
                assemblePack.append(assembleAFFeedCurveAdjustPack(devCleanInfo.getFeedCurveAdjust()));
                assemblePack.append(assembleAFSowEarMarkPack(devCleanInfo.getSowEarMark()));
                assemblePack.append(assembleAFStandardFoodPack(devCleanInfo.getStandardFood()));
                // Two zero bytes end the NF02 body.
                temp = String.format("%04X", 0x0000);
                assemblePack.append(temp);
                break;
            case 0: //NF01
                assemblePack.append("EC00");
                // Four zeros plus twelve flag digits, from afControlInt at bit 11 down to afIdInt
                // at bit 0.
                temp = String.format("%04X", 0x0000);
                temp += Integer.toBinaryString(devCleanInfo.getAfControlInt());
                temp += Integer.toBinaryString(devCleanInfo.getStandardFoodInt());
                temp += Integer.toBinaryString(devCleanInfo.getSowEarMarkInt());
                temp += Integer.toBinaryString(devCleanInfo.getFeedCurveAdjustInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfGetResidueGradeInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfGetSowParityInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFSowLitterSizeInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFSowBackFatPackInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFMealCurvePackInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFFeedCurvePackInt());
                temp += Integer.toBinaryString(devCleanInfo.getSowBasicInfoInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfIdInt());
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(temp, 2), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getAfIdNo(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(devType + version, 2), 4, true));
                assemblePack.append(CommFunc.IntToHexString((int) (devCleanInfo.getAfTmp() * 10), 4, true));
                assemblePack.append(CommFunc.IntToHexString((int) devCleanInfo.getFoodUsed(), 4, true));
                assemblePack.append(CommFunc.IntToHexString((int) devCleanInfo.getWaterUsed(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getArchCnt(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getBlankingTimes(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(CommFunc.daoXu(devCleanInfo.getWarnMsgStr()), 2), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getSetFeedVal(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getCurAdjustFeed(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getMaxFeedVal(), 4, true));
                assemblePack.append(assembleAfSowBasicInfoPack(devCleanInfo.getSowBasicInfo()));
                assemblePack.append(assembleAfFeedCurvePack(devCleanInfo.getAFFeedCurvePack()));
                assemblePack.append(assembleMealCurvePack(devCleanInfo.getAFMealCurvePack()));
                assemblePack.append(assembleAFSowBackFatPack(devCleanInfo.getAFSowBackFatPack()));
                assemblePack.append(assembleAFSowLitterValPack(devCleanInfo.getAFSowLitterSize()));
                assemblePack.append(assembleAFSowParityCntPack(devCleanInfo.getParityBean()));
                assemblePack.append(assembleAFSurplusFoodGradePack(devCleanInfo.getAfGetResidueGrade()));
                assemblePack.append(assembleAFFeedCurveAdjustPack(devCleanInfo.getFeedCurveAdjust()));
                assemblePack.append(assembleAFSowEarMarkPack(devCleanInfo.getSowEarMark()));
                assemblePack.append(assembleAFStandardFoodPack(devCleanInfo.getStandardFood()));
                assemblePack.append(assembleAFControlPack(devCleanInfo.getAfControl()));
                // Thirteen zero bytes (26 chars) end the NF01 body.
                temp = String.format("%026X", 0x000000000000000000000000000000000);
                assemblePack.append(temp);
                break;
            case 3:
            case 2:
                assemblePack.append("EE00");
                // Ten zeros plus six flag digits, matching the six bits infoPack reads for other
                // command types.
                temp = String.format("%010X", 0x0000000000);
                temp += Integer.toBinaryString(devCleanInfo.getStandardFoodInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfControlNf03Int());
                temp += Integer.toBinaryString(devCleanInfo.getAFMealCurvePackInt());
                temp += Integer.toBinaryString(devCleanInfo.getAFFeedCurvePackInt());
                temp += Integer.toBinaryString(devCleanInfo.getSowBasicInfoN03FInt());
                temp += Integer.toBinaryString(devCleanInfo.getAfIdInt());
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(temp, 2), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getAfIdNo(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(devType + version, 2), 4, true));
                assemblePack.append(CommFunc.IntToHexString((int) (devCleanInfo.getAfTmp() * 10), 4, true));
                // Food and water used go back to hundredths, with any remaining fraction dropped
                // by the int cast.
                assemblePack.append(CommFunc.IntToHexString((int) (devCleanInfo.getFoodUsed() * 100), 4, true));
                assemblePack.append(CommFunc.IntToHexString((int) (devCleanInfo.getWaterUsed() * 100), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getBlankingTimes(), 4, true));
                // One byte for the ratio in tenths, matching the 2-char read in infoPack.
                assemblePack.append(CommFunc.IntToHexString((int) (devCleanInfo.getWaterFoodRatio() * 10), 2, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getFeedTime(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(devCleanInfo.getCleanTime(), 4, true));
                assemblePack.append(CommFunc.IntToHexString(Integer.parseInt(CommFunc.daoXu(devCleanInfo.getWarnMsgStr()), 2), 4, true));
                // The NF03 sections come from the bean classes' own assembleSetReqPack methods, in
                // the order infoPack parses them.
                assemblePack.append(ParaAfFatBasicInfo.assembleSetReqPack(devCleanInfo.getSowBasicInfoNf03()));
                assemblePack.append(AfGetFeedCurveBean.assembleSetReqPack(devCleanInfo.getAFFeedCurvePack()));
                assemblePack.append(AfGetMealCurveBean.assembleSetReqPack(devCleanInfo.getAFMealCurvePack()));
                assemblePack.append(AfGetFeedBasicInfoNF03Bean.assembleSetReqPack(devCleanInfo.getAfControlNF03()));
                assemblePack.append(assembleAFStandardFoodPack(devCleanInfo.getStandardFood()));
                // 49 zero bytes (98 chars) end the NF03 body.
                temp = String.format("%098X", 0x00000000000000000000000000000000000000000000000000000000000000000000000000000000000000);
                assemblePack.append(temp);
                break;
            default:
                assemblePack = null;
                break;
        }

        // The log line builds the whole packet once, and the return builds it again from the same
        // arguments.
        LogUtils.e("组报文" + assemblyPublicPart(devCleanInfo, assemblePack.toString()) + "组报文长度");
        return assemblyPublicPart(devCleanInfo, assemblePack.toString());
    }

}
