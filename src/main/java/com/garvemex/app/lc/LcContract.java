/*
 * Groups the listener interfaces that take results back from requests, one per kind of data, each
 * with a single method that receives the parsed bean.
 */
package com.garvemex.app.lc;

import com.garvemex.app.global.bean.BannerBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.bean.LcFarmListBean;
import com.garvemex.app.global.bean.LcNoticeBean;
import com.garvemex.app.global.bean.LcReduceCo2Bean;
import com.garvemex.app.global.bean.LcYearSummationInfoBean;

public class LcContract {
    /**
     * Implemented by DialogLcAlive and DialogLcMoonAge, whose replies are read only for success
     * and a message.
     */
    public interface setReduceCo2 {
        void reduceCo22(BaseResponseBean data);
    }

    public interface getYearSummationInfo {
        void yearSummationInfo(LcYearSummationInfoBean data);
    }

    public interface getReduceCo2 {
        void reduceCo2(LcReduceCo2Bean data);
    }

    public interface getBanner {
        void banner(BannerBean data);
    }

    public interface getFarmList {
        void farmList(LcFarmListBean data);
    }

    public interface getDev {
        void dev(DeListBean data);
    }

    public interface getNotice {
        void notice(LcNoticeBean data);
    }
}
