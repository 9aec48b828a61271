/*
 * Attaches tempVerFlag and line_temp_ver_flag from the source view to Curve291Fragment and sends
 * tempVerFlag clicks through a DebouncingOnClickListener to its onClick. unbind clears both fields
 * and the listener, and may run only once.
 */
package com.garvemex.app.group.parameter.curve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;

public class Curve291Fragment_ViewBinding implements Unbinder {
    private Curve291Fragment target;

    /**
     * Holds the tempVerFlag view so unbind can remove its click listener.
     */
    private View view2131232079;

    public Curve291Fragment_ViewBinding(final Curve291Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tempVerFlag, "field 'tempVerFlag' and method 'onClick'");
        target.tempVerFlag = Utils.castView(view, R.id.tempVerFlag, "field 'tempVerFlag'", ImageView.class);
        view2131232079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.line_temp_ver_flag = Utils.findRequiredViewAsType(source, R.id.line_temp_ver_flag, "field 'line_temp_ver_flag'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Curve291Fragment target = this.target;
        // A second unbind throws IllegalStateException, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tempVerFlag = null;
        target.line_temp_ver_flag = null;

        view2131232079.setOnClickListener(null);
        view2131232079 = null;
    }
}
