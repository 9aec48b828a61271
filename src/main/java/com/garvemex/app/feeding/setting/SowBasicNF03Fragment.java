/*
 * Edits ParaAfFatBasicInfo settings. initView1 builds two label lists from string resources.
 * initData2 then stores the SET and GET fat basic info command values and loads data from nfcBean;
 * updateText can also load data from a response. The device type and run status pickers write
 * their codes into data immediately, while setSave parses day age, pig count and average weight
 * from text. Save stores data back into nfcBean and posts it over EventBus, whereas the position
 * callback only calls setSave.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSowBasicNf03Binding;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ParaAfFatBasicInfo;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SowBasicNF03Fragment extends SettingFeedingHeadFragment<FragmentSowBasicNf03Binding> {
    //列表


    private List<String> deviceTypeList = new ArrayList<>();
    /**
     * The index equals the stored runStatus value: 0 selects the first label and 1 the second.
     */
    private List<String> runStatusList = new ArrayList<>();
    ParaAfFatBasicInfo data;


    @Override
    protected void initView1() {
        // Picker row 0 corresponds to deviceType 4 and row 1 to deviceType 5.
        deviceTypeList.add(getString(R.string.保育));
        deviceTypeList.add(getString(R.string.育肥));
        runStatusList.add(getString(R.string.空栏));
        runStatusList.add(getString(R.string.养殖));
    }

    @Override
    protected void initData2() {
        setCmdValue = AfCmdType.SET_FAT_BASIC_INFO.getCmdValue();
        cmdValue = AfCmdType.GET_FAT_BASIC_INFO.getCmdValue();

        // setData indexes runStatusList, so the lists must already be filled by initView1 when
        // this runs.
        if (nfcBean != null) {
            data = nfcBean.getSowBasicInfoNf03();
            /*  设置数据   */
            setData();
        }
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.relativeLayout_deviceType:
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Row 0 stores 4 and any other row stores 5. setData maps 4 back
                                // to the first label and every other value to the second.
                                data.setDeviceType(options1 == 0 ? 4 : 5);
                                getViewBinding().deviceType.setText(deviceTypeList.get(options1));

                            }
                        });
                        pvOptions.setPicker(deviceTypeList);
                        pvOptions.show();
                        break;
                    case R.id.relativeLayout_runStatus:
                        OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // The row index itself is stored as the run status.
                                data.setRunStatus(options1);
                                getViewBinding().runStatus.setText(runStatusList.get(options1));
                            }
                        });
                        pvOptions1.setPicker(runStatusList);
                        pvOptions1.show();
                        break;

                    // Unlike the position callback, save also writes data into nfcBean, sets
                    // SowBasicInfoInt to 1 and posts nfcBean tagged "NfcFragment".
                    case R.id.cardViewSave:
                        setSave();
                        nfcBean.setSowBasicInfoInt(1);
                        nfcBean.setSowBasicInfoNf03(data);
                        ToastUtils.showToast(getString(R.string.保存成功));
                        EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                        break;
                }
            }
        };

        getViewBinding().relativeLayoutDeviceType.setOnClickListener(noDoubleClickListener);
        getViewBinding().relativeLayoutRunStatus.setOnClickListener(noDoubleClickListener);

        // cardViewSave is looked up through getView rather than the binding, and it gets the same
        // listener.
        getView().findViewById(R.id.cardViewSave).setOnClickListener(noDoubleClickListener);

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setSave();
            }
        });

    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // Converts paraResult to ParaAfFatBasicInfo by a JSON round trip, which replaces data.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaAfFatBasicInfo.class);
        /*  设置数据   */
        setData();


    }


    /**
     * Views are filled only when data exists; noData always receives the presence flag.
     */
    public void setData() {
        if (data != null) {


            // A runStatus outside 0 and 1 makes List.get throw IndexOutOfBoundsException.
            getViewBinding().runStatus.setText(runStatusList.get(data.getRunStatus()));
            getViewBinding().deviceType.setText(getString(data.getDeviceType() == 4 ? R.string.保育 : R.string.育肥));

            getViewBinding().dayAge.setText(BigDecimalUtil.stripTrailingZeros(data.getDayAge()));
            getViewBinding().pigCount.setText(BigDecimalUtil.stripTrailingZeros(data.getPigCount()));
            getViewBinding().avgWeight.setText(BigDecimalUtil.stripTrailingZeros(data.getAvgWeight()));

            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }
        noData(data != null);
    }


    /**
     * Parses the three number fields into data with BigDecimalUtil.toBigDecimal and hands data to
     * contentDeliveryData. It needs data loaded first. Device type and run status are already in
     * data from the pickers.
     */
    public void setSave() {

        data.setDayAge(BigDecimalUtil.toBigDecimal(getViewBinding().dayAge.getText().toString()));
        data.setAvgWeight(BigDecimalUtil.toBigDecimal(getViewBinding().avgWeight.getText().toString()));
        data.setPigCount(BigDecimalUtil.toBigDecimal(getViewBinding().pigCount.getText().toString()));

        contentDeliveryData.setContent(data);
    }
}
