/*
 * Builds one farm's overview page by placing five child fragments into its containers. The farm id
 * comes from the arguments bundle, which the farm list's click handler fills. The fast view, batch
 * report and ended-batch children all receive the same bundle with that id and a name, while the
 * info and alarm children get none.
 */
package com.garvemex.app.mvc.fragment.info;

import android.os.Bundle;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmOverViewBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.mvc.fragment.alarw.AlarmSizeFragment;
import com.garvemex.app.mvc.fragment.batch.BatchEndFragment;
import com.garvemex.app.mvc.fragment.batch.BatchReportFragment;
import com.garvemex.app.mvc.fragment.fast.FarmFastFragment;
import com.garvemex.app.mvc.fragment.global.InfoFragment;

public class FarmOverviewFragment extends BaseFragment<FragmentFarmOverViewBinding> {

    @Override
    public void initView() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_info, new InfoFragment())
                .commit();
        // getArguments() must be non-null and carry "farmId", or this throws or passes a null id
        // on.
        String farmId = getArguments().getString("farmId");
        Bundle bundle = new Bundle();
        bundle.putString("farmId", farmId);
        // Copies the text shown in name at this moment; later changes to it do not reach the
        // children.
        bundle.putString("name", name.getText().toString());
        // One Bundle instance becomes the arguments of all three children below.
        FarmFastFragment farmFastFragment = new FarmFastFragment();
        farmFastFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_group_fast, farmFastFragment).commitAllowingStateLoss();
        BatchReportFragment groupFastFragment = new BatchReportFragment();
        groupFastFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_batch, groupFastFragment).commitAllowingStateLoss();
        BatchEndFragment batchEndFragment = new BatchEndFragment();
        batchEndFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_batch_end, batchEndFragment).commitAllowingStateLoss();
        AlarmSizeFragment alarmSizeFragment = new AlarmSizeFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_alarm, alarmSizeFragment).commitAllowingStateLoss();
    }

    @Override
    protected void initData() {

    }
}
