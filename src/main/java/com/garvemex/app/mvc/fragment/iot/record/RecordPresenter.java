/*
 * Builds GET requests for operation-log pages and command-type lists, and passes the parsed
 * results to the view on the main thread. "feeding" uses the xswcontrol/af paths, with a gateway
 * id, afId and subId; any other type uses control/env with a device id. Only onNext is overridden,
 * so a failed request never reaches the view. Non-null log pages go to updateText, and command
 * types go to cmdType only when the response reports success.
 */
package com.garvemex.app.mvc.fragment.iot.record;

import com.garvemex.app.global.bean.CmdTypeBean;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.observers.TestSubscriber;

public class RecordPresenter {
    private RecordContract.View mView;

    public RecordPresenter(RecordContract.View view) {
        mView = view;
    }


    /**
     * 饲喂迁移记录
     *
     * @param gatewayId 网关
     * @param afId      栏位号
     * @param page      页数
     */
    public void getDataFeeding(String gatewayId, int afId, int page) {
        RequestParams rp = new RequestParams();
        rp.tag = "饲喂迁移记录";
        // This request asks for 20 rows per page with the given gateway and afId.
        rp.url = "control/env/operationLog/pageInfo?gatewayId=" + gatewayId + "&" + "afId=" + afId + "&pageNum=" + page + "&pageSize=20";
        AppManager.getInstance().getRequest()
                .get(rp, RecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestSubscriber<RecordBean>() {
                    @Override
                    public void onNext(RecordBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            mView.updateText(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * 获取参数设置
     */
    public void getData(String deviceId, int page, String type, int afId, int subId) {
        RequestParams rp = new RequestParams();
        rp.tag = "获取参数设置";

        switch (type) {
            case "feeding":
                // In the feeding case, deviceId holds the gateway id passed by the fragment. For
                // example, page 2, afId 3 and subId 0 end the URL with
                // "pageNum=2&pageSize=15&afId=3&subId=0".
                rp.url = "xswcontrol/af/operationLog/pageInfo?gatewayId=" + deviceId + "&pageNum=" + page + "&pageSize=15&afId=" + afId + "&subId=" + subId;
                break;

            default:
                // 15 rows per page is the same count the fragment uses to decide whether a next
                // page exists.
                rp.url = "control/env/operationLog/pageInfo?deviceId=" + deviceId + "&pageNum=" + page + "&pageSize=15";
                break;
        }
        AppManager.getInstance().getRequest()
                .get(rp, RecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestSubscriber<RecordBean>() {
                    @Override
                    public void onNext(RecordBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            mView.updateText(baseResponseBean);
                        }
                    }
                });
    }

    /**
     * 获取操作类型
     */
    public void getCmdType(String type) {
        RequestParams rp = new RequestParams();
        rp.tag = "获取操作类型";
        switch (type) {
            case "feeding":
                rp.url = "xswcontrol/af/para/cmdType";
                break;

            default:
                rp.url = "control/env/para/cmdType";
                break;
        }
        AppManager.getInstance().getRequest()
                .get(rp, CmdTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestSubscriber<CmdTypeBean>() {
                    @Override
                    public void onNext(CmdTypeBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            // If this response does not report success, cmdType is never called,
                            // so the fragment never makes its first page request.
                            if (baseResponseBean.isSucceeded()) {
                                mView.cmdType(baseResponseBean);
                            }
                        }
                    }
                });
    }
}
