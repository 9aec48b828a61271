/*
 * Holds one row of a per-house batch summary table, from entry through slaughter, for display with
 * the SmartTable library. Each @SmartColumn id sets the column's position, and the fields without
 * that annotation are carried along but not shown. Lombok generates the getters, setters and
 * toString, and chained accessors make each setter return the object so calls can be strung
 * together. The constructor fills only the displayed columns and derives the jin weight from the
 * kg weight.
 */
package com.garvemex.app.global.data;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;
import com.garvemex.app.global.envm.BigDecimalUtil;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@SmartTable(name = "")
@Accessors(chain = true)
@ToString
@Data
public class RecBatchSummary {

    private String deptId;

    /**
     * Column 0 is marked fixed, so the house name is the anchor column of the table.
     */
    @SmartColumn(id = 0, name = "栋舍", fixed = true)
    private String deptName;

    private Integer varietyId;

    @SmartColumn(id = 1, name = "品种")
    private String varietyName;

    @SmartColumn(id = 2, name = "入舍日期")
    private String intoDate;

    private Integer intoDayAge;//入栏日龄

    @SmartColumn(id = 3, name = "入舍只数")
    private Integer inventory;

    private String reportDate;

    @SmartColumn(id = 4, name = "养殖天数")
    private BigDecimal dayAge;

    private Integer aliveNum; // 当前存栏

    @SmartColumn(id = 5, name = "累计死亡量")
    private Integer hisDeadNum; // 累计死亡量

    @SmartColumn(id = 6, name = "累计淘汰量")
    private Integer hisWeedNum; // 累计淘汰量

    @SmartColumn(id = 7, name = "成活率(%)")
    private String survivalRate;

    @SmartColumn(id = 8, name = "屠宰日期")
    private String slaughterhouseDate;

    @SmartColumn(id = 9, name = "胴体只数")
    private Integer varietyCount;

    @SmartColumn(id = 10, name = "屠宰毛鸡重量(kg)")
    private String grossWeight;

    /**
     * Kept as BigDecimal rather than a string because the constructor derives the jin column from
     * it.
     */
    @SmartColumn(id = 11, name = "平均体重(kg)")
    private BigDecimal avgGrossWeight;

    @SmartColumn(id = 12, name = "平均体重(斤)")
    private String avgGrossWeight2;

    private Integer grossCount;

    @SmartColumn(id = 13, name = "累计耗料(kg)")
    private String hisFoodUsed;

    private String accumFoodUsed;

    private String weight;

    @SmartColumn(id = 14, name = "料肉比")
    private String fcr;

    private Integer fcrCount;

    @SmartColumn(id = 15, name = "欧指") // EPI
    private Integer epi;

    private Integer orderNum;

    /**
     * Parameters follow the column ids 0 to 15, skipping the derived column 12. Unannotated fields
     * such as deptId, varietyId, aliveNum and orderNum stay null unless set afterwards.
     */
    public RecBatchSummary(String deptName, String varietyName, String intoDate, Integer inventory, BigDecimal dayAge, Integer hisDeadNum, Integer hisWeedNum, String survivalRate, String slaughterhouseDate, Integer varietyCount, String grossWeight, BigDecimal avgGrossWeight, String hisFoodUsed, String fcr, Integer epi) {
        this.deptName = deptName;
        this.varietyName = varietyName;
        this.inventory = inventory;
        this.intoDate = intoDate;
        this.dayAge = dayAge;
        this.hisDeadNum = hisDeadNum;
        this.hisWeedNum = hisWeedNum;
        this.survivalRate = survivalRate;
        this.slaughterhouseDate = slaughterhouseDate;
        this.varietyCount = varietyCount;
        this.grossWeight = grossWeight;
        // A null kg weight leaves the jin column as an empty string. Otherwise 1.25 kg becomes 2.5
        // before BigDecimalUtil.round applies scale 2 and toPlainString.
        this.avgGrossWeight = avgGrossWeight;
        // kg converted to jin (1 kg = 2 jin)
        this.avgGrossWeight2 = avgGrossWeight != null ? BigDecimalUtil.round(BigDecimalUtil.mul(avgGrossWeight.doubleValue(), 2.0), 2).toPlainString() : "";
        this.hisFoodUsed = hisFoodUsed;
        this.fcr = fcr;
        this.epi = epi;
    }
}
