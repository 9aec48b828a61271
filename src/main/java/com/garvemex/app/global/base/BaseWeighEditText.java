/*
 * Single-line numeric input field that matches BaseEditText except that gaining focus adds no
 * bordered background. Losing focus still clears the background, so after the first blur any
 * background from XML or the theme is gone. Colours are read through BaseApplication.instance,
 * which must be set before construction.
 */
package com.garvemex.app.global.base;

import android.content.Context;
import android.text.InputType;
import android.text.Selection;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvemex.app.R;

public class BaseWeighEditText extends AppCompatEditText {
    String content;

    public BaseWeighEditText(Context context) {
        super(context);
        initialize();
    }


    public BaseWeighEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BaseWeighEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public void initialize() {
        setSelectAllOnFocus(true);
        setSingleLine(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        clearFocus(); //清除本输入框自带的焦点，但是并没有消除键盘，依旧在显示

        // Set once from the initial text and never refreshed afterwards.
        content = this.getText().toString();
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    // Re-setting the text before selectAll leaves the whole value highlighted, so
                    // typing overwrites it.
                    setText(getText().toString());
                    Selection.selectAll(getText());
                } else {
                    // Clears the background on blur even though focus never set one here.
                    setBackground(null);
                }
            }
        });
        setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                // A phone-class input type requests a dial-style keypad, and the
                // accepted-character list below still limits the input.
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Digits, minus and dot are accepted anywhere and any number of times, so a weight
                // such as "1.2.3" must be rejected when it is parsed.
                char[] numberChars = {'1', '2', '3', '4', '5', '6','7','8','9','0','-','.'};

                return numberChars;
            }
        });
        setTextSize(12);
        setTextColor(BaseApplication.instance.getResources().getColor(R.color.colorMain));
        setHint("");
        setHintTextColor(BaseApplication.instance.getResources().getColor(R.color.color666));
    }

}
