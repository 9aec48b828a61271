/*
 * Shows one purchase request and its approval state, loaded by id. initView first runs the base
 * class's own setup, then creates the presenter and reads "sysSalaryId" from the arguments.
 * initData asks the presenter for that purchase, and detailsPurchase fills the views when the
 * answer succeeds. Filling the inherited map and approvalStatus there gives the base class the
 * purchase's department, id, business type and status.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.content.Intent;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPurchaseDetailsBinding;
import com.garvemex.app.global.bean.ImsPurchase;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusBean;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;
import com.garvemex.app.mvc.fragment.info.approval.ImsBusinessTypeEnum;
import com.garvemex.app.mvc.fragment.info.approval.ViewApproval;
import com.garvemex.app.mvc.fragment.info.layer.LayerController;
import com.garvemex.app.mvc.fragment.info.layer.LayerPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;

//采购申请明细
public class purchaseDetailsFragment extends ApprovalStatusBean<FragmentPurchaseDetailsBinding> implements LayerController.getDetailsPurchase {

    LayerPresenter layerPresenter;
    String sysSalaryId;
    ViewApproval viewApproval;
    ImsPurchase.Data data;
    ViewTotHeader viewTotHeader;

    @Override
    protected void initView() {
        super.initView();

        layerPresenter=new LayerPresenter(this);
        viewApproval=getView().findViewById(R.id.viewApproval);
        sysSalaryId=getArguments().getString("sysSalaryId");

        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request needs sysSalaryId and the presenter, both set in initView, which runs first.
        layerPresenter.getPurchaseDetails(sysSalaryId);
        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into("采购明细",false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 3000 the activity's result is set to 3000, so whatever opened this
        // activity receives that code when it closes.
        if (requestCode==3000){
            getActivity().setResult(3000,null);
        }
    }

    @Override
    public void detailsPurchase(ImsPurchase baseResponseBean) {
        // A failed response or a null data body leaves every view as it was inflated.
        if (baseResponseBean.isSucceeded()){
            data = baseResponseBean.getData();
            if (data != null){
                // The map keys identify this purchase, its department and its business type for
                // the inherited approval handling.
                map.put("deptId", data.getDeptId());
                map.put("businessId", data.getId());
                map.put("businessType", ImsBusinessTypeEnum.BUSINESS_PURCHASE.getCode());

                // Assigned before the status image lookup below, which reads it.
                approvalStatus = data.getApprovalStatus();

                // The approval view is keyed by the id from the arguments together with the
                // purchase business-type code.
                viewApproval.setData(sysSalaryId, ImsBusinessTypeEnum.BUSINESS_PURCHASE.getCode());
                getViewBinding().approvalStatus.setImageResource(ApprovalStatusEnum.getCodeEnum(approvalStatus).getImg());
                getViewBinding().deptName.setText("部门："+data.getDeptName());
                getViewBinding().batchCode.setText("批次："+data.getBatchCode());
                getViewBinding().itemTypeName.setText("采购类别："+data.getItemTypeName());
                getViewBinding().purchaseAmount.setText("总金额："+data.getApplyAmount());
                getViewBinding().createByName.setText("申请人："+data.getCreateByName());
                getViewBinding().createTime.setText("申请时间："+data.getCreateTime());
                getViewBinding().remark.setText("备注："+data.getRemark());

                // The detail rows go to the table view as received.
                getViewBinding().table.setData(data.getDetailList());
            }
        }
    }
}
