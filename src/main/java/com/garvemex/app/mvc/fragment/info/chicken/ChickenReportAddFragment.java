/*
 * Builds and submits a daily poultry report for a batch, with one draft row per house, shown one
 * house at a time behind a horizontal tab strip. With no "data" argument it starts a new report
 * ("post") dated the day after the batch's last report and builds the drafts from the batch gather
 * detail. With a list it edits those rows instead ("put"). Presenter callbacks then bring in
 * yesterday's report, which drives the read-only yesterday and cumulative figures, and IoT
 * readings, which overwrite water, food and dead counts in the drafts. Text watchers write edits
 * back into the selected house, and the add button merges rows, validates and submits the whole
 * list.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenReportAddBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.ReportIotBean;
import com.garvemex.app.global.bean.ReportIotDetailBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Acts as the view for three presenter contracts and handles clicks on the send-to-device switch
 * row.
 */
public class ChickenReportAddFragment extends BaseFragment<FragmentChickenReportAddBinding> implements ChickenContract.getReportDetails, ChickenContract.setAdd, ChickenContract.getIotReport, View.OnClickListener {
    ChickenPresenter chickenPresenter;
    /**
     * Either "post" for a new report or "put" for edited rows; passed unchanged to setAddReport.
     */
    String type;
    IncubateHeadAdapter incubateHeadAdapter;
    /**
     * Report date as a yyyy-MM-dd string; also sent as the IoT query date and passed on after a
     * successful submit.
     */
    String lastReportDate;
    /**
     * Tab labels for the head adapter. The values are house dept ids when built by getData, but
     * row ids when rows come from arguments.
     */
    List<GeneralData> dates = new ArrayList<>();
    List<ReportIotDetailBean.Data> yesterdayList = new ArrayList<>();
    List<ReportIotBean.Data> reportIotList = new ArrayList<>();
    /**
     * One draft row per house, edited in place by the watchers and submitted by the add button.
     */
    List<ReportIotDetailBean.Data> broilerList;
    /**
     * The selected house and its first detail, conInfo and envInfo. The text watchers read these
     * fields at the moment they fire.
     */
    ReportIotDetailBean.Data broilerInfo;
    ReportIotDetailBean.Data.ConInfo conInfo;
    ReportIotDetailBean.Data.EnvInfo envInfo;
    ReportIotDetailBean.Data.Details details;
    BatchDetailBean.Data batchDetailBean;
    RecPoultryBatchRes res;
    /**
     * Index of the selected tab, kept so that an IoT refresh shows the same house again.
     */
    int mainIndex;
    /**
     * Alive count from yesterday's matching row; zero means none was found, which triggers the
     * housed-number fallback in setData().
     */
    int yesterdayAliveNumInt;
    /**
     * is and is2 are fields because the lambdas in the add handler cannot assign local variables;
     * watchersAdded makes the watchers register once.
     */
    boolean is, is2, watchersAdded;

