/*
 * Lists notices page by page and opens a detail page for a tapped row. initView wires pull-up
 * loading to the adapter; initData sets the tap handler and requests the first page. Each response
 * appends rows to the list shared with the adapter and decides whether more pages remain.
 * Pull-down refresh is off, so data is only ever appended.
 */
package com.garvemex.app.mvc.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentFuncintroinfoBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FuncIntroInfoBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class FuncIntroInfoFragment extends BaseFragment<FragmentFuncintroinfoBinding> {

    /**
     * This same list object is handed to the adapter, so appending here and then calling
     * notifyDataSetChanged is how rows reach the screen.
     */
    List<FuncIntroInfoBean.Rows> list = new ArrayList<>();
    FuncIntroInfoAdapter funcIntroInfoAdapter;
    /**
     * Next page to request, counted from 1; it advances only when the server total exceeds the
     * rows held.
     */
    int pageNum = 1;
    boolean loadingMore;
    int pageSize = 20;

    @Override
    protected void initView() {
        getViewBinding().swipeRefreshLayout.setEnableRefresh(false);
        getViewBinding().swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The loading indicator closes after one second regardless of the request. The
                // loadingMore flag blocks a second request until onNext clears it.
                refreshlayout.finishLoadMore(1000);
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                getNotice();
            }
        });
        funcIntroInfoAdapter = new FuncIntroInfoAdapter(list);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().recyclerView.setAdapter(funcIntroInfoAdapter);
    }

    @Override
    protected void initData() {


        funcIntroInfoAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                Bundle bundle = new Bundle();
                // The tapped row is passed under "data", the key the detail fragment reads.
                bundle.putSerializable("data", list.get(item));
                toFragmentPage(VeinRouter.FUNCINTROINFODETAILFRAGMENT.setBundle(bundle));
            }
        });


        getNotice();
    }

    /**
     * 获取系统信息
     */
    public void getNotice() {
        RequestParams params = new RequestParams();
        params.url = "system/loginNotice/pageInfo" + "?systemType=1" + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
        params.tag = "获取信息";
        AppManager.getInstance().getRequest()
                .get(params, FuncIntroInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<FuncIntroInfoBean>() {
                    @Override
                    public void onNext(FuncIntroInfoBean data) {
                        loadingMore = false;
                        if (data.isSucceeded()) {//请求成功与否的判断
                            list.addAll(data.getRows());
                        }

                        // With a total of 45 and 20 per page, the first reply leaves 20 rows and
                        // pageNum 2, and the second leaves 40 rows and pageNum 3. The third leaves
                        // 45 rows, which turns loading more off.
                        if (data.getTotal() > list.size()) {
                            pageNum++;
                            getViewBinding().swipeRefreshLayout.setNoMoreData(false);

                        } else {
                            getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
                        }
                        funcIntroInfoAdapter.notifyDataSetChanged();
                        // When no rows exist after a reply, the empty-state view replaces the
                        // list.
                        if (list == null || list.size() == 0) {
                            line_zwsj.setVisibility(View.VISIBLE);
                            getViewBinding().swipeRefreshLayout.setVisibility(View.GONE);
                        }
                    }
                });


    }
}
