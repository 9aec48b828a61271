/*
 * Shows a farm's death and cull report for one broiler batch as a scrollable table. Houses run
 * across the top, day ages down the left, and per-house counts fill the grid. initData first
 * requests the farm's batches, and data() then turns the selected batch into a header row of
 * houses with their starting bird counts. getDataReport fetches that batch's daily reports, groups
 * their dead-plus-culled counts by day age and house, and adds total rows and columns. The grid is
 * one flat list that the adapters lay out with a column count equal to the header size. Choosing
 * another batch in the picker sets index and runs data() again.
 */
package com.garvemex.app.group.farmhouse.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.EnteringListBean;
import com.garvemex.app.global.bean.HouseBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.group.farmhouse.HintDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DieFragmentListBreak extends BaseFragment implements View.OnClickListener {

    private TextView farmName1;
    private TextView startAliveNum;
    private TextView AliveNum;
    private TextView deadNum;
    private TextView weedNum;
    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    private RecyclerView recyclerViewTop;
    ItemLeftAdapter itemLeftAdapter;
    ItemDataAdapter itemDataAdapter;
    ItemTitleAdapter itemTitleAdapter;
    private TextView batchName;
    /**
     * Batches from the last successful batch request; index points into this list.
     */
    List<RecBroilerBatchInfoBean.Data> data1;
    /**
     * Daily reports of the selected batch, each given its computed day age, kept for building the
     * grid rows.
     */
    List<EnteringListBean.Data.DataMap> dataShortList;
    int farmId;
    /**
     * Picker labels for the batches, in the same order as data1, so a picker position can be used
     * directly as index; null until data() first runs.
     */
    List<String> listString;

    /**
     * Selected batch position in data1 and listString; it starts at 0, so the first batch is shown
     * on the first load.
     */
    int index;
    /**
     * Scratch sum for the house being processed in data(); it is reset for each house.
     */
    int startAliveNumInt = 0;
    /**
     * Starting bird count summed over all houses of the selected batch; it is the base for the
     * overall rate and the remaining count.
     */
    int startAliveNumIntAll = 0;
    /**
     * Header cells, one per house with its starting count; getDataReport appends a "合计" cell, so
     * after a report its size is the grid's column count.
     */
    List<HouseBean> topList;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_data:
                // Guards against repeated taps, and against opening the picker before any batch
                // labels exist.
                if (ClickUtils.isFastClick()) {
                    if (listString == null || listString.size() == 0) {
                        return;
                    }
                    pvOptions.setPicker(listString);
                    pvOptions.show();
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_die;
    }


    @Override
    protected void initView() {
        farmName1 = getView().findViewById(R.id.farmName1);
        startAliveNum = getView().findViewById(R.id.startAliveNum);
        AliveNum = getView().findViewById(R.id.AliveNum);
        deadNum = getView().findViewById(R.id.deadNum);
        weedNum = getView().findViewById(R.id.weedNum);
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        batchName = getView().findViewById(R.id.batchName);
        // The farm id is read once here and added to both request URLs.
        farmId = getArguments().getInt("farmId");
        recyclerViewLeft = getView().findViewById(R.id.recyclerView_l);
        recyclerViewRight = getView().findViewById(R.id.recyclerView_r);
        recyclerViewTop = getView().findViewById(R.id.recyclerView_t);
        itemLeftAdapter = new ItemLeftAdapter();
        recyclerViewLeft.setAdapter(itemLeftAdapter);
        itemDataAdapter = new ItemDataAdapter();
        recyclerViewRight.setAdapter(itemDataAdapter);
        itemTitleAdapter = new ItemTitleAdapter();
        recyclerViewTop.setAdapter(itemTitleAdapter);
        farmName1.setText(getArguments().getString("name"));
        // 设置recyclerViewLeft与recyclerViewRight的联动滚动
        recyclerViewLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当RecyclerView正在被滚动时，同步recyclerViewRight的滚动
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // scrollBy leaves the other list in the idle state, so that list's listener
                    // does not forward the offset back and the two lists do not feed each other.
                    recyclerViewRight.scrollBy(dx, dy);
                }
            }
        });
        recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当RecyclerView正在被滚动时，同步recyclerViewLeft的滚动
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerViewLeft.scrollBy(dx, dy);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The picker callback shows a new loading dialog, stores the chosen position and rebuilds
        // from the already loaded batches; it does not request the batch list again.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                index = options1;
                data();
            }
        });
        // This loading dialog is dismissed by the report handler or by one of the failure or
        // empty-list paths.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        getData();
    }

    /**
     * Loads the farm's batches; a non-empty result continues to data() and then to the report
     * request, so the two requests always run in that order.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;
        AppManager.getInstance().getRequest().get(params, RecBroilerBatchInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showBatchLoadFailed();
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean bean) {
                        // A missing body, a code other than 200 or null data are all treated as a
                        // failed load.
                        if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                            showBatchLoadFailed();
                            return;
                        }
                        data1 = bean.getData();
                        // data() is only reached with at least one batch, so the data1.get(index)
                        // calls further on have an element to read at the default index.
                        if (data1.size() != 0) {
                            data();
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);

                            // With no batches the screen cannot be used; confirming the hint
                            // closes the hosting activity.
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... s) {
                                    switch (s[0]) {
                                        case "affirm":
                                            getActivity().finish();
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getFragmentManager(), "");
                        }
                    }
                });
    }

    /**
     * Dismisses the loading dialog and shows the empty panel; the null check on the view covers a
     * response that arrives after the fragment's view is gone.
     */
    private void showBatchLoadFailed() {
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
        if (getView() != null) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the picker labels and the house header for the batch at index, then hands off to
     * setData, which starts the report request.
     */
    public void data() {
        // The total is reset here because data() runs again on each picker selection; without the
        // reset, totals from earlier batches would add up.
        startAliveNumIntAll = 0;
        topList = new ArrayList<>();
        listString = new ArrayList<>();
        // Each label is the batch name plus a suffix chosen by status, where 0 gets "进行中" and any
        // other value gets "已结束".
        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i).getStatus() == 0) {
                listString.add(data1.get(i).getBatchName() + "-" + "进行中");
            } else {
                listString.add(data1.get(i).getBatchName() + "-" + "已结束");
            }
        }
        for (int i = 0; i < data1.size(); i++) {
            // Houses are taken from every entry whose batch id equals the selected one, not only
            // from the entry at index.
            if (data1.get(i).getBatchId().equals(data1.get(index).getBatchId())) {
                for (int j = 0; j < data1.get(i).getHouseList().size(); j++) {
                    startAliveNumInt = 0;
                    for (int k = 0; k < data1.get(i).getHouseList().get(j).getVarietiesList().size(); k++) {
                        // A house's starting count is the sum of varietiesNum over its varieties;
                        // for example, varieties of 3000 and 2000 give 5000 for that house and add
                        // 5000 to the batch total.
                        startAliveNumInt += data1.get(i).getHouseList().get(j).getVarietiesList().get(k).getVarietiesNum();
                        startAliveNumIntAll += data1.get(i).getHouseList().get(j).getVarietiesList().get(k).getVarietiesNum();
                    }
                    HouseBean bean = new HouseBean();
                    bean.setHouseName(data1.get(i).getHouseList().get(j).getHouseName());
                    bean.setStartAliveNumInt(startAliveNumInt);
                    topList.add(bean);
                }
            }
        }
        // This branch only runs when data1 is empty, because every batch adds one label above.
        if (listString.size() == 0) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("温馨提示", EnumContent.TIMER2.getName(), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... s) {
                    switch (s[0]) {
                        case "affirm":
                            getActivity().finish();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getFragmentManager(), "");
        } else {
            setData();
        }
    }

    /**
     * Shows the selected batch's name and then requests its daily reports.
     */
    public void setData() {
        if (data1.size() != 0) {
            batchName.setText(data1.get(index).getBatchName());
        }
        getDataReport();
    }

    /**
     * Fetches daily reports for the farm and the selected batch, then builds the summary figures
     * and the table.
     */
    private void getDataReport() {
        RequestParams params = new RequestParams();
        params.tag = "获取录入报表列表";
        params.url = "/proData/recBroilerDay/dailyReport?farmId=" + farmId + "&batchId=" + data1.get(index).getBatchId();
        AppManager.getInstance().getRequest().get(params, EnteringListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading dialog is closed; the views keep whatever
                        // they showed before.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(EnteringListBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                int dead = 0;//死亡
                                int weed = 0;//淘汰
                                List<String> dayAgeList = new ArrayList<>();
                                dataShortList = new ArrayList<>();
                                List<EnteringListBean.Data.DataMap> dataMap = bean.getData().getDataMap();
                                // An empty report list switches to the empty panel and builds no
                                // table.
                                if (dataMap.size() == 0) {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                                    for (int j = 0; j < dataMap.size(); j++) {
                                        // Only reports whose batch id matches the selected batch
                                        // are used.
                                        if (dataMap.get(j).getBatchId().equals(data1.get(index).getBatchId())) {
                                            LocalDateTime reportTime = DateUtils.parseDate(dataMap.get(j).getReportDate());
                                            // Day age is the whole-day gap between the first ten
                                            // characters of the start time and the report date,
                                            // plus the batch's starting day age; for example, a
                                            // gap of 3 days with a starting day age of 1 gives day
                                            // age 4.
                                            int days = (int) Duration.between(DateUtils.parseDate(dataMap.get(j).getStartTime().substring(0, 10)), reportTime).toDays();//获取日龄
                                            int dayAge = days + dataMap.get(j).getStartDayAge();
                                            dayAgeList.add("" + dayAge);
                                            dataMap.get(j).setDayAge(dayAge);
                                            dataShortList.add(dataMap.get(j));
                                            dead += dataMap.get(j).getDeadNum();
                                            weed += dataMap.get(j).getWeedNum();
                                        }
                                    }

                                    // Skipped when the total is zero, which avoids dividing by
                                    // zero in the rate below; the view then keeps its earlier
                                    // text.
                                    if (startAliveNumIntAll != 0) {
                                        startAliveNum.setText(ImgUtils.getResult12(startAliveNumIntAll));
                                    }
                                    deadNum.setText("" + (dead + weed));
                                    if (startAliveNumIntAll != 0) {
                                        // The rate is (dead + weed) / total * 100, rounded half up
                                        // to two places; for example, 150 birds lost out of 10000
                                        // shows as "1.50%".
                                        weedNum.setText(new BigDecimal((dead + weed) * 1F / startAliveNumIntAll * 100f).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                                    }
                                    // The remaining count is the batch total minus dead and culled
                                    // birds, computed even when the total is zero.
                                    AliveNum.setText("" + ImgUtils.getResult12(startAliveNumIntAll - dead - weed));
                                    // Distinct day ages are sorted by numeric value, so "10" comes
                                    // after "9"; these become the left column labels.
                                    List<String> dayAgeListOne = new HashSet<>(dayAgeList).stream().sorted(Comparator.comparingInt(Integer::valueOf)).collect(Collectors.toList());
                                    // For each day age, one cell is made per report of that age,
                                    // holding the house name and that day's dead plus culled
                                    // count.
                                    List<List<HouseBean>> dayAgeLoList = dayAgeListOne.stream().map(s -> dataShortList.stream().map(map -> {
                                        HouseBean bean1 = new HouseBean();
                                        bean1.setName("" + (map.getWeedNum() + map.getDeadNum()));
                                        bean1.setColors(0);
                                        bean1.setContent(map.getHouseName());
                                        bean1.setDayAge("" + map.getDayAge());
                                        return bean1;
                                    }).filter(item -> item.getDayAge().equals("" + s)).collect(Collectors.toList())).map(houseList -> {//去重重组一下，避免有的天数没有对应的鸡舍数量不够
                                        // Fills houses that have no report on that day by walking
                                        // topList in order and inserting the house's own topList
                                        // entry with count "0". For example, with houses [A, B, C]
                                        // and reports for [A, C], B is inserted at index 1 and the
                                        // row becomes [A, B, C]. The step expects the reports to
                                        // appear in the same house order as topList.
                                        if (houseList != null && houseList.size() != topList.size()) {
                                            for (int i = 0; i < topList.size(); i++) {
                                                HouseBean bean2 = topList.get(i);
                                                if (houseList != null && houseList.size() >= i + 1) {
                                                    if (!bean2.getHouseName().equals(houseList.get(i).getContent())) {
                                                        bean2.setName("0");
                                                        bean2.setContent(bean2.getHouseName());
                                                        houseList.add(i, bean2);
                                                    }
                                                } else {
                                                    bean2.setName("0");
                                                    bean2.setContent(bean2.getHouseName());
                                                    houseList.add(i, bean2);
                                                }
                                            }
                                        }
                                        return houseList;
                                    }).collect(Collectors.toList());
                                    // The grid is one flat list in row order: each day-age row
                                    // holds one cell per house followed by a "合计" cell with that
                                    // row's sum.
                                    List<HouseBean> list = new ArrayList<>();
                                    if (dayAgeLoList.size() != 0) {
                                        for (List<HouseBean> colors : dayAgeLoList) {
                                            int all = 0;
                                            for (HouseBean houseBean : colors) {
                                                all += Integer.valueOf(houseBean.getName());
                                                HouseBean bean1 = new HouseBean();
                                                bean1.setName(houseBean.getName());
                                                bean1.setColors(0);
                                                bean1.setContent(houseBean.getContent());
                                                list.add(bean1);
                                            }
                                            HouseBean bean1 = new HouseBean();
                                            bean1.setName("" + all);
                                            bean1.setColors(R.color.colord81e06);
                                            bean1.setContent("合计");
                                            list.add(bean1);
                                        }
                                    }
                                    // The header gets a final "合计" column whose starting count is
                                    // the sum over all houses, so every row is now as wide as
                                    // topList.
                                    HouseBean bean3 = new HouseBean();
                                    bean3.setHouseName("合计");
                                    int all = 0;
                                    for (int a = 0; a < topList.size(); a++) {
                                        all += topList.get(a).getStartAliveNumInt();
                                    }
                                    bean3.setStartAliveNumInt(all);
                                    topList.add(bean3);

                                    List<Map<String, Object>> q = new ArrayList<>();//共n条数据
                                    List<List<HouseBean>> combine1 = new ArrayList<>();
                                    // Regroups the flat list by column, matching each cell's
                                    // content against the header name; for the "合计" header this
                                    // picks up the row-sum cells.
                                    for (int j = 0; j < topList.size(); j++) {//遍历每个鸡舍
                                        //把list的数据以鸡舍维度整理起来
                                        List<HouseBean> filter = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            if (topList.get(j).getHouseName().equals(list.get(i).getContent())) {
                                                HouseBean bean2 = new HouseBean();
                                                bean2.setStartAliveNumInt(topList.get(j).getStartAliveNumInt());
                                                bean2.setName(list.get(i).getName());
                                                bean2.setColors(list.get(i).getColors());
                                                filter.add(bean2);
                                            }
                                        }
                                        Map map = new HashMap<String, Object>();
                                        map.put("list", filter);
                                        map.put("starAliveNum", topList.get(j).getStartAliveNumInt());
                                        q.add(map);
                                    }
                                    List<HouseBean> combine2 = new ArrayList<>();
                                    List<HouseBean> combine3 = new ArrayList<>();
                                    // Per column, the counts are summed into a total cell and
                                    // turned into a rate against that column's starting count; for
                                    // example, 30 lost out of 1200 gives "2.50%", and a starting
                                    // count of 0 gives "0".
                                    for (Map<String, Object> value : q) {
                                        List<HouseBean> list1 = (List<HouseBean>) value.get("list");
                                        int starAliveNum = (int) value.get("starAliveNum");
                                        int all1 = 0;
                                        for (HouseBean houseBean : list1) {
                                            all1 += Integer.valueOf(houseBean.getName());
                                        }
                                        HouseBean bean4 = new HouseBean();
                                        bean4.setName("" + all1);
                                        bean4.setColors(R.color.colord81e06);
                                        bean4.setStartAliveNumInt(starAliveNum);
                                        bean4.setContent("合计");
                                        combine2.add(bean4);
                                        HouseBean bean5 = new HouseBean();
                                        if (starAliveNum != 0) {
                                            bean5.setName(new BigDecimal(all1 * 1F / starAliveNum * 100f).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                                        } else {
                                            bean5.setName("0");
                                        }
                                        bean5.setColors(R.color.colord81e06);
                                        bean5.setContent("死淘率%");
                                        combine3.add(bean5);
                                    }
                                    // The column totals are appended as one more row and the rates
                                    // as a last row, each matched by a label added to the left
                                    // column, so the left column and the grid keep the same number
                                    // of rows.
                                    for (HouseBean houseBean : combine2) {
                                        list.add(houseBean);
                                    }
                                    dayAgeListOne.add("合计");

                                    for (HouseBean houseBean : combine3) {
                                        list.add(houseBean);
                                    }
                                    dayAgeListOne.add("死淘率%");

                                    // Both the header and the grid use topList.size() columns, so
                                    // each flat cell lines up under its house and the last column
                                    // holds the totals.
                                    recyclerViewTop.setLayoutManager(new GridLayoutManager(getContext(), topList.size()));
                                    recyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), topList.size()));
                                    recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
                                    itemDataAdapter.setList(topList.size(), list);
                                    itemTitleAdapter.setList(topList);
                                    itemLeftAdapter.setList(dayAgeListOne);
                                }
                            }
                            // The dialog is dismissed after any non-null response, including one
                            // with a code other than 200, which leaves the views unchanged.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

}
