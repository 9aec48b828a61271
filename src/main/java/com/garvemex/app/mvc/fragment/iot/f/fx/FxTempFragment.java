/*
 * Hosts the temperature ventilation screen: a horizontal tab strip with three entries, where each
 * click swaps the child fragment shown in frameLayout_fx. initView builds the tabs, passes this
 * fragment's arguments on to the children and shows the curve child first. switchFragment keeps
 * the currently shown child in the fragment field, so each later switch hides that one and then
 * adds or shows the target. Each tab click also writes the tab key into the argument Bundle before
 * switching.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHeatBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 通风UI-温度
 */
public class FxTempFragment extends BaseFragment<FragmentFxHeatBinding> {

    /**
     * Holds the child treated as currently shown; switchFragment hides it on each switch and then
     * replaces it with the target.
     */
    Fragment fragment = new FxCurveFragment();
    /**
     * Tab targets by index: 0 is this curve fragment, 1 the day/night adjustment, 2 the
     * humidity/heat offset.
     */
    Fragment fragment1 = new FxCurveFragment();
    Fragment fragment2 = new FxDayNightTempAdjustFragment();
    Fragment fragment3 = new FxHumiHeatOffsetFragment();


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        fragment2.setArguments(getArguments());
        fragment3.setArguments(getArguments());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayoutManager);
        IncubateHeadAdapter incubateHeadAdapter = new IncubateHeadAdapter();

        List<GeneralData> collect = new ArrayList<>();
        // The keys "0", "1" and "2" equal the tab indexes used by the switch below; the clicked
        // key is what gets stored as parameterName.
        collect.add(new GeneralData(getString(R.string.温度曲线), "0"));
        //第二个tab
        collect.add(new GeneralData(getString(R.string.昼夜调整), "1"));
        //第三个tab
        collect.add(new GeneralData(getString(R.string.湿热补偿), "2"));

        incubateHeadAdapter.setData(collect);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // For example, clicking the second tab stores "1" under parameterName in this
                // fragment's argument Bundle, then switches to fragment2.
                getArguments().putString("parameterName", collect.get(item).getK().toString());
                switch (item) {
                    case 0:
                        switchFragment(fragment1);

                        break;
                    case 1:
                        switchFragment(fragment2);
                        break;
                    case 2:
                        switchFragment(fragment3);
                        break;
                }
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(incubateHeadAdapter);
        // fragment1 gets the same argument Bundle as the other two children before it is first
        // shown.
        fragment1.setArguments(getArguments());
        switchFragment(fragment1);
    }

    private void switchFragment(Object fragment) {
        Fragment to = (Fragment) fragment;
        // Tapping the tab already on screen returns early, so no empty transaction is committed.
        if (this.fragment == to) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A child is added to the container only on its first visit; later visits just show it
        // again, so its view and state survive while it is hidden.
        if (!to.isAdded()) {
            // commitAllowingStateLoss lets the switch go through even after the host has saved its
            // state, accepting that such a change may not be restored.
            transaction.hide(this.fragment).add(R.id.frameLayout_fx, to).commitAllowingStateLoss();
            LogUtils.e("第一次添加 ");
        } else {
            transaction.hide(this.fragment).show(to).commitAllowingStateLoss();
            LogUtils.e("完成切换 ");
        }
        this.fragment = to;
    }
}
