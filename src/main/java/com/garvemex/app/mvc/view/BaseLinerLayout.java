package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the inflated card views: subclasses look up their children in onFinishInflate.
 */
public class BaseLinerLayout extends LinearLayout {

    public BaseLinerLayout(Context context) {
        super(context);
    }

    public BaseLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
