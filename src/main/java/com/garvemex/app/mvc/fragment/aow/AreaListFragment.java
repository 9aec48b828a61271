/*
 * Hosts two tabs that swap a child fragment into frameLayout. The breed tab shows
 * AreaBreeFragment, which initData opens by default, and the leisure tab shows
 * AreaLeisureFragment. Each switch creates a new child and passes it this fragment's own
 * arguments, so it gets the same areaId and name. It also recolours the two tab images so the
 * active one uses colorMain.
 */
package com.garvemex.app.mvc.fragment.aow;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHomeAreaListBinding;
import com.garvemex.app.global.base.BaseFragment;

public class AreaListFragment extends BaseFragment<FragmentHomeAreaListBinding> implements View.OnClickListener {

    BaseFragment frameLayout = null;

    @Override
    protected void initView() {
        getViewBinding().imgBreed.setOnClickListener(this);
        getViewBinding().imgLeisure.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBreed:
                getData();
                break;
            case R.id.imgLeisure: {
                frameLayout = new AreaLeisureFragment();
                frameLayout.setArguments(getArguments());
                // commitAllowingStateLoss lets the swap go through even after the fragment's state
                // has been saved.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, frameLayout).commitAllowingStateLoss();


                getViewBinding().imgBreed.setImageResource(R.color.color666);
                getViewBinding().imgLeisure.setImageResource(R.color.colorMain);
            }
            break;
        }
    }

    public void getData() {
        frameLayout = new AreaBreeFragment();
        frameLayout.setArguments(getArguments());
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, frameLayout).commitAllowingStateLoss();


        getViewBinding().imgBreed.setImageResource(R.color.colorMain);
        getViewBinding().imgLeisure.setImageResource(R.color.color666);
    }




}
