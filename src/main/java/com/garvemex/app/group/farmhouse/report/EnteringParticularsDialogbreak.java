/*
 * Builds a detail dialog for one daily report entry: it picks the entry at the given index from a
 * supplied list, derives day age, mortality rates, per-animal water and feed figures, temperatures
 * and ratios from it, and shows them as labelled cells in a two-column grid. setList must be
 * called before the dialog builds its view, because initView reads rowsList, item and type without
 * checks. The type string "farm" switches which rows appear and hides the delete control. The edit
 * and delete buttons do not act themselves; they report the chosen action and a key through the
 * inherited onOtherListener.
 */
package com.garvemex.app.group.farmhouse.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.EnteringListBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class EnteringParticularsDialogbreak extends CenterDialog implements View.OnClickListener {

    /**
     * Built fresh on every initView call and handed the finished cell list.
     */
    EnteringParticularsAdapter enteringParticularsAdapter;
    /**
     * The entry being shown, taken from rowsList at index item; onClick reads it, so it is only
     * set once initView has run.
     */
    EnteringListBean.Data.DataMap rows;
    List<EnteringListBean.Data.DataMap> rowsList;
    /**
     * Index into rowsList; initView throws if it is outside the list.
     */
    int item;
    private TextView entering;
    /**
     * Compared with "farm" by calling equals on this field, so a null type throws when the view is
     * built.
     */
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_entering_particulars;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {

        entering = getView().findViewById(R.id.entering);

        int age = 0;
        // Must run before anything below, since every cell and both buttons read from this entry.
        rows = rowsList.get(item);

        // Only the last entry of a non-farm report can be deleted
        if (item == rowsList.size() - 1 && !type.equals("farm")) {
            getView().findViewById(R.id.linedelete).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.linedelete).setVisibility(View.GONE);
        }

        List<MineBean> itemBeanList = new ArrayList<>();

        getView().findViewById(R.id.close).setOnClickListener(this);
        getView().findViewById(R.id.modification).setOnClickListener(this);
        getView().findViewById(R.id.delete).setOnClickListener(this);

        LocalDateTime time = parseDate(rows.getReportDate());
        LocalDateTime other = parseDate(rows.getStartTime().substring(0, 10));
        // Day age is the whole days from the start date to the report date plus the age on the
        // start day; a report dated 5 days after the start with a start age of 1 shows 6. Only the
        // first 10 characters of the start time are passed, because parseDate accepts a bare date
        // only.
        age = (int) Duration.between(other, time).toDays() + rows.getStartDayAge();

        if (!TextUtils.isEmpty(rows.getCreateTime())) {
            // After swapping T for a space, characters 5 to 15 are kept; on an ISO-style timestamp
            // this skips the year and its dash and keeps month, day, hours and minutes. A value
            // shorter than 16 characters throws here.
            entering.setText("(报表录入时间：" + rows.getCreateTime().replace("T", " ").substring(5, 16) + ")");
        }


        if (rows != null) {

            // Farm reports show house name, day age, date and both stock counts; other reports
            // show only date, day age and current stock.
            if (type.equals("farm")) {
                itemBeanList.add(new MineBean("农舍名", rows.getHouseName(), R.color.color333));
                itemBeanList.add(new MineBean("日龄", age + "", R.color.color333));
                itemBeanList.add(new MineBean("报表日期", rows.getReportDate(), R.color.color333));
                itemBeanList.add(new MineBean("初始存栏", rows.getStartAliveNum() + "", R.color.color333));
                itemBeanList.add(new MineBean("当前存栏", rows.getAliveNum() + "", R.color.color111d2a9));
            } else {
                itemBeanList.add(new MineBean("报表日期", rows.getReportDate(), R.color.color333));
                itemBeanList.add(new MineBean("日龄", age + "", R.color.color333));
                itemBeanList.add(new MineBean("当前存栏", rows.getAliveNum() + "", R.color.color111d2a9));
            }
            itemBeanList.add(new MineBean("日死/淘", rows.getDeadNum() + "/" + rows.getWeedNum(), R.color.colord81e06));
            // Cumulative losses are simply the starting stock minus the current stock.
            itemBeanList.add(new MineBean("累计死淘", rows.getStartAliveNum() - rows.getAliveNum() + "", R.color.colordf85502));

            if (rows.getStartAliveNum() != 0) {

                // The 1f factor forces floating-point division; starting stock 1000 and current
                // stock 950 gives 50 / 1000 * 100 = 5.0. A starting stock of zero takes the else
                // branch instead of dividing by zero.
                double to = (rows.getStartAliveNum() - rows.getAliveNum()) * 1f / rows.getStartAliveNum() * 100f;

                itemBeanList.add(new MineBean("日累计死淘率(%)", new BigDecimal(to).setScale(1, BigDecimal.ROUND_HALF_UP).toString(), R.color.color3f81c1));
            } else {
                itemBeanList.add(new MineBean("日累计死淘率", "0", R.color.color333));
            }

            // Daily production data wins when present; otherwise the entry's own single-day totals
            // are used, which are scaled differently. Daily water is divided by 1000 for the total
            // cell and multiplied by 1000 per animal, while the single value is shown unchanged
            // and multiplied by 1,000,000 per animal.
            if (rows.getProDataDay() != null) {
                itemBeanList.add(new MineBean("饮水量(m³)", new BigDecimal(rows.getProDataDay().getWaterUsed() * 1f / 1000).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                itemBeanList.add(new MineBean("采食量(kg)", rows.getProDataDay().getFoodUsed() + "", R.color.color333));


                // With no animals alive the per-animal cells show "0", which avoids dividing by
                // zero.
                if (rows.getAliveNum() == 0) {
                    itemBeanList.add(new MineBean("个体饮水量(ml)", "0", R.color.color333));
                    itemBeanList.add(new MineBean("个体采食量(g)", "0", R.color.color333));
                } else {
                    itemBeanList.add(new MineBean("个体饮水量(ml)", new BigDecimal(rows.getProDataDay().getWaterUsed() * 1f * 1000 / rows.getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                    itemBeanList.add(new MineBean("个体采食量(g)", new BigDecimal(rows.getProDataDay().getFoodUsed() * 1f * 1000 / rows.getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                }
            } else {
                itemBeanList.add(new MineBean("饮水量(m³)", new BigDecimal(rows.getSingleWaterUsed()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                itemBeanList.add(new MineBean("采食量(kg)", rows.getSingleFoodUsed() + "", R.color.color333));


                if (rows.getAliveNum() == 0) {
                    itemBeanList.add(new MineBean("个体饮水量(ml)", "0", R.color.color333));
                    itemBeanList.add(new MineBean("个体采食量(g)", "0", R.color.color333));
                } else {
                    itemBeanList.add(new MineBean("个体饮水量(ml)", new BigDecimal(rows.getSingleWaterUsed() * 1f * 1000000f / rows.getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                    itemBeanList.add(new MineBean("个体采食量(g)", new BigDecimal(rows.getSingleFoodUsed() * 1f * 1000 / rows.getAliveNum()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
                }
            }

            if (!type.equals("farm")) {
                itemBeanList.add(new MineBean("累计个体采食量(g)", rows.getLjFoodUsed() + "", R.color.colorMain));
            }


            if (rows.getTarTemp() != null) {
                itemBeanList.add(new MineBean("目标温度(℃)", new BigDecimal(rows.getTarTemp()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color111d2a9));
            } else {
                itemBeanList.add(new MineBean("目标温度(℃)", "--", R.color.color333));
            }


            if (rows.getHighTemp() != null) {
                itemBeanList.add(new MineBean("最高温度(℃)", new BigDecimal(rows.getHighTemp()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colord81e06));
            } else {
                itemBeanList.add(new MineBean("最高温度(℃)", "--", R.color.color333));
            }

            if (rows.getLowTemp() != null) {
                itemBeanList.add(new MineBean("最低温度(℃)", new BigDecimal(rows.getLowTemp()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color3f81c1));
            } else {
                itemBeanList.add(new MineBean("最低温度(℃)", "--", R.color.color333));
            }

            if (rows.getAvgTemp() != null) {
                itemBeanList.add(new MineBean("平均温度(℃)", new BigDecimal(rows.getAvgTemp()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.colorMain));
            } else {
                itemBeanList.add(new MineBean("平均温度(℃)", "--", R.color.color333));
            }

            if (rows.getAvgWeight() == 0) {
                itemBeanList.add(new MineBean("平均重量(g)", "--", R.color.color333));
            } else {
                itemBeanList.add(new MineBean("平均重量(g)", new BigDecimal(rows.getAvgWeight()).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
            }


            if (type.equals("farm")) {
                itemBeanList.add(new MineBean("料肉比", "--", R.color.color333));
            } else {
                // The feed ratio divides cumulative feed by weight gained since creation, so it is
                // skipped when there is no average weight or no gain; cumulative feed 4000 with
                // average weight 2100 and creation weight 100 gives 4000 / 2000 = 2.0.
                if (rows.getAvgWeight() == 0 || (rows.getAvgWeight() - rows.getCreateWeight()) == 0) {
                    itemBeanList.add(new MineBean("料肉比", "--", R.color.color333));
                } else {
                    itemBeanList.add(new MineBean("料肉比(g/g)", new BigDecimal((rows.getLjFoodUsed()) / (rows.getAvgWeight() - rows.getCreateWeight())).setScale(1, BigDecimal.ROUND_HALF_UP) + "", R.color.color333));
                }
            }

            if (rows.getProDataDay() != null) {
                if (rows.getProDataDay().getFoodUsed() > 0) {
                    // The two 1000 factors cancel, so this is water divided by feed; the guard on
                    // positive feed prevents dividing by zero.
                    itemBeanList.add(new MineBean("水料比(ml/g)", new BigDecimal((rows.getProDataDay().getWaterUsed() * 1000f) / (rows.getProDataDay().getFoodUsed() * 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP).toString(), R.color.color333));
                } else {
                    itemBeanList.add(new MineBean("水料比(ml/g)", "0", R.color.color333));
                }
            } else {
                if (rows.getSingleFoodUsed() > 0) {
                    // Here the factors leave water * 1000 / feed, matching the larger scale
                    // applied to single-day water above.
                    itemBeanList.add(new MineBean("水料比(ml/g)", new BigDecimal(rows.getSingleWaterUsed() * 1000f * 1000f / (rows.getSingleFoodUsed() * 1000f)).setScale(1, BigDecimal.ROUND_HALF_UP).toString(), R.color.color333));
                } else {
                    itemBeanList.add(new MineBean("水料比(ml/g)", "0", R.color.color333));
                }
            }

            if (TextUtils.isEmpty(rows.getRemark())) {
                itemBeanList.add(new MineBean("备注", "", R.color.color333));
            } else {
                itemBeanList.add(new MineBean("备注", rows.getRemark() + "", R.color.color333));
            }

        }
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);


        // Two cells per row, filled in the order the list was built, so moving an add call moves
        // that cell in the grid.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        enteringParticularsAdapter = new EnteringParticularsAdapter();
        enteringParticularsAdapter.setList(itemBeanList);
        swipeRecyclerView.setAdapter(enteringParticularsAdapter);
    }

    /**
     * Replaces T with a space and then parses with a date-only pattern; the formatter must consume
     * the whole text, so anything longer than yyyy-MM-dd throws DateTimeParseException. The result
     * is that date at midnight, so Duration between two results is a whole number of days.
     */
    public static LocalDateTime parseDate(String dateStr){
        LocalDate localDate = LocalDate.parse(dateStr.replace("T", " "), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        LocalTime localTime = LocalTime.MIN;
        return LocalDateTime.of(localDate ,localTime);
    }


    /**
     * Stores the inputs initView depends on; call it before the dialog is shown.
     */
    public void setList(List<EnteringListBean.Data.DataMap> rowsList, int item,String type) {
        this.rowsList = rowsList;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                this.dismiss();
                break;
            case R.id.modification:
                if (ClickUtils.isFastClick()) {
                    // Reports action "1" with the report date as its key; this and the delete
                    // branch act only when ClickUtils.isFastClick() returns true.
                    onOtherListener.onOther("1", rows.getReportDate());
                }
                break;
            case R.id.delete:
                if (ClickUtils.isFastClick()) {
                    // Reports action "2" with the entry id; the delete control is visible only for
                    // the last entry of a non-farm list.
                    onOtherListener.onOther("2", rows.getId() + "");
                }
                break;
        }
    }
}
