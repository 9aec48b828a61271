/*
 * Shows a ranked list of poultry batches filtered by farm, breed type, date range and sort metric.
 * When at least four rows come back, the first three also appear in a separate podium area.
 * initData builds the date options and loads the farms; once a default breed type is known,
 * setting picks the defaults and makes the first getData call. One shared option picker serves all
 * four filters: the click listener stores the opened filter in type and fills the picker, and the
 * select listener reads type to update the matching field before calling getData again. getData
 * builds the query from farmId, breedType, startDate and orderDesc, replaces list on success and
 * refreshes the adapter.
 */
package com.garvemex.app.rd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.tool.Message;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 批次排行榜
 */
public class RdBatchRankingFragment extends BaseFragment<FragmentBatchRankingBinding> {

    /**
     * Row adapter built in initView; it reads the outer list field on every bind, so getData only
     * swaps list and calls notifyDataSetChanged.
     */
    RecyclerView.Adapter adapter;
    /**
     * Farm picker entries; index 0 is the all-farms entry with a null farm id, prepended after the
     * farm list loads, so a picker index equals a list index.
     */
    List<DeptAndWithReportVo.Data> farmNameList;
    /**
     * Breed types parsed from the chosen farm's comma-separated breed ids; rebuilt on each farm
     * change and read by index when the breed picker returns.
     */
    List<BreedType> breedTypeList;
    /**
     * Date range options: each key is the label and each value a "start,end" pair of dates that
     * getData splits on the comma.
     */
    List<GeneralData> timeList;
    /**
     * Sort options for the current breed type, rebuilt by setType; each key is a display label and
     * each value the field name sent as the sort parameter.
     */
    List<GeneralData> restsList;
    /**
     * Selected farm id; starts from the fragment arguments and becomes null when the all-farms
     * entry is picked, which makes getData fall back to the stored department.
     */
    String farmId;
    /**
     * Holds the whole "start,end" value of the chosen time option, not only the start date.
     */
    String startDate;
    /**
     * Id of the selected breed type; sent as breedType and used by setType to choose the sort
     * options.
     */
    int breedType;
    /**
     * Which filter the shared picker is showing: 0 farm, 1 breed type, 2 time range, 3 sort
     * metric.
     */
    int type;
    /**
     * Current ranking rows in server order; a row's position in this list is the rank it shows.
     */
    List<RecPoultryBatchRes> list = new ArrayList<>();
    /**
     * Stays "initialize" until the user picks any filter, and while it does, server messages are
     * not shown after a load.
     */
    String typeStr = "initialize";
    /**
     * Also selects which metric each row and podium cell displays; "fcr" is sent under orderAsc
     * instead of orderDesc.
     */
    String orderDesc="";//排序参数

