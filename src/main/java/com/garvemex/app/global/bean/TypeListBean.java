/*
 * Response bean holding a list of nested Data records, each a flat Lombok holder of ids, times,
 * push and read fields plus a DictionariesBean.DataBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class TypeListBean extends BaseResponseBean {
    private List<Data> data;

    /**
     * Written fully qualified because inside this class the simple name Data refers to this nested
     * record, not Lombok's annotation.
     */
    @lombok.Data
    public static class Data {
        private Object params;
        private int id;
        private String createTime;
        private Object updateTime;
        private String userId;
        private String farmId;
        private Object houseId;
        private int pushLevel;
        private String pushPlant;
        private String pushNotifyType;
        private int pushType;
        private String pushTypeSub;
        private String pushTitle;
        private String pushContent;
        private Object pushNextType;
        private Object pushUrl;
        private String readPlant;
        private String pushUuid;
        private int detailsId;
        private int unread;
        private Object startTime;
        private Object endTime;
        private DictionariesBean.DataBean tysRelayTypeBean;

    }
}
