/*
 * Shows and edits a sow's farrowing settings: a day age typed as text and two on/off switches,
 * flag and blankingFlag. The bean is loaded either from nfcBean when the view is set up or from a
 * SettingBean reply in updateText, and setData shows it. Tapping a switch flips its boolean in
 * data at once and swaps the icon. The day age is only copied in by takeDayAge, which both save
 * paths call before they pass data on. The item-click path hands data to contentDeliveryData. The
 * save button stores it in nfcBean and posts it under the "NfcFragment" tag.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChildbirthBinding;
import com.garvemex.app.global.bean.ChildbirthBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ChildbirthFragment extends SettingFeedingHeadFragment<FragmentChildbirthBinding> {
    ChildbirthBean data;

    @Override
    protected void initView1() {
        setCmdValue = AfCmdType.SET_SOW_CHILDBIRTH.getCmdValue();
        cmdValue = AfCmdType.GET_SOW_CHILDBIRTH.getCmdValue();

        if (nfcBean != null) {
            data = nfcBean.getChildbirthBean();
            setData();
        }
    }

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                // The switches are already written into data on each tap, so only the typed day
                // age has to be copied before the bean is handed on.
                takeDayAge();
                contentDeliveryData.setContent(data);
            }
        });

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                if (id == R.id.flag) {//标记位
                    // The icon is picked from the value before it is flipped, so the result
                    // matches setData. For example, if flag was true, the red icon is shown and
                    // flag becomes false, which is the same icon setData shows for false.
                    getViewBinding().flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    data.setFlag(!data.isFlag());

                } else if (id == R.id.blankingFlag) {//空瓶位
                    getViewBinding().blankingFlag.setImageResource(data.isBlankingFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    data.setBlankingFlag(!data.isBlankingFlag());

                } else if (id == R.id.cardViewSave) {
                    // Unlike the item-click path, saving also puts the bean into nfcBean with
                    // marker 1 and broadcasts it to listeners of the "NfcFragment" tag.
                    takeDayAge();
                    nfcBean.setChildbirthBeanInt(1);
                    nfcBean.setChildbirthBean(data);
                    ToastUtils.showToast(getString(R.string.保存成功));
                    EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                }
            }
        };

        // Both switches share one listener, which tells them apart by view id.
        getViewBinding().flag.setOnClickListener(noDoubleClickListener);
        getViewBinding().blankingFlag.setOnClickListener(noDoubleClickListener);

    }

    /**
     * Copies the typed day age into data. Empty or non-numeric text keeps the loaded value.
     */
    private void takeDayAge() {
        try {
            data.setDayAge(Integer.valueOf(getViewBinding().dayAge.getText().toString()));
        } catch (NumberFormatException ignored) {
        }
    }

    private void setData() {
        if (data != null) {
            // Joining with an empty string turns the day age into text; for example, 25 becomes
            // "25".
            getViewBinding().dayAge.setText(data.getDayAge() + "");
            getViewBinding().flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            // Same mapping as flag, written as a negation: true shows ic_kaiguankai and false
            // shows ic_kaiguanguan_red.
            getViewBinding().blankingFlag.setImageResource(!data.isBlankingFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
        }
        // noData runs whether or not a bean was loaded, so a null data still sets the empty state.
        noData(null != data);
    }

    @Override
    public void updateText(SettingBean settingBean, String topic) {
        super.updateText(settingBean, topic);
        // The generic paraResult is round-tripped through JSON into a ChildbirthBean, which
        // replaces data. This also drops any switch changes that were never saved.
        data = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), ChildbirthBean.class);

        setData();
    }
}
