/*
 * Lists a farm's houses so one ventilation setting can be applied to several of them at once.
 * initView reads the ContentDeliveryVenData argument and asks the presenter for two things:
 * whether the farm has an A2 device, and its house list. houseList sorts the houses into a
 * selectable two-column grid and a three-column grid of houses that don't match the source device.
 * The present flag tracks whether any selectable house is ticked and sets the select-all icon. On
 * confirm, the selectable list is stored in the delivery data and one of two result pages opens,
 * chosen by a2Dev.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchSavingVenBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.ContentDeliveryVenData;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.BatchSavingAdapter;
import com.garvemex.app.mvc.adapter.BatchSavingNoAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.BatchSavingContract;
import com.garvemex.app.mvc.fragment.iot.presenter.BatchSavingPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BatchSavingVenFragment extends BaseFragment<FragmentBatchSavingVenBinding> implements View.OnClickListener, BatchSavingContract.HouseList, BatchSavingContract.CheckIfFarmHasConnectedA2Device {
    BatchSavingAdapter batchSavingAdapter;
    BatchSavingNoAdapter batchSavingNoAdapter;
    /**
     * houseList keeps the raw houses from the last reply. houseListSel and houseListNo are rebuilt
     * on every houseList callback and handed straight to the adapters.
     */
    List<IotHouseBean.Data> houseList;
    List<IotHouseBean.Data> houseListSel;
    List<IotHouseBean.Data> houseListNo;
    BatchSavingPresenter batchSavingPresenter;
    /**
     * Stays false until a successful A2 check arrives, so confirming before that routes to the
     * non-A2 result page.
     */
    boolean a2Dev;
    ContentDeliveryVenData contentDeliveryData;
    /**
     * The source device whose version, type and houseId every other house's device is compared
     * against.
     */
    DevInfos delivery;
    /**
     * Mirrors the select-all icon: true means at least one selectable house is ticked, or that
     * select-all was last switched on.
     */
    boolean present;

    @Override
    protected void initView() {
        contentDeliveryData = (ContentDeliveryVenData) getArguments().getSerializable("contentDeliveryData");
        // Without delivery data nothing else is built and no presenter request is sent.
        if (contentDeliveryData == null) return;

        delivery = contentDeliveryData.getDevInfos();

        // The fragment is passed as both presenter callbacks, so the A2 answer and the house list
        // arrive through checkIfFarmHasConnectedA2Device and houseList.
        batchSavingPresenter = new BatchSavingPresenter(this, this);
        batchSavingPresenter.getCheckIfFarmHasConnectedA2Device(contentDeliveryData.getFarmId());
        batchSavingPresenter.getHouseList(contentDeliveryData.getFarmId());


        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getViewBinding().swipeRecyclerViewNo.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // houseList writes into both adapters, so they have to exist by the time that callback
        // runs.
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
                // After any tap in the selectable list, present is recomputed as "any house
                // ticked". For example, unticking the last ticked house makes present false, so
                // the next select-all ticks every house.
                present = houseListSel.stream().filter(data -> data.isABoolean()).findAny().isPresent();
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                getActivity().finish();
                break;
            case R.id.all:
                // The flag and icon flip before the empty check, so the icon changes even with no
                // houses. Otherwise every house takes the new value: with one of three ticked,
                // present is true, and a tap sets it false and unticks all three.
                present = !present;
                getViewBinding().img.setImageResource(present ? R.mipmap.ic_sel : R.mipmap.ic_wxz1);

                if (houseListSel == null || houseListSel.size() == 0) {
                    return;
                }
                houseListSel.forEach(data -> data.setABoolean(present));
                batchSavingAdapter.notifyDataSetChanged();

                break;
            case R.id.affirm:
                Bundle bundle = new Bundle();

                // The whole selectable list is passed, ticked or not, and each house carries its
                // own selection flag.
                contentDeliveryData.setList(houseListSel);
                bundle.putSerializable("contentDeliveryData", contentDeliveryData);

                if (a2Dev) {
                    toFragmentPage(VeinRouter.RESULTVENA2FRAGMENT.setBundle(bundle));
                } else {
                    toFragmentPage(VeinRouter.RESULTVENFRAGMENT.setBundle(bundle));
                }

                getActivity().finish();
                break;
        }
    }


    @Override
    public void houseList(IotHouseListBean data) {
        // The lists are reset before the success check, so a failed reply clears the earlier
        // results but leaves the adapters showing their old data.
        houseListSel = new ArrayList<>();
        houseListNo = new ArrayList<>();

        if (data == null || !data.isSucceeded()) return;

        houseList = data.getData().getHouseInfos();

        houseList.forEach(data1 -> {
            // Only devices with envcType 0 are kept, and each is tagged with its house's orgId as
            // houseId so it can be compared with the source device's houseId below.
            List<DevInfos> devInfosList = data1.getDevInfos().stream().filter(x -> x.getEnvcType() == 0).map(
                    v -> {
                        v.setHouseId(data1.getOrgId());
                        return v;
                    }
            ).collect(Collectors.toList());

            // A house with no such device goes into neither list.
            if (devInfosList == null || devInfosList.size() == 0) return;

            DevInfos devInfos = devInfosList.get(0);

            // Only the first kept device counts. The house is non-matching if that device's
            // software version differs, its status isn't 1, or its device type differs.
            if (!delivery.getSwVersion().equals(devInfos.getSwVersion()) || devInfos.getDevStatus() != 1 || devInfos.getDevType() != delivery.getDevType()) {
                houseListNo.add(data1);
            } else {
                data1.setDeviceId(devInfos.getDeviceId());
                if (delivery.getHouseId().equals(devInfos.getHouseId())) {
                    // The source device's own house goes to the front. For example, houses A, B, C
                    // with B as the source become B, A, C.
                    houseListSel.add(0, data1);
                } else {
                    houseListSel.add(data1);
                }
            }
        });

        batchSavingAdapter.setData(houseListSel);

        batchSavingNoAdapter.setData(houseListNo);
    }

    @Override
    public void checkIfFarmHasConnectedA2Device(ObjectData data) {
        if (data.isSucceeded()) {
            // A failed check leaves a2Dev at its previous value.
            a2Dev = (boolean) data.getData();
        }
    }
}
