/*
 * Tool menu page with a three-column grid of three tiles, each of which opens a calculator page
 * through toFragmentPage. initView builds the tile list, fills the adapter, installs the tap
 * listener and sets the header image from ConfigUtils.instrument(). initData does nothing.
 */
package com.garvemex.app.mine.instrument;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InstrumentFragment extends BaseFragment {


    private ImageView icon_min_icon;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_instrument;
    }

    @Override
    protected void initView() {
        icon_min_icon = getView().findViewById(R.id.icon_min_icon);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Three columns put the three tiles in one row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // The order of entries must match switch cases 0, 1 and 2 below, because taps are routed
        // by position alone.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(R.mipmap.ozjs,getResourcesS(R.string.欧指计算)));
        list.add(new MineBean(R.mipmap.tgwd,getResourcesS(R.string.体感温度)));
        list.add(new MineBean(R.mipmap.ryjjs,getResourcesS(R.string.热应激计算)));
        // setData is called before setAdapter because setData does not notify the adapter.
        InstrumentAdapter instrumentAdapter = new InstrumentAdapter();
        instrumentAdapter.setData(list);
        instrumentAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // A page opens only when ClickUtils.isFastClick() returns true; otherwise
                        // the tap only moves the adapter's highlight.
                        if (ClickUtils.isFastClick())
                            toFragmentPage(VeinRouter.MEANSFRAGMENT);
                        break;
                    case 1:
                        if (ClickUtils.isFastClick())
                            toFragmentPage(VeinRouter.SOMATOSENSORYFRAGMENT);
                        break;
                    case 2:
                        if (ClickUtils.isFastClick())
                            toFragmentPage(VeinRouter.HEATFRAGMENT);
                        break;


                }
            }

            // The two-argument overload is required by the interface and does nothing here.
            @Override
            public void onItemClick(int position, int Position) {

            }
        });
        swipeRecyclerView.setAdapter(instrumentAdapter);

        icon_min_icon.setImageResource(ConfigUtils.instrument());
    }

    @Override
    protected void initData() {

    }
}
