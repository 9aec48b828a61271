// Stand-in for SmartTable's ICellBackgroundFormat: per-cell background and text colour
// (TableConfig.INVALID_COLOR = keep the style's colour).
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    int getTextColor(T t);
}
