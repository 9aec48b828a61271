/*
 * Reads values from the context's current theme, following attribute references through to the
 * final value.
 */
package com.garvemex.app.group.information;

import android.content.Context;
import android.util.TypedValue;

public class QMUIResHelper {

    public static float getAttrFloatValue(Context context, int resid) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(resid, outValue, true);
        return outValue.getFloat();
    }

    public static int getAttrColor(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        // The resolved value's raw data field, which is the ARGB int when the attribute resolves
        // to a color.
        int colorRes = typedValue.data;
        return colorRes;
    }
}
