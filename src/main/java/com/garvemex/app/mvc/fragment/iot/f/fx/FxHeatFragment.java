/*
 * Hosts two child pages, heating settings and boiler heating, under a horizontal tab row. initView
 * builds the two tabs, hands this fragment's arguments to both children and shows the first.
 * Tapping a tab records its key in the arguments and swaps the visible child. Each child is added
 * once and afterwards only hidden and shown, so it keeps its state between switches.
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

public class FxHeatFragment extends BaseFragment<FragmentFxHeatBinding> {
    Fragment currentFragment = new FxHeat1Fragment();
    Fragment heat1Fragment = new FxHeat1Fragment();
    Fragment heat2Fragment = new FxHeat2Fragment();

    @Override
    protected void initView() {
        heat2Fragment.setArguments(getArguments());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayoutManager);
        IncubateHeadAdapter adapter = new IncubateHeadAdapter();
        List<GeneralData> collect = new ArrayList<>();
        // The second value is the tab key: "0" for heating settings and "1" for boiler heating.
        collect.add(new GeneralData(getString(R.string.加热设置), "0"));
        collect.add(new GeneralData(getString(R.string.锅炉加热), "1"));
        adapter.setData(collect);
        adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // The tapped tab's key is written under "parameterName" before the switch happens.
                FxHeatFragment.this.getArguments().putString("parameterName", collect.get(position).getK().toString());

                switch (position) {
                    case 0:
                        switchFragment(heat1Fragment);
                        break;
                    case 1:
                        switchFragment(heat2Fragment);
                        break;
                }
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
        heat1Fragment.setArguments(getArguments());

        switchFragment(heat1Fragment);
    }


    private void switchFragment(Object o) {
        Fragment fragment = (Fragment) o;
        // Tapping the tab that is already shown does nothing.
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // A child's first visit adds it into frameLayout_fx, and later visits show the instance
        // already added. For example, the start adds heat1, tapping 1 adds heat2, and tapping 0
        // then shows heat1 again. commitAllowingStateLoss commits even after state is saved, at
        // the cost that the change may not be restored.
        if (!fragment.isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.frameLayout_fx, fragment).commitAllowingStateLoss();
            LogUtils.e("第一次添加 ");
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            LogUtils.e("完成切换 ");
        }
        // Recorded so that the next switch knows which child to hide.
        currentFragment = fragment;

    }

    @Override
    protected void initData() {

    }
}
