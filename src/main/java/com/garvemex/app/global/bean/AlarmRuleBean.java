/*
 * Holds an alarm rule response: the inherited response fields plus one nested Data record. Lombok
 * generates accessors, equals, hashCode and toString at each level, and equality also compares the
 * BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * 报警规则
 *
 */

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AlarmRuleBean extends BaseResponseBean {


    private Data data;

    @lombok.Data
    public static class Data {

        private int id;
        /**
         * Declared as Object, unlike the int id, so any value type can be stored here.
         */
        private Object orgId;
        private String orgUUId;
        private String orgName;
        private boolean mainFlag;
        private boolean offlineMainFlag;
        private boolean warnCircularInformFlag;
        private String houseIds;
        private int warnMode;
        private String createBy;
        /**
         * Times are plain Strings, with no date parsing or format check here.
         */
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String triggerOfflineTime;
        private String callFrequency;
        /**
         * Both lists hold SysWarnGradeConfigs entries, each with warnValue, name and grade.
         */
        private List<SysWarnGradeConfigs> sysWarnGradeConfigs;
        private List<SysWarnGradeConfigs> xswWarnGradeConfigs;

        @lombok.Data
        public static class SysWarnGradeConfigs {

            private int id;
            private Object orgId;
            private int warnValue;
            private String name;
            private int grade;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;

        }
    }
}
