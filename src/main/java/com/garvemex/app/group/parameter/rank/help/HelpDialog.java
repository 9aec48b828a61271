/*
 * Centered dialog for the dialog_help layout. Each button reports "cancel" or "affirm" through the
 * inherited onOtherListener, which must be set before show. Cancel also closes the dialog.
 */
package com.garvemex.app.group.parameter.rank.help;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.CenterDialog;

public class HelpDialog extends CenterDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_help;
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOtherListener.onOther("cancel");
                dismiss();
            }
        });
        getView().findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Affirm does not dismiss here. The listener decides, and HelpFragment's listener
                // dismisses the dialog itself.
                onOtherListener.onOther("affirm");
            }
        });
    }

    @Override
    protected void initData() {

    }
}
