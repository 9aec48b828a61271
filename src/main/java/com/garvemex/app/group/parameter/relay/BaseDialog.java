/*
 * Fills a Spinner with a list of strings through an ArrayAdapter, using one layout for the closed
 * item and another for the drop-down rows.
 */
package com.garvemex.app.group.parameter.relay;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garvemex.app.R;

import java.util.List;

public class BaseDialog {

    public static void getList(Spinner spinner, List<String> data, Context conText){
        ArrayAdapter<String> adapter = new ArrayAdapter<>(conText,
                R.layout.simple_spinner_item1, data);

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

}
