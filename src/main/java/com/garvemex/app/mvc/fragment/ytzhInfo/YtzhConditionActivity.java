/*
 * Filter screen that builds a string map from a status choice, a medication date range and
 * optional drug, farm and batch ids, then returns it through setResult with code 3000. A
 * three-column grid of status options writes batchStatus when an option is tapped. The farm and
 * drug lists are fetched once in initData, while the batch list is fetched on each batch click for
 * the chosen farm. Pickers open a search fragment under request codes 3000, 3001 and 3002, and
 * onActivityResult stores each pick in the map and shows its label. Reset and confirm both finish
 * the activity with the map.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYtzhConditionBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.model.PharmacyMode;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YtzhConditionActivity extends BaseActivity<DialogYtzhConditionBinding> {
    PharmacyMode pharmacyMode = new PharmacyMode();
    HouseMode houseMode = new HouseMode();
    /**
     * listHead backs the status grid; the other lists stay null until their fetch callbacks run.
     */
    List<GeneralData> listHead, pharmacyNameList, farmNameList,batchList;
    IotSettingAdapter iotSettingAdapter;
    BatchMode batchMode = new BatchMode();
    /**
     * Shared filter state returned to the caller. A farm pick is stored under deptId, which is
     * also the key the batch fetch reads.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected void initView() {
        tvTitleCenter.setText("筛选");
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        iotSettingAdapter = new IotSettingAdapter();
        listHead = new ArrayList<>();
        // Three fixed options whose second arguments are null, "1" and "99"; the item-click
        // handler stores the tapped option's getV() as batchStatus.
        listHead.add(new GeneralData(getString(R.string.全部), null, false));
        listHead.add(new GeneralData("" + getString(R.string.养殖中), "1", false));
        listHead.add(new GeneralData("" + getString(R.string.已结束), "99", false));
        iotSettingAdapter.setData(listHead);
        // Position 0 is selected at start, while the map has no batchStatus key yet.
        iotSettingAdapter.setPosition(0);
        getViewBinding().swipeRecyclerView.setAdapter(iotSettingAdapter);

        // The default range runs from one month back to today in LocalDate.toString() form. The
        // views show the same text, so confirm reads back these values if the user leaves them
        // unchanged.
        map.put("startMedicationDay", LocalDate.now().minusMonths(1).toString());
        map.put("endMedicationDay", LocalDate.now().toString());
        getViewBinding().startTime.setText(LocalDate.now().minusMonths(1).toString());
        getViewBinding().endTime.setText(LocalDate.now().toString());
    }

    @Override
    protected void initData() {

        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // When getV() is null, null is stored instead of calling toString(), which clears
                // any earlier status.
                map.put("batchStatus", listHead.get(position).getV() == null ? null : listHead.get(position).getV().toString());
            }
        });

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "deptName");
                Intent intent = new Intent();
                switch (view.getId()) {
                    // Reset clears every id and the status and restores the default range, then
                    // returns immediately without waiting for confirm.
                    case R.id.reset:///重置
                        map.put("batchInfoId", null);
                        map.put("batchStatus", null);
                        map.put("itemId", null);
                        map.put("deptId", null);
                        map.put("startMedicationDay", LocalDate.now().minusMonths(1).toString());
                        map.put("endMedicationDay", LocalDate.now().toString());
                        intent.putExtra("data", (Serializable) map);
                        setResult(3000, intent);
                        finish();
                        break;
                    case R.id.relativeDrug:
                        bundle.putSerializable("data", (Serializable) pharmacyNameList);
                        // Here request 3000 is the drug picker. The same number is also the result
                        // code sent to the caller, and onActivityResult routes only by request
                        // code.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    case R.id.relativeBatch:
                        // Uses the farm id stored under deptId, which is null before any farm is
                        // chosen; the picker opens only once this callback fires.
                        batchMode.getBatch(map.get("deptId"), new GeneralController() {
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
                        DateUtils.getDateDay(YtzhConditionActivity.this, getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:///结束时间
                        DateUtils.getDateDay(YtzhConditionActivity.this,getViewBinding().endTime);
                        break;
                    case R.id.affirm:///确认
                        // The dates are read from the views' current text, so anything set through
                        // the date picker replaces the defaults.
                        map.put("startMedicationDay", getViewBinding().startTime.getText().toString());
                        map.put("endMedicationDay", getViewBinding().endTime.getText().toString());
                        intent.putExtra("data", (Serializable) map);
                        setResult(3000, intent);
                        finish();
                        break;
                }
            }
        };
        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().reset.setOnClickListener(clickListener);
        getViewBinding().relativeDrug.setOnClickListener(clickListener);
        getViewBinding().relativeFarm.setOnClickListener(clickListener);
        getViewBinding().reStartTime.setOnClickListener(clickListener);
        getViewBinding().reEndTime.setOnClickListener(clickListener);
        getViewBinding().relativeBatch.setOnClickListener(clickListener);

        // Loaded once per activity; each item's id and deptName become a GeneralData entry for the
        // farm picker.
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> dataList = (List<HouseLIstBean.Data>) dateBean;
                farmNameList = new ArrayList<>();
                if (dataList != null) {
                    dataList.forEach(data -> {
                        farmNameList.add(new GeneralData(data.getId(), data.getDeptName()));
                    });
                }
            }
        });

        // batchStatus is written only by the status-tap and reset handlers, so here it is normally
        // absent and map.get returns null. The drug list is not fetched again when the status
        // changes later.
        pharmacyMode.getPharmacyName(map.get("batchStatus"), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> dataList = (List<PharmacyNameBean.Data>) dateBean;
                pharmacyNameList = new ArrayList<>();
                dataList.forEach(data -> {
                    // The id is turned into a String by concatenation, so the itemId stored later
                    // is that text.
                    pharmacyNameList.add(new GeneralData("" + data.getId(), data.getDicName()));
                });
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; any returned Intent is applied according to its request code.
        if (data != null) {
            GeneralData result = (GeneralData) data.getSerializableExtra("data");
            switch (requestCode){
                case 3000:
                    map.put("itemId", result.getK() != null ? result.getK().toString() : null);
                    getViewBinding().tvDrugName.setText(result.getV().toString());
                    break;
                case 3001:
                    map.put("deptId", result.getK() != null ? result.getK().toString() : null);
                    getViewBinding().tvFarmName.setText(result.getV().toString());
                    // A new farm makes the earlier batch choice stale, so batchInfoId is cleared
                    // and the batch label is set back.
                    getViewBinding().tvBatchName.setText(getString(R.string.全部));
                    map.put("batchInfoId", null);
                    break;
                case 3002:
                    map.put("batchInfoId", result.getK() != null ? result.getK().toString() : null);
                    getViewBinding().tvBatchName.setText(result.getV().toString());
                    break;
            }
        }
    }
}
