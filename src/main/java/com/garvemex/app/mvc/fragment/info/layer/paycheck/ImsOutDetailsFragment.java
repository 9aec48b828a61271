/*
 * Shows one outbound request, whose id arrives as the "sysSalaryId" argument. initView creates the
 * presenter with this fragment as its callback and sets up the header and approval views. initData
 * asks the presenter for the record. detailsImgOut then fills the approval state this class
 * inherits from ApprovalStatusBean (auditFlag, map, approvalStatus) and binds the header fields
 * and the detail table.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.content.Intent;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentImgoutDetailsBinding;
import com.garvemex.app.global.bean.ImsOut;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusBean;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;
import com.garvemex.app.mvc.fragment.info.approval.ImsBusinessTypeEnum;
import com.garvemex.app.mvc.fragment.info.approval.ImsDetailTypeEnum;
import com.garvemex.app.mvc.fragment.info.approval.ViewApproval;
import com.garvemex.app.mvc.fragment.info.layer.LayerController;
import com.garvemex.app.mvc.fragment.info.layer.LayerPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;

/**
 * 出库明细
 */
public class ImsOutDetailsFragment extends ApprovalStatusBean<FragmentImgoutDetailsBinding> implements LayerController.getDetailsImgOut {
    LayerPresenter layerPresenter;
    /**
     * Record id, read from the "sysSalaryId" argument that ImsOutListFragment puts in the bundle.
     */
    String sysSalaryId;
    ImsOut.Data data;
    ViewTotHeader viewTotHeader;
    ViewApproval viewApproval;

    @Override
    protected void initView() {
        super.initView();
        // Must be created here, before initData uses it to request the record.
        layerPresenter = new LayerPresenter(this);
        viewApproval = getView().findViewById(R.id.viewApproval);
        sysSalaryId = getArguments().getString("sysSalaryId");
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into("出库明细", false);

    }

    @Override
    protected void initData() {
        super.initData();
        // The result is bound in detailsImgOut, this fragment's LayerController.getDetailsImgOut
        // callback.
        layerPresenter.getImgOUtDetails(sysSalaryId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3000 is passed on as result 3000, with no intent, on the host activity;
        // every other request code is ignored.
        if (requestCode == 3000) {
            getActivity().setResult(3000, null);
        }
    }

    @Override
    public void detailsImgOut(ImsOut baseResponseBean) {
        // Only successful responses with data are bound; otherwise the screen keeps what it
        // already shows.
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            if (data != null) {
                // auditFlag, map and approvalStatus are inherited from ApprovalStatusBean; they
                // are filled here from the loaded record.
                auditFlag = data.getAuditFlag();
                map.put("deptId", data.getDeptId());
                map.put("businessId", data.getId());
                // The business type is always the out-apply code, whatever the record holds.
                map.put("businessType", ImsBusinessTypeEnum.BUSINESS_OUT_APPLY.getCode());
                approvalStatus = data.getApprovalStatus();
                // The approval view gets the same record id and business type as the map above.
                viewApproval.setData(sysSalaryId, ImsBusinessTypeEnum.BUSINESS_OUT_APPLY.getCode());
                // The status code picks the stamp image through ApprovalStatusEnum.getImg.
                getViewBinding().approvalStatus.setImageResource(ApprovalStatusEnum.getCodeEnum(approvalStatus).getImg());

                getViewBinding().deptName.setText("部门：" + data.getDeptName());
                getViewBinding().batchCode.setText("批次："+ data.getBatchCode());
                getViewBinding().itemTypeName.setText("出库类别："+ data.getItemTypeName());
                // Labelled as warehouse, this view shows invDeptName.
                getViewBinding().traderName.setText("仓库："+ data.getInvDeptName());
                ImsDetailTypeEnum codeEnum = ImsDetailTypeEnum.getCodeEnum(data.getDetailType());
                getViewBinding().detailType.setText("出库类型："+ codeEnum.getRemark());
                getViewBinding().traderDeptName.setText("出库对象："+ data.getTraderDeptName());
                getViewBinding().applyCount.setText("总数量："+ data.getApplyCount());
                getViewBinding().applyAmount.setText("总金额："+ data.getApplyAmount());
                getViewBinding().createByName.setText("申请人："+ data.getCreateByName());
                getViewBinding().createTime.setText("申请时间："+ data.getCreateTime());
                getViewBinding().remark.setText("备注："+ data.getRemark());

                //明细列表
                getViewBinding().table.setData(data.getDetailList());

            }

        }
    }

}
