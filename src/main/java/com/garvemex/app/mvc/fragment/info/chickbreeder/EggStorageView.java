/*
 * A LinearLayout for egg and feed-stock figures that looks up its child views once inflation
 * finishes. into then shows the outgoing egg count in either a group row or a farm row, and the
 * feed inbound and outbound values, each passed through DateUtils.getContent. into needs a
 * finished inflation, since the fields stay null until onFinishInflate runs.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.SAPBRViewBean;
import com.garvemex.app.global.tool.DateUtils;

public class EggStorageView extends LinearLayout {
    TextView farmOutEggNum, outEggNum, inFoodInventory, outFoodInventory;
    LinearLayout farmOutEggNumLinearLayout, groupOutEggNumLinearLayout;

    public EggStorageView(Context context) {
        super(context);
    }

    public EggStorageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EggStorageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EggStorageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after the layout has been inflated, so the lookups happen here
        // and not in the constructors.
        inFoodInventory = findViewById(R.id.inFoodInventory);
        outFoodInventory = findViewById(R.id.outFoodInventory);

        farmOutEggNumLinearLayout = findViewById(R.id.farmOutEggNumLinearLayout);
        groupOutEggNumLinearLayout = findViewById(R.id.groupOutEggNumLinearLayout);

        outEggNum = findViewById(R.id.outEggNum);
        farmOutEggNum = findViewById(R.id.farmOutEggNum);

    }


    public void into(SAPBRViewBean.Data data, String orgId) {
        // Both rows are hidden first so that exactly one ends up visible. A null orgId shows the
        // group row; any other value shows the farm row.
        groupOutEggNumLinearLayout.setVisibility(View.GONE);
        farmOutEggNumLinearLayout.setVisibility(View.GONE);

        if (orgId == null) {
            groupOutEggNumLinearLayout.setVisibility(View.VISIBLE);
        } else {
            farmOutEggNumLinearLayout.setVisibility(View.VISIBLE);
        }

        // Both text views get the same outgoing egg value, so whichever row is visible shows it.
        outEggNum.setText(DateUtils.getContent(data.getOutEggNum()));
        farmOutEggNum.setText(DateUtils.getContent(data.getOutEggNum()));

        outFoodInventory.setText(DateUtils.getContent(data.getOutFoodInventory()));
        inFoodInventory.setText(DateUtils.getContent(data.getInFoodInventory()));

    }
}
