/*
 * Shows pending approval items in two linked lists: a horizontal strip of per-type counts and a
 * vertical list of the items themselves. On resume it builds a comma-separated string of approval
 * type codes from the stored permissions and fetches matching items through ApproveModel. It then
 * derives the count chips from that result and re-fetches for the selected chip through getData,
 * which replaces both list and the item adapter's data. Tapping a chip re-runs getData for that
 * chip's codes behind a loading dialog. Tapping an item converts it into a PharmacyBean.Data and
 * routes to a detail page chosen by its approval type.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHomeCommissionBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.bean.BillsBean;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.CommissionAdapter;
import com.garvemex.app.mvc.adapter.CommissionBacklogAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ApproveModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CommissionFragment extends BaseFragment<FragmentHomeCommissionBinding> {

    CommissionAdapter commissionAdapter;
    CommissionBacklogAdapter commissionBacklogAdapter;
    /**
     * Holds the latest fetch result; item clicks index into it, so it must be the same list last
     * handed to commissionAdapter.
     */
    List<BillsBean.Data> list;
    ApproveModel approveModel = new ApproveModel();
    LinearLayout line;

    /**
     * Read from the "type" argument: "commissionDialog" hides the title, and "isDialog" enables
     * the popup check in getData.
     */
    String type;

    /**
     * Notified with an empty string when the first fetch in onResume returns no items.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            if (type.equals("commissionDialog")) {
                getViewBinding().title.setVisibility(View.GONE);
            }
        }

        // onResume reads this list to build typeCodes, so initView must have run before the first
        // onResume.
        permissionList = SPUtils.getList("permissionList");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getViewBinding().swipeRecyclerViewBacklog.setLayoutManager(linearLayoutManager);
        commissionBacklogAdapter = new CommissionBacklogAdapter();
        commissionBacklogAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Remembered so the next onResume reselects this chip, unless the strip has since
                // shrunk.
                index = position;
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                // content is either one type code or, for the leading total chip, the full
                // typeCodes string.
                getData(listBacklog.get(position).getContent()); }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
        getViewBinding().swipeRecyclerViewBacklog.setAdapter(commissionBacklogAdapter);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commissionAdapter = new CommissionAdapter();
        commissionAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Closes the popup first so the detail page is not opened beneath it.
                if (commissionDialog != null) {
                    commissionDialog.dismiss();
                }
                BillsBean.Data data = list.get(position);
                Bundle bundle = new Bundle();
                // Detail pages read a PharmacyBean.Data under "data", copied from the bill and
                // marked with state "audit".
                PharmacyBean.Data data2 = new PharmacyBean.Data();
                data2.setDeptId(data.getDeptId());
                data2.setDeptName(data.getDeptName());
                data2.setId(data.getId());
                data2.setState("audit");
                data2.setNickName(data.getNickName());
                data2.setCreateTime(data.getCreateTime());
                data2.setCreateTime(data.getCreateTime());
                data2.setApprovalStatus(data.getApprovalStatus());
                bundle.putSerializable("data", data2);
                // Approval types without a case here do nothing on tap.
                switch (XKApprovalType.getByTableName(data.getApprovalType())) {
                    case MEDICATION:
                        toFragmentPage(VeinRouter.PHARMACYADDFRAGMENT.setBundle(bundle));
                        break;
                    case FEED_APPLY:
                        // applyType 1 opens the picking page; any other value opens the fodder add
                        // page.
                        if (data.getApplyType() == 1) {
                            toFragmentPage(VeinRouter.PICKINGFODDERADDFRAGMENT.setBundle(bundle));
                        } else {
                            toFragmentPage(VeinRouter.FodderAddFragment.setBundle(bundle));
                        }
                        break;
                    case BATCH_INFO:
                        // These cases also pass the id under "id"; BATCH_HOUSE stores it with
                        // putSerializable instead of putString.
                        bundle.putString("id", data.getId());
                        toFragmentPage(VeinRouter.BatchFragment.setBundle(bundle));
                        break;
                    case BREEDING_PLAN:
                        bundle.putString("id", data.getId());
                        toFragmentPage(VeinRouter.BreedingPlanFragment.setBundle(bundle));
                        break;
                    case CHICK_PAY_APPLY:
                        bundle.putString("id", data.getId());
                        toFragmentPage(VeinRouter.ChickPayApplyFragment.setBundle(bundle));
                        break;
                    case BATCH_HOUSE:
                        bundle.putSerializable("id", data.getId());
                        toFragmentPage(VeinRouter.BatchHouseDetailFragment.setBundle(bundle));
                        break;
                    case SALARY:
                        bundle.putString("id", data.getId());
                        toFragmentPage(VeinRouter.YTZHWAGEDETAILSFRAGMENT.setBundle(bundle));
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(commissionAdapter);
    }

    @Override
    protected void initData() {

    }

    CommissionDialog commissionDialog;
    /**
     * Position of the selected chip in listBacklog, starting at 0.
     */
    int index;
    List<FastBean> listBacklog;

    /**
     * Built only while empty, so after the first non-empty build later resumes reuse it; with no
     * matching permission it stays empty and is rebuilt on every resume.
     */
    String typeCodes = "";
    List<String> permissionList;
    @Override
    public void onResume() {
        super.onResume();

        // Looked up on each resume; its visibility shows or hides the whole commission section.
        line = getView().findViewById(R.id.line1234);
        if (TextUtils.isEmpty(typeCodes)) {
            typeCodes = "";
            if (permissionList.contains("ytzh:approval:feedApply") || permissionList.contains("ytzh:approval:feedReject")) {
                // Each matching permission appends its code, with commas after the first, e.g.
                // feed, medication and salary permissions give "8,9,13".
                typeCodes = TextUtils.isEmpty(typeCodes) ? "8" : typeCodes + ",8";// 饲料审批 退回审批
            }
            if (permissionList.contains("ytzh:approval:medication")) {
                typeCodes = TextUtils.isEmpty(typeCodes) ? "9" : typeCodes + ",9";// 药品审批
            }
            if (permissionList.contains("ytzh:approval:batchInfo")) {
                typeCodes = TextUtils.isEmpty(typeCodes) ? "3" : typeCodes + ",3";// 养殖档案审批
            }
            if (permissionList.contains("ytzh:approval:breedingPlan")) {
                typeCodes = TextUtils.isEmpty(typeCodes) ? "2" : typeCodes + ",2";// 培育计划审批
            }
            if (permissionList.contains("ytzh:approval:roundingDocument")) {
                typeCodes = TextUtils.isEmpty(typeCodes) ? "6" : typeCodes + ",6";// 收栏审批
            }
            if (permissionList.contains("ytzh:approval:chickPaymentApplication")) {
                // Uses the enum's code rather than a literal, but joins the same way.
                typeCodes = TextUtils.isEmpty(typeCodes) ? "" + XKApprovalType.CHICK_PAY_APPLY.getCode() : typeCodes + "," + XKApprovalType.CHICK_PAY_APPLY.getCode();// 鸡苗付款申请
            }
            if (permissionList.contains("ytzh:salary:pass") || permissionList.contains("ytzh:salary:pass2") || permissionList.contains("ytzh:salary:pass3")) {
                typeCodes = TextUtils.isEmpty(typeCodes) ? "13" : typeCodes + ",13";// 工资审批
            }
        }

        // With no codes there is no request and the section stays hidden.
        if (!TextUtils.isEmpty(typeCodes)) {
            approveModel.getCommission(typeCodes, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    list = (List<BillsBean.Data>) dateBean;
                    if (list.size() != 0) {
                        line.setVisibility(View.VISIBLE);
                        commissionAdapter.setData(list);
                        listBacklog = new ArrayList<>();
                        // Groups items by approval type name and counts them; each group becomes a
                        // chip whose title is the count and whose content is that type's code, in
                        // the map's iteration order.
                        for (Map.Entry<String, Long> entry : list.stream()
                                .collect(Collectors.groupingBy(BillsBean.Data::getApprovalType,
                                        Collectors.counting()))
                                .entrySet()) {
                            System.out.println(entry.getKey());
                            System.out.println(entry.getValue());
                            XKApprovalType xkApprovalType = XKApprovalType.getByTableName(entry.getKey());
                            listBacklog.add(new FastBean(xkApprovalType.getInfo() + "：", entry.getValue() + "", xkApprovalType.getCode() + ""));
                        }
                        if (listBacklog.size() != 0) {
                            // Sums the counts back out of the chip titles, e.g. groups of 3 and 2
                            // give a total chip of 5 whose content is all of typeCodes.
                            int sum = listBacklog.stream().mapToInt(item -> Integer.valueOf(item.getTitle())).sum();
                            // A single type gets no total chip, since it would duplicate that
                            // type's chip.
                            if (listBacklog.size() >= 2)
                                listBacklog.add(0, new FastBean("全部：", sum + "", typeCodes));
                        }
                        commissionBacklogAdapter.setData(listBacklog);

                        // the previously selected category may no longer exist
                        if (index >= listBacklog.size()) {
                            index = 0;
                        }
                        // Replaces the unfiltered list just shown with a fetch for the selected
                        // chip's codes, index 0 being the total chip when one exists.
                        getData(listBacklog.get(index).getContent());
                    } else {
                        line.setVisibility(View.GONE);
                        // Lets the owner react to having nothing to approve.
                        if (onClickListenerPositionObject != null) {
                            onClickListenerPositionObject.onItemClick("");
                        }
                    }
                }
            });
        } else {
            line.setVisibility(View.GONE);
        }
    }

    public void getData(String content) {
        // Shared by chip clicks and onResume; each reply overwrites list and the adapter, so the
        // last reply to arrive decides what is shown.
        approveModel.getCommission(content, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Closes the loading dialog opened by a chip click; the null check covers onResume
                // calls made before any click.
                if (toastDialog != null) toastDialog.dismiss();

                list = (List<BillsBean.Data>) dateBean;
                // Only shows the section here; an empty reply leaves its visibility unchanged.
                if (list.size() != 0) {
                    line.setVisibility(View.VISIBLE);
                }
                commissionAdapter.setData(list);

                // In "isDialog" mode the popup opens unless the date stored under this key equals
                // today's ISO date.
                String time = SPUtils.getString(getContext(), "commissionFragmentLocalDate", "");
                if (type != null && type.equals("isDialog"))
                    if (TextUtils.isEmpty(time) || !time.equals(LocalDate.now().toString()))
                        shouDialog();
            }
        });
    }

    public void shouDialog() {
        // Skips when a popup is already showing, so repeated fetches do not stack dialogs.
        if (commissionDialog != null && commissionDialog.isShowing()) {
            return;
        }

        commissionDialog = new CommissionDialog();
        commissionDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Registers the callback used when the first fetch finds no items.
     */
    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
