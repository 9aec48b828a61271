/*
 * Lists the layer batches of one farm, given by the farmId argument, and filters them locally. The
 * fetch depends on breedType: 201, 1207 and 209 call getLayerBatch, 207 calls getLayerBredBatch,
 * and any other code fetches nothing. Both replies go through upData, which replaces listAll.
 * setList then copies into list the beans that pass the status filter and the batch-code filter,
 * and the adapter shows list. Selecting a breed type refetches. Changing status or name only
 * refilters the data already held. A refetch happens on each onResume and after the batch action
 * dialog reports back.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerAndBredBatchListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.LayerBatch;
import com.garvemex.app.global.bean.RpLayerDayBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LayerAndBredBatchListFragment extends BaseFragment<FragmentLayerAndBredBatchListBinding> implements LayerController.getLayerBroodBatchList, LayerController.getBatchList {
    /**
     * The adapter holds this list by reference, so it is changed in place with clear and addAll
     * rather than reassigned.
     */
    List<RpLayerDayBean> list = new ArrayList<>();

    /**
     * Holds the full result of the last fetch; list is derived from it.
     */
    List<RpLayerDayBean> listAll = new ArrayList<>();
    ViewLayerBatchListAdapter viewLayerBatchListAdapter;
    ViewLayerAndBredBatchList viewLayerAndBredBatchList;
    ViewLayerAndBredBatch viewLayerAndBredBatch;

    /**
     * -1024 means no status filter. Any other value keeps only beans whose getStatus() equals it.
     */
    int status = -1024;
    /**
     * Null or empty means no batch-code filter.
     */
    String batchName;
    String farmId;
    /**
     * Starts at 207, so the first fetch in onResume uses getLayerBredBatch.
     */
    int breedType = 207;
    List<String> permissionList = SPUtils.getList("permissionList");
    LayerPresenter layerPresenter;

    @Override
    protected void initView() {
        // Without this permission the add icon stays in its default visibility. Its click handler
        // is still set in initData.
        if (permissionList.contains("report:batch:addBatch")) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.ic_add);
        }
        // Requires arguments containing "farmId". Every fetch is scoped to it.
        farmId = getArguments().getString("farmId");
        // The fragment is passed twice because it implements both callback interfaces the
        // presenter reports to.
        layerPresenter = new LayerPresenter(this, this);
        viewLayerAndBredBatchList = getView().findViewById(R.id.viewLayerAndBredBatchList);
        viewLayerAndBredBatch = getView().findViewById(R.id.viewLayerAndBredBatch);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewLayerBatchListAdapter = new ViewLayerBatchListAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(viewLayerBatchListAdapter);

        viewLayerBatchListAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                Bundle bundle = new Bundle();
                // index is a position in the filtered list, so the bean is read from list, not
                // listAll.
                bundle.putString("name", list.get(index).getFarmDeptName());
                bundle.putString("uuId", list.get(index).getBatchUid());
                switch (ob.toString()) {
                    case "batchId":
                        toFragmentPage(VeinRouter.LAYERBATCHDETAILSFRAGMENT2.setBundle(bundle));
                        break;
                    case "more":
                        // On any callback from the dialog, "ok" after an action or "" on close,
                        // the current breed type is refetched.
                        LayerAndBredBatchListDialog layerAndBredBatchListDialog = new LayerAndBredBatchListDialog(list.get(index).getBatchUid(), list.get(index).getDayAge(), list.get(index).getAliveNum());
                        layerAndBredBatchListDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                if (breedType == 201 || breedType == 1207 || breedType == 209) {
                                    layerPresenter.getLayerBatch(farmId, breedType);
                                } else if (breedType == 207) {
                                    layerPresenter.getLayerBredBatch(farmId, breedType);
                                }
                                viewLayerBatchListAdapter.setBreedType(breedType);
                            }
                        });
                        layerAndBredBatchListDialog.show(getChildFragmentManager(), "");
                        break;
                    case "addHouse":
                        toFragmentPage(VeinRouter.BATCHINHOUSEFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        });


        // These four types populate the breed selector through into(), called below.
        List<BreedType> breedTypes = new ArrayList<>();

        breedTypes.add(BreedType.CHICK_LAYER_REARING);
        breedTypes.add(BreedType.CHICK_LAYER_REARING1);
        breedTypes.add(BreedType.CHICK_LAYER);
        breedTypes.add(BreedType.CHICK_LAYER_MOULT);


        viewLayerAndBredBatch.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The status filter and the name filter combine. Changing either reruns setList on
                // the held listAll without a network call.
                status = item;
                setList();
            }
        });

        viewLayerAndBredBatch.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                batchName = ob.toString();
                setList();
            }
        });

        viewLayerAndBredBatchList.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Tapping the breed type already shown does nothing, so there is no refetch and no
                // loading toast.
                if (breedType == item) {
                    return;
                }

                breedType = item;
                // This loading toast is dismissed in setList once a reply arrives.
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                if (item == 201 || item == 1207 || item == 209) {
                    layerPresenter.getLayerBatch(farmId, item);
                } else if (item == 207) {
                    layerPresenter.getLayerBredBatch(farmId, item);
                }
                viewLayerBatchListAdapter.setBreedType(item);
            }
        });

        viewLayerAndBredBatchList.into(breedTypes);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same dispatch as a breed switch, so the list is reloaded each time the fragment
        // resumes, for example on returning from the add or in-house pages.
        if (breedType == 201 || breedType == 1207 || breedType == 209) {
            layerPresenter.getLayerBatch(farmId, breedType);
        } else if (breedType == 207) {
            layerPresenter.getLayerBredBatch(farmId, breedType);
        }
        viewLayerBatchListAdapter.setBreedType(breedType);
    }

    /**
     * Example: status 2 and batchName "A1" keep only the beans with status 2 whose batch code
     * contains "A1", case-sensitively. Status -1024 with an empty name copies all of listAll.
     */
    public void setList() {
        list.clear();
        if (status == -1024) {
            if (TextUtils.isEmpty(batchName)) {
                list.addAll(listAll);
            } else {
                list.addAll(listAll.stream().filter(bean -> bean.getBatchCode().contains(batchName)).collect(Collectors.toList()));
            }
        } else {
            if (TextUtils.isEmpty(batchName)) {
                list.addAll(listAll.stream().filter(bean -> bean.getStatus() == status).collect(Collectors.toList()));
            } else {
                list.addAll(listAll.stream().filter(bean -> bean.getStatus() == status && bean.getBatchCode().contains(batchName)).collect(Collectors.toList()));
            }
        }

        viewLayerBatchListAdapter.notifyDataSetChanged();

        // Closes any loading toast left over from a breed switch.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }


        // Switches between the list and the line_zwsj placeholder. list is never null here, so
        // only its size decides.
        if (list == null || list.size() == 0) {
            getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {
        // Filters out rapid repeat taps on the add icon.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            //防止重复点击
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.core_iv_right) {
                    Bundle bundle = new Bundle();
                    bundle.putString("farmId", farmId);
                    bundle.putString("name", name.getText().toString());
                    // The add page receives the farm id, the current title text and the breed type
                    // selected now.
                    bundle.putInt("breedType", breedType);
                    toFragmentPage(VeinRouter.LAYERANDBREDBATCHADDFRAGMENT.setBundle(bundle));
                }
            }
        };

        ivRight.setOnClickListener(noDoubleClickListener);
    }


    @Override
    public void layerBroodBatchList(LayerBatch layerBatch) {
        upData(layerBatch);
    }

    @Override
    public void batchList(LayerBatch layerBatch) {
        upData(layerBatch);
    }

    /**
     * On failure listAll is left empty. The current filters are kept and reapplied, so the empty
     * placeholder shows.
     */
    public void upData(LayerBatch layerBatch) {
        list.clear();
        listAll.clear();
        if (layerBatch.isSucceeded()) {
            listAll.addAll(layerBatch.getData());
        }
        setList();
    }
}
