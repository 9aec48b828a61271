/*
 * Shows a single heat recovery preheat entry in a SwipeRecyclerView. When inflation finishes, the
 * view wires up the list and its adapter. intoData then refills the list that the adapter also
 * holds, and asks the adapter to rebind. intoData can only be called after onFinishInflate,
 * because the adapter it notifies is created there.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlPreheat;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FxHeatRecoveryControlPreheatView extends LinearLayout {
    public FxHeatRecoveryControlPreheatView(Context context) {
        super(context);
    }

    public FxHeatRecoveryControlPreheatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FxHeatRecoveryControlPreheatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FxHeatRecoveryControlPreheatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Found by id in onFinishInflate, so the inflated layout must contain an element with id
     * swipeRecyclerView.
     */
    SwipeRecyclerView swipeRecyclerView;//预热

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerView=findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given preheatList itself, not a copy, so later changes made by intoData
        // show up in the adapter.
        fxHeatRecoveryControlPreheatViewAdapter=new FxHeatRecoveryControlPreheatViewAdapter(preheatList,getContext());
        swipeRecyclerView.setAdapter(fxHeatRecoveryControlPreheatViewAdapter);
    }

    FxHeatRecoveryControlPreheatViewAdapter fxHeatRecoveryControlPreheatViewAdapter;
    /**
     * Shared with the adapter, and edits typed into the rows are written back into these same bean
     * objects.
     */
    List<ParaV2HeatRecoveryControlPreheat> preheatList=new ArrayList<>();
    /**
     * Given three entries, subList(0,1) leaves one view of the first, which addAll then copies
     * into preheatList. A null or empty list leaves preheatList empty.
     */
    public void intoData(List<ParaV2HeatRecoveryControlPreheat> list){
        // only the first entry is shown
        if (list!=null&&list.size()!=0&& list.size()>1) list=list.subList(0,1);
        // Clearing and refilling in place keeps the list object the adapter holds, so it needs no
        // new reference.
        preheatList.clear();
        if (list!=null) preheatList.addAll(list);
        fxHeatRecoveryControlPreheatViewAdapter.notifyDataSetChanged();
    }
}
