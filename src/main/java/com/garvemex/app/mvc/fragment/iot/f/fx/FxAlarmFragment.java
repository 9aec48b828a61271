/*
 * Hosts the alarm sections behind a horizontal tab strip. initView builds the tab list, partly
 * depending on the device version, and hands each child fragment this fragment's own arguments
 * Bundle. A tab click stores the tab label as parameterName in that shared Bundle, then
 * switchFragment shows the matching child in frameLayout_fx, adding it on first use and afterwards
 * only hiding and showing, so each child keeps its state.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHeatBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;

public class FxAlarmFragment extends BaseFragment<FragmentFxHeatBinding> {
    /**
     * A separate placeholder instance, not timerWarnFragment, so the first
     * switchFragment(timerWarnFragment) passes the identity check.
     */
    Fragment currentFragment = new FxTimerWarnFragment();
    Fragment timerWarnFragment = new FxTimerWarnFragment();
    Fragment fanCurDetectionFragment = new FxFanCurDetectionFragment();
    Fragment sensorWarnFragment = new FxSensorWarnFragment();
    Fragment waterlineFragment = new FxWaterlineFragment();
    Fragment waterFlowWarnAllFragment = new FxWaterFlowWarnAllFragment();

    @Override
    protected void initView() {
        String version = getArguments().getString("version");
        fanCurDetectionFragment.setArguments(getArguments());
        sensorWarnFragment.setArguments(getArguments());
        waterlineFragment.setArguments(getArguments());
        waterFlowWarnAllFragment.setArguments(getArguments());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(layoutManager);
        IncubateHeadAdapter adapter = new IncubateHeadAdapter();
        List<GeneralData> list = new ArrayList<>();
        list.add(new GeneralData(getString(R.string.定时报警), "0"));
        list.add(new GeneralData(getString(R.string.故障诊断), "1"));
        list.add(new GeneralData(getString(R.string.传感器报警), "2"));
        // The label depends on the version check, but both branches use key "4" and open
        // waterlineFragment.
        if (DateUtils.compareVersion(version, "3.10")) {
            list.add(new GeneralData(getString(R.string.水线管理), "4"));
        } else {
            list.add(new GeneralData(getString(R.string.水线报警), "4"));
        }
        if (DateUtils.compareVersion(version, "3.02")) {
            // Keys in use are 0, 1, 2, 4 and 6; the switch below handles each of them.
            list.add(new GeneralData(getString(R.string.水流量检测报警), "6"));
        }

        adapter.setData(list);
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int s) {
                // The children share this Bundle, so the label written here is visible to
                // whichever child is shown next.
                getArguments().putString("parameterName", list.get(s).getK().toString());
                switch (list.get(s).getV().toString()) {
                    case "0":
                        switchFragment(timerWarnFragment);
                        break;
                    case "1":
                        switchFragment(fanCurDetectionFragment);
                        break;
                    case "2":
                        switchFragment(sensorWarnFragment);
                        break;
                    case "4":
                        switchFragment(waterlineFragment);
                        break;
                    case "6":
                        switchFragment(waterFlowWarnAllFragment);
                        break;
                }
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
        // The first tab's arguments are attached last, just before it is shown by default.
        timerWarnFragment.setArguments(getArguments());
        switchFragment(timerWarnFragment);
    }


    private void switchFragment(Object object) {
        Fragment fragment = (Fragment) object;
        // Tapping the already visible tab does nothing.
        if (currentFragment == fragment) return;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // First visit adds the child; later visits show the existing instance so its views and
        // state survive.
        if (!fragment.isAdded()) {
            fragmentTransaction
                    .hide(currentFragment)
                    .add(R.id.frameLayout_fx, fragment)
                    .commitAllowingStateLoss();
            LogUtils.e("第一次添加 ");
        } else {
            fragmentTransaction
                    .hide(currentFragment)
                    .show(fragment)
                    .commitAllowingStateLoss();
            LogUtils.e("完成切换 ");
        }
        // Recorded so the next switch hides this child.
        currentFragment = fragment;
    }

    @Override
    protected void initData() {

    }
}
