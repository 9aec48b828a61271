/*
 * Plain record that links a variety to a daily row through mainId and varietiesId and carries
 * three counts and a remark; values pass through the setters and getters unchanged, with no
 * validation and no equals override, so instances compare by identity.
 */
package com.garvemex.app.global.bean;

public class RecBroilerDayVarieties {
    /**
     * Primitive, so an unset id reads 0, whereas each Integer field below reads null until it is
     * set.
     */
    private int id;  //ID
    private Integer mainId; //日数据表ID
    private Integer varietiesId;//品种ID
    /**
     * Any value is accepted here and in the two counts below, including null and negatives.
     */
    private Integer aliveNum; //成活数量
    private Integer deadNum; //死亡数量
    private Integer weedNum; //淘汰数量
    private String remark; //备注信息

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getMainId() {
        return mainId;
    }

    public void setMainId(Integer mainId) {
        this.mainId = mainId;
    }

    public Integer getVarietiesId() {
        return varietiesId;
    }

    public void setVarietiesId(Integer varietiesId) {
        this.varietiesId = varietiesId;
    }

    public Integer getAliveNum() {
        return aliveNum;
    }

    public void setAliveNum(Integer aliveNum) {
        this.aliveNum = aliveNum;
    }

    public Integer getDeadNum() {
        return deadNum;
    }

    public void setDeadNum(Integer deadNum) {
        this.deadNum = deadNum;
    }

    public Integer getWeedNum() {
        return weedNum;
    }

    public void setWeedNum(Integer weedNum) {
        this.weedNum = weedNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
