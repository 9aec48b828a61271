/*
 * Response model for a chicken warning list, where each entry gives a warning type, a day count
 * and a remark.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChickenWarnListBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * Written as lombok.Data because this nested class named Data hides the imported annotation.
     */
    @lombok.Data
    public static class Data {

        /**
         * 预警类型
         */
        private int warnType;

        /**
         * 天数
         */
        private int days;
        /**
         * 备注
         */
        private String remark;

    }
}
