/*
 * Shows the day-night adjustment rows for one device. updateText turns the reply payload into a
 * ParaDayNightAdjustAllBean, refills the list that ParaDayNightAdjustAdapter edits in place, and
 * shows the update time from the main part. The item callback registered in initData2 hands the
 * parsed bean unchanged to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentParadaynightadjustBinding;
import com.garvemex.app.global.bean.ParaDayNightAdjustAllBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ParaDayNightAdjustFragment extends SettingHeadFragment<FragmentParadaynightadjustBinding> {

    List<ParaDayNightAdjustAllBean.DetailList> list = new ArrayList<>();
    private ParaDayNightAdjustAdapter muggyAdapter;

    @Override
    protected void initView1() {

        // Paired get and set commands used by the settings base class.
        setCmdValue = EnvcCmdType.SET_DAY_NIGHT_ADJUST.getCmdValue();
        cmdValue = EnvcCmdType.GET_DAY_NIGHT_ADJUST.getCmdValue();

        muggyAdapter = new ParaDayNightAdjustAdapter(list, getContext());
        SwipeRecyclerView view = getView().findViewById(R.id.swipeRecyclerView);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(muggyAdapter);

    }

    private ParaDayNightAdjustAllBean data;
    /**
     * Read here only for its update time.
     */
    ParaDayNightAdjustAllBean.Main main;

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {

                contentDeliveryData.setContent(data);

            }
        });

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // Serializing and then re-parsing turns the untyped paraResult into the typed bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()),
                ParaDayNightAdjustAllBean.class);

        if (data == null) {
            return;
        }

        main = data.getMain();

        list.clear();

        // A missing detail list leaves the list empty instead of failing.
        if (data.getDetailList() != null) {
            list.addAll(data.getDetailList());
        }

        if (main != null) {
            tvTime.setText(DateUtils.getUpdateTime3(main.getUpdateTime()));
        }

        muggyAdapter.notifyDataSetChanged();

        // noData receives true when at least one row exists.
        noData(list != null && list.size() != 0);

    }

}
