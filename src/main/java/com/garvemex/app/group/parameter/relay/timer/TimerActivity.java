/*
 * Shows and edits one relay timer of a device. It loads timer data from the server, takes the main
 * entry at index subIds and the five detail rows starting at subIds*5, and shows them as period
 * fields or as a list, depending on the timer mode. initView wires the views and reads the intent
 * extras, and initData loads through getData(1). The edit button switches between read-only and
 * editable through variable's relay type and setData. The submit button writes the edited values
 * back into the shared server lists, sends them with relay_xf, and reloads after a successful
 * reply.
 */
package com.garvemex.app.group.parameter.relay.timer;

import android.annotation.SuppressLint;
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

@SuppressLint({"CheckResult", "DefaultLocale"})
public class TimerActivity extends BaseActivity implements View.OnClickListener {
    private EditText onPeriod, offPeriod;
    // Both come from intent extras and default to 0; item is sent as relayId and deviceCode is
    // used in every request URL.
    private int item, deviceCode;
    private RecyclerView recyclerView;
    private TimerAdapter2 timerAdapter;
    // Holds the five detail rows of the current timer, handed to TimerAdapter2; rebuilt by each
    // data() call.
    private List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean> list;
    private TextView tv_type_time, tv_date, tv_bj, tv_type;
    private LinearLayout line2, line3;
    private Variable variable = new Variable();
    // Full detail list from the server, five consecutive rows per timer; relay_xf sends all of it
    // back.
    List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean> paraTimer2DetailsList;
    // Index of the timer being shown, re-read from the intent in data().
    int subIds = 0;
    List<String> listString = new ArrayList<>();
    List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2MainListBean> paraTimer2MainList;

