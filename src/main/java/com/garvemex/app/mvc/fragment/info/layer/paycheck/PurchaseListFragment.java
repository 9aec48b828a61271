/*
 * Lists purchase approval records for a department, with a business-number search box and
 * pull-to-refresh. initView reads the department, creates the presenter and starts the first load
 * before the adapter exists, then builds the adapter over the shared list. approvalStatusList
 * later refills that list from the response. The search button and a pull both run upData, which
 * resends the request with whatever is typed in businessNo. Tapping a row opens the purchase
 * details screen for that record.
 */
package com.garvemex.app.mvc.fragment.info.layer.paycheck;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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

public class PurchaseListFragment extends BaseFragment<FragmentPurchaseListBinding> implements LayerController.getApprovalStatusList {
    String deptId;
    LayerPresenter layerPresenter;
    purchaseListAdapter purchaseListAdapter;
/**
 * Sent unchanged as the business type in every purchase-list request, and nothing here changes it.
 */
int businessType=0;
    int pageNum = 1;
    List<ImsApproval.Data> list = new ArrayList<>();
    @Override
    protected void initView() {
        // The department comes from the "farmId" argument, as in the paycheck list.
        deptId=getArguments().getString("farmId");
        layerPresenter=new LayerPresenter(this);
        // Runs before the adapter is created, which is why upData checks the adapter for null.
        upData();
        purchaseListAdapter=new purchaseListAdapter(list);
        purchaseListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                ImsApproval.Data data = list.get(item);
                Bundle bundle = new Bundle();
                // The purchase id travels under the "sysSalaryId" key, which is the key
                // purchaseDetailsFragment reads.
                bundle.putString("sysSalaryId", data.getId());
                bundle.putString("type", "submitter");
                bundle.putString("name", data.getBusinessNo());
                toFragmentPage(VeinRouter.PURCHASEDETAILSFRAGMENT.setBundle(bundle));
            }
        });
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(purchaseListAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                upData();
            }
        });

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.seekTv:
                        upData();
                        break;
                }
            }
        };

        getViewBinding().seekTv.setOnClickListener(noDoubleClickListener);

    }

    /**
     * Empties the shown rows, resets paging and requests again with the current search text.
     */
    public void upData(){
        list.clear();
        if (purchaseListAdapter != null) purchaseListAdapter.notifyDataSetChanged();
        pageNum = 1;
        // Always asks for page 1 and passes the current search text, so an empty box sends an
        // empty string.
        layerPresenter.getPurchaseList(deptId,1,businessType,getViewBinding().businessNo.getText().toString());
    }



    @Override
    public void approvalStatusList(ImsApproval baseResponseBean) {
        // Every request here fetches page 1, so the rows replace those held and never repeat.
        list.clear();
        list.addAll(baseResponseBean.getRows());
        // Same paging rule as the paycheck list: load-more stays enabled only while the total
        // exceeds the rows held.
        if (baseResponseBean.getTotal()>list.size()){
            pageNum++;
            getViewBinding().swipeRefreshLayout.setNoMoreData(false);
        }else {
            getViewBinding().swipeRefreshLayout.setNoMoreData(true);
        }
        purchaseListAdapter.notifyDataSetChanged();
        // line_zwsj appears only when no rows came back.
        line_zwsj.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
