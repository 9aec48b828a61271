/*
 * Centered dialog that shows a house's current day age and lets the user enter a new one.
 * Confirming sends the house id and the entered text through IotPresenter.getWarnConfig. The
 * presenter answers through alive: on success the entered text goes to onOtherListener, and on
 * failure the server message is shown as a toast. Only cancel dismisses the dialog.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogDayageBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

public class DialogDayAge extends CenterDialog<DialogDayageBinding> implements View.OnClickListener, IotContract.getAlive {


    String houseId;
    String curDayAge = "--";

    IotPresenter iotPresenter;


    public DialogDayAge(String houseId, String curDayAge) {
        this.houseId = houseId;
        this.curDayAge = curDayAge;
    }

    @Override
    protected void initView() {
        getViewBinding().curDayAge.setText(curDayAge);

        // The dialog acts as the presenter's view, so alive is called back on this instance.
        iotPresenter = new IotPresenter(this);

        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().yes.setOnClickListener(this);
    }

    public void setData() {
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
                iotPresenter.getWarnConfig(houseId, getViewBinding().dayAge.getText().toString());
                break;
        }
    }


    @Override
    public void alive(BaseResponseBean wrap) {
        if (wrap.isSucceeded())
            onOtherListener.onOther(getViewBinding().dayAge.getText().toString());
        else ToastUtils.showToast(wrap.getMsg());
    }
}
