/*
 * Shows a chart page in a WebView and feeds it one JSON payload: either daily temperature data for
 * the house, or a per-day dead rate curve for the house's batch. After the page finishes loading,
 * roomType picks the path. Value 8 goes through getDataBatch, which falls back to getData when no
 * batch matches; any other value goes straight to getData. The callbacks store their results in
 * the shared fields dataList, sameDay and batchFlag. setData then serializes those fields together
 * and passes them to the page's receiveDataFromOriginal function.
 */
package com.garvemex.app.group.farmhouse.control.chicken;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.TempDataDayBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RateCurveBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.BigDecimalUtils;
import com.garvemex.app.group.echart.EchartView;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ChickenFragment extends BaseFragment {

    private EchartView eChartView;
    /**
     * Read only in onPageFinished, so setType must be called before the page load completes for
     * the batch path to be chosen.
     */
    private int roomType;
    private String farmId;
    private int houseIds;
    /**
     * Filled by getDataBatch and never cleared, so a value from an earlier response stays if a
     * later response has no matching batch.
     */
    private String batchId;
    List<TempDataDayBean.Data> dataList;
    private ParticularsBean.DataBean dataBean;
    String startTime;
    String endTime;
    List<RateCurveBean.Data.SameDay> sameDay;
    /**
     * Sent to the page as 1 when the batch curve is shown and 0 when daily temperatures are shown;
     * set just before the matching request path runs.
     */
    private int batchFlag;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_chicken;
    }

    @Override
    protected void initView() {
        // LocalDateTime.toString gives "yyyy-MM-ddTHH:mm:ss", so the first 10 characters are the
        // date. The window runs from midnight 42 days ago to 23:59:59 yesterday.
        startTime = LocalDateTime.now().minusDays(42).withNano(0).toString().replace("T", " ").substring(0, 10) + " 00:00:00";
        endTime = LocalDateTime.now().minusDays(1).withNano(0).toString().replace("T", " ").substring(0, 10) + " 23:59:59";

        // With no shared DataBean, farmId stays null and houseIds stays 0, and both still go into
        // the request URLs.
        dataBean = BaseApplication.getDataBean();
        if (dataBean != null) {
            farmId = dataBean.getHouseInfo().getFarmId();
            houseIds = dataBean.getHouseInfo().getHouseId();
        }

        eChartView = getView().findViewById(R.id.eChartView);
        // The page must finish loading before data is pushed; the WebViewClient installed in
        // initData handles that.
        eChartView.loadUrl("file:///android_asset/" + "house_Tem_death_report.html");
    }

    @Override
    public void onPause() {
        super.onPause();
        eChartView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        eChartView.onResume();
    }

    @Override
    public void onDestroy() {
        // Clients are detached first so a late onPageFinished cannot start requests, then
        // JavaScript is disabled, then the view is destroyed, and only after that is the fragment
        // torn down.
        if (eChartView != null) {
            eChartView.setWebChromeClient(null);
            eChartView.setWebViewClient(null);
            eChartView.getSettings().setJavaScriptEnabled(false);
            eChartView.clearCache(true);
            eChartView.removeAllViews();
            eChartView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The delayed reload fires onPageFinished again, this time on the client installed just
        // below, so data is requested even if the first load finished before that client existed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                eChartView.reload();
            }
        }, 500);
        eChartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every page finish starts a fresh request chain, including the one caused by the
                // delayed reload.
                if (roomType == 8) {
                    batchFlag = 1;
                    getDataBatch();
                    batchFlag = 1;
                } else {
                    batchFlag = 0;
                    getData();
                }

            }
        });
    }


    public void setType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * Fetches the farm's batches and looks for a batch with status 0 that lists this house. If it
     * finds one it loads the rate curve; if not, or if the list is empty, it falls back to daily
     * temperatures.
     */
    private void getDataBatch() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;

        AppManager.getInstance().getRequest().get(params, RecBroilerBatchInfoBean.class).compose(bindToLifecycle())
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
                    public void onNext(RecBroilerBatchInfoBean recBroilerBatchInfoBean) {
                        // A non-200 code or missing data ends the chain with no chart and no
                        // fallback.
                        if (recBroilerBatchInfoBean == null || recBroilerBatchInfoBean.getCode() != 200 || recBroilerBatchInfoBean.getData() == null)
                            return;

                        List<RecBroilerBatchInfoBean.Data> data = recBroilerBatchInfoBean.getData();
                        if (data.size() != 0) {

                            for (RecBroilerBatchInfoBean.Data data1 : data) {
                                List<RecBroilerBatchInfoBean.Data.HouseList> houseList = data1.getHouseList();

                                for (RecBroilerBatchInfoBean.Data.HouseList houseList1 : houseList) {
                                    // Each match overwrites the previous one, so when several open
                                    // batches list this house, the last one in the response wins.
                                    if (houseList1.getHouseId() == houseIds && data1.getStatus() == 0) {
                                        batchId = data1.getBatchId();
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(batchId)) {
                                getChicken();
                                batchFlag = 1;
                            } else {
                                batchFlag = 0;
                                getData();
                            }
                        } else {
                            batchFlag = 0;
                            getData();
                        }

                    }

                });
    }

    /**
     * Requests daily high, low, average and target temperatures for the house over the 42-day
     * window built in initView.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "根据起始结束时间获取一段时间内的最高最低平均目标温度信息";
        // The time strings contain a space and go into the query without encoding.
        params.url = "/envcData/tempDataDay?houseIds=" + houseIds + "&startTime=" + startTime + "&endTime=" + endTime;
        AppManager.getInstance().getRequest().get(params, TempDataDayBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TempDataDayBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TempDataDayBean tempDataDayBean) {

                        if (tempDataDayBean == null || tempDataDayBean.getCode() != 200 || tempDataDayBean.getData() == null)
                            return;

                        dataList = tempDataDayBean.getData();
                        if (dataList.size() != 0) {


                            // A reading of 0 becomes null. Gson skips null fields by default, so
                            // those points are left out of the JSON instead of being drawn at
                            // zero.
                            for (TempDataDayBean.Data dataBean : dataList) {
                                if (dataBean.getAvgTemp() != null) {
                                    if (dataBean.getAvgTemp() == 0)
                                        dataBean.setAvgTemp(null);
                                }

                                if (dataBean.getHighTemp() != null) {
                                    if (dataBean.getHighTemp() == 0)
                                        dataBean.setHighTemp(null);
                                }
                                if (dataBean.getLowTemp() != null) {
                                    if (dataBean.getLowTemp() == 0)
                                        dataBean.setLowTemp(null);
                                }

                                if (dataBean.getTarTemp() != null) {
                                    if (dataBean.getTarTemp() == 0)
                                        dataBean.setTarTemp(null);
                                }

                            }
                            setData();
                        } else {
                            // An empty result hides the whole chart container, and setData is not
                            // called.
                            getView().findViewById(R.id.line_all).setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * Requests the per-day curve for the open batch. It clears zero temperatures the same way
     * getData does, derives a dead rate per day, and sorts the days by age before pushing them.
     */
    private void getChicken() {
        RequestParams params = new RequestParams();
        params.tag = "获取肉鸡日报数据";
        params.url = "/proData/recBroilerDay/deadAmoyRateCurve?houseIds=" + houseIds + "&batchId=" + batchId;
        AppManager.getInstance().getRequest().get(params, RateCurveBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RateCurveBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RateCurveBean rateCurveBean) {

                        if (rateCurveBean == null || rateCurveBean.getCode() != 200 || rateCurveBean.getData() == null)
                            return;

                        sameDay = rateCurveBean.getData().getSameDay();

                        if (sameDay != null) {
                            for (RateCurveBean.Data.SameDay dataBean : sameDay) {
                                if (dataBean.getAvgTemp() != null) {
                                    if (dataBean.getAvgTemp() == 0)
                                        dataBean.setAvgTemp(null);
                                }

                                if (dataBean.getHighTemp() != null) {
                                    if (dataBean.getHighTemp() == 0)
                                        dataBean.setHighTemp(null);
                                }
                                if (dataBean.getLowTemp() != null) {
                                    if (dataBean.getLowTemp() == 0)
                                        dataBean.setLowTemp(null);
                                }

                                if (dataBean.getTarTemp() != null) {
                                    if (dataBean.getTarTemp() == 0)
                                        dataBean.setTarTemp(null);
                                }
                            }
                        }

                        // A missing or empty list hides the chart container, the same as an empty
                        // result in getData.
                        if (sameDay == null || sameDay.size() == 0) {
                            getView().findViewById(R.id.line_all).setVisibility(View.GONE);
                        } else {
                            for (RateCurveBean.Data.SameDay sameDay1 : sameDay) {
                                // Culled birds (weedNum) count with dead ones. For example, 3 dead
                                // plus 2 culled over 1000 alive gives 5 / 1000 * 100 = 0.5. With
                                // aliveNum 0, float division gives Infinity, or NaN when the
                                // numerator is also 0.
                                float deadNum = sameDay1.getDeadNum() + sameDay1.getWeedNum();
                                float aliveNum = sameDay1.getAliveNum();
                                float v = deadNum * 1.0f / aliveNum * 100;
                                // The 2 is passed as the digit count to BigDecimalUtils.
                                // toPlainString keeps the rate out of exponent notation.
                                BigDecimal bigDecimal = BigDecimalUtils.bigDecimalDigit1(v, 2);
                                sameDay1.setDeadAmoyRate(bigDecimal.toPlainString());
                            }
                            // Builds a new list ordered by ascending day age so the curve runs
                            // from youngest to oldest, and rebinds sameDay to it.
                            sameDay = sameDay.stream()
                                    .sorted(Comparator.comparingInt(RateCurveBean.Data.SameDay::getDayAge))
                                    .collect(Collectors.toList());
                            setData();

                        }


                    }

                });
    }

    /**
     * Sends all three fields on every call, so whichever path did not run contributes null, or its
     * value from an earlier call.
     */
    public void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("batchFlag", batchFlag);
        map.put("chartData", dataList);
        map.put("batchDataList", sameDay);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        String url = "javascript:receiveDataFromOriginal('" + json + "') ";
        eChartView.loadUrl(url);
    }

}
