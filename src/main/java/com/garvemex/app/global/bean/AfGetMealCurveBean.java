/*
 * Converts meal-curve settings between bean form and a hex string made of fixed records. Each
 * record holds a flag, start hour, start minute, end hour, end minute and one reserved field, with
 * two characters for each. assembleSetReqPack walks the bean's list and writes those records.
 * parsePack reads exactly ten records from a received string at a given index, and returns the
 * filled bean plus the index just past them. The nested MealCurveList at the bottom is the element
 * type for both paths; the Data tree has its own MealCurveList, which neither method touches.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.feeding.nfc.tool.CommFunc;
import com.garvemex.app.feeding.setting.NfcBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class AfGetMealCurveBean extends BaseResponseBean implements Serializable {

    /**
     * 结束AF_ID 应答
     */
    private int endAfId;

    /**
     * 餐设置信息列表
     */
    private List<MealCurveList> mealCurveList;

    /**
     * 网关编号
     */
    private int gatewayCode;

    /**
     * AF_Id
     */
    private int afId;

    /**
     * 开始AF_Id
     */
    private int startAfId;

    /**
     * 流水号
     */
    private int serialNo;

    /**
     * 餐id
     */
    private int mealId;

    /**
     * 子id
     */
    private int subId;

    /**
     * Separate nested shape whose list items carry ratio and updateTime as strings, unlike the
     * top-level MealCurveList, which holds ratio as a BigDecimal.
     */
    private Data data;

    @lombok.Data
    public static class Data implements Serializable {
        private AfGetMealCurve afGet_MealCurve;

        @lombok.Data
        public static class AfGetMealCurve implements Serializable {
            private List<MealCurveList> mealCurveList;

            @lombok.Data
            public static class MealCurveList implements Serializable {
                private boolean flag;
                private boolean aBoolean;
                private int startHour;
                private int startMin;
                private int endHour;
                private int endMin;
                private String ratio;
                private String updateTime;

                /**
                 * Lombok ignores case when it checks for an existing accessor, so this
                 * hand-written isaBoolean takes the place of a generated one; setaBoolean does the
                 * same for the setter.
                 */
                public boolean isaBoolean() {
                    return aBoolean;
                }

                public void setaBoolean(boolean aBoolean) {
                    this.aBoolean = aBoolean;
                }
            }
        }
    }


    /**
     * 数据打包
     */
    public static String assembleSetReqPack(AfGetMealCurveBean fatMealCurveAll) {
        // The list must be non-null, and an empty list yields an empty string. Each item adds one
        // record: its flag, the four time fields converted by IntToHexString at width 2, and a
        // reserved field.
        StringBuilder mstBuffer = new StringBuilder();
        fatMealCurveAll.getMealCurveList().forEach(mealCurveListItem -> {
            mstBuffer.append(mealCurveListItem.isFlag() ? "01" : "00");
            mstBuffer.append(CommFunc.IntToHexString(mealCurveListItem.getStartHour(), 2, true));
            mstBuffer.append(CommFunc.IntToHexString(mealCurveListItem.getStartMin(), 2, true));
            mstBuffer.append(CommFunc.IntToHexString(mealCurveListItem.getEndHour(), 2, true));
            mstBuffer.append(CommFunc.IntToHexString(mealCurveListItem.getEndMin(), 2, true));
            // The reserved field is zero formatted as two hex digits, which matches the two
            // characters parsePack skips after each record.
            mstBuffer.append(String.format("%02X", 0));
        });
        return mstBuffer.toString();
    }


    /**
     * On success the map holds "data" (the bean) and "offset" (the index after the last record).
     * Any exception instead leaves only "packStatus" set to false, so callers must check which
     * keys are present.
     */
    public static Map<String, Object> parsePack(NfcBean nfcBean, String packStr, int startIdx) {
        Map<String, Object> resultMap = new HashMap<>();
        // Only the gateway code, AF id and serial number are copied from nfcBean at the top level;
        // endAfId, startAfId, mealId and subId stay 0.
        AfGetMealCurveBean fatMealCurveAll = new AfGetMealCurveBean();
        fatMealCurveAll.setGatewayCode(nfcBean.getGatewayCodeNo());
        fatMealCurveAll.setAfId(nfcBean.getAfId());
        fatMealCurveAll.setSerialNo(nfcBean.getSerialNo());
        List<MealCurveList> mealCurveList = new ArrayList<>();
        try {
            // Always reads ten 12-character records, so a string shorter than startIdx + 120
            // throws and ends in the failure branch.
            for (int i = 0; i < 10; i++) {
                MealCurveList mealCurveListItem = new MealCurveList();
                // Java evaluates arguments left to right, so substring(startIdx, startIdx += 2)
                // starts at the old index and then advances it by 2. With startIdx 10, the flag is
                // read from 10 to 12 and the start hour from 12 to 14. mealCurveId takes the loop
                // index, 0 to 9.
                mealCurveList.add(mealCurveListItem
                        .setGatewayCode(nfcBean.getGatewayCodeNo())
                        .setAfId(nfcBean.getAfId())
                        .setMealCurveId(i)
                        .setUpdateTime(nfcBean.getUpdateTime())
                        .setFlag("01".equals(packStr.substring(startIdx, startIdx += 2)))
                        .setStartHour(CommFunc.getUIntValFromHexPackStr(packStr.substring(startIdx, startIdx += 2)))
                        .setStartMin(CommFunc.getUIntValFromHexPackStr(packStr.substring(startIdx, startIdx += 2)))
                        .setEndHour(CommFunc.getUIntValFromHexPackStr(packStr.substring(startIdx, startIdx += 2)))
                        .setEndMin(CommFunc.getUIntValFromHexPackStr(packStr.substring(startIdx, startIdx += 2)))
                );
                // 跳过保留字节
                startIdx += 2;
            }
            // The list is attached only after all ten records parse, so a failure never leaves
            // partial data in the result.
            fatMealCurveAll.setMealCurveList(mealCurveList);
            resultMap.put("data", fatMealCurveAll);
            // Example: starting at 10, ten records advance the index by 120, so "offset" is 130.
            resultMap.put("offset", startIdx);
        } catch (Exception e) {
            resultMap.put("packStatus", false);
        }

        return resultMap;
    }

    /**
     * Element type for both methods; the chained setters let parsePack build each item in a single
     * expression.
     */
    @Getter
    @Setter
    @Accessors(chain = true)
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class MealCurveList implements Serializable {
        /**
         * 结束小时
         */
        private int endHour;

        /**
         * 结束分钟
         */
        private int endMin;

        /**
         * 标记
         */
        private boolean flag;

        /**
         * 网关编号
         */
        private int gatewayCode;

        /**
         * 开始小时
         */
        private int startHour;

        /**
         * 生产卡时间
         */
        private String updateTime;

        /**
         * id
         */
        private int id;

        /**
         * 餐曲线id
         */
        private int mealCurveId;

        /**
         * 开始分钟
         */
        private int startMin;

        /**
         * 母猪id
         */
        private int afId;

        /**
         * 比例
         */
        private BigDecimal ratio;

        private boolean aBoolean;

        /**
         * 加水标记
         */
        private boolean waterFlag;

        /**
         * 饲料类型
         */
        private int feedType;

        /**
         * 餐id
         */
        private int mealId;

        /**
         * 子id
         */
        private int subId;

        /**
         * 诱导切换标记
         */
        private boolean inducedCuttingFlag;
    }

}
