/*
 * Shows one hatch-out record: header labels, the egg count, each outcome count with its share of
 * the eggs, the weight range and the remark. initView sets up the header and table sizing and asks
 * the presenter for the record by id. goOutList receives it and fills the views.
 */
package com.garvemex.app.ytzh.incubate;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.TextUtils;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGoOutDetailsBinding;
import com.garvemex.app.global.bean.GoOutListBean;
import com.garvemex.app.global.bean.GoOutListDetails;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class GoOutListDetailsFragment extends BaseDetailsFragment<FragmentGoOutDetailsBinding> implements IncubateContract.getGoOutList {


    @Override
    GoOutListDetails getData() {
        // Sets the endpoint path and the edit route as well as returning the loaded bean.
        url = "ytzh/inc/business/hatcheryOut";
        veinRouter = VeinRouter.GOOUTADDFRAGMENT;
        return data;
    }

    ViewTotHeader viewTotHeader;
    GoOutListDetails data;

    @Override
    protected void initView() {
        super.initView();
        viewTotHeader = (ViewTotHeader) getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into("出维捡雏", 0, false);
        incubatePresenter = new IncubatePresenter(this, this);
        // id is an inherited field; the response arrives in goOutList.
        incubatePresenter.getGoOutDetails(id);

        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(44, getContext()));
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void goOutList(GoOutListBean baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            if ((data = baseResponseBean.getData()) == null) return;
            // The remark row is hidden when the remark is null or empty.
            getViewBinding().recordRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? GONE : VISIBLE);
            // An edit flag of 1 shows the edit row; any other value hides it.
            getView().findViewById(R.id.linearEditFlag).setVisibility(data.getEditFlag() == 1 ? VISIBLE : GONE);
            // With zero eggs the division is skipped, and the count fields keep their layout
            // values.
            if (data.getEggCount() != 0) {
                // The * 1.0 makes the division floating point, so for integer counts a share is
                // not cut to 0. For example, 90 of 1000 eggs gives 9.0, rounded to two decimals.
                String chickenAShare = BigDecimalUtil.round(data.getChickenACount() * 1.0 / data.getEggCount() * 100, 2).toPlainString() + "(%)";
                String chickenBShare = BigDecimalUtil.round(data.getChickenBCount() * 1.0 / data.getEggCount() * 100, 2).toPlainString() + "(%)";
                String deadShare = BigDecimalUtil.round(data.getDeadCount() * 1.0 / data.getEggCount() * 100, 2).toPlainString() + "(%)";
                String balutShare = BigDecimalUtil.round(data.getBalutCount() * 1.0 / data.getEggCount() * 100, 2).toPlainString() + "(%)";
                getViewBinding().eggCount.setText("" + data.getEggCount());
                getViewBinding().chickenACount.setText(data.getChickenACount() + "|" + chickenAShare);
                getViewBinding().chickenBCount.setText(data.getChickenBCount() + "|" + chickenBShare);
                getViewBinding().deadCount.setText(data.getDeadCount() + "|" + deadShare);
                getViewBinding().balutCount.setText(data.getBalutCount() + "|" + balutShare);
            }
            getViewBinding().shortName.setText(data.getShortName());
            getViewBinding().outDate.setText(data.getOutDate());
            // The weight is shown as a begin-end range.
            getViewBinding().chickenWeight.setText(data.getChickenWeightBegin() + "-" + data.getChickenWeightEnd());
            getViewBinding().createByName.setText(data.getCreateByName());
            getViewBinding().remark.setText(DateUtils.getContent(data.getRemark()));

        }
    }

}
