/*
 * Shows the farm's order history and lets the user pay, delete or open each order. initView,
 * through PayBase, reads farmId, shows a loading dialog, creates RenewPresenter and requests the
 * list. The orderDetailsList callback refills the shared list, toggles the empty view and closes
 * the dialog. initData wires the adapter clicks: goTo pays again with the order's stored payment
 * data, delete asks for confirmation and then asks the presenter to delete, and details opens
 * OrderDetailsFragment. A successful delete reloads the list.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentOrderDetailsListBinding;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OrderDetailsBean;
import com.garvemex.app.global.bean.OrderDetailsListBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsListFragment extends PayBase<FragmentOrderDetailsListBinding> implements RenewContract.getOrderDetailsList, RenewContract.getOrderDetailsDelete {


    /**
     * This same ArrayList is handed to the adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    List<OrderDetailsListBean.Data> list = new ArrayList<>();
    OrderDetailsListAdapter orderDetailsListAdapter;

    @Override
    protected void initView() {
        // The superclass sets farmId and registers the WeChat API, and farmId must be set before
        // the list request below.
        super.initView();
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // This fragment is passed for each of the three callback arguments, since it implements
        // both list contracts and, through PayBase, the order details contract.
        renewPresenter = new RenewPresenter(this, this, this);
        renewPresenter.getOrderDetailsList(farmId);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderDetailsListAdapter = new OrderDetailsListAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(orderDetailsListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initView();
        orderDetailsListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int item) {
                // position is the one captured when the row was bound.
                OrderDetailsListBean.Data data = list.get(position);
                switch (ob.toString()) {
                    case "goTo":
                        // Pay type 1 maps to "WeChat" and anything else to "Alipay", which are the
                        // case names PayBase.setData switches on. The order's stored
                        // getPayOrderRes is reused, so no new order is created.
                        setData(data.getPayType() == 1 ? "WeChat" : "Alipay", data.getPayOrderRes());
                        break;
                    case "delete":
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setData("", getString(R.string.是否确认删除当前待支付的订单), true);
                        hintDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Only an "affirm" result acts. Any other result leaves the order
                                // alone.
                                switch (content[0]) {
                                    case "affirm":
                                        // The trade number is read again from the list by position
                                        // when the user confirms.
                                        renewPresenter.getOrderDelete(list.get(position).getOutTradeNo());
                                        hintDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        hintDialog.show(getChildFragmentManager(), "");
                        break;
                    case "details":
                        Bundle bundle = new Bundle();
                        // The whole row is stored under "details", the key OrderDetailsFragment
                        // reads.
                        bundle.putSerializable("details", data);
                        toFragmentPage(VeinRouter.OrderDetailsFragment.setBundle(bundle));
                        break;
                }
            }
        });
    }

    @Override
    public void orderDetailsList(OrderDetailsListBean data) {
        // The list is cleared before the success check, so a failed response shows an empty list.
        list.clear();
        if (data.isSucceeded()) {
            list.addAll(data.getData());
        }
        orderDetailsListAdapter.notifyDataSetChanged();
        // line_zwsj, the empty-state view, is shown only when no rows remain, which includes after
        // a failed load.
        if (list != null && list.size() != 0)
            line_zwsj.setVisibility(View.GONE);
        else
            line_zwsj.setVisibility(View.VISIBLE);
        // This closes the loading dialog opened in initView or after a delete.
        if (toastDialog != null) toastDialog.dismiss();
    }

    @Override
    public void orderDetails(OrderDetailsBean data, String type) {
        super.orderDetails(data, type);
    }

    @Override
    public void orderDetailsListDelete(ObjectBean data) {
        if (data.isSucceeded()) {
            // After a successful delete a new loading dialog is shown. 100 ms later its text
            // changes to the save-success string and the list is requested again, and that reply's
            // callback dismisses the dialog.
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                    renewPresenter.getOrderDetailsList(farmId);
                }

            }, 100);

        } else
            ToastUtils.showToast(data.getMsg());
    }


}
