/*
 * Computes a one-decimal figure from day of age, lowest temperature, top wind speed and humidity.
 * initData registers the calculate click and fills list with one SomatosensoryBean row per day of
 * age. onClick validates and parses the four inputs, picks the row for the day, and combines the
 * inputs with that row's getForced, getTarget and getDamp values. The focus listeners in initView
 * highlight whichever of the four inputs has focus. Each click works only from the current field
 * text and the table.
 */
package com.garvemex.app.mvc.fragment.mine.instrument;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSomatosensoryBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.SomatosensoryBean;
import com.garvemex.app.global.tool.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 体感温度
 */
public class SomatosensoryFragment extends BaseFragment<FragmentSomatosensoryBinding> implements View.OnClickListener {

    /**
     * Day-indexed lookup table: row n, counting from 1, serves day n, so rows must stay in day
     * order. It is filled in initData, which must run before any calculation.
     */
    List<SomatosensoryBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        //日龄
        getViewBinding().age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().age.setBackgroundResource(R.mipmap.icon_oz_xz);
                    getViewBinding().temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().wind.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        //最低温度
        getViewBinding().temperature.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().age.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().temperature.setBackgroundResource(R.mipmap.icon_oz_xz);
                    getViewBinding().wind.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        //风速
        getViewBinding().wind.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().age.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().wind.setBackgroundResource(R.mipmap.icon_oz_xz);
                    getViewBinding().humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        //湿度
        getViewBinding().humidity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().age.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().wind.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().humidity.setBackgroundResource(R.mipmap.icon_oz_xz);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.calculate).setOnClickListener(this);

        // There are 42 rows in all. The first constructor value falls each row until it reaches
        // 3.00 on day 35 and then stays there. The second is 60.00 in each row. The third holds at
        // 0.12 for the first seven rows, then falls to 0 in the last row.
        list.add(new SomatosensoryBean(8.00D, 60.00D, 0.12000));
        list.add(new SomatosensoryBean(7.67D, 60.00D, 0.12000));
        list.add(new SomatosensoryBean(7.34D, 60.00D, 0.12000));
        list.add(new SomatosensoryBean(7.01D, 60.00D, 0.12000));
        list.add(new SomatosensoryBean(6.68D, 60.00D, 0.12000));
        list.add(new SomatosensoryBean(6.34D, 60.00D, 0.12000));
        list.add(new SomatosensoryBean(6.00D, 60.00D, 0.12000));
        list.add(new SomatosensoryBean(5.86D, 60.00D, 0.11715));
        list.add(new SomatosensoryBean(5.72D, 60.00D, 0.11430));
        list.add(new SomatosensoryBean(5.58D, 60.00D, 0.11145));
        list.add(new SomatosensoryBean(5.44D, 60.00D, 0.10860));
        list.add(new SomatosensoryBean(5.30D, 60.00D, 0.10575));
        list.add(new SomatosensoryBean(5.15D, 60.00D, 0.10290));
        list.add(new SomatosensoryBean(5.00D, 60.00D, 0.10000));
        list.add(new SomatosensoryBean(4.86D, 60.00D, 0.09715));
        list.add(new SomatosensoryBean(4.72D, 60.00D, 0.09430));
        list.add(new SomatosensoryBean(4.58D, 60.00D, 0.09145));
        list.add(new SomatosensoryBean(4.44D, 60.00D, 0.08860));
        list.add(new SomatosensoryBean(4.30D, 60.00D, 0.08575));
        list.add(new SomatosensoryBean(4.15D, 60.00D, 0.08290));
        list.add(new SomatosensoryBean(4.00D, 60.00D, 0.08000));
        list.add(new SomatosensoryBean(3.93D, 60.00D, 0.07715));
        list.add(new SomatosensoryBean(3.86D, 60.00D, 0.07430));
        list.add(new SomatosensoryBean(3.79D, 60.00D, 0.07145));
        list.add(new SomatosensoryBean(3.72D, 60.00D, 0.06860));
        list.add(new SomatosensoryBean(3.65D, 60.00D, 0.06575));
        list.add(new SomatosensoryBean(3.58D, 60.00D, 0.06290));
        list.add(new SomatosensoryBean(3.50D, 60.00D, 0.06000));
        list.add(new SomatosensoryBean(3.43D, 60.00D, 0.05572));
        list.add(new SomatosensoryBean(3.36D, 60.00D, 0.05144));
        list.add(new SomatosensoryBean(3.29D, 60.00D, 0.04716));
        list.add(new SomatosensoryBean(3.22D, 60.00D, 0.04288));
        list.add(new SomatosensoryBean(3.15D, 60.00D, 0.03860));
        list.add(new SomatosensoryBean(3.08D, 60.00D, 0.03432));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.03000));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.02572));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.02144));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.01716));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.01288));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.00860));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.00432));
        list.add(new SomatosensoryBean(3.00D, 60.00D, 0.00000));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calculate) {
            // These locals get their real values only in the try below. The catch returns, so the
            // formula never sees the zero starting values.
            int day = 0;
            double minT = 0;
            double maxS = 0;
            double huBian = 0;
            SomatosensoryBean somatosensoryBean;

            // Blank checks run age, temperature, wind, humidity, the same order as the parses.
            // They trim, so spaces alone count as empty, and only the first empty field is
            // reported.
            if (TextUtils.isEmpty(getViewBinding().age.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入日龄));
            } else if (TextUtils.isEmpty(getViewBinding().temperature.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入最低温度));
            } else if (TextUtils.isEmpty(getViewBinding().wind.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入最大风度));
            } else if (TextUtils.isEmpty(getViewBinding().humidity.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入湿度));
            } else {
                // Integer.valueOf means age must be a whole number. Text such as "10.5", or any
                // text that cannot be parsed, shows the prompt for that field.
                int failed = R.string.请输入日龄;
                try {
                    day = Integer.valueOf(getViewBinding().age.getText().toString().trim());
                    failed = R.string.请输入最低温度;
                    // No range check follows, so negative or zero values for temperature, wind or
                    // humidity go into the formula as parsed.
                    minT = Double.valueOf(getViewBinding().temperature.getText().toString().trim());
                    failed = R.string.请输入最大风度;
                    maxS = Double.valueOf(getViewBinding().wind.getText().toString().trim());
                    failed = R.string.请输入湿度;
                    huBian = Double.valueOf(getViewBinding().humidity.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(getString(failed));
                    return;
                }

                //日龄从1开始，超出表长度时取最后一项
                if (day < 1) {
                    // Day 0 or a negative day falls back to the first row.
                    somatosensoryBean = list.get(0);
                } else if (day < list.size()) {
                    // Days 1 to 41 map to index day − 1; for example, day 10 reads the tenth row
                    // at index 9.
                    somatosensoryBean = list.get(day - 1);
                } else {
                    // Day 42, the table length, also lands here and reads index 41, the same row
                    // that day − 1 would give. Day 100 reads it as well.
                    somatosensoryBean = list.get(list.size() - 1);
                }

                //计算结果 标题
                getViewBinding().resultTitle.setText(getString(R.string.计算结果));

                // The result is minT − maxS × forced + (huBian − target) × damp, rounded half-up
                // to one decimal. For example, inputs 20, 2 and 70 with a row returning forced 4,
                // target 50 and damp 0.1 give 20 − 8 + 2 = 14.0.
                String sum = new BigDecimal((minT - (maxS * somatosensoryBean.getForced())) + ((huBian - somatosensoryBean.getTarget()) * somatosensoryBean.getDamp())).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                getViewBinding().result.setText(sum);
            }
        }
    }
}
