/*
 * Shows the action buttons for one approval record and opens the matching dialog for each.
 * initView reads id, ncFlag, approvalTable, revocation, approvalStatus and batchDetail from the
 * fragment arguments, so those must be set before it runs. At approvalStatus 3 only the revocation
 * button can show, and only when revocation is true; otherwise reject and pass show. Reject, pass
 * and ordinary revocation each hand an AuditDialog a map of title, tableId, target approvalStatus
 * and approvalTable. NC revocation instead confirms in a HintDialog and calls ApproveModel.backNc.
 * Each completed action finishes the host activity.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentApproveContentBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.AuditDialog;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.ApproveModel;

import java.util.HashMap;
import java.util.Map;

public class ApproveContentFragment extends BaseFragment<FragmentApproveContentBinding> {

    private String id;
    private boolean revocation;
    private int approvalStatus;
    private String approvalTable;//审批表

    /**
     * Rebuilt on every click, so each dialog gets a fresh map.
     */
    Map<String, Object> map;
    AuditDialog auditDialog;
    /**
     * When ncPreFlag and ncFlag are both 0, revocation is an ordinary approval revocation; any
     * other value turns it into NC revocation.
     */
    int ncPreFlag;
    int ncFlag;
    BatchDetail.Data batchDetail;


    @Override
    protected void initView() {
        id = getArguments().getString("id");
        ncFlag = getArguments().getInt("ncFlag");
        approvalTable = getArguments().getString("approvalTable");
        revocation = getArguments().getBoolean("revocation");
        approvalStatus = getArguments().getInt("approvalStatus");
        batchDetail = (BatchDetail.Data) getArguments().getSerializable("batchDetail");
        if (approvalStatus == 3){//已审批通过时只可撤销
            getViewBinding().cardReject.setVisibility(View.GONE);
            getViewBinding().cardViewPass.setVisibility(View.GONE);
            getViewBinding().cardViewRevocation.setVisibility(revocation ? View.VISIBLE : View.GONE);
        }else {
            getViewBinding().cardReject.setVisibility(View.VISIBLE);
            getViewBinding().cardViewPass.setVisibility(View.VISIBLE);
            getViewBinding().cardViewRevocation.setVisibility(View.GONE);
        }
        // This label follows the same two-flag test that initData uses to pick the revocation
        // branch on click.
        if (ncPreFlag == 0 && ncFlag == 0){
            getViewBinding().revocation.setText("撤销审批");
        }else {
            getViewBinding().revocation.setText("撤销NC");
        }
    }

    @Override
    protected void initData() {

        // One listener serves all three buttons and dispatches on the view id.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardViewRevocation://撤销
                        if (ncPreFlag == 0 && ncFlag == 0){
                            map = new HashMap<>();
                            map.put("title", "审批撤销");
                            map.put("tableId", id);
                            // Revocation sends target status 6 and, unlike reject and pass, also
                            // passes batchDetail.
                            map.put("approvalStatus", 6);
                            map.put("batchDetail", batchDetail);
                            map.put("approvalTable", approvalTable);
                            auditDialog = new AuditDialog();
                            auditDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    // The activity closes whatever the dialog reports; its content
                                    // is ignored.
                                    getActivity().finish();
                                }
                            });
                            auditDialog.setData(map);
                            auditDialog.show(getChildFragmentManager(), "");
                        }else {
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("","是否要撤销NC状态？", true);
                            hintDialog.setOnOtherListener(new OnOtherListener()  {
                                @Override
                                public void onOther(String... content) {
                                    String type = content[0];
                                    switch (type){
                                        case "affirm":
                                            // backNc runs on affirm. The dialog is dismissed at
                                            // once, but the activity finishes only when the reply
                                            // arrives, whatever the reply contains.
                                            new ApproveModel().backNc(id, new GeneralController() {
                                                @Override
                                                public void onData(Object dateBean) {
                                                    getActivity().finish();
                                                }
                                            });
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        }
                        break;
                    case R.id.cardReject://驳回
                        map = new HashMap<>();
                        map.put("title", "审批驳回");
                        map.put("tableId", id);
                        // Reject sends target status 4.
                        map.put("approvalStatus", 4);
                        map.put("approvalTable", approvalTable);
                        auditDialog = new AuditDialog();
                        auditDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                getActivity().finish();
                            }
                        });
                        auditDialog.setData(map);
                        auditDialog.show(getChildFragmentManager(), "");
                        break;
                    case R.id.cardViewPass://审批通过
                        map = new HashMap<>();
                        map.put("title", "审批通过");
                        map.put("tableId", id);

                        // Salary approvals advance by permission: status 2 with ytzh:salary:pass
                        // goes to 7, status 7 with pass2 goes to 8, and status 8 with pass3 goes
                        // to 3. Any case these do not match, including every non-salary table,
                        // sends 3.
                        if (approvalTable.equals(XKApprovalType.SALARY.getTableName()) && permissionList.contains("ytzh:salary:pass") && approvalStatus == 2){
                            //通过工资审批第一次
                            map.put("approvalStatus", 7);
                        }else if (approvalTable.equals(XKApprovalType.SALARY.getTableName()) && permissionList.contains("ytzh:salary:pass2") && approvalStatus == 7){
                            //通过工资审批第二次
                            map.put("approvalStatus", 8);
                        }else if (approvalTable.equals(XKApprovalType.SALARY.getTableName()) && permissionList.contains("ytzh:salary:pass3") && approvalStatus == 8){
                            //通过工资审批第三次
                            map.put("approvalStatus", 3);
                        }else {
                            map.put("approvalStatus", 3);
                        }

                        map.put("approvalTable", approvalTable);
                        auditDialog = new AuditDialog();
                        auditDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                getActivity().finish();
                            }
                        });
                        auditDialog.setData(map);
                        auditDialog.show(getChildFragmentManager(), "");
                        break;
                }
            }
        };


        // Buttons hidden with GONE keep the listener but cannot be tapped.
        getViewBinding().cardViewRevocation.setOnClickListener(noDoubleClickListener);
        getViewBinding().cardReject.setOnClickListener(noDoubleClickListener);
        getViewBinding().cardViewPass.setOnClickListener(noDoubleClickListener);

    }
}
