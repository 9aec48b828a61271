/*
 * Shows one batch-house record. initView reads the record id from the arguments, shows a loading
 * dialog and asks BatchHouseMode for the record. When the data arrives, the header texts, remark
 * and detail list are filled on the main thread, and an ApproveFragment shows the approval list.
 * An ApproveContentFragment is added only when the user holds the approval permission and the
 * record's status is neither to-be-submitted nor rejected. The two Title1Fragment headings are
 * placed whether or not the request has returned.
 */
package com.garvemex.app.mvc.fragment.fodder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBreedingPlanBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouseDetailBean;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.BatchHouseDetailAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveContentFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.BatchHouseMode;
import com.garvemex.app.mvc.model.DictionariesModel;

import java.util.List;

public class BatchHouseDetailFragment extends BaseFragment<FragmentBreedingPlanBinding> {

    BatchHouseMode batchHouseMode = new BatchHouseMode();

    BatchHouseDetailAdapter breedingPlanAdapter;

    DictionariesModel dictionariesModel = new DictionariesModel();

    /**
     * Permission codes are read from shared preferences once, when the fragment instance is
     * constructed, so later permission changes are only seen by a new instance.
     */
    List<String> permissionList = SPUtils.getList("permissionList");

    String id;
    @Override
    protected void initView() {
        id = getArguments().getString("id");
        // Without an id nothing is set up: no adapter, loading dialog, request or headings.
        if (id==null)return;
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        breedingPlanAdapter = new BatchHouseDetailAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(breedingPlanAdapter);

        // The toastDialog field is inherited; it stays up until the callback dismisses it, either
        // on a null result or after the views are filled.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");


        batchHouseMode.getPar(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BatchHouseDetailBean.Data data = (BatchHouseDetailBean.Data) dateBean;
                if (data==null){
                    if (toastDialog!=null)toastDialog.dismiss();
                    return;
                }
                // View updates are posted to the main looper so they run on the UI thread whatever
                // thread delivers the callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be detached by the time the post runs; getString would
                        // then throw, so the update is dropped and the loading dialog is left as
                        // it is.
                        if (getContext() == null) {
                            return;
                        }
                        getViewBinding().userName.setText("入舍日期：" + data.getIntoDate());
                        getViewBinding().remark.setText(TextUtils.isEmpty(data.getRemark()) ? "--" : data.getRemark());
                        getViewBinding().farmName.setText("养殖场" + getString(R.string.colon) + data.getDeptName());
                        getViewBinding().batchName.setText("批次：" + data.getBatchName());
                        getViewBinding().remark.setText(!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "--");
                        // The adapter receives the record's detail rows as they are, with no copy
                        // or filtering.
                        breedingPlanAdapter.setList(data.getDetailList());

                        ApproveFragment fragment2 = new ApproveFragment();
                        fragment2.setData(data.getApprovalList());
                        // commitAllowingStateLoss lets the transaction run even after the host
                        // state is saved, at the cost of it not being restored.
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, fragment2).commitAllowingStateLoss();

                        // Example: with the approval permission and a status other than
                        // TO_SUBMITTED or REJECT, the approve-content panel is added; for either
                        // of those two statuses it is skipped whatever the permission.
                        if (permissionList.contains("ytzh:approval:roundingDocument") &&
                                !(data.getApprovalStatus() == XKApprovalStatus.TO_SUBMITTED.getCode() ||
                                        data.getApprovalStatus() == XKApprovalStatus.REJECT.getCode())) {
                            ApproveContentFragment fragment3 = new ApproveContentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getId());
                            // Revocation is offered to the panel only when the revoke permission
                            // is also present.
                            bundle.putBoolean("revocation", permissionList.contains("ytzh:roundingDocument:revoke"));
                            bundle.putInt("approvalStatus", data.getApprovalStatus());
                            // The batch-house table name goes with the id and status so the panel
                            // has the record's type.
                            bundle.putString("approvalTable", XKApprovalType.BATCH_HOUSE.getTableName());
                            fragment3.setArguments(bundle);
                            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approvalContent, fragment3).commitAllowingStateLoss();
                        }

                        if (toastDialog!=null)toastDialog.dismiss();
                    }
                });
            }
        });

        Title1Fragment fragmentTitle = new Title1Fragment();
        fragmentTitle.setData(new TitleBean(getString(R.string.入舍单明细), 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, fragmentTitle).commitAllowingStateLoss();



        Title1Fragment fragmentTitle2 = new Title1Fragment();
        fragmentTitle2.setData(new TitleBean(getString(R.string.remark), 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, fragmentTitle2).commitAllowingStateLoss();
    }

    /**
     * Nothing extra is loaded here; the request is started from initView.
     */
    @Override
    protected void initData() {

    }

}
