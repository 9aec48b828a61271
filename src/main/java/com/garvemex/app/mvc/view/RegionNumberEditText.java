/*
 * Clamps a typed whole number to the bounds from setRegion: setRegion only stores them, and
 * setTextWatcherNumber switches to a number keyboard and attaches the watcher that clamps. The
 * watcher reads the bounds on each edit, so a later setRegion call counts from the next change.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;

/**
 * Whole-number input kept within a region: after setRegion(max, min) and setTextWatcherNumber(),
 * a typed value above max becomes max and one below min becomes min.
 */
public class RegionNumberEditText extends AppCompatEditText {

    private int max = Integer.MAX_VALUE;
    private int min = 0;

    public RegionNumberEditText(Context context) {
        super(context);
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes max before min.
     */
    public void setRegion(int max, int min) {
        this.max = max;
        this.min = min;
    }

    public void setTextWatcherNumber() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) return;
                // BigDecimal parses a digit string of any length, so a value too long for an int
                // is still compared instead of overflowing; e.g. with max 100, typing 150 becomes
                // 100.
                BigDecimal value = new BigDecimal(s.toString());
                if (value.compareTo(BigDecimal.valueOf(max)) > 0) {
                    // The replace fires afterTextChanged again, but the new text equals the bound,
                    // so neither branch runs and the loop ends.
                    s.replace(0, s.length(), String.valueOf(max));
                } else if (value.compareTo(BigDecimal.valueOf(min)) < 0) {
                    s.replace(0, s.length(), String.valueOf(min));
                }
            }
        });
    }
}
