/*
 * Computes one number, rounded to a tenth, from four typed inputs and a fixed 42-row table indexed
 * by day of age. initView binds the four inputs and two result views and highlights whichever
 * input gains focus. initData wires the calculate button and fills the table. onClick checks and
 * parses the inputs, picks the row for the entered age, and writes k − v·forced + (rh −
 * target)·damp into the result view.
 */
package com.garvemex.app.mine.instrument;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SomatosensoryBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SomatosensoryFragment extends BaseFragment implements View.OnClickListener {
    //    日龄
    private EditText age;
    //    最低温度
    private EditText temperature;
    //    最大风速
    private EditText wind;
    //    湿度
    private EditText humidity;
    //    结果
    private TextView result;
    //    标题
    private TextView resultTitle;
    /**
     * Per-day rows filled by initData in day order, so index 0 is day 1 and index 41 is day 42.
     * onClick reads the list by position, so the order of the add calls is the lookup key.
     */
    List<SomatosensoryBean> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_somatosensory;
    }

    @Override
    protected void initView() {

        // getView() must already return the inflated layout here, and every id must exist in
        // fragment_somatosensory; otherwise the setOnFocusChangeListener calls below throw
        // NullPointerException.
        age = getView().findViewById(R.id.age);
        temperature = getView().findViewById(R.id.temperature);
        wind = getView().findViewById(R.id.wind);
        humidity = getView().findViewById(R.id.humidity);
        result = getView().findViewById(R.id.result);
        resultTitle = getView().findViewById(R.id.resultTitle);
        // The four listeners differ only in which field gets icon_oz_xz; the other three get
        // icon_oz_wxz. Losing focus is ignored, so a field loses its highlight only when another
        // field gains focus.
        age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 获得焦点时高亮当前输入框
                if (hasFocus) {
                    age.setBackgroundResource(R.mipmap.icon_oz_xz);
                    temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    wind.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        temperature.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 获得焦点时高亮当前输入框
                if (hasFocus) {
                    age.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    temperature.setBackgroundResource(R.mipmap.icon_oz_xz);
                    wind.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        wind.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 获得焦点时高亮当前输入框
                if (hasFocus) {
                    age.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    wind.setBackgroundResource(R.mipmap.icon_oz_xz);
                    humidity.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        humidity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 获得焦点时高亮当前输入框
                if (hasFocus) {
                    age.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    temperature.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    wind.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    humidity.setBackgroundResource(R.mipmap.icon_oz_xz);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Rows are appended without clearing, so this method must run once per fragment instance.
        // A second run would double the table and change the size test in onClick.
        getView().findViewById(R.id.calculate).setOnClickListener(this);
        // Each row passes three values to the SomatosensoryBean constructor, and onClick reads
        // them back through getForced, getTarget and getDamp. The middle value is 60.00 in every
        // row. From day 35 on, the first value stays at 3.00 while the third falls to 0.00 at day
        // 42.
        list.add(new SomatosensoryBean(8.00, 60.00, 0.12000));
        list.add(new SomatosensoryBean(7.67, 60.00, 0.12000));
        list.add(new SomatosensoryBean(7.34, 60.00, 0.12000));
        list.add(new SomatosensoryBean(7.01, 60.00, 0.12000));
        list.add(new SomatosensoryBean(6.68, 60.00, 0.12000));
        list.add(new SomatosensoryBean(6.34, 60.00, 0.12000));
        list.add(new SomatosensoryBean(6.00, 60.00, 0.12000));
        list.add(new SomatosensoryBean(5.86, 60.00, 0.11715));
        list.add(new SomatosensoryBean(5.72, 60.00, 0.11430));
        list.add(new SomatosensoryBean(5.58, 60.00, 0.11145));
        list.add(new SomatosensoryBean(5.44, 60.00, 0.10860));
        list.add(new SomatosensoryBean(5.30, 60.00, 0.10575));
        list.add(new SomatosensoryBean(5.15, 60.00, 0.10290));
        list.add(new SomatosensoryBean(5.00, 60.00, 0.10000));
        list.add(new SomatosensoryBean(4.86, 60.00, 0.09715));
        list.add(new SomatosensoryBean(4.72, 60.00, 0.09430));
        list.add(new SomatosensoryBean(4.58, 60.00, 0.09145));
        list.add(new SomatosensoryBean(4.44, 60.00, 0.08860));
        list.add(new SomatosensoryBean(4.30, 60.00, 0.08575));
        list.add(new SomatosensoryBean(4.15, 60.00, 0.08290));
        list.add(new SomatosensoryBean(4.00, 60.00, 0.08000));
        list.add(new SomatosensoryBean(3.93, 60.00, 0.07715));
        list.add(new SomatosensoryBean(3.86, 60.00, 0.07430));
        list.add(new SomatosensoryBean(3.79, 60.00, 0.07145));
        list.add(new SomatosensoryBean(3.72, 60.00, 0.06860));
        list.add(new SomatosensoryBean(3.65, 60.00, 0.06575));
        list.add(new SomatosensoryBean(3.58, 60.00, 0.06290));
        list.add(new SomatosensoryBean(3.50, 60.00, 0.06000));
        list.add(new SomatosensoryBean(3.43, 60.00, 0.05572));
        list.add(new SomatosensoryBean(3.36, 60.00, 0.05144));
        list.add(new SomatosensoryBean(3.29, 60.00, 0.04716));
        list.add(new SomatosensoryBean(3.22, 60.00, 0.04288));
        list.add(new SomatosensoryBean(3.15, 60.00, 0.03860));
        list.add(new SomatosensoryBean(3.08, 60.00, 0.03432));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.03000));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.02572));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.02144));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.01716));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.01288));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.00860));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.00432));
        list.add(new SomatosensoryBean(3.00, 60.00, 0.00000));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.calculate) {
            // Fields are checked in screen order: age, temperature, wind, then humidity. The first
            // one that is blank after trimming gets its prompt, and the click ends there, so one
            // click shows at most one prompt.
            if (TextUtils.isEmpty(age.getText().toString().trim())) {
                ToastUtils.showToast(getResourcesS(R.string.请输入日龄));
                return;
            }
            if (TextUtils.isEmpty(temperature.getText().toString().trim())) {
                ToastUtils.showToast(getResourcesS(R.string.请输入最低温度));
                return;
            }
            if (TextUtils.isEmpty(wind.getText().toString().trim())) {
                ToastUtils.showToast(getResourcesS(R.string.请输入最大风度));
                return;
            }
            if (TextUtils.isEmpty(humidity.getText().toString().trim())) {
                ToastUtils.showToast(getResourcesS(R.string.请输入湿度));
                return;
            }
            // Parsing starts only after all four fields are non-empty. A value that is not a plain
            // integer, such as "7.5", throws NumberFormatException here, and the prompt for that
            // field is shown instead.
            int n;
            double k, v_average, rh;
            // failed is advanced just before each parse, so when a parse throws it still names the
            // field being parsed. For example, age 10 with temperature "abc" leaves failed at the
            // temperature prompt.
            int failed = R.string.请输入日龄;
            try {
                n = Integer.valueOf(age.getText().toString().trim());
                failed = R.string.请输入最低温度;
                // Double.valueOf accepts decimals and signs, so temperature, wind and humidity may
                // be fractional or negative, while age must be a whole number.
                k = Double.valueOf(temperature.getText().toString().trim());
                failed = R.string.请输入最大风度;
                v_average = Double.valueOf(wind.getText().toString().trim());
                failed = R.string.请输入湿度;
                rh = Double.valueOf(humidity.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showToast(getResourcesS(failed));
                return;
            }
            SomatosensoryBean somatosensoryBean;
            // Age 1 maps to index 0, and any age of 42 or more uses the last row. For example, age
            // 10 reads index 9 and age 60 reads index 41. An age below 1 uses the first row.
            if (n < list.size()) {
                somatosensoryBean = list.get(Math.max(n, 1) - 1);
            } else {
                somatosensoryBean = list.get(list.size() - 1);
            }

            resultTitle.setText(getResourcesS(R.string.计算结果));
            // With temperature 20, wind 2 and humidity 70, the value is 20 − 2·getForced() + (70 −
            // getTarget())·getDamp(), all taken from the chosen row. The BigDecimal is used only
            // for the rounding below.
            BigDecimal b = new BigDecimal(k - (v_average * somatosensoryBean.getForced()) + ((rh - somatosensoryBean.getTarget()) * somatosensoryBean.getDamp()));


            // new BigDecimal(double) keeps the double's exact binary value, and HALF_UP then
            // rounds to one decimal place. For example, 18.25 becomes 18.3 and −18.25 becomes
            // −18.3, since ties move away from zero.
            String rounded = b.setScale(1, BigDecimal.ROUND_HALF_UP).toString();


            result.setText(rounded);


        }
    }
}
