/*
 * Provides an edit field with the same hint, hint color and select-all-on-focus as the other base
 * field, but with dark text. It makes no padding, background, single-line or gravity changes and
 * has no permission check, so it stays focusable. initialize runs from every constructor.
 */
package com.garvemex.app.global.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;

public class EditTextYtzhBase extends AppCompatEditText {
    public EditTextYtzhBase(Context context) {
        super(context);
        initialize();
    }

    public EditTextYtzhBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public EditTextYtzhBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public void initialize() {
        setSelectAllOnFocus(true);//选择编辑框内全部或部分文本
        setTextSize(14);
        setFocusable(true); //可聚焦
        setFocusableInTouchMode(true);
        // As with the other field, the application instance must exist before this view is
        // constructed.
        setTextColor(BaseApplication.instance.getResources().getColor(R.color.color333));
        setHint(ResourceTool.resString(R.string.请输入));
        setHintTextColor(BaseApplication.instance.getResources().getColor(R.color.color666));
    }

}
