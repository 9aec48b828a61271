/*
 * Custom layout that shows EC fan power readings in a two-column grid under a header. It sets up
 * its header and list once inflation is finished. setData then fills the list the adapter already
 * holds and hides the whole view when there is nothing to show.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.data.D1000FunPowerInfo;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IotEcFanFragment extends LinearLayout {

    SwipeRecyclerView swipeRecyclerView;

    IotEcFanAdapter iotEcFanAdapter;

    /**
     * Owned here and handed to the adapter once. It is only cleared and refilled, so the adapter
     * always reads this same instance.
     */
    List<D1000FunPowerInfo> list = new ArrayList<>();

    public IotEcFanFragment(Context context) {
        super(context);
    }

    public IotEcFanFragment(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IotEcFanFragment(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hands this view's resources to ResourceTool before any row is bound. The adapter builds
        // its fan labels through ResourceTool.
        ResourceTool.set(getResources());
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        ViewTotHeader viewModeLightingHeader = findViewById(R.id.viewTotHeader);
        viewModeLightingHeader.into(R.string.EC风机功耗信息,R.string.更多, false);

        iotEcFanAdapter = new IotEcFanAdapter(list);

        // Two readings are shown per row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        swipeRecyclerView.setAdapter(iotEcFanAdapter);
    }

    /**
     * Must be called only after onFinishInflate, because that is where the adapter is created. The
     * first visibility call is overridden by the second, so both a null list and an empty list
     * leave the view hidden, and any non-empty list shows it.
     */
    public void setData(List<D1000FunPowerInfo> d1000FunPowerInfoList) {
        setVisibility(d1000FunPowerInfoList == null ? GONE : VISIBLE);
        list.clear();
        if (d1000FunPowerInfoList != null)
            list.addAll(d1000FunPowerInfoList);
        setVisibility(list.size() != 0 ? VISIBLE : GONE);
        iotEcFanAdapter.notifyDataSetChanged();
    }
}
