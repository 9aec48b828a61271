/*
 * Shows one order's summary and its line items from an OrderDetailsListBean.Data stored under the
 * "details" serializable argument, which OrderDetailsListFragment puts there. Both card headers
 * are set before the null check, so they appear even without data. With data, the summary text
 * views are filled and the order's detail list goes to OrderDetailsAdapter. initData does nothing.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentOrderDetailsBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.OrderDetailsListBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class OrderDetailsFragment extends BaseFragment<FragmentOrderDetailsBinding> {

    OrderDetailsListBean.Data details;

    @Override
    protected void initView() {
        // A missing "details" key gives null here, which the early return below handles after the
        // headers are set.
        details = (OrderDetailsListBean.Data) getArguments().getSerializable("details");
        ((ViewTotHeader) getViewBinding().cardView1.findViewById(R.id.viewTotHeader)).into(getString(R.string.订单概要), false);
        ((ViewTotHeader) getViewBinding().cardView2.findViewById(R.id.viewTotHeader)).into(getString(R.string.订单详情), false);
        if (details == null) return;
        getViewBinding().orderPrice.setText("实付金额：¥  " + details.getRealPrice());
        getViewBinding().createBy.setText("支付账号：" + details.getCreateBy());
        getViewBinding().outTradeNo.setText("订单号：" + details.getOutTradeNo());
        getViewBinding().payYear.setText("付费方式：按年(" + details.getPayYear() + "年)");
        // The pay time is formatted by DateUtils.getContent rather than shown raw.
        getViewBinding().createTime.setText("支付时间：" + DateUtils.getContent(details.getPayTime()));
        // Pay type 1 is shown as WeChat, and every other value is shown as Alipay.
        getViewBinding().payType.setText("支付渠道：" + (details.getPayType() == 1 ? "微信" : "支付宝"));
        // The status text comes from looking up the status code in XKPayStatus.
        getViewBinding().payStatus.setText("支付状态：" + XKPayStatus.getByCode(details.getPayStatus()).getInfo());

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the bean's own detail list, so the rows follow that list.
        OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(details.getDetailList());
        getViewBinding().swipeRecyclerView.setAdapter(orderDetailsAdapter);
    }

    @Override
    protected void initData() {

    }
}
