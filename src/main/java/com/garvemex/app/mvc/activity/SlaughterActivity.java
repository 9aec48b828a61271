/*
 * Shows a slaughter statement table filtered by area, department, farm, batch and a date range,
 * with the filters chosen in a drawer on the right. initView sizes and hides the drawer and sets
 * the default range from one month ago to today. initData wires the clicks, loads the department
 * and area/farm lists, and sends the first query. Each picker uses one shared selection panel:
 * showSelectionPanel fills selectionSourceList, filterSelectionList narrows it by keyword into
 * selectionDisplayList, and applySelection writes the chosen id into the filter fields.
 * requestRecoveryStatement passes those fields to the presenter, whose reply reaches dataList;
 * dataList filters rows by area, appends a summary row and binds the table, while batch lists are
 * loaded per farm on demand and cached.
 */
package com.garvemex.app.mvc.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityYtzhSlaughterBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.AreaBean;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.YtzhStatementBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.global.DrawerSelectionGridAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.ytzhInfo.YtzhContract;
import com.garvemex.app.mvc.fragment.ytzhInfo.YtzhPresenter;
import com.garvemex.app.mvc.model.AreaMode;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The presenter created below gets this activity as its callback, so query results come back
 * through dataList.
 */
public class SlaughterActivity extends BaseActivity<ActivityYtzhSlaughterBinding> implements YtzhContract.getDataList {

    // 筛选数据
    private String slaughterDeptId, areaId, farmId, batchId, startTime, endTime;

    private final YtzhPresenter ytzhPresenter = new YtzhPresenter(this);

    private final AreaMode areaMode = new AreaMode();
    private final HouseMode houseMode = new HouseMode();
    private final BatchMode batchMode = new BatchMode();

    private final List<GeneralData> areaNameList = new ArrayList<>();
    /**
     * Keyed by getSelectionCacheKey(farmId), so every request made with no farm chosen shares the
     * "__all__" entry; stored lists are copies of what was loaded.
     */
    private final Map<String, List<GeneralData>> batchCache = new HashMap<>();
    /**
     * 缓存片区 -> 关联农场列表，用于农场选择。
     */
    private final Map<String, List<GeneralData>> farmListByArea = new HashMap<>();
    /**
     * 缓存片区内关联农场 deptId，便于行数据二次过滤兜底。
     */
    private final Map<String, Set<String>> farmIdsByArea = new HashMap<>();
    /**
     * Every distinct farm, from the area data or from the fallback house list; farmNameList is
     * copied from it when no area is chosen.
     */
    private final List<GeneralData> allFarmNameList = new ArrayList<>();
    private final List<GeneralData> deptNameList = new ArrayList<>();
    /**
     * What the farm picker shows; updateFarmListByArea rebuilds it whenever the area changes or
     * the source data arrives.
     */
    private final List<GeneralData> farmNameList = new ArrayList<>();
    /**
     * Full list for the open picker, always led by a 全部 entry whose key is null;
     * selectionDisplayList holds the keyword-filtered subset, and adapter positions index into
     * that subset.
     */
    private final List<GeneralData> selectionSourceList = new ArrayList<>();
    private final List<GeneralData> selectionDisplayList = new ArrayList<>();

    /**
     * Replaced with a fresh empty list whenever the area or farm changes, so batches of a previous
     * farm are never offered.
     */
    private List<GeneralData> batchList = new ArrayList<>();
    /**
     * Cache keys whose batch request is in flight; requestBatchListIfNeeded checks this so
     * repeated taps send only one request per farm.
     */
    private final Set<String> batchLoadingKeys = new HashSet<>();

    /**
     * Kept apart from toastDialog, which belongs to the statement query, so closing the picker's
     * loading dialog leaves the query's dialog alone.
     */
    private ToastDialog selectionLoadingDialog;
    private DrawerSelectionGridAdapter selectionAdapter;
    private GridLayoutManager selectionLayoutManager;
    /**
     * Which picker is open; SELECT_TYPE_NONE means the main filter panel is showing.
     * applySelection, getSelectedKey and the batch load callback all branch on it.
     */
    private int currentSelectionType = SELECT_TYPE_NONE;

    /**
     * Example: a screen 1080 px wide gives a drawer 864 px wide.
     */
    private static final float DRAWER_WIDTH_RATIO = 0.80f;

