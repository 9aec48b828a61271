/*
 * Holds a response whose list of entries pairs department data with breed, count, date and
 * ordering values. Lombok generates accessors, equality and toString, and outer equality also
 * includes the BaseResponseBean state.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Data
@EqualsAndHashCode(callSuper = true)
public class OverviewBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * Fields typed Object hold whatever value is assigned unchanged. Equality delegates to each
     * value's own equals.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Data {

        private Object id;

        private Object mainId;
        //部门ID
        private String deptId;
        //舍数
        private String houseCount;
        //出栏日期
        private String plantDate;
        //品种ID
        private Object varietyId;
        //品种数量
        private Object varietyCount;
        //备注
        private Object remark;
        //排序
        private Object orderNum;
        //部门名称
        private String deptName;
        //品种名称
        private Object varietyName;
    }
}
