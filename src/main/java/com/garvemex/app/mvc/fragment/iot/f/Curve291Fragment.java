/*
 * Edits a device's second temperature curve: its rows plus a block of tuning values, three on/off
 * switches and a forced-minimum-ventilation mode. initView1 reads the device info from the
 * fragment arguments and shows or hides sections by device type and software version. It then sets
 * the get/set commands, the adapter, the click handlers and the picker labels. updateText parses
 * each response into curve291Bean and copies its main part into the views through setData. The
 * switches and the picker change paraTempCurve2Main directly. On save, save() copies the text
 * fields back into it and the whole bean is handed to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCurve291Binding;
import com.garvemex.app.global.bean.Curve291Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.f.Curve291Adapter;

import java.util.ArrayList;
import java.util.List;

public class Curve291Fragment extends SettingHeadFragment<FragmentCurve291Binding> implements View.OnClickListener {

    List<Curve291Bean.DetailList> detailList;
    Curve291Bean curve291Bean;
    private Curve291Adapter curve291Adapter;
    DevInfos devInfos;

    Curve291Bean.Main paraTempCurve2Main;

    /**
     * Picker labels; a label's index is the mode code that is displayed and stored.
     */
    List<String> listString;
    /**
     * Index of the chosen forced-minimum-ventilation mode. It is loaded from a response, changed
     * by the picker and written back by save.
     */
    int options;

    @Override
    protected void initView1() {
        // The fragment must be created with arguments, because getArguments() is dereferenced
        // directly.
        devInfos = (DevInfos) getArguments().getSerializable("data");

        // Returning here skips every later step, so the adapter, command values and click handlers
        // stay unset.
        if (devInfos == null || devInfos.getSwVersion() == null) return;

        // This check runs before deviceType is reassigned below, so it tests the inherited value,
        // not the one from the arguments.
        if (deviceType == EnumDevType.D100.getDevId())
            getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);

        // From here on, every device and version check uses the values carried in the arguments.
        version = devInfos.getSwVersion();
        deviceType = devInfos.getDevType();

        if (deviceType == EnumDevType.D1.getDevId() || deviceType == EnumDevType.D1000_DX.getDevId()
                || deviceType == EnumDevType.D60.getDevId() || deviceType == EnumDevType.D100_NP.getDevId()
                || deviceType == EnumDevType.D100.getDevId() || deviceType == EnumDevType.D100_DEO.getDevId()) {
            getViewBinding().liner.setVisibility(View.GONE);
            getViewBinding().tvXian.setVisibility(View.GONE);
        }

        // F100 and FX get the tempVerFlag row only when compareVersion accepts their version
        // against the given threshold; the listed D types always get it.
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.01"))
                || (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.28"))
                || deviceType == EnumDevType.D1.getDevId() || deviceType == EnumDevType.D60.getDevId()
                || deviceType == EnumDevType.D100.getDevId() || deviceType == EnumDevType.D1000_DX.getDevId()
                || deviceType == EnumDevType.D100_NP.getDevId() || deviceType == EnumDevType.D100_DEO.getDevId()) {

            getViewBinding().lineTempVerFlag.setVisibility(View.VISIBLE);
        }


        // D types hide these two rows. F100 and FX show them only when the version check passes,
        // and any other type keeps the layout's default visibility.
        if (deviceType == EnumDevType.D1.getDevId() || deviceType == EnumDevType.D1000_DX.getDevId()
                || deviceType == EnumDevType.D100_NP.getDevId()
                || deviceType == EnumDevType.D100.getDevId()
                || deviceType == EnumDevType.D60.getDevId()
                || deviceType == EnumDevType.D100_DEO.getDevId()) {
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line1.setVisibility(View.GONE);
        } else if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "2.91"))
                || (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.2"))) {
            getViewBinding().line3.setVisibility(View.VISIBLE);
            getViewBinding().line1.setVisibility(View.VISIBLE);
        }

        setCmdValue = EnvcCmdType.SET_TEMP2_1_CURVE.getCmdValue();
        cmdValue = EnvcCmdType.GET_TEMP2_1_CURVE.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        curve291Adapter = new Curve291Adapter();
        getViewBinding().swipeRecyclerView.setAdapter(curve291Adapter);

        getViewBinding().tempVerFlag.setOnClickListener(this);
        getViewBinding().tempWarnFlag.setOnClickListener(this);
        getViewBinding().coolingCurveFlag.setOnClickListener(this);
        // This row is looked up on the root view rather than through the binding; onClick tells
        // the rows apart by id.
        getView().findViewById(R.id.linForceMinVentilate).setOnClickListener(this);

        //单机强制最小通风(0停用1平均温度2区域温度)
        listString = new ArrayList<>();
        // The order must match the device's codes, because the picker index is stored as is at
        // save time.
        listString.add(getString(R.string.停用));
        listString.add(getString(R.string.平均温度低于加热));
        listString.add(getString(R.string.区域温度低于加热));
    }

    @Override
    protected void initData2() {

        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picked index becomes the stored mode. The label comes from listString by the
                // same index, so picking 2 shows the third entry.
                options = options1;
                getViewBinding().forceMinVentilate.setText(listString.get(options1));
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save parses the fields in order, so a bad field stops it partway. For example,
                // with "1.5" in coolingCoefficient, comTempRange is already updated when
                // Integer.valueOf throws, and the bean is not delivered.
                try {
                    save();
                    contentDeliveryData.setContent(curve291Bean);
                } catch (NumberFormatException e) {
                    // Nothing is delivered or sent while a numeric field holds text that does not
                    // parse.
                    isImgXf = true;
                }
            }
        });

    }

    protected void setData() {
        curve291Adapter.setData(detailList);
        curve291Adapter.setFlag(paraTempCurve2Main.isTempVerFlag());
        // Numeric values are turned into text with + ""; the two deviations and the adjustment
        // temperature are already strings.
        getViewBinding().comTempRange.setText(paraTempCurve2Main.getComTempRange() + "");
        getViewBinding().coolingCoefficient.setText(paraTempCurve2Main.getCoolingCoefficient() + "");
        getViewBinding().quickCoolingRes.setText(paraTempCurve2Main.getQuickCoolingRes() + "");

        getViewBinding().correctStartAge.setText(paraTempCurve2Main.getCorrectStartAge() + "");
        getViewBinding().correctEndAge.setText(paraTempCurve2Main.getCorrectEndAge() + "");
        getViewBinding().thwMinDeviation.setText(paraTempCurve2Main.getThwMinDeviation());
        getViewBinding().thwMaxDeviation.setText(paraTempCurve2Main.getThwMaxDeviation() );
        getViewBinding().tempIntervalHours.setText(paraTempCurve2Main.getTempIntervalHours() + "");
        getViewBinding().tempChangeNum.setText(paraTempCurve2Main.getTempChangeNum() + "");
        getViewBinding().adjustmentTemp.setText(paraTempCurve2Main.getAdjustmentTemp());

        // Each switch image is chosen from its flag: true shows the on icon, false the red off
        // icon.
        getViewBinding().tempVerFlag.setImageResource(paraTempCurve2Main.isTempVerFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().tempWarnFlag.setImageResource(paraTempCurve2Main.isTempWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().coolingCurveFlag.setImageResource(paraTempCurve2Main.isCoolingCurveFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        options = paraTempCurve2Main.getForceMinVentilate();

        tvTime.setText(DateUtils.getUpdateTime1(paraTempCurve2Main.getUpdateTime()));
        // A code outside the three labels, such as 3, shows "--" instead of throwing.
        getViewBinding().forceMinVentilate.setText(listString.size() > options ? listString.get(options) : "--");
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        String rs = JsonUtils.toJson(object.getData().getParaResult());
        curve291Bean = JsonUtils.fromJson(rs, Curve291Bean.class);
        paraTempCurve2Main = curve291Bean.getMain();
        detailList = curve291Bean.getDetailList();

        setData();
        noData(detailList != null && detailList.size() != 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tempVerFlag:
                // The icon is chosen from the old value before the flag flips: a flag that was
                // true gets the off icon and then becomes false.
                getViewBinding().tempVerFlag.setImageResource(paraTempCurve2Main.isTempVerFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                paraTempCurve2Main.setTempVerFlag(!paraTempCurve2Main.isTempVerFlag());
                // The adapter is given the new flag so the rows follow the switch at once.
                curve291Adapter.setFlag(paraTempCurve2Main.isTempVerFlag());
                break;

            case R.id.linForceMinVentilate:
                // The labels are set again on each tap before the picker is shown.
                PvOptions.pvOptions.setPicker(listString);
                PvOptions.pvOptions.show();
                break;

            case R.id.tempWarnFlag:
                getViewBinding().tempWarnFlag.setImageResource(paraTempCurve2Main.isTempWarnFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                paraTempCurve2Main.setTempWarnFlag(!paraTempCurve2Main.isTempWarnFlag());
                break;

            case R.id.coolingCurveFlag:
                getViewBinding().coolingCurveFlag.setImageResource(paraTempCurve2Main.isCoolingCurveFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                paraTempCurve2Main.setCoolingCurveFlag(!paraTempCurve2Main.isCoolingCurveFlag());
                break;
        }

    }

    public void save() {
        // Without a loaded main part, save changes nothing; the caller still delivers curve291Bean
        // as it stands.
        if (paraTempCurve2Main == null) return;
        // Float.valueOf and Integer.valueOf throw NumberFormatException on empty or non-numeric
        // text; the save listener catches it.
        paraTempCurve2Main.setComTempRange(Float.valueOf(getViewBinding().comTempRange.getText().toString()));
        paraTempCurve2Main.setCoolingCoefficient(Integer.valueOf(getViewBinding().coolingCoefficient.getText().toString()));
        paraTempCurve2Main.setQuickCoolingRes(Float.valueOf(getViewBinding().quickCoolingRes.getText().toString()));
        paraTempCurve2Main.setCorrectStartAge(Integer.valueOf(getViewBinding().correctStartAge.getText().toString()));
        paraTempCurve2Main.setCorrectEndAge(Integer.valueOf(getViewBinding().correctEndAge.getText().toString()));
        paraTempCurve2Main.setThwMinDeviation(getViewBinding().thwMinDeviation.getText().toString());
        paraTempCurve2Main.setThwMaxDeviation(getViewBinding().thwMaxDeviation.getText().toString());
        paraTempCurve2Main.setTempIntervalHours(Integer.valueOf(getViewBinding().tempIntervalHours.getText().toString()));
        paraTempCurve2Main.setTempChangeNum(Integer.valueOf(getViewBinding().tempChangeNum.getText().toString()));
        paraTempCurve2Main.setAdjustmentTemp(getViewBinding().adjustmentTemp.getText().toString());
        // The mode comes from the picker if one was chosen, otherwise from the last response.
        paraTempCurve2Main.setForceMinVentilate(options);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // detailList stays null if no response ever arrived, hence the check.
        if (detailList != null) {
            detailList.clear();

        }

    }
}
