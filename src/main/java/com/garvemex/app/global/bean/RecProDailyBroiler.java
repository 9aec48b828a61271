/*
 * Holds one daily broiler production record as a plain Serializable bean, with Lombok generating
 * getters, chainable setters that return this, equals, hashCode and toString. It carries daily
 * counts, running totals, rates, display strings and nested condition and environment records, and
 * is annotated for SmartTable rendering.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@SmartTable(name = "")
@Accessors(chain = true)
@ToString
public class RecProDailyBroiler implements Serializable {
    /**
     * Kept constant so serialized instances stay readable; a mismatch on deserialization throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String mainId;
    private String houseId;
    private String deptId;
    private Integer varietyId;
    private Integer chickenType;
    private String createDate;
    /**
     * Primitive, like deadNum and weedNum, so it defaults to 0, whereas the boxed Integer fields
     * default to null and need null checks before arithmetic.
     */
    private long dayAge;
    private Integer aliveNum;
    private int deadNum;                  //死亡
    private int weedNum;                  //淘汰
    private String weedNumDeadNumStr;
    private Integer hisDeadNum;              //累计死亡
    private Integer hisWeedNum;              //累计淘汰
    private BigDecimal hisWaterUsed;         //累计饮水
    private BigDecimal hisFoodUsed;          //累计饲料
    private String weight;
    private String pointName;
    private Integer orderNum;
    private String remark;

    private Integer inHouseNum;              //入栏数
    private Integer dayHouseNum;             //当前存栏
    private Integer deadAndWeedNum;          //当前死淘数
    private Integer accumDeadAndWeedNum;     //累计死淘数
    private BigDecimal accumDeadRate;        //累计死淘率
    private BigDecimal survivalRate;         //存活率

    /**
     * The only column declared for SmartTable, listed first with id 0 and marked fixed.
     */
    @SmartColumn(id = 0, name = "栋舍", fixed = true)
    private String deptName;                  //栋舍
    private String farmName;
    private String batchName;                //养殖批次
    /**
     * Daily usage is held as text while the running totals are BigDecimal, so it must be parsed
     * before being added to them.
     */
    private String waterUsed;                //饮水
    private String foodUsed;                 //饲料
    private String dayMinVent;               //白天最小通风
    private String nightMinVent;             //夜间最小通风
    private String avgNp;
    private String varietyName;              //品种名称
    private RecProDailyBroilerCon broilerCon;
    private RecProDailyBroilerEnv broilerEnv;//环境数据

    private String intoDate;                 //进场日期
}
