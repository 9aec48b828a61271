/*
 * Shows a weighing device's body-weight history for a house as two WebView charts and a table.
 * initView loads two local HTML chart pages, records when each finishes loading, reads the house,
 * device, scale and day-age arguments, and creates the presenter. initData then requests history
 * starting dayAge days ago. On a successful response, each record gets its daily gain and a
 * reformatted update time, the records go into the shared map, and the map is sent as JSON to each
 * page, either at once or once that page finishes loading. The same records also fill a six-column
 * striped table.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotCsrtHistoryBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DataCsHisBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.Language;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IotCsrtHistoryFragment extends BaseFragment<FragmentIotCsrtHistoryBinding> implements IotContract.getDataCsHisBean {

    String chickenScaleId;
    private String deviceId;
    private String houseId;
    private int dayAge;
    IotPresenter iotPresenter;
    /**
     * Each becomes true when its page reports onPageFinished, and each decides whether chart data
     * can be pushed now or must wait for the load.
     */
    boolean weighLine, weigGainbar;
    /**
     * Shared by both charts: both push methods serialize this same map, and each successful
     * response overwrites it key by key.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void initView() {
        // Loading starts here, before any data request, so either page may finish before or after
        // the response arrives.
        getViewBinding().echartView1.loadUrl("file:///android_asset/WeighLine.html");
        getViewBinding().echartView2.loadUrl("file:///android_asset/WeigGainbar.html");

        getViewBinding().echartView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                //视图页面加载完成
                super.onPageFinished(view, url);
                weighLine = true;
            }
        });
        getViewBinding().echartView2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                //视图页面加载完成
                super.onPageFinished(view, url);
                weigGainbar = true;
            }
        });

        chickenScaleId = getArguments().getString("chickenScaleId");
        // getInt yields 0 when the key is missing, which makes the start time today's midnight.
        dayAge = getArguments().getInt("dayAge");
        houseId = getArguments().getString("houseId");
        deviceId = getArguments().getString("deviceId");
        iotPresenter = new IotPresenter(this);
    }

    public void weighLine() {
        String jsonMap = new Gson().toJson(map);
        // The page's global fn is called with the JSON text as a single string argument. A
        // javascript: URL runs in the page already loaded, so this only works after
        // onPageFinished.
        String url = "javascript:fn('" + jsonMap + "')";
        getViewBinding().echartView1.loadUrl(url);  //传递参数到网页
    }

    public void weigGainbar() {
        String jsonMap = new Gson().toJson(map);
        String url = "javascript:fn('" + jsonMap + "')";
        getViewBinding().echartView2.loadUrl(url);  //传递参数到网页
    }

    @Override
    protected void initData() {
        // LocalDate prints as yyyy-MM-dd, so dayAge 30 gives the date 30 days back followed by "
        // 00:00:00", the start of that day.
        String startTime = LocalDate.now().minusDays(dayAge) + " 00:00:00";
        iotPresenter.getDataCsHis(houseId, deviceId, startTime, chickenScaleId);
    }

    @Override
    public void dataCsHisBean(DataCsHisBean dataTempBean) {
        // A failed response changes nothing, so the charts and table keep whatever they showed
        // before.
        if (dataTempBean.isSucceeded()) {
            List<DataCsHisBean.Data> dataX = dataTempBean.getData();
            dataX.forEach(data -> {
                // The gain is today's average minus yesterday's, for example 520 - 480 = 40 g.
                // Records are changed in place before they go into the map and the table, so both
                // show the gain and the reformatted time.
                data.setDynamiting(data.getAvgWeight() - data.getYesterdayWeight());
                data.setUpdateTime(DateUtils.getUpdateTime4(data.getUpdateTime()));
            });


            map.put("yDataShowType", "dayAge");
            map.put("data", dataX);
            map.put("lan", Language.isWebLanguage());

            // If the page has not finished loading, its client is replaced by one that pushes the
            // data on finish. That new client no longer sets the flag; the push simply happens
            // inside its callback.
            if (weighLine) {
                weighLine();
            } else {
                // 设置WebViewClient
                getViewBinding().echartView1.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(final WebView view, final String url) {
                        //视图页面加载完成
                        super.onPageFinished(view, url);
                        weighLine();
                    }
                });
            }

            if (weigGainbar) {
                weigGainbar();
            } else {
                // 设置WebViewClient
                getViewBinding().echartView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(final WebView view, final String url) {
                        //视图页面加载完成
                        super.onPageFinished(view, url);
                        weigGainbar();
                    }
                });
            }

            // Each Column binds a header to a field of DataCsHisBean.Data by name, and the date
            // column is fixed so it stays in view while the others scroll sideways.
            Column<String> columnDate = new Column<>(getString(R.string.日期), "updateTime");
            columnDate.setFixed(true);
            Column<String> columnAge = new Column<>(getString(R.string.日龄), "dayAge");
            Column<String> columnAvgWeight = new Column<>(getString(R.string.平均体重) + "(g)", "avgWeight");
            Column<String> columnNum = new Column<>(getString(R.string.有效称重数量), "num");
            Column<String> columnEvenness = new Column<>(getString(R.string.均匀度) + "(%)", "evenness");
            Column<String> columnDynamiting = new Column<>(getString(R.string.增重) + "(g)", "dynamiting");

            // Columns appear in the order passed here, so gain comes before evenness even though
            // it is declared after it.
            TableData<DataCsHisBean.Data> tableData =
                    new TableData<>("", dataX, columnDate, columnAge, columnAvgWeight, columnNum, columnDynamiting, columnEvenness);

            BaseCellBackgroundFormat bgFormat = new BaseCellBackgroundFormat<CellInfo>() {

                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    // Rows with odd index (1, 3, 5...) get the colorBgF8 tint, while row 0 and
                    // other even rows get 0, which gives an alternating stripe. Text colour is
                    // likewise returned as 0.
                    if (cellInfo.row % 2 != 0) {
                        return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    return 0;
                }
            };

            getViewBinding().table.getConfig().setContentCellBackgroundFormat(bgFormat);
            getViewBinding().table.setTableData(tableData);
        }
    }

}
