/*
 * Shows a per-house table of broiler weight figures for one batch, optionally as a landscape
 * fullscreen page. initView reads the batch passed under "res". If a batch is present, it asks a
 * ChickenPresenter, built with this fragment as its callback, for the weight analysis by
 * department, batch and breed type. weightOverview receives the reply and flattens each returned
 * house into one RecBroilerWeightOverview row. Each row holds values for day 0, days 7 to 28 in
 * weekly steps, and every day from 35 to 45, and the rows go to the table in the binding. When
 * there is no batch or no rows, the line_zwsj view is shown instead of the table.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenReportBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.WeightAnalyseBean2;
import com.garvemex.app.global.data.RecBroilerWeightOverview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChickenWeightFragment extends BaseFragment<FragmentChickenReportBinding> implements ChickenContract.getWeightOverview {

    /**
     * Created in initView with this fragment as its callback target; the only request is issued
     * from there.
     */
    ChickenPresenter chickenPresenter;
    /**
     * Read from the "res" argument. When it is null, no request is made and line_zwsj is shown.
     */
    RecPoultryBatchRes batchData;
    RelativeLayout core_title;

    @Override
    protected void initView() {
        // Both sections are hidden up front, and nothing in this fragment makes them visible
        // again.
        getViewBinding().linearNo1.setVisibility(View.GONE);
        getViewBinding().linearNo2.setVisibility(View.GONE);
        batchData = (RecPoultryBatchRes) getArguments().getSerializable("res");
        chickenPresenter = new ChickenPresenter(this);
        core_title = getView().findViewById(R.id.core_title);
        // The "type" argument goes straight to setVisibility. So 0 (View.VISIBLE) shows the title
        // bar, and any other value is applied as its own visibility code, e.g. View.GONE hides it.
        core_title.setVisibility(getArguments().getInt("type"));
        // Type 0 also forces landscape and fullscreen on the hosting activity. These are
        // activity-level settings, and nothing in this fragment clears them.
        if (getArguments().getInt("type") == 0) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Returning here keeps the presenter from being called with ids taken from a null batch.
        if (batchData == null) {
            line_zwsj.setVisibility(View.VISIBLE);
            return;
        }
        // The reply comes back through weightOverview.
        chickenPresenter.getWeightAnalyse(batchData.getDeptId(), batchData.getBatchId(), batchData.getBreedType());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void weightOverview(WeightAnalyseBean2 data) {
        // A null or unsuccessful reply changes nothing, so the table and line_zwsj stay as
        // initView left them.
        if (data != null && data.isSucceeded()) {
            List<RecBroilerWeightOverview> list = new ArrayList<>();
            // Each house entry becomes one table row, in the order the data returns them.
            data.getData().forEach(res -> {
                RecBroilerWeightOverview overview = new RecBroilerWeightOverview();
                // The outer map is keyed by day age as a string. Each inner map holds text values
                // under "weight", "times", "fcr" and "weightGain".
                final Map<String, Map<String, String>> dayMap = res.getWeightMap();
                final Map<String, String> map0 = dayMap.get("0");
                final Map<String, String> map7 = dayMap.get("7");
                final Map<String, String> map14 = dayMap.get("14");
                final Map<String, String> map21 = dayMap.get("21");
                final Map<String, String> map28 = dayMap.get("28");
                final Map<String, String> map35 = dayMap.get("35");
                final Map<String, String> map36 = dayMap.get("36");
                final Map<String, String> map37 = dayMap.get("37");
                final Map<String, String> map38 = dayMap.get("38");
                final Map<String, String> map39 = dayMap.get("39");
                final Map<String, String> map40 = dayMap.get("40");
                final Map<String, String> map41 = dayMap.get("41");
                final Map<String, String> map42 = dayMap.get("42");
                final Map<String, String> map43 = dayMap.get("43");
                final Map<String, String> map44 = dayMap.get("44");
                final Map<String, String> map45 = dayMap.get("45");
                overview.setDeptName(res.getHouseName());
                // Day 0 supplies only the starting weight. For any missing day key, the matching
                // setters are skipped and those fields keep the object's defaults. Example:
                // {"0":{"weight":"40"},"7":{...}} fills initWeight and the four day-7 fields,
                // leaving days 14 to 45 unset.
                if (map0 != null) {
                    overview.setInitWeight(map0.get("weight"));
                }
                if (map7 != null) {
                    overview.setMultiples7(map7.get("times"));
                    overview.setFcr7(map7.get("fcr"));
                    overview.setWeight7(map7.get("weight"));
                    overview.setWeightGain7(map7.get("weightGain"));
                }
                if (map14 != null) {
                    overview.setMultiples14(map14.get("times"));
                    overview.setFcr14(map14.get("fcr"));
                    overview.setWeight14(map14.get("weight"));
                    overview.setWeightGain14(map14.get("weightGain"));
                }
                if (map21 != null) {
                    overview.setMultiples21(map21.get("times"));
                    overview.setFcr21(map21.get("fcr"));
                    overview.setWeight21(map21.get("weight"));
                    overview.setWeightGain21(map21.get("weightGain"));
                }
                if (map28 != null) {
                    overview.setMultiples28(map28.get("times"));
                    overview.setFcr28(map28.get("fcr"));
                    overview.setWeight28(map28.get("weight"));
                    overview.setWeightGain28(map28.get("weightGain"));
                }
                // From day 35 on, every single day up to 45 is read. A new day column therefore
                // needs a lookup above, a block like this one and matching setters on
                // RecBroilerWeightOverview.
                if (map35 != null) {
                    overview.setMultiples35(map35.get("times"));
                    overview.setFcr35(map35.get("fcr"));
                    overview.setWeight35(map35.get("weight"));
                    overview.setWeightGain35(map35.get("weightGain"));
                }
                if (map36 != null) {
                    overview.setMultiples36(map36.get("times"));
                    overview.setFcr36(map36.get("fcr"));
                    overview.setWeight36(map36.get("weight"));
                    overview.setWeightGain36(map36.get("weightGain"));
                }
                if (map37 != null) {
                    overview.setMultiples37(map37.get("times"));
                    overview.setFcr37(map37.get("fcr"));
                    overview.setWeight37(map37.get("weight"));
                    overview.setWeightGain37(map37.get("weightGain"));
                }
                if (map38 != null) {
                    overview.setMultiples38(map38.get("times"));
                    overview.setFcr38(map38.get("fcr"));
                    overview.setWeight38(map38.get("weight"));
                    overview.setWeightGain38(map38.get("weightGain"));
                }
                if (map39 != null) {
                    overview.setMultiples39(map39.get("times"));
                    overview.setFcr39(map39.get("fcr"));
                    overview.setWeight39(map39.get("weight"));
                    overview.setWeightGain39(map39.get("weightGain"));
                }
                if (map40 != null) {
                    overview.setMultiples40(map40.get("times"));
                    overview.setFcr40(map40.get("fcr"));
                    overview.setWeight40(map40.get("weight"));
                    overview.setWeightGain40(map40.get("weightGain"));
                }
                if (map41 != null) {
                    overview.setMultiples41(map41.get("times"));
                    overview.setFcr41(map41.get("fcr"));
                    overview.setWeight41(map41.get("weight"));
                    overview.setWeightGain41(map41.get("weightGain"));
                }
                if (map42 != null) {
                    overview.setMultiples42(map42.get("times"));
                    overview.setFcr42(map42.get("fcr"));
                    overview.setWeight42(map42.get("weight"));
                    overview.setWeightGain42(map42.get("weightGain"));
                }
                if (map43 != null) {
                    overview.setMultiples43(map43.get("times"));
                    overview.setFcr43(map43.get("fcr"));
                    overview.setWeight43(map43.get("weight"));
                    overview.setWeightGain43(map43.get("weightGain"));
                }
                if (map44 != null) {
                    overview.setMultiples44(map44.get("times"));
                    overview.setFcr44(map44.get("fcr"));
                    overview.setWeight44(map44.get("weight"));
                    overview.setWeightGain44(map44.get("weightGain"));
                }
                if (map45 != null) {
                    overview.setMultiples45(map45.get("times"));
                    overview.setFcr45(map45.get("fcr"));
                    overview.setWeight45(map45.get("weight"));
                    overview.setWeightGain45(map45.get("weightGain"));
                }
                list.add(overview);
            });
            // Stripes the content cells by row index. Odd rows such as 1 and 3 get colorBgF8,
            // while rows 0 and 2 return 0 instead of a color.
            BaseCellBackgroundFormat backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
                @Override
                public int getBackGroundColor(CellInfo cellInfo) {
                    if (cellInfo.row % 2 != 0) {
                        return ContextCompat.getColor(getContext(), R.color.colorBgF8);
                    }
                    return 0;
                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // Every cell returns 0 for its text color.
                    return 0;
                }
            };
            // A new format object is built and installed on every successful reply, replacing the
            // one set by any earlier reply.
            getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
            // An empty list hides the table and shows line_zwsj; otherwise the data is set and the
            // visibilities flip the other way. Both directions are set explicitly, so a later
            // reply can move the page between the two states.
            if (list.size() == 0) {
                getViewBinding().table.setVisibility(View.GONE);
                line_zwsj.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().table.setData(list);
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().table.setVisibility(View.VISIBLE);
            }
        }
    }
}
