/*
 * Shows a farm's broiler weight report for one batch as a table with frozen headers. initView
 * reads the farm id and name from the arguments and keeps the vertical scrolling of the left label
 * list and the right cell grid in step. initData registers the batch picker and calls getData,
 * which fetches the farm's batches and hands them to data(). data() fills the picker entries and
 * calls setData for the batch at index, which is 0 on the first load. getDataReport then fetches
 * that batch's report and rebuilds three parallel structures: column headers in topList, row
 * labels in the sorted day-age list, and cells in dataList, row by row; the picker later changes
 * index and repeats setData.
 */
package com.garvemex.app.group.farmhouse.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.HouseBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.bean.WeightAllBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.farmhouse.HintDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The three RecyclerViews form the table: recyclerViewTop holds the headers, recyclerViewLeft the
 * row labels and recyclerViewRight the cells. The top and right lists use grids whose span is the
 * column count.
 */
public class WeightAllFragment extends BaseFragment implements View.OnClickListener {
    private TextView batchName;
    private TextView farmName1;
    /**
     * index is the position of the selected batch in data1 and also its picker position, since
     * listString has one entry per batch in the same order. farmId comes from the "farmId"
     * argument and goes into both request URLs.
     */
    int index, farmId;
    /**
     * Batches from the last successful batch request; setData and getDataReport read
     * data1.get(index), so data1 must be non-null and index in range.
     */
    List<RecBroilerBatchInfoBean.Data> data1;
    private RecyclerView recyclerViewLeft, recyclerViewRight, recyclerViewTop;
    /**
     * topListAll keeps every report record; topList holds the distinct records that become
     * columns, followed by one trailing average column.
     */
    List<WeightAllBean.Data> topList, topListAll;
    /**
     * dataList holds the grid cells row by row, topList.size() per row; leftList holds the
     * distinct day ages and leftListAll one entry per report record.
     */
    List<HouseBean> leftList, dataList, leftListAll;

