/*
 * Shows a batch's weekly records in a scrollable table and opens a trend chart page from the title
 * bar icon. The batch comes from the "data" intent extra or, if absent, from the first result of
 * batchMode.getAJBatch. setData goes straight to getData, which hands the batch to
 * AJPresenter.getRdWeek. The presenter answers through data(), which picks table columns by breed
 * type and binds the rows. The icon handler reads the same res, so it relies on the batch having
 * been loaded.
 */
package com.garvemex.app.rd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.aijia.AJController;
import com.garvemex.app.aijia.AJPresenter;
import com.garvemex.app.databinding.ActivityAjBroodListBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.AJWeekBean;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;

import java.util.ArrayList;
import java.util.List;

public class RdWeekFarmActivity extends BaseActivity<ActivityAjBroodListBinding> implements AJController.Week {
    /**
     * Created with this activity as its AJController.Week callback, so results come back through
     * data().
     */
    AJPresenter ajPresenter;

    RecPoultryBatchRes res;
    List<PoultryBatchHouseBean.Data.DayReport> dayReportList;
    String batchId;
    String farmId;

    BatchMode batchMode = new BatchMode();


    @Override
    protected void initView() {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_tb);
        // Keeps the window fullscreen while the table is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ajPresenter = new AJPresenter(this);

