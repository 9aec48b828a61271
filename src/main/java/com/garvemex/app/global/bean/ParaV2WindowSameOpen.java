/*
 * Holds one window-linkage record as a serializable value object. Fluent setters fill it, getters
 * read it, and equals and hashCode compare it field by field. Both equals and hashCode read the
 * same twelve instance fields through the getters, so equal instances always share a hash code.
 * Such an instance works as a map key or set member only while none of those fields changes. The
 * only constructor takes name and typeName, so every other field stays null, 0 or false until its
 * setter runs.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

/**
 * 窗口联动
 */

public class ParaV2WindowSameOpen implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams written by one build readable by another as long as
     * the field layout stays compatible; changing it makes older serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id, deviceCode, devType and windowId are boxed, so they can be null for unset, while subId
     * and sameOpenNum default to 0; equals treats a null id and an id of 0 as different.
     */
    private Integer id;
    private Integer deviceCode;
    private int subId;
    private int sameOpenNum;
    private boolean state;
    private String name;
    private String typeName;
    private Integer devType;

    private Integer windowId;
    private boolean partitionFlag;
    private String updateTime;
    private String type;

    /**
     * Every setter returns this, so a record can be filled in one chained expression such as new
     * ParaV2WindowSameOpen(n, t).setId(1).setWindowId(4).setState(true).
     */
    public ParaV2WindowSameOpen setDevType(Integer devType) {
        this.devType = devType;
        return this;
    }

    public ParaV2WindowSameOpen setDeviceCode(Integer deviceCode) {
        this.deviceCode = deviceCode;
        return this;
    }

    public ParaV2WindowSameOpen setId(Integer id) {
        this.id = id;
        return this;
    }

    public ParaV2WindowSameOpen setName(String name) {
        this.name = name;
        return this;
    }

    public ParaV2WindowSameOpen setPartitionFlag(boolean partitionFlag) {
        this.partitionFlag = partitionFlag;
        return this;
    }

    public ParaV2WindowSameOpen setSameOpenNum(int sameOpenNum) {
        this.sameOpenNum = sameOpenNum;
        return this;
    }

    public ParaV2WindowSameOpen setState(boolean state) {
        this.state = state;
        return this;
    }

    public ParaV2WindowSameOpen setSubId(int subId) {
        this.subId = subId;
        return this;
    }

    public ParaV2WindowSameOpen setType(String type) {
        this.type = type;
        return this;
    }

    public ParaV2WindowSameOpen setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public ParaV2WindowSameOpen setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public ParaV2WindowSameOpen setWindowId(Integer windowId) {
        this.windowId = windowId;
        return this;
    }

    @Override
    public String toString() {
        return "ParaV2WindowSameOpen(id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", subId=" + this.getSubId() + ", sameOpenNum=" + this.getSameOpenNum() + ", state=" + this.isState() + ", name=" + this.getName() + ", typeName=" + this.getTypeName() + ", devType=" + this.getDevType() + ", windowId=" + this.getWindowId() + ", partitionFlag=" + this.isPartitionFlag() + ", updateTime=" + this.getUpdateTime() + ", type=" + this.getType() + ")";
    }

    /**
     * A subclass that adds fields can override this to reject plain ParaV2WindowSameOpen
     * instances; equals asks the other object, so the refusal applies in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ParaV2WindowSameOpen;
    }

    @Override
    public boolean equals(final Object o) {
        // The primitive fields are compared first because they are cheap; the first mismatch
        // returns false without reading the remaining fields.
        if (o == this) return true;
        if (!(o instanceof ParaV2WindowSameOpen)) return false;
        final ParaV2WindowSameOpen other = (ParaV2WindowSameOpen) o;
        // Without this call, a base instance could report equal to a subclass instance while the
        // subclass's own equals said the reverse.
        if (!other.canEqual((Object) this)) return false;
        if (this.getSubId() != other.getSubId()) return false;
        if (this.getSameOpenNum() != other.getSameOpenNum()) return false;
        if (this.isState() != other.isState()) return false;
        if (this.isPartitionFlag() != other.isPartitionFlag()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: two nulls count as equal, null against a value is unequal,
        // otherwise Integer.equals compares the numbers.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$deviceCode = this.getDeviceCode();
        final Object other$deviceCode = other.getDeviceCode();
        if (this$deviceCode == null ? other$deviceCode != null : !this$deviceCode.equals(other$deviceCode))
            return false;
        final Object this$devType = this.getDevType();
        final Object other$devType = other.getDevType();
        if (this$devType == null ? other$devType != null : !this$devType.equals(other$devType)) return false;
        final Object this$windowId = this.getWindowId();
        final Object other$windowId = other.getWindowId();
        if (this$windowId == null ? other$windowId != null : !this$windowId.equals(other$windowId)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$typeName = this.getTypeName();
        final Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + part, wrapping silently on int overflow. With subId
        // 0, sameOpenNum 0 and state false, the first three steps give 1*59+0 = 59, 59*59+0 =
        // 3481, then 3481*59+97 = 205476.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getSubId();
        result = result * PRIME + this.getSameOpenNum();
        // Booleans add 79 for true and 97 for false, so flipping state changes the hash even when
        // every other field is equal.
        result = result * PRIME + (this.isState() ? 79 : 97);
        result = result * PRIME + (this.isPartitionFlag() ? 79 : 97);
        final Object $id = this.getId();
        // A null object field adds 43, so a null id and an id whose hashCode is 43 contribute the
        // same amount; equals still tells them apart.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $deviceCode = this.getDeviceCode();
        result = result * PRIME + ($deviceCode == null ? 43 : $deviceCode.hashCode());
        final Object $devType = this.getDevType();
        result = result * PRIME + ($devType == null ? 43 : $devType.hashCode());
        final Object $windowId = this.getWindowId();
        result = result * PRIME + ($windowId == null ? 43 : $windowId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        return result;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getDeviceCode() {
        return this.deviceCode;
    }

    public int getSubId() {
        return this.subId;
    }

    public int getSameOpenNum() {
        return this.sameOpenNum;
    }

    public boolean isState() {
        return this.state;
    }

    /**
     * name and typeName are stored as given, null included; with no no-arg constructor, any code
     * creating this class must supply both.
     */
    public ParaV2WindowSameOpen(final String name, final String typeName) {
        this.name = name;
        this.typeName = typeName;
    }


    public String getName() {
        return this.name;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public Integer getDevType() {
        return this.devType;
    }

    public Integer getWindowId() {
        return this.windowId;
    }

    public boolean isPartitionFlag() {
        return this.partitionFlag;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getType() {
        return this.type;
    }
}
