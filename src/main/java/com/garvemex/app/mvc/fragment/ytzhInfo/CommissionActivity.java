/*
 * Hosts a CommissionFragment, with an empty type argument, in frameLayout_commission. When the
 * fragment reports an item through its listener, the activity makes the container and line_zwsj
 * visible; the reported object itself is not used.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityYtzhCommissionBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

public class CommissionActivity extends BaseActivity<ActivityYtzhCommissionBinding>  {
    @Override
    protected void initView() {

        CommissionFragment commissionFragment = new CommissionFragment();
        commissionFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                getViewBinding().frameLayoutCommission.setVisibility(View.VISIBLE);
                line_zwsj.setVisibility(View.VISIBLE);
            }
        });
        Bundle bundle = new Bundle();
        // CommissionDialog passes commissionDialog as the type, while this host passes an empty
        // string.
        bundle.putString("type", "");
        commissionFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_commission, commissionFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {

    }

}
