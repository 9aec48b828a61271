/*
 * Edits the feeder's run parameters: five delay and time values, a break relay on/off switch and a
 * break relay output mode chosen from two options. initView1 sets the command codes the base
 * fragment uses for fetching and saving. updateText copies a loaded result into data and the
 * views, and the switch and picker handlers change data in place, so they rely on data having been
 * loaded. The save callback reads the text fields back into data before handing it on.
 */
package com.garvemex.app.mvc.fragment.iot.stockline;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPeratingBinding;
import com.garvemex.app.global.bean.ParaGet_FeedRUNParaBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class PeratingFragment extends SettingHeadFragment<FragmentPeratingBinding> implements View.OnClickListener {
    ParaGet_FeedRUNParaBean data;
    private List<String> stringList;

    @Override
    protected void initView1() {
        // Index 0 is 常闭 and 1 is 常开; breakRelayOut values, from the device and from the picker,
        // index into this list.
        stringList = new ArrayList<>();
        stringList.add(getString(R.string.常闭));
        stringList.add(getString(R.string.常开));
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);

        // The set code is used when saving and the get code when fetching.
        setCmdValue = EnvcCmdType.SET_FEED_RUN_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_FEED_RUN_PARA.getCmdValue();

    }

    @Override
    protected void initData2() {
        getViewBinding().breakRelayType.setOnClickListener(this);
        getView().findViewById(R.id.line1).setOnClickListener(this);

        // On save, the five delay and time fields are parsed back into data before it is handed
        // on. Before data has loaded, the issue is skipped and the data is reloaded instead.
        // Empty or non-integer text stops the issue with a message.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                if (data == null) {
                    isImgXf = true;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    settingHeadPresenter.getData(cmdValue, deviceId);
                    return;
                }
                try {
                    // Fields parsed before a failing one are already stored in data when the catch
                    // returns; for example, a bad closeDelayed leaves the new bypassDelayed in
                    // place.
                    data.setBypassDelayed(Integer.valueOf(getViewBinding().bypassDelayed.getText().toString()));
                    data.setCloseDelayed(Integer.valueOf(getViewBinding().closeDelayed.getText().toString()));
                    data.setFeederDelayed(Integer.valueOf(getViewBinding().feederDelayed.getText().toString()));
                    data.setAgitatorStartTime(Integer.valueOf(getViewBinding().agitatorStartTime.getText().toString()));
                    data.setAgitatorStopTime(Integer.valueOf(getViewBinding().agitatorStopTime.getText().toString()));
                } catch (NumberFormatException e) {
                    isImgXf = true;
                    ToastUtils.showToast(getString(R.string.当前输入值不能为空));
                    return;
                }

                contentDeliveryData.setContent(data);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The result is serialized to JSON and parsed again to turn the generic result object into
        // the feed run bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()),
                ParaGet_FeedRUNParaBean.class);
        if (null != data) {
            tvTime.setText(DateUtils.getUpdateTime3(data.getUpdateTime()));
            getViewBinding().agitatorStopTime.setText(data.getAgitatorStopTime() + "");
            getViewBinding().agitatorStartTime.setText(data.getAgitatorStartTime() + "");
            getViewBinding().feederDelayed.setText(data.getFeederDelayed() + "");
            getViewBinding().closeDelayed.setText(data.getCloseDelayed() + "");
            getViewBinding().bypassDelayed.setText(data.getBypassDelayed() + "");
            // Type 0 shows the red off icon, and any other value shows the on icon.
            getViewBinding().breakRelayType.setImageResource(data.getBreakRelayType() == 0 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
            // breakRelayOut must be 0 or 1, or the lookup throws.
            getViewBinding().breakRelayOut.setText(stringList.get(data.getBreakRelayOut()));

        }
        // Passes whether a bean was obtained, including the null case where the fields keep their
        // old text.
        noData(null != data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.breakRelayType:
                // The icon is chosen from the value before it flips: a current 1 shows the off
                // icon and becomes 0, and a current 0 shows the on icon and becomes 1, so icon and
                // value stay matched as in updateText.
                getViewBinding().breakRelayType.setImageResource(data.getBreakRelayType() == 1 ? R.drawable.ic_kaiguanguan_red
                        : R.drawable.ic_kaiguankai);
                data.setBreakRelayType(data.getBreakRelayType() == 1 ? 0 : 1);
                break;
            case R.id.line1:
                // The picker lists stringList, so the selected index is stored unchanged as
                // breakRelayOut and its label is shown.
                OptionsPickerView view1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        data.setBreakRelayOut(options1);
                        getViewBinding().breakRelayOut.setText(stringList.get(options1));
                    }
                });
                view1.setPicker(stringList);
                view1.show();
                break;
        }
    }

}
