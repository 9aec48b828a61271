/*
 * Response bean listing devices with each one's id, software version, name and minimum offline
 * check time; Lombok generates accessors and includes superclass fields in equals and hashCode.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class MinOfflineCheckTimeBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * The annotation is fully qualified because inside this class the simple name Data resolves to
     * this nested class, not Lombok's annotation.
     */
    @lombok.Data
    public static class Data {

        private int devId;
        private String swVersion;
        /**
         * Boxed Integer, unlike devId, can hold null when no check time is set.
         */
        private Integer minOfflineCheckTime;
        private String devName;

    }
}
