/*
 * Edits the feeder's basic feed-control settings. These are a feed-type picker, feed and hydrating
 * switches, and a variable list of numeric rows shown through FeedingCalibrationAdapter. initView1
 * selects the feed-control commands, reads gateway and field from the arguments, attaches the
 * adapter and loads data from nfcBean if present. updateText replaces data with a parsed device
 * reply. setData builds the rows according to afDevType and afSwVersion, and the adapter writes
 * edits into those rows. setValue reads the rows back by index into data and passes data to
 * contentDeliveryData, either on the position callback or on save, which also posts nfcBean over
 * EventBus.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCalibration1Binding;
import com.garvemex.app.global.bean.AfGetFeedBasicInfoBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedingCalibrationBasicFragment extends SettingFeedingHeadFragment<FragmentCalibration1Binding> {
    /**
     * Feed-control values on screen. The picker, the switches and setValue change them in place.
     */
    AfGetFeedBasicInfoBean data;

    /**
     * Feed-type labels. The picker position is stored as the feed type: 0 for the automatic entry
     * and 1 for the arch-feeding entry.
     */
    private List<String> listString;
    /**
     * Rows given to the adapter. The adapter edits their values in place and setValue reads them
     * back by position, so it is rebuilt on every setData.
     */
    List<GeneralData> list;

    FeedingCalibrationAdapter feedingCalibrationAdapter = new FeedingCalibrationAdapter();

    @Override
    protected void initView1() {

        getViewBinding().line2.setVisibility(View.GONE);
        setCmdValue = AfCmdType.SET_FEED_CONTROL.getCmdValue();
        cmdValue = AfCmdType.GET_FEED_CONTROL.getCmdValue();
        listString = new ArrayList<>();
        listString.add(getString(R.string.自动));
        listString.add(getString(R.string.拱食));


        // Requires arguments to be set. Bundle.getInt returns 0 for a missing key.
        gateway = getArguments().getInt("gateway");
        field = getArguments().getInt("field");

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(feedingCalibrationAdapter);

        if (nfcBean != null) {
            data = nfcBean.getAfControl();
            setData();
        }
    }


    @Override
    public void updateText(SettingBean settingBean, String topic) {
        super.updateText(settingBean, topic);
        data = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), AfGetFeedBasicInfoBean.class);
        // The empty state is set before setData, which itself does nothing when data is null.
        noData(data != null);
        setData();
    }


    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                setValue();
            }
        });
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardViewSave: {
                        // Save pulls the row values into data before storing it on nfcBean with
                        // its flag set to 1 and posting the bean under "NfcFragment".
                        setValue();
                        nfcBean.setAfControlInt(1);
                        nfcBean.setAfControl(data);
                        ToastUtils.showToast(getString(R.string.保存成功));
                        EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                    }
                    break;
                    case R.id.relativeFeedType: {
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // The picker position becomes the feed type directly, so choosing
                                // the second label stores 1.
                                data.setFeedType(options1);
                                getViewBinding().feedType.setText(listString.get(options1));
                            }
                        });
                        pvOptions.setPicker(listString);
                        pvOptions.show();
                    }
                    break;
                }
            }

        };

        getViewBinding().hydratingFlag.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The icon is chosen from the old value before the flag flips. A flag that was on
                // shows the off icon, so icon and flag agree after the click.
                getViewBinding().hydratingFlag.setImageResource(data.isHydratingFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                data.setHydratingFlag(!data.isHydratingFlag());
            }
        });
        getViewBinding().feedFlag.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getViewBinding().feedFlag.setImageResource(data.isFeedFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                data.setFeedFlag(!data.isFeedFlag());
            }
        });

        getViewBinding().relativeFeedType.setOnClickListener(noDoubleClickListener);

    }

    private void setData() {
        if (data != null) {
            // Takes the first 16 characters after replacing "T". For example,
            // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm". The value must be at least 16
            // characters long.
            tvTime.setText(data.getUpdateTime().replace("T", " ").substring(0, 16));
            list = new ArrayList<>();
            // The rows depend on afDevType. Type 0 gets feed rows that grow with the firmware
            // checks and type 1 gets a single delay row. If only the 3.27 check passes, type 0 has
            // five rows: interval, arch feed, locking time, wait time and water volume.
            switch (afDevType) {
                case 0:
                    getViewBinding().line4.setVisibility(View.VISIBLE);
                    getViewBinding().line3.setVisibility(View.GONE);
                    list.add(new GeneralData(I18nUnitTool.text(R.string.投料间隔, "s"), BigDecimalUtil.stripTrailingZeros(data.getFeedInterval())));
                    list.add(new GeneralData(getString(R.string.单次拱食下料量), BigDecimalUtil.stripTrailingZeros(data.getEachArchFeedVal())));
                    // These three rows go at indices 2 to 4 and make line3 visible again.
                    if (DateUtils.compareVersionMin(afSwVersion, "3.27")) {
                        list.add(new GeneralData(I18nUnitTool.text(R.string.锁定时间, "min"), BigDecimalUtil.stripTrailingZeros(data.getLockingTime())));
                        list.add(new GeneralData(I18nUnitTool.text(R.string.等待拱食时间, "min"), BigDecimalUtil.stripTrailingZeros(data.getWaitArchingFoodTime())));
                        list.add(new GeneralData(I18nUnitTool.text(R.string.单次下水量, "ml"), BigDecimalUtil.stripTrailingZeros(data.getEachArchWaterVal())));
                        getViewBinding().line3.setVisibility(View.VISIBLE);
                    }

                    // These rows are appended after whatever rows come before them, so their index
                    // depends on whether the 3.27 rows were added.
                    if (DateUtils.compareVersion(afSwVersion, "3.33")) {
                        list.add(new GeneralData(I18nUnitTool.text(R.string.诱导下料量, "g"), BigDecimalUtil.stripTrailingZeros(data.getInducedCuttingVal())));
                        list.add(new GeneralData(I18nUnitTool.text(R.string.清槽时间, "s"), BigDecimalUtil.stripTrailingZeros(data.getCleanTime())));
                    }
                    break;
                case 1:
                    getViewBinding().line4.setVisibility(View.GONE);
                    getViewBinding().line2.setVisibility(View.GONE);
                    getViewBinding().line3.setVisibility(View.GONE);
                    // The delay level is turned into text by concatenation rather than through
                    // BigDecimalUtil.
                    list.add(new GeneralData(I18nUnitTool.text(R.string.延时等级, "min"), data.getDelayLevel() + ""));
                    break;

            }
            // Any other afDevType leaves the list empty, so the adapter shows no rows.
            feedingCalibrationAdapter.setList(list);
            // Guards against a feed type beyond the two labels.
            if (listString.size() > data.getFeedType()) {
                getViewBinding().feedType.setText(listString.get(data.getFeedType()));
            }
            // The on icon means the flag is true, matching the toggle handlers in initData2.
            getViewBinding().feedFlag.setImageResource(data.isFeedFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            getViewBinding().hydratingFlag.setImageResource(data.isHydratingFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        }
    }

    /**
     * Reads rows by fixed index, so it depends on the row order and the version checks in setData.
     * It needs data and list, which means setData must have run with non-null data.
     */
    private void setValue() {
        switch (afDevType) {
            case 0:
                data.setFeedInterval(list.get(0).getV().toString());
                data.setEachArchFeedVal(list.get(1).getV().toString());
                if (DateUtils.compareVersionMin(afSwVersion, "3.27")) {
                    data.setLockingTime(list.get(2).getV().toString());
                    data.setWaitArchingFoodTime(list.get(3).getV().toString());
                    data.setEachArchWaterVal(list.get(4).getV().toString());
                }
                if (DateUtils.compareVersion(afSwVersion, "3.33")) {
                    data.setInducedCuttingVal(list.get(2).getV().toString());
                    data.setCleanTime(list.get(3).getV().toString());
                }
                break;
            case 1:
                // For type 1 the only row, at index 0, is the delay level.
                data.setDelayLevel(list.get(0).getV().toString());
                break;
        }
        // Any other afDevType still hands data to contentDeliveryData unchanged.
        contentDeliveryData.setContent(data);
    }


}
