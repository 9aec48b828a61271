/*
 * Response holder that adds a list of Data entries to what BaseResponseBean carries. Its equals
 * and hashCode include the superclass fields through callSuper. Each Data pairs one
 * IotHouseListBean.Data with a list of WarnDataVo items.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.WarnDataVo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
public class SensorBean extends BaseResponseBean {


    /**
     * Null until set, with no empty-list default.
     */
    private List<Data> data;

    @NoArgsConstructor
    @ToString
    @EqualsAndHashCode
    @Getter
    @Setter
    public static class Data {
        /**
         * 养殖舍信息
         */
        private IotHouseListBean.Data farmInfo;
        /**
         * 告警数据列表
         */
        private List<WarnDataVo> farmWarnList;

    }
}
