/*
 * A text field that extends AppCompatEditText. Each of its three constructors inflates the
 * item_edittex layout into contentView and then calls initView, which finds the inner EditText in
 * that layout and attaches a focus listener with an empty handler.
 */
package com.garvemex.app.global.utitls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvemex.app.R;

public class EditTextBean extends androidx.appcompat.widget.AppCompatEditText {

    View contentView;

    private EditText edit_text;

    public EditTextBean(Context context) {
        super(context);
        // A null root means the inflated layout is not attached to this widget. This call must
        // come before initView, which reads contentView.
        contentView = inflate(context, R.layout.item_edittex, null);

        initView();
    }

    public EditTextBean(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = inflate(context, R.layout.item_edittex, null);

        initView();
    }

    public EditTextBean(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = inflate(context, R.layout.item_edittex, null);

        initView();
    }

    private void initView() {
        edit_text = contentView.findViewById(R.id.edit_text);

        edit_text.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

        });
    }
}
