/*
 * Shows the camera list of one organization. initView reads houseId and type from the arguments,
 * wires the header buttons and fills a fixed four-entry menu grid, then initData requests
 * /camera/cameraList for that id. A 200 response with rows fills a PlayerAdapter in the swipeable
 * list and sets the camera count, and tapping a row with a stream address opens
 * VeinRouter.PLAYER_SCREEN1. The iv_delete button opens a NameListDialog whose chosen id reopens
 * VeinRouter.PLAYER, and the icon button switches the camera list between one column and a
 * two-column grid.
 */
package com.garvemex.app.group.monitoring;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ParameterVideoBean;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PlayerFragment extends BaseFragment implements View.OnClickListener {
    private ImageView icon, iv_delete;
    private TextView size;
    private int type;
    /**
     * Layout flag for the camera list: false, the start state, means the single-column list set in
     * initView, and true means the two-column grid; only the icon tap in onClick flips it.
     */
    private boolean aBoolean = false;

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    private PlayerAdapter playerAdapter;

    @Override
    protected void initView() {
        iv_delete = (ImageView) getView().findViewById(R.id.iv_delete);
        iv_delete.setImageResource(R.mipmap.icon_sp_ln);
        iv_delete.setOnClickListener(this);
        // A missing houseId falls back to 0, which then goes into the request URL as orgId=0; the
        // value also serves as the dialog tag in onClick.
        id = getArguments().getInt("houseId", 0);
        type = getArguments().getInt("type");
        icon = (ImageView) getView().findViewById(R.id.icon);
        icon.setOnClickListener(this);
        size = (TextView) getView().findViewById(R.id.size);
        RecyclerView view = (RecyclerView) getView().findViewById(R.id.recyclerView);
        List<MineBean> mineBeanList = new ArrayList<>();
        mineBeanList.add(new MineBean("车辆识别", R.mipmap.icon_clsb));
        mineBeanList.add(new MineBean("人员管理", R.mipmap.icon_rygl));
        mineBeanList.add(new MineBean("厂区管理", R.mipmap.icon_cqgl));
        mineBeanList.add(new MineBean("生物识别", R.mipmap.icon_swsb));
        view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Only type 1 or 2 shows the dialog button; any other value, including the 0 that getInt
        // returns when type is absent, hides it.
        if (type == 1 || type == 2) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        // The four menu entries fill one row of the four-column grid, and a tap on any of them
        // shows the same EnumContent.ZWKF toast.
        MonitoringAdapter RecyclerViewAdapter = new MonitoringAdapter(mineBeanList);
        RecyclerViewAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                ToastUtils.showToast(EnumContent.ZWKF.getName());
            }

            @Override
            public void onItemClick(int holder, int position) {

            }
        });
        view.setAdapter(RecyclerViewAdapter);
        swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // The response handlers use size and swipeRecyclerView, so initView must have run before a
        // response arrives.
        getVideo();
    }

    private SwipeRecyclerView swipeRecyclerView;
    private int id;
    /**
     * Rows of the latest 200 response; the row click handler reads this field at tap time rather
     * than a copy.
     */
    List<ParameterVideoBean.RowsBean> list;

    private void getVideo() {
        RequestParams params = new RequestParams();
        params.tag = "视频";
        // For example houseId 15 gives /camera/cameraList?orgId=15.
        params.url = "/camera/cameraList?orgId=" + id;
        AppManager.getInstance().getRequest()
                .get(params, ParameterVideoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())//onNext在主线程中执行
                .subscribe(new Subscriber<ParameterVideoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("加载失败");
                        // A failed load shows the empty-state view rather than leaving an empty
                        // list.
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ParameterVideoBean parameterBean) {
                        // A non-200 response leaves the list and empty view untouched; a null
                        // response (network or server failure) and errors show a toast and the
                        // empty-state view.
                        if (parameterBean != null && parameterBean.getCode() == 200) {  //请求成功
                            // Stored even when the rows are null or empty; the adapter below is
                            // rebuilt only for a non-empty list, so such a response keeps the
                            // previous adapter and count on screen while the empty-state view is
                            // shown.
                            list = parameterBean.getRows();
                            if (parameterBean.getRows() != null && parameterBean.getRows().size() != 0) {
                                playerAdapter = new PlayerAdapter(list);
                                playerAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // A row without an flv address counts as offline and only
                                        // shows a toast; otherwise its address goes under the key
                                        // "address" and its device name becomes the next page's
                                        // title.
                                        if (list.get(position).getFlvAddress() != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("address", list.get(position).getFlvAddress());
                                            VeinRouter.PLAYER_SCREEN1.setTitle(list.get(position).getDeviceName());
                                            toFragmentPage(VeinRouter.PLAYER_SCREEN1.setBundle(bundle));
                                        } else {
                                            ToastUtils.showToast("设备已离线");
                                        }

                                    }

                                    @Override
                                    public void onItemClick(int holder, int position) {

                                    }
                                });
                                swipeRecyclerView.setAdapter(playerAdapter);
                                // Three rows, for example, set the text to "3个摄像机".
                                size.setText(list.size() + "个摄像机");
                            }
                            if (list != null && list.size() != 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }
                        } else if (parameterBean == null) {
                            ToastUtils.showToast("加载失败");
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_monitoring;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // The dialog opens only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    NameListDialog listDialog = new NameListDialog();
                    listDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... msg) {
                            Bundle bundle = new Bundle();
                            // msg[0] must be a decimal id; Integer.parseInt throws
                            // NumberFormatException otherwise, before any navigation.
                            bundle.putInt("houseId", Integer.parseInt(msg[0]));
                            // Ids from 100000 upward get type 3 and smaller ids type 2: "123456"
                            // gives 3 and "42" gives 2; in this class's initView, type 3 hides
                            // iv_delete while type 2 shows it.
                            if (Integer.parseInt(msg[0]) >= 100000) {
                                bundle.putInt("type", 3);
                            } else {
                                bundle.putInt("type", 2);
                            }
                            toFragmentPage(VeinRouter.PLAYER.setBundle(bundle));
                            listDialog.dismiss();
                        }
                    });
                    // The current house id, as text, is the dialog's fragment tag.
                    listDialog.show(getFragmentManager(), id + "");
                }
                break;
            case R.id.icon:
                // A true flag means the grid is showing, so this branch goes back to one column;
                // from the start state the first tap picks the two-column grid.
                if (isaBoolean()) {
                    icon.setImageResource(R.mipmap.icon_duo);
                    swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    icon.setImageResource(R.mipmap.icon_qh);
                }
                // Flipped after the branch, so the next tap takes the other path.
                setaBoolean(!isaBoolean());
                break;
        }
    }

}
