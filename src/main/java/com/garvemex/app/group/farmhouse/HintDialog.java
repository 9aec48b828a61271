/*
 * A centered prompt with title, message, a confirm button, an optional cancel button and an input
 * field that is shown only for type "age". setType and setData must be called before the dialog
 * builds its views, because initData reads those fields once. Confirm reports through the
 * inherited onOtherListener: it passes the typed text for "age" and "affirm" otherwise. Confirm
 * does not dismiss the dialog, while cancel only dismisses it.
 */
package com.garvemex.app.group.farmhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.CenterDialog;

/**
 * description: 弹框
 */
public class HintDialog extends CenterDialog implements View.OnClickListener {
    private TextView title, content;
    private ImageView affirm, cancel;
    private String titleStr;
    private String contentStr;
    /**
     * True shows the cancel button; false hides it with GONE, so it takes no space.
     */
    private boolean type;
    /**
     * Defaults to "", which falls to the default branch in onClick and keeps the input card at its
     * layout visibility.
     */
    String typeString = "";
    private EditText edContent;
    /**
     * Text to prefill the input field; only the four-argument setData sets it, otherwise it stays
     * null.
     */
    private String eContent;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hint;
    }

    @Override
    protected void initView() {
        title = getView().findViewById(R.id.title);
        content = getView().findViewById(R.id.content);
        affirm = getView().findViewById(R.id.affirm);
        cancel = getView().findViewById(R.id.cancel);
        edContent = getView().findViewById(R.id.edContent);

    }

    @Override
    protected void initData() {
        affirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // typeString must not be null, since equals is called on it; setType(null) would fail
        // here.
        if (typeString.equals("age")) {
            // The card is only ever made visible; for other types it keeps whatever visibility the
            // layout gives it.
            getView().findViewById(R.id.cardView_content).setVisibility(View.VISIBLE);

        }

        if (type) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }
        content.setText(contentStr);
        title.setText(titleStr);
        edContent.setText(eContent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.affirm) {
            switch (typeString) {

                case "age":
                    // Passes the raw field text, which may be empty; the listener must validate
                    // it.
                    onOtherListener.onOther(edContent.getText().toString());
                    break;

                default:
                    onOtherListener.onOther("affirm");
                    break;

            }
        } else if (id == R.id.cancel) {
            // Cancel closes the dialog without calling onOtherListener.
            dismiss();
        }
    }

    /**
     * 设置弹窗类型;
     *
     * @param typeString 类型
     */
    public void setType(String typeString) {
        this.typeString = typeString;
    }

    /**
     * 设置数据
     *
     * @param titleStr   标题
     * @param contentStr 内容
     */
    public void setData(String titleStr, String contentStr, boolean type) {
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.type = type;
    }

    /**
     * 设置数据
     *
     * @param titleStr   标题
     * @param contentStr 内容
     */
    public void setData(String titleStr, String contentStr, boolean type, String eContent) {
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.type = type;
        this.eContent = eContent;
    }


}
