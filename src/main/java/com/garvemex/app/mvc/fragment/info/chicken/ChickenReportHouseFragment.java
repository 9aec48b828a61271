/*
 * Shows a per-house daily report table for a poultry batch, with a horizontal strip of houses
 * above it that switches which house is loaded. The batch (`res`), the house list, the selected
 * index and a display type arrive as fragment arguments. `getData` builds the report URL for the
 * selected house and fetches it. On the main thread it merges sensor (IoT) readings into each
 * day's row and rebuilds the table. The header tap listener and the full-screen button both read
 * and write the shared `index`, so the request, the highlighted header and the re-opened page
 * always follow the same house.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenReportHouseBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotInfoVo;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ChickenReportHouseFragment extends BaseFragment<FragmentChickenReportHouseBinding> {

    /**
     * Position of the selected house in `houseList`. The header adapter, `getData` and the
     * full-screen button all share it, so it must stay a valid index into `houseList`.
     */
    int index;
    List<GeneralData> houseList;
    RecPoultryBatchRes res;
    ImageView core_tv_right1;

    @Override
    protected void initView() {
        core_tv_right1 = getView().findViewById(R.id.core_tv_right1);
        // The `res`, `index` and `houseList` arguments are required. `getData` dereferences `res`
        // and calls `houseList.get(index)` without checks.
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        index = getArguments().getInt("index");
        houseList = (List<GeneralData>) getArguments().getSerializable("houseList");
        core_tv_right1.setImageResource(R.mipmap.ic_hp1);
        int type = getArguments().getInt("type");
        // The `type` argument is passed straight to `setVisibility`. A missing argument reads as 0
        // (`View.VISIBLE`) and shows the full-screen button. The value 8 (`View.GONE`) hides it.
        core_tv_right1.setVisibility(type);
        // Type 8 is what the full-screen button passes when it re-opens this page, so that copy
        // also locks landscape and hides the status bar.
        if (type == 8) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(manager);
        IncubateHeadAdapter adapter = new IncubateHeadAdapter();
        // Both the highlight and the initial scroll use the incoming index, so the header opens on
        // the house the caller picked.
        adapter.setPosition(index);
        getViewBinding().swipeRecyclerViewHead.scrollToPosition(index);
        adapter.setData(houseList);
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int i) {
                index = i;
                getData();
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        core_tv_right1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-opens this same fragment with type 8 and the current state, so the landscape
                // copy starts on whichever house is selected now, not the one first passed in.
                Bundle bundle = new Bundle();
                bundle.putSerializable("houseList", (Serializable) houseList);
                bundle.putInt("index", index);
                bundle.putInt("type", 8);
                bundle.putSerializable("res", res);
                bundle.putString("name", name.getText().toString());
                toFragmentPage(VeinRouter.CHICKENREPORTHOUSEFRAGMENT.setBundle(bundle));
            }
        });
        getData();
    }

    private void getData() {
        // Snapshot of the house this request is for. It is compared with `index` when the response
        // arrives.
        final int requestIndex = index;
        RequestParams params = new RequestParams();
        // Query values come from the stored `groupId` (empty string if unset), the batch's farm,
        // batch and breed ids, and the selected house's id.
        params.url = "report/poultryBatch/house?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                "&farmDeptId=" + res.getDeptId() +
                "&batchId=" + res.getBatchId() +
                "&houseDeptId=" + houseList.get(index).getV().toString() +
                "&breedType=" + res.getBreedType();
        params.tag = "获取日报";
        AppManager.getInstance().getRequest()
                .get(params, PoultryBatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
                    @Override
                    public void onNext(PoultryBatchHouseBean dateBean) {
                        // Drops responses that are failed, empty or stale. For example, if the
                        // user taps house 2 and then house 3 before the first reply lands, the
                        // reply for house 2 is ignored, so it cannot overwrite the table for house
                        // 3.
                        if (requestIndex != index || dateBean == null || !dateBean.isSucceeded()) return;
                        PoultryBatchHouseBean.Data data = dateBean.getData();
                        if (data == null) return;
                        List<PoultryBatchHouseBean.Data.DayReport> dayReport = data.getDayReport();
                        dayReport.forEach(report -> {
                            // The `*Iot` fields are what the table displays. Each row first takes
                            // the manually recorded values, with the per-bird amounts converted to
                            // strings, so rows without sensor data still show something.
                            report.setFoodUsedIot(report.getFoodUsed() == null ? null : report.getFoodUsed());
                            report.setSingleFoodUsedIot(report.getSingleFoodUsed() == null ? null : report.getSingleFoodUsed().toString());
                            report.setWaterUsedIot(report.getWaterUsed() == null ? null : report.getWaterUsed());
                            report.setSingleWaterUsedIot(report.getSingleWaterUsed() == null ? null : report.getSingleWaterUsed().toString());

                            // When sensor data exists, each non-null sensor value replaces the
                            // manual one. For example, a manual `foodUsed` of 12.5 with a sensor
                            // value of 13 shows 13, and with no sensor value it stays 12.5.
                            if (report.getIotInfoVo() != null) {
                                IotInfoVo iotInfoVo = report.getIotInfoVo();
                                report.setFoodUsedIot(iotInfoVo.getFoodUsed() != null ? iotInfoVo.getFoodUsed() : report.getFoodUsed() == null ? null : report.getFoodUsed());
                                report.setSingleFoodUsedIot(iotInfoVo.getSingleFoodUsed() != null ? iotInfoVo.getSingleFoodUsed() : report.getSingleFoodUsed() == null ? null : report.getSingleFoodUsed().toString());
                                report.setWaterUsedIot(iotInfoVo.getWaterUsed() != null ? iotInfoVo.getWaterUsed() : report.getWaterUsed() == null ? null : report.getWaterUsed());
                                report.setSingleWaterUsedIot(iotInfoVo.getSingleWaterUsed() != null ? iotInfoVo.getSingleWaterUsed() + "" : report.getSingleWaterUsed() == null ? null : report.getSingleWaterUsed().toString());
                                // The remaining readings exist only in the sensor data, so rows
                                // without an `IotInfoVo` never have these fields set here.
                                report.setWaterFeedRateIot(iotInfoVo.getWaterFeedRate());
                                report.setTempIot(iotInfoVo.getTemp());
                                report.setHumiIot(iotInfoVo.getHumi());
                                report.setCo2Iot(iotInfoVo.getCo2());
                                report.setVentValIot(iotInfoVo.getVentVal());
                                report.setFansCountIot(iotInfoVo.getFansCount());
                                report.setMinSwitchDurationIot(iotInfoVo.getMinSwitchDuration());
                                report.setMaxSwitchDurationIot(iotInfoVo.getMaxSwitchDuration());
                            }
                        });
                        // The second argument is the `DayReport` field name the table reads for
                        // that column. It must match a field exactly, which is why the merged
                        // `*Iot` fields are named rather than the raw ones.
                        Column<String> reportDate = new Column<>("日期", "reportDate");
                        // Fixed columns stay in place while the other columns scroll horizontally,
                        // so date and day age stay visible.
                        reportDate.setFixed(true);
                        Column<Integer> dayAge = new Column<>("日龄", "dayAge");
                        dayAge.setFixed(true);
                        Column<Integer> aliveNum = new Column<>("存栏", "aliveNum");
                        Column<Integer> deadAndWeedNum = new Column<>("死淘", "deadAndWeedNum");
                        Column<BigDecimal> survivalRate = new Column<>("成活率(%)", "survivalRate");
                        Column<BigDecimal> foodUsed = new Column<>("采食量(kg)", "foodUsedIot");
                        Column<String> singleFoodUsed = new Column<>("只采食量(g)", "singleFoodUsedIot");
                        Column<BigDecimal> waterUsed = new Column<>("饮水量(L)", "waterUsedIot");
                        Column<String> singleWaterUsed = new Column<>("只饮水量(ml)", "singleWaterUsedIot");
                        Column<BigDecimal> waterFeedRate = new Column<>("水料比", "waterFeedRateIot");
                        Column<BigDecimal> temp = new Column<>("温度(℃)", "tempIot");
                        Column<BigDecimal> humi = new Column<>("湿度(%)", "humiIot");
                        Column<BigDecimal> co2 = new Column<>("CO₂(ppm)", "co2Iot");
                        Column<BigDecimal> ventVal = new Column<>("通风量(k·m³/h)", "ventValIot");
                        Column<String> fansCount = new Column<>("工作风机组", "fansCountIot");
                        Column<String> minSwitchDuration = new Column<>("最小开关时长", "minSwitchDurationIot");
                        Column<String> maxSwitchDuration = new Column<>("最大开关时长", "maxSwitchDurationIot");
                        TableData<PoultryBatchHouseBean.Data.DayReport> tableData = new TableData<>("表格名", dayReport,
                                reportDate, dayAge, aliveNum, deadAndWeedNum, survivalRate, foodUsed, singleFoodUsed, waterUsed, singleWaterUsed, waterFeedRate, temp, humi, co2, ventVal, fansCount, minSwitchDuration, maxSwitchDuration);
                        tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                            @Override
                            public void onClick(Column column, String value, Object o, int col, int row) {
                                // Only taps in the date column open the daily detail page, for
                                // that row's date and house. `row` indexes the same `dayReport`
                                // list the table was built from.
                                if (col == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("res", res);
                                    bundle.putString("reportDate", dayReport.get(row).getReportDate());
                                    bundle.putString("houseId", dayReport.get(row).getHouseDeptId());
                                    bundle.putString("name", getArguments().getString("name"));
                                    toFragmentPage(VeinRouter.CHICKENREPORTDETAILSFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        getViewBinding().table.setTableData(tableData);
                    }
                });
    }
}
