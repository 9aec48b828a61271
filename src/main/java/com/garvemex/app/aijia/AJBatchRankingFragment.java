/*
 * Shows a ranked list of poultry batches for one metric, filtered by farm, breed type and time
 * range, and repeats the top three in a separate header block when at least four batches come
 * back. initView sets up the RecyclerView adapter over the shared list field, and initData builds
 * the time options, loads the farms and connects one shared option picker to four selector rows.
 * Once the farm list arrives, setting selects the first entry of each selector and makes the first
 * request. After that, each picker selection updates one field and calls getData again. setType
 * must run whenever breedType changes, because it rebuilds the metric choices and resets
 * orderDesc.
 */
package com.garvemex.app.aijia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchRankingBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.BatchBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

public class AJBatchRankingFragment extends BaseFragment<FragmentBatchRankingBinding> {
    /**
     * Selected time range as a "start,end" pair of yyyy-MM-dd dates taken from timeList, or empty
     * for the all-time option, which drops both date parameters from the request.
     */
    String startDate;
    /**
     * Records which selector opened the shared picker (0 farm, 1 breed type, 2 time range, 3
     * metric), so onOptionsSelect knows which list pos1 indexes.
     */
    int type;
    /**
     * Breed type id sent in the request; setType also uses it to choose the metric list. It stays
     * 0 until a farm with breed types is selected.
     */
    int breedType;
    /**
     * API field key of the ranking metric. It picks the sort parameter, the value shown in each
     * row and the column header. While it is empty, no switch case matches and the row values stay
     * blank.
     */
    String orderDesc = "";
    /**
     * Selected farm id, starting from the fragment argument. The all-farms entry sets it to null,
     * which makes getData fall back to the stored department id.
     */
    String farmId;

    /**
     * Fetched farms, with a synthetic all-farms entry inserted at index 0. It is null until the
     * farm request returns, and while null the farm selector does nothing.
     */
    List<DeptAndWithReportVo.Data> farmNameList;
    List<BreedType> breedTypeList;
    /**
     * Label and value pairs for the time picker; each value is a "start,end" string or empty.
     */
    List<GeneralData> timeList;
    /**
     * Label and API-key pairs for the metric picker, rebuilt by setType for each breed type.
     */
    List<GeneralData> restsList;
    RecyclerView.Adapter adapter;
    /**
     * Rows the adapter reads. Each successful response replaces this list with a new one rather
     * than changing it in place.
     */
    List<RecPoultryBatchRes> list = new ArrayList<>();

