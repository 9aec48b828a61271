/*
 * Returns the item with the smallest differ value; ties go to the later item because the
 * comparison is <=. The list needs at least one item, since it starts from get(0).
 */
package com.garvemex.app.mvc.tool;

import java.util.List;

public class CenterItemUtils {
    public static class CenterViewItem {

        public CenterViewItem(int position, int differ) {
            this.position = position;
            this.differ = differ;
        }

        public int position;
        public int differ;

    }

    public static CenterViewItem getMinDifferItem(List<CenterViewItem> itemHeights) {
        CenterViewItem minItem = itemHeights.get(0);
        for (int i = 0; i < itemHeights.size(); i++) {
            if (itemHeights.get(i).differ <= minItem.differ) {
                minItem = itemHeights.get(i);
            }
        }
        return minItem;
    }
}
