/*
 * Edits the main block of the humidity heat-offset settings: the temperature offset limits,
 * minimum regulation humidity, maximum offset temperature, and a start and end time. updateText
 * parses the device reply and fills the fields through setData. The time pickers write straight
 * into main, while save copies the other fields in when the save callback runs. main is the object
 * taken from data, so the edits travel with data when it is sent. After a successful send, the
 * edited main goes back to the calling screen with result code 4000.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffsetBinding;
import com.garvemex.app.global.bean.HumiHeatOffsetBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxHumiHeatOffsetMoreFragment extends SettingHeadFragment<FragmentFxHumiheatoffsetBinding> {
    /**
     * Collects the flagged detail rows of each reply; updateText appends to it without clearing it
     * first.
     */
    List<HumiHeatOffsetBean.DetailList> detailList = new ArrayList<>();

    /**
     * Null until a reply with a main block arrives; save, the time pickers and the send result all
     * read it.
     */
    HumiHeatOffsetBean.Main main;
    HumiHeatOffsetBean data;

    @Override
    protected void initView1() {

        setCmdValue = KcxdV2DevCmdType.SET_HUMI_HEAT_OFFSET_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_HUMI_HEAT_OFFSET_V2.getCmdValue();
    }

    @Override
    protected void initData2() {


        // One listener serves both time fields and picks, by view id, which field and which main
        // time receive the chosen value.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.startTime:
                        // Opens the shared time picker; the callback registered right after shows
                        // the picked text and stores it in main after conversion by
                        // AgeUtiils.getTimes.
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {

                                getViewBinding().startTime.setText(ob.toString());
                                main.setStartTime(AgeUtiils.getTimes(ob.toString().trim()));
                            }
                        });
                        break;
                    case R.id.endTime:
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                getViewBinding().endTime.setText(ob.toString());
                                main.setEndTime(AgeUtiils.getTimes(ob.toString().trim()));
                            }
                        });
                        break;
                }

            }
        };


        getViewBinding().endTime.setOnClickListener(listener);
        getViewBinding().startTime.setOnClickListener(listener);


        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save runs first, so the typed values are in main before the two range checks and
                // before data is handed on.
                save();
                // Maximum offset temperature is checked against 0 to 9.9 and minimum regulation
                // humidity against 0 to 10, both read from the text fields.
                getBoolean(getViewBinding().maxOffsetTemp.getText().toString(), 0, 9.9);
                getBoolean(getViewBinding().minRegHumi.getText().toString(), 0, 10);
                contentDeliveryData.setContent(data);


            }
        });


    }


    /**
     * Shows main's values with trailing zeros stripped, for example 2.50 as 2.5, and the times
     * formatted by AgeUtiils.getTime; main must be non-null.
     */
    protected void setData() {

        getViewBinding().offsetTempUpperLimit.setText(BigDecimalUtil.stripTrailingZeros(main.getOffsetTempUpperLimit()) + "");
        getViewBinding().offsetTempLowerLimit.setText(BigDecimalUtil.stripTrailingZeros(main.getOffsetTempLowerLimit()) + "");
        getViewBinding().minRegHumi.setText(BigDecimalUtil.stripTrailingZeros(main.getMinRegHumi()) + "");
        getViewBinding().maxOffsetTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMaxOffsetTemp()) + "");
        getViewBinding().startTime.setText(AgeUtiils.getTime(main.getStartTime()));
        getViewBinding().endTime.setText(AgeUtiils.getTime(main.getEndTime()));
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
    }


    @Override
    public void issued(ObjectData text) {
        super.issued(text);
        if (text.isSucceeded()) {
            Intent intent = new Intent();
            // Returns the edited main; the caller replaces its own copy with it.
            intent.putExtra("data", main);
            getActivity().setResult(4000, intent);
        }
    }


    @Override
    public void updateText(SettingBean object, String type) {

        super.updateText(object, type);
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), HumiHeatOffsetBean.class);
        // A missing bean and a bean without main are handled the same way: the fields stay
        // untouched and noData receives false.
        main = data == null ? null : data.getMain();
        if (main != null) {
            detailList.addAll(data.getDetailList().stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
            tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
            setData();
        }
        noData(main != null);
    }


    public void save() {
        // Before the first reply there is no main to write into.
        if (main == null) {
            return;
        }

        // The texts are stored as typed, without parsing or range checks.
        main.setOffsetTempLowerLimit(getViewBinding().offsetTempLowerLimit.getText().toString());
        main.setOffsetTempUpperLimit(getViewBinding().offsetTempUpperLimit.getText().toString());
        main.setMinRegHumi(getViewBinding().minRegHumi.getText().toString());
        main.setMaxOffsetTemp(getViewBinding().maxOffsetTemp.getText().toString());
    }


}
