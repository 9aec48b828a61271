/*
 * Holds one row of a time-slot plate curve: a start-to-stop span, the plate value for it and an
 * in-effect flag; Lombok setters return this so calls chain.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/*
 * 分时号牌
 * */
@Data
@Accessors(chain = true)
public class ParaTimeNpCurveDetail {

	private static final long serialVersionUID = 1L;

	private Integer id;// id

	private Integer deviceCode;// 群号

	private Integer curveId;// 分时号牌ID

	private boolean flag;// 该条记录是否生效

	private int startTime;// 开始时间

	private int stopTime;// 结束时间

	private int tarNp;// 分时号牌值

}
