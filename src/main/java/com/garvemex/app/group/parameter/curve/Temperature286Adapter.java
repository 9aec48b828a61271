package com.garvemex.app.group.parameter.curve;

import com.garvemex.app.global.base.CurveSBean.DataBean.ParaGetTemp2CurveBean.ParaTempCurve2DetailsListBean;

import java.util.List;

/**
 * Temperature curve rows of the 286 page: the same columns as the 291 rows, the corrected
 * temperature always editable.
 */
public class Temperature286Adapter extends Temperature291Adapter {

    public Temperature286Adapter(List<ParaTempCurve2DetailsListBean> list) {
        super(list);
    }
}
