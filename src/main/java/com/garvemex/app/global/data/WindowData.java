/*
 * Groups a main record, a serial number and a list of detail rows into one serializable value. The
 * outer class and its two nested classes all implement Serializable and are mutable beans with
 * getters and setters. Their equals, hashCode and toString cover every field and call down into
 * Main and each DetailList, so two WindowData values are equal only when their serial numbers,
 * main records and detail rows in list order all match.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.util.List;

public class WindowData implements Serializable {
	/**
	 * {
	 * *main 		窗户开关(门)参数主表
	 * *detailList     窗户开关(门)参数子表
	 * }
	 */

	private Main main;
	/**
	 * Primitive int, so it is 0 until setSerialNo is called.
	 */
	private int serialNo;
	/**
	 * Null until setDetailList is called; serializing needs a List implementation that is itself
	 * Serializable, as ArrayList is.
	 */
	private List<DetailList> detailList;

	@Override
	public String toString() {
		// Prints serialNo first, then main and detailList, each through its own toString.
		return "WindowData(serialNo=" + this.getSerialNo() + ", main=" + this.getMain() + ", detailList=" + this.getDetailList() + ")";
	}

	public int getSerialNo() {
		return serialNo;
	}

	public Main getMain() {
		return main;
	}

	public List<DetailList> getDetailList() {
		return detailList;
	}

	@Override
	public boolean equals(final Object o) {
		// Checks identity, then type, then canEqual on the other side, then serialNo, main and
		// detailList, returning false at the first mismatch.
		if (o == this) return true;
		if (!(o instanceof WindowData)) return false;
		final WindowData other = (WindowData) o;
		// Asking the other object lets a subclass that overrides canEqual refuse equality in both
		// directions alike.
		if (!other.canEqual((Object) this)) return false;
		if (this.getSerialNo() != other.getSerialNo()) return false;
		final Object this$main = this.getMain();
		final Object other$main = other.getMain();
		if (this$main == null ? other$main != null : !this$main.equals(other$main))
			return false;
		final Object this$detailList = this.getDetailList();
		final Object other$detailList = other.getDetailList();
		// List.equals walks the rows in order and calls DetailList.equals on each pair.
		if (this$detailList == null ? other$detailList != null : !this$detailList.equals(other$detailList))
			return false;
		return true;
	}

	/**
	 * True for WindowData and any subclass; a subclass that adds fields should override both this
	 * and equals.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof WindowData;
	}

	@Override
	public int hashCode() {
		// With serialNo 5 and both references null: 1*59+5=64, 64*59+43=3819, 3819*59+43=225364.
		// The same fields as equals feed in, so equal objects hash alike.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.getSerialNo();
		final Object $main = this.getMain();
		result = result * PRIME + ($main == null ? 43 : $main.hashCode());
		final Object $detailList = this.getDetailList();
		result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
		return result;
	}

	public void setMain(final Main main) {
		this.main = main;
	}

	public void setSerialNo(final int serialNo) {
		this.serialNo = serialNo;
	}

	public void setDetailList(final List<DetailList> detailList) {
		this.detailList = detailList;
	}

	/**
	 * Main record of ten fields, nine primitive plus a String timestamp, all covered by equals and
	 * hashCode.
	 */
	public static class Main implements Serializable {

		private int id;
		private int deviceCode;
		private int calOpenTime;
		private int calCloseTime;
		/**
		 * Stored as a boolean, so it is compared with != and hashed as 79 or 97 rather than as a
		 * number.
		 */
		private boolean calType;
		private boolean pauseVentilateFlag;
		private int autoCalCount;
		private int minRange;
		private int calCloseMaxRange;
		/**
		 * Raw text that is never parsed; equality needs an exact string match.
		 */
		private String updateTime;

		@Override
		public String toString() {
			return "WindowData.Main(id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", calOpenTime=" + this.getCalOpenTime() + ", calCloseTime=" + this.getCalCloseTime() + ", calType=" + this.isCalType() + ", pauseVentilateFlag=" + this.isPauseVentilateFlag() + ", autoCalCount=" + this.getAutoCalCount() + ", minRange=" + this.getMinRange() + ", calCloseMaxRange=" + this.getCalCloseMaxRange() + ", updateTime=" + this.getUpdateTime() + ")";
		}

		public int getId() {
			return id;
		}

		public int getDeviceCode() {
			return deviceCode;
		}

		public int getCalOpenTime() {
			return calOpenTime;
		}

		public int getCalCloseTime() {
			return calCloseTime;
		}

		public boolean isCalType() {
			return calType;
		}

		@Override
		public boolean equals(final Object o) {
			if (o == this) return true;
			// Main here resolves to the nested WindowData.Main, so only that type and its
			// subclasses can match.
			if (!(o instanceof Main)) return false;
			final Main other = (Main) o;
			if (!other.canEqual((Object) this)) return false;
			// The nine primitive fields are compared in declaration order before the null-safe
			// updateTime check.
			if (this.getId() != other.getId()) return false;
			if (this.getDeviceCode() != other.getDeviceCode()) return false;
			if (this.getCalOpenTime() != other.getCalOpenTime()) return false;
			if (this.getCalCloseTime() != other.getCalCloseTime()) return false;
			if (this.isCalType() != other.isCalType()) return false;
			if (this.isPauseVentilateFlag() != other.isPauseVentilateFlag())
				return false;
			if (this.getAutoCalCount() != other.getAutoCalCount()) return false;
			if (this.getMinRange() != other.getMinRange()) return false;
			if (this.getCalCloseMaxRange() != other.getCalCloseMaxRange())
				return false;
			final Object this$updateTime = this.getUpdateTime();
			final Object other$updateTime = other.getUpdateTime();
			if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
				return false;
			return true;
		}

		protected boolean canEqual(final Object other) {
			return other instanceof Main;
		}

		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			result = result * PRIME + this.getId();
			result = result * PRIME + this.getDeviceCode();
			result = result * PRIME + this.getCalOpenTime();
			result = result * PRIME + this.getCalCloseTime();
			// Each boolean adds 79 when true and 97 when false.
			result = result * PRIME + (this.isCalType() ? 79 : 97);
			result = result * PRIME + (this.isPauseVentilateFlag() ? 79 : 97);
			result = result * PRIME + this.getAutoCalCount();
			result = result * PRIME + this.getMinRange();
			result = result * PRIME + this.getCalCloseMaxRange();
			final Object $updateTime = this.getUpdateTime();
			// A null updateTime adds 43 instead of calling hashCode.
			result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
			return result;
		}

		public boolean isPauseVentilateFlag() {
			return pauseVentilateFlag;
		}

		public int getAutoCalCount() {
			return autoCalCount;
		}

		public int getMinRange() {
			return minRange;
		}

		public int getCalCloseMaxRange() {
			return calCloseMaxRange;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setId(final int id) {
			this.id = id;
		}

		public void setDeviceCode(final int deviceCode) {
			this.deviceCode = deviceCode;
		}

		public void setCalOpenTime(final int calOpenTime) {
			this.calOpenTime = calOpenTime;
		}

		public void setCalCloseTime(final int calCloseTime) {
			this.calCloseTime = calCloseTime;
		}

		public void setCalType(final boolean calType) {
			this.calType = calType;
		}

		public void setPauseVentilateFlag(final boolean pauseVentilateFlag) {
			this.pauseVentilateFlag = pauseVentilateFlag;
		}

		public void setAutoCalCount(final int autoCalCount) {
			this.autoCalCount = autoCalCount;
		}

		public void setMinRange(final int minRange) {
			this.minRange = minRange;
		}

		public void setCalCloseMaxRange(final int calCloseMaxRange) {
			this.calCloseMaxRange = calCloseMaxRange;
		}

		public void setUpdateTime(final String updateTime) {
			this.updateTime = updateTime;
		}
	}

	/**
	 * One detail row: ints, two booleans, two doubles, an untyped remark and a String timestamp.
	 */
	public static class DetailList implements Serializable {

		private int id;
		private int deviceCode;
		private int modeType;
		private int modeId;
		private boolean flag;
		private int workType;
		private int openTime;
		private boolean npPriorityControlFlag;
		private int closeTime;
		/**
		 * The two voltage-named values are doubles, so equals uses Double.compare and hashCode
		 * uses the bit pattern rather than plain arithmetic.
		 */
		private double onVolValue;
		private double offVolValue;
		private int controlMode;
		/**
		 * Typed as Object, so equality and hash come from the runtime value; serializing a
		 * DetailList needs it to be null or Serializable, or writing fails with
		 * NotSerializableException.
		 */
		private Object remark;
		private String updateTime;

		public int getId() {
			return id;
		}

		public int getDeviceCode() {
			return deviceCode;
		}

		@Override
		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof DetailList)) return false;
			final DetailList other = (DetailList) o;
			// Same symmetric canEqual check as WindowData and Main.
			if (!other.canEqual((Object) this)) return false;
			if (this.getId() != other.getId()) return false;
			if (this.getDeviceCode() != other.getDeviceCode()) return false;
			if (this.getModeType() != other.getModeType()) return false;
			if (this.getModeId() != other.getModeId()) return false;
			if (this.isFlag() != other.isFlag()) return false;
			if (this.getWorkType() != other.getWorkType()) return false;
			if (this.getOpenTime() != other.getOpenTime()) return false;
			if (this.isNpPriorityControlFlag() != other.isNpPriorityControlFlag())
				return false;
			if (this.getCloseTime() != other.getCloseTime()) return false;
			// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so a row
			// holding NaN still equals itself, which == would not allow.
			if (Double.compare(this.getOnVolValue(), other.getOnVolValue()) != 0)
				return false;
			if (Double.compare(this.getOffVolValue(), other.getOffVolValue()) != 0)
				return false;
			if (this.getControlMode() != other.getControlMode()) return false;
			final Object this$remark = this.getRemark();
			final Object other$remark = other.getRemark();
			if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
				return false;
			final Object this$updateTime = this.getUpdateTime();
			final Object other$updateTime = other.getUpdateTime();
			if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
				return false;
			return true;
		}

		protected boolean canEqual(final Object other) {
			return other instanceof DetailList;
		}

		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			// Int fields are added unchanged after each multiply by 59, wrapping silently on
			// overflow.
			result = result * PRIME + this.getId();
			result = result * PRIME + this.getDeviceCode();
			result = result * PRIME + this.getModeType();
			result = result * PRIME + this.getModeId();
			// Booleans add 79 when true and 97 when false.
			result = result * PRIME + (this.isFlag() ? 79 : 97);
			result = result * PRIME + this.getWorkType();
			result = result * PRIME + this.getOpenTime();
			result = result * PRIME + (this.isNpPriorityControlFlag() ? 79 : 97);
			result = result * PRIME + this.getCloseTime();
			// The 64-bit pattern is folded into an int by XOR of its high and low halves. For 1.0
			// the bits are 0x3FF0000000000000, giving 0x3FF00000. This matches Double.compare,
			// since both work from the same bits.
			final long $onVolValue = Double.doubleToLongBits(this.getOnVolValue());
			result = result * PRIME + (int) ($onVolValue >>> 32 ^ $onVolValue);
			final long $offVolValue = Double.doubleToLongBits(this.getOffVolValue());
			result = result * PRIME + (int) ($offVolValue >>> 32 ^ $offVolValue);
			result = result * PRIME + this.getControlMode();
			final Object $remark = this.getRemark();
			// A null remark adds 43; otherwise the runtime type's hashCode is used.
			result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
			final Object $updateTime = this.getUpdateTime();
			result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
			return result;
		}

		public void setId(final int id) {
			this.id = id;
		}

		public int getModeType() {
			return modeType;
		}

		public void setDeviceCode(final int deviceCode) {
			this.deviceCode = deviceCode;
		}

		public int getModeId() {
			return modeId;
		}

		public boolean isFlag() {
			return flag;
		}

		public int getWorkType() {
			return workType;
		}

		public int getOpenTime() {
			return openTime;
		}

		public boolean isNpPriorityControlFlag() {
			return npPriorityControlFlag;
		}

		public int getCloseTime() {
			return closeTime;
		}

		public double getOnVolValue() {
			return onVolValue;
		}

		public double getOffVolValue() {
			return offVolValue;
		}

		public int getControlMode() {
			return controlMode;
		}

		public Object getRemark() {
			return remark;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setModeType(final int modeType) {
			this.modeType = modeType;
		}

		public void setModeId(final int modeId) {
			this.modeId = modeId;
		}

		public void setFlag(final boolean flag) {
			this.flag = flag;
		}

		public void setWorkType(final int workType) {
			this.workType = workType;
		}

		public void setOpenTime(final int openTime) {
			this.openTime = openTime;
		}

		public void setNpPriorityControlFlag(final boolean npPriorityControlFlag) {
			this.npPriorityControlFlag = npPriorityControlFlag;
		}

		public void setCloseTime(final int closeTime) {
			this.closeTime = closeTime;
		}

		public void setOnVolValue(final double onVolValue) {
			this.onVolValue = onVolValue;
		}

		public void setOffVolValue(final double offVolValue) {
			this.offVolValue = offVolValue;
		}

		public void setControlMode(final int controlMode) {
			this.controlMode = controlMode;
		}

		public void setRemark(final Object remark) {
			this.remark = remark;
		}

		public void setUpdateTime(final String updateTime) {
			this.updateTime = updateTime;
		}

		@Override
		public String toString() {
			// Prints every field in declaration order, doubles in Java's default decimal form and
			// a null remark or updateTime as null.
			return "WindowData.DetailList(id=" + this.getId() + ", deviceCode=" + this.getDeviceCode() + ", modeType=" + this.getModeType() + ", modeId=" + this.getModeId() + ", flag=" + this.isFlag() + ", workType=" + this.getWorkType() + ", openTime=" + this.getOpenTime() + ", npPriorityControlFlag=" + this.isNpPriorityControlFlag() + ", closeTime=" + this.getCloseTime() + ", onVolValue=" + this.getOnVolValue() + ", offVolValue=" + this.getOffVolValue() + ", controlMode=" + this.getControlMode() + ", remark=" + this.getRemark() + ", updateTime=" + this.getUpdateTime() + ")";
		}
	}
}
