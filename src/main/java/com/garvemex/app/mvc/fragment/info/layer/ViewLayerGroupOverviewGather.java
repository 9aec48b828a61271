/*
 * Shows farm-wide layer totals inside a LinearLayout. Once inflated, it creates a LayerPresenter
 * with itself as the callback, and into(farmId) asks that presenter for the farm's info. The reply
 * arrives in proLayerInfos, which writes batch count, alive number and survival rate for the
 * bred-day and day entities, then fills allCount with the batch total. into works only after
 * onFinishInflate has created the presenter.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ProLayerInfosBean;

public class ViewLayerGroupOverviewGather extends LinearLayout implements LayerController.getProLayerInfos {
    public ViewLayerGroupOverviewGather(Context context) {
        super(context);
    }

    public ViewLayerGroupOverviewGather(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayerGroupOverviewGather(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    TextView layerBredDayEntityBatchCount;

    TextView layerBredDayEntityAliveNum;

    TextView layerBredDayEntitySurvivalRate;

    TextView layerDayEntityAliveNum;

    TextView layerDayEntityBatchCount;

    TextView layerDayEntitySurvivalRate;

    TextView allCount;
    LayerPresenter layerPresenter;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // into relies on this presenter, so the view must finish inflating from XML before into is
        // called.
        layerPresenter=new LayerPresenter(this);
        layerBredDayEntityBatchCount = findViewById(R.id.layerBredDayEntityBatchCount);

        layerBredDayEntityAliveNum = findViewById(R.id.layerBredDayEntityAliveNum);

        layerBredDayEntitySurvivalRate = findViewById(R.id.layerBredDayEntitySurvivalRate);

        layerDayEntityAliveNum = findViewById(R.id.layerDayEntityAliveNum);

        layerDayEntityBatchCount = findViewById(R.id.layerDayEntityBatchCount);

        layerDayEntitySurvivalRate = findViewById(R.id.layerDayEntitySurvivalRate);

        allCount = findViewById(R.id.allCount);

    }

    String farmId;

    public void into(String farmId) {
        this.farmId=farmId;
        layerPresenter.getProLayerInfos(farmId);

    }

    @Override
    public void proLayerInfos(ProLayerInfosBean proLayerInfosBean) {
// A failed reply leaves every text as it was.
if(proLayerInfosBean.isSucceeded()){
    ProLayerInfosBean.Data data = proLayerInfosBean.getData();
    ProLayerInfosBean.Data.LayerBredDayEntity layerBredDayEntity = data.getLayerBredDayEntity();

    ProLayerInfosBean.Data.LayerDayEntity layerDayEntity = data.getLayerDayEntity();
    // Each entity is optional in the reply; a missing one leaves its three texts unchanged.
    if(layerBredDayEntity!=null)
    {

        // Appending to an empty string turns each number into its text form.
        layerBredDayEntityBatchCount.setText( "" + layerBredDayEntity.getBatchCount());

        layerBredDayEntityAliveNum.setText("" + layerBredDayEntity.getAliveNum());

        layerBredDayEntitySurvivalRate.setText("" + layerBredDayEntity.getSurvivalRate());
    }


     if(layerDayEntity!=null)
     {
         layerDayEntityAliveNum.setText("" + layerDayEntity.getAliveNum());
         layerDayEntityBatchCount.setText(""+layerDayEntity.getBatchCount());
         layerDayEntitySurvivalRate.setText(""+layerDayEntity.getSurvivalRate());
     }

     // Sums both batch counts when both entities exist, so 3 and 5 show 8. With one entity, its
     // own count is shown; with neither, allCount is left unchanged.
     if(layerBredDayEntity!=null&&layerDayEntity!=null){
         allCount.setText(""+(layerBredDayEntity.getBatchCount()+layerDayEntity.getBatchCount()));
     }else {
         if(layerBredDayEntity!=null)
         {
             allCount.setText(""+layerBredDayEntity.getBatchCount());
         }else {
             if(layerDayEntity!=null)
             {
                 allCount.setText(""+layerDayEntity.getBatchCount());
             }
         }
     }
}
    }
}
