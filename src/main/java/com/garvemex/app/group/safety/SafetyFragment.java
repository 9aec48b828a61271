/*
 * Shows, for one organisation id, a horizontal strip of report images and a vertical list of
 * camera rows, both limited to the date range held in the starTime and endTime text fields.
 * initView finds the views, sets both dates to today and attaches the two adapters. initData then
 * embeds a FrameSafetyFragment, registers the click handlers and starts three requests: images,
 * camera list and label dictionary. Responses arrive on the main thread and are stored in rows,
 * rowsList and labelDataList, which the item click handlers read to build bundles for the detail
 * pages. Searching or picking a date re-runs only the two date-bound requests.
 */
package com.garvemex.app.group.safety;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ReportListBean;
import com.garvemex.app.global.bean.SuperListBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafetyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Organisation id read from the "id" argument; sent as orgId in both date-bound queries and
     * passed on to the child and detail pages.
     */
    private int id;
    private TextView tv_name;
    private ImageView more;
    private CardView cardView;
    private TextView starTime;
    private TextView endTime;
    private SafetyAdapterImg safetyAdapterImg;
    private SafetyAdapter safetyAdapter;
    /**
     * Label dictionary filled by getSys_relay_type; it stays null until that response arrives, and
     * a camera click before then passes null on.
     */
    List<TysRelayTypeBean.DataBean> labelDataList;
    /**
     * Rows behind the image strip; the image click handler indexes this list, so it must hold the
     * same rows last given to safetyAdapterImg.
     */
    List<ReportListBean.Rows> rows;
    /**
     * Camera rows behind the vertical list; the list click handler reads deviceCode, cameraId and
     * the title from the row at the clicked position.
     */
    List<SuperListBean.Rows> rowsList;

    @Override
    protected int setLayoutId() {

        return R.layout.fragment_safety;
    }

    @Override
    protected void initView() {
        // The more icon is made visible here and opens the settings page on click.
        more = getView().findViewById(R.id.more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.shezhi);
        more.setOnClickListener(this);

        cardView = getView().findViewById(R.id.cardView);
        tv_name = getView().findViewById(R.id.tv_name);

        endTime = getView().findViewById(R.id.endTime);

        starTime = getView().findViewById(R.id.starTime);
        // minusDays(0) leaves the current time unchanged, and the first 10 characters of the ISO
        // text are the yyyy-MM-dd part, so both fields start at today's date.
        starTime.setText(LocalDateTime.now().minusDays(0L).withNano(0).toString().replace("T", " ").substring(0, 10));
        endTime.setText(LocalDateTime.now().minusDays(0L).withNano(0).toString().replace("T", " ").substring(0, 10));

        // Arguments must be set before this fragment starts, since getArguments() is used directly
        // here.
        id = getArguments().getInt("id");

        // Two lists: swipeRecyclerViewImg is the horizontal image strip and swipeRecyclerView the
        // vertical camera list.
        SwipeRecyclerView swipeRecyclerViewImg = getView().findViewById(R.id.swipeRecyclerViewImg);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);

        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerViewImg.setLayoutManager(linearLayoutManager);

        safetyAdapterImg = new SafetyAdapterImg();
        swipeRecyclerViewImg.setAdapter(safetyAdapterImg);

        safetyAdapter = new SafetyAdapter();
        swipeRecyclerView.setAdapter(safetyAdapter);
    }

    @Override
    protected void initData() {
        // The embedded FrameSafetyFragment gets the same organisation id as this page.
        FrameSafetyFragment frameSafetyFragment = new FrameSafetyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        frameSafetyFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // accepting that it may be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, frameSafetyFragment).commitAllowingStateLoss();

        getView().findViewById(R.id.starTimeCarView).setOnClickListener(this);
        getView().findViewById(R.id.endTimeCarView).setOnClickListener(this);
        getView().findViewById(R.id.search).setOnClickListener(this);

        // Opens the image detail page with the Serializable report row at the clicked position of
        // rows.
        safetyAdapterImg.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", rows.get(position));
                toFragmentPage(VeinRouter.SAFETYFRAGMENTImg.setBundle(bundle1));
            }

            @Override
            public void onItemClick(int position, int positionX) {

            }
        });

        // Opens the per-camera page with the current date texts, the clicked camera's deviceCode
        // and cameraId, the label dictionary and the organisation id, so that page can query the
        // same range for one camera.
        safetyAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("starTime", starTime.getText().toString());
                bundle1.putString("endTime", endTime.getText().toString());

                bundle1.putInt("deviceCode", rowsList.get(position).getDeviceCode());
                bundle1.putInt("cameraId", rowsList.get(position).getCameraId());
                bundle1.putSerializable("labelDataList", (Serializable) labelDataList);

                bundle1.putInt("id", id);
                // The title is set on the shared SAFETYFRAGMENT1 entry just before its bundle, so
                // each click overwrites the title left by the previous one.
                VeinRouter.SAFETYFRAGMENT1.setTitle(rowsList.get(position).getCameraDescribe());
                toFragmentPage(VeinRouter.SAFETYFRAGMENT1.setBundle(bundle1));
            }

            @Override
            public void onItemClick(int position, int positionX) {

            }
        });

        // The three requests run independently and their responses may arrive in any order; each
        // callback only touches its own views and fields.
        dataImg();
        dataList();
        getSys_relay_type();

    }

    /**
     * Fetches the camera rows for the organisation; a start text S and an end text E become
     * startTime=S 00:00:00 and endTime=E 23:59:59, so both end days are covered in full.
     */
    private void dataList() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取生物安全的列表";
        requestParams.url = "/aiCamera/assetSecurityList?orgId=" + id + "&startTime=" + starTime.getText() + " 00:00:00&endTime=" + endTime.getText() + " 23:59:59";
        // bindToLifecycle ties the subscription to this fragment's lifecycle, and observeOn moves
        // the callbacks to the main thread so they can update views.
        AppManager.getInstance().getRequest().get(requestParams, SuperListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SuperListBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // On failure the old list stays on screen; only the search dialog is
                        // closed.
                        e.printStackTrace();
                        // toastDialog is only created by the search click, so on the first load it
                        // can be null and is skipped.
                        if (null != toastDialog) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SuperListBean fileListBean) {
                        // Only a 200 response with non-null rows replaces the list. Any other
                        // response, a failed one (null) included, keeps the old list but still
                        // dismisses the loading dialog.
                        if (fileListBean != null) {
                            if (fileListBean.getCode() == 200) {
                                if (null != fileListBean.getRows()) {
                                    rowsList = fileListBean.getRows();
                                    safetyAdapter.setList(rowsList);
                                    // line_zwsj is the empty-state view: it is shown for an empty
                                    // result and hidden otherwise.
                                    if (rowsList.size() == 0) {
                                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    } else {
                                        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        if (null != toastDialog) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Loads the label dictionary once, from initData; search and date picks do not reload it.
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
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TysRelayTypeBean tysRelayTypeBean) {
                        if (null != tysRelayTypeBean) {
                            if (tysRelayTypeBean.getCode() == 200) {
                                if (null != tysRelayTypeBean.getData()) {
                                    labelDataList = tysRelayTypeBean.getData();
                                    // The same labels go to the image adapter and are kept for the
                                    // camera detail page.
                                    safetyAdapterImg.setType(tysRelayTypeBean.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Fetches the report images for the organisation over the same whole-day range as dataList,
     * asking for page 1 with a page size of 10.
     */
    private void dataImg() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取生物安全的图片";
        requestParams.url = "/aiCamera/assetSecurityReportList?orgId=" + id + "&startTime=" + starTime.getText() + " 00:00:00&endTime=" + endTime.getText() + " 23:59:59" + "&pageNum=1&pageSize=10";
        AppManager.getInstance().getRequest().get(requestParams, ReportListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReportListBean>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ReportListBean fileListBean) {
                        if (fileListBean != null) {
                            if (fileListBean.getCode() == 200) {
                                // An empty result hides the whole card but leaves rows and the
                                // adapter's old list in place.
                                if (fileListBean.getRows().size() == 0) {
                                    cardView.setVisibility(View.GONE);
                                } else {
                                    cardView.setVisibility(View.VISIBLE);
                                    rows = fileListBean.getRows();
                                    // The header shows the count received, e.g. 7 rows give
                                    // "Top7".
                                    tv_name.setText("Top" + rows.size());
                                    safetyAdapterImg.setList(fileListBean.getRows());
                                }
                            }
                            // The dialog is dismissed here only when a response object arrived,
                            // whatever its code.
                            if (null != toastDialog) {
                                toastDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more:
                // Navigation to the settings page happens only when ClickUtils.isFastClick()
                // returns true.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("strType", "farm");
                    bundle1.putInt("id", id);
                    bundle1.putString("houseName", houseName1.getText().toString());
                    toFragmentPage(VeinRouter.SAFETYSETTINGLISTFRAGMENT.setBundle(bundle1));
                }
                break;
            case R.id.search:
                // Each search shows a new dialog; both dataImg and dataList dismiss it, so
                // whichever answers first closes it.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                dataImg();
                dataList();
                break;
            case R.id.endTimeCarView:
                // DateUtils.getDate is given the endTime view, and the callback set next on
                // DateUtils re-runs both queries, which read the date texts again when they build
                // their URLs.
                DateUtils.getDate(getContext(), endTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String strTime) {
                        dataImg();
                        dataList();
                    }
                });
                break;
            case R.id.starTimeCarView:
                // Same flow as the end date, but for the starTime view; the callback is set again
                // on every click.
                DateUtils.getDate(getContext(), starTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String strTime) {
                        dataImg();
                        dataList();
                    }
                });
                break;
        }
    }
}
