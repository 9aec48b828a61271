/*
 * A text view whose text I18nUnitTool builds from a key and a unit read from the view's XML
 * attributes.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.I18nUnitTool;

public class I18nUnitTextView extends AppCompatTextView {
    /**
     * The default for getResourceId; getting it back means the key attribute was not a resource
     * reference.
     */
    private static final int NO_RESOURCE_ID = 0;

    private String rawKey;
    private String unit;

    public I18nUnitTextView(Context context) {
        this(context, null);
    }

    public I18nUnitTextView(Context context, AttributeSet attrs) {
        // Uses the platform text view style as the default, so the view is styled like a normal
        // TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public I18nUnitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Views created in code have no attributes, so the key stays null and no text is set.
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.I18nUnitTextView);
        rawKey = resolveRawKey(array);
        // The unit is read from styleable index 1 and may be null. The array is recycled only
        // after both reads.
        unit = array.getString(1);
        array.recycle();
        refreshText();
    }

    public void refreshText() {
        // Does nothing without a key. It can be called again to rebuild the text from the same key
        // and unit.
        if (TextUtils.isEmpty(rawKey)) {
            return;
        }
        setText(I18nUnitTool.text(getContext(), rawKey, unit));
    }

    // The key attribute may be given either as a string resource or as literal text.
    private String resolveRawKey(TypedArray array) {
        int rawKeyResId = array.getResourceId(0, NO_RESOURCE_ID);
        if (rawKeyResId != NO_RESOURCE_ID) {
            return I18nUnitTool.rawKey(getContext(), rawKeyResId);
        }
        return array.getString(0);
    }
}
