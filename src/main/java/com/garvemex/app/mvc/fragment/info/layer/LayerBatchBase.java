/*
 * Drives three linked pickers for choosing a layer breed type, one of the farm's batches of that
 * type, and a house within that batch. initView builds the breed-type list and selects its first
 * entry. initData loads the farm's batches, and getBatchList filters them by the chosen type,
 * selects the first match and asks ChickenPresenter for its detail, which comes back through
 * batchGatherDetail to fill the house list. Each picker selection overwrites the shared selection
 * fields (breedType, batchId, farmDeptId, houseDeptId, houseListDetails), and a type change reruns
 * the whole batch and house chain. setOnClickListenerPositionInt must be called before data
 * arrives, since results are reported through that listener: 0 when a house is selected, 1 when
 * none is.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.model.BatchMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LayerBatchBase<T extends ViewBinding> extends BaseFragment<T> implements ChickenContract.getBatchGatherDetail {
    RelativeLayout relativeType;
    TextView tvType;
    RelativeLayout relativeBatch;
    TextView tvBatch;
    RelativeLayout relativeHouse;
    TextView tvHouse;
    List<BreedType> breedTypeList = new ArrayList<>();
    List<Integer> breedTypes;
    List<RecPoultryBatchRes> batchList;
    List<RecPoultryBatchRes> collectBatchList;
    int breedType;
    String batchId;
    String farmDeptId;
    String houseDeptId;
    /**
     * The house entry currently selected; it is set to the first house after each detail load and
     * replaced by the house picker.
     */
    BatchDetailBean.Data.Details houseListDetails;
    /**
     * Houses of the selected batch, one per department id; rebuilt on each successful detail
     * response.
     */
    List<BatchDetailBean.Data.Details> houseList = new ArrayList<>();
    ChickenPresenter chickenPresenter;
    NoDoubleClickListener noDoubleClickListener;
    public OnClickListenerPositionInt onClickListenerPositionInt;


    @Override
    protected void initView() {
        tvType = getView().findViewById(R.id.tvType);
        tvBatch = getView().findViewById(R.id.tvBatch);
        tvHouse = getView().findViewById(R.id.tvHouse);
        relativeType = getView().findViewById(R.id.relativeType);
        relativeBatch = getView().findViewById(R.id.relativeBatch);
        relativeHouse = getView().findViewById(R.id.relativeHouse);

        // Requires arguments to be set; a missing or empty breedTypes list falls back to the four
        // layer types below.
        breedTypes = (List<Integer>) getArguments().getSerializable("breedTypes");

        if(breedTypes==null||breedTypes.size()==0){
            breedTypeList.add(BreedType.CHICK_LAYER);
            breedTypeList.add(BreedType.CHICK_LAYER_REARING);
            breedTypeList.add(BreedType.CHICK_LAYER_REARING1);
            breedTypeList.add(BreedType.CHICK_LAYER_MOULT);

        }else {
            breedTypes.forEach(res -> breedTypeList.add(BreedType.getByBreedId(res)));
        }

        // The first breed type is preselected so that getBatchList has a type to filter by before
        // the user opens the picker.
        if (breedTypeList != null && breedTypeList.size() != 0) {
            breedType = breedTypeList.get(0).getId();
            tvType.setText(breedTypeList.get(0).getName());
        }
        chickenPresenter = new ChickenPresenter(this);
        // farmDeptId starts as the farm id from the arguments and is replaced by the department id
        // of any batch picked later.
        farmDeptId = getArguments().getString("farmId");
    }

    @Override
    protected void initData() {
        // On a non-null result the list is filtered and the first matching batch selected, which
        // in turn starts the house lookup.
        new BatchMode().getPoultryBatch(farmDeptId, 0, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                batchList = (List<RecPoultryBatchRes>) dateBean;
                if (batchList != null) {
                    getBatchList();
                }
            }
        });

        // One listener serves all three rows and tells them apart by view id; each branch fills a
        // single-column picker from the same list its callback indexes, so options1 is always a
        // valid index into that list.
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View vi) {
                OptionsPickerView optionsPickerView;
                int id = vi.getId();
                if (id == R.id.relativeType) {
                    optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            breedType = breedTypeList.get(options1).getId();
                            tvType.setText(breedTypeList.get(options1).getName());
                            // Changing the type reruns the filter, so the batch and house
                            // selections follow the new type.
                            getBatchList();
                        }
                    });
                    optionsPickerView.setPicker(breedTypeList.stream().map(res -> res.getName()).collect(Collectors.toList()));
                    optionsPickerView.show();
                } else if (id == R.id.relativeBatch) {
                    optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            batchId=collectBatchList.get(options1).getBatchId();
                            // Selecting a batch replaces the farm id with the batch's department
                            // id and requests that batch's houses by its record id, not by its
                            // batchId text.
                            farmDeptId=collectBatchList.get(options1).getDeptId();
                            tvBatch.setText(collectBatchList.get(options1).getBatchId());
                            chickenPresenter.getBatchGatherDetail(collectBatchList.get(options1).getId());
                        }
                    });
                    // The batch picker only opens once a filter has produced a list.
                    if (collectBatchList != null) {
                        optionsPickerView.setPicker(collectBatchList.stream().map(res -> res.getBatchId()).collect(Collectors.toList()));
                        optionsPickerView.show();
                    }

                } else if (id == R.id.relativeHouse) {
                    optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            houseListDetails =houseList.get(options1);
                            houseDeptId=houseList.get(options1).getDeptId();
                            tvHouse.setText(houseList.get(options1).getHouseName());
                        }
                    });
                    optionsPickerView.setPicker(houseList.stream().map(res -> res.getHouseName()).collect(Collectors.toList()));
                    optionsPickerView.show();
                }
            }
        };

        relativeType.setOnClickListener(noDoubleClickListener);
        relativeHouse.setOnClickListener(noDoubleClickListener);
        relativeBatch.setOnClickListener(noDoubleClickListener);
    }

    /**
     * Keeps only batches whose breedType equals the selected one; e.g. batches with types [a, b,
     * a] and selected type a leave the first and third, and the first of them is selected. If
     * batchList is empty, collectBatchList is not reassigned, so the list from an earlier filter
     * stays in use.
     */
    public void getBatchList(){
        if (batchList != null && batchList.size() != 0) {
            collectBatchList = batchList.stream().filter(res -> res.getBreedType()==(breedType)).collect(Collectors.toList());
        }


        if (collectBatchList != null && collectBatchList.size() != 0) {
            batchId=collectBatchList.get(0).getBatchId();
            tvBatch.setText(collectBatchList.get(0).getBatchId());
            chickenPresenter.getBatchGatherDetail(collectBatchList.get(0).getId());

        } else {
            batchId=null;
            tvBatch.setText(null);
            clearHouse();
            onClickListenerPositionInt.onItemClick(1);
        }
    }


    /**
     * Receives the detail response started by getBatchList or by the batch picker.
     */
    @Override
    public void batchGatherDetail(BatchDetailBean data) {
        if (data.isSucceeded()) {
            // The list is refilled on success. A failed response clears the houses and reports 1.
            houseList.clear();
            List<BatchDetailBean.Data.Details> details = data.getData().getDetails();
            if (details != null) {
                // Adds houses in response order and skips any whose department id is already
                // present; e.g. department ids [A, A, B] give two houses, A (its first occurrence)
                // and B.
                details.forEach(res -> {
                    if (houseList == null || houseList.size() == 0) {
                        houseList.add(res);
                    } else {
                        boolean houseName = houseList.stream().map(BatchDetailBean.Data.Details::getDeptId).collect(Collectors.toList()).contains(res.getDeptId());
                        if (!houseName) {
                            houseList.add(res);
                        }
                    }
                });
            }

            // The first house becomes the selection and 0 is reported. An empty detail list blanks
            // the house text and reports 1, but leaves houseListDetails and houseDeptId from the
            // previous batch.
            if (houseList != null && houseList.size() != 0) {
                houseListDetails=houseList.get(0);
                houseDeptId=houseList.get(0).getDeptId();
                tvHouse.setText(houseList.get(0).getHouseName());
                onClickListenerPositionInt.onItemClick(0);
            } else {
                tvHouse.setText(null);
                onClickListenerPositionInt.onItemClick(1);
            }
        } else {
            clearHouse();
            onClickListenerPositionInt.onItemClick(1);
        }

    }

    /**
     * Resets every house selection field together with the house text, so no house from a previous
     * batch stays selected.
     */
    private void clearHouse() {
        houseList.clear();
        houseListDetails = null;
        houseDeptId = null;
        tvHouse.setText(null);
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
