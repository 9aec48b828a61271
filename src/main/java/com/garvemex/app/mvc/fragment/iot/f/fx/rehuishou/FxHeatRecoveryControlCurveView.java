/*
 * Lists heat-recovery control curves vertically inside a LinearLayout once its inflated children
 * exist. onFinishInflate finds the inner SwipeRecyclerView and builds its adapter with the
 * curveList instance. intoData later refills that same list and hands the state list to the
 * adapter, so it must not run before onFinishInflate, while adapter is still null.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlCurve;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlState;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FxHeatRecoveryControlCurveView extends LinearLayout {

    SwipeRecyclerView swipeRecyclerView;
    FxHeatRecoveryControlCurveViewAdapter adapter;

    /**
     * Created up front and never reassigned, so the adapter built in onFinishInflate and later
     * intoData calls share one list object.
     */
    List<ParaV2HeatRecoveryControlCurve> curveList = new ArrayList<>();

    /**
     * Set only by intoData and null until then.
     */
    List<ParaV2HeatRecoveryControlState> stateList;

    public FxHeatRecoveryControlCurveView(Context context) {
        super(context);
    }

    public FxHeatRecoveryControlCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FxHeatRecoveryControlCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FxHeatRecoveryControlCurveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The inflated layout must contain a swipeRecyclerView child, or the next call fails on
        // null.
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        swipeRecyclerView.setLayoutManager(layoutManager);

        adapter = new FxHeatRecoveryControlCurveViewAdapter(curveList, getContext());
        swipeRecyclerView.setAdapter(adapter);
    }

    public void intoData(List<ParaV2HeatRecoveryControlCurve> list,List<ParaV2HeatRecoveryControlState> stateList) {

        this.stateList=stateList;
        // Clears and refills in place rather than replacing curveList, which keeps the reference
        // the adapter was constructed with.
        curveList.clear();
        curveList.addAll(list);
        adapter.setList(stateList);
    }

}
