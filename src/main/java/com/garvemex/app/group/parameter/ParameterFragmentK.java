/*
 * Shows a device's parameter menu as a three-column grid and opens a detail page for the entry the
 * user taps. The entries in the grid depend on the device type. onAttach copies version,
 * deviceCode and deviceType from the fragment arguments. initView then uses those fields to build
 * the list and to fill the bundle handed to each target page through VeinRouter and
 * toFragmentPage. A "more" icon in the header opens a bubble popup with a change-record link and,
 * only for users holding the transfer permission, a one-key migration link. initView also reads
 * content, farmName and houseId straight from the arguments, so it expects arguments to have been
 * set.
 */
package com.garvemex.app.group.parameter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ParameterFragmentK extends BaseFragment implements View.OnClickListener {

    private ImageView more;
    private TextView tv_fram;
    private TextView tv_name;
    /**
     * Only used by being forwarded unchanged to the migration page in the popup's bundle.
     */
    private float version;
    /**
     * Device identifier placed in nearly every outgoing bundle; it stays 0 when the fragment has
     * no arguments, because getInt is never reached then.
     */
    private int deviceCode;
    /**
     * Selects which grid entries are built, and is forwarded to the analog, relay and sensor pages
     * so they know the device kind.
     */
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_paramenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            version = getArguments().getFloat("version");
            deviceCode = getArguments().getInt("deviceCode");
            deviceType = getArguments().getInt("deviceType");
        }
    }

    @Override
    protected void initView() {
        more = getView().findViewById(R.id.more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.gengduo);
        // The popup window and its layout are created anew on every tap, so the permission check
        // below is re-evaluated each time the menu opens.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BubblePopupWindow leftTopWindow = new BubblePopupWindow(getContext());
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_parameter, null);
                // The migration row is shown only when the current user's permissions contain this
                // exact key; otherwise it is GONE and its listener below can never fire.
                if (SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:transfer"))
                    inflate.findViewById(R.id.line_qyjl).setVisibility(View.VISIBLE);
                else
                    inflate.findViewById(R.id.line_qyjl).setVisibility(View.GONE);

                inflate.findViewById(R.id.line_xgjl).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deviceCode", deviceCode);
                        // The farm name is read from tv_fram when the row is tapped, not when the
                        // listener is created; tv_fram is assigned further down in initView, which
                        // finishes before any tap can be handled.
                        bundle.putString("name", tv_fram.getText().toString());
                        // Title and bundle are set on the router entry just before navigating, so
                        // the opened page receives the values from this tap.
                        VeinRouter.RECORDFRAGMENT.setTitle("修改记录");
                        toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle));
                        // The popup is dismissed after navigation is requested so it does not stay
                        // over the new page.
                        leftTopWindow.dismiss();
                    }
                });
                inflate.findViewById(R.id.line_qyjl).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deviceCode", deviceCode);
                        bundle.putFloat("version", version);
                        VeinRouter.KEYFRAGMENT.setTitle("一键迁移");
                        toFragmentPage(VeinRouter.KEYFRAGMENT.setBundle(bundle));
                        leftTopWindow.dismiss();
                    }
                });

                leftTopWindow.setBubbleView(inflate);
                leftTopWindow.show(more, 3, 0);
            }


        });
        tv_fram = getView().findViewById(R.id.tv_fram);
        tv_name = getView().findViewById(R.id.tv_name);
        // Header texts come straight from the arguments; a missing key yields null text.
        tv_name.setText(getArguments().getString("content"));
        tv_fram.setText(getArguments().getString("farmName"));
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Three columns, so the six-entry lists fill two full rows and the five-entry lists leave
        // two items in the second row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The list is captured by the item click listener below, which maps a tapped position back
        // to its entry name.
        List<MineBean> list = new ArrayList<>();

        // Every branch starts with JBXX and ends with CGQXX. H1/H2 use TFQX instead of WDQX and
        // have no CGQFZKZ. BC_S1 is the TFQX list plus CGQFZKZ. P1 is the WDQX list without
        // CGQFZKZ. K16PRO matches the default list. K9 puts ZXTF where the default has CGQFZKZ.
        if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
            list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
            list.add(new MineBean(EnumContent.TFQX.getName(), R.mipmap.icon_wdqx));
            list.add(new MineBean(EnumContent.MNLSJ.getName(), R.mipmap.icon_mnlsj));
            list.add(new MineBean(EnumContent.JDQSJ.getName(), R.mipmap.icon_jdqsj));
            list.add(new MineBean(EnumContent.CGQXX.getName(), R.mipmap.icon_cgq));
        } else if (deviceType == EnumDevType.BC_S1.getDevId()) {
            list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
            list.add(new MineBean(EnumContent.TFQX.getName(), R.mipmap.icon_wdqx));
            list.add(new MineBean(EnumContent.MNLSJ.getName(), R.mipmap.icon_mnlsj));
            list.add(new MineBean(EnumContent.JDQSJ.getName(), R.mipmap.icon_jdqsj));
            list.add(new MineBean(EnumContent.CGQFZKZ.getName(), R.mipmap.icon_cgqfz));
            list.add(new MineBean(EnumContent.CGQXX.getName(), R.mipmap.icon_cgq));
        } else if (deviceType == EnumDevType.P1.getDevId()) {
            list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
            list.add(new MineBean(EnumContent.WDQX.getName(), R.mipmap.icon_wdqx));
            list.add(new MineBean(EnumContent.MNLSJ.getName(), R.mipmap.icon_mnlsj));
            list.add(new MineBean(EnumContent.JDQSJ.getName(), R.mipmap.icon_jdqsj));
            list.add(new MineBean(EnumContent.CGQXX.getName(), R.mipmap.icon_cgq));
        } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
            list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
            list.add(new MineBean(EnumContent.WDQX.getName(), R.mipmap.icon_wdqx));
            list.add(new MineBean(EnumContent.MNLSJ.getName(), R.mipmap.icon_mnlsj));
            list.add(new MineBean(EnumContent.JDQSJ.getName(), R.mipmap.icon_jdqsj));
            list.add(new MineBean(EnumContent.CGQFZKZ.getName(), R.mipmap.icon_cgqfz));
            list.add(new MineBean(EnumContent.CGQXX.getName(), R.mipmap.icon_cgq));
        } else if (deviceType == EnumDevType.K9.getDevId()) {
            //K9无静压辅助,带最小通风
            list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
            list.add(new MineBean(EnumContent.WDQX.getName(), R.mipmap.icon_wdqx));
            list.add(new MineBean(EnumContent.MNLSJ.getName(), R.mipmap.icon_mnlsj));
            list.add(new MineBean(EnumContent.JDQSJ.getName(), R.mipmap.icon_jdqsj));
            list.add(new MineBean(EnumContent.ZXTF.getName(), R.mipmap.icon_zxtf));
            list.add(new MineBean(EnumContent.CGQXX.getName(), R.mipmap.icon_cgq));
        } else {
            list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
            list.add(new MineBean(EnumContent.WDQX.getName(), R.mipmap.icon_wdqx));
            list.add(new MineBean(EnumContent.MNLSJ.getName(), R.mipmap.icon_mnlsj));
            list.add(new MineBean(EnumContent.JDQSJ.getName(), R.mipmap.icon_jdqsj));
            list.add(new MineBean(EnumContent.CGQFZKZ.getName(), R.mipmap.icon_cgqfz));
            list.add(new MineBean(EnumContent.CGQXX.getName(), R.mipmap.icon_cgq));
        }

        ParameterListAdapter parameterListAdapter = new ParameterListAdapter(list);
        parameterListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int postionXorCode) {
                if (!TextUtils.isEmpty(list.get(postionXorCode).getName())) {
                    EnumContent enumContent = EnumContent.getByName(list.get(postionXorCode).getName());
                    if (EnumContent.getByName(list.get(postionXorCode).getName()) != null) {
                        switch (enumContent) {
                            case JBXX: //基本信息
                                // Each case opens its page only when ClickUtils.isFastClick()
                                // returns true; otherwise the tap is ignored.
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    VeinRouter.BASIC_FRAGMENT.setTitle("基本信息");
                                    toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bd1));
                                }
                                break;
                            case ZXTF: //最小通风
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    VeinRouter.MINVENTILATEFRAGMENT.setTitle("最小通风");
                                    toFragmentPage(VeinRouter.MINVENTILATEFRAGMENT.setBundle(bd1));
                                }
                                break;
                            case JYFZ: //静压辅助
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    VeinRouter.STATICFRAGMENT.setTitle("静压辅助");
                                    toFragmentPage(VeinRouter.STATICFRAGMENT.setBundle(bd1));
                                }
                                break;
                            // TFQX and WDQX lead to the same curve page with an identical bundle
                            // and title, so the two device families reach one screen under
                            // different labels.
                            case TFQX: //通风曲线
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    // houseId is read from the arguments at tap time and is 0 if
                                    // the caller never supplied it.
                                    bd1.putInt("houseId", getArguments().getInt("houseId"));
                                    VeinRouter.CURVE_FRAGMENT_K.setTitle("曲线数据");
                                    toFragmentPage(VeinRouter.CURVE_FRAGMENT_K.setBundle(bd1));
                                }
                                break;
                            case WDQX: //温度曲线
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    bd1.putInt("houseId", getArguments().getInt("houseId"));
                                    VeinRouter.CURVE_FRAGMENT_K.setTitle("曲线数据");
                                    toFragmentPage(VeinRouter.CURVE_FRAGMENT_K.setBundle(bd1));
                                }
                                break;
                            case MNLSJ:  //模拟量数据
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    // deviceType is passed on alongside deviceCode so the analog
                                    // data page can depend on the device kind.
                                    bd1.putInt("deviceType", deviceType);
                                    VeinRouter.SIMULATION_FRAGMENT_LIST_K.setTitle("模拟量数据");
                                    toFragmentPage(VeinRouter.SIMULATION_FRAGMENT_LIST_K.setBundle(bd1));
                                }
                                break;
                            case JDQSJ: //继电器数据
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    bd1.putInt("deviceType", deviceType);
                                    VeinRouter.RELAY_FRAGMENT_K.setTitle("继电器数据");
                                    toFragmentPage(VeinRouter.RELAY_FRAGMENT_K.setBundle(bd1));
                                }
                                break;
                            case CGQFZKZ: //传感器辅助控制
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    // Unlike the other cases, deviceCode is re-read from the
                                    // arguments instead of the field; both hold the same value
                                    // whenever onAttach found arguments.
                                    bd1.putInt("deviceCode", getArguments().getInt("deviceCode"));
                                    VeinRouter.SENSOR_ASSIST_FRAGMENT_K.setTitle("辅助控制信息");
                                    toFragmentPage(VeinRouter.SENSOR_ASSIST_FRAGMENT_K.setBundle(bd1));
                                }
                                break;
                            case CGQXX: //传感器信息
                                if (ClickUtils.isFastClick()) {
                                    Bundle bd1 = new Bundle();
                                    bd1.putInt("deviceCode", deviceCode);
                                    bd1.putInt("deviceType", deviceType);
                                    bd1.putInt("houseId", getArguments().getInt("houseId"));
                                    VeinRouter.SENSOR_FRAGMENT_K.setTitle("传感器信息");
                                    toFragmentPage(VeinRouter.SENSOR_FRAGMENT_K.setBundle(bd1));
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int postionXorCode, int v) {
                startActivity(new Intent(getContext(), DialogCompile.class));
            }
        });

        swipeRecyclerView.setAdapter(parameterListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }


}
