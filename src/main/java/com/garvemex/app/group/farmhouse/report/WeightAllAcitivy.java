/*
 * Shows a farm's broiler weight report as a table with frozen panes: a left column of row labels,
 * a top row of column headers, and a right grid of values, with the left and right lists scrolled
 * together. The farm id and name come from the launching intent. initData fetches the farm's
 * batches, then loads the report for the batch at index, which starts at 0. The option picker lets
 * the user choose another batch, which reloads the report. The batch list, the selected index and
 * the built lists are fields shared by the two network callbacks and the picker, and a loading
 * ToastDialog is shown before each report request and closed when its callback finishes or fails.
 */
package com.garvemex.app.group.farmhouse.report;

import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.HouseBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.bean.WeightAllBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.FullScreen;
import com.garvemex.app.group.farmhouse.HintDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WeightAllAcitivy extends BaseActivity implements View.OnClickListener {
    private TextView batchName, farmName1;
    private RecyclerView recyclerViewLeft, recyclerViewRight, recyclerViewTop;

    ItemLeftWeightAdapter itemLeftAdapter;
    ItemTitleWeightAdapter itemTitleWeightAdapter;
    WeightItemDataAdapter weightItemDataAdapter;

    /**
     * leftList holds the left-column labels, dataList holds the right grid's cells in row-major
     * order, and leftListAll holds one row candidate per report record before duplicates are
     * removed.
     */
    List<HouseBean> leftList, dataList, leftListAll;
    /**
     * topList holds the distinct column headers sorted by order number, plus a trailing average
     * column; topListAll holds every report record.
     */
    List<WeightAllBean.Data> topList, topListAll;
    /**
     * data1 is the server's batch list; listString gets one picker label per batch in the same
     * order, so a picker position is also an index into data1.
     */
    List<RecBroilerBatchInfoBean.Data> data1;
    List<String> listString;
    /**
     * index is the selected position in data1, 0 until the picker changes it; farmId defaults to 0
     * when the intent carries none.
     */
    int index, farmId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_data:
                // Fast repeat clicks are ignored, and the picker only opens once batch labels have
                // been loaded.
                if (!ClickUtils.isFastClick()) return;
                if (listString == null || listString.size() == 0) return;
                pvOptions.setPicker(listString);
                pvOptions.show();
                break;
        }
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewById(R.id.font_data).setOnClickListener(this);
        batchName = findViewById(R.id.batchName);

        farmId = getIntent().getIntExtra("farmId", 0);
        recyclerViewLeft = findViewById(R.id.recyclerView_l);
        recyclerViewRight = findViewById(R.id.recyclerView_r);
        recyclerViewTop = findViewById(R.id.recyclerView_t);

        farmName1 = findViewById(R.id.farmName1);
        farmName1.setText(getIntent().getStringExtra("name"));

        recyclerViewLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当不滚动时，左右不能联动
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    return;

                // The idle check also prevents an endless echo: scrollBy leaves the other list
                // idle, so that list's listener returns without scrolling this one back.
                recyclerViewRight.scrollBy(dx, dy);
            }
        });

        recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当不滚动时，左右不能联动
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    return;

                // Same pairing in the other direction, so dragging either side moves both and
                // label rows stay beside their data rows.
                recyclerViewLeft.scrollBy(dx, dy);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_weight_all;
    }

    @Override
    protected void initData() {
        getData();
        // The first option position becomes the batch index; choosing one shows the loading dialog
        // and reloads the report for that batch.
        initOptionPicker((OnOptionsSelectListener) (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            toastDialog = new ToastDialog();
            toastDialog.show(getSupportFragmentManager(), "");
            index = options1;
            setData();
        });
    }

    //获取批次数据
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;

        // Results are observed on the main thread because onNext changes views and shows dialogs.
        AppManager.getInstance().getRequest().get(params, RecBroilerBatchInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed batch request is only logged; no report is requested and the
                        // picker has no labels.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean bean) {
                        // A null body, a code other than 200, or a missing list leaves the screen
                        // as it is.
                        if (bean == null || bean.getCode() != 200 || bean.getData() == null)
                            return;

                        data1 = bean.getData();

                        // An empty batch list swaps in the empty-state view and shows a hint whose
                        // confirm action closes the activity.
                        if (data1.size() == 0) {
                            findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);

                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
                            hintDialog.setOnOtherListener((otherParams) -> {
                                switch (otherParams[0]) {
                                    case "affirm":
                                        finish();
                                        hintDialog.dismiss();
                                        break;
                                }
                            });
                            hintDialog.show(getSupportFragmentManager(), "");
                        } else {
                            data();
                            findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Labels each batch with its name plus a status suffix, where status 0 gets the running suffix
     * and any other value the finished one. It then starts the report load for the current index
     * and shows the loading dialog. Showing the dialog after setData works because setData delays
     * the request.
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

        // listString gets one label per batch, so it is empty only when data1 is.
        if (listString.size() == 0) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("温馨提示", EnumContent.TIMER2.getName(), false);
            hintDialog.setOnOtherListener((otherParams) -> {
                switch (otherParams[0]) {
                    case "affirm":
                        finish();
                        hintDialog.dismiss();
                        break;
                }
            });
            hintDialog.show(getSupportFragmentManager(), "");
        } else {
            setData();
        }

        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows the selected batch name and posts the report request 400 ms later; index must lie
     * within data1.
     */
    public void setData() {
        batchName.setText(data1.get(index).getBatchName());

        // new Handler() binds to the calling thread's looper, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataReport();
            }
        }, 400);
    }

    /**
     * Requests the report for farmId and the selected batch id. From the records it builds the
     * sorted distinct columns, the sorted distinct day-age rows, and the flattened cell grid that
     * the three adapters show.
     */
    private void getDataReport() {
        RequestParams params = new RequestParams();
        params.tag = "称重汇总接口";
        params.url = "/proData/recBroilerDay/weight/report?farmId=" + farmId + "&batchId=" + data1.get(index).getBatchId();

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
                        // On failure only the loading dialog closes; the previous table stays on
                        // screen.
                        if (toastDialog != null) toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(WeightAllBean bean) {

                        if (bean != null && bean.getCode() == 200) {

                            leftList = new ArrayList<>();
                            leftListAll = new ArrayList<>();
                            topList = new ArrayList<>();
                            dataList = new ArrayList<>();
                            topListAll = new ArrayList<>();

                            List<WeightAllBean.Data> data = bean.getData();

                            if (data == null || data.size() == 0) {
                                findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);

                                topListAll.addAll(data);

                                // Duplicates are removed as WeightAllBean.Data equality defines
                                // them; each remaining record then serves as one column, matched
                                // later by house name and variety.
                                HashSet<WeightAllBean.Data> set = new HashSet<>(topListAll);

                                // 将set值传递到list集合中
                                ArrayList<WeightAllBean.
                                        Data> list = new ArrayList<>(set);

                                topList = list.stream().sorted(Comparator.comparingInt(WeightAllBean.Data::getOrderNum)).collect(Collectors.toList());

                                for (int i = 0; i < data.size(); i++) {
                                    // One row candidate per record; the set below collapses
                                    // candidates that HouseBean equality treats as the same.
                                    HouseBean bean1 = new HouseBean();
                                    bean1.setDayAge(data.get(i).getDayAge());
                                    bean1.setHouseName(data.get(i).getHouseName());
                                    leftListAll.add(bean1);
                                }

                                Set<HouseBean> houseBeanSet = new HashSet<>(leftListAll);
                                leftList.addAll(houseBeanSet);

                                // Rows are ordered by day age parsed as an integer, so every
                                // dayAge must be a numeric string. This local list shadows the
                                // field and is the one shown; the field stays unsorted.
                                List<HouseBean> leftList = WeightAllAcitivy.this.leftList.stream().sorted(Comparator.comparingInt(o -> Integer.valueOf(o.getDayAge()))).collect(Collectors.toList());

                                List<List<String>> list1 = new ArrayList<>();

                                for (int i = 0; i < leftList.size(); i++) {
                                    HouseBean houseBean = leftList.get(i);

                                    List<String> listNum = new ArrayList<>();
                                    List<String> listDiff = new ArrayList<>();

                                    for (int j = 0; j < topList.size(); j++) {
                                        WeightAllBean.Data data1 = topList.get(j);

                                        String WeightNum = "0", diff = "0";

                                        //循环所有数据，根据日龄、houseName和品种取值
                                        for (int k = 0; k < data.size(); k++) {
                                            WeightAllBean.Data dd = data.get(k);

                                            if (dd.getHouseName().equals(data1.getHouseName()) && dd.getVarietiesName().equals(data1.getVarietiesName()) && dd.getDayAge().equals(houseBean.getDayAge())) {
                                                WeightNum = dd.getAvgWeight() + "";//平均重量
                                                diff = dd.getDifferenceWeight() + "";//差异
                                            }
                                        }

                                        listNum.add(WeightNum);
                                        listDiff.add(diff);
                                    }

                                    // Each day age adds its difference row and then its weight
                                    // row, each with one value per column, defaulting to "0" when
                                    // no record matches.
                                    list1.add(listDiff);
                                    list1.add(listNum);
                                }

                                if (list1.size() > 0) {
                                    // Dropping the first difference row leaves weight for the
                                    // first day age, then difference and weight for each later
                                    // one: 2n−1 rows for n day ages. With the header row built
                                    // below this gives 2n grid rows, matching the 2n left labels.
                                    // For example, ages 7 and 14 give weight7, diff14, weight14.
                                    list1.remove(0);
                                }

                                //组装数据

                                //1、循环topList>取值dataList集合

                                for (int i = 0; i < topList.size(); i++) {
                                    // Header row of the grid: each column's variety name, left
                                    // unset when empty, in the default text colour.
                                    HouseBean houseBean = new HouseBean();
                                    if (!TextUtils.isEmpty(topList.get(i).getVarietiesName()))
                                        houseBean.setName(topList.get(i).getVarietiesName());
                                    houseBean.setColors(0);
                                    dataList.add(houseBean);
                                }

                                if (true) {
                                    // The header row ends with a "/" cell in the highlight colour,
                                    // filling the average column.
                                    HouseBean houseBean = new HouseBean();
                                    houseBean.setName("/");
                                    houseBean.setColors(R.color.huangs);
                                    dataList.add(houseBean);
                                }
                                //2、再循环全部数据集合，插入/数据
                                for (List<String> strings : list1) {
                                    double count = 0;

                                    for (String s : strings) {

                                        count += Double.valueOf(s);

                                        HouseBean houseBean = new HouseBean();
                                        houseBean.setName(s);
                                        houseBean.setColors(0);
                                        dataList.add(houseBean);
                                    }

                                    HouseBean houseBean = new HouseBean();
                                    if (strings.size() != 0) {
                                        List<String> s1 = strings.stream().filter(v -> !v.equals("0")).collect(Collectors.toList());
                                        // The average divides the row total by the count of
                                        // entries that are not the string "0", rounded half-up to
                                        // one decimal. For example, 2.5, 0, 3.1 gives 5.6 / 2 =
                                        // 2.8. A row with no such entries shows "0".
                                        houseBean.setName(s1.size() == 0 ? "0" : "" + BigDecimal.valueOf(count / s1.size()).setScale(1, BigDecimal.ROUND_HALF_UP));
                                    } else {
                                        houseBean.setName("0");
                                    }
                                    houseBean.setColors(R.color.huangs);
                                    dataList.add(houseBean);
                                }

                                // The extra header makes topList one longer than the variety
                                // columns, matching the average cell at the end of every grid row,
                                // so topList.size() is the grid's column count.
                                WeightAllBean.Data data1 = new WeightAllBean.Data();
                                data1.setHouseName("平均");
                                topList.add(data1);

                                //偶数位插入行标题
                                for (int i = 0; i < houseBeanSet.size() * 2; i++) {
                                    // Inserting at each even index of n sorted day ages gives
                                    // label, age1, label, age2, and so on, for 2n entries; only
                                    // index 0 gets the first label. The set's size equals the row
                                    // count before insertion.
                                    if (i % 2 == 0) {
                                        HouseBean h = new HouseBean();
                                        if (i == 0) h.setDayAge("鸡苗来源");
                                        else h.setDayAge("周生长幅度");
                                        leftList.add(i, h);
                                    }
                                }
                                //奇数位是日龄，追加“日重”
                                for (int i = 0; i < leftList.size(); i++) {
                                    // After the insertions every odd index holds a day-age row, so
                                    // for example "7" becomes "7日重".
                                    if (i % 2 != 0)
                                        leftList.get(i).setDayAge(leftList.get(i).getDayAge() + "日重");
                                }

                                itemLeftAdapter = new ItemLeftWeightAdapter();
                                recyclerViewLeft.setAdapter(itemLeftAdapter);

                                weightItemDataAdapter = new WeightItemDataAdapter();
                                itemTitleWeightAdapter = new ItemTitleWeightAdapter();

                                recyclerViewTop.setAdapter(itemTitleWeightAdapter);

                                // Header and data grids use the same span so headers sit above
                                // their columns; the data adapter receives that count to find each
                                // cell's row.
                                if (!(topList.size() == 0 || topList.size() == 0)) {
                                    recyclerViewTop.setLayoutManager(new GridLayoutManager(getApplicationContext(), topList.size()));
                                    recyclerViewRight.setLayoutManager(new GridLayoutManager(getApplicationContext(), topList.size()));
                                    recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    recyclerViewRight.setAdapter(weightItemDataAdapter);

                                    //每行列数为topList长度
                                    weightItemDataAdapter.setList(topList.size(), dataList);
                                    itemTitleWeightAdapter.setList(topList);
                                    itemLeftAdapter.setList(leftList);
                                }
                            }
                        }

                        // Runs after any delivered response, including a code other than 200, so
                        // the loading dialog always closes; the navigation bar is hidden again if
                        // the device has one.
                        if (toastDialog != null) toastDialog.dismiss();
                        if (FullScreen.hasNavBar(getApplicationContext())) FullScreen.hideBottomUIMenu(WeightAllAcitivy.this);
                    }
                });
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
