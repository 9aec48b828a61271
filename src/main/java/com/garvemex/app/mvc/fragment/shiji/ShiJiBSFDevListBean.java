/*
 * Response body for the per-device readings request. Lombok generates the accessors, and its
 * equality checks also include the fields of `BaseResponseBean`.
 */
package com.garvemex.app.mvc.fragment.shiji;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ShiJiBSFDevListBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * Each entry is one reading. `ViewIotShiJiBSFDev` uses only `name` and `value`, and shows
     * `value` rounded to two decimals.
     */
    @lombok.Data
    public static class Data {

        /**
         * 最后连接更新时间
         */
        private String connStateTimestamp;

        /**
         * 连接状态
         */
        private String connState;
        /**
         * 数据类型
         */
        private String dataType;

        /**
         * 名称
         */
        private String name;

        /**
         * 设备id
         */
        private String id;

        /**
         * 数值
         */
        private double value;

        /**
         * 数值更新时间
         */
        private String timestamp;

        /**
         * 盒子ID
         */
        private String boxId;

        /**
         * 状态
         */
        private String status;


    }


}
