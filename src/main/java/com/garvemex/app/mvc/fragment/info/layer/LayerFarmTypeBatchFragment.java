/*
 * Lets the user pick a farm, then one of that farm's breed types, then a batch, and reports the
 * chosen farmId, breedType and batchUid to a listener as a map. The selection cascades: loading
 * farms selects the first farm, and setBreedType selects its first breed type and asks
 * InfoPresenter for batches. PoultryBatchData then selects the first batch and calls setData.
 * Picking another farm or breed type reruns the chain from that level down, while picking a batch
 * only republishes. When the chosen farm has no breed types, or the batch request succeeds with no
 * batches, the listener receives null instead of a map.
 */
package com.garvemex.app.mvc.fragment.info.layer;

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
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.InfoController;
import com.garvemex.app.mvc.fragment.info.InfoPresenter;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LayerFarmTypeBatchFragment extends BaseFragment<FragmentReportTypeBinding> implements InfoController.PoultryBatch {
    /**
     * Farms from FarmModel, in the same order the farm picker lists them, so a picker index
     * indexes this list directly.
     */
    List<DeptAndWithReportVo.Data> farmNameList;
    /**
     * Null until the first batch response and replaced on every response; the batch picker does
     * nothing while it is null or empty.
     */
    List<RecPoultryBatchRes> batchList;
    /**
     * Breed types of the selected farm, as GeneralData with the numeric id string as key and its
     * display label as value.
     */
    List<GeneralData> breedTypeList;

    /**
     * Must be set through setOnClickListenerPositionObject before any selection completes, because
     * it is invoked without a null check.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;

    String farmId, breedType, breedTypeStr, batchUid;

    InfoPresenter infoPresenter;

    @Override
    protected void initView() {
        infoPresenter = new InfoPresenter(this);

        farmNameList = new ArrayList<>();

        // The farm list is requested once, during view setup; the callback replaces farmNameList
        // and selects the first farm.
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                // The result object is cast unchecked to a list of DeptAndWithReportVo.Data.
                farmNameList.addAll((List<DeptAndWithReportVo.Data>) dateBean);

                // With no farms, nothing is selected and the listener is never called.
                if (farmNameList == null || farmNameList.size() == 0) {
                    return;
                }

                getViewBinding().farmName.setText(displayLabel(farmNameList.get(0).getDeptName()));
                breedTypeStr = farmNameList.get(0).getBreedType();

                farmId = farmNameList.get(0).getFarmId();
                setBreedType();

            }
        });


    }

    /**
     * Rebuilds breedTypeList from the comma-separated breedTypeStr; for example "1,3" gives two
     * entries keyed "1" and "3", each labelled through BreedType. The first entry is then selected
     * and batches are requested for farmId and that breed type. Integer.parseInt throws
     * NumberFormatException on a non-numeric token.
     */
    public void setBreedType() {
        breedTypeList = new ArrayList<>();

        if (!TextUtils.isEmpty(breedTypeStr)) {
            String[] breedTypeArr = breedTypeStr.split(",");

            for (String str : breedTypeArr) {
                breedTypeList.add(new GeneralData(str, breedTypeLabel(Integer.parseInt(str))));

            }

            // A null label on the first entry stops the chain before any batch request.
            if (breedTypeList == null || breedTypeList.size() == 0 || breedTypeList.get(0).getV() == null) {
                return;
            }

            getViewBinding().breedType.setText(breedTypeList.get(0).getV().toString());
            breedType = breedTypeList.get(0).getK().toString();

            infoPresenter.getPoultryBatch2(farmId, breedType);
        } else {
            // A farm without breed types publishes null instead of a map.
            onClickListenerPositionObject.onItemClick(null);
        }
    }

    @Override
    protected void initData() {

        // One double-click-guarded listener serves all three selector rows and branches on the
        // clicked view's id.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.relativeFarm:

                        // The selected index options1 maps back into farmNameList because the
                        // picker items are built from it in the same order. Selecting a farm
                        // reruns setBreedType, which requests batches anew.
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                getViewBinding().farmName.setText(displayLabel(farmNameList.get(options1).getDeptName()));

                                farmId = farmNameList.get(options1).getFarmId();
                                breedTypeStr = farmNameList.get(options1).getBreedType();
                                setBreedType();
                            }
                        });

                        optionsPickerView.setPicker(farmNameList.stream()
                                .map(data -> displayLabel(data.getDeptName()))
                                .collect(Collectors.toList())
                        );

                        optionsPickerView.show();
                        break;

                    case R.id.relative_breedType:

                        OptionsPickerView optionsPickerView1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                breedType = breedTypeList.get(options1).getK().toString();
                                getViewBinding().breedType.setText(breedTypeList.get(options1).getV().toString());

                                // Changing only the breed type keeps farmId and requests that
                                // farm's batches for the new type.
                                infoPresenter.getPoultryBatch2(farmId, breedType);
                            }
                        });

                        // The picker is already built but is not shown when there are no breed
                        // types to list.
                        if (breedTypeList == null || breedTypeList.size() == 0) {
                            return;
                        }

                        optionsPickerView1.setPicker(breedTypeList.stream()
                                .map(data -> data.getV())
                                .collect(Collectors.toList())
                        );

                        optionsPickerView1.show();
                        break;

                    case R.id.relative_batchId:

                        OptionsPickerView optionsPickerView2 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Picking a batch updates batchUid and republishes without a new
                                // request.
                                getViewBinding().batchId.setText(batchList.get(options1).getBatchId());
                                batchUid = batchList.get(options1).getId();

                                setData();
                            }
                        });

                        // Before the first batch response batchList is null, so this row ignores
                        // clicks.
                        if (batchList == null || batchList.size() == 0) {
                            return;
                        }

                        optionsPickerView2.setPicker(batchList.stream()
                                .map(data -> data.getBatchId())
                                .collect(Collectors.toList())
                        );

                        optionsPickerView2.show();
                        break;
                }
            }
        };

        getViewBinding().relativeFarm.setOnClickListener(listener);
        getViewBinding().relativeBreedType.setOnClickListener(listener);
        getViewBinding().relativeBatchId.setOnClickListener(listener);
    }

    /**
     * Publishes the current selection under the keys farmId, breedType and batchUid; the receiver
     * reads the values by these exact keys.
     */
    public void setData() {
        Map<String, String> map = new HashMap<>();
        map.put("farmId", farmId);
        map.put("breedType", breedType);
        map.put("batchUid", batchUid);

        onClickListenerPositionObject.onItemClick(map);
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    /**
     * Each response replaces batchList. A null or failed response leaves it empty and notifies
     * nobody, while an empty successful one shows the no-data text and publishes null.
     */
    @Override
    public void PoultryBatchData(BatchBean data) {
        batchList = new ArrayList<>();

        batchList = new ArrayList<>();
        if (data == null || !data.isSucceeded()) {
            return;
        }

        batchList.addAll(data.getData());

        if (batchList == null || batchList.size() == 0) {
            getViewBinding().batchId.setText(getString(R.string.暂无数据));
            onClickListenerPositionObject.onItemClick(null);
            return;
        }

        // By default the first batch is selected and published, so the listener gets a full map as
        // soon as batches load.
        getViewBinding().batchId.setText(batchList.get(0).getBatchId());
        batchUid = batchList.get(0).getId();

        setData();

    }

    /**
     * Only stores farmId and breedType; it neither requests batches nor notifies the listener.
     */
    public void setData(String farmId, String breedType) {
        this.farmId = farmId;
        this.breedType = breedType;
    }

    /**
     * Looks up the BreedType entry for the numeric id and turns its name into display text through
     * ResourceTool.
     */
    private String breedTypeLabel(int breedId) {
        return ResourceTool.resItnToString(BreedType.getByBreedId(breedId).getName());
    }

    /**
     * Farm names go through the same ResourceTool conversion before being shown.
     */
    private String displayLabel(String rawText) {
        return ResourceTool.resItnToString(rawText);
    }

}
