/*
 * Read-only dialog that shows an FxInstall0144's control mode and its full open and close times
 * under the dialog's tag as title, and closes on its close button.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.databinding.DialogFxWindowBinding;
import com.garvemex.app.global.bean.FxInstall0144;
import com.garvemex.app.global.dialog.CenterDialog;

public class FxWindowDialog extends CenterDialog<DialogFxWindowBinding> {

    FxInstall0144 data;

    public FxWindowDialog(FxInstall0144 data) {
        this.data = data;
    }

    @Override
    protected void initView() {

        getViewBinding().tvName.setText(getTag());
        String s;
        // Control modes 0 and 1 each get a fixed label, and any other value shows "--".
        switch (data.getConModel()) {
            case 0:

                s = "级别开度控制";

                break;
            case 1:

                s = "级别静压控制";
                break;

            default:
                s = "--";
                break;
        }
        getViewBinding().conModel.setText(s);
        // The times are shown as plain numbers, with no unit or formatting.
        getViewBinding().closeFullTime.setText(data.getCloseFullTime() + "");
        getViewBinding().openFullTime.setText(data.getOpenFullTime() + "");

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
