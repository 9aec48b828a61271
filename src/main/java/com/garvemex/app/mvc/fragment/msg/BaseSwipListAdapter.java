package com.garvemex.app.mvc.fragment.msg;

import android.widget.BaseAdapter;

/**
 * Base of the adapters shown in a SwipeMenuListView: every row can be swiped unless a subclass
 * says otherwise.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
