/*
 * Lists the batches of one farm and opens a daily or weekly report when a batch is tapped.
 * initView reads the farm id from the arguments. initData sets up the adapter and its click
 * handler and then calls batchData. batchData loads the batch list through BatchMode and replaces
 * the fragment's list, which the click handler indexes. A batch spanning several houses opens a
 * farm-level report, while a batch with a single house opens a per-house report.
 */
package com.garvemex.app.aijia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentBatchOverview1Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;

import java.util.List;

public class AJBatchOverview1Fragment extends BaseFragment<FragmentBatchOverview1Binding> {
    /**
     * Created with the fragment, so batchData can call it as soon as initData runs.
     */
    BatchMode batchMode = new BatchMode();
    AjBatchOverviewAdapter adapter;
    List<RecPoultryBatchRes> list;

    String farmId;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        farmId = getArguments().getString("id");
    }

    @Override
    protected void initData() {

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AjBatchOverviewAdapter();
        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object type, int index, int item) {
                // Looks up the batch by the index argument; the item argument is not used.
                RecPoultryBatchRes data = list.get(index);
                if (data == null) {
                    return;
                }
                // The adapter's type value selects the report: "day" or "week"; any other value
                // does nothing.
                switch (type.toString()) {
                    case "day":
                        if (data.getHouseIds() == null) {
                            return;
                        }

                        // A comma in houseIds marks a batch spanning several houses. For example,
                        // "12,15" opens the brood report page with batch, farm and name extras,
                        // while "12" opens the daily list activity for that one house.
                        if (data.getHouseIds().contains(",")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("batchId", data.getBatchId());
                            bundle.putString("farmId", data.getDeptId());
                            bundle.putString("name", data.getFarmName());
                            bundle.putSerializable("data", data);
                            toFragmentPage(VeinRouter.AJBROODREPORTFRAGMENT.setBundle(bundle));
                        } else {
                            Intent intent = new Intent(getContext(), AJReportFListActivity.class);
                            intent.putExtra("res", data);
                            intent.putExtra("title", "日报");
                            // The header reads farm name, a dash, then house name, such as
                            // "FarmA-House1".
                            intent.putExtra("titleName", data.getFarmName() + "-" + list.get(index).getHouseName());

                            intent.putExtra("houseDeptId", data.getHouseIds());
                            startActivity(intent);
                        }
                        break;
                    case "week":
                        if (data.getHouseIds() == null) {
                            return;
                        }

                        // The same comma test as the daily case: several houses open the
                        // farm-level weekly activity titled by farm name with the batch id as
                        // subtitle, one house opens the per-house weekly activity.
                        if (data.getHouseIds().contains(",")) {
                            Intent intent = new Intent(getContext(), AJWeekFarmActivity.class);
                            intent.putExtra("data", data);
                            intent.putExtra("titleName", data.getBatchId());
                            intent.putExtra("title", data.getFarmName());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), AJWeekActivity.class); //周报
                            intent.putExtra("res", data);
                            intent.putExtra("title", "周报");
                            intent.putExtra("titleName", data.getFarmName() + "-" + data.getHouseName());
                            intent.putExtra("houseDeptId", data.getHouseIds());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        batchData();
    }

    public void batchData() {
        batchMode.getAJBatch(farmId, 1, new GeneralController() {
            @Override
            public void onData(Object dataBean) {
                // Replaces the list on each call, so the click handler always reads the latest
                // result; the cast assumes BatchMode returns a list of RecPoultryBatchRes.
                list = (List<RecPoultryBatchRes>)dataBean;
                if (list == null || list.size() == 0) {
                    // line_zwsj is shown when the result is null or empty and hidden otherwise.
                    line_zwsj.setVisibility(View.VISIBLE);
                } else {
                    line_zwsj.setVisibility(View.GONE);
                }
                adapter.setType("farm");
                adapter.setList(list);
                // The adapter is attached only after the first result arrives, with type "farm"
                // set before the list.
                getViewBinding().swipeRecyclerView.setAdapter(adapter);
            }
        });
    }

}
