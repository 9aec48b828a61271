/*
 * Shows a ranking of layer batches for one farm, filtered by breed type and time range and ordered
 * by a chosen metric. Once the farm list loads, the first farm, its first breed type, the first
 * time range and the first metric become the defaults, and a request goes to LayerPresenter. The
 * presenter answers through batchList or layerBroodBatchList, which both refill the shared list
 * and redraw. Four selectors open one shared option picker. The type field records which selector
 * opened it, so the single select callback knows which list the chosen index refers to and which
 * state to change before requesting again.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAnalyseBatchRankingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.LayerBatch;
import com.garvemex.app.global.bean.RpLayerDayBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LayerBatchRankingFragment extends BaseFragment<FragmentAnalyseBatchRankingBinding> implements LayerController.getBatchList, LayerController.getLayerBroodBatchList {
    /**
     * Numeric breed type id. getData sends a request only for 201, 1207 or 207, and the id stays 0
     * until a farm supplies a breed type.
     */
    int breedType;
    /**
     * Which selector last opened the shared picker: 0 farm, 1 breed type, 2 time range, 3 ranking
     * metric. The picker callback switches on it, so it must be set before the picker is shown.
     */
    int type;
    /**
     * startDate holds the selected time option value, which for the bounded options is two ISO
     * dates joined by a comma, not a single date.
     */
    String startDate, farmId;
    LayerPresenter layerPresenter;
    LayerBatch ajAliveBean;
    /**
     * Backing list of the adapter. setDatas clears and refills it in place, so the adapter keeps
     * the same reference.
     */
    List<RpLayerDayBean> list = new ArrayList<>();
    RecyclerView.Adapter adapter;
    RelativeLayout linearNexName;
    List<DeptAndWithReportVo.Data> farmNameList;
    List<BreedType> breedTypeList;
    /**
     * restsList holds the metric options for the current breed type, each with a label in K, the
     * ranking key in V and the sort value in name. setType rebuilds it.
     */
    List<GeneralData> timeList, restsList;
    String typeStr = "initialize";
    /**
     * sort is what goes to the server. orderDesc is the key that picks which field the rows and
     * the top three show and which header label appears.
     */
    String sort = "";
    String orderDesc = "";

    @Override
    protected void initView() {
        // The fragment is passed twice, as the listener for both batch result callbacks.
        layerPresenter = new LayerPresenter(this, this);
        linearNexName = getView().findViewById(R.id.linearNexName);

        name.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.imgJt).setVisibility(View.VISIBLE);

        // This argument is used only until the farm list arrives, because setting overwrites it
        // with the first farm's id.
        farmId = getArguments().getString("farmId");

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_batch_ranking, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Even positions get white and odd positions colorBg, which stripes the rows.
                holder.linear.setBackgroundResource((position % 2 == 0) ? R.color.white : R.color.colorBg);
                RpLayerDayBean one = list.get(position);
                String num = "";
                // The rank shown is one based: position 0 displays 1.
                holder.id.setText(position + 1 + "");
                holder.farmName.setText(one.getFarmDeptName());
                holder.batchId.setText(one.getBatchCode());

                // The shown value follows the selected metric key, and an unmatched key leaves the
                // column empty. Survival rate, fcr and passed egg rate go through
                // DateUtils.getContent; the other values are concatenated as they are.
                switch (orderDesc) {
                    case "uniformity":
                        num = one.getUniformity() + "";
                        break;
                    case "survival_rate":
                        num = DateUtils.getContent(one.getAccumSurvivalRate());
                        break;
                    case "avg_body_weight":
                        num = one.getAvgWeight() + "";
                        break;
                    case "fcr":
                        num = DateUtils.getContent(one.getFcr());
                        break;
                    case "avg_egg_weight":
                        num = one.getAvgEggWeight() + "";
                        break;
                    case "accum_egg_num":
                        num = one.getAccumEggNum() + "";
                        break;
                    case "pass_egg_rate":
                        num = DateUtils.getContent(one.getQualifiedEggRate());
                        break;
                }
                holder.content.setText(num);

                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                });
            }
        };
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        timeList = new ArrayList<>();
        // Each bounded option runs from the date that many months back up to today, both ISO
        // formatted and comma joined. The all option at the end carries no range.
        timeList.add(new GeneralData(getString(R.string.近半年), LocalDate.now().minusMonths(6) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.近1年), LocalDate.now().minusMonths(12) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.近2年), LocalDate.now().minusMonths(24) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.近3年), LocalDate.now().minusMonths(36) + "," + LocalDate.now()));
        timeList.add(new GeneralData(getString(R.string.全部), ""));
        // The default range is the first option, the last six months.
        startDate = timeList.get(0).getV().toString();

        // The farm list drives all defaults. With an empty list setting never runs and no ranking
        // is requested.
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                farmNameList.addAll((List<DeptAndWithReportVo.Data>) dateBean);
                if (!farmNameList.isEmpty()) {
                    setting();
                }
            }
        });

        // One picker serves all four selectors. options1 is an index into whichever list the
        // selector matching type handed to the picker.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                typeStr = "screen";
                switch (type) {
                    case 0: {
                        // Picking a farm rebuilds the breed type choices from that farm. The
                        // current breedType and metric list stay as they were unless the new farm
                        // lacks that breed type, in which case its first breed type is taken.
                        breedTypeList = new ArrayList<>();
                        DeptAndWithReportVo.Data one = farmNameList.get(options1);
                        farmId = one.getFarmId();

                        String breed = one.getBreedType();
                        if (!TextUtils.isEmpty(breed)) {
                            for (String type : Arrays.asList(breed.split(","))) {
                                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(type)));
                            }
                        }

                        // If the farm lists no breed types, breedTypeList stays empty and
                        // breedType is kept, and the breed type selector then returns before
                        // opening.
                        if (breedTypeList.size() != 0 && !breedTypeList.contains(BreedType.getByBreedId(breedType))) {
                            breedType = breedTypeList.get(0).getId();
                            getViewBinding().tvType.setText(getBreedTypeLabel(breedTypeList.get(0)));
                            // A new breed type rebuilds the metric list and resets the metric to
                            // its first entry.
                            setType();
                        }

                        name.setText(one.getDeptName());
                        getData();
                    }
                    break;
                    case 1: {
                        // The index lines up with breedTypeList because that same list, mapped to
                        // labels, was handed to the picker.
                        breedType = breedTypeList.get(options1).getId();
                        getViewBinding().tvType.setText(getBreedTypeLabel(breedTypeList.get(options1)));
                        setType();
                        getData();
                    }
                    break;
                    case 2: {
                        startDate = timeList.get(options1).getV().toString();
                        getViewBinding().tvTime.setText(timeList.get(options1).getK().toString());
                        getData();
                    }
                    break;
                    case 3: {
                        // The display key and the server sort value change together, so the shown
                        // values match the order requested.
                        orderDesc = restsList.get(options1).getV().toString();
                        sort = restsList.get(options1).getName().toString();
                        getViewBinding().tvRests.setText(restsList.get(options1).getK().toString());
                        getData();
                    }
                    break;
                }
            }
        });

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.linearNexName: {
                        if (farmNameList == null || farmNameList.size() == 0) return;
                        type = 0;
                        // The farm names go to the picker in list order, so the returned index
                        // maps straight back to farmNameList.
                        PvOptions.pvOptions.setPicker(farmNameList.stream().map(i -> i.getDeptName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                    }
                    break;
                    case R.id.relativeType:
                        if (breedTypeList == null || breedTypeList.size() == 0) return;
                        type = 1;
                        PvOptions.pvOptions.setPicker(breedTypeList.stream().map(LayerBatchRankingFragment.this::getBreedTypeLabel).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.relativeTime: {
                        type = 2;
                        if (timeList == null || timeList.size() == 0) return;
                        PvOptions.pvOptions.setPicker(timeList.stream().map(i -> i.getK()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                    }
                    break;
                    case R.id.relativeRests: {
                        type = 3;
                        if (restsList == null || restsList.size() == 0) return;
                        PvOptions.pvOptions.setPicker(restsList.stream().map(i -> i.getK()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                    }
                    break;
                }
            }
        };

        linearNexName.setOnClickListener(listener);
        getViewBinding().relativeType.setOnClickListener(listener);
        getViewBinding().relativeTime.setOnClickListener(listener);
        getViewBinding().relativeRests.setOnClickListener(listener);
    }

    @Override
    public void batchList(LayerBatch ajAliveBean) {
        this.ajAliveBean = ajAliveBean;
        setDatas();
    }

    /**
     * Brooding batch results are shown the same way as the other batch results.
     */
    @Override
    public void layerBroodBatchList(LayerBatch ajAliveBean) {
        this.ajAliveBean = ajAliveBean;
        setDatas();
    }

    /**
     * Refills the list from the last response, then redraws the header label, the top three panel,
     * the empty view and the rows.
     */
    public void setDatas() {
        list.clear();
        list.addAll(ajAliveBean.getData());

        String restsName = getRankingMetricLabel(orderDesc);

        // The top three panel needs at least four batches. With three it is hidden while all three
        // still appear as rows; with five, the first three fill the panel and all five stay in the
        // list.
        if (list.size() >= 4) {
            getViewBinding().relative.setVisibility(View.VISIBLE);
            getViewBinding().content.setText(restsName);
            RpLayerDayBean one = list.get(0);
            RpLayerDayBean two = list.get(1);
            RpLayerDayBean three = list.get(2);

            getViewBinding().farmName1.setText(one.getFarmDeptName());
            getViewBinding().farmName2.setText(two.getFarmDeptName());
            getViewBinding().farmName3.setText(three.getFarmDeptName());

            getViewBinding().batchId1.setText(one.getBatchCode());
            getViewBinding().batchId2.setText(two.getBatchCode());
            getViewBinding().batchId3.setText(three.getBatchCode());

            // The top three read the same key as the rows. Here uniformity, average egg weight and
            // passed egg rate go through DateUtils.getContent, and the others are concatenated.
            switch (orderDesc) {
                case "uniformity": {
                    getViewBinding().content1.setText(DateUtils.getContent(one.getUniformity()));
                    getViewBinding().content2.setText(DateUtils.getContent(two.getUniformity()));
                    getViewBinding().content3.setText(DateUtils.getContent(three.getUniformity()));
                }
                break;
                case "survival_rate": {
                    getViewBinding().content1.setText(one.getAccumSurvivalRate() + "");
                    getViewBinding().content2.setText(two.getAccumSurvivalRate() + "");
                    getViewBinding().content3.setText(three.getAccumSurvivalRate() + "");
                }
                break;
                case "avg_body_weight": {
                    getViewBinding().content1.setText(one.getAvgWeight() + "");
                    getViewBinding().content2.setText(two.getAvgWeight() + "");
                    getViewBinding().content3.setText(three.getAvgWeight() + "");
                }
                break;
                case "fcr": {
                    getViewBinding().content1.setText(one.getFcr() + "");
                    getViewBinding().content2.setText(two.getFcr() + "");
                    getViewBinding().content3.setText(three.getFcr() + "");
                }
                break;
                case "avg_egg_weight": {
                    getViewBinding().content1.setText(DateUtils.getContent(one.getAvgEggWeight()));
                    getViewBinding().content2.setText(DateUtils.getContent(two.getAvgEggWeight()));
                    getViewBinding().content3.setText(DateUtils.getContent(three.getAvgEggWeight()));
                }
                break;
                case "accum_egg_num": {
                    getViewBinding().content1.setText(one.getAccumEggNum() + "");
                    getViewBinding().content2.setText(two.getAccumEggNum() + "");
                    getViewBinding().content3.setText(three.getAccumEggNum() + "");
                }
                break;
                case "pass_egg_rate": {
                    getViewBinding().content1.setText(DateUtils.getContent(one.getQualifiedEggRate()));
                    getViewBinding().content2.setText(DateUtils.getContent(two.getQualifiedEggRate()));
                    getViewBinding().content3.setText(DateUtils.getContent(three.getQualifiedEggRate()));
                }
                break;
            }
        } else {
            getViewBinding().content.setText(restsName);
            getViewBinding().relative.setVisibility(View.GONE);
        }

        // With no batches the empty placeholder replaces the list container.
        if (list.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().linear.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().linear.setVisibility(View.VISIBLE);
        }
        // Runs after the list is refilled, so the rows rebind with the current orderDesc.
        adapter.notifyDataSetChanged();
    }

    public void getData() {
        // Routes by breed type: 201 and 1207 use getLayerBatch and 207 uses getLayerBredBatch. Any
        // other value sends nothing, which leaves the last ranking on screen.
        switch (breedType) {
            case 201:
            case 1207: {
                layerPresenter.getLayerBatch(farmId, breedType, 99, startDate, sort);
            }
            break;
            case 207: {
                layerPresenter.getLayerBredBatch(farmId, breedType, 99, startDate, sort);
            }
            break;
        }
    }

    /**
     * Runs once the farm list arrives, when it holds at least one farm, and picks the first farm
     * as the default.
     */
    public void setting() {
        // Defaults are set in order: farm, breed type, time label, metric list, then the request.
        // setType and getData read breedType, and the request reads sort.
        breedTypeList = new ArrayList<>();
        name.setText(farmNameList.get(0).getDeptName());
        farmId = farmNameList.get(0).getFarmId();

        String breed = farmNameList.get(0).getBreedType();
        if (!TextUtils.isEmpty(breed)) {
            for (String type : Arrays.asList(breed.split(","))) {
                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(type)));
            }
            // The first breed id in the farm's comma-separated list becomes the default.
            breedType = breedTypeList.get(0).getId();
            getViewBinding().tvType.setText(getBreedTypeLabel(breedTypeList.get(0)));
        }

        getViewBinding().tvTime.setText(timeList.get(0).getK().toString());
        setType();
        // restsList is the list setType just built. When the breed type has no metrics, sort and
        // orderDesc keep their earlier values.
        if (!restsList.isEmpty()) {
            sort = restsList.get(0).getName().toString();
            orderDesc = restsList.get(0).getV().toString();
            getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
        }

        getData();
    }

    public void setType() {
        restsList = new ArrayList<>();
        // Only the two rearing breed types and the laying type get metrics. Any other breed type
        // leaves the list empty.
        switch (BreedType.getByBreedId(breedType)) {
            // Rearing types rank by the uniformity, survival_rate, avg_body_weight and fcr keys.
            case CHICK_LAYER_REARING:
            case CHICK_BREEDER_REARING: {
                restsList.add(new GeneralData(getString(R.string.均匀度), "uniformity", 5));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.成活率, "%"), "survival_rate", 2));

                restsList.add(new GeneralData(getString(R.string.结束体重), "avg_body_weight", 3));
                restsList.add(new GeneralData(getString(R.string.料肉比), "fcr", 4));
            }
            break;
            // The laying type ranks by accum_egg_num, pass_egg_rate and survival_rate.
            // avg_egg_weight is handled by the display switches, but no option here offers it.
            case CHICK_LAYER: {
                restsList.add(new GeneralData(getString(R.string.批次总产蛋), "accum_egg_num", 6));
                restsList.add(new GeneralData(I18nUnitTool.text(getContext(), R.string.合格蛋率, "%"), "pass_egg_rate", 7));
                restsList.add(new GeneralData(getString(R.string.成活率), "survival_rate", 2));
            }
            break;
        }

        // The first metric becomes the selection whenever the breed type changes.
        if (restsList != null && restsList.size() != 0) {
            orderDesc = restsList.get(0).getV().toString();
            sort = restsList.get(0).getName().toString();
            getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
        }
    }

    /**
     * Turns the breed type's name resource into text for the type label and the picker.
     */
    private String getBreedTypeLabel(BreedType breedType) {
        return ResourceTool.resItnToString(breedType.getName());
    }

    /**
     * Header label for the ranking column. Rate keys get a % unit and weight keys a g unit. An
     * unknown key, such as the initial empty orderDesc, yields an empty label.
     */
    private String getRankingMetricLabel(String orderKey) {
        switch (orderKey) {
            case "uniformity":
                return getString(R.string.均匀度);
            case "survival_rate":
                return I18nUnitTool.text(getContext(), R.string.成活率, "%");
            case "avg_body_weight":
                return I18nUnitTool.text(getContext(), R.string.结束体重, "g");
            case "fcr":
                return getString(R.string.料肉比);
            case "avg_egg_weight":
                return I18nUnitTool.text(getContext(), R.string.平均蛋重, "g");
            case "accum_egg_num":
                return getString(R.string.批次总产蛋);
            case "pass_egg_rate":
                return I18nUnitTool.text(getContext(), R.string.合格蛋率, "%");
            default:
                return "";
        }
    }

    /**
     * Caches the row views of item_batch_ranking, so binding only sets text and background.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView batchId, farmName, content;
        private TextView id;
        private LinearLayout linear;

        public ViewHolder(View itemView) {
            super(itemView);
            batchId = itemView.findViewById(R.id.batchId);
            farmName = itemView.findViewById(R.id.farmName);
            content = itemView.findViewById(R.id.content);
            id = itemView.findViewById(R.id.id);
            linear = itemView.findViewById(R.id.linear);
        }
    }
}
