/*
 * Item click callback handing four int values and one object to the listener.
 */
package com.garvemex.app.global.onClick;

public interface OnClickListenerPositionIntObject {

    void onItemClick(int i, int i2, int i3, int i4, Object object);
}
