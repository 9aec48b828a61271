/*
 * Edit form for the heat recovery run parameters, made of one on/off icon and nine numeric text
 * fields. onFinishInflate looks up the widgets, and intoData fills them from a run bean that the
 * view keeps. upData later copies the field text back into that same bean. Calls must come in the
 * order onFinishInflate, intoData, upData, since upData reads the stored bean and intoData uses
 * the widgets. The flag is written to the bean as soon as the icon is tapped, while text edits
 * reach the bean only when upData runs.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlRun;
import com.garvemex.app.global.envm.BigDecimalUtil;

public class FxHeatRecoveryControlView extends LinearLayout {
    public FxHeatRecoveryControlView(Context context) {
        super(context);
    }

    public FxHeatRecoveryControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FxHeatRecoveryControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FxHeatRecoveryControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    EditTextBase tarNp;//目标静压值
    /**
     * The on/off icon for the run settings. Its click listener is attached in intoData, not at
     * inflation.
     */
    ImageView flag;
    EditTextBase gustDelayTime;//阵风延时时间
    EditTextBase transition;//掉落复位-阶跃
    EditTextBase durationTime;//过度时间
    EditTextBase warnHigh;//报警-压力高
    EditTextBase warnLow;//报警-压力低
    EditTextBase safetyRate;//安全频率
    EditTextBase maxOut;//上限值
    EditTextBase minOut;//下限值

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup relies on the inflated layout containing an element with the matching id, or
        // the field stays null and intoData fails.
        tarNp = findViewById(R.id.tarNp);//目标静压值
        flag = findViewById(R.id.flag);
        gustDelayTime = findViewById(R.id.gustDelayTime);//阵风延时时间
        transition = findViewById(R.id.transition);//掉落复位-阶跃
        durationTime = findViewById(R.id.durationTime);//过度时间
        warnHigh = findViewById(R.id.warnHigh);//报警-压力高
        warnLow = findViewById(R.id.warnLow);//报警-压力低
        safetyRate = findViewById(R.id.safetyRate);//安全频率
        maxOut = findViewById(R.id.maxOut);//上限值
        minOut = findViewById(R.id.minOut);//下限值
    }

    /**
     * Kept so upData and the flag listener both change the bean that was passed in, which the
     * caller still holds.
     */
    ParaV2HeatRecoveryControlRun data;

    /**
     * Passing a null bean fails at the first getter call. Calling intoData again replaces the
     * stored bean and the click listener.
     */
    public void intoData(ParaV2HeatRecoveryControlRun data) {
        this.data = data;
        flag.setImageResource(data.isFlag()?R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
        // The stripped values are shown as text only. Nothing is written back until upData is
        // called.
        tarNp.setText(BigDecimalUtil.stripTrailingZeros(data.getTarNp()));
        gustDelayTime.setText(BigDecimalUtil.stripTrailingZeros(data.getGustDelayTime()));
        transition.setText(BigDecimalUtil.stripTrailingZeros(data.getTransition()));

        durationTime.setText(BigDecimalUtil.stripTrailingZeros(data.getDurationTime()));
        warnHigh.setText(BigDecimalUtil.stripTrailingZeros(data.getWarnHigh()));
        warnLow.setText(BigDecimalUtil.stripTrailingZeros(data.getWarnLow()));
        
        
        safetyRate.setText(BigDecimalUtil.stripTrailingZeros(data.getSafetyRate()));
        maxOut.setText(BigDecimalUtil.stripTrailingZeros(data.getMaxOut()));
        minOut.setText(BigDecimalUtil.stripTrailingZeros(data.getMinOut()));
        
        flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag straight on the stored bean and redraws the icon to match,
                // without touching any text field.
                data.setFlag(!data.isFlag());
                flag.setImageResource(data.isFlag()?R.drawable.ic_kaiguankai:R.drawable.ic_kaiguanguan_red);
            }
        });
    }

    /**
     * Copies the raw, untrimmed text of all nine fields into the bean as strings. The flag is left
     * alone, since taps already keep it current.
     */
    public void upData() {
        data.setTarNp(tarNp.getText().toString());
        data.setGustDelayTime(gustDelayTime.getText().toString());
        data.setTransition(transition.getText().toString());
        data.setDurationTime(durationTime.getText().toString());
        data.setWarnHigh(warnHigh.getText().toString());
        data.setWarnLow(warnLow.getText().toString());
        data.setSafetyRate(safetyRate.getText().toString());
        data.setMaxOut(maxOut.getText().toString());
        data.setMinOut(minOut.getText().toString());
    }
}
