/*
 * Bundles one message about rotation settings: its serial number, the overall settings, and a list
 * holding one entry per group.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Setter;
import lombok.ToString;

@Setter
@Data
@ToString
public class ParaV2FunRotaryConfigAll implements Serializable {

    /**
     * 当前消息的序列号
     */
    private int serialNo;
    /**
     *  总参数
     */
    private ParaV2FunRotaryConfigMain main;
    /**
     * 各分组的参数
     */
    private List<ParaV2FunRotaryConfig> detailList;

}
