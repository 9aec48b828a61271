/*
 * Finds the required line_getSerialPortNum view on the fragment's layout and sends its clicks to
 * target.onClick through a debouncing listener. The view is kept so that unbind can detach the
 * listener.
 */
package com.garvemex.app.group.parameter.s1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class AmmeterF100Fragment_ViewBinding implements Unbinder {
    private AmmeterF100Fragment target;

    private View viewLineGetSerialPortNum;

    public AmmeterF100Fragment_ViewBinding(final AmmeterF100Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.line_getSerialPortNum, "method 'onClick'");
        viewLineGetSerialPortNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once. A second call finds `target` already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewLineGetSerialPortNum.setOnClickListener(null);
        viewLineGetSerialPortNum = null;
    }
}
