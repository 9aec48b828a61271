/*
 * Shows the weighing records of one house at one day age, under a header with the batch, strain,
 * day age and weighing date. An edit button opens the add screen. initView builds the header and
 * adapter, reads the house, batch and day from the arguments and requests the records.
 * weightHouseDetails then fills the shared list and the header texts, and initData's edit button
 * hands that list to the add screen.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentInfoAddWeightBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChickenWeightDetailsListFragment extends BaseFragment<FragmentInfoAddWeightBinding> implements ChickenContract.getWeightHouseDetails {

    ViewTotHeader viewTotHeader, viewTotHeader2;
    int breedType;
    private String reportDate;
    private String houseId;
    private String farmId;

    @Override
    protected void initView() {
        getViewBinding().add.setText("编辑");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        chickenWeightDetailsListAdapter = new ChickenWeightDetailsListAdapter(list);
        // Although named footerView, the view is added as the list header, and building it assigns
        // the TextViews that weightHouseDetails writes, so it must run before the request below.
        getViewBinding().swipeRecyclerView.addHeaderView(footerView());
        getViewBinding().swipeRecyclerView.setAdapter(chickenWeightDetailsListAdapter);

        chickenPresenter = new ChickenPresenter(this);

        // These keys match the ones put into the bundle by ChickenWeightDetailsFragment when a
        // house with records is clicked.
        batchId = getArguments().getString("batchId");
        farmId = getArguments().getString("farmId");
        houseId = getArguments().getString("houseId");

        dayAge = getArguments().getInt("dayAge");
        breedType = getArguments().getInt("breedType");
        reportDate = getArguments().getString("reportDate");

        chickenPresenter.getChickenDetails(farmId, houseId, batchId, breedType, dayAge, reportDate);

    }

    @Override
    protected void initData() {
        getViewBinding().add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The records go to the add screen only when there are some; otherwise the bundle
                // has no "data" entry.
                if (list != null && list.size() != 0) {
                    bundle.putSerializable("data", (Serializable) list);
                }
                toFragmentPage(VeinRouter.CHICKENWEIGHTADDFRAGMENT.setBundle(bundle));
                // The hosting activity is finished right after navigating, so this screen is not
                // kept behind the add screen.
                getActivity().finish();
            }
        });

    }

    List<ChickenWeightDetailsBean.Data> list = new ArrayList<>();
    ChickenPresenter chickenPresenter;
    ChickenWeightDetailsListAdapter chickenWeightDetailsListAdapter;
    private String batchId;
    int dayAge;


    private View footerView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_chicken_weight_footerview, getViewBinding().swipeRecyclerView, false);
        // The entry card is hidden, though its inner header is still given the "录入" title below.
        view.findViewById(R.id.cardView1).setVisibility(View.GONE);

        reportDateTv = view.findViewById(R.id.reportDate);

        viewTotHeader = view.findViewById(R.id.linearNo).findViewById(R.id.viewTotHeader);
        viewTotHeader2 = view.findViewById(R.id.cardView1).findViewById(R.id.viewTotHeader);

        strainNameTv = view.findViewById(R.id.strainName);
        batchIdTv = view.findViewById(R.id.batchId);
        dayAgeTv = view.findViewById(R.id.dayAge);

        viewTotHeader.into("基本信息", 0, false);
        viewTotHeader2.into("录入", 0, false);

        return view;
    }

    TextView batchIdTv;


    TextView strainNameTv;
    TextView dayAgeTv;
    TextView reportDateTv;

    @Override
    public void weightHouseDetails(ChickenWeightDetailsBean data) {
        // A failed result leaves the list and header unchanged.
        if (data.isSucceeded()) {
            list.clear();
            list.addAll(data.getData());
            if (list.size()!=0) {
                getViewBinding().add.setVisibility(View.VISIBLE);
                getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);

                line_zwsj.setVisibility(View.GONE);
                // Strain and weighing date come from the first record, while day age and batch
                // come from the arguments.
                ChickenWeightDetailsBean.Data data1 = list.get(0);

                dayAgeTv.setText("日龄：" + dayAge);
                batchIdTv.setText("批次号：" + batchId);
                strainNameTv.setText("品种：" + DateUtils.getContent(data1.getStrainName()));
                reportDateTv.setText("称重日期：" + data1.getReportDate());
            }else {
                // With no records, the edit button and list are hidden and only the placeholder
                // shows.
                getViewBinding().add.setVisibility(View.GONE);
                getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
            }
            chickenWeightDetailsListAdapter.notifyDataSetChanged();
        }
    }


}
