/*
 * Builds or edits a farm's wage record: a header with farm, manager and pay period, and a list of
 * per-staff wage rows. When an id argument is given, the saved record is loaded into the header
 * and rows; otherwise the first farm in the farm list becomes the default and its staff fill the
 * rows. Picking another farm reloads staff and replaces every row, and the temporary-worker dialog
 * appends one zeroed row. The row list is shared with the adapter, and size() recomputes the four
 * totals after edits. On save, addData validates the header and rows, copies them into the record
 * bean and has the presenter post or put it; ytzhWageAdd finishes the activity on success.
 */
package com.garvemex.app.ytzh.wages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYtzhWageAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.YtzhWageAddBean;
import com.garvemex.app.global.bean.YtzhWageDetailsBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ApproveModel;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class YtzhWageAddFragment extends BaseFragment<FragmentYtzhWageAddBinding> implements YtzhContract.Staff, YtzhContract.YtzhWageAdd {

    /**
     * core_tv_right opens the standard wage page; tvRight2 is the header's right label that opens
     * the temporary-worker dialog.
     */
    TextView core_tv_right, tvRight2;
    YtzhPresenter ytzhPresenter;

    /**
     * Stays null until the farm list callback runs, so tapping farmRela before then opens nothing.
     */
    List<HouseLIstBean.Data> farmDateBeanList;
    /**
     * deptId is the selected farm's id and is written into the bean on save; id comes from the
     * arguments, and null means a new record.
     */
    String deptId, id;
    /**
     * Kept as a field because the validation lambda in addData cannot assign a local variable.
     */
    boolean hasError;
    YtzhWageAddAdapter ytzhWageAddAdapter;
    /**
     * Sent by addData; a non-null id on it makes the save a put instead of a post.
     */
    YtzhWageDetailsBean.Data ytzhWageDetailsBean = new YtzhWageDetailsBean.Data();
    /**
     * This same list object backs the adapter and is later set as the bean's details, so every
     * change must be followed by notifyDataSetChanged.
     */
    List<YtzhWageDetailsBean.Data.Details> list = new ArrayList<YtzhWageDetailsBean.Data.Details>();

    /**
     * Fields rather than locals so the forEach lambda in size() can accumulate into them.
     */
    int monthlySalary, bonus, attendanceSalary, totalSalary;


    @Override
    protected void initView() {
        id = getArguments().getString("id");
        core_tv_right = getView().findViewById(R.id.core_tv_right);
        core_tv_right.setText("标准工资");
        core_tv_right.setVisibility(View.VISIBLE);
        // The fragment is passed twice, once as the staff view and once as the wage-save view, so
        // the presenter calls back staff() and ytzhWageAdd().
        ytzhPresenter = new YtzhPresenter(this, this);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ytzhWageAddAdapter = new YtzhWageAddAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(ytzhWageAddAdapter);

        ViewTotHeader viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        tvRight2 = viewTotHeader.findViewById(R.id.tvRight);
        tvRight2.setVisibility(View.VISIBLE);
        tvRight2.setText("添加临时工");
        viewTotHeader.into("工资明细", true);

        // Only edit mode loads a saved record; the farm-list callback then skips its default
        // because id is set.
        if (id != null) {
            new ApproveModel().getSalaryDetail(id, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    // The loaded bean replaces the default, so addData later saves this same
                    // object and its id. With no data the default stays.
                    if (dateBean == null)
                        return;
                    ytzhWageDetailsBean = (YtzhWageDetailsBean.Data) dateBean;

                    deptId = ytzhWageDetailsBean.getDeptId();
                    getViewBinding().farmName.setText(ytzhWageDetailsBean.getDeptName());
                    getViewBinding().nickName.setText(ytzhWageDetailsBean.getManager());
                    getViewBinding().startTime.setText(ytzhWageDetailsBean.getStartDate());
                    getViewBinding().endTime.setText(ytzhWageDetailsBean.getEndDate());
                    list.addAll(ytzhWageDetailsBean.getDetails());
                    ytzhWageAddAdapter.notifyDataSetChanged();
                    size();
                }
            });
        }
    }

    /**
     * Each amount is cut to its whole part before adding, and a null counts as 0. For rows with
     * bonus 1500.75 and 200.5, bonus = 1500 + 200 = 1700, not 1701.25. An empty list shows all
     * four totals as 0.
     */
    public void size() {
        monthlySalary = 0;
        bonus = 0;
        attendanceSalary = 0;
        totalSalary = 0;
        list.forEach(item -> {
            monthlySalary = monthlySalary + (item.getMonthlySalary() == null ? 0 : item.getMonthlySalary().intValue());
            bonus = bonus + (item.getBonus() == null ? 0 : item.getBonus().intValue());
            attendanceSalary = attendanceSalary + (item.getAttendanceSalary() == null ? 0 : item.getAttendanceSalary().intValue());
            totalSalary = totalSalary + (item.getTotalSalary() == null ? 0 : item.getTotalSalary().intValue());
        });

        getViewBinding().monthlySalary.setText("岗位月工资合计：" + monthlySalary + "");
        getViewBinding().bonus.setText("奖金总额合计：" + bonus + "");
        getViewBinding().attendanceSalary.setText("出勤工资合计：" + attendanceSalary + "");
        getViewBinding().totalSalary.setText("收入总额合计：" + totalSalary + "");
    }

    @Override
    protected void initData() {
        // The adapter calls this after a row is edited; the position is ignored because every
        // total is recomputed from the whole list.
        ytzhWageAddAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                size();
            }
        });

        new HouseMode().getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmDateBeanList = (List<HouseLIstBean.Data>) dateBean;
                if (farmDateBeanList == null || farmDateBeanList.size() == 0)
                    return;
                // The first farm is used as the default only for a new record with no department
                // set yet. This keeps a department already taken from a loaded record.
                if (deptId == null && id == null) {
                    HouseLIstBean.Data data = farmDateBeanList.get(0);
                    deptId = data.getId();
                    getViewBinding().farmName.setText(data.getDeptName());
                    getViewBinding().nickName.setText(data.getDeptLeader());
                    ytzhPresenter.getStaff(data.getId());
                }
            }
        });

        // One listener serves every clickable view and dispatches on the view id.
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.core_tv_right:
                        toFragmentPage(VeinRouter.YTZHSTANDARDWAGEFRAGMENT);
                        break;
                    case R.id.farmRela:
                        Bundle bundle = new Bundle();
                        List<GeneralData> lDeptHouseTreeForm = new ArrayList<>();
                        // break leaves the switch, so no picker opens while the farm list is
                        // unloaded.
                        if (farmDateBeanList == null)
                            break;

                        farmDateBeanList.forEach((item) -> {
                            lDeptHouseTreeForm.add(new GeneralData(item.getId(), item.getDeptName(), item.getDeptLeader()));
                        });

                        bundle.putSerializable("data", (Serializable) lDeptHouseTreeForm);
                        // The farm chosen here comes back in onActivityResult under 3001.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);
                        break;
                    case R.id.re_startTime:
                        DateUtils.getDateDay(getContext(), getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(getContext(), getViewBinding().endTime);
                        break;
                    // Confirm saves with approval status 2 and the add button with status 1; both
                    // then pass the same validation in addData.
                    case R.id.affirm:
                        ytzhWageDetailsBean.setApprovalStatus(2);
                        addData();
                        break;
                    case R.id.add:
                        ytzhWageDetailsBean.setApprovalStatus(1);
                        addData();
                        break;
                    case R.id.tvRight:
                        Intent intent = new Intent(getContext(), YtzhWageAddDialog.class);
                        // The new worker's name and date come back in onActivityResult under 5000.
                        startActivityForResult(intent, 5000);
                        break;
                }

            }
        };

        core_tv_right.setOnClickListener(clickListener);
        tvRight2.setOnClickListener(clickListener);
        getViewBinding().farmRela.setOnClickListener(clickListener);
        getViewBinding().reStartTime.setOnClickListener(clickListener);
        getViewBinding().reEndTime.setOnClickListener(clickListener);
        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().add.setOnClickListener(clickListener);
        tvRight.setOnClickListener(clickListener);

    }


    public void addData() {
        // Checks run in order and stop at the first failure with one toast, so only one message
        // shows per tap.
        if (TextUtils.isEmpty(getViewBinding().nickName.getText().toString())) {
            ToastUtils.showToast("场长不能为空");
            return;
        }

        if (TextUtils.isEmpty(getViewBinding().startTime.getText().toString())) {
            ToastUtils.showToast("工资开始日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(getViewBinding().endTime.getText().toString())) {
            ToastUtils.showToast("工资结束日期不能为空");
            return;
        }

        if (list.size() == 0) {
            ToastUtils.showToast("至少添加一条工资明细");
            return;
        }

        // The header is read from the visible text, so a manager or farm name edited on screen is
        // what gets saved.
        ytzhWageDetailsBean.setDeptId(deptId);
        ytzhWageDetailsBean.setOrderNum(1);
        ytzhWageDetailsBean.setManager(getViewBinding().nickName.getText().toString());
        ytzhWageDetailsBean.setDeptName(getViewBinding().farmName.getText().toString());
        ytzhWageDetailsBean.setStartDate(getViewBinding().startTime.getText().toString());
        ytzhWageDetailsBean.setEndDate(getViewBinding().endTime.getText().toString());
        // groupId comes from shared preferences and falls back to the empty string when it is
        // missing.
        ytzhWageDetailsBean.setGroupId(SPUtils.getString(getContext(), "groupId", ""));
        ytzhWageDetailsBean.setDetails(list);

        // Only the monthly salary is filled in; other null amounts such as bonus are sent as they
        // are.
        list.forEach(item -> {
            //空时赋值
            if (item.getMonthlySalary() == null) {
                item.setMonthlySalary(new BigDecimal("0"));
            }
        });

        hasError = false;
        // A manager row with a bonus over 10000 is rejected, so 10000 passes and 10000.01 fails; a
        // technician row must have an exponent. The return ends only the current row's lambda, so
        // later rows are still checked and may show their own toast, and hasError carries the
        // result out.
        list.forEach(item -> {
            if (item.getPostName() != null) {
                if (item.getPostName().equals("场长")) {
                    if (item.getBonus() != null) {
                        if (item.getBonus().doubleValue() > 10000) {
                            ToastUtils.showToast(item.getEname() + "场长奖金设定限制不可超出10000");
                            hasError = true;
                            return;
                        }
                    }
                } else if (item.getPostName().equals("技术员")) {
                    if (item.getExponent() == null) {
                        ToastUtils.showToast(item.getEname() + "技术员的单栋指数锁定必须填报");
                        hasError = true;
                        return;
                    }
                }
            }
        });

        if (hasError)
            return;

        // A bean with no id is created with post; a loaded record keeps its id and is updated with
        // put.
        ytzhPresenter.setSalary(ytzhWageDetailsBean, ytzhWageDetailsBean.getId() == null ? "post" : "put");
    }

    @Override
    public void staff(YtzhWageAddBean data) {
        // The rows are cleared only after a successful result. Loading staff for a farm replaces
        // every row, including temporary workers added earlier.
        if (data.isSucceeded()) {
            list.clear();
            // A null data list leaves the rows empty, and the totals then read 0.
            List<YtzhWageAddBean.Data> list1 = data.getData();
            if (list1 != null) {
                list1.forEach(item -> {
                    YtzhWageDetailsBean.Data.Details details = new YtzhWageDetailsBean.Data.Details();
                    details.setEname(item.getEname());
                    details.setReportDate(item.getReportDate());
                    details.setPostId(item.getPostId());
                    details.setPostName(item.getPostName());
                    details.setPostType(item.getPostType());
                    // The staff entry's own id becomes the row's staffId; temporary-worker rows
                    // get none.
                    details.setStaffId(item.getId());
                    list.add(details);
                });
            }
            ytzhWageAddAdapter.notifyDataSetChanged();
            size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no intent, such as a dismissed picker or dialog, changes nothing.
        if (data == null)
            return;
        switch (requestCode) {
            case 3001:
                // The fields map back as built in the farmRela branch: getK is the farm id, getV
                // the farm name and getName the leader.
                GeneralData generalData = (GeneralData) data.getSerializableExtra("data");
                getViewBinding().farmName.setText(generalData.getV().toString());
                getViewBinding().nickName.setText(generalData.getName().toString());
                deptId = generalData.getK().toString();
                // Reloading staff for the new farm replaces all rows, including temporary workers.
                ytzhPresenter.getStaff(deptId);
                break;
            case 5000:
                String emergencyContact = data.getStringExtra("emergencyContact");
                String time = data.getStringExtra("time");
                // The row's amounts are zero or unset, and unset counts as 0 in size(), so the
                // totals shown stay correct without a recompute.
                YtzhWageDetailsBean.Data.Details details = new YtzhWageDetailsBean.Data.Details();
                details.setEname(emergencyContact);
                details.setReportDate(time);
                details.setWarkAge("0");
                details.setMonthlySalary(new BigDecimal(0));
                details.setAccountDays(new BigDecimal(0));
                details.setExponent(new BigDecimal(0));
                details.setBonus(new BigDecimal(0));
                details.setPostName("临时工");
                list.add(details);
                ytzhWageAddAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void ytzhWageAdd(BaseResponseBean data) {
        // The server message is shown whether the save succeeded or failed.
        ToastUtils.showToast(data.getMsg());
        if (data.isSucceeded()) {
            // Result code 3000 tells the calling screen that a record was saved.
            getActivity().setResult(3000);
            getActivity().finish();
        }
    }
}
