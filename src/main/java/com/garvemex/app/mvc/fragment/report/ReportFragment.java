/*
 * Shows the daily report screen for one poultry batch. It resolves the farm and batch ids from the
 * arguments, fetches the batch record, and then fills a header grid, a chart area and a per-house
 * list from that record. getBatch has to deliver res before anything else runs, because setData
 * and getData both read res without a null check. The first load and every day-picker reload go
 * through getData. getData reads the shared lastReportDate field, requests that day's house
 * reports, and fills the adapter, the date label and the weather view on the main thread. The
 * loading dialog opened by the day picker is closed in each branch of onNext.
 */
package com.garvemex.app.mvc.fragment.report;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentReportBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.adapter.HouseListReportAdapter;
import com.garvemex.app.mvc.adapter.ReportHeadAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.dialog.ReportDialog;
import com.garvemex.app.mvc.fragment.global.PagDayFragment;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.tool.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReportFragment extends BaseFragment<FragmentReportBinding> {

    /**
     * Holds the report date currently shown, which is sent as reportDate. setData seeds it from
     * the batch and the day picker overwrites it. An empty value makes getData show a hint instead
     * of sending a request.
     */
    String lastReportDate = "";

    /**
     * Holds the house reports from the last successful getData. The adapter is given this same
     * list, and the item click reads from it by adapter position.
     */
    List<PoultryBatchHouseBean.Data.DayReport> dayReportList;

    HouseListReportAdapter houseListReportAdapter;

    ViewWeather viewWeather;

    /**
     * Holds the batch record. It is set from the arguments or by getBatch, and setData and getData
     * read it without null checks.
     */
    RecPoultryBatchRes res;

    String batchId;
    String farmId;

    /**
     * Only set when a batch record arrives in the arguments. Otherwise it stays 0 when getBatch
     * sends it.
     */
    int breedType;

    BatchMode batchMode = new BatchMode();

    @Override
    protected void initView() {
        viewWeather = getView().findViewById(R.id.viewWeather);
        if (getArguments() != null) {
            farmId = getArguments().getString("farmId");
            batchId = getArguments().getString("batchId");
            // A serialized batch record overrides the plain farmId and batchId strings and also
            // supplies breedType, which has no plain argument of its own.
            if (getArguments().getSerializable("data") != null) {
                res = (RecPoultryBatchRes) getArguments().getSerializable("data");
                breedType = res.getBreedType();
                farmId = res.getDeptId();
                batchId = res.getBatchId();
            }
            // Within this branch the batch is always fetched again, even when a record came in the
            // arguments. Without arguments nothing loads at all.
            getBatch();
        }
    }

    public void setData() {

        // The day picker receives the whole batch record in the same bundle that the chart
        // fragments reuse below.
        PagDayFragment fragment = new PagDayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("res", res);
        fragment.setArguments(bundle);
        // Picking a day shows a loading dialog and reloads the house list for that date. The
        // dialog is dismissed when getData receives a response.
        fragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                lastReportDate = ob.toString();
                getData();
            }
        });

        // commitAllowingStateLoss lets this run from the asynchronous batch callback after the
        // state has been saved, at the cost of losing the transaction if that state is later
        // restored.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_page, fragment).commitAllowingStateLoss();

        // Header figures are laid out two per row.
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ReportHeadAdapter headAdapter = new ReportHeadAdapter();

        List<GeneralData> ls = new ArrayList<>();


        // Reset from the batch so that the getData call at the end of this method loads the
        // batch's latest report day.
        lastReportDate = res.getLastReportDate();
        getViewBinding().breedType.setText(BreedType.getByBreedId(res.getBreedType()).getName());
        getViewBinding().batchId.setText("批次：" + res.getBatchId());
        getViewBinding().startDate.setText("开始日期：" + res.getStartDate());
        // Only the head counts go through UnitUtils.getResultW. The other figures are shown
        // exactly as the record holds them.
        String resultW = UnitUtils.getResultW(res.getAliveNum());
        String resultW1 = UnitUtils.getResultW(res.getHousedNum());

        // 按养殖类型的枚举序号决定表头内容
        int i = BreedType.getByBreedId(res.getBreedType()).ordinal();
        // Each case picks the header figures and the chart fragment for one group of breed types.
        // An ordinal that is not listed leaves the header empty and does not touch
        // frameLayout_teb, so whatever was there stays.
        switch (i) {
            case 12: {
                //初始存栏
                ls.add(new GeneralData("初始存栏：" + resultW1));
                //当前存栏
                ls.add(new GeneralData("当前存栏：" + resultW));
                //成活率(%)
                ls.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                //平均体重(g)
                ls.add(new GeneralData("平均体重(g)：" + res.getAvgBodyWeight()));
                //累计死淘
                ls.add(new GeneralData("累计死淘：" + res.getAccumDeadNum()));
                //累计只耗料(g)
                ls.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                //首周倍数
                ls.add(new GeneralData("首周倍数：" + (res.getMultiples() == null ? "0" : res.getMultiples())));
                //欧指
                if (res.getStatus() == 99) {
                    // With status 99 this case shows nine header cells, otherwise eight. So only
                    // the status-99 grid ends with a half row.
                    ls.add(new GeneralData("欧指：" + res.getEpi()));
                }
                //料肉比
                ls.add(new GeneralData("料肉比：" + res.getFcr()));

                ReportTebFragment tebFragment = new ReportTebFragment();
                tebFragment.setArguments(bundle);
                // The isAdded check avoids calling getFragmentManager after the fragment is
                // detached. The header is filled either way.
                if (isAdded())
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout_teb, tebFragment).commitAllowingStateLoss();
                break;
            }
            // Ordinals 21 and 17 share one layout of seven header figures and leave the chart area
            // as it is.
            case 21:
            case 17: {
                //初始存栏
                ls.add(new GeneralData("初始存栏：" + resultW1));
                //当前存栏
                ls.add(new GeneralData("当前存栏：" + resultW));
                //成活率(%)
                ls.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                //平均体重(g)
                ls.add(new GeneralData("平均体重(g)：" + res.getAvgBodyWeight()));
                //均匀度(%)
                ls.add(new GeneralData("均匀度(%)：" + res.getUniformity()));
                //累计死淘
                ls.add(new GeneralData("累计死淘：" + res.getAccumDeadNum()));
                //累计只耗料(g)
                ls.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                break;
            }
            case 20: {
                //初始存栏
                ls.add(new GeneralData("初始存栏：" + resultW1));
                //当前存栏
                ls.add(new GeneralData("当前存栏：" + resultW));
                //成活率(%)
                ls.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                //入舍只产蛋
                ls.add(new GeneralData("入舍只产蛋：" + res.getHousedEggNum()));
                //累计只产蛋(枚)
                ls.add(new GeneralData("累计只产蛋(枚)：" + res.getAccumHousedEggNum()));
                //批次总产蛋
                ls.add(new GeneralData("批次总产蛋：" + res.getAccumEggNum()));
                //累计合格蛋
                ls.add(new GeneralData("累计合格蛋：" + res.getAccumEligibleEgg()));
                //合格蛋率(%)
                ls.add(new GeneralData("合格蛋率(%)：" + res.getPassEggRate()));
                //平均蛋重(g)
                ls.add(new GeneralData("平均蛋重(g)：" + res.getAvgEggWeight()));
                //料蛋比
                ls.add(new GeneralData("料蛋比：" + res.getFcr()));
                //累计死淘
                ls.add(new GeneralData("累计死淘：" + (res.getAccumWeedNum() + res.getAccumDeadNum())));
                //累计只耗料(g)
                ls.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                //均匀度(%)
                ls.add(new GeneralData("均匀度(%)：" + res.getUniformity()));

                // An empty Fragment replaces any chart left in frameLayout_teb, so this case shows
                // no charts.
                if (isAdded())
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout_teb, new Fragment()).commitAllowingStateLoss();
                break;
            }
            // Here and in case 20 the cumulative dead figure adds the dead and culled counts. Case
            // 12 and the 21/17 case show getAccumDeadNum alone.
            case 16: {
                //初始存栏
                ls.add(new GeneralData("初始存栏：" + resultW1));
                //当前存栏
                ls.add(new GeneralData("当前存栏：" + resultW));
                //成活率(%)
                ls.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                //均匀度(%)
                ls.add(new GeneralData("均匀度(%)：" + res.getUniformity()));
                //总产蛋(枚)
                ls.add(new GeneralData("总产蛋(枚)：" + res.getAccumEggNum()));
                //累计只产蛋
                ls.add(new GeneralData("累计只产蛋(枚)：" + res.getAccumHousedEggNum()));
                //产蛋率(%)
                ls.add(new GeneralData("产蛋率(%)：" + res.getHousedEggRate()));
                //蛋总重(Kg)
                ls.add(new GeneralData("蛋总重(Kg)：" + res.getEggWeight()));
                //料蛋比
                ls.add(new GeneralData("料蛋比：" + res.getFcr()));
                //累计死淘
                ls.add(new GeneralData("累计死淘：" + (res.getAccumDeadNum() + res.getAccumWeedNum())));
                //累计只耗料(g)
                ls.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));

                // Receives the same bundle, so it reads the batch record under the key res.
                ReportLayerTebFragment tebFragment = new ReportLayerTebFragment();
                tebFragment.setArguments(bundle);
                if (isAdded())
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout_teb, tebFragment).commitAllowingStateLoss();
                break;
            }
        }

        headAdapter.setList(ls);
        getViewBinding().swipeRecyclerViewHead.setAdapter(headAdapter);


        // A new adapter is built on each setData call, so any earlier list is dropped until
        // getData refills it.
        houseListReportAdapter = new HouseListReportAdapter();
        houseListReportAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {

            @Override
            public void onItemClick(Object ob, int position, int status) {
                ReportDialog dialog = new ReportDialog();
                Bundle bundle1 = new Bundle();
                // The breed type is copied onto the chosen report before it is serialized, so the
                // dialog gets it without the batch record. The type value is whatever the adapter
                // passed as ob.
                dayReportList.get(position).setBreedType(res.getBreedType());
                bundle1.putString("type", ob.toString());
                bundle1.putSerializable("data", dayReportList.get(position));
                dialog.setArguments(bundle1);
                dialog.show(getChildFragmentManager(), "");
            }
        });
        getViewBinding().swipeRecyclerViewHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the batch record here, separately from the report list that getData
        // sets later.
        houseListReportAdapter.setData(res);
        getViewBinding().swipeRecyclerViewHouse.setAdapter(houseListReportAdapter);


        // Performs the first load, using the date seeded from the batch above.
        getData();
    }

    /**
     * 获取批次
     */
    private void getBatch() {
        // The controller result is posted to the main thread before res or any view is touched.
        batchMode.getBatch(farmId, batchId, breedType, new GeneralController() {

            @Override
            public void onData(Object dateBean) {
                Handler elseHandler = new Handler(Looper.getMainLooper());
                elseHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Unchecked cast. A null or empty list leaves res and the screen unchanged
                        // and shows no message.
                        List<RecPoultryBatchRes> list = (List<RecPoultryBatchRes>) dateBean;
                        if (list == null) {
                            return;
                        }

                        if (list.size() == 0) {
                            return;
                        }

                        // Only the first record is used when several come back.
                        res = list.get(0);
                        // Checked after res is stored, because the fragment may have been detached
                        // while the request was in flight, and setData needs a context and
                        // fragment managers.
                        if (!isAdded()) {
                            return;
                        }
                        setData();
                    }
                });
            }
        });
    }

    private void getData() {
        // Without a report day there is nothing to request, so the user is told to add daily
        // reports first and no request is sent. Confirming closes the whole activity.
        if (TextUtils.isEmpty(lastReportDate)) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("", getString(R.string.请前往web端添加日报哦), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {

                @Override
                public void onOther(String... content) {
                    // Only the affirm action is handled here. Any other value is ignored.
                    switch (content[0]) {
                        case "affirm":
                            getActivity().finish();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
            return;
        }

        RequestParams params = new RequestParams();
        // groupId is read from shared preferences with an empty default. The farm, batch and breed
        // values come from res, so res must already be set.
        params.url = "report/poultryBatch/house?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + res.getDeptId() + "&batchId=" + res.getBatchId() + "&reportDate=" + lastReportDate + "&breedType=" + res.getBreedType();
        params.tag = "获取日报";
        AppManager.getInstance().getRequest().get(params, PoultryBatchHouseBean.class).
                subscribe(new NetSubscribe<PoultryBatchHouseBean>() {

                    @Override
                    public void onNext(PoultryBatchHouseBean dateBean) {
                        // A null response only closes the loading dialog.
                        if (dateBean == null) {
                            dismissToastDialog();
                            return;
                        }
                        if (dateBean.isSucceeded()) {
                            // List and view updates run on the main thread.
                            Handler elseHandler = new Handler(Looper.getMainLooper());
                            elseHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    PoultryBatchHouseBean.Data data = dateBean.getData();
                                    if (data == null) {
                                        dismissToastDialog();
                                        return;
                                    }

                                    // For breed type 200 the list keeps only poultryType 2 and 3
                                    // reports. Each poultryType 1 report is attached, via
                                    // setCockReport, to every kept report with the same
                                    // houseDeptId. Example: [house A type 1, house A type 2, house
                                    // B type 3] gives [A type 2 holding A type 1, B type 3 holding
                                    // none]. Type 1 reports are never listed themselves.
                                    if (res.getBreedType() == 200) {
                                        dayReportList = data.getDayReport().stream().filter(report -> report.getPoultryType() == 2 || report.getPoultryType() == 3).collect(Collectors.toList());
                                        for (PoultryBatchHouseBean.Data.DayReport report : data.getDayReport()) {
                                            if (report.getPoultryType() == 1) {
                                                // The map step runs only for its setCockReport side
                                                // effect. The collected list is discarded, and
                                                // collect is the call that makes the stream run.
                                                dayReportList.stream().filter(report1 -> report1.getHouseDeptId().equals(report.getHouseDeptId())).map(report1 -> {
                                                    report1.setCockReport(report);
                                                    return report1;
                                                }).collect(Collectors.toList());
                                            }
                                        }
                                    } else {
                                        dayReportList = data.getDayReport();
                                    }

                                    // The adapter gets this same list object, which the item click
                                    // indexes by position.
                                    houseListReportAdapter.setList(dayReportList);
                                    tvRight.setVisibility(View.VISIBLE);
                                    tvRight.setText("\u65e5\u671f\uff1a" + lastReportDate);


                                    // Only the first weather entry is shown. A null or empty list
                                    // hides the view.
                                    if (data.getCityWeatherData() == null || data.getCityWeatherData().size() == 0) {
                                        viewWeather.setVisibility(View.GONE);
                                    } else {
                                        viewWeather.setVisibility(View.VISIBLE);
                                        viewWeather.setData(data.getCityWeatherData().get(0));
                                    }
                                    // This code already runs on the main thread, so the dialog is
                                    // closed directly instead of through dismissToastDialog.
                                    if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            // The server message is shown and the dialog is closed. The list and
                            // the date label keep their previous contents.
                            Message.msg(dateBean.getMsg());
                            dismissToastDialog();
                        }
                    }
                });
    }

    private void dismissToastDialog() {
        // Posting lets this be called from the network callback thread. A null toastDialog is
        // skipped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
