/*
 * Shows a report for one house of a batch: the batch start date and name, the day age, a variety
 * total, weed and dead totals, the remaining count, and a list of per-variety entries. initView
 * reads the batch id, house id, report date and a list of batch records from the fragment
 * arguments and wires up the views. initData then picks the batch record matching the batch id and
 * calls getDataReport. getDataReport fetches the house data for the farm, the batch and the date
 * shown in addTime, and its callback fills the counters, the text views and the adapter on the
 * main thread. Choosing a new date in the date field runs the same fetch again, and every
 * successful response resets and recomputes the counter fields that the callback's passes share.
 */
package com.garvemex.app.group.farmhouse.report;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.BatchInfoBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ReportListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read from the arguments; initData keeps only the dataAll entries with this id, and the
     * request URL uses the first match's id.
     */
    private String batchId;
    private String varietiesNumStr;
    private TextView dayAge, batchName;
    SwipeRecyclerView swipeRecyclerView;
    EnteringAdapter enteringAdapter;
    private TextView varietiesNum, dqVarietiesNum, weedNum, deadNum;
    /**
     * Taken from the first element of dataAll, so it stays null when that list is null or empty,
     * and string concatenation then puts the text "null" into the URL.
     */
    private String farmId;
    /**
     * Batch records passed in as a serializable argument; they are read only to get farmId, the
     * start time and the batch name.
     */
    List<RecBroilerBatchInfoBean.Data> dataAll;
    /**
     * Compared with getHouseId on each house of the response to choose which house drives the
     * counters and the variety list.
     */
    private int houseId;

    /**
     * Entries of dataAll whose batch id equals batchId; only element 0 is read, so at least one
     * entry must match.
     */
    List<RecBroilerBatchInfoBean.Data> collect1;
    private TextView createTime;
    private TextView addTime;

    /**
     * Sum of getVarietiesNum over every variety of the selected house; reset to zero at the start
     * of each successful response.
     */
    int varietiesNumInt;
    BatchInfoBean.Data data;

    int age;

    /**
     * Id of the selected house's recBroilerDays record, or 0 when that record is null.
     */
    int ZBid;
    List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList> varietiesList = new ArrayList<>();   // 品种列表集合

    int index;

    /**
     * Weed and dead totals taken from the history entry or from recBroilerDays. In the last
     * fallback of the dated branch they also accumulate each variety's history counts.
     */
    int weedNumInt = 0;
    int deadNumInt = 0;

    /**
     * Sums of getDeadNum (disInt) and getWeedNum (weedInt) over the recVarieties records of every
     * variety of the selected house.
     */
    int disInt = 0;
    int weedInt = 0;

    /**
     * Along with varietiesList, this keeps its value from an earlier response, or its initial
     * value, when no house in the current response matches houseId.
     */
    BatchInfoBean.Data.BatchInfo.HouseList.RecBroilerDays recBroilerDays;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_repor;
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.line_houseName).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.line_addTimeFont).setOnClickListener(this);
        createTime = (TextView) getView().findViewById(R.id.createTime);
        addTime = (TextView) getView().findViewById(R.id.addTime);
        batchId = getArguments().getString("batchId");
        // The report date argument is shown as given. Later fetches and the day-age calculation
        // read the date back from this view, so it must stay in yyyy-MM-dd form.
        addTime.setText(getArguments().getString("reportDate"));
        index = getArguments().getInt("index");
        varietiesNumStr = getArguments().getString("varietiesNum");
        dataAll = (List<RecBroilerBatchInfoBean.Data>) getArguments().getSerializable("data");
        getView().findViewById(R.id.line_houseName).setOnClickListener(this);
        deadNum = (TextView) getView().findViewById(R.id.deadNum);
        weedNum = (TextView) getView().findViewById(R.id.weedNum);
        varietiesNum = (TextView) getView().findViewById(R.id.varietiesNum);
        dqVarietiesNum = (TextView) getView().findViewById(R.id.dqVarietiesNum);
        dayAge = (TextView) getView().findViewById(R.id.dayAge);
        batchName = (TextView) getView().findViewById(R.id.batchName);
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        if (dataAll != null && dataAll.size() != 0)
            farmId = dataAll.get(0).getFarmId() + "";
        houseId = getArguments().getInt("houseId");
        // ADJUST_PAN makes the window pan so that a focused input stays visible, instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        enteringAdapter = new EnteringAdapter();
        enteringAdapter.setType(true);
        swipeRecyclerView.setAdapter(enteringAdapter);
    }

    @Override
    protected void initData() {
        // Must run before getDataReport, because the request URL reads the batch id from collect1.
        collect1 = dataAll.stream().filter(data -> data.getBatchId().equals(batchId)).collect(Collectors.toList());
        // The first ten characters of the start time are the yyyy-MM-dd date part, so the start
        // time needs at least ten characters.
        createTime.setText("批次开始时间: " + collect1.get(0).getStartTime().substring(0,10));
        batchName.setText(collect1.get(0).getBatchName());

        getDataReport();

    }

    @Override
    public void onClick(View v) {
        // Only the date field is handled here; the other views registered with this listener do
        // nothing on click.
        switch (v.getId()) {
            case R.id.line_addTimeFont:
                DateUtils.getDate(getContext(), addTime);
                // The callback ignores the string it receives; getDataReport reads the date from
                // addTime instead.
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String string) {
                        getDataReport();
                    }
                });

                break;
        }
    }

    /**
     * The input must be exactly a yyyy-MM-dd date, or LocalDate.parse throws
     * DateTimeParseException. The result is set to midnight, so a Duration between two results is
     * a whole number of days.
     */
    public static LocalDateTime parseDate(String dateString) {
        // 创建一个DateTimeFormatter对象，用于解析日期字符串
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // 将日期字符串转换为LocalDate对象
        LocalDate date = LocalDate.parse(dateString.replace("T", " "), formatter);
        // 将LocalDate对象转换为LocalDateTime对象，时间设置为00:00:00
        LocalDateTime dateTime = date.atStartOfDay();
        return dateTime;
    }

    private void getDataReport() {

        RequestParams params = new RequestParams();
        params.tag = "获取报表详情历史记录";
        // Values are joined into the query without encoding: farmId, the first matching batch id
        // and the current addTime text.
        params.url = "/proData/recBroilerDay?" +
                "farmId=" + farmId + "&" +
                "batchId=" + collect1.get(0).getBatchId() + "&" +
                "reportDate=" + addTime.getText().toString();
        AppManager.getInstance().getRequest()
                .get(params, BatchInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BatchInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the views and fields keep the values from the
                        // previous response.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BatchInfoBean s) {
                        if (s != null) {
                            // Only a 200 code with data recomputes the counters; any other
                            // non-null response skips ahead to the adapter update with the current
                            // varietiesList.
                            if (s.getCode() == 200 && s.getData() != null) {

                                data = s.getData();

                                // Resetting here stops repeated fetches, for example after each
                                // date change, from adding onto earlier totals.
                                weedNumInt = 0;
                                deadNumInt = 0;
                                varietiesNumInt = 0;

                                disInt = 0;
                                weedInt = 0;

                                for (int i = 0; i < data.getBatchInfo().getHouseList().size(); i++) {
                                    for (int j = 0; j < data.getBatchInfo().getHouseList().get(i).getVarietiesList().size(); j++) {
                                        // Because the house check sits inside the inner loop, only
                                        // the selected house's varieties are added: varieties with
                                        // 500 and 300 give 800.
                                        if (data.getBatchInfo().getHouseList().get(i).getHouseId() == houseId) {
                                            varietiesNumInt += data.getBatchInfo().getHouseList().get(i).getVarietiesList().get(j).getVarietiesNum();
                                        }
                                    }
                                }

                                for (int i = 0; i < data.getBatchInfo().getHouseList().size(); i++) {
                                    // 只取对应家禽舍信息
                                    if (data.getBatchInfo().getHouseList().get(i).getHouseId() == houseId) {
                                        BatchInfoBean.Data.BatchInfo.HouseList houseList = data.getBatchInfo().getHouseList().get(i);
                                        if (data.getBatchInfo().getHouseList().get(i).getRecBroilerDays() != null) {
                                            ZBid = data.getBatchInfo().getHouseList().get(i).getRecBroilerDays().getId();
                                        } else {
                                            ZBid = 0;
                                        }

                                        if (data.getBatchInfo().getHouseList().get(i).getHouseId() == houseId) {
                                            recBroilerDays = data.getBatchInfo().getHouseList().get(i).getRecBroilerDays();
                                            varietiesList = houseList.getVarietiesList();
                                        }
                                        // 日龄
                                        String startTime = data.getBatchInfo().getStartTime().substring(0,10);
                                        String endTime = addTime.getText().toString();
                                        LocalDateTime ST = parseDate(startTime);
                                        LocalDateTime ET = parseDate(endTime);
                                        Duration duration = null;

                                        // Both values are at midnight, so toDays gives whole days.
                                        // A report date earlier than the start gives a negative
                                        // count.
                                        duration = Duration.between(ST,ET);
                                        long daysBetween = 0;
                                        daysBetween = duration.toDays();

                                        // Day age is the house's starting day age plus the days
                                        // elapsed: a report date 5 days after the start with a
                                        // house day age of 1 shows 6.
                                        age = (int) daysBetween + houseList.getDayAge();
                                        dayAge.setText("日龄:" + age);
                                    }
                                }

                                // 根据报表日期是否为空分别处理
                                String reportDateString = getArguments().getString("reportDate");
                                switch (reportDateString) {
                                    case "":
                                        // 为每个品种新建一条空记录
                                        for (int i = 0; i < varietiesList.size(); i++) {
                                            List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesMy = new ArrayList<>();
                                            BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties recVarietiesMyGet = new BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties();

                                            // 历史记录
                                            if (varietiesList.get(i).getRecVarieties() != null) {
                                                List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesHi = varietiesList.get(i).getRecVarieties();
                                                for (int j = 0; j < recVarietiesHi.size(); j++) {
                                                    disInt += recVarietiesHi.get(j).getDeadNum();
                                                    weedInt += recVarietiesHi.get(j).getWeedNum();
                                                }
                                            }

                                            varietiesList.get(i).setRecVarieties(recVarietiesMy);
                                            recVarietiesMyGet.setVarietiesId(varietiesList.get(i).getVarietiesId());
                                            recVarietiesMyGet.setDeadNum(0);
                                            recVarietiesMyGet.setWeedNum(0);
                                            recVarietiesMy.add(recVarietiesMyGet);
                                        }
                                        // history
                                        if (data.getHistory() != null && data.getHistory().get(houseId) != null) {
                                            BatchInfoBean.Data.History history = data.getHistory().get(houseId);
                                            weedNumInt = history.getWeedNum();
                                            deadNumInt = history.getDeadNum();

                                            weedNum.setText(weedNumInt + weedInt + "");
                                            deadNum.setText(deadNumInt + disInt + "");
                                        } else if (recBroilerDays != null) {
                                            if (recBroilerDays.getVarietiesList() != null && recBroilerDays.getVarietiesList().size() != 0) {
                                                // These locals shadow the fields for the summing
                                                // loop; the totals are then copied back into the
                                                // fields.
                                                int deadNumInt = 0;
                                                int weedNumInt = 0;
                                                for (BatchInfoBean.Data.BatchInfo.HouseList.RecBroilerDays.VarietiesList recVarieties : recBroilerDays.getVarietiesList()) {
                                                    weedNumInt += recVarieties.getWeedNum();
                                                    deadNumInt += recVarieties.getDeadNum();
                                                }
                                                ReportListFragment.this.weedNumInt = weedNumInt;
                                                ReportListFragment.this.deadNumInt = deadNumInt;
                                                // 填写报表
                                                weedNum.setText(weedNumInt + "");
                                                deadNum.setText(deadNumInt + "");
                                            } else {
                                                ReportListFragment.this.weedNumInt = recBroilerDays.getWeedNum();
                                                ReportListFragment.this.deadNumInt = recBroilerDays.getDeadNum();
                                                weedNum.setText(recBroilerDays.getWeedNum() + "");
                                                deadNum.setText(recBroilerDays.getDeadNum() + "");
                                            }
                                        }
                                        varietiesNum.setText(varietiesNumInt + "");
                                        // The remaining count parses the text the views now show:
                                        // 800 - 5 weed - 3 dead gives 792. The views must
                                        // therefore hold plain integers.
                                        dqVarietiesNum.setText((varietiesNumInt - Integer.valueOf(weedNum.getText().toString()) - Integer.valueOf(deadNum.getText().toString())) + "");
                                        // 只保留第一条记录
                                        for (int i = 0; i < varietiesList.size(); i++) {
                                            if (varietiesList.get(i).getRecVarieties().size() > 1) {
                                                BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties recVarieties = varietiesList.get(i).getRecVarieties().get(0);
                                                List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesMy = new ArrayList<>();
                                                recVarietiesMy.add(recVarieties);
                                                varietiesList.get(i).setRecVarieties(recVarietiesMy);
                                            }
                                        }
                                        break;
                                    default:
                                        // With a dated report the existing records are kept, and
                                        // their counts are added to disInt and weedInt.
                                        for (int i = 0; i < varietiesList.size(); i++) {
                                            if (varietiesList.get(i).getRecVarieties() != null) {
                                                List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList.RecVarieties> recVarietiesMy = varietiesList.get(i).getRecVarieties();
                                                for (int j = 0; j < recVarietiesMy.size(); j++) {
                                                    disInt += recVarietiesMy.get(j).getDeadNum();
                                                    weedInt += recVarietiesMy.get(j).getWeedNum();
                                                }
                                            }
                                        }
                                        // history
                                        if (data.getHistory() != null && data.getHistory().get(houseId) != null) {
                                            BatchInfoBean.Data.History history = data.getHistory().get(houseId);
                                            weedNumInt = history.getWeedNum();
                                            deadNumInt = history.getDeadNum();
                                            weedNum.setText(weedNumInt + weedInt + "");
                                            deadNum.setText(deadNumInt + disInt + "");
                                        } else if (recBroilerDays != null) {
                                            if (recBroilerDays.getVarietiesList() != null && recBroilerDays.getVarietiesList().size() != 0) {
                                                int deadNumInt = 0;
                                                int weedNumInt = 0;
                                                for (BatchInfoBean.Data.BatchInfo.HouseList.RecBroilerDays.VarietiesList recVarieties : recBroilerDays.getVarietiesList()) {
                                                    weedNumInt += recVarieties.getWeedNum();
                                                    deadNumInt += recVarieties.getDeadNum();
                                                }
                                                ReportListFragment.this.weedNumInt = weedNumInt;
                                                ReportListFragment.this.deadNumInt = deadNumInt;
                                                // 填写报表
                                                weedNum.setText(weedNumInt + "");
                                                deadNum.setText(deadNumInt + "");
                                            } else {
                                                ReportListFragment.this.weedNumInt = recBroilerDays.getWeedNum();
                                                ReportListFragment.this.deadNumInt = recBroilerDays.getDeadNum();
                                                weedNum.setText(recBroilerDays.getWeedNum() + "");
                                                deadNum.setText(recBroilerDays.getDeadNum() + "");
                                            }
                                        } else {
                                            // With no history entry and no recBroilerDays, each
                                            // variety's own history is summed and then shown
                                            // together with the record sums. For example, history
                                            // weed 2 and dead 1 plus records weed 1 and dead 0
                                            // shows 3 and 1.
                                            for (int i = 0; i < varietiesList.size(); i++) {
                                                if (varietiesList.get(i).getHistory() != null) {
                                                    for (int j = 0; j < varietiesList.get(i).getHistory().size(); j++) {
                                                        weedNumInt += varietiesList.get(i).getHistory().get(j).getWeedNum();
                                                        deadNumInt += varietiesList.get(i).getHistory().get(j).getDeadNum();
                                                    }
                                                }
                                            }
                                            // When the per-variety history adds nothing, only the
                                            // record sums are shown.
                                            if (weedNumInt == 0 && deadNumInt == 0) {
                                                weedNum.setText(weedInt + "");
                                                deadNum.setText(disInt + "");
                                            } else {
                                                weedNum.setText(weedNumInt + weedInt + "");
                                                deadNum.setText(deadNumInt + disInt + "");
                                            }
                                        }
                                        dqVarietiesNum.setText((varietiesNumInt - Integer.valueOf(weedNum.getText().toString()) - Integer.valueOf(deadNum.getText().toString())) + "");
                                        break;
                                }

                                // Runs after either branch, so the variety total and the remaining
                                // count are always refreshed from the final text.
                                varietiesNum.setText(varietiesNumInt + "");
                                dqVarietiesNum.setText((varietiesNumInt - Integer.valueOf(weedNum.getText().toString()) - Integer.valueOf(deadNum.getText().toString())) + "");
                            }

                            // Runs for any non-null response, including non-200 ones. It passes
                            // the original reportDate argument, not the addTime text.
                            enteringAdapter.setList(varietiesList, getArguments().getString("reportDate"));
                            // Both callbacks are empty, so item clicks in the list have no effect
                            // here.
                            enteringAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                @Override
                                public void onItemClick(int position) {

                                }

                                @Override
                                public void onItemClick(int position, int varietiesId) {


                                }
                            });

                            // Keeps the varieties that have at least one record. In the empty-date
                            // branch every variety gets one blank record, so the list shows
                            // whenever the house has any varieties.
                            List<BatchInfoBean.Data.BatchInfo.HouseList.VarietiesList> collect = varietiesList.stream()
                                    .filter(data -> data.getRecVarieties() != null && data.getRecVarieties().size() != 0)
                                    .collect(Collectors.toList());

                            // With no records at all, the list is hidden and the line_zwsj view is
                            // shown in its place.
                            if (collect.size() == 0) {
                                swipeRecyclerView.setVisibility(View.GONE);
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                swipeRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });

    }

}
