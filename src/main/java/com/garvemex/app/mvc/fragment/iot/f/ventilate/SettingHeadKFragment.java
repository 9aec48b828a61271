/*
 * Base for the settings screen of one ventilation device. It reads the device from the arguments
 * and loads the current settings and the latest change record through
 * SettingHeadVentilatePresenter. It wires three buttons: batch read, reload, and open the vent
 * list. initView sets the shared fields and then calls the subclass hooks initView1 and initData1.
 * cmdValue, setCmdValue and TypeName are not assigned here, yet the requests and the progress text
 * use them. The batch read asks for items 0 to size - 1, and synchronization reports each item and
 * reloads the settings after the last one.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.os.Bundle;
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
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.Hint1Dialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements both the view and the presenter contracts, and hands itself to the presenter in both
 * roles.
 */
public abstract class SettingHeadKFragment<F extends ViewBinding> extends BaseFragment<F> implements SettingHeadVentilateContract.View, SettingHeadVentilateContract.Presenter {
    public SettingHeadVentilatePresenter settingHeadPresenter;
    public int deviceType;//设备类型
    public String deviceId;//设备id
    /**
     * Prefix of the batch-read progress text. The item's index + 1 is appended to it.
     */
    public String TypeName;
    /**
     * Read command passed to getData and to each getSynchronizationAll call.
     */
    public String cmdValue;
    public String version;//设备版本号
    public String setCmdValue;//最终版指令
    /**
     * With 30, items 0 to 29 are requested, and the callback for index 29 ends the batch.
     */
    public int size = 30;//批量读取的项数
    public boolean aBoolean;
    public TextView recordContent;
    DevInfos devInfos;
    public int subId;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    public TextView tvTime;//日期
    /**
     * Filled on the imgAlter path and passed to the next page under key contentDeliveryData.
     */
    public ContentDeliveryVenData contentDeliveryVenData = new ContentDeliveryVenData();
    public ContentDeliveryData contentDeliveryData = new ContentDeliveryData();
    /**
     * One listener serves imgTb, reset and imgAlter, and it branches on the view id.
     */
    public NoDoubleClickListener noDoubleClickListener;//不能频繁点击

    @Override
    protected void initView() {
        // The arguments must hold DevInfos under data and the id under deviceId. The type and the
        // version come from DevInfos.
        devInfos = (DevInfos) getArguments().getSerializable("data");
        settingHeadPresenter = new SettingHeadVentilatePresenter(this, this);
        deviceId = getArguments().getString("deviceId");
        deviceType = devInfos.getDevType();//设备类型
        version = devInfos.getSwVersion();

        recordContent = getView().findViewById(R.id.recordContent);

        // The subclass hooks run after the shared fields and recordContent are set, so they can
        // use them.
        initView1();

        initData1();
    }

