package com.garvemex.app.group.echart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chart WebView under the name the older screens use; it is mvc.view.EchartView.
 */
public class EchartView extends com.garvemex.app.mvc.view.EchartView {

    public EchartView(Context context) {
        super(context);
    }

    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
