/*
 * Shows broiler batches side by side for one day age, as a table of a chosen metric and a chart
 * drawn by a local HTML page in a WebView. initView reads the start date and batch list from the
 * arguments, builds four metric tabs and calls getData. getData fetches the report, switches to
 * the main thread, stores the records per batch and fills the shared map that feed hands to the
 * page. getDayAge rebuilds the table for curDayAge and index from reportData, so it has effect
 * only after getData's response. The day-age buttons, the text field and the tabs change curDayAge
 * or index and then call getDayAge again.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchComperBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchComparisonBean;
import com.garvemex.app.global.data.RecBroilerAnalyse;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.analyse.BatchComparisonHeadAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AnalyseModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BatchComparisonFragment extends BaseFragment<FragmentBatchComperBinding> {
    /**
     * Selects the metric: 0 survival rate, 1 feed per bird, 2 weight, 3 feed conversion ratio; it
     * picks both the table columns and the chart's "state" value.
     */
    int index;//筛选条件
    /**
     * Records per batch key as returned by the server; null until the first response arrives.
     */
    Map<String, List<RecBroilerAnalyse>> reportData;
    /**
     * Upper bound for curDayAge, taken from the response; the buttons and confirm refuse to go
     * past it.
     */
    private int maxDayAge;
    private String starDate;
    /**
     * Day age whose records fill the table; it starts at maxDayAge when data arrives.
     */
    int curDayAge;
    /**
     * Records of all batches at curDayAge, rebuilt by every getDayAge call.
     */
    List<RecBroilerAnalyse> list;
    /**
     * Payload for the chart page, holding "state", "weightMap", "houNameId" and "mapStandard".
     */
    Map<String, Object> map;
    String batchStr;

    @Override
    protected void initView() {
        starDate = getArguments().getString("starDate");
        batchStr = getArguments().getString("batchStr");
        // Shows the range from the start date to today's date in ISO form.
        getViewBinding().time.setText("启止日期：" + starDate + "～" + LocalDate.now().toString());
        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The table is at least as wide as the screen minus 24dp.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - (DateUtils.dp2px(24, getContext())));
        // Four columns, so the four metric tabs sit in one row.
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BatchComparisonHeadAdapter adapter = new BatchComparisonHeadAdapter();
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                index = position;
                // Reloading the page resets the chart; the client set below calls feed when
                // loading ends, so the chart redraws with the new state.
                getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeightHouse.html");
                // Setting state here matters while reportData is still null, because getDayAge
                // then returns before it writes state itself.
                switch (index) {
                    case 0:
                        map.put("state", "survival_rate");
                        break;
                    case 1:
                        map.put("state", "single_food_used");
                        break;
                    case 2:
                        map.put("state", "weight");
                        break;
                    case 3:
                        map.put("state", "fcr");
                        break;
                }
                getDayAge();
                getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Cancelling makes the WebView refuse any page whose certificate fails to
                        // verify.
                        handler.cancel();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        feed();
                    }
                });
            }
        });
        List<String> list = new ArrayList<>();
        list.add(I18nUnitTool.text(R.string.成活率, "%"));
        list.add(I18nUnitTool.text(R.string.只耗料, "g"));
        list.add(I18nUnitTool.text(R.string.体重, "g"));
        list.add(getString(R.string.料肉比));
        adapter.setData(list);
        getViewBinding().swipeRecyclerViewHead.setAdapter(adapter);
        // Survival rate is the metric shown first.
        index = 0;
        getData();
    }

    public void getData() {
        // map is replaced before the request, so tab clicks before the response write into the
        // same map the response later fills.
        list = new ArrayList<>();
        map = new HashMap<>();
        new AnalyseModel().getBatchComparison(batchStr, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The callback may run off the main thread, and the code below touches views, so
                // it is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // This local map shadows the field and collects batch key to batch name;
                        // the field is reached through BatchComparisonFragment.this.
                        Map map = new HashMap();
                        BatchComparisonBean.Data data = (BatchComparisonBean.Data) dateBean;
                        if (data == null) {
                            return;
                        }
                        maxDayAge = data.getMaxDayAge();
                        // The table starts at the latest day age in the report.
                        curDayAge = maxDayAge;
                        getViewBinding().dayAge.setText(maxDayAge + "");
                        reportData = data.getReportData();
                        Map weightMap = new HashMap<>();
                        // getDayAge reads only reportData, so it can run before the loop; it also
                        // copies weight into avgBodyWeight on each kept record.
                        getDayAge();
                        for (Map.Entry<String, List<RecBroilerAnalyse>> entry : reportData.entrySet()) {
                            List<RecBroilerAnalyse> l = new ArrayList<>();
                            for (RecBroilerAnalyse analyse : entry.getValue()) {
                                // Negative day ages are dropped; for records with day ages -1, 0
                                // and 5, only 0 and 5 go to the chart.
                                if (analyse.getDayAge() >= 0) {
                                    l.add(analyse);
                                }
                            }
                            weightMap.put(entry.getKey(), l);
                            // The printed list still holds records with negative day ages.
                            System.out.println(entry.getKey() + "--->" + entry.getValue());
                            // The first kept record supplies the batch name, so a batch without a
                            // record with a day age of 0 or more gets no name.
                            if (!l.isEmpty()) {
                                map.put(entry.getKey(), l.get(0).getBatchName());
                            }
                        }
                        BatchComparisonFragment.this.map.put("weightMap", weightMap);
                        BatchComparisonFragment.this.map.put("houNameId", map);
                        // The chart gets an empty standard series.
                        BatchComparisonFragment.this.map.put("mapStandard", new ArrayList<>());
                        // feed is called right away for a page that initData already loaded, and
                        // this client calls it again whenever the page finishes loading later.
                        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                handler.cancel();
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                feed();
                            }
                        });
                        feed();
                    }
                });
            }
        });
    }

    public void getDayAge() {
        // This reads reportData, so it does nothing until getData has stored the response.
        // getData calls it right after that assignment.
        if (reportData == null) {
            return;
        }
        list = new ArrayList<>();
        for (Map.Entry<String, List<RecBroilerAnalyse>> entry : reportData.entrySet()) {
            List<RecBroilerAnalyse> recBroilerAnalyses = entry.getValue();
            // The collected list is thrown away; the stream runs only for its side effects, adding
            // records at curDayAge to list and setting avgBodyWeight on every record with day age
            // 0 or more.
            recBroilerAnalyses.stream().filter(analyse -> analyse.getDayAge() >= 0).map(analyse -> {
                if (analyse.getDayAge() == curDayAge) {
                    list.add(analyse);
                }
                analyse.setAvgBodyWeight(analyse.getWeight());
                return analyse;
            }).collect(Collectors.toList());
        }
        // The farm and batch columns are marked fixed in the table library, and each metric below
        // adds its own columns after them.
        Column deptName = new Column<>("养殖场", "deptName");
        deptName.setFixed(true);
        Column batchName = new Column<>("批次", "batchName");
        batchName.setFixed(true);
        // A missing EPI value is shown as "--" instead of "null".
        Column epi = new Column<>("欧指", "epi", new IFormat<Integer>() {
            @Override
            public String format(Integer integer) {
                return integer == null ? "--" : String.valueOf(integer);
            }
        });
        // tableData stays null if index is outside 0..3.
        TableData tableData = null;
        switch (index) {
            case 0:
                Column accumDeadNum = new Column<>("累计死亡", "accumDeadNum");
                Column accumWeedNum = new Column<>("累计淘汰", "accumWeedNum");
                Column survivalRate = new Column<>("成活率(%)", "survivalRate");
                tableData = new TableData<>("表格名", list, deptName, batchName, epi, accumDeadNum, accumWeedNum, survivalRate);
                map.put("state", "survival_rate");
                break;
            case 1:
                Column onlyFed = new Column<>("只耗料(g)", "singleFoodUsed");
                Column consumed = new Column<>("累计只耗料(g)", "accumFoodUsed");
                tableData = new TableData<>("表格名", list, deptName, batchName, epi, onlyFed, consumed);
                map.put("state", "single_food_used");
                break;
            case 2:
                Column body = new Column<>("最近一次体重(g)", "weight");
                tableData = new TableData<>("表格名", list, deptName, batchName, epi, body);
                map.put("state", "weight");
                break;
            case 3:
                Column cons = new Column<>("料肉比", "fcr");
                tableData = new TableData<>("表格名", list, deptName, batchName, epi, cons);
                map.put("state", "fcr");
                break;
        }
        getViewBinding().table.setTableData(tableData);
        // toastDialog comes from BaseFragment; it is closed once the table has been set.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    protected void initData() {
        // The page loads once here, and getData's client feeds it when loading ends.
        getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeightHouse.html");
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.cardViewTop) {
                    // The check comes before the decrement, so at 0 the toast shows and nothing
                    // changes; from 3 the label becomes 2 and the table is rebuilt for day 2.
                    if (curDayAge <= 0) {
                        ToastUtils.showToast("最小日龄为0");
                        return;
                    }
                    curDayAge--;
                    if (curDayAge >= 0) {
                        getViewBinding().dayAge.setText(curDayAge + "");
                        // Moves the cursor to the end of the new text.
                        getViewBinding().dayAge.setSelection(getViewBinding().dayAge.getText().toString().length());
                        ToastUtils.showToast(getString(R.string.操作成功));
                    }
                    getDayAge();
                } else if (id == R.id.cardViewBelow) {
                    // At maxDayAge the step is refused; below it the value goes up by one and the
                    // table is rebuilt.
                    if (curDayAge >= maxDayAge) {
                        ToastUtils.showToast("最大日龄为" + maxDayAge);
                        return;
                    }
                    curDayAge++;
                    if (curDayAge <= maxDayAge) {
                        getViewBinding().dayAge.setText(curDayAge + "");
                        getViewBinding().dayAge.setSelection(getViewBinding().dayAge.getText().toString().length());
                        ToastUtils.showToast("操作成功！");
                        getDayAge();
                    }
                } else if (id == R.id.confirm) {
                    // An empty field does nothing.
                    if (TextUtils.isEmpty(getViewBinding().dayAge.getText().toString())) {
                        return;
                    }
                    // The range checks that follow stop getDayAge for values outside 0..maxDayAge;
                    // with maxDayAge 42, entering 50 only shows the toast.
                    curDayAge = Integer.valueOf(getViewBinding().dayAge.getText().toString());
                    if (curDayAge < 0) {
                        ToastUtils.showToast("最小日龄为0");
                        return;
                    }
                    if (curDayAge > maxDayAge) {
                        ToastUtils.showToast("最大日龄为" + maxDayAge);
                        return;
                    }
                    getDayAge();
                    ToastUtils.showToast(getString(R.string.操作成功));
                }
            }
        };
        getViewBinding().confirm.setOnClickListener(listener);
        getViewBinding().cardViewTop.setOnClickListener(listener);
        getViewBinding().cardViewBelow.setOnClickListener(listener);
        getViewBinding().dayAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps curDayAge in step with typed text, so the buttons step from the typed
                // value; the buttons' own setText calls land here too, with the same value.
                if (!TextUtils.isEmpty(s.toString())) {
                    curDayAge = Integer.valueOf(getViewBinding().dayAge.getText().toString());
                }
            }
        });
    }

    public void feed() {
        // The whole payload reaches the page's fn as one JSON string passed as a string literal,
        // so the page must define fn and parse that string.
        String script = "fn(" + JsonUtils.toJson(JsonUtils.toJson(map)) + ")";
        // The page's return value is not needed, so no callback is given.
        getViewBinding().echartView.evaluateJavascript(script, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView timers are process-wide, so they are paused and resumed together with this
        // fragment.
        getViewBinding().echartView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.pauseTimers();
    }
}