        if (getIntent() != null) {
            farmId = getIntent().getStringExtra("farmId");
            batchId = getIntent().getStringExtra("batchId");
            // A serialized batch skips the lookup; otherwise farmId and batchId drive getBatch.
            if (getIntent().getSerializableExtra("data") == null) {

                getBatch();
            } else {
                res = (RecPoultryBatchRes) getIntent().getSerializableExtra("data");

                setData();
            }


        }
    }


    @Override
    protected void initData() {
        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                // Only the title bar's right icon is handled.
                if (id == R.id.core_iv_right) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("res", res);
                    // Title is the farm name and batch id joined by a hyphen, for example
                    // "FarmA-B12".
                    bundle.putString("name", res.getFarmName() + "-" + res.getBatchId());
                    // Codes 207 and 209 open one report page, 201 and 1207 the other; any other
                    // code does nothing.
                    switch (res.getBreedType()) {
                        case 207:
                        case 209:
                            toFragmentPage(VeinRouter.RDREPORTLAYERFRAGMENT.setBundle(bundle));
                            break;
                        case 201:
                        case 1207:
                            toFragmentPage(VeinRouter.REPORTLAYER1FRAGMENT.setBundle(bundle));
                            break;

                    }
                }
            }
        };
        ivRight.setOnClickListener(onClick);


    }

    /**
     * Only triggers the weekly data request.
     */
    public void setData() {
        getData();
    }

    private void getBatch() {
        // Same pattern as the direct path: the result is posted to the main looper, null or empty
        // leaves the screen blank, and only the first batch is used.
        batchMode.getAJBatch(farmId, batchId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                //  批次的列表数据
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        List<RecPoultryBatchRes> batchBeans = (List<RecPoultryBatchRes>) dateBean;
                        if (batchBeans == null || batchBeans.size() == 0) {
                            return;
                        }
                        res = batchBeans.get(0);
                        setData();
                    }
                });
            }
        });

    }

    private void getData() {
        // The presenter receives the whole batch rather than separate ids.
        ajPresenter.getRdWeek(res);
    }


    @Override
    public void data(AJWeekBean poultryBatchHouseBean) {

        // A fresh list per callback keeps rows from a previous load out of the table.
        dayReportList = new ArrayList<>();
        // Dismissing first also covers a null response, which skips the block below.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
        if (poultryBatchHouseBean != null) {
            List<PoultryBatchHouseBean.Data.DayReport> dayReport = poultryBatchHouseBean.getData();
            // An empty result hides the table and shows the empty-state view instead.
            if (dayReport == null || dayReport.size() == 0) {
                getViewBinding().table.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().table.setVisibility(View.VISIBLE);
                line_zwsj.setVisibility(View.GONE);

                dayReportList.addAll(dayReport);


                // The second argument names the DayReport field each column reads; date and week
                // age are fixed so they stay visible while the table scrolls sideways.
                Column<String> reportDate = new Column<>("日期", "reportDate");
                reportDate.setFixed(true);
                Column<String> weekAge = new Column<>("周龄", "weekAge");
                weekAge.setFixed(true);
                Column<String> aliveNum = new Column<>("当前存栏", "aliveNum");
                Column<String> survivalRate = new Column<>("成活率(%)", "survivalRate");
                Column<String> deadNum = new Column<>("日死亡", "deadNum");


                Column<String> cock = new Column<>("公鸡", "cock");
                Column<String> weedNum = new Column<>("日淘汰", "weedNum");
                Column<String> rollOutNum = new Column<>("转群数量", "rollOutNum");


                // Labelled as cumulative deaths and culls, but reads the combined
                // accumDeadAndWeedNum field.
                Column<String> accumDeadNum = new Column<>("累计死淘", "accumDeadAndWeedNum");


                Column<String> avgBodyWeight = new Column<>("平均体重(g)", "avgBodyWeight");
                Column<String> foodUsed = new Column<>("耗料(kg)", "foodUsed");
                Column<String> singleFoodUsed = new Column<>("只耗料(g)", "singleFoodUsed");
                Column<String> waterUsed = new Column<>("饮水(L)", "waterUsed");
                Column<String> singleWaterUsed = new Column<>("只饮水(ml)", "singleWaterUsed");

                Column<String> accumFoodUsed = new Column<>("累计只耗料(g)", "accumFoodUsed");
                Column<String> fcr = new Column<>("料肉比", "fcr");

                Column<String> layerEggNum = new Column<>("产蛋数(枚)", "eggNum");
                Column<String> layerEggRate = new Column<>("产蛋率(%)", "layerEggRate");
                Column<String> accumHousedEggNum = new Column<>("累计入舍只产蛋", "accumHousedEggNum");

                Column<String> soldNum = new Column<>("出售", "soldNum");

                Column<String> analProlapseNum = new Column<>("脱肛", "analProlapseNum");
                // Shares the sale label with soldNum but reads identifySell; the rearing table
                // uses this one and the layer table uses soldNum.
                Column<String> idSell = new Column<>("出售", "identifySell");
                Column<String> weakChicken = new Column<>("弱鸡", "weakChicken");
                Column<String> obesityNum = new Column<>("过肥", "obesityNum");
                Column<String> greenBlackNum = new Column<>("绿乌", "greenBlackNum");
                Column<String> commercialEggNum = new Column<>("商品蛋", "commercialEggNum");
                Column<String> dyEggNum = new Column<>("双黄蛋", "dyEggNum");
                Column<String> seedEggNum = new Column<>("种蛋", "seedEggNum");
                Column<String> brokenEggNum = new Column<>("破蛋", "brokenEggNum");
                Column<String> seedEggRate = new Column<>("种蛋合格率(%)", "seedEggRate");
                // Stays null for breeds other than the two cases below, and that null is then
                // passed to setTableData.
                TableData<PoultryBatchHouseBean.Data.DayReport> table = null;
                switch (BreedType.getByBreedId(res.getBreedType())) {
                    case CHICK_LAYER_REARING:
                        // Rearing layout covers mortality, transfer, weight, feed and feed
                        // conversion; columns not listed in either case are built but never shown.
                        table = new TableData<>("表格名", dayReportList, reportDate, weekAge, aliveNum, survivalRate, deadNum, weedNum, rollOutNum, idSell, accumDeadNum, avgBodyWeight
                                , foodUsed, singleFoodUsed, accumFoodUsed, fcr);
                        break;

                    case CHICK_LAYER:

                        // Layer layout covers cock count, egg counts and rates, cull categories
                        // and feed use.
                        table = new TableData<>("表格名", dayReportList, reportDate, weekAge, aliveNum, survivalRate, deadNum,
                                cock, accumDeadNum, layerEggNum, layerEggRate, accumHousedEggNum, soldNum, analProlapseNum,
                                weakChicken, obesityNum, greenBlackNum, commercialEggNum, dyEggNum, seedEggNum,
                                brokenEggNum, seedEggRate, foodUsed, singleFoodUsed);

                        break;
                }

                getViewBinding().table.setTableData(table);
            }
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }


    }
}
