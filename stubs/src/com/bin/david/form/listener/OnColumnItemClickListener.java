// Stand-in for SmartTable's OnColumnItemClickListener: a tap on a cell of one column
// (t = the cell's value, position = row).
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
