/*
 * Edits feeding-adjustment settings. Setup fills a fixed list of manual adjustment values, stores
 * the SET and GET feeding-adjustment command values and, when nfcBean is present, shows its feed
 * curve adjustment. A response passed to updateText replaces data and refreshes the views. Clicks
 * toggle the adjustment flag, open a picker for the manual amount, or save. Save and the position
 * callback both copy the field text back into data through setValue, which then hands data to
 * contentDeliveryData.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSongBinding;
import com.garvemex.app.global.bean.FeedingAdjustmentBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SongFragment extends SettingFeedingHeadFragment<FragmentSongBinding> {
    /**
     * Settings being edited; null until nfcBean or updateText loads them. The click handlers and
     * setValue dereference it, so it must be loaded before they run.
     */
    FeedingAdjustmentBean data;
    /**
     * Picker choices are kept as strings; setValue parses the chosen text back into a number.
     */
    private List<String> manualAdjustFeedList = new ArrayList<>();

    @Override
    protected void initView1() {
        // These are 21 entries from -1000 to 1000 in steps of 100. Picker row 0 is "-1000", row 10
        // is "0" and row 20 is "1000".
        manualAdjustFeedList.add("-1000");
        manualAdjustFeedList.add("-900");
        manualAdjustFeedList.add("-800");
        manualAdjustFeedList.add("-700");
        manualAdjustFeedList.add("-600");
        manualAdjustFeedList.add("-500");
        manualAdjustFeedList.add("-400");
        manualAdjustFeedList.add("-300");
        manualAdjustFeedList.add("-200");
        manualAdjustFeedList.add("-100");
        manualAdjustFeedList.add("0");
        manualAdjustFeedList.add("100");
        manualAdjustFeedList.add("200");
        manualAdjustFeedList.add("300");
        manualAdjustFeedList.add("400");
        manualAdjustFeedList.add("500");
        manualAdjustFeedList.add("600");
        manualAdjustFeedList.add("700");
        manualAdjustFeedList.add("800");
        manualAdjustFeedList.add("900");
        manualAdjustFeedList.add("1000");

        setCmdValue = AfCmdType.SET_FEEDING_ADJUSTMENT.getCmdValue();
        cmdValue = AfCmdType.GET_FEEDING_ADJUSTMENT.getCmdValue();

        // Without nfcBean, data stays null here and setData does not run. updateText is the other
        // place that fills data.
        if (nfcBean != null) {
            data = nfcBean.getFeedCurveAdjust();
            setData();
        }
    }

    @Override
    protected void initData2() {
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {

                    case R.id.feedAdjustFlag:

                        // The image is chosen from the negated flag before the next line flips it,
                        // so it shows the new state. For example, false becomes true and shows
                        // ic_kaiguankai, which is the same mapping setData uses for true.
                        getViewBinding().feedAdjustFlag.setImageResource((!data.isFeedAdjustFlag()) ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                        data.setFeedAdjustFlag(!data.isFeedAdjustFlag());

                        break;
                    case R.id.manualAdjustFeed:
                        // The picker reports the chosen row as options1, which indexes
                        // manualAdjustFeedList. Only the text view changes here; data takes the
                        // value later, when setValue parses that text.
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                getViewBinding().manualAdjustFeed.setText(manualAdjustFeedList.get(options1));
                            }
                        });
                        pvOptions.setPicker(manualAdjustFeedList);
                        pvOptions.show();
                        break;


                    // Save copies the text fields into data, marks the feed curve adjustment in
                    // nfcBean with 1 and stores data there. It then posts nfcBean in a
                    // MessageEvent tagged "NfcFragment" over EventBus.
                    case R.id.cardViewSave:
                        setValue();
                        nfcBean.setFeedCurveAdjustInt(1);
                        nfcBean.setFeedCurveAdjust(data);
                        ToastUtils.showToast(getString(R.string.保存成功));
                        EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                        break;
                }
            }
        };

        getViewBinding().manualAdjustFeed.setOnClickListener(noDoubleClickListener);
        getViewBinding().feedAdjustFlag.setOnClickListener(noDoubleClickListener);

        // The position callback runs setValue alone, so it passes edits to contentDeliveryData
        // without touching nfcBean or posting an event.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setValue();
            }
        });
    }


    /**
     * Fills the views only when data exists. noData is called either way with whether data exists,
     * so a null result still updates that state.
     */
    private void setData() {
        if (data != null) {
            getViewBinding().manualAdjustFeed.setText(BigDecimalUtil.stripTrailingZeros(data.getManualAdjustFeed()));//手动调整喂料量
            getViewBinding().bufferDays.setText(BigDecimalUtil.stripTrailingZeros(data.getBufferDays()));//缓冲天数
            getViewBinding().adjustCount.setText(BigDecimalUtil.stripTrailingZeros(data.getAdjustCount()));//调控次数
            getViewBinding().adjustStartDayAge.setText(BigDecimalUtil.stripTrailingZeros(data.getAdjustStartDayAge()));//适调控起始日龄
            getViewBinding().feedAdjustFlag.setImageResource(data.isFeedAdjustFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }
        noData(data != null);
    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // Converts the untyped paraResult by serializing it to JSON and parsing that as
        // FeedingAdjustmentBean. This replaces any data loaded from nfcBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FeedingAdjustmentBean.class);
        setData();

    }


    /**
     * Parses the four text fields into data with BigDecimalUtil.toBigDecimal, then hands data to
     * contentDeliveryData. The flag is not read here because the toggle already writes it into
     * data.
     */
    private void setValue() {
        data.setBufferDays(BigDecimalUtil.toBigDecimal(getViewBinding().bufferDays.getText().toString()));//缓冲天数
        data.setAdjustCount(BigDecimalUtil.toBigDecimal(getViewBinding().adjustCount.getText().toString()));//调控次数
        data.setAdjustStartDayAge(BigDecimalUtil.toBigDecimal(getViewBinding().adjustStartDayAge.getText().toString()));//适调控起始日龄
        data.setManualAdjustFeed(BigDecimalUtil.toBigDecimal(getViewBinding().manualAdjustFeed.getText().toString()));//手动调整喂料量
        contentDeliveryData.setContent(data);
    }


}
