/*
 * Describes control settings for one circulating fan in a group: control mode, on and off times,
 * output and gear limits, a timed loop window with its switch, and temperature-control offsets
 * with their enable flag. Offsets are floats while times and limits are ints; Lombok setters
 * return this for chaining.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaV2CirculateFanDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode;

    private boolean flag;

    private int type;// 控制方式

    private int circulateFanId;// 循环风机

    private int onTime;// 开机时间

    private int offTime;// 关机时间

    private int minOut;// 最小出力

    private int maxOut;// 最大出力

    private int minGrade;// 最小档位

    private int maxGrade;// 最大档位

    private boolean timerControlFlag;// 定时控制开关

    private int startTime;// 循环开启时间

    private int endTime;// 循环结束时间

    private boolean tempControlFlag;// 风机温控控制使能

    private float onOffset;// 开启偏差

    private float offOffset;// 关闭偏差

    private float maxOffset;// 最大偏差
}
