/*
 * Lists poultry batches, filtered by farm, breed type and status, and opens a report when a batch
 * is tapped. In "Group" mode the title and filter card are hidden and at most three batches are
 * shown. initView shows a loading dialog, loads the farm list and the user's breed types, and then
 * calls batchData. onResume registers the shared picker callback, which stores the chosen filter
 * and reloads. initData wires the filter clicks and builds the adapter that batchData later fills
 * and attaches.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAnalyseBatchOverviewBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class AnalyseBatchOverviewFragment extends BaseFragment<FragmentAnalyseBatchOverviewBinding> {
    BatchMode batchMode = new BatchMode();
    List<RecPoultryBatchRes> list;
    BatchOverviewAdapter adapter;
    /**
     * Records which picker is open ("name", "type" or "state"); it is set just before the shared
     * picker is shown and read in its callback.
     */
    String type;
    String farmId;
    /**
     * Taken from the "type" argument; the value "Group" switches to the compact, embedded layout.
     */
    String typeStr = "";
    /**
     * breedTypeId and status are the filter values that batchData sends until the user picks
     * others.
     */
    int breedTypeId = 0;
    int status = 1;
    List<String> permissionList;
    private List<DeptAndWithReportVo.Data> listName;
    private List<BreedType> listType;
    private List<XKStatus> listState;
    InfoBean infoBean;
    /**
     * Stored by setType only; nothing in this class reads it.
     */
    int typeInt;

    @Override
    public void onResume() {
        super.onResume();
        // The picker is one shared PvOptions.pvOptions instance, so it is set up again on every
        // resume and its callback then updates this fragment.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is an index into the list matching the open picker, because every
                // picker's labels are built from that list in order. Any selection, even the
                // current one, triggers batchData.
                switch (type) {
                    case "type":
                        breedTypeId = listType.get(options1).getId();
                        getViewBinding().tvType.setText(listType.get(options1).getName());
                        break;
                    case "state":
                        status = listState.get(options1).getCode();
                        getViewBinding().tvState.setText(listState.get(options1).getInfo());
                        break;
                    case "name":
                        farmId = listName.get(options1).getFarmId();
                        getViewBinding().tvFarmName.setText(listName.get(options1).getDeptName());
                        break;
                }
                batchData();
            }
        });
    }

    @Override
    protected void initView() {
        // The dialog stays up until the first batchData response dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        permissionList = SPUtils.getList("permissionList");
        listType = new ArrayList<>();
        listState = new ArrayList<>();
        listName = new ArrayList<>();
        listState.add(XKStatus.OK);
        listState.add(XKStatus.END);
        // Needs arguments holding "type"; if it is missing, typeStr is null and the equals call
        // below throws.
        typeStr = getArguments().getString("type");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.排名));
        // In Group mode no farm list is loaded and batchData is not called from here.
        if (typeStr.equals("Group")) {
            viewTitle.setVisibility(View.GONE);
            getViewBinding().lineBg.setBackgroundResource(R.color.white);
            getViewBinding().cardView.setVisibility(View.GONE);
        } else {
            new FarmModel().getFarmList(new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    listName.addAll((Collection<? extends DeptAndWithReportVo.Data>) dateBean);
                    // The first farm is preselected, both its label and its farmId.
                    if (listName != null && !listName.isEmpty()) {
                        getViewBinding().tvFarmName.setText(listName.get(0).getDeptName());
                        farmId = listName.get(0).getFarmId();
                        infoBean = SPUtils.getInfoBean(getContext());
                        if (infoBean != null) {
                            // The stored breed type is a comma-separated list of ids, for example
                            // "1,3", which adds two BreedType entries and shows the first one's
                            // name. A part that is not a number makes Integer.valueOf throw.
                            String breedType = infoBean.getData().getDeptInfo().getBreedType();
                            if (!TextUtils.isEmpty(breedType)) {
                                String[] split = breedType.split(",");
                                for (String type : split) {
                                    listType.add(BreedType.getByBreedId(Integer.valueOf(type)));
                                }
                                // Only the label is set here; breedTypeId keeps its current value
                                // until a type is picked.
                                getViewBinding().tvType.setText(listType.get(0).getName());
                            }
                            // The first load runs only when the farm list is non-empty and an
                            // InfoBean is stored.
                            batchData();
                        }
                    }
                }
            });
            viewTitle.setVisibility(View.VISIBLE);
            // setPadding takes pixels, so 24 is not scaled for screen density.
            getViewBinding().line.setPadding(24, 0, 24, 0);
            getViewBinding().lineBg.setBackgroundResource(R.color.fb);
            getViewBinding().cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Reads listState, so it relies on initView having filled that list first.
        getViewBinding().tvState.setText(listState.get(0).getInfo());
        // One listener serves four views and dispatches on the view id, so double-tap filtering
        // covers all of them.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.line_farm_name:
                        type = "name";
                        PvOptions.pvOptions.setPicker(listName.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.core_tv_right:
                        toFragmentPage(VeinRouter.BatchRankingFragment);
                        break;
                    case R.id.line_type:
                        type = "type";
                        PvOptions.pvOptions.setPicker(listType.stream().map(BreedType::getName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.line_state:
                        type = "state";
                        PvOptions.pvOptions.setPicker(listState.stream().map(XKStatus::getInfo).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                }
            }
        };
        tvRight.setOnClickListener(noDoubleClickListener);
        getViewBinding().lineType.setOnClickListener(noDoubleClickListener);
        getViewBinding().lineState.setOnClickListener(noDoubleClickListener);
        getViewBinding().lineFarmName.setOnClickListener(noDoubleClickListener);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BatchOverviewAdapter();
        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int i) {
                // The position indexes the latest list from batchData. In Group mode the adapter
                // shows list.subList(0, 3), so the indexes still line up.
                RecPoultryBatchRes data = list.get(position);
                Bundle bundle = new Bundle();
                switch (ob.toString()) {
                    case "batchId":
                        bundle.putSerializable("data", data);
                        bundle.putString("name", data.getFarmName());
                        // Users holding the "system:rd:main" permission get the RD report page;
                        // everyone else gets the standard report.
                        if (permissionList.contains("system:rd:main"))
                            toFragmentPage(VeinRouter.RDREPORTFRAGMENT.setBundle(bundle));
                        else toFragmentPage((VeinRouter.ReportFragment.setBundle(bundle)));
                        break;
                }
            }
        });
        adapter.setType(typeStr);
    }

    public void batchData() {
        batchMode.getBatch(farmId, breedTypeId, status, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                list = (List<RecPoultryBatchRes>) dateBean;
                // For example, Group mode with 5 batches shows the first 3; other modes, or 3 or
                // fewer batches, show the whole list.
                adapter.setList(typeStr.equals("Group") && list != null && list.size() > 3 ? list.subList(0, 3) : list);
                // A null or empty result shows the no-data view.
                if (list == null || list.size() == 0) {
                    line_zwsj.setVisibility(View.VISIBLE);
                } else {
                    line_zwsj.setVisibility(View.GONE);
                }
                // The adapter is attached again on every response, which also covers the first
                // load, when no adapter has been set yet.
                getViewBinding().swipeRecyclerView.setAdapter(adapter);
                if (toastDialog != null) toastDialog.dismiss();
            }
        });
    }

    public void setType(int type) {
        typeInt = type;
    }
}
