/*
 * Serializable Lombok data holder for a device's basic settings plus a list of collector entries.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each generated setter return this, so several fields can be set in one
 * expression.
 */
@Data
@Accessors(chain = true)
public class ParaAwBasicInfoFx implements Serializable {

    private Integer id;
    private Integer deviceCode;
    private Integer roomType;
    private Integer roomNo;
    private Integer runStatus;
    private Integer uploadMode;
    private int colNumber;
    private int colWlCount;
    private String cageHeight;
    private int cageType;
    private String alarmDelay;
    private Integer dayAge;
    private int awFlag;
    private String updateTime;
    private Integer serialNo;
    private List<ParaAwCollector> paraAwCollectors;


    @Data
    @Accessors(chain = true)
    public class ParaAwCollector implements Serializable {

        private Integer id;
        private Integer deviceCode;
        private Integer subId;
        /**
         * A primitive boolean gets an isStatus getter from Lombok rather than getStatus.
         */
        private boolean status;
        private int awCount;
        private String updateTime;

    }
}
