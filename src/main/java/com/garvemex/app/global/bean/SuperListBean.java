/*
 * Holds a response that adds a count and a list of Rows records to the fields inherited from
 * BaseResponseBean. Lombok's @Data generates accessors, equals, hashCode and toString for the
 * outer class and for Rows. Rows also writes its accessors by hand, and Lombok skips any method
 * that already exists, so the hand-written ones are used. No setter validates or converts: each
 * stores what it receives, unset reference fields stay null and unset int fields stay 0.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the inherited BaseResponseBean state too, so
 * two instances with equal total and rows but different inherited values compare unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SuperListBean extends BaseResponseBean {
    /**
     * total is an independent int that defaults to 0 and is not derived from rows.size(); nothing
     * keeps the two in step.
     */
    private int total;
    /**
     * rows stays null, not empty, until it is set, so callers must check before iterating.
     */
    private List<Rows> rows;

    @Data
    public static class Rows {
        /**
         * Most fields are typed Object, so they accept a value of any type and callers must
         * inspect or cast before use; only the String and int fields have a fixed type.
         */
        private Object params;
        private Object id;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        /**
         * updateTime is a String, not a date type, so any parsing or ordering by time is left to
         * the caller.
         */
        private String updateTime;
        /**
         * The int fields deviceCode, cameraId, pointCount and reportCount cannot hold null; an
         * absent value reads as 0, the same as a real 0.
         */
        private int deviceCode;
        private int cameraId;
        private String cameraDescribe;
        private Object rtspUrl;
        private Object isEnable;
        private Object longitude;
        private Object latitude;
        private Object imgPath;
        private String cameraType;
        private Object tarStock;
        /**
         * pointCount is stored separately from pointList; nothing here counts the list's entries
         * to fill it.
         */
        private int pointCount;
        private Object pointList;
        private Object paraAiCameraCar;
        private Object paraAiCameraPerson;
        private Object paraAiCameraPig;
        private int reportCount;
        private Object devName;

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(int deviceCode) {
            this.deviceCode = deviceCode;
        }

        public int getCameraId() {
            return cameraId;
        }

        public void setCameraId(int cameraId) {
            this.cameraId = cameraId;
        }

        public String getCameraDescribe() {
            return cameraDescribe;
        }

        public void setCameraDescribe(String cameraDescribe) {
            this.cameraDescribe = cameraDescribe;
        }

        public Object getRtspUrl() {
            return rtspUrl;
        }

        public void setRtspUrl(Object rtspUrl) {
            this.rtspUrl = rtspUrl;
        }

        public Object getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(Object isEnable) {
            this.isEnable = isEnable;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getImgPath() {
            return imgPath;
        }

        public void setImgPath(Object imgPath) {
            this.imgPath = imgPath;
        }

        public String getCameraType() {
            return cameraType;
        }

        public void setCameraType(String cameraType) {
            this.cameraType = cameraType;
        }

        public Object getTarStock() {
            return tarStock;
        }

        public void setTarStock(Object tarStock) {
            this.tarStock = tarStock;
        }

        public int getPointCount() {
            return pointCount;
        }

        public void setPointCount(int pointCount) {
            this.pointCount = pointCount;
        }

        public Object getPointList() {
            return pointList;
        }

        public void setPointList(Object pointList) {
            this.pointList = pointList;
        }

        public Object getParaAiCameraCar() {
            return paraAiCameraCar;
        }

        public void setParaAiCameraCar(Object paraAiCameraCar) {
            this.paraAiCameraCar = paraAiCameraCar;
        }

        public Object getParaAiCameraPerson() {
            return paraAiCameraPerson;
        }

        public void setParaAiCameraPerson(Object paraAiCameraPerson) {
            this.paraAiCameraPerson = paraAiCameraPerson;
        }

        public Object getParaAiCameraPig() {
            return paraAiCameraPig;
        }

        public void setParaAiCameraPig(Object paraAiCameraPig) {
            this.paraAiCameraPig = paraAiCameraPig;
        }

        public int getReportCount() {
            return reportCount;
        }

        public void setReportCount(int reportCount) {
            this.reportCount = reportCount;
        }

        public Object getDevName() {
            return devName;
        }

        public void setDevName(Object devName) {
            this.devName = devName;
        }
    }
}
