/*
 * Shows one batch's details, fetched by uuId through ChickenPresenter each time the fragment
 * resumes. batchGatherDetail fills the header fields, then shows either the entry button, when the
 * batch has no house details, or ViewBatchInHouseList, when it has some. The type field chooses
 * between the list's first fill and a refresh. The settings icon opens a batch list dialog for
 * this batch, and the entry button opens the in-house entry page.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchDetails2Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class BatchDetailsFragment extends BaseFragment<FragmentBatchDetails2Binding> implements ChickenContract.getBatchGatherDetail {
    ViewBatchInHouseList viewBatchInHouseList;
    ChickenPresenter chickenPresenter;
    String uuId;
    /**
     * Chooses how the house list is filled: "data" calls into with the child fragment manager, and
     * "upData" calls into2. Nothing here resets it, so after the first tap on the list every later
     * fill uses into2.
     */
    String type = "data";

    @Override
    protected void initView() {
        viewBatchInHouseList = (ViewBatchInHouseList) getView().findViewById(R.id.viewBatchInHouseList);
        // Both views stay hidden until the first response decides which one applies.
        getViewBinding().inHouse.setVisibility(View.GONE);
        viewBatchInHouseList.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_setting1);
        uuId = getArguments().getString("uuId");
        chickenPresenter = new ChickenPresenter(this);
        ViewTotHeader viewTotHeader = getViewBinding().cardView1.findViewById(R.id.viewTotHeader);
        viewTotHeader.into(getString(R.string.批次信息), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than initView also refreshes the details when the user
        // returns from the entry page.
        chickenPresenter.getBatchGatherDetail(uuId);
    }

    @Override
    protected void initData() {
        viewBatchInHouseList.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                type = "upData";
                chickenPresenter.getBatchGatherDetail(uuId);
            }
        });
        NoDoubleClickListener click = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.inHouse://录入
                        Bundle bundle = new Bundle();
                        // batchDetail is read without a check because inHouse only becomes visible
                        // in batchGatherDetail, after batchDetail is set.
                        bundle.putString("name", batchDetail.getFarmName() + "-" + batchDetail.getBatchId());
                        bundle.putString("uuId", batchDetail.getId());
                        toFragmentPage(VeinRouter.BATCHINHOUSEFRAGMENT.setBundle(bundle));
                        break;

                    case R.id.core_iv_right:
                        // The settings icon is visible from initView on, so it can be tapped
                        // before the first response has set batchDetail.
                        if (batchDetail == null) {
                            break;
                        }
                        new LayerAndBredBatchListDialog(batchDetail.getId()).show(getChildFragmentManager(), "");
                        break;
                }
            }
        };
        getViewBinding().inHouse.setOnClickListener(click);
        ivRight.setOnClickListener(click);
    }

    BatchDetailBean.Data batchDetail;

    @Override
    public void batchGatherDetail(BatchDetailBean baseResponseBean) {
        getViewBinding().inHouse.setVisibility(View.GONE);
        viewBatchInHouseList.setVisibility(View.GONE);
        batchDetail = baseResponseBean.getData();
        getViewBinding().batchId.setText(batchDetail.getBatchId());
        getViewBinding().startDate.setText(batchDetail.getStartDate());
        getViewBinding().strainName.setText(batchDetail.getStandardStrainName());
        getViewBinding().remark.setText(DateUtils.getContent(batchDetail.getRemark()));
        // For example, a batch with a null or empty details list shows only the entry button, and
        // a batch with house rows shows only the list.
        if (batchDetail.getDetails() == null || batchDetail.getDetails().size() == 0) {
            getViewBinding().inHouse.setVisibility(View.VISIBLE);
        } else {
            viewBatchInHouseList.setVisibility(View.VISIBLE);
            switch (type) {
                case "upData":
                    viewBatchInHouseList.into2(batchDetail);
                    break;
                case "data":
                    viewBatchInHouseList.into(batchDetail, getChildFragmentManager());
                    break;
            }

        }


    }
}
