package com.garvemex.app.global.dialog;

/**
 * A dialog's answer to its opener. The first value is usually the chosen action ("affirm",
 * "cancel", "retry", …) or the text the user entered.
 */
public interface OnOtherListener {

    void onOther(String... content);
}
