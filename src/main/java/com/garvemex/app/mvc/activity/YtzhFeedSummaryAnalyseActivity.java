/*
 * Drives a feed summary screen: a table of feed records with a total row, summary totals text, and
 * a right-edge drawer for choosing filters. initView sizes the drawer, builds the selection grid
 * and the fixed type options, and seeds the shared filter map, then initData wires the clicks and
 * sends the first query. Every query copies the form fields into that map and sends it to two
 * areaMode calls, one filling the table through setTableData and one filling the totals through
 * updateSummaryView. The drawer swaps between the filter form and a searchable grid, whose option
 * lists load lazily behind per-list loading and loaded flags, with batch lists cached per farm.
 * Picking a grid item writes its key into the map and returns to the form.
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
import com.garvemex.app.databinding.ActivitySlaughterBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.BreedCompListBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.YtzhFeedSummaryAnalyseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.global.tool.YtzhApplyType;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AreaMode;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.model.PharmacyMode;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * 饲料汇总分析
 */
public class YtzhFeedSummaryAnalyseActivity extends BaseActivity<ActivitySlaughterBinding> {
    /**
     * Marks "nothing checked" in the selection adapter. It is negative, so it never equals a bound
     * position, and every row then draws unchecked.
     */
    private static final int NO_SELECTION_POSITION = -2014;
    /**
     * Values of currentSelectionType. NONE means the filter form is showing; each other code maps
     * to one map key in getSelectedKey and one branch in applySelection.
     */
    private static final int SELECT_TYPE_NONE = -1;
    private static final int SELECT_TYPE_COMPANY = 0;
    private static final int SELECT_TYPE_FARM = 1;
    private static final int SELECT_TYPE_BATCH = 2;
    private static final int SELECT_TYPE_FEED = 3;
    private static final int SELECT_TYPE_FEED_MILL = 4;
    private static final int SELECT_TYPE_APPLY_TYPE = 5;
    /**
     * Share of the screen width given to the drawer panel; for example a 1080 px wide screen gives
     * an 864 px panel.
     */
    private static final float DRAWER_WIDTH_RATIO = 0.8f;

    private final AreaMode areaMode = new AreaMode();
    private final HouseMode houseMode = new HouseMode();
    private final BatchMode batchMode = new BatchMode();
    private final PharmacyMode pharmacyMode = new PharmacyMode();

    /**
     * Query parameters sent by both summary requests. resetFilterMap defines the full key set, and
     * a null value means that field is not filtered on.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * Batch options per farm, keyed by getSelectionCacheKey, so a farm already fetched opens its
     * batch list without another request.
     */
    private final Map<String, List<GeneralData>> batchCache = new HashMap<>();
    private final List<GeneralData> typeList = new ArrayList<>();
    /**
     * Options for the open grid, always starting with the "all" entry that has a null key;
     * selectionDisplayList is the keyword-filtered subset, and adapter positions index into it.
     */
    private final List<GeneralData> selectionSourceList = new ArrayList<>();
    private final List<GeneralData> selectionDisplayList = new ArrayList<>();
    private final List<GeneralData> farmNameList = new ArrayList<>();
    private final List<GeneralData> feedNameList = new ArrayList<>();
    private final List<GeneralData> feedMillList = new ArrayList<>();
    private final List<GeneralData> compList = new ArrayList<>();
    /**
     * Not final because a farm change, a filter reset or a cache read replaces it with a new list.
     */
    private List<GeneralData> batchList = new ArrayList<>();
    /**
     * Cache keys whose batch request is still pending, so opening the same farm's batches again
     * does not send a second request.
     */
    private final Set<String> batchLoadingKeys = new HashSet<>();

