/*
 * Gives the daily-report page the data for one batch. For each house it holds the day age, the
 * varieties with their bird counts and recorded losses, and the day record. A map of earlier
 * totals sits beside the batch, and the page looks up a house in it by houseId.
 */
package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

/**
 * A broiler batch with its houses for the daily report (proData/recBroilerDay): per house the
 * varieties, the day record already entered and, per house id, the earlier totals (history).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BatchInfoBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private BatchInfo batchInfo;
        /**
         * Keys are Integer, so a lookup passes the int houseId, which autoboxes; for house 12,
         * get(12) finds the entry, while a String key "12" finds nothing.
         */
        private Map<Integer, History> history;

        @lombok.Data
        public static class History {
            private int deadNum;
            private int weedNum;
        }

        @lombok.Data
        public static class BatchInfo {
            private String startTime;
            private List<HouseList> houseList;

            @lombok.Data
            public static class HouseList {
                private int houseId;
                private int dayAge;
                private RecBroilerDays recBroilerDays;
                private List<VarietiesList> varietiesList;

                @lombok.Data
                public static class RecBroilerDays {
                    private int id;
                    private int deadNum;
                    private int weedNum;
                    /**
                     * Water, food and power use are kept as text; parse them before summing.
                     */
                    private String singleWaterUsed;
                    private String singleFoodUsed;
                    private String powerUsed;
                    private String remark;
                    /**
                     * This VarietiesList is a separate class from HouseList.VarietiesList below
                     * and holds only loss counts; import or qualify the one you mean.
                     */
                    private List<VarietiesList> varietiesList;

                    @lombok.Data
                    public static class VarietiesList {
                        private int deadNum;
                        private int weedNum;
                    }
                }

                @lombok.Data
                public static class VarietiesList {
                    private int varietiesId;
                    private String varietiesName;
                    private int varietiesNum;
                    private List<RecVarieties> recVarieties;
                    private List<RecVarieties> history;

                    @lombok.Data
                    public static class RecVarieties {
                        /**
                         * id and mainId are boxed and may be null, unlike the int counts below,
                         * which default to 0.
                         */
                        private Integer id;
                        private Integer mainId;
                        private int varietiesId;
                        private int deadNum;
                        private int weedNum;
                        private String pointName;
                        private String nickName;
                        private String createBy;
                        private String createTime;
                    }
                }
            }
        }
    }
}
