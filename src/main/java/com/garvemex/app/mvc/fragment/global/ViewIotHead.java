/*
 * A horizontal, single-selection strip of GeneralData items inflated from XML. onFinishInflate
 * finds the SwipeRecyclerView child and connects it to a ViewIotHeadAdapter. into then gives the
 * adapter its items, the colour and text resources for the selected and unselected states, and the
 * selected index. Row taps pass through to the listener set by setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.fragment.global;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ViewIotHead extends LinearLayout {

    SwipeRecyclerView swipeRecyclerView;
    ViewIotHeadAdapter viewIotHeadAdapter;
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public ViewIotHead(Context context) {
        super(context);
    }

    public ViewIotHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Needs a child with id swipeRecyclerView in the inflated layout; every later call relies
        // on the adapter created here.
        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.swipeRecyclerView);

        viewIotHeadAdapter = new ViewIotHeadAdapter();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);


        swipeRecyclerView.setAdapter(viewIotHeadAdapter);

        // The adapter has already moved its highlight when this runs. The outer listener must be
        // set before the first tap, because it is called directly.
        viewIotHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });

    }

    /**
     * Call only after inflation, since the adapter is created in onFinishInflate.
     */
    public void into(List<GeneralData> list, int isPositionColor, int noPositionColor, int isText, int noText, int isPosition) {


        viewIotHeadAdapter.setData(list, isPositionColor, noPositionColor, isText, noText);

        // Runs after setData, so the index refers to the new list. For example, 0 highlights the
        // first item, and an index outside the list highlights none.
        viewIotHeadAdapter.setPosition(isPosition);
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
