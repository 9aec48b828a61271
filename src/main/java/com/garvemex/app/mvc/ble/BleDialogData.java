/*
 * Centered dialog for the bleFilterValue setting stored through SPUtils. It shows the stored
 * value, or 0 when unset, and saves each valid integer typed into the edit field immediately.
 * Confirming only notifies onOtherListener with an empty string and dismisses.
 */
package com.garvemex.app.mvc.ble;

import android.text.Editable;
import android.view.View;

import com.garvemex.app.databinding.DialogBleDataBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;

public class BleDialogData extends CenterDialog<DialogBleDataBinding> {

    @Override
    protected void initView() {
        getViewBinding().curBleFilterValueEd.setText(SPUtils.getInt(getContext(), "bleFilterValue", 0) + "");

        getViewBinding().cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getViewBinding().yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is already saved by the text watcher, so confirming passes nothing.
                // onOtherListener must be set before this button is tapped.
                onOtherListener.onOther("");
                dismiss();
            }
        });
    }


    @Override
    protected void initData() {
        getViewBinding().bleFilterValueEd.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not an integer, including an empty field, is skipped, so the last
                // parsed value stays. Typing 12 saves 1, then 12; deleting back saves 1 and keeps
                // it. Cancel does not undo this.
                try {
                    SPUtils.putInt(getContext(), "bleFilterValue", Integer.valueOf(s.toString()));
                } catch (NumberFormatException e) {
                }
            }
        });
    }

}
