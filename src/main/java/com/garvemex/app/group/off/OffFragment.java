/*
 * Shows offline devices for one organisation, with a four-entry filter grid that switches between
 * the current offline list and a history over the last 3, 5 or 7 days. orgId and type come from
 * the fragment arguments, and type is passed on to OffAdapter. Choosing a filter resets page to 1,
 * clears dataList and fetches the first page. Load-more raises page and fetches again for the
 * remembered index, so results pile up in dataList, which the adapter shares. Each response sets
 * the flag in variable according to whether rows came back, and load-more only runs while that
 * flag is set.
 */
package com.garvemex.app.group.off;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.OffBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.emergency.RealAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class OffFragment extends BaseFragment {
    /**
     * index is the selected filter entry (0 means the current list), and page is the 1-based page
     * number sent to the server.
     */
    private int orgId,type,index;
    /**
     * Holds the flag set by each response: true after a page with rows, false after an empty page.
     */
    private Variable variable = new Variable();
    private int page =1;
    private SwipeRecyclerView recyclerView_list;
    private OffAdapter offAdapter;
    /**
     * Shared with offAdapter by reference; it is cleared on a filter change and appended to on
     * every page.
     */
    List<OffBean.Rows> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        // Starting at 0 keeps load-more on the current list, which matches the first fetch in
        // initData.
        index =0;

        Bundle bundle = getArguments();
        orgId = bundle.getInt("orgId");
        type = bundle.getInt("type");

        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        // Four columns place all four filter entries in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Second value is the number of days to look back
        List<MineBean> list = new ArrayList<>();
        // This entry's value is never used as a day count, because index 0 goes to getOffData.
        list.add(new MineBean("实时数据",1));
        list.add(new MineBean("最近3天",3));
        list.add(new MineBean("最近5天",5));
        list.add(new MineBean("最近7天",7));

        RealAdapter realAdapter = new RealAdapter(list);
        realAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int parent) {
                // Remembered so load-more knows which endpoint and day window to use.
                index = parent;
                page = 1;
                // Clearing before the fetch lets the new filter's rows replace the old ones rather
                // than append to them.
                dataList.clear();
                if(parent == 0){
                    getOffData();
                }else {
                    // The window starts N days before now, as "yyyy-MM-dd HH:mm:ss" to match the
                    // server's date-time text.
                    String time = DateUtils.localTimeToString(LocalDateTime.now().minusDays(list.get(parent).getColors()));
                    // For example, the third entry has value 5, so the window starts five days
                    // before now.
                    getData(time);
                }
            }

            @Override
            public void onItemClick(int parent, int position) {

            }
        });
        recyclerView.setAdapter(realAdapter);

        recyclerView_list = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        recyclerView_list.setLayoutManager(new LinearLayoutManager(getContext()));

        offAdapter = new OffAdapter(dataList,type);
        recyclerView_list.setAdapter(offAdapter);

        // Sets the list up as non-empty with more to load, so the load-more listener can fire.
        recyclerView_list.loadMoreFinish(false, true);
        recyclerView_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested after a 500 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After an empty page the flag is false, so page is not raised and no
                        // request is sent.
                        if (variable.isFan()) {
                            page++;
                            if(index ==0){
                                getOffData();
                            }else {
                                // The start is worked out again from now, so the window moves
                                // forward a little between pages.
                                String time = DateUtils.localTimeToString(LocalDateTime.now().minusDays(list.get(index).getColors()));
                                getData(time);
                            }
                            // The load-more state is reset as soon as the request is sent, without
                            // waiting for its response.
                            recyclerView_list.loadMoreFinish(false, true);
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_off;
    }

    @Override
    protected void initData() {
        // The first screen shows the current offline list, page 1.
        getOffData();
    }
    private void getData(String time) {
        RequestParams params = new RequestParams();
        params.tag = "获取历史离线列表";
        // Pages hold 20 rows; the window runs from the filter's start time to the current time
        // from DateUtils.getTime.
        params.url = "/envc/data/offlineDataByOrgIdPaging?orgId=" + orgId+"&pageNum="+page+"&startTime="+time+"&pageSize=20&endTime="+DateUtils.getTime(new Date(System.currentTimeMillis()));
        AppManager.getInstance().getRequest().get(params, OffBean.class).compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OffBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(OffBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if(bean.getRows()!=null){
                            // An empty page stops further load-more, and any page with rows turns
                            // it back on.
                            if(bean.getRows().size() ==0){
                                variable.setFan(false);
                            }else {
                                variable.setFan(true);
                            }
                            // Rows are appended, so page 2 adds to page 1 instead of replacing it.
                            dataList.addAll(bean.getRows());
                        }

                        // The adapter is notified even when rows is null, because the list is
                        // unchanged but still gets redrawn.
                        offAdapter.notifyDataSetChanged();
                        // The empty view line_zwsj shows only when nothing has built up across
                        // pages.
                        if(dataList.size() !=0){
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                        }else {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        }
                    }
                    // Here the dialog is dismissed 400 ms later for any non-null response,
                    // including one whose code is not 200.
                    if (toastDialog != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toastDialog.dismiss();
                            }
                        }, 400);
                    }
                }
            }
        });
    }

    private void getOffData() {
        RequestParams params = new RequestParams();
        params.tag = "获取实时离线列表";
        // The current list sends only the organisation and paging, with no time window.
        params.url = "/envc/data/curOfflineDataByDevListPaging?orgId=" + orgId+"&pageNum="+page+"&pageSize=20";
        AppManager.getInstance().getRequest().get(params, OffBean.class).compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OffBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(OffBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if(bean.getRows()!=null){
                        if(bean.getRows().size() ==0){
                            variable.setFan(false);
                        }else {
                            variable.setFan(true);
                        }
                        dataList.addAll(bean.getRows());
                    }

                    offAdapter.notifyDataSetChanged();
                    if(dataList.size() !=0){
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                    }else {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                    }
                }
                // Unlike getData, this also dismisses the dialog when the bean is null.
                if (toastDialog != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toastDialog.dismiss();
                        }
                    }, 400);
                }
            }
        });
    }
}
