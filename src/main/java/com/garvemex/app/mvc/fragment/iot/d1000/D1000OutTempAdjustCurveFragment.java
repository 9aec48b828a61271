/*
 * Shows and edits a device's outdoor temperature adjustment curve: a main record with start time,
 * stop time and on/off flag, plus its curve points listed through D1000OutTempAdjustCurveAdapter.
 * initView1 sets the get and set command codes and builds the list, updateText takes the device
 * reply and fills the view through setData, and clicks edit the main record in place. The save
 * callback writes the displayed times back before handing the whole bean on.
 */
package com.garvemex.app.mvc.fragment.iot.d1000;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentD1000OuttempadjustcurveBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.List;

public class D1000OutTempAdjustCurveFragment extends SettingHeadFragment<FragmentD1000OuttempadjustcurveBinding> implements View.OnClickListener {
    DevInfos devInfos;
    ParaOutTempAdjustCurveAll curve291Bean;
    ParaOutTempAdjustCurveMain paraTempCurve2Main;
    List<ParaOutTempAdjustCurveDetail> detailList;
    private D1000OutTempAdjustCurveAdapter adapter;

    @Override
    protected void initView1() {
        // Setup runs only when the passed DevInfos has a software version; otherwise the adapter
        // and click listeners are never created.
        devInfos = (DevInfos) getArguments().getSerializable("data");
        if (devInfos != null && devInfos.getSwVersion() != null) {
            version = devInfos.getSwVersion();
            deviceType = devInfos.getDevType();
            // The set and get command codes go into inherited fields, next to version and device
            // type.
            setCmdValue = EnvcCmdType.SET_OUT_TEMP_ADJUST_CURVE.getCmdValue();
            cmdValue = EnvcCmdType.GET_OUT_TEMP_ADJUST_CURVE.getCmdValue();
            ////////////////////////////////////////////////////////////////////////////////////////
            // 列表
            getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new D1000OutTempAdjustCurveAdapter();
            getViewBinding().swipeRecyclerView.setAdapter(adapter);
            getViewBinding().flag.setOnClickListener(this);
            getViewBinding().stopTime.setOnClickListener(this);
            getViewBinding().startTime.setOnClickListener(this);

        }
    }


    @Override
    protected void initData2() {
        //保存的按钮
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save must run first so the bean carries the times shown on screen; the point
                // edits are already in it because the adapter edits the same detail objects.
                save();
                contentDeliveryData.setContent(curve291Bean);
            }
        });
    }

    protected void setData() {
        // Hands over the bean's own detail list, so row edits change curve291Bean directly.
        adapter.setData(detailList);
        //////////////////// 主信息
        getViewBinding().startTime.setText(AgeUtiils.getTime(paraTempCurve2Main.getStartTime()));
        getViewBinding().stopTime.setText(AgeUtiils.getTime(paraTempCurve2Main.getStopTime()));
        getViewBinding().flag.setImageResource(paraTempCurve2Main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        tvTime.setText(DateUtils.getUpdateTime1(paraTempCurve2Main.getUpdateTime()));
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The generic result is serialized to JSON and parsed again to turn it into a typed
        // ParaOutTempAdjustCurveAll.
        curve291Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaOutTempAdjustCurveAll.class);
        paraTempCurve2Main = curve291Bean.getMain();
        detailList = curve291Bean.getDetailList();
        setData();
        // Passes true when there is at least one curve point, and false for a null or empty list.
        noData((detailList != null && detailList.size() != 0));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        // Clicks before the first reply arrives do nothing, since there is no main record to edit.
        if (paraTempCurve2Main == null) return;
        switch (v.getId()) {
            case R.id.stopTime: {
                DateUtils.getTime(getContext());
                // The picker is opened first and the callback registered after; the chosen text is
                // shown and also parsed into the int stored as stop time.
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getViewBinding().stopTime.setText(ob.toString());
                        paraTempCurve2Main.setStopTime(AgeUtiils.getTimes(ob.toString().trim()));

                    }
                });
            }
            break;
            case R.id.startTime: {
                DateUtils.getTime(getContext());
                DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                    @Override
                    public void onItemClick(Object ob) {
                        getViewBinding().startTime.setText(ob.toString());
                        paraTempCurve2Main.setStartTime(AgeUtiils.getTimes(ob.toString().trim()));
                    }
                });
            }
            break;
            case R.id.flag: {
                // Flips first, then picks the icon from the new value, the opposite order to the
                // adapter's row icon.
                paraTempCurve2Main.setFlag(!paraTempCurve2Main.isFlag());
                getViewBinding().flag.setImageResource(paraTempCurve2Main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
            break;
            default:
                break;
        }
    }


    /**
     * 把界面上的开始 / 结束时间写回主信息
     */
    public void save() {
        if (paraTempCurve2Main == null) return;
        // The text fields are read again here, so whatever they show wins over values set earlier
        // by the picker callbacks.
        paraTempCurve2Main.setStartTime(AgeUtiils.getTimes(getViewBinding().startTime.getText().toString()));
        paraTempCurve2Main.setStopTime(AgeUtiils.getTimes(getViewBinding().stopTime.getText().toString()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detailList != null) {
            // The list is shared with the adapter and curve291Bean, so clearing it empties both.
            detailList.clear();
        }
    }
}
