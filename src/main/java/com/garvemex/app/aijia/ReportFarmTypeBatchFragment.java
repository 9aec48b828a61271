/*
 * Lets the user pick a farm, then one of that farm's breed types, then a batch for that pair, and
 * hands the chosen farmId, breedType and batchId to a listener set by the host. The picks cascade:
 * when the farm list loads, the first farm is selected; setBreedType parses its comma-separated
 * breed ids and selects the first; InfoPresenter fetches the batches; and PoultryBatchData selects
 * the first batch and reports it through setData. When a farm has no breed types, or a breed type
 * has no batches, the listener receives null instead of a map. Each picker is rebuilt on every tap
 * with a fresh selection callback.
 */
package com.garvemex.app.aijia;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentReportTypeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReportFarmTypeBatchFragment extends BaseFragment<FragmentReportTypeBinding> implements InfoController.PoultryBatch {
    /**
     * Farm choices; the list is replaced wholesale when the farm list arrives, so picker indexes
     * refer to the newest list.
     */
    List<DeptAndWithReportVo.Data> farmNameList;
    /**
     * Batches for the current farm and breed type; PoultryBatchData swaps in a new empty list at
     * the start of each call and fills it later on the main thread.
     */
    List<RecPoultryBatchRes> batchList;
    /**
     * Pairs of breed id (K) and display name (V) parsed from breedTypeStr.
     */
    List<GeneralData> breedTypeList;
    /**
     * Comma-separated breed ids of the selected farm, e.g. "2,5".
     */
    String breedTypeStr;
    String farmId;
    String breedType;
    String batchId;
    InfoPresenter infoPresenter;
    @Override
    protected void initView() {
        // The presenter reports back through PoultryBatchData, because this fragment implements
        // InfoController.PoultryBatch.
        infoPresenter = new InfoPresenter(this);
        farmNameList = new ArrayList<>();
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The UI work is posted to the main looper; an empty farm list leaves every field
                // unset and the listener is not called.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        farmNameList = new ArrayList<>();
                        farmNameList.addAll((List<DeptAndWithReportVo.Data>)dateBean);
                        if (farmNameList != null && farmNameList.size() != 0) {
                            getViewBinding().farmName.setText(farmNameList.get(0).getDeptName());
                            breedTypeStr = farmNameList.get(0).getBreedType();
                            farmId = farmNameList.get(0).getFarmId();
                            setBreedType();
                        }
                    }
                });
            }
        });
    }

    /**
     * Rebuilds breedTypeList from breedTypeStr and selects its first entry, e.g. "2,5" gives two
     * entries and requests batches for farmId with breedType "2". With no breed ids, the listener
     * gets null, so it must already be set when this runs.
     */
    public void setBreedType() {
        breedTypeList = new ArrayList<>();
        if (!TextUtils.isEmpty(breedTypeStr)) {
            String[] split = breedTypeStr.split(",");
            for (String s : split) {
                // Each id goes through Integer.valueOf, so a non-numeric piece throws
                // NumberFormatException; the pair keeps the original string as its key.
                breedTypeList.add(new GeneralData(s, BreedType.getByBreedId(Integer.valueOf(s)).getName()));
            }
            if (breedTypeList == null || breedTypeList.size() == 0) return;
            if (breedTypeList.get(0).getV() == null) return;
            getViewBinding().breedType.setText(breedTypeList.get(0).getV().toString());
            breedType = breedTypeList.get(0).getK().toString();
            infoPresenter.getPoultryBatch(farmId, breedType);
        } else {
            onClickListenerPositionObject.onItemClick(null);
        }
    }

    /**
     * Only stores the two values; it neither fetches batches nor updates the labels.
     */
    public void setData(String farmId, String breedType) {
        this.farmId = farmId;
        this.breedType = breedType;
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.relativeFarm:
                        // Picking a farm updates the label and farmId, then restarts the cascade
                        // through setBreedType with that farm's breed ids.
                        OptionsPickerView FarmPvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().farmName.setText(farmNameList.get(options1).getDeptName().toString());
                                farmId = farmNameList.get(options1).getFarmId();
                                breedTypeStr = farmNameList.get(options1).getBreedType();
                                setBreedType();
                            }
                        });
                        FarmPvOptions.setPicker(farmNameList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        FarmPvOptions.show();
                        break;
                    case R.id.relative_batchId:
                        // Picking a batch updates batchId and reports the whole selection at once.
                        // The picker is built before the emptiness check, so with no batches the
                        // tap returns without showing it.
                        OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().batchId.setText(batchList.get(options1).getBatchId());
                                batchId = batchList.get(options1).getBatchId();
                                setData();
                            }
                        });
                        if (batchList == null || batchList.size() == 0) return;
                        pvOptions1.setPicker(batchList.stream().map(res -> res.getBatchId()).collect(Collectors.toList()));
                        pvOptions1.show();
                        break;
                    case R.id.relative_breedType:
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Changing the breed type refetches batches; the batch label and
                                // batchId keep their old values until PoultryBatchData delivers
                                // the new list.
                                breedType = breedTypeList.get(options1).getK().toString();
                                getViewBinding().breedType.setText(breedTypeList.get(options1).getV().toString());
                                infoPresenter.getPoultryBatch(farmId, breedType);
                            }
                        });
                        if (breedTypeList == null) return;
                        pvOptions.setPicker(breedTypeList.stream().map(data -> data.getV()).collect(Collectors.toList()));
                        pvOptions.show();
                        break;
                    default:
                        break;
                }
            }
        };
        getViewBinding().relativeFarm.setOnClickListener(listener);
        getViewBinding().relativeBreedType.setOnClickListener(listener);
        getViewBinding().relativeBatchId.setOnClickListener(listener);
    }

    /**
     * Packs the current selection into a raw HashMap under the keys "farmId", "breedType" and
     * "batchId" and passes it to the listener.
     */
    public void setData() {
        Map map = new HashMap();
        map.put("farmId", farmId);
        map.put("breedType", breedType);
        map.put("batchId", batchId);
        onClickListenerPositionObject.onItemClick(map);
    }

    /**
     * Set by the host before any data arrives; receives the selection map, or null when there is
     * nothing to select.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    @Override
    public void PoultryBatchData(BatchBean data) {
        List<RecPoultryBatchRes> list = new ArrayList<>();
        batchList = list;
        if (data != null && data.isSucceeded()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // If a later call has replaced batchList before this runnable runs, this older
                    // response is dropped. For example, when the breed type is switched twice in
                    // quick succession, only the newer list gets filled.
                    if (batchList != list) return;
                    batchList.addAll(data.getData());
                    // When batches exist, the first is selected and reported; otherwise the label
                    // shows the no-data text and the listener gets null.
                    if (batchList != null && batchList.size() != 0) {
                        getViewBinding().batchId.setText(batchList.get(0).getBatchId());
                        batchId = batchList.get(0).getBatchId();
                        setData();
                    } else {
                        getViewBinding().batchId.setText(getString(R.string.暂无数据));
                        onClickListenerPositionObject.onItemClick(null);
                    }
                }
            });
        }
    }
}
