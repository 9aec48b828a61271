/*
 * Carries a response holding a list of per-device integer readings with their target, limits and a
 * text update time.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the fields inherited from the base response bean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class CurveDialogBean extends BaseResponseBean {
    private List<Data> data;

    @lombok.Data
    public static class Data {
        private Object params;
        private int deviceCode;
        private int np1;//氨当前实时值
        private int avgNp;//氨氮平均值
        private int tarNp;//氨氮目标值
        private int highNpWarn;//氨氮上限
        private int lowNpWarn;//氨氮下限
        private String updateTime;
        private List<String> nps;
    }
}
