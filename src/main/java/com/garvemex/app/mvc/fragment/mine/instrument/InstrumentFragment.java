/*
 * Presents three tool entries in a three-column grid and opens the matching page when one is
 * tapped. initView builds the GeneralData list of icon id and label, hands it to an
 * InstrumentAdapter and attaches the adapter. initData then gives the adapter a position listener
 * that maps each position to a VeinRouter route through toFragmentPage.
 */
package com.garvemex.app.mvc.fragment.mine.instrument;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentInstrumentBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表工具
 */
public class InstrumentFragment extends BaseFragment<FragmentInstrumentBinding> {
    InstrumentAdapter instrumentAdapter;

    @Override
    protected void initView() {

        getViewBinding().imgBg.setImageResource(PackagingConfig.getInstrumentFragment());

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        swipeRecyclerView.setLayoutManager(gridLayoutManager);

        // Each entry holds the icon resource id as key and the label as value, which
        // InstrumentAdapter turns back into an image and a title. The order here fixes the
        // positions that the switch in initData relies on.
        List<GeneralData> list = new ArrayList<>();
        list.add(new GeneralData(R.mipmap.ozjs, getString(R.string.欧指计算)));
        list.add(new GeneralData(R.mipmap.tgwd, getString(R.string.体感温度)));
        list.add(new GeneralData(R.mipmap.ryjjs, getString(R.string.热应激计算)));

        instrumentAdapter = new InstrumentAdapter();
        instrumentAdapter.setData(list);
        swipeRecyclerView.setAdapter(instrumentAdapter);

    }

    @Override
    protected void initData() {
        // instrumentAdapter is created in initView, so this must run after it.
        instrumentAdapter.setClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int v) {
                // The cases must stay in step with the list order in initView. Any other position
                // does nothing.
                switch (v) {
                    //欧指计算
                    case 0:
                        toFragmentPage(VeinRouter.MEANSFRAGMENT);
                        break;
                    //体感温度
                    case 1:
                        toFragmentPage(VeinRouter.SOMATOSENSORYFRAGMENT);
                        break;
                    //热应激计算
                    case 2:
                        toFragmentPage(VeinRouter.HEATFRAGMENT);
                        break;
                }
            }
        });
    }
}
