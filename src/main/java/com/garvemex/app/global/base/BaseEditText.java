/*
 * Single-line numeric input field. Every constructor calls initialize, which turns on select-all
 * on focus, limits keystrokes to digits, '-' and '.', and sets fixed text and hint styling. While
 * focused it shows a bordered background, and it removes that background when focus leaves.
 * Colours are read through BaseApplication.instance, which must already be set before any of these
 * views is built.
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

public class BaseEditText extends AppCompatEditText {
    String content;

    public BaseEditText(Context context) {
        super(context);
        initialize();
    }


    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public void initialize() {
        setSelectAllOnFocus(true);
        setSingleLine(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        clearFocus(); //清除本输入框自带的焦点，但是并没有消除键盘，依旧在显示

        // Captures the text only once, at construction, and is not updated as the user types.
        content = this.getText().toString();
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    // Re-setting the text and then selecting all highlights the whole value, so
                    // the next keystroke replaces it.
                    setText(getText().toString());
                    Selection.selectAll(getText());
                    setBackgroundResource(R.drawable.bg_edittext);
                } else {
                    // Clearing the background removes the focus border and also any background
                    // that came from XML or the theme.
                    setBackground(null);
                }
            }
        });
        setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                // Asks the soft keyboard for a phone-style keypad, while getAcceptedChars still
                // filters what is actually entered.
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Only these twelve characters are accepted. Their position and count are not
                // checked, so code that parses the text must cope with input like "1.2.3" or "--".
                char[] numberChars = {'1', '2', '3', '4', '5', '6','7','8','9','0','-','.'};

                return numberChars;
            }
        });
        // Without a unit argument this size is in sp.
        setTextSize(12);
        setTextColor(BaseApplication.instance.getResources().getColor(R.color.colorMain));
        setHint("");
        setHintTextColor(BaseApplication.instance.getResources().getColor(R.color.color666));
    }

}
