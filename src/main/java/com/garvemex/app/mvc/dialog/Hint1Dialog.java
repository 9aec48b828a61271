/*
 * Reusable centered prompt: before showing it, the caller sets the title, the message and whether
 * cancel shows, and can also set prefilled edit text and a type string. The "age" type reveals an
 * input card and makes confirm report the typed text; any other type reports the literal "affirm"
 * to onOtherListener. Confirm does not dismiss the dialog; cancel does.
 */
package com.garvemex.app.mvc.dialog;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogHint1Binding;
import com.garvemex.app.global.dialog.CenterDialog;

public class Hint1Dialog extends CenterDialog<DialogHint1Binding> implements View.OnClickListener {


    /**
     * 弹框需要展示的信息
     */
    private String titleStr;
    private String contentStr;
    private String eContent;
    private boolean type;

    /**
     * Defaults to empty, which takes the default confirm branch and keeps the input card hidden.
     */
    String typeString = "";

    @Override
    protected void initView() {

        getViewBinding().affirm.setOnClickListener(this);
        getViewBinding().cancel.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        if (typeString.equals("age"))
            getView().findViewById(R.id.cardView_content).setVisibility(View.VISIBLE);

        if (type) {
            getViewBinding().cancel.setVisibility(View.VISIBLE);
        } else getViewBinding().cancel.setVisibility(View.GONE);

        getViewBinding().content.setText(contentStr);
        // A null or empty title keeps the title the layout already shows.
        if (!TextUtils.isEmpty(titleStr))
            getViewBinding().title.setText(titleStr);
        // With the three-argument setData, eContent stays null, which leaves the field empty.
        getViewBinding().edContent.setText(eContent);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.affirm:
                switch (typeString) {
                    case "age":
                        onOtherListener.onOther(getViewBinding().edContent.getText().toString());
                        break;
                    default:
                        onOtherListener.onOther("affirm");
                        break;
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }


    /**
     * Only "age" has a special meaning in this dialog.
     */
    public void setType(String type) {
        this.typeString = type;
    }


    /**
     * 设置Dialog展示的信息
     *
     * @param title
     * @param content
     * @param type    true 显示取消  false 不显示取消
     */
    public void setData(String title, String content, boolean type) {
        this.titleStr = title;
        this.contentStr = content;
        this.type = type;
    }

    /**
     * Same as the three-argument form, plus eContent, the starting text for edContent.
     */
    public void setData(String title, String content, boolean type, String eContent) {
        this.titleStr = title;
        this.contentStr = content;
        this.type = type;
        this.eContent = eContent;
    }
}
