/*
 * Shows one batch's daily report house by house, with yesterday's figures and running totals
 * beside the selected day's counts. initView reads the batch, date and house id from the arguments
 * and sets up a horizontal tab list of houses. It then requests the "day" report. When
 * reportDetails receives that report, it stores the entries, rebuilds the tabs and requests the
 * previous day's report as "yesterday". Once that arrives, the selected house is rendered. Tapping
 * a tab re-renders from the stored lists. The add button opens the add page with the batch and day
 * entries, then finishes the activity.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenReportDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.ReportIotDetailBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChickenReportDetailsFragment extends BaseFragment<FragmentChickenReportDetailsBinding> implements ChickenContract.getReportDetails {

    ChickenPresenter chickenPresenter;
    /**
     * Day report entries, one per house; they are in the same order as the tabs, so a tab position
     * indexes straight into this list.
     */
    List<ReportIotDetailBean.Data> list;

    IncubateHeadAdapter incubateHeadAdapter;
    /**
     * Tab labels. This is the same list handed to the adapter in initView; it is cleared and
     * refilled before notifyDataSetChanged.
     */
    List<GeneralData> dates = new ArrayList<>();
    // 选中的群位置
    int mainIndex;
    String reportDate;

    RecPoultryBatchRes res;
    /**
     * The house currently shown. setData() reads it to pick the matching yesterday entry, and it
     * keeps its last value when the day list comes back empty.
     */
    ReportIotDetailBean.Data broilerInfo;
    List<ReportIotDetailBean.Data> yesterdayList;
    /**
     * Reset to 0 on every setData() call. It stays 0 unless a matching yesterday entry with
     * details sets it, and 0 selects the housed-number fallback.
     */
    int yesterdayAliveNumInt;

    String houseId;

    @Override
    protected void initView() {
        ViewTotHeader view1 = (ViewTotHeader) getViewBinding().cardView1.findViewById(R.id.viewTotHeader);
        ViewTotHeader view2 = (ViewTotHeader) getViewBinding().cardView2.findViewById(R.id.viewTotHeader);
        view1.into("养殖数据", 0, false);
        view2.into("消耗数据", 0, false);

        chickenPresenter = new ChickenPresenter(this);
        // getArguments() must be non-null here, so the fragment has to be opened with a bundle.
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        reportDate = getArguments().getString("reportDate");
        houseId = getArguments().getString("houseId");

        // Without a batch, no header, tabs or request are set up, so reportDetails is never
        // triggered.
        if (res == null) return;

        // substring(5) drops the first five characters of reportDate, so the date must be at least
        // five characters long. The total is accumulated dead plus accumulated weed, e.g. 12 + 3
        // shows 15.
        getViewBinding().batchId.setText("批次号：" + res.getBatchId() + "    日期：" + reportDate.substring(5) + "    总死淘：" + (res.getAccumDeadNum() + res.getAccumWeedNum()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(layoutManager);
        incubateHeadAdapter = new IncubateHeadAdapter();
        incubateHeadAdapter.setData(dates);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The index is stored so that a later "yesterday" response renders the tapped
                // house through setData(mainIndex).
                ChickenReportDetailsFragment.this.mainIndex = item;
                setData(item);
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);

        // Starts the request chain. The "yesterday" request is only sent after a successful "day"
        // result.
        chickenPresenter.getReportDetails(res.getDeptId(), res.getBatchId(), reportDate, "day");
    }

    @Override
    protected void initData() {

        getViewBinding().add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", res.getFarmName());
                bundle.putSerializable("res", res);
                // The list is cast to Serializable for the bundle; it is still null if the day
                // report has not arrived.
                bundle.putSerializable("data", (Serializable) list);
                toFragmentPage(VeinRouter.CHICKENREPORTADDFRAGMENT.setBundle(bundle));
                getActivity().finish();
            }
        });
    }

    @Override
    public void reportDetails(ReportIotDetailBean data, String type) {
        // A null or failed response changes nothing and also stops the chain, so no yesterday
        // request is made.
        if (data == null || !data.isSucceeded()) return;
        switch (type) {
            case "day":
                list = data.getData();
                dates.clear();
                if (incubateHeadAdapter != null) {
                    list.forEach(houseData -> {
                        dates.add(new GeneralData(houseData.getHouseName(), houseData.getId()));
                    });
                    incubateHeadAdapter.notifyDataSetChanged();
                }
                // The previous day is derived by parsing reportDate and subtracting one day, so
                // the first of a month becomes the last day of the month before.
                chickenPresenter.getReportDetails(
                        res.getDeptId(),
                        res.getBatchId(),
                        LocalDateTimeUtils.toLocalDate(reportDate).minusDays(1).toString(),
                        "yesterday");
                break;
            case "yesterday":
                yesterdayList = data.getData();
                // Rendering waits for both responses. mainIndex keeps any tab chosen earlier,
                // otherwise 0, the first house.
                setData(mainIndex);
                break;
        }
    }

    public void setData(int checkedIndex) {
        // With no day entries, only the zero reset and any fill from the earlier broilerInfo in
        // setData() take place.
        if (list == null || list.size() == 0) {
            setData();
            return;
        }
        broilerInfo = list.get(checkedIndex);

        List<ReportIotDetailBean.Data.Details> details = broilerInfo.getDetails();
        ReportIotDetailBean.Data.ConInfo conInfo = broilerInfo.getConInfo();
        // Only the first Details entry is shown; with none, the dead, weed and day-age views keep
        // their previous text.
        if (details != null && details.size() != 0) {
            ReportIotDetailBean.Data.Details details1 = details.get(0);
            getViewBinding().deadNum.setText("" + details1.getDeadNum());
            getViewBinding().weedNum.setText("" + details1.getWeedNum());
            getViewBinding().dayAge.setText("日龄：" + details1.getDayAge());
        }
        if (conInfo != null) {
            // An empty usage string is shown as "0".
            getViewBinding().waterUsed.setText(TextUtils.isEmpty(conInfo.getWaterUsed()) ? "0" : conInfo.getWaterUsed());
            getViewBinding().foodUsed.setText(TextUtils.isEmpty(conInfo.getFoodUsed()) ? "0" : conInfo.getFoodUsed());
        }

        setData();
    }

    // Fills the yesterday/accumulated values for the selected house, falling back to the housed number
    public void setData() {
        // Every field is reset first, so figures from a previously selected house don't linger
        // when no yesterday entry matches.
        getViewBinding().yesterdayDeadNum.setText("昨日：0");
        getViewBinding().yesterdayWeedNum.setText("昨日：0");
        getViewBinding().yesterdayAliveNum.setText("昨日存栏：0");

        getViewBinding().yesterdayFoodUsed.setText("昨日：0");
        getViewBinding().yesterdayWaterUsed.setText("昨日：0");

        getViewBinding().aliveNum.setText("0");
        getViewBinding().survivalRate.setText("0");
        getViewBinding().accumDeadNum.setText("0");

        getViewBinding().singleWaterUsed.setText("0");
        getViewBinding().singleFoodUsed.setText("0");
        getViewBinding().fcr.setText("0");
        getViewBinding().relativeAvgBodyWeight.setVisibility(View.GONE);

        yesterdayAliveNumInt = 0;

        if (broilerInfo != null && yesterdayList != null && yesterdayList.size() != 0) {
            yesterdayList.forEach(yesterdayData -> {
                // Entries are matched by house dept id. This return only skips the current entry,
                // and if several entries match, the last one's values win.
                if (!yesterdayData.getHouseDeptId().equals(broilerInfo.getHouseDeptId())) return;
                List<ReportIotDetailBean.Data.Details> details = yesterdayData.getDetails();
                ReportIotDetailBean.Data.ConInfo conInfo = yesterdayData.getConInfo();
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

                // Live count, survival rate and accumulated losses come from yesterday's entry,
                // not today's.
                getViewBinding().aliveNum.setText("" + yesterdayData.getAliveNum());
                getViewBinding().survivalRate.setText("" + yesterdayData.getSurvivalRate());
                getViewBinding().accumDeadNum.setText("" + (yesterdayData.getAccumDeadNum() + yesterdayData.getAccumWeedNum()));
                getViewBinding().singleWaterUsed.setText("" + yesterdayData.getSingleWaterUsed());
                getViewBinding().singleFoodUsed.setText("" + yesterdayData.getSingleFoodUsed());

                // FCR is water per bird divided by food per bird, rounded to two places with
                // trailing zeros stripped, e.g. 3 / 2 shows "1.5" and 4 / 2 shows "2". This return
                // leaves FCR at "0" for the current entry only.
                if (yesterdayData.getSingleFoodUsed() == 0 || yesterdayData.getSingleWaterUsed() == 0) return;
                getViewBinding().fcr.setText(BigDecimalUtil.round((yesterdayData.getSingleWaterUsed() * 1.0) / yesterdayData.getSingleFoodUsed(), 2).stripTrailingZeros().toPlainString());
            });
        }

        if (broilerInfo == null || broilerInfo.getDetails() == null || broilerInfo.getDetails().isEmpty()) return;
        // Zero here means no matching yesterday entry had details, or yesterday's alive count was
        // exactly 0. Either way, the housed number is shown with a 100 survival rate. The steps
        // below are skipped when the selected house has no details.
        if (yesterdayAliveNumInt == 0) {
            getViewBinding().aliveNum.setText("" + broilerInfo.getDetails().get(0).getHousedNum());
            getViewBinding().survivalRate.setText("100");

            getViewBinding().yesterdayAliveNum.setText("昨日存栏：" + broilerInfo.getDetails().get(0).getHousedNum());
        }

        // An out flag of 1 reveals the average body weight row. Otherwise the row stays hidden
        // from the reset above.
        if (broilerInfo.getDetails().get(0).getOutFlag() == 1) {
            getViewBinding().relativeAvgBodyWeight.setVisibility(View.VISIBLE);
            getViewBinding().avgBodyWeight.setText(broilerInfo.getDetails().get(0).getAvgBodyWeight());
        }

    }

}
