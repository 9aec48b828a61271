/*
 * Custom LinearLayout that shows consumption entries in a three-column grid under a consumption
 * header. Its children are looked up once inflation finishes, so initView must be called
 * afterwards; tapping the first cell opens a water-type IOTEnv1Dialog.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.data.HouseHourDetailVo;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.IotConsumeAdapter;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 消耗
 */
public class IotConsumeFragment extends LinearLayout {

    SwipeRecyclerView swipeRecyclerView;
    ViewTotHeader viewTotHeader;

    public IotConsumeFragment(Context context) {
        super(context);
    }

    public IotConsumeFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IotConsumeFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        // The header is set up once here with the consumption title.
        viewTotHeader.into(R.string.消耗数据, 0, false);
    }

    public void initView(List<HouseHourDetailVo> used, String farmId, String houseId, FragmentManager childFragmentManager) {
        // With a null or empty list the grid keeps its previous layout and adapter.
        if (used == null || used.size() == 0) {
            return;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        swipeRecyclerView.setLayoutManager(gridLayoutManager);
        IotConsumeAdapter iotConsumeAdapter = new IotConsumeAdapter(used);
        iotConsumeAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Only the first cell reacts, and only when a farm id is known; the dialog gets
                // the water sensor type, the farm id and the house id.
                if (item == 0 && farmId != null) {
                    new IOTEnv1Dialog(SensorType.water.getType(), farmId, houseId).show(childFragmentManager, "");
                }
            }
        });
        swipeRecyclerView.setAdapter(iotConsumeAdapter);
    }
}
