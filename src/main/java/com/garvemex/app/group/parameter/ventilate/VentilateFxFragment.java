/*
 * Shows the ventilation grades of one device in a swipe list and loads them from the backend. It
 * also lets the user send grades to the device or sync them back from it. Loading runs as a chain:
 * initData shows a progress dialog and calls database, whose success stores its response and calls
 * ventilate, which binds the grade list through set and then starts the window-opening and blast
 * requests. Sending goes through ventilate_xf for one row, or through ventilate_xf1 for a queue
 * held in listDialogAll and stepped by xfItem. Syncing goes through tbItem for one pack, or
 * through syncVentGradePack, which walks packs 1 to 30 using the counter item. The inherited
 * toastDialog is replaced before each operation and is dismissed or switched to a finished state
 * by the callbacks, and itemType decides whether a successful send posts an EventBus event.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.MessageEvent;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionList;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.bean.ParaGetWindowOpeningBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.garvemex.app.global.bean.VentilateBeanTb;
import com.garvemex.app.global.dialog.LoseDialog;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.OnOtherListenerList;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.rank.help.HelpFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VentilateFxFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read from the fragment arguments in initView and put into every request URL; a missing key
     * gives 0.
     */
    private int deviceCode;
    /**
     * Only forwarded in the bundle for the VENTILATESLTER page.
     */
    private int deviceType;
    /**
     * Defaults to 0 when the argument is absent, which skips the help panel; also forwarded to the
     * VENTILATESLTER page.
     */
    private float version;
    /**
     * Created in initView and fed by set, blast, get_WindowOpening and the help callback.
     */
    VentilateFxAdapter ventilateF100Adapter;
    /**
     * Response of database; set hands it to the adapter through setAssist, so it is stored before
     * ventilate is called.
     */
    VentilateBean2 ventilateBean2;
    /**
     * Blast values split from one comma string in blast and applied to the grades by list
     * position.
     */
    String[] str;
    /**
     * Number of packs synced so far by syncVentGradePack; reset to 0 before each full sync so the
     * chain starts at packId 1.
     */
    int item;
    /**
     * Count of successful sends in the current ventilate_xf1 queue, which is also the position of
     * the next entry to send; reset to 0 before each new queue.
     */
    int xfItem = 0;
    /**
     * Row picked by a per-row send in the adapter; getDialog sends this row alone while variable's
     * aBooleanXf flag is true.
     */
    int itemIndex;
    /**
     * Grade list bound to the adapter; both send methods read rows from it by index, so every
     * index in listDialogAll must be within its size.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2;
    /**
     * Details list of the row last chosen for sending.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem;
    /**
     * Last help bean reported by HelpFragment.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean1;
    /**
     * Queue of row indexes to send, filled from an event message or from CheckDialog;
     * onActivityResult also reads it.
     */
    List<Integer> listDialogAll;

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; between the two, XXX receives MessageEvents.
        EventBus.getDefault().register(this);
        // getArguments must be non-null here; Bundle.getInt returns 0 for a missing key.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");


        version = getArguments().getFloat("version");
        // A version of 1.2 or higher embeds HelpFragment in frameLayout123. For example, 1.2 shows
        // the panel and 1.1 does not.
        if (version >= 1.2f) {
            HelpFragment helpFragment = new HelpFragment();
            Bundle bundle = new Bundle();
            // Reads houseName1 at this moment, so its text must already be set when initView runs.
            bundle.putString("houseName", houseName1.getText().toString());
            bundle.putInt("deviceCode", deviceCode);
            // HelpFragment reports two things. A chosen help bean is kept in bean1 and given to
            // the adapter. A request to sync all grades starts the same pack chain as the sync
            // button.
            helpFragment.setOnClickListenerPosition12(new HelpFragment.OnClickListenerPosition12() {
                @Override
                public void onItemClick(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
                    bean1 = bean;
                    ventilateF100Adapter.setHelp(bean);
                }

                @Override
                public void onItemClick1(boolean isbool) {
                    // Resets the pack counter so syncVentGradePack counts from zero and requests
                    // packId 1 first.
                    item = 0;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "1");
                    syncVentGradePack(0);
                }
            });
            helpFragment.setArguments(bundle);
            // commitAllowingStateLoss still commits after the host state has been saved, at the
            // cost of losing the change if that state is restored.
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout123, helpFragment).commitAllowingStateLoss();
        }

        tvTime.setText("通风级别");
        getView().findViewById(R.id.img_date).setVisibility(View.VISIBLE);


        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ventilateF100Adapter = new VentilateFxAdapter();
        ventilateF100Adapter.setFragment(getChildFragmentManager());
        recyclerView.setAdapter(ventilateF100Adapter);
    }

    /**
     * Handles only events of type VentilateAlter with a non-empty message, which holds row
     * indexes. For example, "2,5,7" becomes [2,5,7] and starts the queued send with
     * ventilate_xf1(2), while "4" becomes [4] and goes to ventilate_xf(4). Any part that is not a
     * plain integer, such as " 5", makes Integer.valueOf throw NumberFormatException. POSTING runs
     * this handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void XXX(MessageEvent messageEvent) {
        if (messageEvent.getType().equals("VentilateAlter") && !TextUtils.isEmpty(messageEvent.getMessage())) {
            String str = messageEvent.getMessage();
            // The counter restarts at 0 so ventilate_xf1 matches its successes against positions
            // in this new queue.
            xfItem = 0;
            listDialogAll = new ArrayList<>();
            if (str.contains(",")) {
                String[] ends = str.split(",");
                for (String end : ends) {
                    listDialogAll.add(Integer.valueOf(end));
                }
                ventilate_xf1(listDialogAll.get(0));
            } else {
                listDialogAll.add(Integer.valueOf(str));
                ventilate_xf(listDialogAll.get(0));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops a destroyed fragment from receiving further events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ventilate_f100;
    }


    @Override
    protected void initData() {
        // Clicks on imgAlter and imgTb both go to onClick.
        imgAlter.setOnClickListener(this);
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // Position 6 opens the alter page or the row picker; any other position reloads
                // the grade list through ventilate.
                if (position != 6) {
                    ventilate();
                } else {
                    // itemType is set to 2 by the imgAlter click, so after that click this path
                    // navigates instead of sending.
                    if (itemType == 2) {
                        Bundle bundle = new Bundle();
                        BaseApplication.setTypeName("通风级别");
                        bundle.putString("type", "ventilate");
                        bundle.putInt("deviceType", deviceType);
                        bundle.putFloat("version", version);
                        toFragmentPage(VeinRouter.VENTILATESLTER.setBundle(bundle));
                    } else {
                        // When itemType is not 2, sending proceeds only if variable.isRight() is
                        // true.
                        if (variable.isRight()) {
                            getDialog();
                        }
                    }

                }
            }

            @Override
            public void onItemClick(int position, int position2) {

            }
        });
        getView().findViewById(R.id.imgTb).setOnClickListener(this);


        // Shown before the first request; the database-to-ventilate chain dismisses it on an error
        // or once ventilate's response arrives.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");


        database();
    }

    /**
     * When aBooleanXf was set by a per-row send, only itemIndex is sent. Otherwise CheckDialog
     * lets the user pick rows: one picked row goes to ventilate_xf and several go to the queued
     * ventilate_xf1. An empty pick sends nothing and shows no progress dialog.
     */
    public void getDialog() {
        if (variable.isaBooleanXf()) {
            toastDialog = new ToastDialog();
            toastDialog.show(getFragmentManager(), "");
            ventilate_xf(itemIndex);
        } else {
            CheckDialog checkDialog = new CheckDialog();
            checkDialog.setOnOtherListenerList(new OnOtherListenerList() {
                @Override
                public void onOther(List<Integer> integers) {
                    super.onOther(integers);


                    // Builds a fresh queue and restarts xfItem, so a position from a previous
                    // batch cannot carry over.
                    listDialogAll = new ArrayList<>();
                    listDialogAll.addAll(integers);
                    xfItem = 0;
                    if (listDialogAll.size() != 0) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "1");
                        if (listDialogAll.size() > 1) {
                            ventilate_xf1(listDialogAll.get(0));
                        } else {
                            ventilate_xf(listDialogAll.get(0));
                        }

                    }
                }

            });
            checkDialog.show(getFragmentManager(), "");
        }


    }


    /**
     * Fetches transAndRelayInfoFromDev for the device. A 200 response is stored and loading
     * continues with ventilate, which dismisses the progress dialog, so the dialog stays up across
     * both requests.
     */
    private void database() {
        RequestParams params = new RequestParams();
        params.tag = "组合接口";
        params.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest()
                .get(params, VentilateBean2.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBean2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("加载失败");
                    }

                    @Override
                    public void onNext(VentilateBean2 bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Stored before ventilate is called because set passes it to the
                                // adapter through setAssist.
                                ventilateBean2 = bean;
                                ventilate();
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                    ToastUtils.showToast(bean.getMsg());

                                }
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("加载失败");
                        }
                    }
                });
    }


    /**
     * Requests /envc/para/app/<deviceCode>/14 and copies its comma-separated ventilationGrade
     * string onto the grades as blast values. Failures are only logged and leave the list
     * unchanged.
     */
    private void blast() {
        RequestParams params = new RequestParams();
        params.tag = "获取每个通风级别的风量";
        params.url = "/envc/para/app/" + deviceCode + "/" + 14;
        AppManager.getInstance().getRequest()
                .get(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        if (testMap != null && testMap.getCode() == 200) {
                            // Each lookup guards against null. A missing data map,
                            // ParaGet_VentilationGrade entry or ventilationGrade string leaves str
                            // null, and no value is applied.
                            Map data = (Map) testMap.getData();
                            Map o = data == null ? null : (Map) data.get("ParaGet_VentilationGrade");
                            String grades = o == null ? null : (String) o.get("ventilationGrade");
                            str = grades == null ? null : grades.split(",");
                            // higherBean is assigned before ventilate starts this request, so its
                            // grade list is available here.
                            paraGet_paraVentGrade2 = higherBean.getData().getParaGet_ParaVentGradeFx();
                            //按下标把风量设置给每个通风级别
                            if (str != null && str.length > 0) {
                                // str needs at least one entry per grade. With "120,240,360" and
                                // three grades, grade 0 gets "120", grade 1 gets "240" and grade 2
                                // gets "360". A shorter string throws
                                // ArrayIndexOutOfBoundsException inside onNext.
                                for (int index = 0; index < paraGet_paraVentGrade2.size(); index++) {
                                    paraGet_paraVentGrade2.get(index).getParaVentGradeFxMain().setBlast(str[index]);
                                }
                            }
                            // Refreshes every row, since any of them may have received a new blast
                            // value.
                            ventilateF100Adapter.notifyDataSetChanged();

                        }
                    }
                });
    }

    /**
     * Last successful grade response, written in ventilate and read by blast.
     */
    HigherBean higherBean;

    /**
     * Loads the grade list for GET_VENT_GRADE_FX and either binds it or shows the empty-state
     * panel. Every onNext ends by dismissing the progress dialog, including a non-200 code that
     * changes nothing else.
     */
    private void ventilate() {
        RequestParams params = new RequestParams();
        params.tag = "通风级别数据库";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE_FX.getCmdValue();
        AppManager.getInstance().getRequest()
                .get(params, HigherBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HigherBean>() {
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
                    public void onNext(HigherBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            higherBean = bean;
                            // A null list means the device has no grades yet; the panel then asks
                            // the user to sync relay and analog info first.
                            if (higherBean.getData().getParaGet_ParaVentGradeFx() != null) {
                                set(higherBean);

                                // Both requests start only after set, so the adapter already has
                                // rows when the window openings and blast values arrive. The two
                                // requests run independently, and either may finish first.
                                get_WindowOpening();
                                blast();

                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.VISIBLE);

                            } else {
                                TextView tvTest = getView().findViewById(R.id.setTingTv);
                                tvTest.setText("暂无数据，建议您先同步继电器与模拟量信息后\n再同步通风级别信息。");

                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.GONE);

                            }

                        }
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Binds the rows, the ventilateBean2 data and the variable.isRight() flag to the adapter, and
     * wires its per-row send and sync callbacks.
     */
    public void set(HigherBean bean) {
        if (bean.getData().getParaGet_ParaVentGradeFx() != null) {
            List<HigherBean.DataBean.ParaGetVentGradeBean> dataList = bean.getData().getParaGet_ParaVentGradeFx();
            paraGet_paraVentGrade2 = dataList;
            ventilateF100Adapter.setDataList(dataList);
            ventilateF100Adapter.setOnClickListenerPositionList(new OnClickListenerPositionList() {
                @Override
                public void onItemClick(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list, int position, int type) {
                    //type = 0.下发 1.同步
                    switch (type) {
                        case 0:
                            listItem = list;
                            // A send proceeds only when variable.isRight() is true. It marks a
                            // single-row send by setting itemType 1, itemIndex and aBooleanXf,
                            // which makes getDialog send just this row.
                            if (variable.isRight()) {
                                itemType = 1;
                                itemIndex = position;
                                variable.setaBooleanXf(true);
                                getCode();
                            }
                            break;
                        case 1:
                            toastDialog = new ToastDialog();
                            toastDialog.show(getFragmentManager(), "");
                            // Syncs one row as packId position+1; for example, row 0 is synced as
                            // packId 1.
                            tbItem(position);
                            break;
                    }
                }

                @Override
                public void onItemClick1(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list, int position, int type) {

                }
            });
            ventilateF100Adapter.setAssist(ventilateBean2);
            // The send methods turn this flag off while a send is being answered and restore it
            // from variable.isRight() afterwards.
            ventilateF100Adapter.type(variable.isRight());
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAlter:
                // itemType 2 makes the position-6 handler open the alter page, and makes a
                // successful send post the VentilateF100Fragment event.
                itemType = 2;
                getCode();
                break;
            case R.id.imgTb:
                // A full sync starts only when variable.isRight() is true. The counter is reset so
                // packs are requested from packId 1.
                if (variable.isRight()) {
                    item = 0;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "1");
                    syncVentGradePack(item);
                }

                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 3000 the queue is joined back into a comma string: [2,5,7] gives "2",
        // then "2,5", then "2,5,7". listDialogAll must be non-null when this runs.
        if (requestCode == 3000) {
            String str = "";
            for (int index = 0; index < listDialogAll.size(); index++) {
                if (TextUtils.isEmpty(str)) {
                    str += listDialogAll.get(0) + "";
                } else {
                    str += ("," + listDialogAll.get(index));
                }
            }
        }

    }

    /**
     * Fetches the calculated window openings and hands them to the adapter only when the list is
     * non-empty; failures are only logged. On a 200 response, getData and getParaGet_WindowOpening
     * must be non-null.
     */
    private void get_WindowOpening() {
        RequestParams params = new RequestParams();
        params.tag = "风窗计算开度获取协议";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_WINDOW_OPENING.getCmdValue();
        AppManager.getInstance().getRequest()
                .get(params, ParaGetWindowOpeningBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaGetWindowOpeningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaGetWindowOpeningBean windowOpeningBean) {
                        if (windowOpeningBean != null && windowOpeningBean.getCode() == 200) {
                            List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> windowOpeningBeansList =
                                    windowOpeningBean.getData().getParaGet_WindowOpening().getParaWindowOpeningList();
                            if (windowOpeningBeansList.size() != 0) {
                                ventilateF100Adapter.setOpeningList(windowOpeningBeansList);
                            }
                        }
                    }
                });
    }


    /**
     * Sends one grade row by PUT with SET_VENT_GRADE_FX. The body holds the row's details list,
     * main record, serialNo and a 1-based index; for example, row 3 is sent as index 4.
     */
    private void ventilate_xf(int index) {
        RequestParams params = new RequestParams();
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listMain =
                paraGet_paraVentGrade2.get(index).getParaVentGradeFxDetailsList();
        params.params.put("paraVentGradeFxDetailsList", listMain);
        params.params.put("paraVentGradeFxMain", paraGet_paraVentGrade2.get(index).getParaVentGradeFxMain());
        params.params.put("index", index + 1);
        params.params.put("serialNo", paraGet_paraVentGrade2.get(index).getSerialNo());
        params.tag = "下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE_FX.getCmdValue();
        AppManager.getInstance().getRequest()
                .put(params, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(VentilateBeanTb ventilateBeanTb) {
                        if (ventilateBeanTb != null) {

                            // Runs for every non-null response, before the code is checked.
                            ventilateF100Adapter.type(false);
                            if (ventilateBeanTb.getCode() == 200) {
                                // A single send marks the dialog finished but, unlike the queued
                                // send, does not reload the list through database.
                                toastDialog.setType(EnumContent.issue.getName());
                                // new Handler() binds to the current thread's Looper, which is the
                                // main thread here because of observeOn. After 500 ms the adapter
                                // flag is restored from variable.isRight().
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ventilateF100Adapter.type(variable.isRight());
                                    }
                                }, 500);
                                // Only an itemType of 2, set by the imgAlter click, announces the
                                // send with a VentilateF100Fragment event carrying "true".
                                if (itemType == 2) {
                                    MessageEvent messageEvent = new MessageEvent("true");
                                    messageEvent.setType("VentilateF100Fragment");
                                    EventBus.getDefault().post(messageEvent);
                                }

                            } else {
                                // The dialog shows the server message. Retry resends the same row
                                // when ClickUtils.isFastClick() returns true, and the dialog
                                // closes after a retry either way.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... str) {
                                        if (str[0].equals("retry")) {
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                ventilate_xf(index);
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(), ventilateBeanTb.getMsg());
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Sends the row at index and, on each success, the next queued row. Nothing in the loop
     * applies the row to the device; it only steps through the queue. Example with rows [2, 5, 7]:
     * row 2 succeeds, so xfItem becomes 1 and row 5 is sent; row 5 succeeds, so xfItem becomes 2
     * and row 7 is sent; row 7 succeeds, so xfItem becomes 3 and the completion branch runs,
     * because 3 equals size. A failure stops the chain and offers a retry of the same row.
     */
    private void ventilate_xf1(int index) {
        RequestParams params = new RequestParams();
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listMain =
                paraGet_paraVentGrade2.get(index).getParaVentGradeFxDetailsList();
        // The request body matches the one built by ventilate_xf, including the 1-based index.
        params.params.put("paraVentGradeFxDetailsList", listMain);
        params.params.put("paraVentGradeFxMain", paraGet_paraVentGrade2.get(index).getParaVentGradeFxMain());
        params.params.put("index", index + 1);
        params.params.put("serialNo", paraGet_paraVentGrade2.get(index).getSerialNo());
        params.tag = "下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE_FX.getCmdValue();
        AppManager.getInstance().getRequest()
                .put(params, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(VentilateBeanTb ventilateBeanTb) {
                        if (ventilateBeanTb != null) {

                            if (ventilateBeanTb.getCode() == 200) {
                                // Counts successes. The loop then sends the queue entry whose
                                // position equals the new count, so at most one next row is
                                // started per success.
                                xfItem++;
                                for (int index = 0; index < listDialogAll.size(); index++) {
                                    if (xfItem == index) {
                                        ventilate_xf1(listDialogAll.get(index));
                                    }
                                }
                                // The progress dialog stays up through the whole queue and is
                                // marked finished only here. After 400 ms the adapter flag is
                                // restored, and database reloads everything; that chain also
                                // dismisses the dialog through ventilate.
                                if (xfItem == listDialogAll.size()) {

                                    toastDialog.setType(EnumContent.issue.getName());

                                    ventilateF100Adapter.type(false);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ventilateF100Adapter.type(variable.isRight());
                                            database();

                                        }
                                    }, 400);
                                    if (itemType == 2) {
                                        MessageEvent messageEvent = new MessageEvent("true");
                                        messageEvent.setType("VentilateF100Fragment");
                                        EventBus.getDefault().post(messageEvent);
                                    }

                                }
                            } else {
                                // Retry resends the failed row without changing xfItem, so once
                                // that row succeeds the queue continues with the next entry.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... str) {
                                        if (str[0].equals("retry")) {
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                ventilate_xf1(index);
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(), ventilateBeanTb.getMsg());
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    //同步单个通风级别
    private void tbItem(int index) {
        // packId is index+1; for example, row 2 syncs packId 3. On success the dialog shows the
        // finished sync state, and database reloads the list, whose chain dismisses the dialog.
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE_FX.getCmdValue() + "?packId=" + (index + 1);
        AppManager.getInstance().getRequest()
                .get(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
                                toastDialog.setType(EnumContent.synchronization.getName());

                                database();

                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(testMap.getMsg());
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("同步失败");
                        }

                    }
                });
    }


    //依次同步各通风级别，每次成功后请求下一包
    private void syncVentGradePack(int xfItem) {
        // The parameter shadows the xfItem field. It only chooses the pack (packId xfItem+1) and
        // labels the progress, while the field item drives the chain.
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE_FX.getCmdValue() + "?packId=" + (xfItem + 1);
        AppManager.getInstance().getRequest()
                .get(params, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
                                // item counts successful packs across the whole chain, so it must
                                // be reset before a chain starts.
                                item = item + 1;
                                // The label names the pack just confirmed; for example, a call
                                // with 0 shows 通风级别1.
                                toastDialog.setIndext("通风级别" + (xfItem + 1));
                                // Requests the next pack only while item is between 1 and 29.
                                // After packId 29 succeeds, item is 29 and syncVentGradePack(29)
                                // asks for packId 30. After packId 30 succeeds, item is 30 and no
                                // call matches.
                                for (int index = 1; index < 30; index++) {
                                    if (item == index) {
                                        syncVentGradePack(index);
                                    }
                                }
                                if (toastDialog != null) {
                                    // Completion state and the list reload happen when the counter
                                    // reaches 30, which is the success of the last pack, packId 30.
                                    if (item == 30) {
                                        toastDialog.setType(EnumContent.synchronization.getName());

                                        database();
                                    }

                                }
                            } else {
                                if (toastDialog != null) {
                                    // A failure requests no further pack, so the chain stops there.
                                    toastDialog.dismiss();
                                    ToastUtils.showToast(testMap.getMsg());
                                }

                            }
                        } else {
                            // A null response also stops the chain and shows the generic sync
                            // failure text.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }


}
