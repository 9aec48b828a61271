/*
 * Calculator page that reads a temperature and a humidity value, adds temperature × 1.8 + 32 to
 * the humidity, and shows the sum rounded to one decimal. initView finds the views and installs
 * focus listeners that swap the two fields' backgrounds. initData, which runs after initView,
 * wires the calculate button to onClick, which validates, parses, computes and displays the
 * result.
 */
package com.garvemex.app.mine.instrument;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;

import java.math.BigDecimal;

public class HeatFragment extends BaseFragment implements View.OnClickListener {


    private EditText humidity;
    private EditText temperature;
    private TextView resultTitle;
    private TextView result;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_heat;
    }

    @Override
    protected void initView() {
        result = getView().findViewById(R.id.result);

        resultTitle = getView().findViewById(R.id.resultTitle);
        temperature = getView().findViewById(R.id.temperature);

        humidity = getView().findViewById(R.id.humidity);
        // Each listener acts only on gaining focus and sets both backgrounds, so after the first
        // focus exactly one field has the selected background.
        humidity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    humidity.setBackgroundResource(R.mipmap.icon_oz_xz);
                    temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });

        temperature.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    temperature.setBackgroundResource(R.mipmap.icon_oz_xz);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.calculate).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.calculate:

                // Temperature is checked before humidity, so when both are empty only the
                // temperature prompt appears.
                if (TextUtils.isEmpty(temperature.getText().toString())) {
                    ToastUtils.showToast(getResourcesS(R.string.请输入温度));
                } else if (TextUtils.isEmpty(humidity.getText().toString())) {
                    ToastUtils.showToast(getResourcesS(R.string.请输入湿度));

                } else {
                    // Text that Double cannot parse shows the prompt for that field.
                    double temperatureInt;
                    double humidityInt;
                    try {
                        temperatureInt = Double.valueOf(temperature.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(getResourcesS(R.string.请输入温度));
                        // break leaves the switch, so the title and result keep what they showed
                        // before.
                        break;
                    }
                    try {
                        humidityInt = Double.valueOf(humidity.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(getResourcesS(R.string.请输入湿度));
                        break;
                    }
                    resultTitle.setText(getResourcesS(R.string.计算结果));
                    // Example: temperature 30 and humidity 70 give 30 × 1.8 = 54, then 54 + 32 =
                    // 86, then 86 + 70 = 156.0.
                    double resultInt = ((temperatureInt * 1.8) + 32.0) + humidityInt;
                    // new BigDecimal(double) keeps the exact binary value of the double, and
                    // rounding half-up to scale 1 is applied to that value.
                    BigDecimal bigDecimal = new BigDecimal(resultInt);
                    BigDecimal setScale = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                    // The scale of 1 always prints one decimal, so 156 shows as "156.0".
                    result.setText(setScale.toString());

                }

                break;
        }
    }

}
