/*
 * Response that adds a create_date string and a list of Data entries (name, BigDecimal number,
 * type, imgUrl) to BaseResponseBean; Lombok generates the accessors, and equality also compares
 * the parent's fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class ProInfoByOrgBean extends BaseResponseBean {

    private List<Data> data;
    private String create_date;



    @lombok.Data
    public static class Data implements Serializable {

        private String name;
        private BigDecimal number;
        private String type;
        private String imgUrl;

    }


}
