/*
 * Shows and edits EC fan settings for one device. initView1 picks the get and set command values
 * and binds a row list to FxEcFanAdapter, updateText fills that list from each settings reply, and
 * the save listener from initData2 sends the whole bean back. The bean, its main part and the row
 * list are state shared between these steps, so a save only has something to send once updateText
 * has stored a reply.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxWeightcurveBinding;
import com.garvemex.app.global.bean.ParaV2EcFanProtocolAll;
import com.garvemex.app.global.bean.ParaV2EcFanProtocolDetail;
import com.garvemex.app.global.bean.ParaV2EcFanProtocolMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * EC风机设置
 */
public class FxEcFanFragment extends SettingHeadFragment<FragmentFxWeightcurveBinding> {
    ParaV2EcFanProtocolAll data;
    private FxEcFanAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is refilled in place with clear and
     * addAll and never replaced.
     */
    List<ParaV2EcFanProtocolDetail> detailList = new ArrayList<ParaV2EcFanProtocolDetail>();
    ParaV2EcFanProtocolMain main;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.linearLayout).setVisibility(View.GONE);
        setCmdValue = KcxdV2DevCmdType.SET_EC_FAN_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_EC_FAN_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FxEcFanAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The bean is sent as a whole, with main put back on it and the detail entries it
                // already holds.
                isImgXf = false;
                data.setMain(main);
                contentDeliveryData.setContent(data);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The raw parameter result is turned into JSON and parsed again to get a typed
        // ParaV2EcFanProtocolAll. A null result leaves data null, shows the empty state and stops
        // here.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaV2EcFanProtocolAll.class);
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        detailList.clear();
        // At most the first four detail rows are kept: a reply with 6 rows shows 4, and one with 2
        // rows shows 2. addAll copies references, so the rows are the same objects held in data,
        // and any change made to them travels with data when it is sent.
        detailList.addAll(data.getDetailList().subList(0, Math.min(4, data.getDetailList().size())));
        noDataList(detailList.size() == 0);
        adapter.notifyDataSetChanged();
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
    }
}
