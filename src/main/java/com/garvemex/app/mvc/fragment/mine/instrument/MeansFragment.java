/*
 * Computes an index from the survive, weight, fodder and number (days) entries and shows it as a
 * whole number. The focus listeners in initView give the focused input icon_oz_xz and the other
 * three icon_oz_wxz, and initData registers this fragment for the calculate view. onClick checks
 * that no field is blank, parses all four into the fields below, rejects zero divisors, and writes
 * the result and its title.
 */
package com.garvemex.app.mvc.fragment.mine.instrument;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentMeansBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.tool.ToastUtils;

import java.math.BigDecimal;

/**
 * 欧指计算
 */
public class MeansFragment extends BaseFragment<FragmentMeansBinding> implements View.OnClickListener {

    /**
     * The four parsed inputs are kept as fields and overwritten on each calculation. A parse
     * failure returns before they are used, so a partly updated set never reaches the formula.
     */
    private double numberInt;
    private double fodderInt;
    private double weightInt;
    private double surviveInt;

    @Override
    protected void initView() {
        //饲养天数
        getViewBinding().number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus repaints. The field that next takes focus resets all four
                // backgrounds.
                if (hasFocus) {
                    getViewBinding().number.setBackgroundResource(R.mipmap.icon_oz_xz);
                    getViewBinding().fodder.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().weight.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().survive.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        //饲料转化率
        getViewBinding().fodder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().number.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().fodder.setBackgroundResource(R.mipmap.icon_oz_xz);
                    getViewBinding().weight.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().survive.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        //出栏体重
        getViewBinding().weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().number.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().fodder.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().weight.setBackgroundResource(R.mipmap.icon_oz_xz);
                    getViewBinding().survive.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });
        //成活率
        getViewBinding().survive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getViewBinding().number.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().fodder.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().weight.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    getViewBinding().survive.setBackgroundResource(R.mipmap.icon_oz_xz);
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
            // Blank checks run survive, weight, fodder, number, which is the reverse of the parse
            // order below. They trim, so spaces alone count as empty, and only the first empty
            // field is reported.
            if (TextUtils.isEmpty(getViewBinding().survive.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入成活率));
            } else if (TextUtils.isEmpty(getViewBinding().weight.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入出栏体重));
            } else if (TextUtils.isEmpty(getViewBinding().fodder.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入饲料转化率));
            } else if (TextUtils.isEmpty(getViewBinding().number.getText().toString().trim())) {
                ToastUtils.showToast(getString(R.string.请输入饲料天数));
            } else {
                // Result = survive × weight ÷ (fodder × days) × 100, rounded half-up to a whole
                // number. For example, 95, 2.5, 1.6 and 42 give 237.5 ÷ 67.2 × 100 = 353.4, shown
                // as 353. A zero fodder or day count is reported like an empty field, since it
                // would give Infinity or NaN, which new BigDecimal(double) rejects. Text that
                // Double cannot parse shows the prompt for that field.
                int failed = R.string.请输入饲料天数;
                try {
                    // The text is parsed untrimmed, which Double.valueOf tolerates because it
                    // ignores leading and trailing whitespace.
                    numberInt = Double.valueOf(getViewBinding().number.getText().toString()); //饲养天数
                    failed = R.string.请输入饲料转化率;
                    fodderInt = Double.valueOf(getViewBinding().fodder.getText().toString());  //饲料转化率
                    failed = R.string.请输入出栏体重;
                    weightInt = Double.valueOf(getViewBinding().weight.getText().toString());  //出栏体重
                    failed = R.string.请输入成活率;
                    surviveInt = Double.valueOf(getViewBinding().survive.getText().toString());//成活率
                    // The zero checks come after all four parses, so bad text in any field is
                    // reported before a zero divisor. Negative values are not rejected and go into
                    // the formula.
                    if (fodderInt == 0) {
                        ToastUtils.showToast(getString(R.string.请输入饲料转化率));
                        return;
                    }
                    if (numberInt == 0) {
                        ToastUtils.showToast(getString(R.string.请输入饲料天数));
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(getString(failed));
                    return;
                }

                //计算欧指
                String result = new BigDecimal(((surviveInt * weightInt) / (fodderInt * numberInt)) * 100).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                // Scale 0 makes toString give a plain integer, such as "353", with no decimal
                // point.
                getViewBinding().result.setText(result);
                //计算结果 标题
                getViewBinding().resultTitle.setText(getString(R.string.计算结果));
            }
        }
    }
}
