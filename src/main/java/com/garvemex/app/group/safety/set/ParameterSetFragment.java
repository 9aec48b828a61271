/*
 * Puts a SafetyHeadFragment in the header frame and rebuilds the two frames below it whenever the
 * header reports a type. On each report it places a PersonnelSafetyFragment in the vehicle frame
 * and a CarSafetyFragment in the personnel frame. Each one gets a SafetyData that holds a label, a
 * get and set command key, the device code and the reported type.
 */
package com.garvemex.app.group.safety.set;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.envm.AiCameraCmdType;

public class ParameterSetFragment extends BaseFragment {
    private int devCode;

    @Override
    protected void initView() {
        devCode = getArguments().getInt("devCode");
        SafetyHeadFragment fragment = new SafetyHeadFragment();
        // Each callback creates new child fragments, so the earlier ones in both frames are
        // replaced rather than reused.
        fragment.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {

                PersonnelSafetyFragment fragment = new PersonnelSafetyFragment();
                fragment.setData(new SafetyData("车辆", AiCameraCmdType.GET_ALL_PARA.getKey(), AiCameraCmdType.SET_ALL_PARA.getKey(),devCode, type));

                // commitAllowingStateLoss commits even after the state is saved, so this change
                // can be lost if the fragment is later restored.
                ParameterSetFragment.this.getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_vehicle, fragment).commitAllowingStateLoss();

                CarSafetyFragment fragment1 = new CarSafetyFragment();
                fragment1.setData(new SafetyData("人员", AiCameraCmdType.GET_PERSON_PARA.getKey(), AiCameraCmdType.SET_PERSON_PARA.getKey(),devCode, type));

                ParameterSetFragment.this.getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_personnel, fragment1).commitAllowingStateLoss();
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });
        // The header gets the device code before it is attached.
        fragment.setDev(devCode);

        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_safet_heard, fragment).commitAllowingStateLoss();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_paramenter_set;
    }
}
