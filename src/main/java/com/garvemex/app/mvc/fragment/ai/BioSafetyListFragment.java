/*
 * Lists biosecurity camera reports for one farm, starting from the last day, and lets the user
 * switch the time range or open a report. initView builds the adapter over the list field, reads
 * farmId from the arguments and sends the first request. IotPresenter answers through
 * assetSecurityList, which refills that same list in place so the adapter sees the change. A range
 * pick shows a loading ToastDialog and repeats the request, and the callback dismisses it.
 */
package com.garvemex.app.mvc.fragment.ai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentBioSafetyListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AssetSecurityListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class BioSafetyListFragment extends BaseFragment<FragmentBioSafetyListBinding> implements IotContract.getAssetSecurityList {


    SafetyAdapter safetyAdapter;

    private String farmId;
    /**
     * The adapter holds this exact list object, so it must only be cleared and refilled, never
     * replaced.
     */
    List<AssetSecurityListBean.Data> list = new ArrayList<>();

    IotPresenter presenter;

    String starTime;

    @Override
    protected void initView() {
        safetyAdapter = new SafetyAdapter(list);

        // Starts one day back, in the form the wsDayView picks are sent in.
        starTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().minusDays(1));

        Bundle bundle = getArguments();
        // getArguments() has to be non-null here, so the fragment must be opened with a bundle
        // carrying "farmId".
        farmId = bundle.getString("farmId");

        presenter = new IotPresenter(this);

        List<GeneralData> generalDataList = new ArrayList<>();

        // Each option pairs a label with a day count; whatever object wsDayView passes back on a
        // pick is turned into the start time with toString.
        generalDataList.add(new GeneralData("近1日", 1));
        generalDataList.add(new GeneralData("近3日", 3));
        generalDataList.add(new GeneralData("近7日", 7));
        generalDataList.add(new GeneralData("近15日", 15));

        getViewBinding().wsDayView.setType(generalDataList);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(safetyAdapter);


        presenter.getAssetSecurityList(farmId, starTime);


    }

    @Override
    protected void initData() {

        safetyAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {


                // item is the adapter position, used to index the same list the adapter shows.
                AssetSecurityListBean.Data data = list.get(item);


                Bundle bundle = new Bundle();
                bundle.putString("cameraType", "" + data.getCameraType());
                bundle.putString("id", data.getId());

                toFragmentPage(VeinRouter.SAFETYIMGFRAGMENT.setBundle(bundle));
            }
        });


        getViewBinding().wsDayView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {

            @Override
            public void onItemClick(Object ob, int index, int item) {

                starTime = ob.toString();

                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");

                presenter.getAssetSecurityList(farmId, starTime);

            }
        });
    }


    @Override
    public void assetSecurityList(AssetSecurityListBean data) {

        // On a failed response the previous rows stay, but the loading dialog is still dismissed
        // and the empty-state views are still updated.
        if (data.isSucceeded()) {
            list.clear();
            list.addAll(data.getData());
            safetyAdapter.notifyDataSetChanged();
        }

        // The first request from initView creates no ToastDialog, so there may be none to dismiss.
        if (toastDialog != null) toastDialog.dismiss();

        getViewBinding().swipeRecyclerView.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        line_zwsj.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
