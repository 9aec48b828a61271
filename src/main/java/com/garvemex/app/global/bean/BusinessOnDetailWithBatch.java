/*
 * Carries one car's placement in an incubator area together with its batch data, so one object
 * holds both the placement and its batch.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusinessOnDetailWithBatch implements Serializable {
    /**
     * id, mainId and linkInId are typed Object, so callers must cast whatever value was stored
     * when reading them.
     */
    private Object id;
    /**
     * 关联主表
     */
    private Object mainId;
    /**
     * 入孵箱区域。
     * 0：第1入；1：第2入；2：第3入；3：第4入；-1：头门前；-2：编号门前。
     */
    private int areaIndex;
    /**
     * 车索引（第几车）
     */
    private int carIndex;
    /**
     * 入孵箱蛋数
     */
    private int eggCount;
    private Object linkInId;
    /**
     * 车编号
     */
    private String carCode;
    /**
     * 车类型
     */
    private int carType;
    /**
     * 车简称
     */
    private String shortName;
    /**
     * 入孵日龄
     */
    private int dayAge;
    /**
     * 周龄
     */
    private String weekAge;
    /**
     * 车数
     */
    private int carCount;
    /**
     * 车次名称
     */
    private String carCountName;

    /**
     * 批次ID
     */
    private String batchId;
    /**
     * 入孵日期
     */
    private String eggDate;
}
