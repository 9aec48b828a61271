/*
 * A response wrapping an organisation's four temperature warning flags in a nested Data class that
 * is marked with SmartTable; equality also covers BaseResponseBean's fields.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartTable;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class TempSettingBean extends BaseResponseBean {

    private Data data;


    @SmartTable(name = "")
    @lombok.Data
    public static class Data {

        private String orgId;
        /**
         * Primitive booleans, so each flag defaults to false when it is never set.
         */
        private boolean tempWarnFlag1;
        private boolean tempWarnFlag2;
        private boolean tempWarnFlag3;
        private boolean tempWarnFlag4;

    }
}
