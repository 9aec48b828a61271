/*
 * Shows one organization's cameras and opens a chosen stream on the full-screen player page.
 * initView loads the IJK native libraries, asks for storage permission, wires the views and a
 * fixed four-entry menu, and initData requests the camera list for the houseId argument. A 200
 * response with rows fills a PlayerAdapter and the camera count. A tap on a row with an flv
 * address records its position in index and opens VeinRouter.PLAYER_SCREEN through
 * toFragmentForResult with request code 3000. onStop and onDestroy end IJK native profiling, and
 * the header buttons switch the list layout or reopen VeinRouter.PLAYER for another id.
 */
package com.garvemex.app.group.monitoring;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerFragmentbak extends BaseFragment implements View.OnClickListener {
    private ImageView icon, iv_delete;
    private TextView size;
    /**
     * type comes from the arguments and controls iv_delete; index holds the position of the last
     * row opened.
     */
    private int type, index;
    /**
     * False, the start state, shows the camera list as one column, and true shows it as a
     * two-column grid.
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
        // Without a houseId argument the id is 0, so the request asks for orgId=0.
        id = getArguments().getInt("houseId", 0);
        type = getArguments().getInt("type");
        // Any Exception from loading the libraries or starting the profiler finishes the host
        // activity instead of showing the page.
        try {
            // Initialize libIJKSDL and libIJKFF
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            getActivity().finish();
        }
        // Only WRITE_EXTERNAL_STORAGE is checked, and when it is denied, READ and WRITE are
        // requested together with request code 1; the request goes through the activity, so its
        // result arrives there.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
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
        // Type 1 or 2 shows iv_delete; other values, including 0 when type is absent, hide it.
        if (type == 1 || type == 2) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        // Taps on the four menu entries all show the EnumContent.ZWKF toast.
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
        // One column to start, in line with aBoolean being false.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        getVideo();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Profiling is ended on every stop, and again in onDestroy.
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void onDestroy() {
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileEnd();
        super.onDestroy();
    }

    private SwipeRecyclerView swipeRecyclerView;
    private int id;
    /**
     * Replaced by every 200 response, even when its rows are null; the click handler reads it at
     * tap time.
     */
    List<ParameterVideoBean.RowsBean> list;

    private void getVideo() {
        RequestParams params = new RequestParams();
        params.tag = "视频";
        // houseId 27, for example, yields /camera/cameraList?orgId=27.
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
                        // The view can be gone by the time an error arrives, so the empty-state
                        // view is only touched while it exists; no toast is shown on this path.
                        if (getView() != null) {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ParameterVideoBean parameterBean) {
                        // A non-200 response leaves the list and empty view untouched; a null
                        // response (network or server failure) and errors show the empty-state view.
                        if (parameterBean != null && parameterBean.getCode() == 200) {  //请求成功
                            list = parameterBean.getRows();
                            // The adapter is rebuilt only for a non-empty row list; a null or
                            // empty one keeps the adapter and count already shown.
                            if (parameterBean.getRows() != null && parameterBean.getRows().size() != 0) {
                                playerAdapter = new PlayerAdapter(list);
                                playerAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // A row with no flv address counts as offline: a toast is
                                        // shown, and nothing is opened or recorded.
                                        if (list.get(position).getFlvAddress() == null) {
                                            ToastUtils.showToast("设备已离线");
                                            return;
                                        }
                                        index = position;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("address", list.get(position).getFlvAddress());
                                        VeinRouter.PLAYER_SCREEN.setTitle(list.get(position).getDeviceName());
                                        // The address goes under "address", with the device name
                                        // as page title, and the page opens for a result with
                                        // request code 3000.
                                        toFragmentForResult(VeinRouter.PLAYER_SCREEN.setBundle(bundle), 3000);
                                    }

                                    @Override
                                    public void onItemClick(int holder, int position) {

                                    }
                                });
                                swipeRecyclerView.setAdapter(playerAdapter);
                                // For 5 rows the count reads "5个摄像机".
                                size.setText(list.size() + "个摄像机");
                            }
                            // The empty-state view follows the stored list: hidden when it has
                            // rows, shown when it is null or empty.
                            if (list != null && list.size() != 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }
                        } else if (parameterBean == null && getView() != null) {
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
                            // Integer.parseInt throws NumberFormatException if msg[0] is not a
                            // decimal integer.
                            bundle.putInt("houseId", Integer.parseInt(msg[0]));
                            // The id decides the next page's type: 100000 and above gives 3, which
                            // in this class's initView hides iv_delete, and anything below gives
                            // 2; so "100000" maps to 3 and "99999" to 2.
                            if (Integer.parseInt(msg[0]) >= 100000) {
                                bundle.putInt("type", 3);
                            } else {
                                bundle.putInt("type", 2);
                            }
                            toFragmentPage(VeinRouter.PLAYER.setBundle(bundle));
                            listDialog.dismiss();
                        }
                    });
                    // The dialog is tagged with the current id as text.
                    listDialog.show(getFragmentManager(), id + "");
                }
                break;
            case R.id.icon:
                // With the grid showing, go back to one column; otherwise switch to two columns.
                // The flag flips after the branch, so taps alternate between the two.
                if (isaBoolean()) {
                    icon.setImageResource(R.mipmap.icon_duo);
                    swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    icon.setImageResource(R.mipmap.icon_qh);
                }
                setaBoolean(!isaBoolean());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to super unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
