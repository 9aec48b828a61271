/*
 * Sends a scanned login uuid to the server as a GET request. Any non-null response is passed back
 * to the view through the getCodeData callback on the Android main thread.
 */
package com.garvemex.app.mvc.fragment.global;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;

import rx.android.schedulers.AndroidSchedulers;

public class GlobalPresenter {
    private GlobalContract.getCodeData codeData;

    GlobalPresenter(GlobalContract.getCodeData codeData) {
        this.codeData = codeData;
    }

    /**
     * 扫码登录
     */
   public void setCodeData(String uuid){
       // The tag labels the request, and the uuid is appended to the query string as given.
       RequestParams data = new RequestParams();
       data.tag = "APP扫码";
       data.url = "auth/appSendToken?uuid=" + uuid;
       //noinspection unchecked
       AppManager.getInstance().getRequest().get(data, BaseResponseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
           @Override
           public void onCompleted() {

           }

           @Override
           public void onNext(BaseResponseBean baseResponseBean) {
              // A null response calls nothing, so the confirmation screen stays open.
              if (baseResponseBean != null){
                  codeData.codeData(baseResponseBean);
              }
           }
       });
   }
}
