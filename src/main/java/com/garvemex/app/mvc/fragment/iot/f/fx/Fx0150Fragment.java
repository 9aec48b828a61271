/*
 * Shows one device's rotary fan configuration as a four-column grid, and lets the user sync it,
 * edit it or issue it. initView1 fixes the read and set command codes and wires the grid to the
 * shared list. initData sends the read and change-record requests behind a waiting dialog and
 * attaches the button handlers. updateText closes that dialog, converts the untyped result into
 * ParaV2FunRotaryConfigAll and refills the list. The edit and issue buttons act only after the
 * code check callback reports true; edit packs the last parsed config into contentDeliveryData and
 * opens the batch-save page.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxInstallBinding;
import com.garvemex.app.global.bean.ParaV2FunRotaryConfig;
import com.garvemex.app.global.bean.ParaV2FunRotaryConfigAll;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fx0150Fragment extends SettingHeadFragment<FragmentFxInstallBinding> {

    @Override
    protected void initData2() {

    }

    private Fx0150Adapter fx0150Adapter;

    /**
     * Handed to the Fx0150Adapter constructor once; updateText clears and refills this same
     * instance rather than assigning a new list, then notifies the adapter.
     */
    List<ParaV2FunRotaryConfig> list = new ArrayList<>();
    /**
     * Holds null until updateText parses a non-null result; the edit handler puts whatever is
     * stored here under the map key.
     */
    ParaV2FunRotaryConfigAll rotaryConfigAll;

    @Override
    protected void initView1() {
        // Both buttons are hidden here, although initData still attaches the click listener to
        // them.
        getView().findViewById(R.id.reset).setVisibility(View.GONE);
        getView().findViewById(R.id.imgXf).setVisibility(View.GONE);

        // setCmdValue serves the record request, the batch-save page and issuing; cmdValue serves
        // reading and sync.
        setCmdValue = KcxdV2DevCmdType.SET_FAN_ROTARY_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_FAN_ROTARY_V2.getCmdValue();//获取
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
        fx0150Adapter = new Fx0150Adapter(list);

        getViewBinding().swipeRecyclerView.setAdapter(fx0150Adapter);
    }

    @Override
    protected void initData() {
        // The waiting dialog shown between the two requests is closed by updateText when a result
        // arrives.
        settingHeadPresenter.getData(cmdValue, deviceId);
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        settingHeadPresenter.getRecord(deviceId, setCmdValue);
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Moves focus onto targetView, if the layout has one, before the clicked button is
                // handled.
                if (getView().findViewById(R.id.targetView) != null) {
                    getView().findViewById(R.id.targetView).requestFocus();
                }
                switch (view.getId()) {
                    case R.id.imgTb: {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // Sync reuses the read command and also passes subId.
                        settingHeadPresenter.getSynchronization(cmdValue, deviceId, subId);
                        break;
                    }
                    case R.id.imgAlter:
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    // The farm, parameter and house names come from the fragment
                                    // arguments; a missing key yields null from getString.
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    contentDeliveryData.setParameterName(getArguments().getString("parameterName"));
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryData.setDevInfos(devInfos);
                                    contentDeliveryData.setSetCmdValue(setCmdValue);
                                    Map<String, Object> map = new HashMap<>();
                                    // The config object is stored under the key "01B0" as the
                                    // whole content map of contentDeliveryData.
                                    map.put("01B0", rotaryConfigAll);
                                    contentDeliveryData.setContent(map);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                    toFragmentPage(VeinRouter.BATCHSAVINGFXFRAGMENT.setBundle(bundle));

                                }
                            }
                        });
                        break;
                    case R.id.imgXf:
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getFragmentManager(), "");
                                    // The parent listener, when set, is told about the issue
                                    // first; then the content currently held by
                                    // contentDeliveryData is sent with the set command.
                                    if (onClickListenerPositionObject != null) {
                                        onClickListenerPositionObject.onItemClick("imgXf");
                                    }
                                    settingHeadPresenter.setIssued(deviceId, setCmdValue, contentDeliveryData.getContent());
                                }
                            }
                        });
                        break;
                }
            }
        };

        getView().findViewById(R.id.imgTb).setOnClickListener(clickListener);
        getView().findViewById(R.id.reset).setOnClickListener(clickListener);
        getView().findViewById(R.id.imgAlter).setOnClickListener(clickListener);
        getView().findViewById(R.id.imgXf).setOnClickListener(clickListener);


        // These views are kept in inherited fields for code outside this file.
        tvTime = getView().findViewById(R.id.tvTime);
        recordContent = getView().findViewById(R.id.recordContent);


    }

    @Override
    public void updateText(SettingBean object, String type) {
        // Dismissing first means every result, including the empty cases below, closes the waiting
        // dialog.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }

        Object data = object.getData().getParaResult();
        if (data == null) {
            noData();
            return;
        }
        // paraResult arrives as a plain Object, so it is serialised to JSON and parsed back as the
        // typed bean.
        rotaryConfigAll = JsonUtils.fromJson(JsonUtils.toJson(data), ParaV2FunRotaryConfigAll.class);
        if (rotaryConfigAll == null) {
            noData();
            return;
        }
        List<ParaV2FunRotaryConfig> detailList = rotaryConfigAll.getDetailList();
        // Unlike the two checks above, an empty or null detail list does not return. For a null
        // list, noData runs, the list is cleared, nothing is added and the grid redraws empty, so
        // old rows disappear.
        if (detailList == null || detailList.size() == 0) {
            noData();
        }

        list.clear();
        if (detailList != null) {
            list.addAll(detailList);
        }
        fx0150Adapter.notifyDataSetChanged();


    }
}
