/*
 * Lists approval records for one department, filtered by a business type chosen from three tabs
 * (purchase, out-apply and salary), by business number and by applicant name. Every reload goes
 * through upData, which clears the shared list and asks LayerPresenter for page 1. The presenter
 * answers through approvalStatusList, which refills the same list the adapter holds and toggles
 * the empty view. Tapping a row opens the detail page that matches that record's own business
 * type.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentApprovalstatusListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.fragment.info.approval.ImsBusinessTypeEnum;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalStatusListFragment extends BaseFragment<FragmentApprovalstatusListBinding> implements LayerController.getApprovalStatusList {

    LayerPresenter layerPresenter;
    /**
     * Reset to 1 on each reload and raised in approvalStatusList while more rows remain. The
     * request in upData passes 1 directly.
     */
    int pageNum = 1;
    /**
     * Business-type filter sent with each request. The value 0 turns off the type check on
     * responses in approvalStatusList.
     */
    int businessType = 0;
    String deptId;

    List<ImsApproval.Data> list = new ArrayList<>();
    ApprovalStatusListAdapter approvalStatusListAdapter;

    @Override
    protected void initView() {
        businessType =getArguments().getInt("businessType");
        EventBus.getDefault().register(this);
        deptId = getArguments().getString("farmId");
        layerPresenter = new LayerPresenter(this);
        getViewBinding().tabLayout.addTab(getViewBinding().tabLayout.newTab()
                .setText(ImsBusinessTypeEnum.BUSINESS_PURCHASE.getRemark()).setTag(ImsBusinessTypeEnum.BUSINESS_PURCHASE.getCode()));
        getViewBinding().tabLayout.addTab(getViewBinding().tabLayout.newTab()
                .setText(ImsBusinessTypeEnum.BUSINESS_OUT_APPLY.getRemark()).setTag(ImsBusinessTypeEnum.BUSINESS_OUT_APPLY.getCode()));
        getViewBinding().tabLayout.addTab(getViewBinding().tabLayout.newTab()
                .setText(ImsBusinessTypeEnum.BUSINESS_SALARY.getRemark()).setTag(ImsBusinessTypeEnum.BUSINESS_SALARY.getCode()));
        // The code is read back through ImsBusinessTypeEnum so that the comparison below uses the
        // same value that was stored as each tab's tag.
        int code = ImsBusinessTypeEnum.getCodeEnum(businessType).getCode();
        // 遍历找到匹配code的标签，并选中对应的Tab
        int selectedIndex = 0; // 默认选中第一个标签
        for (int i = 0; i < getViewBinding().tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = getViewBinding().tabLayout.getTabAt(i);
            if (tab != null) {
                Object tag = tab.getTag();
                if (tag != null && tag.equals(code)) {
                    selectedIndex = i; // 找到匹配的标签，记录其索引
                    break;
                }
            }
        }

        // 根据匹配的标签索引，选中对应的Tab
        if (selectedIndex >= 0 && selectedIndex < getViewBinding().tabLayout.getTabCount()) {
            TabLayout.Tab selectedTab = getViewBinding().tabLayout.getTabAt(selectedIndex);
            if (selectedTab != null) {
                selectedTab.select();
            }
        }
        // The listener is attached only after the starting tab is selected, so that selection does
        // not start a load. The explicit upData below makes the first request instead.
        getViewBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                businessType=Integer.valueOf(tab.getTag().toString());
                upData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        upData();
        approvalStatusListAdapter = new ApprovalStatusListAdapter(list);
        approvalStatusListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The detail page is picked from the row's own business type, not from the current
                // tab. All three pages get the business id, the business number and the approver
                // mode flag in the same bundle.
                ImsApproval.Data data = list.get(item);
                ImsBusinessTypeEnum codeEnum = ImsBusinessTypeEnum.getCodeEnum(data.getBusinessType());
                Bundle bundle = new Bundle();
                bundle.putString("sysSalaryId", data.getBusinessId());
                bundle.putString("name", data.getBusinessNo());
                bundle.putString("type", "approver");
                switch (codeEnum) {
                    case BUSINESS_PURCHASE:
                        toFragmentPage(VeinRouter.PURCHASEDETAILSFRAGMENT.setBundle(bundle));
                        break;
                    case BUSINESS_OUT_APPLY:
                        toFragmentPage(VeinRouter.IMSOUTDETAILSFRAGMENT.setBundle(bundle));
                        break;
                    case BUSINESS_SALARY:
                        toFragmentPage(VeinRouter.PAYCHECKDETAILSFRAGMENT.setBundle(bundle));
                        break;
                }
            }
        });
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(approvalStatusListAdapter);
    }

    @Override
    protected void initData() {
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator closes after a fixed 1000 ms delay, not when the reload
                // returns.
                refreshlayout.finishRefresh(1000);
                upData();
            }
        });
        NoDoubleClickListener o = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.seekTv:
                    case R.id.createByNameImg:
                        //搜索
                        upData();
                        break;
                }
            }
        };
        getViewBinding().seekTv.setOnClickListener(o);
        getViewBinding().createByNameImg.setOnClickListener(o);
    }

    public void upData() {
        list.clear();
        pageNum = 1;
        // The search fields are read only at request time. Typing alone does not filter until a
        // search control, a tab change or a refresh calls this method.
        layerPresenter.getApprovalStatusList(deptId, 1, businessType, getViewBinding().businessNo.getText().toString(), getViewBinding().createByName.getText().toString());
    }


    @Override
    public void approvalStatusList(ImsApproval baseResponseBean) {
        // A non-empty response whose first row has a different business type from the current
        // filter is dropped, so a late reply for a previously selected tab cannot overwrite the
        // list. When businessType is 0, every response is accepted.
        if (businessType != 0 && !baseResponseBean.getRows().isEmpty()
                && ImsBusinessTypeEnum.getCodeEnum(baseResponseBean.getRows().get(0).getBusinessType()) != ImsBusinessTypeEnum.getCodeEnum(businessType)) {
            return;
        }
        list.clear();
        list.addAll(baseResponseBean.getRows());
        // 提示是否上拉加载更多
        if (baseResponseBean.getTotal() > list.size()) {
            // For example, a total of 25 with 10 rows received means more data remains, so pageNum
            // becomes 2 and load-more stays enabled. A total of 10 with 10 rows marks no more
            // data.
            pageNum++;
            getViewBinding().swipeRefreshLayout.setNoMoreData(false);
        } else {
            getViewBinding().swipeRefreshLayout.setNoMoreData(true);
        }
        approvalStatusListAdapter.notifyDataSetChanged();
        // line_zwsj is the empty-state view. It is shown only when the accepted response has no
        // rows.
        line_zwsj.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent eventBusMessgae) {
        // An "Approval" message reloads the list with the current tab and search filters, and
        // other messages are ignored.
        if (eventBusMessgae.getMessage().equals("Approval"))
            upData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
