/*
 * Wires the tvPagSetting child of this layout to open the lc page-configuration screen through
 * AppRouter, with the farm id in the bundle. initView must be called after the layout's children
 * are inflated, because it looks up tvPagSetting by id.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;

/**
 * "Page settings" entry at the end of the lc farm overview; opens LcPageConfigFragment for the
 * farm.
 */
public class ViewLcPageSetting extends LinearLayout {

    public ViewLcPageSetting(Context context) {
        super(context);
    }

    public ViewLcPageSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLcPageSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(String farmId, FragmentManager fragmentManager) {
        findViewById(R.id.tvPagSetting).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each tap builds a new bundle that carries the farmId captured when initView ran.
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                AppRouter.toFragment(getContext(), VeinRouter.LCPAGECONFIGFRAGMENT.setBundle(bundle));
            }
        });
    }
}
