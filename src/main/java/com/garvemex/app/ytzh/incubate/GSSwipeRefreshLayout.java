/*
 * Adds nothing to SmartRefreshLayout: both constructors pass straight through, and inflation from
 * XML uses the two-argument one.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh container of the incubation overview.
 */
public class GSSwipeRefreshLayout extends SmartRefreshLayout {

    public GSSwipeRefreshLayout(Context context) {
        super(context);
    }

    public GSSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
