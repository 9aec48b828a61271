/*
 * Shows the time-based curve settings, read with GET_TIME_NP_CURVE and sent with
 * SET_TIME_NP_CURVE. updateText turns the received result into a ParaTimeNpCurveAll and drives the
 * master switch and the lineAll section from its main part. It also refills the shared list that
 * D100TimeCurveAdapter edits in place. The save click passes that same bean on, so the switch
 * state and row edits reach contentDeliveryData without copying.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTimeD100CurveBinding;
import com.garvemex.app.global.bean.ParaTimeNpCurveAll;
import com.garvemex.app.global.bean.ParaTimeNpCurveDetail;
import com.garvemex.app.global.bean.ParaTimeNpCurveMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D100TimeCurveFragment extends SettingHeadFragment<FragmentTimeD100CurveBinding> {

    /**
     * Main part of the last bean. The switch listener reads this field when clicked, so it always
     * acts on the newest main.
     */
    ParaTimeNpCurveMain main;

    /**
     * Handed to the adapter by reference and refilled here on each update.
     */
    List<ParaTimeNpCurveDetail> list = new ArrayList<>();
    D100TimeCurveAdapter adapter;

    ParaTimeNpCurveAll d100Bean;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = KcxdV2DevCmdType.SET_TIME_NP_CURVE.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_TIME_NP_CURVE.getCmdValue();

        adapter = new D100TimeCurveAdapter(list, getContext());

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                if (d100Bean == null) return;
                contentDeliveryData.setContent(d100Bean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        list.clear();
        // A JSON round trip turns the generic paraResult into a typed ParaTimeNpCurveAll.
        d100Bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaTimeNpCurveAll.class);
        noData(d100Bean != null);
        if (d100Bean != null) {
            main = d100Bean.getMain();

            // Without a main part, the switch and the time text keep their previous state, but the
            // rows are still loaded.
            if (main != null) {
                getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                // lineAll is visible only while the switch is on.
                getViewBinding().lineAll.setVisibility(main.isFlag() ? View.VISIBLE : View.GONE);
                getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image is chosen from the old flag, then the flag is flipped and
                        // lineAll is shown or hidden to match. For example, switching from on to
                        // off shows ic_kaiguanguan_red and hides lineAll.
                        getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        main.setFlag(!main.isFlag());
                        getViewBinding().lineAll.setVisibility(main.isFlag() ? View.VISIBLE : View.GONE);
                    }
                });

                tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
            }

            // Adds the bean's own detail objects, so edits made in the adapter change the bean
            // that is sent.
            list.addAll(d100Bean.getDetailList());
        }

        // Runs even when no bean arrived, so the cleared list shows as empty.
        adapter.notifyDataSetChanged();
    }
}
