/*
 * Response wrapper whose only own field is a list of BatchOverviewDataVo entries; the equals and
 * hashCode that Lombok adds also compare the inherited BaseResponseBean state.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ProBatchInfoBean extends BaseResponseBean {
    private List<BatchOverviewDataVo> data;

    public void setData(List<BatchOverviewDataVo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProBatchInfoBean(data=" + this.getData() + ")";
    }

    public List<BatchOverviewDataVo> getData() {
        return data;
    }
}