    ToastDialog toastDialog;
    // Selected timer mode, used both as an index into listString and as the mode sent by relay_xf.
    private int options;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_timer;
    }

    @Override
    protected void initView() {

        // A picker choice updates the mode that will be submitted and switches the layout at once,
        // before anything is sent.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                options = i;
                setItem(i);
            }
        });

        tv_type_time = findViewById(R.id.tv_type_time);
        tv_date = findViewById(R.id.tv_date);
        tv_bj = findViewById(R.id.tv_bj);
        tv_bj.setOnClickListener(this);
        findViewById(R.id.tv_tb).setOnClickListener(this);
        findViewById(R.id.tv_xf).setOnClickListener(this);

        tv_type = findViewById(R.id.tv_type);

        onPeriod = findViewById(R.id.onPeriod);
        offPeriod = findViewById(R.id.offPeriod);

        item = getIntent().getIntExtra("item", 0);
        deviceCode = getIntent().getIntExtra("deviceCode", 0);

        line3 = findViewById(R.id.line3);

        line2 = findViewById(R.id.line2);

        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    protected void initData() {
        // Users without the edit permission never see the edit button, so they can only view and
        // sync.
        if (!SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:edit"))
            tv_bj.setVisibility(View.GONE);

        findViewById(R.id.line1).setOnClickListener(this);
        findViewById(R.id.font_close).setOnClickListener(this);

        // Type 1 reads from the dataOfApp path; see getData for the other path.
        getData(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line1:
                break;
            case R.id.font_close:
                finish();
                break;
            case R.id.tv_bj:
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        // Relay type 1 is the read-only state set by data(); choosing it moves to
                        // state 2 and unlocks the fields and adapter. In any other state the data
                        // is reloaded, and data() resets every view to the server values and
                        // relocks them.
                        if (position == 1)
                            if (variable.getRelay_type() == 1) {
                                tv_bj.setText("取消");
                                variable.setRelay_type(2);
                                timerAdapter.setData(true);
                                setData(true);
                            } else getData(1);
                    }

                    @Override
                    public void onItemClick(int position, int position2) {

                    }
                });
                break;
            case R.id.tv_tb:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    getData(2);
                }
                break;
            case R.id.tv_xf:
                // Nothing has been loaded yet, so there are no server lists to write into.
                if (paraTimer2MainList == null)
                    break;
                toastDialog = new ToastDialog();
                toastDialog.show(getSupportFragmentManager(), "");
                relay_xf();
                break;
        }
    }

    private void relay_xf() {
        RequestParams requestParams = new RequestParams();
        // Form values go into the main entry at subIds, trimmed; the mode comes from options, not
        // from the label shown.
        paraTimer2MainList.get(subIds).setOnPeriod(onPeriod.getText().toString().trim());
        paraTimer2MainList.get(subIds).setOffPeriod(offPeriod.getText().toString().trim());
        paraTimer2MainList.get(subIds).setTimerMode(options);
        requestParams.params.put("paraTimer2MainList", paraTimer2MainList);

        // Copies the five shown rows back into their slots in the full list; for subIds 2, i runs
        // 10 to 14 while j runs 0 to 4.
        for (int i = subIds * 5, j = 0; i < (subIds + 1) * 5; i++, j++)
            paraTimer2DetailsList.set(i, list.get(j));
        requestParams.params.put("paraTimer2DetailsList", paraTimer2DetailsList);

        requestParams.tag = "下发数据库到设备";
        // The URL carries deviceCode and item as relayId alongside a fixed command value.
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=4A&relayId=" + item + "&flag=true";

        AppManager.getInstance().getRequest().put(requestParams, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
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
                    public void onNext(InformationBean informationBean) {
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // On success the dialog is left open; the reload's reply dismisses
                                // it about 400 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getData(1);
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                            }
                            // The server message is shown for both success and failure codes.
                            ToastUtils.showToast(informationBean.getMsg());
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    private void getData(final int type) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "定时器";
        // Type 1 uses the dataOfApp path, and every other type, such as the sync button's 2, uses
        // the app path.
        if (type == 1)
            requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/4B";
        else requestParams.url = "/envc/para/app/" + deviceCode + "/4B";

        AppManager.getInstance().getRequest().get(requestParams, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        ToastUtils.showToast("请求失败");
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBeans) {
                        if (relayDataBeans != null) {
                            if (relayDataBeans.getCode() == 200) {
                                // When the reply lacks a timer block, the views keep whatever they
                                // showed before.
                                if (null != relayDataBeans.getData().getParaGet_Timer2())
                                    data(relayDataBeans);
                            } else {
                                ToastUtils.showToast(relayDataBeans.getMsg());
                            }
                            // Any non-null reply closes the dialog, including one with a failure
                            // code.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        } else {
                            // A failed request arrives as a null reply.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                            ToastUtils.showToast("请求失败");
                        }
                    }
                });
    }

    private void data(RelayDataBean relayDataBeans) {
        list = new ArrayList<>();
        listString.clear();
        // subIds is read again from the intent on every load, so it can never drift from the timer
        // that was opened.
        subIds = getIntent().getIntExtra("subIds", 0);

        paraTimer2MainList = relayDataBeans.getData().getParaGet_Timer2().getParaTimer2MainList();
        paraTimer2DetailsList = relayDataBeans.getData().getParaGet_Timer2().getParaTimer2DetailsList();

        // Selects this timer's five rows; subIds 1 gives indexes 5 to 9.
        for (int i = subIds * 5; i < subIds * 5 + 5; i++)
            list.add(paraTimer2DetailsList.get(i));

        // The server time uses a 'T' separator, which is replaced by a space for display.
        tv_date.setText("最后更新时间:" + paraTimer2MainList.get(subIds).getUpdateTime().replace("T", " "));

        if (paraTimer2MainList.get(subIds).getTimerMode() == 0)
            tv_type.setText("周期开关");
        else if (paraTimer2MainList.get(subIds).getTimerMode() == 1)
            tv_type.setText("准点开关");
        else if (paraTimer2MainList.get(subIds).getTimerMode() == 2)
            tv_type.setText("准点开延时关");

        // Resets the pending mode to the server value, so submitting without using the picker
        // keeps the current mode.
        options = paraTimer2MainList.get(subIds).getTimerMode();
        // Label order must match mode numbers 0, 1, 2, since setItem and the picker index this
        // list by mode.
        listString.add("周期开关");
        listString.add("准点开关");
        listString.add("准点开延时关");

        onPeriod.setText("" + paraTimer2MainList.get(subIds).getOnPeriod());
        offPeriod.setText("" + paraTimer2MainList.get(subIds).getOffPeriod());

        pvOptions.setPicker(listString);
        timerAdapter = new TimerAdapter2(list);
        timerAdapter.setContext(this);
        recyclerView.setAdapter(timerAdapter);

        // These are the mode 0 defaults; setItem below applies the real mode.
        line3.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // This must follow the adapter creation, because modes 1 and 2 call timerAdapter.setType.
        setItem(paraTimer2MainList.get(subIds).getTimerMode());

        // Each load ends in read-only state with the button showing the edit label.
        variable.setRelay_type(1);
        timerAdapter.setData(false);
        tv_bj.setText("编辑");
        setData(false);
    }

    // Locks or unlocks the period fields, and replaces the line1 click listener set in initData
    // with one that keeps the focusable flag.
    public void setData(boolean focusable) {
        onPeriod.setFocusable(focusable);
        onPeriod.setFocusableInTouchMode(focusable);
        offPeriod.setFocusable(focusable);
        offPeriod.setFocusableInTouchMode(focusable);


        findViewById(R.id.line1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the mode picker is only available while editing
                if (focusable) {
                    if (null != paraTimer2MainList) {
                        // The picker opens on the server's stored mode, not on a choice made
                        // earlier without submitting.
                        pvOptions.setSelectOptions(paraTimer2MainList.get(subIds).getTimerMode());
                        pvOptions.show();
                    }

                }
            }
        });
    }

    // Mode 0 shows the period fields; mode 1 and any other value show the detail list with a
    // matching column label. listString must already hold the three labels from data(), or the
    // last line fails.
    private void setItem(int i) {
        if (i == 0) {
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        } else if (i == 1) {
            tv_type_time.setText("关闭时刻");
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(i, subIds);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            tv_type_time.setText("延时时间");
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(i, subIds);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // For mode 1 this sets the label at index 1.
        tv_type.setText(listString.get(i));
    }
}
