/*
 * Lets the user narrow a choice from area to farm to batch through one shared option picker, and
 * reports the farm and batch chosen to a registered listener. initView registers the picker
 * callback and requests rows that pair areas with farms. These rows are grouped into areas sorted
 * by order number, and the area holding the preset default farm is opened with getAlar; without a
 * match, the first area is opened. getAlar puts an "all" entry ahead of the area's farms. It then
 * either reports the all-batches choice at once or calls getBatch, which puts an "all" batch ahead
 * of the fetched batches. Defaults from setDefaultSelection apply only on that first load; later
 * picks go through the same methods with defaults turned off.
 */
package com.garvemex.app.mvc.fragment.global;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmYtzhbatchBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AreaBean;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AreaMode;
import com.garvemex.app.mvc.model.BatchMode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class YtzhFarmBatchFragment extends BaseFragment<FragmentFarmYtzhbatchBinding> {
    String areaId;
    String farmDeptId;
    AreaMode areaMode = new AreaMode();
    /**
     * Names the list the picker currently shows. A card click sets it before the picker opens, so
     * the callback knows what options1 indexes.
     */
    String type = "farm";
    List<BatchHouse.Data> batchList;
    List<AreaBean.Data> farmNameList;
    List<AreaBean.Data> areaList;
    OnClickListenerPositionObjectObject onClickListenerPositionObjectObject;
    BatchHouse.Data res;
    /**
     * Set by setDefaultSelection and matched against farm dept ids, and against batch ids, during
     * the initial load only.
     */
    private String defaultFarmDeptId;
    private String defaultBatchId;

    @Override
    protected void initView() {
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case "area":
                        AreaBean.Data data3 = areaList.get(options1);
                        getViewBinding().tvArea.setText(data3.getAreaName());
                        areaId = data3.getAreaId();
                        // A manual area pick passes false, so the preset defaults are ignored and
                        // the entry at index 0, the all-farms entry, is selected.
                        getAlar(data3, false);
                        break;
                    case "farm":
                        AreaBean.Data data = farmNameList.get(options1);
                        farmDeptId = data.getDeptId();

                        // A null dept id marks the all-farms entry. No batches are fetched, the
                        // batch list is emptied, and a synthetic all batch with status 3 is
                        // reported straight away.
                        if (farmDeptId == null) {
                            batchList = new ArrayList<>();
                            getViewBinding().tvBatchName.setText("全部");
                            res = new BatchHouse.Data(null, "全部", 3);
                            onClickListenerPositionObjectObject.onItemClick(areaId + "," + farmDeptId, res);
                        } else {
                            // getBatch replaces batchList, so any response still pending for the
                            // previously chosen farm is dropped.
                            getBatch(false);
                        }
                        getViewBinding().tvFarmName.setText(data.getDeptName());
                        break;

                    case "batch":
                        BatchHouse.Data data1 = batchList.get(options1);
                        getViewBinding().tvBatchName.setText(data1.getBatchName());
                        if (onClickListenerPositionObjectObject != null) {
                            onClickListenerPositionObjectObject.onItemClick(areaId + "," + farmDeptId, data1);
                        }
                        break;
                }
            }
        });
        areaMode.getDataWithDept(null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                areaList = new ArrayList<>();
                // 按 区域ID_区域名_排序号 分组
                Map<String, List<AreaBean.Data>> mapList = ((List<AreaBean.Data>) dateBean)
                        .stream().sorted(Comparator.comparing(AreaBean.Data::getOrderNum))
                        .collect(Collectors.groupingBy(data -> data.getAreaId() + "_" + data.getAreaName() + "_" + data.getOrderNum(),
                                Collectors.toList()));
                // Collectors.groupingBy collects into a HashMap, so entries come out in no fixed
                // order. This is why areaList is sorted by order number again after the loop.
                for (Map.Entry<String, List<AreaBean.Data>> mapData : mapList.entrySet()) {
                    AreaBean.Data data = new AreaBean.Data();
                    String key = mapData.getKey();
                    List<AreaBean.Data> collect = mapData.getValue();
                    // The id and name are taken from the group's first element, and the order from
                    // the last part of the grouping key, e.g. "7_North_2" gives order 2.
                    data.setAreaName(key == null ? "--" : key.contains("_") ? collect.get(0).getAreaName() : "--");
                    data.setAreaId(key == null ? "--" : key.contains("_") ? collect.get(0).getAreaId() : "--");
                    // The order is read after the last underscore, so an area name that itself
                    // contains underscores still parses. For example, "7_North_Side_2" gives 2.
                    data.setOrderNum(key == null ? 0 : key.contains("_") ? Integer.valueOf(key.substring(key.lastIndexOf("_") + 1)) : 0);
                    // The group's original rows become the area's farm list, one row per farm.
                    data.setList(collect);
                    areaList.add(data);
                }
                areaList = areaList.stream().sorted(Comparator.comparing(AreaBean.Data::getOrderNum)).collect(Collectors.toList());

                // 显示首个区域
                if (areaList == null || areaList.size() == 0) return;
                AreaBean.Data firstArea = areaList.get(0);
                AreaBean.Data matchedArea = firstArea;
                // With a default farm set, the first area in order whose farms include that dept
                // id is chosen. Otherwise, or when no area matches, the first area stays.
                if (!TextUtils.isEmpty(defaultFarmDeptId)) {
                    // 查找包含默认养殖场的区域
                    for (AreaBean.Data area : areaList) {
                        if (area.getList() == null || !area.getList().stream()
                                .anyMatch(farm -> TextUtils.equals(defaultFarmDeptId, farm.getDeptId()))) continue;
                        matchedArea = area;
                        break;
                    }
                }
                // 加载养殖场和批次
                getAlar(matchedArea, true);
            }
        });
    }

    public void getAlar(AreaBean.Data data, boolean useDefaultFarm) {
        // Reset before the null check, so the farm card never shows a previous area's farms when
        // no area is given.
        farmNameList = new ArrayList<>();
        if (data == null) return;
        List<AreaBean.Data> list = data.getList();
        getViewBinding().tvArea.setText(data.getAreaName());
        areaId = data.getAreaId();
        farmNameList.addAll(list);
        // The all entry always sits at index 0. It is selected when no default farm applies or the
        // default is not in this area.
        farmNameList.add(0, new AreaBean.Data(null, "全部"));
        if (farmNameList == null || farmNameList.size() == 0) return;
        AreaBean.Data selectedFarm = farmNameList.get(0);
        if (useDefaultFarm && !TextUtils.isEmpty(defaultFarmDeptId)) {
            for (AreaBean.Data farm : farmNameList) {
                if (TextUtils.equals(defaultFarmDeptId, farm.getDeptId())) {
                    selectedFarm = farm;
                    break;
                }
            }
        }
        getViewBinding().tvFarmName.setText(selectedFarm.getDeptName());
        farmDeptId = selectedFarm.getDeptId();
        // Handled the same way as a manual all-farms pick: nothing is fetched, and the listener
        // gets the synthetic all batch.
        if (farmDeptId == null) {
            getViewBinding().tvBatchName.setText("全部");
            batchList = new ArrayList<>();
            res = new BatchHouse.Data(null, "全部", 3);
            onClickListenerPositionObjectObject.onItemClick(areaId + "," + farmDeptId, res
            );
        } else {
            // The flag is passed on so that the preset batch id is looked up only during the
            // initial load.
            getBatch(useDefaultFarm);
        }
    }

    @Override
    protected void initData() {
        NoDoubleClickListener o = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardViewArea:
                        // A card does nothing until its list exists, and type changes only when
                        // the picker will actually open.
                        if (areaList == null) break;
                        type = "area";
                        PvOptions.pvOptions.setPicker(areaList.stream().map(data -> data.getAreaName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();

                        break;
                    case R.id.cardView:
                        if (farmNameList == null) break;
                        type = "farm";
                        PvOptions.pvOptions.setPicker(farmNameList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();

                        break;
                    case R.id.cardViewBatch:
                        if (batchList == null) break;
                        type = "batch";
                        PvOptions.pvOptions.setPicker(batchList.stream().map(data -> data.getBatchName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                }
            }
        };

        getViewBinding().cardView.setOnClickListener(o);
        getViewBinding().cardViewBatch.setOnClickListener(o);
        getViewBinding().cardViewArea.setOnClickListener(o);
    }

    public void getBatch(boolean useDefaultBatch) {
        batchList = new ArrayList<>();
        // Holds the identity of the list this request belongs to. A later getBatch or all-farms
        // pick replaces batchList, and the check in the callback then drops this response.
        List<BatchHouse.Data> requestList = batchList;
        // The all batch leads the list, so it is the one preselected and reported unless a default
        // batch matches.
        batchList.add(new BatchHouse.Data(null, "全部", 3));
        new BatchMode().getBatch(farmDeptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                if (requestList != batchList) return;
                batchList.addAll((List<BatchHouse.Data>) dateBean);
                if (batchList == null || batchList.size() == 0) {
                    getViewBinding().tvBatchName.setText("全部");
                } else {
                    res = batchList.get(0);
                    // For example, with defaultBatchId 15 and fetched ids [14, 15], res becomes
                    // the entry with id 15 instead of the all batch.
                    if (useDefaultBatch && !TextUtils.isEmpty(defaultBatchId)) {
                        for (BatchHouse.Data batchItem : batchList) {
                            if (TextUtils.equals(defaultBatchId, batchItem.getId())) {
                                res = batchItem;
                                break;
                            }
                        }
                    }
                    if (res != null) {
                        getViewBinding().tvBatchName.setText(res.getBatchName());
                    }
                }
                // Runs after every completed load and passes the area and farm ids, joined by a
                // comma, along with the preselected batch.
                if (onClickListenerPositionObjectObject != null) {
                    onClickListenerPositionObjectObject.onItemClick(areaId + "," + farmDeptId, res);
                }
            }
        });
    }

    public void setOnClickListenerPositionObjectObject(OnClickListenerPositionObjectObject onClickListenerPositionObjectObject) {
        this.onClickListenerPositionObjectObject = onClickListenerPositionObjectObject;
    }

    /**
     * Records which farm and batch to preselect, taking the farm id from deptId, or from farmId
     * when deptId is empty. It only takes effect if called before the area data arrives, since
     * only that load passes true to getAlar and getBatch.
     */
    public void setDefaultSelection(BatchHouse.Data defaultBatch) {
        if (defaultBatch == null) return;
        defaultFarmDeptId = TextUtils.isEmpty(defaultBatch.getDeptId()) ? defaultBatch.getFarmId() : defaultBatch.getDeptId();
        defaultBatchId = defaultBatch.getId();
    }
}
