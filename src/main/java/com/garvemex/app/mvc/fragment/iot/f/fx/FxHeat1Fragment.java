/*
 * Shows the flagged area heat entries of a device reply in an editable list and sends the whole
 * bean back on save. updateText parses the reply into curveFxBean and fills detailList with its
 * flagged entries, which FxHeat1Adapter edits in place. The save click puts main back,
 * range-checks every entry through getBoolean and then passes curveFxBean to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentFxHumidityBinding;
import com.garvemex.app.global.bean.FxHeat1Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxHeat1Fragment extends SettingHeadFragment<FragmentFxHumidityBinding> {
    private FxHeat1Adapter fxHeat1Adapter;
    List<FxHeat1Bean.DetailList> detailList = new ArrayList<>();
    FxHeat1Bean curveFxBean;
    FxHeat1Bean.Main main;
    @Override
    protected void initView1() {
        setCmdValue = KcxdV2DevCmdType.SET_AREA_HEAT_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_AREA_HEAT_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The software version is read once here, so the rows decide whether to show the reference
        // type row from the version known when the view was created.
        fxHeat1Adapter = new FxHeat1Adapter(detailList, devInfos.getSwVersion(), getContext());
        getViewBinding().swipeRecyclerView.setAdapter(fxHeat1Adapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                curveFxBean.setMain(main);
                // All entries are checked, not just the shown ones: offsets against -9.9 to 9.9
                // and outputs against 0 to 100. Once isImgXf is true, the remaining entries skip
                // their checks.
                curveFxBean.getDetailList().forEach(list -> {
                    if (isImgXf) return;
                    getBoolean(list.getOnOffset(), -9.9, 9.9);
                    getBoolean(list.getOffOffset(), -9.9, 9.9);
                    getBoolean(list.getMaxHeatOffset(), -9.9, 9.9);
                    getBoolean(list.getMinOut(), 0, 100);
                    getBoolean(list.getMaxOut(), 0, 100);
                });
                contentDeliveryData.setContent(curveFxBean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Converts the reply's generic paraResult to FxHeat1Bean by a JSON round trip.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxHeat1Bean.class);
        if (curveFxBean == null) {
            noData(false);
            return;
        }
        main = curveFxBean.getMain();
        detailList.clear();
        // The filtered list holds the same entry objects, so adapter edits land in curveFxBean.
        detailList.addAll(curveFxBean.getDetailList().stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        fxHeat1Adapter.notifyDataSetChanged();

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // noData is passed true only when at least one entry is flagged.
        noData(detailList != null && detailList.size() != 0);

    }


}
