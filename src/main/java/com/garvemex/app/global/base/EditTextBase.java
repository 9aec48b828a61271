/*
 * Provides a single-line, centered edit field with shared styling, a localized hint and
 * select-all-on-focus, applied by every constructor through initialize. Whether the field can take
 * focus, and so be typed into, depends on a permission list read from stored preferences when the
 * view is built. A later change to that list does not affect views that already exist. setText is
 * overridden so that the cursor lands after the last character.
 */
package com.garvemex.app.global.base;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;

public class EditTextBase extends AppCompatEditText {
    public EditTextBase(Context context) {
        super(context);
        initialize();
    }

    public EditTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public EditTextBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    String content;

    public void initialize() {
        setPadding(2, 2, 2, 2);        //设置文本与边框的padding
        setBackgroundResource(R.drawable.bg_edittext);
        setSelectAllOnFocus(true);//选择编辑框内全部或部分文本
        setSingleLine(true);//设置文字单行显示
        setGravity(Gravity.CENTER);
        setTextSize(14);
        // Focus is first enabled unconditionally, and the permission check below then overrides it
        // either way.
        setFocusable(true); //可聚焦
        setFocusableInTouchMode(true);
        // 只有拥有参数下发权限时才可编辑
        if (SPUtils.getList("permissionList").contains("IoT:para:send")) {
            // Without that permission the field cannot take focus, so it stays visible but cannot
            // be typed into.
            setFocusable(true); //可聚焦
            setFocusableInTouchMode(true);
        } else {
            setFocusable(false);
            setFocusableInTouchMode(false);
        }
        // Colors are read through the application instance rather than the view's context, so
        // BaseApplication.instance must be set before any of these views is created.
        setTextColor(BaseApplication.instance.getResources().getColor(R.color.colorMain));
        setHint(ResourceTool.resString(R.string.请输入));
        setHintTextColor(BaseApplication.instance.getResources().getColor(R.color.color666));
    }


    /**
     * Moves the cursor to the end after each setText, but only when the view's text is Spannable.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // The text is re-read from the view instead of using the argument, because the view may
        // store it in a different object.
        CharSequence current = getText();
        if (current instanceof Spannable) {
            // Start and end are both set to the length, which gives a collapsed cursor. For
            // example, after setting "12.5" the cursor sits at index 4.
            Selection.setSelection((Spannable) current, current.length());
        }
    }
}
