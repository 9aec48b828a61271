/*
 * Warning page: reads the farm list passed under the "data" key and shows it in a vertical list
 * through WeatherWarningAdapter.
 */
package com.garvemex.app.ytzh.group;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentWeaterWarningBinding;
import com.garvemex.app.global.base.BaseFragment;

import java.util.List;

public class WeatherWarningFragment extends BaseFragment<FragmentWeaterWarningBinding> {
    @Override
    protected void initView() {
        // Raw cast; the weather view's badge tap puts its list of alerting farms under this key.
        List list = (List) getArguments().getSerializable("data");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WeatherWarningAdapter weatherWarningAdapter = new WeatherWarningAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(weatherWarningAdapter);
    }

    @Override
    protected void initData() {

    }
}
