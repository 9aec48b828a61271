/*
 * Lists outbound requests for the department given in the "farmId" argument, filtered by the
 * business number typed in businessNo. Pull-to-refresh and the seekTv button both call upData,
 * which empties the list and asks the presenter for page 1. The presenter answers through
 * approvalStatusList, which replaces the rows, sets the no-more-data flag and toggles the empty
 * view. Tapping a row opens ImsOutDetailsFragment for that row's id.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPurchaseListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.fragment.info.layer.LayerController;
import com.garvemex.app.mvc.fragment.info.layer.LayerPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库申请列表
 */
public class ImsOutListFragment extends BaseFragment<FragmentPurchaseListBinding> implements LayerController.getApprovalStatusList {

    /**
     * Reset to 1 on each reload, and raised by one when the total is larger than the rows loaded.
     */
    int pageNum = 1;

    /**
     * Sent as 0 with every list request.
     */
    int businessType = 0;

    LayerPresenter layerPresenter;
    /**
     * Shared by reference with the adapter, so clear and addAll here change what it shows.
     */
    List<ImsApproval.Data> list = new ArrayList();

    ImgOutListAdapter imsOutListFragment;
    String deptId;

    @Override
    protected void initView() {
        deptId = getArguments().getString("farmId");
        layerPresenter = new LayerPresenter(this);
        // upData runs before the adapter exists, which is why it checks the adapter for null
        // before notifying it.
        upData();
        imsOutListFragment = new ImgOutListAdapter(list);
        imsOutListFragment.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                ImsApproval.Data bean = list.get(item);
                Bundle bundle = new Bundle();
                // Key read by ImsOutDetailsFragment.initView; "type" and "name" travel along in
                // the same bundle.
                bundle.putString("sysSalaryId", bean.getId());
                bundle.putString("type", "submitter");
                bundle.putString("name", bean.getBusinessNo());

                toFragmentPage(VeinRouter.IMSOUTDETAILSFRAGMENT.setBundle(bundle));
            }
        });
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(imsOutListFragment);

    }

    @Override
    protected void initData() {
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation is closed after a 1000 ms delay, and the reload starts at
                // once.
                refreshlayout.finishRefresh(1000);
                upData();

            }
        });
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only seekTv is handled; it reloads with the current search text.
                switch (v.getId()) {
                    case R.id.seekTv:
                        upData();
                        break;

                }
            }
        };
        getViewBinding().seekTv.setOnClickListener(noDoubleClickListener);


    }


    public void upData() {
        list.clear();
        if (imsOutListFragment != null) imsOutListFragment.notifyDataSetChanged();
        pageNum = 1;
        // Always requests page 1 with the current search text.
        layerPresenter.getImgOutList(deptId, 1, businessType, getViewBinding().businessNo.getText().toString());
    }

    @Override
    public void approvalStatusList(ImsApproval baseResponseBean) {
        // Rows are replaced, not appended. E.g. total 25 with 10 rows gives pageNum 2 and more
        // data allowed; total 10 with 10 rows marks no more data.
        list.clear();
        list.addAll(baseResponseBean.getRows());
        if (baseResponseBean.getTotal() > list.size()) {
            pageNum++;
            getViewBinding().swipeRefreshLayout.setNoMoreData(false);
        } else {
            getViewBinding().swipeRefreshLayout.setNoMoreData(true);
        }
        imsOutListFragment.notifyDataSetChanged();

        // line_zwsj, inherited from BaseFragment, is shown only when no rows came back.
        line_zwsj.setVisibility(list.size() != 0 ? View.GONE : View.VISIBLE);
    }
}
