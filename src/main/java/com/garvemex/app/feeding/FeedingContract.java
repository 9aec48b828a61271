/*
 * Groups the callback interfaces that feeding screens implement so that the presenter can pass
 * each server response back as a typed bean. Each interface has a single method for one kind of
 * result.
 */
package com.garvemex.app.feeding;

import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.FeedingFarmDataBean;
import com.garvemex.app.global.bean.FeedingFarmHouseDataBean;
import com.garvemex.app.global.bean.FeedingHisBean;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ParaStrategyRecord;
import com.garvemex.app.global.data.AlarmDetail;

public class FeedingContract {
    public interface getFarmData {
        void farmData(FeedingFarmDataBean data);
    }

    public interface getAfListData {
        void afListData(FeedingHouseDataBean data);
    }

    /**
     * Declares the same method name as getAfListData but with a farm-house bean, so a class
     * implementing both gets two overloads.
     */
    public interface getAfListData1 {
        void afListData(FeedingFarmHouseDataBean data);
    }

    public interface getRecordAfList {
        void recordAfList(ParaStrategyRecord data);
    }

    public interface getHisData {
        void hisData(FeedingHisBean data);
    }

    // 告警
    public interface Alarm {
        /**
         * Detail also declares realDate, but with AlarmDetail, so a class implementing both would
         * hold two overloads.
         */
        void realDate(AlarmBean data);
    }

    // 告警详情
    public interface Detail {
        void realDate(AlarmDetail data);
    }

    public interface Finish {
        void finish(BaseResponseBean data);
    }

    public interface lastUsedDiff {
        void lastUsedDiff(ObjectBean data);
    }
}
