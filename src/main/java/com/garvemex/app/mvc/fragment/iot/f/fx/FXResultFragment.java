/*
 * Sends the parameter map in contentDeliveryData to the device of each checked house and shows a
 * result row per device. initView builds one row per checked house with state 3 and calls setData
 * for each row. setData walks the map on an io thread and issues one setIssued call per entry with
 * a running index. issuedVen receives each response and settles the row's state. Tapping a row
 * calls setData again for that device.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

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
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 设置返回页面
 */
public class FXResultFragment extends BaseFragment<FragmentResultBinding> implements View.OnClickListener, BatchSavingContract.IssuedVen {
    ContentDeliveryData contentDeliveryData;
    private ResultVentilateFAdapter resultAdapter;
    public BatchSavingPresenter batchSavingPresenter;
    /**
     * Row states used here: 3 when created, 1 after success and 2 after failure, as set in
     * issuedVen.
     */
    List<GeneralData> resultList = new ArrayList<>();
    /**
     * Set by setData and read by issuedVen, which compares venIndex with map.size().
     */
    Map<String, Object> map;

    @Override
    protected void initView() {
        batchSavingPresenter = new BatchSavingPresenter(this);

        contentDeliveryData = (ContentDeliveryData) getArguments().getSerializable("contentDeliveryData");
        getViewBinding().imgNext.setOnClickListener(this);
        getViewBinding().houseName.setText(contentDeliveryData.getHouseName());
        getViewBinding().typeName.setText(contentDeliveryData.getParameterName());
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ResultVentilateFAdapter();
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Sends every entry again to the tapped row's device. A row already at state 2
                // stays at 2, because issuedVen does not replace 2 with 1.
                setData(resultList.get(item).getK().toString(), item);
            }
        });
        // Only houses with isABoolean set get a row. K holds the house's device id, which
        // BatchSavingFxFragment copied from the matching device.
        for (int i = 0; i < contentDeliveryData.getList().size(); i++) {
            if (contentDeliveryData.getList().get(i).isABoolean()) {
                GeneralData generalData = new GeneralData();
                generalData.setName(contentDeliveryData.getList().get(i).getName());
                generalData.setK(contentDeliveryData.getList().get(i).getDeviceId());
                generalData.setState(3);
                resultList.add(generalData);
            }
        }
        resultAdapter.setData(resultList);
        swipeRecyclerView.setAdapter(resultAdapter);
        if (resultList.size() != 0) {
            for (int i = 0; i < resultList.size(); i++) {
                setData(resultList.get(i).getK().toString(), i);
            }
        }

    }

    public void setData(String deviceId, int position) {
        map = (Map<String, Object>) contentDeliveryData.getContent();
        // just(null) emits one item, so onNext runs once on an io scheduler thread. Errors and
        // completion are ignored.
        Observable.just(null)
                //设置订阅者被执行的线程
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable error) {

                            }

                            @Override
                            public void onNext(Object v) {
                                // i numbers the entries 1..n in map iteration order, so the last
                                // call carries map.size(). For example, three entries send
                                // venIndex 1, 2 and 3, and only the response with 3 can mark the
                                // row successful.
                                int i = 0;
                                for (Map.Entry<String, Object> entry : map.entrySet()) {
                                    String key = entry.getKey();
                                    Object value = entry.getValue();
                                    i++;
                                    batchSavingPresenter.setIssued(deviceId, key, value, position, i, 0, contentDeliveryData.getTypeList());
                                }
                            }
                        });

    }


    @Override
    protected void initData() {
        getViewBinding().imgNext.setOnClickListener(this);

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
    public void issuedVen(ObjectData text, int position, int venIndex, int venParIndex) {
        if (text != null) {
            // A failed response for any entry marks the row failed. Only the response for the last
            // entry marks it successful, and only when no earlier entry failed. A null response
            // leaves the state unchanged.
            if (venIndex == map.size() || !text.isSucceeded()) {
                if (text.isSucceeded() && resultList.get(position).getState() != 2) {
                    resultList.get(position).setState(1);
                } else {
                    resultList.get(position).setState(2);
                }
                resultAdapter.notifyDataSetChanged();
            }
        }
    }
}
