/*
 * Response whose data maps string keys to ProInfo egg counts; equals and hashCode include
 * inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AjProduceBean extends BaseResponseBean {

    private Map<String, ProInfo> data;

    @Data
    public static class ProInfo {
        /**
         * Primitive longs read 0 until set, never null.
         */
        private long ayerEggNum;
        private long inBatchEggNum;
        private long accumEggNum;
    }
}
