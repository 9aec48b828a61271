/*
 * Lists entries returned by AreaMode.getOverview for one area and opens the farm page for a tapped
 * entry. initView sets up the vertical list and its click handler. initData requests the area's
 * data with 1 as the second argument and keeps the result in list. On the main thread it then
 * switches between the empty-state view and the line view before handing the list to the adapter.
 */
package com.garvemex.app.mvc.fragment.aow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentHomeAreaLeisureBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.OverviewBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.mvc.adapter.area.HomeAreaLeisureAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.AreaMode;

import java.util.List;

public class AreaLeisureFragment extends BaseFragment<FragmentHomeAreaLeisureBinding> implements View.OnClickListener{

    AreaMode areaMode = new AreaMode();
    String areaId;
    /**
     * Filled only by the initData callback; tapped positions index it, and these match the rows
     * once setData(list) has run.
     */
    List<OverviewBean.Data> list;
    HomeAreaLeisureAdapter homeAreaLeisureAdapter;

    @Override
    protected void initView() {

        areaId = getArguments().getString("areaId");

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homeAreaLeisureAdapter = new HomeAreaLeisureAdapter();

        // Tapping a row opens the farm page with that row's deptId and the area name this fragment
        // received.
        homeAreaLeisureAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                OverviewBean.Data data = list.get(position);

                Bundle bundle = new Bundle();
                bundle.putString("name", getArguments().getString("name"));
                bundle.putString("deptId", data.getDeptId());
                toFragmentPage(VeinRouter.FARMFRAGMENT.setBundle(bundle));
            }

            @Override
            public void onItemClick(int tage, int position) {

            }
        });

        getViewBinding().swipeRecyclerView.setAdapter(homeAreaLeisureAdapter);
    }

    @Override
    protected void initData() {
        areaMode.getOverview(areaId, 1, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Unchecked cast: onData hands back an Object, which is taken to be the list for
                // this call.
                list = (List<OverviewBean.Data>) dateBean;

                // Posted to the main looper because the visibility changes and the adapter update
                // have to run on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null || list.size() == 0) {

                            line_zwsj.setVisibility(View.VISIBLE);
                            getViewBinding().line.setVisibility(View.GONE);
                        } else {
                            line_zwsj.setVisibility(View.GONE);
                            getViewBinding().line.setVisibility(View.VISIBLE);
                        }

                        homeAreaLeisureAdapter.setData(list);
                    }
                });
            }
        });
    }


    @Override
    public void onClick(View v) {

    }
}
