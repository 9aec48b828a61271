/*
 * Shows one breeding plan's details. initView reads the "id" argument, shows a dialog and asks
 * ApproveModel for that plan. The reply posts its UI work to the main thread: header text, remark,
 * the detail list and an approval history child fragment. An approval-action panel is added only
 * when the stored permissions and the plan's approval status allow it. After the plan arrives, the
 * "ytzh_breeding_plan_type" dictionary is requested, and its reply fills in the type label by
 * matching dictionary values against the plan's type.
 */
package com.garvemex.app.mvc.fragment.breeding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBreedingPlanBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedingPlanDetailsBean;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.breeding.BreedingPlanAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveContentFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.ApproveModel;
import com.garvemex.app.mvc.model.DictionariesModel;

import java.util.List;

/**
 * 养殖计划明细
 */
public class BreedingPlanFragment extends BaseFragment<FragmentBreedingPlanBinding> {

    ApproveModel approveModel = new ApproveModel();
    DictionariesModel dictionariesModel = new DictionariesModel();

    /**
     * Assigned in the plan callback before the dictionary request is made, so the dictionary
     * runnable can read the plan type from it.
     */
    BreedingPlanDetailsBean.Data breedingPlanBean;
    BreedingPlanAdapter breedingPlanAdapter;

    String id;

    List<DictionariesBean.DataBean> listType;


    @Override
    protected void initView() {
        // Arguments must exist and carry "id"; the same value is sent to the plan request and
        // forwarded to the approval panel.
        id = getArguments().getString("id");

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        breedingPlanAdapter = new BreedingPlanAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(breedingPlanAdapter);

        // Shown before the request starts and dismissed on both the null-reply path and after the
        // UI is filled.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        // Replies may arrive off the UI thread, so every view change below is posted to the main
        // looper.
        approveModel.getBreedingPlanData(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                breedingPlanBean = (BreedingPlanDetailsBean.Data) dateBean;
                // A null plan only closes the dialog; no views are filled and the dictionary is
                // never requested.
                if (breedingPlanBean == null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    });
                    return;
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        // Builds "submitter: name time: createTime", with the "T" separator of a
                        // date-time string replaced by a space.
                        getViewBinding().userName.setText(getString(R.string.submitter) + getString(R.string.colon) + breedingPlanBean.getNickName() + " " +
                                getString(R.string.time) + getString(R.string.colon) + breedingPlanBean.getCreateTime().replace("T", " "));
                        // A null or empty remark shows "--" instead of a blank field.
                        getViewBinding().remark.setText(TextUtils.isEmpty(breedingPlanBean.getRemark()) ? "--" : breedingPlanBean.getRemark());


                        getViewBinding().farmName.setText(getString(R.string.名称) + getString(R.string.colon) + breedingPlanBean.getPlanName());

                        // Replaces the adapter's rows with the plan's detail list.
                        breedingPlanAdapter.setList(breedingPlanBean.getDetailList());

                        ApproveFragment fragment = new ApproveFragment();
                        fragment.setData(breedingPlanBean.getApprovalList());
                        // commitAllowingStateLoss lets this commit proceed even if the fragment's
                        // state was already saved when the reply arrived.
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, fragment).commitAllowingStateLoss();

                        List<String> stringList = SPUtils.getList("permissionList");
                        // The panel needs the "ytzh:approval:breedingPlan" permission, and the
                        // status must be neither TO_SUBMITTED nor REJECT; otherwise the frame
                        // stays empty.
                        if (stringList.contains("ytzh:approval:breedingPlan") &&
                                breedingPlanBean.getApprovalStatus() != XKApprovalStatus.TO_SUBMITTED.getCode() &&
                                breedingPlanBean.getApprovalStatus() != XKApprovalStatus.REJECT.getCode()) {

                            ApproveContentFragment approveContentFragment = new ApproveContentFragment();

                            Bundle bundle = new Bundle();

                            bundle.putString("id", id);
                            // Revocation is offered only when the "ytzh:breedingPlan:revoke"
                            // permission is also stored.
                            bundle.putBoolean("revocation", stringList.contains("ytzh:breedingPlan:revoke"));
                            bundle.putInt("approvalStatus", breedingPlanBean.getApprovalStatus());
                            bundle.putString("approvalTable", XKApprovalType.BREEDING_PLAN.getTableName());

                            approveContentFragment.setArguments(bundle);

                            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approvalContent, approveContentFragment).commitAllowingStateLoss();
                        }

                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }
                });

                // Issued from the callback, not from the posted runnable, so its reply may be
                // handled before or after the plan UI runnable.
                dictionariesModel.getDictionaries("ytzh_breeding_plan_type", new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        if (dateBean != null) {
                            listType = (List<DictionariesBean.DataBean>) dateBean;

                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listType == null) return;

                                    // The plan type is turned into a string for comparison, so
                                    // type 2 matches dictValue "2". If several entries match, the
                                    // last one sets the label; if none match, the label is left
                                    // unchanged.
                                    listType.forEach(dataBean -> {
                                        if (dataBean.getDictValue().equals(breedingPlanBean.getPlanType() + ""))
                                            getViewBinding().batchName.setText(getString(R.string.type) + getString(R.string.colon) + dataBean.getDictLabel());
                                    });
                                }
                            });
                        }
                    }
                });
            }
        });

        // The two title fragments are placed right away, independently of the requests.
        Title1Fragment fragment = new Title1Fragment();
        fragment.setData(new TitleBean(getString(R.string.养殖计划明细), 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, fragment).commitAllowingStateLoss();

        Title1Fragment fragment1 = new Title1Fragment();
        fragment1.setData(new TitleBean(getString(R.string.remark), 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, fragment1).commitAllowingStateLoss();

    }

    /**
     * Empty; all loading is started from initView.
     */
    @Override
    protected void initData() {

    }
}
