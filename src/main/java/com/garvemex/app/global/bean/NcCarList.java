/*
 * Response bean whose data list pairs each motorcade name with its drivers, giving each driver's
 * name, car number and phone; equality includes superclass fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class NcCarList extends BaseResponseBean {

    /**
     * Kept apart from anything BaseResponseBean declares; Lombok generates isSuccess and
     * setSuccess for it.
     */
    private boolean success;
    private List<Data> data;

    /**
     * Qualified because the nested class named Data hides the imported Lombok annotation here.
     */
    @lombok.Data
    public static class Data {
        /**
         * Snake_case names make Lombok generate accessors such as getBd_motorcade.
         */
        private BdMotorcade bd_motorcade;
        private List<BdDriverList> bd_driver_list;

        @lombok.Data
        public static class BdMotorcade {
            private String motorcade_name;
        }

        @lombok.Data
        public static class BdDriverList {

            private String driver_name;
            private String car_number;
            private String tel;

        }
    }
}
