/*
 * Shows a row of selectable day-range tabs. setType builds a grid with one column per GeneralData
 * entry, and a tap turns that entry's value into a day count and subtracts it from the current
 * time. The formatted timestamp and the tab position then go to the registered listener. setType
 * must come after inflation, and both setIsPosition and taps need setType and the listener set
 * first.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.adapter.sensor.SensorHistoricalCurveHeadAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDateTime;
import java.util.List;

public class WsDayView extends LinearLayout {

    SwipeRecyclerView swipeRecyclerViewHead;

    SensorHistoricalCurveHeadAdapter historicalCurveHeadAdapter;

    public WsDayView(Context context) {
        super(context);
    }

    public WsDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WsDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerViewHead = findViewById(R.id.swipeRecyclerView_head);
    }


    List<GeneralData> listHead;

    public void setType(List<GeneralData> type) {
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // There is one column per entry; an empty list gives a span count of 0, which
        // GridLayoutManager rejects with an IllegalArgumentException.
        swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(getContext(), type.size()));
        historicalCurveHeadAdapter = new SensorHistoricalCurveHeadAdapter(type);
        historicalCurveHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                LocalDateTime
                        endTime = LocalDateTime.now();
                // The value V must be integer text, or Integer.valueOf throws
                // NumberFormatException. Example: a V of 7 tapped at 10:00 gives the same time of
                // day seven days earlier.
                endTime = endTime.minusDays(Integer.valueOf(type.get(position).getV().toString()));
                String s = LocalDateTimeUtils.toDateTimeString(endTime);
                // If no listener has been set, this throws a NullPointerException; the third
                // argument is always 0.
                onClickListenerPositionObjectInt.onItemClick(s, position, 0);
            }
        });
        swipeRecyclerViewHead.setAdapter(historicalCurveHeadAdapter);
    }


    /**
     * This only forwards the selection to the adapter, which is null until setType has run.
     */
    public void setIsPosition(int isPosition) {
        historicalCurveHeadAdapter.setIsPosition(isPosition);
    }

    OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
