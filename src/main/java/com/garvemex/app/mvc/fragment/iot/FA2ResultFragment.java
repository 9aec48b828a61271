/*
 * Sends one stored setting to every selected device and shows a live success or failure row for
 * each. initView builds resultList from the ContentDeliveryData argument and shows it. It then
 * starts one setIssuedA2 request per row on an IO thread. The presenter reports back through
 * issued with the row's position, which updates that row's state. Tapping a row resends that row
 * with setIssued.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentResultBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.GeneralData;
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

public class FA2ResultFragment extends BaseFragment<FragmentResultBinding> implements View.OnClickListener, BatchSavingContract.Issued {
    private ResultVentilateFAdapter resultAdapter;
    ContentDeliveryData contentDeliveryData;
    /**
     * Row i here is the position passed to the presenter and handed back to issued, so the two
     * must keep the same order.
     */
    List<GeneralData> resultList = new ArrayList<>();
    public BatchSavingPresenter batchSavingPresenter;
    /**
     * Holds only the most recently tapped row.
     */
    int index;

    @Override
    protected void initView() {
        batchSavingPresenter = new BatchSavingPresenter(this);
        contentDeliveryData = (ContentDeliveryData) getArguments().getSerializable("contentDeliveryData");
        getViewBinding().imgNext.setOnClickListener(this);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ResultVentilateFAdapter();
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                index = position;
                // A retry goes through setIssued, not the setIssuedA2 call used for the first
                // send.
                batchSavingPresenter.setIssued(resultList.get(index).getK().toString(),contentDeliveryData.getSetCmdValue(),contentDeliveryData.getContent(),position,contentDeliveryData.getTypeList());
            }
        });
        for (int i = 0; i < contentDeliveryData.getList().size(); i++) {
            // Only entries with isABoolean true become rows, so row i need not be entry i of the
            // source list.
            if (contentDeliveryData.getList().get(i).isABoolean()) {
                GeneralData generalData = new GeneralData();
                generalData.setName(contentDeliveryData.getList().get(i).getName());
                generalData.setK(contentDeliveryData.getList().get(i).getDeviceId());
                // State 3 marks a row still waiting for a reply; issued replaces it with 1 or 2.
                generalData.setState(3);
                resultList.add(generalData);
            }
        }
        resultAdapter.setData(resultList);
        swipeRecyclerView.setAdapter(resultAdapter);

        // Observable.just(null) emits one item, and subscribeOn(Schedulers.io()) runs onNext on an
        // IO thread. Errors reach the empty onError and are dropped.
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
                    for (int i = 0; i < resultList.size(); i++) {
                        // The loop index is passed as the position, so each reply lands on its own
                        // row.
                        batchSavingPresenter.setIssuedA2(resultList.get(i).getK().toString(),contentDeliveryData.getSetCmdValue(),contentDeliveryData.getContent(),i,contentDeliveryData.getTypeList());
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_next:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void issued(ObjectData text,int position) {
        // A null reply leaves the row in its current state and skips the refresh.
        if(text!=null){
            if(text.isSucceeded()){
                resultList.get(position).setState(1);
            }else{
                resultList.get(position).setState(2);
            }
            resultAdapter.notifyDataSetChanged();
        }
    }
}
