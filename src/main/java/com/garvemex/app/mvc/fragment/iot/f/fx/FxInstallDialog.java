/*
 * Centered dialog that shows a name and the calibration value of one install detail row, with a
 * close button that dismisses it.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.databinding.DialogFxInstallBinding;
import com.garvemex.app.global.bean.FxInstall0140;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;

public class FxInstallDialog extends CenterDialog<DialogFxInstallBinding> {

    FxInstall0140.DetailList data;

    public FxInstallDialog(FxInstall0140.DetailList data) {

        this.data = data;
    }

    @Override
    protected void initView() {

        // The name shown is the dialog's tag, so the caller passes the name as the tag when
        // showing the dialog.
        getViewBinding().tvName.setText(getTag());

        // data is read here, so it must be non-null by the time the view is built. Trailing zeros
        // are stripped from the calibration for display.
        getViewBinding().calibration.setText(BigDecimalUtil.stripTrailingZeros(data.getCalibration()));


    }

    @Override
    protected void initData() {
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
