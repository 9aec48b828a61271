package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Photo posts of a batch ({rows,total}): who posted, the text, the picture paths (comma
 * separated) and what the post belongs to (recType).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ListByBatchBean extends BaseResponseBean {

    private List<Data> rows;

    @lombok.Data
    public static class Data {
        private String nickName;
        private String avatar;
        private String remark;
        private String paths;
        private String createTime;
        private String recType;
        private String batchId;
        private String houseName;
        private String name;
    }
}