    @Override
    protected void initView() {
        // The fragment must be opened with arguments; if the farmId key is missing, getString
        // returns null and farmId starts as null.
        this.farmId = getArguments().getString("farmId");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_batch_ranking, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Even positions get white and odd positions the background colour, which stripes
                // the rows.
                holder.linear.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);
                RecPoultryBatchRes res = list.get(position);
                // The rank is the 1-based position, so the displayed order depends entirely on the
                // server's sort.
                holder.id.setText(position + 1 + "");
                holder.farmName.setText(res.getFarmName());
                holder.batchId.setText(res.getBatchId());
                String content = "";
                // Shows the field that matches orderDesc; an empty or unknown key leaves the cell
                // blank.
                switch (orderDesc) {
                    case "uniformity":
                        content = res.getUniformity() + "";
                        break;
                    case "avg_body_weight":
                        content = res.getAvgBodyWeight() + "";
                        break;
                    case "avg_egg_weight":
                        content = res.getAvgEggWeight() + "";
                        break;
                    case "accum_egg_num":
                        content = res.getAccumEggNum() + "";
                        break;
                    case "survival_rate":
                        content = res.getSurvivalRate() + "";
                        break;
                    case "pass_egg_rate":
                        content = res.getPassEggRate() + "";
                        break;
                    case "epi":
                        content = res.getEpi() + "";
                        break;
                    case "fcr":
                        content = res.getFcr() + "";
                        break;
                }
                holder.content.setText(content);
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Bundle bundle = new Bundle();
                        // The batch is passed whole, so RecPoultryBatchRes must be Serializable
                        // for putSerializable; its farm name goes along under "name".
                        bundle.putSerializable("data", res);
                        bundle.putString("name", res.getFarmName());
                        toFragmentPage(VeinRouter.AJBROODREPORTFRAGMENT.setBundle(bundle));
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
        // Each option stores "start,end", where start is today minus 6, 12, 24 or 36 months. These
        // ranges are computed once here, when initData runs.
        timeList.add(new GeneralData("近半年", LocalDate.now().minusMonths(6) + "," + LocalDate.now()));
        timeList.add(new GeneralData("近1年", LocalDate.now().minusMonths(12) + "," + LocalDate.now()));
        timeList.add(new GeneralData("近2年", LocalDate.now().minusMonths(24) + "," + LocalDate.now()));
        timeList.add(new GeneralData("近3年", LocalDate.now().minusMonths(36) + "," + LocalDate.now()));
        // The all-time option has an empty value, which getData treats as no date filter.
        timeList.add(new GeneralData("全部", ""));
        // The first option, the last half year, is the default range.
        startDate = timeList.get(0).getV().toString();

        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                getViewBinding().cardView.setVisibility(View.VISIBLE);
                // The controller result is cast to a raw List and copied into a fresh list, so the
                // all-farms entry can be inserted without changing the source.
                farmNameList.addAll((List) dateBean);
                // Synthetic all-farms entry. Its null farmId means no farm filter, and its breed
                // types come from the department info stored for the logged-in user.
                DeptAndWithReportVo.Data data = new DeptAndWithReportVo.Data();
                data.setFarmId(null);
                data.setDeptName("全部农场");
                InfoBean bean = SPUtils.getInfoBean(BaseApplication.instance);
                // The entry is inserted, and setting makes the first request, only when stored
                // info with a breed type exists. Otherwise the picker offers just the fetched
                // farms and nothing loads until the user selects something.
                if (bean != null && bean.getData().getDeptInfo().getBreedType() != null) {
                    data.setBreedType(bean.getData().getDeptInfo().getBreedType());
                    farmNameList.add(0, data);
                    setting();
                }
            }
        });

        // A single picker instance serves all four selectors. The click listener sets type and the
        // item list before showing it, and this callback uses type to decide which list and field
        // to update.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int pos1, int pos2, int pos3, View v) {
                switch (type) {
                    case 0:
                        breedTypeList = new ArrayList<>();
                        DeptAndWithReportVo.Data data = farmNameList.get(pos1);
                        // Changing the farm rebuilds the breed type choices but keeps the current
                        // breedType and metric for this request, unless the new farm lacks that
                        // breed type, in which case its first breed type is taken.
                        farmId = data.getFarmId();
                        // The farm's breedType is a comma-separated list of integer ids, so "1,3"
                        // yields two entries. A non-numeric piece, including one with spaces,
                        // makes Integer.valueOf throw NumberFormatException.
                        if (!TextUtils.isEmpty(data.getBreedType())) {
                            List<String> breedTypes = Arrays.asList(data.getBreedType().split(","));
                            for (String id : breedTypes) {
                                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(id)));
                            }
                        }
                        if (breedTypeList.size() != 0 && !breedTypeList.contains(BreedType.getByBreedId(breedType))) {
                            breedType = breedTypeList.get(0).getId();
                            getViewBinding().tvType.setText(breedTypeList.get(0).getName());
                            setType();
                        }
                        getViewBinding().tvFarmName.setText(data.getDeptName());
                        getData();
                        break;
                    case 1:
                        // pos1 indexes breedTypeList, which was built by the last farm selection
                        // or by setting. setType then resets the metric to the new breed type's
                        // first option before the request.
                        breedType = breedTypeList.get(pos1).getId();
                        getViewBinding().tvType.setText(breedTypeList.get(pos1).getName());
                        setType();
                        getData();
                        break;
                    case 2:
                        // The stored "start,end" value is split into two parameters only when
                        // getData builds the query.
                        startDate = timeList.get(pos1).getV().toString();
                        getViewBinding().tvTime.setText(timeList.get(pos1).getK().toString());
                        getData();
                        break;
                    case 3:
                        // orderDesc takes the API key and the selector text takes the label; the
                        // metric does not need setType because it doesn't change the breed type.
                        orderDesc = restsList.get(pos1).getV().toString();
                        getViewBinding().tvRests.setText(restsList.get(pos1).getK().toString());
                        getData();
                        break;
                }

            }
        });
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // type is set before show so onOptionsSelect reads from the right list. When a
                // list is missing or empty, the handler returns without opening the picker.
                switch (view.getId()) {
                    case R.id.relativeFarm:
                        if (farmNameList == null || farmNameList.size() == 0) {
                            return;
                        }
                        type = 0;
                        // The picker shows department names in list order, so pos1 from the
                        // callback indexes farmNameList directly.
                        PvOptions.pvOptions.setPicker(farmNameList.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.relativeRests:
                        type = 3;
                        if (restsList == null || restsList.size() == 0) {
                            return;
                        }
                        PvOptions.pvOptions.setPicker(restsList.stream().map(GeneralData::getK).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.relativeTime:
                        type = 2;
                        if (timeList == null || timeList.size() == 0) {
                            return;
                        }
                        PvOptions.pvOptions.setPicker(timeList.stream().map(GeneralData::getK).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.relativeType:
                        if (breedTypeList == null || breedTypeList.size() == 0) {
                            return;
                        }
                        type = 1;
                        PvOptions.pvOptions.setPicker(breedTypeList.stream().map(BreedType::getName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                }
            }
        };
        getViewBinding().relativeFarm.setOnClickListener(listener);
        getViewBinding().relativeRests.setOnClickListener(listener);
        getViewBinding().relativeTime.setOnClickListener(listener);
        getViewBinding().relativeType.setOnClickListener(listener);
    }

    /**
     * Builds a GET query from the current selection and refreshes the ranking. For the department
     * filter, a non-empty farmId wins. Otherwise, when the stored deptType is 3, the stored deptId
     * is sent; any other deptType sends no department at all.
     */
    public void getData() {
        RequestParams params = new RequestParams();
        String deptId = "";
        int deptType = SPUtils.getInt(BaseApplication.instance, "deptType", 0);
        if (deptType == 3) {
            deptId = "&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", "");
        }
        // Example: breedType 2, empty farmId, deptType not 3, orderDesc fcr and startDate "A,B"
        // give ...?groupId=G&breedType=2&status=99&orderAsc=fcr&startDate=A&endDate=B. Only fcr is
        // sent as orderAsc; every other key goes as orderDesc.
        params.url = "aj/poultryBatch/gather?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&breedType=" + breedType
                + (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : deptId)
                + "&status=" + 99 + (orderDesc.equals("fcr") ? ("&orderAsc=" + orderDesc) : ("&orderDesc=" + orderDesc))
                + (!TextUtils.isEmpty(startDate) ? ("&startDate=" + startDate.split(",")[0] + "&endDate=" + startDate.split(",")[1]) : "");
        params.tag = "获取批次信息";
        // bindToLifecycle ties the request to the fragment's lifecycle, and the result is observed
        // on the main thread.
        AppManager.getInstance().getRequest().get(params, BatchBean.class).compose(this.<BatchBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean batchBean) {
                        // A null or failed response leaves the previous list and all views
                        // unchanged.
                        if (batchBean == null || !batchBean.isSucceeded()) return;
                        // The field now points to a new list holding the response data; the
                        // adapter reads the field, so the refresh below shows this list.
                        list = new ArrayList<>();
                        list.addAll(batchBean.getData());

                        // The view updates are posted to the main looper, so they run after this
                        // callback returns.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The three-item header block appears only for four or more
                                // batches. With one to three batches it is hidden, and in every
                                // case the list still contains all batches, including the top
                                // three.
                                if (list.size() >= 4) {
                                    getViewBinding().relative.setVisibility(View.VISIBLE);
                                    RecPoultryBatchRes res1 = list.get(0);
                                    RecPoultryBatchRes res2 = list.get(1);
                                    RecPoultryBatchRes res3 = list.get(2);
                                    getViewBinding().farmName1.setText(res1.getFarmName());
                                    getViewBinding().farmName2.setText(res2.getFarmName());
                                    getViewBinding().farmName3.setText(res3.getFarmName());
                                    getViewBinding().batchId1.setText(res1.getBatchId());
                                    getViewBinding().batchId2.setText(res2.getBatchId());
                                    getViewBinding().batchId3.setText(res3.getBatchId());
                                    // For each metric, this fills the three header values and sets
                                    // the column header label to match.
                                    switch (orderDesc) {
                                        case "uniformity":
                                            getViewBinding().content1.setText(res1.getUniformity());
                                            getViewBinding().content2.setText(res2.getUniformity());
                                            getViewBinding().content3.setText(res3.getUniformity());
                                            getViewBinding().content.setText("均匀度");
                                            break;
                                        case "avg_body_weight":
                                            getViewBinding().content1.setText(res1.getAvgBodyWeight() + "");
                                            getViewBinding().content2.setText(res2.getAvgBodyWeight() + "");
                                            getViewBinding().content3.setText(res3.getAvgBodyWeight() + "");
                                            getViewBinding().content.setText("结束体重(g)");
                                            break;
                                        case "avg_egg_weight":
                                            getViewBinding().content1.setText(res1.getAvgEggWeight() + "");
                                            getViewBinding().content2.setText(res2.getAvgEggWeight() + "");
                                            getViewBinding().content3.setText(res3.getAvgEggWeight() + "");
                                            getViewBinding().content.setText("平均蛋重(g)");
                                            break;
                                        case "accum_egg_num":
                                            getViewBinding().content1.setText(res1.getAccumEggNum() + "");
                                            getViewBinding().content2.setText(res2.getAccumEggNum() + "");
                                            getViewBinding().content3.setText(res3.getAccumEggNum() + "");
                                            getViewBinding().content.setText("批次总产蛋");
                                            break;
                                        case "survival_rate":
                                            getViewBinding().content1.setText(res1.getSurvivalRate() + "");
                                            getViewBinding().content2.setText(res2.getSurvivalRate() + "");
                                            getViewBinding().content3.setText(res3.getSurvivalRate() + "");
                                            getViewBinding().content.setText("成活率(%)");
                                            break;
                                        case "pass_egg_rate":
                                            getViewBinding().content1.setText(res1.getPassEggRate() + "");
                                            getViewBinding().content2.setText(res2.getPassEggRate() + "");
                                            getViewBinding().content3.setText(res3.getPassEggRate() + "");
                                            getViewBinding().content.setText("合格蛋率(%)");
                                            break;
                                        case "epi":
                                            getViewBinding().content1.setText(res1.getEpi() + "");
                                            getViewBinding().content2.setText(res2.getEpi() + "");
                                            getViewBinding().content3.setText(res3.getEpi() + "");
                                            getViewBinding().content.setText("欧指");
                                            break;
                                        case "fcr":
                                            getViewBinding().content1.setText(res1.getFcr() + "");
                                            getViewBinding().content2.setText(res2.getFcr() + "");
                                            getViewBinding().content3.setText(res3.getFcr() + "");
                                            getViewBinding().content.setText("料肉比");
                                            break;
                                    }
                                } else {
                                    // Below four batches only the column header label is updated,
                                    // so the list column is still titled for the current metric.
                                    switch (orderDesc) {
                                        case "uniformity":
                                            getViewBinding().content.setText("均匀度");
                                            break;
                                        case "avg_body_weight":
                                            getViewBinding().content.setText("结束体重(g)");
                                            break;
                                        case "avg_egg_weight":
                                            getViewBinding().content.setText("均蛋重(g)");
                                            break;
                                        case "accum_egg_num":
                                            getViewBinding().content.setText("批次总产蛋");
                                            break;
                                        case "survival_rate":
                                            getViewBinding().content.setText("成活率(%)");
                                            break;
                                        case "pass_egg_rate":
                                            getViewBinding().content.setText("合格蛋率(%)");
                                            break;
                                        case "epi":
                                            getViewBinding().content.setText("欧指");
                                            break;
                                        case "fcr":
                                            getViewBinding().content.setText("料肉比");
                                            break;
                                    }
                                    getViewBinding().relative.setVisibility(View.GONE);
                                }

                                // With no batches, the inherited no-data view takes the place of
                                // the list area; otherwise the list area is shown again.
                                if (list.size() == 0) {
                                    list = new ArrayList<>();
                                    line_zwsj.setVisibility(View.VISIBLE);
                                    getViewBinding().linear.setVisibility(View.GONE);
                                } else {
                                    line_zwsj.setVisibility(View.GONE);
                                    getViewBinding().linear.setVisibility(View.VISIBLE);
                                }
                                // A full refresh is needed because the list was replaced outright,
                                // not changed item by item.
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

    }

    /**
     * Sets the initial selection once farms are loaded: the first farm entry, its first breed
     * type, the first time range and the first metric for that breed type, then makes the first
     * request. It needs a non-empty farmNameList and a built timeList; initData builds timeList
     * before the farm request and inserts the all-farms entry before calling this.
     */
    public void setting() {
        breedTypeList = new ArrayList<>();
        getViewBinding().tvFarmName.setText(farmNameList.get(0).getDeptName());
        if (!TextUtils.isEmpty(farmNameList.get(0).getBreedType())) {
            List<String> breedTypes = Arrays.asList(farmNameList.get(0).getBreedType().split(","));
            for (String id : breedTypes) {
                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(id)));
            }
            // If the entry has no breed types, breedType keeps its previous value, 0 on first
            // load, and that value is sent in the request.
            breedType = breedTypeList.get(0).getId();
            getViewBinding().tvType.setText(breedTypeList.get(0).getName());
        }
        getViewBinding().tvTime.setText(timeList.get(0).getK().toString());
        setType();
        // restsList was just assigned by setType, so it is never null here; when it is empty,
        // orderDesc stays as it was.
        if (!restsList.isEmpty()) {
            orderDesc = restsList.get(0).getV().toString();
            getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
        }
        getData();
    }

    /**
     * Rebuilds restsList for the current breedType as label and API-key pairs. Each breed type has
     * its own metric set, and the two rearing types share one.
     */
    public void setType() {
        restsList = new ArrayList<>();
        // Breed types that match no case fall to default and leave restsList empty.
        switch (BreedType.getByBreedId(breedType)) {

            case CHICK_BREEDER:
                restsList.add(new GeneralData("批次总产蛋", "accum_egg_num"));
                restsList.add(new GeneralData("合格蛋率(%)", "pass_egg_rate"));
                restsList.add(new GeneralData("成活率(%)", "survival_rate"));
                restsList.add(new GeneralData("均蛋重(g)", "avg_egg_weight"));
                break;

            case CHICK_LAYER:
                restsList.add(new GeneralData("批次总产蛋", "accum_egg_num"));
                restsList.add(new GeneralData("合格蛋率(%)", "pass_egg_rate"));
                restsList.add(new GeneralData("成活率", "survival_rate"));
                break;

            case CHICK_BROILER:
                restsList.add(new GeneralData("欧指", "epi"));
                restsList.add(new GeneralData("成活率(%)", "survival_rate"));
                restsList.add(new GeneralData("结束体重(g)", "avg_body_weight"));
                restsList.add(new GeneralData("料肉比", "fcr"));
                break;
            case CHICK_BREEDER_REARING:
            case CHICK_LAYER_REARING:
                restsList.add(new GeneralData("均匀度", "uniformity"));
                restsList.add(new GeneralData("成活率(%)", "survival_rate"));
                restsList.add(new GeneralData("结束体重", "avg_body_weight"));
                break;
            default:
                break;
        }
        if (!restsList.isEmpty()) {
            // Overwrites any previous metric with the first one for this breed type. A breed type
            // without metrics keeps the previous one.
            orderDesc = restsList.get(0).getV().toString();
            getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
        }
    }

    /**
     * Holds the row's views, looked up once when each item layout is inflated, so onBindViewHolder
     * only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView batchId, farmName, content, id;
        private LinearLayout linear;

        public ViewHolder(View itemView) {
            super(itemView);
            batchId = (TextView) itemView.findViewById(R.id.batchId);
            farmName = (TextView) itemView.findViewById(R.id.farmName);
            content = (TextView) itemView.findViewById(R.id.content);
            id = (TextView) itemView.findViewById(R.id.id);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
        }
    }
}
