/*
 * Binds two controls to one rule object: typing updates the trigger time and tapping the icon
 * flips the offline switch, both directly on that object. Anyone holding the same instance
 * therefore sees the edits without a separate copy step.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.tool.TextWatcherTool;

/**
 * Editor of the offline-alarm settings (view_alarm_off2). The switch and the trigger time are
 * written straight into the object given to setData.
 */
public class AlarmOff2View extends LinearLayout {

    EditText callFrequency;
    ImageView mainFlag;
    /**
     * This stays null until setData is called, and both listeners ignore input until then.
     */
    AlarmRuleBean.Data data;

    public AlarmOff2View(Context context) {
        super(context);
    }

    public AlarmOff2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmOff2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        callFrequency = findViewById(R.id.callFrequency);
        mainFlag = findViewById(R.id.mainFlag);
        // The watcher runs on every change, including the setText inside setData.
        callFrequency.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (data != null) data.setTriggerOfflineTime(s.toString());
            }
        });
        mainFlag.setOnClickListener(v -> {
            if (data == null) return;
            // The flag is flipped first and the icon is then drawn from the new value; for
            // example, on becomes off and shows ic_kg_g_lv.
            data.setOfflineMainFlag(!data.isOfflineMainFlag());
            mainFlag.setImageResource(data.isOfflineMainFlag() ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        });
    }

    /**
     * data is assigned first because setText fires the text watcher, which writes the same value back.
     */
    public void setData(AlarmRuleBean.Data data) {
        this.data = data;
        mainFlag.setImageResource(data.isOfflineMainFlag() ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        callFrequency.setText(data.getTriggerOfflineTime());
    }
}
