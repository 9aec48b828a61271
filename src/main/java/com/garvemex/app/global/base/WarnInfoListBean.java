/*
 * Response bean holding warning statistics by warning name: one list with occurrence counts and
 * their percentage, one with keep times and their percentage. Lombok generates the accessors, and
 * equals/hashCode also take in the BaseResponseBean fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class WarnInfoListBean extends BaseResponseBean {

    private Data data;


    @lombok.Data
    public static class Data{

        private List<WarnKeepTimeList> warnKeepTimeList;

        private List<WarnCountTimeList> warnCountTimeList;

        @lombok.Data
        public static class WarnCountTimeList{
            private String warnName;
            private int count;
            private double countPercent;
        }


        @lombok.Data
        public static class WarnKeepTimeList{
            private String warnName;
            private double keepTimePercent;
            private int keepTime;
        }

    }
}
