/*
 * Shows the twin web view for one farm house and lets the user switch between the farm's houses
 * that have twin devices. The starting house comes from the "data" intent extra, and the farm's
 * house list is fetched by `farmId`, filtered, and used to fill the selector. The settings icon
 * opens `TwinAddActivity` after a code check, and an EventBus message from that screen reloads
 * both the view and the list.
 */
package com.garvemex.app.mvc.twinborn;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivitiyFarmHouseTwinBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.iot.HouseTwin;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.view.ViewTwinborn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FarmHouseTwinActivity extends BaseActivity<ActivitiyFarmHouseTwinBinding> {
    ViewTwinborn viewTwinbornWeb;

    String farmName;

    FarmModel farmModel;

    /**
     * The house currently shown; the selector replaces it, and `into` and `setUsedData` read it.
     */
    IotHouseBean.Data data;
    /**
     * Holds only houses with twin devices; it is cleared and refilled on each fetch.
     */
    List<IotHouseBean.Data> houseInfosList = new ArrayList<>();

    String farmId;
    private String houseId;

    /**
     * Selector position of the current house, kept between fetches so the selector can be rebuilt
     * on the same entry.
     */
    int index = 0;

    @Override
    protected void onResume() {
        super.onResume();
        ResourceTool.set(getResources()); //设置语言
    }

    @Override
    protected void initView() {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_setting1);

        // Registration here is balanced by the unregister in `onDestroy`.
        EventBus.getDefault().register(this);
        tvTitleCenter.setText(R.string.农舍孪生);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewTwinbornWeb = findViewById(R.id.viewTwinborn);

        data = (IotHouseBean.Data) getIntent().getSerializableExtra("data");
        farmId = getIntent().getStringExtra("farmId");

        // Without a house nothing is loaded and `houseId` stays unset.
        if (data == null) return;
        houseId = data.getOrgId();
        into();
    }


    public void into() {
        viewTwinbornWeb.init(data, data.getDevMacStatusList(), titleName.getText().toString());
    }

    public void setUsedData() {
        // Finds the current house in the filtered list by org id; if there are several matches the
        // last one wins, and if there is none `index` keeps its previous value, initially 0.
        for (int i = 0; i < houseInfosList.size(); i++) {
            if (houseInfosList.get(i).getOrgId().equals(data.getOrgId()))
                index = i;
        }
        getViewBinding().viewFarmHouseTwin.initView(houseInfosList.stream().map(data -> (data.getName())).collect(Collectors.toList()), index);
        into();
    }

    @Override
    protected void initData() {
        farmModel = new FarmModel();
        houseInfos();
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.core_iv_right: //新增
                        SettingHeadPresenter1Bean.getCode(FarmHouseTwinActivity.this, new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    Intent intent = new Intent(FarmHouseTwinActivity.this, TwinAddActivity.class);
                                    // Each entry joins the house name and org id with a dash, for
                                    // example "House A-17".
                                    intent.putExtra("houseInfosList", (Serializable) houseInfosList.stream().map(data -> (data.getName() + "-" + data.getOrgId())).collect(Collectors.toList()));
                                    intent.putExtra("houseId", houseId);
                                    intent.putExtra("title", getString(R.string.孪生配置));
                                    intent.putExtra("titleName", titleName.getText().toString());
                                    startActivity(intent);
                                }
                            }
                        });
                        break;
                }
            }
        };
        ivRight.setOnClickListener(clickListener);

        getViewBinding().viewFarmHouseTwin.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Clicks are ignored until a fetch has produced at least one twin house.
                if (houseInfosList.size() == 0) return;
                // Position 2048 does not select a house; it only rebuilds the selector from the
                // current list at the remembered index.
                if (position == 2048) {
                    getViewBinding().viewFarmHouseTwin.initView(houseInfosList.stream().map(data -> (data.getName())).collect(Collectors.toList()), index);
                } else {
                    // Choosing the house already shown does nothing, so the web view is not
                    // reloaded needlessly.
                    if (houseId.equals(houseInfosList.get(position).getOrgId())) return;
                    houseId = houseInfosList.get(position).getOrgId();
                    data = houseInfosList.get(position);
                    titleName.setText(farmName + "-" + houseInfosList.get(position).getName());
                    into();
                }
            }
        });
    }

    //通过 EventBus 实现 Activity 间的数据传递
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only messages named "TwinAddActivity" trigger a reload, after the configuration screen
        // has changed something.
        if (event.getMessage().equals("TwinAddActivity")) {
            into();
            houseInfos();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 获取大棚列表
     */
    public void houseInfos() {
        new FarmModel().getHouseList(farmId, new GeneralController() {
            @Override
            public void onData(Object obj) {
                // The list is cleared before the null check, so an empty or failed response leaves
                // the selector with no houses.
                houseInfosList.clear();
                IotHouseListBean.Data dataList = (IotHouseListBean.Data) obj;
                if (dataList != null && dataList.getHouseInfos() != null) {
                    /**判断是否有孪生设备*/
                    dataList.getHouseInfos().forEach(data -> {
                        if (HouseTwin.isHouseTwin(data.getDevInfos())) {
                            houseInfosList.add(data);
                        }
                    });
                    farmName = dataList.getName();
                    // With no twin houses the selector is left unchanged and the view is not
                    // reloaded.
                    if (houseInfosList == null || houseInfosList.size() == 0) return;
                    setUsedData();
                }
            }
        });
    }
}
