/*
 * Shows the details of one medication receipt, identified by the "id" argument, and offers delete
 * and close actions. initView fetches the receipt with getPar. It turns the first detail entry
 * into label/value FastBean rows and shows the approval status text. The data field set by that
 * callback is shared with onClick, which ignores clicks until it is loaded. Delete asks for
 * confirmation and finishes the host activity on success. Close sets the approval status to 1,
 * sends the receipt for revocation and finishes.
 */
package com.garvemex.app.mvc.fragment.pharmacy;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPharmacyParBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FastBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PharmacyParBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.XKApprovalStatus;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.pharmacy.PharmacyParAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.PharmacyMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药单详情
 */
public class PharmacyParFragment extends BaseFragment<FragmentPharmacyParBinding> implements View.OnClickListener {

    PharmacyParAdapter pharmacyParAdapter;
    /**
     * Stays null until getPar returns. It is also null if the server returns no receipt.
     */
    PharmacyParBean.Data data;
    String id;

    PharmacyMode pharmacyMode = new PharmacyMode();

    @Override
    protected void initView() {
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().delete.setOnClickListener(this);
        id = getArguments().getString("id");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pharmacyParAdapter = new PharmacyParAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(pharmacyParAdapter);

        // Rows are built in the callback, and the UI work is then posted to the main thread.
        pharmacyMode.getPar(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                data = (PharmacyParBean.Data) dateBean;


                // Stays empty when the receipt or its detail list is missing, so the adapter shows
                // no rows.
                List<FastBean> list = new ArrayList<>();
                if (data != null) {
                    List<PharmacyParBean.Data.DetailList> detailList = data.getDetailList();
                    if (detailList != null && detailList.size() != 0) {
                        // Only the first detail entry is shown; any later entries are ignored.
                        PharmacyParBean.Data.DetailList detailListBean = detailList.get(0);
                        list.add(new FastBean("用药", detailListBean.getDicName(), true));
                        list.add(new FastBean("栋舍", detailListBean.getDeptName(), true));
                        list.add(new FastBean("用药日期", detailListBean.getMedicationDay(), true));
                        // Blank specs, sub unit and remark are shown as "--".
                        list.add(new FastBean("规格", TextUtils.isEmpty(detailListBean.getSpecs()) ? "--" : detailListBean.getSpecs(), false));
                        // Numeric values become text by concatenation with "".
                        list.add(new FastBean("主数量", detailListBean.getMainCount() + "", true));
                        list.add(new FastBean("主单位", detailListBean.getMainUnit(), true));
                        list.add(new FastBean("辅数量", detailListBean.getMainCount() + ""));
                        list.add(new FastBean("辅单位", TextUtils.isEmpty(detailListBean.getSubUnit()) ? "--" : detailListBean.getSubUnit(), true));
                        list.add(new FastBean("单价", detailListBean.getUnitPrice() + "", true));
                        list.add(new FastBean("总金额", detailListBean.getItemAmount() + "", false));
                        list.add(new FastBean("备注", !TextUtils.isEmpty(detailListBean.getRemark()) ? detailListBean.getRemark() : "--", true));
                    }
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        if (data != null) {
                            // The numeric status is mapped through XKApprovalStatus.getByCode to
                            // its display text.
                            getViewBinding().approvalStatus.setText(XKApprovalStatus.getByCode(data.getApprovalStatus()).getInfo());
                        }
                        //设置数据
                        pharmacyParAdapter.setData(list);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons do nothing until the receipt has loaded.
        if (data == null) return;
        switch (v.getId()) {

            case R.id.delete://删除
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("", getString(R.string.是否确定删除) + "\n" + getString(R.string.单号为) + data.getOddId() + getString(R.string.的数据项), true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        // Only "affirm" deletes; once the server accepts it the host activity is
                        // finished, else its message is shown.
                        switch (content[0]) {
                            case "affirm":
                                //删除
                                pharmacyMode.delete(data.getId(), new GeneralController() {
                                    @Override
                                    public void onData(Object dateBean) {
                                        ObjectData objectData = (ObjectData) dateBean;
                                        if (objectData.getCode() == 200) getActivity().finish();
                                        else ToastUtils.showToast(objectData.getMsg());
                                    }
                                });
                                // Closed right after the request is sent, before the reply
                                // arrives.
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
                break;

            case R.id.close://关闭
                // The progress dialog stays up until the revocation callback runs.
                ToastDialog toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                // The status is set on the loaded object itself, and the whole object is then sent
                // to revocation.
                data.setApprovalStatus(1);
                pharmacyMode.revocation(data, new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        if (toastDialog != null) toastDialog.dismiss();
                        // Finishes whatever the callback's result is.
                        getActivity().finish();
                    }
                });
                break;
        }
    }


    @Override
    protected void initData() {

    }
}
