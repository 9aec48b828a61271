/*
 * Groups the callback interfaces through which presenter results reach the views. Each method
 * receives the response bean for one kind of request. OutFodderList has two callbacks, one for
 * list data and one for a plain BaseResponseBean result. YtzhDeadWarnFragment implements
 * getYtzhDeadWarn.
 */
package com.garvemex.app.ytzh;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.FodderBean;
import com.garvemex.app.global.bean.SlaughterBean;
import com.garvemex.app.global.bean.SlaughterDetailBean;
import com.garvemex.app.global.bean.YtzhDeadWarnBean;
import com.garvemex.app.global.bean.YtzhProductionAnalysisBean;
import com.garvemex.app.global.bean.YtzhStandardWageBean;
import com.garvemex.app.global.bean.YtzhWageAddBean;

public class YtzhContract {
    public interface YtzhWageAdd {
        void ytzhWageAdd(BaseResponseBean data);
    }

    public interface PostList {
        void postList(YtzhStandardWageBean data);
    }


    public interface Staff {
        void staff(YtzhWageAddBean data);
    }

    /**
     * YtzhDeadWarnFragment passes itself to YtzhPresenter and receives its list through
     * ytzhDeadWarn.
     */
    public interface getYtzhDeadWarn {
        void ytzhDeadWarn(YtzhDeadWarnBean data);
    }

    public interface SlaughterList {
        void slaughterList(SlaughterBean data);
    }

    public interface SlaughterListDetail {
        void slaughterListDetail(SlaughterDetailBean data);
    }

    public interface FodderList {
        void fodderList(FodderBean data);
    }

    public interface OutFodderList {
        void outFodderList(FodderBean data);

        void setOutFodderList(BaseResponseBean data);
    }

    public interface FodderAdd {
        void fodderAdd(BaseResponseBean data);
    }

    public interface ProductionAnalysis {
        void productionAnalysis(YtzhProductionAnalysisBean data);
    }
}
