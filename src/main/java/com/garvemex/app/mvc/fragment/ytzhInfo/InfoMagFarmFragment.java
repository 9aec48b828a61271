/*
 * Builds a farm dashboard screen out of child fragments and warns users about overdue daily
 * reports. On each resume it loads the batches for the department id in its arguments. If there
 * are none, it closes the activity through a hint dialog; otherwise it passes the approved, active
 * batches to an info child fragment. When that child reports a selected daily record and batch,
 * setData rebuilds the suggestion, house list and shortcut children. For users under a
 * forced-report permission it then counts missed days and calls remind, which warns or locks
 * functions on the house list and shortcut children; deptId, batchBean and data carry the current
 * selection between these calls.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.dialog.ServeDialog;
import com.garvemex.app.mvc.fragment.fast.InfoMagFast2Fragment;
import com.garvemex.app.mvc.model.BatchMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class InfoMagFarmFragment extends BaseFragment<FragmentFarmBinding> {

    BatchMode batchMode = new BatchMode();

    Bundle bundle;
    String deptId;
    /**
     * Currently selected batch. It survives reloads because onResume only falls back to the first
     * filtered batch while this is still null.
     */
    BatchHouse.Data batchBean;
    /**
     * Single reminder dialog reused by remind, so its isShowing check keeps a second reminder from
     * stacking over an open one.
     */
    ServeDialog hintDialog = new ServeDialog();
    /**
     * Recreated by every setData call; remind may set its lock flag even when data is null and
     * this instance was never added to a container.
     */
    InfoMagFarmHouseListFragment farmHouseListFragment;

    InfoMagFast2Fragment infoMagFast2Fragment;
    /**
     * Daily record picked in the info child; null hides the house list and suggestion frames and
     * skips their children.
     */
    ProDailyDetailBean.Data data;

    @Override
    protected void initView() {
        deptId = getArguments().getString("deptId");
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull-to-refresh spinner after 2000 ms while the reload below runs; the
                // loading dialog shown next is dismissed by setData one second after it rebuilds
                // the children.
                refreshlayout.finishRefresh(2000);
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                // Reloading reruns onResume directly, which repeats the whole batch fetch and
                // child rebuild.
                onResume();
            }
        });
        /*关闭上滑加载*/
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen always refetches batches and
        // replaces the info child.
        batchMode.getBatch(deptId, new GeneralController() {
            @Override public void onData(Object dateBean) {
                List<BatchHouse.Data> list = (List<BatchHouse.Data>) dateBean;

                // With no batches the screen has nothing to show, so the only way out offered is
                // confirming the hint, which finishes the host activity.
                if (list == null || list.size() == 0) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setData(getString(R.string.温馨提示), EnumContent.BATH.getName(), false);
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override public void onOther(String... params) {
                            switch (params[0]) {
                                case "affirm":
                                    getActivity().finish();
                                    hintDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    hintDialog.show(getChildFragmentManager(), "");
                    return;
                }

                // Only batches with approval status 3 and status 1 reach the info child.
                List<BatchHouse.Data> batchBeanList = list.stream().filter(data -> data.getApprovalStatus() == 3 && data.getStatus() == 1).collect(Collectors.toList());

                if (!(batchBeanList == null || batchBeanList.size() == 0)) {
                    // An existing selection wins over the first filtered batch, so a refresh does
                    // not jump back to the first one; if the filter leaves nothing, batchBean
                    // stays as it was, possibly null.
                    if (batchBean == null) {
                        batchBean = batchBeanList.get(0);
                    }
                }

                bundle = new Bundle();
                bundle.putString("deptId", deptId);
                bundle.putSerializable("batchBean", batchBean);
                bundle.putSerializable("batchBeanList", (Serializable) batchBeanList);

                InfoMagFarmInfoFragment farmInfoFragment = new InfoMagFarmInfoFragment();
                farmInfoFragment.setArguments(bundle);
                // The info child calls back with the chosen daily record and batch, either of
                // which may be null.
                farmInfoFragment.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
                    @Override public void onItemClick(Object data, Object batchBean) {
                        InfoMagFarmFragment.this.data = (ProDailyDetailBean.Data) data;
                        InfoMagFarmFragment.this.batchBean = (BatchHouse.Data) batchBean;
                        if (InfoMagFarmFragment.this.data != null) {
                            // deptId follows the record here and is overwritten by the batch's
                            // dept id below when a batch is present, so the batch's id wins when
                            // both exist.
                            deptId = InfoMagFarmFragment.this.data.getDeptId();
                            getView().findViewById(R.id.frameLayout_houseList).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.frameLayout_suggest).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.frameLayout_fast).setVisibility(View.VISIBLE);
                        } else {
                            getView().findViewById(R.id.frameLayout_houseList).setVisibility(View.GONE);
                            getView().findViewById(R.id.frameLayout_suggest).setVisibility(View.GONE);
                            getView().findViewById(R.id.frameLayout_fast).setVisibility(View.GONE);
                        }
                        if (InfoMagFarmFragment.this.batchBean != null) {
                            deptId = InfoMagFarmFragment.this.batchBean.getDeptId();


                            // Net effect: the shortcut frame is visible whenever a batch is
                            // selected, even when no daily record was found.
                            if (InfoMagFarmFragment.this.batchBean != null) {
                                getView().findViewById(R.id.frameLayout_fast).setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.frameLayout_fast).setVisibility(View.GONE);
                            }
                        }
                        setData();
                    }
                });
                // commitAllowingStateLoss lets this replacement go through even if the fetch
                // callback arrives after the fragment's state was saved.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_farmInfo, farmInfoFragment).commitAllowingStateLoss();

            }
        });

    }

    /**
     * Replaces the suggestion, house list and shortcut children from the current deptId, batchBean
     * and data, then decides whether to show an overdue reminder. One bundle carries deptId and
     * batchBean to the suggestion and shortcut children, while the house list gets a separate
     * bundle holding only the record.
     */
    public void setData() {
        bundle = new Bundle();
        bundle.putString("deptId", deptId);
        bundle.putSerializable("batchBean", batchBean);

        farmHouseListFragment = new InfoMagFarmHouseListFragment();

        if (data != null) {
            FarmSuggestFragment farmSuggestFragment = new FarmSuggestFragment();
            farmSuggestFragment.setArguments(bundle);

            // Total live birds over all houses of the record, e.g. houses with 1200 and 800 alive
            // give 2000; a null list gives 0.
            int aliveNum = data.getBroilerList() == null ? 0
                    : data.getBroilerList().stream().mapToInt(RecProDailyBroiler::getAliveNum).sum();
            bundle.putInt("aliveNum", (data == null ? 0 : aliveNum));

            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_suggest, farmSuggestFragment).commitAllowingStateLoss();

            // The house list child is added only when the permission list lacks the no-report-list
            // entry, and only when a record exists.
            if (!permissionList.contains("ytzh:NoReportList")) {
                Bundle b = new Bundle();
                b.putSerializable("data", data);
                farmHouseListFragment.setArguments(b);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_houseList, farmHouseListFragment).commitAllowingStateLoss();
            }
        }

        // The shortcut child is added on every call, with or without a record, and gets the
        // current text of name as its name argument.
        infoMagFast2Fragment = new InfoMagFast2Fragment();
        bundle.putString("name", name.getText().toString());
        infoMagFast2Fragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_fast, infoMagFast2Fragment).commitAllowingStateLoss();

        long day = 0;
        // The reminder check reads permissions from SPUtils under the key permissionList.
        List<String> permissionList = SPUtils.getList("permissionList");

        // Reminders apply only when the user lacks the reverse permission but holds the force
        // permission, and the department is not one of the two listed ids.
        if (!permissionList.contains("ytzh:report:reverse")
                && permissionList.contains("ytzh:report:force")
                && !deptId.equals("40e593d6099663afd4fd44b6d0c634da")
                && !deptId.equals("90b5bb392db2fa2152599a505c96a2b8")
        ) {

            if (data != null) {
                // Missed days count from the last report date minus one. A report 4 days ago gives
                // between = 4 and day = 3, the soft warning; a report today or in the future gives
                // 0.
                LocalDate date = LocalDateTimeUtils.toLocalDate(data.getReportDate());
                LocalDate today = LocalDate.now();
                day = ChronoUnit.DAYS.between(date, today);
                day = day <= 0 ? 0 : day - 1;

                if (data.getBroilerList() != null && !data.getBroilerList().isEmpty()) {
                    // The reminder is skipped once the oldest house reaches 40 days of age; houses
                    // aged 35 and 41 give maxDay 41, so no reminder shows.
                    long maxDay = data.getBroilerList().stream().max(Comparator.comparing(RecProDailyBroiler::getDayAge)).get().getDayAge();
                    if (maxDay < 40L) {
                        remind(day);
                    }
                }
            } else {
                // Without a record, missed days count from the batch's into date instead, using
                // the same minus-one rule and no age limit.
                if (batchBean != null && batchBean.getIntoDate() != null) {
                    LocalDate date = LocalDateTimeUtils.toLocalDate(batchBean.getIntoDate());
                    LocalDate today = LocalDate.now();
                    day = ChronoUnit.DAYS.between(date, today);
                    day = day <= 0 ? 0 : day - 1;
                    remind(day);
                }
            }

        }

        // Closes the refresh loading dialog one second after the rebuild; in this class
        // toastDialog is only created by pull-to-refresh, so it is null on the first load.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (toastDialog != null) toastDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Does nothing below 3 days and shows the overdue dialog from 3 days on. From 5 days it also
     * sets the lock flag on the shortcut and house list children from the latest setData, so it
     * must run after setData has created them.
     */
    public void remind(long day) {
        String info = "";
        if (day >= 3 && day < 5) {
            info = "您已经" + day + "天未录入，\n如果超过 5 天未录入日报，将锁定部分功能，只有日报录入完成后，才能解锁！";
        } else if (day >= 5) {
            infoMagFast2Fragment.setFunction(true);
            farmHouseListFragment.setFunction(true);
            info = "您已经超过5天未录入，将锁定部分功能，只有日报录入完成后，才能解锁！";
        } else {
            return;
        }

        // Skips showing while the reused dialog is already open, e.g. after a quick second
        // refresh.
        if (!hintDialog.isShowing()) {
            SpannableString content = new SpannableString(info);
            hintDialog.setData("", content, getString(R.string.取消), getString(R.string.日报录入), true);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override public void onOther(String... params) {
                    switch (params[0]) {
                        case "affirm":
                            // A batch whose start date is still in the future cannot take a daily
                            // report, so only a toast appears. Otherwise the daily entry page
                            // opens with the batch and a title made of the incoming name joined to
                            // the batch's dept name.
                            if (LocalDateTimeUtils.toLocalDate(batchBean.getStartDate()).isAfter(LocalDate.now())) {
                                ToastUtils.showToast(getString(R.string.当前批次开始日期晚于当前日期暂不可录入养殖日报));
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("batchBean", batchBean);
                                bundle.putString("name", getArguments().getString("name") + "-" + batchBean.getDeptName());
                                toFragmentPage(VeinRouter.ChickenDailyFragment.setBundle(bundle));
                            }
                            break;
                    }
                    // Reached for every button, so both cancel and confirm close the dialog.
                    hintDialog.dismiss();
                }
            });
            hintDialog.show(getFragmentManager(), "");
        }
    }
}
