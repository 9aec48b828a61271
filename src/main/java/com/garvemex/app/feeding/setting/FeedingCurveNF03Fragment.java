/*
 * Shows and edits an NF03 feed curve. The header holds water delay, feed cycle, update time and
 * the water switch, while FeedingCurveNF03Adapter holds the detail rows. Data arrives either from
 * nfcBean when the view is built or from updateText with a device reply, and both paths go through
 * setData. setSave reads the header fields back into the FeedCurveMain bean, drops heading rows
 * from the details and hands data to contentDeliveryData. The save button also stores the result
 * on nfcBean and posts it over EventBus.
 */
package com.garvemex.app.feeding.setting;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedingCurveNf03Binding;
import com.garvemex.app.global.bean.AfGetFeedCurveBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class FeedingCurveNF03Fragment extends SettingFeedingHeadFragment<FragmentFeedingCurveNf03Binding> {


    AfGetFeedCurveBean.FeedCurveMain feedCurveMain;


    public AfGetFeedCurveBean data;
    FeedingCurveNF03Adapter feedingCurveAdapter;
    /**
     * This is the same list object the adapter edits, so row changes are already here when setSave
     * runs; it still includes the heading entries.
     */
    List<AfGetFeedCurveBean.FeedCurveDetailsList> psAfFeedCurveDetailsList;

    @Override
    protected void initView1() {
        setCmdValue = getArguments().getString("setCmdValue");
        cmdValue = getArguments().getString("cmdValue");

        SwipeRecyclerView rv = getView().findViewById(R.id.swipeRecyclerView);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached before the nfcBean check, so the list still has an adapter and
        // simply shows empty when nfcBean is null.
        feedingCurveAdapter = new FeedingCurveNF03Adapter();
        rv.setAdapter(feedingCurveAdapter);
        if (nfcBean == null) return;
        data = nfcBean.getAFFeedCurvePack();
        setData();
    }

    @Override
    public void updateText(SettingBean object, String mTxCmdValue) {
        super.updateText(object, mTxCmdValue);
        // The reply's paraResult goes through JSON and back to turn the generic object into an
        // AfGetFeedCurveBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), AfGetFeedCurveBean.class);
        setData();
    }


    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setSave();
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.cardViewSave:  //更新数据
                        setSave();
                        // setSave runs first so that data holds the filtered details and the
                        // edited header before it is copied into nfcBean and posted.
                        nfcBean.setAFFeedCurvePackInt(1);
                        nfcBean.setAFFeedCurvePack(data);
                        ToastUtils.showToast(getString(R.string.保存成功));
                        EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                        break;
                    case R.id.waterFlag:
                        // The image is picked from the negated flag before the flag is flipped, so
                        // the icon shows the new state.
                        getViewBinding().waterFlag.setImageResource(!feedCurveMain.isWaterFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                        feedCurveMain.setWaterFlag(!feedCurveMain.isWaterFlag());
                        break;
                }
            }
        };


        getViewBinding().waterFlag.setOnClickListener(noDoubleClickListener);
    }

    private void setData() {
        if (data != null) {
            feedCurveMain = data.getFeedCurveMain();
            getViewBinding().waterDelay.setText(BigDecimalUtil.stripTrailingZeros(feedCurveMain.getWaterDelay()));
            // The view named waterFoodRatio shows and saves the feed cycle value.
            getViewBinding().waterFoodRatio.setText(BigDecimalUtil.stripTrailingZeros(feedCurveMain.getFeedCycle()));
            tvTime.setText(DateUtils.getUpdateTime1(feedCurveMain.getUpdateTime()));
            getViewBinding().waterFlag.setImageResource(feedCurveMain.isWaterFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            //添加数据
            psAfFeedCurveDetailsList = data.getFeedCurveDetailsList();
            feedingCurveAdapter.setList(psAfFeedCurveDetailsList, afDevType, afSwVersion,getContext());
        }
        // Passes true when data is present and false otherwise.
        noData(data == null ? false : true);
    }

    private void setSave() {

        // Requires an earlier setData call with non-null data, since both data and
        // psAfFeedCurveDetailsList are used here without checks.
        feedCurveMain = data.getFeedCurveMain();
        feedCurveMain.setWaterDelay(parseDecimal(getViewBinding().waterDelay.getText().toString(), feedCurveMain.getWaterDelay()));
        feedCurveMain.setFeedCycle(parseDecimal(getViewBinding().waterFoodRatio.getText().toString(), feedCurveMain.getFeedCycle()));
        // Only non-heading rows are kept. Because a new list is assigned here, the adapter's own
        // list keeps its headings.
        data.setFeedCurveDetailsList(psAfFeedCurveDetailsList.stream().filter(a -> !a.isABoolean())
                .collect(Collectors.toList()));
        contentDeliveryData.setContent(data);

    }

    /**
     * Returns the fallback for empty or non-numeric text, so clearing a header field saves its
     * previous value.
     */
    private BigDecimal parseDecimal(String value, BigDecimal fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }
}
