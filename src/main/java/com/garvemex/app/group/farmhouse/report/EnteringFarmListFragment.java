/*
 * Shows the daily report for one broiler batch of a farm, with totals and a per-row list. Every
 * resume runs a chain: getData loads the farm's batches and builds picker labels, setData settles
 * which batch is current, getTime loads that batch's report dates, and getDataReport loads the
 * rows for the date at index page and sums them into the header. The picker, the two day buttons
 * and that chain share batchId, index, page, data1, list and rows. The loading dialog shown before
 * a user-triggered load is closed by whichever callback finishes it. When a fixed batchId and
 * reportDate come in the arguments, that single day is always queried.
 */
package com.garvemex.app.group.farmhouse.report;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.EnteringListBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.bean.TimBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class EnteringFarmListFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.relative1)
    RelativeLayout relative1;
    private TextView AliveNum;
    private TextView weedNum; //淘汰数
    private TextView deadNum; //死亡数
    private TextView startAliveNum; //进苗数
    private TextView createTime; //报表时间
    private TextView title; //养殖场名称
    private TextView batchName; //批次
    private TextView tv_below_one;
    private TextView tv_top_one;
    EnteringListAdapter enteringAdapter;
    private int farmId;
    private String batchId, reportDate;
    /**
     * page indexes the report dates in list, from 0 to list.size()-1, and is briefly -1 or
     * list.size() at either end. index is the picked position in data1.
     */
    int page = 0, index;
    /**
     * Totals summed from the current rows. Only startAliveNumInt is passed on as a number when a
     * row is opened.
     */
    int weedNumInt, aliveNumInt, deadNumInt, startAliveNumInt;
    private List<String> listString;
    List<EnteringListBean.Data.DataMap> rows;
    /**
     * Report dates of the current batch, filled by getTime.
     */
    List<TimBean.Data> list;
    List<RecBroilerBatchInfoBean.Data> data1;

    /**
     * The whole load chain runs again on each resume, so returning from the detail page refreshes
     * the data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void initView() {
        tv_below_one = getView().findViewById(R.id.tv_below_one);
        tv_top_one = getView().findViewById(R.id.tv_top_one);
        getView().findViewById(R.id.tv_top_one).setOnClickListener(this);
        getView().findViewById(R.id.tv_below_one).setOnClickListener(this);
        AliveNum = getView().findViewById(R.id.AliveNum);
        weedNum = getView().findViewById(R.id.weedNum);
        deadNum = getView().findViewById(R.id.deadNum);
        startAliveNum = getView().findViewById(R.id.startAliveNum);
        createTime = getView().findViewById(R.id.createTime);
        title = getView().findViewById(R.id.title);
        batchName = getView().findViewById(R.id.batchName);
        getView().findViewById(R.id.font_data).setOnClickListener(this);

        farmId = getArguments().getInt("farmId");
        batchId = getArguments().getString("batchId");
        reportDate = getArguments().getString("reportDate");
        // Without both a fixed date and a batch, relative1 is hidden and the screen browses dates.
        if (reportDate == null || batchId == null) {
            relative1.setVisibility(View.GONE);
        }
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        enteringAdapter = new EnteringListAdapter();
        // Opens the detail page with all rows, the tapped position and the batch list. weedNumInt,
        // deadNumInt and aliveNumInt carry the text shown in the header, not the int fields.
        enteringAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("rows", (Serializable) rows);
                bundle.putInt("item", position);
                bundle.putInt("index", index);
                bundle.putString("type", "farm");
                bundle.putString("weedNumInt", weedNum.getText().toString());
                bundle.putString("deadNumInt", deadNum.getText().toString());
                bundle.putString("batchName", batchName.getText().toString());
                bundle.putString("titleStr", title.getText().toString());
                bundle.putInt("startAliveNumInt", startAliveNumInt);
                bundle.putSerializable("data", (Serializable) data1);
                bundle.putString("aliveNumInt", AliveNum.getText().toString());
                toFragmentPage(VeinRouter.ENTERINGPARTICULARSDIALOG.setBundle(bundle));
            }

            @Override
            public void onItemClick(int p1, int p2) {

            }
        });
        swipeRecyclerView.setAdapter(enteringAdapter);
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;

        AppManager.getInstance().getRequest().get(params, RecBroilerBatchInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean bean) {
                        // Only a 200 answer with data updates anything. Errors and other codes
                        // just print the stack trace.
                        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                            listString = new ArrayList<>();
                            data1 = bean.getData();

                            if (data1.size() != 0) {
                                for (int i = 0; i < data1.size(); i++) {
                                    // Status 0 gets the in-progress suffix and anything else the
                                    // finished one. Labels keep data1's order, so a picker option
                                    // index is also a data1 index.
                                    if (data1.get(i).getStatus() == 0) {
                                        listString.add(data1.get(i).getBatchName() + "-进行中");
                                    } else
                                        listString.add(data1.get(i).getBatchName() + "-已结束");
                                }
                            }
                            if (data1.size() != 0) {
                                // Shows the first batch's first variety count as a starting value
                                // until getDataReport replaces it with the summed total. That
                                // first batch needs a house and a variety.
                                startAliveNum.setText(ImgUtils.getResult10(data1.get(0).getHouseList().get(0).getVarietiesList().get(0).getVarietiesNum()) + "");
                            }
                            // With no batches, a hint dialog opens whose "affirm" choice closes
                            // the activity.
                            if (listString.size() != 0) {
                                setData();
                            } else {
                                HintDialog hintDialog = new HintDialog();
                                hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
                                hintDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... values) {
                                        String flag = values[0];

                                        switch (flag) {
                                            case "affirm":
                                                getActivity().finish();
                                                hintDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                                hintDialog.show(getFragmentManager(), "");
                            }
                        }
                    }
                });
    }

    /**
     * A set batchId wins, and the name of the first batch with that id is shown. Otherwise the
     * batch at index is used and its id stored. After the first run batchId is set, so later
     * resumes keep the same batch until the picker clears it.
     */
    public void setData() {
        if (batchId != null) {
            List<RecBroilerBatchInfoBean.Data> list = data1.stream().filter(data -> (data.getBatchId().equals(batchId))).collect(Collectors.toList());
            if (list != null && list.size() > 0) {
                batchName.setText(list.get(0).getBatchName());
            }
        } else {
            batchName.setText(data1.get(index).getBatchName());
            batchId = data1.get(index).getBatchId();
        }
        //获取传递数据
        title.setText(getArguments().getString("farmName"));
        getTime();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_entering_farm_list;
    }

    @Override
    protected void initData() {

        // A pick returns to the first date, stores the option as index and clears batchId so
        // setData takes the index branch. It shows the loading dialog that the report load later
        // closes.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                page = 0;
                index = options1;
                batchId = null;
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                setData();
            }
        });
    }

    private void getTime() {
        RequestParams params = new RequestParams();
        params.tag = "获取时间";
        // Asks for the report dates of the current farm and batch, so batchId must be settled by
        // setData first.
        params.url = "/proData/recBroilerDay/batchReportDate?farmId=" + farmId + "&batchId=" + batchId;
        AppManager.getInstance().getRequest().get(params, TimBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TimBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(TimBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            list = bean.getData();

                            // Dates found: the "no data" view hides and the date at page loads. No
                            // dates: the view shows and the dialog closes, as no report request
                            // follows.
                            if (list.size() != 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                getDataReport(page);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    //获取录入报表列表
    private void getDataReport(int postion) {

        RequestParams params = new RequestParams();
        params.tag = "获取录入报表列表";
        // A fixed date from the arguments overrides page and covers that whole day from 00:00:00
        // to 23:59:59.
        if (reportDate != null && batchId != null)
            params.url = "/proData/recBroilerDay/dailyReport/page?farmId=" + farmId + "&batchId=" + batchId + "&startTime=" + reportDate + " 00:00:00&endTime=" + reportDate + " 23:59:59";
        else {
            // The URL is built from the date at page only while page and index are both in range
            // of their lists.
            if (list.size() > postion && data1.size() > index && postion >= 0 && index >= 0) {
                params.url = "/proData/recBroilerDay/dailyReport/page?farmId=" + farmId + "&batchId=" + batchId + "&startTime=" + list.get(postion).getReport_date() + " 00:00:00&endTime=" + list.get(postion).getReport_date() + " 23:59:59";
                if (toastDialog != null)
                    toastDialog.dismiss();
            }
        }
        AppManager.getInstance().getRequest().get(params, EnteringListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                        }
                    }

                    @Override
                    public void onNext(EnteringListBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            rows = new ArrayList<>();
                            rows = bean.getRows();
                            enteringAdapter.setType("farm");
                            enteringAdapter.setList(rows);
                            if (rows.size() != 0) {
                                createTime.setText("报表日期:" + rows.get(0).getReportDate());
                            }
                            // Totals reset before summing, so repeated loads never add up across
                            // days or batches.
                            weedNumInt = aliveNumInt = deadNumInt = startAliveNumInt = 0;
                            if (rows.size() != 0) {
                                for (int i = 0; i < rows.size(); i++) {
                                    weedNumInt += rows.get(i).getWeedNum();
                                    deadNumInt += rows.get(i).getDeadNum();
                                    startAliveNumInt += rows.get(i).getStartAliveNum();
                                    aliveNumInt += rows.get(i).getAliveNum();
                                }

                                startAliveNum.setText(ImgUtils.getResult10(startAliveNumInt) + "");
                                // Drop count shown is start minus alive, and the dead figure is
                                // dead plus weed. Example: start 1000, alive 950, dead 30, weed 20
                                // shows 50, 50 and 5.00%.
                                weedNum.setText((startAliveNumInt - aliveNumInt) + "");
                                deadNum.setText((deadNumInt + weedNumInt) + "");
                                // The float cast keeps (start-alive)/start from integer division.
                                // The rate rounds half-up to two places, and a zero start shows
                                // "0" to avoid dividing by zero.
                                AliveNum.setText(startAliveNumInt == 0 ? "0" : (new BigDecimal((float) (startAliveNumInt - aliveNumInt) / startAliveNumInt * 100).setScale(2, BigDecimal.ROUND_HALF_UP)) + "%");
                                tv_below_one.setTextColor(getResources().getColor(R.color.colorMain));
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            } else {
                                weedNum.setText("0"); //淘汰数
                                deadNum.setText("0"); //死亡数
                                AliveNum.setText("0");
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                tv_top_one.setTextColor(getResources().getColor(R.color.color666));
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }
                        }
                        // The server message shows only when a loading dialog was open, that is
                        // after a user action, not on a plain resume.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            toastDialog = null;
                            if (bean != null)
                                ToastUtils.showToast(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_data:
                // The batch picker opens only when ClickUtils.isFastClick returns true. It shows
                // listString, so getData must have finished first.
                if (ClickUtils.isFastClick()) {
                    pvOptions.setPicker(listString);
                    pvOptions.show();
                }
                break;
            case R.id.tv_below_one: //后一天
                // Moves toward index 0. Past it, page is held at -1 so the next press of the other
                // button lands on 0. Example: page 0, press gives -1, toast; press forward gives 0
                // and loads it.
                if (--page >= 0) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getDataReport(page);
                    tv_below_one.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    tv_top_one.setTextColor(getResources().getColor(R.color.colorMain));
                    tv_below_one.setTextColor(getResources().getColor(R.color.color666));
                    page = -1;
                    ToastUtils.showToast("已经是最新一条数据啦");
                }
                break;
            case R.id.tv_top_one: //前一天
                // Moves toward the end of list. Past it, page is held at list.size() so the next
                // backward press lands on the last date.
                if (++page < list.size()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getDataReport(page);
                    tv_top_one.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    tv_below_one.setTextColor(getResources().getColor(R.color.colorMain));
                    tv_top_one.setTextColor(getResources().getColor(R.color.color666));
                    page = list.size();
                    ToastUtils.showToast("已经是最后一条数据啦");
                }
                break;
        }
    }
}