    @Override
    protected void initData() {
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        settingHeadPresenter.getData(cmdValue, deviceId);//（指令和设备id）
        settingHeadPresenter.getRecord(deviceId, setCmdValue);//读取最近操作记录（设备id和最终版指令）

        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.imgTb) {
                    //逐项批量读取设置
                    toastDialog = new ToastDialog();
                    // Uses the child fragment manager, unlike the other dialogs here.
                    toastDialog.show(getChildFragmentManager(), "1");

                    Observable.just(null).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // Requests each item in order from an io thread. With size 30 the last
                            // request has index 29.
                            for (int i = 0; i < size; i++) {
                                settingHeadPresenter.getSynchronizationAll(cmdValue, deviceId, i);
                            }
                        }
                    });
                } else if (viewId == R.id.reset) {
                    /*重新读取数据*/

                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // Reloads only the settings, not the change record.
                    settingHeadPresenter.getData(cmdValue, deviceId);

                } else if (viewId == R.id.imgAlter) {
                    //进入设置页面
                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                        @Override
                        public void onCodeCheckResult(boolean code) {
                            if (code) {
                                contentDeliveryVenData.setFarmId(getArguments().getString("farmId"));
                                contentDeliveryVenData.setParameterName(getArguments().getString("parameterName"));
                                contentDeliveryVenData.setHouseName(getArguments().getString("name"));
                                contentDeliveryVenData.setDevInfos(devInfos);
                                contentDeliveryVenData.setSetCmdValue(setCmdValue);

                                if (onClickListenerPositionObject != null) {
                                    // The host listener is told before the next page opens.
                                    onClickListenerPositionObject.onItemClick("imgAlter");
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("contentDeliveryData", contentDeliveryVenData);
                                toFragmentPage(VeinRouter.VENTILATELISTFRAGMENT.setBundle(bundle));
                            }
                        }
                    });
                }
            }
        };
        getView().findViewById(R.id.imgTb).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.reset).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.imgAlter).setOnClickListener(noDoubleClickListener);
    }

    @Override
    public void windowOpening(SettingBean text, String cmdValue) {

    }

    @Override
    public void blast(ObjectBean text) {

    }

    @Override
    public void synchronization(SettingBean text) {
    }

    @Override
    public void synchronization(SettingBean text, int index) {
        // The progress text is one-based, so index 4 shows TypeName followed by 5.
        if (toastDialog != null) {
            toastDialog.setIndext(TypeName + (index + 1));
        }
        // Only the callback for the last index ends the batch. It marks the read as successful and
        // fetches the settings again, so the screen shows the synced values.
        if (index == size - 1) {
            toastDialog.setType(getString(R.string.读取成功));
            settingHeadPresenter.getData(cmdValue, deviceId);//（指令和设备id）
        }
    }

    @Override
    public void getText(RecordBean data) {
        //读取最近操作记录
        if (data != null && data.getRows() != null && data.getRows().size() != 0) {
            recordContent.setVisibility(View.VISIBLE);
            RecordBean.Rows rowss = data.getRows().get(0);
            recordContent.setText(getString(R.string.最近修改) + "：" + rowss.getOperator() + getString(R.string.在) + DateUtils.getUpdateTime3(rowss.getUpdateTime()) + " " + rowss.getContent());
        }
    }

    @Override
    public void updateText(SettingBean object) {

    }

    @Override
    public void issued(ObjectData text) {
        // On failure the server message is shown only when a dialog exists, and that dialog is
        // then closed.
        if (text.isSucceeded()) {
            if (toastDialog != null) {
                toastDialog.setType(getString(R.string.保存成功));
            }
        } else {
            if (toastDialog != null) {
                ToastUtils.showToast(text.getMsg());
                toastDialog.dismiss();
            }
        }
    }

    @Override
    public void devControlByDB(DevControlByDBBean.Data data) {
        //模拟量和继电器数目都为0时提示先读取
        DevControlByDBBean.Data.ParaResult paramResult = data.getParaResult();
        // A null paraResult shows nothing. Zero analog plus zero relay entries, 0 + 0 = 0, shows
        // the hint, while 0 + 2 does not.
        if (paramResult != null && paramResult.getAnalogMap().size() + paramResult.getRelayMap().size() == 0) {
            /*提示框*/
            Hint1Dialog hintDialog = new Hint1Dialog();
            hintDialog.setData("", getString(R.string.请先读取继电器和模拟量), true);
            hintDialog.setOnOtherListener(content -> {
                switch (content[0]) {
                    // Confirm closes the hint and opens the sync page for this device. Any other
                    // button value does nothing.
                    case "affirm":
                        hintDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceId", deviceId);
                        toFragmentPage(VeinRouter.SYNCHRONIZATIONFRAGMENT.setBundle(bundle));
                        break;
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
        }
    }

    //布局相关
    protected abstract void initView1();

    protected abstract void initData1();

    /**
     * true shows the list and hides the empty view, and false does the reverse.
     */
    public void noData(boolean result) {
        //true为列表
        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(result ? View.GONE : View.VISIBLE);
        getView().findViewById(R.id.swipeRecyclerView).setVisibility(result ? View.VISIBLE : View.GONE);
    }

    /**
     * Optional listener. The imgAlter path calls it with the text imgAlter before it navigates.
     */
    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
