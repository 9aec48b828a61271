/*
 * Abstract base for ventilation parameter fragments. initView reads the device info and id from
 * the arguments, builds the presenter with this fragment as its callback, and then runs the
 * subclass hooks initView1 and initData1. initData needs that presenter, so initView must run
 * first; initData then requests the current parameters and the latest change record. One shared
 * click listener handles full or per-partition refresh, re-reading and dispatch. A refresh sends
 * numbered synchronization requests on an IO thread, and synchronization(data, position) watches
 * for the last index before re-reading the parameters.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.ContentDeliveryData;
import com.garvemex.app.global.data.ContentDeliveryVenData;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.OperationLogFailBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivityLandscapeHouse;
import com.garvemex.app.mvc.dialog.Hint1Dialog;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public abstract class SettingHeadVentilateFragment<F extends ViewBinding> extends BaseFragment<F>
        implements SettingHeadVentilateContract.View, SettingHeadVentilateContract.Presenter, SettingHeadVentilateContract.OperationLog {

    /**
     * cmdValue is the key for parameter reads, and setCmdValue is the key for change records,
     * operation logs and dispatch. deleted is dereferenced on every click, so it must be non-null
     * before the user taps anything.
     */
    public String TypeName, deleted, cmdValue, deviceId, setCmdValue, version;//TypeName 风机类型 标识 通风 风机
    public int subId;
    public SettingHeadVentilatePresenter settingHeadPresenter;
    public DevInfos devInfos;
    public TextView recordContent, tvTime;
    /**
     * Item count for a full refresh: imgTb sends indexes 1 to size (1 to 30 by default), and
     * position == size marks the last reply.
     */
    public int size = 30;
    /**
     * Item count for a per-partition refresh, using the same 1 to partSize scheme; at 0 no request
     * is sent and completion is never reached.
     */
    int partSize;//子分区数量
    public NoDoubleClickListener noDoubleClickListener;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    private View annotate;//注释提示
    public boolean aBoolean;//是否反控
    public int deviceType;//设备类型
    /**
     * Filled only when dispatch passes the code check, then handed to the ventilate list page as a
     * serializable bundle entry.
     */
    public ContentDeliveryVenData contentDeliveryVenData = new ContentDeliveryVenData();
    public ContentDeliveryData contentDeliveryData = new ContentDeliveryData();

    @Override
    protected void initView() {

        // 有效时间
        if (getView().findViewById(R.id.tvTime) != null)
            tvTime = getView().findViewById(R.id.tvTime);

        // 读取继电器模拟量
        TextView analogRelay = getView().findViewById(R.id.analogRelay);
        // The link opens the relay/analog sync page; deviceId is read at click time, when initView
        // has already set it.
        if (analogRelay != null) {
            analogRelay.setText(Html.fromHtml("<u>" + getString(R.string.读取继电器模拟量) + "</u>"));
            analogRelay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", deviceId);
                    toFragmentPage(VeinRouter.SYNCHRONIZATIONFRAGMENT.setBundle(bundle));
                }
            });
        }
        // 添加注释
        annotate = getView().findViewById(R.id.annotate);
        // The hint dialog's "affirm" action only dismisses it.
        if (annotate != null) {
            annotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setData("", getString(R.string.请先同步参数信息后再进行修改操作为保证修改的准确性此时环控器请不要停留在设置页), false);
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... content) {
                            String type = content[0];
                            switch (type) {
                                case "affirm":
                                    hintDialog.dismiss();

                                    break;
                            }
                        }
                    });
                    hintDialog.show(getChildFragmentManager(), "");
                }
            });
        }
        TypeName = getString(R.string.通风);
        // The arguments must carry a DevInfos under "data", because getDevType and getSwVersion
        // are called on it without a null check.
        devInfos = (DevInfos) getArguments().getSerializable("data");
        // The fragment is passed for all three constructor arguments, because it implements the
        // View, Presenter and OperationLog contracts.
        settingHeadPresenter = new SettingHeadVentilatePresenter(this, this, this);
        deviceId = getArguments().getString("deviceId");
        deviceType = devInfos.getDevType();
        version = devInfos.getSwVersion();

        recordContent = getView().findViewById(R.id.recordContent);//显示操作记录
        // The subclass hooks run after the presenter, deviceId, deviceType and version are set, so
        // they can use them.
        initView1();
        initData1();

        // The optional landscape link opens a web page titled with the ventilation label and the
        // house name taken from the "name" argument.
        if (getView().findViewById(R.id.landscapeTv) != null) {
            TextView horizontalScreen = getView().findViewById(R.id.landscapeTv);
            horizontalScreen.setVisibility(View.VISIBLE);
            horizontalScreen.setText(Html.fromHtml("<u>" + getString(R.string.横屏) + "</u>"));
            horizontalScreen.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(getContext(), WebActivityLandscapeHouse.class);
                    intent.putExtra("title", getString(R.string.通风));
                    intent.putExtra("titleName", getArguments().getString("name"));
                    intent.putExtra("url", H5UrlUtils.getVentLevel("通风级别横屏功能"));
                    startActivity(intent);
                }
            });
        }
    }

    protected abstract void initView1();

    protected abstract void initData1();

    @Override
    protected void initData() {
        // A progress dialog covers the first parameter read; reading the latest change record runs
        // alongside it.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        settingHeadPresenter.getData(cmdValue, deviceId);
        settingHeadPresenter.getRecord(deviceId, setCmdValue);
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 显示下发按钮
                if (permissionList.contains("IoT:para:batchSend") && !deleted.equals("delete") && getView().findViewById(R.id.imgAlter) != null) {
                    getView().findViewById(R.id.imgAlter).setVisibility(View.VISIBLE);
                }
                switch (v.getId()) {
                    case R.id.imgTb://刷新状态
                        // tbName tells synchronization which count (size or partSize) marks the
                        // last reply.
                        tbName = "imgTb";
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "1");//分发
                        // The loop runs on an IO thread and sends one request per index; for
                        // example, with size 30 it sends 30 calls for positions 1 to 30. Errors
                        // are ignored.
                        Observable.just(null).subscribeOn(Schedulers.io())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        for (int i = 1; i < size + 1; i++) {
                                            settingHeadPresenter.getSynchronizationAll(cmdValue, deviceId, i);
                                        }
                                    }
                                });
                        break;
                    case R.id.imgPartTb://刷新当前分区状态
                        tbName = "imgPartTb";
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "1");//分发
                        Observable.just(null).subscribeOn(Schedulers.io())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // Same scheme as the full refresh, bounded by partSize.
                                        for (int i = 1; i < partSize + 1; i++) {
                                            settingHeadPresenter.getSynchronizationAll(cmdValue, deviceId, i);
                                        }
                                    }
                                });
                        break;
                    case R.id.reset://重新读取参数
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        settingHeadPresenter.getData(cmdValue, deviceId);
                        break;
                    case R.id.imgAlter://下发
                        // Dispatch goes ahead only if the code check reports normal. Arguments and
                        // device info are then copied into contentDeliveryVenData, the registered
                        // listener is told "imgAlter", and the list page opens.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isNormal) {
                                if (isNormal) {
                                    contentDeliveryVenData.setFarmId(getArguments().getString("farmId"));
                                    contentDeliveryVenData.setParameterName(getArguments().getString("parameterName"));
                                    contentDeliveryVenData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryVenData.setDevInfos(devInfos);
                                    contentDeliveryVenData.setSetCmdValue(setCmdValue);
                                    if (onClickListenerPositionObject != null)
                                        onClickListenerPositionObject.onItemClick("imgAlter");
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryVenData);
                                    toFragmentPage(VeinRouter.VENTILATELISTFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;
                }
            }
        };

        // imgTb, reset and imgAlter must exist in the layout because their lookups are
        // dereferenced; imgPartTb is optional.
        getView().findViewById(R.id.imgTb).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.reset).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.imgAlter).setOnClickListener(noDoubleClickListener);
        if (getView().findViewById(R.id.imgPartTb) != null)
            getView().findViewById(R.id.imgPartTb).setOnClickListener(noDoubleClickListener);
    }

    /**
     * Stays null until a refresh button is clicked, and synchronization dereferences it.
     */
    String tbName;//当前调用那个刷新参数

    /**
     * The base does nothing; subclasses may override it.
     */
    @Override
    public void synchronization(SettingBean data) {
    }

    /**
     * Each reply sets the dialog label to TypeName plus the index. The reply whose index equals
     * the final count shows "read success" after 400 ms, then re-reads the parameters after 1000
     * ms. The test is on the index value, not on how many replies have arrived.
     */
    @Override
    public void synchronization(SettingBean data, int position) {

        if (toastDialog != null) {
            toastDialog.setIndext(TypeName + position);
        }

        // Example: after imgTb with size 30, only position 30 passes this check; after imgPartTb
        // with partSize 4, only position 4 passes.
        if (position == (tbName.equals("imgTb") ? size : partSize)) {
            //延迟加载
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    toastDialog.setType(getString(R.string.读取成功));
                }
            }, 400);
            // 请求刷新首页的读取接口
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    settingHeadPresenter.getData(cmdValue, deviceId);
                }
            }, 1000);
        }


    }

    @Override
    public void blast(ObjectBean data) {

    }

    @Override
    public void windowOpening(SettingBean data, String text) {

    }

    @Override
    public void getText(RecordBean data) {
        // Only the newest row (index 0) is shown, as label, operator, time and content. A null or
        // empty list leaves recordContent unchanged.
        if (data != null && data.getRows() != null && data.getRows().size() != 0) {
            recordContent.setVisibility(View.VISIBLE);
            RecordBean.Rows infos = data.getRows().get(0);
            String stringBuilder = getString(R.string.最近修改) +
                    "：" + infos.getOperator() +
                    getString(R.string.在) +
                    DateUtils.getUpdateTime3(infos.getUpdateTime()) + " " +
                    infos.getContent();
            recordContent.setText(stringBuilder);
        }
    }

    @Override
    public void issued(ObjectData data) {
        // On success the dialog switches to "saved". On failure the server message is shown and
        // the dialog closed, but only if a dialog exists. The operation log is fetched in both
        // cases.
        if (data.isSucceeded()) {
            // 下发成功
            if (toastDialog != null) {
                toastDialog.setType(getString(R.string.保存成功));
            }

        } else {
            if (toastDialog != null) {
                ToastUtils.showToast(data.getMsg());
                toastDialog.dismiss();
            }
        }
        // 获取操作日志
        settingHeadPresenter.getOperationLog(setCmdValue, deviceId);
    }


    @Override
    public void devControlByDB(DevControlByDBBean.Data data) {

        // The analog and relay map sizes are added together. If paraResult is present and the sum
        // is 0 (for example, an empty analogMap and a null relayMap), a prompt appears whose
        // "affirm" opens the relay/analog sync page. A null paraResult shows nothing.
        if (data != null) {
            int sum = 0;
            DevControlByDBBean.Data.ParaResult paraResult = data.getParaResult();
            if (paraResult != null) {
                if (paraResult.getAnalogMap() != null) {
                    sum += paraResult.getAnalogMap().size();
                }
                if (paraResult.getRelayMap() != null) {
                    sum += paraResult.getRelayMap().size();
                }
            }
            if (paraResult != null && sum == 0) {
                Hint1Dialog hintDialog = new Hint1Dialog();
                hintDialog.setData("", getString(R.string.请先读取继电器和模拟量), true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        String type = content[0];
                        switch (type) {
                            case "affirm":
                                hintDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("deviceId", deviceId);
                                toFragmentPage(VeinRouter.SYNCHRONIZATIONFRAGMENT.setBundle(bundle));
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
            }
        }
    }

    /**
     * When isNo is true the list is shown and the empty placeholder hidden; when it is false the
     * reverse happens.
     */
    public void noData(boolean isNo) {
        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(isNo ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.swipeRecyclerView).setVisibility(isNo ? View.VISIBLE : View.GONE);
    }


    /**
     * The registered listener is called with "imgAlter" just before the dispatch page opens.
     */
    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    @Override
    public void updateText(SettingBean message) {

    }

    @Override
    public void operationLog(OperationLogFailBean data) {

    }
}
