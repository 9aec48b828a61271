// Stand-in for SmartTable's FontStyle: text size (px) and colour of one part of the table.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class FontStyle {
    private final int textSize;
    private final int textColor;

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
    }
}
