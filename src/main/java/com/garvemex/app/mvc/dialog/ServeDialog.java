/*
 * A two-button dialog with a styled SpannableString body, caller-chosen button labels, an optional
 * title and an optionally hidden left button. setData has to run before initData copies its values
 * into the views. Each button reports "affirm" or "cancel" through onOtherListener without
 * dismissing, so closing is up to the listener.
 */
package com.garvemex.app.mvc.dialog;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogServeBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class ServeDialog extends CenterDialog<DialogServeBinding> implements View.OnClickListener {

    private String titleStr;
    SpannableString contentStr;
    private boolean type;

    private String rightTv;

    private String leftTv;

    String typeString = "";

    @Override
    protected void initView() {
        getViewBinding().affirm.setOnClickListener(this::onClick);
        getViewBinding().cancel.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        if (type) getViewBinding().cancel.setVisibility(View.VISIBLE);
        else getViewBinding().cancel.setVisibility(View.GONE);

        getViewBinding().content.setText(contentStr);

        // The labels are set unconditionally, so a null label shows an empty button, unlike the
        // title, which keeps its layout text when empty.
        getViewBinding().affirm.setText(rightTv);
        getViewBinding().cancel.setText(leftTv);
        if (!TextUtils.isEmpty(titleStr)) getViewBinding().title.setText(titleStr);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.affirm) {
            onOtherListener.onOther("affirm");
        }
        // The two checks are separate, but a view has one id, so at most one callback fires per
        // click.
        if (id == R.id.cancel) {
            onOtherListener.onOther("cancel");
        }
    }

    public void setType(String type) {
        typeString = type;
    }

    /**
     * The argument order puts leftTv before rightTv, and they feed the cancel and affirm buttons
     * respectively.
     */
    public void setData(String titleStr, SpannableString contentStr, String leftTv, String rightTv, boolean type) {
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.rightTv = rightTv;
        this.leftTv = leftTv;
        this.type = type;
    }
}
