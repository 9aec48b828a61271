/*
 * Holds the callback a view implements to receive the scan-login response from GlobalPresenter.
 */
package com.garvemex.app.mvc.fragment.global;

import com.garvemex.app.global.bean.BaseResponseBean;

public class GlobalContract {
    /**
     * 扫码登录
     */
    public interface getCodeData {

        void codeData(BaseResponseBean data);
    }
}
