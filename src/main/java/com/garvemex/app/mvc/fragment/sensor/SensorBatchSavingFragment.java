/*
 * Lets the user pick which of a farm's houses receive the same set of warning configs. It reads
 * the configs and the farm and house ids from the arguments, asks BatchSavingPresenter for the
 * farm's houses, and houseList sorts them into two grids. Houses whose devices are all wireless
 * sensors are selectable, with the current house first; every other house goes to a second,
 * read-only grid. The "all" button and item taps keep the header icon and each house's flag in
 * step. Confirm passes the configs and the selectable houses to the result page.
 */
package com.garvemex.app.mvc.fragment.sensor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchSavingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.SysPaasWarnConfigs;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.BatchSavingAdapter;
import com.garvemex.app.mvc.adapter.BatchSavingNoAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.BatchSavingContract;
import com.garvemex.app.mvc.fragment.iot.presenter.BatchSavingPresenter;

import java.util.ArrayList;
import java.util.List;

public class SensorBatchSavingFragment extends BaseFragment<FragmentBatchSavingBinding> implements View.OnClickListener, BatchSavingContract.HouseList {

    BatchSavingPresenter batchSavingPresenter;

    String houseId, farmId;
    List<SysPaasWarnConfigs> dataList;

    BatchSavingAdapter batchSavingAdapter;
    BatchSavingNoAdapter batchSavingNoAdapter;

    /**
     * houseList is the raw response, houseListSel holds the selectable houses shown in the
     * 2-column grid, and houseListNo holds the rest, shown in the 3-column grid; houseListSel and
     * houseListNo stay null until houseList runs.
     */
    List<IotHouseBean.Data> houseList, houseListNo, houseListSel;


    @Override
    protected void initView() {
        dataList = (List<SysPaasWarnConfigs>) getArguments().getSerializable("dataList");
        farmId = getArguments().getString("farmId");
        houseId = getArguments().getString("houseId");

        batchSavingPresenter = new BatchSavingPresenter(this);
        batchSavingPresenter.getHouseList(farmId);

        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getViewBinding().swipeRecyclerViewNo.setLayoutManager(new GridLayoutManager(getContext(), 3));

        batchSavingAdapter = new BatchSavingAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(batchSavingAdapter);
        batchSavingNoAdapter = new BatchSavingNoAdapter();
        getViewBinding().swipeRecyclerViewNo.setAdapter(batchSavingNoAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().all.setOnClickListener(this);
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().affirm.setOnClickListener(this);

        batchSavingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // An item tap recomputes present as "at least one house is flagged", so the header
                // icon shows as selected when any single house is picked, not only when all are.
                present = houseListSel.stream().filter(data -> data.isABoolean()).findAny().isPresent();
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
            }
        });
    }

    /**
     * present is shared between the item-tap listener and the "all" button; allEven is scratch
     * state that houseList resets for each house.
     */
    boolean present, allEven;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            getActivity().finish();
        } else if (id == R.id.all) {
            // Before the house list arrives there is nothing to toggle, so the button does
            // nothing.
            if (houseListSel == null) return;
            // This flips present. Because item taps set present to "any flagged", tapping "all"
            // while one house is picked turns present false and clears every house rather than
            // selecting the rest.
            present = !present ? true : false;
            getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
            houseListSel.forEach(data -> data.setABoolean(present));
            batchSavingAdapter.notifyDataSetChanged();
        } else if (id == R.id.affirm) {
            Bundle bundle = new Bundle();
            ContentDeliveryData data = new ContentDeliveryData();
            data.setContent(dataList);
            // The whole selectable list is passed, including unflagged houses, each carrying its
            // own flag.
            data.setList(houseListSel);
            bundle.putSerializable("contentDeliveryData", data);
            toFragmentPage(VeinRouter.SENSORRESULTFRAGMENT.setBundle(bundle));
            // The current activity closes after the result page is opened, so back does not return
            // here.
            getActivity().finish();
        }
    }

    @Override
    public void houseList(IotHouseListBean data) {
        houseListSel = new ArrayList<>();
        houseListNo = new ArrayList<>();
        // On a null or failed response both lists stay empty and the adapters are not updated, but
        // houseListSel is no longer null, so "all" only toggles the icon.
        if (data != null && data.isSucceeded()) {
            houseList = data.getData().getHouseInfos();
            houseList.forEach(house -> {
                if (house.getOrgId().equals(houseId)) {
                    getViewBinding().houseName.setText(house.getName());
                    getViewBinding().typeName.setText(getString(R.string.告警配置));
                }
                List<DevInfos> devInfos = house.getDevInfos();
                allEven = false;
                // allMatch on an empty stream returns true; this size check makes a house with no
                // devices count as mixed, so it lands in houseListNo.
                if (devInfos.size() != 0) {
                    allEven = devInfos.stream().allMatch(infos -> infos.getDevType() == EnumDevType.WIRELESS_SENSOR.getDevId());
                }
                if (allEven) {
                    if (house.getOrgId().equals(houseId)) {
                        // The current house is inserted at the front. For all-sensor houses A, B
                        // (current) and C, the result is [B, A, C].
                        houseListSel.add(0, house);
                    } else {
                        houseListSel.add(house);
                    }
                } else {
                    houseListNo.add(house);
                }
            });
            batchSavingAdapter.setData(houseListSel);
            batchSavingNoAdapter.setData(houseListNo);
        }
    }
}
