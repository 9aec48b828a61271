/*
 * Screen for reading and saving circulation-fan settings, listing only the detail entries whose
 * flag is set in an FxCirculateFanAdapter. updateText parses the device reply into
 * ParaV2CirculateFanAll, copies the flagged entries into detailList and refreshes the list and
 * update time. The save callback passes each flagged entry's values to getBoolean with a range,
 * then hands data to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxWeightcurveBinding;
import com.garvemex.app.global.bean.ParaV2CirculateFanAll;
import com.garvemex.app.global.bean.ParaV2CirculateFanDetail;
import com.garvemex.app.global.bean.ParaV2CirculateFanMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxCirculateFanFragment extends SettingHeadFragment<FragmentFxWeightcurveBinding> {

    List<ParaV2CirculateFanDetail> detailList=new ArrayList<>();
    List<ParaV2CirculateFanDetail> detailListAll;
    private FxCirculateFanAdapter adapter;
    ParaV2CirculateFanMain main;
    ParaV2CirculateFanAll data;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.linearLayout).setVisibility(View.GONE);
        // The inherited command fields pick the set and get commands that this screen uses for
        // circulation-fan settings.
        setCmdValue = KcxdV2DevCmdType.SET_CIRCULATE_FAN_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_CIRCULATE_FAN_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FxCirculateFanAdapter(detailList,getContext());
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                isImgXf=false;
                // The loop stops handling further entries once isImgXf becomes true; it is reset
                // to false first so each save starts fresh.
                detailList.forEach(detail -> {
                    if (isImgXf)return;
                    if (detail.isFlag()) {
                        getBoolean(detail.getOnTime() + "", 0, 9999);
                        getBoolean(detail.getEndTime() + "", 0, 9999);
                        getBoolean(detail.getMinOut() + "", 0, 100);
                        getBoolean(detail.getMaxOut() + "", 0, 100);
                        getBoolean(detail.getMinGrade() + "", 1, 30);
                        getBoolean(detail.getMaxGrade() + "", 1, 30);
                        getBoolean(detail.getOnOffset() + "", 0, 9.9);
                        getBoolean(detail.getOffOffset() + "", 0, 9.9);
                        getBoolean(detail.getMaxOffset() + "", 0, 9.9);
                    }
                });
                contentDeliveryData.setContent(data);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // A JSON round trip turns the generic result into the typed bean; a null result shows the
        // no-data state and stops here.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaV2CirculateFanAll.class);
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        detailListAll = data.getDetailList();
        detailList.clear();
        // The stream keeps the same element objects, so rows edited in the adapter change the
        // entries held in detailListAll.
        detailList.addAll(detailListAll.stream().filter(detail -> detail.isFlag()).collect(Collectors.toList()));
        noDataList(detailList.size() == 0);
        // Redraws the rows after detailList has been refilled.
        adapter.setSize(detailListAll.size());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
    }
}
