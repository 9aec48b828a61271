/*
 * A price-history screen made of a summary table of the latest prices and their 7/15/30-day
 * fluctuation, a record table over a chosen date range, the max, min and spread of chick price,
 * and a chart drawn by a WebView page. initData loads the chart page, sets a 7-day window, builds
 * the range selector, creates the presenter for both callbacks and calls getPriceRecordNew. When
 * priceSummary succeeds it fills the summary table and then requests records for startTime to
 * endTime. priceRecord fills the record table, computes the statistics and passes the rows to the
 * chart page through feed. Choosing a range resets startTime, reloads the chart page and requests
 * the records again.
 */
package com.garvemex.app.ytzh.wages;

import android.net.http.SslError;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPriceBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.view.EchartView;
import com.garvemex.app.mvc.view.SwipeRecyclerViewHead;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both callbacks are passed to one IotPresenter as this, this.
 */
public class PriceFragment extends BaseFragment<FragmentPriceBinding> implements IotContract.getPriceRecord, IotContract.getPriceSummary {
  
    SmartTableTool table;
    TextView modeName;
    SmartTableTool table2;

    @Override
    protected void initView() {

        table = getView().findViewById(R.id.tableNew);
        table2 = getView().findViewById(R.id.table2);
        modeName =  getView().findViewById(R.id.modeName);
        modeName.setText("最新价格记录");

    }

    SwipeRecyclerViewHead swipeRecyclerViewHead;
    /**
     * endTime is fixed when initData runs, and only startTime changes with the range selection.
     */
    String startTime, endTime;

    EchartView echartView;

    TextView max,min,difference;

    /**
     * Cleared at the start of each priceRecord and reversed before it is sent to the chart.
     */
    List<PriceRecordBean.Rows> list = new ArrayList<>();

    IotPresenter iotPresenter;

    
    @Override
    protected void initData() {
      
        max = getView().findViewById(R.id.max);
        min = getView().findViewById(R.id.min);
        difference = getView().findViewById(R.id.difference);

        swipeRecyclerViewHead = getView().findViewById(R.id.swipeRecyclerViewHead);
        echartView = getView().findViewById(R.id.echartView);
        echartView.loadUrl("file:///android_asset/PriceCurve.html");

        endTime = LocalDate.now().toString();
        // The default 7-day window matches the first entry of ranges ("近7日", 7).
        startTime = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(7));

        List<GeneralData> ranges = new ArrayList<>();
        ranges.add(new GeneralData("近7日", 7));
        ranges.add(new GeneralData("近15日", 15));
        ranges.add(new GeneralData("近30日", 30));

        swipeRecyclerViewHead.into(ranges, R.color.colorBgF8, R.color.white);
        swipeRecyclerViewHead.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                GeneralData data = ranges.get(position);

