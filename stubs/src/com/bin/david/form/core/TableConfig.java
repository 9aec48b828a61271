// Stand-in for SmartTable's TableConfig: paddings (px), text styles, background formats and which
// headers (table title, column letters, row numbers) a SmartTable shows.
package com.bin.david.form.core;

import android.graphics.Color;
import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    public static final int INVALID_COLOR = 0;
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#636363");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int columnTitleVerticalPadding = 10;
    private int columnTitleHorizontalPadding = 40;
    private int verticalPadding = 10;
    private int horizontalPadding = 40;
    private int minTableWidth = -1;
    private FontStyle tableTitleStyle;
    private FontStyle columnTitleStyle;
    private FontStyle contentStyle;
    private IBackgroundFormat columnTitleBackground;
    private ICellBackgroundFormat<Column> columnCellBackgroundFormat;
    private ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean showTableTitle = true;

    /**
     * Package-private and given a text size here, so only SmartTable creates one; the library's
     * TableConfig has a public no-argument constructor.
     */
    TableConfig(int defaultTextSize) {
        tableTitleStyle = new FontStyle(defaultTextSize, DEFAULT_TEXT_COLOR);
        columnTitleStyle = new FontStyle(defaultTextSize, DEFAULT_TEXT_COLOR);
        contentStyle = new FontStyle(defaultTextSize, DEFAULT_TEXT_COLOR);
    }

    public Paint getPaint() {
        return paint;
    }

    public TableConfig setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
        return this;
    }

    public TableConfig setColumnTitleHorizontalPadding(int padding) {
        columnTitleHorizontalPadding = padding;
        return this;
    }

    public TableConfig setVerticalPadding(int padding) {
        verticalPadding = padding;
        return this;
    }

    public TableConfig setHorizontalPadding(int padding) {
        horizontalPadding = padding;
        return this;
    }

    public TableConfig setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
        return this;
    }

    public TableConfig setTableTitleStyle(FontStyle style) {
        tableTitleStyle = style;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
        return this;
    }

    public TableConfig setContentStyle(FontStyle style) {
        contentStyle = style;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat format) {
        columnTitleBackground = format;
        return this;
    }

    public TableConfig setColumnCellBackgroundFormat(ICellBackgroundFormat<Column> format) {
        columnCellBackgroundFormat = format;
        return this;
    }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        contentCellBackgroundFormat = format;
        return this;
    }

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public int getColumnTitleHorizontalPadding() {
        return columnTitleHorizontalPadding;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public int getMinTableWidth() {
        return minTableWidth;
    }

    public FontStyle getTableTitleStyle() {
        return tableTitleStyle;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public IBackgroundFormat getColumnTitleBackground() {
        return columnTitleBackground;
    }

    public ICellBackgroundFormat<Column> getColumnCellBackgroundFormat() {
        return columnCellBackgroundFormat;
    }

    public ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }
}
