/*
 * Click callback that hands over the clicked item as a plain Object.
 */
package com.garvemex.app.global.base;

public interface OnClickListenerPositionObject {

    void onItemClick(Object obj);
}
