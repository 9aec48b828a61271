/*
 * Shows and edits the timer settings of one relay on a device. The settings are a main record
 * (timer mode, on and off periods) and a five-row window of the device's timer detail list.
 * initData loads them with getData(1), and data() copies the window chosen by the "subIds" extra
 * into the adapter's list, fills the views and leaves edit mode. The edit button toggles
 * setEditing, which the adapter and the period fields follow. Send writes the main fields and the
 * edited window back into the full list, PUTs it and reloads, and sync fetches with getData(2) and
 * then getData(1).
 */
package com.garvemex.app.group.parameter.relay.timer;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class Timer2Activity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Timer2Adapter timerAdapter;
    /**
     * The adapter's own list: data() clears and refills it in place so the adapter keeps the same
     * object, and the adapter's edits land in these row objects, which relay_xf copies back.
     */
    List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> paraTimer2DetailsList;
    /**
     * Main record from the latest good load; it stays null until data() runs, and relay_xf returns
     * early while it is null.
     */
    RelayDataBean.DataBean.ParaGetTimer.ParaTimerMain paraTimer2MainList;
    /**
     * The full detail list as the server sent it; only a five-row window of it is shown, but all
     * of it is sent back.
     */
    List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> paraTimerDetailsListAll;
    private TextView tv_bj, tv_date, tv_type, tv_type_time;
    private LinearLayout line2, line3;
    private int item;
    private int deviceCode;
    /**
     * Selected timer mode (0, 1 or 2), set by the picker or by setItem and sent as timerMode.
     */
    private int options;
    private Variable variable = new Variable();
    ToastDialog toastDialog;
    private EditText onPeriod, offPeriod;
    /**
     * Window index, read from the intent in data(); the window starts at subIds * 5.
     */
    int subIds = 0;
    /**
     * Picker labels whose index equals the timer mode, because setItem looks up the label by mode.
     */
    List<String> listString = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_timer;
    }

    @Override
    protected void initView() {
        // The picker's callback stores the chosen index as the mode and re-lays out the screen
        // through setItem.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options = options1;
                setItem(options1);
            }
        });
        tv_type_time = (TextView) findViewById(R.id.tv_type_time);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_bj = (TextView) findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        // The edit button is hidden unless the user's permissions contain this exact string.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit")) {
            tv_bj.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_tb).setOnClickListener(this);
        findViewById(R.id.tv_xf).setOnClickListener(this);
        tv_type = (TextView) findViewById(R.id.tv_type);

        onPeriod = (EditText) findViewById(R.id.onPeriod);
        offPeriod = (EditText) findViewById(R.id.offPeriod);
        // "item" goes out as relayId when sending and deviceCode goes into every URL; both default
        // to 0.
        item = getIntent().getIntExtra("item", 0);
        deviceCode = getIntent().getIntExtra("deviceCode", 0);
        line3 = (LinearLayout) findViewById(R.id.line3);
        line2 = (LinearLayout) findViewById(R.id.line2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        paraTimer2DetailsList = new ArrayList<>();
        timerAdapter = new Timer2Adapter(paraTimer2DetailsList);
        recyclerView.setAdapter(timerAdapter);
        // Until data arrives the screen starts in the mode 0 layout, with the period fields shown
        // and the slot list hidden.
        line3.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        findViewById(R.id.font_close).setOnClickListener(this);
        getData(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_close:
                finish();
                break;
            case R.id.tv_bj:
                //表示数据在当前为修改或则不可修改状态
                getCode();
                // The inherited callback flips edit mode on index 1: relay type 1 (viewing) enters
                // editing and type 2 leaves it.
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int index) {
                        if (index == 1) {
                            setEditing(variable.getRelay_type() == 1);
                        }
                    }

                    @Override
                    public void onItemClick(int index, int pos) {

                    }
                });
                break;
            case R.id.tv_tb:
                // Sync runs only when ClickUtils allows the click; getData(2) then chains to
                // getData(1).
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    getData(2);
                }
                break;
            case R.id.tv_xf:
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                // The send runs 400 ms after the waiting dialog is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        relay_xf();
                    }
                }, 400);
                break;
        }
    }

    private void relay_xf() {
        RequestParams view = new RequestParams();
        if (paraTimer2MainList == null) {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
            return;
        }
        // Periods are sent as the trimmed text typed; the mode is the one last picked, and
        // mainFlag is always set.
        paraTimer2MainList.setOnPeriod(onPeriod.getText().toString().trim());
        paraTimer2MainList.setOffPeriod(offPeriod.getText().toString().trim());
        paraTimer2MainList.setTimerMode(options);
        paraTimer2MainList.setMainFlag(true);
        view.params.put("paraTimerMain", paraTimer2MainList);
        // write the edited slots of this relay back into the full list
        int num = 0;
        // The write-back uses the same base as data(). For subIds 1 it starts at index 5 and stops
        // at the row count, so five rows fill indexes 5 to 9.
        for (int positon = (subIds * 5); positon < (subIds + 1) * 5 && num < paraTimer2DetailsList.size(); positon++) {
            paraTimerDetailsListAll.set(positon, paraTimer2DetailsList.get(num));
            num++;
        }
        view.params.put("paraTimerDetailsList", paraTimerDetailsListAll);
        view.tag = "下发数据库到设备";
        view.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=2A&relayId=" + item + "&flag=true";
        // On code 200 the screen reloads through getData(1), which closes the dialog and shows the
        // server message; other codes show the message here instead.
        AppManager.getInstance().getRequest().put(view, InformationBean.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            // The failure toast is shown only while a dialog is open.
                            ToastUtils.showToast("下发失败");
                        }
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                getData(1);
                            } else {
                                if (toastDialog != null) {
                                    ToastUtils.showToast(informationBean.getMsg());
                                    toastDialog.dismiss();
                                }
                            }
                        } else if (toastDialog != null) {
                            // A failed request arrives as a null reply.
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * num 1 reads the "dataOfApp" path and num 2 the "app" path; both ask for the 2B record.
     */
    private void getData(int num) {
        RequestParams view = new RequestParams();
        view.tag = "定时器";
        if (num == 1) {
            view.url = "/envc/para/dataOfApp/" + deviceCode + "/2B";
        } else if (num == 2) {
            view.url = "/envc/para/app/" + deviceCode + "/2B";
        }
        AppManager.getInstance().getRequest().get(view, RelayDataBean.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            ToastUtils.showToast("请求失败");
                            toastDialog = null;
                        }
                    }

                    @Override
                    public void onNext(RelayDataBean informationBean) {
                        if (informationBean != null) {
                            // The screen is refilled only for code 200 with a timer block;
                            // otherwise the old values stay, but the message is still shown below.
                            if (informationBean.getCode() == 200 && informationBean.getData().getParaGet_Timer() != null) {
                                data(informationBean);
                            }
                            // After a sync reply another load with num 1 follows, whatever its
                            // code.
                            if (num == 2) {
                                getData(1);
                            }
                        }
                        // Toasts appear only when a dialog was open, so the silent first load
                        // shows none. Clearing the field keeps the chained getData(1) from
                        // toasting a second time.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            if (informationBean != null) {
                                ToastUtils.showToast(informationBean.getMsg());
                            } else {
                                // A failed request arrives as a null reply.
                                ToastUtils.showToast("请求失败");
                            }
                            toastDialog = null;
                        }
                    }
                });
    }


    private void data(RelayDataBean informationBean) {
        paraTimer2DetailsList.clear();
        listString.clear();
        // subIds is read again from the intent on every load.
        subIds = getIntent().getIntExtra("subIds", 0);
        paraTimer2MainList = informationBean.getData().getParaGet_Timer().getParaTimerMain();
        paraTimerDetailsListAll = informationBean.getData().getParaGet_Timer().getParaTimerDetailsList();
        // The upper bound is (subIds + 1) * 5, so five rows are taken. For subIds 0 that is
        // indexes 0 to 4, and for subIds 2 it is indexes 10 to 14. The full list must reach that
        // far.
        for (int positon = (subIds * 5); positon < ((subIds + 1) * 5); positon++) {
            paraTimer2DetailsList.add(informationBean.getData().getParaGet_Timer().getParaTimerDetailsList().get(positon));
        }
        // The 'T' between date and time in the update time is shown as a space.
        tv_date.setText("最后更新时间:" + paraTimer2MainList.getUpdateTime().replace("T", " "));
        if (paraTimer2MainList.getTimerMode() == 0) {
            tv_type.setText("周期开关");
        } else if (paraTimer2MainList.getTimerMode() == 1) {
            tv_type.setText("准点开关");
        } else if (paraTimer2MainList.getTimerMode() == 2) {
            tv_type.setText("准点开延时关");
        }
        listString.add("周期开关");
        listString.add("准点开关");
        listString.add("准点开延时关");
        onPeriod.setText(paraTimer2MainList.getOnPeriod() + "");
        offPeriod.setText(paraTimer2MainList.getOffPeriod() + "");
        // Label order must match mode numbers 0, 1 and 2, since setItem indexes listString by
        // mode.
        pvOptions.setPicker(listString);
        // Every reload, including the one after a send, ends in view mode with relay type 1.
        setItem(paraTimer2MainList.getTimerMode());
        setEditing(false);
    }

    /**
     * Enters (true) or leaves (false) edit mode: the button label, relay type 2 or 1, the slot
     * list and the period fields all follow.
     */
    private void setEditing(boolean editing) {
        tv_bj.setText(editing ? "取消" : "编辑");
        variable.setRelay_type(editing ? 2 : 1);
        timerAdapter.setData(editing);
        timerAdapter.notifyDataSetChanged();
        setData(editing);
    }

    /**
     * Locks or unlocks the period fields and re-attaches the mode row's listener, which captures
     * this call's value. The picker therefore opens only in edit mode, preselected to the saved
     * mode rather than the mode just picked.
     */
    public void setData(boolean enabled) {
        onPeriod.setFocusable(enabled);
        onPeriod.setFocusableInTouchMode(enabled);

        offPeriod.setFocusable(enabled);
        offPeriod.setFocusableInTouchMode(enabled);

        findViewById(R.id.line1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
                    if (paraTimer2MainList != null) {
                        pvOptions.setSelectOptions(paraTimer2MainList.getTimerMode());
                        pvOptions.show();
                    }
                }
            }
        });
    }

    /**
     * Mode 0 shows the period fields; mode 1 shows the slot list with a close-time column, and any
     * other mode shows it with a delay column. listString must already hold the labels, so this
     * can run only after data() has filled them.
     */
    private void setItem(int options1) {
        options = options1;
        if (options1 == 0) {
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else if (options1 == 1) {
            tv_type_time.setText("关闭时刻");
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            // The adapter needs the mode to pick which field it binds to the second column.
            timerAdapter.setType(options1, subIds);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv_type_time.setText("延时时间");
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(options1, subIds);
            recyclerView.setVisibility(View.VISIBLE);
        }
        timerAdapter.notifyDataSetChanged();
        tv_type.setText(listString.get(options1));
    }
}
