/*
 * Shows the same waterline alarm grid as a fragment, taking deviceCode and Alarm1 from its
 * arguments. initView wires a row-label list, a column-label row and a cell grid, and links the
 * scrolling of the left list and the cell grid. initData calls getData, which shows a dialog,
 * requests the device's basic info and, on the main thread, builds the labels and cells from its
 * counts. The code then sets flags on the cells named in Alarm1. On an error, a null reply or
 * missing basic info, the line_zwsj view replaces relativeLayout_data.
 */
package com.garvemex.app.group.parameter.waterline;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ParaAwBasicInfo;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvCmdType2;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WaterlineListFragment extends BaseFragment {

    /**
     * The column-label row and the cell grid; their span is the column count from the reply.
     */
    RecyclerView recyclerView_t, recyclerView_r;
    WaterlineLeftAdapter waterlineLeftAdapter;
    WaterlineTopAdapter waterlineTopAdapter;
    WaterlineRightAdapter waterlineRightAdapter;
    /**
     * Labels "0" to "n-1" whose sizes fix the rows and columns; both are rebuilt on each reply.
     */
    private List<String> left, top;
    /**
     * Alarm text: ';' separates groups, ':' separates entries, and each entry holds column, type
     * and tier. A null or empty value marks nothing.
     */
    private String Alarm1;

    /**
     * The latest basic info; it supplies both counts and the cage type.
     */
    ParaAwBasicInfo.Data.ParaGet_AW_BasicInfo paraGet_aw_basicInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_waterline_list;
    }

    @Override
    protected void initView() {
        // deviceCode is an inherited field. getArguments() must be non-null here, and getInt
        // yields 0 when the key is absent.
        deviceCode = getArguments().getInt("deviceCode");
        Alarm1 = getArguments().getString("Alarm1");

        // Views are found through getView(), so initView needs the fragment's view to exist
        // already.
        RecyclerView recyclerView_l = getView().findViewById(R.id.recyclerView_l);
        recyclerView_l.setLayoutManager(new LinearLayoutManager(getContext()));
        waterlineLeftAdapter = new WaterlineLeftAdapter();
        recyclerView_l.setAdapter(waterlineLeftAdapter);
        recyclerView_t = getView().findViewById(R.id.recyclerView_t);
        recyclerView_r = getView().findViewById(R.id.recyclerView_r);

        // Copies drags and flings on the row labels onto the cell grid. The grid, scrolled by
        // scrollBy, stays idle, so its own listener does not echo the delta.
        recyclerView_l.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {   // 只在手指触摸或者自动滚动时滚动
                    recyclerView_r.scrollBy(dx, dy);
                }
            }
        });
        // The reverse link: cell grid movement is copied to the row labels.
        recyclerView_r.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {   // 只在手指触摸或者自动滚动时滚动
                    recyclerView_l.scrollBy(dx, dy);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The dialog is shown through getFragmentManager() and closed by whichever subscriber
        // branch runs.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "从数据库";
        // For example, device 7 requests /envc/para/dataOfApp/7/ followed by the GET_AW_BASIC_INFO
        // command value.
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvCmdType2.GET_AW_BASIC_INFO.getCmdValue();

        // The subscription ends with the fragment's lifecycle, and callbacks arrive on the main
        // thread, where the view updates must run.
        AppManager.getInstance().getRequest()
                .get(requestParams, ParaAwBasicInfo.class)
                .compose(this.<ParaAwBasicInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaAwBasicInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        // Each getView() call here assumes the view still exists when the reply
                        // lands.
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(ParaAwBasicInfo test) {
                        if (test != null) {
                            // A code other than 200 leaves the views unchanged; only the dialog is
                            // closed below.
                            if (test.getCode() == 200) {
                                paraGet_aw_basicInfo = test.getData().getParaGet_AW_BasicInfo();
                                if (paraGet_aw_basicInfo != null) {
                                    getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                    left = new ArrayList<>();
                                    top = new ArrayList<>();
                                    List<WaterlineBean> list2 = new ArrayList<>();
                                    // One row label for each index below colWlCount; a count of
                                    // zero or less gives no rows.
                                    for (int j = 0; j < Integer.valueOf(paraGet_aw_basicInfo.getColWlCount()); j++) {
                                        left.add(j + "");
                                    }
                                    // One column label for each index below colNumber.
                                    for (int j = 0; j < Integer.valueOf(paraGet_aw_basicInfo.getColNumber()); j++) {
                                        top.add(j + "");
                                    }

                                    int type = paraGet_aw_basicInfo.getCageType();
                                    waterlineLeftAdapter.setList(left);

                                    // GridLayoutManager throws for a span count below 1, so
                                    // the grids get one only when there is at least one column.
                                    if (top.size() != 0) {
                                        recyclerView_t.setLayoutManager(new GridLayoutManager(getContext(), top.size()));
                                    }
                                    waterlineTopAdapter = new WaterlineTopAdapter();
                                    // The header adapter is attached whatever the column count,
                                    // unlike its layout manager.
                                    recyclerView_t.setAdapter(waterlineTopAdapter);

                                    waterlineTopAdapter.setList(top);

                                    // Above four columns, for example 6, the dialog closes and the
                                    // host activity's window goes full screen in landscape.
                                    if (top.size() > 4) {
                                        if (toastDialog != null) {
                                            toastDialog.dismiss();
                                        }
                                        //横屏
                                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                    }

                                    // Builds cells row by row to fit the grid span. The tier runs
                                    // from left.size() down to 1 and the column from 1 up, so 2
                                    // rows and 3 columns give tiers 2,2,2,1,1,1 with columns
                                    // 1,2,3,1,2,3.
                                    for (int j = 0; j < left.size(); j++) {
                                        for (int k = 0; k < top.size(); k++) {
                                            WaterlineBean waterlineBean = new WaterlineBean();
                                            waterlineBean.setTier((left.size() - j) + "");
                                            waterlineBean.setColumn((k + 1) + "");
                                            list2.add(waterlineBean);
                                        }
                                    }

                                    // Alarms from Alarm1, each naming a cell by tier and column.
                                    List<WaterlineBean> list = new ArrayList<>();
                                    //";"为多个，否则为单个
                                    if (!TextUtils.isEmpty(Alarm1)) {
                                        if (Alarm1.contains(";")) {
                                            // Every ';' group goes through the same parse as the
                                            // single case. Groups lacking ':' are dropped, so a
                                            // bare "1,2,3" group adds nothing.
                                            String[] a = Alarm1.split(";");
                                            for (int i = 0; i < a.length; i++) {
                                                String value = a[i];
                                                if (!TextUtils.isEmpty(value) && value.contains(":")) {
                                                    // Entries come from the ':' split, and the id is the
                                                    // index within the group.
                                                    String[] b = value.split(":");
                                                    for (int j = 0; j < b.length; j++) {
                                                        String value1 = b[j];
                                                        // Only pieces containing a comma are used. Column is
                                                        // c[0], type c[1] and tier c[2], so three fields are
                                                        // required. For example, "2,1,5" marks column 2,
                                                        // tier 5 with type 1.
                                                        if (!TextUtils.isEmpty(value1) && value1.contains(",") && !TextUtils.isEmpty(value1) && value1.contains(",")) {
                                                            String[] c = value1.split(",");
                                                            WaterlineBean waterlineBean = new WaterlineBean();
                                                            waterlineBean.setId(j);
                                                            waterlineBean.setType(c[1]);
                                                            waterlineBean.setTier(c[2]);
                                                            waterlineBean.setColumn(c[0]);
                                                            list.add(waterlineBean);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Without ';' the text is treated as one group.
                                            String value = Alarm1;
                                            if (!TextUtils.isEmpty(value) && value.contains(":")) {
                                                String[] b = value.split(":");
                                                for (int j = 0; j < b.length; j++) {
                                                    String value1 = b[j];
                                                    if (!TextUtils.isEmpty(value1) && value1.contains(",") && !TextUtils.isEmpty(value1) && value1.contains(",")) {
                                                        String[] c = value1.split(",");
                                                        WaterlineBean waterlineBean = new WaterlineBean();
                                                        waterlineBean.setId(j);
                                                        waterlineBean.setType(c[1]);
                                                        waterlineBean.setTier(c[2]);
                                                        waterlineBean.setColumn(c[0]);
                                                        list.add(waterlineBean);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (top.size() != 0) {
                                        // Matching the header's span keeps each cell under its
                                        // column label.
                                        recyclerView_r.setLayoutManager(new GridLayoutManager(getContext(), top.size()));
                                    }
                                    waterlineRightAdapter = new WaterlineRightAdapter();
                                    // The adapter shows the second card for any non-zero cage type
                                    // and shades rows by this width.
                                    waterlineRightAdapter.setType(type);
                                    waterlineRightAdapter.setTop(top.size());
                                    // Each cell is compared with each alarm by exact string
                                    // equality of tier and column. Type "1" sets the first flag
                                    // and type "2" the second; other types set nothing. Flags
                                    // accumulate across matching alarms.
                                    for (int k = 0; k < list2.size(); k++) {
                                        for (int n = 0; n < list.size(); n++) {
                                            if (list2.get(k).getTier().equals(list.get(n).getTier())
                                                    && list2.get(k).getColumn().equals(list.get(n).getColumn())) {
                                                if (list.get(n).getType().equals("1")) {
                                                    list2.get(k).setaBoolean(true);
                                                } else if (list.get(n).getType().equals("2")) {
                                                    list2.get(k).setaBoolean1(true);
                                                }
                                            }
                                        }
                                    }
                                    // Flags are set before the list goes in, so the first layout
                                    // already reflects them.
                                    waterlineRightAdapter.setList(list2);
                                    recyclerView_r.setAdapter(waterlineRightAdapter);
                                } else {
                                    // A 200 reply with no basic info falls back to the empty view.
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                                }
                            }
                            // Closes the dialog for any non-null reply.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
