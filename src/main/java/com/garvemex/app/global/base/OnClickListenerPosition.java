/*
 * Click callback for list items, by position alone or with an id.
 */
package com.garvemex.app.global.base;

public interface OnClickListenerPosition {

    void onItemClick(int position);

    void onItemClick(int id, int position);
}
