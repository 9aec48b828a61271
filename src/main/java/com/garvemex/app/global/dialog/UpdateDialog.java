package com.garvemex.app.global.dialog;

import android.view.View;

import com.garvemex.app.databinding.DialogUpdateBinding;
import com.garvemex.app.global.bean.UpdataBean;

/**
 * Tells of a new app version. "update" sends "yes" to the listener; "afterwards" and close only
 * shut the dialog, and are hidden when the version must be installed (forceUpdate 1).
 */
public class UpdateDialog extends CenterDialog<DialogUpdateBinding> {

    private UpdataBean.Data data;

    public void setMessage(UpdataBean.Data data) {
        this.data = data;
    }

    @Override
    protected void initView() {
        boolean force = data != null && data.getForceUpdate() == 1;
        setCancelable(!force);
        getViewBinding().afterwards.setVisibility(force ? View.GONE : View.VISIBLE);
        getViewBinding().close.setVisibility(force ? View.GONE : View.VISIBLE);
        if (data != null) {
            getViewBinding().title.setText(data.getVersionNumber());
            getViewBinding().content.setText(data.getUpdateInfo());
        }
    }

    @Override
    protected void initData() {
        getViewBinding().update.setOnClickListener(v -> {
            onOtherListener.onOther("yes");
        });
        getViewBinding().afterwards.setOnClickListener(v -> dismiss());
        getViewBinding().close.setOnClickListener(v -> dismiss());
    }
}
