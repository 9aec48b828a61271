/*
 * Shows and edits one device's damp-heat settings. updateText turns the reply payload into a
 * ParaGetDampHeatPara, fills four text fields and a switch image from its main part, and refills
 * the rows behind a MuggyAdapter. The switch click flips dampHeatFlag on that same main object.
 * The item callback registered in initData2 copies the typed field values back into it, then hands
 * the whole bean to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentMuggyBinding;
import com.garvemex.app.global.bean.ParaGetDampHeatPara;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MuggyFragment extends SettingHeadFragment<FragmentMuggyBinding> implements View.OnClickListener {

    /**
     * Main part of the last parsed reply. It stays null until updateText gets a reply that has a
     * main part, and the switch click does nothing while it is null.
     */
    ParaGetDampHeatPara.Main paraDampHeatMain;

    /**
     * Backing list shared with muggyAdapter. It is cleared and refilled in place on each update,
     * so the adapter keeps the same reference.
     */
    List<ParaGetDampHeatPara.DetailList> list = new ArrayList<>();
    private MuggyAdapter muggyAdapter;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_DAMP_HEAT_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_DAMP_HEAT_PARA.getCmdValue();

        // && binds tighter than ||, so the row shows for an F100 that passes compareVersion
        // against "2.97" or an FX that passes it against "1.24". Every other type hides it.
        if (devInfos.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersion(devInfos.getSwVersion(), "2.97")||
                devInfos.getDevType() == EnumDevType.FX.getDevId() && DateUtils.compareVersion(devInfos.getSwVersion(), "1.24")){
            getViewBinding().lineMin.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().lineMin.setVisibility(View.GONE);
        }

        getViewBinding().flag.setOnClickListener(MuggyFragment.this);
        muggyAdapter = new MuggyAdapter(list);
        SwipeRecyclerView view = getView().findViewById(R.id.swipeRecyclerView);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(muggyAdapter);

    }

    private ParaGetDampHeatPara data;

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The field texts are trimmed and stored as strings; paraDampHeatMain must already
                // have been set by updateText.
                paraDampHeatMain.setOffsetTempLowerLimit(getViewBinding().offsetTempLowerLimit.getText().toString().trim());
                paraDampHeatMain.setOffsetTempUpperLimit(getViewBinding().offsetTempUpperLimit.getText().toString().trim());
                paraDampHeatMain.setMaxOffsetTemp(getViewBinding().maxOffsetTemp.getText().toString().trim());
                paraDampHeatMain.setMinRegHumi(getViewBinding().minRegHumi.getText().toString().trim());
                // Sends the whole bean, including the detail rows, not only the main part.
                contentDeliveryData.setContent(data);
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.flag:

                if (paraDampHeatMain == null) {
                    return;
                }

                // The icon is chosen from the flag before it flips, so the mapping is the reverse
                // of updateText's. A flag that was true gets the red icon because it is about to
                // become false.
                getViewBinding().flag.setImageResource(paraDampHeatMain.isDampHeatFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

                paraDampHeatMain.setDampHeatFlag(!paraDampHeatMain.isDampHeatFlag());

                break;
        }
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);


        // Serializing and then re-parsing turns the untyped paraResult into the typed bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()),
                ParaGetDampHeatPara.class);

        if (data == null) {
            return;
        }

        paraDampHeatMain = data.getMain();

        list.clear();

        list.addAll(data.getDetailList());

        if (paraDampHeatMain != null) {
            getViewBinding().minRegHumi.setText(BigDecimalUtil.stripTrailingZeros(paraDampHeatMain.getMinRegHumi()));
            getViewBinding().flag.setImageResource(paraDampHeatMain.isDampHeatFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            getViewBinding().maxOffsetTemp.setText(BigDecimalUtil.stripTrailingZeros(paraDampHeatMain.getMaxOffsetTemp()));
            getViewBinding().offsetTempLowerLimit.setText(BigDecimalUtil.stripTrailingZeros(paraDampHeatMain.getOffsetTempLowerLimit()));
            getViewBinding().offsetTempUpperLimit.setText(BigDecimalUtil.stripTrailingZeros(paraDampHeatMain.getOffsetTempUpperLimit()));
            tvTime.setText(DateUtils.getUpdateTime3(paraDampHeatMain.getUpdateTime()));
        }


        muggyAdapter.notifyDataSetChanged();

        // noData receives true when at least one row exists.
        noData(list != null && list.size() != 0);

    }




}
