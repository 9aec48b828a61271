/*
 * Shows accumulated dead-and-culled rates per manufacturer and strain, month by month for one
 * chosen year, both as a table with fixed columns and as a chart drawn by a local HTML page in a
 * WebView. getData reads the current filters (year, manufacturer, strain and a day age of 10 or
 * 30) from the bound views and passes them to the presenter; updateText, the contract callback,
 * receives the result. updateText groups the records into jsList, which both the table builder and
 * feed read; feed hands jsList to the page's fn function and runs again once the page finishes
 * loading. One shared option picker serves the three selectors, and the type field records which
 * list the chosen index refers to.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDeadWeedBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedingVarietyBean;
import com.garvemex.app.global.bean.DeadAndWeedBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.DictionariesModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多批次合并表格
 */
public class DeadAndWeedFragment extends BaseFragment<FragmentDeadWeedBinding> implements DeadAndWeedContract.View, View.OnClickListener {


    //种苗厂家
    private List<String> manufacturerList = new ArrayList<>();
    //品种
    private List<String> strainNameList = new ArrayList<>();

    /**
     * Five year strings: the current year first, then the four before it. If the current year is
     * Y, the list is Y, Y-1, Y-2, Y-3 and Y-4, and index 0 is the default shown.
     */
    private List<String> yearList = new ArrayList<>();

    /**
     * Day age sent with every query; only the values 10 and 30 are ever assigned, by the two
     * cards.
     */
    private int dayAge = 10;
    DeadAndWeedPresenter deadAndWeedPresenter;
    /**
     * One map per manufacturer-strain pair, rebuilt in updateText and read by the table builder
     * and by feed. It stays empty until the first result arrives, so the feed calls made before
     * then send an empty list.
     */
    List<Map<String, Object>> jsList = new ArrayList<>();

    /**
     * Names the picker opened last, so onOptionsSelect knows which list p1 indexes; it is empty
     * until a selector is clicked.
     */
    String type = "";

    @Override
    protected void initView() {
        for (int i = 0; i < 5; i++) {
            yearList.add("" + LocalDate.now().minusYears(i).getYear());
        }
        // The presenter has to exist before getData, which this method calls at its end.
        deadAndWeedPresenter = new DeadAndWeedPresenter(this);
        // The year text is set before getData because getData reads the filters straight from the
        // views.
        getViewBinding().year.setText(yearList.get(0));

        // The page loads asynchronously, which is why updateText also calls feed from
        // onPageFinished.
        getViewBinding().echartView.loadUrl("file:///android_asset/DeadAndWeed.html");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("按月查看");
        tvRight.setOnClickListener(this);
        getData();
    }

