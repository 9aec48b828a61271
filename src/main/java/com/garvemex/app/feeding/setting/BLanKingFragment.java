/*
 * Edits the blanking-calibration values, a standard food amount and a calibration time, inside the
 * shared feeding-settings screen. initView1 picks the set and get codes and opens the fields for
 * editing when the user holds the send permission. It also shows values taken from nfcBean, while
 * updateText refreshes them from a reply. Both paths keep the current values in data, which
 * setValue fills from the fields before it is handed on as content or saved back to nfcBean and
 * posted on the event bus.
 */
package com.garvemex.app.feeding.setting;

import android.text.Editable;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBlankingBinding;
import com.garvemex.app.feeding.nfc.tool.NFCDevType;
import com.garvemex.app.global.bean.BLanKingBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 下料校准
 */
public class BLanKingFragment extends SettingFeedingHeadFragment<FragmentBlankingBinding> {

    /**
     * Current calibration bean, shared by setData for display and setValue for edits; it stays
     * null until nfcBean or a reply supplies one.
     */
    BLanKingBean data;

    @Override
    protected void initView1() {
        setCmdValue = AfCmdType.SET_BLANKING_CALIBRATION.getCmdValue();
        cmdValue = AfCmdType.GET_BLANKING_CALIBRATION.getCmdValue();
        // Only with the IoT:para:AFsend permission are the two action icons shown and both inputs
        // made focusable; without it this code leaves them as the layout defines them.
        if (permissionList.contains("IoT:para:AFsend")) {
            getView().findViewById(R.id.imgXf).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.imgAlter).setVisibility(View.VISIBLE);
            getViewBinding().standardFood.setFocusable(true);
            getViewBinding().standardFood.setFocusableInTouchMode(true);
            getViewBinding().emCalibrationTime.setFocusable(true);
            getViewBinding().emCalibrationTime.setFocusableInTouchMode(true);
        }
        // Pre-fills from the bean held by the base class when one exists, so stored values appear
        // before any reply arrives.
        if (nfcBean != null) {
            data = nfcBean.getStandardFood();
            setData();
        }
        // The calibration-time row is visible only when afDevType equals NF10's device id and is
        // GONE for other types, though setValue still reads its field.
        getViewBinding().lineCalibrationTime.setVisibility(afDevType == NFCDevType.NF10.getDevId() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData2() {
        // Item clicks only copy the inputs into data and the delivery content; they leave nfcBean
        // untouched.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                setValue();
            }
        });

        // Save path: it copies the inputs, stores the bean in nfcBean with the standard-food flag
        // set to 1, and then posts nfcBean under the NfcFragment tag so subscribers receive the
        // updated object.
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setValue();
                nfcBean.setStandardFoodInt(1);
                nfcBean.setStandardFood(data);
                ToastUtils.showToast(getString(R.string.保存成功));
                EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
            }
        };

        getViewBinding().emCalibrationTime.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void updateText(SettingBean bean, String cmdType) {
        super.updateText(bean, cmdType);
        // paraResult is an untyped Object, so it is serialised to JSON and parsed back to obtain a
        // BLanKingBean.
        Object content = bean.getData().getParaResult();
        data = JsonUtils.fromJson(JsonUtils.toJson(content), BLanKingBean.class);
        setData();
    }

    private void setData() {
        if (data != null) {
            getViewBinding().emCalibrationTime.setText(BigDecimalUtil.stripTrailingZeros(data.getEmCalibrationTime()));
            getViewBinding().standardFood.setText(BigDecimalUtil.stripTrailingZeros(data.getStandardFood()));
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }
        // Called whether or not data is set, and passes false when there is nothing to show.
        noData(data != null);
    }

    private void setValue() {
        // Each text is converted to BigDecimal and written into the existing bean, so the object
        // passed to setContent carries the edits.
        data.setEmCalibrationTime(BigDecimalUtil.toBigDecimal(getViewBinding().emCalibrationTime.getText().toString()));
        data.setStandardFood(BigDecimalUtil.toBigDecimal(getViewBinding().standardFood.getText().toString()));
        contentDeliveryData.setContent(data);
    }
}
