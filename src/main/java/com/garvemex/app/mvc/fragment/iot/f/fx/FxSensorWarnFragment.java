/*
 * Shows a device's sensor alarm parameters and sends edited values back. initView1 picks the get
 * and set command values and shows the PM2.5 and H2P rows only for firmware at or above the
 * required version. updateText turns the returned parameters into FxSensorWarnBean and fills each
 * edit field. The click listener registered in initData2 copies the field texts back into the same
 * bean for sending. The listener uses curveFxBean and main, so it relies on updateText having set
 * them first.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.databinding.FragmentFxSensorWarnBinding;
import com.garvemex.app.global.bean.FxSensorWarnBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

/**
 * 传感器报警参数
 */
public class FxSensorWarnFragment extends SettingHeadFragment<FragmentFxSensorWarnBinding> {
	//传感器报警参数的解析实例
	FxSensorWarnBean curveFxBean;
	/**
	 * The same object as curveFxBean.getMain(), so the click handler edits it in place and then
	 * attaches it again before sending.
	 */
	FxSensorWarnBean.Main main;
	@Override
	protected void initView1() {
		// The set command writes the parameters and the get command reads them; the base class
		// presumably sends these, since they are assigned here before any data arrives.
		this.setCmdValue = KcxdV2DevCmdType.SET_SENSOR_WARN_V2.getCmdValue();
		this.cmdValue = KcxdV2DevCmdType.GET_SENSOR_WARN_V2.getCmdValue();
		//版本为V3.02及以上，pm25报警阈值
		getViewBinding().pm25WarnHighValLinearLayout.setVisibility(
				DateUtils.compareVersion(this.version, "3.02") ? View.VISIBLE:View.GONE);
		//版本为V3.04及以上，H2P报警阈值
		getViewBinding().hpWarnHighValLinearLayout.setVisibility(
				DateUtils.compareVersion(this.version, "3.04") ? View.VISIBLE:View.GONE);
		// The low H2P row uses the same "3.04" check as the high row, so both rows are shown or
		// hidden together.
		getViewBinding().hpWarnLowValLinearLayout.setVisibility(
				DateUtils.compareVersion(this.version, "3.04") ? View.VISIBLE:View.GONE);
	}
	@Override
	protected void initData2() {
		// Runs when the base class reports a click, to gather every field into the bean that is
		// handed to contentDeliveryData.
		setOnClickListenerPositionObject(new OnClickListenerPositionObject() {

			@Override
			public void onItemClick(Object ob) {
				// Each call passes the field text with its lower and upper bound, such as 0 to 99
				// for the warn delay time and -20 to 0 for the low temperature offset; its return
				// value is not used here.
				getBoolean(getViewBinding().warnDelayTime.getText().toString(), 0,99);
				getBoolean(getViewBinding().thwLowTempWarnOffset.getText().toString(), -20,0);
				getBoolean(getViewBinding().thwHighTempWarnOffset.getText().toString(), 0,20);
				getBoolean(getViewBinding().tempDiffWarn.getText().toString(), 0,9.9);
				getBoolean(getViewBinding().tempDiffBreak.getText().toString(), 0,9.9);
				getBoolean(getViewBinding().npWarnDelayTime.getText().toString(), 0,99);
				getBoolean(getViewBinding().lowNpWarnMinGrade.getText().toString(), 1,30);
				getBoolean(getViewBinding().minVentWarnLowNp.getText().toString(), -99,99);
				getBoolean(getViewBinding().minVentWarnHighNp.getText().toString(), -99,99);
				getBoolean(getViewBinding().varVentWarnHighNp.getText().toString(), -99,99);
				getBoolean(getViewBinding().varVentWarnLowNp.getText().toString(), -99,99);
				getBoolean(getViewBinding().co2WarnHighVal.getText().toString(), 400, 9999);
				getBoolean(getViewBinding().nh3WarnHighVal.getText().toString(), 1, 99);
				//版本为V3.02及以上，pm25报警阈值
				getBoolean(getViewBinding().pm25WarnHighVal.getText().toString(), 10, 999);
				//版本为V3.04及以上，H2P报警阈值
				getBoolean(getViewBinding().hpWarnHighVal.getText().toString(), 0, 0.999);
				getBoolean(getViewBinding().hpWarnLowVal.getText().toString(), 0, 0.999);
				// The PM2.5 and H2P values are copied even when their rows are hidden, so older
				// devices still get whatever text those fields hold.
				main.setPm25WarnHighVal(getViewBinding().pm25WarnHighVal.getText().toString());
				main.setHpWarnLowVal(getViewBinding().hpWarnLowVal.getText().toString());
				main.setHpWarnHighVal(getViewBinding().hpWarnHighVal.getText().toString());
				main.setWarnDelayTime(getViewBinding().warnDelayTime.getText().toString());
				main.setThwLowTempWarnOffset(getViewBinding().thwLowTempWarnOffset.getText().toString());
				main.setThwHighTempWarnOffset(getViewBinding().thwHighTempWarnOffset.getText().toString());
				main.setTempDiffWarn(getViewBinding().tempDiffWarn.getText().toString());
				main.setTempDiffBreak(getViewBinding().tempDiffBreak.getText().toString());
				main.setNpWarnDelayTime(getViewBinding().npWarnDelayTime.getText().toString());
				main.setLowNpWarnMinGrade(getViewBinding().lowNpWarnMinGrade.getText().toString());
				main.setMinVentWarnLowNp(getViewBinding().minVentWarnLowNp.getText().toString());
				main.setMinVentWarnHighNp(getViewBinding().minVentWarnHighNp.getText().toString());
				main.setVarVentWarnLowNp(getViewBinding().varVentWarnLowNp.getText().toString());
				main.setVarVentWarnHighNp(getViewBinding().varVentWarnHighNp.getText().toString());
				main.setCo2WarnHighVal(getViewBinding().co2WarnHighVal.getText().toString());
				main.setNh3WarnHighVal(getViewBinding().nh3WarnHighVal.getText().toString());
				// Puts the edited main back on the parsed bean so the whole parameter object,
				// including parts not shown here, is delivered.
				curveFxBean.setMain(main);
				contentDeliveryData.setContent(curveFxBean);
			}
		});
	}
	@Override
	public void updateText(SettingBean object,String type) {
		// Lets the base class handle the shared header first, before this fragment's own fields
		// are filled.
		super.updateText(object,type);
		//传感器报警参数的解析实例
		curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxSensorWarnBean.class);
		main = curveFxBean.getMain();
		// With no main section nothing can be shown, so the fragment switches to its no-data state
		// and leaves the fields and main as they were.
		if (main == null) {
			noData(false);
			return;
		}
		// Stripping trailing zeros shows a value like "5.00" as "5", so the field holds the
		// shortest form of the number.
		getViewBinding().warnDelayTime.setText(BigDecimalUtil.stripTrailingZeros(main.getWarnDelayTime()));
		getViewBinding().thwLowTempWarnOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getThwLowTempWarnOffset()));
		getViewBinding().thwHighTempWarnOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getThwHighTempWarnOffset()));
		getViewBinding().tempDiffWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getTempDiffWarn()));
		getViewBinding().tempDiffBreak.setText(BigDecimalUtil.stripTrailingZeros(main.getTempDiffBreak()));
		getViewBinding().npWarnDelayTime.setText(BigDecimalUtil.stripTrailingZeros(main.getNpWarnDelayTime()));
		getViewBinding().lowNpWarnMinGrade.setText(BigDecimalUtil.stripTrailingZeros(main.getLowNpWarnMinGrade()));
		getViewBinding().minVentWarnLowNp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinVentWarnLowNp()));
		getViewBinding().minVentWarnHighNp.setText(BigDecimalUtil.stripTrailingZeros(main.getMinVentWarnHighNp()));
		getViewBinding().varVentWarnLowNp.setText(BigDecimalUtil.stripTrailingZeros(main.getVarVentWarnLowNp()));
		getViewBinding().varVentWarnHighNp.setText(BigDecimalUtil.stripTrailingZeros(main.getVarVentWarnHighNp()));
		getViewBinding().co2WarnHighVal.setText(BigDecimalUtil.stripTrailingZeros(main.getCo2WarnHighVal()));
		getViewBinding().nh3WarnHighVal.setText(BigDecimalUtil.stripTrailingZeros(main.getNh3WarnHighVal()));
		//版本为V3.02及以上，pm25报警阈值
		getViewBinding().pm25WarnHighVal.setText(BigDecimalUtil.stripTrailingZeros(main.getPm25WarnHighVal()));
		//版本为V3.04及以上，H2P报警阈值
		getViewBinding().hpWarnHighVal.setText(BigDecimalUtil.stripTrailingZeros(main.getHpWarnHighVal()));
		getViewBinding().hpWarnLowVal.setText(BigDecimalUtil.stripTrailingZeros(main.getHpWarnLowVal()));
		// The update time comes from main, so it is set only after the null check above.
		tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
		// main was already checked above and is never null here, so this always passes true and
		// shows the data.
		noData(this.main !=  null);
	}
}
