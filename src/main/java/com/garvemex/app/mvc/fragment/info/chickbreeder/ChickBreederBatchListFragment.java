/*
 * Builds the batch list screen for chick breeder farms. ChickBreederFarmListView shows the
 * batches. ViewLayerAndBredBatch supplies a status filter and a batch name filter, and each pick
 * is forwarded to the list view. The breed types the list may show come from four permission
 * checks, run once in initView. Both views are found through getView(), so initView needs the
 * fragment's root view to exist.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerAndBredBatchList1Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.mvc.fragment.info.layer.ViewLayerAndBredBatch;

import java.util.ArrayList;
import java.util.List;

public class ChickBreederBatchListFragment extends BaseFragment<FragmentLayerAndBredBatchList1Binding> {
    /**
     * Last status picked in viewLayerAndBredBatch; it keeps -1024 until the first pick.
     */
    int status = -1024;
    ChickBreederFarmListView chickBreederFarmListView;
    String farmDeptId;
    String batchName;
    ViewLayerAndBredBatch viewLayerAndBredBatch;

    @Override
    protected void initView() {
        chickBreederFarmListView = getView().findViewById(R.id.chickBreederFarmListView);
        farmDeptId = getArguments().getString("farmId");
        viewLayerAndBredBatch = getView().findViewById(R.id.viewLayerAndBredBatch);
        // Holds only the breed type ids whose permission string is present, in check order. With
        // none of the four permissions the list stays empty and is still handed to the list view.
        List<Integer> objectList = new ArrayList<>();
        if(permissionList.contains("report:breeder:yuchu"))
        {
            objectList.add(BreedType.CHICK_BREEDER_REARING.getId());
        }
        if(permissionList.contains("report:breeder:yucheng"))
        {
            objectList.add(BreedType.CHICK_BREEDER_REARING_PRO.getId());
        }
        if(permissionList.contains("report:breeder:egg"))
        {
            objectList.add(BreedType.CHICK_BREEDER.getId());
        }
        if(permissionList.contains("report:breeder:huanyu"))
        {
            objectList.add(BreedType.CHICK_BREEDER_MOULT.getId());
        }
        // The list view is set to "batch" mode and given its breed types before any filter
        // callback can fire.
        chickBreederFarmListView.setType("batch");
        chickBreederFarmListView.setBreedTypes(objectList);
        // Each status pick is stored and passed straight to the list view.
        viewLayerAndBredBatch.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int t) {
                status = t;
                chickBreederFarmListView.setStatus(status);
            }
        });

        viewLayerAndBredBatch.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object t) {
                // The picked object is turned into text with toString and used as the batch name
                // filter.
                batchName = t.toString();
                chickBreederFarmListView.setBatchName(batchName);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
