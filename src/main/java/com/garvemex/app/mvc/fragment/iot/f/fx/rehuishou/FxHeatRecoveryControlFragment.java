/*
 * Settings screen for heat recovery control that loads its parameters from a device reply and
 * passes them on after range checks. initView1 builds three tabbed panels (a heat recovery curve
 * panel, a preheat and defrost panel, and a constant pressure run panel) and swaps them in and out
 * of one container. updateText turns the reply into a ParaV2HeatRecoveryControlAll and hands its
 * parts to the panels. The save action registered in initData2 calls setSave, which checks values
 * with getBoolean and then gives the same object to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHeatrecoverycntrolBinding;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlAll;
import com.garvemex.app.global.bean.ParaV2HeatRecoveryControlRun;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;

public class FxHeatRecoveryControlFragment extends SettingHeadFragment<FragmentFxHeatrecoverycntrolBinding> {

    FxHeatRecoveryControlView fxHeatRecoveryControlView;
    FxHeatRecoveryControlCurveView fxHeatRecoveryControlCurveView;
    FxHeatRecoveryControlPreheatView fxHeatRecoveryControlPreheatView;
    /**
     * Holds the last parsed reply. It stays null until updateText parses one, and the panels are
     * fed lists taken from it.
     */
    ParaV2HeatRecoveryControlAll heatRecoveryControlAll;

    @Override
    protected void initView1() {
        fxHeatRecoveryControlView = getView().findViewById(R.id.heatRecoveryControlView);

        // Sets the inherited command values for setting and reading heat recovery control.
        setCmdValue = KcxdV2DevCmdType.SET_HEAT_RECOVERY_CONTROL_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_HEAT_RECOVERY_CONTROL_V2.getCmdValue();

        IncubateHeadAdapter incubateHeadAdapter = new IncubateHeadAdapter();
        List<GeneralData> collect = new ArrayList<>();
        int layoutId = R.layout.view_fx_heatrecoverycontrolrun;
        // Every tab entry carries the same layout id; only its value 0, 1 or 2 picks the panel.
        collect.add(new GeneralData("热回收曲线", 0, layoutId));
        collect.add(new GeneralData("预热和化霜", 1, layoutId));
        collect.add(new GeneralData("定压设置", 2, layoutId));

        incubateHeadAdapter.setData(collect);

        // Each panel is inflated once with no parent and kept in a field. Switching tabs therefore
        // reattaches the same instances, and what was entered in a panel survives a tab change.
        fxHeatRecoveryControlView = (FxHeatRecoveryControlView) LayoutInflater.from(getContext()).inflate(R.layout.view_fx_heatrecoverycontrolrun, null);

        fxHeatRecoveryControlCurveView = (FxHeatRecoveryControlCurveView) LayoutInflater.from(getContext()).inflate(R.layout.view_fx_heatrecoverycontrolcurve, null);

        fxHeatRecoveryControlPreheatView = (FxHeatRecoveryControlPreheatView) LayoutInflater.from(getContext()).inflate(R.layout.view_fx_heatrecoverycontrolpreheat, null);

        // The curve panel shows first, matching tab value 0.
        getViewBinding().lineAll.addView(fxHeatRecoveryControlCurveView);

        incubateHeadAdapter.setOnClickListenerPositionInt(item -> {
            // The container holds one panel at a time: it is emptied, then the panel for the
            // item's value is added. A value other than 0, 1 or 2 leaves it empty.
            getViewBinding().lineAll.removeAllViews();
            switch (collect.get(item).getV().toString()) {
                case "0":
                    getViewBinding().lineAll.addView(fxHeatRecoveryControlCurveView);
                    break;
                case "1":
                    getViewBinding().lineAll.addView(fxHeatRecoveryControlPreheatView);
                    break;
                case "2":
                    getViewBinding().lineAll.addView(fxHeatRecoveryControlView);
                    break;
            }

        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The tab header scrolls horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(linearLayoutManager);
        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);
    }

    private void setSave() {
        if (heatRecoveryControlAll == null || heatRecoveryControlAll.getRunInfo() == null) {
            // Nothing is sent before the parameters have loaded.
            isImgXf = true;
            return;
        }

        // upData runs on the run panel before runInfo is read for checking.
        fxHeatRecoveryControlView.upData();

        ParaV2HeatRecoveryControlRun runInfo = heatRecoveryControlAll.getRunInfo();

        // Each getBoolean call gets a run value with its lower and upper bound; for example, the
        // transition value is given 2 and 10.
        getBoolean(runInfo.getTarNp(), -99, 99);
        getBoolean(runInfo.getTransition(), 2, 10);
        getBoolean(runInfo.getGustDelayTime(), 0, 99);
        getBoolean(runInfo.getDurationTime(), 1, 9);
        getBoolean(runInfo.getDurationTime(), 1, 9);

        getBoolean(runInfo.getWarnLow(), -99, 99);
        getBoolean(runInfo.getWarnHigh(), -99, 99);

        getBoolean(runInfo.getSafetyRate(), 0, 100);
        getBoolean(runInfo.getMaxOut(), 0, 100);
        getBoolean(runInfo.getMinOut(), 0, 100);


        // Only flagged preheat entries are checked. Temperatures are checked against -20..20 and
        // times against 2..9999. In forEach, return ends only the current element, so once isImgXf
        // is set each remaining entry returns at once. A reply without a preheat list has none.
        if (heatRecoveryControlAll.getPreheatList() != null) heatRecoveryControlAll.getPreheatList().forEach(x -> {
            if (isImgXf) return;
            if (x.isFlag()) {
                getBoolean(x.getStartTemp(), -20, 20);
                getBoolean(x.getStopTime(), 2, 9999);
                getBoolean(x.getOpenTime(), 2, 9999);
                getBoolean(x.getStopTemp(), -20, 20);
                getBoolean(x.getMaxHeatTemp(), -20, 20);

                getBoolean(x.getMinOut(), 0, 100);
                getBoolean(x.getMaxOut(), 0, 100);
            }
        });


        // Only flagged curve entries have their temperature offset checked, against -20..20. As in
        // the preheat loop, each entry returns at once after isImgXf is set.
        heatRecoveryControlAll.getCurveList().forEach(x -> {
            if (isImgXf) return;
            if (x.isFlag()) {
                getBoolean(x.getTempOffset(), -20, 20);
            }
        });

        // The whole parsed object, not only runInfo, is handed to contentDeliveryData.
        contentDeliveryData.setContent(heatRecoveryControlAll);
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // Serialising paraResult to JSON and parsing it again converts it into the typed
        // ParaV2HeatRecoveryControlAll. A null result marks the screen as having no data and
        // returns before any panel is touched.
        heatRecoveryControlAll = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaV2HeatRecoveryControlAll.class);

        noData(heatRecoveryControlAll != null);

        if (heatRecoveryControlAll == null) return;

        ParaV2HeatRecoveryControlRun runInfo = heatRecoveryControlAll.getRunInfo();

        // A reply without runInfo leaves the run panel and update time as they were, while the
        // preheat and curve panels are still refreshed.
        if (runInfo != null) {
            fxHeatRecoveryControlView.intoData(runInfo);
            tvTime.setText(DateUtils.getUpdateTime1(runInfo.getUpdateTime()));
        }

        fxHeatRecoveryControlPreheatView.intoData(heatRecoveryControlAll.getPreheatList());
        // The curve panel gets the state list as well as the curve list.
        fxHeatRecoveryControlCurveView.intoData(heatRecoveryControlAll.getCurveList(), heatRecoveryControlAll.getStateList());

    }


    @Override
    protected void initData2() {
        // Whatever object onItemClick receives, the listener only runs setSave.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setSave();
            }
        });
    }
}
