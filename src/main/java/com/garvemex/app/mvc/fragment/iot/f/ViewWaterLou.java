/*
 * Shows the leak alarm panel: a list of detail rows, plus an editable alarm delay and an on/off
 * flag bound to the leak fields of a WaterFlowAlarmBean.Main. onFinishInflate finds the child
 * views and builds an adapter over lackDetailList. into then refills that list and binds the delay
 * text and the flag, so that edits are written straight into main.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.WaterFlowAlarmBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewWaterLou extends LinearLayout {
    public ViewWaterLou(Context context) {
        super(context);
    }

    public ViewWaterLou(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewWaterLou(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The adapter is built over this exact list instance, so into refills it in place instead of
     * replacing it.
     */
    List<WaterFlowAlarmBean.LackDetailList> lackDetailList = new ArrayList<>();
    EditTextBase warnDelayTime;
    ImageView flag;
    SwipeRecyclerView swipeRecyclerView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up only here, so into needs inflation to have finished first.
        warnDelayTime = findViewById(R.id.warnDelayTime);
        flag = findViewById(R.id.flag);
        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.swipeRecyclerView_list);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        watershortageAdapter = new WatershortageAdapter(lackDetailList, getContext(), "loushui");

        swipeRecyclerView.setAdapter(watershortageAdapter);
    }

    WatershortageAdapter watershortageAdapter;
    TextWatcherTool leakWatcher;

    /**
     * Rows are replaced, and each call swaps the previous TextWatcher for a new one. main must be
     * non-null because it is read right away.
     */
    public void into(List<WaterFlowAlarmBean.LackDetailList> list, WaterFlowAlarmBean.Main main) {
        lackDetailList.clear();
        lackDetailList.addAll(list);
        watershortageAdapter.notifyDataSetChanged();
        // The old watcher is removed before setText, so the new text is not written into the main
        // object from the previous call.
        if (leakWatcher != null) warnDelayTime.removeTextChangedListener(leakWatcher);
        warnDelayTime.setText(BigDecimalUtil.stripTrailingZeros(main.getLeakWarnDelayTime()));
        // The new watcher is attached only after setText, so filling the field does not itself
        // call setLeakWarnDelayTime. Later edits store the raw text.
        leakWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                main.setLeakWarnDelayTime(s.toString());
            }
        };
        warnDelayTime.addTextChangedListener(leakWatcher);
        flag.setImageResource(main.isLeakWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // setOnClickListener replaces any earlier listener, so only the latest main is toggled.
        // The icon is set from the negated flag before the flag flips, keeping them in agreement.
        flag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                flag.setImageResource(!main.isLeakWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                main.setLeakWarnFlag(!main.isLeakWarnFlag());
            }
        });
    }
}
