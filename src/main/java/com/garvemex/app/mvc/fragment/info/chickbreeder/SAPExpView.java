/*
 * Shows the summed food and water use that SAPAllView passes in after each overview reply.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.envm.BigDecimalUtil;

public class SAPExpView extends LinearLayout {

    TextView foodUsed;
    TextView waterUsed;

    public SAPExpView(Context context) {
        super(context);
    }

    public SAPExpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAPExpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SAPExpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        foodUsed = findViewById(R.id.foodUsed);
        waterUsed = findViewById(R.id.waterUsed);
    }

    /**
     * Both values are divided by 1000 and passed to BigDecimalUtil.round with scale 2, so food
     * 2500 becomes 2.5 before rounding. The previous text is replaced, so callers pass the running
     * totals and not one reply's share.
     */
    public void into(double food, double water) {
        foodUsed.setText("" + BigDecimalUtil.round(food / 1000, 2));
        waterUsed.setText("" + BigDecimalUtil.round(water / 1000, 2));
    }
}
