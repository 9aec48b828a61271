/*
 * Shows one operation record in a centered dialog with a close button. Callers hand over the
 * record with setData, and optionally a type with setType, before the dialog builds its view;
 * initView looks up the text fields and initData fills them. The type string decides which pair of
 * identifiers appears: "feeding" shows the record's afId and gateway code, and anything else shows
 * its device code and house name.
 */
package com.garvemex.app.group.parameter.record;

import android.view.View;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.dialog.CenterDialog;

public class RecordDialog extends CenterDialog {

    private TextView deviceCodeName;
    private TextView name;
    private TextView updateTime;
    private TextView content;
    private TextView deviceCode;
    private TextView cmdType;
    private TextView operator;
    private TextView houseName;

    /**
     * Must be set through setData before initData runs, since initData reads it without a null
     * check.
     */
    RecordBean.Rows operationLog;

    /**
     * Defaults to empty, which selects the non-feeding labels and fields.
     */
    String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_record;
    }

    @Override
    protected void initView() {
        deviceCodeName=getView().findViewById(R.id.deviceCodeName);
        name=getView().findViewById(R.id.name);
        updateTime=getView().findViewById(R.id.updateTime);
        content=getView().findViewById(R.id.content);
        deviceCode=getView().findViewById(R.id.deviceCode);
        cmdType=getView().findViewById(R.id.cmdType);
        operator=getView().findViewById(R.id.operator);
        houseName=getView().findViewById(R.id.houseName);
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cmdType.setText(operationLog.getCmdTypeName());
        // Replaces every "T" with a space, so a date and time joined by T read as separate words.
        updateTime.setText(operationLog.getUpdateTime().replace("T", " "));
        content.setText(operationLog.getContent());
        operator.setText(operationLog.getOperator());
        // Both branches relabel deviceCodeName and name, so the same two label and value pairs
        // serve either kind of record.
        if (!type.equals("feeding")) {
            deviceCodeName.setText("  设备号:");
            name.setText("  农舍名:");
            // The empty-string prefix turns the value into a String, so setText receives text.
            deviceCode.setText("" +operationLog.getDeviceCode());
            houseName.setText(operationLog.getHouseName());
        } else {
            name.setText("   网关:");
            deviceCodeName.setText("  栏位号:");
            deviceCode.setText("" + operationLog.getAfId());
            houseName.setText("" + operationLog.getGatewayCode());
        }
    }

    public void setType(String s) {
        type = s;
    }

    public void setData(RecordBean.Rows data){
        operationLog = data;
    }
}
