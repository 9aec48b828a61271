/*
 * Holds one row of a broiler weighing table for a single house: batch and house identifiers, live
 * count and total weight in kilograms, an initial weight, and then, for each checkpoint age, a
 * weight in grams, a weight gain, a multiple and a feed-to-meat ratio. Feed-used values exist only
 * for ages 7, 14, 21, 28 and 35. Sixty-four fields carry SmartColumn annotations with ids 0
 * through 63, which turn them into table columns under Chinese headers; the batch id, house id,
 * initial count, feed-used values and order number carry none. Most figures are kept as Strings
 * exactly as supplied, so the class does no arithmetic and compares them as text. Callers build an
 * instance through chained setters and read it through getters, and equals, hashCode and toString
 * all cover the same full set of fields.
 */
package com.garvemex.app.global.data;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.math.BigDecimal;

/**
 * Marks the class as a source for the annotation-driven table. The columns come from the
 * SmartColumn fields below, whose ids run from 0 to 63 in the order the fields are declared. There
 * is no explicit constructor, so the implicit no-argument one leaves every reference field null
 * and aliveNum at 0 until setters fill them.
 */
@SmartTable(name = "")
public class RecBroilerWeight {
    /**
     * Batch identifier. It has no SmartColumn annotation, so it is not a declared table column,
     * but it still takes part in equals, hashCode and toString, so rows from different batches are
     * never equal even when every displayed cell matches.
     */
    private String batchInfoId;

    /**
     * House identifier kept beside the displayed name. Because equals compares both, two rows that
     * show the same house name but carry different ids are unequal.
     */
    private String deptId;

    /**
     * Column 0, headed "house name", and the only column marked fixed = true, so it stays pinned
     * while the rest of the wide table scrolls sideways. A new column should not reuse id 0.
     */
    @SmartColumn(id = 0, name = "农舍名称", fixed = true)
    private String deptName;

    /**
     * Column 1, the stock count. As a primitive int it can never be null and defaults to 0, which
     * is why equals compares it with != and hashCode adds it without a null check.
     */
    @SmartColumn(id = 1, name = "存栏")
    private int aliveNum;

    /**
     * Column 2, total weight in kilograms, the only BigDecimal field. BigDecimal.equals takes
     * scale into account, so a row holding 12.5 and a row holding 12.50 are unequal here even
     * though compareTo would rank them the same.
     */
    @SmartColumn(id = 2, name = "总重(kg)")
    private BigDecimal totalWeight;

    /**
     * Column 3, initial body weight in grams, stored as text exactly as supplied; nothing in the
     * class parses or checks it.
     */
    @SmartColumn(id = 3, name = "初始体重(g)")
    private String initWeight;

    /**
     * Initial count, held as text and not a declared column. It is read only through its getter
     * and by equals, hashCode and toString.
     */
    private String initCount;

    /**
     * Column 4, weight at 7 days of age in grams. From here each age takes a block of four
     * consecutive ids: weight, gain, multiple and feed-to-meat ratio. The 7-day block uses ids 4
     * to 7.
     */
    @SmartColumn(id = 4, name = "7日龄体重(g)")
    private String weight7;

    /**
     * Column 5. Every age block reuses the same "gain (g)" header text, so columns are told apart
     * by their id, not by the header.
     */
    @SmartColumn(id = 5, name = "增重(g)")
    private String weightGain7;

    /**
     * Column 6, headed "multiple". The value arrives as text; the class never derives it from the
     * weights.
     */
    @SmartColumn(id = 6, name = "倍数")
    private String multiples7;

    /**
     * Feed used up to day 7. It is not a declared column and sits between the multiple and the
     * ratio without taking an id, so the ratio below keeps id 7.
     */
    private String foodUsed7;

    /**
     * Column 7, the feed-to-meat ratio for day 7. It is stored as supplied and not computed from
     * foodUsed7 and the weight gain.
     */
    @SmartColumn(id = 7, name = "料肉比")
    private String fcr7;

    /**
     * Column 8, the start of the 14-day block. A block's first id is 4 + 4 × its position among
     * the ages. For example, age 14 is position 1, giving 4 + 4 = 8.
     */
    @SmartColumn(id = 8, name = "14日龄体重(g)")
    private String weight14;

    /**
     * Column 9, gain for the 14-day block; same header text as the other gain columns.
     */
    @SmartColumn(id = 9, name = "增重(g)")
    private String weightGain14;

    /**
     * Column 10, multiple for day 14.
     */
    @SmartColumn(id = 10, name = "倍数")
    private String multiples14;

    /**
     * Feed used up to day 14; not a column, so it takes no id.
     */
    private String foodUsed14;

    /**
     * Column 11, feed-to-meat ratio for day 14, closing the block at id 4 + 4 × 1 + 3.
     */
    @SmartColumn(id = 11, name = "料肉比")
    private String fcr14;


    /**
     * Column 12, the start of the 21-day block (position 2, so 4 + 8).
     */
    @SmartColumn(id = 12, name = "21日龄体重(g)")
    private String weight21;

    @SmartColumn(id = 13, name = "增重(g)")
    private String weightGain21;

    @SmartColumn(id = 14, name = "倍数")
    private String multiples21;

    /**
     * Feed used up to day 21. Like the other feed-used fields, it carries no id, so the id
     * sequence stays gapless.
     */
    private String foodUsed21;

    @SmartColumn(id = 15, name = "料肉比")
    private String fcr21;

    /**
     * Column 16, the start of the 28-day block (position 3).
     */
    @SmartColumn(id = 16, name = "28日龄体重(g)")
    private String weight28;

    @SmartColumn(id = 17, name = "增重(g)")
    private String weightGain28;

    @SmartColumn(id = 18, name = "倍数")
    private String multiples28;

    /**
     * Feed used up to day 28; not a column.
     */
    private String foodUsed28;

    @SmartColumn(id = 19, name = "料肉比")
    private String fcr28;

    /**
     * Column 20, the start of the 35-day block (position 4). The 35-day block is the last one that
     * is paired with a feed-used field.
     */
    @SmartColumn(id = 20, name = "35日龄体重(g)")
    private String weight35;

    @SmartColumn(id = 21, name = "增重(g)")
    private String weightGain35;

    @SmartColumn(id = 22, name = "倍数")
    private String multiples35;

    /**
     * The last feed-used field. Feed-used fields exist only for ages 7, 14, 21, 28 and 35.
     */
    private String foodUsed35;

    @SmartColumn(id = 23, name = "料肉比")
    private String fcr35;

    /**
     * Column 24, weight at day 36. From here the ages go up one day at a time through day 45, each
     * with a block of four ids and no feed-used field. Day 36 is position 5, so its block starts
     * at 4 + 20 = 24.
     */
    @SmartColumn(id = 24, name = "36日龄体重(g)")
    private String weight36;

    @SmartColumn(id = 25, name = "增重(g)")
    private String weightGain36;

    @SmartColumn(id = 26, name = "倍数")
    private String multiples36;

