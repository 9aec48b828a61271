/*
 * Shows a four-tile grid of suggested feed, water, temperature and humidity for one batch, scaled
 * to its live bird count. initView must run first: it reads the "aliveNum" and "batchBean"
 * arguments into fields and installs the adapter that initData later fills. initData works out the
 * flock age in days and asks VarietyStandardMode for the standard matching that variety and age.
 * It then builds the tiles on the main thread from the first entry the callback returns.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmSuggesBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.SysVarietyBroilerStandardBean;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.adapter.FarmSuggestAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.TitleFragment;
import com.garvemex.app.mvc.model.VarietyStandardMode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class FarmSuggestFragment extends BaseFragment<FragmentFarmSuggesBinding> {

    VarietyStandardMode varietyStandardMode = new VarietyStandardMode();
    FarmSuggestAdapter farmSuggestAdapter;
    BatchHouse.Data batchBean;
    /**
     * Live bird count from the arguments; tiles are only built when it is non-zero, so zero leaves
     * the grid empty.
     */
    private int aliveNum;

    @Override
    protected void initView() {
        aliveNum = getArguments().getInt("aliveNum");
        batchBean = (BatchHouse.Data) getArguments().getSerializable("batchBean");
        TitleFragment titleFragment = new TitleFragment();
        titleFragment.setData(new TitleBean("建议事项", R.mipmap.ic_title1, false));
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_title, titleFragment).commitAllowingStateLoss();

        farmSuggestAdapter = new FarmSuggestAdapter();
        // Four columns, so the four suggestion tiles fit on one row.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getViewBinding().swipeRecyclerView.setAdapter(farmSuggestAdapter);
    }

    @Override
    protected void initData() {

        if (batchBean == null) {
            return;
        }
        List<FastBean> list = new ArrayList<>();
        // Age counts the start day as day 1: a batch started yesterday is 1 day until today, plus
        // 1, giving "2"; it is passed on as a string.
        String age = DateUtils.stringToLocalDate(batchBean.getStartDate()).until(LocalDate.now(), ChronoUnit.DAYS) + 1 + "";

        varietyStandardMode.getData(batchBean.getStandardVarietyId(), age, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The result is posted to the main looper so the binding and adapter are only
                // touched on the UI thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新ui
                        List<SysVarietyBroilerStandardBean.Data> bean = (List<SysVarietyBroilerStandardBean.Data>) dateBean;
                        if (bean != null && bean.size() != 0) {
                            getViewBinding().lineAll123.setVisibility(View.VISIBLE);
                            SysVarietyBroilerStandardBean.Data dt = bean.get(0);
                            // Only the first standard row is used; feed and water stay "0" when
                            // the standard has no value for them.
                            if (aliveNum != 0 && dt != null) {
                                String feed = "0";
                                String water = "0";
                                if (dt.getSingleFoodUsed() != null) {
                                    // Per-bird grams times bird count, divided by 1000, gives
                                    // kilograms rounded half-up to one decimal; for example 120 g
                                    // × 5000 birds = 600.0 kg.
                                    BigDecimal feedDecimal = new BigDecimal(dt.getSingleFoodUsed().doubleValue() * aliveNum / 1000.0);
                                    feed = feedDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();//g kg
                                }
                                if (dt.getSingleWaterUsed() != null) {
                                    // Per-bird millilitres times bird count, divided by a million,
                                    // gives cubic metres; for example 250 ml × 5000 birds = 1.25,
                                    // shown as 1.3 after half-up rounding.
                                    BigDecimal waterDecimal = new BigDecimal(dt.getSingleWaterUsed().doubleValue() * aliveNum / 1000.0 / 1000.0);
                                    water = waterDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();//ml m^3
                                }

                                list.add(new FastBean("建议喂料", feed + "kg", R.mipmap.ic_feed));
                                list.add(new FastBean("建议饮水", water + "m³", R.mipmap.ic_water));
                                // A missing temperature or humidity shows "--" with the unit still
                                // appended.
                                list.add(new FastBean("建议温度", (dt.getTemp() != null ? dt.getTemp() : "--") + "°C", R.mipmap.ic_temp));
                                list.add(new FastBean("建议湿度", (dt.getHumidity() != null ? dt.getHumidity() : "--") + "%", R.mipmap.ic_hum));
                            }
                        }
                        // This runs whatever the response held, so an empty or null standard, or a
                        // zero bird count, sets an empty list on the adapter.
                        farmSuggestAdapter.setData(list);
                    }
                });
            }
        });
    }
}
