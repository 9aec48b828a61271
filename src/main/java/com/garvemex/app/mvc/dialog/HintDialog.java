/*
 * A centered message dialog with an optional title, a custom confirm label, an optional cancel
 * button and, for the "age" type, an editable field. Callers set values through setType and one
 * setData overload before initData runs, because initData copies those fields into the views.
 * Confirm reports back through onOtherListener and leaves the dialog open, while cancel only
 * dismisses.
 */
package com.garvemex.app.mvc.dialog;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogHintBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class HintDialog extends CenterDialog<DialogHintBinding> implements View.OnClickListener {

    private String titleStr;
    private String contentStr;
    String affirm;
    private boolean type;
    private String eContent;

    String typeString = "";

    @Override
    protected void initView() {
        getViewBinding().affirm.setOnClickListener(this::onClick);
        getViewBinding().cancel.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // Only the "age" type makes the content card visible, and other types leave its layout
        // visibility as it is. typeString starts as "", so setType must not be given null or this
        // equals call throws.
        if (typeString.equals("age"))
            getView().findViewById(R.id.cardView_content).setVisibility(View.VISIBLE);

        if (type) getViewBinding().cancel.setVisibility(View.VISIBLE);
        else getViewBinding().cancel.setVisibility(View.GONE);

        getViewBinding().content.setText(contentStr);
        // A null or empty title or confirm label keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(titleStr)) getViewBinding().title.setText(titleStr);
        getViewBinding().edContent.setText(eContent);
        if (!TextUtils.isEmpty(affirm)) getViewBinding().affirm.setText(affirm);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.affirm) {
            // For "age" the listener receives the typed text, and every other type sends the fixed
            // string "affirm".
            switch (typeString) {
                case "age":
                    onOtherListener.onOther(getViewBinding().edContent.getText().toString());
                    break;
                default:
                    onOtherListener.onOther("affirm");
                    break;
            }
        }
        else if (id == R.id.cancel) {
            dismiss();
        }
    }

    public void setType(String type) {
        typeString = type;
    }

    /**
     * Each overload sets a different subset of fields, and fields it skips keep earlier values.
     * For example, this one leaves titleStr unset, so the layout title is shown.
     */
    public void setData(String content, boolean type, String affirm) {
        this.contentStr = content;
        this.type = type;
        this.affirm = affirm;
    }

    public void setData(String titleStr, String contentStr, boolean type) {
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.type = type;
    }

    public void setData(String titleStr, String contentStr, boolean type , String eContent) {
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.type = type;
        this.eContent = eContent;
    }


}
