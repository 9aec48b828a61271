/*
 * Fills two text views from BaseApplication's static getters once inflation finishes. The text is
 * set only in onFinishInflate, so later changes to those values do not appear until the layout is
 * inflated again.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

public class FeedingLinerLayout extends BaseLinerLayout {

    public FeedingLinerLayout(Context context) {
        super(context);
    }

    public FeedingLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedingLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        TextView insertion = findViewById(R.id.filled);
        TextView variety = findViewById(R.id.typeName);
        // Both views must be present among this layout's children, because setText is called on
        // the results of the lookups without a null check.
        insertion.setText(BaseApplication.getField());
        variety.setText(BaseApplication.getTypeName());
    }
}
