/*
 * Shows the details of one operation-log row in a centred dialog. setData must be called before
 * the dialog's initData runs, because initData reads operationLog straight away. The type chooses
 * the labels and values: "feeding" shows afId and gateway code, and any other type shows the
 * device code and a house name.
 */
package com.garvemex.app.mvc.fragment.iot.record;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogRecordBinding;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.dialog.CenterDialog;

public class RecordDialog extends CenterDialog<DialogRecordBinding> {
    /**
     * The empty default sends a dialog whose type was never set into the default branch.
     */
    String type = "";
    RecordBean.Rows operationLog;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getViewBinding().cmdType.setText(operationLog.getCmdTypeName());
        // The 'T' between the date and the time is replaced with a space for display.
        getViewBinding().updateTime.setText(operationLog.getUpdateTime().replace("T", " "));
        getViewBinding().content.setText(operationLog.getContent());
        getViewBinding().operator.setText(operationLog.getOperator());

        switch (type) {
            case "feeding":
                getViewBinding().name.setText("   " + getString(R.string.网关));
                getViewBinding().deviceCodeName.setText("  " + getString(R.string.栏位号));
                // Appending "" turns the number into a string, so setText treats it as text and
                // not as a resource id.
                getViewBinding().deviceCode.setText(operationLog.getAfId() + "");
                getViewBinding().houseName.setText(operationLog.getGatewayCode() + "");
                break;

            default:
                getViewBinding().deviceCodeName.setText("  " + getString(R.string.设备号));
                getViewBinding().name.setText("   " + getString(R.string.名称));
                getViewBinding().deviceCode.setText(operationLog.getDeviceCode() + "");
                // If there is no house name, the operator is shown in its place. If both are null,
                // the field keeps its layout text.
                if (operationLog.getHouseName() != null) {
                    getViewBinding().houseName.setText(operationLog.getHouseName());
                } else {
                    if (operationLog.getOperator() != null) {
                        getViewBinding().houseName.setText(operationLog.getOperator());
                    }
                }
                break;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(RecordBean.Rows operationLog) {
        this.operationLog = operationLog;
    }
}
