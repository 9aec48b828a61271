/*
 * Sends the renewal-related HTTP requests and passes each parsed response back to a screen through
 * RenewContract callbacks. Each constructor stores only the callbacks one screen needs, so an
 * instance should only be used for requests whose callback it was given. Every request method
 * fills a RequestParams with a tag and a relative url, plus a type for the delete and post calls
 * and a body for the post, sends it through the request object from AppManager, switches to the
 * Android main thread, and forwards any non-null response in onNext. Nothing is done on
 * completion, and no callback is made for a null response.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OrderDetailsBean;
import com.garvemex.app.global.bean.OrderDetailsListBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;

import rx.android.schedulers.AndroidSchedulers;

public class RenewPresenter {
    RenewContract.getRenewList renewList;
    RenewContract.getOrgStatus orgStatus;
    RenewContract.getPayUnitPrice payUnitPrice;
    RenewContract.getOrderDetailsList orderDetailsList;
    RenewContract.getOrderDetailsDelete orderDetailsDelete;
    RenewContract.getOrderDetails orderDetails;

    /**
     * Used by the renewal list screen, which needs the house list and the renewal status check.
     */
    RenewPresenter(RenewContract.getRenewList renewList, RenewContract.getOrgStatus orgStatus) {
        this.renewList = renewList;
        this.orgStatus = orgStatus;
    }

    /**
     * For a screen that needs order details and the unit price.
     */
    RenewPresenter(RenewContract.getOrderDetails orderDetails, RenewContract.getPayUnitPrice payUnitPrice) {
        this.orderDetails = orderDetails;
        this.payUnitPrice = payUnitPrice;
    }

    RenewPresenter(RenewContract.getOrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    RenewPresenter(RenewContract.getPayUnitPrice payUnitPrice) {
        this.payUnitPrice = payUnitPrice;
    }

    /**
     * Covers the order list, order cancellation and order details.
     */
    RenewPresenter(RenewContract.getOrderDetailsList orderDetailsList, RenewContract.getOrderDetailsDelete orderDetailsDelete, RenewContract.getOrderDetails orderDetails) {

        this.orderDetailsList = orderDetailsList;
        this.orderDetailsDelete = orderDetailsDelete;
        this.orderDetails = orderDetails;
    }

    RenewPresenter(RenewContract.getOrderDetailsList orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }


    /**
     * 获取需要续费的农舍列表
     */
    public void getPriceRecordNew(String orgId) {
        RequestParams params = new RequestParams();
        params.tag = "获取需要续费的农舍列表";
        // orgId is appended to the query string exactly as given.
        params.url = "system/houseExpire?orgId=" + orgId;

        // Typed as RenewListBean, so the response body is parsed into that bean before onNext
        // receives it.
        AppManager.getInstance().getRequest().get(params, RenewListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<RenewListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(RenewListBean baseResponseBean) {
                        // A null response ends here without telling the screen.
                        if (null != baseResponseBean) {
                            renewList.renewList(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * 校验是否可以续费
     */
    public void getOrgStatus(String orgIds) {
        RequestParams params = new RequestParams();
        params.tag = "校验是否可以续费";
        // orgIds is the comma-separated house id string built by the list screen from its ticked
        // rows.
        params.url = "system/houseExpire/payOrder/orgStatus?orgIds=" + orgIds;

        AppManager.getInstance().getRequest().get(params, BaseResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResponseBean baseResponseBean) {
                        if (null != baseResponseBean) {
                            // The screen itself decides between success and failure by reading the
                            // response.
                            orgStatus.orgStatus(baseResponseBean);
                        }
                    }
                });
    }


    /**
     * 获取单价
     */
    public void getPayUnitPrice() {
        RequestParams params = new RequestParams();
        params.tag = "获取单价";
        // Takes no parameters; the result arrives as an ObjectBean.
        params.url = "system/houseExpire/payUnitPrice";

        AppManager.getInstance().getRequest().get(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ObjectBean baseResponseBean) {
                        if (null != baseResponseBean) {
                            payUnitPrice.payUnitPrice(baseResponseBean);
                        }
                    }
                });
    }


    /**
     * 获取订单列表
     */
    public void getOrderDetailsList(String orgId) {
        RequestParams params = new RequestParams();
        params.tag = "获取订单列表";
        params.url = "system/houseExpire/payOrder/list?orgId=" + orgId;

        // Results go to orderDetailsList, which is set only by the constructors that take that
        // callback.
        AppManager.getInstance().getRequest().get(params, OrderDetailsListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<OrderDetailsListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(OrderDetailsListBean baseResponseBean) {
                        if (null != baseResponseBean) {
                            orderDetailsList.orderDetailsList(baseResponseBean);
                        }
                    }
                });
    }

    //删除订单
    public void getOrderDelete(String outTradeNo) {
        RequestParams params = new RequestParams();
        params.tag = "删除";
        // Sent through objectHttp with type delete instead of the get call the queries use; the
        // order is identified only by outTradeNo in the query string.
        params.type = "delete";
        params.url = "system/houseExpire/payOrder/cancelOrder?outTradeNo=" + outTradeNo;
        AppManager.getInstance().getRequest().objectHttp(params, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ObjectBean baseResponseBean) {
                        if (null != baseResponseBean) {
                            // Reported through orderDetailsListDelete on the delete callback.
                            orderDetailsDelete.orderDetailsListDelete(baseResponseBean);
                        }
                    }
                });
    }


    //获取订单信息
    public void getOrderDetails(Object object, String type) {
        RequestParams params = new RequestParams();
        params.tag = "获取订单信息";
        // Posts the given object as the request body.
        params.type = "post";
        params.object = object;
        params.url = "system/houseExpire/payOrder/byUser";

        // The response is parsed as OrderDetailsBean.
        AppManager.getInstance().getRequest().objectHttp(params, OrderDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<OrderDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(OrderDetailsBean baseResponseBean) {
                        if (null != baseResponseBean) {
                            // type is never sent to the server; it is handed back unchanged, so
                            // the callback receives the same string the caller passed in.
                            orderDetails.orderDetails(baseResponseBean, type);
                        }
                    }
                });
    }
}
