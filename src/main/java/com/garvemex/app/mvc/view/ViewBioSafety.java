/*
 * Shows three summary tiles for a farm in a three-column grid: camera total, AI device count, and
 * today/yesterday anomalies. onFinishInflate builds the grid over a shared list and makes the
 * right-hand area open the bio-safety list page. init stores farmId and asks IotPresenter for
 * data, which returns through assetSecurityData. That callback refills the shared list in place,
 * notifies the adapter, and hides the view when data is missing or both device counts are zero.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.ViewIotBioSafetyBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.mvc.adapter.iot.ViewCsrtHouseInfoAdapter;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewBioSafety extends LinearLayout implements IotContract.getAssetSecurityData {

    SwipeRecyclerView swipeRecyclerView;

    ViewCsrtHouseInfoAdapter iotFarmOverviewItemAdapter;

    /**
     * The adapter was built on this very instance, so it must be changed in place, not reassigned,
     * or the grid stops seeing updates.
     */
    List<GeneralData> list = new ArrayList<>();
    private ViewTotHeader viewTotHeader;
    IotPresenter presenter;
    String farmId;
    private LinearLayout linerRight;

    public ViewBioSafety(Context context) {
        super(context);
    }

    public ViewBioSafety(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBioSafety(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        linerRight = findViewById(R.id.linerRight);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.生物安全, R.string.更多, true);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        iotFarmOverviewItemAdapter = new ViewCsrtHouseInfoAdapter(list);
        swipeRecyclerView.setAdapter(iotFarmOverviewItemAdapter);

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.linerRight:
                        Bundle bundle = new Bundle();
                        // farmId stays null if the area is tapped before init runs.
                        bundle.putString("farmId", farmId);
                        toFragmentPage(VeinRouter.BIOSAFETYLISTFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        };
        linerRight.setOnClickListener(clickListener);
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    public void init(String farmId) {
        this.farmId = farmId;
        presenter = new IotPresenter(this);
        presenter.getAssetSecurityData(farmId);
    }

    @Override
    public void assetSecurityData(ViewIotBioSafetyBean viewIotBioSafetyBean) {
        // An unsuccessful response leaves both the tiles and the visibility as they were.
        if (viewIotBioSafetyBean.isSucceeded()) {
            list.clear();
            ViewIotBioSafetyBean.Data data = viewIotBioSafetyBean.getData();
            setVisibility(data == null ? GONE : VISIBLE);
            if (data == null) return;
            // This overrides the visibility set just above: data with 0 cameras and 0 AI devices
            // still hides the view.
            setVisibility((data.getAiCameraCount() == 0 && data.getAiDevCount() == 0) ? GONE : VISIBLE);
            list.add(new GeneralData("摄像头总数", data.getAiCameraCount()));
            list.add(new GeneralData("AI超脑数", data.getAiDevCount()));
            // Today 3 and yesterday 5 give the text "3/5", drawn in a highlight colour.
            list.add(new GeneralData("今/昨日异常", data.getToday() + "/" + data.getYesterday(), R.color.colordf87d02));
            iotFarmOverviewItemAdapter.notifyDataSetChanged();
        }
    }
}
