/*
 * Shows a device's ventilation levels in a swipeable list and lets the user sync them from the
 * device or send chosen levels back to it. Loading runs as a chain: database() fetches transfer
 * and relay info, then ventilate() fetches the level list, and then blast() merges per-level air
 * volumes and get_WindowOpening() adds window openings, all feeding VentilateF100Adapter. Sending
 * uses ventilate_xf for one level or ventilate_xf1, which walks listDialogAll one request at a
 * time using xfItem. Syncing walks 30 packs through syncPackages, using the item counter. An
 * EventBus subscription, registered in initView and released in onDestroy, lets a VentilateAlter
 * event hand in level numbers to send.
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

/**
 * Network results reach the fields below through main-thread callbacks (every request uses
 * observeOn with the main thread). The send and sync chains keep their progress in fields (xfItem,
 * item) so that each callback knows which request to issue next.
 */
public class VentilateF100Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read from the fragment arguments in initView. deviceCode is part of every request URL, and a
     * missing key reads as 0.
     */
    private int deviceCode;
    /**
     * deviceType and version are only passed on, unchanged, when the alter page is opened.
     */
    private int deviceType;
    private float version;
    /**
     * Result of database(). It stays null until database() succeeds, and set() hands it to the
     * adapter through setAssist.
     */
    VentilateBean2 ventilateBean2;
    /**
     * The latest level response with code 200. blast() reads its grade list when its own result
     * arrives, so ventilate() assigns this before starting blast().
     */
    HigherBean higherBean;
    /**
     * The level list shown by the adapter. ventilate_xf and ventilate_xf1 index it by zero-based
     * level position, and blast() writes air volumes into its main entries.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2;
    /**
     * Air-volume strings from blast(), in level order.
     */
    String[] blasts;
    /**
     * The row last armed for a single send by the adapter's position-0 callback. The position-6
     * callback sends it when variable.isaBooleanXf() is true.
     */
    int itemIndex;
    VentilateF100Adapter ventilateF100Adapter;
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem;
    /**
     * Zero-based level positions queued for sending, filled from a VentilateAlter event or the
     * CheckDialog. ventilate_xf1 sends them in list order.
     */
    List<Integer> listDialogAll;
    /**
     * Index into listDialogAll of the level whose send is in flight. It is reset to 0 before each
     * new batch and advanced on each success.
     */
    int xfItem = 0;
    /**
     * Number of packs synced so far by syncPackages. It must be 0 before syncPackages(0) starts a
     * run, otherwise the chain's positions shift.
     */
    int item;
    /**
     * Help data from HelpFragment, kept so that set() and ventilate_xf can apply it to the adapter
     * again.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean1;

    /**
     * Handles VentilateAlter events whose message lists 1-based level numbers separated by commas,
     * turning them into zero-based positions. For example, "2,5" becomes [1, 4] and starts
     * ventilate_xf1(1), while "3" becomes [2] and sends ventilate_xf(2) alone. It runs on the
     * posting thread and needs paraGet_paraVentGrade2 to be loaded already. A non-numeric entry
     * makes Integer.valueOf throw NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void XXX(MessageEvent event) {
        if (event.getType().equals("VentilateAlter") && !TextUtils.isEmpty(event.getMessage())) {
            String strs = event.getMessage();
            // Restart the batch position so that ventilate_xf1 counts from the first queued level.
            xfItem = 0;
            listDialogAll = new ArrayList<>();
            if (strs.contains(",")) {
                String[] s = strs.split(",");
                for (String value : s)
                    listDialogAll.add(Integer.valueOf(value) - 1);

                ventilate_xf1(listDialogAll.get(0));

            } else {
                listDialogAll.add(Integer.valueOf(strs) - 1);
                ventilate_xf(listDialogAll.get(0));
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ventilate_f100;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");
        // The help panel is a child fragment placed in frameLayout123. Its callbacks either start
        // a full sync or pass help data to the list.
        HelpFragment fragment = new HelpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("deviceCode", deviceCode);
        bundle.putString("houseName", houseName1.getText().toString());
        fragment.setOnClickListenerPosition12(new HelpFragment.OnClickListenerPosition12() {
            @Override
            public void onItemClick1(boolean is) {
                // Same full 30-pack sync as the imgTb button, but without the variable.isRight()
                // check. item is reset so that the chain starts at pack 1.
                item = 0;
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "1");
                syncPackages(item);
            }

            @Override
            public void onItemClick(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
                // Kept in bean1 because set() and ventilate_xf apply it again after the adapter
                // data changes.
                bean1 = bean;
                ventilateF100Adapter.setHelp(bean);
            }
        });
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after the host's state has been
        // saved, at the cost of the panel not being restored from that state.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout123, fragment).commitAllowingStateLoss();
        tvTime.setText("通风级别");
        getView().findViewById(R.id.img_date).setVisibility(View.GONE);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        // Created empty; data arrives later through set().
        ventilateF100Adapter = new VentilateF100Adapter();
        ventilateF100Adapter.setFragment(getChildFragmentManager());
        swipeRecyclerView.setAdapter(ventilateF100Adapter);
    }

    @Override
    protected void initData() {
        imgAlter.setOnClickListener(this);

        // Any position other than 6 just reloads the level list through ventilate(). For position
        // 6, itemType picks the route. A value of 2, set by imgAlter, opens the alter page with
        // type, deviceType and version. Otherwise, when variable.isRight() holds, a row armed by
        // the adapter (isaBooleanXf true) is sent alone; if no row is armed, a CheckDialog asks
        // which levels to send.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    ventilate();
                } else {
                    if (itemType == 2) {
                        Bundle bundle = new Bundle();
                        BaseApplication.setTypeName("通风级别");
                        bundle.putString("type", "ventilate");
                        bundle.putInt("deviceType", deviceType);
                        bundle.putFloat("version", version);
                        toFragmentPage(VeinRouter.VENTILATESLTER.setBundle(bundle));
                    } else {
                        if (variable.isRight()) {
                            if (variable.isaBooleanXf()) {
                                toastDialog = new ToastDialog();
                                toastDialog.show(getFragmentManager(), "");
                                // itemIndex was stored by the adapter's position-0 callback in
                                // set().
                                ventilate_xf(itemIndex);
                            } else {
                                CheckDialog checkDialog = new CheckDialog();
                                checkDialog.setOnOtherListenerList(new OnOtherListenerList() {
                                    @Override
                                    public void onOther(List<Integer> list) {
                                        super.onOther(list);
                                        // Positions from CheckDialog are used as given, without
                                        // the 1-based shift that XXX applies. They are copied into
                                        // a new list, so the batch no longer depends on the
                                        // dialog's list.
                                        listDialogAll = new ArrayList<>();
                                        listDialogAll.addAll(list);
                                        xfItem = 0;
                                        // An empty selection sends nothing and shows no dialog.
                                        // More than one level goes through the chained
                                        // ventilate_xf1, and a single level through ventilate_xf.
                                        if (listDialogAll.size() != 0) {
                                            toastDialog = new ToastDialog();
                                            toastDialog.show(getFragmentManager(), "1");
                                            if (listDialogAll.size() > 1)
                                                ventilate_xf1(listDialogAll.get(0));
                                            else
                                                ventilate_xf(listDialogAll.get(0));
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
            public void onItemClick(int position, int position2) {

            }
        });
        getView().findViewById(R.id.imgTb).setOnClickListener(this);
        // The loading dialog shown here is dismissed by ventilate() or by the failure paths of
        // database().
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        database();
    }

    /**
     * First step of loading. On code 200 the result is stored in ventilateBean2 and loading
     * continues with ventilate(), which dismisses the dialog. A non-200 code only dismisses the
     * dialog with no message, while an error or a null body also shows 加载失败.
     */
    private void database() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "组合接口";
        requestParams.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest()
                .get(requestParams, VentilateBean2.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBean2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("加载失败");
                    }

                    @Override
                    public void onNext(VentilateBean2 ventilateBean) {
                        if (ventilateBean != null) {
                            if (ventilateBean.getCode() == 200) {
                                ventilateBean2 = ventilateBean;
                                ventilate();
                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                            }
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("加载失败");
                        }
                    }
                });
    }

    /**
     * 风窗开度
     */
    private void get_WindowOpening() {
        // Fetches computed window openings using the GET_WINDOW_OPENING command value and hands a
        // non-empty list to the adapter. Failures are only logged, leave the adapter as it was and
        // do not touch the dialog.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "风窗计算开度获取协议";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_WINDOW_OPENING.getCmdValue();
        AppManager.getInstance().getRequest()
                .get(requestParams, ParaGetWindowOpeningBean.class).compose(bindToLifecycle())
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
                    public void onNext(ParaGetWindowOpeningBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // getData() and the nested getters are used without null checks,
                                // so a 200 response must carry this whole structure.
                                List<ParaGetWindowOpeningBean.Data.ParaGetWindowOpening.ParaWindowOpeningList> list = bean.getData().getParaGet_WindowOpening().getParaWindowOpeningList();
                                if (list.size() != 0)
                                    ventilateF100Adapter.setOpeningList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches per-level air volumes with command 14, as a comma-separated ventilationGrade string
     * nested under ParaGet_VentilationGrade. Each piece is written into the matching level's main
     * entry.
     */
    private void blast() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取每个通风级别的风量";
        requestParams.url = "/envc/para/app/" + deviceCode + "/14";

        AppManager.getInstance().getRequest().get(requestParams, TestMap.class)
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
                            // A missing layer of the nested map becomes null instead of failing,
                            // which leaves blasts null and writes nothing.
                            Map<String, Object> map1 = (Map<String, Object>) testMap.getData();
                            Map<String, Object> map = map1 == null ? null : (Map<String, Object>) map1.get("ParaGet_VentilationGrade");
                            String value = map == null ? null : (String) map.get("ventilationGrade");
                            blasts = value == null ? null : value.split(",");
                            // Taken from the same higherBean response that set() passed to the
                            // adapter, so the writes below show up after notifyDataSetChanged.
                            paraGet_paraVentGrade2 = higherBean.getData().getParaGet_ParaVentGrade2();
                            if (blasts != null && blasts.length > 0) {
                                // Values are applied only when the counts match. "10,20,30" with
                                // three levels gives levels 0, 1 and 2 the values "10", "20" and
                                // "30". With two or four levels nothing is written, but the list
                                // is still refreshed.
                                if (blasts.length == paraGet_paraVentGrade2.size())
                                    for (int i = 0; i < paraGet_paraVentGrade2.size(); i++) {
                                        paraGet_paraVentGrade2.get(i).getParaVentilateLevelMain().setBlast(blasts[i]);
                                    }
                            }
                            ventilateF100Adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fetches the level list with command 79. On code 200, an empty or missing list shows the
     * empty-state view with a hint to sync relay and analog data first; otherwise blast(), set()
     * and get_WindowOpening() fill the list. The loading dialog is dismissed for every non-null
     * response, and a null body or an error also shows 加载失败.
     */
    private void ventilate() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别数据库";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/79";
        AppManager.getInstance().getRequest()
                .get(requestParams, HigherBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HigherBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("加载失败");
                    }

                    @Override
                    public void onNext(HigherBean higherBean1) {
                        if (higherBean1 != null) {
                            if (higherBean1.getCode() == 200) {
                                higherBean = higherBean1;
                                // Missing or empty level data swaps the list for the empty-state
                                // view rather than showing an empty list.
                                if (higherBean.getData().getParaGet_ParaVentGrade2() == null || higherBean.getData().getParaGet_ParaVentGrade2().size() == 0) {
                                    TextView textView = getView().findViewById(R.id.setTingTv);
                                    textView.setText("暂无数据，建议您先同步继电器与模拟量信息后\n再同步通风级别信息。");
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.GONE);
                                } else {
                                    // blast() starts before set(), but its result arrives in a
                                    // later main-thread callback, after set() has given the
                                    // adapter its data.
                                    blast();
                                    set(higherBean1);
                                    get_WindowOpening();
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.VISIBLE);
                                }

                            }
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("加载失败");
                        }
                    }
                });
    }

    /**
     * 设置通风级别列表
     */
    public void set(HigherBean higherBean1) {
        // A null list leaves the adapter untouched. Otherwise the adapter receives the list, the
        // row callbacks, ventilateBean2, the current variable.isRight() flag and bean1.
        if (higherBean1.getData().getParaGet_ParaVentGrade2() != null) {
            paraGet_paraVentGrade2 = higherBean1.getData().getParaGet_ParaVentGrade2();
            ventilateF100Adapter.setDataList(paraGet_paraVentGrade2);
            ventilateF100Adapter.setOnClickListenerPositionList(new OnClickListenerPositionList() {
                @Override
                public void onItemClick(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> vgList, int item, int position) {
                    // Position 0 arms a single-level send. When variable.isRight() holds, it
                    // records the row in itemIndex, sets itemType to 1 and sets the isaBooleanXf
                    // flag before getCode(); the position-6 callback in initData reads these
                    // values to send the row. Position 1 syncs only that row's pack through
                    // tbItem.
                    switch (position) {
                        case 0:
                            listItem = vgList;
                            if (variable.isRight()) {
                                itemIndex = item;
                                itemType = 1;
                                variable.setaBooleanXf(true);
                                getCode();
                            }
                            break;
                        case 1:

                            toastDialog = new ToastDialog();
                            toastDialog.show(getFragmentManager(), "");
                            tbItem(item);
                            break;
                    }
                }

                @Override
                public void onItemClick1(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list, int item, int position) {

                }
            });
            ventilateF100Adapter.setAssist(ventilateBean2);
            ventilateF100Adapter.type(variable.isRight());
            ventilateF100Adapter.setHelp(bean1);
        }
    }

    @Override
    public void onClick(View v) {
        // imgAlter sets itemType to 2 before getCode(), so the position-6 callback opens the alter
        // page instead of sending. imgTb starts the 30-pack sync only when variable.isRight()
        // holds.
        switch (v.getId()) {
            case R.id.imgAlter:
                itemType = 2;
                getCode();
                break;
            case R.id.imgTb:
                if (variable.isRight()) {
                    item = 0;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "1");
                    syncPackages(item);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3000:
                String strs = "";
                for (int i = 0; i < listDialogAll.size(); i++) {
                    if (TextUtils.isEmpty(strs)) {
                        strs = strs + listDialogAll.get(0);
                    } else {
                        strs = strs + "," + listDialogAll.get(i);
                    }
                }
                break;
        }
    }

    /**
     * Sends one level with a PUT using command 78: its details, its main entry, its 1-based index
     * and its serial number, so position 2 goes out as index 3. On success the dialog switches to
     * the issued state, bean1 is applied again, and when itemType is 2 a VentilateF100Fragment
     * event with message "true" is posted. A non-200 code opens a LoseDialog whose retry resends
     * the same position.
     */
    private void ventilate_xf(int item) {
        RequestParams requestParams = new RequestParams();

        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean>
                list = paraGet_paraVentGrade2.get(item).getParaVentilateLevelDetailsList();

        requestParams.params.put("paraVentilateLevelDetailsList", list);
        requestParams.params.put("paraVentilateLevelMain", paraGet_paraVentGrade2.get(item).getParaVentilateLevelMain());
        requestParams.params.put("index", item + 1);
        requestParams.params.put("serialNo", paraGet_paraVentGrade2.get(item).getSerialNo());

        requestParams.tag = "下发";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=78";
        AppManager.getInstance().getRequest()
                .put(requestParams, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(VentilateBeanTb result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                // The adapter's type flag drops to false and returns to
                                // variable.isRight() after 400 ms. The Handler binds to the main
                                // looper, because observeOn delivers this callback there.
                                ventilateF100Adapter.type(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ventilateF100Adapter.type(variable.isRight());
                                    }
                                }, 400);
                                ventilateF100Adapter.setHelp(bean1);
                                if (itemType == 2) {
                                    MessageEvent event = new MessageEvent("true");
                                    event.setType("VentilateF100Fragment");
                                    EventBus.getDefault().post(event);
                                }
                            } else {
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... strings) {
                                        if (strings[0].equals("retry")) {
                                            // The resend happens only when
                                            // ClickUtils.isFastClick() returns true; the
                                            // LoseDialog is dismissed either way.
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                ventilate_xf(item);
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(), result.getMsg());
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                            }
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Same request as ventilate_xf, but each success starts the next queued level, so the levels
     * in listDialogAll go out strictly one after another. Before the first call with
     * listDialogAll.get(0), xfItem must be 0 and listDialogAll must be filled.
     */
    private void ventilate_xf1(int item) {
        RequestParams requestParams = new RequestParams();

        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list = paraGet_paraVentGrade2.get(item).getParaVentilateLevelDetailsList();

        requestParams.params.put("paraVentilateLevelDetailsList", list);
        requestParams.params.put("paraVentilateLevelMain", paraGet_paraVentGrade2.get(item).getParaVentilateLevelMain());
        requestParams.params.put("index", item + 1);
        requestParams.params.put("serialNo", paraGet_paraVentGrade2.get(item).getSerialNo());

        requestParams.tag = "下发";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=78";
        AppManager.getInstance().getRequest()
                .put(requestParams, VentilateBeanTb.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBeanTb>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(VentilateBeanTb result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // Move to the next queued position. The loop then sends
                                // listDialogAll.get(xfItem) while that index is still inside the
                                // list, so for [1, 4] the first success sends position 4.
                                xfItem++;
                                for (int i = 0; i < listDialogAll.size(); i++) {
                                    if (xfItem == i)
                                        ventilate_xf1(listDialogAll.get(i));
                                }
                                // The finishing step is scheduled when xfItem passes the last
                                // position, in the callback for the last selected level's success.
                                // With [1, 4] that is the second success. Once xfItem passes the
                                // end, no further level is sent.
                                if (xfItem == listDialogAll.size()) {
                                    toastDialog.setType(EnumContent.issue.getName());
                                    // After 400 ms this either posts the VentilateF100Fragment
                                    // event (itemType 2) or reloads everything through database(),
                                    // whose ventilate() step dismisses the dialog.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (itemType == 2) {
                                                MessageEvent event = new MessageEvent("true");
                                                event.setType("VentilateF100Fragment");
                                                EventBus.getDefault().post(event);
                                            } else {
                                                database();
                                            }
                                        }
                                    }, 400);
                                }
                            } else {
                                // A failed level stops the chain. Retry resends that same position
                                // without touching xfItem, so a later success continues with the
                                // next queued level.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... strings) {
                                        if (strings[0].equals("retry")) {
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                ventilate_xf1(item);
                                            }
                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(), result.getMsg());
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                            }
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Syncs a single level's pack from the device, with packId being the zero-based row plus one.
     * On code 200 it marks the dialog as synced and reloads through database(); a non-200 code
     * dismisses the dialog and shows the server's message.
     */
    private void tbItem(int i) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "同步";
        requestParams.url = "/envc/para/app/" + deviceCode + "/79?packId=" + (i + 1);

        AppManager.getInstance().getRequest().get(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
                                toastDialog.setType(EnumContent.synchronization.getName());
                                database();
                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                ToastUtils.showToast(testMap.getMsg());
                            }
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

    /**
     * Syncs the packs one request at a time, keeping progress in item. syncPackages(0) asks for
     * packId 1, and its success raises item to 1 and starts syncPackages(1) for packId 2, and so
     * on. The success of packId 30 makes item 30, which marks the dialog as synced and reloads
     * through database(). After each success the dialog gets 通风级别 plus that pack number, e.g.
     * 通风级别1 after pack 1.
     */
    private void syncPackages(int i) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "同步";
        requestParams.url = "/envc/para/app/" + deviceCode + "/79?packId=" + (i + 1);
        AppManager.getInstance().getRequest().get(requestParams, TestMap.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(TestMap testMap) {
                        if (testMap != null) {
                            if (testMap.getCode() == 200) {
                                item++;
                                toastDialog.setIndext("通风级别" + (i + 1));
                                // This starts pack item + 1 whenever item is between 1 and 29.
                                // There is no retry, so a failed pack ends the run.
                                for (int j = 1; j < 30; j++) {
                                    if (item == j)
                                        syncPackages(j);
                                }
                                if (item == 30) {
                                    if (toastDialog != null)
                                        toastDialog.setType(EnumContent.synchronization.getName());
                                    database();
                                }
                            } else {
                                // A non-200 code dismisses the dialog, shows the server's message
                                // and leaves the remaining packs unsent.
                                if (item < 30) {
                                    if (toastDialog != null)
                                        toastDialog.dismiss();
                                    ToastUtils.showToast(testMap.getMsg());
                                }
                            }
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops VentilateAlter deliveries to the destroyed fragment, so the bus no longer holds a
        // reference to it.
        EventBus.getDefault().unregister(this);
    }


}
