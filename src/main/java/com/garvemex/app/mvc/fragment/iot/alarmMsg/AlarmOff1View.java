/*
 * Shows a rule's offline switch as an on or off icon and its trigger time as text; setData fills
 * both after inflation.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.AlarmRuleBean;

/**
 * Read-only offline-alarm settings (view_alarm_off1): the offline alarm switch and the offline
 * trigger time.
 */
public class AlarmOff1View extends LinearLayout {

    TextView callFrequency;
    ImageView mainFlag;

    public AlarmOff1View(Context context) {
        super(context);
    }

    public AlarmOff1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmOff1View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        callFrequency = findViewById(R.id.callFrequency);
        mainFlag = findViewById(R.id.mainFlag);
    }

    /**
     * data must not be null, and onFinishInflate must already have run; no reference is kept, so
     * later edits to data show only on the next call.
     */
    public void setData(AlarmRuleBean.Data data) {
        mainFlag.setImageResource(data.isOfflineMainFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        callFrequency.setText(data.getTriggerOfflineTime());
    }
}
