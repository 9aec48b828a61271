/*
 * Shows the details of one plate-setting record. initView asks the presenter for the record by id,
 * and the plateList callback stores the returned PlateDetails and fills the bound views. getData
 * gives the stored record to the base class along with the endpoint path and the edit route, so it
 * returns null until the response has arrived.
 */
package com.garvemex.app.ytzh.incubate;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPlatevDetailsBinding;
import com.garvemex.app.global.bean.PlateDetails;
import com.garvemex.app.global.bean.PlateListBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;

public class SetTrayDetailsFragment extends BaseDetailsFragment<FragmentPlatevDetailsBinding> implements IncubateContract.getPlateList {

    /**
     * Null until a successful response reaches plateList.
     */
    PlateDetails data;

    @Override
    PlateDetails getData() {
        // Each call also sets the base class's url and veinRouter before returning the record.
        url = "ytzh/inc/business/plate";
        veinRouter = VeinRouter.SETTRAYADDCODEFRAGMENT;
        return data;
    }

    @Override
    protected void initView() {
        super.initView();
        incubatePresenter = new IncubatePresenter(this, this);
        incubatePresenter.getPlateDetails(id);
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public void plateList(PlateListBean baseResponseBean) {       //落盘填写 详情
        // On a failed response nothing is stored or shown, and data stays null.
        if (baseResponseBean.isSucceeded()) {
            data = baseResponseBean.getData();
            // The edit area is shown only when editFlag is exactly 1; any other value hides it.
            getView().findViewById(R.id.linearEditFlag).setVisibility(data.getEditFlag() == 1 ? View.VISIBLE : View.GONE);

            getViewBinding().boxCode.setText(data.getBoxCode());   //入孵信息
            getViewBinding().shortName.setText(data.getShortName());
            getViewBinding().plateDate.setText(data.getPlateDate());
            // The remark row is hidden when the remark is null or empty; its text is set further
            // down through DateUtils.getContent.
            getViewBinding().recordRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
            getViewBinding().eggCount.setText(data.getEggCount() + "");

            getViewBinding().clearEggCount.setText(data.getClearEggCount() + "");    //落盘信息

            getViewBinding().deadEggCount.setText(data.getDeadEggCount() + "");
            getViewBinding().rottenEggCount.setText(data.getRottenEggCount() + "");
            getViewBinding().brokenEggCount.setText(data.getBrokenEggCount() + "");
            getViewBinding().qualifiedEggCount.setText(data.getQualifiedEggCount() + "");

            getViewBinding().remark.setText(DateUtils.getContent(data.getRemark()));

            getViewBinding().createByName.setText(data.getCreateByName());
        }
    }
}
