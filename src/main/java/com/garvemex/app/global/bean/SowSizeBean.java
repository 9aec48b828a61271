/*
 * Holds a pig house's sow litter-size and parity figures as a response bean. Lombok generates
 * chained setters, and equality also compares the inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class SowSizeBean extends BaseResponseBean implements Serializable {

	//  最大窝号
	private int endAfId;

	//	猪舍ID
	private int gatewayCode;

	//	窝均仔
	private BigDecimal litterVal;

	//  窝均仔浮动值
	private BigDecimal fluctuateLitterVal;

	//	标准窝均仔上下限
	private BigDecimal standardLitterVal;

	//	更新时间
	private String updateTime;

//  id
	private int id;

//	猪只ID
	private int afId;

//  第一窝号
	private int startAfId;

//  胎序
	private int serialNo;

	/**
	 * Nested payload. Its litter and parity values are strings, unlike the BigDecimal fields
	 * above, so callers must convert them.
	 */
	private Data data;

	/**
	 * Fully qualified because, inside this class body, the nested class Data hides the lombok.Data
	 * import.
	 */
	@lombok.Data
	public static class Data implements Serializable {
		private AfGetSowLitterSize afGet_SowLitterSize;
		private AfGetSowParity afGet_SowParity;

		@lombok.Data
		public static class AfGetSowLitterSize implements Serializable {
			private String litterVal;
			private String fluctuateLitterVal;
			private String standardLitterVal;
			private String updateTime;
		}

		@lombok.Data
		public static class AfGetSowParity implements Serializable {
			private String parityCnt;
			private String fluctuateParityCnt;
			private String standardParityCnt;
			private String updateTime;
		}
	}

}
