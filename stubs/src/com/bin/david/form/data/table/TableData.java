// Stand-in for SmartTable's TableData: the rows, the columns and the title of a table. Setting an
// OnItemClickListener gives every column a click listener that reports (column, text, row object,
// column index, row index); a column listener set afterwards replaces it for that column.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<T> t;
    private final List<Column> columns;

    public TableData(String tableName, List<T> t, Column... columns) {
        this(tableName, t, Arrays.asList(columns));
    }

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<>() : t;
        this.columns = new ArrayList<>(columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(final OnItemClickListener<T> onItemClickListener) {
        for (Column column : columns) {
            column.setOnColumnItemClickListener((col, value, o, position) -> {
                if (onItemClickListener != null) {
                    T row = position < t.size() ? t.get(position) : null;
                    onItemClickListener.onClick(col, value, row, columns.indexOf(col), position);
                }
            });
        }
    }

    public interface OnItemClickListener<T> {
        void onClick(Column column, String value, T t, int col, int row);
    }
}
