package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DictionariesBean extends BaseResponseBean {

    private List<DataBean> data;

    /**
     * What a dictionary entry offers to pages that read the entries as Data (the version check
     * reads cssClass and dictValue); every DataBean is one.
     */
    public interface Data {
        String getCssClass();

        String getDictValue();
    }

    @lombok.Data
    public static class DataBean implements Serializable, Data {
        private int reportType;
        private Object params;
        private long dictCode;
        private int dictSort;
        private String dictLabel;
        private String dictValue;
        private String dictType;
        private String cssClass;
        private Object listClass;
        private String isDefault;
        private String status;
        private String createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private long unread;
        /**
         * Package-private unlike the other fields, yet Lombok still generates its getter and
         * setter.
         */
        boolean aBoolean;
    }
}
