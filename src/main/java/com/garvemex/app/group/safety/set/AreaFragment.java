/*
 * Shows one camera's frame image with its area outline drawn on top of it, letting the user pick
 * the camera and ask the device to refresh the frame. A SafetyHeadFragment child reports the
 * chosen camera, which becomes cameraId and triggers getData. getData fetches the parameters,
 * loads the image, sizes root to the image's aspect ratio and scales the points into
 * pathmMultiView. The imgTb button runs TbData, which on success re-enters getData through the
 * inherited position listener. The inherited toastDialog is shared: each request opens a new one
 * and the response handlers dismiss it.
 */
package com.garvemex.app.group.safety.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SafetySetBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AiCameraCmdType;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.GlideUtitls;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AreaFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Receives the frame image through GlideUtitls; root sizes the area around it.
     */
    ImageView img;
    /**
     * Natural pixel width of the last image whose size was reported; 0 makes the size callback
     * skip all layout and point drawing.
     */
    int imgWidth = 0;
    /**
     * Container whose width and height are set in the size callback so its aspect ratio matches
     * the image.
     */
    private RelativeLayout root;
    private PathmMultiView pathmMultiView;
    /**
     * Only its measured width is read, as the space available for the scaled image.
     */
    private LinearLayout line_bg;
    /**
     * Device code from the fragment arguments; it goes into both request URLs.
     */
    int devCode;
    /**
     * Camera index from the header fragment's position; it stays 0 until the header reports a
     * selection, so earlier requests use camera 0.
     */
    private int cameraId;

    /**
     * Finds the views and hides the inherited controls this screen does not use. It reads devCode
     * and installs the camera header, so it must run before any request is made.
     */
    @Override
    protected void initView() {
        imgXf.setVisibility(View.GONE);
        reset.setVisibility(View.GONE);
        root = (RelativeLayout) getView().findViewById(R.id.root);
        line_bg = (LinearLayout) getView().findViewById(R.id.line_bg);
        pathmMultiView = (PathmMultiView) getView().findViewById(R.id.pathmMultiView);

        imgTb.setOnClickListener(this);
        imgAlter.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        // getArguments() must be non-null here; Bundle.getInt gives 0 when the key is missing.
        devCode = bundle.getInt("devCode");


        // The header is given devCode before it is committed, and its single-argument callback is
        // what chooses the camera.
        SafetyHeadFragment safetyHeadFragment = new SafetyHeadFragment();
        safetyHeadFragment.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // The header's position is taken as the camera id, so position 2 requests
                // cameraId=2.
                cameraId = position;
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                getData();
            }

            @Override
            public void onItemClick(int position, int Position) {

            }
        });
        safetyHeadFragment.setDev(devCode);
        // commitAllowingStateLoss lets the header be placed even if the fragment state has already
        // been saved, accepting that this transaction may be lost.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_safet_heard, safetyHeadFragment).commitAllowingStateLoss();

        img = (ImageView) getView().findViewById(R.id.img);

    }

    @Override
    protected void initData() {
        // Handles the inherited position listener: position 6 only opens a loading dialog and
        // sends no request, while every other position reloads the parameters.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                } else {
                    getData();
                }

            }

            @Override
            public void onItemClick(int position, int Position) {

            }
        });
    }

    /**
     * GETs the camera parameters for devCode and cameraId, then on the main thread updates the
     * time, the image and the outline. bindToLifecycle ties the subscription to this fragment's
     * lifecycle.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取信息";
        params.url = "/aiDev/camera/para?devCode=" + devCode + "&cameraId=" + cameraId;
        params.type = "get";
        AppManager.getInstance().getRequest()
                .Object(params, SafetySetBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetySetBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetySetBean response) {
                        // A null response leaves the loading dialog open; any non-null response
                        // closes it, whatever its code.
                        if (response != null) {
                            if (response.getCode() == 200) {
                                SafetySetBean.Data data = response.getData();
                                if (data != null) {
                                    // The update time is shown only when the code is 200 and data
                                    // is present.
                                    tvTime.setText(DateUtils.getUpdateTime(data.getUpdateTime()));
                                    List<SafetySetBean.Data.PointList> pointLists = data.getPointList();
                                    List<SafetySetBean.Data.PointList> pointList = new ArrayList<>();
                                    // An empty image path shows the line_zwsj placeholder in place
                                    // of the outline view, but the image load and size lookup
                                    // below still run.
                                    if (TextUtils.isEmpty(data.getImgPath())) {
                                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                        getView().findViewById(R.id.pathmMultiView).setVisibility(View.GONE);
                                    } else {
                                        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                        getView().findViewById(R.id.pathmMultiView).setVisibility(View.VISIBLE);
                                    }
                                    GlideUtitls.setGlide(data.getImgPath(), img, true);
                                    // The size lookup is asynchronous, so the outline is drawn
                                    // after this handler has already closed the dialog. Example:
                                    // line_bg is 1112 wide, so w is 1080. A 1920x1080 image gives
                                    // bi = 1080/1920 = 0.5625 and f = 607.5, so root becomes
                                    // 1080x607. A point at (960, 540) is drawn at (540, 303.75).
                                    GitImageOriginWidthAndHeight.getPicSize(ConfigUtils.url1() + "/" + data.getImgPath(), new GitImageOriginWidthAndHeight.OnPicListener() {
                                        @Override
                                        public void onImageSize(int width, int height) {
                                            // 32 pixels of the container width are left unused; a
                                            // narrower container makes w smaller or negative.
                                            int w = line_bg.getWidth() - 32;

                                            root.setVisibility(View.VISIBLE);
                                            imgWidth = width;
                                            // Guards the division that follows; with a zero width
                                            // root is shown but keeps its old size.
                                            if (imgWidth != 0) {
                                                LogUtils.e(line_bg.getWidth() + "屏幕");
                                                float bi = (w * 1.0f) / imgWidth;
                                                float f = height * bi;//缩放后的高
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) root.getLayoutParams();
                                                layoutParams.width = w;
                                                layoutParams.height = (int) f;
                                                root.setLayoutParams(layoutParams);
                                                // Points are copied, not changed in place; both axes
                                                // use the width ratio, so they keep the image's
                                                // aspect ratio. pointList is new for each getData
                                                // call, so the outlines of earlier loads do not pile
                                                // up.
                                                for (int i = 0; i < pointLists.size(); i++) {
                                                    SafetySetBean.Data.PointList pointListBean = new SafetySetBean.Data.PointList();
                                                    pointListBean.setCoordinateX(pointLists.get(i).getCoordinateX() * bi);
                                                    pointListBean.setCoordinateY(pointLists.get(i).getCoordinateY() * bi);
                                                    pointList.add(pointListBean);
                                                }
                                                pathmMultiView.drawMultShape(pointList, w, f);
                                            }
                                        }
                                    });

                                }
                            }


                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });

    }

    /**
     * Asks the device for a new frame through the GET_FRAME_IMG command for the current devCode
     * and cameraId.
     */
    private void TbData() {
        RequestParams params = new RequestParams();
        params.tag = "同步信息";
        params.url = "/aiDev/para/" + devCode + "/" + cameraId + "/" + AiCameraCmdType.GET_FRAME_IMG.getKey();
        params.type = "get";
        AppManager.getInstance().getRequest()
                .Object(params, SafetySetBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetySetBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetySetBean response) {
                        if (response != null) {

                            if (response.getCode() == 200) {
                                // On success the dialog stays open and only changes its type. It
                                // is closed later by the getData response that follows.
                                toastDialog.setType(EnumContent.issue.getName());
                                // Position 1 is not 6, so if this is the listener set in initData,
                                // it reloads the parameters through getData.
                                onClickListenerPosition.onItemClick(1);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                // A failed sync closes the dialog first, then shows the server's
                                // message.
                                ToastUtils.showToast(response.getMsg());
                            }


                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                // The sync request is sent only when ClickUtils.isFastClick() returns true;
                // otherwise the tap does nothing.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    TbData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Layout id
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_area;
    }
}
