/*
 * Centered dialog describing one house's weighing setup, taken from the BleOverviewAddBean given
 * to the constructor. initView starts two independent HouseMode requests, one for the
 * level-to-weight-range table and one for the area list, then writes the farm, house, week age and
 * poultry type text at once. Each callback rebuilds only its own views, and only when the response
 * reports success, so the two can arrive in either order. The area callback also writes
 * bleAreaConfig back onto the bean, which is the caller's own object. Cancel dismisses the dialog.
 */
package com.garvemex.app.mvc.ble;

import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBleGrpup1Binding;
import com.garvemex.app.global.bean.BleAreaConfigBean;
import com.garvemex.app.global.bean.BleGroup;
import com.garvemex.app.global.bean.BleGroupingBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.BleGroupTool;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.HouseMode;

import java.util.List;
import java.util.stream.Collectors;

public class BleGrouping1Dialog extends CenterDialog<DialogBleGrpup1Binding> {
    BleOverviewAddBean bleOverviewAddBean;
    /**
     * Area list from the last successful area response; null until one arrives.
     */
    List<BleAreaConfigBean.Data> data;
    /**
     * Stripe counter for the nested lambdas in getBleGroup, which cannot assign a captured local;
     * reset to zero before each rebuild.
     */
    int rowIndex = 0;
    public BleGrouping1Dialog(BleOverviewAddBean bleOverviewAddBean) {

        this.bleOverviewAddBean = bleOverviewAddBean;
    }

    @Override
    protected void initView() {
        // Both requests are asynchronous, so setHouseInfo runs before either callback.
        getBleGroup();
        geBleAreaConfig();
        setHouseInfo();

    }

    public void setHouseInfo(){
       // Title reads farm department name, a dash, then house department name.
       getViewBinding().nexName.setText(bleOverviewAddBean.getFarmDeptName()+"-"+bleOverviewAddBean.getHouseDeptName());
       // Week age and poultry type name on one line, each after its localized label, separated by
       // five spaces.
       getViewBinding().content.setText(I18nUnitTool.text(R.string.周龄,"：") +bleOverviewAddBean.getWeekAge()+"     " +I18nUnitTool.text(R.string.类型,"：") + PoultryTypeTool.getById(bleOverviewAddBean.getPoultryType()).getName()) ;
    }

    @Override
    protected void initData() {
        getViewBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }




