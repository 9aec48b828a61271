// Stand-in for Android-PickerView's OptionsPickerView: shows one list of options on a wheel
// (android.widget.NumberPicker) in a bottom dialog; confirm hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
    }

    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
    }

    @Override
    protected View createContent() {
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(mPickerOptions.option1, texts.length - 1)));
        return wheel;
    }

    @Override
    protected void returnData() {
        mPickerOptions.option1 = wheel.getValue();
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mPickerOptions.option1, 0, 0, clickView);
        }
    }
}
