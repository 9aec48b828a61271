/*
 * Binds a list of strings to a Spinner through an ArrayAdapter, using one app layout for the
 * closed spinner and another for the dropdown rows; the static helper keeps no state.
 */
package com.garvemex.app.group.parameter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garvemex.app.R;

import java.util.List;

public class BaseDialog {

    //获取列表的方法
    public static void getList(Spinner tSpinner, List<String> list, Context context) {
        // The adapter reads from the passed list as given, so the spinner shows its entries in
        // list order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item1, list);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        tSpinner.setAdapter(adapter);
    }

}
