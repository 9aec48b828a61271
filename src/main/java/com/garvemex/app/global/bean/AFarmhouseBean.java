package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * House entries of a farm: each InfoMapBean holds a house (houseInfo) with its controller
 * (devInfo) and its live environment (envData), typed as in FarmhouseParticularsBean.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AFarmhouseBean extends BaseResponseBean {

    public static class DataBean {

        @Data
        public static class InfoMapBean implements Serializable {
            private boolean onlineStatus;
            private HouseInfoBean houseInfo;
            private FarmhouseParticularsBean.DataBean.DevInfoBean devInfo;
            private FarmhouseParticularsBean.DataBean.EnvDataBean envData;

            public boolean getOnlineStatus() {
                return onlineStatus;
            }

            @Data
            public static class HouseInfoBean implements Serializable {
                private String farmName;
                private String houseName;
                private int deviceType;
                private int deviceCode;
                private List<Object> curAlarmList;
                private List<Object> curBreakList;
            }
        }
    }
}
