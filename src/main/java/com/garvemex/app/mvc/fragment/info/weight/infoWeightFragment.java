/*
 * Shows poultry weight reports for a chosen farm, batch and house as a list and as a chart drawn
 * inside a WebView. Loading is a chain of callbacks: the farm list picks its first farm and calls
 * setting(), which picks that farm's first batch and calls getBatchId(), which loads the batch's
 * houses and calls getData(), which fetches the rows and hands them to the adapter and, through
 * feed(), to the chart page. Each picker re-enters this chain at its own level, so a new farm also
 * resets the batch and house. All the chain's state lives in the fragment's fields.
 */
package com.garvemex.app.mvc.fragment.info.weight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentInfoWeighBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.WeightBean;
import com.garvemex.app.global.data.RecPoultryDayWeight;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.InfoWeightComparisonActivity;
import com.garvemex.app.mvc.adapter.InfoWeightAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.tool.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The loading dialog opened in initView is closed only where a step of the chain ends, either with
 * no data or after the report request answers.
 */
public class infoWeightFragment extends BaseFragment<FragmentInfoWeighBinding> {

    String batchId;//批次号

    String type = "farm";

    String farmDeptId; //场id
    String houseId; //舍

    List<DeptAndWithReportVo.Data> farmNameList; //场

    List<RecPoultryBatchRes> batchList;//批次列表

    /**
     * After getBatchId runs, index 0 holds an added "全部" entry with no dept id, so picker indexes
     * and house indexes are shifted by one.
     */
    List<BatchDetailBean.Data.Details> houseList;//大棚

    InfoWeightAdapter infoWeightAdapter;

    /**
     * Batch record id, the key for the house-detail request, unlike batchId, which is the readable
     * batch number sent with the report query.
     */
    String uuid;//批次号id

    int breedType;//品种类别

    /**
     * Rows last shown, kept so feed() can serialise the same list the adapter shows.
     */
    List<RecPoultryDayWeight> rows;//echart图标数据

    /**
     * Selected house picker index: 0 means all houses, anything else means one house. Only zero
     * versus non-zero matters for the query and the row filter.
     */
    int label;

    int page = 1;

    @Override
    protected void initView() {
        // Shown before any request so the chained loads run behind a dialog.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("多舍对比");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        infoWeightAdapter = new InfoWeightAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(infoWeightAdapter);
        // The page must define the data() function that feed() later calls; rows fed before the
        // page has loaded would have nothing to receive them.
        getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeight.html");
    }

