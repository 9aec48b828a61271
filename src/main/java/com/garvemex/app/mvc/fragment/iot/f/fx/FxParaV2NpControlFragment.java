/*
 * Edits the NP control values of FxParaV2NpControlBean. updateText parses the device's parameter
 * result, writes the twelve values of its Main section into the bound fields and shows the update
 * time. The save click reads the same twelve fields back as text into that Main object, reattaches
 * it to the bean, calls getBoolean on each value with a lower and upper bound, and passes the bean
 * to contentDeliveryData. Both paths share curveFxBean and main, so a save edits the objects from
 * the last parse that produced a Main.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import com.garvemex.app.databinding.FragmentFxNpControlBinding;
import com.garvemex.app.global.bean.FxParaV2NpControlBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

public class FxParaV2NpControlFragment extends SettingHeadFragment<FragmentFxNpControlBinding> {

    /**
     * Last parsed bean and its Main section; the save click writes into these same objects.
     */
    FxParaV2NpControlBean curveFxBean;
    FxParaV2NpControlBean.Main main;


    @Override
    protected void initView1() {
        // Command codes for writing and reading this parameter block.
        setCmdValue = KcxdV2DevCmdType.SET_NP_CONTROL_V2.getCmdValue();

        cmdValue = KcxdV2DevCmdType.GET_NP_CONTROL_V2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Values are stored exactly as typed, as strings, with no parsing at this point.
                main.setMinVentLowTempNp(getViewBinding().minVentLowTempNp.getText().toString());

                main.setMinVentHighTempNp(getViewBinding().minVentHighTempNp.getText().toString());

                main.setMinVentLowOutTemp(getViewBinding().minVentLowOutTemp.getText().toString());

                main.setMinVentHighOutTemp(getViewBinding().minVentHighOutTemp.getText().toString());

                main.setMinVentTransition(getViewBinding().minVentTransition.getText().toString());

                main.setVarVentTarNp(getViewBinding().varVentTarNp.getText().toString());

                main.setVarVentTransition(getViewBinding().varVentTransition.getText().toString());

                main.setGustDelayTime(getViewBinding().gustDelayTime.getText().toString());

                main.setNpControlMinGrade(getViewBinding().npControlMinGrade.getText().toString());

                main.setNpControlMaxGrade(getViewBinding().npControlMaxGrade.getText().toString());

                main.setExigencyNpDelayTime(getViewBinding().exigencyNpDelayTime.getText().toString());

                main.setExigencyNpOpening(getViewBinding().exigencyNpOpening.getText().toString());


                curveFxBean.setMain(main);

                // Bounds passed per value: minVentLowTempNp, minVentHighTempNp, varVentTarNp and
                // gustDelayTime 0 to 99; both out temperatures -40 to 0; both transitions 2 to 10;
                // both grades 1 to 30; exigencyNpDelayTime 0 to 999; exigencyNpOpening 0 to 100.
                getBoolean(main.getMinVentLowTempNp(), 0, 99);

                getBoolean(main.getMinVentHighTempNp(), 0, 99);

                getBoolean(main.getMinVentLowOutTemp(), -40, 0);

                getBoolean(main.getMinVentHighOutTemp(), -40, 0);

                getBoolean(main.getMinVentTransition(), 2, 10);

                getBoolean(main.getVarVentTarNp(), 0, 99);

                getBoolean(main.getVarVentTransition(), 2, 10);

                getBoolean(main.getGustDelayTime(), 0, 99);

                getBoolean(main.getNpControlMinGrade(), 1, 30);

                getBoolean(main.getNpControlMaxGrade(), 1, 30);

                getBoolean(main.getExigencyNpDelayTime(), 0, 999);

                getBoolean(main.getExigencyNpOpening(), 0, 100);


                // The bean holding the edited main goes to contentDeliveryData.
                contentDeliveryData.setContent(curveFxBean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // A JSON round trip turns the untyped paraResult into FxParaV2NpControlBean.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()),
            FxParaV2NpControlBean.class);


        // A null bean and a null Main both end here with the no-data state, leaving the fields as
        // previously shown.
        main = curveFxBean == null ? null : curveFxBean.getMain();
        if (main == null) {
            noData(false);
            return;
        }


        // Each value passes through BigDecimalUtil.stripTrailingZeros before display, in the same
        // field order the save click reads them back.
        getViewBinding().minVentLowTempNp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinVentLowTempNp()));

        getViewBinding().minVentHighTempNp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinVentHighTempNp()));

        getViewBinding().minVentLowOutTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinVentLowOutTemp()));

        getViewBinding().minVentHighOutTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinVentHighOutTemp()));

        getViewBinding().minVentTransition.setText(BigDecimalUtil.stripTrailingZeros(main.getMinVentTransition()));

        getViewBinding().varVentTarNp.setText(BigDecimalUtil.stripTrailingZeros(main.getVarVentTarNp()));

        getViewBinding().varVentTransition.setText(BigDecimalUtil.stripTrailingZeros(main.getVarVentTransition()));

        getViewBinding().gustDelayTime.setText(BigDecimalUtil.stripTrailingZeros(main.getGustDelayTime()));

        getViewBinding().npControlMinGrade.setText(BigDecimalUtil.stripTrailingZeros(main.getNpControlMinGrade()));

        getViewBinding().npControlMaxGrade.setText(BigDecimalUtil.stripTrailingZeros(main.getNpControlMaxGrade()));

        getViewBinding().exigencyNpDelayTime.setText(BigDecimalUtil.stripTrailingZeros(main.getExigencyNpDelayTime()));

        getViewBinding().exigencyNpOpening.setText(BigDecimalUtil.stripTrailingZeros(main.getExigencyNpOpening()));


        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        // main is non-null past the early return, so this always shows the data state.
        noData(main != null);
    }


}
