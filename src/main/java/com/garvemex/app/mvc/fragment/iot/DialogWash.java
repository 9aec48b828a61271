/*
 * A dialog for editing one of three durations in a device's clean/heat setting: commodityTime,
 * pigTime or personTime. setItem chooses the field, and initData reads the device id from the
 * dialog's tag and requests the current parameters. updateText stores them as a JsonObject and
 * shows the chosen field. On yes, setData rebuilds the full parameter map with only that field
 * replaced and sends it, and issued notifies the listener and closes. setItem has to be called
 * before the reply arrives, or no field is shown.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;

import com.google.gson.JsonObject;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogWashBinding;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter;

import java.util.HashMap;
import java.util.Map;

public class DialogWash extends CenterDialog<DialogWashBinding> implements View.OnClickListener, SettingHeadContract.View {

    /**
     * The field is 1-based because setItem adds one. 0 selects commodityTime, 1 selects pigTime,
     * and 2 selects personTime; any other value shows nothing and sends only the shared keys.
     */
    private int item;
    SettingHeadPresenter settingHeadPresenter;
    JsonObject jsonObject;
    String deviceId;

    @Override
    protected void initView() {
        settingHeadPresenter = new SettingHeadPresenter(this);
        getViewBinding().cancel.setOnClickListener(this);
        getViewBinding().yes.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The device id is the tag the dialog was shown with.
        deviceId = getTag();
        settingHeadPresenter.getData(EnvcCmdType.GET_CLEAN_HEAT.getCmdValue(), deviceId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
                setData();
                break;
        }
    }

    public void setItem(int item) {
        this.item = item + 1;
    }

    @Override
    public void updateText(SettingBean text, String parameterCode) {
        if (!text.isSucceeded()) return;
        // The data is serialized to JSON and parsed back, which turns whatever type paraResult
        // holds into a JsonObject whose fields can be read by name.
        jsonObject = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), JsonObject.class);
        if (jsonObject == null) return;
        if (item == 1) {
            // A numeric 30.0 is printed as "30.0", and the trailing ".0" is removed to show "30".
            getViewBinding().content.setText(jsonObject.get("commodityTime").toString().replaceAll("\\.0$", ""));
        } else if (item == 2) {
            getViewBinding().content.setText(jsonObject.get("pigTime").toString().replaceAll("\\.0$", ""));
        } else if (item == 3) {
            getViewBinding().content.setText(jsonObject.get("personTime").toString().replaceAll("\\.0$", ""));
        }
    }

    @Override
    public void issued(ObjectData text) {
        // The listener is called with an empty string whatever the reply contains, and the dialog
        // then closes.
        onOtherListener.onOther("");
        dismiss();
    }

    public void setData() {
        // Pressing yes before the current parameters have arrived does nothing.
        if (jsonObject == null) return;
        Map<String, Object> map = new HashMap<>();
        // The fields that are not edited are copied back as their JSON values, so the request
        // carries the whole setting. Only the edited field is sent as trimmed text.
        map.put("breakKeepTime", jsonObject.get("breakKeepTime"));
        map.put("deviceCode", jsonObject.get("deviceCode"));
        if (item == 1) {
            map.put("commodityTime", getViewBinding().content.getText().toString().trim());
            map.put("personTime", jsonObject.get("personTime"));
            map.put("pigTime", jsonObject.get("pigTime"));
        } else if (item == 2) {
            map.put("personTime", jsonObject.get("personTime"));
            map.put("pigTime", getViewBinding().content.getText().toString().trim());
            map.put("commodityTime", jsonObject.get("commodityTime"));
        } else if (item == 3) {
            map.put("personTime", getViewBinding().content.getText().toString().trim());
            map.put("pigTime", jsonObject.get("pigTime"));
            map.put("commodityTime", jsonObject.get("commodityTime"));
        }
        map.put("serialNo", jsonObject.get("serialNo"));
        map.put("updateTime", jsonObject.get("updateTime"));
        // SET_CLEAN_HEAT writes back the same setting that GET_CLEAN_HEAT read in initData.
        settingHeadPresenter.setIssued(deviceId, EnvcCmdType.SET_CLEAN_HEAT.getCmdValue(), map);
    }

}
