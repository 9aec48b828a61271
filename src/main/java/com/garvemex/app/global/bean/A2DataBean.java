package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * A2 environment parameters of a controller: answered as paraGet_A2EnvPara (a2EnvParaList) or as
 * paraGet_ParaEnvcData (paraEnvcDataList), both with the same rows.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class A2DataBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private ParaGetA2EnvPara paraGet_A2EnvPara;
        private ParaGetA2EnvPara paraGet_ParaEnvcData;

        @lombok.Data
        public static class ParaGetA2EnvPara {
            private List<A2EnvParaList> a2EnvParaList;
            private List<A2EnvParaList> paraEnvcDataList;

            @lombok.Data
            public static class A2EnvParaList {
                private int type;
                private int typeValue;
                private String virtualCode;
                private String envcCode;
                private String updateTime;
            }
        }
    }
}
