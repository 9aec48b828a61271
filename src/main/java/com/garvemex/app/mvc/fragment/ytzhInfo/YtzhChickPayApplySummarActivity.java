/*
 * Filter screen that collects farm, batch, breeding variety, company, a unit price range and an
 * apply date range into map, then returns it. Each selector row opens a search page under its own
 * request code (3001 farm, 3002 batch, 3003 variety, 3004 company). onActivityResult then writes
 * the chosen id into map and the chosen name into the matching label. Farm, variety and company
 * options load once in initData, while batch options are fetched on each click for the farm
 * currently in map. Affirm and reset both finish with result code 3000 and map under "data".
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogYtzhChickpayapplySummaryBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class YtzhChickPayApplySummarActivity extends BaseActivity<DialogYtzhChickpayapplySummaryBinding> {
    HouseMode houseMode = new HouseMode();
    BatchMode batchMode = new BatchMode();
    /**
     * Filter values handed back to the caller under the keys deptId, batchId, varietyId, compId,
     * startUnitPrice, endUnitPrice, startApplyDate and endApplyDate; reset sets all but the two
     * dates to null.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Farm options as id/name pairs; null until getHouseList answers.
     */
    List<GeneralData> farmNameList;
    /**
     * Raw variety list, with a leading "全部" entry added after loading; it is turned into
     * GeneralData again on each picker click.
     */
    List<BreedingVarietyBean.Data> varietyIdList;
    List<GeneralData> batchList;
    /**
     * Company options, created empty; the load puts a "全部" entry with a null id at the front.
     */
    List<GeneralData> breedCompLis = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitleCenter.setText("筛选");
        // The default range runs from one month back to today, and LocalDate.minusMonths clamps to
        // the last valid day when the earlier month is shorter. The same values go into map and
        // into the date labels, so affirm reads the default back unless the user changes it.
        map.put("startApplyDate", LocalDate.now().minusMonths(1).toString());
        map.put("endApplyDate", LocalDate.now().toString());
        getViewBinding().startTime.setText(LocalDate.now().minusMonths(1).toString());
        getViewBinding().endTime.setText(LocalDate.now().toString());
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A new bundle on each click; "type" is "deptName" for every picker.
                Bundle bundle = new Bundle();
                bundle.putString("type","deptName");
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.relativeCompName:
                        if (breedCompLis == null) {
                            return;
                        }
                        bundle.putSerializable("data", (Serializable) breedCompLis);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3004);
                        break;
                    case R.id.relativeVarietyId:
                        List<GeneralData> varietyIdListGD = new ArrayList<>();
                        if (varietyIdList != null) {
                            // Each variety becomes its id as a string plus the label
                            // ManufacturerStrainName.getContent builds from strain name and
                            // manufacturer; the leading -1024 entry is included.
                            varietyIdList.forEach(data1 -> varietyIdListGD.add(new GeneralData(data1.getId() + "", ManufacturerStrainName.getContent(data1.getStrainName(), data1.getManufacturer()))));
                        }
                        bundle.putSerializable("data", (Serializable) varietyIdListGD);
                        // Variety uses SEARCHALLFRAGMENT, whose result under "data" is a list
                        // rather than a single item.
                        toFragmentForResult(VeinRouter.SEARCHALLFRAGMENT.setBundle(bundle), 3003);
                        break;
                    case R.id.relativeFarm:
                        bundle.putSerializable("data", (Serializable) farmNameList);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3001);
                        break;
                    case R.id.relativeBatch:
                        // Batches depend on the chosen farm, so they are fetched on each click
                        // with the current deptId (null if no farm is chosen), and the picker
                        // opens only inside the callback once the data is back.
                        batchMode.getBatch(map.get("deptId"), new GeneralController() {
                            @Override
                            public void onData(Object dateBean) {
                                List<BatchHouse.Data> list = (List<BatchHouse.Data>) dateBean;
                                batchList = new ArrayList<>();
                                if (list != null) {
                                    list.forEach(data -> batchList.add(new GeneralData(data.getId(), data.getBatchName())));
                                }
                                bundle.putSerializable("data", (Serializable) batchList);
                                toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3002);
                            }
                        });

                        break;
                    case R.id.reset:
                        // Reset returns at once without reading the inputs: it clears every
                        // selector and price bound and restores the default one-month date range.
                        map.put("deptId", null);
                        map.put("batchId", null);
                        map.put("varietyId", null);
                        map.put("startUnitPrice", null);
                        map.put("endUnitPrice", null);
                        map.put("compId", null);
                        map.put("startApplyDate", LocalDate.now().minusMonths(1).toString());
                        map.put("endApplyDate", LocalDate.now().toString());
                        intent.putExtra("data", (Serializable) map);
                        // Reset and affirm use the same result code 3000, and the caller receives
                        // the whole map either way.
                        setResult(3000, intent);
                        finish();
                        break;
                    case R.id.affirm:
                        // Empty price fields become null rather than "", so only filled bounds
                        // carry a value. Dates are read from the labels that the date rows hand to
                        // DateUtils.getDateDay.
                        map.put("startUnitPrice", TextUtils.isEmpty(getViewBinding().unitPriceStart.getText().toString()) ? null : getViewBinding().unitPriceStart.getText().toString());
                        map.put("endUnitPrice", TextUtils.isEmpty(getViewBinding().unitPriceEnd.getText().toString()) ? null : getViewBinding().unitPriceEnd.getText().toString());
                        map.put("startApplyDate", getViewBinding().startTime.getText().toString());
                        map.put("endApplyDate", getViewBinding().endTime.getText().toString());
                        intent.putExtra("data", (Serializable) map);
                        setResult(3000, intent);
                        finish();
                        break;
                    case R.id.re_startTime:
                        DateUtils.getDateDay(YtzhChickPayApplySummarActivity.this, getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(YtzhChickPayApplySummarActivity.this, getViewBinding().endTime);
                        break;
                }
            }
        };
        getViewBinding().relativeCompName.setOnClickListener(listener);
        getViewBinding().relativeVarietyId.setOnClickListener(listener);
        getViewBinding().affirm.setOnClickListener(listener);
        getViewBinding().reset.setOnClickListener(listener);
        getViewBinding().relativeFarm.setOnClickListener(listener);
        getViewBinding().reStartTime.setOnClickListener(listener);
        getViewBinding().reEndTime.setOnClickListener(listener);
        getViewBinding().relativeBatch.setOnClickListener(listener);

        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> list = (List<HouseLIstBean.Data>) dateBean;
                farmNameList = new ArrayList<>();
                if (list != null) {
                    // Each farm becomes a GeneralData of its id and deptName.
                    list.forEach(data -> farmNameList.add(new GeneralData(data.getId(), data.getDeptName())));
                }
            }
        });

        new DictionariesModel().getBreedingVariety(202, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                varietyIdList = (List<BreedingVarietyBean.Data>) dateBean;
                if (varietyIdList != null) {
                    BreedingVarietyBean.Data data1 = new BreedingVarietyBean.Data();
                    // Entry with id -1024 and name "全部" at index 0; if it is chosen, "-1024" goes
                    // into varietyId like any other id.
                    data1.setId(-1024);
                    data1.setStrainName("全部");
                    varietyIdList.add(0, data1);
                }
            }
        });

        new HouseMode().getBreedCompList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BreedCompListBean.Data> list =
                        (List<BreedCompListBean.Data>) dateBean;
                // Clearing first keeps repeated loads from stacking entries. The "全部" entry with a
                // null id is added even when the list is empty, and picking it stores compId as
                // null.
                breedCompLis.clear();
                breedCompLis.add(0, new GeneralData(null, "全部"));
                if (list == null || list.size() == 0)
                    return;
                list.forEach(data -> breedCompLis.add(new GeneralData(data.getId(), data.getCompName())));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result gives null data; resultCode itself is not checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 3001:
                GeneralData serializableExtra = (GeneralData) data.getSerializableExtra("data");
                // A null id, as on a "全部" entry, stores null and so removes the filter; any other
                // id is stored in its string form.
                map.put("deptId", serializableExtra.getK() != null ? serializableExtra.getK().toString() : null);
                getViewBinding().tvFarmName.setText(serializableExtra.getV().toString());
                // A new farm makes the old batch choice stale, so batchId is cleared and the batch
                // label reset to the 全部 string.
                getViewBinding().tvBatchName.setText(getString(R.string.全部));
                map.put("batchId", null);
                break;
            case 3002:
                serializableExtra = (GeneralData) data.getSerializableExtra("data");
                map.put("batchId", serializableExtra.getK() != null ? serializableExtra.getK().toString() : null);
                getViewBinding().tvBatchName.setText(serializableExtra.getV().toString());
                break;
            case 3003:
                List<GeneralData> data1 = (List<GeneralData>) data.getSerializableExtra("data");
                // Selected ids and names are joined with commas in list order; for example, ids 5
                // and 7 named A and B give varietyId "5,7" and the label "A,B".
                String id = data1.stream().map(data2 -> data2.getK().toString()).collect(Collectors.joining(","));
                map.put("varietyId", id);
                String name = data1.stream().map(data2 -> data2.getV().toString()).collect(Collectors.joining(","));
                getViewBinding().tvVarietyId.setText(name);
                break;
            case 3004:
                serializableExtra = (GeneralData) data.getSerializableExtra("data");
                // Same null-id rule as the farm picker.
                map.put("compId", serializableExtra.getK() != null ? serializableExtra.getK().toString() : null);
                getViewBinding().tvCompName.setText(serializableExtra.getV().toString());
                break;
        }
    }
}
