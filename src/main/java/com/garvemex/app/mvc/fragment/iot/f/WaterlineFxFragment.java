/*
 * Shows and edits one set of water-line parameters that arrive as a reply. updateText turns the
 * reply into fanWarm and fills the switch, the four number fields, the cage type label and the
 * collector list. The switch, the cage type picker and save then change fanWarm in place, so each
 * of them needs a reply to have arrived first. initView1 sets the get and set command values and
 * the list. initData2 wires the picker, the clicks and the send listener, which calls save so that
 * fanWarm reaches contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWaterlineFxBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.ParaAwBasicInfoFx;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.WaterlineFxAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaterlineFxFragment extends SettingHeadFragment<FragmentWaterlineFxBinding> implements View.OnClickListener {

    /**
     * Holds the last reply's parameters and is null until updateText succeeds. Each reply replaces
     * the whole object, so edits that were not sent are dropped.
     */
    ParaAwBasicInfoFx fanWarm;

    private List<String> cageTypeList;

    WaterlineFxAdapter waterlineFxAdapter;

    @Override
    protected void initView1() {
        // A label's position in this list is its cage type code: code 0 is the first label, 1 the
        // second and 2 the third.
        cageTypeList = new ArrayList<>();
        cageTypeList.add(getString(R.string.单体笼));
        cageTypeList.add(getString(R.string.背靠背));
        cageTypeList.add(getString(R.string.阶梯));
        setCmdValue = EnvcCmdType.SET_AW_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_AW_PARA.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        waterlineFxAdapter = new WaterlineFxAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(waterlineFxAdapter);
        // Applies the inherited aBoolean at once, so the fields can be edited from first display
        // only when it is true.
        type(aBoolean);
    }

    /**
     * When aBoolean is false, the cage type row is hidden and the four number fields cannot take
     * focus, so they only show values.
     */
    public void type(boolean aBoolean) {
        getViewBinding().fontCageType.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        getViewBinding().colNumber.setFocusable(aBoolean);
        getViewBinding().colNumber.setFocusableInTouchMode(aBoolean);
        getViewBinding().colWlCount.setFocusable(aBoolean);
        getViewBinding().colWlCount.setFocusableInTouchMode(aBoolean);
        getViewBinding().cageHeight.setFocusable(aBoolean);
        getViewBinding().cageHeight.setFocusableInTouchMode(aBoolean);
        getViewBinding().alarmDelay.setFocusable(aBoolean);
        getViewBinding().alarmDelay.setFocusableInTouchMode(aBoolean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Writing paraResult out as JSON and parsing it again turns the generic reply data into a
        // typed ParaAwBasicInfoFx.
        fanWarm = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaAwBasicInfoFx.class);
        noData(fanWarm != null);
        if (fanWarm == null) {
            return;
        }
        getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);

        // An awFlag of 1 shows the on image, and every other value shows the red off image.
        getViewBinding().awFlag.setImageResource(fanWarm.getAwFlag() == 1 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        tvTime.setText(DateUtils.getUpdateTime1(fanWarm.getUpdateTime()));
        getViewBinding().colNumber.setText(fanWarm.getColNumber() + "");
        getViewBinding().colWlCount.setText(fanWarm.getColWlCount() + "");
        getViewBinding().cageHeight.setText(fanWarm.getCageHeight() + "");
        getViewBinding().alarmDelay.setText(fanWarm.getAlarmDelay() + "");
        // A code past the end of the label list shows "--". For example, code 3 with three labels
        // falls outside the list.
        getViewBinding().cageType.setText(fanWarm.getCageType() < cageTypeList.size() ? cageTypeList.get(fanWarm.getCageType()) : "--");
        waterlineFxAdapter.setData(fanWarm.getParaAwCollectors());
    }

    @Override
    protected void initData2() {

        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked index in cageTypeList, and it is stored directly as the
                // cage type code.
                fanWarm.setCageType(options1);
                getViewBinding().cageType.setText(cageTypeList.get(options1));
            }
        });
        getViewBinding().awFlag.setOnClickListener(this);
        getViewBinding().linCageType.setOnClickListener(this);

        // The send action first writes the typed fields into fanWarm.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                save();
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.awFlag:
                // Only 0 switches on. Any other value, not just 1, counts as on and is set to 0.
                if (fanWarm.getAwFlag() == 0) {
                    getViewBinding().awFlag.setImageResource(R.drawable.ic_kaiguankai);
                    fanWarm.setAwFlag(1);
                    break;
                } else {
                    getViewBinding().awFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    fanWarm.setAwFlag(0);
                    break;
                }
            case R.id.linCageType:
                // The picker is a shared static instance, so the labels are loaded into it again
                // on each click before it is shown.
                PvOptions.pvOptions.setPicker(cageTypeList);
                PvOptions.pvOptions.show();
                break;
        }
    }


    public void save() {
        Integer colNumber;
        Integer colWlCount;
        try {
            // Both column fields are parsed before anything is written. A bad second field
            // therefore leaves the stored column number unchanged as well.
            colNumber = Integer.valueOf(getViewBinding().colNumber.getText().toString());
            colWlCount = Integer.valueOf(getViewBinding().colWlCount.getText().toString());
        } catch (NumberFormatException e) {
            // Nothing is sent while a column field does not parse.
            isImgXf = true;
            return;
        }
        fanWarm.setColNumber(colNumber);
        fanWarm.setColWlCount(colWlCount);
        // Alarm delay and cage height are copied as raw text without parsing, so they never stop
        // the values being sent.
        fanWarm.setAlarmDelay(getViewBinding().alarmDelay.getText().toString());
        fanWarm.setCageHeight(getViewBinding().cageHeight.getText().toString());
        contentDeliveryData.setContent(fanWarm);
    }

}
