/*
 * Edits the four area temperature offsets held in the curve's main record and sends the whole
 * curve with the SET command. updateText loads the device response and fills the offset fields
 * through setData. Saving checks each offset against -10 to 10, copies the field text into main
 * through save, and delivers the curve. After a send, issued returns the updated main to the
 * calling page as the extra "data" with result code 4000.
 */
package com.garvemex.app.mvc.fragment.iot.h4.set;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogH4CurveBinding;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.ParaH4TempCurveAll;
import com.garvemex.app.global.bean.ParaH4TempCurveDetail;
import com.garvemex.app.global.bean.ParaH4TempCurveMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.List;

public class H4CurveMoreFragment extends SettingHeadFragment<DialogH4CurveBinding> {
    ParaH4TempCurveAll curve291Bean;
    ParaH4TempCurveMain paraTempCurve2Main;
    List<ParaH4TempCurveDetail> detailList;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = KcxdV2DevCmdType.SET_TEMP_CURVE_H2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_TEMP_CURVE_H2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                getBoolean(getViewBinding().areaTempOffset1.getText().toString(), -10, 10);
                getBoolean(getViewBinding().areaTempOffset2.getText().toString(), -10, 10);
                getBoolean(getViewBinding().areaTempOffset3.getText().toString(), -10, 10);
                getBoolean(getViewBinding().areaTempOffset4.getText().toString(), -10, 10);
                // The outcome of the getBoolean checks is read through isImgXf; if it is set,
                // nothing is saved or sent.
                if (isImgXf) return;
                save();
                contentDeliveryData.setContent(curve291Bean);
            }
        });
    }


    @SuppressLint("SetTextI18n")
    protected void setData() {
        getViewBinding().areaTempOffset1.setText(BigDecimalUtil.stripTrailingZeros(paraTempCurve2Main.getAreaTempOffset1() + ""));
        getViewBinding().areaTempOffset2.setText(BigDecimalUtil.stripTrailingZeros(paraTempCurve2Main.getAreaTempOffset2() + ""));
        getViewBinding().areaTempOffset3.setText(BigDecimalUtil.stripTrailingZeros(paraTempCurve2Main.getAreaTempOffset3() + ""));
        getViewBinding().areaTempOffset4.setText(BigDecimalUtil.stripTrailingZeros(paraTempCurve2Main.getAreaTempOffset4() + ""));
        // The update time shown comes from the loaded main record.
        tvTime.setText(DateUtils.getUpdateTime1(paraTempCurve2Main.getUpdateTime()));
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        curve291Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaH4TempCurveAll.class);
        paraTempCurve2Main = curve291Bean.getMain();
        detailList = curve291Bean.getDetailList();
        // setData runs only when main exists; otherwise noData shows the empty state.
        if (paraTempCurve2Main != null)
            setData();
        noData(paraTempCurve2Main != null);
    }

    public void save() {
        // With no loaded main there is nothing to write into. Each field must hold numeric text,
        // because Float.valueOf throws NumberFormatException on empty or non-numeric input.
        if (paraTempCurve2Main == null)
            return;
        paraTempCurve2Main.setAreaTempOffset1(Float.valueOf(getViewBinding().areaTempOffset1.getText().toString()));
        paraTempCurve2Main.setAreaTempOffset2(Float.valueOf(getViewBinding().areaTempOffset2.getText().toString()));
        paraTempCurve2Main.setAreaTempOffset3(Float.valueOf(getViewBinding().areaTempOffset3.getText().toString()));
        paraTempCurve2Main.setAreaTempOffset4(Float.valueOf(getViewBinding().areaTempOffset4.getText().toString()));
    }

    @Override
    public void issued(ObjectData text) {
        // The result is set on the hosting activity after the base handling. It carries main so
        // that H4CurveFragment can reattach it before its own next save.
        super.issued(text);
        Intent intent = new Intent();
        intent.putExtra("data", paraTempCurve2Main);
        getActivity().setResult(4000, intent);
    }
}
