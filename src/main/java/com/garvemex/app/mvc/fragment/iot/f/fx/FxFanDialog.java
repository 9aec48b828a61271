/*
 * Shows the read-only details of one installed fan in a centred dialog, titled with the dialog's
 * tag and closed by its close button. The extra rows linearNo2 and linearNo3 appear only for port
 * type 1, and then depend on how the device version compares with "3.10" and "3.11".
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.databinding.DialogFxFanBinding;
import com.garvemex.app.global.bean.FxInstall0144;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.DateUtils;

public class FxFanDialog extends CenterDialog<DialogFxFanBinding> {
    FxInstall0144 data;
    String version;

    public FxFanDialog(FxInstall0144 data,String version) {
        this.data = data;
        this.version=version;
    }

    @Override
    protected void initView() {
        // Both extra rows start hidden, so any port type other than 1 shows neither of them.
        getViewBinding().linearNo2.setVisibility(View.GONE);
        getViewBinding().linearNo3.setVisibility(View.GONE);
        if (data.getPortType() == 1) {
            getViewBinding().linearNo2.setVisibility(View.VISIBLE);
            // For port type 1, linearNo2 is shown first and hidden again when compareVersion
            // returns true for "3.10". linearNo3 is shown only when compareVersion returns true
            // for "3.11".
            if (DateUtils.compareVersion(version,"3.10"))
                getViewBinding().linearNo2.setVisibility(View.GONE);
            if (DateUtils.compareVersion(version,"3.11"))
                getViewBinding().linearNo3.setVisibility(View.VISIBLE);
        }
        getViewBinding().tvName.setText(getTag());
        getViewBinding().minVol.setText(data.getMinVol() + "");
        getViewBinding().funNum.setText(data.getFunNum() + "");
        getViewBinding().ratedCurrent.setText(BigDecimalUtil.stripTrailingZeros(data.getRatedCurrent()));
        getViewBinding().airVelocity.setText(BigDecimalUtil.stripTrailingZeros(data.getAirVelocity()));
        getViewBinding().defrostingTime.setText(data.getDefrostingTime() + "");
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
