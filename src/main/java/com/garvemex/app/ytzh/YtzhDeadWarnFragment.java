/*
 * Shows the dead and weed warning list for the linkId passed in the fragment arguments. initView
 * creates the presenter and an adapter over the shared list, then asks the presenter for the data.
 * The presenter replies through ytzhDeadWarn, which refills the list and switches between the
 * empty-state view and the list. The arguments must be set and should carry linkId.
 */
package com.garvemex.app.ytzh;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentYtzhDealwarnBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.bean.YtzhDeadWarnBean;

import java.util.ArrayList;
import java.util.List;

public class YtzhDeadWarnFragment extends BaseFragment<FragmentYtzhDealwarnBinding> implements YtzhContract.getYtzhDeadWarn {

    List<RecProDailyBroiler> list = new ArrayList<>();
    YtzhPresenter ytzhPresenter;
    YtzhDeadWarnAdapter ytzhDeadWarnAdapter;


    @Override
    protected void initView() {
        ytzhPresenter = new YtzhPresenter(this);
        String linkId = getArguments().getString("linkId");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ytzhDeadWarnAdapter = new YtzhDeadWarnAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(ytzhDeadWarnAdapter);
        // Requested after the adapter is attached, so a reply can call notifyDataSetChanged on it.
        ytzhPresenter.getYtzhDeadWarnList(linkId);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void ytzhDeadWarn(YtzhDeadWarnBean data) {
        // Cleared before refilling, so a null or unsuccessful response leaves an empty list and
        // the empty-state view instead of stale rows.
        list.clear();
        if (data != null && data.isSucceeded()) {
            list.addAll(data.getData());
        }
        ytzhDeadWarnAdapter.notifyDataSetChanged();

        if (list.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
        } else {
            // The header shows only the first record's createDate, and only when it is non-empty.
            if (!TextUtils.isEmpty(list.get(0).getCreateDate())) {
                name.setVisibility(View.VISIBLE);
                name.setText(list.get(0).getCreateDate());
            }
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
        }


    }
}
