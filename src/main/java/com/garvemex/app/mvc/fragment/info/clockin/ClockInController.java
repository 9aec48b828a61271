/*
 * Groups the callback interfaces through which ClockInPresenter results reach the fragments; the
 * fragments shown implement one and pass themselves to the presenter's constructor.
 */
package com.garvemex.app.mvc.fragment.info.clockin;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.ClockInDetailsBean;
import com.garvemex.app.global.bean.ClockTaskBean;

public class ClockInController {
    public interface getClockTaskList {
        void clockTaskList(ClockTaskBean data);
    }

    public interface getClockInDetails {
        void clockInDetails(ClockInDetailsBean data);
    }

    public interface setClockRecord {
        void clockRecord(BaseResponseBean data);
    }
}
