/*
 * Holds one photo record as plain fields with getters and setters, with value equality over all
 * thirteen record fields. equals, hashCode and toString read every field through its getter. That
 * means id and houseId, stored as int, take part as boxed Integer values, while mainId takes part
 * as a plain int.
 */
package com.garvemex.app.group.photo;

public class RecPhoto  {

    /**
     * getSerialVersionUID returns the literal 1L and does not read this field.
     */
    private static final long serialVersionUID = 1L;
    private String farmId;
    /**
     * Stored as a primitive, so it defaults to 0 and is never null, even though getId returns
     * Integer.
     */
    private int id;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private int mainId;
    private String recType;
    private String name;
    private String paths;
    private String remark;
    /**
     * Stored as a primitive like id: it defaults to 0 and is boxed by getHouseId.
     */
    private int houseId;
    private String batchId;


    /**
     * equals asks the other object's canEqual as well, so equality stays symmetric when a subclass
     * overrides this method to reject plain RecPhoto instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RecPhoto;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RecPhoto)) return false;
        RecPhoto other = (RecPhoto) o;
        if (!other.canEqual(this)) return false;
        // Because getId and getHouseId box primitives, the null branches for id and houseId never
        // fire, and both fields compare by value through Integer.equals.
        Integer this$id = getId();
        Integer other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        String this$createBy = getCreateBy();
        String other$createBy = other.getCreateBy();
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        String this$createTime = getCreateTime();
        String other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        String this$updateBy = getUpdateBy();
        String other$updateBy = other.getUpdateBy();
        if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
        String this$updateTime = getUpdateTime();
        String other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // mainId has a primitive getter, so it is compared directly with !=.
        if (getMainId() != other.getMainId()) return false;
        String this$recType = getRecType();
        String other$recType = other.getRecType();
        if (this$recType == null ? other$recType != null : !this$recType.equals(other$recType)) return false;
        String this$name = getName();
        String other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        String this$paths = getPaths();
        String other$paths = other.getPaths();
        if (this$paths == null ? other$paths != null : !this$paths.equals(other$paths)) return false;
        String this$remark = getRemark();
        String other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        String this$farmId = getFarmId();
        String other$farmId = other.getFarmId();
        if (this$farmId == null ? other$farmId != null : !this$farmId.equals(other$farmId)) return false;
        Integer this$houseId = getHouseId();
        Integer other$houseId = other.getHouseId();
        if (this$houseId == null ? other$houseId != null : !this$houseId.equals(other$houseId)) return false;
        String this$batchId = getBatchId();
        String other$batchId = other.getBatchId();
        if (this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId)) return false;
        // Reached only when all thirteen fields match; two null strings count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        Integer $id = getId();
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for a
        // null string. Example: id 5 gives 1*59+5 = 64, and a null createBy then gives 64*59+43 =
        // 3819. The same fields feed equals, so equal objects always get the same hash.
        int result = 1;
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        String $createBy = getCreateBy();
        result = result * 59 + ($createBy == null ? 43 : $createBy.hashCode());
        String $createTime = getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        String $updateBy = getUpdateBy();
        result = result * 59 + ($updateBy == null ? 43 : $updateBy.hashCode());
        String $updateTime = getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        // mainId is added as its raw int value, with no boxing and no null case.
        result = result * 59 + getMainId();
        String $recType = getRecType();
        result = result * 59 + ($recType == null ? 43 : $recType.hashCode());
        String $name = getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        String $paths = getPaths();
        result = result * 59 + ($paths == null ? 43 : $paths.hashCode());
        String $remark = getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        String $farmId = getFarmId();
        result = result * 59 + ($farmId == null ? 43 : $farmId.hashCode());
        Integer $houseId = getHouseId();
        result = result * 59 + ($houseId == null ? 43 : $houseId.hashCode());
        String $batchId = getBatchId();
        result = result * 59 + ($batchId == null ? 43 : $batchId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in the same order that equals checks them; null strings appear as
        // null.
        return "RecPhoto(id=" + getId() + ", createBy=" + getCreateBy() + ", createTime=" + getCreateTime() + ", updateBy=" + getUpdateBy() + ", updateTime=" + getUpdateTime() + ", mainId=" + getMainId() + ", recType=" + getRecType() + ", name=" + getName() + ", paths=" + getPaths() + ", remark=" + getRemark() + ", farmId=" + getFarmId() + ", houseId=" + getHouseId() + ", batchId=" + getBatchId() + ")";
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Boxes the primitive id, so the result is never null.
     */
    public Integer getId() {
        return this.id;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. setId(int) below writes
     * the same field.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * An overload like setId: this int version and setHouseId(Integer) further down both write the
     * same primitive field.
     */
    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getRecType() {
        return this.recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaths() {
        return this.paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public Integer getHouseId() {
        return houseId;
    }

    /**
     * Unboxes its argument, so a null value throws NullPointerException.
     */
    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public static long getSerialVersionUID() {
        return 1L;
    }
}
