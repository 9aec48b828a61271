/*
 * Base activity for full-screen layer screens. It reads "batchUid" and "latestReportDate" from the
 * intent and shows a loading ToastDialog. It also sets up a horizontal tab strip whose first entry
 * is a fixed, selected item. Each house returned through houseList is appended as an unselected
 * entry carrying its name and deptId.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.LayerHouseListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LayerBase<T extends ViewBinding> extends BaseActivity<T> implements LayerController.HouseList {

    SwipeRecyclerView swipeRecyclerView;

    IotSettingAdapter iotSettingAdapter;

    /**
     * Index 0 is always the fixed leading entry; house entries follow it in response order.
     */
    List<GeneralData> list = new ArrayList<>();

    LayerPresenter layerPresenter;

    String batchUid, latestReportDate;

    @Override
    protected void initView() {
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        batchUid = getIntent().getStringExtra("batchUid");
        latestReportDate = getIntent().getStringExtra("latestReportDate");
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        // The leading entry is created with its flag set to true, so it starts selected.
        list.add(new GeneralData("全场", true));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(layoutManager);
        iotSettingAdapter = new IotSettingAdapter();
        iotSettingAdapter.setData(list);
        swipeRecyclerView.setAdapter(iotSettingAdapter);

    }

    @Override
    public void houseList(LayerHouseListBean layerHouseListBean) {
        // Houses are appended to the existing entries, not put in their place. The adapter is
        // refreshed even when the response failed or had no data.
        if (layerHouseListBean.isSucceeded() && layerHouseListBean.getData() != null) {
            layerHouseListBean.getData().forEach(data -> {
                list.add(new GeneralData(data.getHouseName(), data.getDeptId(), false));
            });
        }
        iotSettingAdapter.setData(list);
    }

    @Override
    protected void initData() {

    }


}
