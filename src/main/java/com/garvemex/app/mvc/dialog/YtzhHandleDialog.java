/*
 * Collects a remark for the record with the given id and submits it through
 * ApproveModel.setRepair. Cancel clears the remark and closes, while confirm sends the request
 * and, once data comes back, reports "audit" to onOtherListener.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogHandleBinding;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ApproveModel;

public class YtzhHandleDialog extends CenterDialog<DialogHandleBinding> implements View.OnClickListener {

    String id;

    public YtzhHandleDialog(String id) {
        this.id = id;
    }

    @Override
    protected void initView() {

        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().affirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    ApproveModel approveModel = new ApproveModel();

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                getViewBinding().remark.setText(null);
                dismiss();
                break;
            case R.id.affirm:
                setData();
                break;
        }
    }

    public void setData() {

        RequestParams params = new RequestParams();
        params.params.put("id", id);
        params.params.put("exceptionRemark", getViewBinding().remark.getText().toString());
        // The dialog does not dismiss itself after submitting; closing it on "audit" is left to
        // whoever set onOtherListener. An empty remark is sent as an empty string.
        approveModel.setRepair(params, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                if (onOtherListener != null) onOtherListener.onOther("audit");

            }
        });

    }
}
