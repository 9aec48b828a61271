/*
 * Lists a sensor's alarm records and lets the user filter them by time range and by handling
 * state. The id, type and time range come from the arguments, and `getData` asks `AlarmPresenter`
 * for either live or historical alarms depending on `timeType`. The presenter answers through
 * `realDate`, which applies the state filter locally, hands the result to `SensorAlarmLogAdapter`
 * and shows the empty view when nothing is left. Changing either filter shows a `ToastDialog` and
 * reloads. `realDate` dismisses that dialog, and tapping a row's details opens the alarm's detail
 * page.
 */
package com.garvemex.app.mvc.fragment.sensor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorAlarmlogBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.sensor.SensorAlarmLogAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.AlarmContract;
import com.garvemex.app.mvc.fragment.iot.presenter.AlarmPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SensorAlarmLogFragment extends BaseFragment<FragmentSensorAlarmlogBinding> implements View.OnClickListener, AlarmContract.Alarm {

    /**
     * Title-bar action that opens the offline-alarm page for the same id.
     */
    private TextView core_tv_right;

    AlarmPresenter alarmPresenter;
    SensorAlarmLogAdapter sensorAlarmLogAdapter;
    List<AlarmBean.Data> listData;
    /**
     * Index into `listType`: 0 for all, 1 for pending, 2 for handled, 3 for ended. `realDate`
     * filters on it.
     */
    int relativeTypeOptions;

    /**
     * 0 selects the live query. Any other value makes `getData` ask for history since `starTime`.
     */
    int timeType;
    String id, type;
    String starTime;
    List<GeneralData> listType = new ArrayList<>();


    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment becomes visible, so the list is also refreshed on return
        // from the detail page.
        getData();
    }

    @Override
    protected void initView() {
        core_tv_right = (TextView) getView().findViewById(R.id.core_tv_right);
        core_tv_right.setText(getString(R.string.离线告警));
        core_tv_right.setVisibility(View.VISIBLE);
        core_tv_right.setOnClickListener(this);

        // Without arguments, `alarmPresenter` and the adapter are never created, while `onResume`
        // still calls `getData`.
        if (getArguments() == null) return;

        id = getArguments().getString("id");
        type = getArguments().getString("type");
        timeType = getArguments().getInt("timeType");


        alarmPresenter = new AlarmPresenter(this);

        // The order here must match the `relativeTypeOptions` codes used in `realDate`. Positions
        // 1 and 2 are compared directly with `getDisposeState`.
        listType.add(new GeneralData(getString(R.string.全部)));
        listType.add(new GeneralData(getString(R.string.待处理)));
        listType.add(new GeneralData(getString(R.string.已处理)));
        listType.add(new GeneralData(getString(R.string.已结束)));
        getViewBinding().tvType.setText(listType.get(0).getName().toString());


        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sensorAlarmLogAdapter = new SensorAlarmLogAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(sensorAlarmLogAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

    }

    @Override
    protected void initData() {
        getViewBinding().relativeType.setOnClickListener(this);


        sensorAlarmLogAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int o) {
                switch (ob.toString()) {

                    case "details":
                        // `position` indexes the filtered `listData`, which is also the list given
                        // to the adapter, so the row and its warning id stay in step.
                        if (listData == null || listData.size() == 0) return;
                        Bundle bundle = new Bundle();
                        bundle.putInt("warnId", listData.get(position).getWarnId());
                        toFragmentPage(VeinRouter.ALARMDETAILFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        });


        // The second value of each entry is a day count, with 0 standing for live data.
        List<GeneralData> list = new ArrayList<>();
        list.add(new GeneralData("实时", 0));
        list.add(new GeneralData("近1日", 1));
        list.add(new GeneralData("近3日", 3));
        list.add(new GeneralData("近7日", 7));
        list.add(new GeneralData("近15日", 15));

        getViewBinding().wsDayView.setType(list);
        getViewBinding().wsDayView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int o) {
                // `timeType` takes the tapped position, not the day count. Only the first entry
                // gives 0 and selects the live query.
                timeType = position;
                starTime = ob.toString();
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                getData();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeType:
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        getViewBinding().tvType.setText(listType.get(options1).getName().toString());
                        // The chosen index is kept so that `realDate` filters on it.
                        relativeTypeOptions = options1;
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        getData();
                    }
                });
                // The picker shows the same names, in the same order, as `listType`, so `options1`
                // can index it directly.
                pvOptions.setPicker(listType.stream().map(data -> data.getName().toString()).collect(Collectors.toList()));
                pvOptions.show();
                break;
            case R.id.core_tv_right:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The offline-alarm page gets this id together with the text currently shown in
                // `name`.
                bundle.putString("name", name.getText().toString());
                toFragmentPage(VeinRouter.IOTALARMOFFFRAGMENT.setBundle(bundle));
                break;

        }
    }

    public void getData() {
        // The offline notice is hidden before each request.
        getViewBinding().lineOff.setVisibility(View.GONE);
        if (timeType == 0) {
            alarmPresenter.getReal(id);
        } else {
            alarmPresenter.getHistory(id, starTime);
        }
    }

    @Override
    public void realDate(AlarmBean data) {
        line_zwsj.setVisibility(View.GONE);
        // A new list is built on each response, so a change of filter never mixes in rows from the
        // previous query.
        listData = new ArrayList<>();
        // A null record list leaves `listData` empty, which leads to the empty view below.
        if (data.getData() == null) {
            // no alarm records returned
        } else if (relativeTypeOptions == 0) {
            listData.addAll(data.getData());
        } else if (relativeTypeOptions == 3) {
            // "Ended" is decided by an end time being present, not by `getDisposeState`.
            listData.addAll(data.getData().stream().filter(data1 -> data1.getEndTime() != null).collect(Collectors.toList()));
        } else {
            // For filters 1 and 2 the state code equals the picker index. With a state of 2, for
            // example, only "handled" rows remain.
            listData.addAll(data.getData().stream().filter(data1 -> data1.getDisposeState() == relativeTypeOptions).collect(Collectors.toList()));
        }

        // The loading dialog is closed whether or not the request succeeded.
        if (toastDialog != null) toastDialog.dismiss();
        // On failure the adapter keeps its old rows, but the empty view below still follows the
        // new, filtered list.
        if (data.isSucceeded()) {
            getViewBinding().swipeRecyclerView.setAdapter(sensorAlarmLogAdapter);
            sensorAlarmLogAdapter.setData(listData);
        }
        line_zwsj.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);

    }

}
