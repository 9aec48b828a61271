/*
 * Shows a table of an area's batches that are being bred, one row per batch, fetched by areaId
 * through AreaMode.getData. The callback keeps only details with isBreed equal to 1 in
 * detailsList. On the main thread it then shows either the empty-state view or the table, fills in
 * each row's survival rate, builds the columns and hands them to the table. Tapping a farm name
 * uses the row position to pick the matching entry in detailsList and opens the farm page with its
 * deptId and the area name passed in through this fragment's arguments.
 */
package com.garvemex.app.mvc.fragment.aow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHomeAreaBreeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedOverviewBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AreaMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AreaBreeFragment extends BaseFragment<FragmentHomeAreaBreeBinding> implements View.OnClickListener {

    AreaMode areaMode = new AreaMode();
    String areaId = null;
    /**
     * Rows of the table; the same list is given to TableData and indexed by row position on click,
     * so its order is the row order.
     */
    List<BreedOverviewBean.Data.Details> detailsList = new ArrayList<>();

    @Override
    protected void initView() {
        // getArguments() must be non-null here; the areaId read from it selects which area's data
        // is loaded.
        areaId = getArguments().getString("areaId");

        areaMode.getData(areaId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                BreedOverviewBean.Data data = (BreedOverviewBean.Data) dateBean;

                if (data == null) {
                    return;
                }
                // only batches that are currently being bred
                detailsList.addAll(data.getDetails().stream().filter(value -> value.getIsBreed() == 1).collect(Collectors.toList()));

                // onData may run off the main thread, so all view work is posted to the main
                // looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment's view can be gone by the time the posted task runs, for
                        // example after the user leaves the page; then nothing is drawn.
                        if (getView() == null) {
                            return;
                        }
                        if (detailsList == null || detailsList.size() == 0) {
                            if (getView().findViewById(R.id.line_zwsj) != null) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }
                            if (getView().findViewById(R.id.table) != null) {
                                getView().findViewById(R.id.table).setVisibility(View.GONE);
                            }
                        } else {
                            if (getView().findViewById(R.id.line_zwsj) != null) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            }
                            if (getView().findViewById(R.id.table) != null) {
                                getView().findViewById(R.id.table).setVisibility(View.VISIBLE);
                            }
                        }
                        for (BreedOverviewBean.Data.Details details : detailsList) {
                            // aliveNum holds the total head count, deadWeedNum plus aliveNum. For
                            // example, 90 alive and 10 dead or culled gives 100, and 90 / 100 *
                            // 100 = 90 is passed on with 2 as the second argument. A total of zero
                            // leaves the rate empty instead of dividing by zero.
                            long aliveNum = details.getDeadWeedNum() + details.getAliveNum();

                            String value = "";
                            if (0 != aliveNum) {
                                value += BigDecimalUtil.roundReturnString(details.getAliveNum() * 1.0 / aliveNum * 100, 2);
                            }
                            details.setSurvivalRate(value);
                        }

                        Column<String> columnAreaName = new Column<String>("养殖场", "deptName");

                        // The farm name column is marked fixed, and it is the only column given a
                        // click listener.
                        columnAreaName.setFixed(true);

                        columnAreaName.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                            @Override
                            public void onClick(Column<String> column, String value, String o, int position) {
                                LogUtils.e("位置:" + value + "值:" + o + "数据:" + position);

                                BreedOverviewBean.Data.Details details = detailsList.get(position);

                                Bundle bundle = new Bundle();
                                // Forwards the area name this fragment received, so the farm page
                                // gets it together with the row's deptId.
                                bundle.putString("name", getArguments().getString("name"));
                                bundle.putString("deptId", details.getDeptId());

                                toFragmentPage(VeinRouter.FARMFRAGMENT.setBundle(bundle));
                            }
                        });

                        Column<String> columnBatchName = new Column<String>("批次", "batchName");
                        Column<String> columnSurvivalRate = new Column<String>("成活率(%)", "survivalRate");
                        Column<String> columnOutPlantDate = new Column<String>("计划出栏", "outPlantDate");
                        Column<String> columnDeadNum = new Column<String>("死亡量", "deadNum");
                        Column<String> columnWeedNum = new Column<String>("淘汰量", "weedNum");

                        // Columns appear in the order passed here, so the outPlantDate column
                        // comes before survivalRate even though they are declared the other way
                        // round.
                        TableData<BreedOverviewBean.Data.Details> tableData = new TableData<BreedOverviewBean.Data.Details>("表格名", detailsList, columnAreaName, columnBatchName, columnOutPlantDate, columnSurvivalRate, columnDeadNum, columnWeedNum);

                        getViewBinding().table.setTableData(tableData);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
