/*
 * Edits one feeding curve, made of a main block with water settings and a mode plus a list of
 * detail rows shown through FeedingCurveAdapter. The data comes either from nfcBean when the view
 * is set up or from a SettingBean reply in updateText, and setData copies it into the views and
 * the adapter, adding title rows for device type 0. setSave reads the edited text back into the
 * main block, drops the title rows, checks each row's single feed amount and hands data to
 * contentDeliveryData. The save button then also stores the result in nfcBean and posts it over
 * EventBus in a MessageEvent tagged "NfcFragment".
 */
package com.garvemex.app.feeding.setting;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedingCurveBinding;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class FeedingCurveFragment extends SettingFeedingHeadFragment<FragmentFeedingCurveBinding> {

    FeedingCurveAdapter feedingCurveAdapter;
    public AfGetFeedCurveBean data;
    public List<String> listMode;
    /**
     * The main block of data; setData, the mode picker and setSave all read and change this same
     * object.
     */
    AfGetFeedCurveBean.FeedCurveMain feedCurveMain;
    /**
     * The list shared with the adapter, including any inserted title rows; setSave filters a new
     * list from it and leaves this one unchanged.
     */
    List<AfGetFeedCurveBean.FeedCurveDetailsList> psAfFeedCurveDetailsList;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView1() {
        // The mode row appears only when DateUtils.compareVersion(afSwVersion, "3.35") returns
        // true.
        getViewBinding().modeLinearLayout.setVisibility(
                DateUtils.compareVersion(afSwVersion, "3.35") ? View.VISIBLE : View.GONE);

        // The index in this list equals the mode value, so mode 0 shows R.string.线性 and mode 1
        // shows R.string.阶段.
        listMode = new ArrayList<>();
        listMode.add(getString(R.string.线性));
        listMode.add(getString(R.string.阶段));
        // These are the command values for writing and for reading the feed curve, stored in
        // fields inherited from the base class.
        setCmdValue = AfCmdType.SET_FEED_CURVE.getCmdValue();
        cmdValue = AfCmdType.GET_FEED_CURVE.getCmdValue();
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        feedingCurveAdapter = new FeedingCurveAdapter(afSwVersion);
        swipeRecyclerView.setAdapter(feedingCurveAdapter);
        // Without nfcBean, the views stay empty until updateText delivers a reply.
        if (nfcBean != null) {
            data = nfcBean.getAFFeedCurvePack();
            feedCurveMain = data.getFeedCurveMain();
            setData();
        }

    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Turns the reply's paraResult into an AfGetFeedCurveBean by serializing it to JSON and
        // parsing that back.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), AfGetFeedCurveBean.class);
        // noData receives false when the result is missing, and the method then stops before
        // touching the views.
        noData(data != null);
        if (data == null) return;
        feedCurveMain = data.getFeedCurveMain();
        setData();
    }

    @Override
    protected void initData2() {
        // A position-object click only runs setSave, without the nfcBean update that the save
        // button performs.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setSave();
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(@NonNull View v) {
                int id = v.getId();
                if (id == R.id.cardViewSave) {
                    // isAdd is set to true before setSave runs its checks; if it is false
                    // afterwards, the save stops before the nfcBean update, the toast and the
                    // event.
                    isAdd = true;
                    setSave();
                    if (!isAdd) return;
                    nfcBean.setAFFeedCurvePackInt(1);
                    nfcBean.setAFFeedCurvePack(data);
                    ToastUtils.showToast(getString(R.string.保存成功));
                    EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                } else if (id == R.id.waterFlag) {
                    // The icon is drawn from the negated current value before the flag is flipped,
                    // so it already shows the new state.
                    getViewBinding().waterFlag.setImageResource(!data.getFeedCurveMain().isWaterFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    data.getFeedCurveMain().setWaterFlag(!data.getFeedCurveMain().isWaterFlag());
                } else if (id == R.id.modeLinearLayout) {
                    OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the picked index in listMode, so it is stored directly
                            // as the mode.
                            feedCurveMain.setMode(options1);
                            if (listMode.size() > feedCurveMain.getMode())
                                getViewBinding().mode.setText(listMode.get(feedCurveMain.getMode()));
                        }
                    });
                    optionsPickerView.setPicker(listMode);
                    optionsPickerView.show();
                }
            }
        };
        getViewBinding().waterFlag.setOnClickListener(noDoubleClickListener);
        getViewBinding().modeLinearLayout.setOnClickListener(noDoubleClickListener);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void setData() {
        getViewBinding().waterDelay.setText(BigDecimalUtil.stripTrailingZeros(feedCurveMain.getWaterDelay()));
        getViewBinding().waterFoodRatio.setText(BigDecimalUtil.stripTrailingZeros(feedCurveMain.getWaterFoodRatio()));
        tvTime.setText(DateUtils.getUpdateTime1(feedCurveMain.getUpdateTime()));
        getViewBinding().waterFlag.setImageResource(feedCurveMain.isWaterFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        psAfFeedCurveDetailsList = data.getFeedCurveDetailsList();
        // The size check keeps a mode value past the end of listMode from being used as an index;
        // the text then keeps its previous value.
        if (listMode.size() > feedCurveMain.getMode())
            getViewBinding().mode.setText(listMode.get(feedCurveMain.getMode()));

        // Type 1 shows the rows as received and type 0 adds the two section titles; any other type
        // leaves the adapter's list as it was.
        switch (afDevType) {
            case 1:
                feedingCurveAdapter.setList(psAfFeedCurveDetailsList);
                break;
            case 0:
                AfGetFeedCurveBean.FeedCurveDetailsList feedCurveDetailsList = new AfGetFeedCurveBean.FeedCurveDetailsList();
                feedCurveDetailsList.setABoolean(true);
                // The same header object goes in at index 0, and then at index 4 after the first
                // insert has shifted everything. So the first three original entries form the
                // first section and the rest form the second. The adapter expects titles at
                // exactly these positions. With fewer than three entries the second goes last.
                psAfFeedCurveDetailsList.add(0, feedCurveDetailsList);
                psAfFeedCurveDetailsList.add(Math.min(4, psAfFeedCurveDetailsList.size()), feedCurveDetailsList);
                feedingCurveAdapter.setList(psAfFeedCurveDetailsList);
                break;
        }
    }

    private void setSave() {
        // An empty or unparsable field keeps the current value, so an empty waterDelay field
        // leaves waterDelay unchanged.
        feedCurveMain.setWaterDelay(parseDecimal(getViewBinding().waterDelay.getText().toString(), feedCurveMain.getWaterDelay()));
        feedCurveMain.setWaterFoodRatio(parseDecimal(getViewBinding().waterFoodRatio.getText().toString(), feedCurveMain.getWaterFoodRatio()));
        // Title rows are left out of a new list, so data holds only real rows while the adapter
        // keeps the list that still has its titles.
        List<AfGetFeedCurveBean.FeedCurveDetailsList> psAfFeedCurveDetailsList = this.psAfFeedCurveDetailsList.stream().filter(list -> !list.isABoolean()).collect(Collectors.toList());
        data.setFeedCurveDetailsList(psAfFeedCurveDetailsList);

        // Each row's single feed amount is checked against the range 0 to 8000 g through
        // getBoolean; once isAdd is false, the lambda returns at once for the remaining rows.
        data.getFeedCurveDetailsList().forEach(list -> {
            if (!isAdd) return;
            getBoolean("" + list.getSingleFeedAmount(), 0, 8000, I18nUnitTool.text(R.string.单餐最大量, "g"));
        });
        // The content is set whether or not the checks passed.
        contentDeliveryData.setContent(data);
    }

    /**
     * Falls back to defaultValue for empty text or for text BigDecimal rejects; blank text such as
     * "  " trims to an empty string, fails to parse and also gives the default.
     */
    private BigDecimal parseDecimal(String text, BigDecimal defaultValue) {
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException ignored) {
            return defaultValue;
        }
    }
}
