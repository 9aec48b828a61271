/*
 * An empty centered dialog bound to the alarm-details layout: initView and initData do nothing,
 * and gpsPresenter is not assigned here.
 */
package com.garvemex.app.mvc.gps;

import com.garvemex.app.databinding.FragmentGpsAlarmDetailsidBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class AlarmDetailsId extends CenterDialog<FragmentGpsAlarmDetailsidBinding> {
    GpsPresenter gpsPresenter;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

}
