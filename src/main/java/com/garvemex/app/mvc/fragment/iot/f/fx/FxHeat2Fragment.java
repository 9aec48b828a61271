/*
 * Reads and edits boiler heating parameters for a device. updateText turns the server's
 * SettingBean result into an FxHeat2Bean and keeps it and its main section in fields. It then
 * fills the nine number boxes, the energy switch and the port-dependent row from that data, and
 * the energy switch changes main directly. When the inherited save click fires, the box text is
 * copied back into main and the whole bean is handed to contentDeliveryData. updateText must have
 * delivered data first, since the click handler writes into main.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHeat2Binding;
import com.garvemex.app.global.bean.FxHeat2Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

public class FxHeat2Fragment extends SettingHeadFragment<FragmentFxHeat2Binding> {
    FxHeat2Bean curveFxBean;
    FxHeat2Bean.Main main;

    @Override
    protected void initView1() {

        // Fills the inherited write and read command codes with the boiler heat V2 pair, so this
        // page reads and writes that command set.
        setCmdValue = KcxdV2DevCmdType.SET_BOILER_HEAT_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_BOILER_HEAT_V2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Runs on the inherited save click. main is null until updateText has loaded data,
                // so the click relies on that having happened. Every value is copied as the raw
                // box text, with no conversion to a number.
                main.setForcedCoolingTemp(getViewBinding().forcedCoolingTemp.getText().toString());
                main.setHighWarnTemp(getViewBinding().highWarnTemp.getText().toString());
                main.setHouseHeatStartTemp(getViewBinding().houseHeatStartTemp.getText().toString());
                main.setLowWarnTemp(getViewBinding().lowWarnTemp.getText().toString());
                main.setStartTemp(getViewBinding().startTemp.getText().toString());
                main.setStopTemp(getViewBinding().stopTemp.getText().toString());
                main.setMaxHeatTemp(getViewBinding().maxHeatTemp.getText().toString());
                main.setMinOut(getViewBinding().minOut.getText().toString());
                main.setMaxOut(getViewBinding().maxOut.getText().toString());

                // The bounds passed are 0 to 150 for the seven temperatures and 0 to 100 for the
                // two outputs, matching the ranges noted beside each field in updateText.
                getBoolean(main.getForcedCoolingTemp(), 0, 150);
                getBoolean(main.getHighWarnTemp(), 0, 150);
                getBoolean(main.getHouseHeatStartTemp(), 0, 150);
                getBoolean(main.getLowWarnTemp(), 0, 150);
                getBoolean(main.getStartTemp(), 0, 150);
                getBoolean(main.getStopTemp(), 0, 150);
                getBoolean(main.getMaxHeatTemp(), 0, 150);
                getBoolean(main.getMinOut(), 0, 100);
                getBoolean(main.getMaxOut(), 0, 100);

                // The edited main goes back into the loaded bean, so the delivered content keeps
                // the bean's other fields as they arrived.
                curveFxBean.setMain(main);
                contentDeliveryData.setContent(curveFxBean);
            }
        });
    }

    @Override
    public void updateText(SettingBean model, String searchCmdValue) {
        super.updateText(model, searchCmdValue);
        // Serialising paraResult and parsing it again turns whatever form it arrives in into a
        // typed FxHeat2Bean.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(model.getData().getParaResult()), FxHeat2Bean.class);
        main = curveFxBean == null ? null : curveFxBean.getMain();
        // With no bean or no main section, the page shows its no-data state and returns, leaving
        // the boxes as they were.
        if (main == null) {
            noData(false);
            return;
        }

        getViewBinding().energyFlag.setImageResource(main.isEnergyFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().forcedCoolingTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getForcedCoolingTemp()));//强制降温设定值 可变量0~150
        getViewBinding().highWarnTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getHighWarnTemp()));//高温报警 可变量0~150
        getViewBinding().houseHeatStartTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getHouseHeatStartTemp()));//舍内加热启动温度 可变量0~150
        getViewBinding().lowWarnTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getLowWarnTemp()));//低温报警 可变量0~150
        getViewBinding().startTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getStartTemp()));//启动 可变量0~150
        getViewBinding().stopTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getStopTemp()));//停止 可变量0~150
        getViewBinding().maxHeatTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMaxHeatTemp()));//最大加热阈值 可变量0~150
        getViewBinding().minOut.setText(BigDecimalUtil.stripTrailingZeros(main.getMinOut()));//加热最小输出 可变量0~100
        getViewBinding().maxOut.setText(BigDecimalUtil.stripTrailingZeros(main.getMaxOut()));//加热最大输出 可变量0~100
        // The linearNo row is shown only when the port type is 1.
        getViewBinding().linearNo.setVisibility(main.getPortType() == 1 ? View.VISIBLE : View.GONE);


        // tvTime is inherited and shows main's update time as formatted by DateUtils.
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        getViewBinding().energyFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the negated flag before the flag flips, so it shows the
                // new state: a true flag switches to the red off icon and becomes false. The
                // change stays in main until the save click sends it.
                getViewBinding().energyFlag.setImageResource(!main.isEnergyFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                main.setEnergyFlag(!main.isEnergyFlag());
            }
        });
        noData(main != null);

    }
}
