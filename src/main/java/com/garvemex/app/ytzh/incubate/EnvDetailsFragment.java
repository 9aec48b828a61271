/*
 * Shows one incubator environment record: it requests the record by id, department, date range and
 * box code, then fills text fields, a SmartTable of readings and a WebView chart page. The
 * presenter's envPageInfoList callback stores the record and its reading list, builds the table
 * and calls setData. setData puts the chosen reading type, its label, its unit and the reading
 * list into map. feed then serializes map to the chart page's fn function, once the page has
 * finished loading. Tapping a header tab changes item and reruns setData, and tapping a row's
 * operation cell opens the edit route.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentEnvDetailsBinding;
import com.garvemex.app.global.bean.EnvDetails;
import com.garvemex.app.global.bean.EnvPageInfoListBean;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnvDetailsFragment extends BaseDetailsFragment<FragmentEnvDetailsBinding> implements IncubateContract.getEnvPageInfoList {
    /**
     * Last record returned by the presenter; it stays null until the first successful response,
     * and getData returns it as is.
     */
    EnvDetails data;
    List<EnvDetails.BusinessEnvDetailList> dataList;
    ViewEnvYtzh viewEnvYtzh;
    List<FilesList> filesList;
    /**
     * Chart payload reused across setData calls; each call overwrites its keys, so the chart gets
     * the latest tab and list.
     */
    Map<String, Object> map = new HashMap();
    /**
     * Set once the chart page reports onPageFinished; until then setData defers feed instead of
     * calling the page.
     */
    boolean pageLoaded;
    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    /**
     * Index of the selected header tab: 0 main temperature, 1 box humidity, 2 eggshell
     * temperature, in the order the labels are added in initView; it starts at 0.
     */
    int item;
    String deptId, rangeDate, boxCode;

    @Override
    EnvDetails getData() {
        // Besides returning data, getData sets the base class's url and veinRouter, so any call to
        // it also fixes the route used later for navigation.
        url = "ytzh/inc/business/env";
        veinRouter = VeinRouter.ENVADDCODEFRAGMENT;
        return data;
    }

    @Override
    protected void initView() {
        super.initView();
        viewEnvYtzh = getView().findViewById(R.id.viewEnvYtzh);
        getView().findViewById(R.id.cardViewEdit).setVisibility(View.GONE);
        // These arguments come from the list page's row click and, together with id, select the
        // record to load.
        deptId = getArguments().getString("deptId");
        rangeDate = getArguments().getString("rangeDate");
        boxCode = getArguments().getString("boxCode");
        incubatePresenter = new IncubatePresenter(this, this);
        incubatePresenter.getEnvDetails(id, deptId, rangeDate, boxCode);
        // The chart page loads asynchronously; its readiness is tracked through pageLoaded by the
        // client set below.
        getViewBinding().echartView.loadUrl("file:///android_asset/YtzhEnvCurveList.html");

        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        List<String> list = new ArrayList();
        list.add("主温度");
        list.add("箱内湿度");
        list.add("蛋表温度");
        iotComparisonHeadAdapter.setData(list);
        iotComparisonHeadAdapter.setIsPosition(item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(linearLayoutManager);
        getViewBinding().swipeRecyclerViewHead.setAdapter(iotComparisonHeadAdapter);
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Marks the page ready; setData checks this flag to choose between feeding now and
                // waiting.
                pageLoaded = true;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // A tab click stores the new position and rebuilds the chart payload from the
                // current dataList.
                item = position;
                setData();
            }
        });
    }

    public void setData() {
        // An index outside 0 to 2 leaves typeName and unit from the previous call in place; only
        // type and dataList change.
        switch (item) {
            case 0:
                map.put("typeName", "主温度(°C)");
                map.put("unit", "°C");
                break;
            case 1:
                map.put("typeName", "箱内湿度(%)");
                map.put("unit", "%");
                break;
            case 2:
                map.put("typeName", "蛋表温度(°C)");
                map.put("unit", "°C");
                break;
        }
        map.put("type", item);
        // The list is stored by reference, so changes made to its items before feed serializes map
        // are included in the JSON.
        map.put("dataList", dataList);
        // Before the page has loaded, a new client runs feed when loading ends. This client
        // replaces the one that sets pageLoaded, so it sets pageLoaded too.
        if (pageLoaded) {
            feed();
        } else {
            getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    pageLoaded = true;
                    feed();
                }
            });
        }
    }

    @Override
    public void envPageInfoList(EnvPageInfoListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            // A successful response with no record leaves the screen untouched.
            if (data == null) return;
            // The edit block is shown only when editFlag is exactly 1.
            getView().findViewById(R.id.linearEditFlag).setVisibility(data.getEditFlag() == 1 ? View.VISIBLE : View.GONE);
            getViewBinding().onDate.setText(data.getOnDate());
            getViewBinding().boxCode.setText(data.getBoxCode());
            getViewBinding().eggCount.setText(data.getEggCount() + "");
            getViewBinding().checkDate.setText(data.getCheckDate());
            getViewBinding().checkDays.setText(data.getCheckDays());
            getViewBinding().createByName.setText(data.getCreateByName());
            dataList = data.getBusinessEnvDetailList();
            filesList = data.getFilesList();
            // Without an attachment list the image area is hidden rather than filled.
            if (filesList != null) {
                viewEnvYtzh.into(filesList);
            } else {
                getViewBinding().relativeImg.setVisibility(View.GONE);
            }
            // With no readings, the table, chart and tabs are hidden and setData is never called,
            // so the chart page receives nothing.
            if (dataList == null || dataList.size() == 0) {
                getViewBinding().table.setVisibility(View.GONE);
                getViewBinding().echartView.setVisibility(View.GONE);
                getViewBinding().swipeRecyclerViewHead.setVisibility(View.GONE);
                return;
            }
            setData();
            // Turns the numeric direction into the label shown in the eggDirectionName column: 0
            // gives 左 (left), any other value gives 右 (right).
            dataList.forEach(item -> item.setEggDirectionName(item.getEggDirection() == 0 ? "左" : "右"));

            getViewBinding().table.setVisibility(View.VISIBLE);
            Column time = new Column("时间", "checkTimeStr");
            // Keeps the time column pinned while the other ten columns scroll horizontally.
            time.setFixed(true);
            Column mainTemp = new Column<>("主温度(°C)", "temp");
            Column tempRegion1 = new Column<>("回流1温度(°C)", "tempArea1");
            Column tempRegion2 = new Column<>("回流2温度(°C)", "tempArea2");
            Column tempRegion3 = new Column<>("回流3温度(°C)", "tempArea3");
            Column tempEggshell = new Column<>("蛋表温度(°C)", "tempEggshell");
            Column humi = new Column<>("箱内湿度(%)", "humi");
            Column damper = new Column<>("风门(%)", "damper");
            Column eggDirection = new Column<>("翻蛋方向", "eggDirectionName");  //0：左；1右
            Column remark = new Column<>("故障情况", "remark");
            Column operation = new Column<>("操作", "operation");
            // Columns are numbered in the order given here, so time is 0 and operation is 10; the
            // colour format and the click handler below depend on that index.
            TableData tableData = new TableData<>("表格名", dataList, time, mainTemp, tempRegion1, tempRegion2, tempRegion3, tempEggshell, humi, damper, eggDirection, remark, operation);
            BaseCellBackgroundFormat<CellInfo> backgroundCellFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // Only the operation column, index 10, gets the main colour; returning 0
                    // leaves every other cell at the table's default.
                    if (cellInfo.col == 10) return ContextCompat.getColor(getContext(), R.color.colorMain);
                    return 0;
                }

                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    return 0;
                }
            };
            tableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                @Override
                public void onClick(Column column, String value, Object o, int col, int row) {
                    // Only taps on the operation cell act; the tapped row index is stored on the
                    // record so the edit page knows which reading to open.
                    if (col == 10) {
                        data.setItemIndex(row);
                        Bundle bundle = new Bundle();
                        // Calling getData here also sets veinRouter to the add/edit route before
                        // veinRouter is used below.
                        bundle.putSerializable("data", getData());
                        bundle.putInt("type", 0);
                        bundle.putString("name", getArguments().getString("name"));
                        toFragmentPage(veinRouter.setBundle(bundle));
                        // The hosting activity finishes right after navigating, so this screen is
                        // not kept underneath the edit page.
                        getActivity().finish();
                    }
                }
            });
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundCellFormat);
            getViewBinding().table.setTableData(tableData);
        }
    }

    public void feed() {
        // map is turned into JSON by Gson, passed through JsonUtils.toJson and wrapped as the
        // single argument of the page's fn function; evaluateJavascript is given no result
        // callback.
        String param = new Gson().toJson(map);
        String json = "fn(" + JsonUtils.toJson(param) + ")";
        getViewBinding().echartView.evaluateJavascript(json, null);
    }
}
