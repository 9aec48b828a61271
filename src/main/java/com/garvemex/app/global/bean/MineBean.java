/*
 * Holds one record of fourteen mutable fields, and each constructor fills its own subset while the
 * rest keep Java defaults (0, false, 0.0, null). Overloads differ only in parameter types and
 * order, so the argument types at a call site decide which fields get set. equals, hashCode and
 * toString read all fourteen fields through their getters. Two records are therefore equal only
 * when every field matches, and the hash changes whenever any setter runs, so a record should not
 * be modified while it sits in a hash-based collection.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.Arrays;

public class MineBean implements Serializable {
    private int img;
    private String name;
    private String content;
    private int colors;
    private String dictLabel;
    private String percentage;
    /**
     * Kept apart from type; both booleans are compared and hashed separately, and the accessors
     * keep the lowercase a in isaBoolean and setaBoolean.
     */
    private boolean aBoolean;
    private boolean type;
    private int status;
    /**
     * Held by reference: the array constructors and setIcon store the caller's array, and getIcon
     * hands it back, so editing that array later changes equals and hashCode results.
     */
    private int[] icon;
    private String title;
    private int intName;
    private String stringType;
    /**
     * Set only by the constructor whose fourth parameter is a double, or by setImgType.
     */
    private double imgType;


    public MineBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public MineBean(boolean type) {
        this.type = type;
    }

    public MineBean(boolean aBoolean, String name, int status) {
        this.name = name;
        this.aBoolean = aBoolean;
        this.status = status;
    }

    public MineBean(String name, int colors) {
        this.name = name;
        this.colors = colors;
    }

    /**
     * An int fourth argument picks this overload, so new MineBean("a", "b", 1, 5) sets img to 5,
     * while 5.0 picks the double overload below and sets imgType, and a String picks the
     * stringType one.
     */
    public MineBean(String name, String content, int colors, int img) {
        this.name = name;
        this.content = content;
        this.colors = colors;
        this.img = img;
    }

    public MineBean(String name, String content, int colors, double imgType) {
        this.name = name;
        this.content = content;
        this.colors = colors;
        this.imgType = imgType;
    }

    public MineBean(String name, boolean aBoolean) {
        this.name = name;
        this.aBoolean = aBoolean;
    }

    public MineBean(String name, int colors, boolean aBoolean) {
        this.name = name;
        this.colors = colors;
        this.aBoolean = aBoolean;
    }

    /**
     * Same parameter types as the (String, String, int) form but in a different order; here the
     * second argument is colors and the third is content.
     */
    public MineBean(String name, int colors, String content) {
        this.name = name;
        this.colors = colors;
        this.content = content;
    }

    public MineBean(String name, int colors, String content, boolean aBoolean) {
        this.name = name;
        this.colors = colors;
        this.content = content;
        this.aBoolean = aBoolean;
    }

    /**
     * A numeric first argument selects this form instead of the String one above, setting intName
     * and leaving name null.
     */
    public MineBean(int intName, int colors, String content, boolean aBoolean) {
        this.intName = intName;
        this.colors = colors;
        this.content = content;
        this.aBoolean = aBoolean;
    }


    public MineBean(String name, int colors, int img) {
        this.name = name;
        this.colors = colors;
        this.img = img;
        this.status = status;
    }

    public MineBean(String name, String content, boolean aBoolean) {
        this.name = name;
        this.content = content;
        this.aBoolean = aBoolean;
    }

    /**
     * Takes img first, unlike the (String, int, int) form, which takes name first and img last.
     */
    public MineBean(int img, String name, int colors) {
        this.img = img;
        this.name = name;
        this.colors = colors;
    }

    /**
     * Leaves every field at its default, for filling through setters afterwards.
     */
    public MineBean() {
    }

    public MineBean(String name, String content, int colors, String stringType) {
        this.name = name;
        this.content = content;
        this.colors = colors;
        this.stringType = stringType;
    }

    public MineBean(int img, String name, String content) {
        this.img = img;
        this.name = name;
        this.content = content;
    }

    public MineBean(int[] icon, String name, String content) {
        this.icon = icon;
        this.name = name;
        this.content = content;
    }

    public MineBean(int img, String name, String content, String dictLabel) {
        this.img = img;
        this.name = name;
        this.content = content;
        this.dictLabel = dictLabel;
    }

    public MineBean(int[] icon, String name, String content, String dictLabel) {
        this.icon = icon;
        this.name = name;
        this.content = content;
        this.dictLabel = dictLabel;
    }

    public MineBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    /**
     * Argument order differs from the field layout: the second argument goes to dictLabel and the
     * third to content, the reverse of the four-String form below, where content comes before
     * dictLabel.
     */
    public MineBean(String name, String dictLabel, String content) {
        this.name = name;
        this.content = content;
        this.dictLabel = dictLabel;
    }

    public MineBean(int img, String name, String content, String dictLabel, String percentage) {
        this.img = img;
        this.name = name;
        this.content = content;
        this.dictLabel = dictLabel;
        this.percentage = percentage;
    }

    public MineBean(String name, String content, String dictLabel, String percentage) {
        this.name = name;
        this.content = content;
        this.dictLabel = dictLabel;
        this.percentage = percentage;
    }

    public MineBean(int img, String name, String content, int colors) {
        this.img = img;
        this.name = name;
        this.content = content;
        this.colors = colors;
    }

    public MineBean(String name, String content, int colors) {
        this.name = name;
        this.content = content;
        this.colors = colors;
    }

    /**
     * Fills the same four fields as the (String, String, int, int) form and also sets status from
     * the fifth argument.
     */
    public MineBean(String name, String content, int colors, int img, int status) {
        this.name = name;
        this.content = content;
        this.colors = colors;
        this.img = img;
        this.status = status;
    }

    /**
     * A subclass can override this to reject plain MineBean instances; equals calls it on the
     * other object so the refusal works in both directions.
     */
    protected boolean canEqual(Object o) {
        return o instanceof MineBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MineBean)) {
            return false;
        }
        MineBean other = (MineBean) o;
        // Asking other rather than this keeps equals symmetric when other is a subclass with a
        // stricter canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getImg() != other.getImg()) {
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        // Both null counts as a match, one null fails, otherwise String.equals decides; the same
        // pattern repeats for each String field below.
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        String thisContent = getContent();
        String otherContent = other.getContent();
        if (thisContent == null ? otherContent != null : !thisContent.equals(otherContent)) {
            return false;
        }
        if (getColors() != other.getColors()) {
            return false;
        }
        String thisDictLabel = getDictLabel();
        String otherDictLabel = other.getDictLabel();
        if (thisDictLabel == null ? otherDictLabel != null : !thisDictLabel.equals(otherDictLabel)) {
            return false;
        }
        String thisPercentage = getPercentage();
        String otherPercentage = other.getPercentage();
        if (thisPercentage == null ? otherPercentage != null : !thisPercentage.equals(otherPercentage)) {
            return false;
        }
        if (isaBoolean() != other.isaBoolean()) {
            return false;
        }
        if (isType() != other.isType()) {
            return false;
        }
        if (getStatus() != other.getStatus()) {
            return false;
        }
        // Compares array contents element by element; two null arrays match, but a null array and
        // an empty one do not.
        if (!Arrays.equals(getIcon(), other.getIcon())) {
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            return false;
        }
        if (getIntName() != other.getIntName()) {
            return false;
        }
        String thisStringType = getStringType();
        String otherStringType = other.getStringType();
        if (thisStringType == null ? otherStringType != null : !thisStringType.equals(otherStringType)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-based hash below.
        return Double.compare(getImgType(), other.getImgType()) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from 1 * 59 + img, then folds in each field in the same order equals checks them;
        // int overflow simply wraps. With img 0 and name null, the first steps give 59, then 59 *
        // 59 + 43 = 3524.
        int result = getImg() + 59;
        String thisName = getName();
        result = result * 59 + (thisName == null ? 43 : thisName.hashCode());
        String thisContent = getContent();
        result = result * 59 + (thisContent == null ? 43 : thisContent.hashCode());
        result = result * 59 + getColors();
        String thisDictLabel = getDictLabel();
        result = result * 59 + (thisDictLabel == null ? 43 : thisDictLabel.hashCode());
        String thisPercentage = getPercentage();
        result = result * 59 + (thisPercentage == null ? 43 : thisPercentage.hashCode());
        // Fixed constants 79 and 97 stand in for true and false so that either boolean value
        // changes the hash.
        result = result * 59 + (isaBoolean() ? 79 : 97);
        result = result * 59 + (isType() ? 79 : 97);
        result = result * 59 + getStatus();
        // Arrays.hashCode returns 0 for a null array and is content-based, matching the
        // Arrays.equals check.
        result = result * 59 + Arrays.hashCode(getIcon());
        String thisTitle = getTitle();
        result = result * 59 + (thisTitle == null ? 43 : thisTitle.hashCode());
        result = result * 59 + getIntName();
        String thisStringType = getStringType();
        result = result * 59 + (thisStringType == null ? 43 : thisStringType.hashCode());
        // Folds the high and low 32 bits of the double's bit pattern into one int. 0.0 has
        // all-zero bits and adds 0, while -0.0 has only the sign bit set and adds
        // Integer.MIN_VALUE, so the two hash differently just as equals tells them apart.
        long imgTypeBits = Double.doubleToLongBits(getImgType());
        return result * 59 + (int) (imgTypeBits >>> 32 ^ imgTypeBits);
    }

    @Override
    public String toString() {
        // Null Strings print as "null", and icon prints through Arrays.toString, for example [1,
        // 2], instead of an array identity string.
        return "MineBean(img=" + getImg() + ", name=" + getName() + ", content=" + getContent() + ", colors="
                + getColors() + ", dictLabel=" + getDictLabel() + ", percentage=" + getPercentage() + ", aBoolean="
                + isaBoolean() + ", type=" + isType() + ", status=" + getStatus() + ", icon="
                + Arrays.toString(getIcon()) + ", title=" + getTitle() + ", intName=" + getIntName() + ", stringType="
                + getStringType() + ", imgType=" + getImgType() + ")";
    }

    public double getImgType() {
        return imgType;
    }

    public void setImgType(double imgType) {
        this.imgType = imgType;
    }

    public String getStringType() {
        return stringType;
    }

    public void setStringType(String stringType) {
        this.stringType = stringType;
    }

    /**
     * Returns the stored array itself, so callers share it with this object.
     */
    public int[] getIcon() {
        return icon;
    }

    /**
     * Stores the given array without copying, so later writes to it by the caller show up here.
     */
    public void setIcon(int[] icon) {
        this.icon = icon;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    /**
     * Name keeps the field spelling, with is plus a lowercase a, rather than isABoolean.
     */
    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getColors() {
        return colors;
    }

    public void setColors(int colors) {
        this.colors = colors;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIntName() {
        return intName;
    }

    public void setIntName(int intName) {
        this.intName = intName;
    }

}
