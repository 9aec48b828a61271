/*
 * Shows a list of poultry batches filtered by farm, breed type and status, and opens a report page
 * when a batch is tapped. initView builds the picker option lists and chooses one of two layouts
 * from the "type" argument. In "Group" mode a horizontal breed-type strip is shown; otherwise a
 * farm list is loaded asynchronously. initData sets click handlers that record in the type field
 * which filter is being picked, then show a shared picker. The picker callback registered in
 * onResume reads that field, updates the matching filter and reloads through batchData, which
 * posts the result to the main thread.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchOverviewBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewAdapter;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewHeadAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BatchOverviewFragment extends BaseFragment<FragmentBatchOverviewBinding> {
    /**
     * Holds the latest result from batchData. Row clicks index into this full list, and the
     * adapter shows either the whole list or its first three items, so those positions line up.
     */
    List<RecPoultryBatchRes> list;
    BatchOverviewAdapter adapter;
    /**
     * farmId stays null until a farm is picked, and the first farm option also carries a null id,
     * meaning every farm.
     */
    BatchMode batchMode = new BatchMode();
    /**
     * type is "name", "type" or "state". A click handler sets it just before the picker opens, and
     * onOptionsSelect reads it to decide which filter the chosen index applies to.
     */
    String farmId, type, typeStr = "";
    int status, breedTypeId = 0, typeInt;
    private List<DeptAndWithReportVo.Data> listName;
    private List<XKStatus> listState;
    private List<BreedType> listType;
    InfoBean infoBean;
    List<String> permissionList;

    public BatchOverviewFragment() {
        // The status filter starts at 1 and changes only when a status is picked.
        status = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the shared picker's selection callback on every resume. The click handlers in
        // initData only call setPicker and show on PvOptions.pvOptions, so selection handling
        // depends on this having run.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker is shown only after a click handler has set type, so the value here
                // is always one of the three cases.
                switch (type) {
                    case "name":
                        farmId = listName.get(options1).getFarmId();
                        getViewBinding().tvFarmName.setText(listName.get(options1).getDeptName());
                        break;

                    case "type":
                        breedTypeId = listType.get(options1).getId();
                        getViewBinding().tvType.setText(listType.get(options1).getName());
                        break;

                    case "state":
                        status = listState.get(options1).getCode();
                        getViewBinding().tvState.setText(listState.get(options1).getInfo());
                        break;
                }
                // Reloads after every selection, even when the same option is picked again.
                batchData();
            }
        });
    }

    @Override
    protected void initView() {
        permissionList = SPUtils.getList("permissionList");
        listType = new ArrayList<>();
        listState = new ArrayList<>();
        listName = new ArrayList<>();
        // A synthetic "all farms" entry is placed at index 0 before any server farms are appended,
        // so picker index 0 always clears the farm filter.
        DeptAndWithReportVo.Data ALL = new DeptAndWithReportVo.Data();
        ALL.setFarmId(null);
        ALL.setDeptName(getString(R.string.全部农场));
        listName.add(ALL);
        listState.add(XKStatus.OK);
        listState.add(XKStatus.END);

        // The arguments bundle must contain "type", because it is compared with equals below and
        // later in batchData.
        typeStr = getArguments().getString("type");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.排名));

        if (typeStr.equals("Group")) {
            viewTitle.setVisibility(View.GONE);
            getViewBinding().lineBg.setBackgroundResource(R.color.white);

            getViewBinding().swipeRecyclerViewHead.setVisibility(View.VISIBLE);
            getViewBinding().cardView.setVisibility(View.GONE);
        } else {
            FarmModel farmModel = new FarmModel();
            farmModel.getFarmList(new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    // The farm callback result is appended after the "all" entry, so the label set
                    // here always shows that entry's name.
                    List<DeptAndWithReportVo.Data> list = (List<DeptAndWithReportVo.Data>) dateBean;
                    listName.addAll(list);
                    if (listName != null) {
                        getViewBinding().tvFarmName.setText(listName.get(0).getDeptName());
                    }
                }
            });

            viewTitle.setVisibility(View.VISIBLE);
            // Padding values are raw pixels, not dp.
            getViewBinding().line.setPadding(24, 0, 24, 0);
            getViewBinding().lineBg.setBackgroundResource(R.color.fb);

            getViewBinding().swipeRecyclerViewHead.setVisibility(View.GONE);
            getViewBinding().cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Shows the first status label. The status field itself keeps the value set in the
        // constructor until a status is picked.
        getViewBinding().tvState.setText(listState.get(0).getInfo());
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.core_tv_right: //排名
                        toFragmentPage(VeinRouter.BatchRankingFragment);
                        break;

                    case R.id.line_type: //类型
                        type = "type";
                        // The picker receives names in list order, so options1 in onOptionsSelect
                        // indexes straight back into listType; the same applies to the state and
                        // farm lists.
                        PvOptions.pvOptions.setPicker(listType.stream().map(BreedType::getName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;

                    case R.id.line_state: //状态
                        type = "state";
                        PvOptions.pvOptions.setPicker(listState.stream().map(XKStatus::getInfo).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;

                    case R.id.line_farm_name:  //场站
                        type = "name";
                        PvOptions.pvOptions.setPicker(listName.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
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
            public void onItemClick(Object type, int position, int position2) {
                RecPoultryBatchRes res = list.get(position);
                Bundle bundle = new Bundle();
                switch (type.toString()) {
                    case "batchId":
                        bundle.putSerializable("data", res);
                        bundle.putString("name", res.getFarmName());
                        // Users with the "system:rd:main" permission go to the RD report page, and
                        // all others go to the standard report page. Both receive the batch and
                        // its farm name.
                        if (permissionList.contains("system:rd:main")) { //判断权限
                            toFragmentPage(VeinRouter.RDREPORTFRAGMENT.setBundle(bundle));
                        } else {
                            toFragmentPage(VeinRouter.ReportFragment.setBundle(bundle));
                        }
                        break;
                }
            }
        });
        adapter.setType(typeStr);
        infoBean = SPUtils.getInfoBean(getContext());
        if (infoBean != null) {
            // The department's breed types are a comma-separated id string. For example, "1,3"
            // adds two BreedType entries in that order. A non-numeric piece makes Integer.valueOf
            // throw NumberFormatException.
            String breedTypeStr = infoBean.getData().getDeptInfo().getBreedType();
            if (!TextUtils.isEmpty(breedTypeStr)) {
                String[] split = breedTypeStr.split(",");
                for (String s : split) {
                    BreedType byBreedId = BreedType.getByBreedId(Integer.valueOf(s));
                    listType.add(byBreedId);
                }
                // The first configured breed type becomes the initial filter before any data is
                // loaded.
                breedTypeId = listType.get(0).getId();


                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                getViewBinding().swipeRecyclerViewHead.setLayoutManager(manager);
                BatchOverviewHeadAdapter headAdapter = new BatchOverviewHeadAdapter();
                headAdapter.setList(listType);
                getViewBinding().swipeRecyclerViewHead.setAdapter(headAdapter);
                headAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                    @Override
                    public void onItemClick(int position) {
                        // Stores the tapped strip position as the breed type filter and reloads
                        // immediately.
                        breedTypeId = position;
                        batchData();
                    }
                });

                getViewBinding().tvType.setText(listType.get(0).getName());
            }

            // The first load runs only when saved user info exists. Without it, the list stays
            // empty until a picker selection triggers batchData.
            batchData();
        }
    }

    public void batchData() {
        // The callback may arrive off the UI thread, so the list is stored there and the view
        // updates are posted to the main looper.
        batchMode.getBatch(farmId, breedTypeId, status, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                list = (List<RecPoultryBatchRes>) dateBean;

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<RecPoultryBatchRes> recPoultryBatchResList = list;
                        // In Group mode at most three batches are shown. For example, 5 results
                        // become subList(0, 3), which is a view of the first three items.
                        if (typeStr.equals("Group") && list != null && list.size() > 3) {
                            recPoultryBatchResList = list.subList(0, 3);
                        }
                        adapter.setList(recPoultryBatchResList);
                        // The empty-data view is based on the full result, so it appears only when
                        // nothing came back at all.
                        if (list == null || list.size() == 0)
                            line_zwsj.setVisibility(View.VISIBLE);
                        else
                            line_zwsj.setVisibility(View.GONE);
                        // Setting the adapter again on each load rebinds the list so it shows the
                        // new data.
                        getViewBinding().swipeRecyclerView.setAdapter(adapter);
                    }
                });
            }
        });
    }

    public void setType(int position) {
        typeInt = position;
    }
}
