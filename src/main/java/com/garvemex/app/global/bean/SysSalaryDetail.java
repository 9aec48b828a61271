/*
 * One staff row of a salary sheet; SmartTable and SmartColumn annotations let the table library
 * render it with a column each for staff name, post, paid salary and remark.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@Accessors(chain = true)
@ToString
@SmartTable(name = "")
@EqualsAndHashCode(callSuper = false)
public class SysSalaryDetail implements Serializable {
    /**
     * id, mainId and staffId have no SmartColumn, so they are not shown as table columns.
     */
    private Long id;
    private Long mainId;
    private String staffId;
    /**
     * Column ids 0 to 30 order the columns; fixed marks the staff column as fixed.
     */
    @SmartColumn(id = 0, name = "人员", fixed = true)
    private String staffName;
    @SmartColumn(id = 10, name = "岗位")
    private String postName;
    @SmartColumn(id = 20, name = "实发工资")
    private BigDecimal salaryAmount;
    @SmartColumn(id = 30, name = "备注")
    private String remark;
}
