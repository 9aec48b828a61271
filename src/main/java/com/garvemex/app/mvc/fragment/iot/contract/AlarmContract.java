/*
 * Groups the callback interfaces used by alarm screens, each named for the request whose response
 * object its single method receives.
 */
package com.garvemex.app.mvc.fragment.iot.contract;

import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.bean.AlarmCurBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.data.AlarmDetail;

public class AlarmContract {
    /**
     * Alarm and Detail both declare realDate, so a class implementing both gets two overloads told
     * apart by argument type.
     */
    public interface Alarm {
        void realDate(AlarmBean data);
    }

    public interface Detail {
        void realDate(AlarmDetail data);
    }

    public interface Curve {
        void curve(AlarmCurBean data);
    }

    public interface Off {
        void off(AlarmBean data);
    }

    public interface Finish {
        void finish(BaseResponseBean data);
    }
}
