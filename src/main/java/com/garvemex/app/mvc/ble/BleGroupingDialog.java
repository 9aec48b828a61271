/*
 * Centered dialog showing one house's level-to-weight-range table for the BleOverviewAddBean
 * passed to the constructor. initView sends one asynchronous HouseMode request. Its callback
 * clears tableLayout and rebuilds it with a header row plus one row per detail that has an end
 * weight, or shows tvZwsj when no groups come back. A failed response changes nothing, and Cancel
 * dismisses the dialog.
 */
package com.garvemex.app.mvc.ble;

import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogBleGrpupBinding;
import com.garvemex.app.global.bean.BleGroup;
import com.garvemex.app.global.bean.BleGroupingBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.BleGroupTool;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.HouseMode;

import java.util.List;
import java.util.stream.Collectors;

public class BleGroupingDialog extends CenterDialog<DialogBleGrpupBinding> {
    BleOverviewAddBean bleOverviewAddBean;
    /**
     * Stripe counter; kept as a field because the nested lambdas in getBleGroup cannot assign a
     * captured local.
     */
    int rowIndex=0;
    public BleGroupingDialog(BleOverviewAddBean bleOverviewAddBean) {
        this.bleOverviewAddBean = bleOverviewAddBean;
    }

    @Override
    protected void initView(){
        getBleGroup();
    }


    @Override
    protected void initData() {
        //取消
        getViewBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    // 获取分级的方法
    public void getBleGroup() {
        // The query uses house, breed type, week age, BLE batch UID and poultry type, read from
        // the bean when the call is made.
        new HouseMode().getBleGroup(bleOverviewAddBean.getHouseDeptId(), bleOverviewAddBean.getBreedType(), bleOverviewAddBean.getWeekAge(), bleOverviewAddBean.getBatchUidBle(), bleOverviewAddBean.getPoultryType(),new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleGroupingBean bleGroupingBean = (BleGroupingBean) dateBean;
                if (bleGroupingBean.isSucceeded()) {
                    // Kept hidden until the groups are known to be non-empty.
                    getViewBinding().tableLayout.setVisibility(View.GONE);
                    List<BleGroup> data = bleGroupingBean.getData();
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

                        // Reset on each rebuild so the first data row is white; striping continues
                        // across groups rather than restarting per group.
                        rowIndex = 0;

                        data.forEach(bleGroup -> {
                            // Only details with a non-null end weight become rows, kept in list
                            // order.
                            bleGroup.getBleGroupDetailList().stream()
                                    .filter(bleGroupDetail -> bleGroupDetail.getEndWeight() != null)
                                    .collect(Collectors.toList())
                                    .forEach(bleGroupDetail -> {
                                        TableRow dataRow = new TableRow(getContext());
                                        dataRow.setBackgroundResource(rowIndex % 2 == 0 ? R.color.white : R.color.colorBgF8); // Alternate row background color

                                        TextView tvLevelData = new TextView(getContext());
                                        // The level string is parsed with Integer.valueOf, and its
                                        // description is taken from BleGroupTool.getByCode.
                                        tvLevelData.setText(BleGroupTool.getByCode(Integer.valueOf(bleGroupDetail.getLevel())).getDesc());
                                        tvLevelData.setGravity(Gravity.CENTER);


                                        TextView tvRangeData = new TextView(getContext());
                                        // An end weight equal to "999999999" renders as ">start";
                                        // any other renders as "start~end", for example
                                        // "1500~2000".
                                        if (bleGroupDetail.getEndWeight().equals("999999999")) {
                                            tvRangeData.setText(">" + bleGroupDetail.getStartWeight());
                                        } else {
                                            tvRangeData.setText(bleGroupDetail.getStartWeight() + "~" + bleGroupDetail.getEndWeight());
                                        }
                                        tvRangeData.setGravity(Gravity.CENTER);


                                        dataRow.addView(tvLevelData);
                                        dataRow.addView(tvRangeData);
                                        getViewBinding().tableLayout.addView(dataRow);

                                        // Incremented after the row is added, so even counts get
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
