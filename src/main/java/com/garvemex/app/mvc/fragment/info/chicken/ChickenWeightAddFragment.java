/*
 * Entry form for recording one or more chicken weighing rows for a house and day age, submitted
 * through `ChickenPresenter`. It opens in one of two modes. With no `data` argument it builds
 * identity fields from the arguments and starts with one blank row; otherwise it edits the passed
 * list and takes identity fields from its first item. The adapter edits `dataList` in place. The
 * submit button validates every row and passes the same list to the presenter, whose `add`
 * callback shows the result and, on success, opens the weight list and closes the activity.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentInfoAddWeightBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;

public class ChickenWeightAddFragment extends BaseFragment<FragmentInfoAddWeightBinding> implements ChickenContract.setAdd {

    TextView strainNameTv, batchIdTv, dayAgeTv, reportDateTv;
    ViewTotHeader viewTotHeader, viewTotHeader2;
    private String strainName;
    private int strainId;
    private String batchId;
    String reportDate;
    private String farmId;
    private String houseId;
    int dayAge;
    /**
     * A field rather than a local because the validation lambda cannot assign to a local variable.
     */
    boolean hasEmptyField;//判断字段是否为空
    List<ChickenWeightDetailsBean.Data> dataList;
    ChickenPresenter chickenPresenter;
    int breedType;
    /**
     * Passed to the presenter with every submission. Neither mode changes it.
     */
    String type = "post";
    ChickenWeightAddAdapter chickenAddWeightAdapter;

    @Override
    protected void initView() {
        chickenPresenter = new ChickenPresenter(this);
        dataList = (List<ChickenWeightDetailsBean.Data>) getArguments().getSerializable("data");
        // A missing `data` argument means a new record. Every identity field must then come from
        // the arguments.
        if (dataList == null) {
            dataList = new ArrayList<>();
            strainId = getArguments().getInt("strainId");
            strainName = getArguments().getString("strainName");
            batchId = getArguments().getString("batchId");
            farmId = getArguments().getString("farmId");
            houseId = getArguments().getString("houseId");
            reportDate = getArguments().getString("reportDate");
            int starDayAge = getArguments().getInt("starDayAge");
            String housedDate = getArguments().getString("housedDate");
            dayAge = getArguments().getInt("dayAge");
            // The weighing date is the housed date plus the day-age difference. For example, with
            // `starDayAge` 7 and `dayAge` 12, it is the housed date plus 5 days. This replaces the
            // `reportDate` argument read above.
            reportDate = LocalDateTimeUtils.toLocalDate(housedDate).plusDays(dayAge - starDayAge).toString();
            breedType = getArguments().getInt("breedType");
            // The adapter must exist before `addData`, which notifies it.
            chickenAddWeightAdapter = new ChickenWeightAddAdapter(dataList);
            addData();
        } else {
            // The edit path needs at least one row. The first item supplies the identity shown in
            // the header and copied into any rows added later.
            ChickenWeightDetailsBean.Data data = dataList.get(0);
            houseId = data.getHouseDeptId();
            farmId = data.getFarmDeptId();
            breedType = data.getBreedType();
            dayAge = data.getDayAge();
            batchId = data.getBatchId();
            strainName = data.getStrainName();
            strainId = data.getStrainId();
            reportDate = data.getReportDate();
            chickenAddWeightAdapter = new ChickenWeightAddAdapter(dataList);
        }
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The summary view is added as a header above the rows. It reads the fields set above, so
        // it must be built after both branches.
        getViewBinding().swipeRecyclerView.addHeaderView(footerView());
        getViewBinding().swipeRecyclerView.setAdapter(chickenAddWeightAdapter);
    }

    /**
     * Appends a blank row that copies the shared identity fields (group, house, farm, batch, day
     * age, date, strain, breed type). The adapter's add button also calls this. The row ends up
     * with `houseId`, because the second house-id assignment is the one that sticks.
     */
    public void addData() {
        ChickenWeightDetailsBean.Data data = new ChickenWeightDetailsBean.Data();
        data.setBreedType(breedType);
        data.setGroupId(SPUtils.getString(getContext(), "groupId", ""));
        data.setDayAge(dayAge);
        data.setHouseDeptId(getArguments().getString("houseId"));
        data.setFarmDeptId(farmId);
        data.setBatchId(batchId);
        data.setHouseDeptId(houseId);
        data.setReportDate(reportDate);
        data.setStrainId(strainId);
        dataList.add(data);
        chickenAddWeightAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        chickenAddWeightAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int i) {
                addData();
            }
        });
        NoDoubleClickListener addClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.add) {
                    hasEmptyField = false;
                    // Every row is checked, so several toasts can appear. Each row reports only
                    // its first problem: weight before count. Uniformity may be left empty.
                    dataList.forEach(item -> {
                        if (TextUtils.isEmpty(item.getBodyWeight())) {
                            ToastUtils.showToast("均重不能为空");
                            hasEmptyField = true;
                        } else if (TextUtils.isEmpty(item.getPointCount())) {
                            ToastUtils.showToast("只数不能为空");
                            hasEmptyField = true;
                        }
                    });
                    // Submits only if no row had an empty weight or count.
                    if (!hasEmptyField) chickenPresenter.setAdd(dataList, type);
                }
            }
        };
        getViewBinding().add.setOnClickListener(addClickListener);
    }

    private View footerView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_chicken_weight_footerview, getViewBinding().swipeRecyclerView, false);

        reportDateTv = view.findViewById(R.id.reportDate);
        viewTotHeader = view.findViewById(R.id.linearNo).findViewById(R.id.viewTotHeader);
        viewTotHeader2 = view.findViewById(R.id.cardView1).findViewById(R.id.viewTotHeader);
        strainNameTv = view.findViewById(R.id.strainName);
        batchIdTv = view.findViewById(R.id.batchId);
        dayAgeTv = view.findViewById(R.id.dayAge);

        viewTotHeader.into("基本信息", 0, false);
        viewTotHeader2.into("录入", 0, false);

        // The header shows the values captured in `initView`. Strain falls back to `--` when
        // empty.
        dayAgeTv.setText("日龄：" + dayAge);
        batchIdTv.setText("批次号：" + batchId);
        strainNameTv.setText("品种：" + (TextUtils.isEmpty(strainName) ? "--" : strainName));
        reportDateTv.setText("称重日期：" + reportDate);
        return view;
    }

    @Override
    public void add(ObjectBean data) {
        ToastUtils.showToast(data.getMsg());
        if (data.isSucceeded()) {
            Bundle bundle = new Bundle();
            bundle.putString("batchId", batchId);
            bundle.putString("farmId", farmId);
            bundle.putString("houseId", houseId);
            bundle.putInt("dayAge", dayAge);
            bundle.putInt("breedType", breedType);
            toFragmentPage(VeinRouter.CHICKENWEIGHTDETAILSLISTFRAGMENT.setBundle(bundle));
            getActivity().setResult(3000);
            getActivity().finish();
        }
    }
}
