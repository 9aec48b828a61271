/*
 * Shows a device's parameter menu. onAttach copies deviceCode and version from the fragment
 * arguments into fields. initView fills the farm and name headers, lays out nine fixed tiles in a
 * three-column grid, and opens a VeinRouter page when a tile is tapped, choosing the page from the
 * tile's position through EnumUtils.getByCmdType. The "more" icon opens a BubblePopupWindow with a
 * change-record entry and a transfer entry. The transfer entry is visible only when the user's
 * permissions contain the transfer permission string. Handlers read the fields when tapped, so
 * onAttach must have run before any tap.
 */
package com.garvemex.app.group.parameter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ParameterFragmentLf extends BaseFragment implements View.OnClickListener {
    private TextView tv_fram, tv_name;

    /**
     * Set in onAttach and read later by the click handlers; stays 0 when the fragment has no
     * arguments.
     */
    private int deviceCode;
    private float version;
    private ImageView more;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments, deviceCode keeps 0 and version keeps 0.0f, and every page opened from
        // here receives those defaults.
        if (getArguments() != null) {
            deviceCode = getArguments().getInt("deviceCode");
            version = getArguments().getFloat("version");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_paramenter;
    }

    @Override
    protected void initView() {
        // Uses getView(), so the layout from setLayoutId must already be inflated when initView
        // runs.
        more = (ImageView) getView().findViewById(R.id.more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.gengduo);

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup and a freshly inflated menu view are created on every tap of the
                // icon, so no popup state carries over between taps.
                BubblePopupWindow leftTopWindow  = new BubblePopupWindow(getContext());
                View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_parameter, null);
                // The permission list comes from the application-wide info bean; without the
                // permission the row is GONE and its listener below can never fire.
                if (SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:transfer")) {
                    popupView.findViewById(R.id.line_qyjl).setVisibility(View.VISIBLE);
                } else {
                    popupView.findViewById(R.id.line_qyjl).setVisibility(View.GONE);
                }

                // tv_fram is assigned further down in initView, but this handler runs only on a
                // later tap, so it reads the farm name already shown.
                popupView.findViewById(R.id.line_xgjl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deviceCode", deviceCode);
                        bundle.putString("name", tv_fram.getText().toString());
                        // Title and bundle are applied to the route entry immediately before
                        // toFragmentPage, so the values sent are the ones current at tap time.
                        VeinRouter.RECORDFRAGMENT.setTitle("修改记录");
                        toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle));
                        // Dismissed after starting navigation so the bubble does not stay over the
                        // new page.
                        leftTopWindow.dismiss();
                    }
                });

                popupView.findViewById(R.id.line_qyjl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deviceCode", deviceCode);
                        bundle.putFloat("version", version);
                        VeinRouter.KEYFRAGMENT.setTitle("一键迁移");
                        toFragmentPage(VeinRouter.KEYFRAGMENT.setBundle(bundle));
                        leftTopWindow.dismiss();
                    }
                });

                leftTopWindow.setBubbleView(popupView);
                leftTopWindow.show(more, 3, 0.0F);
            }
        });


        // Header texts come straight from the arguments; a missing key leaves the TextView showing
        // null text.
        tv_fram = (TextView) getView().findViewById(R.id.tv_fram);
        tv_name = (TextView) getView().findViewById(R.id.tv_name);
        tv_name.setText(getArguments().getString("content"));
        tv_fram.setText(getArguments().getString("farmName"));
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Three columns over nine tiles gives three rows.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The click handler works from the tapped position, not the tile name, so reordering or
        // inserting entries here changes which page each tile opens.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean("基本信息", R.mipmap.icon_jbxx));
        list.add(new MineBean("级别曲线", R.mipmap.icon_wdqx));
        list.add(new MineBean("继电器数据", R.mipmap.icon_jdqsj));
        list.add(new MineBean("模拟量数据", R.mipmap.icon_mnlsj));
        list.add(new MineBean("通风级别", R.mipmap.icon_tfjb));
        list.add(new MineBean("传感器", R.mipmap.icon_cgq));
        list.add(new MineBean("控制参数", R.mipmap.icon_kzcs));
        list.add(new MineBean("从机辅助", R.mipmap.icon_cgqfz));
        list.add(new MineBean("从机管理", R.mipmap.icon_hjxx));

        ParameterListAdapter listAdapter = new ParameterListAdapter(list);
        listAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // A position for which getByCmdType returns null does nothing. The lookup is
                // repeated for the switch.
                if (EnumUtils.getByCmdType(position) != null) {
                    switch (EnumUtils.getByCmdType(position)) {
                        case ZERO:
                            // Each case navigates only when ClickUtils.isFastClick() returns true.
                            // Otherwise the tap is ignored and no bundle is built.
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.BASIC_FRAGMENT.setTitle("基本信息");
                                toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                            }
                            // falls through to the curve page
                        case ONE:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.CURVE_FRAGMENT_LF.setTitle("级别曲线");
                                toFragmentPage(VeinRouter.CURVE_FRAGMENT_LF.setBundle(bundle));
                            }

                            break;
                        case TOW:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.RELAYLFFRAGMENT.setTitle("继电器");
                                toFragmentPage(VeinRouter.RELAYLFFRAGMENT.setBundle(bundle));
                            }

                            break;
                        case THREE:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.ANALOGFRAGMENT.setTitle("模拟量数据");
                                toFragmentPage(VeinRouter.ANALOGFRAGMENT.setBundle(bundle));
                            }
                            break;
                        case FOUR:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.RANKLFRECYCLERVIEWFRAGMENT.setTitle("通风级别");
                                toFragmentPage(VeinRouter.RANKLFRECYCLERVIEWFRAGMENT.setBundle(bundle));
                            }
                            break;
                        case FIVE:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                // Only this case forwards houseId, read fresh from the arguments.
                                // Bundle.getInt yields 0 when the key is absent.
                                bundle.putInt("houseId", getArguments().getInt("houseId"));
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.SENSORLFFRAGMENT.setTitle("传感器");
                                toFragmentPage(VeinRouter.SENSORLFFRAGMENT.setBundle(bundle));
                            }
                            break;
                        case SIX:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.CONTROLSFRAGMENT_LF.setTitle("控制参数");
                                toFragmentPage(VeinRouter.CONTROLSFRAGMENT_LF.setBundle(bundle));
                            }
                            break;
                        case seven:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.SLAVEFRAGMENT.setTitle("丛机器复制");
                                toFragmentPage(VeinRouter.SLAVEFRAGMENT.setBundle(bundle));
                            }
                            break;
                        case eight:
                            if (ClickUtils.isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                VeinRouter.ADMINISTRATIONFRAGMENT.setTitle("从机管理");
                                toFragmentPage(VeinRouter.ADMINISTRATIONFRAGMENT.setBundle(bundle));
                            }
                            break;
                    }
                }
            }

            @Override
            public void onItemClick(int position, int imempose) {
                startActivity(new Intent(getContext(), DialogCompile.class));
            }
        });
        swipeRecyclerView.setAdapter(listAdapter);
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Unused by the view setup above, which attaches its own anonymous listeners.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Opens the assist page, reading deviceCode from the arguments rather than from the field, so
     * it works even if onAttach found no arguments at that time.
     */
    public void getAssist() {
        if (ClickUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("deviceCode", getArguments().getInt("deviceCode"));
            VeinRouter.ASSIST_FRAGMENT.setTitle("辅助");
            toFragmentPage(VeinRouter.ASSIST_FRAGMENT.setBundle(bundle));
        }

    }
}