    @Override
    protected void initData() {
        manufacturerList.add("全部");
        strainNameList.add("全部");
        // Values are de-duplicated with contains and keep first-seen order, after the fixed first
        // entry added above. They are appended only when the callback runs, so a picker opened
        // earlier shows only that first entry.
        new DictionariesModel().getBreedingVariety(202, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                ((List<BreedingVarietyBean.Data>) dateBean).forEach(data -> {
                    if (!manufacturerList.contains(data.getManufacturer())) {
                        manufacturerList.add(data.getManufacturer());
                    }
                    if (!strainNameList.contains(data.getStrainName())) {
                        strainNameList.add(data.getStrainName());
                    }
                });
            }
        });
        getViewBinding().cardViewYear.setOnClickListener(this);
        getViewBinding().relativeManufacturer.setOnClickListener(this);
        getViewBinding().relativeStrainName.setOnClickListener(this);
        getViewBinding().cardView10.setOnClickListener(this);
        getViewBinding().cardView30.setOnClickListener(this);
    }

    List<DeadAndWeedBean.Data> dataList;


    @Override
    public void updateText(DeadAndWeedBean text) {
        dataList = text.getData();
        jsList = new ArrayList<>();

        // Step 1: collect the distinct keys manufacturer + "-" + strain in first-seen order.
        List<String> keys = new ArrayList<>();
        dataList.forEach(data -> {
            String key = data.getManufacturer() + "-" + data.getStrainName();
            if (!keys.contains(key)) {
                keys.add(key);
            }

        });
        keys.forEach(i -> {
            Map<String, Object> m = new HashMap<>();
            // The key is split back at "-" and only its first two parts are used. For example, key
            // "A-B" yields maker "A" and strain "B".
            String maker = i.split("-")[0];
            String strain = i.split("-")[1];

            // Maps a month label to the rate text for this group.
            Map<String, Object> monthList = new HashMap<>();

            dataList.stream().filter(data -> data.getManufacturer().equals(maker) && data.getStrainName().equals(strain)).forEach(data -> {
                // Takes the part after the first "-" of yearAndMonth. For "Y-03" the part is "03";
                // 3 is below 10, so all zeros are removed, giving "3". "10" is not below 10 and is
                // kept. Records without yearAndMonth land under key "", and a later record for the
                // same month overwrites an earlier one.
                String month = TextUtils.isEmpty(data.getYearAndMonth()) ? "" : data.getYearAndMonth().split("-")[1];
                if (!month.isEmpty() && Integer.valueOf(month) < 10) {
                    month = month.replace("0", "");
                }
                monthList.put(TextUtils.isEmpty(data.getYearAndMonth()) ? "" : month, "" + data.getAccumDeadWeedRate());

            });

            m.put("manufacturer", maker);
            m.put("strainName", strain);
            m.put("monthList", monthList);
            jsList.add(m);
        });


        // The manufacturer and strain columns are fixed, so they stay in place beside the month
        // columns.
        Column<String> manufacturer = new Column<>("厂家", "manufacturer");
        manufacturer.setFixed(true);
        Column<String> strainName = new Column<>("品种", "strainName");
        strainName.setFixed(true);

        List<DeadAndWeedBean.Data> list = new ArrayList<>();
        if (jsList == null && jsList.size() == 0) {
            return;
        }
        // Step 2: turn each group map into a table row. Month keys "1" to "12" pick the matching
        // setter, and any other key, such as "", matches no case and is dropped.
        jsList.forEach(map -> {
            DeadAndWeedBean.Data data1 = new DeadAndWeedBean.Data();
            if (map.get("manufacturer") != null) {

                data1.setManufacturer(map.get("manufacturer").toString());
            }
            if (map.get("strainName") != null) {
                data1.setStrainName(map.get("strainName").toString());

            }
            if (map.get("monthList") != null) {
                Map<String, Object> monthList = (Map) map.get("monthList");

                for (String key : monthList.keySet()) {
                    switch (key) {
                        case "1":
                            data1.setAccumDeadWeedRate1(monthList.get(key).toString());
                            break;
                        case "2":
                            data1.setAccumDeadWeedRate2(monthList.get(key).toString());
                            break;
                        case "3":
                            data1.setAccumDeadWeedRate3(monthList.get(key).toString());
                            break;
                        case "4":
                            data1.setAccumDeadWeedRate4(monthList.get(key).toString());
                            break;
                        case "5":
                            data1.setAccumDeadWeedRate5(monthList.get(key).toString());
                            break;
                        case "6":
                            data1.setAccumDeadWeedRate6(monthList.get(key).toString());
                            break;
                        case "7":
                            data1.setAccumDeadWeedRate7(monthList.get(key).toString());
                            break;
                        case "8":
                            data1.setAccumDeadWeedRate8(monthList.get(key).toString());
                            break;
                        case "9":
                            data1.setAccumDeadWeedRate9(monthList.get(key).toString());
                            break;
                        case "10":
                            data1.setAccumDeadWeedRate10(monthList.get(key).toString());
                            break;
                        case "11":
                            data1.setAccumDeadWeedRate11(monthList.get(key).toString());
                            break;
                        case "12":
                            data1.setAccumDeadWeedRate12(monthList.get(key).toString());
                            break;

                    }
                    System.out.println("key= " + key + " and value= " + monthList.get(key));
                }
                list.add(data1);
            }

        });
        // The second argument of each column is the Data property it reads, so these names must
        // match the setters used above.
        Column<String> accumDeadWeedRate1 = new Column<>("1月", "accumDeadWeedRate1");
        Column<String> accumDeadWeedRate2 = new Column<>("2月", "accumDeadWeedRate2");
        Column<String> accumDeadWeedRate3 = new Column<>("3月", "accumDeadWeedRate3");
        Column<String> accumDeadWeedRate4 = new Column<>("4月", "accumDeadWeedRate4");
        Column<String> accumDeadWeedRate5 = new Column<>("5月", "accumDeadWeedRate5");
        Column<String> accumDeadWeedRate6 = new Column<>("6月", "accumDeadWeedRate6");
        Column<String> accumDeadWeedRate7 = new Column<>("7月", "accumDeadWeedRate7");
        Column<String> accumDeadWeedRate8 = new Column<>("8月", "accumDeadWeedRate8");
        Column<String> accumDeadWeedRate9 = new Column<>("9月", "accumDeadWeedRate9");
        Column<String> accumDeadWeedRate10 = new Column<>("10月", "accumDeadWeedRate10");
        Column<String> accumDeadWeedRate11 = new Column<>("11月", "accumDeadWeedRate11");
        Column<String> accumDeadWeedRate12 = new Column<>("12月", "accumDeadWeedRate12");


        // Column order is manufacturer, strain, then months 1 to 12. Indexes 0 and 1 are the two
        // fixed columns and 2 to 13 are the months, which getTextColor relies on with col > 1.
        TableData<DeadAndWeedBean.Data> data = new TableData<>("表格名", list, manufacturer, strainName, accumDeadWeedRate1,
                accumDeadWeedRate2,
                accumDeadWeedRate3,
                accumDeadWeedRate4,
                accumDeadWeedRate5,
                accumDeadWeedRate6,
                accumDeadWeedRate7,
                accumDeadWeedRate8,
                accumDeadWeedRate9,
                accumDeadWeedRate10,
                accumDeadWeedRate11,
                accumDeadWeedRate12);
        getViewBinding().table.setTableData(data);


        BaseCellBackgroundFormat format = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd rows get the light background; even rows return 0.
                if (cellInfo.row % 2 != 0) {
                    return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                } else {
                    return 0;
                }
            }


            @Override
            public int getTextColor(CellInfo cellInfo) {
                Object data = cellInfo.data;
                // Only month cells are checked. "--" is skipped; any other value is parsed with
                // Double.valueOf and turns red when it is above 1.0, so a rate of 1.2 is red and
                // 1.0 is not.
                if (cellInfo.col > 1) {
                    if ("--".equals(data)) {
                    } else {
                        if (BigDecimalUtil.valuesGreater(Double.valueOf(data.toString()), 1.0d)) {
                            return ContextCompat.getColor(getContext(), R.color.red);
                        }
                    }
                }
                return 0;
            }
        };
        getViewBinding().table.getConfig().setContentCellBackgroundFormat(format);


        // A new client is set on every result. When the page finishes loading it feeds the current
        // jsList again, so the data reaches a page that was not ready earlier. SSL errors cancel
        // the load.
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                handler.cancel();
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                feed();
            }
        });
        // Covers the case where the page has already finished loading.
        feed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.core_tv_right:
                toFragmentPage(VeinRouter.DEADANDWEEDMONTHFRAGMENT);
                break;
            case R.id.cardViewYear:
                type = "year";
                // PvOptions.pvOptions is created in onResume, so these calls depend on the
                // fragment having resumed.
                PvOptions.pvOptions.setPicker(yearList);
                PvOptions.pvOptions.show();
                break;
            case R.id.relativeManufacturer:
                type = "Manufacturer";
                PvOptions.pvOptions.setPicker(manufacturerList);
                PvOptions.pvOptions.show();
                break;
            case R.id.relativeStrainName:
                type = "StrainName";
                PvOptions.pvOptions.setPicker(strainNameList);
                PvOptions.pvOptions.show();
                break;
            case R.id.cardView10:
                // Selects the 10-day card, swaps the highlight colours of the two cards and
                // queries again.
                dayAge = 10;
                getViewBinding().dayAge10Img.setBackgroundResource(R.color.colorMain);
                getViewBinding().dayAge10Tv.setTextColor(getResources().getColor(R.color.white));
                getViewBinding().dayAge30Img.setBackgroundResource(R.color.colorBg);
                getViewBinding().dayAge30Tv.setTextColor(getResources().getColor(R.color.colorMain));
                getData();
                break;
            case R.id.cardView30:
                dayAge = 30;
                getViewBinding().dayAge30Img.setBackgroundResource(R.color.colorMain);
                getViewBinding().dayAge30Tv.setTextColor(getResources().getColor(R.color.white));
                getViewBinding().dayAge10Img.setBackgroundResource(R.color.colorBg);
                getViewBinding().dayAge10Tv.setTextColor(getResources().getColor(R.color.colorMain));
                getData();
                break;

        }
    }


    public void getData() {
        // The manufacturer and strain filters pass whatever text the views show, including the
        // first picker entry.
        deadAndWeedPresenter.getDataFeeding(getViewBinding().tvManufacturer.getText().toString(), getViewBinding().tvStrainName.getText().toString(), dayAge, getViewBinding().year.getText().toString());
        // jsList still holds the previous result at this point, so this call redraws the chart
        // with old data until updateText replaces it.
        feed();
    }

    public void feed() {
        // toJson is applied twice: the outer call serialises the JSON text produced by the inner
        // one.
        String js = "fn(" + JsonUtils.toJson(JsonUtils.toJson(jsList)) + ")";
        LogUtils.e("" + new Gson().toJson(jsList));
        getViewBinding().echartView.evaluateJavascript(js, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Chart timers resume here and pause in onPause, following the fragment's visibility.
        getViewBinding().echartView.resumeTimers();

        // The shared picker is rebuilt on every resume. p1 indexes the list named by type, and
        // every selection triggers a new query, even when type matches no case.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int p1, int p2, int p3, View v) {
                switch (type) {
                    case "year":
                        getViewBinding().year.setText(yearList.get(p1));
                        break;
                    case "Manufacturer":
                        getViewBinding().tvManufacturer.setText(manufacturerList.get(p1));
                        break;
                    case "StrainName":
                        getViewBinding().tvStrainName.setText(strainNameList.get(p1));
                        break;
                }
                getData();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.pauseTimers();
    }
}
