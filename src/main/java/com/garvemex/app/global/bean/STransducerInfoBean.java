/*
 * Carries transducer records in a three-level wrapper: the response base type holds Data, Data
 * holds one ParaGetSTransducerInfo, and that holds a serial number and a list of per-transducer
 * entries. Readers walk getData(), getParaGet_STransducerInfo(), then
 * getParaSTransducerInfoList(), and each step may return null until set.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

public class STransducerInfoBean extends BaseResponseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private ParaGetSTransducerInfo ParaGet_STransducerInfo;

        public ParaGetSTransducerInfo getParaGet_STransducerInfo() {
            return ParaGet_STransducerInfo;
        }

        public void setParaGet_STransducerInfo(ParaGetSTransducerInfo ParaGet_STransducerInfo) {
            this.ParaGet_STransducerInfo = ParaGet_STransducerInfo;
        }

        public static class ParaGetSTransducerInfo {

            /**
             * serialNo is a primitive int here, so it reads 0 when never set.
             */
            private int serialNo;
            private List<ParaSTransducerInfoList> paraSTransducerInfoList;

            /**
             * Returns the stored list itself, so changes made through it show in this object.
             */
            public List<ParaSTransducerInfoList> getParaSTransducerInfoList() {
                return paraSTransducerInfoList;
            }

            public void setParaSTransducerInfoList(List<ParaSTransducerInfoList> paraSTransducerInfoList) {
                this.paraSTransducerInfoList = paraSTransducerInfoList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            @lombok.Getter
            @lombok.Setter
            public static class ParaSTransducerInfoList {

                private int id;
                private int deviceCode;
                private int transducerId;
                private int model;
                private int fanType;
                /**
                 * Blowing rates, minimum voltage and fan count are held as text, while maxVol is a
                 * double that defaults to 0.0.
                 */
                private String maxBlowingRate;
                private String minBlowingRate;
                private String minVol;
                private String fanNum;
                private Object params;
                private String updateTime;
                private double maxVol;

            }
        }
    }
}
