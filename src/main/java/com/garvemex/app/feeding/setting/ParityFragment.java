/*
 * Edits sow parity counts: the total, fluctuation and standard values are shown as text and read
 * back as BigDecimal. Data comes from nfcBean's ParityBean when the view is created or from
 * updateText, and setData fills the three fields and the update time. setValue writes the fields
 * into the same bean and passes it to contentDeliveryData. The save listener also stores the bean
 * on nfcBean and posts a MessageEvent tagged "NfcFragment".
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentParityBinding;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ParityBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ParityFragment extends SettingFeedingHeadFragment<FragmentParityBinding> {
    ParityBean data;

    @Override
    protected void initView1() {
        // The note and linear1 rows are made visible only for afDevType 0. Other types keep their
        // layout defaults.
        if (afDevType == 0) {
            getViewBinding().note.setVisibility(View.VISIBLE);
            getViewBinding().linear1.setVisibility(View.VISIBLE);
            getViewBinding().linear1.setVisibility(View.VISIBLE);
        }
        // The set and get parity commands are chosen here, when the view is built, not in
        // initData2.
        setCmdValue = AfCmdType.SET_SOW_PARITY.getCmdValue();
        cmdValue = AfCmdType.GET_SOW_PARITY.getCmdValue();
        if (nfcBean != null) {
            data = nfcBean.getParityBean();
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
            protected void onNoDoubleClick(View v) {
                // Copies the fields into data first, so nfcBean receives the edited values, with
                // its parity flag set to 1.
                setValue();
                nfcBean.setAfGetSowParityInt(1);
                nfcBean.setParityBean(data);
                ToastUtils.showToast(getString(R.string.保存成功));
                EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
            }
        };
    }



    private void setData() {
        // Reports whether data exists before any field is touched, so null data only drives noData
        // and leaves the text untouched.
        noData(data != null);
        if (data != null) {
            getViewBinding().parityCnt.setText(BigDecimalUtil.stripTrailingZeros(data.getParityCnt()));
            getViewBinding().fluctuateParityCnt.setText(BigDecimalUtil.stripTrailingZeros(data.getFluctuateParityCnt()));
            getViewBinding().standardParityCnt.setText(BigDecimalUtil.stripTrailingZeros(data.getStandardParityCnt()));
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Converts paraResult via JSON into a ParityBean, replacing the previous bean instead of
        // merging into it.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParityBean.class);
        setData();
    }

    private void setValue() {
        // Each field is converted by BigDecimalUtil.toBigDecimal and stored on the existing bean,
        // so data must already be loaded.
        data.setParityCnt(BigDecimalUtil.toBigDecimal(getViewBinding().parityCnt.getText().toString()));
        data.setFluctuateParityCnt(BigDecimalUtil.toBigDecimal(getViewBinding().fluctuateParityCnt.getText().toString()));
        data.setStandardParityCnt(BigDecimalUtil.toBigDecimal(getViewBinding().standardParityCnt.getText().toString()));
        contentDeliveryData.setContent(data);
    }
}
