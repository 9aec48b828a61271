/*
 * Tap callback passing two untyped values, which the receiver must cast.
 */
package com.garvemex.app.global.onClick;

public interface OnClickListenerPositionObjectObject {

    void onItemClick(Object object, Object object2);
}
