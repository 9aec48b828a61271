/*
 * Edits the main temperature-curve settings of a device. updateText turns the received result into
 * a CurveFxBean, setData copies its main part into the text fields, switches and picker label, and
 * onClick flips the switch flags directly on that main object. When the save callback fires, the
 * numeric fields are range-checked, save() writes the text back into the same main object, and the
 * whole bean goes to contentDeliveryData. All of these paths share paraTempCurve2Main, so only the
 * picker responds before updateText has loaded data; issued hands that object back to the calling
 * activity.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogFxCurveBinding;
import com.garvemex.app.global.bean.CurveFxBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class FxCurveMoreFragment extends SettingHeadFragment<DialogFxCurveBinding> implements View.OnClickListener {

    /**
     * Parsed from the last received result. paraTempCurve2Main and detailList are taken from it
     * and stay null until updateText first succeeds.
     */
    CurveFxBean curve291Bean;
    CurveFxBean.Main paraTempCurve2Main;
    List<CurveFxBean.DetailList> detailList;

    /**
     * Picker labels. A label's index is the value stored as minVentUnderMinTemp, and options holds
     * the index currently chosen.
     */
    List<String> listString;
    int options;

    @Override
    protected void initView1() {
        // Write and read command values for the V2 temperature curve, held in fields of the base
        // class.
        setCmdValue = KcxdV2DevCmdType.SET_TEMP_CURVE_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_TEMP_CURVE_V2.getCmdValue();

        getViewBinding().tempVerFlag.setOnClickListener(this);
        getViewBinding().tempHeatFlag.setOnClickListener(this);
        getViewBinding().warnOffsetFlag.setOnClickListener(this);
        getView().findViewById(R.id.linForceMinVentilate).setOnClickListener(this);


        // The order matters because indexes 0, 1 and 2 are the values saved and read back, so any
        // new label belongs at the end.
        listString = new ArrayList<>();
        listString.add(getString(R.string.关闭));
        listString.add(getString(R.string.平均));
        listString.add(getString(R.string.区域));

    }

    @Override
    protected void initData2() {
        // The picker is created once, and onClick loads it with listString each time before
        // showing it. A selection only updates options and the label; it reaches the bean when
        // save() runs.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position1, int option2, int options3, View v) {
                options = position1;
                getViewBinding().forceMinVentilate.setText(listString.get(position1));
            }
        });
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // isImgXf is cleared first. Each getBoolean call then checks one field's text
                // against the bounds given, for example comTempRange between 0 and 3.6, and the
                // return below stops the save when any of them left isImgXf set.
                isImgXf = false;
                getBoolean(getViewBinding().comTempRange.getText().toString(), 0, 3.6);
                getBoolean(getViewBinding().quickCoolingRes.getText().toString(), 0.9, 18);
                getBoolean(getViewBinding().coolingCoefficient.getText().toString(), 0, 30);
                getBoolean(getViewBinding().tempAdjustBlackOut.getText().toString(), -9.9, 9.9);
                getBoolean(getViewBinding().adjustmentTemp.getText().toString(), -9.9, 9.9);
                if (isImgXf) return;
                // save() runs first so the edited text is written back before the bean is handed
                // on. Nothing is sent while a numeric field holds text that does not parse.
                try {
                    save();
                } catch (NumberFormatException e) {
                    isImgXf = true;
                    return;
                }
                // The whole bean is handed over, so the detail list goes out as received together
                // with the edited main part.
                contentDeliveryData.setContent(curve291Bean);
            }
        });
    }

    protected void setData() {
        // tempAdjustBlackOut is shown through stripTrailingZeros and saved back as text, while the
        // other values are shown as plain numbers and parsed back in save().
        getViewBinding().tempAdjustBlackOut.setText("" + BigDecimalUtil.stripTrailingZeros(paraTempCurve2Main.getTempAdjustBlackOut()));
        getViewBinding().comTempRange.setText("" + paraTempCurve2Main.getComTempRange());
        getViewBinding().coolingCoefficient.setText("" + paraTempCurve2Main.getCoolingCoefficient());
        getViewBinding().quickCoolingRes.setText("" + paraTempCurve2Main.getQuickCoolingRes());
        getViewBinding().tempAdjustNum.setText("" + paraTempCurve2Main.getTempAdjustNum());
        getViewBinding().tempIntervalHours.setText("" + paraTempCurve2Main.getTempIntervalHours());
        getViewBinding().adjustmentTemp.setText("" + paraTempCurve2Main.getAdjustmentTemp());

        getViewBinding().tempHeatFlag.setImageResource(paraTempCurve2Main.isTempHeatFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().tempVerFlag.setImageResource(paraTempCurve2Main.isTempVerFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().warnOffsetFlag.setImageResource(paraTempCurve2Main.isWarnOffsetFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        options = paraTempCurve2Main.getMinVentUnderMinTemp();
        tvTime.setText(DateUtils.getUpdateTime1(paraTempCurve2Main.getUpdateTime()));
        // A stored value with no label, such as 3 when there are three labels, shows "--" instead
        // of failing. options still holds 3 until the picker changes it.
        getViewBinding().forceMinVentilate.setText(listString.size() > options ? listString.get(options) : "--");
        // The blackout-adjustment row is shown only when the device state reports the light flag.
        // The heat-flag row needs both compareVersion(version, "3.10") to return true and the heat
        // flag to be set.
        getViewBinding().tempAdjustBlackOutLinear.setVisibility(paraTempCurve2Main.getDevState() != null && paraTempCurve2Main.getDevState().isLightFlag() ? View.VISIBLE : View.GONE);
        getViewBinding().lineTempHeatFlag.setVisibility(!DateUtils.compareVersion(version, "3.10") || paraTempCurve2Main.getDevState() == null || !paraTempCurve2Main.getDevState().isHeatFlag() ? View.GONE : View.VISIBLE);

    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Converts paraResult to JSON and back to get a typed CurveFxBean. A null result marks the
        // page as having no data and leaves the earlier main object in place.
        curve291Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), CurveFxBean.class);
        if (curve291Bean == null) {
            noData(false);
            return;
        }
        paraTempCurve2Main = curve291Bean.getMain();
        detailList = curve291Bean.getDetailList();
        setData();
        // noData gets true only when the detail list has entries, although the fields above are
        // filled either way.
        noData(detailList != null && detailList.size() != 0);
    }

    @Override
    public void onClick(View v) {
        // The switches do nothing until data has loaded.
        if (paraTempCurve2Main == null && v.getId() != R.id.linForceMinVentilate) return;
        switch (v.getId()) {
            case R.id.tempHeatFlag:
                // The icon is chosen from the old flag before the flag is flipped, so it shows the
                // new state. For example, a flag that was true gets the red off icon and then
                // becomes false.
                getViewBinding().tempHeatFlag.setImageResource(paraTempCurve2Main.isTempHeatFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                paraTempCurve2Main.setTempHeatFlag(!paraTempCurve2Main.isTempHeatFlag());
                break;
            case R.id.tempVerFlag:
                getViewBinding().tempVerFlag.setImageResource(paraTempCurve2Main.isTempVerFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                paraTempCurve2Main.setTempVerFlag(!paraTempCurve2Main.isTempVerFlag());
                break;
            case R.id.warnOffsetFlag:
                getViewBinding().warnOffsetFlag.setImageResource(paraTempCurve2Main.isWarnOffsetFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                paraTempCurve2Main.setWarnOffsetFlag(!paraTempCurve2Main.isWarnOffsetFlag());
                break;
            case R.id.linForceMinVentilate:
                // The picker is shared through PvOptions.pvOptions, so its items are set again
                // each time before it is shown.
                PvOptions.pvOptions.setPicker(listString);
                PvOptions.pvOptions.show();
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing before data has loaded. Integer.valueOf and Float.valueOf throw
     * NumberFormatException for empty or non-numeric text, such as "1.5" in coolingCoefficient,
     * and fields written before the failing one keep their new values.
     */
    public void save() {
        if (paraTempCurve2Main == null)
            return;
        paraTempCurve2Main.setTempAdjustBlackOut(getViewBinding().tempAdjustBlackOut.getText().toString());
        paraTempCurve2Main.setComTempRange(Float.valueOf(getViewBinding().comTempRange.getText().toString()));
        paraTempCurve2Main.setCoolingCoefficient(Integer.valueOf(getViewBinding().coolingCoefficient.getText().toString()));
        paraTempCurve2Main.setQuickCoolingRes(Float.valueOf(getViewBinding().quickCoolingRes.getText().toString()));
        paraTempCurve2Main.setTempAdjustNum(Integer.valueOf(getViewBinding().tempAdjustNum.getText().toString()));
        paraTempCurve2Main.setTempIntervalHours(Integer.valueOf(getViewBinding().tempIntervalHours.getText().toString()));
        paraTempCurve2Main.setAdjustmentTemp(Double.valueOf(getViewBinding().adjustmentTemp.getText().toString()));
        // The picker index is stored only here, so choosing an option without saving leaves the
        // bean unchanged.
        paraTempCurve2Main.setMinVentUnderMinTemp(options);
    }

    @Override
    public void issued(ObjectData Text) {
        super.issued(Text);
        // Returns the edited main object to the calling activity under the key "data" with result
        // code 4000.
        Intent intent = new Intent();
        intent.putExtra("data", paraTempCurve2Main);
        getActivity().setResult(4000, intent);
    }

}
