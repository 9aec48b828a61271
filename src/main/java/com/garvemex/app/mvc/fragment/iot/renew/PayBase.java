/*
 * Serves as the shared base for renewal fragments that start payment through the WeChat or Alipay
 * SDK. initView reads farmId and registers the WeChat API. Subclasses must create renewPresenter
 * before calling getOrderDetails. setDataOrder builds an order request, and the presenter's
 * orderDetails reply sends the returned appInfo map to transferWxPay or alipay according to the
 * type string. setData does the same routing for a stored order. Both paths end by finishing the
 * host activity: WeChat right after sending, Alipay once the SDK returns a result.
 */
package com.garvemex.app.mvc.fragment.iot.renew;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.OrderDetailsBean;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayBase<T extends ViewBinding> extends BaseFragment<T> implements RenewContract.getOrderDetails {

    RenewPresenter renewPresenter;
    /**
     * The same appId is used both to create the IWXAPI and to register it.
     */
    String farmId, appId = "YOUR_WECHAT_APP_ID";
    List<RenewListBean.Data> list;
    private IWXAPI mIWXAPI;

    /**
     * A Handler built without a Looper binds to the creating thread's looper, so results sent from
     * the pay thread are handled on the fragment's main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2. If it has no resultStatus key, toString()
            // throws here.
            String resultStatus = ((Map<String, Object>) msg.obj).get ("resultStatus").toString ();
            switch (resultStatus) {
                case "4000":
                    break;
                case "6001":
                    break;
            }
            LogUtils.e ("" + msg.obj);
            // The activity is finished after every result, whether the payment succeeded or not.
            getActivity ().finish ();
        }
    };

    @Override
    protected void initView() {
        // The arguments must carry farmId, since order requests and list loads send it.
        farmId = getArguments().getString("farmId");
        mIWXAPI = WXAPIFactory.createWXAPI(getContext(), appId, true);
        mIWXAPI.registerApp(appId);
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the order request. Each RenewListBean.Data becomes a map of id, name and expireTime
     * inside "orgList", payType takes the int type, and year takes paramStr. checkType is passed
     * through as the type string that orderDetails later switches on, such as "WeChat". The list
     * parameter hides the field of the same name.
     */
    public void setDataOrder(int type, String paramStr, String checkType, List<RenewListBean.Data> list) {
        Map<String, Object> params = new HashMap<>();
        params.put("farmId", farmId);
        List<Map<String, Object>> list1 = new ArrayList<>();
        list.forEach(data -> {
            Map map = new HashMap<>();
            map.put("id", data.getHouseId());
            map.put("name", data.getHouseName());
            map.put("expireTime", data.getExpireTime());
            list1.add(map);
        });
        params.put("orgList", list1);
        params.put("payType", type);
        params.put("isApp", true);
        params.put("appType;", 1);
        params.put("year", paramStr);
        getOrderDetails(params, checkType);
    }

    public void setData(String type, OrderDetailsBean.Data data) {
        // A type other than "WeChat" or "Alipay" does nothing.
        switch (type) {
            case "WeChat":
                transferWxPay(data.getAppInfo());
                break;
            case "Alipay":
                alipay(data.getAppInfo());
                break;
        }
    }

    public void transferWxPay(Map<String, Object> ob) {
        PayReq request = new PayReq();
        // Map values are Objects, so each one is turned into a string by adding "".
        request.appId = ob.get("appid") + "";
        request.partnerId = ob.get("partnerid") + "";
        request.prepayId = ob.get("prepayid") + "";
        request.packageValue = ob.get("package") + "";
        request.nonceStr = ob.get("noncestr") + "";
        // The timestamp is read with toString and Double.valueOf, so it may arrive as text or as a
        // number. It is then formatted by BigDecimalUtil.stripTrailingZeros with 0 as the second
        // argument. A missing key throws here.
        request.timeStamp = BigDecimalUtil.stripTrailingZeros(Double.valueOf(ob.get("timestamp").toString()), 0);
        request.sign = ob.get("sign") + "";
        mIWXAPI.sendReq(request);
        // The host activity finishes as soon as the request is sent, without waiting for WeChat's
        // reply.
        getActivity().finish();
    }

    @Override
    public void orderDetails(OrderDetailsBean data, String type) {
        if (data.isSucceeded()) {
            // A successful reply without data or appInfo is ignored, with no message shown.
            if (data.getData() == null || data.getData().getAppInfo() == null) return;
            switch (type) {
                case "WeChat":
                    transferWxPay(data.getData().getAppInfo());
                    break;
                case "Alipay":
                    alipay(data.getData().getAppInfo());
                    break;
            }
        } else {
            ToastUtils.showToast(data.getMsg());
        }
    }

    public void getOrderDetails(Map<String, Object> params, String type) {
        // renewPresenter must already be set by the subclass, or this call throws.
        renewPresenter.getOrderDetails(params, type);
    }


    /**
     * 调用支付宝支付
     */
    public void alipay(Map<String, Object> r) {
        // These stay null only if encoding fails. Java always supports UTF-8, so in practice the
        // catch does not run.
        String sign_encode = null, biz_content_encode = null;
        try {
            sign_encode = URLEncoder.encode(r.get("sign").toString(), "utf-8");
            biz_content_encode = URLEncoder.encode(r.get("biz_content").toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only sign and biz_content are URL-encoded, and the other values are inserted as they
        // are. The keys follow alphabetical order.
        String params = "app_id=" + r.get("app_id") + "&"
                + "biz_content=" + biz_content_encode + "&"
                + "charset=" + r.get("charset") + "&"
                + "format=" + r.get("format") + "&"
                + "method=" + r.get("method") + "&"
                + "notify_url=" + r.get("notify_url") + "&"
                + "sign=" + sign_encode + "&"
                + "sign_type=" + r.get("sign_type") + "&"
                + "timestamp=" + r.get("timestamp") + "&"
                + "version=" + r.get("version");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                LogUtils.e("orderInfo=" + params);
                // payV2 blocks until the user finishes in the Alipay client, which is why it runs
                // on its own thread.
                Map<String, String> result = alipay.payV2(params, true);
                Message msg = new Message();
                msg.what = 1024;
                msg.obj = result;
                // The result goes back through mHandler so that finishing the activity happens on
                // the main thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
