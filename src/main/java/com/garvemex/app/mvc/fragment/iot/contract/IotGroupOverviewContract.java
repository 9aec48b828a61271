/*
 * Callback interfaces for the group overview screens, each with one method that receives the
 * response bean for its request, such as price data, curve data or a group list.
 */
package com.garvemex.app.mvc.fragment.iot.contract;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.GroupListBean;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.bean.IotGroupOverviewBean;
import com.garvemex.app.global.bean.UsedInfoPriceBean;
import com.garvemex.app.global.bean.WaterHistoricalCurveBean;

public class IotGroupOverviewContract {

    public interface FarmList {
        void farmList(IotGroupOverviewBean data);
    }

    public interface UsedInfoPrice {
        void usedInfoPrice(UsedInfoPriceBean data);
    }

    public interface FarmEnv {
        void farmEnv(WaterHistoricalCurveBean data);
    }

    public interface HouseEnvCure {
        void houseEnvCure(HistoricalCurveMinuteBean data);
    }

    /**
     * Declares the same method name as HouseEnvCure plus an int type, so a class implementing both
     * gets two houseEnvCure overloads, chosen by argument count.
     */
    public interface HouseEnvMinuteCure {
        void houseEnvCure(HistoricalCurveMinuteBean data, int type);
    }
    public interface GroupList {
        void groupList(GroupListBean data);
    }

    public interface UseGroup {
        void useGroup(BaseResponseBean data);
    }
}
