/*
 * Abstract callback whose default onOther ignores the selected indices.
 */
package com.garvemex.app.global.dialog;

import java.util.List;

public abstract class OnOtherListenerList {
    public void onOther(List<Integer> selectedIndices) {
        // 选中索引列表的处理逻辑，可以在实现类中进行重写
    }
}
