/*
 * Shows a single-row header of breed-type tabs and reports tab taps through a public callback.
 * onFinishInflate creates the adapter and forwards its item taps to onClickListenerPositionInt.
 * Each into call replaces the tab list, rebuilds the grid with one column per type, reattaches the
 * adapter and then reports the first type's id as the default selection.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewHead2Adapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewLayerAndBredBatchList extends LinearLayout {

    /**
     * The view owns this list. into copies the caller's items into it, and the adapter is given
     * this list, not the caller's.
     */
    List<BreedType> listType = new ArrayList<>();

    SwipeRecyclerView swipeRecyclerViewHead;


    BatchOverviewHead2Adapter batchOverviewHeadAdapter;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public ViewLayerAndBredBatchList(Context context) {
        super(context);
    }

    public ViewLayerAndBredBatchList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayerAndBredBatchList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();


        swipeRecyclerViewHead = findViewById(R.id.swipeRecyclerView_head);

        // The adapter is created once and reused by every into call. The layout manager is
        // recreated on each call.
        batchOverviewHeadAdapter = new BatchOverviewHead2Adapter();
        batchOverviewHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Forwarded as the adapter supplies it, with no null check, so the callback must
                // be set before the user can tap a tab.
                onClickListenerPositionInt.onItemClick(item);
            }
        });

    }

    public void into(List<BreedType> list) {
        // clear followed by addAll replaces the content instead of appending, so repeated calls do
        // not build up duplicate tabs.
        listType.clear();
        listType.addAll(list);

        // The span count equals the number of types, so all tabs fit in one row: three types give
        // three columns. An empty list is not supported, because GridLayoutManager rejects a span
        // count below 1 and get(0) below would also fail.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), listType.size());
        swipeRecyclerViewHead.setLayoutManager(gridLayoutManager);

        batchOverviewHeadAdapter.setList(listType);

        swipeRecyclerViewHead.setAdapter(batchOverviewHeadAdapter);

        // The default selection is reported only if the callback was set before into. A later
        // setter call does not replay it.
        if (onClickListenerPositionInt != null)
            onClickListenerPositionInt.onItemClick(listType.get(0).getId());

    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
