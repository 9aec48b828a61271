/*
 * Shows a full-screen table of per-house weight figures for one layer batch, chosen by farm and
 * batch. The farm, batch and breed type passed in the intent are the starting state. The farm list
 * is loaded first, and once it arrives the current farm's batches are loaded; if a batch was
 * passed in, a weight request goes out at that point. The farm picker clears the batch and reloads
 * batches, while the batch picker asks the presenter for weights directly. The presenter answers
 * through weightOverview, which turns each returned record into one table row; both pickers read
 * farmNameList and batchList by the picked position, so each list's order must match the labels
 * built from it.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityLayerWeighAnayseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.WeightAnalyseBean2;
import com.garvemex.app.global.data.RecLayerBroilerWeight;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LayerWeightAnalyseActivity extends BaseActivity<ActivityLayerWeighAnayseBinding> implements ChickenContract.getWeightOverview {

    /**
     * Null until the farm list callback fills it. The farm picker's labels are built from it in
     * the same order, so a picked index points back to the same entry.
     */
    List<DeptAndWithReportVo.Data> farmNameList;//场区列表
    BatchMode batchMode = new BatchMode();//批次列表model
    /**
     * Cleared and refilled on every batchData call. It keeps only the batches whose breed type is
     * 207, and its order matches the batch picker's labels.
     */
    List<RecPoultryBatchRes> batchList = new ArrayList<>();//批次列表

    ChickenPresenter chickenPresenter;
    /**
     * Set only by the batch picker; a batch passed in the intent is tracked through batchId
     * instead.
     */
    RecPoultryBatchRes batchData;//选中的批次
    /**
     * Start from the intent extras. Picking a different farm replaces farmId and sets batchId to
     * null, which batchData reads as "no batch chosen".
     */
    String farmId, batchId, farmDeptName;
    /**
     * Defaults to 0 when the intent has no "breedType" extra, and is replaced by the breed type of
     * any batch picked later.
     */
    private int breedType;

    @Override
    protected void initView() {
        farmDeptName = getIntent().getStringExtra("farmDeptName");
        farmId = getIntent().getStringExtra("farmDeptId");
        batchId = getIntent().getStringExtra("batchId");
        breedType = getIntent().getIntExtra("breedType", 0);
        chickenPresenter = new ChickenPresenter(this);
        getViewBinding().tvFarmName.setText(farmDeptName);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData() {
        // Batches are requested only inside this callback, so the first batch load always follows
        // a loaded farm list.
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                getViewBinding().cardView.setVisibility(View.VISIBLE);
                // The callback hands over a plain Object, which is cast on the assumption that it
                // is a collection of farm entries.
                farmNameList.addAll((Collection<? extends DeptAndWithReportVo.Data>) dateBean);
                batchData();
            }
        });

        // A single no-double-click listener serves both selector rows and tells them apart by view
        // id.
        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.line_farm_name) {
                    OptionsPickerView pvc = PvOptions.initOptionPicker1(LayerWeightAnalyseActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Picking the farm that is already current returns early, so the batch
                            // label and the table stay as they are.
                            if (farmId != null && farmId.equals(farmNameList.get(options1).getFarmId())) {
                                return;
                            }
                            farmId = farmNameList.get(options1).getFarmId();
                            // Clearing the batch before reloading makes batchData show the
                            // no-batch label and hide the table. Without it, a batch of the
                            // previous farm would be requested under the new farmId.
                            batchId = null;
                            getViewBinding().tvFarmName.setText(farmNameList.get(options1).getDeptName());
                            batchData();
                        }
                    });
                    // Labels are the department names in list order, so options1 in the callback
                    // indexes farmNameList directly.
                    pvc.setPicker(farmNameList.stream()
                            .map(data -> data.getDeptName())
                            .collect(Collectors.toList()));
                    pvc.show();
                } else if (id == R.id.line_state) {
                    OptionsPickerView pvc = PvOptions.initOptionPicker1(LayerWeightAnalyseActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Picking a batch sends the weight request with that batch's own dept
                            // id, batch id and breed type. batchList is not reloaded, and the
                            // table is shown again only when weightOverview returns rows.
                            batchData = batchList.get(options1);
                            breedType = batchData.getBreedType();
                            // The label joins the batch id and the breed name with a dash; for
                            // example, batch "B12" whose breed name is "X" reads "B12-X". The
                            // picker labels below use the same form.
                            getViewBinding().tvState.setText(batchData.getBatchId() + "-" + BreedType.getByBreedId(breedType).getName());
                            chickenPresenter.getWeightAnalyse(batchData.getDeptId(), batchData.getBatchId(), batchData.getBreedType());
                        }
                    });

                    pvc.setPicker(batchList.stream()
                            .map(res -> {
                                return res.getBatchId() + "-" + BreedType.getByBreedId(res.getBreedType()).getName();
                            })
                            .collect(Collectors.toList()));
                    pvc.show();
                }
            }
        };

        getViewBinding().lineFarmName.setOnClickListener(onClick);
        getViewBinding().lineState.setOnClickListener(onClick);


    }


    //选中的场区后批次数据
    public void batchData() {
        // Loads the current farm's layer batches and updates the batch label. When a batch is
        // already chosen, it also requests that batch's weights, using farmId rather than a
        // department id taken from the batch.
        batchMode.getLayerBatch(farmId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Clearing first keeps batches of an earlier farm out of the picker when a new
                // list arrives.
                batchList.clear();

                List<RecPoultryBatchRes> data = (List<RecPoultryBatchRes>) dateBean;
                // For example, a farm whose batches have breed types 207, 207 and 205 keeps only
                // the first two.
                batchList.addAll(data.stream()
                        .filter(res -> res.getBreedType() == 207)
                        .collect(Collectors.toList())
                );

                // A null batchId means no batch is chosen for this farm. The label then reads "暂无批次" and no
                // weight request is sent.
                if (batchId == null) {
                    getViewBinding().tvState.setText("暂无批次");
                } else {
                    getViewBinding().tvState.setText(batchId + "-" + BreedType.getByBreedId(breedType).getName());
                    chickenPresenter.getWeightAnalyse(farmId, batchId, breedType);
                }
                // No chosen batch or an empty filtered list hides the table, even when a weight
                // request was just sent.
                zwsj(batchId == null || batchList.size() == 0);
            }
        });
    }

    /**
     * true hides the table and shows the empty-data view; false does the opposite. weightOverview
     * repeats the same switch inline for its own result.
     */
    public void zwsj(boolean state) {
        if (state) {
            getViewBinding().table.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().table.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
        }
    }

    @Override
    public void weightOverview(WeightAnalyseBean2 res) {
        // A null or unsuccessful response returns at once, so the table keeps whatever data and
        // visibility it had before.
        if (null == res || !res.isSucceeded()) {
            return;
        }
        // Each record in the response becomes one row, in response order.
        List<RecLayerBroilerWeight> list = new ArrayList<>();
        res.getData().forEach(data -> {
            RecLayerBroilerWeight w = new RecLayerBroilerWeight();
            // The weight map is keyed by day strings from "0" to "140" in steps of 7. Each day
            // maps field names to string values. Any day absent from the map leaves that row's
            // fields for the day unset.
            Map<String, Map<String, String>> m = data.getWeightMap();

            Map<String, String> day0 = m.get("0");
            Map<String, String> day7 = m.get("7");
            Map<String, String> day14 = m.get("14");
            Map<String, String> day21 = m.get("21");
            Map<String, String> day28 = m.get("28");
            Map<String, String> day35 = m.get("35");
            Map<String, String> day42 = m.get("42");
            Map<String, String> day49 = m.get("49");
            Map<String, String> day56 = m.get("56");
            Map<String, String> day63 = m.get("63");
            Map<String, String> day70 = m.get("70");
            Map<String, String> day77 = m.get("77");
            Map<String, String> day84 = m.get("84");
            Map<String, String> day91 = m.get("91");
            Map<String, String> day98 = m.get("98");
            Map<String, String> day105 = m.get("105");
            Map<String, String> day112 = m.get("112");
            Map<String, String> day119 = m.get("119");
            Map<String, String> day126 = m.get("126");
            Map<String, String> day133 = m.get("133");
            Map<String, String> day140 = m.get("140");

            // The house name fills the row's department-name column; alive count and total weight
            // are copied as they come.
            w.setDeptName(data.getHouseName());
            w.setAliveNum(data.getAliveNum());
            w.setTotalWeight(data.getTotalWeight());

            if (day0 != null) {
                // Day "0" supplies only the initial weight, with no multiple, FCR or gain.
                w.setInitWeight(day0.get("weight"));
            }


            if (day7 != null) {
                // Each later day copies the same four keys: "times" into the multiple, "fcr",
                // "weight" and "weightGain". For example, a day-7 entry
                // {"weight":"120","fcr":"1.5"} sets weight7 and fcr7 and leaves multiples7 and
                // weightGain7 null.
                w.setMultiples7(day7.get("times"));
                w.setFcr7(day7.get("fcr"));
                w.setWeight7(day7.get("weight"));
                w.setWeightGain7(day7.get("weightGain"));
            }
            if (day14 != null) {
                w.setMultiples14(day14.get("times"));
                w.setFcr14(day14.get("fcr"));
                w.setWeight14(day14.get("weight"));
                w.setWeightGain14(day14.get("weightGain"));
            }
            if (day21 != null) {
                w.setMultiples21(day21.get("times"));
                w.setFcr21(day21.get("fcr"));
                w.setWeight21(day21.get("weight"));
                w.setWeightGain21(day21.get("weightGain"));
            }
            if (day28 != null) {
                w.setMultiples28(day28.get("times"));
                w.setFcr28(day28.get("fcr"));
                w.setWeight28(day28.get("weight"));
                w.setWeightGain28(day28.get("weightGain"));
            }
            if (day35 != null) {
                w.setMultiples35(day35.get("times"));
                w.setFcr35(day35.get("fcr"));
                w.setWeight35(day35.get("weight"));
                w.setWeightGain35(day35.get("weightGain"));
            }
            if (day42 != null) {
                w.setMultiples42(day42.get("times"));
                w.setFcr42(day42.get("fcr"));
                w.setWeight42(day42.get("weight"));
                w.setWeightGain42(day42.get("weightGain"));
            }
            if (day49 != null) {
                w.setMultiples49(day49.get("times"));
                w.setFcr49(day49.get("fcr"));
                w.setWeight49(day49.get("weight"));
                w.setWeightGain49(day49.get("weightGain"));
            }
            if (day56 != null) {
                w.setMultiples56(day56.get("times"));
                w.setFcr56(day56.get("fcr"));
                w.setWeight56(day56.get("weight"));
                w.setWeightGain56(day56.get("weightGain"));
            }
            if (day63 != null) {
                w.setMultiples63(day63.get("times"));
                w.setFcr63(day63.get("fcr"));
                w.setWeight63(day63.get("weight"));
                w.setWeightGain63(day63.get("weightGain"));
            }
            if (day70 != null) {
                w.setMultiples70(day70.get("times"));
                w.setFcr70(day70.get("fcr"));
                w.setWeight70(day70.get("weight"));
                w.setWeightGain70(day70.get("weightGain"));
            }
            if (day77 != null) {
                w.setMultiples77(day77.get("times"));
                w.setFcr77(day77.get("fcr"));
                w.setWeight77(day77.get("weight"));
                w.setWeightGain77(day77.get("weightGain"));
            }
            if (day84 != null) {
                w.setMultiples84(day84.get("times"));
                w.setFcr84(day84.get("fcr"));
                w.setWeight84(day84.get("weight"));
                w.setWeightGain84(day84.get("weightGain"));
            }
            if (day91 != null) {
                w.setMultiples91(day91.get("times"));
                w.setFcr91(day91.get("fcr"));
                w.setWeight91(day91.get("weight"));
                w.setWeightGain91(day91.get("weightGain"));
            }
            if (day98 != null) {
                w.setMultiples98(day98.get("times"));
                w.setFcr98(day98.get("fcr"));
                w.setWeight98(day98.get("weight"));
                w.setWeightGain98(day98.get("weightGain"));
            }
            if (day105 != null) {
                w.setMultiples105(day105.get("times"));
                w.setFcr105(day105.get("fcr"));
                w.setWeight105(day105.get("weight"));
                w.setWeightGain105(day105.get("weightGain"));
            }
            if (day112 != null) {
                w.setMultiples112(day112.get("times"));
                w.setFcr112(day112.get("fcr"));
                w.setWeight112(day112.get("weight"));
                w.setWeightGain112(day112.get("weightGain"));
            }
            if (day119 != null) {
                w.setMultiples119(day119.get("times"));
                w.setFcr119(day119.get("fcr"));
                w.setWeight119(day119.get("weight"));
                w.setWeightGain119(day119.get("weightGain"));
            }
            if (day126 != null) {
                w.setMultiples126(day126.get("times"));
                w.setFcr126(day126.get("fcr"));
                w.setWeight126(day126.get("weight"));
                w.setWeightGain126(day126.get("weightGain"));
            }
            if (day133 != null) {
                w.setMultiples133(day133.get("times"));
                w.setFcr133(day133.get("fcr"));
                w.setWeight133(day133.get("weight"));
                w.setWeightGain133(day133.get("weightGain"));
            }
            if (day140 != null) {
                w.setMultiples140(day140.get("times"));
                w.setFcr140(day140.get("fcr"));
                w.setWeight140(day140.get("weight"));
                w.setWeightGain140(day140.get("weightGain"));
            }
            list.add(w);

        });

        // A new background format is installed on every successful response, before any data is
        // set.
        BaseCellBackgroundFormat cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows get the colorBgF8 shade and even rows return 0; for example, rows 1 and
                // 3 are shaded and rows 0 and 2 are not.
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(LayerWeightAnalyseActivity.this, R.color.colorBgF8);
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }
        };
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(cellBackgroundFormat);

        // An empty row list hides the table and shows the empty-data view without calling setData,
        // so the table object still holds the rows it had before.
        if (list.size() == 0) {
            getViewBinding().table.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().table.setData(list);
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().table.setVisibility(View.VISIBLE);
        }


    }
}
