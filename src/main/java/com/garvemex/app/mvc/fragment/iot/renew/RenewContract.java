/*
 * Groups the callback interfaces that the shown fragments implement and pass to RenewPresenter,
 * one for each kind of response: renew list, unit price, org status, order details, order list and
 * order delete. Each interface has a single method that receives the parsed response bean.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OrderDetailsBean;
import com.garvemex.app.global.bean.OrderDetailsListBean;
import com.garvemex.app.global.bean.RenewListBean;

public class RenewContract {

    public interface getRenewList {
        void renewList(RenewListBean data);
    }

    public interface getPayUnitPrice {
        void payUnitPrice(ObjectBean data);
    }

    public interface getOrgStatus {
        void orgStatus(BaseResponseBean data);
    }

    public interface getOrderDetails {
        /**
         * type returns the checkType given with the request, so the receiver knows which payment
         * SDK to start.
         */
        void orderDetails(OrderDetailsBean data, String type);
    }

    public interface getOrderDetailsList {
        void orderDetailsList(OrderDetailsListBean data);
    }

    public interface getOrderDetailsDelete {
        void orderDetailsListDelete(ObjectBean data);
    }
}
