/*
 * Edits one ear-mark record made of an AF id and an ear mark. The record comes from nfcBean when
 * the view is set up, or from a SettingBean passed to updateText, and setData copies it into the
 * form. setValue reads the form back into the same object and hands it to contentDeliveryData. The
 * save button also stores the record into nfcBean and posts it on EventBus.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFieldBinding;
import com.garvemex.app.global.bean.FeedingAdjustmentBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FieldFragment extends SettingFeedingHeadFragment<FragmentFieldBinding> {

    FeedingAdjustmentBean data;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);

        setCmdValue=AfCmdType.SET_SOW_FIELD_BINDING.getCmdValue();

        cmdValue=AfCmdType.GET_SOW_FIELD_BINDING.getCmdValue();
        if (nfcBean != null) {
            data = nfcBean.getSowEarMark();
            setData();
        }
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {
                setValue();
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                    setValue();

                    // Marks the ear-mark entry in nfcBean as set before the edited record is
                    // stored and broadcast with the NfcFragment tag.
                    nfcBean.setSowEarMarkInt(1);

                    nfcBean.setSowEarMark(data);

                    ToastUtils.showToast(getString(R.string.保存成功));

                    EventBus.getDefault().post(new MessageEvent("NfcFragment",nfcBean));
            }
        };
    }

    @Override
    public void updateText(SettingBean o, String where) {
        super.updateText(o, where);
        // A JSON round trip converts whatever object paraResult holds into a
        // FeedingAdjustmentBean. If that yields null, setData shows the no-data state.
        data= JsonUtils.fromJson(JsonUtils.toJson(o.getData().getParaResult()), FeedingAdjustmentBean.class);
        setData();
    }

    private void setData() {

        if (data != null) {

            getViewBinding().afId.setText(BigDecimalUtil.stripTrailingZeros(data.getToAfId()));

            getViewBinding().earMark.setText(data.getEarMark());

            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }

        noData(data != null);
    }

    private void setValue() {
        // Assumes data is non-null; with no loaded record these calls throw NullPointerException.
        data.setToAfId(BigDecimalUtil.toBigDecimal(getViewBinding().afId.getText().toString()));

        data.setEarMark(getViewBinding().earMark.getText().toString());

        contentDeliveryData.setContent(data);
    }
}
