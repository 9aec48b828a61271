/*
 * Builds a table of dead and weeded birds for one farm's broiler batches. getData loads the farm's
 * batches. data() then makes the picker labels and the per-house starting counts for the batch at
 * index. getDataReport loads that batch's daily rows, works out day ages, fills missing houses and
 * adds per-day totals, per-house totals and rates. Three adapters show the result as a day-age
 * column, a house header row and a data grid, and the left and right lists scroll together.
 * Picking another batch sets index and runs data() again, which rebuilds every shared list.
 */
package com.garvemex.app.group.farmhouse.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class DieFragmentList extends BaseFragment implements View.OnClickListener {

    private TextView batchName;
    private TextView farmName1;
    private TextView startAliveNum;
    private TextView AliveNum;
    private TextView deadNum;
    private TextView weedNum;
    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    private RecyclerView recyclerViewTop;
    /**
     * Position of the selected batch in both data1 and listString, which share the same order. It
     * starts at 0, so the first batch is shown until the picker changes it.
     */
    int index;

    ItemLeftAdapter itemLeftAdapter;
    ItemDataAdapter itemDataAdapter;
    ItemTitleAdapter itemTitleAdapter;
    int farmId;
    /**
     * Scratch sum for the house being counted in data(). It is reset for each house before that
     * house's variety counts are added.
     */
    int startAliveNumInt = 0;
    /**
     * Starting birds over all houses of the selected batch. data() resets it before summing, so
     * picking a batch again does not add onto the old total.
     */
    int startAliveNumIntAll = 0;
    /**
     * Daily report rows of the selected batch. getDataReport fills in a day age on each row before
     * grouping.
     */
    List<EnteringListBean.Data.DataMap> dataMap;
    List<RecBroilerBatchInfoBean.Data> data1;
    /**
     * Column headers for the grid, one HouseBean per house with its starting count. getDataReport
     * appends a final "合计" column to it, and the list is rebuilt only by data().
     */
    List<HouseBean> topList;
    /**
     * Picker labels: each batch name followed by an in-progress or finished suffix chosen from its
     * status.
     */
    List<String> listString;

    @Override
    protected int setLayoutId() {

        return R.layout.fragment_die;
    }

    @Override
    public void onClick(View view) {
        final int i = view.getId();
        // The picker opens only after data() has filled listString. Before the batch request
        // returns, listString is null, so a tap does nothing.
        if (i == R.id.font_data) {
            if (!ClickUtils.isFastClick()) {
                return;
            }
            if (listString == null || listString.size() == 0) {
                return;
            }
            // The labels are set again on every open because data() replaces listString after each
            // selection.
            pvOptions.setPicker(listString);
            pvOptions.show();
        }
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
        // Each listener copies only user-driven scrolls (state not idle) to the other list. A
        // scrollBy call does not take the other list out of the idle state, so the copied scroll
        // does not bounce back.
        recyclerViewLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerViewRight.scrollBy(dx, dy);
                }
            }
        });
        recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerViewLeft.scrollBy(dx, dy);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Choosing a batch shows a loading dialog and reruns data() with the new index. This
        // reuses the batch list already loaded instead of requesting it again; only the daily
        // report is fetched again.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                index = options1;
                data();
            }
        });
        // The loading dialog opened here is closed by whichever callback of the batch or report
        // request ends the chain.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        getData();
    }

    /**
     * Loads the farm's batches. A null, non-200 or data-less reply shows the empty view. An empty
     * list also shows a hint dialog whose confirm button finishes the activity. Any other reply
     * goes on to data().
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;
        AppManager.getInstance().getRequest()
                .get(params, RecBroilerBatchInfoBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On a network error only the dialog is closed, and the views keep their
                        // current visibility.
                        if (toastDialog != null)
                            toastDialog.dismiss();

                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean bean) {

                        if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            return;
                        }
                        //获取批次
                        data1 = bean.getData();
                        if (data1.size() != 0) {
                            data();
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            HintDialog hintDialog = new HintDialog();
                            // Shown when the farm has no batches. Confirming closes both the host
                            // activity and the dialog.
                            hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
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
     * Rebuilds the picker labels and the house columns for the batch at index. For every batch
     * whose id equals the selected batch's id, it adds one HouseBean per house, holding the sum of
     * its variety counts. For example, a house with varieties of 300 and 200 birds gets 500, and
     * startAliveNumIntAll grows by 500.
     */
    public void data() {
        startAliveNumIntAll = 0;
        topList = new ArrayList<>();
        listString = new ArrayList<>();
        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i).getStatus() == 0) listString.add(data1.get(i).getBatchName() + "-进行中");
            else listString.add(data1.get(i).getBatchName() + "-已结束");
        }
        // Batches are matched by batch id rather than by position. Every entry that shares the
        // selected id adds its houses to topList and its counts to the total.
        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i).getBatchId().equals(data1.get(index).getBatchId())) {
                for (int q = 0; q < data1.get(i).getHouseList().size(); q++) {
                    startAliveNumInt = 0;
                    for (int p = 0; p < data1.get(i).getHouseList().get(q).getVarietiesList().size(); p++) {

                        startAliveNumInt += data1.get(i).getHouseList().get(q).getVarietiesList().get(p).getVarietiesNum();
                        startAliveNumIntAll += data1.get(i).getHouseList().get(q).getVarietiesList().get(p).getVarietiesNum();
                    }
                    HouseBean houseBean = new HouseBean();
                    houseBean.setHouseName(data1.get(i).getHouseList().get(q).getHouseName());
                    houseBean.setStartAliveNumInt(startAliveNumInt);
                    topList.add(houseBean);
                }
            }
        }
        // listString has one label per batch, so it is empty only when data1 is empty. In that
        // case a hint dialog offers to finish the activity and no report is requested.
        if (listString.size() == 0) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("温馨提示", EnumContent.TIMER2.getName(), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    switch (content[0]) {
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
     * Shows the selected batch's name, then requests its daily report.
     */
    public void setData() {
        if (data1.size() != 0)
            batchName.setText(data1.get(index).getBatchName());
        getDataReport();
    }

    /**
     * Requests the daily rows for farmId and the selected batch id. The reply is turned into the
     * three adapter lists, and the loading dialog is closed at the end of a non-null reply or on
     * error.
     */
    private void getDataReport() {
        RequestParams params = new RequestParams();
        params.tag = "获取录入报表列表";
        params.url = "/proData/recBroilerDay/dailyReport?farmId=" + farmId +
                "&batchId=" + data1.get(index).getBatchId();
        AppManager.getInstance().getRequest()
                .get(params, EnteringListBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();

                    }

                    @Override
                    public void onNext(EnteringListBean bean) {
                        if (bean == null) return;
                        if (bean.getCode() == 200) {
                            List<String> list = new ArrayList<>();
                            // An empty dataMap switches to the empty view and leaves the adapters
                            // untouched.
                            dataMap = bean.getData().getDataMap();
                            if (dataMap.size() == 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                                //日龄
                                int day = 0;
                                // Running count of dead plus weeded birds over all daily rows. It
                                // feeds the summary fields above the table.
                                int indexManureInt = 0;
                                for (int i = 0; i < dataMap.size(); i++) {
                                    LocalDateTime reportDate = DateUtils.parseDate(dataMap.get(i).getReportDate());
                                    // Only the first ten characters of the start time are parsed.
                                    LocalDateTime outTime = DateUtils.parseDate(dataMap.get(i).getStartTime().substring(0, 10));

                                    Duration between = Duration.between(outTime, reportDate);
                                    // Day age is the start day age plus the whole days from start
                                    // to report date. For example, a report date three days after
                                    // the start with a start day age of 1 gives day 4.
                                    day = (int) between.toDays() + dataMap.get(i).getStartDayAge();
                                    list.add("" + day);
                                    dataMap.get(i).setDayAge(day);
                                    indexManureInt = indexManureInt + dataMap.get(i).getDeadNum();
                                    indexManureInt = indexManureInt + dataMap.get(i).getWeedNum();
                                }
                                if (startAliveNumIntAll != 0)
                                    startAliveNum.setText(ImgUtils.getResult12(startAliveNumIntAll));
                                // deadNum shows the combined dead and weeded count, not dead birds
                                // alone.
                                deadNum.setText(indexManureInt + "");
                                if (startAliveNumIntAll != 0)
                                    weedNum.setText(
                                            new BigDecimal(indexManureInt * 1f / startAliveNumIntAll * 100).setScale(2, BigDecimal.ROUND_HALF_UP) + "%"); //保留2位小数
                                // Birds still alive are the starting total minus the combined dead
                                // and weeded count.
                                AliveNum.setText(ImgUtils.getResult12(startAliveNumIntAll - indexManureInt) + "");

                                // Removes repeated day ages and sorts them as numbers, so
                                // ["10","2","10"] becomes ["2","10"]. This gives one table row per
                                // day age.
                                List<String> daysList = new HashSet<>(list).
                                        stream()
                                        .sorted(Comparator.comparingInt(Integer::valueOf))
                                        .collect(Collectors.toList());

                                // One cell per daily row: the name holds dead plus weeded, the
                                // content holds the house name and dayAge is the key for grouping.
                                List<HouseBean> daysDatas = dataMap.stream().map(item -> {
                                    HouseBean houseBean = new HouseBean();
                                    houseBean.setName(item.getWeedNum() + item.getDeadNum() + "");
                                    houseBean.setColors(0);
                                    houseBean.setContent(item.getHouseName());
                                    houseBean.setDayAge(item.getDayAge() + "");
                                    return houseBean;
                                }).collect(Collectors.toList());
                                // Groups the cells into one row per day age. A row whose cell
                                // count differs from the number of houses is rebuilt in topList
                                // order, and a house with no report that day gets "0". For
                                // example, with houses A, B and C, a day with only A and C becomes
                                // [A, B=0, C]. A row with the full count keeps the order in which
                                // the cells arrived.
                                List<List<HouseBean>> totalData = daysList.stream().map(item -> {
                                    List<HouseBean> result = daysDatas.stream().filter(tt -> tt.getDayAge().equals(item + "")).collect(Collectors.toList());
                                    //某一日龄不包含所有的鸡舍数据，补0
                                    List<HouseBean> list1 = new ArrayList<>();
                                    if (result != null && result.size() != topList.size()) {
                                        // 将结果转换为 Map<houseName, HouseBean>
                                        Map<String, HouseBean> resultMap = result.stream()
                                                .collect(Collectors.toMap(HouseBean::getContent, bean1 -> bean1));
                                        for (int j = 0; j < topList.size(); j++) {
                                            HouseBean bean1 = topList.get(j);

                                            // 检查 resultMap 中是否包含当前的 houseName
                                            if (resultMap != null && resultMap.get(bean1.getHouseName()) != null) {
                                                // 如果包含，直接从 Map 获取
                                                list1.add(resultMap.get(bean1.getHouseName()));  // 获取对应的 HouseBean
                                            } else {
                                                // 如果没有匹配项，填充默认的 HouseBean
                                                bean1.setName("0");  // 默认名称设为 0
                                                bean1.setContent(bean1.getHouseName());
                                                list1.add(bean1);  // 将填充的 HouseBean 添加到 list1
                                            }
                                        }
                                        return list1;
                                    } else {
                                        return result;
                                    }

                                }).collect(Collectors.toList());
                                List<HouseBean> itemDataBeans = new ArrayList<>();

                                // 计算每一天的合计

                                if (totalData.size() != 0) {
                                    for (List<HouseBean> rows : totalData) {
                                        int totalNum = 0;
                                        for (HouseBean row : rows) {

                                            totalNum = totalNum + Integer.valueOf(row.getName());
                                            HouseBean detailItem = new HouseBean();
                                            detailItem.setName(row.getName());
                                            detailItem.setColors(0);
                                            detailItem.setContent(row.getContent());
                                            itemDataBeans.add(detailItem);
                                        }
                                        HouseBean totalItem = new HouseBean();
                                        totalItem.setName(totalNum + "");
                                        // The colors field carries a color resource id for total
                                        // cells, while 0 marks a plain cell.
                                        totalItem.setColors(R.color.colord81e06);
                                        totalItem.setContent("合计");
                                        itemDataBeans.add(totalItem);
                                    }


                                }
                                // Adds the "合计" header column, whose starting count is the sum
                                // over all houses. This matches the extra total cell at the end of
                                // each day row.
                                HouseBean houseBean = new HouseBean();
                                houseBean.setHouseName("合计");
                                int startAliveNumInt = 0;
                                for (int i = 0; i < topList.size(); i++) {
                                    startAliveNumInt = startAliveNumInt+topList.get(i).getStartAliveNumInt();
                                }
                                houseBean.setStartAliveNumInt(startAliveNumInt);
                                topList.add(houseBean);

                                // 计算每列的合计
                                List<List<HouseBean>> skuIdDictList = new ArrayList<>();
                                List<Map<String, Object>> starAliveNums = new ArrayList<>();

                                // Gathers each column by matching a header's house name against
                                // the cell content. The "合计" header collects the per-day total
                                // cells, so its sum equals the grand total.
                                for (int i = 0; i < topList.size(); i++) {
                                    List<HouseBean> itemDataBeanSkuIdDictList = new ArrayList<>();
                                    for (int j = 0; j < itemDataBeans.size(); j++) {
                                        if (topList.get(i).getHouseName().equals(itemDataBeans.get(j).getContent())) {
                                            HouseBean dataBean = new HouseBean();
                                            dataBean.setStartAliveNumInt(topList.get(i).getStartAliveNumInt());
                                            dataBean.setName(itemDataBeans.get(j).getName());
                                            dataBean.setColors(itemDataBeans.get(j).getColors());
                                            itemDataBeanSkuIdDictList.add(dataBean);
                                        }
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("list", itemDataBeanSkuIdDictList);
                                    map.put("starAliveNum", topList.get(i).getStartAliveNumInt());
                                    starAliveNums.add(map);
                                }

                                List<HouseBean> itemDataBeanSkuIdDictList2 = new ArrayList<>();
                                List<HouseBean> itemDataBeanSkuIdDictList3 = new ArrayList<>();
                                // For each column, builds a sum cell and a rate cell. The rate is
                                // the sum divided by the column's starting count, times 100, with
                                // two decimals. For example, 10 out of 500 gives "2.00%". A
                                // starting count of 0 gives "0".
                                for (Map<String, Object> starAliveNum : starAliveNums) {
                                    List<HouseBean> sourceList = (List<HouseBean>) starAliveNum.get("list");
                                    int startAliveNumTati = (int) starAliveNum.get("starAliveNum");

                                    int sum = 0;
                                    for (HouseBean bean1 : sourceList) {
                                        sum += Integer.valueOf(bean1.getName());
                                    }

                                    HouseBean dataBean2 = new HouseBean();
                                    dataBean2.setName(sum + "");
                                    dataBean2.setColors(R.color.colord81e06);
                                    dataBean2.setStartAliveNumInt(startAliveNumTati);
                                    dataBean2.setContent("合计");
                                    itemDataBeanSkuIdDictList2.add(dataBean2);
                                    HouseBean dataBean3 = new HouseBean();
                                    if (startAliveNumTati != 0) {
                                        dataBean3.setName(new BigDecimal(sum * 1f / startAliveNumTati * 100).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                                    } else {
                                        dataBean3.setName("0");
                                    }
                                    dataBean3.setColors(R.color.colord81e06);
                                    dataBean3.setContent("死淘率%");
                                    itemDataBeanSkuIdDictList3.add(dataBean3);
                                }


                                // The sum row and the rate row are appended after the day rows, in
                                // header order, so each lines up under its column.
                                for (HouseBean houseBean1 : itemDataBeanSkuIdDictList2) {
                                    itemDataBeans.add(houseBean1);

                                }
                                // A label is added to the left column for each of the two extra
                                // rows, keeping one label per grid row.
                                daysList.add("合计");
                                for (HouseBean houseBean2 : itemDataBeanSkuIdDictList3) {
                                    itemDataBeans.add(houseBean2);
                                }
                                daysList.add("死淘率%");

                                // Both the header and the grid use one span per topList entry, the
                                // houses plus the total column, so the cells wrap into rows that
                                // match the headers.
                                recyclerViewTop.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), topList.size()));
                                recyclerViewRight.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), topList.size()));
                                recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
                                // The grid adapter is given the column count together with the
                                // flat cell list.
                                itemDataAdapter.setList(topList.size(), itemDataBeans);
                                itemTitleAdapter.setList(topList);
                                itemLeftAdapter.setList(daysList);
                            }
                        }
                        // The dialog is closed after both the success path and a non-200 reply.
                        if (toastDialog != null)
                            toastDialog.dismiss();

                    }
                });
    }
}
