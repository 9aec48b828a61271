/*
 * Hosts a shared info header and swaps between data-center screens the user holds permissions for.
 * initView builds the candidates from permissionList and shows the first one. A tap on the center
 * row opens a picker whose index selects from the same list. switchFragment hides the current
 * child and adds or shows the target, so each screen keeps its instance and state.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYtzhHomeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.ytzh.incubate.IncubateOverViewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class YtzhHomeFragment extends BaseFragment<FragmentYtzhHomeBinding> {

    /**
     * Set to an instance that never appears in list, so the first switchFragment call always goes
     * on to a transaction.
     */
    private Fragment currentFragment;

    /**
     * Each entry holds a fragment instance as K, its permission string, and the name shown in the
     * picker and header.
     */
    List<GeneralData> list = new ArrayList<>();


    public YtzhHomeFragment() {
        currentFragment = new IncubateOverViewFragment();
    }

    @Override
    protected void initView() {
        InfoFragment infoFragment = new InfoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, infoFragment).commit();
        // Cleared so a repeated initView doesn't duplicate entries.
        list.clear();
        if (permissionList.contains("system:ytzh:dataCenter:main"))
            list.add(new GeneralData(new IncubateOverViewFragment(), "system:ytzh:dataCenter:main", "孵化中心"));
        if (permissionList.contains("system:ytzh:report:main"))
            list.add(new GeneralData(new HomeFragment(), "system:ytzh:report:main", "肉鸡养殖中心"));

        // With neither permission, nothing is shown and the header label keeps its layout text.
        if (list.size() == 0) return;
        switchFragment(list.get(0).getK());
        getViewBinding().centerName.setText(list.get(0).getName().toString());
    }

    @Override
    protected void initData() {
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.lineardataCenter) {
                    OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Guards against an index past the list, since the picker reports a
                            // position rather than the entry.
                            if (options1 >= list.size()) return;
                            switchFragment(list.get(options1).getK());
                            getViewBinding().centerName.setText(list.get(options1).getName().toString());
                        }
                    });
                    // Names are mapped in list order, so the picker's options1 indexes list
                    // directly.
                    pickerView.setPicker(list.stream().map(GeneralData::getName).collect(Collectors.toList()));
                    pickerView.show();
                }
            }
        };
        getViewBinding().lineardataCenter.setOnClickListener(noDoubleClickListener);

    }


    private void switchFragment(Object obj) {
        Fragment to = (Fragment) obj;
        if (currentFragment == to) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A target is added to the container only the first time; later switches just show it,
        // keeping its view and state.
        if (!to.isAdded()) {
            transaction.hide(currentFragment).add(R.id.ytzhFrameLayout, to).commitAllowingStateLoss();
        } else {
            transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
        }
        currentFragment = to;
    }

}
