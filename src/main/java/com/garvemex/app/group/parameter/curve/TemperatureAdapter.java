package com.garvemex.app.group.parameter.curve;

import com.garvemex.app.global.base.CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2DetailsListBean;
import com.garvemex.app.global.envm.EnumDevType;

import java.util.List;

/**
 * Temperature curve rows of CurveFragment. F80E and D1 controllers have no corrected temperature,
 * so their rows hide that column, as the page hides its header (line_sd).
 */
public class TemperatureAdapter extends Temperature291Adapter {
    private int deviceType;

    public TemperatureAdapter(List<ParaTempCurve2DetailsListBean> list) {
        super(list);
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        notifyDataSetChanged();
    }

    @Override
    protected boolean showVerTemp() {
        return deviceType != EnumDevType.F80E.getDevId() && deviceType != EnumDevType.D1.getDevId();
    }
}