    // 获取区域的方法
    public void geBleAreaConfig() {
        // The request is keyed by house department and breed type; the callback casts the result
        // to BleAreaConfigBean.
        new HouseMode().geBleAreaConfig(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleAreaConfigBean bleGroupingBean = (BleAreaConfigBean) dateBean;
                // A failed response leaves both the grid and the bean's bleAreaConfig untouched.
                if (bleGroupingBean.isSucceeded()) {

                    // A null or empty area list sets bleAreaConfig to false and shows
                    // gridLayoutTv; otherwise bleAreaConfig becomes true and one tile per area is
                    // added. The bean is the constructor argument, so the caller sees this flag
                    // change.
                    data = bleGroupingBean.getData();

                    // 隐藏 gridLayoutTv
                    getViewBinding().gridLayoutTv.setVisibility(View.GONE);
                    // 移除 gridLayout 中的所有子视图
                    getViewBinding().gridLayout.removeAllViews();

                    // 如果数据为空或数据列表为空
                    if (data == null || data.size() == 0) {
                        // 设置 bleAreaConfig 为 false
                        bleOverviewAddBean.setBleAreaConfig(false);
                        // 显示 gridLayoutTv
                        getViewBinding().gridLayoutTv.setVisibility(View.VISIBLE);
                    } else {
                        // 移除 gridLayout 中的所有子视图
                        getViewBinding().gridLayout.removeAllViews();
                        // 设置 bleAreaConfig 为 true
                        bleOverviewAddBean.setBleAreaConfig(true);
                        // 遍历数据列表
                        for (int i = 0; i < data.size(); i++) {
                            // Each area becomes a padded TextView on the colorBgF8 background,
                            // sized to its content and filling its grid cell, added in response
                            // order.
                            TextView textView = new TextView(getContext());
                            textView.setText(data.get(i).getAreaTitle());
                            textView.setPadding(10, 10, 10, 10);
                            textView.setBackgroundResource(R.color.colorBgF8);

                            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                            params.setGravity(Gravity.FILL);
                            params.width = GridLayout.LayoutParams.WRAP_CONTENT;
                            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
                            // 将 TextView 添加到 GridLayout 中
                            getViewBinding().gridLayout.addView(textView, params);
                        }
                    }
                }
            }
        });
    }


    // 获取分级的方法
    public void getBleGroup() {
        // The ranges depend on house, breed type, week age, BLE batch UID and poultry type, all
        // read from the bean when the call is made.
        new HouseMode().getBleGroup(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), bleOverviewAddBean.getWeekAge(), bleOverviewAddBean.getBatchUidBle(), bleOverviewAddBean.getPoultryType(),new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleGroupingBean bleGroupingBean = (BleGroupingBean) dateBean;
                if (bleGroupingBean.isSucceeded()) {
                    // The table stays hidden unless the response has groups; a failed response
                    // leaves every view as it was.
                    getViewBinding().tableLayout.setVisibility(View.GONE);
                    List<BleGroup> data = bleGroupingBean.getData();
                    // No groups shows tvZwsj in place of the table.
                    if (data == null || data.size() == 0) {
                        getViewBinding().tvZwsj.setVisibility(View.VISIBLE);
                        getViewBinding().tableLayout.setVisibility(View.GONE);
                    } else {
                        getViewBinding().tvZwsj.setVisibility(View.GONE);
                        getViewBinding().tableLayout.setVisibility(View.VISIBLE);


                        // Remove existing views
                        getViewBinding().tableLayout.removeAllViews();

                        // Add header row
                        TableRow headerRow = new TableRow(getContext());
                        // Header row with level and range titles on colorBgF8, added first after
                        // the table is cleared.
                        headerRow.setBackgroundResource(R.color.colorBgF8);
                        TextView tvLevel = new TextView(getContext());
                        tvLevel.setText(getString(R.string.级别));
                        tvLevel.setGravity(Gravity.CENTER);
                        TextView tvRange = new TextView(getContext());
                        tvRange.setText(getString(R.string.范围));
                        tvRange.setGravity(Gravity.CENTER);


                        headerRow.addView(tvLevel);
                        headerRow.addView(tvRange);
                        getViewBinding().tableLayout.addView(headerRow);

                        // Restarting the counter makes the first data row white on every rebuild;
                        // colours alternate across all groups, not per group.
                        rowIndex = 0;

                        data.forEach(bleGroup -> {
                            // Details with a null end weight get no row; the others keep their
                            // list order.
                            bleGroup.getBleGroupDetailList().stream()
                                    .filter(bleGroupDetail -> bleGroupDetail.getEndWeight() != null)
                                    .collect(Collectors.toList())
                                    .forEach(bleGroupDetail -> {
                                        TableRow dataRow = new TableRow(getContext());
                                        dataRow.setBackgroundResource(rowIndex % 2 == 0 ? R.color.white : R.color.colorBgF8); // Alternate row background color

                                        TextView tvLevelData = new TextView(getContext());
                                        // The level string is parsed with Integer.valueOf, then
                                        // its display text is taken from BleGroupTool.getByCode.
                                        tvLevelData.setText(BleGroupTool.getByCode(Integer.valueOf(bleGroupDetail.getLevel())).getDesc());
                                        tvLevelData.setGravity(Gravity.CENTER);


                                        TextView tvRangeData = new TextView(getContext());
                                        // An end weight equal to the string "999999999" shows as
                                        // ">start"; any other end gives "start~end", so start 1500
                                        // and end 2000 read "1500~2000".
                                        if (bleGroupDetail.getEndWeight().equals("999999999")) {
                                            tvRangeData.setText(">" + bleGroupDetail.getStartWeight());
                                        } else {
                                            tvRangeData.setText(bleGroupDetail.getStartWeight() + "~" + bleGroupDetail.getEndWeight());
                                        }
                                        tvRangeData.setGravity(Gravity.CENTER);


                                        dataRow.addView(tvLevelData);
                                        dataRow.addView(tvRangeData);
                                        getViewBinding().tableLayout.addView(dataRow);

                                        // Incremented after the row is added, so even counts are
                                        // white and odd counts colorBgF8.
                                        rowIndex++;
                                    });
                        });
                    }


                }
            }
        });
    }

}
