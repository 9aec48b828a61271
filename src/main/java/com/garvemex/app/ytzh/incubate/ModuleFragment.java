/*
 * Hosts one incubation workflow chosen by the itemType argument: a tab strip whose entries each
 * carry a child fragment, and a frame that shows the selected child. initView builds the tabs from
 * itemType and permissions, drops children restored into the frame and opens the tab at itemIndex;
 * initData wires tab clicks to switchFragment. All children share one bundle holding the farm id
 * and name, which switchFragment sets as their arguments on each switch.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSeamFumigationStorageBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ModuleFragment extends BaseFragment<FragmentSeamFumigationStorageBinding> {

    /**
     * The child now shown in the frame; it starts as a fragment that is never added, so the first
     * switch has something to hide.
     */
    public Fragment currentFragment;

    private String farmId;

    List<GeneralData> listHead;

    /**
     * Index of the selected tab; defaults to 0, so the first tab opens first.
     */
    int itemIndex;

    String itemType;

    /**
     * One bundle shared by every child, so a change to it reaches all of them.
     */
    Bundle bundle = new Bundle();

    @Override
    protected void initView() {
        // Both arguments come from the overview's entry tap; itemType must be non-null, since a
        // switch on a null String throws NullPointerException.
        itemType = getArguments().getString("itemType");
        farmId = getArguments().getString("farmId");

        // Each child gets type 8 and a null data entry; the farm name comes from the name view's
        // current text, not from the name argument.
        bundle.putInt("type", 8);
        bundle.putString("farmId", farmId);
        bundle.putSerializable("data", null);
        bundle.putString("farmName", name.getText().toString());
        listHead = new ArrayList<>();
        // Each case adds an optional submit tab, present only with the matching add permission,
        // and then a data tab that is always present; the submit tabs receive this fragment's
        // view. An unmatched itemType leaves the list empty, and no tab is shown.
        switch (itemType) {
            case "hatcheryOut":
                if (permissionList.contains("ytzh:hatcheryOut:add"))
                    listHead.add(new GeneralData("出雏捡雏提交", "0", new GoOutAddFragment(getView())));
                listHead.add(new GeneralData("出雏器数据", "0", new GoOutListFragment()));
                break;
            case "hatcheryIn":
                if (permissionList.contains("ytzh:hatcheryIn:add"))
                    listHead.add(new GeneralData("入出雏器提交", "0", new EnterAddCodeFragment(getView())));
                listHead.add(new GeneralData("入出雏器数据", "0", new EnterListFragment()));
                break;
            case "incubationOutEnv":
                if (permissionList.contains("ytzh:incubationOutEnv:add"))
                    listHead.add(new GeneralData("出雏器环境提交", "0", new GoOutEnvAddCodeFragment(getView())));
                listHead.add(new GeneralData("环境数据", "0", new GoOutEnvListFragment()));
                break;
            case "onIncubation":
                if (permissionList.contains("ytzh:onIncubation:add"))
                    listHead.add(new GeneralData("上孵提交", "0", new UpwardIncubationAddCodeFragment(getView())));
                listHead.add(new GeneralData("上孵数据", "0", new UpwardIncubationListFragment()));
                break;
            // Both inbound keys open the same module, and each of its two submit tabs checks its
            // own permission.
            case "inboundPart":
            case "inboundWhole":
                if (permissionList.contains("ytzh:inboundWhole:add"))
                    listHead.add(new GeneralData("整车入库", "0", new SteamFumigationAddFragment(getView())));
                if (permissionList.contains("ytzh:inboundPart:add"))
                    listHead.add(new GeneralData("拼车入库", "0", new CarpoolAddFragment()));
                listHead.add(new GeneralData("入库数据", "0", new SteamFumigationListFragment()));
                break;
            case "sale":
                if (permissionList.contains("ytzh:sale:add"))
                    listHead.add(new GeneralData("雏苗出售", "0", new SellAddFragment(getView())));
                listHead.add(new GeneralData("数据查看", "0", new SellListFragment()));
                break;
            case "plate":
                if (permissionList.contains("ytzh:plate:add"))
                    listHead.add(new GeneralData("照蛋落盘提交", "0", new SetTrayAddCodeFragment(getView())));
                listHead.add(new GeneralData("照蛋落盘数据", "0", new SetTrayListFragment()));
                break;
            case "incubationEnv":
                if (permissionList.contains("ytzh:incubationEnv:add"))
                    listHead.add(new GeneralData("箱内环境提交", "0", new EnvAddCodeFragment(getView())));
                listHead.add(new GeneralData("环境数据", "0", new EnvListFragment()));
                break;
            case "measure":
                if (permissionList.contains("ytzh:measure:add"))
                    listHead.add(new GeneralData("照蛋抽测提交", "0", new SamplingAddCodeFragment(getView())));
                listHead.add(new GeneralData("照蛋抽测数据", "0", new SamplingListFragment()));
                break;
        }
        if (listHead.size() != 0) {
            getViewBinding().wsDayView.setType(listHead);
            currentFragment = new SteamFumigationAddFragment(getView());
            // Children restored after recreation are dropped, since the tabs hold new instances.
            FragmentTransaction restored = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.frameLayoutSteamFumigationStorage) restored.remove(fragment);
            }
            restored.commitAllowingStateLoss();
            // Opens the tab at itemIndex; the list is non-empty here, and itemIndex is 0 on first
            // entry.
            switchFragment(listHead.get(itemIndex).getName());
        }

    }


    @Override
    protected void initData() {
        getViewBinding().wsDayView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                itemIndex = index;
                switchFragment(listHead.get(index).getName());
            }
        });
    }

    /**
     * ob must be a Fragment, the tab entry's getName value, and a tab already shown returns at
     * once. Otherwise both fragments get the shared bundle, and the new one is either shown, if
     * added before, or added to the frame the first time. Each tab's fragment is created once, and
     * later switches only hide and show it, so it keeps its state.
     */
    public void switchFragment(Object ob) {
        Fragment newFragment = (Fragment) ob;
        if (currentFragment == newFragment) return;

        currentFragment.setArguments(bundle);
        newFragment.setArguments(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (newFragment.isAdded()) {
            transaction.hide(currentFragment).show(newFragment).commitAllowingStateLoss();
            LogUtils.e("完成切换 ");
        } else {
            transaction.hide(currentFragment).add(R.id.frameLayoutSteamFumigationStorage, newFragment).commitAllowingStateLoss();
            LogUtils.e("第一次添加 ");
        }
        currentFragment = newFragment;
    }
}
