// Stand-in for SmartTable's Column: one column of a table. Its values are read from each row object's
// field named fieldName (dotted paths walk into child objects) and shown as text (through the IFormat
// if one is given) or drawn by an IDrawFormat.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private IFormat<T> format;
    private IDrawFormat<T> drawFormat;
    private List<T> datas = new ArrayList<>();
    private int id;
    private boolean fixed;
    private boolean autoMerge;
    private OnColumnItemClickListener<T> onColumnItemClickListener;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this(columnName, fieldName);
        this.format = format;
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this(columnName, fieldName);
        this.drawFormat = drawFormat;
    }

    /** Reads this column's value from every row. */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        List<T> values = new ArrayList<>();
        for (Object row : rows) {
            values.add((T) readField(row, fieldName));
        }
        datas = values;
    }

    private static Object readField(Object o, String path) {
        for (String name : path.split("\\.")) {
            if (o == null) {
                return null;
            }
            Field field = null;
            for (Class<?> c = o.getClass(); c != null && field == null; c = c.getSuperclass()) {
                try {
                    field = c.getDeclaredField(name);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            if (field == null) {
                return null;
            }
            try {
                field.setAccessible(true);
                o = field.get(o);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return o;
    }

    /** The text of the cell in the given row. */
    public String format(int position) {
        T t = position < datas.size() ? datas.get(position) : null;
        if (format != null) {
            return format.format(t);
        }
        return t == null ? "" : t.toString();
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public List<T> getDatas() {
        return datas;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> onColumnItemClickListener) {
        this.onColumnItemClickListener = onColumnItemClickListener;
    }
}
