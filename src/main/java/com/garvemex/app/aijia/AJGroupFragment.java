/*
 * Shows a table of farms with house and batch counts, living stock and survival rate, followed by
 * a totals row. It also hosts an info fragment and an overview fragment. initView asks AJPresenter
 * for the farm list, and the response comes back through data(). data() derives empty-house
 * counts, adds up a "合计" row, formats stock numbers, and binds the table. Taps on a farm name open
 * that farm's page, and taps on its stock cell open a batch-stock dialog. The totals row, always
 * last, is excluded from both actions.
 */
package com.garvemex.app.aijia;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAjGroupBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptWithReportVoByAj;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.fragment.global.InfoFragment;

import java.util.ArrayList;
import java.util.List;

public class AJGroupFragment extends BaseFragment<FragmentAjGroupBinding> implements AJController.FarmList {
    AJPresenter ajPresenter;
    List<DeptWithReportVoByAj.Data> dataList = new ArrayList<>();

    @Override
    protected void initData() {
        // The header name comes from the preference stored under "name", falling back to an empty
        // string.
        getViewBinding().groupName.setText(SPUtils.getString(getContext(), "name", ""));
    }

    @Override
    protected void initView() {
        getViewBinding().nestedScrollView.setFillViewport(true);

        ajPresenter = new AJPresenter(this);
        // Only the request is made here; the table is built when the response reaches data().
        ajPresenter.getAjFarmList();

        InfoFragment corpusFragment = new InfoFragment();
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_info, corpusFragment)
                .commit();
    }

    @Override
    public void data(DeptWithReportVoByAj deptWithReportVoByAj) {
        DeptWithReportVoByAj.Data jjzl = new DeptWithReportVoByAj.Data();
        // aliveNum starts at "0" so the first Long.valueOf in the summing loop has a number to
        // parse.
        jjzl.setAliveNum("0");

        if (deptWithReportVoByAj.isSucceeded()) {
            // Rows are appended to the field list that the cell formatter and click handler later
            // index by table row.
            dataList.addAll(deptWithReportVoByAj.getData());

            //设置冻结列
            Column<String> nzColumn = new Column<>("养殖场", "deptName");
            nzColumn.setFixed(true);
            Column<String> ztColumn = new Column<>("养殖中", "usedHouse");
            Column<String> jflColumn = new Column<>("空舍中", "emptyHouse");

            Column<String> zblColumn = new Column<>("栋舍总数", "houseCount");

            Column<String> zlColumn = new Column<>("在养批次数", "batchCount");

            Column<String> bfblColumn = new Column<>("养殖存栏", "aliveNum");

            Column<String> ttColumn = new Column<>("成活率%", "survivalRate");

            dataList.forEach(jl -> {
                // Empty houses are derived per farm as total minus in use, for example 10 − 7 = 3,
                // before being added to the totals.
                jl.setEmptyHouse(jl.getHouseCount() - jl.getUsedHouse());

                jjzl.setUsedHouse(jjzl.getUsedHouse() + jl.getUsedHouse());
                jjzl.setHouseCount(jjzl.getHouseCount() + jl.getHouseCount());
                jjzl.setEmptyHouse(jjzl.getEmptyHouse() + jl.getEmptyHouse());
                jjzl.setBatchCount(jjzl.getBatchCount() + jl.getBatchCount());

                if (!TextUtils.isEmpty(jl.getAliveNum())) {
                    // Only farms with a non-empty stock string count toward the total, so a blank
                    // entry is skipped instead of failing to parse.
                    jjzl.setAliveNum((Long.valueOf(jjzl.getAliveNum()) + Long.valueOf(jl.getAliveNum())) + "");
                }
            });

            jjzl.setDeptName("合计");
            dataList.add(jjzl);

            dataList.forEach(sjl -> {
                // Formatting runs after summing and after the totals row is appended, because the
                // formatted strings are not summed again. Every row, including the total, is
                // converted by UnitUtils.getResultW.
                sjl.setAliveNum(!TextUtils.isEmpty(sjl.getAliveNum()) ? UnitUtils.getResultW(Long.valueOf(sjl.getAliveNum()).longValue()) : sjl.getAliveNum());
            });

            TableData<DeptWithReportVoByAj.Data> tableData = new TableData<>("表格名", dataList, nzColumn, ztColumn, jflColumn, zblColumn, zlColumn, bfblColumn, ttColumn);
            BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Odd rows get a light background, giving alternating stripes.
                    if (cellInfo.row % 2 != 0) {
                        return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // && binds tighter than ||, so this reads as (column 0 or column 5) and not
                    // the last row. The farm-name and stock cells are coloured as links, except on
                    // the totals row.
                    if (cellInfo.col == 0 && cellInfo.row != dataList.size() - 1 || (cellInfo.col == 5 && cellInfo.row != dataList.size() - 1))
                        return ContextCompat.getColor(getContext(), R.color.colorMain);
                    return 0;
                }
            };
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                @Override
                public void onClick(Column column, String value, Object o, final int col, int row) {
                    // Column 0 is the farm name. Its tap passes the farm's id, name and breedType
                    // to the farm page, indexing dataList by the tapped row.
                    if (col == 0 && row != dataList.size() - 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataList.get(row).getFarmId());
                        bundle.putString("name", dataList.get(row).getDeptName());
                        bundle.putString("breedType", dataList.get(row).getBreedType());

                        toFragmentPage(VeinRouter.AJFARMFRAGMENT.setBundle(bundle));
                    } else if (col == 5 && row != dataList.size() - 1) {
                        AJBatchAliveDialog jlQueryDialog = new AJBatchAliveDialog(dataList.get(row).getFarmId());
                        jlQueryDialog.show(getChildFragmentManager(), "");
                    }
                }
            });
            getViewBinding().table.setTableData(tableData);

            // The overview fragment is attached only after a successful response, and without
            // arguments.
            AJBatchOverFragment appGroupOverallFragment = new AJBatchOverFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameLayout_overview, appGroupOverallFragment)
                    .commit();
        }
    }
}
