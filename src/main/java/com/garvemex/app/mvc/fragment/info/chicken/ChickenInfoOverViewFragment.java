/*
 * Shows a farm overview screen: it loads the farm list, picks a farm, loads that farm's batches
 * and renders the selected batch's counters, a tab-driven child fragment and a warning list.
 * Control flows getFarmName → batchData → setData → presenter → warnList, each step running inside
 * the previous asynchronous callback. The shared state is farmId, batchData, batchDataList,
 * mainIndex and the reused bundle. Header and footer views are created in initView before any load
 * starts, because every callback writes into them. Footer shortcuts, the tab switch button and
 * warning rows all navigate using the current batchData.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotFarmOverBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ChickenWarnListBean;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements the presenter's callback contract, so warning results created by chickenPresenter are
 * delivered back to warnList on this fragment.
 */
public class ChickenInfoOverViewFragment extends BaseFragment<FragmentIotFarmOverBinding> implements ChickenContract.getWarnList {
    /**
     * Argument bundle reused by every gotoAdd call, so keys written earlier, such as "res" from
     * setData, remain in it for later child fragments.
     */
    Bundle bundle = new Bundle();
    ChickenInfoAdapter chickenInfoAdapter;
    SwipeRecyclerView swipeRecyclerView_fun;
    CardView cardView10;
    ViewInfoFarmChickenFooterAdapter viewInfoFarmChickenFooterAdapter;
    List<Fast> list;
    /**
     * Selected tab position, 0 to 2. It starts at 0 and both gotoAdd and the switchover button
     * branch on it.
     */
    int mainIndex;
    LinearLayout linearNo;
    TextView batchId;
    LinearLayout relativeRests;
    TextView accumDeadNum, survivalRate, multiples, aliveNum, farmName;
    /**
     * Currently shown batch. It is null until batches load or when the farm has none, and every
     * navigation path checks it first.
     */
    RecPoultryBatchRes batchData;
    /**
     * All batches of the current farm from the latest fetch. The batch picker does nothing while
     * it is still null.
     */
    List<RecPoultryBatchRes> batchDataList;
    /**
     * The adapter holds this same list instance, so it is only changed in place with clear/addAll
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing stale
     * rows.
     */
    List<ChickenWarnListBean.Data> warnList = new ArrayList<>();
    List<DeptAndWithReportVo.Data> farmNameList = new ArrayList<>();
    int breedTypeId;
    /**
     * Null until the first farm list arrives. After that, refreshes keep it, and only the search
     * result in onActivityResult changes it.
     */
    String farmId;
    ChickenPresenter chickenPresenter;