                //开始时间
                startTime = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(Integer.valueOf(data.getV().toString())));

                echartView.loadUrl("file:///android_asset/PriceCurve.html");

                // The new records reach the chart through priceRecord, which sets up feeding for
                // when the reloaded page finishes.
                iotPresenter.getPriceRecord(startTime, endTime);

            }
        });


        iotPresenter =  new IotPresenter(this,this);
        iotPresenter.getPriceRecordNew();

        // A Handler created this way posts to the current thread's looper. After 3000 ms it
        // reloads the chart page, and if a WebViewClient has been set by then, onPageFinished
        // feeds the data again.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

               getViewBinding().echartView.reload();
            }
        },3000);

    }
    @Override
    public void priceRecord(PriceRecordBean data) {
        // The list is cleared even when the call fails, so a failed request leaves nothing for a
        // later feed.
        list.clear();
        if (data.isSucceeded()){

            // substring(5) drops the first five characters, so a yyyy-MM-dd value becomes MM-dd. A
            // null or shorter recordDate throws. These row objects are shared by list and by the
            // record table, so both show the short form.
            data.getData().forEach(row->{
                row.setRecordDate(row.getRecordDate().substring(5));
            });

            list.addAll(data.getData());
            // Rows without a chick price are left out of the max/min.
            PriceRecordBean.Rows rows = list.stream().filter(r -> r.getChickPrice() != null).findFirst().orElse(null);
            if (rows != null) {


                // Both extremes are seeded from the first row that has a chick price, so the
                // comparisons start from a real value. If no row has one, the three labels keep
                // their previous text.
                maxBig =Double.valueOf(rows.getChickPrice());
                minBig = Double.valueOf(rows.getChickPrice());
                maxDate = rows.getRecordDate();
                minDate = rows.getRecordDate();
                list.forEach(data1->{
                    if (data1.getChickPrice() == null) return;
                    // The strict < and > comparisons keep the earliest date among equal values;
                    // for prices 3.0, 3.5, 3.5 in that order, maxDate is the date of the first
                    // 3.5.
                    if (maxBig < Double.valueOf(data1.getChickPrice())) {
                        maxBig = Double.valueOf(data1.getChickPrice());
                        maxDate = data1.getRecordDate();
                    }
                    if (minBig > Double.valueOf(data1.getChickPrice())) {
                        minBig = Double.valueOf(data1.getChickPrice());
                        minDate = data1.getRecordDate();
                    }
                });

                max.setText("最大值：" + BigDecimalUtil.round(maxBig, 2) + "(" + maxDate +")");
                min.setText("最小值：" + BigDecimalUtil.round(minBig,2) + "(" + minDate +")");
                // The max and min are shown to 2 decimals but the difference to 1.
                difference.setText("差值：" + BigDecimalUtil.round(maxBig - minBig, 1));
            }


            // The second argument of each Column is the row field that the table reads; the fixed
            // date column stays in place when the table scrolls sideways.
            Column recordDate_column = new Column<>("日期", "recordDate");
            recordDate_column.setFixed(true);

            Column chickenPrice_column = new Column<>("毛鸡市场价格", "chickenPrice");
            Column hedgingPrice_column = new Column<>("毛鸡保底价格", "hedgingPrice");
            Column chickPrice_column = new Column<>("鸡苗价格", "chickPrice");
            Column soybeanPrice_column = new Column<>("豆粕价格", "soybeanPrice");
            Column cornPrice_column = new Column<>("玉米价格", "cornPrice");
            Column measureBzPrice_column = new Column<>("测算保底价格", "measureBzPrice");

            // The table is given data.getData(), not list, so reversing list below changes only
            // the order sent to the chart, while the table keeps response order.
            TableData<PriceRecordBean.Rows> tableData = new TableData<>("表格名", data.getData(),
                    recordDate_column,
                    chickenPrice_column,
                    hedgingPrice_column,
                    chickPrice_column,
                    soybeanPrice_column,
                    cornPrice_column,
                    measureBzPrice_column
            );
            table2.setTableData(tableData);
            if (list.size() != 0) {
                Collections.reverse(list);
                // aBoolean is never assigned in this class, so it stays false and the else branch
                // runs.
                if(aBoolean){
                    feed();
                }else{
                    echartView. setWebViewClient(new WebViewClient() {

                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, android.net.http.SslError error) {
                            // Any SSL error cancels the load instead of proceeding.
                            handler.cancel();
                        }

                        // This overrides WebViewClient.onPageFinished even without the annotation,
                        // so every finished load, including the reloads from the range taps and
                        // the delayed Handler, feeds the current list.
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            feed();
                        }
                    });
                }
                // feed runs right away as well, so the chart may receive the same data both now
                // and again when the page finishes.
                feed();
            }
        }
    }

    /**
     * Serializes list to JSON and then serializes that string again, producing a quoted JavaScript
     * string literal. For example, [{"a":1}] becomes fn("[{\"a\":1}]"), so the page's global fn
     * receives a string. The callback is null, so any result is ignored.
     */
    public void feed() {
        Gson gsonTool = new Gson();
        String gson = gsonTool.toJson(list);

        String script = "fn(" + gsonTool.toJson(gson) + ")";

        echartView.evaluateJavascript(script, null);

    }

    /**
     * These are fields rather than locals because the forEach lambda in priceRecord must reassign
     * them.
     */
    double  maxBig;
    double  minBig;

    String  maxDate;
    String  minDate;


    boolean aBoolean;

    @Override
    public void priceSummary(PriceRecordBean data) {
        if (data.isSucceeded()){
            data.getData().forEach(rows->{
                // recordType 0 to 3 map to fixed labels, and any other value leaves recordTypeName
                // unset for that row.
                switch (rows.getRecordType()){
                    case 0:
                        rows.setRecordTypeName("最新价格");
                        break;
                    case 1:
                        rows.setRecordTypeName("7日波动");
                        break;
                    case 2:
                        rows.setRecordTypeName("15日波动");
                        break;
                    case  3:
                        rows.setRecordTypeName("30日波动");
                        break;
                }
            });
            Column recordDate_column = new Column<>("类型", "recordTypeName");
            recordDate_column.setFixed(true);

            Column chickenPrice_column = new Column<>("毛鸡市场价格", "chickenPrice");
            Column hedgingPrice_column = new Column<>("毛鸡保底价格", "hedgingPrice");
            Column chickPrice_column = new Column<>("鸡苗价格", "chickPrice");
            Column soybeanPrice_column = new Column<>("豆粕价格", "soybeanPrice");
            Column cornPrice_column = new Column<>("玉米价格", "cornPrice");
            Column measureBzPrice_column = new Column<>("测算保底价格", "measureBzPrice");

            TableData<PriceRecordBean.Rows> tableData = new TableData<>("表格名", data.getData(),
                    recordDate_column,
                    chickenPrice_column,
                    hedgingPrice_column,
                    chickPrice_column,
                    soybeanPrice_column,
                    cornPrice_column,
                    measureBzPrice_column
            );
            table.setTableData(tableData);

            // Records are requested only after a successful summary, so if the summary fails the
            // record table, statistics and chart are not filled from this path.
            iotPresenter.getPriceRecord(startTime,endTime);
        }
    }

    @Override
    public void onDestroy() {
        // Blanks the page and clears history, then detaches the WebView from its parent before
        // destroy, so destroy runs on a view that is no longer attached.
        getViewBinding().echartView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        getViewBinding().echartView.clearHistory();
        if (getViewBinding().echartView.getParent() instanceof ViewGroup) {
            ((ViewGroup) getViewBinding().echartView.getParent()).removeView(getViewBinding().echartView);
        }
        getViewBinding().echartView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Forwards the fragment's resume and pause to the WebView so it resumes and pauses its
        // processing with the screen.
        getViewBinding().echartView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        getViewBinding().echartView.onPause();
        super.onPause();
    }
}
