/*
 * Shows and saves a sow's litter-size settings: three numeric values plus an update time. Data
 * comes either from an nfcBean already held when the view is built, or from a settings reply
 * through updateText. In both cases setData draws it. On save, setValue copies the typed numbers
 * into data, and the bean is then stored back into nfcBean and broadcast over EventBus.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarrowingBinding;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.SowSizeBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FarrowingFragment extends SettingFeedingHeadFragment<FragmentFarrowingBinding> {
    SowSizeBean data;

    @Override
    protected void initView1() {
        // The commands are fixed here rather than read from arguments. When an nfcBean is already
        // held, its stored litter-size bean is shown at once.
        setCmdValue = AfCmdType.SET_SOW_LITTER_SIZE.getCmdValue();
        cmdValue = AfCmdType.GET_SOW_LITTER_SIZE.getCmdValue();
        if (nfcBean != null) {
            data = nfcBean.getAFSowLitterSize();
            setData();
        }
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setValue();
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // After setValue, the bean goes into nfcBean with AFSowLitterSizeInt set to 1 and
                // a toast is shown. Then nfcBean is posted on the default EventBus in a
                // MessageEvent tagged "NfcFragment".
                setValue();
                nfcBean.setAFSowLitterSizeInt(1);
                nfcBean.setAFSowLitterSize(data);
                ToastUtils.showToast(getString(R.string.保存成功));
                EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
            }
        };

    }

    private void setData() {
        if (data != null) {
            getViewBinding().litterVal.setText(BigDecimalUtil.stripTrailingZeros(data.getLitterVal()));
            getViewBinding().fluctuateLitterVal.setText(BigDecimalUtil.stripTrailingZeros(data.getFluctuateLitterVal()));
            getViewBinding().standardLitterVal.setText(BigDecimalUtil.stripTrailingZeros(data.getStandardLitterVal()));
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }
        // This runs whether or not data is null, so noData receives false for an empty result and
        // true otherwise.
        noData(data != null);
    }

    @Override
    public void updateText(SettingBean object, String event_str) {
        super.updateText(object, event_str);
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), SowSizeBean.class);
        setData();
    }

    /**
     * Each text field is converted with BigDecimalUtil.toBigDecimal and written into data. data
     * must already have been set by initView1 or updateText.
     */
    private void setValue() {

        data.setLitterVal(BigDecimalUtil.toBigDecimal(getViewBinding().litterVal.getText().toString()));
        data.setFluctuateLitterVal(BigDecimalUtil.toBigDecimal(getViewBinding().fluctuateLitterVal.getText().toString()));
        data.setStandardLitterVal(BigDecimalUtil.toBigDecimal(getViewBinding().standardLitterVal.getText().toString()));

        contentDeliveryData.setContent(data);
    }
}
