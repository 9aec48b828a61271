package com.garvemex.app.mvc.fragment.role;

import com.garvemex.app.databinding.FragmentSpecialRoleHomeBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.AppLogoutUtils;
import com.garvemex.app.global.tool.SpecialRoleModeUtils;
import com.garvemex.app.mvc.activity.CodeVerificationLauncher;

/**
 * Home tab of a special role (SpecialRoleModeUtils): the role's H5 home page, e.g. the after-sales
 * approvals, with the page's log-out and code-verification requests handled natively.
 */
public class SpecialRoleHomeFragment extends BaseFragment<FragmentSpecialRoleHomeBinding> {

    @Override
    protected void initView() {
        getViewBinding().webView.fragmentManager(getChildFragmentManager());
        getViewBinding().webView.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
            @Override
            public void onItemClick(Object ob1, Object ob2) {
                switch (ob1.toString()) {
                    case "logOut":
                        AppLogoutUtils.logout(BaseApplication.instance);
                        break;
                    case "verificationCode":
                        CodeVerificationLauncher.start(getContext());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getViewBinding().webView.loadUrl(SpecialRoleModeUtils.getSpecialRoleHomeUrl(getContext()));
    }
}
