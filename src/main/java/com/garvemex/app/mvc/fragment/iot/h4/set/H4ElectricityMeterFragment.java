/*
 * Lets the user view and edit an electricity meter's serial-port settings, protocol type, device
 * address and CT transformer ratio. Each setting is stored as an integer index into a fixed option
 * list built in initView1, and that list turns the index into the label shown. updateText parses
 * the received payload into curveFxBean and main and fills the views. Each picker writes its
 * chosen index into main. The callback registered in initData2 copies the two text fields into
 * main and hands the whole bean to contentDeliveryData. The pickers and that callback act on
 * whatever main and curveFxBean the last updateText left.
 */
package com.garvemex.app.mvc.fragment.iot.h4.set;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentH4ElectricitymeterBinding;
import com.garvemex.app.global.bean.ParaH4ElectricityMeterAll;
import com.garvemex.app.global.bean.ParaH4ElectricityMeterMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class H4ElectricityMeterFragment extends SettingHeadFragment<FragmentH4ElectricitymeterBinding> {

    /**
     * Full parsed payload; only its main part is edited here, and the whole object is what gets
     * handed on for saving.
     */
    ParaH4ElectricityMeterAll curveFxBean;
    /**
     * Setting object shared by updateText, the five pickers and the save callback; each of them
     * reads or writes this same reference.
     */
    ParaH4ElectricityMeterMain main;
    /**
     * A list position is the value stored in main, so stored baud index 3 displays 9600 and index
     * 7 displays 115200.
     */
    List<Integer> serialPortBaudRateList = new ArrayList<>();
    List<String> serialPortDataList = new ArrayList<>();
    List<String> serialPortStopList = new ArrayList<>();
    List<String> serialPortCheckList = new ArrayList<>();
    List<String> protocolTypeList = new ArrayList<>();

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Insertion order is the mapping between stored index and label, so reordering or
        // inserting entries changes what every stored value means.
        serialPortBaudRateList.add(1200);
        serialPortBaudRateList.add(2400);
        serialPortBaudRateList.add(4800);
        serialPortBaudRateList.add(9600);
        serialPortBaudRateList.add(19200);
        serialPortBaudRateList.add(38400);
        serialPortBaudRateList.add(57600);
        serialPortBaudRateList.add(115200);
        serialPortDataList.add("7位");
        serialPortDataList.add("8位");
        serialPortStopList.add("1位");
        serialPortStopList.add("1.5位");
        serialPortStopList.add("2位");
        serialPortCheckList.add("无校验");
        serialPortCheckList.add("奇校验");
        serialPortCheckList.add("偶校验");
        protocolTypeList.add("停用");
        protocolTypeList.add("97电表");
        protocolTypeList.add("07电表");

        setCmdValue = KcxdV2DevCmdType.SET_ELECTRICITY_METER_H2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_ELECTRICITY_METER_H2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                getBoolean(getViewBinding().ctTransformerRatio.getText().toString(), 0, 999);

                int ctTransformerRatio;
                // An empty or non-numeric ratio such as "12a" throws here, so the callback sets
                // isImgXf and returns before touching main or contentDeliveryData; nothing is
                // delivered and the address edit is not stored either.
                try {
                    ctTransformerRatio = Integer.parseInt(getViewBinding().ctTransformerRatio.getText().toString());
                } catch (NumberFormatException e) {
                    isImgXf = true;
                    return;
                }

                // The address is stored exactly as typed, with no parsing or length check.
                main.setDeviceAddress(getViewBinding().deviceAddress.getText().toString());
                main.setCtTransformerRatio(ctTransformerRatio);

                // Setting main back on the parent makes the delivered bean carry the edited
                // object, whatever getMain returned earlier.
                curveFxBean.setMain(main);

                contentDeliveryData.setContent(curveFxBean);
            }
        });

        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                switch (view.getId()) {

                    case R.id.serialPortBaudRateRelativeLayout:
                        // All five cases follow one pattern: build a picker, feed it the matching
                        // option list and store the picked index in main.
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(),
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        // options1 is the row index, not the baud value; choosing
                                        // the third row stores 2 and shows 4800.
                                        main.setSerialPortBaudRate(options1);
                                        getViewBinding().serialPortBaudRate.setText("" + serialPortBaudRateList.get(options1));
                                    }
                                });
                        pvOptions.setPicker(serialPortBaudRateList);
                        pvOptions.show();
                        break;

                    case R.id.serialPortDataRelativeLayout:
                        OptionsPickerView pvOptions2 = PvOptions.initOptionPicker1(getContext(),
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        main.setSerialPortData(options1);
                                        getViewBinding().serialPortData.setText("" + serialPortDataList.get(options1));
                                    }
                                });
                        pvOptions2.setPicker(serialPortDataList);
                        pvOptions2.show();
                        break;

                    case R.id.serialPortStopRelativeLayout:
                        OptionsPickerView pvOptions3 = PvOptions.initOptionPicker1(getContext(),
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        main.setSerialPortStop(options1);
                                        getViewBinding().serialPortStop.setText("" + serialPortStopList.get(options1));
                                    }
                                });
                        pvOptions3.setPicker(serialPortStopList);
                        pvOptions3.show();
                        break;

                    case R.id.serialPortCheckRelativeLayout:
                        OptionsPickerView pvOptions4 = PvOptions.initOptionPicker1(getContext(),
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        main.setSerialPortCheck(options1);
                                        getViewBinding().serialPortCheck.setText("" + serialPortCheckList.get(options1));
                                    }
                                });
                        pvOptions4.setPicker(serialPortCheckList);
                        pvOptions4.show();
                        break;

                    case R.id.protocolTypeRelativeLayout:
                        OptionsPickerView pvOptions5 = PvOptions.initOptionPicker1(getContext(),
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                        main.setProtocolType(options1);
                                        getViewBinding().protocolType.setText("" + protocolTypeList.get(options1));
                                    }
                                });
                        pvOptions5.setPicker(protocolTypeList);
                        pvOptions5.show();
                        break;
                }
            }
        };
        // One listener serves all five rows and tells them apart by view id in the switch above.
        getViewBinding().serialPortBaudRateRelativeLayout.setOnClickListener(clickListener);
        getViewBinding().serialPortDataRelativeLayout.setOnClickListener(clickListener);
        getViewBinding().serialPortStopRelativeLayout.setOnClickListener(clickListener);
        getViewBinding().serialPortCheckRelativeLayout.setOnClickListener(clickListener);
        getViewBinding().protocolTypeRelativeLayout.setOnClickListener(clickListener);
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serializing getParaResult to JSON and parsing it back converts the generic result into
        // ParaH4ElectricityMeterAll.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaH4ElectricityMeterAll.class);
        main = curveFxBean.getMain();

        noData(main != null);
        // With no main part nothing below runs, so the views keep whatever text they showed
        // before.
        if (main == null)
            return;
        // Each label is set only when the stored index is inside its list; for example protocol
        // type 3 against a three-entry list skips the update and leaves the earlier text.
        if (serialPortBaudRateList.size() > main.getSerialPortBaudRate())
            getViewBinding().serialPortBaudRate.setText("" + serialPortBaudRateList.get(main.getSerialPortBaudRate()));

        if (serialPortDataList.size() > main.getSerialPortData())
            getViewBinding().serialPortData.setText("" + serialPortDataList.get(main.getSerialPortData()));

        if (serialPortStopList.size() > main.getSerialPortStop())
            getViewBinding().serialPortStop.setText("" + serialPortStopList.get(main.getSerialPortStop()));

        if (serialPortCheckList.size() > main.getSerialPortCheck())
            getViewBinding().serialPortCheck.setText("" + serialPortCheckList.get(main.getSerialPortCheck()));

        if (protocolTypeList.size() > main.getProtocolType())
            getViewBinding().protocolType.setText("" + protocolTypeList.get(main.getProtocolType()));

        getViewBinding().deviceAddress.setText(main.getDeviceAddress());
        // The empty-string prefix turns the int into text, so a ratio of 50 shows as "50".
        getViewBinding().ctTransformerRatio.setText("" + main.getCtTransformerRatio());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
    }
}
