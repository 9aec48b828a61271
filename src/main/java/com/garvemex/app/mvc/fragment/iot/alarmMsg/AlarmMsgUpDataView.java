package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garvemex.app.R;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Head bar of an alarm section (view_alarm_head): "modify" turns editing on, "quit" and "save"
 * end it. The section hears "modify", "quit" and "save" as strings, and receives the farm's rule
 * (AlarmRuleBean.Data) again after "quit", after "reset" and after a successful save.
 */
public class AlarmMsgUpDataView extends LinearLayout implements IotContract.alarmManagement {

    OnClickListenerPositionObject onClickListenerPositionObject;
    IotPresenter iotPresenter;
    String farmId;
    View modify, quit, reset, save;

    public AlarmMsgUpDataView(Context context) {
        super(context);
    }

    public AlarmMsgUpDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmMsgUpDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iotPresenter = new IotPresenter(this);
        modify = findViewById(R.id.modify);
        quit = findViewById(R.id.quit);
        reset = findViewById(R.id.reset);
        save = findViewById(R.id.save);
        setView();
        modify.setOnClickListener(v -> {
            modify.setVisibility(View.GONE);
            quit.setVisibility(View.VISIBLE);
            reset.setVisibility(View.VISIBLE);
            save.setVisibility(View.VISIBLE);
            send("modify");
        });
        quit.setOnClickListener(v -> {
            setView();
            send("quit");
            // Quitting without saving drops the edits too, by loading the stored rule again.
            iotPresenter.getAlarmManagement(farmId);
        });
        save.setOnClickListener(v -> send("save"));
        // Drops the edits by loading the stored rule again.
        reset.setOnClickListener(v -> iotPresenter.getAlarmManagement(farmId));
    }

    /**
     * Back to the read-only state: only "modify" shows.
     */
    public void setView() {
        modify.setVisibility(View.VISIBLE);
        quit.setVisibility(View.GONE);
        reset.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    private void send(Object ob) {
        if (onClickListenerPositionObject != null) onClickListenerPositionObject.onItemClick(ob);
    }

    /**
     * Saves the rule; flag names the part being saved (as SensorPresenter saves sensor rules with 4).
     * On success editing ends and the stored rule is loaded again.
     */
    public void setFlag(int flag, AlarmRuleBean.Data data) {
        RequestParams params = new RequestParams();
        params.url = "system/warnConfig?flag=" + flag;
        params.tag = "下发告警规则";
        params.type = "post";
        params.object = data;
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData dateBean) {
                        if (dateBean == null) return;
                        ToastUtils.showToast(dateBean.getMsg());
                        if (dateBean.isSucceeded()) {
                            setView();
                            send("quit");
                            iotPresenter.getAlarmManagement(farmId);
                        }
                    }
                });
    }

    @Override
    public void alarmManagement(AlarmRuleBean data) {
        if (data != null && data.isSucceeded() && data.getData() != null) {
            send(data.getData());
        }
    }
}
