/*
 * Holds a reply made of a numeric code, a message and a nested payload. The payload carries a
 * status string, a command name, an untyped config value and a ParaResult, which holds a serial
 * number and a list of per-window entries. Every level is a mutable bean with getters and setters,
 * so code can fill it one field at a time. Each level defines equals, hashCode and toString over
 * all of its own fields and calls the same method on the level below, so comparing, hashing or
 * printing the root walks the whole tree.
 */
package com.garvemex.app.global.data;

import java.util.List;

public class Window73Data {

	/**
	 * Primitive int, so it reads 0 until setCode is called; an unset code and an explicit 0
	 * compare equal.
	 */
	private int code;
	private String msg;
	/**
	 * Stays null until setData is called; equals, hashCode and toString all accept a null here.
	 */
	private Data data;

	@Override
	public String toString() {
		// Nested objects print through their own toString, so the output shows the full tree; a
		// null field prints as the text null.
		return "Window73Data(code=" + this.getCode() + ", msg=" + this.getMsg() + ", data=" + this.getData() + ")";
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Data getData() {
		return data;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof Window73Data)) return false;
		final Window73Data other = (Window73Data) o;
		// Asking the other object rather than this one lets a subclass that overrides canEqual
		// refuse to equal a plain Window73Data, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual((Object) this)) return false;
		if (this.getCode() != other.getCode()) return false;
		final Object this$msg = this.getMsg();
		final Object other$msg = other.getMsg();
		// Null-safe: two nulls are equal, null against non-null is not, otherwise String.equals
		// decides.
		if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
		final Object this$data = this.getData();
		final Object other$data = other.getData();
		// Delegates to Data.equals, which recurses through ParaResult into every WindowList.
		if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
		return true;
	}

	/**
	 * True for this class and any subclass; a subclass that adds fields should override both this
	 * and equals so the check stays symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof Window73Data;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal objects hash alike. With code 0 and both
		// references null: 1*59+0=59, 59*59+43=3524, 3524*59+43=207959. Products wrap on int
		// overflow without error. Changing a field while the object sits in a hash-based set or
		// map leaves it under its old hash.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.getCode();
		final Object $msg = this.getMsg();
		result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
		final Object $data = this.getData();
		result = result * PRIME + ($data == null ? 43 : $data.hashCode());
		return result;
	}

	public void setCode(final int code) {
		this.code = code;
	}

	public void setMsg(final String msg) {
		this.msg = msg;
	}

	public void setData(final Data data) {
		this.data = data;
	}

	/**
	 * Payload of the reply; the same null-safe field-by-field pattern as the outer class, over
	 * four fields.
	 */
	public static class Data {

		private String repStatus;
		private String cmdName;
		private ParaResult paraResult;
		/**
		 * Typed as Object, so its equality, hash and printed form come from whatever runtime value
		 * was stored; null is allowed.
		 */
		private Object controlConfigs;

		@Override
		public String toString() {
			return "Window73Data.Data(repStatus=" + this.getRepStatus() + ", cmdName=" + this.getCmdName() + ", paraResult=" + this.getParaResult() + ", controlConfigs=" + this.getControlConfigs() + ")";
		}

		public String getRepStatus() {
			return repStatus;
		}

		public String getCmdName() {
			return cmdName;
		}

		public ParaResult getParaResult() {
			return paraResult;
		}

		public Object getControlConfigs() {
			return controlConfigs;
		}

		@Override
		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof Window73Data.Data)) return false;
			final Window73Data.Data other = (Window73Data.Data) o;
			// Same symmetric canEqual check as the outer class, applied to Data and its
			// subclasses.
			if (!other.canEqual((Object) this)) return false;
			final Object this$repStatus = this.getRepStatus();
			final Object other$repStatus = other.getRepStatus();
			if (this$repStatus == null ? other$repStatus != null : !this$repStatus.equals(other$repStatus))
				return false;
			final Object this$cmdName = this.getCmdName();
			final Object other$cmdName = other.getCmdName();
			if (this$cmdName == null ? other$cmdName != null : !this$cmdName.equals(other$cmdName)) return false;
			final Object this$paraResult = this.getParaResult();
			final Object other$paraResult = other.getParaResult();
			if (this$paraResult == null ? other$paraResult != null : !this$paraResult.equals(other$paraResult))
				return false;
			final Object this$controlConfigs = this.getControlConfigs();
			final Object other$controlConfigs = other.getControlConfigs();
			// Dispatches to the runtime type's equals, so two configs match only as far as that
			// type defines.
			if (this$controlConfigs == null ? other$controlConfigs != null : !this$controlConfigs.equals(other$controlConfigs))
				return false;
			return true;
		}

		protected boolean canEqual(final Object other) {
			return other instanceof Window73Data.Data;
		}

		@Override
		public int hashCode() {
			// Each null field adds 43. With all four null: 1*59+43=102, 102*59+43=6061,
			// 6061*59+43=357642, 357642*59+43=21100921.
			final int PRIME = 59;
			int result = 1;
			final Object $repStatus = this.getRepStatus();
			result = result * PRIME + ($repStatus == null ? 43 : $repStatus.hashCode());
			final Object $cmdName = this.getCmdName();
			result = result * PRIME + ($cmdName == null ? 43 : $cmdName.hashCode());
			final Object $paraResult = this.getParaResult();
			result = result * PRIME + ($paraResult == null ? 43 : $paraResult.hashCode());
			final Object $controlConfigs = this.getControlConfigs();
			result = result * PRIME + ($controlConfigs == null ? 43 : $controlConfigs.hashCode());
			return result;
		}

		public void setRepStatus(final String repStatus) {
			this.repStatus = repStatus;
		}

		public void setCmdName(final String cmdName) {
			this.cmdName = cmdName;
		}

		public void setParaResult(final ParaResult paraResult) {
			this.paraResult = paraResult;
		}

		public void setControlConfigs(final Object controlConfigs) {
			this.controlConfigs = controlConfigs;
		}

		/**
		 * Pairs an int serial number with the list of window entries.
		 */
		public static class ParaResult {

			/**
			 * May be null; List.equals compares element by element in order, so the same entries
			 * in another order compare unequal.
			 */
			private List<WindowList> windowList;
			private int serialNo;

			public List<WindowList> getWindowList() {
				return windowList;
			}

			public int getSerialNo() {
				return serialNo;
			}

			@Override
			public boolean equals(final Object o) {
				if (o == this) return true;
				if (!(o instanceof Window73Data.Data.ParaResult)) return false;
				final Window73Data.Data.ParaResult other = (Window73Data.Data.ParaResult) o;
				if (!other.canEqual((Object) this)) return false;
				// The int serial number is compared before the list, so a mismatch there skips
				// walking the list.
				if (this.getSerialNo() != other.getSerialNo()) return false;
				final Object this$windowList = this.getWindowList();
				final Object other$windowList = other.getWindowList();
				if (this$windowList == null ? other$windowList != null : !this$windowList.equals(other$windowList))
					return false;
				return true;
			}

			protected boolean canEqual(final Object other) {
				return other instanceof Window73Data.Data.ParaResult;
			}

			@Override
			public int hashCode() {
				final int PRIME = 59;
				int result = 1;
				result = result * PRIME + this.getSerialNo();
				final Object $windowList = this.getWindowList();
				// List.hashCode folds in each WindowList's hashCode in list order, so the order of
				// entries changes this value.
				result = result * PRIME + ($windowList == null ? 43 : $windowList.hashCode());
				return result;
			}

			public void setSerialNo(final int serialNo) {
				this.serialNo = serialNo;
			}

			@Override
			public String toString() {
				// Prints the list through its own toString, which calls each WindowList's
				// toString.
				return "Window73Data.Data.ParaResult(windowList=" + this.getWindowList() + ", serialNo=" + this.getSerialNo() + ")";
			}

			public void setWindowList(final List<WindowList> windowList) {
				this.windowList = windowList;
			}

			/**
			 * One flat window entry made of twelve primitive fields and one String.
			 */
			public static class WindowList {
				private int onVolValue;
				private int modeType;
				private boolean flag;
				private int offVolValue;
				private int modeId;
				private String updateTime;
				private int deviceCode;
				private int calType;
				private int totalRangeTime;
				private boolean pauseVentilateFlag;
				private int autoCalCount;
				private int workType;
				private int minRange;

				public int getOnVolValue() {
					return onVolValue;
				}

				public int getModeType() {
					return modeType;
				}

				public boolean isFlag() {
					return flag;
				}

				public int getOffVolValue() {
					return offVolValue;
				}

				public int getModeId() {
					return modeId;
				}

				@Override
				public boolean equals(final Object o) {
					if (o == this) return true;
					if (!(o instanceof Window73Data.Data.ParaResult.WindowList))
						return false;
					final Window73Data.Data.ParaResult.WindowList other = (Window73Data.Data.ParaResult.WindowList) o;
					// Same symmetric canEqual check as the enclosing classes.
					if (!other.canEqual((Object) this)) return false;
					// The twelve primitive fields are compared with != first; the only object
					// field, updateTime, comes last with a null-safe check.
					if (this.getOnVolValue() != other.getOnVolValue()) return false;
					if (this.getModeType() != other.getModeType()) return false;
					// Booleans are compared directly, so flag and pauseVentilateFlag must match
					// exactly.
					if (this.isFlag() != other.isFlag()) return false;
					if (this.getOffVolValue() != other.getOffVolValue()) return false;
					if (this.getModeId() != other.getModeId()) return false;
					if (this.getDeviceCode() != other.getDeviceCode()) return false;
					if (this.getCalType() != other.getCalType()) return false;
					if (this.getTotalRangeTime() != other.getTotalRangeTime()) return false;
					if (this.isPauseVentilateFlag() != other.isPauseVentilateFlag())
						return false;
					if (this.getAutoCalCount() != other.getAutoCalCount()) return false;
					if (this.getWorkType() != other.getWorkType()) return false;
					if (this.getMinRange() != other.getMinRange()) return false;
					final Object this$updateTime = this.getUpdateTime();
					final Object other$updateTime = other.getUpdateTime();
					if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
						return false;
					return true;
				}

				protected boolean canEqual(final Object other) {
					return other instanceof Window73Data.Data.ParaResult.WindowList;
				}

				@Override
				public int hashCode() {
					final int PRIME = 59;
					int result = 1;
					// Int fields are added unchanged before each multiply by 59, so the sum wraps
					// silently on overflow.
					result = result * PRIME + this.getOnVolValue();
					result = result * PRIME + this.getModeType();
					// A boolean adds 79 when true and 97 when false, so flipping the flag changes
					// the hash.
					result = result * PRIME + (this.isFlag() ? 79 : 97);
					result = result * PRIME + this.getOffVolValue();
					result = result * PRIME + this.getModeId();
					result = result * PRIME + this.getDeviceCode();
					result = result * PRIME + this.getCalType();
					result = result * PRIME + this.getTotalRangeTime();
					result = result * PRIME + (this.isPauseVentilateFlag() ? 79 : 97);
					result = result * PRIME + this.getAutoCalCount();
					result = result * PRIME + this.getWorkType();
					result = result * PRIME + this.getMinRange();
					final Object $updateTime = this.getUpdateTime();
					// A null updateTime adds 43, the same as other null references in this file.
					result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
					return result;
				}

				public void setOnVolValue(final int onVolValue) {
					this.onVolValue = onVolValue;
				}

				public void setModeType(final int modeType) {
					this.modeType = modeType;
				}

				public void setFlag(final boolean flag) {
					this.flag = flag;
				}

				public void setOffVolValue(final int offVolValue) {
					this.offVolValue = offVolValue;
				}

				public void setModeId(final int modeId) {
					this.modeId = modeId;
				}

				/**
				 * Kept as raw text and never parsed, so equality is an exact string match; two
				 * spellings of the same time compare unequal.
				 */
				public String getUpdateTime() {
					return updateTime;
				}

				public int getDeviceCode() {
					return deviceCode;
				}

				public int getCalType() {
					return calType;
				}

				public int getTotalRangeTime() {
					return totalRangeTime;
				}

				public boolean isPauseVentilateFlag() {
					return pauseVentilateFlag;
				}

				public int getAutoCalCount() {
					return autoCalCount;
				}

				public int getWorkType() {
					return workType;
				}

				public int getMinRange() {
					return minRange;
				}

				public void setUpdateTime(final String updateTime) {
					this.updateTime = updateTime;
				}

				public void setDeviceCode(final int deviceCode) {
					this.deviceCode = deviceCode;
				}

				public void setCalType(final int calType) {
					this.calType = calType;
				}

				public void setTotalRangeTime(final int totalRangeTime) {
					this.totalRangeTime = totalRangeTime;
				}

				public void setPauseVentilateFlag(final boolean pauseVentilateFlag) {
					this.pauseVentilateFlag = pauseVentilateFlag;
				}

				public void setAutoCalCount(final int autoCalCount) {
					this.autoCalCount = autoCalCount;
				}

				public void setWorkType(final int workType) {
					this.workType = workType;
				}

				public void setMinRange(final int minRange) {
					this.minRange = minRange;
				}

				@Override
				public String toString() {
					// Lists every field, booleans through their is-getters; a null updateTime
					// prints as null.
					return "Window73Data.Data.ParaResult.WindowList(onVolValue=" + this.getOnVolValue() + ", modeType=" + this.getModeType() + ", flag=" + this.isFlag() + ", offVolValue=" + this.getOffVolValue() + ", modeId=" + this.getModeId() + ", updateTime=" + this.getUpdateTime() + ", deviceCode=" + this.getDeviceCode() + ", calType=" + this.getCalType() + ", totalRangeTime=" + this.getTotalRangeTime() + ", pauseVentilateFlag=" + this.isPauseVentilateFlag() + ", autoCalCount=" + this.getAutoCalCount() + ", workType=" + this.getWorkType() + ", minRange=" + this.getMinRange() + ")";
				}
			}
		}
	}
}
