/*
 * Loads one salary record by the "id" argument and fills the screen from two getSalaryDetail
 * requests, issued one after the other without waiting. The first request, keyed by the salary
 * table name and id, returns a list that goes straight into an ApproveFragment. The second returns
 * the record itself. Its callback fills the header texts and a table of per-person rows with a
 * totals row appended, and adds an approval action fragment when the stored permissions match the
 * record's current approval stage. The loading dialog shown before the requests is dismissed only
 * in that second callback.
 */
package com.garvemex.app.ytzh.wages;

import android.os.Bundle;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYtzhWageDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.bean.YtzhWageDetailsBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.envm.XKApprovalStatus2;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveContentFragment;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.model.ApproveModel;

import java.math.BigDecimal;
import java.util.List;

public class YtzhWageDetailsFragment extends BaseFragment<FragmentYtzhWageDetailsBinding> {

    /**
     * One model instance serves both detail requests made from initView.
     */
    ApproveModel approveModel = new ApproveModel();

    String id;

    /**
     * Stays null until the second request answers and is only read inside that callback.
     */
    YtzhWageDetailsBean.Data ytzhWageDetailsBean;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The same id keys both requests and is later forwarded to the approval panel.
        id = getArguments().getString("id");
        toastDialog = new ToastDialog();
        // This loading dialog is dismissed by the detail callback.
        toastDialog.show(getChildFragmentManager(), "");
        // commitAllowingStateLoss lets the child transaction run even if this reply arrives after
        // the fragment's state has been saved.
        approveModel.getSalaryDetail(XKApprovalType.SALARY.getTableName(), id, new GeneralController() {

            @Override
            public void onData(Object dateBean) {
                List msgBeans = (List) dateBean;
                ApproveFragment fingApproveFragment = new ApproveFragment();
                fingApproveFragment.setData(msgBeans);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, fingApproveFragment).commitAllowingStateLoss();
            }
        });
        // This overload takes only the id and delivers the record as YtzhWageDetailsBean.Data.
        approveModel.getSalaryDetail(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ytzhWageDetailsBean = (YtzhWageDetailsBean.Data) dateBean;
                // Dismissing before the early return keeps the loading dialog from staying up when
                // no record comes back.
                if (ytzhWageDetailsBean == null) {
                    if (toastDialog != null) toastDialog.dismiss();
                    return;
                }
                getViewBinding().userName.setText(getString(R.string.submitter) + getString(R.string.colon) + ytzhWageDetailsBean.getNickName() + " 添加日期：" + ytzhWageDetailsBean.getCreateTime() + "\n开始日期：" + ytzhWageDetailsBean.getStartDate() + "  结束日期：" + ytzhWageDetailsBean.getEndDate());

                getViewBinding().farmName.setText(getString(R.string.名称) + getString(R.string.colon) + ytzhWageDetailsBean.getDeptName());

                // The totals row starts at zero so each BigDecimalUtil.add has a value to add to.
                // For example, monthly salaries 3000 and 2500 give 0+3000=3000, then 5500 in this
                // row.
                YtzhWageDetailsBean.Data.Details details = new YtzhWageDetailsBean.Data.Details();

                details.setEname("合计");//人员姓名
                details.setMonthlySalary(new BigDecimal(0));//岗位月工资
                details.setBonus(new BigDecimal(0));//奖金
                details.setAttendanceSalary(new BigDecimal(0));//出勤工资
                details.setTotalSalary(new BigDecimal(0));//合计收入
                List<YtzhWageDetailsBean.Data.Details> detailsList = ytzhWageDetailsBean.getDetails();
                detailsList.forEach(item -> {
                    // Rows with no name or post get the same placeholder text, so those table
                    // cells are not blank.
                    item.setEname(item.getEname() == null ? "临时工" : item.getEname());
                    item.setPostName(item.getPostName() != null ? item.getPostName() : "临时工");
                    details.setMonthlySalary(BigDecimalUtil.add(item.getMonthlySalary(), details.getMonthlySalary()));
                    details.setBonus(BigDecimalUtil.add(item.getBonus(), details.getBonus()));
                    details.setAttendanceSalary(BigDecimalUtil.add(item.getAttendanceSalary(), details.getAttendanceSalary()));
                    details.setTotalSalary(BigDecimalUtil.add(item.getTotalSalary(), details.getTotalSalary()));
                });
                // Added after the loop, so it is the last table row and is not summed into itself.
                detailsList.add(details);

                // The numeric approval status is looked up in XKApprovalStatus2 for its display
                // label.
                getViewBinding().batchName.setText("状态：" + XKApprovalStatus2.getByCode(Integer.valueOf(ytzhWageDetailsBean.getApprovalStatus())).getInfo());

                // The second argument of each Column is the Details property the table reads, so
                // it must match that property's name. The fixed first column keeps names visible
                // while the other columns scroll sideways.
                Column<String> Column1 = new Column<>("人员", "ename");
                Column1.setFixed(true);
                Column<String> Column2 = new Column<>("岗位", "postName");
                Column<String> Column3 = new Column<>("入职日期", "reportDate");
                Column<String> Column4 = new Column<>("工龄(年)", "warkAge");
                Column<String> Column5 = new Column<>("岗位月工资", "monthlySalary");
                Column<String> Column6 = new Column<>("计薪天数", "accountDays");
                Column<String> Column7 = new Column<>("单栋指数", "exponent");
                Column<String> Column8 = new Column<>("奖金总额", "bonus");
                Column<String> Column9 = new Column<>("出勤工资", "attendanceSalary");
                Column<String> Column10 = new Column<>("收入总额", "totalSalary");
                Column<String> Column11 = new Column<>("备注", "remark");
                TableData<YtzhWageDetailsBean.Data.Details> tableData = new TableData<>("表格名", detailsList, Column1, Column2, Column3, Column4, Column5, Column6, Column7, Column8, Column9, Column10, Column11);
                getViewBinding().table.setTableData(tableData);

                // Because && binds tighter than ||, each permission is paired with one status:
                // pass with 2, pass2 with 7, pass3 with 8. The two trailing checks also exclude
                // the to-submit and reject codes.
                List<String> permissionList = SPUtils.getList("permissionList");

                // Show the approval panel only when the user holds the permission for the current approval stage
                if ((permissionList.contains("ytzh:salary:pass") && ytzhWageDetailsBean.getApprovalStatus() == 2 || permissionList.contains("ytzh:salary:pass2") && ytzhWageDetailsBean.getApprovalStatus() == 7 || permissionList.contains("ytzh:salary:pass3") && ytzhWageDetailsBean.getApprovalStatus() == 8) && ytzhWageDetailsBean.getApprovalStatus() != XKApprovalStatus.TO_SUBMITTED.getCode() && ytzhWageDetailsBean.getApprovalStatus() != XKApprovalStatus.REJECT.getCode()) {
                    // The panel receives the id, whether the user holds the revoke permission, the
                    // current status and the salary table name.
                    ApproveContentFragment fragment = new ApproveContentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putBoolean("revocation", permissionList.contains("ytzh:salary:revoke"));
                    bundle.putInt("approvalStatus", ytzhWageDetailsBean.getApprovalStatus());
                    bundle.putString("approvalTable", XKApprovalType.SALARY.getTableName());
                    fragment.setArguments(bundle);
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approvalContent, fragment).commitAllowingStateLoss();
                }
                // Dismissed only after the header, the table and any approval panel are in place.
                if (toastDialog != null) toastDialog.dismiss();
            }
        });
        // Attached right after both requests are issued, so the title does not wait for either
        // reply.
        Title1Fragment title1Fragment = new Title1Fragment();
        title1Fragment.setData(new TitleBean("工资明细", 0, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, title1Fragment).commitAllowingStateLoss();
    }

}
