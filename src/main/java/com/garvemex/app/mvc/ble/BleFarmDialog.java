/*
 * Centered dialog whose image, title and message depend on the tag it was shown with, covering
 * device setup, Bluetooth permission, missing batch and two connection failures; its close button
 * dismisses it.
 */
package com.garvemex.app.mvc.ble;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBleFarmBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class BleFarmDialog extends CenterDialog<DialogBleFarmBinding> {

    @Override
    protected void initView() {
        // A switch on a String throws NullPointerException for a null tag, so the dialog must be
        // shown with a tag, and any tag not listed keeps the layout's default image and text.
        switch (getTag()) {
            case "ble-dev":
                getViewBinding().bleImg.setImageResource(R.mipmap.ic_ble3);
                getViewBinding().title.setText(getString(R.string.设备连接));
                getViewBinding().content.setText(getString(R.string.请联系售后人员添加设备));
                break;


            case "ble-ly":
                getViewBinding().bleImg.setImageResource(R.mipmap.ic_ble_type);
                getViewBinding().title.setText(getString(R.string.请开启蓝牙权限));
                getViewBinding().content.setText(getString(R.string.设备连接需要开启蓝牙权限));
                break;


            case "ble-batch":
                getViewBinding().bleImg.setImageResource(R.mipmap.ic_ble_batch);
                getViewBinding().title.setText(getString(R.string.暂无批次));
                getViewBinding().content.setText(getString(R.string.请联系场长创建批次));
                break;
            // Both failure tags share the connection title and differ only in image and message.
            case "ble-fail2":
                getViewBinding().bleImg.setImageResource(R.mipmap.ic_ble2);
                getViewBinding().title.setText(getString(R.string.称重连接));
                getViewBinding().content.setText(getString(R.string.连接失败请重新连接));
                break;
            case "ble-fail3":
                getViewBinding().bleImg.setImageResource(R.mipmap.ic_ble3);
                getViewBinding().title.setText(getString(R.string.称重连接));
                getViewBinding().content.setText(getString(R.string.未找到您的设备请重新连接));
                break;

        }
    }

    @Override
    protected void initData() {
        // Close only dismisses; the dialog reports no result to its caller.
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
