/*
 * Shows a paged list of notices that can be filtered by category. initView reads the "type"
 * argument and sets up the list and the load-more footer. initData requests page 1 and the
 * category list. notice() merges each page into list, advances page and sets the no-more-data
 * state. The category picker sets categoryId, resets page to 1 and reloads. Tapping a row opens
 * the detail page with that notice's id. The load-more listener, the picker and notice() share
 * page, loadingMore and categoryId.
 */
package com.garvemex.app.mvc.fragment.serve;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAlBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlBean;
import com.garvemex.app.global.bean.NoticeCategoryBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AlFragment extends BaseFragment<FragmentAlBinding> implements ServeController.Notice, ServeController.NoticeCategory {

    ServePresenter servePresenter;
    List<AlBean.Data> list = new ArrayList<>();
    List<NoticeCategoryBean.Rows> rowsList = new ArrayList<>();

    /**
     * Next page to request. notice() advances it only while the server total exceeds the rows
     * loaded.
     */
    int page = 1;
    /**
     * True while a load-more request is pending. notice() clears it.
     */
    boolean loadingMore;
    /**
     * Null means no category filter, which is also what the 全部 entry selects.
     */
    String categoryId;

    AlAdapter alAdapter;
    String type;

    @Override
    protected void initView() {

        type = getArguments().getString("type");

        // "all" enables paging and the title bar. Any other non-null type disables both, and a
        // null type leaves them as the layout sets them.
        if (type != null) {
            if (type.equals("all")) {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(true);
                getView().findViewById(R.id.core_title).setVisibility(View.VISIBLE);

            } else {
                getViewBinding().smartRefreshLayout.setEnableLoadMore(false);
                getView().findViewById(R.id.core_title).setVisibility(View.GONE);
            }
        }

        // Loading dialog, dismissed at the end of notice().
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

        servePresenter = new ServePresenter(this, this);

        alAdapter = new AlAdapter(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(alAdapter);

        // Only load-more is enabled; there is no pull-to-refresh.
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the footer animation after 2000 ms regardless of when the response arrives.
                refreshlayout.finishLoadMore(2000);

                // Prevents a second request for the same page while one is pending.
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                servePresenter.getNotice(page, categoryId);
            }
        });

    }

    @Override
    protected void initData() {

        // First request is page 1 with a null category, meaning all notices.
        servePresenter.getNotice(page, categoryId);
        servePresenter.getNoticeCategory();

        alAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {

                // Only the first row's id is saved under "notice", the same key the detail popup
                // writes.
                if (item == 0) {
                    SPUtils.putString(BaseApplication.instance, "notice", list.get(item).getId());
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(item).getId());
                // AlDetailFragment reads this id from its arguments.
                toFragmentPage(VeinRouter.ALDETAILFRAGMENT.setBundle(bundle));
            }
        });

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.cardView10) {

                    OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            // options1 indexes rowsList directly. Index 0 is the "全部" entry, whose
                            // id is null, so picking it sets categoryId to null. page is reset
                            // here.
                            getViewBinding().tvFarmName.setText(rowsList.get(options1).getName());
                            categoryId = rowsList.get(options1).getId();
                            page = 1;
                            servePresenter.getNotice(page, categoryId);
                        }
                    });

                    // Names are listed in rowsList order so options1 maps straight back to a row.
                    // If categories have not loaded yet, the picker is empty.
                    pickerView.setPicker(rowsList.stream().map(rows -> rows.getName()).collect(Collectors.toList()));//塞入数据
                    pickerView.show();
                }
            }
        };

        getViewBinding().cardView10.setOnClickListener(listener);
    }


    @Override
    public void notice(AlBean data) {
        // Reset before the null check, so a later load-more can still be sent.
        loadingMore = false;
        if (data == null) return;
        // Cleared before a first-page response, so later pages append to the rows.
        // A failed first-page request also leaves the list empty.
        if (page == 1) {
            list.clear();
        }
        if (data.isSucceeded()) {
            // An empty page ends paging.
            if (data.getRows().size() == 0) {
                getViewBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                getViewBinding().smartRefreshLayout.setNoMoreData(true);
            } else {
                list.addAll(data.getRows());
                // The total is compared with the rows loaded so far. For example, total 25
                // with 10 rows moves page to 2.
                if (data.getTotal() > list.size()) {
                    page++;
                    getViewBinding().smartRefreshLayout.setNoMoreData(false);
                } else {
                    getViewBinding().smartRefreshLayout.setNoMoreData(true);
                }
                alAdapter.notifyDataSetChanged();
            }
        } else {
            // Shows the server message. For page 1 the list has already been cleared.
            ToastUtils.showToast(data.getMsg());
        }

        // Switches between the list and the empty-state view depending on whether any rows remain.
        if (list.size() == 0) {
            getViewBinding().smartRefreshLayout.setVisibility(View.GONE);
            line_zwsj.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().smartRefreshLayout.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
        }

        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void noticeCategory(NoticeCategoryBean data) {
        if (data.isSucceeded()) {
            // Adds the 全部 entry with a null id first, so picker index 0 clears the filter and the
            // server rows start at index 1.
            rowsList.add(new NoticeCategoryBean.Rows(null, "全部"));
            rowsList.addAll(data.getRows());

        }
    }
}
