/*
 * Lets the user pick a farm and one of its batches through one shared option picker, and reports
 * each resulting choice to a registered listener. initView registers the picker callback and
 * requests the farm list. When that list arrives, the first farm is selected and getBatch loads
 * its batches, preselecting the first one with approval status 3. initData wires the two cards to
 * fill the picker with farm or batch names and show it. The type field tells the single callback
 * which list its index refers to.
 */
package com.garvemex.app.mvc.fragment.global;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmYtzhbatch1Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class YtzhFarmBatch1Fragment extends BaseFragment<FragmentFarmYtzhbatch1Binding> {
    String areaId;
    String farmDeptId;
    HouseMode houseMode = new HouseMode();
    /**
     * Set by a card click just before the picker opens. The picker callback reads it to decide
     * whether options1 indexes the farm list or the batch list.
     */
    String type = "farm";
    List<BatchHouse.Data> batchList;
    List<HouseLIstBean.Data> DeptNameList;
    OnClickListenerPositionObjectObject onClickListenerPositionObjectObject;
    BatchHouse.Data res;

    @Override
    protected void initView() {

        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The click handler built the picker's names from the same list in the same order,
                // so get(options1) returns the item the user chose.
                switch (type) {
                    case "farm":
                        HouseLIstBean.Data data = DeptNameList.get(options1);
                        getViewBinding().tvFarmName.setText(data.getDeptName());
                        farmDeptId = data.getId();
                        // Choosing another farm reloads its batches, which also reselects a batch
                        // and notifies the listener.
                        getBatch();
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

        // The farm list is stored as soon as it arrives, but the selection, which touches views,
        // is posted to the main looper.
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                DeptNameList = (List<HouseLIstBean.Data>) dateBean;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getAlar();
                    }
                });
            }
        });
    }

    /**
     * Selects the first fetched farm, shows its name and loads its batches. It does nothing when
     * the list is null or empty, or when its first item is null.
     */
    public void getAlar() {
        if (DeptNameList == null || DeptNameList.size() == 0) return;
        HouseLIstBean.Data data = DeptNameList.get(0);
        if (data == null) return;
        getViewBinding().tvFarmName.setText(data.getDeptName());
        farmDeptId = data.getId();
        getBatch();
    }

    @Override
    protected void initData() {
        NoDoubleClickListener o = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardView:
                        type = "farm";
                        if (DeptNameList == null)
                            return;
                        PvOptions.pvOptions.setPicker(DeptNameList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.cardViewBatch:
                        type = "batch";
                        // An empty batch list leaves the picker closed, including the list set
                        // while a batch request is pending.
                        if (batchList == null || batchList.size() == 0)
                            return;
                        PvOptions.pvOptions.setPicker(batchList.stream().map(data -> data.getBatchName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                }
            }
        };

        getViewBinding().cardView.setOnClickListener(o);
        getViewBinding().cardViewBatch.setOnClickListener(o);
    }

    public void getBatch() {
        // Cleared at once so that, until the response arrives, the batch card finds an empty list
        // instead of the previous farm's batches.
        batchList = new ArrayList<>();
        new BatchMode().getBatch(farmDeptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                batchList = (List<BatchHouse.Data>) dateBean;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared on each load so that a farm with no approved batch reports null
                        // rather than the previous farm's batch.
                        res = null;
                        if (batchList == null || batchList.size() == 0) {
                            getViewBinding().tvBatchName.setText(getString(R.string.暂无数据));
                        } else {
                            // Only batches with approval status 3 are candidates, and the first in
                            // server order is preselected. For example, statuses [1, 3, 3] pick
                            // the second batch.
                            List<BatchHouse.Data> collect = batchList.stream().filter(data -> data.getApprovalStatus() == 3).collect(Collectors.toList());
                            if (collect != null && collect.size() != 0) {
                                res = collect.get(0);
                                getViewBinding().tvBatchName.setText(res.getBatchName());
                            } else {
                                getViewBinding().tvBatchName.setText("");
                            }
                        }
                        // The listener is told even when res is null, so it learns the farm has no
                        // preselected batch.
                        if (onClickListenerPositionObjectObject != null) {
                            onClickListenerPositionObjectObject.onItemClick(areaId + "," + farmDeptId, res);
                        }
                    }
                });
            }
        });
    }

    public void setOnClickListenerPositionObjectObject(OnClickListenerPositionObjectObject onClickListenerPositionObjectObject) {
        this.onClickListenerPositionObjectObject = onClickListenerPositionObjectObject;
    }
}
