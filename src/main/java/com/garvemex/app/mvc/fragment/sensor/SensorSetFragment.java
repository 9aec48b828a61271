/*
 * Edits wireless calibration offsets for temperature, humidity, CO2, NH3 and CH4 on top of
 * SettingHeadFragment. initView1 sets the inherited setCmdValue and cmdValue from EnvcCmdType.
 * updateText parses the reply it is given into the data field and fills the five inputs. The click
 * listener registered in initData2 copies the inputs back into that same object and stores it in
 * contentDeliveryData, so updateText must have produced data first. Text watchers clamp each input
 * while the user types: CH4 to ±5, CO2 to ±999, temperature to ±9.9, and NH3 and humidity to ±9.
 */
package com.garvemex.app.mvc.fragment.sensor;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorBinding;
import com.garvemex.app.global.bean.ParaWirelessCalibration;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.math.BigDecimal;

/***
 * 无线校准
 */
public class SensorSetFragment extends SettingHeadFragment<FragmentSensorBinding> {

    /**
     * Null until updateText parses a reply, and null again when a reply maps to nothing. The click
     * handler writes into this object rather than a new one.
     */
    ParaWirelessCalibration data;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // Inherited fields: the write command and the read command for wireless calibration
        // parameters.
        setCmdValue = EnvcCmdType.SET_WIRELESS_CALIBRATION_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_WIRELESS_CALIBRATION_PARA.getCmdValue();
    }


    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object item) {
                clearFocus();
                // new BigDecimal throws NumberFormatException on empty, "-" or "." text, so such
                // text in temp or ch4 keeps the value that was read.
                data.setTemp(parseDecimal(getViewBinding().temp.getText().toString(), data.getTemp()));
                data.setCh4(parseDecimal(getViewBinding().ch4.getText().toString(), data.getCh4()));
                // humi, co2 and nh3 are whole numbers converted through DateUtils.stringToInt.
                // temp and ch4 keep their decimals as BigDecimal.
                data.setHumi(DateUtils.stringToInt(getViewBinding().humi.getText().toString()));
                data.setCo2(DateUtils.stringToInt(getViewBinding().co2.getText().toString()));
                data.setNh3(DateUtils.stringToInt(getViewBinding().nh3.getText().toString()));
                contentDeliveryData.setContent(data);

            }
        });
        getViewBinding().ch4.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Skips empty text and a lone '.' or '-', which appear while a number is being
                // typed and which Double.valueOf would reject. For example, typing 7 gives 7 > 5,
                // so the text becomes 5, a toast is shown and the cursor moves to the end. setText
                // fires this watcher again, but 5 is in range, so it stops there.
                if (!TextUtils.isEmpty(s) && !s.toString().equals(".") && !s.toString().equals("-")) {
                    if (Double.valueOf(s.toString()) > 5) {
                        getViewBinding().ch4.setText("5");
                        ToastUtils.showToast(getString(R.string.甲烷校准值的最大不超过5));
                        getViewBinding().ch4.setSelection(getViewBinding().ch4.getText().toString().length());
                    } else if (Double.valueOf(s.toString()) < -5) {
                        getViewBinding().ch4.setText("-5");
                        ToastUtils.showToast(getString(R.string.甲烷校准值的最小不低于5));
                        getViewBinding().ch4.setSelection(getViewBinding().ch4.getText().toString().length());
                    }
                }
            }
        });
        getViewBinding().co2.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s) && !s.toString().equals(".") && !s.toString().equals("-")) {
                    // Same pattern with whole numbers: 1200 becomes 999 and -1500 becomes -999.
                    if (Integer.valueOf(s.toString()) > 999) {
                        getViewBinding().co2.setText("999");
                        ToastUtils.showToast(getString(R.string.co2校准值的最大不超过999));
                        getViewBinding().co2.setSelection(getViewBinding().co2.getText().toString().length());
                    } else if (Integer.valueOf(s.toString()) < -999) {
                        getViewBinding().co2.setText("-999");
                        ToastUtils.showToast(getString(R.string.co2校准值的最小不低于999));
                        getViewBinding().co2.setSelection(getViewBinding().co2.getText().toString().length());
                    }
                }
            }
        });
        getViewBinding().temp.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s) && !s.toString().equals(".") && !s.toString().equals("-")) {
                    // 10 becomes 9.9 and -12.5 becomes -9.9. Because 9.95 is above 9.9, it is also
                    // cut back to 9.9.
                    if (Double.valueOf(s.toString()) > 9.9) {
                        getViewBinding().temp.setText("9.9");
                        ToastUtils.showToast(getString(R.string.温度校准值的最大不超过9));
                        getViewBinding().temp.setSelection(getViewBinding().temp.getText().toString().length());
                    } else if (Double.valueOf(s.toString()) < -9.9) {
                        getViewBinding().temp.setText("-9.9");
                        ToastUtils.showToast(getString(R.string.温度校准值的最小不低于9));
                        getViewBinding().temp.setSelection(getViewBinding().temp.getText().toString().length());
                    }
                }
            }
        });
        getViewBinding().nh3.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s) && !s.toString().equals(".") && !s.toString().equals("-")) {
                    // Limited to -9..9 in the same way, so 15 becomes 9 and -20 becomes -9.
                    if (Integer.valueOf(s.toString()) > 9) {
                        getViewBinding().nh3.setText("9");
                        ToastUtils.showToast(getString(R.string.nh3校准值的最大不超过9));
                        getViewBinding().nh3.setSelection(getViewBinding().nh3.getText().toString().length());
                    } else if (Integer.valueOf(s.toString()) < -9) {
                        getViewBinding().nh3.setText("-9");
                        ToastUtils.showToast(getString(R.string.nh3校准值的最大不超过9));
                        getViewBinding().nh3.setSelection(getViewBinding().nh3.getText().toString().length());
                    }
                }
            }
        });
        getViewBinding().humi.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s) && !s.toString().equals(".") && !s.toString().equals("-")) {
                    // Same ±9 limit as NH3. Moving the cursor before the toast rather than after
                    // makes no difference to the value.
                    if (Integer.valueOf(s.toString()) > 9) {
                        getViewBinding().humi.setText("9");
                        getViewBinding().humi.setSelection(getViewBinding().humi.getText().toString().length());
                        ToastUtils.showToast(getString(R.string.湿度校准值的最大不超过9));
                    } else if (Integer.valueOf(s.toString()) < -9) {
                        getViewBinding().humi.setText("-9");
                        ToastUtils.showToast(getString(R.string.湿度校准值的最小不低于9));
                        getViewBinding().humi.setSelection(getViewBinding().humi.getText().toString().length());
                    }
                }
            }
        });
    }

    /**
     * For example, "1.50" yields 1.50 with scale 2, kept as typed, while text that is not a number
     * yields fallback unchanged.
     */
    private BigDecimal parseDecimal(String text, BigDecimal fallback) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Runs both before the click handler reads the inputs and before updateText replaces their
     * text.
     */
    public void clearFocus() {
        getViewBinding().temp.clearFocus();
        getViewBinding().ch4.clearFocus();
        getViewBinding().humi.clearFocus();
        getViewBinding().co2.clearFocus();
        getViewBinding().nh3.clearFocus();
    }

    @Override
    public void updateText(SettingBean mData, String deviceId) {
        super.updateText(mData, deviceId);
        // Round-trips paraResult through JSON to map it onto ParaWirelessCalibration. A result
        // that maps to null switches the screen to its empty layout.
        data = JsonUtils.fromJson(JsonUtils.toJson(mData.getData().getParaResult()), ParaWirelessCalibration.class);
        clearFocus();
        if (data == null) {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
        } else {
            // stripTrailingZeros followed by toPlainString gives the fewest digits without an
            // exponent. For example, 1.50 shows as 1.5, and 20.0, which strips to 2E+1, shows as
            // 20. temp and ch4 must be present in the result.
            getViewBinding().temp.setText("" + data.getTemp().stripTrailingZeros().toPlainString());
            getViewBinding().humi.setText("" + data.getHumi());
            getViewBinding().co2.setText("" + data.getCo2());
            getViewBinding().nh3.setText("" + data.getNh3());
            getViewBinding().ch4.setText("" + data.getCh4().stripTrailingZeros().toPlainString());
            // tvTime is an inherited view; it shows updateTime as formatted by
            // DateUtils.getUpdateTime1.
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
        }
        // Tells noData whether a result was parsed, after both layouts have already been switched.
        noData(data != null);
    }
}
