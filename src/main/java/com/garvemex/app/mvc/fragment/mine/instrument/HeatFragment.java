/*
 * Computes one heat figure from a temperature entry and a humidity entry and shows it to one
 * decimal place. The focus listeners set in initView swap the two input backgrounds, so the
 * focused field gets icon_oz_xz and the other gets icon_oz_wxz. initData makes this fragment the
 * click listener of the calculate view. onClick then validates and parses both fields and writes
 * the result and its title. Nothing is kept between clicks, so each press reads the fields again.
 */
package com.garvemex.app.mvc.fragment.mine.instrument;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHeatBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.tool.ToastUtils;

import java.math.BigDecimal;

/**
 * 热应激计算
 */
public class HeatFragment extends BaseFragment<FragmentHeatBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        //湿度
        getViewBinding().humidity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus repaints. Losing focus leaves the backgrounds as they are,
                // and the field that next takes focus repaints both.
                if (hasFocus) {
                    getViewBinding().humidity.setBackgroundResource(R.mipmap.icon_oz_xz);
                    getViewBinding().temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        //温度
        getViewBinding().temperature.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().temperature.setBackgroundResource(R.mipmap.icon_oz_xz);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.calculate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calculate) {
            // Temperature is checked before humidity, so with both fields empty only the
            // temperature prompt shows. The check does not trim, so text made only of spaces
            // passes here and is caught by the parse below.
            if (TextUtils.isEmpty(getViewBinding().temperature.getText().toString())) {
                ToastUtils.showToast(getString(R.string.请输入温度));
            } else if (TextUtils.isEmpty(getViewBinding().humidity.getText().toString())) {
                ToastUtils.showToast(getString(R.string.请输入湿度));
            } else {
                // Text that Double cannot parse shows the prompt for that field.
                double temperature;
                double humidity;
                try {
                    temperature = Double.valueOf(getViewBinding().temperature.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(getString(R.string.请输入温度));
                    return;
                }
                try {
                    humidity = Double.valueOf(getViewBinding().humidity.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(getString(R.string.请输入湿度));
                    return;
                }

                getViewBinding().resultTitle.setText(getString(R.string.计算结果));
                // Temperature goes through the Celsius-to-Fahrenheit form, humidity is added, and
                // the sum is rounded half-up to one decimal. For example, 30 and 70 give 30 × 1.8
                // + 32 = 86, and 86 + 70 = 156.0.
                getViewBinding().result.setText(new BigDecimal((temperature * 1.8 + 32) + humidity).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            }
        }
    }
}