    @Override
    protected void initView() {
        getViewBinding().lineRight.setOnClickListener(this);
        // The switch image reflects the stored "isSendToDev" preference, with true mapped to
        // ic_kg_g_lv, as in onClick.
        getViewBinding().imgIsDev.setImageResource(SPUtils.getBoolean(getContext(), "isSendToDev", false) ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        broilerList = (List<ReportIotDetailBean.Data>) getArguments().getSerializable("data");
        chickenPresenter = new ChickenPresenter(this, this, this);
        if (broilerList == null) {
            type = "post";
            broilerList = new ArrayList<>();
            if (res.getLastReportDate() != null) {
                // The day after the last report becomes the new report date. substring(5) drops
                // the "yyyy-" part so that only MM-dd is shown.
                lastReportDate = LocalDateTimeUtils.toLocalDate(res.getLastReportDate()).plusDays(1).toString();
                getViewBinding().reportDate.setText(lastReportDate.substring(5));
                // With no previous report, the date row is shown instead, so the user picks a date
                // and its listener calls getData.
                getData();
            } else getViewBinding().linearReport.setVisibility(View.VISIBLE);
        } else {
            // Editing mode: the tabs come straight from the passed rows, and mainIndex is still 0
            // here, so the first house is shown.
            broilerList.forEach(data -> dates.add(new GeneralData(data.getHouseName(), data.getId())));
            type = "put";
            setData(mainIndex);
            lastReportDate = broilerList.get(0).getReportDate();
            getViewBinding().reportDate.setText(lastReportDate.substring(5));
            String s = LocalDateTimeUtils.toLocalDate(lastReportDate).minusDays(1).toString();
            // Fetches the report of the day before the edited date. reportDetails handles it under
            // the "yesterday" tag.
            chickenPresenter.getReportDetails(res.getDeptId(), res.getBatchId(), s, "yesterday");
        }
        ViewTotHeader header = getViewBinding().cardView1.findViewById(R.id.viewTotHeader);
        ViewTotHeader header1 = getViewBinding().cardView2.findViewById(R.id.viewTotHeader);
        header.into("养殖数据", 0, false);
        header1.into("消耗数据", 0, false);
        // Without res, the batch labels and the tab strip are not set up.
        if (res == null) return;
        getViewBinding().batchId.setText("批次：" + res.getBatchId() + "   日期：");
        // Total losses are the batch's accumulated dead plus accumulated weeded count.
        getViewBinding().allWeedNum.setText("   总死淘：" + (res.getAccumDeadNum() + res.getAccumWeedNum()));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(manager);
        incubateHeadAdapter = new IncubateHeadAdapter();
        incubateHeadAdapter.setData(dates);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The index is stored before display so that later refreshes, such as iotReport,
                // stay on the tapped house.
                mainIndex = item;
                setData(item);
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);
    }

