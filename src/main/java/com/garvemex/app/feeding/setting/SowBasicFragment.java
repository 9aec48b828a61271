/*
 * Edits sow basic info. The sow type choices depend on afDevType, the SET and GET sow basic info
 * command values are stored, and data comes from nfcBean or from a response in updateText. The
 * type picker writes the chosen code straight into data. Day age is read from its text field by
 * setDayAge only when the position callback or save runs, and each of those then passes data to
 * contentDeliveryData.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSowBasicBinding;
import com.garvemex.app.global.bean.FeedingbaicBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class SowBasicFragment extends SettingFeedingHeadFragment<FragmentSowBasicBinding> {
    /**
     * Choices for the type picker. Picker row i maps to list.get(i), so labels and codes stay
     * aligned.
     */
    private List<AfSowTypeStatus> list = new ArrayList<>();
    FeedingbaicBean data;


    @Override
    protected void initView1() {
        // An afDevType of 0 offers codes 1, 2 and 3; any other value offers 0, 3 and 6.
        if (afDevType == 0) {
            list.add(AfSowTypeStatus.codeOf(1));
            list.add(AfSowTypeStatus.codeOf(2));
            list.add(AfSowTypeStatus.codeOf(3));
        } else {
            list.add(AfSowTypeStatus.codeOf(0));
            list.add(AfSowTypeStatus.codeOf(3));
            list.add(AfSowTypeStatus.codeOf(6));
        }
        setCmdValue = AfCmdType.SET_SOW_BASIC_INFO.getCmdValue();
        cmdValue = AfCmdType.GET_SOW_BASIC_INFO.getCmdValue();

        if (nfcBean != null) {
            data = nfcBean.getSowBasicInfo();
            /*  设置数据   */
            setData();
        }
    }

    @Override
    protected void initData2() {
        // The save card is hidden here. The listener attached below still handles its clicks if
        // the card is shown.
        getView().findViewById(R.id.cardViewSave).setVisibility(View.GONE);
        getView().findViewById(R.id.cardViewSave).setVisibility(View.GONE);

        // Day age is parsed first, so contentDeliveryData receives the typed value together with
        // the type chosen in the picker.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setDayAge();
                contentDeliveryData.setContent(data);
            }
        });
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    // Save sets SowBasicInfoInt to 1 and posts nfcBean tagged "NfcFragment". In
                    // this branch, data itself is passed only to contentDeliveryData.
                    case R.id.cardViewSave:
                        setDayAge();
                        contentDeliveryData.setContent(data);
                        nfcBean.setSowBasicInfoInt(1);
                        ToastUtils.showToast(getString(R.string.保存成功));
                        EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                        break;


                    case R.id.relativeLayout_data:

                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // For example, with afDevType 0, row 2 is
                                // AfSowTypeStatus.codeOf(3), so code 3 is stored and its
                                // description is shown.
                                data.setSowType(list.get(options1).getCode());//类型
                                getViewBinding().sowType.setText(list.get(options1).getDesc());
                            }
                        });
                        // Labels are mapped from the same list in order, so row indexes equal list
                        // indexes.
                        pvOptions.setPicker(list.stream().map(AfSowTypeStatus::getDesc).collect(Collectors.toList()));
                        pvOptions.show();

                        break;

                }
            }
        };

        getView().findViewById(R.id.cardViewSave).setOnClickListener(clickListener);
        getViewBinding().relativeLayoutData.setOnClickListener(clickListener);

    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // Round-trips paraResult through JSON to get a FeedingbaicBean, which replaces data.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FeedingbaicBean.class);
        /*  设置数据   */
        setData();


    }


    /**
     * Empty or non-numeric day age text keeps the loaded value.
     */
    private void setDayAge() {
        try {
            data.setDayAge(new BigDecimal(getViewBinding().dayAge.getText().toString()));//日龄
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Shows data when present and always reports its presence to noData. The type label comes from
     * codeOf on the stored code, not from list.
     */
    public void setData() {
        if (data != null) {

            getViewBinding().dayAge.setText(BigDecimalUtil.stripTrailingZeros(data.getDayAge()));//日龄

            getViewBinding().sowType.setText(AfSowTypeStatus.codeOf(data.getSowType()).getDesc());

            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }
        noData(data != null);
    }
}
