/*
 * Shows the report images for one camera and one date range, both passed in by SafetyFragment's
 * camera click, in a three-column grid with a type picker above it. rows holds the full fetched
 * list and shownRows the subset the adapter currently shows. Picking option 0 shows every row, and
 * any other option keeps the rows whose getCameraType equals the option index. Image clicks index
 * shownRows, so they open the row the user actually sees after filtering.
 */
package com.garvemex.app.group.safety;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ReportListBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafetyPTFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Picker labels; a label's index is the option number the filter compares with getCameraType.
     */
    private List<String> list;
    List<TysRelayTypeBean.DataBean> labelDataList;
    String starTime;
    String endTime;
    TextView typeName;
    TextView tv_name;
    int id;
    int deviceCode;
    int cameraId;
    /**
     * Full result of the last fetch; the picker always filters from this list, never from
     * shownRows.
     */
    List<ReportListBean.Rows> rows = new ArrayList<>();
    /**
     * The list the image adapter currently shows; it must be reassigned together with every
     * setList call so click positions match.
     */
    List<ReportListBean.Rows> shownRows = new ArrayList<>();
    private SafetyAdapterImg safetyAdapterImg;
    private RelativeLayout line_zwsj;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_pt;
    }

    @Override
    protected void initView() {
        // Unchecked cast of the dictionary passed by SafetyFragment; it is null if that page had
        // not received the dictionary before the click.
        labelDataList = (List<TysRelayTypeBean.DataBean>) getArguments().getSerializable("labelDataList");
        list = new ArrayList<>();
        // The picker offers exactly four labels, taken from SafetyEnum for ids 0 to 3 in that
        // order.
        for (int i = 0; i < 4; i++) {
            list.add(SafetyEnum.getById(i).getSafetydName());
        }
        line_zwsj = getView().findViewById(R.id.line_zwsj);
        typeName = getView().findViewById(R.id.typeName);
        tv_name = getView().findViewById(R.id.tv_name);
        safetyAdapterImg = new SafetyAdapterImg();
        safetyAdapterImg.setType(labelDataList);

        safetyAdapterImg.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle1 = new Bundle();
                // Uses shownRows, so after filtering position 0 maps to the first filtered row
                // rather than the first fetched one.
                bundle1.putSerializable("data", shownRows.get(position));
                toFragmentPage(VeinRouter.SAFETYFRAGMENTImg.setBundle(bundle1));
            }

            @Override
            public void onItemClick(int position, int positionX) {

            }
        });

        SwipeRecyclerView swipeRecyclerViewImg = getView().findViewById(R.id.swipeRecyclerViewImg);
        swipeRecyclerViewImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        swipeRecyclerViewImg.setAdapter(safetyAdapterImg);

        // These arguments are read here because dataList in initData builds its URL from them.
        deviceCode = getArguments().getInt("deviceCode");
        starTime = getArguments().getString("starTime");
        endTime = getArguments().getString("endTime");
        cameraId = getArguments().getInt("cameraId");
        id = getArguments().getInt("id");

        // Starts on option 0's label, which matches the unfiltered list that dataList loads.
        typeName.setText(list.get(0));
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.cardViewType).setOnClickListener(this);

        FrameSafetyFragment frameSafetyFragment = new FrameSafetyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        frameSafetyFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, frameSafetyFragment).commitAllowingStateLoss();

        dataList();

        // The picker built here is the pvOptions shown when cardViewType is clicked.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                typeName.setText(list.get(options1));
                List<ReportListBean.Rows> rows1;

                // Option 0 reuses rows as is; for example, rows with types 1, 2, 2, 0, 3 and
                // option 2 leave two rows, and the header reads "Top2".
                if (options1 == 0) {
                    rows1 = rows;
                } else {
                    int finalOptions1 = options1;
                    rows1 = rows.stream()
                            .filter(rows -> rows.getCameraType() == finalOptions1)
                            .collect(Collectors.toList());
                }
                // The filtered list replaces shownRows so that image clicks match the grid.
                shownRows = rows1;
                safetyAdapterImg.setList(rows1);
                tv_name.setText("Top" + rows1.size());
                // The empty-state view shows when a filter leaves no rows.
                if (rows1.size() == 0) {
                    line_zwsj.setVisibility(View.VISIBLE);
                } else {
                    line_zwsj.setVisibility(View.GONE);
                }
            }
        });
    }

    private void dataList() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取生物安全的列表";
        // Queries by device code and camera id instead of organisation, over the same whole-day
        // range, without paging parameters.
        requestParams.url = "/aiCamera/assetSecurityReportList?devCode=" + deviceCode + "&cameraId=" + cameraId + "&startTime=" + starTime + " 00:00:00&endTime=" + endTime + " 23:59:59";
        AppManager.getInstance().getRequest().get(requestParams, ReportListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReportListBean>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ReportListBean reportListBean) {
                        if (null != reportListBean) {
                            if (reportListBean.getCode() == 200) {
                                if (null != reportListBean.getRows()) {
                                    rows = reportListBean.getRows();
                                    // A new response resets the shown list to every fetched row.
                                    shownRows = rows;
                                    safetyAdapterImg.setList(rows);
                                    tv_name.setText("Top" + rows.size());
                                    if (rows.size() == 0) {
                                        line_zwsj.setVisibility(View.VISIBLE);
                                    } else {
                                        line_zwsj.setVisibility(View.GONE);
                                    }
                                }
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
            case R.id.cardViewType:
                // The labels are handed to the picker on each click, right before it is shown.
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
        }
    }
}
