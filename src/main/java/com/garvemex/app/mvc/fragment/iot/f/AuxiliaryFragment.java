/*
 * Shows one tab of grade assist control settings, chosen by subId: 0 for day age, 1 for time
 * period and 2 for outdoor temperature. initView1 sets the version, device type and the get/set
 * command pair, and it picks the labels. updateText parses the device reply and keeps only the
 * main and detail entries whose type equals subId; these fill the enable switch, the update time
 * and the row list. onClick toggles the switch locally. The submit listener puts the filtered
 * lists and subId back into data and hands it to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAuxiliaryBinding;
import com.garvemex.app.global.bean.AuxiliaryBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.AuxiliaryAdapter;

import java.util.List;
import java.util.stream.Collectors;

public class AuxiliaryFragment extends SettingHeadFragment<FragmentAuxiliaryBinding> implements View.OnClickListener {

    //传递过来的设备数据

    DevInfos devInfos;

    private AuxiliaryAdapter auxiliaryAdapter;

    List<AuxiliaryBean.MainList> mainList;

    List<AuxiliaryBean.DetailList> detailLists;

    AuxiliaryBean data;

    @Override
    protected void initView1() {
        // 接收传递的数据
        devInfos = (DevInfos) getArguments().getSerializable("data");

        // Without a software version, setup stops here and the adapter stays null.
        if(devInfos == null || devInfos.getSwVersion() == null) return;

        version = devInfos.getSwVersion();

        deviceType = devInfos.getDevType();

        // The set and get commands are the pair for grade assist control.
        setCmdValue = EnvcCmdType.SET_GRADE_ASSIST_CONTROL.getCmdValue();

        cmdValue = EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue();

        // 设置布局管理器

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置适配器

        auxiliaryAdapter = new AuxiliaryAdapter(subId, getContext());

        // Any subId other than 0, 1 or 2 leaves the labels as the layout defines them.
        switch (subId) {
            case 0:
                getViewBinding().typeName.setText(R.string.日龄);
                getViewBinding().tvNameFalg.setText(R.string.启用日龄辅助);
                break;
            case 1:
                getViewBinding().typeName.setText(R.string.时间);
                getViewBinding().tvNameFalg.setText(R.string.启用时段辅助);
                break;
            case 2:
                getViewBinding().typeName.setText(I18nUnitTool.text(R.string.室外温度, "℃"));
                getViewBinding().tvNameFalg.setText(R.string.启用室外辅助);
                break;
        }
        getViewBinding().swipeRecyclerView.setAdapter(auxiliaryAdapter);
    }

    @Override
    protected void initData2() {
        getViewBinding().flag.setOnClickListener(this);

        //设置要提交的数据
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                // The reply object is sent back, but its lists are replaced with the filtered ones
                // and packId is set to subId, so only this tab's type is submitted.
                data.setDetailList(detailLists);
                data.setMainList(mainList);
                data.setPackId(subId);
                contentDeliveryData.setContent(data);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String app) {
        super.updateText(object, app);
        // A round trip through JSON turns the generic paraResult into an AuxiliaryBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), AuxiliaryBean.class);

        if (data != null) {

            if (data.getMainList() != null && data.getMainList().size() != 0) {

                // Several main entries may match, but only the first one drives the update time
                // and the switch.
                mainList = data.getMainList().stream().filter(e -> e.getGradeAssistControlType() == subId.intValue()).collect(Collectors.toList());

                if (mainList != null && mainList.size() != 0) {

                    tvTime.setText(DateUtils.getUpdateTime3(mainList.get(0).getUpdateTime()));

                    // The ic_kaiguankai icon means enabled and ic_kaiguanguan_red means disabled.
                    getViewBinding().flag.setImageResource(mainList.get(0).isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                }
            }

            if (data.getDetailList() != null) {

                detailLists = data.getDetailList().stream().filter(e -> e.getGradeAssistControlType() == subId.intValue()).collect(Collectors.toList());

            }
        }

        // If the reply has no detail list, detailLists keeps its earlier value, which is null on
        // the first reply.
        auxiliaryAdapter.setData(detailLists);

        noData(detailLists != null && detailLists.size() != 0);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.flag) {

            if (mainList == null || mainList.size() == 0) return;

            // The icon is set to the toggled state before the flag is flipped. The change stays
            // local until it is submitted.
            getViewBinding().flag.setImageResource(mainList.get(0).isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

            mainList.get(0).setFlag(!mainList.get(0).isFlag());

        }
    }
}
