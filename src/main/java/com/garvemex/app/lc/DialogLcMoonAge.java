/*
 * Dialog that shows a current range and collects a new start and end value for one org, then sends
 * them in a map through LcPresenter.getMoonAge. When reduceCo22 gets a successful response, it
 * passes both entered strings to onOtherListener; otherwise it shows the server message.
 */
package com.garvemex.app.lc;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogLcMoonageBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DialogLcMoonAge extends CenterDialog<DialogLcMoonageBinding> implements View.OnClickListener, LcContract.setReduceCo2 {
    LcPresenter iotPresenter;

    String houseId;
    /**
     * The constructor values are used only for the label in initView and are not sent.
     */
    int endMoonAge, startMoonAge;

    public DialogLcMoonAge(String orgId, int startMoonAge, int endMoonAge) {
        houseId = orgId;
        this.endMoonAge = endMoonAge;
        this.startMoonAge = startMoonAge;

    }

    @Override
    protected void initView() {
        // For example, 3 and 6 display as "3-6".
        getViewBinding().curDayAge.setText(startMoonAge + "-" + endMoonAge);
        iotPresenter = new LcPresenter(this);
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().yes.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
                // Both fields must be filled in. Each empty one stops the request with its own
                // toast, and the start field is checked first.
                if (TextUtils.isEmpty(getViewBinding().startMoonAge.getText().toString())) {
                    ToastUtils.showToast("开始月龄不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getViewBinding().endMoonAge.getText().toString())) {
                    ToastUtils.showToast("结束月龄不能为空");
                    return;
                }
                // The keys orgId, startMoonAge and endMoonAge carry the raw field text, not the
                // constructor values.
                Map<String, String> map = new HashMap<>();
                map.put("orgId", houseId);
                map.put("startMoonAge", getViewBinding().startMoonAge.getText().toString());
                map.put("endMoonAge", getViewBinding().endMoonAge.getText().toString());
                iotPresenter.getMoonAge(map);
                break;
        }
    }

    public void setData() {

    }

    @Override
    public void reduceCo22(BaseResponseBean data) {
        if (data.isSucceeded()) {
            onOtherListener.onOther(getViewBinding().startMoonAge.getText().toString(), getViewBinding().endMoonAge.getText().toString());
        } else {
            ToastUtils.showToast(data.getMsg());
        }
    }

}
