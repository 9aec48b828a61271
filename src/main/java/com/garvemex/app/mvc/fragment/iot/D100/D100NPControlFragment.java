/*
 * Edits the NpControlMain block and the detail rows of a D100 parameter set. updateText parses the
 * received parameters, fills the header fields and switches from mian, re-registers their click
 * handlers and refills the shared row list; the row adapter writes row edits straight into the
 * list entries. On submit, onItemClick copies the six header text fields into mian as strings,
 * sets the change flag and passes the whole bean on. A submit before a bean with an NpControlMain
 * has arrived does nothing.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentControlD100NpBinding;
import com.garvemex.app.global.bean.D100Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D100NPControlFragment extends SettingHeadFragment<FragmentControlD100NpBinding> {

    D100NPControlAdapter d100NPSensorAdapter;
    /**
     * Created once and shared with the adapter; updateText refills this instance in place.
     */
    List<D100Bean.NpControlDetailList> list = new ArrayList<>();
    D100Bean d100Bean;

    /**
     * Header block of the current bean; the switch listeners read this field at click time, so
     * they act on the latest bean.
     */
    D100Bean.NpControlMain mian;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);


        setCmdValue = EnvcCmdType.SET_D100_DEV_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_D100_DEV_PARA.getCmdValue();


        d100NPSensorAdapter = new D100NPControlAdapter(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(d100NPSensorAdapter);


    }


    @Override
    protected void initData2() {


        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Both the bean and its main block are needed, since the header values are written
                // into mian.
                if (null == d100Bean || null == mian) return;

                getBoolean(getViewBinding().delayMin.getText().toString(), 0, 255);
                getBoolean(getViewBinding().duration.getText().toString(), 0, 255);
                getBoolean(getViewBinding().npTar.getText().toString(), -99, 100);
                getBoolean(getViewBinding().npLowWarn.getText().toString(), -99, 100);
                getBoolean(getViewBinding().npHighWarn.getText().toString(), -99, 100);
                getBoolean(getViewBinding().transition.getText().toString(), -99, 100);

                // Field text is stored as typed, with no numeric conversion; the rows need no
                // copying because their entries are the bean's own objects.
                mian.setNpTar(getViewBinding().npTar.getText().toString());
                mian.setNpLowWarn(getViewBinding().npLowWarn.getText().toString());
                mian.setNpHighWarn(getViewBinding().npHighWarn.getText().toString());
                mian.setDelayMin(getViewBinding().delayMin.getText().toString());
                mian.setDuration(getViewBinding().duration.getText().toString());
                mian.setTransition(getViewBinding().transition.getText().toString());


                // Marks the pressure-control section as changed before the bean is handed on for
                // sending.
                d100Bean.setNpControlChangeFlag(true);
                contentDeliveryData.setContent(d100Bean);
            }
        });
    }


    @Override
    public void updateText(SettingBean object, String type) {

        super.updateText(object, type);

        list.clear();

        // Round-trips paraResult through JSON to turn the generic result into a D100Bean.
        d100Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), D100Bean.class);

        noData(d100Bean != null);

        if (d100Bean != null) {

            mian = d100Bean.getNpControlMain();


            if (mian != null) {

                // main
                getViewBinding().flag.setImageResource(mian.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                // The lineAll section is visible only while the curve flag is on, and the click
                // handler below keeps the two in step.
                getViewBinding().lineAll.setVisibility(mian.isTempControlNpCurveFlag() ? View.VISIBLE : View.GONE);
                getViewBinding().tempControlNpCurveFlag.setImageResource(mian.isTempControlNpCurveFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);


                // These listeners are set again on every update, replacing the earlier ones; the
                // icon is picked from the pre-toggle value so it shows the new state.
                getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getViewBinding().flag.setImageResource(mian.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        mian.setFlag(!mian.isFlag());
                    }
                });

                getViewBinding().tempControlNpCurveFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getViewBinding().tempControlNpCurveFlag.setImageResource(mian.isTempControlNpCurveFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        mian.setTempControlNpCurveFlag(!mian.isTempControlNpCurveFlag());
                        getViewBinding().lineAll.setVisibility(mian.isTempControlNpCurveFlag() ? View.VISIBLE : View.GONE);
                    }
                });

                // Values pass through stripTrailingZeros for display, and onItemClick reads them
                // back from these same fields as strings.
                getViewBinding().npTar.setText(BigDecimalUtil.stripTrailingZeros(mian.getNpTar()));
                getViewBinding().npLowWarn.setText(BigDecimalUtil.stripTrailingZeros(mian.getNpLowWarn()));
                getViewBinding().npHighWarn.setText(BigDecimalUtil.stripTrailingZeros(mian.getNpHighWarn()));
                getViewBinding().delayMin.setText(BigDecimalUtil.stripTrailingZeros(mian.getDelayMin()));
                getViewBinding().duration.setText(BigDecimalUtil.stripTrailingZeros(mian.getDuration()));
                getViewBinding().transition.setText(BigDecimalUtil.stripTrailingZeros(mian.getTransition()));

                tvTime.setText(DateUtils.getUpdateTime1(mian.getUpdateTime()));
            }


            // Adds the bean's own entries, so row edits made in the adapter reach d100Bean.
            list.addAll(d100Bean.getNpControlDetailList());

        }

        // Rebinds all rows, including the case where the list was just cleared and no bean was
        // parsed.
        d100NPSensorAdapter.notifyDataSetChanged();
    }
}
