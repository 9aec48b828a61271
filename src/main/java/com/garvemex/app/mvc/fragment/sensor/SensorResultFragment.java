/*
 * Shows the outcome of sending one house-level alarm configuration to several org ids. initView
 * reads a ContentDeliveryData from the arguments and turns each entry flagged by isABoolean into a
 * row with state 3. From an io thread it then sends the same content to each row's org id through
 * SensorPresenter.getConfigHouse, passing the row position. Responses come back to issue, which
 * marks that row 1 on success or 2 on failure and refreshes the adapter. Tapping a row sends its
 * request again.
 */
package com.garvemex.app.mvc.fragment.sensor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentResultBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmRuleHouseBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.f.ResultVentilateFAdapter;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.AlarmHouseRule;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SensorResultFragment extends BaseFragment<FragmentResultBinding> implements View.OnClickListener, AlarmHouseRule {

    SensorPresenter sensorPresenter;
    ContentDeliveryData contentDeliveryData;
    private ResultVentilateFAdapter resultAdapter;
    /**
     * A row's position in this list is the index sent with its request and used by issue to find
     * the row again, so the list must not be reordered or shrunk while requests are pending.
     */
    List<GeneralData> resultList = new ArrayList<>();
    int index;

    @Override
    protected void initView() {
        sensorPresenter = new SensorPresenter(this);
        getViewBinding().imgNext.setOnClickListener(this);
        // The arguments must hold a ContentDeliveryData under this key. Its content is the body
        // sent for every row.
        contentDeliveryData = (ContentDeliveryData) getArguments().getSerializable("contentDeliveryData");
        getViewBinding().houseName.setText(contentDeliveryData.getHouseName());
        getViewBinding().typeName.setText(contentDeliveryData.getParameterName());
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ResultVentilateFAdapter();
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int i) {
                // index is a field and may be overwritten by a quick second tap, so the io thread
                // reads the tapped position i instead.
                index = i;
                Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Resends the same content for the tapped row only. The row keeps its
                        // current state until the response arrives.
                        sensorPresenter.getConfigHouse(contentDeliveryData.getContent(), resultList.get(i).getK().toString(), i);
                    }
                });
            }
        });
        // Entries whose isABoolean is false get no row. For example, three entries flagged true,
        // false, true give two rows, at positions 0 and 1, holding the first and third entries.
        for (int i = 0; i < contentDeliveryData.getList().size(); i++) {
            if (contentDeliveryData.getList().get(i).isABoolean()) {
                GeneralData generalData = new GeneralData();
                generalData.setName(contentDeliveryData.getList().get(i).getName());
                generalData.setK(contentDeliveryData.getList().get(i).getOrgId());
                // 3 is the state before any response arrives; issue replaces it with 1 or 2.
                generalData.setState(3);
                resultList.add(generalData);
            }
        }
        resultAdapter.setData(resultList);
        swipeRecyclerView.setAdapter(resultAdapter);
        // The sending loop runs on an io thread. The presenter observes each response on the main
        // thread, so issue runs there.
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
                        sensorPresenter.getConfigHouse(contentDeliveryData.getContent(),resultList.get(i).getK().toString(),i);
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
        if (v.getId() == R.id.img_next) {
            getActivity().finish();
        }
    }

    @Override
    public void alarmRule(AlarmRuleHouseBean mData) {

    }

    @Override
    public void issue(ObjectData alarmRuleBean, int index) {
        // A null response leaves the row in whatever state it had.
        if (alarmRuleBean != null) {
            if (alarmRuleBean.isSucceeded()) {
                resultList.get(index).setState(1);
            } else {
                resultList.get(index).setState(2);
            }
            resultAdapter.notifyDataSetChanged();
        }
    }
}
