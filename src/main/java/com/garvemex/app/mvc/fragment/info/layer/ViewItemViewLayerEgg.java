/*
 * Shows one daily laying-stage layer record as label-plus-value text lines. It covers stock,
 * mortality, feed, egg output and strain. onFinishInflate caches thirteen TextViews by id, and
 * into writes every one of them from an RpLayerDayBean, so into has to wait until inflation is
 * done.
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

public class ViewItemViewLayerEgg extends LinearLayout {
    /**
     * Each TextView matches a layout id of the same name, and every one is filled on each into
     * call.
     */
    TextView aliveNum, accumDeadNum, accumSurvivalRate, dayAge, accumFoodUsed, accumSingleFoodUsed, fcr, avgEggWeight,
            accumHousedSingleEggNum, eggRate, strainName, housedAliveNum, qualifiedEggRate;

    public ViewItemViewLayerEgg(Context context) {
        super(context);
    }

    public ViewItemViewLayerEgg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewItemViewLayerEgg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        aliveNum = findViewById(R.id.aliveNum);
        accumDeadNum = findViewById(R.id.accumDeadNum);
        accumSurvivalRate = findViewById(R.id.accumSurvivalRate);
        accumFoodUsed = findViewById(R.id.accumFoodUsed);
        accumSingleFoodUsed = findViewById(R.id.accumSingleFoodUsed);
        fcr = findViewById(R.id.fcr);
        dayAge = findViewById(R.id.dayAge);
        avgEggWeight = findViewById(R.id.avgEggWeight);
        accumHousedSingleEggNum = findViewById(R.id.accumHousedSingleEggNum);
        eggRate = findViewById(R.id.eggRate);
        strainName = findViewById(R.id.strainName);
        housedAliveNum = findViewById(R.id.housedAliveNum);
        qualifiedEggRate = findViewById(R.id.qualifiedEggRate);
    }

    public void into(RpLayerDayBean bean) {
        // aliveNum and housedAliveNum are joined to their labels as they are, without
        // DateUtils.getContent.
        aliveNum.setText(getContext().getString(R.string.存栏) + " " + bean.getAliveNum());
        housedAliveNum.setText(getContext().getString(R.string.初始存栏) + " " + bean.getHousedAliveNum());
        String dayAge_temp = AgeUtils.getAged(bean.getDayAge());
        dayAge.setText(getContext().getString(R.string.周龄) + " " + dayAge_temp);
        // These two labels are resolved by string key through ResourceTool. The rest use resource
        // ids.
        accumDeadNum.setText(ResourceTool.resItnToString("死淘_KC_L_CK") + " " + DateUtils.getContent(bean.getAccumDeadNum()));
        accumSurvivalRate.setText(ResourceTool.resItnToString("成活率_KC_S_CK") + " " + DateUtils.getContent(bean.getAccumSurvivalRate()) + "%");
        accumFoodUsed.setText(getContext().getString(R.string.累计耗料) + " " + DateUtils.getContent(bean.getAccumFoodUsed()) + "kg");
        accumSingleFoodUsed.setText(getContext().getString(R.string.累计只耗料) + " " + DateUtils.getContent(bean.getAccumSingleFoodUsed()) + "g");
        // The avgEggWeight view is filled from getAccumEggWeight, with kg added after the value.
        avgEggWeight.setText(getContext().getString(R.string.产蛋重) + " " + DateUtils.getContent(bean.getAccumEggWeight()) + "kg");
        // The same fcr view id as the brooding view is used here, with a different label resource.
        fcr.setText(getContext().getString(R.string.料蛋比) + " " + DateUtils.getContent(bean.getFcr()));
        // The per-housed-bird egg count is shown with no unit.
        accumHousedSingleEggNum.setText(getContext().getString(R.string.累计入舍只产蛋) + " " + DateUtils.getContent(bean.getAccumHousedSingleEggNum()));
        eggRate.setText(getContext().getString(R.string.产蛋率) + " " + DateUtils.getContent(bean.getEggRate()) + "%");
        qualifiedEggRate.setText(getContext().getString(R.string.合格蛋率) + " " + DateUtils.getContent(bean.getQualifiedEggRate()) + "%");
        // The strain name also passes through DateUtils.getContent before display.
        strainName.setText(getContext().getString(R.string.品种) + " " + DateUtils.getContent(bean.getStrainName()));
    }
}