    ItemTitleWeightAdapter itemTitleAdapter;
    ItemLeftWeightAdapter itemLeftAdapter;
    ItemDataAdapter itemDataAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_weight_all;
    }

    @Override
    public void onClick(View v) {
        // Only the font_data view opens the picker, and it stays shut on fast repeat clicks and
        // before any batch names are loaded.
        if (v.getId() == R.id.font_data) {
            if (!ClickUtils.isFastClick())
                return;
            if (listString == null || listString.size() == 0)
                return;
            pvOptions.setPicker(listString);
            pvOptions.show();
        }
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        batchName = getView().findViewById(R.id.batchName);
        farmId = getArguments().getInt("farmId");
        recyclerViewLeft = getView().findViewById(R.id.recyclerView_l);
        recyclerViewRight = getView().findViewById(R.id.recyclerView_r);
        recyclerViewTop = getView().findViewById(R.id.recyclerView_t);
        farmName1 = getView().findViewById(R.id.farmName1);
        farmName1.setText(getArguments().getString("name"));
        // Keeps the label column and the cell grid on the same rows. A scroll is passed on only
        // while the source list is dragging or settling; the list moved by scrollBy stays idle, so
        // its own listener does not send the scroll back.
        recyclerViewLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerViewRight.scrollBy(dx, dy);
                }
            }
        });
        recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerViewLeft.scrollBy(dx, dy);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // options1 is the chosen row in listString, which maps one to one onto data1, so it is
        // stored as index before setData reloads the report; the loading dialog shown first is
        // dismissed by getDataReport.
        initOptionPicker(new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                index = options1;
                setData();
            }
        });
        getData();
    }

    /**
     * Fetches the farm's batches. A code other than 200 or null data leaves the screen as it is,
     * and errors are only printed. A non-empty list switches from the empty view to the table and
     * builds the picker; an empty list shows the empty view.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo" + "?farmId=" + farmId;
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
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean bean) {
                        if (bean == null)
                            return;
                        if (bean.getCode() != 200)
                            return;
                        if (bean.getData() != null) {
                            data1 = bean.getData();
                            if (data1.size() != 0) {
                                data();
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Picker entries, one per batch in data1 order: the batch name plus one suffix for status 0
     * and another for any other status.
     */
    List<String> listString;

    /**
     * Rebuilds the picker entries from data1, then either shows a hint when there are no entries
     * or loads the report for the current index. The loading dialog is shown after the request
     * starts; the result is delivered through the main-thread scheduler, so it arrives after this
     * show and can dismiss it.
     */
    public void data() {
        topList = new ArrayList<>();
        leftList = new ArrayList<>();
        dataList = new ArrayList<>();
        listString = new ArrayList<>();
        for (int i = 0; i < data1.size(); i++) {
            if (data1.get(i).getStatus() == 0) {
                listString.add(data1.get(i).getBatchName() + "-进行中");
            } else {
                listString.add(data1.get(i).getBatchName() + "-已结束");
            }
        }
        if (listString.size() == 0) {
            final HintDialog hintDialog= new HintDialog();
            hintDialog.setData("温馨提示", EnumContent.TIMER2.getName(), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... values) {
                    // The "affirm" action closes the host activity and then the hint; other values
                    // are ignored.
                    switch (values[0]) {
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
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

    }

    /**
     * Shows the selected batch name and requests its report; index must be a valid position in
     * data1.
     */
    public void setData() {
        batchName.setText(data1.get(index).getBatchName());
        getDataReport();
    }


    private void getDataReport() {
        RequestParams params = new RequestParams();
        params.tag = "称重汇总接口";
        // The batch id of data1.get(index) selects the report, together with the same farmId used
        // for the batch list.
        params.url = "/proData/recBroilerDay/weight/report" + "?farmId=" + farmId+"&batchId="+data1.get(index).getBatchId();
        AppManager.getInstance().getRequest().get(params, WeightAllBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeightAllBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The loading dialog is dismissed and the failure toast shown only when a
                        // dialog exists.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            ToastUtils.showToast("加载失败");
                        }
                    }

                    @Override
                    public void onNext(WeightAllBean bean) {
                        // Every list is replaced on success, so a reload never mixes rows or
                        // columns from the previous batch into the new table.
                        if (bean != null && bean.getCode() == 200) {
                            leftList = new ArrayList<>();
                            leftListAll = new ArrayList<>();
                            topList = new ArrayList<>();
                            dataList = new ArrayList<>();
                            topListAll = new ArrayList<>();
                            List<WeightAllBean.Data> data = bean.getData();
                            if (data != null && data.size() != 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                                topListAll.addAll(data);
                                // Columns are the distinct records as decided by the equality of
                                // WeightAllBean.Data. HashSet gives no fixed order, so the column
                                // order is that set's iteration order, reversed.
                                Set<WeightAllBean.Data> orderList = new HashSet<>(topListAll);
                                topList.addAll(orderList);
                                Collections.reverse(topList);
                                // One row-label candidate per record, carrying its day age and
                                // house name.
                                for (int i = 0; i < data.size(); i++) {
                                    HouseBean houseBean = new HouseBean();
                                    houseBean.setDayAge(data.get(i).getDayAge());
                                    houseBean.setHouseName(data.get(i).getHouseName());
                                    leftListAll.add(houseBean);
                                }
                                // Rows are the distinct day ages (HouseBean equality compares
                                // day age only), sorted by day age. Integer.valueOf throws if a
                                // day age is not a whole number.
                                Set<HouseBean> orderList2 = new HashSet<>(leftListAll);
                                leftList.addAll(orderList2);
                                List<HouseBean> sortedList2 = leftList.stream().
                                        sorted(Comparator.comparingInt(item -> Integer.valueOf(item.getDayAge()))).
                                        collect(Collectors.toList());
                                // For each day age in ascending order, two cell rows are built:
                                // the weight differences (list3) and the average weights (list).
                                // Each takes a value from every record whose house name, variety
                                // name and day age match a column and the row. A row lines up with
                                // the headers only when each column has exactly one such record.
                                List<List<String>> list2 = new ArrayList<>();
                                for (int j = 0; j < sortedList2.size(); j++) {
                                    HouseBean houseBean = sortedList2.get(j);
                                    List<String> list = new ArrayList<>();
                                    List<String> list3 = new ArrayList<>();
                                    for (int i = 0; i < topList.size(); i++) {
                                        WeightAllBean.Data houseBean2 = topList.get(i);
                                        for (int k = 0; k < data.size(); k++) {
                                            WeightAllBean.Data houseBean1 = data.get(k);
                                            if (houseBean1.getHouseName().equals(houseBean2.getHouseName())) {
                                                if (houseBean1.getVarietiesName().equals(houseBean2.getVarietiesName())) {
                                                    if (houseBean1.getDayAge().equals(houseBean.getDayAge())) {
                                                        list.add(houseBean1.getAvgWeight() + "");
                                                        list3.add(houseBean1.getDifferenceWeight() + "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The difference row goes in first, then the average row.
                                    list2.add(list3);
                                    list2.add(list);
                                }
                                // Drops the first difference row, so the first day age keeps only
                                // its average weights. Example with day ages 7 and 14: [diff7,
                                // avg7, diff14, avg14] becomes [avg7, diff14, avg14].
                                if (list2.size() > 0)
                                    list2.remove(0);
                                // The first grid row holds each column's variety name, left unset
                                // when empty, then a "/" cell in colord81e06 under the average
                                // column. That gives topList.size() + 1 cells, which equals the
                                // span once the average column is added.
                                for (int i = 0; i < topList.size(); i++) {
                                    HouseBean houseBean = new HouseBean();
                                    if (!TextUtils.isEmpty(topList.get(i).getVarietiesName()))
                                        houseBean.setName(topList.get(i).getVarietiesName());
                                    houseBean.setColors(0);
                                    dataList.add(houseBean);
                                }
                                HouseBean houseBean = new HouseBean();
                                houseBean.setName("/");
                                houseBean.setColors(R.color.colord81e06);
                                dataList.add(houseBean);
                                // Each cell row is copied into dataList and closed with its mean
                                // in colord81e06, rounded half up to one decimal. For example,
                                // 2.5, 2.6 and 2.8 sum to 7.9, and 7.9 / 3 = 2.633… gives 2.6. An
                                // empty row gets "0". Double.valueOf throws on cell text that is
                                // not a number.
                                for (List<String> Datalist : list2) {
                                    double sum = 0;
                                    for (String s : Datalist) {
                                        sum += Double.valueOf(s);
                                        HouseBean houseBean2 = new HouseBean();
                                        houseBean2.setName(s);
                                        houseBean2.setColors(0);
                                        dataList.add(houseBean2);

                                    }
                                    HouseBean houseBean2 = new HouseBean();
                                    if (Datalist.size() != 0)
                                        houseBean2.setName(BigDecimal.valueOf(sum / Datalist.size()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                                    else
                                        houseBean2.setName("0");
                                    houseBean2.setColors(R.color.colord81e06);
                                    dataList.add(houseBean2);
                                }
                                // The extra header, labelled as the average, has no variety name.
                                // It makes the column count match the cells per row built above.
                                WeightAllBean.Data data2 = new WeightAllBean.Data();
                                data2.setHouseName("平均");
                                topList.add(data2);
                                // Inserts a label before every day age: the first label at i = 0
                                // and the second at each later even i. With day ages [7, 14], i =
                                // 0 gives [L0, 7, 14] and i = 2 gives [L0, 7, L1, 14]. The
                                // resulting 2m labels match the 1 + (2m − 1) grid rows: the first
                                // label faces the variety-name row and the others face the
                                // difference rows.
                                for (int i = 0; i < orderList2.size() * 2; i++) {
                                    if (i % 2 == 0) {
                                        HouseBean houseBean2 = new HouseBean();
                                        if (i == 0) {
                                            houseBean2.setDayAge("鸡苗来源");
                                        } else {
                                            houseBean2.setDayAge("周生长幅度");
                                        }
                                        sortedList2.add(i, houseBean2);
                                    }
                                }
                                // Odd positions are the day-age rows that face the average-weight
                                // rows, and the suffix is appended to their day age.
                                for (int i = 0; i < sortedList2.size(); i++) {
                                    if (i % 2 != 0) {
                                        sortedList2.get(i).setDayAge(sortedList2.get(i).getDayAge() + "日重");
                                    }
                                }
                                itemLeftAdapter = new ItemLeftWeightAdapter();
                                recyclerViewLeft.setAdapter(itemLeftAdapter);
                                itemDataAdapter = new ItemDataAdapter();
                                recyclerViewRight.setAdapter(itemDataAdapter);
                                itemTitleAdapter = new ItemTitleWeightAdapter();
                                recyclerViewTop.setAdapter(itemTitleAdapter);
                                // Fresh adapters are attached on each load. The top and right
                                // grids both use topList.size() columns so headers and cells
                                // align, and the left list is a single column.
                                if (topList.size() != 0 && topList.size() != 0) {
                                    recyclerViewTop.setLayoutManager(new GridLayoutManager(getContext(), topList.size()));
                                    recyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), topList.size()));
                                    recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
                                    itemDataAdapter.setList(topList.size(), dataList);
                                    itemTitleAdapter.setList(topList);
                                    itemLeftAdapter.setList(sortedList2);
                                }
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            }
                        }
                        // Runs for every delivered response, including codes other than 200, so
                        // the server's message is shown; a null bean shows the failure text.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            ToastUtils.showToast(bean != null ? bean.getMsg() : "加载失败");
                        }

                    }
                });
    }

}
