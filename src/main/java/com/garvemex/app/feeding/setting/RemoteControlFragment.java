/*
 * Sends a one-off remote control command made of a flag, a feed amount and a water amount. No
 * current values are fetched: the time label starts as "--" and is filled only from the first row
 * of a received record. Users holding the "IoT:para:AFsend" permission get the imgXf and imgAlter
 * icons and editable amount fields. The flag is chosen from a picker and stored by index. setValue
 * copies both amounts as raw strings into the same ParaAfRemoteControl before passing it to
 * contentDeliveryData.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRemoteControlBinding;
import com.garvemex.app.global.bean.ParaAfRemoteControl;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteControlFragment extends SettingFeedingHeadFragment<FragmentRemoteControlBinding> {
    List<String> flagList = new ArrayList<>();
    /**
     * Read once when the fragment is created, so later permission changes take effect only on a
     * new instance.
     */
    public List<String> permissionList = SPUtils.getList("permissionList");
    /**
     * Starts empty and lives as long as the fragment, so the picked flag and typed amounts carry
     * over from one send to the next.
     */
    ParaAfRemoteControl data = new ParaAfRemoteControl();

    @Override
    protected void initView1() {
        // Hides the imgTb and reset controls for this screen.
        getView().findViewById(R.id.imgTb).setVisibility(View.GONE);
        getView().findViewById(R.id.reset).setVisibility(View.GONE);
        tvTime.setText("--");
        if (permissionList.contains("IoT:para:AFsend")) {
            getView().findViewById(R.id.imgXf).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.imgAlter).setVisibility(View.VISIBLE);
            getViewBinding().feedAmount.setFocusable(true);
            getViewBinding().feedAmount.setFocusableInTouchMode(true);
            getViewBinding().waterAmount.setFocusable(true);
            getViewBinding().waterAmount.setFocusableInTouchMode(true);
        }
        // Only setCmdValue is assigned here. No get command is set for this fragment.
        isGetData = true;
        setCmdValue = AfCmdType.REMOTECONTROL.getCmdValue();
        // Order matters: the picker index is saved as the flag, so these four labels map to flags
        // 0 to 3.
        flagList.add(getString(R.string.不执行));
        flagList.add(getString(R.string.单次下料));
        flagList.add(getString(R.string.仅下料));
        flagList.add(getString(R.string.仅下水));
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setValue();
            }
        });
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setValue();
            }
        };

        NoDoubleClickListener o = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.relativeLayout_flag) {
                    OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 indexes flagList and is stored unchanged as the flag value.
                            getViewBinding().flag.setText(flagList.get(options1));
                            data.setFlag(options1);
                        }
                    });
                    pickerView.setPicker(flagList);
                    pickerView.show();
                }
            }

        };
        getViewBinding().relativeLayoutFlag.setOnClickListener(o);
    }

    @Override
    public void getText(RecordBean recordBean) {
        super.getText(recordBean);
        // Skips null records, null rows and empty rows, which leaves the "--" placeholder in
        // place.
        if (recordBean != null && recordBean.getRows() != null && recordBean.getRows().size() != 0) {
            tvTime.setText(DateUtils.getUpdateTime1(recordBean.getRows().get(0).getUpdateTime()));
        }
    }

    private void setValue() {
        // Amounts are stored as typed, without numeric parsing, so empty text is stored as an
        // empty string.
        data.setFeedAmount(getViewBinding().feedAmount.getText().toString());
        data.setWaterAmount(getViewBinding().waterAmount.getText().toString());
        contentDeliveryData.setContent(data);
    }
}
