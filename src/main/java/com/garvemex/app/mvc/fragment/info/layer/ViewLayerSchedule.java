/*
 * Lists a farm's warnings in a SwipeRecyclerView through ChickenInfoAdapter. onFinishInflate sets
 * up the layout manager, adapter and a LayerPresenter. into(farmId) then requests the warnings,
 * and warnList swaps the list contents and refreshes the adapter.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ChickenWarnListBean;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenInfoAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewLayerSchedule extends LinearLayout implements LayerController.getWarnList{
    public ViewLayerSchedule(Context context) {
        super(context);
    }

    public ViewLayerSchedule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayerSchedule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    SwipeRecyclerView swipeRecyclerView;

    LayerPresenter layerPresenter;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerView=findViewById(R.id.swipeRecyclerView);
        layerPresenter=new LayerPresenter(this);
 


        swipeRecyclerView. setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives warnList itself, so the clear and addAll calls in warnList change
        // what it shows.
        chickenInfoAdapter=new ChickenInfoAdapter(warnList);

        swipeRecyclerView.setAdapter(chickenInfoAdapter);

    }
    ChickenInfoAdapter chickenInfoAdapter;
    List<ChickenWarnListBean.Data> warnList=new ArrayList<>();
    public void into(String farmId){
        layerPresenter.getWarnList(farmId);
    }

    @Override
    public void warnList(ChickenWarnListBean data) {
   
       // A null reply, a failed reply or null data keeps the current rows on screen.
       if(data!=null&&data.isSucceeded()){
           if(data.getData()!=null) {
               warnList.clear();
               warnList.addAll(data.getData());
               chickenInfoAdapter.notifyDataSetChanged();
           }
       }
    }
}
