/*
 * Models the feed-line work-mode reply as plain data, in two shapes: top-level mainList and
 * detailList lists plus a serialNo, or the same two kinds of row nested under
 * data.paraGet_FeedWorkMode. Lombok's @Data fills in equals, hashCode, toString and any accessor
 * not written by hand. Because of @EqualsAndHashCode(callSuper = true), equality also compares the
 * fields inherited from BaseResponseBean. There is no logic, so any pairing of main rows with
 * their detail rows is left to the caller.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询料线主信息和明细参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ParaGet_FeedWorkModeBean extends BaseResponseBean implements Serializable {

    /**
     * mainList : [{"params":null,"id":19,"deviceCode":34237,"mainId":1,"relayId":1,"model":0,"maxRunTime":5,"probeFlag":0,"probeType":1,"curDetection":0,"feedMaxCur":9999.4978515625,"feedNum":0,"updateTime":null},{"params":null,"id":20,"deviceCode":34237,"mainId":1,"relayId":7,"model":0,"maxRunTime":5,"probeFlag":0,"probeType":1,"curDetection":0,"feedMaxCur":9999.4626953125,"feedNum":0,"updateTime":null},{"params":null,"id":21,"deviceCode":34237,"mainId":1,"relayId":8,"model":0,"maxRunTime":5,"probeFlag":0,"probeType":1,"curDetection":0,"feedMaxCur":9999.42578125,"feedNum":0,"updateTime":null}]
     * detailList : [{"params":null,"id":55,"deviceCode":34237,"mainId":19,"detailsId":1,"slaveFlag":0,"timeSlot":0,"startTime":0,"endTime":0},{"params":null,"id":56,"deviceCode":34237,"mainId":19,"detailsId":2,"slaveFlag":0,"timeSlot":0,"startTime":0,"endTime":0},{"params":null,"id":57,"deviceCode":34237,"mainId":19,"detailsId":3,"slaveFlag":0,"timeSlot":0,"startTime":0,"endTime":0}]
     * serialNo : 17163
     */

    private List<ParaFeedParaMainList> mainList;
    /**
     * Detail rows point back to a main row through mainId; in the sample JSON above, each detail
     * has mainId 19, the id of the first main row.
     */
    private List<ParaFeedParaDetails> detailList;
    /**
     * A primitive int, so it reads 0 until a value is set, and a missing serial number cannot be
     * told apart from 0.
     */
    private int serialNo;
    /**
     * Second, nested shape of the same reply; its getData and setData come from Lombok, since no
     * accessor for it is written here.
     */
    private Data data;

    /**
     * Inside this class the simple name Data means this nested class, so annotations here must
     * name lombok.Data in full.
     */
    @lombok.Data
    public static class Data implements Serializable {
        /**
         * The underscore in the field name carries into the accessors Lombok generates:
         * getParaGet_FeedWorkMode and setParaGet_FeedWorkMode.
         */
        private ParaGetFeedWorkMode paraGet_FeedWorkMode;

        /**
         * Main rows and detail rows of the work mode reply, with the fields of the outer
         * ParaFeedParaMainList and ParaFeedParaDetails.
         */
        @lombok.Data
        public static class ParaGetFeedWorkMode implements Serializable {
            /**
             * These element types resolve to the empty nested subclasses declared below, not to
             * the outer classes, because the nearer member class shadows the outer name.
             */
            private List<ParaFeedParaMainList> paraFeedParaMainList;
            private List<ParaFeedParaDetails> paraFeedParaDetails;

            /**
             * Adds no members, so it carries exactly the fields and accessors of the outer
             * ParaFeedParaMainList.
             */
            public static class ParaFeedParaMainList extends ParaGet_FeedWorkModeBean.ParaFeedParaMainList {
            }

            /**
             * Adds no members, so it has the same nine fields as the outer ParaFeedParaDetails.
             */
            public static class ParaFeedParaDetails extends ParaGet_FeedWorkModeBean.ParaFeedParaDetails {
            }
        }
    }

    /**
     * Lombok generates no accessor that already exists, so these hand-written ones are used and
     * Lombok's are not.
     */
    public void setMainList(List<ParaFeedParaMainList> mainList) {
        this.mainList = mainList;
    }

    public void setDetailList(List<ParaFeedParaDetails> detailList) {
        this.detailList = detailList;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public List<ParaFeedParaMainList> getMainList() {
        return mainList;
    }

    public List<ParaFeedParaDetails> getDetailList() {
        return detailList;
    }

    public int getSerialNo() {
        return serialNo;
    }

    /**
     * One main row; in the sample, relayId differs between rows while mainId and deviceCode are
     * shared.
     */
    @lombok.Data
    public static class ParaFeedParaMainList implements Serializable {
        /**
         * params : null
         * id : 19
         * deviceCode : 34237
         * mainId : 1
         * relayId : 1
         * model : 0
         * maxRunTime : 5
         * probeFlag : 0
         * probeType : 1
         * curDetection : 0
         * feedMaxCur : 9999.4978515625
         * feedNum : 0
         * updateTime : null
         */

        private Object params;
        /**
         * Row key; detail rows refer to it through their own mainId.
         */
        private int id;
        private int deviceCode;
        private int mainId;
        private int relayId;
        private int model;
        private int maxRunTime;
        private int probeFlag;
        private int probeType;
        private int curDetection;
        /**
         * A double that keeps the fractional part shown in the sample, such as 9999.4978515625.
         */
        private double feedMaxCur;
        private int feedNum;
        /**
         * Kept as raw text rather than a parsed time, and null in every sample row.
         */
        private String updateTime;

        /**
         * Explicit accessors of this row; Lombok still adds equals, hashCode and toString over all
         * thirteen fields.
         */
        public void setParams(Object params) {
            this.params = params;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setMainId(int mainId) {
            this.mainId = mainId;
        }

        public void setRelayId(int relayId) {
            this.relayId = relayId;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public void setMaxRunTime(int maxRunTime) {
            this.maxRunTime = maxRunTime;
        }

        public void setProbeFlag(int probeFlag) {
            this.probeFlag = probeFlag;
        }

        public void setProbeType(int probeType) {
            this.probeType = probeType;
        }

        public void setCurDetection(int curDetection) {
            this.curDetection = curDetection;
        }

        public void setFeedMaxCur(double feedMaxCur) {
            this.feedMaxCur = feedMaxCur;
        }

        public void setFeedNum(int feedNum) {
            this.feedNum = feedNum;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getParams() {
            return params;
        }

        public int getId() {
            return id;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        public int getMainId() {
            return mainId;
        }

        public int getRelayId() {
            return relayId;
        }

        public int getModel() {
            return model;
        }

        public int getMaxRunTime() {
            return maxRunTime;
        }

        public int getProbeFlag() {
            return probeFlag;
        }

        public int getProbeType() {
            return probeType;
        }

        public int getCurDetection() {
            return curDetection;
        }

        public double getFeedMaxCur() {
            return feedMaxCur;
        }

        public int getFeedNum() {
            return feedNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * One detail row; the detailsId values 1, 2 and 3 number the rows that belong to one main row.
     */
    @lombok.Data
    public static class ParaFeedParaDetails implements Serializable {
        /**
         * params : null
         * id : 55
         * deviceCode : 34237
         * mainId : 19
         * detailsId : 1
         * slaveFlag : 0
         * timeSlot : 0
         * startTime : 0
         * endTime : 0
         * <p>
         * params : null
         * id : 56
         * deviceCode : 34237
         * mainId : 19
         * detailsId : 2
         * slaveFlag : 0
         * timeSlot : 0
         * startTime : 0
         * endTime : 0
         */

        private Object params;
        private int id;
        private int deviceCode;
        /**
         * Holds the id of a main row, not that row's own mainId field.
         */
        private int mainId;
        private int detailsId;
        private int slaveFlag;
        /**
         * timeSlot, startTime and endTime are plain ints with no unit or range check; all three
         * are 0 in the sample.
         */
        private int timeSlot;
        private int startTime;
        private int endTime;

        /**
         * Hand-written accessors; as in the main row class, Lombok skips generating these names.
         */
        public void setParams(Object params) {
            this.params = params;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setMainId(int mainId) {
            this.mainId = mainId;
        }

        public void setDetailsId(int detailsId) {
            this.detailsId = detailsId;
        }

        public void setSlaveFlag(int slaveFlag) {
            this.slaveFlag = slaveFlag;
        }

        public void setTimeSlot(int timeSlot) {
            this.timeSlot = timeSlot;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public Object getParams() {
            return params;
        }

        public int getId() {
            return id;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        public int getMainId() {
            return mainId;
        }

        public int getDetailsId() {
            return detailsId;
        }

        public int getSlaveFlag() {
            return slaveFlag;
        }

        public int getTimeSlot() {
            return timeSlot;
        }

        public int getStartTime() {
            return startTime;
        }

        /**
         * Last field accessor; equals, hashCode and toString for this class are still generated by
         * Lombok.
         */
        public int getEndTime() {
            return endTime;
        }
    }
}
