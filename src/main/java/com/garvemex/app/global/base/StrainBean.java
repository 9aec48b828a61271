/*
 * Response bean that adds a list of strain records to the inherited response fields; Lombok
 * generates accessors, and equality also compares the superclass fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class StrainBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        /**
         * Lombok skips its own toString when one is written, so a new field appears here only if
         * added by hand.
         */
        @Override
        public String toString() {
            return "StrainBean.Data(params=" + this.getParams() + ", id=" + this.getId() + ", farmId=" + this.getFarmId() + ", strainName=" + this.getStrainName() + ", updateTime=" + this.getUpdateTime() + ", name=" + this.getName() + ")";
        }

        private Object params;
        private int id;
        private int farmId;
        private String strainName;
        private String updateTime;
        private Object name;
    }
}
