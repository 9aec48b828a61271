package com.garvemex.app.group.photo;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Photos attached to a record (proData/recPhoto): each with its id and picture paths (comma
 * separated).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class UpDataBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private int id;
        private String paths;
    }
}
