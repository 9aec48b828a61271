/*
 * Lets the user choose a payment channel in a centered dialog. One listener, branching on the view
 * id, serves close, affirm and cancel. Affirm reports "WeChat" and cancel reports "Alipay" through
 * onOtherListener, each only when the matching client is installed, and otherwise a toast appears
 * and the dialog stays open. onOtherListener must be set before either choice is tapped.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogRenewHintBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.wxapi.AlipayActivity;

public class RenewHintDialog extends CenterDialog<DialogRenewHintBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Using R.id values as case labels requires them to be compile-time constants, as
                // they are in an app module.
                switch (v.getId()) {
                    case R.id.close:
                        dismiss();
                        break;
                    case R.id.affirm:
                        if (AlipayActivity.isWeChatAvailable(getContext())) {
                            // The callback runs before dismiss, while the dialog is still
                            // attached.
                            onOtherListener.onOther("WeChat");
                            dismiss();
                        } else {
                            ToastUtils.showToast(RenewHintDialog.this.getString(R.string.请先安装微信客户端));
                        }
                        break;
                    case R.id.cancel:
                        if (AlipayActivity.isAlipayClientInstalled(getContext())) {
                            onOtherListener.onOther("Alipay");
                            dismiss();
                        } else {
                            // Without the Alipay client, no channel is reported and the dialog
                            // stays open.
                            ToastUtils.showToast(RenewHintDialog.this.getString(R.string.请先安装微信客户端));
                        }
                        break;
                }
            }
        };

        getViewBinding().close.setOnClickListener(clickListener);
        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().cancel.setOnClickListener(clickListener);
    }
}
