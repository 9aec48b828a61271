/*
 * Shows a parameter menu whose tiles depend on the device type. onAttach copies deviceCode,
 * deviceType and version from the arguments into fields. initView always shows a basic-info tile
 * and adds sensor and production-data tiles only for the S1 type. Tile taps are resolved by the
 * tile's name through EnumContent.getByName, so the list order does not affect routing. The "more"
 * popup offers a change-record entry and a permission-gated transfer entry.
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

import androidx.annotation.NonNull;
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

public class ParameterFragmentS1 extends BaseFragment implements View.OnClickListener {
    private TextView tv_fram, tv_name;

    private int deviceCode;
    /**
     * Compared against EnumDevType.S1.getDevId() to decide which tiles appear, and forwarded to
     * the production-data page.
     */
    private int deviceType;
    private float version;
    private ImageView more;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With no arguments, all three fields keep their zero defaults and the menu shows only the
        // basic-info tile.
        if (getArguments() != null) {
            deviceCode = getArguments().getInt("deviceCode");
            deviceType = getArguments().getInt("deviceType");
            version = getArguments().getInt("version");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_paramenter;
    }

    @Override
    protected void initView() {
        more = (ImageView) getView().findViewById(R.id.more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.gengduo);

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BubblePopupWindow leftTopWindow = new BubblePopupWindow(getContext());
                View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_parameter, null);
                // Hides the transfer row unless the permission string is present in the
                // application-wide info bean's permissions, so its listener is unreachable for
                // other users.
                if (SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:transfer")) {
                    popupView.findViewById(R.id.line_qyjl).setVisibility(View.VISIBLE);
                } else {
                    popupView.findViewById(R.id.line_qyjl).setVisibility(View.GONE);
                }

                popupView.findViewById(R.id.line_xgjl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deviceCode", deviceCode);
                        // Passes the farm name currently displayed in tv_fram, which is filled
                        // later in initView but before any tap can occur.
                        bundle.putString("name", tv_fram.getText().toString());
                        VeinRouter.RECORDFRAGMENT.setTitle("修改记录");
                        toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle));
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
                // The popup is anchored to the "more" icon and dismissed by each entry's handler
                // after navigating.
                leftTopWindow.show(more, 3, 0.0F);
            }
        });


        tv_fram = (TextView) getView().findViewById(R.id.tv_fram);
        tv_name = (TextView) getView().findViewById(R.id.tv_name);
        tv_name.setText(getArguments().getString("content"));
        tv_fram.setText(getArguments().getString("farmName"));
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<MineBean> list = new ArrayList<>();
        // Names come from EnumContent so the click handler can turn each tile back into its enum
        // constant. For example, an S1 device gets three tiles and any other type gets one.
        list.add(new MineBean(EnumContent.JBXX.getName(), R.mipmap.icon_jbxx));
        if (deviceType == EnumDevType.S1.getDevId()) {
            list.add(new MineBean(EnumContent.CGQXX.getName(), R.mipmap.icon_cgq));
            list.add(new MineBean(EnumContent.SCSJ.getName(), R.mipmap.icon_scsj_xhsr));
        }

        ParameterListAdapter listAdapter = new ParameterListAdapter(list);
        listAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // A tile with an empty name, or one whose name matches no EnumContent value, is
                // ignored.
                if (!TextUtils.isEmpty(list.get(position).getName())) {
                    EnumContent getByName = EnumContent.getByName(list.get(position).getName());
                    if (EnumContent.getByName(list.get(position).getName()) != null) {
                        switch (getByName) {
                            case JBXX:
                                // Navigation happens only when ClickUtils.isFastClick() returns
                                // true; otherwise the tap has no effect.
                                if (ClickUtils.isFastClick()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("deviceCode", deviceCode);
                                    VeinRouter.BASIC_FRAGMENT.setTitle("基本信息");
                                    toFragmentPage(VeinRouter.BASIC_FRAGMENT.setBundle(bundle));
                                }
                                break;
                            case CGQXX:
                                if (ClickUtils.isFastClick()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("deviceCode", deviceCode);
                                    // houseId is read from the arguments at tap time and defaults
                                    // to 0 if the key is missing.
                                    bundle.putInt("houseId", getArguments().getInt("houseId"));
                                    VeinRouter.SENSOR_FRAGMENT_S1.setTitle("传感器信息");
                                    toFragmentPage(VeinRouter.SENSOR_FRAGMENT_S1.setBundle(bundle));
                                }
                                break;
                            case SCSJ:
                                if (ClickUtils.isFastClick()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("deviceCode", deviceCode);
                                    bundle.putInt("houseId", getArguments().getInt("houseId"));
                                    // Only the production-data page also receives deviceType,
                                    // taken from the field set in onAttach.
                                    bundle.putInt("deviceType", deviceType);
                                    VeinRouter.DATAFRAGMENT_F_287.setTitle("生产数据");
                                    toFragmentPage(VeinRouter.DATAFRAGMENT_F_287.setBundle(bundle));
                                }
                                break;
                        }
                    }

                }
            }

            @Override
            public void onItemClick( int position, int imempose) {
                startActivity(new Intent(getContext(), DialogCompile.class));
            }
        });
        swipeRecyclerView.setAdapter(listAdapter);
    }

    /**
     * No data loading; the menu is built entirely from arguments in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Unused by the view setup above, where each view gets its own anonymous listener.
     */
    @Override
    public void onClick(View v) {

    }
}
