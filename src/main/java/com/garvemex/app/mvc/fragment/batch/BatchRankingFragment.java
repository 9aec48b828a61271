/*
 * Shows a ranked list of poultry batches, filtered by farm, breed type, time window and ranking
 * metric. initData builds the time windows and loads the farm list asynchronously; when the list
 * arrives and is non-empty, setting() applies the first farm's defaults and calls getData. Each
 * picker selection updates the shared filter fields (farmId, breedType, startDate, orderDesc) and
 * calls getData again. getData builds a GET URL from those fields, replaces list, and then on the
 * main thread fills a top-three header and refreshes the adapter. One option picker held by
 * PvOptions serves all four filters, and the field type records which filter opened it.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAnalyseBatchRankingBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.tool.Message;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

// 批次排名
public class BatchRankingFragment extends BaseFragment<FragmentAnalyseBatchRankingBinding> {

    /**
     * Rows of the current ranking, in server order. getData replaces this list on each successful
     * response, and the adapter reads it by position, so index 0 is shown as rank 1.
     */
    List<RecPoultryBatchRes> list = new ArrayList<>();
    RecyclerView.Adapter adapter;
    /**
     * timeList holds label/value pairs whose value is "start,end" or empty for no date limit.
     * restsList holds metric label/code pairs that setType rebuilds for the current breed type.
     */
    List<GeneralData> timeList, restsList;
    List<DeptAndWithReportVo.Data> farmNameList;
    /**
     * Breed types of the selected farm, parsed from that farm's comma-separated breed id string.
     */
    List<BreedType> breedTypeList;
    RelativeLayout linearNexName;
    /**
     * Sent as the deptId query parameter. setting() replaces the value read from the arguments
     * with the first farm's id once a non-empty farm list arrives.
     */
    String farmId;
    /**
     * type is the filter whose picker is open: 0 farm, 1 breed type, 2 time, 3 metric. breedType
     * is the breed id sent in the query and stays 0 until a farm with breed types is applied.
     */
    int type, breedType;

    /**
     * Stays "initialize" until the first picker selection sets it to "screen". getData shows the
     * server message only when it is not "initialize", so the automatic first load is silent.
     */
    String typeStr = "initialize";

    /**
     * Value of the selected time window, either "start,end" or empty. getData splits it on the
     * comma into the startDate and endDate parameters.
     */
    String startDate;

    /**
     * Metric code that sets the sort parameter, the header label and the value shown in each row.
     * While it is empty, no row shows a metric value.
     */
    String orderDesc = "";

    @Override
    protected void initView() {
        // This row is looked up from the fragment's root view, not from the binding, so getView()
        // must already return the created view here.
        linearNexName = getView().findViewById(R.id.linearNexName);

        name.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.imgJt).setVisibility(View.VISIBLE);

        // getArguments() must be non-null, or this line throws.
        farmId = getArguments().getString("farmId");

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_batch_ranking, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // Even positions get a white background and odd positions get colorBg, which gives
                // alternating stripes.
                holder.linear.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

                var data = list.get(position);

                // The rank is just position + 1. Nothing sorts the list here, so the displayed
                // order is the order the server returned.
                holder.id.setText("" + (position + 1));
                holder.farmName.setText(data.getFarmName());
                holder.batchId.setText(data.getBatchId());

                // If orderDesc matches none of the cases, for example while it is still empty, the
                // row's metric text stays empty.
                String content = "";
                switch (orderDesc) {
                    case "epi":
                        content += data.getEpi();
                        break;
                    case "survival_rate":
                        content += data.getSurvivalRate();
                        break;
                    case "avg_body_weight":
                        content += data.getAvgBodyWeight();
                        break;
                    case "fcr":
                        content += data.getFcr();
                        break;
                    case "accum_egg_num":
                        content += data.getAccumEggNum();
                        break;
                    case "pass_egg_rate":
                        content += data.getPassEggRate();
                        break;
                    case "avg_egg_weight":
                        content += data.getAvgEggWeight();
                        break;
                    case "uniformity":
                        content += data.getUniformity();
                        break;
                }

                holder.content.setText(content);

                // Tapping a row opens that batch's report. The whole row goes in as the
                // serializable "data" extra, with the farm name under "name".
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        bundle.putString("name", data.getFarmName());
                        // Holders of the "system:rd:main" permission go to the RDREPORTFRAGMENT
                        // page. Everyone else goes to ReportFragment.
                        if (permissionList.contains("system:rd:main")) {
                            toFragmentPage(VeinRouter.RDREPORTFRAGMENT.setBundle(bundle));
                        } else {
                            toFragmentPage(VeinRouter.ReportFragment.setBundle(bundle));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }
        };

        getViewBinding().swipeRecyclerView.setAdapter(adapter);

    }


    @Override
    protected void initData() {
        timeList = new ArrayList<>();
        // Each window runs from that many months before today to today, joined by a comma in
        // LocalDate's ISO form. For example, the first entry is six months back to today. The
        // "all" entry's value is empty, so getData sends no date parameters for it.
        timeList.add(new GeneralData(getString(R.string.近半年), LocalDate.now().minusMonths(6) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.近1年), LocalDate.now().minusMonths(12) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.近2年), LocalDate.now().minusMonths(24) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.近3年), LocalDate.now().minusMonths(36) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.全部), ""));

        // The first window (half a year) is the default filter even before any farm is known.
        // setting() later shows its label in tvTime.
        startDate = timeList.get(0).getV().toString();

        //  农场数据
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Filled inside the asynchronous callback, so farmNameList stays null until the
                // model answers. The farm picker ignores taps until then.
                farmNameList = new ArrayList<>();
                // The unchecked cast assumes the model delivers a List of
                // DeptAndWithReportVo.Data; any other type fails here with ClassCastException.
                farmNameList.addAll((List<DeptAndWithReportVo.Data>) dateBean);//农场

                // The defaults are built only after the farm list arrives. setting() reads index
                // 0, so it runs only when there is at least one farm.
                if (!farmNameList.isEmpty()) {
                    setting();
                }
            }
        });

        // Registers the one shared picker. options1 is an index into whichever list was last
        // passed to setPicker, and the click listener sets type before filling the picker, so this
        // switch knows which list options1 refers to.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // From now on getData shows the server's message after each response.
                typeStr = "screen";
                switch (type) {
                    case 0: // 农场
                        // Picking a farm rebuilds the breed-type choices. breedType and the
                        // metric list stay as they were unless the new farm lacks that breed type,
                        // in which case its first breed type is taken.
                        breedTypeList = new ArrayList<>();

                        // options1 indexes farmNameList directly, because the farm picker is
                        // filled from this list in the same order.
                        var data = farmNameList.get(options1);
                        farmId = data.getFarmId();
                        if (!TextUtils.isEmpty(data.getBreedType())) {
                            // Each comma-separated segment must parse as an integer. A segment
                            // such as " 2" with a space makes Integer.valueOf throw
                            // NumberFormatException.
                            for (var breed : Arrays.asList(data.getBreedType().split(","))) {
                                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(breed)));
                            }
                        }

                        // Example: breedType is 3 and the new farm offers "1,2", so breedType
                        // becomes 1 and setType resets the metric. If it offers "2,3", breedType 3
                        // and the metric are kept. If the farm has no breed types, the old
                        // breedType is still sent and the breed picker stays inert.
                        if (breedTypeList.size() != 0 && !breedTypeList.contains(BreedType.getByBreedId(breedType))) {
                            breedType = breedTypeList.get(0).getId();
                            getViewBinding().tvType.setText(getBreedTypeLabel(breedTypeList.get(0)));
                            setType();
                        }

                        name.setText(data.getDeptName());
                        // A farm change reloads the list once, after breedType and the metric have
                        // been adjusted.
                        getData();
                        break;
                    case 1: // 品类
                        // setType picks the first metric of the new breed type, so a breed change
                        // always resets the metric choice.
                        breedType = breedTypeList.get(options1).getId();
                        getViewBinding().tvType.setText(getBreedTypeLabel(breedTypeList.get(options1)));
                        setType();
                        getData();
                        break;
                    case 2: // 时间
                        // Only the filter value changes here; the breed type and metric stay as
                        // they are.
                        startDate = timeList.get(options1).getV().toString();
                        getViewBinding().tvTime.setText(timeList.get(options1).getK().toString());
                        getData();
                        break;
                    case 3: // 指标
                        // Setting orderDesc changes the sort parameter, the header label and the
                        // per-row values on the next load.
                        orderDesc = restsList.get(options1).getV().toString();
                        getViewBinding().tvRests.setText(restsList.get(options1).getK().toString());
                        getData();
                        break;
                }

            }
        });

        // One listener handles all four filter rows by view id. It fills the picker from the
        // current list each time, because the farm, breed and metric lists can be rebuilt between
        // opens.
        NoDoubleClickListener doubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.linearNexName: // 农场
                        if (farmNameList == null || farmNameList.size() == 0) {
                            return;
                        }
                        type = 0;
                        PvOptions.pvOptions.setPicker(farmNameList.stream()
                                .map(DeptAndWithReportVo.Data::getDeptName)
                                .collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.relativeType: // 品类
                        // The farm, breed, time and metric pickers do nothing while their list is
                        // empty.
                        if (breedTypeList == null || breedTypeList.size() == 0) {
                            return;
                        }
                        type = 1;
                        PvOptions.pvOptions.setPicker(breedTypeList.stream()
                                .map(breedType -> getBreedTypeLabel(breedType))
                                .collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;

                    case R.id.relativeTime: // 时间
                        if (timeList == null || timeList.size() == 0) {
                            return;
                        }
                        type = 2;
                        PvOptions.pvOptions.setPicker(timeList.stream()
                                .map(GeneralData::getK)
                                .collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.relativeRests:// 指标
                        if (restsList == null || restsList.size() == 0) {
                            return;
                        }
                        type = 3;
                        PvOptions.pvOptions.setPicker(restsList.stream()
                                .map(GeneralData::getK)
                                .collect(Collectors.toList()));

                        PvOptions.pvOptions.show();
                        break;
                }
            }
        };
        linearNexName.setOnClickListener(doubleClickListener);
        getViewBinding().relativeRests.setOnClickListener(doubleClickListener);
        getViewBinding().relativeTime.setOnClickListener(doubleClickListener);
        getViewBinding().relativeType.setOnClickListener(doubleClickListener);
    }


    // 获取列表
    public void getData(){
        RequestParams params = new RequestParams();
        // When the stored deptType is 3, the stored deptId becomes a fallback farm filter.
        int deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0); //如果登录者为养鸡场账户代表只能看到自己的数据不能查询其他人的数据
        String farmIdStr = "";
        if (deptType == 3) {
            String deptId = SPUtils.getString(BaseApplication.instance, "deptId", "");
            farmIdStr = "&deptId=" + deptId;
        }

        String _farm = "";
        // A selected farmId takes precedence over that fallback. If both are empty, no deptId
        // parameter is sent.
        if (!TextUtils.isEmpty(farmId))
            _farm = "&deptId=" + farmId;
        else
            _farm = farmIdStr;

        // Example: groupId G, breedType 1, farmId F, orderDesc "fcr" and startDate "A,B" give
        // "report/poultryBatch/gather?groupId=G&breedType=1&deptId=F&status=99&orderAsc=fcr&startDate=A&endDate=B".
        // fcr is the only code sent as orderAsc; every other code goes as orderDesc. A non-empty
        // startDate must contain a comma, or split(",")[1] throws.
        params.url =
                "report/poultryBatch/gather?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                        + "&breedType=" + breedType + _farm
                        + "&status=" + 99
                        + (orderDesc.equals("fcr") ? "&orderAsc=" + orderDesc : "&orderDesc=" + orderDesc)
                        + (TextUtils.isEmpty(startDate) ? "" :
                        "&startDate=" + startDate.split(",")[0] +
                                "&endDate=" + startDate.split(",")[1]);
        params.tag = "获取批次信息";

        // Issues the GET and parses the response body into BatchBean.
        AppManager.getInstance().getRequest().get(params, BatchBean.class)
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean data) {

                        if (data != null) {
                            if (data.isSucceeded()) {
                                // A fresh list replaces the old one instead of being mutated, and
                                // the adapter is told about it only inside the posted runnable.
                                list = new ArrayList<>();
                                list.addAll(data.getData());

                                // Posting to the main looper makes the view updates below run on
                                // the UI thread, whatever thread onNext runs on.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The header label follows the metric that was in effect
                                        // when the response arrived.
                                        var content = getRankingMetricLabel(orderDesc);
                                        // The top-three header appears only with four or more
                                        // rows. With one to three rows it is hidden, but those
                                        // rows still appear in the list, which always shows every
                                        // row, including the first three.
                                        if (list.size() >= 4) {
                                            getViewBinding().relative.setVisibility(View.VISIBLE);
                                            getViewBinding().content.setText(content);

                                            RecPoultryBatchRes data1 = list.get(0);
                                            RecPoultryBatchRes data2 = list.get(1);
                                            RecPoultryBatchRes data3 = list.get(2);

                                            getViewBinding().farmName1.setText(data1.getFarmName());
                                            getViewBinding().farmName2.setText(data2.getFarmName());
                                            getViewBinding().farmName3.setText(data3.getFarmName());

                                            getViewBinding().batchId1.setText(data1.getBatchId());
                                            getViewBinding().batchId2.setText(data2.getBatchId());
                                            getViewBinding().batchId3.setText(data3.getBatchId());

                                            switch (orderDesc) {
                                                case "epi":
                                                    getViewBinding().content1.setText("" + data1.getEpi());
                                                    getViewBinding().content2.setText("" + data2.getEpi());
                                                    getViewBinding().content3.setText("" + data3.getEpi());
                                                    break;
                                                case "survival_rate":
                                                    getViewBinding().content1.setText("" + data1.getSurvivalRate());
                                                    getViewBinding().content2.setText("" + data2.getSurvivalRate());
                                                    getViewBinding().content3.setText("" + data3.getSurvivalRate());
                                                    break;
                                                case "avg_body_weight":
                                                    getViewBinding().content1.setText("" + data1.getAvgBodyWeight());
                                                    getViewBinding().content2.setText("" + data2.getAvgBodyWeight());
                                                    getViewBinding().content3.setText("" + data3.getAvgBodyWeight());
                                                    break;
                                                case "fcr":
                                                    getViewBinding().content1.setText("" + data1.getFcr());
                                                    getViewBinding().content2.setText("" + data2.getFcr());
                                                    getViewBinding().content3.setText("" + data3.getFcr());
                                                    break;
                                                case "accum_egg_num":
                                                    getViewBinding().content1.setText("" + data1.getAccumEggNum());
                                                    getViewBinding().content2.setText("" + data2.getAccumEggNum());
                                                    getViewBinding().content3.setText("" + data3.getAccumEggNum());
                                                    break;
                                                case "pass_egg_rate":
                                                    getViewBinding().content1.setText("" + data1.getPassEggRate());
                                                    getViewBinding().content2.setText("" + data2.getPassEggRate());
                                                    getViewBinding().content3.setText("" + data3.getPassEggRate());
                                                    break;
                                                case "avg_egg_weight":
                                                    // These fields use a helper so that a missing egg
                                                    // weight shows as empty text instead of "null".
                                                    getViewBinding().content1.setText(getAvgEggWeightText(data1));
                                                    getViewBinding().content2.setText(getAvgEggWeightText(data2));
                                                    getViewBinding().content3.setText(getAvgEggWeightText(data3));
                                                    break;
                                                case "uniformity":
                                                    getViewBinding().content1.setText(data1.getUniformity());
                                                    getViewBinding().content2.setText(data2.getUniformity());
                                                    getViewBinding().content3.setText(data3.getUniformity());
                                                    break;

                                            }
                                        } else {
                                            getViewBinding().content.setText(content);
                                            getViewBinding().relative.setVisibility(View.GONE);
                                        }

                                        // An empty result shows the no-data view and hides the
                                        // list container.
                                        if (list.size() == 0) {
                                            list = new ArrayList<>();
                                            line_zwsj.setVisibility(View.VISIBLE);
                                            getViewBinding().linear.setVisibility(View.GONE);
                                        } else {
                                            line_zwsj.setVisibility(View.GONE);
                                            getViewBinding().linear.setVisibility(View.VISIBLE);
                                        }
                                        // Refreshes every row after the visibility changes so the
                                        // rows rebind against the new list.
                                        adapter.notifyDataSetChanged();
                                    }
                                });

                            }
                            // Runs immediately, not in the posted runnable. It shows the message
                            // for any non-null response after the first user selection, whether or
                            // not it succeeded.
                            if (!typeStr.equals("initialize")) Message.msg(data.getMsg());
                        }
                    }
                });
    }


    /**
     * Applies the first farm as the default filter: name, farmId, breed types, first breed type,
     * first time label and first metric, then loads the list. It reads index 0 of farmNameList and
     * timeList, so both must be non-empty. If the first farm lists no breed types, breedType keeps
     * its earlier value and tvType is left unchanged.
     */
    public void setting() {
        breedTypeList = new ArrayList<>();

        name.setText(farmNameList.get(0).getDeptName());

        farmId = farmNameList.get(0).getFarmId();
        if (!TextUtils.isEmpty(farmNameList.get(0).getBreedType())) {
            for (var breed : Arrays.asList(farmNameList.get(0).getBreedType().split(","))) {
                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(breed)));
            }

            breedType = breedTypeList.get(0).getId();
            getViewBinding().tvType.setText(getBreedTypeLabel(breedTypeList.get(0)));
        }


        getViewBinding().tvTime.setText(timeList.get(0).getK().toString());
        // setType must run after breedType is set, because it chooses the metric list from
        // breedType.
        setType();
        // setType has already rebuilt restsList, so it is non-null here. This applies the same
        // first-metric choice again before the load.
        if (!restsList.isEmpty()) {
            orderDesc = restsList.get(0).getV().toString();
            getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
        }
        getData();

    }

    /**
     * Rebuilds the metric choices for the current breedType and selects the first one. The order
     * inside each case decides the default metric; for example, CHICK_BROILER starts on "epi" and
     * CHICK_BREEDER on "accum_egg_num". A breed type with no case leaves restsList empty, and then
     * orderDesc and tvRests keep their previous values.
     */
    public void setType() {
        restsList = new ArrayList<>();
        switch (BreedType.getByBreedId(breedType)) {
            case CHICK_BREEDER_REARING:
            case CHICK_LAYER_REARING:
                // 育成排名：均匀度，结束体重，成活率
                restsList.add(new GeneralData(getString(R.string.均匀度), "uniformity"));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.成活率, "%"), "survival_rate"));
                restsList.add(new GeneralData(getString(R.string.结束体重), "avg_body_weight"));
                break;
            case CHICK_BREEDER:
                restsList.add(new GeneralData(getString(R.string.批次总产蛋), "accum_egg_num"));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.合格蛋率, "%"), "pass_egg_rate"));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.成活率, "%"), "survival_rate"));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.平均蛋重, "g"), "avg_egg_weight"));
                break;
            case CHICK_LAYER:
                restsList.add(new GeneralData(getString(R.string.批次总产蛋), "accum_egg_num"));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.合格蛋率, "%"), "pass_egg_rate"));
                restsList.add(new GeneralData(getString(R.string.成活率), "survival_rate"));
                break;
            case CHICK_BROILER:
                restsList.add(new GeneralData(getString(R.string.欧指), "epi"));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.成活率, "%"), "survival_rate"));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.结束体重, "g"), "avg_body_weight"));
                restsList.add(new GeneralData(getString(R.string.料肉比), "fcr"));
                break;
        }

        // Returning early keeps index 0 from being read on an empty list.
        if (restsList == null || restsList.size() == 0) {
            return;
        }
        orderDesc = restsList.get(0).getV().toString();
        getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
    }

    /**
     * Resolves the breed type's display name through ResourceTool. It feeds both the tvType text
     * and the breed picker entries.
     */
    private String getBreedTypeLabel(BreedType breedType) {
        return ResourceTool.resItnToString(breedType.getName());
    }

    /**
     * Maps a metric code to the same label text setType uses for it, so the header matches the
     * chosen metric. An unknown or empty code gives an empty label.
     */
    private String getRankingMetricLabel(String metricCode) {
        switch (metricCode) {
            case "epi":
                return getString(R.string.欧指);
            case "survival_rate":
                return I18nUnitTool.text(getContext(), R.string.成活率, "%");
            case "avg_body_weight":
                return I18nUnitTool.text(getContext(), R.string.结束体重, "g");
            case "fcr":
                return getString(R.string.料肉比);
            case "accum_egg_num":
                return getString(R.string.批次总产蛋);
            case "pass_egg_rate":
                return I18nUnitTool.text(getContext(), R.string.合格蛋率, "%");
            case "avg_egg_weight":
                return I18nUnitTool.text(getContext(), R.string.平均蛋重, "g");
            case "uniformity":
                return getString(R.string.均匀度);
            default:
                return "";
        }
    }

    /**
     * Returns an empty string for a null weight. Otherwise it returns the value's String.valueOf
     * form.
     */
    private String getAvgEggWeightText(RecPoultryBatchRes data) {
        return data.getAvgEggWeight() == null ? "" : String.valueOf(data.getAvgEggWeight());
    }


    /**
     * Holds the views of one item_batch_ranking row so that onBindViewHolder does not look them up
     * again on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView batchId, farmName, content, id;
        private LinearLayout linear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            batchId = itemView.findViewById(R.id.batchId);
            farmName = itemView.findViewById(R.id.farmName);
            content = itemView.findViewById(R.id.content);
            id = itemView.findViewById(R.id.id);
            linear = itemView.findViewById(R.id.linear);
        }
    }

}
