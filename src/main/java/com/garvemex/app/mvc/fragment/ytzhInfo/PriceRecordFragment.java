/*
 * Shows a paged list of price records for the group id stored in SPUtils, ten per page, and lets
 * the user open a chart, add a record, edit one or delete one. getData appends the next page to
 * rowsList, which the adapter is built over, and moves page forward only while the server total is
 * larger than the rows already held. onResume and a successful delete both set page back to 1 and
 * clear rowsList before fetching, so each of them rebuilds the list from the first page.
 * loadingMore stops the load-more footer from starting a second fetch while one is still pending.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPriceRecordBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.PriceRecordChartActivity;
import com.garvemex.app.mvc.adapter.PriceRecordAdapter;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PriceRecordFragment extends BaseFragment<FragmentPriceRecordBinding> {
    private ImageView core_tv_right1, core_tv_right2;

    PriceRecordAdapter priceRecordAdapter;
    /**
     * Next page number to request, starting at 1; getData raises it only when more rows remain on
     * the server.
     */
    int page = 1;
    /**
     * Set by a load-more trigger and cleared when getData's response arrives, so load-more fetches
     * do not overlap.
     */
    boolean loadingMore;

    /**
     * The adapter is built over this list, and each in-place change to it is followed by
     * notifyDataSetChanged.
     */
    List<PriceRecordBean.Rows> rowsList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadingMore = false;
        rowsList.clear();
        priceRecordAdapter.notifyDataSetChanged();
        getData();
    }


    @Override
    protected void initView() {
        // Permission strings from SPUtils; the add button appears only with
        // "ytzh:priceRecord:add", and the same list goes to the adapter.
        List<String> list = SPUtils.getList("permissionList");

        core_tv_right1 = getView().findViewById(R.id.core_tv_right1);
        core_tv_right2 = getView().findViewById(R.id.core_tv_right2);

        core_tv_right1.setImageResource(R.mipmap.ic_tb);
        core_tv_right1.setVisibility(View.VISIBLE);
        if (list.contains("ytzh:priceRecord:add")) {
            core_tv_right2.setImageResource(R.mipmap.ic_add);
            core_tv_right2.setVisibility(View.VISIBLE);
        }

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        priceRecordAdapter = new PriceRecordAdapter(rowsList);
        priceRecordAdapter.setPermission(list);
        // Each row action arrives as an action string plus an adapter position, and the position
        // indexes rowsList directly.
        priceRecordAdapter.setOnClickListenerPositionObjectInt((input, position, data) -> {
            PriceRecordBean.Rows rows = rowsList.get(position);
            switch (input.toString()) {
                //修改
                case "update":
                    PriceRecordAddFragment priceRecordAddFragment = new PriceRecordAddFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", rows);
                    priceRecordAddFragment.setArguments(bundle);
                    // Edit passes the selected row under "data", while the add button passes null
                    // under the same key.
                    toFragmentPage(VeinRouter.PriceRecordAddFragment.setBundle(bundle));
                    break;
                //删除
                case "delete":
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setData("", getString(R.string.是否确定删除) + "\n" + getString(R.string.日期) + rows.getRecordDate() + getString(R.string.的数据项), true);
                    hintDialog.setOnOtherListener(data1 -> {
                        // Only "affirm" deletes and dismisses; "cancel" does nothing in this
                        // handler.
                        switch (data1[0]) {
                            case "affirm":
                                delete(rows);
                                hintDialog.dismiss();
                                break;
                            case "cancel":
                                break;
                        }
                    });
                    hintDialog.show(getChildFragmentManager(), "");

                    break;
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(priceRecordAdapter);
        // Pull-to-refresh is off, so the footer only loads further pages, and a fresh list comes
        // only from onResume or a successful delete.
        getViewBinding().smartRefreshLayout.setEnableRefresh(false);
        getViewBinding().smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the footer animation after 1000 ms, whether or not the fetch has finished.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.core_tv_right1:
                        Intent intent = new Intent(getContext(), PriceRecordChartActivity.class);
                        intent.putExtra("title", getString(R.string.价格记录图表));
                        startActivity(intent);
                        break;
                    case R.id.core_tv_right2:
                        PriceRecordAddFragment priceRecordAddFragment = new PriceRecordAddFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", null);
                        priceRecordAddFragment.setArguments(bundle);
                        toFragmentPage(VeinRouter.PriceRecordAddFragment.setBundle(bundle));
                        break;
                }

            }
        };
        core_tv_right1.setOnClickListener(listener);
        core_tv_right2.setOnClickListener(listener);
    }

    public void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取价格记录";
        // Query uses the stored groupId (empty string if none), a fixed page size of 10 and the
        // current page; for example, page 3 asks for rows 21 to 30.
        params.url = "ytzh/priceRecord/pageInfo?groupId=" + SPUtils.getString(getContext(), "groupId", "") + "&pageSize=" + 10 + "&pageNum=" + page;
        AppManager.getInstance().getRequest().get(params, PriceRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PriceRecordBean>() {
                    @Override
                    public void onNext(PriceRecordBean baseResponseBean) {
                        // Cleared before any checks, so the next load-more can start even when the
                        // response reports failure.
                        loadingMore = false;
                        if (baseResponseBean != null) {
                            if (baseResponseBean.isSucceeded()) {
                                // On success line_zwsj is hidden and the rows are appended, never
                                // replaced, so the list grows page by page; a failed response
                                // shows line_zwsj.
                                line_zwsj.setVisibility(View.GONE);
                                rowsList.addAll(baseResponseBean.getRows());
                                priceRecordAdapter.notifyDataSetChanged();
                            } else {
                                line_zwsj.setVisibility(View.VISIBLE);
                            }

                            // Runs on success and failure alike. With a total of 25, after page 1
                            // holds 10 rows, 25 > 10 so page becomes 2; once page 3 brings the
                            // count to 25, the footer is marked as having no more data.
                            if (baseResponseBean.getTotal() > rowsList.size()) {
                                page++;
                                getViewBinding().smartRefreshLayout.setNoMoreData(false);
                            } else {
                                getViewBinding().smartRefreshLayout.setNoMoreData(true);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Deletes one record by id. On success the list is reloaded from page 1 so later pages stay
     * aligned with the server. The
     * server message is toasted whether or not the delete succeeded.
     */
    public void delete(PriceRecordBean.Rows rows) {
        RequestParams params = new RequestParams();
        params.tag = "获取价格记录";
        params.type = "delete";
        // Sent through objectHttp with type "delete" and the row id as a query parameter.
        params.url = "ytzh/priceRecord?id=" + rows.getId();
        AppManager.getInstance().getRequest().objectHttp(params, PriceRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PriceRecordBean>() {
                    @Override
                    public void onNext(PriceRecordBean baseResponseBean) {
                        if (baseResponseBean != null) {
                            if (baseResponseBean.isSucceeded()) {
                                // On failure nothing is reset here, so the loaded rows stay as
                                // they are and only the message is toasted.
                                page = 1;
                                rowsList.clear();
                                priceRecordAdapter.notifyDataSetChanged();
                                getData();
                            }
                            ToastUtils.showToast(baseResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
