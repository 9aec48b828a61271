/*
 * Shows a medication-analysis table with totals, filtered through a right-side drawer. One string
 * map holds the filters: it is the query sent to areaMode.getMedicationAnalyse and also the record
 * of what each picker has selected. The drawer switches between a filter form and a searchable
 * grid picker for drugs, farms or batches. Picker lists load on demand, drugs keyed by batch
 * status and batches keyed by farm id; results are cached and in-flight keys are tracked so each
 * key has one request at a time. Load callbacks refresh the picker only if the drawer is still
 * open on that picker with the same key, and changing batch status or farm clears the dependent
 * drug or batch choice.
 */
package com.garvemex.app.mvc.activity;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityPharmBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.YtzhMedicationAnalyseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AreaMode;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.model.PharmacyMode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * initData's first query reads the date texts that resetFilterView fills during initView, so
 * initView has to run before initData.
 */
public class YtzhPharmAnalyseActivity extends BaseActivity<ActivityPharmBinding> {

    /**
     * Negative sentinel for "no row checked", used when no picker row matches the current key;
     * being below zero it can never equal a real adapter position.
     */
    private static final int NO_SELECTION_POSITION = -2014;

    /**
     * Fraction of the screen width given to the drawer panel in setupDrawerWidth.
     */
    private static final float DRAWER_WIDTH_RATIO = 0.8f;

    /**
     * The SELECT_TYPE values say which picker the drawer shows; NONE means the filter form is
     * showing, and load callbacks and applySelection both check it.
     */
    private static final int SELECT_TYPE_NONE = -1;

    private static final int SELECT_TYPE_DRUG = 0;

    private static final int SELECT_TYPE_FARM = 1;

    private static final int SELECT_TYPE_BATCH = 2;

    private final AreaMode areaMode = new AreaMode();

    private final HouseMode houseMode = new HouseMode();

    private final BatchMode batchMode = new BatchMode();

    private final PharmacyMode pharmacyMode = new PharmacyMode();

    /**
     * Query parameters for the analysis request, keyed by the server field names; selection keys
     * are null when "all" is chosen, and getSelectedKey reads the same entries to mark the checked
     * picker row.
     */
    private final Map<String, String> map = new HashMap<>();

    /**
     * Batch-status chips shown in the three-column grid; the value read back through getV is the
     * status sent as batchStatus.
     */
    private final List<GeneralData> batchStatusList = new ArrayList<>();

    /**
     * Full list for the open picker, with the "all" entry first; selectionDisplayList is the
     * keyword-filtered subset the grid actually shows.
     */
    private final List<GeneralData> selectionSourceList = new ArrayList<>();

    private final List<GeneralData> selectionDisplayList = new ArrayList<>();

    /**
     * Drug lists keyed by getSelectionCacheKey(batchStatus) and batch lists keyed by
     * getSelectionCacheKey(deptId); stored lists are copies, so later edits to the working lists
     * don't reach the cache.
     */
    private final Map<String, List<GeneralData>> pharmacyCache = new HashMap<>();

    private final Map<String, List<GeneralData>> batchCache = new HashMap<>();

    /**
     * Working lists handed to the pickers; the fields are reassigned rather than mutated, usually
     * to a fresh copy taken from a cache.
     */
    private List<GeneralData> farmNameList = new ArrayList<>();

    private List<GeneralData> pharmacyNameList = new ArrayList<>();

    private List<GeneralData> batchList = new ArrayList<>();

    /**
     * Cache keys whose request is still pending, so reopening a picker during a load only shows
     * the spinner again instead of sending a second request.
     */
    private final Set<String> pharmacyLoadingKeys = new HashSet<>();

    private final Set<String> batchLoadingKeys = new HashSet<>();

    private IotSettingAdapter iotSettingAdapter;

    private SelectionGridAdapter selectionGridAdapter;

    private GridLayoutManager selectionLayoutManager;

    /**
     * Spinner used only for picker loads, separate from the inherited toastDialog used for the
     * analysis query, so closing the drawer can dismiss one without the other.
     */
    private ToastDialog selectionLoadingDialog;

    private int currentSelectionType = SELECT_TYPE_NONE;

    /**
     * The farm list has no key: it is fetched at most once per activity, and these flags mark a
     * pending and a finished fetch.
     */
    private boolean farmListLoading;

