/*
 * Lets the user choose which houses of a farm receive the parameters carried in
 * contentDeliveryData. initView asks the presenter for the farm's houses. houseList then sorts
 * each house into a selectable grid or a non-selectable grid. Item taps and the "all" button keep
 * present and the select-all icon in step with the per-house isABoolean flags. affirm stores
 * houseListSel in contentDeliveryData, opens the FX result page, and finishes this activity.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchSavingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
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
import java.util.stream.Collectors;

/**
 * 设备下发页面
 */
public class BatchSavingFxFragment extends BaseFragment<FragmentBatchSavingBinding> implements View.OnClickListener, BatchSavingContract.HouseList {
    BatchSavingAdapter batchSavingAdapter;
    BatchSavingNoAdapter batchSavingNoAdapter;
    BatchSavingPresenter batchSavingPresenter;
    /**
     * houseListSel backs the two-column grid and each entry carries its own checked flag
     * (isABoolean). houseList is the raw response list.
     */
    List<IotHouseBean.Data> houseListSel, houseList;
    List<IotHouseBean.Data> houseListNo;
    ContentDeliveryData contentDeliveryData;
    /**
     * True while at least one house in houseListSel is checked. It drives the select-all icon and
     * the "all" toggle.
     */
    boolean present;
    DevInfos delivery;

    @Override
    protected void initView() {
        contentDeliveryData = (ContentDeliveryData) getArguments().getSerializable("contentDeliveryData");
        if (contentDeliveryData == null) return;
        // delivery is the source device's info. houseList compares its house id with each
        // candidate's.
        delivery = contentDeliveryData.getDevInfos();

        batchSavingPresenter = new BatchSavingPresenter(this);
        // The response comes back through houseList, which fills both adapters created below.
        batchSavingPresenter.getHouseList(contentDeliveryData.getFarmId());

        // Selectable houses are laid out in two columns; non-matching houses in three.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getViewBinding().swipeRecyclerViewNo.setLayoutManager(new GridLayoutManager(getContext(), 3));

        batchSavingAdapter = new BatchSavingAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(batchSavingAdapter);
        batchSavingNoAdapter = new BatchSavingNoAdapter();
        getViewBinding().swipeRecyclerViewNo.setAdapter(batchSavingNoAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().houseName.setText(contentDeliveryData.getHouseName());
        getViewBinding().typeName.setText(contentDeliveryData.getParameterName());
        getViewBinding().all.setOnClickListener(this);
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().affirm.setOnClickListener(this);

        batchSavingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Recomputes present after every item tap. For example, with three houses and one
                // checked, present is true and the icon shows ic_sel; unchecking that one makes it
                // false.
                present = houseListSel.stream().filter(data -> data.isABoolean()).findAny().isPresent();
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                // houseListSel is null until the first houseList response, so a tap before then
                // does nothing.
                if (houseListSel == null) break;
                // After this flip, present holds the state given to every house. A
                // tap while any house is checked therefore unchecks all of them.
                if (present) {
                    present = false;
                } else {
                    present = true;
                }
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
                houseListSel.forEach(data -> {
                    data.setABoolean(present);
                });
                batchSavingAdapter.notifyDataSetChanged();
                break;
            case R.id.affirm:
                // The whole list is passed on, checked or not. FXResultFragment keeps only the
                // entries whose isABoolean is set.
                Bundle bundle = new Bundle();
                contentDeliveryData.setList(houseListSel);
                bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                toFragmentPage(VeinRouter.FXRESULTFRAGMENT.setBundle(bundle));
                getActivity().finish();
                break;
            case R.id.close:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void houseList(IotHouseListBean data) {
        // Both lists are rebuilt on every response, so a repeated callback replaces the previous
        // rows rather than adding to them.
        houseListSel = new ArrayList<>();
        houseListNo = new ArrayList<>();
        if (data != null) {
            if (data.isSucceeded()) {
                houseList = data.getData().getHouseInfos();
                houseList.forEach(data1 -> {
                    // Keeps only devices with envcType 0 and tags each with its house's orgId as
                    // houseId. Only the first such device decides where the house goes, and a
                    // house with none lands in neither list.
                    List<DevInfos> list = data1.getDevInfos().stream().filter(dataM -> {
                        return dataM.getEnvcType() == 0;
                    }).map(dataM -> {
                        dataM.setHouseId(data1.getOrgId());
                        return dataM;
                    }).collect(Collectors.toList());
                    if (list == null || list.size() == 0) {
                    } else {
                        DevInfos data2 = list.get(0);

                        // For FX_NEW and FX_PRO the version is cut to its first two parts in
                        // place. For example, "1.29.3" becomes "1.29" before the comparison below.
                        if (data2.getDevType() == EnumDevType.FX_NEW.getDevId() || data2.getDevType() == EnumDevType.FX_PRO.getDevId()) {
                            if (data2.getSwVersion().contains(".")) {
                                String[] split = data2.getSwVersion().split("\\.");
                                if (split.length >= 2) {
                                    data2.setSwVersion(split[0] + "." + split[1]);
                                }
                            }
                        }


                        String swVersion = contentDeliveryData.getDevInfos().getSwVersion();
                        // A house is selectable only when its device has the same version string
                        // and device type as the source device and a devStatus of 1. Otherwise it
                        // goes to houseListNo.
                        if (swVersion.equals(data2.getSwVersion()) && data2.getDevStatus() == 1 && data2.getDevType() == contentDeliveryData.getDevInfos().getDevType()) {
                            data1.setDeviceId(data2.getDeviceId());
                            // The source device's own house is put first in the selectable list.
                            if (delivery.getHouseId().equals(data2.getHouseId())) {
                                houseListSel.add(0, data1);
                            } else {
                                houseListSel.add(data1);
                            }
                        } else {
                            houseListNo.add(data1);
                        }

                    }
                });
                batchSavingAdapter.setData(houseListSel);
                batchSavingNoAdapter.setData(houseListNo);
            }
        }
    }

}
