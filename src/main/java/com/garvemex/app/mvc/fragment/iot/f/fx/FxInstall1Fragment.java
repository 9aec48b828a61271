/*
 * Hosts three child fragments, device install, sensor and inlet window, behind a horizontal tab
 * header, and swaps them in one container through the child fragment manager. Each child is added
 * the first time it is chosen and afterwards only hidden and shown, so it keeps its state while
 * away. The fragment field holds the child on screen, and initView opens the device tab at start.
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

/**
 * 设备安装
 */
public class FxInstall1Fragment extends BaseFragment<FragmentFxHeatBinding> {
    /**
     * Starts as a separate instance that is never added, so the first switch to fragment1 is not
     * skipped by the identity check in switchFragment.
     */
    Fragment fragment = new FxInstallFragment();

    Fragment fragment1 = new FxInstallFragment();
    Fragment fragment2 = new FxSensorFragment();
    Fragment fragment3 = new WindowSameOpenFragment();

    @Override
    protected void initView() {

        // The sensor and window children get this fragment's arguments here. The device child gets
        // them just before it is first shown.
        fragment2.setArguments(getArguments());
        fragment3.setArguments(getArguments());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // 设置布局管理器
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayoutManager);
        IncubateHeadAdapter incubateHeadAdapter = new IncubateHeadAdapter();

        List<GeneralData> collect = new ArrayList<>();

        collect.add(new GeneralData(getString(R.string.设备), "0"));
        collect.add(new GeneralData(getString(R.string.传感器), "1"));
        collect.add(new GeneralData(getString(R.string.进风窗), "2"));

        incubateHeadAdapter.setData(collect);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The tapped tab's label is stored under parameterName in this fragment's
                // arguments before the child is switched.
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

        fragment1.setArguments(getArguments());
        // Opens the device tab first. Since the current fragment is the never-added placeholder,
        // this goes through the add branch.
        switchFragment(fragment1);

    }

    private void switchFragment(Object fragment) {
        Fragment targetFragment = (Fragment) fragment;
        // Choosing the tab already on screen does nothing.
        if (this.fragment == targetFragment)
            return;

        //获取到Fragment事务，顾名思义，每次修改,移除,替换 Fragment 中的内容都需要通过 FragmentTransaction
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // The first selection adds the child to frameLayout_fx, and later selections only show it.
        // The current child is hidden in both cases. commitAllowingStateLoss lets the switch go
        // through even after the host state is saved, and the change is lost if that state is
        // restored.
        if (!targetFragment.isAdded()) {
            transaction
                    .hide(this.fragment)
                    .add(R.id.frameLayout_fx, targetFragment)
                    .commitAllowingStateLoss();
            LogUtils.e("第一次添加 ");
        } else {
            transaction
                    .hide(this.fragment)
                    .show(targetFragment)
                    .commitAllowingStateLoss();
            LogUtils.e("完成切换 ");
        }

        // Updated only after the commit, so the next switch hides this child.
        this.fragment = targetFragment;
    }


    @Override
    protected void initData() {
    }
}
