/*
 * Shows a device's ventilation-level table, keeps it in step with the server and sends edited
 * levels back. Loading runs as a chain: database() fetches assist data, then ventilate() fetches
 * the levels and calls set() to fill the adapter, and blast() then writes each level's airflow
 * from a separate reply. Sending goes through ventilate_xf for one level, or through
 * ventilate_xf1, which walks listDialogAll one request at a time using xfItem. Syncing goes
 * through syncPack for one pack or tbAll for packs 1 to 30 in turn. Most paths show the shared
 * toastDialog first and dismiss it or switch its type when a reply arrives; finished sends and
 * syncs reload after a 400 ms delay.
 */
package com.garvemex.app.group.parameter.ventilate;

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
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VentilateF100F80eFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Last successful level reply from ventilate(). blast() reads its level list, so blast() must
     * only run after this has been set.
     */
    VentilateBean higherBean;
    /**
     * Assist data stored by database() and handed to the adapter on each set() call.
     */
    VentilateBean2 ventilateBean2;
    private int deviceType, deviceCode;
    private float version;
    VentilateF180eAdapter ventilateF100Adapter;
    /**
     * Airflow values from blast(), one comma-separated entry per level, in level order.
     */
    String[] str;
    /**
     * Levels whose main record has the main flag set, rebuilt on every set() call.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean> collect;
    /**
     * Level list shared by the adapter and both send methods, which index it with 0-based
     * positions.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_ventGrade;
    /**
     * Number of packs tbAll has synced in the current run. It must be reset to 0 before each run
     * because it picks the next pack.
     */
    int item;
    /**
     * itemIndex is the row last opened for editing; xfItem counts the entries of listDialogAll
     * that the chained send has completed.
     */
    int itemIndex, xfItem = 0;
    /**
     * 0-based level positions queued for sending, filled from the check dialog or from a
     * VentilateAlter event.
     */
    List<Integer> listDialogAll;
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem;
    /**
     * bean1 holds the last help data from HelpFragment and is reapplied to the adapter after a
     * single-level send.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean;
    HelpBean.Data.ParaGetParaVentGrade2Help bean1;

    @Override
    protected void initView() {
        // Unregistered in onDestroy, so XXX receives events for the fragment's whole life.
        EventBus.getDefault().register(this);
        // Missing int keys read as 0 and a missing float reads as 0, which hides the help panel
        // below.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ventilateF100Adapter = new VentilateF180eAdapter();
        ventilateF100Adapter.setFragment(getChildFragmentManager());
        recyclerView.setAdapter(ventilateF100Adapter);
        // Only version 3.36 and above gets the help panel. For example, 3.35 hides frameLayout123
        // and 3.36 shows it.
        if (version >= 3.36f) {
            getView().findViewById(R.id.frameLayout123).setVisibility(View.VISIBLE);
            HelpFragment helpFragment = new HelpFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("deviceCode", deviceCode);//帮助页面用
            // Read once here, so later changes to houseName1 do not reach the help page.
            bundle.putString("houseName", houseName1.getText().toString());//帮助页面用
            helpFragment.setOnClickListenerPosition12(new HelpFragment.OnClickListenerPosition12() {
                @Override
                public void onItemClick(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
                    // Kept so that ventilate_xf can put this help data back on the adapter after a
                    // successful send.
                    bean1 = bean;
                    ventilateF100Adapter.setHelp(bean);
                }

                @Override
                public void onItemClick1(boolean isReload) {
                    // Resets the tbAll counter, but only pack 1 (packId 0 + 1) is synced here
                    // through syncPack.
                    item = 0;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "1");
                    syncPack(0);
                }
            });
            helpFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the transaction run even after state was saved, at the
            // cost of it possibly being lost on restore.
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout123, helpFragment).commitAllowingStateLoss();
        } else {
            getView().findViewById(R.id.frameLayout123).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread. A VentilateAlter message lists 0-based level positions. For
     * example, "0,2,5" queues [0,2,5] and starts the chain with level 0, while "3" sends level 3
     * alone. A non-numeric entry makes Integer.valueOf throw. This path opens no loading dialog of
     * its own.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void XXX(MessageEvent s) {
        if (s.getType().equals("VentilateAlter")) {
            if (!TextUtils.isEmpty(s.getMessage())) {
                String sting = s.getMessage();
                // Progress and queue are reset so the chain starts again from the first entry.
                xfItem = 0;
                listDialogAll = new ArrayList<>();
                if (sting.contains(",")) {
                    for (String value : sting.split(","))
                        listDialogAll.add(Integer.valueOf(value));
                    ventilate_xf1(listDialogAll.get(xfItem));
                } else {
                    listDialogAll.add(Integer.valueOf(sting));
                    ventilate_xf(listDialogAll.get(xfItem));
                }
            }
        }
    }

    @Override
    protected void initData() {
        imgAlter.setOnClickListener(this);
        stType = EnvcCmdType.GET_VENT_GRADE.getCmdValue();
        // Callback from the base fragment. Any code other than 6 just reloads the levels. Code 6
        // acts on what was set up before getCode(): itemType 2 opens the alter page, a single-row
        // edit (aBooleanXf true) sends itemIndex, and otherwise a check dialog picks which levels
        // to send.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                if (i != 6) {
                    ventilate();
                } else {
                    // itemType 2 is set by the imgAlter click; row edits in set() set it to 1.
                    if (itemType == 2) {
                        Bundle bundle = new Bundle();
                        BaseApplication.setTypeName("通风级别");
                        bundle.putString("type", "ventilate");
                        bundle.putInt("deviceType", deviceType);
                        bundle.putFloat("version", version);
                        toFragmentPage(VeinRouter.VENTILATESLTER.setBundle(bundle));
                    } else {
                        if (variable.isRight()) {
                            // aBooleanXf is set true when a row's edit action fires in set(), so
                            // that row is sent directly without asking.
                            if (variable.isaBooleanXf()) {
                                toastDialog = new ToastDialog();
                                toastDialog.show(getFragmentManager(), "");
                                ventilate_xf(itemIndex);
                            } else {
                                CheckDialog checkDialog = new CheckDialog();
                                checkDialog.setOnOtherListenerList(new OnOtherListenerList() {
                                    @Override
                                    public void onOther(List<Integer> integer) {
                                        super.onOther(integer);
                                        listDialogAll = new ArrayList<>();
                                        listDialogAll.addAll(integer);
                                        // An empty selection sends nothing and opens no dialog.
                                        if (listDialogAll.size() != 0) {
                                            toastDialog = new ToastDialog();
                                            toastDialog.show(getFragmentManager(), "1");
                                            xfItem = 0;
                                            // More than one selection uses the chained sender. A
                                            // single selection uses ventilate_xf, which reloads
                                            // and posts its event differently on success.
                                            if (listDialogAll.size() > 1) {
                                                ventilate_xf1(listDialogAll.get(xfItem));
                                            } else {
                                                ventilate_xf(listDialogAll.get(xfItem));
                                            }
                                        }
                                    }
                                });
                                checkDialog.show(getFragmentManager(), "");
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int i, int position) {
            }
        });
        getView().findViewById(R.id.imgReset).setOnClickListener(this);
        getView().findViewById(R.id.imgTb).setOnClickListener(this);
        getView().findViewById(R.id.reset).setOnClickListener(this);
        // Loading dialog for the first load. The database() → ventilate() chain dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        database();
    }

    /**
     * First step of every reload. It fetches assist info, stores it and then calls ventilate(). A
     * non-200 reply dismisses the dialog with no toast, and the levels are not loaded.
     */
    private void database() {
        RequestParams params = new RequestParams();
        params.tag = "组合接口";
        params.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
        // Replies are observed on the Android main thread, so the callbacks can touch views and
        // adapters directly.
        AppManager.getInstance().getRequest().get(params, VentilateBean2.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBean2>() {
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
            public void onNext(VentilateBean2 tVentilateBean) {
                if (tVentilateBean != null) {
                    if (tVentilateBean.getCode() == 200) {
                        ventilateBean2 = tVentilateBean;
                        ventilate();
                    } else {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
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
     * Fetches each level's airflow with command value 14 and writes it into the levels. The comma
     * list is applied only when its entry count equals the level count. For example, "120,240,360"
     * with three levels sets 120, 240 and 360 on levels 0 to 2, while two entries would change
     * nothing. Errors are only logged; the dialog is left to ventilate().
     */
    private void blast() {
        RequestParams params = new RequestParams();
        params.tag = "获取每个通风级别的风量";
        params.url = "/envc/para/app/" + deviceCode + "/" + 14;
        AppManager.getInstance().getRequest().get(params, TestMap.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TestMap tVentilateBean) {
                if (tVentilateBean != null && tVentilateBean.getCode() == 200) {
                    // The reply is read as nested maps: data, then ParaGet_VentilationGrade, then
                    // the ventilationGrade string. A missing key at any level gives null and skips
                    // the update.
                    Map<?, ?> data = (Map<?, ?>) tVentilateBean.getData();
                    Map<?, ?> grade = data == null ? null : (Map<?, ?>) data.get("ParaGet_VentilationGrade");
                    String ventilationGrade = grade == null ? null : (String) grade.get("ventilationGrade");
                    str = ventilationGrade == null ? null : ventilationGrade.split(",");
                    paraGet_ventGrade = higherBean.getData().getParaGet_VentGrade();
                    if (str != null && str.length > 0 && str.length == paraGet_ventGrade.size()) {
                        for (int i = 0; i < paraGet_ventGrade.size(); i++) {
                            paraGet_ventGrade.get(i).getParaVentilateLevelMain().setBlast(str[i]);
                        }
                    }
                    // Because both replies are handled on the main thread, this runs after set()
                    // has already given the list to the adapter.
                    ventilateF100Adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the level list. A non-empty list triggers blast() and set() and shows the list view.
     * An empty or null list shows the empty-state hint instead. The dialog is dismissed after any
     * reply, including non-200 ones, but not on error.
     */
    private void ventilate() {
        RequestParams params = new RequestParams();
        params.tag = "通风级别数据库";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().get(params, VentilateBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(VentilateBean tVentilateBean) {
                if (tVentilateBean != null) {
                    if (tVentilateBean.getCode() == 200) {
                        higherBean = tVentilateBean;
                        if (higherBean.getData().getParaGet_VentGrade() != null && higherBean.getData().getParaGet_VentGrade().size() != 0) {
                            blast();
                            set(higherBean);
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) getView().findViewById(R.id.setTingTv)).setText("暂无数据，建议您先同步继电器与模拟量信息后\n再同步通风级别信息。");
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.GONE);
                        }
                    }
                }
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    /**
     * Hands the list to the adapter and wires the row actions. Action 0 records the row and, when
     * variable.isRight() is true, starts getCode() for a single-row send. Action 1 syncs only that
     * row's pack, position + 1. Assist data, help data and the isRight flag are pushed to the
     * adapter on every call.
     */
    public void set(VentilateBean data) {
        if (data.getData().getParaGet_VentGrade() != null) {
            paraGet_ventGrade = data.getData().getParaGet_VentGrade();
            tvTime.setText("通风级别");
            ventilateF100Adapter.setDataList(paraGet_ventGrade);
            ventilateF100Adapter.setOnClickListenerPositionList(new OnClickListenerPositionList() {

                @Override
                public void onItemClick(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> mlistAll, int position, int i) {
                }

                @Override
                public void onItemClick1(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listAll, int position, int i) {
                    if (i == 0) {
                        listItem = listAll;
                        itemIndex = position;
                        if (variable.isRight()) {
                            // itemType 1 together with aBooleanXf true steers the base callback
                            // into sending itemIndex alone.
                            itemType = 1;
                            xfItem = 0;
                            variable.setaBooleanXf(true);
                            getCode();
                        }
                    } else if (i == 1) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        syncPack(position);
                    }
                }
            });
            ventilateF100Adapter.setAssist(ventilateBean2);//辅助类
            ventilateF100Adapter.setHelp(bean);
            ventilateF100Adapter.type(variable.isRight());
            collect = paraGet_ventGrade.stream()
                    .filter(e -> e.getParaVentilateLevelMain().isMainFlag())
                    .collect(Collectors.toList());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ventilate_f100;
    }

    /**
     * imgTb syncs all 30 packs in order. imgAlter sets itemType 2 before getCode(), so the base
     * callback opens the alter page. Both act only when variable.isRight() is true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                if (variable.isRight()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "1");
                    // tbAll counts its successes in item to choose the next pack, so item must
                    // start at 0.
                    item = 0;
                    tbAll(item);
                }
                break;
            case R.id.imgAlter:
                if (variable.isRight()) {
                    itemType = 2;
                    getCode();
                }
                break;
        }
    }

    /**
     * Sends one level as part of a chain over listDialogAll. The body carries the level's detail
     * list, main record, 1-based index and serial number. Each success advances xfItem and sends
     * the next queued level. For queue [0,2,5], success for 0 makes xfItem 1 and sends 2, then 2
     * sends 5, and the third success makes xfItem 3, equal to the size, which finishes the chain.
     * An error or a non-200 reply stops it there.
     */
    private void ventilate_xf1(int itemIndex) {
        RequestParams params = new RequestParams();
        // itemIndex must be a valid 0-based position in paraGet_ventGrade, or get() throws.
        List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> dataBeans = paraGet_ventGrade.get(itemIndex).getParaVentilateLevelDetailsList();
        params.params.put("paraVentilateLevelDetailsList", dataBeans);
        params.params.put("paraVentilateLevelMain", paraGet_ventGrade.get(itemIndex).getParaVentilateLevelMain());
        params.params.put("index", itemIndex + 1);
        params.params.put("serialNo", paraGet_ventGrade.get(itemIndex).getSerialNo());
        params.tag = "下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().put(params, VentilateBeanTb.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBeanTb>() {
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
            public void onNext(VentilateBeanTb bean) {
                if (bean != null) {
                    if ((bean.getCode() == 200)) {
                        xfItem++;
                        // Only position xfItem matches, so each reply sends at most one next
                        // request.
                        for (int i = 1; i < listDialogAll.size(); i++) {
                            if (xfItem == i) {
                                ventilate_xf1(listDialogAll.get(i));
                            }
                        }
                        // The completion step hangs on xfItem reaching listDialogAll.size().
                        if (xfItem == listDialogAll.size()) {
                            if (toastDialog != null) {
                                toastDialog.setType(EnumContent.issue.getName());
                            }
                            // The adapter flag stays false during the 400 ms pause and is then
                            // restored from variable.isRight().
                            ventilateF100Adapter.type(false);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    ventilateF100Adapter.type(variable.isRight());
                                    // After an alter-page send, subscribers to
                                    // VentilateF100Fragment are notified instead of a reload
                                    // happening here.
                                    if (itemType == 2) {
                                        MessageEvent messageEvent = new MessageEvent("true");
                                        messageEvent.setType("VentilateF100Fragment");
                                        EventBus.getDefault().post(messageEvent);
                                    } else {
                                        //查询数据库
                                        database();
                                    }
                                }
                            }, 400L);
                        }
                    } else {
                        // A non-200 reply offers a retry. The dialog shows the server message,
                        // which is also toasted while toastDialog exists.
                        LoseDialog loseDialog = new LoseDialog();
                        loseDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... integer) {
                                if (integer[0].equals("retry")) {
                                    if (ClickUtils.isFastClick()) {
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getFragmentManager(), "");
                                        // itemIndex here is the method parameter, which shadows
                                        // the field. Retry resends the failed level through the
                                        // chain, so the levels after it still go out.
                                        ventilate_xf1(itemIndex);
                                    }
                                    loseDialog.dismiss();
                                }
                            }
                        });
                        loseDialog.show(getFragmentManager(), bean.getMsg());
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            ToastUtils.showToast(bean.getMsg());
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
     * Sends a single level with the same body as ventilate_xf1. On success it marks the dialog as
     * issued, reapplies bean1 and posts the VentilateF100Fragment event when itemType is 2. Unlike
     * the chained sender, it reloads through database() after 400 ms in every success case.
     */
    private void ventilate_xf(int itemIndex) {
        RequestParams params = new RequestParams();
        List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> dataBeans = paraGet_ventGrade.get(itemIndex).getParaVentilateLevelDetailsList();
        params.params.put("paraVentilateLevelDetailsList", dataBeans);
        params.params.put("paraVentilateLevelMain", paraGet_ventGrade.get(itemIndex).getParaVentilateLevelMain());
        params.params.put("index", itemIndex + 1);
        params.params.put("serialNo", paraGet_ventGrade.get(itemIndex).getSerialNo());
        params.tag = "下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().put(params, VentilateBeanTb.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBeanTb>() {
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
            public void onNext(VentilateBeanTb bean) {
                if (bean != null) {
                    if ((bean.getCode() == 200)) {
                        if (toastDialog != null) {
                            toastDialog.setType(EnumContent.issue.getName());
                        }
                        ventilateF100Adapter.type(false);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                ventilateF100Adapter.type(variable.isRight());
                                //查询数据库
                                database();
                            }
                        }, 400L);

                        // Applied at once, ahead of the delayed reload.
                        ventilateF100Adapter.setHelp(bean1);
                        if (itemType == 2) {
                            MessageEvent messageEvent = new MessageEvent("true");
                            messageEvent.setType("VentilateF100Fragment");
                            EventBus.getDefault().post(messageEvent);
                        }
                    } else {
                        LoseDialog loseDialog = new LoseDialog();
                        loseDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... integer) {
                                if (integer[0].equals("retry")) {
                                    if (ClickUtils.isFastClick()) {
                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getFragmentManager(), "");
                                        // Retry resends this same level; itemIndex here is the
                                        // parameter, not the field.
                                        ventilate_xf(itemIndex);
                                    }
                                    loseDialog.dismiss();
                                }
                            }
                        });
                        loseDialog.show(getFragmentManager(), bean.getMsg());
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
     * Requests one pack of level data. packId is 0-based and sent 1-based, so row 4 asks for
     * packId=5. Success marks the dialog as synchronized and reloads through database() after 400
     * ms. A non-200 reply dismisses the dialog and toasts the server message.
     */
    private void syncPack(int packId) {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE.getCmdValue() + "?packId=" + (packId + 1);
        AppManager.getInstance().getRequest().get(params, TestMap.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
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
            public void onNext(TestMap bean) {
                if (bean != null) {
                    if ((bean.getCode() == 200)) {
                        if (toastDialog != null) {
                            toastDialog.setType(EnumContent.synchronization.getName());
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                //查询数据库
                                database();
                            }
                        }, 400L);
                    } else {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        // Concatenating with "" turns a null message into the text "null".
                        ToastUtils.showToast("" + bean.getMsg());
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

    /**
     * Syncs packs 1 to 30 one at a time; texts1 is the 0-based pack. Each success increments item
     * and requests pack item + 1 while item is 1 to 29. For example, after the third success item
     * is 3 and packId 4 is requested. When item reaches 30, the dialog is marked synchronized and
     * ventilate() reloads the levels, which also dismisses the dialog.
     */
    private void tbAll(int texts1) {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        params.url = "/envc/para/app/" + deviceCode + "/" + (EnvcCmdType.GET_VENT_GRADE.getCmdValue()) + "?packId=" + (texts1 + 1);
        AppManager.getInstance().getRequest().get(params, TestMap.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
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
            public void onNext(TestMap rootData) {
                if (rootData != null) {
                    if ((rootData.getCode() == 200)) {
                        item++;
                        // Shows the 1-based level number just synced, e.g. texts1 0 gives "通风级别1".
                        toastDialog.setIndext("通风级别" + (texts1 + 1));
                        // Only the value equal to item matches, so at most one next request is
                        // sent. The total of 30 packs is fixed here and is not taken from the
                        // level count.
                        for (int i = 1; i < 30; i++) {
                            if (item == i) {
                                tbAll(i);
                            }
                        }
                        if ((item == 30)) {
                            if (toastDialog != null) {
                                toastDialog.setType(EnumContent.synchronization.getName());
                            }
                            ventilate();
                        }
                    } else {
                        // A failure ends the run. item still holds the number of packs synced
                        // before it.
                        if (item < 30) {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(rootData.getMsg());
                        }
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

}
