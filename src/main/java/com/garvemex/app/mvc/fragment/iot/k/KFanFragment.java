/*
 * Shows and edits a device's fan dynamic adjustment. updateText parses the response into data,
 * then shows its on/off flag, fan count, update time and sub-entries. The flag icon and the fanNum
 * field write their changes back into data. The save callback copies the fan count once more and
 * hands data on. Flag 1 is drawn with the on icon, and any other value with the red off icon.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFanKBinding;
import com.garvemex.app.global.bean.KFanBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.iot.f.KFanAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.List;

/**
 * K系列
 * 风机动态调节
 */
public class KFanFragment extends SettingHeadFragment<FragmentFanKBinding> implements View.OnClickListener {
    private KFanAdapter kFanAdapter;
    public KFanBean data;

    /**
     * Sub-entries of data, passed to the adapter for the list.
     */
    List<KFanBean.SubInfoList> subInfoList;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_K_FAN_DUR_ADJUST.getCmdValue();
        cmdValue = EnvcCmdType.GET_K_FAN_DUR_ADJUST.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        kFanAdapter = new KFanAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(kFanAdapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Empty text leaves the previous fan count in data; the watcher below does the
                // same after trimming.
                if (!TextUtils.isEmpty(getViewBinding().fanNum.getText().toString()))
                    data.setFanNum(Integer.valueOf(getViewBinding().fanNum.getText().toString()));
                contentDeliveryData.setContent(data);
            }
        });

        getViewBinding().fanNum.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim()))
                    data.setFanNum(Integer.valueOf(s.toString().trim()));
            }
        });

        getViewBinding().flag.setOnClickListener(this);
    }

    @Override
    public void updateText(SettingBean text, String name) {
        super.updateText(text, name);

        data = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), KFanBean.class);

        // The no-data state is shown when the bean is missing or has no sub-entries. A bean with
        // an empty sub-entry list still fills the flag, time and fan count, since only a null bean
        // returns early.
        noData(data != null
                && data.getSubInfoList() != null
                && data.getSubInfoList().size() != 0);

        if (data == null) return;
        subInfoList = data.getSubInfoList();

        getViewBinding().flag.setImageResource(data.getFlag() == 1 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        getViewBinding().fanNum.setText(data.getFanNum() + "");
        kFanAdapter.setData(subInfoList);

    }

    @Override
    public void onClick(View v) {

        // Toggles only while the inherited aBoolean is true. The icon follows the old value: 0
        // draws the on icon and becomes 1, and any other value draws the off icon and becomes 0
        // (e.g. 2 becomes 0).
        if (v.getId() == R.id.flag && aBoolean) {
            getViewBinding().flag.setImageResource(data.getFlag() == 0 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            data.setFlag(data.getFlag() == 0 ? 1 : 0);
        }

    }
}
