package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Customer groups with their farms: each Data is a group (its org id, name and customer kind in
 * breedType) holding its farms with their head count, warnings, water and power.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class LcFarmListBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    @NoArgsConstructor
    public static class Data {
        private String orgId;
        private String name;
        private String breedType;
        private List<FarmInfo> farmInfo;

        public Data(String orgId, String name) {
            this.orgId = orgId;
            this.name = name;
        }

        @lombok.Data
        public static class FarmInfo {
            private String orgId;
            private String name;
            private String groupId;
            private String groupName;
            private String avgScrapingNum;
            private long aliveNum;
            private long water;
            private long power;
            private List<Object> warnInfos;
            private String createTime;
        }
    }
}