    /**
     * Column 27, feed-to-meat ratio for day 36, held as text like every ratio in the class.
     */
    @SmartColumn(id = 27, name = "料肉比")
    private String fcr36;

    /**
     * Column 28, the start of the 37-day block (position 6).
     */
    @SmartColumn(id = 28, name = "37日龄体重(g)")
    private String weight37;

    @SmartColumn(id = 29, name = "增重(g)")
    private String weightGain37;

    @SmartColumn(id = 30, name = "倍数")
    private String multiples37;

    @SmartColumn(id = 31, name = "料肉比")
    private String fcr37;

    /**
     * Column 32, the start of the 38-day block.
     */
    @SmartColumn(id = 32, name = "38日龄体重(g)")
    private String weight38;

    @SmartColumn(id = 33, name = "增重(g)")
    private String weightGain38;

    @SmartColumn(id = 34, name = "倍数")
    private String multiples38;

    @SmartColumn(id = 35, name = "料肉比")
    private String fcr38;

    /**
     * Column 36, the start of the 39-day block.
     */
    @SmartColumn(id = 36, name = "39日龄体重(g)")
    private String weight39;

    @SmartColumn(id = 37, name = "增重(g)")
    private String weightGain39;

    @SmartColumn(id = 38, name = "倍数")
    private String multiples39;

    @SmartColumn(id = 39, name = "料肉比")
    private String fcr39;

    /**
     * Column 40, the start of the 40-day block (position 9, so 4 + 36).
     */
    @SmartColumn(id = 40, name = "40日龄体重(g)")
    private String weight40;

    @SmartColumn(id = 41, name = "增重(g)")
    private String weightGain40;

    @SmartColumn(id = 42, name = "倍数")
    private String multiples40;

    @SmartColumn(id = 43, name = "料肉比")
    private String fcr40;

    /**
     * Column 44, the start of the 41-day block.
     */
    @SmartColumn(id = 44, name = "41日龄体重(g)")
    private String weight41;

    @SmartColumn(id = 45, name = "增重(g)")
    private String weightGain41;

    @SmartColumn(id = 46, name = "倍数")
    private String multiples41;

    @SmartColumn(id = 47, name = "料肉比")
    private String fcr41;

    /**
     * Column 48, the start of the 42-day block.
     */
    @SmartColumn(id = 48, name = "42日龄体重(g)")
    private String weight42;

    @SmartColumn(id = 49, name = "增重(g)")
    private String weightGain42;

    @SmartColumn(id = 50, name = "倍数")
    private String multiples42;

    @SmartColumn(id = 51, name = "料肉比")
    private String fcr42;

    /**
     * Column 52, the start of the 43-day block.
     */
    @SmartColumn(id = 52, name = "43日龄体重(g)")
    private String weight43;

    @SmartColumn(id = 53, name = "增重(g)")
    private String weightGain43;

    @SmartColumn(id = 54, name = "倍数")
    private String multiples43;

    @SmartColumn(id = 55, name = "料肉比")
    private String fcr43;

    /**
     * Column 56, the start of the 44-day block.
     */
    @SmartColumn(id = 56, name = "44日龄体重(g)")
    private String weight44;

    @SmartColumn(id = 57, name = "增重(g)")
    private String weightGain44;

    @SmartColumn(id = 58, name = "倍数")
    private String multiples44;

    @SmartColumn(id = 59, name = "料肉比")
    private String fcr44;


    /**
     * Column 60, the start of the final, 45-day block (position 14, so 4 + 56 = 60), which runs
     * through id 63.
     */
    @SmartColumn(id = 60, name = "45日龄体重(g)")
    private String weight45;

    @SmartColumn(id = 61, name = "增重(g)")
    private String weightGain45;

    @SmartColumn(id = 62, name = "倍数")
    private String multiples45;

    /**
     * Column 63, the highest id in use; a column added after it would take 64.
     */
    @SmartColumn(id = 63, name = "料肉比")
    private String fcr45;

    /**
     * Ordering number. It is a boxed Integer, so it can be null, and it is not a declared column.
     * equals and hashCode still include it, so two rows differing only in orderNum are unequal.
     */
    private Integer orderNum;

