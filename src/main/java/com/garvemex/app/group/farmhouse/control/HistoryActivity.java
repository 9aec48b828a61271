package com.garvemex.app.group.farmhouse.control;

import com.garvemex.app.databinding.ViewTitleBinding;
import com.garvemex.app.global.base.BaseActivity;

/**
 * History curve of a controller (extras deviceCode, title, houseName).
 * Written from its callers only: the tree holds no code for this page's content, so it shows the
 * title bar with the "title" extra and nothing else.
 */
public class HistoryActivity extends BaseActivity<ViewTitleBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
