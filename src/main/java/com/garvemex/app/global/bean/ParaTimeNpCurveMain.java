/*
 * Header record for a group's time-slot plate curve, with an in-effect flag and a modification
 * time kept as a string; setters chain.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/*
 * 分时号牌
 * */
@Data
@Accessors(chain = true)
public class ParaTimeNpCurveMain {

    private static final long serialVersionUID = 1L;

    private Integer id;// id

    private Integer deviceCode;// 群号

    private boolean flag;// 该条记录是否生效

    private String updateTime;// 修改时间

}