    /**
     * Lets equals confirm that the other object also accepts comparison with this class. A
     * subclass that adds state can override this to accept only its own type, and since equals
     * asks both sides, a plain row and such a subclass row are never equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RecBroilerWeight;
    }

    /**
     * Field-by-field equality over every field, including the undisplayed ids, initial count,
     * feed-used values and orderNum. Fields are checked in the same order hashCode mixes them, and
     * the method returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        // Same reference: equal without comparing any fields.
        if (o == this) return true;
        // Rejects null and objects of other types, since instanceof is false for null.
        if (!(o instanceof RecBroilerWeight)) return false;
        final RecBroilerWeight other = (RecBroilerWeight) o;
        // Asks the other side's canEqual, not this one's, so a subclass that narrows canEqual can
        // refuse the match.
        if (!other.canEqual((Object) this)) return false;
        // The primitive count is compared first and directly; it cannot be null.
        if (this.getAliveNum() != other.getAliveNum()) return false;
        // From here each field follows one rule: both null counts as a match, exactly one null is
        // a mismatch, and otherwise the values' own equals decides.
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        // For a boxed Integer, equals compares values, so two separately boxed 1000s still match
        // even though == would not.
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum))
            return false;
        final Object this$batchInfoId = this.getBatchInfoId();
        final Object other$batchInfoId = other.getBatchInfoId();
        // Strings are compared by their exact text, so "05" and "5" are different batch ids.
        if (this$batchInfoId == null ? other$batchInfoId != null : !this$batchInfoId.equals(other$batchInfoId))
            return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId))
            return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        // The displayed name is compared too, even though deptId is already compared, so renaming
        // a house makes its rows unequal.
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName))
            return false;
        final Object this$totalWeight = this.getTotalWeight();
        final Object other$totalWeight = other.getTotalWeight();
        // BigDecimal equality depends on scale: 3.0 against 3.00 returns false here.
        if (this$totalWeight == null ? other$totalWeight != null : !this$totalWeight.equals(other$totalWeight))
            return false;
        final Object this$initWeight = this.getInitWeight();
        final Object other$initWeight = other.getInitWeight();
        // Numeric text is compared as text: an initial weight of "42.0" does not match "42".
        if (this$initWeight == null ? other$initWeight != null : !this$initWeight.equals(other$initWeight))
            return false;
        final Object this$initCount = this.getInitCount();
        final Object other$initCount = other.getInitCount();
        // The undisplayed initial count still decides equality.
        if (this$initCount == null ? other$initCount != null : !this$initCount.equals(other$initCount))
            return false;
        final Object this$weight7 = this.getWeight7();
        final Object other$weight7 = other.getWeight7();
        // The day-7 block begins. Every age field is compared the same way, so a gain of "" and a
        // gain of null count as different.
        if (this$weight7 == null ? other$weight7 != null : !this$weight7.equals(other$weight7))
            return false;
        final Object this$weightGain7 = this.getWeightGain7();
        final Object other$weightGain7 = other.getWeightGain7();
        if (this$weightGain7 == null ? other$weightGain7 != null : !this$weightGain7.equals(other$weightGain7))
            return false;
        final Object this$multiples7 = this.getMultiples7();
        final Object other$multiples7 = other.getMultiples7();
        if (this$multiples7 == null ? other$multiples7 != null : !this$multiples7.equals(other$multiples7))
            return false;
        final Object this$foodUsed7 = this.getFoodUsed7();
        final Object other$foodUsed7 = other.getFoodUsed7();
        // Feed-used values take part even though they are not shown as columns.
        if (this$foodUsed7 == null ? other$foodUsed7 != null : !this$foodUsed7.equals(other$foodUsed7))
            return false;
        final Object this$fcr7 = this.getFcr7();
        final Object other$fcr7 = other.getFcr7();
        // The ratio is compared as text, so "1.50" and "1.5" are unequal.
        if (this$fcr7 == null ? other$fcr7 != null : !this$fcr7.equals(other$fcr7))
            return false;
        final Object this$weight14 = this.getWeight14();
        final Object other$weight14 = other.getWeight14();
        if (this$weight14 == null ? other$weight14 != null : !this$weight14.equals(other$weight14))
            return false;
        final Object this$weightGain14 = this.getWeightGain14();
        final Object other$weightGain14 = other.getWeightGain14();
        if (this$weightGain14 == null ? other$weightGain14 != null : !this$weightGain14.equals(other$weightGain14))
            return false;
        final Object this$multiples14 = this.getMultiples14();
        final Object other$multiples14 = other.getMultiples14();
        if (this$multiples14 == null ? other$multiples14 != null : !this$multiples14.equals(other$multiples14))
            return false;
        final Object this$foodUsed14 = this.getFoodUsed14();
        final Object other$foodUsed14 = other.getFoodUsed14();
        if (this$foodUsed14 == null ? other$foodUsed14 != null : !this$foodUsed14.equals(other$foodUsed14))
            return false;
        final Object this$fcr14 = this.getFcr14();
        final Object other$fcr14 = other.getFcr14();
        if (this$fcr14 == null ? other$fcr14 != null : !this$fcr14.equals(other$fcr14))
            return false;
        final Object this$weight21 = this.getWeight21();
        final Object other$weight21 = other.getWeight21();
        if (this$weight21 == null ? other$weight21 != null : !this$weight21.equals(other$weight21))
            return false;
        final Object this$weightGain21 = this.getWeightGain21();
        final Object other$weightGain21 = other.getWeightGain21();
        if (this$weightGain21 == null ? other$weightGain21 != null : !this$weightGain21.equals(other$weightGain21))
            return false;
        final Object this$multiples21 = this.getMultiples21();
        final Object other$multiples21 = other.getMultiples21();
        if (this$multiples21 == null ? other$multiples21 != null : !this$multiples21.equals(other$multiples21))
            return false;
        final Object this$foodUsed21 = this.getFoodUsed21();
        final Object other$foodUsed21 = other.getFoodUsed21();
        if (this$foodUsed21 == null ? other$foodUsed21 != null : !this$foodUsed21.equals(other$foodUsed21))
            return false;
        final Object this$fcr21 = this.getFcr21();
        final Object other$fcr21 = other.getFcr21();
        if (this$fcr21 == null ? other$fcr21 != null : !this$fcr21.equals(other$fcr21))
            return false;
        final Object this$weight28 = this.getWeight28();
        final Object other$weight28 = other.getWeight28();
        if (this$weight28 == null ? other$weight28 != null : !this$weight28.equals(other$weight28))
            return false;
        final Object this$weightGain28 = this.getWeightGain28();
        final Object other$weightGain28 = other.getWeightGain28();
        if (this$weightGain28 == null ? other$weightGain28 != null : !this$weightGain28.equals(other$weightGain28))
            return false;
        final Object this$multiples28 = this.getMultiples28();
        final Object other$multiples28 = other.getMultiples28();
        if (this$multiples28 == null ? other$multiples28 != null : !this$multiples28.equals(other$multiples28))
            return false;
        final Object this$foodUsed28 = this.getFoodUsed28();
        final Object other$foodUsed28 = other.getFoodUsed28();
        if (this$foodUsed28 == null ? other$foodUsed28 != null : !this$foodUsed28.equals(other$foodUsed28))
            return false;
        final Object this$fcr28 = this.getFcr28();
        final Object other$fcr28 = other.getFcr28();
        if (this$fcr28 == null ? other$fcr28 != null : !this$fcr28.equals(other$fcr28))
            return false;
        // The 35-day block, the last one that also compares a feed-used value.
        final Object this$weight35 = this.getWeight35();
        final Object other$weight35 = other.getWeight35();
        if (this$weight35 == null ? other$weight35 != null : !this$weight35.equals(other$weight35))
            return false;
        final Object this$weightGain35 = this.getWeightGain35();
        final Object other$weightGain35 = other.getWeightGain35();
        if (this$weightGain35 == null ? other$weightGain35 != null : !this$weightGain35.equals(other$weightGain35))
            return false;
        final Object this$multiples35 = this.getMultiples35();
        final Object other$multiples35 = other.getMultiples35();
        if (this$multiples35 == null ? other$multiples35 != null : !this$multiples35.equals(other$multiples35))
            return false;
        final Object this$foodUsed35 = this.getFoodUsed35();
        final Object other$foodUsed35 = other.getFoodUsed35();
        if (this$foodUsed35 == null ? other$foodUsed35 != null : !this$foodUsed35.equals(other$foodUsed35))
            return false;
        final Object this$fcr35 = this.getFcr35();
        final Object other$fcr35 = other.getFcr35();
        if (this$fcr35 == null ? other$fcr35 != null : !this$fcr35.equals(other$fcr35))
            return false;
        // From the 36-day block on, each age compares four fields: weight, gain, multiple and
        // ratio.
        final Object this$weight36 = this.getWeight36();
        final Object other$weight36 = other.getWeight36();
        if (this$weight36 == null ? other$weight36 != null : !this$weight36.equals(other$weight36))
            return false;
        final Object this$weightGain36 = this.getWeightGain36();
        final Object other$weightGain36 = other.getWeightGain36();
        if (this$weightGain36 == null ? other$weightGain36 != null : !this$weightGain36.equals(other$weightGain36))
            return false;
        final Object this$multiples36 = this.getMultiples36();
        final Object other$multiples36 = other.getMultiples36();
        if (this$multiples36 == null ? other$multiples36 != null : !this$multiples36.equals(other$multiples36))
            return false;
        final Object this$fcr36 = this.getFcr36();
        final Object other$fcr36 = other.getFcr36();
        if (this$fcr36 == null ? other$fcr36 != null : !this$fcr36.equals(other$fcr36))
            return false;
        final Object this$weight37 = this.getWeight37();
        final Object other$weight37 = other.getWeight37();
        if (this$weight37 == null ? other$weight37 != null : !this$weight37.equals(other$weight37))
            return false;
        final Object this$weightGain37 = this.getWeightGain37();
        final Object other$weightGain37 = other.getWeightGain37();
        if (this$weightGain37 == null ? other$weightGain37 != null : !this$weightGain37.equals(other$weightGain37))
            return false;
        final Object this$multiples37 = this.getMultiples37();
        final Object other$multiples37 = other.getMultiples37();
        if (this$multiples37 == null ? other$multiples37 != null : !this$multiples37.equals(other$multiples37))
            return false;
        final Object this$fcr37 = this.getFcr37();
        final Object other$fcr37 = other.getFcr37();
        if (this$fcr37 == null ? other$fcr37 != null : !this$fcr37.equals(other$fcr37))
            return false;
        final Object this$weight38 = this.getWeight38();
        final Object other$weight38 = other.getWeight38();
        if (this$weight38 == null ? other$weight38 != null : !this$weight38.equals(other$weight38))
            return false;
        final Object this$weightGain38 = this.getWeightGain38();
        final Object other$weightGain38 = other.getWeightGain38();
        if (this$weightGain38 == null ? other$weightGain38 != null : !this$weightGain38.equals(other$weightGain38))
            return false;
        final Object this$multiples38 = this.getMultiples38();
        final Object other$multiples38 = other.getMultiples38();
        if (this$multiples38 == null ? other$multiples38 != null : !this$multiples38.equals(other$multiples38))
            return false;
        final Object this$fcr38 = this.getFcr38();
        final Object other$fcr38 = other.getFcr38();
        if (this$fcr38 == null ? other$fcr38 != null : !this$fcr38.equals(other$fcr38))
            return false;
        final Object this$weight39 = this.getWeight39();
        final Object other$weight39 = other.getWeight39();
        if (this$weight39 == null ? other$weight39 != null : !this$weight39.equals(other$weight39))
            return false;
        final Object this$weightGain39 = this.getWeightGain39();
        final Object other$weightGain39 = other.getWeightGain39();
        if (this$weightGain39 == null ? other$weightGain39 != null : !this$weightGain39.equals(other$weightGain39))
            return false;
        final Object this$multiples39 = this.getMultiples39();
        final Object other$multiples39 = other.getMultiples39();
        if (this$multiples39 == null ? other$multiples39 != null : !this$multiples39.equals(other$multiples39))
            return false;
        final Object this$fcr39 = this.getFcr39();
        final Object other$fcr39 = other.getFcr39();
        if (this$fcr39 == null ? other$fcr39 != null : !this$fcr39.equals(other$fcr39))
            return false;
        // The day-40 block, compared the same way as every other age.
        final Object this$weight40 = this.getWeight40();
        final Object other$weight40 = other.getWeight40();
        if (this$weight40 == null ? other$weight40 != null : !this$weight40.equals(other$weight40))
            return false;
        final Object this$weightGain40 = this.getWeightGain40();
        final Object other$weightGain40 = other.getWeightGain40();
        if (this$weightGain40 == null ? other$weightGain40 != null : !this$weightGain40.equals(other$weightGain40))
            return false;
        final Object this$multiples40 = this.getMultiples40();
        final Object other$multiples40 = other.getMultiples40();
        if (this$multiples40 == null ? other$multiples40 != null : !this$multiples40.equals(other$multiples40))
            return false;
        final Object this$fcr40 = this.getFcr40();
        final Object other$fcr40 = other.getFcr40();
        if (this$fcr40 == null ? other$fcr40 != null : !this$fcr40.equals(other$fcr40))
            return false;
        final Object this$weight41 = this.getWeight41();
        final Object other$weight41 = other.getWeight41();
        if (this$weight41 == null ? other$weight41 != null : !this$weight41.equals(other$weight41))
            return false;
        final Object this$weightGain41 = this.getWeightGain41();
        final Object other$weightGain41 = other.getWeightGain41();
        if (this$weightGain41 == null ? other$weightGain41 != null : !this$weightGain41.equals(other$weightGain41))
            return false;
        final Object this$multiples41 = this.getMultiples41();
        final Object other$multiples41 = other.getMultiples41();
        if (this$multiples41 == null ? other$multiples41 != null : !this$multiples41.equals(other$multiples41))
            return false;
        final Object this$fcr41 = this.getFcr41();
        final Object other$fcr41 = other.getFcr41();
        if (this$fcr41 == null ? other$fcr41 != null : !this$fcr41.equals(other$fcr41))
            return false;
        final Object this$weight42 = this.getWeight42();
        final Object other$weight42 = other.getWeight42();
        if (this$weight42 == null ? other$weight42 != null : !this$weight42.equals(other$weight42))
            return false;
        final Object this$weightGain42 = this.getWeightGain42();
        final Object other$weightGain42 = other.getWeightGain42();
        if (this$weightGain42 == null ? other$weightGain42 != null : !this$weightGain42.equals(other$weightGain42))
            return false;
        final Object this$multiples42 = this.getMultiples42();
        final Object other$multiples42 = other.getMultiples42();
        if (this$multiples42 == null ? other$multiples42 != null : !this$multiples42.equals(other$multiples42))
            return false;
        final Object this$fcr42 = this.getFcr42();
        final Object other$fcr42 = other.getFcr42();
        if (this$fcr42 == null ? other$fcr42 != null : !this$fcr42.equals(other$fcr42))
            return false;
        final Object this$weight43 = this.getWeight43();
        final Object other$weight43 = other.getWeight43();
        if (this$weight43 == null ? other$weight43 != null : !this$weight43.equals(other$weight43))
            return false;
        final Object this$weightGain43 = this.getWeightGain43();
        final Object other$weightGain43 = other.getWeightGain43();
        if (this$weightGain43 == null ? other$weightGain43 != null : !this$weightGain43.equals(other$weightGain43))
            return false;
        final Object this$multiples43 = this.getMultiples43();
        final Object other$multiples43 = other.getMultiples43();
        if (this$multiples43 == null ? other$multiples43 != null : !this$multiples43.equals(other$multiples43))
            return false;
        final Object this$fcr43 = this.getFcr43();
        final Object other$fcr43 = other.getFcr43();
        if (this$fcr43 == null ? other$fcr43 != null : !this$fcr43.equals(other$fcr43))
            return false;
        final Object this$weight44 = this.getWeight44();
        final Object other$weight44 = other.getWeight44();
        if (this$weight44 == null ? other$weight44 != null : !this$weight44.equals(other$weight44))
            return false;
        final Object this$weightGain44 = this.getWeightGain44();
        final Object other$weightGain44 = other.getWeightGain44();
        if (this$weightGain44 == null ? other$weightGain44 != null : !this$weightGain44.equals(other$weightGain44))
            return false;
        final Object this$multiples44 = this.getMultiples44();
        final Object other$multiples44 = other.getMultiples44();
        if (this$multiples44 == null ? other$multiples44 != null : !this$multiples44.equals(other$multiples44))
            return false;
        final Object this$fcr44 = this.getFcr44();
        final Object other$fcr44 = other.getFcr44();
        if (this$fcr44 == null ? other$fcr44 != null : !this$fcr44.equals(other$fcr44))
            return false;
        // The last age block.
        final Object this$weight45 = this.getWeight45();
        final Object other$weight45 = other.getWeight45();
        if (this$weight45 == null ? other$weight45 != null : !this$weight45.equals(other$weight45))
            return false;

        final Object this$weightGain45 = this.getWeightGain45();
        final Object other$weightGain45 = other.getWeightGain45();
        if (this$weightGain45 == null ? other$weightGain45 != null : !this$weightGain45.equals(other$weightGain45))
            return false;
        final Object this$multiples45 = this.getMultiples45();
        final Object other$multiples45 = other.getMultiples45();
        if (this$multiples45 == null ? other$multiples45 != null : !this$multiples45.equals(other$multiples45))
            return false;
        final Object this$fcr45 = this.getFcr45();
        final Object other$fcr45 = other.getFcr45();
        // The final comparison. Reaching the return below means every field matched under the
        // null-aware rules above.
        if (this$fcr45 == null ? other$fcr45 != null : !this$fcr45.equals(other$fcr45)) return false;
        return true;
    }

    /**
     * Mixes every field compared by equals, in the same order, so equal rows always get equal
     * hashes. The fields are mutable, so changing one after the row is stored in a hash-based set
     * or map leaves it under a stale hash.
     */
    public int hashCode() {
        // An odd multiplier used at each step, so the position of a field affects the result.
        final int PRIME = 59;
        // The starting seed.
        int result = 1;
        // The count is added directly. With aliveNum 100 this gives 1 × 59 + 100 = 159.
        result = result * PRIME + this.getAliveNum();
        final Object $orderNum = this.getOrderNum();
        // A null field contributes the constant 43 instead of a hash. Continuing the example with
        // a null orderNum: 159 × 59 + 43 = 9424. The int arithmetic wraps silently on overflow,
        // which only changes the value, not the consistency with equals.
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $batchInfoId = this.getBatchInfoId();
        result = result * PRIME + ($batchInfoId == null ? 43 : $batchInfoId.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $totalWeight = this.getTotalWeight();
        // BigDecimal's hash also depends on scale, which keeps it consistent with the
        // scale-sensitive equals: 3.0 and 3.00 differ in both.
        result = result * PRIME + ($totalWeight == null ? 43 : $totalWeight.hashCode());
        final Object $initWeight = this.getInitWeight();
        result = result * PRIME + ($initWeight == null ? 43 : $initWeight.hashCode());
        final Object $initCount = this.getInitCount();
        result = result * PRIME + ($initCount == null ? 43 : $initCount.hashCode());
        final Object $weight7 = this.getWeight7();
        result = result * PRIME + ($weight7 == null ? 43 : $weight7.hashCode());
        final Object $weightGain7 = this.getWeightGain7();
        result = result * PRIME + ($weightGain7 == null ? 43 : $weightGain7.hashCode());
        final Object $multiples7 = this.getMultiples7();
        result = result * PRIME + ($multiples7 == null ? 43 : $multiples7.hashCode());
        final Object $foodUsed7 = this.getFoodUsed7();
        // Feed-used values are mixed in too, matching their presence in equals.
        result = result * PRIME + ($foodUsed7 == null ? 43 : $foodUsed7.hashCode());
        final Object $fcr7 = this.getFcr7();
        result = result * PRIME + ($fcr7 == null ? 43 : $fcr7.hashCode());
        final Object $weight14 = this.getWeight14();
        result = result * PRIME + ($weight14 == null ? 43 : $weight14.hashCode());
        final Object $weightGain14 = this.getWeightGain14();
        result = result * PRIME + ($weightGain14 == null ? 43 : $weightGain14.hashCode());
        final Object $multiples14 = this.getMultiples14();
        result = result * PRIME + ($multiples14 == null ? 43 : $multiples14.hashCode());
        final Object $foodUsed14 = this.getFoodUsed14();
        result = result * PRIME + ($foodUsed14 == null ? 43 : $foodUsed14.hashCode());
        final Object $fcr14 = this.getFcr14();
        result = result * PRIME + ($fcr14 == null ? 43 : $fcr14.hashCode());
        final Object $weight21 = this.getWeight21();
        result = result * PRIME + ($weight21 == null ? 43 : $weight21.hashCode());
        final Object $weightGain21 = this.getWeightGain21();
        result = result * PRIME + ($weightGain21 == null ? 43 : $weightGain21.hashCode());
        final Object $multiples21 = this.getMultiples21();
        result = result * PRIME + ($multiples21 == null ? 43 : $multiples21.hashCode());
        final Object $foodUsed21 = this.getFoodUsed21();
        result = result * PRIME + ($foodUsed21 == null ? 43 : $foodUsed21.hashCode());
        final Object $fcr21 = this.getFcr21();
        result = result * PRIME + ($fcr21 == null ? 43 : $fcr21.hashCode());
        final Object $weight28 = this.getWeight28();
        result = result * PRIME + ($weight28 == null ? 43 : $weight28.hashCode());
        final Object $weightGain28 = this.getWeightGain28();
        result = result * PRIME + ($weightGain28 == null ? 43 : $weightGain28.hashCode());
        final Object $multiples28 = this.getMultiples28();
        result = result * PRIME + ($multiples28 == null ? 43 : $multiples28.hashCode());
        final Object $foodUsed28 = this.getFoodUsed28();
        result = result * PRIME + ($foodUsed28 == null ? 43 : $foodUsed28.hashCode());
        final Object $fcr28 = this.getFcr28();
        result = result * PRIME + ($fcr28 == null ? 43 : $fcr28.hashCode());
        final Object $weight35 = this.getWeight35();
        result = result * PRIME + ($weight35 == null ? 43 : $weight35.hashCode());
        final Object $weightGain35 = this.getWeightGain35();
        result = result * PRIME + ($weightGain35 == null ? 43 : $weightGain35.hashCode());
        final Object $multiples35 = this.getMultiples35();
        result = result * PRIME + ($multiples35 == null ? 43 : $multiples35.hashCode());
        final Object $foodUsed35 = this.getFoodUsed35();
        result = result * PRIME + ($foodUsed35 == null ? 43 : $foodUsed35.hashCode());
        final Object $fcr35 = this.getFcr35();
        result = result * PRIME + ($fcr35 == null ? 43 : $fcr35.hashCode());
        final Object $weight36 = this.getWeight36();
        result = result * PRIME + ($weight36 == null ? 43 : $weight36.hashCode());
        final Object $weightGain36 = this.getWeightGain36();
        result = result * PRIME + ($weightGain36 == null ? 43 : $weightGain36.hashCode());
        final Object $multiples36 = this.getMultiples36();
        result = result * PRIME + ($multiples36 == null ? 43 : $multiples36.hashCode());
        final Object $fcr36 = this.getFcr36();
        // From day 36 on, four fields per age are mixed, mirroring equals.
        result = result * PRIME + ($fcr36 == null ? 43 : $fcr36.hashCode());
        final Object $weight37 = this.getWeight37();
        result = result * PRIME + ($weight37 == null ? 43 : $weight37.hashCode());
        final Object $weightGain37 = this.getWeightGain37();
        result = result * PRIME + ($weightGain37 == null ? 43 : $weightGain37.hashCode());
        final Object $multiples37 = this.getMultiples37();
        result = result * PRIME + ($multiples37 == null ? 43 : $multiples37.hashCode());
        final Object $fcr37 = this.getFcr37();
        result = result * PRIME + ($fcr37 == null ? 43 : $fcr37.hashCode());
        final Object $weight38 = this.getWeight38();
        result = result * PRIME + ($weight38 == null ? 43 : $weight38.hashCode());
        final Object $weightGain38 = this.getWeightGain38();
        result = result * PRIME + ($weightGain38 == null ? 43 : $weightGain38.hashCode());
        final Object $multiples38 = this.getMultiples38();
        result = result * PRIME + ($multiples38 == null ? 43 : $multiples38.hashCode());
        final Object $fcr38 = this.getFcr38();
        result = result * PRIME + ($fcr38 == null ? 43 : $fcr38.hashCode());
        final Object $weight39 = this.getWeight39();
        result = result * PRIME + ($weight39 == null ? 43 : $weight39.hashCode());
        final Object $weightGain39 = this.getWeightGain39();
        result = result * PRIME + ($weightGain39 == null ? 43 : $weightGain39.hashCode());
        final Object $multiples39 = this.getMultiples39();
        result = result * PRIME + ($multiples39 == null ? 43 : $multiples39.hashCode());
        final Object $fcr39 = this.getFcr39();
        result = result * PRIME + ($fcr39 == null ? 43 : $fcr39.hashCode());
        final Object $weight40 = this.getWeight40();
        result = result * PRIME + ($weight40 == null ? 43 : $weight40.hashCode());
        final Object $weightGain40 = this.getWeightGain40();
        result = result * PRIME + ($weightGain40 == null ? 43 : $weightGain40.hashCode());
        final Object $multiples40 = this.getMultiples40();
        result = result * PRIME + ($multiples40 == null ? 43 : $multiples40.hashCode());
        final Object $fcr40 = this.getFcr40();
        result = result * PRIME + ($fcr40 == null ? 43 : $fcr40.hashCode());
        final Object $weight41 = this.getWeight41();
        result = result * PRIME + ($weight41 == null ? 43 : $weight41.hashCode());
        final Object $weightGain41 = this.getWeightGain41();
        result = result * PRIME + ($weightGain41 == null ? 43 : $weightGain41.hashCode());
        final Object $multiples41 = this.getMultiples41();
        result = result * PRIME + ($multiples41 == null ? 43 : $multiples41.hashCode());
        final Object $fcr41 = this.getFcr41();
        result = result * PRIME + ($fcr41 == null ? 43 : $fcr41.hashCode());
        final Object $weight42 = this.getWeight42();
        result = result * PRIME + ($weight42 == null ? 43 : $weight42.hashCode());
        final Object $weightGain42 = this.getWeightGain42();
        result = result * PRIME + ($weightGain42 == null ? 43 : $weightGain42.hashCode());
        final Object $multiples42 = this.getMultiples42();
        result = result * PRIME + ($multiples42 == null ? 43 : $multiples42.hashCode());
        final Object $fcr42 = this.getFcr42();
        result = result * PRIME + ($fcr42 == null ? 43 : $fcr42.hashCode());
        final Object $weight43 = this.getWeight43();
        result = result * PRIME + ($weight43 == null ? 43 : $weight43.hashCode());
        final Object $weightGain43 = this.getWeightGain43();
        result = result * PRIME + ($weightGain43 == null ? 43 : $weightGain43.hashCode());
        final Object $multiples43 = this.getMultiples43();
        result = result * PRIME + ($multiples43 == null ? 43 : $multiples43.hashCode());
        final Object $fcr43 = this.getFcr43();
        result = result * PRIME + ($fcr43 == null ? 43 : $fcr43.hashCode());
        final Object $weight44 = this.getWeight44();
        result = result * PRIME + ($weight44 == null ? 43 : $weight44.hashCode());
        final Object $weightGain44 = this.getWeightGain44();
        result = result * PRIME + ($weightGain44 == null ? 43 : $weightGain44.hashCode());
        final Object $multiples44 = this.getMultiples44();
        result = result * PRIME + ($multiples44 == null ? 43 : $multiples44.hashCode());
        final Object $fcr44 = this.getFcr44();
        result = result * PRIME + ($fcr44 == null ? 43 : $fcr44.hashCode());
        final Object $weight45 = this.getWeight45();
        result = result * PRIME + ($weight45 == null ? 43 : $weight45.hashCode());
        final Object $weightGain45 = this.getWeightGain45();
        result = result * PRIME + ($weightGain45 == null ? 43 : $weightGain45.hashCode());
        final Object $multiples45 = this.getMultiples45();
        result = result * PRIME + ($multiples45 == null ? 43 : $multiples45.hashCode());
        final Object $fcr45 = this.getFcr45();
        // The last field mixed; adding a field means adding it both here and in equals, in the
        // same position.
        result = result * PRIME + ($fcr45 == null ? 43 : $fcr45.hashCode());
        return result;
    }

    /**
     * Every setter stores its argument unchecked and returns this, so calls can be chained, as in
     * new RecBroilerWeight().setDeptName(name).setAliveNum(120). The setters are ordered
     * alphabetically, not by age.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setAliveNum(final int aliveNum) {
        this.aliveNum = aliveNum;
        return this;
    }

    /**
     * Accepts null; nothing here rejects an empty or null id.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setBatchInfoId(final String batchInfoId) {
        this.batchInfoId = batchInfoId;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setDeptId(final String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * Sets the text shown in the fixed first column.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setDeptName(final String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * Ratios are set as text and are not checked against the weights or feed values.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setFcr14(final String fcr14) {
        this.fcr14 = fcr14;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr21(final String fcr21) {
        this.fcr21 = fcr21;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr28(final String fcr28) {
        this.fcr28 = fcr28;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr35(final String fcr35) {
        this.fcr35 = fcr35;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr36(final String fcr36) {
        this.fcr36 = fcr36;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr37(final String fcr37) {
        this.fcr37 = fcr37;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr38(final String fcr38) {
        this.fcr38 = fcr38;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr39(final String fcr39) {
        this.fcr39 = fcr39;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr40(final String fcr40) {
        this.fcr40 = fcr40;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr41(final String fcr41) {
        this.fcr41 = fcr41;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr42(final String fcr42) {
        this.fcr42 = fcr42;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr43(final String fcr43) {
        this.fcr43 = fcr43;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr44(final String fcr44) {
        this.fcr44 = fcr44;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFcr45(final String fcr45) {
        this.fcr45 = fcr45;
        return this;
    }

    /**
     * Alphabetical ordering puts the day-7 setter after the day-45 one, because "Fcr7" sorts after
     * "Fcr45" as text.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setFcr7(final String fcr7) {
        this.fcr7 = fcr7;
        return this;
    }

    /**
     * Feed-used setters exist only for the ages that have a feed-used field.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setFoodUsed14(final String foodUsed14) {
        this.foodUsed14 = foodUsed14;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFoodUsed21(final String foodUsed21) {
        this.foodUsed21 = foodUsed21;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFoodUsed28(final String foodUsed28) {
        this.foodUsed28 = foodUsed28;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFoodUsed35(final String foodUsed35) {
        this.foodUsed35 = foodUsed35;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setFoodUsed7(final String foodUsed7) {
        this.foodUsed7 = foodUsed7;
        return this;
    }

    /**
     * Stores the initial count as text, without parsing.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setInitCount(final String initCount) {
        this.initCount = initCount;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setInitWeight(final String initWeight) {
        this.initWeight = initWeight;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples14(final String multiples14) {
        this.multiples14 = multiples14;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples21(final String multiples21) {
        this.multiples21 = multiples21;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples28(final String multiples28) {
        this.multiples28 = multiples28;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples35(final String multiples35) {
        this.multiples35 = multiples35;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples36(final String multiples36) {
        this.multiples36 = multiples36;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples37(final String multiples37) {
        this.multiples37 = multiples37;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples38(final String multiples38) {
        this.multiples38 = multiples38;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples39(final String multiples39) {
        this.multiples39 = multiples39;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples40(final String multiples40) {
        this.multiples40 = multiples40;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples41(final String multiples41) {
        this.multiples41 = multiples41;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples42(final String multiples42) {
        this.multiples42 = multiples42;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples43(final String multiples43) {
        this.multiples43 = multiples43;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples44(final String multiples44) {
        this.multiples44 = multiples44;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples45(final String multiples45) {
        this.multiples45 = multiples45;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setMultiples7(final String multiples7) {
        this.multiples7 = multiples7;
        return this;
    }

    /**
     * Accepts null, which equals and hashCode then treat as a distinct value (hash contribution
     * 43).
     */
    public com.garvemex.app.global.data.RecBroilerWeight setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    /**
     * Stores the reference as given. BigDecimal is immutable, so the caller cannot alter the
     * stored value through the reference it passed.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setTotalWeight(final BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
        return this;
    }

    /**
     * Weight setters take grams as text; there is no unit conversion.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setWeight14(final String weight14) {
        this.weight14 = weight14;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight21(final String weight21) {
        this.weight21 = weight21;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight28(final String weight28) {
        this.weight28 = weight28;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight35(final String weight35) {
        this.weight35 = weight35;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight36(final String weight36) {
        this.weight36 = weight36;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight37(final String weight37) {
        this.weight37 = weight37;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight38(final String weight38) {
        this.weight38 = weight38;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight39(final String weight39) {
        this.weight39 = weight39;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight40(final String weight40) {
        this.weight40 = weight40;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight41(final String weight41) {
        this.weight41 = weight41;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight42(final String weight42) {
        this.weight42 = weight42;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight43(final String weight43) {
        this.weight43 = weight43;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight44(final String weight44) {
        this.weight44 = weight44;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight45(final String weight45) {
        this.weight45 = weight45;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeight7(final String weight7) {
        this.weight7 = weight7;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain14(final String weightGain14) {
        this.weightGain14 = weightGain14;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain21(final String weightGain21) {
        this.weightGain21 = weightGain21;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain28(final String weightGain28) {
        this.weightGain28 = weightGain28;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain35(final String weightGain35) {
        this.weightGain35 = weightGain35;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain36(final String weightGain36) {
        this.weightGain36 = weightGain36;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain37(final String weightGain37) {
        this.weightGain37 = weightGain37;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain38(final String weightGain38) {
        this.weightGain38 = weightGain38;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain39(final String weightGain39) {
        this.weightGain39 = weightGain39;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain40(final String weightGain40) {
        this.weightGain40 = weightGain40;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain41(final String weightGain41) {
        this.weightGain41 = weightGain41;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain42(final String weightGain42) {
        this.weightGain42 = weightGain42;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain43(final String weightGain43) {
        this.weightGain43 = weightGain43;
        return this;
    }

    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain44(final String weightGain44) {
        this.weightGain44 = weightGain44;
        return this;
    }


    /**
     * The return type is written in short form here but is the same class, so chaining works as
     * with the other setters.
     */
    public RecBroilerWeight setWeightGain45(final String weightGain45) {
        this.weightGain45 = weightGain45;
        return this;
    }

    /**
     * Day-7 gain setter, placed after the day-45 one by the alphabetical ordering.
     */
    public com.garvemex.app.global.data.RecBroilerWeight setWeightGain7(final String weightGain7) {
        this.weightGain7 = weightGain7;
        return this;
    }

    /**
     * Prints every field in declaration order, from batchInfoId through orderNum, including the
     * undisplayed ones. Null fields appear as the word null, and totalWeight uses BigDecimal's own
     * string form, so its scale shows.
     */
    public String toString() {
        return "RecBroilerWeight(batchInfoId=" + this.getBatchInfoId() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", aliveNum=" + this.getAliveNum() + ", totalWeight=" + this.getTotalWeight() + ", initWeight=" + this.getInitWeight() + ", initCount=" + this.getInitCount() + ", weight7=" + this.getWeight7() + ", weightGain7=" + this.getWeightGain7() + ", multiples7=" + this.getMultiples7() + ", foodUsed7=" + this.getFoodUsed7() + ", fcr7=" + this.getFcr7() + ", weight14=" + this.getWeight14() + ", weightGain14=" + this.getWeightGain14() + ", multiples14=" + this.getMultiples14() + ", foodUsed14=" + this.getFoodUsed14() + ", fcr14=" + this.getFcr14() + ", weight21=" + this.getWeight21() + ", weightGain21=" + this.getWeightGain21() + ", multiples21=" + this.getMultiples21() + ", foodUsed21=" + this.getFoodUsed21() + ", fcr21=" + this.getFcr21() + ", weight28=" + this.getWeight28() + ", weightGain28=" + this.getWeightGain28() + ", multiples28=" + this.getMultiples28() + ", foodUsed28=" + this.getFoodUsed28() + ", fcr28=" + this.getFcr28() + ", weight35=" + this.getWeight35() + ", weightGain35=" + this.getWeightGain35() + ", multiples35=" + this.getMultiples35() + ", foodUsed35=" + this.getFoodUsed35() + ", fcr35=" + this.getFcr35() + ", weight36=" + this.getWeight36() + ", weightGain36=" + this.getWeightGain36() + ", multiples36=" + this.getMultiples36() + ", fcr36=" + this.getFcr36() + ", weight37=" + this.getWeight37() + ", weightGain37=" + this.getWeightGain37() + ", multiples37=" + this.getMultiples37() + ", fcr37=" + this.getFcr37() + ", weight38=" + this.getWeight38() + ", weightGain38=" + this.getWeightGain38() + ", multiples38=" + this.getMultiples38() + ", fcr38=" + this.getFcr38() + ", weight39=" + this.getWeight39() + ", weightGain39=" + this.getWeightGain39() + ", multiples39=" + this.getMultiples39() + ", fcr39=" + this.getFcr39() + ", weight40=" + this.getWeight40() + ", weightGain40=" + this.getWeightGain40() + ", multiples40=" + this.getMultiples40() + ", fcr40=" + this.getFcr40() + ", weight41=" + this.getWeight41() + ", weightGain41=" + this.getWeightGain41() + ", multiples41=" + this.getMultiples41() + ", fcr41=" + this.getFcr41() + ", weight42=" + this.getWeight42() + ", weightGain42=" + this.getWeightGain42() + ", multiples42=" + this.getMultiples42() + ", fcr42=" + this.getFcr42() + ", weight43=" + this.getWeight43() + ", weightGain43=" + this.getWeightGain43() + ", multiples43=" + this.getMultiples43() + ", fcr43=" + this.getFcr43() + ", weight44=" + this.getWeight44() + ", weightGain44=" + this.getWeightGain44() + ", multiples44=" + this.getMultiples44() + ", fcr44=" + this.getFcr44() + ", weight45=" + this.getWeight45() + ", weightGain45=" + this.getWeightGain45() + ", multiples45=" + this.getMultiples45() + ", fcr45=" + this.getFcr45() + ", orderNum=" + this.getOrderNum() + ")";
    }

    /**
     * Plain getters follow, each returning the stored value unchanged.
     */
    public String getBatchInfoId() {
        return this.batchInfoId;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    /**
     * Returns 0 when the count was never set, not null.
     */
    public int getAliveNum() {
        return this.aliveNum;
    }

    /**
     * Returns the same BigDecimal reference that was set, or null if it was never set.
     */
    public BigDecimal getTotalWeight() {
        return this.totalWeight;
    }

    /**
     * Returns the text exactly as set; callers that need a number must parse it themselves and
     * handle null or non-numeric text.
     */
    public String getInitWeight() {
        return this.initWeight;
    }

    public String getInitCount() {
        return this.initCount;
    }

    public String getWeight7() {
        return this.weight7;
    }

    public String getWeightGain7() {
        return this.weightGain7;
    }

    public String getMultiples7() {
        return this.multiples7;
    }

    public String getFoodUsed7() {
        return this.foodUsed7;
    }

    /**
     * The ratio comes back as text; there is no numeric getter.
     */
    public String getFcr7() {
        return this.fcr7;
    }

    public String getWeight14() {
        return this.weight14;
    }

    public String getWeightGain14() {
        return this.weightGain14;
    }

    public String getMultiples14() {
        return this.multiples14;
    }

    public String getFoodUsed14() {
        return this.foodUsed14;
    }

    public String getFcr14() {
        return this.fcr14;
    }

    public String getWeight21() {
        return this.weight21;
    }

    public String getWeightGain21() {
        return this.weightGain21;
    }

    public String getMultiples21() {
        return this.multiples21;
    }

    public String getFoodUsed21() {
        return this.foodUsed21;
    }

    public String getFcr21() {
        return this.fcr21;
    }

    public String getWeight28() {
        return this.weight28;
    }

    public String getWeightGain28() {
        return this.weightGain28;
    }

    public String getMultiples28() {
        return this.multiples28;
    }

    public String getFoodUsed28() {
        return this.foodUsed28;
    }

    public String getFcr28() {
        return this.fcr28;
    }

    public String getWeight35() {
        return this.weight35;
    }

    public String getWeightGain35() {
        return this.weightGain35;
    }

    public String getMultiples35() {
        return this.multiples35;
    }

    public String getFoodUsed35() {
        return this.foodUsed35;
    }

    public String getFcr35() {
        return this.fcr35;
    }

    public String getWeight36() {
        return this.weight36;
    }

    public String getWeightGain36() {
        return this.weightGain36;
    }

    public String getMultiples36() {
        return this.multiples36;
    }

    public String getFcr36() {
        return this.fcr36;
    }

    public String getWeight37() {
        return this.weight37;
    }

    public String getWeightGain37() {
        return this.weightGain37;
    }

    public String getMultiples37() {
        return this.multiples37;
    }

    public String getFcr37() {
        return this.fcr37;
    }

    public String getWeight38() {
        return this.weight38;
    }

    public String getWeightGain38() {
        return this.weightGain38;
    }

    public String getMultiples38() {
        return this.multiples38;
    }

    public String getFcr38() {
        return this.fcr38;
    }

    public String getWeight39() {
        return this.weight39;
    }

    public String getWeightGain39() {
        return this.weightGain39;
    }

    public String getMultiples39() {
        return this.multiples39;
    }

    public String getFcr39() {
        return this.fcr39;
    }

    public String getWeight40() {
        return this.weight40;
    }

    public String getWeightGain40() {
        return this.weightGain40;
    }

    public String getMultiples40() {
        return this.multiples40;
    }

    public String getFcr40() {
        return this.fcr40;
    }

    public String getWeight41() {
        return this.weight41;
    }

    public String getWeightGain41() {
        return this.weightGain41;
    }

    public String getMultiples41() {
        return this.multiples41;
    }

    public String getFcr41() {
        return this.fcr41;
    }

    public String getWeight42() {
        return this.weight42;
    }

    public String getWeightGain42() {
        return this.weightGain42;
    }

    public String getMultiples42() {
        return this.multiples42;
    }

    public String getFcr42() {
        return this.fcr42;
    }

    public String getWeight43() {
        return this.weight43;
    }

    public String getWeightGain43() {
        return this.weightGain43;
    }

    public String getMultiples43() {
        return this.multiples43;
    }

    public String getFcr43() {
        return this.fcr43;
    }

    public String getWeight44() {
        return this.weight44;
    }

    public String getWeightGain44() {
        return this.weightGain44;
    }

    public String getMultiples44() {
        return this.multiples44;
    }

    public String getFcr44() {
        return this.fcr44;
    }

    /**
     * Day-45 values are read the same way as every other age.
     */
    public String getWeight45() {
        return this.weight45;
    }

    public String getWeightGain45() {
        return this.weightGain45;
    }

    public String getMultiples45() {
        return this.multiples45;
    }

    public String getFcr45() {
        return this.fcr45;
    }

    /**
     * May return null. Assigning the result straight to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getOrderNum() {
        return this.orderNum;
    }
}
