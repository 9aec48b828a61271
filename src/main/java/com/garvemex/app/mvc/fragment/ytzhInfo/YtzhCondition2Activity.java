/*
 * Filter screen that gathers a date range and optional farm, dept and batch ids into one string
 * map and returns it through setResult with code 3000. The farm and dept choices come from two
 * house lists fetched once in initData, while the batch list is fetched on each batch click for
 * the currently chosen farm. Each picker opens a search fragment under its own request code, and
 * onActivityResult writes the pick into the map and updates the matching label. Reset and confirm
 * both finish the activity with the map, so the caller receives the same map either way.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYtzhCondition2Binding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YtzhCondition2Activity extends BaseActivity<DialogYtzhCondition2Binding> {
    HouseMode houseMode = new HouseMode();
    /**
     * Each list is null until its fetch callback runs, and batchList is rebuilt on every batch
     * click.
     */
    List<GeneralData> farmNameList,DeptNameList,batchList;
    BatchMode batchMode = new BatchMode();
    /**
     * Shared filter state, read by the batch fetch and returned whole to the caller; a missing key
     * or a null value means no filter for that field. HashMap is Serializable, which is what lets
     * the cast for the result Intent succeed.
     */
    Map<String, String> map = new HashMap<>();
    @Override
    protected void initView() {
        tvTitleCenter.setText("筛选");
        // The default range runs from one month back to today; minusMonths clamps the day, so a
        // 31st becomes the 30th when the previous month has only 30 days.
        map.put("startTime", LocalDateTimeUtils.toDateString(LocalDate.now().minusMonths(1)));
        map.put("endTime", LocalDateTimeUtils.toDateString(LocalDate.now()));
        getViewBinding().startTime.setText(map.get("startTime"));
        getViewBinding().endTime.setText(map.get("endTime"));
    }

    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A fresh bundle is built on every click, and every picker sends the same type
                // value; the batch branch captures this bundle for use in its later callback.
                Bundle bundle = new Bundle();
                bundle.putString("type", "deptName");
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.reset:///重置
                        // Reset returns at once with all ids cleared, rather than only clearing
                        // the form; its dates use LocalDate.toString(), the ISO yyyy-MM-dd form,
                        // instead of the LocalDateTimeUtils call used in initView.
                        map.put("batchId", null);
                        map.put("farmId", null);
                        map.put("deptId", null);
                        map.put("startTime", LocalDate.now().minusMonths(1).toString());
                        map.put("endTime", LocalDate.now().toString());
                        intent.putExtra("data", (Serializable) map);
                        // Reset and confirm send the same result code, 3000, so the caller cannot
                        // tell them apart by the code alone.
                        setResult(3000, intent);
                        finish();
                        break;
                    case R.id.relativeDept:
                        // Passes whatever DeptNameList holds at click time, which is null until
                        // its fetch has returned.
                        bundle.putSerializable("data", (Serializable) DeptNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    case R.id.relativeBatch:
                        // farmId is null here if no farm has been picked yet; the search fragment
                        // opens only inside this callback, under request code 3002.
                        batchMode.getBatch(map.get("farmId"), new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                List<BatchHouse.Data> dataList = (List<BatchHouse.Data>) dateBean;
                                batchList = new ArrayList<>();
                                if (dataList != null) {
                                    dataList.forEach(data -> {
                                        batchList.add(new GeneralData(data.getId(),data.getBatchName()));
                                    });
                                }

                                bundle.putSerializable("data", (Serializable) batchList);
                                toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3002);
                            }
                        });
                        break;
                    case R.id.relativeFarm:
                        bundle.putSerializable("data", (Serializable) farmNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);
                        break;
                    case R.id.re_startTime:///开始时间
                        DateUtils.getDateDay(YtzhCondition2Activity.this, getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:///结束时间
                        DateUtils.getDateDay(YtzhCondition2Activity.this,getViewBinding().endTime);
                        break;
                    case R.id.affirm:///确认
                        // The dates are read from the views' current text, so any date picked on
                        // this screen replaces the defaults set in initView.
                        map.put("startTime", getViewBinding().startTime.getText().toString());
                        map.put("endTime", getViewBinding().endTime.getText().toString());
                        intent.putExtra("data", (Serializable) map);
                        setResult(3000, intent);
                        finish();
                        break;
                }
            }
        };
        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().reset.setOnClickListener(clickListener);
        getViewBinding().relativeDept.setOnClickListener(clickListener);
        getViewBinding().relativeFarm.setOnClickListener(clickListener);
        getViewBinding().reStartTime.setOnClickListener(clickListener);
        getViewBinding().reEndTime.setOnClickListener(clickListener);
        getViewBinding().relativeBatch.setOnClickListener(clickListener);
        // Both lists are loaded once per activity; each item's id and deptName become a
        // GeneralData entry, with the call using 3 feeding the farm picker and the call using 5
        // feeding the dept picker.
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> dataList = (List<HouseLIstBean.Data>) dateBean;
                farmNameList = new ArrayList<>();
                if (dataList != null) {
                    dataList.forEach(data -> {
                        farmNameList.add(new GeneralData(data.getId(),data.getDeptName()));
                    });
                }
            }
        });

        houseMode.getHouseList(5, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> dataList = (List<HouseLIstBean.Data>) dateBean;
                DeptNameList = new ArrayList<>();
                if (dataList != null) {
                    dataList.forEach(data -> {
                        DeptNameList.add(new GeneralData(data.getId(),data.getDeptName()));
                    });
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent is applied. The request codes 3000,
        // 3001 and 3002 match the dept, farm and batch pickers.
        if (data != null) {
            GeneralData result = (GeneralData) data.getSerializableExtra("data");
            switch (requestCode){
                case 3000:
                    // A null key stores null rather than calling toString(), which drops the
                    // filter for that field.
                    map.put("deptId", result.getK() != null ? result.getK().toString() : null);
                    getViewBinding().tvDeptName.setText(result.getV().toString());
                    break;
                case 3001:
                    map.put("farmId", result.getK() != null ? result.getK().toString() : null);
                    getViewBinding().tvFarmName.setText(result.getV().toString());
                    // Batches are fetched per farm, so a new farm makes the earlier batch choice
                    // stale; the batch id is cleared and its label reset.
                    getViewBinding().tvBatchName.setText(getString(R.string.全部));
                    map.put("batchId", null);
                    break;
                case 3002:
                    map.put("batchId", result.getK() != null ? result.getK().toString() : null);
                    getViewBinding().tvBatchName.setText(result.getV().toString());
                    break;
            }
        }
    }
}
