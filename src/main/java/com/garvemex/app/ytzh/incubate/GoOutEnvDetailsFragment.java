/*
 * Shows one hatcher's environment record: the header fields, attached images, a temperature or
 * humidity curve drawn in a WebView chart page, and a table of timed readings whose "operation"
 * cell opens the edit route. initView reads the arguments, asks the presenter for the details and
 * starts loading the chart page, and envPageInfoList receives the result. setData, called on that
 * result and on each tab tap, rebuilds the shared map. feed hands the map to the page's
 * JavaScript, so it waits on pageLoaded until the page has finished loading.
 */
package com.garvemex.app.ytzh.incubate;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGooutEnvDetailsBinding;
import com.garvemex.app.global.bean.EnvDetails;
import com.garvemex.app.global.bean.EnvPageInfoListBean;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoOutEnvDetailsFragment extends BaseDetailsFragment<FragmentGooutEnvDetailsBinding> implements IncubateContract.getEnvPageInfoList {

    ViewEnvYtzh viewEnvYtzh;
    EnvDetails data;
    String deptId;
    String rangeDate;
    String hatcheryCode;

    /**
     * Sets the endpoint path and route as well as returning the bean, so the click handler calls
     * it before it reads veinRouter.
     */
    @Override
    EnvDetails getData() {
        url = "ytzh/inc/business/hatchery/env";
        veinRouter = VeinRouter.GOOUTENVADDCODEFRAGMENT;
        return data;
    }

    @Override
    protected void initView() {
        super.initView();
        // The arguments below come from the list screen's bundle and are passed unchanged to the
        // presenter request.
        viewEnvYtzh = (ViewEnvYtzh) getView().findViewById(R.id.viewEnvYtzh);
        deptId = getArguments().getString("deptId");
        rangeDate = getArguments().getString("rangeDate");
        hatcheryCode = getArguments().getString("hatcheryCode");

        incubatePresenter = new IncubatePresenter(this, this);
        incubatePresenter.getGoOutEnvDetails(id, deptId, rangeDate, hatcheryCode);

        // Loading starts here, but feed can only run once onPageFinished has set pageLoaded.
        getViewBinding().echartView.loadUrl("file:///android_asset/YtzhEnvCurveList.html");
        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        List<String> head = new ArrayList<String>();
        head.add("温度");
        head.add("湿度");
        iotComparisonHeadAdapter.setData(head);
        // item is still 0 here, so the first tab, temperature, starts selected.
        iotComparisonHeadAdapter.setIsPosition(item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(linearLayoutManager);
        getViewBinding().swipeRecyclerViewHead.setAdapter(iotComparisonHeadAdapter);
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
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
                // The tapped tab index becomes the chart type that setData sends to the page.
                item = position;
                setData();
            }
        });
    }

    int item;
    /**
     * One map is reused for every feed, and each setData overwrites its keys; a value of item
     * other than 0 or 1 keeps the previous typeName and unit.
     */
    Map<String, Object> map = new HashMap<>();
    List<EnvDetails.BusinessEnvDetailList> dataList;

    public void setData() {
        // For example, item 1 stores the humidity label plus "(%)" with unit "%", then type 1
        // below.
        switch (item) {
            case 0:
                map.put("typeName", getString(R.string.温度) + "(°C)");
                map.put("unit", "°C");
                break;
            case 1:
                map.put("typeName", getString(R.string.湿度) + "(%)");
                map.put("unit", "%");
                break;
        }
        map.put("type", item);
        // The map holds the list itself, and it is serialized only when feed runs.
        map.put("dataList", dataList);

        // If the chart page is not loaded yet, feed it once loading finishes
        if (pageLoaded) {
            feed();
        } else {
            // Replaces the client set in initView, so this one must also set pageLoaded for later
            // calls to feed directly.
            getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    pageLoaded = true;
                    feed();
                }
            });
        }
    }

    boolean pageLoaded;

    @Override
    public void envPageInfoList(EnvPageInfoListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            // A null payload leaves the screen as it is; the assignment also keeps data for
            // getData and the click handler.
            if ((data = baseResponseBean.getData()) == null) return;
            getView().findViewById(R.id.linearEditFlag).setVisibility(data.getEditFlag() == 1 ? VISIBLE : GONE);
            getViewBinding().onDate.setText(data.getInDate());
            getViewBinding().hatcheryCode.setText(data.getHatcheryCode());
            // The count is turned into text so that setText does not take it as a resource id.
            getViewBinding().eggCount.setText("" + data.getInEggCount());
            getViewBinding().checkDate.setText(data.getCheckDate());
            getViewBinding().checkDays.setText(data.getCheckDays());
            getViewBinding().createByName.setText(data.getCreateByName());
            dataList = data.getBusinessHatcheryEnvDetailList();
            filesList = data.getFilesList();
            if (filesList != null) {
                viewEnvYtzh.into(filesList);
            } else {
                // With no file list the image area is hidden rather than left empty.
                getViewBinding().relativeImg.setVisibility(GONE);
            }
            if (dataList != null && dataList.size() != 0) {

                setData();
                dataList.forEach(businessEnvDetailList -> {
                    // Direction 0 shows the R.string.左 label, and any other value shows
                    // R.string.右.
                    businessEnvDetailList.setEggDirectionName(getString(businessEnvDetailList.getEggDirection() == 0 ? R.string.左 : R.string.右));
                });
                getViewBinding().table.setVisibility(VISIBLE);
                // The second argument names the bean field each cell is read from; setFixed keeps
                // the time column in place while the others scroll sideways.
                Column<EnvDetails.BusinessEnvDetailList> columnDate = new Column<>(getString(R.string.时间), "checkTimeStr");
                columnDate.setFixed(true);
                Column<EnvDetails.BusinessEnvDetailList> columnTemp = new Column<>(getString(R.string.温度) + "(°C)", "temp");
                Column<EnvDetails.BusinessEnvDetailList> columnHumi = new Column<>(getString(R.string.湿度) + "(%)", "humi");
                Column<EnvDetails.BusinessEnvDetailList> columnDamper = new Column<>(getString(R.string.风门) + "(%)", "damper");
                Column<EnvDetails.BusinessEnvDetailList> columnCount = new Column<>(getString(R.string.故障情况), "remark");
                Column<EnvDetails.BusinessEnvDetailList> columnImg = new Column<>(getString(R.string.操作), "operation");


                TableData<EnvDetails.BusinessEnvDetailList> allTableData = new TableData<>("表格名", dataList, columnDate,
                        columnTemp, columnHumi, columnDamper, columnCount, columnImg);

                BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                    @Override
                    public int getTextColor(CellInfo cellInfo) {
                        // Column 5 is the operation column, counting from 0 at the time column, so
                        // only its text is coloured as a link.
                        if (cellInfo.col == 5) {
                            return ContextCompat.getColor(getContext(), R.color.colorMain);
                        }
                        return TableConfig.INVALID_COLOR;
                    }

                    @Override
                    public int getBackGroundColor(CellInfo cellInfo) {
                        return TableConfig.INVALID_COLOR;
                    }
                };
                allTableData.setOnItemClickListener(new TableData.OnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object o, int col, int row) {
                        if (col == 5) {

                            // The tapped row index is stored on the bean, so the edit screen that
                            // receives it knows which reading to open.
                            data.setItemIndex(row);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", getData());
                            bundle.putInt("type", 0);
                            bundle.putString("name", getArguments().getString("name"));
                            toFragmentPage(veinRouter.setBundle(bundle));
                            // The edit page is opened and this activity is closed.
                            getActivity().finish();
                        }
                    }
                });
                getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                getViewBinding().table.setTableData(allTableData);
            } else {
                // With no readings, the table, the chart and its tab strip are all hidden.
                getViewBinding().table.setVisibility(GONE);
                getViewBinding().echartView.setVisibility(GONE);
                getViewBinding().swipeRecyclerViewHead.setVisibility(GONE);
            }
        }
    }

    IotComparisonHeadAdapter iotComparisonHeadAdapter;


    List<FilesList> filesList;

    public void feed() {
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The JSON is encoded a second time so the page gets it as one quoted string literal, for
        // example fn("{\"type\":1}").
        String s = "fn(" + gson.toJson(json) + ")";
        getViewBinding().echartView.evaluateJavascript(s, null);
    }

}