    private boolean farmListLoaded;

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.用药分析));

        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.筛选));
        }

        // The drawer width is fixed before the drawer is set up, so it opens at its final size.
        setupDrawerWidth();
        initDrawer();
        initSelectionPanel();
        initBatchStatusFilter();
        resetFilterMap();
        resetFilterView();
        resetSummaryView();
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

        // One shared listener dispatches every filter-form click by view id; the date rows hand
        // the matching TextView to DateUtils, which writes the chosen date back into it.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.relativeDrug:
                        openDrugSelection();
                        break;
                    case R.id.relativeFarm:
                        openFarmSelection();
                        break;
                    case R.id.relativeBatch:
                        openBatchSelection();
                        break;
                    case R.id.re_startTime:
                        DateUtils.getDateDay(YtzhPharmAnalyseActivity.this, getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(YtzhPharmAnalyseActivity.this, getViewBinding().endTime);
                        break;
                    case R.id.reset:
                        resetFiltersAndQuery();
                        break;
                    case R.id.affirm:
                        // The query runs before the drawer closes, so it picks up the dates
                        // currently shown in the form.
                        requestMedicationAnalyse();
                        closeFilterDrawer();
                        break;
                }
            }
        };

        getViewBinding().relativeDrug.setOnClickListener(listener);
        getViewBinding().relativeFarm.setOnClickListener(listener);
        getViewBinding().relativeBatch.setOnClickListener(listener);
        getViewBinding().reStartTime.setOnClickListener(listener);
        getViewBinding().reEndTime.setOnClickListener(listener);
        getViewBinding().reset.setOnClickListener(listener);
        getViewBinding().affirm.setOnClickListener(listener);

        // The back label is visible only while a picker is shown, so tapping it always returns to
        // the filter form.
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

        requestMedicationAnalyse();
    }

    private void setupDrawerWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) getViewBinding().drawerPanel.getLayoutParams();
        // For example, a 1080 px wide screen gives a drawer 864 px wide.
        layoutParams.width = (int) (metrics.widthPixels * DRAWER_WIDTH_RATIO);
        getViewBinding().drawerPanel.setLayoutParams(layoutParams);
    }

    private void initDrawer() {
        // Any close, by gesture or code, drops a pending picker spinner and resets the drawer to
        // the filter form, so the next open never starts on a stale picker.
        getViewBinding().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                dismissSelectionLoading();
                showFilterPanel();
            }
        });
        // The close is posted so it runs after the first layout pass and without animation, which
        // keeps the drawer hidden at startup.
        getViewBinding().drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                getViewBinding().drawerLayout.closeDrawer(Gravity.END, false);
            }
        });
    }

    private void initSelectionPanel() {
        selectionLayoutManager = new GridLayoutManager(this, getSelectionSpanCount());
        getViewBinding().selectionRecyclerView.setLayoutManager(selectionLayoutManager);
        selectionGridAdapter = new SelectionGridAdapter();
        // The size check guards against a click landing after the display list has been refiltered
        // to fewer rows.
        selectionGridAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                if (selectionDisplayList.size() > position) {
                    applySelection(selectionDisplayList.get(position));
                }
            }
        });
        getViewBinding().selectionRecyclerView.setAdapter(selectionGridAdapter);
        // Every edit refilters the current picker list; it also fires when showFilterPanel and
        // showSelectionPanel clear the input.
        getViewBinding().selectionSearchInput.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s == null ? "" : s.toString();
                filterSelectionList(keyword);
            }
        });
    }

    private void initBatchStatusFilter() {
        // The three-column grid fits the three status chips in one row.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        iotSettingAdapter = new IotSettingAdapter();

        // The first chip has a null status, which means no status filter; its getV returns null,
        // so the click handler stores null rather than a string.
        batchStatusList.add(new GeneralData(getString(R.string.全部), null, false));
        batchStatusList.add(new GeneralData(getString(R.string.养殖中), "1", false));
        batchStatusList.add(new GeneralData(getString(R.string.已结束), "99", false));
        iotSettingAdapter.setData(batchStatusList);
        // The "all" chip starts checked, matching the null batchStatus set by resetFilterMap.
        iotSettingAdapter.setPosition(0);
        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Drug lists depend on batch status, so a status change clears the chosen drug and
                // swaps in the cached drug list for the new status, or an empty list if that
                // status hasn't been loaded yet.
                map.put("batchStatus", batchStatusList.get(position).getV() == null ? null : batchStatusList.get(position).getV().toString());
                map.put("itemId", null);
                pharmacyNameList = getCachedSelectionList(pharmacyCache, map.get("batchStatus"));
                getViewBinding().tvDrugName.setText(getString(R.string.全部));
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(iotSettingAdapter);
    }

    private void resetFilterMap() {
        // LocalDate.toString gives ISO yyyy-MM-dd text, and minusMonths moves back to the last
        // valid day when the same day doesn't exist in the earlier month; the default range is one
        // month ending today.
        map.put("startMedicationDay", LocalDate.now().minusMonths(1).toString());
        map.put("endMedicationDay", LocalDate.now().toString());
        map.put("batchInfoId", null);
        map.put("batchStatus", null);
        map.put("itemId", null);
        // Every key is present with a null value, so the query map always carries the same set of
        // keys.
        map.put("deptId", null);
    }

    private void resetFilterView() {
        getViewBinding().tvFarmName.setText(getString(R.string.全部));
        getViewBinding().tvBatchName.setText(getString(R.string.全部));
        getViewBinding().tvDrugName.setText(getString(R.string.全部));
        getViewBinding().startTime.setText(map.get("startMedicationDay"));
        getViewBinding().endTime.setText(map.get("endMedicationDay"));
    }

    private void resetFiltersAndQuery() {
        resetFilterMap();
        resetFilterView();
        // The farm filter is cleared, so any batch list loaded for the old farm no longer applies;
        // the caches themselves are kept.
        batchList = new ArrayList<>();
        pharmacyNameList = getCachedSelectionList(pharmacyCache, map.get("batchStatus"));
        // The status chip goes back to "all" so it matches the null batchStatus.
        iotSettingAdapter.setPosition(0);
        requestMedicationAnalyse();
    }

    private void requestMedicationAnalyse() {
        // The dates are taken from the on-screen texts, because DateUtils updates only those views
        // and not the map.
        map.put("startMedicationDay", getViewBinding().startTime.getText().toString());
        map.put("endMedicationDay", getViewBinding().endTime.getText().toString());
        // A new dialog replaces the field each call; dismissLoading in setData later closes
        // whichever dialog the field holds.
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        areaMode.getMedicationAnalyse(map, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                setData((YtzhMedicationAnalyseBean) dateBean);
            }
        });
    }

    private void setData(YtzhMedicationAnalyseBean dateBean) {
        // Three outcomes: success with rows builds the table, success with no rows shows the empty
        // view, and a null or failed bean shows the empty view plus the server message when one
        // exists.
        if (dateBean != null && dateBean.isSucceeded()) {
            List<YtzhMedicationAnalyseBean.Data> rawList = dateBean.getData();
            if (rawList == null || rawList.size() == 0) {
                showEmptyState(true);
                resetSummaryView();
                dismissLoading();
                return;
            }

            // The rows are copied so the totals row added below stays out of the bean's own list.
            List<YtzhMedicationAnalyseBean.Data> data = new ArrayList<>(rawList);
            data.forEach(item -> {
                if (item.getMainCount() != null) {
                    // Rebuilding from toPlainString keeps trailing zeros out and avoids exponent
                    // form: 12.500 becomes 12.5, and 10.00 becomes 10 instead of the 1E+1 that
                    // stripTrailingZeros alone yields.
                    item.setMainCount(new BigDecimal(item.getMainCount().stripTrailingZeros().toPlainString()));
                }
                if (item.getUnitPrice() != null) {
                    item.setUnitPrice(new BigDecimal(item.getUnitPrice().stripTrailingZeros().toPlainString()));
                }
                if (item.getItemAmount() != null) {
                    item.setItemAmount(new BigDecimal(item.getItemAmount().stripTrailingZeros().toPlainString()));
                }
            });

            // Totals row shown as the last table line; its oddId cell carries the total label and
            // only count and amount are filled in.
            YtzhMedicationAnalyseBean.Data sum = new YtzhMedicationAnalyseBean.Data();
            sum.setOddId(getString(R.string.合计));
            // Null amounts and counts are skipped, not treated as zero errors; for example,
            // amounts 10.5, null and 2.25 sum to 12.75.
            double totalAmount = data.stream()
                    .filter(item -> item.getItemAmount() != null)
                    .mapToDouble(item -> item.getItemAmount().doubleValue())
                    .sum();
            double totalCount = data.stream()
                    .filter(item -> item.getMainCount() != null)
                    .mapToDouble(item -> item.getMainCount().doubleValue())
                    .sum();
            // The header totals come from the same sums as the totals row, and both are computed
            // before the row is added, so it never counts itself.
            updateSummaryView(totalCount, totalAmount);
            // The double sums are passed through BigDecimalUtil.round with two places, then
            // trimmed as above.
            sum.setItemAmount(new BigDecimal(BigDecimalUtil.round(totalAmount, 2).stripTrailingZeros().toPlainString()));
            sum.setMainCount(new BigDecimal(BigDecimalUtil.round(totalCount, 2).stripTrailingZeros().toPlainString()));
            data.add(sum);

            // Each Column takes a header title and the name of the Data field it reads; the first
            // two columns are fixed, so they stay visible while the table scrolls sideways.
            Column<String> oddId = new Column<>("单号", "oddId");
            oddId.setFixed(true);

            Column<String> farmDeptName = new Column<>("农场", "farmDeptName");
            farmDeptName.setFixed(true);

            Column<String> batchName = new Column<>("批次", "batchName");
            Column<String> medicationDay = new Column<>("用药日期", "medicationDay");
            Column<String> dicName = new Column<>("药品名称", "dicName");
            Column<String> specs = new Column<>("规格", "specs");
            Column<String> mainCount = new Column<>("主数量", "mainCount");
            Column<String> mainUnit = new Column<>("主单位", "mainUnit");
            Column<String> unitPrice = new Column<>("单价", "unitPrice");
            Column<String> itemAmount = new Column<>("总金额", "itemAmount");

            TableData<YtzhMedicationAnalyseBean.Data> tableData = new TableData<>(
                    "表格名",
                    data,
                    oddId,
                    farmDeptName,
                    batchName,
                    medicationDay,
                    dicName,
                    specs,
                    mainCount,
                    mainUnit,
                    unitPrice,
                    itemAmount
            );

            getViewBinding().table.setTableData(tableData);
            showEmptyState(false);
            dismissLoading();
            return;
        }

        showEmptyState(true);
        resetSummaryView();
        if (dateBean != null) {
            ToastUtils.showToast(dateBean.getMsg());
        }
        dismissLoading();
    }

    private void updateSummaryView(double totalCount, double totalAmount) {
        getViewBinding().tvMedicationTotalCount.setText(getString(R.string.用药总数量) + getString(R.string.colon) + formatSummaryValue(totalCount));
        getViewBinding().tvMedicationTotalAmount.setText(getString(R.string.用药总金额) + getString(R.string.colon) + formatSummaryValue(totalAmount));
    }

    private void resetSummaryView() {
        getViewBinding().tvMedicationTotalCount.setText(getString(R.string.用药总数量) + getString(R.string.colon) + "--");
        getViewBinding().tvMedicationTotalAmount.setText(getString(R.string.用药总金额) + getString(R.string.colon) + "--");
    }

    /**
     * Same trimming as the table cells, so the header total and the totals row show identical
     * text.
     */
    private String formatSummaryValue(double value) {
        return BigDecimalUtil.round(value, 2).stripTrailingZeros().toPlainString();
    }

    private void showEmptyState(boolean isEmpty) {
        getViewBinding().table.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // line_zwsj is the no-data view, shown exactly when the table is hidden.
        line_zwsj.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void dismissLoading() {
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    private void showSelectionLoading() {
        // Any earlier spinner is dismissed first, so repeated calls leave at most one picker
        // spinner on screen.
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

    private void closeFilterDrawer() {
        // When a picker is open, close and back first return to the filter form; only a second
        // press closes the drawer.
        if (isSelectionPanelShowing()) {
            showFilterPanel();
            return;
        }
        getViewBinding().drawerLayout.closeDrawer(Gravity.END);
    }

    private boolean isSelectionPanelShowing() {
        // Either signal counts, so the check holds even if the type was reset while the panel is
        // still visible.
        return currentSelectionType != SELECT_TYPE_NONE
                || getViewBinding().selectionPanel.getVisibility() == View.VISIBLE;
    }

    private void showFilterPanel() {
        // Resetting the type to NONE is what makes any late picker-load callback skip re-showing
        // its picker.
        currentSelectionType = SELECT_TYPE_NONE;
        dismissSelectionLoading();
        getViewBinding().tvDrawerBack.setText(getString(R.string.取消));
        getViewBinding().tvDrawerBack.setVisibility(View.GONE);
        getViewBinding().tvDrawerTitle.setText(getString(R.string.选择筛选条件));
        getViewBinding().selectionSearchInput.setHint(getString(R.string.请输入选择));
        getViewBinding().selectionPanel.setVisibility(View.GONE);
        getViewBinding().filterScrollView.setVisibility(View.VISIBLE);
        getViewBinding().filterActionLayout.setVisibility(View.VISIBLE);
        // Clearing the search text triggers the TextWatcher, which refilters the last source list
        // with an empty keyword.
        getViewBinding().selectionSearchInput.setText("");
    }

    private void showSelectionPanel(int selectionType, List<GeneralData> dataList) {
        // The type is set first, because the title, hint, the refiltering triggered by the
        // TextWatcher and the checked-row lookup all read it.
        currentSelectionType = selectionType;
        updateSelectionLayout();
        getViewBinding().tvDrawerBack.setText("返回");
        getViewBinding().tvDrawerBack.setVisibility(View.VISIBLE);
        getViewBinding().tvDrawerTitle.setText(getSelectionTitle(selectionType));
        getViewBinding().selectionSearchInput.setHint(getSelectionSearchHint(selectionType));
        getViewBinding().filterScrollView.setVisibility(View.GONE);
        getViewBinding().filterActionLayout.setVisibility(View.GONE);
        getViewBinding().selectionPanel.setVisibility(View.VISIBLE);

        selectionSourceList.clear();
        // The "all" entry has a null key and the "all" label as its text, so choosing it stores
        // null and clears that filter.
        selectionSourceList.add(new GeneralData(null, getString(R.string.全部)));
        if (dataList != null) {
            selectionSourceList.addAll(dataList);
        }

        getViewBinding().selectionSearchInput.setText("");
        // The list is refiltered explicitly, so the full list and its checked row show right away.
        filterSelectionList("");
    }

    private void filterSelectionList(String keyword) {
        selectionDisplayList.clear();
        String normalizedKeyword = keyword == null ? "" : keyword.trim();
        for (GeneralData item : selectionSourceList) {
            // Entries with no display text are never shown, since the keyword test reads that
            // text.
            if (item.getV() == null) {
                continue;
            }
            // The match is a plain case-sensitive substring test on the trimmed keyword; an empty
            // keyword keeps every entry that has text.
            if (normalizedKeyword.length() == 0 || item.getV().toString().contains(normalizedKeyword)) {
                selectionDisplayList.add(item);
            }
        }

        updateSelectionEmptyState(selectionDisplayList.isEmpty());
        updateSelectionCheckedState();
    }

    private void updateSelectionEmptyState(boolean isEmpty) {
        getViewBinding().selectionRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        getViewBinding().selectionEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void updateSelectionCheckedState() {
        int checkedPosition = findSelectedPosition(selectionDisplayList, currentSelectionType);
        // The position is set before setData because only setData triggers a redraw; in the other
        // order the grid would draw with the old checked row.
        selectionGridAdapter.setPosition(checkedPosition);
        selectionGridAdapter.setData(selectionDisplayList);
    }

    private int findSelectedPosition(List<GeneralData> source, int selectionType) {
        String selectedValue = getSelectedKey(selectionType);
        for (int i = 0; i < source.size(); i++) {
            GeneralData item = source.get(i);
            // A null selected key matches the "all" entry, the only one built with a null key;
            // otherwise keys are compared as strings. The result is the sentinel when the keyword
            // filter has hidden the selected row.
            if (selectedValue == null && item.getK() == null) {
                return i;
            }
            if (selectedValue != null && item.getK() != null && selectedValue.equals(item.getK().toString())) {
                return i;
            }
        }
        return NO_SELECTION_POSITION;
    }

    private String getSelectedKey(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_DRUG:
                return map.get("itemId");
            case SELECT_TYPE_FARM:
                return map.get("deptId");
            case SELECT_TYPE_BATCH:
                return map.get("batchInfoId");
            default:
                return null;
        }
    }

    private void applySelection(GeneralData data) {
        String selectedText = data.getV() == null ? getString(R.string.全部) : data.getV().toString();
        String selectedValue = data.getK() == null ? null : data.getK().toString();
        // Choosing a farm also clears the batch choice and the batch list, because batches are
        // loaded per farm id; drug and batch choices clear nothing else.
        switch (currentSelectionType) {
            case SELECT_TYPE_DRUG:
                map.put("itemId", selectedValue);
                getViewBinding().tvDrugName.setText(selectedText);
                break;
            case SELECT_TYPE_FARM:
                map.put("deptId", selectedValue);
                map.put("batchInfoId", null);
                batchList = new ArrayList<>();
                getViewBinding().tvFarmName.setText(selectedText);
                getViewBinding().tvBatchName.setText(getString(R.string.全部));
                break;
            case SELECT_TYPE_BATCH:
                map.put("batchInfoId", selectedValue);
                getViewBinding().tvBatchName.setText(selectedText);
                break;
            default:
                // With no picker open there is nothing to apply, so the drawer stays as it is.
                return;
        }
        // Every applied choice returns to the filter form; nothing is queried until the confirm
        // button is pressed.
        showFilterPanel();
    }

    private String getSelectionTitle(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_DRUG:
                return "选择药品";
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
            case SELECT_TYPE_DRUG:
                return "搜索药品名称";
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
            // The span is recomputed each time a picker opens, so a changed screen width applies
            // on the next open.
            selectionLayoutManager.setSpanCount(getSelectionSpanCount());
        }
    }

    private int getSelectionSpanCount() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Pixels divided by density gives width in dp: 1080 px at density 3 is 360 dp and gets 2
        // columns, while 2048 px at density 2 is 1024 dp and gets 3.
        float screenWidthDp = metrics.widthPixels / metrics.density;
        return screenWidthDp >= 720 ? 3 : 2;
    }

    private void openFarmSelection() {
        // The panel opens at once with whatever farms are known; the load callback redraws it once
        // the list arrives.
        showSelectionPanel(SELECT_TYPE_FARM, farmNameList);

        if (farmListLoaded) {
            return;
        }
        requestFarmListIfNeeded();
    }

    private void openDrugSelection() {
        String batchStatus = map.get("batchStatus");
        String cacheKey = getSelectionCacheKey(batchStatus);
        // A cache hit reuses the stored drug list for the current status and skips the request; on
        // a miss the panel opens with the current list while the request runs.
        if (pharmacyCache.containsKey(cacheKey)) {
            pharmacyNameList = getCachedSelectionList(pharmacyCache, batchStatus);
            showSelectionPanel(SELECT_TYPE_DRUG, pharmacyNameList);
            return;
        }

        showSelectionPanel(SELECT_TYPE_DRUG, pharmacyNameList);
        requestPharmacyListIfNeeded(batchStatus);
    }

    private void openBatchSelection() {
        String deptId = map.get("deptId");
        // Batches are keyed by the chosen farm id, so each farm, and the "all" choice, has its own
        // cache entry.
        String cacheKey = getSelectionCacheKey(deptId);
        if (batchCache.containsKey(cacheKey)) {
            batchList = getCachedSelectionList(batchCache, deptId);
            showSelectionPanel(SELECT_TYPE_BATCH, batchList);
            return;
        }

        showSelectionPanel(SELECT_TYPE_BATCH, batchList);
        requestBatchListIfNeeded(deptId);
    }

    private void requestFarmListIfNeeded() {
        if (farmListLoaded) {
            return;
        }
        if (farmListLoading) {
            showSelectionLoading();
            return;
        }

        // The flag is set before the request, so a second tap during the load takes the
        // spinner-only branch above.
        farmListLoading = true;
        showSelectionLoading();
        loadFarmList(new Runnable() {
            @Override
            public void run() {
                // The farms count as loaded even when the response list is null, so the picker
                // then offers only the "all" entry and no further fetch is made.
                farmListLoaded = true;
                farmListLoading = false;
                // The picker is redrawn only if the user is still on the farm picker with the
                // drawer open; otherwise the loaded list simply waits in farmNameList.
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_FARM) {
                    dismissSelectionLoading();
                    showSelectionPanel(SELECT_TYPE_FARM, farmNameList);
                }
            }
        });
    }

    private void requestPharmacyListIfNeeded(String batchStatus) {
        String cacheKey = getSelectionCacheKey(batchStatus);
        if (pharmacyCache.containsKey(cacheKey)) {
            pharmacyNameList = getCachedSelectionList(pharmacyCache, batchStatus);
            return;
        }
        if (pharmacyLoadingKeys.contains(cacheKey)) {
            showSelectionLoading();
            return;
        }

        pharmacyLoadingKeys.add(cacheKey);
        showSelectionLoading();
        loadPharmacyNameList(batchStatus, new Runnable() {
            @Override
            public void run() {
                // The key is released before the checks, so a later miss for this key can request
                // again.
                pharmacyLoadingKeys.remove(cacheKey);
                // The last condition drops a result whose batch status is no longer the current
                // one, for example after the status chip changed during the load; that result
                // stays cached for later.
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_DRUG
                        && cacheKey.equals(getSelectionCacheKey(map.get("batchStatus")))) {
                    dismissSelectionLoading();
                    pharmacyNameList = getCachedSelectionList(pharmacyCache, batchStatus);
                    showSelectionPanel(SELECT_TYPE_DRUG, pharmacyNameList);
                }
            }
        });
    }

    private void requestBatchListIfNeeded(String deptId) {
        String cacheKey = getSelectionCacheKey(deptId);
        if (batchCache.containsKey(cacheKey)) {
            batchList = getCachedSelectionList(batchCache, deptId);
            return;
        }
        if (batchLoadingKeys.contains(cacheKey)) {
            showSelectionLoading();
            return;
        }

        batchLoadingKeys.add(cacheKey);
        showSelectionLoading();
        loadBatchList(deptId, new Runnable() {
            @Override
            public void run() {
                // Same rules as the drug load, keyed by farm id: a response for a farm that is no
                // longer chosen is cached but not displayed.
                batchLoadingKeys.remove(cacheKey);
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_BATCH
                        && cacheKey.equals(getSelectionCacheKey(map.get("deptId")))) {
                    dismissSelectionLoading();
                    batchList = getCachedSelectionList(batchCache, deptId);
                    showSelectionPanel(SELECT_TYPE_BATCH, batchList);
                }
            }
        });
    }

    // Empty filter values share one cache entry.
    private String getSelectionCacheKey(String key) {
        // For example, null and "" both map to this one key, so "no filter" lists are stored once.
        return TextUtils.isEmpty(key) ? "__all__" : key;
    }

    private List<GeneralData> getCachedSelectionList(Map<String, List<GeneralData>> cacheMap, String key) {
        List<GeneralData> list = cacheMap.get(getSelectionCacheKey(key));
        // Callers get a fresh copy or an empty list, never null and never the cached list itself.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private List<GeneralData> copyGeneralDataList(List<GeneralData> source) {
        return source == null ? new ArrayList<>() : new ArrayList<>(source);
    }

    private void savePharmacyCache(String batchStatus, List<GeneralData> dataList) {
        pharmacyCache.put(getSelectionCacheKey(batchStatus), copyGeneralDataList(dataList));
    }

    private void loadFarmList(Runnable onLoaded) {
        // The callback delivers an Object, cast here to the house list; each house becomes an
        // entry with its id as the key and its dept name as the display text.
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> houseList = (List<HouseLIstBean.Data>) dateBean;
                farmNameList = new ArrayList<>();
                if (houseList != null) {
                    houseList.forEach(houseLIstBean -> farmNameList.add(new GeneralData(houseLIstBean.getId(), houseLIstBean.getDeptName())));
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private void loadPharmacyNameList(String batchStatus, Runnable onLoaded) {
        pharmacyMode.getPharmacyName(batchStatus, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<PharmacyNameBean.Data> data = (List<PharmacyNameBean.Data>) dateBean;
                List<GeneralData> generalDataList = new ArrayList<>();
                if (data != null) {
                    // Ids are turned into strings so they compare directly with the string itemId
                    // kept in the map.
                    data.forEach(dataBean -> generalDataList.add(new GeneralData(dataBean.getId() + "", dataBean.getDicName())));
                }
                // The result is cached under the status it was requested for, and the working list
                // changes only if that status is still the current one.
                savePharmacyCache(batchStatus, generalDataList);
                if (getSelectionCacheKey(batchStatus).equals(getSelectionCacheKey(map.get("batchStatus")))) {
                    pharmacyNameList = copyGeneralDataList(generalDataList);
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private void loadBatchList(String deptId, Runnable onLoaded) {
        batchMode.getBatch(deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<BatchHouse.Data> data = (List<BatchHouse.Data>) dateBean;
                List<GeneralData> generalDataList = new ArrayList<>();
                if (data != null) {
                    data.forEach(batchHouse -> generalDataList.add(new GeneralData(batchHouse.getId(), batchHouse.getBatchName())));
                }
                // Batch entries keep the id from getId as their key and the batch name as their
                // display text.
                batchCache.put(getSelectionCacheKey(deptId), copyGeneralDataList(generalDataList));
                if (getSelectionCacheKey(deptId).equals(getSelectionCacheKey(map.get("deptId")))) {
                    batchList = copyGeneralDataList(generalDataList);
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is handled by closeFilterDrawer while the drawer is open, so it first leaves an
        // open picker and then closes the drawer.
        if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)) {
            closeFilterDrawer();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Grid adapter for the picker, with item views built in code: a round indicator plus up to two
     * lines of text. Its checked position is local, and the activity sets it from the map each
     * time the list is refiltered.
     */
    private class SelectionGridAdapter extends RecyclerView.Adapter<SelectionGridAdapter.SelectionViewHolder> {

        private final List<GeneralData> data = new ArrayList<>();

        private OnClickListenerPositionInt onClickListenerPositionInt;
        /**
         * Starts at the sentinel, so nothing looks checked before the first setPosition.
         */
        private int selectedPosition = NO_SELECTION_POSITION;

        @NonNull
        @Override
        public SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout itemLayout = new LinearLayout(parent.getContext());
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            itemLayout.setGravity(Gravity.CENTER_VERTICAL);
            // dp values are turned into pixels here, so the padding and minimum height scale with
            // screen density.
            itemLayout.setPadding(dp(14), dp(12), dp(14), dp(12));
            itemLayout.setMinimumHeight(dp(52));
            itemLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));

            View indicatorView = new View(parent.getContext());
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(dp(18), dp(18));
            indicatorView.setLayoutParams(indicatorParams);
            itemLayout.addView(indicatorView);

            AppCompatTextView textView = new AppCompatTextView(parent.getContext());
            // Zero width with weight 1 lets the text take all the space left beside the 18 dp
            // indicator.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    0,
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    1
            );
            textParams.leftMargin = dp(10);
            textView.setLayoutParams(textParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            textView.setLineSpacing(0, 1.1f);
            itemLayout.addView(textView);
            return new SelectionViewHolder(itemLayout, indicatorView, textView);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectionViewHolder holder, int position) {
            GeneralData item = data.get(position);
            boolean selected = selectedPosition == position;
            holder.contentView.setText(item.getV() == null ? "" : item.getV().toString());
            holder.contentView.setTextColor(ContextCompat.getColor(YtzhPharmAnalyseActivity.this, selected ? R.color.colorMain : R.color.color333));
            // The style is applied on top of the current typeface, so rebinding a row switches it
            // between bold and normal.
            holder.contentView.setTypeface(Typeface.create(holder.contentView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
            holder.itemView.setBackground(createSelectionItemBackground(selected));
            holder.indicatorView.setBackground(createSelectionIndicatorDrawable(selected));
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // The margins are reset on every bind, because recycled views come back with the
            // layout params they were last given.
            layoutParams.setMargins(dp(4), 0, dp(4), dp(10));
            holder.itemView.setLayoutParams(layoutParams);
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The tapped row is checked and redrawn before the callback runs, so it shows
                    // as checked even though applySelection then returns to the filter form.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (onClickListenerPositionInt != null) {
                        onClickListenerPositionInt.onItemClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        void setData(List<GeneralData> dataList) {
            data.clear();
            if (dataList != null) {
                data.addAll(dataList);
            }
            notifyDataSetChanged();
        }

        void setPosition(int position) {
            // This does not redraw; setData must follow for the change to show.
            selectedPosition = position;
        }

        void setOnClickListenerPositionInt(OnClickListenerPositionInt listener) {
            this.onClickListenerPositionInt = listener;
        }

        class SelectionViewHolder extends RecyclerView.ViewHolder {

            private final View indicatorView;

            private final TextView contentView;

            SelectionViewHolder(@NonNull View itemView, View indicatorView, TextView contentView) {
                super(itemView);
                this.indicatorView = indicatorView;
                this.contentView = contentView;
            }
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for the current density and truncates toward zero; for example, 14
        // dp at density 2.75 gives 38.5, stored as 38.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Rounded card per row; a checked row gets a tinted fill and a border twice as thick in the
     * main color.
     */
    private GradientDrawable createSelectionItemBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(14));
        drawable.setColor(ContextCompat.getColor(this, selected ? R.color.colorBgF8 : R.color.white));
        drawable.setStroke(
                dp(selected ? 2 : 1),
                ContextCompat.getColor(this, selected ? R.color.colorMain : R.color.color80ACD5)
        );
        return drawable;
    }

    /**
     * The indicator is a hollow ring; a checked row adds a filled dot inset 4 dp on every side,
     * which in the 18 dp indicator leaves a 10 dp dot.
     */
    private LayerDrawable createSelectionIndicatorDrawable(boolean selected) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(ContextCompat.getColor(this, R.color.white));
        oval.setStroke(
                dp(1),
                ContextCompat.getColor(this, selected ? R.color.colorMain : R.color.color80ACD5)
        );
        if (!selected) {
            return new LayerDrawable(new GradientDrawable[]{oval});
        }

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ContextCompat.getColor(this, R.color.colorMain));
        LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{oval, dot});
        layerDrawable.setLayerInset(1, dp(4), dp(4), dp(4), dp(4));
        return layerDrawable;
    }
}
