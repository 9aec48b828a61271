/*
 * Edits a water device's basic settings: room number, room type, run status, trough count and
 * upload interval. It builds on SettingHeadFragment, which delivers settings to updateText. There
 * the paraResult is converted through a JSON round trip into WaterBaseInfoData, the fields are
 * filled, and the room-type dictionary is requested. The dictionaries callback fills roomTypeList
 * and shows the label that matches the device's room type. The room-type and run-status pickers
 * write straight into data, and on submit the text fields are parsed into data before it is handed
 * to contentDeliveryData; data must therefore be set by updateText before either is used.
 */
package com.garvemex.app.mvc.fragment.iot.water;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWaterSettingBinding;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.WaterBaseInfoData;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.KcxdV2DevCmdType;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.contract.SystemContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.fragment.iot.presenter.SystemPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WaterSetTingFragment extends SettingHeadFragment<FragmentWaterSettingBinding> implements View.OnClickListener, SystemContract.Dictionaries {
    /**
     * Object being edited; it stays null until updateText parses a response.
     */
    WaterBaseInfoData data;
    /**
     * Run-status labels whose positions 0 and 1 are the status codes written to data.
     */
    List<String> runStatusList;

    SystemPresenter systemPresenter;
    /**
     * Room-type dictionary entries; replaced on every dictionary response.
     */
    List<DictionariesBean.DataBean> roomTypeList = new ArrayList<>();

    @Override
    protected void initView1() {

        systemPresenter = new SystemPresenter(this);

        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Command values for reading and writing the basic info; they are stored in fields held by
        // the base class.
        setCmdValue = KcxdV2DevCmdType.SET_DWC_BASIC_INFO.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_DWC_BASIC_INFO.getCmdValue();
        runStatusList = new ArrayList<>();
        runStatusList.add(getString(R.string.空栏));
        runStatusList.add(getString(R.string.养殖中));


    }

    @Override
    protected void initData2() {
        getViewBinding().relative1.setOnClickListener(this);
        getViewBinding().relative2.setOnClickListener(this);
        // On submit the text fields are parsed into data; empty or non-numeric text stops the
        // issue with a message.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                try {
                    data.setRoomNo(Integer.valueOf(getViewBinding().roomNo.getText().toString()));
                    data.setTroughsCount(Integer.valueOf(getViewBinding().troughsCount.getText().toString()));
                    data.setUploadInterval(Integer.valueOf(getViewBinding().uploadInterval.getText().toString()));
                } catch (NumberFormatException e) {
                    isImgXf = true;
                    ToastUtils.showToast(getString(R.string.当前输入值不能为空));
                    return;
                }
                // Reached only when all three numbers parse; room type and run status were already
                // written into data by the pickers.
                contentDeliveryData.setContent(data);
            }
        });
    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The dictionary is requested before data is parsed, and the later dictionaries callback
        // reads data to pick the matching room-type label.
        systemPresenter.getDictionaries("sys_room_type");
        // Round-tripping through JSON maps the untyped paraResult onto WaterBaseInfoData; a null
        // result switches to the no-data state and skips filling the fields.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WaterBaseInfoData.class);
        if (data == null) {
            noData(false);
            return;
        }

        getViewBinding().roomNo.setText(data.getRoomNo() + "");
        // A status code with no label, for example 2, is shown as "--".
        getViewBinding().runStatus.setText(data.getRunStatus() < runStatusList.size() ? runStatusList.get(data.getRunStatus()) : "--");
        getViewBinding().uploadInterval.setText(data.getUploadInterval() + "");
        getViewBinding().troughsCount.setText(data.getTroughsCount() + "");
        tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        noData(data != null);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative1:
                OptionsPickerView pv = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        getViewBinding().roomType.setText(roomTypeList.get(options1).getDictLabel());
                        // The dictionary value string is parsed to the integer room type, so "3"
                        // stores 3.
                        data.setRoomType(Integer.valueOf(roomTypeList.get(options1).getDictValue()));
                    }
                });
                pv.setPicker(roomTypeList.stream().map(bean -> bean.getDictLabel()).collect(Collectors.toList()));
                pv.show();
                break;
            case R.id.relative2:
                OptionsPickerView pv1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        getViewBinding().runStatus.setText(runStatusList.get(options1));
                        // The picker position is stored as the run-status code, matching the order
                        // of runStatusList.
                        data.setRunStatus(options1);
                    }
                });
                pv1.setPicker(runStatusList);
                pv1.show();
                break;
        }
    }

    @Override
    public void dictionaries(DictionariesBean dictionaries, String type) {

        // The list is recreated on every response, so a failed or null response leaves the
        // room-type picker empty.
        roomTypeList = new ArrayList<>();
        if (dictionaries != null && dictionaries.isSucceeded()) {
            roomTypeList.addAll(dictionaries.getData());
            if (roomTypeList != null && roomTypeList.size() != 0) {

                roomTypeList.forEach(v -> {
                    // Matching is done by text, so a room type of 2 matches the entry whose value
                    // is "2"; with no match the room-type field keeps its previous text.
                    if (data != null && v.getDictValue().equals(data.getRoomType() + "")) {
                        getViewBinding().roomType.setText(v.getDictLabel());
                    }
                });
            }
        }
    }
}