    private static final int SELECT_TYPE_NONE = -1;
    private static final int SELECT_TYPE_AREA = 0;
    private static final int SELECT_TYPE_DEPT = 1;
    private static final int SELECT_TYPE_FARM = 2;
    private static final int SELECT_TYPE_BATCH = 3;

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.毛鸡宰杀明细));
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.筛选));
        }
        // resetFilterState must run before resetFilterView, because the view step writes startTime
        // and endTime into the date TextViews.
        setupDrawerWidth();
        initDrawer();
        initSelectionPanel();
        resetFilterState();
        resetFilterView();
    }

    @Override
    protected void initData() {
        if (tvRight != null) {
            tvRight.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    openFilterDrawer();
                }
            });
        }
        // One listener serves all filter rows and buttons in the drawer and dispatches on the
        // clicked view's id.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.relativeArea:
                        openAreaSelection();
                        break;
                    case R.id.relativeDept:
                        openDeptSelection();
                        break;
                    case R.id.relativeFarm:
                        openFarmSelection();
                        break;
                    case R.id.relativeBatch:
                        openBatchSelection();
                        break;
                    case R.id.re_startTime:
                        // The date TextViews are what requestRecoveryStatement reads at query
                        // time, so a picked date only takes effect on the next confirm or reset.
                        DateUtils.getDateDay(SlaughterActivity.this, getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(SlaughterActivity.this, getViewBinding().endTime);
                        break;
                    case R.id.reset:
                        resetFiltersAndQuery();
                        break;
                    // The query runs before the drawer closes; closeFilterDrawer only closes the
                    // drawer when no picker panel is showing.
                    case R.id.affirm:
                        requestRecoveryStatement();
                        closeFilterDrawer();
                        break;
                }
            }
        };

        getViewBinding().relativeArea.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeDept.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeFarm.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeBatch.setOnClickListener(noDoubleClickListener);
        // A tap on the content behind the open drawer closes it at once, skipping the step back
        // from a picker to the main panel.
        getViewBinding().mainContentLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)) {
                    dismissFilterDrawerDirectly();
                }
            }
        });
        getViewBinding().reStartTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().reEndTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().reset.setOnClickListener(noDoubleClickListener);
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);

        getViewBinding().tvDrawerBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showFilterPanel();
            }
        });

        getViewBinding().ivDrawerClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                closeFilterDrawer();
            }
        });

        // These three calls do not wait for each other; the first query runs with areaId null, so
        // it needs no area data yet.
        loadDeptList();
        loadAreaAndFarmList();
        requestRecoveryStatement();
    }

    private void setupDrawerWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) getViewBinding().drawerFilter.getLayoutParams();
        layoutParams.width = (int) (displayMetrics.widthPixels * DRAWER_WIDTH_RATIO);
        getViewBinding().drawerFilter.setLayoutParams(layoutParams);
    }

    private void initDrawer() {
        getViewBinding().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Whatever way the drawer closes, the batch loading dialog goes away and the main
                // panel comes back, so the next open starts on the filter list.
                dismissSelectionLoading();
                showFilterPanel();
            }
        });

        // Posted so it runs after layout; closing without animation keeps the drawer hidden when
        // the screen first appears.
        getViewBinding().drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                getViewBinding().drawerLayout.closeDrawer(Gravity.END, false);
            }
        });
    }

    private void initSelectionPanel() {
        selectionLayoutManager = new GridLayoutManager(this, getSelectionSpanCount());
        getViewBinding().rvSelection.setLayoutManager(selectionLayoutManager);
        selectionAdapter = new DrawerSelectionGridAdapter(this);
        selectionAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Ignores a position that no longer exists, for instance after the search text
                // shrank the display list.
                if (selectionDisplayList.size() <= position) return;
                applySelection(selectionDisplayList.get(position));
            }
        });
        getViewBinding().rvSelection.setAdapter(selectionAdapter);
        getViewBinding().selectionSearchInput.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the search box re-filters the open picker; a null Editable counts
                // as empty text.
                filterSelectionList(s == null ? "" : s.toString());
            }
        });
    }

    private void resetFilterState() {
        areaId = null;
        farmId = null;
        slaughterDeptId = null;
        batchId = null;
        // Calendar.add clamps the day of month, so on March 31 the start date becomes the last day
        // of February.
        startTime = getDefaultDate(-1);
        endTime = getDefaultDate(0);
    }

    private String getDefaultDate(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, monthOffset);
        // Dates are formatted as yyyy-MM-dd, the same text written into and read back from the
        // date views.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(calendar.getTime());
    }

    private void resetFilterView() {
        getViewBinding().tvAreaName.setText(getString(R.string.全部));
        getViewBinding().tvDeptName.setText(getString(R.string.全部));
        getViewBinding().tvFarmName.setText(getString(R.string.全部));
        getViewBinding().tvBatchName.setText(getString(R.string.全部));
        getViewBinding().startTime.setText(startTime);
        getViewBinding().endTime.setText(endTime);
    }

    /**
     * Rebuilds the farm list for no area and drops the batch list, but keeps batchCache, then
     * queries again with the default range.
     */
    private void resetFiltersAndQuery() {
        resetFilterState();
        resetFilterView();
        updateFarmListByArea();
        batchList = new ArrayList<>();
        requestRecoveryStatement();
    }

    private void loadDeptList() {
        // Each reply replaces deptNameList with id/name pairs; a null reply leaves the list empty.
        houseMode.getHouseList(5, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> data = (List<HouseLIstBean.Data>) dateBean;
                deptNameList.clear();
                if (data != null) {
                    data.forEach(data1 -> {
                        deptNameList.add(new GeneralData(data1.getId(), data1.getDeptName()));
                    });
                }
            }
        });
    }

    private void loadAreaAndFarmList() {
        areaMode.getDataWithDept(null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                bindAreaAndFarmData((List<AreaBean.Data>) dateBean);
            }
        });
    }

    /**
     * Rebuilds the area list, the all-farms list and both per-area farm maps from rows that each
     * pair an area with a dept. Everything is cleared first; on a null or empty reply the area
     * list stays empty and farms come from loadAllFarmListFallback.
     */
    private void bindAreaAndFarmData(List<AreaBean.Data> data) {
        areaNameList.clear();
        allFarmNameList.clear();
        farmListByArea.clear();
        farmIdsByArea.clear();
        farmNameList.clear();
        if (data == null || data.isEmpty()) {
            loadAllFarmListFallback();
            return;
        }
        List<AreaBean.Data> sortedData = new ArrayList<>(data);
        // Sorted on a copy by orderNum ascending, so the area and farm lists follow that order.
        Collections.sort(sortedData, new Comparator<AreaBean.Data>() {
            @Override
            public int compare(AreaBean.Data o1, AreaBean.Data o2) {
                return Integer.compare(o1.getOrderNum(), o2.getOrderNum());
            }
        });
        // Insertion-ordered maps keep the first occurrence of each id in sorted order and drop
        // later duplicates.
        Map<String, GeneralData> areaMap = new LinkedHashMap<>();
        Map<String, GeneralData> deptMap = new LinkedHashMap<>();
        for (AreaBean.Data item : sortedData) {
            // A row without a dept id or name is skipped entirely, so an area appears only if at
            // least one of its rows names a dept.
            if (item == null || TextUtils.isEmpty(item.getDeptId()) || TextUtils.isEmpty(item.getDeptName())) {
                continue;
            }
            if (!TextUtils.isEmpty(item.getAreaId()) && !areaMap.containsKey(item.getAreaId())) {
                areaMap.put(item.getAreaId(), new GeneralData(item.getAreaId(), item.getAreaName()));
            }
            if (!deptMap.containsKey(item.getDeptId())) {
                deptMap.put(item.getDeptId(), new GeneralData(item.getDeptId(), item.getDeptName()));
            }
            // Rows with an empty areaId are grouped under the "__all__" key, the same key used
            // when no area is selected.
            String cacheKey = getSelectionCacheKey(item.getAreaId());
            List<GeneralData> farmList = farmListByArea.get(cacheKey);
            if (farmList == null) {
                farmList = new ArrayList<>();
                farmListByArea.put(cacheKey, farmList);
            }
            // Linear de-duplication by dept id within one area; the id set below needs none
            // because a Set ignores repeats.
            if (!containsGeneralDataKey(farmList, item.getDeptId())) {
                farmList.add(new GeneralData(item.getDeptId(), item.getDeptName()));
            }
            Set<String> farmIdSet = farmIdsByArea.get(cacheKey);
            if (farmIdSet == null) {
                farmIdSet = new HashSet<>();
                farmIdsByArea.put(cacheKey, farmIdSet);
            }
            farmIdSet.add(item.getDeptId());
        }
        areaNameList.addAll(areaMap.values());
        allFarmNameList.addAll(deptMap.values());
        updateFarmListByArea();
    }

    private void loadAllFarmListFallback() {
        // With no area data the area picker stays empty and every farm comes from the house list;
        // updateFarmListByArea then copies them into farmNameList.
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> data = (List<HouseLIstBean.Data>) dateBean;
                allFarmNameList.clear();
                farmNameList.clear();
                if (data != null) {
                    data.forEach(data1 -> allFarmNameList.add(new GeneralData(data1.getId(), data1.getDeptName())));
                }
                updateFarmListByArea();
            }
        });
    }

    // 判断片区缓存中是否已存在同一部门，避免重复追加。
    private boolean containsGeneralDataKey(List<GeneralData> list, String key) {
        if (list == null || TextUtils.isEmpty(key)) {
            return false;
        }
        for (GeneralData item : list) {
            // Matches on the key's toString, so a non-String key still matches an equal id string.
            if (item != null && item.getK() != null && key.equals(item.getK().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * No area chosen shows all farms; an area with no cached entry leaves the farm picker showing
     * only 全部.
     */
    private void updateFarmListByArea() {
        farmNameList.clear();
        if (TextUtils.isEmpty(areaId)) {
            farmNameList.addAll(copyGeneralDataList(allFarmNameList));
            return;
        }
        List<GeneralData> areaFarmList = farmListByArea.get(getSelectionCacheKey(areaId));
        if (areaFarmList != null) {
            farmNameList.addAll(copyGeneralDataList(areaFarmList));
        }
    }

    /**
     * Writes the loaded batches into batchCache under the target farm's key, then runs onLoaded; a
     * null reply caches an empty list, so that farm is not requested again.
     */
    private void loadBatchList(String targetFarmId, Runnable onLoaded) {
        batchMode.getBatch(targetFarmId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BatchHouse.Data> data = (List<BatchHouse.Data>) dateBean;
                List<GeneralData> list = new ArrayList<>();
                if (data != null) {
                    data.forEach(data1 -> list.add(new GeneralData(data1.getId(), data1.getBatchName())));
                }
                batchCache.put(getSelectionCacheKey(targetFarmId), copyGeneralDataList(list));
                // Example: a request for farm A returns after the user switched to farm B; A's
                // list is cached but batchList keeps B's entries.
                if (getSelectionCacheKey(targetFarmId).equals(getSelectionCacheKey(farmId))) {
                    batchList = copyGeneralDataList(list);
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private void openAreaSelection() {
        showSelectionPanel(SELECT_TYPE_AREA, areaNameList);
    }

    private void openDeptSelection() {
        showSelectionPanel(SELECT_TYPE_DEPT, deptNameList);
    }

    private void openFarmSelection() {
        showSelectionPanel(SELECT_TYPE_FARM, farmNameList);
    }

    /**
     * A cached farm shows its batches at once; otherwise the panel opens with the current
     * batchList, empty after a farm change, and fills in when the request returns.
     */
    private void openBatchSelection() {
        String targetFarmId = farmId;
        String cacheKey = getSelectionCacheKey(targetFarmId);
        if (batchCache.containsKey(cacheKey)) {
            batchList = getCachedBatchList(targetFarmId);
            showSelectionPanel(SELECT_TYPE_BATCH, batchList);
            return;
        }
        showSelectionPanel(SELECT_TYPE_BATCH, batchList);
        requestBatchListIfNeeded(targetFarmId);
    }

    private void requestBatchListIfNeeded(final String targetFarmId) {
        String cacheKey = getSelectionCacheKey(targetFarmId);
        if (batchCache.containsKey(cacheKey)) {
            batchList = getCachedBatchList(targetFarmId);
            return;
        }
        // A request for this key is already running; its callback will refresh the panel.
        if (batchLoadingKeys.contains(cacheKey)) {
            return;
        }
        batchLoadingKeys.add(cacheKey);
        showSelectionLoading();
        loadBatchList(targetFarmId, new Runnable() {
            @Override
            public void run() {
                // The panel is refreshed only if the drawer is open, the batch picker is still
                // showing and the selected farm is unchanged; otherwise the result just stays in
                // the cache.
                batchLoadingKeys.remove(cacheKey);
                dismissSelectionLoading();
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END) && currentSelectionType == SELECT_TYPE_BATCH && cacheKey.equals(getSelectionCacheKey(farmId))) {
                    batchList = getCachedBatchList(targetFarmId);
                    showSelectionPanel(SELECT_TYPE_BATCH, batchList);
                }
            }
        });
    }

    /**
     * Null and empty ids both map to "__all__", so the "no filter" choice has a single key in
     * every cache map.
     */
    private String getSelectionCacheKey(String targetId) {
        return TextUtils.isEmpty(targetId) ? "__all__" : targetId;
    }

    private List<GeneralData> copyGeneralDataList(List<GeneralData> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list);
    }

    /**
     * Returns a copy, so later changes to batchList never alter the cached list.
     */
    private List<GeneralData> getCachedBatchList(String targetFarmId) {
        List<GeneralData> cacheList = batchCache.get(getSelectionCacheKey(targetFarmId));
        return cacheList == null ? new ArrayList<>() : new ArrayList<>(cacheList);
    }

    /**
     * Dates come from the TextViews, not the fields. areaId is not sent with the query; it is
     * applied to the reply in filterRowsByArea.
     */
    private void requestRecoveryStatement() {
        startTime = getViewBinding().startTime.getText().toString();
        endTime = getViewBinding().endTime.getText().toString();

        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        ytzhPresenter.getRecoveryStatement(farmId, slaughterDeptId, batchId, startTime, endTime);

    }

    @Override
    public void dataList(YtzhStatementBean data) {
        if (data != null && data.isSucceeded()) {
            // Area filtering happens after the reply, so an area with no matching farms gives the
            // empty state even when the server returned rows.
            List<YtzhStatementBean.DataBean> dataBean = filterRowsByArea(data.getData());
            if (dataBean == null || dataBean.isEmpty()) {
                showEmptyState(true);
                dismissLoading();
                return;
            }

            // A copy, so appending the summary row does not change the list returned by
            // filterRowsByArea or held by the reply.
            List<YtzhStatementBean.DataBean> dataBeanList = new ArrayList<>(dataBean);

            // Summary row: each numeric field starts at zero and the loop adds every row into it.
            // A row with a null field gets that field set to zero, which also makes the table show
            // 0 for it.
            YtzhStatementBean.DataBean dataBean1 = new YtzhStatementBean.DataBean();
            dataBean1.setStatementDate(getString(R.string.合计));
            dataBean1.setAvgGrossWeight(BigDecimal.ZERO);
            dataBean1.setAvgCarcassWeight(BigDecimal.ZERO);
            dataBean1.setUnitPrice(BigDecimal.ZERO);
            dataBean1.setGrossWeight(BigDecimal.ZERO);
            dataBean1.setCarcassWeight(BigDecimal.ZERO);
            dataBean1.setAmount(BigDecimal.ZERO);

            dataBeanList.forEach(dataBean2 -> {
                dataBean1.setRecoveryCount(dataBean2.getRecoveryCount() + dataBean1.getRecoveryCount());

                if (dataBean2.getUnitPrice() == null) dataBean2.setUnitPrice(BigDecimal.ZERO);
                dataBean1.setUnitPrice(dataBean2.getUnitPrice().add(dataBean1.getUnitPrice()));

                if (dataBean2.getAvgGrossWeight() == null) dataBean2.setAvgGrossWeight(BigDecimal.ZERO);
                dataBean1.setAvgGrossWeight(dataBean2.getAvgGrossWeight().add(dataBean1.getAvgGrossWeight()));

                if (dataBean2.getAvgCarcassWeight() == null)
                    dataBean2.setAvgCarcassWeight(BigDecimal.ZERO);
                dataBean1.setAvgCarcassWeight(dataBean2.getAvgCarcassWeight().add(dataBean1.getAvgCarcassWeight()));

                if (dataBean2.getGrossWeight() == null) dataBean2.setGrossWeight(BigDecimal.ZERO);
                dataBean1.setGrossWeight(dataBean2.getGrossWeight().add(dataBean1.getGrossWeight()));

                if (dataBean2.getCarcassWeight() == null) dataBean2.setCarcassWeight(BigDecimal.ZERO);
                dataBean1.setCarcassWeight(dataBean2.getCarcassWeight().add(dataBean1.getCarcassWeight()));

                if (dataBean2.getAmount() == null) dataBean2.setAmount(BigDecimal.ZERO);
                dataBean1.setAmount(dataBean2.getAmount().add(dataBean1.getAmount()));
            });

            // Unit price and both average weights are divided by the row count, a plain unweighted
            // mean; totals are rounded to 2 places. Example: prices 10 and 12 sum to 22 and are
            // divided by 2 through BigDecimalUtil.div.
            dataBean1.setUnitPrice(BigDecimalUtil.div(dataBean1.getUnitPrice(), new BigDecimal(dataBeanList.size())));
            dataBean1.setAvgGrossWeight(BigDecimalUtil.div(dataBean1.getAvgGrossWeight(), new BigDecimal(dataBeanList.size())));
            dataBean1.setAvgCarcassWeight(BigDecimalUtil.div(dataBean1.getAvgCarcassWeight(), new BigDecimal(dataBeanList.size())));
            dataBean1.setGrossWeight(BigDecimalUtil.round(dataBean1.getGrossWeight(), 2));
            dataBean1.setCarcassWeight(BigDecimalUtil.round(dataBean1.getCarcassWeight(), 2));
            dataBean1.setAmount(BigDecimalUtil.round(dataBean1.getAmount(), 2));
            // Added after the divisions, so the row count used above excludes the summary row,
            // which ends up as the table's last row.
            dataBeanList.add(dataBean1);

            // The second Column argument names the DataBean field to read; the date column stays
            // fixed while scrolling sideways, and auto-merge joins equal adjacent cells.
            Column<String> statementDate = new Column<>("日期", "statementDate");
            statementDate.setFixed(true);
            statementDate.setAutoMerge(true);
            Column<String> slaughterDeptName = new Column<>("部门", "slaughterDeptName");
            slaughterDeptName.setAutoMerge(true);
            Column<String> farmName = new Column<>("养殖场", "farmName");
            Column<String> batchName = new Column<>("批次", "batchName");
            Column<String> houseName = new Column<>("栋舍", "houseName");
            Column<String> recoveryCount = new Column<>("只数", "recoveryCount");
            Column<String> unitPrice = new Column<>("单价", "unitPrice");
            Column<String> grossWeight = new Column<>("结算重量", "grossWeight");
            Column<String> amount = new Column<>("结算金额", "amount");
            Column<String> avgGrossWeight = new Column<>("毛鸡只均重", "avgGrossWeight");
            Column<String> carcassWeight = new Column<>("胴体重", "carcassWeight");
            Column<String> avgCarcassWeight = new Column<>("胴体只均重", "avgCarcassWeight");
            TableData<YtzhStatementBean.DataBean> tableData = new TableData<>("", dataBeanList,
                    statementDate, slaughterDeptName, farmName, batchName, houseName, recoveryCount, unitPrice, grossWeight, amount, avgGrossWeight, carcassWeight, avgCarcassWeight);
            getViewBinding().table.setTableData(tableData);
            showEmptyState(false);
            dismissLoading();
        } else {
            showEmptyState(true);
            if (null != data) {
                ToastUtils.showToast(data.getMsg());
            }

            dismissLoading();
        }
    }

    /**
     * Filters only when an area is chosen and no farm is: a chosen farm already narrows the query.
     * An area without cached farm ids yields an empty list, and rows without a farmId are dropped.
     */
    private List<YtzhStatementBean.DataBean> filterRowsByArea(List<YtzhStatementBean.DataBean> allRows) {
        if (allRows == null || allRows.isEmpty() || TextUtils.isEmpty(areaId) || !TextUtils.isEmpty(farmId)) {
            return allRows;
        }
        Set<String> targetFarmIds = farmIdsByArea.get(getSelectionCacheKey(areaId));
        if (targetFarmIds == null || targetFarmIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<YtzhStatementBean.DataBean> filteredRows = new ArrayList<>();
        for (YtzhStatementBean.DataBean row : allRows) {
            if (row == null || row.getFarmId() == null) {
                continue;
            }
            // Farm ids are compared as strings, matching the dept ids stored from the area data.
            if (targetFarmIds.contains(row.getFarmId().toString())) {
                filteredRows.add(row);
            }
        }
        return filteredRows;
    }

    private void showEmptyState(boolean show) {
        // line_zwsj is the empty-data view; it and the table are shown alternately.
        line_zwsj.setVisibility(show ? View.VISIBLE : View.GONE);
        getViewBinding().table.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void dismissLoading() {
        if (toastDialog != null)
            toastDialog.dismiss();
    }

    /**
     * Any earlier dialog is dismissed first, so at most one selection loading dialog is open.
     */
    private void showSelectionLoading() {
        dismissSelectionLoading();
        selectionLoadingDialog = new ToastDialog();
        selectionLoadingDialog.show(getSupportFragmentManager(), "");
    }

    private void dismissSelectionLoading() {
        if (selectionLoadingDialog != null) {
            selectionLoadingDialog.dismiss();
            selectionLoadingDialog = null;
        }
    }

    private void openFilterDrawer() {
        showFilterPanel();
        getViewBinding().drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * While a picker is showing, back or close first returns to the main panel; the next press
     * closes the drawer.
     */
    private void closeFilterDrawer() {
        if (isSelectionPanelShowing()) {
            showFilterPanel();
            return;
        }
        dismissFilterDrawerDirectly();
    }

    private void dismissFilterDrawerDirectly() {
        dismissSelectionLoading();
        getViewBinding().drawerLayout.closeDrawer(Gravity.END);
    }

    private boolean isSelectionPanelShowing() {
        // Checks both the type and the panel's visibility, so either one left set still counts as
        // a picker showing.
        return currentSelectionType != SELECT_TYPE_NONE || getViewBinding().filterSelectionPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Resetting currentSelectionType to none also stops a pending batch callback from reopening
     * the batch picker.
     */
    private void showFilterPanel() {
        currentSelectionType = SELECT_TYPE_NONE;
        getViewBinding().tvDrawerBack.setText(getString(R.string.取消));
        getViewBinding().tvDrawerBack.setVisibility(View.GONE);
        getViewBinding().tvDrawerTitle.setText(getString(R.string.选择筛选条件));
        getViewBinding().selectionSearchInput.setHint(getString(R.string.请输入选择));
        getViewBinding().filterSelectionPanel.setVisibility(View.GONE);
        getViewBinding().filterMainPanel.setVisibility(View.VISIBLE);
        // Clearing the text fires the search watcher, which re-filters the now hidden list with an
        // empty keyword.
        getViewBinding().selectionSearchInput.setText("");
    }

    private void showSelectionPanel(int selectionType, List<GeneralData> dataList) {
        currentSelectionType = selectionType;
        updateSelectionLayout();
        getViewBinding().tvDrawerBack.setText("返回");
        getViewBinding().tvDrawerBack.setVisibility(View.VISIBLE);
        getViewBinding().tvDrawerTitle.setText(getSelectionTitle(selectionType));
        getViewBinding().selectionSearchInput.setHint(getSelectionSearchHint(selectionType));
        getViewBinding().filterMainPanel.setVisibility(View.GONE);
        getViewBinding().filterSelectionPanel.setVisibility(View.VISIBLE);
        selectionSourceList.clear();
        // The 全部 entry has a null key; picking it sets the filter id to null, which means no
        // filter for that field.
        selectionSourceList.add(new GeneralData(null, getString(R.string.全部)));
        if (dataList != null) {
            selectionSourceList.addAll(dataList);
        }
        getViewBinding().selectionSearchInput.setText("");
        filterSelectionList("");
    }

    private void filterSelectionList(String keyword) {
        selectionDisplayList.clear();
        String filterText = keyword == null ? "" : keyword.trim();
        for (GeneralData item : selectionSourceList) {
            // Items with no name are never shown; the 全部 entry always has text.
            if (item.getV() == null) {
                continue;
            }
            // Case-sensitive substring match on the trimmed keyword; an empty keyword keeps every
            // named item.
            if (filterText.length() == 0 || item.getV().toString().contains(filterText)) {
                selectionDisplayList.add(item);
            }
        }
        updateSelectionEmptyState(selectionDisplayList.isEmpty());
        // Position is set before the data so the adapter highlights the current choice when it
        // redraws.
        selectionAdapter.setPosition(findSelectedPosition(selectionDisplayList, currentSelectionType));
        selectionAdapter.setData(selectionDisplayList);
    }

    private void updateSelectionEmptyState(boolean empty) {
        getViewBinding().rvSelection.setVisibility(empty ? View.GONE : View.VISIBLE);
        getViewBinding().selectionEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * A null selected id matches the null-key 全部 entry. Example: with farmId null the result is 0,
     * but if the search text hides 全部 the result is NO_SELECTION_POSITION.
     */
    private int findSelectedPosition(List<GeneralData> dataList, int selectionType) {
        String selectedId = getSelectedKey(selectionType);
        for (int index = 0; index < dataList.size(); index++) {
            GeneralData generalData = dataList.get(index);
            if (selectedId == null && generalData.getK() == null) {
                return index;
            }
            if (selectedId != null && generalData.getK() != null && selectedId.equals(generalData.getK().toString())) {
                return index;
            }
        }
        return DrawerSelectionGridAdapter.NO_SELECTION_POSITION;
    }

    private String getSelectedKey(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_AREA:
                return areaId;
            case SELECT_TYPE_DEPT:
                return slaughterDeptId;
            case SELECT_TYPE_FARM:
                return farmId;
            case SELECT_TYPE_BATCH:
                return batchId;
            default:
                return null;
        }
    }

    /**
     * Writes the picked id and label, then returns to the main panel; no query is sent until
     * confirm. Area clears farm and batch, since both depend on it; farm clears batch; dept and
     * batch affect nothing else.
     */
    private void applySelection(GeneralData item) {
        String text = item.getV() == null ? getString(R.string.全部) : item.getV().toString();
        String value = item.getK() == null ? null : item.getK().toString();
        switch (currentSelectionType) {
            case SELECT_TYPE_AREA:
                areaId = value;
                farmId = null;
                batchId = null;
                batchList = new ArrayList<>();
                updateFarmListByArea();
                getViewBinding().tvAreaName.setText(text);
                getViewBinding().tvFarmName.setText(getString(R.string.全部));
                getViewBinding().tvBatchName.setText(getString(R.string.全部));
                break;
            case SELECT_TYPE_DEPT:
                slaughterDeptId = value;
                getViewBinding().tvDeptName.setText(text);
                break;
            case SELECT_TYPE_FARM:
                farmId = value;
                batchId = null;
                batchList = new ArrayList<>();
                getViewBinding().tvFarmName.setText(text);
                getViewBinding().tvBatchName.setText(getString(R.string.全部));
                break;
            case SELECT_TYPE_BATCH:
                batchId = value;
                getViewBinding().tvBatchName.setText(text);
                break;
            // With no picker open the click is ignored and the panel stays as it is.
            default:
                return;
        }
        showFilterPanel();
    }

    private String getSelectionTitle(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_AREA:
                return "选择片区";
            case SELECT_TYPE_DEPT:
                return "选择部门";
            case SELECT_TYPE_FARM:
                return "选择农场";
            case SELECT_TYPE_BATCH:
                return "选择批次";
            default:
                return getString(R.string.选择筛选条件);
        }
    }

    private String getSelectionSearchHint(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_AREA:
                return "搜索片区名称";
            case SELECT_TYPE_DEPT:
                return "搜索部门名称";
            case SELECT_TYPE_FARM:
                return "搜索农场名称";
            case SELECT_TYPE_BATCH:
                return "搜索批次名称";
            default:
                return getString(R.string.请输入选择);
        }
    }

    private void updateSelectionLayout() {
        if (selectionLayoutManager != null) {
            selectionLayoutManager.setSpanCount(getSelectionSpanCount());
        }
    }

    private int getSelectionSpanCount() {
        // Example: 1080 px at density 3.0 is 360 dp, giving 2 columns; 720 dp or more gives 3.
        float screenWidthDp = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
        return screenWidthDp >= 720 ? 3 : 2;
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back steps back through the drawer instead of leaving the screen.
        if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)) {
            closeFilterDrawer();
            return;
        }
        super.onBackPressed();
    }
}
