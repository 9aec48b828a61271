package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Device type dictionary: dictValue is the device type code, dictLabel its name.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class DeviceTypeBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String dictValue;
        private String dictLabel;
    }
}
