/*
 * Declares the callback interfaces through which sensor presenters hand parsed responses back to
 * their views. Each interface has one or two methods, so a view implements only the responses it
 * needs.
 */
package com.garvemex.app.mvc.fragment.sensor;

import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.bean.AlarmRuleHouseBean;
import com.garvemex.app.global.bean.HistoricalCurveHBean;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SensorBean;
import com.garvemex.app.global.bean.SensorConfigBean;

public class SensorContract {
    public interface FarmList {
        void farmList(IotFarmHouseListBean data);
    }

    public interface HouseList {
        void houseList(IotFarmHouseListBean data);
    }

    public interface FarmContentList {
        void farmContentList(SensorBean data);
    }

    public interface HistoricalCurve {
        /**
         * SensorHistoricalCurveFragment treats index as the request number it passed to
         * getSensorHistoricalCurve, and subtracts requestBase from it to find the matching row.
         */
        void historicalCurve(HistoricalCurveHBean data, int index);
    }

    public interface TempMinute {
        void tempMinute(HistoricalCurveMinuteBean data);
    }

    public interface AlarmRule {
        void alarmRule(AlarmRuleBean data);

        void issue(ObjectData data);
    }

    public interface AlarmHouseRule {
        void alarmRule(AlarmRuleHouseBean data);

        /**
         * The extra index lets a view that issues several rules tell which one a result belongs
         * to.
         */
        void issue(ObjectData data, int index);
    }

    public interface Config {
        void config(SensorConfigBean data);
    }
}
