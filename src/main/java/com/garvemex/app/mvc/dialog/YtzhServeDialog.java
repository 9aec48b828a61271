/*
 * Shows a centered confirm/cancel dialog that does no work itself: each button only reports
 * "affirm" or "cancel" to onOtherListener, and dismissing the dialog is left to that listener.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAlDetailBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class YtzhServeDialog extends CenterDialog<DialogAlDetailBinding> implements View.OnClickListener{
    @Override
    protected void initView() {

        getViewBinding().affirm.setOnClickListener(this);
        getViewBinding().cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {

        // onOtherListener has to be set before a button is tapped, since both cases call it
        // directly.
        switch (v.getId()) {
            case R.id.affirm:
                onOtherListener.onOther("affirm");
                break;
            case R.id.cancel:
                onOtherListener.onOther("cancel");
                break;
        }
    }
}
