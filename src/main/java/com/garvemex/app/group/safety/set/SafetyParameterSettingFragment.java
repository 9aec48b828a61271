/*
 * Hosts the parameter screen for one AI device and one camera. initView reads devCode from the
 * arguments and embeds a SafetyHeadFragment. Each camera id it reports is stored, and getData then
 * fetches that camera's parameters. A successful response rebuilds four child fragments:
 * personnel, working time, report config and warning level. Each child gets the shared bundle and
 * a callback that calls getData again, so a callback from any one child reloads all four.
 */
package com.garvemex.app.group.safety.set;

import android.os.Bundle;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.bean.SafetyParameterSettingBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.io.Serializable;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafetyParameterSettingFragment extends BaseFragment {
    /**
     * Read once from the arguments in initView and sent in every parameter request.
     */
    private int devCode;
    /**
     * Holds the camera id most recently reported by the header, not a list index.
     */
    private int cameraId;
    /**
     * This one Bundle object is given to every child through setArguments, across every reload.
     * Each child therefore also carries the keys put for the other children, along with the
     * current devCode and cameraId.
     */
    Bundle bundle = new Bundle();

    @Override
    protected void initView() {
        // Needs arguments containing devCode; if the key is absent, getInt gives 0.
        devCode = getArguments().getInt("devCode");

        SafetyHeadFragment safetyHeadFragment = new SafetyHeadFragment();
        safetyHeadFragment.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // The header reports a camera id through this parameter, so the value is stored
                // as-is and the parameters are reloaded at once.
                cameraId = position;
                getData();
            }

            @Override
            public void onItemClick(int position, int top) {

            }
        });
        // devCode is handed over before the transaction so that the header's initData already has
        // it for its label and request.
        safetyHeadFragment.setDev(devCode);
        // replace swaps out any header already in the container; allowing state loss lets the
        // commit go ahead even after the host state was saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_head, safetyHeadFragment).commitAllowingStateLoss();


    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.safety_parameter_setting;
    }

    private void getData() {
        // The ids go into the shared bundle before the children are built, so every child sees the
        // camera these parameters belong to.
        bundle.putInt("devCode", devCode);
        bundle.putInt("cameraId", cameraId);
        RequestParams mParams = new RequestParams();
        mParams.tag = "获取信息";
        // For example, devCode 12 and cameraId 3 give "/aiDev/camera/para?devCode=12&cameraId=3".
        mParams.url = "/aiDev/camera/para?devCode=" + devCode + "&cameraId=" + cameraId;
        mParams.type = "get";
        AppManager.getInstance().getRequest()
                .Object(mParams, SafetyParameterSettingBean.class)
                .compose(this.<SafetyParameterSettingBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetyParameterSettingBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetyParameterSettingBean mBean) {
                        // getData() is dereferenced for all four children below; on any other
                        // response, the existing children stay as they were.
                        if (mBean != null && mBean.getCode() == 200 && mBean.getData() != null) {

                            //人员
                            PersonnelFragment safetyHeadFragment = new PersonnelFragment();
                            // Reloads the whole screen, so every child is recreated from the
                            // server's current values.
                            safetyHeadFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                                @Override
                                public void onItemClick(Object object) {
                                    getData();
                                }
                            });

                            // Goes under its own key "data1", next to the other children's keys in
                            // the shared bundle.
                            bundle.putSerializable("data1", mBean.getData().getParaAiCameraPerson());
                            safetyHeadFragment.setArguments(bundle);
                            // replace removes the previous personnel child in this container, so
                            // repeated reloads do not stack fragments.
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_Person, safetyHeadFragment).commitAllowingStateLoss();

                            //上班时间
                            OnWorkingFragment onWorkingFragment = new OnWorkingFragment();
                            onWorkingFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                                @Override
                                public void onItemClick(Object object) {
                                    getData();
                                }
                            });

                            // The time list is cast so that it can be stored with putSerializable;
                            // the cast throws if the runtime list type is not Serializable.
                            bundle.putSerializable("data2", (Serializable) mBean.getData().getTimeList());
                            onWorkingFragment.setArguments(bundle);
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_on_work, onWorkingFragment).commitAllowingStateLoss();

                            //摄像头参数配置
                            ParaAiCameraReportConfigFragment paraAiCameraReportConfigFragment = new ParaAiCameraReportConfigFragment();
                            paraAiCameraReportConfigFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                                @Override
                                public void onItemClick(Object object) {
                                    getData();
                                }
                            });

                            // The report config goes under "data3" in the same bundle, so this
                            // child also sees data1 and data2.
                            bundle.putSerializable("data3", mBean.getData().getReportConfig());
                            paraAiCameraReportConfigFragment.setArguments(bundle);
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_para, paraAiCameraReportConfigFragment).commitAllowingStateLoss();

                            //告警等级
                            TimeLevelFragment timeLevelFragment = new TimeLevelFragment();
                            timeLevelFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                                @Override
                                public void onItemClick(Object object) {
                                    getData();
                                }
                            });

                            // The warning-level list is cast the same way as the time list before
                            // it is stored under "data4".
                            bundle.putSerializable("data4", (Serializable) mBean.getData().getWarnConfigList());
                            timeLevelFragment.setArguments(bundle);
                            // By the time this commit runs, the shared bundle holds all four data
                            // keys plus devCode and cameraId.
                            getChildFragmentManager().beginTransaction().replace(R.id.fragment_grade, timeLevelFragment).commitAllowingStateLoss();


                        }


                    }
                });
    }

}
