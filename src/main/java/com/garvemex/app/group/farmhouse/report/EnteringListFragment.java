/*
 * Shows the daily entry report for one house within one batch. On each resume it loads the farm's
 * batches and keeps those that include the current house. It then selects one batch by index,
 * loads that house's daily rows for the batch and totals them into summary figures. Control runs
 * getData, data, setData, then getDataReport, and both pickers re-enter at data after changing
 * index or houseId. The steps share fields such as dataAll, data1, houseList, listStr, index,
 * houseId and batchId, each reading what the previous step left.
 */
package com.garvemex.app.group.farmhouse.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.EnteringListBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 肉鸭  录入报表
 */
public class EnteringListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read from the application's house info in initView; stays null if there is none, and string
     * concatenation then sends the text null as the farmId query value.
     */
    private String farmId; //鸡场id
    /**
     * Starts as the application's house and changes when the house picker is used; data() keeps
     * only batches whose house list contains this id, so nothing shows unless it matches server
     * data.
     */
    private int houseId; //鸡舍id
    private ImageView core_iv_right;
    EnteringListAdapter enteringAdapter;
    private TextView houseName, batchName, createTime, weedNum, zstl, startAliveNum, deadNum;
    /**
     * Batches from dataAll whose house list contains houseId, in server order; index points into
     * it and the batch picker lists it. A batch listing the house twice is added twice.
     */
    List<RecBroilerBatchInfoBean.Data> data1;
    List<RecBroilerBatchInfoBean.Data> dataAll; //接口返回所有数据
    /**
     * Houses of the batch at data1[index]; listStr holds their names at the same positions, which
     * the house picker callback depends on.
     */
    List<RecBroilerBatchInfoBean.Data.HouseList> houseList;
    /**
     * type records which picker was opened (1 batch, 2 house) so the shared callback in initData
     * knows what the chosen position means; index is the selected batch's position in data1.
     */
    private int type, index;
    String batchId;
    /**
     * Sums of weedNum and deadNum over every kept report row, reset to zero on each report load.
     */
    int weedNumInt, deadNumInt;
    /**
     * Report rows whose day age is 0 or more; the whole list is also passed to the details page on
     * item click.
     */
    List<EnteringListBean.Data.DataMap> rows;
    List<String> listStr;

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_entering_list;
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.relativeLayout_font).setOnClickListener(this);

        // Both null checks let the fragment open without house info, leaving farmId null and
        // houseId 0.
        if (BaseApplication.getDataBean() != null && BaseApplication.getDataBean().getHouseInfo() != null) {
            farmId = BaseApplication.getDataBean().getHouseInfo().getFarmId();
            houseId = BaseApplication.getDataBean().getHouseInfo().getHouseId();
        }

        // This loading dialog is closed by whichever path ends the load: a request error, an empty
        // result, or the reply handled in getDataReport.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

        zstl = (TextView) getView().findViewById(R.id.zstl); //淘死率
        weedNum = (TextView) getView().findViewById(R.id.weedNum);
        deadNum = (TextView) getView().findViewById(R.id.deadNum);//死亡
        startAliveNum = (TextView) getView().findViewById(R.id.startAliveNum); //入栏数
        createTime = (TextView) getView().findViewById(R.id.createTime); //批次开始时间

        houseName = (TextView) getView().findViewById(R.id.houseName); //鸭舍
        batchName = (TextView) getView().findViewById(R.id.batchName); //批次
        getView().findViewById(R.id.font_data).setOnClickListener(this);

        core_iv_right = (ImageView) getView().findViewById(R.id.core_iv_right);
        core_iv_right.setVisibility(View.VISIBLE);

        core_iv_right.setImageResource(R.mipmap.add);
        core_iv_right.setOnClickListener(this);

        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        enteringAdapter = new EnteringListAdapter();
        enteringAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item, int item1) {
            }

            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                // The details page gets the whole row list plus the tapped position, not only the
                // tapped row.
                bundle.putSerializable("rows", (Serializable) rows);
                bundle.putInt("index", index);
                bundle.putInt("item", item);
                // Bundle keeps one value per key, so the later put of type replaces this one and
                // the receiver reads house.
                bundle.putString("type", "farm");
                bundle.putString("weedNumInt", weedNum.getText().toString());
                bundle.putString("deadNumInt", deadNum.getText().toString());
                bundle.putString("batchName", batchName.getText().toString());
                bundle.putString("titleStr", houseName.getText().toString());
                // rows is the list given to the adapter, so a tapped item means it has at least
                // one entry.
                bundle.putInt("startAliveNumInt", rows.get(0).getStartAliveNum());
                // Sent under aliveNumInt is the text of zstl, the percentage computed in
                // getDataReport.
                bundle.putString("aliveNumInt", zstl.getText().toString());
                bundle.putSerializable("data", (Serializable) dataAll);
                bundle.putString("type", "house");
                toFragmentPage(VeinRouter.ENTERINGPARTICULARSDIALOG.setBundle(bundle));
            }

        });
        swipeRecyclerView.setAdapter(enteringAdapter);

    }

    /**
     * Loads every batch of the farm. A 200 response with an empty list closes the loading dialog
     * and shows a hint whose confirm finishes the activity. Errors close the loading dialog and
     * show a toast.
     */
    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取批次";
        requestParams.url = "/proData/recBroilerBatchInfo" + "?farmId=" + farmId;//鸡场ID
        AppManager.getInstance().getRequest().get(requestParams, RecBroilerBatchInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("获取批次失败");
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean t) {
                        if (t != null) {
                            // dataAll keeps the full server list for data() and batchIndexFor,
                            // while data1 is rebuilt inside data().
                            if (t.getCode() == 200 && t.getData() != null) {
                                data1 = new ArrayList<>();
                                dataAll = t.getData();
                                if (dataAll.size() != 0) {
                                    data();
                                } else if (toastDialog != null) {
                                    toastDialog.dismiss();
                                    HintDialog hintDialog = new HintDialog();
                                    hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
                                    hintDialog.setOnOtherListener(new OnOtherListener() {
                                        @Override
                                        public void onOther(String... strings) {
                                            // Only the affirm action is handled; it finishes the
                                            // activity when the farm has no batches at all.
                                            switch (strings[0]) {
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

                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("获取批次失败");
                        }
                    }
                });
    }

    public void data() {
        // Every derived list is rebuilt from dataAll on each call, so the pickers and index always
        // refer to the latest load.
        houseList = new ArrayList<>();
        data1 = new ArrayList<>();
        listStr = new ArrayList<>();
        // Example: batches A (houses 1, 2), B (house 2) and C (house 3) with houseId 2 give data1
        // = [A, B].
        for (int i = 0; i < dataAll.size(); i++) {
            for (int j = 0; j < dataAll.get(i).getHouseList().size(); j++) {
                if (dataAll.get(i).getHouseList().get(j).getHouseId() == houseId) {
                    data1.add(dataAll.get(i));
                }
            }
        }
        for (int i = 0; i < dataAll.size(); i++) {
            // Looks up data1[index] in dataAll by batchId and takes that batch's house list; the
            // size check skips this when no batch has the house, and index must stay below data1's
            // size.
            if (data1.size() != 0 && dataAll.get(i).getBatchId().equals(data1.get(index).getBatchId())) {
                houseList = dataAll.get(i).getHouseList();
            }
        }
        if (houseList.size() != 0) {
            for (int i = 0; i < houseList.size(); i++) {
                listStr.add(houseList.get(i).getHouseName());
                if (houseList.get(i).getHouseId() == houseId) {
                    // Start count from the first variety of the current house, so varietiesList
                    // must not be empty; getDataReport later overwrites it with the report's start
                    // count when rows come back.
                    startAliveNum.setText(houseList.get(i).getVarietiesList().get(0).getVarietiesNum() + "");
                }
            }
        }

        // No batch contains the current house, so a hint that finishes the activity on affirm
        // replaces the report load and the loading dialog is closed.
        if (data1.size() == 0) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("温馨提示", EnumContent.TIMER2.getName(), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... strings) {
                    switch (strings[0]) {
                        case "affirm":
                            getActivity().finish();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getFragmentManager(), "");

            if (toastDialog != null) {
                toastDialog.dismiss();
            }

        } else {
            setData();
        }

    }

    public void setData() {
        batchName.setText(data1.get(index).getBatchName());
        batchId = data1.get(index).getBatchId();
        // startTime must be at least 10 characters long; only its first 10 are shown.
        createTime.setText("批次开始时间: " + data1.get(index).getStartTime().substring(0, 10)); //批次开始时间
        List<RecBroilerBatchInfoBean.Data.HouseList> collect =
                houseList.stream().filter(house -> house.getHouseId() == (houseId)).collect(Collectors.toList());
        houseName.setText(collect.get(0).getHouseName());
        // The report query uses batchId, which is set just above.
        getDataReport();
    }

    @Override
    protected void initData() {
        // One picker serves both batch and house choice; onClick fills its items and sets type
        // before showing it, and this callback reads type to interpret options1.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The loading dialog reopens for the reload that data() starts.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                switch (type) {
                    case 1:
                        // options1 indexes data1 directly because the batch picker was filled from
                        // data1 in the same order.
                        index = options1;
                        data();
                        break;
                    case 2:
                        // These checks make sure options1, a position in listStr, points to the
                        // same house in houseList.
                        if (houseList != null && houseList.size() != 0 && houseList.size() == listStr.size()) {
                            houseId = houseList.get(options1).getHouseId();
                            // Keeps the current batch when the new house belongs to it; otherwise
                            // batchIndexFor returns 0, the first batch that has the new house.
                            index = batchIndexFor(houseId, batchId);
                        } else {
                            return;
                        }
                        data();
                        break;

                }
            }
        });
    }

    private void getDataReport() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取录入报表列表";
        // Asks for one house of one batch; setData must have set houseId, farmId and batchId
        // first.
        requestParams.url = "/proData/recBroilerDay/dailyReport" + "?houseIds=" + houseId + "&farmId=" + farmId + "&batchId=" + batchId;
        AppManager.getInstance().getRequest().get(requestParams, EnteringListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(EnteringListBean t) {
                        if (t != null) {
                            if (t.getCode() == 200 && t.getData() != null) {
                                float createWeight = 0;
                                List<EnteringListBean.Data.DataMap> DataMap = t.getData().getDataMap();
                                rows = new ArrayList<>();

                                for (int i = 0; i < DataMap.size(); i++) {
                                    LocalDateTime reportDate = DateUtils.parseDate(DataMap.get(i).getReportDate()); //报表时间
                                    String s = t.getData().getDataMap().get(i).getStartTime().substring(0, 10);
                                    LocalDateTime localDateTime = DateUtils.parseDate(s); //批次开始时间
                                    // Day age is the row's start day age plus whole days from
                                    // batch start to report date, and toDays drops any partial
                                    // day. Example: start day age 1 and a report 3 days after
                                    // start give day age 4.
                                    Duration duration = Duration.between(localDateTime, reportDate);
                                    long days = duration.toDays();
                                    int day = (int) days;
                                    int dayAge = t.getData().getDataMap().get(i).getStartDayAge() + day;
                                    // The average weight of the day-age-0 row becomes the entry
                                    // weight of every kept row; the last such row wins, and with
                                    // none it stays 0.
                                    if (dayAge == 0) {
                                        createWeight = t.getData().getDataMap().get(i).getAvgWeight();
                                    }
                                    //日龄显示正数； 0=入舍日龄
                                    if (dayAge >= 0) {
                                        // Rows with negative day age, dated before entry, are left
                                        // out of both the list and the totals.
                                        rows.add(t.getData().getDataMap().get(i));
                                    }
                                }
                                // The adapter gets this same list object, so the entry weights set
                                // below apply to the rows it shows.
                                enteringAdapter.setList(rows);
                                enteringAdapter.setType("house");
                                weedNumInt = 0;
                                deadNumInt = 0;
                                if (rows.size() != 0) {
                                    for (int i = 0; i < rows.size(); i++) {
                                        rows.get(i).setCreateWeight(createWeight);
                                        startAliveNum.setText(rows.get(0).getStartAliveNum() + "");
                                        weedNumInt = weedNumInt + rows.get(i).getWeedNum();
                                        deadNumInt = deadNumInt + rows.get(i).getDeadNum(); //死亡
                                    }
                                    weedNum.setText(weedNumInt + "");
                                    deadNum.setText(deadNumInt + "");
                                    // The zero check avoids float division by zero, whose infinite
                                    // or NaN result new BigDecimal(double) rejects with
                                    // NumberFormatException.
                                    if (rows.get(0).getStartAliveNum() != 0) {
                                        // Rate = (culled + dead) / start count × 100, rounded half
                                        // up to 2 places. Example: 3 culled and 7 dead out of 1000
                                        // give 10 / 1000 × 100 = 1.00%.
                                        double zst = (weedNumInt + deadNumInt) * 1.0f / rows.get(0).getStartAliveNum() * 100;
                                        zstl.setText(new BigDecimal(zst).setScale(2, BigDecimal.ROUND_HALF_UP) + "%"); //四舍五入
                                    } else {
                                        zstl.setText("0");
                                    }
                                    // line_zwsj is visible only when no rows remain after
                                    // filtering.
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);

                                } else {
                                    weedNum.setText("0");
                                    deadNum.setText("0");
                                    zstl.setText("0");
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                }


                            }
                        }
                        // The loading dialog closes on any reply, including a non-200 or null
                        // one, and on onError.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Deletes one daily record by id. A 200 reply reloads the report so the list and totals drop
     * the record, and any non-null reply shows the server's message. Errors only print a stack
     * trace.
     */
    private void delete(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "删除接口";
        requestParams.url = "/proData/recBroilerDay/app" + "?id=" + id;
        AppManager.getInstance().getRequest().delete(requestParams, EnteringListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(EnteringListBean t) {
                        if (t != null) {
                            if (t.getCode() == 200) {
                                getDataReport();
                            }
                            ToastUtils.showToast(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.font_data: //批次
                // type must be set before the picker opens, because the callback in initData reads
                // it.
                type = 1;
                if (data1 != null && ClickUtils.isFastClick()) {
                    // One label per data1 entry, built by toString, so picker positions match
                    // data1 positions.
                    pvOptions.setPicker(data1.stream().map(EnteringListFragment::toString).collect(Collectors.toList()));
                    pvOptions.show();
                }
                break;
            case R.id.relativeLayout_font: //鸭舍
                type = 2;
                // listStr holds the houses of the selected batch, so this stays null until data()
                // has run at least once.
                if (listStr != null) {
                    if (listStr.size() != 0) {
                        pvOptions.setPicker(listStr);
                        pvOptions.show();
                    }
                }
                break;
            case R.id.core_iv_right:
                // The bound check guards data1.get(index) when the list is missing or shorter than
                // index.
                if (data1 != null && data1.size() > index) {
                    if (ClickUtils.isFastClick()) {
                        if (data1.get(index).getStatus() == 0) { //状态 0-饲养中 1-已结束   录入时只有饲养中才可以录入
                            Bundle bundle = new Bundle();
                            bundle.putString("houseName", houseName.getText().toString());
                            bundle.putString("reportDate", "");
                            bundle.putString("farmId", farmId);
                            bundle.putString("batchId", batchId);
                            bundle.putInt("houseId", houseId);
                            // The entry page receives the current farm, batch and house, so a new
                            // record targets the selection shown here.
                            toFragmentPage(VeinRouter.ENTERINGFRAGMENT.setBundle(bundle));
                        } else {
                            ToastUtils.showToast("批次已结束");
                        }
                    }

                }
                break;
        }
    }

    /**
     * Returns the position the batch with this id would have in data1 built for this house,
     * counting batches in dataAll order once per matching house entry just as data() does, or 0 if
     * the batch lacks the house. Example: A (houses 1, 2) and B (house 2), house 2, id B: A counts
     * as 0, so B returns 1.
     */
    private int batchIndexFor(int house, String id) {
        int pos = 0;
        for (RecBroilerBatchInfoBean.Data d : dataAll) {
            for (RecBroilerBatchInfoBean.Data.HouseList h : d.getHouseList()) {
                if (h.getHouseId() == house) {
                    if (d.getBatchId().equals(id)) {
                        return pos;
                    }
                    pos++;
                }
            }
        }
        return 0;
    }

    /**
     * Picker label for a batch: status 0 gets one suffix, and any other status gets the other.
     */
    private static String toString(RecBroilerBatchInfoBean.Data data) {
        return (data.getStatus() == 0 ? data.getBatchName() + "-进行中" : data.getBatchName() + "--已结束");

    }
}
