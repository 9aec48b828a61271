/*
 * Shows the gateways of the shared data bean from BaseApplication in a three-column grid and lets
 * the user pick some of them before moving on. Each item click reported by FeedingAdapter rebuilds
 * collect from the gateways whose RealAfDateAB flag is set, then recolors the next button. The
 * next button hands collect on in a Bundle and finishes the host activity. afData comes from the
 * same BaseApplication getter that the later pages read, so the flags read here live on shared
 * bean objects.
 */
package com.garvemex.app.group.parameter.alter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ParticularsBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class FeedingFragment extends BaseFragment implements View.OnClickListener {
    private TextView name, tvTypeName;
    private String typeName;
    ParticularsBean.DataBean data;
    List<ParticularsBean.DataBean.AfData> afData;
    /**
     * Null until the first item click, so the next button does nothing until the user has touched
     * the grid.
     */
    List<ParticularsBean.DataBean.AfData> collect;
    private ImageView img_next;
    private FeedingAdapter alterAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_feeding1;
    }

    @Override
    protected void initView() {
        img_next = getView().findViewById(R.id.img_next);
        img_next.setOnClickListener(this);
        typeName = BaseApplication.getTypeName();
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        name = getView().findViewById(R.id.name);
        tvTypeName = getView().findViewById(R.id.typeName);
        alterAdapter = new FeedingAdapter();
        alterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Filtering keeps the bean objects themselves, not copies, and reads afData, which
                // initData assigns.
                collect = afData.stream().filter(afData -> afData.getRealAfDateAB().isaBoolean()
                ).collect(Collectors.toList());
                // The main color marks the button as usable when at least one gateway is picked;
                // the other color means none is picked.
                if (collect.size() != 0) {
                    img_next.setImageResource(R.color.colorMain);
                } else {
                    img_next.setImageResource(R.color.xian);
                }
            }

            @Override
            public void onItemClick(int position, int index) {

            }
        });
        recyclerView.setAdapter(alterAdapter);
    }

    @Override
    protected void initData() {
        data = BaseApplication.getDataBean();
        getView().findViewById(R.id.close).setOnClickListener(this);
        afData = BaseApplication.getDataBean().getAfData();
        // The flags live on the shared bean from BaseApplication, so both are cleared to start
        // each visit with nothing picked. These calls are skipped when afData is null.
        if (afData != null) {
            afData.forEach(afData -> afData.getRealAfDateAB().setAllBoolean(false));
            afData.forEach(afData -> afData.getRealAfDateAB().setaBoolean(false));
        }
        // The type name is shown only when the bean has house info; otherwise the label is left
        // untouched.
        if (data != null && data.getHouseInfo() != null) {
            tvTypeName.setText(typeName);
        }
        if (afData != null) {
            alterAdapter.setList(afData);
        }

        name.setText(BaseApplication.getField());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_next:
                if (collect != null && collect.size() != 0) {
                    if (collect.size() != 0) {
                        Bundle bundle = new Bundle();
                        // The list goes under the key "list"; the cast needs the concrete list to
                        // be Serializable.
                        bundle.putSerializable("list", (Serializable) collect);
                        toFragmentPage(VeinRouter.FIELDRFRAGMENT.setBundle(bundle));
                        getActivity().finish();
                    }


                }
                break;
            case R.id.close:
                getActivity().finish();
                break;
        }

    }
}
