/*
 * Holds a list of report records with a total count; each row is a flat record of ids, text times
 * and an image path.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReportListBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows implements Serializable {

        private Integer id;
        private String createTime;
        private String updateTime;
        private Integer deviceCode;
        private Integer cameraId;
        private String type;
        private String time;
        private Integer cameraType;
        private String imgPath;
        private String reportType;


    }
}
