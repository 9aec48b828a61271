/*
 * Shows egg-output records for a selected farm, breed type and batch as a table, using
 * InfoPresenter.getAJEggOutInv as the data source. A ReportFarmTypeBatchFragment child supplies
 * the selection, and results arrive through data(). Rows are shown in the order received, with
 * only a week label and week fields derived for each row. No subtotal rows are built and there is
 * no broken-egg column.
 */
package com.garvemex.app.aijia;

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
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.List;
import java.util.Map;

public class AJEggOutInvFragment extends BaseFragment<ActivtyImmuneBinding> implements InfoController.AJEegOut {
    ReportFarmTypeBatchFragment reportFarmTypeBatchFragment;
    InfoPresenter infoPresenter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The presenter is created before the isAdded guard, so it exists even if the picker setup
        // is skipped.
        infoPresenter = new InfoPresenter(this);
        if (!isAdded()) return;

        reportFarmTypeBatchFragment = new ReportFarmTypeBatchFragment();
        reportFarmTypeBatchFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // A null selection shows the empty state and sends no request.
                if (ob == null) {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().table.setVisibility(View.GONE);
                } else {
                    Map map = (Map) ob;
                    // The map values under farmId, breedType and batchId are cast to String, so
                    // the picker must supply strings.
                    infoPresenter.getAJEggOutInv((String) map.get("farmId"),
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
        // Unlike the subtotal variant, the list is neither sorted nor regrouped. Rows go into the
        // table exactly as returned.
        if (data != null && data.isSucceeded()) {
            List<AJEggOutBean.Rows> rowList = data.getData();
            if (rowList == null || rowList.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().table.setVisibility(View.GONE);
            } else {
                rowList.forEach(jl -> {
                    String age = AgeUtils.getAged(jl.getDayAge());
                    // Week number counts from 1 (day 0 gives 1, day 21 gives 3, day 22 gives 4).
                    // Day-within-week maps multiples of 7 to 7, so day 21 gives 7 and day 22 gives
                    // 1.
                    int zlnz = jl.getDayAge() == 0 ? 1 : (jl.getDayAge() / 7 + (jl.getDayAge() % 7 == 0 ? 0 : 1));
                    jl.setWeekAge(zlnz);
                    int weekDayAge = jl.getDayAge() % 7 == 0 ? 7 : jl.getDayAge() % 7;
                    jl.setWeekDayAge(weekDayAge);
                    jl.setWeekAgeStr(age);
                });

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

                Column<String> bzColumn = new Column<>("备注", "remark");
                // Columns bind to Rows fields by the property names given, and the source list
                // itself is handed to the table.
                TableData<AJEggOutBean.Rows> tableData = new TableData<>("表格名", rowList, nzColumn, zlColumn, rqColumn, bzzzlColumn, dzlColumn, xzlColumn, bzColumn);

                // cell背景
                BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        // Any cell whose text contains "合计" is tinted. Every other cell gets 0.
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
}
