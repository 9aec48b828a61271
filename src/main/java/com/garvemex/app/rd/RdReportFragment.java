/*
 * Shows one batch's summary header and its per-house daily report for a chosen date. The batch
 * comes from the "data" argument or, when that is absent, from the first result of
 * batchMode.getBatch; setData needs it before anything else runs. setData adds a date pager, a
 * two-column header grid whose cells depend on breed type, and the house list adapter, then calls
 * getData. getData requests the house report for lastReportDate and refills dayReportList, which
 * row taps read by position. Picking a date in the pager overwrites lastReportDate and repeats the
 * request.
 */
package com.garvemex.app.rd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentReportBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.adapter.ReportHeadAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.dialog.ReportDialog;
import com.garvemex.app.mvc.fragment.global.PagDayFragment;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.tool.Message;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class RdReportFragment extends BaseFragment<FragmentReportBinding> {

    /**
     * Starts empty, is overwritten in setData with the batch's last report date and again on each
     * pager pick; if still empty when getData runs, no request is sent.
     */
    String lastReportDate = "";
    /**
     * Null until the first successful response; row taps index into it by adapter position.
     */
    List<PoultryBatchHouseBean.Data.DayReport> dayReportList;


    BatchMode batchMode = new BatchMode();
    /**
     * setData and getData dereference this batch, so it must be set before either runs.
     */
    RecPoultryBatchRes res;

    String batchId;
    String farmId;

    RdHouseListReportAdapter houseListReportAdapter;
    ViewWeather viewWeather;

    @Override
    protected void initView() {
        viewWeather = getView().findViewById(R.id.viewWeather);
        // Without arguments nothing is loaded and the fragment stays blank.
        if (getArguments() != null) {
            farmId = getArguments().getString("farmId");
            batchId = getArguments().getString("batchId");
            // A serialized batch skips the network lookup; otherwise farmId and batchId drive
            // getBatch, which calls setData later on the main thread.
            if (getArguments().getSerializable("data") == null) {
                getBatch();
            } else {
                res = (RecPoultryBatchRes) getArguments().getSerializable("data");
                setData();
            }


        }

    }

    @Override
    protected void initData() {

    }

    public void setData() {
        PagDayFragment pagDayFragment = new PagDayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("res", res);
        // The pager receives the same batch under the key "res".
        pagDayFragment.setArguments(bundle);
        //  日期数据
        pagDayFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The loading dialog opened here is dismissed when the response is handled.
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                // The picked date string replaces lastReportDate, so the getData call that follows
                // fetches that day.
                lastReportDate = ob.toString();
                getData();

            }
        });
        // commitAllowingStateLoss lets the replace go through even after instance state was saved,
        // which can happen when setData runs from the async getBatch callback.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_page, pagDayFragment)
                .commitAllowingStateLoss();

        getViewBinding().swipeRecyclerViewHead.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ReportHeadAdapter reportHeadAdapter = new ReportHeadAdapter();
        List<GeneralData> headList = new ArrayList<>();
        // Read after the pager listener is wired and before the closing getData call, so the first
        // request uses the batch's last report date.
        lastReportDate = res.getLastReportDate();

        getViewBinding().breedType.setText(BreedType.getByBreedId(res.getBreedType()).getName());
        getViewBinding().batchId.setText("批次：" + res.getBatchId() + "(" + res.getStartDate() + ")");

        // Live and housed counts go through UnitUtils.getResultW before display; the other values
        // are shown as returned.
        String aliveNum = UnitUtils.getResultW(res.getAliveNum());
        String housedNum = UnitUtils.getResultW(res.getHousedNum());

        // Only the two listed breed types get header cells; any other breed leaves headList empty
        // and the grid shows nothing.
        switch (BreedType.getByBreedId(res.getBreedType())) {

            case CHICK_LAYER:
                //蛋鸡


                headList.add(new GeneralData("初始存栏：" + housedNum));
                headList.add(new GeneralData("当前存栏：" + aliveNum));
                headList.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                headList.add(new GeneralData("总产蛋(枚)：" + res.getAccumEggNum()));
                headList.add(new GeneralData("累计只产蛋(枚)：" + res.getAccumHousedEggNum()));
                headList.add(new GeneralData("产蛋率(%)：" + res.getHousedEggRate()));
                // The parentheses group the two values before they are joined to the label; with
                // numeric getters, 3 dead and 4 weeded show 7 rather than 34.
                headList.add(new GeneralData("累计死淘：" + (res.getAccumDeadNum() + res.getAccumWeedNum())));
                headList.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                break;


            case CHICK_LAYER_REARING:
                headList.add(new GeneralData("初始存栏：" + housedNum));
                headList.add(new GeneralData("当前存栏：" + aliveNum));
                headList.add(new GeneralData("成活率(%)：" + res.getSurvivalRate()));
                headList.add(new GeneralData("平均体重(g)：" + res.getAvgBodyWeight()));
                headList.add(new GeneralData("累计死淘：" + (res.getAccumDeadNum() + res.getAccumWeedNum())));
                headList.add(new GeneralData("累计只耗料(g)：" + res.getAccumFoodUsed()));
                headList.add(new GeneralData("料肉比：" + res.getFcr()));
                break;

            default:
                break;
        }
        reportHeadAdapter.setList(headList);
        getViewBinding().swipeRecyclerViewHead.setAdapter(reportHeadAdapter);


        houseListReportAdapter = new RdHouseListReportAdapter();
        houseListReportAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int position2) {
                ReportDialog dialog = new ReportDialog();
                Bundle bundle = new Bundle();
                // The tapped report is stamped with the batch breed type before it goes to the
                // dialog, and ob's string becomes the dialog's "type" argument.
                dayReportList.get(position).setBreedType(res.getBreedType());
                bundle.putString("type", ob.toString());
                bundle.putSerializable("data", dayReportList.get(position));
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(), "");
            }
        });

        getViewBinding().swipeRecyclerViewHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the batch now; its rows arrive later through setList in getData.
        houseListReportAdapter.setData(res);

        getViewBinding().swipeRecyclerViewHouse.setAdapter(houseListReportAdapter);

        // First load, made without a loading dialog because only pager picks create one in this
        // file; the null checks on toastDialog cover this path.
        getData();
    }

    /**
     * Looks up the batch by farmId and batchId; the result is posted to the main looper before
     * views are touched, and only the first batch is used.
     */
    private void getBatch() {
        batchMode.getBatch(farmId, batchId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                //  批次的列表数据
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        List<RecPoultryBatchRes> batchBeans = (List<RecPoultryBatchRes>) dateBean;
                        // A null or empty result returns early, so setData never runs and the
                        // screen stays empty.
                        if (batchBeans == null || batchBeans.size() == 0) {
                            return;
                        }
                        res = batchBeans.get(0);
                        setData();
                    }
                });
            }
        });

    }

    /**
     * With no date, shows a hint whose "affirm" choice finishes the host activity and skips the
     * request; otherwise it sends a GET for the date's house reports and handles the result on the
     * main thread.
     */
    private void getData() {
        if (TextUtils.isEmpty(lastReportDate)) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("", getString(R.string.请前往web端添加日报哦), false);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    switch (content[0]) {
                        case "affirm":
                            getActivity().finish();
                            hintDialog.dismiss();
                            break;
                    }
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
            return;
        }


        RequestParams requestParam = new RequestParams();
        // The query joins the stored groupId (empty if none is saved), the batch's dept id, batch
        // id, report date and breed type.
        requestParam.url = "report/poultryBatch/house?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" + res.getDeptId() + "&batchId=" + res.getBatchId() + "&reportDate=" + lastReportDate + "&breedType=" + res.getBreedType();
        requestParam.tag = "获取日报";

        AppManager.getInstance().getRequest().get(requestParam, PoultryBatchHouseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PoultryBatchHouseBean>() {
                    @Override
                    public void onNext(PoultryBatchHouseBean resLogin) {
                        if (resLogin != null) {
                            if (resLogin.isSucceeded()) {
                                // A fresh list on every success, so rows from a previous date
                                // never remain.
                                dayReportList = new ArrayList<>();
                                PoultryBatchHouseBean.Data data = resLogin.getData();
                                // When data is null the list is cleared and the dialog dismissed,
                                // but the date label and weather view keep their old state.
                                if (data == null) {
                                    houseListReportAdapter.setList(dayReportList);
                                    if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                    return;
                                }
                                dayReportList.addAll(data.getDayReport());
                                houseListReportAdapter.setList(dayReportList);
                                // The right-hand title shows which date the rows belong to.
                                tvRight.setVisibility(View.VISIBLE);
                                tvRight.setText("日期：" + lastReportDate);

                                // Only the first weather entry is displayed; a null or empty list
                                // hides the view.
                                if (data.getCityWeatherData() == null || data.getCityWeatherData().size() == 0) {
                                    viewWeather.setVisibility(View.GONE);
                                } else {
                                    viewWeather.setVisibility(View.VISIBLE);
                                    viewWeather.setData(data.getCityWeatherData().get(0));
                                }
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }

                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                // On a failed result the server message is shown after the dialog
                                // closes.
                                Message.msg(resLogin.getMsg());
                            }

                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });

    }

}
