/*
 * Shows one sale record read-only and offers a jump to editing it. initView reads the "id"
 * argument and asks the presenter for the record, and saleList fills the views once it arrives and
 * keeps it in data. The edit button does nothing until that record exists; it then passes the
 * record as "data" to the add/edit form and closes this activity. Only the counts for the record's
 * chicken level (0 for A, 1 for B) are shown.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSellDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SaleListBean;
import com.garvemex.app.global.bean.SaleListDetails;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class SellDetailsFragment extends BaseFragment<FragmentSellDetailsBinding> implements IncubateContract.getSaleList {

    IncubatePresenter incubatePresenter;
    String id;
    ViewTotHeader viewTotHeader;
    /**
     * Null until saleList succeeds with data, which keeps the edit button inert.
     */
    SaleListDetails data;

    @Override
    protected void initView() {
        id = getArguments().getString("id");
        viewTitle.setVisibility(getArguments().getInt("type"));
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.出售信息, 0, false);
        // Uses the single-callback presenter constructor; the answer arrives in saleList.
        incubatePresenter = new IncubatePresenter(this);
        incubatePresenter.getSaleDetails(id);
    }

    @Override
    protected void initData() {
        getViewBinding().edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    bundle.putString("name", data.getDeptName());
                    // The serialized record puts SellAddFragment into "put" mode, and type 0
                    // (VISIBLE) shows its title.
                    bundle.putInt("type", 0);
                    toFragmentPage(VeinRouter.SELLADDFRAGMENTADD.setBundle(bundle));
                    // Closes this activity; after a successful save the edit form opens a fresh
                    // details page through its envAdd.
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void saleList(SaleListBean baseResponseBean) {
        // A failed response is ignored, leaving the views blank and editing disabled.
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            if (data != null) {
                getViewBinding().recordRemark.setVisibility(
                        TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE
                );

                // The edit row is shown only when editFlag is 1.
                getView().findViewById(R.id.linearEditFlag).setVisibility(
                        data.getEditFlag() == 1 ? View.VISIBLE : View.GONE
                );

                getViewBinding().deptName.setText(data.getDeptName());
                getViewBinding().saleDate.setText(data.getSaleDate());
                getViewBinding().shortName.setText(data.getShortName());
                getViewBinding().outDate.setText(data.getOutDate());
                // For example, a begin weight of 40 and an end weight of 45 show "40-45".
                getViewBinding().chickenWeight.setText(data.getChickenWeightBegin() + "-" + data.getChickenWeightEnd());
                getViewBinding().linkCustomerName.setText(data.getLinkCustomerName());
                getViewBinding().immunityName.setText(data.getImmunityName());
                getViewBinding().createByName.setText(data.getCreateByName());
                getViewBinding().remark.setText(data.getRemark());

                // Levels other than 0 or 1 leave the level and count views empty.
                if (data.getChickenLevel() == 0) {
                    getViewBinding().chickenLevel.setText("A雏");
                    getViewBinding().chickenCount.setText("" + data.getChickenACount());
                    getViewBinding().consumeCount.setText("" + data.getConsumeACount());
                    getViewBinding().saleCount.setText("" + data.getSaleACount());
                } else if (data.getChickenLevel() == 1) {
                    getViewBinding().chickenLevel.setText("B雏");
                    getViewBinding().chickenCount.setText("" + data.getChickenBCount());
                    getViewBinding().consumeCount.setText("" + data.getConsumeBCount());
                    getViewBinding().saleCount.setText("" + data.getSaleBCount());
                }
            }
        }
    }
}
