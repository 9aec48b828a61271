/*
 * Holds a response payload: two lists of ParaResult entries plus the fields inherited from
 * BaseResponseBean. Lombok generates the setters, equals, hashCode and toString. Each ParaResult
 * groups one Main record and a list of DetailList records with a serial number, sub id and fail
 * flag.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class VentilateF extends BaseResponseBean {

    private List<ParaResult> paraResult;

    /**
     * Lombok does not generate a getter when a method of the same name already exists, so this
     * hand-written one is used.
     */
    public List<ParaResult> getParaResult() {
        return paraResult;
    }

    /**
     * A second list of the same element type, set and read independently of paraResult.
     */
    private List<ParaResult> data;

    public List<ParaResult> getData() {
        return this.data;
    }

    @Data
    @Setter
    @ToString
    public static class ParaResult implements Serializable {
        private int serialNo;

        private Main main;

        private List<DetailList> detailList;

        private boolean fail;

        private int subId;

        @Data
        @ToString
        public static class Main implements Serializable {
            private int id;

            private int deviceCode;

            private int gradeId;

            private boolean flag;

            /**
             * BigDecimal keeps these decimal values exact, unlike float or double.
             */
            private BigDecimal tempOffset;

            private BigDecimal onTime;

            private BigDecimal offTime;

            private String updateTime;

            private BigDecimal tempBackOffset;

            private String blast;
        }

        @Data
        @Setter
        @ToString
        public static class DetailList implements Serializable {
            private int id;

            private int deviceCode;

            private int gradeId;

            private int modeType;

            private int modeId;

            private int runMode;

            private int runRange;

            private BigDecimal onTime;

            private BigDecimal offTime;

            private int period;

            private int type;

            private int item;

            private String title;
        }

        public int getSerialNo() {
            return this.serialNo;
        }

        public Main getMain() {
            return this.main;
        }

        public List<DetailList> getDetailList() {
            return this.detailList;
        }

        /**
         * The boolean field fail is exposed as isFail, following JavaBean naming for booleans.
         */
        public boolean isFail() {
            return this.fail;
        }

        public int getSubId() {
            return this.subId;
        }
    }
}
