/*
 * Turns a feeder number into an "area-position" label by counting it through consecutive fields
 * whose sizes come from fieldList. The public entry points return the label alone, the label with
 * the number in brackets, or the label for the number after the first hyphen of text like "12-14".
 * Text that can't be read is returned unchanged.
 */
package com.garvemex.app.feeding;

import com.garvemex.app.global.bean.FeedingUnitBean;

import java.util.List;

public class FeedingFieldNameTool {

    public static String format(int afId, List<FeedingUnitBean.FieldList> fieldList) {
        return format(afId, fieldList, false);
    }

    public static String formatWithAfId(int afId, List<FeedingUnitBean.FieldList> fieldList) {
        return format(afId, fieldList, true);
    }

    public static String formatSourceField(String sourceField, List<FeedingUnitBean.FieldList> fieldList) {
        if (sourceField == null) return "";
        if (fieldList == null || fieldList.size() == 0) return sourceField;
        String[] split = sourceField.split("-");
        if (split.length < 2) return sourceField;

        try {
            return format(Integer.valueOf(split[1]), fieldList);
        } catch (NumberFormatException ignored) {
            return sourceField;
        }
    }

    private static String format(int afId, List<FeedingUnitBean.FieldList> fieldList, boolean includeAfId) {
        if (fieldList == null || fieldList.size() == 0) return afId + "";

        // Fields sized 0 or less are skipped but still count toward the area index. With sizes 10
        // and 8, the number 14 gives "2-4". The number 25 passes both fields, leaving 7, and gives
        // "3-7".
        int width = afId;
        for (int i = 0; i < fieldList.size(); i++) {
            FeedingUnitBean.FieldList field = fieldList.get(i);
            int num = field.getFieldNum();
            if (num <= 0) continue;
            if (width <= num) return formatName(i + 1, width, afId, includeAfId);
            width = width - num;
        }

        return formatName(fieldList.size() + 1, width, afId, includeAfId);
    }

    private static String formatName(int areaIndex, int areaCode, int afId, boolean includeAfId) {
        String fieldName = areaIndex + "-" + areaCode;
        if (includeAfId) fieldName += " (" + afId + ")";
        return fieldName;
    }
}
