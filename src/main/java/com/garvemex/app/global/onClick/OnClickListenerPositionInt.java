/*
 * Callback for a list item click that reports only its position.
 */
package com.garvemex.app.global.onClick;

public interface OnClickListenerPositionInt {

    void onItemClick(int position);
}
