/*
 * Butter Knife view binding for WaterF100Fragment. The constructor finds line_getSerialPortNum in
 * the source view and sends its clicks, through a debouncing listener, to the fragment's onClick.
 * unbind removes that listener and drops both references.
 */
package com.garvemex.app.group.parameter.s1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class WaterF100Fragment_ViewBinding implements Unbinder {
    private WaterF100Fragment target;
    private View lineGetSerialPortNumView;

    public WaterF100Fragment_ViewBinding(WaterF100Fragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.line_getSerialPortNum, "method 'onClick'");
        lineGetSerialPortNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WaterF100Fragment target = this.target;
        // A second call finds target already null and throws, so unbind must run only once for
        // each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        lineGetSerialPortNumView.setOnClickListener(null);
        lineGetSerialPortNumView = null;
    }
}
