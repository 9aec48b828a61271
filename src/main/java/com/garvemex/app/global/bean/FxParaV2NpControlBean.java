/*
 * Carries one negative-pressure control parameter set as a response bean, extending
 * BaseResponseBean with a nested Main record and a serial number.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString and equality, and callSuper makes equals and hashCode also
 * compare the fields inherited from BaseResponseBean.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FxParaV2NpControlBean extends BaseResponseBean implements Serializable {
    /**
     * Holds the parameter values themselves; stays null until set.
     */
    private Main main;
    /**
     * Being a primitive int, it reads 0 when never set rather than null.
     */
    private int serialNo;

    /**
     * Keeps every setting except deviceCode as a String, so callers convert values themselves.
     */
    @Data
    public static class Main implements Serializable {

        /**
         * A fixed version id keeps serialized Main instances readable while the class shape stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 设备编号
         */
        private Integer deviceCode;


        //region ........最小通风........
        /**
         * 低温时负压
         */
        private String minVentLowTempNp;
        /**
         * 高温时负压
         */
        private String minVentHighTempNp;

        /**
         * 低室外温度
         */
        private String minVentLowOutTemp;
        /**
         * 高室外温度
         */
        private String minVentHighOutTemp;
        /**
         * 过渡
         */
        private String minVentTransition;

        //endregion

        //region ........变频风机........
        /**
         * 目标
         */
        private String varVentTarNp;
        /**
         * 过渡
         */
        private String varVentTransition;

        //endregion

        /**
         * 阵风延时
         */
        private String gustDelayTime;

        /**
         * 负压控制最小档位
         */
        private String npControlMinGrade;
        /**
         * 负压控制最大档位
         */
        private String npControlMaxGrade;
        /**
         * 紧急负压延时
         */
        private String exigencyNpDelayTime;
        /**
         * 紧急负压开度
         */
        private String exigencyNpOpening;
        /**
         * 更新时间
         */
        private String updateTime;
    }
}
