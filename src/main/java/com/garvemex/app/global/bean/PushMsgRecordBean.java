/*
 * Holds one page of push-message records: a total count and a list of Rows, each row describing
 * one pushed notification with its user, farm and house ids, platform, type, title and content.
 * Lombok @Data generates the accessors, equals, hashCode and toString, and equality also compares
 * the BaseResponseBean fields because of callSuper.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 推送消息记录
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PushMsgRecordBean extends BaseResponseBean {
    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows implements Serializable {
        private Object params;
        private int id;
        private String createTime;
        private Object updateTime;
        private String userId;
        private String farmId;
        private String houseId;
        private String farmDeptId;
        private String linkId;
        private String phone;
        private int pushLevel;//推送等级
        private String pushPlant;//推送平台
        private String pushNotifyType;//推送通知类型
        private int pushType;//推送类型
        private String pushTypeSub;//推送子类型
        private String pushTitle;
        private String pushContent;
        private Object pushNextType;
        private String pushUrl;
        private String readPlant;
        private String pushUuid;
        private int detailsId;//详情id
        /**
         * openFlag and screenOrientation are Integer, so unlike the int fields they can be null
         * when unset.
         */
        private Integer openFlag;
        private Integer screenOrientation;//屏幕方向
        private Object unread;//是否未读
        private Object startTime;
        private Object endTime;
        private String param;//推送参数
        private String farmName;
        private String devClassify;//设备类型
    }
}
