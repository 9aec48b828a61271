/*
 * Shows the weighing status of every house in one poultry batch at a chosen day age, split into
 * houses with entered records and houses without. From that list the user opens either the add
 * screen or the record list for a house. initView reads the batch and day from the arguments,
 * builds a fixed row of day-age tabs and wires the tab and row clicks. onResume and tab clicks
 * request the houses for the selected tab, and the weightHouse callback rebuilds listAll, which
 * the row adapter shares. mainIndex is the state shared by tab clicks, onResume and row clicks.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenWeightDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ChickenWeightHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalDouble;

public class ChickenWeightDetailsFragment extends BaseFragment<FragmentChickenWeightDetailsBinding> implements ChickenContract.getWeightHouse {

    ViewTotHeader viewTotHeader;
    List<GeneralData> dates;
    RecPoultryBatchRes batchData;
    String days;
    /**
     * Index into dates of the selected tab; it keeps its previous value, 0 at first, when days
     * matches no tab.
     */
    int mainIndex;

    @Override
    protected void initData() {
    }

    TextView batchIdTv;

    @Override
    protected void initView() {
        days = getArguments().getString("days");
        batchData = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // With no batch, only the empty placeholder is shown and no presenter, tabs or adapters
        // are set up; onResume checks the same condition before using them.
        if (batchData == null) {
            line_zwsj.setVisibility(View.VISIBLE);
            return;
        }
        chickenPresenter = new ChickenPresenter(this);
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into("称重日龄", 0, false);
        batchIdTv = viewTotHeader.findViewById(R.id.modeName2);
        batchIdTv.setText("批次号：" + batchData.getBatchId());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(layoutManager);
        // Tabs run every 7 days from 0 to 35, then every day from 36 to 45; the second value of
        // each entry is the string compared with days and sent to the presenter.
        dates = new ArrayList<>();
        dates.add(new GeneralData("0日龄", "0"));
        dates.add(new GeneralData("7日龄", "7"));
        dates.add(new GeneralData("14日龄", "14"));
        dates.add(new GeneralData("21日龄", "21"));
        dates.add(new GeneralData("28日龄", "28"));
        dates.add(new GeneralData("35日龄", "35"));
        dates.add(new GeneralData("36日龄", "36"));
        dates.add(new GeneralData("37日龄", "37"));
        dates.add(new GeneralData("38日龄", "38"));
        dates.add(new GeneralData("39日龄", "39"));
        dates.add(new GeneralData("40日龄", "40"));
        dates.add(new GeneralData("41日龄", "41"));
        dates.add(new GeneralData("42日龄", "42"));
        dates.add(new GeneralData("43日龄", "43"));
        dates.add(new GeneralData("44日龄", "44"));
        dates.add(new GeneralData("45日龄", "45"));
        // The loop does not stop at a match, so the last equal entry wins; a day such as "10"
        // matches no tab.
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).getV().equals(days)) {
                mainIndex = i;
            }
        }
        IncubateHeadAdapter incubateHeadAdapter = new IncubateHeadAdapter();
        incubateHeadAdapter.setPosition(mainIndex);
        getViewBinding().swipeRecyclerViewHead.scrollToPosition(mainIndex);
        incubateHeadAdapter.setData(dates);
        // A tab click sends the selected day and the day of the tab before it; the first tab sends
        // "0" twice. Tapping "14日龄" (index 2) sends "14" and "7".
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                mainIndex = item;
                if (mainIndex == 0) {
                    chickenPresenter.getWeightHouse(batchData, dates.get(0).getV().toString(), dates.get(0).getV().toString());
                } else {
                    chickenPresenter.getWeightHouse(batchData, dates.get(item).getV().toString(), dates.get(item - 1).getV().toString());
                }
            }
        });

        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds listAll itself, so the in-place clear and add in weightHouse followed
        // by notifyDataSetChanged refresh the rows.
        chickenWeightdetailsAdapter = new ChickenWeightdetailsAdapter(listAll);


        chickenWeightdetailsAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();

                // The day age comes from the selected tab, not from the original argument, so
                // "21日龄" gives 21.
                int dayAge = Integer.valueOf(dates.get(mainIndex).getV().toString());


                bundle.putInt("dayAge",dayAge);
                bundle.putString("strainName", batchData.getStrainName());
                bundle.putString("batchId", batchData.getBatchId());
                bundle.putInt("breedType", batchData.getBreedType());

                // item indexes listAll, which also holds the group title rows, so it is not an
                // index into list or emptyList.
                bundle.putInt("strainId", listAll.get(item).getStrainId());
                bundle.putString("houseId", listAll.get(item).getHouseDeptId());
                bundle.putString("housedDate", listAll.get(item).getHousedDate());
                bundle.putString("farmId", listAll.get(item).getFarmDeptId());
                bundle.putString("housedDate", listAll.get(item).getHousedDate());
                bundle.putSerializable("data", null);

                // The report date is the house's housed date moved forward by dayAge days.
                bundle.putString("reportDate", LocalDateTimeUtils.toLocalDate( listAll.get(item).getHousedDate()).plusDays(dayAge).toString());

                // The display name joins the name view's text and the house name with a hyphen.
                bundle.putString("name", name.getText().toString()+"-"+ listAll.get(item).getHouseName());

                // Rows flagged empty, those returned with a null id, go to the add screen; houses
                // with records go to the record list.
                if (listAll.get(item).isEmpty()) {
                    toFragmentPage(VeinRouter.CHICKENWEIGHTADDFRAGMENT.setBundle(bundle));
                }else {
                    toFragmentPage(VeinRouter.CHICKENWEIGHTDETAILSLISTFRAGMENT.setBundle(bundle));
                }

            }
        });
        getViewBinding().swipeRecyclerViewList.setAdapter(chickenWeightdetailsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (batchData == null) {
            line_zwsj.setVisibility(View.VISIBLE);
            return;
        }
        // Reloads on every resume with the same current-and-previous-day rule as a tab click, so
        // the list is fetched again when this screen returns to the foreground.
        if (mainIndex == 0) {
            chickenPresenter.getWeightHouse(batchData, dates.get(0).getV().toString(), dates.get(0).getV().toString());
        } else {
            chickenPresenter.getWeightHouse(batchData, dates.get(mainIndex).getV().toString(), dates.get(mainIndex - 1).getV().toString());
        }
    }


    List<ChickenWeightHouseBean.Rows> listAll = new ArrayList<>();
    List<ChickenWeightHouseBean.Rows> list = new ArrayList<>();
    List<ChickenWeightHouseBean.Rows> emptyList = new ArrayList<>();
    ChickenWeightdetailsAdapter chickenWeightdetailsAdapter;
    ChickenPresenter chickenPresenter;

    @Override
    public void weightHouse(ChickenWeightHouseBean data) {
        // A failed result leaves the current rows and averages unchanged.
        if (data.isSucceeded()) {
            listAll.clear();
            list.clear();
            emptyList.clear();

            // A row with a null id has no entered record; it is flagged empty and put in the
            // not-entered group.
            data.getRows().forEach(rows -> {
                if (rows.getId() == null) {
                    rows.setEmpty(true);
                    emptyList.add(rows);
                } else {
                    list.add(rows);
                }
            });
            // Both summaries are reset to "--" first, so values from the previous tab never remain
            // when no row has been entered.
            getViewBinding().pointCount.setText("平均体重(g)：--");
            getViewBinding().uniformity.setText("均匀度(%)：--");

            if (list.size() != 0) {
                // A type 1 row with only a house name serves as the group title placed before the
                // entered houses.
                ChickenWeightHouseBean.Rows titleRow = new ChickenWeightHouseBean.Rows();
                titleRow.setHouseName("已录入农舍");
                titleRow.setType(1);
                listAll.add(titleRow);
                listAll.addAll(list);

                // Average weight is the sum of the non-null body weights divided by the sum of the
                // point counts of all entered rows: weights 1200 and 1300 with counts 10 and 15
                // give 2500 / 25 = 100.
                double weightTotal = list.stream().filter(rows -> rows.getBodyWeight() != null).mapToDouble(rows -> rows.getBodyWeight().doubleValue()).sum();
                OptionalDouble uniformity = list.stream().filter(rows -> rows.getUniformity() != null).mapToDouble(rows -> rows.getUniformity().doubleValue()).average();
                double pointTotal = list.stream().mapToDouble(rows -> rows.getPointCount()).sum();
                getViewBinding().pointCount.setText("平均体重(g)：" + BigDecimalUtil.round(weightTotal / pointTotal, 2).stripTrailingZeros().toPlainString());
                // Uniformity is a plain mean over every entered row that has a uniformity, including
                // rows whose weight is null.
                if (uniformity.isPresent()) {
                    getViewBinding().uniformity.setText("均匀度(%)：" + BigDecimalUtil.round(uniformity.getAsDouble(), 2).stripTrailingZeros().toPlainString());
                }

            }
            // Not-entered houses are always placed after the entered ones, under their own title
            // row.
            if (emptyList.size() != 0) {
                ChickenWeightHouseBean.Rows titleRow = new ChickenWeightHouseBean.Rows();
                titleRow.setHouseName("未录入农舍");
                titleRow.setType(1);
                listAll.add(titleRow);
                listAll.addAll(emptyList);
            }
            chickenWeightdetailsAdapter.notifyDataSetChanged();
            // The placeholder shows only when both groups are empty.
            line_zwsj.setVisibility(listAll.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }


}
