/*
 * Shows and edits a sow's back-fat settings: back fat, its fluctuation and the standard value,
 * each in its own text field. The bean is loaded either from nfcBean when the view is set up or
 * from a SettingBean reply in updateText, and setData copies it into the fields and the update
 * time. On save, setSave parses the three fields back into the same bean. The item-click path only
 * hands the bean to contentDeliveryData. The no-double-click path also stores it in nfcBean and
 * broadcasts it. Both paths dereference data, so a bean must have been loaded first.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBackkfatBinding;
import com.garvemex.app.global.bean.BackfatBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BackfatFragment extends SettingFeedingHeadFragment<FragmentBackkfatBinding> {
    BackfatBean data;

    @Override
    protected void initView1() {

        // The write and read command codes pair this screen with the sow back-fat settings.
        setCmdValue = AfCmdType.SET_SOW_BACK_FAT.getCmdValue();
        cmdValue = AfCmdType.GET_SOW_BACK_FAT.getCmdValue();
        if (null != nfcBean) {
            data = nfcBean.getAFSowBackFatPack();
            setData();
        }

    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                setSave();
            }
        });


        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The fields are parsed into data before it is stored, so nfcBean gets the values
                // as typed, not as loaded.
                setSave();
                // Setting the marker to 1 flags the back-fat pack in nfcBean as edited, next to
                // the bean itself.
                nfcBean.setAFSowBackFatPackInt(1);
                nfcBean.setAFSowBackFatPack(data);
                ToastUtils.showToast(getString(R.string.保存成功));
                EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
            }
        };

    }

    private void setSave() {
        // BigDecimalUtil.toBigDecimal turns each field's text into a decimal and overwrites the
        // loaded value; all three fields are written on every save.
        data.setBackFat(BigDecimalUtil.toBigDecimal(getViewBinding().backFat.getText().toString()));
        data.setFluctuateBackFat(BigDecimalUtil.toBigDecimal(getViewBinding().fluctuateBackFat.getText().toString()));
        data.setStandardBackFat(BigDecimalUtil.toBigDecimal(getViewBinding().standardBackFat.getText().toString()));
        contentDeliveryData.setContent(data);
    }

    private void setData() {
        // noData is told whether a bean exists before the early return, so the empty state is
        // still set when nothing was loaded.
        noData(null != data);
        if (null == data) return;
        getViewBinding().fluctuateBackFat.setText(BigDecimalUtil.stripTrailingZeros(data.getFluctuateBackFat()));
        getViewBinding().backFat.setText(BigDecimalUtil.stripTrailingZeros(data.getBackFat()));
        getViewBinding().standardBackFat.setText(BigDecimalUtil.stripTrailingZeros(data.getStandardBackFat()));
        tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
    }

    @Override
    public void updateText(SettingBean settingBean, String topic) {
        super.updateText(settingBean, topic);

        // paraResult is written to JSON and read back as a BackfatBean to give the generic result
        // its typed form; the new bean replaces data entirely.
        data = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), BackfatBean.class);
        setData();
    }
}
