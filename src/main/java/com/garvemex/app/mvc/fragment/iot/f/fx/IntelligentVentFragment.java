/*
 * Shows five settings from the device's intelligent-vent data in text fields and sends them back
 * on save. updateText fills the fields from the main object of the loaded data. save copies the
 * field text back into that same object before intelligentVentAll is handed to
 * contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import com.garvemex.app.databinding.FragmentIntelligentventBinding;
import com.garvemex.app.global.bean.ParaV2IntelligentVent;
import com.garvemex.app.global.bean.ParaV2IntelligentVentAll;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

public class IntelligentVentFragment extends SettingHeadFragment<FragmentIntelligentventBinding> {


    ParaV2IntelligentVent paraV2IntelligentVent;
    private ParaV2IntelligentVentAll intelligentVentAll;

    @Override
    protected void initView1() {
        // Besides the get and set command values, the device type and software version are taken
        // from devInfos here.
        deviceType = devInfos.getDevType();
        version = devInfos.getSwVersion();
        setCmdValue = KcxdV2DevCmdType.SET_INTELLIGENT_VENT_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_INTELLIGENT_VENT_V2.getCmdValue();
    }

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {
                // save runs first, so the edited text is on the object before intelligentVentAll
                // is sent. When nothing has loaded, save returns early and intelligentVentAll is
                // sent as it stands.
                save();
                contentDeliveryData.setContent(intelligentVentAll);
            }
        });

    }

    private void save() {
        isImgXf = false;
        if (paraV2IntelligentVent == null) return;
        paraV2IntelligentVent.setBaseFunNum(getViewBinding().baseFunNum.getText().toString());
        paraV2IntelligentVent.setVerFunNum(getViewBinding().verFunNum.getText().toString());
        paraV2IntelligentVent.setRunPeriod(getViewBinding().runPeriod.getText().toString());
        paraV2IntelligentVent.setMaxTimeControlRate(getViewBinding().maxTimeControlRate.getText().toString());
        paraV2IntelligentVent.setLevelAirVelocityAddRate(getViewBinding().levelAirVelocityAddRate.getText().toString());
        // Each value is passed to getBoolean with its bounds: baseFunNum 1 to 9, verFunNum 1 to
        // 20, runPeriod 30 to 9999, maxTimeControlRate 40 to 100, and levelAirVelocityAddRate 20
        // to 100.
        getBoolean(paraV2IntelligentVent.getBaseFunNum(), 1, 9);
        getBoolean(paraV2IntelligentVent.getVerFunNum(), 1, 20);
        getBoolean(paraV2IntelligentVent.getRunPeriod(), 30, 9999);
        getBoolean(paraV2IntelligentVent.getMaxTimeControlRate(), 40, 100);
        getBoolean(paraV2IntelligentVent.getLevelAirVelocityAddRate(), 20, 100);
    }

    @Override
    public void updateText(SettingBean bean, String cmd) {
        super.updateText(bean, cmd);

        // The JSON round trip turns paraResult into a typed ParaV2IntelligentVentAll.
        intelligentVentAll = JsonUtils.fromJson(JsonUtils.toJson(bean.getData().getParaResult()), ParaV2IntelligentVentAll.class);


        noData(intelligentVentAll != null);
        if (intelligentVentAll == null) return;
        paraV2IntelligentVent = intelligentVentAll.getMain();
        // No-data shows when the whole result is missing and also when its main object is missing.
        // In either case the fields keep what they showed before.
        noData(paraV2IntelligentVent != null);
        if (paraV2IntelligentVent == null) return;
        getViewBinding().baseFunNum.setText(paraV2IntelligentVent.getBaseFunNum());
        getViewBinding().verFunNum.setText(paraV2IntelligentVent.getVerFunNum());
        getViewBinding().runPeriod.setText(paraV2IntelligentVent.getRunPeriod());
        getViewBinding().maxTimeControlRate.setText(paraV2IntelligentVent.getMaxTimeControlRate());
        getViewBinding().levelAirVelocityAddRate.setText(paraV2IntelligentVent.getLevelAirVelocityAddRate());
        tvTime.setText(DateUtils.getUpdateTime1(paraV2IntelligentVent.getUpdateTime()));
    }
}
