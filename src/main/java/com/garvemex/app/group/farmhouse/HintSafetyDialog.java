/*
 * A centered safety prompt with title, message, two answer cards and a close view. setData must
 * run before initData, which copies the strings into the views. Confirm reports
 * "synchronizationRTSP" and cancel reports "noRTSP" through the inherited onOtherListener, and
 * neither answer dismisses the dialog; only the close view does.
 */
package com.garvemex.app.group.farmhouse;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.CenterDialog;

/**
 * description: 弹框
 */
public class HintSafetyDialog extends CenterDialog implements View.OnClickListener {
    private TextView title, content;
    private CardView affirm, cancel;
    private String titleStr;
    private String contentStr;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_safety_hint;
    }

    @Override
    protected void initView() {
        title = getView().findViewById(R.id.title);
        content = getView().findViewById(R.id.content);
        affirm = getView().findViewById(R.id.affirm);
        cancel = getView().findViewById(R.id.cancel);

    }

    @Override
    protected void initData() {
        // The close view is found inline, because it is needed only to attach this click handler.
        getView().findViewById(R.id.close).setOnClickListener(this);
        affirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        content.setText(contentStr);
        title.setText(titleStr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.affirm) {
            // Both answer cards leave the dialog open; the listener decides whether to dismiss it.
            onOtherListener.onOther("synchronizationRTSP");
        } else if (id == R.id.cancel) {
            onOtherListener.onOther("noRTSP");
        } else if (id == R.id.close) {
            dismiss();
        }
    }

    /**
     * 设置数据
     *
     * @param titleStr   标题
     * @param contentStr 内容
     */
    public void setData(String titleStr, String contentStr) {
        this.titleStr = titleStr;
        this.contentStr = contentStr;
    }


}
