/*
 * Shows a read-only summary of heat recovery data held in an FxInstall0144: fan number, air
 * velocity, and the preheat and bypass valve switches as on or off icons. A close button dismisses
 * the dialog. The data comes from the constructor and is read in initView, so it must not be null.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogHeatRecoveryBinding;
import com.garvemex.app.global.bean.FxInstall0144;
import com.garvemex.app.global.dialog.CenterDialog;

public class FxHeatRecoveryDialog extends CenterDialog<DialogHeatRecoveryBinding> {
    FxInstall0144 data;

    public FxHeatRecoveryDialog(FxInstall0144 data) {
        this.data = data;
    }

    @Override
    protected void initView() {
        // The title text is the dialog's tag.
        getViewBinding().tvName.setText(getTag());

        getViewBinding().funNum.setText(data.getFunNum() + "");
        getViewBinding().airVelocity.setText(data.getAirVelocity()+"");
        getViewBinding().preheatFlag.setImageResource(data.isPreheatFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().bypassValveFlag.setImageResource(data.isBypassValveFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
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
