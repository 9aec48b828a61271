/*
 * Shows the detail of one batch by id, together with its approval history and, when allowed, an
 * approval action panel. initView reads the id and shows a loading dialog. initData asks
 * ApproveModel for the detail and, when it arrives, fills the text fields and mounts child
 * fragments into fixed frames before dismissing the dialog. A remark title fragment is mounted
 * straight away, without waiting for the reply.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.os.Bundle;
import android.text.TextUtils;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveContentFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.ApproveModel;

import java.util.List;

public class BatchFragment extends BaseFragment<FragmentBatchBinding> {

    ApproveModel approveModel = new ApproveModel();
    String id;
    BatchDetail.Data batchDetail;

    @Override
    protected void initView() {
        id = getArguments().getString("id");
        // With no id the loading dialog is never created, so the dismiss check in the callback
        // finds nothing to close.
        if (id == null) return;
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
    }

    @Override
    protected void initData() {
        approveModel.getData(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The controller hands back an untyped object, so it is cast to the detail type
                // this page expects.
                batchDetail = (BatchDetail.Data) dateBean;
                // Replacing "T" with a space turns an ISO-style timestamp into a date and time
                // separated by a space.
                getViewBinding().userName.setText(getString(R.string.submitter) + getString(R.string.colon) + batchDetail.getNickName() + " " + getString(R.string.time) + getString(R.string.colon) + batchDetail.getCreateTime().replace("T", " "));
                getViewBinding().varietyName.setText(batchDetail.getVarietyName());
                getViewBinding().policyName.setText(batchDetail.getPolicyName());
                getViewBinding().startDate.setText(batchDetail.getStartDate());
                // An empty or null remark is shown as "--".
                getViewBinding().remark.setText(TextUtils.isEmpty(batchDetail.getRemark()) ? "--" : batchDetail.getRemark());
                getViewBinding().batchName.setText(getString(R.string.batch) + getString(R.string.colon) + batchDetail.getBatchName());
                getViewBinding().farmName.setText(getString(R.string.养殖场) + getString(R.string.colon) + batchDetail.getDeptName());
                //审批列表
                ApproveFragment fragment = new ApproveFragment();
                fragment.setData(batchDetail.getApprovalList());
                // commitAllowingStateLoss lets the commit go through even if the reply arrives
                // after the fragment's state has been saved, where a plain commit would throw.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, fragment).commitAllowingStateLoss();
                //审批内容
                List list = SPUtils.getList("permissionList");
                // The approval panel appears only when the user holds the batchInfo approval
                // permission and the status is neither to-be-submitted nor rejected. Either of
                // those two statuses leaves the frame empty.
                if (list.contains("ytzh:approval:batchInfo") && batchDetail.getApprovalStatus() != XKApprovalStatus.TO_SUBMITTED.getCode() && batchDetail.getApprovalStatus() != XKApprovalStatus.REJECT.getCode()) {
                    ApproveContentFragment fragment2 = new ApproveContentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    // Revocation is a separate permission, so the panel gets it as a flag instead
                    // of checking it itself.
                    bundle.putBoolean("revocation", list.contains("ytzh:broilerBatch:revoke"));
                    bundle.putInt("approvalStatus", batchDetail.getApprovalStatus());
                    bundle.putSerializable("batchDetail", batchDetail);
                    // The table name tells the shared approval panel which kind of record it is
                    // acting on.
                    bundle.putString("approvalTable", XKApprovalType.BATCH_INFO.getTableName());
                    fragment2.setArguments(bundle);
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approvalContent, fragment2).commitAllowingStateLoss();
                }

                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
        // This runs right after the request starts, so the remark heading is shown before the
        // detail arrives.
        Title1Fragment fragment = new Title1Fragment();
        fragment.setData(new TitleBean(getString(R.string.remark), 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, fragment).commitAllowingStateLoss();
    }
}
