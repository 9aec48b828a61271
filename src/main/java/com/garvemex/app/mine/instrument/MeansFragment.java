/*
 * Calculator page with four numeric fields. It shows survive × weight ÷ (fodder × number) × 100,
 * rounded to a whole number. Focus listeners give the focused field the selected background and
 * the other three the unselected one. initData wires the calculate button after initView has found
 * the views. onClick checks for empty fields, parses all four values into instance fields, rejects
 * a zero divisor, and then computes and shows the result together with the result title.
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

public class MeansFragment extends BaseFragment implements View.OnClickListener {


    private EditText number;
    private EditText fodder;
    private EditText weight;
    private EditText survive;
    private TextView resultTitle;
    private TextView result;
    /**
     * These fields hold the last parsed values and are overwritten on each attempt; when a parse
     * fails, the fields parsed before it are already updated, but the result is computed only
     * after all four succeed.
     */
    private double numberInt;
    private double fodderInt;
    private double weightInt;
    private double surviveInt;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_means;
    }

    @Override
    protected void initView() {
        resultTitle = getView().findViewById(R.id.resultTitle);
        number = getView().findViewById(R.id.number);
        fodder = getView().findViewById(R.id.fodder);
        weight = getView().findViewById(R.id.weight);
        survive = getView().findViewById(R.id.survive);
        result = getView().findViewById(R.id.result);

        // Each of the four listeners acts only on gaining focus and sets all four backgrounds, so
        // exactly one field is highlighted once any field has had focus.
        number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    number.setBackgroundResource(R.mipmap.icon_oz_xz);
                    fodder.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    weight.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    survive.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });


        fodder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    number.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    fodder.setBackgroundResource(R.mipmap.icon_oz_xz);
                    weight.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    survive.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });

        weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    number.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    fodder.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    weight.setBackgroundResource(R.mipmap.icon_oz_xz);
                    survive.setBackgroundResource(R.mipmap.icon_oz_wxz);
                }
            }
        });


        survive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    number.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    fodder.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    weight.setBackgroundResource(R.mipmap.icon_oz_wxz);
                    survive.setBackgroundResource(R.mipmap.icon_oz_xz);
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

                // The empty checks trim the text, so a field holding only spaces counts as empty;
                // they run in the order survive, weight, fodder, number, and only the first empty
                // field is prompted.
                if (TextUtils.isEmpty(survive.getText().toString().trim())) {
                    ToastUtils.showToast(getResourcesS(R.string.请输入成活率));
                } else if (TextUtils.isEmpty(weight.getText().toString().trim())) {
                    ToastUtils.showToast(getResourcesS(R.string.请输入出栏体重));
                } else if (TextUtils.isEmpty(fodder.getText().toString().trim())) {
                    ToastUtils.showToast(getResourcesS(R.string.请输入饲料转化率));

                } else if (TextUtils.isEmpty(number.getText().toString().trim())) {
                    ToastUtils.showToast(getResourcesS(R.string.请输入饲料天数));

                } else {
                    // Double.valueOf ignores surrounding whitespace, so the untrimmed text parses
                    // the same as the trimmed text. Non-numeric text shows the prompt for that
                    // field, and so does a zero fodder or number, which would make the divisor
                    // zero.
                    int failed = R.string.请输入饲料天数;
                    // Parsing runs in the order number, fodder, weight, survive, and failed is
                    // updated before each parse, so the catch shows the prompt of the field that
                    // failed; with number "42" and fodder "abc", failed already holds the fodder
                    // prompt.
                    try {
                        numberInt = Double.valueOf(number.getText().toString());
                        failed = R.string.请输入饲料转化率;
                        fodderInt = Double.valueOf(fodder.getText().toString());
                        failed = R.string.请输入出栏体重;
                        weightInt = Double.valueOf(weight.getText().toString());
                        failed = R.string.请输入成活率;
                        surviveInt = Double.valueOf(survive.getText().toString());
                        // The zero checks run only after all four values have parsed; fodder is
                        // checked first, so when both are zero the fodder prompt appears.
                        if (fodderInt == 0) {
                            ToastUtils.showToast(getResourcesS(R.string.请输入饲料转化率));
                            // break leaves the switch and skips the calculation, leaving the
                            // result and title as they were.
                            break;
                        }
                        if (numberInt == 0) {
                            ToastUtils.showToast(getResourcesS(R.string.请输入饲料天数));
                            break;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(getResourcesS(failed));
                        break;
                    }
                    // Example: survive 95, weight 2.5, fodder 1.6 and number 42 give 237.5 ÷ 67.2
                    // ≈ 3.5342.
                    double resultInt = surviveInt * weightInt / (fodderInt * numberInt);
                    // Multiplying by 100 gives 353.42, which setScale(0, ROUND_HALF_UP) turns into
                    // 353, printed with no decimal point; the BigDecimal starts from the exact
                    // binary value of the double.
                    BigDecimal bigDecimal = new BigDecimal(resultInt * 100);
                    BigDecimal setScale = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
                    String results = setScale.toString();
                    result.setText(results);
                    // The title is set only after a successful calculation.
                    resultTitle.setText(getResourcesS(R.string.计算结果));
                }
                break;
        }

    }

}
