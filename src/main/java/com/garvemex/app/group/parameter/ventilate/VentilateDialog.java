/*
 * Centered dialog that only supplies its layout, dialog_ventilate_f100, to CenterDialog; its view
 * and data setup steps do nothing.
 */
package com.garvemex.app.group.parameter.ventilate;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.CenterDialog;

public class VentilateDialog extends CenterDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ventilate_f100;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
