/*
 * Lets the user pick a farm, a disinfection scope (batch "0" or whole farm "1") and a batch. Each
 * choice pushes a shared map of farmId, farmFlag and batchUid to the registered listener through
 * setData. initView sends a first map with only the scope set, then loads the farm list, selects
 * the first farm and asks the presenter for that farm's batches. PoultryBatchData receives those
 * batches and auto-selects the first batch when none is chosen. The listener must be registered
 * before initView runs, because setData calls it immediately.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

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

public class FarmTypeBatchFragment extends BaseFragment<FragmentReportTypeBinding> implements InfoController.PoultryBatch {
    InfoPresenter infoPresenter;
    String farmFlag, batchUid, farmId;
    List<DeptAndWithReportVo.Data> farmNameList;
    List<RecPoultryBatchRes> batchList;
    List<GeneralData> breedTypeList = new ArrayList<>();
    /**
     * The same map instance is updated and passed on every push. A listener that keeps the
     * reference sees later changes.
     */
    Map<String, String> map = new HashMap<>();

    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void initView() {

        // Each option holds its label as the key and the farmFlag value as the value.
        breedTypeList.add(new GeneralData("批次消毒", "0"));
        breedTypeList.add(new GeneralData("全场消毒", "1"));
        getViewBinding().breedType.setText("批次消毒");
        farmFlag = "0";
        // This first push carries a null farmId and batchUid, because the farm list has not loaded
        // yet.
        setData();
        // The presenter delivers batch results back through PoultryBatchData.
        infoPresenter = new InfoPresenter(this);

        farmNameList = new ArrayList<>();
        //获取养殖场列表
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                // The farm model result is cast unchecked to a list of department data.
                farmNameList.addAll((List<DeptAndWithReportVo.Data>) dateBean);
                if (farmNameList != null && farmNameList.size() != 0) {
                    getViewBinding().farmName.setText(farmNameList.get(0).getDeptName());
                    farmId = farmNameList.get(0).getFarmId();
                    // The first farm is chosen automatically. Its batches arrive later in
                    // PoultryBatchData, which makes the next push.
                    infoPresenter.getPoultryBatch(farmId);
                }
            }
        });
    }

    @Override
    protected void initData() {

        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.relativeFarm:
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().farmName.setText(farmNameList.get(options1).getDeptName().toString());
                                farmId = farmNameList.get(options1).getFarmId();
                                // Picking a farm pushes nothing here. The map goes out only once
                                // the new farm's batches arrive, or a null goes out if it has
                                // none.
                                batchUid = null;
                                infoPresenter.getPoultryBatch(farmId);
                            }
                        });
                        // The picker lists names in the same order as farmNameList, so options1
                        // indexes straight into it.
                        optionsPickerView.setPicker(farmNameList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                    case R.id.relative_batchId:
                        OptionsPickerView batchOptionPicker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().batchId.setText(batchList.get(options1).getBatchId() + "(" + BreedType.getByBreedId(batchList.get(options1).getBreedType()).getName() + ")");
                                batchUid = batchList.get(options1).getId();
                                setData();
                            }
                        });
                        // The batch picker opens only when batches exist; otherwise the tap does
                        // nothing.
                        if (batchList != null && batchList.size() != 0) {
                            batchOptionPicker.setPicker(batchList.stream().map(res -> res.getBatchId()).collect(Collectors.toList()));
                            batchOptionPicker.show();
                        }

                        break;

                    case R.id.relative_breedType:
                        OptionsPickerView breedPicker = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                farmFlag = breedTypeList.get(options1).getV().toString();
                                getViewBinding().breedType.setText(breedTypeList.get(options1).getK().toString());
                                // Whole-farm scope hides the batch selector. The last batchUid
                                // still stays in the pushed map.
                                getViewBinding().relativeBatchId.setVisibility(farmFlag.equals("1") ? View.GONE : View.VISIBLE);
                                setData();
                            }
                        });
                        breedPicker.setPicker(breedTypeList.stream().map(data -> data.getK()).collect(Collectors.toList()));
                        breedPicker.show();
                        break;
                }
            }
        };

        getViewBinding().relativeFarm.setOnClickListener(onClickListener);
        getViewBinding().relativeBreedType.setOnClickListener(onClickListener);
        getViewBinding().relativeBatchId.setOnClickListener(onClickListener);
    }

    public void setData() {
        map.put("farmId", farmId);
        map.put("farmFlag", farmFlag);
        map.put("batchUid", batchUid);
        onClickListenerPositionObject.onItemClick(map);
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    @Override
    public void PoultryBatchData(BatchBean data) {
        // The list is replaced even when the reply failed. A failed reply leaves it empty, so the
        // batch picker will not open.
        batchList = new ArrayList<>();
        if (data != null && data.isSucceeded()) {
            batchList.addAll(data.getData());

            if (batchList != null && batchList.size() != 0) {
                // A batch is chosen automatically only when none has been chosen yet. Selecting
                // another farm clears batchUid, so that farm's first batch is chosen here.
                if (TextUtils.isEmpty(batchUid)) {
                    batchUid = batchList.get(0).getId();
                    getViewBinding().batchId.setText(batchList.get(0).getBatchId() + "(" + BreedType.getByBreedId(batchList.get(0).getBreedType()).getName() + ")");
                    setData();
                }
            } else {
                // A farm with no batches shows the no-data label. The listener then gets null
                // instead of the map.
                getViewBinding().batchId.setText(getString(R.string.暂无数据));
                onClickListenerPositionObject.onItemClick(null);
            }
        }
    }
}
