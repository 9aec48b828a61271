/*
 * Wraps a list of CurveList entries, each pairing a dayAge with a temp value for a deviceCode and
 * curveId.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
public class KCurveBean implements Serializable {
    private List<CurveList> curveList;

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class CurveList implements Serializable {
        private int id;
        private int deviceCode;
        private int curveId;
        private boolean flag;
        private int dayAge;
        /**
         * Stored as text, so nothing here checks that it is numeric.
         */
        private String temp;
        private String updateTime;
    }
}
