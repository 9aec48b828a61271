/*
 * Shows the details of one chick payment application, looked up by the "id" fragment argument.
 * initView sets up the list and shows a loading dialog, then asks ApproveModel for the data. The
 * callback fills the header texts, the detail rows and their totals, and the approval history. It
 * adds an approval-action panel only when the user's permissions and the record's status allow it,
 * then closes the dialog. The two section title fragments are added right after the request is
 * sent, without waiting for its result.
 */
package com.garvemex.app.mvc.fragment.chicken;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBreedingPlanBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ChickPayApplyBean;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.tool.YtzhNcFlagType;
import com.garvemex.app.mvc.adapter.chicken.ChikPayApplyAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveContentFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.ApproveModel;

import java.util.List;

/**
 * 鸡苗付款申请
 */
public class ChickPayApplyFragment extends BaseFragment<FragmentBreedingPlanBinding> {

	String id;
	ChickPayApplyBean.Data breedingPlanBean;
	ChikPayApplyAdapter chikPayApplyAdapter;

	@Override
	protected void initView() {
		// Without an id the method returns at once, so no list, request, dialog or title fragments
		// are set up.
		id = getArguments().getString("id");
		if (id == null) {
			return;
		}
		getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		chikPayApplyAdapter = new ChikPayApplyAdapter();
		getViewBinding().swipeRecyclerView.setAdapter(chikPayApplyAdapter);
		toastDialog = new ToastDialog();
		// The dialog stays up until the callback dismisses it, on both the null-data path and the
		// normal path.
		toastDialog.show(getChildFragmentManager(), ""); // 请求数据
		approveModel.getChickPayApplyData(id, new GeneralController() {
			@Override
			public void onData(Object o) {
				// A null result only closes the dialog and leaves every view as the layout defined
				// it.
				breedingPlanBean = (ChickPayApplyBean.Data) o;
				if (breedingPlanBean == null) {
					if (toastDialog != null) {
						toastDialog.dismiss();
					}
					return;
				}
				//分公司
				getViewBinding().pkOrg.setVisibility(View.VISIBLE);
				getViewBinding().ncFlag.setVisibility(View.VISIBLE);
				getViewBinding().pkOrg.setText("分公司：" + breedingPlanBean.getCompName());
				getViewBinding().ncFlag.setText("NC状态：" + YtzhNcFlagType.getById(breedingPlanBean.getNcFlag()).getName());

				// The creation time has its "T" separator replaced by a space, so a date-T-time
				// string reads as date and time.
				getViewBinding().userName.setText(getString(R.string.submitter) + getString(R.string.colon) + breedingPlanBean.getNickName() + " " + getString(R.string.time) + getString(R.string.colon) + breedingPlanBean.getCreateTime().replace("T", " "));
				getViewBinding().remark.setText(TextUtils.isEmpty(breedingPlanBean.getRemark()) ? "--" : breedingPlanBean.getRemark());

				List<ChickPayApplyBean.Data.DetailList> data1 = breedingPlanBean.getDetailList();
				// The adapter gets the list even when it is null; only the totals below are
				// skipped in that case.
				chikPayApplyAdapter.setList(data1);

				// Totals are summed over all rows: pay amounts 100.5 and 200 with counts 30 and 20
				// give "300.5" and "50". They reuse the farmName and batchName views of the shared
				// layout.
				if (data1 != null) {
					double totalAmount = data1.stream().mapToDouble(ChickPayApplyBean.Data.DetailList::getPayAmount).sum();
					int totalQuantity = data1.stream()
							.mapToInt(ChickPayApplyBean.Data.DetailList::getVarietyCount)
							.sum();

					getViewBinding().farmName.setText(getString(R.string.总金额) + getString(R.string.colon) + totalAmount);
					getViewBinding().batchName.setText(getString(R.string.总数量) + getString(R.string.colon) + totalQuantity);
				}

				ApproveFragment approveFragment = new ApproveFragment();
				approveFragment.setData(breedingPlanBean.getApprovalList());
				// commitAllowingStateLoss lets the commit go through even if the callback arrives
				// after the fragment's state was saved, where commit() would throw.
				getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, approveFragment).commitAllowingStateLoss();

				//权限
				if (permissionList.contains("ytzh:approval:chickPaymentApplication")) {
					// The action panel is skipped for records still to be submitted or already
					// rejected.
					if (breedingPlanBean.getApprovalStatus() != XKApprovalStatus.TO_SUBMITTED.getCode() && breedingPlanBean.getApprovalStatus() != XKApprovalStatus.REJECT.getCode()) {
						ApproveContentFragment approveContentFragment = new ApproveContentFragment();
						Bundle bundle = new Bundle();

						// Revocation is a separate permission, passed on so the panel can offer or
						// hide it.
						bundle.putBoolean("revocation", permissionList.contains("ytzh:chickPaymentApplication:revoke"));
						bundle.putInt("approvalStatus", breedingPlanBean.getApprovalStatus());
						bundle.putInt("ncFlag", breedingPlanBean.getNcFlag());
						bundle.putInt("ncPreFlag", breedingPlanBean.getNcPreFlag());
						bundle.putString("id", id);
						// The table name tells the shared approval panel which kind of record it
						// acts on.
						bundle.putString("approvalTable", XKApprovalType.CHICK_PAY_APPLY.getTableName());
						approveContentFragment.setArguments(bundle);
						getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approvalContent, approveContentFragment).commitAllowingStateLoss();
					}

				}

				if (toastDialog != null) {
					toastDialog.dismiss();
				}

			}
		});
		// Both titles use the same fragment type, each with its own text and container.
		Title1Fragment title1Fragment = new Title1Fragment();
		title1Fragment.setData(new TitleBean(getString(R.string.鸡苗付款明细), 0, false));
		getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, title1Fragment).commitAllowingStateLoss();
		Title1Fragment title2Fragment = new Title1Fragment();
		title2Fragment.setData(new TitleBean(getString(R.string.remark), 0, false));
		getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title1, title2Fragment).commitAllowingStateLoss();

	}

	/**
	 * All loading happens in initView, so nothing is done here.
	 */
	@Override
	protected void initData() {

	}

	/**
	 * Created with the fragment instance and used only by the request in initView.
	 */
	ApproveModel approveModel = new ApproveModel();
}
