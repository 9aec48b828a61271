/*
 * Shows one daily brooding-stage layer record as label-plus-value text lines. onFinishInflate
 * caches nine TextViews by id, and into fills them from an RpLayerDayBean, so into is only usable
 * after inflation has finished.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.RpLayerDayBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.tool.AgeUtils;

public class ViewItemViewLayerBrood extends LinearLayout {
    /**
     * The field names follow the layout ids, not the content. In into, eggNum shows average weight
     * and housedSingleEggNum shows uniformity.
     */
    TextView aliveNum, eggNum, accumDeadNum, accumSurvivalRate, housedSingleEggNum, dayAge, accumFoodUsed, accumSingleFoodUsed, fcr;

    public ViewItemViewLayerBrood(Context context) {
        super(context);
    }

    public ViewItemViewLayerBrood(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewItemViewLayerBrood(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        aliveNum = findViewById(R.id.aliveNum);
        eggNum = findViewById(R.id.eggNum);
        accumDeadNum = findViewById(R.id.accumDeadNum);
        accumSurvivalRate = findViewById(R.id.accumSurvivalRate);
        housedSingleEggNum = findViewById(R.id.housedSingleEggNum);
        accumFoodUsed = findViewById(R.id.accumFoodUsed);
        accumSingleFoodUsed = findViewById(R.id.accumSingleFoodUsed);
        fcr = findViewById(R.id.fcr);
        dayAge = findViewById(R.id.dayAge);
    }

    public void into(RpLayerDayBean bean) {
        // aliveNum is joined to the label as it is, while most other metrics go through
        // DateUtils.getContent first.
        aliveNum.setText(getContext().getString(R.string.存栏) + " " + bean.getAliveNum());
        // AgeUtils.getAged turns the day-age value into the text shown in the dayAge view.
        String dayAge_temp = AgeUtils.getAged(bean.getDayAge());
        dayAge.setText(getContext().getString(R.string.周龄) + " " + dayAge_temp);
        // These two labels come from ResourceTool.resItnToString with a string key, while the
        // other labels use getString with resource ids.
        accumDeadNum.setText(ResourceTool.resItnToString("死淘_KC_L_CK") + " " + DateUtils.getContent(bean.getAccumDeadNum()));
        accumSurvivalRate.setText(ResourceTool.resItnToString("成活率_KC_S_CK") + " " + DateUtils.getContent(bean.getAccumSurvivalRate()) + "%");
        // Units are added as plain text after the value: kg for total feed, g for per-bird feed
        // and weight, and % for rates.
        accumFoodUsed.setText(getContext().getString(R.string.累计耗料) + " " + DateUtils.getContent(bean.getAccumFoodUsed()) + "kg");
        accumSingleFoodUsed.setText(getContext().getString(R.string.累计只耗料) + " " + DateUtils.getContent(bean.getAccumSingleFoodUsed()) + "g");
        eggNum.setText(getContext().getString(R.string.体重) + " " + DateUtils.getContent(bean.getAvgWeight()) + "g");
        housedSingleEggNum.setText(getContext().getString(R.string.均匀度) + " " + DateUtils.getContent(bean.getUniformity()) + "%");
        // fcr gets no unit suffix.
        fcr.setText(getContext().getString(R.string.料肉比) + " " + DateUtils.getContent(bean.getFcr()));
    }
}
