/*
 * Shows a house's water and feed use up to the current hour today next to the same hour yesterday,
 * both as totals and per live head. initView reads id and farmId from the arguments and attaches
 * an empty adapter. initData passes a seven-day window to healthHouseLinearLayout, then asks
 * ComparisonModel for hour data and builds the shared list in the callback. The list holds total
 * rows and per-head rows tagged "Single". The callback shows the totals first, and the two cards
 * later switch the adapter between the two subsets of that same list without fetching again.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotConsumingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ComparisonBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.UsedHourHouseDataVo;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.mvc.adapter.iot.IotConsumingAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.ComparisonModel;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDateTime;

public class IotConsumingFragment extends BaseFragment<FragmentIotConsumingBinding> implements View.OnClickListener {

    /**
     * Rebuilt from scratch on each hour-data callback and null until the first one arrives, which
     * is why onClick checks it before filtering.
     */
    List<GeneralData> list;
    IotConsumingAdapter iotConsumingAdapter;
    /**
     * Both come from the fragment arguments: id keys the hour-data request, and both are handed to
     * healthHouseLinearLayout.
     */
    String id, farmId;

    @Override
    protected void initView() {
        if (getArguments() == null) return;
        id = getArguments().getString("id");
        farmId = getArguments().getString("farmId");

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled only by the setList calls in the data callback
        // and in onClick.
        iotConsumingAdapter = new IotConsumingAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(iotConsumingAdapter);
    }

    @Override
    protected void initData() {

        // The window runs from seven days back to yesterday, so today is left out: with today as
        // day 10 it covers days 3 through 9.
        String changesStartTime = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(7));
        String changesEndTime = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(1));
        getViewBinding().healthHouseLinearLayout.setData(farmId, id, 2, changesStartTime, changesEndTime);

        // The request is asynchronous and list is assigned only inside onData, so the card
        // listeners set below may fire before any data exists.
        new ComparisonModel().getHourData(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ComparisonBean.Data data = null;
                data = (ComparisonBean.Data) dateBean;
                // Current hour of day from Joda-Time, 0 to 23, shown in each row label next to
                // today's value.
                int hourOfDay = LocalDateTime.now().getHourOfDay();

                // A fresh list on each callback, so a later response replaces the earlier rows
                // rather than adding to them.
                list = new ArrayList<>();

                if (data != null) {
                    // Only the first entry of each day's list is used, and if either today's or
                    // yesterday's water list is null or empty, no water rows are added.
                    if (data.getCurWaterList() != null && data.getCurWaterList().size() != 0) {
                        if (data.getYesterdayCurWaterList() != null && data.getYesterdayCurWaterList().size() != 0) {
                            BigDecimal usedVal1 = data.getCurWaterList().get(0).getUsedVal();
                            BigDecimal usedVal2 = data.getYesterdayCurWaterList().get(0).getUsedVal();
                            // The difference is today minus yesterday: 120 L against 100 L reads
                            // 20, and a drop reads negative.
                            list.add(new GeneralData(getString(R.string.今日当前整点) + "(" + hourOfDay + ")：" + usedVal1, getString(R.string.较昨日) + "：" + usedVal1.subtract(usedVal2), I18nUnitTool.text(R.string.饮水量, "L")));

                            // Per-head rows are added only when both days' alive counts are present
                            // and non-zero, which keeps these divisions defined.
                            if (hasAlive(data.getCurWaterList().get(0).getAliveNum()) && hasAlive(data.getYesterdayCurWaterList().get(0).getAliveNum())) {
                                // Litres times 1000 over the alive count gives ml per head: 1.5 L
                                // for 100 head is 1500.0 / 100 = 15.0. The quotient keeps the
                                // dividend's scale and is rounded with the mode the int argument
                                // selects. Reassigning usedVal1 and usedVal2 makes the per-head
                                // difference compare per-head values, not totals.
                                usedVal1 = usedVal1.multiply(new BigDecimal(1000)).divide(data.getCurWaterList().get(0).getAliveNum(), 2);
                                usedVal2 = usedVal2.multiply(new BigDecimal(1000)).divide(data.getYesterdayCurWaterList().get(0).getAliveNum(), 2);
                                list.add(new GeneralData(getString(R.string.今日当前整点) + "(" + hourOfDay + ")：" + usedVal1,
                                        getString(R.string.较昨日) + "：" + usedVal1.subtract(usedVal2), I18nUnitTool.text(R.string.饮水量, "ml"), "Single"));
                            }
                        }
                    }

                    // Checked independently of the water branch, so a house can show food rows
                    // without water rows or the reverse.
                    if (data.getCurFoodList() != null && data.getCurFoodList().size() != 0) {
                        if (data.getYesterdayCurFoodList() != null && data.getYesterdayCurFoodList().size() != 0) {
                            UsedHourHouseDataVo curFoodA = data.getCurFoodList().get(0);
                            UsedHourHouseDataVo yesterdayCurFoodB = data.getYesterdayCurFoodList().get(0);

                            // Totals are in kg, and the per-head step below scales them by 1000 to
                            // grams: 50 kg across 1000 head gives 50 g each.
                            BigDecimal usedVal1 = curFoodA.getUsedVal();
                            BigDecimal usedVal2 = data.getYesterdayCurFoodList().get(0).getUsedVal();
                            list.add(new GeneralData(getString(R.string.今日当前整点) + "(" + hourOfDay + ")：" + usedVal1, getString(R.string.较昨日) + "：" + usedVal1.subtract(usedVal2), I18nUnitTool.text(R.string.采食量, "kg")));

                            // As in the water branch, both alive counts are checked for null and zero
                            // before dividing.
                            if (hasAlive(curFoodA.getAliveNum()) && hasAlive(yesterdayCurFoodB.getAliveNum())) {
                                usedVal1 = usedVal1.multiply(new BigDecimal(1000)).divide(curFoodA.getAliveNum(), 2);
                                usedVal2 = usedVal2.multiply(new BigDecimal(1000)).divide(yesterdayCurFoodB.getAliveNum(), 2);
                                list.add(new GeneralData(getString(R.string.今日当前整点) + "(" + hourOfDay + ")：" + usedVal1,
                                        getString(R.string.较昨日) + "：" + usedVal1.subtract(usedVal2), I18nUnitTool.text(R.string.采食量, "g"), "Single"));
                            }
                        }
                    }
                }

                // The first display is the totals subset, the rows with a null diff value, which
                // is the same subset the top card selects.
                iotConsumingAdapter.setList(list.stream().filter(data1 -> data1.getDiffValue() == null).collect(Collectors.toList()));
            }
        });
        getViewBinding().cardViewTop.setOnClickListener(this);
        getViewBinding().cardViewBelow.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each card highlights itself in colorMain with white text, resets the other card, then
        // filters the shared list. A null or empty list returns before any colour changes.
        switch (v.getId()) {
            case R.id.cardViewTop:
                if (list == null || list.size() == 0) return;
                getViewBinding().imgTop.setBackgroundResource(R.color.colorMain);
                getViewBinding().imgNext.setBackgroundResource(R.color.colorBg);
                getViewBinding().tvTop.setTextColor(getResources().getColor(R.color.white));
                getViewBinding().tvNext.setTextColor(getResources().getColor(R.color.colorMain));
                iotConsumingAdapter.setList(list.stream().filter(data -> data.getDiffValue() == null).collect(Collectors.toList()));
                break;
            case R.id.cardViewBelow:
                if (list == null || list.size() == 0) return;
                getViewBinding().imgTop.setBackgroundResource(R.color.colorBg);
                getViewBinding().imgNext.setBackgroundResource(R.color.colorMain);
                getViewBinding().tvTop.setTextColor(getResources().getColor(R.color.colorMain));
                getViewBinding().tvNext.setTextColor(getResources().getColor(R.color.white));
                // Per-head rows are those whose diff value prints as "Single", the tag the
                // callback gives them.
                iotConsumingAdapter.setList(list.stream().filter(data -> data.getDiffValue() != null && data.getDiffValue().toString().equals("Single")).collect(Collectors.toList()));
                break;
        }
    }

    /** An alive count that is present and non-zero, so a per-head division is defined. */
    private static boolean hasAlive(BigDecimal aliveNum) {
        // intValue truncates, so a fractional count below 1, such as 0.5, also counts as absent.
        return aliveNum != null && aliveNum.intValue() != 0;
    }
}
