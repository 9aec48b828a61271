/*
 * A centered dialog that only inflates dialog_farmhouse, because initView and initData do nothing.
 */
package com.garvemex.app.group.farmhouse;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.CenterDialog;

/**
 * description: 弹框
 */
public class FarmhouseDialog extends CenterDialog {


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_farmhouse;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
