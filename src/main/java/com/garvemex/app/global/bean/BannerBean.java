/*
 * Holds a banner-list response: the inherited status fields plus a list of entries, each with
 * title, content, an image URL and a link target with its text.
 */
package com.garvemex.app.global.bean;

import java.util.List;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BannerBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private Object remark;
        private Params params;
        private int id;
        private String title;
        private String content;
        private String imgUrl;
        private String skipUrl;
        private String skipText;
        /**
         * Lombok names the accessors isEnable() and setEnable(), dropping the is prefix, because
         * the field is a primitive boolean.
         */
        private boolean isEnable;
        private int infoType;

        @lombok.Data
        public static class Params {
        }
    }
}
