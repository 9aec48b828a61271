/*
 * Edits a relay bean's Main object: temperature-difference thresholds, on and off times, start and
 * end clock times and an on/off switch. It also edits a two-choice delay-time selector stored in
 * the first detail entry. initView reads the bean, device type and version from the arguments and
 * fills every view. initData attaches text watchers that copy edits back into Main as they are
 * typed. onClick handles the four views registered with this fragment, using pickers for the delay
 * choice and the two clock times. All edits change the bean objects in place.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWettedKBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.KRelayBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KWettedFragment extends BaseFragment<FragmentWettedKBinding> implements View.OnClickListener {


    /**
     * The same list object as the bean's detail list; only entry 0 is read or changed here.
     */
    List<KRelayBean.DetailList> detailList;
    KRelayBean paraGetRelayInfos;
    KRelayBean.Main paraRelayInfoMain;
    private List<String> listDelayTime = new ArrayList<>();
    private int deviceType;

    @Override
    protected void initView() {
        listDelayTime.add(getString(R.string.温度控制));
        listDelayTime.add(getString(R.string.温差控制));
        deviceType = getArguments().getInt("deviceType");
        String version = getArguments().getString("version");//版本
        // line4 appears only for K9; line5 also needs DateUtils.compareVersion(version, "2.31") to
        // return true, and neither is shown for other device types.
        if (deviceType == EnumDevType.K9.getDevId()) {
            getViewBinding().line4.setVisibility(View.VISIBLE);
            if (DateUtils.compareVersion(version, "2.31")) {
                getViewBinding().line5.setVisibility(View.VISIBLE);
            }
        }

        getViewBinding().startHour.setOnClickListener(this);
        getViewBinding().endHour.setOnClickListener(this);

        paraGetRelayInfos = (KRelayBean) getArguments().getSerializable("data");
        paraRelayInfoMain = paraGetRelayInfos.getMain();
        detailList = paraGetRelayInfos.getDetailList();
        // paraRelayInfoMain is assigned here, so the watchers in initData still have a target when
        // the detail list is empty.
        // delayTime is an index into listDelayTime. Larger values leave the label unchanged.
        if (detailList != null && detailList.size() > 0
                && listDelayTime.size() > detailList.get(0).getDelayTime().intValue()) {
            getViewBinding().delayTime.setText(listDelayTime.get(detailList.get(0).getDelayTime().intValue()));
        }
        // Only status 1 shows the on image; 0 or any other value shows the off image.
        getViewBinding().onOffStatus.setImageResource(paraRelayInfoMain.getOnOffStatus() == 1 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().onTempDiff.setText(paraRelayInfoMain.getOnTempDiff().toPlainString());
        getViewBinding().offTempDiff.setText(paraRelayInfoMain.getOffTempDiff().toPlainString());
        getViewBinding().onTime.setText(paraRelayInfoMain.getOnTime() + "");
        getViewBinding().offTime.setText(paraRelayInfoMain.getOffTime() + "");


        // pad single-digit minutes with a leading zero
        String startMinute = (paraRelayInfoMain.getStartMinute() < 10) ? "0" + paraRelayInfoMain.getStartMinute() : paraRelayInfoMain.getStartMinute() + "";
        String endMinute = (paraRelayInfoMain.getEndMinute() < 10) ? "0" + paraRelayInfoMain.getEndMinute() : paraRelayInfoMain.getEndMinute() + "";

        // Hours are not padded, so hour 7 with minute 5 shows as "7:05".
        getViewBinding().startHour.setText(paraRelayInfoMain.getStartHour() + ":" + startMinute);
        getViewBinding().endHour.setText(paraRelayInfoMain.getEndHour() + ":" + endMinute);

    }

    @Override
    protected void initData() {
        getViewBinding().lineDelayTime.setOnClickListener(this);
        getViewBinding().onOffStatus.setOnClickListener(this);
        getViewBinding().offTime.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Writes even when the field is cleared, unlike the on-time watcher below, which
                // keeps the last value for empty text.
                paraRelayInfoMain.setOffTime(DateUtils.stringToInt(s.toString()));
            }
        });

        getViewBinding().onTime.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    paraRelayInfoMain.setOnTime(DateUtils.stringToInt(s.toString()));
                }
            }
        });

        // The typed BigDecimal keeps its scale, so "1.50" is stored with scale 2 and shown back as
        // "1.50" by toPlainString in initView.
        getViewBinding().offTempDiff.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Partial text such as "." or "-" is skipped, because new BigDecimal
                    // rejects it.
                    try {
                        paraRelayInfoMain.setOffTempDiff(new BigDecimal(s.toString()));
                    } catch (NumberFormatException e) {
                        // keep the last complete value
                    }
                }
            }
        });

        getViewBinding().onTempDiff.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        paraRelayInfoMain.setOnTempDiff(new BigDecimal(s.toString()));
                    } catch (NumberFormatException e) {
                        // keep the last complete value
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id among the four views registered with this listener; other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.lineDelayTime:
                // With no list or an empty list there is no entry 0 to write the choice into.
                if (detailList == null || detailList.size() == 0) {
                    return;
                }

                OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        listDelayTime.get(options1);
                        // The picked index itself is stored as the delay time, so option 1 saves 1
                        // and shows the second label, matching how initView reads it back as an
                        // index.
                        detailList.get(0).setDelayTime(new BigDecimal(options1));
                        getViewBinding().delayTime.setText(listDelayTime.get(options1));
                    }
                });
                pickerView.setPicker(listDelayTime);
                pickerView.show();
                break;
            case R.id.onOffStatus:
                // Toggles between 0 and 1; any status other than 0, such as 2, becomes 0 with the
                // off image.
                if (paraRelayInfoMain.getOnOffStatus() == 0) {
                    paraRelayInfoMain.setOnOffStatus(1);
                    getViewBinding().onOffStatus.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    getViewBinding().onOffStatus.setImageResource(R.drawable.ic_kaiguanguan_red);
                    paraRelayInfoMain.setOnOffStatus(0);
                }
                break;
            case R.id.startHour:
                DateUtils.getTime(getContext());
                // Registers what happens once a time is picked; the text is shown exactly as
                // received, without the minute padding initView applies.
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getViewBinding().startHour.setText(ob.toString());
                        // Splits the picked text on ':', so "8:30" stores hour 8 and minute 30;
                        // text without a ':' or with non-digit parts makes the parsing throw.
                        String[] time = ob.toString().split(":");
                        int startHour = Integer.valueOf(time[0].toString());
                        int startMinute = Integer.valueOf(time[1].toString());
                        paraRelayInfoMain.setStartHour(startHour);
                        paraRelayInfoMain.setStartMinute(startMinute);
                    }
                });
                break;
            case R.id.endHour:
                DateUtils.getTime(getContext());
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getViewBinding().endHour.setText(ob.toString());
                        // Same parsing as for startHour, but the two values go to the end hour and
                        // end minute of Main.
                        String[] time = ob.toString().split(":");
                        int startHour = Integer.valueOf(time[0].toString());
                        int startMinute = Integer.valueOf(time[1].toString());
                        paraRelayInfoMain.setEndHour(startHour);
                        paraRelayInfoMain.setEndMinute(startMinute);
                    }
                });
                break;
            default:
                break;
        }
    }


}
