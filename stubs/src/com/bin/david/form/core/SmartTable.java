// Stand-in for SmartTable's (com.github.huangyanbin:SmartTable, JitPack only) core.SmartTable view:
// measures and draws the given TableData (table title, column letters, column titles, row numbers,
// cells with their background/text colour formats, drawn columns, merged equal cells), scrolls and
// flings in both directions with fixed columns kept at the left and the titles kept at the top, and
// reports a tapped cell to its column's click listener. setData(List) builds the columns from the
// row class's @SmartColumn fields.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SmartTable<T> extends View {
    private static final int GRID_COLOR = Color.parseColor("#DDDDDD");

    private final TableConfig config;
    private TableData<T> tableData;
    private final Rect rect = new Rect();
    private final CellInfo cellInfo = new CellInfo();
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;

    private int[] colWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int rowCount;
    private int tableTitleH, xSeqH, columnTitleH, ySeqW, contentW, bodyH;
    private int offX, offY;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new TableConfig((int) (13 * getResources().getDisplayMetrics().scaledDensity));
        scroller = new OverScroller(context);
        // Only scroll, fling and single tap are handled here; the library's SmartTable can also
        // zoom with a pinch once zoom is switched on, which this stub has no way to do.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                boolean horizontal = Math.abs(dx) > Math.abs(dy);
                if ((horizontal && maxX() > 0) || (!horizontal && maxY() > 0)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollTable(offX + (int) dx, offY + (int) dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(offX, offY, (int) -vx, (int) -vy, 0, maxX(), 0, maxY());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return clickCell(e.getX(), e.getY());
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        offX = 0;
        offY = 0;
        notifyDataChanged();
    }

    /** Builds the columns from the @SmartColumn fields of the rows' class (ordered by id). */
    public TableData<T> setData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        Class<?> clazz = data.get(0).getClass();
        com.bin.david.form.annotation.SmartTable table =
                clazz.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
        if (table == null) {
            return null;
        }
        List<Column> columns = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SmartColumn smartColumn = field.getAnnotation(SmartColumn.class);
                if (smartColumn != null) {
                    // Only name, id and fixed are copied from @SmartColumn; the library also
                    // applies the annotation's autoMerge setting, which this stub never reads, so
                    // columns built here never merge equal cells unless setAutoMerge is called on
                    // them.
                    Column column = new Column(smartColumn.name(), field.getName());
                    column.setId(smartColumn.id());
                    column.setFixed(smartColumn.fixed());
                    columns.add(column);
                }
            }
        }
        columns.sort((a, b) -> Integer.compare(a.getId(), b.getId()));
        // table.count() is not read here, so no totals row is ever drawn; in the library, count =
        // true on @SmartTable turns on a count row under the table.
        TableData<T> tableData = new TableData<>(table.name(), data, columns);
        setTableData(tableData);
        return tableData;
    }

    /** Reads the rows again, measures the table and redraws it. */
    public void notifyDataChanged() {
        measureTable();
        requestLayout();
        invalidate();
    }

    private void measureTable() {
        if (tableData == null) {
            rowCount = 0;
            colWidths = new int[0];
            rowHeights = new int[0];
            tableTitleH = xSeqH = columnTitleH = ySeqW = contentW = bodyH = 0;
            return;
        }
        List<T> rows = tableData.getT();
        List<Column> columns = tableData.getColumns();
        rowCount = rows.size();
        Paint paint = config.getPaint();
        int hp = config.getHorizontalPadding();
        int vp = config.getVerticalPadding();
        colWidths = new int[columns.size()];
        rowHeights = new int[rowCount];

        config.getColumnTitleStyle().fillPaint(paint);
        columnTitleH = 0;
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            column.fillData(rows);
            String name = column.getColumnName();
            colWidths[i] = textWidth(paint, name) + 2 * config.getColumnTitleHorizontalPadding();
            columnTitleH = Math.max(columnTitleH, textHeight(paint, name) + 2 * config.getColumnTitleVerticalPadding());
        }
        config.getContentStyle().fillPaint(paint);
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            IDrawFormat drawFormat = column.getDrawFormat();
            for (int r = 0; r < rowCount; r++) {
                int w;
                int h;
                if (drawFormat != null) {
                    w = drawFormat.measureWidth(column, r, config);
                    h = drawFormat.measureHeight(column, r, config);
                } else {
                    String value = column.format(r);
                    w = textWidth(paint, value);
                    h = textHeight(paint, value);
                }
                colWidths[i] = Math.max(colWidths[i], w + 2 * hp);
                rowHeights[r] = Math.max(rowHeights[r], h + 2 * vp);
            }
        }
        ySeqW = config.isShowYSequence() ? textWidth(paint, String.valueOf(rowCount)) + 2 * hp : 0;
        xSeqH = config.isShowXSequence() ? textHeight(paint, "A") + 2 * vp : 0;
        config.getTableTitleStyle().fillPaint(paint);
        tableTitleH = config.isShowTableTitle() ? textHeight(paint, tableData.getTableName()) + 2 * vp : 0;

        contentW = ySeqW;
        for (int w : colWidths) {
            contentW += w;
        }
        if (config.getMinTableWidth() > contentW && colWidths.length > 0) {
            int extra = (config.getMinTableWidth() - contentW) / colWidths.length;
            for (int i = 0; i < colWidths.length; i++) {
                colWidths[i] += extra;
            }
            contentW += extra * colWidths.length;
        }
        bodyH = 0;
        for (int h : rowHeights) {
            bodyH += h;
        }
    }

    private static int textWidth(Paint paint, String text) {
        int w = 0;
        for (String line : (text == null ? "" : text).split("\n")) {
            w = Math.max(w, (int) Math.ceil(paint.measureText(line)));
        }
        return w;
    }

    private static int textHeight(Paint paint, String text) {
        int lines = (text == null ? "" : text).split("\n").length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) * Math.max(1, lines);
    }

    private int headerH() {
        return tableTitleH + xSeqH + columnTitleH;
    }

    private int viewportW() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxX() {
        return Math.max(0, contentW - viewportW());
    }

    private int maxY() {
        return Math.max(0, bodyH - (getHeight() - getPaddingTop() - getPaddingBottom() - headerH()));
    }

    private void scrollTable(int x, int y) {
        offX = Math.max(0, Math.min(x, maxX()));
        offY = Math.max(0, Math.min(y, maxY()));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTable(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = contentW + getPaddingLeft() + getPaddingRight();
        int h = headerH() + bodyH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollTable(offX, offY);
    }

    /** Left edge of each column on screen: scrolled, but fixed columns stay at the left edge. */
    private int[] columnLefts() {
        int[] lefts = new int[colWidths.length];
        int x = getPaddingLeft() + ySeqW - offX;
        int fixedLeft = getPaddingLeft() + ySeqW;
        List<Column> columns = tableData.getColumns();
        for (int i = 0; i < colWidths.length; i++) {
            lefts[i] = x;
            if (columns.get(i).isFixed()) {
                lefts[i] = Math.max(x, fixedLeft);
                fixedLeft = lefts[i] + colWidths[i];
            }
            x += colWidths[i];
        }
        return lefts;
    }

    /** First row of the run of equal texts that row belongs to in a merging column. */
    private int mergeStart(Column column, int row) {
        if (!column.isAutoMerge()) {
            return row;
        }
        String value = column.format(row);
        while (row > 0 && value.equals(column.format(row - 1))) {
            row--;
        }
        return row;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        if (tableData.getT().size() != rowCount) {
            measureTable();
            requestLayout();
            scrollTable(offX, offY);
        }
        Paint paint = config.getPaint();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        List<Column> columns = tableData.getColumns();
        int[] lefts = columnLefts();

        if (tableTitleH > 0) {
            rect.set(left, top, right, top + tableTitleH);
            config.getTableTitleStyle().fillPaint(paint);
            drawText(canvas, paint, tableData.getTableName(), rect);
        }
        int bodyTop = top + headerH();
        canvas.save();
        canvas.clipRect(left, bodyTop, right, bottom);
        for (int pass = 0; pass < 2; pass++) { // scrolled columns, then fixed columns above them
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i).isFixed() == (pass == 1)) {
                    drawColumnBody(canvas, columns.get(i), i, lefts[i], bodyTop - offY, bottom, pass == 1);
                }
            }
        }
        if (ySeqW > 0) {
            config.getContentStyle().fillPaint(paint);
            int y = bodyTop - offY;
            for (int r = 0; r < rowCount; r++) {
                rect.set(left, y, left + ySeqW, y + rowHeights[r]);
                fillAndGrid(canvas, paint, rect);
                config.getContentStyle().fillPaint(paint);
                drawText(canvas, paint, String.valueOf(r + 1), rect);
                y += rowHeights[r];
            }
        }
        canvas.restore();

        canvas.save();
        canvas.clipRect(left + ySeqW, top + tableTitleH, right, bodyTop);
        int titleTop = top + tableTitleH + xSeqH;
        if (config.getColumnTitleBackground() != null) {
            rect.set(left, titleTop, Math.min(right, left + contentW - offX), bodyTop);
            config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
        }
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < columns.size(); i++) {
                Column column = columns.get(i);
                if (column.isFixed() != (pass == 1)) {
                    continue;
                }
                if (xSeqH > 0) {
                    rect.set(lefts[i], top + tableTitleH, lefts[i] + colWidths[i], titleTop);
                    fillAndGrid(canvas, paint, rect);
                    config.getContentStyle().fillPaint(paint);
                    drawText(canvas, paint, sequenceName(i), rect);
                }
                rect.set(lefts[i], titleTop, lefts[i] + colWidths[i], bodyTop);
                if (pass == 1 && config.getColumnTitleBackground() != null) {
                    config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
                }
                ICellBackgroundFormat<Column> format = config.getColumnCellBackgroundFormat();
                int textColor = TableConfig.INVALID_COLOR;
                if (format != null) {
                    format.drawBackground(canvas, rect, column, paint);
                    textColor = format.getTextColor(column);
                }
                drawGrid(canvas, paint, rect);
                FontStyle style = config.getColumnTitleStyle();
                style.fillPaint(paint);
                if (textColor != TableConfig.INVALID_COLOR) {
                    paint.setColor(textColor);
                }
                drawText(canvas, paint, column.getColumnName(), rect);
            }
        }
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    private void drawColumnBody(Canvas canvas, Column column, int col, int x, int y, int bottom, boolean opaque) {
        Paint paint = config.getPaint();
        int r = 0;
        while (r < rowCount && y < bottom) {
            int end = r + 1;
            String value = column.format(r);
            while (column.isAutoMerge() && end < rowCount && value.equals(column.format(end))) {
                end++;
            }
            int h = 0;
            for (int i = r; i < end; i++) {
                h += rowHeights[i];
            }
            if (y + h > getPaddingTop()) {
                rect.set(x, y, x + colWidths[col], y + h);
                if (opaque) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(rect, paint);
                }
                Object data = r < column.getDatas().size() ? column.getDatas().get(r) : null;
                cellInfo.set(column, data, value, col, r);
                ICellBackgroundFormat<CellInfo> format = config.getContentCellBackgroundFormat();
                int textColor = TableConfig.INVALID_COLOR;
                if (format != null) {
                    format.drawBackground(canvas, rect, cellInfo, paint);
                    textColor = format.getTextColor(cellInfo);
                }
                drawGrid(canvas, paint, rect);
                config.getContentStyle().fillPaint(paint);
                if (textColor != TableConfig.INVALID_COLOR) {
                    paint.setColor(textColor);
                }
                if (column.getDrawFormat() != null) {
                    column.getDrawFormat().draw(canvas, rect, cellInfo, config);
                } else {
                    drawText(canvas, paint, value, rect);
                }
            }
            y += h;
            r = end;
        }
    }

    private static String sequenceName(int index) {
        StringBuilder name = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            name.insert(0, (char) ('A' + (i - 1) % 26));
        }
        return name.toString();
    }

    private void fillAndGrid(Canvas canvas, Paint paint, Rect r) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(r, paint);
        drawGrid(canvas, paint, r);
    }

    private static void drawGrid(Canvas canvas, Paint paint, Rect r) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(GRID_COLOR);
        canvas.drawRect(r, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private static void drawText(Canvas canvas, Paint paint, String text, Rect r) {
        String[] lines = (text == null ? "" : text).split("\n");
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        float y = r.centerY() - lineH * lines.length / 2f - fm.ascent;
        paint.setTextAlign(Paint.Align.CENTER);
        for (String line : lines) {
            canvas.drawText(line, r.centerX(), y, paint);
            y += lineH;
        }
    }

    @SuppressWarnings("unchecked")
    private boolean clickCell(float x, float y) {
        if (tableData == null) {
            return false;
        }
        int yy = (int) y - getPaddingTop() - headerH() + offY;
        if (y < getPaddingTop() + headerH() || yy < 0) {
            return false;
        }
        int row = 0;
        while (row < rowCount && yy >= rowHeights[row]) {
            yy -= rowHeights[row];
            row++;
        }
        if (row >= rowCount) {
            return false;
        }
        List<Column> columns = tableData.getColumns();
        int[] lefts = columnLefts();
        int hit = -1;
        for (int i = 0; i < columns.size(); i++) { // fixed columns are drawn on top
            if (x >= lefts[i] && x < lefts[i] + colWidths[i] && (hit < 0 || columns.get(i).isFixed())) {
                hit = i;
            }
        }
        if (hit < 0 || x < getPaddingLeft() + ySeqW) {
            return false;
        }
        Column column = columns.get(hit);
        row = mergeStart(column, row);
        if (column.getOnColumnItemClickListener() != null) {
            Object data = row < column.getDatas().size() ? column.getDatas().get(row) : null;
            column.getOnColumnItemClickListener().onClick(column, column.format(row), data, row);
            return true;
        }
        return false;
    }
}
