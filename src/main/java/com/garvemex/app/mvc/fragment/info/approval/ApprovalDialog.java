/*
 * A centered dialog for entering a remark. The cancel button only dismisses it. The affirm button
 * hands the remark text to onOtherListener and leaves dismissing to that listener.
 */
package com.garvemex.app.mvc.fragment.info.approval;

import android.view.View;

import com.garvemex.app.databinding.DialogApprovalBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class ApprovalDialog extends CenterDialog<DialogApprovalBinding> {
    @Override
    protected void initView() {

        getViewBinding().cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getViewBinding().affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onOtherListener must be set before affirm is clicked. The dialog stays open
                // here, so the listener can refuse the input, as the reject flow does when the
                // remark is empty.
                onOtherListener.onOther(getViewBinding().remark.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {

    }
}
