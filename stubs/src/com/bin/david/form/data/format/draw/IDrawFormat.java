// Stand-in for SmartTable's IDrawFormat: a column whose cells are drawn by the format (not as text).
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public interface IDrawFormat<T> {
    int measureWidth(Column<T> column, int position, TableConfig config);

    int measureHeight(Column<T> column, int position, TableConfig config);

    void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config);
}
