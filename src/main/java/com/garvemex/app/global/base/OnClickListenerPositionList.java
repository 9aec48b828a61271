/*
 * Click callback that passes the whole ParaVentilateLevelDetailsListBean list with an id and a
 * position. onItemClick1 takes VentilateBean entries and onItemClick takes HigherBean entries,
 * because both methods take a List and would clash after erasure if they shared a name.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.bean.VentilateBean;

import java.util.List;

public interface OnClickListenerPositionList {

    void onItemClick1(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> vgList, int id, int position);

    void onItemClick(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> vgList, int id, int position);
}