    private GridLayoutManager selectionLayoutManager;
    private SelectionGridAdapter selectionGridAdapter;
    private ToastDialog selectionLoadingDialog;
    private int currentSelectionType = SELECT_TYPE_NONE;
    /**
     * Each lazily loaded list has a pair of flags: loading blocks a second request while one is
     * pending, and loaded stops any later fetch, so these lists are fetched at most once per
     * activity.
     */
    private boolean farmListLoading;
    private boolean feedListLoading;
    private boolean feedMillListLoading;
    private boolean compListLoading;
    private boolean farmListLoaded;
    private boolean feedListLoaded;
    private boolean feedMillListLoaded;
    private boolean compListLoaded;

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.饲料汇总));
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getString(R.string.筛选));
        }
        // The cast to DrawerLayout.LayoutParams requires drawerPanel to be a direct child of the
        // DrawerLayout.
        setupDrawerWidth();
        initDrawer();
        initSelectionPanel();
        initTypeFilter();
        // Must run before resetFilterView, which copies the default dates out of the map into the
        // date fields.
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

        // One listener serves all drawer rows and buttons and dispatches on the view id.
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.relativeCompName:
                        openCompSelection();
                        break;
                    case R.id.relativeFarm:
                        openFarmSelection();
                        break;
                    case R.id.relativeBatch:
                        openBatchSelection();
                        break;
                    case R.id.relativeType:
                        openTypeSelection();
                        break;
                    case R.id.relativeFeed:
                        openFeedSelection();
                        break;
                    case R.id.relativeFeedMill:
                        openFeedMillSelection();
                        break;
                    case R.id.re_endTime:
                        // The picker writes the chosen date only into the text view; the map takes
                        // it up on the next requestFeedSummaryData.
                        DateUtils.getDateDay(YtzhFeedSummaryAnalyseActivity.this, getViewBinding().endTime);
                        break;
                    case R.id.re_startTime:
                        DateUtils.getDateDay(YtzhFeedSummaryAnalyseActivity.this, getViewBinding().startTime);
                        break;
                    case R.id.reset:
                        resetFiltersAndQuery();
                        break;
                    case R.id.affirm:
                        // The query reads the form before the drawer closes, so any values typed
                        // into the text fields are included.
                        requestFeedSummaryData();
                        closeFilterDrawer();
                        break;
                    default:
                        break;
                }
            }
        };

        getViewBinding().relativeCompName.setOnClickListener(clickListener);
        getViewBinding().relativeFarm.setOnClickListener(clickListener);
        getViewBinding().relativeBatch.setOnClickListener(clickListener);
        getViewBinding().relativeType.setOnClickListener(clickListener);
        getViewBinding().relativeFeed.setOnClickListener(clickListener);
        getViewBinding().relativeFeedMill.setOnClickListener(clickListener);
        getViewBinding().reStartTime.setOnClickListener(clickListener);
        getViewBinding().reEndTime.setOnClickListener(clickListener);
        getViewBinding().reset.setOnClickListener(clickListener);
        getViewBinding().affirm.setOnClickListener(clickListener);
        getViewBinding().tvDrawerBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Returns from the grid to the filter form without changing any filter.
                showFilterPanel();
            }
        });
        getViewBinding().ivDrawerClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                closeFilterDrawer();
            }
        });

        // First load uses the default one-month date range and no other filters.
        requestFeedSummaryData();
    }

    private void setupDrawerWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) getViewBinding().drawerPanel.getLayoutParams();
        layoutParams.width = (int) (displayMetrics.widthPixels * DRAWER_WIDTH_RATIO);
        getViewBinding().drawerPanel.setLayoutParams(layoutParams);
    }

    private void initDrawer() {
        // On close, the selection loading dialog is dismissed and the form is restored. The drawer
        // then reopens on the form, and a pending list load sees the drawer closed and does not
        // redraw the grid.
        getViewBinding().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(@androidx.annotation.NonNull android.view.View drawerView) {
                dismissSelectionLoading();
                showFilterPanel();
            }
        });
        // Posted so that it runs after layout; closing without animation makes the drawer start
        // hidden.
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
        selectionGridAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // The display list can be refiltered between binding and the click, so an index
                // past its end is ignored.
                if (selectionDisplayList.size() <= position) {
                    return;
                }
                applySelection(selectionDisplayList.get(position));
            }
        });
        getViewBinding().selectionRecyclerView.setAdapter(selectionGridAdapter);
        getViewBinding().selectionSearchInput.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the current source list; a null Editable is treated as an
                // empty keyword.
                filterSelectionList(s == null ? "" : s.toString());
            }
        });
    }

    private void initTypeFilter() {
        typeList.clear();
        // Fixed options for the type filter; the selected key ("1" to "3") is stored under
        // "batchStatus".
        typeList.add(new GeneralData("1", "领料"));
        typeList.add(new GeneralData("2", "退料"));
        typeList.add(new GeneralData("3", "借料"));
    }

    private void resetFilterMap() {
        // The default range runs from the same day of the previous month up to today.
        map.put("startFeedDay", getDefaultDate(-1));
        map.put("endFeedDay", getDefaultDate(0));
        map.put("itemId", null);
        map.put("feedFactoryId", null);
        map.put("batchInfoId", null);
        map.put("deptId", null);
        map.put("unitPriceStart", null);
        map.put("unitPriceEnd", null);
        map.put("itemAmountStart", null);
        map.put("itemAmountEnd", null);
        map.put("oddId", null);
        map.put("compId", null);
        map.put("batchStatus", null);
    }

    /**
     * Calendar.add clamps the day when the target month is shorter, so the 31st of a month whose
     * previous month has 30 days yields the 30th. Output is yyyy-MM-dd in the default locale.
     */
    private String getDefaultDate(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, monthOffset);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return formatter.format(calendar.getTime());
    }

    private void resetFilterView() {
        getViewBinding().oddId.setText("");
        getViewBinding().tvCompName.setText(getString(R.string.全部));
        getViewBinding().tvFarmName.setText(getString(R.string.全部));
        getViewBinding().tvBatchName.setText(getString(R.string.全部));
        getViewBinding().tvType.setText(getString(R.string.全部));
        getViewBinding().tvFeed.setText(getString(R.string.全部));
        getViewBinding().tvFeedMill.setText(getString(R.string.全部));
        getViewBinding().unitPriceStart.setText("");
        getViewBinding().unitPriceEnd.setText("");
        getViewBinding().itemAmountStart.setText("");
        getViewBinding().itemAmountEnd.setText("");
        getViewBinding().startTime.setText(map.get("startFeedDay"));
        getViewBinding().endTime.setText(map.get("endFeedDay"));
    }

    /**
     * Clears the selected-farm batch list but keeps batchCache and the other loaded option lists,
     * so options are not fetched again after a reset.
     */
    private void resetFiltersAndQuery() {
        resetFilterMap();
        resetFilterView();
        batchList = new ArrayList<>();
        requestFeedSummaryData();
    }

    /**
     * The response is cast to a list of farm records and rebuilt into id/name pairs; a null
     * response leaves the list empty. onLoaded runs either way, after the list is rebuilt.
     */
    private void loadFarmList(Runnable onLoaded) {
        houseMode.getHouseList(3, null, new GeneralController() {
            @Override
            public void onData(Object data) {
                List<HouseLIstBean.Data> houseDatum = (List<HouseLIstBean.Data>) data;
                farmNameList.clear();
                if (houseDatum != null) {
                    houseDatum.forEach(v -> farmNameList.add(new GeneralData(v.getId(), v.getDeptName())));
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private void loadFeedList(Runnable onLoaded) {
        pharmacyMode.getPharmacyName(new GeneralController() {
            @Override
            public void onData(Object data) {
                List<PharmacyNameBean.Data> datalist = (List<PharmacyNameBean.Data>) data;
                feedNameList.clear();
                if (datalist != null) {
                    // Ids are turned into strings by concatenation, because GeneralData keys are
                    // compared as strings in findSelectedPosition.
                    datalist.forEach(v -> feedNameList.add(new GeneralData(v.getId() + "", v.getDicName())));
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private void loadFeedMillList(Runnable onLoaded) {
        // Uses the same lookup as loadFeedList but with an extra argument, and labels entries with
        // the department name instead of the dictionary name.
        pharmacyMode.getPharmacyName(4, new GeneralController() {
            @Override
            public void onData(Object data) {
                List<PharmacyNameBean.Data> datalist = (List<PharmacyNameBean.Data>) data;
                feedMillList.clear();
                if (datalist != null) {
                    datalist.forEach(v -> feedMillList.add(new GeneralData(v.getId() + "", v.getDeptName())));
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private void loadCompList(Runnable onLoaded) {
        houseMode.getBreedCompList(new GeneralController() {
            @Override
            public void onData(Object data) {
                List<BreedCompListBean.Data> datalist = (List<BreedCompListBean.Data>) data;
                compList.clear();
                if (datalist != null) {
                    datalist.forEach(v -> compList.add(new GeneralData(v.getId(), v.getCompName())));
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    /**
     * The fetched list is cached under the requested farm's key even if the user has since picked
     * another farm. batchList is replaced only when that farm is still selected: if farm A's reply
     * arrives after farm B was chosen, A is cached and batchList stays untouched.
     */
    private void loadBatchList(String deptId, Runnable onLoaded) {
        batchMode.getBatch(deptId, new GeneralController() {
            @Override
            public void onData(Object data) {
                List<BatchHouse.Data> datalist = (List<BatchHouse.Data>) data;
                List<GeneralData> fetchedBatchList = new ArrayList<>();
                if (datalist != null) {
                    datalist.forEach(v -> fetchedBatchList.add(new GeneralData(v.getId(), v.getBatchName())));
                }

                batchCache.put(getSelectionCacheKey(deptId), copyGeneralDataList(fetchedBatchList));
                if (getSelectionCacheKey(deptId).equals(getSelectionCacheKey(map.get("deptId")))) {
                    batchList = copyGeneralDataList(fetchedBatchList);
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private String getSelectionCacheKey(String deptId) {
        // A null or empty farm id maps to one shared key, so "all farms" batches are cached once.
        return TextUtils.isEmpty(deptId) ? "__all__" : deptId;
    }

    private List<GeneralData> copyGeneralDataList(List<GeneralData> sourceList) {
        // Copies are stored and handed out so that replacing or editing batchList never changes
        // the cached lists.
        return sourceList == null ? new ArrayList<>() : new ArrayList<>(sourceList);
    }

    private List<GeneralData> getCachedBatchList(String deptId) {
        List<GeneralData> cacheList = batchCache.get(getSelectionCacheKey(deptId));
        // A missing cache entry gives an empty list instead of null.
        return cacheList == null ? new ArrayList<>() : new ArrayList<>(cacheList);
    }

    /**
     * Dates are taken from the fields as shown, while empty numeric and order-number fields become
     * null so that those filters drop out. Both requests are sent back to back with the same map,
     * and only the table reply dismisses the loading dialog.
     */
    private void requestFeedSummaryData() {
        map.put("startFeedDay", getViewBinding().startTime.getText().toString());
        map.put("endFeedDay", getViewBinding().endTime.getText().toString());
        map.put("unitPriceStart", valueOrNull(getViewBinding().unitPriceStart.getText().toString()));
        map.put("unitPriceEnd", valueOrNull(getViewBinding().unitPriceEnd.getText().toString()));
        map.put("itemAmountStart", valueOrNull(getViewBinding().itemAmountStart.getText().toString()));
        map.put("itemAmountEnd", valueOrNull(getViewBinding().itemAmountEnd.getText().toString()));
        map.put("oddId", valueOrNull(getViewBinding().oddId.getText().toString()));

        // A new dialog is assigned to the shared toastDialog field each time, and dismissLoading
        // closes the one held there.
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        areaMode.getYtzhFeedSummaryAnalyse(map, new GeneralController() {
            @Override
            public void onData(Object data) {
                setTableData((YtzhFeedSummaryAnalyseBean) data);
            }
        });
        areaMode.getYtzhFeedSummarySum(map, new GeneralController() {
            @Override
            public void onData(Object data) {
                updateSummaryView((ObjectBean) data);
            }
        });
    }

    private void setTableData(YtzhFeedSummaryAnalyseBean ytzhFeedSummaryAnalyseBean) {
        // On a null or failed reply the table is hidden, the totals go back to placeholders, and
        // any server message is shown before the dialog is dismissed.
        if (ytzhFeedSummaryAnalyseBean == null || !ytzhFeedSummaryAnalyseBean.isSucceeded()) {
            showEmptyState(true);
            resetSummaryView();
            if (ytzhFeedSummaryAnalyseBean != null) {
                ToastUtils.showToast(ytzhFeedSummaryAnalyseBean.getMsg());
            }
            dismissLoading();
            return;
        }

        List<YtzhFeedSummaryAnalyseBean.Rows> rows = ytzhFeedSummaryAnalyseBean.getRows();
        // An empty result set takes the same empty-state path, but with no message.
        if (rows == null || rows.isEmpty()) {
            showEmptyState(true);
            resetSummaryView();
            dismissLoading();
            return;
        }

        // The list is copied so that the total row can be appended; the row objects themselves are
        // shared and are changed in place below.
        List<YtzhFeedSummaryAnalyseBean.Rows> rowsList = new ArrayList<>(rows);
        // Normalizes each row by its type code, and rows with a code of zero or less are left
        // unchanged. Codes 1 and 3 take feedDay from the first ten characters of realSendTime, for
        // example "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd", which needs at least ten characters.
        // Other codes copy feedDay into realPayDate. Code 1 also clears backCount so that cell
        // shows blank.
        rowsList.forEach(v -> {
            int applyTypeCode = v.getApplyType();
            if (applyTypeCode <= 0) {
                return;
            }
            v.setApplyTypeName(YtzhApplyType.getById(applyTypeCode).getName());
            if (applyTypeCode == 1 || applyTypeCode == 3) {
                if (v.getRealSendTime() != null) {
                    v.setFeedDay(v.getRealSendTime().substring(0, 10));
                }
            } else {
                v.setRealPayDate(v.getFeedDay());
            }
            if (applyTypeCode == 1) {
                v.setBackCount(null);
            }
        });

        // Synthetic last row holding only a label and three sums; its other fields stay unset and
        // show empty.
        YtzhFeedSummaryAnalyseBean.Rows total = new YtzhFeedSummaryAnalyseBean.Rows();
        total.setDeptName(getString(R.string.合计));

        // Sums are taken in double and nulls are skipped. Each sum is rounded to two places and
        // its trailing zeros are stripped, so a sum of 12.5 and 7.5 is 20.00 after rounding and is
        // stored as "20".
        double amount = 0;
        double item = 0;
        double itemCount = 0;
        for (YtzhFeedSummaryAnalyseBean.Rows row : rowsList) {
            if (row.getItemAmount() != null) {
                amount += row.getItemAmount().doubleValue();
            }
            if (row.getRealSendCount() != null) {
                item += row.getRealSendCount().doubleValue();
            }
            if (row.getRealBorrowOutCount() != null) {
                itemCount += row.getRealBorrowOutCount().doubleValue();
            }
        }

        total.setItemAmount(BigDecimalUtil.toBigDecimal(BigDecimalUtil.round(amount, 2).stripTrailingZeros().toPlainString()));
        total.setRealSendCount(BigDecimalUtil.toBigDecimal(BigDecimalUtil.round(item, 2).stripTrailingZeros().toPlainString()));
        total.setRealBorrowOutCount(BigDecimalUtil.toBigDecimal(BigDecimalUtil.round(itemCount, 2).stripTrailingZeros().toPlainString()));
        rowsList.add(total);

        // Each column binds to a Rows property by the field name given as its second argument, so
        // those names must match the bean's properties. Farm and order-number columns are marked
        // fixed in the table library.
        Column<YtzhFeedSummaryAnalyseBean.Rows> deptNameColumn = new Column<>("农场", "deptName");
        deptNameColumn.setFixed(true);
        Column<YtzhFeedSummaryAnalyseBean.Rows> batchNameColumn = new Column<>("批次", "batchName");
        Column<YtzhFeedSummaryAnalyseBean.Rows> oddIdColumn = new Column<>("单号", "oddId");
        oddIdColumn.setFixed(true);
        Column<YtzhFeedSummaryAnalyseBean.Rows> typeColumn = new Column<>("类型", "applyTypeName");
        Column<YtzhFeedSummaryAnalyseBean.Rows> dicNameColumn = new Column<>("饲料", "dicName");
        Column<YtzhFeedSummaryAnalyseBean.Rows> dicEnterpriseColumn = new Column<>("饲料厂", "feedFactoryName");
        Column<YtzhFeedSummaryAnalyseBean.Rows> compNameColumn = new Column<>("分公司", "compName");
        Column<YtzhFeedSummaryAnalyseBean.Rows> feedDayColumn = new Column<>("开票日期", "feedDay");
        Column<YtzhFeedSummaryAnalyseBean.Rows> realPayDateColumn = new Column<>("结算日期", "realPayDate");
        Column<YtzhFeedSummaryAnalyseBean.Rows> itemTypeColumn = new Column<>("主单位", "mainUnit");
        Column<YtzhFeedSummaryAnalyseBean.Rows> unitPriceColumn = new Column<>("单价", "unitPrice");
        Column<YtzhFeedSummaryAnalyseBean.Rows> itemAmountColumn = new Column<>("金额", "itemAmount");
        Column<YtzhFeedSummaryAnalyseBean.Rows> feedCountColumn = new Column<>("出库数量", "realSendCount");
        Column<YtzhFeedSummaryAnalyseBean.Rows> backCountColumn = new Column<>("退料数量", "backCount");
        Column<YtzhFeedSummaryAnalyseBean.Rows> realConfirmCountColumn = new Column<>("确认数量", "realConfirmCount");
        Column<YtzhFeedSummaryAnalyseBean.Rows> realBorrowOutCountColumn = new Column<>("借出数量", "realBorrowOutCount");

        TableData<YtzhFeedSummaryAnalyseBean.Rows> tableData;
        // Without the price permission the unit price and amount columns are left out; the other
        // columns keep the same order.
        if (hasFeedPricePermission()) {
            tableData = new TableData<>("表格名", rowsList,
                    deptNameColumn,
                    batchNameColumn,
                    oddIdColumn,
                    typeColumn,
                    dicNameColumn,
                    dicEnterpriseColumn,
                    compNameColumn,
                    feedDayColumn,
                    realPayDateColumn,
                    itemTypeColumn,
                    unitPriceColumn,
                    itemAmountColumn,
                    feedCountColumn,
                    backCountColumn,
                    realConfirmCountColumn,
                    realBorrowOutCountColumn);
        } else {
            tableData = new TableData<>("表格名", rowsList,
                    deptNameColumn,
                    batchNameColumn,
                    oddIdColumn,
                    typeColumn,
                    dicNameColumn,
                    dicEnterpriseColumn,
                    compNameColumn,
                    feedDayColumn,
                    realPayDateColumn,
                    itemTypeColumn,
                    feedCountColumn,
                    backCountColumn,
                    realConfirmCountColumn,
                    realBorrowOutCountColumn);
        }

        getViewBinding().table.setTableData(tableData);
        showEmptyState(false);
        dismissLoading();
    }

    private void updateSummaryView(ObjectBean bean) {
        // A missing bean or missing data resets the totals to placeholders.
        if (bean == null || bean.getData() == null) {
            resetSummaryView();
            return;
        }

        // Data is read as a raw map. Values under "11" and "12" are shown with a "kg" suffix, and
        // "1" and "2" only with the price permission. Each value is converted through its string
        // form to BigDecimal with trailing zeros stripped, so 150.500 shows as 150.5; a
        // non-numeric value would throw NumberFormatException.
        Map data = (Map) bean.getData();
        getViewBinding().tv1.setText(data.get("11") == null ? "总领料数量：--"
                : "总领料数量：" + (new BigDecimal("" + data.get("11")).stripTrailingZeros().toPlainString()) + "kg");
        getViewBinding().tv11.setText(data.get("12") == null ? "总退料数量：--"
                : "总退料数量：" + (new BigDecimal("" + data.get("12")).stripTrailingZeros().toPlainString()) + "kg");
        if (hasFeedPricePermission()) {
            getViewBinding().tv2.setText(data.get("1") == null ? "总领料金额：--"
                    : "总领料金额：" + (new BigDecimal("" + data.get("1")).stripTrailingZeros().toPlainString()));
            getViewBinding().tv12.setText(data.get("2") == null ? "总退料金额：--"
                    : "总退料金额：" + (new BigDecimal("" + data.get("2")).stripTrailingZeros().toPlainString()));
        } else {
            getViewBinding().tv2.setText("");
            getViewBinding().tv12.setText("");
        }
    }

    /**
     * Shows placeholder totals, and blanks the two amount lines when the price permission is
     * missing, matching updateSummaryView.
     */
    private void resetSummaryView() {
        getViewBinding().tv1.setText("总领料数量：--");
        getViewBinding().tv11.setText("总退料数量：--");
        if (hasFeedPricePermission()) {
            getViewBinding().tv2.setText("总领料金额：--");
            getViewBinding().tv12.setText("总退料金额：--");
        } else {
            getViewBinding().tv2.setText("");
            getViewBinding().tv12.setText("");
        }
    }

    private boolean hasFeedPricePermission() {
        // permissionList is inherited; without it, or without this entry, every price column and
        // price total is hidden.
        return permissionList != null && permissionList.contains("ytzh:feed:price");
    }

    private String valueOrNull(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    private void showEmptyState(boolean isEmpty) {
        getViewBinding().table.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // line_zwsj is the inherited no-data view, shown in place of the table.
        line_zwsj.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void dismissLoading() {
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    private void showSelectionLoading() {
        // Any earlier selection dialog is dismissed first, so only one is ever referenced and
        // later dismissed.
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
     * While the grid is showing this only returns to the form; the drawer closes on a later call.
     * onBackPressed relies on this, so one back press leaves the grid and the next closes the
     * drawer.
     */
    private void closeFilterDrawer() {
        if (isSelectionPanelShowing()) {
            showFilterPanel();
            return;
        }
        getViewBinding().drawerLayout.closeDrawer(Gravity.END);
    }

    private boolean isSelectionPanelShowing() {
        // True if a selection type is active or the panel is still visible.
        return currentSelectionType != SELECT_TYPE_NONE || getViewBinding().selectionPanel.getVisibility() == View.VISIBLE;
    }

    private void showFilterPanel() {
        // Resetting the type to NONE makes pending list-load callbacks skip redrawing the grid.
        currentSelectionType = SELECT_TYPE_NONE;
        dismissSelectionLoading();
        getViewBinding().tvDrawerBack.setText(getString(R.string.取消));
        getViewBinding().tvDrawerBack.setVisibility(View.GONE);
        getViewBinding().tvDrawerTitle.setText(getString(R.string.选择筛选条件));
        getViewBinding().selectionSearchInput.setHint(getString(R.string.请输入选择));
        getViewBinding().selectionPanel.setVisibility(View.GONE);
        getViewBinding().filterScrollView.setVisibility(View.VISIBLE);
        getViewBinding().filterActionLayout.setVisibility(View.VISIBLE);
        // Clearing the search box fires the text watcher, which refilters the last source list;
        // that list is hidden by then.
        getViewBinding().selectionSearchInput.setText("");
    }

    private void showSelectionPanel(int selectionType, List<GeneralData> sourceList) {
        // The type must be set before filtering, because the checked position is looked up through
        // currentSelectionType.
        currentSelectionType = selectionType;
        updateSelectionLayout();
        getViewBinding().tvDrawerBack.setText("返回");
        getViewBinding().tvDrawerBack.setVisibility(View.VISIBLE);
        getViewBinding().tvDrawerTitle.setText(getSelectionTitle(selectionType));
        getViewBinding().selectionSearchInput.setHint(getSelectionSearchHint(selectionType));
        getViewBinding().filterScrollView.setVisibility(View.GONE);
        getViewBinding().filterActionLayout.setVisibility(View.GONE);
        getViewBinding().selectionPanel.setVisibility(View.VISIBLE);

        // Copies the given list behind a leading "all" entry with a null key. Because it is a
        // copy, a list that loads later reaches the grid only when its load callback calls this
        // method again.
        selectionSourceList.clear();
        selectionSourceList.add(new GeneralData(null, getString(R.string.全部)));
        if (sourceList != null) {
            selectionSourceList.addAll(sourceList);
        }

        getViewBinding().selectionSearchInput.setText("");
        // Builds the display list directly, without relying on the text watcher.
        filterSelectionList("");
    }

    /**
     * Entries with a null label are skipped. Matching is a case-sensitive substring test on the
     * trimmed keyword, so " 12 " matches "Batch 12" but not "batch 1", and the "all" entry stays
     * only if the keyword occurs in its label.
     */
    private void filterSelectionList(String keyword) {
        selectionDisplayList.clear();
        String normalizedKeyword = keyword == null ? "" : keyword.trim();
        for (GeneralData generalData : selectionSourceList) {
            if (generalData.getV() == null) {
                continue;
            }
            if (normalizedKeyword.length() == 0 || generalData.getV().toString().contains(normalizedKeyword)) {
                selectionDisplayList.add(generalData);
            }
        }
        // Toggles between the grid and the empty view, then rebinds the adapter with the checked
        // row.
        updateSelectionEmptyState(selectionDisplayList.isEmpty());
        updateSelectionCheckedState();
    }

    private void updateSelectionEmptyState(boolean isEmpty) {
        getViewBinding().selectionRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        getViewBinding().selectionEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void updateSelectionCheckedState() {
        int checkedPosition = findSelectedPosition(selectionDisplayList, currentSelectionType);
        selectionGridAdapter.setPosition(checkedPosition);
        selectionGridAdapter.setData(selectionDisplayList);
    }

    /**
     * Returns the first entry whose key equals the stored filter value; a null filter matches the
     * "all" entry, which is position 0 when no keyword is typed. If the filter's entry is filtered
     * out, the no-selection sentinel is returned.
     */
    private int findSelectedPosition(List<GeneralData> sourceList, int selectionType) {
        String selectedKey = getSelectedKey(selectionType);
        for (int i = 0; i < sourceList.size(); i++) {
            GeneralData generalData = sourceList.get(i);
            if (selectedKey == null && generalData.getK() == null) {
                return i;
            }
            if (selectedKey != null && generalData.getK() != null && selectedKey.equals(generalData.getK().toString())) {
                return i;
            }
        }
        return NO_SELECTION_POSITION;
    }

    private String getSelectedKey(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_COMPANY:
                return map.get("compId");
            case SELECT_TYPE_FARM:
                return map.get("deptId");
            case SELECT_TYPE_BATCH:
                return map.get("batchInfoId");
            case SELECT_TYPE_FEED:
                return map.get("itemId");
            case SELECT_TYPE_FEED_MILL:
                return map.get("feedFactoryId");
            case SELECT_TYPE_APPLY_TYPE:
                return map.get("batchStatus");
            default:
                return null;
        }
    }

    /**
     * A null key stores null, which clears that filter. A null label falls back to the "all" text.
     */
    private void applySelection(GeneralData generalData) {
        String text = generalData.getV() == null ? getString(R.string.全部) : generalData.getV().toString();
        String key = generalData.getK() == null ? null : generalData.getK().toString();

        switch (currentSelectionType) {
            case SELECT_TYPE_COMPANY:
                map.put("compId", key);
                getViewBinding().tvCompName.setText(text);
                break;
            case SELECT_TYPE_FARM:
                // Changing the farm also clears the batch filter and batchList, because batch
                // options depend on the farm.
                map.put("deptId", key);
                map.put("batchInfoId", null);
                batchList = new ArrayList<>();
                getViewBinding().tvFarmName.setText(text);
                getViewBinding().tvBatchName.setText(getString(R.string.全部));
                break;
            case SELECT_TYPE_BATCH:
                map.put("batchInfoId", key);
                getViewBinding().tvBatchName.setText(text);
                break;
            case SELECT_TYPE_FEED:
                map.put("itemId", key);
                getViewBinding().tvFeed.setText(text);
                break;
            case SELECT_TYPE_FEED_MILL:
                map.put("feedFactoryId", key);
                getViewBinding().tvFeedMill.setText(text);
                break;
            case SELECT_TYPE_APPLY_TYPE:
                map.put("batchStatus", key);
                getViewBinding().tvType.setText(text);
                break;
            default:
                // With no active selection type nothing is stored and the grid stays open.
                return;
        }

        showFilterPanel();
    }

    private void openCompSelection() {
        showSelectionPanel(SELECT_TYPE_COMPANY, compList);
        if (!compListLoaded) {
            requestCompListIfNeeded();
        }
    }

    private void openFarmSelection() {
        showSelectionPanel(SELECT_TYPE_FARM, farmNameList);
        if (!farmListLoaded) {
            requestFarmListIfNeeded();
        }
    }

    /**
     * A cached farm opens its batch list at once. Otherwise the current batchList is shown, which
     * is empty after a farm change, while the request runs and redraws the grid when it returns.
     */
    private void openBatchSelection() {
        String selectedDeptId = map.get("deptId");
        String selectionCacheKey = getSelectionCacheKey(selectedDeptId);
        if (batchCache.containsKey(selectionCacheKey)) {
            batchList = getCachedBatchList(selectedDeptId);
            showSelectionPanel(SELECT_TYPE_BATCH, batchList);
            return;
        }

        showSelectionPanel(SELECT_TYPE_BATCH, batchList);
        requestBatchListIfNeeded(selectedDeptId);
    }

    /**
     * When a request is already pending, only the loading dialog is shown again. The callback
     * marks the list loaded, and it redraws the grid only while the drawer is open on this same
     * type; otherwise the dialog was already dismissed by showFilterPanel or the drawer close.
     */
    private void requestCompListIfNeeded() {
        if (compListLoaded) {
            return;
        }
        if (compListLoading) {
            showSelectionLoading();
            return;
        }
        compListLoading = true;
        showSelectionLoading();
        loadCompList(new Runnable() {
            @Override
            public void run() {
                compListLoaded = true;
                compListLoading = false;
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_COMPANY) {
                    dismissSelectionLoading();
                    showSelectionPanel(SELECT_TYPE_COMPANY, compList);
                }
            }
        });
    }

    private void requestFarmListIfNeeded() {
        if (farmListLoaded) {
            return;
        }
        if (farmListLoading) {
            showSelectionLoading();
            return;
        }
        farmListLoading = true;
        showSelectionLoading();
        loadFarmList(new Runnable() {
            @Override
            public void run() {
                farmListLoaded = true;
                farmListLoading = false;
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_FARM) {
                    dismissSelectionLoading();
                    showSelectionPanel(SELECT_TYPE_FARM, farmNameList);
                }
            }
        });
    }

    /**
     * loadBatchList fills the cache before its callback runs, so the callback can read the list
     * from the cache. The redraw also requires the selected farm to still match the key that was
     * requested.
     */
    private void requestBatchListIfNeeded(String selectedDeptId) {
        String selectionCacheKey = getSelectionCacheKey(selectedDeptId);
        if (batchCache.containsKey(selectionCacheKey)) {
            batchList = getCachedBatchList(selectedDeptId);
            return;
        }
        if (batchLoadingKeys.contains(selectionCacheKey)) {
            showSelectionLoading();
            return;
        }
        batchLoadingKeys.add(selectionCacheKey);
        showSelectionLoading();
        loadBatchList(selectedDeptId, new Runnable() {
            @Override
            public void run() {
                batchLoadingKeys.remove(selectionCacheKey);
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_BATCH
                        && selectionCacheKey.equals(getSelectionCacheKey(map.get("deptId")))) {
                    dismissSelectionLoading();
                    batchList = getCachedBatchList(selectedDeptId);
                    showSelectionPanel(SELECT_TYPE_BATCH, batchList);
                }
            }
        });
    }

    private void openTypeSelection() {
        showSelectionPanel(SELECT_TYPE_APPLY_TYPE, typeList);
    }

    private void openFeedSelection() {
        showSelectionPanel(SELECT_TYPE_FEED, feedNameList);
        if (!feedListLoaded) {
            requestFeedListIfNeeded();
        }
    }

    private void openFeedMillSelection() {
        showSelectionPanel(SELECT_TYPE_FEED_MILL, feedMillList);
        if (!feedMillListLoaded) {
            requestFeedMillListIfNeeded();
        }
    }

    private void requestFeedListIfNeeded() {
        if (feedListLoaded) {
            return;
        }
        if (feedListLoading) {
            showSelectionLoading();
            return;
        }
        feedListLoading = true;
        showSelectionLoading();
        loadFeedList(new Runnable() {
            @Override
            public void run() {
                feedListLoaded = true;
                feedListLoading = false;
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_FEED) {
                    dismissSelectionLoading();
                    showSelectionPanel(SELECT_TYPE_FEED, feedNameList);
                }
            }
        });
    }

    private void requestFeedMillListIfNeeded() {
        if (feedMillListLoaded) {
            return;
        }
        if (feedMillListLoading) {
            showSelectionLoading();
            return;
        }
        feedMillListLoading = true;
        showSelectionLoading();
        loadFeedMillList(new Runnable() {
            @Override
            public void run() {
                feedMillListLoaded = true;
                feedMillListLoading = false;
                if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)
                        && currentSelectionType == SELECT_TYPE_FEED_MILL) {
                    dismissSelectionLoading();
                    showSelectionPanel(SELECT_TYPE_FEED_MILL, feedMillList);
                }
            }
        });
    }

    /**
     * With the drawer open, back is handled by closeFilterDrawer, which leaves the grid first and
     * closes the drawer on the next press.
     */
    @Override
    public void onBackPressed() {
        if (getViewBinding().drawerLayout.isDrawerOpen(Gravity.END)) {
            closeFilterDrawer();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Converts the width to dp; for example 1080 px at density 3 is 360 dp, which gives 2 columns,
     * and 720 dp or more gives 3.
     */
    private int getSelectionSpanCount() {
        float screenWidthDp = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
        return screenWidthDp >= 720 ? 3 : 2;
    }

    /**
     * Recomputed each time the grid opens, so a width change since creation is applied.
     */
    private void updateSelectionLayout() {
        if (selectionLayoutManager != null) {
            selectionLayoutManager.setSpanCount(getSelectionSpanCount());
        }
    }

    private String getSelectionTitle(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_COMPANY:
                return "选择分公司";
            case SELECT_TYPE_FARM:
                return "选择农场";
            case SELECT_TYPE_BATCH:
                return "选择批次";
            case SELECT_TYPE_FEED:
                return "选择饲料";
            case SELECT_TYPE_FEED_MILL:
                return "选择饲料厂";
            case SELECT_TYPE_APPLY_TYPE:
                return "选择类型";
            default:
                return getString(R.string.选择筛选条件);
        }
    }

    private String getSelectionSearchHint(int selectionType) {
        switch (selectionType) {
            case SELECT_TYPE_COMPANY:
                return "搜索分公司名称";
            case SELECT_TYPE_FARM:
                return "搜索农场名称";
            case SELECT_TYPE_BATCH:
                return "搜索批次名称";
            case SELECT_TYPE_FEED:
                return "搜索饲料名称";
            case SELECT_TYPE_FEED_MILL:
                return "搜索饲料厂名称";
            case SELECT_TYPE_APPLY_TYPE:
                return "搜索类型";
            default:
                return getString(R.string.请输入选择);
        }
    }

    /**
     * Converts dp to pixels and truncates; for example dp(14) at density 3 is 42 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Rounded card background; checked items get a tinted fill and a 2 dp stroke in the main color
     * instead of a 1 dp light stroke.
     */
    private GradientDrawable createSelectionItemBackground(boolean isChecked) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(14));
        drawable.setColor(ContextCompat.getColor(this, isChecked ? R.color.colorBgF8 : R.color.white));
        drawable.setStroke(dp(isChecked ? 2 : 1),
                ContextCompat.getColor(this, isChecked ? R.color.colorMain : R.color.color80ACD5));
        return drawable;
    }

    /**
     * Radio-style mark: unchecked is a single outlined circle. Checked adds a filled inner circle
     * inset 4 dp on each side, so on the 18 dp indicator the dot is 10 dp wide.
     */
    private LayerDrawable createSelectionIndicatorDrawable(boolean isChecked) {
        GradientDrawable outerDrawable = new GradientDrawable();
        outerDrawable.setShape(GradientDrawable.OVAL);
        outerDrawable.setColor(ContextCompat.getColor(this, R.color.white));
        outerDrawable.setStroke(dp(1),
                ContextCompat.getColor(this, isChecked ? R.color.colorMain : R.color.color80ACD5));

        if (!isChecked) {
            return new LayerDrawable(new GradientDrawable[]{outerDrawable});
        }

        GradientDrawable innerDrawable = new GradientDrawable();
        innerDrawable.setShape(GradientDrawable.OVAL);
        innerDrawable.setColor(ContextCompat.getColor(this, R.color.colorMain));

        LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{outerDrawable, innerDrawable});
        layerDrawable.setLayerInset(1, dp(4), dp(4), dp(4), dp(4));
        return layerDrawable;
    }

    /**
     * Keeps its own copy of the display list plus one highlighted position; the activity sets both
     * through updateSelectionCheckedState.
     */
    private class SelectionGridAdapter extends RecyclerView.Adapter<SelectionGridAdapter.SelectionViewHolder> {
        private final List<GeneralData> data = new ArrayList<>();
        private int selectedPosition = NO_SELECTION_POSITION;
        private OnClickListenerPositionInt onClickListenerPositionInt;

        void setData(List<GeneralData> filterList) {
            data.clear();
            if (filterList != null) {
                data.addAll(filterList);
            }
            // A full rebind is needed because both the items and the highlighted position may have
            // changed.
            notifyDataSetChanged();
        }

        void setPosition(int position) {
            // Does not notify; updateSelectionCheckedState calls setData right after, which
            // triggers the redraw.
            this.selectedPosition = position;
        }

        void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
            this.onClickListenerPositionInt = onClickListenerPositionInt;
        }

        @NonNull
        @Override
        public SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code: a horizontal container holding an 18 dp indicator and a
            // weighted text view that fills the remaining width.
            LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER_VERTICAL);
            container.setPadding(dp(14), dp(12), dp(14), dp(12));
            container.setMinimumHeight(dp(52));
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(layoutParams);

            View indicatorView = new View(parent.getContext());
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(dp(18), dp(18));
            indicatorView.setLayoutParams(indicatorParams);
            container.addView(indicatorView);

            AppCompatTextView contentView = new AppCompatTextView(parent.getContext());
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            contentParams.leftMargin = dp(10);
            contentView.setLayoutParams(contentParams);
            contentView.setGravity(Gravity.CENTER_VERTICAL);
            // Long names wrap to two lines and are then ellipsized at the end.
            contentView.setMaxLines(2);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            contentView.setLineSpacing(0, 1.1f);
            container.addView(contentView);
            return new SelectionViewHolder(container, indicatorView, contentView);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectionViewHolder holder, int position) {
            GeneralData generalData = data.get(position);
            // A row is checked only when its position equals the stored one, so the sentinel
            // leaves every row unchecked.
            boolean isChecked = selectedPosition == position;
            holder.contentView.setText(generalData.getV() == null ? "" : generalData.getV().toString());
            holder.contentView.setTextColor(ContextCompat.getColor(YtzhFeedSummaryAnalyseActivity.this,
                    isChecked ? R.color.colorMain : R.color.color333));
            holder.contentView.setTypeface(Typeface.create(holder.contentView.getTypeface(),
                    isChecked ? Typeface.BOLD : Typeface.NORMAL));
            holder.itemView.setBackground(createSelectionItemBackground(isChecked));
            holder.indicatorView.setBackground(createSelectionIndicatorDrawable(isChecked));

            // Margins are set at bind time on the layout params created in onCreateViewHolder.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(dp(4), 0, dp(4), dp(10));
            holder.itemView.setLayoutParams(layoutParams);

            // The click uses the position captured at bind time. It moves the highlight and then
            // forwards to the activity, which bounds-checks the index, stores the choice and
            // returns to the form.
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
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

        /**
         * Holds the indicator and label built in onCreateViewHolder so that binding does not have
         * to look them up.
         */
        class SelectionViewHolder extends RecyclerView.ViewHolder {
            private final View indicatorView;
            private final TextView contentView;

            SelectionViewHolder(@NonNull android.view.View itemView, android.view.View indicatorView, TextView contentView) {
                super(itemView);
                this.indicatorView = indicatorView;
                this.contentView = contentView;
            }
        }
    }
}
