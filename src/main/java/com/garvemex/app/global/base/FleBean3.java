/*
 * Response bean whose dataList pairs a time string with FleBean1.Data file and fat records;
 * equals/hashCode include the superclass fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class FleBean3 extends BaseResponseBean {

    private List<Data> dataList;

    @lombok.Data
    public static class  Data {

        private   String  time;
        private   FleBean1.Data.FileRecords fileRecords;
        private   FleBean1.Data.FatRecords fatRecords;

    }
}
