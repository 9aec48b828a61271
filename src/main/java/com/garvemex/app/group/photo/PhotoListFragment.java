/*
 * Shows a paged list of photo records for the organisation id passed in the arguments, fetched
 * twenty per page and appended to dataList, which PhotoListAdapter renders. Pull-to-refresh and
 * the return from the add screen both reset page to 1 and refetch from scratch. The load-more
 * listener advances page only while variable.isFan() is true, a flag that each reply sets. Tapping
 * a media item inside a row turns that row's comma-separated paths into preview entries and opens
 * the zoom viewer at the tapped index. The fetch writes into the adapter and views that initView
 * creates, so those must exist before initData's first request.
 */
package com.garvemex.app.group.photo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ListByBatchBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PhotoListFragment extends BaseFragment implements View.OnClickListener, Serializable {

    SwipeRefreshLayout swipeRefreshLayout;
    PhotoListAdapter photoListAdapter;
    private ImageView core_iv_right;
    private LinearLayout line_houseName;
    /**
     * Read from the "id" argument, sent as orgId in every list request and passed on as "farmId"
     * to the add screen.
     */
    private String farmId;
    /**
     * 1-based number of the next page to request; it is incremented before a load-more and stepped
     * back on failure, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Rows from every page loaded so far. Refresh replaces it with a new list, so the adapter is
     * given the new reference each time.
     */
    List<ListByBatchBean.Data> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        // The preview viewer loads its images through TestImageLoader, so the loader is registered
        // before any item click can open the viewer.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        houseName1.setVisibility(View.VISIBLE);
        line_houseName =  getView().findViewById(R.id.line_houseName);
        line_houseName.setOnClickListener(this);
        // getArguments() must be non-null. A missing "id" leaves farmId null, which string
        // concatenation then puts into the URL as the text null.
        farmId = getArguments().getString("id");

        core_iv_right =  getView().findViewById(R.id.core_iv_right);
        core_iv_right.setVisibility(View.VISIBLE);
        core_iv_right.setImageResource(R.mipmap.add);
        core_iv_right.setOnClickListener(this);

        swipeRefreshLayout =  getView().findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before page 1 is fetched again, so old rows are never mixed
                // with the new first page.
                page = 1;
                dataList = new ArrayList<>();
                photoListAdapter.setData(dataList);
                getListByBatchId();
                swipeRefreshLayout.setRefreshing(false);
            }
        });



        SwipeRecyclerView swipeRecyclerView =  getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        photoListAdapter = new PhotoListAdapter();
        photoListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int secondPosition) {
                List<UserViewInfo> datas = new ArrayList();
                // Example: paths "a.jpg,b.mp4" yields an image entry for url1()+"/a.jpg" and a
                // video entry whose url and video url are both url1()+"/b.mp4"; secondPosition
                // then picks which of the two opens first. A segment counts as video whenever
                // ".mp4" appears anywhere in its text.
                String paths=dataList.get(position).getPaths();
                if(!TextUtils.isEmpty(paths)){
                    if(paths.contains(",")) {
                        // String.split drops trailing empty segments, so "a.jpg," gives one entry.
                        // An empty segment in the middle, as in "a.jpg,,b.jpg", still produces a
                        // URL ending in "/".
                        List<String> arr = Stream.of(paths.split(",")).collect(Collectors.toList());
                        for(int i=0;i< arr.size();i++){
                            if(arr.get(i).contains(".mp4")){
                                UserViewInfo e = new UserViewInfo();
                                e.setUrl(ConfigUtils.url1()+"/"+arr.get(i));
                                e.setVideoUrl(ConfigUtils.url1()+"/"+arr.get(i));
                                datas.add(e);
                            }else{
                                datas.add(new UserViewInfo(ConfigUtils.url1() + "/" + arr.get(i)));
                            }
                        }
                    }else {
                        if(paths.contains(".mp4")){
                            UserViewInfo e = new UserViewInfo();
                            e.setUrl(ConfigUtils.url1()+"/"+paths);
                            e.setVideoUrl(ConfigUtils.url1()+"/"+paths);
                            datas.add(e);
                        }else{
                            datas.add(new UserViewInfo(ConfigUtils.url1() + "/" + paths));
                        }

                    }

                }
                // Null or empty paths produce no entries, and then the viewer is not opened.
                if(datas.size()!=0){
                    GPreviewBuilder.from(getActivity())
                            .setData(datas)
                            .setCurrentIndex(secondPosition)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        // loadMoreFinish(false, true) marks the list as not empty and as having more, which keeps
        // the load-more trigger armed.
        swipeRecyclerView.loadMoreFinish(false, true);
        swipeRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A reply with rows sets this flag true and an empty reply sets it false.
                        // After an empty page, further scrolls only show a toast until some later
                        // reply brings rows again.
                        if (variable.isFan()) {
                            page++;
                            getListByBatchId();
                            swipeRecyclerView.loadMoreFinish(false, true);
                        } else {
                            ToastUtils.showToast("没有更多了");
                        }

                    }
                }, 500);
            }
        });
        swipeRecyclerView.setAdapter(photoListAdapter);
    }

    @Override
    protected void initData() {
        getListByBatchId();
    }

    private void getListByBatchId() {
        RequestParams params = new RequestParams();
        params.tag="获取列表";
        // Example: farmId "7" and page 2 give ?orgId=7&pageNum=2&pageSize=20, so page N covers
        // rows 20(N-1)+1 to 20N.
        params.url="/proData/recPhoto/listByBatchId/pageInfo?orgId="+farmId+"&pageNum="+page+"&pageSize=20";

        AppManager.getInstance().getRequest()
                .get(params, ListByBatchBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListByBatchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stepping back leaves page at the last page that loaded, so the next
                        // load-more retries the failed one. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(ListByBatchBean bean) {
                        // Only code 200 updates the list; a failed load-more (null reply or
                        // other code) steps page back.
                        if (bean!=null&&bean.getCode()==200) {
                            if(bean.getRows()!=null&&bean.getRows().size()!=0) {
                                dataList.addAll(bean.getRows());
                                photoListAdapter.setData(dataList);

                                // Any page with rows hides the empty-state view and shows the
                                // list.
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                variable.setFan(true);
                            }else{
                                // The empty-state view appears only when the first page is empty.
                                // An empty later page just stops paging and keeps the rows already
                                // shown.
                                if(page==1){
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    swipeRefreshLayout.setVisibility(View.GONE);
                                }
                                variable.setFan(false);
                            }

                        } else if (page > 1) {
                            page--;
                        }
                    }
                });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.core_iv_right:
                // The add screen opens only when ClickUtils.isFastClick() returns true. Request
                // code 200 is the one onActivityResult checks for.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("farmId", farmId);
                    toFragmentForResult(VeinRouter.PHOTOADDFRAGMENT.setBundle(bundle), 200);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 200:
                // resultCode is not checked, so any return under request code 200 reloads the list
                // from page 1.
                page = 1;
                dataList = new ArrayList<>();
                photoListAdapter.setData(dataList);
                getListByBatchId();
                break;
            default:
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_photo_list;
    }
}
