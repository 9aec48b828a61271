/*
 * Sends one setting command, taken from the application-wide content delivery data, to every
 * feeder unit in the list passed under the "data" argument, and shows a result for each unit.
 * initView builds the presenter and adapter, and initData then starts the sends, so the two must
 * run in that order. Each request carries its row index, which the presenter passes back to issued
 * so that row's state becomes 1 on success or 2 on failure. Tapping a row resets its state to 0
 * and resends the command to that unit alone.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogResultFeedingBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 设置下发结果页面
 */
public class FeedingResultFragment extends BaseFragment<DialogResultFeedingBinding> implements View.OnClickListener, SettingFeedingHeadContract.Issued {
    /**
     * The presenter is built with this fragment as its Issued view, so the result of every
     * setIssued call comes back through issued below.
     */
    public SettingFeedingHeadPresenter settingHeadPresenter;
    private List<FeedingHouseDataBean.Data> list;
    private FeedingResultAdapter resultAdapter;

    @Override
    protected void initView() {
        settingHeadPresenter = new SettingFeedingHeadPresenter(FeedingResultFragment.this);
        // The adapter receives this same list instance, so state changes made on its items show
        // once notifyDataSetChanged runs.
        list = (List<FeedingHouseDataBean.Data>) getArguments().getSerializable("data");
        getView().findViewById(R.id.img_next).setOnClickListener(this);
        name = getView().findViewById(R.id.name);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        resultAdapter = new FeedingResultAdapter();
        resultAdapter.setType(true);
        resultAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // The item is read before the background work starts, so the io-thread callback
                // sends to this row's gateway, feeder and sub ids.
                FeedingHouseDataBean.Data data = list.get(position);
                // The row is set to 0 and redrawn before the resend, so it shows the retry until
                // issued reports the new outcome.
                FeedingResultFragment.this.list.get(position).setState(0);
                resultAdapter.notifyDataSetChanged();
                Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // Command type and content are read from the application data at tap time,
                        // so a retry uses whatever is stored there at that moment.
                        settingHeadPresenter.setIssued(data.getGatewayId(), BaseApplication.getContentDeliveryData().getSetCmdValue(), BaseApplication.getContentDeliveryData().getContent(), data.getAfId(), data.getSubId(), position);
                    }
                });
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
        resultAdapter.setType(true);
        resultAdapter.setData(list);
        swipeRecyclerView.setAdapter(resultAdapter);

    }

    @Override
    protected void initData() {

        // Both values are read once on the calling thread and captured by the subscriber, so every
        // unit in the loop receives the same command and content.
        String type = BaseApplication.getContentDeliveryData().getSetCmdValue();
        Object content = BaseApplication.getContentDeliveryData().getContent();
        if (list != null) {
            Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object o) {
                    // The loop index doubles as the adapter position handed back to issued; for
                    // example, a failed reply for the third unit arrives with position 2 and sets
                    // list.get(2) to state 2.
                    for (int i = 0; i < list.size(); i++) {
                        FeedingHouseDataBean.Data data = list.get(i);
                        settingHeadPresenter.setIssued(data.getGatewayId(), type, content, data.getAfId(), data.getSubId(), i);
                    }
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_next) {
            getActivity().finish();
        }
    }

    @Override
    public void issued(ObjectData data, int position) {
        // Position must be a valid index into list, as sent by the calls above; the whole list is
        // redrawn rather than one row.
        if (data.isSucceeded()) {
            list.get(position).setState(1);
        } else {
            list.get(position).setState(2);
        }
        resultAdapter.notifyDataSetChanged();
    }

}
