/*
 * Loads the wall fan setup of the current house with a GET to /customManage and shows it in a
 * FanTypeAdapter. initView reads the arguments (lookup lists, dataBean, isBack and type) and the
 * house id, and builds the adapters. initData must run after it because the request uses houseId
 * and the adapter. When the response arrives, isBack or the type argument decides which rows are
 * shown and how. onClickListenerPosition gets 1 when nothing is shown and 2 when environment rows
 * are found.
 */
package com.garvemex.app.group.farmhouse.environment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FanTypeBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.safety.SafetyItemAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 环境调控风机
 */
public class FanTypeFragment extends BaseFragment {
    private int houseId;
    private TextView hint;
    List<TysRelayTypeBean.DataBean> relayIconList;
    List<TysRelayTypeBean.DataBean> analogQuantityList;
    ParticularsBean.DataBean dataBean;
    private FanTypeAdapter fanTypeAdapter;
    SwipeRecyclerView swipeRecyclerView;
    /**
     * getString can return null if the argument is missing. A null then throws in the switch in
     * onNext, which runs only when isBack is false.
     */
    private String type = "";
    /**
     * Assigned only in the "relay&analog" branch; initView uses a local variable of the same name
     * instead.
     */
    LinearLayoutManager linearLayoutManager;
    SafetyItemAdapter safetyItemAdapter;
    private boolean isBack;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fan_type;
    }

    @Override
    protected void initView() {
        hint = getView().findViewById(R.id.hint);
        // Unchecked casts: the arguments must hold these lists as Serializable values, and null
        // arguments stay null and are passed down as such.
        relayIconList = (List<TysRelayTypeBean.DataBean>) getArguments().getSerializable("relayIconList");
        analogQuantityList = (List<TysRelayTypeBean.DataBean>) getArguments().getSerializable("analogQuantityList");
        dataBean = (ParticularsBean.DataBean) getArguments().getSerializable("dataBean");
        isBack = getArguments().getBoolean("isBack");
        type = getArguments().getString("type");
        if (isBack) {
            getView().findViewById(R.id.core_title).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.core_title).setVisibility(View.GONE);
        }
        // Read once here; getData builds its URL from this value.
        houseId = BaseApplication.getDataBean().getHouseInfo().getHouseId();
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Snaps the list to one item per fling. With the horizontal layout of "relay&analog" mode,
        // each type 0 row is then one page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(swipeRecyclerView);
        fanTypeAdapter = new FanTypeAdapter();
        fanTypeAdapter.setAll(analogQuantityList, relayIconList);
        fanTypeAdapter.listTow(dataBean);

        //圆点
        SwipeRecyclerView swipeRecyclerViewItem = getView().findViewById(R.id.swipeRecyclerView_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        swipeRecyclerViewItem.setLayoutManager(linearLayoutManager);
        safetyItemAdapter = new SafetyItemAdapter();
        swipeRecyclerViewItem.setAdapter(safetyItemAdapter);

        swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On each scroll state change, the adapter position of the first attached child
                // marks the current dot, for example 2 once the third page is the leftmost
                // attached child. That position can be -1 for a view being removed. Any exception
                // from reading it is swallowed, which leaves the dots as they were.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    try {
                        View view = recyclerView.getChildAt(0);
                        int currentPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                        safetyItemAdapter.setType(currentPosition);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取墙面风机 ";
        requestParams.url = "/customManage?houseId=" + houseId;
        // bindToLifecycle ends the request with the fragment's lifecycle. Results move to the main
        // thread because onNext touches views.
        AppManager.getInstance().getRequest().get(requestParams, FanTypeBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FanTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the screen stays as initView left it, with no
                        // hint shown.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FanTypeBean fanTypeBean) {
                        // A null body, a code other than 200 or null data shows nothing at all.
                        // Only an empty data list reaches the "not configured" hint below.
                        if (fanTypeBean != null && fanTypeBean.getCode() == 200 && fanTypeBean.getData() != null) {
                            if (fanTypeBean.getData().size() > 0) {
                                // With isBack, the type argument is ignored: every row is shown
                                // vertically, with no dots and no callback.
                                if (isBack) {
                                    swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                    swipeRecyclerView.setAdapter(fanTypeAdapter);
                                    fanTypeAdapter.setData(fanTypeBean.getData());
                                } else {
                                    switch (type) {
                                        case "environment":
                                            // Keeps only type 1 rows; for example, rows of types
                                            // 0, 1, 1 leave two rows.
                                            List<FanTypeBean.Data> list1 = fanTypeBean.getData().stream().filter(item -> item.getType() == 1).collect(Collectors.toList());
                                            if (list1.size() == 0) {
                                                // No environment rows: report 1 and show the "not
                                                // configured" hint.
                                                onClickListenerPosition.onItemClick(1);
                                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                                hint.setText("暂未配置,请前往web端配置");
                                            } else {
                                                fanTypeAdapter.setData(list1);
                                                swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                                swipeRecyclerView.setAdapter(fanTypeAdapter);
                                                onClickListenerPosition.onItemClick(2);
                                            }
                                            break;
                                        case "relay&analog":
                                            // Keeps only type 0 rows, each of which becomes one
                                            // horizontal page.
                                            List<FanTypeBean.Data> list = fanTypeBean.getData().stream().filter(item -> item.getType() == 0).collect(Collectors.toList());
                                            if (list.size() == 0) {
                                                onClickListenerPosition.onItemClick(1);
                                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                                hint.setText("暂未配置,请前往web端配置");
                                            } else {
                                                // One dot per page, for example three dots for three
                                                // type 0 rows; this branch fires no callback.
                                                safetyItemAdapter.setData(list.size());
                                                linearLayoutManager = new LinearLayoutManager(getContext());
                                                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                                swipeRecyclerView.setLayoutManager(linearLayoutManager);
                                                fanTypeAdapter.setData(list);
                                                swipeRecyclerView.setAdapter(fanTypeAdapter);
                                            }
                                            break;
                                        // Any other type string shows every row vertically without
                                        // a callback.
                                        default:
                                            fanTypeAdapter.setData(fanTypeBean.getData());
                                            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                            swipeRecyclerView.setAdapter(fanTypeAdapter);
                                            break;
                                    }

                                }
                            } else {
                                // The server returned an empty list: report 1 and show the hint,
                                // whatever the mode.
                                onClickListenerPosition.onItemClick(1);
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                hint.setText("暂未配置,请前往web端配置");
                            }
                        }

                    }
                });
    }
}
