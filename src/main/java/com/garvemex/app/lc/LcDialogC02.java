/*
 * Asks for a CO2 weight in a centered dialog that also shows the current day age. It sends the
 * weight through LcPresenter.setReduceCo2 along with the stored org id and today's date. The reply
 * comes back in reduceCo22: on success the entered weight goes to onOtherListener, otherwise the
 * server message is shown as a toast.
 */
package com.garvemex.app.lc;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogLcC02Binding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class LcDialogC02 extends CenterDialog<DialogLcC02Binding> implements View.OnClickListener, LcContract.setReduceCo2 {
    LcPresenter iotPresenter;

    BigDecimal curDayAge;

    public LcDialogC02(BigDecimal curDayAge) {
        this.curDayAge = curDayAge;
    }

    @Override
    protected void initView() {
        getViewBinding().curDayAge.setText("" + curDayAge);
        iotPresenter = new LcPresenter(this);
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().yes.setOnClickListener(this);

    }


    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            this.dismiss();
        } else if (id == R.id.yes) {

            // An empty weight sends nothing, and the dialog stays open with no message shown.
            if (!TextUtils.isEmpty(getViewBinding().co2Weight.getText().toString())) {
                Map<String, String> map = new HashMap<>();
                map.put("orgId", SPUtils.getString(BaseApplication.instance, "id", ""));
                map.put("co2Weight", getViewBinding().co2Weight.getText().toString());
                // LocalDate.toString gives the ISO form yyyy-MM-dd, using the device's default
                // time zone.
                map.put("reportDate", LocalDate.now().toString());
                iotPresenter.setReduceCo2(map);
            }
        }
    }

    @Override
    public void reduceCo22(BaseResponseBean data) {
        if (data.isSucceeded()) {
            // The dialog is not dismissed here. The listener receives the text still in the field,
            // and the caller must have set it.
            onOtherListener.onOther(getViewBinding().co2Weight.getText().toString());
        } else {
            ToastUtils.showToast(data.getMsg());
        }

    }
}
