/*
 * Lists the houses of the current farm that are due for renewal, lets the user tick some or all of
 * them, and starts a renewal for the ticked ones. The data list is created here and handed to
 * RenewListAdapter, so ticks made in rows land in the same objects; setIcon rebuilds collect, the
 * ticked subset, and sets the header icon to match. The renew button first asks RenewPresenter
 * whether the ticked houses may be renewed, and only a successful answer opens the renewal order
 * page with collect and the farm id. The list is fetched again on every resume and after any
 * returned activity result.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRenewListBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.FarmBase;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 农舍续费列表页面
 */
public class RenewListFragment extends FarmBase<FragmentRenewListBinding> implements RenewContract.getRenewList, RenewContract.getOrgStatus {

    /**
     * Built with this fragment as both the house-list callback and the renewal-status callback.
     */
    RenewPresenter renewPresenter;

    List<RenewListBean.Data> list = new ArrayList<>();

    RenewListAdapter renewListAdapter;

    /**
     * Null until setIcon first runs; after that it holds the ticked rows in list order.
     */
    List<RenewListBean.Data> collect;

    @Override
    protected void initView() {
        super.initView();

        renewPresenter = new RenewPresenter(this, this);

        renewListAdapter = new RenewListAdapter(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(renewListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // farmId comes from the base class; while it is null no request is sent.
        if (null == farmId) {
            return;
        }
        renewPresenter.getPriceRecordNew(farmId);
    }

    @Override
    protected void initData() {
        super.initData();
        getViewBinding().iconRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == list || list.size() == 0) {
                    return;
                }
                // When every row is ticked, a header tap clears all ticks; in any other case,
                // whether none or only some are ticked, it ticks every row. For example, 2 of 3
                // ticked becomes 3 of 3.
                if (collect != null && collect.size() == list.size()) {
                    list.forEach(data -> {
                        data.setABoolean(false);
                    });
                } else if (collect == null || collect.size() > 0 || collect.size() == 0) {
                    list.forEach(data -> {
                        data.setABoolean(true);
                    });
                }
                renewListAdapter.notifyDataSetChanged();
                // Recomputes collect so the renew button and header icon see the new selection.
                setIcon();
            }
        });

        renewListAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int i) {
                setIcon();
            }
        });

        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh indicator after a 2000 ms delay, independent of when the
                // reload itself finishes.
                refreshlayout.finishRefresh(2000);
                getFarmName();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);

        NoDoubleClickListener o = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                switch (view.getId()) {
                    case R.id.renew://续费
                        if (collect == null || collect.size() == 0) {
                            ToastUtils.showToast(getString(R.string.请选择需要续费的农舍));
                            return;
                        }
                        // Joins the ticked house ids with commas, so ids a and b become "a,b" for
                        // the status query.
                        String join = String.join(",", collect.stream().map(data -> data.getHouseId()).collect(Collectors.toList()));
                        renewPresenter.getOrgStatus(join);
                        break;

                    case R.id.orderDtails://订单列表
                        Bundle bundle = new Bundle();
                        bundle.putString("farmId", farmId);
                        toFragmentPage(VeinRouter.ORDERDETAILSLISTFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        };
        getViewBinding().renew.setOnClickListener(o);
        getView().findViewById(R.id.orderDtails).setOnClickListener(o);
    }

    public void setIcon() {
        collect = list.stream()
                .filter(data -> data.isABoolean())
                .collect(Collectors.toList());
        // With 3 rows, 3 ticked gives ic_xz2, 1 or 2 gives ic_xz and 0 gives ic_wxz. An empty list
        // takes the first branch, since 0 equals 0.
        if (collect.size() == list.size()) {
            getViewBinding().icon.setImageResource(R.mipmap.ic_xz2);
        } else if (collect.size() > 0) {
            getViewBinding().icon.setImageResource(R.mipmap.ic_xz);
        } else {
            getViewBinding().icon.setImageResource(R.mipmap.ic_wxz);
        }
    }

    @Override
    public void renewList(RenewListBean data) {
        // The list is emptied even when the response failed; the adapter and the ticked rows follow
        // it either way.
        list.clear();
        if (data.isSucceeded()) {
            list.addAll(data.getData());
        }
        renewListAdapter.notifyDataSetChanged();
        setIcon();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list whatever the request and result codes are.
        renewPresenter.getPriceRecordNew(farmId);
    }

    @Override
    public void orgStatus(BaseResponseBean data) {
        if (data.isSucceeded()) {
            Bundle bundle = new Bundle();
            // Passes collect as it stood at the last setIcon call; the cast is needed because the
            // bundle stores it as a Serializable.
            bundle.putSerializable("list", (Serializable) collect);
            bundle.putSerializable("farmId", farmId);
            toFragmentPage(VeinRouter.RENEWALORDERFRAGMENT.setBundle(bundle));
        } else {
            // On failure the server message is shown and the user stays on this page.
            ToastUtils.showToast(data.getMsg());
        }
    }
}
