/*
 * Sends the chosen vent parameters to each chosen device and lists one result row per device.
 * initView gathers the checked vents into collect, tagged with their venList indexes, and builds
 * state-3 rows for the checked devices. It then starts one io subscription per device, and each
 * subscription calls setIssued for that device's vents in order. BatchSavingPresenter reports each
 * outcome to issuedVen. A failure sets the row to state 2, which stops the rest of that device's
 * vents. The progress dialog closes once no row is left in state 3.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentResultTfBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.ContentDeliveryVenData;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.f.ResultVentilateFAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.BatchSavingContract;
import com.garvemex.app.mvc.fragment.iot.presenter.BatchSavingPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 批量下发通风机参数的结果页
 */
public class ResultVenFragment extends BaseFragment<FragmentResultTfBinding> implements View.OnClickListener, BatchSavingContract.IssuedVen {
    /**
     * One row per checked device, with the device id in K. State 3 means pending, 1 means done and
     * 2 means failed, and the send loop reads this state.
     */
    List<GeneralData> resultList = new ArrayList<>();
    /**
     * Checked vents in venList order. These are the same objects as in the passed venList, and
     * each one's V holds its venList index.
     */
    List<GeneralData> collect;
    ContentDeliveryVenData contentDeliveryVenData;
    public BatchSavingPresenter batchSavingPresenter;
    private ResultVentilateFAdapter resultAdapter;

    @Override
    protected void initView() {
        //要保存的通风机
        collect = new ArrayList<>();//要保存的设备的通风机集合
        batchSavingPresenter = new BatchSavingPresenter(this);

        // Read under key contentDeliveryData. The code below uses its venList, list,
        // paraResultList, setCmdValue and typeList.
        contentDeliveryVenData = (ContentDeliveryVenData) getArguments().getSerializable("contentDeliveryData");
        getViewBinding().imgNext.setOnClickListener(this);

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ResultVentilateFAdapter();
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int i) {
                // Resends all vents to the clicked device i with every flag set to true and no
                // stop check. The row's state is not reset before the resend.
                Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        for (int l = 0; l < collect.size(); l++) {
                            collect.get(l).setABoolean(true);
                            GeneralData generalData = collect.get(l);
                            // Passes the device id, the command, the parameter result at the
                            // vent's venList index, the device index, the collect index, the
                            // venList index and the type list.
                            batchSavingPresenter.setIssued(resultList.get(i).getK().toString(), contentDeliveryVenData.getSetCmdValue(), contentDeliveryVenData.getParaResultList().get(Integer.valueOf(generalData.getV().toString())), i, l, Integer.valueOf(generalData.getV().toString()), contentDeliveryVenData.getTypeList());
                        }
                    }
                });
            }
        });

        // Records each checked vent's venList index in V. With entries 0 and 2 checked, collect
        // has V values 0 and 2.
        for (int i = 0; i < contentDeliveryVenData.getVenList().size(); i++) {
            if (contentDeliveryVenData.getVenList().get(i).isABoolean()) {
                contentDeliveryVenData.getVenList().get(i).setV(i);
                collect.add(contentDeliveryVenData.getVenList().get(i));//勾选的通风机
            }
        }
        if (collect != null && collect.size() != 0) {
            // Rows are built only when the passed data and its device list are present. Otherwise
            // resultList stays empty and nothing is sent.
            if (contentDeliveryVenData != null && contentDeliveryVenData.getList() != null) {
                for (int i1 = 0; i1 < contentDeliveryVenData.getList().size(); i1++) {
                    if (contentDeliveryVenData.getList().get(i1).isABoolean()) {
                        GeneralData data = new GeneralData();
                        data.setName(contentDeliveryVenData.getList().get(i1).getName());
                        data.setK(contentDeliveryVenData.getList().get(i1).getDeviceId());
                        data.setState(3);
                        resultList.add(data);
                    }
                }
            }
            resultAdapter.setData(resultList);//要保存的设备
            swipeRecyclerView.setAdapter(resultAdapter);
            // The dialog is shown and sends start only when at least one device is checked.
            if (resultList.size() != 0) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "1");
                for (int i1 = 0; i1 < resultList.size(); i1++) {
                    // Copy of the loop index for the anonymous subscriber, which can only read
                    // effectively final locals.
                    int finalI = i1;
                    // Each device gets its own subscription on the io scheduler, so one device's
                    // failure check never reads another device's state.
                    Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            for (int i = 0; i < collect.size(); i++) {
                                GeneralData generalData = collect.get(i);
                                // A vent is sent only while this device has not failed. issuedVen
                                // sets the device's state to 2 on failure, so other devices
                                // keep sending.
                                if (i == 0 || resultList.get(finalI).getState() != 2) {
                                    batchSavingPresenter.setIssued(resultList.get(finalI).getK().toString(), contentDeliveryVenData.getSetCmdValue(), contentDeliveryVenData.getParaResultList().get(Integer.valueOf(generalData.getV().toString())), finalI, i, Integer.valueOf(generalData.getV().toString()), contentDeliveryVenData.getTypeList());
                                } else {
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Sets a listener that finishes the host activity, the same as onClick.
        getViewBinding().imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        getActivity().finish();
    }


    @Override
    public void issuedVen(ObjectData objectData, int position1, int venType, int position) {
        if (objectData != null) {
            // Stores the one-based venList index, so position 2 gives 3.
            resultList.get(position1).setDiffValue(position + 1);
            if (objectData.isSucceeded()) {
                // State 1 is set only when the vent matching the last entry of collect succeeds
                // and no earlier vent failed. Other successes leave the state as it is.
                if (collect.get(collect.size() - 1).getV().toString().equals(position + "") && resultList.get(position1).getState() != 2)
                    resultList.get(position1).setState(1);
            } else {
                // State 2 stops this device's vents after this one from being sent.
                collect.get(venType).setABoolean(false);
                resultList.get(position1).setState(2);
            }
            // Redraws every row, since any row's state or diffValue may have changed.
            resultAdapter.notifyDataSetChanged();
        }
        // Close once every device has a result, so no device is still being sent. This also
        // covers every device having failed.
        if (resultList.stream().noneMatch(generalData -> generalData.getState() == 3)) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }
    }
}
