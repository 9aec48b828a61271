package com.garvemex.app.mvc.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentMineBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.AppLogoutUtils;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.SpecialRoleModeUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.adapter.global.MineAdapter;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile page with the user header, the menu of the pages only it opens, an edit-profile entry
 * and a logout button.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener, IotContract.deleteAuthLogout {

    private MineAdapter mineAdapter;
    private List<FastBean> list;
    /**
     * The routes in menu order; the "tools" entry is null for special roles, who get the H5 tool menu.
     */
    private List<VeinRouter> routers;
    private IotPresenter iotPresenter;

    @Override
    public void onResume() {
        super.onResume();
        // The header is refreshed in onResume so that changes made on other pages show when
        // returning here. getInfo caches its reply, so the stored bean is the latest one.
        InfoBean infoBean = SPUtils.getInfoBean(getContext());
        if (infoBean != null && infoBean.getData() != null && infoBean.getData().getUserInfo() != null) {
            final InfoBean.Data.UserInfo user = infoBean.getData().getUserInfo();
            getViewBinding().phone.setText(user.getPhone());
            getViewBinding().userName.setText(user.getNickName());
            if (infoBean.getData().getOrgInfo() != null) {
                getViewBinding().location.setText(infoBean.getData().getOrgInfo().getName());
            }
            // The avatar loads only when the URL is non-empty, so the layout's default image is
            // kept otherwise.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                GlideUtils.setGlide(user.getAvatar(), getViewBinding().avatar, true);
            }
        }
    }


    @Override
    protected void initView() {
        iotPresenter = new IotPresenter(this);
        boolean specialRole = SpecialRoleModeUtils.isSpecialRole(getContext());
        // The order of these entries must match the routes in the same positions.
        list = new ArrayList<>();
        routers = new ArrayList<>();
        add(VeinRouter.ChangePassWordFragment, R.mipmap.icon_min_xgmm);
        add(specialRole ? null : VeinRouter.INSTRUMENTFRAGMENT, R.mipmap.cyxgj);
        add(VeinRouter.MESSAGENOTIFICATIONFRAGMENT, R.mipmap.icon_xx_tyxx);
        add(VeinRouter.FUNCINTROINFOFRAGMENT, R.mipmap.icon_xx_xtgx);
        add(VeinRouter.RegardFragment, R.mipmap.icon_min_gywm);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mineAdapter = new MineAdapter();
        mineAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                VeinRouter router = routers.get(position);
                if (router != null) {
                    toFragmentPage(router);
                } else {
                    startActivity(new Intent(getContext(), WebActivity.class)
                            .putExtra("url", SpecialRoleModeUtils.getToolUrl())
                            .putExtra("title", getString(R.string.常用小工具)));
                }
            }

            @Override
            public void onItemClick(int position, int Position) {
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(mineAdapter);
        mineAdapter.setData(list);
    }

    private void add(VeinRouter router, int img) {
        String name = router == null ? getString(R.string.常用小工具) : ResourceTool.resItnToString(router.getTitle());
        list.add(new FastBean(null, name, false, img));
        routers.add(router);
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MineFragment.this.onClick(v);
            }
        };
        getViewBinding().lineUpdateUserInfo.setOnClickListener(listener);
        getViewBinding().avatar.setOnClickListener(listener);
        getViewBinding().quit.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The edit entry and the avatar both open the user information page.
        if (id == R.id.lineUpdateUserInfo || id == R.id.avatar) {
            toFragmentPage(VeinRouter.USERINFORMATIONFRAGMENT);
        } else if (id == R.id.quit) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("确定退出登录吗?", true, getString(R.string.确定));
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    if ("affirm".equals(content[0])) {
                        hintDialog.dismiss();
                        iotPresenter.deleteAuthLogout();
                    }
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * The server has ended the session (or refused, e.g. with an expired token): either way the
     * local session is cleared and login opens.
     */
    @Override
    public void authLogout(BaseResponseBean data) {
        AppLogoutUtils.logout(BaseApplication.instance);
    }
}
