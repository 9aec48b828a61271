package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Camera list of a house: one row per camera with its name and live stream (FLV) address.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ParameterVideoBean extends BaseResponseBean {

    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private String deviceName;
        private String flvAddress;
        /**
         * Not sent by the server: the list page marks here whether the row's player was started.
         */
        private int sum;
    }
}
