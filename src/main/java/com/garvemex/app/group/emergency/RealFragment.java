/*
 * Shows one organisation's alarm and disconnection records, chosen through a row of time-range
 * tabs. initView reads orgId and type from the arguments and builds the tab grid and the result
 * list. initData shows a loading dialog and loads current records with get(). Tapping tab 0
 * reloads current records, and any other tab calls getData with a start time that many days back.
 * Both loaders merge two lists from the WarnBean response, sort them newest first, bind them to
 * RealListAdapter, toggle an empty-state view and dismiss the shared toastDialog. The top-right
 * icon opens an analysis page for the same orgId.
 */
package com.garvemex.app.group.emergency;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RealFragment extends BaseFragment implements View.OnClickListener {
    private SwipeRecyclerView recyclerView_list;
    /**
     * Tab definitions. Index 0 is the real-time tab, and each later entry carries a day count that
     * the tab click handler reads back through getColors.
     */
    List<MineBean> list;
    private RecyclerView recyclerView;
    private ImageView core_iv_right;
    /**
     * Organisation id from the arguments. It is sent in every request and passed on to the
     * analysis page.
     */
    private int orgId;
    /**
     * Display mode from the arguments. RealListAdapter uses it to choose the row title, and
     * onClick checks for 3 to choose the house analysis route.
     */
    private int type;

    @Override
    protected void initView() {
        // The iv_delete icon is reused as the analysis button, and this fragment handles its
        // clicks in onClick.
        core_iv_right = getView().findViewById(R.id.iv_delete);
        core_iv_right.setVisibility(View.VISIBLE);
        core_iv_right.setImageResource(R.mipmap.icon_fx);
        core_iv_right.setOnClickListener(this);
        // getArguments() must be non-null here. Bundle.getInt returns 0 for a missing key, so an
        // absent orgId or type becomes 0.
        orgId = getArguments().getInt("orgId");
        type = getArguments().getInt("type");
        recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
        list = new ArrayList();
        list.add(new MineBean("实时数据", 0));
        list.add(new MineBean("最近1天", 1));
        list.add(new MineBean("最近3天", 3));
        list.add(new MineBean("最近5天", 5));
        list.add(new MineBean("最近7天", 7));
        // The span count equals the tab count, so all five tabs sit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        RealAdapter realAdapter = new RealAdapter(list);
        realAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // A fresh dialog is shown on each tap, and the loader that runs next dismisses it
                // in its callbacks.
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                // Tab 0 uses the real-time endpoint, which takes no time range, so it returns
                // before any start time is computed.
                if (position == 0) {
                    get();
                    return;
                }
                // the second MineBean value holds the number of days to look back
                LocalDateTime date = LocalDateTime.now().minusDays(list.get(position).getColors());
                // The start time is formatted as
                // yyyy-MM-dd HH:mm:ss, e.g. a week before now for the 7-day tab.
                String time = DateUtils.localTimeToString(date);
                // For example, position 2 carries 3, so the window runs from three days before now
                // up to the end time that getData stamps at request time.
                getData(time);
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });
        recyclerView.setAdapter(realAdapter);
        // The result list's adapter is replaced on each successful load rather than updated in
        // place.
        recyclerView_list = (SwipeRecyclerView) getView().findViewById(R.id.recyclerView_list);
        recyclerView_list.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // The first load uses the real-time endpoint, the same as tab 0.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        get();
    }

    /**
     * Loads records between time and the current moment, with the end time formatted by
     * DateUtils.getTime when the request is built. Both values are appended to the query string
     * exactly as given.
     */
    private void getData(String time) {
        RequestParams params = new RequestParams();
        params.tag = "获取告警数据";
        params.url = "/envc/warn/warnDataByOrgId?orgId=" + orgId + "&startTime=" + time + "&endTime=" + DateUtils.getTime(new Date(System.currentTimeMillis()));
        // bindToLifecycle ties the subscription to the fragment's lifecycle so the callbacks stop
        // once it ends. observeOn delivers the callbacks on the main thread, which the view
        // updates below need.
        AppManager.getInstance().getRequest().get(params, WarnBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WarnBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list and the empty-state view keep their previous state,
                        // and only the loading dialog is closed.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(WarnBean object) {
                        if (object != null) {
                            // This local list shadows the tabs field. The adapter and the row
                            // click handler both read this same list, so a tapped position maps to
                            // the record shown there.
                            List<WarnBean.Data.AlarmDataList> list = new ArrayList<>();
                            // Any code other than 200 skips binding, so the previous adapter stays
                            // set while the empty list below shows the empty-state view.
                            if (object.getCode() == 200) {
                                if (object.getData().getAlarmDataList() != null) {
                                    list.addAll(object.getData().getAlarmDataList());
                                }
                                if (object.getData().getBreakDataList() != null) {
                                    // Break records are appended after alarm records as the same
                                    // element type, and the sort below interleaves the two by
                                    // start time.
                                    list.addAll(object.getData().getBreakDataList());
                                }

                                // newest start time first
                                Collections.sort(list, new Comparator<WarnBean.Data.AlarmDataList>() {
                                    public int compare(WarnBean.Data.AlarmDataList arg0, WarnBean.Data.AlarmDataList arg1) {
                                        return arg1.getStartTime().compareTo(arg0.getStartTime());
                                    }
                                });

                                RealListAdapter realAdapter = new RealListAdapter(list, type);
                                realAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Navigation happens only when ClickUtils.isFastClick()
                                        // returns true.
                                        if (ClickUtils.isFastClick()) {
                                            Bundle bundle = new Bundle();
                                            // The record id is passed as a string under the key
                                            // warnId to the details route.
                                            bundle.putString("warnId", "" + list.get(position).getId());
                                            toFragmentPage(VeinRouter.INFORMATIONPARTICULARS2.setBundle(bundle));
                                        }
                                    }

                                    @Override
                                    public void onItemClick(int type, int position) {

                                    }
                                });
                                recyclerView_list.setAdapter(realAdapter);
                            }
                            toastDialog.dismiss();
                            // line_zwsj is the empty-state view. It is hidden when records exist
                            // and shown otherwise, including when the code is not 200.
                            if (list.size() != 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }
                        }
                        // A null response also reaches this check, and it skips every view update
                        // above.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Loads the current alarm and offline records for orgId with no time range. Its response
     * handling mirrors getData.
     */
    private void get() {
        RequestParams params = new RequestParams();
        params.tag = " 实时";
        params.url = "/envc/warn/curWarnAndOfflineDataByOrgId?orgId=" + orgId;
        AppManager.getInstance().getRequest().get(params, WarnBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WarnBean>() {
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
                    public void onNext(WarnBean object) {
                        if (object != null) {
                            List<WarnBean.Data.AlarmDataList> list = new ArrayList<>();
                            if (object.getCode() == 200) {

                                if (object.getData().getAlarmDataList() != null) {
                                    list.addAll(object.getData().getAlarmDataList());
                                }
                                if (object.getData().getBreakDataList() != null) {
                                    list.addAll(object.getData().getBreakDataList());
                                }

                                // newest start time first
                                Collections.sort(list, new Comparator<WarnBean.Data.AlarmDataList>() {
                                    public int compare(WarnBean.Data.AlarmDataList arg0, WarnBean.Data.AlarmDataList arg1) {
                                        return arg1.getStartTime().compareTo(arg0.getStartTime());
                                    }
                                });

                                RealListAdapter realAdapter = new RealListAdapter(list, type);
                                realAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(int position) {
                                        if (ClickUtils.isFastClick()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("warnId", "" + list.get(position).getId());
                                            toFragmentPage(VeinRouter.INFORMATIONPARTICULARS2.setBundle(bundle));
                                        }
                                    }

                                    @Override
                                    public void onItemClick(int type, int position) {

                                    }
                                });
                                recyclerView_list.setAdapter(realAdapter);
                            }

                            // Unlike getData, this path dismisses the dialog only through the
                            // null-checked call below.
                            if (list.size() != 0) {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            }
                        }
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only iv_delete is handled here, and clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.iv_delete:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orgId", orgId);
                    // The trimmed house name text is passed along with orgId.
                    bundle.putString("houseName", houseName1.getText().toString().trim());
                    // Type 3 opens ANALYSE_HOUSE without a type, and every other type opens
                    // ANALYSE with type added to the bundle. The title is set on the route object
                    // before its bundle is attached.
                    if (type == 3) {
                        VeinRouter.ANALYSE_HOUSE.setTitle("告警分析");
                        toFragmentPage(VeinRouter.ANALYSE_HOUSE.setBundle(bundle));
                    } else {
                        bundle.putInt("type", type);
                        VeinRouter.ANALYSE.setTitle("告警分析");
                        toFragmentPage(VeinRouter.ANALYSE.setBundle(bundle));
                    }
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        // The layout must contain iv_delete, recyclerView, recyclerView_list and line_zwsj,
        // because this fragment looks each of them up.
        return R.layout.fragment_real;
    }
}
