/*
 * Holds a list response of daily production records, one per house and batch, with counts, feed,
 * water and power use, weight, and temperature and humidity readings. It extends BaseResponseBean,
 * and Lombok fills in the accessors that are not written out, while the explicit setters and
 * getters here take their place. Records can arrive nested under data, in its dataMap or rows
 * lists, or directly in the top-level rows. DataMap rows compare and hash by house name alone, so
 * collections of them treat rows for the same house as duplicates.
 */
package com.garvemex.app.global.bean;

import android.text.TextUtils;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.ToString;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class EnteringListBean extends BaseResponseBean {
    /**
     * Nothing here chooses between data and rows, so callers must read whichever one the response
     * filled; the unfilled ones stay null.
     */
    private Data data;
    private List<Data.DataMap> rows;

    public void setRows(List<Data.DataMap> rows) {
        this.rows = rows;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Wraps two lists of the same row type, dataMap and rows; neither is read or merged here, and
     * both stay null until set.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private List<DataMap> dataMap;
        private List<DataMap> rows;

        public void setRows(List<DataMap> rows) {
            this.rows = rows;
        }

        public void setDataMap(List<DataMap> dataMap) {
            this.dataMap = dataMap;
        }

        @lombok.Data
        @ToString
        public static class DataMap implements Serializable {
            /**
             * Only this field is returned as a whole object, so a caller that edits the returned
             * value changes this row's state directly.
             */
            private EnvcProDataDay proDataDay;
            /**
             * Kept at full float precision; rounding happens only when it is read through
             * getLjFoodUsed.
             */
            private float ljFoodUsed;
            int id;
            private String reportDate;
            private String batchId;
            private String batchName;
            private String startTime;
            private int startDayAge;
            private int dayAge;
            private int aliveDeadNum;
            private int aliveNum;
            private int deadNum;
            private int weedNum;
            private int startAliveNum;
            private float singleWaterUsed;
            private float singleFoodUsed;
            private float powerUsed;
            private String remark;
            private int houseId;
            private int farmId;
            private String houseName;
            private float avgWeight;
            private float createWeight;
            private String varietiesName;
            /**
             * Temperatures and humidities are kept as strings exactly as received and are never
             * parsed here, so empty or non-numeric text passes through unchanged.
             */
            private String highTemp;
            private String lowTemp;
            private String avgTemp;
            private String tarTemp;
            private String createTime;
            private String tarHumidity;
            private String avgHumidity;
            private String lowHumidity;
            private String highHumidity;

            public void setLjFoodUsed(float ljFoodUsed) {
                this.ljFoodUsed = ljFoodUsed;
            }

            public float getCreateWeight() {
                return createWeight;
            }

            public void setCreateWeight(float createWeight) {
                this.createWeight = createWeight;
            }

            public float getLjFoodUsed() {
                // new BigDecimal(float) widens the float to its exact binary value and then rounds
                // to one decimal, half up. For example, 2.25f is exact, so it becomes 2.3, while a
                // value like x.x5 that is not exact in binary rounds by its stored digits. The
                // field itself is not changed.
                return new BigDecimal(ljFoodUsed).setScale(1 , BigDecimal.ROUND_HALF_UP).floatValue();
            }

            public void setTarHumidity(String tarHumidity) {
                this.tarHumidity = tarHumidity;
            }

            public void setAvgHumidity(String avgHumidity) {
                this.avgHumidity = avgHumidity;
            }

            public void setLowHumidity(String lowHumidity) {
                this.lowHumidity = lowHumidity;
            }

            public void setHighHumidity(String highHumidity) {
                this.highHumidity = highHumidity;
            }

            public EnvcProDataDay getProDataDay() {
                return proDataDay;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public float getSingleFoodUsed() {
                return singleFoodUsed;
            }

            public void setProDataDay(EnvcProDataDay proDataDay) {
                this.proDataDay = proDataDay;
            }

            public void setDayAge(int dayAge) {
                this.dayAge = dayAge;
            }

            public void setAliveDeadNum(int aliveDeadNum) {
                this.aliveDeadNum = aliveDeadNum;
            }

            public void setHighTemp(String highTemp) {
                this.highTemp = highTemp;
            }

            public void setLowTemp(String lowTemp) {
                this.lowTemp = lowTemp;
            }

            public void setAvgTemp(String avgTemp) {
                this.avgTemp = avgTemp;
            }

            public void setTarTemp(String tarTemp) {
                this.tarTemp = tarTemp;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setReportDate(String reportDate) {
                this.reportDate = reportDate;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public void setBatchName(String batchName) {
                this.batchName = batchName;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStartDayAge(int startDayAge) {
                this.startDayAge = startDayAge;
            }


            public void setAliveNum(int aliveNum) {
                this.aliveNum = aliveNum;
            }

            public void setDeadNum(int deadNum) {
                this.deadNum = deadNum;
            }

            public void setWeedNum(int weedNum) {
                this.weedNum = weedNum;
            }

            public void setStartAliveNum(int startAliveNum) {
                this.startAliveNum = startAliveNum;
            }

            public void setSingleWaterUsed(float singleWaterUsed) {
                this.singleWaterUsed = singleWaterUsed;
            }

            /**
             * Returns singleFoodUsed, the same value as getSingleFoodUsed, and does not read
             * proDataDay.
             */
            public float getProDataDaygetSingleFoodUsed() {
                return singleFoodUsed;
            }

            public void setSingleFoodUsed(float singleFoodUsed) {
                this.singleFoodUsed = singleFoodUsed;
            }

            public void setPowerUsed(float powerUsed) {
                this.powerUsed = powerUsed;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setHouseId(int houseId) {
                this.houseId = houseId;
            }

            public void setFarmId(int farmId) {
                this.farmId = farmId;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public void setAvgWeight(float avgWeight) {
                this.avgWeight = avgWeight;
            }

            public void setVarietiesName(String varietiesName) {
                this.varietiesName = varietiesName;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DataMap)) {
                    return false;
                }
                DataMap map = (DataMap) obj;
                // Equality depends only on houseName. If the other row's name is null or empty,
                // the result is false unless a row is compared with itself. All other fields
                // are ignored, so two rows for the same house count as equal whatever their dates
                // or counts.
                if (!TextUtils.isEmpty(map.houseName)) {
                    return TextUtils.equals(this.houseName, map.getHouseName());
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Uses the same key as equals. Rows with a null or empty name hash as the text
                // "0", and so does a row actually named "0". Collisions are allowed, and equal
                // rows always share a non-empty name, which keeps this consistent with equals.
                final String id = !TextUtils.isEmpty(houseName) ? houseName : "0";
                return id.hashCode();
            }
        }
    }
}
