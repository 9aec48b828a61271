/*
 * Shows one steam-fumigation inbound record and lets the user delete it or open it for editing.
 * initView reads the record id from the arguments, builds the presenter and requests the details.
 * The presenter answers through businessInDetails, which fills the bound views from the record and
 * the first entry of its detail list, and shows the edit/delete bar according to editFlag.
 * initData wires the two buttons. Delete asks for confirmation, then calls the presenter, whose
 * result comes back through incBusiness. Edit passes the loaded record to the add page, so it
 * depends on businessInDetails having already stored data.
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSteamFumigationDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BusinessInDetailList;
import com.garvemex.app.global.bean.IncBusinessBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

/**
 * 蒸熏间入库详情
 */

public class SteamFumigationDetailsFragment extends BaseFragment<FragmentSteamFumigationDetailsBinding> implements IncubateContract.getBusinessInDetails, IncubateContract.setIncBusiness {
    /**
     * Built with this fragment as both contract views, so detail results arrive in
     * businessInDetails and delete results in incBusiness.
     */
    IncubatePresenter incubatePresenter;

    BusinessInDetailList businessInDetail;
    private TextView delete, edit;
    private String id;

    private ViewRemark viewRemark;

    /**
     * Last successfully loaded record, kept so the edit button can hand the whole object to the
     * add page.
     */
    IncBusinessBean.Data data;

    private EditText remark;

    ViewTotHeader viewTotHeader;

    @Override
    protected void initView() {
        viewRemark = getView().findViewById(R.id.viewRemark);

        // Hidden until the loaded record's editFlag says the record may be changed.
        getView().findViewById(R.id.linearEditFlag).setVisibility(View.GONE);

        delete = getView().findViewById(R.id.delete);
        edit = getView().findViewById(R.id.edit);

        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.入库信息, 0, false);

        remark = getView().findViewById(R.id.remark);
        // Clearing both focus flags keeps the remark box from taking focus, so it only displays
        // text.
        remark.setFocusable(false);
        remark.setFocusableInTouchMode(false);


        // The same id is used for loading the details and for deleting the record.
        id = getArguments().getString("id");

        incubatePresenter = new IncubatePresenter(this, this);

        incubatePresenter.getBusinessInDetails(id);

    }

    @Override
    protected void initData() {
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.delete://删除
                        // Without an id there is nothing to delete, so the confirmation dialog is
                        // never shown.
                        if (id != null) {
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", "是否确定删除此入库信息", true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... _item) {
                                    // Only the "affirm" action deletes and dismisses; any other
                                    // action is ignored here.
                                    switch (_item[0]) {
                                        case "affirm":
                                            incubatePresenter.deleteBusinessInDetails(id);
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        }
                        break;
                    case R.id.edit://编辑
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        // Type 0 matches the whole-car tab of the list page, which is the tab that
                        // opens this detail page.
                        bundle.putInt("type",0);
                        bundle.putSerializable("data", data);
                        bundle.putString("name", data.getDeptName());
                        toFragmentPage(VeinRouter.STEAMFUMIGATIONADDFRAGMENT.setBundle(bundle));
                        // The detail page closes once the editor is opened, so it is not left
                        // behind the editor.
                        getActivity().finish();
                        break;
                }
            }
        };

        delete.setOnClickListener(onClickListener);
        edit.setOnClickListener(onClickListener);

    }

    @Override
    public void businessInDetails(IncBusinessBean baseResponseBean) {
        // On failure nothing is written, and the views keep whatever they showed before.
        if (baseResponseBean.isSucceeded()) {

            data = baseResponseBean.getData();

            List<BusinessInDetailList> businessInDetailList = data.getBusinessInDetailList();
            if (businessInDetailList != null && !businessInDetailList.isEmpty()) {

                // Only the first detail entry is shown. If the list is null or empty, the egg
                // date, weight, name and age fields stay unchanged.
                businessInDetail = businessInDetailList.get(0);

                getViewBinding().eggDate.setText(businessInDetail.getEggDate());
                // A range with begin 55 and end 60 is shown as "55-60".
                getViewBinding().avgEggWeight.setText(businessInDetail.getAvgEggWeightBegin() + "-" + businessInDetail.getAvgEggWeightEnd());
                getViewBinding().shortName.setText(businessInDetail.getShortName());
                // For example, day age 200 and week age 28 are shown as "200(28)".
                getViewBinding().dayAge.setText(businessInDetail.getDayAge() + "(" + businessInDetail.getWeekAge() + ")");

            }

            getViewBinding().farmName.setText(data.getDeptName());
            getViewBinding().inCarCount.setText(data.getInCarCount());
            getViewBinding().inDate.setText(data.getInDate());
            // Appending "" turns the count into a String before it is set as text.
            getViewBinding().eggCount.setText(data.getEggCount() + "");
            getViewBinding().createByName.setText(data.getCreateByName());

            // The remark row is hidden when the remark is null or empty.
            viewRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
            remark.setText(DateUtils.getContent(data.getRemark()));

            //是否可以编辑 0、不可修改 1、可修改
            if (data.getEditFlag()==0) {
                // Values other than 0 and 1 leave the bar as it was, which is hidden after
                // initView.
                getView().findViewById(R.id.linearEditFlag).setVisibility(View.GONE);
            } else if (data.getEditFlag()==1) {
                getView().findViewById(R.id.linearEditFlag).setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    public void incBusiness(ObjectBean baseResponseBean) {
        // The server message is shown in every case, but the page closes only on success.
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded())
            getActivity().finish();
    }
}
