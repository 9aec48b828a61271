/*
 * Shows the detail of one report passed in the "data" argument. initView loads the player library,
 * requests storage permission and sets up a horizontal carousel that snaps page by page. initData
 * then requests the report by camera type and id. Its handler fills the carousel with the image
 * path and the video name, and sets the camera, time and work-card texts. It also builds a second
 * horizontal list that follows the carousel's scroll, and starts a dictionary request whose labels
 * fill the type text. initView must run first because the handler uses the views and adapter
 * created there.
 */
package com.garvemex.app.group.safety;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ReportListBean;
import com.garvemex.app.global.bean.SuperImgBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SafetyDialogImg extends BaseFragment implements View.OnClickListener {

    private TextView time, cameraId, type;
    SwipeRecyclerView swipeRecyclerView;
    LinearLayoutManager linearLayoutManager;
    private SafetyDialogImgAdapter safetyDialogImgAdapter;

    /**
     * The list row handed in through the arguments. It supplies the request's query values and,
     * when it has a report type, the codes matched in type().
     */
    ReportListBean.Rows rows;
    /**
     * The latest report detail, which stays null until the first successful response. type() reads
     * it only when rows has no report type.
     */
    SuperImgBean.Data data;

    SafetyItemAdapter safetyItemAdapter;

    /**
     * Dictionary entries from the last successful getSys_relay_type response.
     */
    List<TysRelayTypeBean.DataBean> labelDataList;

    /**
     * Assigned by SafetyDialogImg_ViewBinding and set back to null by its unbind, so it is only
     * usable while bound.
     */
    @BindView(R.id.uniform)
    public TextView uniform;

    @Override
    protected void initView() {
        // The argument must be a ReportListBean.Rows. dataList reads rows to build its URL, so a
        // missing argument fails there.
        rows = (ReportListBean.Rows) getArguments().getSerializable("data");

        try {
            // If loading the native player throws an Exception, the whole host activity is
            // finished rather than only this fragment.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            getActivity().finish();
        }


        // Read and write storage are both requested with request code 1 when write access is
        // denied. Setup continues without waiting for the answer.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
        }

        time = getView().findViewById(R.id.time);
        cameraId = getView().findViewById(R.id.cameraId);
        type = getView().findViewById(R.id.type);
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The snap helper makes each swipe settle on exactly one page, so the image and the video
        // are each shown whole.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(swipeRecyclerView);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        safetyDialogImgAdapter = new SafetyDialogImgAdapter();
        swipeRecyclerView.setAdapter(safetyDialogImgAdapter);
    }

    @Override
    protected void initData() {
        dataList();
    }

    /**
     * Rebuilt on each response with the image path at index 0 and the video name at index 1.
     * SafetyDialogImgAdapter picks the image or the player by position, so this order must hold.
     */
    List<String> list = new ArrayList<>();

    private void dataList() {
        RequestParams params = new RequestParams();
        params.tag = "获取生物安全的列表";
        params.url = "/aiCamera/reportById?cameraType=" + rows.getCameraType() + "&id=" + rows.getId();
        AppManager.getInstance().getRequest().get(params, SuperImgBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SuperImgBean>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SuperImgBean data) {
                        if (data != null && data.getCode() == 200) {
                            if (data.getData() != null) {
                                // Stored before getSys_relay_type is called, because type() may
                                // read data.getType() when that response arrives.
                                SafetyDialogImg.this.data = data.getData();

                                SafetyDialogImg.this.houseName1.setText(SafetyDialogImg.this.data.getFarmName());

                                // Each successful report response triggers a fresh dictionary
                                // request, and that request's reply sets the type text.
                                getSys_relay_type();

                                list = new ArrayList<>();
                                list.add(SafetyDialogImg.this.data.getImgPath());
                                list.add(SafetyDialogImg.this.data.getVideoName());

                                safetyDialogImgAdapter.setList(list);

                                // The camera description is preferred. Without one the text is
                                // "摄像头" followed by the id, so id 7 gives "摄像头7".
                                if (SafetyDialogImg.this.data.getCameraDescribe() != null) {
                                    cameraId.setText(SafetyDialogImg.this.data.getCameraDescribe());
                                } else {
                                    cameraId.setText("摄像头" + SafetyDialogImg.this.data.getCameraId());
                                }
                                time.setText(SafetyDialogImg.this.data.getTime());

                                // The work-card type from the response is looked up in
                                // WorkColourTypeEnum, and its name fills the uniform text.
                                uniform.setText(WorkColourTypeEnum.getById(SafetyDialogImg.this.data.getWorkCardType()).getName());



                                // The second list is only set up once a response arrives. Its
                                // adapter gets list.size(), which is 2 here.
                                SwipeRecyclerView swipeRecyclerView2 = getView().findViewById(R.id.swipeRecyclerView_item);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                swipeRecyclerView2.setLayoutManager(linearLayoutManager);
                                safetyItemAdapter = new SafetyItemAdapter();
                                safetyItemAdapter.setData(list.size());

                                swipeRecyclerView2.setAdapter(safetyItemAdapter);
                                // Every successful response adds one more listener to the
                                // carousel. The local linearLayoutManager above shadows the field,
                                // so the listener names the carousel's own manager explicitly
                                // through SafetyDialogImg.this.
                                swipeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                    }

                                    @Override
                                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);
                                        int firstPosition = SafetyDialogImg.this.linearLayoutManager.findFirstVisibleItemPosition();//找到显示的第一项
                                        int lastPosition = SafetyDialogImg.this.linearLayoutManager.findLastVisibleItemPosition();//找到显示的最后一项
                                        // While the image page is even partly visible, the first
                                        // visible position is 0 and 0 is selected. Once the
                                        // carousel settles on the video, first and last are both
                                        // 1, and 1 is selected.
                                        if (firstPosition == 0) {
                                            safetyItemAdapter.setType(firstPosition);
                                        } else if (lastPosition == 1) {
                                            safetyItemAdapter.setType(lastPosition);
                                        }
                                    }
                                });

                            }
                        }
                    }
                });
    }

    /**
     * Fetches the sys_AI_security dictionary; on success it stores the entries and immediately
     * redraws the type text through type().
     */
    private void getSys_relay_type() {
        RequestParams params = new RequestParams();
        params.tag = "生物安全类型字典";
        params.url = "/system/dict/data/type/sys_AI_security";
        AppManager.getInstance().getRequest().get(params, TysRelayTypeBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TysRelayTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TysRelayTypeBean data) {
                        if (data != null && data.getCode() == 200) {
                            if (data.getData() != null) {
                                labelDataList = data.getData();
                                type();
                            }
                        }
                    }
                });
    }

    /**
     * Uses one of two modes. When rows has a report type, both of its codes are matched and the
     * text becomes "reportType-type". Otherwise only the response's type is matched and shown
     * alone. For example, rows with report type "2" and type "5", labelled "A" and "B", give
     * "A-B". The last matching entry wins, and with no labels the text is set to "".
     */
    public void type() {
        String reportType = "";
        String type = "";
        if (labelDataList != null && labelDataList.size() != 0) {
            for (TysRelayTypeBean.DataBean dataBean : labelDataList) {
                if (rows != null && !TextUtils.isEmpty(rows.getReportType())) {
                    if (rows.getReportType().equals(dataBean.getDictValue())) {
                        reportType = dataBean.getDictLabel();
                    }
                    if (rows.getType().equals(dataBean.getDictValue())) {
                        type = dataBean.getDictLabel();
                    }
                } else {
                    // Empty values are skipped, so an entry with an empty value never matches an
                    // empty type.
                    if (!TextUtils.isEmpty(data.getType()) && !TextUtils.isEmpty(dataBean.getDictValue())) {
                        if (data.getType().equals(dataBean.getDictValue())) {
                            type = dataBean.getDictLabel();
                        }
                    }

                }
            }
        }
        if (!TextUtils.isEmpty(reportType)) {
            SafetyDialogImg.this.type.setText(reportType + "-" + type);
        } else {
            SafetyDialogImg.this.type.setText(type);
        }

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_safety;
    }
}
