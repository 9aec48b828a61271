package com.garvemex.app.global.dialog;

import android.view.View;

import com.garvemex.app.databinding.DialogUpdateBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.UpdataBean;
import com.garvemex.app.global.tool.SPUtils;

/**
 * Tells of a new app version. "update" sends "yes" to the listener; "afterwards" keeps this version
 * from being offered again by the automatic check and close only shuts the dialog; both are hidden
 * when the version must be installed (forceUpdate 1).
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
        getViewBinding().afterwards.setOnClickListener(v -> {
            // VersionsModel's automatic check stays quiet for this version from now on.
            SPUtils.putInt(BaseApplication.instance, "talkLater", data.getVersionCode());
            dismiss();
        });
        getViewBinding().close.setOnClickListener(v -> dismiss());
    }
}
