/*
 * Shows the water-channel summary of one house: average temperature, heating count, energy, alarm
 * count, per-channel rows and the trough count. initView requests the device's basic info through
 * SettingHeadPresenter, and when arguments exist it also requests the house list through
 * SystemPresenter. The replies arrive in updateText, houseList and houseDetails. While the
 * fragment is resumed, startTime keeps asking for the details of houseId every minute. The house
 * picker changes houseId and calls startTime again, so the next request and every later tick use
 * the new house.
 */
package com.garvemex.app.mvc.fragment.iot.water;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWaterBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DwcDataInfoList;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.SystemHouseListBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.WaterBaseInfoData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.KcxdV2DevCmdType;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.WaterAdapter;
import com.garvemex.app.mvc.dialog.WaterAlarmDialog;
import com.garvemex.app.mvc.fragment.iot.contract.SystemContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter;
import com.garvemex.app.mvc.fragment.iot.presenter.SystemPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WaterFragment extends BaseFragment<FragmentWaterBinding> implements SystemContract.HouseList, SettingHeadContract.View {

    DevInfos devInfos;

    List<SystemHouseListBean.Data> houseNameList = new ArrayList<>();

    SystemPresenter systemPresenter;

    String parentMainId;
    String houseName;
    String houseId;
    IotHouseBean.Data houseData;

    List<DwcDataInfoList> dwcDataInfoList;

    WaterAdapter waterAdapter;

    SettingHeadPresenter settingHeadPresenter;

    WaterBaseInfoData waterBaseInfoData;

    @Override
    protected void initView() {
        // Read once here. houseDetails later stores the first DWC device in BaseApplication, but
        // it does not update this field.
        devInfos = BaseApplication.getDevInfos();
        settingHeadPresenter = new SettingHeadPresenter(this);
        // The reply arrives in updateText and supplies the trough count, which is shown and later
        // passed to the history screen.
        settingHeadPresenter.getData(KcxdV2DevCmdType.GET_DWC_BASIC_INFO.getCmdValue(), devInfos.getDeviceId());
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.参数设置));
        // Without arguments this returns before systemPresenter is created, the house list is
        // requested and the layout manager is set.
        if (getArguments() == null) {
            return;
        }
        parentMainId = getArguments().getString("parentMainId");
        houseName = getArguments().getString("houseName");
        houseId = getArguments().getString("id");
        systemPresenter = new SystemPresenter(this);
        systemPresenter.getHouseList(parentMainId);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Read by the takeWhile in startTime on every tick: onResume sets it to true and onPause to
     * false.
     */
    private boolean mPolling;

    @Override
    public void onResume() {
        super.onResume();
        mPolling = true;
        startTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPolling = false;
        startTime();
    }

    @Override
    protected void initData() {

        getViewBinding().tvHouseName.setText(houseName);

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.tvHistoricalCurve: {
                        Intent intent = new Intent(getContext(), WaterHistoricalCurveActivty.class);
                        if (waterBaseInfoData != null) {
                            // troughsCount is added only if the basic-info reply has already
                            // arrived.
                            intent.putExtra("troughsCount", waterBaseInfoData.getTroughsCount());
                        }
                        intent.putExtra("deviceId", devInfos.getDeviceId());
                        intent.putExtra("title", getString(R.string.慧饮历史曲线));
                        // With name "A" and house "H1" the title becomes "A-H1".
                        intent.putExtra("titleName", getArguments().getString("name") + "-" + getViewBinding().tvHouseName.getText().toString());
                        startActivity(intent);
                        break;
                    }
                    case R.id.linearAlarm: {
                        // The dialog opens only when the current house has at least one warning.
                        if (houseData != null && houseData.getWarnInfos() != null && houseData.getWarnInfos().size() != 0) {
                            WaterAlarmDialog waterAlarmDialog = new WaterAlarmDialog(houseData.getWarnInfos());
                            waterAlarmDialog.show(getFragmentManager(), "");
                        }
                        break;
                    }
                    case R.id.relativeHouseName: {
                        OptionsPickerView picker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 indexes houseNameList directly, which works because the
                                // picker labels are built from that list in the same order.
                                SystemHouseListBean.Data object = houseNameList.get(options1);
                                houseId = object.getId();
                                getViewBinding().tvHouseName.setText(object.getName());
                                // The new interval fires at once, so the chosen house is requested
                                // without waiting a minute.
                                startTime();
                            }
                        });
                        picker.setPicker(houseNameList.stream().map(data -> {
                            return data.getName();
                        }).collect(Collectors.toList()));
                        picker.show();
                        break;
                    }
                    case R.id.core_tv_right: {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", getArguments().getString("name") + "-" + getViewBinding().tvHouseName.getText().toString());
                        toFragmentPage(VeinRouter.WATERSETTINGFRAGMENT.setBundle(bundle));
                        break;
                    }
                }
            }
        };

        getViewBinding().relativeHouseName.setOnClickListener(clickListener);
        getViewBinding().linearAlarm.setOnClickListener(clickListener);
        getViewBinding().tvHistoricalCurve.setOnClickListener(clickListener);
        tvRight.setOnClickListener(clickListener);
    }

    @Override
    public void houseList(SystemHouseListBean data) {
        if (data != null && data.isSucceeded()) {
            // The list is replaced only on success, so a failed reply keeps the earlier list.
            houseNameList = new ArrayList<>();
            houseNameList.addAll(data.getData());
        }
    }

    /**
     * These are fields, not locals, because the forEach lambda in houseDetails must update them
     * and Java lambdas cannot assign captured locals. They are reset before each summation.
     */
    int heatSum = 0;
    double avgTemp = 0;
    double avgTempIndex = 0;
    double electricity = 0;

    @Override
    public void houseDetails(IotHouseBean data) {

        // A fresh list on every call, which the adapter built below then displays.
        dwcDataInfoList = new ArrayList<>();

        // Placeholders are set first so that a failed or partial reply leaves "--" instead of
        // stale numbers.
        getViewBinding().avgTemp.setText("--");
        getViewBinding().heatSum.setText("--");
        getViewBinding().alarmSum.setText("--");
        getViewBinding().electricity.setText("--");

        if (data != null && data.isSucceeded()) {
            houseData = data.getData();

            // Keeps only devices whose type equals the DWC id, and the first match becomes the
            // application-wide device.
            List<DevInfos> dwc = houseData.getDevInfos().stream().filter(data1 -> {
                return data1.getDevType() == EnumDevType.DWC.getDevId();
            }).collect(Collectors.toList());
            if (dwc != null && dwc.size() != 0) {
                BaseApplication.setDevInfos(dwc.get(0));
            }

            if (houseData.getDwcDataInfoList() != null) {

                // Data present: the empty-state view line_zwsj is hidden and the content container
                // all is shown.
                line_zwsj.setVisibility(View.GONE);

                getViewBinding().all.setVisibility(View.VISIBLE);

                dwcDataInfoList.addAll(houseData.getDwcDataInfoList());

                heatSum = 0;
                avgTemp = 0;
                electricity = 0;
                avgTempIndex = 0;

                // Only channels with a measured water temperature count towards the average
                dwcDataInfoList.forEach(data1 -> {
                    // Only channels with heatFlag 1 are counted as heating, and only their
                    // eleEnergy is added to the total.
                    if (data1.getHeatFlag() == 1) {
                        heatSum++;
                        electricity += data1.getEleEnergy();
                    }
                    if (data1.getWaterTemp() != 0) {
                        avgTempIndex++;
                        avgTemp += data1.getWaterTemp();
                    }
                });

                // For temperatures 20, 0 and 22.5, the 0 is skipped, which gives 42.5 / 2 = 21.25.
                // With no nonzero temperature the check shows "--" instead of dividing 0 by 0.
                getViewBinding().avgTemp.setText(avgTempIndex != 0 ? (BigDecimalUtil.stripTrailingZeros(avgTemp / avgTempIndex, 2)) : "--");
                getViewBinding().heatSum.setText(heatSum + "");
                getViewBinding().electricity.setText(BigDecimalUtil.stripTrailingZeros(electricity, 2));
            } else {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().all.setVisibility(View.GONE);
            }
            if (houseData.getDwcHouseInfo() != null) {
                getViewBinding().houseTemp.setText(houseData.getDwcHouseInfo().getHouseTemp() + "");
            }
            // The alarm total is the size of the warning list.
            getViewBinding().alarmSum.setText(houseData.getWarnInfos().size() + "");
        }

        // The adapter is rebuilt even after a failed reply, and then the empty list clears the
        // rows.
        waterAdapter = new WaterAdapter(dwcDataInfoList);

        waterAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                // subId is the value that the channel settings screen matches against troughsId.
                // The row number is item + 1, so the first row of "A-H1" is titled "A-H1-1".
                bundle.putInt("subId", dwcDataInfoList.get(item).getSubId());
                bundle.putString("name", getArguments().getString("name") + "-" + getViewBinding().tvHouseName.getText().toString() + "-" + (item + 1));
                toFragmentPage(VeinRouter.WATERCHANNERSETTINGFRAGMENT.setBundle(bundle));
            }
        });

        getViewBinding().swipeRecyclerView.setAdapter(waterAdapter);
    }

    @Override
    public void issued(ObjectData data) {
    }

    // Polls the house details every 60 seconds while mPolling is true
    public void startTime() {
        // Each call subscribes a new interval whose first tick fires at once. takeWhile reads
        // mPolling on every tick, so each running chain ends at its first tick after onPause sets it
        // false. The call from onPause, while still paused, completes without a request. Calling
        // this again while resumed, as the house picker does, adds another polling chain beside
        // the first.
        Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return mPolling;
                    }

                }).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // houseId is read on each tick, so a house chosen in the picker also
                        // redirects chains that are already running.
                        systemPresenter.getHouse(houseId);
                    }
                });
    }

    @Override
    public void updateText(SettingBean text, String type) {
        // The type argument is ignored. The count shows "--" until a successful reply supplies
        // troughsCount.
        getViewBinding().indexSum.setText("--");
        if (text != null && text.isSucceeded()) {
            // The same JSON round trip as on the channel screen, here mapping onto
            // WaterBaseInfoData.
            waterBaseInfoData = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), WaterBaseInfoData.class);
            getViewBinding().indexSum.setText(waterBaseInfoData.getTroughsCount() + "");
        }
    }
}
