/*
 * Shows one saved salary sheet and routes the actions on it. initView reads "sysSalaryId";
 * initData requests the details, which arrive in paycheckListDetails. That method fills the totals
 * header, status image, remark, site, year-month and table, and puts the approval parameters into
 * the inherited map. upData covers delete (a direct HTTP delete that closes on success), edit
 * (opens the add screen with this sheet, expecting result 3000) and submit (re-sends the sheet
 * with "put", after which addPaycheck calls getApproval). Coming back from a child with request
 * code 3000 closes this screen too.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.content.Intent;
import android.os.Bundle;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPaycheckDetailsBinding;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.PaycheckListBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysSalary;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusBean;
import com.garvemex.app.mvc.fragment.info.approval.ApprovalStatusEnum;
import com.garvemex.app.mvc.fragment.info.approval.ImsBusinessTypeEnum;
import com.garvemex.app.mvc.fragment.info.approval.ViewApproval;
import com.garvemex.app.mvc.fragment.info.layer.LayerController;
import com.garvemex.app.mvc.fragment.info.layer.LayerPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 工资列表+详情
 */
public class PaycheckDetailsFragment extends ApprovalStatusBean<FragmentPaycheckDetailsBinding> implements LayerController.getPaycheckListDetails, LayerController.addPaycheck {
    String sysSalaryId;
    LayerPresenter layerPresenter;
    ViewTotHeader viewTotHeader;
    /**
     * The loaded sheet; upData uses it for the delete id and as the payload for edit and submit.
     */
    SysSalary data;
    ViewApproval viewApproval;


    @Override
    protected void initView() {
        super.initView();
        // This presenter takes the fragment twice, once for the details callback and once for the
        // add callback.
        layerPresenter = new LayerPresenter(this, this);
        viewApproval = getView().findViewById(R.id.viewApproval);
        sysSalaryId = getArguments().getString("sysSalaryId");
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
    }

    @Override
    protected void initData() {
        super.initData();
        layerPresenter.getPaycheckListDetails(sysSalaryId);
    }


    /**
     * 详情
     *
     * @param baseResponseBean
     */
    @Override
    public void paycheckListDetails(PaycheckListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            if (data != null) {
                // Copied into the inherited approvalStatus before view() is called.
                approvalStatus = data.getApprovalStatus();//必须要的
                viewApproval.setData(sysSalaryId, ImsBusinessTypeEnum.BUSINESS_SALARY.getCode());
                //审核必要的参数
                map.put("groupId", data.getGroupId());
                map.put("deptId", data.getDeptId());
                map.put("businessId", data.getId());
                map.put("businessType", ImsBusinessTypeEnum.BUSINESS_SALARY.getCode());
                map.put("businessNo", data.getBusinessNo());
                view();
                // The totals go into the header's right-hand text instead of a separate view.
                String input = "总人数：" + data.getTotalCount() + "    总实发工资" + data.getTotalAmount();

                viewTotHeader.into("工资明细", input, false);
                // Maps the server's approval status code to the image shown for it.
                ApprovalStatusEnum codeEnum = ApprovalStatusEnum.getCodeEnum(data.getApprovalStatus());
                getViewBinding().approvalStatus.setImageResource(codeEnum.getImg());
                getViewBinding().remark.setText("工资说明：" + DateUtils.getContent(data.getRemark()));

                getViewBinding().farmNameTv.setText("养殖场：" + data.getDeptName());

                getViewBinding().year.setText("年月：" + data.getYear() + "-" + data.getMonth());

                getViewBinding().table.setData(data.getDetailList());


            }

        }
    }

    /**
     * upData-修改
     * delete-删除
     * submitter-提交审核
     */
    @Override
    public void upData(String type) {
        super.upData(type);
        switch (type) {
            case "delete"://删除
                RequestParams requestParams = new RequestParams();
                // The sheet id is part of the path and the request method is "delete".
                requestParams.url = "report/sys/salary/" + data.getId();
                requestParams.tag = "工资单列表详情删除";
                requestParams.type = "delete";
                AppManager.getInstance().getRequest().objectHttp(requestParams, ObjectBean.class).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {
                            @Override
                            public void onNext(ObjectBean dateBean) {
                                // The server message is shown whatever the outcome, but only
                                // success closes the screen with result 3000.
                                if (dateBean != null) {
                                    ToastUtils.showToast(dateBean.getMsg());
                                    if (dateBean.isSucceeded()) {
                                        getActivity().setResult(3000, null);
                                        getActivity().finish();
                                    }
                                }
                            }
                        });
                break;
            case "upData"://修改
                Bundle bundle = new Bundle();
                // PaycheckAddFragment switches to edit mode because "sysSalary" is present; it
                // sets its own type.
                bundle.putSerializable("type", "submitter-add");
                bundle.putSerializable("sysSalary", data);
                toFragmentForResult(VeinRouter.PAYCHECKADDFRAGMENT.setBundle(bundle), 3000);
                break;
            case "submitter":
                // Re-sends the loaded sheet unchanged with "put"; the answer arrives in
                // addPaycheck.
                layerPresenter.addPaycheckList(data, "put");
                break;
        }
        // Registered again on every upData call; when the base class fires it, the screen returns
        // result 3000 and closes.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                getActivity().setResult(3000, null);
                getActivity().finish();
            }
        });


    }

    /**
     * 添加提交
     *
     * @param baseResponseBean
     */
    @Override
    public void addPaycheck(PaycheckListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            // Uses the approval parameters already put in map by paycheckListDetails.
            getApproval("report/ims/approval/submit");
        }
    }

    /**
     * 页面返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3000 is passed on to the caller, whatever resultCode the child
        // returned, and this screen then closes so the caller reloads.
        if (requestCode == 3000) {
            getActivity().setResult(3000, null);
            getActivity().finish();
        }
    }
}
