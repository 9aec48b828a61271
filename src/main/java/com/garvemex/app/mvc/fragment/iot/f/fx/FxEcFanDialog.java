/*
 * Centered dialog that shows one FxInstall0144 record without editing it. The dialog's tag is the
 * title, the conModel index is mapped to one of five protocol labels, and the port id is shown
 * with trailing zeros stripped. The close button only dismisses the dialog.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.databinding.DialogFxEcfanBinding;
import com.garvemex.app.global.bean.FxInstall0144;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class FxEcFanDialog extends CenterDialog<DialogFxEcfanBinding> {
    FxInstall0144 data;

    public FxEcFanDialog(FxInstall0144 data) {
        this.data = data;
    }

    List<String> conModelList = new ArrayList<>();

    @Override
    protected void initView() {
        // The label order defines what each conModel index means; an index of 5 or more leaves the
        // field's text unchanged.
        conModelList.add("EC协议1");
        conModelList.add("EC协议2");
        conModelList.add("EC协议3");
        conModelList.add("EC协议4");
        conModelList.add("Regal-SyMax-Pro");
        getViewBinding().tvName.setText(getTag());
        if (conModelList.size() > data.getConModel()) {
            getViewBinding().conModel.setText(conModelList.get(data.getConModel()));
        }
        getViewBinding().portId.setText(BigDecimalUtil.stripTrailingZeros("" + data.getPortId()));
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
