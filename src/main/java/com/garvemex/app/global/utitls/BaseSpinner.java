/*
 * An AppCompatSpinner subclass with only the three standard view constructors, each passing
 * straight to the superclass so layouts can inflate it.
 */
package com.garvemex.app.global.utitls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner the parameter layouts declare.
 */
public class BaseSpinner extends AppCompatSpinner {

    public BaseSpinner(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, passing the XML attributes.
     */
    public BaseSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
