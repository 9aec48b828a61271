/*
 * Shows the egg-output records for one selected farm, breed type and batch as a table, with a
 * per-week subtotal row. A ReportFarmTypeBatchFragment child supplies the selection. Its callback
 * passes farmId, breedType and batchId to InfoPresenter.getAJEggOut, and the rows come back
 * through data(). data() sorts the rows by day age, derives a week number and a day-within-week
 * for each row, and interleaves one "合计" subtotal row per week. It then binds the result to the
 * SmartTable view and shows the table in place of the empty-state view line_zwsj.
 */
package com.garvemex.app.aijia;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivtyImmuneBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AJEggOutBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AJEggOutFragment extends BaseFragment<ActivtyImmuneBinding> implements InfoController.AJEegOut {
    /**
     * Child picker whose item callback is the only thing in this fragment that triggers a data
     * request.
     */
    ReportFarmTypeBatchFragment reportFarmTypeBatchFragment;
    InfoPresenter infoPresenter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The presenter is created before the isAdded guard, so it exists even when the child
        // picker is never attached.
        infoPresenter = new InfoPresenter(this);
        if (!isAdded()) return;

        reportFarmTypeBatchFragment = new ReportFarmTypeBatchFragment();
        reportFarmTypeBatchFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // A null selection skips the request and shows the empty state, hiding any table
                // left from an earlier selection.
                if (ob == null) {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().table.setVisibility(View.GONE);
                } else {
                    // The selection map must carry String values under farmId, breedType and
                    // batchId, because each value is cast to String.
                    Map map = (Map) ob;
                    infoPresenter.getAJEggOut((String) map.get("farmId"),
                            (String) map.get("breedType"), (String) map.get("batchId"));
                }
            }
        });
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_farm, reportFarmTypeBatchFragment)
                .commit();
    }

    @Override
    public void data(AJEggOutBean data) {
        // All parsing and view work is posted to the main looper, so the table and visibility
        // changes run on the UI thread whichever thread delivers the response.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (data != null && data.isSucceeded()) {
                    // Sorting ascending by dayAge sets up the later reverse passes, which rely on
                    // rows of one week sitting next to each other.
                    List<AJEggOutBean.Rows> rowList = data.getData().stream()
                            .sorted(Comparator.comparing(AJEggOutBean.Rows::getDayAge))
                            .collect(Collectors.toList());

                    List<AJEggOutBean.Rows> tebleList = new ArrayList<>();

                    if (rowList == null || rowList.size() == 0) {
                        line_zwsj.setVisibility(View.VISIBLE);
                        getViewBinding().table.setVisibility(View.GONE);
                    } else {
                        rowList.forEach(jl -> {
                            String age = AgeUtils.getAged(jl.getDayAge());
                            // Week number counts from 1: day 0 gives 1, day 14 gives 14/7 = 2 with
                            // no remainder, and day 15 gives 2 + 1 = 3.
                            int zlnz = jl.getDayAge() == 0 ? 1 : (jl.getDayAge() / 7 + (jl.getDayAge() % 7 == 0 ? 0 : 1));
                            jl.setWeekAge(zlnz);
                            // Day within the week runs 1 to 7, so a multiple of 7 maps to 7
                            // instead of 0: day 15 gives 1, day 14 gives 7, and day 0 also gives
                            // 7.
                            int weekDayAge = jl.getDayAge() % 7 == 0 ? 7 : jl.getDayAge() % 7;
                            jl.setWeekDayAge(weekDayAge);
                            jl.setWeekAgeStr(age);
                        });

                        // The list is now newest first, so the first row reached for any week is
                        // the one with its highest day-within-week, which is where the subtotal is
                        // inserted.
                        Collections.reverse(rowList);

                        rowList.forEach(jl -> {
                            AJEggOutBean.Rows rows = new AJEggOutBean.Rows();
                            // The subtotal adds up every row sharing jl's week number. It is
                            // rebuilt for each row but only kept when the check below passes.
                            rowList.forEach(sjl -> {
                                if (sjl.getWeekAge() == jl.getWeekAge()) {
                                    rows.setHouseName("合计");
                                    rows.setSeedEggNum(sjl.getSeedEggNum() + rows.getSeedEggNum());
                                    rows.setBigSeedEggNum(sjl.getBigSeedEggNum() + rows.getBigSeedEggNum());
                                    rows.setMidSeedEggNum(sjl.getMidSeedEggNum() + rows.getMidSeedEggNum());
                                    rows.setSmallSeedEggNum(sjl.getSmallSeedEggNum() + rows.getSmallSeedEggNum());
                                    rows.setCommercialEggNum(sjl.getCommercialEggNum() + rows.getCommercialEggNum());
                                    rows.setBrokenEggNum(sjl.getBrokenEggNum() + rows.getBrokenEggNum());
                                }
                            });

                            // The Optional is never empty, since jl itself belongs to its own
                            // week.
                            AJEggOutBean.Rows max = rowList.stream().filter(jl2 -> jl2.getWeekAge() == jl.getWeekAge())
                                    .max(Comparator.comparingInt(AJEggOutBean.Rows::getWeekDayAge)).get();

                            // A subtotal is added once per week: before the week's latest-day row,
                            // and only if no row with that week and day is already in the list.
                            // The second check stops a duplicate when several houses report on the
                            // same latest day.
                            if (jl.getWeekDayAge() == max.getWeekDayAge() && !tebleList.stream().filter(jl2 -> jl2.getWeekAge() == jl.getWeekAge() && jl2.getWeekDayAge() == max.getWeekDayAge()).findAny().isPresent())
                                tebleList.add(rows);

                            // The date is reformatted in place on the source row before it is
                            // added. Subtotal rows carry no date.
                            jl.setReportDate(DateUtils.getDay2Length(jl.getReportDate()));
                            tebleList.add(jl);
                        });


                        // Reversing restores oldest-first order and moves each subtotal after its
                        // week's rows. For example, days 8, 9 and 15 are built as [S3, 15, S2, 9,
                        // 8] and shown as [8, 9, S2, 15, S3].
                        Collections.reverse(tebleList);

                        line_zwsj.setVisibility(View.GONE);
                        getViewBinding().table.setVisibility(View.VISIBLE);

                        //设置冻结列
                        Column<String> nzColumn = new Column<>("农舍", "houseName");
                        nzColumn.setFixed(true);

                        Column<String> zlColumn = new Column<>("周龄", "weekAgeStr");
                        zlColumn.setFixed(true);

                        Column<String> rqColumn = new Column<>("日期", "reportDate");

                        Column<Integer> bzzzlColumn = new Column<>("标准种蛋", "seedEggNum");

                        Column<Integer> dzlColumn = new Column<>("大蛋", "bigSeedEggNum");

                        Column<Integer> xzlColumn = new Column<>("小蛋", "smallSeedEggNum");

                        Column<Integer> shzlColumn = new Column<>("碎蛋", "brokenEggNum");

                        Column<String> bzColumn = new Column<>("备注", "remark");

                        // Each column reads the Rows property named by its second argument, so
                        // renaming a bean field means updating the matching string here.
                        TableData<AJEggOutBean.Rows> tableData = new TableData<>("表格名", tebleList, nzColumn, zlColumn, rqColumn, bzzzlColumn, dzlColumn, xzlColumn, shzlColumn, bzColumn);

                        // cell背景
                        BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                            @Override
                            public int getBackGroundColor(CellInfo cellInfo) {
                                // Only cells whose text contains "合计" are tinted, which in
                                // practice is the house-name cell of subtotal rows. All other
                                // cells get 0.
                                if (cellInfo.value != null && cellInfo.value.contains("合计"))
                                    return ContextCompat.getColor(getContext(), R.color.colordffafa40);
                                return 0;
                            }

                            @Override
                            public int getTextColor(CellInfo cellInfo) {
                                return 0;
                            }
                        };

                        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                        getViewBinding().table.setTableData(tableData);
                    }
                }
            }
        });
    }
}
