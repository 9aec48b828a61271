/*
 * Shows the alarm list for one device, chosen by the "deviceId" argument, and lets the user switch
 * between current data and history over a chosen number of days. initView must run before initData
 * because it creates the presenter that initData and the day-picker callback call. Each request
 * opens a ToastDialog, and realDate closes it when the presenter reports back with the result.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRealA1A2Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.adapter.iot.A1A2AlarmListAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.AlarmContract;
import com.garvemex.app.mvc.fragment.iot.presenter.AlarmPresenter;

import java.util.ArrayList;
import java.util.List;

public class A1A2AlarmFragment extends BaseFragment<FragmentRealA1A2Binding> implements AlarmContract.Alarm {

    AlarmPresenter realPresenter;
    private String deviceId;


    @Override
    protected void initView() {
        // The arguments must be set and hold "deviceId", or this call fails.
        deviceId = getArguments().getString("deviceId");

        realPresenter = new AlarmPresenter(this);
        getViewBinding().recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        realPresenter.getOtherCur(deviceId);

        // Day options with values 0, 1, 3, 7 and 15, where 0 means current data.
        List<GeneralData> list = new ArrayList<>();
        list.add(new GeneralData("实时", 0));
        list.add(new GeneralData("近1日", 1));
        list.add(new GeneralData("近3日", 3));
        list.add(new GeneralData("近7日", 7));
        list.add(new GeneralData("近15日", 15));

        getViewBinding().wsDayView.setType(list);

        getViewBinding().wsDayView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int i, int position) {
                // The picked item's string form is passed unchanged as the history type.
                String type = object.toString();
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                // When i is 0, current data is fetched instead of history, so the type string goes
                // unused.
                if (i == 0) {
                    realPresenter.getOtherCur(deviceId);
                } else {
                    realPresenter.getOtherHistory(deviceId, type);
                }
            }
        });

    }


    @Override
    public void realDate(AlarmBean data) {
        List<AlarmBean.Data> listData = new ArrayList<>();
        listData.addAll(data.getData());
        // The dialog opened by the last request is closed whether or not the request succeeded.
        if (toastDialog != null) toastDialog.dismiss();

        // The adapter is replaced only on success, so a failed response leaves the previous list
        // on screen.
        if (data.isSucceeded()) {
            A1A2AlarmListAdapter alarmListAdapter = new A1A2AlarmListAdapter(listData);
            getViewBinding().recyclerViewList.setAdapter(alarmListAdapter);
        }

        // The empty placeholder line_zwsj is toggled on the item count even when the request
        // failed.
        if (listData.size() != 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        }

    }
}
