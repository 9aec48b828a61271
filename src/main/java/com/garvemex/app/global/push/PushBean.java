package com.garvemex.app.global.push;

import java.io.Serializable;

import lombok.Data;

/**
 * A push message's extras: what the message is about (type and sub type, farm, house, batch,
 * report day, details) and where tapping it leads. Messages from the push service carry them
 * nested once more under n_extras.
 */
@Data
public class PushBean implements Serializable {
    private PushBean n_extras;
    private int type;
    private int subType;
    private String pushTypeSub;
    private String uuid;
    private String pushUuid;
    private String pushTitle;
    private String pushUrl;
    private Integer openFlag;
    private Integer screenOrientation;
    private String groupId;
    private String farmId;
    private String farmDeptId;
    private String farmName;
    private String houseId;
    private String houseDeptId;
    private String houseName;
    private String batchId;
    private String batchUid;
    private String batchName;
    private int weekAge;
    private String reportDate;
    private int detailsId;
    private String linkId;
    private String phone;
    private String breedType;
    private String devClassify;
    private String createTime;
}
