/*
 * Centered approval dialog: the caller supplies a parameter map through setData(Map) before
 * showing it, the user types a remark, and confirming sends the decision through ApproveModel.
 * Both buttons share one click timestamp, so clicks less than a second apart count once, whichever
 * button they hit. After validation a progress ToastDialog appears; when the model replies, a
 * handler delayed by 400 ms closes it and reports "audit" to onOtherListener. A batch with status
 * 99 takes its own path, which resubmits the batch itself instead of an approval record.
 */
package com.garvemex.app.mvc.dialog;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAuditBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ApproveModel;

import java.util.Map;

public class AuditDialog extends CenterDialog<DialogAuditBinding> {

    ApproveModel approveModel = new ApproveModel();
    /**
     * Expected keys are "title", "batchDetail", "approvalStatus", "approvalTable" and "tableId";
     * if the map is not set before the view is created, the title stays unset and confirming does
     * nothing.
     */
    Map<String, Object> map;

    BatchDetail.Data batchDetail;

    @Override
    protected void initView() {
        if (map != null) {
            getViewBinding().title.setText(map.get("title").toString());
            batchDetail = (BatchDetail.Data) map.get("batchDetail");
        }
    }


    public static final int MIN_CLICK_DELAY_TIME = 1000;  // 最小点击间隔时间
    /**
     * Shared by both buttons. Example: affirm at 5000 ms is handled, cancel at 5600 ms is dropped,
     * and a click at 6001 ms passes.
     */
    private long lastClickTime = 0;  // 上次点击时间


    @Override
    protected void initData() {
        getViewBinding().cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // 执行点击操作
                    onNoDoubleClick(view);
                }

            }
        });
        getViewBinding().affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = SystemClock.elapsedRealtime();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // 执行点击操作
                    onNoDoubleClick(view);
                }

            }
        });
    }

    private void onNoDoubleClick(View view) {
        System.out.println("按钮被点击");
        // 执行点击操作

        switch (view.getId()) {
            case R.id.affirm:
                LogUtils.e("审批理由：" + getViewBinding().remark.getText().toString());
                if (map != null) {
                    // 驳回时必须填写备注
                    if ((int) map.get("approvalStatus") == 4) {
                        // Reached only for approval status 4: an empty remark shows a toast and
                        // stops before any request. The "approvalStatus" entry must hold an
                        // Integer, because the check above unboxes it to int.
                        if (TextUtils.isEmpty(getViewBinding().remark.getText().toString())) {
                            ToastUtils.showToast(getString(R.string.请填写备注));
                            return;
                        }
                    }

                    // The progress dialog is shown after validation and before the request is sent.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");

                    // Status 99 goes through setOffData; any other status, or a missing
                    // batchDetail, goes through setData.
                    if (batchDetail != null && batchDetail.getStatus() == 99) {
                        setOffData();
                    } else setData();

                }
                break;
            case R.id.cancel:
                getViewBinding().remark.setText(null);
                dismiss();
                break;
        }
    }

    /**
     * Sets the batch status to 1 and nulls the approval list, end date and drug fee, then sends
     * the whole batch object. The batchDetail instance taken from the map is changed in place
     * before the request.
     */
    public void setOffData() {
        batchDetail.setStatus(1);
        batchDetail.setApprovalList(null);
        batchDetail.setEndDate(null);
        batchDetail.setDrugFee(null);
        approveModel.getBatch(batchDetail, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                getViewBinding().remark.setText(null);
                // new Handler() uses the calling thread's Looper, so onData must arrive on a
                // Looper thread; after 400 ms the progress dialog closes, and this dialog
                // dismisses itself only when a listener is set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (toastDialog != null) toastDialog.dismiss();
                        if (onOtherListener != null) {
                            onOtherListener.onOther("audit");
                            dismiss();
                        }

                    }
                }, 400);

            }
        });
    }

    /**
     * Sends the approval decision: groupId from SharedPreferences (empty if unset), status, table
     * and table id from the map, and the remark from the text field. Unlike setOffData, it neither
     * clears the remark nor dismisses this dialog.
     */
    public void setData() {
        RequestParams requestParams = new RequestParams();
        requestParams.params.put("groupId", SPUtils.getString(BaseApplication.instance, "groupId", ""));
        requestParams.params.put("approvalStatus", map.get("approvalStatus"));
        requestParams.params.put("remark", getViewBinding().remark.getText().toString());
        requestParams.params.put("approvalTable", map.get("approvalTable"));
        requestParams.params.put("tableId", map.get("tableId"));

        approveModel.getApprove(requestParams, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (toastDialog != null) toastDialog.dismiss();
                        if (onOtherListener != null) onOtherListener.onOther("audit");

                    }
                }, 400);
            }
        });
    }


    /**
     * Must be called before the dialog is shown, so initView can read the title and the batch.
     */
    public void setData(Map<String, Object> map) {
        this.map = map;
    }

}
