/*
 * Builds a horizontal row of shortcut entries for one batch and sends each tap to the matching
 * page. initView reads the batch and the name from the fragment arguments, then fills the entry
 * list. Which entries appear depends on the permission codes stored under "permissionList" in
 * SPUtils. The click handler builds a fresh PharmacyBean.Data bundle from the batch for every tap.
 * The show flag, set through setFunction, is read at tap time rather than at build time, so the
 * caller can set it before or after initView.
 */
package com.garvemex.app.mvc.fragment.fast;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFastBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKApprovalType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.fast.InfoMagFast2Adapter;
import com.garvemex.app.mvc.fragment.analyse.YtzhWeightAnalyseActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class InfoMagFast2Fragment extends BaseFragment<FragmentFastBinding> {

    /**
     * Batch taken from the "batchBean" argument; when it is missing, initView stops before any
     * adapter is attached, so the row stays empty.
     */
    BatchHouse.Data batchBean;
    /**
     * When true, every entry except PRO_DAILY shows the lock toast and does not navigate.
     */
    boolean show;

    @Override
    protected void initView() {

        // This same Bundle is changed below and then handed unchanged to several routes, so those
        // pages receive the suffixed name and the batch.
        Bundle arguments = getArguments();

        //非批次信息管理  跳转过来  没有数据
        if ((batchBean = (BatchHouse.Data) arguments.getSerializable("batchBean")) == null) {
            return;
        }

        //name批次名称显示
        String name = arguments.getString("name");
        String suffix = "-" + batchBean.getDeptName();
        // The endsWith check keeps the suffix from piling up if initView runs again on the same
        // arguments. For example, "B1" with department "North" becomes "B1-North"; a second pass
        // sees "-North" already at the end and leaves it alone.
        if (name == null || !name.endsWith(suffix)) {
            arguments.putString("name", name + suffix);
        }

        // Permission codes are plain strings that are only tested with contains, so their order in
        // the stored list has no effect.
        List<String> list = SPUtils.getList("permissionList");

        // The order of the add calls below is the order in which the entries are displayed.
        List<XKApprovalType> fastList = new ArrayList<>();

        if (list.contains("ytzh:broilerDailyEntry:list")) {
            fastList.add(XKApprovalType.PRO_DAILY);
        }
        if (list.contains("ytzh:feedApplication:add")) {
            fastList.add(XKApprovalType.PICKINGFODDERADD);
        }

        if (list.contains("ytzh:feedRejectApplication:add")) {
            fastList.add(XKApprovalType.OUTFODDER);
        }

        if (list.contains("ytzh:medicationReceipt:list")) {
            fastList.add(XKApprovalType.MEDICATION);
        }

        if (list.contains("ytzh:feedApplication:list")) {
            fastList.add(XKApprovalType.FEED_APPLY);
        }

        // This uses the same permission code as PRO_DAILY, so the two entries always appear or
        // disappear together.
        if (list.contains("ytzh:broilerDailyEntry:list")) {
            fastList.add(XKApprovalType.farm_report); //鸡场日报 和 养殖日报一个权限
        }

        // The test is inverted here: holding the code hides the entry, and lacking it shows the
        // entry.
        if (!list.contains("ytzh:NoWeight")) { //无 ytzh:NoWeight 权限时显示称重数据分析
            fastList.add(XKApprovalType.Weight_Data_Analysis);
        }

        // FEEDIN and FEEDOUT are added without any permission check, so they are always present.
        fastList.add(XKApprovalType.FEEDIN); //饲料下料
        fastList.add(XKApprovalType.FEEDOUT); //饲料退料


        if (list.contains("ytzh:roundingDocument:list")) { //批次栋舍
            fastList.add(XKApprovalType.BATCH_HOUSE);
        }

        if (fastList.size() == 0) {
            return;
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the entries scroll sideways as a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);

        InfoMagFast2Adapter adapter = new InfoMagFast2Adapter();
        adapter.setOnClickListenerPosition(new OnClickListenerPosition() {

            @Override
            public void onItemClick(int vpPosition, int pagerPosition) {

            }

            @Override
            public void onItemClick(int item) {

                // A new bundle is built on each tap, so the extras set by one case never reach
                // another tap.
                Bundle bundle = new Bundle();
                PharmacyBean.Data data = new PharmacyBean.Data();
                data.setBatchInfoId(batchBean.getId());
                data.setDeptId(batchBean.getDeptId());
                data.setDeptName(batchBean.getDeptName());
                data.setBatchName(batchBean.getBatchName());
                data.setId(null);
                bundle.putSerializable("data", data);

                // The tapped index is a position in fastList; the enum is looked up again by its
                // table name before the switch.
                switch (XKApprovalType.getByTableName(fastList.get(item).getTableName())) {
                    case FEED_APPLY:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        // Routes given arguments receive the batch and the suffixed name. Routes
                        // given bundle receive only the PharmacyBean.Data built above.
                        toFragmentPage(VeinRouter.FodderFragment.setBundle(arguments));
                        break;

                    case FEEDIN:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        // FEEDIN and FEEDOUT open the same page and differ only by borrowOutFlag:
                        // 0 for FEEDIN, 1 for FEEDOUT.
                        bundle.putInt("borrowOutFlag", 0);//0为下料，1为退料
                        toFragmentPage(VeinRouter.FODDERFRAGMENT.setBundle(bundle));
                        break;

                    case FEEDOUT:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        bundle.putInt("borrowOutFlag", 1);
                        toFragmentPage(VeinRouter.FODDERFRAGMENT.setBundle(bundle));
                        break;

                    case BATCH_HOUSE:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        toFragmentPage(VeinRouter.ROOMHOUSEFRAGMENT.setBundle(arguments));
                        break;

                    case farm_report:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        toFragmentPage(VeinRouter.FarmReportFragment.setBundle(arguments));
                        break;

                    case PICKINGFODDERADD:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        toFragmentPage(VeinRouter.PICKINGFODDERADDFRAGMENT.setBundle(bundle));

                        break;

                    case OUTFODDER:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        toFragmentPage(VeinRouter.FodderAddFragment.setBundle(bundle));
                        break;

                    case MEDICATION:
                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }
                        toFragmentPage(VeinRouter.PHARMACYFRAGMENT.setBundle(arguments));

                        break;

                    case Weight_Data_Analysis:

                        if (show) {
                            ToastUtils.showToast("您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁!");
                            return;
                        }

                        Intent intent = new Intent(getContext(), YtzhWeightAnalyseActivity.class);
                        // Reads the name after the suffix step, so the activity title includes the
                        // department name.
                        intent.putExtra("title", getArguments().getString("name"));
                        intent.putExtra("batchBean", batchBean);
                        startActivity(intent);
                        break;

                    // This entry has no show check and stays open when the others are locked. It
                    // is refused only when the batch starts after today: a start on the 10th
                    // viewed on the 8th shows the toast, while a start on the 8th viewed the same
                    // day is allowed.
                    case PRO_DAILY:
                        //养殖日报  批次 开始时间 > 当前时间 日报录入不可选
                        if (LocalDateTimeUtils.toLocalDate(batchBean.getStartDate()).isAfter(LocalDate.now())) {
                            ToastUtils.showToast(getString(R.string.当前批次开始日期晚于当前日期暂不可录入养殖日报));
                        } else {
                            toFragmentPage(VeinRouter.ChickenDailyFragment.setBundle(arguments));
                        }
                        break;

                }
            }
        });

        adapter.setData(fastList);

        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Only stores the flag; entries already displayed pick it up on their next tap.
     */
    public void setFunction(boolean show) {
        this.show = show;
    }

}
