/*
 * Shows the details of one batch, chosen by the "uuId" argument. initView stores the id, builds
 * the presenter and header, and gives the list a vertical layout. Each onResume asks
 * ChickenPresenter for the batch gather detail, which comes back through batchGatherDetail. That
 * callback fills the text fields and, if the batch has detail rows, binds them to
 * ViewBatchInHouseListAdapter. onResume relies on initView having set chickenPresenter and uuId
 * first.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchDetails3Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.fragment.info.layer.ViewBatchInHouseListAdapter;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class BreedingChickenBatchDetailsFragment extends BaseFragment<FragmentBatchDetails3Binding> implements ChickenContract.getBatchGatherDetail {

    ChickenPresenter chickenPresenter;

    String uuId;
    BatchDetailBean.Data batchDetail;

    @Override
    protected void initView() {
        // Read once per view creation; every later onResume refresh reuses this id.
        uuId = getArguments().getString("uuId");
        // The fragment passes itself as the contract view, so results arrive through
        // batchGatherDetail.
        chickenPresenter = new ChickenPresenter(this);
        ViewTotHeader viewTotHeader = getViewBinding().cardView1.findViewById(R.id.viewTotHeader);
        viewTotHeader.into("批次信息", false);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking here rather than in initView reloads the detail each time the fragment comes back
        // to the foreground.
        chickenPresenter.getBatchGatherDetail(uuId);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void batchGatherDetail(BatchDetailBean data) {
        batchDetail = data.getData();
        getViewBinding().batchId.setText(batchDetail.getBatchId());
        getViewBinding().startDate.setText(batchDetail.getStartDate());
        getViewBinding().strainName.setText(batchDetail.getStandardStrainName());
        // Only the remark goes through DateUtils.getContent; the other fields are shown as they
        // arrive.
        getViewBinding().remark.setText(DateUtils.getContent(batchDetail.getRemark()));
        // A null or empty detail list skips binding, so the list keeps its previous adapter, or
        // has none on first load.
        if (batchDetail.getDetails() != null && !(batchDetail.getDetails().size() == 0)) {
            batchDetail.getDetails().forEach(details -> {
                // Every row is flagged true before the adapter receives it.
                details.setABoolean(true);
            });
            ViewBatchInHouseListAdapter adapter = new ViewBatchInHouseListAdapter(batchDetail.getDetails(), getContext());
            getViewBinding().swipeRecyclerView.setAdapter(adapter);
            adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
                @Override
                public void onItemClick(Object t, int position, int type) {
                }
            });
        }
    }
}
