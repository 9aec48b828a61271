/*
 * Plain value holder for one setting of a device: a type name, a read value, a write value, a
 * device code and an id. All five are filled by the constructor and each has a getter and a
 * setter; the class has no other behavior.
 */
package com.garvemex.app.group.safety.set;

public class SafetyData {
    private String typeName;
    private String getValue;
    private String setValue;
    private int devCode;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Stored under the capitalized name Id, declared after its accessors; getId, setId and the
     * constructor's id argument all use it.
     */
    private int Id;

    public SafetyData(String typeName, String getValue, String setValue, int devCode, int id) {
        this.typeName = typeName;
        this.getValue = getValue;
        this.setValue = setValue;
        this.devCode = devCode;
        Id = id;
    }

    public int getDevCode() {
        return devCode;
    }

    public void setDevCode(int devCode) {
        this.devCode = devCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSetValue() {
        return setValue;
    }

    public void setSetValue(String setValue) {
        this.setValue = setValue;
    }

    public String getGetValue() {
        return getValue;
    }

    public void setGetValue(String getValue) {
        this.getValue = getValue;
    }
}
