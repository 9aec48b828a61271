/*
 * Remark box with a fixed header, whose text is set by into() and can be made read-only; every
 * change to the text is passed to the listener as a string.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class ViewRemark extends LinearLayout {

    EditText remark;
    ViewTotHeader viewTotHeader;


    public ViewRemark(Context context) {
        super(context);
    }

    public ViewRemark(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewRemark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        remark = findViewById(R.id.remark);
        viewTotHeader = findViewById(R.id.viewTotHeader);

        viewTotHeader.into(R.string.备注, 0,false);
    }


    public void into(String content,boolean editable){
        // The text is set before the watcher is added, so the starting content is not reported.
        remark.setText(content);
        // Turning off focus for both keys and touch keeps the field from being edited when
        // editable is false.
        remark.setFocusable(editable);
        remark.setFocusableInTouchMode(editable);

        remark.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Called with no null check, so the listener must be set before the text can
                // change; each call to into adds one more watcher.
                onClickListenerPositionObject.onItemClick(s.toString());
            }
        });
    }



    public OnClickListenerPositionObject onClickListenerPositionObject;
    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