    @Override
    protected void initView() {
        // The presenter receives this fragment as its view, which is how getWarnList results
        // return to warnList.
        chickenPresenter = new ChickenPresenter(this);
        bundle.putInt("type", 8);
        tvTitleCenter.setText(getString(R.string.农场总览));
        ivBackLeft.setVisibility(View.GONE);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        chickenInfoAdapter = new ChickenInfoAdapter(warnList);
        // Header and footer are inflated here, before getFarmName runs, because its callbacks
        // write into farmName, linearNo, batchId and cardView10.
        getViewBinding().swipeRecyclerView.addHeaderView(addHeaderView());
        getViewBinding().swipeRecyclerView.addFooterView(footerView());
        getViewBinding().swipeRecyclerView.setAdapter(chickenInfoAdapter);
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000); // 延迟一段时间后结束刷新
                // Because farmId is already set by now, a pull-to-refresh reloads the farm list
                // and batches but keeps the currently chosen farm.
                getFarmName();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        getFarmName();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private View footerView() {
        // Inflated with the recycler as parent only for layout params (attach is false);
        // SwipeRecyclerView attaches it as the footer.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_info_farm_chicken_footer, getViewBinding().swipeRecyclerView, false);
        swipeRecyclerView_fun = view.findViewById(R.id.swipeRecyclerView_fun);
        cardView10 = view.findViewById(R.id.cardView10);
        // The order of this list defines the grid positions that onItemClick indexes into: 0 is
        // batch management, 1 report add, 2 weigh add.
        list = new ArrayList<>();
        list.add(Fast.BATCHMANAGEMENT);
        list.add(Fast.REPORTADD);
        list.add(Fast.WEIGHADD);
        viewInfoFarmChickenFooterAdapter = new ViewInfoFarmChickenFooterAdapter(list);
        viewInfoFarmChickenFooterAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle1 = new Bundle();
                // Report and weigh shortcuts need a usable batch, checked by hint. Batch
                // management only needs the farm id and name, so it works even with no batch.
                switch (list.get(position)) {
                    case REPORTADD:
                        if (!hint()) return;
                        bundle1.putString("name", batchData.getFarmName());
                        bundle1.putSerializable("res", batchData);
                        toFragmentPage(VeinRouter.CHICKENREPORTADDFRAGMENT.setBundle(bundle1));
                        break;

                    case WEIGHADD:
                        if (!hint()) return;
                        bundle1.putString("name", batchData.getFarmName());
                        bundle1.putSerializable("res", batchData);
                        toFragmentPage(VeinRouter.CHICKENWEIGHTDETAILSFRAGMENT.setBundle(bundle1));
                        break;
                    case BATCHMANAGEMENT:
                        bundle1.putString("deptId", farmId);
                        bundle1.putString("name", farmName.getText().toString());
                        toFragmentPage(VeinRouter.BATCHMGFRAGMENT.setBundle(bundle1));
                        break;
                }
            }
        });
        // Five columns, so the three shortcuts fill part of a single row.
        swipeRecyclerView_fun.setLayoutManager(new GridLayoutManager(getContext(), 5));
        swipeRecyclerView_fun.setAdapter(viewInfoFarmChickenFooterAdapter);
        TabLayout tabLayoutMain = view.findViewById(R.id.tab_layout);
        // Tab positions 0, 1 and 2 correspond to the cases in gotoAdd and in the switchover
        // handler.
        tabLayoutMain.addTab(tabLayoutMain.newTab().setText("日报概览"));
        tabLayoutMain.addTab(tabLayoutMain.newTab().setText("称重概览"));
        tabLayoutMain.addTab(tabLayoutMain.newTab().setText("欧指概览"));

        tabLayoutMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab rebuilds the embedded child fragment; reselecting the same tab
                // does nothing.
                mainIndex = tab.getPosition();
                gotoAdd(mainIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.switchover: {
                        if (batchData == null) {
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 0);
                        bundle1.putString("name", batchData.getFarmName());
                        bundle1.putSerializable("res", batchData);
                        // Opens the full page matching the current tab, passing type 0 instead of
                        // the 8 that gotoAdd puts in the embedded fragment's bundle.
                        if (mainIndex == 0) {
                            toFragmentPage(VeinRouter.CHICKENREPORTFRAGMENT.setBundle(bundle1));
                        } else if (mainIndex == 1) {
                            toFragmentPage(VeinRouter.CHICKENWEIGHTFRAGMENT.setBundle(bundle1));
                        } else if (mainIndex == 2) {
                            toFragmentPage(VeinRouter.CHICKENEPIFRAGMENT.setBundle(bundle1));
                        }
                    }
                    break;
                }
            }
        };
        view.findViewById(R.id.switchover).setOnClickListener(noDoubleClickListener);
        return view;
    }

    /**
     * Returns true only when a batch exists, its status is not 99 and its housed count is nonzero;
     * otherwise it shows the matching toast and returns false. The null check comes first so the
     * later checks never dereference null.
     */
    public boolean hint() {
        if (batchData == null) {
            ToastUtils.showToast("请先创建批次");
            return false;
        }
        if (batchData.getStatus() == 99) {
            ToastUtils.showToast("批次已结束，请先创建批次");
            return false;
        }
        if (batchData.getHousedNum() == 0) {
            ToastUtils.showToast("暂未入舍，请先入舍");
            return false;
        }
        return true;
    }

    public View addHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_info_farm_chicken, getViewBinding().swipeRecyclerView, false);
        accumDeadNum = view.findViewById(R.id.accumDeadNum);
        survivalRate = view.findViewById(R.id.survivalRate);
        multiples = view.findViewById(R.id.multiples);
        aliveNum = view.findViewById(R.id.aliveNum);
        farmName = view.findViewById(R.id.farmName);
        linearNo = view.findViewById(R.id.linearNo);
        batchId = view.findViewById(R.id.batchId);
        // Shows the placeholder batch text until setData fills in a real batch.
        showEmptyBatchId();
        relativeRests = view.findViewById(R.id.relativeRests);
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.relativeRests:
                        Bundle bundle = new Bundle();
                        List<GeneralData> data = new ArrayList<>();

                        // Builds the search list from the filtered farms, each GeneralData made
                        // from the farm id and department name; the choice comes back in
                        // onActivityResult under request code 3000.
                        for (DeptAndWithReportVo.Data vo : farmNameList) {
                            String deptName = vo.getDeptName();
                            data.add(new GeneralData(vo.getFarmId() + "", deptName, false));
                        }
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) data);
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    case R.id.batchId:
                        if (batchDataList == null) {
                            return;
                        }
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The picker keeps the list order, so options1 indexes
                                // batchDataList directly; choosing replaces batchData and
                                // re-renders without a new fetch.
                                batchData = batchDataList.get(options1);
                                setData();
                            }
                        });
                        // Each label is the batch id, with an ended suffix when its status is 99.
                        optionsPickerView.setPicker(batchDataList.stream().map(res -> res.getBatchId() + (res.getStatus() == 99 ? "(已结束)" : "")).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                    default:
                        // Only relativeRests and batchId are registered with this listener.
                        throw new IllegalStateException("Unexpected value: " + v.getId());
                }
            }
        };
        relativeRests.setOnClickListener(noDoubleClickListener);
        batchId.setOnClickListener(noDoubleClickListener);
        return view;
    }

    @Override
    protected void initData() {
        chickenInfoAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // A warning row tap is routed to add with the row's position in warnList.
                add(position);
            }
        });
    }

    /**
     * Does nothing without a batch. Warn type 0 opens report entry, type 1 opens weight details
     * with the day age parsed from the remark, and other types are ignored.
     */
    public void add(int position) {
        if (batchData == null) {
            return;
        }
        Bundle bundle1 = new Bundle();
        bundle1.putString("name", batchData.getFarmName());
        bundle1.putSerializable("res", batchData);
        switch (warnList.get(position).getWarnType()) {
            case 0:
                toFragmentPage(VeinRouter.CHICKENREPORTADDFRAGMENT.setBundle(bundle1));
                break;
            case 1:
                bundle1.putString("days", getDayAge(warnList.get(position).getRemark()));
                toFragmentPage(VeinRouter.CHICKENWEIGHTDETAILSFRAGMENT.setBundle(bundle1));
                break;
        }
    }

    // 取备注中"批次"与"日龄称重未录入"之间的日龄
    public String getDayAge(String remark) {
        String startKey = "批次";
        String endKey = "日龄称重未录入";
        if (TextUtils.isEmpty(remark)) {
            return "0";
        }
        // The start offset adds 2, the length of startKey. Example: for remark "批次12日龄称重未录入",
        // indexOf(startKey) is 0, so the start is 2; the end key sits at 4, giving "12".
        String dayAge = remark.substring(remark.indexOf(startKey) + 2, remark.indexOf(endKey));
        return dayAge;
    }

    /**
     * Writes type and farm name into the shared bundle, then replaces the frameLayout child with a
     * new fragment for the index. An index outside 0 to 2 changes nothing.
     */
    public void gotoAdd(int index) {
        bundle.putInt("type", 8);
        bundle.putString("name", farmName.getText().toString());
        switch (index) {
            case 0:
                ChickenReportFragment reportFragment = new ChickenReportFragment();
                reportFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, reportFragment).commit();
                break;
            case 1:
                ChickenWeightFragment weightFragment = new ChickenWeightFragment();
                weightFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, weightFragment).commit();
                break;
            case 2:
                ChickenEpiFragment epiFragment = new ChickenEpiFragment();
                epiFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, epiFragment).commit();
                break;
        }
    }

    public void getFarmName() {
        FarmModel farmModel = new FarmModel();
        farmModel.getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The list is cleared before the null check, so a null result leaves no farms
                // while the header keeps its old text.
                farmNameList.clear();
                if (dateBean == null) {
                    return;
                }
                // Keeps only farms whose breed type contains "202", the same value batchData sends
                // as breedTypeId.
                farmNameList.addAll(((List<DeptAndWithReportVo.Data>) dateBean).stream().filter(data -> {
                    return data.getBreedType().contains("202");
                }).collect(Collectors.toList()));
                if (farmNameList.size() == 0) {
                    return;
                }
                // Only the first load picks the first farm; later loads keep the farm already
                // chosen.
                if (farmId == null) {
                    farmName.setText(farmNameList.get(0).getDeptName());
                    farmId = farmNameList.get(0).getFarmId();
                }
                batchData();
            }
        });
    }

    public void batchData() {
        breedTypeId = 202;
        BatchMode batchMode = new BatchMode();
        batchMode.getBatch(farmId, breedTypeId, new GeneralController() {
            @Override
            public void onData(Object data) {
                batchDataList = (List<RecPoultryBatchRes>) data;
                // The first batch becomes current and is rendered before the visibility below is
                // updated.
                if (batchDataList != null && batchDataList.size() != 0) {
                    batchData = batchDataList.get(0);
                    setData();
                }
                // With no batches, current-batch state and warnings are cleared, the batch areas
                // are hidden and the placeholder id is shown.
                if (batchDataList == null || batchDataList.size() == 0) {
                    batchData = null;
                    linearNo.setVisibility(View.GONE);
                    cardView10.setVisibility(View.GONE);
                    warnList.clear();
                    chickenInfoAdapter.notifyDataSetChanged();
                    showEmptyBatchId();
                } else {
                    linearNo.setVisibility(View.VISIBLE);
                    cardView10.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setData() {
        if (batchData != null) {
            showBatchId(batchData);
            // The batch is stored in the bundle before gotoAdd so the new child fragment receives
            // it.
            bundle.putSerializable("res", batchData);
            gotoAdd(mainIndex);
            aliveNum.setText(batchData.getAliveNum() + "");
            multiples.setText(batchData.getMultiples() == null ? "--" : batchData.getMultiples() + "");
            // Shows dead plus weed counts, e.g. 12 dead and 3 weeded display as 15.
            accumDeadNum.setText((batchData.getAccumDeadNum() + batchData.getAccumWeedNum()) + "");
            survivalRate.setText(batchData.getSurvivalRate() + "%");
            // Warnings are requested last; they arrive asynchronously in warnList.
            chickenPresenter.getWarnList(batchData.getDeptId(), batchData.getBatchId(), batchData.getBreedType());
        }
    }

    private void showEmptyBatchId() {
        batchId.setText(getString(R.string.批次号空值格式));
    }

    private void showBatchId(RecPoultryBatchRes res) {
        // An empty batch id shows "--", and status 99 appends the ended text built from string
        // resources.
        String batch = TextUtils.isEmpty(res.getBatchId()) ? "--" : res.getBatchId();
        String status = res.getStatus() == 99 ? getString(R.string.已结束括号格式, getString(R.string.已结束)) : "";
        batchId.setText(getString(R.string.批次号格式, getString(R.string.批次号), batch, status));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3000 matches the request made from the farm selector in the header.
        if (requestCode == 3000) {
            if (data != null && data != null) {
                GeneralData result = (GeneralData) data.getSerializableExtra("data");
                if (result == null) {
                    return;
                }
                // Choosing the farm already shown returns early, so nothing is reloaded.
                if (farmId.equals(result.getK().toString())) {
                    return;
                }
                // A new farm updates the id and name, then reloads only its batches, not the farm
                // list.
                farmId = result.getK().toString();
                farmName.setText(result.getV().toString());
                batchData();
                return;
            }
        }

    }

    @Override
    public void warnList(ChickenWarnListBean data) {
        // A null, failed or empty response leaves the current warnings untouched; only a
        // successful one replaces them.
        if (data == null || !data.isSucceeded() || data.getData() == null) {
            return;
        }
        warnList.clear();
        warnList.addAll(data.getData());
        chickenInfoAdapter.notifyDataSetChanged();
    }
}
