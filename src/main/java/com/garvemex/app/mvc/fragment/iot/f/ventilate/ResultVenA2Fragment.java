/*
 * Sends the chosen vent parameters to each chosen device and shows one result row per device.
 * initView copies the checked vents from the passed ContentDeliveryVenData into collect and tags
 * each with its venList index. It builds resultList rows in state 3 for the checked devices, then
 * calls setIssued for each device and vent pair from an io thread. BatchSavingPresenter reports
 * each outcome through issuedVen. That method updates the row state and the shared vent flags that
 * gate further sends, and closes the progress dialog. A click reported by the adapter sends all
 * vents to that row's device again.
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
import java.util.stream.Collectors;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 批量下发通风机参数的结果页
 */
public class ResultVenA2Fragment extends BaseFragment<FragmentResultTfBinding> implements View.OnClickListener, BatchSavingContract.IssuedVen {
    /**
     * One row per checked device. K holds the device id, and state starts at 3 until issuedVen
     * sets 1 or 2. A row's index is the device index passed to setIssued.
     */
    List<GeneralData> resultList = new ArrayList<>();
    /**
     * Checked vents in venList order. These are the same objects as in contentDeliveryVenData's
     * venList, so setting aBoolean here also changes that list. The flag is reused as a send gate.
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
        // The arguments must hold this object under key contentDeliveryData. The code below reads
        // venList, list, paraResultList, setCmdValue and typeList from it.
        contentDeliveryVenData = (ContentDeliveryVenData) getArguments().getSerializable("contentDeliveryData");
        getViewBinding().imgNext.setOnClickListener(this);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ResultVentilateFAdapter();
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int i) {
                // Resends every vent to the clicked device i, after setting all flags to true and
                // without the stop check used in the first pass. The row's state is not reset
                // first, and issuedVen only moves a row to 1 from a state other than 2.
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
                            // Passes the device id, the final command, the parameter result at the
                            // vent's venList index, the device index, the collect index, the
                            // venList index and the type list. For a vent at venList index 3,
                            // getParaResultList().get(3) is sent.
                            batchSavingPresenter.setIssued(resultList.get(i).getK().toString(), contentDeliveryVenData.getSetCmdValue(), contentDeliveryVenData.getParaResultList().get(Integer.valueOf(generalData.getV().toString())), i, l, Integer.valueOf(generalData.getV().toString()), contentDeliveryVenData.getTypeList());
                        }
                    }
                });
            }
        });

        // Stores each checked vent's venList index in V. If venList entries 1 and 3 are checked,
        // collect holds two entries whose V values are 1 and 3.
        for (int i = 0; i < contentDeliveryVenData.getVenList().size(); i++) {
            if (contentDeliveryVenData.getVenList().get(i).isABoolean()) {
                contentDeliveryVenData.getVenList().get(i).setV(i);
                collect.add(contentDeliveryVenData.getVenList().get(i));//勾选的通风机
            }
        }
        // When no vent is checked, no rows are listed and nothing is sent.
        if (collect != null && collect.size() != 0) {
            for (int i1 = 0; i1 < contentDeliveryVenData.getList().size(); i1++) {
                // Only checked devices get a row. State 3 marks a row that has no final result
                // yet.
                if (contentDeliveryVenData.getList().get(i1).isABoolean()) {
                    GeneralData data = new GeneralData();
                    data.setName(contentDeliveryVenData.getList().get(i1).getName());
                    data.setK(contentDeliveryVenData.getList().get(i1).getDeviceId());
                    data.setState(3);
                    resultList.add(data);
                }
            }
            resultAdapter.setData(resultList);//要保存的设备
            swipeRecyclerView.setAdapter(resultAdapter);
            // The device loop runs on the io scheduler, so the sends stay off the main thread.
            Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    if (resultList.size() != 0) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "1");
                        for (int i1 = 0; i1 < resultList.size(); i1++) {
                            for (GeneralData venData : collect) {
                                venData.setABoolean(true);
                            }
                            for (int i = 0; i < collect.size(); i++) {
                                GeneralData generalData = collect.get(i);
                                // A vent is sent only while the one before it in collect keeps its
                                // flag. issuedVen clears the flag on failure; the flags are set
                                // again for each device.
                                if (i == 0 || collect.get(i - 1).isABoolean()) {
                                    batchSavingPresenter.setIssued(resultList.get(i1).getK().toString(), contentDeliveryVenData.getSetCmdValue(), contentDeliveryVenData.getParaResultList().get(Integer.valueOf(generalData.getV().toString())), i1, i, Integer.valueOf(generalData.getV().toString()), contentDeliveryVenData.getTypeList());
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            });

        }
    }

    @Override
    protected void initData() {
        // Sets a listener that finishes the host activity, the same as onClick below.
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

    /**
     * position1 indexes resultList and venType indexes collect. position is compared with the
     * venList index stored in V.
     */
    @Override
    public void issuedVen(ObjectData objectData, int position1, int venType, int position) {
        // A null result leaves the row untouched but still runs the dismiss checks below.
        if (objectData != null) {
            // Stores the one-based venList index, so position 3 stores 4.
            resultList.get(position1).setDiffValue(position + 1);
            if (objectData.isSucceeded()) {
                // A device reaches state 1 only when the vent matching the last entry of collect
                // succeeds and no earlier vent failed. Earlier successes leave the state unchanged.
                if (collect.get(collect.size() - 1).getV().toString().equals(position + "") && resultList.get(position1).getState() != 2)
                    resultList.get(position1).setState(1);
            } else {
                // Clearing the flag makes the first-pass loop stop before the next vent of this
                // device, and state 2 marks the row as failed.
                collect.get(venType).setABoolean(false);
                resultList.get(position1).setState(2);
            }
            resultAdapter.notifyDataSetChanged();
        }
        // Closes the dialog when the callback for the last device and the last collect entry
        // arrives, whatever its result.
        if (position1 == resultList.size() - 1 && venType == collect.size() - 1) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }
        // Also closes it when every row is in state 2. For example, three rows that have all
        // failed give a count of 3, which equals resultList.size().
        if (resultList.stream().filter(generalData -> generalData.getState() == 2).collect(Collectors.toList()).size() == resultList.size()) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }
    }
}
