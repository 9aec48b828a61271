/*
 * Shows the approval records (RecApproval) under a 审批信息 title, using
 * ChickenDailyHouseExamineAdapter in a vertically laid out RecyclerView. setData must be called
 * before initView, which reads approvalList once. A setData call after that only replaces the
 * field.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentApproveBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecApproval;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.mvc.adapter.chicken.ChickenDailyHouseExamineAdapter;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;

import java.util.List;

public class ApproveFragment extends BaseFragment<FragmentApproveBinding> {

    List<RecApproval> approvalList;

    public ApproveFragment() {

    }

    @Override
    protected void initView() {
        Title1Fragment title1Fragment = new Title1Fragment();
        title1Fragment.setData(new TitleBean("审批信息", 0, false));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_title, title1Fragment)
                .commitAllowingStateLoss();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ChickenDailyHouseExamineAdapter houseExamineAdapter = new ChickenDailyHouseExamineAdapter();
        // A null or empty list hides the card but is still handed to the adapter.
        if (approvalList == null || approvalList.size() == 0){
            cardView.setVisibility(View.GONE);
        }else {
            cardView.setVisibility(View.VISIBLE);
        }
        houseExamineAdapter.setData(approvalList);

        getViewBinding().swipeRecyclerView.setAdapter(houseExamineAdapter);

    }


    @Override
    protected void initData() {

    }

    public void setData(List<RecApproval> approvalList) {
        this.approvalList = approvalList;
    }
}
