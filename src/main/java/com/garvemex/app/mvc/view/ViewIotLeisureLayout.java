/*
 * Lists three vehicle types for starting a clean-and-heat cycle and sends the start command for
 * the type picked. setData creates the presenter and fills the list. A tap must pass the code
 * check in SettingHeadPresenter1Bean, then the DialogWash dialog. Only when that dialog fires its
 * listener does setIssued send the command. The outcome returns to issued and is shown as a toast.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.IotHCleanHeatTypeAdapter;
import com.garvemex.app.mvc.fragment.iot.DialogWash;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewIotLeisureLayout extends LinearLayout implements SettingHeadContract.View {
    SwipeRecyclerView swipeRecyclerView;
    SettingHeadPresenter settingHeadPresenter;
    public ViewIotLeisureLayout(Context context) {
        super(context);
    }

    public ViewIotLeisureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotLeisureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the layout manager is set at inflate time; the adapter arrives in setData, so the
        // list stays empty until then.
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setData(FragmentManager mFragmentManager, String deviceId, int deviceCode) {
        // The presenter is recreated on every setData call, with this view receiving its issued
        // and updateText callbacks.
        settingHeadPresenter = new SettingHeadPresenter(this);
        // Row order fixes the type code that is sent: positions 0, 1 and 2 send types 1, 2 and 3.
        List<GeneralData> list = new ArrayList<>();
        list.add(new GeneralData("拉货车", R.mipmap.ic_jr_0));
        list.add(new GeneralData("拉猪车", R.mipmap.ic_jr_0));
        list.add(new GeneralData("拉人车", R.mipmap.ic_jr_0));

        IotHCleanHeatTypeAdapter iotHCleanHeatTypeAdapter1 = new IotHCleanHeatTypeAdapter(list);
        swipeRecyclerView.setAdapter(iotHCleanHeatTypeAdapter1);
        iotHCleanHeatTypeAdapter1.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // If the code check fails, nothing is shown and no command is sent.
                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean correct) {
                        if (correct) {
                            DialogWash dialogWash = new DialogWash();
                            dialogWash.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... values) {
                                    RequestParams params = new RequestParams();
                                    // flag true with type position + 1 starts that type; tapping
                                    // the second row (position 1) sends type 2. deviceCode is
                                    // passed through unchanged from setData.
                                    params.params.put("flag", true);
                                    params.params.put("type", position + 1);
                                    params.params.put("deviceCode", deviceCode);
                                    settingHeadPresenter.setIssued(deviceId, EnvcCmdType.SET_CLEAN_HEAT_SWITCH.getCmdValue(), params.params);
                                }
                            });
                            // The dialog receives the row position, and the device id is used as
                            // its fragment tag.
                            dialogWash.setItem(position);
                            dialogWash.show(mFragmentManager, deviceId);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void updateText(SettingBean setting, String code) {

    }

    @Override
    public void issued(ObjectData objectData) {
        // On success the toast reports that the task was issued and takes effect after one minute;
        // on failure it shows the message returned in objectData.
        if (objectData.isSucceeded()) {
            ToastUtils.showToast("任务下达成功，一分钟后生效");
        } else {
            ToastUtils.showToast(objectData.getMsg());
        }
    }
}
