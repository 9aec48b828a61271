/*
 * Shows a per-house broiler weight table for a farm, breed type and batch that the user picks.
 * initData loads the farm list and selects the first farm. breedType then builds that farm's
 * breed-type options, and batchData fetches its batches and asks the presenter for the first
 * batch's weight analysis. The presenter answers through weightOverview, which flattens each
 * house's day-keyed weight maps into RecBroilerWeight rows for the table. The fields farmId,
 * breedTypeStr, breedType, listType, batchList and batchData hold the current selection across
 * these async callbacks, and each of the three pickers reruns the later steps of this chain.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityWeighAnayseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.WeightAnalyseBean2;
import com.garvemex.app.global.data.RecBroilerWeight;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ChickenWeightAnalyseActivity extends BaseActivity<ActivityWeighAnayseBinding> implements ChickenContract.getWeightOverview {
    /**
     * Created in initView; getWeightAnalyse requests go through it and results come back in
     * weightOverview.
     */
    ChickenPresenter chickenPresenter;

    /**
     * Rebuilt by breedType from the current farm's comma-separated type ids; the type picker's
     * selected index points into this list.
     */
    private List<BreedType> listType = new ArrayList<>();
    /**
     * Stays null until the farm list callback runs, so the farm picker does nothing before then.
     */
    List<DeptAndWithReportVo.Data> farmNameList;

    /**
     * Id of the selected breed type, read by batchData for getBatch; it keeps its previous value
     * when listType ends up empty.
     */
    int breedType;
    String breedTypeStr;//养殖类型
    /**
     * Compared with the picked farm so that choosing the same farm again does not reload anything.
     */
    String farmId;

    BatchMode batchMode = new BatchMode();
    RecPoultryBatchRes batchData;
    /**
     * Cleared and refilled in place by batchData; the batch picker's selected index points into
     * this list.
     */
    List<RecPoultryBatchRes> batchList = new ArrayList<>();

    @Override
    protected void initView() {
        chickenPresenter = new ChickenPresenter(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//状态栏
    }

    @Override
    protected void initData() {
        // The callback selects the first farm, sets up its breed types, then loads batches;
        // breedType(0) has to run before batchData because batchData reads the breedType field it
        // sets.
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                // The card is made visible even when the returned farm list is empty.
                getViewBinding().cardView.setVisibility(View.VISIBLE);
                farmNameList.addAll((List<DeptAndWithReportVo.Data>) dateBean);
                // With no farms, farmId and breedTypeStr keep whatever they held before, and
                // batchData still runs with those values.
                if (farmNameList.size() != 0) {
                    breedTypeStr = farmNameList.get(0).getBreedType();
                    farmId = farmNameList.get(0).getFarmId();
                    getViewBinding().tvFarmName.setText(farmNameList.get(0).getDeptName());

                    breedType(0);

                }
                batchData();
            }
        });

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                OptionsPickerView pvOption;
                switch (v.getId()) {
                    case R.id.line_farm_name:
                        //选择养殖场
                        if (farmNameList == null) {
                            break;
                        }
                        pvOption = PvOptions.initOptionPicker1(ChickenWeightAnalyseActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Picking the farm that is already selected returns early, so no
                                // batch reload happens.
                                if (farmId.equals(farmNameList.get(options1).getFarmId())) {
                                    return;
                                }

                                farmId = farmNameList.get(options1).getFarmId();

                                getViewBinding().tvFarmName.setText(farmNameList.get(options1).getDeptName());


                                // The new farm's type string replaces the old one before
                                // breedType(0) reparses it.
                                breedTypeStr = farmNameList.get(options1).getBreedType();
                                breedType(0);//切换养殖场必定要重置养殖类型
                                batchData();
                            }
                        });

                        // Picker labels follow the order of farmNameList, so options1 is a direct
                        // index into that list.
                        pvOption.setPicker(farmNameList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        pvOption.show();

                        break;
                    case R.id.line_type:
                        //选择类型
                        pvOption = PvOptions.initOptionPicker1(ChickenWeightAnalyseActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Changing the type keeps the current farm and refetches batches
                                // for the new breedType id.
                                breedType(options1);
                                batchData();
                            }
                        });

                        pvOption.setPicker(listType.stream().map(type -> type.getName()).collect(Collectors.toList()));
                        pvOption.show();
                        break;

                    case R.id.line_state:
                        //选择批次
                        pvOption = PvOptions.initOptionPicker1(ChickenWeightAnalyseActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                // Picking a batch requests its analysis directly and does not
                                // refetch the batch list.
                                batchData = batchList.get(options1);

                                getViewBinding().tvState.setText(batchData.getBatchId());

                                chickenPresenter.getWeightAnalyse(batchData.getDeptId(), batchData.getBatchId(), batchData.getBreedType());
                            }
                        });

                        // Labels follow batchList order, so options1 indexes batchList.
                        pvOption.setPicker(batchList.stream().map(res -> res.getBatchId()).collect(Collectors.toList()));
                        pvOption.show();
                        break;
                }
            }
        };

        getViewBinding().lineFarmName.setOnClickListener(clickListener);
        getViewBinding().lineType.setOnClickListener(clickListener);
        getViewBinding().lineState.setOnClickListener(clickListener);
    }

    /**
     * Splits breedTypeStr on commas and maps each piece through BreedType.getByBreedId, then
     * selects the entry at index. For example, "1,3" yields two entries, and index 0 selects the
     * type with id 1. Each piece must parse as an integer, and index must be within the rebuilt
     * list.
     */
    public void breedType(int index) {
        String[] ids = breedTypeStr.split(",");

        // Cleared in place so the type picker always reads the current farm's types.
        listType.clear();
        for (String id : ids) {
            listType.add(BreedType.getByBreedId(Integer.valueOf(id)));
        }

        if (listType.size() != 0) {
            // The id stored here is the one the next batchData call sends to getBatch.
            breedType = listType.get(index).getId();
            getViewBinding().tvType.setText(listType.get(index).getName());
        } else {
            getViewBinding().tvType.setText("暂无养殖类型");
        }

        // An empty type list hides the table and shows the no-data view.
        zwsj(listType.size() == 0);
    }

    /**
     * Fetches batches for farmId and breedType asynchronously. On arrival it auto-selects the
     * first batch and requests its weight analysis; the table itself is filled later by
     * weightOverview.
     */
    public void batchData() {
        batchMode.getBatch(farmId, breedType, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Refilled in place rather than replaced, so the batch picker's index mapping
                // stays tied to this list.
                batchList.clear();
                batchList.addAll((List<RecPoultryBatchRes>) dateBean);

                if (batchList.size() == 0) {
                    getViewBinding().tvState.setText("暂无批次");
                } else {
                    // The first batch becomes the current selection, matching the picker's default
                    // position.
                    batchData = batchList.get(0);

                    getViewBinding().tvState.setText(batchData.getBatchId());

                    chickenPresenter.getWeightAnalyse(batchData.getDeptId(), batchData.getBatchId(), batchData.getBreedType());
                }

                // An empty batch list shows the no-data view; otherwise the table is made visible
                // and waits for weightOverview to fill it.
                zwsj(batchList.size() == 0);
            }
        });
    }

    /**
     * Switches between the table and line_zwsj: true shows the placeholder and hides the table,
     * false does the reverse.
     */
    public void zwsj(boolean isNull) {
        //        暂无数据
        if (isNull) {
            getViewBinding().table.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().table.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
        }
    }

    @Override
    public void weightOverview(WeightAnalyseBean2 data) {
        if (data != null && data.isSucceeded()) {
            List<RecBroilerWeight> list = new ArrayList<>();
            // Each element of data.getData() becomes one table row.
            data.getData().forEach(data1 -> {
                RecBroilerWeight weight = new RecBroilerWeight();
                // Outer keys are the strings "0", "7", "14", "21", "28" and "35" through "45".
                // Each inner map holds string values under "times", "fcr", "weight" and
                // "weightGain". A key missing from the response gives a null map, and that column
                // group stays unset.
                Map<String, Map<String, String>> weightMap = data1.getWeightMap();
                Map<String, String> data0Map = weightMap.get("0");
                Map<String, String> data7Map = weightMap.get("7");
                Map<String, String> data14Map = weightMap.get("14");
                Map<String, String> data21Map = weightMap.get("21");
                Map<String, String> data28Map = weightMap.get("28");
                Map<String, String> data35Map = weightMap.get("35");
                Map<String, String> data36Map = weightMap.get("36");
                Map<String, String> data37Map = weightMap.get("37");
                Map<String, String> data38Map = weightMap.get("38");
                Map<String, String> data39Map = weightMap.get("39");
                Map<String, String> data40Map = weightMap.get("40");
                Map<String, String> data41Map = weightMap.get("41");
                Map<String, String> data42Map = weightMap.get("42");
                Map<String, String> data43Map = weightMap.get("43");
                Map<String, String> data44Map = weightMap.get("44");
                Map<String, String> data45Map = weightMap.get("45");

                // The house name goes into the deptName field, which the table shows as the row
                // label.
                weight.setDeptName(data1.getHouseName());//厩舍名称
                weight.setAliveNum(data1.getAliveNum());//存活数
                weight.setTotalWeight(data1.getTotalWeight());//总体重

                // For key "0" only the "weight" entry is read, as the initial weight.
                if (data0Map != null)
                    weight.setInitWeight(data0Map.get("weight"));//体重
                // Every later key fills the same four fields; for example, key "7" fills
                // multiples7, fcr7, weight7 and weightGain7.
                if (data7Map != null) {
                    weight.setMultiples7(data7Map.get("times"));//多少倍
                    weight.setFcr7(data7Map.get("fcr"));//料肉比
                    weight.setWeight7(data7Map.get("weight"));//体重
                    weight.setWeightGain7(data7Map.get("weightGain"));//增重
                }
                if (data14Map != null) {
                    weight.setMultiples14(data14Map.get("times"));//多少倍
                    weight.setFcr14(data14Map.get("fcr"));//料肉比
                    weight.setWeight14(data14Map.get("weight"));//体重
                    weight.setWeightGain14(data14Map.get("weightGain"));//增重
                }
                if (data21Map != null) {
                    weight.setMultiples21(data21Map.get("times"));//多少倍
                    weight.setFcr21(data21Map.get("fcr"));//料肉比
                    weight.setWeight21(data21Map.get("weight"));//体重
                    weight.setWeightGain21(data21Map.get("weightGain"));//增重
                }
                if (data28Map != null) {
                    weight.setMultiples28(data28Map.get("times"));//多少倍
                    weight.setFcr28(data28Map.get("fcr"));//料肉比
                    weight.setWeight28(data28Map.get("weight"));//体重
                    weight.setWeightGain28(data28Map.get("weightGain"));//增重
                }
                if (data35Map != null) {
                    weight.setMultiples35(data35Map.get("times"));//多少倍
                    weight.setFcr35(data35Map.get("fcr"));//料肉比
                    weight.setWeight35(data35Map.get("weight"));//体重
                    weight.setWeightGain35(data35Map.get("weightGain"));//增重
                }
                if (data36Map != null) {
                    weight.setMultiples36(data36Map.get("times"));//多少倍
                    weight.setFcr36(data36Map.get("fcr"));//料肉比
                    weight.setWeight36(data36Map.get("weight"));//体重
                    weight.setWeightGain36(data36Map.get("weightGain"));//增重
                }
                if (data37Map != null) {
                    weight.setMultiples37(data37Map.get("times"));//多少倍
                    weight.setFcr37(data37Map.get("fcr"));//料肉比
                    weight.setWeight37(data37Map.get("weight"));//体重
                    weight.setWeightGain37(data37Map.get("weightGain"));//增重
                }
                if (data38Map != null) {
                    weight.setMultiples38(data38Map.get("times"));//多少倍
                    weight.setFcr38(data38Map.get("fcr"));//料肉比
                    weight.setWeight38(data38Map.get("weight"));//体重
                    weight.setWeightGain38(data38Map.get("weightGain"));//增重
                }
                if (data39Map != null) {
                    weight.setMultiples39(data39Map.get("times"));//多少倍
                    weight.setFcr39(data39Map.get("fcr"));//料肉比
                    weight.setWeight39(data39Map.get("weight"));//体重
                    weight.setWeightGain39(data39Map.get("weightGain"));//增重
                }
                if (data40Map != null) {
                    weight.setMultiples40(data40Map.get("times"));//多少倍
                    weight.setFcr40(data40Map.get("fcr"));//料肉比
                    weight.setWeight40(data40Map.get("weight"));//体重
                    weight.setWeightGain40(data40Map.get("weightGain"));//增重
                }
                if (data41Map != null) {
                    weight.setMultiples41(data41Map.get("times"));//多少倍
                    weight.setFcr41(data41Map.get("fcr"));//料肉比
                    weight.setWeight41(data41Map.get("weight"));//体重
                    weight.setWeightGain41(data41Map.get("weightGain"));//增重
                }
                if (data42Map != null) {
                    weight.setMultiples42(data42Map.get("times"));//多少倍
                    weight.setFcr42(data42Map.get("fcr"));//料肉比
                    weight.setWeight42(data42Map.get("weight"));//体重
                    weight.setWeightGain42(data42Map.get("weightGain"));//增重
                }
                if (data43Map != null) {
                    weight.setMultiples43(data43Map.get("times"));//多少倍
                    weight.setFcr43(data43Map.get("fcr"));//料肉比
                    weight.setWeight43(data43Map.get("weight"));//体重
                    weight.setWeightGain43(data43Map.get("weightGain"));//增重
                }
                if (data44Map != null) {
                    weight.setMultiples44(data44Map.get("times"));//多少倍
                    weight.setFcr44(data44Map.get("fcr"));//料肉比
                    weight.setWeight44(data44Map.get("weight"));//体重
                    weight.setWeightGain44(data44Map.get("weightGain"));//增重
                }
                if (data45Map != null) {
                    weight.setMultiples45(data45Map.get("times"));//多少倍
                    weight.setFcr45(data45Map.get("fcr"));//料肉比
                    weight.setWeight45(data45Map.get("weight"));//体重
                    weight.setWeightGain45(data45Map.get("weightGain"));//增重
                }
                // The row is added whether or not any day map was present.
                list.add(weight);
            });


            // Shades alternate content rows: odd rows such as 1 and 3 get colorBgF8, and even rows
            // return 0.
            BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    if (cellInfo.row % 2 != 0)  //隔行变色
                        return ContextCompat.getColor(ChickenWeightAnalyseActivity.this, R.color.colorBgF8);
                    return 0;
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // Returns 0 for every cell.
                    return 0;
                }
            };

            // The background format is set on the table config before setData is called.
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);

//        暂无数据
            if (list.size() == 0) {
                getViewBinding().table.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
            } else {
                // The table is given the new rows before it is made visible.
                getViewBinding().table.setData(list);
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
            }
        }
    }
}
