/*
 * Wires the settings entry in initView: a tap packs the farm id and the section list into a Bundle
 * and routes to VeinRouter.PAGECONFIGFRAGMENT through AppRouter.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * "Page settings" entry at the end of the farm overview. It opens PageConfigFragment for this
 * farm with the sections the page can show as defaults.
 */
public class ViewPageSetting extends LinearLayout {

    public ViewPageSetting(Context context) {
        super(context);
    }

    public ViewPageSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPageSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(String farmId, FragmentManager fragmentManager, List<GeneralData> listSelect) {
        findViewById(R.id.tvPagSetting).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                // The copy is made on each tap, so the route gets the list as it is at that
                // moment. It is held in an ArrayList, which is Serializable as putSerializable
                // needs, and later changes to listSelect don't reach it.
                bundle.putSerializable("listSelect", new ArrayList<>(listSelect));
                AppRouter.toFragment(getContext(), VeinRouter.PAGECONFIGFRAGMENT.setBundle(bundle));
            }
        });
    }
}
