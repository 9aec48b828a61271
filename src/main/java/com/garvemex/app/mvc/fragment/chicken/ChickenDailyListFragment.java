/*
 * Loads, shows, edits and submits one batch's daily broiler report for one date, with one row per
 * house. initView wires the inputs and the two lists. setTime then fetches the batch's house
 * details, and only after they arrive does getData fetch the report. The report either supplies
 * its rows (type "put") or, when it has none, rows are built from the house details with IoT-based
 * defaults (type "post"). setData(pos) copies the visible inputs into the previously shown row
 * before loading another one. broilerList, detailLists and currentBroilerIndex share one index
 * space, and save runs a chain of weight checks before sending the rows to the server.
 */
package com.garvemex.app.mvc.fragment.chicken;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenDailyListBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.IOTDataVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RecApproval;
import com.garvemex.app.global.bean.RecBatchHouse;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.bean.RecProDailyBroilerCon;
import com.garvemex.app.global.bean.RecProDailyBroilerEnv;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.BigDecimalFormatUtils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.chicken.ChickenDailyHouseExamineAdapter;
import com.garvemex.app.mvc.adapter.chicken.ChickenDailyHouseNametAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.ChickenDailyMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.tool.Message;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ChickenDailyListFragment extends BaseFragment<FragmentChickenDailyListBinding> implements View.OnClickListener {
    /**
     * The report returned by getData. An empty id means it has not been saved yet, which drives
     * both the delete button's visibility and the default filling done on save.
     */
    ProDailyDetailBean.Data data;
    ChickenDailyMode chickenDailyMode = new ChickenDailyMode();
    /**
     * The report's approval entries. When the list is null or empty, cardViewAll is hidden.
     */
    List<RecApproval> approvalList;

    RecBatchHouse recBatchHouse;
    /**
     * Upper bound for saving, supplied by the host. Save refuses when the displayed date is later
     * than this date.
     */
    String reportDate;

    /**
     * Must be called before the user can save, because the save handler parses reportDate with
     * LocalDate.parse, which needs an ISO year-month-day string.
     */
    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    ChickenDailyHouseExamineAdapter chickenDailyHouseExamineAdapter;

    List<String> permissionList;

    BatchHouse.Data batchBean;

    /**
     * Entries from the house-detail response whose batchInfoId matches this fragment's batch;
     * other batches in the response are dropped.
     */
    List<RecBatchHouse.Data> batchBeanList;
    /**
     * The house tabs shown in the horizontal list. Position i here must describe broilerList entry
     * i, because setData reads both lists with the same pos.
     */
    List<RecBatchHouse.Data.RecBatchHouseDetail> detailLists;

    ChickenDailyHouseNametAdapter chickenDailyHouseNametAdapter;

    HouseMode houseMode = new HouseMode();
    /**
     * Passed as-is to chickenDailyMode.getDataDay on save. getData sets it to "post" when the
     * server has no rows and to "put" when it does.
     */
    String type = "put";

    /**
     * The rows that get submitted. The three fields below point at the row shown on screen and at
     * its consumption and environment sub-objects; the text watchers write through them.
     */
    List<RecProDailyBroiler> broilerList;
    RecProDailyBroiler broilerInfo;
    RecProDailyBroilerCon broilerCon;

    RecProDailyBroilerEnv broilerEnv;
    /**
     * Set only while setWeightTextWithoutTriggeringWatcher changes the weight field, so the weight
     * watcher ignores text changes the code made itself.
     */
    private boolean syncingWeightInput;
    /**
     * Copied from batchBean in initView. They stay null when no batchBean argument was passed.
     */
    private String batchInfoId;
    private String deptId;
    /**
     * Index into broilerList of the row on screen; -1 until setData first selects one.
     * getCurrentBroilerInfo returns null for any out-of-range value.
     */
    private int currentBroilerIndex = -1;
    /**
     * Indexes into broilerList, recomputed on every weight change. They drive the red styling of
     * the current weight field and of the house tabs.
     */
    private List<Integer> weightHardErrorPositions = new ArrayList<>();
    private List<Integer> weightWarningPositions = new ArrayList<>();


    /**
     * Runs before initData. It must set up both adapters and read batchBean and time, because the
     * loading chain started by initData uses all of them.
     */
    @Override
    protected void initView() {

        // The icon shows the stored "isDev" preference; tapping lineRight flips it.
        getViewBinding().imgIsDev.setImageResource(SPUtils.getBoolean(getContext(), "isDev",false) ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
        getViewBinding().lineRight.setOnClickListener(this);
        getViewBinding().weightRule.setOnClickListener(this);

        getViewBinding().cardViewSave.setOnClickListener(this);

        getViewBinding().cardViewDelete.setOnClickListener(this);

        // The weight watcher is attached once here, while the other field watchers are added
        // inside setData.
        initWeightWatcher();


        permissionList = SPUtils.getList("permissionList");


        // batchInfoId and deptId come from this argument and are sent with every request below.
        batchBean = (BatchHouse.Data) getArguments().getSerializable("batchBean");
        if(batchBean!=null){
            batchInfoId=batchBean.getId();
            deptId=batchBean.getDeptId();
        }
        // Stored now so that initData can start loading without waiting for a setTime call from
        // the host.
        time=getArguments().getString("time");

        getViewBinding().swipeRecyclerViewExamine.setLayoutManager(new LinearLayoutManager(getContext()));
        chickenDailyHouseExamineAdapter = new ChickenDailyHouseExamineAdapter();
        getViewBinding().swipeRecyclerViewExamine.setAdapter(chickenDailyHouseExamineAdapter);

        // House tabs scroll sideways; the approval list above uses the default vertical layout.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHouseName.setLayoutManager(manager);
        chickenDailyHouseNametAdapter = new ChickenDailyHouseNametAdapter();
        chickenDailyHouseNametAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int pos) {
                // pos is the tapped tab's index, and it also indexes broilerList, which keeps the
                // tabs and rows aligned.
                setData(pos);
            }

            @Override
            public void onItemClick(int type, int pos) {

            }
        });
        getViewBinding().swipeRecyclerViewHouseName.setAdapter(chickenDailyHouseNametAdapter);
    }

    /**
     * 校验用户选择日期是否合法
     *
     * @return true-合法，false-非法
     */
    public boolean validateUserDateNotLessThanIntoDate(String intoDateStr, String userSelectDateStr) {
        // 1. 非空校验
        if (TextUtils.isEmpty(intoDateStr) || TextUtils.isEmpty(userSelectDateStr)) {
            // A missing date on either side counts as invalid, so that batch's houses are left out
            // of the tabs.
            return false;
        }

        // 2. 字符串转LocalDate（忽略时分秒，只比较年月日）
        LocalDate intoDate = LocalDateTimeUtils.toLocalDate(intoDateStr);
        // Both strings reduce to calendar days, so a batch placed earlier on the selected day
        // still counts.
        LocalDate userSelectDate = LocalDateTimeUtils.toLocalDate(userSelectDateStr);

        // 3. 转换失败判定为不通过
        if (intoDate == null || userSelectDate == null) {
            // A string that LocalDateTimeUtils cannot parse is rejected the same way as an empty
            // one.
            return false;
        }

        // 4. 用户选择日期不能小于intoDate：用isBefore判定“小于”
        return !userSelectDate.isBefore(intoDate);
    }

    /**
     * Loads only when initView found a time argument; otherwise the host is expected to call
     * setTime.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(time)) {
            setTime(time);
        }
    }

    String time;

    public void setTime(String time) {
        this.time = time;
        // getData runs from this callback so that batchBeanList and detailLists exist before the
        // report rows are matched against them.
        refreshHouseDetail(time, new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
    }

    /**
     * Does nothing for an empty date. The callback checks the answer against the date current when
     * it arrives, so a reply to an older setTime call is discarded.
     */
    private void refreshHouseDetail(String requestDate, Runnable onLoaded) {
        if (TextUtils.isEmpty(requestDate)) {
            return;
        }
        houseMode.getHouseDetail(batchInfoId, requestDate, 1, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // If setTime was called again while this request was pending, time has moved on
                // and this stale answer must not overwrite the newer house list.
                if (!TextUtils.equals(requestDate, time)) {
                    return;
                }
                recBatchHouse = (RecBatchHouse) dateBean;
                // Only a 200 code applies the data and continues to onLoaded. Any other code shows
                // the hint dialog, and the report is not fetched.
                if (recBatchHouse.getCode() == 200) {
                    applyHouseDetail(recBatchHouse, requestDate);
                    if (onLoaded != null) {
                        onLoaded.run();
                    }
                } else {
                    showBatchHouseHint();
                }
            }
        });
    }

    /**
     * Rebuilds batchBeanList and detailLists from the response and pushes the tabs to the adapter.
     * A null payload clears both lists instead of leaving the previous date's houses showing.
     */
    private void applyHouseDetail(RecBatchHouse batchHouse, String targetDate) {
        List<RecBatchHouse.Data.RecBatchHouseDetail> details;
        if (batchHouse.getData() == null) {
            batchBeanList = new ArrayList<>();
            details = new ArrayList<>();
            detailLists = details;
            chickenDailyHouseNametAdapter.setData(details);
            return;
        }

        // Each detail gets its batch's into-date so the rows built in getData can carry it later
        // through detail.getIntoDate().
        batchHouse.getData().forEach(data -> data.getDetailList().forEach(rec -> rec.setIntoDate(data.getIntoDate())));
        batchBeanList = batchHouse.getData().stream().filter(data -> data.getBatchInfoId().equals(batchInfoId)).collect(Collectors.toList());

        detailLists = new ArrayList<>();
        for (RecBatchHouse.Data data : batchBeanList) {
            // A batch placed after targetDate contributes no houses. For example, a batch whose
            // intoDate is one day after the selected date is skipped, while one placed on that
            // same day is kept.
            if (validateUserDateNotLessThanIntoDate(data.getIntoDate(), targetDate)) {
                detailLists.addAll(data.getDetailList());
            }
        }
        // Sorting by orderNum fixes the tab order, and getData later relies on that order when
        // building rows by position.
        detailLists = detailLists.stream()
                .sorted(Comparator.comparing(RecBatchHouse.Data.RecBatchHouseDetail::getOrderNum))
                .collect(Collectors.toList());

        chickenDailyHouseNametAdapter.setData(detailLists);
    }

    /**
     * Shown when the house-detail request does not return code 200.
     */
    private void showBatchHouseHint() {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setData(getString(R.string.温馨提示), EnumContent.BATH.getName(), false);
        hintDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                switch (content[0]) {
                    case "affirm":
                        // Confirming closes the whole host activity, not just the dialog. Cancel
                        // leaves the screen open.
                        getActivity().finish();
                        hintDialog.dismiss();
                        break;
                    case "cancel":
                        break;
                }
            }
        });
        hintDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Fetches the report for the current time and rebuilds broilerList, detailLists and type from
     * it. It then shows row 0 and applies the permission rules.
     */
    public void getData() {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        // Captured so the callback can tell whether the user switched dates while the request was
        // pending.
        String requestTime = time;
        // The dialog is also held in a local variable, so this call dismisses its own dialog even
        // if toastDialog has since been replaced by another request.
        final ToastDialog loadingDialog = new ToastDialog();
        toastDialog = loadingDialog;
        toastDialog.show(getChildFragmentManager(), "");
        chickenDailyMode.getData(batchInfoId, deptId, requestTime, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // A stale answer only closes its own loading dialog and leaves all state
                // untouched.
                if (!TextUtils.equals(requestTime, time)) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    return;
                }
                data = (ProDailyDetailBean.Data) dateBean;
                approvalList = data.getApprovalList();
                chickenDailyHouseExamineAdapter.setData(approvalList);

                broilerList = data.getBroilerList();
                // Normalises server weights once, so the value kept on each row has the same form
                // as what the weight field displays.
                normalizeLoadedWeights(broilerList);
                if (approvalList == null || approvalList.size() == 0) {
                    getViewBinding().cardViewAll.setVisibility(View.GONE);
                } else {
                    getViewBinding().cardViewAll.setVisibility(View.VISIBLE);
                }

                // No stored rows means no report exists yet for this date. It will be created with
                // "post", and its header fields are filled in here from the batch and the
                // logged-in user.
                if (broilerList == null) {
                    type = "post";

                    data.setBreedType(BreedType.CHICK_BROILER.getId());
                    data.setBatchInfoId(batchInfoId);

                    // No house of this batch was found. The user is offered a dialog that closes
                    // the activity, but the code below still runs.
                    if (batchBeanList == null || batchBeanList.size() == 0) {
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData(getString(R.string.温馨提示), EnumContent.Into_the_house.getName(), false);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                switch (content[0]) {
                                    case "affirm":
                                        getActivity().finish();
                                        hintDialog.dismiss();
                                        break;
                                    case "cancel":
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                    }

                    data.setBatchName(batchBean != null ? batchBean.getBatchName() : null);
                    data.setDeptId(deptId);

                    // The group id comes from the locally stored user info; a missing org or data
                    // object there would fail this line.
                    InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
                    data.setGroupId(infoBean.getData().getOrgInfo().getGroupId());
                    data.setReportDate(requestTime);


                    // Starts empty; rows are added by the loop below. When detailLists is null the
                    // method returns before setData and type run.
                    broilerList = new ArrayList<>();
                    if (detailLists == null) {
                        return;
                    }
                    // Recomputes the dated tabs for requestTime, using the same filter and order
                    // as applyHouseDetail.
                    detailLists.clear();
                    for (RecBatchHouse.Data data : batchBeanList) {
                        if (validateUserDateNotLessThanIntoDate(data.getIntoDate(), requestTime)) {
                            detailLists.addAll(data.getDetailList());
                        }
                    }
                    detailLists = detailLists.stream().sorted(Comparator.comparing(RecBatchHouse.Data.RecBatchHouseDetail::getOrderNum)).collect(Collectors.toList());
                    chickenDailyHouseNametAdapter.setData(detailLists);
                    // For each tab, every detail across batchBeanList with the same deptId and
                    // varietyId yields one new row. A tab with one match therefore adds exactly
                    // one row at the tab's position.
                    detailLists.forEach(rec -> {
                        for (RecBatchHouse.Data data : batchBeanList) {
                            for (RecBatchHouse.Data.RecBatchHouseDetail detail : data.getDetailList()) {
                                if (rec.getDeptId().equals(detail.getDeptId()) && rec.getVarietyId().equals(detail.getVarietyId())) {
                                    RecProDailyBroiler recProDailyBroiler = new RecProDailyBroiler();
                                    recProDailyBroiler.setHouseId(detail.getHouseId());
                                    // Day age is the number of days from the batch into-date to
                                    // the report date, plus the detail's own day age. For example,
                                    // an into-date 5 days before the report with a detail day age
                                    // of 1 gives 6.
                                    recProDailyBroiler.setDayAge(DateUtils.stringToLocalDate(data.getIntoDate()).until(DateUtils.stringToLocalDate(requestTime), ChronoUnit.DAYS) + detail.getDayAge());
                                    recProDailyBroiler.setDeptId(detail.getDeptId());
                                    recProDailyBroiler.setVarietyId(detail.getVarietyId());
                                    recProDailyBroiler.setChickenType(detail.getChickenType());
                                    recProDailyBroiler.setDeptName(detail.getDeptName());
                                    recProDailyBroiler.setIntoDate(detail.getIntoDate());
                                    // The new row's day age and ids are set before these builders
                                    // run, because both copy them from the row.
                                    recProDailyBroiler.setBroilerCon(buildDefaultBroilerCon(recProDailyBroiler, detail));
                                    recProDailyBroiler.setBroilerEnv(buildDefaultBroilerEnv(recProDailyBroiler, detail));
                                    broilerList.add(recProDailyBroiler);
                                }
                            }
                        }
                    });

                } else {
                    // Rows already exist, so the tabs are rebuilt from the rows themselves. This
                    // makes tab i describe row i whatever the house list says.
                    detailLists = new ArrayList<>();
                    broilerList.forEach(rec -> {
                        RecBatchHouse.Data.RecBatchHouseDetail detail = new RecBatchHouse.Data.RecBatchHouseDetail();
                        detail.setVarietyId(rec.getVarietyId());
                        detail.setVarietyName(rec.getVarietyName());
                        detail.setDeptName(rec.getDeptName());
                        detail.setOrderNum(rec.getOrderNum());
                        detailLists.add(detail);
                    });
                    chickenDailyHouseNametAdapter.setData(detailLists);
                    type = "put";
                }

                // Shows the batch name in the title only when a batchBean was passed in.
                getViewBinding().title.setText("日报信息" + (batchBean != null ? "(批次: " + batchBean.getBatchName() + ")" : ""));
                // Always opens on the first house after a load.
                setData(0);
                // Applies the permission rules now that data.getId() is known.
                type();
                // Dismisses the loading dialog 400 ms after the screen is filled.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }, 400);
            }
        });

    }

    /**
     * The delete button needs the remove permission and a saved report (non-empty id). Editing and
     * saving need either the add or the edit permission.
     */
    public void type() {
        getViewBinding().line.setVisibility(View.VISIBLE);

        if (permissionList.contains("ytzh:broilerDailyEntry:remove") && !TextUtils.isEmpty(data.getId())) {
            getViewBinding().cardViewDelete.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().cardViewDelete.setVisibility(View.GONE);
        }

        if (permissionList.contains("ytzh:broilerDailyEntry:add") || permissionList.contains("ytzh:broilerDailyEntry:edit")) {
            type(true);
            getViewBinding().cardViewSave.setVisibility(View.VISIBLE);
        } else {
            type(false);
            getViewBinding().cardViewSave.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the consumption part of a new row from its ids and day age. Water and food start at
     * "0" and are replaced only by non-empty IoT readings.
     */
    private RecProDailyBroilerCon buildDefaultBroilerCon(RecProDailyBroiler broilerData, RecBatchHouse.Data.RecBatchHouseDetail batchHouseDetail) {
        RecProDailyBroilerCon con = new RecProDailyBroilerCon();
        con.setDeptId(broilerData.getDeptId());
        con.setHouseId(broilerData.getHouseId());
        con.setVarietyId(broilerData.getVarietyId());
        con.setChickenType(broilerData.getChickenType());
        con.setDayAge((int) broilerData.getDayAge());
        // These stay "0" when the detail has no IoT data or a reading converts to an empty string.
        con.setWaterUsed("0");
        con.setFoodUsed("0");
        IOTDataVo iotDataVo = batchHouseDetail.getIotDataVo();
        if (iotDataVo != null) {
            // Water from IoT is converted before use, while food is only formatted.
            String waterUsed = convertLitersToCubicMeters(iotDataVo.getWaterUsed());
            String foodUsed = BigDecimalFormatUtils.toPlainString(iotDataVo.getFoodUsed());
            if (!TextUtils.isEmpty(waterUsed)) {
                con.setWaterUsed(waterUsed);
            }
            if (!TextUtils.isEmpty(foodUsed)) {
                con.setFoodUsed(foodUsed);
            }
        }
        return con;
    }

    /**
     * Returns null for null input, and the caller then keeps "0". Moving the point three places
     * turns 2500 into 2.500, and stripping zeros gives "2.5"; 1000 gives "1".
     */
    private String convertLitersToCubicMeters(BigDecimal liters) {
        if (liters == null) {
            return null;
        }
        return liters.movePointLeft(3).stripTrailingZeros().toPlainString();
    }

    /**
     * Builds the environment part of a new row. Ventilation volume starts at 30000 with zero day
     * and night counts, and temperature, humidity and avgNp are copied from IoT data when present.
     */
    private RecProDailyBroilerEnv buildDefaultBroilerEnv(RecProDailyBroiler broilerData, RecBatchHouse.Data.RecBatchHouseDetail batchHouseDetail) {
        RecProDailyBroilerEnv env = new RecProDailyBroilerEnv();
        env.setDeptId(broilerData.getDeptId());
        env.setHouseId(broilerData.getHouseId());
        env.setVarietyId(broilerData.getVarietyId());
        env.setChickenType(broilerData.getChickenType());
        env.setDayAge((int) broilerData.getDayAge());
        env.setVentVolume(new BigDecimal(30000));
        env.setNightVentCount(BigDecimal.ZERO);
        env.setDayVentCount(BigDecimal.ZERO);
        IOTDataVo iotDataVo = batchHouseDetail.getIotDataVo();
        if (iotDataVo != null) {
            env.setMaxTemp(BigDecimalFormatUtils.toPlainString(iotDataVo.getTempH()));
            env.setMinTemp(BigDecimalFormatUtils.toPlainString(iotDataVo.getTempL()));
            env.setMaxHumidity(BigDecimalFormatUtils.toPlainString(iotDataVo.getHumiH()));
            env.setMinHumidity(BigDecimalFormatUtils.toPlainString(iotDataVo.getHumiL()));
            env.setAvgNp(BigDecimalFormatUtils.toPlainString(iotDataVo.getNpAvg()));
        }
        return env;
    }


    /**
     * Shows row pos. It first saves what is on screen into the row that was showing, then points
     * broilerInfo, broilerCon and broilerEnv at the new row before any field text is replaced.
     */
    public void setData(int pos) {
        // This must run while currentBroilerIndex still names the old row, or the user's unsaved
        // edits would be lost on switching tabs.
        syncCurrentDetailInput();
        syncCurrentWeightInput();
        // Moves focus to lineView, off whichever input was focused, before the inputs are
        // refilled.
        getViewBinding().lineView.setFocusable(true);
        getViewBinding().lineView.setFocusableInTouchMode(true);
        getViewBinding().lineView.requestFocus();
        // With no rows nothing is shown, but the watchers below are still added.
        if (broilerList.size() == 0) {
        } else if (broilerList.size() > pos) {
            currentBroilerIndex = pos;
            broilerInfo = broilerList.get(pos);
            // Assumes detailLists has at least pos + 1 entries. Both getData branches build it in
            // step with broilerList.
            RecBatchHouse.Data.RecBatchHouseDetail detail = detailLists.get(pos);
            // The row takes its order and variety from its tab, so the tab order is what gets
            // submitted.
            broilerInfo.setOrderNum(detail.getOrderNum());
            broilerInfo.setVarietyId(detail.getVarietyId());
            // Only a new report gets empty sub-objects here. A loaded row is expected to carry its
            // own.
            if (type.equals("post") && broilerInfo.getBroilerCon() == null) {
                broilerCon = new RecProDailyBroilerCon();
                broilerCon.setWaterUsed("0");
                broilerCon.setFoodUsed("0");
                broilerCon.setDeptId(broilerInfo.getDeptId());
                broilerInfo.setBroilerCon(broilerCon);

            }
            if (type.equals("post") && broilerInfo.getBroilerEnv() == null) {
                broilerInfo.setBroilerEnv(new RecProDailyBroilerEnv());
            }
            broilerEnv = broilerInfo.getBroilerEnv();
            // A missing ventilation volume is the mark of an environment that was never filled, so
            // the same defaults as buildDefaultBroilerEnv are applied.
            if (broilerEnv.getVentVolume() == null) {
                broilerEnv.setDeptId(broilerInfo.getDeptId());
                broilerEnv.setVentVolume(new BigDecimal(30000));
                broilerEnv.setNightVentCount(new BigDecimal(0));
                broilerEnv.setDayVentCount(new BigDecimal(0));

            }
            broilerCon = broilerInfo.getBroilerCon();

            // A null remark is shown as "0".
            getViewBinding().remark.setText(broilerInfo.getRemark() != null ? broilerInfo.getRemark() + "" : "0");
            getViewBinding().deadNum.setText(broilerInfo.getDeadNum() + "");
            getViewBinding().weedNum.setText(broilerInfo.getWeedNum() + "");
            getViewBinding().foodUsed.setText((TextUtils.isEmpty(broilerCon.getFoodUsed()) ? null : broilerCon.getFoodUsed() + ""));
            getViewBinding().waterUsed.setText((TextUtils.isEmpty(broilerCon.getWaterUsed()) ? null : broilerCon.getWaterUsed() + ""));
            // The weight is normalised and written without firing the weight watcher.
            // updateCurrentWeight then stores it on the row and refreshes the issue colours for
            // the newly selected index.
            String normalizedWeight = WeightValidationRules.normalizeWeightForInput(TextUtils.isEmpty(broilerInfo.getWeight()) ? "" : broilerInfo.getWeight() + "");
            setWeightTextWithoutTriggeringWatcher(normalizedWeight);
            updateCurrentWeight(normalizedWeight);
            getViewBinding().maxTemp.setText((TextUtils.isEmpty(broilerEnv.getMaxTemp()) ? null : broilerEnv.getMaxTemp() + ""));
            getViewBinding().minTemp.setText((TextUtils.isEmpty(broilerEnv.getMinTemp()) ? null : broilerEnv.getMinTemp() + ""));
            getViewBinding().maxHumidity.setText((TextUtils.isEmpty(broilerEnv.getMaxHumidity()) ? null : broilerEnv.getMaxHumidity() + ""));
            getViewBinding().minHumidity.setText((TextUtils.isEmpty(broilerEnv.getMinHumidity()) ? null : broilerEnv.getMinHumidity() + ""));
            getViewBinding().nightMinVent.setText((TextUtils.isEmpty(broilerEnv.getNightMinVent()) ? null : broilerEnv.getNightMinVent() + ""));
            getViewBinding().dayMinVent.setText((TextUtils.isEmpty(broilerEnv.getDayMinVent()) ? null : broilerEnv.getDayMinVent() + ""));
            getViewBinding().avgNp.setText((TextUtils.isEmpty(broilerEnv.getAvgNp()) ? null : broilerEnv.getAvgNp() + ""));
            getViewBinding().dayAge.setText(broilerInfo.getDayAge() + "");
            getViewBinding().dayVentCount.setText(broilerEnv.getDayVentCount() == null ? null : broilerEnv.getDayVentCount() + "");
            getViewBinding().nightVentCount.setText(broilerEnv.getNightVentCount() != null ? broilerEnv.getNightVentCount() + "" : null);
            // Never null here, because the block above fills ventilation volume when it is
            // missing.
            getViewBinding().ventVolume.setText(broilerEnv.getVentVolume().toString());
            String breedType;
            // Maps chickenType codes 1, 2 and 3 to rooster, hen and mixed; any other code shows
            // "--".
            switch (broilerInfo.getChickenType()) {
                case 1:
                    breedType = "公鸡";
                    break;
                case 2:
                    breedType = "母鸡";
                    break;
                case 3:
                    breedType = "混合";
                    break;
                default:
                    breedType = "--";
            }
            getViewBinding().breeType.setText(breedType);

        }

        // These watchers are added on every setData call. Because they write through broilerInfo,
        // broilerCon and broilerEnv, which already point at the new row, the setText calls above
        // store the shown values into that row.
        getViewBinding().remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerInfo.setRemark(s.toString());

            }
        });


        getViewBinding().foodUsed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerCon.setFoodUsed(ChickenDailyInputParser.parseStringOrZero(s));
            }
        });

        getViewBinding().avgNp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerEnv.setAvgNp(ChickenDailyInputParser.parseStringOrZero(s));
            }
        });
        // 白天最小换气
        getViewBinding().dayMinVent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerEnv.setDayMinVent(ChickenDailyInputParser.parseStringOrNull(s));

            }
        });
        // 晚上最小换气
        getViewBinding().nightMinVent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerEnv.setNightMinVent(ChickenDailyInputParser.parseStringOrNull(s));
            }
        });

        // 最小湿度
        getViewBinding().minHumidity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerEnv.setMinHumidity(ChickenDailyInputParser.parseStringOrZero(s));

            }
        });
        // 最大湿度
        getViewBinding().maxHumidity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerEnv.setMaxHumidity(ChickenDailyInputParser.parseStringOrZero(s));

            }
        });

        // 最小气温
        getViewBinding().minTemp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                broilerEnv.setMinTemp(ChickenDailyInputParser.parseStringOrZero(s));
            }
        });
        // 最大气温
        getViewBinding().maxTemp.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                broilerEnv.setMaxTemp(ChickenDailyInputParser.parseStringOrZero(s));
            }
        });
        getViewBinding().waterUsed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A water value above 20 turns the field red. Text that is not a number,
                    // including an empty field, keeps its current colour, and the value is still
                    // stored below.
                    if(Double.parseDouble(s.toString())>20){
                        getViewBinding().waterUsed.setTextColor(ResourceTool.resColor(R.color.red));
                    }else {
                        getViewBinding().waterUsed.setTextColor(ResourceTool.resColor(R.color.color333));
                    }
                } catch (NumberFormatException e) {
                }
                broilerCon.setWaterUsed(ChickenDailyInputParser.parseStringOrZero(s));
            }
        });


        getViewBinding().weedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts above 100 are shown in red. For example, 101 is red and 100 is not.
                int weedNum = ChickenDailyInputParser.parseIntOrZero(s);
                updateCountTextColor(getViewBinding().weedNum, weedNum);
                if (broilerInfo != null) {
                    broilerInfo.setWeedNum(weedNum);
                }
            }
        });

        getViewBinding().deadNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int deadNum = ChickenDailyInputParser.parseIntOrZero(s);
                updateCountTextColor(getViewBinding().deadNum, deadNum);
                if (broilerInfo != null) {
                    broilerInfo.setDeadNum(deadNum);
                }
            }
        });

        getViewBinding().dayVentCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // These three watchers check for null because they can fire before any row has
                // been selected.
                if (broilerEnv != null) {
                    broilerEnv.setDayVentCount(ChickenDailyInputParser.parseBigDecimalOrNull(s));
                }
            }
        });

        getViewBinding().nightVentCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (broilerEnv != null) {
                    broilerEnv.setNightVentCount(ChickenDailyInputParser.parseBigDecimalOrNull(s));
                }
            }
        });

        getViewBinding().ventVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (broilerEnv != null) {
                    broilerEnv.setVentVolume(ChickenDailyInputParser.parseBigDecimalOrNull(s));
                }
            }
        });

    }

    /**
     * Turns keyboard input on or off for the numeric fields. The remark field is not changed here.
     */
    public void type(boolean tyle) {
        getViewBinding().avgNp.setFocusable(tyle);
        getViewBinding().avgNp.setFocusableInTouchMode(tyle);
        getViewBinding().dayMinVent.setFocusable(tyle);
        getViewBinding().dayMinVent.setFocusableInTouchMode(tyle);
        getViewBinding().nightMinVent.setFocusable(tyle);
        getViewBinding().nightMinVent.setFocusableInTouchMode(tyle);
        getViewBinding().minHumidity.setFocusable(tyle);
        getViewBinding().minHumidity.setFocusableInTouchMode(tyle);
        getViewBinding().maxHumidity.setFocusable(tyle);
        getViewBinding().maxHumidity.setFocusableInTouchMode(tyle);
        getViewBinding().minTemp.setFocusable(tyle);
        getViewBinding().minTemp.setFocusableInTouchMode(tyle);
        getViewBinding().maxTemp.setFocusable(tyle);
        getViewBinding().maxTemp.setFocusableInTouchMode(tyle);
        getViewBinding().weight.setFocusable(tyle);
        getViewBinding().weight.setFocusableInTouchMode(tyle);
        getViewBinding().waterUsed.setFocusable(tyle);
        getViewBinding().waterUsed.setFocusableInTouchMode(tyle);
        getViewBinding().weedNum.setFocusable(tyle);
        getViewBinding().weedNum.setFocusableInTouchMode(tyle);
        getViewBinding().deadNum.setFocusable(tyle);
        getViewBinding().deadNum.setFocusableInTouchMode(tyle);
        getViewBinding().foodUsed.setFocusable(tyle);
        getViewBinding().foodUsed.setFocusableInTouchMode(tyle);
        getViewBinding().dayVentCount.setFocusable(tyle);
        getViewBinding().dayVentCount.setFocusableInTouchMode(tyle);
        getViewBinding().nightVentCount.setFocusable(tyle);
        getViewBinding().nightVentCount.setFocusableInTouchMode(tyle);
        getViewBinding().ventVolume.setFocusable(tyle);
        getViewBinding().ventVolume.setFocusableInTouchMode(tyle);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.lineRight:
                // The icon is picked from the negated old value before the new value is stored, so
                // it shows the state after the toggle.
                getViewBinding().imgIsDev.setImageResource(!SPUtils.getBoolean(getContext(), "isDev",false) ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
                SPUtils.putBoolean(getContext(), "isDev", !SPUtils.getBoolean(getContext(), "isDev",false));
                break;
            case R.id.weightRule:
                showWeightRuleDialog();
                break;

            case R.id.cardViewSave:

                // Flushes the visible inputs into the current row and recomputes the weight issues
                // before anything is checked or sent.
                syncCurrentDetailInput();
                syncCurrentWeightInput();
                refreshWeightIssueViews();
                // 这里处理保存逻辑
                if (LocalDate.parse(time).isAfter(LocalDate.parse(reportDate))) {
                    // Reached when the displayed date is later than reportDate; nothing is sent.
                    Message.msg(reportDate + "日期报表还未录入！");
                    return;
                }
                // For an unsaved report, any row still missing consumption or environment data
                // gets defaults. Every row's orderNum is then set to its 1-based position, so the
                // first row becomes 1.
                if (TextUtils.isEmpty(data.getId())) {
                    for (int i = 0; i < broilerList.size(); i++) {
                        RecProDailyBroiler rec = broilerList.get(i);
                        if (rec != null) {
                            if (rec.getBroilerCon() == null) {
                                RecProDailyBroilerCon recProDailyBroilerCon = new RecProDailyBroilerCon();
                                recProDailyBroilerCon.setDeptId(broilerInfo.getDeptId());
                                recProDailyBroilerCon.setWaterUsed("0");
                                recProDailyBroilerCon.setFoodUsed("0");
                                recProDailyBroilerCon.setDeptId(broilerInfo.getDeptId());
                                rec.setBroilerCon(recProDailyBroilerCon);
                            }
                            if (rec.getBroilerEnv() == null) {
                                RecProDailyBroilerEnv recProDailyBroilerEnv = new RecProDailyBroilerEnv();
                                recProDailyBroilerEnv.setDeptId(broilerInfo.getDeptId());
                                recProDailyBroilerEnv.setVentVolume(new BigDecimal(30000));
                                recProDailyBroilerEnv.setNightVentCount(new BigDecimal(0));
                                recProDailyBroilerEnv.setDayVentCount(new BigDecimal(0));
                                rec.setBroilerEnv(recProDailyBroilerEnv);
                            }
                        }
                        rec.setOrderNum(i + 1);
                    }
                }
                // The validator reads the rows from data, so the list must be attached first.
                data.setBroilerList(broilerList);
                // The checks run in a fixed order, and the first failure stops the save. Only
                // after all five pass does the range check run, and it reports through a callback
                // rather than a return value.
                WeightValidator weightValidator = new WeightValidator(getContext(), data);
                if (!weightValidator.validateRequiredWeight()) return;
                if (!weightValidator.validateKeyDayWeightRange()) return;
                if (!weightValidator.validateWeightFormat()) return;
                if (!weightValidator.validateWeightDigits()) return;
                if (!weightValidator.validateWeightDuplication()) return;

                // The submit happens inside this callback, so anything the range check shows the
                // user is settled before the request is sent.
                weightValidator.validateWeightRangeWithCompletion(valid -> {
                    if (!valid) {
                        // 校验不通过：终止提交
                        return;
                    }
                    // 校验通过：执行提交逻辑
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    // type chooses between creating and updating the report.
                    chickenDailyMode.getDataDay(type, data, new GeneralController() {
                        @Override
                        public void onData(Object dateBean) {
                            ProDailyDetailBean bean = (ProDailyDetailBean) dateBean;
                            // A successful save closes the activity. On failure the server message
                            // is shown and the user stays on the screen.
                            if (bean.isSucceeded()) {
                                getActivity().finish();
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                            }
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }

                        }
                    });
                });
                break;
            case R.id.cardViewDelete:
                // Deletes the saved report after confirmation and then closes the activity
                // whatever the result.
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("", getString(R.string.是否确定删除报表数据项), true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        switch (content[0]) {
                            case "affirm":
                                toastDialog = new ToastDialog();
                                toastDialog.show(getChildFragmentManager(), "");
                                chickenDailyMode.delete(data.getId(), new GeneralController() {
                                    @Override
                                    public void onData(Object dateBean) {
                                        // Posting to the main looper keeps the dismiss and finish
                                        // on the UI thread, whichever thread delivers onData.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (toastDialog != null) {
                                                    toastDialog.dismiss();
                                                }
                                                getActivity().finish();
                                            }
                                        });
                                    }
                                });
                                // The confirmation dialog closes as soon as the request is sent,
                                // without waiting for the reply.
                                hintDialog.dismiss();
                                break;
                            case "cancel":
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
                break;

        }
    }

    /**
     * Any typed text the sanitiser would change is replaced with its sanitised form. Only
     * sanitised text is ever stored on the current row.
     */
    private void initWeightWatcher() {
        getViewBinding().weight.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Ignores the change the code itself makes through
                // setWeightTextWithoutTriggeringWatcher, which would otherwise run this watcher
                // again.
                if (syncingWeightInput) {
                    return;
                }
                String raw = s.toString();
                String sanitized = WeightValidationRules.sanitizeWeightInput(raw);
                // Rewriting the field does not call this watcher, so syncCurrentWeightInput stores
                // the cleaned value instead.
                if (!raw.equals(sanitized)) {
                    setWeightTextWithoutTriggeringWatcher(sanitized);
                    syncCurrentWeightInput();
                    return;
                }
                updateCurrentWeight(sanitized);
            }
        });
    }

    /**
     * Stores the weight field's sanitised text on the current row, and also fixes the field if the
     * text needed cleaning.
     */
    private void syncCurrentWeightInput() {
        // Skips unless the row at currentBroilerIndex is the very object in broilerInfo. After a
        // reload replaces broilerList, the old screen's text is therefore not written into a new
        // row.
        if (!shouldSyncWeightInput(getCurrentBroilerInfo(), broilerInfo)) {
            return;
        }
        String raw = getViewBinding().weight.getText() == null ? "" : getViewBinding().weight.getText().toString();
        String sanitized = WeightValidationRules.sanitizeWeightInput(raw);
        if (!raw.equals(sanitized)) {
            setWeightTextWithoutTriggeringWatcher(sanitized);
        }
        updateCurrentWeight(sanitized);
    }

    /**
     * Copies every visible input except weight into the current row, under the same identity check
     * as syncCurrentWeightInput. The sub-objects are filled only when the row has them.
     */
    private void syncCurrentDetailInput() {
        RecProDailyBroiler currentBroiler = getCurrentBroilerInfo();
        if (!shouldSyncWeightInput(currentBroiler, broilerInfo)) {
            return;
        }
        currentBroiler.setRemark(getViewBinding().remark.getText() == null ? "" : getViewBinding().remark.getText().toString());
        currentBroiler.setDeadNum(ChickenDailyInputParser.parseIntOrZero(getViewBinding().deadNum.getText()));
        currentBroiler.setWeedNum(ChickenDailyInputParser.parseIntOrZero(getViewBinding().weedNum.getText()));
        if (currentBroiler.getBroilerCon() != null) {
            currentBroiler.getBroilerCon().setFoodUsed(ChickenDailyInputParser.parseStringOrZero(getViewBinding().foodUsed.getText()));
            currentBroiler.getBroilerCon().setWaterUsed(ChickenDailyInputParser.parseStringOrZero(getViewBinding().waterUsed.getText()));
        }
        if (currentBroiler.getBroilerEnv() != null) {
            currentBroiler.getBroilerEnv().setAvgNp(ChickenDailyInputParser.parseStringOrZero(getViewBinding().avgNp.getText()));
            currentBroiler.getBroilerEnv().setDayMinVent(ChickenDailyInputParser.parseStringOrNull(getViewBinding().dayMinVent.getText()));
            currentBroiler.getBroilerEnv().setNightMinVent(ChickenDailyInputParser.parseStringOrNull(getViewBinding().nightMinVent.getText()));
            currentBroiler.getBroilerEnv().setMinHumidity(ChickenDailyInputParser.parseStringOrZero(getViewBinding().minHumidity.getText()));
            currentBroiler.getBroilerEnv().setMaxHumidity(ChickenDailyInputParser.parseStringOrZero(getViewBinding().maxHumidity.getText()));
            currentBroiler.getBroilerEnv().setMinTemp(ChickenDailyInputParser.parseStringOrZero(getViewBinding().minTemp.getText()));
            currentBroiler.getBroilerEnv().setMaxTemp(ChickenDailyInputParser.parseStringOrZero(getViewBinding().maxTemp.getText()));
            currentBroiler.getBroilerEnv().setDayVentCount(ChickenDailyInputParser.parseBigDecimalOrNull(getViewBinding().dayVentCount.getText()));
            currentBroiler.getBroilerEnv().setNightVentCount(ChickenDailyInputParser.parseBigDecimalOrNull(getViewBinding().nightVentCount.getText()));
            currentBroiler.getBroilerEnv().setVentVolume(ChickenDailyInputParser.parseBigDecimalOrNull(getViewBinding().ventVolume.getText()));
        }
    }

    private void updateCountTextColor(TextView textView, int value) {
        textView.setTextColor(ResourceTool.resColor(value > 100 ? R.color.red : R.color.color333));
    }

    /**
     * A null list or null entries are skipped.
     */
    private void normalizeLoadedWeights(List<RecProDailyBroiler> list) {
        if (list == null) {
            return;
        }
        for (RecProDailyBroiler recProDailyBroiler : list) {
            if (recProDailyBroiler == null) {
                continue;
            }
            recProDailyBroiler.setWeight(WeightValidationRules.normalizeWeightForInput(recProDailyBroiler.getWeight()));
        }
    }

    /**
     * The guard flag is cleared in finally so that an exception from setText cannot leave the
     * weight watcher off for good. The cursor is placed at the end of the new text.
     */
    private void setWeightTextWithoutTriggeringWatcher(String weight) {
        String value = weight == null ? "" : weight;
        syncingWeightInput = true;
        try {
            getViewBinding().weight.setText(value);
            getViewBinding().weight.setSelection(value.length());
        } finally {
            syncingWeightInput = false;
        }
    }

    /**
     * Does nothing before any row is selected. Otherwise it stores the weight and recomputes the
     * issue markers for all rows, because a check can depend on other rows.
     */
    private void updateCurrentWeight(String weight) {
        RecProDailyBroiler currentBroiler = getCurrentBroilerInfo();
        if (currentBroiler == null) {
            return;
        }
        currentBroiler.setWeight(weight);
        refreshWeightIssueViews();
    }

    /**
     * The rows are built in broilerList order, so the returned indexes match the house tab
     * positions given to the adapter.
     */
    private void refreshWeightIssueViews() {
        List<WeightValidationRules.WeightRow> rows = buildWeightRows();
        weightHardErrorPositions = WeightValidationRules.getHardErrorIndexes(rows);
        weightWarningPositions = WeightValidationRules.getHealthWarningIndexes(rows);
        setCurrentWeightIssueStyle(isCurrentWeightIssue());
        if (chickenDailyHouseNametAdapter != null) {
            chickenDailyHouseNametAdapter.setWeightIssuePositions(weightHardErrorPositions, weightWarningPositions);
        }
    }

    private void setCurrentWeightIssueStyle(boolean warning) {
        getViewBinding().weight.setTextColor(ResourceTool.resColor(getWeightTextColorRes(warning)));
        getViewBinding().weightLine.setBackgroundResource(getWeightLineColorRes(warning));
    }

    /**
     * The current field turns red for either a hard error or a health warning.
     */
    private boolean isCurrentWeightIssue() {
        return weightHardErrorPositions.contains(currentBroilerIndex) || weightWarningPositions.contains(currentBroilerIndex);
    }

    /**
     * One entry per row, holding its day age and weight; a null broilerList gives an empty list.
     */
    private List<WeightValidationRules.WeightRow> buildWeightRows() {
        List<WeightValidationRules.WeightRow> rows = new ArrayList<>();
        if (broilerList == null) {
            return rows;
        }
        for (RecProDailyBroiler rec : broilerList) {
            rows.add(new WeightValidationRules.WeightRow(rec.getDayAge(), rec.getWeight()));
        }
        return rows;
    }

    /**
     * Returns null before the first setData and after a reload that shortened the list below the
     * old index.
     */
    private RecProDailyBroiler getCurrentBroilerInfo() {
        if (broilerList == null || currentBroilerIndex < 0 || currentBroilerIndex >= broilerList.size()) {
            return null;
        }
        return broilerList.get(currentBroilerIndex);
    }

    /**
     * Shows the weight input rules as static text; it does not read or change any row.
     */
    private void showWeightRuleDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("体重录入规则")
                .setMessage("1. 1日龄范围(30-65)、7日龄范围(100-300)、14日龄范围(350-600)、21日龄范围(750-1200)、28日龄(1200-1700)、35日龄(1700-3000)的体重数据必须填写。\n\n"
                        + "2. 体重只能输入数字；不能输入小数、汉字、字母、符号或空格。\n\n"
                        + "3. 关键日龄体重范围：1日龄30-65、7日龄100-300、14日龄350-600、21日龄750-1200、28日龄1200-1700、35日龄1700-3000。\n\n"
                        + "4. 其他非关键日龄填写体重时校验位数：1-6日龄2位数、8-13日龄3位数、15-20日龄3位数、22-27日龄4位数、29-34日龄4位数。\n\n"
                        + "5. 健康范围异常只标红和弹框提醒，确认后可继续提交；非关键日龄不做健康范围标红。")
                .setPositiveButton("知道了", null)
                .show();
    }

    // 辅助方法：根据体重是否异常返回对应的颜色资源 ID
    static int getWeightTextColorRes(boolean warning) {
        // Red when the weight has an issue, the normal text colour otherwise.
        return warning ? R.color.red : R.color.color333;
    }

    /**
     * The same choice for the underline, with color999 as its normal colour.
     */
    static int getWeightLineColorRes(boolean warning) {
        return warning ? R.color.red : R.color.color999;
    }

    /**
     * Uses reference equality on purpose: an equal-looking row from a reloaded list does not count
     * as the one on screen.
     */
    static boolean shouldSyncWeightInput(RecProDailyBroiler eventSource, RecProDailyBroiler visibleBroiler) {
        return eventSource != null && eventSource == visibleBroiler;
    }

}