    /**
     * Loads the batch gather detail for lastReportDate and rebuilds broilerList and dates from it,
     * one draft per house. It then asks for yesterday's report and the IoT readings for those
     * houses. Called on first load in post mode and after each date pick, so any earlier edits are
     * discarded.
     */
    public void getData() {
        new BatchMode().getBatchGatherDetail(res.getId(), lastReportDate, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                batchDetailBean = (BatchDetailBean.Data) dateBean;
                // With no details the list, the tabs and the follow-up requests are all left as
                // they were.
                if (batchDetailBean.getDetails() == null)
                    return;
                List<BatchDetailBean.Data.Details> details = batchDetailBean.getDetails();
                if (details != null) {
                    broilerList.clear();
                    dates.clear();
                    details.forEach(details1 -> {
                        dates.add(new GeneralData(details1.getHouseName(), details1.getDeptId()));
                        ReportIotDetailBean.Data data = new ReportIotDetailBean.Data();
                        ReportIotDetailBean.Data.ConInfo conInfo = new ReportIotDetailBean.Data.ConInfo();
                        ReportIotDetailBean.Data.EnvInfo envInfo = new ReportIotDetailBean.Data.EnvInfo();
                        List<ReportIotDetailBean.Data.Details> detailsList = new ArrayList<>();
                        ReportIotDetailBean.Data.Details details2 = new ReportIotDetailBean.Data.Details();
                        // Day age is the number of whole days from the housed date to the report
                        // date. A house housed 31 days before the report date gets 31, which makes
                        // the out-flag row visible in setData(int).
                        details2.setDayAge((int) DateUtils.stringToLocalDate(details1.getHousedDate()).until(DateUtils.stringToLocalDate(lastReportDate), ChronoUnit.DAYS));
                        details2.setManufacturer(details1.getManufacturer());
                        details2.setStrainName(details1.getStrainName());
                        details2.setHousedId(details1.getId());
                        details2.setStrainAge(details1.getStrainAge());
                        details2.setStrainId(details1.getStrainId());
                        details2.setHousedDate(details1.getHousedDate());
                        details2.setDeptId(details1.getDeptId());
                        // New drafts start with zero weeded and dead. IoT data may later replace
                        // the dead count.
                        details2.setWeedNum("0");
                        details2.setDeadNum("0");
                        details2.setHousedNum(details1.getHousedNum());
                        details2.setPoultryType(details1.getPoultryType());
                        detailsList.add(details2);
                        conInfo.setBreedType(batchDetailBean.getBreedType());
                        envInfo.setBreedType(batchDetailBean.getBreedType());
                        data.setConInfo(conInfo);
                        data.setEnvInfo(envInfo);
                        data.setDetails(detailsList);
                        data.setHouseName(details1.getHouseName());
                        data.setHousedNum(details1.getHousedNum());
                        data.setHouseDeptId(details1.getDeptId());
                        data.setBatchId(batchDetailBean.getBatchId());
                        data.setFarmDeptId(batchDetailBean.getDeptId());
                        data.setGroupId(batchDetailBean.getGroupId());
                        data.setReportDate(lastReportDate);
                        broilerList.add(data);
                    });
                    // The first house is shown after a rebuild, but mainIndex is not changed here.
                    setData(0);
                }
                incubateHeadAdapter.notifyDataSetChanged();
                chickenPresenter.getReportDetails(res.getDeptId(), res.getBatchId(), LocalDateTimeUtils.toLocalDate(lastReportDate).minusDays(1).toString(), "yesterday");
                // The dept ids are joined with commas, so houses 11 and 12 are queried as "11,12".
                chickenPresenter.getIotReport(String.join(",", dates.stream().map(data -> data.getV().toString()).collect(Collectors.toList())), lastReportDate);
            }
        });
    }

    @Override
    protected void initData() {
        getViewBinding().add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is submitted until at least one house exists.
                if (dates.size() == 0) {
                    ToastUtils.showToast("请先入舍");
                    return;
                }
                is2 = false;
                List<ReportIotDetailBean.Data> list = new ArrayList<>();
                // Details appended to a kept row by an earlier press are taken off again first.
                broilerList.forEach(row -> {
                    // Rows with one detail have had nothing appended, so only rows with two or
                    // more are checked.
                    if (row.getDetails() == null || row.getDetails().size() < 2) return;
                    ReportIotDetailBean.Data.Details first = row.getDetails().get(0);
                    row.getDetails().removeIf(d -> d != first && broilerList.stream().anyMatch(o -> o.getDetails() != null && o.getDetails().size() != 0 && o.getDetails().get(0) == d));
                });
                // Rows whose first detail shares a deptId with a row already in list are folded
                // into that row. For rows A, B, C with deptIds 5, 7, 5, list ends as [A, B], and
                // C's detail is added to A's details. An out flag of 1 on C is copied onto A's
                // first detail.
                broilerList.forEach(data -> {
                    is = false;
                    if (data.getDetails() != null && data.getDetails().size() != 0) {
                        ReportIotDetailBean.Data.Details details = data.getDetails().get(0);
                        list.forEach(data1 -> {
                            ReportIotDetailBean.Data.Details details2 = data1.getDetails().get(0);
                            if (details2.getDeptId() != null && details.getDeptId() != null && details2.getDeptId().equals(details.getDeptId())) {
                                is = true;
                                if (details.getOutFlag() == 1)
                                    details2.setOutFlag(details.getOutFlag());
                                data1.getDetails().add(details);
                            }
                        });
                    }
                    // Only the first row seen for a deptId is sent as its own entry.
                    if (!is)
                        //如果是第一个
                        list.add(data);
                });
                LogUtils.e(list.toString());
                list.forEach(data -> {
                    if(is2)return;
                    // Any detail marked for outgoing with an empty average body weight blocks the
                    // submit; once one is found, the remaining rows are skipped.
                    is2 = data.getDetails().stream().anyMatch(details -> details.getOutFlag() == 1 && TextUtils.isEmpty(details.getAvgBodyWeight()));
                });
                if (is2) {
                    ToastUtils.showToast("开启出栏后出栏体重不能为空");
                    return;
                }
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                // The merged list goes out with type, and the add callback handles the response.
                chickenPresenter.setAddReport(list, type);
            }
        });

        getViewBinding().linearReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker on the reportDate view. The chosen date then replaces
                // lastReportDate and reloads the drafts through getData.
                DateUtils.getDateDay(getContext(), getViewBinding().reportDate);
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        lastReportDate = ob.toString();
                        getViewBinding().reportDate.setText(lastReportDate.substring(5));
                        getData();
                    }
                });
            }
        });
    }

    /**
     * Resets the yesterday and cumulative figures to zero, then fills them from the yesterday row
     * whose houseDeptId matches the selected house. Only display fields and yesterdayAliveNumInt
     * change; the drafts are not touched. Also called alone from reportDetails, so late yesterday
     * data does not disturb the edit fields.
     */
    public void setData() {
        getViewBinding().yesterdayDeadNum.setText("昨日：0");
        getViewBinding().yesterdayWeedNum.setText("昨日：0");
        yesterdayAliveNumInt = 0;
        getViewBinding().yesterdayAliveNum.setText("昨日存栏：0");
        getViewBinding().yesterdayFoodUsed.setText("昨日：0");
        getViewBinding().yesterdayWaterUsed.setText("昨日：0");
        getViewBinding().aliveNum.setText("0");
        getViewBinding().survivalRate.setText("0");
        getViewBinding().accumDeadNum.setText("0");
        getViewBinding().singleWaterUsed.setText("0");
        getViewBinding().singleFoodUsed.setText("0");
        getViewBinding().fcr.setText("0");
        if (broilerInfo != null && yesterdayList.size() != 0) {
            yesterdayList.forEach(new Consumer<ReportIotDetailBean.Data>() {
                @Override
                public void accept(ReportIotDetailBean.Data data) {
                    if (data.getHouseDeptId().equals(broilerInfo.getHouseDeptId())) {
                        List<ReportIotDetailBean.Data.Details> details = data.getDetails();
                        ReportIotDetailBean.Data.ConInfo conInfo = data.getConInfo();
                        if (details != null && details.size() != 0) {
                            ReportIotDetailBean.Data.Details details1 = details.get(0);
                            getViewBinding().yesterdayDeadNum.setText("昨日：" + details1.getDeadNum());
                            getViewBinding().yesterdayWeedNum.setText("昨日：" + details1.getWeedNum());
                            getViewBinding().yesterdayAliveNum.setText("昨日存栏：" + details1.getAliveNum());
                            yesterdayAliveNumInt = details1.getAliveNum();
                        }
                        if (conInfo != null) {
                            getViewBinding().yesterdayFoodUsed.setText("昨日：" + conInfo.getFoodUsed());
                            getViewBinding().yesterdayWaterUsed.setText("昨日：" + conInfo.getWaterUsed());
                        }
                        getViewBinding().aliveNum.setText(data.getAliveNum() + "");
                        getViewBinding().survivalRate.setText(data.getSurvivalRate() + "");
                        getViewBinding().accumDeadNum.setText((data.getAccumDeadNum() + data.getAccumWeedNum()) + "");
                        getViewBinding().singleWaterUsed.setText(data.getSingleWaterUsed() + "");
                        getViewBinding().singleFoodUsed.setText(data.getSingleFoodUsed() + "");
                        // FCR is shown only when both single-use values are non-zero. It is water
                        // divided by food, passed to BigDecimalUtil.round with 2, and shown
                        // without trailing zeros; for example, 300 and 150 give 2.0, which shows
                        // as 2.
                        if (data.getSingleFoodUsed() != 0 && data.getSingleWaterUsed() != 0)
                            getViewBinding().fcr.setText(BigDecimalUtil.round(data.getSingleWaterUsed() * 1.0 / data.getSingleFoodUsed(), 2).stripTrailingZeros().toPlainString());
                    }
                }
            });
        }
        // When no yesterday alive count was found, or it was 0, the house is treated as freshly
        // housed: alive equals the housed number and survival shows 100.
        if (broilerInfo != null && yesterdayAliveNumInt == 0) {
            getViewBinding().aliveNum.setText(broilerInfo.getDetails().get(0).getHousedNum() + "");
            getViewBinding().survivalRate.setText("100");
            getViewBinding().yesterdayAliveNum.setText("昨日存栏：" + broilerInfo.getDetails().get(0).getHousedNum() + "");
        }
    }

    /**
     * Shows the house at index item. Out-of-range indexes leave the fields unchanged except for
     * the hidden warning and weight rows. On the first call it also registers the watchers on the
     * food, water, weeded and dead fields.
     */
    public void setData(int item) {
        getViewBinding().rightTv.setVisibility(View.GONE);
        getViewBinding().relativeAvgBodyWeight.setVisibility(View.GONE);
        getViewBinding().lineView.setFocusable(true);
        getViewBinding().lineView.setFocusableInTouchMode(true);
        if (broilerList.size() > item) {
            broilerInfo = broilerList.get(item);
            if (broilerInfo != null) {
                setData();
                // These fields are assigned before the setText calls below. The watchers fire on
                // setText and write into them, so the new house receives its own values back
                // rather than overwriting the previous house.
                details = broilerInfo.getDetails().get(0);
                conInfo = broilerInfo.getConInfo();
                envInfo = broilerInfo.getEnvInfo();
                // The outgoing switch appears only after day age 30. The weight field appears only
                // while the flag is 1, which is also when the add button requires it.
                getViewBinding().relativeOutFlag.setVisibility(details.getDayAge() > 30 ? View.VISIBLE : View.GONE);
                getViewBinding().relativeAvgBodyWeight.setVisibility(details.getOutFlag() == 1 ? View.VISIBLE : View.GONE);
                getViewBinding().outFlag.setImageResource(details.getOutFlag() == 1 ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
                // Replaces the previous click listener on each call. The toggle flips the out flag
                // of the detail selected at click time between 0 and 1.
                getViewBinding().outFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getViewBinding().outFlag.setImageResource(details.getOutFlag() == 0 ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
                        details.setOutFlag(details.getOutFlag() == 0 ? 1 : 0);
                        getViewBinding().relativeAvgBodyWeight.setVisibility(details.getOutFlag() == 1 ? View.VISIBLE : View.GONE);
                    }
                });
                // The watchers are added only once.
                // They read the details and conInfo fields, not captured copies, so each one
                // writes into whichever house is selected at that moment.
                if (!watchersAdded)
                getViewBinding().avgBodyWeight.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        details.setAvgBodyWeight(s.toString());
                    }
                });
                // Each setText here triggers the registered watchers. An empty dead or weeded
                // value is stored back as "0", and empty food or water as null.
                getViewBinding().deadNum.setText(details.getDeadNum());
                getViewBinding().weedNum.setText(details.getWeedNum());
                getViewBinding().foodUsed.setText(conInfo.getFoodUsed());
                getViewBinding().waterUsed.setText(conInfo.getWaterUsed());
                getViewBinding().avgBodyWeight.setText(details.getAvgBodyWeight());
                getViewBinding().dayAge.setText("日龄：" + details.getDayAge());
                // Recomputes the loss warning for the values just loaded.
                setRes();
            }
            // The remaining watchers are registered only on the first call; later calls end here.
            if (watchersAdded) return;
            watchersAdded = true;
            getViewBinding().foodUsed.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    conInfo.setFoodUsed(TextUtils.isEmpty(s.toString()) ? null : s.toString());
                }
            });
            getViewBinding().waterUsed.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    conInfo.setWaterUsed(TextUtils.isEmpty(s.toString()) ? null : s.toString());
                }
            });
            getViewBinding().weedNum.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    details.setWeedNum(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                    setRes();
                }
            });
            getViewBinding().deadNum.addTextChangedListener(new TextWatcherTool() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) details.setDeadNum("0");
                    else details.setDeadNum(s.toString());
                    setRes();
                }
            });
        }
    }

    /**
     * Shows the loss warning when today's weeded plus dead count is at least 0.15% of the batch's
     * alive number. With 10000 alive, 10 dead and 5 weeded, 15/10000 = 0.0015, so the warning
     * shows. Empty fields count as 0. With an alive number of 0 the visibility is left as it was.
     */
    public void setRes() {
        if (res.getAliveNum() != 0) {
            int weedNum = !TextUtils.isEmpty(getViewBinding().weedNum.getText()) ? Integer.valueOf(getViewBinding().weedNum.getText().toString()) : 0;
            int deadNum = !TextUtils.isEmpty(getViewBinding().deadNum.getText()) ? Integer.valueOf(getViewBinding().deadNum.getText().toString()) : 0;
            if ((weedNum + deadNum) * 1.0 / res.getAliveNum() >= 0.0015)
                getViewBinding().rightTv.setVisibility(View.VISIBLE);
            else getViewBinding().rightTv.setVisibility(View.GONE);
        }
    }

    /**
     * Only a successful response tagged "yesterday" is used; it replaces the whole yesterday list
     * before the display refresh.
     */
    @Override
    public void reportDetails(ReportIotDetailBean data, String type) {
        if (data.isSucceeded()) {
            switch (type) {
                case "yesterday":
                    yesterdayList.clear();
                    yesterdayList.addAll(data.getData());
                    setData();
                    break;
            }
        }
    }

    /**
     * The server message is always shown. On success it opens the report details page for this
     * batch and date with no house selected, passes on the "name" argument, and finishes the
     * activity.
     */
    @Override
    public void add(ObjectBean data) {
        ToastUtils.showToast(data.getMsg());
        if (data.isSucceeded()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("res", res);
            bundle.putString("reportDate", lastReportDate);
            bundle.putString("houseId", null);
            bundle.putString("name", getArguments().getString("name"));
            toFragmentPage(VeinRouter.CHICKENREPORTDETAILSFRAGMENT.setBundle(bundle));
            getActivity().finish();
        }
    }

    /**
     * Copies IoT water, food and today's dead count into each draft whose houseDeptId matches the
     * record's deptId, replacing any values already entered. The selected house is then
     * redisplayed. An empty result returns before that refresh.
     */
    @Override
    public void iotReport(ReportIotBean data) {
        if (data != null && data.isSucceeded()) {
            reportIotList.clear();
            reportIotList.addAll(data.getData());
            if (reportIotList.size() == 0) return;
            reportIotList.forEach(new Consumer<ReportIotBean.Data>() {
                @Override
                public void accept(ReportIotBean.Data data1) {
                    broilerList.forEach(data3 -> {
                        if (data3.getHouseDeptId().equals(data1.getDeptId())) {
                            List<ReportIotDetailBean.Data.Details> details = data3.getDetails();
                            ReportIotDetailBean.Data.ConInfo conInfo = data3.getConInfo();
                            conInfo.setWaterUsed(data1.getWater());
                            conInfo.setFoodUsed(data1.getFood());
                            details.get(0).setDeadNum(data1.getDieNumToday());
                        }
                    });
                }
            });
            setData(mainIndex);
        }
    }

    /**
     * Flips the stored "isSendToDev" flag. The image is chosen from the negated old value, so it
     * matches the new value under the same mapping as initView.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lineRight) {
            getViewBinding().imgIsDev.setImageResource(!SPUtils.getBoolean(getContext(), "isSendToDev", false) ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
            SPUtils.putBoolean(getContext(), "isSendToDev", !SPUtils.getBoolean(getContext(), "isSendToDev", false));
        }
    }
}
