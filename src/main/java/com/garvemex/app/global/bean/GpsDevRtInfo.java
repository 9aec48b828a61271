package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * toString omits the BaseResponseBean fields, though equals and hashCode include them.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class GpsDevRtInfo extends BaseResponseBean {

    private Data data;

    /**
     * Non-static inner class: each Data holds a reference to an enclosing GpsDevRtInfo and is
     * created as outer.new Data().
     */
    @lombok.Data
    @ToString
    public class Data {

        /*设备id*/
        private Integer  deviceCode;

        /*在线：1离线：2*/
        private Integer net;

        /*是否在线*/
        private Integer ol;

        /*速度*/
        private float sp;

        /*总里程 */
        private float tsp;

        private Integer hx;

        /*总运行时长*/
        private String ps;

        /*经度*/
        private String lng;

        /*纬度*/
        private String lat;

        /*设备进只数*/
        private Integer pk;

        /*日里程*/
        private float lc;

        /*GPS定位时间*/
        private String gt;

        /*设备状态1:升降 0:停止*/
        private Integer s1;

        /*1价值开机 0:价值关机 */
        private Integer s2;

        /*1:前进 0后退|1:制动0:非制动|1:报警0:无报警|0:前进 1后退*/
        private Integer s3;

        /*1.急加速0.非急加速 1.急减速 0非急减速 */
        private Integer s4;

        /*服务器时间 */
        private String time;

    }

}
