/*
 * Shows a device's ventilation levels as a list and lets the user push levels to the device or
 * read them back from it. Loading runs in a fixed order: database() fetches combined data into
 * ventilateBean2, then ventilate() fetches the level list into higherBean, set() hands it to the
 * adapter, and blast() attaches each level's airflow string. Pushing uses ventilate_xf for one
 * level, or ventilate_xf1 to walk listDialogAll one request at a time, with xfItem counting
 * finished sends. Reading back uses tbItem for one level, or syncPacks for 30 packs counted in
 * item, and both end by reloading through database(). Responses are handled on the main thread,
 * bound to the fragment lifecycle, and all progress is kept in shared fields.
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
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VentilateF100Fragment285 extends BaseFragment implements View.OnClickListener {
    /**
     * Created once in initView; set(), blast() and the push handlers all update this same
     * instance.
     */
    VentilateF100Adapter285 ventilateF100Adapter;
    /**
     * Count of packs read back so far in syncPacks; onClick resets it to 0 before a run, and 30
     * ends the run.
     */
    int item;

    private int deviceType;
    private float version;
    private int deviceCode;


    /**
     * Detail rows of the level last tapped in the list, stored by the adapter callback in set().
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem;
    /**
     * Zero-based list of levels from higherBean; the device's level number for row i is i + 1.
     */
    List<HigherBean.DataBean.ParaGetVentGradeBean> paraGet_paraVentGrade2;
    /**
     * Zero-based level positions to push, in send order; ventilate_xf1 reads it by xfItem.
     */
    List<Integer> listDialogAll;
    /**
     * Compared with listDialogAll.size() to tell when a chain of pushes is done; reset to 0 before
     * each new chain.
     */
    int xfItem = 0;//通风级别下传执行到第几个
    /**
     * Zero-based row chosen in the list; used as the target when a single level is pushed.
     */
    int itemIndex;//获取通风级别下标
    HigherBean higherBean;
    /**
     * Stored by database() on code 200 and passed to the adapter through setAssist in set().
     */
    VentilateBean2 ventilateBean2;//组合接口数据

    /**
     * Built by splitting one comma-separated string; values are applied to levels only when their
     * count matches the level count.
     */
    String[] blastValues;//风量数组


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ventilate_f100;
    }

    @Override
    protected void initView() {
        // Registered here so XXX receives MessageEvents posted while this fragment is alive.
        EventBus.getDefault().register(this);
        // The arguments Bundle must exist; a missing key reads as 0, or 0f for version, so
        // requests would use device code 0.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");


        tvTime.setText("通风级别");
        getView().findViewById(R.id.img_date).setVisibility(View.VISIBLE);

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(layoutManager);
        ventilateF100Adapter = new VentilateF100Adapter285();
        // The child fragment manager lets dialogs opened by the adapter belong to this fragment.
        ventilateF100Adapter.setFragment(getChildFragmentManager());
        swipeRecyclerView.setAdapter(ventilateF100Adapter);


    }


    /**
     * 接收修改后的通风级别并下传
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void XXX(MessageEvent event) {
        // getType() must not be null, since equals is called on it.
        if (event.getType().equals("VentilateAlter")) {
            if (!TextUtils.isEmpty(event.getMessage())) {
                String message = event.getMessage();
                // Counter and list are reset so a new chain starts from its first entry.
                xfItem = 0;
                listDialogAll = new ArrayList<>();
                if (message.contains(",")) {//多个通风级别下传
                    String[] split = message.split(",");
                    for (String s : split) {
                        // The message carries one-based level numbers: "2,5" becomes [1, 4]. A
                        // part that is not an integer makes Integer.valueOf throw
                        // NumberFormatException.
                        int index = Integer.valueOf(s) - 1;
                        listDialogAll.add(index);
                    }
                    //下传通风级别
                    int index = listDialogAll.get(0);
                    // Only the first level is sent here; each later one is sent from
                    // ventilate_xf1's success handler.
                    ventilate_xf1(index);
                } else {//单个通风级别下传
                    // A single number such as "3" becomes index 2 and is pushed alone.
                    Integer integer = Integer.valueOf(message) - 1;
                    listDialogAll.add(integer);
                    ventilate_xf(listDialogAll.get(0));
                }
            }
        }
    }

    @Override
    protected void initData() {
        imgAlter.setOnClickListener(this);
        // Any position but 6 reloads the level list; position 6 acts on itemType, opening the
        // editor for 2 and pushing otherwise.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    ventilate();
                } else {
                    // itemType 2 is set by the edit button in onClick, and 1 when a row is
                    // selected in set().
                    if (itemType == 2) {//进入编辑页面
                        Bundle bundle = new Bundle();
                        BaseApplication.setTypeName("通风级别");
                        bundle.putString("type", "ventilate");
                        bundle.putInt("deviceType", deviceType);
                        bundle.putFloat("version", version);
                        toFragmentPage(VeinRouter.VENTILATESLTER.setBundle(bundle));
                    } else {//下传
                        // Pushing happens only when variable.isRight() is true.
                        if (variable.isRight()) {
                            // aBooleanXf is set to true when one row is selected in set(), so that
                            // row (itemIndex) is pushed directly; otherwise CheckDialog lets the
                            // user pick several.
                            if (variable.isaBooleanXf()) {
                                toastDialog = new ToastDialog();
                                toastDialog.show(getFragmentManager(), "");
                                ventilate_xf(itemIndex);
                            } else {
                                CheckDialog checkDialog = new CheckDialog();
                                checkDialog.setOnOtherListenerList(new OnOtherListenerList() {
                                    @Override
                                    public void onOther(List<Integer> list) {
                                        super.onOther(list);
                                        // The picked positions are copied into a fresh list: [0,
                                        // 3] sends index 0 now and index 3 after the first
                                        // success.
                                        listDialogAll = new ArrayList<>();
                                        listDialogAll.addAll(list);
                                        xfItem = 0;
                                        // An empty pick sends nothing and shows no progress
                                        // dialog.
                                        if (listDialogAll.size() != 0) {
                                            toastDialog = new ToastDialog();
                                            toastDialog.show(getFragmentManager(), "1");

                                            //下传通风级别
                                            if (listDialogAll.size() > 1) {
                                                int index = listDialogAll.get(0);
                                                ventilate_xf1(index);
                                            } else {
                                                Integer integer = listDialogAll.get(0);
                                                ventilate_xf(integer);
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
            public void onItemClick(int position, int index) {


            }
        });


        getView().findViewById(R.id.imgTb).setOnClickListener(this);

        // Progress dialog for the first load; the load methods close it on success and on failure.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        database();


    }


    /**
     * 通风级别数据（组合接口）
     * get /envc/para/transAndRelayInfoFromDev
     */
    private void database() {
        RequestParams params = new RequestParams();
        params.tag = "组合接口";
        // deviceCode comes from the fragment arguments read in initView.
        params.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(params, VentilateBean2.class).compose(this.<VentilateBean2>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBean2>() {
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
            public void onNext(VentilateBean2 ventilateBean) {
                if (ventilateBean != null) {
                    // On 200 the data is kept and ventilate() continues the load and later closes
                    // the dialog; any other code only closes the dialog, with no message.
                    switch (ventilateBean.getCode()) {
                        case 200:
                            ventilateBean2 = ventilateBean;
                            ventilate();
                            break;
                        default:
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            break;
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
     * 获取每个通风级别的风量
     * get: /envc/para/app/{devCode}/{serialNo}
     * serialNo[14：获取每个通风级别的风量]
     */
    private void blast() {
        RequestParams params = new RequestParams();
        params.tag = "获取每个通风级别的风量";
        // Serial number 14 asks the server for every level's airflow in one reply.
        params.url = "/envc/para/app/" + deviceCode + "/" + 14;
        AppManager.getInstance().getRequest().get(params, TestMap.class).compose(this.<TestMap>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TestMap o) {
                if (o != null && o.getCode() == 200) {
                    // The reply is cast to a map of maps; each lookup is null-checked, so a
                    // missing key leaves blastValues null and the levels unchanged.
                    Map<String, Map<String, String>> mapList = (Map<String, Map<String, String>>) o.getData();
                    Map<String, String> grade = mapList == null ? null : mapList.get("ParaGet_VentilationGrade");
                    String ventilationGrade = grade == null ? null : grade.get("ventilationGrade");
                    // A value such as "a,b,c" gives three entries, one per level in order.
                    blastValues = ventilationGrade == null ? null : ventilationGrade.split(",");

                    // Reads the list again from higherBean, which ventilate() sets before it calls
                    // blast(), so this must run after that assignment.
                    paraGet_paraVentGrade2 = higherBean.getData().getParaGet_ParaVentGrade2();

                    if (blastValues != null && blastValues.length > 0) {
                        // Airflow is applied only when the counts match, value i to level i;
                        // otherwise levels keep what they had, but the list still refreshes.
                        if (blastValues.length == paraGet_paraVentGrade2.size()) {
                            for (int i = 0; i < paraGet_paraVentGrade2.size(); i++) {
                                paraGet_paraVentGrade2.get(i).getParaVentilateLevelMain().setBlast(blastValues[i]);
                            }
                        }
                    }
                    ventilateF100Adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 通风级别
     * /envc/para/dataOfApp/{devCode}/79
     */
    private void ventilate() {
        RequestParams params = new RequestParams();
        params.tag = "通风级别数据库";
        // Code 79 selects the ventilation-level data, the same code the read-back requests use.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/79";
        AppManager.getInstance().getRequest().get(params, HigherBean.class).compose(this.<HigherBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HigherBean>() {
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
            public void onNext(HigherBean higherBean) {
                if (higherBean != null) {
                    switch (higherBean.getCode()) {
                        case 200:
                            // Qualified because the callback parameter has the same name as the
                            // field.
                            VentilateF100Fragment285.this.higherBean = higherBean;
                            // A null or empty level list shows the empty-state hint and hides the
                            // list instead of filling the adapter.
                            if (VentilateF100Fragment285.this.higherBean.getData().getParaGet_ParaVentGrade2() == null || VentilateF100Fragment285.this.higherBean.getData().getParaGet_ParaVentGrade2().size() == 0) {
                                TextView setTingTv = getView().findViewById(R.id.setTingTv);
                                setTingTv.setText("暂无数据，建议您先同步继电器与模拟量信息后\n再同步通风级别信息。");
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.GONE);
                            } else {
                                set(VentilateF100Fragment285.this.higherBean);
                                blast();
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.VISIBLE);
                            }
                            break;
                    }

                    // The dialog is closed for every code, including non-200 codes, which show no
                    // message.
                    if (toastDialog != null) {
                        toastDialog.dismiss();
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
     * @param data 数据
     */
    public void set(HigherBean data) {
        // Proceeds when either list is present, but only ParaGet_ParaVentGrade2 is passed to the
        // adapter.
        if (data.getData().getParaGet_ParaVentGrade2() != null || data.getData().getParaGet_ParaVentGradeFx() != null) {
            paraGet_paraVentGrade2 = data.getData().getParaGet_ParaVentGrade2();
            ventilateF100Adapter.setDataList(paraGet_paraVentGrade2);
            ventilateF100Adapter.setOnClickListenerPositionList(new OnClickListenerPositionList() {
                @Override
                public void onItemClick(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> deta, int itemIndex, int type) {
                    switch (type) {
                        // Remembers the tapped row; when sending is allowed, it switches to
                        // single-push mode (itemType 1, aBooleanXf true) and then calls getCode().
                        case 0://选中单条通风级别
                            listItem = deta;
                            VentilateF100Fragment285.this.itemIndex = itemIndex;
                            if (variable.isRight()) {
                                itemType = 1;
                                xfItem = 0;
                                variable.setaBooleanXf(true);
                                getCode();
                            }
                            break;
                        // Reads back only this row, showing a progress dialog while tbItem runs.
                        case 1://同步单条数据
                            toastDialog = new ToastDialog();
                            toastDialog.show(getFragmentManager(), "");
                            tbItem(itemIndex);
                            break;
                    }
                }

                @Override
                public void onItemClick1(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> deta, int itemIndex, int type) {

                }
            });
            ventilateF100Adapter.setAssist(ventilateBean2);
            // type() receives the same flag that gates sending, so the adapter's mode follows it.
            ventilateF100Adapter.type(variable.isRight());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Read-back starts at pack 0 with the counter reset; syncPacks then chains through the
            // rest.
            case R.id.imgTb://同步数据
                if (variable.isRight()) {
                    item = 0;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "1");
                    syncPacks(0);
                }
                break;
            case R.id.imgAlter:
                // itemType 2 makes position 6 open the editor and makes successful pushes post a
                // refresh event.
                itemType = 2;
                getCode();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request 3000, joins listDialogAll into a comma list: [1, 4] gives "1" on the
            // first pass and "1,4" on the second; listDialogAll must not be null here.
            case 3000:
                String stringList = "";
                for (int i = 0; i < listDialogAll.size(); i++) {
                    if (TextUtils.isEmpty(stringList)) {
                        stringList = stringList + listDialogAll.get(0);
                    } else {
                        stringList = stringList + "," + listDialogAll.get(i);
                    }
                }
                break;
        }
    }

    /**
     * 下传通风级别
     * 获取当前单条数据并下发
     */
    private void ventilate_xf(int itemIndex) {
        RequestParams params2 = new RequestParams();
        // paraGet_paraVentGrade2 must already be loaded and itemIndex in range, or get() throws.
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList = paraGet_paraVentGrade2.get(itemIndex).getParaVentilateLevelDetailsList();
        params2.params.put("paraVentilateLevelDetailsList", paraVentilateLevelDetailsList);
        params2.params.put("paraVentilateLevelMain", paraGet_paraVentGrade2.get(itemIndex).getParaVentilateLevelMain());
        // The device numbers levels from 1, so row 0 is sent as index 1.
        params2.params.put("index", itemIndex + 1);
        params2.params.put("serialNo", paraGet_paraVentGrade2.get(itemIndex).getSerialNo());
        params2.tag = "下发";
        // cmdValue 78 marks a write; the level data travels in the PUT body built from params2.
        params2.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=78";
        AppManager.getInstance().getRequest().put(params2, VentilateBeanTb.class).compose(this.<VentilateBeanTb>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBeanTb>() {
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
                    switch (ventilateBeanTb.getCode()) {
                        case 200:
                            // Setting the mode to false and then back to isRight() resets the
                            // adapter's mode after a push.
                            ventilateF100Adapter.type(false);
                            ventilateF100Adapter.type(variable.isRight());
                            toastDialog.setType(EnumContent.issue.getName());
                            // In edit mode (itemType 2), a "VentilateF100Fragment" event carrying
                            // "true" is posted 500 ms after success.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (itemType == 2) {
                                        MessageEvent msg = new MessageEvent("true");
                                        msg.setType("VentilateF100Fragment");
                                        EventBus.getDefault().post(msg);
                                    }
                                }
                            }, 500);
                            break;
                        default:
                            // Shows the server message with a retry choice; retry resends the same
                            // index only when ClickUtils.isFastClick() allows it, and the failure
                            // dialog closes either way.
                            LoseDialog loseDialog = new LoseDialog();
                            loseDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... text) {
                                    if (text[0].equals("retry")) {
                                        if (ClickUtils.isFastClick()) {
                                            //下发
                                            toastDialog = new ToastDialog();
                                            toastDialog.show(getFragmentManager(), "");
                                            ventilate_xf(itemIndex);
                                        }
                                        loseDialog.dismiss();
                                    }
                                }
                            });
                            loseDialog.show(getFragmentManager(), ventilateBeanTb.getMsg());

                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            break;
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
     * 依次下传多个通风级别
     * 获取当前单条数据并下发，成功后下发下一条
     */
    private void ventilate_xf1(int index) {
        RequestParams params2 = new RequestParams();
        List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList = paraGet_paraVentGrade2.get(index).getParaVentilateLevelDetailsList();
        params2.params.put("paraVentilateLevelDetailsList", paraVentilateLevelDetailsList);
        params2.params.put("paraVentilateLevelMain", paraGet_paraVentGrade2.get(index).getParaVentilateLevelMain());
        params2.params.put("index", index + 1);
        params2.params.put("serialNo", paraGet_paraVentGrade2.get(index).getSerialNo());
        params2.tag = "下发";
        params2.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=78";
        AppManager.getInstance().getRequest().put(params2, VentilateBeanTb.class).compose(this.<VentilateBeanTb>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VentilateBeanTb>() {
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
                    switch (ventilateBeanTb.getCode()) {
                        case 200:
                            // xfItem counts successful sends, and the loop sends the entry at that
                            // position if there is one. For [1, 4, 6], the first success sends 4,
                            // the second sends 6, and the third makes xfItem 3, equal to the size,
                            // which ends the chain.
                            xfItem = xfItem + 1;
                            for (int j = 0; j < listDialogAll.size(); j++) {
                                if (xfItem == j) {
                                    ventilate_xf1(listDialogAll.get(j));
                                }
                            }
                            // Runs once the last entry has succeeded; only then is the dialog
                            // marked done and, in edit mode, the event posted, with no delay here.
                            if (xfItem == listDialogAll.size()) {
                                //更新UI
                                toastDialog.setType(EnumContent.issue.getName());
                                if (itemType == 2) {
                                    MessageEvent msg = new MessageEvent("true");
                                    msg.setType("VentilateF100Fragment");
                                    EventBus.getDefault().post(msg);
                                }
                            }
                            break;
                        default:
                            // A failure stops the chain. A retry resends the same index without
                            // resetting xfItem, so a later success carries on to the next entry.
                            LoseDialog loseDialog = new LoseDialog();
                            loseDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... text) {
                                    if (text[0].equals("retry")) {
                                        if (ClickUtils.isFastClick()) {
                                            //下发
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
                            break;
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
     * 同步单条数据
     */
    private void tbItem(int index) {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        // Reads back one level, row index as packId index + 1. On success the whole page reloads
        // through database(); on a non-200 reply the server message is shown as a toast.
        params.url = "/envc/para/app/" + deviceCode + "/" + "79" + "?packId=" + (index + 1);
        AppManager.getInstance().getRequest().get(params, TestMap.class).compose(this.<TestMap>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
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
                    switch (testMap.getCode()) {
                        case 200:
                            // Marks the dialog as synced before reloading; the reload through
                            // database() and ventilate() then closes it.
                            toastDialog.setType(EnumContent.synchronization.getName());
                            database();
                            break;
                        default:
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(testMap.getMsg());
                            break;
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
     * 同步数据（依次同步 30 个包）
     */
    private void syncPacks(int index) {
        RequestParams params = new RequestParams();
        params.tag = "同步";
        // packId is one-based, so calls with index 0 to 29 request packs 1 to 30.
        params.url = "/envc/para/app/" + deviceCode + "/" + "79" + "?packId=" + (index + 1);
        AppManager.getInstance().getRequest().get(params, TestMap.class).compose(this.<TestMap>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestMap>() {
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
                    switch (testMap.getCode()) {
                        case 200:
                            // After the first success item is 1, so syncPacks(1) requests pack 2;
                            // after the 30th success item is 30 and no call matches.
                            item = item + 1;
                            // The progress label shows the one-based number of the pack just read.
                            toastDialog.setIndext("通风级别" + (index + 1));
                            for (int i = 1; i < 30; i++) {
                                if (item == i) {
                                    syncPacks(i);
                                }
                            }
                            if (toastDialog != null) {
                                // The full reload runs only after all 30 packs have been read.
                                if (item == 30) {
                                    toastDialog.setType(EnumContent.synchronization.getName());
                                    //查询数据库
                                    database();
                                }
                            }
                            break;
                        default:
                            // A non-200 reply stops the sequence at this pack and shows the server
                            // message.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(testMap.getMsg());
                            break;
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
