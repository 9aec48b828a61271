/*
 * Shows and edits the ventilation grades of one fan device, chosen by the deviceCode argument, in
 * a swipe list driven by VentilateD1Adapter. Each load is a chain of Rx requests whose replies are
 * handled on the main thread. database() fetches combined relay info, then ventilate() fetches the
 * grade list and starts blast() for per-grade air volumes and assist_data() for fan group ids.
 * Grades go to the device through ventilate_xf for one grade or a self-advancing ventilate_xf1
 * chain over listDialogAll, while syncPack and tbAll pull packs from the device and then reload.
 * Fields such as toastDialog, itemType, xfItem and item carry state from a click to its request
 * and reply callbacks.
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
import com.garvemex.app.global.bean.NumberBean;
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

/**
 * Acts as the click listener for the header buttons and, while registered with EventBus, receives
 * resend requests in XXX.
 */
public class VentilateD1Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Renders paraGet_ventGrade. Its type(boolean) flag is switched off and on again around issue
     * results, and it receives fan groups, assist data and help data once a grade list arrives.
     */
    VentilateD1Adapter ventilateF100Adapter;
    /**
     * Latest successful grade reply from ventilate(). blast() reads its list, so blast() must only
     * run after this is assigned, as ventilate() does.
     */
    VentilateBean higherBean;//状态
    /**
     * Handed to the adapter through setHelp each time set() runs.
     */
    HelpBean.Data.ParaGetParaVentGrade2Help bean;
    /**
     * Read from the fragment arguments in initView and forwarded in the bundle when the grade
     * editor page is opened.
     */
    private int deviceType;
    private float version;
    /**
     * Counts successful replies in the current multi-grade issue chain. It is reset to 0 before
     * each chain and compared with listDialogAll.size() to detect the end.
     */
    int xfItem = 0;

    //终端设备code
    private int deviceCode;
    /**
     * Air volumes split from the comma string that blast() receives. It is null when the reply
     * lacks the map, the key or the value.
     */
    String[] blastValues;//风量集合

    //2.展示
    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so XXX can receive events for the
        // fragment's lifetime between those two calls.
        EventBus.getDefault().register(this);
        // The fragment must be created with arguments. A missing key reads as 0, because that is
        // the Bundle default for getInt and getFloat.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);

        //创建设置RecyclerView
        LinearLayoutManager mlayoutmanager = new LinearLayoutManager(getContext());
        mlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);//纵向列表
        swipeRecyclerView.setLayoutManager(mlayoutmanager);

        //创建设置adapter
        ventilateF100Adapter = new VentilateD1Adapter();
        //设置FragmentManager
        ventilateF100Adapter.setFragment(getChildFragmentManager());
        swipeRecyclerView.setAdapter(ventilateF100Adapter);

    }

    //    3.业务数据
    @Override
    protected void initData() {
        imgAlter.setOnClickListener(this);
        stType = EnvcCmdType.GET_D_FAN_VENT_GRADE.getCmdValue();
        // Position callbacks from the base class. Position 6 performs the action that itemType and
        // the variable flags selected earlier; any other position reloads the grade list.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // default is written before case 6, but Java still routes 6 to its own case, so
                // only the other positions fall into ventilate().
                switch (position) {
                    //更新
                    default:
                        ventilate();
                        break;
                    //通风级别
                    case 6:
                        // itemType 2 comes from the imgAlter click. Instead of issuing anything,
                        // this opens the grade editor page.
                        if (itemType == 2) {
                            Bundle mBundle = new Bundle();
                            // Sets the shared title first. The page then receives type "ventilate"
                            // together with this device's deviceType and version.
                            BaseApplication.setTypeName("通风级别");
                            mBundle.putString("type", "ventilate");
                            mBundle.putInt("deviceType", deviceType);
                            mBundle.putFloat("version", version);

                            // Returning here skips the issue logic below for editor navigation.
                            toFragmentPage(VeinRouter.VENTILATESLTER.setBundle(mBundle));
                            return;
                        }

                        // Nothing is issued unless variable.isRight() is true; otherwise the click
                        // is ignored.
                        if (variable.isRight()) {

                            //单个下发
                            if (variable.isaBooleanXf()) {
                                // A new loading dialog is opened for each send. The reply
                                // callbacks switch or close whichever dialog the field holds at
                                // that moment.
                                toastDialog = new ToastDialog();
                                toastDialog.show(getFragmentManager(), "");

                                ventilate_xf(itemIndex);
                            } else {
                                CheckDialog dialog = new CheckDialog();
                                dialog.setOnOtherListenerList(new OnOtherListenerList() {
                                    @Override
                                    public void onOther(List<Integer> list) {
                                        super.onOther(list);
                                        // A new list replaces listDialogAll, the list the
                                        // ventilate_xf1 chain walks by position.
                                        listDialogAll = new ArrayList<>();
                                        listDialogAll.addAll(list);
                                        if (listDialogAll.size() != 0) {
                                            toastDialog = new ToastDialog();
                                            toastDialog.show(getFragmentManager(), "1");
                                            // Must be zeroed before the chain starts, because
                                            // ventilate_xf1 picks its next entry by comparing
                                            // positions with this count.
                                            xfItem = 0;
                                            if (listDialogAll.size() > 1)
                                                ventilate_xf1(listDialogAll.get(0));
                                            else
                                                ventilate_xf(listDialogAll.get(0));
                                        }
                                    }
                                });
                                dialog.show(getFragmentManager(), "");
                            }
                        }
                        break;

                }
            }

            @Override
            public void onItemClick(int position, int index) {
            }

        });
        getView().findViewById(R.id.imgReset).setOnClickListener(this);
        getView().findViewById(R.id.imgTb).setOnClickListener(this);
        getView().findViewById(R.id.reset).setOnClickListener(this);

        // The loading dialog is shown before the first request; assist_data(), or a failed or empty
        // reply on the way there, dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        database();
    }

    /**
     * Resend request from another screen. The message holds 1-based grade numbers, comma-separated
     * when there are several, which become 0-based positions. For example, "2,5" becomes [1,4] and
     * starts ventilate_xf1(1); "3" becomes [2] and calls ventilate_xf(2). With POSTING mode, this
     * runs on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void XXX(MessageEvent messageEvent) {
//        重发
        if (messageEvent.getType().equals("VentilateAlter")) {
            if (!TextUtils.isEmpty(messageEvent.getMessage())) {
                String string = messageEvent.getMessage();
                xfItem = 0;
                listDialogAll = new ArrayList<>();
                if (string.contains(",")) {
                    for (String split : string.split(",")) {
                        // Integer.valueOf throws NumberFormatException on any piece that is not a
                        // plain integer, so the message may hold only digits and commas.
                        listDialogAll.add(Integer.valueOf(split) - 1);
                    }
                    ventilate_xf1(listDialogAll.get(0));
                } else {
                    listDialogAll.add(Integer.valueOf(string) - 1);

                    ventilate_xf(listDialogAll.get(0));
                }

            }

        }
    }


    //模型
    VentilateBean2 ventilateBean2;

    /**
     * First step of every load. It fetches combined trans-and-relay info for the device and
     * continues to ventilate() only on code 200. A non-200 reply closes the loading dialog without
     * a toast; a null reply or an error also shows the load-failure toast.
     */
    private void database() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "组合接口";
        requestParams.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(requestParams, VentilateBean2.class)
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
                    public void onNext(VentilateBean2 ventilateBean2) {
                        if (ventilateBean2 != null) {
                            if (ventilateBean2.getCode() == 200) {
                                // Stored before ventilate() is called, so set(), reached from that
                                // reply, passes the fresh assist data to the adapter.
                                VentilateD1Fragment.this.ventilateBean2 = ventilateBean2;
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
     * Fetches the per-grade air volume string from the device's parameter 14 endpoint and copies
     * it onto the grade rows by position. Errors are only logged, and the rows keep whatever
     * volumes they already had.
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
                            // The reply data is an untyped map. A missing map, entry or value at
                            // any level leaves blastValues null, so no volumes are written.
                            Map<String, Object> map = (Map<String, Object>) testMap.getData();
                            Map<String, String> paraGetVentilationGrade = map == null ? null : (Map<String, String>) map.get("ParaGet_VentilationGrade");
                            String blasts = paraGetVentilationGrade == null ? null : paraGetVentilationGrade.get("ventilationGrade");
                            blastValues = blasts == null ? null : blasts.split(",");

//                            先拿长度相同的再拿 同一个位置
                            paraGet_ventGrade = higherBean.getData().getParaGet_D_Fan_VentGrade();
                            // Values are matched by index only when the counts agree. With
                            // "40,60,80" and three grades, grade 0 gets "40", grade 1 gets "60"
                            // and grade 2 gets "80". With two values for three grades, none is
                            // set, so no grade gets a shifted volume.
                            if (blastValues != null && blastValues.length > 0 && blastValues.length == paraGet_ventGrade.size()) {
                                for (int i = 0; i < paraGet_ventGrade.size(); i++) {
                                    paraGet_ventGrade.get(i).getParaVentilateLevelMain().setBlast(blastValues[i]);
                                }
                            }
                            // The list is redrawn on every 200 reply, even when no volumes were
                            // applied.
                            ventilateF100Adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, EventBus would keep delivering to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the grade list stored for the device. It is reached from database(), from the end of
     * tbAll and from the reload click positions.
     */
    private void ventilate() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "通风级别数据库";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_D_FAN_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, VentilateBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VentilateBean>() {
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
                    public void onNext(VentilateBean higherBean2) {
                        // Only a 200 reply replaces higherBean; any other reply leaves the
                        // previous data shown.
                        if (higherBean2 != null && higherBean2.getCode() == 200) {
                            higherBean = higherBean2;
                            // For a non-empty list, blast() and assist_data() are started before
                            // set() runs. Their replies are posted to the main thread, which is
                            // busy with this onNext, so they arrive after set() has given the
                            // adapter its list.
                            if (higherBean.getData().getParaGet_D_Fan_VentGrade() != null && higherBean.getData().getParaGet_D_Fan_VentGrade().size() != 0) {
                                //获取通风集合
                                blast();
                                assist_data();

                                set(higherBean);
                                // Switches from the empty-state layout back to the list, since an
                                // earlier empty reply may have hidden it.
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.VISIBLE);
                            } else {
                                // An empty or null grade list shows the empty state, which advises
                                // syncing relay and analog information first.
                                TextView setTingTv = (TextView) getView().findViewById(R.id.setTingTv);
                                setTingTv.setText("暂无数据，建议您先同步继电器与模拟量信息后\n再同步通风级别信息。");
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.GONE);
                                if (toastDialog != null)
                                    toastDialog.dismiss();

                            }

                        } else {
                            // A non-200 reply closes the dialog without a toast; only a null reply
                            // reports the load failure.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            if (higherBean2 == null)
                                ToastUtils.showToast("加载失败");
                        }


                    }
                });
    }

    /**
     * Fetches the fan parameters and gives the adapter the group ids of the entries whose flag is
     * set. A reply, with or without code 200, closes the loading dialog.
     */
    private void assist_data() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "数据库";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_D_FAN_PARA.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, NumberBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NumberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(NumberBean higherBean) {
//                        组号GroupId
                        if (higherBean != null && higherBean.getCode() == 200) {
                            if (higherBean.getData().getParaGet_D_FanPara() != null) {
                                List<NumberBean.Data.ParaGetDFanPara.ParaDFanParaList> paraDFanParaList = higherBean.getData().getParaGet_D_FanPara().getParaDFanParaList();
                                // Group ids are strings, so sorted() orders them as text. Flagged
                                // ids "2","1","2","10" become "2","1","10" after distinct() and
                                // "1","10","2" after sorting.
                                List<String> collect = paraDFanParaList.stream().filter(paraDFanParaList1 -> paraDFanParaList1.isFlag()).map(paraDFanParaList1 -> paraDFanParaList1.getGroupId()).distinct().sorted().collect(Collectors.toList());
                                ventilateF100Adapter.setFan(collect);
                            }
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Grades shown by the adapter. Positions in this list are the indices the issue methods use,
     * sent 1-based as index.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_ventGrade;//大集合
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem;
    /**
     * Row of the last per-row upload tap. The single-send branch at position 6 sends this row.
     */
    int itemIndex;

    /**
     * Binds a grade reply to the adapter: the list, the row action listener, the assist and help
     * data and the permission flag. It then keeps in collect the grades whose main entry has
     * mainFlag set.
     */
    public void set(VentilateBean higherBean) {
        if (higherBean.getData().getParaGet_D_Fan_VentGrade() != null) {
            paraGet_ventGrade = higherBean.getData().getParaGet_D_Fan_VentGrade();
            tvTime.setText("通风级别");
            ventilateF100Adapter.setDataList(paraGet_ventGrade);
            ventilateF100Adapter.setOnClickListenerPositionList(new OnClickListenerPositionList() {
                @Override
                public void onItemClick1(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem2, int itemIndex2, int type) {
                    //                    上传
                    if (type == 0) {
                        listItem = listItem2;
                        itemIndex = itemIndex2;
                        if (variable.isRight()) {
                            itemType = 1;
                            xfItem = 0;
                            variable.setaBooleanXf(true);
                            getCode();
                        }
                    }
                    //同步
                    else if (type == 1) {
                        // Type 1 opens a loading dialog for the row sync. syncPack's reply either
                        // closes it or switches it to the synchronized state.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");

                        syncPack(itemIndex2);
//                                    同步设备
                    }
                }

                @Override
                public void onItemClick(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem, int itemIndex, int type) {

                }
            });
            ventilateF100Adapter.setAssist(ventilateBean2);
            ventilateF100Adapter.setHelp(bean);
            // The adapter gets the permission flag here. The issue callbacks later switch it to
            // false and back to variable.isRight().
            ventilateF100Adapter.type(variable.isRight());
            collect = paraGet_ventGrade.stream().filter(mainBean -> mainBean.getParaVentilateLevelMain().isMainFlag()).collect(Collectors.toList());

        }
    }

    /**
     * Filled by set() with the grades whose main entry has mainFlag set.
     */
    List<VentilateBean.DataBean.ParaGetVentGradeBean> collect;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ventilate_f80e;
    }

    //全部上传
    List<Integer> listDialogAll;

    //通风级别进行state 同步
    int item = 0;

    /**
     * imgAlter sets itemType 2 before getCode(), which makes position 6 open the editor page.
     * imgTb syncs every grade pack, starting from pack 1, with the item counter reset.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAlter:
                //通风级别修改
                if (variable.isRight()) {
                    itemType = 2;
                    getCode();
                }
                break;
            case R.id.imgTb:
                //同步全部
                if (variable.isRight()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "1");
                    item = 0;
                    tbAll(0);
                }
                break;
        }
    }

    /**
     * Sends grade i and, on success, advances through listDialogAll one request at a time. xfItem
     * counts successes, and the loop sends the entry whose position equals the new count. For
     * [0,2,5], the reply for 0 sets xfItem to 1 and sends 2; then 2 sends 5; then xfItem 3 equals
     * the size and the chain finishes.
     */
    private void ventilate_xf1(int i) {

        RequestParams requestParams = new RequestParams();
        List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList = paraGet_ventGrade.get(i).getParaVentilateLevelDetailsList();
        // The body carries the grade's detail list, its main entry, its 1-based index and its
        // serial number, sent with the SET_D_FAN_VENT_GRADE command.
        requestParams.params.put("paraVentilateLevelDetailsList", paraVentilateLevelDetailsList);
        requestParams.params.put("paraVentilateLevelMain", paraGet_ventGrade.get(i).getParaVentilateLevelMain());
        requestParams.params.put("index", i + 1);
        requestParams.params.put("serialNo", paraGet_ventGrade.get(i).getSerialNo());
        requestParams.tag = "下发";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_D_FAN_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, VentilateBeanTb.class)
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
                    public void onNext(VentilateBeanTb ventilateBeanTb) {
                        if (ventilateBeanTb != null) {
                            if (ventilateBeanTb.getCode() == 200) {
                                xfItem++;
                                int p = 1;
                                // At most one p can equal xfItem, so each reply starts at most one
                                // further request. None matches once xfItem reaches the list size.
                                for (; p < listDialogAll.size(); p++) {
                                    if (xfItem == p) {
                                        ventilate_xf1(listDialogAll.get(p));
                                    }
                                }
                                // The completion check compares xfItem with listDialogAll.size().
                                // At that point the toast switches to the issued state, and the
                                // adapter is locked for 400 ms before being re-enabled.
                                if (xfItem == listDialogAll.size()) {
                                    toastDialog.setType(EnumContent.issue.getName());
                                    ventilateF100Adapter.type(false);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //延迟方法
                                            ventilateF100Adapter.type(variable.isRight());
                                            // In this chain, the itemType 2 event is posted only
                                            // after the delay. ventilate_xf posts it at once.
                                            if (itemType == 2) {
                                                MessageEvent messageEvent = new MessageEvent("true");
                                                messageEvent.setType("VentilateF100Fragment");
                                                EventBus.getDefault().post(messageEvent);
                                            }
                                        }
                                    }, 400);
                                }
                            } else {
                                // On a non-200 reply, a LoseDialog shows the server message and
                                // the chain stops. Retry resends grade i only when
                                // ClickUtils.isFastClick() returns true. Because xfItem is kept, a
                                // successful retry resumes the chain where it stopped.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... name) {
                                        if (name[0].equals("retry")) {
                                            if (ClickUtils.isFastClick()) {
                                                toastDialog = new ToastDialog();
                                                toastDialog.show(getFragmentManager(), "");
                                                ventilate_xf1(i);
                                            }

                                            loseDialog.dismiss();
                                        }
                                    }
                                });
                                loseDialog.show(getFragmentManager(), ventilateBeanTb.getMsg());
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                    ToastUtils.showToast(ventilateBeanTb.getMsg());
                                }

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
     * Single-grade send with the same body as ventilate_xf1. On success, the dialog shows the
     * issued state, the adapter flag is reset after 400 ms, and the editor event is posted at once
     * when itemType is 2.
     */
    private void ventilate_xf(int index) {
        RequestParams requestParams = new RequestParams();
        List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList = paraGet_ventGrade.get(index).getParaVentilateLevelDetailsList();
        requestParams.params.put("paraVentilateLevelDetailsList", paraVentilateLevelDetailsList);
        requestParams.params.put("paraVentilateLevelMain", paraGet_ventGrade.get(index).getParaVentilateLevelMain());
        requestParams.params.put("index", index + 1);
        requestParams.params.put("serialNo", paraGet_ventGrade.get(index).getSerialNo());
        requestParams.tag = "下发";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_D_FAN_VENT_GRADE.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, VentilateBeanTb.class)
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
                    public void onNext(VentilateBeanTb ventilateBeanTb) {
                        if (ventilateBeanTb != null) {
                            if (ventilateBeanTb.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //延迟方法
                                        ventilateF100Adapter.type(false);
                                        // variable.isRight() is restored only while toastDialog is
                                        // non-null; otherwise the adapter flag stays false.
                                        if (toastDialog != null)
                                            ventilateF100Adapter.type(variable.isRight());
                                    }
                                }, 400);
                                if (itemType == 2) {
                                    MessageEvent messageEvent = new MessageEvent("true");
                                    messageEvent.setType("VentilateF100Fragment");
                                    EventBus.getDefault().post(messageEvent);
                                }

                            } else {
                                // Failure handling matches ventilate_xf1, including the retry of
                                // the same index, except that no toast appears beside the
                                // LoseDialog.
                                LoseDialog loseDialog = new LoseDialog();
                                loseDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... name) {
                                        if (name[0].equals("retry")) {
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
     * Pulls one grade pack from the device. Packs are 1-based, so row 0 requests packId 1. On
     * success, the dialog shows the synchronized state and a full reload through database() starts
     * 400 ms later. The parameter named item hides the tbAll counter field, which stays unchanged
     * here.
     */
    private void syncPack(int item) {
        //同步
        RequestParams requestParams1 = new RequestParams();
        requestParams1.tag = "同步";
        requestParams1.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_D_FAN_VENT_GRADE.getCmdValue() + "?packId=" + (item + 1);
        AppManager.getInstance().getRequest().get(requestParams1, TestMap.class)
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

                                // The reload goes through database(), so the combined relay info
                                // is refetched before the grade list is read again.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //延迟方法
                                        database();
                                    }
                                }, 400);


                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                ToastUtils.showToast("" + testMap.getMsg());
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
     * Syncs packs in sequence, one request per reply. The field item counts successes, and the
     * loop calls tbAll for the index equal to the new count. Packs 1 through 30 are always
     * requested, however many grades the list holds. Any failure stops the chain and closes the
     * dialog.
     */
    private void tbAll(int index) {
        //同步
        RequestParams requestParams1 = new RequestParams();
        requestParams1.tag = "同步";
        requestParams1.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_D_FAN_VENT_GRADE.getCmdValue() + "?packId=" + (index + 1);
        AppManager.getInstance().getRequest().get(requestParams1, TestMap.class)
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
                    public void onNext(TestMap map) {
                        if (map != null) {
                            if (map.getCode() == 200) {
                                item++;
                                // The progress label names the grade just synced, numbered from 1
                                // like packId.
                                toastDialog.setIndext("通风级别" + (index + 1));

                                // i runs only to 29, so after the 30th reply nothing matches, and
                                // the item == 30 check below ends the chain by switching the
                                // dialog and reloading through ventilate().
                                for (int i = 1; i < 30; i++) {
                                    if (item == i)
                                        tbAll(i);
                                }
                                if (item == 30) {
                                    toastDialog.setType(EnumContent.synchronization.getName());
                                    ventilate();
                                }

                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                ToastUtils.showToast(map.getMsg());
                            }
                        } else {
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

}
