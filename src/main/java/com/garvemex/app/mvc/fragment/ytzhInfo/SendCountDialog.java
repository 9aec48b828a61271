/*
 * Centered dialog with a text field: affirm hands the entered text, as a string, to
 * onOtherListener and then dismisses, while cancel only dismisses.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogSendcountBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class SendCountDialog extends CenterDialog<DialogSendcountBinding> implements View.OnClickListener {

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
        switch (v.getId()) {
            case R.id.affirm:
                // The caller must set onOtherListener before affirm can be pressed; the text is
                // passed on as typed, and it may be empty.
                onOtherListener.onOther(getViewBinding().edContent.getText().toString());
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
