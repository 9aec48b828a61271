package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of view_ven_update: the row of ventilation-setting actions (sync, send, edit, delete).
 */
public class IotSettingVenLinerLayout extends LinearLayout {

    public IotSettingVenLinerLayout(Context context) {
        super(context);
    }

    public IotSettingVenLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IotSettingVenLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
