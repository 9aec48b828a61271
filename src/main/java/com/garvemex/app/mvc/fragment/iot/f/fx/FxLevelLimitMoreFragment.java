/*
 * Shows and edits a grade-limit setting made of four on/off flags and four temperature bounds.
 * Device data arrives through updateText, which turns the para result into a FxLevelLimitBean,
 * keeps its main record and detail list, and calls setData to fill the views and attach toggle
 * listeners. Flag taps change the shared main object directly. A save click first copies the typed
 * temperatures into main through save, then hands the bean to contentDeliveryData. After a
 * successful issue, main is returned to the hosting activity.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxLevellimitMoreBinding;
import com.garvemex.app.global.bean.FxLevelLimitBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class FxLevelLimitMoreFragment extends SettingHeadFragment<FragmentFxLevellimitMoreBinding> {

    FxLevelLimitBean fxVentilateBean;

    /**
     * Header record that all views edit; it stays null until the first non-null response, so save
     * does nothing before then.
     */
    FxLevelLimitBean.Main main;

    List<FxLevelLimitBean.DetailList> detailList = new ArrayList<>();

    @Override
    protected void initView1() {

        // The set and get command values both come from the V2 grade-limit entries of the same
        // enum.
        setCmdValue = KcxdV2DevCmdType.SET_GRADE_LIMIT_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_GRADE_LIMIT_V2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save must run first so the temperature texts are written into main before the
                // bean is passed on.
                save();
                contentDeliveryData.setContent(fxVentilateBean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Converts the untyped para result to JSON and back to give it the bean type; a null
        // result shows the empty state and leaves main and the list unchanged.
        fxVentilateBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()),
                FxLevelLimitBean.class);
        if (fxVentilateBean == null) {
            noData(false);
            return;
        }
        main = fxVentilateBean.getMain();

        // Clearing before addAll makes each refresh replace the old rows rather than append to
        // them.
        detailList.clear();
        detailList.addAll(fxVentilateBean.getDetailList());


        // setData later rewrites this text using getUpdateTime3.
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // The empty state is shown when the detail list has no rows, even if main holds values.
        noData(detailList != null && detailList.size() != 0);
        setData();
    }

    protected void setData() {
        // A true flag shows the on icon and a false flag shows the red off icon.
        getViewBinding().curveStateFlag.setImageResource(main.isCurveStateFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().minWeightFlag.setImageResource(main.isMinWeightFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().minVentFlag.setImageResource(main.isMinVentFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().maxVentFlag.setImageResource(main.isMaxVentFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        getViewBinding().minColdTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinColdTemp()));
        getViewBinding().minWarmTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinWarmTemp()));
        getViewBinding().maxColdTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMaxColdTemp()));
        getViewBinding().maxWarmTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getMaxWarmTemp()));

        tvTime.setText(DateUtils.getUpdateTime3(main.getUpdateTime()));

        // Listeners are set again on every refresh. Each click reads the current flag, shows the
        // icon for the opposite state, then negates the flag. For example, true shows the red off
        // icon and then becomes false.
        getViewBinding().curveStateFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewBinding().curveStateFlag.setImageResource(main.isCurveStateFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setCurveStateFlag(!main.isCurveStateFlag());
            }
        });

        getViewBinding().minWeightFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewBinding().minWeightFlag.setImageResource(main.isMinWeightFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setMinWeightFlag(!main.isMinWeightFlag());
            }
        });

        getViewBinding().minVentFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewBinding().minVentFlag.setImageResource(main.isMinVentFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setMinVentFlag(!main.isMinVentFlag());
            }
        });

        getViewBinding().maxVentFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewBinding().maxVentFlag.setImageResource(main.isMaxVentFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);;
                main.setMaxVentFlag(!main.isMaxVentFlag());;
            }
        });
    }

    public void save(){

        if (main == null) return;
        // The raw text is stored as typed, including an empty string.
        main.setMinColdTemp(getViewBinding().minColdTemp.getText().toString());
        main.setMinWarmTemp(getViewBinding().minWarmTemp.getText().toString());
        main.setMaxColdTemp(getViewBinding().maxColdTemp.getText().toString());
        main.setMaxWarmTemp(getViewBinding().maxWarmTemp.getText().toString());

        // Each stored temperature is passed to getBoolean with the bounds -40 and 50.
        getBoolean(main.getMinColdTemp(), -40, 50);
        getBoolean(main.getMinWarmTemp(), -40, 50);
        getBoolean(main.getMaxColdTemp(), -40, 50);
        getBoolean(main.getMaxWarmTemp(), -40, 50);
    }

    @Override
    public void issued(ObjectData text) {
        super.issued(text);
        // Only a successful issue sets result code 4000 on the activity, with main under the
        // "data" extra.
        if (text.isSucceeded()) {
            Intent intent = new Intent();
            intent.putExtra("data", main);
            getActivity().setResult(4000, intent);
        }
    }
}
