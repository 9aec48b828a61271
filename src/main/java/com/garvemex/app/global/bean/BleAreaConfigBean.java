/*
 * Carries a response whose payload is a list of area entries, each a title paired with an integer
 * index.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class BleAreaConfigBean extends BaseResponseBean {

    List<Data> data;

    /**
     * Separate Lombok annotations are used because Data, inside the outer class, means this nested
     * type.
     */
    @NoArgsConstructor
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class Data implements Serializable {

        private String areaTitle;
        private int areaIndex;

    }

}
