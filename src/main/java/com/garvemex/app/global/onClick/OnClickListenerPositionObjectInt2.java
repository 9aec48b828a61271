/*
 * Item click callback passing two objects and two ints, named position and item.
 */
package com.garvemex.app.global.onClick;

public interface OnClickListenerPositionObjectInt2 {

    void onItemClick(Object object, Object object2, int position, int item);
}
