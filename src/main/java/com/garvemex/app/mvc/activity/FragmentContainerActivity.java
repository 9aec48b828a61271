package com.garvemex.app.mvc.activity;

import androidx.fragment.app.Fragment;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityFragmentContainerBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.tool.LogUtils;

/**
 * Hosts every routed page (AppRouter): the fragment named by the "className" extra gets all the
 * extras as its arguments, so its own title bar reads "title" and the page reads its bundle.
 */
public class FragmentContainerActivity extends BaseActivity<ActivityFragmentContainerBinding> {

    @Override
    protected void initView() {
        // After a recreation the fragment manager restores the page itself.
        if (savedInstanceState != null) return;
        String className = getIntent().getStringExtra("className");
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            LogUtils.e("FragmentContainerActivity: " + className + " " + e);
            finish();
            return;
        }
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.core_fl_container, fragment)
                .commit();
    }

    @Override
    protected void initData() {
    }
}
