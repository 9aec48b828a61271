package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Notice of houses to check (ytzh/proDaily/wkNotice); the list is handed whole to
 * WkNoticeDialog, whose table takes its columns from the @SmartColumn fields of Data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class WkNoticeVoBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
    }
}
