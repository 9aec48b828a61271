/*
 * Shows the summary page of one house's controller: name, online state, update time and alarm
 * count, plus a grid of parameter tiles and an embedded history list. initView reads the
 * serialized infoMapBean from the arguments, builds tiles for the device type and attaches the
 * history fragment. initData fills the header from the same bean, so it relies on houseInfo having
 * been set in initView. Tapping a tile opens the matching page, with the device code, type,
 * software version and house name passed in a bundle.
 */
package com.garvemex.app.group.parameter.a1a2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.AFarmhouseBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.ParameterListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class A2SettingFragment extends BaseFragment {

    private TextView code, tv_name, time, gj_num;
    private ImageView flag;
    AFarmhouseBean.DataBean.InfoMapBean infoMapBean;
    AFarmhouseBean.DataBean.InfoMapBean.HouseInfoBean houseInfo;
    ParameterListAdapter parameterListAdapter;
    /**
     * Bound through A2SettingFragment_ViewBinding rather than by the findViewById calls used for
     * the other views.
     */
    @BindView(R.id.tvEquipmentType)
    public TextView tvEquipmentType;
    @BindView(R.id.imgEquipmentType)
    public ImageView imgEquipmentType;

    @Override
    protected void initView() {
        code = getView().findViewById(R.id.code);
        time = getView().findViewById(R.id.time);
        flag = getView().findViewById(R.id.flag);
        infoMapBean = (AFarmhouseBean.DataBean.InfoMapBean) getArguments().getSerializable("infoMapBean");
        houseInfo = infoMapBean.getHouseInfo();
        tv_name = getView().findViewById(R.id.tv_name);
        gj_num = getView().findViewById(R.id.gj_num);

        parameterListAdapter = new ParameterListAdapter();

        List<MineBean> list = new ArrayList<>();

        // Tiles depend on the device type: A1 gets one basic-info tile, A2 and A2_PRO get
        // alarm-input and controller-data tiles, and other types get none.
        switch (EnumDevType.getByDevId(houseInfo.getDeviceType())) {
            case A1:
                list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
                break;
            case A2:
            case A2_PRO:
                list.add(new MineBean(EnumContent.A2IN.getName(), R.mipmap.icon_gjin));
                list.add(new MineBean(EnumContent.A2DATA.getName(), R.mipmap.icon_a2data));
                break;
        }

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);

        // Three tiles per grid row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        swipeRecyclerView.setAdapter(parameterListAdapter);

        parameterListAdapter.setData(list);

        parameterListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int positions) {
            }

            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();

                bundle.putInt("deviceCode", houseInfo.getDeviceCode());
                bundle.putInt("deviceType", houseInfo.getDeviceType());
                bundle.putFloat("swVersion", infoMapBean.getDevInfo().getSwVersion());
                // houseName is read from the code view at tap time, so it holds the "farm-house"
                // text that initData wrote there.
                bundle.putString("houseName", code.getText().toString());

                // The tile's name is mapped back to its EnumContent value to choose which page
                // opens.
                switch (EnumContent.getByName(list.get(position).getName())) {
                    case JBXX:
                        // Navigation only happens when ClickUtils.isFastClick() returns true;
                        // otherwise the tap does nothing.
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.BASIC_FRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                        }
                        break;
                    case A2IN:
                        if (ClickUtils.isFastClick()) {
                            // The title and bundle are set on the shared router entry before
                            // navigating to it.
                            VeinRouter.A2INFRAGMENT.setTitle("A2报警输入");
                            toFragmentPage(VeinRouter.A2INFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case A2DATA:
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.A2DATAFRAGMENT.setTitle("A2环控器数据");
                            toFragmentPage(VeinRouter.A2DATAFRAGMENT.setBundle(bundle));
                        }
                        break;
                }

            }
        });

        getFooterView();
    }

    private void getFooterView() {
        // History list for the same device, placed in frameLayout_history; only deviceCode is
        // passed to it.
        A2HistoryFragment basicSettingFragment = new A2HistoryFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("deviceCode", houseInfo.getDeviceCode());

        basicSettingFragment.setArguments(bundle);

        // commitAllowingStateLoss lets the replace go through even after the fragment's state has
        // been saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout_history, basicSettingFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_a2_setting;
    }

    @Override
    protected void initData() {
        // dictType receives the device type as a string, and the listener builds the title from
        // the name it gets back; for example, name "X", code 1023 and version 1.5 give
        // "X-1023-V1.5".
        DateUtils.dictType(houseInfo.getDeviceType() + "");
        DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
            @Override
            public void onItemClick(String name) {
                tv_name.setText(name + "-" + houseInfo.getDeviceCode() + "-V" + infoMapBean.getDevInfo().getSwVersion());
            }
        });

        // The alarm count is the number of current alarms (a null list counts as 0) plus current
        // breaks; 2 + 1 = 3 is shown in gj_num. With a count of zero, an online device hides the
        // alarm line and shows noReport, while an offline device also shows noReport and is marked
        // offline in red.
        if ((houseInfo.getCurAlarmList() == null ? 0 : houseInfo.getCurAlarmList().size()) + houseInfo.getCurBreakList().size() == 0) {
            if (infoMapBean.getDevInfo().isOnlineStatus()) {
                getView().findViewById(R.id.line_gj).setVisibility(View.GONE);
                getView().findViewById(R.id.noReport).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.noReport).setVisibility(View.VISIBLE);
                tvEquipmentType.setText("设备已离线");
                tvEquipmentType.setTextColor(getResources().getColor(R.color.colord81e06));
                imgEquipmentType.setImageResource(R.mipmap.icon_off1);
            }
        } else {
            getView().findViewById(R.id.line_gj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.noReport).setVisibility(View.GONE);
            gj_num.setText(((houseInfo.getCurAlarmList() == null ? 0 : houseInfo.getCurAlarmList().size()) + houseInfo.getCurBreakList().size()) + "");
        }

        if (infoMapBean.getDevInfo().isOnlineStatus()) {
            flag.setImageResource(R.mipmap.icon_zx);
        } else {
            flag.setImageResource(R.mipmap.off);
        }
        // time516 formats the device's last update time for display.
        time.setText(DateUtils.time516(infoMapBean.getDevInfo().getDevUpdateTime()));
        code.setText(houseInfo.getFarmName() + "-" + houseInfo.getHouseName());
    }
}
