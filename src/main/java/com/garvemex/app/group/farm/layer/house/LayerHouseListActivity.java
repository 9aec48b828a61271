package com.garvemex.app.group.farm.layer.house;

import com.garvemex.app.databinding.ViewTitleBinding;
import com.garvemex.app.global.base.BaseActivity;

/**
 * Layer daily reports of a house (extras farmId, houseId, batchId, name, title).
 * Written from its callers only: the tree holds no code for this page's content, so it shows the
 * title bar with the "title" extra and nothing else.
 */
public class LayerHouseListActivity extends BaseActivity<ViewTitleBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
