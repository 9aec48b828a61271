/*
 * Shows the breeding overview passed in the "data" argument in one of two layouts, chosen by the
 * boolean stored under "overview" with SPUtils. With the flag false, overview() lays out one grid
 * card per area from the maps of counts. With it true, overview2() groups the batch details by
 * area into a vertical list. Both layouts key areas by "areaId_areaName", so the counts in maps
 * can be matched to the grouped details. The right image toggles the layout and flips the stored
 * flag, and taps open the area list page or the farm page with ids taken from that key or from the
 * details.
 */
package com.garvemex.app.mvc.fragment.aow;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHomeAreaBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BreedOverviewBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.area.HomeArea1Adapter;
import com.garvemex.app.mvc.adapter.area.HomeAreaAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 区域
 */

public class AreaFragment extends BaseFragment<FragmentHomeAreaBinding> implements View.OnClickListener {
    /**
     * Grid items built by overview(); its click handler indexes this list by adapter position.
     */
    List<GeneralData> list = new ArrayList<>();

    List<BreedOverviewBean.Data> breedOverviewBeanList = new ArrayList<>();
    BreedOverviewBean.Data dataBreedOverview;
    Map<String, Map<String, Integer>> maps;


    @Override
    protected void initView() {

        getViewBinding().title.setText(getString(R.string.养殖概览));
        getViewBinding().img.setImageResource(R.mipmap.ic_title2);

        // The stored flag picks the layout when the page opens; onClick flips it later, so the
        // choice persists across visits.
        if (!SPUtils.getBoolean(getContext(), "overview", false)) {
            getViewBinding().rightImg.setImageResource(R.mipmap.ic_list1);
            overview();
        } else {
            getViewBinding().rightImg.setImageResource(R.mipmap.ic_list2);
            overview2();
        }


    }

    public void overview() {
        // Rebuilt on each call, so switching back from the list layout does not append cards to
        // the old list.
        list = new ArrayList<>();
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataBreedOverview = (BreedOverviewBean.Data) getArguments().getSerializable("data");

        // Without data or maps the method returns before setting an adapter, leaving only the
        // two-column layout manager in place.
        if (dataBreedOverview == null) {
            return;
        }
        maps = dataBreedOverview.getMaps();
        if (maps == null) {
            return;
        }


        // The line view is shown only when maps has at least one entry.
        if (dataBreedOverview.getMaps().size() != 0) {
            getView().findViewById(R.id.line).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.line).setVisibility(View.GONE);
        }
        // keys have the form "areaId_areaName"; "0" = leisure count, "1" = breed count
        for (String k : maps.keySet()) {
            if (k != null) {
                System.out.println("key= " + k + " and value= " + maps.get(k));
                Map<String, Integer> stringMap = maps.get(k);
                list.add(new GeneralData(k, stringMap.get("0"), stringMap.get("1")));
            }
        }
        HomeAreaAdapter homeAreaAdapter = new HomeAreaAdapter();
        homeAreaAdapter.setData(list);
        homeAreaAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                GeneralData data = list.get(position);

                Bundle bundle = new Bundle();
                // The key is split on "_": "12_North" gives areaId "12" and name "North".
                String[] split = data.getK().toString().split("_");
                bundle.putString("name", "" + split[1]);
                bundle.putString("areaId", "" + split[0]);
                toFragmentPage(VeinRouter.HomeAreaListFragment.setBundle(bundle));
            }

            @Override
            public void onItemClick(int tage, int position) {
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(homeAreaAdapter);

    }

    public void overview2() {
        breedOverviewBeanList = new ArrayList<>();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Read into locals, so the dataBreedOverview and maps fields set by overview() are not
        // touched here.
        BreedOverviewBean.Data dataBreedOverview = (BreedOverviewBean.Data) getArguments().getSerializable("data");
        List<BreedOverviewBean.Data.Details> data3 = dataBreedOverview == null ? null : dataBreedOverview.getDetails();


        if (data3 != null) {
            // group the batches by "areaId_areaName"
            Map<String, List<BreedOverviewBean.Data.Details>> data2 = data3.stream().collect(Collectors.groupingBy(value -> value.getAreaId() + "_" + value.getAreaName(), Collectors.mapping(value -> value, Collectors.toList())));

            // groupingBy collects into a hash map, so areas come out in no defined order. For
            // example, two details with area 12 and name North end up in one entry keyed
            // "12_North".
            for (Map.Entry<String, List<BreedOverviewBean.Data.Details>> entry : data2.entrySet()) {
                BreedOverviewBean.Data data = new BreedOverviewBean.Data();
                Map<String, Map<String, Integer>> maps = dataBreedOverview.getMaps();
                String key = entry.getKey();
                List<BreedOverviewBean.Data.Details> value = entry.getValue();

                // Counts are copied only when maps has an entry for the same key; otherwise breed
                // and leisure are left unset on the new Data.
                if (maps != null && key != null && maps.get(key) != null) {
                    data.setBreed(maps.get(key).get("1"));
                    data.setLeisure(maps.get(key).get("0"));


                }
                // Keys without "_" fall back to "--" for both the name and the id.
                data.setAreaName(key != null && key.contains("_") ? key.split("_")[1] : "--");
                data.setAreaId(key != null && key.contains("_") ? key.split("_")[0] : "--");
                data.setDetails(value);

                breedOverviewBeanList.add(data);
            }
        }


        HomeArea1Adapter homeAreaAdapter = new HomeArea1Adapter();
        if(breedOverviewBeanList!=null&&breedOverviewBeanList.size()!=0){

            // Only the first group in iteration order is flagged with setABoolean(true).
            breedOverviewBeanList.get(0).setABoolean(true);
        }
        homeAreaAdapter.setData(breedOverviewBeanList);
        homeAreaAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                Bundle bundle = new Bundle();
                bundle.putString("name", "" + breedOverviewBeanList.get(position).getAreaName());
                bundle.putString("areaId", "" + breedOverviewBeanList.get(position).getAreaId());

                // The group's details are sent along as "list", so the area list page receives the
                // batches already grouped here.
                bundle.putSerializable("list", (Serializable) breedOverviewBeanList.get(position).getDetails());
                toFragmentPage(VeinRouter.HomeAreaListFragment.setBundle(bundle));
            }

            @Override
            public void onItemClick(int tage, int position) {

                // tage picks the area group and position picks the batch within that group's
                // details; that batch's deptId opens the farm page.
                Bundle bundle = new Bundle();
                bundle.putString("name", breedOverviewBeanList.get(tage).getAreaName());
                bundle.putString("deptId", breedOverviewBeanList.get(tage).getDetails().get(position).getDeptId());

                toFragmentPage(VeinRouter.FARMFRAGMENT.setBundle(bundle));
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(homeAreaAdapter);


        homeAreaAdapter.setData(breedOverviewBeanList);
    }


    @Override
    protected void initData() {
        getViewBinding().rightImg.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightImg) {
            if (SPUtils.getBoolean(getContext(), "overview", false)) {
                getViewBinding().rightImg.setImageResource(R.mipmap.ic_list1);
                overview();
            } else {
                getViewBinding().rightImg.setImageResource(R.mipmap.ic_list2);
                overview2();
            }
            // The flag is negated after drawing. A stored false means the grid is showing, so a
            // tap draws the list and then stores true.
            SPUtils.putBoolean(getContext(), "overview", !SPUtils.getBoolean(getContext(), "overview", false));
        }
    }
}
