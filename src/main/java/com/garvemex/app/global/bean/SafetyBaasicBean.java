/*
 * Holds a set of camera records, with a total count alongside a list of Rows entries, each
 * describing one camera. Lombok @Data generates the accessors, and @EqualsAndHashCode(callSuper =
 * true) makes equals and hashCode also compare the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述 安防监控实体bean
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SafetyBaasicBean extends BaseResponseBean {
    /**
     * Stored separately from rows and never checked against rows.size(). As an int, it reads 0
     * when never set.
     */
    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {
        private Object params;
        private int id;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private int deviceCode;
        private int cameraId;
        private String cameraDescribe;
        private String rtspUrl;
        private int isEnable;
        private Object longitude;
        private Object latitude;
        private Object imgPath;
        private String cameraType;
        private String tarStock;
        private int pointCount;
        private Object pointList;
        private Object paraAiCameraCar;
        private Object paraAiCameraPerson;
        private Object paraAiCameraPig;
        private Object reportCount;
        private Object devName;
        /**
         * These four flags are independent of the cameraType string. Lombok names their getters
         * isCameraType1() through isCameraType4().
         */
        private boolean cameraType1;
        private boolean cameraType2;
        private boolean cameraType3;
        private boolean cameraType4;
    }
}
