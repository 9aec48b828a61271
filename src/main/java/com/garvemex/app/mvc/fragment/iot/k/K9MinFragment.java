/*
 * Edits one curve setting: a main record holding a total cycle time and an on/off flag, plus a
 * list of detail rows. updateText parses the payload into data, fills the cycle-time field and the
 * flag icon from main, then fills the list. Saving first reads the text field back into main, then
 * hands the whole bean to contentDeliveryData. Because main and detailList are only set by
 * updateText, both handlers depend on a payload having been parsed first.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentK9MinBinding;
import com.garvemex.app.global.bean.K9MinBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.K9MinAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.List;

public class K9MinFragment extends SettingHeadFragment<FragmentK9MinBinding> {

    public K9MinBean data;
    private K9MinAdapter k9MinAdapter;

    K9MinBean.Main main;
    List<K9MinBean.DetailList> detailList;


    @Override
    protected void initView1() {
        this.setCmdValue = EnvcCmdType.SET_K_MIN_VENT_CURVE.getCmdValue();
        this.cmdValue = EnvcCmdType.GET_K_MIN_VENT_CURVE.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        k9MinAdapter = new K9MinAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(k9MinAdapter);

    }

    @Override
    protected void initData2() {


        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {

                // The typed cycle time is written back only at save time; edits to the field do
                // not touch main until then.
                main.setTotalCycleTime(DateUtils.stringToInt(getViewBinding().totalCycleTime.getText().toString()));

                contentDeliveryData.setContent(data);
            }
        });

        getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the inherited aBoolean is false, taps on the flag do nothing.
                if (!aBoolean) {
                    return;
                }
                // The icon is chosen from the value before the flip: if flag is false, the on icon
                // is shown and flag then becomes true.
                getViewBinding().flag.setImageResource(!main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                main.setFlag(!main.isFlag());

            }
        });

    }


    protected void setData() {
        k9MinAdapter.setData(detailList);

        // The update time is shown only when a detail list exists.
        if (detailList != null){
            tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        }
    }

    @Override
    public void updateText(SettingBean data, String typeName) {

        super.updateText(data, typeName);

        String json = JsonUtils.toJson(data.getData().getParaResult());

        this.data = JsonUtils.fromJson(json, K9MinBean.class);
        if (this.data == null) {
            noData(false);
            return;
        }

        detailList = this.data.getDetailList();
        main = this.data.getMain();

        // Appending "" converts the number to text for the field.
        getViewBinding().totalCycleTime.setText(main.getTotalCycleTime() + "");

        getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);


        setData();

        // An empty or missing detail list switches to the empty state, even though the cycle time
        // and flag were already filled in above.
        noData(detailList != null && detailList.size() != 0);

    }
}
