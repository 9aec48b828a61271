/*
 * Shows a farm-wide daily broiler report for one batch, starting at the latest report and paging
 * back one day at a time. initData first loads the batch's houses to learn the earliest entry
 * date, then loads the latest daily report, whose date becomes the paging anchor. A page tap
 * recomputes the date from that anchor, and getData reloads that day. setData totals the per-house
 * counts, fills the summary views and the per-house table, and tells the paging child whether the
 * shown day is the first or the latest so it can limit navigation. Each network callback is posted
 * to the main looper before it touches views or fields.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmReportBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.bean.RecBatchHouse;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.bean.RecProDailyBroilerCon;
import com.garvemex.app.global.bean.RecProDailyBroilerEnv;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.activity.HouseAnalyseActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.global.PagingFragment;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.ChickenDailyMode;
import com.garvemex.app.mvc.model.HouseMode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmReportFragment extends BaseFragment<FragmentFarmReportBinding> {

    /**
     * batchInfoId and deptId identify the batch being reported. intoDate is the earliest house
     * entry date, and report is the date of the latest report, set in initData and used as the
     * anchor for paging.
     */
    String batchInfoId, deptId, intoDate, report;
    PagingFragment pagingFragment;
    /**
     * Holds the report currently shown; getData reads its batch and dept ids, so paging has to
     * wait until it is set.
     */
    ProDailyDetailBean.Data data;
    BatchHouse.Data batchBean;

    BatchMode batchMode = new BatchMode();
    HouseMode houseMode = new HouseMode();
    ChickenDailyMode chickenDailyMode = new ChickenDailyMode();

    Map<String, Object> map = new HashMap<>();

    @Override
    protected void initView() {
        // A serialized batchBean takes precedence; without it the ids come from plain string
        // arguments.
        batchBean = (BatchHouse.Data) getArguments().getSerializable("batchBean");
        if (batchBean != null) {
            deptId = batchBean.getDeptId();
            batchInfoId = batchBean.getId();
        } else {
            deptId = getArguments().getString("deptId");
            batchInfoId = getArguments().getString("batchInfoId");
        }

        // The paging child's position counts days back from the latest report date.
        pagingFragment = new PagingFragment();
        pagingFragment.setName("day");
        pagingFragment.setPage(0);
        pagingFragment.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Taps before the latest report has loaded are ignored, because both the anchor
                // date and data are needed. For example, position 3 shows the day three days
                // before report.
                if (data != null && report != null) {
                    LocalDate localDate = DateUtils.stringToLocalDate(report);
                    // The date written into reportDate here is what getData reads to choose the
                    // day to fetch.
                    getViewBinding().reportDate.setText(localDate.minusDays(position).toString());
                    // The loading dialog opened here is dismissed at the end of setData, including
                    // when the chosen day has no report.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    getData();
                }
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });

        //Fragment 嵌套 Fragment
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_page, pagingFragment).commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        // Houses are loaded first because intoDate, needed to decide whether backward paging
        // stops, comes from them.
        houseMode.getHouseDetail(batchInfoId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                RecBatchHouse recBatchHouse = (RecBatchHouse) dateBean;

                // Posting to the main looper moves result handling onto the UI thread before
                // dialogs, views or fields are touched.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (recBatchHouse.getCode() == 200) {
                            List<RecBatchHouse.Data> list = recBatchHouse.getData();
                            // A batch with no houses gets a prompt instead of a report; confirming
                            // closes the host activity, and cancelling leaves the screen empty.
                            if (list == null || list.size() == 0) {
                                HintDialog hintDialog = new HintDialog();
                                hintDialog.setData(getString(R.string.温馨提示), EnumContent.Into_the_house.getName(), false);
                                hintDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... content) {
                                        String type = content[0];
                                        switch (type) {
                                            case "cancel":
                                                break;
                                            case "affirm":
                                                //返回
                                                getActivity().finish();
                                                hintDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                                hintDialog.show(getChildFragmentManager(), "");
                                // Returning here means the latest report is never requested for a
                                // batch without houses.
                                return;
                            }
                            // Takes the lowest distinct non-null entry date by plain string
                            // comparison. It stays null if no house has one, which turns off the
                            // first-day check in setData.
                            intoDate = list.stream()
                                    .filter(invoiceItem -> invoiceItem.getIntoDate() != null)
                                    .map(RecBatchHouse.Data::getIntoDate)
                                    .distinct()
                                    .min((s1, s2) -> s1.compareTo(s2)).orElse(null);
                            // The latest report is requested only after intoDate is known, so
                            // setData can compare against it.
                            batchMode.getLastProDaily(deptId, batchInfoId, new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            data = (ProDailyDetailBean.Data) dateBean;

                                            // report is set only when a latest report exists;
                                            // otherwise paging taps stay ignored.
                                            if (data != null) {
                                                report = data.getReportDate();
                                                //State 1 last_day 2 selected_day
                                                setData(data, 1);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the report for the date currently in reportDate, reusing the batch and dept of the
     * shown report, and renders it as a selected day (type 2).
     */
    public void getData() {
        chickenDailyMode.getData(data.getBatchInfoId(),
                data.getDeptId(),
                getViewBinding().reportDate.getText().toString(),
                new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                setData((ProDailyDetailBean.Data) dateBean, 2);
                            }
                        });
                    }
                });

    }

    /**
     * typeFor is passed through to the paging child: 1 for the latest day, 2 for a day reached by
     * paging.
     */
    public void setData(ProDailyDetailBean.Data data, int typeFor) {
        // A missing report, or one without a date, leaves the previous content and data in place
        // and only closes the loading dialog.
        if (data == null || data.getReportDate() == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }

        this.data = data;
        if (data == null) return;

        // Every total starts at zero, so a report with no houses shows 0 counts and a 0.00% rate.
        RecProDailyBroiler broiler = new RecProDailyBroiler();
        broiler.setAliveNum(0);
        broiler.setWeedNum(0);
        broiler.setDeadNum(0);
        broiler.setHisWeedNum(0);
        broiler.setHisDeadNum(0);
        List<RecProDailyBroiler> broilerList = this.data.getBroilerList();
        if (broilerList != null && broilerList.size() != 0) {
            for (RecProDailyBroiler item : broilerList) {
                // Null alive, historical dead and historical weeded counts add nothing, while
                // daily dead and weeded counts are added unconditionally.
                broiler.setAliveNum(item.getAliveNum() != null ?
                        item.getAliveNum().intValue() + broiler.getAliveNum().intValue() : broiler.getAliveNum().intValue());
                broiler.setWeedNum(item.getWeedNum() + broiler.getWeedNum());
                broiler.setDeadNum(item.getDeadNum() + broiler.getDeadNum());
                broiler.setHisDeadNum(item.getHisDeadNum() != null ?
                        item.getHisDeadNum().intValue() + broiler.getHisDeadNum().intValue() : broiler.getHisDeadNum().intValue());
                broiler.setHisWeedNum(item.getHisWeedNum() != null ?
                        item.getHisWeedNum().intValue() + broiler.getHisWeedNum().intValue() : broiler.getHisWeedNum().intValue());
            }
        }

        getViewBinding().aliveNum.setText(broiler.getAliveNum() + "");
        getViewBinding().deadNum.setText(broiler.getDeadNum() + "");
        getViewBinding().weedNum.setText(broiler.getWeedNum() + "");

        // headCount is what the rate is based on: dead + weeded + alive.
        int headCount = broiler.getDeadNum() + broiler.getWeedNum() + broiler.getAliveNum();

        // The loss rate is dead plus weeded as a percentage of the head count, and zero heads give
        // 0. Example: 3 dead, 2 weeded and 95 alive give 5 of 100, so 5.00%.
        double lossRate = headCount == 0 ? 0 :
                (broiler.getDeadNum() + broiler.getWeedNum()) * 1f / headCount * 100;
        BigDecimal bigDecimal = new BigDecimal(lossRate);
        // Rounded half-up to two decimals before the percent sign is appended.
        BigDecimal setScale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        String input = setScale + "%";
        getViewBinding().deathRate.setText(input);

        getViewBinding().reportDate.setText(DateUtils.getContent(this.data.getReportDate()));
        getViewBinding().batchName.setText(DateUtils.getContent(this.data.getBatchName()));
        getViewBinding().farmName.setText(DateUtils.getContent(this.data.getDeptName()));
        // The starting head count is historical weeded plus historical dead plus current alive;
        // for example, 10 + 15 + 975 shows 1000.
        getViewBinding().startAliveNum.setText(broiler.getHisWeedNum() + broiler.getHisDeadNum() + broiler.getAliveNum() + "");

        //添加表格
        if (broilerList != null) {
            // Copies water, feed and ventilation values from each house's nested consumption and
            // environment objects onto the item itself, so the table columns can read them as
            // top-level fields.
            for (RecProDailyBroiler item : broilerList) {
                RecProDailyBroilerEnv broilerEnv = item.getBroilerEnv();
                RecProDailyBroilerCon broilerCon = item.getBroilerCon();

                item.setWaterUsed(broilerCon.getWaterUsed());
                item.setFoodUsed(broilerCon.getFoodUsed());
                item.setNightMinVent(broilerEnv.getNightMinVent());
                item.setDayMinVent(broilerEnv.getDayMinVent());
                item.setAvgNp(broilerEnv.getAvgNp());
            }


            // Each Column pairs a header with the name of the item field it displays. The house
            // column stays fixed, and tapping a row opens the day-age analysis for that house.
            Column laoFuColumn = new Column<>("栋舍", "deptName");
            laoFuColumn.setFixed(true);
            laoFuColumn.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                @Override
                public void onClick(Column<String> column, String value, String o, int position) {
                    LogUtils.e("位置:" + value + "值:" + o + "数据:" + position);
                    // position indexes broilerList, the same list handed to the table, so the
                    // tapped row maps to its house.
                    RecProDailyBroiler item = broilerList.get(position);
                    Intent intent = new Intent(getContext(), HouseAnalyseActivity.class);
                    intent.putExtra("title", "日龄分析");
                    // The screen title joins farm, batch and house names with hyphens, and the
                    // whole house item travels as an extra.
                    intent.putExtra("titleName", FarmReportFragment.this.data.getDeptName() + "-" + FarmReportFragment.this.data.getBatchName() + "-" + item.getDeptName());
                    intent.putExtra("data", item);
                    intent.putExtra("batchInfoId", FarmReportFragment.this.data.getBatchInfoId());
                    startActivity(intent);
                }
            });
            Column riLing = new Column<>("日龄", "dayAge");
            Column laoBan = new Column<>("品种", "varietyName");
            Column lianXiJi = new Column<>("成活率(%)", "survivalRate");
            Column laoBanDian = new Column<>("死亡量", "deadNum");
            Column chuGeLiao = new Column<>("淘汰量", "weedNum");
            Column p290 = new Column<>("日总死淘", "deadAndWeedNum");
            Column zhv = new Column<>("总饮水(m³)", "waterUsed");
            Column p290_L = new Column<>("总耗料(kg)", "foodUsed");
            Column p290_L_F = new Column<>("体重(g)", "weight");
            Column p220 = new Column<>("累计死淘数", "accumDeadAndWeedNum");
            Column p145_V = new Column<>("累计死淘率(%)", "accumDeadRate");
            Column chuGeZhv = new Column<>("通风.昼(m³/h)", "dayMinVent");
            Column yiYangPinCha = new Column<>("通风.夜(m³/h)", "nightMinVent");
            Column dianDiFengPianYiZhi = new Column<>("静压(pa)", "avgNp");
            Column wenDuPianCha = new Column<>("入舍数量", "inHouseNum");
            Column zhuLiu = new Column<>("当前存栏", "aliveNum");

            // The column order here is the left-to-right order of the table.
            TableData tableData = new TableData<>("表格名", broilerList, laoFuColumn, riLing, laoBan, lianXiJi, laoBanDian, chuGeLiao, p290, zhv, p290_L, p290_L_F, p220, p145_V, chuGeZhv, yiYangPinCha, dianDiFengPianYiZhi, wenDuPianCha, zhuLiu);

            getViewBinding().table.setTableData(tableData);
        }

        //文案逻辑
        LocalDate r = DateUtils.stringToLocalDate(this.data.getReportDate());
        // left is true only when the shown day equals the earliest entry date, and it is false
        // whenever intoDate is unknown.
        LocalDate i = intoDate != null ? DateUtils.stringToLocalDate(intoDate) : null;
        boolean left = i != null && DateUtils.localDateIsEqual(r, i);
        pagingFragment.setLeft(left);

        // right is true when the shown day is the latest report date.
        LocalDate d = DateUtils.stringToLocalDate(report);
        boolean right = DateUtils.localDateIsEqual(r, d);
        pagingFragment.setRight(right, typeFor);
        // The report has rendered, so the loading dialog opened by a page tap is closed.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

}
