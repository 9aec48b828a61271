/*
 * Lists alarm records for one gateway and device, either only the ongoing ones (real time) or
 * every alarm and break record within a chosen number of days. initView reads the ids, builds a
 * four-entry range grid whose first entry calls get() and whose others call getData(startTime),
 * and wires pull-to-refresh back to get(). initData opens on the real-time view. Both request
 * methods sort records newest first, replace the list adapter and toggle the empty-state view.
 * Tapping a record opens its detail page, and the top-right icon opens the analysis page.
 */
package com.garvemex.app.group.emergency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FeedingRealFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private SwipeRecyclerView recyclerView_list;
    /**
     * Range entries for the grid; getColors() gives each entry's day count, with 0 for real time.
     */
    List<MineBean> list;
    /**
     * Read from the arguments and sent in every request URL.
     */
    int gatewayCode, afId;
    private ImageView core_iv_right;
    private int orgId;
    /**
     * Starts as an empty string and is only ever replaced by a non-null argument, so the equals
     * checks in the click handlers never see null.
     */
    private String typeStr = "";
    /**
     * Passed to RealListAdapter, and onClick uses it to decide which analysis page to open.
     */
    private int type;
    private int index = 0, indexType;
    /**
     * The loading dialog is used only by getData; get() runs without one.
     */
    private ToastDialog toastDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_real;
    }


    @Override
    protected void initView() {
        // orgId comes from shared preferences, not from the arguments, and defaults to 0.
        orgId = SPUtils.getInt(getContext(), "orgId", 0);
        if (getArguments().getString("typeStr") != null) {
            typeStr = getArguments().getString("typeStr");
        }
        gatewayCode = getArguments().getInt("gatewayCode");
        afId = getArguments().getInt("afId");

        // The iv_delete view is reused as the analysis button with the icon_fx image, and onClick
        // handles its taps.
        core_iv_right = getView().findViewById(R.id.iv_delete);
        core_iv_right.setVisibility(View.VISIBLE);
        core_iv_right.setImageResource(R.mipmap.icon_fx);
        core_iv_right.setOnClickListener(this);

        type = getArguments().getInt("type");

        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list = new ArrayList<>();

        list.add(new MineBean("实时数据", 0));
        list.add(new MineBean("最近1天", 1));
        list.add(new MineBean("最近3天", 3));
        list.add(new MineBean("最近7天", 7));

        RealAdapter realAdapter = new RealAdapter(list);
        realAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the real-time entry. Other positions fetch from now minus their
                // day count; for example, position 2 (最近3天) starts three days back, with nanos not
                // dropped before formatting.
                if (position == 0) {
                    get();
                } else {
                    String startTime = DateUtils.localTimeToString(LocalDateTime.now().minusDays(list.get(position).getColors()));
                    getData(startTime);
                }
            }

            @Override
            public void onItemClick(int position, int viewId) {

            }
        });
        recyclerView.setAdapter(realAdapter);

        recyclerView_list = getView().findViewById(R.id.recyclerView_list);
        recyclerView_list.setLayoutManager(new LinearLayoutManager(getContext()));

        SwipeRefreshLayout swipeRefreshLayout = getView().findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A refresh always returns to the real-time view and passes position 0 to the grid
            // adapter. It stops the spinner at once rather than after the response.
            @Override
            public void onRefresh() {
                get();
                realAdapter.setItem(0);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Opens on the real-time view.
     */
    @Override
    protected void initData() {
        get();
    }

    /**
     * Fetches alarm and break records for orgId, gatewayCode and afId between startTime and now,
     * showing a dialog until the response or an error arrives.
     */
    private void getData(String startTime) {
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        RequestParams params = new RequestParams();
        params.tag = "获取告警数据";
        params.url = "/af/data/warnDataByOrgId?orgId=" + orgId + "&gatewayCode=" + gatewayCode + "&afId=" + afId + "&startTime=" + startTime + "&endTime=" + DateUtils.getTime(new Date(System.currentTimeMillis()));
        AppManager.getInstance().getRequest().get(params, WarnBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WarnBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toastDialog.dismiss();
            }

            @Override
            public void onNext(WarnBean warnBean) {
                if (warnBean != null) {
                    List<WarnBean.Data.AlarmDataList> list = new ArrayList<>();
                    if (warnBean.getCode() == 200) {
                        // Either list may be null in the response, and each is added only when
                        // present.
                        if (warnBean.getData().getAlarmDataList() != null) {
                            list.addAll(warnBean.getData().getAlarmDataList());
                        }
                        if (warnBean.getData().getBreakDataList() != null) {
                            list.addAll(warnBean.getData().getBreakDataList());
                        }
                        // Compares the start-time strings in reverse; with one fixed timestamp
                        // format, this puts the newest record first.
                        Collections.sort(list, new Comparator<WarnBean.Data.AlarmDataList>() {
                            @Override
                            public int compare(WarnBean.Data.AlarmDataList o1, WarnBean.Data.AlarmDataList o2) {
                                return o2.getStartTime().compareTo(o1.getStartTime());
                            }
                        });

                        // The click handler indexes the same list the adapter shows, so tapped
                        // positions match records.
                        RealListAdapter realListAdapter = new RealListAdapter(list, type);
                        realListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                            @Override
                            public void onItemClick(int i) {
                                // Opens the detail page with the record id as the string warnId.
                                // This happens only when ClickUtils.isFastClick() returns true and
                                // typeStr is not "feeding".
                                if (ClickUtils.isFastClick() && !typeStr.equals("feeding")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("warnId", "" + list.get(i).getId());
                                    toFragmentPage(VeinRouter.INFORMATIONPARTICULARS2.setBundle(bundle));
                                }
                            }

                            @Override
                            public void onItemClick(int i, int j) {

                            }
                        });
                        recyclerView_list.setAdapter(realListAdapter);
                    }
                    // On a non-200 code the list stays empty, so the empty-state view is shown
                    // while the previous adapter stays in place.
                    toastDialog.dismiss();
                    if (list.size() != 0) {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                    } else {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Real-time request: it sends no time range, reads only the alarm list (not the break list)
     * and shows only records whose end time is null or empty.
     */
    private void get() {
        RequestParams params = new RequestParams();
        params.tag = " 实时";
        params.url = "/af/data/warnDataByOrgId?orgId=" + orgId + "&gatewayCode=" + gatewayCode + "&afId=" + afId;
        AppManager.getInstance().getRequest().get(params, WarnBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WarnBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(WarnBean warnBean) {
                if (warnBean != null) {
                    List<WarnBean.Data.AlarmDataList> list1 = new ArrayList<>();
                    List<WarnBean.Data.AlarmDataList> list = new ArrayList<>();
                    if (warnBean.getCode() == 200) {
                        if (warnBean.getData().getAlarmDataList() != null) {
                            list.addAll(warnBean.getData().getAlarmDataList());
                        }
                        Collections.sort(list, new Comparator<WarnBean.Data.AlarmDataList>() {
                            @Override
                            public int compare(WarnBean.Data.AlarmDataList o1, WarnBean.Data.AlarmDataList o2) {
                                return o2.getStartTime().compareTo(o1.getStartTime());
                            }
                        });

                        // Only alarms that are still ongoing (no end time)
                        list1 = list.stream().
                                filter(e -> TextUtils.isEmpty(e.getEndTime())).
                                collect(Collectors.toList());
                        // list1 is reassigned above, so the anonymous class cannot capture it;
                        // this final copy is what the click handler indexes.
                        final List<WarnBean.Data.AlarmDataList> shownList = list1;

                        RealListAdapter realListAdapter = new RealListAdapter(list1, type);
                        realListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                            @Override
                            public void onItemClick(int i) {
                                if (ClickUtils.isFastClick() && !typeStr.equals("feeding")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("warnId", "" + shownList.get(i).getId());
                                    toFragmentPage(VeinRouter.INFORMATIONPARTICULARS2.setBundle(bundle));
                                }
                            }

                            @Override
                            public void onItemClick(int i, int j) {

                            }
                        });
                        recyclerView_list.setAdapter(realListAdapter);
                    }

                    // The empty state follows the filtered list, so a response that holds only
                    // finished alarms shows it.
                    if (list1.size() != 0) {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                    } else {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only iv_delete is handled; any other view id falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_delete:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orgId", orgId);
                    // houseName is the trimmed text of houseName1.
                    bundle.putString("houseName", houseName1.getText().toString().trim());
                    // type 3 opens the per-house analysis page without a type. Other types open
                    // the analysis page with orgId and type, the keys AnalyseFragment reads from
                    // its arguments.
                    if (type == 3) {
                        toFragmentPage(VeinRouter.ANALYSE_HOUSE.setBundle(bundle));
                    } else {
                        bundle.putInt("type", type);
                        toFragmentPage(VeinRouter.ANALYSE.setBundle(bundle));
                    }
                }
                break;
            default:
                break;
        }
    }
}
