/*
 * Shows a device's temperature curve and lets the user send back a new adjustment temperature.
 * initView1 picks the get/set command pair and attaches the row adapter. Each response reaches
 * updateText, which converts it to a Curve291Bean, keeps its main part and rows, and fills the
 * views through setData. The save listener registered in initData2 needs updateText to have run
 * first: it writes the edited adjustment temperature into the main part and hands the whole bean
 * to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentCurve285Binding;
import com.garvemex.app.global.bean.Curve291Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.Curve291Adapter;

import java.util.List;

public class Curve285Fragment extends SettingHeadFragment<FragmentCurve285Binding> {

    private Curve291Adapter curve291Adapter;
    Curve291Bean.Main paraTempCurve2Main;
    List<Curve291Bean.DetailList> detailList;
    public Curve291Bean curve291Bean;

    /**
     * Set from the last response's forced-minimum-ventilation code in setData.
     */
    int options;

    @Override
    protected void initView1() {
        if (deviceType == EnumDevType.FX.getDevId())
            getViewBinding().line1.setVisibility(View.VISIBLE);

        setCmdValue = EnvcCmdType.SET_TEMP2_CURVE.getCmdValue();
        cmdValue = EnvcCmdType.GET_TEMP2_CURVE.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        curve291Adapter = new Curve291Adapter();
        getViewBinding().swipeRecyclerView.setAdapter(curve291Adapter);

    }

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Before the first response there is no main part to edit, so nothing is delivered
                // and only isImgXf is raised.
                if (paraTempCurve2Main == null) {
                    isImgXf = true;
                    return;
                }
                // Only the adjustment temperature is read back from the screen; every other value
                // goes out exactly as received.
                paraTempCurve2Main.setAdjustmentTemp(getViewBinding().adjustmentTemp.getText().toString());
                contentDeliveryData.setContent(curve291Bean);
            }
        });

    }

    protected void setData() {
        // Requires updateText to have assigned detailList and paraTempCurve2Main first; the
        // adapter's flag follows the main part's tempVerFlag.
        curve291Adapter.setData(detailList);
        curve291Adapter.setFlag(paraTempCurve2Main.isTempVerFlag());

        options = paraTempCurve2Main.getForceMinVentilate();

        tvTime.setText(DateUtils.getUpdateTime1(paraTempCurve2Main.getUpdateTime()));
    }

    @Override
    public void updateText(SettingBean text, String type) {
        super.updateText(text, type);
        // getParaResult is round-tripped through JSON to turn the untyped result into a
        // Curve291Bean.
        String rs = JsonUtils.toJson(text.getData().getParaResult());
        curve291Bean = JsonUtils.fromJson(rs, Curve291Bean.class);
        // The response must carry a main part, since it is dereferenced at once below and again in
        // setData.
        paraTempCurve2Main = curve291Bean.getMain();
        detailList = curve291Bean.getDetailList();
        getViewBinding().adjustmentTemp.setText(paraTempCurve2Main.getAdjustmentTemp());
        setData();
        // noData gets true only when at least one curve row came back; a null or empty list gives
        // false.
        noData(detailList != null && detailList.size() != 0);
    }


}
