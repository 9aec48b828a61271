/*
 * Converts a feeding-curve configuration between bean form and a hex-string packet.
 * assembleSetReqPack writes a header (feed cycle, water flag, water delay) followed by one
 * 16-character record per curve entry, and parsePack reads the same layout back. parsePack takes
 * the packet string plus a start index, fills the top-level FeedCurveMain and FeedCurveDetailsList
 * types, and returns how far it read so the caller can continue past this block. Neither method
 * uses the string-typed shape held in the nested Data types.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.feeding.nfc.tool.CommFunc;
import com.garvemex.app.feeding.setting.NfcBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because callSuper is true, equality and hash code also cover the BaseResponseBean fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AfGetFeedCurveBean extends BaseResponseBean implements Serializable {

    private int endAfId;

    private FeedCurveMain feedCurveMain;
    private int gatewayCode;
    private int afId;
    private int subId;
    private int startAfId;

    private List<FeedCurveDetailsList> feedCurveDetailsList;
    private List<FeedCurveDetailsList> feedCurve2DetailsList;
    private int serialNo;

    private Data data;

    /**
     * The annotation is fully qualified because, inside this class, the simple name Data refers to
     * this nested class and not to the imported Lombok annotation.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private AfGetFeedCurve afGet_FeedCurve;

        @lombok.Data
        public static class AfGetFeedCurve implements Serializable {
            private FeedCurveMain feedCurveMain;
            private List<FeedCurveDetailsList> feedCurveDetailsList;

            @lombok.Data
            public static class FeedCurveMain implements Serializable {
                private boolean waterFlag;
                private String waterDelay;
                private String waterFoodRatio;
                private String updateTime;
            }

            @lombok.Data
            public static class FeedCurveDetailsList implements Serializable {
                private boolean flag;
                private boolean aBoolean;
                private String dayAge;
                private String feedAmount;
                private String singleFeedAmount;
                private String allowExceedFood;

                /**
                 * These hand-written accessors fix the names isaBoolean and setaBoolean for the
                 * aBoolean field.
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

    @lombok.Data
    @Accessors(chain = true)
    public static class FeedCurveMain implements Serializable {

        private int gatewayCode;
        private boolean waterFlag;
        private BigDecimal waterFoodRatio;
        private String scaleFeeding;
        private BigDecimal waterDelay;
        private BigDecimal feedCycle;
        private String updateTime;
        private int id;
        private int afId;
        private int subId;
        private String dayAge;
        private int mode;

    }

    @lombok.Data
    @Accessors(chain = true)
    public static class FeedCurveDetailsList implements Serializable {

        private BigDecimal dayAge;
        private BigDecimal feedAmount;
        private BigDecimal singleFeedAmount;
        private BigDecimal waterFoodRatio;
        private BigDecimal avgFoodUsed;
        private BigDecimal feedTime;
        private boolean flag;
        private int gatewayCode;
        private int feedCurveId;
        private int id;
        private int subId;
        private int afId;
        private int mealId;
        private int feedCurveType;
        private boolean aBoolean;
        private BigDecimal allowExceedFood;
        private BigDecimal eachArchFeedVal;
        private BigDecimal fullDelay;


    }


    /**
     * Reads only feedCurveMain and feedCurveDetailsList from the bean, so both must be set. Main's
     * feedCycle and waterDelay must be non-null, as must each entry's dayAge, feedTime and
     * waterFoodRatio. Every entry in the list is written, in list order.
     */
    public static String assembleSetReqPack(AfGetFeedCurveBean fatFeedCurveAll) {

        FeedCurveMain main = fatFeedCurveAll.getFeedCurveMain();
        List<FeedCurveDetailsList> feedCurveDetailsLists = fatFeedCurveAll.getFeedCurveDetailsList();

        StringBuilder pack = new StringBuilder();
        // The header is six hex characters: feed cycle in 2, water flag as 01 or 00, and water
        // delay in 2.
        pack.append(CommFunc.IntToHexString(main.feedCycle, 2, true));
        pack.append(main.isWaterFlag() ? "01" : "00");
        pack.append(CommFunc.IntToHexString(main.waterDelay, 2, true));

        feedCurveDetailsLists.forEach(e -> {
            pack.append(e.isFlag() ? "01" : "00");
            pack.append(CommFunc.IntToHexString(e.dayAge, 2, true));
            pack.append(CommFunc.IntToHexString(e.feedTime, 4, true));
            // The ratio is sent as tenths, and the int cast truncates toward zero: 2.5 becomes 25,
            // and 2.57 also becomes 25.
            pack.append(CommFunc.IntToHexString((int) (e.waterFoodRatio.doubleValue() * 10.0), 2, true));
            // Six zero characters pad each entry to 16 characters: 2 for the flag, 2 for day age,
            // 4 for feed time, 2 for the ratio and 6 of padding.
            pack.append(String.format("%06X", 0));
        });
        return pack.toString();
    }

    /**
     * Reading starts at index in nfc and always expects a six-character header followed by exactly
     * ten entries, 166 characters in all. With index 0, the returned offset is 166.
     */
    public static Map<String, Object> parsePack(NfcBean nfcBean, String nfc, int index) {

        Map<String, Object> resultMap = new HashMap<>();
        AfGetFeedCurveBean bean = new AfGetFeedCurveBean();
        bean.setGatewayCode(nfcBean.getGatewayCodeNo());
        bean.setAfId(nfcBean.getAfId());
        bean.setSerialNo(nfcBean.getSerialNo());

        FeedCurveMain main = new FeedCurveMain()
            .setGatewayCode(nfcBean.getGatewayCodeNo())
            .setAfId(nfcBean.getAfId())
            .setUpdateTime(nfcBean.getUpdateTime());

        List<FeedCurveDetailsList> lists = new ArrayList<>();

        try {
            // Each index += 2 inside substring runs after the first argument is evaluated. The
            // call therefore takes the two characters starting at the old index and leaves index
            // just past them.
            main.feedCycle = CommFunc.getUIntValFromHexPackBigDecimal(nfc.substring(index, index += 2));//投喂周期
            main.waterFlag = "01".equals(nfc.substring(index, index += 2));//平时饮水
            main.waterDelay = CommFunc.getUIntValFromHexPackBigDecimal(nfc.substring(index, index += 2));//缺水延时

            for (int i = 0; i < 10; i++) {

                // The entry's position, 0 to 9, becomes its feedCurveId.
                FeedCurveDetailsList list = new FeedCurveDetailsList()
                    .setGatewayCode(nfcBean.getGatewayCodeNo())
                    .setAfId(nfcBean.getAfId())
                    .setFeedCurveId(i);

                list.flag = "01".equals(nfc.substring(index, index += 2));
                list.dayAge = CommFunc.getUIntValFromHexPackBigDecimal(nfc.substring(index, index += 2));
                list.feedTime = CommFunc.getUIntValFromHexPackBigDecimal(nfc.substring(index, index += 4));
                // Reverses the tenths encoding used when assembling: a raw value of 25 becomes
                // 2.5.
                list.waterFoodRatio = BigDecimal.valueOf(CommFunc.getUIntValFromHexPackStr(nfc.substring(index, index += 2))).movePointLeft(1);
                // skip the 3 reserved bytes of each curve entry
                index += 6;

                lists.add(list);
            }

            bean.setFeedCurveMain(main);
            bean.setFeedCurveDetailsList(lists);
            // The offset is the position just past the tenth entry, where the caller's next read
            // begins.
            resultMap.put("offset", index);
            resultMap.put("data", bean);

        } catch (Exception e) {
        }

        return resultMap;
    }
}
