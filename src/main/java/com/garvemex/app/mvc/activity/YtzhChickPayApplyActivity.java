/*
 * Shows a chick payment summary table whose query is narrowed by company, farm, batch, variety,
 * unit price range and application date range, all kept as strings in one parameter map sent to
 * the area model. A right-side drawer holds two alternating views: the filter form and a
 * searchable grid for picking one list item, with currentSelectionType recording which filter the
 * grid is editing. Company, farm and variety lists are loaded once when the screen starts. Batch
 * lists are fetched per farm, cached by farm key, and refreshed into the open grid when their
 * response arrives. The response rows fill the table, and the last row also feeds five total
 * labels.
 */
package com.garvemex.app.mvc.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityYtzhChickpayapplyBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.ChickPayInfoVo;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ManufacturerStrainName;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.global.DrawerSelectionGridAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AreaMode;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.HouseMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class YtzhChickPayApplyActivity extends BaseActivity<ActivityYtzhChickpayapplyBinding> {

    /**
     * Selection type codes; NONE means the filter form is showing, and the other values tell
     * applySelection and getSelectedKey which map key the grid edits.
     */
    private static final int SELECT_TYPE_NONE = -1;
    private static final int SELECT_TYPE_COMPANY = 0;
    private static final int SELECT_TYPE_FARM = 1;
    private static final int SELECT_TYPE_BATCH = 2;
    private static final int SELECT_TYPE_VARIETY = 3;
    /**
     * The drawer panel takes this share of the full screen width, e.g. 1080 px wide gives
     * (int)(1080 * 0.8) = 864 px.
     */
    private static final float DRAWER_WIDTH_RATIO = 0.8F;

    private final AreaMode areaMode = new AreaMode();
    private final HouseMode houseMode = new HouseMode();
    private final BatchMode batchMode = new BatchMode();
    private final DictionariesModel dictionariesModel = new DictionariesModel();

    /**
     * Request parameters for the summary query; a null value means that filter is not applied, and
     * resetFilterMap defines the full key set.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * Batch lists per farm, keyed by getSelectionCacheKey, so the no-farm case shares one entry;
     * entries are stored as copies of the built list.
     */
    private final Map<String, List<GeneralData>> batchCache = new HashMap<>();
    private final List<GeneralData> farmNameList = new ArrayList<>();
    private final List<GeneralData> compList = new ArrayList<>();
    /**
     * Full option list for the open grid, always starting with an "All" entry whose key is null.
     */
    private final List<GeneralData> selectionSourceList = new ArrayList<>();
    /**
     * Subset of selectionSourceList matching the search text; adapter click positions index into
     * this list, not the source list.
     */
    private final List<GeneralData> selectionDisplayList = new ArrayList<>();
    /**
     * Cache keys whose batch request has been sent and not yet answered, so a repeated open does
     * not send a second request.
     */
    private final Set<String> batchLoadingKeys = new HashSet<>();

    /**
     * Batches for the currently chosen farm; it is replaced with new lists rather than edited, so
     * lists handed to the grid are not changed later by this class.
     */
    private List<GeneralData> batchList = new ArrayList<>();
    private List<BreedingVarietyBean.Data> varietyList = new ArrayList<>();
    private DrawerSelectionGridAdapter selectionAdapter;
    private GridLayoutManager selectionLayoutManager;
    private ToastDialog selectionLoadingDialog;

    /**
     * Which filter the grid is editing, or NONE while the filter form is showing.
     */
    private int currentSelectionType = SELECT_TYPE_NONE;

    @Override
    protected void initView() {
        // Hides the status bar for this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.鸡苗付款汇总));
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.筛选));
        }
        // resetFilterMap must run before resetFilterView, because the form's date labels are read
        // back from the map's default dates.
        setupDrawerWidth();
        initDrawer();
        initSelectionPanel();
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

        // One listener serves every form row and button, dispatching on the clicked view id.
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.relativeCompName:
                        showSelectionPanel(SELECT_TYPE_COMPANY, compList);
                        break;
                    case R.id.relativeFarm:
                        showSelectionPanel(SELECT_TYPE_FARM, farmNameList);
                        break;
                    case R.id.relativeBatch:
                        openBatchSelection();
                        break;
                    case R.id.relativeVarietyId:
                        openVarietySelection();
                        break;
                    case R.id.re_startTime:
                        // The picker is given the date TextView itself; requestChickPayData later
                        // reads dates from these views, so their text is what gets sent.
                        DateUtils.getDateDay(YtzhChickPayApplyActivity.this, getViewBinding().startTime);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(YtzhChickPayApplyActivity.this, getViewBinding().endTime);
                        break;
                    case R.id.reset:
                        resetFiltersAndQuery();
                        break;
                    // Queries with the current form values and then closes the drawer; the affirm
                    // button sits on the filter form, so the drawer closes instead of stepping
                    // back.
                    case R.id.affirm:
                        requestChickPayData();
                        closeFilterDrawer();
                        break;
                }
            }
        };

        getViewBinding().relativeCompName.setOnClickListener(clickListener);
        getViewBinding().relativeFarm.setOnClickListener(clickListener);
        getViewBinding().relativeBatch.setOnClickListener(clickListener);
        getViewBinding().relativeVarietyId.setOnClickListener(clickListener);
        getViewBinding().reStartTime.setOnClickListener(clickListener);
        getViewBinding().reEndTime.setOnClickListener(clickListener);
        getViewBinding().reset.setOnClickListener(clickListener);
        getViewBinding().affirm.setOnClickListener(clickListener);

        // The back arrow, cancel and confirm buttons all return to the form without changing any
        // filter, since a choice is applied at the moment a grid item is tapped.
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
        getViewBinding().selectionCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showFilterPanel();
            }
        });
        getViewBinding().selectionConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showFilterPanel();
            }
        });

        // These loads and the first query start together; a panel opened before its list arrives
        // shows only the "All" entry until it is opened again.
        loadFarmList();
        loadVarietyList();
        loadCompList();
        requestChickPayData();
    }

    /**
     * Sizes the drawer to a share of the screen width; the cast assumes drawerPanel is laid out
     * directly inside the DrawerLayout.
     */
    private void setupDrawerWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) getViewBinding().drawerPanel.getLayoutParams();
        layoutParams.width = (int) (metrics.widthPixels * DRAWER_WIDTH_RATIO);
        getViewBinding().drawerPanel.setLayoutParams(layoutParams);
    }

    private void initDrawer() {
        // Whenever the drawer closes, any batch loading dialog is dismissed and the form view is
        // restored, so the next open starts on the form.
        getViewBinding().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                dismissSelectionLoading();
                showFilterPanel();
            }
        });
        // Posted so it runs after layout; it closes the end drawer without animation so the screen
        // opens with the drawer hidden.
        getViewBinding().drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                getViewBinding().drawerLayout.closeDrawer(GravityCompat.END, false);
            }
        });
    }

    /**
     * Builds the selection grid and wires taps and the search box; both use selectionDisplayList,
     * which must match what the adapter shows.
     */
    private void initSelectionPanel() {
        selectionLayoutManager = new GridLayoutManager(this, getSelectionSpanCount());
        getViewBinding().selectionRecyclerView.setLayoutManager(selectionLayoutManager);
        selectionAdapter = new DrawerSelectionGridAdapter(this);
        selectionAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Ignores a position beyond the displayed list, e.g. a tap landing after the list
                // was filtered down.
                if (selectionDisplayList.size() <= position) {
                    return;
                }
                applySelection(selectionDisplayList.get(position));
            }
        });
        getViewBinding().selectionRecyclerView.setAdapter(selectionAdapter);
        // Every edit of the search box refilters the grid, including the programmatic clears done
        // by showFilterPanel and showSelectionPanel.
        getViewBinding().selectionSearchInput.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                filterSelectionList(s == null ? "" : s.toString());
            }
        });
    }

    /**
     * Clears every filter to null except the application date range, which defaults to one month
     * before today through today.
     */
    private void resetFilterMap() {
        map.put("deptId", null);
        map.put("batchId", null);
        map.put("varietyId", null);
        map.put("startUnitPrice", null);
        map.put("endUnitPrice", null);
        map.put("startApplyDate", getDefaultDate(-1));
        map.put("endApplyDate", getDefaultDate(0));
        map.put("compId", null);
    }

    /**
     * Shifts today by offsetMonth months and formats it as yyyy-MM-dd; Calendar clamps the day, so
     * stepping back from a 31st into a 30-day month gives that month's 30th.
     */
    private String getDefaultDate(int offsetMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offsetMonth);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(calendar.getTime());
    }

    /**
     * Shows "All" for each list filter and blanks both price inputs, which requestChickPayData
     * then turns into null bounds.
     */
    private void resetFilterView() {
        getViewBinding().tvCompName.setText(getString(R.string.全部));
        getViewBinding().tvFarmName.setText(getString(R.string.全部));
        getViewBinding().tvBatchName.setText(getString(R.string.全部));
        getViewBinding().tvVarietyId.setText(getString(R.string.全部));
        getViewBinding().unitPriceStart.setText("");
        getViewBinding().unitPriceEnd.setText("");
        getViewBinding().startTime.setText(map.get("startApplyDate"));
        getViewBinding().endTime.setText(map.get("endApplyDate"));
    }

    /**
     * Placeholder totals shown before data loads and whenever a query fails or returns no rows.
     */
    private void resetSummaryView() {
        getViewBinding().tv1.setText("总数量：--");
        getViewBinding().tv2.setText("总应付金额：--");
        getViewBinding().tv3.setText("总增加项金额：--");
        getViewBinding().tv4.setText("总扣除项金额：--");
        getViewBinding().tv5.setText("总实付金额：--");
    }

    /**
     * Resets the map and the form, forgets the current farm's batch list and queries again;
     * batchCache is kept, so cached batches are reused on the next open.
     */
    private void resetFiltersAndQuery() {
        resetFilterMap();
        resetFilterView();
        batchList = new ArrayList<>();
        requestChickPayData();
    }

    /**
     * Farm options use each house record's id as key and its department name as label; the chosen
     * key becomes the deptId filter and the batch cache key.
     */
    private void loadFarmList() {
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object o) {
                List<HouseLIstBean.Data> list = (List<HouseLIstBean.Data>) o;
                // Cleared rather than replaced, so the list passed to showSelectionPanel always
                // stays this same object.
                farmNameList.clear();
                if (list != null) {
                    list.forEach(data -> farmNameList.add(new GeneralData(data.getId(), data.getDeptName())));
                }
            }
        });
    }

    /**
     * Keeps the raw variety records; openVarietySelection turns them into grid options each time
     * it runs.
     */
    private void loadVarietyList() {
        dictionariesModel.getBreedingVariety(202, new GeneralController() {
            @Override
            public void onData(Object o) {
                List<BreedingVarietyBean.Data> list = (List<BreedingVarietyBean.Data>) o;
                // Replaced with a new list on every response; a null response leaves it empty.
                varietyList = new ArrayList<>();
                if (list != null) {
                    varietyList.addAll(list);
                }
            }
        });
    }

    /**
     * Company options pair each company id with its name; the key becomes the compId filter.
     */
    private void loadCompList() {
        houseMode.getBreedCompList(new GeneralController() {
            @Override
            public void onData(Object o) {
                List<BreedCompListBean.Data> data = (List<BreedCompListBean.Data>) o;
                compList.clear();
                if (data != null) {
                    data.forEach(dataBean -> compList.add(new GeneralData(dataBean.getId(), dataBean.getCompName())));
                }
            }
        });
    }

    /**
     * A cached farm shows its batches at once; otherwise the grid opens with whatever batchList
     * holds (empty after a farm change) and the request callback refills it.
     */
    private void openBatchSelection() {
        String deptId = map.get("deptId");
        String cacheKey = getSelectionCacheKey(deptId);
        if (batchCache.containsKey(cacheKey)) {
            batchList = getCachedBatchList(deptId);
            showSelectionPanel(SELECT_TYPE_BATCH, batchList);
            return;
        }
        showSelectionPanel(SELECT_TYPE_BATCH, batchList);
        requestBatchListIfNeeded(deptId);
    }

    /**
     * Each variety id is turned into a string key, and its label is built from the strain name and
     * manufacturer.
     */
    private void openVarietySelection() {
        List<GeneralData> list = new ArrayList<>();
        if (varietyList != null) {
            varietyList.forEach(data -> list.add(new GeneralData("" + data.getId(), ManufacturerStrainName.getContent(data.getStrainName(), data.getManufacturer()))));
        }
        showSelectionPanel(SELECT_TYPE_VARIETY, list);
    }

    /**
     * List filters are already in the map from applySelection; this step copies price bounds
     * (blank becomes null) and the date texts from the form before sending.
     */
    private void requestChickPayData() {
        map.put("startUnitPrice", valueOrNull(getViewBinding().unitPriceStart.getText().toString()));
        map.put("endUnitPrice", valueOrNull(getViewBinding().unitPriceEnd.getText().toString()));
        map.put("startApplyDate", getViewBinding().startTime.getText().toString());
        map.put("endApplyDate", getViewBinding().endTime.getText().toString());

        // The loading dialog is kept in the inherited toastDialog field so dismissLoading can
        // close it when setData runs.
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        areaMode.getYtzhChickPayApply(map, new GeneralController() {
            @Override
            public void onData(Object o) {
                setData((ChickPayInfoVo) o);
            }
        });
    }

    /**
     * Three outcomes: a failed or missing response, an empty row list, or rows that fill the table
     * and totals; each path dismisses the loading dialog.
     */
    private void setData(ChickPayInfoVo bean) {
        // A null response gives no message; a response that did not succeed shows its message as a
        // toast.
        if (bean == null || !bean.isSucceeded()) {
            showEmptyState(true);
            if (bean != null) {
                ToastUtils.showToast(bean.getMsg());
            }
            resetSummaryView();
            dismissLoading();
            return;
        }

        List<ChickPayInfoVo.Data> data = bean.getData();
        if (data == null || data.isEmpty()) {
            showEmptyState(true);
            resetSummaryView();
            dismissLoading();
            return;
        }

        // The second argument names the ChickPayInfoVo.Data field each column displays; the farm
        // column is fixed so it stays visible while the table scrolls sideways.
        Column<String> deptName = new Column<>("养殖场", "deptName");
        deptName.setFixed(true);
        Column<String> batchName = new Column<>("批次", "batchName");
        Column<String> varietyName = new Column<>("品种", "varietyName");
        Column<String> compName = new Column<>("分公司", "compName");
        Column<String> applyDate = new Column<>("申请日期", "applyDate");
        Column<String> varietyCount = new Column<>("数量", "varietyCount");
        Column<String> unitPrice = new Column<>("单价", "unitPrice");
        Column<String> accountsPayable = new Column<>("应付金额", "accountsPayable");
        Column<String> addItem = new Column<>("增加项", "addItem");
        Column<String> deductionItem = new Column<>("扣除项", "deductionItem");
        Column<String> payAmount = new Column<>("实付金额", "payAmount");
        Column<String> remark = new Column<>("备注", "remark");

        // All rows go into the table, including the last one that is also read as totals below.
        TableData<ChickPayInfoVo.Data> tableData = new TableData<>("表格名", data,
                deptName, batchName, varietyName, compName, applyDate, varietyCount, unitPrice,
                accountsPayable, addItem, deductionItem, payAmount, remark);
        getViewBinding().table.setTableData(tableData);

        // The last row is read as the totals row, e.g. with five rows, element 4 supplies the five
        // summary labels.
        ChickPayInfoVo.Data summary = data.get(data.size() - 1);
        getViewBinding().tv1.setText("总数量：" + summary.getVarietyCount());
        getViewBinding().tv2.setText("总应付金额：" + summary.getAccountsPayable());
        getViewBinding().tv3.setText("总增加项金额：" + summary.getAddItem());
        getViewBinding().tv4.setText("总扣除项金额：" + summary.getDeductionItem());
        getViewBinding().tv5.setText("总实付金额：" + summary.getPayAmount());
        showEmptyState(false);
        dismissLoading();
    }

    /**
     * Turns an empty input into null so a blank price field sends no bound; text made of spaces is
     * not empty and is kept.
     */
    private String valueOrNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * Swaps the table with the inherited empty-data view.
     */
    private void showEmptyState(boolean empty) {
        getViewBinding().table.setVisibility(empty ? View.GONE : View.VISIBLE);
        line_zwsj.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void dismissLoading() {
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    /**
     * Dismisses any earlier selection dialog first so at most one is referenced at a time.
     */
    private void showSelectionLoading() {
        dismissSelectionLoading();
        selectionLoadingDialog = new ToastDialog();
        selectionLoadingDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Nulls the field after dismissing so repeated calls, such as from the drawer-closed listener,
     * do nothing.
     */
    private void dismissSelectionLoading() {
        if (selectionLoadingDialog != null) {
            selectionLoadingDialog.dismiss();
            selectionLoadingDialog = null;
        }
    }

    private void openFilterDrawer() {
        showFilterPanel();
        getViewBinding().drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * From the grid this only steps back to the form; the drawer closes on a second call made
     * while the form is showing.
     */
    private void closeFilterDrawer() {
        if (isSelectionPanelShowing()) {
            showFilterPanel();
            return;
        }
        getViewBinding().drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Counts either a set selection type or a visible selection panel as the grid being open.
     */
    private boolean isSelectionPanelShowing() {
        return currentSelectionType != SELECT_TYPE_NONE || getViewBinding().selectionPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the drawer to the form; setting the type to NONE first makes the late batch callback
     * and closeFilterDrawer treat the grid as closed.
     */
    private void showFilterPanel() {
        dismissSelectionLoading();
        currentSelectionType = SELECT_TYPE_NONE;
        getViewBinding().tvDrawerBack.setText(getString(R.string.取消));
        getViewBinding().tvDrawerBack.setVisibility(View.GONE);
        getViewBinding().tvDrawerTitle.setText(getString(R.string.选择筛选条件));
        getViewBinding().selectionSearchInput.setHint(getString(R.string.请输入选择));
        getViewBinding().selectionPanel.setVisibility(View.GONE);
        getViewBinding().selectionConfirmLayout.setVisibility(View.GONE);
        getViewBinding().filterScrollView.setVisibility(View.VISIBLE);
        getViewBinding().filterActionLayout.setVisibility(View.VISIBLE);
        getViewBinding().selectionSearchInput.setText("");
    }

    /**
     * Opens the grid for one filter; the leading "All" entry has a null key, so picking it stores
     * null and removes that filter.
     */
    private void showSelectionPanel(int type, List<GeneralData> sourceList) {
        currentSelectionType = type;
        updateSelectionLayout();
        getViewBinding().tvDrawerBack.setText("返回");
        getViewBinding().tvDrawerBack.setVisibility(View.VISIBLE);
        getViewBinding().tvDrawerTitle.setText(getSelectionTitle(type));
        getViewBinding().selectionSearchInput.setHint(getSelectionSearchHint(type));
        getViewBinding().filterScrollView.setVisibility(View.GONE);
        getViewBinding().filterActionLayout.setVisibility(View.GONE);
        getViewBinding().selectionPanel.setVisibility(View.VISIBLE);
        getViewBinding().selectionConfirmLayout.setVisibility(View.GONE);
        // The source list is copied here, so later changes to the passed list do not reach an open
        // grid.
        selectionSourceList.clear();
        selectionSourceList.add(new GeneralData(null, getString(R.string.全部)));
        if (sourceList != null) {
            selectionSourceList.addAll(sourceList);
        }
        getViewBinding().selectionSearchInput.setText("");
        filterSelectionList("");
    }

    /**
     * Keeps items with a non-null label that contain the trimmed keyword, matching
     * case-sensitively, e.g. " A1 " becomes "A1" and matches "Batch A12"; an empty keyword keeps
     * everything.
     */
    private void filterSelectionList(String keyword) {
        selectionDisplayList.clear();
        String key = keyword == null ? "" : keyword.trim();
        for (GeneralData item : selectionSourceList) {
            if (item.getV() == null) {
                continue;
            }
            if (key.length() == 0 || item.getV().toString().contains(key)) {
                selectionDisplayList.add(item);
            }
        }
        // An empty result hides the grid and shows the empty view.
        getViewBinding().selectionRecyclerView.setVisibility(selectionDisplayList.isEmpty() ? View.GONE : View.VISIBLE);
        getViewBinding().selectionEmptyView.setVisibility(selectionDisplayList.isEmpty() ? View.VISIBLE : View.GONE);
        // The highlight position is set before the data so the adapter draws the current choice
        // when the new list arrives.
        selectionAdapter.setPosition(findSelectedPosition(selectionDisplayList, currentSelectionType));
        selectionAdapter.setData(selectionDisplayList);
    }

    /**
     * Finds the shown item for the current filter value: a null value matches the "All" entry, and
     * other values are compared as strings with each item key.
     */
    private int findSelectedPosition(List<GeneralData> list, int type) {
        String selectedKey = getSelectedKey(type);
        for (int i = 0; i < list.size(); i++) {
            GeneralData item = list.get(i);
            if (selectedKey == null && item.getK() == null) {
                return i;
            }
            if (selectedKey != null && item.getK() != null && selectedKey.equals(item.getK().toString())) {
                return i;
            }
        }
        // no item matches the current selection
        return DrawerSelectionGridAdapter.NO_SELECTION_POSITION;
    }

    /**
     * Maps a selection type to its filter key in the map; NONE yields null, which
     * findSelectedPosition matches with the "All" entry.
     */
    private String getSelectedKey(int type) {
        switch (type) {
            case SELECT_TYPE_COMPANY:
                return map.get("compId");
            case SELECT_TYPE_FARM:
                return map.get("deptId");
            case SELECT_TYPE_BATCH:
                return map.get("batchId");
            case SELECT_TYPE_VARIETY:
                return map.get("varietyId");
            default:
                return null;
        }
    }

    /**
     * Writes the tapped item's key into the map and its label onto the form row, then returns to
     * the form.
     */
    private void applySelection(GeneralData item) {
        String keyText = item.getV() == null ? getString(R.string.全部) : item.getV().toString();
        String keyValue = item.getK() == null ? null : item.getK().toString();
        switch (currentSelectionType) {
            case SELECT_TYPE_COMPANY:
                map.put("compId", keyValue);
                getViewBinding().tvCompName.setText(keyText);
                break;
            case SELECT_TYPE_FARM:
                // Batches belong to a farm, so a farm change clears the batch filter and
                // batchList, and the next batch open looks up the new farm.
                map.put("deptId", keyValue);
                map.put("batchId", null);
                batchList = new ArrayList<>();
                getViewBinding().tvFarmName.setText(keyText);
                getViewBinding().tvBatchName.setText(getString(R.string.全部));
                break;
            case SELECT_TYPE_BATCH:
                map.put("batchId", keyValue);
                getViewBinding().tvBatchName.setText(keyText);
                break;
            case SELECT_TYPE_VARIETY:
                map.put("varietyId", keyValue);
                getViewBinding().tvVarietyId.setText(keyText);
                break;
            // With no grid open the tap is ignored and the drawer stays as it is.
            default:
                return;
        }
        showFilterPanel();
    }

    /**
     * Cached batches are used at once; a request already in flight only shows the loading dialog
     * again; otherwise the key is marked as loading and a request is sent.
     */
    private void requestBatchListIfNeeded(String deptId) {
        final String cacheKey = getSelectionCacheKey(deptId);
        if (batchCache.containsKey(cacheKey)) {
            batchList = getCachedBatchList(deptId);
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
                batchLoadingKeys.remove(cacheKey);
                dismissSelectionLoading();
                // The response may arrive after the drawer closed or another grid opened; in that
                // case the cache is filled but the view is left alone.
                if (!getViewBinding().drawerLayout.isDrawerOpen(GravityCompat.END) || currentSelectionType != SELECT_TYPE_BATCH) {
                    return;
                }
                // Refreshes the grid only if the answered farm is still the selected one, so a
                // slow reply for an earlier farm is not shown under the current one.
                if (cacheKey.equals(getSelectionCacheKey(map.get("deptId")))) {
                    batchList = getCachedBatchList(deptId);
                    showSelectionPanel(SELECT_TYPE_BATCH, batchList);
                }
            }
        });
    }

    /**
     * Builds batch options from id and name, caches a copy, updates batchList only if this farm is
     * still selected, then runs the callback after the cache write so it can read from the cache.
     */
    private void loadBatchList(String deptId, Runnable callback) {
        batchMode.getBatch(deptId, new GeneralController() {
            @Override
            public void onData(Object o) {
                List<BatchHouse.Data> responseList = (List<BatchHouse.Data>) o;

                List<GeneralData> data = new ArrayList<>();
                if (responseList != null) {
                    responseList.forEach(batch -> data.add(new GeneralData(batch.getId(), batch.getBatchName())));
                }

                batchCache.put(getSelectionCacheKey(deptId), copyGeneralDataList(data));

                if (getSelectionCacheKey(deptId).equals(getSelectionCacheKey(map.get("deptId")))) {
                    batchList = copyGeneralDataList(data);
                }
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * A null or empty farm id maps to one shared key, so "all farms" batches are cached once.
     */
    private String getSelectionCacheKey(String deptId) {
        return TextUtils.isEmpty(deptId) ? "__all__" : deptId;
    }

    /**
     * Returns a copy, or an empty list when nothing is cached, so callers never change the cached
     * entry.
     */
    private List<GeneralData> getCachedBatchList(String deptId) {
        List<GeneralData> cached = batchCache.get(getSelectionCacheKey(deptId));
        return cached == null ? new ArrayList<>() : new ArrayList<>(cached);
    }

    private List<GeneralData> copyGeneralDataList(List<GeneralData> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private String getSelectionTitle(int type) {
        switch (type) {
            case SELECT_TYPE_COMPANY:
                return "选择分公司";
            case SELECT_TYPE_FARM:
                return "选择农场";
            case SELECT_TYPE_BATCH:
                return "选择批次";
            case SELECT_TYPE_VARIETY:
                return "选择品种";
            default:
                return getString(R.string.选择筛选条件);
        }
    }

    private String getSelectionSearchHint(int type) {
        switch (type) {
            case SELECT_TYPE_COMPANY:
                return "搜索分公司名称";
            case SELECT_TYPE_FARM:
                return "搜索农场名称";
            case SELECT_TYPE_BATCH:
                return "搜索批次名称";
            case SELECT_TYPE_VARIETY:
                return "搜索品种名称";
            default:
                return getString(R.string.请输入选择);
        }
    }

    /**
     * Uses the screen width in dp, e.g. 1080 px at density 3.0 is 360 dp and gives 2 columns,
     * while 1280 dp or more gives 3.
     */
    private int getSelectionSpanCount() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        return widthDp >= 720 ? 3 : 2;
    }

    /**
     * Called on each grid open so the column count follows the current screen width.
     */
    private void updateSelectionLayout() {
        if (selectionLayoutManager != null) {
            selectionLayoutManager.setSpanCount(getSelectionSpanCount());
        }
    }

    @Override
    public void onBackPressed() {
        if (getViewBinding().drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeFilterDrawer();
            return;
        }
        super.onBackPressed();
    }
}
