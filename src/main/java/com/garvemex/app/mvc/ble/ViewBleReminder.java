/*
 * Makes the whole layout a button that opens a HintDialog with a fixed resource message. The
 * dialog's "affirm" callback closes it. setFragmentManager must be called before the first tap,
 * because show() uses the stored manager.
 */
package com.garvemex.app.mvc.ble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.dialog.HintDialog;

/**
 * 称重
 */
public class ViewBleReminder extends LinearLayout {
    /**
     * Set through setFragmentManager and used only when the dialog is shown.
     */
    private FragmentManager mFragmentManager;

    public ViewBleReminder(Context context) {
        super(context);
    }

    public ViewBleReminder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBleReminder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewBleReminder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setFragmentManager(FragmentManager fragmentManager){
        this.mFragmentManager = fragmentManager;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The listener is set on this layout itself, so a tap anywhere inside it that a child does
        // not consume opens the hint.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, so no state carries over from one showing to
                // the next.
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("", ResourceTool.resString(R.string.红色异常数据橙色重复数据双色重复异常数据), false);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        // Only the "affirm" action is handled; it dismisses the dialog. Any other
                        // first value does nothing.
                        switch (content[0]){
                            case "affirm":
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                // Uses the manager stored by setFragmentManager.
                hintDialog.show(mFragmentManager, "");
            }
        });
    }
}
