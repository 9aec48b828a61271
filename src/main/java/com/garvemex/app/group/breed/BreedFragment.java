/*
 * Shows the MineBean list passed in the fragment arguments under the key "list" through a
 * BreedAdapter, with two header images taken from ImgUtils. initView reads the arguments, fills
 * the adapter and toggles an empty-state view; initData does nothing.
 */
package com.garvemex.app.group.breed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.utitls.ImgUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class BreedFragment extends BaseFragment {
    BreedAdapter breedAdapter;
    private ImageView imgcl;
    private ImageView icon_ctl;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_breed;
    }

    @Override
    protected void initView() {
        // The arguments must hold a non-null serialized list under "list", because its size is
        // read directly below.
        Bundle arguments = getArguments();
        List<MineBean> list = (List<MineBean>) arguments.getSerializable("list");
        imgcl = getView().findViewById(R.id.imgcl);
        icon_ctl = getView().findViewById(R.id.icon_ctl);
        imgcl.setImageResource(ImgUtils.getImg());
        icon_ctl.setImageResource(ImgUtils.getImg_rate());

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        breedAdapter = new BreedAdapter();
        breedAdapter.setList(list);
        swipeRecyclerView.setAdapter(breedAdapter);

        // An empty list shows the line_zwsj placeholder; otherwise the placeholder is hidden.
        if (list.size() == 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);

        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

    }
}
