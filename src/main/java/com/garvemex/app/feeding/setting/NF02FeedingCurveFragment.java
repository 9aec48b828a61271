/*
 * Edits a feeding-curve setting: it fills the form and a SwipeRecyclerView from an
 * AfGetFeedCurveBean, then writes the edits back into the same bean. Data arrives either from
 * nfcBean when the view is built or from a SettingBean in updateText, and both paths go through
 * setData. setSave copies the two decimal fields back, strips display-only rows from the detail
 * list and hands the bean to contentDeliveryData. The save card also stores the bean on nfcBean
 * and posts a MessageEvent tagged "NfcFragment", while the mode picker edits feedCurveMain
 * directly.
 */
package com.garvemex.app.feeding.setting;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedingCurveNf02Binding;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class NF02FeedingCurveFragment extends SettingFeedingHeadFragment<FragmentFeedingCurveNf02Binding> {
    /**
     * Main record shown in the form. setData sets it, and the mode picker and setSave change it in
     * place, so it must be loaded before either of them runs.
     */
    AfGetFeedCurveBean.FeedCurveMain feedCurveMain;
    /**
     * Rows shown by the adapter, including the inserted placeholder rows. setSave filters these
     * out before it stores the list on data.
     */
    List<AfGetFeedCurveBean.FeedCurveDetailsList> psAfFeedCurveDetailsList;
    NF02FeedingCurveAdapter feedingCurveAdapter;
    public AfGetFeedCurveBean data;
    /**
     * Picker labels. A mode value is used as an index into this list, so modes 0 and 1 map to the
     * two labels added in order.
     */
    public List<String> listMode;

    @Override
    protected void initView1() {

        // The mode row is shown only when DateUtils.compareVersion accepts afSwVersion against
        // "3.15". Otherwise it is gone and the mode picker cannot be opened.
        getViewBinding().modeLinearLayout.setVisibility(DateUtils.compareVersion(afSwVersion, "3.15") ? View.VISIBLE : View.GONE);
        listMode = new ArrayList<>();
        listMode.add(getString(R.string.线性));
        listMode.add(getString(R.string.阶段));
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        feedingCurveAdapter = new NF02FeedingCurveAdapter();
        swipeRecyclerView.setAdapter(feedingCurveAdapter);
        // Without nfcBean the form stays empty until updateText delivers data.
        if (nfcBean != null) {
            data = nfcBean.getAFFeedCurvePack();
            setData();
        }
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Round-trips paraResult through JSON to turn the untyped result into an
        // AfGetFeedCurveBean, replacing the previous bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), AfGetFeedCurveBean.class);
        setData();
    }

    @Override
    protected void initData2() {
        setCmdValue = AfCmdType.SET_FEED_CURVE2.getCmdValue();
        cmdValue = AfCmdType.GET_FEED_CURVE2.getCmdValue();
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setSave();
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int vId = v.getId();
                if (vId == R.id.cardViewSave) {
                    setSave();
                    // Sets the feed curve pack flag on nfcBean to 1 and stores the edited bean
                    // there before the listeners are notified.
                    nfcBean.setAFFeedCurvePackInt(1);
                    nfcBean.setAFFeedCurvePack(data);
                    ToastUtils.showToast(getString(R.string.保存成功));
                    EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                } else if (vId == R.id.modeLinearLayout) {
                    OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            feedCurveMain.setMode(options1);
                            // Guards the label lookup, so a mode outside the list leaves the text
                            // unchanged while the value is still stored.
                            if (listMode.size() > feedCurveMain.getMode()) {
                                getViewBinding().mode.setText(listMode.get(feedCurveMain.getMode()));
                            }
                        }
                    });
                    pickerView.setPicker(listMode);
                    pickerView.show();
                }
            }
        };
        getViewBinding().modeLinearLayout.setOnClickListener(noDoubleClickListener);
    }

    @Override
    protected void requestRecord() {
        // The record request uses setCmdValue together with the field and subId held by the base
        // class.
        settingHeadPresenter.getRecord(gatewayId, setCmdValue, field, subId);
    }

    private void setData() {
        feedCurveMain = data.getFeedCurveMain();
        getViewBinding().waterDelay.setText(BigDecimalUtil.stripTrailingZeros(feedCurveMain.getWaterDelay()));
        getViewBinding().waterFoodRatio.setText(BigDecimalUtil.stripTrailingZeros(feedCurveMain.getWaterFoodRatio()));
        tvTime.setText(DateUtils.getUpdateTime1(feedCurveMain.getUpdateTime()));
        getViewBinding().waterFlag.setImageResource(feedCurveMain.isWaterFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        psAfFeedCurveDetailsList = data.getFeedCurve2DetailsList();
        // Placeholder rows (marked with ABoolean) are inserted for display and filtered out again on save
        AfGetFeedCurveBean.FeedCurveDetailsList item = new AfGetFeedCurveBean.FeedCurveDetailsList();
        item.setABoolean(true);
        // Placeholders are inserted only when more than 11 rows arrive. Inserting at 0 shifts
        // everything right, so index 11 then falls before the original row 10. With 12 rows the
        // adapter shows 14: a placeholder, rows 0 to 9, a placeholder, then rows 10 and 11. The
        // same item instance fills both slots.
        if (psAfFeedCurveDetailsList.size() > 11) {
            psAfFeedCurveDetailsList.add(0, item);
            psAfFeedCurveDetailsList.add(11, item);
        }
        feedingCurveAdapter.setList(psAfFeedCurveDetailsList);

        // Same bounds check as in the picker. listMode must already be built, which initView1 does
        // before its own setData call.
        if (listMode.size() > feedCurveMain.getMode()) {
            getViewBinding().mode.setText(listMode.get(feedCurveMain.getMode()));
        }
    }

    private void setSave() {
        feedCurveMain.setWaterDelay(parseDecimal(getViewBinding().waterDelay.getText().toString(), feedCurveMain.getWaterDelay()));
        feedCurveMain.setWaterFoodRatio(parseDecimal(getViewBinding().waterFoodRatio.getText().toString(), feedCurveMain.getWaterFoodRatio()));
        // A new filtered list is stored on data, while the displayed list keeps its placeholders,
        // so repeated saves filter the same rows again.
        data.setFeedCurve2DetailsList(psAfFeedCurveDetailsList.stream()
                .filter(detail -> !detail.isABoolean())
                .collect(Collectors.toList()));
        contentDeliveryData.setContent(data);
    }

    private BigDecimal parseDecimal(String text, BigDecimal defaultValue) {
        // Empty or unparsable text keeps the previous value: "" or "abc" return defaultValue,
        // while " 2.5 " becomes 2.5 after trim.
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
