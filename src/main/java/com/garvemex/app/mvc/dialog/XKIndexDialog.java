/*
 * Opens a centered dialog that hosts a ViewXkIndexLayout and hands it the farm id, house id, index
 * value and day age given to the constructor; a close button dismisses it.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogXkIndexBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.mvc.view.ViewXkIndexLayout;

import java.math.BigDecimal;

public class XKIndexDialog extends CenterDialog<DialogXkIndexBinding> {

    ViewXkIndexLayout viewXkIndexLayout;
    private int dayAge;
    String farmId;
    String houseId;

    BigDecimal xkIndex;

    public XKIndexDialog(String farmId, String houseId, BigDecimal xkIndex, int dayAge) {
        this.farmId = farmId;
        this.dayAge = dayAge;
        this.xkIndex = xkIndex;
        this.houseId = houseId;
    }

    @Override
    protected void initView() {

        // The layout is found through getView(), so this needs the dialog's view to exist already;
        // init receives the four values exactly as the constructor stored them.
        viewXkIndexLayout = getView().findViewById(R.id.viewXkIndexLayout);
        viewXkIndexLayout.init(farmId, houseId, xkIndex, dayAge);
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void initData() {


    }


    public void setData() {

    }
}
