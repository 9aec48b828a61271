/*
 * Tap callback passing three untyped values, which the receiver must cast.
 */
package com.garvemex.app.global.onClick;

public interface OnClickListenerPositionObjectObjectObject {

    void onItemClick(Object object, Object object2, Object object3);
}
