/*
 * Shows one slaughter record. It reads the record id from its arguments, asks the presenter for
 * the detail, and when the result arrives fills the header text, the detail rows and an approval
 * sub-fragment. The fragment and its adapter share one list object, which the callback clears and
 * refills in place before notifying the adapter. The request is started before the adapter is
 * created, so slaughterListDetail assumes the adapter already exists when it runs.
 */
package com.garvemex.app.ytzh.slaughter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSlaughterDetailBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SlaughterDetailBean;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.tool.AnnotationProcessor;
import com.garvemex.app.mvc.fragment.ytzhInfo.ApproveFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.ytzh.YtzhContract;
import com.garvemex.app.ytzh.YtzhPresenter;

import java.util.ArrayList;
import java.util.List;

public class SlaughterDetailFragment extends BaseFragment<FragmentSlaughterDetailBinding> implements YtzhContract.SlaughterListDetail {
    YtzhPresenter ytzhPresenter;
    String id;
    /**
     * The same object is handed to the adapter. It is cleared and refilled but never replaced, so
     * the adapter always sees its current contents.
     */
    List<SlaughterDetailBean.Data.DetailList> detailList = new ArrayList<>();
    SlaughterDetailAdapter slaughterDetailAdapter;

    @Override
    protected void initView() {
        // The caller must pass the record id under "id", as SlaughterFragment does when a
        // first-column cell is tapped.
        id = getArguments().getString("id");
        ytzhPresenter = new YtzhPresenter(this);
        ytzhPresenter.getSlaughterDetail(id);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        slaughterDetailAdapter = new SlaughterDetailAdapter(detailList);
        getViewBinding().swipeRecyclerView.setAdapter(slaughterDetailAdapter);
        ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into("备注", false);
    }

    @Override
    public void slaughterListDetail(SlaughterDetailBean data) {
        detailList.clear();
        if (data.isSucceeded()) {
            SlaughterDetailBean.Data records = data.getData();
            AnnotationProcessor.validateAndProcessValue(records);
            // The approval status arrives as text and is parsed with Integer.valueOf before the
            // XKApprovalStatus lookup, so a non-numeric value throws NumberFormatException. The
            // date and the status go on two lines of the same view.
            getViewBinding().farmName.setText("屠宰日期：" + records.getSlaughterhouseDate() + "\n" + "流程状态：" + XKApprovalStatus.getByCode(Integer.valueOf(records.getApprovalStatus())).getInfo());
            getViewBinding().batchName.setText("批次：" + records.getBatchName());
            getViewBinding().remark.setText(records.getRemark());
            // The rows are added to the shared list, then notifyDataSetChanged redraws every row.
            detailList.addAll(records.getDetailList());
            slaughterDetailAdapter.notifyDataSetChanged();


            // Each successful response puts a new ApproveFragment into frameLayout_approve,
            // replacing the one there before.
            ApproveFragment approveFragment = new ApproveFragment();
            approveFragment.setData(records.getApprovalList());
            // commitAllowingStateLoss lets the transaction run even after the fragment's state has
            // been saved, at the cost of the change possibly being lost on restore.
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_approve, approveFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {

    }
}
