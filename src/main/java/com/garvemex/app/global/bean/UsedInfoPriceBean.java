/*
 * Response bean that adds a list of per-farm price records to the fields it inherits from
 * BaseResponseBean, and equality includes those inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
public class UsedInfoPriceBean extends BaseResponseBean {
    private List<Data> data;

    /**
     * The nested class is itself named Data, so the annotation below spells out lombok.Data to
     * avoid resolving to this class.
     */
    @NoArgsConstructor
    @lombok.Data
    public static class Data {

        private Integer id;
        private Integer farmId;
        private Float waterPrice;
        private Float powerPrice;
        private Float foodPrice;
        private Float gasPrice;
        private String orgId;
    }
}
