/*
 * Shows a weighing report for one farm and batch, optionally narrowed to one house, as a list and
 * as a chart drawn by a local HTML page in a WebView. Loading cascades: the farm list picks its
 * first farm, setting() loads that farm's batches and picks the first, then getData() fetches the
 * report while getBatchId() fetches the batch's houses. One shared picker, PvOptions.pvOptions,
 * serves all three selectors. The type field records which list the picker was opened with, and
 * the listener registered in onResume reads it to decide which fields to reset and which loads to
 * rerun.
 */
package com.garvemex.app.aijia;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.InfoWeightAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.tool.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

public class AJWeightFragment extends BaseFragment<FragmentInfoWeighBinding> {

    int page = 1;
    InfoWeightAdapter infoWeightAdapter;
    List<DeptAndWithReportVo.Data> farmNameList;
    List<RecPoultryBatchRes> batchList;
    String batchId;
    String farmDeptId;
    String houseId;
    List<BatchDetailBean.Data.Details> houseList;
    String uuid;
    /**
     * Holds the picker index of the chosen house. Zero means all houses, because index 0 of
     * houseList is the added 全部 entry. Any nonzero value adds the label parameter and filters rows
     * by houseId.
     */
    int label;
    /**
     * Tells the select listener which list the shared picker is currently showing.
     */
    String type = "farm";
    int breedType;

    protected void initView() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("多舍对比");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        infoWeightAdapter = new InfoWeightAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(infoWeightAdapter);

        getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeight.html");
    }

    protected void initData() {


        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                // The farm card is made visible before the empty check, so it appears even when no
                // farms come back.
                getViewBinding().cardView.setVisibility(View.VISIBLE);
                farmNameList = (List<DeptAndWithReportVo.Data>) dateBean;
                // With no farms, no batch or house data is ever requested, so batchList and
                // houseList stay null and those two selectors do nothing.
                if (farmNameList == null || farmNameList.size() == 0)
                    return;
                DeptAndWithReportVo.Data data = farmNameList.get(0);
                getViewBinding().tvFarmName.setText(data.getDeptName());
                farmDeptId = data.getFarmId();
                setting();
            }
        });



        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {


                switch (v.getId()) {
                    case R.id.cardView:
                        type = "farm";
                        // The options follow farmNameList order, so options1 in the select
                        // listener indexes straight back into this list.
                        PvOptions.pvOptions.setPicker(farmNameList.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.cardViewBatch:
                        // batchList is null until setting() first runs, and it is an empty list
                        // while a farm's batches are loading.
                        if (batchList == null) break;
                        type = "batch";
                        PvOptions.pvOptions.setPicker(batchList.stream().map(res -> res.getBatchId() + "-" + BreedType.getByBreedId(res.getBreedType()).getName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;

                    case R.id.cardViewHouse:
                        // houseList stays null until the first batch detail response arrives.
                        if (houseList == null) break;
                        type = "house";
                        PvOptions.pvOptions.setPicker(houseList.stream().map(BatchDetailBean.Data.Details::getHouseName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.core_tv_right:
                        Intent intent = new Intent(getContext(), AJWeightComparisonActivity.class);
                        intent.putExtra("title",tvRight.getText().toString());
                        startActivity(intent);

                        break;

                }

            }
        };


        getViewBinding().cardView.setOnClickListener(listener);
        getViewBinding().cardViewBatch.setOnClickListener(listener);
        getViewBinding().cardViewHouse.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
    }

    /**
     * 加载当前鸡场的批次列表，默认选中第一个批次
     */
    public void setting() {
        // Clears the previous farm's batches so the picker cannot offer them while the new request
        // is in flight.
        batchList = new ArrayList<>();
        new BatchMode().getAJPoultryBatch(farmDeptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The result is handled on the main looper because the handler writes to views and
                // then starts further requests.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        batchList = (List<RecPoultryBatchRes>) dateBean;
                        // When the new farm has no batches, batchId, breedType and uuid keep their
                        // earlier values, and the two calls below still use them.
                        if (batchList != null && batchList.size() != 0) {
                            RecPoultryBatchRes res = batchList.get(0);
                            batchId = res.getBatchId();
                            breedType = res.getBreedType();
                            uuid = res.getId();
                            getViewBinding().tvBatchName.setText(res.getBatchId());
                        }
                        getData();
                        getBatchId();
                    }
                });
            }
        });


    }


    public void getBatchId() {
        new BatchMode().getAJBatchDetail(uuid, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BatchDetailBean.Data data = (BatchDetailBean.Data) dateBean;
                houseList = data.getDetails();
                // Inserts an entry with only a house name at index 0, which shifts every real
                // house up by one. Picker index 0 therefore means all houses, which matches label
                // == 0.
                BatchDetailBean.Data.Details details = new BatchDetailBean.Data.Details();
                details.setHouseName("全部");
                houseList.add(0, details);
            }
        });
    }

    public void getData() {


        RequestParams params = new RequestParams();
        // Example: with groupId g, farmDeptId F1, batchId B7, breedType 2 and label 3, the URL
        // becomes aj/poultry/weight/report?groupId=g&deptId=F1&batchId=B7&breedType=2&label=1. Any
        // nonzero label sends label=1, and deptId is left out when farmDeptId is empty.
        params.url = "aj/poultry/weight/report?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + (TextUtils.isEmpty(farmDeptId) ? "" : "&deptId=" + farmDeptId) + "&batchId=" + batchId + "&breedType=" + breedType + (label != 0 ? "&label=1" : "");
        params.tag = "肉禽称重";
        AppManager.getInstance().getRequest().get(params, WeightBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<WeightBean>() {
                    @Override
                    public void onNext(WeightBean batchDetail) {


                        if (batchDetail == null) {
                            return;
                        }
                        if (batchDetail.isSucceeded()) {
                            rows = batchDetail.getData();

                            // The narrowing to one house also happens here on the client, by
                            // comparing each row's house dept id with the chosen houseId.
                            if (label != 0 && rows != null) {
                                rows = rows.stream().filter(weight -> weight.getHouseDeptId().equals(houseId)).collect(Collectors.toList());
                            }

                            // With no rows, the list and chart are hidden and line_zwsj is shown
                            // instead.
                            if (rows == null || rows.size() == 0) {
                                getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                                getViewBinding().echartView.setVisibility(View.GONE);
                                line_zwsj.setVisibility(View.VISIBLE);
                                return;
                            }

                            getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
                            getViewBinding().echartView.setVisibility(View.VISIBLE);
                            line_zwsj.setVisibility(View.GONE);

                            // The label is set before setList so the new rows are bound with the
                            // current label.
                            infoWeightAdapter.setLabel(label);


                            line_zwsj.setVisibility(View.GONE);
                            infoWeightAdapter.setList(rows);
                            // feed() reads the rows field, so it must run after rows is assigned
                            // above.
                            feed();
                        } else {
                            Message.msg(batchDetail.getMsg());
                        }

                    }

                });
    }

    /**
     * Holds the last report rows. getData() writes them and feed() reads them.
     */
    List<RecPoultryDayWeight> rows;

    public void feed() {
        // The rows are serialized, and that JSON text is serialized again. The page's data()
        // function therefore receives the JSON as an encoded string argument, not as an object
        // literal. The null callback discards the script's result.
        String format = "data(" + JsonUtils.toJson(JsonUtils.toJson(rows)) + ")";
        getViewBinding().echartView.evaluateJavascript(format, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with onPause, so the chart's WebView resumes and pauses with the fragment.
        getViewBinding().echartView.onResume();
        // The comparison screen pauses the process-wide WebView timers when it leaves; resume them for this chart.
        getViewBinding().echartView.resumeTimers();
        // The picker is re-initialized on every resume. The click handlers only call setPicker and
        // show on it, so it must exist before any selector is tapped.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                DeptAndWithReportVo.Data data;
                RecPoultryBatchRes res;
                BatchDetailBean.Data.Details details;
                // options1 is the position in whichever list was last passed to setPicker for this
                // type.
                switch (type) {
                    case "farm":
                        data = farmNameList.get(options1);
                        getViewBinding().tvFarmName.setText(data.getDeptName());
                        farmDeptId = data.getFarmId();
                        // Changing farm clears the house filter and resets the house label,
                        // because the old house belongs to another farm.
                        label = 0;
                        houseId = null;
                        getViewBinding().tvHouseName.setText("全部");
                        // setting() reloads the batches and then, in turn, the report and the
                        // house list.
                        setting();
                        break;
                    case "batch":
                        res = batchList.get(options1);
                        batchId = res.getBatchId();
                        breedType = res.getBreedType();
                        uuid = res.getId();
                        // A new batch has its own houses, so the house filter is reset before the
                        // report and house list are reloaded.
                        label = 0;
                        houseId = null;
                        getViewBinding().tvHouseName.setText("全部");
                        getViewBinding().tvBatchName.setText(res.getBatchId());
                        getData();
                        getBatchId();
                        break;

                    case "house":
                        details = houseList.get(options1);
                        houseId = details.getDeptId();
                        getViewBinding().tvHouseName.setText(details.getHouseName());
                        // Choosing the first entry gives label 0 and an unfiltered report.
                        // Choosing the third gives label 2, which sends label=1 and keeps only
                        // rows for that house's dept id.
                        label = options1;
                        getData();
                        break;
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.onPause();
    }


}
