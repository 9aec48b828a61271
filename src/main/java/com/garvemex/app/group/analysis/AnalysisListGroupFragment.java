/*
 * Shows daily water, electricity and feed figures for one organization as a list, for a sliding
 * window of 15 days. initView binds the views, reads the organization id, makes the first request
 * and sets the column headers. onClick either switches the unit mode or moves the window, then
 * calls getData, which builds a new adapter when the response arrives. The fields type, pag and
 * end are shared between these methods: type picks the header units and the adapter mode, while
 * pag and end are how many days back the window starts and ends.
 */
package com.garvemex.app.group.analysis;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AnalysisGroupBean;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AnalysisListGroupFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout relativeLayout;
    private TextView title1;
    SwipeRecyclerView swipeRecyclerView;
    /**
     * id is sent as orgId in every request; type is 1 or 2 and picks the header units and the
     * adapter mode.
     */
    private int id, type = 1;
    private TextView type1, type2;
    private TextView tv_top_one, tv_below_one;
    private TextView tv_ysl, tv_ydl, tv_yll, tv_dll;
    /**
     * pag is the day offset of the window start and end that of its end; paging keeps pag - end at
     * 15 and pag at 15 or more.
     */
    private int pag = 15, end = 0;
    /**
     * Only the paging clicks create this dialog, so the first load and unit switches show neither
     * the dialog nor the server message toast.
     */
    private ToastDialog toastDialog;

    @Override
    protected void initView() {
        type1 = getView().findViewById(R.id.type1);
        type2 = getView().findViewById(R.id.type2);
        type1.setOnClickListener(this);
        type2.setOnClickListener(this);
        tv_top_one = getView().findViewById(R.id.tv_top_one);
        tv_below_one = getView().findViewById(R.id.tv_below_one);
        tv_top_one.setText("上一页");
        tv_below_one.setText("下一页");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Bundle.getInt gives 0 when the "id" argument is absent, and that 0 would then be sent as
        // orgId.
        id = getArguments().getInt("id");
        getView().findViewById(R.id.tv_below_one).setOnClickListener(this);
        getView().findViewById(R.id.tv_top_one).setOnClickListener(this);
        relativeLayout = getView().findViewById(R.id.line_zwsj);
        title1 = getView().findViewById(R.id.title1);
        tv_ysl = getView().findViewById(R.id.tv_ysl);
        tv_ydl = getView().findViewById(R.id.tv_ydl);
        tv_yll = getView().findViewById(R.id.tv_yll);
        tv_dll = getView().findViewById(R.id.tv_dll);
        // The field type is still 1 here, so the first load uses the type-1 units.
        getData(type);
        setDw();
    }

    /**
     * Only types 1 and 2 change the headers; any other value leaves the previous text. onNext also
     * calls this after every successful response.
     */
    public void setDw() {
        if (type == 1) {
            title1.setText("时间");
            tv_ysl.setText("饮水量(m³)");
            tv_ydl.setText("用电量(kWh)");
            tv_yll.setText("采食量(Kg)");
            tv_dll.setText("打料量(Kg)");
        }
        if (type == 2) {
            title1.setText("时间");
            tv_ysl.setText("饮水量(ml)");
            tv_ydl.setText("用电量(Wh)");
            tv_yll.setText("采食量(g)");
            tv_dll.setText("打料量(g)");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_group_list;
    }

    private void getData(int type) {
        RequestParams params = new RequestParams();
        params.tag = "day获取水电料";
        // Each date is the ISO yyyy-MM-dd prefix of the local time; with pag=15 and end=0 the
        // range runs from 15 days ago 00:00:00 to yesterday 23:59:59, and after one previous-page
        // click from 30 days ago to 16 days ago.
        params.url = "/envcProData/proDataByDateOfDay?orgId=" + id + "&startDateStr=" + LocalDateTime.now().minusDays(pag).toString().replace("T", " ").substring(0, 10) + " 00:00:00" + "&endDateStr=" + LocalDateTime.now().minusDays(end + 1).toString().replace("T", " ").substring(0, 10) + " 23:59:59";
        // bindToLifecycle ties the subscription to the fragment lifecycle, and observeOn makes the
        // callbacks touch views on the main thread.
        AppManager.getInstance().getRequest().get(params, AnalysisGroupBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AnalysisGroupBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("网络异常，请稍后重试");
            }

            @Override
            public void onNext(AnalysisGroupBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    setDw();
                    AnalysisGroupBean.Data data = bean.getData();
                    // Live counts are copied into the production rows by position, so row i gets
                    // animal entry i, and any surplus in either list is ignored.
                    for (int i = 0; i < data.getAnimalDataList().size(); i++) {
                        if (data.getProDataList() != null && data.getProDataList().size() > i) {
                            data.getProDataList().get(i).setAlive(data.getAnimalDataList().get(i).getCurAlive());
                        }
                    }
                    // Only a null list shows the empty placeholder; a non-null empty list still
                    // shows the (empty) recycler view.
                    if (data.getProDataList() != null) {
                        relativeLayout.setVisibility(View.GONE);
                        swipeRecyclerView.setVisibility(View.VISIBLE);
                        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // The parameter type shadows the field, so the adapter gets the value
                        // passed to getData.
                        AnalysisListGroupAdapter adapter = new AnalysisListGroupAdapter(data.getProDataList(), type);
                        swipeRecyclerView.setAdapter(adapter);
                    } else {
                        swipeRecyclerView.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The server message is only shown for requests that opened the dialog, which
                // means paging requests.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    ToastUtils.showToast(bean.getMsg());
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type1:
                // The field is set before the request so that setDw and the later onNext both use
                // the new units.
                type = 1;
                type1.setBackgroundResource(R.drawable.shape_data);
                type2.setBackground(null);
                getData(1);
                setDw();
                break;
            case R.id.type2:
                type = 2;
                type2.setBackgroundResource(R.drawable.shape_data);
                type1.setBackground(null);
                getData(2);
                setDw();
                break;
            case R.id.tv_top_one:
                // The move goes ahead only when ClickUtils.isFastClick() returns true; otherwise
                // only the too-frequent toast is shown.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // A previous-page click shifts both bounds 15 days further back, and there is
                    // no limit on how far back it can go.
                    pag = pag + 15;
                    end = end + 15;
                    getData(type);
                } else
                    ToastUtils.showToast("操作过于频繁，请稍后");

                break;
            case R.id.tv_below_one:
                if (ClickUtils.isFastClick()) {
                    // pag > 15 means the window is not yet the newest one (15 days ago to
                    // yesterday), so the next-page click can shift it forward.
                    if (pag > 15) {
                        end = end - 15;
                        pag = pag - 15;
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        getData(type);
                    } else
                        ToastUtils.showToast("最后一页了");
                } else
                    ToastUtils.showToast("操作过于频繁，请稍后");

                break;
        }
    }
}
