package com.garvemex.app.global.dialog;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogHintBinding;

/**
 * Shown when sending parameters failed. The tag it is shown with is the failure message. The
 * listener gets "retry" or "close"; close also shuts the dialog.
 */
public class LoseDialog extends CenterDialog<DialogHintBinding> {

    @Override
    protected void initView() {
        getViewBinding().cardViewContent.setVisibility(View.GONE);
        getViewBinding().content.setText(getTag());
        getViewBinding().affirm.setText(R.string.重试);
        getViewBinding().cancel.setText(R.string.关闭);
        getViewBinding().cancel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        getViewBinding().affirm.setOnClickListener(v -> {
            onOtherListener.onOther("retry");
        });
        getViewBinding().cancel.setOnClickListener(v -> {
            onOtherListener.onOther("close");
            dismiss();
        });
    }
}