    @Override
    protected void initView() {
        // The loading dialog stays up until a getData response arrives with a non-null body.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        // getArguments must be non-null here; the farmId read from it may later be replaced by the
        // farm picker.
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
                // Even positions get white, odd positions the background colour, which stripes the
                // list.
                holder.linear.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);
                RecPoultryBatchRes res = list.get(position);
                // Rank is the 1-based position, so the server's ordering decides the ranks; the
                // first row shows 1.
                holder.id.setText("" + (position + 1));
                holder.farmName.setText(res.getFarmName());
                holder.batchId.setText(res.getBatchId());
                // The value column follows orderDesc; a metric not listed in this switch leaves
                // the cell empty.
                String value = "";
                switch (orderDesc) {
                    case "uniformity":
                        value = res.getUniformity() + "";
                        break;
                    case "survival_rate":
                        value = res.getSurvivalRate() + "";
                        break;
                    case "avg_body_weight":
                        value = res.getAvgBodyWeight() + "";
                        break;
                    case "accum_egg_num":
                        value = res.getAccumEggNum() + "";
                        break;
                    case "pass_egg_rate":
                        value = res.getPassEggRate() + "";
                        break;
                    case "fcr":
                        value = res.getFcr() + "";
                        break;
                    case "epi":
                        value = res.getEpi() + "";
                        break;
                    default:
                        break;
                }
                holder.content.setText(value);
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Bundle bundle = new Bundle();
                        // The whole row object goes into the bundle, so RecPoultryBatchRes must be
                        // Serializable for this call to compile.
                        bundle.putSerializable("data", res);
                        bundle.putString("name", res.getFarmName());
                        toFragmentPage(VeinRouter.RDREPORTFRAGMENT.setBundle(bundle));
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
        // Each range ends today and starts the given number of months back; LocalDate.toString
        // gives yyyy-MM-dd, so each value is two ISO dates joined by a comma.
        timeList.add(new GeneralData("近半年", LocalDate.now().minusMonths(6) + "," + LocalDate.now()));
        timeList.add(new GeneralData("近1年", LocalDate.now().minusMonths(12) + "," + LocalDate.now()));
        timeList.add(new GeneralData("近2年", LocalDate.now().minusMonths(24) + "," + LocalDate.now()));
        timeList.add(new GeneralData("近3年", LocalDate.now().minusMonths(36) + "," + LocalDate.now()));
        // The all-time option carries an empty value, so getData adds neither startDate nor
        // endDate.
        timeList.add(new GeneralData("全部", ""));
        startDate = timeList.get(0).getV().toString();
        // The loaded farms replace farmNameList entirely on each callback.
        new FarmModel().getFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                farmNameList = new ArrayList<>();
                getViewBinding().cardView.setVisibility(View.VISIBLE);
                farmNameList.addAll((List<DeptAndWithReportVo.Data>) dateBean);
                // All-farms entry: null farm id, with breed types copied from the logged-in
                // department's info.
                DeptAndWithReportVo.Data data = new DeptAndWithReportVo.Data();
                data.setFarmId(null);
                data.setDeptName("全部农场");
                InfoBean infoBean = SPUtils.getInfoBean(BaseApplication.instance);
                if (infoBean != null) {
                    // The entry is added and setting runs only when the stored department has
                    // breed types, so the first getData depends on this branch.
                    if (infoBean.getData().getDeptInfo().getBreedType() != null) {
                        data.setBreedType(infoBean.getData().getDeptInfo().getBreedType());
                        farmNameList.add(0, data);
                        setting();
                    }
                }

            }
        });
        // One picker instance is shared across filters; the type field, set when a filter row is
        // clicked, tells this callback which list options1 indexes.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // From now on every successful or failed load shows the server message.
                typeStr = "screen";
                switch (type) {
                    case 0: {
                        breedTypeList = new ArrayList<>();
                        DeptAndWithReportVo.Data data = farmNameList.get(options1);
                        // Picking the all-farms entry sets farmId to null.
                        farmId = data.getFarmId();
                        if (!TextUtils.isEmpty(data.getBreedType())) {
                            // Breed ids are a comma-separated string of integers; a non-numeric
                            // piece makes Integer.valueOf throw NumberFormatException.
                            for (String s : Arrays.asList(data.getBreedType().split(","))) {
                                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(s)));
                            }
                        }

                        // Changing farm rebuilds breedTypeList. The current breedType and sort
                        // option stay as they were unless the new farm lacks that breed type, in
                        // which case its first breed type is taken.
                        if (breedTypeList.size() != 0 && !breedTypeList.contains(BreedType.getByBreedId(breedType))) {
                            breedType = breedTypeList.get(0).getId();
                            getViewBinding().tvType.setText(breedTypeList.get(0).getName());
                            setType();
                        }
                        getViewBinding().tvFarmName.setText(data.getDeptName());
                        getData();
                        break;
                    }
                    case 1: {
                        // Choosing a breed type resets the sort option to that breed's first one
                        // through setType before reloading.
                        breedType = breedTypeList.get(options1).getId();
                        getViewBinding().tvType.setText(breedTypeList.get(options1).getName());
                        setType();
                        getData();
                        break;
                    }
                    case 2: {
                        // Stores the full "start,end" value; the all-time option stores an empty
                        // one.
                        startDate = timeList.get(options1).getV().toString();
                        getViewBinding().tvTime.setText(timeList.get(options1).getK().toString());
                        getData();
                        break;
                    }
                    case 3: {
                        // Only the sort key changes; the farm, breed and date filters are kept.
                        orderDesc = restsList.get(options1).getV().toString();
                        getViewBinding().tvRests.setText(restsList.get(options1).getK().toString());
                        getData();
                        break;
                    }
                }
            }
        });

        // Opens the shared picker for the clicked row: sets type, loads the labels, then shows it.
        // A row whose option list is null or empty does nothing.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.relativeFarm: {
                        if (farmNameList == null || farmNameList.size() == 0) {
                            return;
                        }
                        type = 0;
                        // Labels are mapped in list order, so the index returned on select points
                        // back to the same element.
                        PvOptions.pvOptions.setPicker(farmNameList.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    }
                    case R.id.relativeType: {
                        if (breedTypeList == null || breedTypeList.size() == 0) {
                            return;
                        }
                        type = 1;
                        PvOptions.pvOptions.setPicker(breedTypeList.stream().map(BreedType::getName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    }
                    case R.id.relativeTime: {
                        type = 2;
                        if (timeList == null || timeList.size() == 0) {
                            return;
                        }
                        PvOptions.pvOptions.setPicker(timeList.stream().map(GeneralData::getK).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    }
                    case R.id.relativeRests: {
                        type = 3;
                        if ( restsList == null || restsList.size() == 0){
                            return;
                        }
                        PvOptions.pvOptions.setPicker(restsList.stream().map(GeneralData::getK).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    }
                }
            }
        };
        // All four filter rows share one listener, which dispatches on the view id.
        getViewBinding().relativeFarm.setOnClickListener(listener);
        getViewBinding().relativeRests.setOnClickListener(listener);
        getViewBinding().relativeTime.setOnClickListener(listener);
        getViewBinding().relativeType.setOnClickListener(listener);
    }

    public void getData() {
        RequestParams params = new RequestParams();
        // This local type shadows the picker field; here it is the department type read from
        // preferences.
        int type = SPUtils.getInt(BaseApplication.instance, "deptType", 0);
        String dept = "";
        // When the stored department type equals 3, the stored department id is prepared as a
        // fallback, used only when no farm is selected.
        if (type == 3) {
            dept = ("&deptId=" + SPUtils.getString(BaseApplication.instance, "deptId", ""));
        }
        // Example: breedType 2, no farm chosen, orderDesc "survival_rate" and a range chosen gives
        // ...&breedType=2&deptId=<stored dept, if
        // any>&status=99&orderDesc=survival_rate&startDate=<start>&endDate=<end>; with "fcr" the
        // key becomes orderAsc.
        params.url = "report/poultryBatch/gather?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + ("&breedType=" + breedType) +
                (!TextUtils.isEmpty(farmId) ? "&deptId=" + farmId : dept) +
                ("&status=" + 99) + ((orderDesc.equals("fcr") ? "&orderAsc=" : "&orderDesc=") + orderDesc) + (!TextUtils.isEmpty(startDate) ? "&startDate=" + startDate.split(",")[0] + "&endDate=" + startDate.split(",")[1] : "");
        params.tag = "获取批次信息";
        // Results are observed on the main thread because the handler updates views.
        AppManager.getInstance().getRequest().get(params, BatchBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BatchBean>() {
                    @Override
                    public void onNext(BatchBean dateBean) {
                        // A null body leaves the list, the message and the dialog untouched.
                        if (dateBean != null) {
                            if (dateBean.isSucceeded()) {
                                // A new list is assigned, and the adapter reads the field on each
                                // bind, so it shows the new rows after notifyDataSetChanged.
                                list = new ArrayList<>();
                                list.addAll(dateBean.getData());
                                // With four or more rows the first three also fill the podium;
                                // with fewer the podium is hidden. The list below shows every row
                                // either way, podium rows included.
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
                                    // Podium values and the column header label follow the current
                                    // sort; uniformity fills the values but leaves the header
                                    // label as it was.
                                    switch (orderDesc) {
                                        case "uniformity":
                                            getViewBinding().content1.setText(res1.getUniformity());
                                            getViewBinding().content2.setText(res2.getUniformity());
                                            getViewBinding().content3.setText(res3.getUniformity());
                                            break;
                                        case "survival_rate":
                                            getViewBinding().content1.setText(res1.getSurvivalRate() + "");
                                            getViewBinding().content2.setText(res2.getSurvivalRate() + "");
                                            getViewBinding().content3.setText(res3.getSurvivalRate() + "");
                                            getViewBinding().content.setText("成活率(%)");
                                            break;
                                        case "avg_body_weight":
                                            getViewBinding().content1.setText(res1.getAvgBodyWeight() + "");
                                            getViewBinding().content2.setText(res2.getAvgBodyWeight() + "");
                                            getViewBinding().content3.setText(res3.getAvgBodyWeight() + "");
                                            getViewBinding().content.setText("结束体重(g)");
                                            break;
                                        case "accum_egg_num":
                                            getViewBinding().content1.setText(res1.getAccumEggNum() + "");
                                            getViewBinding().content2.setText(res2.getAccumEggNum() + "");
                                            getViewBinding().content3.setText(res3.getAccumEggNum() + "");
                                            getViewBinding().content.setText("批次总产蛋");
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
                                        default:
                                            break;
                                    }
                                } else {
                                    // Below four rows only the column header label is updated.
                                    switch (orderDesc) {
                                        case "survival_rate":
                                            getViewBinding().content.setText("成活率(%)");
                                            break;
                                        case "avg_body_weight":
                                            getViewBinding().content.setText("结束体重(g)");
                                            break;
                                        case "accum_egg_num":
                                            getViewBinding().content.setText("批次总产蛋");
                                            break;
                                        case "pass_egg_rate":
                                            getViewBinding().content.setText("合格蛋率(%)");
                                            break;
                                        case "epi":
                                            getViewBinding().content.setText("欧指");
                                            break;
                                        default:
                                            break;
                                    }
                                    getViewBinding().relative.setVisibility(View.GONE);
                                }

                                // An empty result hides the table and shows the empty placeholder.
                                if (list.size() == 0) {
                                    list = new ArrayList<>();
                                    line_zwsj.setVisibility(View.VISIBLE);
                                    getViewBinding().linear.setVisibility(View.GONE);
                                } else {
                                    line_zwsj.setVisibility(View.GONE);
                                    getViewBinding().linear.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // The load started by setting shows no message; later loads do,
                            // because a filter pick sets typeStr to "screen".
                            if (!typeStr.equals("initialize"))
                                Message.msg(dateBean.getMsg());
                            // Closes the loading dialog opened in initView.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Applies defaults from the first farm entry (the all-farms one), the first time option and
     * the first sort option, then loads. It needs farmNameList and timeList filled, which initData
     * does before calling it.
     */
    public void setting() {
        breedTypeList = new ArrayList<>();
        getViewBinding().tvFarmName.setText(farmNameList.get(0).getDeptName());
        if (!TextUtils.isEmpty(farmNameList.get(0).getBreedType())) {
            for (String s : Arrays.asList(farmNameList.get(0).getBreedType().split(","))) {
                breedTypeList.add(BreedType.getByBreedId(Integer.valueOf(s)));
            }
            // The first listed breed type becomes the default.
            breedType = breedTypeList.get(0).getId();
            getViewBinding().tvType.setText(breedTypeList.get(0).getName());
        }
        getViewBinding().tvTime.setText(timeList.get(0).getK().toString());
        setType();
        // setType always assigns restsList, so it is non-null here.
        if (!restsList.isEmpty()) {
            orderDesc = restsList.get(0).getV().toString();
            getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
        }
        getData();
    }

    /**
     * Rebuilds the sort options for breedType and selects the first. Only two breed types have
     * options; for any other breed type the list stays empty, and orderDesc and its label keep
     * their previous values.
     */
    public void setType() {
        restsList = new ArrayList<>();
        switch (BreedType.getByBreedId(breedType)) {
            case CHICK_LAYER_REARING://育雏育成
                restsList.add(new GeneralData("成活率(%)", "survival_rate"));
                restsList.add(new GeneralData("结束体重", "avg_body_weight"));
                break;
            case CHICK_LAYER://产蛋鸡
                restsList.add(new GeneralData("批次总产蛋", "accum_egg_num"));
                restsList.add(new GeneralData("合格蛋率(%)", "pass_egg_rate"));
                restsList.add(new GeneralData("成活率", "survival_rate"));
                break;
        }
        if (restsList != null && restsList.size() != 0) {
            orderDesc = restsList.get(0).getV().toString();
            getViewBinding().tvRests.setText(restsList.get(0).getK().toString());
        }
    }

    /**
     * Holds the row views of item_batch_ranking, looked up once per holder and filled by the
     * adapter on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView farmName, batchId, content, id;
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
