/*
 * Lets the user view, save or clear a web address kept in shared preferences under the key
 * "AddressWebDialog". The field is filled from the stored value when data is initialised, and each
 * button either writes back to that same key or dismisses the dialog.
 */
package com.garvemex.app.mvc.fragment.mine;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.databinding.DialogAddressWebBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

public class AddressWebDialog extends CenterDialog<DialogAddressWebBinding> {
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        String string = SPUtils.getString(getContext(), "AddressWebDialog", "");
        getViewBinding().content.setText(string);
        getViewBinding().save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string1=getViewBinding().content.getText().toString().trim();
                if (!TextUtils.isEmpty(string1) && !string1.endsWith("/")){
                    ToastUtils.showToast("地址必须以/结尾");
                }else {
                    SPUtils.putString(getContext(), "AddressWebDialog", string1);
                }

            }
        });
        getViewBinding().closeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewBinding().content.setText(null);
                SPUtils.putString(getContext(), "AddressWebDialog", getViewBinding().content.getText().toString());

            }
        });
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
