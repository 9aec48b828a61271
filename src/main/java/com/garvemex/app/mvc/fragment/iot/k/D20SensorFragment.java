/*
 * Edits sensor settings that the device keeps in two commands: sensor info parsed as KSensorBean
 * and a temperature curve parsed as KCurveBean. A sensor-info reply fills infoList. Entries 0..7
 * go to the status list, and entries from 7 up to two before the end go to the sensor list. After
 * that the curve is requested, and its first temperature becomes entry 7's target. On save, entry
 * 7's deviations and target are copied back to entry 0 and to the first curve point, and the
 * sensor info is sent. When the base class reports that send through issued, the curve is sent
 * next. Entry 7 therefore serves as the one editable view of values the device holds in entry 0
 * and in the curve.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorK9Binding;
import com.garvemex.app.global.bean.KCurveBean;
import com.garvemex.app.global.bean.KSensorBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.f.D20SensorAdapter;
import com.garvemex.app.mvc.adapter.iot.f.KSensorTempAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D20SensorFragment extends SettingHeadFragment<FragmentSensorK9Binding> {

    /**
     * Parsed sensor info; infoList belongs to it, so changes to the entries are part of what the
     * save listener sends.
     */
    KSensorBean kCurveBean;

    public KCurveBean kCurveBean2;

    KSensorTempAdapter kSensorTempAdapter;
    D20SensorAdapter kSensor2Adapter;

    /**
     * Both adapters show subList views of this list, so an entry changed here appears in them
     * after notifyDataSetChanged.
     */
    List<KSensorBean.InfoList> infoList;

    /**
     * Set by the save listener so that the next issued callback also sends the curve; it is
     * cleared after that one follow-up send.
     */
    boolean issued;

    List<String> listTemp;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = EnvcCmdType.SET_SENSOR_INFO.getCmdValue();
        cmdValue = EnvcCmdType.GET_SENSOR_INFO.getCmdValue();

        kSensorTempAdapter = new KSensorTempAdapter();
        getViewBinding().swipeRecyclerViewTemp.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewTemp.setAdapter(kSensorTempAdapter);

        kSensor2Adapter = new D20SensorAdapter();
        getViewBinding().swipeRecyclerViewSensor.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewSensor.setAdapter(kSensor2Adapter);

        // The index in this list is the status code that the picker writes: 0, 1 or 2.
        listTemp = new ArrayList<>();
        listTemp.add(getString(R.string.停用));
        listTemp.add(getString(R.string.室内));
        listTemp.add(getString(R.string.室外));

    }

    @Override
    protected void initData2() {
        kSensorTempAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // item is the adapter position, which equals the infoList index because the status
                // adapter shows subList(0, 8).
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        infoList.get(item).setStatus(options1);
                        kSensorTempAdapter.notifyDataSetChanged();
                    }
                });
                //设置数据源
                pvOptions.setPicker(listTemp);
                pvOptions.show();
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Nothing is sent until a sensor-info reply has been parsed.
                if (infoList == null) return;
                issued = true;
                // Entry 7's edited deviations go back into entry 0, reversing the copy made in
                // updateText.
                infoList.get(0).setLdeviation(infoList.get(7).getLdeviation());
                infoList.get(0).setHdeviation(infoList.get(7).getHdeviation());
                // The first curve point gets entry 7's target as text, e.g. 26.5 becomes "26.5";
                // this is skipped when no curve has been loaded.
                if (kCurveBean2 != null && kCurveBean2.getCurveList() != null && kCurveBean2.getCurveList().size() != 0)
                    kCurveBean2.getCurveList().get(0).setTemp(infoList.get(7).getTarValue() + "");

                // Only the sensor info is sent here; the curve follows in issued.
                contentDeliveryData.setContent(kCurveBean);
            }
        });

    }

    @Override
    public void issued(ObjectData text) {
        super.issued(text);
        // After the base handling of a send result, only the send started by the save listener
        // leads to the curve send, which reuses contentDeliveryData to carry the curve.
        if (issued) {
            contentDeliveryData.setContent(kCurveBean2);
            settingHeadPresenter.setIssued(deviceId, EnvcCmdType.SET_TEMP_CURVE.getCmdValue(), contentDeliveryData.getContent());
            issued = false;
        }
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        Object paraResult = object.getData().getParaResult();

        // Branch for the reply that is parsed as sensor info.
        if (type.equals("3E")) {
            String body = JsonUtils.toJson(paraResult);
            kCurveBean = JsonUtils.fromJson(body, KSensorBean.class);

            noData(kCurveBean != null);
            if (kCurveBean == null) return;

            infoList = kCurveBean.getInfoList();

            // Entry 0's deviations are copied into entry 7 so they can be edited from the sensor
            // list.
            infoList.get(7).setLdeviation(infoList.get(0).getLdeviation());
            infoList.get(7).setHdeviation(infoList.get(0).getHdeviation());

            // The status list covers entries 0..7 and the sensor list starts at 7, so entry 7
            // appears in both; with 12 entries, for example, the sensor list shows 7, 8 and 9.
            kSensorTempAdapter.setData(infoList.subList(0, 8));
            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));
            // The curve is requested only after infoList exists, because its reply writes into
            // entry 7.
            settingHeadPresenter.getData(EnvcCmdType.GET_TEMP_CURVE.getCmdValue(), deviceId);
        } else if (type.equals("09")) {
            String body = JsonUtils.toJson(paraResult);
            kCurveBean2 = JsonUtils.fromJson(body, KCurveBean.class);

            List<KCurveBean.CurveList> curveList = kCurveBean2.getCurveList();

            // The first curve temperature is parsed as a double into entry 7's target, and the
            // sensor list is refreshed to show it.
            infoList.get(7).setTarValue(Double.valueOf(curveList.get(0).getTemp()));
            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));
        } else if (type.equals("syn") && isSyn == 0) {
            isSyn++;

            String body = JsonUtils.toJson(paraResult);
            kCurveBean = JsonUtils.fromJson(body, KSensorBean.class);

            noData(kCurveBean != null);
            if (kCurveBean == null) return;

            infoList = kCurveBean.getInfoList();

            infoList.get(7).setLdeviation(infoList.get(0).getLdeviation());
            infoList.get(7).setHdeviation(infoList.get(0).getHdeviation());

            kSensorTempAdapter.setData(infoList.subList(0, 8));
            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));
            // The sync request for the curve also passes subId, which the plain request at 276
            // does not.
            settingHeadPresenter.getSynchronization(EnvcCmdType.GET_TEMP_CURVE.getCmdValue(), deviceId, subId);
        } else if (type.equals("syn") && isSyn < 2) {
            isSyn++;

            String body = JsonUtils.toJson(paraResult);
            kCurveBean2 = JsonUtils.fromJson(body, KCurveBean.class);

            List<KCurveBean.CurveList> curveList = kCurveBean2.getCurveList();

            infoList.get(7).setTarValue(Double.valueOf(curveList.get(0).getTemp()));
            kSensor2Adapter.setData(infoList.subList(7, infoList.size() - 2));
        }
    }
}