    @Override
    protected void initData() {
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                getViewBinding().cardView.setVisibility(View.VISIBLE);
                // The controller passes an untyped Object, so the cast relies on getFarmList
                // delivering this list type.
                farmNameList = (List<DeptAndWithReportVo.Data>) dateBean;
                // With no farms the chain stops here and only the dialog is closed; batchList and
                // houseList stay null, which the batch and house pickers check before opening.
                if (farmNameList == null || farmNameList.size() == 0) {
                    if (toastDialog != null) toastDialog.dismiss();
                    return;
                }
                // The first farm is chosen by default so a report appears without user input.
                DeptAndWithReportVo.Data data = farmNameList.get(0);
                getViewBinding().tvFarmName.setText(data.getDeptName());
                farmDeptId = data.getFarmId();
                setting();
            }
        });

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.cardView://场
                        type = "farm";
                        OptionsPickerView view1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                DeptAndWithReportVo.Data data = farmNameList.get(options1);
                                getViewBinding().tvFarmName.setText(data.getDeptName());
                                farmDeptId = data.getFarmId();
                                setting();
                            }
                        });
                        // Picker rows are built from the list in order, so options1 indexes
                        // farmNameList directly.
                        view1.setPicker(farmNameList.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
                        view1.show();
                        break;
                    case R.id.cardViewBatch://批次号
                        type = "batch";
                        // Before setting() has run there are no batches, and the click is ignored.
                        if (batchList == null) return;
                        OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                RecPoultryBatchRes recPoultryBatchRes = batchList.get(options1);
                                batchId = recPoultryBatchRes.getBatchId();
                                uuid = recPoultryBatchRes.getId();
                                breedType = recPoultryBatchRes.getBreedType();
                                getViewBinding().tvBatchName.setText(recPoultryBatchRes.getBatchId());
                                getBatchId();
                            }
                        });
                        optionsPickerView.setPicker(batchList.stream().map(RecPoultryBatchRes::getBatchId).collect(Collectors.toList()));
                        optionsPickerView.show();
                        break;
                    case R.id.cardViewHouse://舍
                        type = "house";
                        // houseList is set only once a batch's details arrive, so the house picker
                        // stays closed until then.
                        if (houseList == null) return;
                        OptionsPickerView options = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                BatchDetailBean.Data.Details details = houseList.get(options1);
                                houseId = details.getDeptId();
                                getViewBinding().tvHouseName.setText(details.getHouseName());
                                // Picking the third entry gives options1 = 2, so label = 2 and
                                // getData adds label=1 and keeps only rows of that house.
                                label = options1;
                                getData();
                            }
                        });
                        options.setPicker(houseList.stream().map(BatchDetailBean.Data.Details::getHouseName).collect(Collectors.toList()));
                        options.show();
                        break;
                    // Opens the comparison screen, passing the button's own text as its title.
                    case R.id.core_tv_right:
                        Intent intent = new Intent(getContext(), InfoWeightComparisonActivity.class);
                        intent.putExtra("title", tvRight.getText().toString());
                        startActivity(intent);
                        break;
                }
            }
        };

        getViewBinding().cardView.setOnClickListener(clickListener);
        getViewBinding().cardViewBatch.setOnClickListener(clickListener);
        getViewBinding().cardViewHouse.setOnClickListener(clickListener);
        tvRight.setOnClickListener(clickListener);
    }


    /**
     * 获取场下有多少个批次号
     */
    public void setting() {
        // Cleared first so a batch click made while the request is pending sees an empty list
        // rather than the last farm's batches.
        batchList = new ArrayList();
        new BatchMode().getPoultryBatch(farmDeptId, 0, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                batchList = (List<RecPoultryBatchRes>) dateBean;
                // A farm with no batches shows the empty view and ends the chain without loading
                // houses or report rows.
                if (batchList != null && batchList.size() != 0) {
                    line_zwsj.setVisibility(View.GONE);
                    getViewBinding().echartView.setVisibility(View.VISIBLE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
                    // Like the farm step, the first batch is selected by default and the house
                    // step follows.
                    RecPoultryBatchRes recPoultryBatchRes = batchList.get(0);
                    batchId = recPoultryBatchRes.getBatchId();
                    breedType = recPoultryBatchRes.getBreedType();
                    uuid = recPoultryBatchRes.getId();
                    getViewBinding().tvBatchName.setText(recPoultryBatchRes.getBatchId());
                    getBatchId();
                } else {
                    line_zwsj.setVisibility(View.VISIBLE);
                    getViewBinding().echartView.setVisibility(View.GONE);
                    getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                    if (toastDialog != null) toastDialog.dismiss();
                }
            }
        });

    }

    /**
     * 获取批次号下的舍(通过ID获取信息)
     */
    public void getBatchId() {
        // Loads the houses of the batch identified by uuid, not by batchId.
        new BatchMode().getBatchGatherDetail(uuid, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BatchDetailBean.Data data = (BatchDetailBean.Data) dateBean;
                houseList = data.getDetails();
                // An empty detail is put first as the "全部" option; it has no dept id, so choosing
                // it must never reach the house filter, which label = 0 prevents.
                BatchDetailBean.Data.Details details = new BatchDetailBean.Data.Details();
                details.setHouseName("全部");
                houseList.add(0, details);
                // A new batch always resets the house choice to all houses.
                label = 0;
                getViewBinding().tvHouseName.setText(details.getHouseName());
                getData();
            }
        });
    }


    /**
     * 通过批次号获取信息
     */
    public void getData() {
        RequestParams requestParams = new RequestParams();
        // With farmDeptId "12", batchId "B01", breedType 1 and label 2 the query ends in
        // &deptId=12&batchId=B01&breedType=1&label=1. With label 0 the label parameter is left
        // out, and an empty farm id leaves out deptId.
        requestParams.url = "report/poultry/weight/report?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + (TextUtils.isEmpty(farmDeptId) ? "" : "&deptId=" + farmDeptId)
                + "&batchId=" + batchId
                + "&breedType=" + breedType
                + (label != 0 ? "&label=1" : "");
        requestParams.tag = "肉禽称重";
        AppManager.getInstance().getRequest().get(requestParams, WeightBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<WeightBean>() {
                    @Override
                    public void onNext(WeightBean batchDetail) {
                        // A null response returns before the dismiss at the end of this method,
                        // leaving the dialog open.
                        if (batchDetail == null) return;
                        if (batchDetail.isSucceeded()) {
                            rows = batchDetail.getData();
                            // When one house is chosen, the rows are narrowed here to those whose
                            // house dept id equals houseId. The "全部" choice skips this and keeps
                            // every row.
                            if (label != 0 && rows != null)
                                rows = rows.stream().filter(weight -> weight.getHouseDeptId().equals(houseId)).collect(Collectors.toList());
                            // An empty result, including one where the house filter removed all
                            // rows, switches to the empty view and leaves the adapter and chart
                            // with their earlier content.
                            if (rows == null || rows.size() == 0) {
                                line_zwsj.setVisibility(View.VISIBLE);
                                getViewBinding().echartView.setVisibility(View.GONE);
                                getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                            } else {
                                line_zwsj.setVisibility(View.GONE);
                                getViewBinding().echartView.setVisibility(View.VISIBLE);
                                getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
                                // The adapter gets the label too, so it can lay out rows
                                // differently for one house versus all houses.
                                infoWeightAdapter.setLabel(label);
                                infoWeightAdapter.setList(rows);
                                feed();
                            }

                        } else {
                            // On failure the server's message is shown and the visible data is
                            // kept.
                            Message.msg(batchDetail.getMsg());
                        }
                        // Reached on success and on failure alike, so the dialog opened in
                        // initView closes after each report load.
                        if (toastDialog != null) toastDialog.dismiss();
                    }
                });
    }

    /**
     * 图表数据
     */
    public void feed() {
        // The rows go into the page's data() function as one JSON string, escaped as a string
        // literal, so names holding quotes, backslashes or percent signs reach the page intact.
        String javascript = "data(" + JsonUtils.toJson(JsonUtils.toJson(rows)) + ")";
        // No result callback is passed; the page's data() return value is ignored.
        getViewBinding().echartView.evaluateJavascript(javascript, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed and paused with the fragment, since it does not follow the
        // fragment lifecycle on its own.
        getViewBinding().echartView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.onPause();

    }
}
