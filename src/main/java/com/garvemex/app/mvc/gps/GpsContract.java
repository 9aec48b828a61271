/*
 * Callback interfaces through which presenter results reach the dialogs, one method each;
 * getDataRtInfo passes back the caller's String arg, such as null or "addOff" in CockInDialog.
 */
package com.garvemex.app.mvc.gps;

import com.garvemex.app.global.bean.GpsCurBean;
import com.garvemex.app.global.bean.GpsDevRtInfo;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.data.StopWarnTimeConfigVo;

public class GpsContract {

    public interface postGpsTask {
        void gpsTask(ObjectBean bean);
    }

    public interface getStopWarnTimeConfigVo {
        void stopWarnTimeConfigVo(StopWarnTimeConfigVo bean);
    }

    public interface getGpsCur {
        void gpsCur(GpsCurBean bean);
    }

    public interface getDataRtInfo {
        void dataRtInfo(GpsDevRtInfo bean, String arg);
    }
}
