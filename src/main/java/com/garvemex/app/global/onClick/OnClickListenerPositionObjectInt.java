package com.garvemex.app.global.onClick;

public interface OnClickListenerPositionObjectInt {

    /**
     * The object is usually an action key such as "add" or "delete"; the ints are positions.
     */
    void onItemClick(Object object, int position, int item);
}
