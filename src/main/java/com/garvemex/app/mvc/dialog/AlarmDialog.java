/*
 * Centered confirmation dialog whose body depends on the type passed in: "off" hides content1, and
 * any other value hides contentOff. Confirming passes the text typed into edContent to the
 * inherited onOtherListener without dismissing the dialog; cancelling only dismisses it.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAlarmBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class AlarmDialog extends CenterDialog<DialogAlarmBinding> implements View.OnClickListener {


    String type;

    /**
     * The type must not be null, because initData calls equals on it.
     */
    public AlarmDialog(String type) {
        this.type = type;
    }

    @Override
    protected void initView() {

        getViewBinding().affirm.setOnClickListener(this);
        getViewBinding().cancel.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        if (type.equals("off")) {
            getViewBinding().content1.setVisibility(View.GONE);
        } else {
            getViewBinding().contentOff.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.affirm:
                onOtherListener.onOther(getViewBinding().edContent.getText().toString());
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }


}
